package syronor.hitpoint.tactica;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.google.android.gms.games.Games;
import java.util.Random;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.co.cymevan.library.HpLib_TouchSupport;

public class GMain extends HpLib_OpenGLView implements GMainHeader{
	
	// 画像配列
	public HpLib_Image[] map_chip_Image = new HpLib_Image[200];		//マップチップ画像
	public HpLib_Image[] map_obj_Image = new HpLib_Image[252];			//マップオブジェクト画像
	public int[][] char_img;
	public int[] char_xml_id;
	public int ciNumber;
	public HpLib_Image town_bg;
	public Bitmap[] cBitmap;
	public boolean debugDispArea;
	private long timeOfGameBefore;
	private long timeOfGameMath;
	private long timeOfGamePaint;
	private long timeOfGameAfter;
	public boolean battleEffectStart;
	public boolean isTeikoku;
	PackageInfo packageInfo;
	private long flipTime;
	private long flipOldTime;

	public HpLib_Image[] icon_Image;
	public boolean isLoading;
	public boolean appDestroy;
	private boolean doneAppInit;
	public boolean isSystemMessageNow;
	public int isDialog;
	GEvent gEvt;
	GMessage gMes;
	public GEffectEntry gEfe;
	GSysAnime gSysAnime;
	public GhelpDataHeader gHelp;
	//メイン処理関係
	public int gameTimer;
	public int subProc;
	public int gameProc;
	public int mainProc;
	public int nextGameProc;
	public int nextMainProc;
	
	// ヘッダクラス(変数系)
	public GMass GMass;
	public GActivity act;
	public GBattle gBattle;
	private int isChangeGProc;
	public GButton gButton;
	public HpLib_Graphics g;
	public HpLib_Audio gAp;
	public HpLib_GSystem gSys;
	public HpLib_TouchSupport gTs;
	public Random rnd;									//乱数発生
	public GDebug de;
	public HpLib_Image debugimg;
	public GPlayer player;

	public HpLib_Image ev_bg;
	public HpLib_Image bt_bg;
	public HpLib_Image sys_unit_face;
	public HpLib_Image sys_unit_face2;
	GMenu gMenu;
	public int[] Sys_Anime;
	public int[] sysSaveData;
	public HpLib_Image[] sysImage;  //タイトル用イメージ
	public HpLib_Image[] sysImage2; //所持金表示用
	public HpLib_Image[] sysAImage; 
	public HpLib_AnimeData[] sysAnime;
	public HpLib_Image[] exImage;
	public long playTime; // 経過時間

	public boolean noButtonProc;
	public boolean[] exLight;
	public int field_area[];

	private int back_allmap_count;
	private int town_back_push_f;
	private int town_back_count;
	private int town_bg_id;
	public int town_proc;
	public int next_town_proc;
	public int[][] wmap_data;
	private int[][] softKey;
	public HpLib_Image[] titleImage;
	public HpLib_Image[] softImage;
	public GCharData bufCharData;	//設定からステータス表示されるキャラ(名前の取得もしないといないct_immune_dark_mistic)
	public int CHAR_DATA_NUM_MAX = 30;
	public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];
	public GDispPriority gDisp;
	private int pressStartCount;
	private int pressUpCount;
	private int pressLeftCount;
	private int pressRightCount;
	private int pressDownCount;
	public int buttonActions;
	public GSelectList[] sList;
	private GSelectList ss_yse_no_List;
	public int[] screenBlackNow;
	public int keyState;
	public int keyOldState;
	public int quitApp;
	private int mAction_id;
	private int mTimer;
	public HpLib_AnimeData[] effect_anime = new HpLib_AnimeData[149];
	public HpLib_AnimeData[] obj_anime = new HpLib_AnimeData[58];
	private int mapCursor_name;
	public int[] color;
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
}
