package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader {

	/**********************************************************
	 * システムパラメータ
	 **********************************************************/
	public int CHAR_DATA_NUM_MAX = 30;
	public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];
	
    /**********************************************************
     * ユーザーデータ
     **********************************************************/
	public GPlayer player;
	
	/**********************************************************
	 * トロフィーシステムパラメータ
	 **********************************************************/
	/** トロフィー数 */
	public int    TROPHY_MAX;
	/** トロフィー情報[トロフィーNo]<br>{ トロフィーの種類,クリアすべき指定値,クリアすべき数値} */
	public int    trophy_data[][];
	/** トロフィー名前 */
	public String trophy_name[];
	/** トロフィー達成チェック */
	public boolean trophy_check[];
	/** モンスタートロフィーの対象となる敵リスト */
	public int    trophy_enemy_list[];
	
    /** コレクションフラグ[種類][ビット列] */
    private int collection_flg[][];
       
	/** BGMをダミーで再生するフラグ */
	private static boolean bgm_dummy_f = false;

	//***************************************
	// エフェクト用
	//***************************************
	/** エフェクト画像（スタンダード）[EF_IMAGE_NUM_MAX] */
	public HpLib_Image[] effectImage;
	/** エフェクトアニメーションデータ */
	public HpLib_AnimeData[] effect_anime = new HpLib_AnimeData[149];
	/** エフェクト画像（エクストラ）[EF_EX_IMAGE_NUM_MAX] */
	public HpLib_Image[] exEffectImage;
	
	//***************************************
	// オーディオ
	//***************************************
	/** 音再生インスタンス */
	public HpLib_Audio gAp;
	
	//***************************************
	// グラフィック
	//***************************************
	/** grapicle */
	public HpLib_Graphics g;
	
	/** システム画像 */
	public HpLib_Image[] sysImage;
	/** システム画像（エクストラ） */
	public HpLib_Image[] sysImage2;
	/** ネイティブ画像（エクストラ） */
	public HpLib_Image[] exImage;
	
	
	//***************************************
	// アプレット制御用
	//***************************************
	/** アプレット（呼び出し元activity) */
	public GActivity act;
	/** 動作フレーム */
	public int gameTimer;
	/** 現在の処理 */
	public int town_proc;
	
	public HpLib_GSystem gSys;
	
	//***************************************
	// 広告用
	//***************************************
	public syronorAdvPop advView;
	
    //***************************************
    // 選択肢リスト
    //***************************************
    /** サブメニュー選択肢[SELECT_LIST_MAX] */
    public GSelectList[] sList;
	
	GEvent gEvt;
	
	private int cameraSpeed;
	private int cameraSpeed_keep;
	
	public boolean isAdvView;
	public boolean nowAdvCreateRunnable;
	public int[] sysSaveData;
	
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
	
	private boolean isUpdateFocusTransition;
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
		if( sysSaveData[12] == 0){
			act.sendTracker("tactica_option", "select_FastText","off", 1L);
		}else{
			act.sendTracker("tactica_option", "select_FastText","on" , 1L);
		}
		
		//vibration
		if( sysSaveData[7] == 0){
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
		if( sysSaveData[17] == 0){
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

}
