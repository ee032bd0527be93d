/*
 * Test scene that clears the screen to a teal colour and lists the surface format and size from
 * GMain and the graphics base size, each label 25 units below the last. init loads system data,
 * the debug button image and system image 0 and sets the debug size before resetting state. The
 * first update then takes g and gSys from GMain, which draw needs, since draw only acts in state
 * 10.
 */
package syronor.hitpoint.tactica.test;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;

import syronor.hitpoint.tactica.GMain;
import syronor.hitpoint.tactica.GSelectList;
import syronor.hitpoint.tactica.Strings;

public class GTestScreen implements GTest{

    private HpLib_Graphics g;
    private HpLib_GSystem sys;
    private int state = 0;
    private int[] selectedDatas = new int[10];
    private String selectedName;
    private GSelectList sList;

    private LinearLayoutDrawer labels;

    @Override
    public void draw(GMain gMain) {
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

    @Override
    public void update(GMain gMain) {
        // Set on every update, not only when the scene starts.
        gMain.mainProc = -1;

        switch( state ){
        case 0:
            g = gMain.g;
            sys = gMain.gSys;
            labels = new LinearLayoutDrawer(0, 0, 0, 25);
            state = 10;
        // Case 0 has no break and falls into case 10, so the system message is set in the same
        // frame the scene becomes ready.
        case 10:
            gMain.SetSystemMessage("If you select the Move button,%rthe squares you can move%rto will be displayed. Try moving Leck!");
            break;
        }
    }
}
