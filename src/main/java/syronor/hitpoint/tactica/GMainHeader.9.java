package syronor.hitpoint.tactica;

/**
 * Shared index constants, inherited by implementing classes. Each group numbers slots in one array
 * or table, so a value is only meaningful in its own group. Values in different groups may be
 * equal without conflict.
 */
interface GMainHeader {

    /**
     * Field offsets 0 to 6 within one record of the tak group. Seven consecutive slots, so a
     * record holds at least seven ints. A new field must take the next free offset, and any code
     * that sizes or walks these records must grow with it.
     */
    static final int tak_fl    = 0;      //[[ヘッダ１５８]]
    static final int tak_map_no    = 1;  //[[ヘッダ１５８]]
    static final int tak_x    = 2;       //[[ヘッダ１５８]]
    static final int tak_y    = 3;       //[[ヘッダ１５８]]
    static final int tak_img    = 4;     //[[ヘッダ１５８]]
    static final int tak_type    = 5;    //[[ヘッダ１５８]]
    static final int tak_dat    = 6;     //[[ヘッダ１５８]]

    /**
     * Size of the sysimgs table. It must stay one more than the highest sysimgs_ index (12 below).
     * Adding an entry without raising it would push that index past the end of any array sized
     * from it.
     */
    static final int sysimages_length = 13;

    /**
     * Slot numbers 0 to 12 are contiguous with no gaps. Keep them dense, because sysimages_length
     * counts slots rather than listing them.
     */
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
     * Declared out of numeric order, yet together they cover every slot from 0 to 5 exactly once.
     * Check for duplicates by value, not by position, when adding an entry.
     */
    static final int sysaniimg_wait_arrow    = 5;     //[[ソフトヘッダ０１]]
    static final int sysaniimg_head_arrow    = 0;     //[[ソフトヘッダ０１]]
    static final int sysaniimg_status_srrow = 2;      //[[ソフトヘッダ０１]]
    static final int sysaniimg_touch_pointer    = 4;  //[[ソフトヘッダ０１]]
    static final int sysaniimg_level_up    = 1;       //[[ソフトヘッダ０１]]
    static final int sysaniimg_title_light_anime = 3; //[[ソフトヘッダ０１]]

    /**
     * One past the highest sysaniimg_ index (wait_arrow = 5), so an array of this size has a slot
     * for each animation image.
     */
    static final int sysaniimg_max_length = 6;

    /**
     * Same numbering as the sysaniimg_ group for the six shared names. That lets one index select
     * both an image and its matching xml entry. Renumbering one group without the other would
     * split the pair.
     */
    static final int sysanixml_wait_arrow    = 5;     //[[ソフトヘッダ０１]]
    static final int sysanixml_head_arrow    = 0;     //[[ソフトヘッダ０１]]
    static final int sysanixml_status_srrow = 2;      //[[ソフトヘッダ０１]]
    static final int sysanixml_touch_pointer    = 4;  //[[ソフトヘッダ０１]]
    static final int sysanixml_level_up    = 1;       //[[ソフトヘッダ０１]]
    static final int sysanixml_title_light_anime = 3; //[[ソフトヘッダ０１]]
    /**
     * This slot exists only on the xml side. Its 6 is past sysaniimg_max_length (6), so it must
     * never index the sysaniimg array.
     */
    static final int sysanixml_z_title_char = 6;      //[[ソフトヘッダ０１]]

    /**
     * One past z_title_char (6). It is one larger than sysaniimg_max_length because of that
     * xml-only slot.
     */
    static final int sysanixml_max_length = 7;

    /**
     * Fifteen numbered key images (0 to 14), then the off and on base images at 15 and 16. The
     * base slots sit after the numbered ones, so adding a key image means moving them as well.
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
     * Matches the 17 slots from 0 to 16.
     */
    static final int softimg_max_length = 17;



    /**
     * This block takes the top of the system range, 220 to 253. The system_bt_, system_menu_,
     * system_shop_ and system_sta_ groups below fill 0 to 219. The whole system table therefore
     * runs from 0 to 253 with no gaps. Any new entry must keep that range dense, and
     * system_max_length must be raised to match.
     */
    static final int system_sys_all_map_scroll_1 = 220;  //[[ソフトヘッダ０２]]
    static final int system_sys_big_window1 = 221;       //[[ソフトヘッダ０２]]
    static final int system_sys_big_window2 = 222;       //[[ソフトヘッダ０２]]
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
     * The three touch effect images are the last system slots, 251 to 253.
     */
    static final int system_touch_effect_0 = 251;       //[[ソフトヘッダ０２]]
    static final int system_touch_effect_1 = 252;       //[[ソフトヘッダ０２]]
    static final int system_touch_effect_2 = 253;       //[[ソフトヘッダ０２]]


    /**
     * One past the highest system index (253). It covers every system_ group in this file, not
     * only the block just above it.
     */
    static final int system_max_length = 254;

    /**
     * The system table starts here at 0. Its entries are numbered in a single running sequence
     * across the system_bt_, system_menu_, system_scroll_, system_shop_ and system_sta_ groups.
     * Inserting one in the middle shifts every later value by one, including the 220 block.
     */
    static final int system_bt_bt_sys_chip_shadow0 = 0;    //[[ソフトヘッダ０２]]
    static final int system_bt_bt_sys_chip_shadow1 = 1;    //[[ソフトヘッダ０２]]
    static final int system_bt_bt_sys_chip_shadow2 = 2;    //[[ソフトヘッダ０２]]
    static final int system_bt_menu_botton_OFF = 3;        //[[ソフトヘッダ０２]]
    static final int system_bt_menu_botton_ON = 4;         //[[ソフトヘッダ０２]]
    static final int system_bt_sys_battle_back_OFF = 5;    //[[ソフトヘッダ０２]]

    /**
     * Most controls come in OFF/ON pairs with ON one greater than OFF. Code that finds the pressed
     * image by adding 1 depends on keeping each pair adjacent and in that order.
     */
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

    static final int system_bt_sys_white_frame = 70;         //[[ソフトヘッダ０２]]

    /**
     * The menu entries go on directly after system_bt_sys_white_frame (70), so the system
     * numbering has no break here.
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
     * These two have no tag comment, but they still occupy 115 and 116 in the running system
     * sequence.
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
    /**
     * Slot 168, part of the running sequence even without a tag.
     */
    static final int system_menu_sys_status_line = 168;

    static final int system_menu_sys_uketoru_OFF = 169;     //[[ソフトヘッダ０２]]
    static final int system_menu_sys_uketoru_ON = 170;      //[[ソフトヘッダ０２]]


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
     * Single slot between the menu titles (171 to 182) and the shop entries (184 onward).
     */
    static final int system_scroll_arrow  = 183;              //[[ソフトヘッダ０２]]

    /**
     * In the shop block, armor_ON (184) and shop_armor_OFF (191) are not adjacent. Code here
     * cannot rely on the ON slot being OFF plus 1.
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
     * The status font images take 199 to 219, ending just before the 220 block, which keeps the
     * system range unbroken.
     */
    static final int system_sta_sys_kirikae_OFF = 194;        //[[ソフトヘッダ０２]]
    static final int system_sta_sys_kirikae_ON = 195;         //[[ソフトヘッダ０２]]
    static final int system_sta_sys_num = 196;                //[[ソフトヘッダ０２]]
    static final int system_sta_sys_num_blue = 197;           //[[ソフトヘッダ０２]]
    static final int system_sta_sys_num_red = 198;            //[[ソフトヘッダ０２]]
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
     * A second table with its own numbering from 0, separate from the system table. Values here
     * overlap system_ values and must only index the system2 array.
     */
    static final int system2_bt_battle_block_active = 0;
    static final int system2_bt_battle_block_blue = 1;
    static final int system2_bt_battle_block_green = 2;
    static final int system2_bt_battle_block_red = 3;
    static final int system2_bt_bt_battla_active_arrow = 4;
    /**
     * These share their names with system_bt_sys_battle_ok_OFF/ON (7 and 8) but are different
     * slots in a different table.
     */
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
     * One past the highest system2 index (13).
     */
    static final int system2_max_length = 14;



    /**
     * One past titleimg_title_touch_start (20). It is declared before the entries, but the same
     * rule holds: it must grow with them.
     */
    static final int titleimg_max_length    = 21;

    /**
     * Title image slots run from 0 to 20 with no gaps.
     */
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
    /**
     * The soft_0 to soft_2 images take 17 to 19, between the softkey base images and touch_start.
     */
    static final int titleimg_title_soft_0 = 17;   //[[ソフトヘッダ０３]]
    static final int titleimg_title_soft_1 = 18;
    static final int titleimg_title_soft_2 = 19;
    static final int titleimg_title_touch_start = 20;         //[[ソフトヘッダ０３]]




    /**
     * One past obxml_obj_ikada (57). The obxml slots 0 to 57 are dense even though the numbers
     * inside the names skip, for example from 25 to 32 and from 35 to 39. The slot value, not the
     * number in the name, is what indexes the table.
     */
    static final int obxml_max_length = 58;
    /**
     * The first two entries have no tag comment, but they hold slots 0 and 1 of the same sequence.
     */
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
    /**
     * Three entries named none still take slots 25 to 27. Removing them would shift every enemy
     * entry below.
     */
    static final int obxml_obj_32_char_none                = 25;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_33_char_none                = 26;     //[[ソフトヘッダ０２]]
    static final int obxml_obj_34_char_none                = 27;     //[[ソフトヘッダ０２]]
    /**
     * Enemy entries start at slot 28, directly after the character entries.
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
    static final int obxml_obj_95_en_15_goblin_a             = 42;      //[[ソフトヘッダ０２]]
    static final int obxml_obj_99_en_16_auger_a                  = 43;  //[[ソフトヘッダ０２]]
    /**
     * From here on the name numbers carry an a prefix. Slot values still just continue from 43.
     */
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
     * Last obxml slot. Its image counterpart is objimg_obj_ikada.
     */
    static final int obxml_obj_ikada             = 57;    //[[ソフトヘッダ０２]]


    /**
     * The objimg numbers shown here run from 223 to 251, apparently as the tail of a larger image
     * table that starts lower. Each named enemy has two frames, 1 and 2, at consecutive numbers,
     * and some have b and c variants. For example, the knight has a1 = 224 through c2 = 229.
     */
    static final int objimg_obj_a118_en_23_astor_a2    = 223;  //[[ＯＢＪ格納データ]]

    /**
     * Frame pairs are adjacent, with frame 2 equal to frame 1 plus 1. Code that animates by adding
     * a frame offset depends on that pairing.
     */
    static final int objimg_obj_a119_en_24_knight_a1             = 224   ;//[[ＯＢＪ格納データ]]
    static final int objimg_obj_a119_en_24_knight_a2                = 225; //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a120_en_24_knight_b1                 =   226;     //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a120_en_24_knight_b2                  =  227;       //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a121_en_24_knight_c1                 =  228 ;       //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a121_en_24_knight_c2                =   229;       //[[ＯＢＪ格納データ]]

    static final int objimg_obj_a122_en_25_nageki_a1            =   230;      //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a122_en_25_nageki_a2               =  231;       //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a123_en_25_nageki_b1               =   232;      //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a123_en_25_nageki_b2               =   233;      //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a124_en_25_nageki_c1              =    234;         //[[ＯＢＪ格納データ]]
    static final int objimg_obj_a124_en_25_nageki_c2                  =  235;       //[[ＯＢＪ格納データ]]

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
     * Single image after the last enemy frame pair. It matches obxml_obj_ikada on the xml side.
     */
    static final int objimg_obj_ikada                =     246 ;      //[[ＯＢＪ格納データ]]

    /**
     * The shadow images take 247 to 250, one plain and three sized variants, in that order.
     */
    static final int objimg_shadow                =     247 ;      //[[ＯＢＪ格納データ]]


    static final int objimg_shadow_36                =     248 ;      //[[ＯＢＪ格納データ]]

    static final int objimg_shadow_48                =     249 ;      //[[ＯＢＪ格納データ]]

    static final int objimg_shadow_72                =     250 ;      //[[ＯＢＪ格納データ]]

    /**
     * Highest objimg index shown. No objimg length constant is declared alongside it, so any array
     * holding these images must have room for index 251.
     */
    static final int objimg_z_obj_headstone  =      251    ;//[[ＯＢＪ格納データ]]








}
