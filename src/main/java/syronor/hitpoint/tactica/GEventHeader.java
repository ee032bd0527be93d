/*
 * Declares only int constants, grouped by name prefix: TTR_ step codes 0 to 5, obj_ character
 * indices 0 to 20, EV_ event command codes 1000 to 1093, and AREA_ codes. The interface is
 * package-private and has no methods, so classes in this package either implement it to use the
 * names unqualified or write GEventHeader.X. All groups share one int space, so a bare value does
 * not tell which group it came from; whoever reads a stored value must already know its family.
 */
package syronor.hitpoint.tactica;

interface GEventHeader {

	int TTR_FINISH = 0;
	int TTR_TEICHAKU = 1;
	int TTR_HENSEI = 2;
	int TTR_HENSEI_END = 3;
	int TTR_POWERUP = 4;
	int TTR_BATTLE = 5;
	
	/**
	 * Each obj_NN value is NN minus one, so obj_01 is 0 and obj_18 is 17; the unnumbered obj_char_
	 * entries carry on at 18, 19 and 20. obj_03 and obj_15 share the suffix asuta but are distinct
	 * indices, 2 and 14.
	 */
	int obj_01_char_rekku = 0;         //ゲームに登場するキャラ
	int obj_02_char_miana = 1;         //ゲームに登場するキャラ
	int obj_03_char_asuta = 2;         //ゲームに登場するキャラ
	int obj_04_char_tetora = 3;        //ゲームに登場するキャラ
	int obj_05_char_merissa = 4;       //ゲームに登場するキャラ
	int obj_06_char_rogwalk = 5;       //ゲームに登場するキャラ
	int obj_07_char_evy = 6;           //ゲームに登場するキャラ
	int obj_08_char_rudy = 7;          //ゲームに登場するキャラ
	int obj_09_char_ostin = 8;         //ゲームに登場するキャラ
	int obj_10_char_namie = 9;         //ゲームに登場するキャラ
	int obj_11_char_estail = 10;       //ゲームに登場するキャラ
	int obj_12_char_miss = 11;         //ゲームに登場するキャラ
	int obj_13_char_ken = 12;          //ゲームに登場するキャラ
	int obj_14_char_varius = 13;       //ゲームに登場するキャラ
	int obj_15_char_asuta = 14;        //ゲームに登場するキャラ 悪
	int obj_16_char_slade = 15;        //ゲームに登場するキャラ
	int obj_17_char_barukas = 16;      //ゲームに登場するキャラ 仮面の男
	int obj_18_char_regna = 17;        //ゲームに登場するキャラ
	int obj_char_ookami = 18;
	int obj_char_tomas = 19;           //ゲームに登場するキャラ
	int obj_char_keisen = 20;
	
	/**
	 * EV_ codes run from 1000 to 1093 with each value used once, but they are not declared in
	 * numeric order, so check the whole list before adding one; a repeated value would fail to
	 * compile wherever both constants appear as case labels of one switch.
	 */
	int EV_ENTRY_DATA			=1000;
	int	EV_DIALOG				=1001;
	int	EV_WAIT_DIALOG			=1002;
	int	EV_CHANGE_GPROC			=1003;
	int	EV_TURN_TO_CHAR			=1004;
	int	EV_C_MOVE_REL			=1005;
	int	EV_C_MOVE_ABS			=1006;
	int	EV_WAIT_C_MOVE			=1007;
	int	EV_CHANGE_C_SPEED		=1008;
	int	EV_CHANGE_C_ANGLE		=1009;
	int	EV_EMOTE				=1010;
	int	EV_EFFECT_AT_GCHAR	=1011;
	int	EV_EFFECT_ABS	=1012;
	int	EV_EFFECT_DISP	=1013;
	int EV_DEL_MES_WINDOW		=1014;
	int EV_CHANGE_AREA			=1015;
	
	int EV_C_ACTION			=1016;
	int	EV_C_STAND_ACTION		=1017;
	int	EV_C_STOP_ANIME			=1018;
	int	EV_C_RESTART_ANIME		=1019;
	int	EV_TELOP				=1020;
	int	EV_SCREEN_COLOR			=1021;
	int	EV_CHECK_SKILL			=1022;
	int	EV_ADD_VPOINT			=1023;
	int EV_SYS_MESSAGE			=1024;
	int	EV_ENTRY_NPC			=1025;
	int EV_DELETE_NPC			=1026;
	int EV_CAMERA_XY			=1027;
	int	EV_CAMERA_NPC			=1028;
	int	EV_CAMERA_PLAYER		=1029;
	int	EV_PLAYER_HIDE			=1030;
	int	EV_C_HIDE				=1031;
	int EV_C_WARP				=1032;
	int EV_PLAY_DUNGEON_BGM		=1033;
	int EV_BLACKSCREEN			=1034;
	int	EV_YES_NO				=1035;
	int	EV_YES_NO_LABEL			=1036;
	int	EV_YES_NO_WAIT			=1037;
	int EV_GET_ITEM				=1038;
	int	EV_DELETE_ITEM			=1039;
	int	EV_SET_EVENT_BATTLE		=1040;
	int	EV_WAIT_FINISH_BATTLE	=1041;
	int	EV_ADD_PARTY			=1042;
	int	EV_TAKARA				=1043;
	int EV_SYS_MESSAGE_SET		=1044;
	int EV_SYS_MESSAGE_WAIT		=1045;
	int EV_CURE					=1046;
	int EV_SAVE					=1047;
	int EV_SAVE_WAIT			=1048;
	int EV_GOTO_TITLE			=1049;
	int EV_TUTORIAL				=1050;
	int EV_WAIT_TTR				=1051;
	int EV_BATTLE_START_EFFECT	=1052;
	int EV_REVIEW				=1053;
	int EV_TORNAMENT_RESULT_MESSAGE=1054;
	int EV_GO_REVIEW			=1055;
	int EV_SET_TELOP_FONT_SIZE	=1056;
	int EV_SET_TELOP_FONT_COLOR	=1057;
	int EV_DEL_FACE_ALL			=1058;
	int EV_BLACKSCREEN_EX		=1059;
	int EV_SCREEN_COLOR_EX		=1060;
	int EV_SCREEN_COLOR_EX_SAVE	=1061;
	int EV_SCREEN_COLOR_EX_LOAD	=1062;
	int EV_SET_EXIMAGE			=1063;
	int EV_WAIT_CAMERA_MOVE		=1064;
	int EV_BT_ADD_UNIT_FLG		=1072;
	int EV_BT_DELETE_UNIT_FLG	=1073;
	int EV_BT_ADD_DEL_STOP		=1074;
	int EV_BT_LV_SET			=1075;
	int EV_BT_UNIT_CAMERA		=1076;
	int EV_BT_UNIT_CAMERA_STOP	=1077;
	int EV_BT_INIT_SKIP		=1078;
	int EV_BT_END_EVENT			=1079;
	int EV_DELETE_PARTY			=1080;
	int EV_PARTY_LV_SET			=1081;
	
	int EV_EQUIP_ADD_PARTY		= 1082;
	int EV_EQUIP_DELETE			= 1083;
	int EV_SET_CONTINUOUS_START	= 1084;
	int	EV_ALLMAP_CURSO			= 1085;
	
	int EV_WAIT_CAMERA_SCALE		= 1086;
	int EV_SET_CONTINUOUS			= 1071;
	int EV_CAMERA_SCALE				= 1070;
	int EV_CHANGE_TOWN				= 1087;
	
	int EV_BG_SET					= 1088;
	int EV_BG_HIDE					= 1089;
	int EV_BG_DELETE				= 1090;	
	int EV_ADD_SKILLPOINT			= 1091;	
	
	int EV_CHAR_SKILL_TREE_ENTRY	= 1092;
	
	int EV_REVIEW_CHECK=1093;
	
	/**
	 * These five fill the 1065 to 1069 gap between EV_WAIT_CAMERA_MOVE (1064) and
	 * EV_BT_ADD_UNIT_FLG (1072); 1070 and 1071 are EV_CAMERA_SCALE and EV_SET_CONTINUOUS above.
	 */
	int EV_DELETE_BG		=1068;
	int EV_HIDE_BG			=1067;
	int EV_VIEW_BG			=1066;
	int EV_C_ANGLE_LOCK		=1065;
	int EV_CHANGE_CAM_SPD	=1069;
	
	/**
	 * Area codes are group number times 100 plus index, e.g. AREA_13_GIN_02 is 13*100+2 = 1302.
	 * Some equal EV_ codes: AREA_10_IZASIN_01 and EV_DIALOG are both 1001.
	 */
	int AREA_10_IZASIN_01	=1001;
	int AREA_10_IZASIN_02	=1002;
	int AREA_10_IZASIN_03	=1003;

	int AREA_11_IZAHEI_01	=1101;
	int AREA_11_IZAHEI_02	=1102;
	
	int AREA_12_IZA_01		=1201;
	int AREA_12_IZA_02		=1202;
	
	int AREA_13_GIN_01		=1301;
	int AREA_13_GIN_02		=1302;
	
	/**
	 * These two do not follow that pattern; they are 0 and 1, the same values as TTR_FINISH and
	 * TTR_TEICHAKU.
	 */
	int AREA_14_BIHYU_01	=0;
	int AREA_14_BIHYU_02	=1;
	
	int AREA_15_GARU_01		=1501;
	int AREA_15_GARU_02		=1502;
	
	int AREA_16_MYURU_01	=1601;
	int AREA_16_MYURU_02	=1602;
	
	int AREA_17_MIZU_01		=1701;
	int AREA_17_MIZU_02		=1702;
	
	int AREA_20_GURI_01		=2001;
	int AREA_20_GURI_02		=2002;
	
	int AREA_21_GURA_01		=2101;
	int AREA_21_GURA_02		=2102;
	
	int AREA_22_GURAKYU_01	=2201;
	int AREA_22_GURAKYU_02	=2202;
	
	int AREA_23_HAPI_01		=2301;
	int AREA_23_HAPI_02		=2302;
	
	int AREA_24_FURI_01		=2401;
	int AREA_24_FURI_02		=2402;
	
	int AREA_30_NASU_01		=3001;
	int AREA_30_NASU_02		=3002;
	
	int AREA_31_DHIPU_01	=3101;
	int AREA_31_DHIPU_02	=3102;
	
	int AREA_32_MUSU_01		=3201;
	int AREA_32_MUSU_02		=3202;
	
	int AREA_33_SAI_01		=3301;
	int AREA_33_SAI_02		=3302;
	
	int AREA_34_FURO_01		=3401;
	int AREA_34_FURO_02		=3402;
	
	int AREA_35_NIBU_01		=3501;
	int AREA_35_NIBU_02		=3502;
	
	int AREA_36_TARU_01		=3601;
	int AREA_36_TARU_02		=3602;
	
	int AREA_37_URA_01		=3701;
	int AREA_37_URA_02		=3702;
}
