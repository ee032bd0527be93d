package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader{
	public int mainProc ;
	public int subProc ;
	public int nextMainProc ;
	public int dialogCursor ;
	public int isDialog ;
	public long playTime ;
	private int titleGoLoad ;
	private int titleDefCursor ;
	
	public int equip_entry_count;
	
	public HpLib_Image[] map_chip_Image= new HpLib_Image[200];	// マップチップ
	public HpLib_Image[] map_obj_Image= new HpLib_Image[252] ;
	public HpLib_Image[] map_obj_sabu_Image= new HpLib_Image[10] ;	// マップサブ画像
	
	private HpLib_Image wMapImage[] = new HpLib_Image[30] ;			// ワールドマップ画像
	private int mCursorX ;
	private int mCursorY ;

	public int CHAR_DATA_NUM_MAX = 30;
	public GCharData gcharData[] = new GCharData[CHAR_DATA_NUM_MAX] ;

	public GPlayer player ;
	public GBattle gBattle ;
	public HpLib_Image town_bg ;
	public HpLib_Image ev_bg ;
	public HpLib_Image bt_bg ;
	public int save_sys_type ;
	public int save_sys_clear ;

	
	public String enemy_neme[];	// 敵の名前
	

	// 0:画像 1:x 2:y 3:イベントフラグ 6～9:隣接マップ 10:コスト
	public int wmap_data[][] ; 
	public int loot_draw_data[][] ;
	public byte pHaveItem[] ;
	
	private HpLib_Image evtImg[] ;		// イベント画像
	public HpLib_Image sysImage[] ;		// システム画像
	public HpLib_Image sysImage2[] ;		// システム画像
	public HpLib_Image sysAImage[] ;		// システム画像
// クエスト関連	
	public GQuest[] questData ;
	public byte[] ex_point_get_f ;
	
    private int collection_flg[][] ;			//コレクションフラグ

	
	public boolean debugALL_TOWN ;
	public int screenColor[] ;
	public int screenColorSave[] ;

	
	private boolean DEBUG_PRINT = false;

	public int t[] ;
	public int ef[] ;			// エフェクト系のフラグの配列 
    private boolean gdataLoaded[] ;		// データ読み込みが終わったフラグ
    public int loot_drwa_count ;
    
    private GSelectList ss_yse_no_List;
    public String selectQuestion ;
	public boolean s_yse_no_List_se_off ;
	private int scroll_vec;
	private float scrollX ;
	private float scrollY ;
	private int contentAllAreaW;
	private int contentAreaW;
	private int contentAreaX;
	private int contentAreaY;
	private int contentAreaH;
	private int contentAllAreaH;
	private int contentSpace;
	private int list_max;

	public int				sysSaveData[] ;
	private int				saveIntData[] ;
	
	public HpLib_Graphics	g;
	public HpLib_GSystem					gSys;
	public GButton							gButton;
	public GActivity						act;
	GEvent gEvt;
	
	private int init_img_list[] ;
	public int	sys_unit_face_id ;
	public int	sys_unit_face_id2 ;
	public HpLib_Image sys_unit_face ;
	public HpLib_Image sys_unit_face2 ;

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

	
	GMenu gMenu;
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
		offset += 5000 ;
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
			sysSaveData[41] = 1;
		}else {
			sysSaveData[target+21-10] = 1;
		}
		// セーブデータならセーブ状態を保持する
		if(target <3) {
			sysSaveData[6] = target;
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
		sysSaveData[48] = type ;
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
}
