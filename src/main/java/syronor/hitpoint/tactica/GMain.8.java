package syronor.hitpoint.tactica;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.games.Games;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader
{
	public  GActivity act;
	public  HpLib_Graphics g;
	public  HpLib_Audio gAp;
	
	public HpLib_GSystem gSys;
	public GButton gButton;
	GMenu gMenu;
	GEvent gEvt;
	GSysAnime gSysAnime;
	
	public int gameProc, nextGameProc, subProc, gameTimer, buttonActions, isDialog;
	public long playTime;

	public int save_sys_type, save_sys_clear;
	public int[][] wmap_data;
	public HpLib_Image exImage[];
	// ゲーム共通
	public HpLib_Image titleImage[];
	public HpLib_Image sysImage[];
	public boolean debugOp_Skip;
	public int opening_count;
	public boolean isTeikoku;   // テイクコク版(TRUE=作動)

	public int langnum;

	public GSelectList[]  sList;
	public HpLib_Image sysAImage[];
	public HpLib_AnimeData sysAnime[];
	private byte[] titleCharFlg;
	private int[] titleMenuPos, titleLightPos;
	private int[] titleCharPos;
	private byte[] titleCharDraw;
	private int[][] titleImageID;
	private GIconButton  titleIconButton;
	private int titlePushStartFlag, titleCloudPosMax, titleCloudPosCounter;
	private int titleNextTimer, titleContinueTimer, titleCoolDown;
	public syronorAdvPop advView;
	public  boolean nowAdvCreateRunnable,advOn,advOff, isAdvOn, AdvOnNow;
	private boolean isAdvPosNow, isAdvDisp;
	public  boolean nowAdvMainRunnableCheck;
	private int titleGoLoad, titleGoOption;
	private int wmap_loot_count, mapRedFlagBuf, mapRedFlagCheck;
	private int wmap_loot_count_max;
	private int[] wmap_loot;
	private int list_tab_select;
	public int[] sysSaveData;
	private boolean isUpdateFocusTransition;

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
						if( sysSaveData[41] != 0 )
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
														if( sysSaveData[41] != 0 )break;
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

	private Intent intent;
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
}
