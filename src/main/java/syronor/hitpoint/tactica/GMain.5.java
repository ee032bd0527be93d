package syronor.hitpoint.tactica;

import android.os.Build;
import java.util.Locale;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

// Main-procedure dispatch, the title and logo screens, the soft-key handling,
// the shop purchase counters and the keypad layout setup of GMain.
public class GMain extends HpLib_OpenGLView implements GMainHeader{
	//グラフィック ================
	public HpLib_Graphics g;

	//汎用 ================
	public GDispPriority gDisp;
	public HpLib_GSystem gSys;
	public GButton gButton;
	GSysAnime				gSysAnime;
	GMessage				gMes;

	//イベント ================
	GEvent					gEvt;

	//メニュー ================
	GMenu							gMenu;
	public int						isMenuMenu;

	//ゲーム本体 ================
	public GPlayer					player;						//プレイヤー
	public int						isStartEvent;				//スタートイベントフラグ
	public byte[]					pHaveItem;					//所持アイテム
	public GItem[]					itemData;
	public byte[]					shopItemCount;

	//キーパッド ================
	private static final int[][]	keyPosDefaultData;			//キーパッド座標
	private int[][]				keyPosData;
	public boolean				activeKeyPad;				//キーパッドをアクティブ状態にする
	private int					arrowCenterX;
	private int					arrowCenterY;

	//ソフトキー ================
	private int[][]				softKey;
	public int					buttonActions;
	private boolean[]			softLight;

	//サブ ================
	private int					mesTouchTime;				//テキスト表示中クリックの押し続け
	public int[][]				list_tab_id;
	private int					list_tab_select;
	private int					list_tab_select_init;
	private int					list_tab_count;
	public GSelectList[]		sList;
	public int					s_yse_no_List_ret;


	//メイン ================
	public int					mainProc;
	public int					gameProc;
	public int					nextGameProc;
	public int					subProc;
	public int					subTimer;
	private boolean				doneAppInit;			//アプリの初期化済フラグ
	public boolean				isLoading;

	//画像 ================
	public HpLib_Image[]		exImage;
	public HpLib_Image[]		titleImage;
	public HpLib_Image[]		icon_Image;
	public HpLib_Image[]		sysAImage;
	public HpLib_AnimeData[]	sysAnime;
	private GIconButton			titleIconButton;
	private int[]				exData;

	//他 ================
	public int					gameTimer;
	private int					town_money;
	public int					ciNumber;

	public int[][]				equip;					//装備ﾃﾞｰﾀ
	public int[]				area_town;				//エリア(マップ)に対する拠点の関係

	public int[]				sysSaveData;

	public boolean				advOff;
	public int					opening_count;

	public boolean				isTeikoku;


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

					sysSaveData[7]	= 1;

					sysSaveData[8]	= 50;
					sysSaveData[11]	= 50;

					sysSaveData[17]	= 0;
					sysSaveData[17]	= 0;

					sysSaveData[9]	= 1;

					if (Locale.getDefault().equals(Locale.JAPAN))
					{
						sysSaveData[48] = 0;
					}
					else
					{
						sysSaveData[48] = 1;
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

	private int[] screenBlackTarget;
	public int[] screenBlackNow;
	private int[] screenBlackAdd;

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

		gEvt.talkSpeed = (1 - sysSaveData[12]);					//ウエイト調整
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

		// The comparison is strict: gold must exceed town_money plus the price, so an exact amount
		// is refused.
		if (player.gold > town_money + itemData[itemNo].money)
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

		if (player.gold > town_money + equip[itemNo][1])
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

}
