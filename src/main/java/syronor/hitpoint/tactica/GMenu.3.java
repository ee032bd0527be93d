package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu implements GMenuHeader, HpLib_compileTime {

    public int nextMenuProc;
    private int settingLanguage;
    public int sort_team;
    public int subProc;
    private int dairog_pat;
    private int[][] entry_unit_id;
    private int cursor_unit;
    public GSelectList[] MenuList;
    public int[][] list_tab_id;
    private int list_tab_select;
    private int list_tab_select_init;
    private int list_tab_count;
    private int[] char_sort;
    public int help_f;
    public int helpSelListState;
    public int helpSelListMain;
    public int helpSelListSub;
    public int helpSelMain;
    public int menu_back_flg;
    private boolean shop_item_buy_f;
    private GMain gMain;
    private HpLib_Graphics g;

    //
    // メニューにおける戻るボタン押した時のデフォルト処理
    //
    private void defaultProcOnPushBack() {
        GMain.debug_Log("common menu back: push_run(MENU_BUTTON_BACK)");
        push_run(1);
        gMain.PUSH_RESET();

        gMain.soundIn(1);
    }

    //
    // ショップの戻るボタン押した時のデフォルト処理
    //
    private void defaultProcOnPushBackInMenuShop() {
        subProc = 1;
        gMain.soundIn(1);
        // The list is released and nulled before its buttons are deleted, so later null checks on
        // MenuList[0] see it gone.
        MenuList[0].release();
        MenuList[0] = null;
        gMain.gButton.deleteAll(2);
        // After a purchase the shop goes to sub-process 15 instead of 1.
        if (shop_item_buy_f) {
            subProc = 15;
        }
    }

    //
    // 言語切替ボタンのラベルを描画する（タイトルから入ったメニューのみ）
    //
    private void drawLanguageSwitchButtonLabel() {
        if (gMain.isInMenuFromTitle()) {
            // 120 is the button top 70 plus 50; the heading is drawn 15 above that (105) and the
            // value 17 below (137).
            int base_y = 70 + 50;
            int draw_y = base_y - 15;
            int draw_x = 800 + 70;

            if (gMain.isLanguageJapanease()) {
                g.drawString("言語", draw_x, draw_y, 3);
                draw_y = base_y + 17;
                if (settingLanguage == 0) {
                    g.drawString("[日本語]", draw_x, draw_y, 3);
                } else {
                    g.drawString("[英語]", draw_x, draw_y, 3);
                }
            } else {
                // The English labels need the small font to fit the 140-wide button.
                gMain.setSmallFont();
                g.drawString("Language", draw_x, draw_y, 3);
                draw_y = base_y + 17;
                if (settingLanguage == 0) {
                    g.drawString("[Japanease]", draw_x, draw_y, 3);
                } else {
                    g.drawString("[English]", draw_x, draw_y, 3);
                }
            }
        }
    }

    //
    // 点灯しているタブボタンを探す（無ければ-1）
    //
    private int findLightingTabButton() {
        int result = -1;
        int btn_id;

        // Only the first list_tab_count rows of list_tab_id are searched.
        for (int i = 0; i < list_tab_count; i++) {
            btn_id = list_tab_id[i][0];

            if (gMain.gButton.isLighting(btn_id)) {
                result = btn_id;
                break;
            }
        }

        return result;
    }

    //
    // 指定したSelectListにフォーカスを合わせる
    //
    private void focusMenuSelectList(int index) {
        if (MenuList[index] != null) {
            GMain.debug_Log("focus SelectList:" + index);
            MenuList[index].focus();
            MenuList[index].suppressListener();
        }
    }

    //
    // 次のメニュー処理を設定する（第2引数は未使用）
    //
    private void goReturnProc(int nextProc, int flag) {
        nextMenuProc = nextProc;
    }

    //
    // ヘルプ状態の初期化
    private void help_init() {
        // Only the first five lists are released; the array must hold at least five entries.
        for (int i = 0; i < 5; i++) {
            if (MenuList[i] != null) {
                MenuList[i].release();
                MenuList[i] = null;
            }
        }
        help_f = 0;
        // -1 marks no help selection.
        helpSelListState = -1;
        helpSelListMain = -1;
        helpSelListSub = -1;
        helpSelMain = -1;
        menu_back_flg = -1;
    }

    /**
     * Returns the next free button index, advanced by one only when the language button was added.
     */
    private int initLanguageSwitchButton(int btn_cnt) {
        if (gMain.isInMenuFromTitle()) {
            int btn_w = 140;
            settingLanguage = gMain.getLanguage();
            // The button sits at x 800, y 70 with width 140; the label in
            // drawLanguageSwitchButtonLabel is centred at x 870 (800 + 70).
            gMain.gButton.setButton(btn_cnt, 231, -1, -1, null, 800, 70, btn_w, 100, 60, 0);
            gMain.gButton.view_front_on(btn_cnt++);
        }
        
        return btn_cnt;
    }

    private boolean isBoosterDataId(int saveDataId) {
        return (saveDataId == 31) ||
            (saveDataId == 33) ||
            (saveDataId == 32);
    }

    private boolean isOnBoosterItem(int saveDataId) {
        return gMain.sysSaveData[saveDataId] == 2;
    }

    private boolean list_tab_run(boolean isChangeList) {
        boolean res = false;

        for (int i = 0; i < list_tab_count; i++) {
            // A tab switches only when the cursor is on that tab and it is not already selected,
            // so re-pressing the current tab neither rebuilds the list nor flips the lamps.
            if (list_tab_id[i][0] == gMain.gButton.get_cursor() &&
                    list_tab_select != gMain.gButton.get_cursor()) {
                // The previous selection is kept so its lamp can be turned off after the new one
                // is turned on.
                list_tab_select_init = list_tab_select;
                list_tab_select = gMain.gButton.get_cursor();
                if (isChangeList) {
                    // The old list is released before being replaced; MenuList[0] must be non-null
                    // whenever isChangeList is true.
                    MenuList[0].release();
                    MenuList[0] = gMain.createList(list_tab_id[i][1]);
                }
                res = true;
                gMain.gButton.img_on_keep_off(list_tab_select_init);
                gMain.gButton.img_on_keep_on(list_tab_select);
            }
        }

        return res;
    }

    private void onPushBackInMenu(int mProcess) {
        // Back is handled only when no dialog is open (dairog_pat <= 0), the button layer is at
        // level 0 and no yes/no list is showing; otherwise the press is ignored here.
        if (gMain.PUSH_BACK() && dairog_pat <= 0 &&
                gMain.gButton.getLevel() == 0 &&
                gMain.ss_yse_no_List_get() == null)
        {
            // In process 5 a focused list takes the first Back, returning the cursor to the button
            // whose action is 1; only a second Back leaves the menu.
            if (mProcess == 5 && MenuList[0].isFocus()) {
                GButton gButton = gMain.gButton;
                //------------------------------
                // セレクトリストからボタン列へ復帰
                //------------------------------
                MenuList[0].unfocus();
                gButton.cursor_set(gButton.findByAction(1));
                gButton.draw_light_off_off();
            } else if (mProcess == 3) {
                GButton gButton = gMain.gButton;
                // Both lookups run before the default back handling; their results are unused
                // here.
                gButton.findByActionToGetSkill();
                gButton.rfindByActionToGetSkill();
                GMain.debug_Log("End Skill Get");
                defaultProcOnPushBack();
            } else if (mProcess == 1) {
                GButton gButton = gMain.gButton;
                int old_list = list_tab_id[0][0];
                int new_list = list_tab_id[1][0];

                if (MenuList[0].isFocus() && old_list != -1) {
                    //----------------------
                    // リスト選択時の[戻る]
                    // リストフラグオフ
                    //----------------------
                    // カーソル復帰
                    //----------------------
                    MenuList[0].unfocus();

                    // The cursor returns to whichever of the first two tab buttons is lit, falling
                    // back to the second tab.
                    if (gButton.isLighting(old_list)) {
                        gButton.cursor_set(old_list);
                    } else {
                        gButton.cursor_set(new_list);
                    }
                    // Leaving the menu from the list needs either a nonzero sort_team or a nonzero
                    // element 42 of the entry at char_sort[cursor_unit]; otherwise Back only
                    // unfocuses the list and restores the cursor.
                    if (sort_team != 0 || entry_unit_id[char_sort[cursor_unit]][42] != 0) {
                        defaultProcOnPushBack();
                    }
                } else {
                    defaultProcOnPushBack();
                }
            } else if (mProcess == 8 ||
                    mProcess == 9 ||
                    mProcess == 10)
            {
                //---------------------------------------
                // カーソルがボタン列以外ならタブボタンへ復帰
                //---------------------------------------
                GButton gButton = gMain.gButton;
                int item_id = gButton.findByLabel(97);
                int mp_item_id = gButton.findByLabel(93);
                int back_id = gButton.findByAction(1);
                int cursor_id = gButton.get_cursor();

                // Back leaves the menu when there is no label-97 button or the cursor already sits
                // on a tab or on the back button; from anywhere else it only returns to a tab.
                if (item_id == -1 ||
                        cursor_id == item_id ||
                        cursor_id == mp_item_id ||
                        cursor_id == back_id)
                {
                    defaultProcOnPushBack();
                } else {
                    if (gButton.isLighting(item_id)) {
                        gButton.cursor_set(item_id);
                    } else {
                        gButton.cursor_set(mp_item_id);
                    }
                }
            } else if (mProcess == 6) {
                // In process 6 with help shown (help_f 1, state 0) Back hides help and returns to
                // the label-91 button instead of leaving.
                if (help_f == 1 && helpSelListState == 0) {
                    //-----------------------------
                    // ヘルプ表示オフ
                    //-----------------------------
                    help_f = 0;
                    GButton gButton = gMain.gButton;
                    gButton.cursor_set(gButton.findByLabel(91));
                    unfocusMenuSelectList(0);
                } else {
                    //-----------------------------------
                    // ボタン列復帰
                    //-----------------------------------
                    if (MenuList[0].isFocus()) {
                        GButton gButton = gMain.gButton;
                        int help_id = gButton.findByLabel(103);
                        int other_id = gButton.findByLabel(95);
                        // A list of style 29 returns the cursor to the label-103 button; every
                        // other style returns it to the label-95 button.
                        int style = MenuList[0].getStyel();
                        if (style == 29) {
                            gButton.cursor_set(help_id);
                        } else {
                            gButton.cursor_set(other_id);
                        }
                        unfocusMenuSelectList(0);
                    } else {
                        defaultProcOnPushBack();
                    }
                }
            } else {
                defaultProcOnPushBack();
            }
        }
    }
}
