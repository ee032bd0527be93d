/*
 * Gives names to plain int values and holds no code or state: slot indexes into flat int records
 * (buttons, encounters, battle events, players, save slots, routes, treasure, trophies, world-map
 * entries), id numbers for button actions, areas, monsters, equipment, items, passives and event
 * files, and indexes into image, xml and sound tables. Most groups count up from 0 and close with
 * a *_LENGTH, *_MAX or *_max_length equal to the count, so an array of that size has one slot per
 * id. Every field is a compile-time constant, so classes using it get the number copied in when
 * they compile and must be rebuilt when a value changes.
 */
package syronor.hitpoint.tactica;

/**
 * マップチップ・マップワールドアイコン・オブジェクト画像のファイルインデックス定数
 */
interface GMainHeader {
	// ***** DIALOG.
	static final int DIALOG_QUIT_APP    = 0;
	/**
	 * The three dialog kinds take 0, 1 and 2 with no gap; being constant expressions, they can
	 * serve directly as case labels in a switch on the dialog kind.
	 */
	static final int DIALOG_MESSAGE     = 1;
	static final int DIALOG_YESNO       = 2;

	// ***** ボタンのリスト*****.
	static final int BUTTON_DATA_BASE = 0; static final int BUTTON_DATA_LIGHT = 1;           // ボタンの光りフラグ.
	/**
	 * The four slots BUTTON_DATA_X, BUTTON_DATA_Y, BUTTON_DATA_W and BUTTON_DATA_H are
	 * consecutive, 3 to 6, so code that reads them in that order walks four neighbouring entries
	 * of a button row.
	 */
	static final int BUTTON_DATA_LABEL = 2; static final int BUTTON_DATA_X = 3; 
	static final int BUTTON_DATA_Y = 4; static final int BUTTON_DATA_W = 5;
	/**
	 * BUTTON_DATA_ACTION at 7 comes directly after the four slots 3 to 6, and
	 * BUTTON_DATA_MOJI_SIZE continues at 8.
	 */
	static final int BUTTON_DATA_H = 6; static final int BUTTON_DATA_ACTION = 7;             // ボタンのアクション(ここ重要).
	static final int BUTTON_DATA_MOJI_SIZE = 8;                  // 文字サイズ.
	static final int BUTTON_DATA_MOJI_COLOR = 9;                 // 文字の色.
	static final int BUTTON_DATA_EX_DATA = 10;                   // ボタンで渡すデータ(意味はボタン、ページによって変わる).
	static final int BUTTON_DATA_ENABLE = 15;                    // ボタンの有効判定(0ボタン塗りつぶす、0ボタン半透明、1有効、2消灯、3無効、4右矢印、5作成中、6未取得、7有効(黄)).
	/**
	 * A button row of this length has slots 0 to 15; the constants above name 0 to 10 and 15, so
	 * indexes 11 to 14 have no name in this interface and BUTTON_DATA_ENABLE is the last slot
	 * rather than the one right after BUTTON_DATA_EX_DATA.
	 */
	static final int BUTTON_DATA_MAX_LENGTH = 16;

	// ***** ボタン アクション(とりあえず0から).
	static final int BUTTON_ACTION_SOFT_MENU = 0; static final int BUTTON_ACTION_SOFT_SAVE = 1; // 左下ボタン+ソフトボタン.
	/**
	 * BUTTON_ACTION_SOFT_BACK closes the run 0 to 2 shared by the soft-key action ids on this line
	 * and the one above.
	 */
	static final int BUTTON_ACTION_SOFT_BACK = 2;

	// 拠点.
	static final int BUTTON_ACTION_MENU_SHOP = 3; static final int BUTTON_ACTION_MENU_LEAVE = 4;
	/**
	 * The ids on this line take 5 to 8, continuing from SHOP at 3 and LEAVE at 4 on the line
	 * above; with ITEM and the line after, the menu ids fill 3 to 12 without a gap.
	 */
	static final int BUTTON_ACTION_MENU_PARTY = 5; static final int BUTTON_ACTION_MENU_FYLGJUR = 6; static final int BUTTON_ACTION_MENU_SOUL = 7; static final int BUTTON_ACTION_MENU_REGIN = 8;
	static final int BUTTON_ACTION_MENU_ITEM = 9;
	static final int BUTTON_ACTION_MENU_GUIDE = 10; static final int BUTTON_ACTION_MENU_OPTION = 11; static final int BUTTON_ACTION_MENU_SAVE = 12;         // メニュー項目.
	/**
	 * GO_TITLE is declared among the menu ids, but its value 23 follows the title-screen ids 19 to
	 * 22 declared further down, so in this interface the order of declarations is not the order of
	 * values; look at values, not position, when picking a new id.
	 */
	static final int BUTTON_ACTION_GO_TITLE = 23;
	/**
	 * The guide ids take 13 to 17, directly after BUTTON_ACTION_MENU_SAVE at 12, and
	 * BUTTON_ACTION_SAVE_SLOT on the next line continues at 18.
	 */
	static final int BUTTON_ACTION_MENU_GUIDE_SAVE = 13; static final int BUTTON_ACTION_MENU_GUIDE_LOAD = 14; static final int BUTTON_ACTION_MENU_GUIDE_STORY = 15; static final int BUTTON_ACTION_MENU_GUIDE_QUEST = 16; static final int BUTTON_ACTION_MENU_GUIDE_HELP = 17; // セーブ、ロード、託宣の間、クエスト、その他.
	/**
	 * With 18 the action ids declared so far cover 0 to 18 without a gap; 19 to 22 come with the
	 * title ids below and 23 is GO_TITLE above.
	 */
	static final int BUTTON_ACTION_SAVE_SLOT = 18;

	// 上下左右の移動ボタン.
	static final int BUTTON_GO_DOWN = 11; static final int BUTTON_GO_UP = 12; static final int BUTTON_GO_LEFT = 13; static final int BUTTON_GO_RIGHT = 14;

	// TITLE.
	static final int BUTTON_ACTION_TITLE_NEWGAME = 19; static final int BUTTON_ACTION_TITLE_LOADGAME = 20; static final int BUTTON_ACTION_TITLE_OPTION = 21; static final int BUTTON_ACTION_TITLE_CONTINUE = 22;

	// undergo.
	static final int BUTTON_CHANGE_STATUS = 24; static final int BUTTON_FLYGJUR_POWERUP = 25; static final int BUTTON_FLYGJUR_CLASSUP = 26; // ステータスでの運用、強化、クラスアップ.
	/**
	 * The status-screen ids run from 24 to 31 over these lines without a gap; 27 and 28 here sit
	 * between BUTTON_FLYGJUR_CLASSUP at 26 and BUTTON_NARROW_BUTTON at 29.
	 */
	static final int BUTTON_FLYGJUR_NARROW = 27; static final int BUTTON_FLYGJUR_SORT = 28;                                                       // ステータスでの変更、検索、並び替え.
	static final int BUTTON_NARROW_BUTTON = 29;                                                                                                            // 検索ボタン.
	/**
	 * 31 is the last of the undergo ids; BUTTON_ACTION_STRATEGY takes 32 next.
	 */
	static final int BUTTON_SELECT_FYLGJUR = 30; static final int BUTTON_FLYGJUR_SORT_SELECT = 31;                                                  // フィルギャ選択(意味的には重複)、選択した検索でのソート実行.


	// battle.
	static final int BUTTON_ACTION_STRATEGY = 32;                                                                                                                 // undergoとbattleの画面切り替え.

	/**
	 * GRACE, SELECT_TACTICS and SELECT_GRACE take 33 to 35, directly after BUTTON_ACTION_STRATEGY
	 * at 32.
	 */
	static final int BUTTON_ACTION_GRACE = 33;                                                                                                                   // 戦略.
	static final int BUTTON_ACTION_SELECT_TACTICS = 34;                                                                                                          // タクティクス選択.
	static final int BUTTON_ACTION_SELECT_GRACE = 35;                                                                                                            // 加護使用(本当はない、戦略で入れ替える).
	/**
	 * The battle command ids run 36 to 41 across this line and the next without a gap.
	 */
	static final int BUTTON_ACTION_BATTLE_TARGET = 36; static final int BUTTON_ACTION_BATTLE_SKILL = 37; static final int BUTTON_ACTION_BATTLE_WAIT = 38;
	static final int BUTTON_ACTION_BATTLE_AUTO = 39; static final int BUTTON_ACTION_BATTLE_NO_TARGET = 40; static final int BUTTON_ACTION_BATTLE_SELECT_SKILL = 41; // タクティクス選択後の各コマンド、ターゲット選択、スキル使用、はじめのタクティクス選択、戦略back、スキル選択back.
	/**
	 * BATTLE_ITEM takes 58 and is declared before TACTICS at 57, so the values 57 to 60 do not
	 * follow line order; the ids 42 to 56 declared below fill the space between 41 and 57.
	 */
	static final int BUTTON_ACTION_BATTLE_ITEM = 58;
	static final int BUTTON_ACTION_BATTLE_TACTICS = 57; static final int BUTTON_ACTION_BATTLE_CHANGE = 59; static final int BUTTON_ACTION_BATTLE_ESCAPE = 60;

	// 選択後.
	static final int BUTTON_ACTION_MENU_ITEM_ITEM = 42;                                                                ///////////////////////////// 拠点アクション ///////////////////////////// // 各メニュー.
	static final int BUTTON_ACTION_MENU_ITEM_EQUIP = 43; static final int BUTTON_SELECT_ITEMLIST = 44;            // アイテムグリッド、装備、アイテムリスト(リスト内と選択は手動).
	static final int BUTTON_ITEM_USE = 45; static final int BUTTON_ITEM_SORT = 46; static final int BUTTON_SELECT_PARTY = 47; // アイテムリスト、アイテムどうぐ、アイテムソート.
	static final int BUTTON_ACTION_SELECT_TEAM_PARTY = 48;                                                             // 編成画面アクション.
	/**
	 * BUTTON_OPTION_MAIN takes 49, one past BUTTON_ACTION_SELECT_TEAM_PARTY at 48.
	 */
	static final int BUTTON_OPTION_MAIN = 49;                             // オプション画面アクション.
	/**
	 * BUTTON_GO_SORT at 50 is the value right after BUTTON_OPTION_MAIN.
	 */
	static final int BUTTON_GO_SORT = 50;  // ソートアクション
	/**
	 * LOCK and UNLOCK take the neighbouring values 51 and 52.
	 */
	static final int BUTTON_FLYGJUR_LOCK = 51; static final int BUTTON_FLYGJUR_UNLOCK = 52;
	/**
	 * 53 continues the run from 42; the remaining free values below 57 are used by the lines that
	 * follow.
	 */
	static final int BUTTON_DONE_POWERUPLIST = 53;
	/**
	 * CHANGE_FYLGJUR and CANCEL_FYLGJUR take 54 and 55.
	 */
	static final int BUTTON_CHANGE_FYLGJUR = 54;  static final int BUTTON_CANCEL_FYLGJUR = 55;//ステータスから強化、クラスアップ、装備へ進む.
	/**
	 * BUTTON_GO_POWERUP at 56 is the last value below the battle ids 57 to 60.
	 */
	static final int BUTTON_GO_POWERUP = 56; // 強化のあれこれ
	/**
	 * BUTTON_GO_CLASSUP takes 61, the first value past BUTTON_ACTION_BATTLE_ESCAPE at 60, even
	 * though BUTTON_GO_POWERUP on the line above is 56.
	 */
	static final int BUTTON_GO_CLASSUP = 61;

	/**
	 * The three equip ids take 62 to 64, directly after BUTTON_GO_CLASSUP at 61.
	 */
	static final int BUTTON_EQUIP_SKILL = 62;
	static final int BUTTON_EQUIP_ITEM = 63;
	static final int BUTTON_EQUIP_FYLGJUR = 64;


	// メニュー画面
	static final int BUTTON_MONU_SHOP = 65;
	static final int BUTTON_MONU_WARP = 66;
	static final int BUTTON_MONU_QUEST = 67;
	static final int BUTTON_MONU_TEST = 68;
	/**
	 * BUY and SELL take 69 and 70; OK and KIND follow at 71 and 72.
	 */
	static final int BUTTON_MONU_SHOP_BUY = 69;
	static final int BUTTON_MONU_SHOP_SELL = 70;
	static final int BUTTON_MONU_SHOP_OK = 71;
	static final int BUTTON_MONU_SHOP_KIND = 72;
	/**
	 * The shop buy ids take 73 and 74, after BUTTON_MONU_SHOP_KIND at 72.
	 */
	static final int BUTTON_SHOP_BUY_ITEM = 73;
	static final int BUTTON_SHOP_BUY_POINT = 74;
	/**
	 * BUTTON_MONU_QUEST_RESULT at 75 ends the run that started at 65.
	 */
	static final int BUTTON_MONU_QUEST_RESULT = 75;
	/**
	 * TRIAL_OK and TRIAL_CANCEL take 77 and 78; the value 76 between them and QUEST_RESULT goes to
	 * BUTTON_ACTION_BATTLE_DEBUG_WIN declared below.
	 */
	static final int BUTTON_MONU_TRIAL_OK = 77; static final int BUTTON_MONU_TRIAL_CANCEL = 78;

	/**
	 * 76 fills the gap left between BUTTON_MONU_QUEST_RESULT at 75 and BUTTON_MONU_TRIAL_OK at 77.
	 */
	static final int BUTTON_ACTION_BATTLE_DEBUG_WIN = 76;

	/**
	 * The duel ids run 79 to 90 over the following lines without a gap, starting one past
	 * BUTTON_MONU_TRIAL_CANCEL at 78.
	 */
	static final int BUTTON_ACTION_DUEL_RANK = 79;  
	static final int BUTTON_ACTION_DUEL_FREE = 80;  
	static final int BUTTON_ACTION_DUEL_DUEL = 81;  
	static final int BUTTON_ACTION_DUEL_NAME = 82;  
	static final int BUTTON_ACTION_DUEL_TEAM = 83;  
	static final int BUTTON_ACTION_DUEL_TEAM_OK = 84;  
	/**
	 * BUTTON_ACTION_DUEL_RANK_OK at 85 ends the first group of duel ids; the group after the blank
	 * line continues at 86.
	 */
	static final int BUTTON_ACTION_DUEL_RANK_OK = 85;  

	/**
	 * 86 continues directly from BUTTON_ACTION_DUEL_RANK_OK at 85.
	 */
	static final int BUTTON_ACTION_DUEL_UID = 86;  
	static final int BUTTON_ACTION_DUEL_DUEL_OK = 87;  
	static final int BUTTON_ACTION_DUEL_DUELBATTLE_OK = 88;  
	static final int BUTTON_ACTION_DUEL_FREE_TEAM = 89; 
	/**
	 * BUTTON_ACTION_DUEL_FREE_OK at 90 is the last duel id.
	 */
	static final int BUTTON_ACTION_DUEL_FREE_OK = 90;
	/**
	 * The two map-info ids take 91 and 92, directly after the last duel id.
	 */
	static final int BUTTON_DONE_MAP_INFO_QUEST = 91;
	static final int BUTTON_DONE_MAP_INFO_MISSION = 92;
	/**
	 * BUTTON_ACTION_SOFT_MENU_SET takes 93, well apart from the other soft-key ids 0 to 2 at the
	 * top of the list.
	 */
	static final int BUTTON_ACTION_SOFT_MENU_SET = 93;
	/**
	 * 94 is the last id before the blank line; the title extras continue at 95.
	 */
	static final int BUTTON_ACTION_SELECT_STORAGE = 94;

	/**
	 * The title-screen extras start at 95, one past BUTTON_ACTION_SELECT_STORAGE at 94, and are
	 * separate from the first title ids 19 to 22.
	 */
	static final int BUTTON_ACTION_TITLE_CAMPAIGN = 95;
	static final int BUTTON_ACTION_TITLE_MAIL = 96;
	static final int BUTTON_ACTION_FACEBOOK = 97;  
	static final int BUTTON_ACTION_FACEBOOK_CLOSE = 98;
	static final int BUTTON_ACTION_POINT_GET = 99; 
	/**
	 * The shop ids here take 100 and 101, continuing from BUTTON_ACTION_POINT_GET at 99.
	 */
	static final int BUTTON_SHOP_RESTORE_POINT = 100;
	static final int BUTTON_SHOP_INFOMATION = 101;
	/**
	 * The review ids take 102 to 104 over these lines.
	 */
	static final int BUTTON_ACTION_GO_REVIEW = 102;
	static final int BUTTON_ACTION_CLOSE_REVIEW = 103;
	static final int BUTTON_ACTION_MENU_GUIDE_REVIEW = 104;
	/**
	 * BUTTON_OPTION_MENU at 105 follows BUTTON_ACTION_MENU_GUIDE_REVIEW at 104.
	 */
	static final int BUTTON_OPTION_MENU = 105;

	/**
	 * The ids from here run 106 to 111; 111 is the highest button id in this interface, so a new
	 * button id that must stay clear of every value above would take 112.
	 */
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
	 * The first two slots of an encounter data row, ENC_DATA_RATE and ENC_DATA_FLAG, use the same
	 * indexes 0 and 1 as ENC_INFO_RATE and ENC_INFO_FLAG; ENC_INFO_LENGTH of 2 counts only those
	 * two.
	 */
	static final int ENC_DATA_BG = 2;                                                   // 背景.
	/**
	 * The three monster slots are laid out in groups of three with a stride of 3 between groups:
	 * monster k (0 to 2) has its id at 4 + k, its level at 7 + k and its drop at 10 + k, so
	 * monster 2 uses slots 6, 9 and 12.
	 */
	static final int ENC_DATA_NUMBER = 3; static final int ENC_DATA_0_ID = 4; static final int ENC_DATA_1_ID = 5; static final int ENC_DATA_2_ID = 6; // モンスター数、種類.
	/**
	 * The levels take 7 to 9, one group of three after the ids at 4 to 6.
	 */
	static final int ENC_DATA_0_LV = 7; static final int ENC_DATA_1_LV = 8; static final int ENC_DATA_2_LV = 9;       // レベル.
	/**
	 * The drops take 10 to 12, the last three slots of the row.
	 */
	static final int ENC_DATA_0_DROP = 10; static final int ENC_DATA_1_DROP = 11; static final int ENC_DATA_2_DROP = 12; // ドロップリスト.
	/**
	 * 13 is one past the last drop slot (12), so an encounter row of this length has no spare
	 * entry; a fourth monster would need three more slots and a larger length.
	 */
	static final int ENC_DATA_LENGTH = 13;

	// ***** EN MONSTER *****
	static final int EN_01_WOLF_A = 0; static final int EN_01_WOLF_B = 1; static final int EN_01_WOLF_C = 2; static final int EN_01_WOLF_D = 3; // 狼.
	/**
	 * The monster ids on this line and the ones around it run 0 to 14 without a gap: EN_01 takes 0
	 * to 3, EN_02 takes 4 to 6, EN_03 takes 7 to 10 and EN_04 takes 11 to 14.
	 */
	static final int EN_02_BAT_A = 4; static final int EN_02_BAT_B = 5; static final int EN_02_BAT_C = 6;                                     // コウモリ.
	/**
	 * EN_03_SLIME_C is written as =9 without a space but has the value 9 like the others in its
	 * group.
	 */
	static final int EN_03_SLIME_A = 7; static final int EN_03_SLIME_B = 8; static final int EN_03_SLIME_C =9; static final int EN_03_SLIME_D = 10; // スライム.
	/**
	 * EN_04 ends at 14, and EN_05_GANG_SWORD_A further down starts at 0x000F (15), so the monster
	 * ids stay contiguous across the two blocks.
	 */
	static final int EN_04_IKKAKU_A = 11; static final int EN_04_IKKAKU_B = 12; static final int EN_04_IKKAKU_C = 13; static final int EN_04_IKKAKU_D = 14; // 一角獣.

	// ***** 領域.
	static final int AREA_BG0_GRASSY = 0; static final int AREA_BG1_DESERT = 1; static final int AREA_BG2_TOWN = 2;
	/**
	 * The background kinds take 0 to 6 across this line and the one above with no gap.
	 */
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
	/**
	 * Each dungeon Dnn gets its own consecutive run of area ids, three (A to C) for most and four
	 * or five for a few, and the runs follow one another from 38 upward without a gap.
	 */
	static final int AREA_D12A = 41; static final int AREA_D12B = 42; static final int AREA_D12C = 43;
	/**
	 * D13 has four ids, 44 to 47, so D14 on the next line starts at 48.
	 */
	static final int AREA_D13A = 44; static final int AREA_D13B = 45; static final int AREA_D13C = 46; static final int AREA_D13D = 47;
	/**
	 * D14 takes 48 to 50.
	 */
	static final int AREA_D14A = 48; static final int AREA_D14B = 49; static final int AREA_D14C = 50;

	/**
	 * D15 to D22 each take three ids, so D15 starts at 51 and D22 ends at 74.
	 */
	static final int AREA_D15A = 51; static final int AREA_D15B = 52; static final int AREA_D15C = 53;
	static final int AREA_D16A = 54; static final int AREA_D16B = 55; static final int AREA_D16C = 56;
	static final int AREA_D17A = 57; static final int AREA_D17B = 58; static final int AREA_D17C = 59;
	static final int AREA_D18A = 60; static final int AREA_D18B = 61; static final int AREA_D18C = 62;
	/**
	 * D19 takes 63 to 65.
	 */
	static final int AREA_D19A = 63; static final int AREA_D19B = 64; static final int AREA_D19C = 65; 
	static final int AREA_D20A = 66; static final int AREA_D20B = 67; static final int AREA_D20C = 68; 
	static final int AREA_D21A = 69; static final int AREA_D21B = 70; static final int AREA_D21C = 71; 
	static final int AREA_D22A = 72; static final int AREA_D22B = 73; static final int AREA_D22C = 74; 
	/**
	 * D23 has four ids, 75 to 78, so D24 starts at 79.
	 */
	static final int AREA_D23A = 75; static final int AREA_D23B = 76; static final int AREA_D23C = 77; static final int AREA_D23D = 78; 
	static final int AREA_D24A = 79; static final int AREA_D24B = 80; static final int AREA_D24C = 81; 
	static final int AREA_D25A = 82; static final int AREA_D25B = 83; static final int AREA_D25C = 84; 
	/**
	 * D26 takes 85 to 87, the last three-id dungeon before D27.
	 */
	static final int AREA_D26A = 85; static final int AREA_D26B = 86; static final int AREA_D26C = 87; 

	/**
	 * D27 has four ids, 88 to 91, so D28 starts at 92.
	 */
	static final int AREA_D27A = 88; static final int AREA_D27B = 89; static final int AREA_D27C = 90; static final int AREA_D27D = 91;  
	static final int AREA_D28A = 92; static final int AREA_D28B = 93; static final int AREA_D28C = 94;
	static final int AREA_D29A = 95; static final int AREA_D29B = 96; static final int AREA_D29C = 97;
	static final int AREA_D30A = 98; static final int AREA_D30B = 99; static final int AREA_D30C = 100;
	/**
	 * D28 to D34 take three ids each, so D31 takes 101 to 103 and D34 ends at 112.
	 */
	static final int AREA_D31A = 101; static final int AREA_D31B = 102; static final int AREA_D31C = 103;
	static final int AREA_D32A = 104; static final int AREA_D32B = 105; static final int AREA_D32C = 106;
	static final int AREA_D33A = 107; static final int AREA_D33B = 108; static final int AREA_D33C = 109;
	static final int AREA_D34A = 110; static final int AREA_D34B = 111; static final int AREA_D34C = 112;
	/**
	 * D35 has five ids, 113 to 117, the highest area ids in this interface.
	 */
	static final int AREA_D35A = 113; static final int AREA_D35B = 114; static final int AREA_D35C = 115; static final int AREA_D35D = 116;; static final int AREA_D35E = 117;
	
	/**
	 * 118 is the count of area ids 0 to 117, from AREA_T00A through AREA_D35E, so an array of this
	 * size has one slot per area; AREA_TOWN_ID at -10 lies outside that range, and using it as an
	 * array index would throw ArrayIndexOutOfBoundsException.
	 */
	static final int AREA_MAX = 118;
	// ***** ALL MAP  *****
	static final int ALL_MAP_0 = 0;

	// ***** 領域移動.
	static final int AREA_CHANGE_FLG = 0;                // 領域移動フラグ(0で領域移動、1で領域切り替わり譲渡用).
	static final int AREA_CHANGE_AREA = 1;               // 領域の移動先.
	static final int AREA_CHANGE_EV_FILE = 2;            // 領域移動時に起こるイベントID.

	/**
	 * 3 is one past AREA_CHANGE_EV_FILE (2), the number of slots in an area-change record.
	 */
	static final int AREA_CHANGE_MAX = 3;


	// ***** BTEV_CONDITION(イベント時のバトル、勝利条件など) *****
	static final int BTEV_CONDITION_WIN_ID = 0; static final int BTEV_CONDITION_WIN_UNIT = 2; static final int BTEV_CONDITION_WIN_EV = 1;      // 次章へ etc.
	static final int BTEV_CONDITION_TURN = 3;                                                                                       // ターン数経過でイベントを引き起こすか？.
	/**
	 * The first area box uses slots 4 to 7 in X, Y, W, H order; the second box repeats the same
	 * order at 12 to 15, an offset of 8 from the first.
	 */
	static final int BTEV_CONDITION_AREA1_X = 4; static final int BTEV_CONDITION_AREA1_Y = 5; static final int BTEV_CONDITION_AREA1_W = 6; static final int BTEV_CONDITION_AREA1_H = 7; // ユニットがこれらの範囲に入ったかを判定.
	static final int BTVE_CONDITION_LOSE_ID = 8; static final int BTVE_CONDITION_LOSE_UNIT = 9;                                     // ロスとID + イベントID として用意か、一応ロスト判定も用意.
	/**
	 * BTEV_CONDITION_LOSE_TURN takes 11 but is declared before BTEV_CONDITION_LOSE_EV at 10, so
	 * the two lines are in the reverse order of their values.
	 */
	static final int BTEV_CONDITION_LOSE_TURN = 11;
	static final int BTEV_CONDITION_LOSE_EV = 10;
	/**
	 * The second box mirrors the first: AREA2_X is AREA1_X + 8, and likewise for Y, W and H.
	 */
	static final int BTEV_CONDITION_AREA2_X = 12; static final int BTEV_CONDITION_AREA2_Y = 13; static final int BTEV_CONDITION_AREA2_W = 14; static final int BTEV_CONDITION_AREA2_H = 15; // ユニットがこれらの範囲に入ったかを判定.

	/**
	 * 16 slots cover indexes 0 to 15, each named once; WIN_ID, WIN_EV and WIN_UNIT use 0, 1 and 2
	 * though their line declares them in the order 0, 2, 1.
	 */
	static final int BTEV_CONDITION_MAX = 16;

	// ***** BTEV_SET(移動座標用) *****
	static final int BTEV_SET_X = 0;
	/**
	 * X at 0 and Y at 1 are the only two slots of a move-coordinate record.
	 */
	static final int BTEV_SET_Y = 1;
	/**
	 * 2 is the size of one x, y pair.
	 */
	static final int BTEV_SET_MAX = 2;

	// ***** BTEV_DATA  *****
	static final int BTEV_DATA_FLG = 0;     // +0 読み込むか
	/**
	 * BTEV_DATA_UNIT_NUM and BTEV_DATA_VEC take 1 and 2, between BTEV_DATA_FLG at 0 and
	 * BTEV_DATA_INIT_EV at 3.
	 */
	static final int BTEV_DATA_UNIT_NUM = 1;
	static final int BTEV_DATA_VEC = 2;
	static final int BTEV_DATA_INIT_EV = 3; // 開始時のEV
	/**
	 * BTEV_DATA_START_EV at 4 is the last slot of a battle-event header.
	 */
	static final int BTEV_DATA_START_EV = 4;
	/**
	 * 5 is one past BTEV_DATA_START_EV (4), the number of header slots.
	 */
	static final int BTEV_DATA_MAX = 5;

	// ***** BTEV_UNIT( イベントによって変化するだろうデータ  *****
	static final int BTEV_UNIT_ID = 0; static final int BTEV_UNIT_PERCENT = 1; static final int BTEV_UNIT_CONTROL = 2;     // +0、数値n.0ID, 1%, 2コントロール 0自分 1味方 2敵.
	static final int BTEV_UNIT_X = 3; static final int BTEV_UNIT_Y = 4; static final int BTEV_UNIT_CHECK_ID1 = 5;          // +3 xポジ yポジ ターゲット判定用ID.
	static final int BTEV_UNIT_NUM1 = 6; static final int BTEV_UNIT_EV1 = 7; static final int BTEV_UNIT_VECTOR = 8;         // +6 個別の移動向き、ベクタを作る必要性.
	static final int BTEV_UNIT_NUM2 = 9; static final int BTEV_UNIT_EV2 = 10;      // IDは +7 が用意されている、ターゲット、またはロスト、画面消すだけ用の判定.
	static final int BTEV_UNIT_VIEW_F = 11;                                                                                 // +10 画面表示するか.
	static final int BTEV_UNIT_HIDE_F = 12;                                                                                 // +11 存在ごと消すか(こっちは上でやる)

	// ゴブリンかモンスターの照合用.
	static final int BTEV_UNIT_AI = 13;                                                                                            // +12 歩きAIとか.
	/**
	 * The six stat slots run 14 to 19 in a row, so a loop over them can start at BTEV_UNIT_HP and
	 * stop before BTEV_UNIT_AVG at 20.
	 */
	static final int BTEV_UNIT_HP = 14; static final int BTEV_UNIT_SP = 15; static final int BTEV_UNIT_AT = 16; static final int BTEV_UNIT_BD = 17; static final int BTEV_UNIT_MT = 18; static final int BTEV_UNIT_MD = 19; // +13ステータス hp, sp, at, bd mt md.
	/**
	 * AVG and LAC at 20 and 21 come right after the stat run, before the skill slots.
	 */
	static final int BTEV_UNIT_AVG = 20; static final int BTEV_UNIT_LAC = 21;                                                                      // +19 回避、幸運.

	// +21 くローグ用.
	static final int BTEV_UNIT_SKILL1 = 22; static final int BTEV_UNIT_SKILL2 = 23; static final int BTEV_UNIT_SKILL3 = 24; static final int BTEV_UNIT_SKILL4 = 25; static final int BTEV_UNIT_SKILL5 = 26; static final int BTEV_UNIT_SKILL6 = 27;

	// +26.
	static final int BTEV_UNIT_EXP = 28;
	/**
	 * BTEV_UNIT_EXP at 28 and BTEV_UNIT_MONEY_PT at 29 sit between the six skill slots (22 to 27)
	 * and the four drop pairs.
	 */
	static final int BTEV_UNIT_MONEY_PT = 29;
	static final int BTEV_UNIT_ITEM1 = 30; static final int BTEV_UNIT_ITEM1_PERCENT = 31;             // forでアイテム数が入る.
	/**
	 * Each drop pair takes two slots, id then percent, starting at 30: pair k (1 to 4) uses 28 +
	 * 2k and 29 + 2k, so pair 3 is 34 and 35.
	 */
	static final int BTEV_UNIT_ITEM2 = 32; static final int BTEV_UNIT_ITEM2_PERCENT = 33;
	static final int BTEV_UNIT_ITEM3 = 34; static final int BTEV_UNIT_ITEM3_PERCENT = 35;
	/**
	 * Pair 4 at 36 and 37 is the last pair; there is no fifth.
	 */
	static final int BTEV_UNIT_ITEM4 = 36; static final int BTEV_UNIT_ITEM4_PERCENT = 37;


	/**
	 * 38 is one past the last percent slot (37), and every index from 0 to 37 is named exactly
	 * once in this group.
	 */
	static final int BTEV_UNIT_MAX = 38;



	// ***** BATTLE STATE *****
	static final int B_STATUS_NONE = 0; static final int B_STATUS_POISON = 1; static final int B_STATUS_DARKNESS = 2; static final int B_STATUS_PALSY = 3; 
	/**
	 * The status ids 0 to 6 run without a gap across this line and the one above; an int status
	 * field left at Java's default of 0 equals B_STATUS_NONE.
	 */
	static final int B_STATUS_STOP = 4; static final int B_STATUS_DOWN = 5; static final int B_STATUS_DEAT = 6;
	/**
	 * 23 and 31 stand apart from the run 0 to 6; no constant in this group takes 7 to 22 or 24 to
	 * 30.
	 */
	static final int B_STATUS_MAGIC_UP = 23;  
	static final int B_STATUS_AT_DOWN = 31;




	/**
	 * 20 matches the count of ACHIEVE_CHECK_001 to ACHIEVE_CHECK_020, whose values are 0 to 19.
	 */
	static final int ACHIEVE_LENGTH = 20;
	/**
	 * ACHIEVE_LENGTH2 is also 20, matching ACHIEVE_TITLE_001 to ACHIEVE_TITLE_020 at 0 to 19.
	 */
	static final int ACHIEVE_LENGTH2 = 20;

	/**
	 * Each check id is the number in its name minus one, so ACHIEVE_CHECK_015 is 14; all twenty
	 * fall below ACHIEVE_LENGTH.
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

	/**
	 * The second ten checks take 10 to 19, continuing the run without a gap.
	 */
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
	 * Title k and check k share a value, ACHIEVE_TITLE_001 and ACHIEVE_CHECK_001 both being 0, so
	 * one index addresses the same position in both lists.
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
                                            
	/**
	 * The second ten titles take 10 to 19, the same values as the second ten checks.
	 */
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
	 * DUNGEON_nn equals nn, so DUNGEON_11 is 11 and DUNGEON_35 is 35; these numbers differ from
	 * the area ids, which for D11 start at 38 with AREA_D11A.
	 */
	static final int DUNGEON_19 = 19; static final int DUNGEON_20 = 20; static final int DUNGEON_21 = 21; static final int DUNGEON_22 = 22; static final int DUNGEON_23 = 23; static final int DUNGEON_24 = 24; static final int DUNGEON_25 = 25;
	static final int DUNGEON_26 = 26; static final int DUNGEON_27 = 27; static final int DUNGEON_28 = 28; static final int DUNGEON_29 = 29; static final int DUNGEON_30 = 30; static final int DUNGEON_31 = 31; static final int DUNGEON_32 = 32;
	/**
	 * DUNGEON_35 at 35 is the last; the dungeon numbers run 11 to 35 with no gap.
	 */
	static final int DUNGEON_33 = 33; static final int DUNGEON_34 = 34; static final int DUNGEON_35 = 35;

	// ***** DBUTTON ***** 
	static final int DBUTTON_BACK = 0; static final int DBUTTON_TOP = 1; static final int DBUTTON_FLAG = 2; static final int DBUTTON_DATE = 3;                                        // ボタンリスト.
	/**
	 * The three collection operations take 0, 1 and 2; they are separate from the DBUTTON slots on
	 * the line above though they share numbers.
	 */
	static final int COLLECTION_CHECK = 0; static final int COLLECTION_SET = 1; static final int COLLECTION_CLEAR = 2;

	/**
	 * The monster ids continue in hexadecimal from 0x000F (15), right after EN_04_IKKAKU_D at 14,
	 * and each line below is one more than the one before.
	 */
	public static final int EN_05_GANG_SWORD_A = 0x000F;
	public static final int EN_05_GANG_SWORD_B = 0x0010;
	public static final int EN_05_GANG_SWORD_C = 0x0011;
	public static final int EN_05_GANG_SWORD_D = 0x0012;
	public static final int EN_05_GANG_SWORD_E = 0x0013;
	/**
	 * EN_06 starts at 0x0014 (20), after the five EN_05 ids 15 to 19.
	 */
	public static final int EN_06_GANG_SPEAR_A = 0x0014;
	public static final int EN_06_GANG_SPEAR_B = 0x0015;
	public static final int EN_06_GANG_SPEAR_C = 0x0016;
	public static final int EN_06_GANG_SPEAR_D = 0x0017;
	/**
	 * EN_07 takes 0x0018 to 0x001A (24 to 26).
	 */
	public static final int EN_07_GANG_BOW_A = 0x0018;
	public static final int EN_07_GANG_BOW_B = 0x0019;
	public static final int EN_07_GANG_BOW_C = 0x001A;
	/**
	 * EN_08 takes 0x001B to 0x001D (27 to 29).
	 */
	public static final int EN_08_GANG_MAG_A = 0x001B;
	public static final int EN_08_GANG_MAG_B = 0x001C;
	public static final int EN_08_GANG_MAG_C = 0x001D;
	/**
	 * EN_09 takes 0x001E to 0x0020 (30 to 32).
	 */
	public static final int EN_09_GANG_CLERIC_A = 0x001E;
	public static final int EN_09_GANG_CLERIC_B = 0x001F;
	public static final int EN_09_GANG_CLERIC_C = 0x0020;
	/**
	 * EN_10 starts at 0x0021 (33); the groups from here to EN_14 have five variants A to E each.
	 */
	public static final int EN_10_SOL_SWORD_A = 0x0021;
	public static final int EN_10_SOL_SWORD_B = 0x0022;
	public static final int EN_10_SOL_SWORD_C = 0x0023;
	public static final int EN_10_SOL_SWORD_D = 0x0024;
	public static final int EN_10_SOL_SWORD_E = 0x0025;
	/**
	 * EN_11 takes 0x0026 to 0x002A (38 to 42).
	 */
	public static final int EN_11_SOL_SPEAR_A = 0x0026;
	public static final int EN_11_SOL_SPEAR_B = 0x0027;
	public static final int EN_11_SOL_SPEAR_C = 0x0028;
	public static final int EN_11_SOL_SPEAR_D = 0x0029;
	public static final int EN_11_SOL_SPEAR_E = 0x002A;
	/**
	 * EN_12 takes 0x002B to 0x002F (43 to 47).
	 */
	public static final int EN_12_SOL_BOW_A = 0x002B;
	public static final int EN_12_SOL_BOW_B = 0x002C;
	public static final int EN_12_SOL_BOW_C = 0x002D;
	public static final int EN_12_SOL_BOW_D = 0x002E;
	public static final int EN_12_SOL_BOW_E = 0x002F;
	/**
	 * EN_13 takes 0x0030 to 0x0034 (48 to 52).
	 */
	public static final int EN_13_SOL_MAG_A = 0x0030;
	public static final int EN_13_SOL_MAG_B = 0x0031;
	public static final int EN_13_SOL_MAG_C = 0x0032;
	public static final int EN_13_SOL_MAG_D = 0x0033;
	public static final int EN_13_SOL_MAG_E = 0x0034;
	/**
	 * EN_14 takes 0x0035 to 0x0039 (53 to 57).
	 */
	public static final int EN_14_SOL_CLERIC_A = 0x0035;
	public static final int EN_14_SOL_CLERIC_B = 0x0036;
	public static final int EN_14_SOL_CLERIC_C = 0x0037;
	public static final int EN_14_SOL_CLERIC_D = 0x0038;
	public static final int EN_14_SOL_CLERIC_E = 0x0039;
	/**
	 * EN_15 takes 0x003A to 0x003D (58 to 61), four variants.
	 */
	public static final int EN_15_GOBLIN_A = 0x003A;
	public static final int EN_15_GOBLIN_B = 0x003B;
	public static final int EN_15_GOBLIN_C = 0x003C;
	public static final int EN_15_GOBLIN_D = 0x003D;
	/**
	 * EN_16 takes 0x003E to 0x0040 (62 to 64).
	 */
	public static final int EN_16_AUGER_A = 0x003E;
	public static final int EN_16_AUGER_B = 0x003F;
	public static final int EN_16_AUGER_C = 0x0040;
	public static final int EN_17_SATAN_A = 0x0041;
	public static final int EN_17_SATAN_B = 0x0042;
	public static final int EN_17_SATAN_C = 0x0043;
	public static final int EN_18_DAEMON_A = 0x0044;
	public static final int EN_18_DAEMON_B = 0x0045;
	public static final int EN_18_DAEMON_C = 0x0046;
	/**
	 * EN_19 has five variants, 0x0047 to 0x004B (71 to 75).
	 */
	public static final int EN_19_GHOST_A = 0x0047;
	public static final int EN_19_GHOST_B = 0x0048;
	public static final int EN_19_GHOST_C = 0x0049;
	public static final int EN_19_GHOST_D = 0x004A;
	public static final int EN_19_GHOST_E = 0x004B;
	public static final int EN_20_BISHOP_A = 0x004C;
	public static final int EN_20_BISHOP_B = 0x004D;
	public static final int EN_20_BISHOP_C = 0x004E;
	/**
	 * From here several enemies get a single id with no lettered variants, one value each from
	 * 0x004F (79).
	 */
	public static final int EN_21_BARUKAS = 0x004F;
	public static final int EN_22_SLADE = 0x0050;
	public static final int EN_23_ASTOR = 0x0051;
	public static final int EN_24_KNIGHT_A = 0x0052;
	public static final int EN_24_KNIGHT_B = 0x0053;
	public static final int EN_24_KNIGHT_C = 0x0054;
	public static final int EN_25_NAGEKI_A = 0x0055;
	public static final int EN_25_NAGEKI_B = 0x0056;
	public static final int EN_25_NAGEKI_C = 0x0057;
	public static final int EN_26_DRAGON_A = 0x0058;
	public static final int EN_26_DRAGON_B = 0x0059;
	/**
	 * 0x005A is 90.
	 */
	public static final int EN_27_CARA_MISS = 0x005A;
	public static final int EN_28_CARA_KAIN = 0x005B;
	public static final int EN_29_VARIUS = 0x005C;
	public static final int EN_30_BARUKAS_B = 0x005D;
	public static final int EN_31_FALAK_LAST = 0x005E;
	/**
	 * EN_32 to EN_35 take 0x005F to 0x0062 (95 to 98), the end of the contiguous run from 0.
	 */
	public static final int EN_32_GANG_BOW_Y = 0x005F;
	public static final int EN_33_GANG_SPEAR_Y = 0x0060;
	public static final int EN_34_GANG_SWORD_Y = 0x0061;
	public static final int EN_35_GANG_SWORD_T = 0x0062;
	/**
	 * After 0x0062 (98) the ids jump to 0x0079 (121); no monster id in this interface takes 99 to
	 * 120. The run then goes on to 0x0080 (128).
	 */
	public static final int EN_121_WOLF = 0x0079;
	public static final int EN_122_KNIGHT_A = 0x007A;
	public static final int EN_123_SOL_SWORD_A = 0x007B;
	public static final int EN_124_SOL_SPEAR_C = 0x007C;
	public static final int EN_125_SOL_BOW_C = 0x007D;
	public static final int EN_126_SOL_MAG_C = 0x007E;
	public static final int EN_127_SOL_CLERIC_C = 0x007F;
	/**
	 * EN_128_ASTOR at 0x0080 (128) is the highest monster id here.
	 */
	public static final int EN_128_ASTOR = 0x0080;
					
	/**
	 * Every EQUIP_nnn in this block equals nnn + 300, so EQUIP_000 is 300 and EQUIP_450 at the end
	 * of the block is 750; no equipment id meets ITEM_000 to ITEM_119 (0 to 119).
	 */
	public static final int EQUIP_000 = (300);
	public static final int EQUIP_001 = (301);
	public static final int EQUIP_002 = (302);
	public static final int EQUIP_003 = (303);
	public static final int EQUIP_004 = (304);
	public static final int EQUIP_005 = (305);
	public static final int EQUIP_006 = (306);
	public static final int EQUIP_007 = (307);
	public static final int EQUIP_008 = (308);
	public static final int EQUIP_009 = (309);	
	/**
	 * EQUIP_010 is 310, keeping the nnn + 300 rule past the single digits.
	 */
	public static final int EQUIP_010 = (310);
	public static final int EQUIP_011 = (311);
	public static final int EQUIP_012 = (312);
	public static final int EQUIP_013 = (313);
	public static final int EQUIP_014 = (314);
	public static final int EQUIP_015 = (315);
	public static final int EQUIP_016 = (316);
	public static final int EQUIP_017 = (317);
	public static final int EQUIP_018 = (318);
	public static final int EQUIP_019 = (319);
	public static final int EQUIP_020 = (320);
	public static final int EQUIP_021 = (321);
	public static final int EQUIP_022 = (322);
	public static final int EQUIP_023 = (323);
	public static final int EQUIP_024 = (324);	
	public static final int EQUIP_025 = (325);
	public static final int EQUIP_026 = (326);
	public static final int EQUIP_027 = (327);
	public static final int EQUIP_028 = (328);
	public static final int EQUIP_029 = (329);
	public static final int EQUIP_030 = (330);
	public static final int EQUIP_031 = (331);
	public static final int EQUIP_032 = (332);
	public static final int EQUIP_033 = (333);
	public static final int EQUIP_034 = (334);
	public static final int EQUIP_035 = (335);
	public static final int EQUIP_036 = (336);
	public static final int EQUIP_037 = (337);	
	public static final int EQUIP_038 = (338);
	public static final int EQUIP_039 = (339);
	public static final int EQUIP_040 = (340);
	public static final int EQUIP_041 = (341);
	public static final int EQUIP_042 = (342);
	public static final int EQUIP_043 = (343);
	public static final int EQUIP_044 = (344);
	public static final int EQUIP_045 = (345);
	public static final int EQUIP_046 = (346);
	public static final int EQUIP_047 = (347);
	public static final int EQUIP_048 = (348);
	public static final int EQUIP_049 = (349);
	public static final int EQUIP_050 = (350);
	/**
	 * EQUIP_051 is 351.
	 */
	public static final int EQUIP_051 = (351);
	public static final int EQUIP_052 = (352);

	/**
	 * The run continues from EQUIP_052 at 352 across the blank line without a gap.
	 */
	public static final int EQUIP_053 = (353);
	public static final int EQUIP_054 = (354);
	public static final int EQUIP_055 = (355);
	public static final int EQUIP_056 = (356);
	public static final int EQUIP_057 = (357);
	public static final int EQUIP_058 = (358);
	public static final int EQUIP_059 = (359);
	public static final int EQUIP_060 = (360);
	public static final int EQUIP_061 = (361);
	public static final int EQUIP_062 = (362);
	public static final int EQUIP_063 = (363);
	public static final int EQUIP_064 = (364);
	public static final int EQUIP_065 = (365);
	public static final int EQUIP_066 = (366);
	public static final int EQUIP_067 = (367);
	public static final int EQUIP_068 = (368);
	public static final int EQUIP_069 = (369);
	public static final int EQUIP_070 = (370);
	public static final int EQUIP_071 = (371);
	public static final int EQUIP_072 = (372);
	public static final int EQUIP_073 = (373);
	public static final int EQUIP_074 = (374);
	public static final int EQUIP_075 = (375);
	public static final int EQUIP_076 = (376);
	public static final int EQUIP_077 = (377);
	public static final int EQUIP_078 = (378);
	public static final int EQUIP_079 = (379);
	public static final int EQUIP_080 = (380);
	public static final int EQUIP_081 = (381);
	public static final int EQUIP_082 = (382);
	public static final int EQUIP_083 = (383);
	public static final int EQUIP_084 = (384);
	public static final int EQUIP_085 = (385);
	public static final int EQUIP_086 = (386);
	public static final int EQUIP_087 = (387);
	public static final int EQUIP_088 = (388);
	public static final int EQUIP_089 = (389);
	public static final int EQUIP_090 = (390);
	public static final int EQUIP_091 = (391);
	public static final int EQUIP_092 = (392);
	public static final int EQUIP_093 = (393);
	public static final int EQUIP_094 = (394);
	public static final int EQUIP_095 = (395);
	public static final int EQUIP_096 = (396);
	public static final int EQUIP_097 = (397);
	public static final int EQUIP_098 = (398);
	/**
	 * EQUIP_099 at 399 is followed by EQUIP_100 at 400 after the blank lines.
	 */
	public static final int EQUIP_099 = (399);


	/**
	 * EQUIP_100 is 400, so from here the value's hundreds digit is the name's plus three.
	 */
	public static final int EQUIP_100 = (400);
	public static final int EQUIP_101 = (401);
	public static final int EQUIP_102 = (402);
	public static final int EQUIP_103 = (403);
	public static final int EQUIP_104 = (404);
	public static final int EQUIP_105 = (405);
	public static final int EQUIP_106 = (406);
	public static final int EQUIP_107 = (407);
	public static final int EQUIP_108 = (408);
	public static final int EQUIP_109 = (409);	
	public static final int EQUIP_110 = (410);
	public static final int EQUIP_111 = (411);
	public static final int EQUIP_112 = (412);
	public static final int EQUIP_113 = (413);
	public static final int EQUIP_114 = (414);
	public static final int EQUIP_115 = (415);
	public static final int EQUIP_116 = (416);
	public static final int EQUIP_117 = (417);
	public static final int EQUIP_118 = (418);
	public static final int EQUIP_119 = (419);
	public static final int EQUIP_120 = (420);
	public static final int EQUIP_121 = (421);
	public static final int EQUIP_122 = (422);
	public static final int EQUIP_123 = (423);
	public static final int EQUIP_124 = (424);
	public static final int EQUIP_125 = (425);
	public static final int EQUIP_126 = (426);
	public static final int EQUIP_127 = (427);
	public static final int EQUIP_128 = (428);
	public static final int EQUIP_129 = (429);
	public static final int EQUIP_130 = (430);
	public static final int EQUIP_131 = (431);
	public static final int EQUIP_132 = (432);
	public static final int EQUIP_133 = (433);
	public static final int EQUIP_134 = (434);
	public static final int EQUIP_135 = (435);
	public static final int EQUIP_136 = (436);
	public static final int EQUIP_137 = (437);
	public static final int EQUIP_138 = (438);
	public static final int EQUIP_139 = (439);
	public static final int EQUIP_140 = (440);
	public static final int EQUIP_141 = (441);
	public static final int EQUIP_142 = (442);
	public static final int EQUIP_143 = (443);
	public static final int EQUIP_144 = (444);
	public static final int EQUIP_145 = (445);
	public static final int EQUIP_146 = (446);
	public static final int EQUIP_147 = (447);
	public static final int EQUIP_148 = (448);
	public static final int EQUIP_149 = (449);
	/**
	 * EQUIP_150 is 450.
	 */
	public static final int EQUIP_150 = (450);
	public static final int EQUIP_151 = (451);
	public static final int EQUIP_152 = (452);
	public static final int EQUIP_153 = (453);
	public static final int EQUIP_154 = (454);
	public static final int EQUIP_155 = (455);
	public static final int EQUIP_156 = (456);
	public static final int EQUIP_157 = (457);
	public static final int EQUIP_158 = (458);
	public static final int EQUIP_159 = (459);
	public static final int EQUIP_160 = (460);
	public static final int EQUIP_161 = (461);
	public static final int EQUIP_162 = (462);
	public static final int EQUIP_163 = (463);
	public static final int EQUIP_164 = (464);
	public static final int EQUIP_165 = (465);
	public static final int EQUIP_166 = (466);
	public static final int EQUIP_167 = (467);
	public static final int EQUIP_168 = (468);
	public static final int EQUIP_169 = (469);
	public static final int EQUIP_170 = (470);
	public static final int EQUIP_171 = (471);
	public static final int EQUIP_172 = (472);
	public static final int EQUIP_173 = (473);
	public static final int EQUIP_174 = (474);
	public static final int EQUIP_175 = (475);
	public static final int EQUIP_176 = (476);
	public static final int EQUIP_177 = (477);
	public static final int EQUIP_178 = (478);
	public static final int EQUIP_179 = (479);
	public static final int EQUIP_180 = (480);
	public static final int EQUIP_181 = (481);
	public static final int EQUIP_182 = (482);
	public static final int EQUIP_183 = (483);
	public static final int EQUIP_184 = (484);
	public static final int EQUIP_185 = (485);
	public static final int EQUIP_186 = (486);
	public static final int EQUIP_187 = (487);
	public static final int EQUIP_188 = (488);
	public static final int EQUIP_189 = (489);
	public static final int EQUIP_190 = (490);
	public static final int EQUIP_191 = (491);
	public static final int EQUIP_192 = (492);
	public static final int EQUIP_193 = (493);
	public static final int EQUIP_194 = (494);
	public static final int EQUIP_195 = (495);
	public static final int EQUIP_196 = (496);
	public static final int EQUIP_197 = (497);
	public static final int EQUIP_198 = (498);
	public static final int EQUIP_199 = (499);
	/**
	 * EQUIP_200 is 500.
	 */
	public static final int EQUIP_200 = (500);
	public static final int EQUIP_201 = (501);
	public static final int EQUIP_202 = (502);
	public static final int EQUIP_203 = (503);
	public static final int EQUIP_204 = (504);
	public static final int EQUIP_205 = (505);
	public static final int EQUIP_206 = (506);
	public static final int EQUIP_207 = (507);
	public static final int EQUIP_208 = (508);
	public static final int EQUIP_209 = (509);
	public static final int EQUIP_210 = (510);
	public static final int EQUIP_211 = (511);
	public static final int EQUIP_212 = (512);
	public static final int EQUIP_213 = (513);
	public static final int EQUIP_214 = (514);
	public static final int EQUIP_215 = (515);
	public static final int EQUIP_216 = (516);
	public static final int EQUIP_217 = (517);
	public static final int EQUIP_218 = (518);
	public static final int EQUIP_219 = (519);
	public static final int EQUIP_220 = (520);
	public static final int EQUIP_221 = (521);
	public static final int EQUIP_222 = (522);
	public static final int EQUIP_223 = (523);
	public static final int EQUIP_224 = (524);
	public static final int EQUIP_225 = (525);
	public static final int EQUIP_226 = (526);
	public static final int EQUIP_227 = (527);
	public static final int EQUIP_228 = (528);
	public static final int EQUIP_229 = (529);
	public static final int EQUIP_230 = (530);
	public static final int EQUIP_231 = (531);
	public static final int EQUIP_232 = (532);
	public static final int EQUIP_233 = (533);
	public static final int EQUIP_234 = (534);
	public static final int EQUIP_235 = (535);
	public static final int EQUIP_236 = (536);
	public static final int EQUIP_237 = (537);
	public static final int EQUIP_238 = (538);
	public static final int EQUIP_239 = (539);
	public static final int EQUIP_240 = (540);
	public static final int EQUIP_241 = (541);
	public static final int EQUIP_242 = (542);
	public static final int EQUIP_243 = (543);
	public static final int EQUIP_244 = (544);
	public static final int EQUIP_245 = (545);
	public static final int EQUIP_246 = (546);
	public static final int EQUIP_247 = (547);
	public static final int EQUIP_248 = (548);
	public static final int EQUIP_249 = (549);
	/**
	 * EQUIP_250 is 550.
	 */
	public static final int EQUIP_250 = (550);
	public static final int EQUIP_251 = (551);
	public static final int EQUIP_252 = (552);
	public static final int EQUIP_253 = (553);
	public static final int EQUIP_254 = (554);
	public static final int EQUIP_255 = (555);
	public static final int EQUIP_256 = (556);
	public static final int EQUIP_257 = (557);
	public static final int EQUIP_258 = (558);
	public static final int EQUIP_259 = (559);
	public static final int EQUIP_260 = (560);
	public static final int EQUIP_261 = (561);
	public static final int EQUIP_262 = (562);
	public static final int EQUIP_263 = (563);
	public static final int EQUIP_264 = (564);
	public static final int EQUIP_265 = (565);
	public static final int EQUIP_266 = (566);
	public static final int EQUIP_267 = (567);
	public static final int EQUIP_268 = (568);
	public static final int EQUIP_269 = (569);
	public static final int EQUIP_270 = (570);
	public static final int EQUIP_271 = (571);
	public static final int EQUIP_272 = (572);
	public static final int EQUIP_273 = (573);
	public static final int EQUIP_274 = (574);
	public static final int EQUIP_275 = (575);
	public static final int EQUIP_276 = (576);
	public static final int EQUIP_277 = (577);
	public static final int EQUIP_278 = (578);
	public static final int EQUIP_279 = (579);
	public static final int EQUIP_280 = (580);
	public static final int EQUIP_281 = (581);
	public static final int EQUIP_282 = (582);
	public static final int EQUIP_283 = (583);
	public static final int EQUIP_284 = (584);
	public static final int EQUIP_285 = (585);
	public static final int EQUIP_286 = (586);
	public static final int EQUIP_287 = (587);
	public static final int EQUIP_288 = (588);
	public static final int EQUIP_289 = (589);
	public static final int EQUIP_290 = (590);
	public static final int EQUIP_291 = (591);
	public static final int EQUIP_292 = (592);
	public static final int EQUIP_293 = (593);
	public static final int EQUIP_294 = (594);
	public static final int EQUIP_295 = (595);
	public static final int EQUIP_296 = (596);
	public static final int EQUIP_297 = (597);
	public static final int EQUIP_298 = (598);
	/**
	 * EQUIP_299 is 599; the missing space before = changes nothing.
	 */
	public static final int EQUIP_299= (599);
					
	/**
	 * EQUIP_300 is 600, and the lines below keep adding one.
	 */
	public static final int EQUIP_300 = (600);
	public static final int EQUIP_301= (601);
	public static final int EQUIP_302= (602);
	public static final int EQUIP_303= (603);
	public static final int EQUIP_304= (604);
	public static final int EQUIP_305= (605);
	public static final int EQUIP_306= (606);
	public static final int EQUIP_307= (607);
	public static final int EQUIP_308= (608);
	public static final int EQUIP_309= (609);
	public static final int EQUIP_310= (610);
	public static final int EQUIP_311= (611);
	public static final int EQUIP_312= (612);
	public static final int EQUIP_313= (613);
	public static final int EQUIP_314= (614);
	public static final int EQUIP_315= (615);
	public static final int EQUIP_316= (616);
	public static final int EQUIP_317= (617);
	public static final int EQUIP_318= (618);
	public static final int EQUIP_319= (619);
	public static final int EQUIP_320= (620);
	public static final int EQUIP_321= (621);
	
	/**
	 * EQUIP_322 at 622 continues from EQUIP_321 at 621 across the blank line.
	 */
	public static final int EQUIP_322= (622);
	public static final int EQUIP_323= (623);
	public static final int EQUIP_324= (624);
	public static final int EQUIP_325= (625);
	public static final int EQUIP_326= (626);
	public static final int EQUIP_327= (627);
	public static final int EQUIP_328= (628);
	public static final int EQUIP_329= (629);
	public static final int EQUIP_330= (630);
	public static final int EQUIP_331= (631);
	public static final int EQUIP_332= (632);
	public static final int EQUIP_333= (633);
	public static final int EQUIP_334= (634);
	public static final int EQUIP_335= (635);
	public static final int EQUIP_336= (636);
	public static final int EQUIP_337= (637);
	public static final int EQUIP_338= (638);
	public static final int EQUIP_339= (639);
	public static final int EQUIP_340= (640);
	public static final int EQUIP_341= (641);
	public static final int EQUIP_342= (642);
	public static final int EQUIP_343= (643);
	public static final int EQUIP_344= (644);
	public static final int EQUIP_345= (645);
	public static final int EQUIP_346= (646);
	public static final int EQUIP_347= (647);
	public static final int EQUIP_348= (648);
	public static final int EQUIP_349= (649);
	/**
	 * EQUIP_350 is 650.
	 */
	public static final int EQUIP_350= (650);
	public static final int EQUIP_351= (651);
	public static final int EQUIP_352= (652);
	public static final int EQUIP_353= (653);
	public static final int EQUIP_354= (654);
	public static final int EQUIP_355= (655);
	public static final int EQUIP_356= (656);
	public static final int EQUIP_357= (657);
	public static final int EQUIP_358= (658);
	public static final int EQUIP_359= (659);
	public static final int EQUIP_360= (660);
	public static final int EQUIP_361= (661);

	/**
	 * EQUIP_362 at 662 continues the run across the blank line.
	 */
	public static final int EQUIP_362= (662);
	public static final int EQUIP_363= (663);
	public static final int EQUIP_364= (664);
	public static final int EQUIP_365= (665);
	public static final int EQUIP_366= (666);
	public static final int EQUIP_367= (667);
	public static final int EQUIP_368= (668);
	public static final int EQUIP_369= (669);
	public static final int EQUIP_370= (670);
	public static final int EQUIP_371= (671);
	public static final int EQUIP_372= (672);
	public static final int EQUIP_373= (673);
	public static final int EQUIP_374= (674);
	public static final int EQUIP_375= (675);
	public static final int EQUIP_376= (676);
	public static final int EQUIP_377= (677);
	public static final int EQUIP_378= (678);
	public static final int EQUIP_379= (679);
	public static final int EQUIP_380= (680);
	public static final int EQUIP_381= (681);
	public static final int EQUIP_382= (682);
	public static final int EQUIP_383= (683);
	public static final int EQUIP_384= (684);
	public static final int EQUIP_385= (685);
	public static final int EQUIP_386= (686);
	public static final int EQUIP_387= (687);
	public static final int EQUIP_388= (688);
	public static final int EQUIP_389= (689);
	public static final int EQUIP_390= (690);
	public static final int EQUIP_391= (691);

	/**
	 * EQUIP_392 at 692 continues without a gap.
	 */
	public static final int EQUIP_392= (692);
	public static final int EQUIP_393= (693);
	public static final int EQUIP_394= (694);
	public static final int EQUIP_395= (695);
	public static final int EQUIP_396= (696);
	public static final int EQUIP_397= (697);

	/**
	 * EQUIP_398 at 698 continues without a gap.
	 */
	public static final int EQUIP_398= (698);
	public static final int EQUIP_399= (699);
	/**
	 * EQUIP_400 is 700.
	 */
	public static final int EQUIP_400= (700);
	public static final int EQUIP_401= (701);
	public static final int EQUIP_402= (702);
	public static final int EQUIP_403= (703);
	public static final int EQUIP_404= (704);

	/**
	 * EQUIP_405 at 705 continues without a gap.
	 */
	public static final int EQUIP_405= (705);
	public static final int EQUIP_406= (706);
	public static final int EQUIP_407= (707);
	public static final int EQUIP_408= (708);
	public static final int EQUIP_409= (709);
	public static final int EQUIP_410= (710);
	public static final int EQUIP_411= (711);
	public static final int EQUIP_412= (712);
	public static final int EQUIP_413= (713);
	public static final int EQUIP_414= (714);
	public static final int EQUIP_415= (715);
	public static final int EQUIP_416= (716);
	public static final int EQUIP_417= (717);
	public static final int EQUIP_418= (718);
	public static final int EQUIP_419= (719);
	public static final int EQUIP_420= (720);
	public static final int EQUIP_421= (721);

	/**
	 * EQUIP_422 at 722 continues without a gap.
	 */
	public static final int EQUIP_422= (722);
	public static final int EQUIP_423= (723);
	public static final int EQUIP_424= (724);
	public static final int EQUIP_425= (725);
	public static final int EQUIP_426= (726);
	public static final int EQUIP_427= (727);
	public static final int EQUIP_428= (728);
	public static final int EQUIP_429= (729);
	public static final int EQUIP_430= (730);
	public static final int EQUIP_431= (731);
	public static final int EQUIP_432= (732);
	public static final int EQUIP_433= (733);
	public static final int EQUIP_434= (734);
	public static final int EQUIP_435= (735);
	public static final int EQUIP_436= (736);
	public static final int EQUIP_437= (737);
	public static final int EQUIP_438= (738);
	public static final int EQUIP_439= (739);
	public static final int EQUIP_440= (740);
	public static final int EQUIP_441= (741);

	/**
	 * EQUIP_442 at 742 continues without a gap.
	 */
	public static final int EQUIP_442= (742);
	public static final int EQUIP_443= (743);
	public static final int EQUIP_444= (744);
	public static final int EQUIP_445= (745);
	public static final int EQUIP_446= (746);

	/**
	 * EQUIP_447 at 747 continues without a gap.
	 */
	public static final int EQUIP_447= (747);
	public static final int EQUIP_448= (748);
	public static final int EQUIP_449= (749);
	/**
	 * EQUIP_450 is 750; the run continues with EQUIP_451 at 751 declared further down, after the
	 * event and equipment-field constants.
	 */
	public static final int EQUIP_450= (750);

	/**
	 * The second block restarts at EQUIP_1000 = 1300, keeping the same n + 300 rule. An array
	 * sized from the first block alone would overflow on these ids.
	 */
	public static final int EQUIP_1000= (1300);
	/**
	 * Together with EQUIP_999 at 1299 further down, EQUIP_1000 to EQUIP_1030 make the whole
	 * equipment range 300 to 1330 one unbroken run of values.
	 */
	public static final int EQUIP_1001= (1301);
	public static final int EQUIP_1002= (1302);
	public static final int EQUIP_1003= (1303);
	public static final int EQUIP_1004= (1304);
	public static final int EQUIP_1005= (1305);
	public static final int EQUIP_1006= (1306);
	public static final int EQUIP_1007= (1307);
	public static final int EQUIP_1008= (1308);
	public static final int EQUIP_1009= (1309);
	/**
	 * EQUIP_1010 is 1310.
	 */
	public static final int EQUIP_1010= (1310);
	public static final int EQUIP_1011= (1311);
	public static final int EQUIP_1012= (1312);
	public static final int EQUIP_1013= (1313);
	public static final int EQUIP_1014= (1314);
	public static final int EQUIP_1015= (1315);
	public static final int EQUIP_1016= (1316);
	public static final int EQUIP_1017= (1317);
	public static final int EQUIP_1018= (1318);
	public static final int EQUIP_1019= (1319);
	/**
	 * EQUIP_1020 is 1320.
	 */
	public static final int EQUIP_1020= (1320);
	public static final int EQUIP_1021= (1321);
	public static final int EQUIP_1022= (1322);
	public static final int EQUIP_1023= (1323);
	public static final int EQUIP_1024= (1324);
	public static final int EQUIP_1025= (1325);
	public static final int EQUIP_1026= (1326);
	public static final int EQUIP_1027= (1327);
	public static final int EQUIP_1028= (1328);
	public static final int EQUIP_1029= (1329);
	/**
	 * EQUIP_1030 at 1330 is the highest equipment id.
	 */
	public static final int EQUIP_1030= (1330);

    // Constant declarations for equipment and event identifiers.
    /*===============================================================================
    
    
                        ********************************
                        ********************************
                               始まり
                        ********************************
                        ********************************
    
    ===============================================================================*/
    public static final int EVT_APP_DATA = 0;
    /**
     * Dungeon event files start at 13: EVT_DUNGEON_nn is nn + 2, so EVT_DUNGEON_21 is 23.
     * EVT_SYSTEM at 1 and EVT_TOWN_00 to EVT_TOWN_10 at 2 to 12, declared further down, fill the
     * values between EVT_APP_DATA at 0 and this line.
     */
    public static final int EVT_DUNGEON_11 = 13;
    public static final int EVT_DUNGEON_12 = 14;
    public static final int EVT_DUNGEON_13 = 15;
    public static final int EVT_DUNGEON_14 = 16;
    public static final int EVT_DUNGEON_15 = 17;
    /**
     * EVT_DUNGEON_16 is 18, following the nn + 2 rule.
     */
    public static final int EVT_DUNGEON_16 = 18;
    public static final int EVT_DUNGEON_17 = 19;
    public static final int EVT_DUNGEON_18 = 20;
    public static final int EVT_DUNGEON_19 = 21;
    public static final int EVT_DUNGEON_20 = 22;
    /**
     * EVT_DUNGEON_22 continues at 24 further down; the event-file ids run 0 to 37, the 38 ids
     * counted by EVT_FILE_NUM_NAX.
     */
    public static final int EVT_DUNGEON_21 = 23;
    /*===============================================================================
    
    
                        ********************************
                        ********************************
                               ここまで
                        ********************************
                        ********************************
    
    ===============================================================================*/
    
    // 装備データ1件あたりの要素数
    public static final int EQUIP_DATA_MAX = 10;
    /**
     * An equipment record has EQUIP_DATA_MAX (10) slots, 0 to 9, and each is named once by the
     * constants here.
     */
    public static final int EQUIP_ICON = 0;
    public static final int EQUIP_MONEY = 1;
    /**
     * EQUIP_BASE_NUM at 2 and EQUIP_SKILL at 3 sit between EQUIP_MONEY and the first type/number
     * pair.
     */
    public static final int EQUIP_BASE_NUM = 2;
    public static final int EQUIP_SKILL = 3;
    /**
     * The two type/number pairs sit at 4-5 and 6-7, so pair k (1 or 2) uses 2k + 2 for its type
     * and 2k + 3 for its number.
     */
    public static final int EQUIP_TYPE1 = 4;
    public static final int EQUIP_NUM1 = 5;
    /**
     * The second pair repeats the first at an offset of 2.
     */
    public static final int EQUIP_TYPE2 = 6;
    public static final int EQUIP_NUM2 = 7;
    /**
     * EQUIP_WEAPON and EQUIP_WEARER take the last two slots, 8 and 9.
     */
    public static final int EQUIP_WEAPON = 8;
    public static final int EQUIP_WEARER = 9;
    
    /**
     * The equipment type codes run 0 to 9 without a gap; they share numbers with the record slots
     * above but are a separate set of values.
     */
    public static final int EQUIP_TYPE_SHOT_SWORD = 0;    // ショットソード
    public static final int EQUIP_TYPE_BIG_SWORD = 1;   // ビッグウェポン
    public static final int EQUIP_TYPE_LANCE = 2;           // ランス
    public static final int EQUIP_TYPE_BOW = 3;             // ボウガン
    public static final int EQUIP_TYPE_GUN = 4;             // ガン
    public static final int EQUIP_TYPE_CANE = 5;            // 錫杖タイプ
    public static final int EQUIP_TYPE_SHIELD = 6;          // シールド
    public static final int EQUIP_TYPE_HEAD = 7;            // 頭
    public static final int EQUIP_TYPE_BODY = 8;            // 鎧
    public static final int EQUIP_TYPE_ACCESSORY = 9;      // アクセサリー
    
    /**
     * EQUIP_451 to EQUIP_999 continue the nnn + 300 rule from EQUIP_450 (750) above, so EQUIP_451
     * is 751 and EQUIP_999 is 1299.
     */
    public static final int EQUIP_451 = 751;
    public static final int EQUIP_452 = 752;
    public static final int EQUIP_453 = 753;
    public static final int EQUIP_454 = 754;
    public static final int EQUIP_455 = 755;
    public static final int EQUIP_456 = 756;
    public static final int EQUIP_457 = 757;
    public static final int EQUIP_458 = 758;
    public static final int EQUIP_459 = 759;
    public static final int EQUIP_460 = 760;
    public static final int EQUIP_461 = 761;
    public static final int EQUIP_462 = 762;
    public static final int EQUIP_463 = 763;
    public static final int EQUIP_464 = 764;
    public static final int EQUIP_465 = 765;
    public static final int EQUIP_466 = 766;
    public static final int EQUIP_467 = 767;
    public static final int EQUIP_468 = 768;
    public static final int EQUIP_469 = 769;
    public static final int EQUIP_470 = 770;
    public static final int EQUIP_471 = 771;
    public static final int EQUIP_472 = 772;
    public static final int EQUIP_473 = 773;
    public static final int EQUIP_474 = 774;
    public static final int EQUIP_475 = 775;
    public static final int EQUIP_476 = 776;
    public static final int EQUIP_477 = 777;
    public static final int EQUIP_478 = 778;
    public static final int EQUIP_479 = 779;
    public static final int EQUIP_480 = 780;
    public static final int EQUIP_481 = 781;
    public static final int EQUIP_482 = 782;
    public static final int EQUIP_483 = 783;
    public static final int EQUIP_484 = 784;
    public static final int EQUIP_485 = 785;
    public static final int EQUIP_486 = 786;
    public static final int EQUIP_487 = 787;
    public static final int EQUIP_488 = 788;
    public static final int EQUIP_489 = 789;
    public static final int EQUIP_490 = 790;
    public static final int EQUIP_491 = 791;
    public static final int EQUIP_492 = 792;
    public static final int EQUIP_493 = 793;
    public static final int EQUIP_494 = 794;
    public static final int EQUIP_495 = 795;
    public static final int EQUIP_496 = 796;
    public static final int EQUIP_497 = 797;
    public static final int EQUIP_498 = 798;
    public static final int EQUIP_499 = 799;
    /**
     * EQUIP_500 is 800.
     */
    public static final int EQUIP_500 = 800;
    public static final int EQUIP_501 = 801;
    public static final int EQUIP_502 = 802;
    public static final int EQUIP_503 = 803;
    public static final int EQUIP_504 = 804;
    public static final int EQUIP_505 = 805;
    public static final int EQUIP_506 = 806;
    public static final int EQUIP_507 = 807;
    public static final int EQUIP_508 = 808;
    public static final int EQUIP_509 = 809;
    public static final int EQUIP_510 = 810;
    public static final int EQUIP_511 = 811;
    public static final int EQUIP_512 = 812;
    public static final int EQUIP_513 = 813;
    public static final int EQUIP_514 = 814;
    public static final int EQUIP_515 = 815;
    public static final int EQUIP_516 = 816;
    public static final int EQUIP_517 = 817;
    public static final int EQUIP_518 = 818;
    public static final int EQUIP_519 = 819;
    public static final int EQUIP_520 = 820;
    public static final int EQUIP_521 = 821;
    public static final int EQUIP_522 = 822;
    public static final int EQUIP_523 = 823;
    public static final int EQUIP_524 = 824;
    public static final int EQUIP_525 = 825;
    public static final int EQUIP_526 = 826;
    public static final int EQUIP_527 = 827;
    public static final int EQUIP_528 = 828;
    public static final int EQUIP_529 = 829;
    public static final int EQUIP_530 = 830;
    public static final int EQUIP_531 = 831;
    public static final int EQUIP_532 = 832;
    public static final int EQUIP_533 = 833;
    public static final int EQUIP_534 = 834;
    public static final int EQUIP_535 = 835;
    public static final int EQUIP_536 = 836;
    public static final int EQUIP_537 = 837;
    public static final int EQUIP_538 = 838;
    public static final int EQUIP_539 = 839;
    public static final int EQUIP_540 = 840;
    public static final int EQUIP_541 = 841;
    public static final int EQUIP_542 = 842;
    public static final int EQUIP_543 = 843;
    public static final int EQUIP_544 = 844;
    public static final int EQUIP_545 = 845;
    public static final int EQUIP_546 = 846;
    public static final int EQUIP_547 = 847;
    public static final int EQUIP_548 = 848;
    public static final int EQUIP_549 = 849;
    /**
     * EQUIP_550 is 850.
     */
    public static final int EQUIP_550 = 850;
    public static final int EQUIP_551 = 851;
    public static final int EQUIP_552 = 852;
    public static final int EQUIP_553 = 853;
    public static final int EQUIP_554 = 854;
    public static final int EQUIP_555 = 855;
    public static final int EQUIP_556 = 856;
    public static final int EQUIP_557 = 857;
    public static final int EQUIP_558 = 858;
    public static final int EQUIP_559 = 859;
    public static final int EQUIP_560 = 860;
    public static final int EQUIP_561 = 861;
    public static final int EQUIP_562 = 862;
    public static final int EQUIP_563 = 863;
    public static final int EQUIP_564 = 864;
    public static final int EQUIP_565 = 865;
    public static final int EQUIP_566 = 866;
    public static final int EQUIP_567 = 867;
    public static final int EQUIP_568 = 868;
    public static final int EQUIP_569 = 869;
    public static final int EQUIP_570 = 870;
    public static final int EQUIP_571 = 871;
    public static final int EQUIP_572 = 872;
    public static final int EQUIP_573 = 873;
    public static final int EQUIP_574 = 874;
    public static final int EQUIP_575 = 875;
    public static final int EQUIP_576 = 876;
    public static final int EQUIP_577 = 877;
    public static final int EQUIP_578 = 878;
    public static final int EQUIP_579 = 879;
    public static final int EQUIP_580 = 880;
    public static final int EQUIP_581 = 881;
    public static final int EQUIP_582 = 882;
    public static final int EQUIP_583 = 883;
    public static final int EQUIP_584 = 884;
    public static final int EQUIP_585 = 885;
    public static final int EQUIP_586 = 886;
    public static final int EQUIP_587 = 887;
    public static final int EQUIP_588 = 888;
    public static final int EQUIP_589 = 889;
    public static final int EQUIP_590 = 890;
    public static final int EQUIP_591 = 891;
    public static final int EQUIP_592 = 892;
    public static final int EQUIP_593 = 893;
    public static final int EQUIP_594 = 894;
    public static final int EQUIP_595 = 895;
    public static final int EQUIP_596 = 896;
    public static final int EQUIP_597 = 897;
    public static final int EQUIP_598 = 898;
    public static final int EQUIP_599 = 899;
    /**
     * EQUIP_600 is 900.
     */
    public static final int EQUIP_600 = 900;
    public static final int EQUIP_601 = 901;
    public static final int EQUIP_602 = 902;
    public static final int EQUIP_603 = 903;
    public static final int EQUIP_604 = 904;
    public static final int EQUIP_605 = 905;
    public static final int EQUIP_606 = 906;
    public static final int EQUIP_607 = 907;
    public static final int EQUIP_608 = 908;
    public static final int EQUIP_609 = 909;
    public static final int EQUIP_610 = 910;
    public static final int EQUIP_611 = 911;
    public static final int EQUIP_612 = 912;
    public static final int EQUIP_613 = 913;
    public static final int EQUIP_614 = 914;
    public static final int EQUIP_615 = 915;
    public static final int EQUIP_616 = 916;
    public static final int EQUIP_617 = 917;
    public static final int EQUIP_618 = 918;
    public static final int EQUIP_619 = 919;
    public static final int EQUIP_620 = 920;
    public static final int EQUIP_621 = 921;
    public static final int EQUIP_622 = 922;
    public static final int EQUIP_623 = 923;
    public static final int EQUIP_624 = 924;
    public static final int EQUIP_625 = 925;
    public static final int EQUIP_626 = 926;
    public static final int EQUIP_627 = 927;
    public static final int EQUIP_628 = 928;
    public static final int EQUIP_629 = 929;
    public static final int EQUIP_630 = 930;
    public static final int EQUIP_631 = 931;
    public static final int EQUIP_632 = 932;
    public static final int EQUIP_633 = 933;
    public static final int EQUIP_634 = 934;
    public static final int EQUIP_635 = 935;
    public static final int EQUIP_636 = 936;
    public static final int EQUIP_637 = 937;
    public static final int EQUIP_638 = 938;
    public static final int EQUIP_639 = 939;
    public static final int EQUIP_640 = 940;
    public static final int EQUIP_641 = 941;
    public static final int EQUIP_642 = 942;
    public static final int EQUIP_643 = 943;
    public static final int EQUIP_644 = 944;
    public static final int EQUIP_645 = 945;
    public static final int EQUIP_646 = 946;
    public static final int EQUIP_647 = 947;
    public static final int EQUIP_648 = 948;
    public static final int EQUIP_649 = 949;
    /**
     * EQUIP_650 is 950.
     */
    public static final int EQUIP_650 = 950;
    public static final int EQUIP_651 = 951;
    public static final int EQUIP_652 = 952;
    public static final int EQUIP_653 = 953;
    public static final int EQUIP_654 = 954;
    public static final int EQUIP_655 = 955;
    public static final int EQUIP_656 = 956;
    public static final int EQUIP_657 = 957;
    public static final int EQUIP_658 = 958;
    public static final int EQUIP_659 = 959;
    public static final int EQUIP_660 = 960;
    public static final int EQUIP_661 = 961;
    public static final int EQUIP_662 = 962;
    public static final int EQUIP_663 = 963;
    public static final int EQUIP_664 = 964;
    public static final int EQUIP_665 = 965;
    public static final int EQUIP_666 = 966;
    public static final int EQUIP_667 = 967;
    public static final int EQUIP_668 = 968;
    public static final int EQUIP_669 = 969;
    public static final int EQUIP_670 = 970;
    public static final int EQUIP_671 = 971;
    public static final int EQUIP_672 = 972;
    public static final int EQUIP_673 = 973;
    public static final int EQUIP_674 = 974;
    public static final int EQUIP_675 = 975;
    public static final int EQUIP_676 = 976;
    public static final int EQUIP_677 = 977;
    public static final int EQUIP_678 = 978;
    public static final int EQUIP_679 = 979;
    public static final int EQUIP_680 = 980;
    public static final int EQUIP_681 = 981;
    public static final int EQUIP_682 = 982;
    public static final int EQUIP_683 = 983;
    public static final int EQUIP_684 = 984;
    public static final int EQUIP_685 = 985;
    public static final int EQUIP_686 = 986;
    public static final int EQUIP_687 = 987;
    public static final int EQUIP_688 = 988;
    public static final int EQUIP_689 = 989;
    public static final int EQUIP_690 = 990;
    public static final int EQUIP_691 = 991;
    public static final int EQUIP_692 = 992;
    public static final int EQUIP_693 = 993;
    public static final int EQUIP_694 = 994;
    public static final int EQUIP_695 = 995;
    public static final int EQUIP_696 = 996;
    public static final int EQUIP_697 = 997;
    public static final int EQUIP_698 = 998;
    public static final int EQUIP_699 = 999;
    /**
     * EQUIP_700 is 1000, where the values reach four digits; the name's number stays 300 below the
     * value.
     */
    public static final int EQUIP_700 = 1000;
    public static final int EQUIP_701 = 1001;
    public static final int EQUIP_702 = 1002;
    public static final int EQUIP_703 = 1003;
    public static final int EQUIP_704 = 1004;
    public static final int EQUIP_705 = 1005;
    public static final int EQUIP_706 = 1006;
    public static final int EQUIP_707 = 1007;
    public static final int EQUIP_708 = 1008;
    public static final int EQUIP_709 = 1009;
    public static final int EQUIP_710 = 1010;
    public static final int EQUIP_711 = 1011;
    public static final int EQUIP_712 = 1012;
    public static final int EQUIP_713 = 1013;
    public static final int EQUIP_714 = 1014;
    public static final int EQUIP_715 = 1015;
    public static final int EQUIP_716 = 1016;
    public static final int EQUIP_717 = 1017;
    public static final int EQUIP_718 = 1018;
    public static final int EQUIP_719 = 1019;
    public static final int EQUIP_720 = 1020;
    public static final int EQUIP_721 = 1021;
    public static final int EQUIP_722 = 1022;
    public static final int EQUIP_723 = 1023;
    public static final int EQUIP_724 = 1024;
    public static final int EQUIP_725 = 1025;
    public static final int EQUIP_726 = 1026;
    public static final int EQUIP_727 = 1027;
    public static final int EQUIP_728 = 1028;
    public static final int EQUIP_729 = 1029;
    public static final int EQUIP_730 = 1030;
    public static final int EQUIP_731 = 1031;
    public static final int EQUIP_732 = 1032;
    public static final int EQUIP_733 = 1033;
    public static final int EQUIP_734 = 1034;
    public static final int EQUIP_735 = 1035;
    public static final int EQUIP_736 = 1036;
    public static final int EQUIP_737 = 1037;
    public static final int EQUIP_738 = 1038;
    public static final int EQUIP_739 = 1039;
    public static final int EQUIP_740 = 1040;
    public static final int EQUIP_741 = 1041;
    public static final int EQUIP_742 = 1042;
    public static final int EQUIP_743 = 1043;
    public static final int EQUIP_744 = 1044;
    public static final int EQUIP_745 = 1045;
    public static final int EQUIP_746 = 1046;
    public static final int EQUIP_747 = 1047;
    public static final int EQUIP_748 = 1048;
    public static final int EQUIP_749 = 1049;
    /**
     * EQUIP_750 is 1050.
     */
    public static final int EQUIP_750 = 1050;
    public static final int EQUIP_751 = 1051;
    public static final int EQUIP_752 = 1052;
    public static final int EQUIP_753 = 1053;
    public static final int EQUIP_754 = 1054;
    public static final int EQUIP_755 = 1055;
    public static final int EQUIP_756 = 1056;
    public static final int EQUIP_757 = 1057;
    public static final int EQUIP_758 = 1058;
    public static final int EQUIP_759 = 1059;
    public static final int EQUIP_760 = 1060;
    public static final int EQUIP_761 = 1061;
    public static final int EQUIP_762 = 1062;
    public static final int EQUIP_763 = 1063;
    public static final int EQUIP_764 = 1064;
    public static final int EQUIP_765 = 1065;
    public static final int EQUIP_766 = 1066;
    public static final int EQUIP_767 = 1067;
    public static final int EQUIP_768 = 1068;
    public static final int EQUIP_769 = 1069;
    public static final int EQUIP_770 = 1070;
    public static final int EQUIP_771 = 1071;
    public static final int EQUIP_772 = 1072;
    public static final int EQUIP_773 = 1073;
    public static final int EQUIP_774 = 1074;
    public static final int EQUIP_775 = 1075;
    public static final int EQUIP_776 = 1076;
    public static final int EQUIP_777 = 1077;
    public static final int EQUIP_778 = 1078;
    public static final int EQUIP_779 = 1079;
    public static final int EQUIP_780 = 1080;
    public static final int EQUIP_781 = 1081;
    public static final int EQUIP_782 = 1082;
    public static final int EQUIP_783 = 1083;
    public static final int EQUIP_784 = 1084;
    public static final int EQUIP_785 = 1085;
    public static final int EQUIP_786 = 1086;
    public static final int EQUIP_787 = 1087;
    public static final int EQUIP_788 = 1088;
    public static final int EQUIP_789 = 1089;
    public static final int EQUIP_790 = 1090;
    public static final int EQUIP_791 = 1091;
    public static final int EQUIP_792 = 1092;
    public static final int EQUIP_793 = 1093;
    public static final int EQUIP_794 = 1094;
    public static final int EQUIP_795 = 1095;
    public static final int EQUIP_796 = 1096;
    public static final int EQUIP_797 = 1097;
    public static final int EQUIP_798 = 1098;
    public static final int EQUIP_799 = 1099;
    /**
     * EQUIP_800 is 1100.
     */
    public static final int EQUIP_800 = 1100;
    public static final int EQUIP_801 = 1101;
    public static final int EQUIP_802 = 1102;
    public static final int EQUIP_803 = 1103;
    public static final int EQUIP_804 = 1104;
    public static final int EQUIP_805 = 1105;
    public static final int EQUIP_806 = 1106;
    public static final int EQUIP_807 = 1107;
    public static final int EQUIP_808 = 1108;
    public static final int EQUIP_809 = 1109;
    public static final int EQUIP_810 = 1110;
    public static final int EQUIP_811 = 1111;
    public static final int EQUIP_812 = 1112;
    public static final int EQUIP_813 = 1113;
    public static final int EQUIP_814 = 1114;
    public static final int EQUIP_815 = 1115;
    public static final int EQUIP_816 = 1116;
    public static final int EQUIP_817 = 1117;
    public static final int EQUIP_818 = 1118;
    public static final int EQUIP_819 = 1119;
    public static final int EQUIP_820 = 1120;
    public static final int EQUIP_821 = 1121;
    public static final int EQUIP_822 = 1122;
    public static final int EQUIP_823 = 1123;
    public static final int EQUIP_824 = 1124;
    public static final int EQUIP_825 = 1125;
    public static final int EQUIP_826 = 1126;
    public static final int EQUIP_827 = 1127;
    public static final int EQUIP_828 = 1128;
    public static final int EQUIP_829 = 1129;
    public static final int EQUIP_830 = 1130;
    public static final int EQUIP_831 = 1131;
    public static final int EQUIP_832 = 1132;
    public static final int EQUIP_833 = 1133;
    public static final int EQUIP_834 = 1134;
    public static final int EQUIP_835 = 1135;
    public static final int EQUIP_836 = 1136;
    public static final int EQUIP_837 = 1137;
    public static final int EQUIP_838 = 1138;
    public static final int EQUIP_839 = 1139;
    public static final int EQUIP_840 = 1140;
    public static final int EQUIP_841 = 1141;
    public static final int EQUIP_842 = 1142;
    public static final int EQUIP_843 = 1143;
    public static final int EQUIP_844 = 1144;
    public static final int EQUIP_845 = 1145;
    public static final int EQUIP_846 = 1146;
    public static final int EQUIP_847 = 1147;
    public static final int EQUIP_848 = 1148;
    public static final int EQUIP_849 = 1149;
    /**
     * EQUIP_850 is 1150.
     */
    public static final int EQUIP_850 = 1150;
    public static final int EQUIP_851 = 1151;
    public static final int EQUIP_852 = 1152;
    public static final int EQUIP_853 = 1153;
    public static final int EQUIP_854 = 1154;
    public static final int EQUIP_855 = 1155;
    public static final int EQUIP_856 = 1156;
    public static final int EQUIP_857 = 1157;
    public static final int EQUIP_858 = 1158;
    public static final int EQUIP_859 = 1159;
    public static final int EQUIP_860 = 1160;
    public static final int EQUIP_861 = 1161;
    public static final int EQUIP_862 = 1162;
    public static final int EQUIP_863 = 1163;
    public static final int EQUIP_864 = 1164;
    public static final int EQUIP_865 = 1165;
    public static final int EQUIP_866 = 1166;
    public static final int EQUIP_867 = 1167;
    public static final int EQUIP_868 = 1168;
    public static final int EQUIP_869 = 1169;
    public static final int EQUIP_870 = 1170;
    public static final int EQUIP_871 = 1171;
    public static final int EQUIP_872 = 1172;
    public static final int EQUIP_873 = 1173;
    public static final int EQUIP_874 = 1174;
    public static final int EQUIP_875 = 1175;
    public static final int EQUIP_876 = 1176;
    public static final int EQUIP_877 = 1177;
    public static final int EQUIP_878 = 1178;
    public static final int EQUIP_879 = 1179;
    public static final int EQUIP_880 = 1180;
    public static final int EQUIP_881 = 1181;
    public static final int EQUIP_882 = 1182;
    public static final int EQUIP_883 = 1183;
    public static final int EQUIP_884 = 1184;
    public static final int EQUIP_885 = 1185;
    public static final int EQUIP_886 = 1186;
    public static final int EQUIP_887 = 1187;
    public static final int EQUIP_888 = 1188;
    public static final int EQUIP_889 = 1189;
    public static final int EQUIP_890 = 1190;
    public static final int EQUIP_891 = 1191;
    public static final int EQUIP_892 = 1192;
    public static final int EQUIP_893 = 1193;
    public static final int EQUIP_894 = 1194;
    public static final int EQUIP_895 = 1195;
    public static final int EQUIP_896 = 1196;
    public static final int EQUIP_897 = 1197;
    public static final int EQUIP_898 = 1198;
    public static final int EQUIP_899 = 1199;
    /**
     * EQUIP_900 is 1200.
     */
    public static final int EQUIP_900 = 1200;
    public static final int EQUIP_901 = 1201;
    public static final int EQUIP_902 = 1202;
    public static final int EQUIP_903 = 1203;
    public static final int EQUIP_904 = 1204;
    public static final int EQUIP_905 = 1205;
    public static final int EQUIP_906 = 1206;
    public static final int EQUIP_907 = 1207;
    public static final int EQUIP_908 = 1208;
    public static final int EQUIP_909 = 1209;
    public static final int EQUIP_910 = 1210;
    public static final int EQUIP_911 = 1211;
    public static final int EQUIP_912 = 1212;
    public static final int EQUIP_913 = 1213;
    public static final int EQUIP_914 = 1214;
    public static final int EQUIP_915 = 1215;
    public static final int EQUIP_916 = 1216;
    public static final int EQUIP_917 = 1217;
    public static final int EQUIP_918 = 1218;
    public static final int EQUIP_919 = 1219;
    public static final int EQUIP_920 = 1220;
    public static final int EQUIP_921 = 1221;
    public static final int EQUIP_922 = 1222;
    public static final int EQUIP_923 = 1223;
    public static final int EQUIP_924 = 1224;
    public static final int EQUIP_925 = 1225;
    public static final int EQUIP_926 = 1226;
    public static final int EQUIP_927 = 1227;
    public static final int EQUIP_928 = 1228;
    public static final int EQUIP_929 = 1229;
    public static final int EQUIP_930 = 1230;
    public static final int EQUIP_931 = 1231;
    public static final int EQUIP_932 = 1232;
    public static final int EQUIP_933 = 1233;
    public static final int EQUIP_934 = 1234;
    public static final int EQUIP_935 = 1235;
    public static final int EQUIP_936 = 1236;
    public static final int EQUIP_937 = 1237;
    public static final int EQUIP_938 = 1238;
    public static final int EQUIP_939 = 1239;
    public static final int EQUIP_940 = 1240;
    public static final int EQUIP_941 = 1241;
    public static final int EQUIP_942 = 1242;
    public static final int EQUIP_943 = 1243;
    public static final int EQUIP_944 = 1244;
    public static final int EQUIP_945 = 1245;
    public static final int EQUIP_946 = 1246;
    public static final int EQUIP_947 = 1247;
    public static final int EQUIP_948 = 1248;
    public static final int EQUIP_949 = 1249;
    /**
     * EQUIP_950 is 1250.
     */
    public static final int EQUIP_950 = 1250;
    public static final int EQUIP_951 = 1251;
    public static final int EQUIP_952 = 1252;
    public static final int EQUIP_953 = 1253;
    public static final int EQUIP_954 = 1254;
    public static final int EQUIP_955 = 1255;
    public static final int EQUIP_956 = 1256;
    public static final int EQUIP_957 = 1257;
    public static final int EQUIP_958 = 1258;
    public static final int EQUIP_959 = 1259;
    public static final int EQUIP_960 = 1260;
    public static final int EQUIP_961 = 1261;
    public static final int EQUIP_962 = 1262;
    public static final int EQUIP_963 = 1263;
    public static final int EQUIP_964 = 1264;
    public static final int EQUIP_965 = 1265;
    public static final int EQUIP_966 = 1266;
    public static final int EQUIP_967 = 1267;
    public static final int EQUIP_968 = 1268;
    public static final int EQUIP_969 = 1269;
    public static final int EQUIP_970 = 1270;
    public static final int EQUIP_971 = 1271;
    public static final int EQUIP_972 = 1272;
    public static final int EQUIP_973 = 1273;
    public static final int EQUIP_974 = 1274;
    public static final int EQUIP_975 = 1275;
    public static final int EQUIP_976 = 1276;
    public static final int EQUIP_977 = 1277;
    public static final int EQUIP_978 = 1278;
    public static final int EQUIP_979 = 1279;
    public static final int EQUIP_980 = 1280;
    public static final int EQUIP_981 = 1281;
    public static final int EQUIP_982 = 1282;
    public static final int EQUIP_983 = 1283;
    public static final int EQUIP_984 = 1284;
    public static final int EQUIP_985 = 1285;
    public static final int EQUIP_986 = 1286;
    public static final int EQUIP_987 = 1287;
    public static final int EQUIP_988 = 1288;
    public static final int EQUIP_989 = 1289;
    public static final int EQUIP_990 = 1290;
    public static final int EQUIP_991 = 1291;
    public static final int EQUIP_992 = 1292;
    public static final int EQUIP_993 = 1293;
    public static final int EQUIP_994 = 1294;
    public static final int EQUIP_995 = 1295;
    public static final int EQUIP_996 = 1296;
    public static final int EQUIP_997 = 1297;
    public static final int EQUIP_998 = 1298;
    /**
     * EQUIP_999 at 1299 is the value directly below EQUIP_1000 at 1300 declared further up.
     */
    public static final int EQUIP_999 = 1299;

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
	 * ITEM_nnn equals nnn from 0 to 119, so an item id indexes a 120-slot table with no offset.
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
	/**
	 * ITEM_010 is 10.
	 */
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
	/**
	 * ITEM_050 is 50.
	 */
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
	/**
	 * ITEM_099 at 99 is followed by ITEM_100 at 100 after the blank line, keeping the run
	 * unbroken.
	 */
	public static final int ITEM_099 =99;

	/**
	 * ITEM_100 is 100.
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
	/**
	 * ITEM_119 is the last item id; no item count constant is declared, so the count is ITEM_119 +
	 * 1 = 120.
	 */
	public static final int ITEM_119 =119;


	/**
	 * The item type codes take 0 to 2; ITEM_TYPE_NONE at 0 equals Java's default int value, so an
	 * unset type field reads as ITEM_TYPE_NONE.
	 */
	public static final int ITEM_TYPE_NONE = 0;
	public static final int ITEM_TYPE_SKILL = 1;
	public static final int ITEM_TYPE_EVENT = 2;


	/**
	 * LAND_IDn equals n for n from 0 to 10.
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
	/**
	 * LAND_ID10 at 10 is the last; there are eleven values, 0 to 10.
	 */
	public static final int LAND_ID10= 10;

	/** パッシブスキル */
	public static final int PASSIVE_0_AT_HIRUMI = 44;
	/**
	 * The passive ids here are listed by name, not by value. This block uses values from 2 to 50
	 * in scattered order, and the block below with PASSIVE_NONE supplies 0, 1, 6, 16, 21, 30 and
	 * 32; together the two blocks use each value from 0 to 50 exactly once, 51 ids.
	 */
	public static final int PASSIVE_0_GRAND_AVO_ZERO = 37;
	public static final int PASSIVE_0_GRUNA_MOVE = 19;
	public static final int PASSIVE_0_GRUND_MOVE_NONE = 11;
	public static final int PASSIVE_0_GRUND_UP = 12;
	public static final int PASSIVE_0_HINSI_REACH = 13;
	public static final int PASSIVE_0_HINSI_SP_ZERO = 17;
	public static final int PASSIVE_0_H_MOVE = 10;
	public static final int PASSIVE_0_ITEM_RECOVERY_UP = 5;
	/**
	 * 50, the highest passive id, is here.
	 */
	public static final int PASSIVE_0_KENZOKU_2 = 50;
	public static final int PASSIVE_0_TIMER_AT = 4;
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
	/**
	 * 49 and 48 (PASSIVE_1_SPPED_UP2 two lines down) are the two values just below the highest.
	 */
	public static final int PASSIVE_1_REACH_UP_LV3 = 49;
	public static final int PASSIVE_1_SKILL_REACH = 18;
	public static final int PASSIVE_1_SPPED_UP = 15;
	public static final int PASSIVE_1_SPPED_UP2 = 48;
	public static final int PASSIVE_20P_DAMAGE_ZERO = 34;
	public static final int PASSIVE_20P_GURAND_KUSA_AT_UP = 45;
	/**
	 * 2 is the lowest passive value in this block.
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
	 * PASSIVE_50P_LIFE1 takes 3; values 0 and 1 come from the next block.
	 */
	public static final int PASSIVE_50P_LIFE1 = 3;

	// Integer constants for passive skills, player fields, quest and route data, resource and sound indexes,
	// save-slot and trophy fields, town processes, and effect image indexes.
	// パッシブスキル
		final static int PASSIVE_NONE				= 0;
		// カウンターアップ
		final static int PASSIVE_75P_COUNTER_UP		= 1;
		/**
		 * These lines take 21, 32 and 6, values left free by the block above.
		 */
		final static int PASSIVE_50P_RECOVERY		= 21;
		final static int PASSIVE_7P_DAMAGE			= 32;
		final static int PASSIVE_7P_DAMAGE_SP_ADD	= 6;
		// 発生率7%上昇
		final static int PASSIVE_7P_SP_ADD			= 16;
		// 瀕死条件で発動
		final static int PASSIVE_999_HINSI_CONDITION	= 30;

	// クエスト種類
	 final static int QUEST_TYPE_FLAG   = 0;	  // フラグ　0
	 /**
	  * The quest type codes run 0 to 3 without a gap over these lines.
	  */
	 final static int QUEST_TYPE_ITEM   = 1;	  // アイテム入手	1
	 final static int QUEST_TYPE_BATTLE = 2;	  // 戦闘	2
	 final static int QUEST_TYPE_MONEY	= 3;	  // お金入手	3
	 // クエスト報酬種類
	 final static int QUEST_GET_ITEM 			= 0; 	// アイテム取得（ボスアイテム）
	 /**
	  * The quest reward kinds take 0 to 2.
	  */
	 final static int QUEST_GET_GOLD 			= 1; 	// ゴールド取得
	 final static int QUEST_GET_SKILL_POINT 	= 2; 	// SP取得

	/// ＳＦＸ・効果（エフェクト）データ
    //@{ 
    final static int RESDEV_MAX             = 0x06; /// 種類数
    /**
     * RESDEV_MAX (6) is declared before the slots it counts, 0x00 to 0x05.
     */
    final static int RESDEV_TEMP            = 0x00; /// データ仮データ（移動読みこみとか）
    final static int RESDEV_LOAD_SANIME     = 0x01; /// 空き
    final static int RESDEV_LOAD_IMAGE      = 0x02; /// 読みこみ画像
    final static int RESDEV_EFFECT_ANIME    = 0x03; /// 効果アニメーション
    final static int RESDEV_EFFECT_IMAGE    = 0x04; /// 空き
    /**
     * RESDEV_TEMP2 at 0x05 is the last of the six.
     */
    final static int RESDEV_TEMP2           = 0x05; /// 空き
    //@}

    //@{ 
    /// ＡＳＳＥＴ：効果（エフェクト）データ構造
    /// 画像
    final static int effectimg_e_000_none           = 0x0000;
    /**
     * The effect image indexes here run 0x0000 to 0x0031 (0 to 49); the run continues at 50 with
     * effectimg_e_050_hit_buturi further down, and effectimg_max_length (149) counts 0 to 148.
     */
    final static int effectimg_e_001_ken            = 0x0001;
    final static int effectimg_e_002_daiken         = 0x0002;
    final static int effectimg_e_003_yari           = 0x0003;
    final static int effectimg_e_004_yumi           = 0x0004;
    final static int effectimg_e_005_juu            = 0x0005;
    final static int effectimg_e_006_hit            = 0x0006;
    final static int effectimg_e_007_tue            = 0x0007;
    final static int effectimg_e_008_up1            = 0x0008;
    final static int effectimg_e_009_up2            = 0x0009;
    /**
     * 0x000A is 10, matching the 010 in the name; every name in this block carries the decimal
     * form of its hex value.
     */
    final static int effectimg_e_010_up3            = 0x000A;
    final static int effectimg_e_011_up4            = 0x000B;
    final static int effectimg_e_012_up5            = 0x000C;
    final static int effectimg_e_013_up6            = 0x000D;
    final static int effectimg_e_014_up7            = 0x000E;
    final static int effectimg_e_015_down1          = 0x000F;
    /**
     * 0x0010 is 16.
     */
    final static int effectimg_e_016_down2          = 0x0010;
    final static int effectimg_e_017_down3          = 0x0011;
    final static int effectimg_e_018_down4          = 0x0012;
    final static int effectimg_e_019_down5          = 0x0013;
    final static int effectimg_e_020_down6          = 0x0014;
    final static int effectimg_e_021_down7          = 0x0015;
    final static int effectimg_e_022_up_efx         = 0x0016;
    final static int effectimg_e_023_down_efx       = 0x0017;
    final static int effectimg_e_024_dragon         = 0x0018;
    final static int effectimg_e_025_taiden1        = 0x0019;
    final static int effectimg_e_026_taiden2        = 0x001A;
    final static int effectimg_e_027_hadou1         = 0x001B;
    final static int effectimg_e_028_hadou2         = 0x001C;
    final static int effectimg_e_029_hadou3         = 0x001D;
    final static int effectimg_e_030_hadou4         = 0x001E;
    final static int effectimg_e_031_hadou5         = 0x001F;
    /**
     * 0x0020 is 32.
     */
    final static int effectimg_e_032_hadou6         = 0x0020;
    final static int effectimg_e_033_kidan          = 0x0021;
    final static int effectimg_e_034_parii          = 0x0022;
    final static int effectimg_e_035_parii_efx      = 0x0023;
    final static int effectimg_e_036_baria          = 0x0024;
    final static int effectimg_e_037_hojo_efx       = 0x0025;
    final static int effectimg_e_038_holy           = 0x0026;
    final static int effectimg_e_039_rasen          = 0x0027;
    final static int effectimg_e_040_fire1          = 0x0028;
    final static int effectimg_e_041_ice1           = 0x0029;
    final static int effectimg_e_042_thunder1       = 0x002A;
    final static int effectimg_e_043_earth1         = 0x002B;
    final static int effectimg_e_044_cure1          = 0x002C;
    final static int effectimg_e_045_cure2          = 0x002D;
    final static int effectimg_e_046_hit_fire       = 0x002E;
    final static int effectimg_e_047_hit_ice        = 0x002F;
    final static int effectimg_e_048_hit_air        = 0x0030;
    /**
     * 0x0031 is 49, the last effect index written in hexadecimal.
     */
    final static int effectimg_e_049_hit_earth      = 0x0031;
    //@}

    final static int SOZAI_000 = 0x0078; // 占い
    /**
     * SOZAI_nnn is 0x78 + nnn, that is 120 + nnn, so SOZAI_045 is 0x00A5 (165) and SOZAI_119 is
     * 0x00EF (239).
     */
    final static int SOZAI_001 = 0x0079; // 超空間/イーガン
    final static int SOZAI_002 = 0x007A; // サイコトリップ/イーガン
    final static int SOZAI_003 = 0x007B; // イーガン
    final static int SOZAI_004 = 0x007C; // 表示なし/イーガン
    final static int SOZAI_005 = 0x007D;
	final static int SOZAI_006 = 0x007E;
    final static int SOZAI_007 = 0x007F;
    final static int SOZAI_008 = 0x0080; // ザインリミテッド
    final static int SOZAI_009 = 0x0081;
    /**
     * SOZAI_010 is 0x0082 (130).
     */
    final static int SOZAI_010 = 0x0082;
    
    /**
     * SOZAI_011 at 0x0083 continues across the blank line.
     */
    final static int SOZAI_011 = 0x0083; // タタリ 肩付き
    final static int SOZAI_012 = 0x0084; // フィソス
    final static int SOZAI_013 = 0x0085; // 扉 ステージ1のラスト
    final static int SOZAI_014 = 0x0086; // 扉 最終ステージ
    final static int SOZAI_015 = 0x0087; // 謎
    final static int SOZAI_016 = 0x0088; // 謎
    /**
     * SOZAI_017 is 0x0089 (137).
     */
    final static int SOZAI_017 = 0x0089; // お金
    final static int SOZAI_018 = 0x008A; // アイテム
    final static int SOZAI_019 = 0x008B; // お宝
    final static int SOZAI_020 = 0x008C; // ドアップグリッド画像
    final static int SOZAI_021 = 0x008D; // 肉親の柱
    final static int SOZAI_022 = 0x008E; // 龍神
    final static int SOZAI_023 = 0x008F; // 再構成
    final static int SOZAI_024 = 0x0090; // ドア
    final static int SOZAI_025 = 0x0091; // 謎
    final static int SOZAI_026 = 0x0092; // タタリ 武器出現
    final static int SOZAI_027 = 0x0093; // ソービ 武器出現
    final static int SOZAI_028 = 0x0094; // マイド 武器出現
    final static int SOZAI_029 = 0x0095; // ルベリア 武器出現
    final static int SOZAI_030 = 0x0096; // ルブレ 武器出現
    final static int SOZAI_031 = 0x0097; // タタリ 武器出現
    final static int SOZAI_032 = 0x0098; // ソービ 武器出現
    final static int SOZAI_033 = 0x0099; // マイド 武器出現
    final static int SOZAI_034 = 0x009A; // ルベリア 武器出現
    final static int SOZAI_035 = 0x009B; // ディアポ 武器出現
    final static int SOZAI_036 = 0x009C; // 謎
    /**
     * SOZAI_037 is 0x009D (157).
     */
    final static int SOZAI_037 = 0x009D; // 謎
    final static int SOZAI_038 = 0x009E; // 謎
    final static int SOZAI_039 = 0x009F; // タタリ仕切りなし
    final static int SOZAI_040 = 0x00A0; // 会話用 モニターのみタタリ表示
    final static int SOZAI_041 = 0x00A1; // ラム
    final static int SOZAI_042 = 0x00A2; // ガビテル
    final static int SOZAI_043 = 0x00A3; // ガウデル
    final static int SOZAI_044 = 0x00A4; // 謎
    final static int SOZAI_045 = 0x00A5; // 1面ボス
    final static int SOZAI_046 = 0x00A6;
	/**
	 * SOZAI_047 is 0x00A7 (167).
	 */
	final static int SOZAI_047 = 0x00A7; 
	final static int SOZAI_048 = 0x00A8;
    final static int SOZAI_049 = 0x00A9; // ネイバン
    final static int SOZAI_050 = 0x00AA; // ソービ不思議
    final static int SOZAI_051 = 0x00AB; // アギン
    final static int SOZAI_052 = 0x00AC; // サバd
	final static int SOZAI_053 = 0x00AD; 
	final static int SOZAI_054 = 0x00AE;
    final static int SOZAI_055 = 0x00AF; // 謎
    final static int SOZAI_056 = 0x00B0; // ヴォルヴォルド
    final static int SOZAI_057 = 0x00B1; // ヴォルフォード
    final static int SOZAI_058 = 0x00B2; // ヴォルフォルド
    final static int SOZAI_059 = 0x00B3; // ヴォルヴォール
	/**
	 * SOZAI_060 is 0x00B4 (180).
	 */
	final static int SOZAI_060 = 0x00B4;
	final static int SOZAI_061 = 0x00B5;
	final static int SOZAI_062 = 0x00B6;
	final static int SOZAI_063 = 0x00B7; 
	final static int SOZAI_064 = 0x00B8; 
	final static int SOZAI_065 = 0x00B9; 
	final static int SOZAI_066 = 0x00BA; 
	final static int SOZAI_067 = 0x00BB; 
	final static int SOZAI_068 = 0x00BC; 
	final static int SOZAI_069 = 0x00BD; // 謎
	final static int SOZAI_070 = 0x00BE; // 謎
	final static int SOZAI_071 = 0x00BF; // 謎
	final static int SOZAI_072 = 0x00C0; // 謎

    /**
     * SOZAI_073 at 0x00C1 (193) continues across the blank line.
     */
    final static int SOZAI_073 = 0x00C1; // マギー
    final static int SOZAI_074 = 0x00C2; // ディアポ仕切りなし
    final static int SOZAI_075 = 0x00C3; // クロッカ国旗
    final static int SOZAI_076 = 0x00C4; // レヴィン
    final static int SOZAI_077 = 0x00C5; // 謎
    final static int SOZAI_078 = 0x00C6; // タイトル女性
    final static int SOZAI_079 = 0x00C7; // タタリ袖
    final static int SOZAI_080 = 0x00C8; // ティカ袖
    final static int SOZAI_081 = 0x00C9; // ソービ袖
    final static int SOZAI_082 = 0x00CA; // イフィス袖
    final static int SOZAI_083 = 0x00CB; // マイド服
    final static int SOZAI_084 = 0x00CC; // ルベリア腕
    final static int SOZAI_085 = 0x00CD; // ニーエ腕
    final static int SOZAI_086 = 0x00CE; // ガラド腕
    final static int SOZAI_087 = 0x00CF; // マイド服あり
    final static int SOZAI_088 = 0x00D0; // ルベリア体のみ
    final static int SOZAI_089 = 0x00D1; // ルベリア腕なし
    final static int SOZAI_090 = 0x00D2; // ニーエ腕なし
    final static int SOZAI_091 = 0x00D3; // ガラド腕なし
    final static int SOZAI_092 = 0x00D4; // タタリ表情(通常)
    final static int SOZAI_093 = 0x00D5; // エシュド
    final static int SOZAI_094 = 0x00D6; // アネット
    final static int SOZAI_095 = 0x00D7; // ミタミ
    final static int SOZAI_096 = 0x00D8; // オホンコ
    final static int SOZAI_097 = 0x00D9; // ギンガ・線群
    final static int SOZAI_098 = 0x00DA; // 謎
    final static int SOZAI_099 = 0x00DB; // 謎
    /**
     * SOZAI_100 is 0x00DC (220).
     */
    final static int SOZAI_100 = 0x00DC; // フィソス・線郡
    final static int SOZAI_101 = 0x00DD; // ティカ・瞬き
    final static int SOZAI_102 = 0x00DE; // マギー
    final static int SOZAI_103 = 0x00DF; // ギンガ・瞬き
    final static int SOZAI_104 = 0x00E0; // フィソス・瞬き
    final static int SOZAI_105 = 0x00E1; // 謎
    final static int SOZAI_106 = 0x00E2; // 謎
    final static int SOZAI_107 = 0x00E3; // クロッカ盾・剣・大将のセット
    final static int SOZAI_108 = 0x00E4; // 謎
    final static int SOZAI_109 = 0x00E5; // ニーエ
	final static int SOZAI_110 = 0x00E6;
	final static int SOZAI_111 = 0x00E7;
    final static int SOZAI_112 = 0x00E8; // ビアン
    final static int SOZAI_113 = 0x00E9; // ベラガ
    final static int SOZAI_114 = 0x00EA; // モイ
    final static int SOZAI_115 = 0x00EB; // キョウ
    final static int SOZAI_116 = 0x00EC; // ガラド
    final static int SOZAI_117 = 0x00ED; // 謎 黒い板みたいーなの
    final static int SOZAI_118 = 0x00EE; // 謎 黒い板みたいーなの
    /**
     * SOZAI_119 at 0x00EF (239) is the last SOZAI value; YOBI_00 continues at 0x00F0 (240).
     */
    final static int SOZAI_119 = 0x00EF; // 謎 黒い板みたいーなの

    /**
     * YOBI_nn is 0xF0 + nn, that is 240 + nn; with the SOZAI block these fill 120 to 299 without a
     * gap, and YOBI_59 at 0x012B (299) sits one below EQUIP_000 at 300.
     */
    final static int YOBI_00 = 0x00F0;
    final static int YOBI_01 = 0x00F1;
    final static int YOBI_02 = 0x00F2;
    final static int YOBI_03 = 0x00F3;
    final static int YOBI_04 = 0x00F4;
    final static int YOBI_05 = 0x00F5;
    final static int YOBI_06 = 0x00F6;
    final static int YOBI_07 = 0x00F7;
    final static int YOBI_08 = 0x00F8;
    final static int YOBI_09 = 0x00F9;
    final static int YOBI_10 = 0x00FA;
    final static int YOBI_11 = 0x00FB;
    final static int YOBI_12 = 0x00FC;
    final static int YOBI_13 = 0x00FD;
    final static int YOBI_14 = 0x00FE;
    final static int YOBI_15 = 0x00FF;
    /**
     * 0x0100 is 256, so YOBI_16 is 240 + 16.
     */
    final static int YOBI_16 = 0x0100;
    final static int YOBI_17 = 0x0101;
    final static int YOBI_18 = 0x0102;
    final static int YOBI_19 = 0x0103;
    final static int YOBI_20 = 0x0104;
	final static int YOBI_21 = 0x0105;
	final static int YOBI_22 = 0x0106;
	final static int YOBI_23 = 0x0107;
	final static int YOBI_24 = 0x0108;
	final static int YOBI_25 = 0x0109;
	final static int YOBI_26 = 0x010A;
	final static int YOBI_27 = 0x010B;
	final static int YOBI_28 = 0x010C;
	final static int YOBI_29 = 0x010D;
	final static int YOBI_30 = 0x010E;
	/**
	 * YOBI_31 is 0x010F (271).
	 */
	final static int YOBI_31 = 0x010F;
	final static int YOBI_32 = 0x0110; // グリフィン
	final static int YOBI_33 = 0x0111; // 氷柱
	final static int YOBI_34 = 0x0112; // 謎
	final static int YOBI_35 = 0x0113; // ピュア
	final static int YOBI_36 = 0x0114; // 戦闘背景
	final static int YOBI_37 = 0x0115; // 戦闘背景
	final static int YOBI_38 = 0x0116; // 戦闘背景
	final static int YOBI_39 = 0x0117; // 戦闘背景
	final static int YOBI_40 = 0x0118; // 戦闘背景
	final static int YOBI_41 = 0x0119; // 戦闘背景
	final static int YOBI_42 = 0x011A; // 戦闘背景
	final static int YOBI_43 = 0x011B; // 戦闘背景
	final static int YOBI_44 = 0x011C; // 戦闘背景
	final static int YOBI_45 = 0x011D; // 戦闘背景
	final static int YOBI_46 = 0x011E; // 腕枠まわり
	final static int YOBI_47 = 0x011F; // 腕枠
	final static int YOBI_48 = 0x0120; // ？
	final static int YOBI_49 = 0x0121; // ？
	final static int YOBI_50 = 0x0122; // ギンガ腕（読み込み位置変更）
	final static int YOBI_51 = 0x0123; // 腕なし（ギンガ用）
	final static int YOBI_52 = 0x0124; // 眼なし顔（レギュラー用）
	final static int YOBI_53 = 0x0125; // 運動会トロフィ
	final static int YOBI_54 = 0x0126; // 創神（双神連結）
	/**
	 * YOBI_55 is 0x0127 (295).
	 */
	final static int YOBI_55 = 0x0127;
	final static int YOBI_56 = 0x0128;
	final static int YOBI_57 = 0x0129;
	final static int YOBI_58 = 0x012A;
	/**
	 * YOBI_59 at 0x012B (299) is the last of these values.
	 */
	final static int YOBI_59 = 0x012B;

    /// プレイヤーデータ構造
    final static int PLAYER_LIVE            = 0;
    /**
     * A player record has PLAYER_MAX_LENGTH (24) slots, 0 to 23, and each is named once by these
     * constants.
     */
    final static int PLAYER_STATE           = 1;
    final static int PLAYER_AREA_OF_D       = 2;
    final static int PLAYER_AREA            = 3;
    final static int PLAYER_WORLD           = 4;
    final static int PLAYER_MAP_POS         = 5;
    /**
     * PLAYER_POS_X and PLAYER_POS_Y take 6 and 7, between PLAYER_MAP_POS and PLAYER_ANGLE.
     */
    final static int PLAYER_POS_X           = 6;
    final static int PLAYER_POS_Y           = 7;
    final static int PLAYER_ANGLE           = 8;
    final static int PLAYER_COST            = 9;
    final static int PLAYER_GOLD            = 10;
    final static int PLAYER_LV              = 11;
    /**
     * The three regular slots sit at 12, 13 and 14, so regular k is 12 + k.
     */
    final static int PLAYER_REGULAR_0       = 12;
    final static int PLAYER_REGULAR_1       = 13;
    final static int PLAYER_REGULAR_2       = 14;
    /**
     * PLAYER_HAVE_FYLGJUR and PLAYER_MAX_FYLGJUR take 15 and 16, right after the regular slots.
     */
    final static int PLAYER_HAVE_FYLGJUR    = 15;
    final static int PLAYER_MAX_FYLGJUR     = 16;
    final static int PLAYER_COST_MAX        = 17;
    final static int PLAYER_PARTY_NUMBER    = 18;
    final static int PLAYER_GRACE           = 19;
    final static int PLAYER_HUGINN          = 20;
    final static int PLAYER_JEM             = 21;
    final static int PLAYER_VPOINT          = 22;
    final static int PLAYER_USE_VPOINT      = 23;
    /**
     * 24 is one past PLAYER_USE_VPOINT (23).
     */
    final static int PLAYER_MAX_LENGTH      = 24 ;

    /// ごほうびテーブル構造
    final static int TAKARA_ID_ITEM         = 0x00;
    /**
     * The reward ids take 0x00 to 0x03.
     */
    final static int TAKARA_ID_EQUIP        = 0x01;
    final static int TAKARA_ID_GOLD         = 0x02;
    final static int TAKARA_ID_SKILL        = 0x03;
    /**
     * TAKARA_DATA_MAX is 0x07, so in a record of that size slots 4 to 6 have no name in this
     * group.
     */
    final static int TAKARA_DATA_MAX        = 0x07; 

    /// お宝テーブル構造
    final static int TKR_DATA_TYPE          = 0x00;
    /**
     * The treasure record slots run 0x00 to 0x08.
     */
    final static int TKR_DATA_NUMBER        = 0x01;
    final static int TKR_DATA_AREA          = 0x02;
    final static int TKR_DATA_MAP           = 0x03;
    final static int TKR_DATA_MAP_A         = 0x04;
    final static int TKR_DATA_X             = 0x05;
    final static int TKR_DATA_Y             = 0x06;
    final static int TKR_DATA_COLOR         = 0x07;
    final static int TKR_DATA_ANGLE         = 0x08;
    /**
     * TKR_DATA_LENGTH 0x09 counts the nine slots 0x00 to 0x08.
     */
    final static int TKR_DATA_LENGTH        = 0x09;

    // お宝の種類
    final static int TKR_TYPE_ITEM          = 0x00;
    /**
     * The two treasure kinds take 0x00 and 0x01; they are values stored in a slot, separate from
     * the slot indexes above.
     */
    final static int TKR_TYPE_GOLD          = 0x01;

    /// ワールドマップリスト構造
    final static int WMAP_X                 = 0x00;
    /**
     * The world-map record slots run 0x00 to 0x09.
     */
    final static int WMAP_Y                 = 0x01;
    final static int WMAP_KIND              = 0x02;
    final static int WMAP_FLAG              = 0x03;
    final static int WMAP_GO_AREA           = 0x04;
    final static int WMAP_GO_MAP            = 0x05;
    /**
     * The destination fields WMAP_GO_AREA to WMAP_GO_ANGLE take 0x04 to 0x09, after the four
     * leading fields.
     */
    final static int WMAP_GO_MAP_NUMBER     = 0x06;
    final static int WMAP_GO_X              = 0x07;
    final static int WMAP_GO_Y              = 0x08;
    final static int WMAP_GO_ANGLE          = 0x09;
    /**
     * WMAP_DATA_LENGTH 0x0A (10) counts the slots 0x00 to 0x09.
     */
    final static int WMAP_DATA_LENGTH       = 0x0A;

    /// タイトルデータ構造
    final static int TPROC_SELECT_TOURNAMENT    = 0;

    // セーブデータ
    final static int SSDATA_EX_POINT    = 0;
    /**
     * The SSDATA_* constants index one int array of SSDATA_LENGTH (49) entries; every index from 0
     * to 48 is named once.
     */
    final static int SSDATA_EX_USE_POINT = 1;
    
    /**
     * The slot-live entries for slots 0 to 3 sit at 2 to 5, slot k at 2 + k; slots 10 to 19
     * further down sit at 21 to 30, slot k at 11 + k. No SSDATA_SLOT_LIVE_4 to _9 is declared.
     */
    final static int SSDATA_SLOT_LIVE_0     = 2;
    final static int SSDATA_SLOT_LIVE_1     = 3;
    final static int SSDATA_SLOT_LIVE_2     = 4;
    final static int SSDATA_SLOT_LIVE_3     = 5;
    /**
     * SSDATA_LAST_SLOT at 6 follows the four slot-live entries.
     */
    final static int SSDATA_LAST_SLOT       = 6;
    final static int SSDATA_VIBRATION       = 7;
    final static int SSDATA_VOLUME          = 8;
	final static int SSDATA_AUTO_LOGIN		= 9;	// 自動ログイン
	final static int SSDATA_TAP_ALPHA		= 10;
	final static int SSDATA_SE_VOLUME		= 11;	// SE音量
	/**
	 * SSDATA_TEXT_SPEED takes 12, between SSDATA_SE_VOLUME at 11 and SSDATA_AUTO_HIDE_MENU at 13.
	 */
	final static int SSDATA_TEXT_SPEED		= 12;
	final static int SSDATA_AUTO_HIDE_MENU	= 13;
	final static int SSDATA_APP_COUNT		= 14;	// 起動回数
	final static int SSDATA_REVIEWED		= 15;	// レビュー設定
	final static int SSDATA_G_ANALYTICS		= 16;	// GoogleAnalytics 設定
	final static int SSDATA_TIME_DISP		= 17;	// 時間表示設定
	final static int SSDATA_RUN_SPPED		= 18;	// タッチ移動時の移動速度
	/**
	 * The ACHIEVE_CHECK ids run 0 to 19 (ACHIEVE_LENGTH is 20), fewer than the 32 bits of a Java
	 * int.
	 */
	final static int SSDATA_ACHIEVEMENT		= 19;	// 実績 (1ビット1件)
	final static int SSDATA_SHOPINFO		= 20;	// セーブデータへの割り振り

	/**
	 * SSDATA_SLOT_LIVE_10 takes 21, one past SSDATA_SHOPINFO at 20.
	 */
	final static int SSDATA_SLOT_LIVE_10     = 21;
	final static int SSDATA_SLOT_LIVE_11     = 22;
	final static int SSDATA_SLOT_LIVE_12     = 23;
	final static int SSDATA_SLOT_LIVE_13     = 24;
	final static int SSDATA_SLOT_LIVE_14     = 25;
	final static int SSDATA_SLOT_LIVE_15     = 26;
	final static int SSDATA_SLOT_LIVE_16     = 27;
	final static int SSDATA_SLOT_LIVE_17     = 28;
	final static int SSDATA_SLOT_LIVE_18     = 29;
	/**
	 * SSDATA_SLOT_LIVE_19 at 30 ends the second slot-live run.
	 */
	final static int SSDATA_SLOT_LIVE_19     = 30;

	/**
	 * The booth entries take 31 to 33.
	 */
	final static int SSDATA_BOOTH_EXP		= 31;
	final static int SSDATA_BOOTH_MONEY		= 32;
	final static int SSDATA_BOOTH_ITEM		= 33;
	final static int SSDATA_CLEAR_F			= 34;

	/**
	 * SSDATA_TITLE_CHAR_LV at 35 follows SSDATA_CLEAR_F at 34.
	 */
	final static int SSDATA_TITLE_CHAR_LV	= 35;

	final static int SSDATA_SAVE_BT_COUNT 	= 36;

	/**
	 * The four keep entries take 37 to 40, keep k at 36 + k.
	 */
	final static int SSDATA_SAVE_KEEP1     = 37;
	final static int SSDATA_SAVE_KEEP2     = 38;
	final static int SSDATA_SAVE_KEEP3     = 39;
	final static int SSDATA_SAVE_KEEP4     = 40;

	/**
	 * SSDATA_SLOT_LIVE_BATTLE at 41 stands apart from the two slot-live runs.
	 */
	final static int SSDATA_SLOT_LIVE_BATTLE    = 41;

    /**
     * The five clear entries sit at 42 to 46, entry k at 41 + k.
     */
    final static int SSDATA_SAVE_CLEAR1_BT_NUM     = 42;
    final static int SSDATA_SAVE_CLEAR2_BT_NUM     = 43;
    final static int SSDATA_SAVE_CLEAR3_BT_NUM     = 44;
    final static int SSDATA_SAVE_CLEAR4_BT_NUM     = 45;
    final static int SSDATA_SAVE_CLEAR5_BT_NUM     = 46;
    /**
     * SSDATA_SAVE_CLEAR_ENTRY_COUNT at 47 follows the five clear entries.
     */
    final static int SSDATA_SAVE_CLEAR_ENTRY_COUNT     = 47;

    /**
     * SSDATA_LANGUAGE at 48 is the last named entry.
     */
    final static int SSDATA_LANGUAGE		= 48;

    /**
     * 49 is one past SSDATA_LANGUAGE (48); a new field would take 49 and this length would then
     * become 50.
     */
    final static int SSDATA_LENGTH			= 49;

    // 実績達成チェック用データ
    final static int SSDATA_OP_ANALY		= 0;
    /**
     * These two take 0 and 1 as their own small index set, separate from the SSDATA_* entries
     * though the names share a prefix.
     */
    final static int SSDATA_OP_ACHIBE		= 1;

    // セーブデータ　SSDATA_SLOT_LIVE_0  のメンバー
    final static int SSLOT_STATE            = 0;
    /**
     * A save-slot summary record has SSLOT_LENGTH (24) slots, 0 to 23, each named once.
     */
    final static int SSLOT_JEWEL_LEVEL      = 1;
    final static int SSLOT_COST_NOW         = 2;
    final static int SSLOT_COST_MAX         = 3;
    /**
     * SSLOT_TIME_HOUR, SSLOT_TIME_MIN and SSLOT_TIME_SEC take 4, 5 and 6 in that order.
     */
    final static int SSLOT_TIME_HOUR        = 4;
    final static int SSLOT_TIME_MIN         = 5;
    final static int SSLOT_TIME_SEC         = 6;
    final static int SSLOT_GOLD             = 7;
    final static int SSLOT_DUNGEON_ID       = 8;
    /**
     * The per-member fields come in runs of three, one per member k (0 to 2): SSLOT_SOUL_ID at 9 +
     * k, SSLOT_HP at 12 + k, SSLOT_MHP at 15 + k, SSLOT_LV at 18 + k and SSLOT_FYLGJUR at 21 + k,
     * so SSLOT_MHP_1 is 16.
     */
    final static int SSLOT_SOUL_ID_0        = 9;
    final static int SSLOT_SOUL_ID_1        = 10;
    final static int SSLOT_SOUL_ID_2        = 11;
    final static int SSLOT_HP_0             = 12;
    final static int SSLOT_HP_1             = 13;
    final static int SSLOT_HP_2             = 14;
    final static int SSLOT_MHP_0            = 15;
    final static int SSLOT_MHP_1            = 16;
    final static int SSLOT_MHP_2            = 17;
    final static int SSLOT_LV_0             = 18;
    final static int SSLOT_LV_1             = 19;
    final static int SSLOT_LV_2             = 20;
    final static int SSLOT_FYLGJUR_0        = 21;
    final static int SSLOT_FYLGJUR_1        = 22;
    final static int SSLOT_FYLGJUR_2        = 23;
    /**
     * 24 is one past SSLOT_FYLGJUR_2 (23).
     */
    final static int SSLOT_LENGTH			= 24;
   
    /// ルートデータ構造
    final static int ROUTE_DATA_FLAG        = 0;
    /**
     * A route record has ROUTE_DATA_LENGTH (12) slots, 0 to 11.
     */
    final static int ROUTE_DATA_MAP_A       = 1;
    /**
     * ROUTE_DATA_X to ROUTE_DATA_H take 2 to 5 in X, Y, W, H order, after ROUTE_DATA_FLAG and
     * ROUTE_DATA_MAP_A.
     */
    final static int ROUTE_DATA_X           = 2;
    final static int ROUTE_DATA_Y           = 3;
    final static int ROUTE_DATA_W           = 4;
    final static int ROUTE_DATA_H           = 5;
    /**
     * The destination fields ROUTE_DATA_GO_AREA to ROUTE_DATA_GO_ANGLE take 6 to 11.
     */
    final static int ROUTE_DATA_GO_AREA     = 6;
    final static int ROUTE_DATA_GO_MAP      = 7;
    final static int ROUTE_DATA_GO_MAP_A    = 8;
    final static int ROUTE_DATA_GO_X        = 9;
    final static int ROUTE_DATA_GO_Y        = 10;
    final static int ROUTE_DATA_GO_ANGLE    = 11;
    /**
     * 12 is one past ROUTE_DATA_GO_ANGLE (11).
     */
    final static int ROUTE_DATA_LENGTH      = 12;
    
    /// 魔法データ
	final static int SKILL_LV_UP_AT             = 0x03;  /// 0x03：ＡＴ数値
	final static int SKILL_LV_UP_BD             = 0x04;  /// 0x04：防御力：【＋】
	final static int SKILL_LV_UP_MA             = 0x05;  /// 0x05：魔法力：【＋】
	final static int SKILL_LV_UP_MD             = 0x06;  /// 0x06：魔法防御

	final static int SKILL_LV_UP_SPECIAL        = 21; // 21：特殊効果が有効になる確率
	final static int SKILL_LV_UP_MOVE           = 22; // 22：移動力
	final static int SKILL_LV_UP_REACH          = 23; // 23：射程
	final static int SKILL_LV_UP_AT_AREA        = 24; // 24：範囲
	final static int SKILL_LV_UP_CRITICAL       = 25; // 25：クリティカルヒットの確率
	final static int SKILL_LV_UP_SKILL_AT       = 26; // 26：パワーアップ魔法の攻撃力
	final static int SKILL_LV_UP_REVIVAL        = 27; // 27：復活の術

	final static int PR_FLAG_TCLEAR_0           = 1300; // 1300：制覇 0
	final static int PR_FLAG_TCLEAR_1           = 1301; // 1301：制覇 1
	final static int PR_FLAG_TCLEAR_2           = 1302; // 1302：制覇 2
	final static int PR_FLAG_TCLEAR_3           = 1303; // 1303：制覇 3

	final static int PR_FLAG_DSTART_NONE        = 1304; // 1304：未実施

	final static int PR_FLAG_NO_ESCAPE          = 1305; // 1305：使用不可
	final static int PR_FLAG_OK_ESCAPE          = 1306; // 1306：使用可能

	final static int PR_FLAG_DTCLEAR_0          = 1307; // 1307：制覇実施 0
	final static int PR_FLAG_DTCLEAR_1          = 1308; // 1308：制覇実施 1
	final static int PR_FLAG_DTCLEAR_2          = 1309; // 1309：制覇実施 2
	final static int PR_FLAG_DTCLEAR_3          = 1310; // 1310：制覇実施 3

	/**
	 * The trophy record slots run 0 to 8.
	 */
	final static int TROPHY_CHECK_ID        = 0;
	final static int TROPHY_MONSTER_ID      = 1;
	final static int TROPHY_NUM             = 2;
	final static int TROPHY_MEMO            = 3;
	final static int TROPHY_CLEAR_F         = 4;
	final static int TROPHY_CLEAR_ICON      = 5;
	final static int TROPHY_GET_ID          = 6;
	final static int TROPHY_GET_NUM         = 7;
	final static int TROPHY_KAKIN_POINT     = 8;
	/**
	 * TROPHY_DATA_MAX (9) counts the slots 0 to 8.
	 */
	final static int TROPHY_DATA_MAX        = 9;


	/**
	 * The town ids 0x0001 to 0x000a (1 to 10) start at 1 rather than 0, so a town field holding 0
	 * matches none of them.
	 */
	final static int TOWN_1         = 0x0001;
	final static int TOWN_2         = 0x0002;
	final static int TOWN_3         = 0x0003;
	final static int TOWN_4         = 0x0004;
	final static int TOWN_5         = 0x0005;
	final static int TOWN_6         = 0x0006;
	final static int TOWN_7         = 0x0007;
	final static int TOWN_8         = 0x0008;
	final static int TOWN_9         = 0x0009;
	final static int TOWN_10        = 0x000a;
	/**
	 * The town process states run 0 to 8 across the following lines without a gap, despite the
	 * blank lines between groups.
	 */
	final static int TOWN_PROC_TOP                  = 0;
	final static int TOWN_PROC_ITEM                 = 1;
	final static int TOWN_PROC_WEAPON               = 2;
	final static int TOWN_PROC_TAVERN               = 3;
																						
	final static int TOWN_PROC_ITEM_BUY             = 4;
	final static int TOWN_PROC_WEAPON_BUY           = 5;
																						
	final static int TOWN_PROC_TAVERN_REQUEST       = 6;
	final static int TOWN_PROC_TAVERN_REQUEST_STEP2 = 7;
																						
	final static int TOWN_PROC_EV                   = 8;                                // イベント


	/**
	 * 36 and 37 are the same values as AREA_T10A and AREA_T10B.
	 */
	public static final int WARP_GROUND_AREA = 36;
	public static final int WARP_HELL_AREA = 37;


	//デバッグ
	public static final int Test = 0;


	// SE定数
	public static final int SOUND_se00 = 0x00;
	/**
	 * SOUND_seNN equals NN, written in hexadecimal, so 0x0a is SOUND_se10.
	 */
	public static final int SOUND_se01 = 0x01;
	public static final int SOUND_se02 = 0x02;
	public static final int SOUND_se03 = 0x03;
	public static final int SOUND_se04 = 0x04;
	public static final int SOUND_se05 = 0x05;
	public static final int SOUND_se06 = 0x06;
	public static final int SOUND_se07 = 0x07;
	public static final int SOUND_se08 = 0x08;
	public static final int SOUND_se09 = 0x09;
	public static final int SOUND_se10 = 0x0a;
	public static final int SOUND_se11 = 0x0b;
	public static final int SOUND_se12 = 0x0c;
	public static final int SOUND_se13 = 0x0d;
	public static final int SOUND_se14 = 0x0e;
	public static final int SOUND_se15 = 0x0f;
	/**
	 * 0x10 is 16, matching SOUND_se16.
	 */
	public static final int SOUND_se16 = 0x10;
	public static final int SOUND_se17 = 0x11;
	public static final int SOUND_se18 = 0x12;
	public static final int SOUND_se19 = 0x13;
	public static final int SOUND_se20 = 0x14;
	public static final int SOUND_se21 = 0x15;
	public static final int SOUND_se22 = 0x16;
	public static final int SOUND_se23 = 0x17;
	public static final int SOUND_se24 = 0x18;
	public static final int SOUND_se25 = 0x19;
	public static final int SOUND_se26 = 0x1a;
	public static final int SOUND_se27 = 0x1b;
	public static final int SOUND_se28 = 0x1c;
	public static final int SOUND_se29 = 0x1d;
	public static final int SOUND_se30 = 0x1e;
	public static final int SOUND_se31 = 0x1f;
	/**
	 * 0x20 is 32.
	 */
	public static final int SOUND_se32 = 0x20;
	public static final int SOUND_se33 = 0x21;
	public static final int SOUND_se34 = 0x22;
	public static final int SOUND_se35 = 0x23;
	public static final int SOUND_se36 = 0x24;
	public static final int SOUND_se37 = 0x25;
	public static final int SOUND_se38 = 0x26;
	public static final int SOUND_se39 = 0x27;
	public static final int SOUND_se40 = 0x28;
	public static final int SOUND_se41 = 0x29;
	public static final int SOUND_se42 = 0x2a;
	public static final int SOUND_se43 = 0x2b;
	public static final int SOUND_se44 = 0x2c;
	public static final int SOUND_se45 = 0x2d;
	public static final int SOUND_se46 = 0x2e;
	public static final int SOUND_se47 = 0x2f;
	/**
	 * 0x30 is 48.
	 */
	public static final int SOUND_se48 = 0x30;
	public static final int SOUND_se49 = 0x31;
	public static final int SOUND_se50 = 0x32;
	public static final int SOUND_se51 = 0x33;
	public static final int SOUND_se52 = 0x34;
	public static final int SOUND_se53 = 0x35;
	public static final int SOUND_se54 = 0x36;
	public static final int SOUND_se55 = 0x37;

	/**
	 * SOUND_se56 at 0x38 (56) is the last sound.
	 */
	public static final int SOUND_se56 = 0x38;

	/**
	 * Derived from SOUND_se56, so it stays one past the last sound: 56 + 1 = 57. A new sound after
	 * se56 needs this expression pointed at the new last constant.
	 */
	public static final int SOUND_max_length =  SOUND_se56+1;

//====================================
	//エフェクトしたイメージ
	//====================================
	public static final int 	effectimg_e_050_hit_buturi = 50; 
	/**
	 * Continues the effect image run from 0x0031 (49) above; from here the values are written in
	 * decimal and each equals the number in its name.
	 */
	public static final int 	effectimg_e_051_smash = 51; 
	public static final int 	effectimg_e_052_ken_hit = 52; 
	public static final int 	effectimg_e_053_smash2 = 53; 
	public static final int 	effectimg_e_054_kensen = 54; 
	public static final int 	effectimg_e_055_grimedge = 55; 
	public static final int 	effectimg_e_056_ken_death = 56; 
	public static final int 	effectimg_e_057_kaze = 57; 
	public static final int 	effectimg_e_058_iwa = 58; 
	public static final int 	effectimg_e_059_hirumi = 59; 
	public static final int 	effectimg_e_060_delaystab = 60; 
	public static final int 	effectimg_e_061_magicbreak = 61; 
	public static final int 	effectimg_e_062_smash2_b = 62; 
	public static final int 	effectimg_e_063_ken_hit_sp = 63; 
	public static final int 	effectimg_e_064_grimedge_air = 64; 
	public static final int 	effectimg_e_065_denkou = 65; 
	public static final int 	effectimg_e_066_grimcut = 66; 
	public static final int 	effectimg_e_067_smash_buturi = 67; 
	public static final int 	effectimg_e_068_longarrow = 68; 
	public static final int 	effectimg_e_069_kageya = 69; 
	public static final int 	effectimg_e_070_honootuki = 70; 
	public static final int 	effectimg_e_071_tuki_earth = 71; 
	public static final int 	effectimg_e_072_grandhit = 72; 
	public static final int 	effectimg_e_073_daiken_grand = 73; 
	public static final int 	effectimg_e_074_tone1 = 74; 
	public static final int 	effectimg_e_075_tone2 = 75; 
	public static final int 	effectimg_e_076_tone3 = 76; 
	public static final int 	effectimg_e_077_tone4 = 77; 
	public static final int 	effectimg_e_078_kirakira_yoko = 78; 
	public static final int 	effectimg_e_079_tone5 = 79; 
	public static final int 	effectimg_e_080_blood = 80; 
	public static final int 	effectimg_e_081_parafang = 81; 
	public static final int 	effectimg_e_082_killercrow = 82; 
	public static final int 	effectimg_e_083_kyousensi = 83; 
	public static final int 	effectimg_e_084_appeal = 84; 
	public static final int 	effectimg_e_085_ice_big = 85; 
	public static final int 	effectimg_e_086_prasm = 86; 
	public static final int 	effectimg_e_087_ice = 87; 
	public static final int 	effectimg_e_088_rage = 88; 
	public static final int 	effectimg_e_089_flame = 89; 
	public static final int 	effectimg_e_090_rain = 90; 
	public static final int 	effectimg_e_091_dark = 91; 
	public static final int 	effectimg_e_092_doku = 92; 
	public static final int 	effectimg_e_093_genom = 93; 
	public static final int 	effectimg_e_094_white = 94; 
	public static final int 	effectimg_e_095_pulse = 95; 
	public static final int 	effectimg_e_096_taiden3 = 96; 
	public static final int 	effectimg_e_097_slow = 97; 
	public static final int 	effectimg_e_098_madante = 98; 
	public static final int 	effectimg_e_099_ragnalok = 99; 
	/**
	 * effectimg_e_100_warp1 is 100.
	 */
	public static final int 	effectimg_e_100_warp1 = 100; 
	public static final int 	effectimg_e_101_warp2 = 101; 
	public static final int 	effectimg_e_102_cure3 = 102; 
	public static final int 	effectimg_e_103_seisin = 103; 
	public static final int 	effectimg_e_104_maho = 104; 
	public static final int 	effectimg_e_105_sosei = 105; 
	public static final int 	effectimg_e_106_blood2 = 106; 
	public static final int 	effectimg_e_107_kaionpa = 107; 
	public static final int 	effectimg_e_108_dokukiba = 108; 
	public static final int 	effectimg_e_109_darkwave = 109; 
	public static final int 	effectimg_e_110_parawave = 110; 
	public static final int 	effectimg_e_111_kurayami = 111; 
	public static final int 	effectimg_e_112_magmapop = 112; 
	public static final int 	effectimg_e_113_chilledpop = 113; 
	public static final int 	effectimg_e_114_genompop = 114; 
	public static final int 	effectimg_e_115_icerance = 115; 
	public static final int 	effectimg_e_116_firerance = 116; 
	public static final int 	effectimg_e_117_elecrance = 117; 
	public static final int 	effectimg_e_118_syouki = 118; 
	public static final int 	effectimg_e_119_dokukemuri = 119; 
	public static final int 	effectimg_e_120_mahikemuri = 120; 
	public static final int 	effectimg_e_121_moudokukemuri = 121; 
	public static final int 	effectimg_e_122_smogattack = 122; 
	public static final int 	effectimg_e_123_hellfire1 = 123; 
	public static final int 	effectimg_e_124_hellfire2 = 124; 
	public static final int 	effectimg_e_125_hellice1 = 125; 
	public static final int 	effectimg_e_126_hellice2 = 126; 
	public static final int 	effectimg_e_127_hellthunder = 127; 
	public static final int 	effectimg_e_128_hellthunder2 = 128; 
	public static final int 	effectimg_e_129_hellrock1 = 129; 
	public static final int 	effectimg_e_130_hellrock2 = 130; 
	public static final int 	effectimg_e_131_kagayaku = 131; 
	public static final int 	effectimg_e_132_ankoku = 132; 
	public static final int 	effectimg_e_133_evilice = 133; 
	public static final int 	effectimg_e_134_evilrock = 134; 
	public static final int 	effectimg_e_135_chaosfire = 135; 
	public static final int 	effectimg_e_136_chaorock = 136; 
	public static final int 	effectimg_e_137_chaosice = 137; 
	public static final int 	effectimg_e_138_jaaku1 = 138; 
	public static final int 	effectimg_e_139_jaaku2 = 139; 
	public static final int 	effectimg_e_140_indark = 140; 
	public static final int 	effectimg_e_141_nageki = 141; 
	public static final int 	effectimg_e_142_zetubou = 142; 
	public static final int 	effectimg_e_143_syuuen = 143; 
	public static final int 	effectimg_e_144_reset = 144; 
	public static final int 	effectimg_e_145_kagayaku = 145; 
	public static final int 	effectimg_e_146_hiya = 146; 
	public static final int 	effectimg_e_147_dokuya = 147; 
	public static final int 	effectimg_e_148_kaihukutue = 148; 
	/**
	 * 149 counts the effect image indexes 0 to 148, the hex block above and this one together.
	 */
	public static final int 	effectimg_max_length = 149; 
//====================================
	//エフェクトのxmlのリスト
	//====================================
	public static final int 	efxml_e_000_none = 0; 
	/**
	 * efxml_e_NNN equals NNN and carries the same suffix as effectimg_e_NNN, so one number picks
	 * both the image and the xml of the same effect.
	 */
	public static final int 	efxml_e_001_ken = 1; 
	public static final int 	efxml_e_002_daiken = 2; 
	public static final int 	efxml_e_003_yari = 3; 
	public static final int 	efxml_e_004_yumi = 4; 
	public static final int 	efxml_e_005_juu = 5; 
	public static final int 	efxml_e_006_hit = 6; 
	public static final int 	efxml_e_007_tue = 7; 
	public static final int 	efxml_e_008_up1 = 8; 
	public static final int 	efxml_e_009_up2 = 9; 
	public static final int 	efxml_e_010_up3 = 10; 
	public static final int 	efxml_e_011_up4 = 11; 
	public static final int 	efxml_e_012_up5 = 12; 
	public static final int 	efxml_e_013_up6 = 13; 
	public static final int 	efxml_e_014_up7 = 14; 
	public static final int 	efxml_e_015_down1 = 15; 
	public static final int 	efxml_e_016_down2 = 16; 
	public static final int 	efxml_e_017_down3 = 17; 
	public static final int 	efxml_e_018_down4 = 18; 
	public static final int 	efxml_e_019_down5 = 19; 
	public static final int 	efxml_e_020_down6 = 20; 
	public static final int 	efxml_e_021_down7 = 21; 
	public static final int 	efxml_e_022_up_efx = 22; 
	public static final int 	efxml_e_023_down_efx = 23; 
	public static final int 	efxml_e_024_dragon = 24; 
	public static final int 	efxml_e_025_taiden1 = 25; 
	public static final int 	efxml_e_026_taiden2 = 26; 
	public static final int 	efxml_e_027_hadou1 = 27; 
	public static final int 	efxml_e_028_hadou2 = 28; 
	public static final int 	efxml_e_029_hadou3 = 29; 
	public static final int 	efxml_e_030_hadou4 = 30; 
	public static final int 	efxml_e_031_hadou5 = 31; 
	public static final int 	efxml_e_032_hadou6 = 32; 
	public static final int 	efxml_e_033_kidan = 33; 
	public static final int 	efxml_e_034_parii = 34; 
	public static final int 	efxml_e_035_parii_efx = 35; 
	public static final int 	efxml_e_036_baria = 36; 
	public static final int 	efxml_e_037_hojo_efx = 37; 
	public static final int 	efxml_e_038_holy = 38; 
	public static final int 	efxml_e_039_rasen = 39; 
	public static final int 	efxml_e_040_fire1 = 40; 
	public static final int 	efxml_e_041_ice1 = 41; 
	public static final int 	efxml_e_042_thunder1 = 42; 
	public static final int 	efxml_e_043_earth1 = 43; 
	public static final int 	efxml_e_044_cure1 = 44; 
	public static final int 	efxml_e_045_cure2 = 45; 
	/**
	 * efxml_e_046 and efxml_e_047 match effectimg_e_046 and effectimg_e_047, written above as
	 * 0x002E and 0x002F.
	 */
	public static final int 	efxml_e_046_hit_fire =	46; 
	public static final int 	efxml_e_047_hit_ice =	47; 
	public static final int 	efxml_e_048_hit_air = 48; 
	public static final int 	efxml_e_049_hit_earth = 49; 
	public static final int 	efxml_e_050_hit_buturi = 50; 
	public static final int 	efxml_e_051_smash = 51; 
	public static final int 	efxml_e_052_ken_hit = 52; 
	public static final int 	efxml_e_053_smash2 = 53; 
	public static final int 	efxml_e_054_kensen = 54; 
	public static final int 	efxml_e_055_grimedge = 55; 
	public static final int 	efxml_e_056_ken_death = 56; 
	public static final int 	efxml_e_057_kaze = 57; 
	public static final int 	efxml_e_058_iwa = 58; 
	public static final int 	efxml_e_059_hirumi = 59; 
	public static final int 	efxml_e_060_delaystab = 60; 
	public static final int 	efxml_e_061_magicbreak = 61; 
	public static final int 	efxml_e_062_smash2_b = 62; 
	public static final int 	efxml_e_063_ken_hit_sp = 63; 
	public static final int 	efxml_e_064_grimedge_air = 64; 
	public static final int 	efxml_e_065_denkou = 65; 
	public static final int 	efxml_e_066_grimcut = 66; 
	public static final int 	efxml_e_067_smash_buturi = 67; 
	public static final int 	efxml_e_068_longarrow = 68; 
	public static final int 	efxml_e_069_kageya = 69; 
	public static final int 	efxml_e_070_honootuki = 70; 
	public static final int 	efxml_e_071_tuki_earth = 71; 
	public static final int 	efxml_e_072_grandhit = 72; 
	public static final int 	efxml_e_073_daiken_grand = 73; 
	public static final int 	efxml_e_074_tone1 = 74; 
	public static final int 	efxml_e_075_tone2 = 75; 
	public static final int 	efxml_e_076_tone3 = 76; 
	public static final int 	efxml_e_077_tone4 = 77; 
	public static final int 	efxml_e_078_kirakira_yoko = 78; 
	public static final int 	efxml_e_079_tone5 = 79; 
	public static final int 	efxml_e_080_blood = 80; 
	public static final int 	efxml_e_081_parafang = 81; 
	public static final int 	efxml_e_082_killercrow = 82; 
	public static final int 	efxml_e_083_kyousensi = 83; 
	public static final int 	efxml_e_084_appeal = 84; 
	public static final int 	efxml_e_085_ice_big = 85; 
	public static final int 	efxml_e_086_prasm = 86; 
	public static final int 	efxml_e_087_ice = 87; 
	public static final int 	efxml_e_088_rage = 88; 
	public static final int 	efxml_e_089_flame = 89; 
	public static final int 	efxml_e_090_rain = 90; 
	public static final int 	efxml_e_091_dark = 91; 
	public static final int 	efxml_e_092_doku = 92; 
	public static final int 	efxml_e_093_genom = 93; 
	public static final int 	efxml_e_094_white = 94; 
	public static final int 	efxml_e_095_pulse = 95; 
	public static final int 	efxml_e_096_taiden3 = 96; 
	public static final int 	efxml_e_097_slow = 97; 
	public static final int 	efxml_e_098_madante = 98; 
	public static final int 	efxml_e_099_ragnalok = 99; 
	/**
	 * efxml_e_100_warp1 is 100, the same as effectimg_e_100_warp1.
	 */
	public static final int 	efxml_e_100_warp1 = 100; 
	public static final int 	efxml_e_101_warp2 = 101; 
	public static final int 	efxml_e_102_cure3 = 102; 
	public static final int 	efxml_e_103_seisin = 103; 
	public static final int 	efxml_e_104_maho = 104; 
	public static final int 	efxml_e_105_sosei = 105; 
	public static final int 	efxml_e_106_blood2 = 106; 
	public static final int 	efxml_e_107_kaionpa = 107; 
	public static final int 	efxml_e_108_dokukiba = 108; 
	public static final int 	efxml_e_109_darkwave = 109; 
	public static final int 	efxml_e_110_parawave = 110; 
	public static final int 	efxml_e_111_kurayami = 111; 
	public static final int 	efxml_e_112_magmapop = 112; 
	public static final int 	efxml_e_113_chilledpop = 113; 
	public static final int 	efxml_e_114_genompop = 114; 
	public static final int 	efxml_e_115_icerance = 115; 
	public static final int 	efxml_e_116_firerance = 116; 
	public static final int 	efxml_e_117_elecrance = 117; 
	public static final int 	efxml_e_118_syouki = 118; 
	public static final int 	efxml_e_119_dokukemuri = 119; 
	public static final int 	efxml_e_120_mahikemuri = 120; 
	public static final int 	efxml_e_121_moudokukemuri = 121; 
	public static final int 	efxml_e_122_smogattack = 122; 
	public static final int 	efxml_e_123_hellfire1 = 123; 
	public static final int 	efxml_e_124_hellfire2 = 124; 
	public static final int 	efxml_e_125_hellice1 = 125; 
	public static final int 	efxml_e_126_hellice2 = 126; 
	public static final int 	efxml_e_127_hellthunder = 127; 
	public static final int 	efxml_e_128_hellthunder2 = 128; 
	public static final int 	efxml_e_129_hellrock1 = 129; 
	public static final int 	efxml_e_130_hellrock2 = 130; 
	public static final int 	efxml_e_131_kagayaku = 131; 
	public static final int 	efxml_e_132_ankoku = 132; 
	public static final int 	efxml_e_133_evilice = 133; 
	public static final int 	efxml_e_134_evilrock = 134; 
	public static final int 	efxml_e_135_chaosfire = 135; 
	public static final int 	efxml_e_136_chaorock = 136; 
	public static final int 	efxml_e_137_chaosice = 137; 
	public static final int 	efxml_e_138_jaaku1 = 138; 
	public static final int 	efxml_e_139_jaaku2 = 139; 
	public static final int 	efxml_e_140_indark = 140; 
	public static final int 	efxml_e_141_nageki = 141; 
	public static final int 	efxml_e_142_zetubou = 142; 
	public static final int 	efxml_e_143_syuuen = 143; 
	public static final int 	efxml_e_144_reset = 144; 
	public static final int 	efxml_e_145_kagayaku = 145; 
	public static final int 	efxml_e_146_hiya = 146; 
	public static final int 	efxml_e_147_dokuya = 147; 
	public static final int 	efxml_e_148_kaihukutue = 148; 
	/**
	 * 149 matches effectimg_max_length, so the image and xml tables have the same size.
	 */
	public static final int 	efxml_max_length = 149; 
	
//====================================
	//アイコンのリスト
	//====================================
	
	public static final int 	iconimg_icon_bt_condition_00	= 0	;
	/**
	 * The icon image indexes form one run: 31 battle-condition icons at 0 to 30, 15 character
	 * icons at 31 to 45, six frames at 46 to 51, 144 item icons at 52 to 195 and skill icons from
	 * 196, continuing further down to iconimg_max_length (242).
	 */
	public static final int 	iconimg_icon_bt_condition_01	= 1	;
	public static final int 	iconimg_icon_bt_condition_02	= 2	;
	public static final int 	iconimg_icon_bt_condition_03	= 3	;
	public static final int 	iconimg_icon_bt_condition_04	= 4	;
	public static final int 	iconimg_icon_bt_condition_05	= 5	;
	public static final int 	iconimg_icon_bt_condition_06	= 6	;
	public static final int 	iconimg_icon_bt_condition_07	= 7	;
	public static final int 	iconimg_icon_bt_condition_08	= 8	;
	public static final int 	iconimg_icon_bt_condition_09	= 9	;
	public static final int 	iconimg_icon_bt_condition_10	= 10	;
	public static final int 	iconimg_icon_bt_condition_11	= 11	;
	public static final int 	iconimg_icon_bt_condition_12	= 12	;
	public static final int 	iconimg_icon_bt_condition_13	= 13	;
	public static final int 	iconimg_icon_bt_condition_14	= 14	;
	public static final int 	iconimg_icon_bt_condition_15	= 15	;
	public static final int 	iconimg_icon_bt_condition_16	= 16	;
	public static final int 	iconimg_icon_bt_condition_17	= 17	;
	public static final int 	iconimg_icon_bt_condition_18	= 18	;
	public static final int 	iconimg_icon_bt_condition_19	= 19	;
	public static final int 	iconimg_icon_bt_condition_20	= 20	;
	public static final int 	iconimg_icon_bt_condition_21	= 21	;
	public static final int 	iconimg_icon_bt_condition_22	= 22	;
	public static final int 	iconimg_icon_bt_condition_23	= 23	;
	public static final int 	iconimg_icon_bt_condition_24	= 24	;
	public static final int 	iconimg_icon_bt_condition_25	= 25	;
	public static final int 	iconimg_icon_bt_condition_26	= 26	;
	public static final int 	iconimg_icon_bt_condition_27	= 27	;
	public static final int 	iconimg_icon_bt_condition_28	= 28	;
	public static final int 	iconimg_icon_bt_condition_29	= 29	;
	public static final int 	iconimg_icon_bt_condition_30	= 30	;
	/**
	 * Character icon nn sits at 30 + nn, so iconimg_icon_char15 is 45.
	 */
	public static final int 	iconimg_icon_char01	= 31	;
	public static final int 	iconimg_icon_char02	= 32	;
	public static final int 	iconimg_icon_char03	= 33	;
	public static final int 	iconimg_icon_char04	= 34	;
	public static final int 	iconimg_icon_char05	= 35	;
	public static final int 	iconimg_icon_char06	= 36	;
	public static final int 	iconimg_icon_char07	= 37	;
	public static final int 	iconimg_icon_char08	= 38	;
	public static final int 	iconimg_icon_char09	= 39	;
	public static final int 	iconimg_icon_char10	= 40	;
	public static final int 	iconimg_icon_char11	= 41	;
	public static final int 	iconimg_icon_char12	= 42	;
	public static final int 	iconimg_icon_char13	= 43	;
	public static final int 	iconimg_icon_char14	= 44	;
	public static final int 	iconimg_icon_char15	= 45	;
	/**
	 * Frame n sits at 46 + n, so iconimg_icon_frame5 is 51.
	 */
	public static final int 	iconimg_icon_frame0	= 46	;
	public static final int 	iconimg_icon_frame1	= 47	;
	public static final int 	iconimg_icon_frame2	= 48	;
	public static final int 	iconimg_icon_frame3	= 49	;
	public static final int 	iconimg_icon_frame4	= 50	;
	public static final int 	iconimg_icon_frame5	= 51	;
	/**
	 * Item icon k sits at 52 + k, so iconimg_icon_item_100 is 152 and iconimg_icon_item_143 is
	 * 195.
	 */
	public static final int 	iconimg_icon_item_000	= 52	;
	public static final int 	iconimg_icon_item_001	= 53	;
	public static final int 	iconimg_icon_item_002	= 54	;
	public static final int 	iconimg_icon_item_003	= 55	;
	public static final int 	iconimg_icon_item_004	= 56	;
	public static final int 	iconimg_icon_item_005	= 57	;
	public static final int 	iconimg_icon_item_006	= 58	;
	public static final int 	iconimg_icon_item_007	= 59	;
	public static final int 	iconimg_icon_item_008	= 60	;
	public static final int 	iconimg_icon_item_009	= 61	;
	public static final int 	iconimg_icon_item_010	= 62	;
	public static final int 	iconimg_icon_item_011	= 63	;
	public static final int 	iconimg_icon_item_012	= 64	;
	public static final int 	iconimg_icon_item_013	= 65	;
	public static final int 	iconimg_icon_item_014	= 66	;
	public static final int 	iconimg_icon_item_015	= 67	;
	public static final int 	iconimg_icon_item_016	= 68	;
	public static final int 	iconimg_icon_item_017	= 69	;
	public static final int 	iconimg_icon_item_018	= 70	;
	public static final int 	iconimg_icon_item_019	= 71	;
	public static final int 	iconimg_icon_item_020	= 72	;
	public static final int 	iconimg_icon_item_021	= 73	;
	public static final int 	iconimg_icon_item_022	= 74	;
	public static final int 	iconimg_icon_item_023	= 75	;
	public static final int 	iconimg_icon_item_024	= 76	;
	public static final int 	iconimg_icon_item_025	= 77	;
	public static final int 	iconimg_icon_item_026	= 78	;
	public static final int 	iconimg_icon_item_027	= 79	;
	public static final int 	iconimg_icon_item_028	= 80	;
	public static final int 	iconimg_icon_item_029	= 81	;
	public static final int 	iconimg_icon_item_030	= 82	;
	public static final int 	iconimg_icon_item_031	= 83	;
	public static final int 	iconimg_icon_item_032	= 84	;
	public static final int 	iconimg_icon_item_033	= 85	;
	public static final int 	iconimg_icon_item_034	= 86	;
	public static final int 	iconimg_icon_item_035	= 87	;
	public static final int 	iconimg_icon_item_036	= 88	;
	public static final int 	iconimg_icon_item_037	= 89	;
	public static final int 	iconimg_icon_item_038	= 90	;
	public static final int 	iconimg_icon_item_039	= 91	;
	public static final int 	iconimg_icon_item_040	= 92	;
	public static final int 	iconimg_icon_item_041	= 93	;
	public static final int 	iconimg_icon_item_042	= 94	;
	public static final int 	iconimg_icon_item_043	= 95	;
	public static final int 	iconimg_icon_item_044	= 96	;
	public static final int 	iconimg_icon_item_045	= 97	;
	public static final int 	iconimg_icon_item_046	= 98	;
	public static final int 	iconimg_icon_item_047	= 99	;
	public static final int 	iconimg_icon_item_048	= 100	;
	public static final int 	iconimg_icon_item_049	= 101	;
	public static final int 	iconimg_icon_item_050	= 102	;
	public static final int 	iconimg_icon_item_051	= 103	;
	public static final int 	iconimg_icon_item_052	= 104	;
	public static final int 	iconimg_icon_item_053	= 105	;
	public static final int 	iconimg_icon_item_054	= 106	;
	public static final int 	iconimg_icon_item_055	= 107	;
	public static final int 	iconimg_icon_item_056	= 108	;
	public static final int 	iconimg_icon_item_057	= 109	;
	public static final int 	iconimg_icon_item_058	= 110	;
	public static final int 	iconimg_icon_item_059	= 111	;
	public static final int 	iconimg_icon_item_060	= 112	;
	public static final int 	iconimg_icon_item_061	= 113	;
	public static final int 	iconimg_icon_item_062	= 114	;
	public static final int 	iconimg_icon_item_063	= 115	;
	public static final int 	iconimg_icon_item_064	= 116	;
	public static final int 	iconimg_icon_item_065	= 117	;
	public static final int 	iconimg_icon_item_066	= 118	;
	public static final int 	iconimg_icon_item_067	= 119	;
	public static final int 	iconimg_icon_item_068	= 120	;
	public static final int 	iconimg_icon_item_069	= 121	;
	public static final int 	iconimg_icon_item_070	= 122	;
	public static final int 	iconimg_icon_item_071	= 123	;
	public static final int 	iconimg_icon_item_072	= 124	;
	public static final int 	iconimg_icon_item_073	= 125	;
	public static final int 	iconimg_icon_item_074	= 126	;
	public static final int 	iconimg_icon_item_075	= 127	;
	public static final int 	iconimg_icon_item_076	= 128	;
	public static final int 	iconimg_icon_item_077	= 129	;
	public static final int 	iconimg_icon_item_078	= 130	;
	public static final int 	iconimg_icon_item_079	= 131	;
	public static final int 	iconimg_icon_item_080	= 132	;
	public static final int 	iconimg_icon_item_081	= 133	;
	public static final int 	iconimg_icon_item_082	= 134	;
	public static final int 	iconimg_icon_item_083	= 135	;
	public static final int 	iconimg_icon_item_084	= 136	;
	public static final int 	iconimg_icon_item_085	= 137	;
	public static final int 	iconimg_icon_item_086	= 138	;
	public static final int 	iconimg_icon_item_087	= 139	;
	public static final int 	iconimg_icon_item_088	= 140	;
	public static final int 	iconimg_icon_item_089	= 141	;
	public static final int 	iconimg_icon_item_090	= 142	;
	public static final int 	iconimg_icon_item_091	= 143	;
	public static final int 	iconimg_icon_item_092	= 144	;
	public static final int 	iconimg_icon_item_093	= 145	;
	public static final int 	iconimg_icon_item_094	= 146	;
	public static final int 	iconimg_icon_item_095	= 147	;
	public static final int 	iconimg_icon_item_096	= 148	;
	public static final int 	iconimg_icon_item_097	= 149	;
	public static final int 	iconimg_icon_item_098	= 150	;
	public static final int 	iconimg_icon_item_099	= 151	;
	public static final int 	iconimg_icon_item_100	= 152	;
	public static final int 	iconimg_icon_item_101	= 153	;
	public static final int 	iconimg_icon_item_102	= 154	;
	public static final int 	iconimg_icon_item_103	= 155	;
	public static final int 	iconimg_icon_item_104	= 156	;
	public static final int 	iconimg_icon_item_105	= 157	;
	public static final int 	iconimg_icon_item_106	= 158	;
	public static final int 	iconimg_icon_item_107	= 159	;
	public static final int 	iconimg_icon_item_108	= 160	;
	public static final int 	iconimg_icon_item_109	= 161	;
	public static final int 	iconimg_icon_item_110	= 162	;
	public static final int 	iconimg_icon_item_111	= 163	;
	public static final int 	iconimg_icon_item_112	= 164	;
	public static final int 	iconimg_icon_item_113	= 165	;
	public static final int 	iconimg_icon_item_114	= 166	;
	public static final int 	iconimg_icon_item_115	= 167	;
	public static final int 	iconimg_icon_item_116	= 168	;
	public static final int 	iconimg_icon_item_117	= 169	;
	public static final int 	iconimg_icon_item_118	= 170	;
	public static final int 	iconimg_icon_item_119	= 171	;
	public static final int 	iconimg_icon_item_120	= 172	;
	public static final int 	iconimg_icon_item_121	= 173	;
	public static final int 	iconimg_icon_item_122	= 174	;
	public static final int 	iconimg_icon_item_123	= 175	;
	public static final int 	iconimg_icon_item_124	= 176	;
	public static final int 	iconimg_icon_item_125	= 177	;
	public static final int 	iconimg_icon_item_126	= 178	;
	public static final int 	iconimg_icon_item_127	= 179	;
	public static final int 	iconimg_icon_item_128	= 180	;
	public static final int 	iconimg_icon_item_129	= 181	;
	public static final int 	iconimg_icon_item_130	= 182	;
	public static final int 	iconimg_icon_item_131	= 183	;
	public static final int 	iconimg_icon_item_132	= 184	;
	public static final int 	iconimg_icon_item_133	= 185	;
	public static final int 	iconimg_icon_item_134	= 186	;
	public static final int 	iconimg_icon_item_135	= 187	;
	public static final int 	iconimg_icon_item_136	= 188	;
	public static final int 	iconimg_icon_item_137	= 189	;
	public static final int 	iconimg_icon_item_138	= 190	;
	public static final int 	iconimg_icon_item_139	= 191	;
	public static final int 	iconimg_icon_item_140	= 192	;
	public static final int 	iconimg_icon_item_141	= 193	;
	public static final int 	iconimg_icon_item_142	= 194	;
	public static final int 	iconimg_icon_item_143	= 195	;
	/**
	 * Skill icon k sits at 196 + k; iconimg_icon_skill_27 further down at 223 continues the run.
	 */
	public static final int 	iconimg_icon_skill_00	= 196	;
	public static final int 	iconimg_icon_skill_01	= 197	;
	public static final int 	iconimg_icon_skill_02	= 198	;
	public static final int 	iconimg_icon_skill_03	= 199	;
	public static final int 	iconimg_icon_skill_04	= 200	;
	public static final int 	iconimg_icon_skill_05	= 201	;
	public static final int 	iconimg_icon_skill_06	= 202	;
	public static final int 	iconimg_icon_skill_07	= 203	;
	public static final int 	iconimg_icon_skill_08	= 204	;
	public static final int 	iconimg_icon_skill_09	= 205	;
	public static final int 	iconimg_icon_skill_10	= 206	;
	public static final int 	iconimg_icon_skill_11	= 207	;
	public static final int 	iconimg_icon_skill_12	= 208	;
	public static final int 	iconimg_icon_skill_13	= 209	;
	public static final int 	iconimg_icon_skill_14	= 210	;
	public static final int 	iconimg_icon_skill_15	= 211	;
	public static final int 	iconimg_icon_skill_16	= 212	;
	public static final int 	iconimg_icon_skill_17	= 213	;
	public static final int 	iconimg_icon_skill_18	= 214	;
	public static final int 	iconimg_icon_skill_19	= 215	;
	public static final int 	iconimg_icon_skill_20	= 216	;
	public static final int 	iconimg_icon_skill_21	= 217	;
	public static final int 	iconimg_icon_skill_22	= 218	;
	public static final int 	iconimg_icon_skill_23	= 219	;
	public static final int 	iconimg_icon_skill_24	= 220	;
	public static final int 	iconimg_icon_skill_25	= 221	;
	public static final int 	iconimg_icon_skill_26	= 222	;

/**
 * Fields declared without modifiers in an interface are still public, static and final, so these
 * behave like the static final constants above.
 */
final int	m_obxml_map_obj_000_eff_right_a=	0;
final int	m_obxml_map_obj_001_box_a=	1;
final int	m_obxml_map_obj_002_grassy=	2;
final int	m_obxml_map_obj_003_grassysnow=	3;
final int	m_obxml_map_obj_004_desert=	4;
final int	m_obxml_map_obj_005_doukutu=	5;
final int	m_obxml_map_obj_006_kazan=	6;
final int	m_obxml_map_obj_007_castle=	7;
/**
 * m_obxml_map_obj_008_special takes 8, but the map_objimg list below gives special 9 because its
 * castle has two entries.
 */
final int	m_obxml_map_obj_008_special=	8;
/**
 * 9 counts m_obxml indexes 0 to 8; the matching map_objimg_max_length is 10, so from castle onward
 * the two lists do not share index numbers.
 */
final int	m_obxml_max_length=	9;




final int	map_objimg_map_obj_000_eff_right_a=	0;
final int	map_objimg_map_obj_001_box_a=	1;
final int	map_objimg_map_obj_002_grassy=	2;
final int	map_objimg_map_obj_003_grassysnow=	3;
final int	map_objimg_map_obj_004_desert=	4;
final int	map_objimg_map_obj_005_doukutu=	5;
final int	map_objimg_map_obj_006_kazan=	6;
/**
 * castle_a and castle_b take 7 and 8, pushing map_objimg_map_obj_008_special to 9.
 */
final int	map_objimg_map_obj_007_castle_a=	7;
final int	map_objimg_map_obj_007_castle_b=	8;
final int	map_objimg_map_obj_008_special=	9;
/**
 * 10 counts map_objimg indexes 0 to 9.
 */
final int	map_objimg_max_length=	10;

/**
 * mapchip1 index 0 is Map0_none; the named chips run 1 to 91 and mapchip1_max_length (92) counts 0
 * to 91.
 */
final int mapchip1_Map0_none=	0;
/**
 * Up to snow_08, each chip's value is the three-digit number in its name plus 1, so
 * Map1_000_grass_a is 1.
 */
final int mapchip1_Map1_000_grass_a=	1;
final int mapchip1_Map1_001_grass_b=	2;
final int mapchip1_Map1_002_rock_00=	3;
final int mapchip1_Map1_003_rock_01=	4;
final int mapchip1_Map1_004_rock_02=	5;
final int mapchip1_Map1_005_rock_03=	6;
final int mapchip1_Map1_006_rock_04=	7;
final int mapchip1_Map1_007_rock_05=	8;
final int mapchip1_Map1_008_rock_06=	9;
final int mapchip1_Map1_009_rock_07=	10;
final int mapchip1_Map1_010_rock_08=	11;
final int mapchip1_Map1_011_rock_09=	12;
final int mapchip1_Map1_012_sand_00=	13;
final int mapchip1_Map1_013_sand_01=	14;
final int mapchip1_Map1_014_sand_02=	15;
final int mapchip1_Map1_015_sand_03=	16;
final int mapchip1_Map1_016_sand_04=	17;
final int mapchip1_Map1_017_sand_05=	18;
final int mapchip1_Map1_018_sand_06=	19;
final int mapchip1_Map1_019_sand_07=	20;
final int mapchip1_Map1_020_sand_08=	21;
final int mapchip1_Map1_021_sand_09=	22;
/**
 * The waterfall chips come in groups of four from 23: group letter g (a = 0) frame f (1 to 4) is
 * 23 + 4g + (f - 1), so waterfull_c_03 is 23 + 8 + 2 = 33 and waterfull_l_04 is 70.
 */
final int mapchip1_Map1_022_waterfull_a_01=	23;
final int mapchip1_Map1_023_waterfull_a_02=	24;
final int mapchip1_Map1_024_waterfull_a_03=	25;
final int mapchip1_Map1_025_waterfull_a_04=	26;
final int mapchip1_Map1_026_waterfull_b_01=	27;
final int mapchip1_Map1_027_waterfull_b_02=	28;
final int mapchip1_Map1_028_waterfull_b_03=	29;
final int mapchip1_Map1_029_waterfull_b_04=	30;
final int mapchip1_Map1_030_waterfull_c_01=	31;
final int mapchip1_Map1_031_waterfull_c_02=	32;
final int mapchip1_Map1_032_waterfull_c_03=	33;
final int mapchip1_Map1_033_waterfull_c_04=	34;
final int mapchip1_Map1_034_waterfull_d_01=	35;
final int mapchip1_Map1_035_waterfull_d_02=	36;
final int mapchip1_Map1_036_waterfull_d_03=	37;
final int mapchip1_Map1_037_waterfull_d_04=	38;
final int mapchip1_Map1_038_waterfull_e_01=	39;
final int mapchip1_Map1_039_waterfull_e_02=	40;
final int mapchip1_Map1_040_waterfull_e_03=	41;
final int mapchip1_Map1_041_waterfull_e_04=	42;
final int mapchip1_Map1_042_waterfull_f_01=	43;
final int mapchip1_Map1_043_waterfull_f_02=	44;
final int mapchip1_Map1_044_waterfull_f_03=	45;
final int mapchip1_Map1_045_waterfull_f_04=	46;
final int mapchip1_Map1_046_waterfull_g_01=	47;
final int mapchip1_Map1_047_waterfull_g_02=	48;
final int mapchip1_Map1_048_waterfull_g_03=	49;
final int mapchip1_Map1_049_waterfull_g_04=	50;
final int mapchip1_Map1_050_waterfull_h_01=	51;
final int mapchip1_Map1_051_waterfull_h_02=	52;
final int mapchip1_Map1_052_waterfull_h_03=	53;
final int mapchip1_Map1_053_waterfull_h_04=	54;
final int mapchip1_Map1_054_waterfull_i_01=	55;
final int mapchip1_Map1_055_waterfull_i_02=	56;
final int mapchip1_Map1_056_waterfull_i_03=	57;
final int mapchip1_Map1_057_waterfull_i_04=	58;
final int mapchip1_Map1_058_waterfull_j_01=	59;
final int mapchip1_Map1_059_waterfull_j_02=	60;
final int mapchip1_Map1_060_waterfull_j_03=	61;
final int mapchip1_Map1_061_waterfull_j_04=	62;
final int mapchip1_Map1_062_waterfull_k_01=	63;
final int mapchip1_Map1_063_waterfull_k_02=	64;
final int mapchip1_Map1_064_waterfull_k_03=	65;
final int mapchip1_Map1_065_waterfull_k_04=	66;
final int mapchip1_Map1_066_waterfull_l_01=	67;
final int mapchip1_Map1_067_waterfull_l_02=	68;
final int mapchip1_Map1_068_waterfull_l_03=	69;
final int mapchip1_Map1_069_waterfull_l_04=	70;
/**
 * The four _chip entries take 71 to 74.
 */
final int mapchip1_Map1_070_chip=	71;
final int mapchip1_Map1_071_chip=	72;
final int mapchip1_Map1_072_chip=	73;
final int mapchip1_Map1_073_chip=	74;
final int mapchip1_Map1_074_wall_a_03=	75;
final int mapchip1_Map1_075_wall_a_01=	76;
/**
 * The snow chips 01 to 08 take 77 to 84.
 */
final int mapchip1_Map1_076_snow_01=	77;
final int mapchip1_Map1_077_snow_02=	78;
final int mapchip1_Map1_078_snow_03=	79;
final int mapchip1_Map1_079_snow_04=	80;
final int mapchip1_Map1_080_snow_05=	81;
final int mapchip1_Map1_081_snow_06=	82;
final int mapchip1_Map1_082_snow_07=	83;
final int mapchip1_Map1_083_snow_08=	84;
/**
 * The name number 084 appears twice, on black at 85 and snow_09 at 86, so from the next line on a
 * chip's value is its name's number plus 2 rather than plus 1.
 */
final int mapchip1_Map1_084_black=	85;
final int mapchip1_Map1_084_snow_09=	86;
final int mapchip1_Map1_085_waterfull_g_01=	87;
final int mapchip1_Map1_086_waterfull_g_02=	88;
final int mapchip1_Map1_087_waterfull_g_03=	89;
final int mapchip1_Map1_088_waterfull_g_04=	90;
/**
 * Map1_089_none at 91 is the last chip in this list.
 */
final int mapchip1_Map1_089_none=	91;
/**
 * 92 counts indexes 0 to 91.
 */
final int mapchip1_max_length=	92;


final int mapchip2_Map0_none=	0;
/**
 * mapchip2_max_length (2) is declared before mapchip2_sample_chip (1) and counts indexes 0 and 1.
 */
final int mapchip2_max_length=	2;

final int mapchip2_sample_chip=	1;



final int mapchip3_Map0_none=	0;
/**
 * In mapchip3, house_nn is at index nn for nn from 01 to 64, after Map0_none at 0.
 */
final int mapchip3_Map3_000_house_01=	1;
final int mapchip3_Map3_001_house_02=	2;
final int mapchip3_Map3_002_house_03=	3;
final int mapchip3_Map3_003_house_04=	4;
final int mapchip3_Map3_004_house_05=	5;
final int mapchip3_Map3_005_house_06=	6;
final int mapchip3_Map3_006_house_07=	7;
final int mapchip3_Map3_007_house_08=	8;
final int mapchip3_Map3_008_house_09=	9;
final int mapchip3_Map3_009_house_10=	10;
final int mapchip3_Map3_010_house_11=	11;
final int mapchip3_Map3_011_house_12=	12;
final int mapchip3_Map3_012_house_13=	13;
final int mapchip3_Map3_013_house_14=	14;
final int mapchip3_Map3_014_house_15=	15;
final int mapchip3_Map3_015_house_16=	16;
final int mapchip3_Map3_016_house_17=	17;
final int mapchip3_Map3_017_house_18=	18;
final int mapchip3_Map3_018_house_19=	19;
final int mapchip3_Map3_019_house_20=	20;
final int mapchip3_Map3_020_house_21=	21;
final int mapchip3_Map3_021_house_22=	22;
final int mapchip3_Map3_022_house_23=	23;
final int mapchip3_Map3_023_house_24=	24;
final int mapchip3_Map3_024_house_25=	25;
final int mapchip3_Map3_025_house_26=	26;
final int mapchip3_Map3_026_house_27=	27;
final int mapchip3_Map3_027_house_28=	28;
final int mapchip3_Map3_028_house_29=	29;
final int mapchip3_Map3_029_house_30=	30;
final int mapchip3_Map3_030_house_31=	31;
final int mapchip3_Map3_031_house_32=	32;
final int mapchip3_Map3_032_house_33=	33;
final int mapchip3_Map3_033_house_34=	34;
final int mapchip3_Map3_034_house_35=	35;
final int mapchip3_Map3_035_house_36=	36;
final int mapchip3_Map3_036_house_37=	37;
final int mapchip3_Map3_037_house_38=	38;
final int mapchip3_Map3_038_house_39=	39;
final int mapchip3_Map3_039_house_40=	40;
final int mapchip3_Map3_040_house_41=	41;
final int mapchip3_Map3_041_house_42=	42;
final int mapchip3_Map3_042_house_43=	43;
final int mapchip3_Map3_043_house_44=	44;
final int mapchip3_Map3_044_house_45=	45;
final int mapchip3_Map3_045_house_46=	46;
final int mapchip3_Map3_046_house_47=	47;
final int mapchip3_Map3_047_house_48=	48;
final int mapchip3_Map3_048_house_49=	49;
final int mapchip3_Map3_049_house_50=	50;
final int mapchip3_Map3_050_house_51=	51;
final int mapchip3_Map3_051_house_52=	52;
final int mapchip3_Map3_052_house_53=	53;
final int mapchip3_Map3_053_house_54=	54;
final int mapchip3_Map3_054_house_55=	55;
final int mapchip3_Map3_055_house_56=	56;
final int mapchip3_Map3_056_house_57=	57;
final int mapchip3_Map3_057_house_58=	58;
final int mapchip3_Map3_058_house_59=	59;
final int mapchip3_Map3_059_house_60=	60;
final int mapchip3_Map3_060_house_61=	61;
final int mapchip3_Map3_061_house_62=	62;
final int mapchip3_Map3_062_house_63=	63;
final int mapchip3_Map3_063_house_64=	64;
/**
 * From road_rock_a_01 at 65 on, each value is the name's three-digit number plus 1, as with the
 * houses.
 */
final int mapchip3_Map3_064_road_rock_a_01=	65;
final int mapchip3_Map3_065_road_rock_a_02=	66;
final int mapchip3_Map3_066_road_rock_a_03=	67;
final int mapchip3_Map3_067_road_rock_a_04=	68;
final int mapchip3_Map3_068_road_rock_b_01=	69;
final int mapchip3_Map3_069_road_rock_b_02=	70;
final int mapchip3_Map3_070_road_rock_b_03=	71;
final int mapchip3_Map3_071_road_rock_b_04=	72;
final int mapchip3_Map3_072_road_rock_b_05=	73;
final int mapchip3_Map3_073_road_rock_b_06=	74;
final int mapchip3_Map3_074_road_rock_b_07=	75;
final int mapchip3_Map3_075_road_rock_b_08=	76;
final int mapchip3_Map3_076_road_rock_c_01=	77;
final int mapchip3_Map3_077_road_rock_c_02=	78;
final int mapchip3_Map3_078_road_rock_c_03=	79;
final int mapchip3_Map3_079_road_rock_c_04=	80;
final int mapchip3_Map3_080_road_rock_c_05=	81;
final int mapchip3_Map3_081_road_rock_c_06=	82;
final int mapchip3_Map3_082_road_rock_c_07=	83;
final int mapchip3_Map3_083_road_rock_c_08=	84;
final int mapchip3_Map3_084_road_rock_c_09=	85;
final int mapchip3_Map3_085_road_rock_d_01=	86;
final int mapchip3_Map3_086_road_rock_d_02=	87;
final int mapchip3_Map3_087_road_rock_d_03=	88;
final int mapchip3_Map3_088_road_rock_d_04=	89;
final int mapchip3_Map3_089_road_rock_d_05=	90;
final int mapchip3_Map3_090_road_rock_d_06=	91;
final int mapchip3_Map3_091_road_rock_d_07=	92;
final int mapchip3_Map3_092_road_rock_d_08=	93;
final int mapchip3_Map3_093_road_rock_d_09=	94;
final int mapchip3_Map3_094_road_rock_e_01=	95;
final int mapchip3_Map3_095_road_rock_e_02=	96;
final int mapchip3_Map3_096_road_rock_e_03=	97;
final int mapchip3_Map3_097_road_rock_e_04=	98;
final int mapchip3_Map3_098_road_rock_f_01=	99;
final int mapchip3_Map3_099_road_rock_f_02=	100;
final int mapchip3_Map3_100_road_rock_f_03=	101;
final int mapchip3_Map3_101_road_rock_f_04=	102;
final int mapchip3_Map3_102_road_rock_f_05=	103;
final int mapchip3_Map3_103_road_rock_f_06=	104;
final int mapchip3_Map3_104_road_rock_g_01=	105;
final int mapchip3_Map3_105_road_rock_g_02=	106;
final int mapchip3_Map3_106_road_rock_g_03=	107;
final int mapchip3_Map3_107_road_rock_g_04=	108;
final int mapchip3_Map3_108_road_rock_g_05=	109;
final int mapchip3_Map3_109_road_rock_g_06=	110;
final int mapchip3_Map3_110_road_rock_g_07=	111;
final int mapchip3_Map3_111_road_rock_g_08=	112;
final int mapchip3_Map3_112_road_rock_h_01=	113;
final int mapchip3_Map3_113_road_rock_h_02=	114;
final int mapchip3_Map3_114_road_rock_h_03=	115;
final int mapchip3_Map3_115_road_rock_h_04=	116;
final int mapchip3_Map3_116_road_rock_h_05=	117;
final int mapchip3_Map3_117_road_rock_h_06=	118;
final int mapchip3_Map3_118_road_rock_h_07=	119;
final int mapchip3_Map3_119_road_rock_h_08=	120;
final int mapchip3_Map3_120_road_rock_h_09=	121;
final int mapchip3_Map3_121_road_rock_h_10=	122;
final int mapchip3_Map3_122_road_rock_h_11=	123;
final int mapchip3_Map3_123_road_rock_h_12=	124;
/**
 * The wall chips take 125 to 153: wall_a 125 to 132, wall_b 133 to 140, wall_c 141 to 153.
 */
final int mapchip3_Map3_124_wall_a_01=	125;
final int mapchip3_Map3_125_wall_a_02=	126;
final int mapchip3_Map3_126_wall_a_03=	127;
final int mapchip3_Map3_127_wall_a_04=	128;
final int mapchip3_Map3_128_wall_a_05=	129;
final int mapchip3_Map3_129_wall_a_06=	130;
final int mapchip3_Map3_130_wall_a_07=	131;
final int mapchip3_Map3_131_wall_a_08=	132;
final int mapchip3_Map3_132_wall_b_01=	133;
final int mapchip3_Map3_133_wall_b_02=	134;
final int mapchip3_Map3_134_wall_b_03=	135;
final int mapchip3_Map3_135_wall_b_04=	136;
final int mapchip3_Map3_136_wall_b_05=	137;
final int mapchip3_Map3_137_wall_b_06=	138;
final int mapchip3_Map3_138_wall_b_07=	139;
final int mapchip3_Map3_139_wall_b_08=	140;
final int mapchip3_Map3_140_wall_c_01=	141;
final int mapchip3_Map3_141_wall_c_02=	142;
final int mapchip3_Map3_142_wall_c_03=	143;
final int mapchip3_Map3_143_wall_c_04=	144;
final int mapchip3_Map3_144_wall_c_05=	145;
final int mapchip3_Map3_145_wall_c_06=	146;
final int mapchip3_Map3_146_wall_c_07=	147;
final int mapchip3_Map3_147_wall_c_08=	148;
final int mapchip3_Map3_148_wall_c_09=	149;
final int mapchip3_Map3_149_wall_c_10=	150;
final int mapchip3_Map3_150_wall_c_11=	151;
final int mapchip3_Map3_151_wall_c_12=	152;
final int mapchip3_Map3_152_wall_c_13=	153;
/**
 * The wood tiles take 154 to 159.
 */
final int mapchip3_Map3_153_woodtile_a_01=	154;
final int mapchip3_Map3_154_woodtile_a_02=	155;
final int mapchip3_Map3_155_woodtile_b_01=	156;
final int mapchip3_Map3_156_woodtile_b_02=	157;
final int mapchip3_Map3_157_woodtile_b_03=	158;
final int mapchip3_Map3_158_woodtile_b_04=	159;
final int mapchip3_Map3_159_grass_a=	160;
final int mapchip3_Map3_160_grass_b=	161;
final int mapchip3_Map3_161_rock_00=	162;
final int mapchip3_Map3_162_rock_01=	163;
final int mapchip3_Map3_163_rock_03=	164;
final int mapchip3_Map3_164_rock_07=	165;
final int mapchip3_Map3_165_rock_09=	166;
final int mapchip3_Map3_166_sand_00=	167;
final int mapchip3_Map3_167_sand_01=	168;
final int mapchip3_Map3_168_sand_03=	169;
final int mapchip3_Map3_169_sand_05=	170;
final int mapchip3_Map3_170_sand_07=	171;
final int mapchip3_Map3_171_sand_09=	172;
/**
 * The waterfall group takes 173 to 176, four frames.
 */
final int mapchip3_Map3_172_waterfull_a_01=	173;
final int mapchip3_Map3_173_waterfull_a_02=	174;
final int mapchip3_Map3_174_waterfull_a_03=	175;
final int mapchip3_Map3_175_waterfull_a_04=	176;
final int mapchip3_Map3_176_road_rock_f_03=	177;
final int mapchip3_Map3_177_road_rock_f_03=	178;
final int mapchip3_Map3_178_waterfull_g_01=	179;
final int mapchip3_Map3_179_waterfull_g_02=	180;
final int mapchip3_Map3_180_waterfull_g_03=	181;
final int mapchip3_Map3_181_waterfull_g_04=	182;
/**
 * Map3_182_none at 183 is the last chip.
 */
final int mapchip3_Map3_182_none=	183;
/**
 * 184 counts mapchip3 indexes 0 to 183.
 */
final int mapchip3_max_length=	184;

final int mapchip4_Map0_none=	0;
/**
 * The mapchip4 carpet groups take 1 to 34: a at 1 to 9, b at 10 to 18, c at 19 to 26 and d at 27
 * to 34; marble_a follows at 35 to 42 and marble_b_01 continues at 43 further down.
 */
final int mapchip4_Map4_000_carpet_a_01=	1;
final int mapchip4_Map4_001_carpet_a_02=	2;
final int mapchip4_Map4_002_carpet_a_03=	3;
final int mapchip4_Map4_003_carpet_a_04=	4;
final int mapchip4_Map4_004_carpet_a_05=	5;
final int mapchip4_Map4_005_carpet_a_06=	6;
final int mapchip4_Map4_006_carpet_a_07=	7;
final int mapchip4_Map4_007_carpet_a_08=	8;
final int mapchip4_Map4_008_carpet_a_09=	9;
final int mapchip4_Map4_009_carpet_b_01=	10;
final int mapchip4_Map4_010_carpet_b_02=	11;
final int mapchip4_Map4_011_carpet_b_03=	12;
final int mapchip4_Map4_012_carpet_b_04=	13;
final int mapchip4_Map4_013_carpet_b_05=	14;
final int mapchip4_Map4_014_carpet_b_06=	15;
final int mapchip4_Map4_015_carpet_b_07=	16;
final int mapchip4_Map4_016_carpet_b_08=	17;
final int mapchip4_Map4_017_carpet_b_09=	18;
final int mapchip4_Map4_018_carpet_c_01=	19;
final int mapchip4_Map4_019_carpet_c_02=	20;
final int mapchip4_Map4_020_carpet_c_03=	21;
final int mapchip4_Map4_021_carpet_c_04=	22;
final int mapchip4_Map4_022_carpet_c_05=	23;
final int mapchip4_Map4_023_carpet_c_06=	24;
final int mapchip4_Map4_024_carpet_c_07=	25;
final int mapchip4_Map4_025_carpet_c_08=	26;
final int mapchip4_Map4_026_carpet_d_01=	27;
final int mapchip4_Map4_027_carpet_d_02=	28;
final int mapchip4_Map4_028_carpet_d_03=	29;
final int mapchip4_Map4_029_carpet_d_04=	30;
final int mapchip4_Map4_030_carpet_d_05=	31;
final int mapchip4_Map4_031_carpet_d_06=	32;
final int mapchip4_Map4_032_carpet_d_07=	33;
final int mapchip4_Map4_033_carpet_d_08=	34;
/**
 * marble_a_01 to marble_a_08 take 35 to 42.
 */
final int mapchip4_Map4_034_marble_a_01=	35;
final int mapchip4_Map4_035_marble_a_02=	36;
final int mapchip4_Map4_036_marble_a_03=	37;
final int mapchip4_Map4_037_marble_a_04=	38;
final int mapchip4_Map4_038_marble_a_05=	39;
final int mapchip4_Map4_039_marble_a_06=	40;
final int mapchip4_Map4_040_marble_a_07=	41;
/**
 * marble_a_08 at 42 is the last mapchip4 entry here; mapchip4_max_length (99) further down counts
 * 0 to 98.
 */
final int mapchip4_Map4_041_marble_a_08=	42;

/**
 * Continues the icon run after iconimg_icon_skill_26 at 222: skill_27 is 223, six system icons
 * take 224 to 229 and twelve trophy icons take 230 to 241.
 */
final int	iconimg_icon_skill_27=	223;
final int	iconimg_icon_sys1=	224;
final int	iconimg_icon_sys2=	225;
final int	iconimg_icon_sys3=	226;
final int	iconimg_icon_sys4=	227;
final int	iconimg_icon_sys5=	228;
final int	iconimg_icon_sys6=	229;
/**
 * Trophy icon nn sits at 230 + nn, so iconimg_icon_trophy_11 is 241.
 */
final int	iconimg_icon_trophy_00=	230;
final int	iconimg_icon_trophy_01=	231;
final int	iconimg_icon_trophy_02=	232;
final int	iconimg_icon_trophy_03=	233;
final int	iconimg_icon_trophy_04=	234;
final int	iconimg_icon_trophy_05=	235;
final int	iconimg_icon_trophy_06=	236;
final int	iconimg_icon_trophy_07=	237;
final int	iconimg_icon_trophy_08=	238;
final int	iconimg_icon_trophy_09=	239;
final int	iconimg_icon_trophy_10=	240;
final int	iconimg_icon_trophy_11=	241;
/**
 * 242 counts icon indexes 0 to 241 across both icon blocks.
 */
final int	iconimg_max_length=	242;

    /**
     * Object image indexes come two per sprite, frames 1 and 2 at 2k and 2k + 1: rekku at 0 and 1,
     * miana at 2 and 3. Up to oruziru (obxml 22, images 44 and 45), the image index is twice the
     * matching obxml index further down.
     */
    int objimg_obj_01_char_rekku_1                   = 0;
    int objimg_obj_01_char_rekku_2                   = 1;
    int objimg_obj_02_char_miana_1                   = 2;
    int objimg_obj_02_char_miana_2                   = 3;
    int objimg_obj_03_char_asuta_1                   = 4;
    int objimg_obj_03_char_asuta_2                   = 5;
    int objimg_obj_04_char_tetora_1                  = 6;
    int objimg_obj_04_char_tetora_2                  = 7;
    int objimg_obj_05_char_merissa_1                 = 8;
    int objimg_obj_05_char_merissa_2                 = 9;
    int objimg_obj_06_char_rogwalk_1                 = 10;
    int objimg_obj_06_char_rogwalk_2                 = 11;
    int objimg_obj_07_char_evy_1                     = 12;
    int objimg_obj_07_char_evy_2                     = 13;
    int objimg_obj_08_char_rudy_1                    = 14;
    int objimg_obj_08_char_rudy_2                    = 15;
    int objimg_obj_09_char_ostin_1                   = 16;
    int objimg_obj_09_char_ostin_2                   = 17;
    int objimg_obj_10_char_namie_1                   = 18;
    int objimg_obj_10_char_namie_2                   = 19;
    int objimg_obj_11_char_estail_1                  = 20;
    int objimg_obj_11_char_estail_2                  = 21;
    int objimg_obj_12_char_miss_1                    = 22;
    int objimg_obj_12_char_miss_2                    = 23;
    int objimg_obj_13_char_ken_1                     = 24;
    int objimg_obj_13_char_ken_2                     = 25;
    int objimg_obj_14_char_varius_1                  = 26;
    int objimg_obj_14_char_varius_2                  = 27;
    int objimg_obj_15_char_asuta_1                   = 28;
    int objimg_obj_15_char_asuta_2                   = 29;
    int objimg_obj_16_char_slade_1                   = 30;
    int objimg_obj_16_char_slade_2                   = 31;
    int objimg_obj_17_char_barukas_1                 = 32;
    int objimg_obj_17_char_barukas_2                 = 33;
    int objimg_obj_18_char_regna_1                   = 34;
    int objimg_obj_18_char_regna_2                   = 35;
    int objimg_obj_19_char_sister_1                  = 36;
    int objimg_obj_19_char_sister_2                  = 37;
    int objimg_obj_20_char_sisai_1                   = 38;
    int objimg_obj_20_char_sisai_2                   = 39;
    int objimg_obj_21_char_izumudo_1                 = 40;
    int objimg_obj_21_char_izumudo_2                 = 41;
    int objimg_obj_22_char_anther_king_1             = 42;
    int objimg_obj_22_char_anther_king_2             = 43;
    int objimg_obj_23_char_oruziru_1                 = 44;
    int objimg_obj_23_char_oruziru_2                 = 45;
    /**
     * The child sprite has three variants a, b and c taking 46 to 51, but obxml has one entry for
     * it, obxml_obj_24_char_child_a (23), so from here the image index is no longer twice the
     * obxml index.
     */
    int objimg_obj_24_char_child_a1                  = 46;
    int objimg_obj_24_char_child_a2                  = 47;
    int objimg_obj_24_char_child_b1                  = 48;
    int objimg_obj_24_char_child_b2                  = 49;
    int objimg_obj_24_char_child_c1                  = 50;
    int objimg_obj_24_char_child_c2                  = 51;
    /**
     * girl takes 52 and 53 while obxml_obj_25_char_girl is 24.
     */
    int objimg_obj_25_char_girl_1                    = 52;
    int objimg_obj_25_char_girl_2                    = 53;
    /**
     * The three none sprites take 54 to 59, two frames each.
     */
    int objimg_obj_32_char_none_a                    = 54;
    int objimg_obj_32_char_none_b                    = 55;
    int objimg_obj_33_char_none_a                    = 56;
    int objimg_obj_33_char_none_b                    = 57;
    int objimg_obj_34_char_none_a                    = 58;
    int objimg_obj_34_char_none_b                    = 59;
    /**
     * The enemy sprite images start at 60; each lettered variant takes two frames.
     */
    int objimg_obj_35_en_01_wolf_a1                  = 60;
    int objimg_obj_35_en_01_wolf_a2                  = 61;
    int objimg_obj_36_en_01_wolf_b1                  = 62;
    int objimg_obj_36_en_01_wolf_b2                  = 63;
    int objimg_obj_37_en_01_wolf_c1                  = 64;
    int objimg_obj_37_en_01_wolf_c2                  = 65;
    int objimg_obj_38_en_01_wolf_d1                  = 66;
    int objimg_obj_38_en_01_wolf_d2                  = 67;
    int objimg_obj_39_en_02_bat_a1                   = 68;
    int objimg_obj_39_en_02_bat_a2                   = 69;
    int objimg_obj_40_en_02_bat_b1                   = 70;
    int objimg_obj_40_en_02_bat_b2                   = 71;
    int objimg_obj_41_en_02_bat_c1                   = 72;
    int objimg_obj_41_en_02_bat_c2                   = 73;
    int objimg_obj_42_en_03_slime_a1                 = 74;
    int objimg_obj_42_en_03_slime_a2                 = 75;
    int objimg_obj_43_en_03_slime_b1                 = 76;
    int objimg_obj_43_en_03_slime_b2                 = 77;
    int objimg_obj_44_en_03_slime_c1                 = 78;
    int objimg_obj_44_en_03_slime_c2                 = 79;
    int objimg_obj_45_en_03_slime_d1                 = 80;
    int objimg_obj_45_en_03_slime_d2                 = 81;

    /**
     * The four variants a to d take 82 to 89, two frames each.
     */
    int objimg_obj_46_en_04_ikkaku_a1                = 82;
    int objimg_obj_46_en_04_ikkaku_a2                = 83;
    int objimg_obj_47_en_04_ikkaku_b1                = 84;
    int objimg_obj_47_en_04_ikkaku_b2                = 85;
    int objimg_obj_48_en_04_ikkaku_c1                = 86;
    int objimg_obj_48_en_04_ikkaku_c2                = 87;
    int objimg_obj_49_en_04_ikkaku_d1                = 88;
    int objimg_obj_49_en_04_ikkaku_d2                = 89;

    /**
     * The five variants a to e take 90 to 99.
     */
    int objimg_obj_50_en_05_gang_sword_a1            = 90;
    int objimg_obj_50_en_05_gang_sword_a2            = 91;
    int objimg_obj_51_en_05_gang_sword_b1            = 92;
    int objimg_obj_51_en_05_gang_sword_b2            = 93;
    int objimg_obj_52_en_05_gang_sword_c1            = 94;
    int objimg_obj_52_en_05_gang_sword_c2            = 95;
    int objimg_obj_53_en_05_gang_sword_d1            = 96;
    int objimg_obj_53_en_05_gang_sword_d2            = 97;
    int objimg_obj_54_en_05_gang_sword_e1            = 98;
    int objimg_obj_54_en_05_gang_sword_e2            = 99;

    /**
     * 100 to 107, four variants.
     */
    int objimg_obj_55_en_06_gang_spear_a1            = 100;
    int objimg_obj_55_en_06_gang_spear_a2            = 101;
    int objimg_obj_56_en_06_gang_spear_b1            = 102;
    int objimg_obj_56_en_06_gang_spear_b2            = 103;
    int objimg_obj_57_en_06_gang_spear_c1            = 104;
    int objimg_obj_57_en_06_gang_spear_c2            = 105;
    int objimg_obj_58_en_06_gang_spear_d1            = 106;
    int objimg_obj_58_en_06_gang_spear_d2            = 107;

    /**
     * 108 to 113, three variants.
     */
    int objimg_obj_59_en_07_gang_bow_a1              = 108;
    int objimg_obj_59_en_07_gang_bow_a2              = 109;
    int objimg_obj_60_en_07_gang_bow_b1              = 110;
    int objimg_obj_60_en_07_gang_bow_b2              = 111;
    int objimg_obj_61_en_07_gang_bow_c1              = 112;
    int objimg_obj_61_en_07_gang_bow_c2              = 113;

    /**
     * 114 to 119, three variants.
     */
    int objimg_obj_62_en_08_gang_mag_a1              = 114;
    int objimg_obj_62_en_08_gang_mag_a2              = 115;
    int objimg_obj_63_en_08_gang_mag_b1              = 116;
    int objimg_obj_63_en_08_gang_mag_b2              = 117;
    int objimg_obj_64_en_08_gang_mag_c1              = 118;
    int objimg_obj_64_en_08_gang_mag_c2              = 119;

    /**
     * 120 to 125, three variants.
     */
    int objimg_obj_65_en_09_gang_cleric_a1           = 120;
    int objimg_obj_65_en_09_gang_cleric_a2           = 121;
    int objimg_obj_66_en_09_gang_cleric_b1           = 122;
    int objimg_obj_66_en_09_gang_cleric_b2           = 123;
    int objimg_obj_67_en_09_gang_cleric_c1           = 124;
    int objimg_obj_67_en_09_gang_cleric_c2           = 125;

    /**
     * 126 to 135, five variants.
     */
    int objimg_obj_68_en_10_sol_sword_a1             = 126;
    int objimg_obj_68_en_10_sol_sword_a2             = 127;
    int objimg_obj_69_en_10_sol_sword_b1             = 128;
    int objimg_obj_69_en_10_sol_sword_b2             = 129;
    int objimg_obj_70_en_10_sol_sword_c1             = 130;
    int objimg_obj_70_en_10_sol_sword_c2             = 131;
    int objimg_obj_71_en_10_sol_sword_d1             = 132;
    int objimg_obj_71_en_10_sol_sword_d2             = 133;
    int objimg_obj_72_en_10_sol_sword_e1             = 134;
    int objimg_obj_72_en_10_sol_sword_e2             = 135;

    /**
     * 136 to 145, five variants.
     */
    int objimg_obj_73_en_11_sol_spear_a1             = 136;
    int objimg_obj_73_en_11_sol_spear_a2             = 137;
    int objimg_obj_74_en_11_sol_spear_b1             = 138;
    int objimg_obj_74_en_11_sol_spear_b2             = 139;
    int objimg_obj_75_en_11_sol_spear_c1             = 140;
    int objimg_obj_75_en_11_sol_spear_c2             = 141;
    int objimg_obj_76_en_11_sol_spear_d1             = 142;
    int objimg_obj_76_en_11_sol_spear_d2             = 143;
    int objimg_obj_77_en_11_sol_spear_e1             = 144;
    int objimg_obj_77_en_11_sol_spear_e2             = 145;

    /**
     * 146 to 155, five variants; the values stay consecutive though the numbers inside the names
     * skip.
     */
    int objimg_obj_78_en_12_sol_bow_a1               = 146;
    int objimg_obj_78_en_12_sol_bow_a2               = 147;
    int objimg_obj_79_en_12_sol_bow_b1               = 148;
    int objimg_obj_79_en_12_sol_bow_b2               = 149;
    int objimg_obj_80_en_12_sol_bow_c1               = 150;
    int objimg_obj_80_en_12_sol_bow_c2               = 151;
    int objimg_obj_81_en_12_sol_bow_d1               = 152;
    int objimg_obj_82_en_12_sol_bow_d2               = 153;
    int objimg_obj_84_en_12_sol_bow_e1               = 154;
    int objimg_obj_84_en_12_sol_bow_e2               = 155;

    /**
     * 156 to 165, five variants.
     */
    int objimg_obj_85_en_13_sol_mag_a1               = 156;
    int objimg_obj_85_en_13_sol_mag_a2               = 157;
    int objimg_obj_86_en_13_sol_mag_b1               = 158;
    int objimg_obj_86_en_13_sol_mag_b2               = 159;
    int objimg_obj_87_en_13_sol_mag_c1               = 160;
    int objimg_obj_87_en_13_sol_mag_c2               = 161;
    int objimg_obj_88_en_13_sol_mag_d1               = 162;
    int objimg_obj_88_en_13_sol_mag_d2               = 163;
    int objimg_obj_89_en_13_sol_mag_e1               = 164;
    int objimg_obj_89_en_13_sol_mag_e2               = 165;

    /**
     * 166 to 175, five variants.
     */
    int objimg_obj_90_en_14_sol_cleric_a1            = 166;
    int objimg_obj_90_en_14_sol_cleric_a2            = 167;
    int objimg_obj_91_en_14_sol_cleric_b1            = 168;
    int objimg_obj_91_en_14_sol_cleric_b2            = 169;
    int objimg_obj_92_en_14_sol_cleric_c1            = 170;
    int objimg_obj_92_en_14_sol_cleric_c2            = 171;
    int objimg_obj_93_en_14_sol_cleric_d1            = 172;
    int objimg_obj_93_en_14_sol_cleric_d2            = 173;
    int objimg_obj_94_en_14_sol_cleric_e1            = 174;
    int objimg_obj_94_en_14_sol_cleric_e2            = 175;


    /**
     * 176 to 183, four variants.
     */
    int objimg_obj_95_en_15_goblin_a1                = 176;
    int objimg_obj_95_en_15_goblin_a2                = 177;
    int objimg_obj_96_en_15_goblin_b1                = 178;
    int objimg_obj_96_en_15_goblin_b2                = 179;
    int objimg_obj_97_en_15_goblin_c1                = 180;
    int objimg_obj_97_en_15_goblin_c2                = 181;
    int objimg_obj_98_en_15_goblin_d1                = 182;
    int objimg_obj_98_en_15_goblin_d2                = 183;

    /**
     * 184 and 185, then the names gain an a prefix from a100 while the values keep rising by one.
     */
    int objimg_obj_99_en_16_auger_a1                 = 184;
    int objimg_obj_99_en_16_auger_a2                 = 185;
    int objimg_obj_a100_en_16_auger_b1               = 186;
    int objimg_obj_a100_en_16_auger_b2               = 187;
    int objimg_obj_a101_en_16_auger_c1               = 188;
    int objimg_obj_a101_en_16_auger_c2               = 189;
    int objimg_obj_a102_en_17_satan_a1               = 190;
    int objimg_obj_a102_en_17_satan_a2               = 191;
    int objimg_obj_a103_en_17_satan_b1               = 192;
    int objimg_obj_a103_en_17_satan_b2               = 193;
    int objimg_obj_a104_en_17_satan_c1               = 194;
    int objimg_obj_a104_en_17_satan_c2               = 195;
    int objimg_obj_a105_en_18_daemon_a1              = 196;
    int objimg_obj_a105_en_18_daemon_a2              = 197;
    int objimg_obj_a106_en_18_daemon_b1              = 198;
    int objimg_obj_a106_en_18_daemon_b2              = 199;
    int objimg_obj_a107_en_18_daemon_c1              = 200;
    int objimg_obj_a107_en_18_daemon_c2              = 201;
    /**
     * The five variants a to e take 202 to 211.
     */
    int objimg_obj_a108_en_19_ghost_a1               = 202;
    int objimg_obj_a108_en_19_ghost_a2               = 203;
    int objimg_obj_a109_en_19_ghost_b1               = 204;
    int objimg_obj_a109_en_19_ghost_b2               = 205;
    int objimg_obj_a110_en_19_ghost_c1               = 206;
    int objimg_obj_a110_en_19_ghost_c2               = 207;
    int objimg_obj_a111_en_19_ghost_d1               = 208;
    int objimg_obj_a111_en_19_ghost_d2               = 209;
    int objimg_obj_a112_en_19_ghost_e1               = 210;
    int objimg_obj_a112_en_19_ghost_e2               = 211;
    int objimg_obj_a113_en_20_bishop_a1              = 212;
    int objimg_obj_a113_en_20_bishop_a2              = 213;
    int objimg_obj_a114_en_20_bishop_b1              = 214;
    int objimg_obj_a114_en_20_bishop_b2              = 215;
    int objimg_obj_a115_en_20_bishop_c1              = 216;
    int objimg_obj_a115_en_20_bishop_c2              = 217;
    /**
     * The single-variant sprites from here take two indexes each, starting at 218.
     */
    int objimg_obj_a116_en_21_barukas_a1             = 218;
    int objimg_obj_a116_en_21_barukas_a2             = 219;
    int objimg_obj_a117_en_22_slade_a1               = 220;
    int objimg_obj_a117_en_22_slade_a2               = 221;
    /**
     * objimg_obj_a118_en_23_astor_a1 at 222 is the last image in this block; astor_a2 continues at
     * 223 further down, and the run goes on to objimg_z_obj_headstone at 251.
     */
    int objimg_obj_a118_en_23_astor_a1               = 222;

    /**
     * 2000 lies outside the 0 to 251 run counted by objimg_max_length.
     */
    int objimg_2000_eff_light = 2000;

    /**
     * 252 counts indexes 0 to 251 across both numbered objimg blocks; as a bare interface field it
     * is still public static final.
     */
    int objimg_max_length = 252;    //オブジェクト画像合計


    int mapchip4_Map4_042_marble_b_01 = 43;			// 43, Map4_042_marble_b_01
    int mapchip4_Map4_043_marble_b_02 = 44;			// 44, Map4_043_marble_b_02
    int mapchip4_Map4_044_marble_b_03 = 45;			// 45, Map4_044_marble_b_03
    int mapchip4_Map4_045_marble_b_04 = 46;			// 46, Map4_045_marble_b_04
    int mapchip4_Map4_046_marble_b_05 = 47;			// 47, Map4_046_marble_b_05
    int mapchip4_Map4_047_marble_b_06 = 48;			// 48, Map4_047_marble_b_06
    int mapchip4_Map4_048_marble_b_07 = 49;			// 49, Map4_048_marble_b_07
    int mapchip4_Map4_049_marble_b_08 = 50;			// 50, Map4_049_marble_b_08
    int mapchip4_Map4_050_marble_b_09 = 51;			// 51, Map4_050_marble_b_09
    int mapchip4_Map4_051_marble_b_10 = 52;			// 52, Map4_051_marble_b_10
    int mapchip4_Map4_052_marble_b_11 = 53;			// 53, Map4_052_marble_b_11
    int mapchip4_Map4_053_marble_b_12 = 54;			// 54, Map4_053_marble_b_12
    int mapchip4_Map4_054_marble_b_13 = 55;			// 55, Map4_054_marble_b_13
    int mapchip4_Map4_055_marble_b_14 = 56;			// 56, Map4_055_marble_b_14
    int mapchip4_Map4_056_marble_b_15 = 57;			// 57, Map4_056_marble_b_15
    int mapchip4_Map4_057_marble_b_16 = 58;			// 58, Map4_057_marble_b_16
    int mapchip4_Map4_058_marble_b_17 = 59;			// 59, Map4_058_marble_b_17
    int mapchip4_Map4_059_marble_b_18 = 60;			// 60, Map4_059_marble_b_18
    int mapchip4_Map4_060_sand_b_01 = 61;			// 61, Map4_060_sand_b_01
    int mapchip4_Map4_061_sand_b_02 = 62;			// 62, Map4_061_sand_b_02
    int mapchip4_Map4_062_wood_c_01 = 63;			// 63, Map4_062_wood_c_01
    int mapchip4_Map4_063_wood_4_02 = 64;			// 64, Map4_063_wood_4_02
    int mapchip4_Map4_064_wood_c_03 = 65;			// 65, Map4_064_wood_c_03
    int mapchip4_Map4_065_wood_c_04 = 66;			// 66, Map4_065_wood_c_04
    int mapchip4_Map4_066_rock_00 = 67;				// 67, Map4_066_rock_00
    int mapchip4_Map4_067_rock_01 = 68;				// 68, Map4_067_rock_01
    int mapchip4_Map4_068_rock_02 = 69;				// 69, Map4_068_rock_02
    int mapchip4_Map4_069_rock_03 = 70;				// 70, Map4_069_rock_03
    int mapchip4_Map4_070_sand_00 = 71;				// 71, Map4_070_sand_00
    int mapchip4_Map4_071_sand_04 = 72;				// 72, Map4_071_sand_04
    int mapchip4_Map4_072_sand_07 = 73;				// 73, Map4_072_sand_07
    int mapchip4_Map4_073_sand_09 = 74;				// 74, Map4_073_sand_09
    int mapchip4_Map4_074_rock_b = 75;				// 75, Map4_074_rock_b
    int mapchip4_Map4_075_road_rock_f_05 = 76;		// 76, Map4_075_road_rock_f_05
    int mapchip4_Map4_076_road_rock_f_06 = 77;		// 77, Map4_076_road_rock_f_06
    int mapchip4_Map4_077_wall_a_01 = 78;			// 78, Map4_077_wall_a_01
    int mapchip4_Map4_078_carpet_c_09 = 79;			// 79, Map4_078_carpet_c_09
    int mapchip4_Map4_079_carpet_d_09 = 80;			// 80, Map4_079_carpet_d_09
    int mapchip4_Map4_080_wall_a_03 = 81;			// 81, Map4_080_wall_a_03
    int mapchip4_Map4_081_marble_b_13 = 82;			// 82, Map4_081_marble_b_13
    int mapchip4_Map4_082_marble_b_01 = 83;			// 83, Map4_082_marble_b_01
    int mapchip4_Map4_083_marble_b_10 = 84;			// 84, Map4_083_marble_b_10
    int mapchip4_Map4_084_marble_b_13 = 85;			// 85, Map4_084_marble_b_13
    int mapchip4_Map4_085_marble_b_13 = 86;			// 86, Map4_085_marble_b_13
    int mapchip4_Map4_086_marble_b_10 = 87;			// 87, Map4_086_marble_b_10
    int mapchip4_Map4_087_road_rock_b_01 = 88;		// 88, Map4_087_road_rock_b_01
    int mapchip4_Map4_088_road_rock_b_02 = 89;		// 89, Map4_088_road_rock_b_02
    int mapchip4_Map4_089_road_rock_f_03 = 90;		// 90, Map4_089_road_rock_f_03
    int mapchip4_Map4_090_road_rock_f_04 = 91;		// 91, Map4_090_road_rock_f_04
    int mapchip4_Map4_091_wall_c_091 = 92;			// 92, Map4_091_wall_c_091
    int mapchip4_Map4_092_marble_b_10 = 93;			// 93, Map4_092_marble_b_10
    int mapchip4_Map4_093_road_rock_b_01 = 94;		// 94, Map4_093_road_rock_b_01
    int mapchip4_Map4_094_road_rock_b_02 = 95;		// 95, Map4_094_road_rock_b_02
    int mapchip4_Map4_095_road_rock_b_01 = 96;		// 96, Map4_095_road_rock_b_01
    int mapchip4_Map4_096_road_rock_b_01 = 97;		// 97, Map4_096_road_rock_b_01
    int mapchip4_Map4_097_none = 98;				// 98, Map4_097_none

    int mapchip4_max_length = 99;   //マップチップ4合計



    int mapchip5_Map0_none = 0;			            // 0, Map0_none
    int mapchip5_Map5_000_magma_a_01 = 1;			// 1, Map5_000_magma_a_01
    int mapchip5_Map5_001_magma_a_02 = 2;			// 2, Map5_001_magma_a_02
    int mapchip5_Map5_002_magma_a_03 = 3;			// 3, Map5_002_magma_a_03
    int mapchip5_Map5_003_magma_a_04 = 4;			// 4, Map5_003_magma_a_04
    int mapchip5_Map5_004_magma_b_01 = 5;			// 5, Map5_004_magma_b_01
    int mapchip5_Map5_005_magma_b_02 = 6;			// 6, Map5_005_magma_b_02
    int mapchip5_Map5_006_magma_b_03 = 7;			// 7, Map5_006_magma_b_03
    int mapchip5_Map5_007_magma_b_04 = 8;			// 8, Map5_007_magma_b_04
    int mapchip5_Map5_008_magma_c_01 = 9;			// 9, Map5_008_magma_c_01
    int mapchip5_Map5_009_magma_c_02 = 10;			// 10, Map5_009_magma_c_02
    int mapchip5_Map5_010_magma_c_03 = 11;			// 11, Map5_010_magma_c_03
    int mapchip5_Map5_011_magma_c_04 = 12;			// 12, Map5_011_magma_c_04
    int mapchip5_Map5_012_magma_d_01 = 13;			// 13, Map5_012_magma_d_01
    int mapchip5_Map5_013_magma_d_02 = 14;			// 14, Map5_013_magma_d_02
    int mapchip5_Map5_014_magma_d_03 = 15;			// 15, Map5_014_magma_d_03
    int mapchip5_Map5_015_magma_d_04 = 16;			// 16, Map5_015_magma_d_04
    int mapchip5_Map5_016_magma_e_01 = 17;			// 17, Map5_016_magma_e_01
    int mapchip5_Map5_017_magma_e_02 = 18;			// 18, Map5_017_magma_e_02
    int mapchip5_Map5_018_magma_e_03 = 19;			// 19, Map5_018_magma_e_03
    int mapchip5_Map5_019_magma_e_04 = 20;			// 20, Map5_019_magma_e_04
    int mapchip5_Map5_020_magma_f_01 = 21;			// 21, Map5_020_magma_f_01
    int mapchip5_Map5_021_magma_f_02 = 22;			// 22, Map5_021_magma_f_02
    int mapchip5_Map5_022_magma_f_03 = 23;			// 23, Map5_022_magma_f_03
    int mapchip5_Map5_023_magma_f_04 = 24;			// 24, Map5_023_magma_f_04
    int mapchip5_Map5_024_rock_b = 25;				// 25, Map5_024_rock_b
    int mapchip5_Map5_025_rock_b_c = 26;			// 26, Map5_025_rock_b_c
    int mapchip5_Map5_026_rock_b_d_01 = 27;			// 27, Map5_026_rock_b_d_01
    int mapchip5_Map5_027_rock_b_d_02 = 28;			// 28, Map5_027_rock_b_d_02
    int mapchip5_Map5_028_sand_b_01 = 29;			// 29, Map5_028_sand_b_01
    int mapchip5_Map5_029_sand_b_02 = 30;			// 30, Map5_029_sand_b_02
    int mapchip5_Map5_030_sand_c_01 = 31;			// 31, Map5_030_sand_c_01
    int mapchip5_Map5_031_sand_c_02 = 32;			// 32, Map5_031_sand_c_02
    int mapchip5_Map5_032_sand_d_01 = 33;			// 33, Map5_032_sand_d_01
    int mapchip5_Map5_033_sand_d_02 = 34;			// 34, Map5_033_sand_d_02
    int mapchip5_Map5_034_wood_c_01 = 35;			// 35, Map5_034_wood_c_01
    int mapchip5_Map5_035_wood_c_02 = 36;			// 36, Map5_035_wood_c_02
    int mapchip5_Map5_036_wood_c_03 = 37;			// 37, Map5_036_wood_c_03
    int mapchip5_Map5_037_wood_c_04 = 38;			// 38, Map5_037_wood_c_04
    int mapchip5_Map5_038_wood_d_01 = 39;			// 39, Map5_038_wood_d_01
    int mapchip5_Map5_039_wood_d_02 = 40;			// 40, Map5_039_wood_d_02
    int mapchip5_Map5_040_wood_d_03 = 41;			// 41, Map5_040_wood_d_03
    int mapchip5_Map5_041_wood_d_04 = 42;			// 42, Map5_041_wood_d_04

    int mapchip5_max_length = 43;   //マップチップ5合計


    int mapworld_building_castle_blue = 0;			// 0, Building_castle_blue
    int mapworld_building_castle_red = 1;			// 1, Building_castle_red
    int mapworld_building_city = 2;					// 2, Building_city
    int mapworld_building_robber = 3;				// 3, Building_robber
    int mapworld_building_street = 4;				// 4, Building_street
    int mapworld_building_temp = 5;					// 5, Building_temp
    int mapworld_building_town = 6;					// 6, Building_town
    int mapworld_flag_blue = 7;						// 7, Flag_blue
    int mapworld_flag_red = 8;						// 8, Flag_red
    int mapworld_heaven_enter = 9;					// 9, Heaven_enter
    int mapworld_hell_enter = 10;					// 10, Hell_enter
    int mapworld_hell_map_ana = 11;					// 11, Hell_map_ana
    int mapworld_hell_map_door = 12;				// 12, Hell_map_door
    int mapworld_hell_map_enter = 13;				// 13, Hell_map_enter
    int mapworld_hell_map_kasan = 14;				// 14, Hell_map_kasan
    int mapworld_hell_map_sabaku = 15;				// 15, Hell_map_sabaku
    int mapworld_natural_ana = 16;					// 16, Natural_ana
    int mapworld_natural_big_heigen = 17;			// 17, Natural_big_heigen
    int mapworld_natural_heigen = 18;				// 18, Natural_heigen
    int mapworld_natural_kasan = 19;				// 19, Natural_kasan
    int mapworld_natural_kougen = 20;				// 20, Natural_kougen
    int mapworld_natural_kougen_snow = 21;			// 21, Natural_kougen_snow
    int mapworld_natural_mori = 22;					// 22, Natural_mori
    int mapworld_natural_oka = 23;					// 23, Natural_oka
    int mapworld_natural_oka_snow = 24;				// 24, Natural_oka_snow
    int mapworld_natural_river = 25;				// 25, Natural_river
    int mapworld_natural_sabaku = 26;				// 26, Natural_sabaku
    int mapworld_sys_map_dotsight = 27;				// 27, Sys_map_dotsight
    int mapworld_sys_map_menu_icon = 28;			// 28, Sys_map_menu_icon

    int mapworld_max_length = 29;   //マップワールド合計

    /**
     * The tak_* constants name slots 0 to 6; no length constant is declared, so a record holding
     * all of them has tak_dat + 1 = 7 slots.
     */
    static final int tak_fl    = 0;      //[[ヘッダ１５８]]
    static final int tak_map_no    = 1;  //[[ヘッダ１５８]]
    static final int tak_x    = 2;       //[[ヘッダ１５８]]
    static final int tak_y    = 3;       //[[ヘッダ１５８]]
    static final int tak_img    = 4;     //[[ヘッダ１５８]]
    static final int tak_type    = 5;    //[[ヘッダ１５８]]
    static final int tak_dat    = 6;     //[[ヘッダ１５８]]

    /**
     * 13 counts sysimgs_init (0) through sysimgs_menu2 (12).
     */
    static final int sysimages_length = 13;

    static final int sysimgs_init    = 0;         //[[キャラヘッダ０１]]
    static final int sysimgs_main    = 1;         //[[キャラヘッダ０１]]
    static final int sysimgs_battle = 2;           //[[キャラヘッダ０１]]
    static final int sysimgs_menu    = 3;        //[[キャラヘッダ０１]]
    static final int sysimgs_powerup    = 4;     //[[キャラヘッダ０１]]
    static final int sysimgs_classup    = 5;     //[[キャラヘッダ０１]]
    static final int sysimgs_map    = 6;         //[[キャラヘッダ０１]]
    static final int sysimgs_adv    = 7;         //[[キャラヘッダ０１]]
    static final int sysimgs_shop    = 8;        //[[キャラヘッダ０１]]
    static final int sysimgs_load    = 9;        //[[キャラヘッダ０１]]
    static final int sysimgs_mapinfo = 10;        //[[キャラヘッダ０１]]
    static final int sysimgs_monument = 11;        //[[キャラヘッダ０１]]
    static final int sysimgs_menu2    = 12;        //[[キャラヘッダ０１]]

    /**
     * The sysaniimg indexes are declared out of order; sorted they run 0 to 5: head_arrow 0,
     * level_up 1, status_srrow 2, title_light_anime 3, touch_pointer 4, wait_arrow 5.
     */
    static final int sysaniimg_wait_arrow    = 5;     //[[ソフトヘッダ０１]]
    static final int sysaniimg_head_arrow    = 0;     //[[ソフトヘッダ０１]]
    static final int sysaniimg_status_srrow = 2;      //[[ソフトヘッダ０１]]
    static final int sysaniimg_touch_pointer    = 4;  //[[ソフトヘッダ０１]]
    static final int sysaniimg_level_up    = 1;       //[[ソフトヘッダ０１]]
    static final int sysaniimg_title_light_anime = 3; //[[ソフトヘッダ０１]]

    /**
     * 6 counts sysaniimg indexes 0 to 5.
     */
    static final int sysaniimg_max_length = 6;

    /**
     * Each sysanixml name has the same value as its sysaniimg name, so one index picks both
     * entries; the xml list adds z_title_char at 6.
     */
    static final int sysanixml_wait_arrow    = 5;     //[[ソフトヘッダ０１]]
    static final int sysanixml_head_arrow    = 0;     //[[ソフトヘッダ０１]]
    static final int sysanixml_status_srrow = 2;      //[[ソフトヘッダ０１]]
    static final int sysanixml_touch_pointer    = 4;  //[[ソフトヘッダ０１]]
    static final int sysanixml_level_up    = 1;       //[[ソフトヘッダ０１]]
    static final int sysanixml_title_light_anime = 3; //[[ソフトヘッダ０１]]
    static final int sysanixml_z_title_char = 6;      //[[ソフトヘッダ０１]]

    /**
     * 7 counts xml indexes 0 to 6, one more than sysaniimg_max_length (6); index 6 has no image
     * entry in the sysaniimg list.
     */
    static final int sysanixml_max_length = 7;

    /**
     * softimg_softkey_nn equals nn for 00 to 14, and base_off and base_on follow at 15 and 16.
     */
    static final int softimg_softkey_00    = 0;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_01    = 1;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_02    = 2;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_03    = 3;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_04    = 4;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_05    = 5;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_06     = 6;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_07     = 7;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_08    = 8;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_09    = 9;     //[[ソフトヘッダ０１]]
    static final int softimg_softkey_10    = 10;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_11    = 11;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_12    = 12;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_13    = 13;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_14    = 14;    //[[ソフトヘッダ０１]]
    static final int softimg_softkey_base_off = 15; //[[ソフトヘッダ０１]]
    static final int softimg_softkey_base_on = 16;  //[[ソフトヘッダ０１]]

    /**
     * 17 counts softimg indexes 0 to 16.
     */
    static final int softimg_max_length = 17;



    /**
     * The system image table is split into runs: system_bt_* 0 to 70, system_menu_* 71 to 182,
     * system_scroll_arrow 183, system_shop_* 184 to 193, system_sta_* 194 to 219, and this
     * system_sys_* block 220 to 250 with the touch effects at 251 to 253; together they fill 0 to
     * 253 without a gap.
     */
    static final int system_sys_all_map_scroll_1 = 220;  //[[ソフトヘッダ０２]]
    static final int system_sys_big_window1 = 221;       //[[ソフトヘッダ０２]]
    static final int system_sys_big_window2 = 222;       //[[ソフトヘッダ０２]]
    /**
     * The off/on pairs here take neighbouring indexes with off first, botton1 at 223 and 224.
     */
    static final int system_sys_botton1_off = 223;       //[[ソフトヘッダ０２]]
    static final int system_sys_botton1_on = 224;        //[[ソフトヘッダ０２]]
    static final int system_sys_botton_01_off = 225;     //[[ソフトヘッダ０２]]
    static final int system_sys_botton_01_on = 226;      //[[ソフトヘッダ０２]]
    static final int system_sys_botton_03_off = 227;     //[[ソフトヘッダ０２]]
    static final int system_sys_botton_03_on = 228;      //[[ソフトヘッダ０２]]
    static final int system_sys_games_controller_green = 229;//[[ソフトヘッダ０２]]
    static final int system_sys_google_plus = 230;      //[[ソフトヘッダ０２]]
    static final int system_sys_kahen_window1 = 231;    //[[ソフトヘッダ０２]]
    static final int system_sys_kahen_window2 = 232;    //[[ソフトヘッダ０２]]
    static final int system_sys_line = 233;             //[[ソフトヘッダ０２]]
    static final int system_sys_line_image_1 = 234;     //[[ソフトヘッダ０２]]
    static final int system_sys_line_point = 235;       //[[ソフトヘッダ０２]]
    /**
     * system_sys_map_dotsight (236) is an index into this system table and differs from
     * mapworld_sys_map_dotsight (27), which indexes the world-map list.
     */
    static final int system_sys_map_dotsight = 236;     //[[ソフトヘッダ０２]]
    static final int system_sys_map_menu_icon = 237;    //[[ソフトヘッダ０２]]
    static final int system_sys_menu_font_02_back_off = 238; //[[ソフトヘッダ０２]]
    static final int system_sys_menu_font_02_back_on = 239;  //[[ソフトヘッダ０２]]
    static final int system_sys_name_block = 240;       //[[ソフトヘッダ０２]]
    static final int system_sys_op_botton_OFF = 241;    //[[ソフトヘッダ０２]]
    static final int system_sys_op_botton_ON = 242;     //[[ソフトヘッダ０２]]
    static final int system_sys_pict_battery_max = 243; //[[ソフトヘッダ０２]]
    static final int system_sys_point_circle_cur = 244; //[[ソフトヘッダ０２]]
    static final int system_sys_scroll1 = 245;          //[[ソフトヘッダ０２]]
    static final int system_sys_scroll2 = 246;          //[[ソフトヘッダ０２]]
    static final int system_sys_signout = 247;          //[[ソフトヘッダ０２]]
    static final int system_sys_skill_botton_off = 248; //[[ソフトヘッダ０２]]
    static final int system_sys_skill_botton_on = 249;  //[[ソフトヘッダ０２]]
    static final int system_sys_talk_window = 250;      //[[ソフトヘッダ０２]]


    /**
     * The three touch effects take 251 to 253, the top of the system run.
     */
    static final int system_touch_effect_0 = 251;       //[[ソフトヘッダ０２]]
    static final int system_touch_effect_1 = 252;       //[[ソフトヘッダ０２]]
    static final int system_touch_effect_2 = 253;       //[[ソフトヘッダ０２]]


    /**
     * 254 counts system indexes 0 to 253.
     */
    static final int system_max_length = 254;

    /**
     * The battle images start at 0, the bottom of the system table.
     */
    static final int system_bt_bt_sys_chip_shadow0 = 0;    //[[ソフトヘッダ０２]]
    static final int system_bt_bt_sys_chip_shadow1 = 1;    //[[ソフトヘッダ０２]]
    static final int system_bt_bt_sys_chip_shadow2 = 2;    //[[ソフトヘッダ０２]]
    static final int system_bt_menu_botton_OFF = 3;        //[[ソフトヘッダ０２]]
    static final int system_bt_menu_botton_ON = 4;         //[[ソフトヘッダ０２]]
    /**
     * The OFF/ON pairs in this block take consecutive indexes with OFF first, so battle_back is 5
     * and 6 and battle_ok is 7 and 8.
     */
    static final int system_bt_sys_battle_back_OFF = 5;    //[[ソフトヘッダ０２]]

    static final int system_bt_sys_battle_back_ON = 6;     //[[ソフトヘッダ０２]]

    static final int system_bt_sys_battle_ok_OFF = 7;      //[[ソフトヘッダ０２]]

    static final int system_bt_sys_battle_ok_ON = 8;       //[[ソフトヘッダ０２]]


    static final int system_bt_sys_bt_critical = 9;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_bt_miss = 10;           //[[ソフトヘッダ０２]]

    static final int system_bt_sys_button_fight_bk = 11;   //[[ソフトヘッダ０２]]

    static final int system_bt_sys_button_fight_OFF = 12;  //[[ソフトヘッダ０２]]

    static final int system_bt_sys_button_fight_ON = 13;   //[[ソフトヘッダ０２]]

    static final int system_bt_sys_cursor = 14;            //[[ソフトヘッダ０２]]

    static final int system_bt_sys_down_black_line = 15;     //[[ソフトヘッダ０２]]
    static final int system_bt_sys_exp_bar = 16;             //[[ソフトヘッダ０２]]
    static final int system_bt_sys_exp_bar_bk = 17;          //[[ソフトヘッダ０２]]

    static final int system_bt_sys_exp_frame = 18;           //[[ソフトヘッダ０２]]

    static final int system_bt_sys_fast_1 = 19;              //[[ソフトヘッダ０２]]
    static final int system_bt_sys_fast_2 = 20;              //[[ソフトヘッダ０２]]
    static final int system_bt_sys_fast_3 = 21;              //[[ソフトヘッダ０２]]
    static final int system_bt_sys_fast_ball = 22;           //[[ソフトヘッダ０２]]


    static final int system_bt_sys_fight_font_lose = 23;     //[[ソフトヘッダ０２]]
    static final int system_bt_sys_fight_font_start = 24;    //[[ソフトヘッダ０２]]
    static final int system_bt_sys_fight_font_win = 25;      //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_big_hp = 26;         //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_big_lv = 27;         //[[ソフトヘッダ０２]]



    static final int system_bt_sys_font_big_sp = 28;         //[[ソフトヘッダ０２]]
    /**
     * The font pairs run from 29 to 40 in OFF, ON order: item, skill, status, sword, wait, walk.
     */
    static final int system_bt_sys_font_item_OFF = 29;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_item_ON = 30;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_skill_OFF = 31;      //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_skill_ON = 32;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_status_OFF = 33;     //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_status_ON = 34;      //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_sword_OFF = 35;      //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_sword_ON = 36;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_wait_OFF = 37;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_wait_ON = 38;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_walk_OFF = 39;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_font_walk_ON = 40;        //[[ソフトヘッダ０２]]

    static final int system_bt_sys_hmp_gauge_bk = 41;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_hmp_line = 42;            //[[ソフトヘッダ０２]]
    static final int system_bt_sys_hmp_number = 43;          //[[ソフトヘッダ０２]]

    static final int system_bt_sys_hp_bar = 44;              //[[ソフトヘッダ０２]]

    static final int system_bt_sys_hp_font = 45;             //[[ソフトヘッダ０２]]
    static final int system_bt_sys_hp_gauge = 46;            //[[ソフトヘッダ０２]]




    /**
     * The icon pairs take 47 to 56 in the same item, skill, sword, wait, walk order as the font
     * pairs, but with no status pair.
     */
    static final int system_bt_sys_icon_item_OFF = 47;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_item_ON = 48;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_skill_OFF = 49;      //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_skill_ON = 50;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_sword_OFF = 51;      //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_sword_ON = 52;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_wait_OFF = 53;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_wait_ON = 54;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_walk_OFF = 55;       //[[ソフトヘッダ０２]]
    static final int system_bt_sys_icon_walk_ON = 56;        //[[ソフトヘッダ０２]]

    static final int system_bt_sys_lv_font = 57;             //[[ソフトヘッダ０２]]
    static final int system_bt_sys_lv_number = 58;           //[[ソフトヘッダ０２]]

    static final int system_bt_sys_menu_OFF = 59;            //[[ソフトヘッダ０２]]

    static final int system_bt_sys_menu_ON = 60;             //[[ソフトヘッダ０２]]

    static final int system_bt_sys_mp_bar = 61;              //[[ソフトヘッダ０２]]
    static final int system_bt_sys_mp_gauge = 62;            //[[ソフトヘッダ０２]]

    static final int system_bt_sys_name_blue = 63;           //[[ソフトヘッダ０２]]
    static final int system_bt_sys_name_red = 64;            //[[ソフトヘッダ０２]]

    static final int system_bt_sys_num_big_blue = 65;        //[[ソフトヘッダ０２]]
    static final int system_bt_sys_num_big_white = 66;       //[[ソフトヘッダ０２]]



    static final int system_bt_sys_right_OFF = 67;           //[[ソフトヘッダ０２]]

    static final int system_bt_sys_right_ON = 68;            //[[ソフトヘッダ０２]]

    static final int system_bt_sys_sp_font = 69;             //[[ソフトヘッダ０２]]

    /**
     * system_bt_sys_white_frame at 70 is the last battle image.
     */
    static final int system_bt_sys_white_frame = 70;         //[[ソフトヘッダ０２]]

    /**
     * The menu images start at 71, right after the last battle image.
     */
    static final int system_menu_frame_b = 71;               //[[ソフトヘッダ０２]]


    static final int system_menu_menu_frame_a = 72;          //[[ソフトヘッダ０２]]

    static final int system_menu_sys_achievement_bar = 73;   //[[ソフトヘッダ０２]]
    static final int system_menu_sys_achievement_bar_gauge = 74;//[[ソフトヘッダ０２]]

    static final int system_menu_sys_arrow_OFF = 75;         //[[ソフトヘッダ０２]]

    static final int system_menu_sys_arrow_ON = 76;          //[[ソフトヘッダ０２]]
    static final int system_menu_sys_botton_achievement_bk = 77;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_botton_achievement_OFF = 78;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_botton_achievement_ON = 79;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_button_law_OFF = 80;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_button_law_ON = 81;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_button_no_OFF = 82;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_button_no_ON = 83;      //[[ソフトヘッダ０２]]
    static final int system_menu_sys_button_yes_OFF = 84;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_button_yes_ON = 85;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_chara_hp = 86;          //[[ソフトヘッダ０２]]
    static final int system_menu_sys_chara_lv = 87;          //[[ソフトヘッダ０２]]
    static final int system_menu_sys_chara_number = 88;      //[[ソフトヘッダ０２]]
    static final int system_menu_sys_chara_sp = 89;          //[[ソフトヘッダ０２]]
    static final int system_menu_sys_chara_tiltline = 90;    //[[ソフトヘッダ０２]]

    static final int system_menu_sys_font_help_OFF = 91;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_help_ON = 92;      //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_load_OFF = 93;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_load_ON = 94;      //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_quest_OFF = 95;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_quest_ON = 96;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_save_OFF = 97;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_save_ON = 98;      //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_skill_learn_OFF = 99;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_skill_learn_ON = 100;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_skill_set_OFF = 101;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_skill_set_ON = 102;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_story_OFF = 103;   //[[ソフトヘッダ０２]]
    static final int system_menu_sys_font_story_ON = 104;    //[[ソフトヘッダ０２]]


    static final int system_menu_sys_item_font_item_OFF = 105;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_item_font_item_ON = 106;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_item_font_material_OFF = 107;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_item_font_material_ON = 108;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_item_font_valuables_OFF = 109;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_item_font_valuables_ON = 110;//[[ソフトヘッダ０２]]

    static final int system_menu_sys_menu_font_01_item_OFF = 111;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_item_ON = 112;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_option_OFF = 113;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_option_ON = 114;//[[ソフトヘッダ０２]]
    /**
     * retreat_OFF and retreat_ON take 115 and 116, like the neighbouring pairs.
     */
    static final int system_menu_sys_menu_font_01_retreat_OFF = 115;
    static final int system_menu_sys_menu_font_01_retreat_ON = 116;

    static final int system_menu_sys_menu_font_01_saveload_OFF = 117;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_saveload_ON = 118;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_skill_OFF = 119;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_skill_ON = 120;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_soubi_OFF = 121;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_soubi_ON = 122;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_story_OFF = 123;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_story_ON = 124;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_trophy_OFF = 125;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_trophy_ON = 126;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_win_lose_OFF = 127;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_01_win_lose_ON = 128;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_02_reset_OFF = 129;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_font_02_reset_ON = 130;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_rearrange_OFF = 131;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_rearrange_ON = 132;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_shop_OFF = 133;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_menu_shop_ON = 134;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_botton_OFF = 135;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_botton_ON = 136;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_font_off_OFF = 137;  //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_font_off_ON = 138;   //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_font_on_OFF = 139;   //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_font_on_ON = 140;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_scroll_bar = 141;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_op_scroll_block = 142;  //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_accessory_OFF = 143;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_accessory_ON = 144;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_booster_OFF = 145; //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_booster_ON = 146;  //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_item_OFF = 147;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_item_ON = 148;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_osusume_OFF = 149; //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_osusume_ON = 150;  //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_sheet_OFF = 151;   //[[ソフトヘッダ０２]]
    static final int system_menu_sys_shop_sheet_ON = 152;    //[[ソフトヘッダ０２]]
    static final int system_menu_sys_skill_OFF = 153;        //[[ソフトヘッダ０２]]
    static final int system_menu_sys_skill_ON = 154;         //[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_arrow_blue = 155; //[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_arrow_red = 156;  //[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_font_remove_OFF = 157;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_font_remove_ON = 158;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_font_wear_OFF = 159;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_font_wear_ON = 160;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_soubi_OFF = 161;       //[[ソフトヘッダ０２]]

    static final int system_menu_sys_soubi_ON = 162;        //[[ソフトヘッダ０２]]

    static final int system_menu_sys_star = 163;            //[[ソフトヘッダ０２]]
    static final int system_menu_sys_status_font_skill_change_OFF = 164;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_status_font_skill_change_ON = 165;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_status_font_soubi_change_OFF = 166;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_status_font_soubi_change_ON = 167;//[[ソフトヘッダ０２]]
    static final int system_menu_sys_status_line = 168;

    static final int system_menu_sys_uketoru_OFF = 169;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_uketoru_ON = 170;      //[[ソフトヘッダ０２]]


    /**
     * The twelve ui_title images take 171 to 182, the end of the menu run.
     */
    static final int system_menu_ui_title_item = 171;         //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_load = 172;         //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_menu = 173;         //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_option = 174;       //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_save = 175;         //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_save_load = 176;    //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_shop = 177;         //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_skill = 178;        //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_soubi = 179;        //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_status = 180;       //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_story = 181;        //[[ソフトヘッダ０２]]
    static final int system_menu_ui_title_trophy = 182;       //[[ソフトヘッダ０２]]

    /**
     * 183 sits between the menu run ending at 182 and the shop run starting at 184.
     */
    static final int system_scroll_arrow  = 183;              //[[ソフトヘッダ０２]]

    /**
     * In the shop run, armor_ON at 184 and shop_armor_OFF at 191 are not neighbours, unlike buy at
     * 185 and 186.
     */
    static final int system_shop_armor_ON = 184;              //[[ソフトヘッダ０２]]
    static final int system_shop_buy_OFF = 185;               //[[ソフトヘッダ０２]]
    static final int system_shop_buy_ON = 186;                //[[ソフトヘッダ０２]]

    static final int system_shop_number_plus = 187;           //[[ソフトヘッダ０２]]
    static final int system_shop_number_shop = 188;           //[[ソフトヘッダ０２]]

    static final int system_shop_sale_OFF = 189;              //[[ソフトヘッダ０２]]
    static final int system_shop_sale_ON = 190;               //[[ソフトヘッダ０２]]
    static final int system_shop_shop_armor_OFF = 191;        //[[ソフトヘッダ０２]]

    static final int system_shop_weapon_OFF = 192;            //[[ソフトヘッダ０２]]
    static final int system_shop_weapon_ON = 193;             //[[ソフトヘッダ０２]]
    /**
     * The status images from here take 194 to 219, closing the gap up to
     * system_sys_all_map_scroll_1 at 220.
     */
    static final int system_sta_sys_kirikae_OFF = 194;        //[[ソフトヘッダ０２]]
    static final int system_sta_sys_kirikae_ON = 195;         //[[ソフトヘッダ０２]]
    static final int system_sta_sys_num = 196;                //[[ソフトヘッダ０２]]
    static final int system_sta_sys_num_blue = 197;           //[[ソフトヘッダ０２]]
    static final int system_sta_sys_num_red = 198;            //[[ソフトヘッダ０２]]
    /**
     * status_font_nn sits at 198 + nn, so status_font_21 is 219.
     */
    static final int system_sta_sys_status_font_01 = 199;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_02 = 200;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_03 = 201;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_04 = 202;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_05 = 203;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_06 = 204;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_07 = 205;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_08 = 206;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_09 = 207;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_10 = 208;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_11 = 209;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_12 = 210;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_13 = 211;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_14 = 212;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_15 = 213;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_16 = 214;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_17 = 215;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_18 = 216;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_19 = 217;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_20 = 218;            //[[ソフトヘッダ０２]]
    static final int system_sta_sys_status_font_21 = 219;            //[[ソフトヘッダ０２]]


    /**
     * system2 is its own table indexed 0 to 13; its battle_ok pair at 5 and 6 is separate from
     * system_bt_sys_battle_ok at 7 and 8 in the system table.
     */
    static final int system2_bt_battle_block_active = 0;
    static final int system2_bt_battle_block_blue = 1;
    static final int system2_bt_battle_block_green = 2;
    static final int system2_bt_battle_block_red = 3;
    static final int system2_bt_bt_battla_active_arrow = 4;
    static final int system2_bt_sys_battle_ok_OFF = 5;
    static final int system2_bt_sys_battle_ok_ON = 6;
    static final int system2_menu_buy_sageru_ON = 7;
    static final int system2_menu_menu_buy_sageru_OFF = 8;
    static final int system2_menu_new = 9;
    static final int system2_menu_status_e = 10;
    static final int system2_menu_status_sage_arrow = 11;
    static final int system2_menu_sys_hmp_number_unknown = 12;
    static final int system2_menu_sys_num_big_white_unknown = 13;

    /**
     * 14 counts system2 indexes 0 to 13.
     */
    static final int system2_max_length = 14;



    /**
     * 21 counts titleimg indexes 0 to 20, which are declared on the lines after it.
     */
    static final int titleimg_max_length    = 21;

    static final int titleimg_title_bg = 0;                   //[[ソフトヘッダ０３]]
    static final int titleimg_title_botton_option = 1;        //[[ソフトヘッダ０３]]
    static final int titleimg_title_char = 2;                 //[[ソフトヘッダ０３]]

    static final int titleimg_title_contact = 3;                   //[[ソフトヘッダ０３]]
    static final int titleimg_title_contact_e = 4;                 //[[ソフトヘッダ０３]]
    static final int titleimg_title_credit = 5;               //[[ソフトヘッダ０３]]
    static final int titleimg_title_cursor = 6;               //[[ソフトヘッダ０３]]
    static final int titleimg_title_facebook = 7;             //[[ソフトヘッダ０３]]
    static final int titleimg_title_ground = 8;               //[[ソフトヘッダ０３]]

    static final int titleimg_title_logo = 9;                 //[[ソフトヘッダ０３]]
    static final int titleimg_title_menu_continue = 10;        //[[ソフトヘッダ０３]]
    static final int titleimg_title_menu_load = 11;            //[[ソフトヘッダ０３]]
    static final int titleimg_title_menu_new = 12;             //[[ソフトヘッダ０３]]
    static final int titleimg_title_menu_option = 13;          //[[ソフトヘッダ０３]]
    static final int titleimg_title_menu_start_on = 14;        //[[ソフトヘッダ０３]]
    static final int titleimg_title_softkey_base_off_01 = 15;  //[[ソフトヘッダ０３]]
    static final int titleimg_title_softkey_base_on_01 = 16;   //[[ソフトヘッダ０３]]
    static final int titleimg_title_soft_0 = 17;   //[[ソフトヘッダ０３]]
    static final int titleimg_title_soft_1 = 18;
    static final int titleimg_title_soft_2 = 19;
    static final int titleimg_title_touch_start = 20;         //[[ソフトヘッダ０３]]




    /**
     * 58 counts obxml indexes 0 to 57, declared after it; there is one obxml index per sprite
     * name, while objimg has two or more images for most sprites.
     */
    static final int obxml_max_length = 58;
    static final int obxml_obj_01_char_rekku = 0;
    static final int obxml_obj_02_char_miana  = 1;
    static final int obxml_obj_03_char_asuta                   = 2;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_04_char_tetora               = 3;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_05_char_merissa                 = 4;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_06_char_rogwalk               = 5;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_07_char_evy                    = 6;   //[[ソフトヘッダ０２]]
    static final int obxml_obj_08_char_rudy                  = 7;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_09_char_ostin                   = 8;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_10_char_namie                 = 9;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_11_char_estail                  = 10; //[[ソフトヘッダ０２]]
    static final int obxml_obj_12_char_miss                = 11;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_13_char_ken                    = 12;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_14_char_varius                   = 13; //[[ソフトヘッダ０２]]
    static final int obxml_obj_15_char_asuta                  = 14;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_16_char_slade                  = 15;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_17_char_barukas                = 16;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_18_char_regna                  = 17;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_19_char_sister                 = 18;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_20_char_sisai                  = 19;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_21_char_izumudo                = 20;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_22_char_anther_king            = 21;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_23_char_oruziru                = 22;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_24_char_child_a                = 23;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_25_char_girl                = 24;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_32_char_none                = 25;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_33_char_none                = 26;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_34_char_none                = 27;     //[[ソフトヘッダ０２]]
    /**
     * From the enemies on, obxml has one entry per enemy family, the first lettered variant only,
     * wolf_a at 28 and bat_a at 29, while objimg lists every variant; the xml entries stay
     * contiguous up to 57.
     */
    static final int obxml_obj_35_en_01_wolf_a             = 28;       //[[ソフトヘッダ０２]]

    static final int obxml_obj_39_en_02_bat_a              = 29;       //[[ソフトヘッダ０２]]
    static final int obxml_obj_42_en_03_slime_a              = 30 ;       //[[ソフトヘッダ０２]]
    static final int obxml_obj_46_en_04_ikkaku_a              = 31;      //[[ソフトヘッダ０２]]

    static final int obxml_obj_50_en_05_gang_sword_a   = 32;       //[[ソフトヘッダ０２]]
    static final int obxml_obj_55_en_06_gang_spear_a       = 33;   //[[ソフトヘッダ０２]]
    static final int obxml_obj_59_en_07_gang_bow_a         = 34;   //[[ソフトヘッダ０２]]
    static final int obxml_obj_62_en_08_gang_mag_a       = 35;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_65_en_09_gang_cleric_a     = 36;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_68_en_10_sol_sword_a   = 37;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_73_en_11_sol_spear_a       = 38;   //[[ソフトヘッダ０２]]
    static final int obxml_obj_78_en_12_sol_bow_a         = 39;   //[[ソフトヘッダ０２]]
    static final int obxml_obj_85_en_13_sol_mag_a     = 40;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_90_en_14_sol_cleric_a  = 41;      //[[ソフトヘッダ０２]]
    /**
     * goblin_a at 42 matches objimg goblin_a1 at 176, so the two tables are indexed differently
     * and cannot share one number.
     */
    static final int obxml_obj_95_en_15_goblin_a             = 42;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_99_en_16_auger_a                  = 43;  //[[ソフトヘッダ０２]]
    static final int obxml_obj_a102_en_17_satan_a             = 44;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_a105_en_18_daemon_a              = 45;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_a108_en_19_ghost_a             = 46;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_a113_en_20_bishop_a            = 47;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_a116_en_21_barukas_a            = 48;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_a117_en_22_slade_a            = 49;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_a118_en_23_astor_a             = 50;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_a119_en_24_knight_a             = 51;      //[[ソフトヘッダ０２]]

    static final int obxml_obj_a122_en_25_nageki_a             = 52;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_a125_en_26_dragon_a           = 53;   //[[ソフトヘッダ０２]]
    static final int obxml_obj_a127_en_27_cara_miss_a          = 54;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_a128_en_28_cara_kain_a          = 55;    //[[ソフトヘッダ０２]]
    static final int obxml_obj_a129_en_29_varius_a             = 56;    //[[ソフトヘッダ０２]]

    /**
     * obxml_obj_ikada at 57 is the last xml entry; the image with the same name is
     * objimg_obj_ikada at 246.
     */
    static final int obxml_obj_ikada             = 57;    //[[ソフトヘッダ０２]]


    /**
     * Continues objimg from astor_a1 at 222 further up; 223 to 251 follow here without a gap, up
     * to objimg_max_length (252).
     */
    static final int objimg_obj_a118_en_23_astor_a2    = 223;  //[[ＯＢＪ格納データ]]

    /**
     * The three knight variants take 224 to 229, two frames each.
     */
    static final int objimg_obj_a119_en_24_knight_a1             = 224   ;//[[ＯＢＪ格納データ]]
    static final int objimg_obj_a119_en_24_knight_a2                = 225; //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a120_en_24_knight_b1                 =   226;     //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a120_en_24_knight_b2                  =  227;       //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a121_en_24_knight_c1                 =  228 ;       //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a121_en_24_knight_c2                =   229;       //[[ＯＢＪ格納データ]]

    /**
     * The three nageki variants take 230 to 235.
     */
    static final int objimg_obj_a122_en_25_nageki_a1            =   230;      //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a122_en_25_nageki_a2               =  231;       //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a123_en_25_nageki_b1               =   232;      //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a123_en_25_nageki_b2               =   233;      //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a124_en_25_nageki_c1              =    234;         //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a124_en_25_nageki_c2                  =  235;       //[[ＯＢＪ格納データ]]

    /**
     * The two dragon variants take 236 to 239.
     */
    static final int objimg_obj_a125_en_26_dragon_a1              =    236;         //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a125_en_26_dragon_a2                  =  237    ;   //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a126_en_26_dragon_b1                     =    238   ;  //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a126_en_26_dragon_b2                   =    239   ;  //[[ＯＢＪ格納データ]]

    static final int objimg_obj_a127_en_27_cara_miss_a1                =    240   ;  //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a127_en_27_cara_miss_a2               =    241    ; //[[ＯＢＪ格納データ]]

    static final int objimg_obj_a128_en_28_cara_kain_a1            =    242       ;   //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a128_en_28_cara_kain_a2               =    243  ;    //[[ＯＢＪ格納データ]]

    static final int objimg_obj_a129_en_29_varius_a1             =      244;         //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a129_en_29_varius_a2                =     245  ;      //[[ＯＢＪ格納データ]]

    /**
     * objimg_obj_ikada at 246 is a single image, not a frame pair.
     */
    static final int objimg_obj_ikada                =     246 ;      //[[ＯＢＪ格納データ]]

    /**
     * The four shadow images take 247 to 250.
     */
    static final int objimg_shadow                =     247 ;      //[[ＯＢＪ格納データ]]


    static final int objimg_shadow_36                =     248 ;      //[[ＯＢＪ格納データ]]

    static final int objimg_shadow_48                =     249 ;      //[[ＯＢＪ格納データ]]

    static final int objimg_shadow_72                =     250 ;      //[[ＯＢＪ格納データ]]

    /**
     * 251 is the highest objimg index in the numbered run, so objimg_max_length (252) is exactly
     * one past it.
     */
    static final int objimg_z_obj_headstone  =      251    ;//[[ＯＢＪ格納データ]]
}
