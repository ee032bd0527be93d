package syronor.hitpoint.tactica;

/**
 * Interface fields are implicitly public static final, so every constant here is a compile-time
 * constant that gets inlined into each class that uses it; after changing a value, recompile every
 * user, or old classes keep the old number.
 */
interface GMainHeader
{

/**
 * Indices into a table of nine map-object entries, numbered 0 to 8. m_obxml_max_length equals the
 * highest index plus one, so it can size an array, and it must grow whenever an entry is added.
 */
final int	m_obxml_map_obj_000_eff_right_a=	0;
final int	m_obxml_map_obj_001_box_a=	1;
final int	m_obxml_map_obj_002_grassy=	2;
final int	m_obxml_map_obj_003_grassysnow=	3;
final int	m_obxml_map_obj_004_desert=	4;
final int	m_obxml_map_obj_005_doukutu=	5;
final int	m_obxml_map_obj_006_kazan=	6;
final int	m_obxml_map_obj_007_castle=	7;
final int	m_obxml_map_obj_008_special=	8;
final int	m_obxml_max_length=	9;




/**
 * This image table runs parallel to the m_obxml table, but the castle takes two slots (castle_a
 * and castle_b). Every later entry is shifted by one: special is 8 in the m_obxml table and 9
 * here. Don't use an index from one table in the other.
 */
final int	map_objimg_map_obj_000_eff_right_a=	0;
final int	map_objimg_map_obj_001_box_a=	1;
final int	map_objimg_map_obj_002_grassy=	2;
final int	map_objimg_map_obj_003_grassysnow=	3;
final int	map_objimg_map_obj_004_desert=	4;
final int	map_objimg_map_obj_005_doukutu=	5;
final int	map_objimg_map_obj_006_kazan=	6;
final int	map_objimg_map_obj_007_castle_a=	7;
final int	map_objimg_map_obj_007_castle_b=	8;
final int	map_objimg_map_obj_008_special=	9;
/**
 * Count of image slots, one more than the last index (9). Arrays sized with it hold ten entries.
 */
final int	map_objimg_max_length=	10;

/**
 * Tile indices for the first chip set. Index 0 is a "none" entry in every mapchip table, so a cell
 * holding 0 has a defined index, and real tiles start at 1. Each index is the name's three-digit
 * number plus one: _000_grass_a is 1.
 */
final int mapchip1_Map0_none=	0;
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
/**
 * The waterfull_g frames appear twice in this set, at 47 to 50 and again at 87 to 90. They are
 * different indices, so code that checks for one run won't match the other.
 */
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
final int mapchip1_Map1_070_chip=	71;
final int mapchip1_Map1_071_chip=	72;
final int mapchip1_Map1_072_chip=	73;
final int mapchip1_Map1_073_chip=	74;
final int mapchip1_Map1_074_wall_a_03=	75;
final int mapchip1_Map1_075_wall_a_01=	76;
final int mapchip1_Map1_076_snow_01=	77;
final int mapchip1_Map1_077_snow_02=	78;
final int mapchip1_Map1_078_snow_03=	79;
final int mapchip1_Map1_079_snow_04=	80;
final int mapchip1_Map1_080_snow_05=	81;
final int mapchip1_Map1_081_snow_06=	82;
final int mapchip1_Map1_082_snow_07=	83;
final int mapchip1_Map1_083_snow_08=	84;
/**
 * Two names carry the number 084. The black chip is 85 and snow_09 is 86, so from here on each
 * index is the name's number plus two instead of plus one (for example, _085_waterfull_g_01 is
 * 87).
 */
final int mapchip1_Map1_084_black=	85;
final int mapchip1_Map1_084_snow_09=	86;
final int mapchip1_Map1_085_waterfull_g_01=	87;
final int mapchip1_Map1_086_waterfull_g_02=	88;
final int mapchip1_Map1_087_waterfull_g_03=	89;
final int mapchip1_Map1_088_waterfull_g_04=	90;
/**
 * A second "none" entry closes the table at 91, separate from the index-0 none at the start. Tests
 * for an empty tile that compare only against 0 won't match it.
 */
final int mapchip1_Map1_089_none=	91;
/**
 * One more than the last index (91), so an array sized with it covers every chip in set 1.
 */
final int mapchip1_max_length=	92;


/**
 * This set holds only the index-0 entry and one sample chip at 1. mapchip2_max_length is 2, so
 * valid indices are 0 and 1.
 */
final int mapchip2_Map0_none=	0;
final int mapchip2_max_length=	2;

/**
 * Declared after the length constant, but its value of 1 still falls inside the range that
 * mapchip2_max_length sets.
 */
final int mapchip2_sample_chip=	1;



/**
 * Tile indices for the third chip set. Each is the name's number plus one, with 0 kept for none,
 * running up to the closing none at 183.
 */
final int mapchip3_Map0_none=	0;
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
final int mapchip3_Map3_153_woodtile_a_01=	154;
final int mapchip3_Map3_154_woodtile_a_02=	155;
final int mapchip3_Map3_155_woodtile_b_01=	156;
final int mapchip3_Map3_156_woodtile_b_02=	157;
final int mapchip3_Map3_157_woodtile_b_03=	158;
final int mapchip3_Map3_158_woodtile_b_04=	159;
final int mapchip3_Map3_159_grass_a=	160;
final int mapchip3_Map3_160_grass_b=	161;
/**
 * The rock and sand chips here skip numbers in their suffixes (00, 01, 03, 07, 09), but the
 * indices stay contiguous. Don't work out an index from the suffix.
 */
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
final int mapchip3_Map3_172_waterfull_a_01=	173;
final int mapchip3_Map3_173_waterfull_a_02=	174;
final int mapchip3_Map3_174_waterfull_a_03=	175;
final int mapchip3_Map3_175_waterfull_a_04=	176;
/**
 * Both of these names end in road_rock_f_03, the same suffix as index 101, yet they are separate
 * indices (177 and 178). Each name maps to its own slot.
 */
final int mapchip3_Map3_176_road_rock_f_03=	177;
final int mapchip3_Map3_177_road_rock_f_03=	178;
final int mapchip3_Map3_178_waterfull_g_01=	179;
final int mapchip3_Map3_179_waterfull_g_02=	180;
final int mapchip3_Map3_180_waterfull_g_03=	181;
final int mapchip3_Map3_181_waterfull_g_04=	182;
/**
 * A closing none entry at 183, separate from the index-0 none.
 */
final int mapchip3_Map3_182_none=	183;
/**
 * One more than the last index (183), giving 184 slots for set 3.
 */
final int mapchip3_max_length=	184;

/**
 * Tile indices for the fourth chip set, each the name's number plus one, with 0 for none. No
 * length constant is declared for this set, so nothing here bounds its arrays.
 */
final int mapchip4_Map0_none=	0;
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
final int mapchip4_Map4_034_marble_a_01=	35;
final int mapchip4_Map4_035_marble_a_02=	36;
final int mapchip4_Map4_036_marble_a_03=	37;
final int mapchip4_Map4_037_marble_a_04=	38;
final int mapchip4_Map4_038_marble_a_05=	39;
final int mapchip4_Map4_039_marble_a_06=	40;
final int mapchip4_Map4_040_marble_a_07=	41;
final int mapchip4_Map4_041_marble_a_08=	42;

/**
 * Icon indices start at 223 rather than 0. They index into a larger icon table whose lower entries
 * are not named here, so the indices cover only its tail.
 */
final int	iconimg_icon_skill_27=	223;
final int	iconimg_icon_sys1=	224;
final int	iconimg_icon_sys2=	225;
final int	iconimg_icon_sys3=	226;
final int	iconimg_icon_sys4=	227;
final int	iconimg_icon_sys5=	228;
final int	iconimg_icon_sys6=	229;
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
 * One more than the highest icon index (241). An array sized with it holds 242 entries, including
 * the 223 lower slots that have no names here.
 */
final int	iconimg_max_length=	242;

}
