/*
 * Shared integer constants for the menu code, grouped as menu modes, menu screen IDs, button IDs,
 * status vector slots, save record slots and unit data slots. Each group numbers its names from a
 * fixed start with no repeats, so a value identifies a name within its group but not across
 * groups. For example, 5 is both MENUPROC_ITEM and MENU_BUTTON_WEAPON. Several groups close with a
 * _MAX or _SIZE entry that gives the count or the array length. Any new name must take the group's
 * next free number, and that closing entry must be moved up to match.
 */
package syronor.hitpoint.tactica;

/**
 * The interface declares only constants, so a class in this package that implements it can use
 * these names without qualification.
 */
interface GMenuHeader
{
	/**
	 * The two modes are plain flag values and are separate from the MENUPROC screen IDs below.
	 */
	public static final int MENU_NORMAL_MODE = 0;
	public static final int MENU_BATTLE_MODE = 1;

	/**
	 * Screen IDs run 0 through 12 with no gaps, and the two MENUPRPC names belong to the same run,
	 * so all thirteen values are distinct.
	 */
	public static final int MENUPROC_TOP = 0;
	public static final int MENUPROC_STATUS = 1;
	public static final int MENUPROC_SKILL = 2;
	public static final int MENUPRPC_SKILL_GET = 3;
	public static final int MENUPROC_WEAPON = 4;
	public static final int MENUPROC_ITEM = 5;
	public static final int MENUPROC_ROAD = 6;
	public static final int MENUPROC_TROPHY = 7;
	public static final int MENUPRPC_SAVE_LOAD = 8;
	public static final int MENUPROC_SAVE = 9;
	public static final int MENUPROC_LOAD = 10;
	public static final int MENUPROC_OPTION = 11;
	public static final int MENUPROC_SHOP = 12;

	/**
	 * Button IDs run 0 through 60 with no gaps, and 0 means no button. A new button must take 61
	 * so that switch cases on these values stay unique.
	 */
	public static final int MENU_BUTTON_NONE = 0;
	public static final int MENU_BUTTON_BACK = 1;
	public static final int MENU_BUTTON_SORT = 2;
	public static final int MENU_BUTTON_STATUS = 3;
	public static final int MENU_BUTTON_SKILL = 4;
	public static final int MENU_BUTTON_WEAPON = 5;
	public static final int MENU_BUTTON_ITEM = 6;
	public static final int MENU_BUTTON_ROAD = 7;
	public static final int MENU_BUTTON_SAVE = 8;
	public static final int MENU_BUTTON_SAVE_LORD = 9;
	public static final int MENU_BUTTON_LABEL = 10;
	public static final int MENU_BUTTON_OPTION = 11;
	public static final int MENU_BUTTON_SHOP = 12;
	public static final int MENU_BUTTON_VEC_L = 13;
	public static final int MENU_BUTTON_VEC_R = 14;
	public static final int MENU_BUTTON_SKILL_SET = 15;
	public static final int MENU_BUTTON_SKILL_GET = 16;
	public static final int MENU_BUTTON_SKILL_GET_KETTEI = 17;
	public static final int MENU_BUTTON_SKILL_GET_RESET = 18;
	public static final int MENU_BUTTON_SKILL_lVUP = 19;
	/**
	 * The six equipment buttons take the consecutive values 20–25, so a slot offset is the value
	 * minus MENU_BUTTON_EQUIP_SET_HEAD, for example ACCE2 gives 25 − 20 = 5.
	 */
	public static final int MENU_BUTTON_EQUIP_SET_HEAD = 20;
	public static final int MENU_BUTTON_EQUIP_SET_BODY = 21;
	public static final int MENU_BUTTON_EQUIP_SET_ARM_L = 22;
	public static final int MENU_BUTTON_EQUIP_SET_ARM_R = 23;
	public static final int MENU_BUTTON_EQUIP_SET_ACCE1 = 24;
	public static final int MENU_BUTTON_EQUIP_SET_ACCE2 = 25;
	public static final int MENU_BUTTON_ROAD_STORY = 26;
	public static final int MENU_BUTTON_ROAD_QUEST = 27;
	public static final int MENU_BUTTON_ROAD_HELP = 28;
	/**
	 * The file buttons 29–31 are consecutive, so the slot index is the value minus
	 * MENU_BUTTON_SAVE_FILE1, for example FILE3 gives 31 − 29 = 2.
	 */
	public static final int MENU_BUTTON_SAVE_FILE1 = 29;
	public static final int MENU_BUTTON_SAVE_FILE2 = 30;
	public static final int MENU_BUTTON_SAVE_FILE3 = 31;
	public static final int MENU_BUTTON_SAVE_FILE_BT = 32;
	public static final int MENU_BUTTON_SAVE_YES = 33;
	public static final int MENU_BUTTON_SAVE_NO = 34;
	public static final int MENU_BUTTON_MENU_LIST_SET = 35;
	public static final int MENU_BUTTON_MENU_LIST_BACK = 36;
	public static final int MENU_BUTTON_MENU_WIN_LOSE = 37;
	public static final int MENU_BUTTON_MENU_RETREAT = 38;
	public static final int MENU_BUTTON_SEARCH_CHANGE = 39;
	public static final int MENU_BUTTON_TITLEL_BACK = 40;
	public static final int MENU_BUTTON_TROPHY_CLOSE = 41;
	public static final int MENU_BUTTON_TROPHY_GET = 42;
	public static final int MENU_BUTTON_STATUS_CHANGE = 43;
	public static final int MENU_BUTTON_ITEM_DOPING = 44;
	public static final int MENU_BUTTON_ITEM_DOPING_OK = 45;
	public static final int MENU_BUTTON_RESET = 46;
	public static final int MENU_BUTTON_SHOP_BUY_ITEM = 47;
	public static final int MENU_BUTTON_SHOP_BOOST = 48;
	public static final int MENU_BUTTON_SHOP_BUY_POINT = 49;
	public static final int MENU_BUTTON_SHOP_RESTORE_POINT = 50;
	public static final int MENU_BUTTON_SHOP_INFOMATION = 51;
	public static final int MENU_BUTTON_SHOP_TOKUTEISYOU = 52;
	/**
	 * The booth buttons 53–55 are consecutive in the same way, so booth n is
	 * MENU_BUTTON_SHOP_BOOTH1 + n − 1.
	 */
	public static final int MENU_BUTTON_SHOP_BOOTH1 = 53;
	public static final int MENU_BUTTON_SHOP_BOOTH2 = 54;
	public static final int MENU_BUTTON_SHOP_BOOTH3 = 55;
	public static final int MENU_BUTTON_SHOP_OK = 56;
	public static final int MENU_BUTTON_SHOP_PLUS = 57;
	public static final int MENU_BUTTON_SHOP_MINUS = 58;
	public static final int MENU_BUTTON_SHOP_BACK = 59;
	public static final int MENU_BUTTON_OPTION_LANGUAGE  = 60;

	// キャラデータインデックス
	public static final int MENU_CHAR_ID = 0;

	//ステータスベクター
	public static final int MENU_STATUS_VEC_AT = 0;
	/**
	 * Status vector slots cover 0–21 with no gaps, in groups: 0–3, the seven stats at 4–10, 11–15,
	 * and 16–21.
	 */
	public static final int MENU_STATUS_VEC_BD = 1;
	public static final int MENU_STATUS_VEC_MA = 2;
	public static final int MENU_STATUS_VEC_MD = 3;

	/**
	 * These stat slots are not the same numbers as the matching unit slots below, for example
	 * POWER is 4 here but MENU_UNIT_POWER is 15. Values from one table cannot index the other.
	 */
	public static final int MENU_STATUS_VEC_POWER = 4;
	public static final int MENU_STATUS_VEC_VIT   = 5;
	public static final int MENU_STATUS_VEC_MAG = 6;
	public static final int MENU_STATUS_VEC_MENTAL = 7;
	public static final int MENU_STATUS_VEC_SKILLFUL = 8;
	public static final int MENU_STATUS_VEC_AGI = 9;
	public static final int MENU_STATUS_VEC_LAC = 10;


	public static final int MENU_STATUS_VEC_POIZUN = 11;
	public static final int MENU_STATUS_VEC_DARKNES = 12;
	public static final int MENU_STATUS_VEC_PALSY = 13;
	public static final int MENU_STATUS_VEC_STOP = 14;
	public static final int MENU_STATUS_VEC_DOWN = 15;

	public static final int MENU_STATUS_VEC_FIRE = 16;
	public static final int MENU_STATUS_VEC_ICE = 17;
	public static final int MENU_STATUS_VEC_TEN = 18;
	public static final int MENU_STATUS_VEC_GRAND = 19;
	public static final int MENU_STATUS_VEC_MOVE = 20;
	public static final int MENU_STATUS_VEC_NONE1 = 21;

	/**
	 * MAX is one past the last slot (21 + 1), so an array of this length holds every status vector
	 * entry.
	 */
	public static final int MENU_STATUS_VEC_MAX = 22;

	//セーブライン
	public static final int MENU_SAVE_LV = 1;
	/**
	 * Save slots start at MENU_SAVE_LV = 1, and no name here uses index 0.
	 */
	public static final int MENU_SAVE_HP = 2;
	public static final int MENU_SAVE_HP_MAX = 3;
	public static final int MENU_SAVE_SP = 4;
	public static final int MENU_SAVE_SP_MAX = 5;
	public static final int MENU_SAVE_STORY = 6;
	public static final int MENU_SAVE_MAP = 7;
	public static final int MENU_SAVE_TYPE = 8;
	public static final int MENU_SAVE_GOLD = 9;
	public static final int MENU_SAVE_CLEAR = 10;
	public static final int MENU_SAVE_BALANCE = 11;


	/**
	 * MAX is 12, one past the highest slot 11, so an array of this length covers slots 1–11 plus
	 * the unnamed slot 0.
	 */
	public static final int MENU_SAVE_MAX = 12;


	//ユニットデータ
	public static final int MENU_UNIT_XML = 4;
	public static final int MENU_UNIT_ID = 0;
	public static final int MENU_UNIT_IMG_1 = 1;
	public static final int MENU_UNIT_IMG_2 = 2;
	public static final int MENU_UNIT_IMG_SHADOW = 3;
	public static final int MENU_UNIT_TEAM = 5;
	public static final int MENU_UNIT_LV = 6;
	public static final int MENU_UNIT_HP = 7;
	public static final int MENU_UNIT_HP_MAX = 8;
	public static final int MENU_UNIT_SP = 9;
	public static final int MENU_UNIT_SP_MAX = 10;
	public static final int MENU_UNIT_AT = 11;
	public static final int MENU_UNIT_BD = 12;
	public static final int MENU_UNIT_MAT = 13;
	public static final int MENU_UNIT_MBD = 14;
	public static final int MENU_UNIT_POWER = 15;
	public static final int MENU_UNIT_VIT   = 16;
	public static final int MENU_UNIT_MAG = 17;
	public static final int MENU_UNIT_MENTAL = 18;
	public static final int MENU_UNIT_SKILLFUL = 19;
	public static final int MENU_UNIT_AGI = 20;
	public static final int MENU_UNIT_LAC = 21;
	public static final int MENU_UNIT_FIRE = 22;
	public static final int MENU_UNIT_ICE = 23;
	public static final int MENU_UNIT_HEAVEN = 24;
	public static final int MENU_UNIT_GROUND = 25;
	public static final int MENU_UNIT_DARK = 26;
	public static final int MENU_UNIT_POISON = 27;
	public static final int MENU_UNIT_SHADOW = 28;
	public static final int MENU_UNIT_PALSY = 29;
	public static final int MENU_UNIT_SWOON = 30;
	public static final int MENU_UNIT_MOVE = 31;
	/**
	 * The eight skill slots take the consecutive values 32–39, so skill n sits at MENU_UNIT_SKILL1
	 * + n − 1, for example SKILL5 is 32 + 4 = 36.
	 */
	public static final int MENU_UNIT_SKILL1 = 32;
	public static final int MENU_UNIT_SKILL2 = 33;
	public static final int MENU_UNIT_SKILL3 = 34;
	public static final int MENU_UNIT_SKILL4 = 35;
	public static final int MENU_UNIT_SKILL5 = 36;
	public static final int MENU_UNIT_SKILL6 = 37;
	public static final int MENU_UNIT_SKILL7 = 38;
	public static final int MENU_UNIT_SKILL8 = 39;
	public static final int MENU_UNIT_SYS_FACE = 40;
	public static final int MENU_UNIT_SYS_CHAR_ID = 41;
	public static final int MENU_UNIT_GUEST  = 42;
	public static final int MNUE_UNIT_MONV_NUM  = 43;
	public static final int MENU_UNIT_SIZE = 44;
	/**
	 * DATA_MAX is one past MENU_UNIT_SIZE (44 + 1), so an array of this length holds every unit
	 * slot.
	 */
	public static final int MENU_UNIT_DATA_MAX = 45;
}
