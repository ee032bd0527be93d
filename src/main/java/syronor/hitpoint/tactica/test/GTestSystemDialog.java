/*
 * Test scene that shows the same screen-size labels as the screen test and opens a notification
 * consent dialog each time the system reports a click. Drawing stays on the game side through g
 * and labels, while the dialog is built and shown on the Android UI thread; neither dialog button
 * changes any state, so the scene only shows that the dialog appears and closes.
 */
package syronor.hitpoint.tactica.test;

import android.app.AlertDialog;
import android.content.DialogInterface;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;

import syronor.hitpoint.tactica.GMain;
import syronor.hitpoint.tactica.GSelectList;
import syronor.hitpoint.tactica.Strings;

public class GTestSystemDialog implements GTest{

    private HpLib_Graphics g;
    private HpLib_GSystem sys;
    private int state = 0;
    private int[] selectedDatas = new int[10];
    private String selectedName;
    private GSelectList sList;

    private LinearLayoutDrawer labels;

    @Override
    public void draw(GMain gMain) {
    	// Nothing is drawn until update has set g and labels and moved to state 10.
    	switch( state ){
    		case 10:
                g.setClearColor( 0, 128, 128 );
                g.clear();

                labels.reset();
                labels.drawString(g, "screen test");
                labels.drawString(g, "surfaceFormat:" + gMain.surfaceFormat);
                labels.drawString(g, "surfaceWidth:" + gMain.surfaceWidth);
                labels.drawString(g, "surfaceHeight:" + gMain.surfaceHeight);
                labels.drawString(g, "g.baseWidth:" + g.baseWidth);
                labels.drawString(g, "g.baseHeight:" + g.baseHeight);
    			break;
    	}
    }

    @Override
    public void exit(GMain gMain){ }

    @Override
    public void init(GMain gMain) {
        Strings.setGMain(gMain);
        gMain.ev_face_init();
        gMain.loadSystemData();

        //デバッグボタンのロード
        gMain.debugimg = gMain.gSys.createResIDImage("sysimg_debug_button_off");

        //システム画像のロード
        gMain.LoadSystemImage( 0 );

        // デバックボタン用のサーフェスサイズを設定
        gMain.setDebugWH(720, 720);

        state = 0;
    }

    /**
     * AlertDialog must be created and shown on the UI thread, so the whole build runs inside
     * runOnUiThread on gMain.act.
     */
    public void showGcmConfigDialog(GMain gMain){
        gMain.act.runOnUiThread(new Runnable(){
            public void run(){
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( gMain.act );
                alertDialogBuilder.setTitle( "通知機能" );
                alertDialogBuilder.setMessage(
                    "本アプリは通知を送信します。よろしいですか？\n"
                  + "配信想定回数：月に1～3回（不定期）\n"
                  + "配信内容：新機能やアップデート情報のお知らせ、利便性向上のご案内等"
                );

                // The positive slot carries the いいえ label and the negative slot はい; both listeners
                // are empty, and the dialog closes on either press.
                alertDialogBuilder.setPositiveButton( "いいえ", new DialogInterface.OnClickListener(){
                  public void onClick( DialogInterface dialog, int which ){
                  }
                });
                // 「はい」ボタンの処理
                alertDialogBuilder.setNegativeButton( "はい", new DialogInterface.OnClickListener(){
                  public void onClick( DialogInterface dialog, int which ){
                  }
                });

                // 設定したダイアログを作成/表示
                AlertDialog dig = alertDialogBuilder.create();
                dig.show();
            }
        });
    }

    @Override
    public void update(GMain gMain) {
        gMain.mainProc = -1;

        switch( state ){
        case 0:
            g = gMain.g;
            sys = gMain.gSys;
            labels = new LinearLayoutDrawer(0, 0, 0, 25);
            state = 10;
        // Case 0 falls through, so clicks are checked from the first frame, and each click
        // detected opens a new dialog.
        case 10:
            if( sys.checkClick() ){
                showGcmConfigDialog(gMain);
            }
            break;
        }
    }
}
