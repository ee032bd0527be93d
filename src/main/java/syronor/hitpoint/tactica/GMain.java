package syronor.hitpoint.tactica;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import java.util.Random;

import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.library.HpLib_Animation;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.co.cymevan.library.HpLib_TouchSupport;

public class GMain extends HpLib_OpenGLView implements GMainHeader
{

	/**
	 * Data version number that looks like a date; bump it whenever the stored data layout changes.
	 */
	private static final	int				APP_DATA_VERSION = 14042301;
	
	public static final 	String			APP_ID = "YOUR_APP_ID";
	
	public static final		float			BATTLE_SCALE_NUM = 2.4F;
	
	public static final		String			BUILD_TIME = "2014/04/30 19:35";
	
	public static final int	CAMERA_SPPED_BASE			= 25,
							CAMERA_SPPED_BATTLE_BASE	= 0;
	
	public static final int CHAR_TABLE_BAX			= 20;
	
	public static final int CHIP_ANIME_FRAME		= 6;
	/**
	 * At most 5 chip sets.
	 */
	private static final int CHIP_SET_MAX			= 5;
	
	public static final boolean DEBUG_ALL_MAP_DRAW	= false;
	
	/**
	 * The D-prefixed sizes are exactly double the plain ones (960x640 vs 480x320, 1136x768 vs
	 * 568x384); keep both sets in step if a size changes.
	 */
	public static final int	DEFINE_DFULL_SCREEN_H		= 768,
							DEFINE_DFULL_SCREEN_W		= 1136,
							DEFINE_DSCREEN_H			= 640,
							DEFINE_DSCREEN_W			= 960;
	/**
	 * Target frame rate; at 30 fps one frame lasts about 33 ms, so frame-count timers such as
	 * RENDA_KANKAKU (5 frames) last about 167 ms.
	 */
	private static final int DEFINE_FPS					= 30;
	/**
	 * The FULL sizes are a wider layout than the base 480x320 screen: 568 wide and 384 high.
	 */
	public static final int	DEFINE_FULL_SCREEN_H		= 384,
							DEFINE_FULL_SCREEN_W		= 568,
							DEFINE_SCREEN_H				= 320,
							DEFINE_SCREEN_W				= 480;
	
	/**
	 * Direction codes: DOWN 0, UP 1, LEFT 2, RIGHT 3. They are used as indices, so their values
	 * must stay distinct and dense.
	 */
	public static final int DOWN				= 0;
	
	public static final float DUNJYON_SCALE_NUM	= 3.0F;
	
	/**EffectEntory**/
	public static final int	EF_FLG_CLEAR_F		= 2300,
							EF_FLG_CLEAR_F_END	= 2400;
	/**
	 * Effect pool capacity is 100 entries.
	 */
	private static final int EF_MAX				= 100;
	/**
	 * Treasure effects take 2000..2199 (EF_TAKARA_MAX is 200 above the base); the trophy block
	 * starts at 2700.
	 */
	public static final int	EF_TAKARA_000		= 2000,
							EF_TAKARA_MAX		= 2200,
							EF_TROPHY_CLEAR_F	= 2700;
	
	// 装備数
	public static final int	EQUIP_ACCES_MAX			= 1025,
							EQUIP_ACCES_START		= 900,
							EQUIP_BIG_SWORD_START	= 200,
							EQUIP_BODY_START		= 800,
							EQUIP_BOW_START			= 400,
							EQUIP_CANE_START		= 550,
							EQUIP_END				= 1400,
							EQUIP_GUN_START			= 500,
							EQUIP_HEAD_START		= 700,
							EQUIP_MAX				= 1025,
							EQUIP_SHIELD_START		= 600,
							EQUIP_SHOT_SWORD_START	= 0,
							EQUIP_SPEAR_START		= 300,
							EQUIP_START				= 300,
							EQUIP_SWORD_START		= 100;
	
	public static final int EV_BATTLE_NUM_MAX		= 90,
							EV_BATTLE_SET_NUM		= 20,
							EV_BATTLE_UNIT_NUM		= 80,
							EV_ENEMY_NUM_MAX		= 225;
	
	private static final int EV_FLG_ALLMAP_CHAR_HIDE = 125;
	
	public static final float EV_WMAP_ROOT_W		= 16.0F;
	
	public static final int EX_POINT_WIN_NUM		= 3;
	
	public static final int FACEBOOK_BUTTON_ID		= 6;
	
	/**
	 * Battle flag ids run from 2500 up to, but not including, 2600, next to the effect id blocks
	 * above; the ranges must not overlap.
	 */
	public static final int	FLG_BT_000_F		= 2500,
							FLG_BT_F_END		= 2600;
	
	public static final int	HIT_MAP_MAX				= 100;
	
	public static final int ITEM_DATA_MAX			= 120;
	
	public static final int LEFT					= 2;
	
	//********************マップ********************
	public static final int	MAP_LAYER_NUM	= 20;
	/**
	 * Stride of one map cell record: 3 + 6 + 6 + 6 = 21 values per cell.
	 */
	public static final int	MAP_ONE_DATA	= 3 + 6 + 6 + 6;
	
	/**
	 * Material table size is kept as 120*2 (240 entries); changing it moves the end of the
	 * combined item and material id space.
	 */
	public static final int MATERIAL_DATA_MAX		= 120*2;
	/**
	 * Material ids follow straight after the item range, so material entries start at index 120
	 * and run up to 120 + 240 = 360.
	 */
	public static final int	MATERIAL_DATA_START		= ITEM_DATA_MAX;
	
	public static final int MHP_MAX_SIZE			= 125;
	
	/**
	 * Repeat-press timing is counted in frames: 12 frames is about 0.4 s at 30 fps and 5 frames
	 * about 0.17 s.
	 */
	private static final int 	RENDA_COUNT		= 12,
								RENDA_KANKAKU	= 5;
	
	public static final int RIGHT					= 3;
	
	/**
	 * Sound effect slot numbers; ids 3, 5 and 6 are not named here.
	 */
	public static final int
		SE_CANCEL	= 2,
		SE_GET		= 4,
		SE_KETTEI	= 1,
		SE_SENTAKU	= 0,
		SE_WARP		= 7;
	
	public static final int SHOP_ITEM_MAX			= 300;
	
	/**
	 * Title menu button ids 0..3 are dense so they can index arrays; FACEBOOK_BUTTON_ID is 6,
	 * outside this range.
	 */
	public static final int
									TITLE_CONTINUE_BUTTON_ID	= 3,
									TITLE_LOAD_BUTTON_ID		= 1,
									TITLE_NEW_BUTTON_ID			= 0,
									TITLE_OPTION_BUTTON_ID		= 2;
	
	private static final int	TOP_JUNP_NUM				= 1;
	
	/**
	 * Town action codes; the value 2 is not used among them.
	 */
	private static final int	TOWN_ACTION_BACK		= 0,
								TOWN_ACTION_ENTER		= 1,
								TOWN_ACTION_MINUS		= 4,
								TOWN_ACTION_PLUS		= 3;
	
	/**
	 * 36 towns; town-indexed arrays need at least this many entries.
	 */
	public static final int TOWN_MAX				= 36;
	
	public static final int UP						= 1;
	
	/**	モード**/
	public static final int	USER_BATTLE	= 2;	//	戦闘
	public static final int	USER_EVENT	= 1;	//	ｲﾍﾞﾝﾄ
	public static final int	USER_MAIN	= 0;	//	メイン
	public static final int	USER_REGULAR= 3;	//	定型処理
	public static final int	USER_SUB	= 4;
	
	/**
	 * Arrow pad touch area is square, 252 by 252 pixels.
	 */
	private static final int	arrowHeight					= 252,
								arrowWidth					= 252;
	
	/**
	 * Compile-time constant, so code guarded by it when false is left out of the build.
	 */
	public final static boolean isDEBUG_MODE = false;
	
	private static final int	mCMoveFrame = 6;
	
	/**
	 * Per-frame slide multiplier: velocity keeps 95% each frame, so after 30 frames (about one
	 * second) only about 21% is left.
	 */
	private static final float	slip_balance = 0.95F;
	
	private static final int	softKeyMax				= 8;
	
	private static final int	swfMaxLength	= 350;
	
	/**
	 * Static, so its value is shared by every GMain instance and survives while the class stays
	 * loaded.
	 */
	private static boolean		bgm_dummy_f = false;
	
	// キーパッドの初期配置
	private static final int[][]	keyPosDefaultData	= {
											{21, 380, 0, 0},
											{802, 437, 126, 126},
											{688, 527, 102, 102}
										};
	
	/**
	 * Empty, so nothing is listed for early loading.
	 */
	private static final int	fastSysImage[] 	= {
											};
	
	/**
	 * Camera zoom step per change; not final, so it can be changed while running.
	 */
	public  static float		CAMERA_SCALE_ADD = 0.04F;
	
	/**
	 * The field carries the same name as its type GMass, so inside this class the bare name refers
	 * to the field.
	 */
	public GMass		GMass;
	public syronorAdvPop	advView;
	
	private int			arrowCenterX, arrowCenterY;
	private boolean		arrowTouchNow;
	
	public short		bShopItemNumber;
	
	public boolean		battleEffectStart;
	
	public HpLib_Image	bt_bg;
	
	public GCharData	bufCharData;
	
	public int			buttonActions;
	private int			buttonActions_push_id, buttonActions_push_num;
	
	public int			cBitCanvas;
	public HpLib_Image	cImage;
	
	private int			cancelKeyPressTimer;
	private int			changeNextGProc;
	
	public int			chipSetNum;
	public int			ciNumber;
	
	private int			contentAllAreaH, contentAllAreaW,
						contentAreaH, contentAreaW, contentAreaX, contentAreaY;
	
	public int			dCameraX, dCameraY;
	public GSelectList	dList;
	
	public int			dialogCursor,	dialogMRow;
	
	private boolean		doneAppInit;
	
	private int			drugOldX, drugOldY;
	
	private int			enterKeyPressTimer;
	
	public HpLib_Image	ev_bg;
	
	public int			eventAutoTargetID;
	public int			eventTargetID;
	public int			eventTargetTimer;
	
	private int			fastWait;
	
	public int			fild_ev_data;			//フィールドイベント用
	
	private long		flipOldTime;
	private long		flipTime;
	
	public HpLib_Graphics	g;
	public HpLib_Audio		gAp;
	public GBattle			gBattle;
	public GButton			gButton;
	public GDispPriority	gDisp;
	public GEffectEntry		gEfe;
	GEvent					gEvt;
	public GhelpDataHeader	gHelp;
	GMenu					gMenu;
	GMessage				gMes;
	GProductShop			gPShop;
	public HpLib_GSystem	gSys;
	GSysAnime				gSysAnime;
	public HpLib_TouchSupport	gTs;
	
	public int			gameProc;
	public int			gameTimer;
	
	private boolean		inMenuActiveMap;
	private Intent		intent;
	private boolean		isAdvDisp;
	private int			isChangeGProc;
	public int			isDialog;
	public boolean		isLoading;
	public int			isStartEvent;
	public boolean		isSystemMessageNow;
	
	public int			keepGameProc;
	
	public int			keyOldState;		// 前回のフラグ
	public int			keyState;			// キーの押下フラグ
	
	public int			loot_drwa_count;
	
	private int			mAction_id, mCursorMoveTime, mCursorSpX, mCursorSpY, mCursorX, mCursorY, mTimer;
	
	public int			mainProc;
	
	private int			mapCursor, mapCursor_name;
	public int			mapHeight;
	private int			mapOldCursor;
	public int			mapWidth;
	private boolean		map_warp_ok;
	
	int					memory;
	
	private int			mesTouchTime;
	
	public int			nextGameProc;
	public int			nextMainProc;
	
	private int			nextTitleEfTime;
	private boolean		nowSoftkeyOn;
	private int			nowWorldMap;
	
	public int			online_battleCount;
	public String		online_name;
	public int			online_rate;
	public String		online_teamData;
	public String		online_uid;
	public int			online_victoryCount;
	
	PackageInfo			packageInfo;
	
	public long			playTime;
	
	public GPlayer		player;
	
	private int			pressDownCount, pressLeftCount, pressRightCount, pressStartCount, pressUpCount;
	
	public int			quitApp;
	
	private boolean		reLoadMapButton;
	private int			returnGProc;
	
	public Random		rnd;
	public int			rndNameCount;
	public Runnable		runnable;
	
	private int			saveTitleDefCursor;
	
	private float		scrollVx, scrollVy;
	
	public String		selectQuestion;
	public int			selectQuestionStyle,
						selectQuestion_add_keep_y,
						selectQuestion_add_x,
						selectQuestion_add_y;
	public int			selectedCursor;
	
	private String		serverTimeStr;
	
	public short		shopItemNumber;
	
	public int			subProc;
	public int			subTimer;
	
	public HpLib_Image	sys_unit_face, sys_unit_face2;
	
	private int			systemMessageDispTimer,
						systemMessageRow,
						systemMessageWidth,
						systemMessageY;
	
	private long		ticketLastTime;
	
	private long		timeOfGameAfter;
	private long		timeOfGameBefore;
	private long		timeOfGameMath;
	private long		timeOfGamePaint;
	
	private int			titleAlpha;
	private int			titleContinueTimer;
	private int			titleCredit;
	private int			titleCursor;
	private int			titleGoLoad;
	private int			titleGoOption;
	private int			titleNextTimer;
	private int			titleSelectAddY;
	private int			titleStartTime;
	private int			titleY;
	
	public int			tornamentGetItem;
	
	public HpLib_Image	town_bg;
	public HpLib_Image	ttCursorImage;
	public int			ttWaitNow;
	
	private int			wMapPlayerPos;
	private int			wMapcamera_x, wMapcamera_y;
	
	/**
	 * Placeholder strings; APP_ID above is one too.
	 */
	private String		ad_code = "YOUR_AD_CODE";
	public String		money_name = "Gold";
	
	/**
	 * Fixed array sizes set how many images and animations each kind can hold; an index at or past
	 * the size throws ArrayIndexOutOfBoundsException.
	 */
	public HpLib_Image[]		map_chip_Image		= new HpLib_Image[200];
	public HpLib_Image[]		map_obj_Image		= new HpLib_Image[252];
	public HpLib_Image[]		map_obj_sabu_Image	= new HpLib_Image[10];
	private HpLib_Image[]		wMapImage			= new HpLib_Image[30];
	public HpLib_AnimeData[]	obj_anime			= new HpLib_AnimeData[58];
	public HpLib_AnimeData[]	obj_sabu_anime		= new HpLib_AnimeData[9];
	public HpLib_AnimeData[]	effect_anime		= new HpLib_AnimeData[149];
	
	public boolean		menu_tap_check = false;
	public boolean		title_end_push_f = false;
	public int			title_end_x = 0;
	public int			title_end_y = 0;
	
	/**
	 * Instance field, but its value 30 is read when gcharData is created below, so changing it
	 * later does not resize that array.
	 */
	public int			CHAR_DATA_NUM_MAX = 30;
	//マップキャラクターデータ
	public GCharData[]	gcharData = new GCharData[CHAR_DATA_NUM_MAX];
	
	//***************************************バトル設定***************************************
	public short	ev_bt_data[][];
	public String	ev_bt_str[][];
	
	public short	ev_bt_condition[][][];
	public String	ev_bt_condition_str[][][];
	public String	ev_bt_win_lose_str[][];
	
	public short	ev_bt_unit[][][];
	public String	ev_bt_unit_str[][][];
	
	public short	ev_bt_set[][][];
	
	public int		bg_up_f;
	public int		save_sys_type;
	public int		save_sys_clear;
	public int		continue_load_f;
	
	public short	ev_enemy_data[][];
	public String	enemy_neme[];
	
	public int[][]	wmap_data;
	public String[]	wmap_name;
	public int		wmap_count;
	public int		wmap_type;
	
	public int		loot_draw_data[][];
	
	public String	fild_ev_name;
	public int		field_area[];
	public int		area_town[];
	private int		allMapStringFade;
	public short	area_bg[];
	public short	area_chip[];
	public short	area_obj_img[];
	
	public short[][][]	map_area_change;
	public String[][]	map_area_change_str;
	
	public int		load_count;
	public int		equip_entry_count;
	
	public short[][]	takaraPos;
	public short[][]	miningPoint;
	public byte[][]		miningArea;
	
	public int		t_count_max, s_count_max;
	
	public GItem[]	itemData;
	public byte[]	pHaveItem;
	public byte[]	shopItemCount;
	public byte[]	pBackHaveItem;
	public short[]	itemSortData;
	
	public int[][]	equip;
	public String[]	equip_name;
	public String[]	equip_info;
	
	public String[]	storyName;
	public short[]	storyFlag;
	public String[]	storyInfo;
	
	public HpLib_Image[]	exImage;
	private HpLib_Image[]	evtImg;
	public HpLib_Image[]	titleImage;
	public HpLib_Image[]	sysImage;
	public HpLib_Image[]	sysImage2;
	public HpLib_Image[]	softImage;
	public HpLib_Image[]	effectImage;
	public HpLib_Image[]	exEffectImage;
	public HpLib_Image[]	icon_Image;
	
	//////ショップ用内部変数//////
	public int[]		shop_item_id;
	public int[][]		shop_item_f;
	public int[][]		shop_ev_f;
	public int			shop_title;
	public byte			menuShopGoodsTab;
	
	public int[][][][]	skill_tree;
	public int[][][]	skill_tree_point;
	public int[][][]	skill_tree_lv;
	
	public int			town_proc;
	public int			next_town_proc;
	public int			init_town_proc;
	private int			back_allmap_count;
	private int			town_bg_id;
	private int			town_money;
	private int			town_status;
	private int			town_list_run;
	private int			town_item_id;
	private boolean		town_quest_clear_f;
	private int			town_back_count;
	private int			town_back_push_f;
	private int[]		town_back_buf;
	
	public int			TROPHY_MAX;
	public int			trophy_data[][];
	public String		trophy_name[];
	public String		trophy_info[];
	public boolean		trophy_check[];
	public int			trophy_liset[][];
	public int			trophy_enemy_list[];
	
	private int			collection_flg[][];
	
	public GDebug		de;
	public HpLib_Image	debugimg;
	
	public boolean		debugNoDisp,
						debugTalk,
						debugItemdrop,
						debugTouchRect,
						debugNoCrackCheck,
						debugNoDamage,
						debugAIStop,
						debugALL_TOWN,
						debugOp_Skip,
						debugEVTouch_Move,
						debugbt_skill_all,
						debugbt_bt_camera_f,
						debugbt_bt_wait_f,
						debugbt_exp_100000,
						debugbt_image_check;
	
	public int			keep_debug_orgX, keep_debug_orgY;
	
	public int			drumMax;
	public int			drumNow;
	
	public int			opening_count;
	
	private String[][]	option_name;
	private String[]	option_name_teikoku;
	
	public String[]		evtFileName;
	public String[]		evtStringFileName;
	public String[]		seFileName;
	public String[]		seFileFastLoad;
	public String[]		jinNameString;
	public String[]		obj_img_name_str;
	private String[]	free_battle_str;
	
	public int[]		needExp;
	public short[][][]	charBase_Data;
	public short[][]	charAdd_Data;
	public short[][]	init_equipped;
	public short[][]	guest_unit_dat;
	
	public String[][]	enemy_str;
	public int			enemy_data[][];
	
	public String		eventBgName;
	public int			screenColor[];
	public int			screenColorSave[];
	
	public String		errorCode[][];
	
	public boolean		isTeikoku;
	private boolean		programDebug;
	public boolean		noStorageData;
	public boolean		isTestServer;
	public boolean		noStorageMapData;
	public int			debugExpUp;
	private boolean		debugStart;
	private boolean		DEBUG_PRINT;
	public boolean		debugMode_noEncount;
	private boolean		imageDebug;
	private int			imgDbNum;
	public boolean		noEffect;
	public boolean		fylgjurMaster;
	public boolean		debugEnemyPowerup;
	public boolean		debugSkillEffect;
	public int			dseCheckNumber;
	
	public Bitmap[]		cBitmap;
	
	public boolean		noDamageDebug;
	public boolean		debugDispArea;
	public boolean		testConnect;
	public boolean		everyVKey;
	public boolean		easyEncount;
	public boolean		isAdvView;
	public boolean		isTestBillConnect;
	public boolean		noTalk;
	
	public int			bgmVolume;
	public int			seVolume;
	public int			langnum;
	
	public String[]		achieveCode;
	
	private int[]		exData;
	public int[]		t;
	public int[]		ef;
	
	public GSelectList[]	sList;
	private GSelectList		ss_yse_no_List;
	public int				s_yse_no_List_ret;
	
	public HpLib_Animation	exObject[];
	public HpExLib_Face		exFace[];
	public boolean			exLight[];
	
	public short			sysAnimeData[][];
	public HpLib_Image		sysAImage[];
	public HpLib_AnimeData[]	sysAnime;
	public String[][]		sysImageName;
	public short			sysImageSet[][];
	public String			systemInfo[];
	
	public GQuest		questData[];
	public int			questDPos[];
	public int			quest_select;
	public int			quest_ev_f;
	public int			quest_list_cursor;
	public String		quest_str[][];
	public int			quest_str_collar[];
	
	public short		shopData[][];
	public short		bShopData[][];
	public String		bShopName[][];
	
	public String		tournamentName[];
	public short		tournamentData[][];
	public short		tournamentEnemy[][][][];
	
	public byte			trialReward[][];
	public short		trialData[][][];
	
	public String		rndName[];
	
	public short[][]	objImageData;
	public String		objImageName[][];
	
	public int			worldMapData[][][];
	public String		worldMapName[][];
	public String		worldMapEvent[][];
	public int			worldMapDataNumber[];
	
	public short[][]	takaraData;
	public String		areaName[];
	public short[][]	mObjectImgData;
	public String		mObjectImgName[];
	
	public short		mapObjectData[][][][];
	public short[][][][]	mapNpcData;
	public String[][][][]	mapNpcEventFile;
	public short[][][][]	mapEnemyData;
	
	public String[]		faceImageName;
	public short[][]	faceNpcID;
	
	public short[][][][]	routeData;
	
	public int[]		color;
	
	private int			cameraSpeed;
	private int			cameraSpeed_keep;
	private int			cameraNumber;
	private int			cameraTargetX;
	private int			cameraTargetY;
	public int			cameraX;
	public int			cameraY;
	private int			eventCameraX;
	private int			eventCameraY;
	public int			cameraNoMove;
	private int			init_camera_x, init_camera_y;
	
	public byte[]		ex_point_get_f;
	
	public int[][]		char_img;
	public int[]		char_xml_id;
	public int[][]		condition_icon_img_id;
	public int[]		condition_eff_id;
	public int[]		condition_team;
	
	private int[][]		button_map_move;
	public boolean		noButtonProc;
	
	private int			init_mainProc;
	
	private int[][]		softKey;
	private boolean[]	softLight;
	
	public int			isMenuMenu;
	
	public String[]		dialogMoji;
	private boolean[]	dialogLight;
	private int			dialog_button_size_w, dialog_button_size_h;
	
	public boolean		activeKeyPad;
	private int			keyPosData[][];
	private boolean		keyPadLight[];
	
	public boolean		isMenuReview;
	
	private String		testUrl;
	private String		syronorUrl;
	private String[][]	dlFileName;
	
	private int[]		titleSelectAlpha;
	private byte[]		titleCharFlg;
	private int[]		titleMenuPos;
	private int[]		titleLightPos;
	private int[]		titleCharPos;
	private byte[]		titleCharDraw;
	private int			titleImageID[][];
	private GIconButton	titleIconButton;
	private int			titlePushStartFlag;
	private int			titleCloudPosMax;
	private int			titleCloudPosCounter;
	private float		titleCloudPos[][];
	private boolean		isAdvPosNow;
	private int			titleDefCursor;
	private int			titleCoolDown;
	private boolean		isPushAdv;
	
	public Handler		handler;
	
	private boolean[]	gdataLoaded;
	
	private int			wMapPlayer_id,	wMapcamera_f;
	
	private byte[][]	mapVector;
	private boolean		mapSelectDone;
	private int[]		mapVectorPoint;
	
	private GIconButton	iButton;
	
	private byte		allmap_wape_count;
	
	private int			mapRedFlagBuf,	mapRedFlagCheck;
	
	public int			Sys_Anime[];
	
	private int			tumamiHeight;
	
	private String[]	systemMessageMoji;
	public int			systemMessageTimer;
	public boolean		systemMessageLefty;
	
	private int[]		screenBlackTarget;
	public int[]		screenBlackNow;
	private int[]		screenBlackAdd;
	
	public boolean		sound_se_off;
	
	public String[]		selectQuestion_answer;
	
	public boolean		s_yse_no_List_se_off;
	
	private int[][]		dgbFpsColor;
	private int[]		dbgFpsSize;
	
	public boolean		isAutoSave;
	public boolean		waitAsyncProc;
	public String		serverTimeUrl;
	
	public boolean		nowAdvCreateRunnable;
	public boolean		advOn;
	public boolean		advOff;
	public boolean		isAdvOn;
	public boolean		AdvOnNow;
	public boolean		nowAdvMainRunnable;
	public boolean		nowAdvMainRunnableCheck;
	
	public boolean		appCrack;
	public boolean		isIya;
	
	private int[][]		tEfData;
	private int[]		tEfImg;
	
	public boolean		doCheckAllAchievement;
	
	private int			ppSubProc;
	
	public int			camera_scale_lv;
	public int			camera_scale_set_num;
	public int			camera_scale_frame;
	public boolean		camera_scale_on_f;
	public int			camera_scale_spped_lv;
	public int			camera_scale_mx;
	public int			camera_scale_my;
	public boolean		scale_start_f;
	
	private int[]		wmap_loot;
	private int			wmap_loot_id;
	private int			wmap_loot_count;
	private int			wmap_loot_count_max;
	
	int					map_unit_move_f;
	int					map_move_mode;
	
	public int[][]		list_tab_id;
	private int			list_tab_select;
	private int			list_tab_select_init;
	private int			list_tab_count;
	
	private int			scroll_vec;
	private float		scrollX, scrollY;
	private int			contentSpace;
	private int			list_max;
	private boolean		isApDrug;
	
	public int			skill_pussibe_status_num;
	public int			skill_pussibe_status_type;
	
	public int[]		sysSaveData;
	private int[]		saveIntData;
	
	public int			chip_no, chip_land, chip_st, chip_flg, chip_anime;
	
	public int			chipSet[][];
	public short		chipMap[][][];
	
	private int[]		init_img_list;
	private int[]		option_img_list;
	private int[]		mapchip_dat;
	
	public byte[]		chipSet_none;
	
	public int			sys_unit_face_id, sys_unit_face_id2;
	public String		face_mini_str[];
	public int[][]		unit_face_add_x;
	
	public byte[][]		title_char_up;
	
	int[][]				_gage_img;
	int[]				_number_img;
	
	private BroadcastReceiver	mReceiver;
	private String[]	batteryString;
	private int[]		batteryInt;
	
	private boolean		isUpdateFocusTransition;
	private boolean		tap_action_skip;
	
	public GActivity	act;
	
	public boolean		appDestroy;
	
}
