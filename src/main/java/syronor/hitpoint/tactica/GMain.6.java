package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.co.cymevan.library.HpLib_TouchSupport;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
	public HpLib_Graphics g;
	public HpLib_Audio gAp;
	public HpLib_GSystem gSys;
	public GBattle gBattle;
	public GMass GMass;
	public HpLib_TouchSupport gTs;
	public HpLib_AnimeData[] effect_anime = new HpLib_AnimeData[149];
	public int CHAR_DATA_NUM_MAX = 30;
	public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];
	public GButton gButton;
	public GPlayer player;
	public int fild_ev_data;// 呼び出すイベントファイルの番号

	public int gameProc;
	public int nextGameProc;
	private int changeNextGProc;
	private int isChangeGProc;
	public int subProc;
	public int subTimer;

	public int load_count;

	public int town_proc;
	public int next_town_proc;
	public int init_town_proc;
	private int returnGProc;

	public GDebug de;
	public int opening_count;
	public String[] evtFileName;
	public String[] seFileName;
	public String[] seFileFastLoad;
	private String[] free_battle_str;
	private boolean[] gdataLoaded;
	public GEffectEntry gEfe;
	public GDispPriority gDisp;
	GEvent gEvt;
	GMenu gMenu;
	GSysAnime gSysAnime;
	public String selectQuestion;
	public String fild_ev_name;
	public HpLib_Image[] sysAImage;
	public HpLib_AnimeData[] sysAnime;
	public boolean isLoading;
	public boolean isAutoSave;
	public boolean advOff;

	public String[][] ev_bt_str; //バトルシーンのイベント名
	
	//セーブデータ
	public int[] sysSaveData;
	public GSelectList sList[];

	private int[] exData;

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
			if (sysSaveData[34] == 1) {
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

}
