package syronor.hitpoint.tactica;

/**
 * Constants shared through this interface are implicitly public, static and final. A class that
 * implements it can use them without qualification, so a name added here can clash with a field of
 * that class.
 */
interface GMainHeader {
	// ***** DIALOG.
	static final int DIALOG_QUIT_APP    = 0;
	/**
	 * Dialog kinds are told apart only by these values, so each one must stay distinct.
	 */
	static final int DIALOG_MESSAGE     = 1;
	static final int DIALOG_YESNO       = 2;

	// ***** ボタンのリスト*****.
	static final int BUTTON_DATA_BASE = 0; static final int BUTTON_DATA_LIGHT = 1;           // ボタンの光りフラグ.
	/**
	 * Indices into one button record. Every index must stay below BUTTON_DATA_MAX_LENGTH.
	 */
	static final int BUTTON_DATA_LABEL = 2; static final int BUTTON_DATA_X = 3; 
	static final int BUTTON_DATA_Y = 4; static final int BUTTON_DATA_W = 5;
	static final int BUTTON_DATA_H = 6; static final int BUTTON_DATA_ACTION = 7;             // ボタンのアクション(ここ重要).
	static final int BUTTON_DATA_MOJI_SIZE = 8;                  // 文字サイズ.
	static final int BUTTON_DATA_MOJI_COLOR = 9;                 // 文字の色.
	static final int BUTTON_DATA_EX_DATA = 10;                   // ボタンで渡すデータ(意味はボタン、ページによって変わる).
	static final int BUTTON_DATA_ENABLE = 15;                    // ボタンの有効判定(0ボタン塗りつぶす、0ボタン半透明、1有効、2消灯、3無効、4右矢印、5作成中、6未取得、7有効(黄)).
	/**
	 * A button record holds 16 ints. Slots 11 to 14 have no name here, and BUTTON_DATA_ENABLE
	 * takes the last slot, 15. A new field must fit under this length, or this length must grow.
	 */
	static final int BUTTON_DATA_MAX_LENGTH = 16;

	// ***** ボタン アクション(とりあえず0から).
	static final int BUTTON_ACTION_SOFT_MENU = 0; static final int BUTTON_ACTION_SOFT_SAVE = 1; // 左下ボタン+ソフトボタン.
	static final int BUTTON_ACTION_SOFT_BACK = 2;

	// 拠点.
	static final int BUTTON_ACTION_MENU_SHOP = 3; static final int BUTTON_ACTION_MENU_LEAVE = 4;
	static final int BUTTON_ACTION_MENU_PARTY = 5; static final int BUTTON_ACTION_MENU_FYLGJUR = 6; static final int BUTTON_ACTION_MENU_SOUL = 7; static final int BUTTON_ACTION_MENU_REGIN = 8;
	static final int BUTTON_ACTION_MENU_ITEM = 9;
	static final int BUTTON_ACTION_MENU_GUIDE = 10; static final int BUTTON_ACTION_MENU_OPTION = 11; static final int BUTTON_ACTION_MENU_SAVE = 12;         // メニュー項目.
	/**
	 * Action values are not declared in numeric order. Check the whole list for a free value
	 * before adding one, because two actions with the same number cannot be told apart by value.
	 */
	static final int BUTTON_ACTION_GO_TITLE = 23;
	static final int BUTTON_ACTION_MENU_GUIDE_SAVE = 13; static final int BUTTON_ACTION_MENU_GUIDE_LOAD = 14; static final int BUTTON_ACTION_MENU_GUIDE_STORY = 15; static final int BUTTON_ACTION_MENU_GUIDE_QUEST = 16; static final int BUTTON_ACTION_MENU_GUIDE_HELP = 17; // セーブ、ロード、託宣の間、クエスト、その他.
	static final int BUTTON_ACTION_SAVE_SLOT = 18;

	// 上下左右の移動ボタン.
	static final int BUTTON_GO_DOWN = 11; static final int BUTTON_GO_UP = 12; static final int BUTTON_GO_LEFT = 13; static final int BUTTON_GO_RIGHT = 14;

	// TITLE.
	static final int BUTTON_ACTION_TITLE_NEWGAME = 19; static final int BUTTON_ACTION_TITLE_LOADGAME = 20; static final int BUTTON_ACTION_TITLE_OPTION = 21; static final int BUTTON_ACTION_TITLE_CONTINUE = 22;

	// undergo.
	static final int BUTTON_CHANGE_STATUS = 24; static final int BUTTON_FLYGJUR_POWERUP = 25; static final int BUTTON_FLYGJUR_CLASSUP = 26; // ステータスでの運用、強化、クラスアップ.
	static final int BUTTON_FLYGJUR_NARROW = 27; static final int BUTTON_FLYGJUR_SORT = 28;                                                       // ステータスでの変更、検索、並び替え.
	static final int BUTTON_NARROW_BUTTON = 29;                                                                                                            // 検索ボタン.
	static final int BUTTON_SELECT_FYLGJUR = 30; static final int BUTTON_FLYGJUR_SORT_SELECT = 31;                                                  // フィルギャ選択(意味的には重複)、選択した検索でのソート実行.


	// battle.
	static final int BUTTON_ACTION_STRATEGY = 32;                                                                                                                 // undergoとbattleの画面切り替え.

	static final int BUTTON_ACTION_GRACE = 33;                                                                                                                   // 戦略.
	static final int BUTTON_ACTION_SELECT_TACTICS = 34;                                                                                                          // タクティクス選択.
	static final int BUTTON_ACTION_SELECT_GRACE = 35;                                                                                                            // 加護使用(本当はない、戦略で入れ替える).
	static final int BUTTON_ACTION_BATTLE_TARGET = 36; static final int BUTTON_ACTION_BATTLE_SKILL = 37; static final int BUTTON_ACTION_BATTLE_WAIT = 38;
	static final int BUTTON_ACTION_BATTLE_AUTO = 39; static final int BUTTON_ACTION_BATTLE_NO_TARGET = 40; static final int BUTTON_ACTION_BATTLE_SELECT_SKILL = 41; // タクティクス選択後の各コマンド、ターゲット選択、スキル使用、はじめのタクティクス選択、戦略back、スキル選択back.
	/**
	 * The battle command values 57 to 60 are declared out of order. BUTTON_ACTION_BATTLE_TACTICS
	 * is 57 and BUTTON_ACTION_BATTLE_ITEM is 58.
	 */
	static final int BUTTON_ACTION_BATTLE_ITEM = 58;
	static final int BUTTON_ACTION_BATTLE_TACTICS = 57; static final int BUTTON_ACTION_BATTLE_CHANGE = 59; static final int BUTTON_ACTION_BATTLE_ESCAPE = 60;

	// 選択後.
	static final int BUTTON_ACTION_MENU_ITEM_ITEM = 42;                                                                ///////////////////////////// 拠点アクション ///////////////////////////// // 各メニュー.
	static final int BUTTON_ACTION_MENU_ITEM_EQUIP = 43; static final int BUTTON_SELECT_ITEMLIST = 44;            // アイテムグリッド、装備、アイテムリスト(リスト内と選択は手動).
	static final int BUTTON_ITEM_USE = 45; static final int BUTTON_ITEM_SORT = 46; static final int BUTTON_SELECT_PARTY = 47; // アイテムリスト、アイテムどうぐ、アイテムソート.
	static final int BUTTON_ACTION_SELECT_TEAM_PARTY = 48;                                                             // 編成画面アクション.
	static final int BUTTON_OPTION_MAIN = 49;                             // オプション画面アクション.
	static final int BUTTON_GO_SORT = 50;  // ソートアクション
	static final int BUTTON_FLYGJUR_LOCK = 51; static final int BUTTON_FLYGJUR_UNLOCK = 52;
	static final int BUTTON_DONE_POWERUPLIST = 53;
	static final int BUTTON_CHANGE_FYLGJUR = 54;  static final int BUTTON_CANCEL_FYLGJUR = 55;//ステータスから強化、クラスアップ、装備へ進む.
	static final int BUTTON_GO_POWERUP = 56; // 強化のあれこれ
	static final int BUTTON_GO_CLASSUP = 61;

	static final int BUTTON_EQUIP_SKILL = 62;
	static final int BUTTON_EQUIP_ITEM = 63;
	static final int BUTTON_EQUIP_FYLGJUR = 64;


	// メニュー画面
	static final int BUTTON_MONU_SHOP = 65;
	static final int BUTTON_MONU_WARP = 66;
	static final int BUTTON_MONU_QUEST = 67;
	static final int BUTTON_MONU_TEST = 68;
	static final int BUTTON_MONU_SHOP_BUY = 69;
	static final int BUTTON_MONU_SHOP_SELL = 70;
	static final int BUTTON_MONU_SHOP_OK = 71;
	static final int BUTTON_MONU_SHOP_KIND = 72;
	static final int BUTTON_SHOP_BUY_ITEM = 73;
	static final int BUTTON_SHOP_BUY_POINT = 74;
	static final int BUTTON_MONU_QUEST_RESULT = 75;
	static final int BUTTON_MONU_TRIAL_OK = 77; static final int BUTTON_MONU_TRIAL_CANCEL = 78;

	/**
	 * 76 sits between the shop values 75 and 77, so the menu block is not contiguous.
	 */
	static final int BUTTON_ACTION_BATTLE_DEBUG_WIN = 76;

	static final int BUTTON_ACTION_DUEL_RANK = 79;  
	static final int BUTTON_ACTION_DUEL_FREE = 80;  
	static final int BUTTON_ACTION_DUEL_DUEL = 81;  
	static final int BUTTON_ACTION_DUEL_NAME = 82;  
	static final int BUTTON_ACTION_DUEL_TEAM = 83;  
	static final int BUTTON_ACTION_DUEL_TEAM_OK = 84;  
	static final int BUTTON_ACTION_DUEL_RANK_OK = 85;  

	static final int BUTTON_ACTION_DUEL_UID = 86;  
	static final int BUTTON_ACTION_DUEL_DUEL_OK = 87;  
	static final int BUTTON_ACTION_DUEL_DUELBATTLE_OK = 88;  
	static final int BUTTON_ACTION_DUEL_FREE_TEAM = 89; 
	static final int BUTTON_ACTION_DUEL_FREE_OK = 90;
	static final int BUTTON_DONE_MAP_INFO_QUEST = 91;
	static final int BUTTON_DONE_MAP_INFO_MISSION = 92;
	static final int BUTTON_ACTION_SOFT_MENU_SET = 93;
	static final int BUTTON_ACTION_SELECT_STORAGE = 94;

	static final int BUTTON_ACTION_TITLE_CAMPAIGN = 95;
	static final int BUTTON_ACTION_TITLE_MAIL = 96;
	static final int BUTTON_ACTION_FACEBOOK = 97;  
	static final int BUTTON_ACTION_FACEBOOK_CLOSE = 98;
	static final int BUTTON_ACTION_POINT_GET = 99; 
	static final int BUTTON_SHOP_RESTORE_POINT = 100;
	static final int BUTTON_SHOP_INFOMATION = 101;
	static final int BUTTON_ACTION_GO_REVIEW = 102;
	static final int BUTTON_ACTION_CLOSE_REVIEW = 103;
	static final int BUTTON_ACTION_MENU_GUIDE_REVIEW = 104;
	static final int BUTTON_OPTION_MENU = 105;

	static final int BUTTON_ACTION_ACHIEVE_LIST = 106;
	static final int BUTTON_ANA_SEND = 107;
	static final int BUTTON_ANA_SEND2 = 108;
	static final int BUTTON_GO_PRIVACY = 109;
	static final int BUTTON_ACTION_ACHIEVE_LOGIN = 110;
	static final int BUTTON_ACTION_ACHIEVE_LOGOUT = 111;


	// ENCOUNTERのデータ ここ重要
	// ***** encounter 管理関連 *****
	static final int ENC_INFO_RATE = 0; static final int ENC_INFO_FLAG = 1; static final int ENC_INFO_LENGTH = 2;

	// ***** encounter data *****
	static final int ENC_DATA_RATE = 0; static final int ENC_DATA_FLAG = 1;
	/**
	 * Layout of one encounter record, with one int per slot.
	 */
	static final int ENC_DATA_BG = 2;                                                   // 背景.
	/**
	 * There are up to three monster slots, n from 0 to 2. The id of slot n is at 4+n, its level at
	 * 7+n and its drop list at 10+n. For n = 2, these are 6, 9 and 12.
	 */
	static final int ENC_DATA_NUMBER = 3; static final int ENC_DATA_0_ID = 4; static final int ENC_DATA_1_ID = 5; static final int ENC_DATA_2_ID = 6; // モンスター数、種類.
	static final int ENC_DATA_0_LV = 7; static final int ENC_DATA_1_LV = 8; static final int ENC_DATA_2_LV = 9;       // レベル.
	static final int ENC_DATA_0_DROP = 10; static final int ENC_DATA_1_DROP = 11; static final int ENC_DATA_2_DROP = 12; // ドロップリスト.
	/**
	 * 13 is the last index, ENC_DATA_2_DROP at 12, plus one. Adding a fourth monster would need
	 * three more slots and a larger length.
	 */
	static final int ENC_DATA_LENGTH = 13;

	// ***** EN MONSTER *****
	static final int EN_01_WOLF_A = 0; static final int EN_01_WOLF_B = 1; static final int EN_01_WOLF_C = 2; static final int EN_01_WOLF_D = 3; // 狼.
	static final int EN_02_BAT_A = 4; static final int EN_02_BAT_B = 5; static final int EN_02_BAT_C = 6;                                     // コウモリ.
	static final int EN_03_SLIME_A = 7; static final int EN_03_SLIME_B = 8; static final int EN_03_SLIME_C =9; static final int EN_03_SLIME_D = 10; // スライム.
	static final int EN_04_IKKAKU_A = 11; static final int EN_04_IKKAKU_B = 12; static final int EN_04_IKKAKU_C = 13; static final int EN_04_IKKAKU_D = 14; // 一角獣.

	// ***** 領域.
	static final int AREA_BG0_GRASSY = 0; static final int AREA_BG1_DESERT = 1; static final int AREA_BG2_TOWN = 2;
	static final int AREA_BG3_SEA = 3; static final int AREA_BG4_CASTLE = 4; static final int AREA_BG5_DOUKUTU = 5; static final int AREA_BG6_SPECIAL = 6;

	// ー城下町.
	static final int AREA_TOWN_ID = -10;

	// ホマライ地方.
	// 荒野
	static final int AREA_T00A = 0; static final int AREA_T00B = 1;

	// メロン高原
	static final int AREA_T01A = 2; static final int AREA_T01B = 3;

	// ホマレムダン
	static final int AREA_T02A = 4; static final int AREA_T02B = 5; static final int AREA_T02C = 6; static final int AREA_T02D = 7; static final int AREA_T02E = 8; static final int AREA_T02F = 9; static final int AREA_T02G = 10;

	// キオ森
	static final int AREA_T03A = 11; static final int AREA_T03B = 12; static final int AREA_T03C = 13; static final int AREA_T03D = 14;

	// メミ峠
	static final int AREA_T04A = 15; static final int AREA_T04B = 16; static final int AREA_T04C = 17; static final int AREA_T04D = 18;

	// 竹林
	static final int AREA_T05A = 19; static final int AREA_T05B = 20; static final int AREA_T05C = 21; static final int AREA_T05D = 22;

	// イヨの湿地
	static final int AREA_T06A = 23; static final int AREA_T06B = 24; static final int AREA_T06C = 25; static final int AREA_T06D = 26;

	// ヨハ大陸.
	// 砲撃戦車場
	static final int AREA_T07A = 27; static final int AREA_T07B = 28;

	// ラスベリ支城
	static final int AREA_T08A = 29; static final int AREA_T08B = 30;

	// カスカネ城
	static final int AREA_T09A = 31; static final int AREA_T09B = 32; static final int AREA_T09C = 33; static final int AREA_T09D = 34; static final int AREA_T09E = 35;

	// ガリバルミ火山	
	static final int AREA_T10A = 36; static final int AREA_T10B = 37;

	// ダンジョン一覧
	static final int AREA_D11A = 38; static final int AREA_D11B = 39; static final int AREA_D11C = 40;
	static final int AREA_D12A = 41; static final int AREA_D12B = 42; static final int AREA_D12C = 43;
	static final int AREA_D13A = 44; static final int AREA_D13B = 45; static final int AREA_D13C = 46; static final int AREA_D13D = 47;
	static final int AREA_D14A = 48; static final int AREA_D14B = 49; static final int AREA_D14C = 50;

	static final int AREA_D15A = 51; static final int AREA_D15B = 52; static final int AREA_D15C = 53;
	static final int AREA_D16A = 54; static final int AREA_D16B = 55; static final int AREA_D16C = 56;
	static final int AREA_D17A = 57; static final int AREA_D17B = 58; static final int AREA_D17C = 59;
	static final int AREA_D18A = 60; static final int AREA_D18B = 61; static final int AREA_D18C = 62;
	static final int AREA_D19A = 63; static final int AREA_D19B = 64; static final int AREA_D19C = 65; 
	static final int AREA_D20A = 66; static final int AREA_D20B = 67; static final int AREA_D20C = 68; 
	static final int AREA_D21A = 69; static final int AREA_D21B = 70; static final int AREA_D21C = 71; 
	static final int AREA_D22A = 72; static final int AREA_D22B = 73; static final int AREA_D22C = 74; 
	static final int AREA_D23A = 75; static final int AREA_D23B = 76; static final int AREA_D23C = 77; static final int AREA_D23D = 78; 
	static final int AREA_D24A = 79; static final int AREA_D24B = 80; static final int AREA_D24C = 81; 
	static final int AREA_D25A = 82; static final int AREA_D25B = 83; static final int AREA_D25C = 84; 
	static final int AREA_D26A = 85; static final int AREA_D26B = 86; static final int AREA_D26C = 87; 

	static final int AREA_D27A = 88; static final int AREA_D27B = 89; static final int AREA_D27C = 90; static final int AREA_D27D = 91;  
	static final int AREA_D28A = 92; static final int AREA_D28B = 93; static final int AREA_D28C = 94;
	static final int AREA_D29A = 95; static final int AREA_D29B = 96; static final int AREA_D29C = 97;
	static final int AREA_D30A = 98; static final int AREA_D30B = 99; static final int AREA_D30C = 100;
	static final int AREA_D31A = 101; static final int AREA_D31B = 102; static final int AREA_D31C = 103;
	static final int AREA_D32A = 104; static final int AREA_D32B = 105; static final int AREA_D32C = 106;
	static final int AREA_D33A = 107; static final int AREA_D33B = 108; static final int AREA_D33C = 109;
	static final int AREA_D34A = 110; static final int AREA_D34B = 111; static final int AREA_D34C = 112;
	static final int AREA_D35A = 113; static final int AREA_D35B = 114; static final int AREA_D35C = 115; static final int AREA_D35D = 116;; static final int AREA_D35E = 117;
	
	/**
	 * Area ids run contiguously from 0 to 117, so 118 is a valid array size and loop bound. A new
	 * area id must stay below this value, or this value must grow.
	 */
	static final int AREA_MAX = 118;
	// ***** ALL MAP  *****
	static final int ALL_MAP_0 = 0;

	// ***** 領域移動.
	static final int AREA_CHANGE_FLG = 0;                // 領域移動フラグ(0で領域移動、1で領域切り替わり譲渡用).
	static final int AREA_CHANGE_AREA = 1;               // 領域の移動先.
	static final int AREA_CHANGE_EV_FILE = 2;            // 領域移動時に起こるイベントID.

	/**
	 * 3 is AREA_CHANGE_EV_FILE plus one.
	 */
	static final int AREA_CHANGE_MAX = 3;


	// ***** BTEV_CONDITION(イベント時のバトル、勝利条件など) *****
	static final int BTEV_CONDITION_WIN_ID = 0; static final int BTEV_CONDITION_WIN_UNIT = 2; static final int BTEV_CONDITION_WIN_EV = 1;      // 次章へ etc.
	/**
	 * The win fields are declared out of value order. WIN_EV is 1 and WIN_UNIT is 2.
	 */
	static final int BTEV_CONDITION_TURN = 3;                                                                                       // ターン数経過でイベントを引き起こすか？.
	static final int BTEV_CONDITION_AREA1_X = 4; static final int BTEV_CONDITION_AREA1_Y = 5; static final int BTEV_CONDITION_AREA1_W = 6; static final int BTEV_CONDITION_AREA1_H = 7; // ユニットがこれらの範囲に入ったかを判定.
	static final int BTVE_CONDITION_LOSE_ID = 8; static final int BTVE_CONDITION_LOSE_UNIT = 9;                                     // ロスとID + イベントID として用意か、一応ロスト判定も用意.
	static final int BTEV_CONDITION_LOSE_TURN = 11;
	/**
	 * The lose fields are also out of order. LOSE_EV is 10 and LOSE_TURN is 11.
	 */
	static final int BTEV_CONDITION_LOSE_EV = 10;
	static final int BTEV_CONDITION_AREA2_X = 12; static final int BTEV_CONDITION_AREA2_Y = 13; static final int BTEV_CONDITION_AREA2_W = 14; static final int BTEV_CONDITION_AREA2_H = 15; // ユニットがこれらの範囲に入ったかを判定.

	/**
	 * 16 is AREA2_H at 15 plus one. Both trigger rectangles are stored as x, y, w and h, in four
	 * consecutive slots.
	 */
	static final int BTEV_CONDITION_MAX = 16;

	// ***** BTEV_SET(移動座標用) *****
	static final int BTEV_SET_X = 0;
	static final int BTEV_SET_Y = 1;
	/**
	 * A coordinate pair has x at 0 and y at 1.
	 */
	static final int BTEV_SET_MAX = 2;

	// ***** BTEV_DATA  *****
	static final int BTEV_DATA_FLG = 0;     // +0 読み込むか
	/**
	 * Slots of the battle event header, whose size is BTEV_DATA_MAX, which is 5.
	 */
	static final int BTEV_DATA_UNIT_NUM = 1;
	static final int BTEV_DATA_VEC = 2;
	static final int BTEV_DATA_INIT_EV = 3; // 開始時のEV
	static final int BTEV_DATA_START_EV = 4;
	static final int BTEV_DATA_MAX = 5;

	// ***** BTEV_UNIT( イベントによって変化するだろうデータ  *****
	static final int BTEV_UNIT_ID = 0; static final int BTEV_UNIT_PERCENT = 1; static final int BTEV_UNIT_CONTROL = 2;     // +0、数値n.0ID, 1%, 2コントロール 0自分 1味方 2敵.
	/**
	 * The numbers after "+" in the comments on this block do not always equal the constant values.
	 * Go by the constants.
	 */
	static final int BTEV_UNIT_X = 3; static final int BTEV_UNIT_Y = 4; static final int BTEV_UNIT_CHECK_ID1 = 5;          // +3 xポジ yポジ ターゲット判定用ID.
	static final int BTEV_UNIT_NUM1 = 6; static final int BTEV_UNIT_EV1 = 7; static final int BTEV_UNIT_VECTOR = 8;         // +6 個別の移動向き、ベクタを作る必要性.
	static final int BTEV_UNIT_NUM2 = 9; static final int BTEV_UNIT_EV2 = 10;      // IDは +7 が用意されている、ターゲット、またはロスト、画面消すだけ用の判定.
	static final int BTEV_UNIT_VIEW_F = 11;                                                                                 // +10 画面表示するか.
	static final int BTEV_UNIT_HIDE_F = 12;                                                                                 // +11 存在ごと消すか(こっちは上でやる)

	// ゴブリンかモンスターの照合用.
	static final int BTEV_UNIT_AI = 13;                                                                                            // +12 歩きAIとか.
	/**
	 * The six stats take consecutive slots from 14 to 19, in the order hp, sp, at, bd, mt, md.
	 */
	static final int BTEV_UNIT_HP = 14; static final int BTEV_UNIT_SP = 15; static final int BTEV_UNIT_AT = 16; static final int BTEV_UNIT_BD = 17; static final int BTEV_UNIT_MT = 18; static final int BTEV_UNIT_MD = 19; // +13ステータス hp, sp, at, bd mt md.
	static final int BTEV_UNIT_AVG = 20; static final int BTEV_UNIT_LAC = 21;                                                                      // +19 回避、幸運.

	// +21 くローグ用.
	static final int BTEV_UNIT_SKILL1 = 22; static final int BTEV_UNIT_SKILL2 = 23; static final int BTEV_UNIT_SKILL3 = 24; static final int BTEV_UNIT_SKILL4 = 25; static final int BTEV_UNIT_SKILL5 = 26; static final int BTEV_UNIT_SKILL6 = 27;

	// +26.
	static final int BTEV_UNIT_EXP = 28;
	static final int BTEV_UNIT_MONEY_PT = 29;
	/**
	 * The drop item entries are pairs. Item k, for k from 0 to 3, has its id at 30+2k and its
	 * percent at 31+2k. For k = 3, these are 36 and 37.
	 */
	static final int BTEV_UNIT_ITEM1 = 30; static final int BTEV_UNIT_ITEM1_PERCENT = 31;             // forでアイテム数が入る.
	static final int BTEV_UNIT_ITEM2 = 32; static final int BTEV_UNIT_ITEM2_PERCENT = 33;
	static final int BTEV_UNIT_ITEM3 = 34; static final int BTEV_UNIT_ITEM3_PERCENT = 35;
	static final int BTEV_UNIT_ITEM4 = 36; static final int BTEV_UNIT_ITEM4_PERCENT = 37;


	/**
	 * 38 is ITEM4_PERCENT at 37 plus one. A fifth item pair would need this length to become 40.
	 */
	static final int BTEV_UNIT_MAX = 38;



	// ***** BATTLE STATE *****
	static final int B_STATUS_NONE = 0; static final int B_STATUS_POISON = 1; static final int B_STATUS_DARKNESS = 2; static final int B_STATUS_PALSY = 3; 
	/**
	 * Status values are not contiguous. The values jump from 6 to 23 and then to 31, so they
	 * cannot be used as a dense array index without checking these gaps.
	 */
	static final int B_STATUS_STOP = 4; static final int B_STATUS_DOWN = 5; static final int B_STATUS_DEAT = 6;
	static final int B_STATUS_MAGIC_UP = 23;  
	static final int B_STATUS_AT_DOWN = 31;




	/**
	 * Both the check ids and the title ids run from 0 to 19, which fits these lengths of 20. A
	 * twenty-first entry needs the matching length raised.
	 */
	static final int ACHIEVE_LENGTH = 20;
	static final int ACHIEVE_LENGTH2 = 20;

	/**
	 * ACHIEVE_CHECK_nnn equals nnn minus 1, so ACHIEVE_CHECK_020 is 19.
	 */
	static final int ACHIEVE_CHECK_001 = 0;  
	static final int ACHIEVE_CHECK_002 = 1;  
	static final int ACHIEVE_CHECK_003 = 2;  
	static final int ACHIEVE_CHECK_004 = 3;  
	static final int ACHIEVE_CHECK_005 = 4;  
	static final int ACHIEVE_CHECK_006 = 5;  
	static final int ACHIEVE_CHECK_007 = 6;  
	static final int ACHIEVE_CHECK_008 = 7;  
	static final int ACHIEVE_CHECK_009 = 8;  
	static final int ACHIEVE_CHECK_010 = 9;  

	static final int ACHIEVE_CHECK_011 = 10;  
	static final int ACHIEVE_CHECK_012 = 11;  
	static final int ACHIEVE_CHECK_013 = 12;  
	static final int ACHIEVE_CHECK_014 = 13;  
	static final int ACHIEVE_CHECK_015 = 14;  
	static final int ACHIEVE_CHECK_016 = 15;  
	static final int ACHIEVE_CHECK_017 = 16;  
	static final int ACHIEVE_CHECK_018 = 17;  
	static final int ACHIEVE_CHECK_019 = 18;  
	static final int ACHIEVE_CHECK_020 = 19; 

	/**
	 * The title ids reuse the same range from 0 to 19 as the check ids. Keep the two kinds of id
	 * in separate arrays.
	 */
	static final int ACHIEVE_TITLE_001 = 0;  
	static final int ACHIEVE_TITLE_002 = 1;  
	static final int ACHIEVE_TITLE_003 = 2;  
	static final int ACHIEVE_TITLE_004 = 3;  
	static final int ACHIEVE_TITLE_005 = 4;  
	static final int ACHIEVE_TITLE_006 = 5;  
	static final int ACHIEVE_TITLE_007 = 6;  
	static final int ACHIEVE_TITLE_008 = 7;  
	static final int ACHIEVE_TITLE_009 = 8;  
	static final int ACHIEVE_TITLE_010 = 9;  
                                            
	static final int ACHIEVE_TITLE_011 = 10;  
	static final int ACHIEVE_TITLE_012 = 11;  
	static final int ACHIEVE_TITLE_013 = 12;  
	static final int ACHIEVE_TITLE_014 = 13;  
	static final int ACHIEVE_TITLE_015 = 14;  
	static final int ACHIEVE_TITLE_016 = 15;  
	static final int ACHIEVE_TITLE_017 = 16;  
	static final int ACHIEVE_TITLE_018 = 17;  
	static final int ACHIEVE_TITLE_019 = 18;  
	static final int ACHIEVE_TITLE_020 = 19;                                     

	// タイトルに許容される、色数.
	static final int COLOR_BLACK = 0; static final int COLOR_WHITE = 1; static final int COLOR_RED = 2; static final int COLOR_BLUE = 3; static final int COLOR_GREEN = 4; static final int COLOR_YELLOW = 5; static final int COLOR_SKY = 6; static final int COLOR_PINK = 7; static final int COLOR_BROWN = 8; static final int COLOR_PURPLE = 9; static final int COLOR_GRAY = 10; static final int COLOR_DARKRED = 11; static final int COLOR_ORANGE = 12;

	// ***** ダンジョン *****
	static final int DUNGEON_11 = 11; static final int DUNGEON_12 = 12; static final int DUNGEON_13 = 13; static final int DUNGEON_14 = 14; static final int DUNGEON_15 = 15; static final int DUNGEON_16 = 16; static final int DUNGEON_17 = 17; static final int DUNGEON_18 = 18;
	/**
	 * Each DUNGEON_nn value equals the nn in its name, matching the prefixes of the AREA_Dnn
	 * constants. These values are not area ids.
	 */
	static final int DUNGEON_19 = 19; static final int DUNGEON_20 = 20; static final int DUNGEON_21 = 21; static final int DUNGEON_22 = 22; static final int DUNGEON_23 = 23; static final int DUNGEON_24 = 24; static final int DUNGEON_25 = 25;
	static final int DUNGEON_26 = 26; static final int DUNGEON_27 = 27; static final int DUNGEON_28 = 28; static final int DUNGEON_29 = 29; static final int DUNGEON_30 = 30; static final int DUNGEON_31 = 31; static final int DUNGEON_32 = 32;
	static final int DUNGEON_33 = 33; static final int DUNGEON_34 = 34; static final int DUNGEON_35 = 35;

	// ***** DBUTTON ***** 
	static final int DBUTTON_BACK = 0; static final int DBUTTON_TOP = 1; static final int DBUTTON_FLAG = 2; static final int DBUTTON_DATE = 3;                                        // ボタンリスト.
	/**
	 * The COLLECTION values reuse 0 to 2, the same values as the DBUTTON constants above. Which
	 * set a value belongs to depends only on where it is used.
	 */
	static final int COLLECTION_CHECK = 0; static final int COLLECTION_SET = 1; static final int COLLECTION_CLEAR = 2;
}
