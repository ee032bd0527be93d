/*
 * Runs the menu screens as a per-frame state machine: while isActive, proc() builds the buttons
 * for menuProc with button_entry, passes each pressed action to push_run, and switches screen
 * whenever nextMenuProc differs, pushing the old screen on a Back stack. scene_Run then runs that
 * screen's logic, updateFocusTransition relinks arrow-key focus through the matching
 * setFocusTransitionIn method, and draw() paints the frame, the buttons and scene_Drwa's content.
 * Screens share entry_unit_id, refilled by unit_entry_id or bt_unit_entry_id after init clears it
 * and ordered into char_sort by sort_run, and the five MenuList slots that each screen creates and
 * releases.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_Scroller;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

/*
 * Name   : GMenu
 */
/*
* メニュー部分
**/
public class GMenu implements HpLib_compileTime, GMenuHeader {
    //class
    //(1)HpLib
    private GMain gMain;
    private HpLib_GSystem gSys;
    private HpLib_Graphics g;
    //ゲーム終了カウント
    public int close_count;
    private int[] cursor = new int[8];
    private int dispQuestNumber = 5;
    //(2)MENUオブジェクト
    //メニューがアクティブかどうか
    //******************************************
    //変数宣言
    //******************************************
    //メニューオープンフラグ
    public boolean isActive;
    //メニュー現在操作中
    /*
     * Member
     */
    //(3)MENUデータ
    //メニュー画面
    //メニュー表示タイプによる分岐
    public int menuProc;
    public int subProc;
    //メニューフェードアウト時の移り先
    //メニュー表示タイプによる分岐
    public int nextMenuProc;
    public int nextSubProcCount;
    private int menuFinish;
    private int[] exData = new int[10];
    private String[] exMozi = new String[10];
    //メニュー種別
    public int meny_type = 0;
    /**
     * Sub-step of the current screen, reset to 0 by proc() on every screen switch. Each screen
     * uses it in its own way: dialog stages on the top screen, a yes/no wait and an exit countdown
     * on the status screen, the reset question on the skill tree, and the open window on the
     * trophy screen.
     */
    private int menu_proc_step = 0;
    /**
     * While positive, proc() only decrements it and skips button handling, screen switching and
     * scene logic for that frame. The skill tree sets it to 10 after a tap outside its popup, so
     * the same tap is not also read as a press on a tree cell.
     */
    private byte menu_wait_count = 0;
    /**
     * Route marks for the skill tree, indexed [half-column 0-15][row 0-4][segment kind 0-2]; each
     * tree column covers two half-columns 90 px apart. A value of 0 means no segment, 1 a route
     * from a skill whose entry is 0, and 2 a route from an entered skill. skill_tree_root_draw
     * draws 1 dimmed and 2 with a scaled end marker.
     */
    private int[][][] skill_line = new int[16][5][3];
    //ダイアログ表示
    private int dairog_pat = 0;
    private int dairog_select = 0;
    //ユニット情報表示用
    //ユニットエントリカウント
    private int entry_count = 0;
    /**
     * Row capacity of the unit tables. init and sort_run both loop to a literal 100, so this value
     * and those loops must stay equal.
     */
    private int MENU_UNIT_MAX = 100;
    /**
     * Each of up to MENU_UNIT_MAX listed units keeps 45 ints of data.
     */
    //ﾕﾆｯﾄﾃﾞｰﾀ描画用ﾕﾆｯﾄID
    // 変更メニュー表示キャラＩＤテーブル
    //エントリキャラクターデータ
    private int[][] entry_unit_id = new int[this.MENU_UNIT_MAX][MENU_UNIT_DATA_MAX];
    //エントリキャラクター名
    private String[] entry_unit_name = new String[this.MENU_UNIT_MAX];
    /**
     * Animation frame per row, advanced once per frame by unit_anime_run and wrapped to 0 at the
     * length of the row's animation loop.
     */
    private int[] unit_anime = new int[this.MENU_UNIT_MAX];
    /**
     * Action index per row, passed to DrawAnimeImage by unit_draw; init resets it to 0.
     */
    private int[] unit_action = new int[this.MENU_UNIT_MAX];
    //ﾕﾆｯﾄﾎﾞﾀﾝの先頭ID
    private int unit_button_id = 0;
    //カーソル対象のユニット
    // 変更メニューキャラカーソル
    //ユニットカーソル
    //選択ユニットカーソル
    private int cursor_unit = 0;
    //ユニットカーソル初期値
    private int cursor_unit_init = 0;
    /**
     * Index picked by the latest selection: the tree cell for actions 200 and up, the unit
     * position for 100 and up, or the list row on the skill screen. The level-up action 19, the
     * tree popup and char_skill_set read it later.
     */
    private int select_id = 0;
    //保持中のﾎﾞﾀﾝID
    private int button_keep_id = 0;
    //ﾄｯﾌﾟﾒﾆｭｰ時の　ＣＵＲＳＯＲ位置
    private int menu_top_cursor = 0;
    /**
     * Cache key for status_vector_check_unit, which recomputes its comparison only when the
     * previewed item differs from this value. Writing Integer.MIN_VALUE (0x80000000) forces the
     * next call to recompute.
     */
    private int menu_equip_check = 0;
    /**
     * Set by init; the first proc() after it builds the screen's buttons with button_entry and
     * clears it, so buttons exist before the first action is read.
     */
    private boolean start_f = true;
    /**
     * When 0 or more, init uses it as meny_type instead of choosing by gameProc and then resets it
     * to -1, so the override applies to one opening only.
     */
    public int meny_type_set = -1;
    /**
     * Five list slots; the constructor clears them all to null.
     */
    //ﾘｽﾄ描画用データ
    //[リスト型選択肢]
    public GSelectList[] MenuList = new GSelectList[5];
    public GSelectList shopList = null;
    //タブのボタンIDとリスト種別
    public int[][] list_tab_id = new int[10][2];
    /**
     * Button id of the tab that is lit now; list_tab_run moves it to the focused tab and keeps the
     * previous one in list_tab_select_init so callers can switch off the old tab's companion
     * button.
     */
    private int list_tab_select = 0;
    private int list_tab_select_init = 0;
    private int list_tab_count = 0;
    /**
     * Equipment slot, 0 to 5, whose candidate list is open on the equip screen; the slot list's
     * cursor goes back to it when the candidate list closes through Back.
     */
    private int equip_id = 0;
    /**
     * Display order of units: char_sort[k] is a row of entry_unit_id, with -1 after the last
     * listed unit. sort_run fills it for sort_team only, and every screen reads units through
     * char_sort[cursor_unit].
     */
    private int[] char_sort = new int[this.MENU_UNIT_MAX];
    /**
     * Button ids of the left [0] and right [1] arrows, stored by button_entry_vec so the skill
     * picker and the top screen can disable and enable them without searching.
     */
    private int[] char_vec_id = new int[2];
    /**
     * Frame style per equipment slot for Draw_Icon on the equip screen: 0 plain, and for rows
     * whose list column 2 is nonzero, 1 when column 1 is negative and 2 otherwise.
     */
    private short[] char_set_equip = new short[6];
    /**
     * 0 makes status_window show the base stats, 1 the resistance page. Action 43 flips it and
     * status_change_entry resets it to 0 whenever a screen with the toggle is built.
     */
    private byte status_type = 0;
    /**
     * Per-stat result of the last comparison: 0 equal, 1 when the compared value
     * (status_vec_check[1]) is larger than the current one ([0]), 2 when it is smaller.
     * status_vec_up draws a marker from it and changes the number style.
     */
    private int[] status_vec = new int[22];
    /**
     * Rows of the comparison: [0] current values, [1] compared or previewed values, [2] the
     * difference [1] - [0]. status_window adds row [2] to the shown numbers, so a preview shows
     * the values after the change.
     */
    private int[][] status_vec_check = new int[3][22];
    //セーブロード共通処理用
    private int save_load_mode = 0;
    /**
     * Chosen slot: 0 to 2 for the three normal slots (action 29 + slot), or 50 for the extra slot,
     * which is used for action 32 and for every save in save_style 1.
     */
    private int save_load_cursor = 0;
    /**
     * Set by skill_line_root to 1 when the start and end skills share the first tree index;
     * tree_root_set reads it to decide whether both half-columns of a step are marked.
     */
    private int root_straight_f = 0;
    //タイトル画面カウント
    private int title_count = 0;
    /**
     * Row of the trophy list whose window is open; it indexes trophy_data, trophy_name,
     * trophy_info and ex_point_get_f, and action 42 pays that row's reward.
     */
    private int trophy_select = 0;
    /**
     * Column 1 of the chosen trophy row. 0 hides the trophy name behind question marks and opens
     * the window at button level 2, where the claim button is out of reach; other values open it
     * at level 1 with the cursor on the claim button.
     */
    private int trophy_type = 0;
    /**
     * Progress shown as (trophy_num/trophy_tar_num) in the trophy window, read from list columns 2
     * and 3 when the row is opened.
     */
    private int trophy_num = 0;
    private int trophy_tar_num = 0;
    /**
     * True while the status screen serves an item use started by action 44: button_entry then
     * builds only the use button, scene_Drwa adds the character grid, and scene_Run handles the
     * yes/no for the use. Back on the item screen clears it.
     */
    private boolean doping_f = false;
    /**
     * Item number from 13 to 18 chosen for use; doping_id - 13 indexes doping_itme_type, and
     * pHaveItem[doping_id] decides whether the status screen closes after a use.
     */
    private int doping_id = 0;
    /**
     * 1 when screens 8 or 9 are opened with meny_type 1. Then saving goes to the extra slot only:
     * slot buttons 2 and 3 are disabled and only the first row is drawn, with the extra slot's
     * summary.
     */
    private int save_style = 0;
    /**
     * 1 while the help browser on screen 6 is open. helpSelListState then gives its depth: 0 main
     * list (style 47), 1 sub list (48), 2 page view (49), and -1 when help is closed.
     */
    public int help_f = 0;
    public int helpSelListState = -1;
    public int helpSelListMain = -1;
    public int helpSelListSub = -1;
    public int helpSelMain = -1;
    //ソートID
    private int sort_id;
    //現在のチームindex
    //ソートチーム
    public int sort_team;
    private int topProcNumber;
    /**
     * Request to step back one help level, set by the Back key in scene_Run or by push_run(1)
     * while helpSelListState is above 0, and consumed by scene_Run at the matching depth.
     */
    public int menu_back_flg = -1;
    /**
     * Set when the settings screen sends the player to screen 9 after the review message; a
     * completed save there then also calls startReview and leaves through Back. push_run(1) clears
     * it.
     */
    public boolean menu_review_f = false;
    private int isLeaveing;
    private int isGoSoulMenu;
    public boolean isBattleNow;
    private int returnGProc;
    private int saveCursorTop;
    private String savePlayBGM;
    /**
     * Maps doping_id - 13 (0 to 5) to the type passed to doping_check and doping_add; for example
     * item 13 gives type 1 and item 14 gives type 0.
     */
    private byte[] doping_itme_type = new byte[]{1, 0, 4, 2, 3, 5};
    private String doping_name;
    /**
     * Sort labels per language [getLanguage()][sort_id]; the inner length of 4 is also where
     * action 2 wraps sort_id back to 0.
     */
    private String[][] sort_name = new String[][]{new String[]{"通常", "LV", "HP", "攻撃"}, new String[]{"Normal", "LV", "HP", "Attack"}};
    /**
     * Page of six units on the top screen. Actions 13 and 14 keep it between 0 and
     * (char_sort_count - 1) / 6; with 13 units the last page is 2.
     */
    private int unit_page;
    //ソート用バッファ登録数
    int waint_count;
    /**
     * Header image index per menuProc from 0 to 13, drawn by draw() at the top centre; a negative
     * entry would skip the header.
     */
    private int[] title_label = new int[]{173, 180, 178, 178, 179, 171, 181, 182, 176, 175, 172, 174, 177, 175};
    /**
     * Rows hold pairs of values; each row is one top-menu layout.
     */
    //トップメニューのボタン画像とアクション
    private int[][] menu_top_button = new int[][]{new int[]{119, 16, 121, 5, 111, 6, 123, 7, 117, 9, 125, 10, 113, 11}, new int[]{127, 37, 117, 9, 115, 38, 123, 7, 113, 11}};
    private int LCP_ProcSaveLoad = 0;
    /**
     * Sort buffer: [i][1] holds the key and [i][2] the entry row given by sort_run, and waitSort
     * writes the sorted entry rows into column [0], which sort_run then copies into char_sort.
     */
    public int[][] wait_buf = new int[100][3];
    /**
     * Pending request to rebuild arrow-key links; many handlers set it through
     * reupdateFocusTransition and updateFocusTransition consumes it at the end of proc(), after
     * the buttons of the frame are final.
     */
    private boolean isUpdateFocusTransition = false;
    /**
     * When set as well, the rebuild waits one more frame; used after a team switch so the new list
     * and buttons are in place before links are made.
     */
    private boolean isUpdateFocusTransition_Frame_Skip = false;
    /**
     * After the next link rebuild, the cursor moves to the button carrying this action;
     * Integer.MIN_VALUE means no move, and updateFocusTransition resets it after use.
     */
    private int actionIdForNextFocus = Integer.MIN_VALUE;
    /**
     * Last action accepted by push_run; setFocusTransitionInMenuTop reads 13 and 14 to put the
     * cursor on the first or last unit slot when that page arrow no longer exists.
     */
    private int lastButtonActionId = Integer.MIN_VALUE;

    private HpExLib_Scroller storyScroller;
    //ロード実行カウント
    private int road_frame;
    /**
     * Shop steps to resume after the save screen hands back to the shop's step 0: backSubProcOK
     * when save_sys_type reads 2, backSubProcCancel otherwise.
     */
    private int backSubProcCancel;
    private int backSubProcOK;
    /**
     * Back stack of screens: back_entry pushes the screen being left and back_run pops into
     * nextMenuProc; it holds 20 entries, and init and globalMenu_ned reset back_count to 0.
     */
    private int[] back_buf = new int[20];
    //バック管理
    private int back_count;
    /**
     * Set by back_run so that the screen switch caused by the pop is not pushed again by
     * back_entry; back_entry clears it after one switch.
     */
    private boolean back_f;
    /**
     * Maps an equipment bonus type (index 0-20) to a status_vec_check column in
     * status_vector_check; types 8, 14 and 20 are spread over several columns there instead of
     * going through this table.
     */
    private int[] status_vec_equip = new int[]{-1, -1, 0, 1, 2, 3, 9, 10, -1, 16, 17, 18, 19, -1, -1, 11, 12, 13, 14, 15, -1};
    /**
     * Save slot summaries read when drawing slots, one row per slot with row 3 for the extra slot:
     * column 1 is drawn next to the first icon, 2/3 and 4/5 are value/maximum gauge pairs, 6 the
     * story number, 7 a wmap_name index, 9 the amount after money_name, and 8, 10 and 11 select
     * extra labels.
     */
    int[][] save_keep_buf = new int[4][12];
    /**
     * Play time per slot in milliseconds, shown through DrawPlayedTime(long, ...).
     */
    long[] save_keep_playtime = new long[4];
    /**
     * Stat labels as [language][set][row]. Set 0 lists all eleven base stats, set 1 the six shown
     * for team or guest units, set 2 the resistances; status_window chooses the set and the row
     * matches the status_num slot.
     */
    String[][][] status_str = new String[][][]{
        new String[][]{
            new String[]{"物理攻撃力", "物理防御力", "魔法攻撃力", "魔法防御力", "筋力", "体力", "魔力", "精神力", "器用さ", "素早さ", "運"},
            new String[]{"物理攻撃力", "物理防御力", "魔法攻撃力", "魔法防御力", "素早さ", "運", "", "", "", "", ""},
            new String[]{"毒", "暗闇", "麻痺", "不動", "気絶", "炎", "氷", "天", "土", "移動"}},
        new String[][]{
            new String[]{"ATK", "DEF", "MATK", "MDEF", "STR", "STM", "MAG", "SPT", "DEX", "AGL", "Luck"},
            new String[]{"ATK", "DEF", "MATK", "MDEF", "AGL", "Luck"},
            new String[]{"Poison", "Darkness", "Paralysis", "Immobility", "Trance", "Fire", "Ice", "Heaven", "Earth", "Move"}}};
    /**
     * Values status_window shows, one per row; -1 hides the row and lets the next row move up in
     * its column.
     */
    int[] status_num = new int[11];
    /**
     * Icon id per row passed to Draw_Icon by status_window.
     */
    int[] status_icon = new int[11];
    /**
     * Read as pairs; -1 in the second value of a pair means no sub-setting.
     */
    //オプション項目の[種類][セーブデータ番号]
    //************************************************************
    //宣言
    //************************************************************

    /** オプション項目ENTRY */
    private int[] option_type = new int[]{0, 8, 1, 11, 2, 10, 3, 12, 3, 7, 3, 16, 3, 9, 3, 17, 3, 18, 4, -1, 5, -1, 6, -1};
    /** オプション項目ENTRY */
    private int[] option_type_teikoku = new int[]{0, 8, 1, 11, 2, 10, 3, 12, 3, 7, 3, 16, 3, 17, 3, 18, 4, -1, 5, -1, 6, -1, 0, 0};
    /** オプション項目ボタン表示用 */
    private byte[] option_touch = new byte[10];
    /**
     * Flipped by each tap on an option row of kind 4; option_button then shows the other of its
     * two texts in that row.
     */
    private int version_up_f;
    /**
     * 1 while the shop has sent the player to the save screen. When the menu comes back to the
     * shop at step 0, ProcShop clears it and resumes at backSubProcOK or backSubProcCancel.
     */
    private int isExSave;
    private String saveItemGList;
    /**
     * Units bought per goods index since the goods list opened; step 13 adds to it and step 17
     * reports each nonzero count and clears it.
     */
    private short[] buyItems = new short[60];
    public GKakinData kakinData = new GKakinData();
    /**
     * Set once a purchase is committed in step 13; Back on the goods list then goes to step 15,
     * which requires a save, instead of returning to the shop menu.
     */
    private boolean shop_item_buy_f = false;
    private boolean isShopDataRestore;
    /**
     * Pending quantity per goods index in the cart; shop_item_add and shop_item_down change it and
     * step 13 turns it into owned items.
     */
    public byte[] kakinItemCount = new byte[60];
    ///////////////////////////////////////////////////////////
    private int kakin_point;
    private int oldFylgjurNumber;
    private int oldHaveGold;
    private int reginCursor;
    /**
     * Language chosen on the settings screen; when leaving that screen it is applied, followed by
     * requestReload, only if the menu was opened from the title and the value changed.
     */
    private int settingLanguage;
    private int guideCursor;
    private int buyPShopNumber;
    /**
     * Number of valid entries in char_sort; cursor_unit wraps within it and the top screen's page
     * limit is (char_sort_count - 1) / 6.
     */
    private int char_sort_count;
    /**
     * Action handled by the previous push_run call. When a save or load finishes,
     * cursor_set_search(init_action, true) puts the cursor back on the slot button that started
     * it.
     */
    private int init_action;
    
    /**
     * Keeps the shared GMain and its gSys and g. The menu stays inactive, and proc() and draw() do
     * nothing, until init opens it.
     */
    public GMenu(GMain gMain){
	this.gMain = gMain;
	gSys = gMain.gSys;
	g = gMain.g;

	isActive = false;
	
	for(int i=0;i<5;i++)
	    MenuList[i]=null;
    }

    // 戻り経路の登録
    private void back_entry(int proc){
	// back_f is set only by back_run, so the switch that a Back press causes is not pushed again;
	// back_f is cleared either way so the next normal switch is recorded.
	if(!back_f) {
	    back_buf[back_count] = proc;
	    back_count++;
	}
	back_f = false;
    }

    //戻るボタン押下時の挙動
    private void back_run(){
	// Pops the screen to return to into nextMenuProc, which proc() applies on its next switch
	// check. With an empty stack the menu closes instead: buttons on layers 0 and 1 are removed
	// and isActive goes false.
	gMain.game_Log4("MENU_BUTTON_BACK");

	// Decremented before the check, so after a close back_count is -1; init and globalMenu_ned set
	// it back to 0.
	back_count--;
	if(back_count < 0){
	    gMain.gButton.deleteAll(0);
	    gMain.gButton.deleteAll(1);
	    isActive = false;
	    gMain.PUSH_RESET();
	} else {
	    nextMenuProc = back_buf[back_count];
	}
	back_f = true;
    }

	/**
	 * Builds all buttons of menuProc. It clears the tab table and releases every list first, then
	 * registers buttons by increasing id, so an id depends on how many buttons came before it.
	 * Most screens end with soft_key_enter's Back button and create their main list, and a
	 * focus-link rebuild is requested at the end because every id may have changed.
	 */
	private void button_entry()
	{
		int i = 0;

		list_tab_count = 0;
		list_tab_select = 0;
		list_tab_select_init = 0;

		// Only tab rows 0-4 are reset, although list_tab_id has ten rows.
		for ( int k = 0; k < 5; k++ )
		{
			list_tab_id[k][0] = -1;
			list_tab_id[k][1] = -1;

			if ( MenuList[k] != null )
			{
				MenuList[k].release();
				MenuList[k] = null;
			}
		}
		GMain.debug_Log("button_entry id:" + menuProc );
		switch ( menuProc )
		{
		// Top screen: exit button 0, team tabs in battle (gameProc 7), two page arrows, six unit
		// slots starting at unit_button_id, then the command grid taken from menu_top_button, and
		// in normal mode an extra button with action 12.
		case 0:
			{
				GMain.debug_Log("MENUPROC_TOP");
				//ﾀｲﾄﾙ
				gMain.gButton.setButton( 0, 131, 132, -1, null, 22, 51, -1, -1, 2, 0 );
				i = 1;

				if ( gMain.gameProc == 7 ) {
					//チーム切り替えタブ
					int x = 960 - gMain.sysImage[223].width * 2;
					gMain.gButton.setButton( i, 223, 224, -1, Strings.get( 73 ), x, 45, -1, -1, 0, 0 );
					gMain.gButton.isLive_on( i );

					if ( sort_team == 0 ) {
						gMain.gButton.img_on_keep_on( i );
						list_tab_select = i;
					}

					// Tab buttons carry action 0, so other code finds them through list_tab_id
					// rather than by action.
					list_tab_id[list_tab_count][0] = i;
					list_tab_count++;
					i++;

					x = 960 - gMain.sysImage[223].width * 1;
					gMain.gButton.setButton( i, 223, 224, -1, Strings.get( 74 ), x, 45, -1, -1, 0, 0 );
					gMain.gButton.isLive_on( i );

					if ( sort_team == 1 ) {
						gMain.gButton.img_on_keep_on( i );
						list_tab_select = i;
					}

					list_tab_id[list_tab_count][0] = i;
					list_tab_count++;
					i++;
				}

				// loop is fixed at 2, so both page arrows are always added and the slots always
				// start two ids after the tabs.
				int loop = 2;
				if ( loop > 1 ) {
					//左右の切り替え矢印
					button_entry_vec( 0, i, 10, 170 );

					if ( sort_team == 0 ) {
						gMain.gButton.img_on_keep_on( i );
					}
					i++;

					button_entry_vec( 1, i, 959 - gMain.sysImage[75].width + 3, 170 );
					i++;
				}

				// The six slot buttons follow the arrows; scene_Run adds the slot's position on
				// the page to unit_button_id to enable or disable each one.
				unit_button_id = i;

				for ( int k = 0; k < 6; k++ )
				{
					//ユニット情報ボタン
					gMain.gButton.setButton( i, -1, -1, -1, null, (k * 146) + 120 - 62 - 14, 122, 116, 181, 3, 0 );
					gMain.gButton.isLive_off( i );
					i++;
				}

				int j = 0;
				if ( meny_type == 0 )
				{
					// Normal layout: four buttons on a row at y 320, 200 px apart, then three at y
					// 388. Each pair of menu_top_button[0] gives the label image and the action,
					// and the button whose action equals menu_top_cursor receives the cursor.
					for ( int k = 0; k < 4; k++ )
					{
						int x = (k * 200) + 160 - g.orgX;
						gMain.gButton.setButton( i, 225, 226, menu_top_button[0][j], null, x, 320, -1, -1, menu_top_button[0][j + 1], 0 );

						if ( menu_top_cursor == menu_top_button[0][j + 1] ) {
							gMain.gButton.cursor_set( i );
						}
						i++;
						j += 2;
					}

					for ( int k = 0; k < 3; k++ )
					{
						int x = (k * 200) + 282 - g.orgX;
						gMain.gButton.setButton( i, 225, 226, menu_top_button[0][j], null, x, 388, -1, -1, menu_top_button[0][j + 1], 0 );

						if ( menu_top_cursor == menu_top_button[0][j + 1] ) {
							gMain.gButton.cursor_set( i );
						}
						i++;
						j += 2;
					}
				}
				else
				{
					for ( int k = 0; k < 3; k++ )
					{
						// Battle layout: when event flag 2500 is not set the third top-row button
						// is skipped but its id and table pair are still used up, so the remaining
						// buttons keep their ids and actions.
						if ( k == 2 && !gMain.gEvt.checkFlag( 2500 ) )
						{
							//フラグ未達成なら3番目のボタンは飛ばす
							i++;
							j += 2;
						}
						else
						{
							int x = (k * 210) + 154 - g.orgX + 105;
							gMain.gButton.setButton( i, 225, 226, menu_top_button[1][j], null, x, 320, -1, -1, menu_top_button[1][j + 1], 0 );

							if ( menu_top_cursor == menu_top_button[1][j + 1] ) {
								gMain.gButton.cursor_set( i );
							}
							i++;
							j += 2;
						}
					}

					for ( int k = 0; k < 2; k++ )
					{
						int x = (k * 210) + 282 - g.orgX + 105;
						gMain.gButton.setButton( i, 225, 226, menu_top_button[1][j], null, x, 394, -1, -1, menu_top_button[1][j + 1], 0 );

						if ( menu_top_cursor == menu_top_button[1][j + 1] ) {
							gMain.gButton.cursor_set( i );
						}
						i++;
						j += 2;
					}
				}

				if ( meny_type == 0 )
				{
					//戻る
					gMain.gButton.setButton( i, 133, 134, -1, null, 689, 504, -1, -1, 12, 0 );
					if ( menu_top_cursor == 12 ) {
						gMain.gButton.cursor_set( i );
					}
					i++;
				}
				soft_key_enter( menuProc, i );
			}

			break;

		// Status screen: two tabs (list styles 20 and 21), the unit arrows, and in normal
		// non-battle mode two buttons at one spot (actions 16 and 5) of which only one is live; in
		// item-use mode only the use button with action 45 is added.
		case 1:
			{
				if ( !doping_f ) {
					// For team-0 non-guest units the tabs are usable. Otherwise they are moved to
					// y -1000 and disabled, yet still recorded, so list_tab_id[0] and [1] stay
					// valid for the code that reads them.
					if ( sort_team == 0 && entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_GUEST] == 0 )
					{
						gMain.gButton.setButton( 0, 227, 228, 153, null, 605, 83, -1, -1, 0, 0 );
						gMain.gButton.img_on_keep_on( 0 );
						list_tab_id[list_tab_count][0] = 0;
						list_tab_id[list_tab_count][1] = 20;
						list_tab_count++;

						int x = gMain.sysImage[227].width + 605;
						gMain.gButton.setButton( 1, 227, 228, 161, null, x, 83, -1, -1, 0, 0 );
						list_tab_id[list_tab_count][0] = 1;
						list_tab_id[list_tab_count][1] = 21;
						list_tab_count++;
					}
					else
					{
						//タブは画面外に置いて無効化
						gMain.gButton.setButton( 0, 227, 228, 153, null, 605, -1000, -1, -1, 0, 0 );
						gMain.gButton.img_on_keep_on( 0 );
						gMain.gButton.isLive_off( 0 );
						list_tab_id[list_tab_count][0] = 0;
						list_tab_id[list_tab_count][1] = 20;
						list_tab_count++;

						int x = gMain.sysImage[227].width + 605;
						gMain.gButton.setButton( 1, 227, 228, 161, null, x, -1000, -1, -1, 0, 0 );
						list_tab_id[list_tab_count][0] = 1;
						list_tab_id[list_tab_count][1] = 21;
						gMain.gButton.isLive_off( 1 );
						list_tab_count++;
					}
					i = 2;

					button_entry_vec( 0, i++, -g.orgX + 10, 60 );
					button_entry_vec( 1, i++, g.orgX + 960 - 50, 60 );

					if ( meny_type == 0 && gMain.gameProc != 7 && !doping_f )
					{
						unit_button_id = i;

						// Both buttons share the spot (620, 561); only the first (action 16)
						// starts live, and scene_Run swaps which one is live when the tab changes.
						gMain.gButton.setButton( i++, 225, 226, 99, null, 620, 561, -1, -1, 16, 0 );
						gMain.gButton.setButton( i, 225, 226, 166, null, 620, 561, -1, -1, 5, 0 );
						gMain.gButton.isLive_off( i );
						i++;
					}
				}

				if ( doping_f ) {
					gMain.gButton.setButton( i++, 223, 224, -1, Strings.get( 251 ), 705, 573, -1, -1, 45, 0 );
				}

				if ( !doping_f ) {
					// status_change_entry adds the stat-page toggle (action 43) and resets
					// status_type to the base-stat page.
					i = status_change_entry( i );
				}
				soft_key_enter( menuProc, i );

				if ( !doping_f ) {
					// The first tab starts selected and its list style 20 is shown first; in
					// item-use mode no list is created here.
					list_tab_select = list_tab_id[0][0];
					MenuList[0] = gMain.createList( 20 );
				}
			}
			break;

		// Skill screen: buttons with actions 15 and 16, the unit arrows, a pair with actions 35
		// and 36 for the skill picker popup, Back, and the skill list style 20.
		case 2:
			{
				int x = -g.orgX + 80;
				gMain.gButton.setButton( 0, 225, 226, 101, null, x, 565, -1, -1, 15, 0 );
				x = -g.orgX + 330;
				gMain.gButton.setButton( 1, 225, 226, 99, null, x, 565, -1, -1, 16, 0 );

				i = 2;
				// Each arrow gets its own id, so char_vec_id[0] and [1] refer to different buttons.
				button_entry_vec( 0, i++, 288, 40 );
				button_entry_vec( 1, i++, 640, 40 );

				// The two popup buttons are registered while the button level is 1; push_run case
				// 15 switches to level 1 and moves the cursor to action 35 when the picker opens.
				gMain.gButton.setLevel( 1 );
				gMain.gButton.setButton( i++, 223, 224, -1, Strings.get( 251 ), 759, 172, -1, -1, 35, 0 );
				gMain.gButton.setButton( i++, 223, 224, -1, Strings.get( 190 ), 759, 252, -1, -1, 36, 0 );
				gMain.gButton.setLevel( 0 );

				soft_key_enter( menuProc, i );
				MenuList[0] = gMain.createList( 20 );
			}

			break;

		// Skill tree: one button per filled cell of the 8x8 tree with action 200 plus its running
		// index, then a plus button (action 19) at level 1, one icon button per sorted unit
		// (action 100 plus its position), a reset button (action 46) and Back.
		case 3:
			{
				gMain.gButton.deleteAllLevel();
				gMain.skill_tree_check(select_unit_get());

				int skill_tree_type = gMain.gcharData[select_unit_get()].skill_tree_type;

				for ( int x_loop = 0; x_loop < 8; x_loop++ ) {
					for ( int y_loop = 0; y_loop < 8; y_loop++ ) {

						// Cell (x_loop, y_loop) sits at (180 x_loop + 70, 85 y_loop + 90); for
						// example (1, 2) gives (250, 260). scene_Run later shifts x by the scroll
						// offset.
						int def_x = x_loop * 180 + 70;
						int def_y = y_loop * 85 + 90;

						if ( gMain.skill_tree[skill_tree_type][x_loop][y_loop][0] >= 0 ) {
							gMain.gButton.setButton( i, 248, 249, -1, "", def_x, def_y, -1, -1, i + 200, 0 );
							gMain.gButton.view_front_on( i );

							byte entry = gMain.gcharData[select_unit_get()].skill_tree_entry[i];
							i++;
						}
					}
				}

				gMain.setContentForm( 0, -g.orgX, 0, ( g.orgX * 2 + 960 ), 640, 180, 3 );

				gMain.gButton.setLevel( 1 );

				gMain.gButton.setButton( i, 135, 136, -1, "＋", 635, 244, -1, -1, 19, 0 );

				gMain.gButton.setLevel( 0 );

				// i started at 0 in this case, so the plus button's id also equals the number of
				// tree cell buttons, which took ids 0 to button_keep_id - 1; the draw code loops
				// over exactly that range.
				button_keep_id = i;

				i++;

				int char_get_skill_entry_top = i;

				// Unit icons are 40x40 at x = 10 + 50 loop on y 580, and their action 100 + loop
				// lets push_run switch cursor_unit to that unit directly.
				for ( int loop = 0; loop < char_sort_count; loop++ ) {
					gMain.gButton.setButton( i, -1, -1, -1, null,
							10 + loop * 50, 580, 40, 40, i + 100 - char_get_skill_entry_top, 0 );
					i++;
				}

				// Reset button, action 46; push_run asks for confirmation and scene_Run performs
				// the reset.
				gMain.gButton.setButton( i, 223, 224, 129, null, 705, 573, -1, -1, 46, 0 );
				gMain.gButton.view_front_on( i );
				i++;

				soft_key_enter( menuProc, i );

			}
			break;

		// Equip screen: 58x58 slot buttons with actions 20-25 (ids 5 and 6 both use action 25 at
		// one spot), the stat toggle, Back, the unit arrows, and the slot list style 21.
		case 4:
			{
				gMain.gButton.setButton( 0, -1, -1, -1, null, 205, 68, 58, 58, 20, 0 );
				gMain.gButton.setButton( 1, -1, -1, -1, null, 370, 68, 58, 58, 21, 0 );

				gMain.gButton.setButton( 2, -1, -1, -1, null, 115, 158, 58, 58, 22, 0 );
				gMain.gButton.setButton( 3, -1, -1, -1, null, 455, 158, 58, 58, 23, 0 );

				gMain.gButton.setButton( 4, -1, -1, -1, null, 203, 252, 58, 58, 24, 0 );
				gMain.gButton.setButton( 5, -1, -1, -1, null, 370, 252, 58, 58, 25, 0 );
				gMain.gButton.setButton( 6, -1, -1, -1, null, 370, 252, 58, 58, 25, 0 );

				i = 7;

				i = status_change_entry( i );

				// soft_key_enter's return value is kept here, so the arrows get the ids after
				// Back.
				i = soft_key_enter( menuProc, i );

				button_entry_vec( 0, i++, -g.orgX + 10, 60 );
				button_entry_vec( 1, i++, g.orgX + 960 - 50, 60 );

				list_tab_select = list_tab_id[0][0];
				MenuList[0] = gMain.createList( 21 );
				// Forces status_vector_check_unit to recompute on its first call for this screen.
				menu_equip_check = 0x80000000;
			}
			break;

		// Item screen: two tabs side by side for list styles 17 and 19, Back at id 2, and list
		// style 17 shown first.
		case 5:
			{
				int width = gMain.sysImage[228].width;

				gMain.gButton.setButton( 0, 227, 228, 105, null, width * 1 + 565, 50, -1, -1, 0, 0 );
				gMain.gButton.img_on_keep_on( 0 );
				list_tab_id[list_tab_count][0] = 0;
				list_tab_id[list_tab_count][1] = 17;
				list_tab_count++;

				gMain.gButton.setButton( 1, 227, 228, 109, null, width * 2 + 565, 50, -1, -1, 0, 0 );
				list_tab_id[list_tab_count][0] = 1;
				list_tab_id[list_tab_count][1] = 19;
				list_tab_count++;

				// Back takes id 2, right after the two tabs.
				soft_key_enter( menuProc, 2 );

				list_tab_select = list_tab_id[0][0];
				MenuList[0] = gMain.createList( list_tab_id[0][1] );
				gMain.gButton.draw_light_off_on();
			}
			break;

		// Options screen: three buttons (actions 26, 27, 28) at y 140, 247 and 354, page arrows
		// with ids 3 and 4 that start disabled and are used by the help page view, Back at id 5,
		// and list style 29; help state is reset first.
		case 6:
			{
				gMain.gButton.setButton( 0, 225, 226, 103, null, 30, 140, -1, -1, 26, 0 );
				gMain.gButton.setButton( 1, 225, 226, 95, null, 30, 247, -1, -1, 27, 0 );
				gMain.gButton.setButton( 2, 225, 226, 91, null, 30, 354, -1, -1, 28, 0 );

				int height = gMain.sysImage[75].height;
				// The arrows are centred vertically on y 320 by subtracting half the arrow image
				// height.
				button_entry_vec( 0, 3, 10, 320 - height / 2 );
				button_entry_vec( 1, 4, 825, 320 - height / 2 );

				gMain.gButton.isLive_off(3);
				gMain.gButton.isLive_off(4);

				help_init();

				soft_key_enter( menuProc, 5 );
				MenuList[0] = gMain.createList( 29 );
			}
			break;

		// Trophy screen: Back first, list style 40, then a claim button with action 42 on level 1,
		// placed inside a 520x304 window centred by window_middle_get.
		case 7:
			{
				i = soft_key_enter( menuProc, 0 );
				MenuList[0] = gMain.createList( 40 );

				//ウィンドウ中央基準でボタンを配置
				int window_x = gMain.window_middle_get( 0, 520, 304 );
				int window_y = gMain.window_middle_get( 1, 520, 304 );
				// Centres the button horizontally: window left + 260 (half of 520) minus half the
				// width of image 223.
				int x = window_x + 260 - gMain.sysImage[223].width / 2;

				gMain.gButton.setLevel( 1 );
				gMain.gButton.setButton( i, 223, 224, 169, null, x, window_y + 304 - 75, -1, -1, 42, 0 );
				gMain.gButton.setLevel( 0 );

				gMain.gButton.draw_light_off_on();
			}
			break;

		// Slot screens: screen 8 gets two mode tabs (ids 0 and 1), then come three 562x172 slot
		// buttons 182 px apart (actions 29-31) and the extra slot (action 32), which stays usable
		// only on screen 10.
		case 8:
		case 9:
		case 10:
			{
				if ( menuProc == 8 )
				{
					gMain.gButton.setButton( 0, 225, 226, 97, null, 25, 138, -1, -1, 0, 0 );
					gMain.gButton.img_on_keep_on( 0 );
					list_tab_id[list_tab_count][0] = 0;
					list_tab_count++;

					gMain.gButton.setButton( 1, 225, 226, 93, null, 25, 246, -1, -1, 0, 0 );
					list_tab_id[list_tab_count][0] = 1;
					list_tab_count++;
				}
				i = 2;

				// save_style 1 for screens 8 and 9 with meny_type 1, the mode init picks when
				// gameProc is 7.
				if ( (menuProc == 8 || menuProc == 9) && meny_type == 1 )
				{
					save_style = 1;
				}
				else
				{
					save_style = 0;
				}

				int y = 69;
				gMain.gButton.setButton( i, 231, -1, -1, null, 245, y, 562, 172, 29, 0 );
				gMain.gButton.view_front_on(i);

				// The cursor starts on the slot recorded in SSDATA_LAST_SLOT.
				if( gMain.sysSaveData[GMainHeader.SSDATA_LAST_SLOT] == 0 ){gMain.gButton.cursor_set(i);}
				i++;

				y += 182;
				gMain.gButton.setButton( i, 231, -1, -1, null, 245, y, 562, 172, 30, 0 );
				gMain.gButton.view_front_on(i);

				if( gMain.sysSaveData[GMainHeader.SSDATA_LAST_SLOT] == 1 ){gMain.gButton.cursor_set(i);}
				// In save_style 1 only the first slot button stays usable.
				if ( save_style == 1 ) {gMain.gButton.isLive_off(i);}
				i++;

				y += 182;
				gMain.gButton.setButton( i, 231, -1, -1, null, 245, y, 562, 172, 31, 0 );
				gMain.gButton.view_front_on(i);

				if( gMain.sysSaveData[GMainHeader.SSDATA_LAST_SLOT] == 2 ){gMain.gButton.cursor_set(i);}
				if ( save_style == 1 ) {gMain.gButton.isLive_off(i);}
				i++;

				gMain.gButton.setButton( i, 231, -1, -1, null, 10, 605 - 280, 225, 280, 32, 0 );
				gMain.gButton.view_front_on(i);

				if ( menuProc != 10 ) {
					gMain.gButton.isLive_off(i);
				}
				i++;

				soft_key_enter( menuProc, i );

				// Calls loadGameData(slot, true) for each occupied slot before the slots are
				// drawn.
				save_load_get();

				if ( menuProc == 8 || menuProc == 9 )
				{
					save_load_mode = 0;
				}
				else
				{
					save_load_mode = 1;
				}

				// Opening screen 8 resets save_sys_clear and save_sys_type to 0, so its saves are
				// not treated as requests from another screen.
				if ( 8 == menuProc ) {
					gMain.save_sys_clear = 0;
					gMain.save_sys_type = 0;
				}
			}
			break;

		// Settings: list style 30, Back, and the language button (action 60) only when the menu
		// was entered from the title; the version row starts in its first text.
		case 11:
			{
				MenuList[0] = gMain.createList( 30 );
				i = soft_key_enter( menuProc, 0 );
				initLanguageSwitchButton(i);
				version_up_f = 0;

				gMain.gButton.draw_light_off_on();
			}
			break;
		// Any other screen number gets only a Back button.
		default:
			soft_key_enter( menuProc, 0 );
			break;
		}

		//メニューごとの初期化後にﾌｫｰｶｽ遷移を更新
		reupdateFocusTransition();
	}

	/**
	 * Adds a page/unit arrow at (x, y): side 0 gets action 13, side 1 action 14 with
	 * reflection_on. The touch area is the arrow image plus 40x50, adjusted through
	 * Button_add_cx/cy. The id is stored in char_vec_id[side] and the button enabled.
	 */
	private void button_entry_vec( int side , int i, int x, int y )
	{
		if ( side == 0 )
		{
			int w = 0, h = 0;

			w = gMain.sysImage[75].width + 30 + 10;
			h = gMain.sysImage[75].height + 50;
			gMain.gButton.setButton(i , 75, 76, -1, null, x, y, w, h, 13 , 0 );
			gMain.gButton.Button_add_cx( i, -25 );
			gMain.gButton.Button_add_cy( i, -25 );
			char_vec_id[0] = i;
			gMain.gButton.isLive_on(char_vec_id[0]);
		}
		else
		{
			int w = 0, h = 0;

			w = gMain.sysImage[75].width + 30 + 10;
			h = gMain.sysImage[75].height + 50;
			gMain.gButton.setButton( i , 75, 76, -1, null, x, y, w, h, 14 , 0 );
			gMain.gButton.Button_add_cx( i, -15 );
			gMain.gButton.Button_add_cy( i, -25 );
			//右向きは左矢印を反転表示
			gMain.gButton.reflection_on(i);
			char_vec_id[1] = i;
			gMain.gButton.isLive_on(char_vec_id[1]);
		}
	}

	//ﾎﾞﾀﾝ処理
	private void button_run() {

		int act;

		// getButtonAction returns a negative value when no button produced an action this frame;
		// otherwise push_run handles it.
		act = gMain.getButtonAction();

		if (act < 0) return;

		push_run( act );
	}

	/**
	 * Maps a row of the equip slot list to the id of a slot button: rows 0-3 to the buttons of
	 * actions 20-23, rows 4 and 5 to those of actions 22 and 23, anything else to action 20's
	 * button. Used when focus leaves the list for the slot buttons.
	 */
	private int convertCursorWeaponListToWeaponButton(int cursor_weapon_list ) {
		GButton gButton = gMain.gButton;
		int id_1 = gButton.findByAction( 20 );
		int id_2 = gButton.findByAction( 21 );
		int id_3 = gButton.findByAction( 22 );
		int id_4 = gButton.findByAction( 23 );
		gButton.findByAction( 24 );
		gButton.findByAction( 25 );

		int cursor = id_1;

		switch ( cursor_weapon_list ) {

		case 1:
			cursor = id_2;
			break;
		case 2:
			cursor = id_3;
			break;
		case 3:
			cursor = id_4;
			break;
		case 4:
			cursor = id_3;
			break;
		case 5:
			cursor = id_4;
			break;
		default:
			break;
		}
		return cursor;
	}

	private void debug_line()
	{

	}

	private void checkBShopList()
	{

	}

    //
    // メニューにおける戻るボタン押した時のデフォルト処理
    //
    private void defaultProcOnPushBack() {
        // The Back key takes the same path as the on-screen Back button: push_run(1) runs the exit
        // checks and back_run.
        GMain.debug_Log("common menu back: push_run(MENU_BUTTON_BACK)");
        push_run(1);
        gMain.PUSH_RESET();

        gMain.soundIn(1);
    }

    //
    // ショップの戻るボタン押した時のデフォルト処理
    //
    private void defaultProcOnPushBackInMenuShop() {
        // Leaves the goods list for shop step 1, releasing MenuList[0] and the layer-2 buttons;
        // after a committed purchase it goes to step 15 instead, so the player is asked to save.
        // MenuList[0] must exist when this runs.
        subProc = 1;
        gMain.soundIn(1);
        MenuList[0].release();
        MenuList[0] = null;
        gMain.gButton.deleteAll(2);
        if (shop_item_buy_f) {
            subProc = 15;
        }
    }

    //
    // 言語切替ボタンのラベルを描画する（タイトルから入ったメニューのみ）
    //
    private void drawLanguageSwitchButtonLabel() {
        // Draws two lines centred at x 870 over the language button at (800, 70): the heading at y
        // 105 and the current choice at y 137, worded in the current UI language.
        if (gMain.isInMenuFromTitle()) {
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
        // Scans the list_tab_count live tabs in order and returns the first lit button id.
        int result = -1;
        int btn_id;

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
        // Empty slots are skipped, so callers may pass any index from 0 to 4; suppressListener
        // follows each focus.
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
        // Releases all five lists and puts help in its closed state (help_f 0, all help indexes
        // -1, menu_back_flg -1); actions 26 and 27 call it before creating their list.
        for (int i = 0; i < 5; i++) {
            if (MenuList[i] != null) {
                MenuList[i].release();
                MenuList[i] = null;
            }
        }
        help_f = 0;
        helpSelListState = -1;
        helpSelListMain = -1;
        helpSelListSub = -1;
        helpSelMain = -1;
        menu_back_flg = -1;
    }

    /**
     * Adds the 140x100 language button (action 60) at id btn_cnt only when the menu came from the
     * title, and loads settingLanguage from the current language; returns the next free id in both
     * cases.
     */
    private int initLanguageSwitchButton(int btn_cnt) {
        if (gMain.isInMenuFromTitle()) {
            int btn_w = 140;
            settingLanguage = gMain.getLanguage();
            gMain.gButton.setButton(btn_cnt, 231, -1, -1, null, 800, 70, btn_w, 100, 60, 0);
            gMain.gButton.view_front_on(btn_cnt++);
        }
        
        return btn_cnt;
    }

    private boolean isBoosterDataId(int saveDataId) {
        // Only sysSaveData indexes 31, 32 and 33 hold booster states; toggleBoosterItem rejects
        // any other index.
        return (saveDataId == 31) ||
            (saveDataId == 33) ||
            (saveDataId == 32);
    }

    private boolean isOnBoosterItem(int saveDataId) {
        // State 2 means on and 1 off; DrawShop and ProcShop treat 0 or less as not owned.
        return gMain.sysSaveData[saveDataId] == 2;
    }

    /**
     * When the cursor sits on a tab other than the lit one, moves the lit state to it, keeps the
     * old tab in list_tab_select_init and, when isChangeList is true, replaces MenuList[0] with
     * that tab's list style. Returns true only on the frame of a switch, so callers react once per
     * change.
     */
    private boolean list_tab_run(boolean isChangeList) {
        boolean res = false;

        for (int i = 0; i < list_tab_count; i++) {
            if (list_tab_id[i][0] == gMain.gButton.get_cursor() &&
                    list_tab_select != gMain.gButton.get_cursor()) {
                list_tab_select_init = list_tab_select;
                list_tab_select = gMain.gButton.get_cursor();
                if (isChangeList) {
                    // MenuList[0] must be non-null whenever isChangeList is true.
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
        // Back is ignored while a dialog, a raised button level or a yes/no list is active.
        // Screens with a focused list first give focus back to their buttons, so only a second
        // Back leaves through defaultProcOnPushBack.
        if (gMain.PUSH_BACK() && dairog_pat <= 0 &&
                gMain.gButton.getLevel() == 0 &&
                gMain.ss_yse_no_List_get() == null)
        {
            // Item screen: a focused list hands focus to the Back button instead of leaving.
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
                gButton.findByActionToGetSkill();
                gButton.rfindByActionToGetSkill();
                GMain.debug_Log("End Skill Get");
                defaultProcOnPushBack();
            } else if (mProcess == 1) {
                GButton gButton = gMain.gButton;
                // Status screen: tab ids from list_tab_id[0] and [1]; the cursor returns to
                // whichever tab is lit.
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

                    if (gButton.isLighting(old_list)) {
                        gButton.cursor_set(old_list);
                    } else {
                        gButton.cursor_set(new_list);
                    }
                    // Leaving the menu from the list needs either a nonzero sort_team or a nonzero
                    // MENU_UNIT_GUEST of the entry at char_sort[cursor_unit]; otherwise Back only
                    // unfocuses the list and restores the cursor.
                    if (sort_team != 0 || entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_GUEST] != 0) {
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
                // Slot screens: labels 97 and 93 are the two mode tabs, present only on screen 8.
                // Without them, or with the cursor already on a tab or Back, Back leaves;
                // otherwise the cursor goes to the lit tab.
                int item_id = gButton.findByLabel(97);
                int mp_item_id = gButton.findByLabel(93);
                int back_id = gButton.findByAction(1);
                int cursor_id = gButton.get_cursor();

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
                // Options screen: with help at depth 0, Back closes help and puts the cursor on
                // the third button (label 91). With a focused list, focus returns to label 103 for
                // list style 29 and to label 95 otherwise; only then does Back leave.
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

	/**
	 * Central action handler, used by button presses and by code that needs an action's effect.
	 * Screen changes are requests in nextMenuProc that proc() applies later; actions 200 and up
	 * and 100 and up are decoded after the switch, and the action is stored in init_action at the
	 * end.
	 */
	private void push_run(int m) {
		// Only one screen change is taken per proc() cycle: while a switch is pending every action
		// is ignored.
		if (nextMenuProc != menuProc) {
			return;
		}

		// メニュー7では110・111のボタンを受け付けない
		if (7 == menuProc) {
			if (110 == m || 111 == m) {
				return;
			}
		}
		lastButtonActionId = m;
		switch (m) {
		default: {
			break;
		}
		// Top commands: 5 opens screen 4, 6 screen 5, 7 screen 6, 9 screen 8, 10 screen 7, 11
		// screen 11, 12 screen 12 and 16 screen 3. Pressed on the top screen, the action is
		// remembered in menu_top_cursor so the cursor comes back to that button.
		case 5: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 4;
			break;
		}
		case 6: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 5;
			break;
		}
		case 7: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 6;
			break;
		}
		case 9: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 8;
			break;
		}
		case 10: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 7;
			break;
		}
		case 11: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 11;
			break;
		}
		case 12: {

			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			// Action 12 does nothing while gMain.appCrack is set.
			if (gMain.appCrack) {
				GMain.debug_Log("!this app is cracked");
				break;
			}
			GMain.debug_Log("action goto shop");
			nextMenuProc = 12;
			break;
		}
		// Back. Order matters: help depth first, then the end-of-game save question (flag 390
		// while close_count is 0), then closing the equip candidate list, and only after that the
		// per-screen cleanup before back_run pops the screen.
		case 1: {
			reupdateFocusTransition();

			if (helpSelListState > 0) {
				menu_back_flg = 1;
				break;
			}
			if (menu_review_f) {
				menu_review_f = false;
			}
			// With flag 390 set, Back asks a yes/no question (string 82) and sets save_sys_clear
			// to 2 instead of leaving; a yes in the slot screens' handler then starts close_count.
			if (gMain.gEvt.checkFlag(390) && close_count == 0) {
				gMain.gButton.setLevel(1);
				gMain.createYesNo_label("", "", "");
				gMain.s_yes_no_list_entry(1, Strings.get(82));
				gMain.save_sys_clear = 2;
				break;
			}

			// On the equip screen an open candidate list closes first and the slot list returns
			// with equip_id under the cursor; the screen stays.
			if (menuProc == 4 && MenuList[1] != null) {
				MenuList[1].release();
				MenuList[1] = null;
				MenuList[0] = gMain.createList(21);
				MenuList[0].setCursorPos(equip_id);
				break;
			}

			// Leaving settings applies a changed language with a reload only when entered from the
			// title, and always saves system data.
			if (menuProc == 11) {
				if (gMain.getLanguage() != settingLanguage
						&& gMain.isInMenuFromTitle()) {
					gMain.setLanguage(settingLanguage);
					gMain.requestReload();
				}
				gMain.saveSystemData();
			}
			if (menuProc == 3) {
				gMain.game_Log("MENUPRPC_SKILL_GET ステータス更新");
				gMain.char_all_status_update();
			}

			if (gMain.save_sys_type == 1) {
				gMain.save_sys_type = 0;
			}
			if (menuProc == 5) {
				doping_f = false;
			}

			if (menuProc == 12) {
				gMain.town_bg_load(-1);
			}
			back_run();
			break;
		}
		case 4: {
			nextMenuProc = 2;
			break;
		}
		// Cycles sort modes 0 to 3. Mode 1 (by MENU_UNIT_LV) is skipped for team 1, so team 1 goes
		// 0, 2, 3, 0; after re-sorting, the cursor and page restart at 0.
		case 2: {
			sort_id++;
			if (sort_id == 1 && sort_team != 0) {
				sort_id++;
			}
			if (sort_id >= sort_name[0].length) {
				sort_id = 0;
			}
			sort_run();
			cursor_unit = 0;
			unit_page = 0;
			reupdateFocusTransition();
			break;
		}
		// A slot press opens the status screen only when cursor_unit already equals
		// cursor_unit_init. scene_Run updates cursor_unit_init while a slot is focused by keys, so
		// a key press opens at once, whereas a tap on a new slot only selects it.
		case 3: {
			if (cursor_unit_init == cursor_unit) {
				nextMenuProc = 1;
			} else {
				cursor_unit_init = cursor_unit;
			}
			break;
		}
		// Left arrow. In the help page view it steps helpSelListSub back, wrapping to the last
		// page, and rebuilds list 49. Elsewhere it moves to the previous unit, wrapping to
		// char_sort_count - 1, and rebuilds the status buttons or the equip list; on the top
		// screen it pages back, stopping at 0.
		case 13: {
			if (helpSelListState == 2) {
				int len = gMain.gHelp.helpListSub[helpSelListMain].length;
				if (!gMain.isLanguageJapanease()) {
					len = gMain.gHelp.helpListSub_eng[helpSelListMain].length;
				}
				if (len > 1) {
					helpSelListSub--;
					if (helpSelListSub < 0) {
						helpSelListSub = len - 1;
					}
					if (MenuList[2] != null) {
						MenuList[2].release();
						MenuList[2] = null;
					}
					if (MenuList[2] == null) {
						MenuList[2] = gMain.createList(49);
						reupdateFocusTransition();
					}
				}
				break;
			}
			if (menuProc != 0) {
				cursor_unit--;
				if (cursor_unit < 0) {
					cursor_unit = char_sort_count - 1;
				}
				if (menuProc == 1) {
					button_entry();
					list_tab_select = list_tab_id[0][0];
				}
				if (menuProc == 4) {
					if (MenuList[0] != null) {
						MenuList[0].release();
						MenuList[0] = null;
					}
					if (MenuList[1] != null) {
						MenuList[1].release();
						MenuList[1] = null;
					}
					MenuList[0] = gMain.createList(21);
				}
			} else {
				unit_page--;
				if (unit_page < 0) {
					unit_page = 0;
				}
			}
			break;
		}
		// Mirror of action 13: next help page wrapping to 0, next unit wrapping to 0, or next
		// top-screen page clamped to (char_sort_count - 1) / 6, which is 2 for 13 units.
		case 14: {
			if (helpSelListState == 2) {
				int len = gMain.gHelp.helpListSub[helpSelListMain].length;
				if (!gMain.isLanguageJapanease()) {
					len = gMain.gHelp.helpListSub_eng[helpSelListMain].length;
				}
				if (len > 1) {
					helpSelListSub++;
					if (helpSelListSub > len - 1) {
						helpSelListSub = 0;
					}
					if (MenuList[2] != null) {
						MenuList[2].release();
						MenuList[2] = null;
					}
					if (MenuList[2] == null) {
						MenuList[2] = gMain.createList(49);
						reupdateFocusTransition();
					}
				}
				break;
			}
			if (menuProc != 0) {
				cursor_unit++;
				if (cursor_unit > char_sort_count - 1) {
					cursor_unit = 0;
				}
				if (menuProc == 1) {
					button_entry();
					list_tab_select = list_tab_id[0][0];
				}

				if (menuProc == 4) {
					if (MenuList[0] != null) {
						MenuList[0].release();
						MenuList[0] = null;
					}
					if (MenuList[1] != null) {
						MenuList[1].release();
						MenuList[1] = null;
					}
					MenuList[0] = gMain.createList(21);
				}
			} else {
				int max = (char_sort_count - 1) / 6;

				unit_page++;
				if (unit_page > max) {
					unit_page = max;
				}
			}
			break;
		}
		// Equip slot m - 20 pressed. When a candidate list is open the slot list is recreated
		// first so its row data can be read. A row whose column 2 is 1 opens nothing; otherwise
		// both lists close, list style 23 + slot opens, equip_id is set and the preview cache is
		// reset.
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25: {
			if (MenuList[1] != null) {
				MenuList[0] = gMain.createList(21);
			}
			if (MenuList[0].getData(m - 20, 2) == 1) {
				if (MenuList[1] != null) {
					MenuList[0].release();
					MenuList[0] = null;
				}
			} else {
				if (MenuList[0] != null) {
					MenuList[0].release();
					MenuList[0] = null;
				}
				if (MenuList[1] != null) {
					MenuList[1].release();
					MenuList[1] = null;
				}
				equip_id = m - 20;
				MenuList[1] = gMain.createList(23 + equip_id);
				menu_equip_check = Integer.MIN_VALUE;
				reupdateFocusTransition();
			}
			break;
		}
		// Cases 26 and 27 clear help state and show list style 29 or 42 on the options screen.
		case 26: {
			help_init();
			if (MenuList[0] != null) {
				MenuList[0].release();
				MenuList[0] = null;
			}
			MenuList[0] = gMain.createList(29);
			break;
		}
		case 27: {
			help_init();
			if (MenuList[0] != null) {
				MenuList[0].release();
				MenuList[0] = null;
			}
			MenuList[0] = gMain.createList(42);
			break;
		}
		// Opens help at depth 0 with every help index at 0; scene_Run creates the main list on the
		// next frame. Ignored while help is already open.
		case 28: {
			if (help_f == 0) {
				if (MenuList[0] != null) {
					MenuList[0].release();
					MenuList[0] = null;
				}
				help_f = 1;
				helpSelListState = 0;
				helpSelListMain = 0;
				helpSelListSub = 0;
				helpSelMain = 0;
				menu_back_flg = 0;
			}
			break;
		}
		// Slot chosen: the slot is m - 29, or 50 for action 32 and for any save in save_style 1.
		// Loading a slot whose sysSaveData flag is 0 is ignored (slot 1 checks sysSaveData[3]);
		// otherwise a yes/no list on level 1 asks to save (string 83) or load (string 84).
		case 29:
		case 30:
		case 31:
		case 32: {
			save_load_cursor = m - 29;
			if (32 == m) {
				save_load_cursor = 50;
			}
			if (save_load_mode == 0 && save_style == 1) {
				save_load_cursor = 50;
			}
			GMain.debug_Log("■選択ファイル:" + save_load_cursor);
			if (save_load_mode == 1
					&& (save_load_cursor != 50 ? gMain.sysSaveData[save_load_cursor + 2] == 0
							: gMain.sysSaveData[GMainHeader.SSDATA_SLOT_LIVE_BATTLE] == 0)) {
				break;
			}

			gMain.gButton.setLevel(1);
			if (save_load_mode == 0) {
				gMain.createYesNo_label("", "", "");
				gMain.s_yes_no_list_entry(1, Strings.get(83));
			} else {
				gMain.createYesNo_label("", "", "");
				gMain.s_yes_no_list_entry(1, Strings.get(84));
			}
			break;
		}

		// Confirmed save or load. A save first stores party state (hp_sp_set, and battle data in
		// gameProc 7), updates clear_f, writes the slot and reads it back; a load starts a fade
		// and leaves the actual load to road_frame 15 frames later. Both return to level 0 with
		// the cursor on the slot button.
		case 33: {
			int cursor_set_search;
			if (save_load_mode == 0) {
				GMain.debug_Log("■セーブファイル:" + save_load_cursor);

				gMain.gcharData[0].hp_sp_set();
				if (gMain.gameProc == 7) {
					gMain.gBattle.save_data_put();
				}

				// With flag 390 set, a save made while save_sys_clear is 1 sets clear_f to 1;
				// without the flag, a clear_f of 1 becomes 2 when saving.
				if (gMain.gEvt.checkFlag(390)) {
					if (gMain.save_sys_clear == 1) {
						gMain.player.clear_f = 1;
					}
				} else {
					if (gMain.player.clear_f == 1) {
						gMain.player.clear_f = 2;
					}
				}

				gMain.saveGameData(save_load_cursor);
				gMain.loadGameData(save_load_cursor, true);
				gMain.gButton.setLevel(0);
				cursor_set_search = gMain.gButton.cursor_set_search(
						init_action, true);
				gMain.gButton.img_on_keep_off(cursor_set_search);

			} else {
				GMain.debug_Log("■ロードファイル:" + save_load_cursor);
				gMain.setScreenBlack(0, 255, 16);
				road_frame = 1;
				gMain.gButton.setLevel(0);
				cursor_set_search = gMain.gButton.cursor_set_search(
						init_action, true);
				gMain.gButton.img_on_keep_off(cursor_set_search);

			}
			break;
		}
		// A declined save or load returns to level 0 with the cursor back on the slot button.
		case 34: {
			gMain.gButton.setLevel(0);
			int cursor_set_search = gMain.gButton.cursor_set_search(init_action,
					true);
			gMain.gButton.img_on_keep_off(cursor_set_search);
			break;
		}

		// Raises the selected tree skill one level when it is unlocked and below its maximum. The
		// cost is (current level + 1) times the skill's point value, so level 2 with point value 3
		// costs 9. The plus button is disabled at the maximum and the routes are recomputed.
		case 19: {
			gMain.game_Log4("MENU_BUTTON_SKILL_lVUP");
			if (gMain.gcharData[select_unit_get()].skill_tree_entry[select_id] > 0) {
				if (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] < gMain.gcharData[select_unit_get()].skill_tree_lv_max[select_id]) {
					int point = (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] + 1)
							* gMain.gcharData[select_unit_get()].skill_tree_point[select_id];
					gMain.skill_lv_up(select_unit_get(), select_id, 1, point);
					gMain.skill_tree_check(select_unit_get());
					for (int i = 0; i < button_keep_id; i++) {
					}
					if (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] >= gMain.gcharData[select_unit_get()].skill_tree_lv_max[select_id]) {
						gMain.gButton.isLive_off(button_keep_id);
					}
					skill_root_run();
				}
			}
			break;
		}
		// Opens the skill picker for the list row under the cursor: list style 31 goes into
		// MenuList[1], the action 15 and 16 buttons and both arrows are disabled, the level goes
		// to 1 and the cursor to action 35.
		case 15: {
			select_id = MenuList[0].cursor_id_ret();
			MenuList[1] = gMain.createList(31);
			int cursor_set_search1 = gMain.gButton.cursor_set_search(
					15, false);
			int cursor_set_search2 = gMain.gButton.cursor_set_search(
					16, false);
			gMain.gButton.cursor_set_search(1, false);

			gMain.gButton.isLive_off(cursor_set_search1);
			gMain.gButton.isLive_off(cursor_set_search2);
			gMain.gButton.isLive_off(char_vec_id[0]);
			gMain.gButton.isLive_off(char_vec_id[1]);
			gMain.gButton.setLevel(1);
			gMain.gButton.cursor_set_search(35, true);
			break;
		}
		case 16: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 3;
			break;
		}
		// Sets the picked skill (column 0 of the picker row) into slot select_id of the current
		// unit.
		case 35: {
			int cursor_id = MenuList[1].cursor_id_ret();
			GMain.debug_Log("タッチされたID:" + cursor_id);
			gMain.char_skill_set(entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID],
					select_id, MenuList[1].getData(cursor_id, 0));
		}
		// 選択後はそのままリストを閉じる処理へ続く
		case 36: {
			// Closing the picker returns to level 0, re-enables what case 15 disabled and rebuilds
			// list 20 so it shows the new skill.
			gMain.gButton.setLevel(0);
			MenuList[1] = null;
			gMain.gButton.setLevel(0);
			int cursor_set_search1 = gMain.gButton
			.cursor_set_search(15, false);
			int cursor_set_search2 = gMain.gButton.cursor_set_search(
					16, false);
			gMain.gButton.isLive_on(cursor_set_search1);
			gMain.gButton.isLive_on(cursor_set_search2);
			gMain.gButton.isLive_on(char_vec_id[0]);
			gMain.gButton.isLive_on(char_vec_id[1]);
			MenuList[0] = null;
			MenuList[0] = gMain.createList(20);
			gMain.gButton.cursor_set_search(1, true);
			break;
		}
		// 37 starts dialog mode 1 and 38 dialog mode 2 on the top screen; scene_Run drives both.
		case 37: {
			dairog_pat = 1;
			break;
		}
		case 38: {
			dairog_pat = 2;
			dairog_select = 1;
			break;
		}
		// Flips sort_team between 0 and 1, skipping the level sort for team 1, re-sorts and delays
		// the focus rebuild one frame.
		case 39: {
			cursor_unit = 0;
			sort_team = sort_team ^ 1;
			if (sort_id == 1 && sort_team != 0) {
				sort_id++;
			}
			sort_run();
			reupdateFocusTransition_One_Fream_Skip();

			break;
		}
		// Asks the quit question (string 82); on the settings screen scene_Run reads the answer
		// and a yes starts title_count.
		case 40: {
			gMain.createYesNo_label("", "", "");
			gMain.s_yes_no_list_entry(1, Strings.get(82));
			break;
		}
		case 41: {
			menu_proc_step = 0;
			gMain.gButton.setLevel(0);
			break;
		}
		// Claims trophy trophy_select: sets the event flag from column 4 and pays column 6's
		// reward with amount column 7. Ids of 2000 and up give item id - 2000 + 300 (2005 gives
		// 305), ids below 1100 give that item, 1100 gives gold, ids up to 1115 give
		// trophy_liset[1][id - 1108] skill points and 1124 gives column 7 as skill points.
		case 42: {
			gMain.gEvt
			.ms_EV_EF_ON(gMain.trophy_data[trophy_select][4]);
			int reward = gMain.trophy_data[trophy_select][6];
			String item_get_name = "";
			GMain.debug_Log("報酬id:" + reward);
			GMain.debug_Log("個数:"
					+ gMain.trophy_data[trophy_select][7]);
			GMain.debug_Log("報酬課金:"
					+ gMain.trophy_data[trophy_select][8]);

			if (2000 <= reward) {
				reward = ((reward - 2000) + 300);
				String str = gMain.item_all_name_get(reward);
				gMain.item_add(reward,
						gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain.item_get_str(str
						+ " x "
						+ gMain.trophy_data[trophy_select][7]);
			} else if (reward < 1100) {
				String str = gMain.item_all_name_get(reward);
				gMain.item_add(reward,
						gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain.item_get_str(str
						+ " x "
						+ gMain.trophy_data[trophy_select][7]);
			} else if (reward == 1100) {
				gMain.player
				.addGold(gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain
				.gold_get_str(""
						+ gMain.trophy_data[trophy_select][7]);
			} else if (reward < 1116) {
				gMain.player
				.addskill(gMain.trophy_liset[1][reward - 1108]);
				item_get_name = gMain
						.skill_point_get_str(""
								+ gMain.trophy_liset[1][reward - 1108]);
			} else if (reward == 1124) {
				gMain.player
				.addskill(gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain
				.skill_point_get_str(""
						+ gMain.trophy_data[trophy_select][7]);
			}

			// Column 8, when positive and accepted by add_ex_point, adds a second message line;
			// menu_proc_step then becomes 2, where scene_Run waits for the message to end.
			String msg2 = "";
			if (gMain.trophy_data[trophy_select][8] > 0
					&& gMain.add_ex_point(
							gMain.trophy_data[trophy_select][8],
					trophy_select)) {
				msg2 = "%r"
						+ gMain.tcp_get_str(""
								+ gMain.trophy_data[trophy_select][8]);
			}

			gMain.SetSystemMessage(item_get_name + msg2, true);
			menu_proc_step++;
			break;
		}
		case 43: {
			status_type = (byte) (status_type ^ 1);
			break;
		}
		// On the item screen, only items 13 to 18 act: they reopen the status screen in item-use
		// mode for that item; other items do nothing.
		case 44: {
			int item_no = MenuList[0].getData(MenuList[0].cursor_id_ret(), 0);

			if (13 <= item_no && item_no <= 18) {
				doping_id = item_no;
				GMain.debug_Log("doping_id:" + doping_id);
				nextMenuProc = 1;
				doping_name = MenuList[0]
						.getName(MenuList[0].cursor_id_ret(), 0);
				doping_f = true;
			}
			break;
		}
		// Asks whether to use the item; menu_proc_step 1 makes scene_Run wait for the answer.
		case 45: {
			gMain.createYesNo_label("", "", "");
			gMain.s_yes_no_list_entry(1, doping_name + "を使用しますか？");
			gMain.s_yse_no_List_se_off = true;
			menu_proc_step = 1;
			break;
		}
		// Asks whether to reset the skill tree; step 2 makes scene_Run wait for the answer.
		case 46: {
			gMain.createYesNo_label("", "", "");
			gMain.s_yes_no_list_entry(1, Strings.get(76));
			menu_proc_step = 2;
			break;
		}

		// Toggles settingLanguage between 0 and 1; the choice takes effect only when leaving
		// settings.
		case 60: {
			if (settingLanguage != 0) {
				settingLanguage = 0;
			} else {
				settingLanguage = 1;
			}
			break;
		}

		}

		// Actions 200 and up select tree cell m - 200 and open its popup at level 1, with the plus
		// button live only for an unlocked skill below its maximum. Actions 100 to 199 jump to
		// unit m - 100 on the skill tree and rebuild its buttons.
		if (m >= 200) {
			select_id = m - 200;
			gMain.gButton.isLive_off(button_keep_id);
			if (gMain.gcharData[select_unit_get()].skill_tree_entry[select_id] > 0) {
				gMain.gButton.isLive_on(button_keep_id);
			}
			if (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] >= gMain.gcharData[select_unit_get()].skill_tree_lv_max[select_id]) {
				gMain.gButton.isLive_off(button_keep_id);
			}
			gMain.gButton.setLevel(1);

			gMain.PUSH_RESET();
		} else if (m >= 100) {
			select_id = m - 100;
			cursor_unit = select_id;
			button_entry();
			menu_proc_step = 0;
			GMain.debug_Log("push_run set_cursor");
			gMain.gButton.cursor_set(0);
		}

		// Written after handling, so during the cases above init_action still holds the previous
		// action.
		init_action = m;

	}

	/**
	 * フォーカス遷移の更新を要求する
	 */
	private void reupdateFocusTransition() {
		isUpdateFocusTransition = true;
	}

	/**
	 * フォーカス遷移の更新を要求し、1フレームのスキップも指定する
	 */
	private void reupdateFocusTransition_One_Fream_Skip() {
		isUpdateFocusTransition = true;
		isUpdateFocusTransition_Frame_Skip = true;
	}

	private void save_load_sabu_winodow(int mode) {
	}

	/**
	 * Draws each screen's content over the buttons: unit cards on the top screen, the status,
	 * skill, tree, equip and item views, help titles, the trophy window, save slots, settings
	 * labels, or the shop.
	 */
	private void scene_Drwa()
	{
		int x = 0;
		int y;
		int sy;

		g.stringWidth("9");
		switch (menuProc)
		{
			case 0:
				// Header with the sort name and the page as "page / pages"; page index 1 with 13
				// units reads "2 / 3".
				gMain.DrawDString(0, 1,sort_name[gMain.getLanguage()][sort_id],147,72,2);

				int page_max = (char_sort_count-1)/6;

				gMain.DrawDString(0, 1,""+(unit_page+1)+" / "+(page_max+1),480,55,1);
				g.setColor(255,235,235,25);

				// Translucent 910x204 panel at y 95, centred horizontally by window_middle_get.
				x = gMain.window_middle_get(0, 910, 204);

				g.fillRect(x,95,910,204);

				g.setColor(0,0,0,255);
				// Draws the six cards of unit_page; positions past the list have char_sort -1 and
				// are skipped, and cards other than cursor_unit are dimmed to 30%.
				for (int e = unit_page*6;e < unit_page*6 + 6;e++)
				{
					if (entry_count > 0 && char_sort[e] >= 0)
					{
						// Card x = 146 slot + 106, which is the slot button's x (146 slot + 44)
						// plus 62.
						x = 120 + (e - unit_page*6)*146 - 14;
						if (cursor_unit != e)
						{
							g.colorFilter(0.3f,0.3f,0.3f);
						}

						unit_draw(char_sort[e],x + 17,235,2.0f);

						g.colorFilter(1.0f,1.0f,1.0f);

						int lv = entry_unit_id[char_sort[e]][MENU_UNIT_LV];
						int hp = entry_unit_id[char_sort[e]][MENU_UNIT_HP];
						int sp = entry_unit_id[char_sort[e]][MENU_UNIT_SP];
						int hp_max = entry_unit_id[char_sort[e]][MENU_UNIT_HP_MAX];
						int sp_max = entry_unit_id[char_sort[e]][MENU_UNIT_SP_MAX];

						y = 241;
						// The first stat row appears only when both MENU_UNIT_TEAM and MENU_UNIT_GUEST are
						// zero.
						if (entry_unit_id[char_sort[e]][MENU_UNIT_TEAM] == 0 && entry_unit_id[char_sort[e]][MENU_UNIT_GUEST] == 0)
						{
							g.drawImage(gMain.sysImage[87],x - 55,y,0);
							gMain.DrawNumber(3,0,lv,x - 55 + 17 + 5 + 36,y,4);
						}
						// the first row keeps its place even when it is not drawn
						y += 18;
						
						g.drawImage(gMain.sysImage[86],x - 55,y,0);
						gMain.DrawHPNumber(3,0, hp ,x + 15,y,4);
						g.drawImage(gMain.sysImage[90],x + 15,y,0);
						gMain.DrawHPNumber(3,0,hp_max,x + 15 + 48 + 15,y,4);
						y += 18;
						g.drawImage(gMain.sysImage[89],x - 55,y,0);
						gMain.DrawNumber(3,0,sp,x + 15,y,4);
						g.drawImage(gMain.sysImage[90],x + 15,y,0);
						gMain.DrawNumber(3,0,sp_max,x + 15 + 48 + 15,y,4);
					}
				}
				// The panel below the cards shows the unit under cursor_unit.
				unit_status_up(char_sort[ cursor_unit ],-g.orgX,361,false);
				gMain.setNormalFont();
				gMain.DrawDString(0, 1, "Gold" ,491,548);
				// The gold amount is right-aligned at 551 plus eight digit widths plus 15.
				gMain.DrawDString(0, 1, ""+ gMain.player.gold,551 + g.stringWidth("9")*8 + 15,548 + 1,4);
				
				gMain.DrawDString(0, 1, Strings.get(254),557-112,640-51);
				DrawPlayedTime(gMain.playTime,553,640-51,0);
				break;
			case 1:
				unit_status_up(char_sort[ cursor_unit ],72,36,true);
				status_window(28,328);
				// Column 0 of the list row under the cursor: a skill id on the skill tab, an
				// equip_info index on the other tab.
				int item_type = 0;
				if (MenuList[0] != null)
				{
					item_type = MenuList[0].getData(MenuList[0].cursor_id_ret(),0);	
				}
				// When MENU_UNIT_TEAM or MENU_UNIT_GUEST is set, the list entry is always read as a
				// skill id, whatever tab is selected. The tab rules below apply only otherwise.
				if (entry_unit_id[char_sort[ cursor_unit ]][MENU_UNIT_TEAM] == 1 || entry_unit_id[char_sort[ cursor_unit ]][MENU_UNIT_GUEST] == 1)
				{
					gMain.setNormalFont();
					gMain.DrawInfo(gMain.gBattle.skillData[item_type].info,
					54,508,2,0);
				}
				else
				{
					// list_tab_select 0 is the first tab's button id; there skill ids of 0 or less
					// show no info, while on the other tab 0 is a valid index.
					if (list_tab_select == 0)
					{
						if (item_type > 0)
						{
							gMain.setNormalFont();
							gMain.DrawInfo(gMain.gBattle.skillData[item_type].info,
							54,508,2,0);
						}
					}
					else
					{
						if (item_type >=0)
						{
							gMain.DrawInfo(gMain.equip_info[item_type],
							54,508,2,0);
						}
					}
				}
				// Item-use grid: a 4x4 grid with 62 px spacing from (698, 125), trying character
				// ids up to 20; the unit being shown is at full brightness and the rest at half.
				if (doping_f)
				{
					int num = 0;
					gMain.DrawLineWindow(0,673,94,280,287);
					for (int c = 0;c < 4;c++)
					{
						for (int d = 0;d < 4;d++)
						{
							if (num <= 20)
							{
								// inactive characters take no cell in the grid
								if (gMain.gcharData[num].active < 1)
								{
									num++;
									d--;
									continue;
								}
								g.colorFilter(0.5f, 0.5f, 0.5f);
								if(entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID] == num){
									g.colorFilter(1, 1, 1);
								}
								gMain.Draw_Icon(-1,gMain.gcharData[num].charID + 31,d*62 + 698,c*62 + 125,-1);
								g.colorFilter(1,1,1);
								num++;
							}
						}
					}
				}
				menu_list_draw();
				break;
			case 2:
				unit_status_up(char_sort[ cursor_unit ],20,50,false);
				gMain.setNormalFont();
				gMain.DrawDString(0, 1, "熟知ポイント",744,51);
				gMain.DrawDString(0, 1, ""+gMain.player.skillpoint,932,51,4);
				g.drawImage(gMain.sysImage[228],606,88,0);
				g.drawImage(gMain.sysImage[154],606 + gMain.sysImage[228].width/2,88 + gMain.sysImage[228].height/2,3);
				// Detail box for the list row under the cursor: skill name, level now/max from the
				// unit's tree, icon and info; a negative id means an empty row and draws no
				// detail.
				x = MenuList[0].cursor_id_ret();
				int id = MenuList[0].getData(x,0);

				gMain.DrawLineWindow(0,39,335,538,212);
				if (id >= 0)
				{
					gMain.setNormalFont();
					gMain.DrawDString(0, 1, gMain.gBattle.skillData[ id ].name,176,375 - 20,0);
					int tree_id = gMain.gcharData[ select_unit_get() ].tree_id_get(id);
					byte now = gMain.gcharData[ select_unit_get() ].skill_tree_lv[tree_id];
					short max = gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[tree_id];

					gMain.DrawDString(0, 1, ""+ now + "/" + max,249,415 - 20,4);
					gMain.setNormalFont();
					gMain.Draw_Icon (0,gMain.gBattle.skillData[ id ].icon,97,355,2);
					gMain.DrawInfo(gMain.gBattle.skillData[ id ].info,84,430,12,0);
				}
				if (MenuList[0] != null)
				{
					MenuList[0].draw();
				}

				// With the picker open, the screen is darkened at alpha 102 and the picker and its
				// own detail box are drawn above everything else.
				if (MenuList[1] != null)
				{
					g.setAlpha(102);
					g.setColor(0,0,0);
					g.fillAll();
					g.setAlpha(255);
					gMain.DrawLineWindow(0,80,90,806,278);
					MenuList[1].draw();
					x = MenuList[1].cursor_id_ret();
					id = MenuList[1].getData(x,0);

					gMain.DrawLineWindow(0,44,400,540,215);
					if (id >= 0)
					{
						gMain.setNormalFont();
						gMain.DrawDString(0, 1, gMain.gBattle.skillData[ id ].name,181,420,0);
						int tree_id = gMain.gcharData[ select_unit_get() ].tree_id_get(id);
						byte now = gMain.gcharData[ select_unit_get() ].skill_tree_lv[tree_id];
						short max = gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[tree_id];
						gMain.DrawDString(0, 1, ""+ now + "/" + max,254,460,4);
						gMain.setNormalFont();

						gMain.Draw_Icon (0,gMain.gBattle.skillData[ id ].icon,102,420,2);
						gMain.DrawInfo(gMain.gBattle.skillData[ id ].info,89,510,12,0);
					}
				}
				break;
			case 3:
				gMain.setNormalFont();
				// Each tree cell button (ids below button_keep_id) gets its skill icon and level
				// text; locked skills use icon style 21.
				for (int a = 0;a < button_keep_id;a++)
				{
					x = gMain.gButton.x[a];
					y = gMain.gButton.y[a];
					int w = gMain.gButton.w[a];
					int h = gMain.gButton.h[a];
					// Button id a and the unit's skill_tree_* arrays share index a, because the
					// cell buttons were created in tree order in button_entry.
					short skill_id = gMain.gcharData[ select_unit_get() ].skill_tree_id[a];
					if (gMain.gcharData[ select_unit_get() ].skill_tree_entry[a] > 0)
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[skill_id].icon,x + 11,y + 5,2);
					}
					else
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[ skill_id].icon,x + 11,y + 5,21);
					}
					g.setColor(255,255,255);
					g.drawString(""+ gMain.gcharData[ select_unit_get() ].skill_tree_lv[a] + "/" + gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[a],x + w/2,y + h/2 + 15 ,1);
				}
				// Unit icons along the bottom, with the one for cursor_unit at full brightness.
				for (int a = 0;a < char_sort_count;a++)
				{
					sy = 640-60;

					g.colorFilter(0.5f, 0.5f, 0.5f);

					if(cursor_unit == a){
						g.colorFilter(1, 1, 1);
					}

					unit_icon_draw(char_sort[a],10 + a * 50,sy);

					// Icon a belongs to button id button_keep_id + 1 + a, so it is highlighted
					// when that button has the cursor.
					if (gMain.gButton.get_cursor() -1 == button_keep_id + a)
					{
						g.setColor(255,255,255,125);
						g.fillRect(10 + a * 50,sy,34,34);
						g.setColor(0,0,0,255);
					}


				}

				g.colorFilter(1, 1, 1);

				if(gMain.isLanguageJapanease()){
					gMain.DrawDString(0, 1,Strings.get(75) + "： ",957-243,51);
				}
				else{
					gMain.DrawDString(0, 1,Strings.get(75) + "： ",957-297,51);
				}
				gMain.DrawDString(0, 1, ""+ gMain.skill_point_char_get(),932,51,4);

				// At level 1 the popup for select_id shows the name, level, the next cost (the
				// same formula as action 19) or MAX, and info; in English the box and the number
				// move wider.
				if (gMain.gButton.getLevel() > 0)
				{
					g.setAlpha(102);
					g.setColor(0,0,0);
					g.fillAll();
					g.setAlpha(255);
					x = 278;
					int width = 488;

					if(!gMain.isLanguageJapanease()){
						x -= 50;
						width += 60;
					}

					gMain.DrawLineWindow(0,x,191,width,229);
					short skill_id = gMain.gcharData[ select_unit_get() ].skill_tree_id[ select_id ];
					byte skill_lv = gMain.gcharData[ select_unit_get() ].skill_tree_lv[ select_id ];
					short skill_max = gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[ select_id ];
					gMain.DrawDString(0, 1, gMain.gBattle.skillData[ skill_id ].name,x + 137,211,0);
					g.drawString(""+ skill_lv + "/" + skill_max,x + 210,251,4);
					if (gMain.gcharData[ select_unit_get() ].skill_tree_entry[ select_id ] > 0)
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[ skill_id ].icon,x + 58,211,2);
						if (skill_lv < skill_max)
						{
							int skill_cost = (gMain.gcharData[ select_unit_get() ].skill_tree_lv[select_id] + 1) * gMain.gcharData[ select_unit_get() ].skill_tree_point[ select_id ];
							int num_x = x + 430;
							if(!gMain.isLanguageJapanease()){
								num_x += 60;
							}

							g.drawString(""+ skill_cost,num_x,213,4);
						}
						else
						{
							int num_x = x + 430;
							if(!gMain.isLanguageJapanease()){
								num_x += 60;
							}
							g.drawString("MAX",num_x,213,4);
						}
					}
					else
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[ skill_id ].icon,x + 58,211,21);
					}

					gMain.setNormalFont();
					gMain.DrawInfo(gMain.gBattle.skillData[ skill_id ].info,x + 45,316,12,0);

				}
				break;
			case 4:
				// Equip screen: unit sprite, stats window and six slot icons drawn at the
				// positions of the slot buttons.
				g.setColor(255,235,235,25);
				g.fillRect(79,57,476,264);
				g.setColor(0,0,0,255);
				x = 310;
				y = 245;
				unit_draw(char_sort[ cursor_unit ],310,245,2.0f);
				status_window(28,328);
				for (int a = 0;a < 6;a++)
				{
					// Slots are drawn at 80% brightness, full for the list cursor (or for equip_id
					// while the candidate list is open) and 50% for rows whose list column 2 is 1.
					g.colorFilter(0.8f,0.8f,0.8f);
					if (a == 0){x = 205;y = 68;}
					if (a == 1){x = 370;y = 68;}
					if (a == 2){x = 115;y = 158;}
					if (a == 3){x = 455;y = 158;}
					if (a == 4){x = 203;y = 252;}
					if (a == 5){x = 370;y = 252;}
					if (MenuList[0] != null)
					{
						if (MenuList[0].cursor_id_ret() == a)
						{
							g.colorFilter(1.0f,1.0f,1.0f);
						}
						else if (MenuList[0].getData(a,2) == 1)
						{
							g.colorFilter(0.5f,0.5f,0.5f);
						}
						char_set_equip[a] = 0;
						if (MenuList[0].getData(a,2) != 0)
						{
							if (MenuList[0].getData(a,1) < 0)
							{
								char_set_equip[a] = 1;
							}
							else
							{
								char_set_equip[a] = 2;
							}
						}
					}
					else
					{
						if (equip_id == a)
						{
							g.colorFilter(1.0f,1.0f,1.0f);
						}
					}
					// The item equipped in each slot comes from the current unit's data; -1 draws
					// an empty frame.
					int equip_id = gMain.gcharData[ select_unit_get() ].equip_set[a];
					if (equip_id >= 0)
					{
						gMain.Draw_Icon (char_set_equip[a],gMain.equip[equip_id][0],x,y,1);
					}
					else
					{
						gMain.Draw_Icon (char_set_equip[a],-1,x,y,1);
					}
				}
				g.colorFilter(1.0f,1.0f,1.0f);
				if (MenuList[0] != null)
				{
					item_type = MenuList[0].getData(MenuList[0].cursor_id_ret(),0);
					if (item_type >= 0)
					{
						gMain.DrawInfo(gMain.equip_info[item_type],
						54,508,2,0);
					}
				}

				// With the candidate list open, the tab image is drawn and the info of the
				// candidate under the cursor replaces the slot info.
				if (MenuList[1] != null)
				{
					g.drawImage(gMain.sysImage[228],605,89,0);
					x = 605 + gMain.sysImage[228].width/2;
					y = 89 + gMain.sysImage[228].height/2;
					g.drawImage(gMain.sysImage[162],x,y,3);
					item_type = MenuList[1].getData(MenuList[1].cursor_id_ret(),0);
					if (MenuList[1].getItemNumber() > 0 && item_type >= 0)
					{
						gMain.DrawInfo(gMain.equip_info[item_type],
						54,508,2,0);
					}
				}
				menu_list_draw();
				break;
			case 5:
				menu_list_draw();
				// Item detail for the row under the cursor, drawn only when the list has items and
				// the id is not negative.
				x = MenuList[0].cursor_id_ret();
				id = MenuList[0].getData(x,0);
				int item_num = MenuList[0].getItemNumber();

				gMain.DrawLineWindow(0,38,483,561,139);
				gMain.setNormalFont();
				if (id >= 0 && item_num > 0)
				{
					gMain.DrawDString(0, 1,gMain.itemData[id].name,
					67,495);
					
					gMain.DrawInfo(gMain.itemData[id].info,
					93,533,2,0);
					gMain.setNormalFont();
				}
				break;
			case 6:
				// In the help page view, the title comes from helpListSub or helpListSub_eng
				// depending on the language.
				if (help_f == 1)
				{
					gMain.setNormalFont();
					if (helpSelListState == 2)
					{
						gMain.setNormalFont();
						if(gMain.isLanguageJapanease()){
							gMain.DrawDString(0, 1,gMain.gHelp.helpListSub[helpSelListMain][helpSelListSub],433,60,1);
						}
						else{
							gMain.DrawDString(0, 1,gMain.gHelp.helpListSub_eng[helpSelListMain][helpSelListSub],433,60,1);
						}
					}
				}
				menu_list_draw();
				break;
			case 7:
				MenuList[0].draw();

				x = 640-154;
				// The trophy window is drawn while menu_proc_step is above 0; it is 520 wide, or
				// 620 in English, and centred.
				if (menu_proc_step > 0)
				{
					g.setAlpha(100);
					g.setColor(0,0,0);
					g.fillAll();
					g.setAlpha(255);
					
					int width;
					if(gMain.isLanguageJapanease()){
						width = 520;
					}
					else{
						width = 620;
					}
					
					x = gMain.window_middle_get(0, width, 304);
					y = gMain.window_middle_get(1, width, 304);
					gMain.DrawLineWindow(0, x, y, width, 304);
					
					gMain.setLargeFont();
					if(trophy_type == 0){
						g.drawString("  ? ? ?  ", x + width/2, y + 20, 1);
					}
					else{
						g.drawString(gMain.trophy_name[trophy_select], x + width/2, y + 20, 1);
					}
					
					gMain.setNormalFont();
					g.drawString(gMain.trophy_info[trophy_select]+" ("+trophy_num+"/"+trophy_tar_num+")", x + width/2, y + 152 - 50, 1);
					gMain.setNormalFont();
					g.drawString(gMain.trophy_info[trophy_select]+" ("+trophy_num+"/"+trophy_tar_num+")", x + width/2, y + 152 - 50, 1);

					// reward text, chosen by the reward id
					String str = "";
					// The reward line uses the same id ranges as action 42; for example id 1100
					// with amount 500 reads "500 G".
					if (gMain.trophy_data[trophy_select][6] >= 2000)
					{
						String sub_str = gMain.item_all_name_get(gMain.trophy_data[trophy_select][6] - 2000 + 300);
						str = sub_str + " x " + gMain.trophy_data[trophy_select][7];
					}
					else if (gMain.trophy_data[trophy_select][6] < 1100)
					{
						String sub_str = gMain.item_all_name_get(gMain.trophy_data[trophy_select][6]);
						str = sub_str + " x " + gMain.trophy_data[trophy_select][7];
					}
					else if (gMain.trophy_data[trophy_select][6] == 1100)
					{
						int sub_num = gMain.trophy_data[trophy_select][7];
						str = sub_num + " G";
					}
					else if (gMain.trophy_data[trophy_select][6] < 1116)
					{
						int stock_id = gMain.trophy_data[trophy_select][6] - 1108;
						str = gMain.trophy_liset[1][stock_id] + " " + Strings.get(75);
					}
					else if (gMain.trophy_data[trophy_select][6] == 1124)
					{
						int sub_num = gMain.trophy_data[trophy_select][7];
						str = sub_num + " " + Strings.get(75);
					}
					
					gMain.setNormalFont();
					g.drawString(Strings.get(88) + " : " +str, x + 110, y + 152 + 10, 0);

					int str_w = g.stringWidth(Strings.get(88) + " : ");
					// The extra reward line appears only while column 8 is positive and
					// ex_point_get_f for this trophy is still 0.
					if (gMain.trophy_data[trophy_select][8] > 0 && gMain.ex_point_get_f[trophy_select] == 0)
					{
						g.drawString(gMain.trophy_data[trophy_select][8] + " TCP", x + 110 + str_w, y + 152 + 10 + 30, 0);
					}
				}

				// titleButtonDraw runs only while gMain.isTeikoku is false, matching the sign-in
				// handling in scene_Run.
				if (!gMain.isTeikoku)
				{
					gMain.titleButtonDraw();
				}
				break;
			case 8:
			case 9:
			case 10:
				// Slots are drawn 182 px apart from y 69. In save_style 1 while saving, only the
				// first row is drawn, with the extra slot's summary (buffer row 3), and y is not
				// advanced.
				y = 69;
				for (int a = 0;a < 3;a++)
				{
				    if ((save_load_mode == 0) && (save_style == 1))
				    {
				        if (a == 0)
				            unit_status_save_up(gMain.sysSaveData[ GMainHeader.SSDATA_SLOT_LIVE_BATTLE ],3,265,y + 20);
				    }
				    else
				    {
				        unit_status_save_up(gMain.sysSaveData[ a + 2 ],a,265,y + 20);
				        y += 182;
				    }
				}
				// the interrupted save is shown only where neither the save style nor the mode hides it
				if (menuProc == 9 || ((save_load_mode == 0) && (save_style == 1)) || (menuProc == 8 && save_load_mode == 0))
				{
				}
				else
				{
					unit_status_save_interruption(3,gMain.sysSaveData[ GMainHeader.SSDATA_SLOT_LIVE_BATTLE ]);
				}
				if (gMain.gButton.getLevel() > 0)
				{
					save_load_sabu_winodow(save_load_mode);
				}
				break;
			case 11:
				menu_list_draw();
				drawLanguageSwitchButtonLabel();
				break;
			case 12:
				DrawShop();
				break;
		}
	}

    /**
     * Per-frame logic of the current screen, run after Back handling: dialogs and slot toggling on
     * the top screen, lists and confirmations elsewhere, and the shop through ProcShop.
     */
    private void scene_Run(){
        int i,j,pm;

        switch(menuProc){
            case 0:
                if(dairog_pat>0){
                    gMain.gButton.touch_off_f_on();
                    switch(menu_proc_step){
                        case 0:
                            // Step 0 starts a fade; step 1 waits until check_ScreenBlack(1)
                            // reports it finished and then, outside mode 1, shows the yes/no list.
                            gMain.setScreenBlack(1, 125, 32);
                            menu_proc_step++;
                            break;
                        case 1:
                            if(!gMain.check_ScreenBlack(1)){
                                menu_proc_step++;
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
                                if(gMain.s_yse_no_List_ret>=0){
                                    if(gMain.s_yse_no_List_ret==0){
                                        gMain.setScreenBlack(0,255, 16);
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
                        // Leaves the dungeon: next game state 1, the menu closes, and the event
                        // flags listed in takara_flg are cleared.
                        case 4:
                            gMain.nextGameProc=1;
                            gMain.setScreenBlack(1,0, 0);
                            dairog_pat=0;
                            gMain.gMenu.isActive=false;
                            menu_proc_step=0;
                            gMain.gButton.touch_off_f_off();
                            gMain.gBattle.dungeon_leave();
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
                    // Arrows are enabled, then switched off at the first or last page; with six or
                    // fewer units (pm 0) both stay off. With 13 units pm is 2, so on page 2 only
                    // the left arrow works.
                    gMain.gButton.isLive_on(char_vec_id[0]);
                    gMain.gButton.isLive_on(char_vec_id[1]);
                    pm=(char_sort_count-1)/6;
                    if((unit_page==0)||(pm==0)){gMain.gButton.isLive_off(char_vec_id[0]);}
                    if((unit_page==pm)||(pm==0)){gMain.gButton.isLive_off(char_vec_id[1]);}
                    //キャラのスロットが無かったらキャンセル
                    if(entry_count!=0){
                        //一度全部OFF
                        for(i=unit_page*6;i<(unit_page*6)+6;i++){
                            // Slot buttons of this page start disabled and are enabled only where
                            // char_sort holds an entry.
                            j=unit_button_id+(i-(unit_page*6));
                            gMain.gButton.isLive_off(j);
                            //ONにするのはキャラが正式エントリしている場合
                            if(char_sort[i]>=0){
                                gMain.gButton.isLive_on(j);
                            }
                        }

                        //カーソル位置のユニットを記録
                        for(i=0;i<6;i++){
                            // cursor_unit follows the focused slot. cursor_unit_init follows as
                            // well unless the focus came from a touch, which is why a tap selects
                            // first and opens on the second tap.
                            if((unit_button_id+i)==gMain.gButton.get_cursor()){
                                if(!gMain.gButton.touch_check_catch()){
                                    cursor_unit_init=(unit_page*6)+i;
                                }
                                cursor_unit=(unit_page*6)+i;
                            }
                        }
                        //タブ切り替えで表示チームを切り替える
                        if(list_tab_run(false)){
                            // The team tabs switch sort_team and re-sort; the page restarts at 0
                            // and the focus rebuild waits one frame.
                            sort_team^=1;
                            if(sort_id==1){
                                if(sort_team!=0){
                                    sort_id++;
                                }
                            }

                            sort_run();
                            unit_page=0;
                            reupdateFocusTransition_One_Fream_Skip();
                        }
                    }
                }
                break;
            // Status screen. Step 0 runs the list and tab switching; step 1 waits for the item-use
            // answer; steps 2 and up count frames with input off and leave through Back once past
            // 15.
            case 1:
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
                                        // Tab ids are offsets from list_tab_id[0][0]; the same
                                        // offset picks which of the two buttons from
                                        // unit_button_id is live, so tab 0 shows action 16 and tab
                                        // 1 action 5.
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
                        if(gMain.gcharData[entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID]].doping_check(doping_itme_type[doping_id-13])){
                            // The use button (action 45) is disabled when doping_check returns
                            // true for this unit and item type, and enabled otherwise.
                            gMain.gButton.setDisable(gMain.gButton.cursor_set_search(45, false));
                        }else{
                            gMain.gButton.setEnable(gMain.gButton.cursor_set_search(45, false));
                        }

                        //ユニットアイコンの選択
                        pm= -1;
                        // Hit test matching the grid in scene_Drwa: 60x60 cells at (698 + 62j, 125
                        // + 62i) for active ids only; tapping another unit moves the cursor to it.
                        for(i=0;i<4;i++){
                            for (j=0;j<4;j++){
                                if(pm+1>20){
                                    continue;
                                }
                                if(gMain.gcharData[pm+1].active<1){
                                    pm++;
                                    j--;
                                    continue;
                                }

                                //タッチ判定
                                if(gSys.checkTouchRect(728-30+(j*62), 140-15+(i*62), 60, 60)){
                                    if(entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID]!=(pm+1)){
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
                            // Yes: applies one use of the item type, removes one item,
                            // recalculates the unit and refreshes its menu row; when the last one
                            // is used, step 2 starts the exit countdown.
                            if(gMain.s_yse_no_List_ret==0){
                                gMain.soundIn(4);
                                //ドーピング実行
                                GMain.debug_Log("ドーピング:id"+doping_itme_type[doping_id-13]);
                                gMain.gcharData[select_unit_get()].doping_add(doping_itme_type[doping_id-13],1);
                                gMain.item_delete(doping_id,1);
                                gMain.gcharData[select_unit_get()].setCharData(gMain,false);
                                unit_status_update(select_unit_get());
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
            // Skill screen touch path with the same effects as actions 15 and 35/36: a tap on a
            // list row opens the picker, and a tap in the picker sets the skill and closes it.
            case 2://スキル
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
                        gMain.gButton.isLive_off(j);
                        gMain.gButton.isLive_off(pm);

                        //キャラ切り替えボタン削除
                        gMain.gButton.isLive_off(char_vec_id[0]);
                        gMain.gButton.isLive_off(char_vec_id[1]);

                        gMain.gButton.setLevel(1);

                        //カーソルを先頭に
                        gMain.gButton.cursor_set_search(35, true);

                    }
                }else{
                    MenuList[1].proc(gSys);
                    i= MenuList[1].checkTouchSelect(gSys);
                    if(i>=0){
                        gMain.gButton.setLevel(0);
                        gMain.char_skill_set(entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID],select_id,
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

                        MenuList[0]=null;
                        MenuList[0]=gMain.createList(20);

                        //カーソルを先頭に
                        gMain.gButton.cursor_set_search(1, true);

                    }

                }
                break;
            // Skill tree. Step 0 clears skill_line and recomputes routes; step 2 waits for the
            // reset answer, and a yes resets the tree and returns to step 0 so the routes are
            // drawn again.
            case 3://連携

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
                            gMain.gcharData[select_unit_get()].skill_tree_reset();
                            gMain.skill_tree_check(select_unit_get());
                        }else{
                            menu_proc_step=1;
                        }
                        gMain.s_yse_no_List_release();
                    }
                    break;//閉じるのを待つ
                }


                // At level 0 the view scrolls with the cursor and each cell button's x is moved by
                // the scroll offset, counting cells in the same order as button_entry so id and
                // cell stay matched.
                if(gMain.gButton.getLevel()==0){
                    //スクロールの自動処理
                    virtual_pat_skill_tree_x(gMain.gcharData[select_unit_get()].skill_tree_type);
                    gMain.drugScrollProc();

                    int id=0;			//ボタンの在庫
                    int ttport=gMain.gcharData[select_unit_get()].skill_tree_type;
                    for(i=0;i<8;i++){
                        for(j=0;j<8;j++){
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
                    // At level 1 (popup): Back closes it, the start key levels up through action
                    // 19, and a tap outside the 488x229 popup closes it and pauses input for 10
                    // frames.
                    if(gMain.PUSH_BACK()){
                        gMain.soundIn(1);
                        gMain.gButton.setLevel(0);
                    }else if(gMain.PUSH_START_ONE()){
                        gMain.soundIn(1);
                        push_run(19);
                    }else{
                        if(gSys.checkStartRect(-g.orgX, 0, 960+(g.orgX*2), 640)){
                            if(!gSys.checkStartRect(278, 191, 488, 229)){
                                menu_wait_count=10;
                                gMain.gButton.setLevel(0);
                            }
                        }
                    }
                }
                break;
            // Equip screen. With the slot list, the slot button under the cursor and the list row
            // are kept in step, and a tapped row acts as its slot action. With the candidate list,
            // the stat preview follows the row under the cursor and a tap equips it, or removes
            // the item when the row's id is negative.
            case 4://装備
                if(MenuList[0]!=null){
                    MenuList[0].proc(gSys);
                    i= MenuList[0].checkTouchSelect(gSys);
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
                    j=gMain.gcharData[entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID]].equip_set[equip_id];
                    pm=MenuList[1].getData(MenuList[1].cursor_id_ret(),0);
                    // An empty candidate list compares nothing against nothing, so the preview
                    // shows no change.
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
                            // Choosing the item already in the slot changes nothing and keeps the
                            // list open.
                            if(j==pm){
                                GMain.debug_Log("同じ装備している");
                            }else{
                                //ここはずす
                                if((MenuList[1].getData(i,0))<0){
                                    gMain.char_equip_release(entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID], equip_id);
                                }else{
                                    gMain.char_equip_set(entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID], equip_id,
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
            // Item screen: a tapped row acts as action 44, and the tabs switch the list through
            // list_tab_run.
            case 5://アイテム
                MenuList[0].proc(gSys);
                i=MenuList[0].checkTouchSelect(gSys);
                if(i>=0){
                    push_run(44);
                }

                list_tab_run(true);

                break;
            // Help browser: depth 0 main list (47), 1 sub list (48), 2 page (49). Each depth
            // creates its list on its first frame, goes one deeper on a selection, and on Back
            // releases its list and resumes the parent. The page view enables only the two page
            // arrows.
            case 6://オプション
                if(help_f==1){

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
                            MenuList[0].endProc();
                        }
                        if(gMain.PUSH_BACK()){
                            gMain.soundIn(2);
                            menu_back_flg = 1;
                        }
                        // メインから抜ける
                        if(menu_back_flg == 1){
                            // Back at depth 0 closes help through push_run(1), which sees
                            // helpSelListState 0 and performs a normal Back.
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

            // Trophy screen. While isTeikoku is false it updates the sign-in menu state and sets
            // the arrow handler of button 8 every frame.
            case 7:

                if(!gMain.isTeikoku) {


                    if (!gMain.act.mHelper.isSignedIn()) {
                        gMain.setNowSignoutMenu();
                    } else {
                        gMain.setNowSigninMenu();
                    }
                    gMain.gButton.setOnArrowListener(8, new OnArrowListener() {

                        @Override
                        public int onArrow(int next_id, int dir) {
                            // Directions 0 and 1 keep next_id; direction 3 goes to button 9 when
                            // signed in; other directions, and direction 3 when signed out, move
                            // focus to the list and return the Back button id.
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

                // Step 0: tapping a row not already shown (column 1 other than 2) opens its
                // window. Step 1 closes it on a tap outside, Back or start. Step 2 waits for the
                // reward message and then marks the row shown by setting column 1 to 2.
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

                                // trophy_type 0 opens the window at level 2, so the claim button
                                // cannot be reached; otherwise level 1 with the cursor on the
                                // claim button.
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

                // Yes/no answer. Yes with save_sys_clear 0 runs action 33, which saves or loads by
                // save_load_mode; with 1 it runs 33 and may start close_count; any other value
                // only starts close_count. No runs action 34 and turns a positive save_sys_clear
                // into 1.
                if(gMain.s_yse_no_List_ret>=0){
                    if(gMain.s_yse_no_List_ret==0){
                        //セーブ
                        if(gMain.save_sys_clear==0){
                            push_run(33);
                            // save_sys_type above 0 means another screen sent the player here; 2
                            // reports a finished save to it, and Back returns there.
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
                        if(gMain.save_sys_clear>0){
                            gMain.save_sys_clear=1;
                        }
                    }
                    gMain.s_yse_no_List_release();
                }

                // The lit tab's button id (0 or 1) becomes save_load_mode. Mode 0 disables button
                // 5 and, in save_style 1, buttons 3 and 4 as well; mode 1 enables them again.
                if(list_tab_run(false)){
                    save_load_mode=list_tab_select;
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
            // Settings. Step 1 waits for the message after a yes to the review question and then
            // opens screen 9 with menu_review_f. An open yes/no list is answered first: for the
            // quit question (isReviewDialog 0) a yes starts title_count.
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
                        break;
                    }


                    // Touch handling for sliders and switches runs before list taps, so a drag on
                    // a slider does not wait for the list.
                    option_run();

                    if(MenuList[0]!=null){
                        MenuList[0].proc(gSys);
                        //タッチリスト処理

                        j=MenuList[0].checkTouchSelect_SeOff(gSys);

                        if(j>=0){
                            GMain.debug_Log("タッチされたID:"+j);

                            if(!gMain.isTeikoku){
                                // Row j's kind is option_type[2j]: kind 4 flips the version text,
                                // 5 asks the quit question through action 40, and 6 asks the
                                // review question.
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

	private void setDefaultCursor()
	{
		LCP_ProcSaveLoad = 0;
	}

	/**
	 * Item screen links: the two tabs (ids 0 and 1) lead to Back on directions 0 and 1 and to each
	 * other on 2 and 3, start on a tab gives focus to the list, Back leads to tab 1 on 0-2 and tab
	 * 0 on 3, and the list moves its cursor on all four.
	 */
	private void setFocusTransitionInMenuItem()
	{
		final GButton gb = gMain.gButton;
		final GSelectList selectList = MenuList[0];
		final int MODORU = gb.findByAction(1);
		gb.unfocusAll();
		selectList.focus();

		gb.setOnArrowListener(0, new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
						target = MODORU;
							break;
						case 1:
						target = MODORU;
							break;
						case 2:
							target = 1;
							break;
						case 3:
							target = 1;
							break;
					default:
						break;
				}
				return target;
			}
		});

			gb.setOnStartListener(0, new OnStartListener() {
				public int onStart(int index) {
					GMain.debug_Log("focus to item list:");
					gb.enterButton(index);
					MenuList[0].focus();
					MenuList[0].suppressListener();
					gb.draw_light_off_on();
					gb.unfocusAll();
					return 0;
				}
			});


		gb.setOnArrowListener(1, new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
						target = MODORU;
							break;
						case 1:
						target = MODORU;
							break;
						case 2:
							target = 0;
							break;
						case 3:
							target = 0;
							break;
					default:
						break;
				}
				return target;
			}
		});

		gb.setOnStartListener(1, new OnStartListener() {
			public int onStart(int index) {
				GMain.debug_Log("focus to item list:");
				gb.enterButton(index);
				MenuList[0].focus();
				MenuList[0].suppressListener();
				gb.draw_light_off_on();
				gb.unfocusAll();
				return 0;
			}
		});



		gb.setOnArrowListener(MODORU, new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
						target = 1;
										break;
									case 1:
						target = 1;
										break;
									case 2:
						target = 1;
										break;
									case 3:
										target = 0;
										break;
					default:
						break;
				}
				return target;
			}
		});

		selectList.setOnArrowListener(new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
					case 1:
					case 2:
					case 3:
						selectList.cursorMove(direction);
							break;
					default:
						break;
				}
						return 0;
					}
				}
				);
	}

	/**
	 * Options screen links: the three buttons form a loop in setArrow order and all lead to Back,
	 * which leads to the first. Start on the first two also requests a rebuild. With help open,
	 * focus goes to the deepest open list, and in the page view the arrows and list 2 hand focus
	 * to each other.
	 */
	private void setFocusTransitionInMenuRoad()
	{
		final	GButton gb = gMain.gButton;
		final int firstLabelButton = gb.findByLabel(103);
		final int secondLabelButton = gb.findByLabel(95);
		final int thirdLabelButton = gb.findByLabel(91);
		final	int backButton = gb.findByAction(1);

		gb.setArrow(firstLabelButton, secondLabelButton, thirdLabelButton,
				backButton, backButton);
		gb.setArrow(secondLabelButton, thirdLabelButton, firstLabelButton,
				backButton, backButton);
		gb.setArrow(thirdLabelButton, firstLabelButton, secondLabelButton,
				backButton, backButton);
		gb.setArrow(backButton, backButton, backButton, firstLabelButton,
				firstLabelButton);

		gb.setOnStartListener(firstLabelButton, new OnStartListener() {
			public int onStart(int index) {
				gb.enterButton(index);
				gb.unfocusAll();
				reupdateFocusTransition();
				return 0;
			}		
		});

		gb.setOnStartListener(secondLabelButton, new OnStartListener() {
			public int onStart(int index) {
				gb.enterButton(index);	
				gb.unfocusAll();
				reupdateFocusTransition();
				return 0;
			}
		});
		gb.setOnStartListener(thirdLabelButton, new OnStartListener() {
			public int onStart(int index) {
				gb.enterButton(index);	
				gb.unfocusAll();
				return 0;
			}
		});

		final boolean isHelpMenuRoadMode = help_f == 1;
		if (isHelpMenuRoadMode) {
			if (MenuList[2] != null) {
				unfocusMenuSelectList(0);
				unfocusMenuSelectList(1);
				focusMenuSelectList(2);
			} else if (MenuList[1] != null) {
				unfocusMenuSelectList(0);
				focusMenuSelectList(1);
				unfocusMenuSelectList(2);
			} else if (MenuList[0] != null) {
				focusMenuSelectList(0);
				unfocusMenuSelectList(1);
				unfocusMenuSelectList(2);
			}
			if (helpSelListState == 2) {
				final int VEC_L = gb.findByAction(13);
				final int VEC_R = gb.findByAction(14);
				gb.setOnArrowListener(VEC_L, new OnArrowListener() {
					public int onArrow(int target, int direction) {
						switch (direction) {
							case 2:
								target = VEC_R;
								break;
							case 3:
								target = -1;
								focusMenuSelectList(2);
								break;
							default:
								break;
						}
						return target;
					}
				});
				gb.setOnArrowListener(VEC_R, new OnArrowListener() {
					public int onArrow(int target, int direction) {
						switch (direction) {
							case 2:
								target = -1;
								focusMenuSelectList(2);
								break;
							case 3:
								target = VEC_L;
								break;
							default:
								break;
						}
						return target;
					}
				});
				// In the page view, list directions 0 and 1 scroll by one (listMove 1 and -1), and
				// 2 and 3 hand focus to the left or right arrow.
				MenuList[2].setOnArrowListener(new OnArrowListener() {
					public int onArrow(int target, int direction) {
						switch (direction) {
							case 0:
								MenuList[2].listMove(1);
								break;
							case 1:
								MenuList[2].listMove(-1);
								break;
							case 2:
								unfocusMenuSelectList(2);
								gb.cursor_set(VEC_L);
								break;
							case 3:
								unfocusMenuSelectList(2);
								gb.cursor_set(VEC_R);
								break;
							default:
								break;
						}
							return 0;
						}
					});
			}
		} else {
			// Outside help, list 0 takes focus and scrolls on directions 0 and 1.
			focusMenuSelectList(0);
			MenuList[0].setOnArrowListener(new OnArrowListener() {
				public int onArrow(int target, int direction) {
					switch (direction) {
						case 0:
							MenuList[0].listMove(1);
							break;
						case 1:
							MenuList[0].listMove(-1);
							break;
					}
						return 0;
					}
				});
			}
		}

	/**
	 * Slot screen links: screen 9 without tabs cycles three slots with Back; screen 10 without the
	 * second tab uses four slots and Back; otherwise tabs and Back link to each other, start on a
	 * tab moves to the first slot, and the slot ring depends on how many slot actions exist.
	 */
	private void setFocusTransitionInMenuSaveLoad()
	{
		final GButton gb = gMain.gButton;
		final int labelA = gb.findByLabel(97);
		final int labelB = gb.findByLabel(93);
		final int SLOT1 = gb.findByAction(29);
		final int slot2 = gb.findByAction(30);
		final int slot3 = gb.findByAction(31);
		final int slot4 = gb.findByAction(32);
		final int backButton = gb.findByAction(1);
		if (labelA == -1 &&
				menuProc == 9) {
			gb.setArrow(SLOT1, slot2, slot3, backButton, backButton);
			gb.setArrow(slot2, slot3, SLOT1, backButton, backButton);
			gb.setArrow(slot3, SLOT1, slot2, backButton, backButton);
			gb.setArrow(backButton, backButton, backButton, SLOT1, SLOT1);
		} else if (labelB == -1 &&
				menuProc == 10) {
			gb.setArrow(SLOT1, slot2, backButton, slot4, slot4);
			gb.setArrow(slot2, slot3, SLOT1, slot4, slot4);
			gb.setArrow(slot3, backButton, slot2, slot4, slot4);
			gb.setArrow(slot4, slot4, slot4, SLOT1, SLOT1);
			gb.setArrow(backButton, SLOT1, slot3, backButton, backButton);
		} else {

			gb.setArrow(labelA, labelB, labelB, backButton, backButton);
			gb.setArrow(labelB, labelA, labelA, backButton, backButton);
			gb.setArrow(backButton, backButton, backButton, labelA, labelA);
			gb.setOnStartListener(labelA, new OnStartListener() {
				public int onStart(int index) {
					gb.cursor_set(SLOT1);
					reupdateFocusTransition();
					return 0;
				}
			});

			gb.setOnStartListener(labelB, new OnStartListener() {
				public int onStart(int index) {
					gb.cursor_set(SLOT1);
					reupdateFocusTransition();
					return 0;
				}
			});

			// セーブ・ロードスロットの数に応じて矢印を設定.
			gMain.game_Log4("SLOT2:"+ slot2);
			gMain.game_Log4("SLOT4:"+ slot4);
			// slot2 of -1 means a single slot, and slot4 of -1 means three slots without the extra
			// one.
			if (slot2 == -1) {
				gb.setArrow(SLOT1);
				gb.cursor_set(SLOT1);
			} else if (slot4 == -1) {
				gb.setArrow(SLOT1, slot2, slot3, SLOT1, SLOT1);
				gb.setArrow(slot2, slot3, SLOT1, slot2, slot2);
				gb.setArrow(slot3, SLOT1, slot2, slot3, slot3);
			} else {
				gb.setArrow(SLOT1, slot2, slot3, slot4, slot4);
				gb.setArrow(slot2, slot3, SLOT1, slot4, slot4);					
				gb.setArrow(slot3, SLOT1, slot2, slot4, slot4);		
				gb.setArrow(slot4, slot4, slot4, SLOT1, SLOT1);
			}
		}
	}

	/**
	 * Shop links depend on which step built the buttons: the five menu entries (actions 47-51) in
	 * a ring with Cancel; the goods list (style 46) with four tabs in a ring, the quantity buttons
	 * and the list; or the three booster rows in a ring with Cancel.
	 */
	private void setFocusTransitionInMenuShop()
	{
		final GButton gb = gMain.gButton;

		final int shopItem1 = gb.findByAction(47);
		final int shopItem2 = gb.findByAction(48);
		final int shopItem3 = gb.findByAction(49);
		final int shopItem4 = gb.findByAction(50);
		final int shopItem5 = gb.findByAction(51);
		final int quantityDecrease = gb.findByAction(58);
		final int PLUS = gb.findByAction(57);
		final int quantityField = gb.findByAction(56);
		
		final int cancelButton = gb.findByAction(59);
		final int booster31Button = gb.findByAction(53);
		final int booster32Button = gb.findByAction(54);
		final int booster33Button = gb.findByAction(55);

		if (shopItem1 != -1) { // ｱｲﾃﾑﾘｽﾄが無いﾊﾟﾀｰﾝ.
			
			gb.setArrow(shopItem1, shopItem2, shopItem5, cancelButton, cancelButton);
			gb.setArrow(shopItem2, shopItem3, shopItem1, cancelButton, cancelButton);
			gb.setArrow(shopItem3, shopItem4, shopItem2, cancelButton, cancelButton);
			gb.setArrow(shopItem4, shopItem5, shopItem3, cancelButton, cancelButton);
			gb.setArrow(shopItem5, shopItem1, shopItem4, cancelButton, cancelButton);
			gb.setArrow(cancelButton, cancelButton, cancelButton, 
					shopItem1, shopItem1);
			gb.cursor_set(shopItem1);
		} else if (MenuList[0] != null && MenuList[0].getStyel() ==
				46) {
			MenuList[0].focus();
			gb.unfocusAll();

			final int tab0 = list_tab_id[0][0];
			final int tab1 = list_tab_id[1][0];
			final int tab2 = list_tab_id[2][0];
			final int tab3 = list_tab_id[3][0];

			gb.setArrow(cancelButton, cancelButton, tab0, quantityField, quantityField);
			gb.setArrow(quantityField, quantityField, tab0, cancelButton, cancelButton);
			gb.setArrow(tab0, cancelButton, tab0, tab3, tab1);
			gb.setArrow(tab1, cancelButton, tab1, tab0, tab2);
			gb.setArrow(tab2, cancelButton, tab2, tab1, tab3);
			gb.setArrow(tab3, cancelButton, tab3, tab2, tab0);

			OnStartListener o = new OnStartListener() {
				public int onStart(int index) {
					focusMenuSelectList(0);
					gb.unfocusAll();
					return 0;
				}
			};
			gb.setOnStartListener(tab0, o);
			gb.setOnStartListener(tab1, o);
			gb.setOnStartListener(tab2, o);
			gb.setOnStartListener(tab3, o);
			
			// Start in the goods list moves focus to the plus button (action 57).
			MenuList[0].setOnStartListener(new OnStartListener(){
				public int onStart(int index) {					
					unfocusMenuSelectList(0);
					gb.cursor_set(PLUS);
					return 0;
				}
			});
			
			gb.setArrow(quantityDecrease, quantityField, quantityField, PLUS, PLUS);
			gb.setArrow(PLUS, quantityField, quantityField, quantityDecrease, quantityDecrease);
			
		}
		if (booster31Button != -1) { // ﾌﾞｰｽﾀｰｱｲﾃﾑが存在するﾊﾟﾀｰﾝ.
			gb.cursor_set(booster31Button);
			gb.setArrow(booster31Button, booster32Button, booster33Button, cancelButton, cancelButton);
			gb.setArrow(booster32Button, booster33Button, booster31Button, cancelButton, cancelButton);
			gb.setArrow(booster33Button, booster31Button, booster32Button, cancelButton, cancelButton);
			gb.setArrow(cancelButton, cancelButton, cancelButton,
					booster31Button, booster31Button);
			// Start on a booster row toggles it, but only for a booster whose save flag is above
			// 0.
			gb.setOnStartListener(booster31Button, new OnStartListener(){
				public int onStart(int index) {
					GMain.debug_Log("boothter onStart:" + index);
					if (gMain.sysSaveData[GMainHeader.SSDATA_BOOTH_EXP] > 0) {
						toggleBoosterItem(31);
					}
					return 0;
				}
			});
			gb.setOnStartListener(booster32Button, new OnStartListener(){
				public int onStart(int index) {
					GMain.debug_Log("boothter onStart:" + index);
					if (gMain.sysSaveData[GMainHeader.SSDATA_BOOTH_MONEY] > 0) {
						toggleBoosterItem(32);
					}
					return 0;
				}
			});
			gb.setOnStartListener(booster33Button, new OnStartListener(){
				public int onStart(int index) {
					GMain.debug_Log("boothter onStart:" + index);
					if (gMain.sysSaveData[GMainHeader.SSDATA_BOOTH_ITEM] > 0) {
						toggleBoosterItem(33);
					}					
					return 0;
				}
			});
		}
	}

	/**
	 * Skill screen and tree links: the skill range and the unit-icon range each form a left/right
	 * chain that wraps at its ends, reset and Back sit between them, and up/down cross between
	 * ranges. The ranges come from the findByActionTo and rfindByActionTo lookups.
	 */
	private void setFocusTransitionInMenuSkillGet()
	{
		final GButton gb = gMain.gButton;
		final int resetButton = gb.findByAction(46);
		final int backButton = gb.findByAction(1);
		final int extraButton = gb.findByAction(19);
		GMain.debug_Log("RESET,MODORU = " + resetButton + ", "+ backButton);

		// キャラ選択キャラ範囲.
		final int findByActionToSelectChar =
				gb.findByActionToSelectChar();
		final int rfindByActionToSelectChar =
				gb.rfindByActionToSelectChar();
		GMain.debug_Log("FIRST_CHAR,LAST = " + findByActionToSelectChar +
				", "+ rfindByActionToSelectChar);
		// スキルリスト範囲.
		final int findByActionToGetSkill =
				gb.findByActionToGetSkill();
		final int rfindByActionToGetSkill =
				gb.rfindByActionToGetSkill();
		GMain.debug_Log("FIRST_SKILL,LAST = " +
					findByActionToGetSkill + ", " + rfindByActionToGetSkill);

// スキルリスト部分で構成.
		if (findByActionToGetSkill != -1){
			for (int i = findByActionToGetSkill ; i <= rfindByActionToGetSkill ;
						i++) {
				gb.setArrow(i, // current
						findByActionToSelectChar, // up
						findByActionToSelectChar, // down
						i - 1, // left
						i + 1); // right
				if (i == findByActionToGetSkill) { // 左端には右端をセット.
					gb.setArrowLeft(i, rfindByActionToGetSkill);
				}
				if (i == rfindByActionToGetSkill) { // 右端には左端をセット.
					gb.setArrowRight(i, findByActionToGetSkill);
				}
			}
		}

// ボタン部分で構成.
		gb.setArrow(resetButton, // current
				findByActionToGetSkill, // up
				findByActionToGetSkill, // down
				rfindByActionToSelectChar, // left
				backButton); // right
		gb.setArrow(backButton, // current
				findByActionToGetSkill, // up
				findByActionToGetSkill, // down
				resetButton, // left
				findByActionToSelectChar); // right

// キャラ選択部分で構成.
		for (int i = findByActionToSelectChar ; i <= rfindByActionToSelectChar ;
				i++) {
			gb.setArrow(i, // current
					findByActionToGetSkill, // up
					findByActionToGetSkill, // down
					i - 1, // left
					i + 1); // right
			if (i == findByActionToSelectChar) { // 左端の左には戻るボタンをセット.
				gb.setArrowLeft(i, backButton);
			}
			if (i == rfindByActionToSelectChar) { // 右端の右にはリセットボタンをセット.
				gb.setArrowRight(i, resetButton);
			}
			gb.setOnStartListener(i, new OnStartListener() {
				public int onStart(int index) {
					gb.enterButton(index);
					return 0;
				}
					});
		}
		gb.setOnStartListener(extraButton, new OnStartListener() {
			public int onStart(int index) {
				return 0;
			}
		});
	}

/**
 * Status links in three layouts: with action 16 or 5 present, arrows, tabs, toggle and Back form a
 * grid and that button's listener goes to the lit tab; for team-0 non-guests without them, the
 * same grid without it; otherwise focus starts in the list and the arrows and the list hand focus
 * to each other.
 */
private void setFocusTransitionInMenuStatus()
{
	GButton   gb = gMain.gButton;
	
	int   SKILL_TAB   = list_tab_id[0][0];
	int   EQUIP_TAB   = list_tab_id[1][0];



	GMain.debug_Log("SKILL_TAB, EQUIP_TAB: "+ SKILL_TAB + ", " + EQUIP_TAB );

	int  GETSKILL = gb.findByAction( 16 );
	int  CHANGEEQUIP = gb.findByAction( 5 );

	int  arrow_on   = -1;

	// arrow_on prefers the action 16 button and falls back to action 5.
	if ( GETSKILL != -1 ) {
		arrow_on   = GETSKILL;
	} else
	if ( CHANGEEQUIP != -1 ) {
		arrow_on   = CHANGEEQUIP;
	}

	GMain.debug_Log("GETSKILL, CHANGEEQUIP: "+ GETSKILL + ", " + CHANGEEQUIP );

	final int CHANGE = gb.findByAction( 43 );
	final int VEC_L = gb.findByAction( 13 );
	final int VEC_R = gb.findByAction( 14 );

	final int MODORU = gb.findByAction( 1 );



	final GSelectList    current_list
		= MenuList[0];

	if ( arrow_on != -1 ) {

		gb.setArrow(VEC_L ,   CHANGE  , VEC_L   , VEC_R   ,SKILL_TAB);
		gb.setArrow(VEC_R ,   MODORU  , VEC_R   ,EQUIP_TAB,VEC_L);
		gb.setArrow(EQUIP_TAB,arrow_on,EQUIP_TAB,SKILL_TAB,VEC_R);
		gb.setArrow(SKILL_TAB,arrow_on,SKILL_TAB,VEC_L   ,EQUIP_TAB);
		gb.setArrow( CHANGE   ,CHANGE ,VEC_L    ,MODORU  ,arrow_on);
		gb.setArrow( MODORU   ,MODORU ,VEC_R    ,arrow_on,CHANGE);

		gb.setOnArrowListener(arrow_on,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  target = id;

				switch ( key ) {
				case 1:
					if ( gb.isLighting(SKILL_TAB) ) {
						target   = SKILL_TAB;
					} else {
						target   = EQUIP_TAB;
					}
				break;
				case 2:
					target   = CHANGE;
				break;
				case 3:
					target   = MODORU;
				break;
				default:
				}
				return target;
			}
		});

	} else
	if ( sort_team == 0
	 &&  entry_unit_id [char_sort[cursor_unit]][MENU_UNIT_GUEST] == 0 ) {

		gb.setArrow(VEC_L ,   CHANGE  , VEC_L   , VEC_R   ,SKILL_TAB);
		gb.setArrow(VEC_R ,   MODORU  , VEC_R   ,EQUIP_TAB,VEC_L);
		gb.setArrow(EQUIP_TAB,MODORU  ,EQUIP_TAB,SKILL_TAB,VEC_R);
		gb.setArrow(SKILL_TAB,MODORU  ,SKILL_TAB,VEC_L    ,EQUIP_TAB );
		gb.setArrow( CHANGE   ,CHANGE ,VEC_L    ,MODORU   ,CHANGE );
		gb.setArrow( MODORU   ,MODORU ,VEC_R    ,MODORU   ,CHANGE );
	} else {


		gb.unfocusAll();
		current_list.focus();

		gb.setArrow( CHANGE   ,CHANGE ,VEC_L   ,CHANGE   ,MODORU);
		gb.setArrow( MODORU   ,MODORU ,VEC_R   ,CHANGE   ,MODORU);

		gb.setOnArrowListener(VEC_L,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  	target = id;

				switch ( key ) {
				case 0:
					target   = CHANGE;
				break;
				case 1:
				break;
				case 2:
					target   = VEC_R;
				break;
				default:
					// フォーカス→リスト
					GMain.debug_Log("focus to list");
					current_list.focus();
					current_list.suppressListener();
					gb.draw_light_off_on();
					target   = -1;
				break;
				}
				return target;
			}
		});

		gb.setOnArrowListener(VEC_R,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  	target = id;

				switch ( key ) {
				case 0:
					target   = MODORU;
				break;
				case 1:
				break;
				case 3:
					target   = VEC_L;
				break;
				default:
					GMain.debug_Log("focus to list");
					current_list.focus();
					current_list.suppressListener();
					gb.draw_light_off_on();
					target   = -1;
				break;
				}
				return target;
			}
		});

		current_list.setOnArrowListener(new OnArrowListener(){
			public int     onArrow(int id,int key){

				int result = 0;
				switch ( key ) {
				case 0:
				case 1:
					GMain.debug_Log("cursor move:" + key);
					current_list.cursorMove( key );
				break;
				case 2:
				case 3:
					GMain.debug_Log("focus to button");
					current_list.unfocus();
					if ( key == 2 ) {
						gb.cursor_set(VEC_L);
					} else {
						gb.cursor_set(VEC_R);
					}
					gb.draw_light_off_off();
					gb.suppressListener();
				break;
				default:
				}
				return result;
			}
		});

	}

	// Start on either tab always gives focus to the list.
	gb.setOnStartListener(EQUIP_TAB,new OnStartListener(){
		public int   onStart(int id){
			gb.unfocusAll();
			MenuList[0].focus();
			return 0;
		}
	});

	gb.setOnStartListener(SKILL_TAB,new OnStartListener(){
		public int   onStart(int id){
			gb.unfocusAll();
			MenuList[0].focus();
			return 0;
		}
	});


}

/**
 * Top screen links. With action 37 (battle layout) the exit button and team tabs form a row and
 * the unit slots a chain bordered by the page arrows above the command rows; with action 16
 * (normal layout) the same slot chain sits above a three-row command grid ending at the action-12
 * button and Back.
 */
private void setFocusTransitionInMenuTop()
{
	GButton   gb = gMain.gButton;
	gb.draw_light_off_off();

	// トップメニューの遷移先
	final int   GAME_EXIT         = gb.findByAction( 2 );
	final int   GAME_EXIT_NOGAME  = gb.findByLabelText( Strings.get(73) );
	final int   GAME_EXIT_YESGAME = gb.findByLabelText( Strings.get(74) );
	final int   FIRST_CHAR        = gb.findByAction( 3 );
	final int   LAST_CHAR         = gb.rfindByAction( 3 );

	gMain.game_Log4("FIRST_CHAR,LAST_CHAR:" + FIRST_CHAR + ", " + LAST_CHAR );

	final int   VEC_L             = gb.findByAction( 13 );
	final int   VEC_R             = gb.findByAction( 14 );

	GMain.debug_Log("VEC_LR:" + VEC_L + ", " + VEC_R );
	final int   CHANGE_MEMBERS    = gb.findByAction( 37 );
	final int   POSITION_SETTING  = gb.findByAction( 9 );
	final int   MODE_SELECTION    = gb.findByAction( 38 );
	final int   TEAM_STATUS       = gb.findByAction( 7 );
	final int   OPTION            = gb.findByAction( 11 );
	final int   GET_SKILL         = gb.findByAction( 16 );
	final int   ITEM_LIST         = gb.findByAction( 5 );
	final int   QUEST_FAVOR_RATE  = gb.findByAction( 6 );
	final int   TROPHY            = gb.findByAction( 10 );
	// 戻るボタンの横に並ぶボタン
	final int   MODORU_NEIGHBOR   = gb.findByAction( 12 );
	final int   MODORU            = gb.findByAction( 1 );


	if ( CHANGE_MEMBERS != -1 ) {
		gb.setArrow( GAME_EXIT, FIRST_CHAR, GAME_EXIT, GAME_EXIT_YESGAME, GAME_EXIT_NOGAME );
		gb.setArrow( GAME_EXIT_NOGAME, FIRST_CHAR, GAME_EXIT_NOGAME, GAME_EXIT, GAME_EXIT_YESGAME );
		gb.setArrow( GAME_EXIT_YESGAME, FIRST_CHAR, GAME_EXIT_YESGAME, GAME_EXIT_NOGAME, GAME_EXIT );

		// Each slot links to its neighbours; the ends of the chain go to an arrow when one exists,
		// else to the other end.
		for ( int btn=FIRST_CHAR;btn<=LAST_CHAR;btn++ ) {

			gb.setArrow( btn,CHANGE_MEMBERS,GAME_EXIT,btn-1,btn+1);

			if ( btn == FIRST_CHAR ) {
				if ( VEC_L != -1 ) {
					gb.setArrowLeft( btn, VEC_L );
				} else if ( VEC_R != -1 ) {
					gb.setArrowLeft( btn, VEC_R );
				} else {
					gb.setArrowLeft( btn, LAST_CHAR );
				}
			}

			if ( btn == LAST_CHAR  ) {
				if ( VEC_R != -1 ) {
					gb.setArrowRight( btn, VEC_R );
				} else if ( VEC_L != -1 ) {
					gb.setArrowRight( btn, VEC_L );
				} else {
					gb.setArrowRight( btn, FIRST_CHAR );
				}
			}
		}
		if ( VEC_L != -1 ) {
			gb.setArrow( VEC_L,CHANGE_MEMBERS,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_R != -1 ) {
				gb.setArrowLeft( VEC_L, VEC_R );
			}
			gb.setOnStartListener(VEC_L,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}
		if ( VEC_R != -1 ) {
			gb.setArrow( VEC_R,CHANGE_MEMBERS,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_L != -1 ) {
				gb.setArrowRight( VEC_R, VEC_L );
			}
			gb.setOnStartListener(VEC_R,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}

		// Without the action 38 button, the first two commands link only to each other.
		if ( MODE_SELECTION == -1) {
			gb.setArrow(CHANGE_MEMBERS, TEAM_STATUS, FIRST_CHAR,      POSITION_SETTING, POSITION_SETTING);
			gb.setArrow(POSITION_SETTING, OPTION,    FIRST_CHAR,      CHANGE_MEMBERS,   CHANGE_MEMBERS);
		} else {
			gb.setArrow(CHANGE_MEMBERS, TEAM_STATUS, FIRST_CHAR,      MODE_SELECTION,   POSITION_SETTING);
			gb.setArrow(POSITION_SETTING, OPTION,    FIRST_CHAR,      CHANGE_MEMBERS,   MODE_SELECTION);
			gb.setArrow(MODE_SELECTION,   OPTION,    FIRST_CHAR,      POSITION_SETTING, CHANGE_MEMBERS);
		}

		gb.setArrow(TEAM_STATUS ,MODORU,CHANGE_MEMBERS  ,OPTION      ,OPTION);
		gb.setArrow(      OPTION,MODORU,POSITION_SETTING,TEAM_STATUS ,TEAM_STATUS);
		gb.setArrow(      MODORU,MODORU,OPTION          ,MODORU      ,MODORU);
	} else
	if ( GET_SKILL != -1 ) {

		gb.setArrow( GAME_EXIT,FIRST_CHAR,GAME_EXIT,GAME_EXIT,GAME_EXIT);

		for ( int btn=FIRST_CHAR;btn<=LAST_CHAR;btn++ ) {

			gb.setArrow( btn,GET_SKILL,GAME_EXIT,btn-1,btn+1);


			if ( btn == FIRST_CHAR ) {
				if ( VEC_L != -1 ) {
					gb.setArrowLeft( btn, VEC_L );
				} else if ( VEC_R != -1 ) {
					gb.setArrowLeft( btn, VEC_R );
				} else {
					gb.setArrowLeft( btn, LAST_CHAR );
				}

			}

			if ( btn == LAST_CHAR  ) {
				if ( VEC_R != -1 ) {
					gb.setArrowRight( btn, VEC_R );
				} else if ( VEC_L != -1 ) {
					gb.setArrowRight( btn, VEC_L );
				} else {
					gb.setArrowRight( btn, FIRST_CHAR );
				}
			}
		}
		if ( VEC_L != -1 ) {
			gb.setArrow( VEC_L,GET_SKILL,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_R != -1 ) {
				gb.setArrowLeft( VEC_L, VEC_R );
			}
			gb.setOnStartListener(VEC_L,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}
		if ( VEC_R != -1 ) {
			gb.setArrow( VEC_R,GET_SKILL,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_L != -1 ) {
				gb.setArrowRight( VEC_R, VEC_L );
			}
			gb.setOnStartListener(VEC_R,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}

		gb.setArrow(GET_SKILL       ,POSITION_SETTING,FIRST_CHAR      ,TEAM_STATUS     ,ITEM_LIST );
		gb.setArrow(ITEM_LIST       ,TROPHY          ,FIRST_CHAR      ,GET_SKILL       ,QUEST_FAVOR_RATE );
		gb.setArrow(QUEST_FAVOR_RATE,OPTION          ,FIRST_CHAR      ,ITEM_LIST       ,TEAM_STATUS );
		gb.setArrow(TEAM_STATUS     ,OPTION          ,FIRST_CHAR      ,QUEST_FAVOR_RATE,GET_SKILL );
		gb.setArrow(POSITION_SETTING,MODORU          ,GET_SKILL       ,OPTION          ,TROPHY );
		gb.setArrow(TROPHY          ,MODORU          ,ITEM_LIST       ,POSITION_SETTING,OPTION );
		gb.setArrow(OPTION          ,MODORU          ,QUEST_FAVOR_RATE,TROPHY          ,POSITION_SETTING );
		gb.setArrow(MODORU_NEIGHBOR ,MODORU_NEIGHBOR ,OPTION          ,MODORU          ,MODORU );
		gb.setArrow(MODORU          ,MODORU          ,OPTION          ,MODORU_NEIGHBOR ,MODORU_NEIGHBOR );
	}


	// After a page arrow was used, if that arrow no longer exists the cursor goes to the first or
	// last slot instead of staying on a missing id.
	if ( lastButtonActionId == 13 ) {

		GMain.debug_Log("last action is MENU_BUTTON_VEC_L");
		if ( VEC_L == -1 ) {
			gb.cursor_set( FIRST_CHAR );
		}
	} else
	if ( lastButtonActionId == 14 ) {

		GMain.debug_Log("last action is MENU_BUTTON_VEC_R");
		if ( VEC_R == -1 ) {
			gb.cursor_set( LAST_CHAR );
		}
	}
}

/**
 * Settings links: focus starts in the list. Rows 0-2 change their value by -2 or +2 on directions
 * 2 and 3; other rows hand focus to Back. Back and the language button link to each other on 0 and
 * 1 and return to the list otherwise; start on a row toggles on/off options.
 */
private void setFocusTransitionInOption()
{
	final GButton gb = gMain.gButton;
	final GSelectList    current_list
		= MenuList[0];

	final int MODORU = gb.findByAction( 1 );
	final int LANGUAGE        = gb.findByAction( 60 );

	gb.unfocusAll();
	current_list.focus();

	gb.setOnArrowListener(MODORU,new OnArrowListener(){
		public int     onArrow(int id,int key){
			int  	target = id;

			switch ( key ) {
			case 0:
			case 1:
				if ( LANGUAGE >= 0 ) {
					target   = LANGUAGE;
				}
			break;
			default:
				GMain.debug_Log("focus to list");
				// フォーカス→リスト
				current_list.focus();
				current_list.suppressListener();
				gb.draw_light_off_on();
				target   = -1;
			break;
			}
			return target;
		}
	});
	if ( LANGUAGE >= 0 ) {
		gb.setOnArrowListener(LANGUAGE,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  	target = id;

				switch ( key ) {
				case 0:
				case 1:
					target   = MODORU;
				break;
				default:
					GMain.debug_Log("focus to list");
					// フォーカス→リスト
					current_list.focus();
					current_list.suppressListener();
					gb.draw_light_off_on();
					target   = -1;
				break;
				}
				return target;
			}
		});
	}

	// For a slider at 50, direction 2 gives 48; addOptionItem clamps the result to 0-100.
	current_list.setOnArrowListener(new OnArrowListener(){
		public int     onArrow(int id,int key){

			GMain.debug_Log("list:" + id + " onArrow:" + key);
			int ret = 0;
			switch ( key ) {
			case 0:
			case 1:
				GMain.debug_Log("list move to:" + key);
				current_list.cursorMove( key );
			break;
			case 2:
			case 3:
				if ( id >= 0 && id <= 2 ) {
					if ( key == 2 ) {
						addOptionItem( id, -2 );
					} else {
						addOptionItem( id,  2 );
					}
				} else {
					GMain.debug_Log("forcus to button:" + key);
					current_list.unfocus();
					gb.cursor_set(MODORU);
					gb.draw_light_off_off();
					gb.suppressListener();
				}
			break;
			default:
			}
			return ret;
		}
	});

	current_list.setOnStartListener(new OnStartListener(){
		public int   onStart(int id){
			GMain.debug_Log("option onStart:" + id);
			toggleOptionItem( id );
			return id;
		}
	});

}

/**
 * Trophy links: focus starts in the list; directions 0 and 1 move its cursor, 2 goes to button 8
 * when it is live, and 3 (or 2 without button 8) goes to Back.
 */
private void setFocusTransitionInTrophy()
{
	final GButton   gb = gMain.gButton;
	final GSelectList    current_list = MenuList[0];


	final int   MODORU            = gb.findByAction( 1 );

	gb.unfocusAll();
	current_list.focus();
	gb.setOnArrowListener(MODORU,new OnArrowListener(){
		public int     onArrow(int id,int key){
			int  	target = id;

			switch ( key ) {
			case 0:
			case 1:
				target   = id;
				GMain.debug_Log("move to:" + id);
			break;
			default:
				GMain.debug_Log("focus to list");
				// フォーカス→リスト
				current_list.focus();
				current_list.suppressListener();
				gb.draw_light_off_on();
				target   = -1;
			break;
			}
			return target;
		}
	});

	current_list.setOnArrowListener(new OnArrowListener(){
		public int     onArrow(int id,int key){
			int result = 0;
			switch ( key ) {
			case 0:
			case 1:
				GMain.debug_Log("cursor move:" + key);
				current_list.cursorMove( key );
			break;
			case 2:
			case 3:
				GMain.debug_Log("focus to button");
				current_list.unfocus();
				if ( gb.isLive[8] && key != 3 ) {
					gb.cursor_set(8);
				} else {
					gb.cursor_set(MODORU);
				}
				gb.draw_light_off_off();
				gb.suppressListener();
			break;
			default:
			}
			return result;
		}
	});
}

/**
 * Equip links. Without a candidate list, the cursor goes to the slot button matching the list row,
 * the slots link in a ring to the toggle and Back, and those two return to the current slot and
 * press it through makePseudoTouch. With a candidate list open, only that list takes the arrows.
 */
private void setFocusTransitionInWeapon()
{
	final GButton   gb = gMain.gButton;

	GMain.debug_Log("transition settings: MENUPROC_WEAPON");

	final GSelectList    bodyPartsList = MenuList[0];
	final GSelectList    list1 = MenuList[1];

	final int   BODYPARTS_1 = gb.findByAction( 20 );
	final int   BODYPARTS_2 = gb.findByAction( 21 );
	final int   BODYPARTS_3 = gb.findByAction( 22 );
	final int   BODYPARTS_4 = gb.findByAction( 23 );
	final int   BODYPARTS_5 = gb.findByAction( 24 );
	final int   BODYPARTS_6 = gb.findByAction( 25 );

	final int   VEC_L = gb.findByAction( 13 );
	final int   VEC_R = gb.findByAction( 14 );
	final int   CHANGE = gb.findByAction( 43 );
	final int   MODORU             = gb.findByAction( 1 );

	if ( list1 == null ) {

		bodyPartsList.unfocus();
		gb.cursor_set(
			convertCursorWeaponListToWeaponButton(bodyPartsList.cursor_id_ret())
		);
		gb.doTouchOnArrowKey(BODYPARTS_1,BODYPARTS_2,BODYPARTS_6,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_2,BODYPARTS_3,BODYPARTS_1,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_3,BODYPARTS_4,BODYPARTS_2,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_4,BODYPARTS_5,BODYPARTS_3,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_5,BODYPARTS_6,BODYPARTS_4,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_6,BODYPARTS_1,BODYPARTS_5,CHANGE ,MODORU);

		gb.setOnArrowListener(CHANGE,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  target = id;
				switch ( key ) {
					case 2: target   = VEC_L;  break;
					case 3:
					{
						int cursorInList = bodyPartsList.cursor_id_ret();
						GMain.debug_Log("cursorInList:" + cursorInList );
						target   = convertCursorWeaponListToWeaponButton(cursorInList);
					}
					break;
				}
				gb.makePseudoTouch(target );
				return target;
			}
		});

		gb.setOnArrowListener(MODORU,new OnArrowListener(){
			public int     onArrow(int id,int key){

				int  target = id;

				switch ( key ) {
					case 3: target   = VEC_R;  break;
					case 2:
					{
						int cursorInList = bodyPartsList.cursor_id_ret();
						GMain.debug_Log("cursorInList:" + cursorInList );
						target   = convertCursorWeaponListToWeaponButton(cursorInList);
					}
					break;

				}

				gb.makePseudoTouch(target );

				return target;
			}
		});
		gb.doTouchOnArrowKey(VEC_R,VEC_R,VEC_R,MODORU,VEC_L);
		gb.doTouchOnArrowKey(VEC_L,VEC_L,VEC_L,VEC_R,CHANGE);

	} else {

		list1.cursor_list_revise();

		GMain.debug_Log("reupdate weapons menu transition");

		list1.setOnArrowListener(new OnArrowListener(){
			public int     onArrow(int id,int key){
				GMain.debug_Log("weapons onarrow:" + id + ", " + key);
				MenuList[1].cursorMove( key );
				return 0;
			}
		});

		gb.unfocusAll();
		if ( bodyPartsList != null ) {
			bodyPartsList.unfocus();
		}
		list1.focus();

	}

}

	/**
	 * Dispatches by screen number; screens 2 and 3 share one link builder, and unknown numbers are
	 * only logged.
	 */
	private void setFocusTransitionToWidgets(int action_id) {
		GMain.debug_Log("!setFocusTransitionToWidgets:"+action_id);
		switch (action_id) {
		case 0:
			setFocusTransitionInMenuTop();
			break;
		case 1:
			setFocusTransitionInMenuStatus();
			break;
		case 2:
		case 3:
			setFocusTransitionInMenuSkillGet();
			break;
		case 4:
			setFocusTransitionInWeapon();
			break;
		case 5:
			setFocusTransitionInMenuItem();
			break;
		case 6:
			setFocusTransitionInMenuRoad();
			break;
		case 7:
			setFocusTransitionInTrophy();
			break;
		case 8:
		case 9:
		case 10:
			setFocusTransitionInMenuSaveLoad();
			break;
		case 11:
			setFocusTransitionInOption();
			break;
		case 12:
			setFocusTransitionInMenuShop();
			break;
		default:
			GMain.debug_Log("unknown menu proc:" + action_id);
			break;
		}
	}

	private void setNextFocusByAction(int action_id) {
		actionIdForNextFocus = action_id;
	}

	/**
	 * Adds Back (action 1, label string 190) at the next id and returns the following id; on
	 * screens 2 and 3 it is also marked with view_front_on.
	 */
	private int soft_key_enter(int mode, int entry) {
		
		
		
		
		
		gMain.gButton.setButton(entry++, 223, 224, -1,
				Strings.get(190), 837,573, -1, -1, 1, 0);

		if( mode == 2 || mode == 3 ) {
			
			gMain.gButton.view_front_on( entry - 1 );
		}
		
		return entry;
	}

	/**
	 * Adds one of the goods under the cursor when the points left after the recorded spending
	 * (sysSaveData[1]) and the cart still cover its price, and when cart count plus owned stays
	 * below the limit in column 8. Example: 100 points, 20 spent, cart 30, price 40 leaves 10, so
	 * it is allowed.
	 */
	private void shop_item_add(boolean sePlay) {
		
		int goodsIndex = MenuList[0].getData(MenuList[0].cursor_id_ret(), 3);

		int itemId = MenuList[0].getData(MenuList[0].cursor_id_ret(), 5);
		
		// only when the remaining points still cover this goods' price
		if (gMain.act.mBilling.getPoint() - gMain.sysSaveData[1] - kakin_point
				- kakinData.shopGoodsData[goodsIndex][1] >= 0)
		{
			if( kakinItemCount[goodsIndex] + gMain.pHaveItem[itemId] < kakinData.shopGoodsData[goodsIndex][8] ) { 
				
				kakinItemCount[goodsIndex]++;
				if (sePlay)
					gMain.soundIn(0);
			}
			
			// The total is rebuilt from every cart entry, so it cannot drift from the counts.
			kakin_point = 0;
			
			for (int i = 0; i < 60; i++) {
				if (kakinItemCount[i] > 0)
					kakin_point += kakinData.shopGoodsData[i][1] * kakinItemCount[i];
			}
		}
	}

	/**
	 * Removes one of the goods under the cursor, never below 0; the sound plays only when a unit
	 * was actually removed, then the total is rebuilt.
	 */
	private void shop_item_down(boolean seplay) {
		
		int goodsIndex = MenuList[0].getData(MenuList[0].cursor_id_ret(), 3);

		kakinItemCount[goodsIndex]--;
		if (kakinItemCount[goodsIndex] < 0) {
			kakinItemCount[goodsIndex] = 0;
		} else {
			if (seplay)
				gMain.soundIn(0);
		}
		
		kakin_point = 0;
		
		for (int i = 0; i < 60; i++) {
			if (kakinItemCount[i] > 0)
				kakin_point += kakinData.shopGoodsData[i][1] * kakinItemCount[i];
		}
		
	}

	/**
	 * Marks the route between two tree skills in skill_line with value p. It finds the cells
	 * holding start and end, then steps cell by cell from the start, marking each step through
	 * tree_root_set, until it stands on the end or reaches index 0 on both axes. Returns early
	 * when either skill is missing.
	 */
	private void skill_line_root(int start, int end, int p) {
		int sx = -1, sy = -1;
		int ex = -1, ey = -1;
		int mx = 0;

		int mode = 0;
		int tree = gMain.gcharData[select_unit_get()].skill_tree_type;

		for (int a = 0; a < 8; a++) {
			for (int b = 0; b < 5; b++) {
				if (gMain.skill_tree[tree][a][b][0] == start) {
					sy = a;
					sx = b;
				}
				if (gMain.skill_tree[tree][a][b][0] == end) {
					ey = a;
					ex = b;
				}
			}
		}

		if (sy == -1 || ey == -1)
			return;

		mx = sx;

		root_straight_f = 0;
		if (sy == ey)
			root_straight_f = 1;
		// mode 1 forces one first-index step at the start: when the start is past index 0 on
		// second index 1 or 3, or when the end is one step lower at first index 0 on a different
		// second index.
		if (sy > 0 && (mx == 1 || mx == 3))
			mode = 1;
		if ((sy - 1 == ey) && ey == 0 && sx != ex)
			mode = 1;

		// walk from the start cell towards the end skill, marking the route
		while (true) {

			if (gMain.skill_tree[tree][sy][mx][0] == end)
				break;

			if (sy <= 0 && mx <= 0)
				break;

			if (mode == 1) {
				sy--;
				tree_root_set(0, sy, mx, p, false);
				mode = 0;
			}

			// Each pass first tries to lower the first index through an empty cell (value below
			// 0), otherwise to move the second index down or up through an empty cell.
			if (((sy - 1) >= 0) && (ey != sy) && (gMain.skill_tree[tree][sy - 1][mx][0] < 0)
					&& mx != 1 && mx != 3) {
				sy--;
				tree_root_set(0, sy, mx, p, false);
			} else if (mx - 1 >= 0 && ex != mx && (gMain.skill_tree[tree][sy][mx - 1][0] < 0) && sx >= ex)

			{
				if (sx >= ex) {
					mx--;
					tree_root_set(1, sy, mx, p, false);
				}
			} else if (mx + 1 >= 0 && ex != mx && (gMain.skill_tree[tree][sy][mx + 1][0] < 0))

			{
				mx++;
				tree_root_set(2, sy, mx, p, false);
			}

			// When the end skill is one step away in any of those directions, the step onto it is
			// marked with adv_check true.
			if (((sy - 1) >= 0) && (gMain.skill_tree[tree][sy - 1][mx][0] == end)) {
				sy--;
				tree_root_set(0, sy, mx, p, true);
			} else if (mx - 1 >= 0 && (gMain.skill_tree[tree][sy][mx - 1][0] == end))

			{
				if (sx >= ex) {
					mx--;
					tree_root_set(1, sy, mx, p, true);
				}
			} else if (mx + 1 >= 0 && (gMain.skill_tree[tree][sy][mx + 1][0] == end))

			{
				mx++;
				tree_root_set(2, sy, mx, p, true);
			}
			GMain.debug_Log("開始位置スキル:" + start);
			GMain.debug_Log("終了位置スキル:" + end);
		}
	}

	/**
	 * A mark of 2 is never overwritten, so routes from entered skills win over value-1 routes
	 * marked later.
	 */
	private void skill_line_set_check(int x, int y, int d, int val) {
		
		if (skill_line[x][y][d] != 2) {
			skill_line[x][y][d] = val;
		}
	}

	/**
	 * For every tree cell holding a skill with links, follows the link list at positions 1, 3, 5
	 * and so on until a negative value, and marks a route to each linked skill: value 2 when the
	 * unit has entered the start skill, else 1.
	 */
	private void skill_root_run() {
		int tree = gMain.gcharData[select_unit_get()].skill_tree_type;

		int sx = 0, ex = 0;
		int n = gMain.gcharData[select_unit_get()].skill_tree_num;

		for (int a = 0; a < 8; a++) {
			for (int b = 0; b < 8; b++) {
				if (gMain.skill_tree[tree][a][b][0] < 0 || gMain.skill_tree[tree][a][b][1] < 0)
					continue;

				sx = gMain.skill_tree[tree][a][b][0];
				for (int i = 0; gMain.skill_tree[tree][a][b][i + 1] >= 0; i += 2) {
					ex = gMain.skill_tree[tree][a][b][i + 1];

					for (int y = 0; y < n; y++) {
						if (gMain.gcharData[select_unit_get()].skill_tree_id[y] == sx) {
							if (gMain.gcharData[select_unit_get()].skill_tree_entry[y] == 0) {
								
								skill_line_root(sx, ex, 1);
							} else {
								
								skill_line_root(sx, ex, 2);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Two passes so entered routes (value 2) are drawn over the others: pass 0 draws value-1
	 * segments at half brightness, pass 1 draws value-2 segments with the end marker scaled by 1 +
	 * 0.1 yure_num(). A segment starts at x = 90 bx + 108, shifted by how far button 0 has moved
	 * from 70, and y = 85 by + 141.
	 */
	private void skill_tree_root_draw() {
		int y, x, bx, by;
		float n = 1.0f + gMain.yure_num() * 0.1f;
		
		
		for (int a = 0; a < 2; a++) {
			for (bx = 0; bx < 16; bx++) {
				for (by = 0; by < 5; by++) {
					y = by * 85 + 90 + 51;
					x = bx * 90 + 70 + 38 + (gMain.gButton.x[0] - 70);

					if (a == 0) {
						g.colorFilter(0.5f, 0.5f, 0.5f);
						if (skill_line[bx][by][0] == 1) 
						{
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x +                        90, y, 3);
							g.drawImage(gMain.sysImage[235], x + 90,  y, 3);
						}
						if (skill_line[bx][by][1] == 1) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x, y + 85,  3);
							g.drawImage(gMain.sysImage[235], x ,  y +     85 , 3);
						}
						if (skill_line[bx][by][2] == 1) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y - 85,
									x,  y, 3);
							g.drawImage(gMain.sysImage[235], x, y - 85 ,3);
						}

					} else {
						if (skill_line[bx][by][0] == 2) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x +     90, y,  3);
							g.setImageScale(n);
							g.drawImage(gMain.sysImage[235],
									x + 90, y, 19);
							g.setImageScale(1.0f);
						}
						if (skill_line[bx][by][1] == 2) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x, y +     85, 3);
							g.setImageScale(n);
							g.drawImage(gMain.sysImage[235], x , y +    85 ,
									19);
							g.setImageScale(1.0f);
						}
						if (skill_line[bx][by][2] == 2) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y - 85,
									x,  y,  3);
							g.setImageScale(n);
							g.drawImage(gMain.sysImage[235], x , y - 85 ,
									19);
							g.setImageScale(1.0f);
						}
					}
					
					g.colorFilter(1.0f, 1.0f, 1.0f);
				}
			}
		}
	}

	/**
	 * Adds the stat-page toggle (action 43) at (499, 450) and resets status_type to the base page.
	 */
	private int status_change_entry(int entry) {
		status_type = 0;
		gMain.gButton.setButton(entry++, 194, 195, -1, null, 499,
				450, -1, -1, 43, 0);

		return entry;
	}

	/**
	 * Draws the change marker for stat num at y shifted by yure_num() and returns 0, 1 or 2;
	 * callers add it to 4 as the DrawNumber style, so changed values use styles 5 and 6.
	 */
	private int status_vec_up(int num, int x, int y) {

		if (status_vec[num] == 0)
			return 0;

		else if (status_vec[num] == 1) {
			g.drawImage(gMain.sysImage[155],
					x, (float) (y + gMain.yure_num()),
					0);

			return 1;
		} else if (status_vec[num] == 2) {
			g.drawImage(gMain.sysImage[156],
					x, (float) (y + gMain.yure_num()),
					0);

			return 2;
		}

		return 0;
	}

	/**
	 * Compares two pieces of equipment by their two bonus pairs (columns 4/5 and 6/7) and base
	 * value (column 2): row 0 collects status_a, row 1 status_b, then status_vec and row 2 get the
	 * direction and the difference. Example: a type-2 bonus of 5 maps through status_vec_equip[2]
	 * to column 0.
	 */
	private void status_vector_check(int status_a, int status_b, int widget_type) {
		int par = 1;
		int v;
		int[][] equip_b = new int[4][2];

		for (int i = 0; i < 22; i++) {
			status_vec[i] = 0;
			status_vec_check[0][i] = 0;
			status_vec_check[1][i] = 0;
			status_vec_check[2][i] = 0;
		}

		for (int i = 0; i < 4; i++) {
			equip_b[i][0] = 0;
			equip_b[i][1] = 0;
		}

		// The base value goes to column 1 for widget_type 2 and to column 0 otherwise.
		if (widget_type == 2)
			par = 0;

		if (status_a >= 0) {
			equip_b[0][0] = gMain.equip[status_a][4];
			equip_b[0][1] = gMain.equip[status_a][5];
			equip_b[1][0] = gMain.equip[status_a][6];
			equip_b[1][1] = gMain.equip[status_a][7];
		}

		if (status_b >= 0) {
			equip_b[2][0] = gMain.equip[status_b][4];
			equip_b[2][1] = gMain.equip[status_b][5];
			equip_b[3][0] = gMain.equip[status_b][6];
			equip_b[3][1] = gMain.equip[status_b][7];
		}

		// Bonus types outside 2-20 are ignored; type 8 adds to columns 0-3 and 9, type 14 to
		// 16-19, type 20 to 11-15, and any other through status_vec_equip.
		for (int i = 0; i < 4; i++) {
			if (equip_b[i][0] < 2 || equip_b[i][0] > 20)
				continue;

			if (i < 2)
				v = 0;
			else
				v = 1;

			if (equip_b[i][0] == 8) {
				status_vec_check[v][0] += equip_b[i][1];
				status_vec_check[v][1] += equip_b[i][1];
				status_vec_check[v][2] += equip_b[i][1];
				status_vec_check[v][3] += equip_b[i][1];

				status_vec_check[v][9] += equip_b[i][1];
			} else if (equip_b[i][0] == 14) {
				status_vec_check[v][16] += equip_b[i][1];
				status_vec_check[v][17] += equip_b[i][1];
				status_vec_check[v][18] += equip_b[i][1];
				status_vec_check[v][19] += equip_b[i][1];
			} else if (equip_b[i][0] == 20) {
				status_vec_check[v][11] += equip_b[i][1];
				status_vec_check[v][12] += equip_b[i][1];
				status_vec_check[v][13] += equip_b[i][1];
				status_vec_check[v][14] += equip_b[i][1];
				status_vec_check[v][15] += equip_b[i][1];
			} else
				status_vec_check[v][status_vec_equip[equip_b[i][0]]] += equip_b[i][1];
		}

		if (status_a >= 0)
			status_vec_check[0][par + 0] += gMain.equip[status_a][2];
		if (status_b >= 0)
			status_vec_check[1][par + 0] += gMain.equip[status_b][2];

		for (int i = 0; i < 22; i++) {
			if (status_vec_check[0][i] == status_vec_check[1][i])
				status_vec[i] = 0;
			else if (status_vec_check[0][i] < status_vec_check[1][i])
				status_vec[i] = 1;
			else
				status_vec[i] = 2;

			status_vec_check[2][i] = status_vec_check[1][i]
					- status_vec_check[0][i];
		}
	}

	/**
	 * Previews putting item into slot pos for the unit under the cursor. bufCharData is set to the
	 * unit's own gcharData object, equip_set_check[pos] gets the item and setCharData(true)
	 * computes the preview as row 1; setCharData(false) then recalculates and the unit's values
	 * become row 0. Skipped when item equals menu_equip_check.
	 */
	private void status_vector_check_unit(int item, int pos) {
		if (menu_equip_check != item) {
			menu_equip_check = item;

			for (int i = 0; i < 22; i++) {
				status_vec[i] = 0;
				status_vec_check[0][i] = 0;
				status_vec_check[1][i] = 0;
				status_vec_check[2][i] = 0;
			}

			int test_id = entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID];
			
			gMain.bufCharData = gMain.gcharData[test_id];
			gMain.bufCharData.equip_test_check();
			gMain.bufCharData.equip_set_check[pos] = item;
			gMain.bufCharData.setCharData(gMain, true);

			status_vec_check[1][0] = gMain.bufCharData.atk;
			status_vec_check[1][1] = gMain.bufCharData.def;
			status_vec_check[1][2] = gMain.bufCharData.matk;
			status_vec_check[1][3] = gMain.bufCharData.mdef;
			status_vec_check[1][4] = gMain.bufCharData.st_power;
			status_vec_check[1][5] = gMain.bufCharData.st_vit;
			status_vec_check[1][6] = gMain.bufCharData.st_mag;
			status_vec_check[1][7] = gMain.bufCharData.st_mental;
			status_vec_check[1][8] = gMain.bufCharData.st_skillful;
			status_vec_check[1][9] = gMain.bufCharData.st_agi;
			status_vec_check[1][10] = gMain.bufCharData.st_luc;
			status_vec_check[1][11] = gMain.bufCharData.condition_num[0];
			status_vec_check[1][12] = gMain.bufCharData.condition_num[1];
			status_vec_check[1][13] = gMain.bufCharData.condition_num[2];
			// Columns 14 and 15 take conditions 4 and 3, matching status_window, which adds column
			// 14 to MENU_UNIT_MOVE and column 15 to MENU_UNIT_SWOON.
			status_vec_check[1][15] = gMain.bufCharData.condition_num[3];
			status_vec_check[1][14] = gMain.bufCharData.condition_num[4];
			status_vec_check[1][16] = gMain.bufCharData.element_num[0];
			status_vec_check[1][17] = gMain.bufCharData.element_num[1];
			status_vec_check[1][18] = gMain.bufCharData.element_num[2];
			status_vec_check[1][19] = gMain.bufCharData.element_num[3];
			status_vec_check[1][20] = gMain.bufCharData.st_add_move;

			gMain.bufCharData.setCharData(gMain, false);
			
			status_vec_check[0][0] = gMain.gcharData[test_id].atk;	
			status_vec_check[0][1] = gMain.gcharData[test_id].def;
			status_vec_check[0][2] = gMain.gcharData[test_id].matk;
			status_vec_check[0][3] = gMain.gcharData[test_id].mdef;
			status_vec_check[0][4] = gMain.gcharData[test_id].st_power;
			status_vec_check[0][5] = gMain.gcharData[test_id].st_vit;
			status_vec_check[0][6] = gMain.gcharData[test_id].st_mag;
			status_vec_check[0][7] = gMain.gcharData[test_id].st_mental;
			status_vec_check[0][8] = gMain.gcharData[test_id].st_skillful;
			status_vec_check[0][9] = gMain.gcharData[test_id].st_agi;
			status_vec_check[0][10] = gMain.gcharData[test_id].st_luc;
			status_vec_check[0][11] = gMain.gcharData[test_id].condition_num[0];
			status_vec_check[0][12] = gMain.gcharData[test_id].condition_num[1];
			status_vec_check[0][13] = gMain.gcharData[test_id].condition_num[2];
			status_vec_check[0][15] = gMain.gcharData[test_id].condition_num[3];
			status_vec_check[0][14] = gMain.gcharData[test_id].condition_num[4];
			status_vec_check[0][16] = gMain.gcharData[test_id].element_num[0];
			status_vec_check[0][17] = gMain.gcharData[test_id].element_num[1];
			status_vec_check[0][18] = gMain.gcharData[test_id].element_num[2];
			status_vec_check[0][19] = gMain.gcharData[test_id].element_num[3];
			status_vec_check[0][20] = gMain.gcharData[test_id].st_add_move;

			

			for (int i = 0; i < 22; i++) {
				if (status_vec_check[0][i] == status_vec_check[1][i])
					status_vec[i] = 0;
				else if (status_vec_check[0][i] < status_vec_check[1][i])
					status_vec[i] = 1;
				else
					status_vec[i] = 2;

				status_vec_check[2][i] = status_vec_check[1][i]
						- status_vec_check[0][i];
			}
		}
	}

    /**
     * Draws up to 11 stat rows in a 563x287 window, each shown value including the pending
     * difference status_vec_check[2]. The comparison arrays are cleared first except on the equip
     * screen while its slot list is closed, which keeps the candidate preview visible.
     */
    private void status_window(int x, int y) {
        int tx_pos = 0;
        int status_str_type = 0;
        int ty_pos = 0;
        int ty = y;
        int i = char_sort[this.cursor_unit];
        this.gMain.DrawLineWindow(0, x, y, 563, 287);
        if (this.MenuList[0] != null || this.menuProc != 4) {
            for (int ii = 0; ii < 22; ii++) {
                this.status_vec[ii] = 0;
                this.status_vec_check[0][ii] = 0;
                this.status_vec_check[1][ii] = 0;
                this.status_vec_check[2][ii] = 0;
            }
        }
        for (int ii2 = 0; ii2 < 11; ii2++) {
            this.status_num[ii2] = -1;
            this.status_icon[ii2] = -1;
        }
        // Four layouts come from two tests: whether MENU_UNIT_TEAM and MENU_UNIT_GUEST are both
        // zero, and status_type. status_str_type picks the label set (0, 1 or 2), and tx_pos shifts
        // the bonus slot read by status_vec_up.
        if (this.entry_unit_id[i][MENU_UNIT_TEAM] == 0 && this.entry_unit_id[i][MENU_UNIT_GUEST] == 0) {
            if (this.status_type == 0) {
                this.status_num[0] = this.entry_unit_id[i][MENU_UNIT_AT] + this.status_vec_check[2][0];
                this.status_num[1] = this.entry_unit_id[i][MENU_UNIT_BD] + this.status_vec_check[2][1];
                this.status_num[2] = this.entry_unit_id[i][MENU_UNIT_MAT] + this.status_vec_check[2][2];
                this.status_num[3] = this.entry_unit_id[i][MENU_UNIT_MBD] + this.status_vec_check[2][3];
                this.status_num[4] = this.entry_unit_id[i][MENU_UNIT_POWER] + this.status_vec_check[2][4];
                this.status_num[5] = this.entry_unit_id[i][MENU_UNIT_VIT] + this.status_vec_check[2][5];
                this.status_num[6] = this.entry_unit_id[i][MENU_UNIT_MAG] + this.status_vec_check[2][6];
                this.status_num[7] = this.entry_unit_id[i][MENU_UNIT_MENTAL] + this.status_vec_check[2][7];
                this.status_num[8] = this.entry_unit_id[i][MENU_UNIT_SKILLFUL] + this.status_vec_check[2][8];
                this.status_num[9] = this.entry_unit_id[i][MENU_UNIT_AGI] + this.status_vec_check[2][9];
                this.status_num[10] = this.entry_unit_id[i][MENU_UNIT_LAC] + this.status_vec_check[2][10];
                this.status_icon[0] = 9;
                this.status_icon[1] = 11;
                this.status_icon[2] = 10;
                this.status_icon[3] = 12;
                this.status_icon[4] = 17;
                this.status_icon[5] = 16;
                this.status_icon[6] = 10;
                this.status_icon[7] = 12;
                this.status_icon[8] = 18;
                this.status_icon[9] = 13;
                this.status_icon[10] = 14;
                status_str_type = 0;
            } else {
                // Resistance rows read status_vec entries 11-20 through tx_pos, and ty_pos moves
                // their markers 20 px left.
                tx_pos = 11;
                this.status_num[0] = this.entry_unit_id[i][MENU_UNIT_POISON] + this.status_vec_check[2][11];
                this.status_num[1] = this.entry_unit_id[i][MENU_UNIT_SHADOW] + this.status_vec_check[2][12];
                this.status_num[2] = this.entry_unit_id[i][MENU_UNIT_PALSY] + this.status_vec_check[2][13];
                this.status_num[3] = this.entry_unit_id[i][MENU_UNIT_MOVE] + this.status_vec_check[2][14];
                this.status_num[4] = this.entry_unit_id[i][MENU_UNIT_SWOON] + this.status_vec_check[2][15];
                this.status_num[5] = this.entry_unit_id[i][MENU_UNIT_FIRE] + this.status_vec_check[2][16];
                this.status_num[6] = this.entry_unit_id[i][MENU_UNIT_ICE] + this.status_vec_check[2][17];
                this.status_num[7] = this.entry_unit_id[i][MENU_UNIT_HEAVEN] + this.status_vec_check[2][18];
                this.status_num[8] = this.entry_unit_id[i][MENU_UNIT_GROUND] + this.status_vec_check[2][19];
                this.status_num[9] = this.entry_unit_id[i][MNUE_UNIT_MONV_NUM] + this.status_vec_check[2][20];
                this.status_icon[0] = 0;
                this.status_icon[1] = 1;
                this.status_icon[2] = 2;
                this.status_icon[3] = 3;
                this.status_icon[4] = 4;
                this.status_icon[5] = 5;
                this.status_icon[6] = 6;
                this.status_icon[7] = 7;
                this.status_icon[8] = 8;
                this.status_icon[9] = 19;
                ty_pos = -20;
                status_str_type = 2;
            }
        } else if (this.status_type == 0) {
            this.status_num[0] = this.entry_unit_id[i][MENU_UNIT_AT] + this.status_vec_check[2][0];
            this.status_num[1] = this.entry_unit_id[i][MENU_UNIT_BD] + this.status_vec_check[2][1];
            this.status_num[2] = this.entry_unit_id[i][MENU_UNIT_MAT] + this.status_vec_check[2][2];
            this.status_num[3] = this.entry_unit_id[i][MENU_UNIT_MBD] + this.status_vec_check[2][3];
            this.status_num[4] = this.entry_unit_id[i][MENU_UNIT_AGI] + this.status_vec_check[2][9];
            this.status_num[5] = this.entry_unit_id[i][MENU_UNIT_LAC] + this.status_vec_check[2][10];
            this.status_icon[0] = 9;
            this.status_icon[1] = 11;
            this.status_icon[2] = 10;
            this.status_icon[3] = 12;
            this.status_icon[4] = 13;
            this.status_icon[5] = 14;
            status_str_type = 1;
        } else {
            tx_pos = 11;
            this.status_num[0] = this.entry_unit_id[i][MENU_UNIT_POISON] + 0;
            this.status_num[1] = this.entry_unit_id[i][MENU_UNIT_SHADOW] + 0;
            this.status_num[2] = this.entry_unit_id[i][MENU_UNIT_PALSY] + 0;
            this.status_num[3] = this.entry_unit_id[i][MENU_UNIT_MOVE] + 0;
            this.status_num[4] = this.entry_unit_id[i][MENU_UNIT_SWOON] + 0;
            this.status_num[5] = this.entry_unit_id[i][MENU_UNIT_FIRE] + 0;
            this.status_num[6] = this.entry_unit_id[i][MENU_UNIT_ICE] + 0;
            this.status_num[7] = this.entry_unit_id[i][MENU_UNIT_HEAVEN] + 0;
            this.status_num[8] = this.entry_unit_id[i][MENU_UNIT_GROUND] + 0;
            this.status_num[9] = this.entry_unit_id[i][MNUE_UNIT_MONV_NUM];
            this.status_icon[0] = 0;
            this.status_icon[1] = 1;
            this.status_icon[2] = 2;
            this.status_icon[3] = 3;
            this.status_icon[4] = 4;
            this.status_icon[5] = 5;
            this.status_icon[6] = 6;
            this.status_icon[7] = 7;
            this.status_icon[8] = 8;
            this.status_icon[9] = 19;
            ty_pos = -20;
            status_str_type = 2;
        }
        this.gMain.setSmallFont();
        // left column: rows 0-3
        if (this.status_num[0] >= 0) {
            int status_vec_up = status_vec_up(0 + tx_pos, x + 13 + 140, y + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[0], x + 13 + 11, y + 17 + 10, 0);
            String str = this.status_str[this.gMain.getLanguage()][status_str_type][0];
            this.gMain.DrawDString(0, 1, str, x + 13 + 28, y + 17, 0);
            // Number style 4 plus the marker: 4 unchanged, 5 when the compared value is larger, 6
            // when smaller.
            this.gMain.DrawNumber(status_vec_up + 4, 0, this.status_num[0], x + 13 + 214, y + 17, 4);
            ty = y + 37;
        }
        int row1 = 0 + 1;
        if (this.status_num[row1] >= 0) {
            int status_vec_up2 = status_vec_up(1 + tx_pos, x + 13 + 140, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row1], x + 13 + 11, ty + 17 + 10, 0);
            String str2 = this.status_str[this.gMain.getLanguage()][status_str_type][row1];
            this.gMain.DrawDString(0, 1, str2, x + 13 + 28, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up2 + 4, 0, this.status_num[row1], x + 13 + 214, ty + 17, 4);
            ty += 37;
        }
        int row2 = row1 + 1;
        if (this.status_num[row2] >= 0) {
            int status_vec_up3 = status_vec_up(2 + tx_pos, x + 13 + 140, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row2], x + 13 + 11, ty + 17 + 10, 0);
            String str3 = this.status_str[this.gMain.getLanguage()][status_str_type][row2];
            this.gMain.DrawDString(0, 1, str3, x + 13 + 28, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up3 + 4, 0, this.status_num[row2], x + 13 + 214, ty + 17, 4);
            ty += 37;
        }
        int row3 = row2 + 1;
        int status_vec_up4 = status_vec_up(3 + tx_pos, x + 13 + 140, ty + 17);
        if (this.status_num[row3] >= 0) {
            this.gMain.Draw_Icon(-2, this.status_icon[row3], x + 13 + 11, ty + 17 + 10, 0);
            String str4 = this.status_str[this.gMain.getLanguage()][status_str_type][row3];
            this.gMain.DrawDString(0, 1, str4, x + 13 + 28, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up4 + 4, 0, this.status_num[row3], x + 13 + 214, ty + 17, 4);
            ty += 37;
        }
        // middle column: rows 4-7
        ty = y;
        // Each column restarts at the window top, and its first row sets ty only when shown, so
        // hidden rows leave no gap.
        int row4 = row3 + 1;
        if (this.status_num[row4] >= 0) {
            int status_vec_up5 = status_vec_up(4 + tx_pos, x + 337 + ty_pos, y + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row4], x + 245 + 11, y + 17 + 10, 0);
            String str5 = this.status_str[this.gMain.getLanguage()][status_str_type][row4];
            this.gMain.DrawDString(0, 1, str5, x + 245 + 30, y + 17, 0);
            this.gMain.DrawNumber(status_vec_up5 + 4, 0, this.status_num[row4], x + 387, y + 17, 4);
            ty = y + 37;
        }
        int row5 = row4 + 1;
        if (this.status_num[row5] >= 0) {
            int status_vec_up6 = status_vec_up(5 + tx_pos, x + 337 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row5], x + 245 + 11, ty + 17 + 10, 0);
            String str6 = this.status_str[this.gMain.getLanguage()][status_str_type][row5];
            this.gMain.DrawDString(0, 1, str6, x + 245 + 30, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up6 + 4, 0, this.status_num[row5], x + 387, ty + 17, 4);
            ty += 37;
        }
        int row6 = row5 + 1;
        if (this.status_num[row6] >= 0) {
            int status_vec_up7 = status_vec_up(6 + tx_pos, x + 337 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row6], x + 245 + 11, ty + 17 + 10, 0);
            String str7 = this.status_str[this.gMain.getLanguage()][status_str_type][row6];
            this.gMain.DrawDString(0, 1, str7, x + 245 + 30, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up7 + 4, 0, this.status_num[row6], x + 387, ty + 17, 4);
            ty += 37;
        }
        int row7 = row6 + 1;
        if (this.status_num[row7] >= 0) {
            int status_vec_up8 = status_vec_up(7 + tx_pos, x + 337 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row7], x + 245 + 11, ty + 17 + 10, 0);
            String str8 = this.status_str[this.gMain.getLanguage()][status_str_type][row7];
            this.gMain.DrawDString(0, 1, str8, x + 245 + 30, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up8 + 4, 0, this.status_num[row7], x + 387, ty + 17, 4);
            ty += 37;
        }
        // right column: rows 8-10
        ty = y;
        int row8 = row7 + 1;
        if (this.status_num[row8] >= 0) {
            int status_vec_up9 = status_vec_up(8 + tx_pos, x + 495 + ty_pos, y + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row8], x + 405 + 11, y + 17 + 10, 0);
            String str9 = this.status_str[this.gMain.getLanguage()][status_str_type][row8];
            this.gMain.DrawDString(0, 1, str9, x + 435, y + 17, 0);
            this.gMain.DrawNumber(status_vec_up9 + 4, 0, this.status_num[row8], x + 544, y + 17, 4);
            ty = y + 37;
        }
        int row9 = row8 + 1;
        if (this.status_num[row9] >= 0) {
            int status_vec_up10 = status_vec_up(9 + tx_pos, x + 495 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row9], x + 405 + 11, ty + 17 + 10, 0);
            String str10 = this.status_str[this.gMain.getLanguage()][status_str_type][row9];
            this.gMain.DrawDString(0, 1, str10, x + 435, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up10 + 4, 0, this.status_num[row9], x + 544, ty + 17, 4);
            ty += 37;
        }
        int row10 = row9 + 1;
        if (this.status_num[row10] >= 0) {
            int status_vec_up11 = status_vec_up(10 + tx_pos, x + 495 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row10], x + 405 + 11, ty + 17 + 10, 0);
            String str11 = this.status_str[this.gMain.getLanguage()][status_str_type][row10];
            this.gMain.DrawDString(0, 1, str11, x + 435, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up11 + 4, 0, this.status_num[row10], x + 544, ty + 17, 4);
            int nextTy = ty + 37;
        }
        int rowEnd = row10 + 1;
        this.gMain.setNormalFont();
        HpLib_Graphics hpLib_Graphics = this.g;
        HpLib_Image image = this.gMain.sysImage[168];
        hpLib_Graphics.drawImage(image, x + 24, y + 157, 0);
    }

    /**
     * Turns one step of skill_line_root into marks: first index line_id covers half-columns 2
     * line_id and 2 line_id + 1, so line_id 3 covers 6 and 7. Kind 0 marks both halves, or only
     * the second at index 0 unless arriving or straight; kind 1 marks one half, or at index 0 on
     * arrival a kind-0 half plus the kind-1 half; kind 2 marks the first half.
     */
    private void tree_root_set(int kind, int line_id, int sub_kind, int sub_no, boolean adv_check) {
        int line = line_id * 2;
        if (kind == 0) {
            if (line != 0 || adv_check || this.root_straight_f != 0) {
                skill_line_set_check(line, sub_kind, kind, sub_no);
                skill_line_set_check(line + 1, sub_kind, kind, sub_no);
                return;
            }
            skill_line_set_check(line + 1, sub_kind, kind, sub_no);

        } else if (kind == 1) {
            if (!adv_check) {
                if (line != 0 || this.root_straight_f != 0) {
                    skill_line_set_check(line, sub_kind, kind, sub_no);
                } else {
                    skill_line_set_check(line + 1, sub_kind, kind, sub_no);
                }
            } else if (line != 0 || this.root_straight_f != 0) {
                skill_line_set_check(line, sub_kind, kind, sub_no);
            } else {
                skill_line_set_check(line, sub_kind, 0, sub_no);
                skill_line_set_check(line + 1, sub_kind, kind, sub_no);
            }
        } else {
            skill_line_set_check(line, sub_kind, kind, sub_no);
        }
    }

    /**
     * Returns false when the booster is already off; otherwise writes state 1.
     */
    private boolean turnOffBoosterItem(int no) {
        if (!isOnBoosterItem(no)) {
            return false;
        }
        this.gMain.sysSaveData[no] = 1;
        return true;
    }

    /**
     * Returns false when the booster is already on; otherwise writes state 2.
     */
    private boolean turnOnBoosterItem(int no) {
        if (isOnBoosterItem(no)) {
            return false;
        }
        this.gMain.sysSaveData[no] = 2;
        return true;
    }

    private void unfocusMenuSelectList(int select_type) {
        if (this.MenuList[select_type] != null) {
            GMain.debug_Log("unfocus SelectList:" + select_type);
            this.MenuList[select_type].unfocus();
        }
    }

    /**
     * Advances row i one frame and wraps it to 0 at animeLoop[0] of its animation, taken from the
     * character's current data in normal mode or from the row's MENU_UNIT_XML otherwise. A lookup
     * failure is only logged, and the counter keeps the increment.
     */
    private void unit_anime_run(int i) {
        int anime_id;
        if (this.meny_type == 0) {
            anime_id = this.gMain.gcharData[this.entry_unit_id[i][MENU_UNIT_ID]].unit_xml_get();
        } else {
            anime_id = this.entry_unit_id[i][MENU_UNIT_XML];
        }
        this.unit_anime[i] = this.unit_anime[i] + 1;
        try {
            if (this.gMain.obj_anime[anime_id].animeLoop[0] <= this.unit_anime[i]) {
                this.unit_anime[i] = 0;
            }
        }  catch (Exception e) {
            GMain.debug_Log("meny_type:" + this.meny_type);
            GMain.debug_Log("■unit_anime_run:" + e + " check_id");
        }
    }

    /**
     * Draws row i's animated sprite at (x, y). A negative row draws a fixed character from
     * GMainHeader at frame 0, loading its images first. The scale is set before the try and reset
     * to 1.0 after it, so it is restored even when drawing fails.
     */
    private void unit_draw(int i, int x, int y, float u_mag) {
        float u_mag2 = u_mag;
        int img1_id;
        int img2_id;
        int anime_id;
        int shadow_id;
        int action;
        int anime_frame;
        // MENU_UNIT_SIZE overrides the caller's scale: 2 gives 0.8, 1 gives 1.5, and any other value
        // keeps u_mag.
        if (i >= 0) {
            if (this.entry_unit_id[i][MENU_UNIT_SIZE] == 2) {
                u_mag2 = 0.8f;
            } else if (this.entry_unit_id[i][MENU_UNIT_SIZE] == 1) {
                u_mag2 = 1.5f;
            }
        }
        this.g.setImageScale(u_mag2);
        try {
            if (i >= 0) {
                if (this.meny_type == 0) {
                    img1_id = this.gMain.gcharData[this.entry_unit_id[i][MENU_UNIT_ID]].img1_id;
                    img2_id = this.gMain.gcharData[this.entry_unit_id[i][MENU_UNIT_ID]].img2_id;
                    anime_id = this.gMain.gcharData[this.entry_unit_id[i][MENU_UNIT_ID]].unit_xml_get();
                    shadow_id = this.gMain.gcharData[this.entry_unit_id[i][MENU_UNIT_ID]].shadow_img_id;
                } else {
                    img1_id = this.entry_unit_id[i][MENU_UNIT_IMG_1];
                    img2_id = this.entry_unit_id[i][MENU_UNIT_IMG_2];
                    anime_id = this.entry_unit_id[i][MENU_UNIT_XML];
                    shadow_id = this.entry_unit_id[i][MENU_UNIT_IMG_SHADOW];
                }
                action = this.unit_action[i];
                anime_frame = this.unit_anime[i];
            } else {
                this.gMain.load_obj_img(GMainHeader.objimg_obj_01_char_rekku_1);
                this.gMain.load_obj_img(GMainHeader.objimg_obj_01_char_rekku_2);
                this.gMain.load_obj_img(GMainHeader.objimg_shadow);
                img1_id = GMainHeader.objimg_obj_01_char_rekku_1;
                img2_id = GMainHeader.objimg_obj_01_char_rekku_2;
                anime_id = GMainHeader.obxml_obj_01_char_rekku;
                shadow_id = GMainHeader.objimg_shadow;
                action = 0;
                anime_frame = 0;
            }
            HpLib_AnimeData.DrawAnimeImage(this.g, this.gMain.map_obj_Image[img1_id], this.gMain.map_obj_Image[img2_id], this.gMain.map_obj_Image[shadow_id], x, y, 0, 0, null, this.gMain.obj_anime[anime_id], u_mag2, action, anime_frame);
        } catch (Exception e) {
            GMain.debug_Log("meny_type:" + this.meny_type);
            GMain.debug_Log("■unit_draw_Error:" + e);
        }
        this.g.setImageScale(1.0f);
    }

	/**
	 * Same image sources as unit_draw, drawn at scale 1.0 with action 28 and frame 0; errors are
	 * logged and the icon is skipped.
	 */
	private void unit_icon_draw(int i, int x, int y) {
		int img_1 = 0;
		int img_2 = 0;
		int anime_id = 0;
		int shadow_id = 0;
		try {
			if (meny_type == 0) {
				img_1 = gMain.gcharData[entry_unit_id[i][MENU_UNIT_ID]].img1_id;
				img_2 = gMain.gcharData[entry_unit_id[i][MENU_UNIT_ID]].img2_id;
				anime_id = gMain.gcharData[entry_unit_id[i][MENU_UNIT_ID]].unit_xml_get();
				shadow_id = gMain.gcharData[entry_unit_id[i][MENU_UNIT_ID]].shadow_img_id;
			} else {
				img_1 = entry_unit_id[i][MENU_UNIT_IMG_1];
				img_2 = entry_unit_id[i][MENU_UNIT_IMG_2];
				anime_id = entry_unit_id[i][MENU_UNIT_XML];
				shadow_id = entry_unit_id[i][MENU_UNIT_IMG_SHADOW];
			}
			HpLib_AnimeData.DrawAnimeImage(g, gMain.map_obj_Image[img_1], gMain.map_obj_Image[img_2],
					gMain.map_obj_Image[shadow_id], x, y, 0, 0, null, gMain.obj_anime[anime_id], 1.0F, 28, 0);
		} catch (Exception e) {
			GMain.debug_Log("meny_type:" + meny_type);
			GMain.debug_Log("■unit_draw_Error:" + e);
		}
	}

	/**
	 * Draws the extra slot's summary from buffer row i in the left panel, whose top is y 325 (605
	 * - 280); with flg 0 it shows only string 85.
	 */
	private void unit_status_save_interruption(int i, int flg) {
		int menu_y = 605 - 280;
		if (i >= 0 && flg != 0) {
			int menu_x2 = 10;
			gMain.setNormalFont();
			gMain.DrawDString(4, 1, Strings.get(252), 122, 345, 1);
			menu_x2 += 80;
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, "Story " + (save_keep_buf[i][6] + 1), menu_x2, menu_y + 75);
			gMain.setNormalFont();
			if (save_keep_buf[i][11] == 1) {
				gMain.DrawDString(8, 1, "(HARD)", menu_x2, 375);
			}
			unit_draw(-1, 50, 510, 1.8F);
			if (save_keep_buf[i][10] > 0) {
				g.drawImage(gMain.sysImage[163], 235 - 15, menu_y + (280 - 230), 4);
			}
			g.setImageScale((float) 0.64);
			int buff = save_keep_buf[i][1];
			g.drawImage(gMain.sysImage[49 + 8], menu_x2, menu_y + 107, 16);
			gMain.DrawNumber(0, 0, buff, menu_x2 + 60, menu_y + 107, 20);
			menu_x2 = 16 + 120;
			int menu_y3 = menu_y + 123;
			buff = save_keep_buf[i][2];
			int buff2 = save_keep_buf[i][3];
			g.drawImage(gMain.sysImage[45], menu_x2 - 40, menu_y3, 16);
			menu_x2 += 60;
			gMain.DrawHPNumber(0, 0, buff, menu_x2 - 40, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x2 - 40 + 4, menu_y3, 16);
			menu_x2 += 36;
			gMain.DrawHPNumber(0, 0, buff2, menu_x2 - 40 + 20, menu_y3, 20);
			// The maximum is raised to 1 when 0 or less, so Draw_Gauge_Scale never gets a zero
			// maximum.
			if (buff2 <= 0) {
				buff2 = 1;
			}
			g.setImageScale((float) 0.5);
			gMain.Draw_Gauge_Scale(0, 96, menu_y3 + 12, buff, buff2);
			g.setImageScale((float) 0.64);
			menu_x2 = 16 + 120;
			menu_y3 += 34;
			buff = save_keep_buf[i][4];
			buff2 = save_keep_buf[i][5];
			g.drawImage(gMain.sysImage[49 + 20], menu_x2 - 40, menu_y3, 16);
			menu_x2 += 60;
			gMain.DrawNumber(0, 0, buff, menu_x2 - 40, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x2 - 40 + 4, menu_y3, 16);
			menu_x2 += 36;
			gMain.DrawNumber(0, 0, buff2, menu_x2 - 40 + 20, menu_y3, 20);
			if (buff2 <= 0) {
				buff2 = 1;
			}
			g.setImageScale((float) 0.5);
			gMain.Draw_Gauge_Scale(1, 96, menu_y3 + 12, buff, buff2);
			g.setImageScale((float) 0.64);
			g.setImageScale((float) 1.0);
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, gMain.wmap_name[save_keep_buf[i][7]], 10 + 210, 515, 4);
			gMain.DrawDString(0, 1, gMain.money_name, 10 + 100, 545, 4);
			gMain.DrawDString(0, 1, "" + save_keep_buf[i][9], 10 + 210, 545, 4);
			gMain.DrawDString(0, 1, Strings.get(254), 10 + 100, 575, 4);
			DrawPlayedTime(save_keep_playtime[i], 10 + 100 + 10, 575, 0);
			gMain.setNormalFont();
			gMain.gButton.get_cursor();
		} else {
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, Strings.get(85), 10 + 60 + 50 + 2, 465, 3);
			gMain.gButton.get_cursor();
		}
	}

	/**
	 * Draws one slot's summary at (x, y) from save_keep_buf[i]: gauges, face, story, map name,
	 * money, play time and flags; with flg 0 it shows only string 85.
	 */
	private void unit_status_save_up(int flg, int i, int x, int y) {
		int menu_x = x;
		int menu_y = y;
		if (i >= 0 && flg != 0) {
			g.setImageScale((float) 0.64);
			int buff = save_keep_buf[i][1];
			g.drawImage(gMain.sysImage[49 + 8], menu_x + 10 + 110, menu_y + 6 + 56, 16);
			gMain.DrawNumber(0, 0, buff, menu_x + 10 + 110 + 60, menu_y + 6 + 56, 20);
			menu_x += 16 + 110;
			int menu_y3 = menu_y + 7 + 71;
			buff = save_keep_buf[i][2];
			int buff2 = save_keep_buf[i][3];
			g.drawImage(gMain.sysImage[45], menu_x, menu_y3, 16);
			menu_x += 60;
			gMain.DrawHPNumber(0, 0, buff, menu_x, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x + 4, menu_y3, 16);
			menu_x += 36;
			gMain.DrawHPNumber(0, 0, buff2, menu_x + 20, menu_y3, 20);
			if (buff2 <= 0) {
				buff2 = 1;
			}
			gMain.Draw_Gauge_Scale(0, 126 + x, 90 + y, buff, buff2);
			menu_x = x + 126;
			menu_y3 = y + 112;
			buff = save_keep_buf[i][4];
			buff2 = save_keep_buf[i][5];
			g.drawImage(gMain.sysImage[49 + 20], menu_x, menu_y3, 16);
			menu_x += 60;
			gMain.DrawNumber(0, 0, buff, menu_x, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x + 4, menu_y3, 16);
			menu_x += 36;
			gMain.DrawNumber(0, 0, buff2, menu_x + 20, menu_y3, 20);
			if (buff2 <= 0) {
				buff2 = 1;
			}
			gMain.Draw_Gauge_Scale(1, x + 126, y + 104 + 20, buff, buff2);
			gMain.sys_unit_face_load(0, 0);
			if (gMain.sys_unit_face != null) {
				g.drawImage(gMain.sys_unit_face, x - 3, y, 16);
			}
			g.drawImage(gMain.sysImage[49 + 14], x, y + 104, 16);
			g.setColor(255, 255, 255);
			g.drawString(Strings.get(0), x + 60 + 4, y + 104 + 20, 19);
			g.setImageScale((float) 1.0);
			menu_x = x + 114;
			menu_y = y + 16;
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, "Story " + (save_keep_buf[i][6] + 1), menu_x, menu_y - 22);
			gMain.setNormalFont();
			gMain.DrawDString(0, 1, gMain.storyName[save_keep_buf[i][6]], menu_x, menu_y);
			if (save_keep_buf[i][11] == 1) {
				gMain.DrawDString(8, 1, "(HARD)", menu_x + 90, menu_y - 25);
			}
			if (i == 3) {
				gMain.setSmallFont();
				gMain.DrawDString(4, 1, Strings.get(252), menu_x + 180, menu_y - 22, 0);
			}
			menu_x = x + 200;
			menu_y = y + 53;
			gMain.setSmallFont();
			g.setColor(255, 255, 242);
			if (save_keep_buf[i][8] == 2) {
				g.drawString(Strings.get(253), menu_x, menu_y, 0);
			}
			gMain.setNormalFont();
			gMain.DrawDString(0, 1, gMain.wmap_name[save_keep_buf[i][7]], x + 405 + 116, y + 57, 4);
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, gMain.money_name, x + 405, y + 94, 4);
			gMain.DrawDString(0, 1, "" + save_keep_buf[i][9], x + 405 + 116, y + 94, 4);
			gMain.DrawDString(0, 1, Strings.get(254), x + 405, y + 94 + 25, 4);
			DrawPlayedTime(save_keep_playtime[i], x + 405 + 20, y + 94 + 25, 0);
			gMain.setNormalFont();
			if (save_keep_buf[i][10] > 0) {
				g.drawImage(gMain.sysImage[163], x + 560 - 30, y, 4);
			}
			int button_No = gMain.gButton.get_cursor();
			if (button_No != i + 2) {
			}
		} else {
			gMain.setNormalFont();
			gMain.DrawDString(0, 1, Strings.get(85), x - 20 + 281, y - 20 + 86, 3);
			int button_No = gMain.gButton.get_cursor();
			if (button_No != i + 2) {
				g.setColor(20, 20, 20, 100);
				if (i == 3) {
					gMain.gButton.get_cursor();
				}
				g.setColor(255, 255, 255, 255);
			}
		}
	}

	/**
	 * Draws the unit panel for row id: level for team-0 non-guests only, HP and SP with gauges,
	 * the face or, when kouho is set and there is no face, the sprite, and a name plate whose
	 * image depends on MENU_UNIT_TEAM. A negative id draws nothing.
	 */
	private void unit_status_up(int id, int x, int y, boolean kouho) {
		if (id >= 0) {
			int menu_x = x;
			int buff;
			int buff2;
			// The first stat is shown only when both MENU_UNIT_TEAM and MENU_UNIT_GUEST are zero.
			if ((entry_unit_id[id][MENU_UNIT_TEAM] == 0) && (entry_unit_id[id][MENU_UNIT_GUEST] == 0)) {
				buff = entry_unit_id[id][MENU_UNIT_LV];
				g.drawImage(gMain.sysImage[49 + 8], menu_x + 28 + 169, y + 135 + 10, 0);
				gMain.DrawNumber(0, 0, buff, menu_x + 28 + 169 + 76, y + 135 + 10, 4);
			}
			menu_x += 204;
			int menu_y3 = y + 18 + 155;
			buff = entry_unit_id[id][MENU_UNIT_HP];
			buff2 = entry_unit_id[id][MENU_UNIT_HP_MAX];
			g.drawImage(gMain.sysImage[45], menu_x, menu_y3, 0);
			menu_x += 100;
			gMain.DrawHPNumber(0, 0, buff, menu_x, menu_y3, 4);
			g.drawImage(gMain.sysImage[42], menu_x + 0 + 4, menu_y3, 0);
			menu_x += 76 + 20;
			gMain.DrawHPNumber(0, 0, buff2, menu_x, menu_y3, 4);
			gMain.Draw_Gauge(0, x + 200, y + 189, buff, buff2);
			menu_x = x + 204;
			menu_y3 = y + 225;
			buff = entry_unit_id[id][MENU_UNIT_SP];
			buff2 = entry_unit_id[id][MENU_UNIT_SP_MAX];
			g.drawImage(gMain.sysImage[49 + 20], menu_x, menu_y3, 0);
			menu_x += 100;
			gMain.DrawNumber(0, 0, buff, menu_x, menu_y3, 4);
			g.drawImage(gMain.sysImage[42], menu_x + 4, menu_y3, 0);
			menu_x += 76 + 20;
			gMain.DrawNumber(0, 0, buff2, menu_x, menu_y3, 4);
			gMain.Draw_Gauge(1, x + 200, y + 241, buff, buff2);
			// MENU_UNIT_SYS_FACE selects the face and also indexes unit_face_add_x for its x offset.
			gMain.sys_unit_face_load(entry_unit_id[id][MENU_UNIT_SYS_FACE], 0);
			if (gMain.sys_unit_face != null) {
				g.drawImage(gMain.sys_unit_face, (float) (gMain.unit_face_add_x[entry_unit_id[id][MENU_UNIT_SYS_FACE]][0] + x), 1 - 1 - 1 + y + 49, 0);
			}
			// Without a face image, the unit sprite is drawn in its place
			if ((kouho) && (entry_unit_id[id][MENU_UNIT_SYS_FACE] < 0)) {
				unit_draw(char_sort[cursor_unit], x + 5 + gMain.sysImage[49 + 14].width / 2, y + 203, (float) 2.0);
			}

			// The name plate image depends only on MENU_UNIT_TEAM, not on the guest flag.
			if (entry_unit_id[id][MENU_UNIT_TEAM] == 0) {
				g.drawImage(gMain.sysImage[49 + 14], x + 7 - 2, y + 213, 0);
			} else {
				g.drawImage(gMain.sysImage[49 + 15], x + 7 - 2, y + 213, 0);
			}
			g.setColor(255, 255, 255);
			g.setFont(18);
			g.drawString(entry_unit_name[id], (float) (x + 5 + gMain.sysImage[49 + 14].width / 2),
					(float) (y + 213 + gMain.sysImage[49 + 14].height / 2), 3);
			gMain.setNormalFont();
		}
	}

	/**
	 * Runs at the end of proc(). When a rebuild is pending and the menu is active, it either uses
	 * up the one-frame delay or rebuilds the links for menuProc and then, if requested, moves the
	 * cursor to the button with actionIdForNextFocus.
	 */
	private void updateFocusTransition() {
		if (isActive && isUpdateFocusTransition) {
			if (isUpdateFocusTransition_Frame_Skip) {
				isUpdateFocusTransition_Frame_Skip = false;
			} else {
				isUpdateFocusTransition = false;
				setFocusTransitionToWidgets(menuProc);

				if (actionIdForNextFocus >= 0) {
					GButton gB = gMain.gButton;
					int index = gB.findByAction(actionIdForNextFocus);
					actionIdForNextFocus = Integer.MIN_VALUE;
					if (index >= 0) {
						gB.cursor_set(index);
					}
				}
			}
		}
	}

    private void virtual_pat_skill_tree_x(int treeIndex) {
        //ボタンのカーソル位置に合わせてスクロールする
        int px, py;
        int cursor_pos = 0;

        // Only on a direction key: finds the tree cell whose running index equals the button
        // cursor and scrolls to its column at 180 px per column, so any cell in column 2 scrolls
        // to 360.
        if (gMain.PUSH_UP() || gMain.PUSH_DOWN() || gMain.PUSH_LEFT() || gMain.PUSH_RIGHT()) {
            for (px = 0; px < 8; px++) {
                for (py = 0; py < 8; py++) {
                    if (gMain.skill_tree[treeIndex][px][py][0] >= 0) {
                        if (gMain.gButton.cursor == (cursor_pos)) {
                            gMain.scrollX_set(px * 180);
                        }
                        cursor_pos++;
                    }
                }
            }
        }
    }

    //-----------------------------------------
    private void waitSort(int sort_mode) {
        // Rank sort: each row's output position is the number of rows with a larger key (sort_mode
        // 0) or a smaller one; ties take the next free position, so equal keys keep input order.
        // Keys 5, 9, 5 give ranks 1, 0, 1; the third row finds 1 taken and goes to 2, so the order
        // is rows 1, 0, 2.
        int i, j, id;
        int buf_id;
        int val;

        // The output column is cleared to -1 first, which marks every position free.
        for (i = 0; i < waint_count; i++) {
            wait_buf[i][0] = -1;
        }
        for (i = 0; i < waint_count; i++) {
            //i 番目の val より前に並ぶ値の個数をidに格納 (sort_mode 0 は大きい値、それ以外は小さい値)
            id = 0;
            val = wait_buf[i][1];
            for (j = 0; j < waint_count; j++) {
                if (i == j) {
                    continue;
                }
                if (sort_mode == 0) {
                    if (wait_buf[j][1] > val) {
                        id++;
                    }
                } else {
                    if (wait_buf[j][1] < val) {
                        id++;
                    }
                }
            }
            //空きを探す
            buf_id = id;
            // Probes forward from the rank to the first free position.
            for (j = 0; j < waint_count && wait_buf[buf_id][0] != -1; j++, buf_id++);
            wait_buf[buf_id][0] = (short) wait_buf[i][2];
        }
    }

    ///////////////////////////////////////////////////////////
    // 画面表示関係
    // DrawPlayedTime
    ///////////////////////////////////////////////////////////
    public void DrawPlayedTime(int hour, int minute, int second, int x, int y, int type){
        // Draws h:mm:ss one digit per character width. Leading hour digits stay blank when zero,
        // and hours above 999 show as 999:99:99. Type 0 uses style (0, 1), other types (1, 0).
        // Example: 7 h 5 m 3 s draws two blank cells, then 7:05:03.
        int width;
        int s_col;
        int s_row;
        if(type == 0){
            s_col = 0;
            s_row = 1;
        }
        else{
            s_col = 1;
            s_row = 0;
        }

        width = g.stringWidth("9");

        if(hour > 999){
            hour = 999;
            minute = 99;
            second = 99;
        }
        if(hour / 100 > 0) gMain.DrawDString(s_col, s_row, (hour / 100) % 10 + "", x, y+2, 0);
        x+=width;
        if(hour / 10 > 0) gMain.DrawDString(s_col, s_row, (hour / 10) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (hour) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, ":", x+2, y, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (minute / 10) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (minute) % 10 + "", x, y+2, 0);
        x+=width;

        gMain.DrawDString(s_col, s_row, ":", x+2, y, 0);
        x+=width;

        gMain.DrawDString(s_col, s_row, (second / 10) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (second) % 10 + "", x, y+2, 0);
        x+=width;
    }

    public void DrawPlayedTime(long play_time, int x, int y, int type){
        int hour;
        int minute;
        int second;

        // Splits milliseconds into hours, minutes and seconds; 3,723,000 ms gives 1:02:03.
        hour = (int)(play_time / 1000 / 60 / 60);
        minute = (int)((play_time / 1000 / 60) % 60);
        second = (int)((play_time / 1000) % 60);

        DrawPlayedTime(hour, minute, second, x, y, type);

    }

    ////////////////////////////////////////////////////////////////////////
    //追加課金
	////////////////////////////////////////////////////////////////////////
	public void DrawShop() {
		// Booster step (110): the remaining points and, for each of the three boosters, string 147
		// when not owned or an off/on pair whose lit half follows the state.
		if (subProc == 110) {
			gMain.setLargeFont();
			g.drawString("ブースター機能ON/OFF" + (gMain.act.mBilling.getPoint() - gMain.sysSaveData[1]) + "TCP",
					-g.orgX, 0.0F, 4);
			gMain.setNormalFont();

			gMain.setLargeFont();
			gMain.DrawDString(0, 1, kakinData.Boost_title[gMain.getLanguage()][0],
					84, 141, 2);
			gMain.DrawDString(0, 1, kakinData.Boost_title[gMain.getLanguage()][1],
					84, 272, 2);
			gMain.DrawDString(0, 1, kakinData.Boost_title[gMain.getLanguage()][2],
					84, 403, 2);
			gMain.setNormalFont();
			// State 1 lights the off half and state 2 the on half, through the col and row offsets
			// of the images.
			for (int i = 0; i < 3; i++) {
				if (gMain.sysSaveData[31 + i] <= 0) {
					gMain.setLargeFont();
					gMain.DrawDString(1, 0, Strings.get(147), 599, 141 + 131 * i, 2);
					gMain.setNormalFont();
				} else {
					int col = 0;
					int row = 1;
					if (gMain.sysSaveData[31 + i] == 1) {
						col = 1;
						row = 0;
					}
					int add = 64;
					if (!gMain.isLanguageJapanease()) {
						add += 112;
					}
					g.drawImage(gMain.sysImage[135 + col], 415 + 0 + add, 113 + 0 + 131 * i, 0);
					g.drawImage(gMain.sysImage[137 + col], (float) (415 + gMain.sysImage[135].width / 2 + add), (float) (113 + gMain.sysImage[135].height / 2 + 131 * i), 3);
					add += 212;
					if (!gMain.isLanguageJapanease()) {
						add -= 64;
					}
					g.drawImage(gMain.sysImage[135 + row], 415 + 0 + add, 113 + 0 + 131 * i, 0);
					g.drawImage(gMain.sysImage[139 + row], (float) (415 + gMain.sysImage[135].width / 2 + add), (float) (113 + gMain.sysImage[135].height / 2 + 131 * i), 3);
				}
			}
		}

		gMain.setNormalFont();

		gMain.setLargeFont();

		int x = g.orgX + 960 - 80;

		gMain.setNormalFont();

		if (gMain.isLanguageJapanease()) {
			gMain.DrawDString(0, 1, Strings.get(129), x - 300, 10, 0);
		} else {
			gMain.DrawDString(0, 1, Strings.get(129), x - 300 - 50, 10, 0);
		}
		if (subProc >= 11 && subProc < 19) {
			if (gMain.isLanguageJapanease()) {
				gMain.DrawDString(0, 1, Strings.get(130), x - 300, 40, 0);
			} else {
				gMain.DrawDString(0, 1, Strings.get(130), x - 300 - 50, 40, 0);
			}
		}

		gMain.DrawDString(0, 1, ":", x - 300 + 100, 10, 0);
		if (subProc >= 11 && subProc < 19) {
			gMain.DrawDString(0, 1, ":", x - 300 + 100, 40, 0);
		}

		// Remaining points are the billing points minus the spending recorded in sysSaveData[1];
		// on steps 11 to 18 the cart total is shown under them.
		gMain.DrawDString(0, 1, (gMain.act.mBilling.getPoint() - gMain.sysSaveData[1]) + "", x - 10, 10, 4);
		if (subProc >= 11 && subProc < 19) {
			gMain.DrawDString(0, 1, kakin_point + "", x - 10, 40, 4);
		}

		gMain.setLargeFont();
		if (MenuList[0] != null) {
			MenuList[0].draw();
			int id = MenuList[0].cursor_id_ret();
			int item_id = MenuList[0].getData(id, 0);
			int item_max = MenuList[0].getItemNumber();

			gMain.DrawLineWindow(0, 0 + 38, 483, 561, 139);
			gMain.setNormalFont();
			if (item_id >= 0 && item_max > 0) {
				// Goods ids below 2000 are items (id - 1000 into itemData), the rest equipment (id
				// - 2000); column 4 is the price shown.
				if (item_id < 2000)//アイテムの説明
				{
					gMain.DrawDString(0, 1, gMain.itemData[item_id - 1000].name, 0 + 67, 483 + 12);
					gMain.DrawInfo(gMain.itemData[item_id - 1000].info, 0 + 93, 483 + 50, 2, 0);
					gMain.DrawDString(0, 1, MenuList[0].getData(id, 4) + " TCP", 483 + 16, 483 + 12, 4);
				} else//装備の説明
				{
					gMain.DrawDString(0, 1, gMain.equip_name[item_id - 2000], 0 + 67, 483 + 12);
					gMain.DrawInfo(gMain.equip_info[item_id - 2000], 0 + 93, 483 + 50, 2, 0);
					gMain.DrawDString(0, 1, MenuList[0].getData(id, 4) + " TCP", 483 + 16, 483 + 12, 4);
				}
				gMain.setNormalFont();
			}
		}
		// While waiting for a billing result (steps 40 and 60) with retCoin 0, string 131 is
		// shown.
		if ((subProc == 40 || subProc == 60) && gMain.act.retCoin == 0) {
			gMain.DrawDString(0, 1, Strings.get(131), 480, 320, 3);
		}
	}

	/**
	 * Shop state machine on subProc, run once per frame. The while loop repeats only through
	 * continue in step 0, so each call runs one step. Steps: 0 entry and return from saving, 1
	 * menu buttons, 5-6 first-visit messages, 2 menu choice, 10-17 goods list and purchase, 30-31
	 * and 50-51 save then request, 40/60 wait, 70-72 info, 100/110 boosters.
	 */
	public void ProcShop() {
		gMain.gButton.isLive_off(0);
		gMain.gButton.isLive_off(1);

		while (true) {

			switch (subProc) {
			case 0:
				gMain.delAllSoftKey();
				gMain.gButton.setLevel(2);

				gMain.town_bg_load(1);

				// Returning from the save screen: save_sys_type 2 resumes at backSubProcOK,
				// anything else at backSubProcCancel, and continue runs that step in the same
				// call.
				if(isExSave==1){
					isExSave = 0;
					if (gMain.save_sys_type == 2) {
						gMain.gButton.deleteAll(2);
						subProc = backSubProcOK;
					}
					else {
						subProc = backSubProcCancel;
					}
					continue;
				}

				// $FALL-THROUGH$
			case 1:
				gMain.gButton.setButton(10, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][0], 200, 120, 562, 78, 47, 0);
				gMain.gButton.setButton(11, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][1], 200, 120+87, 562, 78, 48, 0);
				gMain.gButton.setButton(12, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][2], 200, 120+87+87, 562, 78, 49, 0);
				gMain.gButton.setButton(13, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][3], 200, 120+87+87+87, 562, 78, 50, 0);
				gMain.gButton.setButton(14, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][4], 200, 120+87+87+87+87, 562, 78, 51, 0);
				gMain.gButton.setButton(16, 223, 224, -1, Strings.get(190), 960-123, 573, -1, -1, 59,0);
				subProc = 2;
				// On the first visit (SSDATA_SHOPINFO 0), steps 5 and 6 show two messages and then
				// set the flag and save system data.
				if (gMain.sysSaveData[GMainHeader.SSDATA_SHOPINFO] == 0) {
					gMain.SetSystemMessage(kakinData.fastMessage1(gMain), true);
					gMain.systemMessageLefty = true;
					subProc = 5;
				}
				reupdateFocusTransition();
				break;

			case 5:
				if (gMain.systemMessageTimer == 0) {
					gMain.SetSystemMessage(kakinData.fastMessage2(gMain), true);
					gMain.systemMessageLefty = true;
					subProc = 6;
				}
				break;
			case 6:
				if (gMain.systemMessageTimer == 0) {
					gMain.sysSaveData[GMainHeader.SSDATA_SHOPINFO] = 1;
					gMain.saveSystemData();
					subProc = 2;
				}
				break;

			case 2:
				// The Back key is mapped to action 59, the same as the Cancel button.
				if (gMain.PUSH_BACK()) {
					gMain.soundIn(1);
					gMain.buttonActions = 59;
				}
				switch (gMain.getButtonAction()) {
				case 47:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 10;
					break;
				case 48:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 100;
					break;
				case 49:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 30;
					break;
				case 50:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 50;
					break;
				case 51:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 70;
					break;
				case 59:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 0;
					gMain.gButton.setLevel(0);
					push_run(1);
					reupdateFocusTransition();
					break;

				}
				break;
			// Shows a message until a click or key, then opens the goods list: copies pHaveItem
			// into pBackHaveItem, empties the cart, marks owned boosters as items 110-112, and
			// builds four tabs (ids 6-9, all list style 46), Cancel, Buy and the minus/plus
			// buttons.
			case 10:
				gMain.SetSystemMessage(kakinData.saveMessage1());
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					list_tab_id[list_tab_count][1] = 46;
					oldHaveGold = gMain.player.gold;

					gMain.menuShopGoodsTab = 0;
					MenuList[0] = gMain.createList(46);
					shop_item_buy_f = false;

					subProc = 11;
					for (int i = 0; i < buyItems.length; i++) {
						buyItems[i] = 0;
					}
					for (int i = 0; i < gMain.pBackHaveItem.length; i++) {
						gMain.pBackHaveItem[i] = gMain.pHaveItem[i];
					}
					kakin_point = 0;
					for (int i = 0; i < 60; i++) {
						kakinItemCount[i] = 0;
					}
					// Items 110-112 stand for the three boosters while the list is open, so an
					// owned booster counts toward the purchase limit in shop_item_add.
					gMain.pHaveItem[110] = 0;
					gMain.pHaveItem[111] = 0;
					gMain.pHaveItem[112] = 0;

					if (gMain.sysSaveData[31] > 0) {
						gMain.pHaveItem[110] = 1;
					}
					if (gMain.sysSaveData[32] > 0) {
						gMain.pHaveItem[111] = 1;
					}
					if (gMain.sysSaveData[33] > 0) {
						gMain.pHaveItem[112] = 1;
					}

					list_tab_count = 0;

					int tab_height = 108 - gMain.sysImage[151].height;

					gMain.gButton.setButton(6,151,152,149,null,165,tab_height, -1, -1, -1, 0);
					gMain.gButton.img_on_keep_on(6);
					list_tab_id[list_tab_count][0] = 6;
					list_tab_id[list_tab_count++][1] = 46;
					list_tab_select = 6;

					gMain.gButton.setButton(7,151,152,147,null,165 + gMain.sysImage[151].width* 1,tab_height, -1, -1, -1, 0);
					list_tab_id[list_tab_count][0] = 7;
					list_tab_id[list_tab_count++][1] = 46;

					gMain.gButton.setButton(8,151,152,145,null,165 + gMain.sysImage[151].width* 2,tab_height, -1, -1, -1, 0);
					list_tab_id[list_tab_count][0] = 8;
					list_tab_id[list_tab_count++][1] = 46;

					gMain.gButton.setButton(9,151,152,143,null,165 + gMain.sysImage[151].width* 3,tab_height, -1, -1, -1, 0);
					list_tab_id[list_tab_count][0] = 9;
					list_tab_id[list_tab_count++][1] = 46;

					gMain.gButton.setButton(10,223,224,-1,Strings.get(190), 960 - 123, 573, -1, -1, 59, 0);
					gMain.gButton.setButton(11,223,224,-1,Strings.get(251), 714 - 20, 573, -1, -1, 56, 0);

					gMain.gButton.setButton(12,135,136,-1, "\uff0d", 671,492,-1, -1, 58,0);
					gMain.gButton.setButton(13,135,136,-1, "\uff0b", 837,492,-1, -1, 57,0);

					reupdateFocusTransition();
				}
				break;
			case 11:
				// Back leaves the list for the lit tab first, then leaves the quantity buttons for
				// the list, and exits the goods list only after that.
				if (gMain.PUSH_BACK()) {
					if (MenuList[0].isFocus()) {
						unfocusMenuSelectList(0);
						gMain.gButton.cursor_set(findLightingTabButton());
						break;
					}
					else if (gMain.gButton.isFocusByAction(57) || gMain.gButton.isFocusByAction(58)) {
						focusMenuSelectList(0);
						gMain.gButton.unfocusAll();
						break;
					}
					defaultProcOnPushBackInMenuShop();
				}
				else {
					switch (gMain.buttonActions) {
					case 59:
						defaultProcOnPushBackInMenuShop();
						return;
					case 56:
						if (kakin_point > 0) {
							subProc = 12;
							gMain.createYesNo_label(Strings.get(54), Strings.get(55), "");
							gMain.s_yes_no_list_entry(0, Strings.get(53));
						}
						break;
					case 57:
						shop_item_add(false);
						break;
					case 58:
						shop_item_down(false);
						break;
					}
					// Holding minus or plus for more than 12 frames repeats the change every
					// frame, with sound.
					if (gMain.buttonActions < 0) {
						if (gMain.gButton.touchTime[12] > 12) {
							shop_item_down(true);
						}
						if (gMain.gButton.touchTime[13] > 12) {
							shop_item_add(true);
						}
					}
					if(list_tab_run(false)){
						// Tab ids start at 6, so menuShopGoodsTab runs from 0 to 3.
						gMain.menuShopGoodsTab = (byte)(list_tab_select-6);

						MenuList[0].release();
						MenuList[0] = gMain.createList(46);
						MenuList[0].setOnStartListener(new OnStartListener() {					
							@Override
							public int onStart(int startKey) {
								unfocusMenuSelectList(0);
								gMain.gButton.cursor_set(gMain.gButton.findByAction(57));
								return 0;
							}
						});
						MenuList[0].suppressListener();
					}
					MenuList[0].proc(gSys);
					MenuList[0].checkTouchSelect(gSys);
				}
				break;
			case 12:
				if (gMain.s_yse_no_List_ret >= 0) {
					if (gMain.s_yse_no_List_ret == 0) {
						subProc = 13;
					} else {
						subProc = 11;
					}
					gMain.s_yse_no_List_release();
				}
				break;
			// Commits the cart: its points are added to sysSaveData[1] and each goods id is
			// converted to an item, id - 1000 below 2000, else id - 2000 + 300. Results below 13
			// go through item_add, others straight into pHaveItem; 1005 becomes item 5, 2003
			// becomes 303. Counts move into buyItems and shop_item_buy_f is set.
			case 13:
				gMain.SetSystemMessage(Strings.get(58));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					gMain.sysSaveData[1] += kakin_point;
					kakin_point = 0;

					for (int i = 0; i < 60; i++) {
						buyItems[i] += kakinItemCount[i];
						if (kakinItemCount[i] > 0) {
							int iid = kakinData.shopGoodsData[i][0];
							if (iid < 2000) {
								iid = iid - 1000;
							} else {
								iid = iid - 2000 + 300;
							}
							if (iid < 13) {
								gMain.item_add(iid, kakinItemCount[i]);
							} else {
								gMain.pHaveItem[iid] += kakinItemCount[i];
							}
						}

						kakinItemCount[i] = 0;
					}
					shop_item_buy_f = true;
					subProc = 11;
				}
				break;
			// After a purchase the player must save: screen 9 opens with save_sys_type 1, and its
			// result leads to step 17 (saved) or 16 (not saved).
			case 15:
				gMain.SetSystemMessage(Strings.get(126));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {

					isExSave = 1;
					backSubProcOK = 17;
					backSubProcCancel = 16;
					isShopDataRestore = true;
					nextMenuProc = 9;
					gMain.save_sys_type = 1;
					subProc = 0;
				}
				break;
			// Not saved: restores the item snapshot, drops the recorded spending and removes the
			// booster items.
			case 16:
				gMain.SetSystemMessage(Strings.get(128));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					for (int i = 0; i < gMain.pBackHaveItem.length; i++) {
						gMain.pHaveItem[i] = gMain.pBackHaveItem[i];
					}

					subProc = 1;
					gMain.sysSaveData[1] = 0;
					gMain.pHaveItem[110] = 0;
					gMain.pHaveItem[111] = 0;
					gMain.pHaveItem[112] = 0;
				}
				break;
			// Saved: spends the recorded points, reports each bought count, turns on (state 2)
			// every booster newly bought through items 110-112, clears those items and saves
			// system data.
			case 17:
				gMain.SetSystemMessage(Strings.get(127));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					gMain.act.mBilling.usePoint(gMain.sysSaveData[1]);
					subProc = 1;

					gMain.sysSaveData[1] = 0;

					for (int i = 0; i < buyItems.length; i++) {
						if (buyItems[i] != 0) {
							GMain.debug_Log("buyItems:" + buyItems[i]);
							gMain.act.sendTracker(kakinData.shopSendData[i][0],kakinData.shopSendData[i][1],kakinData.shopSendData[i][2],buyItems[i]);
							buyItems[i] = 0;
						}
					}
					if (gMain.sysSaveData[31] == 0 && gMain.pHaveItem[110] > 0) {
						gMain.sysSaveData[31] = 2;
					}
					if (gMain.sysSaveData[32] == 0 && gMain.pHaveItem[111] > 0) {
						gMain.sysSaveData[32] = 2;
					}
					if (gMain.sysSaveData[33] == 0 && gMain.pHaveItem[112] > 0) {
						gMain.sysSaveData[33] = 2;
					}

					gMain.pHaveItem[110] = 0;
					gMain.pHaveItem[111] = 0;
					gMain.pHaveItem[112] = 0;

					gMain.saveSystemData();

				}
				break;
			// Like step 15, but a cancelled save returns to step 1 and a finished save goes to
			// step 31, which requests billing.
			case 30:
				gMain.SetSystemMessage(kakinData.saveMessage2());

				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					isExSave = 1;
					backSubProcOK = 31;
					backSubProcCancel = 1;
					nextMenuProc = 9;
					gMain.save_sys_type = 1;
					subProc = 0;
				}
				break;
			case 31:
				{
					gMain.act.mBilling
							.requestBilling(kakinData.itemProduct);
					gMain.act.retCoin = 0;
					subProc = 40;
				}
				break;
			case 50:
				gMain.SetSystemMessage(kakinData.saveMessage3());

				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					isExSave = 1;
					backSubProcOK = 51;
					backSubProcCancel = 1;
					nextMenuProc = 9;
					gMain.save_sys_type = 1;
					subProc = 0;
				}
				break;
			case 51:
				{
					// Keeps the playing BGM name before requesting a restore.
					savePlayBGM = gMain.gAp.nowPlayingBGM;

					gMain.act.mBilling.requestRestore();
					gMain.act.retCoin = 0;
					subProc = 60;
				}
				break;
			// retCoin values 0, 1 and 2 all lead back to step 1.
			case 40:
			case 60:
				if (gMain.act.retCoin == 1) {
					subProc = 1;
				} else if (gMain.act.retCoin == 2) {
					subProc = 1;
				} else if (gMain.act.retCoin == 0) {
					subProc = 1;
				}
				break;

			// Two information pages; a tap or key advances, and after step 71 the shop returns to
			// step 1.
			case 70:
			case 71:
			case 72:
				if(subProc == 70)
				{
					if(gMain.isLanguageJapanease())
					{
						gMain.SetSystemMessage(
								"TCPショップではTCPの購入やTCPを使って%r冒険に役立つ便利アイテムや装飾品、%r攻略を有利にするブースター機能を%r購入することができます%r%rTCPは購入する他にも%r戦闘マップで3回勝利するごとに%r5TCPを入手できます"
						);
					}
					else
					{
						gMain.SetSystemMessage(
								Strings.get(132)
								+ Strings.get(133)
								+ Strings.get(134)
								+ Strings.get(135)
								+ Strings.get(136)
								+ Strings.get(137)
								+ Strings.get(138)
						);
					}
				}
				if(subProc == 71)
				{
					if(gMain.isLanguageJapanease())
					{
						gMain.SetSystemMessage(
								"TCPショップのアイテムを購入しなくても%r本作を最後までプレイできますが%r攻略をより有利に進めるための便利なアイテムを%rご用意しております%r%rまた、本作のゲームクリアデータを%rロードするとTCPショップで販売されている%rアイテムやアクセサリの所持情報が%r引き継がれた状態で、初めからゲームを%rお楽しみいただけます"
						);
					}
					else
					{
						gMain.SetSystemMessage(
								Strings.get(139)
								+ Strings.get(140)
								+ Strings.get(141)
								+ Strings.get(142)
								+ Strings.get(143)
								+ Strings.get(144)
								+ Strings.get(145)
								+ Strings.get(146)
						);
					}
				}
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					gMain.soundIn(0);
					subProc++;
					if(subProc==72)subProc=1;
				}
				break;
			// Booster view: Cancel and three 834x96 rows with actions 53-55, 131 px apart.
			case 100:
				gMain.gButton.setButton(16, 223, 224, -1, Strings.get(190), 960-123, 573, -1, -1, 59,0);
				subProc = 110;
				gMain.gButton.setButton(20, 231, -1, -1,null, 64, 93, 834, 96, 53, 0);
				gMain.gButton.view_front_on(20);
				gMain.gButton.setButton(21, 231, -1, -1,null, 64, 224, 834, 96, 54, 0);
				gMain.gButton.view_front_on(21);
				gMain.gButton.setButton(22, 231, -1, -1,null, 64, 355, 834, 96, 55, 0);
				gMain.gButton.view_front_on(22);
				reupdateFocusTransition();
				break;

			// Back or Cancel returns to step 1; otherwise taps on the off and on halves of an
			// owned booster's row set it off or on, at the same x offsets DrawShop uses.
			case 110:
				if (gMain.PUSH_BACK()) {
					subProc = 1;
					gMain.gButton.view_front_off(20);
					gMain.gButton.view_front_off(21);
					gMain.gButton.view_front_off(22);
					gMain.gButton.deleteAll(2);
					gMain.soundIn(1);
				} else {
					switch (gMain.buttonActions) {
					case 59:
						subProc = 1;
						gMain.gButton.view_front_off(20);
						gMain.gButton.view_front_off(21);
						gMain.gButton.view_front_off(22);
						gMain.gButton.deleteAll(2);
						gMain.soundIn(1);
						break;
					default:
						for (int i = 0; i < 3; i++) {
							if (gMain.sysSaveData[31 + i] > 0) {
								int tt = 64;
								if (!gMain.isLanguageJapanease()) {
									tt += 112;
								}
								switch (gSys.checkTouchTapRect(415 + tt, 113+ (131 * i), gMain.sysImage[135].width,gMain.sysImage[135].height)) {
								case 1:
								case 2:
									turnOffBoosterItem(31 + i);
									break;
								}
								tt += 212;
								if (!gMain.isLanguageJapanease()) {
									tt -= 64;
								}
								switch (gSys.checkTouchTapRect(415 + tt, 113+ (131 * i), gMain.sysImage[135].width,gMain.sysImage[135].height)) {
								case 1:
								case 2:
									turnOnBoosterItem(31 + i);
									break;
								}
							}
						}
						break;
					}
				}
				break;
			}
			break;
		}
	}

	/**
	 * Spends every current point through usePoint.
	 */
	public void biling_point_zero(){
		//->仮想通貨値
		int point=gMain.act.mBilling.getPoint();
		gMain.act.mBilling.usePoint(point);
	}

	public void biling_point_max(int pay){
		//->仮想通貨値
		gMain.act.mBilling.setMaxPoint(pay);
	}

	/**
	 * Closes the menu and picks the next state: main proc 7 or 8 goes to main proc 9; otherwise
	 * onMap below 2 returns to game state 1, and on a map save_type 0 goes to state 3 with a move
	 * to the area's town while any other save_type goes to state 6.
	 */
	public void globalMenu_ned(){
		//---------------------------//
		//■nowLoading終了
		//-(1)maini_procの移行を阻害しない
		//---------------------------//
		back_count=0;
		gMain.gButton.deleteAll(0);
		gMain.gButton.deleteAll(1);
		isActive = false;
		//-(1)メイン->切り替え
		if(gMain.mainProc==7 || gMain.mainProc==8 ){
			gMain.setNextMainProc(9);
		}else{
			if(gMain.player.onMap<2){
				gMain.nextGameProc=1;
			}else{
				//街移動するとき
				if( gMain.player.save_type==0 ){
					gMain.nextGameProc=3;
					gMain.area_change(-1,gMain.area_town[gMain.player.onArea],true,true);
				}else{
					gMain.nextGameProc=6;
				}
			}
		}
	}

	public void globalFree_Menu(){
	}

	/**
	 * Draws nothing while inactive; otherwise the frame tiles, the header for menuProc, the town
	 * background, skill routes under the buttons on screen 3, button layers 0 and 2, then the
	 * screen content.
	 */
	public void draw(){
		//(-1)共通背景
		if(isActive==false){
			return;
		}
		//----------------//

		g.drawScaleImage(gMain.sysImage[221], -89.0f, -65.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 0);
		g.drawScaleImage(gMain.sysImage[222], 411.0f, -65.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 0);

		g.drawScaleImage(gMain.sysImage[221], 1049.0f, -65.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 68);
		g.drawScaleImage(gMain.sysImage[222], 549.0f, -65.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 68);
		
		g.drawScaleImage(gMain.sysImage[221], -89.0f, 705.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 136);
		g.drawScaleImage(gMain.sysImage[222], 411.0f, 705.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 136);

		g.drawScaleImage(gMain.sysImage[221], 1049.0f, 705.0f, gMain.sysImage[221].width+2, gMain.sysImage[221].height+2, 204);
		g.drawScaleImage(gMain.sysImage[222], 549.0f, 705.0f, gMain.sysImage[222].width+2, gMain.sysImage[222].height+2, 204);

		g.drawImage(gMain.sysImage[72],480.0f,0.0f, 4);
		g.drawImage(gMain.sysImage[71],-g.orgX,0.0f, 0);
		g.drawImage(gMain.sysImage[72],480.0f,0.0f, 64);
		g.drawImage(gMain.sysImage[71],g.orgX+960,0.0f, 68);
		
		// title_label must have an entry for every menuProc in use (0 to 13).
		int label=title_label[menuProc];
		
		if( label >=0 ){
			g.drawImage(gMain.sysImage[label],480.0f,0.0f, 1);
		}
		
		gMain.drawTownBG();

		//スキルツリーの描画
		if(menuProc==3){
			skill_tree_root_draw();
		}

		//-(3)ボタン画像
		gMain.gButton.draw_fron(0);
		gMain.gButton.draw_fron(2);
		
		//-(4)メニュー項目のテキスト
		scene_Drwa();
	
		//-(7)デバック用矩形
		debug_line();
	}

	/**
	 * Only dialog mode 1 draws something: the battle result window.
	 */
	public void dialog_draw(){
		switch( dairog_pat ){
		case 1: 
			gMain.gBattle.bt_win_lose_window(); break;
		}
	}

	/**
	 * Appends battle unit uid as a new row, copying stats, images, skills, resistances, face and
	 * size from bt_unit_dat, and its name from bt_unit_str.
	 */
	public void bt_unit_entry_id(int uid,GBattle gBattle){
		//->戦闘画面呼び出し時のエントリーリスト
		//-------------------------------------//
		//(1)リストに記録
		//-------------------------------------//
		
		GMain.debug_Log( "entry_unit_id[entry_count][MENU_UNIT_ID]:"+ uid);
		GMain.debug_Log( "entry_count:"+ entry_count);
		
		entry_unit_id[entry_count][MENU_UNIT_ID]=uid;

		entry_unit_id[entry_count][MENU_UNIT_TEAM]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_TEAM];
		entry_unit_id[entry_count][MENU_UNIT_LV]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_LV];
		entry_unit_id[entry_count][MENU_UNIT_HP]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_HP];
		entry_unit_id[entry_count][MENU_UNIT_HP_MAX]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_HP_MAX];
		entry_unit_id[entry_count][MENU_UNIT_SP]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MP];
		entry_unit_id[entry_count][MENU_UNIT_SP_MAX] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MP_MAX];
		entry_unit_id[entry_count][MENU_UNIT_AT] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ATK];
		entry_unit_id[entry_count][MENU_UNIT_BD] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_DEF];
		entry_unit_id[entry_count][MENU_UNIT_MAT] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MATK];
		entry_unit_id[entry_count][MENU_UNIT_MBD] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MDEF];
		entry_unit_id[entry_count][MENU_UNIT_POWER] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_POWER];
		entry_unit_id[entry_count][MENU_UNIT_VIT] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_VIT];
		entry_unit_id[entry_count][MENU_UNIT_MAG] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MAG];
		entry_unit_id[entry_count][MENU_UNIT_MENTAL] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MENTAL];
		entry_unit_id[entry_count][MENU_UNIT_SKILLFUL] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_SKILLFUL];
		entry_unit_id[entry_count][MENU_UNIT_AGI] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_AGI];
		entry_unit_id[entry_count][MENU_UNIT_LAC] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_LAC];

		entry_unit_id[entry_count][MENU_UNIT_IMG_1]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_IMAGE_ID];
		entry_unit_id[entry_count][MENU_UNIT_IMG_2]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_IMAGE_ID2];
		entry_unit_id[entry_count][MENU_UNIT_IMG_SHADOW]  = gBattle.bt_unit_dat[uid][GBattleHeader.SHADOW_IMG];
		entry_unit_id[entry_count][MENU_UNIT_XML]  = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_XML_ID];

		entry_unit_id[entry_count][MENU_UNIT_SKILL1] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL1];
		entry_unit_id[entry_count][MENU_UNIT_SKILL2] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL2];
		entry_unit_id[entry_count][MENU_UNIT_SKILL3] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL3];
		entry_unit_id[entry_count][MENU_UNIT_SKILL4] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL4];
		entry_unit_id[entry_count][MENU_UNIT_SKILL5] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL5];
		entry_unit_id[entry_count][MENU_UNIT_SKILL6] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL6];
		entry_unit_id[entry_count][MENU_UNIT_SKILL7] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL7];
		entry_unit_id[entry_count][MENU_UNIT_SKILL8] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_SET_SKILL8];

		entry_unit_id[entry_count][MENU_UNIT_FIRE] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ELEMENT_FIRE];
		entry_unit_id[entry_count][MENU_UNIT_ICE] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ELEMENT_ICE];
		entry_unit_id[entry_count][MENU_UNIT_GROUND] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ELEMENT_GROUND];
		entry_unit_id[entry_count][MENU_UNIT_HEAVEN] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ELEMENT_HEAVEN];
		entry_unit_id[entry_count][MENU_UNIT_POISON] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_CONDITION_POISON];
		entry_unit_id[entry_count][MENU_UNIT_SHADOW] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_CONDITION_SHADOW];
		entry_unit_id[entry_count][MENU_UNIT_PALSY] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_CONDITION_PALSY];
		entry_unit_id[entry_count][MENU_UNIT_SWOON] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_CONDITION_SWOON];
		entry_unit_id[entry_count][MENU_UNIT_MOVE] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_CONDITION_MOVE];
		
		entry_unit_id[entry_count][MENU_UNIT_SYS_FACE] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MENU_FACE];

		entry_unit_id[entry_count][MENU_UNIT_GUEST] = 0;
		entry_unit_id[entry_count][MENU_UNIT_SIZE] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_SIZE];
		// Units whose id is above 120 and whose BT_UNIT_TEAM is 0 are flagged in MENU_UNIT_GUEST,
		// and their MENU_UNIT_LV copy is cleared. MENU_UNIT_LV is already filled from BT_UNIT_LV
		// above, so this override has to come after that copy.
		if( gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ID] > 100 +20 && gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_TEAM]==0 ){
			entry_unit_id[entry_count][MENU_UNIT_GUEST] = 1;
			entry_unit_id[entry_count][MENU_UNIT_LV] = 0;
		}

		entry_unit_id[entry_count][MNUE_UNIT_MONV_NUM] = gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_MOVE];
		
		entry_unit_name[entry_count] = gBattle.bt_unit_str[uid];

		// Units whose BT_UNIT_ID is 15 or 16 store that id in MENU_UNIT_ID instead of uid.
		if(gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ID]==15){
			entry_unit_id[entry_count][MENU_UNIT_ID]=15;
		}
		if(gBattle.bt_unit_dat[uid][GBattleHeader.BT_UNIT_ID]==16){
			entry_unit_id[entry_count][MENU_UNIT_ID]=16;
		}
		
		entry_count++;
		GMain.debug_Log( "entry_count:"+ entry_count);
	}

	// 履歴表示のためのバージョン名取得のための関数
	public String getVersionName() {
		// Reads the version name from packageInfo and appends "a" when appCrack is set; an
		// exception leaves the initial value.
		String ver="";
		try {	
			//パッケージ名と一致する形でのバージョン名（端末での表示に利用される)
			 ver = gMain.packageInfo.versionName;
			 ver = gMain.appCrack ? ver = ver + "a" : ver;
		} catch (Exception e){
		}
		return ver;
	}

	/**
	 * Opens the menu on screen pat_type: clears buttons and soft keys, marks it active, empties
	 * the unit table and the Back stack, picks meny_type 1 when gameProc is 7 and 0 otherwise
	 * unless meny_type_set overrides, and sets start_f so the first proc() builds the buttons.
	 */
	public void init(int pat_type,int menu){
		//--------------------------//
		//(1)非共有データの初期化
		//--------------------------//
		menuProc=-1;
		gMain.delAllSoftKey();
		gMain.gButton.deleteAll();
		gMain.setScreenBlack(0,0,32);
		gMain.activeKeyPad=false;
		isActive = true;

		menuProc = pat_type;
		nextMenuProc = pat_type;

		//(1)ユニット情報クリア
		sort_id=0; cursor_unit=0;
		
		//-(2)エントリー初期化
		cursor_unit_init=cursor_unit;
		entry_count=0;
		// Rows are cleared with a literal 100 and every MENU_UNIT_ID is set to -1, so sort_run
		// lists nothing until units are added.
		for(int k=0;k<100;k++){
			for(int k1=0;k1<MENU_UNIT_DATA_MAX;k1++){
				entry_unit_id[k][k1]=0;
				entry_unit_id[k][MENU_UNIT_ID]=-1;
			}
			unit_anime[k]=0;
			unit_action[k]=0;
		}
		
		//(4)前画面を貼っておく
		back_count=0;
		back_f=false;
		for(int i=0;i<20;i++){
			back_buf[i]=0;
		}

		
		// The cursor starts on action 37 in battle mode and on 16 otherwise.
		if(gMain.gameProc==7){
			menu_top_cursor=37;
			meny_type=1;
			GMain.debug_Log("■MENU_BATTLE_MODE■");
		}else{
			menu_top_cursor=16;
			meny_type=0;
			GMain.debug_Log("■MENU_NORMAL_MODE■");
		}
		//初期全能モード
		if(meny_type_set>=0){
			meny_type=meny_type_set;
			meny_type_set=-1;
		}

		sort_team=0;
		unit_page=0;
		// A stale action from before opening is dropped.
		gMain.buttonActions=-1;
		start_f=true;
	}

	public int getOptions(int num){
		return 1;
	}

	/**
	 * Only kinds 0-2 change; the new value is clamped to 0-100 by addSafely, so 99 + 2 gives 100.
	 */
	public void addOptionItem(int num,int add){
		if(isValueTypeOptionItem(num)){
			if(gMain.isTeikoku==false){
				gMain.sysSaveData[option_type[num*2+1]] = addSafely(gMain.sysSaveData[option_type[num*2+1]],add,0,100);
			}else{
				gMain.sysSaveData[option_type_teikoku[num*2+1]] = addSafely(gMain.sysSaveData[option_type_teikoku[num*2+1]],add,0,100);
			}
		}
	}

	public void changeOptions(int n1, int n2){
	}

	/**
	 * Kind 3 marks an on/off option; the table used depends on gMain.isTeikoku.
	 */
	public boolean isOnOffTypeOptionItem(int num){
		if(gMain.isTeikoku==false){
			GMain.debug_Log("option_type:" + num +","+option_type[num*2]);
			return option_type[num*2]==3;
		}else{
			GMain.debug_Log("option_type_teikoku:" + num +","+option_type_teikoku[num*2]);
			return option_type_teikoku[num*2]==3;
		}
	}

	/**
	 * Kinds 0 to 2 are sliders whose value runs from 0 to 100.
	 */
	public boolean isValueTypeOptionItem(int num){
		int type;
		if(gMain.isTeikoku==false){
			type = option_type[num*2];
		}else{
			type = option_type_teikoku[num*2];
		}
		return type >=0 && type <= 2;
	}

	/**
	 * Only an on/off option with a stored value of exactly 1 counts as on.
	 */
	public boolean isOnOptionItem(int num){
		if(isOnOffTypeOptionItem(num)){
			if(gMain.isTeikoku==false){
				return gMain.sysSaveData[option_type[num*2+1]]==1;
			}else{
				return gMain.sysSaveData[option_type_teikoku[num*2+1]]==1;
			}
		}
		return false;
	}

	/**
	 * Adds and then clamps to [min, max]; addSafely(5, -10, 0, 100) gives 0.
	 */
	public int addSafely(int val,int v,int min,int max){
		return Math.max(Math.min(val+v,max),min);
	}

	public void menu_list_draw(){
		for(int j=0;j<5;j++){
			if(MenuList[j]!=null){
				MenuList[j].draw();
			}
		}
	}

	/**
	 * Draws the control of option row num at y with row height h: a slider whose knob sits at
	 * value x 325 / 100 past the bar start (value 40 gives 130 px), an off/on pair lit from the
	 * stored value, the version text, or a label string.
	 */
	public void option_button(int num,int y,int h) {
		int ty;
		int cid;
		if(gMain.isTeikoku==false){
			ty = option_type[num*2];
			cid = option_type[num*2+1];
		}else{
			ty = option_type_teikoku[num*2];
			cid = option_type_teikoku[num*2+1];
		}
		int x=0;
		switch(ty){
		
			case 0:
			case 1:
			case 2:
				y=y+28;

				x=MenuList[0].list_area_get(0);
				x=x+207+55;
				y=y+5;
				g.setColor(73,56,60);
				g.fillRect(x,y,350.0f,18.0f);
				
				g.drawImage(
						gMain.sysImage[142],
						x+gMain.sysSaveData[cid]*325/100,
						y+9,
						3);
				
				break;
			case 3:
				x = MenuList[0].list_area_get(0);
				x=x+253+45;
				y+=17+1;
				int space = 212;
				if(gMain.isLanguageJapanease()==false){
					x+=350-260;
					space-=350-310;
				}

				int offID=0;
				int onID=0;
				if(gMain.sysSaveData[cid]==0){
					offID=1;
				}else{
					onID=1;
				}

				g.drawImage(gMain.sysImage[135+(offID)],
						x,
						y,
						0);
				
				g.drawImage(gMain.sysImage[137+(offID)],
						x+gMain.sysImage[135].width/2,
						y+gMain.sysImage[135].height/2,
						3);

				
				// ON
				x=x+space;

				g.drawImage(gMain.sysImage[135+(onID)],
						x,
						y,
						0);

				g.drawImage(gMain.sysImage[139+(onID)],
						x+gMain.sysImage[135].width/2,
						y+gMain.sysImage[135].height/2,
						3);

				
				break;
			case 4:
				x=MenuList[0].list_area_get(0);
				x=x+253;
				
				y+=h/2;
				if(version_up_f==0){
					gMain.DrawDString(0, 1, "ver."+getVersionName(), x, y, 2);
				}else{
					gMain.DrawDString(0, 1, "2015/09/25 11:19", x, y, 2);
				}
				break;
			case 5:
				x=MenuList[0].list_area_get(0);
				x=x+363;
				y+=h/2;
				gMain.DrawDString(0, 1, Strings.get(120),x,y, 3);
				break;
			case 6:
				x=MenuList[0].list_area_get(0);
				x=x+363;
				y+=h/2;
				gMain.DrawDString(0, 1, Strings.get(121),x,y, 3);
				break;
		}
	}

	/**
	 * Touch input for visible option rows. Holding a slider more than 5 frames sets its value from
	 * the touch x and updates the volume; tapping the off or on half of a switch sets it.
	 */
	public void option_run(){
		//タッチ操作
		
			if(!gMain.isTeikoku){
				for(int i=0;i<option_type.length/2;i++){
					// Only the eight rows from dispRow_ret() are hit-tested; row i's y is pointY +
					// 88 i minus the list scroll.
					if(i<MenuList[0].dispRow_ret()||i>MenuList[0].dispRow_ret()+7){
						continue;
					}
					int py=MenuList[0].pointY+(88*i)-MenuList[0].get_move_get(1);
					int bar_sx=0,tmp=0;
					switch(option_type[i*2]){
						case 0:
						case 1:
						case 2:
							bar_sx=MenuList[0].list_area_get(0)+217+55;
							tmp=MenuList[0].buttonHeight;
							if(gSys.checkTouchRect(bar_sx-20, py+0, 365, tmp)){
								option_touch[option_type[i*2]]++;
								if(option_touch[option_type[i*2]]>5){
					            	
									option_touch[option_type[i*2]]=5;
									
									// Value = (touch x - bar start) 100 / 325, clamped below to
									// 0-100; a touch 162 px past the start gives 49.
									gMain.sysSaveData[option_type[(i*2)+1]]=(byte)((gSys.ppEx[gSys.ctPP]-bar_sx)*100/325);
								
									if(option_type[i*2]==0){
										GMain.debug_Log("BGM音量:"+gMain.sysSaveData[option_type[(i*2)+1]]);
									}else if(option_type[i*2]==1){
										GMain.debug_Log("SE音量:"+gMain.sysSaveData[option_type[(i*2)+1]]);
									}else{
										GMain.debug_Log("タッチ表示:"+gMain.sysSaveData[option_type[(i*2)+1]]);
									}
									if(gMain.sysSaveData[option_type[(i*2)+1]]<=0){
										gMain.sysSaveData[option_type[(i*2)+1]]=0;
									}
									if(gMain.sysSaveData[option_type[(i*2)+1]]>=100){
										gMain.sysSaveData[option_type[(i*2)+1]]=100;
									}
									gMain.UpdateGameVolume();
								}
							}else{
								option_touch[option_type[i*2]]=0;
							}
							break;
						case 3:
							bar_sx=MenuList[0].list_area_get(0)+253+ 45;//デフォルトOFF
							tmp=py+17+1;
							int on_space=212;//OFFボタンからONボタンまでの幅
							if(!gMain.isLanguageJapanease()){
								bar_sx+=90;
								on_space=212-40;
							}

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOffOptionItem(i);
									break;
							}

							
							bar_sx+=on_space;

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOnOptionItem(i);
									break;
							}
							break;
						default:
							break;
					}
				}
			}else{
				// Same handling with option_type_teikoku, except that the two switch halves are
				// always 212 px apart regardless of language.
				for(int i=0;i<option_type_teikoku.length/2;i++){
					if(i<MenuList[0].dispRow_ret()||i>MenuList[0].dispRow_ret()+7){
						continue;
					}
					int py=MenuList[0].pointY+(88*i)-MenuList[0].get_move_get(1);
					int bar_sx=0,tmp=0;
					switch(option_type_teikoku[i*2]){
						case 0:
						case 1:
						case 2:
							bar_sx=MenuList[0].list_area_get(0)+217+55;
							tmp=MenuList[0].buttonHeight;
							if(gSys.checkTouchRect(bar_sx-20, py+0, 365, tmp)){
								option_touch[option_type_teikoku[i*2]]++;
								if(option_touch[option_type_teikoku[i*2]]>5){
	
									option_touch[option_type_teikoku[i*2]]=5;
									
									gMain.sysSaveData[option_type_teikoku[(i*2)+1]]=(byte)((gSys.ppEx[gSys.ctPP]-bar_sx)*100/325);
								
									if(option_type_teikoku[i*2]==0){
										GMain.debug_Log("BGM音量:"+gMain.sysSaveData[option_type_teikoku[(i*2)+1]]);
									}else if(option_type_teikoku[i*2]==1){
										GMain.debug_Log("SE音量:"+gMain.sysSaveData[option_type_teikoku[(i*2)+1]]);
									}else{
										GMain.debug_Log("タッチ表示:"+gMain.sysSaveData[option_type_teikoku[(i*2)+1]]);
									}
									if(gMain.sysSaveData[option_type_teikoku[(i*2)+1]]<=0){
										gMain.sysSaveData[option_type_teikoku[(i*2)+1]]=0;
									}
									if(gMain.sysSaveData[option_type_teikoku[(i*2)+1]]>=100){
										gMain.sysSaveData[option_type_teikoku[(i*2)+1]]=100;
									}
									gMain.UpdateGameVolume();
								}
							}else{
								option_touch[option_type_teikoku[i*2]]=0;
							}
							break;
						case 3:
							bar_sx=MenuList[0].list_area_get(0)+253+ 45;//デフォルトOFF
							tmp=py+17+1;

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOffOptionItem(i);
									break;
							}


							bar_sx+=212;

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOnOptionItem(i);
									break;
							}
							break;
						default:
							break;
					}
				}
			}
	}

//***********************************************
//プロシージャ実行（常時動作する）
//***********************************************
	public void proc(){

		// Per-frame entry point. The close_count, road_frame and title_count timers take priority
		// and each ends the menu its own way after 15 frames. Otherwise, unless menu_wait_count
		// runs, it builds buttons once after init, runs the pressed action, switches screen when
		// nextMenuProc changed, handles Back, runs the scene logic, animates units and rebuilds
		// focus links.
		if(!isActive){
			return;
		}

		//ゲーム終了
		if(close_count>0){
			close_count++;
			if(close_count>15){
				gMain.save_sys_type=2;
				push_run(1);
				close_count=0;
			}

		}else if(road_frame>0){
			road_frame++;
			if(road_frame>15){
				road_frame=0;
				// The slot is now loaded for real (false). A clear_f of 1 restarts from the
				// opening with fresh player data; otherwise the exits match globalMenu_ned.
				gMain.loadGameData(save_load_cursor,false);
				back_count=0;
				gMain.gButton.deleteAll();
				gMain.gButton.deleteAll(0);
				gMain.gButton.deleteAll(1);
			 
				gMain.delAllSoftKey();
				isActive=false;
				if(gMain.player.clear_f==1){
					gMain.gameProc=0;
					gMain.gButton.deleteAll();
					gMain.gSysAnime.deleteAll(false);
					gMain.setNextMainProc(9);
					gMain.initPlayerData(1);
					gMain.opening_count=1;
					
				}else if(gMain.mainProc==7||gMain.mainProc==8){
					gMain.setNextMainProc(9);
				}else{
					gMain.game_Log("onMap:"+gMain.player.onMap);
					if(gMain.player.onMap<2){
						gMain.nextGameProc=1;
					}else{
						if(gMain.player.save_type==0){
							gMain.nextGameProc=3;
							gMain.area_change(-1, gMain.area_town[gMain.player.onArea], true, true);
						}else{
							gMain.nextGameProc=6;
						}
					}
				}
			}
		}else if(title_count>0){
			title_count++;
			if(title_count>15){
				title_count=0;
				back_count=0;
				gMain.gButton.deleteAll();
				gMain.gButton.deleteAll(0);
				gMain.gButton.deleteAll(1);
				isActive=false;
				gMain.setNextMainProc(6);
			}
		}else{
		//ウェイト処理
		if(menu_wait_count>0){
			 menu_wait_count--;
		 }else{
				if(start_f){
					button_entry();
					start_f=false;
				}


				if(dairog_pat==0){
					button_run();
				}



			
			// Switch order: push the old screen, reset the step, clear all button layers, then
			// rebuild, so the new screen's ids start from a clean table.
			if(menuProc!=nextMenuProc){
				back_entry(menuProc);
				menuProc=nextMenuProc;
				menu_proc_step=0;
				gMain.gButton.deleteAll();
				gMain.gButton.deleteAll(0);
				gMain.gButton.deleteAll(1);
				button_entry();
				
				
					
				}
			// Back is handled after any switch, so it always applies to the screen now shown.
			onPushBackInMenu(menuProc);
			
			//選択項目の動作を実行
			scene_Run();
			
			// Only rows with a character id are animated.
			for(int i=0;i<entry_count;i++){
				if(entry_unit_id[i][MENU_UNIT_ID]>=0){
					unit_anime_run(i);	//アニメ更新
				}
			}

				updateFocusTransition();

		}
		}
	}

//************************************************************
//解放処理
//************************************************************
	public void release(){
		
	}

/**
 * Calls loadGameData(slot, true) for each occupied slot 0-2 (sysSaveData[slot + 2] above 0), and
 * for slot 50 when the extra-slot flag is set.
 */
public void save_load_get(){
	for(int i=0;i<4;i++){
		if(i<3){
			if(gMain.sysSaveData[i+2]>0){
				gMain.loadGameData(i,true);
			}
		}else{
			if(gMain.sysSaveData[GMainHeader.SSDATA_SLOT_LIVE_BATTLE]>0){
				gMain.loadGameData(50,true);
			}
		}
	}
}

/**
 * Character id of the unit under the cursor, looked up through char_sort and MENU_UNIT_ID.
 */
public int select_unit_get(){
	return entry_unit_id[char_sort[cursor_unit]][MENU_UNIT_ID];	
}

/**
 * Moves cursor_unit to the sorted position of character id; with several matches the last wins,
 * and with none the cursor stays.
 */
public void set_unit_cursor(int id){
	for(int i=0;i<char_sort_count;i++){
		if(entry_unit_id[char_sort[i]][MENU_UNIT_ID] == id){
			cursor_unit = i;
		}
	}
}

/**
 * Rebuilds char_sort for sort_team, listing only rows with an id and the matching team. Mode 0
 * keeps table order; modes 1 to 3 rank by MENU_UNIT_LV, MENU_UNIT_HP_MAX or MENU_UNIT_AT, largest
 * first, through waitSort.
 */
public void sort_run(){
	waint_count=0;
	char_sort_count=0;
	for(int i=0;i<100;i++){
		char_sort[i]=-1;
	}
	
	switch(sort_id){
		case 0:
			for(int i=0;i<MENU_UNIT_MAX;i++){
				if(entry_unit_id[i][MENU_UNIT_ID]>=0&&entry_unit_id[i][MENU_UNIT_TEAM]==sort_team){
					char_sort[char_sort_count]=i;
					char_sort_count++;
				}
			}
			break;
		case 1:
		case 2:
		case 3:
			//ソートに使うデータ列
			int sort_tmp=-1;
			if(sort_id==1)sort_tmp=MENU_UNIT_LV;
			else if(sort_id==2)sort_tmp=MENU_UNIT_HP_MAX;
			else if(sort_id==3)sort_tmp=MENU_UNIT_AT;
			for(int i=0;i<MENU_UNIT_MAX;i++){
				if(entry_unit_id[i][MENU_UNIT_ID]>=0&&entry_unit_id[i][MENU_UNIT_TEAM]==sort_team){
					wait_buf[waint_count][1]=entry_unit_id[i][sort_tmp];
					wait_buf[waint_count][2]=i;
					 
					waint_count++;
					char_sort_count++;
				}
			}
			waitSort(0);
			for(int i=0;i<waint_count;i++){
				char_sort[i]=wait_buf[i][0];
			}

			break;
	
	}
	GMain.debug_Log("ソート登録人数:"+char_sort_count);
}

/**
 * Only the booster indexes 31 to 33 are toggled; others are logged and ignored.
 */
public void toggleBoosterItem(int index) {
	if (!isBoosterDataId(index)) {
		GMain.debug_Log("save data item:" + index + " is not booster config");
		return;
	}

	if (isOnBoosterItem(index)) {
		turnOffBoosterItem(index);
	} else {
		turnOnBoosterItem(index);
	}
}

/**
 * Only on/off options are toggled; other kinds are logged and ignored.
 */
public void toggleOptionItem(int index) {
	if (!isOnOffTypeOptionItem(index)) {
		GMain.debug_Log("option item:" + index + " is not on/off type");
		return;
	}

	if (isOnOptionItem(index)) {
		turnOffOptionItem(index);
	} else {
		turnOnOptionItem(index);
	}
}

/**
 * Writes 0 to the option's save slot and plays sound 1; non on/off rows are ignored.
 */
public void turnOffOptionItem(int index) {
	if (!isOnOffTypeOptionItem(index)) {
		return;
	}

	GMain.debug_Log("turn off option:" + index);
	if (!gMain.isTeikoku) {
		gMain.sysSaveData[option_type[(index*2)+1]] = 0;
	} else {
		gMain.sysSaveData[option_type_teikoku[(index*2)+1]] = 0;
	}
	gMain.soundIn(1);
}

public void turnOnOptionItem(int index) {
	if (!isOnOffTypeOptionItem(index)) {
		return;
	}

	GMain.debug_Log("turn on option:" + index);
	gMain.soundIn(1);

	// Switching on row 4 also calls vibration(100).
	if (index == 4) {
		gMain.gAp.vibration(100);
	}

	if (!gMain.isTeikoku) {
		gMain.sysSaveData[option_type[(index*2)+1]] = 1;
	} else {
		gMain.sysSaveData[option_type_teikoku[(index*2)+1]] = 1;
	}
}

/**
 * Appends character char_no as a team-0 row from its current gcharData; HP and SP are copied into
 * both the value and the maximum column, movement is st_add_move + 5, and columns 40, 42 and 44
 * are written directly.
 */
public void unit_entry_id(int char_no){
	GMain.debug_Log("entry_unit_id[entry_count][MENU_UNIT_ID]:"+char_no);
	GMain.debug_Log("entry_count:"+entry_count);
	entry_unit_id[entry_count][MENU_UNIT_ID]=char_no;
	entry_unit_id[entry_count][MENU_UNIT_TEAM]=0;//所属チーム
	entry_unit_id[entry_count][MENU_UNIT_LV]=gMain.gcharData[char_no].lv;
	entry_unit_id[entry_count][MENU_UNIT_HP]=gMain.gcharData[char_no].hp;
	entry_unit_id[entry_count][MENU_UNIT_HP_MAX]=gMain.gcharData[char_no].hp;
	
	entry_unit_id[entry_count][MENU_UNIT_SP]=gMain.gcharData[char_no].sp;
	entry_unit_id[entry_count][MENU_UNIT_SP_MAX]=gMain.gcharData[char_no].sp;
	
	
	entry_unit_id[entry_count][MENU_UNIT_AT]=gMain.gcharData[char_no].atk;
	entry_unit_id[entry_count][MENU_UNIT_BD]=gMain.gcharData[char_no].def;
	entry_unit_id[entry_count][MENU_UNIT_MAT]=gMain.gcharData[char_no].matk;
	entry_unit_id[entry_count][MENU_UNIT_MBD]=gMain.gcharData[char_no].mdef;
	entry_unit_id[entry_count][MENU_UNIT_POWER]=gMain.gcharData[char_no].st_power;
	entry_unit_id[entry_count][MENU_UNIT_VIT]=gMain.gcharData[char_no].st_vit;
	entry_unit_id[entry_count][MENU_UNIT_MAG]=gMain.gcharData[char_no].st_mag;
	entry_unit_id[entry_count][MENU_UNIT_MENTAL]=gMain.gcharData[char_no].st_mental;
	entry_unit_id[entry_count][MENU_UNIT_SKILLFUL]=gMain.gcharData[char_no].st_skillful;
	entry_unit_id[entry_count][MENU_UNIT_AGI]=gMain.gcharData[char_no].st_agi;
	entry_unit_id[entry_count][MENU_UNIT_LAC]=gMain.gcharData[char_no].st_luc;
	
	entry_unit_id[entry_count][MENU_UNIT_FIRE]=gMain.gcharData[char_no].element_num[0];
	entry_unit_id[entry_count][MENU_UNIT_ICE]=gMain.gcharData[char_no].element_num[1];
	// element_num[2] goes to HEAVEN and [3] to GROUND, the same order status_vector_check_unit
	// uses for columns 18 and 19.
	entry_unit_id[entry_count][MENU_UNIT_GROUND]=gMain.gcharData[char_no].element_num[3];
	entry_unit_id[entry_count][MENU_UNIT_HEAVEN]=gMain.gcharData[char_no].element_num[2];
	entry_unit_id[entry_count][MENU_UNIT_POISON]=gMain.gcharData[char_no].condition_num[0];
	entry_unit_id[entry_count][MENU_UNIT_SHADOW]=gMain.gcharData[char_no].condition_num[1];
	entry_unit_id[entry_count][MENU_UNIT_PALSY]=gMain.gcharData[char_no].condition_num[2];
	entry_unit_id[entry_count][MENU_UNIT_SWOON]=gMain.gcharData[char_no].condition_num[3];
	entry_unit_id[entry_count][MENU_UNIT_MOVE]=gMain.gcharData[char_no].condition_num[4];
	
	entry_unit_id[entry_count][MENU_UNIT_IMG_1]=gMain.gcharData[char_no].img1_id;
	entry_unit_id[entry_count][MENU_UNIT_IMG_2]=gMain.gcharData[char_no].img2_id;
	entry_unit_id[entry_count][MENU_UNIT_IMG_SHADOW]=gMain.gcharData[char_no].shadow_img_id;
	entry_unit_id[entry_count][MENU_UNIT_XML]=gMain.gcharData[char_no].xml_id;

	entry_unit_id[entry_count][40]=char_no;//キャラクターID
	entry_unit_id[entry_count][42]=0;//キャラクターアニメーション進行度
	
	entry_unit_id[entry_count][MNUE_UNIT_MONV_NUM]=gMain.gcharData[char_no].st_add_move+5;
	entry_unit_id[entry_count][44]=0;//キャラクタアニメーション制御（攻撃用）
	
	entry_unit_name[entry_count]=gMain.gcharData[char_no].name;

	
	entry_count++;
	GMain.debug_Log("entry_count:"+entry_count);
}

public void unit_img_load(){
	//画像読み込み
	boolean img_read=false;
	 
	// Images are loaded only when some row's first image is still missing; then the first and
	// shadow images of every row are loaded between load_obj_bin and its release.
	for(int i=0;i<entry_count;i++){
		if(gMain.map_obj_Image[entry_unit_id[i][MENU_UNIT_IMG_1]]==null){
			img_read=true;
		}
	}
	GMain.debug_Log("★画像読み込みチェック");
	if(img_read){
		GMain.debug_Log("画像読み込み成功");
		gMain.load_obj_bin();
		for(int i=0;i<entry_count;i++){
    		gMain.load_obj_img(entry_unit_id[i][MENU_UNIT_IMG_1]);
    		gMain.load_obj_img(entry_unit_id[i][MENU_UNIT_IMG_SHADOW]);
    	}
		gMain.load_obj_bin_release();
    }
}

//*****************************************
//ステータス更新
//*****************************************
public void unit_status_update(int char_no){

	// Refreshes the first row holding char_no from gcharData with the same column mapping as
	// unit_entry_id; a character without a row is ignored.
	int data_id=-1;
	
	for(int i=0;i<entry_count;i++){
		 if(entry_unit_id[i][MENU_UNIT_ID]==char_no){
			data_id=i; 
			break;
		 }
	 }
	
	if(data_id>=0){
		entry_unit_id[data_id][MENU_UNIT_LV]=gMain.gcharData[char_no].lv;
		entry_unit_id[data_id][MENU_UNIT_HP]=gMain.gcharData[char_no].hp;
		entry_unit_id[data_id][MENU_UNIT_HP_MAX]=gMain.gcharData[char_no].hp;
		entry_unit_id[data_id][MENU_UNIT_SP]=gMain.gcharData[char_no].sp;
		entry_unit_id[data_id][MENU_UNIT_SP_MAX]=gMain.gcharData[char_no].sp;
		
		entry_unit_id[data_id][MENU_UNIT_AT]=gMain.gcharData[char_no].atk;
		entry_unit_id[data_id][MENU_UNIT_BD]=gMain.gcharData[char_no].def;
		entry_unit_id[data_id][MENU_UNIT_MAT]=gMain.gcharData[char_no].matk;
		entry_unit_id[data_id][MENU_UNIT_MBD]=gMain.gcharData[char_no].mdef;
		entry_unit_id[data_id][MENU_UNIT_POWER]=gMain.gcharData[char_no].st_power;
		entry_unit_id[data_id][MENU_UNIT_VIT]=gMain.gcharData[char_no].st_vit;
		entry_unit_id[data_id][MENU_UNIT_MAG]=gMain.gcharData[char_no].st_mag;
		entry_unit_id[data_id][MENU_UNIT_MENTAL]=gMain.gcharData[char_no].st_mental;
		entry_unit_id[data_id][MENU_UNIT_SKILLFUL]=gMain.gcharData[char_no].st_skillful;
		entry_unit_id[data_id][MENU_UNIT_AGI]=gMain.gcharData[char_no].st_agi;
		entry_unit_id[data_id][MENU_UNIT_LAC]=gMain.gcharData[char_no].st_luc;
		
		entry_unit_id[data_id][MENU_UNIT_FIRE]=gMain.gcharData[char_no].element_num[0];
		entry_unit_id[data_id][MENU_UNIT_ICE]=gMain.gcharData[char_no].element_num[1];
		entry_unit_id[data_id][MENU_UNIT_GROUND]=gMain.gcharData[char_no].element_num[3];
		entry_unit_id[data_id][MENU_UNIT_HEAVEN]=gMain.gcharData[char_no].element_num[2];
		entry_unit_id[data_id][MENU_UNIT_POISON]=gMain.gcharData[char_no].condition_num[0];
		entry_unit_id[data_id][MENU_UNIT_SHADOW]=gMain.gcharData[char_no].condition_num[1];
		entry_unit_id[data_id][MENU_UNIT_PALSY]=gMain.gcharData[char_no].condition_num[2];
		entry_unit_id[data_id][MENU_UNIT_SWOON]=gMain.gcharData[char_no].condition_num[3];
		entry_unit_id[data_id][MENU_UNIT_MOVE]=gMain.gcharData[char_no].condition_num[4];
		
		entry_unit_id[data_id][44]=0;//アニメーション設定
		
		entry_unit_id[data_id][MNUE_UNIT_MONV_NUM]=gMain.gcharData[char_no].st_add_move+5;
	
	}

}
}
