/*
 * Defines the integer constants the battle code shares. They cover scene ids, slot indices into
 * the battle system work array and the per-unit data array, button and touch-result codes, and AI,
 * status, element and damage-option codes, along with the sizes of the small records these index.
 * Every member is implicitly public static final with a constant initialiser, so the compiler
 * copies each value into the classes that use it, and changing one means recompiling every class
 * that refers to it. The interface has no public modifier, so only code in this package can see
 * it. Several *_MAX and *_LENGTH values are one past the highest index of their group and must
 * move together with it.
 */
package syronor.hitpoint.tactica;

interface GBattleHeader {
    // Battle scene ids
    int SCENE_NONE = 0;
    int SCENE_TARGET = 1;
    int SCENE_AT_INIT = 2;
    int SCENE_AT = 3;
    int SCENE_AT_END = 4;
    int SCENE_INIT_MOVE = 5;
    int SCENE_MOVE = 6;
    int SCENE_VEC = 7;
    int SCENE_RUN_TURN = 8;
    int SCENE_NEW_START = 9;
    int SCENE_END = 10;
    int SCENE_AI_INIT = 11;
    int SCENE_AI = 12;
    int SCENE_START_INIT = 13;
    int SCENE_START_INIT2 = 14;
    int SCENE_BT_INIT = 15;
    int SCENE_RESULT = 16;
    int SCENE_SKILL = 17;
    int SCENE_ITEM = 18;
    int SCENE_EV = 19;
    int SCENE_ADD_REMOVE = 20;
    int SCENE_WIN = 21;
    int SCENE_LOSE = 22;
    int SCENE_GAMEOVER = 23;
    int SCENE_START_CAMERA = 24;
    int SCENE_MESSAGE_END = 25;
    /**
     * Scene ids cover 0 to 29 without a gap, but declaration order is not numeric order here:
     * SCENE_COUNTER_INIT (26) is declared after SCENE_COUNTER (27).
     */
    int SCENE_COUNTER = 27;
    int SCENE_COUNTER_INIT = 26;
    int SCENE_LOSE_SELECT = 28;
    int SCENE_MOVE_WARP = 29;

    // Indices into the battle system work array
    int SYS_DAMAGE_OPTION = 21;
    /**
     * The slots from 21 to 103 follow one another without gaps, and slots 0 to 20 are declared
     * further down, so together the named indices cover 0 to 103 exactly once.
     */
    int SYS_KEEP_VEC = 22;
    int SYS_TURN_STEP = 23;
    int SYS_TURN_ANIME_ID = 24;
    int SYS_TURN_MOVE_F = 25;
    int SYS_TURN_AT_F = 26;
    int SYS_PUT_SELECT = 27;
    int SYS_AI_F = 28;
    int SYS_AI_COUNT = 29;
    int SYS_AI_COUNT_MAX = 30;
    int SYS_TURN_WAIT = 31;
    int SYS_RUN_STOP_WAIT = 32;
    int SYS_SEARCH_UNIT_NUM1 = 33;
    int SYS_SEARCH_UNIT_NUM2 = 34;
    int SYS_SEARCH_UNIT_NUM3 = 35;
    int SYS_SEARCH_UNIT_NUM4 = 36;
    int SYS_SEARCH_UNIT_NUM5 = 37;
    int SYS_SEARCH_UNIT_NUM6 = 38;
    int SYS_SEARCH_UNIT_NUM7 = 39;
    int SYS_SEARCH_UNIT_NUM8 = 40;
    int SYS_SEARCH_NUM = 41;
    int SYS_COMMAND_F = 42;
    int SYS_MOVE_LORD_COUNT = 43;
    int SYS_UNIT_FRIEND_COUNT = 44;
    int SYS_UNIT_ENEMY_COUNT = 45;
    int SYS_UNIT_SABU_COUNT = 46;
    int SYS_MAP_FRIEND_COUNT = 47;
    int SYS_MAP_ENEMY_COUNT = 48;
    int SYS_MAP_SABU_COUNT = 49;
    int SYS_SEARCH_UNIT = 50;
    int SYS_AT_ONE_CHECK = 51;
    int SYS_START_CHAR_MIN = 52;
    int SYS_START_CHAR_MAX = 53;
    int SYS_START_CHAR_NUM = 54;
    int SYS_SLIDE_COUNT = 55;
    int SYS_CHAR_SELECT_MOVE = 56;
    int SYS_PLAY_UNIT_NUM = 57;
    int SYS_BT_START_VEC = 58;
    int SYS_BT_CAMERA_F = 59;
    int SYS_BT_NEXT_SCENE = 60;
    int SYS_BT_UI_DRAW_F = 61;
    int SYS_BT_INIT_CAMERA_SLIDE = 62;
    int SYS_BT_RESTART_F = 63;
    int SYS_SCENE_ID_KEEP = 64;
    int SYS_SCENE_COUNT = 65;
    int SYS_AT_AREA_TYPE = 66;
    int SYS_AT_PENETRATION = 67;
    int SYA_AT_AREA_COUNT = 68;
    int SYS_MAP_OBJ_COUNT = 69;
    int SYS_PASSIVE_EXP2_UP_F = 70;
    int SYS_PASSIVE_EXP2_ADD = 71;
    int SYS_PASSIVE_GOLD3_UP_F = 72;
    int SYS_PASSIVE_GOLD3_ADD = 73;
    int SYS_USE_SP = 74;
    int SYS_AT_CHECK = 75;
    int SYS_MESSAGE_NEXT = 76;
    int SYS_CONDITION_PALSY_F = 77;
    int SYS_ITEM_USE_ID = 78;
    int SYS_WITHDRAWAL_F = 79;
    int SYS_COUNTER_TARGET = 80;
    int SYS_COUNTER_PERCENT = 81;
    int SYS_STEAL_ITEM = 82;
    int SYS_UNIT_RUN_PLUS = 83;
    int SYS_WAIT_HALF_TIME = 84;
    int SYS_BT_BUTTON_CURSOR = 85;
    int SYS_BT_NORMAL_AT_F = 86;
    int SYS_BT_SP_ZERO_LIST = 87;
    int SYS_BUTTON_ENTRY_NUM = 88;
    int SYS_DAMAGE_CONDITION_F = 89;
    int SYS_DAMAGE_OPTION2 = 90;
    int SYS_TURN_START = 91;
    int SYS_KNOCK_BACK_X = 92;
    int SYS_KNOCK_BACK_Y = 93;
    int SYS_AT_TYPE = 94;
    int SYS_TURN_RUN_NONE = 95;
    int SYS_TURN_BT_CURSOR = 96;
    int SYS_AT_SKILL = 97;
    int SYS_AT_AREA_CHECK = 98;
    int SYS_AT_AREA_SINGLE = 99;
    int SYS_BT_EV_F = 100;
    int SYS_BT_EQUIP_TUIGKI_F = 101;
    int SYS_BT_TAR_COUNTER_X = 102;
    int SYS_BT_TAR_COUNTER_Y = 103;
    /**
     * SYS_DATA_MAX is one more than the last slot, SYS_BT_TAR_COUNTER_Y (103), so an array of this
     * length holds every SYS_ index; a new slot would take 104 and push this to 105.
     */
    int SYS_DATA_MAX = 104;

    /**
     * These low slots index the same work array as the block above, and the two ranges must stay
     * disjoint, otherwise two names would alias one slot.
     */
    int SYS_EX_DATA = 0;
    int SYS_SCENE_INIT_BUF = 1;
    int SYS_WAIT_ID = 2;
    int SYS_SCENE_ID = 3;
    int SYS_SCENE_ID_CHECK = 4;
    int SYS_SCENE_ID_NEXT = 5;
    int SYS_VEC_F = 6;
    int SYS_VEC_X = 7;
    int SYS_VEC_Y = 8;
    int SYS_END_F = 9;
    int SYS_COUNT_EDGE_COUNT = 10;
    int SYS_TOUCH_X = 11;
    int SYS_TOUCH_Y = 12;
    int SYS_ONE_HIT_X = 13;
    int SYS_ONE_HIT_Y = 14;
    int SYS_MASS_HIT_F = 15;
    int SYS_MASS_HIT_H = 16;
    int SYS_MASS_HIT_RIGHT = 17;
    int SYS_MASS_HIT_RIGHT_H = 18;
    int SYS_MASS_HIT_DOWN = 19;
    int SYS_MASS_HIT_DOWN_H = 20;


    /**
     * SEARCH_DATA_MAX (2) is a separate count from SEARCH_BUF_MAX further down; only its index 0,
     * SEARCH_BUF_MOVE, is named here.
     */
    int SEARCH_BUF_MOVE = 0;
    int SEARCH_DATA_MAX = 2;

    // Battle UI buttons
    int BUTTON_NONE = 0;
    /**
     * Button ids run from 0 to 11, and the zero id is BUTTON_NONE.
     */
    int BUTTON_SALLY = 1;
    int BUTTON_STATUS = 2;
    int BUTTON_MENU = 3;
    int BUTTON_RELEASE = 4;
    int BUTTON_ID2 = 5;
    int BUTTON_ID3 = 6;
    int BUTTON_ID4 = 7;
    int BUTTON_ID5 = 8;
    int BUTTON_ID6 = 9;
    int BUTTON_ID7 = 10;
    int BUTTON_ID8 = 11;

    // Touch input results
    int PUSH_NONE = 0;
    /**
     * Touch results run from 0 to 20; PUSH_DATA_MAX, declared lower down, is 21, one more than
     * PUSH_RESULT_ITEM_OK.
     */
    int PUSH_NONE_AT = 1;
    int PUSH_AT_TARGET = 2;
    int PUSH_SALLY = 3;
    int PUSH_STATUS = 4;
    int PUSH_NONE_MOVE = 5;
    int PUSH_INIT_MOVE = 6;
    int PUSH_MOVE_STOP = 7;
    int PUSH_VAC = 8;
    int PUSH_BACK = 9;
    int PUSH_DEBUG = 10;
    int PUSH_STAND = 11;
    int PUSH_MENU = 12;
    int PUSH_SKILL = 13;
    int PUSH_ITEM = 14;
    int PUSH_SKILL_OK = 15;
    int PUSH_ITEM_OK = 16;
    int PUSH_GAME_SPPED = 17;
    int PUSH_GAME_CURSOR = 18;
    int PUSH_GAME_RETREAT = 19;
    int PUSH_RESULT_ITEM_OK = 20;

    // Battle phases
    int BPHASE_INIT = 0;
    /**
     * Phases are the contiguous ids 0 to 7, a numbering separate from the SCENE_ ids, which reuse
     * the same small numbers.
     */
    int BPHASE_ENCOUNT_DISP = 1;
    int BPHASE_SUMMON = 2;
    int BPHASE_MAIN = 3;
    int BPHASE_WIN = 4;
    int BPHASE_LOSE = 5;
    int BPHASE_ESCAPE = 6;
    int BPHASE_CHANGE_PARTY = 7;


    int SHADOW_IMG = 80;


    /**
     * SEARCH_BUF_MAX (11) is one past the highest named search index, SEARCH_YOBI_10.
     */
    int SEARCH_BUF_MAX = 11;
    /**
     * SEARCH_SYS_AT_AREA_NUM and SEARCH_CHECK are both 0, so they name the same slot.
     */
    int SEARCH_SYS_AT_AREA_NUM = 0;
    int SEARCH_CHECK = 0;
    int SEARCH_COST = 1;
    int SEARCH_ALL_MOVE = 7;
    int SEARCH_ALL_MASS = 8;
    int SEARCH_CHECK_ID = 9;
    int SEARCH_YOBI_10 = 10;

    // AI target priorities
    int TACPOINT_TODOME = 0;
    /**
     * There are eight priorities, 0 to 7, and TACPOINT_LENGTH below equals that count, so an array
     * of that length has one entry per priority.
     */
    int TACPOINT_ATTACK = 1;
    int TACPOINT_RUSH = 2;
    int TACPOINT_CURE = 3;
    int TACPOINT_HINSHI = 4;
    int TACPOINT_BUFF = 5;
    int TACPOINT_DEBUFF = 6;
    int TACPOINT_RANDOM = 7;

    int TACPOINT_LENGTH = 8;

    // AI tactics
    int TACTICS_NORMAL = 0;
    /**
     * TACTICS_MAX (7) is the count of the tactics ids 0 to 6.
     */
    int TACTICS_ATTACK = 1;
    int TACTICS_CURE = 2;
    int TACTICS_INTELIGENCE = 3;
    int TACTICS_WAIT = 4;
    int TACTICS_ZAKO = 5;
    int TACTICS_BOSS = 6;
    int TACTICS_MAX = 7;


    /**
     * Each RG_ id is exactly five above its matching GRACE_AT_ id (FIRE 0 and 5, ICE 1 and 6, BUTU
     * 4 and 9). The UP_ ids and REGENE follow, and GRACE_MAX (15) is one past GRACE_REGENE.
     */
    int GRACE_RG_FIRE = 5;
    int GRACE_RG_ICE = 6;
    int GRACE_RG_WIND = 7;
    int GRACE_RG_EARTH = 8;
    int GRACE_RG_BUTU = 9;
    int GRACE_UP_TOUGH = 10;
    int GRACE_UP_SPEED = 11;
    int GRACE_UP_DEFENSE = 12;
    int GRACE_UP_SP = 13;
    int GRACE_REGENE = 14;
    int GRACE_MAX = 15;

    int GRACE_AT_FIRE = 0;
    int GRACE_AT_ICE = 1;
    int GRACE_AT_WIND = 2;
    int GRACE_AT_EARTH = 3;
    int GRACE_AT_BUTU = 4;

    /**
     * AT_DATA_MAX (2) counts the two fields AT_EFF_ID (0) and AT_SKILL_ID (1).
     */
    int AT_DATA_MAX = 2;
    int AT_EFF_ID = 0;
    int AT_SKILL_ID = 1;

    // Battle status ids
    int B_STATUS_NONE = 0;
    /**
     * The B_STATUS_ ids and the G_ ids below share one number range, ending at BG_STATUS_MAX (54).
     * Across both groups every value from 0 to 53 is taken exactly once, so a new status id has to
     * come after 53.
     */
    int B_STATUS_POISON = 1;
    int B_STATUS_DARKNESS = 2;
    int B_STATUS_PALSY = 3;
    int B_STATUS_STOP = 4;
    int B_STATUS_DOWN = 5;
    int B_STATUS_DEAT = 6;
    /**
     * B_STATUS_MAGIC_UP (23) and B_STATUS_AT_DOWN (31) are the full forms whose _S partners,
     * G_STATUS_MAGIC_UP_S (22) and G_STATUS_AT_DOWN_S (30), are declared below.
     */
    int B_STATUS_MAGIC_UP = 23;
    int B_STATUS_AT_DOWN = 31;

    /**
     * Element ids take 12 to 16 but are not declared in numeric order: GRAND is 14 and TEN is 15.
     */
    int G_ELEMENT_ALL = 16;
    int G_ELEMENT_FIRE = 12;
    int G_ELEMENT_ICE = 13;
    int G_ELEMENT_TEN = 15;
    int G_ELEMENT_GRAND = 14;

    int G_GUARD_HALF = 7;
    int G_GUARD_BIG = 9;
    int G_BGUARD_HALF = 8;
    int G_BGUARD_BIG = 10;
    int G_RIJANE = 11;
    /**
     * Each _S form is exactly one below its full form, for example GUARD_UP 20 and GUARD_UP_S 19,
     * or AT_UP 18 and AT_UP_S 17; the same offset holds for every up or down pair below that has
     * an _S form.
     */
    int G_STATUS_GUARD_UP = 20;
    int G_STATUS_GUARD_UP_S = 19;
    int G_STATUS_AT_UP = 18;
    int G_STATUS_AT_UP_S = 17;

    int G_STATUS_MAGIC_UP_S = 22;
    int G_STATUS_MGUARD_UP = 25;
    int G_STATUS_MGUARD_UP_S = 24;
    int G_STATUS_CRITICAL_UP = 27;
    int G_STATUS_CRITICAL_UP_S = 26;
    int G_STATUS_AVOID_UP = 29;
    int G_STATUS_AVOID_UP_S = 28;

    /**
     * The two speed changes, 21 and 34, have no _S form in this list.
     */
    int G_STATUS_SPEED_UP = 21;
    int G_STATUS_SPEED_DOWN = 34;

    int G_STATUS_GUARD_DOWN = 33;
    int G_STATUS_GUARD_DOWN_S = 32;

    int G_STATUS_MAGIC_DOWN = 36;
    int G_STATUS_MAGIC_DOWN_S = 35;

    int G_STATUS_MGUARD_DOWN = 38;
    int G_STATUS_MGUARD_DOWN_S = 37;


    int G_STATUS_CRITICAL_DOWN = 40;
    int G_STATUS_CRITICAL_DOWN_S = 39;

    int G_STATUS_AVOID_DOWN = 42;
    int G_STATUS_AVOID_DOWN_S = 41;
    int G_STATUS_AT_DOWN_S = 30;

    int G_STATUS_RESET = 43;
    int G_STATUS_STEAL = 44;
    int G_STATUS_KNOCKBACK = 45;
    int G_STATUS_ELEMENT_DOWN = 46;
    int G_STATUS_PROVOCATION = 47;
    int G_STATUS_AROUSAL = 48;
    int G_STATUS_IMPREGNABLE = 49;
    int G_STATUS_QUICK = 50;
    int G_STATUS_SPRINT = 51;
    int G_STATUS_NONE1 = 52;
    int G_STATUS_BERSERKER = 53;
    /**
     * BG_STATUS_MAX is one past G_STATUS_BERSERKER (53), the highest status id.
     */
    int BG_STATUS_MAX = 54;

    // Unit animation ids, four directions each
    int UNIT_ACTION_STAD_VEC1 = 0;
    /**
     * Animation id = 4 * group + (direction - 1), with the groups STAD 0, WALK 1, AT 2, SKILL 3,
     * DAMAGE 4, FALL 5 and DOWN 6. For example, DAMAGE_VEC3 = 4 * 4 + 2 = 18, and UNIT_ACTION_ICON
     * (28) comes right after the seventh group.
     */
    int UNIT_ACTION_STAD_VEC2 = 1;
    int UNIT_ACTION_STAD_VEC3 = 2;
    int UNIT_ACTION_STAD_VEC4 = 3;
    int UNIT_ACTION_WALK_VEC1 = 4;
    int UNIT_ACTION_WALK_VEC2 = 5;
    int UNIT_ACTION_WALK_VEC3 = 6;
    int UNIT_ACTION_WALK_VEC4 = 7;
    int UNIT_ACTION_AT_VEC1 = 8;
    int UNIT_ACTION_AT_VEC2 = 9;
    int UNIT_ACTION_AT_VEC3 = 10;
    int UNIT_ACTION_AT_VEC4 = 11;
    int UNIT_ACTION_SKILL_VEC1 = 12;
    int UNIT_ACTION_SKILL_VEC2 = 13;
    int UNIT_ACTION_SKILL_VEC3 = 14;
    int UNIT_ACTION_SKILL_VEC4 = 15;
    int UNIT_ACTION_DAMAGE_VEC1 = 16;
    int UNIT_ACTION_DAMAGE_VEC2 = 17;
    int UNIT_ACTION_DAMAGE_VEC3 = 18;
    int UNIT_ACTION_DAMAGE_VEC4 = 19;
    int UNIT_ACTION_FALL_VEC1 = 20;
    int UNIT_ACTION_FALL_VEC2 = 21;
    int UNIT_ACTION_FALL_VEC3 = 22;
    int UNIT_ACTION_FALL_VEC4 = 23;
    int UNIT_ACTION_DOWN_VEC1 = 24;
    int UNIT_ACTION_DOWN_VEC2 = 25;
    int UNIT_ACTION_DOWN_VEC3 = 26;
    int UNIT_ACTION_DOWN_VEC4 = 27;
    int UNIT_ACTION_ICON = 28;

    int UNIT_CHECK_MOVE_NUM = 80;


    int COLLECTION_CHECK = 0;
    int COLLECTION_SET = 1;
    int COLLECTION_CLEAR = 2;
    int COLLECTION_STATSU_REST = 3;
    int COLLECTION_PROTECTION_REST = 4;
    int COLLECTION_CLEAR_ALL = 5;
    int COLLECTION_STATSU_ALL = 6;
    int COLLECTION_PROTECTION_CLEAR = 7;

    int PUSH_DATA_MAX = 21;

    // Damage options
    int DAMEGE_OPTION_MISS = 1;
    /**
     * Damage option codes are sparse (1 and 2, 10 to 14, 20 to 23), so they do not form a
     * contiguous range, and an array indexed by them would need length 24.
     */
    int DAMEGE_OPTION_CRITICAL = 2;
    int DAMEGE_OPTION_HP = 10;
    int DAMEGE_OPTION_SP = 11;
    int DAMEGE_OPTION_HPSP = 12;
    int DAMEGE_OPTION_REVIVAL = 13;
    int DAMEGE_OPTION_CONDITION = 14;


    int DAMEGE_OPTION_POWER_DOUBLE = 20;
    int DAMEGE_OPTION_DEF_30_DOWN = 21;
    int DAMEGE_OPTION_DEF_0 = 22;

    int DAMEGE_GEKIHA_KOUDOU = 23;

    // Damage number display
    int NUMBERS_MAX = 64;
    /**
     * NUMS_ST_MAX (6) counts the fields 0 to 5 of one displayed-number record; NUMBERS_MAX (64) is
     * a separate count and does not follow from them.
     */
    int NUMS_TIMER = 0;
    int NUMS_NUMBER = 1;
    int NUMS_X = 2;
    int NUMS_Y = 3;
    int NUMS_KETA = 4;
    int NUMS_COLOR = 5;
    int NUMS_ST_MAX = 6;

    // Result screen steps
    int RESULT_INIT = 0;
    /**
     * Result steps are spaced apart, not consecutive, and they increase in declaration order from
     * 0 to 350.
     */
    int RESULT_EXP = 14;
    int RESULT_LVUP = 100;
    int RESULT_EXP_END = 150;
    int RESULT_ITEM = 200;
    int RESULT_ITEM_MONEY = 250;
    int RESULT_EX_POINT = 300;
    int RESULT_END = 350;

    int WAIT_ADD_NONE = 0;
    int WAIT_ADD_AT = 1;
    int WAIT_ADD_SKILL = 2;
    int WAIT_ADD_MOVE = 3;
    int WAIT_ADD_ITEM = 4;

    /**
     * AI_PAT_DATA_MAX is 5, while the named pattern fields end at AI_PAT_MOVE (3); AI_PAT_MAX (25)
     * is a separate count.
     */
    int AI_PAT_MOVE_CHECK = 0;
    int AI_PAT_TAR = 1;
    int AI_PAT_RUN = 2;
    int AI_PAT_MOVE = 3;
    int AI_PAT_MAX = 25;
    int AI_PAT_DATA_MAX = 5;

    /**
     * AI_MOVE_DATA_MAX (8) is one past AI_MOVE_CHECK (7), covering fields 0 to 7, and each X index
     * comes directly before its Y index.
     */
    int AI_MOVE_X = 0;
    int AI_MOVE_Y = 1;
    int AI_AT_TAR_X = 2;
    int AI_AT_TAR_Y = 3;
    int AI_MOVE_KEEP_X = 4;
    int AI_MOVE_KEEP_Y = 5;
    int AI_AT_AREA = 6;
    int AI_MOVE_CHECK = 7;
    int AI_MOVE_DATA_MAX = 8;


    /**
     * SKIIL_ACTIVE_MAX (4) counts the fields 0 to 3 named just above it.
     */
    int SKIIL_ACTIVE_SKILL_ID = 0;
    int SKIIL_ACTIVE_LV = 1;
    int SKIIL_ACTIVE_LV_TYPE = 2;
    int SKIIL_ACTIVE_ADD_NUM = 3;
    int SKIIL_ACTIVE_MAX = 4;


    int BT_UNIT_TEAM = 1;


    int BT_UNIT_F_KUISIBARI = 0;
    int BT_UNIT_F_MAX = 3;

    /**
     * UNIT_BUF_MAX (2) is one past UNIT_BUF_SABU.
     */
    int UNIT_BUF_MAIN = 0;
    int UNIT_BUF_SABU = 1;
    int UNIT_BUF_MAX = 2;

    // Unit rectangle data
    int BT_UNIT_RECT_ID = 0;
    /**
     * BT_UNIT_RECT_DATA_MAX (5) counts the rectangle fields 0 to 4.
     */
    int BT_UNIT_RECT_X = 1;
    int BT_UNIT_RECT_Y = 2;
    int BT_UNIT_RECT_MASS_X = 3;
    int BT_UNIT_RECT_MASS_Y = 4;
    int BT_UNIT_RECT_DATA_MAX = 5;

    // Indices into the battle unit data array
    int BT_UNIT_ID = 0;
    /**
     * Unit data indices are spread over several blocks in no numeric order, and every one lies in
     * 0 to 127, below BT_UNIT_DATA_MAX. BT_UNIT_NONE2 and BT_UNIT_IMAGE_ID both hold 2.
     */
    int BT_UNIT_NONE1 = 1;
    int BT_UNIT_NONE2 = 2;
    int BT_UNIT_ACTION_ID = 5;

    int BT_UNIT_ANIME_TIMER = 6;
    int BT_UNIT_MOVE = 7;

    int BT_UNIT_VECTOR = 9;
    int BT_UNIT_DEATH = 40;
    int BT_UNIT_AI = 39;
    int BT_UNIT_WEAPON_TYPE = 38;
    int BT_UNIT_AI_ON = 107;
    int BT_UNIT_POWER = 110;
    int BT_UNIT_VIT = 111;
    int BT_UNIT_MAG = 112;

    int BT_UNIT_MENTAL = 113;

    int BT_UNIT_CRITICAL = 24;
    int BT_UNIT_LAC = 25;
    int BT_UNIT_SKILLFUL = 26;

    int BT_UNIT_TURN_WAIT = 19;
    int BT_UNIT_TURN_COUNT = 20;
    int BT_UNIT_RECT_HIT_TYPE = 21;
    int BT_UNIT_ADD_X = 22;
    int BT_UNIT_ADD_Y = 23;
    int BT_UNIT_ADD_CRITICAL = 115;
    int BT_UNIT_ADD_HIT = 116;
    int BT_UNIT_ADD_AVO = 117;

    int BT_UNIT_EV1 = 61;
    int BT_UNIT_EV2 = 64;


    int BT_UNIT_MDEF = 17;
    int BT_UNIT_MATK = 16;
    int BT_UNIT_ATK = 14;

    int BT_UNIT_DEF = 15;


    int BT_UNIT_AVO = 27;


    /**
     * LAND_DATA_MAX (5) counts the land fields 0 to 4; LAND_NUM_MAX (20) is a separate count.
     */
    int LAND_GO_COST = 0;
    int LAND_DEF = 1;
    int LAND_MDEF = 2;
    int LAND_EVA = 3;
    int LAND_HIT = 4;

    int LAND_DATA_MAX = 5;

    int LAND_NUM_MAX = 20;

    int UNIT_DEFAULT_MOVE_NUM = 5;

    int BT_UNIT_XML_ID = 4;
    int BT_UNIT_IMAGE_ID = 2;
    int BT_UNIT_IMAGE_ID2 = 3;


    int BT_UNIT_HEIGHT_MOVE = 8;


    /**
     * Each current value sits directly before its maximum: HP 10 then HP_MAX 11, MP 12 then MP_MAX
     * 13.
     */
    int BT_UNIT_HP = 10;
    int BT_UNIT_HP_MAX = 11;
    int BT_UNIT_MP = 12;
    int BT_UNIT_MP_MAX = 13;


    int BT_UNIT_AGI = 18;


    int BT_UNIT_ACT = 41;
    /**
     * The nine skill slots take 42 to 50 as one run, so slot n is BT_SET_SKILL1 + n - 1; for
     * example, slot 9 is 42 + 8 = 50.
     */
    int BT_SET_SKILL1 = 42;
    int BT_SET_SKILL2 = 43;
    int BT_SET_SKILL3 = 44;
    int BT_SET_SKILL4 = 45;
    int BT_SET_SKILL5 = 46;
    int BT_SET_SKILL6 = 47;
    int BT_SET_SKILL7 = 48;
    int BT_SET_SKILL8 = 49;
    int BT_SET_SKILL9 = 50;
    int BT_USE_SKILL = 51;
    /**
     * The six condition slots form the contiguous run 52 to 57, so condition n is BT_CONDITION1 +
     * n - 1.
     */
    int BT_CONDITION1 = 52;
    int BT_CONDITION2 = 53;
    int BT_CONDITION3 = 54;
    int BT_CONDITION4 = 55;
    int BT_CONDITION5 = 56;
    int BT_CONDITION6 = 57;

    int BT_UNIT_LV = 58;
    int BT_UNIT_CHECK_ID1 = 59;
    int BT_UNIT_NUM1 = 60;
    int BT_UNIT_CHECK_ID2 = 62;
    int BT_UNIT_NUM2 = 63;
    int BT_UNIT_VIEW = 65;
    int BT_UNIT_HIDE = 66;
    int BT_UNIT_CONDITION_POISON = 33;
    int BT_UNIT_CONDITION_SHADOW = 34;

    int BT_UNIT_CONDITION_PALSY = 35;
    int BT_UNIT_CONDITION_SWOON = 36;
    int BT_UNIT_CONDITION_MOVE = 37;
    int BT_UNIT_ELEMENT_FIRE = 28;
    int BT_UNIT_ELEMENT_ICE = 29;
    int BT_UNIT_ELEMENT_HEAVEN = 30;
    int BT_UNIT_ELEMENT_GROUND = 31;
    int BT_UNIT_ELEMENT_DARK = 32;

    int BT_UNIT_BOW_DEF = 69;
    int BT_UNIT_LANCE_DEF = 68;
    int BT_UNIT_SWORD_DEF = 67;

    int BT_UNIT_EXP = 70;

    int BT_SKILL_POINT = 71;
    /**
     * Each item entry pairs an id with the percent in the next slot (72/73, 74/75, 76/77, 78/79),
     * so the id of entry n is at 72 + 2 * (n - 1); for example, entry 4 is 72 + 6 = 78.
     */
    int BT_ITEM1_ID = 72;
    int BT_ITEM1_PERCENT = 73;
    int BT_ITEM2_ID = 74;
    int BT_ITEM2_PERCENT = 75;

    int BT_ITEM3_ID = 76;
    int BT_ITEM3_PERCENT = 77;
    int BT_ITEM4_ID = 78;
    int BT_ITEM4_PERCENT = 79;

    int BT_MASS_X = 81;
    int BT_MASS_Y = 82;
    int BT_CONTROL_TYPE = 83;

    int BT_DEAD_F = 84;
    int BT_DEAD_ACTION = 85;
    int BT_DEAD_NUM = 86;
    int BT_DEAD_FRAME = 87;

    int BT_UNIT_MENU_FACE = 88;
    int BT_UNIT_DAMAGE_FRAME = 89;
    int BT_UNIT_ANIME_STOP = 90;
    int BT_UNIT_ANGLE_FIX = 91;
    int BT_UNIT_MOVE_SPPED_FRAME = 92;


    int BT_UNIT_DRAW_TYPE = 93;
    int BT_UNIT_ANIME_TIMER_SABU = 97;


    int BT_UNIT_ITEM_TYPE = 94;
    int BT_UNIT_ITEM_ID = 95;

    int BT_UNIT_RUN_COUNT = 96;

    int BT_UNIT_CHAR_EV_ID = 98;
    int BT_UNIT_CHAR_EV_NUM = 99;
    int BT_UNIT_SIZE = 100;
    int BT_UNIT_UP_HIDE = 101;

    int BT_UNIT_AT_AREA_MAX = 102;

    int BT_UNIT_MOVE_FLG = 103;
    int BT_UNIT_MONEY = 104;
    int BT_UNIT_MAP_OBJECT = 105;
    int BT_UNIT_HEIGHT_MOVE_ADD = 106;
    int BT_UNIT_SKILL_STEAL = 108;
    int BT_UNIT_RUN_STOP = 109;
    int BT_UNIT_HEIGHT = 118;


    int BT_UNIT_LAND_ID = 114;


    /**
     * BT_UNIT_DATA_MAX (128) is one past BT_UNIT_YOBI5 (127), the highest unit index.
     */
    int BT_UNIT_DATA_MAX = 128;


    /**
     * The element attack fields run upward from FIRE 119 through ICE 120 and TEN 121 to GRUND 122,
     * but they are declared in reverse order.
     */
    int BT_UNIT_ITEM_REACH_3 = 124;
    int BT_UNIT_SKILL_REACH_1 = 123;
    int BT_UNIT_ELEMENT_AT_GRUND = 122;
    int BT_UNIT_ELEMENT_AT_TEN = 121;
    int BT_UNIT_ELEMENT_AT_ICE = 120;
    int BT_UNIT_ELEMENT_AT_FIRE = 119;


    int BT_UNIT_ENEMY_PASSIVE = 126;
    int BT_UNIT_RESTART_F = 125;


    int BT_UNIT_YOBI5 = 127;
}
