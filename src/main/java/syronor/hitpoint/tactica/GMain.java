package syronor.hitpoint.tactica;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import com.google.android.gms.games.Games;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.adventure.HpExLib_Scroller;
import jp.co.cymevan.library.HpLib_Animation;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.co.cymevan.library.HpLib_TouchSupport;
import jp.syronor.sendmail.SendMail;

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
	/** BGMをダミーで再生するフラグ */
	private static boolean		bgm_dummy_f = false;
	
	// キーパッドの初期配置
	//キーパッド ================
	//キーパッド座標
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
	//////////////////////////////////////////////////////////////////////////////////////////////
	//				■■■ 各プロセスごとの変数定義 ■■■
	//////////////////////////////////////////////////////////////////////////////////////////////
	//カメラスケールの大きさ
	public  static float		CAMERA_SCALE_ADD = 0.04F;
	
	/**
	 * The field carries the same name as its type GMass, so inside this class the bare name refers
	 * to the field.
	 */
	// ヘッダクラス(変数系)
	public GMass		GMass;
	//***************************************
	// 広告用
	//***************************************
	public syronorAdvPop	advView;
	
	private int			arrowCenterX, arrowCenterY;
	private boolean		arrowTouchNow;
	
	public short		bShopItemNumber;
	
	public boolean		battleEffectStart;
	
	public HpLib_Image	bt_bg;
	
	//設定からステータス表示されるキャラ(名前の取得もしないといないct_immune_dark_mistic)
	public GCharData	bufCharData;
	
	//ボタンアクション
	public int			buttonActions;
	private int			buttonActions_push_id, buttonActions_push_num;
	
	public int			cBitCanvas;
	public HpLib_Image	cImage;
	
	private int			cancelKeyPressTimer;
	//プロセス変更予約
	private int			changeNextGProc;
	
	public int			chipSetNum;
	public int			ciNumber;
	
	// 内部エリアrect
	private int			contentAllAreaH, contentAllAreaW,
						contentAreaH, contentAreaW, contentAreaX, contentAreaY;
	
	public int			dCameraX, dCameraY;
	public GSelectList	dList;
	
	public int			dialogCursor,	dialogMRow;
	
	//アプリの初期化済フラグ
	private boolean		doneAppInit;
	
	// スクロール用の基準値
	private int			drugOldX, drugOldY;
	
	private int			enterKeyPressTimer;
	
	// 背景
	public HpLib_Image	ev_bg;
	
	public int			eventAutoTargetID;
	public int			eventTargetID;
	public int			eventTargetTimer;
	
	private int			fastWait;
	
	// 呼び出すイベントファイルの番号
	//フィールドからジャンプするイベント番号
	public int			fild_ev_data;			//フィールドイベント用
	
	private long		flipOldTime;
	private long		flipTime;
	
	//グラフィック ================
	//***************************************
	// グラフィック
	//***************************************
	/** grapicle */
	//ライブラリ
	// グラフィック
	public HpLib_Graphics	g;
	//***************************************
	// オーディオ
	//***************************************
	/** 音再生インスタンス */
	public HpLib_Audio		gAp;
	// バトル
	public GBattle			gBattle;
	// パッド
	public GButton			gButton;
	//汎用 ================
	public GDispPriority	gDisp;
	public GEffectEntry		gEfe;
	//イベント ================
	// イベント系
	// イベント
	// eventflag等をコントロール
	GEvent					gEvt;
	public GhelpDataHeader	gHelp;
	//メニュー ================
	GMenu					gMenu;
	GMessage				gMes;
	GProductShop			gPShop;
	// システム
	// GSystem クラス
	public HpLib_GSystem	gSys;
	GSysAnime				gSysAnime;
	public HpLib_TouchSupport	gTs;
	
	public int			gameProc;
	//他 ================
	/** 動作フレーム */
	//メイン処理関係
	public int			gameTimer;
	
	private boolean		inMenuActiveMap;
	private Intent		intent;
	private boolean		isAdvDisp;
	private int			isChangeGProc;
	public int			isDialog;
	public boolean		isLoading;
	//スタートイベントフラグ
	public int			isStartEvent;
	//システムメッセージ確認済み？
	//システムメッセージ発動中(true:発動中/false:放置)
	public boolean		isSystemMessageNow;
	
	/** 前ゲームプロセス */
	//ゲームの処理記録用
	public int			keepGameProc;
	
	/** 前フレームの入力キー状態 */
	public int			keyOldState;		// 前回のフラグ
	/** キー状態格納用変数(フレームごと1回とる) */
	// ■キー判定系
	/** 入力されたキー状態 */
	//キー状態
	public int			keyState;			// キーの押下フラグ
	
	public int			loot_drwa_count;
	
	//カーソル座標とカメラ移動
	private int			mAction_id, mCursorMoveTime, mCursorSpX, mCursorSpY, mCursorX, mCursorY, mTimer;
	
	//メイン ================
	public int			mainProc;
	
	private int			mapCursor, mapCursor_name;
	public int			mapHeight;
	private int			mapOldCursor;
	public int			mapWidth;
	private boolean		map_warp_ok;
	
	int					memory;
	
	//サブ ================
	//テキスト表示中クリックの押し続け
	private int			mesTouchTime;
	
	/** 次ゲームプロセス */
	//次に移動するゲームの処理記録用
	//状態
	public int			nextGameProc;
	public int			nextMainProc;
	
	private int			nextTitleEfTime;
	// ソフトキー
	private boolean		nowSoftkeyOn;
	// 世界Map関係
	// 現在世界Map
	private int			nowWorldMap;
	
	public int			online_battleCount;
	public String		online_name;
	public int			online_rate;
	public String		online_teamData;
	public String		online_uid;
	public int			online_victoryCount;
	
	PackageInfo			packageInfo;
	
	// 経過時間
	public long			playTime;
	
	/** 主人公 */
	//ゲーム本体 ================
	//プレイヤー
	/**********************************************************
	 * ユーザーデータ
	 **********************************************************/
	//プレイヤーデータ
	// Player クラス
	public GPlayer		player;
	
	// 押し続けているフレーム数 (リピート判定用)
	private int			pressDownCount, pressLeftCount, pressRightCount, pressStartCount, pressUpCount;
	
	public int			quitApp;
	
	private boolean		reLoadMapButton;
	/** 一時ゲームプロセス */
	private int			returnGProc;
	
	//乱数発生
	public Random		rnd;
	public int			rndNameCount;
	public Runnable		runnable;
	
	private int			saveTitleDefCursor;
	
	// スクロールベロシティ
	private float		scrollVx, scrollVy;
	
	// 問いかけ
	//選択肢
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
	
	//システムメッセージ行数
	//システムメッセージ幅
	//システムメッセージＹ座標
	//システムメッセージの横幅
	//システムメッセージのY座標
	//システムメッセージの行数
	//システムメッセージの表示時間（へんすう）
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
	// ■マップチップ用イメージ
	/** マップチップイメージデータ */
	// 画像配列
	//マップチップ画像
	// マップチップ
	public HpLib_Image[]		map_chip_Image		= new HpLib_Image[200];
	//マップオブジェクト画像
	public HpLib_Image[]		map_obj_Image		= new HpLib_Image[252];
	// マップサブ画像
	public HpLib_Image[]		map_obj_sabu_Image	= new HpLib_Image[10];
	// ■ワールドマップ用イメージ
	// ワールドマップ画像
	private HpLib_Image[]		wMapImage			= new HpLib_Image[30];
	public HpLib_AnimeData[]	obj_anime			= new HpLib_AnimeData[58];
	public HpLib_AnimeData[]	obj_sabu_anime		= new HpLib_AnimeData[9];
	/** エフェクトアニメーションデータ */
	public HpLib_AnimeData[]	effect_anime		= new HpLib_AnimeData[149];
	
	public boolean		menu_tap_check = false;
	public boolean		title_end_push_f = false;
	public int			title_end_x = 0;
	public int			title_end_y = 0;
	
	/**
	 * Instance field, but its value 30 is read when gcharData is created below, so changing it
	 * later does not resize that array.
	 */
	/**********************************************************
	 * システムパラメータ
	 **********************************************************/
	//キャラステータス用データ
	//キャラクターの人数
	// 各種データクラス・構造体
	// キャラクターデータの最大数
	public int			CHAR_DATA_NUM_MAX = 30;
	//マップキャラクターデータ
	//キャラクター情報
	// キャラクター
	public GCharData[]	gcharData = new GCharData[CHAR_DATA_NUM_MAX];
	
	//***************************************バトル設定***************************************
	/**
	 * Battle event tables have 18*5 = 90 rows. Every ev_bt_* array below shares this first index,
	 * so the sizes must change together.
	 */
	// バトル用
	public short	ev_bt_data[][]		= new short [18*5][5];
	//バトルシーンのイベント名
	public String	ev_bt_str[][]		= new String [18*5][2];
	
	public short	ev_bt_condition[][][]= new short [18*5][5][16];
	public String	ev_bt_condition_str[][][]	= new String [18*5][5][2];
	public String	ev_bt_win_lose_str[][]	= new String [18*5][2];
	
	/**
	 * Up to 80 units per battle event, each with 38 short fields; ev_bt_unit_str holds two strings
	 * for the same unit index.
	 */
	public short	ev_bt_unit[][][]	= new short [18*5][80][38];
	public String	ev_bt_unit_str[][][]	= new String [18*5][80][2];
	
	public short	ev_bt_set[][][]	= new short [18*5][20][2];
	
	public int		bg_up_f=0;
	public int		save_sys_type=0;
	public int		save_sys_clear=0;
	public int		continue_load_f=0;
	
	// 敵データ
	// 敵パラメータ
	public short	ev_enemy_data[][]	= new short [225][225];
	// 敵名
	// 敵の名前
	public String	enemy_neme[]			= new String [225];
	
	// 経由し済みマップデータ
	// wmap画像:1次元=wmapのID 2次元 0:draw id 1:x 2:y 6-9:toward_wmap
	/** ワールドマップ データ [IMAGEID,DrawX,DrawY] */
	// 0:画像 1:x 2:y 3:イベントフラグ 6～9:隣接マップ 10:コスト
	public int[][]	wmap_data		= new int [50][15];
	public String[]	wmap_name			= new String [50];
	public int		wmap_count=0;
	//各ワールドマップの状態保存
	// ワールドマップ種別 (0 / 1)
	public int		wmap_type=0;
	
	/** ワールドマップ 経路データ [town,town] */
	public int		loot_draw_data[][]= new int [60][2];
	
	public String	fild_ev_name="";
	/**
	 * 35 entries, not in ascending order (33 comes after 12; 34, 36 and 37 come before 29).
	 * Position in this list is the index, so keep the order. It lines up with the 35 rows of
	 * button_map_move set in the constructor.
	 */
	//テーブル郡
	public int		field_area[]={1,2,3,4,5,6,7,8,9,11,12,33,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,34,36,37,29,30,31,32};
	/**
	 * A lookup table read by position. Entries never decrease, so consecutive indices map to the
	 * same or a later value.
	 */
	//エリア(マップ)に対する拠点の関係
	public int		area_town[]={0,0,1,1,2,2,2,2,2,2,2,3,3,3,3,4,4,4,4,5,5,5,5,6,6,6,6,7,7,8,8,9,9,9,9,9,10,10,11,11,11,12,12,12,
								13,13,13,13,14,14,14,15,15,15,16,16,16,17,17,17,18,18,18,19,19,19,20,20,20,21,21,21,
								22,22,22,23,23,23,23,24,24,24,25,25,25,26,26,26,27,27,27,27,28,28,28,29,29,29,
								30,30,30,31,31,31,32,32,32,33,33,33,34,34,34,35,35,35,35,35};
	private int		allMapStringFade=0;
	public short	area_bg[]		= new short [118];
	public short	area_chip[]	= new short [118];
	public short	area_obj_img[]= new short [118];
	
	//エリア間の移動条件と飛び先
	public short[][][]	map_area_change	= new short [36][50][3];
	//エリア間の移動ごとのイベント名
	public String[][]	map_area_change_str	= new String [36][50];
	
	public int		load_count=0;
	public int		equip_entry_count=0;
	
	public short[][]	takaraPos=new short [200][7];
	public short[][]	miningPoint=new short [200][15];
	public byte[][]		miningArea=new byte [118][10];
	
	public int		t_count_max=0, s_count_max=0;
	
	//アイテム情報
	public GItem[]	itemData		=new GItem [300];
	//所持アイテム
	/**
	 * This is indexed as items 0..299, then equipment at 300 + equipment id.
	 */
	// 所持アイテム数
	public byte[]	pHaveItem		=new byte [1400];
	public byte[]	shopItemCount	=new byte [1400];
	public byte[]	pBackHaveItem	=new byte [1400];
	public short[]	itemSortData	=new short [1400];
	
	//装備ﾃﾞｰﾀ
	public int[][]	equip		=new int [1025][10];
	public String[]	equip_name	=new String [1025];
	public String[]	equip_info	=new String [1025];
	
	public String[]	storyName =new String [50];
	public short[]	storyFlag=new short [50];
	public String[]	storyInfo =new String [50];
	
	//画像 ================
	/*
	 * </ 広告バナー関連画像 >
	 * exImage[2] = 広告バナーTOP画像
	 * exImage[3] = 広告バナークローズボタン
	 * exImage[4] = 広告「この広告をいいね」ボタンMAX画像（進捗:無し）
	 * exImage[5] = 広告「この広告をいいね」ボタンMAX画像（進捗:あり）
	 */
	/** ネイティブ画像（エクストラ） */
	public HpLib_Image[]	exImage	= new HpLib_Image[10];
	// イベント画像
	private HpLib_Image[]	evtImg=new HpLib_Image[10];
	// ゲーム共通
	public HpLib_Image[]	titleImage	= new HpLib_Image[21];
	// 画像を入れる
	/** システム画像 */
	//画像
	//システム画像
	// ■イメージ
	/** システムイメージ */
	//画像ファイル一覧
	//タイトル用イメージ
	public HpLib_Image[]	sysImage	= new HpLib_Image[254];
	/** システム画像（エクストラ） */
	//所持金表示用
	// システム画像
	public HpLib_Image[]	sysImage2	= new HpLib_Image[14];
	public HpLib_Image[]	softImage	= new HpLib_Image[17];
	//***************************************
	// エフェクト用
	//***************************************
	/** エフェクト画像（スタンダード）[EF_IMAGE_NUM_MAX] */
	public HpLib_Image[]	effectImage	= new HpLib_Image[149];
	/** エフェクト画像（エクストラ）[EF_EX_IMAGE_NUM_MAX] */
	public HpLib_Image[]	exEffectImage	= new HpLib_Image[149];
	// ■アイコン
	public HpLib_Image[]	icon_Image	= new HpLib_Image[242];
	
	//////ショップ用内部変数//////
	public int[]		shop_item_id=new int [300];
	public int[][]		shop_item_f	=new int [300][13];
	public int[][]		shop_ev_f	=new int [300][10];
	//ショップタイトル
	public int			shop_title=0;
	public byte			menuShopGoodsTab=0;
	
	public int[][][][]	skill_tree	=new int [20][8][8][15];
	public int[][][]	skill_tree_point	=new int [20][8][8];
	public int[][][]	skill_tree_lv		=new int [20][8][8];
	
	/** 現在の処理 */
	/*
	 * 拠点システム
	 */
	//拠点画面
	public int			town_proc=0;
	//次の拠点画面
	public int			next_town_proc=0;
	public int			init_town_proc=0;
	private int			back_allmap_count=0;
	private int			town_bg_id=0;
	// store list total
	private int			town_money=0;
	//拠点内ステータス
	private int			town_status=0;
	private int			town_list_run=0;
	private int			town_item_id=0;
	private boolean		town_quest_clear_f=false;
	private int			town_back_count=0;
	private int			town_back_push_f=0;
	private int[]		town_back_buf=new int[20];
	
	/**
	 * Not final: the trophy arrays below are sized from this value when the object is built.
	 * Changing it later does not resize them.
	 */
	/**********************************************************
	 * トロフィーシステムパラメータ
	 **********************************************************/
	/** トロフィー数 */
	//トロフィーデータ
	//トロフィーの数
	public int			TROPHY_MAX = 60;
	/** トロフィー情報[トロフィーNo]<br>{ トロフィーの種類,クリアすべき指定値,クリアすべき数値} */
	// [0]:種別 [1]:対象データ [2]:目標値 [4]:状態
	public int			trophy_data[][]		=new int [TROPHY_MAX][9];
	/** トロフィー名前 */
	public String		trophy_name[]	=new String [TROPHY_MAX];
	public String		trophy_info[]	=new String [TROPHY_MAX];
	/** トロフィー達成チェック */
	// トロフィーを達成しているか
	public boolean		trophy_check[]	=new boolean [TROPHY_MAX];
	/**
	 * Each row holds ascending thresholds padded with zeros to 8 slots. A zero marks an unused
	 * slot, not a threshold.
	 */
	public int			trophy_liset[][]={{10000,25000,50000,75000,100000,0,0,0},{100,500,1000,2500,5000,0,0,0},{10,30,60,90,120,0,0,0}};
	/**
	 * Selected enemy indices in ascending order with gaps (23, 33, 35 and others are absent).
	 * Anything that depends on position in this list breaks if an entry is inserted.
	 */
	/** モンスタートロフィーの対象となる敵リスト */
	// 図鑑の対象となる敵
	public int			trophy_enemy_list[]={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,24,25,26,27,28,29,30,31,32,34,36,41,44,46,
		47,49,51,54,56,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,85,86,87,88,89,90,91,92,93,95,96,97,98};
	
	/** コレクションフラグ[種類][ビット列] */
	//コレクションフラグ
	private int			collection_flg[][]=new int[2][40];
	
	// デバッグモード用変数
	public GDebug		de=new GDebug();
	public HpLib_Image	debugimg = null;
	
	public boolean		debugNoDisp = true,
						debugTalk = false,
						debugItemdrop = false,
						debugTouchRect = false,
						debugNoCrackCheck = false,
						debugNoDamage = false,
						debugAIStop = false,
						debugALL_TOWN = false,
						debugOp_Skip = false,
						debugEVTouch_Move = false,
						debugbt_skill_all = false,
						debugbt_bt_camera_f = false,
						debugbt_bt_wait_f = false,
						debugbt_exp_100000 = false,
						debugbt_image_check = false;
	
	public int			keep_debug_orgX = 0, keep_debug_orgY = 0;
	
	public int			drumMax=0;
	public int			drumNow=0;
	
	public int			opening_count=0;
	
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
	private String[]	option_name_teikoku={"BGM音量","SE音量","タップ不透明度","テキスト高速化","振動","プレイ情報の送信","時間/電池残量表示","描画モード：速度優先","バージョン情報","",""};
	
	/**
	 * Index-aligned with evtStringFileName: entry i of both lists describes the same event file.
	 * The two 99 and 98 entries come first, so position does not equal the number in the name.
	 */
	public String[]		evtFileName={"evt99_data","evt98_system","evt00_data","evt01_data","evt02_data","evt03_data","evt04_data","evt05_data","evt06_data","evt07_data","evt08_data",
									"evt09_data","evt10_data","evt11_data","evt12_data","evt13_data","evt14_data","evt15_data","evt16_data","evt17_data","evt18_data","evt19_data",
									"evt20_data","evt21_data","evt22_data","evt23_data","evt24_data","evt25_data","evt26_data","evt27_data","evt28_data","evt29_data",
									"evt30_data","evt31_data","evt32_data","evt33_data","evt34_data","evt35_data"};
	/**
	 * The null at index 12 means evt10_data has no string file. Code reading this list must handle
	 * null at that position.
	 */
	public String[]		evtStringFileName={"ev_str_evt99_data","ev_str_evt98_system","ev_str_evt00_data","ev_str_evt01_data","ev_str_evt02_data","ev_str_evt03_data","ev_str_evt04_data","ev_str_evt05_data","ev_str_evt06_data","ev_str_evt07_data","ev_str_evt08_data",
									"ev_str_evt09_data",null,"ev_str_evt11_data","ev_str_evt12_data","ev_str_evt13_data","ev_str_evt14_data","ev_str_evt15_data","ev_str_evt16_data","ev_str_evt17_data","ev_str_evt18_data","ev_str_evt19_data",
									"ev_str_evt20_data","ev_str_evt21_data","ev_str_evt22_data","ev_str_evt23_data","ev_str_evt24_data","ev_str_evt25_data","ev_str_evt26_data","ev_str_evt27_data","ev_str_evt28_data","ev_str_evt29_data",
									"ev_str_evt30_data","ev_str_evt31_data","ev_str_evt32_data","ev_str_evt33_data","ev_str_evt34_data","ev_str_evt35_data"};
	public String[]		seFileName={"se00","se01","se02","se03","se04","se05","se06","se07","se08","se09","se10","se11","se12","se13","se14","se15","se16","se17","se18","se19",
			"se20","se21","se22","se23","se24","se25","se26","se27","se28","se29","se30","se31","se32","se33","se34","se35","se36","se37","se38","se39",
			"se40","se41","se42","se43","se44","se45","se46","se47","se48","se49","se50","se51","se52","se53","se54","se55","se56","se57","se58","se59"};
	/**
	 * Same length and order as seFileName (60 entries). Only the first three are non-empty; an
	 * empty string means that slot is not in this list.
	 */
	public String[]		seFileFastLoad={"se00","se01","se02","","","","","","","","","","","","","","","","","",
			"","","","","","","","","","","","","","","","","","","","",
			"","","","","","","","","","","","","","","","","","","",""};
	public String[]		jinNameString={"jin01"};
	/**
	 * Read by position, so adding or removing a name shifts every later image index. Most
	 * characters and enemies have a _1/_2 or a1/a2 pair next to each other.
	 */
	public String[]		obj_img_name_str={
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
	private String[]	free_battle_str={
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
	public int[]		needExp				=new int[151];
	public short[][][]	charBase_Data	=new short [20][16][8];
	public short[][]	charAdd_Data		=new short [20][16];
	public short[][]	init_equipped		=new short [20][6];
	public short[][]	guest_unit_dat	=new short[20][16];
	
	/**
	 * Four string rows per enemy, up to 200 enemies, while enemy_data and ev_enemy_data allow 225.
	 * Enemy indices from 200 to 224 fit the numeric tables but not this one.
	 */
	public String[][]	enemy_str		=new String [4][200];
	public int			enemy_data[][]			=new int [225][100];
	
	public String		eventBgName="";
	//色・ブレンド設定
	public int			screenColor[]			=new int [5];
	public int			screenColorSave[]		=new int [5];
	
	public String		errorCode[][] =new String [30][2];
	
	// テイクコク版(TRUE=作動)
	/**
	 * The x position works out to 960 + 2*orgX + 80 - 40 - 20, so it is 1020 when orgX is 0 and
	 * moves two pixels for each unit of orgX.
	 */
	public boolean		isTeikoku=false;
	private boolean		programDebug=false;
	public boolean		noStorageData=false;
	public boolean		isTestServer=false;
	public boolean		noStorageMapData=true;
	public int			debugExpUp=100;
	private boolean		debugStart=false;
	private boolean		DEBUG_PRINT=false;
	public boolean		debugMode_noEncount=false;
	private boolean		imageDebug=false;
	private int			imgDbNum=-1;
	public boolean		noEffect=false;
	public boolean		fylgjurMaster=false;
	public boolean		debugEnemyPowerup=false;
	public boolean		debugSkillEffect=false;
	public int			dseCheckNumber=0;
	
	public Bitmap[]		cBitmap=new Bitmap[2];
	
	public boolean		noDamageDebug=false;
	public boolean		debugDispArea=false;
	public boolean		testConnect=false;
	public boolean		everyVKey=false;
	public boolean		easyEncount=true;
	public boolean		isAdvView=true;
	public boolean		isTestBillConnect;
	public boolean		noTalk;
	
	public int			bgmVolume;
	public int			seVolume;
	public int			langnum;
	
	public String[]		achieveCode;
	
	private int[]		exData;
	public int[]		t;
	// エフェクト系のフラグの配列
	public int[]		ef;
	
	//***************************************
	// 選択肢リスト
	//***************************************
	/** サブメニュー選択肢[SELECT_LIST_MAX] */
	//選択
	public GSelectList[]	sList;
	private GSelectList		ss_yse_no_List;
	//選択
	public int				s_yse_no_List_ret;
	
	public HpLib_Animation	exObject[];
	//顔画像セット
	// 顔
	public HpExLib_Face		exFace[];
	public boolean			exLight[];
	
	// ■アニメデータ
	// アニメデータ定義 imgID,pat
	public short			sysAnimeData[][];
	//システムアニメ画像
	// アニメイメージ
	// システム画像
	public HpLib_Image		sysAImage[];
	//アニメ
	// 上記アニメデータ単体では機能しないのでこのAnimeに貼って利用
	public HpLib_AnimeData[]	sysAnime;
	public String[][]		sysImageName;
	public short			sysImageSet[][];
	public String			systemInfo[];
	
	//クエスト情報
	// クエスト関連
	public GQuest		questData[];
	public int			questDPos[];
	//選んだクエスト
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
	
	//課金アイテムの取得フラグ
	public byte[]		ex_point_get_f;
	
	public int[][]		char_img;
	public int[]		char_xml_id;
	public int[][]		condition_icon_img_id;
	public int[]		condition_eff_id;
	public int[]		condition_team;
	
	private int[][]		button_map_move;
	public boolean		noButtonProc;
	
	private int			init_mainProc;
	
	//ソフトキー ================
	private int[][]		softKey;
	private boolean[]	softLight;
	
	public int			isMenuMenu;
	
	public String[]		dialogMoji;
	private boolean[]	dialogLight;
	private int			dialog_button_size_w, dialog_button_size_h;
	
	//キーパッドをアクティブ状態にする
	public boolean		activeKeyPad;
	private int			keyPosData[][];
	private boolean		keyPadLight[];
	
	public boolean		isMenuReview;
	
	private String		testUrl;
	private String		syronorUrl;
	//オンラインアップデートファイル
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
	
	// データ読み込みが終わったフラグ
	private boolean[]	gdataLoaded;
	
	private int			wMapPlayer_id,	wMapcamera_f;
	
	private byte[][]	mapVector;
	private boolean		mapSelectDone;
	private int[]		mapVectorPoint;
	
	private GIconButton	iButton;
	
	private byte		allmap_wape_count;
	
	private int			mapRedFlagBuf,	mapRedFlagCheck;
	
	public int			Sys_Anime[];
	
	//スクロールバー
	//スクロールバーつまみ高さ
	private int			tumamiHeight;
	
	//*** システムメッセージ ***
	//システムメッセージ文字
	//////////////////////////////////////////////////////////////////////////////////////////////
	//						■■■ ゲームのベース処理 ■■■
	//////////////////////////////////////////////////////////////////////////////////////////////
	//テキストのシステムファイルメッセージ
	private String[]	systemMessageMoji;
	//システムメッセージタイマー
	//システムメッセージのタイマー
	public int			systemMessageTimer;
	//システムメッセージ左寄せ
	//システムメッセージの左右位置判断(true:左/false:右)
	public boolean		systemMessageLefty;
	
	//スクリーンブラックの目標値 累積と減少何れの処理にも対応する
	private int[]		screenBlackTarget;
	//スクリーン効果の数値 累積と減少何れの処理にも対応する
	public int[]		screenBlackNow;
	private int[]		screenBlackAdd;
	
	public boolean		sound_se_off;
	
	public String[]		selectQuestion_answer;
	
	public boolean		s_yse_no_List_se_off;
	
	private int[][]		dgbFpsColor;
	private int[]		dbgFpsSize;
	
	//自動セーブ処理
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
	
	// タッチエフェクト 0:残り時間 1:x 2:y 3:画像種別
	private int[][]		tEfData;
	private int[]		tEfImg;
	
	public boolean		doCheckAllAchievement;
	
	private int			ppSubProc;
	
	//カメラスケールシステム用
	//自分のSCALE値
	public int			camera_scale_lv;
	//目標地点のSCALE値
	public int			camera_scale_set_num;
	public int			camera_scale_frame;
	public boolean		camera_scale_on_f;
	public int			camera_scale_spped_lv;
	//SCALEの基準点
	public int			camera_scale_mx;
	//SCALEの基準点
	public int			camera_scale_my;
	//SCALE処理開始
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
	
	// スクロールベクトル 0:x 1:y
	private int			scroll_vec;
	// スクロール座標
	private float		scrollX, scrollY;
	private int			contentSpace;
	private int			list_max;
	// スクロールタッチが開始されているか.
	private boolean		isApDrug;
	
	public int			skill_pussibe_status_num;
	public int			skill_pussibe_status_type;
	
	//セーブデータ
	//セーブ関連
	public int[]		sysSaveData;
	private int[]		saveIntData;
	
	/** マップチップデータにおける各項目番号 */
	public int			chip_no, chip_land, chip_st, chip_flg, chip_anime;
	
	// ■マップ用
	/** マップチップデータ */
	public int			chipSet[][];
	public short		chipMap[][][];
	
	private int[]		init_img_list;
	private int[]		option_img_list;
	// マップチップ数
	private int[]		mapchip_dat;
	
	// マップチップデータ格納変数
	public byte[]		chipSet_none;
	
	public int			sys_unit_face_id, sys_unit_face_id2;
	public String		face_mini_str[];
	public int[][]		unit_face_add_x;
	
	public byte[][]		title_char_up;
	
	//ゲージ
	// ゲージ画像定義 [flag,width,height,back_img,gage_img,ofsx,ofsy]
	int[][]				_gage_img;
	//数字
	int[]				_number_img;
	
	//充電状態BroadCast
	private BroadcastReceiver	mReceiver;
	private String[]	batteryString;
	private int[]		batteryInt;
	
	private boolean		isUpdateFocusTransition;
	private boolean		tap_action_skip;
	
	//***************************************
	// アプレット制御用
	//***************************************
	/** アプレット（呼び出し元activity) */
	//アクテビティ管理用
	//・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・
	// ゲーム共通変数
	//・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・・
	// アクティビティ
	public GActivity	act;
	
	public boolean		appDestroy;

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

	private void CreateTitleEf() {
		nextTitleEfTime--;
		if (nextTitleEfTime <= 0) {
			// A title effect starts at a random x from 160 to 799 and at y 640. The next one
			// follows after 100 to 199 calls.
			int id = gSysAnime.entry(19, 0, rnd.nextInt(640) + 160, 640);
			// A negative id from entry means no slot was free, so no move type is set.
			if (id >= 0) {
				gSysAnime.setMoveType(id, 1);
			}
			nextTitleEfTime = rnd.nextInt(100) + 100;
		}
	}

	private void DrawDispObject(int kindMask, int offsetX, int offsetY, int layer) {
		for (int n = 0; n < gDisp.dispNumber; n++) {
			// Entries already drawn, or whose kind bit is not set in kindMask, are skipped.
			// Marking disped stops a later pass with another mask from drawing the same object
			// twice.
			if (gDisp.disped[n] || ((1 << gDisp.dispKind[n]) & kindMask) == 0) {
				continue;
			}
			switch (gDisp.dispKind[n]) {
			case 11:
				if (sysSaveData[SSDATA_TAP_ALPHA] > 0) {
					// sysSaveData[10] is used here as a percentage of transparency. For example,
					// 40 gives alpha 255 - 102 = 153.
					g.setAlpha(255 - sysSaveData[SSDATA_TAP_ALPHA] * 255 / 100);
				}
				gSysAnime.draw(gDisp.dispID[n]);
				if (sysSaveData[SSDATA_TAP_ALPHA] > 0) {
					// Alpha is restored only when it was changed, so later draws stay opaque.
					g.setAlpha(255);
				}
				gDisp.disped[n] = true;
				break;
			default:
				break;
			}
		}
	}

	/** 時計とバッテリー残量の表示 */
	private void DrawPict(int x, int y) {
		setNormalFont();
		if (sysSaveData[SSDATA_TIME_DISP] == 0) {
			return;
		}
		TimeZone zone = TimeZone.getDefault();
		long now = System.currentTimeMillis() + zone.getRawOffset();
		// now is milliseconds since the epoch shifted by the zone's raw offset, so plain division
		// gives local wall-clock fields. For 13:47 this yields hour 13, minuteTens 4 and
		// minuteOnes 7, drawn as "13:47" around the colon.
		int minuteOnes = (int) (now / 1000L / 60L % 60L % 10L);
		int minuteTens = (int) (now / 1000L / 60L % 60L / 10L);
		int hour = (int) (now / 1000L / 60L / 60L % 24L);
		setNormalFont();
		setSmallFont();
		drawStringShadow(":", x, y, 1);
		drawStringShadow("" + hour, x - 5, y, 4);
		drawStringShadow("" + minuteTens + minuteOnes, x + 5, y, 0);

		int batteryX = getScrPosX(4) - 2;
		g.drawImage(sysImage[243], batteryX, y + 2, 4);
		int gaugeX = batteryX - 32;
		int gauge = 0;
		if (batteryInt[2] > 0) {
			// The gauge is 25 pixels wide at 100%. For example, 60% gives 15 pixels.
			gauge = batteryInt[2] * 25 / 100;
		}
		// A level of 2 or 3 percent rounds to 0 pixels, so it is forced to 1 to keep some bar
		// visible.
		if (batteryInt[2] > 1 && gauge <= 0) {
			gauge = 1;
		}
		// This cap makes only a true 100% fill all 25 pixels.
		if (batteryInt[2] < 100 && gauge >= 25) {
			gauge = 24;
		}
		g.setColor(0, 214, 10);
		// Levels of 20% and below switch the bar from green to red.
		if (batteryInt[2] <= 20) {
			g.setColor(255, 10, 0);
		}
		g.fillRect(gaugeX + 2, y + 2 + 2, gauge, 13);
		gaugeX -= 2;
		drawStringShadow(batteryInt[2] + "%", gaugeX, y, 4);
		setNormalFont();
	}

	private void DrawTitleBG(int type) {
		if (titleImage[0] != null) {
			g.setImageScale(4.45F);
			g.drawImage(titleImage[0], -88F, getScrPosY(8), 24);
			g.setImageScale(1.0F);
		}
		// A new cloud is added once every 30 frames of gameTimer.
		if (gameTimer % 30 == 0) {
			titleCloudAdd();
		}
		g.setBlendMode(1);
		for (int k = 0; k < titleCloudPosMax; k++) {
			if (titleCloudPos[k][8] == 0.0F) {
				continue;
			}
			HpLib_Image image = titleImage[19];
			g.setAlpha((int) (loopNum(230, (int) titleCloudPos[k][1]) / 5.0F));
			g.drawScaleImage(image, titleCloudPos[k][0], titleCloudPos[k][1], image.width * 6.0F,
					image.height * 6.0F * titleCloudPos[k][7], 3);
			g.drawScaleImage(image, titleCloudPos[k][0], titleCloudPos[k][1], image.width * 6.0F,
					image.height * (640.0F - titleCloudPos[k][1]), 3);
			titleCloudProc(k);
		}
		g.setAlpha(255);
		g.setBlendMode(0);
	}

	private void DrawTtCursor(int x, int y) {
		// getReturnPos bobs the cursor vertically over 16 pixels in step with gameTimer.
		float cursorY = y - 14 + gSys.getReturnPos(gameTimer * 2, 16);
		g.drawImage(ttCursorImage, x - 20, cursorY, 0);
	}

	/** チュートリアル中の指示カーソル表示 */
	private void DrawTutorialCursor() {
		// The cursor is drawn only while ttWaitNow is at least 2. That value is then set to 1, so
		// it shows for one call per raise.
		if (gEvt == null || ttCursorImage == null || ttWaitNow < 2) {
			return;
		}
		if (ttWaitNow >= 2) {
			ttWaitNow = 1;
		} else {
			ttWaitNow = 0;
		}
		if (gEvt.isMustTeichaku) {
			switch (gEvt.ttrProc) {
			case 10:
				DrawTtCursor(g.orgX + 865, 120 - g.orgY);
				break;
			case 20:
				DrawTtCursor(750, 350);
				break;
			case 30:
				DrawTtCursor(175, 220);
				break;
			case 40:
				DrawTtCursor(822, 240);
				break;
			case 50:
				DrawTtCursor(560, 200);
				break;
			default:
				break;
			}
		}
		if (gEvt.isMustHensei) {
			switch (gEvt.ttrProc) {
			case 20:
				DrawTtCursor(750, 200);
				break;
			case 30:
				DrawTtCursor(160, 340);
				DrawTtCursor(480, 340);
				DrawTtCursor(800, 340);
				break;
			case 40:
				DrawTtCursor(175, 220);
				break;
			default:
				break;
			}
		}
		if (gEvt.isBattleTTR) {
			switch (gEvt.ttrProc) {
			case 30:
			case 99:
				for (int n = 0; n < 3; n++) {
				}
				break;
			case 40:
				for (int n = 0; n < 3; n++) {
				}
				break;
			case 50:
				for (int n = 0; n < 3; n++) {
				}
				break;
			case 95:
				DrawTtCursor(392, 185);
				break;
			case 97:
				DrawTtCursor(280, 230);
				break;
			default:
				break;
			}
		}
		if (gEvt.isMustPowerup) {
			switch (gEvt.ttrProc) {
			case 10:
				DrawTtCursor(g.orgX + 865, 120 - g.orgY);
				break;
			case 20:
				DrawTtCursor(880, 200);
				break;
			case 25:
				DrawTtCursor(560, 200);
				break;
			case 30:
				DrawTtCursor(488, 472);
				break;
			case 35:
				DrawTtCursor(560, 200);
				break;
			case 40:
				DrawTtCursor(890, 478);
				break;
			case 50:
				DrawTtCursor(258, 605);
				break;
			default:
				break;
			}
		}
	}

	private void ImageDebugProc() {

		if (!PUSH_DOWN() && !PUSH_UP()) {
			PUSH_START();
			return;
		}

		if (PUSH_DOWN()) {
			while (true) {
				if (imgDbNum == -1) {
					imgDbNum = 0;
				} else {
					imgDbNum++;
				}
				if (imgDbNum > 300) {
					imgDbNum = 0;
				}
			}
		} else {
			while (true) {
				if (imgDbNum == -1) {
					imgDbNum = 0;
				} else {
					imgDbNum--;
				}
				if (imgDbNum < 0) {
					imgDbNum = 299;
				}
			}
		}
	}

	/** エフェクト画像の読み込み（負の値で全件） */
	private void LoadEffectImage(int id) {
		int start;
		int end;
		// A negative id loads effects 0 to 148. Any other id loads just that one image.
		if (id < 0) {
			start = 0;
			end = 149;
		} else {
			start = id;
			end = id + 1;
		}
		gSys.makeImageAntiFlag = 1;
		if (gSys.resourceData[4] == null) {
			gSys.loadResourceData(4, "img_effect");
		}
		int n = start;
		try {
			for (; n < end; n++) {
				// Images already loaded are kept, so repeated calls only fill gaps.
				if (effectImage[n] == null) {
					effectImage[n] = gSys.createResImage(4, n);
				}
			}
		} catch (Exception e) {
			E_debug_Log("LoadEffectImage Error:" + n);
		}
		// The resource data is released only after a full load. A single-image load leaves it
		// loaded for later calls.
		if (id < 0) {
			gSys.resFree(4);
		}
		gSys.makeImageAntiFlag = 0;
	}

	private void LoadExEffectImage(int id) {
	}

	private void checkAchievement() {
		if (doCheckAllAchievement) {
			doCheckAllAchievement = false;
			// The flag is cleared first, so a full pass over the 20 achievements runs only once
			// per request.
			for (int n = 0; n < 20; n++) {
				checkAndCallAchieve(n);
			}
		}
	}

	private void checkAndCallAchieve(int index) {
		// Bit index of sysSaveData[19] marks achievement index as earned. Unlocking also needs a
		// signed-in games client and isTeikoku to be false.
		if ((sysSaveData[19] & (1 << index)) != 0 && !isTeikoku && act.mHelper.isSignedIn()) {
			Games.Achievements.unlock(act.mHelper.getApiClient(), achieveCode[index]);
		}
	}

	private void checkCrack() {
		isIya = false;
		if (appCrack) {
			isIya = true;
		}
	}

	private void checkLicense() {
		appCrack = false;
	}

	/** イベント再生中は一部のソフトキーを無効にする */
	private boolean checkSoftKeyEnable(int index) {
		// Column 3 of softKey gives the key's kind. Kind 0 is enabled during a forced menu
		// tutorial. Kinds 0, 1 and 99 are otherwise enabled only while no event is playing, and
		// every other kind is always enabled.
		switch (softKey[index][3]) {
		case 0:
			if (gEvt.isMustMenu) {
				return true;
			}
			break;
		case 1:
		case 99:
			break;
		default:
			return true;
		}
		return gEvt.getPlayingCount() <= 0;
	}

	private void createDebugGetItemList() {
		// Any previous list is released before a new one is built, so only one debug list exists.
		if (dList != null) {
			dList.release();
			dList = null;
		}
		dList = new GSelectList(this, g);
		dList.setInit(300, 1, 2);
		dList.setPosition(120, 60);
		dList.setSize(360, 72);
		dList.setRowColumn(7, 2);
		dList.setSpace(6, 6);
		dList.setPinchWidth(60);
		dList.setDrawStyle(0);
		dList.setStyle(13);
		// Null item slots are left out, and each entry keeps its item index in data column 0.
		for (int n = 0; n < itemData.length; n++) {
			if (itemData[n] != null) {
				int entry = dList.entryItem(-1, itemData[n].name);
				dList.setData(entry, 0, n);
				dList.setData(entry, 1, updateItemCount(n));
			}
		}
		dList.keySelect = true;
		dList.startProc();
	}

	private void debugDrawFps() {
		g.setFont(24);
		g.setColor(255, 255, 255, 255);
	}

	private void debugSkillEffect() {
		if (debugSkillEffect) {
			PUSH_START();
			if (PUSH_UP_ONE()) {
				keyState = 0;
				dseCheckNumber--;
			}
			if (PUSH_DOWN_ONE()) {
				keyState = 0;
				dseCheckNumber++;
			}
		}
	}

	private void debugSkillEffect_Draw() {
		if (debugSkillEffect) {
			setNormalFont();
			g.drawString("Skill No." + dseCheckNumber, 150.0F, 60.0F, 0);
		}
	}

	/***********************************************************************************************
	 * 描画系
	 **********************************************************************************************/
	private void drawTouchEffect() {
		for (int i = 0; i < tEfData.length; i++) {
			if (tEfData[i][0] == 0) {
				continue;
			}

			int den = 16;
			int num = 0;

			// den matches the 16-frame lifetime set in entryTouchEffect. The first frame maps to
			// 255 rather than 16 * 16 = 256, so alpha stays within a byte.
			if (tEfData[i][0] == den) {
				num = 255;
			} else {
				num = tEfData[i][0] * den;
			}

			// Alpha is then scaled by (5 - sysSaveData[10]) / 5. For example, 8 frames left with a
			// setting of 2 gives 128 * 3 / 5 = 76.
			den = 5;
			num *= den - sysSaveData[SSDATA_TAP_ALPHA];
			num /= den;

			g.setAlpha(num);
			g.drawImage(sysImage[tEfImg[tEfData[i][3]]], (float) tEfData[i][1], (float) tEfData[i][2], 3);
			g.setAlpha(255);
			// The countdown runs here in the draw pass, so each effect fades out over 16 drawn
			// frames.
			tEfData[i][0]--;
		}
	}

	private boolean enableContinueButton() {
		return sysSaveData[SSDATA_SLOT_LIVE_3] != 0;
	}

	private void entryTouchEffect(int x, int y) {
		for (int n = 0; n < tEfData.length; n++) {
			if (tEfData[n][0] > 0) {
				continue;
			}
			// Only the first idle slot is taken. If every slot is still fading, the tap gets no
			// effect.
			tEfData[n][0] = 16;
			tEfData[n][1] = x;
			tEfData[n][2] = y;
			// The random value picks one of three images through tEfImg.
			tEfData[n][3] = rnd.nextInt(3);
			break;
		}
	}

	private String equip_none_str() {
		return Strings.get(78);
	}

	private void focusTownSelectList(int index) {
		if (sList[index] != null) {
			debug_Log("focus SelectList:" + index);
			sList[index].focus();
			sList[index].suppressListener();
		}
	}

	private void freeTitleImage() {
		for (int n = 0; n < titleImage.length; n++) {
			gSys.freeImage(titleImage[n]);
			titleImage[n] = null;
		}
	}

	public static void E_debug_Log(String str) {
	}

	public static void debug_Log(String str) {
	}

	public static void debug_Log2(String str) {
	}

	public static void debug_Log3(String str) {
	}

	public static void debug_Log4(String str) {
	}

	public static void debug_Log_with_StackTrace(String str) {
	}

	private void SetOtoiawase() {
		try {
			// アクティビティで毎回更新/取得する
			act.IDUpdate();

			SendMail.otoiawase(act, ad_code, act.syronorUID);
		} catch (Exception e) {
		}

		try {
			Thread.sleep(50); // 0.05秒スリープ
		} catch (InterruptedException e) {
		}
	}

	private void gameProc_AllmapInit() {
		returnGProc = 1;
		nowWorldMap = player.world;

		wMapPlayerPos = player.onMap_curso;

		load_wmap(nowWorldMap);
		player.onMap = 0;

		// World 0 uses map type 0 with bgm02. Every other world uses type 1 with bgm17.
		if (nowWorldMap == 0) {
			player.onArea = 0;
			wmap_type = 0;
		} else {
			player.onArea = 1;
			wmap_type = 1;
		}

		player.save_type = 0;

		// The map cursor starts at the centre of the image for the player's current map entry.
		// Column 0 selects the image, and columns 1 and 2 give its top-left corner.
		mCursorX =
				wmap_data[wMapPlayerPos][1]
						+ wMapImage[wmap_data[wMapPlayerPos][0]].width / 2;

		mCursorY =
				wmap_data[wMapPlayerPos][2]
						+ wMapImage[wmap_data[wMapPlayerPos][0]].height / 2;
		mapCursor = wMapPlayerPos;

		mapCursor_name = wMapPlayerPos;

		loot_drwa_count = 0;

		map_move_mode = 0;
		map_unit_move_f = 0;

		// 宝箱描画データクリア
		for (int i = 0; i < 60; i++) {
			loot_draw_data[i][0] = 0;
			loot_draw_data[i][1] = 0;
		}

		// Columns 6 to 9 of wmap_data hold the four neighbouring map entries reachable from the
		// cursor.
		for (int i = 0; i < 4; i++) {
			map_move_id(mapCursor, wmap_data[mapCursor][i + 6], 20, false);
		}

		gButton.deleteAll();
		gButton.draw_off_f_off();
		gButton.touch_off_f_off();
		entryMainMenuSoftKey(true);

		nextGameProc = 2;

		isAutoSave = true;

		if (wmap_type == 0) {
			BgmIn("bgm02");
		} else {
			BgmIn("bgm17");
		}
		allmap_wape_count = 0;
		keepGameProc = -1;
		map_warp_ok = true;

		// The player's return flag is stored here so the map screen can compare against it later.
		mapRedFlagBuf = player.map_ret_flg;

		iButton.init();
		iButton.setWHXYSA(true, 10, 10, 10, 10, 1.2F, 0.0F);
		iButton.flashFlg = true;
		iButton.type = 1;
	}

    private void gameProc_AllmapMain() {
        if (inMenuActiveMap) {
            inMenuActiveMap = false;
            entryMainMenuSoftKey(false);
        }
        if (!mainMenuProc()) {
            reLoadMapButton = true;
            gTs.active = false;
            return;
        }
        if (ev_run_check()) {
            gButton.isLive_off(0);
            gButton.isLive_off(1);
        } else {
            gButton.isLive_on(0);
            gButton.isLive_on(1);
        }
        gTs.active = true;
        if (gEvt.getPlayingCount() > 0) {
            gTs.active = false;
            mTimer++;
            if (obj_anime[gcharData[wMapPlayer_id].xml_id].animeLoop[mAction_id] <= mTimer) {
                mTimer = 0;
            }
        } else {
            if (keepGameProc <= 0) {
                int transX = (int) gTs.getData(gTs.TRANS_X);
                int transY = (int) gTs.getData(gTs.TRANS_Y);
                float scale = gTs.getData(gTs.SCALE_X);
                menu_tap_check = false;
                int action = getButtonAction();
                if (0 <= action) {
                    if (action == 0) {
                        gMenu.init(0, 0);
                        menu_char_entry();
                        menu_tap_check = true;
                    } else if (wMapcamera_f == 0) {
                        changeCameraSpeed(0);
                        camera_init();
                        wMapcamera_f = 1;
                        // The offsets of 480 and 320 centre the entry on screen, e.g. an entry at
                        // x=1000 with scale 1.0 gives a camera x of 520.
                        wMapcamera_x = (int) ((wmap_data[mapCursor][1] * scale) - 480.0f);
                        wMapcamera_y = (int) ((wmap_data[mapCursor][2] * scale) - 320.0f);
                    }
                }
                if (PUSH_BACK() && !menu_tap_check) {
                    soundIn(1);
                    gMenu.init(0, 0);
                    menu_char_entry();
                    menu_tap_check = true;
                }
                if (!menu_tap_check) {
                    if (Math.abs(gTs.getSpeed()) >= 0.1f) {
                        allMapStringFade = 555;
                    }
                    // -1 when the cursor was moved by a direction key
                    int directionFlag = 0;
                    int targetIndex = -1;

                    if (PUSH_LEFT_ONE()) {
                        targetIndex = button_map_move[mapCursor][0];
                        directionFlag = -1;
                    }
                    if (PUSH_UP_ONE()) {
                        targetIndex = button_map_move[mapCursor][1];
                        directionFlag = -1;
                    }
                    if (PUSH_RIGHT_ONE()) {
                        targetIndex = button_map_move[mapCursor][2];
                        directionFlag = -1;
                    }
                    if (PUSH_DOWN_ONE()) {
                        targetIndex = button_map_move[mapCursor][3];
                        directionFlag = -1;
                    }
                    if (PUSH_START()) {
                        targetIndex = mapCursor;
                    }
                    for (int mapIndex = 0; mapIndex < wmap_count; mapIndex++) {
                        if ((gEvt.checkFlag(wmap_data[mapIndex][3]) || debugALL_TOWN) && player.world == wmap_data[mapIndex][13]) {
                            int x = (int) (transX + (wmap_data[mapIndex][1] * scale));
                            int y = (int) (transY + (wmap_data[mapIndex][2] * scale));
                            int width = (int) (wMapImage[wmap_data[mapIndex][0]].width * scale);
                            int height = (int) (wMapImage[wmap_data[mapIndex][0]].height * scale);
                            // A direction or start key selecting this entry is treated as a tap
                            // release (2), so keys and touch share the same selection path.
                            switch (targetIndex == mapIndex ? 2 : gSys.checkTouchTapRect(x, y, width, height)) {
                            case 2:
                                // Tapping an entry other than the current destination only moves
                                // the camera and plans a route; tapping the current destination
                                // again (or with warping off) enters it instead.
                                if (mapCursor_name != mapIndex && map_warp_ok) {
                                    changeCameraSpeed(25);
                                    camera_init();
                                    wMapcamera_f = 1;
                                    wMapcamera_x = (int) ((wmap_data[mapIndex][1] * scale) - 480.0f);
                                    wMapcamera_y = (int) ((wmap_data[mapIndex][2] * scale) - 320.0f);
                                    // Clears the route marker of the first 50 entries; wmap_data
                                    // needs at least 50 rows or this throws.
                                    for (int i = 0; i < 50; i++) {
                                        wmap_data[i][10] = -1;
                                    }
                                    // The destination is marked as route step 0 before map_move_id
                                    // fills in the steps from its four neighbour columns 6 to 9.
                                    wmap_data[mapIndex][10] = 0;
                                    loot_drwa_count = 0;
                                    for (int dir = 0; dir < 4; dir++) {
                                        map_move_id(mapIndex, wmap_data[mapIndex][dir + 6], 20, true);
                                    }
                                    // map_move_root may set mapRedFlagCheck to an entry on the
                                    // route where walking stops early; -1 means none was found.
                                    mapRedFlagCheck = -1;
                                    map_move_root(mapCursor);
                                    if (wmap_loot_count_max > 0) {
                                        if (mapRedFlagCheck >= 0) {
                                            mapCursor_name = mapRedFlagCheck;
                                            player.onMap_curso = mapRedFlagCheck;
                                        } else {
                                            mapCursor_name = mapIndex;
                                            player.onMap_curso = mapIndex;
                                        }
                                        map_move_mode = 1;
                                        // If the walk would start from the entry last left, the
                                        // unit-move flag is reset so the first leg starts on this
                                        // frame.
                                        if (mapRedFlagBuf == mapCursor_name) {
                                            map_unit_move_f = 0;
                                        }
                                    }
                                } else {
                                    // Entering a location happens only on a tap; after a direction
                                    // key the cursor has already been moved by the branch above
                                    // and must not also trigger entry.
                                    if (directionFlag != -1) {
                                        switch (mapIndex) {
                                        // Entries 29 and 30 do not open a field area; they set
                                        // keepGameProc to 1000 or 1001 by wmap_type, handled after
                                        // the fade as a world warp.
                                        case 29:
                                        case 30:
                                            if (wmap_type == 0) {
                                                keepGameProc = 1000;
                                            } else {
                                                keepGameProc = 1001;
                                            }
                                            setScreenBlack(0, 255, 16);
                                            gAp.stopBGMFadOut(15);
                                            break;
                                        default:
                                            area_change(mapIndex, field_area[mapIndex], false, false);
                                            // area_change may leave keepGameProc negative, in
                                            // which case no fade starts and the map stays
                                            // interactive.
                                            if (keepGameProc >= 0) {
                                                setScreenBlack(0, 255, 16);
                                                gAp.stopBGMFadOut(15);
                                            }
                                            break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                            }
                        }
                    }
                }
                if (map_move_mode == 1) {
                    // Up to 3000 steps run per frame, but the loop exits after one pass unless the
                    // menu was tapped, so the walk normally advances one step per frame and
                    // finishes at once only while the menu opens.
                    for (int step = 0; step < 3000; step++) {
                        if (map_unit_move_f == 0) {
                            mapRedFlagBuf = mapCursor;
                            player.map_ret_flg = mapRedFlagBuf;
                            map_unit_move_f = 1;
                            // Starts the leg from mapCursor to the next route entry; mapCursor is
                            // updated to that entry right away, so it names the leg's target while
                            // the unit is still moving.
                            gMap_unit_action(mapCursor, wmap_loot[wmap_loot_count]);
                            wmap_loot_id = wmap_loot[wmap_loot_count];
                            mapCursor = wmap_loot_id;
                            wmap_loot_count++;
                        }
                        if (map_unit_move_f == 1 && map_unit_move_id(wmap_loot_id, 10)) {
                            map_unit_move_f = 0;
                            // The walk ends at the last route entry, or early at any entry whose
                            // flag in column 5 is set; the early stop resets the route index and
                            // names that entry.
                            if (wmap_loot_count >= wmap_loot_count_max) {
                                map_move_mode = 0;
                                // Walking actions sit 4 above the matching idle actions, so
                                // subtracting 4 returns the sprite to idle; mTimer restarts so the
                                // idle loop begins at frame 0.
                                mAction_id -= 4;
                                mTimer = 0;
                            } else if (gEvt.checkFlag(wmap_data[wmap_loot_id][5])) {
                                wmap_loot_count = 0;
                                map_move_mode = 0;
                                mapCursor_name = wmap_loot_id;
                                mAction_id -= 4;
                                mTimer = 0;
                            }
                        }
                        if (!menu_tap_check || map_move_mode == 0) {
                            break;
                        }
                    }
                }
                mTimer++;
                // mTimer wraps at the current action's loop length, keeping it within the
                // animation frames.
                if (obj_anime[gcharData[wMapPlayer_id].xml_id].animeLoop[mAction_id] <= mTimer) {
                    mTimer = 0;
                }
                if (wMapcamera_f == 1) {
                    // Camera
                    gSys.isEnableTouch = false;
                    gTs.active = false;
                    // SetCamera returns true once the camera reaches the target, which releases
                    // touch input again.
                    if (SetCamera(-wMapcamera_x, -wMapcamera_y, 4096, 3120)) {
                        wMapcamera_f = 0;
                    }
                } else if (de.debugMode == 0) {
                    gSys.isEnableTouch = true;
                    gTs.active = true;
                }
                // Continue data is saved every frame while the map is idle, with these fixed extra
                // values.
                exData[0] = -1;
                exData[1] = 9999;
                SaveContinueData();
            } else {
                gTs.active = false;
                // A positive keepGameProc means a transition is pending; after 20 more frames the
                // remaining walk and camera move are finished at once before leaving.
                allmap_wape_count++;
                if (allmap_wape_count > 20) {
                    if (map_move_mode == 1) {
                        for (int i = 0; i < 3000; i++) {
                            if (map_unit_move_f == 0) {
                                mapRedFlagBuf = mapCursor;
                                player.map_ret_flg = mapRedFlagBuf;
                                map_unit_move_f = 1;
                                gMap_unit_action(mapCursor, wmap_loot[wmap_loot_count]);
                                wmap_loot_id = wmap_loot[wmap_loot_count];
                                mapCursor = wmap_loot_id;
                                wmap_loot_count++;
                            }
                            if (map_unit_move_f == 1 && map_unit_move_id(wmap_loot_id, 10)) {
                                map_unit_move_f = 0;
                                if (wmap_loot_count >= wmap_loot_count_max) {
                                    map_move_mode = 0;
                                    mAction_id -= 4;
                                    mTimer = 0;
                                } else if (gEvt.checkFlag(wmap_data[wmap_loot_id][5])) {
                                    wmap_loot_count = 0;
                                    map_move_mode = 0;
                                    mapCursor_name = wmap_loot_id;
                                    mAction_id -= 4;
                                    mTimer = 0;
                                }
                            }
                            if (map_move_mode == 0) {
                                break;
                            }
                        }
                    }
                    // At most 100 camera steps; if SetCamera has not arrived by then the flag
                    // stays set.
                    for (int i = 0; i < 100; i++) {
                        if (wMapcamera_f == 1) {
                            gSys.isEnableTouch = false;
                            gTs.active = false;
                            if (SetCamera(-wMapcamera_x, -wMapcamera_y, 4096, 3120)) {
                                wMapcamera_f = 0;
                            }
                        }
                        if (wMapcamera_f == 0) {
                            break;
                        }
                    }
                    if (mAction_id >= 4) {
                        mTimer = 0;
                        mAction_id -= 4;
                    }
                    // 1000 and 1001 warp between the two worlds through an event
                    if (keepGameProc == 1000) {
                        game_Log("魔界に飛ばす");
                        gEvt.setEventer(evtFileName[1], "MAP_WAPE_HELL");
                    } else if (keepGameProc == 1001) {
                        game_Log("地上に飛ばす");
                        gEvt.setEventer(evtFileName[1], "MAP_WAPE_GRUND");
                    } else {
                        // Any other pending value becomes the next game state.
                        nextGameProc = keepGameProc;
                    }
                }
            }
        }
    }

    private void gameProc_AllmapMain_Draw() {
        int transX = (int) gTs.getData(gTs.TRANS_X);
        int transY = (int) gTs.getData(gTs.TRANS_Y);
        float scale = gTs.getData(gTs.SCALE_X);
        if (gMenu.isActive) {
            gMenu.draw();
            return;
        }
        g.setImageScale(scale);
        HpLib_Image backImage = wMapImage[29];
        // The background image is drawn at twice its pixel size, on top of the touch scale.
        float width = wMapImage[29].width * 2;
        float height = wMapImage[29].height * 2;
        g.drawScaleImage(backImage, transX, transY, width, height, 16);
        Draw_gMap_root(transX, transY, scale);
        allMapStringFade -= 5;
        if (allMapStringFade <= 0) {
            allMapStringFade = 0;
        }
        iButton.proc();
        for (int i = 0; i < wmap_count; i++) {
            if ((gEvt.checkFlag(wmap_data[i][3]) || debugALL_TOWN) && player.world == wmap_data[i][13]) {
                int x = (int) (transX + wmap_data[i][1] * scale);
                int y = (int) (transY + wmap_data[i][2] * scale);
                int width2 = (int) (wMapImage[wmap_data[i][0]].width * scale);
                int height2 = (int) (wMapImage[wmap_data[i][0]].height * scale);
                if (mapCursor_name == i) {
                    // Brightness pulses from 1.3 to 1.78 over a 25-frame period of gameTimer; on
                    // the last frame of each period the highlight button restarts its
                    // grow-and-fade effect.
                    float brightness = 1.3f + loopNum(25, gameTimer) / 50.0f;
                    if (loopNum(25, gameTimer) == 24.0f) {
                        iButton.setScale(1.1f);
                        iButton.setAlpha(0.2f);
                    }
                    if (iButton.getAlpha() >= 0.0f) {
                        iButton.setPosAll(x, y);
                        iButton.setWH(width2, height2);
                        g.setBlendMode(1);
                        iButton.drawButtonAll(g, wMapImage[wmap_data[i][0]], 0.0f, 0.0f, scale, 1.0f);
                        g.setBlendMode(0);
                    }
                    g.colorFilter(brightness, brightness, brightness);
                }
                g.drawImage(wMapImage[wmap_data[i][0]], x, y, 16);
                g.colorFilter(1.0f, 1.0f, 1.0f);
                // Status marks sit 30 scaled pixels inside the entry's right edge; the column 4
                // and 5 marks share the same spot, so the column 5 mark is drawn over the other.
                int markOffset = (int) (30.0f * scale);
                if (gEvt.checkFlag(wmap_data[i][4])) {
                    g.drawImage(wMapImage[7], (x + width2) - markOffset, y, 16);
                }
                if (gEvt.checkFlag(wmap_data[i][5])) {
                    g.drawImage(wMapImage[8], (x + width2) - markOffset, y, 16);
                }
                int rootValue = wmap_data[i][10];
                boolean showName = true;
                setSmallFont();
                // Names fade out after a drag sets allMapStringFade to 555; it drops 5 per frame,
                // so names stay fully opaque for about 60 frames and then fade over about 51,
                // while the selected entry's name always stays visible.
                if (allMapStringFade >= 255) {
                    g.setAlpha(255);
                } else if (mapCursor_name == i) {
                    g.setAlpha(255);
                } else if (allMapStringFade > 0) {
                    g.setAlpha(allMapStringFade);
                } else {
                    showName = false;
                }
                if ((mapCursor_name == i || showName) && !ev_run_check()) {
                    if (isLanguageJapanease()) {
                        g.setFont(32);
                    } else {
                        setNormalFont();
                    }
                    String str = wmap_name[i];
                    int centerX = x + (width2 / 2);
                    DrawDString(6, 0, str, centerX, y + height2, 17);
                }
                setNormalFont();
            }
        }
        // The player sprite is placed at mCursorX and mCursorY in map coordinates, converted with
        // the same pan and zoom as the entries.
        int cursorX = (int) (transX + mCursorX * scale);
        int cursorY = (int) (transY + mCursorY * scale);
        if (!gEvt.checkFlag(125)) {
            HpLib_AnimeData.DrawAnimeImage(g, map_obj_Image[gcharData[wMapPlayer_id].img1_id], map_obj_Image[gcharData[wMapPlayer_id].img2_id], map_obj_Image[gcharData[wMapPlayer_id].shadow_img_id], cursorX, cursorY, 0, 0, null, obj_anime[gcharData[wMapPlayer_id].xml_id], scale, mAction_id, mTimer);
        }
        g.setImageScale(1.0f);
        setNormalFont();
        if (!ev_run_check()) {
            int originX;
            setLargeFont();
            if (isLanguageJapanease()) {
                DrawDString(0, 1, "Story:" + (player.story_no + 1) + " " + storyName[player.story_no], -g.orgX + 9, 15);
            } else {
                DrawDString(0, 1, "Story " + (player.story_no + 1) + ": " + storyName[player.story_no], -g.orgX + 9, 15);
            }
            setNormalFont();
            originX = -g.orgX + 9;
            DrawLineWindow(1, originX, 537, 275, 89);
            String str2 = money_name;
            DrawDString(1, 0, str2, originX + 20, 547, 0);
            String sb = "" + player.gold;
            DrawDString(1, 0, sb, originX + 239, 547, 4);
            str2 = Strings.get(254);
            DrawDString(1, 0, str2, originX + 20, 587, 0);
            gMenu.DrawPlayedTime(playTime, originX + 120, 587, 1);
        }
    }

    private int getNumberOfWeaponsEquipped(int equipmendId) {
        int count = 0;
        int customizedIterator = -1;
        int gcharDataIterator = -1;

        // Every character slot in gcharData must be filled, or this throws; ids of 0 or below
        // never count.
        for (customizedIterator = 0; customizedIterator < gcharData.length; customizedIterator++) {
            for (gcharDataIterator = 0; gcharDataIterator < gcharData[customizedIterator].equip_set.length; gcharDataIterator++) {
                int equipSetId = gcharData[customizedIterator].equip_set[gcharDataIterator];
                if ((equipSetId > 0) && (equipSetId == equipmendId)) {
                    count++;
                    debug_Log(count + ": char" + customizedIterator + " equip item" + equipmendId + " to type" + gcharDataIterator);
                }
            }
        }

        debug_Log("numOfWeaponsEquipped, equipmendId :" + count + ", " + equipmendId);
        return count;
    }

    private void globalProc_Dialog() {
        int i;
        for (i = 0; i < dialogLight.length; i++) {
            dialogLight[i] = false;
        }
        // Only while a dialog is open; it also takes all touch input for the frame.
        if (isDialog >= 0) {
            switch (isDialog) {
            case 0:
            case 2:
                // For dialogs 0 and 2 a list answer of 0 quits the app, any other answer closes
                // the dialog and starts a 5-frame cooldown on title input.
                if (s_yse_no_List_ret >= 0) {
                    if (s_yse_no_List_ret == 0) {
                        quitApp = 1;
                        setScreenBlack(0, 255, 16);
                        s_yse_no_List_release();
                    } else {
                        isDialog = -1;
                        setScreenBlack(1, 0, 30);
                        s_yse_no_List_release();
                        titleCoolDown = 5;
                    }
                }
                break;
            case 1:
                setScreenBlack(1, 128, 30);
                // Tap state 2 is a release on the OK button; it closes the dialog and falls
                // through so the button still shows lit on that frame, while state 1 (held) only
                // lights it.
                int touchTapRect = gSys.checkTouchTapRect(340, 420, 280, 80);
                switch (touchTapRect) {
                case 2:
                    isDialog = -1;
                    setScreenBlack(1, 0, 30);
                case 1:
                    dialogLight[0] = true;
                    break;
                }
                gSys.disableTouch();
                break;
            }
            noButtonProc = true;
            gSys.disableTouch();
        }
    }

    private void globalProc_Dialog_Draw() {
        int i;
        if (isDialog >= 0) {
            switch (isDialog) {
                case 1:
                    g.setColor(255, 255, 255, 255);
                    g.setFont(32);
                    for (i = 0; i < 5; i++) {
                        String str = dialogMoji[i];
                        g.drawString(str, 480.0f, i * 40 + 200, 1);
                    }
                    DrawScaleButton(340, 420, 280, 80, 1, dialogLight[0]);
                    g.setColor(255, 255, 255);
                    g.setFont(32);
                    g.drawString("OK", 480.0f, 460.0f, 3);
                    return;
                case 2:
                    g.setColor(255, 255, 255, 255);
                    g.setFont(32);
                    for (i = 0; i < 5; i++) {
                        String str2 = dialogMoji[i];
                        // Rows are shifted up 20 pixels per extra row so dialogMRow lines stay
                        // centred, e.g. 3 rows start at y 160.
                        float rowY = (dialogMRow - 1) * -20 + 200 + i * 40;
                        g.drawString(str2, 480.0f, rowY, 1);
                    }
                    for (i = 0; i < 2; i++) {}
                    return;
                default:
                    return;
            }
        }
    }

    private void globalProc_EffectProc() {
    }

	// Main-procedure dispatch, the title and logo screens, the soft-key handling,
	// the shop purchase counters and the keypad layout setup of GMain.
	private void globalProc_MainProc()
	{
		//メインループ時に無条件で実行すること
		gDisp.reset();

		switch (mainProc)
		{
			case 1:
				Strings.setGMain(this);

				debug_Log("MPROC_APP_INIT");

				//初期化
				ev_face_init();

				loadSystemData();
				// sysSaveData[14] is the launch state. 0 means never played, so defaults are
				// written and saved once. Values below 10 other than 2 step up by one each launch,
				// and 6 wraps back to 3, so the value cycles 3,4,5.
				if (sysSaveData[14] == 0)
				{//未プレイ
					sysSaveData[14] = 1;

					sysSaveData[SSDATA_VIBRATION]	= 1;

					sysSaveData[SSDATA_VOLUME]	= 50;
					sysSaveData[SSDATA_SE_VOLUME]	= 50;

					sysSaveData[SSDATA_TIME_DISP]	= 0;
					sysSaveData[SSDATA_TIME_DISP]	= 0;

					sysSaveData[9]	= 1;

					if (Locale.getDefault().equals(Locale.JAPAN))
					{
						sysSaveData[SSDATA_LANGUAGE] = 0;
					}
					else
					{
						sysSaveData[SSDATA_LANGUAGE] = 1;
					}

					saveSystemData();
				}
				else if (sysSaveData[14] < 10)
				{//途中起動
					// A value of 2 is set when the first-launch notice is dismissed. It is kept as
					// is and is never advanced.
					if (sysSaveData[14] != 2)
					{
						sysSaveData[14] += 1;
					}

					if (sysSaveData[14] == 6)
					{
						sysSaveData[14] = 3;
					}
				}
				langnum = sysSaveData[SSDATA_LANGUAGE];

				// Runs the init event to completion in this same frame. The loop exits only once
				// no eventer is playing, so an event that never ends would hang startup.
				if (!doneAppInit)
				{
					gEvt.setEventer("evt99_data", "ENTRY_00_INIT");
					do
					{
						gEvt.mainProc();
					} while(gEvt.getPlayingCount() != 0);
					doneAppInit = true;
					setTitleImgInit();
				}

				System.gc();

				debug_Log("起動回数:" + sysSaveData[14]);

				if (sysSaveData[14] == 1)
				{//初回
					debug_Log("MPROC_FIRST_APP");
				}

				// There is no break here on purpose: execution falls into case 3 in the same
				// frame.
				setNextMainProc(3);
				//そのまま次の処理へ
			case 3:
				// Only a value of 1 shows the first-launch notice. It stays in proc 3 until
				// mainProc_FirstApp stores 2, and the logo path follows on the next launch.
				if (sysSaveData[14] == 1)
				{//初回
					mainProc_FirstApp();
				}
				else
				{
					debug_Log("MPROC_FIRST_APP");

					ciNumber = gSys.getCreatedImageNumber();

					gSys.makeImageAntiFlag = 1;

					// The null checks keep a re-entered proc 3 from loading the logos twice. Proc
					// 6 frees them and sets them to null.
					if (exImage[0] == null)
					{
						exImage[0]				= gSys.createResIDImage("logo");
					}
					if (exImage[1] == null)
					{
						exImage[1]			= gSys.createResIDImage("hplogo");
					}

					gSys.makeImageAntiFlag = 0;

					ciNumber = gSys.getCreatedImageNumber();
					setScreenBlack(0, 255, 0);
					setNextMainProc(4);
					debug_Log("MPROC_DISP_LOGO");
				}
				break;
			case 4:
				mainProc_DispLogo();
				break;
			case 5:
				mainProc_GlobalLoad();

				break;
			case 6:
				debug_Log("MPROC_TITLE_INIT");

				globalFree_Menu();
				globalFree_WorldMap();

				delAllSoftKey();

				gButton.deleteAll();
				activeKeyPad = false;

				release_wmap();
				releaseSystemImage();									//不要画像を解放

				// Everything from the previous screen is released before the title images load, to
				// keep peak image memory down.
				for (int i=0; i<242; i++)
				{
					gSys.freeImage(icon_Image[ i ]);
					icon_Image[ i ] = null;
				}

				if (exImage[0] != null)
				{
					gSys.freeImage(exImage[0]);
					exImage[0] = null;
				}
				if (exImage[1] != null)
				{
					gSys.freeImage(exImage[1]);
					exImage[1] = null;
				}

				for (int i=0; i<21; i++)
				{
					if (titleImage[ i ] != null)
					{
						gSys.freeImage(titleImage[ i ]);
						titleImage[ i ] = null;
					}
				}

				System.gc();

				gSys.makeImageAntiFlag = 1;
				gSys.makeImageFullColorFlag = 1;

				if (Build.VERSION.SDK_INT  >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					if (titleImage[0]				== null) { titleImage[0]				= gSys.createResIDImage("title_bg"); }
				} else {
					if (titleImage[0]				== null) { titleImage[0]				= gSys.createResIDImage("title_bg"); }
					gSys.makeImageFullColorFlag = 0;
				}

				if (titleImage[8]				== null) { titleImage[8]				= gSys.createResIDImage("title_ground"); }
				if (titleImage[2]				== null) { titleImage[2]					= gSys.createResIDImage("title_char"); }
				if (titleImage[9]				== null) { titleImage[9]					= gSys.createResIDImage("title_logo"); }

				gSys.loadResourceData(0, "img_title");

				// Indices 0, 2, 8 and 9 were already created from named resources above. The rest
				// come from the "img_title" pack, which must stay loaded until resFree(0).
				for (int i=0; i<21; i++)
				{
					if ((i != 8) && (i != 0) && (i != 2) && (i != 9))
					{
						if (titleImage[ i ] == null) { titleImage[ i ] = gSys.createResImage(0, i); }
					}
				}

				gSys.resFree(0);

				gSys.loadResourceData(0, "anm_sys_anime");

				// Resource slot 0 is reused for each pack, so each pack is freed before the next
				// load.
				if (sysAnime[ 3 ] == null)
				{
					sysAnime[ 3 ] = new HpLib_AnimeData();
					HpLib_AnimeData.setAnimeDataFromBuffer(sysAnime[ 3 ], gSys.getResourceDataBuffer(0, 3), 0);
				}
				if (sysAnime[ 6 ] == null)
				{
					sysAnime[ 6 ] = new HpLib_AnimeData();
					HpLib_AnimeData.setAnimeDataFromBuffer(sysAnime[ 6 ], gSys.getResourceDataBuffer(0, 6), 0);
				}

				gSys.resFree(0);

				if (sysAImage[3] == null)
				{
					gSys.loadResourceData(0, "img_sys_anime");

					sysAImage[3]			= gSys.createResImage(0, 3);

					gSys.resFree(0);
				}

				// The flags are global to gSys and must be reset, or later images would be built
				// anti-aliased and full colour too.
				gSys.makeImageAntiFlag = 0;
				gSys.makeImageFullColorFlag = 0;

				//サイズを調整
				titleIconButton.setAll(
						true
						,0, 0
						,0, 0
						,1.0f, 0.8f
						,0, 0
						,1.0f, 1.0f
				);

				setNextMainProc(7);

				title_char_up_run();

				BgmIn("bgm01");

				setScreenBlack(0, 0, 16);
				isLoading = false;
				break;
			case 7:
			case 8:
				//タイトルメインプロック
				mainProc_TitleMain();
				globalProc_EffectProc();
				break;
			case 9:
				mainProc_GameLoad();
				break;
			// This falls through into 11, so the first game frame also runs the main proc.
			case 10:
				mainProc_GameInit();

			case 11:
				//ゲームメインプロック
				mainProc_GameMain();
				break;
			// This falls through into 101 after the reload is initialised.
			case 100:
				initReload();
			case 101:
				procReload();
				break;
			default:
				break;
		}

		gSysAnime.proc();

		if (gDisp.isSetLastData == false)
		{
			gDisp.dispNumber = gSysAnime.dispEntry(
				gDisp.dispY
				,gDisp.dispKind
				,gDisp.dispID
				,gDisp.dispNumber
				,4
			);
		}

		//イベントプロック
		mainProc_Event();

	}

	//---------------------------------------------------------------------★

	private void globalProc_NowLoading_Draw()	//ロード中テキスト
	{
		setNormalFont();

		String loadText = "NOW LOADING.";

		// gameTimer cycles the dots through 1, 2 and 3.
		if (gameTimer % 3 == 1)
		{
			loadText = loadText + ".";
		}

		if (gameTimer % 3 == 2)
		{
			loadText = loadText + "..";
		}

		g.drawString(loadText, g.screenWidth - g.orgX - 240, g.screenHeight - g.orgY - 10, 8);
	}

	/**
	 * Each channel moves toward its target by screenBlackAdd per frame and is clamped so it never
	 * overshoots. An add of 0 leaves the value where it is.
	 */
	private void globalProc_ScreenBlack()
	{
		//汎用ブラックアウト処理
		for (int i=0; i<screenBlackTarget.length; i++)
		{
			if (screenBlackTarget[i] > screenBlackNow[i])
			{
				screenBlackNow[i] += screenBlackAdd[i];

				if (screenBlackTarget[i] < screenBlackNow[i])
				{
					screenBlackNow[i] = screenBlackTarget[i];
				}
			}

			if (screenBlackTarget[i] < screenBlackNow[i])
			{
				screenBlackNow[i] -= screenBlackAdd[i];

				if (screenBlackTarget[i] > screenBlackNow[i])
				{
					screenBlackNow[i] = screenBlackTarget[i];
				}
			}
		}
	}

	private void globalProc_Softkey()
	{
		int keyTouchID;

		// Highlights are cleared every frame and set again only for keys handled below.
		for (int i=0; i<8; i++)
		{
			softLight[i] = false;
		}

		for (int i=0; i<8; i++)
		{
			if (softKey[i][0] >= 0)
			{
				if (checkSoftKeyEnable(i))
				{
					int kflag = 0;
					// kflag bit 1 means the key is held and bit 2 means it was tapped. For index 1
					// the hardware back key is merged into the same bits.
					kflag = gSys.checkTouchTapRect(softKey[i][1] + 11, softKey[i][2] + 6, 130, 130);

					if (i == 1)
					{//BACK
						if (PUSH_BACK())
						{
							kflag = kflag | 2;
							soundIn(2);
							gSys.disableTouch();
						}
						else if (PRESS_BACK())
						{
							kflag = kflag | 1;
						}
					}

					// A hold only lights the key. A tap fires softKey[i][3] as buttonActions and
					// disables touch so the same tap is not handled twice. With no touch the loop
					// skips the highlight.
					switch (kflag)
					{
					case 1:
						break;
					case 2:
					case 3:
						keyTouchID = i;

						switch (keyTouchID)
						{
						case 1:	soundIn(2); break;
						default:soundIn(1); break;
						}

						buttonActions = softKey[i][3];
						gSys.disableTouch();
						break;
					default:
						continue;
					}

					softLight[i] = true;
				}
			}
		}
	}

	private void globalProc_Softkey_Draw()
	{
	}

	/**
	 * Reacts only when the cursor is on a tab that is not already selected. The old tab's keep-on
	 * image is turned off and the new one turned on. When isTabChange is true, sList[0] is rebuilt
	 * from the tab's list id.
	 */
	private boolean list_tab_run(boolean isTabChange)
	{
		boolean tabSelected = false;
		for (int i=0; i<list_tab_count; i++)
		{
			if (list_tab_id[i][0] == gButton.get_cursor())
			{
				if (list_tab_select != gButton.get_cursor())
				{
					list_tab_select_init = list_tab_select;
					list_tab_select = gButton.get_cursor();

					if (isTabChange)
					{
						sList[0].release();
						sList[0] = createList(list_tab_id[i][1]);
					}

					tabSelected = true;

					gButton.img_on_keep_off(list_tab_select_init);
					gButton.img_on_keep_on(list_tab_select);
				}
			}
		}

		return tabSelected;
	}

	//--------------------------------------------+

	private String item_none_str()
	{
		return Strings.get(80);
	}

	/**
	 * Returns a value that bounces between 0 and loop-1 as num rises: 0,1,…,loop-1,…,1,0 with
	 * period (loop-1)*2. With loop=4 the period is 6, and num=4 gives |1*3 - 4%3| = |3-1| = 2.
	 * loop must be at least 2, because loop=1 divides by zero.
	 */
	public static int loopNum(int loop, int num)
	{
		//0〜loop-1 を往復する値を求める
		int ret = Math.abs((num %((loop-1)*2)) /(loop-1) *(loop-1) - (num %((loop-1)*2)) %(loop-1));
		return ret;
	}

	//--------------------------------------------------------------------★
	//汎用メニュー関連
	//--------------------------------------------------------------------★

	private boolean mainMenuProc()
	{
		boolean ret = false;

		if (gMenu.isActive)
		{
			gMenu.proc();

			if (gMenu.isActive == false)
			{
				setScreenBlack(2, 0, 64);
				gButton.deleteAll();
				entryMainMenuSoftKey();
				gButton.unfocusAll();
			}
		}
		else
		{
			if (gEvt.getPlayingCount() > 0)
			{		//イベント中
				if (gEvt.isMustMenu == false)
				{
					isMenuMenu = -1;
				}
			}
			ret = true;
		}

		return ret;
	}

	//--------------------------------------------------------------------★
	//ロゴ表示
	//--------------------------------------------------------------------★

	private void mainProc_DispLogo()
	{
		printf("mproc logo");

		if (subProc == 0)
		{
			if (sysSaveData[9] == 1 && !isTeikoku)
			{//自動ログイン
				game_Log("アーチブメント読み込み");
				pushLogin();
			}
			exData[0] = 1;
			setScreenBlack(0, 0, 21);
		}
		else if (subProc < 12)
		{
			//処理なし
		}
		//logo1_エフェクト
		else if (subProc < 92)
		{
			if (gSys.checkClick() || PUSH_START_ONE())
			{
				// This is set one frame before the fade-out. The increment below lands on 92, so
				// skipping still fades.
				subProc = 91;
			}
		}
		else if (subProc == 92)
		{
			setScreenBlack(0, 255, 21);
		}
		else if (subProc < 104)
		{
			//処理なし
		}
		//logo2_エフェクト
		else if (subProc == 104)
		{
			exData[0] = 2;
			setScreenBlack(0, 0, 21);
		}
		else if (subProc < 116)
		{
			//処理なし
		}
		else if (subProc < 196)
		{
			if (gSys.checkClick() || PUSH_START_ONE())
			{
				// The same skip as above, landing on 196.
				subProc = 195;
			}
		}
		else if (subProc == 196)
		{
			setScreenBlack(0, 255, 21);
		}
		else if (subProc < 208)
		{
			//処理なし
		}
		else if (subProc == 208)
		{
			setNextMainProc(5);
			return;
		}
		subProc++;
	}

	private void mainProc_DispLogo_Draw()
	{
		g.setColor(255, 255, 255, 255);
		g.fillAll();

		if (exData[0] > 0)
		{
			g.drawImage(
				exImage[exData[0] - 1]
				, 480.0f, 320.0f
				, 3
			);
		}
	}

	//--------------------------------------------------------------------★
	//ダウンロード画面
	//--------------------------------------------------------------------★

	private void mainProc_DownLoad()
	{
		switch (subProc)
		{
		case 0:
			LoadSystemImage(0);

			subProc = 1;
			break;
		case 1:
			subProc = 10;
			break;
		case 10:
			subTimer++;

			// Waits 11 frames and then returns to app init.
			if (subTimer > 10)
			{
				setNextMainProc(1);
				setScreenBlack(0, 0, 0);
			}

			break;
		default:
			break;
		}
	}

	//--------------------------------------------------------------------★
	//イベントプロック
	//--------------------------------------------------------------------★
	private void mainProc_Event()
	{
		boolean isClick = false;

		gMes.setWaitCount(10);

		if (gSys.checkTouch())
		{
			mesTouchTime++;
		}
		else
		{
			mesTouchTime = 0;
		}

		// Holding a touch for more than 10 frames counts as a click each frame, which
		// fast-forwards text.
		if (mesTouchTime > 10)
		{
			isClick = true;
		}

		if (gSys.checkClick() || PUSH_START())
		{
			isClick = true;
			gMes.setWaitCount(5);
		}

		gMes.setWaitCount(5);

		gEvt.talkSpeed = (1 - sysSaveData[SSDATA_TEXT_SPEED]);					//ウエイト調整
		gEvt.mainProc(isClick);

		// isReviewDialog is 1 while waiting for a yes/no answer. Larger values count up each frame
		// and stop at 100. "Yes" jumps to 100 and shows message 87. "No" restarts the count at 15.
		if (gEvt.isReviewDialog > 0)
		{
			if (gEvt.isReviewDialog > 1)
			{
				if (gEvt.isReviewDialog < 100)
				{
					gEvt.isReviewDialog++;
				}
			}
			else
			{
				if (s_yse_no_List_ret >= 0)
				{
					soundIn(1);

					if (s_yse_no_List_ret == 0)
					{
						s_yse_no_List_release();

						gEvt.isReviewDialog = 100;
						SetSystemMessage(Strings.get(87), true);
						s_yse_no_List_ret = -1;
					}
					else
					{//100がイベント復旧になる
						s_yse_no_List_release();
						gEvt.isReviewDialog = 15;						//この数で復帰
						s_yse_no_List_ret = -1;
					}
				}
			}
		}
	}

	//--------------------------------------------------------------------★
	//アプリ初回起動紹介処理
	//--------------------------------------------------------------------★
	private void mainProc_FirstApp()
	{
		switch (subProc)
		{
		case 0:
			LoadSystemImage(0);

			subTimer = 0;
			subProc = 1;
			break;

		case 1:
			subTimer++;

			// The notice cannot be dismissed during its first 60 frames. DrawGoNext appears at the
			// same point.
			if (subTimer > 60)
			{
				if (gSys.checkClick() || PUSH_START_ONE())
				{
					sysSaveData[14] = 2;
					saveSystemData();
				}
			}
			break;
		default:
			break;
		}

	}

	private void mainProc_FirstApp_Draw()
	{
		g.setColor(255,255,255);

		setNormalFont();

		int linePlus;
		if (isLanguageJapanease())
		{
			linePlus = 160;

			linePlus += 40;
			g.drawString("※　はじめに　※", 480.0f, linePlus, 1);
			g.drawString("このアプリには追加課金要素が含まれて", 260, (linePlus += 40), 0);
			g.drawString("おりますが、追加課金なしでも、本編を", 260, (linePlus += 30), 0);
			g.drawString("最後までプレイすることができます。", 260, (linePlus += 30), 0);

			g.drawString("追加課金では、便利なアイテム等をご利", 260, (linePlus += (30 + 20)), 0);
			g.drawString("用頂けます。", 260, (linePlus += 30), 0);

			if (subTimer > 59)
			{
				DrawGoNext(688, linePlus + 60);
			}
		}
		else
		{
			g.drawString("*Introduction*", 480.0f, 220, 1);

			//一行目の幅で中央寄せ
			int linePosX = (g.baseWidth - g.stringWidth("This application contains elements available for additional charges.")) / 2;

			linePlus = 260;
			g.drawString("This application contains elements available for additional charges.", linePosX, linePlus, 0);
			g.drawString("You can play the main part of the game through to the end,", linePosX, (linePlus += 30), 0);
			g.drawString("however, without making any additional purchases.", linePosX, (linePlus += 30), 0);

			g.drawString("For additional charges, you can purchase useful items.", linePosX, (linePlus += (30 + 20)), 0);

			if (subTimer > 59)
			{
				DrawGoNext(720, 470);
			}
		}
	}

	//-----------------------------------------------------------------------★
	//ゲーム汎用
	//-----------------------------------------------------------------------★

	private void mainProc_GameInit()
	{
		advOff = true;

		isStartEvent = -1;

		globalFree_Menu();								//事前解放
		globalFree_WorldMap();

		switch (opening_count)
		{
		case 0:
			//モードによる分岐
			byte enterType = 0;

			// onArea below 2 can occur when coming from the title and starts at gameProc 1. A
			// save_type of 0 moves to the area's town and starts at 3. Other save types start at
			// 6.
			if (player.onArea < 2)
			{//タイトルではこの値になる事がある
				enterType = 0;
			}
			else if (player.save_type == 0)
			{
				enterType = 1;
				area_change(-1, area_town[player.onArea], true, true);
			}
			else
			{
				enterType = 2;
			}

			switch (enterType)
			{
			case 0:
				gameProc = 1;
				nextGameProc = 1;
				break;

			case 1:
				gameProc = 3;
				nextGameProc = 3;
				break;

			case 2:
				gameProc = 6;
				nextGameProc = 6;
				break;

			case 3:
				gameProc = 10;
				nextGameProc = 10;
				break;

			default:
				break;
			}

			isLoading = false;
			setNextMainProc(11);
			break;

		// opening_count 1 starts the opening event and moves to 2. State 2 waits until no event is
		// playing, then resets to 0 and enters game main.
		case 1:
			opening_count++;
			gEvt.setEventer("evt98_system", "EV_OPENING");
			game_Log("OP_GAME_EV");
			break;
		case 2:
			if (gEvt.getPlayingCount() <= 0)
			{
				opening_count = 0;
				setNextMainProc(11);
			}
			break;
		default:
			break;
		}
	}

	//--------------------------------------------------------------------★
	//汎用関数
	//--------------------------------------------------------------------★

	private boolean incrementNumberOfItemsPurchased(int itemNo)
	{
		boolean ret = false;

		// Gold must cover town_money plus the price; an exact amount pays.
		if (player.gold >= town_money + itemData[itemNo].money)
		{//購入可能金持っていたら
			// Owned plus pending must stay at most 99. With 97 owned and 2 pending, buyableAmount
			// is 2, so a third purchase is refused.
			int buyableAmount = 99 - pHaveItem[itemNo];

			debug_Log("buyableAmount:" + buyableAmount);


			if (buyableAmount >= shopItemCount[itemNo] + 1)
			{
				shopItemCount[itemNo]++;												//購入個数
				ret = true;
			}
		}

		return ret;
	}

	private boolean incrementNumberOfWeaponsPurchased(int itemNo)
	{
		boolean ret = false;

		if (player.gold >= town_money + equip[itemNo][1])
		{//購入可能金持っていたら
			// Weapon counts live at pHaveItem[300 + itemNo], and equipped copies also count toward
			// the 99 cap.
			int buyableAmount = 99 - pHaveItem[300 + itemNo] - getNumberOfWeaponsEquipped(itemNo);

			debug_Log("buyableAmount:" + buyableAmount);

			if (buyableAmount >= shopItemCount[itemNo] + 1)
			{
				shopItemCount[itemNo]++;												//購入個数
				ret = true;
			}
		}

		return ret;
	}

	private void initKeyPadData()
	{
		int x;

		// The positions are copied from the defaults first, so repeated calls do not stack the
		// orgX offset.
		for (int i=0; i<3; i++)
		{
			for (int n=0; n<4; n++)
			{
				keyPosData[i][n] = keyPosDefaultData[i][n];
			}
		}

		x = - g.orgX;

		//keys pos
		keyPosData[0][0] += x;
		keyPosData[1][0] -= x;
		keyPosData[2][0] -= x;

		// The arrow pad centre is 126 px in from the top-left corner of key 0.
		arrowCenterX = keyPosData[0][0] + 126;
		arrowCenterY = keyPosData[0][1] + 126;
	}

	private void mainProc_GameLoad() {
		int i;
		advOff = true;
		debug_Log("mainProc_GameLoad:subProc:" + subProc);
		switch (subProc) {
		case 0:
			gButton.deleteAll();
			gSysAnime.deleteAll(false);
			freeTitleImage();
			subTimer = 0;
			subProc = 1;
			gameProc = 0;
			nextGameProc = 0;
			setScreenBlack(0, 0, 0);
			setScreenBlack(1, 0, 0);
			setScreenBlack(2, 0, 0);
			sList[0] = null;
			// The question is shown only when sysSaveData[34] is 1 and opening_count is exactly 1.
			// Otherwise sList[0] stays null and case 1 goes straight to the timed wait.
			if (sysSaveData[SSDATA_CLEAR_F] == 1) {
				if (opening_count == 1) {
					LoadSystemImage(1);
					createYesNo_label(Strings.get(259), Strings.get(260), "");
					sList[0] = createYesNo(1,Strings.get(258));
				}
			}
			break;
		case 1:
			if (sList[0] != null) {
				sList[0].proc(gSys);
				int ret = sList[0].checkTouchSelect(gSys);
				if (ret >= 0) {
					// Choice 0 sets game_balance to 1 and any other choice sets it to 0. A
					// negative ret means nothing was picked yet, so the list keeps running.
					if (ret == 0) {
						player.game_balance = 1;
					} else {
						player.game_balance = 0;
					}
					sList[0].release();
					sList[0] = null;
					selectQuestion = null;
				}
			} else {
				subTimer++;
				// subTimer must pass 8, so the wait lasts nine frames after the question closes or
				// is skipped.
				if (subTimer > 8) {
					subProc = 2;
					exData[0] = 0;
					isLoading = true;
				}
			}
			break;
		case 2:
			// Each gdataLoaded flag makes its batch of data entries load only once, even if this
			// load sequence is entered again later.
			if (!gdataLoaded[0]) {
				gEvt.setEventer("evt99_data", "ENTRY_02_ENEMY");
				gEvt.setEventer("evt99_data", "ENTRY_11_TROPHY");
				gEvt.setEventer("evt99_data", "ENTRY_16_CONDITION");
				gdataLoaded[0] = true;
			}
			subProc = 3;
			break;
		case 3:
			// Wait until the events queued in the previous step have finished before queuing the
			// next batch. This keeps at most one batch playing at a time.
			if (gEvt.getPlayingCount() <= 0) {
				if (!gdataLoaded[1]) {
					gEvt.setEventer("evt99_data", "ENTRY_04_ITEM");
					gEvt.setEventer("evt99_data", "ENTRY_19_MAP_OBJECT");
					gdataLoaded[1] = true;
				}
				subProc = 4;
			}
			break;
		case 4:
			if (gEvt.getPlayingCount() <= 0) {
				if (!gdataLoaded[2]) {
					gEvt.setEventer("evt99_data", "ENTRY_06_SHOP");
					gEvt.setEventer("evt99_data", "ENTRY_13_TAKARA");
					gEvt.setEventer("evt99_data", "ENTRY_18_AI");
					gdataLoaded[2] = true;
				}
				subProc = 5;
			}
			break;
		case 5:
			if (gEvt.getPlayingCount() <= 0) {
				if (!gdataLoaded[3]) {
					gEvt.setEventer("evt99_data", "ENTRY_09_QUEST");
					gEvt.setEventer("evt99_data", "ENTRY_15_EFFECT");
					gEvt.setEventer("evt99_data", "ENTRY_17_MOVEAREA");
					gdataLoaded[3] = true;
				}
				subProc = 7;
			}
			break;
		case 7:
			if (gEvt.getPlayingCount() <= 0) {
				subProc = 10;
			}
			break;
		case 10:
			LoadSystemImage(1);
			// A second system image set is loaded only when the display has a vertical offset
			// (orgY is not 0).
			if(g.orgY!=0) LoadSystemImage(10);
			subTimer = 0;
			subProc = 11;
			break;
		case 11:
			gSys.resFree(0);
			icon_load();
			subProc = 12;
			break;
		case 12:
			// makeImageAntiFlag is set only while the system animation images are created, then
			// cleared before the animation data is read.
			gSys.makeImageAntiFlag = 1;
			gSys.loadResourceData(0, "img_sys_anime");
			for (i = 0; i < 6; i++) {
				// Images and animations that already exist are kept. Only null slots are filled,
				// so reloading does not replace them.
				if (sysAImage[i] == null) {
					sysAImage[i] = gSys.createResImage(0, i);
				}
			}
			gSys.makeImageAntiFlag = 0;
			gSys.resFree(0);
			gSys.loadResourceData(0,"anm_sys_anime");
			for (i = 0; i < 7; i++) {
				if (sysAnime[i] == null) {
					sysAnime[i] = new HpLib_AnimeData();
					HpLib_AnimeData.setAnimeDataFromBuffer(sysAnime[i], gSys.getResourceDataBuffer(0, i), 0);
				}
			}
			gSys.resFree(0);
			subProc = 13;
			break;
		case 13: case 14: case 15: case 16: case 17: case 18:
			// load the sound effects in blocks of ten per step
			for (i = (subProc - 13) * 10; i < (subProc - 13) * 10 + 10; i++) {
				if (!seFileName[i].equals("")) {
					if (!seFileFastLoad[i].equals(seFileName[i])) {
						gAp.loadSE(seFileName[i], i);
					}
				}
			}
			subProc++;
			break;
		case 19:
			// Battle event entries are queued five at a time. Each following even case waits for
			// the playing count to reach zero before the next five.
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE00");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE01");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE02");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE03");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE04");
			subProc++;
			break;
		case 20:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 21:
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE05");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE06");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE07");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE08");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE09");

			subProc++;
			break;
		case 22:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 23:
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE10");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE11");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE12");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE13");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE14");

			subProc++;
			break;
		case 24:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 25:
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE15");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE16");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE17");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE18");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE19");
			subProc++;
			break;
		case 26:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 27:
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE20");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE21");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE22");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE23");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE24");
			subProc++;
			break;
		case 28:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 29:
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE25");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE26");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE27");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE28");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE29");
			subProc++;
			break;
		case 30:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 31:
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE30");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE31");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE32");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE33");
			gEvt.setEventer("evt99_data", "ENTRY_14_EV_BATTLE34");
			subProc++;
			break;
		case 32:
			if (gEvt.getPlayingCount() <= 0) {
				subProc++;
			}
			break;
		case 33:
			// No break on purpose: case 33 only redirects to 100, and the fade starts in the same
			// frame.
			subProc = 100;
		case 100:
			setScreenBlack(0, 0xff, 32);
			subTimer = 0;
			subProc = 101;
			break;
		case 101:
			subTimer++;
			if (subTimer > 8) {
				setNextMainProc(10);
			}
			break;

		}
	}

	private void mainProc_GameLoad_Draw() {
		DrawKabegami();
		
		if (subProc == 1) {
			if (sList[0] != null) {
				if (selectQuestion != null) {
					setNormalFont();
					int w = g.stringWidth(selectQuestion);
					// The window is centred on x = 480 with 60 pixels of padding each side. For
					// example, w = 200 gives x = 320 and width 320.
					DrawLineWindow(0, 480 - (w + 120) / 2, 120, w + 120, 100);
					setNormalFont();
					g.drawString(selectQuestion, 480.0F, 170.0F, 3);
					setNormalFont();
				}
				sList[0].draw();
			}
		}
	}

	private void mainProc_GameMain() {
		// While a change is pending, the screen fades to black. After the counter passes 9 (nine
		// more frames), the queued proc is handed to nextGameProc.
		if (isChangeGProc > 0) {
			if (gameProc == 5) {
				gDisp.setLastData();
			}
			setScreenBlack(0, 0xff, 32);
			isChangeGProc++;
			if (isChangeGProc > 9) {
				isChangeGProc = 0;
				nextGameProc = changeNextGProc;
			}
		} else {
			switch (gameProc) {
			case 1:
				isLoading = true;
				debug_Log("GPROC_ALLMAP_INIT");
				changeCameraSpeed(25);
				release_wmap();
				gameProc_AllmapInit();
				area_change(-1, 0, true, true);
				// The field event name is cleared once it is queued, so the event starts only
				// once. With no event, the screen fades back in.
				if (!fild_ev_name.equals("")) {
					gEvt.setEventer(evtFileName[fild_ev_data], fild_ev_name);
					fild_ev_name = "";
				} else {
					setScreenBlack(0, 0, 16);
				}
				camera_zoom_reset(gameProc);
				player.story_no_get(this);
				gameProc = 2;
				nextGameProc = 2;
				isLoading = false;
				gButton.unfocusAll();
				// fall through: the map also runs in the frame it is set up
			case 2:
				gameProc_AllmapMain();
				globalProc_EffectProc();
				break;
			case 3:
			case 6:
				isLoading = true;
				if(gameProc == 6) debug_Log("GPROC_BATTLE_INIT");
				else {
					player.save_type = 0;
					debug_Log("GPROC_DUNGEON_INIT");
				}
				changeCameraSpeed(0);
				// Battle and dungeon setup is spread over frames, one load_count step per frame.
				// Steps 0 and 2 only blacken the screen. Step 6 resets load_count to 0 so the next
				// setup starts from the beginning.
				switch (load_count) {
				case 0:
				case 2:
					setScreenBlack(0, 0xff, 0xff);
					load_count++;
					break;
				case 1:
					debug_Log("case:1");
					release_wmap();
					GMass.init();
					for (int j = 0; j < CHAR_DATA_NUM_MAX; j++) {
						if (gcharData[j].active >= 1) gcharData[j].bt_init();
					}
					for (int j = 0; j < 25; j++) {
						gBattle.layer_draw_count[j] = 1;
					}
					map_data_load();
					gBattle.load_land_dat();
					gBattle.ev_unit_id = -1;
					load_count++;
					break;
				case 3:
					debug_Log("case:3");
					if (gameProc == 6) {
						gBattle.init(0);
					}else{
						gBattle.init(10);
					}
					load_count++;
					break;
				case 4:
					gBattle.init(100);
					de.check_frame_init();
					load_count++;
					break;
				case 5:
					de.check_frame(this, 1000);
					load_count++;
					break;
				case 6:
					camera_zoom_reset(gameProc);
					if (gameProc == 6) {
						gBattle.init(1);
						gBattle.start1_ev_str = "";
						gBattle.start2_ev_str = "";
						// A save_type of 1 or less starts the battle with its opening event.
						// save_type is set to 1 before the autosave, so the saved data records it.
						// A higher save_type skips the start event and uses init(2) with a
						// fade-in.
						if(player.save_type <= 1){
							debug_Log("gBattle.ev_bt_no:"+gBattle.ev_bt_no);
							// ev_bt_no indexes ev_bt_str. Entry 0 is the first start event and
							// entry 1 is the second. An empty first name means there is no opening
							// event, so only the fade-in runs.
							gBattle.start1_ev_str = ev_bt_str[gBattle.ev_bt_no][0];
							gBattle.start2_ev_str = ev_bt_str[gBattle.ev_bt_no][1];
							
							player.save_type = 1;
							isAutoSave = true;
							SaveContinueData();
							
							if (!gBattle.start1_ev_str.equals("")) {
								// Battle event files are taken at onMap + 2 in evtFileName.
								gEvt.setEventer(evtFileName[player.onMap + 2],gBattle.start1_ev_str);
								
								if(gEvt.getPlayingCount() > 0){
									game_Log("ｲﾍﾞﾝﾄ読み込み成功:"+evtFileName[player.onMap + 2]+":"+gBattle.start1_ev_str);
								}else{
									game_Log("ｲﾍﾞﾝﾄ読み込み失敗:"+evtFileName[player.onMap + 2]+":"+gBattle.start1_ev_str);
								}
							}else{
								setScreenBlack(0, 0, 16);
							}
						
						}else{
							gBattle.init(2);
							setScreenBlack(0, 0, 16);
							setScreenBlack(1, 0, 16);
						}
					} else {
						player.save_type = 0;
						gEvt.ms_EV_EF_OFF(2500);
						
						isAutoSave = true;
						SaveContinueData();
						
						if (!fild_ev_name.equals("")) {
							gEvt.setEventer(evtFileName[fild_ev_data], fild_ev_name);
							
							// If the field event matches one of the ten free battle names, effect
							// 2500 is turned back on after being turned off above.
							for(int i=0;i<10;i++){
								if (fild_ev_name.equals(free_battle_str[i])) {
									gEvt.ms_EV_EF_ON(2500);
								}
							}
							
							if(gEvt.getPlayingCount() > 0){
								game_Log("ｲﾍﾞﾝﾄ読み込み成功:"+evtFileName[fild_ev_data]+":"+fild_ev_name);
							}else{
								game_Log("ｲﾍﾞﾝﾄ読み込み失敗:"+evtFileName[fild_ev_data]+":"+fild_ev_name);
							}
							fild_ev_name = "";
						} else {
							setScreenBlack(0, 0, 16);
							setScreenBlack(1, 0, 16);
						}
					}
					isLoading = false;
					gameProc = 7;
					nextGameProc = 7;
					load_count = 0;
					break;
				}

				break;
			case 7:
				gBattle.move_pos((int) gTs.getData(gTs.TRANS_X), (int) gTs.getData(gTs.TRANS_Y), gTs.getData(gTs.SCALE_X));
				gEfe.EffectProc(this, effect_anime);
				gBattle.fps_run();
				gBattle.proc(true);
				// When sysSaveData[18] is 1, the extra battle steps for speed mode 1 (one more
				// step) or 2 (two more) run here. They run only on frames where fps_frame is 0.
				// When it is 0, the draw pass runs them instead, so they never run in both places.
				if(sysSaveData[18] == 1 && gBattle.fps_frame == 0){ 
					if(gBattle.isSpeedBattle == 2){
						for(int i=0;i<2;i++){ 
							gEfe.EffectProc(this, effect_anime);
							gBattle.proc(false);
						}
					}else
					if(gBattle.isSpeedBattle == 1){
						gEfe.EffectProc(this, effect_anime);
						gBattle.proc(false);
					}
				}
				break;
			case 8:
				gMenu.init(0,returnGProc);
				gameProc = 9;
				nextGameProc = 9;
			// Case 8 falls through so the menu is set up and runs its first proc in the same
			// frame. After that gameProc stays at 9.
			case 9:
				gMenu.proc();
				globalProc_EffectProc();
				break;
			case 10:
				debug_Log("GPROC_TOWN_INIT:"+load_count);
				switch (load_count) {
				case 0:
					isLoading = true;
					release_wmap();
					gameProc_TownInit();
					isLoading = false;
					load_count++;
					break;
				case 1:
					// The town waits in step 1 until ev_run_check reports no running event.
					if(!ev_run_check()) load_count++;
					break;	
				case 2:
					if (!fild_ev_name.equals("")) {
						town_init(town_proc,true);
						gEvt.setEventer(evtFileName[fild_ev_data], fild_ev_name);
						fild_ev_name = "";
						// The town's own proc is kept in init_town_proc while town_proc is held at
						// 8 for the queued event.
						init_town_proc = town_proc;
						town_proc = 8;
						next_town_proc = 8;
						debug_Log("TOWN:イベントを読み込む");
					} else {
						setScreenBlack(0, 0, 16);
					}
					nextGameProc = 11;
					load_count = 0;
					break;
				}
				break;
			case 11:
				gameProc_TownMain();
				break;
			}
		}
	}

	private void mainProc_GameMain_Draw(){
		switch (gameProc) {
		case 0:
			break;
		case 2:
			gameProc_AllmapMain_Draw();
			break;
		case 7:
			gBattle.move_pos((int) gTs.getData(gTs.TRANS_X), (int) gTs.getData(gTs.TRANS_Y), gTs.getData(gTs.SCALE_X));
			// extra battle steps when the speed-up was not already run in the main proc
			if (gBattle.isSpeedBattle == 2) {
				if(sysSaveData[18] == 0){
					for(int i=0;i<2;i++){ 
						gEfe.EffectProc(this, effect_anime);
						gBattle.proc(false);
					}
				}
				gBattle.draw(0, 255);
			} else if(gBattle.isSpeedBattle == 1){
				if(sysSaveData[18] == 0){
					gEfe.EffectProc(this, effect_anime);
					gBattle.proc(false);
				}
				gBattle.draw(0, 255);
			}else{
				gBattle.draw(0, 255);
			}
			break;
		case 8:
		case 9:
			gMenu.draw();
			break;
		case 11:
			gameProc_TownMain_Draw();
			break;
		case 6:
		case 3:
			g.setColor(0, 0, 0);
			g.fillAll();
			break;
		case 1:
			g.setColor(255, 255, 255);
			g.fillAll();
			break;
		case 10:
			g.setColor(0, 0, 0);
			g.fillAll();
			break;
		}
	}

	private void mainProc_GlobalLoad_Draw(){
		if(subProc == 5){
			subProc_Adv_Draw();
		}

		if(subProc == 20){
			mainProc_Privacy_Draw();
		}
	}

	private void mainProc_Privacy_Draw() {
		DrawLineWindow(0, 80+5, 80, 790, 480);
		g.setColor(0xff, 0xff, 0xff);
		final int wx = 115, wy = 80+40;
		int sy = wy;
		if(isLanguageJapanease()){
			setNormalFont();
			g.drawString("本アプリでは、アプリの利用状況を調査するためGoogle Analyticsを", wx, sy, 0);
			g.drawString("利用して、お客様のプレイ情報を収集・解析する場合があります。",  wx, sy+=30, 0);
			g.drawString("このプレイ情報には個人を特定できる情報は含まれておりません。",  wx, sy+=30, 0);
			sy += 50;
			g.drawString("■プライバシー・ポリシー ",  wx, sy, 0);
			sy += 40;
			g.setColor(50, 50, 0xff);
			g.drawString("http://www.publisher.example/app_pp/privacy.html",  165, sy, 0);
			g.drawLine(165, sy+26, 165+g.stringWidth("http://www.publisher.example/app_pp/privacy.html"), sy+26);
			sy += 50;
			g.setColor(0xff, 0xff, 0xff);
			g.drawString("プレイ情報の送信を許可する場合は「許可する」ボタンを押して ",  wx, sy, 0);
			g.drawString("下さい。 ",  wx, sy+=30, 0);
			g.drawString("なお、プレイ情報の送信許可はゲームのオプション画面にて変更",  wx, sy+=30, 0);
			g.drawString("することができます。",  wx, sy+=30, 0);
		}else{
			setXSmallFont();
			g.drawString("This app makes use of Google Analytics to investigate how the app is", wx, sy, 0);
			g.drawString("used. Play data may be collected and analysed. This play data contains",  wx, sy+=30, 0);
			g.drawString("no information from which a particular individual can be identified.",  wx, sy+=30, 0);
			sy += 50;
			g.drawString("■ Privacy Policy ",  wx, sy, 0);
			sy += 40;
			g.setColor(50, 50, 0xff);
			g.drawString("http://www.publisher.example/app_pp/privacy.html",  165, sy, 0);
			g.drawLine(165, sy+26, 165+g.stringWidth("http://www.publisher.example/app_pp/privacy.html"), sy+26);
			sy += 50;
			g.setColor(0xff, 0xff, 0xff);
			g.drawString("If you wish to allow play data to be sent, please tap the 'Allow' button.",  wx, sy, 0);
			g.drawString("You can change the permission regarding the sending of play data",  wx, sy+=30, 0);
			g.drawString("from the Options screen in the game.",  wx, sy+=30, 0);
		}
	}

	private boolean mainProc_Privacy_Proc() {

		// Returns false only once the user has chosen Allow or Don't allow. The caller uses that
		// to leave the privacy screen.
		switch (ppSubProc) {
		case 0:
			if(isLanguageJapanease()){
				gButton.setButton(0,
						231,
						231,
						-1, "許可しない", 200, 455, 200, 85, 108, 1);	//並びは左から順番に
				gButton.setButton(1,
						231,
						231,
						-1, "許可する", 560, 455, 200, 85, 107, 0);
			}else{
				gButton.setButton(0,
						231,
						231,
						-1, "Don't allow", 200, 455, 200, 85, 108, 1);	//並びは左から順番に
				gButton.setButton(1,
						231,
						231,
						-1, "Allow", 560, 455, 200, 85, 107, 0);
			}
			gButton.setButton(2,
					1000,
					1001,
					-1, "", 140, 80+179, 540, 50, 109, 0);
			// Arrow wiring: buttons 0 and 1 point to each other sideways and to 2 vertically, and
			// 2 points back to 0. The cursor starts on 2, so neither choice is preselected.
			gButton.setArrow(0, 2, 2, 1, 1);
			gButton.setArrow(1, 2, 2, 0, 0);
			gButton.setArrow(2, 0, 0, 2, 2);
			gButton.cursor = 2;

			ppSubProc++;
			break;

		case 1:
			// Case 107 sets the flag to 1 and falls through into 108 on purpose, so both buttons
			// share the save, button teardown and return false. Only a 108 press overwrites the
			// flag with 0.
			switch (getButtonAction_double()) {
			case 107:	sysSaveData[SSDATA_G_ANALYTICS] = 1;	// ◎

			case 108:	// ×
				if(buttonActions==108){
					sysSaveData[SSDATA_G_ANALYTICS] = 0;
				}
				saveSystemData();
				gButton.deleteAll();
				return false;

			// Action 109 comes from the invisible button 2 over the link text. It opens the policy
			// in a browser, flushes keys so the returning tap is not read as a press, and keeps
			// the screen open.
			default:
				if(buttonActions==109){
					Uri uri = Uri.parse("http://www.publisher.example/app_pp/privacy.html");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					act.startActivity(intent);
					gSys.flushKeyState();
				}
				return true;
			}

		default:
			break;
		}
		return true;
	}

	private void mainProc_GlobalLoad() {
		debug_Log("mproc_global_load :"+subProc);
		switch(subProc){
		case 0:
			if(!isTeikoku){
				if(!act.mHelper.isSignedIn()){
					game_Log("アーチブメントログイン失敗");
					sysSaveData[9] = 0;
					saveSystemData();
				}
			}

			checkLicense();
    		checkCrack();

			player = new GPlayer(this);
			gAp.setBGMVolume(sysSaveData[SSDATA_VOLUME]);
			gAp.setSEVolume(sysSaveData[SSDATA_SE_VOLUME]);

			gSys.loadResourceData(3, "anm_effect");
			gSys.loadResourceData(4, "img_effect");

			gEvt.setEventer("evt99_data", "ENTRY_07_MAP");
			gEvt.setEventer("evt99_data", "ENTRY_08_STORY");
			subProc++;
			break;

		case 1:
			// Each load stage waits until every queued eventer has finished before it queues the
			// next batch.
			if(gEvt.getPlayingCount()<=0){
				LoadSystemImage(0);
				subProc++;
			}
			break;

		case 2:
			gEvt.setEventer("evt99_data", "ENTRY_01_CHAR");
			gEvt.setEventer("evt99_data", "ENTRY_03_SKILL");
			gEvt.setEventer("evt99_data", "ENTRY_12_SKILL");
			subProc++;
			break;

		case 3:
			if(gEvt.getPlayingCount()<=0){
				// Only the 60 sound effects with a non-empty fast-load entry are loaded up front.
				for (int i = 0; i < 60; i++) {
					if(!seFileFastLoad[i].equals("")){
						gAp.loadSE(seFileName[i], i);
					}
				}
				gEvt.setEventer("evt99_data", "ENTRY_05_EQUIP1");
				gEvt.setEventer("evt99_data", "ENTRY_05_EQUIP2");
				gEvt.setEventer("evt99_data", "ENTRY_05_EQUIP3");
				subProc++;
			}
			break;

		case 4:
			if(gEvt.getPlayingCount()<=0){
				subProc = 10;
			}
			break;

		case 5:
			subProc_Adv();
			// When subProc_Adv clears isAdvDisp, loading moves to main proc 6.
			if(!isAdvDisp){
				subProc=6;
				setNextMainProc(6);
			}
			break;

		case 10:
			// Value 2 in slot 14 means the privacy prompt is still due. After the prompt ends,
			// case 20 stores 3 so it is not shown again.
			if(sysSaveData[14]==2){
				setScreenBlack(0, 0, 0);
				subProc = 20;

				saveSystemData();
			}else{
				setScreenBlack(0, 0, 0);
				setNextMainProc(6);
			}
			break;
		case 20:
			if(!mainProc_Privacy_Proc()){
				setNextMainProc(6);
				sysSaveData[14]=3;
				saveSystemData();
			}
			break;
		default:
			break;
		}
	}

	private void mainProc_TitleBefore() {
		switch(subProc){
		case 0:
			act.sendTracker("tactica_review", "send_versionName",gMenu.getVersionName(),1L);		//バージョンを送信
			gSys.freeImage(exImage[0]);
			exImage[0] = null;
			gSys.freeImage(exImage[1]);
			exImage[1] = null;
			titleY = 800;
			titleAlpha = 0;
			titleCredit = -1;
			titleCursor = 2;
			titleNextTimer = -1;
			isAdvDisp = false;
			// The -40 start gives a delay before the waiting screen. A tap-skip resets it to 0.
			titleStartTime = -40;
			titleSelectAlpha[0]=0;
			titleSelectAlpha[1]=0;
			titleSelectAlpha[2]=0;
			titleSelectAlpha[3]=0;
			nextTitleEfTime = 3;

			setScreenBlack(0, 0, 0x10);
			subProc = 1;
			getServerTime();

			break;

		case 1:
			// Starting at 800 and moving 3 per frame, the logo takes about 267 frames to slide in.
			// Alpha then needs 32 frames at 8 per frame, and the credit needs 16 frames at 16 per
			// frame.
			titleY -= 3;
			if (titleY <= 0) {
				titleY = 0;
				subProc = 2;
				subTimer = 0;
			}
			break;

		case 2:
			titleAlpha += 8;
			if (titleAlpha >= 255) {
				titleAlpha = 255;
				subProc = 3;
				titleCredit = 0;
			}
			break;

		case 3:
			titleCredit += 16;
			if (titleCredit >= 256) {
				titleCredit = 256;
				subProc = 4;
			}
			break;

		case 4:
			titleStartTime++;
			break;

		case 5:
		case 6:
		case 7:
		case 8:
			// A new item appears every fourth frame, because the timer must exceed 2 and then
			// resets to 0.
			if(titleStartTime>2){
				titleStartTime = 0;
				// Start each menu item at -129 and add 64 per frame: -129, -65, -1, 63, 127, 191,
				// 255. The value never lands on 0, which marks an item as not yet revealed.
				titleSelectAlpha[subProc-5]=-129;
				subProc++;
			}
			titleStartTime++;
			break;
		case 9:
			titleNextTimer++;
			// 8*3/2 = 12. Starting from -1, the timer runs for 14 frames before moving to main
			// proc 8.
			if(titleNextTimer>8*3/2){
				titleNextTimer = -1;
				setNextMainProc(8);
				subProc = 0;
			}
			// Returning here stops taps and title effects from running during the exit countdown.
			return;
		default:
			break;
		}
		if(waitAsyncProc==false){
			if(gSys.checkClick()||PUSH_START_ONE()){
				// A tap during the intro skips straight to its final state. A tap on the waiting
				// screen starts revealing the menu.
				if(subProc<4){
					titleCredit = 256;
					titleAlpha = 255;
					titleY = 0;
					subProc = 4;
					titleStartTime = 0;
				}else if(subProc==4){
					subProc = 5;
					titleSelectAddY = 0;
					// When slot 5 is 0, reveal starts at the second item and the list moves up 40
					// to close the gap.
					if(sysSaveData[SSDATA_SLOT_LIVE_3]==0){
						titleSelectAddY = -40;
						subProc = 6;
					}
				}
			}
		}
		for (int i = 0; i < 4; i++) {
			if(titleSelectAlpha[i]!=0){
				titleSelectAlpha[i]+=64;
				if(titleSelectAlpha[i]>255){
					titleSelectAlpha[i]=255;
				}
			}
		}
		CreateTitleEf();
	}

	//=====================================================================================================
	// タイトル画面 メイン処理
	//=====================================================================================================
	private void mainProc_TitleMain()
	{
		
		// First frame of the title screen: reset state, build the four menu buttons and
		// pre-simulate clouds; later frames run input handling below.
		if( subProc == 0 )
		{
			titleNextTimer = -1;
			titleContinueTimer = -1;

			// Leaving these at 0 makes the title the current process until setNextMainProc chooses
			// another.
			gameProc = nextGameProc = 0;
			gEvt.ms_EV_EF_OFF( 390 );
			save_sys_clear = save_sys_type = 0;
			// Each exImage slot is freed and then nulled so the slot never holds a freed image.
			gSys.freeImage( exImage[ 0 ] );
			exImage[ 0 ] = null;
			gSys.freeImage( exImage[ 1 ] );
			exImage[ 1 ] = null;

			// 広告
			if(advView == null && !nowAdvCreateRunnable) {
				CreateAdvPop();
				advOn = false; advOff= false; isAdvOn = false;AdvOnNow= false;
			}
			// When advOff is set the menu is not rebuilt; the frame only switches touch handling
			// on.
			if( !advOff )
			{
				gButton.touch_off_f_off();
				isAdvPosNow = true;
				gButton.deleteAll();
				// Buttons 0 to 3 use titleImageID[i][0] for both images, placed relative to the
				// right edge (screenWidth - orgX) and shifted by orgY; their action ids are 19 to
				// 22.
				for( int i = 0; i < 4; i++ )
				{
					gButton.setLevel( 0 );
					gButton.setButton( i, titleImage[ titleImageID[ i ][ 0 ] ], titleImage[ titleImageID[ i ][ 0 ] ],
								null, null,
								g.screenWidth - g.orgX + titleMenuPos[ i * 2 + 0 ],
								titleMenuPos[ i * 2 + 1 ] - 0 + g.orgY, -1, -1, true, 19 + i, 0 );
					gButton.noLightRect( i );
					gButton.useTitleImage( i );
					gButton.isHide[ i ] = true;
				}
				// Slots 2, 3 and 4 of sysSaveData and slot 41 are checked; any nonzero one moves
				// the cursor to button 1.
				for( int i = 0; i < 4; i++ )
				{
					if( i != 3 )
					{
						if( sysSaveData[ 2 + i ] != 0 )
						{
							//データが存在
							gButton.cursor_set(1);
						}
					}
					else
					{
						if( sysSaveData[SSDATA_SLOT_LIVE_BATTLE] != 0 )
						{
							//データが存在
							gButton.cursor_set(1);
						}
					}
				}
				// The cursor only reaches 1 when a save was found, so this flag means "some save
				// exists".
				boolean on_cursor_t = ((gButton.get_cursor() == 1) ? true : false);

				if(!on_cursor_t){
					gButton.isLive_off(1);  // つづきからの機能は読み込むデータが有るとき有効に
				}
				// Button 3 stays live only while enableContinueButton() allows it, independent of
				// the save check above.
				if (!enableContinueButton()) {
					gButton.isLive_off(3);
				}

				// The arrow links skip whichever buttons are disabled. For example, with no save
				// and no continue, 0 and 2 point only at each other, so the cursor never lands on
				// 1 or 3.
				if( on_cursor_t )
				{
					//データがある
					if (enableContinueButton()) {
						// つづきから
						gButton.setArrow( 3, 0, 2, 6, 3 );

						gButton.setArrow( 0, 1, 3, 6, 0 );
						gButton.setArrow( 1, 2, 0, 6, 1 );
						gButton.setArrow( 2, 3, 1, 6, 2 );
					}
					else {
						gButton.setArrow( 0, 1, 3, 6, 0 );
						gButton.setArrow( 1, 2, 0, 6, 1 );
						gButton.setArrow( 2, 0, 1, 6, 2 );
					}
				}
				else
				{
					//つづきから
					if (enableContinueButton()) {
						gButton.setArrow( 3, 0, 2, 6, 3 );

						gButton.setArrow( 0, 2, 3, 6, 0 );
						gButton.setArrow( 2, 3, 0, 6, 2 );

					}
					else {
						gButton.setArrow( 0, 2, 2, 6, 0 );
						gButton.setArrow( 2, 0, 0, 6, 2 );
					}
				}
				setTitleSoftLabels();

				// subProc is advanced before the cloud warm-up, so this setup runs only once per
				// entry.
				subProc++;

				// Cloud movement is run ahead for up to 600 ticks so the sky is already filled on
				// the first frame. A cloud is added whenever (gameTimer + i) is a multiple of 30,
				// and the loop stops early once titleCloudPosCounter reaches titleCloudPosMax.
				for( int i = 0; i < 600; i++ )
				{
					if( ( gameTimer + i ) % 30 == 0 )
					{
						titleCloudAdd();
					}
					else
					{
						for( int j = 0; j < titleCloudPosMax; j++ )
						{
							titleCloudProc( j );
						}
					}
					if( titleCloudPosCounter >= titleCloudPosMax )
					{
						break;
					}
				}
			}
			else
			{
				gButton.touch_off_f_on();
			}
		}
		else
		{
			// Until start is pressed, only a touch or the start key is handled; titleCoolDown = 10
			// then blocks menu input for 10 frames so the same press does not also choose a
			// button.
			if( titlePushStartFlag != 1 )
			{
				if( gSys.checkTouch() || PUSH_START_ONE() )
				{
					soundIn( 1 );
					titlePushStartFlag = 1;
					titleCoolDown = 10;
				}
			}
			else
			{
				if( titleCoolDown > 0 ){
					titleCoolDown--;
					// The clamp keeps the counter from going below 0, so "== 0" tests further down
					// stay true.
					if( titleCoolDown <= 0 )
					{
						titleCoolDown = 0;
					}
				}
				else {
					// Order matters: the ad overlay takes input first, then an open menu, then the
					// title buttons.
					if( isAdvDisp )
					{
						subProc_Adv();
					}
					else if ( gMenu.isActive )
					{
						gMenu.proc();
						// When the load or option menu closes, subProc is set back to 0 so the
						// title buttons are rebuilt on the next frame.
						if ( !gMenu.isActive )
						{
							subProc = 0;
							setScreenBlack( 2, 0, 64 );
						}
					}
					else
					{
						if (!isTeikoku) {
							if (!act.mHelper.isSignedIn()) {
								setNowSignout();
							} else {
								setNowSignin();
							}
							gButton.setArrowRight(0,8);
							gButton.setArrowRight(1,8);
							gButton.setArrowRight(2,8);
							gButton.setArrowRight(3,8);
						}

						// The ad is requested only after the cool-down and while touch is enabled.
						if (!isAdvOn && titleCoolDown == 0 && gSys.isEnableTouch) {
							advOn = true;
						}

						// Only one pending transition runs per frame; the timers start at -1 and
						// the go flags at 0, which means inactive.
						if( titleContinueTimer >= 0 )
						{
							titleContinueTimer++;
							// About 20 frames pass before loading, which gives the fade started by
							// setScreenBlack(0, 255, 16) time to finish.
							if( titleContinueTimer > 20 )
							{
								loadGameData( 3, false );
								delAllSoftKey();
								gButton.deleteAll();
								setNextMainProc( 9 );
							}
						}
						else if( titleNextTimer >= 0 )
						{
							isAdvPosNow = false;
							// The new-game timer is held while the ad runnable check is still
							// running, so the game cannot start before that work ends.
							if (!nowAdvMainRunnableCheck) {
								titleNextTimer++;
							}
							if( titleNextTimer > 20 && !nowAdvMainRunnableCheck )
							{
								delAllSoftKey();
								gButton.deleteAll();
								gSysAnime.deleteAll(false);
								setNextMainProc( 9 );
								debug_Log("MPROC_GAME_LOAD");
								// opening_count = 1 requests the opening sequence; in debug-skip
								// mode it is left unchanged.
								if ( !debugOp_Skip ) {
									opening_count = 1;
								}
							}
						}
						else if( titleGoLoad > 0 )
						{
							titleGoLoad++;
							// A short 5-frame delay lets the half fade to 128 show before system
							// image set 3 is loaded and the menu opens.
							if( titleGoLoad > 5 )
							{
								LoadSystemImage( 3 );
								save_sys_clear = save_sys_type = 0;
								gMenu.init( 10, -1 );
								gMenu.proc();
								titleGoLoad = 0;
							}
						}
						else if( titleGoOption > 0 )
						{
							titleGoOption++;
							if( titleGoOption > 5 )
							{
								LoadSystemImage( 3 );
								gMenu.init( 11, -1 );
								gMenu.proc();
								titleGoOption = 0;
							}
						}
						else
						{
							// 戻るボタン
							if( PUSH_BACK() && isDialog == -1 )
							{
								soundIn( 1 );
								buttonActions = 2;
							}
							// 広告表示状態
							if ( !advOff )
							{
								switch( getButtonAction() )
								{
									case 2:		// 戻るボタン(ダイアログ)
										debug_Log( "BUTTON_ACTION_TITLE_CONTINUE" );
										setDialog( 0 );
										gSys.disableTouch();
										advOff = true;
										advOn = false;
										break;
									case 19:		// ニューゲーム

										debug_Log( "BUTTON_ACTION_TITLE_NEWGAME" );
										if( titleCoolDown <= 0 )
										{
											initPlayerData( 0 );
											if ( debugOp_Skip )
											{
												initDebugPlayerData();
											}
											else
											{
												initPlayerStartData();
											}
											setScreenBlack( 0, 255, 16 );
											titleNextTimer = 0;
											gAp.stopBGMFadOut( 15 );
											playTime = 0;
											advOff = true;
											advOn = false;
										}
										break;
									case 20:		// ロードゲーム
										debug_Log( "BUTTON_ACTION_TITLE_LOADGAME" );
										if( titleCoolDown <= 0 )
										{
											// advOff was already checked above this switch, so
											// this repeated test never fails here.
											if ( !advOff) {
												int i;
												// The same save scan as in setup; i < 4 means a save
												// was found, otherwise the load button does nothing.
												for( i = 0; i < 4; i++ )
												{
													if( i != 3 )
													{
														if( sysSaveData[ 2 + i ] != 0 )break;
													}
													else
													{
														if( sysSaveData[SSDATA_SLOT_LIVE_BATTLE] != 0 )break;
													}
												}
												// セーブデータが存在
												if( i < 4 )
												{
													titleGoLoad = 1;
													setScreenBlack( 0, 255, 64 );
													setScreenBlack( 2, 128, 64 );
													advOff = true;
													advOn = false;
												}
											}
										}
										break;
									case 21:		// オプション
										debug_Log( "BUTTON_ACTION_TITLE_OPTION" );
										titleGoOption = 1;
										setScreenBlack( 0, 255, 64 );
										setScreenBlack( 2, 128, 64 );
										advOff = true;
										advOn = false;
										break;
									case 22:		// つづきから
										debug_Log( "BUTTON_ACTION_TITLE_CONTINUE" );
										titleContinueTimer = 0;
										setScreenBlack( 0, 255, 16 );
										advOff = true;
										advOn = false;
										break;

									case 106:		// 実績
										if( !isTeikoku ) {
											if(act.mHelper.isSignedIn()) {
												act.startActivityForResult(
														Games.Achievements.getAchievementsIntent(act.mHelper.getApiClient()), 10);
											}
										}
										gSys.flushKeyState();
										break;

									case 95:		// Facebook
										// The app link is tried first; if no activity can open it,
										// the web page is opened instead.
										Uri uri;
										if( langnum == 0 )
										{
											uri = Uri.parse( "fb://profile/100000000000001" );
										}
										else
										{
											uri = Uri.parse( "fb://profile/100000000000002" );
										}
										intent = new Intent( Intent.ACTION_VIEW, uri );
										try {
											act.startActivity( intent );
										}catch ( Exception e ){
											if( langnum == 0 )
											{
												uri = Uri.parse( "http://www.facebook.com/example.studio.jp" );
											}
											else
											{
												uri = Uri.parse( "http://www.facebook.com/example.studio.global" );
											}
											intent = new Intent(Intent.ACTION_VIEW, uri);
											act.startActivity( intent );
										}
										gSys.flushKeyState();
										break;

									case 96:		// お問い合わせ
										// The inquiry screen opens only when no other title
										// transition is pending.
										if( titleCoolDown <= 0 && titleContinueTimer <= 0 && titleNextTimer <= 0 && titleGoLoad <= 0 && titleGoOption <= 0 )
										{
											SetOtoiawase();
											titleCoolDown = 10;
											advOff = true;

											gSys.flushKeyState();
										}
										break;

									case 110:		// LOGIN
										// The login choice is written to the system save before
										// the sign-in attempt.
										sysSaveData[9] = 1; //ログインON
										saveSystemData();
										if( !isTeikoku )
										{
											pushLogin();
										}
										break;
									case 111:		// LOGOUT
										if( !isTeikoku )
										{
											pushLogout();
										}
										break;
									default:
										break;
								}
							}
						}
					}
				}
			}
		}
	}

	private void mainProc_TitleMain_Draw()
	{
		if( !gMenu.isActive )
		{
			DrawTitleBG( 0 );

			// Characters are drawn from layer 14 down to 0. For each layer, the first visible
			// character whose titleCharDraw value is layer + 1 is drawn. Layers with no such
			// character are skipped.
			for( int i = 14; i >= 0; i-- )
			{
				int j = 0;
				for( ; j < 15; j++ )
				{
					if( titleCharDraw[ j ] - 1 == i && titleCharFlg[ j ] != 0 )break;
				}
				if( j == 15 )continue;
				{
					int frame = ( gameTimer % sysAnime[ 6 ].animeLoop[ j ] );
					// The frame is clamped to 0, since gameTimer % loop is negative when gameTimer
					// is negative.
					if (frame < 0){
						frame = 0;
					}
					HpLib_AnimeData.DrawAnimeImage( g, titleImage[ 2 ], titleCharPos[ j * 2 ] - 88, getScrPosY(8) + titleCharPos[ j * 2 + 1 ] - 640, 0, 0, null,
										 sysAnime[ 6 ], 1.0f, j, frame );
				}
			}
			{
				// The scale goes 2.84 plus loopNum(84, gameTimer) / 100, so it ranges from about
				// 2.84 to 3.68 when loopNum stays within 0..84.
				float scale = (loopNum( 84, gameTimer ) / 100.0f) + 2.84f;
				g.setImageScale( scale );
				HpLib_AnimeData.DrawAnimeImage( g, sysAImage[ 3 ], 399, getScrPosY(8) + 374 - 640, 0, 0, null, sysAnime[ 3 ], scale, 0, 9 );
				HpLib_AnimeData.DrawAnimeImage( g, sysAImage[ 3 ], 310, getScrPosY(8) + 411 - 640, 0, 0, null, sysAnime[ 3 ], scale, 0, 9 );
				g.setImageScale( 1.00f );
			}

			g.drawImage( titleImage[ 8 ], -88, getScrPosY(8), 24 );
			g.drawImage( titleImage[ 9 ], getScrPosX(0) + 19, getScrPosY(0) + 0, 0 );

			g.drawImage( titleImage[ 5 ], getScrPosX(1), getScrPosY(8) -36, 1 );
			g.setImageScale( 2.0f );
			for( int i = 0; i < 9; i++ )
			{
				int frame = ( gameTimer % sysAnime[ 3 ].animeLoop[ 0 ] );
				if (frame < 0){
					frame = 0;
				}
				HpLib_AnimeData.DrawAnimeImage( g, sysAImage[ 3 ], getScrPosX(0) + titleLightPos[ i * 2 ], getScrPosY(0) + titleLightPos[ i * 2 + 1 ], 0, 0, null,
									 sysAnime[ 3 ], 2.0f, i, frame );
			}
			g.setImageScale( 1.0f );

			if(titlePushStartFlag != 1) {
					// Fading blink: alpha is loopNum(384, gameTimer*12) - 128 and is capped at
					// 255. Values of 0 or less hide the prompt, which gives part of each cycle
					// fully off.
					int alpha = loopNum( 384, ( gameTimer * 12 ) ) - 128;
					if ( alpha >= 255 )alpha = 255;
					if ( alpha > 0 )
					{
						g.setAlpha( alpha );
						if (isLanguageJapanease()) {
							g.drawImage(titleImage[14], getScrPosX(1), 491, 1);
						}
						else {
							g.drawImage(titleImage[20], getScrPosX(1), 491, 1);
						}
					}
					g.setAlpha( 0 );
			}
			else {
				if(subProc != 0) {
					// ボタンの描画
					titleIconButton.push = false;
					if (gButton.touch_check_catch()) {
						titleIconButton.push = true;
					}
					titleIconButton.nowPush();
					titleIconButton.push = false;

					// Slot 2's image id is rewritten every frame to match the current language.
					for (int i = 0; i < 11; i++) {
						if (titleImageID[i][0] >= 0) {
							if ( isLanguageJapanease() )
							{
								if ( i == 2 ) {
									titleImageID[i][0] = 13;
								}
							}
							else
							{
								if( i == 2 ) {
									titleImageID[i][0] = 1;
								}
							}

							// titleImageID[i][1] chooses the image table: 0 means titleImage,
							// anything else means sysImage.
							HpLib_Image dButton = titleImageID[ i ][ 1 ] == 0 ? titleImage[ titleImageID[ i ][ 0 ] ]  :
									sysImage[ titleImageID[ i ][ 0 ] ];
							if( titleImageID[ i ][ 1 ] == 0 && !isLanguageJapanease() && i == 7 ){
								dButton = titleImage[ 4 ];
							}

							// 種別0は常に描画、それ以外はログイン状態と配置位置で判定
							int g_count = 0;
							// Kind 0 always draws. Other kinds need the non-Teikoku build and a
							// position that is not (0,0). Kind 1 is hidden while signed in; kind 2
							// is shown only while signed in.
							if( titleImageID[i][1] < 1 ){
								g_count = 1;
							}
							else if( !isTeikoku &&
									 (act.mHelper.isSignedIn() ||
									  (titleImageID[i][1] != 1 || !act.mHelper.isSignedIn()) &&
									  (titleImageID[i][1] != 2 || act.mHelper.isSignedIn())) &&
									 (gButton.x[i] != 0 || gButton.y[i] != 0) ){
								g_count = 1;
							}
							if( dButton != null && g_count == 1 ) {
								titleIconButton.setPosAll(gButton.x[i], gButton.y[i]);
								titleIconButton.setWH(dButton.width, dButton.height);
								// The button scale is saved here and restored after drawing,
								// because unselected buttons are temporarily drawn at 1.05.
								float tmp_dButton_scale = titleIconButton.button_scale;

								titleIconButton.nowSel = false;
								if (gButton.get_cursor() == i) {
									titleIconButton.nowSel = true;
								}
								else {
									titleIconButton.button_scale = 1.05f;
								}

								titleIconButton.noSel = false;
								if (!gButton.isLive[i]) {
									titleIconButton.noSel = true;
								}
								titleIconButton.drawButton(g, dButton);
								titleIconButton.button_scale = tmp_dButton_scale;
							}
						}
					}
					titleIconButton.resetFilter(g);
				}
			}
			globalProc_ScreenBlack_Draw( 2 );

			if( isAdvDisp )
			{
				subProc_Adv_Draw();
			}
		}
		else
		{
			globalProc_ScreenBlack_Draw( 2 );
			gMenu.draw();
			if( isAdvDisp )
			{
				subProc_Adv_Draw();
			}
		}
	}

	private void map_move_root( int mapID )
	{
		// Column 10 holds the map's depth. The route walks links in columns 6 to 9 toward maps
		// whose depth is one less, and records each step until depth 0 or a dead end. wmap_loot
		// has 20 slots, so the route must not be longer than that.
		int roop = wmap_data[ mapID ][ 10 ];
		wmap_loot_count = wmap_loot_count_max = 0;
		for( int i = 0; i < 20; i++ )
		{
			wmap_loot[ i ] = 0;
		}
		while( true )
		{
			int i = 0;
			for( ; i < 4; i++ )
			{
				int no = wmap_data[ mapID ][ 6 + i ];
				if( no >= 0 )
				{
					if( wmap_data[ no ][ 10 ] == roop - 1 )
					{
						if( wmap_data[ no ][ 10 ] >= 0 )
						{
							// A move is allowed only when the current map's column-5 flag is
							// unset, or when the neighbour is mapRedFlagBuf.
							if( !gEvt.checkFlag( wmap_data[ mapID ][ 5 ] ) || no == mapRedFlagBuf )
							{
								if( gEvt.checkFlag( wmap_data[ no ][ 5 ] ) )mapRedFlagCheck = no;
								mapID = no;
								break;
							}
						}
					}
				}
			}
			if( i < 4 )wmap_loot[ wmap_loot_count_max++ ] = mapID;
			else mapID = -1;
			if( mapID < 0 || wmap_data[ mapID ][ 10 ] == 0 )break;
			roop--;
		}
		debug_Log( "wmap_loot_count_max:"+wmap_loot_count_max);
		for( int i = 0; i < wmap_loot_count_max; i++ )
		{
			debug_Log( "id"+i+"■マップルート:"+wmap_loot[ i ] );
		}
	}

	//=====================================================================================================
	// 街での戻るボタン処理
	//=====================================================================================================
	private void onPushBackInTown( int type )
	{
		GButton button = gButton;
		if( PUSH_BACK() ) {
			// Back is ignored while a yes/no list or an event is active.
			if( ss_yse_no_List_get() != null )return;
			if( ev_run_check() )return;
			if( type == 4 || type == 5 )
			{
				// In types 4 and 5, back first moves focus from the list to the tab cursor, then
				// from action buttons 3 and 4 to the list. Only then does it leave the town.
				if( sList[ 0 ].isFocus() )
				{
					unfocusTownSelectList(0);
					button.draw_light_off_off();
					button.cursor_set( list_tab_select );
					soundIn( 1 );
				}
				else if( button.isFocusByAction( 3 ) || button.isFocusByAction( 4 ) )
				{
					focusTownSelectList(0);
					button.unfocusAll();
					reupdateFocusTransition();
					soundIn( 1 );
				}
				else {
					soundIn( 1 );
					town_push( 0 );
				}
			}
			else {
				soundIn( 1 );
				town_push( 0 );
			}
		}
	}

	private void removeHanderRunnable()
	{}

	private void reupdateFocusTransition()
	{
		isUpdateFocusTransition = true;
	}

	private void sList_key_check_reset()
	{
		for( int i = 0; i < 8; i++ )
		{
			if( sList[ i ] != null )
			{
				sList[ i ].isKey_move_check_on();
				sList[ i ].isKey_move_check_reset();
			}
		}
	}

	private void s_yse_no_List_drwa(){
		if( ss_yse_no_List != null ){
			if( gEvt.isReviewDialog == 1 ){	//Google Play連携レビュー書き込み機能
				setNormalFont();
				DrawLineWindow( 0 , 200 , 20 , 560 , 300 );
				if( isLanguageJapanease() ){
					g.drawString( "このアプリのレビューをGoogle Play" , 280f , 60	, 0);
					g.drawString( "に書いてみませんか？"				, 280f , 100	, 0);
					g.drawString( "あなたのご意見・ご感想はゲームの"	, 280f , 140	, 0);
					g.drawString( "発展に役立てられます！"				, 280f , 180	, 0);
					g.drawString( "※レビューを投稿するには"			, 280f , 220	, 0);
					g.drawString( "　セーブする必要があります"			, 280f , 260	, 0);
				}else{
					g.drawString( "How about writing a review of this app"	, 240f , 60	, 0);
					g.drawString( "on Google Play?"							, 240f , 100	, 0);
					g.drawString( "Your opinions and comments will help us"	, 240f , 140	, 0);
					g.drawString( "to develop even better games in the future!"							, 240f , 180	, 0);
					g.drawString( "※ In order to write a review,"			, 240f , 220	, 0);
					g.drawString( " 　you will need to save the game data."	, 240f , 260	, 0);
				}
				ss_yse_no_List.draw();
			}else{
				setNormalFont();
				// The window width follows the question text plus 120 px margin and is centred on
				// x=480; the run method uses the same width for hit testing.
				int w = g.stringWidth( selectQuestion ) + 120;
				DrawLineWindow( 0 , 480-w/2 , 120 , w , 100 );
				setNormalFont();
				g.drawString( selectQuestion , 480f , 170f , 3);
				ss_yse_no_List.draw();
				setNormalFont();
			}
		}
	}

	private void s_yse_no_List_run(){
		// Reset each frame so callers see -1 whenever no choice was made or no list exists.
		s_yse_no_List_ret = -1;
		if( ss_yse_no_List != null ){
			ss_yse_no_List.proc( gSys );
			int ret0;
			if( !s_yse_no_List_se_off ){
				ret0 = ss_yse_no_List.checkTouchSelect( gSys );
			}else{
				ret0 = ss_yse_no_List.checkTouchSelect_SeOff( gSys );
			}
			int w = g.stringWidth( selectQuestion ) + 120;
			int ret1 = gSys.checkTouchTapRect( 480-w/2 , 120 , w , 100);
			// Both button rects shift by selectQuestion_add_keep_y, so this must match the offset
			// used when the list was placed.
			int ret2 = gSys.checkTouchTapRect( 295 , 270+selectQuestion_add_keep_y , 370 , 100);
			int ret3 = gSys.checkTouchTapRect( 295 , 390+selectQuestion_add_keep_y , 370 , 100);

			// A list selection wins; otherwise a tap is read only when it falls outside the
			// question window and both button rects, and a full-screen tap result of 2 then counts
			// as answer 1.
			if( ret0 >= 0 )	s_yse_no_List_ret = ret0;
			else if( ret1 == 0 && ret2 == 0 && ret3 == 0 ){
				s_yse_no_List_ret = -1;
				switch( gSys.checkTouchTapRect( - g.orgX , 0 , 960 + g.orgX*2 , 640 + g.orgY) ){
				case 2 :
					s_yse_no_List_ret = 1;
					break;
				}
			}

			// Back overrides any tap result this frame and always yields answer 1, playing sound 1
			// unless sounds are off.
			if( PUSH_BACK() ){
				if( !s_yse_no_List_se_off ){
					soundIn(1);
				}
				s_yse_no_List_ret = 1;
			}
		}
	}

	private void setFocusTransitionIn_Scene_Itme_Weapon_Buy()
	{
		GButton gb = gButton;
		// Without a list there is nothing to wire arrows to, so the transitions are requested
		// again instead.
		if( sList[0] == null ){

			reupdateFocusTransition();
			/// 遷移情報が入っていない場合 / 再設定要求
			return;
		}

		sList[0].focus();	/// ターゲットにフォーカス
		gb.unfocusAll();	/// ほごにフォーカスを外す

		// Listeners stay suppressed while arrows and start listeners are rebuilt.
		gb.suppressListener();	/// リスナー仮停止

		int findByAction = gb.findByAction(0);
		int findByAction2 = gb.findByAction(1);
		int OK = gb.findByAction(4);
		int PLUS = gb.findByAction(3);
		final int tab0 = list_tab_id[0][0];
		final int tab1 = list_tab_id[1][0];

		gb.setArrow( findByAction , findByAction , tab0 , findByAction2 ,findByAction2 );
		gb.setArrow( findByAction2 , findByAction , tab0 , findByAction , findByAction );
		gb.setArrow( tab0 , findByAction , tab0 , tab1 , tab1 );
		gb.setArrow( tab1 , findByAction , tab0 , tab0 , tab0 );
		{
			OnStartListener listener = new OnStartListener(){
					@Override
					public int onStart(int arg) {
						// The tabs hand focus to the list only when it has entries; an empty list
						// leaves focus on the buttons.
						if( sList[0].getItemNumber() > 0 ){
							focusTownSelectList( 0 );
							gb.unfocusAll();
							reupdateFocusTransition();
						}
						return 0;
					}
			};
			// Leaving the list puts the cursor on the PLUS button, so PLUS must exist in the
			// button set.
			sList[0].setOnStartListener( new OnStartListener(){
				@Override
				public int onStart(int arg) {
					unfocusTownSelectList( 0 );
					gb.draw_light_off_off();
					gb.cursor_set(PLUS);
					return 0;
				}
			});
			gb.setOnStartListener( tab0 , listener );
			gb.setOnStartListener( tab1 , listener );

			gb.setArrow( OK , findByAction2 , findByAction2 , PLUS ,PLUS );
			gb.setArrow( PLUS , findByAction2 , findByAction2 ,  OK ,OK );
		}

	}

	private void setFocusTransitionIn_Scene_Menu_Top()
	{
		sList[0].setOnStartListener(null);	/// リスナークリア
	}

	private void setFocusTransitionIn_Scene_Request_Step()
	{
		sList[0].focus();	/// ターゲットにフォーカス
	}

	private void setFocusTransitionIn_Scene_Request_Step2()
	{
		final GButton gb = gButton;

		gb.draw_light_off_off();
		gb.cursor_set(0);

		gb.setArrow( 0, 1 );
		gb.setArrow( 1, 0 );
	}

	private void setFocusTransitionToWidgets( int index )
	{
		switch( index ){
		case 0:
			setFocusTransitionIn_Scene_Menu_Top();
		break;
		// Cases 4 and 5 share one layout: both shop screens use the same list and buttons.
		case 5:
		case 4:
			setFocusTransitionIn_Scene_Itme_Weapon_Buy();
		break;
		case 6:
			setFocusTransitionIn_Scene_Request_Step();
		break;
		case 7:
			setFocusTransitionIn_Scene_Request_Step2();
		break;
		default:
			
		break;
		}
	}

	private void setTitleSoftLabels()
	{
		// 日本語以外は別画像のラベルを使う
		int imageNo = 3;
		if( !isLanguageJapanease() ){
			imageNo = 4;
		}
		gButton.setButton( 7 , titleImage[imageNo] , titleImage[imageNo] , titleImage[imageNo] , null , 10 - g.orgX , 339 - g.orgY , -1 , -1 , true , 96 , 0 );
		gButton.useTitleImage( 7 );
		gButton.noLightRect( 7 );
		// Labels 7 and 6 point at each other vertically and back to titleDefCursor sideways; the
		// four menu buttons point left to label 6 (labels[1]).
		gButton.setArrow( 7 , 6 , 6 , titleDefCursor , titleDefCursor );
		gButton.isHide[7] = true;
		int labels[] = new int[7];
		int labelCount = 0;
		labels[labelCount++] = 7;
		gButton.setButton( 6 , titleImage[7] , titleImage[7] , titleImage[7] , null , 10 - g.orgX , 282 - g.orgY , -1 , -1 , true , 95 , 0 );
		gButton.useTitleImage( 6 );
		gButton.noLightRect( 6 );
		gButton.setArrow( 6 , 7 , 7 , titleDefCursor , titleDefCursor );
		labels[labelCount++] = 6;
		gButton.isHide[6] = true;
		gButton.setArrowLeft( 0 , labels[1] );
		gButton.setArrowLeft( 1 , labels[1] );
		gButton.setArrowLeft( 2 , labels[1] );
		gButton.setArrowLeft( 3 , labels[1] );
	}

	private boolean shop_item_num_check( int id )
	{
		// Town state 4 prices from itemData; any other state prices from column 1 of equip.
		int money = (town_proc == 4
				? itemData[id].money : equip[id][1]);
		// 所持金で何個買えるかチェック
		int calcMax = 0;
		// Counts how many more units fit: each step needs gold for i+1 units and the held count
		// plus i to stay under 99. With 500 gold, price 120 and 97 held, this gives 2.
		for( int i = 0; i < 99; ++i ) {
			if( (player.gold >= money * ( i + 1 )) == false )
				break;
			if( pHaveItem[id] + i >= 99 )
				break;
			++calcMax;
		}

		// calcMax stops at 99 iterations, so it never reaches 100; drumMax is always calcMax,
		// capped where gold or the 99-item stack runs out first.
		drumMax = calcMax == 100 ? 99 : calcMax;

		// The return only says whether one unit is affordable; drumMax can be 0 even when this is
		// true if the stack is already at 99.
		return (player.gold >= money) ? true : false;
	}

	private String skill_none_str()
	{
		String ss = Strings.get(80);
		return ss;
	}

	private void subProc_Adv(){
		isPushAdv = false;
		// The close box or back dismisses the banner with no reward.
		if( !(gSys.checkClickRect( 824 , 14 , 94 , 94) || PUSH_BACK()) ){
			switch( PUSH_START_ONE() ? 2 : gSys.checkTouchTapRect( 100 , 514 , 760 , 72) ){
			case 1 :
				isPushAdv = true;
				break;
			// Result 2 comes from a start press or the lower banner tap: it grants 50 to
			// sysSaveData[0], sets flag 14 and saves before opening the page.
			case 2 :
				// 処理省略判定処理
				isAdvDisp = false;
				setScreenBlack(2,0,64);
				{
					// HP獲得
					sysSaveData[SSDATA_EX_POINT] += 50;	// 50HP
					sysSaveData[14]	= 10;	// いいね！済フラグ立て
					saveSystemData();
				}

				// Label 7 is removed here, so the arrows are rewired to 6 alone and the saved
				// cursor is restored.
				gButton.delete(7);
				gButton.setArrow(6, 3, 2,6,6);
				gButton.setArrow(6, titleDefCursor, titleDefCursor,titleDefCursor,titleDefCursor);
				gButton.setArrowLeft(0, 6);
				gButton.setArrowLeft(1, 6);
				gButton.setArrowLeft(2, 6);
				gButton.setArrowLeft(3, 6);
				gButton.cursor = saveTitleDefCursor;

				Uri uri;
				if( langnum == 0 )uri = Uri.parse( "fb://profile/100000000000001" );
				else uri = Uri.parse( "fb://profile/100000000000002" );
				intent = new Intent(Intent.ACTION_VIEW, uri); 
				// The app URI can fail when no activity handles it; the web URL is then tried, and
				// a failure there is not caught.
				try{
					act.startActivity( intent );
				}catch( Exception e ){
					if( langnum == 0 )uri = Uri.parse( "http://www.facebook.com/example.publisher.japan" );
					else uri = Uri.parse( "http://www.facebook.com/example.publisher.global" );
					intent = new Intent(Intent.ACTION_VIEW, uri);
					act.startActivity( intent );
				}
				gButton.setLevel( 0 );
				gButton.draw_type = 0;
				DeleteSystemImage(7);
			}
		}else{
			// 処理省略判定処理
			isAdvDisp = false;
			setScreenBlack(2,0,64);
			gButton.setLevel( 0 );
			gButton.draw_type = 0;
			DeleteSystemImage(7);
		}
	}

	private void subProc_Adv_Draw(){
		g.drawImage( exImage[2] , 83f , 55f	, 0);	// バナー本体
		g.drawImage( exImage[3] , 844f , 34f	, 0);	// バナー閉じるボタン
		if( isPushAdv ){
			g.drawImage( exImage[5] , 110f , 524f	, 0);	// 広告「この広告をいいね」ボタンMAX画像（押下済）
		}else{
			g.drawImage( exImage[4] , 110f , 524f	, 0);	// 広告「この広告をいいね」ボタンMAX画像
		}
	}

	private void titleCloudAdd(){
		int ret = -1;
		titleCloudPosCounter = 0;
		for( int i=0; i<titleCloudPosMax; ++i ){
			if( titleCloudPos[i][8] == 1 ){
				titleCloudPosCounter++;
			}else{
				if( ret < 0 ){
					ret = i;
				}
			}
		}
		// No free slot (ret < 0) means no cloud this call; the counter test alone can never pass
		// since it counts at most titleCloudPosMax.
		if( titleCloudPosCounter > titleCloudPosMax || ret < 0 ){
			return;
		}
		// 空きがあれば雲を生成
		double pi = 2*Math.asin(1);
		double rate = 180 / pi;
		float degLimit = 30;
		float degLimitMax = 180 - degLimit;
		// The angle is drawn from (30°, 150°] and converted to radians, so clouds move upward.
		float r = (float)((degLimitMax - rnd.nextInt((int)(degLimitMax - degLimit)))* (pi/180));
		// X falls in 195..354 because nextInt(160) is never negative.
		titleCloudPos[ret][0] = 354 - Math.abs(rnd.nextInt(160));			// X座標
		titleCloudPos[ret][1] = 680 - 220;			// Y座標
		titleCloudPos[ret][2] = r;					// 角度
		titleCloudPos[ret][3] = 0.05f;				// (移動スピード初期値)
		titleCloudPos[ret][4] = 0.01f;				// (移動スピード加速度)
		titleCloudPos[ret][5] = 0.001f;			// (描画時の透明度減少率)
		titleCloudPos[ret][6] = 3.35f;				// (描画時の透明度)
		titleCloudPos[ret][7] = 0.5f;				// 回転時の高さ調整率
		titleCloudPos[ret][8] = 1;					// 雲表示有無 0:無し 1:作成済
		titleCloudPosCounter++;

	}

	private void titleCloudProc( int cloudNo ){
		if( titleCloudPos[cloudNo][8] != 0 ){
			titleCloudPos[cloudNo][0] -= Math.cos(titleCloudPos[cloudNo][2])*titleCloudPos[cloudNo][3]*1.2f;	// 1.2倍移動加速
			titleCloudPos[cloudNo][1] -= Math.sin(titleCloudPos[cloudNo][2])*titleCloudPos[cloudNo][3]*titleCloudPos[cloudNo][7];	// Y座標も移動
			titleCloudPos[cloudNo][3] += titleCloudPos[cloudNo][4];		// 移動加速
			// The fade takes 0.006 per frame, so from 3.35 a cloud lives about 557 frames unless
			// it reaches the top first.
			titleCloudPos[cloudNo][6] -= titleCloudPos[cloudNo][5]*6;	// 透明度減少

			if( titleCloudPos[cloudNo][6] <= 0.01f ){
				titleCloudPos[cloudNo][8] = 0;	// 完全透明になったので削除
			}
			// Y軸が上端なら削除
			if( (int)(titleCloudPos[cloudNo][1]/5) <= 0 ){
				titleCloudPos[cloudNo][8] = 0;
			}
		}
	}

	private void town_push( int no ){
		switch( no ){
		case 0 :
			town_back_push_f = 1;
			// With an empty history, back fades the screen out to leave the town; otherwise it
			// pops the previous state.
			if( town_back_count == 0 ){
				setScreenBlack( 0 , 255 , 16 );
				back_allmap_count = 0;
			}else{
				town_back_count--;
				next_town_proc = town_back_buf[ town_back_count ];
			}
			break;
		case 1 :
			// Nothing to buy or sell means no confirm dialog.
			if( town_money <= 0 )return;
			// List styles 34 and 36 mark buying; any other style is selling.
			if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){
				createYesNo_label( Strings.get(54) , Strings.get(55), "");
				s_yes_no_list_entry( 0 , Strings.get(53));
			}else{
				createYesNo_label( Strings.get(60) , Strings.get(55), "");
				s_yes_no_list_entry( 0 , Strings.get(59));
			}
			town_list_run = 1;
			town_status = 1;
			break;
		case 2 :
			town_status = 1;
			SetSystemMessage(questData[quest_select].clear_end( this ), true);
			soundIn(4);
			break;
		case 3 :
		case 4 :
		case 13 :
		case 14 :{
				// 13 and 14 play a sound on change; 3 and 4 are the same steps without sound.
				int no2 = sList[0].getData( sList[0].cursor_id_ret() ,0 );
				if( no == 3 || no == 13 ){
					if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){	// 購入
						if( town_proc == 4 ){
							if( incrementNumberOfItemsPurchased( no2 ) && no == 13 ){
								soundIn(0);
							}
						}else{
							if( incrementNumberOfWeaponsPurchased( no2 ) && no == 13 ){
								soundIn(0);
							}
						}
					}else{
						if( town_proc == 4 ){
							// Selling cannot exceed what is held; weapons are held at pHaveItem
							// offset 300.
							if( pHaveItem[no2] > shopItemCount[no2] ){
								if(no == 13){
									shopItemCount[no2]++;
									soundIn(0);
								}else{
									shopItemCount[no2]++;
								}
							}
						}else{
							debug_Log( "売るitemID: "+no2 );
							if( pHaveItem[no2+300] > shopItemCount[no2] ){
								if(no == 13){
									shopItemCount[no2]++;
									soundIn(0);
								}else{
									shopItemCount[no2]++;
								}
							}
						}
					}
				}else{
					shopItemCount[no2]--;
					// Decrement first, then clamp at 0; the sound plays only if the count really
					// fell.
					if( shopItemCount[no2]<0 ){
						shopItemCount[no2] = 0;
					}else{
						if(no == 14){
							soundIn(0);
						}
					}
				}
				town_money = 0;
				// The total is rebuilt from scratch over all 1400 slots; selling pays half price,
				// rounded down per unit.
				for( int i = 0 ; i < 1400; i++ ){
					if( shopItemCount[i] > 0 ){
						if( town_proc == 4 ){
							if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){
								town_money += itemData[i].money * shopItemCount[i];	// 正価
							}else{
								town_money += ( itemData[i].money / 2 ) * shopItemCount[i];	// 半価
							}
						}else{
							if( sList[0].getStyel() == 34 || sList[0].getStyel() == 36 ){
								town_money += ( equip[i][ 1] ) * shopItemCount[i]	;// 正価
							}else{
								town_money += ( equip[i][ 1] / 2 ) * shopItemCount[i];// 半価
							}
						}
					}
				}
			}
			break;
		}
	}

	private void town_run(){
		switch( town_proc ){
		case 4 :		// 道具屋
		case 5 :		// 武器屋
			gButton.touch_off_f_on();
			switch( town_status ){
			case 0 : {
				gButton.touch_off_f_off();
				list_tab_run( true );
			}
			break;
			case 2 :
				if( systemMessageTimer == 0 ){
					town_status = 0;
					town_list_run = 0;
				}
				break;
			}
			break;
		case 7 :
			switch( town_status ){
			case 1 :
				if( systemMessageTimer == 0 ){
					town_status = 0;
					town_list_run = 0;
					// After the quest clear message finishes, town_push(0) steps back a screen.
					town_push( 0 );
					town_status = 0;
					town_quest_clear_f = true;
				}
				break;
			}
			break;
		case 8 :
			// Once the event ends, the town returns to its initial state.
			if( !ev_run_check() ){
				next_town_proc = init_town_proc;
			}
			break;
		}
	}

	private void town_title( int no ){
		String ss = "";
		int x = 0-g.orgX+3;
		int w = 300;
		int h = 80;
		String ss2[] = { "" , Strings.get(50)
				, Strings.get(51) , Strings.get(52) };
		setLargeFont();
		if( no == 0 ){
			x = 0-g.orgX+3;	w = 300;	h = 80;	ss = wmap_name[player.onMap_curso];
		}else if( no == 1
				|| no == 2
				|| no == 3 ){
			x = 0-g.orgX+3;	w = 120;	h = 60;
			ss = ss2[no];
		}
		shop_title = no;

		if( isLanguageJapanease() ){
			DrawDString(0, 1, ss, x+w/2, 0 + h/2 , 3 );
		}else{
			// Non-Japanese titles are left-aligned near the edge instead of centred in the box.
			DrawDString(0, 1, ss, -g.orgX+20, 0 + h/2 , 2 );
		}
		setNormalFont();
	}

	private void trophy_check_f(){
		boolean trophy_check_f2 = true;
		
		// All results are cleared first, so a trophy is reported only if its condition holds on
		// this pass.
		for(int i=0; i < TROPHY_MAX; i++)	trophy_check[i] = false;
		
		for(int i=0; i < TROPHY_MAX; i++){
			// Slots named "予備" stay false and still clear the all-clear flag unless they sit at
			// index 31.
			if(trophy_name[i].equals("予備")) continue;
			
			switch( trophy_data[i][0] ){
				case 0:	//=====闘技場勝利=====
					if( trophy_data[i][2] <= player.win_num )  trophy_check[i] = true;
					break;
					
				case 3:	//=====クエストクリア=====
					if( trophy_data[i][2] <= player.quest_clear_num )  trophy_check[i] = true;
					break;
					
				case 4:
				case 5:	//=====レアモンスター状態=====
					// Cases 4 and 5 share this test: any of the player's 10 rare monster slots
					// equal to the given value clears it.
					for(int j=0; j<10; j++)	if( trophy_data[i][1] == player.rare_monster[j] ) trophy_check[i] = true;					
					break;
					
				case 6:	//===== ｲﾗｽﾄ =====
					trophy_check[i] = true;
					
					// Clear only if collection bits 0 through 12 of type 1... rather of flag type
					// 0 are all set; any missing bit resets the result to false.
					for(int j=0; j < 13; j++){
						if( !CheckCollection(0,0,j) ) trophy_check[i] = false;
					}									
					break;
					
				case 7:	//===== ﾓﾝｽﾀｰ =====
					trophy_check[i] = true;
					
					// Every enemy in trophy_enemy_list must have its type 1 collection bit set.
					for(int j=0; j < trophy_enemy_list.length; j++){
						if( !CheckCollection(0,1,trophy_enemy_list[j]) ) trophy_check[i] = false;
					}
					
					break;
					
				case 8:	//===== 本棚(解説) =====
					trophy_check[i] = true;
					
					// Needs all 45 event flags from 2300 to 2344.
					for(int j=0; j < 45; j++){
						if( !gEvt.checkFlag(2300+j) ) trophy_check[i] = false;
					}
											
					break;
					
				case 9:	//===== スキルツリー =====
					int j=0;
					
					// The loop stops at the first checked character whose skill tree is
					// incomplete, so j reaches CHAR_DATA_NUM_MAX only when every checked slot
					// passed. Slots above 14, slot 2, and slots 1 and 13 under their event flags
					// are skipped without touching gcharData.
					while( j < CHAR_DATA_NUM_MAX ){
						if(j>14 || ( j==2
								|| (j==1 && gEvt.checkFlag(443) )
								|| (j==13 && gEvt.checkFlag(444) ) ) ){		//ｽｷﾙﾄﾞｰﾙ,ｳｨﾔﾄﾞ,ﾌﾞﾗｯﾄﾞﾀﾞｰｸの時は除外
						}else if( gcharData[j].skill_tree_all_check() == false ) break;
						
						j++;
					}
				
					// Event flag 440 grants this trophy even when the loop broke early.
					if( j == CHAR_DATA_NUM_MAX || gEvt.checkFlag(440) ) trophy_check[i] = true;														
					break;
					
				case 10:	//===== 全ﾄﾛﾌｨｰｸﾘｱ =====
					if( trophy_check_f2 ) trophy_check[i] = true;
					break;
					
				case 11:	//===== ｽﾃﾙｽﾋｯﾄ =====
					if( trophy_data[i][2] <= player.stel_num ) trophy_check[i] = true;
					break;
					
				case 12:	//===== 吹き飛ばし =====
					if( trophy_data[i][2] <= player.knock_back_num )  trophy_check[i] = true;
					break;
					
				case 13:	//===== クリティカル =====
					if( trophy_data[i][2] <= player.critical_num )  trophy_check[i] = true;
					break;					
				
				default:
					break;
				}
			
			// The running all-clear flag is cleared by any unmet trophy except index 31, so a case
			// 10 trophy only sees the trophies before it in the list.
			if( trophy_check[i] == false && i != 31 ) trophy_check_f2 = false;
		}		
	}

	private void unfocusTownSelectList(int index)
	{
		if (sList[index] != null) {
			debug_Log("unfocus SelectList:" + index);
			sList[index].unfocus();
		}
	}

    private void updateFocusTransition() {
    	if (isUpdateFocusTransition) {
    		isUpdateFocusTransition = false;
    		setFocusTransitionToWidgets(town_proc);
    	}
    }

    /** BGM再生（フェードINなし） */
	public void BgmIn(String bgmName) {
		String insertBGMName = bgmName;
		// When dummy mode is on, every request plays "dummy", so the equality test below treats
		// all tracks as already playing.
		if (bgm_dummy_f) {
			insertBGMName = "dummy";
		}
		
		// If the track is already playing it is only set back to full volume, so it does not
		// restart from the beginning.
		if ((gAp.nowPlayingBGM != null) &&
			gAp.nowPlayingBGM.equals(insertBGMName)) {
			gAp.setBGMVolumeVolume(100, 0);
		}
		else {
			gAp.playBGMFadIn(insertBGMName, 0);
		}
	}

	/** BGM再生（フェードINあり） */
	public void BgmIn_fade(String bgmName, int time){
		String insertBGMName = bgmName;
		if (bgm_dummy_f) {
			insertBGMName = "dummy";
		}
		
		if ((gAp.nowPlayingBGM != null) &&
			gAp.nowPlayingBGM.equals(insertBGMName)) {
			gAp.setBGMVolumeVolume(100, 0);
		}
		else {
			gAp.playBGMFadIn(insertBGMName, time);
		}
	}

	public void Bgm_stop_fade(int time){
		// A positive time stops at once, and zero or negative time goes to the fade-out call.
		if (0 < time) {
			gAp.stopBGM();
		} else {
			gAp.stopBGMFadOut(time);
		}
	}

	/** カメラスピードを保存して設定(mode:0) or 保存値に戻す(mode:それ以外) */
	public void CameraSpeed_keep(int camera_speed, int mode){
		// Mode 0 saves the current speed before overwriting it; any other mode restores that saved
		// value and ignores camera_speed. Two mode 0 calls in a row lose the first saved value.
		if(mode == 0){
			cameraSpeed_keep = cameraSpeed;
			cameraSpeed = camera_speed;
		}else{
			cameraSpeed = cameraSpeed_keep;
		}
	}

	/** ﾊﾞｯｸｱｯﾌﾟ */
	public void CharDataBackUp(int pos){
	}

	//CollectionFlagTypeは固定値を定義
	public boolean CheckCollection(int mode,int CollectionFlagType,int pos){
		// Returns false only when mode 0 finds the bit clear; set, reset and unknown modes always
		// return true.
		boolean result = true;
		
		switch( mode ){
			//===== コレクションフラグチェック =====//
			case 0:
				// Each flag type is a bit array packed 32 per int: pos/32 picks the word and
				// pos&0x1f the bit, so pos 37 is bit 5 of word 1. The row for CollectionFlagType
				// must hold at least pos/32+1 ints.
				if(( collection_flg[CollectionFlagType][pos/32] & ( 0x01 << (pos&0x1f) )) == 0)
					result = false;
				break;
			
			//===== コレクションフラグセット =====//
			case 1:  collection_flg[CollectionFlagType][pos/32]|=( 0x01<<(pos&0x1f) );
					break;
			//===== コレクションフラグリセット =====//
			case 2:
				collection_flg[CollectionFlagType][pos/32]&=( ~(0x01<<(pos&0x1f)) );
				break;
			default:
				break;
		}
		return result;
	}

	/** trackerデータ送信 */
	public void Check_point_sendTracker(){
		//fast text
		if( sysSaveData[SSDATA_TEXT_SPEED] == 0){
			act.sendTracker("tactica_option", "select_FastText","off", 1L);
		}else{
			act.sendTracker("tactica_option", "select_FastText","on" , 1L);
		}
		
		//vibration
		if( sysSaveData[SSDATA_VIBRATION] == 0){
			act.sendTracker("tactica_option", "select_Vibration","off", 1L);
		}else{
			act.sendTracker("tactica_option", "select_Vibration","on" , 1L);
		}
		
		//AutoSign
		if( sysSaveData[9] == 0){
			act.sendTracker("tactica_option", "select_AutoSign","off" , 1L);
		}else{
			act.sendTracker("tactica_option", "select_AutoSign","on"  , 1L);
		}
		
		//時間チャージ
		if( sysSaveData[SSDATA_TIME_DISP] == 0){
			act.sendTracker("tactica_option", "select_TimeCharge","off" , 1L);
		}else{
			act.sendTracker("tactica_option", "select_TimeCharge","on"  , 1L);
		}
		
		//スキップFps
		if( sysSaveData[18] == 0){
			act.sendTracker("tactica_option", "select_SkipFps","off" , 1L);
		}else{
			act.sendTracker("tactica_option", "select_SkipFps","on"  , 1L);
		}
	}

	/** バイト列からビッグエンディアンで数値を読み込む */
	public int ConnectRead(byte[] buffer, int pos, int count){
		int ret_ = 0;
		for(int i=0; i<count; i++){
			// Reads count bytes from pos, most significant first; bytes {0x01,0x02} give 258.
			// Counts above 4 shift the high bytes out of the int.
			ret_ <<= 8;	ret_ += Math.abs( (int)buffer[pos+i] & 0xff );
		}		
		
		return ret_;
	}

	/** 広告作成 */
	public void CreateAdvPop() {
		//広告準備
		nowAdvCreateRunnable = false;
		// The ad view has to be built on the UI thread. nowAdvCreateRunnable stays true until that
		// runnable has run, so callers can poll it.
		if(isAdvView == true){
			nowAdvCreateRunnable = true;
			act.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					advView = new syronorAdvPop(act,"ja");
					nowAdvCreateRunnable = false;
				}
			});
		}
		
		removeHanderRunnable();
	}

	public void DeleteSystemImage(int no){
		switch(no){
			case 7:
				//戦闘用消去
				for(int i=2;i<10;i++){	gSys.freeImage(exImage[i]);	exImage[i] = null;	} //ﾀﾞｲｱﾛｸﾞ、番号
				break;
			default:
				break;
		}
	}

	public void DrawCursorLightRect(int x,int y,int wid,int hig){
		g.setAlpha(100);
		// The first setAlpha is overwritten at once. The alpha here cycles with gameTimer at 16
		// steps per frame, bounded by 255.
		g.setAlpha( gSys.getReturnPos(gameTimer*16 , 255) );		
		g.setColor(226, 251, 255);	//LIGHT BULE
		g.drawRect(x-1,y-1,wid+1,hig+1); //中
		g.drawRect(x-2,y-2,wid+2,hig+2); //外
		g.setAlpha(0xff);
	}

	public void DrawDString(int color,int base,String str,int x,int y){
		//---縁取り
		if(base == 0) g.setColor(0xff, 0xff, 0xff);
		else g.setColor(0, 0, 0);
		
		// Drawing the text offset one pixel in four directions in the base color gives it an
		// outline before the main color is drawn on top.
		g.drawString(str, (x - 1), y , 0);
		g.drawString(str, (x + 1), y , 0);
		g.drawString(str, x ,(y - 1), 0);
		g.drawString(str, x ,(y + 1), 0);
		
		//---色変更
		switch(color){
		case 0:	g.setColor(0xff, 0xff, 0xff);	break;
		case 1:	g.setColor(0, 0, 0);	break;
		case 2:	g.setColor(46, 115, 178);	break;
		case 3: g.setColor(146, 246, 252); break;
		case 4: g.setColor(255, 255, 0); break;
		case 5: g.setColor(255, 90, 0); break;
		case 6: g.setColor(55, 29, 12); break;
		case 7: g.setColor(239, 147, 59); break;
		case 8: g.setColor(235, 220, 150); break;
		// Unknown color codes keep the outline color, so the text blends into its own border.
		default: break;		
		}
		
		//---表示
		g.drawString(str, x ,y , 0);
	}

	/**
	 * Same as the version above, with a caller-chosen anchor passed to every draw.
	 */
	public void DrawDString(int color,int base,String str,int x,int y,int anc){
		//---縁取り
		if(base == 0) g.setColor(0xff, 0xff, 0xff);
		else g.setColor(0, 0, 0);		
		
		g.drawString(str, (x - 1), y  , anc);
		g.drawString(str, (x + 1), y  , anc);
		g.drawString(str, x ,(y - 1),  anc);
		g.drawString(str, x ,(y + 1),  anc);
			
		//---色変更
		switch(color){
		case 0:	g.setColor(0xff, 0xff, 0xff);	break;
		case 1:	g.setColor(0, 0, 0);	 break;
		case 2:	g.setColor(46, 115, 178); break;		// 青	
		case 3: g.setColor(146, 246, 252); break; 		// ﾄｯﾋﾟﾝｸﾞ
		case 4: g.setColor(255, 255, 0); break;  		// 黄
		case 5: g.setColor(255, 90, 0); break;			// 赤
		case 6: g.setColor(55, 29, 12); break;			// 着色用黒
		case 7: g.setColor(239, 147, 59); break;		// 着色用橙
		case 8: g.setColor(235, 220, 150); break;		// 着色用黄
		default: break;		
		}			

		//---表示
		g.drawString(str, x ,y  , anc);
	}

	/** 最大3行の説明文を縁取り付きで描画 */
	public void DrawInfo(String str,int x,int y ,int y_sp,int size){
		if(size == 0) setSmallFont();
		else if(size == 1) setNormalFont();
		else if(size == 2) setLargeFont();
		
		// setRMessage is expected to fill up to three lines; the lines are spaced by font size
		// plus y_sp.
		String[] lMessage = new String[3];
		setRMessage(str, lMessage);
		int line_h = g.fontSize + y_sp;
		for(int i=0; i<3; i++){
			DrawDString(0, 1, lMessage[i], x, y + line_h*i, 0);
		}
	}

	/** 最大3行の説明文を黒で描画 */
	public void DrawInfo_Black(String str,int x,int y ,int y_sp,int size){
		if(size == 0) setSmallFont();
		else if(size == 1) setNormalFont();
		else if(size == 2) setLargeFont();
		
		String[] lMessage = new String[3];
		setRMessage(str, lMessage);
		int line_h = g.fontSize + y_sp;
		g.setColor(0, 0, 0);
		for(int i=0; i<3; i++){
			g.drawString(lMessage[i], x, line_h*i + y, 0);
		}
	}

	/** 最大3行の説明文を白で描画 */
	public void DrawInfo_WHITE(String str,int x,int y ,int y_sp,int size){
		if(size == 0) setSmallFont();
		else if(size == 1) setNormalFont();
		else if(size == 2) setLargeFont();
		
		String[] lMessage = new String[3];
		setRMessage(str, lMessage);
		int line_h = g.fontSize + y_sp;
		g.setColor(255, 255, 255);
		for(int i=0; i<3; i++){
			g.drawString(lMessage[i], x, line_h*i + y, 0);
		}
	}

	public void DrawKabegami(){
		g.setColor(0,0,0,255);
		g.fillAll();
		g.setColor(255,255,255,255);
	}

	public void DrawEffectImage(int img,int no,int x,int y,int point ,int turn,float m,float alpha){
		//エフェクト画像を取得
		if(effectImage[img] == null) LoadEffectImage(img);
		
		if(effectImage[img] != null){
			int alp = (int)(255*alpha);
			
				 // Alpha is clamped to 0–255 because the alpha factor may fall outside 0–1.
				 if(alp >= 255)	alp = 255;
			else if(alp <= 0)	alp = 0;
			
			//透過セット
			int keep_alp = g.setAlpha(alp);
			
			//描画
			HpLib_AnimeData.DrawAnimeImage(g, effectImage[img], x, y,0,0,null, effect_anime[no], m, point, turn);
	
			//終了
			g.setAlpha(keep_alp);
		}		
	}

	public void DrawLightRect(int x,int y,int wid,int hig,int tim){}

	public void DrawExEffectImage(int img
			,float x ,float y
			,float rx,float ry,float rz	
			,float m
			,float alpha){
		
		//エフェクト画像を取得
		if(exEffectImage[img] == null) LoadExEffectImage(img);

		if(exEffectImage[img] != null){
			//===== 透明度計算 =====//
			int alp = (int)(255*alpha);
				 if(alp >= 255)	alp = 255;
			else if(alp <= 0)	alp = 0;

			//透過セット
			int keep_alp = g.setAlpha(alp);
			
			//===== 描画 =====//
			HpLib_Image img_ = exEffectImage[img];
			//回転描画指定
			if(rx==0.0f && ry==0.0f && rz==0.0f){
				g.drawScaleImage(img_
					, x,y
					, img_.width *m
					, img_.height*m
					, 3); //アンカー
			}else{
				    rx %= 360.0f;
					ry %= 360.0f;
					rz %= 360.0f;
					
					g.draw3DImage(img_
						, 0, 0
						, img_.width 
						, img_.height
						, x,y
						, 3 //アンカー
						, rx , ry, rz
						, 3); //アンカー	
			}
			
			//終了
			g.setAlpha(keep_alp);
		}
	}

	/** コレクション表示時アイコン */
	public void DrawGoNext(int x,int y){
		// Makes the icon bob vertically by up to 3 pixels, one step every 6 frames.
		int pos = gSys.getReturnPos(gameTimer/6, 3);
		
		//アイコン
		g.setColor(255, 255, 255);
		g.drawImage(sysImage[244],x,y+pos,8); //アンカー
	}

	/** HPを表示 */
	public void DrawHPNumber(int hp_ty,int wid,int num ,int x,int y,int pos){
		HpLib_Image img;
		img = sysImage2[13];
		if(hp_ty!=0) img = sysImage2[12];

		//====================
		// 数字表示	
		//====================
		if(9999 < num){
			g.drawImage(img,x,y,pos);
		}else{
			DrawNumber(hp_ty,wid,num,x,y,pos);
		}
	}

	/** 2点間線を描く */
	public void DrawImageLine(HpLib_Image img,int x1,int y1,int x2,int y2,int wid){
		// 2·asin(1) is π, so these are the degree and radian conversion factors.
		double deg_to_rad_moto = 2.0 * Math.asin(1.0);
		double deg_to_rad = deg_to_rad_moto / 180.0;
		double rad_to_deg = 180.0 / deg_to_rad_moto;	
		
		double deg90 = deg_to_rad * 90.0;
		double deg270 = deg_to_rad * 270.0;
		
		double angle = Math.atan2(y2-y1, x2-x1);
		
		// The four corners are the two end points pushed wid pixels to either side along the
		// line's normal, which builds a quad 2·wid wide. Offsets are truncated to int.
		float[] s = {
				x1 - (int)(wid * Math.cos(angle+deg90)) , y1 - (int)(wid * Math.sin(angle+deg90))
				,x1 - (int)(wid * Math.cos(angle+deg270)) , y1 - (int)(wid * Math.sin(angle+deg270))
				,x2 - (int)(wid * Math.cos(angle+deg90)) , y2 - (int)(wid * Math.sin(angle+deg90))
				,x2 - (int)(wid * Math.cos(angle+deg270)) , y2 - (int)(wid * Math.sin(angle+deg270))
		};
		
		g.drawTransImage( img , s );
	}

	//ＬＩＮＥウィンドウ
	public void DrawLineWindow( int col, int x, int y, int w, int h )
	{
		// Window tiles are cut from a 150x150 sheet as a 3x3 grid of 50x50 tiles: left and top at
		// 0, centre at 50, right and bottom at 100.
		int imgX = 150;
		int imgY = 150;

		//タイルサイズ
		int tileW = imgX / 3;
		int tileH = imgY / 3;

		//画像スイッチ
		int img = 231;
		switch(col){
		case 0: img = 231; break;
		case 1: img = 232; break;
		}

		//中央部
		if( h >= tileH ){
			// Interior tiles run from index 1 to w/tileW - 2. For example, w=230 gives w/tileW=4,
			// so tiles 1 and 2 are drawn at x+50 and x+100, and the 30-pixel remainder is filled
			// separately.
			for ( int i = 1; i < (int)( w / tileW ) - 1; i++ )
			{
				int tileX = ( x ) + i * tileW;
				for ( int k = 1; k < (int)( h / tileH ) - 1; k++ )
				{
					int tileY = ( y ) + k * tileH;
					//１タイル描画
					g.drawRegion( sysImage[img],
							0 + tileW, 0 + tileH, tileW, tileH, tileX, tileY,
							0 );
            	}
			}

			//下辺部
			for ( int i = 1; i < (int)( w / tileW ) - 1; i++ )
			{
				int tileX = ( x ) + i * tileW;
				// The partial bottom strip sits one tile above the last whole-tile boundary and is
				// only rem = h % tileH pixels tall.
				int tileY = ( y + h ) - ( h % tileH ) - tileH;
				int rem = ( h % tileH );
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 0 + tileH, tileW, rem, tileX, tileY,
						0 );
        	}

			//右辺部
			for ( int i = 1; i < (int)( h / tileH ) - 1; i++ )
			{
				// The partial right column sits at the last whole-tile boundary minus one tile and
				// is only w % tileW pixels wide.
				int tileX = ( x + w ) - ( w % tileW ) - tileW;
				int tileY = ( y ) + i * tileH;
				int rem = ( w % tileW );
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 0 + tileH, rem, tileH, tileX, tileY,
						0 );
			}

			//右下角部
			int remW = ( w % tileW );
			int remH = ( h % tileH );
			//１タイル描画
			g.drawRegion( sysImage[img],
					0 + tileW, 0 + tileH, remW, remH,
					( x + w ) - ( w % tileW ) - tileW, ( y + h ) - ( h % tileH ) - tileH,
					0 );
		}

		//上辺部
		for ( int i = 1; i < (int)( w / tileW ) - 1; i++ )
		{
			int tileX = ( x ) + i * tileW;
			//１タイル描画
			g.drawRegion( sysImage[img],
					0 + tileW, 0 + 0, tileW, tileH, tileX, y,
					0 );
			//１タイル描画
			g.drawRegion( sysImage[img],
					0 + tileW, 100 + 0, tileW, tileH, tileX, y + h,
					8 );
    	}

		//サイドは高さが1タイル以上の場合のみ
		if( h >= tileH ){
			//サイドの描画
			for ( int i = 1; i < (int)( h / tileH ) - 1; i++ )
			{
				int tileY = ( y ) + i * tileH;
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + 0, 0 + tileH, tileW, tileH, x, tileY,
						0 );
				//１タイル描画
				g.drawRegion( sysImage[img],
						100 + 0, 0 + tileH, tileW, tileH, x + w, tileY,
						4 );
    	    }
		}
		//上下辺の端数部
		{
			int tileX = ( x + w ) - ( w % tileW ) - tileW;
			int tileY = ( y ) + 0;
			int rem = ( w % tileW );
			// Partial pieces are drawn only when the size is not a multiple of the tile, so there
			// are no zero-width calls.
			if( rem > 0 ){
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 0 + 0, rem, tileH, tileX, tileY,
						0 );
				//１タイル描画
				g.drawRegion( sysImage[img],
						0 + tileW, 100 + 0, rem, tileH, tileX, tileY + h,
						8 );
			}
		}
		if( h >= tileH ){
			//左右辺の端数部
			{
				int tileX = ( x ) + 0;
				int tileY = ( y + h ) - ( h % tileH ) - tileH;
				int rem = ( h % tileH );
				if( rem > 0 ){
					//１タイル描画
					g.drawRegion( sysImage[img],
							0 + 0, 0 + tileH, tileW, rem, tileX, tileY,
							0 );
					//１タイル描画
					g.drawRegion( sysImage[img],
							100 + 0, 0 + tileH, tileW, rem, tileX + w, tileY,
							4 );
				}
			}
		}

		//角部
		g.drawRegion( sysImage[img],
				0 + 0, 0 + 0, tileW, tileH, x, y,
				0 );
		// Corners are drawn last so they cover the ends of the edge strips. Modes 4, 12 and 8
		// anchor them at the right, bottom-right and bottom edges.
		g.drawRegion( sysImage[img],
				100 + 0, 0 + 0, tileW, tileH, x + w, y,
				4 );
		g.drawRegion( sysImage[img],
				100 + 0, 100 + 0, tileW, tileH, x + w, y + h,
				12 );
		g.drawRegion( sysImage[img],
				0 + 0, 100 + 0, tileW, tileH, x, y + h,
				8 );

	}

	//キー操作ボタン
	public void DrawScaleButton( int x, int y, int w, int h , int fillColor , boolean isPushed)
	{
		//縁
		DrawLineWindow( 0, x, y, w, h );
	}

	//numberを描画
	public void DrawNumber( int kind, int fontSpan, int num, int x, int y, int align ){
		boolean comma = false;
		int xnum = 0;
		// keta starts at 10^8, so at most nine digits are shown; higher digits of larger values
		// are dropped by the % 10.
		int keta = 100000000;

		//左寄せ
		int putPoint = x;

		//NUM
		int imgMoji = _number_img[kind];

		//負数は描画しない
		if( num < 0 ){ return; }

		//フォントサイズ
		int sitei = 0;
		int moji_w,moji_h;
		if( kind == 0 ){ //endd/end用
			moji_w = 14;
			moji_h = 14;
			// sitei is the glyph width minus the height, which is negative for some kinds. It
			// widens or narrows the cut width and the advance.
			sitei = moji_w - moji_h;
		}
		else if( kind == 1 ){ //w用
			moji_w = 20;
			moji_h = 24;
			sitei = moji_w - moji_w;
		}
		else if( kind == 2 ){ //l用
			moji_w = 20;
			moji_h = 24;
			sitei = moji_w - moji_w;
		}
		else if( kind == 3 ){ //p用
			moji_w = 17;
			moji_h = 22;
			sitei = moji_w - moji_h;
		}
		else   if( kind == 4 ){ //obコマンド用
			moji_w = 17;
			moji_h = 20;
			sitei = moji_w - moji_h;
		}
		else   if( kind == 5 ){ //目标モード値用
			moji_w = 17;
			moji_h = 20;
			sitei = moji_w - moji_h;
		}
		else   if( kind == 6 ){ //努力数用
			moji_w = 17;
			moji_h = 20;
			sitei = moji_w - moji_h;
		}
		else{ //r1用
			moji_w = 20;
			moji_h = 30;
			sitei = moji_w - moji_w;
		}

		putPoint += ( sitei / 2 );
		for ( int i = 8; i >= 0; i-- )
		{
			// Digits are read from most to least significant while i counts down to 0, so i equals
			// the number of digits still to its right.
			xnum = num / keta;
			xnum %= 10;
			if ( xnum <= 0 )
			{
				// Zero draws a single "0"; setting i to 0 ends the loop after this digit.
				if ( num == 0 )
				{
					xnum = 0;
					i = 0;
				}
				else if ( !comma )
				{
					keta /= 10;
					continue;
				}

			}
			comma = true;

			//右寄せ時の数毎の座標
			if( ( align & 4 ) != 0 ){
				if( ( align & 0x10 ) != 0 ){
					double keta_cut = 0.80;
					// With flag 0x10, the spacing is squeezed to 80% of the advance.
					putPoint = (int)(x - ( ( moji_w - sitei ) * i * keta_cut));
				}
				else{
					// When right-aligned, the digit with i digits after it is placed i steps left
					// of x, so the last digit always lands at x. For example, moji_w=17 and
					// sitei=-3 give steps of 15 pixels.
					putPoint = ( x - ( i * ( moji_w + sitei + 1 ) ) );
				}
			}

			g.drawRegion( sysImage[imgMoji], xnum * moji_w, 0 * moji_h, moji_w + sitei, moji_h, putPoint, y, align );
			if( ( align & 4 ) == 0 ){
				// Left-aligned digits advance by moji_w - sitei after each glyph.
				putPoint += ( moji_w - sitei );
			}
			keta /= 10;
        }

	}

    //画面カラー描画
    public void DrawScreenColor()
    {
        // Blend mode and alpha are reset afterwards so later drawing is not affected by the screen
        // colour.
        g.setBlendMode(screenColor[4]);
        g.setColor(screenColor[0], screenColor[1], screenColor[2], screenColor[3]);
        g.fillAll();
        g.setAlpha(255);
        g.setBlendMode(0);
    }

    //スクロールスライダー
	public void DrawScrollSlider( HpExLib_Scroller scroller) {
	     // The slider is shown only when the content is taller than the visible area.
	     if ( scroller.cAllAreaH > scroller.cAreaH) {
	            DrawSlider(scroller.scrollVBarX + 18, scroller.scrollVBarY, scroller.scrollVBarH, scroller.sliderY, scroller.sliderVLength);
	      }
	}

    //スライダー
	public void DrawSlider( int x, int y, int height, int slideY, int slideHeight ) {
	    final int tumami = 52;
	    int slideBarH = (slideHeight + 3);
	    //上矢印
	    g.drawImage( sysImage[183], x, y + 3,
	            9 );
	    //下矢印
	    g.drawImage( sysImage[183], x, y + height - 3,
	            129 );
	    //バー
	    //-- 上部
	    g.drawRegion( sysImage[246],0,0, 14, 16, x, y,  1 );
	    //--中央
	    for (int i = 0; i < (height - 30 + 14) / 15; i++) {
	        //--中央
	        g.drawRegion( sysImage[246],0,15, 14, 16, x, y + 15 + 15 * i,  1 );
	    }
	    //--下部
	    g.drawRegion( sysImage[246],0,26, 14, 15, x, y + height - 15,  1 );
	    //つまみ
        //-- 背部
        for (int i = 0; i < (slideBarH - tumamiHeight * 2 + tumamiHeight - 1)
                / (tumamiHeight - 1); i++) {
            //-- 背部
            g.drawRegion( sysImage[245],0,tumamiHeight, 8, tumamiHeight, x, y + slideY + ((tumamiHeight-1) * i) + tumamiHeight - 5,  1 );
        }
        //上部
        g.drawRegion( sysImage[245],0, 0, 8, tumamiHeight, x, y + slideY,  1 );
        //底部
        g.drawRegion( sysImage[245],0,(tumami-tumamiHeight), 8, tumamiHeight, x, y + slideY + slideBarH - tumamiHeight - 5,  1 );

	}

    //システムアニメ描画
    public void DrawSysAnime(int no, int x, int y, int mirror, int cnt) {
        // Java % keeps the sign of a negative cnt, so the result is clamped to frame 0.
        // animeLoop[0] must not be zero.
        cnt = cnt % (sysAnime[no].animeLoop[0]);
        cnt = (cnt < 0) ? 0 : cnt;

        HpLib_AnimeData.DrawAnimeImage(g, sysAImage[no], x, y, 0, 0, null,
                sysAnime[no], 1.0f, mirror, cnt);
    }

    //ゲージ
    public void DrawSysGauge( int x, int y, int long_length,  int round_m, int round_p, int kind ) {
        //外枠（影）
        g.setColor( 5, 5, 5 );
        g.fillRect( ( x - 1 ), ( y - 1 ), ( long_length + 2 ), 4 );
        //外枠
        g.setColor( 235, 231, 233 );
        g.fillRect( ( x - 2 ), ( y - 1 ), 1, 2 );
        g.fillRect( ( x - 1 ), ( y - 2 ), 1, 2 );
        g.fillRect( ( x ), ( y - 2 ), ( long_length ), 1 );
        g.fillRect( ( x + long_length - 1 + 2 ), ( y - 1 ), 1, 2 );
        g.fillRect( ( x + long_length - 1 + 1 ), ( y - 2 ), 1, 2 );
        g.setColor( 200, 198, 200 );
        g.fillRect( ( x - 2 ), ( y + 1 ), 1, 2 );
        g.fillRect( ( x - 1 ), ( y + 2 ), 1, 2 );
        g.fillRect( ( x ), ( y + 3 ), ( long_length ), 1 );
        g.fillRect( ( x + long_length - 1 + 2 ), ( y + 1 ), 1, 2 );
        g.fillRect( ( x + long_length - 1 + 1 ), ( y + 2 ), 1, 2 );
        g.setColor( 5, 5, 5 );
        g.fillRect( ( x - 2 ), ( y + 3 ), 1, 1 );
        g.fillRect( ( x - 1 ), ( y + 4 ), ( long_length + 3 ), 1 );
        g.fillRect( ( x + long_length - 1 + 2 ), ( y + 3 ), 1, 1 );
        g.fillRect( ( x + long_length - 1 + 3 ), ( y ), 1, 4 );

        //背景
        g.setColor( 10, 20, 15 );
        g.fillRect( ( x ), ( y ), ( long_length ), 2 );

        //目盛り
        final int len = long_length * round_m / round_p;
        final int targetlen;
        // Any positive value gets at least one pixel. For example, 100*1/300 is 0, which is raised
        // to 1.
        if ( round_m > 0 && len <= 0 ) {
            targetlen = 1;
        } else {
            targetlen = len;
        }

        //上部       
        if(kind == 0){
            g.setColor( 165, 242, 204 );
        }
        else if(kind == 1){
            g.setColor( 67, 134, 246 );
        }
        else{
            g.setColor( 247, 109, 116 );
        }
        g.fillRect( ( x ), ( y ), ( targetlen ), 1 );

        //下部
        if(kind == 0){
            g.setColor( 139, 202, 170 );
        }
        else if(kind == 1){
            g.setColor( 54, 90, 207 );
        }
        else{
            g.setColor( 209, 35, 80 );
        }
        g.fillRect( ( x ), ( y + 1 ), ( targetlen ), 1 );
    }

	//システムメッセージの表示
	public void DrawSystemMessage() {
		// Nothing is drawn once the timer runs out.
		if ( systemMessageTimer <= 0 ) return;

		// The timer counts down only while the message is not marked as confirmed, so a confirmed
		// message stays up.
		if ( isSystemMessageNow == false ) systemMessageTimer--;

		//幅＆高さ設定
		int moji_h = 36; //フォントサイズ
		int add_w = 110; //余白幅
		int _sy = 74;
		int _h = ( int )( _sy + ( systemMessageRow * moji_h ) );

		// フォントセット
		setLargeFont();
		// The large font is kept only for Japanese; other languages fall back to the normal font.
		if ( !isLanguageJapanease() ) setNormalFont();

		//描画の設定
		int _w = ( int )( systemMessageWidth + add_w );
        // The frame is capped at 940 pixels, which keeps it inside the 960-pixel-wide screen it is
        // centred on.
        if(_w > 940){_w = 940;}
		//フレーム
		DrawLineWindow( 0, -25 + ( ( 960 / 2 ) - ( _w / 2 ) ),
				( systemMessageY - ( _h / 2 ) ), _w + 50,
				_h );

		//メッセージ描画
		for ( int i = 0; i < systemMessageRow; i++ ) {
			// Left-aligned text uses the uncapped width, so it is placed from the message width
			// rather than the frame width.
			if ( systemMessageLefty ) {
				//左寄せ
				g.drawString(  					 systemMessageMoji[i],
						-25 + ( ( ( 960 / 2 ) - ( ( systemMessageWidth + add_w ) / 2 ) ) + 55 ),
						( systemMessageY + ( 18 - ( systemMessageRow * moji_h ) / 2 + i * moji_h ) ),
						2 );
			} else {
				g.drawString(  					 systemMessageMoji[i],
						-25 + ( ( 960 / 2 ) ),
						( systemMessageY + ( 18 - ( systemMessageRow * moji_h ) / 2 + i * moji_h ) ),
						3 );
			}
		}
		DrawGoNext( -35 - 25 + ( ( 960 / 2 ) + ( _w / 2 ) ),
				-25 + ( systemMessageY + ( _h / 2 ) ) );
 	}

	//ストーリー情報描画
	public void DrawStoryInfo( String mes, int x, int y,int span,int wFlag )
	{
		if ( wFlag == 0 )
		{
			setSmallFont();
		}
		else if ( wFlag == 1 )
		{
			setNormalFont();
		}
		else if ( wFlag == 2 )
		{
			setLargeFont();
		}

		// At most five lines are drawn, each offset by the font size plus span.
		String[] dst = new String[5];
		setRMessage( mes, dst );
		int moji_h = g.fontSize + span;
		for ( int i = 0; i < 5 ; i++ )
		{
			DrawDString( 0, 1, dst[i],
						x, ( y + ( moji_h * i ) ), 0 );
		}
	}

    //スーパー拡張ウィンドウ
    public void DrawSuperScaleWindow(HpLib_Image img, int _x, int _y, int _w, int _h,
            int corner1_w, int corner2_w, int corner3_w, int corner1_h, int corner2_h, int corner3_h) {

        //通常
        int a_mode = 0;

        //1.上部の描画
        int _usex = 0, _useh = corner1_h;
        // The top and bottom edges repeat the middle source strip between the corners. corner2_w
        // and corner2_h must be non-zero.
        for (int i = 0; i < (_w - (corner1_w + corner3_w)) / corner2_w; i++) {
            //上部の描画
            g.drawRegion(img, corner1_w, _usex, corner2_w, _useh, _x
                    + corner1_w + (corner2_w * i), _y, a_mode);
            //下部の描画
            g.drawRegion(img, corner1_w, img.height - corner3_h,
                    corner2_w, corner3_h, _x + corner1_w + (corner2_w * i),
                    _y + _h - corner3_h, a_mode);
        }

        //1.1.上部の端数部分
        int userem = (_w - (corner1_w + corner3_w)) % corner2_w;
        if (userem > 0) {
            g.drawRegion(img, corner1_w, _usex, userem, _useh, _x
                    + corner1_w + (corner2_w * ((_w - (corner1_w + corner3_w)) / corner2_w)), _y,
                    a_mode);
            g.drawRegion(img, corner1_w, img.height - corner3_h,
                    userem, corner3_h, _x + corner1_w
                            + (corner2_w * ((_w - (corner1_w + corner3_w)) / corner2_w)), _y
                            + _h - corner3_h, a_mode);
        }

        //2.側部の描画
        int _side = 0, _sidew = corner1_w;
        for (int i = 0; i < (_h - (corner1_h + corner3_h)) / corner2_h; i++) {
            //左側の描画
            g.drawRegion(img, _side, corner1_h, corner1_w,
                    corner2_h, _x, _y + corner1_h + (corner2_h * i), a_mode);
            //右側の描画
            g.drawRegion(img, img.width - corner3_w, corner1_h,
                    corner3_w, corner2_h, _x + _w
                            - corner3_w, _y + corner1_h + (corner2_h * i), a_mode);
        }

        //2.1.側部の端数部分
        int siderem = (_h - (corner1_h + corner3_h)) % corner2_h;
        if (siderem > 0) {
            g.drawRegion(img, _side, corner1_h, corner1_w,
                    siderem, _x,
                    _y + corner1_h + (corner2_h * ((_h - (corner1_h + corner3_h)) / corner2_h)),
                    a_mode);
            g.drawRegion(img, img.width - corner3_w, corner1_h,
                    corner3_w, siderem, _x + _w - corner3_w, _y + corner1_h
                            + (corner2_h * ((_h - (corner1_h + corner3_h)) / corner2_h)), a_mode);
        }

        //3.角より小さい場合の角サイズ補正
        if (_w < corner1_w + corner3_w) {
            // When the box is narrower than both corners, the deficit is split between them. For
            // example, _w=20 with corners of 16 and 16 gives getw=-6, so the corners become 10 and
            // 10.
            int getw = (_w - (corner1_w + corner3_w)) / 2;
            corner1_w += getw;
            corner3_w = _w - corner1_w;
        }
        if (_h < corner1_h + corner3_h) {
            int geth = (_h - (corner1_h + corner3_h)) / 2;
            corner1_h += geth;
            corner3_h = _h - corner1_h;
        }

        // 左上の描画
        g.drawRegion(img, _side, _usex, corner1_w, corner1_h, _x,
                _y, a_mode);
        // 右上の描画
        g.drawRegion(img, img.width - corner3_w, _usex,
                corner3_w, corner1_h, _x + _w - corner3_w, _y, a_mode);
        // 左下の描画
        g.drawRegion(img, _side, img.height - corner3_h,
                corner1_w, corner3_h, _x, _y + _h - corner3_h, a_mode);
        //右下の描画
        g.drawRegion(img, img.width - corner3_w, img.height
                - corner3_h, corner3_w, corner3_h, _x + _w - corner3_w, _y
                + _h - corner3_h, a_mode);
    }

    //Gauge描画(画像ベース)
    public void Draw_Gauge( int img_no, int x, int y , int in , int a){

        //画像情報
        int ex = _gage_img[ img_no ][ 0 ];
        int max_width   = _gage_img[ img_no ][ 1 ];
        int img_height  = _gage_img[ img_no ][ 2 ];
        int fream_img_no = _gage_img[ img_no ][ 3 ];
        int gage_img_no = _gage_img[ img_no ][ 4 ];
        int x_ex = _gage_img[ img_no ][ 5 ];
        int y_ex = _gage_img[ img_no ][ 6 ];

        //幅決定
        int width = calcGaugeWidth(in, a, max_width);

        //切分
        switch(ex){
        	//通常
        	case 0:
        		//ベース描画
        		g.drawImage( sysImage[fream_img_no],
        				x, //x座標
        				y, //y座標
        		 		 16 );
        		//内容描画
        		g.drawRegion( sysImage[gage_img_no],
                				0,       0,
                				width,   img_height,
                				x,       y, //座標
                				0 );
        		break;

            //内容を先に描画する場合
        	case 1:
        		//内容描画
        		g.drawRegion( sysImage[gage_img_no],
                				0,       0,
                				width,   img_height,
                				( x + x_ex ),       ( y + y_ex ), //座標
                				0 );

        		//ベース描画
        		g.drawImage( sysImage[fream_img_no],
        				x, //x座標
        				y, //y座標
        		 		 16 );

        		break;

        	//変換付きの場合
        	case 2:
        	    //内容描画
        		g.drawRegion( sysImage[gage_img_no],
                				0,       0,
                				width,   img_height,
                				( x - x_ex ),       ( y + y_ex ), //座標
                				68 );

        		 //ベース描画
        		 g.drawImage( sysImage[fream_img_no],
         				x, //x座標
        				y, //y座標
        		 		 84 );
        		break;
        }
    }

	/**
	 * マップチップデータを読み込む
	 * @param backId
	 */
	public void LoadMapChip(int backId) {
		// resource load
		gSys.loadResourceData( 0, "img_mapchip0" + ( backId ));
		// create image
		for ( int i = 0; i < mapchip_dat[backId] ; i++  ) {
			// Each chip image is cut from resource slot 0 at the offset and length listed for
			// entry i; mapchip_dat[backId] gives how many entries this set has.
			gSys.createImage_bmp_keep( gSys.resourceData[0], gSys.resourcePos[0][i][0], gSys.resourcePos[0][i][1] );
		}

		gSys.makeImageFullColorFlag=0;
		// free resource
		gSys.resFree( 0 );

		// マップチップ読み込み
		if ( map_chip_Image[0] == null ) {
			// Built only once; later calls keep the image that already exists.
			map_chip_Image[0] = gSys.createImage_map_chip( 1 );
		}

		// 使用されているマップチップに印を付ける
		for ( int i = 0; i < 256; i++ ) { chipSet_none[i] = 0; }
		// Marks each chip number used by chipSet with 1. Zero counts as no chip and is never
		// marked, and values must stay below 256 to fit chipSet_none.
		for ( int i = 0; i < chipSetNum; i++ ) {
			if ( chipSet[i][chip_no] > 0 ) {
				chipSet_none[ chipSet[i][chip_no] ] = 1;
			}
		}
	}

	/**
	 * システムイメージを読み込む
	 * @param tmpType 0:初期化 3:オプション用 7:読み込みなし それ以外:全て
	 */
	public void LoadSystemImage( int tmpType ) {

		// アニメデータ
		sysAnimeData[0][0] =  0; sysAnimeData[0][1] = 0;
		sysAnimeData[1][0] =  1; sysAnimeData[1][1] = 1;
		sysAnimeData[2][0] =  4; sysAnimeData[2][1] = 4;
		sysAnimeData[3][0] =  4; sysAnimeData[3][1] = 4;

		// Anti-aliasing is on for every load in this method and is reset to off at the end, so
		// images made outside it are not affected.
		gSys.makeImageAntiFlag = 1;

		if ( tmpType == 0 ) {  // Init
	    	debug_Log( "■sysimgs_init■" );


			// Each load is guarded by a null check, so calling Init again does not reload images
			// that are already there.
			if ( sysAImage[4] == null ) {
			    // システムイメージを読み込み
				gSys.loadResourceData( 0, "img_sys_anime" );
				sysAImage[4] = gSys.createResImage( 0, 4 );
			}

			// アニメアイコンデータ
			if ( sysAnime[4] == null ) {
				gSys.loadResourceData( 0, "anm_sys_anime" );
				sysAnime[4] = new HpLib_AnimeData();
				HpLib_AnimeData.setAnimeDataFromBuffer( sysAnime[4], gSys.getResourceDataBuffer( 0, 4 ), 0 );
				gSys.resFree( 0 );
			}

			// メイン画像のロード
		    String tmpName = "img_system";
		    // Languages other than Japanese read the "_e" variant of the system image set.
		    if ( isLanguageJapanease() == false ) { tmpName = tmpName + "_e"; }
			gSys.loadResourceData( 0, tmpName );
		    for ( int i = 0; i < init_img_list.length; i++ ) {
				if ( sysImage[ init_img_list[i] ] == null ) {
					sysImage[ init_img_list[i] ] = gSys.createResImage( 0, init_img_list[i] );
				}
		    }
			// Slot 0 is shared with the other loads, so it is freed before the next one reuses it.
			gSys.resFree( 0 );


		} else  if ( tmpType == 7  ) {

		} else  if ( tmpType == 3  ) {
			// メイン画像のロード
		    String tmpName = "img_system";
		    if ( isLanguageJapanease() == false ) { tmpName = tmpName + "_e"; }
			gSys.loadResourceData( 0, tmpName );  // opt
		    for ( int i = 0; i < option_img_list.length; i++ ) {
				if ( sysImage[ option_img_list[i] ] == null ) {
					sysImage[ option_img_list[i] ] = gSys.createResImage( 0, option_img_list[i] );
				}
		    }
			gSys.resFree( 0 );



		} else {

		    String tmpName = "img_system";
		    if ( isLanguageJapanease() == false ) { tmpName = tmpName + "_e"; }
			gSys.loadResourceData( 0, tmpName );
			// Loads indices 0 to 253 in one pass. Changing the bound changes which sysImage
			// entries exist for the drawing code.
			for ( int i = 0; i < 254; i++ ) {  // 254 変更注意
				if ( sysImage[i] == null ) {
					// 250番のみアンチエイリアス無しで作成
					if ( 250 == i ) {
						// Image 250 is made without anti-aliasing, and the flag is turned back on
						// right after it so the rest keep it.
						gSys.makeImageAntiFlag = 0;
					}
					sysImage[i] = gSys.createResImage( 0, i );
					if ( 250 == i ) {
						gSys.makeImageAntiFlag = 1;
					}
				}
			}
			gSys.resFree( 0 );

			gSys.loadResourceData( 0, "img_system2" );
			// Indices 0 to 13 of img_system2. The bound has to match the number of images that
			// resource holds.
			for ( int i = 0; i < 14; i++ ) {  // 14は変更注意
				if ( sysImage2[i] == null ) {
					sysImage2[i] = gSys.createResImage( 0, i );
				}
			}

			gSys.resFree( 0 );

		}


		// Turns anti-aliasing off again so images made later do not inherit it.
		gSys.makeImageAntiFlag = 0;  // anti解除

	}

	public boolean PRESS_DOWN() {
		if ( (( keyState    & 0x80000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PRESS_LEFT() {
		if ( (( keyState    & 0x10000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PRESS_UP() {
		if ( (( keyState    & 0x20000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PRESS_RIGHT() {
		if ( (( keyState    & 0x40000) != 0) ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean PUSH_BACK() {
		boolean ret = false;
		if ( (( keyState    & 0x1000000) != 0) ) {
			if ( (( keyOldState & 0x1000000) == 0) ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PRESS_BACK() {
		boolean ret = false;
		if ( (( keyState    & 0x1000000) != 0) ) {
			ret = true;
		}
		return ret;
	}

	public boolean PRESS_START() {
		return ( keyState & 0x100000 ) != 0;
	}

	/** 押した瞬間、または12フレーム押し続けた後5フレームごとに真 */
	public boolean PUSH_START() {
		boolean ret = false;
		if ( (( keyState    & 0x100000) != 0) ) {
			if ( (( keyOldState & 0x100000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x100000) != 0) ) {
			// Auto-repeat: true on frames 12, 17, 22 and so on of a held press. pressStartCount is
			// assumed to be kept up to date elsewhere.
			if (    pressStartCount >= 12 && (pressStartCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PUSH_MENU() {
		boolean ret = false;
		if ( (( keyState    & 0x2000000) != 0) ) {
			if ( (( keyOldState & 0x2000000) == 0) ) {
				ret = true;
			}
		}
		return ret;
	}

	/** 何かをPUSHしているかをチェックする */
	public boolean PUSH_ANY() {
		boolean ret = false;
		// True only when the previous frame had none of these keys down, so holding one key and
		// then pressing another does not count.
		if (    (  keyState    & (
				0x100000 | 0x20000
				| 0x80000 | 0x10000 | 0x40000
				| 0x2000000 | 0x1000000 ) ) != 0 ) {
			if (    (  keyOldState    & (
					0x100000 | 0x20000
					| 0x80000 | 0x10000 | 0x40000
					| 0x2000000 | 0x1000000 ) ) == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PUSH_L() {
		return false;
	}

	public boolean PUSH_R() {
		return false;
	}

	public boolean PUSH_DOWN() {
		boolean ret = false;
		if ( (( keyState    & 0x80000) != 0) ) {
			if ( (( keyOldState & 0x80000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x80000) != 0) ) {
			if (    pressDownCount >= 12 && (pressDownCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PUSH_UP() {
		boolean ret = false;
		if ( (( keyState    & 0x20000) != 0) ) {
			if ( (( keyOldState & 0x20000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x20000) != 0) ) {
			if (    pressUpCount >= 12 && (pressUpCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PUSH_RIGHT() {
		boolean ret = false;
		if ( (( keyState    & 0x40000) != 0) ) {
			if ( (( keyOldState & 0x40000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x40000) != 0) ) {
			if (    pressRightCount >= 12 && (pressRightCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	public boolean PUSH_LEFT() {
		boolean ret = false;
		if ( (( keyState    & 0x10000) != 0) ) {
			if ( (( keyOldState & 0x10000) == 0) ) {
				ret = true;
			}
		}
		if ( (( keyState    & 0x10000) != 0) ) {
			if (    pressLeftCount >= 12 && (pressLeftCount - 12) % 5 == 0 ) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Setting every bit in both states makes any PUSH_ check false until the keys are released and
	 * pressed again.
	 */
	public void PUSH_RESET          () { keyState = keyOldState = 0xFFFFFFFF;
	}

	/** キーを押した(一回しか認識されない) */
	public boolean PUSH_DOWN_ONE  () {
		if ( (( keyState & 0x80000 ) != 0) ) {
			if ( (( keyOldState & 0x80000 ) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public boolean PUSH_UP_ONE    () {
		if ( (( keyState & 0x20000   ) != 0) ) {
			if ( (( keyOldState & 0x20000  ) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public boolean PUSH_RIGHT_ONE     () {
		if ( (( keyState & 0x40000) != 0) ) {
			if ( (( keyOldState & 0x40000) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public boolean PUSH_START_ONE () {
		if ( (( keyState & 0x100000) != 0) ) {
			if ( (( keyOldState & 0x100000) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public boolean PUSH_LEFT_ONE  () {
		if ( (( keyState & 0x10000 ) != 0) ) {
			if ( (( keyOldState & 0x10000 ) == 0) ) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

public void Draw_Gauge_Scale( int gagenum, int dPosx, int dPosy, int nowHP, int maxHP ) {
    int flag = _gage_img[ gagenum ][0]; // 0正 1負 2特殊
    int gage_width = _gage_img[ gagenum ][1];
    int gage_height = _gage_img[ gagenum ][2];
    int back_img = _gage_img[ gagenum ][3];
    int gage_img = _gage_img[ gagenum ][4];
    int gage_ofsx = _gage_img[ gagenum ][5];
    int gage_ofsy = _gage_img[ gagenum ][6];

	// gage_end is the width of the filled part, scaled from nowHP/maxHP to gage_width.
	int gage_end = calcGaugeWidth( nowHP, maxHP, gage_width );
	switch( flag ) {
	case 0:  // 正常表示
		g.drawImage( sysImage[back_img], dPosx, dPosy, 16 );
		// Type 0 draws the bar over its background. Type 1 draws the background last, so the frame
		// covers the bar.
		g.drawRegion( sysImage[gage_img], 0, 0, gage_end, gage_height, dPosx, dPosy, 16 );
		break;
	case 1:  // 右から左へ
		g.drawRegion( sysImage[gage_img], 0, 0, gage_end, gage_height, dPosx + gage_ofsx, dPosy + gage_ofsy, 16 );
		g.drawImage( sysImage[back_img], dPosx, dPosy, 16 );
		break;
	case 2:  // 右から左へ(回転左)
		// The rotated variant uses anchor 84 and subtracts the X offset, the mirror of type 1.
		g.drawRegion( sysImage[gage_img], 0, 0, gage_end, gage_height, dPosx - gage_ofsx, dPosy + gage_ofsy, 84 );
		g.drawImage( sysImage[back_img], dPosx, dPosy, 84 );
		break;
	}

}

	/**
	 * アイコン描写用メソッド(Draw_ICON)
	 * @param icon_bkup
	 * @param icon_hyoji
	 * @param dPosx
	 * @param dPosy
	 * @param icon_type
	 */
	public void Draw_Icon ( int icon_bkup, int icon_hyoji, int dPosx, int dPosy, int icon_type ) {
		int icon_img;
		int icon_addNoSlotx = 0;

		int x_size = 0, y_size = 0;

		icon_img = -1;

        switch( icon_type ){
        case 1:		icon_addNoSlotx = 52;	break;
        case 2:		icon_addNoSlotx = 196;	break;
        case 3:		icon_addNoSlotx = 230;	break;
        // Type 21 uses the same slot offset as type 2 but darkens the icon. The filter stays on
        // until it is reset at the end.
        case 21:	icon_addNoSlotx = 196;	g.colorFilter( 0.3f, 0.3f, 0.3f ); break;
        }


		switch( icon_bkup ) {
        case 0:	icon_img = 46; break;
        case 1:	icon_img = 46; break;
        case 2:	icon_img = 46; g.colorFilter( 0.7f, 0.7f, 0.7f ); break;
        case 3:	icon_img = 49; break;
        case 4:	icon_img = 50; break;
        case 5:	icon_img = 51; break;
        }

        int baseflag = 0;
        // Anchor flags 1|2 center the overlay icon on the base icon.
        baseflag |= 1;
		baseflag |= 2;

		if( icon_img >= 0 ) {
			g.drawImage( icon_Image[icon_img], dPosx, dPosy, 0 );
			x_size = icon_Image[icon_img].width;
			y_size = icon_Image[icon_img].height;
		}
		if ( icon_hyoji >= 0  ) {
			// With no base icon, x_size and y_size stay 0, so the overlay is drawn at dPos with
			// anchor 0.
			if ( icon_img < 0 ) { baseflag = 0;  }
			if ( icon_bkup == -2 ) { baseflag = 1 | 2; }
			g.drawImage( icon_Image[icon_hyoji + icon_addNoSlotx], dPosx + x_size / 2, dPosy + y_size / 2, baseflag );
		}

        if( icon_bkup == 1 ){
			g.drawImage( icon_Image[47], dPosx, dPosy, 0 );
        }



		// Resets any filter set by icon_type or icon_bkup so later draws are not tinted.
		g.colorFilter( 1.0f, 1.0f, 1.0f );

return;

	}

	/**
	 * ワールドマップの経路を描画する
	 */
	public void Draw_gMap_root( int baseX, int baseY, float scale ) {
		for ( int i = 0; i < wmap_count; i++ ) {
			int from = loot_draw_data[i][0];
			int to = loot_draw_data[i][1];
			// The endpoints are the centers of the two town images, shifted left by 8 for the line
			// width and then scaled. Example: x=100, width=40, scale=0.5, baseX=10 gives
			// 10+(100+20-8)*0.5 = 66.
			int x1 = (int) ( baseX + ( wmap_data[from][1] + wMapImage[ wmap_data[from][0] ].width / 2 - 8.0f ) * scale );
			int y1 = (int) ( baseY + ( wmap_data[from][2] + wMapImage[ wmap_data[from][0] ].height / 2 ) * scale );
			int x2 = (int) ( baseX + ( wmap_data[to][1] + wMapImage[ wmap_data[to][0] ].width / 2 - 8.0f ) * scale );
			int y2 = (int) ( baseY + ( wmap_data[to][2] + wMapImage[ wmap_data[to][0] ].height / 2 ) * scale );
			// This alpha is overridden by the setAlpha(128) call just below.
			g.setAlpha( 76 );
			g.setColor( 247, 247, 198 );
			g.setBlendMode( 1 );
			g.setAlpha( 128 );
			g.colorFilter( 0.31f, 0.8f, 1.0f );
			DrawImageLine( sysImage[222], x1, y1, x2, y2, 8 );
			g.colorFilter( 1.0f, 1.0f, 1.0f );
			// Blend mode and alpha go back to their defaults each time through, so other draws are
			// not affected.
			g.setBlendMode( 0 );
			g.setAlpha( 255 );
		}
	}

	public void Draw_vec( int lr, int dPosx, int dPosy, int mode) {
		if ( lr == 1) g.drawImage( sysImage[155],dPosx,dPosy+yure_num(),mode );
		if ( lr == 2) g.drawImage( sysImage[156],dPosx,dPosy+yure_num(),mode );

	}

	/**
	 * 英語テキストを表示幅に合わせて改行コード(%r)入りに変換する
	 * @param type 1,2:改行のみ 3:幅800 20より大きい値:その値を幅とする
	 * @param str
	 * @return
	 */
	public String EnglishLineFeedConverter( int type, String str ) {
		int lineWidth = 0;
		int wordWidth = 0;
		String word = "";
		StringBuilder builder = new StringBuilder();
		g.setFont( 28 );
		int maxWidth = 500;
		if ( type == 1 ) { maxWidth = 470; }
		if ( type == 2 ) { maxWidth = 640; }
		if ( type == 3 ) { maxWidth = 800; }
		if ( type > 20 ) { maxWidth = type; }

		// 文末の空白を改行候補(%R)に置き換える
		String tmp = str.replaceAll( "\\s\\s+", " " ).replace( ".. ", "..%s" ).replace( "!! ", "!!%R" ).replace( ". ", ".%R" )
				.replace( "! ", "!%R" ).replace( "? ", "?%R" ).replace( "%s", " " );
		int pos = 0;
		try {
			for ( ; pos < tmp.length(); pos++ ) {
				// The text is read one character at a time. A word's width builds up until a space
				// or a % code ends the word.
				String ch = tmp.substring( pos, pos + 1 );
				if ( !ch.equals( "%" ) && !ch.equals( " " ) ) {
					int charWidth = g.stringWidth( ch );
					word = word + ch;
					wordWidth += charWidth;
				} else {
					// Reading one character past a trailing % goes out of range. The catch below
					// then returns the unwrapped text.
					String next = tmp.substring( pos + 1, pos + 2 );
					if ( ch.equals( " " ) ) {
						lineWidth += g.stringWidth( " " );
					}
					lineWidth += wordWidth;
					// 幅を超えたら単語の前で改行
					if ( lineWidth >= maxWidth ) {
						builder.append( "%R" );
						lineWidth = wordWidth;
					}
					if ( ch.equals( "%" ) ) {
						if ( next.equals( "R" ) ) {
							// A sentence-end candidate is written as %C here. The page pass later
							// turns %C back into %r where a page does not end.
							ch = ch + "C";
							pos++;
							lineWidth = 0;
						} else {
							ch = ch + next;
							pos++;
							if ( next.equals( "r" ) || next.equals( "c" ) ) {
								lineWidth = 0;
							}
						}
					}
					builder.append( word );
					builder.append( ch );
					word = "";
					wordWidth = 0;
				}
			}
			// Only types 1 and 2 append the last word that has no delimiter after it. Other types
			// drop trailing text that has no ending punctuation or space.
			if ( ( type == 1 || type == 2 ) && !word.equals( "" ) ) {
				builder.append( word );
			}
			tmp = builder.toString();
		} catch ( Exception e ) {
			Log.d( "FOLKLORE", "改行エラー:" + e + "[" + pos + "/" + tmp.length() + "]" );
		}
		String converted = tmp.replace( "%R", "%r" );
		String result;
		if ( type != 1 && type != 2 ) {
			// 3行ごとにページ送り(%C)を入れる
			String work = converted + "%C";
			int lineStart = 0;
			int searchPos = 0;
			int lineEnd = 0;
			int lineCount = 0;
			int loop = 0;
			try {
				for ( ; loop < work.length(); loop++ ) {
					int posR = work.indexOf( "%r", searchPos );
					int posC = work.indexOf( "%C", searchPos );
					if ( posR >= 0 || posC >= 0 ) {
						if ( posR < 0 ) {
							lineEnd = posC;
						} else if ( posC < 0 ) {
							lineEnd = posR;
						} else if ( posR < posC ) {
							lineEnd = posR;
						} else {
							lineEnd = posC;
						}
					}
					lineCount++;
					// Every third line the break becomes a page feed (%C). Any %C earlier in that
					// page is turned into %r.
					if ( lineCount >= 3 ) {
						lineCount = 0;
						int pageEnd = work.indexOf( "%C", lineStart );
						int pageEndSmall = work.indexOf( "%c", lineStart );
						if ( pageEnd >= 0 && pageEnd < lineEnd && lineEnd == posR ) {
							work = work.substring( 0, lineStart )
									+ work.substring( lineStart, pageEnd ).replace( "%C", "%r" )
									+ work.substring( pageEnd, work.length() );
							lineStart = pageEnd + 2;
							searchPos = lineStart;
						} else if ( pageEndSmall >= 0 && pageEndSmall < lineEnd && lineEnd == posR ) {
							work = work.substring( 0, lineStart )
									+ work.substring( lineStart, pageEndSmall ).replace( "%C", "%r" )
									+ work.substring( pageEndSmall, work.length() );
							lineStart = pageEndSmall + 2;
							searchPos = lineStart;
						} else {
							work = work.substring( 0, lineStart )
									+ work.substring( lineStart, lineEnd ).replace( "%C", "%r" )
									+ work.substring( lineEnd, work.length() );
							// Replaces the line-end marker with %C by rewriting its second
							// character.
							work = work.substring( 0, lineEnd + 1 ) + "C" + work.substring( lineEnd + 2, work.length() );
							lineStart = lineEnd + 2;
							searchPos = lineStart;
							if ( posR < 0 && posC < 0 ) {
								break;
							}
						}
					} else {
						searchPos = lineEnd + 2;
					}
				}
			} catch ( Exception e ) {}
			// Page feeds become wait-then-clear (%w%c). Then doubled waits and empty lines are
			// merged.
			result = work.replace( "%c", "%w%c" ).replace( "%C", "%w%c" ).replace( "%w%c%w%c", "%w%c" ).replace( "%w%K%w", "%K%w" )
					.replace( "%w%F%w", "%w%F" ).replace( "%w%w", "%w" ).replaceAll( "%r\\s*%r", "%r" );
		} else {
			// Types 1 and 2 have no paging, so every marker is turned into a plain line break.
			result = converted.replace( "%s", "%r" ).replace( "%c", "%r" ).replace( "%C", "%r" );
		}
		return result;
	}

	//################################  システムメッセージ  #####################################
	//システムメッセージ表示の制御を行います
	public void ProcSystemMessage() {
		//メッセージ表示用パラメータ　タイマーが有効である場合 さらにタイマーがある程度進んでから処理が適応される
		if (isSystemMessageNow == true && systemMessageTimer > 0) {//システムメッセージのタイマーを1にするまで停止することは無い
			// Holding the timer at 1 keeps the message up for as long as the flag stays set. Only
			// a click or start press after more than 3 frames drops it to 0, so the tap that
			// opened the message cannot close it at once.
			systemMessageTimer = 1;
			if (systemMessageDispTimer > 3 && (gSys.checkClick()
					|| PUSH_START_ONE()
					)) {//任意のボタンが押された時にOFF
				systemMessageTimer = 0;
			}
			systemMessageDispTimer++;

			// Copying keyState into keyOldState every frame means no key reads as newly pressed
			// while the message shows, so input does not pile up behind it.
			gSys.disableTouch();
			//メッセージ表示中はタッチ不可
			keyOldState = keyState;//キー情報がメッセージ表示中に蓄積されない

		} else {//番外処理
			// 0 = システムメッセージのタイムが切れているなら
			// メッセージ表示中を終了する
			isSystemMessageNow = false;
		}
	}

	// ############################# オートセーブ用 ############################################
	public void SaveContinueData() {
		//イベント進行中に起動
		if (gEvt.getPlayingCount() > 0) {//イベント進行中 true入れる
			// The flag only records that an event ran. The save waits until no event is playing,
			// so it happens once per stretch of events and never in the middle of one.
			isAutoSave = true;
		} else if (isAutoSave == true) {//イベント終了時に1回のみ実行
			isAutoSave = false;
			// Slot 3 is the continue save. Other slots are not touched here.
			saveGameData(3);
			game_Log("Continue_SAVE");
		}
	}

	// ############################# カメラ制御処理 ############################################
	// カメラに関するパラメータ指示による処理を行います
	public boolean SetCamera(int x, int y, int dROT, int dWID) {
		int mNum = 0;
		boolean ret = false;
		int mx = (int) gTs.getData(gTs.TRANS_X);
		int my = (int) gTs.getData(gTs.TRANS_Y);

		// The speed selects the mode. 0 halves the gap each frame: 100 toward 0 goes 50, 25, 12,
		// 6, 3, then snaps to the target once the gap is 4 or less. A negative speed closes a
		// tenth of the gap while it is over 10 (100 toward 0 gives 90), then steps by 1, then
		// snaps.
		if (cameraSpeed==0) {
			// スピードが0の場合は近似移動
			if (Math.abs(mx - x) > 4) {
				// 差が4以上の場合の処理
				mx = (mx + x) / 2;
			} else {// mxが±4以内でcursoXに達したので
				mx = x;
				mNum++;// ここでの処理はカウンターに入れないので進んだ処理をする
			}
			if (Math.abs(my - y) > 4) {
				// 差が4以上の場合の処理
				my = (my + y) / 2;
			} else {
				my = y;
				mNum++;
			}
		} else if (cameraSpeed < 0) {
			//フレームごとの移動
			int mx1 = (mx * 9 + x) / 10;
			int my1 = (my * 9 + y) / 10;

			int mx2 = Math.abs(mx - x);
			int my2 = Math.abs(my - y);

			if (mx2 > 1) {//1以上の時に移動判定を行う
				if (mx2 > 10) {
					mx = mx1;
				} else if (mx - x < 0) {//10以内は1ずつ移動
					mx++;
				} else {
					mx--;
				}
			} else {//2に達してない場合は即移動
				mx = x;
			}

			if (my2 > 1) {
				if (my2 > 10) {
					my = my1;
				} else if (my - y < 0) {
					my++;
				} else {
					my--;
				}
			} else {
				my = y;
			}
		} else {
			//スピードに合わせて移動する
			// カメラがちゃんと移動しているかの確認用Flg
			if(mx == x && my == y){
			} else {

				// A positive speed moves a fixed distance along the straight line to the target.
				// The overshoot checks below clamp each axis to the target, so the last step can
				// be shorter.
				float difX = x - mx;
				float difY = y - my;
				float dis = (float) Math.sqrt(difX * difX + difY * difY);
				
				debug_Log("fv:"+dis);
				float fx;//移動距離
				float fy;
				
				fx = cameraSpeed * difX / dis;
				fy = cameraSpeed * difY / dis;
				
				//ズーム時のみここに断続的に複数の0.0f地帯がある
				if(0 < fx && fx < 1){//fxがデフォルトで入っている値が入っているときは強制的に他の数値を代入する
					fx = 1;
				}
				if(-1 < fx && fx < 0){//fxがデフォルトで入っている値が入っているときは強制的に他の数値を代入する
					fx = 1;
				}
				mx += fx;
				if((fx > 0 && mx > x) || (fx < 0 && mx < x)){
					mx = x;
				}
				
				if(0 < fy && fy < 1){//fxがデフォルトで入っている値が入っているときは強制的に他の数値を代入する
					fy = 1;
				}
				if(-1 < fy && fy < 0){//fxがデフォルトで入っている値が入っているときは強制的に他の数値を代入する
					fy = 1;
				}
				my += fy;

				if((fy > 0 && my > y) || (fy < 0 && my < y)){
					my = y;
				}
			}
		}
	
		//カメラ移動が完全になくなったかのチェック
		mNum = 0;//到達判定は位置の一致のみで行う
		cameraNoMove =0;
		if (Math.abs(mx - x) == 0) {
			mNum |= 1;
		}
		if (Math.abs(my - y) == 0) {
			mNum |= 2;
		}
		if (mNum >= 3) {
			ret = true;
			cameraNoMove = 1;
		}

		float[] change = gTs.getMatrixValues();
		change[gTs.TRANS_X] = mx;
		change[gTs.TRANS_Y] = my;

		// If the position did not change since the previous call, the move is treated as finished,
		// so a camera held back by the scroll limits still reports done.
		if(change[gTs.TRANS_X] == init_camera_x && init_camera_y == change[gTs.TRANS_Y]){
			ret = true;
		}

		//移動の方向性がどちらか片方しかない場合
		//現法足しか移動しないとき
		//移動値が1振りで動いているとき←これをトラップする
		if ((!gTs.scrollFlgLeft || !gTs.scrollFlgRight) && (change[gTs.TRANS_Y]>= init_camera_y - 1 && change[gTs.TRANS_Y] <= init_camera_y + 1) ) {
			debug_Log("カメラ移動斜め対策_W");
			ret = true;
		}
		if((!gTs.scrollFlgTop || !gTs.scrollFlgBottom) && (change[gTs.TRANS_X]>= init_camera_x  - 1 && change[gTs.TRANS_X] <= init_camera_x + 1)){
			debug_Log("カメラ移動斜め対策_H");
			ret = true;
		}
		
		//取得したXY座標を覚えておく
		init_camera_x = (int) change[gTs.TRANS_X];
		init_camera_y = (int) change[gTs.TRANS_Y];
		
		 gTs.setMatrixValues(change);
		return ret;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	//				■■■ 各プロセスごとで共有している関数定義 ■■■
	//////////////////////////////////////////////////////////////////////////////////////////////
	public void SetSystemMessage(String mes) {//タイマーのみを入れるケース
		SetSystemMessage(mes, false);
	}

	public void SetSystemMessage(String mes, boolean fl) {//タイマーのみを入れるケース
		SetSystemMessage(mes,fl,320);
	}

	//システムメッセージをセットする
	public void SetSystemMessage(String mes, boolean fl, int y) {//タイマーのみを入れるケース
		systemMessageY = y;
		systemMessageDispTimer = 0;
		systemMessageRow = setRMessage(mes,
				systemMessageMoji
				);

		//除法だで幅を取得して保存する
		systemMessageWidth = 0;
		int size;
		for (int i = 0; i < systemMessageRow; i++) {
			size = 32;
			if(!isLanguageJapanease()){
				//英語仕様の場合はフォントサイズを小さくする
				size = 24;
			}
			if (systemMessageWidth < g.stringWidth(
					systemMessageMoji[i], size)){
				systemMessageWidth = g.stringWidth(
						systemMessageMoji[i],size);
			}
		}

		systemMessageTimer = 1;
		isSystemMessageNow = fl;

		//メッセージの位置は画面中央なので何時でも良い
		systemMessageLefty = false;
	}

	//システムキーを適応させる
	public void SetTapKeyState(int num) {
		// Clearing the old bit makes the key read as a fresh press on this frame.
		keyOldState &= ~num;//オールドステイトを消す
		keyState |= num;//キーステイト
	}

	//チェックポイント
	public void Storyk_point_sendTracker(int num) {

		switch(num){
		case 0: //PlayStart
			act.sendTracker("tactica_progress", "clear","PlayStart", 1L);
			break;
		case 1: //chapter001
			act.sendTracker("tactica_progress", "clear","chapter001", 1L);
			break;
		case 2: //chapter002
			act.sendTracker("tactica_progress", "clear","chapter002", 1L);
			Check_point_sendTracker();
			break;
		case 3: //chapter003
			act.sendTracker("tactica_progress", "clear","chapter003", 1L);
			break;
		case 4: //chapter004
			act.sendTracker("tactica_progress", "clear","chapter004", 1L);
			break;
		case 5: //ending01_bad
			act.sendTracker("tactica_progress", "clear","ending01_bad", 1L);
			break;
		case 6: //ending02_normal
			act.sendTracker("tactica_progress", "clear","ending02_normal", 1L);
			break;
		case 7: //ending03_astor
			act.sendTracker("tactica_progress", "clear","ending03_astor", 1L);
			break;
		case 8: //ending04_miana
			act.sendTracker("tactica_progress", "clear","ending04_miana", 1L);
			break;
			
		case 9: //trophy01_item
			act.sendTracker("tactica_progress", "trophy","trophy01_item", 1L);
			break;
		case 10: //trophy02_info
			act.sendTracker("tactica_progress", "trophy","trophy02_info", 1L);
			break;
		case 11: //trophy03_quest
			act.sendTracker("tactica_progress", "trophy","trophy03_quest", 1L);
			break;
		case 12: //trophy04_skill
			act.sendTracker("tactica_progress", "trophy","trophy04_skill", 1L);
			break;
		case 13: //trophy05_all
			act.sendTracker("tactica_progress", "trophy","trophy05_all", 1L);
			break;
		}
	}

	//音量調整
	public void UpdateGameVolume() {
		gAp.setBGMVolume(sysSaveData[SSDATA_VOLUME]);
		gAp.setSEVolume(sysSaveData[SSDATA_SE_VOLUME]);
	}

	//課金ゲット
	//num < 0 は取得フラグを見ずに加算する
	public boolean add_ex_point(int add,int num){//追加が可能
		boolean ret = true;

		// A negative num adds points every time. A non-negative num adds them only once per flag,
		// and the flag is saved with the points.
		if(num < 0){
			act.mBilling.appendPoint(add);
			saveSystemData();

		} else {//取得フラグ番号指定
			if(ex_point_get_f[num] == 0){
				act.mBilling.appendPoint(add);
				ex_point_get_f[num] = 1;//使用済みに
				saveSystemData();

			} else {
				ret = false;
			}
		}

		return ret;
	}

    public boolean allFaceOff() {
		boolean ret = false;
		for (int i = 0; i < exFace.length; i++) {
			if (exFace[i] != null) {
				if(exFace[i].active){
					ret =  true;
				}
				exFace[i].active = false;
			}
		}
		return ret;
	}

	public boolean allFaceRelease() {
		boolean ret = false;
		for (int i = 0; i < exFace.length; i++) {
			if (exFace[i] != null) {
				exFace[i].release(gSys);
				if(exFace[i].active){
					ret =  true;
				}
				exFace[i].active = false;
			}
		}
		return ret;
	}

	public void all_map_cursor(int area) {//エリアIDを正確に与えるとエリアカーソル番号を算出する
		for (int i = 0; i < field_area.length; i++) {
			if (field_area[i] == area) {
				player.onMap_curso = i;
				if(
					field_area[i] == 37 ||
					field_area[i] == 29 ||
					field_area[i] == 30 ||
					field_area[i] == 31 ||
					field_area[i] == 32 
				){
					player.world = 1;
				} else {
					player.world = 0;
				}
			}
		}
	}

	//マップごとに条件を引き連れてくる
    public void area_change(int map,int town_id,boolean field_f,boolean f){
    	int area_f = 0;
		this.debug_Log("area_change");

		keepGameProc = -1;
    	// Each town has 50 condition rows. Column 0 is a flag number, where 0 means an unused row
    	// and 5000 always passes. Column 1 is the required area or a negative event mode. Column 2
    	// is the event file index. The first passing row wins, because of the break.
    	for(int i = 0 ; i < 50; i++){
    		area_f = 0;
    		this.debug_Log("チェック回数:" + i);
    		this.debug_Log("town_id:" + town_id);
    		this.debug_Log("マップFLG:" + map_area_change[town_id][i][0]);

    		if(map_area_change[town_id][i][0] == 0){//フィルが0のときは意味がない
    			//試験を完全 スキップ
    		} else {
    			// A column 1 value of exactly 1 applies only while the player is in that area.
    			// Other positive values do not filter.
    			if(map_area_change[town_id][i][1] < 2 && map_area_change[town_id][i][1] > 0){//設定フラグ開放されている必要がある
    	    		if(player.onArea != map_area_change[town_id][i][1]){
    	    			continue;
    	    		}
    			}

	    		if(map_area_change[town_id][i][0] == 5000){//
	        		area_f = 1;
	    		}
	    		if(0 == area_f){
		    		if(gEvt.checkFlag(map_area_change[town_id][i][0])){
		    			area_f = 1;
		    		}
	    		}

		    	if(area_f != 0){
		    		this.debug_Log("エリア移動成功:" + i);

		    		//マップステータスを受け継ぐ
		    		fild_ev_data = map_area_change[town_id][i][2];
		    		fild_ev_name = map_area_change_str[town_id][i];
		    		// A negative column 1 starts an event instead of moving the player, unless
		    		// field_f is set. -10 means a town change, or process 10 when map is negative.
		    		if(map_area_change[town_id][i][1] < 0 && ! field_f){
		    			//マップからイベントサーチを行う
		    			if(map_area_change[town_id][i][1] == -10){
		    				if(map < 0){
		    					keepGameProc = 10;
		    				} else {
		    					gEvt.setEventer(evtFileName[1], "CHANGE_TOWN");//タウンの時のみ見る
		    				}
		    			} else {
		    				if(fild_ev_name.equals("") == false){
		    					//次のマップに進まず、イベント情報があるときはイベントをセットする
		    					if(fild_ev_data >= 0){
		    					gEvt.setEventer(evtFileName[fild_ev_data],fild_ev_name);
		    					// Cleared after use so the same field event is not set again.
		    					fild_ev_name = "";
		    						
		    					}
		    				}
		    			}

		    		} else {
			    		player.onMap = town_id;

		    			this.game_Log("player.onMap:" + player.onMap);
    	    			//マップのステータスを参照して次に移動するマップの移動カーソルを習得する
    	    			if(map >= 0){
    	    				player.onMap_curso = map;
    	    			} else {
    	    				// Without an explicit cursor, the last field_area slot that matches
    	    				// the map is used.
    	    				for(int j = 0; j < field_area.length; j++){
    	    					if(player.onMap == field_area[j]){
    	    						player.onMap_curso = j;
    	    					}
    	    				}
    	    			}
		    			if(!field_f){
		    				player.onArea = map_area_change[town_id][i][1];
		    			}

		    	   		if(town_id == 0){//ワールドマップに行く
		    	   			keepGameProc = 1;
		    	   		} else {//エリアマップまたはダンジョンに行く
		    	   			keepGameProc = 3;
		    	   		}
		    		}
					break;
		    	}
    		}
    	}
    	//セットされるべきナレッジがあれば上書きする
    	if(nextGameProc >= 0){//次もマップ転送があるときは
    		if(f){
    			nextGameProc = keepGameProc;
    			keepGameProc = -1;
    		}
    	}
    }

    //アイコンセット
    //アイコン画像系
    public void bt_button_Draw(int a_key,boolean player_turn_f,int x,int y,int size){
    	int l_id = gBattle.button_icon_img(a_key,player_turn_f);
    	if(l_id >= 0){
    		g.drawImage(sysImage[l_id],x,y,size);
    	}
    }

    //シャドウ付き四角
    public void button_fillrect_shadow(int x,int y,int w,int h){
    	g.setColor(20, 20, 20, 100);
    	g.fillRect(x, y, w, h);
    	g.setColor(255, 255, 255, 255);
    }

    //シャドウ付き文字差分
    public void button_label_Draw(int num,int x,int y,int size){//ボタンのラベルを描画する
    	if(num >= 0){//存在する場合のみ描画を行います
    		g.drawImage(sysImage[num],x,y,size);
    	}
    }

    //ゲージ長さを算出する
    int calcGaugeWidth(int num,int max,int width){
		int w = 0;//戦闘ステイトサイズ

		if(num > 0 && width > 0 && max > 0){
			// The ratio is taken as a whole percent first. num 50, max 200, width 120 gives 25%
			// and 30 px. A non-zero value too small to register, such as 1 of 1000 at width 200,
			// still gets the 6 px minimum. Zero or negative input gives 0.
			w = (num * 100 / max) *(width) / 100;
			if(w < 6){//最小値は6キャラ分常に保証される
				w = 6;
			}
		}

		return w;
    }

    public void camera_init(){
		// -99999 is never a real translation, so the first SetCamera after this cannot be mistaken
		// for a stalled camera.
		init_camera_x = -99999;
		init_camera_y = -99999;
    }

    //カメラスケール用命令
	public boolean camera_scale_run(){
		boolean ret = false;
		if(scale_start_f == false){
			return false;
		}

		int mx = camera_scale_mx;
		int my = camera_scale_my;
		// The number of level steps done per call. 0 means 20.
		int spd = camera_scale_spped_lv;//SCALE実行内での繰り返し回数
		if(camera_scale_spped_lv == 0){
			spd = 20;//20回繰り返す設定
		}

		// -1 on either axis zooms around the screen centre, 480,320.
		if(mx == -1 || my == -1){//存在しない場合は画面中央の設定を伝える
			mx = 480;
			my = 320;
		}
		
		// Each step zooms by one level. The start flag and anchor reset only when the target level
		// is reached, so the caller keeps calling until this returns true.
		if(camera_scale_set_num != camera_scale_lv){
			for(int j = 0; j < spd ; j++){
				if(camera_scale_lv < camera_scale_set_num){
					gTs.zoom(mx, my, CAMERA_SCALE_ADD + 1.0f, camera_scale_lv, camera_scale_lv + 1);
					 camera_scale_lv += 1;
				} else {
					gTs.zoom(mx, my, 1.0f -CAMERA_SCALE_ADD, camera_scale_lv, camera_scale_lv - 1);
					camera_scale_lv -= 1;
				}

				if(camera_scale_set_num == camera_scale_lv){
					camera_scale_mx = -1;
					camera_scale_my = -1;
					scale_start_f = false;
					ret = true;

					break;
				}
			}
		} else {
			camera_scale_mx = -1;
			camera_scale_my = -1;
			scale_start_f = false;
			ret = true;
		}

		return ret;
	}

	//mxとmy = -1 画面中央
	public void camera_scale_start(int lv,int mx,int my){
		// A request made while scaling is already running is ignored, not queued.
		if(scale_start_f){
			this.game_Log("カメラSCALE失敗 すでにSCALE動作してます。");
		} else {
			camera_scale_set_num = lv;
			this.camera_scale_mx = mx;
			this.camera_scale_my = my;
			scale_start_f = true;
		}
	}

	public void camera_zoom_reset(int num){

		camera_scale_lv = 0;

	    gTs.active = true;//タッチ動作再許可

		// 1 resets for the world map and recentres on the cursor. 3 and 6 reset to the fixed 2.4
		// zoom, with bounds taken from the map size.
		if(num == 1){
	    	gTs.zoomReset();
			float[] w = gTs.getMatrixValues();

			gTs.zoom(0, 0, 1.0f);

    		if(wmap_type == 0){

	    		gTs.active_on(0,0,2048,1536);
	    	 	gTs.screen_hoseiL = 0;
	    	    gTs.screen_hoseiT = 0;
	    	    gTs.screen_hoseiR = 0;
	    	 	gTs.screen_hoseiB = 0;
     		} else {
		    	gTs.active_on(0,0,1024,768);
	    		gTs.screen_hoseiL = 114;
	    		gTs.screen_hoseiT = 0;
	    		gTs.screen_hoseiR = 114;
	    		gTs.screen_hoseiB = 228;
     		}
 	  		// Puts the cursor at screen centre (480,320).
 	  		w[gTs.TRANS_X]  = -mCursorX+480;
 	  		w[gTs.TRANS_Y]  = -mCursorY+320;

	  		gTs.setMatrixValues(w);//値を受け継ぐ
    		gTs.Pinch_f(false);
		} else if (num == 6 || num == 3){//ダンジョンマップフィールド共通方向指定
	    	gTs.zoomReset();
			float[] w = gTs.getMatrixValues();

	  		w[gTs.TRANS_X]  = 0;
	  		w[gTs.TRANS_Y]  = 0;
	  		gTs.setMatrixValues(w);//値を受け継ぐ

	  		gTs.active_on(0,0,20 * GMass.map_num_h + 420 + 100, 10 * GMass.map_num_w + 10 * GMass.map_num_h + 120 + 100);
	    	gTs.screen_hoseiL = -(-20 * GMass.map_num_w + 420 - 100);//タッチポジション補正値
	    	gTs.screen_hoseiT = 180;//指ポジションサイズ
	    	gTs.screen_hoseiR = 0;
	    	gTs.screen_hoseiB = 0;

    		if(num == 6){//攻撃時には素早く設定したい
    	    	gTs.zoom(0, 0, 2.4f);//固定ズーム
    	   		gTs.Pinch_f(false);
    		} else {
    	    	gTs.zoom(0, 0, 2.4f);//固定ズーム
    	   		gTs.Pinch_f(false);
    		}
		}
	}

	//指定したスピードに変更する
	public void changeCameraSpeed(int num){
		cameraSpeed = num;
	}

	//次のプロセス変更を予約する
	public void changeGProc(int num){
		// Only reserved here. The switch to the new process happens wherever isChangeGProc is
		// checked.
		changeNextGProc = num;
		isChangeGProc = 1;
	}

	public void char_all_status_update(){//キャラクターステータスを編成し直す
		for(int i = 0; i < CHAR_DATA_NUM_MAX;i++){
			//キャラステイトの更新を行う
			gcharData[i].setCharData(this,false);
			gMenu.unit_status_update(i);
		}
	}

	public void char_equip_release(int player_id,int equip_num){
		//アイテムはそのままキャラとの絆を失う(何も変化しない)
		int item_id = gcharData[player_id].equip_set[equip_num];//実態アイテムのIDに変換する
		if(item_id >= 0){
			// equip_set holds 0-based equipment IDs. Inventory item IDs are the same number plus
			// 300.
			GItem.getItem(this, item_id + 300, 1);//基準点からたし算をする
			gcharData[player_id].equip_set[equip_num] = -1;
		}
		//全身装備を削除した場合でも何も影響はない
		gcharData[player_id].setCharData(this,false);
		gMenu.unit_status_update(player_id);
	}

	//装備分をキャラに受け渡す
	public void char_equip_set(int player_id,int equip_num,int in_item){//必要アイテムを受け渡す(アイテムIDの対象は0ベース)
		//アイテムをタップして装備にセット(アイテムをクリック実行)
		int item_old = gcharData[player_id].equip_set[equip_num];//実態アイテムのIDに変換する
		if(gcharData[player_id].equip_set[equip_num] != in_item){
			if(gcharData[player_id].equip_set[equip_num] < 0){
				//装備存在していない場合はそのナンバーの装備をするだけにする
				gcharData[player_id].equip_set[equip_num] = in_item;
			} else {//装備の入れ替えを行う
				GItem.getItem(this, item_old + 300, 1);//装備した分のアイテムを1保持する
				gcharData[player_id].equip_set[equip_num] = in_item;
			}
		}
		GItem.deleteItem(this, in_item + 300, 1);//装備した分のアイテムを1つ減らす

		//equip[][8]が1の装備はスロット3の装備を外す
		if(equip[in_item][8] == 1){
			if(gcharData[player_id].equip_set[3] >= 0){
				GItem.getItem(this, gcharData[player_id].equip_set[3] + 300, 1);//基準点からたし算をする
				gcharData[player_id].equip_set[3] = -1;
			}
		}

		gcharData[player_id].setCharData(this,false);
		gMenu.unit_status_update(player_id);
	}

	public void char_skill_set(int player_id,int num,int in_skill){
		gcharData[player_id].skill_set[num] = in_skill;
	}

	public int checkEnemyBasePower(int num){
		return 1;
	}

	//選択リスト表示中にリストの外側をタッチしたかの判定（trueで閉じる）
	public boolean checkListTouchTheOutside(GSelectList _menu) {
		boolean ret = false;
		if (_menu != null) {
			int x = _menu.pointX - (_menu.wSpace + 32) * 1;
			int y = _menu.pointY - (_menu.wSpace) * 1
					- (240);

			int w = _menu.listWidth
					+ (_menu.wSpace + 32) * 2;
			int h = _menu.listHeight + _menu.wSpace * 2
					+ (240);
			int px = g.orgX;
			int py = g.orgY;

			if (gSys.checkClickRect(-px, -py, 1136, 768)) {//画面内か怪しい中途半端な処理
				//全体画面内に表示されている場合
				//リストとクリックがかぶっているかが重要になってくる
				if (gSys.checkClickRect(x, y, w, h)) {
					ret = false;
				} else {
					ret = true;
				}
			}
		}
		return ret;
	}

	//必要なファイルを取得する
	public String checkStorageFile(String str){
		// Row 1 holds requested names and row 0 the matching storage names. A name with no match
		// is returned unchanged.
		for(int i = 0 ; i < dlFileName[1].length; i++){
			if(str.equals(dlFileName[1][i])){//ストレージファイルに置き換えて参照する
				str = dlFileName[0][i];
				break;
			}
		}

		return str;
	}

	//ブラックイン・アウトが完了済みか調べる
	public boolean check_ScreenBlack(int num){
		boolean ret = false;
		// True while the effect is still moving toward its target, so false means it has finished.
		if(screenBlackNow[num] != screenBlackTarget[num]){
			ret = true;
		}
		
		return ret;
	}

    //充電状態確認
    public void createBroadcastReceiver() {
    	
    	//充電状況を取得する
    	mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				if(arg1.getAction().equals(Intent.ACTION_BATTERY_CHANGED))
				{
					batteryInt[0] = arg1.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
					batteryInt[1] = arg1.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
					batteryInt[2] = arg1.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
					batteryInt[3] = arg1.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
					batteryInt[5] = arg1.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
					batteryInt[6] = arg1.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
					// The battery reports temperature in tenths of a degree, so this stores whole
					// degrees.
					batteryInt[8] = arg1.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
					batteryInt[9] = arg1.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
				}
			}
        };
        // The receiver only fills batteryInt once it has been registered.
        setRegisterReceiver();
    }

  public GSelectList createList(int listId)
  {
    int itemNum = 0;
    int rangeStart = 0;
    int rangeEnd = 0;
    int cursorIndex = -1;
    GSelectList list = new GSelectList(this, this.g);
    int posX;
    int step;
    // layout of the list for each list id
    switch (listId)
    {
    case 14: 
      itemNum = 300;
      list.setInit(itemNum, 1, 3);
      list.setPosition(75, 74);
      list.setSpace(5, 5);
      list.setSize(313, 67);
      list.setRowColumn(3, 2);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 15: 
      itemNum = 300;
      list.setInit(itemNum, 1, 3);
      list.setPosition(75, 74);
      list.setSpace(5, 5);
      list.setSize(314, 69);
      list.setRowColumn(4, 2);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 16: 
      itemNum = 20;
      list.setInit(itemNum, 1, 4);
      list.setPosition(238, 139);
      list.setSpace(5, 5);
      list.setSize(511, 80);
      list.setRowColumn(5, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 17: 
    case 18: 
    case 19: 
      itemNum = 300;
      list.setInit(itemNum, 1, 3);
      list.setPosition(83, 136);
      list.setSpace(0, 0);
      list.setSize(90, 81);
      list.setRowColumn(4, 9);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 20: 
    case 21: 
      itemNum = 200;
      list.setInit(itemNum, 1, 5);
      list.setPosition(610, 129);
      list.setSpace(0, 0);
      list.setSize(312, 66);
      list.setRowColumn(6, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
      itemNum = 900;
      list.setInit(itemNum, 1, 4);
      list.setPosition(610, 129);
      list.setSpace(0, 0);
      list.setSize(312, 66);
      list.setRowColumn(6, 1);
      // All six equip slots share style 23, and only the filtering differs.
      list.setStyle(23);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 29: 
      itemNum = 60;
      list.setInit(itemNum, 1, 4);
      list.setPosition(277, 80);
      list.setSpace(0, 14);
      list.setSize(560, 205);
      list.setRowColumn(2, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 30: 
      itemNum = 20;
      list.setInit(itemNum, 1, 4);
      list.setPosition(30, 43);
      list.setSpace(0, 0);
      list.setSize(702, 88);
      list.setRowColumn(6, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      list.add_up_button_f(true);
      break;
    case 31: 
      itemNum = 40;
      list.setInit(itemNum, 1, 3);
      list.setPosition(84, 95);
      list.setSpace(0, 0);
      list.setSize(313, 67);
      list.setRowColumn(4, 2);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 34: 
    case 35: 
      itemNum = 500;
      list.setInit(itemNum, 1, 3);
      list.setPosition(83, 136);
      list.setSpace(0, 0);
      list.setSize(90, 81);
      list.setRowColumn(4, 9);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 36: 
    case 37: 
      itemNum = 500;
      list.setInit(itemNum, 1, 3);
      list.setPosition(83, 136);
      list.setSpace(0, 0);
      list.setSize(90, 81);
      list.setRowColumn(4, 6);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 38: 
      // The drum list holds one extra value before 0..drumMax and one after it, which is 3 more
      // than the drumMax + 1 values.
      itemNum = this.drumMax + 2 + 1;
      list.setInit(itemNum, 1, 4);
      list.setRowColumn(3, 1);
      list.setStyle(38);
      list.setSize(192, 96);
      list.setPosition(384, 148);
      list.setSpace(32, 32);
      list.setPinchWidth(60);
      list.setDrawStyle(3);
      break;
    case 40: 
      itemNum = this.TROPHY_MAX;
      list.setInit(itemNum, 1, 4);
      list.setPosition(64, 93);
      list.setSize(834, 96);
      list.setSpace(0, 12);
      list.setRowColumn(4, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 41: 
      itemNum = 80;
      list.setInit(itemNum, 1, 3);
      list.setPosition(60, 60 + 15);
      list.setSpace(0, 0);
      list.setSize(750, 69);
      list.setRowColumn(8, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 42: 
      itemNum = 200;
      list.setInit(itemNum, 1, 4);
      list.setPosition(277, 80);
      list.setSpace(0, 14);
      list.setSize(560, 205);
      list.setRowColumn(2, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 43: 
      itemNum = 30;
      posX = 960;
      posX = posX + this.g.orgX * 2;
      step = 0;
      posX = posX + step;
      step = 80;
      posX += step;
      step = 40;
      posX -= step;
      step = 20;
      posX -= step;
      list.setInit(itemNum, 1, 4);
      list.setPosition(posX, 60);
      list.setSpace(0, 0);
      list.setSize(100, 170);
      list.setRowColumn(3, 3);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      list.add_up_button_f(true);
      break;
    case 45: 
      itemNum = 5;
      list.setInit(itemNum, 1, 4);
      list.setPosition(64, 93);
      list.setSize(834, 96);
      list.setSpace(0, 12);
      list.setRowColumn(3, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 46: 
      // The size comes from the goods table, and the entries are filtered by tab when they are
      // filled.
      itemNum = this.gMenu.kakinData.shopGoodsData.length;
      list.setInit(itemNum, 1, 7);
      list.setPosition(180, 150);
      list.setSpace(0, 0);
      list.setSize(128, 90);
      list.setRowColumn(3, 5);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 47: 
      if (isLanguageJapanease()) {
        itemNum = this.gHelp.helpListMain.length;
      } else {
        itemNum = this.gHelp.helpListMain_eng.length;
      }
      list.setInit(itemNum, 1, 3);
      list.setRowColumn(6, 1);
      list.setStyle(listId);
      list.setSize(476, 82);
      list.setPosition(280, 80);
      list.setSpace(8, 8);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 48: 
      if (isLanguageJapanease()) {
        itemNum = this.gHelp.helpListSub[this.gMenu.helpSelListMain].length;
      } else {
        itemNum = this.gHelp.helpListSub_eng[this.gMenu.helpSelListMain].length;
      }
      list.setInit(itemNum, 1, 3);
      list.setRowColumn(6, 1);
      list.setStyle(47);
      list.setSize(476, 82);
      list.setPosition(280, 80);
      list.setSpace(8, 8);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 49: 
      if (isLanguageJapanease()) {
        // Help text is stored as pairs of strings (a line, then its data), so a 10-string page
        // gives 5 lines plus 1 for the title entry, making 6.
        itemNum = this.gHelp.helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub].length / 2 + 1;
      } else {
        itemNum = this.gHelp.helpMain_eng[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub].length / 2 + 1;
      }
      list.setInit(itemNum, 1, 3);
      list.setRowColumn(13, 1);
      list.setStyle(0);
      list.setSize(606, 40);
      list.setPosition(100, 100);
      list.setSpace(6, 0);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
    }
    // fill the entries of the list
    switch (listId)
    {
    case 14: 
    {
      int count = 0;
      if (!this.debugbt_skill_all)
      {
        for (int slot = 0; slot < 8; slot++) {
          // The battle skill slots are columns 43 to 50 of the acting unit's row. A value of 0 or
          // less means the slot is empty.
          if (this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][(slot + 43)] > 0)
          {
            int skillId = this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][(slot + 43)];
            int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
            list.setData(entry, 0, skillId);
            // While bt_sys[87] is non-zero, both the cost and the remainder show as 0.
            if (this.gBattle.bt_sys[87] == 0)
            {
              list.setData(entry, 1, this.gBattle.skillData[skillId].sp);
              // Slot 2 is column 12 of the unit minus the skill's sp. It can be negative.
              list.setData(entry, 2, this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][12] - this.gBattle.skillData[skillId].sp);
            }
            else
            {
              list.setData(entry, 1, 0);
              list.setData(entry, 2, 0);
            }
            count++;
          }
        }
        // This pads the list up to 6 entries with "none" rows that carry -1 data.
        if (count < 6) {
          for (int slot = count; slot < 6; slot++)
          {
            int entry = list.entryItem(-1, skill_none_str());
            list.setData(entry, 0, -1);
            list.setData(entry, 1, -1);
            list.setData(entry, 2, -1);
          }
        }
      }
      else
      {
        // In debug mode, every skill with an active type of 0 is listed, and the padding is
        // skipped.
        for (int skillId = 0; skillId < 300; skillId++) {
          if (this.gBattle.skillData[skillId].skill_active_type == 0)
          {
            int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
            list.setData(entry, 0, skillId);
            list.setData(entry, 1, this.gBattle.skillData[skillId].sp);
            list.setData(entry, 2, this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][12] - this.gBattle.skillData[skillId].sp);
            
            count++;
          }
        }
      }
      break;
    }
    case 15: 
    {
      int count = 0;
      int index = 0;
      try
      {
        for (index = 0; index < itemNum; index++) {
          // Only item ids below 250 are considered, even though itemNum is 300.
          if ((this.pHaveItem[index] > 0) && (index < 250))
          {
            debug_Log("アイテム名:" + this.itemData[index].name);
            debug_Log("pHaveItem[i]:" + this.pHaveItem[index]);
            debug_Log("itemData[i].type:" + (int) this.itemData[index].type);
            // Only type 1 items are listed, except ids 13 to 18.
            if ((this.itemData[index].type == 1) && ((index < 13) || (index > 18)))
            {
              int entry = list.entryItem(-1, this.itemData[index].name);
              list.setData(entry, 0, index);
              list.setData(entry, 1, this.pHaveItem[index]);
              list.setData(entry, 2, this.itemData[index].icon_id);
              count++;
            }
          }
        }
        // This pads the list up to 8 entries with "none" rows.
        if (count < 8) {
          for (index = count; index < 8; index++)
          {
            int entry = list.entryItem(-1, item_none_str());
            list.setData(entry, 0, -1);
            list.setData(entry, 1, -1);
            
            list.setData(entry, 2, -1);
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_ID_BTL_ITEM[" + index + "] Error:" + e);
      }
      debug_Log("バトルアイテムリストセット　数:" + count);
      break;
    }
    case 16: 
    {
      int index = 0;
      try
      {
        for (index = 0; index < this.gBattle.get_item_count; index++)
        {
          short itemId = this.gBattle.get_item_data[index][0];
          // Ids of 300 and above are equipment, found at id - 300 in equip and equip_name, while
          // pHaveItem uses the raw id.
          if (itemId < 300)
          {
            int entry = list.entryItem(-1, this.itemData[itemId].name);
            list.setData(entry, 0, itemId);
            list.setData(entry, 1, this.gBattle.get_item_data[index][1]);
            list.setData(entry, 2, this.pHaveItem[itemId]);
            list.setData(entry, 3, this.itemData[itemId].icon_id);
          }
          else
          {
            int entry = list.entryItem(-1, this.equip_name[(itemId - 300)]);
            list.setData(entry, 0, itemId);
            list.setData(entry, 1, this.gBattle.get_item_data[index][1]);
            list.setData(entry, 2, this.pHaveItem[itemId]);
            list.setData(entry, 3, this.equip[(itemId - 300)][0]);
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_RESULT_ITEM[" + index + "] Error:" + e);
      }
      break;
    }
    case 17: 
    case 18: 
    case 19: 
    {
      // Lists 17 and 19 cover items 0 to 119, and list 18 covers 120 to 239. List 17 leaves out
      // type 2 items, and list 19 shows only type 2.
      if ((listId == 17) || (listId == 19))
      {
        rangeStart = 0;
        rangeEnd = 120;
      }
      else if (listId == 18)
      {
        rangeStart = 120;
        rangeEnd = 240;
      }
      int count = 0;
      int index = rangeStart;
      try
      {
        for (index = rangeStart; index < rangeEnd; index++) {
          if ((this.pHaveItem[index] > 0) && ((listId != 17) || (this.itemData[index].type != 2)) && ((listId != 19) || (this.itemData[index].type == 2)))
          {
            int entry = list.entryItem(-1, this.itemData[index].name);
            list.setData(entry, 0, index);
            list.setData(entry, 1, this.pHaveItem[index]);
            list.setData(entry, 2, this.itemData[index].icon_id);
            count++;
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_ID_MENU_ITEM[" + index + "] Error:" + e);
      }
      debug_Log("メニューアイテムリストセット　数:" + count);
      break;
    }
    case 20: 
    case 21: 
    {
      // set to 1 once the unit's extra skill (slot 126) has been listed
      int extraSkillListed = 0;
      int slot = 0;
      // Each pass fills one of the 6 slots. slot++ is inside the try, so an exception leaves the
      // while loop through the catch's break, and the list stays partly filled.
      while (slot < 6)
      {
        int exData = 0;
        int entryCount = 0;
        try
        {
          if (listId == 20)
          {
            debug_Log("LIST_STYLE_MENU_CHAR_SKILL");
            // When meny_type is 0, the whole list is built from the skill tree in this one pass,
            // and the break below ends the while loop.
            if (this.gMenu.meny_type == 0)
            {
              for (int kind = 0; kind < 2; kind++)
              {
                if (kind == 0) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_active_num;
                } else if (kind == 1) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive_num;
                }
                for (int treeSlot = 0; treeSlot < exData; treeSlot++)
                {
                  short treeIndex;
                  if (kind == 0) {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_act[treeSlot];
                  } else {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive[treeSlot];
                  }
                  if (this.gcharData[this.gMenu.select_unit_get()].skill_tree_lv[treeIndex] > 0)
                  {
                    short skillId = this.gcharData[this.gMenu.select_unit_get()].skill_tree_id[treeIndex];
                    int entry;
                    if (skillId > 0)
                    {
                      entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                      list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                    }
                    else
                    {
                      entry = list.entryItem(-1, skill_none_str());
                      list.setData(entry, 1, -1);
                    }
                    list.setData(entry, 3, treeIndex);
                    list.setData(entry, 0, skillId);
                    entryCount++;
                  }
                }
                if (kind == 0) {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].active_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].active_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                } else {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].passive_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].passive_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                }
              }
              // entryCount counts only tree skills, not the added ones, so the padding can leave
              // the list with more or fewer than 6 entries.
              for (int rest = entryCount; rest < 6; rest++)
              {
                int entry = list.entryItem(-1, skill_none_str());
                list.setData(entry, 1, -1);
                list.setData(entry, 0, -1);
              }
              break;
            }
            int unitKind = this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][0];
            // This takes the skill-tree path only for a unit whose column 0 is below 15 and not 2,
            // and whose column 1 is 0. Every other unit falls through to its battle skill slots,
            // columns 43 and up.
            if ((unitKind < 15) && (unitKind != 2) && (this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][1] == 0))
            {
              for (int kind = 0; kind < 2; kind++)
              {
                if (kind == 0) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_active_num;
                } else if (kind == 1) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive_num;
                }
                for (int treeSlot = 0; treeSlot < exData; treeSlot++)
                {
                  short treeIndex;
                  if (kind == 0) {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_act[treeSlot];
                  } else {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive[treeSlot];
                  }
                  if (this.gcharData[this.gMenu.select_unit_get()].skill_tree_lv[treeIndex] > 0)
                  {
                    short skillId = this.gcharData[this.gMenu.select_unit_get()].skill_tree_id[treeIndex];
                    int entry;
                    if (skillId > 0)
                    {
                      entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                      list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                    }
                    else
                    {
                      entry = list.entryItem(-1, skill_none_str());
                      list.setData(entry, 1, -1);
                    }
                    list.setData(entry, 3, treeIndex);
                    list.setData(entry, 0, skillId);
                    entryCount++;
                  }
                }
                if (kind == 0) {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].active_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].active_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                } else {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].passive_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].passive_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                }
              }
              for (int rest = entryCount; rest < 6; rest++)
              {
                int entry = list.entryItem(-1, skill_none_str());
                list.setData(entry, 1, -1);
                list.setData(entry, 0, -1);
              }
              break;
            }
            exData = this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][(slot + 43)];
            if (exData > 0)
            {
              int entry = list.entryItem(-1, this.gBattle.skillData[exData].name);
              
              list.setData(entry, 0, exData);
              list.setData(entry, 1, this.gBattle.skillData[exData].icon);
            }
            else if ((extraSkillListed == 0) && (this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][126] > 0))
            {
              exData = this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][126];
              
              int entry = list.entryItem(-1, this.gBattle.skillData[exData].name);
              
              list.setData(entry, 0, exData);
              list.setData(entry, 1, this.gBattle.skillData[exData].icon);
              extraSkillListed = 1;
            }
            else
            {
              exData = 0;
              int entry = list.entryItem(-1, skill_none_str());
              list.setData(entry, 0, 0);
              list.setData(entry, 1, -1);
            }
          }
          else
          {
            exData = this.gcharData[this.gMenu.select_unit_get()].equip_set[slot];
            int entry;
            if (exData >= 0)
            {
              entry = list.entryItem(-1, this.equip_name[exData]);
              list.setData(entry, 1, this.equip[exData][0]);
            }
            else
            {
              entry = list.entryItem(-1, equip_none_str());
              list.setData(entry, 1, -1);
            }
            list.setData(entry, 0, exData);
            // Slot 2 is the entry's slot 2 flag, set from the other slot in the 2/3 pair: it is 1
            // when the gear there is kind 1. When equip_type is not 0, slot 3 is always flagged.
            if ((this.gcharData[this.gMenu.select_unit_get()].equip_type == 0) && ((slot == 2) || (slot == 3)))
            {
              if ((this.gcharData[this.gMenu.select_unit_get()].equip_set[3] >= 0) && (slot == 2))
              {
                int otherEquip = this.gcharData[this.gMenu.select_unit_get()].equip_set[3];
                if (this.equip[otherEquip][8] == 1) {
                  list.setData(entry, 2, 1);
                } else {
                  list.setData(entry, 2, 0);
                }
              }
              else if ((this.gcharData[this.gMenu.select_unit_get()].equip_set[2] >= 0) && (slot == 3))
              {
                int otherEquip = this.gcharData[this.gMenu.select_unit_get()].equip_set[2];
                if (this.equip[otherEquip][8] == 1) {
                  list.setData(entry, 2, 1);
                } else {
                  list.setData(entry, 2, 0);
                }
              }
            }
            else if ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 0) && (slot == 3)) {
              list.setData(entry, 2, 1);
            } else {
              list.setData(entry, 2, 0);
            }
            // For unit 14, slots 0 to 3 are always flagged, and every slot but 2 has its icon
            // cleared.
            if ((this.gMenu.select_unit_get() == 14) && (slot < 4))
            {
              list.setData(entry, 2, 1);
              if (slot != 2) {
                list.setData(entry, 1, -1);
              }
            }
          }
          slot++;
        }
        catch (Exception e)
        {
          debug_Log("LIST_STYLE_MENU_CHAR_SKILL[" + slot + "] Error:" + e);
          debug_Log("gMenu.select_unit_get():" + this.gMenu.select_unit_get());
          debug_Log("ex_data:" + exData);
          
          break;
        }
      }
      break;
    }
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    {
      int start = 600;
      if ((listId == 25) || (listId == 26)) {
        start = 0;
      }
      // 1 when a "remove" entry heads the list
      int offset = 0;
      if ((listId != 25) && (listId != 26))
      {
        int entry = list.entryItem(-1, Strings.get(77));
        list.setData(entry, 0, -1);
        list.setData(entry, 1, -1);
        list.setData(entry, 2, -1);
        list.setData(entry, 3, -1);
        offset = 1;
      }
      else if ((this.gcharData[this.gMenu.select_unit_get()].equip_set[(listId - 23)] < 0) || (this.gcharData[this.gMenu.select_unit_get()].equip_set[(listId - 23)] >= 600))
      {
        int entry = list.entryItem(-1, Strings.get(77));
        list.setData(entry, 0, -1);
        list.setData(entry, 1, -1);
        list.setData(entry, 2, -1);
        list.setData(entry, 3, -1);
        offset = 1;
      }
      int count = 0;
      int equipId = start;
      try
      {
        // Equipment id e is owned when pHaveItem[e + 300] > 0. Lists 25 and 26 scan from 0, and
        // the others scan from 600.
        for (equipId = start; equipId < 1025; equipId++) {
          // The kind in column 8 must match the slot: 23 needs 7, 24 needs 8, and 27 or 28 need 9.
          // For these slots, column 9 must be 3, or match protective_type; a value of 4 accepts
          // any protective_type except 2. Slots 25 and 26 need a kind below 7 that fits
          // equip_type. For equip_type 0, the pair in slots 2 and 3 limits what can go in the
          // other slot.
          if ((this.pHaveItem[(equipId + 300)] > 0) && (this.equip[equipId][8] >= 0) && ((listId != 23) || (this.equip[equipId][8] == 7))
              && ((listId != 24) || (this.equip[equipId][8] == 8)) && ((listId != 27) || (this.equip[equipId][8] == 9))
              && ((listId != 28) || (this.equip[equipId][8] == 9)) && ((listId != 23) && (listId != 24) && (listId != 27) && (listId != 28)
              || (this.equip[equipId][9] == 3) || ((this.equip[equipId][9] == 4)
              ? this.gcharData[this.gMenu.select_unit_get()].protective_type != 2
              : this.gcharData[this.gMenu.select_unit_get()].protective_type == this.equip[equipId][9])) && ((listId != 25)
              && (listId != 26) || (this.equip[equipId][8] < 7) && ((this.gcharData[this.gMenu.select_unit_get()].equip_type == 0)
              ? ((this.equip[equipId][8] == 0) || (this.equip[equipId][8] == 1) || (this.equip[equipId][8] == 6)) && ((listId == 25)
              ? (this.equip[equipId][8] != 6) && ((this.gcharData[this.gMenu.select_unit_get()].equip_set[3] < 0)
              || ((this.equip[this.gcharData[this.gMenu.select_unit_get()].equip_set[3]][8] == 0)
              ? this.equip[equipId][8] != 0 : this.equip[equipId][8] != 6))
              : (this.gcharData[this.gMenu.select_unit_get()].equip_set[2] < 0) || (this.equip[equipId][8] != 1)
              && ((this.equip[this.gcharData[this.gMenu.select_unit_get()].equip_set[2]][8] == 0)
              ? this.equip[equipId][8] != 0 : this.equip[equipId][8] != 6))
              : ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 1) || (this.equip[equipId][8] == 2))
              && ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 2) || (this.equip[equipId][8] == 3))
              && ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 3) || (this.equip[equipId][8] == 4))
              && ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 4) || (this.equip[equipId][8] == 5)))))
          {
            int equipped = 0;
            // The equip_set index is listId - 23, which gives slots 0 to 5. The equipped entry is
            // flagged, and the cursor is placed on it.
            if (equipId == this.gcharData[this.gMenu.select_unit_get()].equip_set[(listId - 23)])
            {
              equipped = 1;
              cursorIndex = count;
            }
            int entry = list.entryItem(-1, this.equip_name[equipId]);
            list.setData(entry, 0, equipId);
            list.setData(entry, 1, this.pHaveItem[(equipId + 300)]);
            
            list.setData(entry, 2, equipped);
            list.setData(entry, 3, this.equip[equipId][0]);
            count++;
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_EQUIP_SET_HEAD[" + equipId + "] Error:" + e);
      }
      if (cursorIndex >= 0) {
        // The offset skips the "remove" entry when one was added in front.
        list.setCursorPos_Top(cursorIndex + offset);
      }
      debug_Log("バトルアイテムリストセット　数:" + count);
      break;
    }
    case 29: 
    {
      int count = 0;
      for (int storyIndex = 0; storyIndex < 50; storyIndex++)
      {
        debug_Log("すとーりー:" + this.storyFlag[storyIndex]);
        // A story is listed only when its flag is positive and set.
        if ((this.gEvt.checkFlag(this.storyFlag[storyIndex])) && (this.storyFlag[storyIndex] > 0))
        {
          int entry = list.entryItem(-1, this.storyName[storyIndex]);
          list.setData(entry, 0, storyIndex);
          
          count++;
        }
      }
      // The cursor is placed at index count, which is the position just after the last listed
      // story.
      list.setCursorPos(count);
      break;
    }
    case 30: 
    {
      int hideCount = 0;
      if (!this.isTeikoku)
      {
        // A later rule replaces an earlier one, not adds to it: mainProc 7 or 8 hides the last 2
        // options, and the other conditions hide the last 1.
        if ((this.appCrack) || (this.gameProc == 7) || (this.isTeikoku)) {
          hideCount = 1;
        }
        if ((this.mainProc == 8) || (this.mainProc == 7)) {
          hideCount = 2;
        }
        for (int optionIndex = 0; optionIndex < this.option_name[getLanguage()].length - hideCount; optionIndex++)
        {
          int entry = list.entryItem(-1, this.option_name[getLanguage()][optionIndex]);
          list.setData(entry, 0, optionIndex);
        }
      }
      else
      {
        if ((this.appCrack) || (this.gameProc == 7) || (this.isTeikoku)) {
          hideCount = 1;
        }
        if ((this.mainProc == 8) || (this.mainProc == 7)) {
          hideCount = 2;
        }
        for (int optionIndex = 0; optionIndex < this.option_name_teikoku.length - hideCount; optionIndex++)
        {
          int entry = list.entryItem(-1, this.option_name_teikoku[optionIndex]);
          list.setData(entry, 0, optionIndex);
        }
      }
      break;
    }
    case 31: 
    {
      skill_tree_check(this.gMenu.select_unit_get());
      int skill_tree_num = this.gcharData[this.gMenu.select_unit_get()].skill_tree_num;
      for (int treeIndex = 0; treeIndex < skill_tree_num; treeIndex++)
      {
        short skillId = this.gcharData[this.gMenu.select_unit_get()].skill_tree_id[treeIndex];
        boolean alreadySet = false;
        // Only entered tree skills are offered, and any skill already in the 6 skill_set slots is
        // skipped.
        if (this.gcharData[this.gMenu.select_unit_get()].skill_tree_entry[treeIndex] != 0)
        {
          for (int setIndex = 0; setIndex < 6; setIndex++) {
            if (skillId == this.gcharData[this.gMenu.select_unit_get()].skill_set[setIndex]) {
              alreadySet = true;
            }
          }
          if (!alreadySet)
          {
            int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
            list.setData(entry, 0, skillId);
            list.setData(entry, 1, this.gBattle.skillData[skillId].sp);
            list.setData(entry, 2, treeIndex);
            list.setData(entry, 3, this.gBattle.skillData[skillId].icon);
          }
        }
      }
      break;
    }
    case 34: 
    case 36: 
    {
      // Opening a shop resets town_money and all 1400 per-item counters.
      this.town_money = 0;
      for (int index = 0; index < 1400; index++) {
        this.shopItemCount[index] = 0;
      }
      int count = 0;
      int shopIndex = 0;
      try
      {
        for (shopIndex = 0; shopIndex < 300; shopIndex++) {
          // On maps 1, 4, 6, 7 and 8, the item needs a positive flag in that map's column of
          // shop_item_f. On all other maps, every item passes.
          if (((this.player.onMap != 1) || (this.shop_item_f[shopIndex][0] > 0)) && ((this.player.onMap != 4) || (this.shop_item_f[shopIndex][1] > 0)) && ((this.player.onMap != 6) || (this.shop_item_f[shopIndex][2] > 0)) && ((this.player.onMap != 7) || (this.shop_item_f[shopIndex][3] > 0)) && ((this.player.onMap != 8) || (this.shop_item_f[shopIndex][4] > 0)))
          {
            boolean available = true;
            // The event flag list ends at the first negative value. Each positive flag must be
            // set, and 0 entries are ignored.
            for (int flagIndex = 0; this.shop_ev_f[shopIndex][flagIndex] >= 0; flagIndex++) {
              if ((!this.gEvt.checkFlag(this.shop_ev_f[shopIndex][flagIndex])) && (this.shop_ev_f[shopIndex][flagIndex] > 0)) {
                available = false;
              }
            }
            if (available)
            {
              int itemId = this.shop_item_id[shopIndex];
              // Shop 34 sells only item ids below 300, and shop 36 sells only ids of 300 and
              // above. Slot 0 holds the equipment id without the 300 offset.
              if ((itemId >= 0) && ((listId != 34) || (itemId < 300)) && ((listId != 36) || (itemId >= 300)))
              {
                if (itemId < 300)
                {
                  debug_Log("名前名:" + this.itemData[itemId].name);
                  int entry = list.entryItem(-1, this.itemData[itemId].name);
                  list.setData(entry, 0, itemId);
                  list.setData(entry, 1, this.pHaveItem[itemId]);
                  list.setData(entry, 2, this.itemData[itemId].icon_id);
                }
                else
                {
                  debug_Log("id:" + itemId);
                  debug_Log("名前名:" + this.equip_name[(itemId - 300)]);
                  int entry = list.entryItem(-1, this.equip_name[(itemId - 300)]);
                  list.setData(entry, 0, itemId - 300);
                  list.setData(entry, 1, this.pHaveItem[itemId]);
                  list.setData(entry, 2, this.equip[(itemId - 300)][0]);
                }
                count++;
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_ID_MENU_ITEM[" + shopIndex + "] Error:" + e);
      }
      debug_Log("メニューアイテムリストセット　数:" + count);
      break;
    }
    case 35: 
    case 37: 
    {
      this.town_money = 0;
      for (int index = 0; index < 1400; index++) {
        this.shopItemCount[index] = 0;
      }
      if (listId == 35)
      {
        rangeStart = 0;
        rangeEnd = 120;
      }
      if (listId == 37)
      {
        // Selling equipment scans pHaveItem from 300 to 1399, which is equipment 0 to 1099. Slot 0
        // gets index - 300.
        rangeStart = 300;
        rangeEnd = 1400;
      }
      int count = 0;
      int index = rangeStart;
      try
      {
        for (index = rangeStart; index < rangeEnd; index++) {
          if (this.pHaveItem[index] > 0) {
            if (index < 300)
            {
              // An item can be sold only if it is not type 2 and has a positive money value.
              // Equipment needs a positive column 1.
              if ((this.itemData[index].type != 2) && (this.itemData[index].money > 0))
              {
                int entry = list.entryItem(-1, this.itemData[index].name);
                list.setData(entry, 0, index);
                list.setData(entry, 1, this.pHaveItem[index]);
                list.setData(entry, 2, this.itemData[index].icon_id);
                count++;
              }
            }
            else if (this.equip[(index - 300)][1] > 0)
            {
              int entry = list.entryItem(-1, this.equip_name[(index - 300)]);
              list.setData(entry, 0, index - 300);
              list.setData(entry, 1, this.pHaveItem[index]);
              list.setData(entry, 2, this.equip[(index - 300)][0]);
              count++;
            }
          }
        }
      }
      catch (Exception e)
      {
        if (listId == 35) {
          debug_Log("LIST_STYLE_SHOP_ITEM_SELL[" + index + "] Error:" + e);
        } else {
          debug_Log("LIST_STYLE_SHOP_EQUIP_SELL[" + index + "] Error:" + e);
        }
      }
      break;
    }
    case 38: 
    {
      // The leading entry repeats drumMax and the trailing one repeats 0, so the ends wrap around.
      // The entry at index v + 1 holds value v.
      int firstEntry = list.entryItem(-1, "");
      list.setData(firstEntry, 0, this.drumMax);
      list.setData(firstEntry, 1, this.drumMax);
      for (int value = 0; value <= this.drumMax; value++)
      {
        int entry = list.entryItem(-1, "");
        list.setData(entry, 0, value);
        list.setData(entry, 1, this.drumMax);
      }
      int lastEntry = list.entryItem(-1, "");
      list.setData(lastEntry, 0, 0);
      list.setData(lastEntry, 1, this.drumMax);
      
      list.startProc();
      // The cursor is set to drumNow + 2, while the entry for value drumNow sits at index drumNow
      // + 1.
      list.setCursorPos2(this.drumNow + 2);
      // This runs one proc step right away, before the list is returned.
      list.proc(this.gSys);
      break;
    }
    case 40: 
    {
      trophy_check_f();
      int trophyIndex = 0;
      try
      {
        for (trophyIndex = 0; trophyIndex < this.TROPHY_MAX; trophyIndex++) {
          // Only trophies whose flag in column 4 is 400 or above are listed. Slot 1 is 2 when the
          // flag is set, 1 when trophy_check is true, and 0 otherwise, in which case the name
          // shows as "? ? ?".
          if (this.trophy_data[trophyIndex][4] >= 400) {
            if ((this.gEvt.checkFlag(this.trophy_data[trophyIndex][4])) || (this.trophy_check[trophyIndex]))
            {
              int entry = list.entryItem(-1, this.trophy_name[trophyIndex]);
              list.setData(entry, 0, trophyIndex);
              if (this.gEvt.checkFlag(this.trophy_data[trophyIndex][4])) {
                list.setData(entry, 1, 2);
              } else {
                list.setData(entry, 1, 1);
              }
              list.setData(entry, 2, trophy_num_ret(trophyIndex, 0));
              list.setData(entry, 3, trophy_num_ret(trophyIndex, 1));
            }
            else
            {
              int entry = list.entryItem(-1, "  ? ? ?  ");
              list.setData(entry, 0, trophyIndex);
              list.setData(entry, 1, 0);
              
              list.setData(entry, 2, trophy_num_ret(trophyIndex, 0));
              list.setData(entry, 3, trophy_num_ret(trophyIndex, 1));
            }
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_TROPHY[" + trophyIndex + "] Error:" + e);
      }
      break;
    }
    case 41: 
    {
      int questIndex = 0;
      try
      {
        for (questIndex = 0; questIndex < 45; questIndex++)
        {
          int state = -1;
          // The later flag wins, so the order is start (0), then receive (1), success (2) and end
          // (3); end counts only when it is positive. Quests with no flag set are skipped.
          if (this.gEvt.checkFlag(this.questData[questIndex].start_f)) {
            state = 0;
          }
          if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
            state = 1;
          }
          if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
            state = 2;
          }
          if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
            state = 3;
          }
          if (state >= 0)
          {
            // The state is read again after quest_clear_check, so the list shows the flags as they
            // are after that call.
            this.questData[questIndex].quest_clear_check(this);
            if (this.gEvt.checkFlag(this.questData[questIndex].start_f)) {
              state = 0;
            }
            if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
              state = 1;
            }
            if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
              state = 2;
            }
            if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
              state = 3;
            }
            // Ended quests are left out. A started quest whose flag qID + 2299 is set shows as
            // state 4.
            if ((!this.gEvt.checkFlag(this.questData[questIndex].end_f)) || (this.questData[questIndex].end_f <= 0))
            {
              int entry = list.entryItem(-1, this.questData[questIndex].name);
              list.setData(entry, 0, questIndex);
              if ((this.gEvt.checkFlag(this.questData[questIndex].qID + 2300 - 1)) && (state == 0)) {
                state = 4;
              }
              list.setData(entry, 1, state);
            }
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_SHOP_QUEST[" + questIndex + "] Error:" + e);
      }
      break;
    }
    case 42: 
    {
      int count = 0;
      for (int questIndex = 0; questIndex < 45; questIndex++)
      {
        int state = -1;
        if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
          state = 1;
        }
        if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
          state = 2;
        }
        if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
          state = 3;
        }
        // Unlike list 41, this list includes ended quests and does not use start_f.
        if (state >= 0)
        {
          this.questData[questIndex].quest_clear_check(this);
          if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
            state = 1;
          }
          if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
            state = 2;
          }
          if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
            state = 3;
          }
          int entry = list.entryItem(-1, this.questData[questIndex].name);
          list.setData(entry, 0, questIndex);
          list.setData(entry, 1, state);
          count++;
        }
      }
      break;
    }
    case 43: 
      for (int memberIndex = 0; memberIndex < this.gBattle.bt_sys[57]; memberIndex++)
      {
        int entry = list.entryItem(-1, "");
        list.setData(entry, 0, this.gBattle.bt_select_member[memberIndex]);
      }
      break;
    case 45: 
      for (int index = 0; index < 3; index++) {
        list.entryItem(-1, "AAAAA");
      }
      break;
    case 46: 
      for (int goodsIndex = 0; goodsIndex < itemNum; goodsIndex++) {
        // Negative ids are skipped, and so is any goods entry whose column for the current tab
        // (tab + 2) is 0.
        if ((this.gMenu.kakinData.shopGoodsData[goodsIndex][0] >= 0) && (this.gMenu.kakinData.shopGoodsData[goodsIndex][(this.menuShopGoodsTab + 2)] != 0))
        {
          // Goods ids encode their kind. Ids below 2000 are items at id - 1000, and others are
          // equipment at id - 2000. Slot 5 converts the id to the combined pHaveItem index, where
          // equipment starts at 300; for example, 2005 becomes equipment 5 and index 305.
          int goodsId = this.gMenu.kakinData.shopGoodsData[goodsIndex][0];
          int entry = list.entryItem(-1, "なし");
          list.setData(entry, 0, goodsId);
          // The owned count comes from pBackHaveItem by goods row, not from pHaveItem.
          list.setData(entry, 1, this.pBackHaveItem[goodsIndex]);
          if (goodsId < 2000)
          {
            list.setData(entry, 2, this.itemData[(goodsId - 1000)].icon_id);
            list.setData(entry, 5, goodsId - 1000);
          }
          else
          {
            list.setData(entry, 2, this.equip[(goodsId - 2000)][0]);
            list.setData(entry, 5, goodsId - 2000 + 300);
          }
          list.setData(entry, 3, goodsIndex);
          list.setData(entry, 4, this.gMenu.kakinData.shopGoodsData[goodsIndex][1]);
        }
      }
      list.keySelect = true;
      list.startProc();
      break;
    case 47: 
      list.setCursorPos(0);
      for (int helpIndex = 0; helpIndex < itemNum; helpIndex++) {
        if (isLanguageJapanease()) {
          list.entryItem(-1, this.gHelp.helpListMain[helpIndex]);
        } else {
          list.entryItem(-1, this.gHelp.helpListMain_eng[helpIndex]);
        }
      }
      list.startProc();
      break;
    case 48: 
      list.setCursorPos(0);
      for (int helpIndex = 0; helpIndex < itemNum; helpIndex++) {
        if (isLanguageJapanease()) {
          list.entryItem(-1, this.gHelp.helpListSub[this.gMenu.helpSelListMain][helpIndex]);
        } else {
          list.entryItem(-1, this.gHelp.helpListSub_eng[this.gMenu.helpSelListMain][helpIndex]);
        }
      }
      list.startProc();
      break;
    case 49: 
      list.setCursorPos(0);
      if (isLanguageJapanease()) {
        // The first entry is the sub-topic title. That is why the page loop runs itemNum - 1
        // times.
        list.entryItem(-1, this.gHelp.helpListSub[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub]);
      } else {
        list.entryItem(-1, this.gHelp.helpListSub_eng[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub]);
      }
      // help text comes in pairs: the line, then its packed data (or "")
      for (int lineIndex = 0; lineIndex < itemNum - 1; lineIndex++)
      {
        String[][][] helpMain = this.gHelp.helpMain;
        if (!isLanguageJapanease()) {
          helpMain = this.gHelp.helpMain_eng;
        }
        int entry = list.entryItem(-1, helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub][(lineIndex * 2 + 0)]);
        // An empty data string marks a plain text line, and slot 0 is set to -1 so no packed
        // values are read for it.
        if (helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub][(lineIndex * 2 + 1)].equals("")) {
          list.setData(entry, 0, -1);
        } else {
          // The data string packs three numbers as AAABBBCCC. For example, 12034056 gives 12 in
          // slot 0, 34 in slot 1 and 56 in slot 2. A non-numeric string makes parseInt throw here,
          // and nothing in this case catches it.
          int parseInt = Integer.parseInt(helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub][(lineIndex * 2 + 1)]);
          list.setData(entry, 0, parseInt / 1000000);
          list.setData(entry, 1, parseInt / 1000 % 1000);
          list.setData(entry, 2, parseInt % 1000);
        }
      }
      list.startProc();
      break;
    }
    // This runs for every list, so cases that already called startProc call it a second time here.
    list.keySelect = true;
    list.startProc();
    return list;
  }

////////////////////////////////////////////////////////////////////////////////////////////////////
	// イベント実行中か判定
	public boolean ev_run_check() {
		boolean ev_run = false;
		// An event counts as running while any event is playing, except in gameProc 7, where
		// tutorial_f 1 or 2 reports it as not running.
		if (gEvt.getPlayingCount() > 0) {
			ev_run = true;
		}
		if (gameProc == 7 && ev_run) {
			if (gBattle.tutorial_f == 1) {
				ev_run = false;
			}
			if (gBattle.tutorial_f == 2) {
				ev_run = false;
			}
		}
		else {
			// Outside gameProc 7, or when no event plays, the tutorial flag is reset to 0 on every
			// call.
			gBattle.tutorial_f = 0;
		}
		return ev_run;
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	// 問いかけウィンドウを生成
	public GSelectList createYesNo(int select_id, String qs) {
		return createYesNo(select_id,qs,0);
	}

	/**
	 * Builds a three-row choice window; answers 0 and 1 fall back to Strings 25 and 26 when empty,
	 * and row 2 appears only if a third label was set.
	 */
	public GSelectList createYesNo(int select_id, String qs, int qs_style) {
		// Null labels become empty strings first, so the equals checks below cannot fail on null.
		for (int n = 0; n < 3; n++) {
			if (selectQuestion_answer[n] == null) selectQuestion_answer[n] = "";
		}
		selectQuestion = qs;
		selectQuestionStyle = qs_style;
		GSelectList sl = new GSelectList(this, g);
		sl.setInit(3, 1, 1);
		sl.setPosition(295 + selectQuestion_add_x, 270 + selectQuestion_add_y);
		sl.setSize(370, 100);
		sl.setRowColumn(3, 1);
		sl.setStyle(10);
		sl.setSpace(6, 20);
		sl.setPinchWidth(60);
		sl.setDrawStyle(0);
		if (selectQuestion_answer[0].equals("")) selectQuestion_answer[0] = Strings.get(25);
		sl.setData(sl.entryItem(-1, selectQuestion_answer[0]), 0, 0);
		if (selectQuestion_answer[1].equals("")) selectQuestion_answer[1] = Strings.get(26);
		sl.setData(sl.entryItem(-1, selectQuestion_answer[1]), 0, 1);
		if (!selectQuestion_answer[2].equals("")) sl.setData(sl.entryItem(-1, selectQuestion_answer[2]), 0, 2);
		sl.keySelect = true; // 決定ボタン有効
		sl.startProc();
		// The cursor is placed after startProc, so select_id is applied to the built rows.
		sl.setCursorPos(select_id);
		sl.focus();
		// Labels and offsets are cleared after use, so createYesNo_label and the add_x/add_y
		// offsets apply to one window only; add_y is kept in selectQuestion_add_keep_y.
		for (int n = 0; n < 3; n++) {
			selectQuestion_answer[n] = "";
		}
		selectQuestion_add_keep_y = selectQuestion_add_y;
		selectQuestion_add_x = 0;
		selectQuestion_add_y = 0;
		return sl;
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void createYesNo_label(String y,String n,String t) {
		selectQuestion_answer[0] = y;
		selectQuestion_answer[1] = n;
		selectQuestion_answer[2] = t;
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
// デバッグ表示用ライン
	public void debug_side_line() {

		if (debugNoDisp == true) {
			setNormalFont();
			g.setColor(0xff, 0x00, 0);
			g.drawRect(-g.orgX, 0, g.orgX, 640);
			g.setColor(0xff, 0x00, 0);
			g.drawRect(960, 0, g.orgX, 640);
		}
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void entryMainMenuSoftKey() {
		// メインメニューモード
		entryMainMenuSoftKey(this.nowSoftkeyOn);
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void entryMainMenuSoftKey(boolean nowSoftkeyOn) {
		this.nowSoftkeyOn = nowSoftkeyOn;
		int s_key_x;
		// Button 0 sits at the bottom-right corner of the 960x640 area, shifted by orgX into the
		// screen margin.
		s_key_x = g.orgX + 960 - sysImage[237].width;
		int s_key_y = 640 - sysImage[237].height;
		gButton.setButton(0,
				237, 237, -1, null, s_key_x, s_key_y,
				-1, -1, 0, 0);
		// Button 1 sits 10 pixels in from the left screen edge, which lies at -orgX.
		s_key_x = -g.orgX + 10;
		gButton.setButton(1,
				236, 236, -1, null, s_key_x, 70,
				-1, -1, 1, 0);

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void delAllSoftKey() {
		int cnt = 0;
		// Clears soft keys 0 to 7; a key is marked unused by setting its first entry to -1.
		while (cnt < 8) {
			delSoftKey(cnt);
			cnt++;
		}
	}

	public void delSoftKey(int id) {
		softKey[id][0] = -1;
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void drawStringShadow(String str, int x, int y, int anchor) {
		// The dark colour is drawn twice, offset by 1 and 2 pixels, to give a two-pixel shadow
		// under the light text.
		g.setColor(0x12, 0x0b, 0x02);
		g.drawString(str, x + 1, y + 1, anchor);

		g.drawString(str, x + 2, y + 2, anchor);
		g.setColor(0xff, 0xfb, 0xe9);
		g.drawString(str, x, y, anchor);
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
		public void drawTownBG() {
		if (town_bg != null) {
			// On API 14 and above the full image is scaled to the screen; older devices draw it at
			// double scale instead.
			if (Build.VERSION.SDK_INT >= 14) {
				g.drawScaleImage(town_bg, -g.orgX, -g.orgY, g.screenWidth, g.screenHeight, 0);
			}
			else {
				g.setImageScale(2);
				g.drawImage(town_bg, -g.orgX, -g.orgY, 16);
			}
			// Scale is reset to 1 after either branch so later draws are unaffected.
			g.setImageScale(1);
		}
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	// ドラッグ用
	public void drugScrollProc() {

		// scroll_vec 0 scrolls horizontally, any other value vertically; only one axis moves per
		// call.
		if (scroll_vec == 0) {

			// ヨコ
			if (gSys.checkStartRect(contentAreaX, contentAreaY, contentAreaW, contentAreaH)) {
				// すでにドラッグ済か合計移動距離が14を超えた
				if ( (isApDrug == true) || (Math.abs(gSys.ppSx[gSys.ctPP] - gSys.ppEx[gSys.ctPP]) > 14)) {
					// ドラッグしはじめの場所
					if (isApDrug == false) {
						drugOldX = gSys.ppOldX[gSys.ctPP];
					}
					isApDrug = true;
					// 移動量をチェック
					if (gSys.ppTimer[gSys.ctPP] > 0) {
						// Velocity is updated only while the touch is held, so after release it
						// keeps its last value and decays.
						scrollVx = gSys.ppEx[gSys.ctPP] - drugOldX;
					}
					drugOldX = gSys.ppEx[gSys.ctPP];
				}
				else {
					scrollVx = 0;
				}
			}
			else {
				isApDrug = false;
			}

			if (scrollVx != 0) {
				scrollX -= scrollVx;
				// Each frame keeps 95% of the velocity, giving an inertial slide; for example 20
				// becomes 19, then 18.05.
				scrollVx = scrollVx * 0.95f;
			}

			// 画面外対策
			if (scrollX < 0) {
				scrollX = 0;
			}
			// 画面外対策
			if (scrollX > (contentAllAreaW - contentAreaW) ) {
				scrollX = contentAllAreaW - contentAreaW;
			}

		}
		else {
			// タテ
			if (gSys.checkStartRect(contentAreaX, contentAreaY, contentAreaW, contentAreaH)) {
				// すでにドラッグ済か合計移動距離が14を超えた
				if ( (isApDrug == true) || (Math.abs(gSys.ppSy[gSys.ctPP] - gSys.ppEy[gSys.ctPP]) > 14)) {
					// ドラッグしはじめの場所
					if (isApDrug == false) {
						drugOldY = gSys.ppOldY[gSys.ctPP];
					}
					isApDrug = true;
					// 移動量をチェック
					if (gSys.ppTimer[gSys.ctPP] > 0) {
						scrollVy = gSys.ppEy[gSys.ctPP] - drugOldY;
					}
					drugOldY = gSys.ppEy[gSys.ctPP];
				}
				else {
					scrollVy = 0;
				}
			}
			else {
				isApDrug = false;
			}

			if (scrollVy != 0) {
				scrollY -= scrollVy;
				scrollVy = scrollVy * 0.95f;
			}

			// 画面外対策
			if (scrollY < 0) {
				scrollY = 0;
			}
			// 画面外対策
			if (scrollY > (contentAllAreaH - contentAreaH) ) {
				scrollY = contentAllAreaH - contentAreaH;
			}

		}

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	// 背景ロード
	public void ev_bg_load(int road_id) {

		debug_Log("ev_bg_load: road_id:"+road_id);

		// Ids above 2 return without touching the current background; negative ids only free it.
		if (road_id > 2) return;
		if (ev_bg != null) {
			gSys.freeImage(ev_bg);
			ev_bg = null;
		}
		if (road_id < 0) return;

		// 線をスムーズ
		gSys.makeImageAntiFlag = 1;

		if (ev_bg == null) {

			// Older devices load the smaller "_mini" image.
			if (Build.VERSION.SDK_INT >= 14) {
				ev_bg = gSys.createResIDImage("shop_bg" + (road_id));
			}
			else {
				ev_bg = gSys.createResIDImage("shop_bg" + (road_id) + "_mini");
			}

		}
		gSys.makeImageAntiFlag = 0;

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	// 敵用
	public void ev_enemy_load() {
		for (int id = 0; id < 225; id++) {
			debug_Log("id:" + id);
			enemy_neme[id] = gEvt.readEventString();

			// The enemy table is read as one fixed-order stream of 225 records; each field must be
			// read in exactly this order and width (1 byte, then 2-byte values), or every later
			// record shifts out of step.
			ev_enemy_data[id][0] = (byte)gEvt.readEvent(1);
			ev_enemy_data[id][1] = (short)gEvt.readEvent(2);
			
			ev_enemy_data[id][2] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][3] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][4] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][5] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][6] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][7] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][8] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][9] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][10] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][11] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][12] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][13] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][14] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][15] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][16] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][17] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][18] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][19] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][20] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][21] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][22] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][23] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][24] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][25] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][26] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][27] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][28] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][29] = (short)gEvt.readEvent(2);
			// The 31st value in the stream is stored into slot 44, not slot 30, so slot 30 is
			// never filled here and slot 44 receives it.
			ev_enemy_data[id][44] = (short)gEvt.readEvent(2);

			ev_enemy_data[id][31] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][32] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][33] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][34] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][35] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][36] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][37] = (short)gEvt.readEvent(2);
            ev_enemy_data[id][38] = (short)gEvt.readEvent(2);

			ev_enemy_data[id][39] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][40] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][41] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][42] = (short)gEvt.readEvent(2);

			// Slots 37 and 38 are read from the stream to keep the record in step, then cleared,
			// so their loaded values never survive.
			ev_enemy_data[id][37] = 0;
			ev_enemy_data[id][38] = 0;
				
		}

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	// 戦闘用
	public void ev_evbt_load() {
		int cnt = 0;
		short evbid;
		debug_Log("ｲﾍﾞﾝﾄ戦闘読み込み");
		while (true) {

			// Battle records are read until an id below zero is met; the id indexes the ev_bt
			// arrays directly, so it must be less than their first dimension.
			evbid = (short)gEvt.readEvent(2);

			if (evbid < 0) break;

			debug_Log("count:" + cnt);
			debug_Log("evbtid:" + evbid);
			// データ
			ev_bt_data[evbid][0] = (short)gEvt.readEvent(2);
			ev_bt_data[evbid][1] = (short)gEvt.readEvent(2);
			ev_bt_data[evbid][2] = (short)gEvt.readEvent(2);
			ev_bt_str[evbid][0] = gEvt.readEventString();
			ev_bt_str[evbid][1] = gEvt.readEventString();
			// 条件
			for (int n = 0; n < 5; n++) {
				// Each condition reads its values in this fixed order, skipping slots 1 and 10,
				// with two strings between them; the 5 conditions, 80 units and 20 settings per
				// battle must match the stream exactly.
				ev_bt_condition[evbid][n][0] = (short)gEvt.readEvent(2);
				ev_bt_condition_str[evbid][n][0] = gEvt.readEventString();
				ev_bt_condition[evbid][n][2] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][3] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][4] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][5] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][6] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][7] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][8] = (short)gEvt.readEvent(2);
				ev_bt_condition_str[evbid][n][1] = gEvt.readEventString();
				ev_bt_condition[evbid][n][9] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][11] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][12] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][13] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][14] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][15] = (short)gEvt.readEvent(2);
			}
			// ユニット情報
			for (int n = 0; n < 80; n++) {
				ev_bt_unit[evbid][n][0] = (short)gEvt.readEvent(2);
				// One-byte fields are cast through byte, so values 128 to 255 are stored as
				// negatives.
				ev_bt_unit[evbid][n][1] = (byte)gEvt.readEvent(1);
				ev_bt_unit[evbid][n][2] = (byte)gEvt.readEvent(1);

				ev_bt_unit[evbid][n][3] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][4] = (short)gEvt.readEvent(2);

				ev_bt_unit[evbid][n][5] = (byte)gEvt.readEvent(1);
				ev_bt_unit[evbid][n][6] = (short)gEvt.readEvent(2);
				ev_bt_unit_str[evbid][n][0] = gEvt.readEventString();

				ev_bt_unit[evbid][n][8] = (byte)gEvt.readEvent(1);

				ev_bt_unit[evbid][n][9] = (short)gEvt.readEvent(2);
				ev_bt_unit_str[evbid][n][1] = gEvt.readEventString();

				ev_bt_unit[evbid][n][11] = (byte)gEvt.readEvent(1);
				ev_bt_unit[evbid][n][12] = (byte)gEvt.readEvent(1);

				ev_bt_unit[evbid][n][13] = (byte)gEvt.readEvent(1);
				// This field is read as 4 bytes but cast to short, so only its low 16 bits are
				// kept.
				ev_bt_unit[evbid][n][14] = (short)gEvt.readEvent(4);

				ev_bt_unit[evbid][n][15] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][16] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][17] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][18] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][19] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][20] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][21] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][22] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][23] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][24] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][25] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][26] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][27] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][28] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][29] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][30] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][31] = (short)gEvt.readEvent(2);

				ev_bt_unit[evbid][n][32] = (short)gEvt.readEvent(2);

				ev_bt_unit[evbid][n][33] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][34] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][35] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][36] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][37] = (short)gEvt.readEvent(2);

			}

			// セットティング
			for (int n = 0; n < 20; n++) {
				ev_bt_set[evbid][n][0] = (short)gEvt.readEvent(2);
				ev_bt_set[evbid][n][1] = (short)gEvt.readEvent(2);
			}

			cnt++;

		}
		return;

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void ev_face_init() {

		// 顔の表示位置
		gEvt.setFacePos(0, 129 ,g.orgY + 640, 9);

		gEvt.setFacePos(1, 480 ,g.orgY + 640, 9);

		gEvt.setFacePos(2, 831 ,g.orgY + 640, 9);

		gEvt.setFacePos(3, -580 ,g.orgY + 640, 8);

		gEvt.setFacePos(4, 1540 ,g.orgY + 640, 12);

		// 表情作成
		for (int face_id = 0; face_id < 30; face_id++) {
			String f_id_string;
			// Face ids are padded to two digits to match resource names like "face_05_0base".
			if (face_id < 10) {
				f_id_string = "0" + face_id;
			}
			else {
				f_id_string = "" + face_id;
			}

			// ベース・目・口
			exFace[face_id] = new HpExLib_Face( GFaceData.faceSetString[getLanguage()][face_id], "face_" +  f_id_string + "_0base", 6,5,0);
			exFace[face_id].setEye(0, "face_" + f_id_string + "_1normal", 1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(1, "face_" + f_id_string + "_2ikari",  1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(2, "face_" + f_id_string + "_3naki",   1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(3, "face_" + f_id_string + "_4warai",  1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(4, "face_" + f_id_string + "_5sp",     1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			// 目の表示範囲
			exFace[face_id].setEyeRectAuto(0, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(1, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(2, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(3, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(4, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].eyeAnime = 0;
			exFace[face_id].mouthAnime = 0;
			// 口
			for (int m_id = 0; m_id < 5; m_id++) {
				// Every mouth uses "face_none" for all five expressions.
				exFace[face_id].setMouth(m_id, "face_none", 1, GFaceData.faceSetData[face_id][4], GFaceData.faceSetData[face_id][5]);
				exFace[face_id].setMouthRectAuto(m_id, 0, 640);
			}

			// Each face has five offset pairs in facemovesabu, read as x,y for positions 0 to 4.
			int x = GFaceData.facemovesabu[face_id][0];
			int y = GFaceData.facemovesabu[face_id][1];
			gEvt.setFacePos_Sabu(face_id, 0, x, y);

			x = GFaceData.facemovesabu[face_id][2];
			y = GFaceData.facemovesabu[face_id][3];
			gEvt.setFacePos_Sabu(face_id, 1, x, y);

			x = GFaceData.facemovesabu[face_id][4];
			y = GFaceData.facemovesabu[face_id][5];
			gEvt.setFacePos_Sabu(face_id, 2, x, y);

			x = GFaceData.facemovesabu[face_id][6];
			y = GFaceData.facemovesabu[face_id][7];
			gEvt.setFacePos_Sabu(face_id, 3, x, y);

			x = GFaceData.facemovesabu[face_id][8];
			y = GFaceData.facemovesabu[face_id][9];
			gEvt.setFacePos_Sabu(face_id, 4, x, y);

		}

	}

	public void gMap_unit_action(int Ptype,int no){
		int x,y,b;
		
		// The direction is picked from the signs of the x and y gaps: the tens digit is 1 when
		// x>=0 and 2 when x<0, and the units digit is 1 when y<0. Example: a gap of x=-3, y=2
		// gives b=20, so action 5. Every sign combination maps to one of the four cases, so
		// default is never reached.
		x=wmap_data[Ptype][1]-wmap_data[no][1];
		y=wmap_data[Ptype][2]-wmap_data[no][2];
		b=0;
		if(x<0){
			b+=20;
		}else{
			b+=10;
		}
		
		if(y<0){
			b+=1;
		}else{
			b+=0;
		}
		// The action timer restarts on every call, even when the direction is unchanged.
		mTimer=0;
		switch(b){
		case 11:
			mAction_id=4;
		break;
		case 10:
			mAction_id=6;
		break;
		case 20:
			mAction_id=5;
		break;
		case 21:
			mAction_id=7;
		break;
		default:
			break;
		}
	}

	/**
	* ボタン処理
	*/
	public void gPlusProc(){
		//サインインボタンクリック時
		switch(getButtonAction()){
		// Logout, login and achievements are ignored while isTeikoku is set.
		case 111: //ログアウト
			if(isTeikoku==true)return;
			pushLogout();
			return;
		case 106: //pushAPP
			if(isTeikoku==true)return;
			if(act.mHelper.isSignedIn()){
				act.startActivityForResult(
						Games.Achievements.getAchievementsIntent(act.mHelper.getApiClient()),
						10);
			}
			// When signed in, this second check starts the same achievements activity with request
			// code 10 a second time.
			if(act.mHelper.isSignedIn()){
				act.startActivityForResult(
						Games.Achievements.getAchievementsIntent(act.mHelper.getApiClient()),
						10);
			}
			return;
		case 110: //pushログインボタン
			// The login choice is saved to sysSaveData[9] before the isTeikoku check, so it is
			// stored even when the login itself is skipped.
			sysSaveData[9]=1;
			saveSystemData();
			if(isTeikoku==true)return;
			pushLogin();
			return;
		}
		
	}

	@Override
	public void gameAfter(){
		//時間計測
		timeOfGameAfter = System.currentTimeMillis();
		flipTime = System.currentTimeMillis();
		debugDrawFps();
		// Only positive gaps under 5 s count toward play time, so a clock set backwards or a long
		// pause (e.g. app in background) adds nothing. The total is capped at 359999999 ms once it
		// reaches 100 hours (360000000 ms), so the displayed time never passes 99:59:59.
		if (flipTime - flipOldTime > 0) {
			if ((flipTime - flipOldTime) < 5000) {
				playTime += (flipTime - flipOldTime);
				if( playTime/1000 >= 60*60*100 ) playTime = 359999999L;//100時間までカウント
			}
		}
		flipOldTime = flipTime;
		
			//ゲームプロセスチェンジ用
			mainProc=nextMainProc;
			if(gameProc!=nextGameProc){
				gameProc=nextGameProc;
				subProc=0;
			}
			gameTimer++;
			// An int can never exceed Integer.MAX_VALUE, so this branch never runs; gameTimer
			// wraps to Integer.MIN_VALUE after overflow, and the modulo checks on it then see
			// negative values.
			if (gameTimer>Integer.MAX_VALUE) {
				gameTimer = 0;
			}
	}

	@Override
	public void gameBefore(){
		//時間計測
		timeOfGameBefore = System.currentTimeMillis();
		// タッチサポートを呼び出す
		gSys.enableTouch();
		// The previous key state is kept so that edge (newly pressed) checks can compare the two
		// frames.
		keyOldState = keyState;
		keyState = gSys.getKeyPadState();
		for(int i=0;i<exLight.length;i++){
			exLight[i]=false;
		}
		// -1 means no button was pressed this frame; gameMath overwrites it only when gButton
		// returns 0 or more.
		buttonActions=-1;
		
	}

	@Override
	public void gameDataDestroy(){
		for(int i=0;i<obj_anime.length;i++){
			if(obj_anime[i]!=null){
				obj_anime[i].release();
				obj_anime[i]=null;
			}
		}
		for(int i=0;i<effect_anime.length;i++){
			if(effect_anime[i]!=null){
				effect_anime[i].release();
				effect_anime[i]=null;
			}
		}
		for(int i=0;i<sysAnime.length;i++){
			if(sysAnime[i]!=null){
				sysAnime[i].release();
				sysAnime[i]=null;
			}
		} 

		if(debugimg!=null){
			gSys.freeImage(debugimg);
			debugimg=null;
		}
		
		if(bt_bg!=null){
			gSys.freeImage(bt_bg);
			bt_bg=null;
		}
		if(sys_unit_face!=null){
			gSys.freeImage(sys_unit_face);
			sys_unit_face=null;
		}
		if(sys_unit_face2!=null){
			gSys.freeImage(sys_unit_face2);
			sys_unit_face2=null;
		}

		if(town_bg!=null){
			gSys.freeImage(town_bg);
			town_bg=null;
		}
		if(ev_bg!=null){
			gSys.freeImage(ev_bg);
			ev_bg=null;
		}
		// Exactly 242 icons are freed, so icon_Image must hold at least 242 entries.
		for(int i=0;i<242;i++){
			gSys.freeImage(icon_Image[i]);
			icon_Image[i]=null;
		}
		for(int i=0;i<map_chip_Image.length;i++){
			gSys.freeImage(map_chip_Image[i]);
			map_chip_Image[i]=null;
		}
		for(int i=0;i<map_obj_Image.length;i++){
			gSys.freeImage(map_obj_Image[i]);
			map_obj_Image[i]=null;
		}
		
		// Setting this flag makes gameMath and gamePaint return at once, so the frees that follow
		// cannot race with drawing.
		appDestroy=true;//描画ストップ
			
		for(int i=0;i<2;i++){
			if(cBitmap[i]!=null){
				cBitmap[i].recycle();
				cBitmap[i]=null;
			}
		}
		if(gEfe!=null){
			gEfe=null;
		}
		for (int i=0;i < exImage.length ;i++ ) {
			gSys.freeImage(exImage[i]);
			exImage[i]=null;
		}
		for (int i=0;i < titleImage.length ;i++ ) {
			gSys.freeImage(titleImage[i]);
			titleImage[i]=null;
		}
		for (int i=0;i < sysImage.length ;i++ ) {
			gSys.freeImage(sysImage[i]);
			sysImage[i]=null;
		}
		for (int i=0;i < sysImage2.length ;i++ ) {
			gSys.freeImage(sysImage2[i]);
			sysImage2[i]=null;
		}
		for (int i=0;i < softImage.length ;i++ ) {
			gSys.freeImage(softImage[i]);
			softImage[i]=null;
		}
		for (int i=0;i < sysAImage.length ;i++ ) {
			gSys.freeImage(sysAImage[i]);
			sysAImage[i]=null;
		}

		globalFree_Menu();
		globalFree_WorldMap();

		gMes=null;
		gEvt=null;
		if(gMenu!=null){
			gMenu.release();
			gMenu=null;
		}
		gSysAnime=null;
		gButton=null;
		if(gBattle!=null){
			gBattle.release();
			gBattle=null;
		}
		gEfe=null;
	}

	@Override
	public void gameInit(){
		gSys=getGSystem();
		g=getGraphics();
		gTs=get_TouchSupport();
		gAp=getAudio();
		gAp.setActivity(act);
		gAp.initSE(60); //効果音タス用
		gSys.setLibVersion(2);
		
		//タッチエフェクトの範囲を設定
		gSys.clickPremissible = 30;

		gMes = new GMessage(this);
		gEvt = new GEvent(this);
		gMes.gAd = gEvt;
		gEvt.setSystemColor(color.length,color);

		// char_img and char_xml_id must have at least CHAR_DATA_NUM_MAX (30) rows, or this loop
		// throws.
		for (int i = 0; i < CHAR_DATA_NUM_MAX; i++) {
			gcharData[i] = new GCharData(this,
					char_img[i][0],
					char_img[i][1], 
					char_img[i][2],
					char_xml_id[i]);
		}
		// bufCharData starts with character 0's images and is used for status shown from the
		// settings screen.
		bufCharData = new GCharData(this,
				char_img[0][0],
				char_img[0][1], 
				char_img[0][2],
				char_xml_id[0]);

		//格納してあるイメージの量を数える
		ciNumber=gSys.getCreatedImageNumber();

		gEfe= new GEffectEntry();
		GMass = new GMass(this);
		gMenu = new GMenu(this);
		gButton = new GButton(this);
		gButton.isNoKeyControl=true;
		gBattle = new GBattle(this);
		gSysAnime = new GSysAnime(this);
		gDisp = new GDispPriority();

		g.setClearColor(0,0,0);

		nextMainProc = 1;
		mainProc = 1;
		
		doneAppInit=false;
		subProc=0;
		int i;
		
		// メニューリスト初期位置
		for(i=0;i<sList.length;i++){
			sList[i]=new GSelectList(this,g);
			sList[i].isKey_move_check_on();
		}
		
		gHelp=new GhelpDataHeader();
		for(i=0;i<softKey.length;i++){
			softKey[i][0]=-1;
		}
		buttonActions=-1;
		isDialog=-1;
		quitApp=0;
		isChangeGProc=0;
		isSystemMessageNow=false;
		battleEffectStart=false;
		
		rnd = new Random();
		rnd.setSeed(System.currentTimeMillis());

		// Sys_Anime must hold at least 7 entries.
		for(i=0;i<7;i++)Sys_Anime[i]=0;
		//デバッグデータ宣言
		de.debugProc_DebugInit(this);
		
		load_anime_all();

		//通信を受け取るブロードキャストレシーバを作成
		createBroadcastReceiver();
		
		try {
			// Flag 128 is PackageManager.GET_META_DATA. If the lookup fails, packageInfo stays
			// null.
			packageInfo = act.getPackageManager().getPackageInfo(act.getPackageName(), 128);
		} catch (Exception e) {
		}
	}

	@Override
	public void gameMath() {
		if(appDestroy==true)return;

		//実績確認
		checkAchievement();
		
		timeOfGameMath = System.currentTimeMillis();
		globalProc_ScreenBlack();
		
		//タッチの場合のエフェクト処理
		for (int i=0; i<5;i++) {
			// Up to 5 touch points are checked each frame, against the whole visible screen offset
			// by the drawing origin.
			if (gSys.checkTouchRectOne(i
									, -g.orgX
									, -g.orgY
									, g.screenWidth
									, g.screenHeight)) {
				entryTouchEffect(gSys.ppEx[gSys.ctPP],gSys.ppEy[gSys.ctPP]);
			}

			if (gSys.checkClickRectOne(i
									, -g.orgX
									, -g.orgY
									, g.screenWidth
									, g.screenHeight)) {
				// The click animation is added only after sysAnime[4] is loaded. A negative id
				// means no free slot, so no move type is set.
				if (sysAnime[4] != null ) {
					int eeId = gSysAnime.entry(3,0
								, gSys.ppEx[gSys.ctPP]
								, gSys.ppEy[gSys.ctPP]);
					if (eeId >= 0) {
						gSysAnime.setMoveType(eeId,2);
					}
				}
			}
		}
		//アプリ終了フラグがたっている場合はループ処理を満たさない
		if(0 < quitApp) {
			quitApp+=1;
			if(20 < quitApp) exit();
			gSys.disableTouch();
			return;
		}
		
		sList_key_check_reset();
		// Effects are not updated while gameProc is 7.
		if(7 != gameProc){
			gEfe.EffectProc(this,effect_anime);
		}
		
		if(PRESS_START()){
			pressStartCount+=1;
		}else{
			pressStartCount=0;
		}
		if(PRESS_UP()){
			pressUpCount+=1;
		}else{
			pressUpCount=0;
		}
		if(PRESS_LEFT()){
			pressLeftCount+=1;
		}else{
			pressLeftCount=0;
		}
		if(PRESS_RIGHT()){
			pressRightCount+=1;
		}else{
			pressRightCount=0;
		}
		if(PRESS_DOWN()){
			pressDownCount+=1;
		}else{
			pressDownCount=0;
		}
		// While the screen is mostly faded to black (level above 3), input is discarded.
		if(3 < screenBlackNow[0]){
			gSys.disableTouch();
			keyState=0;
		}
		s_yse_no_List_run();
		globalProc_Dialog();
		ProcSystemMessage();
		int bb=-1;
		// noButtonProc suppresses button handling for one frame only; it is cleared right after.
		if(noButtonProc==false){
			bb=gButton.proc();
		}
		noButtonProc=false;
		if(bb>=0)
			buttonActions=bb;
		globalProc_MainProc();
		globalProc_SyronorAdv();
		// Forces a garbage collection every 300 frames.
		if((gameTimer % 300) == 0) {
			System.gc();
		}
		return;
	}

	@Override
	public void gamePaint() {
		// Image updates are turned off before the appDestroy check, so they stay off after
		// shutdown too.
		g.Image_update_f=false;		//アップデートを止める
		if(appDestroy==true)return;
		
		timeOfGamePaint = System.currentTimeMillis();

		g.setClearColor(0, 0, 0);
		g.clear();

		// メイン処理描画
		globalProc_MainProc_Draw();

		if(gButton.draw_type == 0) {
			gButton.draw(0);
			if ( gButton.getLevel() > 0) {
				gButton.draw(gButton.getLevel());
			}
		} else {
			gButton.draw(1);
		}

		globalProc_ScreenBlack_Draw(1);
		//フェイス画像描画位置調整とコマンド実行
		gMes.procFace();
		gMes.DrawFace();
		//タイトルテロップ
		gEvt.drawTelop();
		globalProc_Dialog_Draw();
		if(gMenu.isActive)gMenu.dialog_draw();
		DrawSystemMessage();
		
		DrawTutorialCursor();
		if(ss_yse_no_List!=null){
			g.setAlpha(100);
			g.setColor(0, 0, 0);
			g.fillAll();
			s_yse_no_List_drwa();
			g.setAlpha(0xff);
		}
		
		// Layer 0 of the fade is drawn after the dialogs and menus, so it covers them; layer 1 is
		// drawn below them.
		globalProc_ScreenBlack_Draw(0);

		if(isLoading==true){
			//ローディング表示
			globalProc_NowLoading_Draw();
		}

		if(debugDispArea){
			setNormalFont();
			g.drawString("INUM:" + gSys.getCreatedImageNumber(), 10, 10, 0);
		}
		// 単発処理描画
		DrawDispObject(2048,0,0,0);

		if (mainProc >= 6) {
			DrawPict(this.getScrPosX(1),this.getScrPosY(0)+2);
		}
		// 左右の画面外を黒で塗りつぶす
		g.setColor(0, 0, 0);
		// Black bars are drawn outside the 0 to 1050 horizontal area to hide anything that spills
		// past the side edges on wider screens.
		g.fillRect(-188,getScrPosY(0)-1, 100, 1000);
		g.fillRect(1050, getScrPosY(0)-1, 100, 1000);

		setNormalFont();
		g.clearClip();
	}

	public void gameProc_TownInit(){
		town_proc=0;
		next_town_proc=0;
		
		player.onMap_curso=mapCursor_name;
		// mapCursor_name must be a valid index into field_area.
		player.onMap=field_area[mapCursor_name];
		game_Log("現在街のID:"+player.onMap);
		town_back_count=0;
		town_back_push_f=0;
		back_allmap_count=-1;
		town_bg_id=-1;
		town_init(town_proc,false);
	}

    /**
     * Runs one frame of the town screens: the leave countdown, screen changes, button input, the
     * back button and the active list's selection.
     */
    public void gameProc_TownMain() {

        // leaving the town: wait a few frames, then switch the game state
        if (back_allmap_count >= 0) {
            // While back_allmap_count is 0 or more the town is being left. Each frame counts up,
            // and the early return skips all other town handling until then.
            back_allmap_count++;
            // After 21 frames (the count goes past 20) the game state switches and both lists are
            // released, so no list survives into the next state.
            if (back_allmap_count > 20) {
                nextGameProc = 1;
                for (int i = 0; i < 2; i++) {
                    if (sList[i] != null) {
                        selectQuestion = null;
                        sList[i].release();
                        sList[i] = null;
                    }
                }
            }
            return;
        }

        if (next_town_proc != town_proc) {
            // remember the screen for the back button
            if (town_back_push_f == 0) {
                // Screen 8 is never recorded on the back stack, either as the screen being left or
                // the one being entered, so back never returns to or through it.
                if (next_town_proc != 8 && town_proc != 8) {
                    town_back_buf[town_back_count] = town_proc;
                    town_back_count++;
                }
            }

            // A pending quest clear runs during the screen change, before town_init builds the new
            // screen.
            if (town_quest_clear_f == true) {
                questData[quest_select].clear_run(this);
                town_quest_clear_f = false;
            }

            town_back_push_f = 0;
            // init_town_proc must take the old value before town_proc is overwritten, so the new
            // screen knows where it came from.
            init_town_proc = town_proc;
            town_proc = next_town_proc;
            town_init(town_proc, false);
        }

        town_run();

        int b = getButtonAction();
        // Long presses are only checked when no button action is pending this frame.
        if (b >= 0 && !this.gButton.draw_light_check()) {
            town_push(b);
        } else {
            // long press
            if (gButton.touchTime[3] > 12) {
                town_push(13);
            }

            if (gButton.touchTime[2] > 12) {
                town_push(14);
            }
        }

        // リスト表示中の戻るボタン
        onPushBackInTown(town_proc);

        // リスト選択処理
        for (int ls = 0; ls < 2; ls++) {
            // Only the list at index town_list_run takes input. Index 1 also counts when its list
            // is null but the yes/no dialog is open; then the dialog's result stands in for a
            // touch.
            if (ls == town_list_run && (sList[ls] != null || (ss_yse_no_List_get() != null && ls == 1))) {
                int id_ret = -1;
                if (sList[ls] != null) {
                    sList[ls].proc(gSys);
                    id_ret = sList[ls].checkTouchSelect(gSys);
                } else {
                    id_ret = s_yse_no_List_ret;
                }

                if (id_ret >= 0) {
                    switch (town_proc) {
                        case 0:
                            if (id_ret == 0) {
                                next_town_proc = 4;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 5;
                            }
                            if (id_ret == 2) {
                                next_town_proc = 3;
                            }
                            break;

                        case 1:
                            if (id_ret == 0) {
                                next_town_proc = 4;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 0;
                            }
                            break;

                        case 2:
                            if (id_ret == 0) {
                                next_town_proc = 0;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 0;
                            }
                            if (id_ret == 2) {
                                next_town_proc = 5;
                            }
                            break;

                        case 3:
                            if (id_ret == 0) {
                                next_town_proc = 8;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 6;
                                quest_list_cursor = 0;
                            }
                            break;

                        case 4:
                        case 5:
                            // only the count list and the yes/no dialog are handled here
                            if (ls != 0) {
                                if (sList[ls] != null) {
                                    // The count for the current item is narrowed to a byte, as
                                    // shopItemCount stores bytes.
                                    shopItemCount[town_item_id] = (byte) sList[ls].getData(id_ret, 0);

                                    // The total is rebuilt from every count each time one changes,
                                    // so it always matches the stored counts. Styles 34 and 36 use
                                    // the full price, and any other style uses half. For example,
                                    // price 101 and count 3 give 303 at full price and 150 at
                                    // half, because the halving uses integer division.
                                    town_money = 0;
                                    for (int i = 0; i < 1400; i++) {
                                        if (shopItemCount[i] > 0) {
                                            if (town_proc == 4) {
                                                if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                                    town_money += (itemData[i].money * shopItemCount[i]);
                                                } else {
                                                    town_money += ((itemData[i].money / 2) * shopItemCount[i]);
                                                }
                                            } else {
                                                if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                                    town_money += (equip[i][1] * shopItemCount[i]);
                                                } else {
                                                    town_money += ((equip[i][1] / 2) * shopItemCount[i]);
                                                }
                                            }
                                        }
                                    }

                                    // Closing the count list returns input to list 0.
                                    if (sList[1] != null) {
                                        selectQuestion = null;
                                        sList[1].release();
                                        sList[1] = null;
                                    }

                                    town_list_run = 0;
                                    town_status = 0;
                                } else {
                                    // Choice 0 of the yes/no dialog confirms. Any other choice
                                    // closes the dialog with the counts kept.
                                    if (id_ret == 0) {
                                        s_yse_no_List_release();

                                        if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                            SetSystemMessage(Strings.get(58), true);
                                            // Gold is taken as one total before the items are
                                            // granted. Each count is granted as it stands.
                                            player.addGold(-town_money);

                                            for (int i = 0; i < 1400; i++) {
                                                if (shopItemCount[i] > 0) {
                                                    if (town_proc == 4) {
                                                        GItem.getItem(this, i, shopItemCount[i]);
                                                    } else {
                                                        // Equipment index i is passed to GItem as item id i
                                                        // + 300.
                                                        GItem.getItem(this, i + 300, shopItemCount[i]);
                                                    }
                                                }
                                            }

                                            sList[0].release();
                                            // The list is rebuilt after the trade so that it shows
                                            // the new holdings.
                                            sList[0] = createList(list_tab_id[0][1]);
                                        } else {
                                            player.addGold(town_money);
                                            SetSystemMessage(gold_get_str("" + town_money), true);
                                            for (int i = 0; i < 1400; i++) {
                                                if (shopItemCount[i] > 0) {
                                                    if (town_proc == 4) {
                                                        GItem.deleteItem(this, i, shopItemCount[i]);
                                                    } else {
                                                        GItem.deleteItem(this, i + 300, shopItemCount[i]);
                                                    }
                                                }
                                            }

                                            sList[0].release();
                                            sList[0] = createList(list_tab_id[1][1]);
                                        }
                                        // Status 2 follows a completed trade. Cancelling returns
                                        // to status 0.
                                        town_status = 2;
                                    } else {
                                        town_status = 0;
                                        town_list_run = 0;
                                        s_yse_no_List_release();
                                    }
                                }
                            }
                            break;

                        //クエスト選択時
                        case 6:
                            // Column 0 of the row is the quest index and column 1 is its event
                            // state.
                            quest_select = sList[ls].getData(id_ret, 0);
                            quest_ev_f = sList[ls].getData(id_ret, 1);
                            quest_list_cursor = sList[0].getCursorPos();
                            // The start flag is swapped for the receive flag only if the quest has
                            // not succeeded and its end flag is unset or negative.
                            if (!(gEvt.checkFlag(questData[quest_select].success_f)) && (!(gEvt.checkFlag(questData[quest_select].end_f)) || questData[quest_select].end_f < 0)) {
                                gEvt.ms_EV_EF_OFF(questData[quest_select].start_f);
                                gEvt.ms_EV_EF_ON(questData[quest_select].receive_f);
                            }
                            // States below 1 and state 4 are shown as 1. A quest whose success
                            // flag is set after quest_clear_check is forced to state 2.
                            if (quest_ev_f < 1 || quest_ev_f == 4) {
                                quest_ev_f = 1;
                            }

                            questData[quest_select].quest_clear_check(this);
                            if (gEvt.checkFlag(questData[quest_select].success_f)) {
                                quest_ev_f = 2;
                            }
                            next_town_proc = 7;
                            break;

                        default:
                            break;
                    }
                }
            }
        }
        updateFocusTransition();
    }

    /**
     * Draws the town background, then the parts of the current screen.
     */
    public void gameProc_TownMain_Draw() {
        drawTownBG();

        switch (town_proc) {
            case 0:
                town_title(0);
                break;

            case 1:
                town_title(1);
                break;

            case 2:
                town_title(2);
                break;

            case 3:
                town_title(3);
                break;

            case 4:
                // Screen 4 draws title 1 and then falls into the shared shop drawing of screen 5,
                // which draws title 2 for itself.
                town_title(1);
                // fall through
            case 5:
            {
                if (town_proc == 5) {
                    town_title(2);
                }

                int px = g.orgX + 960 - 80;

                if (isLanguageJapanease()) {
					DrawDString(0,1, Strings.get(56) +" ",px-300,10,0);
					DrawDString(0,1,Strings.get(57),px-300,40,0);
                } else {
					DrawDString(0,1, Strings.get(56) +" ",px-300-50,10,0);
					DrawDString(0,1,Strings.get(57),px-300-50,40,0);
                }
				DrawDString(0,1,":",px-300+100,10,0);
				DrawDString(0,1,":",px-300+100,40,0);
				
				DrawDString(0,1,player.gold+money_name,px-10,10,4);
				DrawDString(0,1,town_money+money_name,px-10,40,4);
                DrawLineWindow(0, 38, 483, 561, 139);

                //アイテム選択時
                if (sList[0] != null) {
                    setNormalFont();

                    if (town_proc == 4) {
                        int id = sList[0].getData(sList[0].cursor_id_ret(), 0);
                        int num = sList[0].getItemNumber();
                        // Details are drawn only when the cursor row has a valid id and the list
                        // is not empty.
                        if (id >= 0 && num > 0 ) {
                            // The shown price follows the same rule as the total: half, or full
                            // for styles 34 and 36.
                            int money = itemData[id].money / 2;
                            if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                money = itemData[id].money;
                            }

                            DrawDString(0,1,itemData[id].name, 67, 495);
							DrawDString(0,1,money+money_name,499,495,4);
                            DrawInfo(itemData[id].info, 93, 533, 2, 0);
                        }
                    } else {
                        int id = sList[0].getData(sList[0].cursor_id_ret(), 0);
                        int num = sList[0].getItemNumber();
                        if (id >= 0 && num > 0 ) {
                            int money = equip[id][1] / 2;
                            if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                money = equip[id][1];
                            }

                            DrawDString(0,1,equip_name[id], 67, 495);
							DrawDString(0,1,money + money_name,499,495,4);
                            DrawInfo(equip_info[id], 93, 533, 2, 0);
                        }
                    }

                    setNormalFont();
                }

                if (town_proc == 5) {
                    DrawLineWindow(0, 673, 94, 280, 287);
                    setSmallFont();
                    int count = 0;
                    int id = 0;

                    // party icons with the item's effect for each member
                    for (int j = 0; j < 4; j++) {
                        for (int i = 0; i < 4; i++) {
                            // Once count passes 20, the remaining cells are left empty.
                            if (count > 20) {
                                continue;
                            }

                            int d = 15;
                            // An inactive character is skipped without using up a cell, because i
                            // is stepped back before the loop continues.
                            if (gcharData[count].active < 1) {
                                count++;
                                i--;
                                continue;
                            }

                            id = sList[0].getData(sList[0].cursor_id_ret(), 0);

                            // equipment slot the item fits for this character, -1 if none
                            int type = -1;
                            if (equip[id][8] < 6) {
                                if (gcharData[count].equip_type == 0 && equip[id][8] == 0)
                                {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 0 && equip[id][8] == 1)
                                {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 1 && equip[id][8] == 2) {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 2 && equip[id][8] == 3) {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 3 && equip[id][8] == 4) {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 4 && equip[id][8] == 5) {
                                    type = 2;
                                }
                            } else if (equip[id][8] == 6) {
                                if (gcharData[count].equip_type == 0) {
                                    type = 3;
                                }
                            } else if (equip[id][8] == 7) {
                                // Protective value 3 fits every protective type. Value 4 fits only
                                // types below 2.
                                if (gcharData[count].protective_type == equip[id][9] || equip[id][9] == 3) {
                                    type = 0;
                                }
                                if (equip[id][9] == 4) {
                                    if (gcharData[count].protective_type < 2) {
                                        type = 0;
                                    }
                                }
                            } else if (equip[id][8] == 8) {
                                if (gcharData[count].protective_type == equip[id][9] || equip[id][9] == 3) {
                                    type = 1;
                                }
                                if (equip[id][9] == 4) {
                                    if (gcharData[count].protective_type < 2) {
                                        type = 1;
                                    }
                                }
                            } else {
                                type = 4;
                            }
                            // Character 14 can only take type 4 or above.
                            if (gcharData[count].charID == 14 && type < 4) {
                                type = -1;
                            }

                            boolean up = false;
                            boolean down = false;
                            boolean same = false;
                            if (type < 0) {
                                // Characters that cannot use the item are drawn greyed. The filter
                                // is reset after the icon.
                                g.colorFilter(0.5f, 0.5f, 0.5f);
                            } else if (type >= 4) {
                                // Type 4 and above is checked against two slots, type and type +
                                // 1.
                                if (gcharData[count].equip_set[type] == id) {
                                    same = true;
                                }
                                if (gcharData[count].equip_set[type + 1] == id) {
                                    same = true;
                                }
                            } else {
                                if (gcharData[count].equip_set[type] == id) {
                                    same = true;
                                } else {
                                    int p1 = 0;
                                    // An empty slot (below 0) is compared as power 0, so any item
                                    // with positive power shows up.
                                    if (gcharData[count].equip_set[type] >= 0) {
                                        p1 = equip[gcharData[count].equip_set[type]][2];
                                    }
                                    int p2 = equip[id][2];
                                    if (p1 == p2) {
                                        up = false;
                                        down = false;
                                    } else if (p1 < p2) {
                                        up = true;
                                    } else {
                                        down = true;
                                    }
                                }
                            }
                            Draw_Icon(-1, gcharData[count].charID + 31, i * 62 + 698, j * 62 + 125, -1);

                            g.colorFilter(1.0f, 1.0f, 1.0f);
                            if (same == true)
                            {
								DrawDString(4,1,"E",i*62 + 698 + 31,j*62 + 125 + d, 4);
                            } else {
                                // The vec argument is -1 for no change, 1 for up and 2 for down.
                                Draw_vec((up == false && down == false) ? -1 : (up == true ? 1 : 2), i*62 + 698 + 31, j*62 + 125 + d, 4);
                            }

                            count++;
                        }
                    }
                    setNormalFont();
                }
            }
            break;

            case 6:
                town_title(3);
                break;

            //クエスト詳細
            case 7: {
                town_title(3);

                int mis_x = 161;
                int xx = 120;
                int id = quest_select;

                DrawLineWindow(0, 120, 94, 722, 361);

                setLargeFont();
                g.drawString(questData[id].name, 162, 124, 0);

                if (isLanguageJapanease()) {
                    // quest_ev_f selects both the status string and its colour.
                    DrawDString(quest_str_collar[quest_ev_f],1,quest_str[getLanguage()][quest_ev_f], 764, 124, 4);
                } else {
                    setNormalFont();
                    DrawDString(quest_str_collar[quest_ev_f],1,quest_str[getLanguage()][quest_ev_f], 764, 159, 12);
                }

                setNormalFont();
                g.setColor(255, 255, 255);
                g.fillRect(164, 159, 600.0F, 2.0F);

                setNormalFont();
                DrawInfo_WHITE(questData[id].info, 289, 191, 8, 1);

                setNormalFont();
                if (!isLanguageJapanease()) {
                    xx = 120 - 30;
                }

                if (isLanguageJapanease()) {
                    g.drawString(Strings.get(255), mis_x + xx, 298, 0);
                    g.drawString(Strings.get(256), mis_x + xx, 331, 0);
                    // State 3 hides the lower two rows and their values.
                    if (quest_ev_f != 3) {
                        g.drawString(Strings.get(257), mis_x + xx, 365, 0);
                        g.drawString(Strings.get(88), mis_x + xx, 396, 0);
                    }
                } else {
                    g.drawString(Strings.get(255), mis_x + xx - 30, 298, 0);
                    g.drawString(Strings.get(256), mis_x + xx - 30, 331, 0);
                    if (quest_ev_f != 3) {
                        g.drawString(Strings.get(257), mis_x + xx - 30, 365, 0);
                        g.drawString(Strings.get(88), mis_x + xx - 30, 396, 0);
                    }
                }
                g.drawString(":", mis_x + 80 + xx, 298, 0);
                g.drawString(":", mis_x + 80 + xx, 331, 0);
                if (quest_ev_f != 3) {
                    g.drawString(":", mis_x + 80 + xx, 365, 0);
                    g.drawString(":", mis_x + 80 + xx, 396, 0);
                }

                // One star is drawn per point of balance_num, 30 pixels apart.
                for (int i = 0; i < questData[id].balance_num; i++) {
                    g.drawString("★", mis_x + 80 + 15 + xx + i * 30, 298, 0);
                }

                g.drawString(questData[id].area_name, mis_x + 80 + 15 + xx, 331, 0);
                if (quest_ev_f != 3) {
                    g.drawString(quest_type_str_get(id), mis_x + 80 + 15 + xx, 365, 0);
                    g.drawString(quest_type_str_clear_get(id), mis_x + 80 + 15 + xx, 396, 0);
                }
                setNormalFont();
            }
            break;

            case 8:
                town_title(shop_title);
                break;

            default:
                break;
        }
    }

    @Override
    public void gameRelease() {
    }

    /**
     * Resume and suspend pair the receiver registration, so each suspend must be matched by a
     * resume.
     */
    @Override
    public void gameResume() {
        if (gMes != null) {
            gMes.resume();
        }

        this.setRegisterReceiver();
    }

    @Override
    public void gameSuspend() {
        this.unRegisterReceiver();
    }

    /**
     * The press sound is played on every call, even when no button is pending.
     */
    public int getButtonAction() {
        gButton.playSE(buttonActions);
        return buttonActions;
    }

    // returns the action only when the same button is pushed twice in a row
    public int getButtonAction_double() {
        int a = -1;
        if (buttonActions >= 0) {
            gButton.playSE(buttonActions);

            if (buttonActions_push_num == 0) {
                buttonActions_push_num++;
                buttonActions_push_id = buttonActions;
            } else {
                if (buttonActions_push_id == buttonActions) {
                    buttonActions_push_num = 0;
                    buttonActions_push_id = -1;
                    a = buttonActions;
                } else {
                    a = -1;
                    buttonActions_push_num = 1;
                    buttonActions_push_id = buttonActions;
                }
            }
        }
        return a;
    }

    public void getServerTime() {
    }

    /**
     * Formats a millisecond time in the device's time zone as yyyy-MM-dd HH:mm:ss with padded
     * fields.
     */
    public String getTimeString(long serverTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(serverTime));

        String s = "";
        int yy = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1.
        int mm = calendar.get(Calendar.MONTH) + 1;
        int dd = calendar.get(Calendar.DATE);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int M = calendar.get(Calendar.MINUTE);

        int s2 = calendar.get(Calendar.SECOND);
        s = yy + "-" + HpLib_GSystem.addZero(mm, 2) + "-" + HpLib_GSystem.addZero(dd, 2) + " " + HpLib_GSystem.addZero(hh, 2) + ":" + HpLib_GSystem.addZero(M, 2) + ":" + HpLib_GSystem.addZero(s2, 2);
        return s;
    }

    public void game_Log(String s) {
    }

    public void game_Log2(String s) {
    }

    public void game_Log3(String s) {
    }

    public void game_Log4(String s) {
    }

    public int getLanguage() {
        // Language 0 is used before the system save data is loaded.
        return sysSaveData == null ? 0 : sysSaveData[SSDATA_LANGUAGE];
    }

    /**
     * Bit 4 gives the right edge, bit 1 the centre at 480, and otherwise the left edge.
     */
    public int getScrPosX(int pos) {
        int x = 0;

        int px = g.orgX;
        // The offset is capped at 88. For example, orgX 100 gives a right edge of 88 + 962 = 1050.
        if (px >= 88) {
            px = 88;
        }

        if ((pos & 4) != 0) {
            x = px + 960 + 2;
        } else {
            if ((pos & 1) != 0) {
                x = 480;
            } else {
                x = 0 - px;
            }
        }
        return x;
    }

    /**
     * Bit 8 gives the bottom edge, bit 2 the centre at 320, and otherwise the top edge.
     */
    public int getScrPosY(int pos) {
        int y = 0;
        if ((pos & 8) != 0) {
            y = g.orgY + 640;
        } else {
            if ((pos & 2) != 0) {
                y = 320;
            } else {
                y = 0 - g.orgY;
            }
        }
        return y;
    }

    public void getAchievement(int achievementID) {
        // Each achievement is one bit of slot 19. Java masks the shift to 5 bits, so ids 32 and up
        // share bits with ids 0 to 31.
        sysSaveData[SSDATA_ACHIEVEMENT] |= 1 << achievementID;

        checkAndCallAchieve(achievementID);
        // The system data is saved on every call, even when the bit was already set.
        saveSystemData();
    }

    public String gold_get_str( String text ){
        if( isLanguageJapanease() == true ){
            return text + " Gを手に入れた";
        }else{
            return "You gained " + text + "G!";
        }
    }

    public void globalProc_SyronorAdv(){
    	// While a UI-thread request is still pending the frame does nothing; the pending runnable
    	// clears nowAdvMainRunnable when it finishes.
    	if( nowAdvMainRunnable==true ){ return; }
    	removeHanderRunnable();
     	if( isAdvView==true ){
    		if( advView!=null ){
    			if( advOn==true  && nowAdvMainRunnable==false ){
    				advOn = false;
    				// AdvOnNow tracks what the UI thread has actually done, so a repeat show or
    				// hide request posts nothing.
    				if( AdvOnNow==false ){
    					nowAdvMainRunnable=true;
    					act.runOnUiThread( new Runnable(){
    	    		    	@Override
    	    		    	public void run(){
    	    		    		// The screen position is converted to view pixels through the
    	    		    		// origin offset and screenScale; for example orgX 0, screenScale 2
    	    		    		// puts x at 190.
    	    		    		advView.adv_view( (int)( ( 0 - g.orgX + 60 + 30 + 5 )*g.screenScale ),
    	    		    				(int)((g.screenHeight - g.orgY - 60)*g.screenScale) );
    	    		    		AdvOnNow=true;
    	    		    		nowAdvMainRunnable=false;
    	    		    	}
    	    		    });
    				}
    				isAdvOn = true; 
    			}
    			// A hide request is handled only when no show request is waiting and no runnable
    			// is in flight, so show and hide never race on the UI thread.
    			if( advOff==true  && advOn==false  && nowAdvMainRunnable==false ){
    				advOff = false;
    				if( AdvOnNow==true){
    					nowAdvMainRunnable=true;
    					act.runOnUiThread( new Runnable(){
    	    		    	@Override
    	    		    	public void run(){
    	    		    		advView.adv_view_off();
    	    		    		AdvOnNow=false;
    	    		    		nowAdvMainRunnable=false;
    	    		    	}
    	    		    });
    				}
    				isAdvOn = false; 
    			}
    		}
    	}
    	nowAdvMainRunnableCheck=nowAdvMainRunnable;
    	
    }

    public void globalProc_SyronorAdv_Free(){
    	removeHanderRunnable();
    	// Freeing errors are swallowed so shutdown goes on.
    	try{
    		if( advView!=null ){
    			advView.freeAdvView(); 
    			advView =null;
    		}
    	}catch(Exception e){
         }
    }

    public boolean hit_Rect_check( int x, int y, int w, int h, int bx, int by, int bw, int bh ){
    	// Strict comparisons mean rectangles that only touch at an edge do not count as a hit.
    	if( x < bx+bw && x+w > bx && y < by+bh && y+h > by ){ return true; }
        return false; 
    }

    public void initReload(){
    	debug_Log( "init reload" );
        isLoading = true;
        subProc = 0;
        nextMainProc = 101;
        mainProc = nextMainProc; 
    }

    public boolean isInMenuFromTitle(){
        if( mainProc == 8 || mainProc == 7 ){            
            if( gMenu.MenuList[0].getStyel() == 30 ){
                return true;
            }
        }
        return false;
    }

    public boolean isLanguageJapanease(){
        return sysSaveData[SSDATA_LANGUAGE] == 0;
    }

    public void icon_load(){
        gSys.makeImageAntiFlag = 1;
        gSys.loadResourceData( 0, "img_icon" );
        for( int i = 0; i < 242; i++ ){
            if( icon_Image[i] == null ){
                icon_Image[i] = gSys.createResImage( 0, i );
            }
        }
        gSys.resFree( 0 );
        gSys.makeImageAntiFlag = 0;
    }

    public void initDebugPlayerData(){
        gEvt.ms_EV_EF_ON( 1 );
        gcharData[0].entry( this, 0, 1, null );
        gcharData[1].entry( this, 1, 1, null );
    }

    public void initPlayerStartData(){
        debug_Log( "プレイヤースタートデータ" );
    }

    public void initPlayerData( int type ){
        if( type == 0 ){
    		playTime = 0;
    		player.init( false );
    		for(int i = 0;i < 30;i++){
    			gcharData[i].init(this,false);
    		}
    		for(int i = 0;i < 1400;i++){
    			pHaveItem[i] = 0;
    		}
    		for(int j = 0;j < ef.length;j++){
    			ef[j] = 0;
    		}
            for( int r = 0; r < 2; r++ ){
                for( int i = 0; i < 40; i++ ){
                    collection_flg[r][i] = 0;
                }

            }
    		
    	}else{
    		player.init(true);
            for(int i = 0;i < 30;i++){
    			gcharData[i].init(this,true);
    		}
    		// A restart keeps items 6, 28, 30, 113 and 1259 to 1270 and clears the rest.
    		for(int i = 0;i < 1400;i++){
    			// these items are kept, everything else is cleared
    			if(	i == 6 || i == 113 || i == 28 || i == 30  ||
    					( i >= 1259 && i <= 1270 ) ){
    			}else{
    				pHaveItem[i] = 0;
    			}
    		}
    		// Flag-dependent bonuses are added after the clear, so they stack on any kept count of
    		// items 28 and 30.
    		if( gEvt.checkFlag( 2335 ) == true ){
                item_add( 30, 3 );
            }
    		if( gEvt.checkFlag( 2336 ) == true ){
                item_add( 28, 3 );
            }
            if( gEvt.checkFlag( 2340 ) == true ){
                item_add( 30, 6 );
            }
            if( gEvt.checkFlag( 2341 ) == true ){
                item_add( 28, 6 );
            }
            for(int j = 0;j < ef.length;j++){
    			ef[j] = 0;            
    		}
            for( int r = 0; r < 2; r++ ){
                for( int i = 0; i < 40; i++ ){
                    collection_flg[r][i] = 0;
                }

            }
    		
    	}
    }

    public int item_add( int itemId, int addCnt ){
        int get_addCnt = GItem.checkItem( this, itemId, addCnt );
        GItem.getItem( this, itemId, addCnt );
        return get_addCnt;
    }

    public void item_delete( int itemId, int addCnt ){
        GItem.deleteItem( this, itemId, addCnt );
    }

    /**
     * Items 0 to 17 are copied to 250 to 267 before battle so item_bt_backup_get can restore them
     * afterwards.
     */
    public void item_bt_backup_put(){
        for( int i = 0; i < 18; i++ ){
            pHaveItem[i + 250] = 0;
            pHaveItem[i + 250] = pHaveItem[i];
        }
    }

    public void item_bt_backup_get(){
        for( int i = 0; i < 18; i++ ){
            pHaveItem[i] = pHaveItem[i + 250];
        }
    }

    public String item_get_str( String text ){
        if( isLanguageJapanease() == true ){
            return text + " を手に入れた";
        }else{
            return "You gained " + text + "!";
        }
    }

    public String item_all_name_get( int item ){
        // Ids below 300 are regular items; 300 and above index equip_name from zero, e.g. 305
        // gives equip_name[5].
        if( item < 300 ){
            return itemData[item].name;
        }else{
            return equip_name[item - 300];
        }
    }

    public void list_black_fill( int x, int y, int w, int h ){
        g.setAlpha( 125 );
        g.setColor( 25, 25, 25 );
        g.fillRect( x, y, w, h );
        g.setColor( 255, 255, 255 );
        g.setAlpha( 255 );
    }

    public void loadGameData( int slot, boolean isLoad ){
    	// The save file is read as one fixed-layout block: int table at 0, player data at 200 (400
    	// bytes), play time (8), 40 skipped bytes, items (2000), 30 characters of 300 bytes each,
    	// event flags (400), battle data (5000), collection flags (320). Every offset step below
    	// must match the writer, or all later fields shift.
    	byte buf[] = new byte[35000];
    	int loadSlot = slot; 
    	int offset;
    			
        gSys.LoadDataFile( "savedata_" + slot, buf, true );
        // Slot 50 is read from its own file but its summary is filed under slot 3 in the menu
        // buffers.
        if( slot == 50 ){
        	loadSlot = 3; 
        }
        // When isLoad is false the save is applied to the live game; when true only the summary
        // fields for the slot list are filled in and game state is left alone.
        if( isLoad == false ){
            continue_load_f = 0;
            if( slot == 3 ){
                continue_load_f = 1;
            }
        }
    
        // Each 4-byte value at i*4 is stored into t at the index given by saveIntData[i], so the
        // saveIntData table fixes both file order and destination.
        for( int i = 0; i < saveIntData.length; i++ ){
            if( isLoad == false ){					
            	t[saveIntData[i]] = HpLib_GSystem.ConnectRead(buf, i * 4 + 0, 4);
            }
        }
        
        offset = 0 + 200;
        
        byte csvBuf[] = new byte[400];
        System.arraycopy(buf, offset, csvBuf, 0, csvBuf.length);
        player.setDataBuffer( csvBuf, isLoad );
        offset += 400;
        if( isLoad == true ){
            gMenu.save_keep_buf[loadSlot][7] = player.keep_data[9];
            gMenu.save_keep_buf[loadSlot][9] = player.keep_data[2];
            gMenu.save_keep_buf[loadSlot][10] = player.keep_data[6];
            gMenu.save_keep_buf[loadSlot][8] = player.keep_data[7];
            gMenu.save_keep_buf[loadSlot][6] = player.keep_data[13];
            gMenu.save_keep_buf[loadSlot][11] = player.keep_data[14];
        }
        if( isLoad == false ){
            playTime = HpLib_GSystem.ConnectReadL( buf, offset, 8 );
        }else{
            gMenu.save_keep_playtime[loadSlot] = HpLib_GSystem.ConnectReadL( buf, offset, 8 );
        }
        offset += 8;
        
        // These 40 bytes are skipped on read.
        offset += 40;
        if( isLoad == false ){
            System.arraycopy( buf, offset, pHaveItem, 0, pHaveItem.length );
        }
        offset += 2000;
        
        for(int i = 0;i < CHAR_DATA_NUM_MAX;i++){						
        	if( isLoad == false ){
    			gcharData[i].setDataBuffer( buf,offset );
    		}else{
                if( i == 0 ){
                    gcharData[i].setDat_back_up( buf, offset );
                    gMenu.save_keep_buf[loadSlot][0] = gcharData[i].check_dat[0];
                    gMenu.save_keep_buf[loadSlot][1] = gcharData[i].check_dat[3];
                    gMenu.save_keep_buf[loadSlot][2] = gcharData[i].check_dat[1];
                    gMenu.save_keep_buf[loadSlot][4] = gcharData[i].check_dat[2];
                    gMenu.save_keep_buf[loadSlot][3] = gcharData[i].check_dat[4];
                    gMenu.save_keep_buf[loadSlot][5] = gcharData[i].check_dat[5];
                    // A summary value of zero or less falls back to the values taken from
                    // check_dat[1] and check_dat[2].
                    if( gMenu.save_keep_buf[loadSlot][3] <= 0 ){
                        gMenu.save_keep_buf[loadSlot][3] = gcharData[i].check_dat[1];
                        gMenu.save_keep_buf[loadSlot][5] = gcharData[i].check_dat[2];
                    }
                }
    		}
        	// The offset advances 300 per character even when the character is not read, keeping
        	// later blocks aligned.
        	offset += 300;
    	}
        
    	for(int i = 0;i < ef.length;i++){
    		if( isLoad == false ){
    			ef[i] = HpLib_GSystem.ConnectRead(buf, i * 4 + offset, 4);
    		}
    	}
    	// Event flags always take 400 bytes here regardless of ef.length; with ef.length above 100
    	// the reads would run into the battle block.
    	offset += 400;
    	if( isLoad == false ){
    	    gBattle.setDataBuffer( buf,offset );
        }
    	offset += GBattle.SAVE_SIZE;
        
    	int csv_w = 0;
        // 2 x 40 ints of 4 bytes make the 320 bytes skipped after this loop.
        for( int r = 0; r < 2; r++ ){
            for( int i = 0; i < 40; i++ ){
            	if( isLoad == false ){
                 	collection_flg[r][i] = HpLib_GSystem.ConnectRead( buf, offset + csv_w, 4 );
                 	csv_w += 4;
            	}
            }

        }
        offset += 320;
        // Only regular slots 0 to 2 are recorded as the last used slot in system data, and only on
        // a real load.
        if( loadSlot < 3 ){
        	if( isLoad == false ){
        		sysSaveData[SSDATA_LAST_SLOT]=loadSlot;
                saveSystemData();
            }
        }
        
        // Runs after every block is restored, so save_data_run sees the complete loaded state;
        // only characters with charID of 0 or more take part.
        if( isLoad == false ){
        	for(int i = 0;i < CHAR_DATA_NUM_MAX;i++){
                if( gcharData[i].charID >= 0 ){
                    gcharData[i].save_data_run( this );
                }
            }
        }
        
        
    }

    public void load_wmap( int regionLevel ){
        gSys.makeImageAntiFlag = 1;    		
        if(regionLevel == 0){
            // Slot 29 holds the background chosen by region and is loaded only once; a region
            // change keeps the earlier image until globalFree_WorldMap clears it.
            if( wMapImage[29] == null ){
                wMapImage[29] = gSys.createResIDImage( "map_bg_mini" );
            }
        }else{
            if( wMapImage[29] == null ){
                wMapImage[29] = gSys.createResIDImage( "map_hell_bg" );
            }
        } 
        gSys.loadResourceData( 0, "img_mapworld" );
        for( int i = 0; i < 29; i++ ){
            if( wMapImage[i] == null ){
                wMapImage[i] = gSys.createResImage( 0, i );
            }
        }
        gSys.resFree( 0 );
        gSys.makeImageAntiFlag = 0;
   		load_obj_img( gcharData[wMapPlayer_id].img1_id  );
   		load_obj_img( gcharData[wMapPlayer_id].img2_id );
    	
        load_obj_img( gcharData[wMapPlayer_id].shadow_img_id );
        gSys.resFree( 0 );
    }

    public void load_obj_bin(){
    }

    public void load_obj_bin_release(){
    }

    public void load_obj_img(){
    	gSys.makeImageAntiFlag = 0;
        for( int i = 0; i < 252; i++ ){
            if( map_obj_Image[i] == null ){
                map_obj_Image[i] = gSys.createResIDImage(  obj_img_name_str[i] );
            }
        }
    }

    public void load_obj_img( int id ){
    	gSys.makeImageAntiFlag = 0;
        if( map_obj_Image[id] == null ){
            map_obj_Image[id] = gSys.createResIDImage( obj_img_name_str[id] );
        }
    }

    public void load_obj_sabu_img(){     
        gSys.makeImageAntiFlag = 0;
        gSys.loadResourceData( 0, "img_map_object" );
        for( int i = 0; i < 2; i++ ){
            if( map_obj_sabu_Image[i] == null ){
                map_obj_sabu_Image[i] = gSys.createResImage( 0, i );
            }
        }
        gSys.resFree( 0 );
    }

    /**
     * The resource set is loaded on every call but freed only when an image was created.
     */
    public void load_obj_sabu_img( int id ){     
        gSys.loadResourceData( 0, "img_map_object" );
    	gSys.makeImageAntiFlag = 0;
        if( map_obj_sabu_Image[id] == null ){
            map_obj_sabu_Image[id] = gSys.createResImage( 0, id );
            gSys.resFree( 0 );
        }
    }

    public void load_anime_all(){
    	debug_Log( "■load_anime_all" );
        gSys.loadResourceData( 0, "anm_object" );
        for( int i = 0; i < 58; i++ ){
        	obj_anime[i] = new HpLib_AnimeData();
            HpLib_AnimeData.setAnimeDataFromBuffer( obj_anime[i], gSys.getResourceDataBuffer( 0, i ), 0 );
        }
        gSys.resFree( 0 );
        gSys.loadResourceData( 0, "anm_effect" );
        for( int i = 0; i < 149; i++ ){
        	effect_anime[i] = new HpLib_AnimeData();
            HpLib_AnimeData.setAnimeDataFromBuffer( effect_anime[i], gSys.getResourceDataBuffer( 0, i ), 0 );
        }
        gSys.resFree( 0 );
        gSys.loadResourceData( 0, "anm_map_object" );
        for( int i = 0; i < 9; i++ ){
            obj_sabu_anime[i] = new HpLib_AnimeData();
            HpLib_AnimeData.setAnimeDataFromBuffer( obj_sabu_anime[i], gSys.getResourceDataBuffer( 0, i ), 0 );
        }
        gSys.resFree( 0 );
    }

    public void map_data_load(){
        debug_Log( "■■■エリアID:" + player.onArea );
        debug_Log( "■mhpロード開始" );
        gSys.loadResourceData( 0, "mapdata" + (player.onArea - 2) / 10 );
        loadMhpData( player.onArea, gSys.resourcePos[0], gSys.resourceData[0] );
        gSys.resFree( 0 );
        debug_Log( "■mhpロード完了" );
        if( bt_bg != null ){
            gSys.freeImage( bt_bg );
            bt_bg = null;
        }
        // Anti-aliasing is switched on only for the battle background and reset right after.
        gSys.makeImageAntiFlag = 1;
        if( bt_bg == null ){
            bt_bg = gSys.createResIDImage( "bt_mini_bg" + (int) area_bg[player.onArea] );
        }
        gSys.makeImageAntiFlag = 0;
        LoadMapChip( area_chip[player.onArea] + 1 );
        load_obj_sabu_img();
        // Values 5 and above select fixed sabu images 7 and 8 (exactly 5) or 9; values below 5 map
        // to image value+2.
        if( area_obj_img[player.onArea] >= 5 ){
            if( area_obj_img[player.onArea] == 5 ){
                load_obj_sabu_img( 7 );
                load_obj_sabu_img( 8 );
            }else{
                load_obj_sabu_img( 9 );
            }
        }else{
            load_obj_sabu_img( area_obj_img[player.onArea] + 2 );
        }
        GMass.map_num_w = mapWidth;
        GMass.map_num_h = mapHeight;
        GMass.map_id_road( 20 );
    }

public void loadMhpData( int place, int posData[][],byte[] fileData ){
    	
	int changePlace;
	int set_time_count = 0,data_line_count = 0;
	int  data_offset = 0;
	
	
	// Map data files hold ten areas each: area 23 gives file mapdata2 and index 1 within it. Each
	// area owns 21 position entries: the chip set at changePlace*21, then 20 layers at +1..+20.
	changePlace = (place - 2) %10;
	
	int c,c2;
	try{
		// Clears row 0 of every layer, then copies the cleared row 0 of layer 0 over the other 124
		// rows, so all 20 x 125 x 125 cells end up zero before reading.
		for(c2 =0;c2 < 20;c2++){
			for(c = 0;c < 125;c++){
				chipMap[c2][0][c] = 0;
			}
		}
		for(c2 =0;c2 < 20;c2++){
			for(c = 1;c < 125;c++){
				System.arraycopy( chipMap[0][0], 0, chipMap[c2][c], 0, 125 );
			}
		}
		
		data_offset = posData[changePlace*21+1][0];
		
		//サイズ設定
		mapWidth=(short) ConnectRead( fileData, data_offset,2);				
		data_offset += 2;
		mapHeight=(short) ConnectRead( fileData, data_offset,2 );
		data_offset += 2;
		debug_Log( "w:"+ mapWidth+ "h :"+ mapHeight );
		
		//マップ配置
		for(set_time_count = 0; set_time_count < 20;set_time_count++){		
			// Each layer block starts with the 4-byte width/height header, which is skipped here;
			// only the first block's header sets the map size.
			data_offset = posData[changePlace*21+(set_time_count+1)][0] +4;						
			debug_Log( "---------------------------------------------------------------" );		
			for(data_line_count = 0; data_line_count < mapHeight;data_line_count++){
				for(c2 = 0;c2 < mapWidth;c2++){				
					chipMap[set_time_count][data_line_count][c2] =(short) ConnectRead( fileData, data_offset,2 );
					data_offset += 2;							
				}
			}
	    }
	}catch(Exception e){
		E_debug_Log( "LoadMapScnError:" +e );	
	}
	
	try{
	
    	debug_Log( "-------------------" );			
		data_offset = posData[changePlace*21][0];
		chipSetNum=(int) ConnectRead( fileData, data_offset, 2 );		
		data_offset += 2;
	    
		debug_Log( "チップセットNum:"+chipSetNum);
		for(set_time_count = 0;set_time_count < chipSetNum; set_time_count++){
			chipSet[set_time_count][chip_no] = ConnectRead( fileData, data_offset,2 );
			debug_Log( "chip_no:"+chip_no);
			data_offset += 2;
			// The low 7 bits of the byte hold the land type and the top bit a flag; the next byte
			// is the animation value, 0 to 255.
			chipSet[set_time_count][chip_land] =fileData[data_offset] & 127;
			chipSet[set_time_count][chip_flg] =(fileData[data_offset]& 128) >> 7 & 1;		
			chipSet[set_time_count][chip_anime] =Math.abs((fileData[data_offset+1] &255));		
			data_offset += 2;
	    	}
	}catch(Exception e){
		E_debug_Log( "LoadChipSetError:" +e );	
 
	}    	
}

public void loadScreenColor(){
	for( int i = 0; i < 5; i++ ) {
        screenColor[i] = screenColorSave[i];
    }
}

    public void globalProc_ScreenBlack_Draw( int black_type ){
        // Positive values darken with black at that alpha, negative values lighten with white at
        // the negated alpha, and zero draws nothing.
        if( screenBlackNow[black_type] > 0 ){
            g.setColor( 0, 0, 0, screenBlackNow[black_type] );
            g.fillAll();
            g.setAlpha( 255 );
        }else if( screenBlackNow[black_type] < 0 ){
            g.setColor( 255, 255, 255, -screenBlackNow[black_type] );
            g.fillAll();
            g.setAlpha( 255 );
        }
    }

    public void globalProc_MainProc_Draw(){
            
        gEvt.drawBefore();
        
        switch( mainProc ){
        case 3:
            mainProc_FirstApp_Draw();
            break;
        case 4:
            mainProc_DispLogo_Draw();
            break;
        case 5:
            mainProc_GlobalLoad_Draw();
            break;
        case 7:
        case 8:
            mainProc_TitleMain_Draw();
            gEvt.mainDraw();
            break;
        case 9:
            mainProc_GameLoad_Draw();
            break;
        case 10:
        case 11:
            mainProc_GameMain_Draw();
            globalProc_ScreenBlack_Draw(5);
            gEvt.mainDraw();
            gMes.drawMessage();
            break;
        default:
            break;
        }
        // Drawn after the mode-specific drawing so it lies on top of each scene.
        DrawDispObject( -2049, 0, 0, 0 ); 
        gEvt.drawAfter();
    }

    public void loadSystemData(){
    	byte buf[] = new byte[1000];
    	int  offset;
    			
        gSys.LoadDataFile( "savedata_system", buf, true );
        offset = 0;
        // 49 system ints take up the first 200 bytes, followed by 200 single-byte flags.
        for( int i = 0; i < 49; i++ ){
            sysSaveData[i] = HpLib_GSystem.ConnectRead(buf, i * 4 + offset, 4);
        }
        offset += 200;
       
        for( int i = 0; i < 200; i++ ){
            ex_point_get_f[i] = (byte) HpLib_GSystem.ConnectRead(buf, i * 1 + offset, 1);
        }
        offset += 200;
        
        
    }

    public void globalFree_WorldMap(){
    	int i;
    	for( i=0;i < 30; i ++ ){
            if( wMapImage[i] != null ){
            	gSys.freeImage( wMapImage[i] );
            	wMapImage[i] = null;
            }
        }
    	DeleteSystemImage( 6 );
    	System.gc();
    }

    public void globalFree_Menu(){
    	gMenu.globalFree_Menu();
    }

    public void invalidateKeyState( int keyFlags ){
        // Clears only the given bits and leaves every other key bit as it was.
        keyState&=~( keyFlags);        
    }

    public void invalidateArrowKeyState(){
        // the four arrow key bits
        invalidateKeyState( 983040 );
    }

    public void invalidatePadKeyState(){
        // the arrow key bits together with the pad button bits
        invalidateKeyState( 18808832 );
    }

    public void jinIn( int jin ){
        gAp.playSound( "jin01" );
    }

	// 隣接マップを辿り、コストまたは経路描画データを設定する
	public void map_move_id(int fromId, int mapId, int depth, boolean setCost) {
		// A map is passable only when its event flag is set, unless debugALL_TOWN opens every map.
		if(mapId >= 0 && (gEvt.checkFlag(wmap_data[mapId][3]) || debugALL_TOWN)) {
			int next = depth - 1 ;
			if(setCost) {
				wmap_data[mapId][10] = 20 - next ;
			} else {
				// Route mode records one (from, to) edge per visit; loot_drwa_count must be reset
				// by the caller and loot_draw_data must hold every visited edge.
				loot_draw_data[loot_drwa_count][0] = fromId ;
				loot_draw_data[loot_drwa_count][1] = mapId ;
				loot_drwa_count++ ;
			}
			for(int i=0; i<4; i++) {
				if(fromId != wmap_data[mapId][i+6]) {
					map_move_id(mapId, wmap_data[mapId][i+6], next, setCost);
				}
			}
		}
	}

	// カーソルを指定マップの中心へ移動させ、到着したらtrue
	public boolean map_unit_move_id(int id, int speed) {
		int arrived = 0 ;
		int targetX = wmap_data[id][1] + wMapImage[wmap_data[id][0]].width/2 ;
		int targetY = wmap_data[id][2] + wMapImage[wmap_data[id][0]].height/2 ;
		boolean result ;
		if(mCursorX == targetX && mCursorY == targetY) {
			result = true ;
		} else {
			float dx = targetX - mCursorX ;
			float dy = targetY - mCursorY ;
			float dist = (float)Math.sqrt(dx*dx + dy*dy) ;
			float moveX = speed*dx/dist ;
			float moveY = speed*dy/dist ;
			// 1未満の移動量は1にする
			if(0.0F < moveX && moveX < 1.0F) {
				moveX = 1.0F ;
			}
			if(-1.0F < moveX && moveX < 0.0F) {
				moveX = -1.0F ;
			}
			mCursorX = (int)(mCursorX + moveX) ;
			// Overshoot snaps to the target; an axis that lands exactly on target without
			// overshooting is not counted, so arrival is then reported on the next call through
			// the equality test.
			if(moveX > 0.0F && mCursorX > targetX || moveX < 0.0F && mCursorX < targetX) {
				mCursorX = targetX ;
				arrived++ ;
			}
			if(0.0F < moveY && moveY < 1.0F) {
				moveY = 1.0F ;
			}
			if(-1.0F < moveY && moveY < 0.0F) {
				moveY = -1.0F ;
			}
			mCursorY = (int)(mCursorY + moveY) ;
			if(moveY > 0.0F && mCursorY > targetY || moveY < 0.0F && mCursorY < targetY) {
				mCursorY = targetY ;
				arrived++ ;
			}
			result = arrived == 2 ;
		}
		return result ;
	}

	/**
	 * Reload runs in stages; each stage queues its events only after all previously queued events
	 * have finished playing, then moves on. The last stage hands control to main proc 6.
	 */
	public void procReload() {
		debug_Log("proc reload:"+subProc);
		switch(subProc) {
		case 0:
			if(gEvt.getPlayingCount()<=0) {
				gEvt.setEventer("evt99_data", "ENTRY_00_INIT");
				gEvt.setEventer("evt99_data", "ENTRY_07_MAP");
				gEvt.setEventer("evt99_data", "ENTRY_08_STORY");
				subProc = 10;	
			}
			break;
		case 10:
			if(gEvt.getPlayingCount()<=0) {
				gEvt.setEventer("evt99_data", "ENTRY_01_CHAR");
				gEvt.setEventer("evt99_data", "ENTRY_03_SKILL");
				gEvt.setEventer("evt99_data", "ENTRY_12_SKILL");
				subProc = 20;
			}
			break;
		case 20:
			if(gEvt.getPlayingCount()<=0) {
				equip_entry_count = 0 ;
				gEvt.setEventer("evt99_data", "ENTRY_05_EQUIP1");
				gEvt.setEventer("evt99_data", "ENTRY_05_EQUIP2");
				gEvt.setEventer("evt99_data", "ENTRY_05_EQUIP3");
				subProc = 100;
			}
			break;
		case 100:
			if(gEvt.getPlayingCount()<=0) {
				// Fresh array clears every data-loaded flag so all data is read again.
				gdataLoaded = new boolean[10];
				nextMainProc = 6 ;
				subProc = 0;
			}
			break;
		}
	}

	public void menu_char_entry() {
		for(int i=0; i<CHAR_DATA_NUM_MAX; i++) {
			if(gcharData[i].active == 0) continue;
			gMenu.unit_entry_id(i);
		}
		gMenu.unit_img_load();
		gMenu.sort_run();
	}

	/**
	 * Any pending sign-in/out request is cancelled first so only one runnable is posted to the
	 * handler at a time.
	 */
	public void pushLogin() {
		nowDoSign = false;
		if (act.acRunnable != null) {
			act.acHandler.removeCallbacks(act.acRunnable);
			act.acRunnable = null;
		}
		if (!act.mHelper.isSignedIn()) {
			nowDoSign = true;
			act.acRunnable = new Runnable() {
				public void run() {
					act.mHelper.beginUserInitiatedSignIn();
				}
			};
			act.acHandler.post(act.acRunnable);
		}
		gSys.flushKeyState();
	}

	public void pushLogout() {
		nowDoSign = false;
		if (act.acRunnable != null) {
			act.acHandler.removeCallbacks(act.acRunnable);
			act.acRunnable = null;
		}
		if (act.mHelper.isSignedIn()) {
			act.acRunnable = new Runnable() {
				public void run() {
					act.mHelper.signOut();
					// The flag is cleared on the handler thread after signOut, not when the
					// request is queued.
					nowDoSign = false;
				}
			};
			act.acHandler.post(act.acRunnable);
		}
		gSys.flushKeyState();
	}

	public String no_equip_none_str() {
		return  Strings.get(78);
	}

	public String no_equip_no_str() {
		return  Strings.get(79);
	}

	/**
	 * Rounds toward zero symmetrically: the sign is removed before the integer division and
	 * restored after, e.g. (7, -50) gives -3. num*per may overflow for large values.
	 */
	public int percent_result(int num , int per) {
		int k = 0 ;
		if(per<0) {
			per = Math.abs(per) ;
			k = 1 ;
		}
		int result_p = (num*per/100) ;
		if(k==1) {
			result_p = -result_p ;
		}
		return result_p ;
	}

	public void setFont_collar(int index) {
		switch(index) {
		case 3:		// 赤
			g.setColor(255, 0, 0);
			break;
		case 4:	// 緑
			g.setColor(0, 255, 0);
			break;
		case 5:	// 青
			g.setColor(0, 0, 255);
			break;
		case 2:	// グレー
			g.setColor(195, 195, 195);
			break;
		case 1:	// 黒
			g.setColor(0, 0, 0);
            break;
		case 0:	// 白
			g.setColor(255, 255, 255);
			break;
		case 6:	// 黄色
			g.setColor(252, 242, 0);
			break;
		case 7:// 蛍光
			g.setColor(255, 70, 5);
			break;
		}
	}

	public void setDefaultFontColor(int mType) {
		g.setColor(0, 0, 0);
	}

	public void setDialog(int type) {
		isDialog = type;
		dialogCursor = 0;
		switch(isDialog) {
		case 0:
			// 汎用
			createYesNo_label("", "", "");
			s_yes_no_list_entry(0,Strings.get(46));
			
			break;
		}
	}

	public void printf(String str) {
		if(DEBUG_PRINT) {
			System.out.println(str);
		}
	}

	public void s_yes_no_list_entry(int type, String question) {
		ss_yse_no_List = createYesNo(type, question);
		ss_yse_no_List.tap_check_button_class_light_f = false ;
	}

	public void s_yse_no_List_release() {
		ss_yse_no_List.release();
		ss_yse_no_List = null ;
		selectQuestion = null ;
		s_yse_no_List_se_off  = false ;
	}

	public void requestReload() {
		nextMainProc = 100 ;
		mainProc = nextMainProc ;
	}

	public String quest_type_str_clear_get(int iw) {
		String str = "" ;
		int type_id = questData[iw].rewardtype;
		int id = questData[iw].rewardID ;
		
		if(type_id == 0) {
			str = item_all_name_get(id) ;
		} else if(type_id == 1) {
			str = id+"G" ;
		} else if(type_id == 2) {
			str = id+Strings.get(75) ;
		}
		return str;
	}

	public String quest_type_str_get(int iw) {
		String str = "" ;
		int id = questData[iw].target;
		int number = questData[iw].number;
		switch(questData[iw].type) {
		case 0: 
			str = gEvt.checkFlag(questData[iw].success_f) ? Strings.get(66) : Strings.get(69) ;
			break;
		case 1: 
			if(isLanguageJapanease()) {
				str = item_all_name_get(id)+" "+pHaveItem[id]+" / "+number;				
			} else {
				str = pHaveItem[id]+" / "+number+" (Target name: "+item_all_name_get(id)+")";				
			}
			break;
		case 2: 
			if(isLanguageJapanease()) {
				str = enemy_neme[id]+" "+questData[iw].monster_count_get(this)+" / "+number;
			} else {
				str = questData[iw].monster_count_get(this)+" / "+number+" (Target name: "+enemy_neme[id]+")";				
			}
			break;
		case 3: 
			str = player.gold+"G / "+number+"G" ;
			break;
		}
		return str ;
	}

	public void releaseEventBg() {
		if(evtImg[0]!=null) {
			gSys.freeImage(evtImg[0]);
			evtImg[0] = null;
		}
	}

	/**
	 * Indices listed in init_img_list survive; sysAImage 3 and 4 are also kept; all of sysImage2
	 * is freed.
	 */
	public void releaseSystemImage() {
		// init_img_listにある画像は残し、それ以外のsysImageを解放する
		for(int i=0; i<sysImage.length; i++) {
			if(sysImage[i] != null) {
				boolean f = false;
				for(int j=0; j<init_img_list.length; j++) {
					if(i==init_img_list[j]) {
						f = true;
					}
				}
				if(f!=true) {
					gSys.freeImage(sysImage[i]);
					sysImage[i] = null;
				}
			}
		}
		for(int i=0; i<sysImage2.length; i++) {
			if(sysImage2[i] != null) {
				gSys.freeImage(sysImage2[i]);
				sysImage2[i] = null;
			}
		}
		for(int i=0; i<sysAImage.length; i++) {
			if(sysAImage[i] == null || i == 3 || i == 4) {
				continue;
			}
			gSys.freeImage(sysAImage[i]);
			sysAImage[i] = null;
		}
	}

	public void release_obj_img(int id) {
		if(map_obj_Image[id] != null) {
			gSys.freeImage(map_obj_Image[id]);
			map_obj_Image[id] = null;
		}
	}

	/**
	 * Frees every world map resource and resets the face ids to -1 so the next request reloads the
	 * image.
	 */
	public void release_wmap() {
		gButton.deleteAll();
		for(int i=0; i<30; i++) {
			if(wMapImage[i] != null) {
				gSys.freeImage(wMapImage[i]);
				wMapImage[i] = null;
			}
		}
		for(int i=0; i<252; i++) {
			if(map_obj_Image[i] != null) {
				gSys.freeImage(map_obj_Image[i]);
				map_obj_Image[i] = null;
			}
		}
		for(int i=0; i<10; i++) {
			if(map_obj_sabu_Image[i] != null) {
				gSys.freeImage(map_obj_sabu_Image[i]);
				map_obj_sabu_Image[i] = null;
			}
		}
		if(bt_bg!=null) {
			gSys.freeImage(bt_bg);
			bt_bg = null;
		}
		for(int i=0; i<map_chip_Image.length; i++) {
			if(map_chip_Image[i] != null) {
				gSys.freeImage(map_chip_Image[i]);
				map_chip_Image[i] = null;
			}
		}
		if(town_bg!=null) {
			gSys.freeImage(town_bg);
			town_bg = null;
		}
		if(ev_bg!=null) {
			gSys.freeImage(ev_bg);
			ev_bg = null;
		}
		if(sys_unit_face!=null) {
			gSys.freeImage(sys_unit_face);
			sys_unit_face = null ;
			sys_unit_face_id = -1 ;
		}
		if(sys_unit_face2!=null) {
			gSys.freeImage(sys_unit_face2);
			sys_unit_face2 = null ;
			sys_unit_face_id2 = -1 ;
		}

	}

	/**
	 * Fixed-offset layout: each section advances offset by a reserved width, not the bytes
	 * written, so a section may not outgrow its slot (ints 200, player 400, playTime 8, 40 unused,
	 * items 2000, 30 chars x 300, effects 400, battle 5000, collection 320). Reordering or
	 * resizing a slot shifts every later field.
	 */
	public void saveGameData(int target) {
		byte[] info = new byte[35000] ;
		int offset = 0 ;
		// int 配列データ
		int d_temp = 0 ;
		for(int i=0;i<saveIntData.length;i++) {
			d_temp = t[saveIntData[i]];
			HpLib_GSystem.ConnectWrite(d_temp, info, offset+i*4, 4);
		}
		// Only saveIntData.length*4 bytes are written above; 200 reserves room for up to 50
		// indices into t.
		offset += 200 ;
    	// Playerのデータを保持する。
    	player.story_no_get(this);
    	byte[] playerInfo = player.getDataBuffer();
    	System.arraycopy(playerInfo, 0, info, offset, playerInfo.length);
    	offset += 400 ;	
    	HpLib_GSystem.ConnectWriteL(playTime, info, offset, 8);
    	offset += 8 ;	
		// These 40 bytes stay zero and only keep the later sections at their offsets.
		offset += 40 ;	

    	System.arraycopy(pHaveItem, 0, info, offset, pHaveItem.length);
    	// pHaveItem must not exceed 2000 bytes or it overwrites the character section.
    	offset += 2000 ;	
		// player-end
    	// gcharData
		for(int i=0;i<CHAR_DATA_NUM_MAX;i++) {
			gcharData[i].getDataBuffer(info, offset);
			offset += 300 ;
		}
		// effect flg
		for(int i=0;i<ef.length;i++) {
			d_temp = ef[i];
			HpLib_GSystem.ConnectWrite(d_temp, info, offset+i*4, 4);
		}
		offset += 400 ;	
		// g_battle data
		gBattle.getDataBuffer(info, offset);
		offset += GBattle.SAVE_SIZE ;
		// collection 
		int pointer = 0 ;
		// 2 rows x 40 flags x 4 bytes = 320, matching the offset step after the loop.
		for(int i=0;i<2;i++) {
			for(int j=0;j<40;j++) {
				HpLib_GSystem.ConnectWrite(collection_flg[i][j], info, offset+pointer, 4);
				pointer+=4 ;
			}
			
		}
		offset += 320 ;	
		
		gSys.SaveDataFile("savedata_"+target, info);
		// Slot flags: targets 0..8 go to indices 2..10, target 50 goes to 41, other targets go to
		// target+11 (e.g. 10 -> 21).
		if(target<9) { 
			sysSaveData[target+2] = 1;
		}else if(target == 50) {
			sysSaveData[SSDATA_SLOT_LIVE_BATTLE] = 1;
		}else {
			sysSaveData[target+21-10] = 1;
		}
		// セーブデータならセーブ状態を保持する
		if(target <3) {
			sysSaveData[SSDATA_LAST_SLOT] = target;
		}
		saveSystemData();
	}

	public void saveScreenColor() {
		for(int i=0;i<5;i++) {
			screenColorSave[i] = screenColor[i];
		}
	}

	public void saveSystemData() {
		byte[] info = new byte[1000] ;
		int offset = 0 ;
		// int 配列データ
		int d_temp = 0 ;
		// 49 ints x 4 = 196 bytes, within the 200 reserved; index 48 holds the language set by
		// setLanguage.
		for(int i=0;i<49;i++) {
			d_temp = sysSaveData[i];
			HpLib_GSystem.ConnectWrite(d_temp, info, offset+i*4, 4);
		}
		offset += 200 ;
		for(int i=0;i<200;i++) {
			// Each flag is written as one byte, so only the low 8 bits of a value are kept.
			d_temp = ex_point_get_f[i];
			HpLib_GSystem.ConnectWrite(d_temp, info, offset+i*1, 1);
		}
		offset += 200 ;
		
		gSys.SaveDataFile("savedata_system", info);
	}

	public void save_wape() {
		save_sys_type = 1 ;
		if(!gMenu.isActive) {
			LoadSystemImage(1);
			gMenu.init(9, -1);
			gMenu.proc();
			titleGoLoad = 0 ;
			save_sys_clear = 1 ;
		} else {
			gMenu.nextMenuProc = 9 ;
		}
	}

	public int scrollX_get() {
		// scrollX holds the negated offset; the getter returns it as a positive int.
		int r =  (int) -scrollX ;
		return r;
	}

	public void scrollX_set(int x) {
		scrollX = x ;
	}

	public int scrollY_get() {
		int r =  (int) -scrollY ;
		return r;
	}

	/**
	 * Total length adds one spacing per item to the visible size, e.g. space 100, 5 items, width
	 * 300 gives 800.
	 */
	public void setContentForm(int scroll_vec, int contentAreaX, int contentAreaY, int contentAreaW, int contentAreaH, int contentSpace, int list_max) {
		this.scroll_vec = scroll_vec ;
		this.contentAreaX = contentAreaX ;
		this.contentAreaW = contentAreaW ;
		this.contentAllAreaW = contentSpace * list_max + contentAreaW ;
		this.contentAreaY = contentAreaY ;
		this.contentAreaH = contentAreaH ;
		this.contentAllAreaH = contentSpace * list_max + contentAreaH ;
		this.contentSpace = contentSpace ;
		this.list_max = list_max ;
	}

	public void setLanguage(int type) {
		sysSaveData[SSDATA_LANGUAGE] = type ;
		langnum = type ;
	}

	public void setLargeFont() {
		g.setFont(32);
		g.setColor(255, 255, 255,255);
	}

	public void setLargeFont_NONE() {
		g.setFont(32);
		g.setColor(255, 255, 255);
	}

	public void setNormalFont() {
		g.setFont(24);
		g.setColor(255, 255, 255,255);
	}

	public void setNextMainProc(int nm) {
		nextMainProc = nm;
		subProc = 0;
	}

	public void setNowSignin() {
		// Rebuilding buttons 8..10 may move the cursor, so it is restored and the highlight
		// re-applied afterwards.
		int backup = gButton.cursor;
		gButton.setButton(8, 230, 230, -1, null, g.screenWidth-g.orgX-177, 15, -1, -1, 111, 0);
		gButton.setArrow(8, 9, 8, 6, 9);
		gButton.enableTimer[8] = 10;
		gButton.isHide[8] = true;
		gButton.setButton(9, 247, 247, -1, null, g.screenWidth-g.orgX-136+10, 15, -1, -1, 111, 0);
		gButton.setArrow(9, 10, 9, 8, 10);
		gButton.enableTimer[9] = 10;
		gButton.isHide[9] = true;
		gButton.setButton(10, 229, 229, -1, null, g.screenWidth-g.orgX-103, 74, -1, -1, 106, 0);
		gButton.setArrow(10, titleDefCursor, 9, 6, 10);
		gButton.enableTimer[10] = 10;
		gButton.isHide[10] = true;
		///////////
		gButton.setArrowRight(6, 8);
		if(!gButton.isLive[3]) {
			gButton.setArrowUp(3, 10);
		}else {
			gButton.setArrowUp(0, 10);
		}
		gButton.setArrowDown(2, 8);
		gButton.cursor = backup;
		if(gButton.cursor == 8) {
			gButton.light[8] = true;
		}
		if(gButton.cursor == 9) {
			gButton.light[9] = true;
		}
		if(gButton.cursor == 10) {
			gButton.light[10] = true;
		}
	}

	public void setNowSigninMenu() {
		int backup = gButton.cursor;
		gButton.setButton(8, 230, 230, -1, null, (g.screenWidth-g.orgX-92-840), 530, -1, -1, 111, 0);
		gButton.setArrow(8, 9, 8, 6, 9);
		gButton.enableTimer[8] = 10;
		gButton.isHide[8] = true;
		gButton.setButton(9, 247, 247, -1, null, (g.screenWidth-g.orgX-92-790), 530, -1, -1, 111, 0);
		gButton.setArrow(9, 10, 9, 8, 10);
		gButton.enableTimer[9] = 10;
		gButton.isHide[9] = true;
		gButton.setButton(10, 229, 229, -1, null, (g.screenWidth-g.orgX-103-840), 589, -1, -1, 106, 0);
		gButton.setArrow(10, titleDefCursor, 9, 6, 10);
		gButton.enableTimer[10] = 10;
		gButton.isHide[10] = true;
		///////////
		gButton.setArrowRight(6, 8);
		if(!gButton.isLive[3]) {
			gButton.setArrowUp(3, 10);
		}else {
			gButton.setArrowUp(0, 10);
		}
		gButton.setArrowDown(2, 8);
		gButton.cursor = backup;
		if(gButton.cursor == 8) {
			gButton.light[8] = true;
		}
		if(gButton.cursor == 9) {
			gButton.light[9] = true;
		}
		if(gButton.cursor == 10) {
			gButton.light[10] = true;
		}
		// Inside the menu the sign-in buttons only link to one another.
		if(gMenu.isActive) {
			gButton.setArrow(8, 8, 8, 8, 9);
			gButton.setArrow(9, 9, 9, 8, 10);
			gButton.setArrow(10, 10, 10, 9, 10);
		}
		///////////////
	}

	public void setNowSignout() {
		int backup = gButton.cursor;
		gButton.setButton(8, 230, 230, -1, null, g.screenWidth-g.orgX-92, 15, -1, -1, 110, 0);
		gButton.setArrow(8, titleDefCursor, 8, 6, 8);
		gButton.enableTimer[8] = 10;
		gButton.isHide[8] = true;
		gButton.delete(9);
		gButton.delete(10);
		///////////
		gButton.setArrowRight(6, 8);
		if(enableContinueButton()) {
			gButton.setArrowUp(3, 8);
			gButton.setArrowUp(8, 2);
			gButton.setArrowDown(8, 3);
		}else {
			gButton.setArrowUp(0, 8);
			gButton.setArrowUp(8, 2);
			gButton.setArrowDown(8, 0);
		}
		gButton.setArrowDown(2, 8);
		// Buttons 9 and 10 are deleted when signed out, so a cursor on them falls back to 8.
		if(backup == 9 || backup == 10) {
			backup = 8;
		}
		gButton.cursor = backup;
		if(gButton.cursor == 8) {
			gButton.light[8] = true;
		}
	}

    /**
     * Raises one tree level and adds sp to the unit's spent points. Nothing changes when the level
     * is already at its maximum or when the available points are less than sp.
     */
    public void skill_lv_up(int charid,int selectid,int skillid,int sp){
		  
    	int now_sp;
    	
        now_sp=skill_point_char_get();
        short skill_id = gcharData[charid].skill_tree_id[selectid];
        
        if(gcharData[charid].skill_tree_lv_max[selectid]<=gcharData[charid].skill_tree_lv[selectid])return;//level maximum
        
          
           if(now_sp-sp>=0){
         
             gcharData[charid].skill_use_point += sp;
            
           
             byte temp_lv = gcharData[charid].skill_tree_lv[selectid];
             
             gcharData[charid].skill_tree_lv[selectid]++; 
             
             byte selected_lv = gcharData[charid].skill_tree_lv[selectid];
             byte now_lv = gcharData[charid].skill_tree_lv[selectid];
         
          }
    	}

    /**
     * The available points are the player's shared pool minus the points already spent by the unit
     * selected in the menu.
     */
    public int skill_point_char_get (){
    	int ret_point;

  	    ret_point=player.skillpoint - gcharData[gMenu.select_unit_get()].skill_use_point;             
		return ret_point;
    	
	}

    /**
     * Sets the status type and bonus only for active skills with special_type 0. Other skills keep
     * the previous values. Example: lv_up_add_num 5 at level 3 gives 15. This always returns true.
     */
    public boolean skill_pussibe_status_get (int skill_id,int selected_lv){

     	       
    	if((gBattle.skillData[skill_id].skill_active_type==1) && (gBattle.skillData[skill_id].special_type==0)){
    		skill_pussibe_status_type = gBattle.skillData[skill_id].lv_up_type;
    		skill_pussibe_status_num = gBattle.skillData[skill_id].lv_up_add_num*selected_lv;
    	}
       
		return true;

       	    	
	}

    /**
     * Scans the 8x8 skill tree of this unit's tree type. Each cell holds a skill id at [0], then
     * (required tree id, minimum level) pairs, ended by a negative value. The cell is switched on
     * only when every pair is met; otherwise its entry is set to 0.
     */
    public void skill_tree_check(int id){
        
        int query_id ;
        int query_min ;

    	int check;
    	
        int skill_tree_id;
        int skill_entry_get;
        boolean skill_check;
        
        
        
        int i=0;
        
        int y=0;
        
        
        debug_Log("■skill_tree_check");
         
        skill_entry_get=0;

        skill_tree_id    =   gcharData[id].skill_tree_type;
        
        
        
        for(y=0;y<8;y++){
        	for(i=0;i<8;i++){
        		
        		// Empty cells have a negative id and do not use an entry index, so entry numbers
        		// follow the filled cells in row order.
        		if(skill_tree[skill_tree_id][y][i][0]>=0){
        		
        		
        		check=0;
        		skill_check = true;
        		
        		while(skill_check){
        		
        		// A negative value ends the requirement list. Reaching it means all pairs passed.
        		// A cell with no pairs is always switched on.
        		if(skill_tree[skill_tree_id][y][i][check+1]<0){
        			
        			skill_check = false;
        			
        			gcharData[id].skill_tree_on(skill_entry_get);
        			debug_Log("対象スキル_登録:"+skill_tree[skill_tree_id][y][i][0]);
            		
        			break;
        		}else {
        			
        			query_id = skill_tree[skill_tree_id][y][i][check+1]; 
        			query_min = skill_tree[skill_tree_id][y][i][check+1+1]; 
        			
        			debug_Log("対象スキル_skill_id:"+skill_tree[skill_tree_id][y][i][0]);
        			debug_Log("チェック_skill_id:"+query_id);
        			debug_Log("チェック_skill_lv:"+query_min);
        			
        			
        			int res = gcharData[id].tree_id_get(query_id);
        			debug_Log("対象id:"+res);
        			if(res>=0)debug_Log("対象lv:"+gcharData[id].skill_tree_lv[res]);	
        			// A requirement that is not in the unit's tree counts as failed, the same as a
        			// level below the minimum.
        			if((res<0)||(gcharData[id].skill_tree_lv[res]<query_min)){
                			
        					gcharData[id].skill_tree_entry[skill_entry_get] = 0;
                    		debug_Log("対象スキル_非登録:"+skill_tree[skill_tree_id][y][i][0]);
                    		
                			skill_check = false;
                			
                    		break;
                	}
        			
        		  }
        		  // Step over the (id, level) pair just checked.
        		  check=check+2;
        		}
        		
            	skill_entry_get++;
        		  }
        		
        	}
        }
	}

    public String skill_point_get_str(String skill){
    	
    	if(isLanguageJapanease())
			return skill+" 熟練ポイントを手に入れた";
		else
			return "You gained "+skill+" Proficiency Points!";
	}

    /**
     * Splits msg at each "%r" marker into retStr and returns how many slots were filled. Example:
     * "a%rb" with a 3-slot array gives {"a","b",""} and returns 2. If retStr fills up first, the
     * remaining text is dropped and the count equals retStr.length.
     */
    public int setRMessage(String msg,String[]retStr){
    	//メッセージ区切り関数
    	//%rで区切った各行をretStrへ格納し、残りの行は空文字にする。戻り値は格納した行数。
        int i;
    	int tt=0;
    	
    	
    	
    	for(i=0;i<retStr.length;i++){
    		 
    		 tt=msg.indexOf("%r");
    	     
    		 if(tt<0){
        		 
        		 retStr[i] = msg;
        		 
        		 // The last piece (with no marker left) is counted too, so step i past it before
        		 // leaving the loop.
        		 i++;
        		 break;
    		 }else{	 
        		    retStr[i] = msg.substring(0,tt);
                    msg = msg.substring(tt+2);
                  }
    	}
    	
       int line_count = i;
       
       // Blank every unused slot so no text from an earlier call is left behind.
       for(;i<retStr.length;i++){
    	
    	  retStr[i] = "";	
    	   
        }
       
        
    	return line_count;
    }

    /**
     * Registers for battery change broadcasts only when a receiver exists.
     */
    public void setRegisterReceiver(){
    	if(mReceiver!=null){
    		IntentFilter filter = new IntentFilter();
    		filter.addAction("android.intent.action.BATTERY_CHANGED");
    		act.registerReceiver(mReceiver, filter);
    	}
    }

    /**
     * attri 0 uses the first face slot; any other value uses the second. The image is reloaded
     * only when the id changes to a non-negative value. A negative id frees the image. An empty
     * file name leaves the slot null.
     */
    public void sys_unit_face_load(int no,int attri){

		// The flag is set only while images are created here and is cleared again before
		// returning.
		gSys.makeImageAntiFlag = 1;

		if(attri==0){
			if((sys_unit_face_id!=no)&&(no>=0)){
				if(sys_unit_face!=null){
					gSys.freeImage(sys_unit_face);
					sys_unit_face=null;
				}
				if(!face_mini_str[no].equals("")){
					sys_unit_face = gSys.createResIDImage(face_mini_str[no]);
				}
			}
			sys_unit_face_id = no;

			if((sys_unit_face_id<0)&&(sys_unit_face!=null)){

				gSys.freeImage(sys_unit_face);
				sys_unit_face = null;
			}
		}else{
			if((sys_unit_face_id2!=no)&&(no>=0)){
				if(sys_unit_face2!=null){
					gSys.freeImage(sys_unit_face2);
					sys_unit_face2=null;
				}
				if(!face_mini_str[no].equals("")){
					sys_unit_face2 = gSys.createResIDImage(face_mini_str[no]);
				}
			}
			sys_unit_face_id2 = no;

			if((sys_unit_face_id2<0)&&(sys_unit_face2!=null)){

				gSys.freeImage(sys_unit_face2);
				sys_unit_face2 = null;
			}

		}

		gSys.makeImageAntiFlag = 0;
	}

	public void setScreenColor(int a,int r, int g, int b,int w){
		screenColor[0] = a;
		screenColor[1] = r;
		screenColor[2] = g;
		screenColor[3] = b;
		screenColor[4] = w;
		
	}

	  public void setXSmallFont(){
   	      g.setFont(22);
		  g.setColor(255,255,255,255);
	   }

	  public void setSSmallFont(){
    	  g.setFont(18);
		  g.setColor(255,255,255,255);
	   }

     public void setSmallFont(){
    	 
    	  g.setFont(20);
		  g.setColor(255,255,255,255);
	   }

     public void setXLargeFont(){
    	 g.setFont(96);
     }

    public void soundIn(int no){
    	if(!sound_se_off)gAp.playSE(no); 
    }

    public GSelectList ss_yse_no_List_get(){
    	return ss_yse_no_List;
    }

    public void setScreenBlack(int f,int target,int addvalue){
    	 setScreenBlack(f,target,addvalue,1);
    }

    /**
     * With addvalue 0 the fade jumps straight to the target instead of stepping toward it.
     */
    public void setScreenBlack(int f,int target,int addvalue,int type){
		screenBlackTarget[f] =target;
		screenBlackAdd[f] = addvalue;	
		
	    if(addvalue==0)screenBlackNow[f] = screenBlackTarget[f];
    }

    /**
     * Button 8 is the sign-out button. Buttons 9 and 10 are deleted here, so a cursor resting on
     * either one moves to 8.
     */
    public void setNowSignoutMenu(){
    	
        int temp_sign_x = g.screenWidth-g.orgX-92-840;

		int temp_sign_y = 530;
        
        int gl = gButton.cursor;
        
        //サインアウトボタン
	    gButton.setButton(8, 230, 230, -1, null,temp_sign_x, temp_sign_y,   -1, -1, 110,0);
	          
	    gButton.setArrow(8,titleDefCursor,8,6,8);
	    
	    gButton.enableTimer[8] = 10;
	    	
	    gButton.isHide[8]=true;
	    
       gButton.delete(9);
	   gButton.delete(10);

       // The arrow links to the sign-out button are only set while the menu is inactive. Button 3
       // or button 0 is linked, depending on whether the continue button is shown.
       if(!gMenu.isActive){
	     gButton.setArrowRight(6,8);
	    
	     if(enableContinueButton()){
        	gButton.setArrowUp(3,8);
        	gButton.setArrowUp(8,2);
        	gButton.setArrowDown(8,3);
	     }else{
	    	gButton.setArrowUp(0,8);
        	gButton.setArrowUp(8,2);
        	gButton.setArrowDown(8,0); 
	     }
	     
	    
        
        gButton.setArrowDown(2,8);
     }
        
           if(gl == 9 || gl == 10)gl =8;
        
       gButton.cursor = gl;
       if(gButton.cursor==8)gButton.light[8] = true;
    }

    public String tcp_get_str(String enemy_name){

        if(isLanguageJapanease())
            return enemy_name+" TCPを手に入れた";
        else
            return "You gained "+enemy_name+" TCP!";

	}

    /**
     * Marks the review as offered in the system save before returning. Key states are flushed so
     * the press that opened the store does not carry over into the game.
     */
    public void startReview(){
		    Uri uri = Uri.parse("market://details?id=syronor.hitpoint.tactica");
	        act.startActivity(new Intent("android.intent.action.VIEW", uri));
	        sysSaveData[SSDATA_REVIEWED] = 1;
	        saveSystemData();
            gSys.flushKeyState();
        }

    public void setTitleImgInit(){
    	
		for(int i=0;i<exImage.length;i++){
			exImage[i] = null;
		}	
    	
		for(int i=0;i<21;i++){
			titleImage[i] = null;
		}

	}

    /**
     * Returns true only when the tap misses the given rectangle and the check over the whole
     * screen returns 2.
     */
    public boolean tap_check_close(int x,int y,int w,int h){
          
      int p_tap;
      boolean ret = false;

      p_tap = gSys.checkTouchTapRect(x,y,w,h);
      if(p_tap<=0){

         p_tap = gSys.checkTouchTapRect(-g.orgX, 0, 960+(g.orgX*2), 640+g.orgY);
         switch(p_tap){
            case 2: ret = true;break;
         }
      }
      return ret;
    }

    /**
     * A call with the id already stored leaves the saved position and font offset unchanged.
     */
    public void setSoftKey(int range,int id,int x,int y,int font_x){
        if(softKey[range][0]!=id){
		      softKey[range][0]=id;
		      softKey[range][1]=x;
		      softKey[range][2]=y;
		      softKey[range][3]=font_x;
         }
    }

  //タイトルボタン描画
  public void titleButtonDraw(){

	  int i;

	  //ボタン描画
	  titleIconButton.push = false;
	  // push is set only for the nowPush call and then cleared, so each button drawn below starts
	  // unpressed.
	  if(gButton.touch_check_catch())titleIconButton.push = true;
      titleIconButton.nowPush();
      titleIconButton.push = false;

	  for(i = 0;i<11;i++){
		  if(titleImageID[i][0]>=0){

			  HpLib_Image mimg;
			  if(titleImageID[i][1]==0){
				  mimg = titleImage[titleImageID[i][0]];

				  // Outside Japanese, slot 7 shows title image 4 instead.
				  if(!isLanguageJapanease())
				   if(i == 7)mimg = titleImage[4];
			  }
			  else mimg = sysImage[titleImageID[i][0]];


			  if((mimg!=null))
		      if((titleImageID[i][1]<1)||((!isTeikoku)&&((act.mHelper.isSignedIn())||(((titleImageID[i][1]!=1)||(!act.mHelper.isSignedIn())) && ((titleImageID[i][1]!=2)||(act.mHelper.isSignedIn()))))&&((gButton.x[i] != 0)||(gButton.y[i] != 0)))){

	             titleIconButton.setPosAll(gButton.x[i], gButton.y[i]);

				titleIconButton.setWH(mimg.width, mimg.height);
				// The scale is saved before drawing and restored after it, so the 1.05 scale given
				// to non-selected buttons does not carry over to the next one.
				float temp_button_scale = titleIconButton.button_scale;

				float df = 1.05f;

				titleIconButton.nowSel = false;
				if(gButton.get_cursor() == i)titleIconButton.nowSel = true;
				else titleIconButton.button_scale =df;


				titleIconButton.noSel = false;
				if(!gButton.isLive[i])titleIconButton.noSel = true;

				titleIconButton.drawButton(g, mimg);

			    titleIconButton.button_scale = temp_button_scale;

		     }//表示OKボタンEND

		  }//イメージがあるなら End

	 }

	  titleIconButton.resetFilter(g);

	  return;

  }

  /**
   * Clears the 20 flags, then sets the flag for each of the 20 indices listed in the row picked by
   * sysSaveData[35].
   */
  public void title_char_up_run(){
	  
     for(int i=0;i<20;i++)titleCharFlg[i] = 0;
	  
	  
     for(int i=0;i<20;i++){
    	 titleCharFlg[title_char_up[sysSaveData[SSDATA_TITLE_CHAR_LV]][i]] = 1;
     }
  
  }

  // タウン背景読み込み
  public void town_bg_load(int road_id){

    debug_Log("town_bg_load: road_id:"+ road_id);

    if(road_id<=2)
	  if(town_bg_id!=road_id){
	    if(town_bg!=null){
		  gSys.freeImage(town_bg);
		  town_bg = null;
		  town_bg_id=-1;
		}
        
      	if(road_id>=0){
        gSys.makeImageAntiFlag = 1;
        town_bg_id=road_id;
	    if(town_bg==null){
		   

		    // Below API level 14 the "_mini" version of the background is loaded instead.
		    if(Build.VERSION.SDK_INT>=14)town_bg = gSys.createResIDImage("shop_bg"+(road_id));
		    else town_bg = gSys.createResIDImage("shop_bg"+(road_id)+"_mini");
			
		  
		}
		gSys.makeImageAntiFlag = 0;
      	}
		
	}
  
  }

  /**
   * Resets buttons, tabs and both select lists, then builds the screen for shop type si. With
   * noBgLoad set, the background is freed and no buttons are built.
   */
  public void town_init(int si,boolean noBgLoad){
  int n = 0;
  gButton.deleteAll();
  list_tab_count=0;
  list_tab_select=0;
  list_tab_select_init=0;
  for(int i=0;i<5;i++){
	  list_tab_id[i][0]=-1;
	  list_tab_id[i][1]=-1;
  }

  for(int i=0;i<2;i++){
	  if(sList[i] != null){
		  selectQuestion = null;
		  sList[i].release();
          sList[i] = null;
	  }
  }


  
  town_status=0;
  town_list_run=0;
  
  if(noBgLoad){
	  town_bg_id=-1;
	  town_bg_load(-1);
  }else{
    switch(si){
    case 0:
    	town_bg_load(0);
    	
    	createYesNo_label(Strings.get(50),Strings.get(51),Strings.get(52));
    	
    	sList[0] = createYesNo(0,Strings.get(49));
        gButton.draw_light_off_on();
        
        gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
        
    	break;
    case 1:
    	town_bg_load(1);
    	createYesNo_label("売買する","外へ出る","");

    	sList[0] = createYesNo(0,null);
    	gButton.draw_light_off_on();
        
    	break;
    case 2:
    	town_bg_load(1);
    	createYesNo_label("強化する","製造する","売買する");

    	
    	sList[0] = createYesNo(0,null);
    	
    	gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
    	
    	break;
    case 3:
    	
    	gButton.setButton(0,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
        
    	town_bg_load(2);
    	
    	selectQuestion_add_y = -50;
    	
    	createYesNo_label(Strings.get(62),Strings.get(63),"");
    	

    	sList[0] = createYesNo(0,null);
    	gButton.draw_light_off_on();
        
    	break;
    case 4:
    case 5:
    	town_bg_load(1);
    
       gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
       gButton.setButton(n,223,224,-1,Strings.get(251),698,573,-1,-1,1,0); n++;// 決定
    	
       
       gButton.setButton(n,135,136,-1,"－",671,492,-1,-1,4,0); n++;
       gButton.setButton(n,135,136,-1,"＋",837,492,-1,-1,3,0); n++;

    	int temp_p = (sysImage[227].width*0 + 34);
 	    gButton.setButton(n,227,228,-1,Strings.get(54),temp_p, 58,   -1,-1,100,0); n++;
 	    
 	    gButton.img_on_keep_on(n-1);
 	    
 	    list_tab_select = n-1;
 	    // Each tab row pairs a button index with the list id it opens. The first tab starts
 	    // selected and its list is built.
 	    list_tab_id[list_tab_count][0]= n-1;
 	    
 	    if(si==4)list_tab_id[list_tab_count][1]= 34; 
 	    else list_tab_id[list_tab_count][1]= 36; 
 	    list_tab_count++;
 	    
 	    temp_p  = (sysImage[227].width*1 + 34);
 	    gButton.setButton(n,227,228,-1,Strings.get(60),temp_p, 58,   -1,-1,100,0); n++;
 	    
 	    list_tab_id[list_tab_count][0]= n-1;
 	    if(si==4)list_tab_id[list_tab_count][1]= 35;
 	    else list_tab_id[list_tab_count][1]= 37;
 	    list_tab_count++;
 	    
 	    sList[0] = createList(list_tab_id[0][1]);
 	    gButton.draw_light_off_on();
    	break;
    case 6:
    	gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
    	
    	sList[0] = createList(41);
    	sList[0].setCursorPos(quest_list_cursor);
    	gButton.draw_light_off_on();
    	break;
    case 7:
      // The extra button is added only when the quest's success flag is set.
      if(gEvt.checkFlag(questData[quest_select].success_f)){
	   gButton.setButton  (n,    231, -1,   -1,Strings.get(70),334, 515,296, 60,2,0); n++;
      }
      gButton.setButton(n,223,224,-1,Strings.get(190),835,573,-1,-1,0,0); n++;
      break;
    case 8:
    	gEvt.setEventer(evtFileName[player.onMap+2],"X_EV_NPC_TALK");
    	break;
    }
   
    reupdateFocusTransition();
  }
     return; 
  }

	// ウインドウが整列するポジションを取得
	public int window_middle_get(int kind, int w, int h){
		final int WIN_MIDDLE_X	= (480);
		final int WIN_MIDDLE_Y	= (320);
		
		int num	= 0;
		// 横方向の中央
		if		(kind == 0)	{num = WIN_MIDDLE_X - w/2;}
		// 縦方向の中央
		else				{num = WIN_MIDDLE_Y - h/2;}
		
		return num;
	}

	/* ----------------------------------------------------------------------------
		トロフィーの現在値(flag == 0)、または目標値を返す
	---------------------------------------------------------------------------- */
	public int trophy_num_ret(int self, int flag)
	{
		//現在値
		int num = 0;
		
		// Current values: kinds without a case, such as 1 and 2, return 0.
		if( flag == 0 )
		{
			//switchで条件分岐
			switch( trophy_data[self][0] )
			{
			case 0: num = player.win_num;
				break;
			case 3: num = player.quest_clear_num;
				break;
			case 4:
			case 5:
				// Any of the first 10 rare_monster entries matching trophy_data[self][1] gives 1;
				// the value never goes above 1.
				for( int i = 0; i < 10; i++ ){

					if( trophy_data[self][0+1] == player.rare_monster[i] )
					{
						num = 1;
					}
				}
				
				break;
			case 6:
				num = 0;
				for( int i = 0; i < 13 ; i++ )
				{
					if ( CheckCollection(0, 0, i) ) num++;
				}
				
				break;
				
			case 7:
				num = 0;
				for( int i = 0; i < trophy_enemy_list.length ; i++ )
				{
					if ( CheckCollection(0, 1, trophy_enemy_list[i]) ) num++;
				}
				break;
				
			case 8:
				num = 0;
				for( int i = 0; i < 45; i++ )	if (  gEvt.checkFlag(i+2300) ) num++;
				
				break;
				
			case 9:
				num = 0;
				for( int i = 0; i < CHAR_DATA_NUM_MAX; i++ )
				{
					// Only indices 0 to 14 count, excluding 2; index 1 drops out when flag 443 is
					// set and index 13 when flag 444 is set. Flag 440 counts every remaining
					// character as complete.
					if ( ( i <= 14	)
					&& (i != 2 )
					&& (!( i == 1 && gEvt.checkFlag(443) ))
					&& (!(( i == 13 ) && gEvt.checkFlag(444) ))
					&& ( gcharData[i].skill_tree_all_check() ||  gEvt.checkFlag(440) )
					) num++;
				}
				break;
				
			case 10:
				// Trophy 31 is left out of both the count and the target, so a trophy of this kind
				// never counts itself toward its own goal.
				for( int i = 0; i < TROPHY_MAX ; i++ )
				{
					//31番は数えない
					if ( (i != 31) && (trophy_check[i] ) ) num++;
				}
				break;
				
			case 11: num = player.stel_num;
				break;
				
			case 12: num = player.knock_back_num;
				break;
				
			case 13: num = player.critical_num;
				break;
				
			};	
		}
		else
		{
			//目標値
			num = 1;
			// Target values: kinds 0-5 and 11-13 read the goal from trophy_data[self][2]; kinds
			// without a case keep the default of 1.
			switch( trophy_data[self][0] )
			{
				//[2]val		:比較する値
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 11:
			case 12:
			case 13:	num = trophy_data[self][0+2];
					break;
			case 6:	
				// The empty loop exits with num equal to 13, the same count the current-value side
				// checks.
				for( num = 0 ; num < 13; num++ )
				{
				}
				break;
			case 7:	
				// The empty loop exits with num equal to trophy_enemy_list.length, so the goal is
				// every listed enemy.
				for( num = 0; num < trophy_enemy_list.length; num++){
				}
				break;
				
			case 8:	num = 45;
					break;
				
			// Same character filter as the current value, minus the skill check, so current and
			// target match once all trees are complete.
			case 9:	num = 0;
					for( int i = 0; i < CHAR_DATA_NUM_MAX; i++ )
					{
						if ( ( i <= 14	)
						&& (i != 2 )
						&& (!( i == 1 && gEvt.checkFlag(443) ))
						&& (!(( i == 13 ) && gEvt.checkFlag(444) ))
						) num++;
					}
					break;
					
			case 10:	//[4]が400以上のトロフィーを数える
				num = 0;
					for( int i = 0; i < TROPHY_MAX ; i++ )
					{
						//31番は数えない
						if ( (i != 31) && (trophy_data[i][4] >= 400) )
						{
							num++;
						}
					}
					break;
			};
		}
		
		return num;	
	}

/* ----------------------------------------------------------------------------
	レシーバーの登録解除
---------------------------------------------------------------------------- */
	public void unRegisterReceiver(){
	    if(mReceiver != null){
	    	act.unregisterReceiver(mReceiver);
	    }
	}

	public int yure_num(){
		// gameTimer/6 advances the phase once every 6 ticks, with 3 passed through as the second
		// argument.
		return gSys.getReturnPos((gameTimer/6), 3);
	}

	// アイテムの所持数取得
	public int updateItemCount(int gaitem_num)
	{
		int have_ite_num = 0;
		
		// The byte count is widened to int before it is returned.
		have_ite_num += pHaveItem[gaitem_num];		// 普通のアイテム
		return have_ite_num;
	}

	public void wmap_jump(int wmap_type)
	{
		this.wmap_type 	= wmap_type;
		wMapcamera_f 	= 0;
		// Clears the camera flag and calls setScreenBlack before the map jump; nextGameProc = 1 is
		// set last.
		setScreenBlack(0, 0xff, 0xff);

		if (wmap_type == 0)
		{
			player.world 		= 0;
			player.onMap 		= 29;
			player.onMap_curso 	= 29;
		}
		else
		{
			player.world 		= 1;
			player.onMap 		= 30;
			player.onMap_curso 	= 30;
		}
		nextGameProc = 1;
	}
}
