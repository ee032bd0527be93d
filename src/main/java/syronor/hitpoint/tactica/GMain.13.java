package syronor.hitpoint.tactica;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.co.cymevan.library.HpLib_TouchSupport;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	//				■■■ 各プロセスごとの変数定義 ■■■
	//////////////////////////////////////////////////////////////////////////////////////////////
	public static float CAMERA_SCALE_ADD;//カメラスケールの大きさ

	public GMass GMass;

	public HpLib_Graphics g;
	public HpLib_Audio gAp;

	private int systemMessageWidth;//システムメッセージの横幅
	private int systemMessageY;//システムメッセージのY座標
	private int systemMessageRow;//システムメッセージの行数
	private int systemMessageDispTimer;//システムメッセージの表示時間（へんすう）

	//各ワールドマップの状態保存
	public int wmap_type;
	public String fild_ev_name;

	GEvent gEvt;
	public GBattle gBattle;
	GMenu gMenu;
	
	//テーブル郡
	public int[] field_area;
	public short[][][] map_area_change;//エリア間の移動条件と飛び先

	public String[][] map_area_change_str;//エリア間の移動ごとのイベント名

	public GPlayer player;

	public int fild_ev_data;//フィールドからジャンプするイベント番号

	public int[][] equip;
    	
	public String[] evtFileName;

	public HpLib_GSystem gSys;
	public HpLib_TouchSupport gTs;

	public int keepGameProc;//ゲームの処理記録用
	public int nextGameProc;//次に移動するゲームの処理記録用

	//キー状態
	public int keyState;
	public int keyOldState;
	private Intent intent;

	public HpLib_Image[] sysImage;//画像ファイル一覧
	public HpExLib_Face[] exFace;//顔画像セット

	//カーソル座標とカメラ移動
	private int mCursorX;
	private int mCursorY;
	private int cameraSpeed;
	public int cameraNoMove;
	

	//キャラステータス用データ
	public int CHAR_DATA_NUM_MAX = 30;//キャラクターの人数
	public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];
		

	private int init_camera_x;
	private int init_camera_y;
	
	public byte[] ex_point_get_f;//課金アイテムの取得フラグ
	
	//オンラインアップデートファイル
    private String[][] dlFileName;

	//////////////////////////////////////////////////////////////////////////////////////////////
	//						■■■ ゲームのベース処理 ■■■
	//////////////////////////////////////////////////////////////////////////////////////////////
	//テキストのシステムファイルメッセージ
	private String systemMessageMoji[];
	public int systemMessageTimer;//システムメッセージのタイマー
	public boolean systemMessageLefty;//システムメッセージの左右位置判断(true:左/false:右)
	public boolean isSystemMessageNow;//システムメッセージ発動中(true:発動中/false:放置)
	private int screenBlackTarget[];//スクリーンブラックの目標値 累積と減少何れの処理にも対応する
	public int screenBlackNow[];//スクリーン効果の数値 累積と減少何れの処理にも対応する
    
    //自動セーブ処理
   	public boolean isAutoSave;
    
	//カメラスケールシステム用
	public int camera_scale_lv;//自分のSCALE値
	public int camera_scale_set_num;//目標地点のSCALE値
	public int camera_scale_spped_lv;
	public int camera_scale_mx;//SCALEの基準点
	public int camera_scale_my;//SCALEの基準点
	public boolean scale_start_f;//SCALE処理開始

	
	//セーブ関連
	
	public int[] sysSaveData;
	
	//アクテビティ管理用
	public GActivity act;
	
	//充電状態BroadCast
	private BroadcastReceiver mReceiver;
	private int[] batteryInt; 
	
	//プロセス変更予約
	private int changeNextGProc;
	private int isChangeGProc;
	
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
		gAp.setBGMVolume(sysSaveData[8]);
		gAp.setSEVolume(sysSaveData[11]);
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
		init_camera_x = (int)-99999;
		init_camera_y = (int)-99999;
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
}
