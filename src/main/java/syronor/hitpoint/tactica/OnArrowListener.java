/*
 * Callback interface that takes an x and y position and returns an int.
 */
package syronor.hitpoint.tactica;

public interface OnArrowListener {
    //////////////////////////////////
    //矢印アニメの更新
    //////////////////////////////////
    int onArrow(int xpos,int ypos);
}
