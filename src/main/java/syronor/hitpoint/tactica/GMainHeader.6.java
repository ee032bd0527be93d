package syronor.hitpoint.tactica;

/**
 * Every field here is implicitly public static final, so it is inlined into each class that reads
 * it at compile time. After changing a value, rebuild all users, or they keep the old number. The
 * interface is package-private, so only types in this package can implement it or name its
 * constants.
 */
interface GMainHeader {


//====================================
	//エフェクトしたイメージ
	//====================================
	public static final int 	effectimg_e_050_hit_buturi = 50; 
	/**
	 * Each effect image id equals the efxml id with the same suffix (51 here, efxml_e_051_smash is
	 * also 51). Code can use one as the other only while both lists stay in step, so renumber them
	 * together.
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
	 * Ids run on without gaps from 50 to 148. A loop from 50 up to effectimg_max_length meets each
	 * one exactly once.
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
	/**
	 * The suffix kagayaku appears twice, at 131 and here at 145, as separate ids. Look them up by
	 * full name, not by suffix.
	 */
	public static final int 	effectimg_e_145_kagayaku = 145; 
	public static final int 	effectimg_e_146_hiya = 146; 
	public static final int 	effectimg_e_147_dokuya = 147; 
	public static final int 	effectimg_e_148_kaihukutue = 148; 
	/**
	 * This is one past the last effect image id (148 + 1 = 149), so an array sized by it can be
	 * indexed by every id above. The ids start at 50, so slots 0 to 49 of such an array are never
	 * named here. A new effect image goes at 149, and this value must rise to 150 with it.
	 * Otherwise the new id falls outside the array.
	 */
	public static final int 	effectimg_max_length = 149; 
//====================================
	//エフェクトのxmlのリスト
	//====================================
	public static final int 	efxml_e_000_none = 0; 
	/**
	 * Entries from 1 to 49 have no effect image id of the same number, since the effect image list
	 * starts at 50.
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
	public static final int 	efxml_e_046_hit_fire =	46; 
	public static final int 	efxml_e_047_hit_ice =	47; 
	public static final int 	efxml_e_048_hit_air = 48; 
	public static final int 	efxml_e_049_hit_earth = 49; 
	/**
	 * From here to 148, each efxml id matches the effectimg id with the same suffix. Changing one
	 * value without the other breaks that pairing.
	 */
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
	/**
	 * Like effectimg, this list has kagayaku at both 131 and 145 as two separate ids.
	 */
	public static final int 	efxml_e_145_kagayaku = 145; 
	public static final int 	efxml_e_146_hiya = 146; 
	public static final int 	efxml_e_147_dokuya = 147; 
	public static final int 	efxml_e_148_kaihukutue = 148; 
	/**
	 * This is one past the last efxml id (148 + 1 = 149), and it equals effectimg_max_length. An
	 * array sized by it covers 0, the none entry, through 148. New entries take 149 and raise this
	 * count.
	 */
	public static final int 	efxml_max_length = 149; 
	
//====================================
	//アイコンのリスト
	//====================================
	
	public static final int 	iconimg_icon_bt_condition_00	= 0	;
	/**
	 * Icon ids form one unbroken run from 0 to 222, grouped by kind: conditions 0 to 30,
	 * characters 31 to 45, frames 46 to 51, items 52 to 195, and skills 196 to 222. No count
	 * constant closes the list, so code that needs the icon total or a group's bounds has to take
	 * them from these values.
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
	 * Character icons start right after condition icon 30. Their number suffix is one-based, so
	 * charNN = 30 + NN (char01 = 31, char15 = 45).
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
	 * Frame icons use a zero-based suffix: frameN = 46 + N (frame0 = 46, frame5 = 51).
	 */
	public static final int 	iconimg_icon_frame0	= 46	;
	public static final int 	iconimg_icon_frame1	= 47	;
	public static final int 	iconimg_icon_frame2	= 48	;
	public static final int 	iconimg_icon_frame3	= 49	;
	public static final int 	iconimg_icon_frame4	= 50	;
	public static final int 	iconimg_icon_frame5	= 51	;
	/**
	 * Item icons use a zero-based suffix: item_NNN = 52 + NNN (item_000 = 52, item_143 = 195).
	 * This gives 144 item icons.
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
	/**
	 * The item suffix and the id stop being equal-looking numbers here. item_048 is 100, not 48,
	 * so an item number is never an icon id without the +52 offset.
	 */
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
	 * Skill icons use a zero-based suffix: skill_NN = 196 + NN (skill_00 = 196). The last one
	 * listed, skill_26, is 222.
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
	/**
	 * This is the highest icon id. Adding an icon in the middle of the list moves every id after
	 * it and every group offset noted above, so new icons belong after this line.
	 */
	public static final int 	iconimg_icon_skill_26	= 222	;
}
