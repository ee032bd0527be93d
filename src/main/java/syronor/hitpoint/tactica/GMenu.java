package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_Scroller;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu implements HpLib_compileTime, GMenuHeader {
    private GMain gMain;
    private HpLib_GSystem gSys;
    private HpLib_Graphics g;
    public int close_count;
    private int[] cursor = new int[8];
    private int dispQuestNumber = 5;
    public boolean isActive;
    public int menuProc;
    public int subProc;
    public int nextMenuProc;
    public int nextSubProcCount;
    private int menuFinish;
    private int[] exData = new int[10];
    private String[] exMozi = new String[10];
    public int meny_type = 0;
    private int menu_proc_step = 0;
    private byte menu_wait_count = 0;
    private int[][][] skill_line = new int[16][5][3];
    private int dairog_pat = 0;
    private int dairog_select = 0;
    private int entry_count = 0;
    private int MENU_UNIT_MAX = 100;
    /**
     * Each of up to MENU_UNIT_MAX listed units keeps 45 ints of data.
     */
    private int[][] entry_unit_id = new int[this.MENU_UNIT_MAX][45];
    private String[] entry_unit_name = new String[this.MENU_UNIT_MAX];
    private int[] unit_anime = new int[this.MENU_UNIT_MAX];
    private int[] unit_action = new int[this.MENU_UNIT_MAX];
    private int unit_button_id = 0;
    private int cursor_unit = 0;
    private int cursor_unit_init = 0;
    private int select_id = 0;
    private int button_keep_id = 0;
    private int menu_top_cursor = 0;
    private int menu_equip_check = 0;
    private boolean start_f = true;
    public int meny_type_set = -1;
    /**
     * Five list slots; the constructor clears them all to null.
     */
    public GSelectList[] MenuList = new GSelectList[5];
    public GSelectList shopList = null;
    public int[][] list_tab_id = new int[10][2];
    private int list_tab_select = 0;
    private int list_tab_select_init = 0;
    private int list_tab_count = 0;
    private int equip_id = 0;
    private int[] char_sort = new int[this.MENU_UNIT_MAX];
    private int[] char_vec_id = new int[2];
    private short[] char_set_equip = new short[6];
    private byte status_type = 0;
    private int[] status_vec = new int[22];
    private int[][] status_vec_check = new int[3][22];
    private int save_load_mode = 0;
    private int save_load_cursor = 0;
    private int root_straight_f = 0;
    private int title_count = 0;
    private int trophy_select = 0;
    private int trophy_type = 0;
    private int trophy_num = 0;
    private int trophy_tar_num = 0;
    private boolean doping_f = false;
    private int doping_id = 0;
    private int save_style = 0;
    public int help_f = 0;
    public int helpSelListState = -1;
    public int helpSelListMain = -1;
    public int helpSelListSub = -1;
    public int helpSelMain = -1;
    private int sort_id;
    public int sort_team;
    private int topProcNumber;
    public int menu_back_flg = -1;
    public boolean menu_review_f = false;
    private int isLeaveing;
    private int isGoSoulMenu;
    public boolean isBattleNow;
    private int returnGProc;
    private int saveCursorTop;
    private String savePlayBGM;
    private byte[] doping_itme_type = new byte[]{1, 0, 4, 2, 3, 5};
    private String doping_name;
    /**
     * Outer index selects the language: 0 Japanese, 1 English. Both rows must keep the same length
     * and order.
     */
    private String[][] sort_name = new String[][]{new String[]{"通常", "LV", "HP", "攻撃"}, new String[]{"Normal", "LV", "HP", "Attack"}};
    private int unit_page;
    int waint_count;
    private int[] title_label = new int[]{173, 180, 178, 178, 179, 171, 181, 182, 176, 175, 172, 174, 177, 175};
    /**
     * Rows hold pairs of values; each row is one top-menu layout.
     */
    private int[][] menu_top_button = new int[][]{new int[]{119, 16, 121, 5, 111, 6, 123, 7, 117, 9, 125, 10, 113, 11}, new int[]{127, 37, 117, 9, 115, 38, 123, 7, 113, 11}};
    private int LCP_ProcSaveLoad = 0;
    public int[][] wait_buf = new int[100][3];
    private boolean isUpdateFocusTransition = false;
    private boolean isUpdateFocusTransition_Frame_Skip = false;
    private int actionIdForNextFocus = Integer.MIN_VALUE;
    private int lastButtonActionId = Integer.MIN_VALUE;

    private HpExLib_Scroller storyScroller;
    private int road_frame;
    private int backSubProcCancel;
    private int backSubProcOK;
    private int[] back_buf = new int[20];
    private int back_count;
    private boolean back_f;
    /**
     * One entry per status slot; -1 marks a slot with no equipment mapping.
     */
    private int[] status_vec_equip = new int[]{-1, -1, 0, 1, 2, 3, 9, 10, -1, 16, 17, 18, 19, -1, -1, 11, 12, 13, 14, 15, -1};
    int[][] save_keep_buf = new int[4][12];
    long[] save_keep_playtime = new long[4];
    /**
     * Indexed [language][table][entry]; the second table pads Japanese with empty strings to 11
     * entries while English has 6.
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
    int[] status_num = new int[11];
    int[] status_icon = new int[11];
    /**
     * Read as pairs; -1 in the second value of a pair means no sub-setting.
     */
    private int[] option_type = new int[]{0, 8, 1, 11, 2, 10, 3, 12, 3, 7, 3, 16, 3, 9, 3, 17, 3, 18, 4, -1, 5, -1, 6, -1};
    /**
     * Same pair layout as option_type, one pair shorter in content and padded with 0, 0 to equal
     * length.
     */
    private int[] option_type_teikoku = new int[]{0, 8, 1, 11, 2, 10, 3, 12, 3, 7, 3, 16, 3, 17, 3, 18, 4, -1, 5, -1, 6, -1, 0, 0};
    private byte[] option_touch = new byte[10];
    private int version_up_f;
    private int isExSave;
    private String saveItemGList;
    private short[] buyItems = new short[60];
    public GKakinData kakinData = new GKakinData();
    private boolean shop_item_buy_f;
    private boolean isShopDataRestore;
    public byte[] kakinItemCount = new byte[60];
    private int kakin_point;
    private int oldFylgjurNumber;
    private int oldHaveGold;
    private int reginCursor;
    private int settingLanguage;
    private int guideCursor;
    private int buyPShopNumber;
    private int char_sort_count;
    private int init_action;
    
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
	// back_f is set by back_run, so the proc entered right after a back step is not pushed again;
	// otherwise returning would re-record the screen just left and the stack would never shrink.
	if(!back_f) {
	    // No bound check: back_buf holds 20 entries, so a 21st push without an intervening back
	    // throws ArrayIndexOutOfBoundsException.
	    back_buf[back_count] = proc;
	    back_count++;
	}
	// The skip applies to one entry only; any later entry records normally.
	back_f = false;
    }

    //戻るボタン押下時の挙動
    private void back_run(){
	gMain.game_Log4("MENU_BUTTON_BACK");

	// Pops the most recent proc; with nothing recorded the count drops to -1, which closes the
	// menu instead of navigating.
	back_count--;
	if(back_count < 0){
	    // Both button layers 0 and 1 are cleared before deactivating so no menu buttons stay
	    // hit-testable after the menu closes.
	    gMain.gButton.deleteAll(0);
	    gMain.gButton.deleteAll(1);
	    isActive = false;
	    // back_count is left at -1 here; a later back_entry without resetting it would index
	    // back_buf[-1] and throw.
	    gMain.PUSH_RESET();
	} else {
	    // The target is read at the new top index, so the screen pushed last is the one returned
	    // to, for example count 3 becomes 2 and back_buf[2] is used.
	    nextMenuProc = back_buf[back_count];
	}
	// Marks that the next back_entry call comes from a back navigation and must not record a new
	// entry.
	back_f = true;
    }
}
