package syronor.hitpoint.tactica;
import android.graphics.Bitmap;
import android.os.Handler;

import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.library.HpLib_Animation;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader
{
	/**
	 * Battle event tables have 18*5 = 90 rows. Every ev_bt_* array below shares this first index,
	 * so the sizes must change together.
	 */
	public short [][] ev_bt_data		= new short [18*5][5];
	public String [][] ev_bt_str		= new String [18*5][2];
	public short [][][] ev_bt_condition= new short [18*5][5][16];
	public String [][][] ev_bt_condition_str	= new String [18*5][5][2];
	public String [][] ev_bt_win_lose_str	= new String [18*5][2];
	/**
	 * Up to 80 units per battle event, each with 38 short fields; ev_bt_unit_str holds two strings
	 * for the same unit index.
	 */
	public short [][][] ev_bt_unit	= new short [18*5][80][38];
	public String [][][] ev_bt_unit_str	= new String [18*5][80][2];
	public short [][][] ev_bt_set	= new short [18*5][20][2];
	public int bg_up_f=0,save_sys_type=0,save_sys_clear=0,continue_load_f=0;
	
	// 敵データ
	public short[][] ev_enemy_data	= new short [225][225];
	public String[] enemy_neme			= new String [225];
	
	// 経由し済みマップデータ
	public int [][] wmap_data		= new int [50][15];
	public String[] wmap_name			= new String [50];
	public int wmap_count=0,wmap_type=0;
	
	public int [][] loot_draw_data= new int [60][2];
	public String fild_ev_name="";
	
	/**
	 * 35 entries, not in ascending order (33 comes after 12; 34, 36 and 37 come before 29).
	 * Position in this list is the index, so keep the order. It lines up with the 35 rows of
	 * button_map_move set in the constructor.
	 */
	public int [] field_area={1,2,3,4,5,6,7,8,9,11,12,33,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,34,36,37,29,30,31,32};
	/**
	 * A lookup table read by position. Entries never decrease, so consecutive indices map to the
	 * same or a later value.
	 */
	public int [] area_town={0,0,1,1,2,2,2,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,6,6,6,6,7,7,8,8,9,9,9,9,9,10,10,11,11,11,12,12,12,
								13,13,13,13,14,14,14,15,15,15,16,16,16,17,17,17,18,18,18,19,19,19,20,20,20,21,21,21,
								22,22,22,23,23,23,23,24,24,24,25,25,25,26,26,26,27,27,27,27,28,28,28,29,29,29,
								30,30,30,31,31,31,32,32,32,33,33,33,34,34,34,35,35,35,35,35};

	private int allMapStringFade=0;
	
	public short [] area_bg		= new short [118];
	public short [] area_chip	= new short [118];
	public short [] area_obj_img= new short [118];
	public short [][][] map_area_change	= new short [36][50][3];
	public String [][] map_area_change_str	= new String [36][50];
	public int load_count=0;

	public int equip_entry_count=0;
	
	public short [][] takaraPos=new short [200][7];
	public short [][] miningPoint=new short [200][15];
	public byte [][] miningArea=new byte [118][10];
	public int t_count_max=0,s_count_max=0;

	public GItem [] itemData		=new GItem [300];	
	public byte [] pHaveItem		=new byte [1400];
	public byte [] shopItemCount	=new byte [1400];
	public byte [] pBackHaveItem	=new byte [1400];
	public short [] itemSortData	=new short [1400];
	
	public int [][] equip		=new int [1025][10];
	public String [] equip_name	=new String [1025];
	public String [] equip_info	=new String [1025];

	public String [] storyName =new String [50];
	public short [] storyFlag=new short [50];
	public String [] storyInfo =new String [50];


	public HpLib_Image[] exImage	= new HpLib_Image[10];
	
	private HpLib_Image[] evtImg=new HpLib_Image[10];
	public HpLib_Image[] titleImage	= new HpLib_Image[21];
	public HpLib_Image[] sysImage	= new HpLib_Image[254];
	public HpLib_Image[] sysImage2	= new HpLib_Image[14];
	public HpLib_Image[] softImage	= new HpLib_Image[17];
	public HpLib_Image[] effectImage	= new HpLib_Image[149];
	public HpLib_Image[] exEffectImage	= new HpLib_Image[149];
	public HpLib_Image[] icon_Image	= new HpLib_Image[242];
	
	public int []	shop_item_id=new int [300];
	public int [][]	shop_item_f	=new int [300][13];
	public int [][]	shop_ev_f	=new int [300][10];
	public int shop_title=0;
	public byte menuShopGoodsTab=0;
	
	
	public int [][][][] skill_tree	=new int [20][8][8][15];
	public int [][][] skill_tree_point	=new int [20][8][8];
	public int [][][] skill_tree_lv		=new int [20][8][8];
	
	public int town_proc=0,next_town_proc=0,init_town_proc=0;
	
	private int back_allmap_count=0;
	
	private int town_bg_id=0,town_money=0,town_status=0,town_list_run=0,town_item_id=0;
	private boolean town_quest_clear_f=false;
	private int town_back_count=0,town_back_push_f=0,town_back_buf[]=new int[20];
	
	/**
	 * Not final: the trophy arrays below are sized from this value when the object is built.
	 * Changing it later does not resize them.
	 */
	public int TROPHY_MAX = 60;
	public int [][] trophy_data		=new int [TROPHY_MAX][9];
	public String [] trophy_name	=new String [TROPHY_MAX];
	public String [] trophy_info	=new String [TROPHY_MAX];
	public boolean [] trophy_check	=new boolean [TROPHY_MAX];
	/**
	 * Each row holds ascending thresholds padded with zeros to 8 slots. A zero marks an unused
	 * slot, not a threshold.
	 */
	public int [][] trophy_liset={{10000,25000,50000,75000,100000,0,0,0},{100,500,1000,2500,5000,0,0,0},{10,30,60,90,120,0,0,0}};
	/**
	 * Selected enemy indices in ascending order with gaps (23, 33, 35 and others are absent).
	 * Anything that depends on position in this list breaks if an entry is inserted.
	 */
	public int [] trophy_enemy_list={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,24,25,26,27,28,29,30,31,32,34,36,41,44,46,
		47,49,51,54,56,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,85,86,87,88,89,90,91,92,93,95,96,97,98};
	
	private int [][] collection_flg=new int[2][40];

	// デバッグモード用変数
	public GDebug de=new GDebug();
	public HpLib_Image debugimg = null;
	public boolean debugNoDisp = true;
	public boolean debugTalk = false;
	public boolean debugItemdrop = false;
	public boolean debugTouchRect = false;
	public boolean debugNoCrackCheck = false;
	public boolean debugNoDamage = false;
	public boolean debugAIStop = false;
	public boolean debugALL_TOWN = false;
	public boolean debugOp_Skip = false;
	public boolean debugEVTouch_Move = false;
	public boolean debugbt_skill_all = false;
	public boolean debugbt_bt_camera_f = false;
	public boolean debugbt_bt_wait_f = false;
	public boolean debugbt_exp_100000 = false;
	public boolean debugbt_image_check = false;
	public int keep_debug_orgX = 0 , keep_debug_orgY = 0;
	
	public int drumMax=0, drumNow=0;
	public int opening_count=0;
	
	/**
	 * Row 0 is Japanese and row 1 is English, with matching columns. The trailing empty strings
	 * pad each row to 12 slots.
	 */
	private String[][]	option_name={{"BGM音量","SE音量","タップ不透明度","テキスト高速化","振動","プレイ情報の送信","g+自動サインイン","時間/電池残量表示","描画モード：速度優先","バージョン情報","",""},
									{"BGM Volume","SE Volume","Tap transparency","Fast text display","Vibration","Send play data","g+ Automatic sign-in","Display time/battery level","Graphics mode: speed prioritized","Version info","",""}};
	/**
	 * One entry shorter than the option_name rows because the sign-in item is absent. Every later
	 * label sits one slot earlier, so an index valid for option_name does not name the same option
	 * here.
	 */
	private String[] option_name_teikoku={"BGM音量","SE音量","タップ不透明度","テキスト高速化","振動","プレイ情報の送信","時間/電池残量表示","描画モード：速度優先","バージョン情報","",""};
	
	/**
	 * Index-aligned with evtStringFileName: entry i of both lists describes the same event file.
	 * The two 99 and 98 entries come first, so position does not equal the number in the name.
	 */
	public String[] evtFileName={"evt99_data","evt98_system","evt00_data","evt01_data","evt02_data","evt03_data","evt04_data","evt05_data","evt06_data","evt07_data","evt08_data",
									"evt09_data","evt10_data","evt11_data","evt12_data","evt13_data","evt14_data","evt15_data","evt16_data","evt17_data","evt18_data","evt19_data",
									"evt20_data","evt21_data","evt22_data","evt23_data","evt24_data","evt25_data","evt26_data","evt27_data","evt28_data","evt29_data",
									"evt30_data","evt31_data","evt32_data","evt33_data","evt34_data","evt35_data"};

	/**
	 * The null at index 12 means evt10_data has no string file. Code reading this list must handle
	 * null at that position.
	 */
	public String[] evtStringFileName={"ev_str_evt99_data","ev_str_evt98_system","ev_str_evt00_data","ev_str_evt01_data","ev_str_evt02_data","ev_str_evt03_data","ev_str_evt04_data","ev_str_evt05_data","ev_str_evt06_data","ev_str_evt07_data","ev_str_evt08_data",
									"ev_str_evt09_data",null,"ev_str_evt11_data","ev_str_evt12_data","ev_str_evt13_data","ev_str_evt14_data","ev_str_evt15_data","ev_str_evt16_data","ev_str_evt17_data","ev_str_evt18_data","ev_str_evt19_data",
									"ev_str_evt20_data","ev_str_evt21_data","ev_str_evt22_data","ev_str_evt23_data","ev_str_evt24_data","ev_str_evt25_data","ev_str_evt26_data","ev_str_evt27_data","ev_str_evt28_data","ev_str_evt29_data",
									"ev_str_evt30_data","ev_str_evt31_data","ev_str_evt32_data","ev_str_evt33_data","ev_str_evt34_data","ev_str_evt35_data"};
	
	public String [] seFileName={"se00","se01","se02","se03","se04","se05","se06","se07","se08","se09","se10","se11","se12","se13","se14","se15","se16","se17","se18","se19",
			"se20","se21","se22","se23","se24","se25","se26","se27","se28","se29","se30","se31","se32","se33","se34","se35","se36","se37","se38","se39",
			"se40","se41","se42","se43","se44","se45","se46","se47","se48","se49","se50","se51","se52","se53","se54","se55","se56","se57","se58","se59"};
	/**
	 * Same length and order as seFileName (60 entries). Only the first three are non-empty; an
	 * empty string means that slot is not in this list.
	 */
	public String [] seFileFastLoad={"se00","se01","se02","","","","","","","","","","","","","","","","","",
			"","","","","","","","","","","","","","","","","","","","",
			"","","","","","","","","","","","","","","","","","","",""};

	public String[] jinNameString={"jin01"};
	
	/**
	 * Read by position, so adding or removing a name shifts every later image index. Most
	 * characters and enemies have a _1/_2 or a1/a2 pair next to each other.
	 */
	public String [] obj_img_name_str={
		"obj_01_char_rekku_1",
		"obj_01_char_rekku_2",
		"obj_02_char_miana_1",
		"obj_02_char_miana_2",
		"obj_03_char_asuta_1",
		"obj_03_char_asuta_2",
		"obj_04_char_tetora_1",
		"obj_04_char_tetora_2",
		"obj_05_char_merissa_1",
		"obj_05_char_merissa_2",
		"obj_06_char_rogwalk_1",
		"obj_06_char_rogwalk_2",
		"obj_07_char_evy_1",
		"obj_07_char_evy_2",
		"obj_08_char_rudy_1",
		"obj_08_char_rudy_2",
		"obj_09_char_ostin_1",
		"obj_09_char_ostin_2",
		"obj_10_char_namie_1",
		"obj_10_char_namie_2",
		"obj_11_char_estail_1",
		"obj_11_char_estail_2",
		"obj_12_char_miss_1",
		"obj_12_char_miss_2",
		"obj_13_char_ken_1",
		"obj_13_char_ken_2",
		"obj_14_char_varius_1",
		"obj_14_char_varius_2",
		"obj_15_char_asuta_1",
		"obj_15_char_asuta_2",
		"obj_16_char_slade_1",
		"obj_16_char_slade_2",
		"obj_17_char_barukas_1",
		"obj_17_char_barukas_2",
		"obj_18_char_regna_1",
		"obj_18_char_regna_2",
		"obj_19_char_sister_1",
		"obj_19_char_sister_2",
		"obj_20_char_sisai_1",
		"obj_20_char_sisai_2",
		"obj_21_char_izumudo_1",
		"obj_21_char_izumudo_2",
		"obj_22_char_anther_king_1",
		"obj_22_char_anther_king_2",
		"obj_23_char_oruziru_1",
		"obj_23_char_oruziru_2",
		"obj_24_char_child_a1",
		"obj_24_char_child_a2",
		"obj_24_char_child_b1",
		"obj_24_char_child_b2",
		"obj_24_char_child_c1",
		"obj_24_char_child_c2",
		"obj_25_char_girl_1",
		"obj_25_char_girl_2",
		"obj_32_char_none_a",
		"obj_32_char_none_b",
		"obj_33_char_none_a",
		"obj_33_char_none_b",
		"obj_34_char_none_a",
		"obj_34_char_none_b",
		"obj_35_en_01_wolf_a1",
		"obj_35_en_01_wolf_a2",
		"obj_36_en_01_wolf_b1",
		"obj_36_en_01_wolf_b2",
		"obj_37_en_01_wolf_c1",
		"obj_37_en_01_wolf_c2",
		"obj_38_en_01_wolf_d1",
		"obj_38_en_01_wolf_d2",
		"obj_39_en_02_bat_a1",
		"obj_39_en_02_bat_a2",
		"obj_40_en_02_bat_b1",
		"obj_40_en_02_bat_b2",
		"obj_41_en_02_bat_c1",
		"obj_41_en_02_bat_c2",
		"obj_42_en_03_slime_a1",
		"obj_42_en_03_slime_a2",
		"obj_43_en_03_slime_b1",
		"obj_43_en_03_slime_b2",
		"obj_44_en_03_slime_c1",
		"obj_44_en_03_slime_c2",
		"obj_45_en_03_slime_d1",
		"obj_45_en_03_slime_d2",
		"obj_46_en_04_ikkaku_a1",
		"obj_46_en_04_ikkaku_a2",
		"obj_47_en_04_ikkaku_b1",
		"obj_47_en_04_ikkaku_b2",
		"obj_48_en_04_ikkaku_c1",
		"obj_48_en_04_ikkaku_c2",
		"obj_49_en_04_ikkaku_d1",
		"obj_49_en_04_ikkaku_d2",
		"obj_50_en_05_gang_sword_a1",	
		"obj_50_en_05_gang_sword_a2",
		"obj_51_en_05_gang_sword_b1",
		"obj_51_en_05_gang_sword_b2",
		"obj_52_en_05_gang_sword_c1",
		"obj_52_en_05_gang_sword_c2",
		"obj_53_en_05_gang_sword_d1",
		"obj_53_en_05_gang_sword_d2",
		"obj_54_en_05_gang_sword_e1",
		"obj_54_en_05_gang_sword_e2",
		"obj_55_en_06_gang_spear_a1",	
		"obj_55_en_06_gang_spear_a2",
		"obj_56_en_06_gang_spear_b1",
		"obj_56_en_06_gang_spear_b2",
		"obj_57_en_06_gang_spear_c1",
		"obj_57_en_06_gang_spear_c2",
		"obj_58_en_06_gang_spear_d1",
		"obj_58_en_06_gang_spear_d2",
		"obj_59_en_07_gang_bow_a1",	
		"obj_59_en_07_gang_bow_a2",
		"obj_60_en_07_gang_bow_b1",
		"obj_60_en_07_gang_bow_b2",
		"obj_61_en_07_gang_bow_c1",
		"obj_61_en_07_gang_bow_c2",
		"obj_62_en_08_gang_mag_a1",	
		"obj_62_en_08_gang_mag_a2",
		"obj_63_en_08_gang_mag_b1",
		"obj_63_en_08_gang_mag_b2",
		"obj_64_en_08_gang_mag_c1",
		"obj_64_en_08_gang_mag_c2",
		"obj_65_en_09_gang_cleric_a1",	
		"obj_65_en_09_gang_cleric_a2",
		"obj_66_en_09_gang_cleric_b1",
		"obj_66_en_09_gang_cleric_b2",
		"obj_67_en_09_gang_cleric_c1",
		"obj_67_en_09_gang_cleric_c2",
		"obj_68_en_10_sol_sword_a1",	
		"obj_68_en_10_sol_sword_a2",
		"obj_69_en_10_sol_sword_b1",
		"obj_69_en_10_sol_sword_b2",
		"obj_70_en_10_sol_sword_c1",
		"obj_70_en_10_sol_sword_c2",
		"obj_71_en_10_sol_sword_d1",
		"obj_71_en_10_sol_sword_d2",
		"obj_72_en_10_sol_sword_e1",
		"obj_72_en_10_sol_sword_e2",
		"obj_73_en_11_sol_spear_a1",	
		"obj_73_en_11_sol_spear_a2",
		"obj_74_en_11_sol_spear_b1",
		"obj_74_en_11_sol_spear_b2",
		"obj_75_en_11_sol_spear_c1",
		"obj_75_en_11_sol_spear_c2",
		"obj_76_en_11_sol_spear_d1",
		"obj_76_en_11_sol_spear_d2",
		"obj_77_en_11_sol_spear_e1",
		"obj_77_en_11_sol_spear_e2",
		"obj_78_en_12_sol_bow_a1",	
		"obj_78_en_12_sol_bow_a2",
		"obj_79_en_12_sol_bow_b1",
		"obj_79_en_12_sol_bow_b2",
		"obj_80_en_12_sol_bow_c1",
		"obj_80_en_12_sol_bow_c2",
		"obj_81_en_12_sol_bow_d1",
		"obj_82_en_12_sol_bow_d2",
		"obj_84_en_12_sol_bow_e1",
		"obj_84_en_12_sol_bow_e2",
		"obj_85_en_13_sol_mag_a1",	
		"obj_85_en_13_sol_mag_a2",
		"obj_86_en_13_sol_mag_b1",
		"obj_86_en_13_sol_mag_b2",
		"obj_87_en_13_sol_mag_c1",
		"obj_87_en_13_sol_mag_c2",
		"obj_88_en_13_sol_mag_d1",
		"obj_88_en_13_sol_mag_d2",
		"obj_89_en_13_sol_mag_e1",
		"obj_89_en_13_sol_mag_e2",
		"obj_90_en_14_sol_cleric_a1",	
		"obj_90_en_14_sol_cleric_a2",
		"obj_91_en_14_sol_cleric_b1",
		"obj_91_en_14_sol_cleric_b2",
		"obj_92_en_14_sol_cleric_c1",
		"obj_92_en_14_sol_cleric_c2",
		"obj_93_en_14_sol_cleric_d1",
		"obj_93_en_14_sol_cleric_d2",
		"obj_94_en_14_sol_cleric_e1",
		"obj_94_en_14_sol_cleric_e2",
		"obj_95_en_15_goblin_a1",	
		"obj_95_en_15_goblin_a2",
		"obj_96_en_15_goblin_b1",
		"obj_96_en_15_goblin_b2",
		"obj_97_en_15_goblin_c1",
		"obj_97_en_15_goblin_c2",
		"obj_98_en_15_goblin_d1",
		"obj_98_en_15_goblin_d2",
		"obj_99_en_16_auger_a1",	
		"obj_99_en_16_auger_a2",
		"obj_a100_en_16_auger_b1",
		"obj_a100_en_16_auger_b2",
		"obj_a101_en_16_auger_c1",
		"obj_a101_en_16_auger_c2",
		"obj_a102_en_17_satan_a1",	
		"obj_a102_en_17_satan_a2",
		"obj_a103_en_17_satan_b1",
		"obj_a103_en_17_satan_b2",
		"obj_a104_en_17_satan_c1",
		"obj_a104_en_17_satan_c2",
		"obj_a105_en_18_daemon_a1",	
		"obj_a105_en_18_daemon_a2",
		"obj_a106_en_18_daemon_b1",
		"obj_a106_en_18_daemon_b2",
		"obj_a107_en_18_daemon_c1",
		"obj_a107_en_18_daemon_c2",
		"obj_a108_en_19_ghost_a1",	
		"obj_a108_en_19_ghost_a2",
		"obj_a109_en_19_ghost_b1",
		"obj_a109_en_19_ghost_b2",
		"obj_a110_en_19_ghost_c1",
		"obj_a110_en_19_ghost_c2",
		"obj_a111_en_19_ghost_d1",	
		"obj_a111_en_19_ghost_d2",
		"obj_a112_en_19_ghost_e1",
		"obj_a112_en_19_ghost_e2",
		"obj_a113_en_20_bishop_a1",	
		"obj_a113_en_20_bishop_a2",
		"obj_a114_en_20_bishop_b1",
		"obj_a114_en_20_bishop_b2",
		"obj_a115_en_20_bishop_c1",
		"obj_a115_en_20_bishop_c2",
		"obj_a116_en_21_barukas_a1",	
		"obj_a116_en_21_barukas_a2",
		"obj_a117_en_22_slade_a1",
		"obj_a117_en_22_slade_a2",
		"obj_a118_en_23_astor_a1",
		"obj_a118_en_23_astor_a2",
		"obj_a119_en_24_knight_a1",	
		"obj_a119_en_24_knight_a2",
		"obj_a120_en_24_knight_b1",
		"obj_a120_en_24_knight_b2",
		"obj_a121_en_24_knight_c1",
		"obj_a121_en_24_knight_c2",
		"obj_a122_en_25_nageki_a1",	
		"obj_a122_en_25_nageki_a2",
		"obj_a123_en_25_nageki_b1",
		"obj_a123_en_25_nageki_b2",
		"obj_a124_en_25_nageki_c1",
		"obj_a124_en_25_nageki_c2",
		"obj_a125_en_26_dragon_a1",	
		"obj_a125_en_26_dragon_a2",
		"obj_a126_en_26_dragon_b1",
		"obj_a126_en_26_dragon_b2",
		"obj_a127_en_27_cara_miss_a1",	
		"obj_a127_en_27_cara_miss_a2",
		"obj_a128_en_28_cara_kain_a1",	
		"obj_a128_en_28_cara_kain_a2",
		"obj_a129_en_29_varius_a1",	
		"obj_a129_en_29_varius_a2",
		"obj_ikada",
		"shadow",
		"shadow_36",
		"shadow_48",
		"shadow_72",
		"z_obj_headstone"
	};
	/**
	 * Event labels read by position; the X_EV_NONE entries keep the slots filled.
	 */
	private String[] free_battle_str={
			"X_EV_FREE_BTL",
			"X_EV_FREE_BTL2",
			"X_EV_FREE_BTL3",
			"X_EV_QUEST_BTL",
			"X_EV_QUEST_BTL2",
			"X_EV_QUEST2_BTL",
			"X_EV_QUEST3_BTL",
			"X_EV_NONE_001",
			"X_EV_NONE_002",
			"X_EV_NONE_003"
	};

	/**
	 * 151 entries, indices 0 to 150.
	 */
	public int []	needExp				=new int[151];

	public short [][][] charBase_Data	=new short [20][16][8];
	public short [][] charAdd_Data		=new short [20][16];
	public short [][] init_equipped		=new short [20][6];
	public short [][] guest_unit_dat	=new short[20][16];
	
	/**
	 * Four string rows per enemy, up to 200 enemies, while enemy_data and ev_enemy_data allow 225.
	 * Enemy indices from 200 to 224 fit the numeric tables but not this one.
	 */
	public String [][] enemy_str		=new String [4][200];
	public int [][] enemy_data			=new int [225][100];
	

	public String eventBgName="";
	public int []	screenColor			=new int [5];
	public int [] 	screenColorSave		=new int [5];

	public String [][] errorCode =new String [30][2];
	
	public boolean isTeikoku=false;

	private boolean programDebug=false;

	public boolean noStorageData=false;
	public boolean isTestServer=false;

	public boolean noStorageMapData=true;
	public int debugExpUp=100;

	private boolean debugStart=false;
	private boolean DEBUG_PRINT=false;
	public boolean debugMode_noEncount=false;

	private boolean imageDebug=false;
	private int imgDbNum=-1;
	public boolean noEffect=false;
	public boolean fylgjurMaster=false;
	public boolean debugEnemyPowerup=false;
	
	public boolean debugSkillEffect=false;
	public int dseCheckNumber=0;
	
	public Bitmap[] cBitmap=new Bitmap[2];
	public boolean noDamageDebug=false;
	public boolean debugDispArea=false;
	public boolean testConnect=false;
	public boolean everyVKey=false;
	public boolean easyEncount=true;
	public boolean isAdvView=true;
	
	public int seVolume;

	/**
	 * Builds every table owned by the superclass and GMain. Fields not set here keep their
	 * declared or Java default values.
	 */
	public GMain(GActivity act)
	{
		// The three numbers are passed to the HpLib_OpenGLView constructor as they stand.
		super(act,30,960,640);
		isTestBillConnect=false;
		noTalk=false;
		bgmVolume=100;
		seVolume=100;
		langnum=0;
		achieveCode=new String[20];
		exData=new int[20];
		t=new int[10];
		ef=new int[100];
		sList=new GSelectList[8];
		ss_yse_no_List=null;
		s_yse_no_List_ret=0;
		exObject=new HpLib_Animation[10];
		exFace=new HpExLib_Face[40];
		exLight=new boolean[10];
		sysAnimeData=new short[30][2];
		sysAImage=new HpLib_Image[20];
		sysAnime=new HpLib_AnimeData[20];
		sysImageName=new String[13][];
		sysImageSet=new short[13][];
		systemInfo=new String[256];
		questData=new GQuest[80];
		questDPos=new int[40];
		quest_select=0;
		quest_ev_f=0;
		quest_list_cursor=0;
		// Row 0 is Japanese and row 1 is English; each row lists five quest states in the same
		// order.
		quest_str=new String[][]{{"新規","受注","達成済","完了","再受注可"},{"New","Taken on","Completed","Finished","Again OK"}};
		// Five entries, one per state column of quest_str. Values are indexes into the color table
		// below.
		quest_str_collar=new int[]{0,3,5,4,0};
		shopData=new short[200][2];
		bShopData=new short[20][18];
		bShopName=new String[20][2];
		tournamentName=new String[8];
		tournamentData=new short[8][8];
		tournamentEnemy=new short[8][3][3][3];
		trialReward=new byte[30][2];
		trialData=new short[30][3][3];
		rndName=new String[32];
		// 350 object image slots; objImageName holds two strings per slot at the same index.
		objImageData=new short[350][3];
		objImageName=new String[350][2];
		worldMapData=new int[3][32][10];
		worldMapName=new String[3][32];
		worldMapEvent=new String[3][32];
		worldMapDataNumber=new int[3];
		takaraData=new short[200][9];
		areaName=new String[50];
		mObjectImgData=new short[64][4];
		mObjectImgName=new String[64];
		// Only the first dimension is allocated here. The inner arrays stay null until assigned,
		// so each entry must be set before use. The same applies to the map, NPC, enemy and route
		// tables that follow.
		mapObjectData=new short[100][][][];
		mapNpcData=new short[100][][][];
		mapNpcEventFile=new String[100][][][];
		mapEnemyData=new short[50][][][];
		faceImageName=new String[10];
		faceNpcID=new short[10][];
		routeData=new short[100][][][];
		// RGB values with a zero alpha byte. Index 0 is 0, which is black.
		color=new int[]{0,0x00FFFFFF,0x00FF0000,0x000000FF,0x002DC92D,0x00FFFF00,0x0000B4FF,0x00FF0AF0,
						 0x00F064F0,0x00F00AF0,0x00808080,0x0082264D,0x00FFA300};
		cameraSpeed=0;
		cameraSpeed_keep=0;
		cameraNumber=0;
		cameraTargetX=0;
		cameraTargetY=0;
		cameraX=0;
		cameraY=0;
		eventCameraX=0;
		eventCameraY=0;
		cameraNoMove=0;
		init_camera_x=0;
		init_camera_y=0;
		ex_point_get_f=new byte[200];
		// One row per character, 30 rows in all, index-aligned with char_xml_id. Rows of -1 mark
		// empty slots, and the first two columns are paired image indices.
		char_img=new int[][]{{0,1,247},{2,3,247},{4,5,247},{6,247,247},{8,9,247},{10,11,247},
							{12,13,247},{14,15,247},{16,17,247},{18,19,247},{20,21,247},{22,23,247},{24,25,247},{26,27,247},{66,67,248},
							{126,127,247},{126,127,247},{34,35,247},
							{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},
							{-1,-1,-1},{-1,-1,-1},{-1,-1,-1},{-1,-1,-1}};
		// 30 entries matching char_img by index. A -1 entry means there is no data for that slot.
		char_xml_id=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,28,37,37,17,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
		// Rows are pairs, and condition_eff_id and condition_team are indexed by the same
		// condition number. A -1 means no icon or effect; the lists have to be extended together.
		condition_icon_img_id=new int[][]{{3,-1},{3,0},{3,1},{3,2},{3,3},{3,4},{3,-1},{3,11},{3,12},{3,11},{3,12},{3,12},{3,5},{3,6},{3,8},{3,7},{3,21},
						{4,9},{4,9},{4,11},{4,11},{4,13},{4,10},{4,10},{4,12},{4,12},{4,14},{4,14},{4,20},{4,20},
						{5,9},{5,9},{5,11},{5,11},{5,13},{5,10},{5,10},{5,12},{5,12},{5,14},{5,14},{5,20},{5,20},{-1,-1},{-1,-1},{-1,-1},{5,21},
						{3,15},{3,16},{3,17},{3,20},{3,19},{3,5},{4,18},{3,8}};
		condition_eff_id=new int[]{-1,151,152,153,154,155,-1,10,8,10,8,-1,7,9,10,11,12,7,7,10,10,11,8,8,9,9,13,13,11,11,14,14,17,17,18,15,15,17,17,20,20,18,18,140,-1,-1,19,7,7,7,7,7,7,7,
			-1};
		// Team-side value for each condition, read alongside condition_eff_id; -1 marks conditions
		// with no side.
		condition_team=new int[]{-1,1,1,1,1,1,-1,
			0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
			1,1,1,1,1,1,1,1,1,1,1,1,1,0,-1,-1,1,
			0,0,0,0,0,0,0,-1};
		// 35 rows, one per field_area index. Each row has four neighbour indices, one for each
		// direction, and -1 means no neighbour in that direction. Every other value must stay
		// within 0 to 34.
		button_map_move=new int[][]{{1,12,15,10},{-1,9,-1,0},{-1,-1,11,-1},{16,-1,-1,-1},{-1,16,-1,-1},
								{-1,-1,-1,18},{-1,-1,-1,22},{-1,24,-1,25},{-1,-1,27,-1},{-1,14,-1,1},
								{11,0,-1,-1},{2,-1,10,-1},{-1,13,-1,0},{-1,-1,-1,12},{-1,-1,-1,9},
								{0,17,16,-1},{15,22,3,4},{-1,18,-1,15},{19,5,-1,17},{20,-1,18,-1},
								{21,-1,19,-1},{-1,-1,20,-1},{-1,6,23,16},{22,-1,24,-1},{23,-1,-1,7},
								{27,7,26,29},{25,-1,-1,-1},{8,-1,25,-1},{-1,-1,-1,-1},{-1,25,-1,-1},
								{-1,31,-1,-1},{-1,32,-1,30},{-1,33,-1,31},{-1,34,-1,32},{-1,-1,-1,33}};
		noButtonProc=false;
		init_mainProc=0;
		softKey=new int[8][4];
		softLight=new boolean[8];
		isMenuMenu=-1;
		dialogMoji=new String[5];
		dialogLight=new boolean[2];
		dialog_button_size_w=240;
		dialog_button_size_h=80;
		activeKeyPad=false;
		keyPosData=new int[3][4];
		keyPadLight=new boolean[6];
		isMenuReview=false;
		testUrl="http://dev.example/download_test/vsoul/data/";
		syronorUrl="http://files.example/apk_files/APP_ID/";
		dlFileName=new String [][]{{"dat01.bin","dat02.bin","dat03.bin","dat04.bin","dat05.bin","dat06.bin","dat07.bin","dat08.bin","dat09.bin","dat10.bin","dat11.bin","dat12.bin","dat13.bin","dat14.bin","dat15.bin","dat16.bin","dat17.bin","dat18.bin"},
								{"bgm01","bgm02","bgm03","bgm04","bgm05","bgm06","bgm07","bgm08","bgm09","bgm10","bgm11","bgm12","bgm13","bgm14","bgm15","bgm16","bgm17"}};
		titleSelectAlpha=new int[4];
		titleCharFlg=new byte[20];
		// Flat pairs of coordinates, four entries.
		titleMenuPos=new int[]{-335,233,-348,321,-293,419,-327,135};
		// Flat list of coordinate pairs, 9 pairs.
		titleLightPos=new int[]{71,29,122,238,199,90,292,184,355,40,399,250,469,163,575,104,630,226};
		// 30 values read as coordinate pairs.
		titleCharPos=new int[]{391,342,277,343,204,337,-51,338,136,374,187,364,518,440,440,328,551,
				329,544,376,658,354,704,377,822,419,798,356,935,416};
		// Draw order as a permutation of 1 to 15.
		titleCharDraw=new byte[]{2,4,3,8,6,7,1,5,9,12,13,10,11,15,14};
		titleImageID=new int[][]{{12,0},{11,0},{13,0},{10,0},{-1,-1},{-1,-1},{7,0},{3,0},{230,1},{247,2},{229,2}};
		titleIconButton=new GIconButton();
		titlePushStartFlag=0;
		titleCloudPosMax=20;
		titleCloudPosCounter=0;
		// titleCloudPosMax is 20 while the array has 30 rows, so the limit stays within bounds.
		titleCloudPos=new float[30][10];
		isAdvPosNow=false;
		titleDefCursor=0;
		titleCoolDown=0;
		isPushAdv=false;
		// The no-argument Handler binds to the Looper of the current thread, so this constructor
		// must run on a thread that has a Looper, such as the UI thread.
		handler=new Handler();
		gdataLoaded=new boolean[10];
		wMapPlayer_id=0;
		wMapcamera_f=0;
		mapVector=new byte[32][4];
		mapSelectDone=false;
		// Four pairs, one per direction, matching the four columns of mapVector.
		mapVectorPoint=new int[]{4,1,4,1,1,4,1,4};
		iButton=new GIconButton();
		allmap_wape_count=0;
		mapRedFlagBuf=-1;
		mapRedFlagCheck=-1;
		Sys_Anime=new int[7];
		tumamiHeight=17;
		systemMessageMoji=new String[16];
		systemMessageTimer=0;
		systemMessageLefty=false;
		screenBlackTarget=new int[6];
		screenBlackNow=new int[6];
		screenBlackAdd=new int[6];
		sound_se_off=false;
		selectQuestion_answer=new String[3];
		s_yse_no_List_se_off=false;
		dgbFpsColor=new int[][]{{0,255,0},{0,0,255},{255,255,0}};
		dbgFpsSize=new int[4];
		isAutoSave=false;
		waitAsyncProc=false;
		serverTimeUrl="http://time.example/link/get_date.php";
		nowAdvCreateRunnable=false;
		advOn=false;
		advOff=false;
		isAdvOn=false;
		AdvOnNow=false;
		nowAdvMainRunnable=false;
		nowAdvMainRunnableCheck=false;
		appCrack=false;
		isIya=false;
		tEfData=new int[128][4];
		tEfImg=new int[]{251,252,253};
		doCheckAllAchievement=false;
		ppSubProc=0;
		camera_scale_lv=0;
		camera_scale_set_num=0;
		camera_scale_frame=0;
		camera_scale_on_f=false;
		camera_scale_spped_lv=1;
		camera_scale_mx=0;
		camera_scale_my=0;
		scale_start_f=false;
		wmap_loot=new int[20];
		wmap_loot_id=0;
		wmap_loot_count=0;
		wmap_loot_count_max=0;
		map_unit_move_f=0;
		map_move_mode=0;
		list_tab_id=new int[10][2];
		list_tab_select=0;
		list_tab_select_init=0;
		list_tab_count=0;
		scroll_vec=0;
		scrollX=0.0f;
		scrollY=0.0f;
		contentSpace=110;
		list_max=5;
		isApDrug=false;
		skill_pussibe_status_num=0;
		skill_pussibe_status_type=0;
		sysSaveData=new int[49];
		saveIntData=new int[1];
		// マップチップ情報の添字
		chip_no=0;
		chip_land=1;
		chip_st=2;
		chip_flg=3;
		chip_anime=4;
		chipSet=new int[512][5];
		// Up to 20 map layers or maps, each 125 by 125 chips.
		chipMap=new short[20][125][125];
		init_img_list=new int[]{244,231,232,243,230,229,183,246,245,247};
		option_img_list=new int[]{72,71,135,136,137,138,139,140,223,224,174,63,57,44,46,61,62,225,226,
									245,246,176,183,221,222,142,172,43,66,65,88,196,197,198,45,42,69,163};
		mapchip_dat=new int[]{0,92,2,184,99,43};
		chipSet_none=new byte[256];
		sys_unit_face_id=-1;
		sys_unit_face_id2=-1;
		// 26 entries, index-aligned with unit_face_add_x. An empty string marks a slot with no
		// mini face image.
		face_mini_str=new String[]{
				"face_00_0base_mini",
				"face_01_0base_mini",
				"face_02_0base_mini",
				"face_03_0base_mini",
				"face_04_0base_mini",
				"face_05_0base_mini",
				"face_06_0base_mini",
				"face_07_0base_mini",
				"face_08_0base_mini",
				"face_09_0base_mini",
				"face_10_0base_mini",
				"face_11_0base_mini",
				"face_12_0base_mini",
				"face_13_0base_mini",
				"face_19_0base_mini",
				"face_18_0base_mini",
				"face_18_0base_mini",
				"",
				"",
				"",
				"",
				"face_14_0base_mini",
				"face_15_0base_mini",
				"face_16_0base_mini",
				"face_19_0base_mini",
				"face_21_0base_mini"
				};
		// 26 pairs of horizontal offsets, one for each face_mini_str entry.
		unit_face_add_x=new int[][]{{0,0},{0,0},{0,0},{0,0},{0,0},{-4,-4},{-8,-8},{0,0},{0,0},{-12,-12},{-8,-8},
			{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},{0,0},
			{-8,-8},{0,0},{-8,-8}};
		// タイトル最後のキャラ表示用
		title_char_up=new byte[][]{
			{0,1,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			{0,1,2,3,4,5,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			{0,1,0,3,4,5,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			{0,1,0,3,4,5,6,7,0,0,0,0,0,0,0,0,0,0,0,0},
			{0,1,0,3,4,5,6,7,8,0,0,0,0,0,0,0,0,0,0,0},
			{0,1,0,3,4,5,6,7,8,9,0,0,0,0,0,0,0,0,0,0},
			{0,1,0,3,4,5,6,7,8,9,10,11,0,0,0,0,0,0,0,0},
			{0,1,0,3,4,5,6,7,8,9,10,11,12,13,0,0,0,0,0,0},
			{0,1,0,3,4,5,6,7,8,9,10,11,12,13,14,0,0,0,0,0},
			{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,0,0,0,0,0},
			{0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}};
		// Each row holds seven values read by position; all rows must keep the same length.
		_gage_img=new int[][]{{1,214,24,44,46,2,4},{1,214,24,61,62,2,4},{2,214,24,44,46,2,4},{2,214,24,61,62,2,4},
								{1,100,14,18,16,2,1},{0,204,38,73,74,0,0}};
		_number_img=new int[]{43,66,65,88,196,197,198};
		mReceiver=null;
		batteryString=new String[10];
		batteryInt=new int[10];
		isUpdateFocusTransition=false;
		tap_action_skip=false;
		// act is assigned near the end of the constructor. Code running earlier in this
		// constructor sees the superclass value only.
		this.act=act;
		appDestroy=false;
	}
}
