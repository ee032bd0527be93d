/*
 * Test scene for GSelectList: the first update builds a five-entry list, and each later update
 * lets the list process input and copies the touched entry's name and first three data values into
 * fields that draw prints above the list. init loads system data and the debug button image and
 * resets state, so the list is rebuilt after every init.
 */
package syronor.hitpoint.tactica.test;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;

import syronor.hitpoint.tactica.GMain;
import syronor.hitpoint.tactica.GSelectList;
import syronor.hitpoint.tactica.Strings;

public class GTestSelectList implements GTest{
    private HpLib_Graphics g;
    private HpLib_GSystem sys;
    private int state = 0;
    private int[] selectedDatas = new int[10];
    private String selectedName;
    private GSelectList sList;

    private LinearLayoutDrawer labels;

    /**
     * Needs the field g set first, as update does before calling; each entry gets type -1, the
     * same name and data i, i*i, i*i*i and 0, so entry 3 holds 3, 9 and 27.
     */
    public GSelectList createResultItemList(GMain gMain){
        gMain.icon_load();

        //GSelectListの生成
        GSelectList rl = new GSelectList(gMain, g);
        rl.setInit(20, 1, 4);
        rl.setPosition(238, 139);
        rl.setSpace(5, 5);
        rl.setSize(511, 80);
        rl.setRowColumn(5, 1);
        rl.setStyle(16);
        rl.setPinchWidth(60);
        rl.setDrawStyle(0);

        for( int i = 0; i < 5; i++ ){
            int type = -1;
            int idx  = 0;
            String str = "Magic Strength Crystal";

            idx = rl.entryItem( type, str );

            rl.setData( idx, 0, i );
            rl.setData( idx, 1, i * i );
            rl.setData( idx, 2, i * i * i );
            rl.setData( idx, 3, 0 );
        }

        rl.startProc();

        return rl;
    }

    @Override
    public void draw(GMain gMain) {
    	switch( state ){
    		case 10:		//アイテムリスト実行中
                g.setClearColor( 0, 128, 128 );
                g.clear();

                labels.reset();
                labels.drawString(g, "selectlist test");
                labels.drawString(g, "selected name:" + selectedName);
                labels.drawString(g, "selected data0:" + selectedDatas[0]);
                labels.drawString(g, "selected data1:" + selectedDatas[1]);
                labels.drawString(g, "selected data2:" + selectedDatas[2]);

    	        // The list is drawn after the labels, so it sits on top where they overlap.
    	        sList.draw();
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

        state = 0;
    }

    @Override
    public void update(GMain gMain) {
        gMain.mainProc = -1;

        switch( state ){
        case 0:
            g = gMain.g;
            sys = gMain.gSys;

            labels = new LinearLayoutDrawer(0, 0, 0, 25);

            sList = createResultItemList(gMain);
            state = 10;
        // Case 0 falls through, so the new list handles input in the same frame it is built.
        case 10:
            int idx = -1;

            // 各アイコンの処理
            sList.proc(sys);

            // タッチ選択したアイテム取得
            idx = sList.checkTouchSelect(sys);
            // Only a non-negative index updates the fields, so otherwise the last selection stays
            // on screen.
            if( idx >= 0 ){
                selectedName = sList.getName(idx, 0);
                selectedDatas[0] = sList.getData(idx, 0);
                selectedDatas[1] = sList.getData(idx, 1);
                selectedDatas[2] = sList.getData(idx, 2);
            }
            break;
        }
    }
}
