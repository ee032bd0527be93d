package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;

/*
* メニュー部分
**/
public class GMenu implements GMenuHeader, HpLib_compileTime{
//************************************************************
//宣言
//************************************************************	

	/** オプション項目ENTRY */
	private int[] option_type;
	/** オプション項目ENTRY */
	private int[] option_type_teikoku;
	/** オプション項目ボタン表示用 */
	private byte[] option_touch;

	
	private boolean start_f;



	public int menuProc;				//メニュー表示タイプによる分岐
	public int nextMenuProc;			//メニュー表示タイプによる分岐
	public int close_count;//ゲーム終了カウント
	private int road_frame;//ロード実行カウント
	private int title_count;//タイトル画面カウント
	private int back_count;			//バック管理
	private int dairog_pat;			//ダイアログ表示
	int waint_count;//ソート用バッファ登録数
	private	int menu_proc_step;
	private byte menu_wait_count;


	private	HpLib_GSystem gSys;

	
	
	public GSelectList[] MenuList;
	
//******************************************
//変数宣言
//******************************************
	public boolean isActive;	//メニューオープンフラグ
	private GMain gMain;
	private int entry_count;	//ユニットエントリカウント
	private int[][] entry_unit_id;//エントリキャラクターデータ
	private String[] entry_unit_name;//エントリキャラクター名
	private int cursor_unit;	//選択ユニットカーソル
	private int sort_id;
	public int sort_team;
	private int MENU_UNIT_MAX;
	private int save_load_cursor;
	private	int[] char_sort;
	private int char_sort_count;
 

	public int[][] wait_buf;
	
	public void option_run(){
		//タッチ操作
		
			if(!gMain.isTeikoku){
				for(int i=0;i<option_type.length/2;i++){
					// Only rows from the first visible row through seven rows below it get touch
					// handling; rows scrolled off screen are skipped.
					if(i<MenuList[0].dispRow_ret()||i>MenuList[0].dispRow_ret()+7){
						continue;
					}
					// Each row is 88 pixels tall, shifted by the list's scroll offset so touch
					// areas follow the scrolled list.
					int py=MenuList[0].pointY+(88*i)-MenuList[0].get_move_get(1);
					int bar_sx=0,tmp=0;
					// option_type holds pairs: even index is the control kind (0-2 slider, 3
					// on/off), odd index is the sysSaveData slot it edits.
					switch(option_type[i*2]){
						case 0:
						case 1:
						case 2:
							bar_sx=MenuList[0].list_area_get(0)+217+55;
							tmp=MenuList[0].buttonHeight;
							if(gSys.checkTouchRect(bar_sx-20, py+0, 365, tmp)){
								option_touch[option_type[i*2]]++;
								// The value is only written once the finger has stayed on the bar
								// for more than five frames; the counter is then held at 5 so each
								// later frame updates the value without overflowing the byte.
								if(option_touch[option_type[i*2]]>5){
					            	
									option_touch[option_type[i*2]]=5;
									
									// Maps the touch x onto a 0..100 scale over a 325-pixel bar
									// starting at bar_sx, e.g. a touch 162 pixels in gives
									// 162*100/325 = 49. A touch left of bar_sx gives a negative
									// value, and one past the end exceeds 100, so the two clamps
									// below are required.
									gMain.sysSaveData[option_type[(i*2)+1]]=(byte)((gSys.ppEx[gSys.ctPP]-bar_sx)*100/325);
								
									if(option_type[i*2]==0){
										GMain.debug_Log("BGM音量:"+gMain.sysSaveData[option_type[(i*2)+1]]);
									}else if(option_type[i*2]==1){
										GMain.debug_Log("SE音量:"+gMain.sysSaveData[option_type[(i*2)+1]]);
									}else{
										GMain.debug_Log("タッチ表示:"+gMain.sysSaveData[option_type[(i*2)+1]]);
									}
									if(gMain.sysSaveData[option_type[(i*2)+1]]<=0){
										gMain.sysSaveData[option_type[(i*2)+1]]=0;
									}
									if(gMain.sysSaveData[option_type[(i*2)+1]]>=100){
										gMain.sysSaveData[option_type[(i*2)+1]]=100;
									}
									gMain.UpdateGameVolume();
								}
							}else{
								// Leaving the bar resets the hold counter, so the next touch must
								// wait the five frames again.
								option_touch[option_type[i*2]]=0;
							}
							break;
						case 3:
							bar_sx=MenuList[0].list_area_get(0)+253+ 45;//デフォルトOFF
							tmp=py+17+1;
							int on_space=212;//OFFボタンからONボタンまでの幅
							// Outside Japanese the OFF button sits 90 pixels further right and the
							// ON button is 40 pixels closer to it.
							if(!gMain.isLanguageJapanease()){
								bar_sx+=90;
								on_space=212-40;
							}

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOffOptionItem(i);
									break;
							}

							
							// Moves from the OFF button to the ON button; both use the size of
							// sysImage[135] as the hit area.
							bar_sx+=on_space;

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOnOptionItem(i);
									break;
							}
							break;
						default:
							break;
					}
				}
			}else{
				// Same handling as above over option_type_teikoku, but the on/off layout always
				// uses the Japanese spacing.
				for(int i=0;i<option_type_teikoku.length/2;i++){
					if(i<MenuList[0].dispRow_ret()||i>MenuList[0].dispRow_ret()+7){
						continue;
					}
					int py=MenuList[0].pointY+(88*i)-MenuList[0].get_move_get(1);
					int bar_sx=0,tmp=0;
					switch(option_type_teikoku[i*2]){
						case 0:
						case 1:
						case 2:
							bar_sx=MenuList[0].list_area_get(0)+217+55;
							tmp=MenuList[0].buttonHeight;
							if(gSys.checkTouchRect(bar_sx-20, py+0, 365, tmp)){
								option_touch[option_type_teikoku[i*2]]++;
								if(option_touch[option_type_teikoku[i*2]]>5){
	
									option_touch[option_type_teikoku[i*2]]=5;
									
									gMain.sysSaveData[option_type_teikoku[(i*2)+1]]=(byte)((gSys.ppEx[gSys.ctPP]-bar_sx)*100/325);
								
									if(option_type_teikoku[i*2]==0){
										GMain.debug_Log("BGM音量:"+gMain.sysSaveData[option_type_teikoku[(i*2)+1]]);
									}else if(option_type_teikoku[i*2]==1){
										GMain.debug_Log("SE音量:"+gMain.sysSaveData[option_type_teikoku[(i*2)+1]]);
									}else{
										GMain.debug_Log("タッチ表示:"+gMain.sysSaveData[option_type_teikoku[(i*2)+1]]);
									}
									if(gMain.sysSaveData[option_type_teikoku[(i*2)+1]]<=0){
										gMain.sysSaveData[option_type_teikoku[(i*2)+1]]=0;
									}
									if(gMain.sysSaveData[option_type_teikoku[(i*2)+1]]>=100){
										gMain.sysSaveData[option_type_teikoku[(i*2)+1]]=100;
									}
									gMain.UpdateGameVolume();
								}
							}else{
								option_touch[option_type_teikoku[i*2]]=0;
							}
							break;
						case 3:
							bar_sx=MenuList[0].list_area_get(0)+253+ 45;//デフォルトOFF
							tmp=py+17+1;

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOffOptionItem(i);
									break;
							}


							bar_sx+=212;

							switch(gSys.checkTouchTapRect(bar_sx, tmp, gMain.sysImage[135].width, gMain.sysImage[135].height)){
								case 2:
									turnOnOptionItem(i);
									break;
							}
							break;
						default:
							break;
					}
				}
			}
	}
	

	
//***********************************************
//プロシージャ実行（常時動作する）
//***********************************************
	public void proc(){

		if(!isActive){
			return;
		}

		//ゲーム終了
		if(close_count>0){
			// The close, load and title branches each wait until their counter passes 15 before
			// acting, and only one of them runs per frame in this priority order.
			close_count++;
			if(close_count>15){
				gMain.save_sys_type=2;
				push_run(1);
				close_count=0;
			}

		}else if(road_frame>0){
			road_frame++;
			// The counter is cleared before loading so the load runs only once even if the later
			// steps take the normal path next frame.
			if(road_frame>15){
				road_frame=0;
				gMain.loadGameData(save_load_cursor,false);
				back_count=0;
				gMain.gButton.deleteAll();
				gMain.gButton.deleteAll(0);
				gMain.gButton.deleteAll(1);
			 
				gMain.delAllSoftKey();
				isActive=false;
				// A cleared save restarts from the opening instead of resuming play.
				if(gMain.player.clear_f==1){
					gMain.gameProc=0;
					gMain.gButton.deleteAll();
					gMain.gSysAnime.deleteAll(false);
					gMain.setNextMainProc(9);
					gMain.initPlayerData(1);
					gMain.opening_count=1;
					
				}else if(gMain.mainProc==7||gMain.mainProc==8){
					gMain.setNextMainProc(9);
				}else{
					gMain.game_Log("onMap:"+gMain.player.onMap);
					// onMap below 2 resumes through game proc 1; otherwise save_type chooses
					// between returning to the area's town (0) and game proc 6.
					if(gMain.player.onMap<2){
						gMain.nextGameProc=1;
					}else{
						if(gMain.player.save_type==0){
							gMain.nextGameProc=3;
							gMain.area_change(-1, gMain.area_town[gMain.player.onArea], true, true);
						}else{
							gMain.nextGameProc=6;
						}
					}
				}
			}
		}else if(title_count>0){
			title_count++;
			if(title_count>15){
				title_count=0;
				back_count=0;
				gMain.gButton.deleteAll();
				gMain.gButton.deleteAll(0);
				gMain.gButton.deleteAll(1);
				isActive=false;
				gMain.setNextMainProc(6);
			}
		}else{
		//ウェイト処理
		if(menu_wait_count>0){
			 // While waiting, no input, menu switching or scene updates run.
			 menu_wait_count--;
		 }else{
				if(start_f){
					button_entry();
					start_f=false;
				}


				if(dairog_pat==0){
					button_run();
				}



			
			// On a menu change the old menu is recorded for back navigation before switching, and
			// all button layers are cleared so the new menu's buttons are the only ones
			// registered.
			if(menuProc!=nextMenuProc){
				back_entry(menuProc);
				menuProc=nextMenuProc;
				menu_proc_step=0;
				gMain.gButton.deleteAll();
				gMain.gButton.deleteAll(0);
				gMain.gButton.deleteAll(1);
				button_entry();
				
				
					
				}
			onPushBackInMenu(menuProc);
			
			//選択項目の動作を実行
			scene_Run();
			
			// Negative unit ids mark empty entry slots and get no animation.
			for(int i=0;i<entry_count;i++){
				if(entry_unit_id[i][0]>=0){
					unit_anime_run(i);	//アニメ更新
				}
			}

				updateFocusTransition();

		}
		}
	}
//************************************************************
//解放処理
//************************************************************
	public void release(){
		
	}
public void save_load_get(){
	// Slots 0-2 are checked through sysSaveData[2..4]; the fourth slot uses sysSaveData[41] and
	// loads save number 50.
	for(int i=0;i<4;i++){
		if(i<3){
			if(gMain.sysSaveData[i+2]>0){
				gMain.loadGameData(i,true);
			}
		}else{
			if(gMain.sysSaveData[41]>0){
				gMain.loadGameData(50,true);
			}
		}
	}
}
public int select_unit_get(){
	// cursor_unit indexes the sorted order, not entry_unit_id directly.
	return entry_unit_id[char_sort[cursor_unit]][0];	
}
public void set_unit_cursor(int id){
	// If several entries share the id, the last match wins; if none match, the cursor is left
	// unchanged.
	for(int i=0;i<char_sort_count;i++){
		if(entry_unit_id[char_sort[i]][0] == id){
			cursor_unit = i;
		}
	}
}
public void sort_run(){
	waint_count=0;
	char_sort_count=0;
	// Clears 100 slots, so char_sort must hold at least 100 entries.
	for(int i=0;i<100;i++){
		char_sort[i]=-1;
	}
	
	// Sort 0 keeps entry order; sorts 1-3 rank by column 6, 8 or 11 of each entry. Only units of
	// sort_team with a valid id are listed.
	switch(sort_id){
		case 0:
			for(int i=0;i<MENU_UNIT_MAX;i++){
				if(entry_unit_id[i][0]>=0&&entry_unit_id[i][5]==sort_team){
					char_sort[char_sort_count]=i;
					char_sort_count++;
				}
			}
			break;
		case 1:
		case 2:
		case 3:
			//ソートに使うデータ列
			int sort_tmp=-1;
			if(sort_id==1)sort_tmp=6;
			else if(sort_id==2)sort_tmp=8;
			else if(sort_id==3)sort_tmp=11;
			for(int i=0;i<MENU_UNIT_MAX;i++){
				if(entry_unit_id[i][0]>=0&&entry_unit_id[i][5]==sort_team){
					// Column 1 holds the sort key and column 2 the entry index; the result is read
					// back from column 0 after waitSort.
					wait_buf[waint_count][1]=entry_unit_id[i][sort_tmp];
					wait_buf[waint_count][2]=i;
					 
					waint_count++;
					char_sort_count++;
				}
			}
			waitSort(0);
			for(int i=0;i<waint_count;i++){
				char_sort[i]=wait_buf[i][0];
			}

			break;
	
	}
	GMain.debug_Log("ソート登録人数:"+char_sort_count);
}

public void toggleBoosterItem(int index) {
	if (!isBoosterDataId(index)) {
		GMain.debug_Log("save data item:" + index + " is not booster config");
		return;
	}

	if (isOnBoosterItem(index)) {
		turnOffBoosterItem(index);
	} else {
		turnOnBoosterItem(index);
	}
}

public void toggleOptionItem(int index) {
	if (!isOnOffTypeOptionItem(index)) {
		GMain.debug_Log("option item:" + index + " is not on/off type");
		return;
	}

	if (isOnOptionItem(index)) {
		turnOffOptionItem(index);
	} else {
		turnOnOptionItem(index);
	}
}

public void turnOffOptionItem(int index) {
	if (!isOnOffTypeOptionItem(index)) {
		return;
	}

	GMain.debug_Log("turn off option:" + index);
	if (!gMain.isTeikoku) {
		gMain.sysSaveData[option_type[(index*2)+1]] = 0;
	} else {
		gMain.sysSaveData[option_type_teikoku[(index*2)+1]] = 0;
	}
	gMain.soundIn(1);
}

public void turnOnOptionItem(int index) {
	if (!isOnOffTypeOptionItem(index)) {
		return;
	}

	GMain.debug_Log("turn on option:" + index);
	gMain.soundIn(1);

	// Turning on row 4 gives a 100 ms vibration as feedback.
	if (index == 4) {
		gMain.gAp.vibration(100);
	}

	if (!gMain.isTeikoku) {
		gMain.sysSaveData[option_type[(index*2)+1]] = 1;
	} else {
		gMain.sysSaveData[option_type_teikoku[(index*2)+1]] = 1;
	}
}



public void unit_entry_id(int char_no){
	GMain.debug_Log("entry_unit_id[entry_count][MENU_UNIT_ID]:"+char_no);
	GMain.debug_Log("entry_count:"+entry_count);
	// Entries are appended with no bound check, so entry_count must stay below the array size.
	entry_unit_id[entry_count][0]=char_no;
	entry_unit_id[entry_count][5]=0;//所属チーム
	entry_unit_id[entry_count][6]=gMain.gcharData[char_no].lv;
	// Current and maximum HP both start from the character's hp, and likewise SP in columns 9 and
	// 10.
	entry_unit_id[entry_count][7]=gMain.gcharData[char_no].hp;
	entry_unit_id[entry_count][8]=gMain.gcharData[char_no].hp;
	
	entry_unit_id[entry_count][9]=gMain.gcharData[char_no].sp;
	entry_unit_id[entry_count][10]=gMain.gcharData[char_no].sp;
	
	
	entry_unit_id[entry_count][11]=gMain.gcharData[char_no].atk;
	entry_unit_id[entry_count][12]=gMain.gcharData[char_no].def;
	entry_unit_id[entry_count][13]=gMain.gcharData[char_no].matk;
	entry_unit_id[entry_count][14]=gMain.gcharData[char_no].mdef;
	entry_unit_id[entry_count][15]=gMain.gcharData[char_no].st_power;
	entry_unit_id[entry_count][16]=gMain.gcharData[char_no].st_vit;
	entry_unit_id[entry_count][17]=gMain.gcharData[char_no].st_mag;
	entry_unit_id[entry_count][18]=gMain.gcharData[char_no].st_mental;
	entry_unit_id[entry_count][19]=gMain.gcharData[char_no].st_skillful;
	entry_unit_id[entry_count][20]=gMain.gcharData[char_no].st_agi;
	entry_unit_id[entry_count][21]=gMain.gcharData[char_no].st_luc;
	
	entry_unit_id[entry_count][22]=gMain.gcharData[char_no].element_num[0];
	entry_unit_id[entry_count][23]=gMain.gcharData[char_no].element_num[1];
	entry_unit_id[entry_count][25]=gMain.gcharData[char_no].element_num[3];
	entry_unit_id[entry_count][24]=gMain.gcharData[char_no].element_num[2];
	entry_unit_id[entry_count][27]=gMain.gcharData[char_no].condition_num[0];
	entry_unit_id[entry_count][28]=gMain.gcharData[char_no].condition_num[1];
	entry_unit_id[entry_count][29]=gMain.gcharData[char_no].condition_num[2];
	entry_unit_id[entry_count][30]=gMain.gcharData[char_no].condition_num[3];
	entry_unit_id[entry_count][31]=gMain.gcharData[char_no].condition_num[4];
	
	entry_unit_id[entry_count][1]=gMain.gcharData[char_no].img1_id;
	entry_unit_id[entry_count][2]=gMain.gcharData[char_no].img2_id;
	entry_unit_id[entry_count][3]=gMain.gcharData[char_no].shadow_img_id;
	entry_unit_id[entry_count][4]=gMain.gcharData[char_no].xml_id;

	entry_unit_id[entry_count][40]=char_no;//キャラクターID
	entry_unit_id[entry_count][42]=0;//キャラクターアニメーション進行度
	
	// Movement is the character's bonus plus a base of 5.
	entry_unit_id[entry_count][43]=gMain.gcharData[char_no].st_add_move+5;
	entry_unit_id[entry_count][44]=0;//キャラクタアニメーション制御（攻撃用）
	
	entry_unit_name[entry_count]=gMain.gcharData[char_no].name;

	
	entry_count++;
	GMain.debug_Log("entry_count:"+entry_count);
}

public void unit_img_load(){
	//画像読み込み
	boolean img_read=false;
	 
	// Images are only reloaded if any entry's main image is missing; then both main and shadow
	// images of every entry are reloaded between the bin load and release.
	for(int i=0;i<entry_count;i++){
		if(gMain.map_obj_Image[entry_unit_id[i][1]]==null){
			img_read=true;
		}
	}
	GMain.debug_Log("★画像読み込みチェック");
	if(img_read){
		GMain.debug_Log("画像読み込み成功");
		gMain.load_obj_bin();
		for(int i=0;i<entry_count;i++){
    		gMain.load_obj_img(entry_unit_id[i][1]);
    		gMain.load_obj_img(entry_unit_id[i][3]);
    	}
		gMain.load_obj_bin_release();
    }
}
//*****************************************
//ステータス更新
//*****************************************
public void unit_status_update(int char_no){

	int data_id=-1;
	
	// Updates only the first entry with this character id; if none exists nothing changes.
	for(int i=0;i<entry_count;i++){
		 if(entry_unit_id[i][0]==char_no){
			data_id=i; 
			break;
		 }
	 }
	
	if(data_id>=0){
		entry_unit_id[data_id][6]=gMain.gcharData[char_no].lv;
		entry_unit_id[data_id][7]=gMain.gcharData[char_no].hp;
		// Refreshing stats also restores current HP and SP to their maximums.
		entry_unit_id[data_id][8]=gMain.gcharData[char_no].hp;
		entry_unit_id[data_id][9]=gMain.gcharData[char_no].sp;
		entry_unit_id[data_id][10]=gMain.gcharData[char_no].sp;
		
		entry_unit_id[data_id][11]=gMain.gcharData[char_no].atk;
		entry_unit_id[data_id][12]=gMain.gcharData[char_no].def;
		entry_unit_id[data_id][13]=gMain.gcharData[char_no].matk;
		entry_unit_id[data_id][14]=gMain.gcharData[char_no].mdef;
		entry_unit_id[data_id][15]=gMain.gcharData[char_no].st_power;
		entry_unit_id[data_id][16]=gMain.gcharData[char_no].st_vit;
		entry_unit_id[data_id][17]=gMain.gcharData[char_no].st_mag;
		entry_unit_id[data_id][18]=gMain.gcharData[char_no].st_mental;
		entry_unit_id[data_id][19]=gMain.gcharData[char_no].st_skillful;
		entry_unit_id[data_id][20]=gMain.gcharData[char_no].st_agi;
		entry_unit_id[data_id][21]=gMain.gcharData[char_no].st_luc;
		
		entry_unit_id[data_id][22]=gMain.gcharData[char_no].element_num[0];
		entry_unit_id[data_id][23]=gMain.gcharData[char_no].element_num[1];
		entry_unit_id[data_id][25]=gMain.gcharData[char_no].element_num[3];
		entry_unit_id[data_id][24]=gMain.gcharData[char_no].element_num[2];
		entry_unit_id[data_id][27]=gMain.gcharData[char_no].condition_num[0];
		entry_unit_id[data_id][28]=gMain.gcharData[char_no].condition_num[1];
		entry_unit_id[data_id][29]=gMain.gcharData[char_no].condition_num[2];
		entry_unit_id[data_id][30]=gMain.gcharData[char_no].condition_num[3];
		entry_unit_id[data_id][31]=gMain.gcharData[char_no].condition_num[4];
		
		entry_unit_id[data_id][44]=0;//アニメーション設定
		
		entry_unit_id[data_id][43]=gMain.gcharData[char_no].st_add_move+5;
	
	}

}
}
