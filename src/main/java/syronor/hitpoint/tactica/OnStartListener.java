/*
 * Callback interface that takes a game mode and returns an int.
 */
package syronor.hitpoint.tactica;

public interface OnStartListener {
    //////////////////////////////////
    //開始メッセージの更新
    //////////////////////////////////
    int onStart(int gameMode);
}
