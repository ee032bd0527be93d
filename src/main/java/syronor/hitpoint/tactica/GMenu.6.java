package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu implements GMenuHeader ,HpLib_compileTime{
 
    public int menuProc;
    public int nextMenuProc;
    public int meny_type;

    private int menu_proc_step;

    public int close_count;

    private byte menu_wait_count;

    private int equip_id;
    private int doping_id;

    private int char_sort_count;
    private int[] char_sort;
    private int[] char_vec_id;

    //ユニット情報表示用
    private int entry_count;
    private int[][] entry_unit_id;
    private int unit_button_id;
    private int unit_page;
    private int cursor_unit;
    private int cursor_unit_init;

    private int select_id;
    private int button_keep_id;

    public GSelectList[] MenuList;
    public boolean isActive;

    private int[][][] skill_line;
    private int[] option_type;
    private int[] option_type_teikoku;
    private byte[] doping_itme_type;
    private int dairog_pat;

    public int[][] list_tab_id;
    private int list_tab_select;
    private int list_tab_select_init;

    private int save_load_mode;
    private int title_count;
    private int trophy_select;
    private int trophy_type;
    private int trophy_num;
    private int trophy_tar_num;

    private boolean doping_f;

    private int sort_id;
    public int sort_team;

    private int save_style;
    private int version_up_f;

    public int help_f;
    public int helpSelListState;
    public int helpSelListMain;
    public int helpSelListSub;
    public int menu_back_flg;

    public boolean menu_review_f;

    //class
    private GMain gMain;
    private HpLib_GSystem gSys;
    private HpLib_Graphics g;

    private void scene_Run(){
        int i,j,pm;

        // Per-frame menu step, dispatched on menuProc. Each case is driven by menu_proc_step and
        // must return within the frame; multi-frame work (fades, dialogs) is split into steps that
        // are polled on later calls.
        switch(menuProc){
            case 0:
                // dairog_pat>0 means a blocking dialog sequence is running. Touch input is held
                // off for its whole length and released only on the paths that reset dairog_pat to
                // 0.
                if(dairog_pat>0){
                    gMain.gButton.touch_off_f_on();
                    switch(menu_proc_step){
                        case 0:
                            // Step 0 starts a fade and step 1 polls check_ScreenBlack(1), so the
                            // dialog is created only after the fade has finished.
                            gMain.setScreenBlack(1, 125, 32);
                            menu_proc_step++;
                            break;
                        case 1:
                            if(!gMain.check_ScreenBlack(1)){
                                menu_proc_step++;
                                // Pattern 1 is a plain notice closed by any click, START or BACK.
                                // Every other pattern needs a yes/no answer, so the list is
                                // created only for those.
                                if(dairog_pat!=1){
                                    //ダイアログリスト
                                    gMain.s_yes_no_list_entry(1,
                                            Strings.get(24));
                                }
                            }
                            break;
                        case 2:
                            if(dairog_pat==1){
                                if(gSys.checkClick()||gMain.PUSH_START_ONE()||gMain.PUSH_BACK()){
                                    nextMenuProc=0;
                                    gMain.setScreenBlack(1,0, 32);
                                    dairog_pat=0;
                                    menu_proc_step=0;
                                    gMain.gButton.touch_off_f_off();
                                }

                            }else{
                                // s_yse_no_List_ret stays negative until the player answers. 0 is
                                // "yes"; any other value takes the cancel path, which clears the
                                // dialog and restores touch.
                                if(gMain.s_yse_no_List_ret>=0){
                                    if(gMain.s_yse_no_List_ret==0){
                                        gMain.setScreenBlack(0,255, 16);
                                        // dairog_pat is set to 2 so that step 2 does not create or
                                        // read the list again while the fade-out runs in step 3.
                                        dairog_pat=2;
                                        menu_proc_step++;
                                        gMain.s_yse_no_List_release();
                                    }else{
                                        nextMenuProc=0;
                                        gMain.setScreenBlack(1,0, 32);
                                        dairog_pat=0;
                                        menu_proc_step=0;
                                        gMain.gButton.touch_off_f_off();
                                        gMain.s_yse_no_List_release();
                                    }
                                }
                            }
                            break;
                        case 3:
                            if(!gMain.check_ScreenBlack(0)){
                                menu_proc_step++;
                            }
                            break;
                        case 4:
                            // Leaving the menu. Touch is re-enabled here because this path skips
                            // the cancel branch that normally does it.
                            gMain.nextGameProc=1;
                            gMain.setScreenBlack(1,0, 0);
                            dairog_pat=0;
                            gMain.gMenu.isActive=false;
                            menu_proc_step=0;
                            gMain.gButton.touch_off_f_off();
                            // Every recorded takara_flg entry above 0 has ms_EV_EF_OFF called
                            // before leaving. Entries of 0 or below are skipped.
                            for(i=0;i<gMain.gBattle.takara_flg_count;i++){
                                if(gMain.gBattle.takara_flg[i]>0){
                                    gMain.gEvt.ms_EV_EF_OFF(gMain.gBattle.takara_flg[i]);
                                }
                            }
                            break;
                    }
                }

                //左右ボタンの入切
                if(dairog_pat==0){
                    gMain.gButton.isLive_on(char_vec_id[0]);
                    gMain.gButton.isLive_on(char_vec_id[1]);
                    // pm is the last page index for six units per page. For example, 13 units
                    // gives (13-1)/6 = 2, so pages run 0 to 2. With 0 units, (0-1)/6 is 0 under
                    // Java's truncation, so both arrows are hidden.
                    pm=(char_sort_count-1)/6;
                    if((unit_page==0)||(pm==0)){gMain.gButton.isLive_off(char_vec_id[0]);}
                    if((unit_page==pm)||(pm==0)){gMain.gButton.isLive_off(char_vec_id[1]);}
                    //キャラのスロットが無かったらキャンセル
                    if(entry_count!=0){
                        //一度全部OFF
                        for(i=unit_page*6;i<(unit_page*6)+6;i++){
                            j=unit_button_id+(i-(unit_page*6));
                            gMain.gButton.isLive_off(j);
                            //ONにするのはキャラが正式エントリしている場合
                            if(char_sort[i]>=0){
                                gMain.gButton.isLive_on(j);
                            }
                        }

                        //カーソル位置のユニットを記録
                        for(i=0;i<6;i++){
                            if((unit_button_id+i)==gMain.gButton.get_cursor()){
                                // cursor_unit_init is not changed while a touch is being dragged.
                                // It keeps the unit where the gesture started, while cursor_unit
                                // follows the live cursor.
                                if(!gMain.gButton.touch_check_catch()){
                                    cursor_unit_init=(unit_page*6)+i;
                                }
                                cursor_unit=(unit_page*6)+i;
                            }
                        }
                        //タブ切り替えで表示チームを切り替える
                        if(list_tab_run(false)){
                            // The tab toggles between team 0 and team 1. Sort mode 1 is moved to 2
                            // when the team is nonzero, so team 1 never sorts with mode 1.
                            sort_team^=1;
                            if(sort_id==1){
                                if(sort_team!=0){
                                    sort_id++;
                                }
                            }

                            sort_run();
                            // The page is reset to 0 because the new team's list can have fewer
                            // pages than the current page index.
                            unit_page=0;
                            // The focus rebuild skips one frame so that button states set above
                            // are in place before focus moves.
                            reupdateFocusTransition_One_Fream_Skip();
                        }
                    }
                }
                break;
            case 1:
                // menu_proc_step 0 is normal input. 1 waits for the doping yes/no answer. 2 and
                // above count frames until the screen closes automatically.
                if(menu_proc_step<1){
                    if (MenuList[0] != null) {
                        MenuList[0].proc(gSys);
                        //タッチリスト処理
                        i= MenuList[0].checkTouchSelect(gSys);
                        if(i>=0){
                            GMain.debug_Log("タッチされたID:"+i);
                        }
                        if(list_tab_run(true)){
                            if(meny_type==0){
                                if(gMain.gameProc!=7){
                                    if(!doping_f){
                                        // The tab index is offset by list_tab_id[0][0] to map it
                                        // to a unit slot button. The button for the old selection
                                        // is hidden and the one for the new selection is shown.
                                        j=unit_button_id+(list_tab_select_init-list_tab_id[0][0]);
                                        gMain.gButton.isLive_off(j);

                                        j=unit_button_id+(list_tab_select-list_tab_id[0][0]);
                                        gMain.gButton.isLive_on(j);
                                        reupdateFocusTransition();
                                    }
                                }
                            }
                        }
                    }

                    //ドーピング中の解説windowのリスト
                    if(doping_f){
                        //ドーピングの可否で説明ボタンを切り替える
                        if(gMain.gcharData[entry_unit_id[char_sort[cursor_unit]][0]].doping_check(doping_id-13)){
                            gMain.gButton.setDisable(gMain.gButton.cursor_set_search(45, false));
                        }else{
                            gMain.gButton.setEnable(gMain.gButton.cursor_set_search(45, false));
                        }

                        //ユニットアイコンの選択
                        pm= -1;
                        for(i=0;i<4;i++){
                            for (j=0;j<4;j++){
                                // Once every index up to 20 has been used, the remaining grid
                                // cells are skipped.
                                if(pm+1>20){
                                    continue;
                                }
                                if(gMain.gcharData[pm+1].active<1){
                                    pm++;
                                    // An inactive character takes no cell. j-- reuses the same
                                    // column for the next character, so active units pack together
                                    // with no gaps.
                                    j--;
                                    continue;
                                }

                                //タッチ判定
                                if(gSys.checkTouchRect(728-30+(j*62), 140-15+(i*62), 60, 60)){
                                    if(entry_unit_id[char_sort[cursor_unit]][0]!=(pm+1)){
                                        gMain.soundIn(1);
                                        set_unit_cursor(pm+1);
                                    }
                                }
                                pm++;
                            }
                        }
                    }
                }else{
                    if(menu_proc_step>=2){
                        gMain.gButton.touch_off_f_on();
                        // The counter runs from 2 to 16, about 14 frames, with touch held off.
                        // push_run(1) is called once it passes 15.
                        menu_proc_step+=1;
                        if(menu_proc_step>15){
                            gMain.gButton.touch_off_f_off();
                            push_run(1);
                        }
                    }else{//リストを出している時
                        gMain.gButton.touch_off_f_on();
                        if(gMain.s_yse_no_List_ret>=0){
                            gMain.gButton.touch_off_f_off();
                            menu_proc_step=0;
                            if(gMain.s_yse_no_List_ret==0){
                                gMain.soundIn(4);
                                //ドーピング実行
                                GMain.debug_Log("ドーピング:id"+doping_itme_type[doping_id-13]);
                                // The unit is looked up again for each call instead of once. Stats
                                // are rebuilt after the item is applied so that the status shown
                                // includes it.
                                gMain.gcharData[select_unit_get()].doping_add(doping_itme_type[doping_id-13],1);
                                gMain.item_delete(doping_id,1);
                                gMain.gcharData[select_unit_get()].setCharData(gMain,false);
                                unit_status_update(select_unit_get());
                                // When the last copy of the item has been used, the step is set to
                                // 2 to start the auto-close countdown.
                                if(gMain.pHaveItem[doping_id]<=0){
                                    menu_proc_step=2;
                                }
                            }else{
                                gMain.soundIn(1);
                            }
                            gMain.s_yse_no_List_release();
                        }
                    }
                }
                break;
            case 2://スキル
                // MenuList[1] being null is the state flag: no sub-list means the main skill list
                // has the input.
                if(MenuList[1]==null){
                    //メインリスト
                    MenuList[0].proc(gSys);
                    i= MenuList[0].checkTouchSelect(gSys);
                    if(i>=0){
                        GMain.debug_Log("タッチされたID:"+i);
                        select_id=i;

                        //サブリスト作成
                        MenuList[1]=gMain.createList(31);
                        //左右ボタン削除
                        j=gMain.gButton.cursor_set_search(15, false);
                        pm=gMain.gButton.cursor_set_search(16, false);
                        i=gMain.gButton.cursor_set_search(1, false);
                        // Buttons 15 and 16 are found before they are hidden, because the search
                        // returns the button index.
                        gMain.gButton.isLive_off(j);
                        gMain.gButton.isLive_off(pm);

                        //キャラ切り替えボタン削除
                        gMain.gButton.isLive_off(char_vec_id[0]);
                        gMain.gButton.isLive_off(char_vec_id[1]);

                        // Button level 1 limits cursor movement to the sub-list while it is open.
                        gMain.gButton.setLevel(1);

                        //カーソルを先頭に
                        gMain.gButton.cursor_set_search(35, true);

                    }
                }else{
                    MenuList[1].proc(gSys);
                    i= MenuList[1].checkTouchSelect(gSys);
                    if(i>=0){
                        gMain.gButton.setLevel(0);
                        // The skill is applied to the slot chosen earlier (select_id) using the
                        // data column 0 value of the touched row.
                        gMain.char_skill_set(entry_unit_id[char_sort[cursor_unit]][0],select_id,
                                MenuList[1].getData(i,0));

                        GMain.debug_Log("タッチされたID:"+i);
                        //サブリスト削除
                        MenuList[1]=null;

                        //左右ボタン復活
                        j=gMain.gButton.cursor_set_search(15, false);
                        pm=gMain.gButton.cursor_set_search(16, false);

                        gMain.gButton.isLive_on(j);
                        gMain.gButton.isLive_on(pm);

                        //キャラ切り替えボタン復活
                        gMain.gButton.isLive_on(char_vec_id[0]);
                        gMain.gButton.isLive_on(char_vec_id[1]);

                        // The main list is recreated so that it shows the skill that was just set.
                        MenuList[0]=null;
                        MenuList[0]=gMain.createList(20);

                        //カーソルを先頭に
                        gMain.gButton.cursor_set_search(1, true);

                    }

                }
                break;
            case 3://連携

                // Step 0 clears the 16x5 link table and rebuilds it once. Step 1 is the normal
                // idle state. Step 2 waits for the reset confirmation.
                if(menu_proc_step==0){
                    for(i=0;i<16;i++){
                        for(j=0;j<5;j++){
                            skill_line[i][j][0]=0;
                            skill_line[i][j][1]=0;
                            skill_line[i][j][2]=0;
                        }
                    }

                    skill_root_run();
                    menu_proc_step++;
                }else if(menu_proc_step==2){
                    //リセット確認
                    gMain.gButton.touch_off_f_on();
                    if(gMain.s_yse_no_List_ret>=0){
                        gMain.gButton.touch_off_f_off();
                        if(gMain.s_yse_no_List_ret==0){
                            menu_proc_step=0;
                            // After a reset the step returns to 0, so the link table is rebuilt on
                            // the next frame.
                            gMain.gcharData[select_unit_get()].skill_tree_reset();
                            gMain.skill_tree_check(select_unit_get());
                        }else{
                            menu_proc_step=1;
                        }
                        gMain.s_yse_no_List_release();
                    }
                    // While the confirmation is open, the rest of this case is skipped so that
                    // scrolling and buttons do not react.
                    break;//閉じるのを待つ
                }


                if(gMain.gButton.getLevel()==0){
                    //スクロールの自動処理
                    virtual_pat_skill_tree_x(gMain.gcharData[select_unit_get()].skill_tree_type);
                    gMain.drugScrollProc();

                    int id=0;			//ボタンの在庫
                    int ttport=gMain.gcharData[select_unit_get()].skill_tree_type;
                    // Buttons are moved in the same 8x8 order in which they were created. Only
                    // nodes with skill_tree[..][0]>=0 have a button, and id is capped at
                    // button_keep_id.
                    for(i=0;i<8;i++){
                        for(j=0;j<8;j++){
                            // Columns are 180px apart starting at x=70 and move with the
                            // horizontal scroll. Column 2 at scroll -100 gives 70+360-100 = 330.
                            int x=70+(i*180)+gMain.scrollX_get();
                            int y=90+(j*85);
                            if(gMain.skill_tree[ttport][i][j][0]>=0){
                                if(id<button_keep_id){
                                    gMain.gButton.Button_x(id, x);
                                    id++;
                                }
                            }
                        }
                    }

                }else{
                    if(gMain.PUSH_BACK()){
                        gMain.soundIn(1);
                        gMain.gButton.setLevel(0);
                    }else if(gMain.PUSH_START_ONE()){
                        gMain.soundIn(1);
                        push_run(19);
                    }else{
                        // A tap anywhere on screen outside the 488x229 popup closes it. The screen
                        // width includes the orgX margins on both sides.
                        if(gSys.checkStartRect(-g.orgX, 0, 960+(g.orgX*2), 640)){
                            if(!gSys.checkStartRect(278, 191, 488, 229)){
                                // menu_wait_count is set to 10 here.
                                menu_wait_count=10;
                                gMain.gButton.setLevel(0);
                            }
                        }
                    }
                }
                break;
            case 4://装備
                if(MenuList[0]!=null){
                    MenuList[0].proc(gSys);
                    i= MenuList[0].checkTouchSelect(gSys);
                    // Row buttons use actions 20 to 25, matching list rows 0 to 5. During a drag
                    // the list follows the touched button. Otherwise the button cursor follows the
                    // list.
                    if(gMain.gButton.touch_check_catch()){
                        //カーソルと今押されているものの切り替え
                        j=gMain.gButton.get_action();
                        if(gMain.gButton.get_action()!=(MenuList[0].cursor_id_ret()+20)){
                            if((20<=j)&&(j<=(20+5))){
                                MenuList[0].setCursorPos_Top(gMain.gButton.get_action()-20);
                            }
                        }
                    }else{
                        j=gMain.gButton.get_action();
                        if(j!=(MenuList[0].cursor_id_ret()+20)){
                            if((20<=j)&&(j<=(20+5))){
                                gMain.gButton.cursor_set_search(
                                        (MenuList[0].cursor_id_ret()+20), true);
                            }
                        }
                    }

                    if(i>=0){
                        push_run((i+20));
                    }

                }else if(MenuList[1]!=null){
                    MenuList[1].proc(gSys);
                    i=MenuList[1].checkTouchSelect(gSys);
                    j=gMain.gcharData[entry_unit_id[char_sort[cursor_unit]][0]].equip_set[equip_id];
                    pm=MenuList[1].getData(MenuList[1].cursor_id_ret(),0);
                    // The inner check can never be true inside this branch, so an empty list
                    // always calls status_vector_check(-1,-1,equip_id).
                    if(MenuList[1].getItemNumber()<=0){
                        if(MenuList[1].getItemNumber()>0){
                            status_vector_check(j,-1,equip_id);
                        }else{
                            status_vector_check(-1,-1,equip_id);
                        }
                    }else{
                        status_vector_check_unit(pm, equip_id);
                        if(i>=0){
                            GMain.debug_Log("タッチされたID:"+i);
                            // Choosing the item that is already equipped does nothing and leaves
                            // the sub-list open.
                            if(j==pm){
                                GMain.debug_Log("同じ装備している");
                            }else{
                                //ここはずす
                                if((MenuList[1].getData(i,0))<0){
                                    gMain.char_equip_release(entry_unit_id[char_sort[cursor_unit]][0], equip_id);
                                }else{
                                    gMain.char_equip_set(entry_unit_id[char_sort[cursor_unit]][0], equip_id,
                                            MenuList[1].getData(i,0));
                                }
                                //サブリスト削除
                                MenuList[1].release();
                                MenuList[1]=null;
                                //装備
                                MenuList[0]=gMain.createList(21);
                                reupdateFocusTransition();
                            }

                        }
                    }
                }

                break;
            case 5://アイテム
                MenuList[0].proc(gSys);
                i=MenuList[0].checkTouchSelect(gSys);

                list_tab_run(true);

                break;
            case 6://オプション
                if(help_f==1){

                    // Help runs through three levels: 0 is genre, 1 is topic, 2 is the page. Back
                    // releases the current level's list and restarts the parent list. Each list is
                    // created on the first frame of its level.
                    if(helpSelListState==0){
                        //ヘルプのジャンルを選択
                        if(MenuList[0] == null){
                            MenuList[0]=gMain.createList(47);
                            reupdateFocusTransition();
                        }
                        MenuList[0].proc(gSys);
                        helpSelListMain = MenuList[0].checkTouchSelect(gSys);
                        if(helpSelListMain >= 0){
                            helpSelListState = 1;
                            // endProc stops input on the parent list while a child level is open.
                            // startProc turns it back on when returning.
                            MenuList[0].endProc();
                        }
                        if(gMain.PUSH_BACK()){
                            gMain.soundIn(2);
                            menu_back_flg = 1;
                        }
                        // メインから抜ける
                        if(menu_back_flg == 1){
                            if(MenuList[0]!=null){
                                MenuList[0].release();
                                MenuList[0] = null;
                            }
                            push_run(1);
                            menu_back_flg = 0;
                            reupdateFocusTransition();
                        }

                    }else if(helpSelListState==1){
                        //ヘルプの詳細リスト（サブ選択）
                        if(MenuList[1]== null){
                            MenuList[1]=gMain.createList(48);
                            reupdateFocusTransition();
                        }
                        MenuList[1].proc(gSys);
                        helpSelListSub = MenuList[1].checkTouchSelect(gSys);
                        if(helpSelListSub >= 0){
                            helpSelListState = 2;
                            MenuList[1].endProc();
                        }
                        if(gMain.PUSH_BACK()){
                            gMain.soundIn(2);
                            menu_back_flg = 1;
                        }
                        // サブから抜ける
                        if(menu_back_flg == 1){
                            if(MenuList[1]!=null){
                                MenuList[1].release();
                                MenuList[1] = null;
                            }
                            helpSelListState = 0;
                            menu_back_flg = 0;
                            MenuList[0].startProc();
                            reupdateFocusTransition();
                        }
                    }else if(helpSelListState==2){
                        if(MenuList[2]== null){
                            MenuList[2]=gMain.createList(49);
                            reupdateFocusTransition();
                        }
                        // Buttons 0 to 2 are hidden and 3 to 4 are shown while a help page is
                        // open. This is reversed on back. These are set every frame of level 2.
                        gMain.gButton.isLive_off(0);
                        gMain.gButton.isLive_off(1);
                        gMain.gButton.isLive_off(2);
                        gMain.gButton.isLive_on(3);
                        gMain.gButton.isLive_on(4);

                        MenuList[2].proc(gSys);

                        if(gMain.PUSH_BACK()){
                            gMain.soundIn(2);
                            menu_back_flg = 1;
                        }
                        if(menu_back_flg == 1){
                            if(MenuList[2]!=null){
                                MenuList[2].release();
                                MenuList[2] = null;
                            }
                            gMain.gButton.isLive_on(0);
                            gMain.gButton.isLive_on(1);
                            gMain.gButton.isLive_on(2);
                            gMain.gButton.isLive_off(3);
                            gMain.gButton.isLive_off(4);
                            menu_back_flg = 0;
                            helpSelListState = 1;
                            MenuList[1].startProc();
                            reupdateFocusTransition();
                        }

                   }

                    // Help mode returns here so that the non-help list processing below does not
                    // run.
                    break;
                }else{
                    if(MenuList[0]!=null){
                        MenuList[0].proc(gSys);
                    }

                    if(MenuList[1]!=null){
                        MenuList[1].proc(gSys);
                    }
                    if(MenuList[2]!=null){
                        MenuList[2].proc(gSys);
                    }

                }
                break;

            case 7:

                if(!gMain.isTeikoku) {


                    if (!gMain.act.mHelper.isSignedIn()) {
                        gMain.setNowSignoutMenu();
                    } else {
                        gMain.setNowSigninMenu();
                    }
                    // The arrow listener on button 8 is installed again every frame. Direction 3
                    // goes to button 9 only when signed in. Otherwise it falls through to the
                    // default branch, which moves focus into the list.
                    gMain.gButton.setOnArrowListener(8, new OnArrowListener() {

                        @Override
                        public int onArrow(int next_id, int dir) {
                            int result = next_id;
                            switch (dir) {
                                case 0:
                                case 1:
                                    //結果next_id
                                    break;
                                case 3:
                                    if (gMain.act.mHelper.isSignedIn()) {
                                        gMain.gButton.cursor_set(9);
                                        result = 9;
                                        break;
                                    }
                                default:
                                    //リストへフォーカスを移す
                                    GMain.debug_Log("focus to list");
                                    MenuList[0].focus();
                                    MenuList[0].suppressListener();
                                    gMain.gButton.draw_light_off_on();
                                    result = gMain.gButton.findByAction(1);
                                    break;
                            }
                            return (result);
                        }
                    });

                    gMain.gPlusProc();
                }

                switch(menu_proc_step){
                    case 0://メイン
                        MenuList[0].proc(gSys);
                        i= MenuList[0].checkTouchSelect(gSys);
                        gMain.gButton.setEnable(0);
                        if(i>=0){
                            //表示中以外だったらウィンドウ呼び出し
                            if(MenuList[0].getData(i,1)!=2){//2:表示中
                                trophy_type=MenuList[0].getData(i,1);
                                trophy_select=i;
                                menu_proc_step++;

                                //入手数を記録
                                trophy_num=MenuList[0].getData(i,2);
                                trophy_tar_num=MenuList[0].getData(i,3);

                                if(trophy_type==0){
                                    gMain.gButton.setLevel(2);
                                    gMain.gButton.setDisable(0);
                                }else{
                                    gMain.gButton.setLevel(1);
                                    gMain.gButton.cursor_set_search(42, true);
                                    gMain.gButton.setDisable(0);
                                }
                            }
                        }

                        break;
                    case 1:
                        // The window is 520x304. It closes on a tap on close, BACK or START,
                        // returning to step 0.
                        pm=gMain.window_middle_get(0, 520, 304);
                        j=gMain.window_middle_get(1, 520, 304);
                        if(gMain.tap_check_close(pm,j, 520, 304)
                                ||(gMain.PUSH_BACK())
                                ||(gMain.PUSH_START())){
                            gMain.soundIn(1);
                            menu_proc_step=0;
                            gMain.gButton.setLevel(0);
                        }
                        break;
                    case 2:
                        // メッセージ終了待ち
                        if(gMain.systemMessageTimer==0){
                            // After the system message ends, the entry is marked as shown (2), so
                            // it cannot open the window again.
                            MenuList[0].setData(trophy_select,1,2);
                            menu_proc_step=0;
                            gMain.gButton.setLevel(0);
                        }
                        break;
                }
                break;
            case 8://セーブ
            case 9://ロード
            case 10://モード変更

                if(gMain.s_yse_no_List_ret>=0){
                    // The player answers yes. The result depends on save_sys_clear: 0 saves; 1
                    // saves and closes only if flag 390 is set; any other value closes with a fade
                    // without saving.
                    if(gMain.s_yse_no_List_ret==0){
                        //セーブ
                        if(gMain.save_sys_clear==0){
                            push_run(33);
                            if(gMain.save_sys_type>0){
                                gMain.save_sys_type=2;
                                push_run(1);
                            }

                            // レビュー依頼
                            if( menu_review_f == true ){
                                gMain.act.sendTracker("tactica_review", "tap_reviewButton", "title_review_button", 1L);
                                gMain.startReview();
                                push_run(1);
                            }

                        }else if(gMain.save_sys_clear==1){
                            push_run(33);
                            if(gMain.save_sys_type>0){
                                gMain.save_sys_type=2;
                                if(gMain.gEvt.checkFlag(390)){
                                    close_count=1;
                                    gMain.setScreenBlack(0, 255, 20);
                                }else{
                                    push_run(1);
                                }
                            }
                        }else{
                            close_count=1;
                            gMain.setScreenBlack(0, 255, 20);
                        }
                    }else{
                        //ロード
                        push_run(34);
                        // A load resets any positive save_sys_clear to 1.
                        if(gMain.save_sys_clear>0){
                            gMain.save_sys_clear=1;
                        }
                    }
                    gMain.s_yse_no_List_release();
                }

                if(list_tab_run(false)){
                    save_load_mode=list_tab_select;
                    // Tab 0 is load, so the slot buttons that only apply to saving are hidden.
                    // save_style 1 controls three buttons; the other style controls only button 5.
                    if(save_load_mode==0){
                        //ロード
                        if(save_style==1){
                            gMain.gButton.isLive_off(3);
                            gMain.gButton.isLive_off(4);
                            gMain.gButton.isLive_off(5);
                        }else{
                            gMain.gButton.isLive_off(5);
                        }
                    }else{
                        //セーブ
                        if(save_style==1){
                            gMain.gButton.isLive_on(3);
                            gMain.gButton.isLive_on(4);
                            gMain.gButton.isLive_on(5);
                        }else{
                            gMain.gButton.isLive_on(5);
                        }

                    }


                }

                break;
            case 11://設定
                if(menu_proc_step==1){
                    gMain.gButton.touch_off_f_on();
                    //メッセージ終了待ち
                    if(gMain.systemMessageTimer==0){
                        gMain.gButton.touch_off_f_off();
                        nextMenuProc =9;
                        menu_review_f = true;
                    }
                }else{
                    if(gMain.ss_yse_no_List_get() != null){
                        gMain.gButton.touch_off_f_on();
                        if(gMain.s_yse_no_List_ret>=0){
                            gMain.gButton.touch_off_f_off();
                            // The same yes/no list serves two uses. isReviewDialog 0 is the
                            // return-to-title confirmation, which fades out. 1 is the review
                            // prompt and is cleared as soon as it is answered.
                            if( gMain.gEvt.isReviewDialog == 0 ){
                                if(gMain.s_yse_no_List_ret==0){
                                    title_count=1;
                                    gMain.setScreenBlack(0,100, 100);
                                    gMain.setScreenBlack(0,255, 16);
                                }
                            }else{
                                gMain.gEvt.isReviewDialog = 0;
                                if(gMain.s_yse_no_List_ret==0){
                                    gMain.SetSystemMessage(Strings.get(87),true);
                                    gMain.gButton.touch_off_f_on();
                                    menu_proc_step =1;
                                }
                            }
                            gMain.s_yse_no_List_release();
                        }
                        // While a yes/no list exists, the options list takes no input.
                        break;
                    }


                    option_run();

                    if(MenuList[0]!=null){
                        MenuList[0].proc(gSys);
                        //タッチリスト処理

                        j=MenuList[0].checkTouchSelect_SeOff(gSys);

                        if(j>=0){
                            GMain.debug_Log("タッチされたID:"+j);

                            if(!gMain.isTeikoku){
                                // option_type holds two ints per row and index j*2 is the row
                                // kind. 4 toggles version_up_f, 5 runs push_run(40) and 6 opens
                                // the review question. The teikoku table uses the same codes.
                                if(option_type[j*2]==4){
                                    version_up_f^=1;
                                    gMain.soundIn(1);
                                }
                                if(option_type[j*2]==5){

                                    push_run(40);

                                    gMain.soundIn(1);
                                }
								if(option_type[j*2]==6){//レビュー確認
                                    gMain.gEvt.isReviewDialog = 1;
                                    gMain.selectQuestion_add_y = 100;
                                    gMain.createYesNo_label(Strings.get(25), Strings.get(26), "");
                                    gMain.s_yes_no_list_entry(0, "");
                                    gMain.soundIn(1);
								}
                            }else{
                                if(option_type_teikoku[j*2]==4){
                                    version_up_f^=1;
                                    gMain.soundIn(1);
                                }
                                if(option_type_teikoku[j*2]==5){

                                    push_run(40);
                                    gMain.soundIn(1);
                                }
								if(option_type_teikoku[j*2]==6){//レビュー確認
                                    gMain.gEvt.isReviewDialog = 1;
                                    gMain.selectQuestion_add_y = 100;
                                    gMain.createYesNo_label(Strings.get(25), Strings.get(26), "");
                                    gMain.s_yes_no_list_entry(0, "");
                                    gMain.soundIn(1);
								}
                            }


                        }
                    }
                }
                break;
            case 12://ショップ
                ProcShop();
                break;
        }


    }

}
