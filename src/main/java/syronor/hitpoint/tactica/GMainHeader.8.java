package syronor.hitpoint.tactica;

/**
 * マップチップ・マップワールドアイコン・オブジェクト画像のファイルインデックス定数
 */
interface GMainHeader {
    /**
     * Each object takes two consecutive indices, frame 1 then frame 2. Frame 1 is always even and
     * frame 2 is frame 1 plus one, so both frames of an object can be reached from its first index
     * by adding 0 or 1.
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
     * Object 24 has three variants, a, b and c. Each variant still takes two consecutive indices,
     * so this one object uses six slots (46 to 51) instead of two.
     */
    int objimg_obj_24_char_child_a1                  = 46;
    int objimg_obj_24_char_child_a2                  = 47;
    int objimg_obj_24_char_child_b1                  = 48;
    int objimg_obj_24_char_child_b2                  = 49;
    int objimg_obj_24_char_child_c1                  = 50;
    int objimg_obj_24_char_child_c2                  = 51;
    int objimg_obj_25_char_girl_1                    = 52;
    int objimg_obj_25_char_girl_2                    = 53;
    /**
     * The object numbers in the names jump from 25 to 32, but the index values carry on from 53
     * without a gap. Only the value decides the slot; the number in the name does not.
     */
    int objimg_obj_32_char_none_a                    = 54;
    int objimg_obj_32_char_none_b                    = 55;
    int objimg_obj_33_char_none_a                    = 56;
    int objimg_obj_33_char_none_b                    = 57;
    int objimg_obj_34_char_none_a                    = 58;
    int objimg_obj_34_char_none_b                    = 59;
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

    int objimg_obj_46_en_04_ikkaku_a1                = 82;
    int objimg_obj_46_en_04_ikkaku_a2                = 83;
    int objimg_obj_47_en_04_ikkaku_b1                = 84;
    int objimg_obj_47_en_04_ikkaku_b2                = 85;
    int objimg_obj_48_en_04_ikkaku_c1                = 86;
    int objimg_obj_48_en_04_ikkaku_c2                = 87;
    int objimg_obj_49_en_04_ikkaku_d1                = 88;
    int objimg_obj_49_en_04_ikkaku_d2                = 89;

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

    int objimg_obj_55_en_06_gang_spear_a1            = 100;
    int objimg_obj_55_en_06_gang_spear_a2            = 101;
    int objimg_obj_56_en_06_gang_spear_b1            = 102;
    int objimg_obj_56_en_06_gang_spear_b2            = 103;
    int objimg_obj_57_en_06_gang_spear_c1            = 104;
    int objimg_obj_57_en_06_gang_spear_c2            = 105;
    int objimg_obj_58_en_06_gang_spear_d1            = 106;
    int objimg_obj_58_en_06_gang_spear_d2            = 107;

    int objimg_obj_59_en_07_gang_bow_a1              = 108;
    int objimg_obj_59_en_07_gang_bow_a2              = 109;
    int objimg_obj_60_en_07_gang_bow_b1              = 110;
    int objimg_obj_60_en_07_gang_bow_b2              = 111;
    int objimg_obj_61_en_07_gang_bow_c1              = 112;
    int objimg_obj_61_en_07_gang_bow_c2              = 113;

    int objimg_obj_62_en_08_gang_mag_a1              = 114;
    int objimg_obj_62_en_08_gang_mag_a2              = 115;
    int objimg_obj_63_en_08_gang_mag_b1              = 116;
    int objimg_obj_63_en_08_gang_mag_b2              = 117;
    int objimg_obj_64_en_08_gang_mag_c1              = 118;
    int objimg_obj_64_en_08_gang_mag_c2              = 119;

    int objimg_obj_65_en_09_gang_cleric_a1           = 120;
    int objimg_obj_65_en_09_gang_cleric_a2           = 121;
    int objimg_obj_66_en_09_gang_cleric_b1           = 122;
    int objimg_obj_66_en_09_gang_cleric_b2           = 123;
    int objimg_obj_67_en_09_gang_cleric_c1           = 124;
    int objimg_obj_67_en_09_gang_cleric_c2           = 125;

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

    int objimg_obj_78_en_12_sol_bow_a1               = 146;
    int objimg_obj_78_en_12_sol_bow_a2               = 147;
    int objimg_obj_79_en_12_sol_bow_b1               = 148;
    int objimg_obj_79_en_12_sol_bow_b2               = 149;
    int objimg_obj_80_en_12_sol_bow_c1               = 150;
    int objimg_obj_80_en_12_sol_bow_c2               = 151;
    int objimg_obj_81_en_12_sol_bow_d1               = 152;
    /**
     * The object numbers in these names skip 81 to 82 and then 82 to 84. The index values 152 to
     * 155 still stay consecutive, so d2 and e1 are not paired by their name numbers.
     */
    int objimg_obj_82_en_12_sol_bow_d2               = 153;
    int objimg_obj_84_en_12_sol_bow_e1               = 154;
    int objimg_obj_84_en_12_sol_bow_e2               = 155;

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


    int objimg_obj_95_en_15_goblin_a1                = 176;
    int objimg_obj_95_en_15_goblin_a2                = 177;
    int objimg_obj_96_en_15_goblin_b1                = 178;
    int objimg_obj_96_en_15_goblin_b2                = 179;
    int objimg_obj_97_en_15_goblin_c1                = 180;
    int objimg_obj_97_en_15_goblin_c2                = 181;
    int objimg_obj_98_en_15_goblin_d1                = 182;
    int objimg_obj_98_en_15_goblin_d2                = 183;

    int objimg_obj_99_en_16_auger_a1                 = 184;
    int objimg_obj_99_en_16_auger_a2                 = 185;
    /**
     * From object 100 onward the names carry an "a" prefix before the number. The values keep
     * counting up by one from the object-99 entries.
     */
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
    int objimg_obj_a116_en_21_barukas_a1             = 218;
    int objimg_obj_a116_en_21_barukas_a2             = 219;
    int objimg_obj_a117_en_22_slade_a1               = 220;
    int objimg_obj_a117_en_22_slade_a2               = 221;
    /**
     * This is the last numbered object entry. It has only an a1 frame and no a2, so the pair
     * pattern ends on an even index, 222.
     */
    int objimg_obj_a118_en_23_astor_a1               = 222;

    /**
     * This value lies outside the 0 to 251 range set by objimg_max_length. Any lookup that sizes
     * an array by objimg_max_length must handle this index on its own path.
     */
    int objimg_2000_eff_light = 2000;

    /**
     * The size of the object image range. Indices 0 to 222 are declared above. Arrays sized by
     * this value have 252 slots, so slots 223 to 251 have no named constant here.
     */
    int objimg_max_length = 252;    //オブジェクト画像合計


    /**
     * Map chip 4 constants start at 43, not 0. Each value is one more than the number in its file
     * name, for example Map4_042 maps to 43. Slots 0 to 42 of the set sized by mapchip4_max_length
     * are not named here.
     */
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
    /**
     * The same tile suffix can appear under several entries, for example marble_b_13 at 82, 85 and
     * 86, and marble_b_10 at 84, 87 and 93. Each entry is a distinct index, so none of them can be
     * merged by name alone.
     */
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
    /**
     * road_rock_b_01 and road_rock_b_02 also appear more than once (88/89, 94/95, 96 and 97). Each
     * entry is still its own slot.
     */
    int mapchip4_Map4_093_road_rock_b_01 = 94;		// 94, Map4_093_road_rock_b_01
    int mapchip4_Map4_094_road_rock_b_02 = 95;		// 95, Map4_094_road_rock_b_02
    int mapchip4_Map4_095_road_rock_b_01 = 96;		// 96, Map4_095_road_rock_b_01
    int mapchip4_Map4_096_road_rock_b_01 = 97;		// 97, Map4_096_road_rock_b_01
    /**
     * This is the last map chip 4 index. mapchip4_max_length is this value plus one.
     */
    int mapchip4_Map4_097_none = 98;				// 98, Map4_097_none

    /**
     * One past the highest map chip 4 index, 98 + 1 = 99. It counts the unnamed slots 0 to 42 too.
     */
    int mapchip4_max_length = 99;   //マップチップ4合計



    /**
     * Index 0 in map chip 5 is the empty tile. That is why every Map5 file number sits one below
     * its value, for example Map5_000 maps to 1.
     */
    int mapchip5_Map0_none = 0;			            // 0, Map0_none
    /**
     * The magma tiles come in six groups, a to f, of four tiles each. Group g, tile t (t from 1 to
     * 4) maps to 1 + 4*g + (t-1). For example, c_03 is 1 + 8 + 2 = 11.
     */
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

    /**
     * One past the highest map chip 5 index, 42 + 1 = 43, counting the empty tile at 0.
     */
    int mapchip5_max_length = 43;   //マップチップ5合計


    /**
     * World map icon indices run 0 to 28 with no gaps, ordered by the name shown in each comment.
     * Inserting an entry shifts every later value.
     */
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
    /**
     * The last two entries are system icons, not map places. They still share the same contiguous
     * range.
     */
    int mapworld_sys_map_dotsight = 27;				// 27, Sys_map_dotsight
    int mapworld_sys_map_menu_icon = 28;			// 28, Sys_map_menu_icon

    /**
     * One past the last world map icon, 28 + 1 = 29. This is the number of icon slots.
     */
    int mapworld_max_length = 29;   //マップワールド合計

}
