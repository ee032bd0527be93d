package syronor.hitpoint.tactica;

/**
 * Constants shared by any class that implements this package-private interface, grouped by prefix.
 * Each group is its own index space, so the same number can appear in several groups (for example
 * 24 is both EVT_DUNGEON_22 and EV_ENEMY_SKILL2). Every value is a compile-time constant, so Java
 * copies it into the code that uses it. After changing a number, recompile every class that refers
 * to it, or those classes keep the old value.
 */
interface GMainHeader {

	/**  @Field public static final EVT_FILE_NUM_NAX : int =  */
	public static final int EVT_FILE_NUM_NAX = 38;
	/** System */
	public static final int EVT_SYSTEM = 1;

	/** イベントファイル：町 */
	public static final int EVT_TOWN_00 = 2;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_01 = 3;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_02 = 4;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_03 = 5;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_04 = 6;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_05 = 7;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_06 = 8;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_07 = 9;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_08 = 10;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_09 = 11;
	/** イベントファイル：町 */
	public static final int EVT_TOWN_10 = 12;

   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_22 =	24;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_23 = 	25;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_24 = 	26;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_25 = 	27;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_26 = 	28;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_27 = 	29;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_28 = 	30;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_29 = 	31;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_30 = 	32;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_31 = 	33;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_32 = 	34;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_33 = 	35;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_34 = 	36;
   /** イベントファイル：ダンジョン */
	public static final int EVT_DUNGEON_35 = 	37;

	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_NUM_MAX : int =
	 */
	public static final int EV_ENEMY_NUM_MAX			= 43;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SIZE : int
	 */
	public static final int EV_ENEMY_SIZE 			= 0;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_AI : int
	 */
	public static final int EV_ENEMY_AI				= 1;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_HP : int
	 */
	public static final int EV_ENEMY_HP				= 2;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SP : int
	 */
	public static final int EV_ENEMY_SP				= 3;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_AT : int
	 */
	public static final int EV_ENEMY_AT				= 4;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_DE : int
	 */
	public static final int EV_ENEMY_DE				= 5;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_MAT : int
	 */
	public static final int EV_ENEMY_MAT				= 6;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_MDE : int
	 */
	public static final int EV_ENEMY_MDE				= 7;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SPPED : int
	 */
	public static final int EV_ENEMY_SPPED			= 8;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_LAC : int
	 */
	public static final int EV_ENEMY_LAC				= 9;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SWORD_DEF : int
	 */
	public static final int EV_ENEMY_SWORD_DEF		= 10;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_LANCE_DEF : int
	 */
	public static final int EV_ENEMY_LANCE_DEF		= 11;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_BOW_DEF : int
	 */
	public static final int EV_ENEMY_BOW_DEF			= 12;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_FIRE : int
	 */
	public static final int EV_ENEMY_FIRE				= 13;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ICE : int
	 */
	public static final int EV_ENEMY_ICE				= 14;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_HEAVEN : int
	 */
	public static final int EV_ENEMY_HEAVEN			= 15;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_EDGE : int
	 */
	public static final int EV_ENEMY_EDGE				= 16;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_POISON : int
	 */
	public static final int EV_ENEMY_POISON			= 17;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SHADOW : int
	 */
	public static final int EV_ENEMY_SHADOW			= 18;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_PALSY : int
	 */
	public static final int EV_ENEMY_PALSY 			= 19;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SWOON : int
	 */
	public static final int EV_ENEMY_SWOON			= 20;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_NOMOVE : int
	 */
	public static final int EV_ENEMY_NOMOVE			= 21;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_MOVE : int
	 */
	public static final int EV_ENEMY_MOVE 			= 22;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL1 : int
	 */
	public static final int EV_ENEMY_SKILL1 			= 23;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL2 : int
	 */
	public static final int EV_ENEMY_SKILL2 			= 24;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL3 : int
	 */
	public static final int EV_ENEMY_SKILL3 			= 25;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL4 : int
	 */
	public static final int EV_ENEMY_SKILL4 			= 26;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL5 : int
	 */
	public static final int EV_ENEMY_SKILL5 			= 27;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL6 : int
	 */
	public static final int EV_ENEMY_SKILL6 			= 28;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_EXP : int
	 */
	public static final int EV_ENEMY_EXP 				= 29;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_SKILL_POINT : int
	 */
	public static final int EV_ENEMY_SKILL_POINT 	= 30;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM1_ID : int
	 */
	public static final int EV_ENEMY_ITEM1_ID 		= 31;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM1_PERCENT : int
	 */
	public static final int EV_ENEMY_ITEM1_PERCENT		= 32;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM2_ID : int
	 */
	public static final int EV_ENEMY_ITEM2_ID 		= 33;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM2_PERCENT : int
	 */
	public static final int EV_ENEMY_ITEM2_PERCENT		= 34;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM3_ID : int
	 */
	public static final int EV_ENEMY_ITEM3_ID 		= 35;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM3_PERCENT : int
	 */
	public static final int EV_ENEMY_ITEM3_PERCENT		= 36;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM4_ID : int
	 */
	public static final int EV_ENEMY_ITEM4_ID 		= 37;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_ITEM4_PERCENT : int
	 */
	public static final int EV_ENEMY_ITEM4_PERCENT		= 38;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_IMG_ID1 : int
	 */
	public static final int EV_ENEMY_IMG_ID1 			= 39;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_IMG_ID2 : int
	 */
	public static final int EV_ENEMY_IMG_ID2 			= 40;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_IMG_ID3 : int
	 */
	public static final int EV_ENEMY_IMG_ID3  		= 41;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_XML_ID : int
	 */
	public static final int EV_ENEMY_XML_ID 			= 42;
	/**
	 * エネミーデータ
	 *  @Field public static final EV_ENEMY_MONEY : int
	 */
	public static final int EV_ENEMY_MONEY			= 44;

	/**  最後のエリア  @Field public static final EV_LAST_AREA : int =  */
	public static final int EV_LAST_AREA		= 5000;


	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_99		= 99;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_100	= 	100;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_101	= 	101;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_102	= 	102;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_103	= 	103;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_104	= 	104;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_105	= 	105;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_106	= 	106;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_107	= 	107;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_108	= 	108;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_109	= 	109;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_110	= 	110;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_111	= 	111;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_112	= 	112;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_113	= 	113;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_114	= 	114;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_115	= 	115;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_116	= 	116;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_117	= 	117;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_118	= 	118;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_119	= 	119;
	/**  敵なし  @Field public static final EV_NO_ENEMY_ : int =  */
	public static final int EV_NO_ENEMY_120	= 	120;

	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * NULL
	 *  @Field public static final GPROC_NULL : int
	 */
	public static final int GPROC_NULL		= 0;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * 全体マップの初期化
	 *  @Field public static final GPROC_ALLMAP_INIT : int
	 */
	public static final int GPROC_ALLMAP_INIT	= 1;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * 全体マップメイン
	 *  @Field public static final GPROC_ALLMAP_MAIN : int
	 */
	public static final int GPROC_ALLMAP_MAIN = 2;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * ダンジョンの初期化
	 *  @Field public static final GPROC_DUNGEON_INIT : int
	 */
	public static final int GPROC_DUNGEON_INIT = 3;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * フィールドにる事の初期化
	 *  @Field public static final GPROC_DUNGEON_INIT2 : int
	 */
	public static final int GPROC_DUNGEON_INIT2 	= 4;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * ダンジョンメイン
	 *  @Field public static final GPROC_DUNGEON_MAIN : int
	 */
	public static final int GPROC_DUNGEON_MAIN 	= 5;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * 戦闘の初期化
	 *  @Field public static final GPROC_BATTLE_INIT : int
	 */
	public static final int GPROC_BATTLE_INIT	= 6;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * 戦闘のメイン
	 *  @Field public static final GPROC_BATTLE_MAIN : int
	 */
	public static final int GPROC_BATTLE_MAIN 	= 7;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * メニューの初期化
	 *  @Field public static final GPROC_MENU_INIT : int
	 */
	public static final int GPROC_MENU_INIT 		= 8;
	/**
	 * プロセス：ステータス定義
	 * 今のプロセス
	 * メニューのメイン
	 *  @Field public static final GPROC_MENU_MAIN : int
	 */
	public static final int GPROC_MENU_MAIN 		= 9;
	/**
	 * プロセス：ステータス定義
	 * 町の中の初期化
	 *  @Field public static final GPROC_TOWN_INIT : int
	 */
	public static final int GPROC_TOWN_INIT		= 10;
	/**
	 * プロセス：ステータス定義
	 * 町の中のメイン
	 *  @Field public static final GPROC_TOWN_MAIN : int
	 */
	public static final int GPROC_TOWN_MAIN		= 11;

	/**
	 * フォントカラー
     * 白
     * @Field public static final int FONT_COLLAR_WHITE
    */
	public static final int FONT_COLLAR_WHITE		= 0;
	/**
	 * フォントカラー
     * 黒
     * @Field public static final int FONT_COLLAR_BLACK
    */
	public static final int FONT_COLLAR_BLACK		= 1;
	/**
	 * フォントカラー
     * 灰色
     * @Field public static final int FONT_COLLAR_GRAY
    */
	public static final int FONT_COLLAR_GRAY		= 2;
	/**
	 * フォントカラー
     * 赤
     * @Field public static final int FONT_COLLAR_RED
    */
	public static final int FONT_COLLAR_RED		= 3;
	/**
	 * フォントカラー
     * 緑
     * @Field public static final int FONT_COLLAR_GREEN
    */
	public static final int FONT_COLLAR_GREEN		= 4;
	/**
	 * フォントカラー
     * 青
     * @Field public static final int FONT_COLLAR_BLUE
    */
	public static final int FONT_COLLAR_BLUE		= 5;
	/**
	 * フォントカラー
     * 黄色
     * @Field public static final int FONT_COLLAR_YELLOW
    */
	public static final int FONT_COLLAR_YELLOW 	= 6;
	/**
	 * フォントカラー
     * オレンジ
     * @Field public static final int FONT_COLLAR_ORANGE
    */
	public static final int FONT_COLLAR_ORANGE	= 7;

	/**
     * マップティップ
     * @Field public static final int Map_CHIP_0
    */
	public static final int Map_CHIP_0		= 0;
	/**
     * マップティップ
     * @Field public static final int Map_CHIP_1
    */
	public static final int Map_CHIP_1		= 1;
	/**
     * マップティップ
     * @Field public static final int Map_CHIP_2
    */
	public static final int Map_CHIP_2		= 2;
	/**
     * マップティップ
     * @Field public static final int Map_CHIP_3
    */
	public static final int Map_CHIP_3		= 3;
	/**
     * マップティップ
     * @Field public static final int Map_CHIP_4
    */
	public static final int Map_CHIP_4		= 4;
	/**
     * マップティップ
     * @Field public static final int Map_CHIP_5
    */
	public static final int Map_CHIP_5		= 5;

	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_0		= 0;
	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_1		= 1;
	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_2		= 2;
	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_3		= 3;
	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_4		= 4;
	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_5		= 5;
	/**
	 * マップイベントデータ
	 * マップ画像のデータ
	 */
	public static final int MAP_OBJ_IMG_6 	= 6;


	/**
	 * マップ読み込み
	 * マップ足元データ
	 * 場所Ａ
	 *  @Field public static final int MENEMY_DATA_MAP_A
	 */
	public static final int MENEMY_DATA_MAP_A 	= 0;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * 場所X
	 *  @Field public static final int MENEMY_DATA_X
	 */
	public static final int MENEMY_DATA_X 		= 1;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * 場所Y
	 *  @Field public static final int MENEMY_DATA_Y
	 */
	public static final int MENEMY_DATA_Y 		= 2;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * 角度
	 *  @Field public static final int MENEMY_DATA_ANGLE
	 */
	public static final int MENEMY_DATA_ANGLE 		= 3;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * タイプ
	 *  @Field public static final int MENEMY_DATA_TYPE
	 */
	public static final int MENEMY_DATA_TYPE 		= 4;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * 順番
	 *  @Field public static final int MENEMY_DATA_ORDER
	 */
	public static final int MENEMY_DATA_ORDER 	= 5;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * フラグ
	 *  @Field public static final int MENEMY_DATA_FLAG
	 */
	public static final int MENEMY_DATA_FLAG 		= 6;
	/**
	 * マップ読み込み
	 * マップ足元データ
	 * データーの長さ
	 *  @Field public static final int MENEMY_DATA_LENGTH
	 */
	public static final int MENEMY_DATA_LENGTH = 7;


	/**
	 * マップ読み込み
	 * マップオブジェクトのデータ
	 * フラグ
	 *  @Field public static final int MOBJECT_DATA_FLAG
	 */
	public static final int MOBJECT_DATA_FLAG 	= 4;
	/**
	 * マップ読み込み
	 * マップオブジェクトのデータ
	 * ＩＤ
	 *  @Field public static final int MOBJECT_DATA_ID
	 */
	public static final int MOBJECT_DATA_ID 		= 0;
	/**
	 * マップ読み込み
	 * マップオブジェクトのデータ
	 * 場所A
	 *  @Field public static final int MOBJECT_DATA_MAP_A
	 */
	public static final int MOBJECT_DATA_MAP_A 	= 1;
	/**
	 * マップ読み込み
	 * マップオブジェクトのデータ
	 * 場所X
	 *  @Field public static final int MOBJECT_DATA_X
	 */
	public static final int MOBJECT_DATA_X 		= 2;
	/**
	 * マップ読み込み
	 * マップオブジェクトのデータ
	 * 場所Y
	 *  @Field public static final int MOBJECT_DATA_Y
	 */
	public static final int MOBJECT_DATA_Y 		= 3;
	/**
	 * マップ読み込み
	 * マップオブジェクトのデータ
	 * データーの長さ
	 *  @Field public static final int MOBJECT_DATA_LENGTH
	 */
	public static final int MOBJECT_DATA_LENGTH	= 5;

	/**
	 * NPCイメージの定義
	 * pngの場所
	 *  @Field public static final int OBJ_IMGDATA_PNG
	 */
	public static final int OBJ_IMGDATA_PNG 		= 0;
	/**
	 * NPCイメージの定義
	 * xmlの場所
	 *  @Field public static final int OBJ_IMGDATA_XML
	 */
	public static final int OBJ_IMGDATA_XML 		= 1;
	/**
	 * NPCイメージの定義
	 * アクションの場所
	 *  @Field public static final int OBJ_IMGDATA_ACTION
	 */
	public static final int OBJ_IMGDATA_ACTION 	= 2;
	/**
	 * NPCイメージの定義
	 * プライオリティの場所
	 *  @Field public static final int OBJ_IMGDATA_PRI
	 */
	public static final int OBJ_IMGDATA_PRI 		= 3;
	/**
	 * NPCイメージの定義
	 * データーの長さ
	 *  @Field public static final int OBJ_IMGDATA_LENGTH
	 */
	public static final int OBJ_IMGDATA_LENGTH	= 4;

	/**
	 * オブジェクトイメージの定義
	 * アニメ名の場所
	 *  @Field public static final int OIMG_ANIME_NAME
	 */
	public static final int OIMG_ANIME_NAME		= 0;
	/**
	 * オブジェクトイメージの定義
	 * 画像名の場所
	 *  @Field public static final int OIMG_IMAGE_NAME
	 */
	public static final int OIMG_IMAGE_NAME		= 1;
	/**
	 * オブジェクトイメージの定義
	 * 文字列データーの長さ
	 *  @Field public static final int OIMG_STRING_LENGTH
	 */
	public static final int OIMG_STRING_LENGTH	= 2;
	/**
	 * オブジェクトイメージの定義
	 * 種類の場所
	 *  @Field public static final int OIMG_DATA_KIND
	 */
	public static final int OIMG_DATA_KIND		= 0;
	/**
	 * オブジェクトイメージの定義
	 * アニメ番号の場所
	 *  @Field public static final int OIMG_ANIME_NO
	 */
	public static final int OIMG_ANIME_NO		= 1;
	/**
	 * オブジェクトイメージの定義
	 * 画像番号の場所
	 *  @Field public static final int OIMG_IMAGE_NO
	 */
	public static final int OIMG_IMAGE_NO		= 2;
	/**
	 * オブジェクトイメージの定義
	 * データーの長さ
	 *  @Field public static final int OIMG_DATA_LENGTH
	 */
	public static final int OIMG_DATA_LENGTH	= 3;

	/**
	 * NPCデータの定義
	 * NPCのID
	 *  @Field public static final int MNPC_NPC_ID
	 */
	public static final int MNPC_NPC_ID 			= 0;
	/**
	 * NPCデータの定義
	 * アクティブタイプ
	 *  @Field public static final int MNPC_ACTIVE_TYPE
	 */
	public static final int MNPC_ACTIVE_TYPE 		= 7;
	/**
	 * NPCデータの定義
	 * 高さ
	 *  @Field public static final int MNPC_DATA_AO_H
	 */
	public static final int MNPC_DATA_AO_H	 	= 7;
	/**
	 * NPCデータの定義
	 * 幅
	 *  @Field public static final int MNPC_DATA_AO_W
	 */
	public static final int MNPC_DATA_AO_W	 	= 5;
	/**
	 * NPCデータの定義
	 * フラグ
	 *  @Field public static final int MNPC_DATA_FLAG
	 */
	public static final int MNPC_DATA_FLAG 		= 6;
	/**
	 * NPCデータの定義
	 * ID
	 *  @Field public static final int MNPC_DATA_ID
	 */
	public static final int MNPC_DATA_ID 			= 1;
	/**
	 * NPCデータの定義
	 * 場所Ａ
	 *  @Field public static final int MNPC_DATA_MAP_A
	 */
	public static final int MNPC_DATA_MAP_A 		= 2;
	/**
	 * NPCデータの定義
	 * 角度
	 *  @Field public static final int MNPC_DATA_ANGLE
	 */
	public static final int MNPC_DATA_ANGLE 		= 5;
	/**
	 * NPCデータの定義
	 * 場所Ｘ
	 *  @Field public static final int MNPC_DATA_X
	 */
	public static final int MNPC_DATA_X 			= 3;
	/**
	 * NPCデータの定義
	 * 場所Ｙ
	 *  @Field public static final int MNPC_DATA_Y
	 */
	public static final int MNPC_DATA_Y 			= 4;
	/**
	 * NPCデータの定義
	 * データーの長さ
	 *  @Field public static final int MNPC_DATA_LENGTH
	 */
	public static final int MNPC_DATA_LENGTH 		= 8;

	/**
	 * マイニングデータ
	 * マイニングの種類
	 * *  @Field public static final int MINING_KIND
	 */
	public static final int MINING_KIND					= 0;
	/**
	 * マイニングデータ
	 * 場所
	 * *  @Field public static final int MINING_MAP_NO
	 */
	public static final int MINING_MAP_NO				= 1;
	/**
	 * マイニングデータ
	 * X座標
	 * *  @Field public static final int MINING_X
	 */
	public static final int MINING_X						= 2;
	/**
	 * マイニングデータ
	 * Y座標
	 * *  @Field public static final int MINING_Y
	 */
	public static final int MINING_Y						= 3;
	/**
	 * マイニングデータ
	 * 取れる数の最小値
	 * *  @Field public static final int MINING_NUMBER_GET_MIN
	 */
	public static final int MINING_NUMBER_GET_MIN	= 4;
	/**
	 * マイニングデータ
	 * 取れる数の最大値
	 * *  @Field public static final int MINING_NUMBER_GET_MAX
	 */
	public static final int MINING_NUMBER_GET_MAX	= 5;
	/**
	 * マイニングデータ
	 * 素材の有る数
	 * *  @Field public static final int MINING_NUMBER
	 */
	public static final int MINING_NUMBER				= 6;

	/**
	 * マイニングデータ
	 * 取れる物
	 * 素材０のＩＤ
	 * *  @Field public static final int MINING_ITEM_0
	 */
	public static final int MINING_ITEM_0				= 7;
	/**
	 * マイニングデータ
	 * 取れる物
	 * 素材１のＩＤ
	 * *  @Field public static final int MINING_ITEM_1
	 */
	public static final int MINING_ITEM_1				= 8;
	/**
	 * マイニングデータ
	 * 取れる物
	 * 素材２のＩＤ
	 * *  @Field public static final int MINING_ITEM_2
	 */
	public static final int MINING_ITEM_2				= 9;
	/**
	 * マイニングデータ
	 * 取れる物
	 * 素材３のＩＤ
	 * *  @Field public static final int MINING_ITEM_3
	 */
	public static final int MINING_ITEM_3				= 10;
	/**
	 * マイニングデータ
	 * ポイント
	 * 素材０が出るポイント
	 * *  @Field public static final int MINING_POINT_0
	 */
	public static final int MINING_POINT_0				= 11;

	/**
	 * マイニングデータ
	 * ポイント
	 * 素材１が出るポイント
	 * *  @Field public static final int MINING_POINT_1
	 */
	public static final int MINING_POINT_1				= 12;

	/**
	 * マイニングデータ
	 * ポイント
	 * 素材２が出るポイント
	 * *  @Field public static final int MINING_POINT_2
	 */
	public static final int MINING_POINT_2				= 13;

	/**
	 * マイニングデータ
	 * ポイント
	 * 素材３が出るポイント
	 * *  @Field public static final int MINING_POINT_3
	 */
	public static final int MINING_POINT_3				= 14;

	/**
	 * マイニングデータ
	 * データーの長さ
	 * *  @Field public static final int MINING_DATA_LENGTH
	 */
	public static final int MINING_DATA_LENGTH		= 15;

	/**
	 * リスト定義
     * 通常
     * @Field public static final int LIST_STYKE_NORMAL
    */
	public static final int LIST_STYKE_NORMAL 							= 0;
	/**
	 * リスト定義
     * FYURGUR
     * @Field public static final int LIST_STYLE_FYLGJUR
    */
	public static final int LIST_STYLE_FYLGJUR							= 1;
	/**
	 * リスト定義
     * ITEM
     * @Field public static final int LIST_STYLE_ITEM
    */
	public static final int LIST_STYLE_ITEM								= 2;
	/**
	 * リスト定義
     * CLASS_UP_FYLGJUR
     * @Field public static final int LIST_STYLE_CLASS_UP_FYLGJUR
    */
	public static final int LIST_STYLE_CLASS_UP_FYLGJUR 			= 3;
	/**
	 * リスト定義
     * SKILL_EQUIP
     * @Field public static final int LIST_STYLE_EQUIP_SKILL
    */
	public static final int LIST_STYLE_EQUIP_SKILL		 			= 4;
	/**
	 * リスト定義
     * ITEM_SELL
     * @Field public static final int LIST_STYLE_ITEM_SELL
    */
	public static final int LIST_STYLE_ITEM_SELL						= 5;
	/**
	 * リスト定義
     * ITEM_BUY
     * @Field public static final int LIST_STYLE_ITEM_BUY
    */
	public static final int LIST_STYLE_ITEM_BUY						= 6;
	/**
	 * リスト定義
     * POINT
     * @Field public static final int LIST_STYLE_POINT
    */
	public static final int LIST_STYLE_POINT						= 7;
	/**
	 * リスト定義
     * BSHOP
     * @Field public static final int LIST_STYLE_BSHOP
    */
	public static final int LIST_STYLE_BSHOP							= 8;
	/**
	 * リスト定義
     * QUEST
     * @Field public static final int LIST_STYLE_QUEST
    */
	public static final int LIST_STYLE_QUEST								= 9;
	/**
	 * リスト定義
     * YES_NO
     * @Field public static final int LIST_STYLE_YES_NO
    */
	public static final int LIST_STYLE_YES_NO						= 10;
	/**
	 * リスト定義
     * TOURNAMENT
     * @Field public static final int LIST_STYLE_TOURNAMENT
    */
	public static final int LIST_STYLE_TOURNAMENT					= 11;
	/**
	 * リスト定義
     * HELP
     * @Field public static final int LIST_STYLE_HELP
    */
	public static final int LIST_STYLE_HELP							= 12;
	/**
	 * リスト定義
     * BT_ITEM_DEBUG_GET_ITEM
     * @Field public static final int LIST_STYLE_DEBUG_GET_ITEM
    */
	public static final int LIST_STYLE_DEBUG_GET_ITEM				= 13;
	/**
	 * リスト定義
     * BT_SKILL
     * @Field public static final int LIST_STYLE_BT_SKILL
    */
	public static final int LIST_STYLE_BT_SKILL						= 14;
	/**
	 * リスト定義
     * BT_ITEM_
     * @Field public static final int LIST_STYLE_BT_ITEM
    */
	public static final int LIST_STYLE_BT_ITEM						= 15;
	/**
	 * リスト定義
     * RESULT_ITEM
     * @Field public static final int LIST_STYLE_RESULT_ITEM
    */
	public static final int LIST_STYLE_RESULT_ITEM				= 16;
	/**
	 * リスト定義
     * MENU_ITEM
     * @Field public static final int LIST_STYLE_MENU_ITEM
    */
	public static final int LIST_STYLE_MENU_ITEM					= 17;
	/**
	 * リスト定義
     * MENU_MATERIAL
     * @Field public static final int LIST_STYLE_MENU_MATERIAL
    */
	public static final int LIST_STYLE_MENU_MATERIAL				= 18;
	/**
	 * リスト定義
     * MENU_VALUABLE
     * @Field public static final int LIST_STYLE_MENU_VALUABLE
    */
	public static final int LIST_STYLE_MENU_VALUABLE				= 19;
	/**
	 * リスト定義
     * MENU_CHAR_SKILL
     * @Field public static final int LIST_STYLE_MENU_CHAR_SKILL
    */
	public static final int LIST_STYLE_MENU_CHAR_SKILL				= 20;
	/**
	 * リスト定義
     * MENU_CHAR_EQUIP
     * @Field public static final int LIST_STYLE_MENU_CHAR_EQUIP
    */
	public static final int LIST_STYLE_MENU_CHAR_EQUIP				= 21;
	/**
	 * リスト定義
     * EQUIP
     * @Field public static final int LIST_STYLE_EQUIP
    */
	public static final int LIST_STYLE_EQUIP						= 22;
	/**
	 * リスト定義
     * EQUIP_SET_HEAD
     * @Field public static final int LIST_STYLE_EQUIP_SET_HEAD
    */
	public static final int LIST_STYLE_EQUIP_SET_HEAD				= 23;
	/**
	 * リスト定義
     * EQUIP_SET_BODY
     * @Field public static final int LIST_STYLE_EQUIP_SET_BODY
    */
	public static final int LIST_STYLE_EQUIP_SET_BODY				= 24;
	/**
	 * リスト定義
     * EQUIP_SET_ARM_L
     * @Field public static final int LIST_STYLE_EQUIP_SET_ARM_L
    */
	public static final int LIST_STYLE_EQUIP_SET_ARM_L				= 25;
	/**
	 * リスト定義
     * LIST_STYLE_EQUIP_SET_ARM_R
     * @Field public static final int LIST_STYLE_EQUIP_SET_ARM_R
    */
	public static final int LIST_STYLE_EQUIP_SET_ARM_R				= 26;
	/**
	 * リスト定義
     * EQUIP_SET_ACCESARY1
     * @Field public static final int LIST_STYLE_EQUIP_SET_ARM_ACCESSORY1
    */
	public static final int LIST_STYLE_EQUIP_SET_ARM_ACCESSORY1		= 27;
	/**
	 * リスト定義
     * EQUIP_SET_ACCESARY2
     * @Field public static final int LIST_STYLE_EQUIP_SET_ARM_ACCESSORY2
    */
	public static final int LIST_STYLE_EQUIP_SET_ARM_ACCESSORY2		= 28;
	/**
	 * リスト定義
     * STORY
     * @Field public static final int LIST_STYLE_STORY
    */
	public static final int LIST_STYLE_STORY							= 29;
	/**
	 * リスト定義
     * OPTION
     * @Field public static final int LIST_STYLE_OPTION
    */
	public static final int LIST_STYLE_OPTION						= 30;
	/**
	 * リスト定義
     * DEBUG_FLG
     * @Field public static final int LIST_STYLE_DEBUG_FLG
    */
	public static final int LIST_STYLE_DEBUG_FLG					= 33;
	/**
	 * リスト定義
     * LIST_DEBUG
     * @Field public static final int LIST_STYLE_LIST_DEBUG
    */
	public static final int LIST_STYLE_LIST_DEBUG					= 32;
	/**
	 * リスト定義
     * SKILL_SET_LIST
     * @Field public static final int LIST_STYLE_SKILL_SET
    */
	public static final int LIST_STYLE_SKILL_SET						= 31;
	/**
	 * リスト定義
     * ITEM_SELL_D
     * @Field public static final int LIST_STYLE_SHOP_ITEM_SELL
    */
	public static final int LIST_STYLE_SHOP_ITEM_SELL				= 35;
	/**
	 * リスト定義
     * ITEM_BUY_D
     * @Field public static final int LIST_STYLE_SHOP_ITEM_BUY
    */
	public static final int LIST_STYLE_SHOP_ITEM_BUY				= 34;
	/**
	 * リスト定義
     * EQUIP_BUY_D
     * @Field public static final int LIST_STYLE_SHOP_EQUIP_BUY
    */
	public static final int LIST_STYLE_SHOP_EQUIP_BUY				= 36;
	/**
	 * リスト定義
     * EQUIP_SELL_D
     * @Field public static final int LIST_STYLE_SHOP_EQUIP_SELL
    */
	public static final int LIST_STYLE_SHOP_EQUIP_SELL			= 37;
	/**
	 * リスト定義
     * NUM_DRUM
     * @Field public static final int LIST_STYLE_NUM_DRUM
    */
	public static final int LIST_STYLE_NUM_DRUM						= 38;
	/**
	 * リスト定義
     * EFFECT_DEBUG
     * @Field public static final int LIST_STYLE_EFFECT_DEBUG
    */
	public static final int LIST_STYLE_EFFECT_DEBUG					= 39;
	/**
	 * リスト定義
     * TROPHY_LIST
     * @Field public static final int LIST_STYLE_TROPHY
    */
	public static final int LIST_STYLE_TROPHY							= 40;
	/**
	 * リスト定義
     * SHOP_QUEST
     * @Field public static final int LIST_STYLE_SHOP_QUEST
    */
	public static final int LIST_STYLE_SHOP_QUEST						= 41;

	/**
	 * リスト定義
     * MENU_QUEST
     * @Field public static final int LIST_STYLE_MENU_QUEST
    */
	public static final int LIST_STYLE_MENU_QUEST					= 42;

	/**
	 * リスト定義
     * BT_SELECT_MEMBER
     * @Field public static final int LIST_STYLE_BT_SELECT_MEMBER
    */
	public static final int LIST_STYLE_BT_SELECT_MEMBER			= 43;

	/**
	 * リスト定義
     * WAIT_DEBUG
     * @Field public static final int LIST_STYLE_WAIT_DEBUG
    */
	public static final int LIST_STYLE_WAIT_DEBUG					= 44;
	/**
	 * リスト定義
     * SHOP_BOOTH
     * @Field public static final int LIST_STYLE_SHOP_BOOTH
    */
	public static final int LIST_STYLE_SHOP_BOOTH					= 45;

	/**
	 * リスト定義
     * KAKIN_GOODS
     * @Field public static final int LIST_ID_KAKIN_GOODS
    */
	public static final int LIST_ID_KAKIN_GOODS					= 46;

	/**
	 * リスト定義
     * SHOP_HELP_LIST_MAIN
     * @Field public static final int LIST_ID_SHOP_HELP_LIST_MAIN
    */
	public static final int LIST_ID_SHOP_HELP_LIST_MAIN					= 47;


	/**
	 * リスト定義
     * SHOP_HELP_LIST_SUB
     * @Field public static final int LIST_ID_SHOP_HELP_LIST_SUB
    */
	public static final int LIST_ID_SHOP_HELP_LIST_SUB					= 48;

	/**
	 * リスト定義
     * SHOP_HELP_MAIN
     * @Field public static final int LIST_ID_SHOP_HELP_MAIN
    */
	public static final int LIST_ID_SHOP_HELP_MAIN					= 49;



	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * NULL
	 *  @Field public static final MPROC_NULL : int
	 */
	public static final int MPROC_NULL 				= 0;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * アプリの初期化
	 *  @Field public static final MPROC_APP_INIT : int
	 */
	public static final int MPROC_APP_INIT 		= 1;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * ダウンロード
	 *  @Field public static final MPROC_DOWNLOAD : int
	 */
	public static final int MPROC_DOWNLOAD 		= 2;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * IDのチェック
	 * データのチェック
	 *  @Field public static final MPROC_FIRST_APP : int
	 * */
	public static final int MPROC_FIRST_APP 		= 3;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * ロゴの表示
	 *  @Field public static final MPROC_DISP_LOGO : int
	 */
	public static final int MPROC_DISP_LOGO 		= 4;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * グローバルのロード
	 *  @Field public static final MPROC_GLOBAL_LOAD : int
	 */
	public static final int MPROC_GLOBAL_LOAD 	= 5;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * タイトルの初期化
	 *  @Field public static final MPROC_TITLE_INIT : int
	 */
	public static final int MPROC_TITLE_INIT 		= 6;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * タイトルの前
	 *  @Field public static final MPROC_TITLE_BEFORE : int
	 */
	public static final int MPROC_TITLE_BEFORE 	= 7;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * タイトルのメイン
	 *  @Field public static final MPROC_TITLE_MAIN : int
	 */
	public static final int MPROC_TITLE_MAIN 		= 8;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * ゲーム中のロード
	 *  @Field public static final MPROC_GAME_LOAD : int
	 */
	public static final int MPROC_GAME_LOAD 		= 9;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * ゲーム中の初期化
	 *  @Field public static final MPROC_GAME_INIT : int
	 */
	public static final int MPROC_GAME_INIT 		= 10;
	/**
	 * プロセス：ステータス定義
	 * 親ディレクトリー
	 * ゲーム中のメイン
	 *  @Field public static final MPROC_GAME_MAIN : int
	 */
	public static final int MPROC_GAME_MAIN 		= 11;

	/**
	 * 特殊効果：属性
	 * 	全属性 */
	public static final int G_ELEMENT_ALL 		= 16;
	/**
	 * 特殊効果：属性
	 * 	火 */
	public static final int G_ELEMENT_FIRE 		= 12;
	/**
	 * 特殊効果：属性
	 * 	氷 */
	public static final int G_ELEMENT_ICE 				= G_ELEMENT_FIRE + 1;
	/**
	 * 特殊効果：属性
	 * 	地 */
	public static final int G_ELEMENT_GRAND 		= 14;
	/**
	 * 特殊効果：属性
	 * 	天 */
	public static final int G_ELEMENT_TEN 				= 15;

	/**
	 * 特殊効果：ガード系
	 * 	BGUARD（大） */
	public static final int G_BGUARD_BIG 			= 10;
	/**
	 * 特殊効果：ガード系
	 * 	BGUARD（半減） */
	public static final int G_BGUARD_HALF 		= 8;


	/**
	 * 特殊効果
	 * 	RIJANE */
	public static final int G_RIJANE 					= 11;


	/**
	 * 特殊効果：ガード系
	 * 	防御増加（大） */
	public static final int G_GUARD_BIG 			= 9;
	/**
	 * 特殊効果：ガード系
	 * 	防御増加（半減） */
	public static final int G_GUARD_HALF 		= 7;


	/**
	 * 特殊効果：ステータス異常系
	 * 	なし */
	public static final int G_STATUS_NONE1 		= 52;
	/**
	 * 特殊効果：ステータス異常系
	 * 	バーサーカー */
	public static final int G_STATUS_BERSERKER 	= 53;
	/**
	 * 特殊効果：ステータス異常系
	 * 	鉄壁 */
	public static final int G_STATUS_IMPREGNABLE 	= 49;
	/**
	 * 特殊効果：ステータス異常系
	 * 	覚醒 */
	public static final int G_STATUS_AROUSAL 	= 48;
	/**
	 * 特殊効果：ステータス異常系
	 * 	属性下降 */
	public static final int G_STATUS_ELEMENT_DOWN = 46;
	/**
	 * 特殊効果：ステータス異常系
	 * 	挑発 */
	public static final int G_STATUS_PROVOCATION 	= 47;
	/**
	 * 特殊効果：ステータス異常系
	 * 	ノックバック */
	public static final int G_STATUS_KNOCKBACK 	= 45;
	/**
	 * 特殊効果：ステータス異常系
	 * 	盗む */
	public static final int G_STATUS_STEAL 		= 44;
	/**
	 * 特殊効果：ステータス異常系
	 * 	リセット */
	public static final int G_STATUS_RESET 		= 43;
	/**
	 * 特殊効果：ステータス異常系
	 * 	回避下降：カテゴリ名：0 */
	public static final int G_STATUS_AVOID_DOWN_S = 41;
	/**
	 * 特殊効果：ステータス異常系
	 * 	回避下降：カテゴリ名：0 */
	public static final int G_STATUS_AVOID_DOWN 	= 42;
	/**
	 * 特殊効果：ステータス異常系
	 * 	必中下降：カテゴリ名：0 */
	public static final int G_STATUS_CRITICAL_DOWN= 40;
	/**
	 * 特殊効果：ステータス異常系
	 * 	必中下降：カテゴリ名：0 */
	public static final int G_STATUS_CRITICAL_DOWN_S = 39;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法防御下降：カテゴリ名：0 */
	public static final int G_STATUS_MGUARD_DOWN 	= 38;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法防御下降：カテゴリ名：0 */
	public static final int G_STATUS_MGUARD_DOWN_S = 37;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法下降：カテゴリ名：0 */
	public static final int G_STATUS_MAGIC_DOWN 	= 36;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法下降：カテゴリ名：0 */
	public static final int G_STATUS_MAGIC_DOWN_S = 35;
	/**
	 * 特殊効果：ステータス異常系
	 * 	速度下降：カテゴリ名：0 */
	public static final int G_STATUS_SPEED_DOWN 	= 34;
	/**
	 * 特殊効果：ステータス異常系
	 * 	防御下降：カテゴリ名：0 */
	public static final int G_STATUS_GUARD_DOWN 	= 33;
	/**
	 * 特殊効果：ステータス異常系
	 * 	防御下降：カテゴリ名：0 */
	public static final int G_STATUS_GUARD_DOWN_S = 32;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法防御上昇：カテゴリ名：0 */
	public static final int G_STATUS_MGUARD_UP 	= 25;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法防御上昇：カテゴリ名：0 */
	public static final int G_STATUS_MGUARD_UP_S  = 24;
	/**
	 * 特殊効果：ステータス異常系
	 * 	必中上昇：カテゴリ名：0 */
	public static final int G_STATUS_CRITICAL_UP 	= 27;
	/**
	 * 特殊効果：ステータス異常系
	 * 	必中上昇：カテゴリ名：0 */
	public static final int G_STATUS_CRITICAL_UP_S= 26;
	/**
	 * 特殊効果：ステータス異常系
	 * 	回避上昇：カテゴリ名：0 */
	public static final int G_STATUS_AVOID_UP 	= 29;
	/**
	 * 特殊効果：ステータス異常系
	 * 	回避上昇：カテゴリ名：0 */
	public static final int G_STATUS_AVOID_UP_S  = 28;
	/**
	 * 特殊効果：ステータス異常系
	 * 	攻撃上昇：カテゴリ名：0 */
	public static final int G_STATUS_AT_UP_S  	= 17;
	/**
	 * 特殊効果：ステータス異常系
	 * 	攻撃上昇：カテゴリ名：0 */
	public static final int G_STATUS_AT_UP  		= 18;
	/**
	 * 特殊効果：ステータス異常系
	 * 	防御上昇：カテゴリ名：0 */
	public static final int G_STATUS_GUARD_UP  	= 20;
	/**
	 * 特殊効果：ステータス異常系
	 * 	防御上昇：カテゴリ名：0 */
	public static final int G_STATUS_GUARD_UP_S  = 19;
	/**
	 * 特殊効果：ステータス異常系
	 * 	魔法上昇 */
	public static final int G_STATUS_MAGIC_UP_S 	= 22;
	/**
	 * 特殊効果：ステータス異常系
	 * 	速度上昇 */
	public static final int G_STATUS_SPEED_UP 	= 21;
	/**
	 * 特殊効果：ステータス異常系
	 * 	攻撃下降 */
	public static final int G_STATUS_AT_DOWN_S = 30;
	/**
	 * 特殊効果：ステータス異常系
	 * 	クイック */
	public static final int G_STATUS_QUICK = 50;
	/**
	 * 特殊効果：ステータス異常系
	 * 	スプリント */
	public static final int G_STATUS_SPRINT = 51;
	
	/**
	 * Each ITEM_nnn equals its numeric suffix, so ITEM_037 is 37. The run has no gaps, and
	 * ITEM_000 is 0, the default value of an int field or array element in Java.
	 */
	public static final int ITEM_000 =0;
	public static final int ITEM_001 =1;
	public static final int ITEM_002 =2;
	public static final int ITEM_003 =3;
	public static final int ITEM_004 =4;
	public static final int ITEM_005 =5;
	public static final int ITEM_006 =6;
	public static final int ITEM_007 =7;
	public static final int ITEM_008 =8;
	public static final int ITEM_009 =9;
	public static final int ITEM_010 =10;
	public static final int ITEM_011 =11;
	public static final int ITEM_012 =12;
	public static final int ITEM_013 =13;
	public static final int ITEM_014 =14;
	public static final int ITEM_015 =15;
	public static final int ITEM_016 =16;
	public static final int ITEM_017 =17;
	public static final int ITEM_018 =18;
	public static final int ITEM_019 =19;
	public static final int ITEM_020 =20;
	public static final int ITEM_021 =21;
	public static final int ITEM_022 =22;
	public static final int ITEM_023 =23;
	public static final int ITEM_024 =24;
	public static final int ITEM_025 =25;
	public static final int ITEM_026 =26;
	public static final int ITEM_027 =27;
	public static final int ITEM_028 =28;
	public static final int ITEM_029 =29;
	public static final int ITEM_030 =30;
	public static final int ITEM_031 =31;
	public static final int ITEM_032 =32;
	public static final int ITEM_033 =33;
	public static final int ITEM_034 =34;
	public static final int ITEM_035 =35;
	public static final int ITEM_036 =36;
	public static final int ITEM_037 =37;
	public static final int ITEM_038 =38;
	public static final int ITEM_039 =39;
	public static final int ITEM_040 =40;
	public static final int ITEM_041 =41;
	public static final int ITEM_042 =42;
	public static final int ITEM_043 =43;
	public static final int ITEM_044 =44;
	public static final int ITEM_045 =45;
	public static final int ITEM_046 =46;
	public static final int ITEM_047 =47;
	public static final int ITEM_048 =48;
	public static final int ITEM_049 =49;
	public static final int ITEM_050 =50;
	public static final int ITEM_051 =51;
	public static final int ITEM_052 =52;
	public static final int ITEM_053 =53;
	public static final int ITEM_054 =54;
	public static final int ITEM_055 =55;
	public static final int ITEM_056 =56;
	public static final int ITEM_057 =57;
	public static final int ITEM_058 =58;
	public static final int ITEM_059 =59;
	public static final int ITEM_060 =60;
	public static final int ITEM_061 =61;
	public static final int ITEM_062 =62;
	public static final int ITEM_063 =63;
	public static final int ITEM_064 =64;
	public static final int ITEM_065 =65;
	public static final int ITEM_066 =66;
	public static final int ITEM_067 =67;
	public static final int ITEM_068 =68;
	public static final int ITEM_069 =69;
	public static final int ITEM_070 =70;
	public static final int ITEM_071 =71;
	public static final int ITEM_072 =72;
	public static final int ITEM_073 =73;
	public static final int ITEM_074 =74;
	public static final int ITEM_075 =75;
	public static final int ITEM_076 =76;
	public static final int ITEM_077 =77;
	public static final int ITEM_078 =78;
	public static final int ITEM_079 =79;
	public static final int ITEM_080 =80;
	public static final int ITEM_081 =81;
	public static final int ITEM_082 =82;
	public static final int ITEM_083 =83;
	public static final int ITEM_084 =84;
	public static final int ITEM_085 =85;
	public static final int ITEM_086 =86;
	public static final int ITEM_087 =87;
	public static final int ITEM_088 =88;
	public static final int ITEM_089 =89;
	public static final int ITEM_090 =90;
	public static final int ITEM_091 =91;
	public static final int ITEM_092 =92;
	public static final int ITEM_093 =93;
	public static final int ITEM_094 =94;
	public static final int ITEM_095 =95;
	public static final int ITEM_096 =96;
	public static final int ITEM_097 =97;
	public static final int ITEM_098 =98;
	public static final int ITEM_099 =99;

	/**
	 * The same rule continues here: ITEM_100 is 100, up to ITEM_119 at 119. Together with the
	 * block above, that gives 120 consecutive ids from 0 to 119.
	 */
	public static final int ITEM_100 =100;
	public static final int ITEM_101 =101;
	public static final int ITEM_102 =102;
	public static final int ITEM_103 =103;
	public static final int ITEM_104 =104;
	public static final int ITEM_105 =105;
	public static final int ITEM_106 =106;
	public static final int ITEM_107 =107;
	public static final int ITEM_108 =108;
	public static final int ITEM_109 =109;
	public static final int ITEM_110 =110;
	public static final int ITEM_111 =111;
	public static final int ITEM_112 =112;
	public static final int ITEM_113 =113;
	public static final int ITEM_114 =114;
	public static final int ITEM_115 =115;
	public static final int ITEM_116 =116;
	public static final int ITEM_117 =117;
	public static final int ITEM_118 =118;
	public static final int ITEM_119 =119;


	/**
	 * ITEM_TYPE_NONE is 0, the value Java gives an int that was never assigned. An item type that
	 * was never set therefore reads as NONE.
	 */
	public static final int ITEM_TYPE_NONE = 0;
	public static final int ITEM_TYPE_SKILL = 1;
	public static final int ITEM_TYPE_EVENT = 2;


	/**
	 * Each LAND_IDn equals n. The eleven ids run from 0 to 10 with no gaps.
	 */
	public static final int LAND_ID0= 0;
	public static final int LAND_ID1= 1;
	public static final int LAND_ID2= 2;
	public static final int LAND_ID3= 3;
	public static final int LAND_ID4= 4;
	public static final int LAND_ID5= 5;
	public static final int LAND_ID6= 6;
	public static final int LAND_ID7= 7;
	public static final int LAND_ID8= 8;
	public static final int LAND_ID9= 9;
	public static final int LAND_ID10= 10;

	/** パッシブスキル */
	public static final int PASSIVE_0_AT_HIRUMI = 44;
	/**
	 * The passive skill ids are listed by name, not by value, and their values are not
	 * consecutive. In this group no value appears twice. Choose any new id from outside the values
	 * already used here.
	 */
	public static final int PASSIVE_0_GRAND_AVO_ZERO = 37;
	public static final int PASSIVE_0_GRUNA_MOVE = 19;
	public static final int PASSIVE_0_GRUND_MOVE_NONE = 11;
	public static final int PASSIVE_0_GRUND_UP = 12;
	public static final int PASSIVE_0_HINSI_REACH = 13;
	public static final int PASSIVE_0_HINSI_SP_ZERO = 17;
	public static final int PASSIVE_0_H_MOVE = 10;
	public static final int PASSIVE_0_ITEM_RECOVERY_UP = 5;
	public static final int PASSIVE_0_KENZOKU_2 = 50;
	public static final int PASSIVE_0_TIMER_AT = 4;
	/**
	 * A number at the start of a name, such as 100P or 10P, does not give the constant's value.
	 * PASSIVE_100P_COUNTER_UP is 41. Use the constant, not the number in its name.
	 */
	public static final int PASSIVE_100P_COUNTER_UP = 41;
	public static final int PASSIVE_10P_AT = 29;
	public static final int PASSIVE_10P_AT_BDW_DOWN = 31;
	public static final int PASSIVE_10P_BACK_DAMAGE = 20;
	public static final int PASSIVE_10P_MAT_DOWN = 36;
	public static final int PASSIVE_10P_NORMAL_AT_POIZUN = 40;
	public static final int PASSIVE_120P_BACK_DAMAGE = 38;
	public static final int PASSIVE_130P_HINSI = 42;
	public static final int PASSIVE_130P_HINSI_AVO = 24;
	public static final int PASSIVE_150P_MBD = 35;
	public static final int PASSIVE_15P_AT_DROP = 26;
	public static final int PASSIVE_15_HINSI_BD_UP = 23;
	public static final int PASSIVE_15_HINSI_MAT_UP = 9;
	public static final int PASSIVE_1_ITEM_REACH = 25;
	public static final int PASSIVE_1_MOVE_UP = 14;
	public static final int PASSIVE_1_REACH_UP_LV3 = 49;
	public static final int PASSIVE_1_SKILL_REACH = 18;
	public static final int PASSIVE_1_SPPED_UP = 15;
	public static final int PASSIVE_1_SPPED_UP2 = 48;
	public static final int PASSIVE_20P_DAMAGE_ZERO = 34;
	public static final int PASSIVE_20P_GURAND_KUSA_AT_UP = 45;
	/**
	 * PASSIVE_20P_PREVIOUS_AT has 2 as its value, not 20.
	 */
	public static final int PASSIVE_20P_PREVIOUS_AT = 2;
	public static final int PASSIVE_20P_YUMI_GUN = 43;
	public static final int PASSIVE_2P_EXP = 33;
	public static final int PASSIVE_2_HINSI_MOVE = 28;
	public static final int PASSIVE_30P_HINSI_SPPED_ = 39;
	public static final int PASSIVE_3P_AT = 8;
	public static final int PASSIVE_3P_BACK_AVO = 47;
	public static final int PASSIVE_3P_GOLD_UP = 27;
	public static final int PASSIVE_3P_NORMAL_AT = 22;
	public static final int PASSIVE_3_KENZOKU = 7;
	public static final int PASSIVE_50P_HINSI_UP = 46;
	/**
	 * PASSIVE_50P_LIFE1 has 3 as its value.
	 */
	public static final int PASSIVE_50P_LIFE1 = 3;
}
