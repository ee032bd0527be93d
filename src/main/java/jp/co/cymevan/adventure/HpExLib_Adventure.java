/*
 * Runs an adventure-game scene on top of an event interpreter. gameEvent maps event codes 500 to
 * 539 to ms_EV_* handlers. Each handler reads its operands from the event stream with
 * readEvent/readEventString and changes fade, flash, quake, background, animation, face, sound or
 * message state. Other codes go to the subclass's gameOriEvent. Each frame, mainProc advances
 * events, animations, auto-next, the message, talk sound, select lists and faces. Drawing must run
 * drawBefore, then mainDraw, then drawAfter. drawBefore applies the quake offset and sepia filter,
 * and drawAfter removes them and then paints flash and fade overlays.
 */
package jp.co.cymevan.adventure;

import java.lang.reflect.Array;

import jp.co.cymevan.library.HpLib_Animation;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_Event;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_SelectList;

/**
 * アドベンチャーゲームライブラリ
 */
public abstract class HpExLib_Adventure extends HpLib_Event implements HpExLib_AdventureHeader{

	//システム色指定用
	protected int[][] sysColor;

	//フェードパラメータ
	public int fadType;
	/**
	 * Base length of a fade in frames. Types 3, 4 and 7 to 14 last fadSpeed frames, types 15 to 22
	 * last fadSpeed*2, and types 5 and 6 last fadSpeed*3.
	 */
	public int fadSpeed=4;
	/**
	 * Index into sysColor used for fade fills and for the blackout fill.
	 */
	public int fadColor;
	//フラッシュパラメータ
	public int []flashColor=new int[2];
	/**
	 * Frames of flash left; drawAfter flashes while this is 0 or more, so -1 means no flash.
	 */
	public int flashTimer=-1;
	/**
	 * Counter whose low bit picks flashColor[0] or [1]; it is reset to 0 by ms_EV_FLASH so each
	 * flash starts on the first colour.
	 */
	public int flashColorNum=0;

	//メッセージパラメータ
	private int messagePlayEventer;		//メッセージ表示用のイベントナンバー

	//サウンドパラメータ
	public int talkSound=-1;			//テキストのサウンド番号
	/**
	 * Read by mainProc: with 1 the sound plays on every frame the message is still printing; with
	 * 0 it plays only when isTalkStart() reports a new page.
	 */
	public int talkSoundKind=1;			//サウンドの種類(0→ページ飛ばし毎 1→文字毎)
	/**
	 * Passed as both trailing arguments of HpLib_Animation.load in loadObject.
	 */
	private int tempResDev=0;

	//自動ネクストパラメータ
	private int autoNextTime=0;
	/**
	 * Frames counted since the last automatic page advance; reset each time it reaches
	 * autoNextTime.
	 */
	private int autoNextCount=0;
	/**
	 * True for exactly one frame each time autoNextCount reaches autoNextTime; passed to
	 * messageProc.
	 */
	private boolean autoNext=false;

	//振動ライブラリ
	protected int quakeLevel;			//振動の強さ
	/**
	 * Index of the current quake frame within quakeData[quakeLevel]; drawBefore advances it once
	 * per frame.
	 */
	protected int quakeTimer;			//振動時間
	/**
	 * Stand positions by id: [0]=x, [1]=y, [2]=direction passed to the face. Filled by setFacePos;
	 * ids 0 to 63.
	 */
	protected int facePos[][]=new int[64][3];	//フェイス表示座標番号

//==========================================================================================================
	protected int charPos_sabu[][][]=new int[64][64][2];	//キャラクタごとフェイス表示座標番号
	/**
	 * Position id of the most recent ms_EV_ON_FACE call.
	 */
	protected int ev_on_face_init_pos=0;			//エキスパートモード用
	/**
	 * Scratch slots for operands read in gameEvent before they are passed to a handler.
	 */
	private int ex[]=new int[20];

	protected HpExLib_AdventureMessage adMes;			//メッセージライブラリ

	/**
	 * Animation slots; a null entry is skipped by mainProc and mainDraw.
	 */
	protected HpLib_Animation aObject[];
	//汎用キャラソース
	protected HpExLib_Face exFace[];

	//振動データ（[0]→フレーム数 以降→x,yのオフセット）
	private int quakeData[][]={
			{0,0,0},
			{5, 0,1, 0,-1, 0,1, 0,-1, 0,0},
			{7, -1,2,  1,-2,  -2,1,  2,-1,  -2,-2,  2,2,   0,-2,  0,2,  0,0},
			{7, -2,3,  2,-3,  -3,2,  3,-2,  -3,-3,  3,3,   0,-3,  0,3,  0,0},
			{7, -3,4,  3,-4,  -4,3,  4,-3,  -4,-4,  4,4,   0,-4,  0,4,  0,0},
	};

	//表示制御用
	public int nowDisplayMode=0;			//描写モード 0→通常 1→印刷
	/**
	 * Set by ms_EV_TALK_MODE.
	 */
	private int talkMode=0;				//トーク中の表示モード
	/**
	 * Passed to messageProc every frame; ms_EV_TALK_SPEED keeps it at 1 or more.
	 */
	public int talkSpeed=1;
	//背景データ
	protected String nowBGName[]=new String[4];
	/**
	 * Up to four background layers. bgDraw draws them from index 0 and stops at the first null, so
	 * an empty layer hides all higher layers.
	 */
	public HpLib_Image bgImage[]=new HpLib_Image[4];
	/**
	 * bgX, bgY, bgW, bgH give the source region of the image; ms_EV_SET_BG resets them to the
	 * whole image and ms_EV_SCALE_BG overrides them.
	 */
	protected int bgX[]=new int[4];
	protected int bgY[]=new int[4];
	protected int bgW[]=new int[4];
	protected int bgH[]=new int[4];
	/**
	 * bgDx, bgDy, bgDw, bgDh give the destination rectangle on screen; only ms_EV_DISPAREA_BG sets
	 * them.
	 */
	protected int bgDx[]=new int[4];
	protected int bgDy[]=new int[4];
	protected int bgDw[]=new int[4];
	protected int bgDh[]=new int[4];
	/**
	 * Scroll velocity per frame in tenths of a pixel. For example, 15 moves the region 1.5 px per
	 * frame on average.
	 */
	protected int bgVx[]=new int[4];
	protected int bgVy[]=new int[4];
	/**
	 * Accumulated sub-pixel scroll remainder, kept between -9 and 9 by bgDraw's modulo.
	 */
	protected int bgVAddX[]=new int[4];
	protected int bgVAddY[]=new int[4];

	/**
	 * The first three values are the active RGB filter used in sepia mode; the last three are the
	 * defaults that resetSepiaColor copies back.
	 */
	private float[] sepiaColor={0.41796875f, 0.2890625f, 0.16796875f,0.41796875f, 0.2890625f, 0.16796875f};

	protected HpLib_Graphics g;
	protected HpLib_Audio gAp;
	/**
	 * Frame counter of the running fade; 0 while a fade runs from ms_EV_FAD, -1 once fadFinish has
	 * run.
	 */
	public int fadTimer;
	/**
	 * When true, drawAfter fills the whole screen with fadColor at full opacity every frame. It is
	 * set when a fade-out completes or for type 1, and cleared by type 2 and by every other fade
	 * type from the first frame of that fade.
	 */
	protected boolean isBlackOut;					//フェード用

	/**
	 * Ends the fade by setting type 0, so later fadProc calls hit the default case and leave
	 * isBlackOut as it is.
	 */
	private void fadFinish(){
		fadType=0;
		fadTimer=-1;
	}

	/**
	 * Draws one frame of the current fade; drawAfter calls it once per frame. For example, with
	 * type 3 and fadSpeed 4, the alpha goes 0, 64, 128, 192 on frames 0 to 3. On frame 4 the fade
	 * finishes and sets isBlackOut, so the screen stays fully covered afterwards.
	 */
	private void fadProc(){
		switch(fadType){
		// Types 1 and 2 never call fadFinish, so they keep setting or clearing the blackout on
		// every frame until another fade type is chosen.
		case 1:
			isBlackOut=true;
			break;
		case 2:
			isBlackOut=false;
			break;
		case 3://フェードアウト（黒）
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,fadTimer*256/fadSpeed);
				g.fillAll();
				fadTimer++;
			}
			break;
		case 4://フェードイン（黒）
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
			}else{
				setColor(fadColor,256-(fadTimer*256/fadSpeed));
				g.fillAll();
				fadTimer++;
			}
			break;
		case 5://ゆっくりフェードアウト（黒）
			isBlackOut=false;
			if(fadTimer>=fadSpeed*3){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,fadTimer*256/(fadSpeed*3));
				g.fillAll();
				fadTimer++;
			}
			break;
		case 6://ゆっくりフェードイン（黒）
			isBlackOut=false;
			if(fadTimer>=fadSpeed*3){
				fadFinish();
			}else{
				setColor(fadColor,256-(fadTimer*256/(fadSpeed*3)));
				g.fillAll();
				fadTimer++;
			}
			break;
		case 7://短冊フェードアウト
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				// There are screenWidth/(fadSpeed*2) stripes, using integer division. With
				// fadSpeed 4, stripe i starts at 8i+4-t and is 2t wide, so each stripe widens by 2
				// px per frame.
				for(int i=0;i<(g.screenWidth/(fadSpeed*2));i++){
					g.fillRect((fadSpeed*2)*i+4-fadTimer-g.orgX,0-g.orgY,fadTimer*2,g.screenHeight);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 8://短冊フェードイン
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
			}else{
				setColor(fadColor,255);
				// The fade-in mirrors this: with fadSpeed 4, stripe i is at 8i+3+t with width
				// 6-2t, shrinking from 6 px at t=0 to 0 at t=3.
				for(int i=0;i<(g.screenWidth/(fadSpeed*2));i++){
					g.fillRect((fadSpeed*2)*i+3+fadTimer-g.orgX,0-g.orgY,(fadSpeed*2)-2-fadTimer*2,g.screenHeight);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 9://短冊フェードアウト（Y）
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				for(int i=0;i<(g.screenHeight/(fadSpeed*2));i++){

					g.fillRect(0-g.orgX,(fadSpeed*2)*i+4-fadTimer-g.orgY,g.screenWidth,fadTimer*2);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 10://短冊フェードイン（Y）
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
			}else{
				setColor(fadColor,255);
				for(int i=0;i<(g.screenHeight/(fadSpeed*2));i++){
					g.fillRect(0-g.orgX,(fadSpeed*2)*i+3+fadTimer-g.orgY,g.screenWidth,(fadSpeed*2)-2-fadTimer*2);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 11://格子フェードアウト
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				// The grid fades draw the vertical stripes of type 7 or 8 and the horizontal
				// stripes of type 9 or 10 in the same frame.
				for(int i=0;i<(g.screenWidth/(fadSpeed*2));i++){
					g.fillRect((fadSpeed*2)*i+4-fadTimer-g.orgX,0-g.orgY,fadTimer*2,g.screenHeight);//短冊状の四角を描画
				}
				for(int i=0;i<(g.screenHeight/(fadSpeed*2));i++){
					g.fillRect(0-g.orgX,(fadSpeed*2)*i+4-fadTimer-g.orgY,g.screenWidth,fadTimer*2);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 12://格子フェードイン
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
			}else{
				setColor(fadColor,255);
				for(int i=0;i<(g.screenWidth/(fadSpeed*2));i++){
					g.fillRect((fadSpeed*2)*i+3+fadTimer-g.orgX,0-g.orgY,(fadSpeed*2)-2-fadTimer*2,g.screenHeight);//短冊状の四角を描画
				}
				for(int i=0;i<(g.screenHeight/(fadSpeed*2));i++){
					g.fillRect(0-g.orgX,(fadSpeed*2)*i+3+fadTimer-g.orgY,g.screenWidth,(fadSpeed*2)-2-fadTimer*2);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 13://ミクロフェードアウト
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				// Draws one small square per stripe cell in both directions, fadSpeed*2 px apart,
				// growing (type 13) or shrinking (type 14) like the stripes.
				for(int i=0;i<(g.screenHeight/(fadSpeed*2));i++){
					for(int ii=0;ii<(g.screenWidth/(fadSpeed*2));ii++){
						g.fillRect((fadSpeed*2)*ii+4-fadTimer-g.orgX,(fadSpeed*2)*i+4-fadTimer-g.orgY,fadTimer*2,fadTimer*2);//ミクロの四角を描画
					}
				}
				fadTimer++;
			}
			break;
		case 14://ミクロフェードイン
			isBlackOut=false;
			if(fadTimer>=fadSpeed){
				fadFinish();
			}else{
				setColor(fadColor,255);
				for(int i=0;i<(g.screenHeight/(fadSpeed*2));i++){
					for(int ii=0;ii<(g.screenWidth/(fadSpeed*2));ii++){
						g.fillRect((fadSpeed*2)*ii+3+fadTimer-g.orgX,(fadSpeed*2)*i+3+fadTimer-g.orgY,(fadSpeed*2)-2-fadTimer*2,(fadSpeed*2)-2-fadTimer*2);//ミクロの四角を描画
					}
				}
				fadTimer++;
			}
			break;
		case 15://幕フェードアウト
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
				isBlackOut=true;
			}else{
				// The curtain is a solid block covering screenWidth*t/(fadSpeed*2) from the left,
				// followed by seven 8 px bands. Their alpha (8-i)*256/8 steps 224, 192 and so on
				// down to 32 to soften the edge. With width 480 and fadSpeed 4, the block is 240
				// px at t=4.
				setColor(fadColor,255);
				g.fillRect(0-g.orgX,0-g.orgY,(g.screenWidth*fadTimer/(fadSpeed*2)),g.screenHeight);//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX+(g.screenWidth*fadTimer/(fadSpeed*2))+((i-1)*8),0-g.orgY,8,g.screenHeight);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 16://幕フェードイン
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
			}else{
				setColor(fadColor,255);
				// Uses t+1 so the first frame already uncovers part of the screen. With width 480
				// and fadSpeed 4, frame 0 covers 420 px and frame 7 covers 0.
				g.fillRect(0-g.orgX,0-g.orgY,(g.screenWidth*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2)),g.screenHeight);//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX+(g.screenWidth*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2))+((i-1)*8),0-g.orgY,8,g.screenHeight);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 17://幕フェードアウト（逆）
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				// The reversed curtain grows from the right edge, and its soft bands extend
				// leftward (minus i*8) instead of rightward.
				g.fillRect(0-g.orgX+g.screenWidth-(g.screenWidth*fadTimer/(fadSpeed*2)),0-g.orgY,(g.screenWidth*fadTimer/(fadSpeed*2)),g.screenHeight);//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX+g.screenWidth-(g.screenWidth*fadTimer/(fadSpeed*2))-(i*8),0-g.orgY,8,g.screenHeight);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 18://幕フェードイン（逆）
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
			}else{
				setColor(fadColor,255);
				g.fillRect(0-g.orgX+g.screenWidth-(g.screenWidth*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2)),0-g.orgY,(g.screenWidth*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2)),g.screenHeight);//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX+g.screenWidth-(g.screenWidth*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2))-(i*8),0-g.orgY,8,g.screenHeight);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 19://幕フェードアウト（90度回転）
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				// Types 19 to 22 are the same curtains on the vertical axis, using screenHeight
				// instead of screenWidth.
				g.fillRect(0-g.orgX,0-g.orgY,g.screenWidth,(g.screenHeight*fadTimer/(fadSpeed*2)));//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX,0-g.orgY+(g.screenHeight*fadTimer/(fadSpeed*2))+((i-1)*8),g.screenWidth,8);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 20://幕フェードイン（90度回転）
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
			}else{
				setColor(fadColor,255);
				g.fillRect(0-g.orgX,0-g.orgY,g.screenWidth,(g.screenHeight*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2)));//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX,0-g.orgY+(g.screenHeight*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2))+((i-1)*8),g.screenWidth,8);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 21://幕フェードアウト（逆/90度回転）
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
				isBlackOut=true;
			}else{
				setColor(fadColor,255);
				g.fillRect(0-g.orgX,0-g.orgY+g.screenHeight-(g.screenHeight*fadTimer/(fadSpeed*2)),g.screenWidth,(g.screenHeight*fadTimer/(fadSpeed*2)));//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX,0-g.orgY+g.screenHeight-(g.screenHeight*fadTimer/(fadSpeed*2))-(i*8),g.screenWidth,8);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		case 22://幕フェードイン（逆/90度回転）
			isBlackOut=false;
			if(fadTimer>=(fadSpeed*2)){
				fadFinish();
			}else{
				setColor(fadColor,255);
				g.fillRect(0-g.orgX,0-g.orgY+g.screenHeight-(g.screenHeight*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2)),g.screenWidth,(g.screenHeight*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2)));//短冊状の四角を描画
				for(int i=1;i<8;i++){
					setColor(fadColor,((8-i)*256/8));
					g.fillRect(0-g.orgX,0-g.orgY+g.screenHeight-(g.screenHeight*((fadSpeed*2)-(fadTimer+1))/(fadSpeed*2))-(i*8),g.screenWidth,8);//短冊状の四角を描画
				}
				fadTimer++;
			}
			break;
		default:
			break;
		}
		// Returns the graphics alpha to opaque after the translucent fills above.
		g.setAlpha(255);
	}

	/**
	 * Reads the layer id, then the destination x, y, width and height in that order; bgDraw scales
	 * the source region into this rectangle.
	 */
	private boolean ms_EV_DISPAREA_BG(){
		int id;
		id=readEvent(1);
		bgDx[id]=readEvent(2);
		bgDy[id]=readEvent(2);
		bgDw[id]=readEvent(2);
		bgDh[id]=readEvent(2);

		return false;
	}
	/**
	 * Looks up RGB entry n from sysColor, so setSystemColor must have been called and n must be
	 * below its size.
	 */
	private void setColor(int n,int alp){
		g.setColor(sysColor[n][0],sysColor[n][1],sysColor[n][2],alp);
	}

	/**
	 * Graphics and audio come from the message object, so it must be ready before this constructor
	 * runs. The parameter ex is the face array; it shadows the ex scratch field, so exFace
	 * receives the parameter.
	 */
	public HpExLib_Adventure(HpLib_GSystem gSys, int tempResDev , HpExLib_AdventureMessage aMes,int evRes,int[] evOnSeg,int[] evOnRes,int[] evInData,HpLib_SelectList sList[],HpLib_Animation aObj[],HpExLib_Face ex[]) {
		super(gSys,5,evOnSeg,evOnRes,evInData,sList);
		g=aMes.g;
		gAp=aMes.gAp;
		this.tempResDev=tempResDev;
		fadTimer=-1;
		isBlackOut=false;
		flashTimer=-1;
		 adMes=aMes;
		 talkSound=-1;
		 aObject=aObj;
		 exFace=ex;
		 this.gSys=gSys;
	}

	/**
	 * Draws each layer first and then scrolls it, so a move shows on the next frame. For example,
	 * with bgVx=15 the first frame adds 15, moves x by 1 and keeps 5; the next frame reaches 20,
	 * moves x by 2 and keeps 0.
	 */
	public void bgDraw(){
		for(int i=0;i<4;i++){
			if(bgImage[i]==null){break;}
			g.drawScaleRegion(bgImage[i],bgX[i],bgY[i],bgW[i],bgH[i],bgDx[i],bgDy[i],bgDw[i],bgDh[i],0);
			bgVAddX[i]+=bgVx[i];
			bgVAddY[i]+=bgVy[i];
			bgX[i]+=bgVAddX[i]/10;
			bgY[i]+=bgVAddY[i]/10;
			// Clamps the region inside the image: first at 0, then so that its right or bottom
			// edge does not pass the image size.
			if(bgX[i]<0){bgX[i]=0;}
			if(bgY[i]<0){bgY[i]=0;}
			if(bgX[i]+bgW[i]>bgImage[i].width){bgX[i]=bgImage[i].width-bgW[i];}	//ここは多少ズレても問題ないので計算簡単化の為minuxチェックしない
			if(bgY[i]+bgH[i]>bgImage[i].height){bgY[i]=bgImage[i].height-bgH[i];}	//ここは多少ズレても問題ないので計算簡単化の為minuxチェックしない
			// Java's % keeps the sign, so a negative velocity also carries its remainder. For
			// example, -15 moves -1 and keeps -5.
			bgVAddX[i]%=10;
			bgVAddY[i]%=10;
		}
	}

	/**
	 * セピアカラー用のカラーパレットを変更します。
	 * 次回、ms_EV_DISP_MODEでセピアカラーを使う場合に適用されます。
	 * @param RCol 赤
	 * @param GCol 緑
	 * @param BCol 青
	 */
	public void changeSepiaColor(float RCol,float GCol,float BCol){
		// Changes only the active filter slots; the defaults in slots 3 to 5 stay, so
		// resetSepiaColor can restore them.
		sepiaColor[0]=RCol;
		sepiaColor[1]=GCol;
		sepiaColor[2]=BCol;
	}

	/**
	 * アニメ素材ロード
	 * @param objNo アニメ番号
	 * @param resName
	 * @param resId
	 * @param dataName
	 * @param dataType
	 */
	public void createObject(int objNo,String resName,int resId,String dataName,int dataType){
		// Replaces the slot with a new animation and records its source. Images are loaded later
		// by loadObject, which the load, show and hide handlers call while getImage() is null.
		aObject[objNo] =new HpLib_Animation(gSys);
		aObject[objNo].setLoadData(resName,resId,dataName,dataType);
	}

	/**
	 * Removes the sepia filter and the quake offset before the overlays, so flash and fade cover
	 * the untinted, unshifted screen.
	 */
	public void drawAfter(){
		if(nowDisplayMode==1){
			//セピア調のフィルタを解除します。
			g.colorFilter(1.0f,1.0f,1.0f);
		}
		g.setOrigin(0, 0);

		if(flashTimer>=0){
			//フラッシュ発動中
			int setCol=flashColor[(flashColorNum++)&1];
			if(setCol>=0){
				setColor(setCol,200);
				g.fillAll();
			}
			flashTimer--;
		}
		// The blackout fill runs after fadProc, so on the frame a fade-out completes the screen is
		// already fully covered.
		fadProc();
		if(isBlackOut){
			setColor(fadColor,255);
			g.fillAll();
		}
	}

	/**
	 * 表示関連
	 * ・mainDrawを呼ぶ前に必ずdrawBeforeを呼んでください。
	 * ・mainDrawを呼んだ後に必ずdrawAfterを呼んでください。
	 */
	public void drawBefore(){
		// quakeData[level][0] is the frame count, followed by x,y pairs. Level 1 gives 5 frames,
		// starting (0,1), (0,-1). quakeLevel must stay in 0 to 4. The origin set here is undone by
		// drawAfter's setOrigin(0,0) each frame.
		if(quakeLevel>0){	//振動エフェクト
			if(quakeData[quakeLevel][0]<=quakeTimer){
				quakeLevel=0;
				quakeTimer=0;
			}else{
				g.setOrigin(quakeData[quakeLevel][(quakeTimer*2)+1],quakeData[quakeLevel][(quakeTimer*2)+2]);
				quakeTimer++;
			}
		}

		if(nowDisplayMode==1){
			//セピア調へキャストします。
			g.colorFilter(sepiaColor[0],sepiaColor[1],sepiaColor[2]);
		}
	}

	@Override
	public abstract void entryMessage(String prof,String message);

	//イベント関連

	//イベント表示制御用
	@Override
	public boolean gameEvent(int event_no) {
		// Java evaluates arguments left to right, so handlers called as ms_EV_X(readEvent(..),
		// readEvent(..)) take operands from the stream in parameter order.
		switch(event_no){
		case 500:if(!ms_EV_QUAKE())return false;break;//画面を震わす
		case 501:if(!ms_EV_FAD())return false;break;//画面のフェードイン、フェードアウト
		case 502:	//画面を一定間隔で2色間を点灯
			// The (short) cast keeps the low 16 bits as a signed value, so a read of 65535 becomes
			// -1. A -1 colour index makes the flash skip that frame.
			ex[0]=(short)readEvent(2);
			ex[1]=(short)readEvent(2);
			ex[2]=readEvent(2);
			if(!ms_EV_FLASH(ex[0],ex[1],ex[2])){return false;}
			break;
		case 503:	//振動
			ex[0]=readEvent(2);
			if(!ms_EV_VIBRATION(ex[0])){return false;}
			break;
		case 504:if(!ms_EV_PLAY_SE(readEvent(2))){return false;}break;	//セット番号で決め打ちされる(一度に演奏するのは一音)
		case 505:if(!ms_EV_PLAY_BGM(readEventString(),readEvent(2))){return false;}break;//ファイル名で決め打ちされる
		case 506:if(!ms_EV_STOP_BGM()){return false;}break;							//フェードアウト

		case 507:
			if(!ms_EV_CHANGE_VOLUME()){return false;}
			break;

		case 508:					//表示モードの変更 0→通常 1→セピア調
			int dMode;
			dMode=readEvent(2);
			if(!ms_EV_DISP_MODE(dMode)){return false;}
			break;
		//テキストショートモード用イベント
		case 509://テキスト表示時のサウンド再生指定です。
			if(!ms_EV_TALK_SOUND((short)readEvent(2),(short)readEvent(2))){return false;}
			break;
		case 510://テキスト表示モードを切り替えます。
			if(!ms_EV_TALK_MODE(readEvent(1))){return false;}
			break;

		case 511://テキスト表示速度の変更を行います。
			if(!ms_EV_TALK_SPEED()){return false;}
			break;

		case 512:	//表示行数を変更
			if(!ms_EV_TALK_ROW()){return false;}
			break;

		case 513:	//テキスト描画位置の変更
			if(!ms_EV_TALK_POS()){return false;}
			break;

		case 514:	//テキストライン間隔の変更
			if(!ms_EV_TALK_LINE_SPACE()){return false;}
			break;
		case 515:	//テキストライン幅の変更
			if(!ms_EV_TALK_LINE_WIDTH()){return false;}
			break;
		case 516:
			if(!ms_EV_TALK_AUTO()){return false;}
			break;

		case 517:
			if(!ms_EV_TEXT_SHADOW()){return false;}
			break;

		//アニメーション制御イベント
		case 518://アニメーション素材を読み込みます。
			if(!ms_EV_LOAD_ANIME()){return false;}
			break;

		case 519:
			// The last operand is read as a flag: any nonzero value plays the animation once and
			// sets deadEnd, and 0 loops it.
			if(!ms_EV_ON_ANIME(readEvent(2),readEvent(2),readEvent(2),readEvent(2),(readEvent(1)!=0))){return false;}
			break;

		case 520:
			if(!ms_EV_OFF_ANIME(readEvent(2))){return false;}
			break;

		case 521:
			if(!ms_EV_DEL_ANIME(readEvent(2))){return false;}
			break;

		//エキスパートタグ
		case 522:	//マルチテキストに変更します。
			if(!ms_EV_SET_MALTI_TALK()){return false;}
			break;
		case 523:
			if(!ms_EV_SET_BG(readEvent(1),readEventString())){return false;}
			break;

		case 524:	//セット番号とx y座標を移動量を指定して移動させます。
			if(!ms_EV_MOVE_BG()){return false;}
			break;
		case 525:	//セット番号の画像を拡大縮小します。
			if(!ms_EV_SCALE_BG()){return false;}
			break;
		case 526:if(!ms_EV_DISPAREA_BG()){return false;}break;	//セット番号の画像の表示先座標と幅を設定します。
		case 527:
			if(!ms_EV_LOAD_FACE()){return false;}
			break;

		case 528:
			ex[0]=readEvent(2);
			ex[1]=readEvent(2);
			ex[2]=readEvent(2);
			ex[3]=readEvent(2);
			if(!ms_EV_ON_FACE(ex[0],ex[1],ex[2])){return false;}
			break;

		case 529:
			if(!ms_EV_OFF_FACE()){return false;}
			break;

		case 530:
			if(!ms_EV_DEL_FACE()){return false;}
			break;

		case 531:
			if(!ms_EV_MOVE_FACE()){return false;}
			break;

		case 532:
			ex[0]=readEvent(2);
			ex[1]=readEvent(2);
			ex[2]=readEvent(2);
			if(!ms_EV_CHANGE_FACE(ex[0],ex[1],ex[2])){return false;}
			break;

		case 533:
			if(!ms_EV_SCALE_FACE()){return false;}
			break;

		case 534:
			if(!ms_EV_ALPHA_FACE()){return false;}
			break;

		case 535:
			if(!ms_EV_RENAME_FACE()){return false;}
			break;

		case 536:
			if(!ms_EV_FLIP_FACE()){return false;}
			break;

		case 537:	//アニメを移動
			if(!ms_EV_MOVE_ANIME(readEvent(2),readEvent(2),readEvent(2),readEvent(2))){return false;}
			break;

		case 538:	//アニメーションのアクションナンバーを再生
			if(!ms_EV_ACTION_ANIME(readEvent(2),readEvent(2))){return false;}
			break;

		case 539:	//アニメーションのアクションナンバーを設定
			if(!ms_EV_CHANGE_ACTION_ANIME(readEvent(2),readEvent(2))){return false;}
			break;

		default:
			// Codes not listed above are passed to the subclass; its false result is returned in
			// the same way as the handlers' results.
			if(!gameOriEvent(event_no))return false;
		}
		return true;
	}

	public abstract boolean gameOriEvent(int event_no);

	/**
	 * exFace[no] must already exist; this only loads its resources.
	 */
	public void loadCharacter(int no){
		exFace[no].load(gSys);
	}

	public void loadObject(int no){
		aObject[no].load(gSys,tempResDev,tempResDev);
	}

	/**
	 * Draws only animations that are both disp and active, then every loaded face. The filter is
	 * reset before the message and lists so that they are not tinted in sepia mode.
	 */
	public void mainDraw(){
		//アニメ描画
		for(int i=0;i<aObject.length;i++){
			if(aObject[i]==null||!aObject[i].disp||!aObject[i].active){continue;}
			aObject[i].DrawAnimetion(g, 0, 0);
		}
		for(int i=0;i<exFace.length;i++){
			if(exFace[i]==null){continue;}//読み込まれていなければパス
			exFace[i].draw(g);
		}
		g.colorFilter(1f,1f,1f);
		adMes.drawMessage();
		if(sList!=null){
			//リスト描画
			for(int i=0;i<sList.length;i++){
				if(sList[i]==null){continue;}
				sList[i].draw();
			}
		}
	}

	public void mainProc(){
		// Samples the click state once per frame from gSys and passes it on.
		mainProc(gSys.checkClick());// タッチ
	}

	/**
	 *
	 * @param isClicked true->クリック中
	 */
	public void mainProc(boolean isClicked){

		// Script events run only when no select list is waiting for input. While a message is
		// active, playAll gets a mask with the bit of the event number recorded by ms_EV_TALK;
		// otherwise it gets 0.
		if(activeList<0){
			//リストがない場合
			playAll(adMes.isActive?1<<messagePlayEventer:0);		//イベント処理
		}
		//アニメ更新
		for(int i=0;i<aObject.length;i++){
			if(aObject[i]==null){continue;}
			aObject[i].proc();
		}

		// With autoNextTime 3, frames 1 and 2 give false and frame 3 gives true and resets the
		// count, so the page advances every third frame.
		if(autoNextTime>0){
			//オートネクストの場合次ページ自動
			autoNextCount++;
			if(autoNextCount>=autoNextTime){
				autoNextCount=0;
				autoNext=true;
			}else{
				autoNext=false;
			}
		}else{
			autoNext=false;
		}
		adMes.messageProc(talkSpeed,isClicked, autoNext);
		if(talkSound>=0&&((talkSoundKind==1&&adMes.talkingNow)||(talkSoundKind==0&&adMes.isTalkStart()))){
			gAp.playSE(talkSound);
		}

		//リスト制御
		if(activeList>=0){
			// Checks the list's extra touch handling first and falls back to normal touch
			// selection only if that returns no choice (negative).
			int listRst=-1;
			if(listRst<0){listRst=sList[activeList].checkExTouchSelect(gSys);}
			if(listRst<0){listRst=sList[activeList].checkTouchSelect(gSys);}
			if(listRst>=0){selectedList(listRst);}
		}

		//その他uiの制御
		if(sList!=null){
			for(int i=0;i<sList.length;i++){
				if(sList[i]==null){continue;}
				sList[i].proc(gSys);
			}
		}
		for(int i=0;i<exFace.length;i++){
			if(exFace[i]==null){continue;}//読み込まれていなければパス
			boolean isTalk=false;
			// A face counts as talking while the message is printing and its faceName equals the
			// message title; null titles never match.
			if(adMes.isActive&&adMes.talkingNow&&adMes.title!=null&&adMes.title.equals(exFace[i].faceName)){
				isTalk=true;
			}
			exFace[i].math(gSys,isTalk);
		}
	}

	//イベントアニメーション開始
	//						再生アニメキャラクタ番号,アニメーション番号
	public boolean ms_EV_ACTION_ANIME(int chara_no,int anime_id){
		aObject[chara_no].setAnime(anime_id,10);
		return false;
	}
	public boolean ms_EV_ALPHA_FACE(){
		// Operands are character id, target alpha and time, in that order.
		int characterId=readEvent(2);
		int alp=readEvent(2);
		int time=readEvent(2);
		exFace[characterId].changeAlpha(alp,time);
		return false;
	}

	public boolean ms_EV_CHANGE_ACTION_ANIME(int chara_no,int anime_id){
		aObject[chara_no].setAnimeLoop(anime_id);
		return false;
	}

	public boolean ms_EV_CHANGE_FACE(int no,int id,int type){
		//						   キャラクタ番号　  　表情番号   表示タイプ
		exFace[no].changeFace(id,type);
		return false;
	}

	public boolean ms_EV_CHANGE_VOLUME(){
		// Operands are track number, then time, in that order.
		int trackNo=readEvent(2);
	    int endTime=readEvent(2);
	    gAp.setBGMVolumeVolume(trackNo, endTime);
		return false;
	}

	public boolean ms_EV_DEL_ANIME(int no){
		releaseObject(no);
		return false;
	}
	public boolean ms_EV_DEL_FACE(){
		int characterId=readEvent(2);
		// Deactivates the face, then releases its resources; ms_EV_ON_FACE reloads it if baseImage
		// is null.
		exFace[characterId].active=false;
		exFace[characterId].release(gSys);
		return false;
	}
	public boolean ms_EV_DISP_MODE(int dispMode){
		//表示モードの変更 0→通常 1→セピア調
		nowDisplayMode=dispMode;
		return false;
	}

	public boolean ms_EV_FAD(){
		// Reads the fade type first, then the colour index.
		return ms_EV_FAD(readEvent(2),readEvent(2));
	}

	/**
	 * Restarting sets fadTimer to 0, so a new fade replaces one in progress. This is the only
	 * handler in this class that returns true.
	 */
	public boolean ms_EV_FAD(int fadType,int fadColor){
		this.fadType=fadType;
		fadTimer=0;
		this.fadColor=fadColor;
		return true;
	}
	public boolean ms_EV_FLASH(int color1,int color2,int timer){
		flashColor[0]=color1;
		flashColor[1]=color2;
		flashTimer=timer;
		flashColorNum=0;
		return false;
	}

	public boolean ms_EV_FLIP_FACE(){
		int characterId=readEvent(2);
		int type=readEvent(2);
		exFace[characterId].changeFlip(type);
		return false;
	}
	public boolean ms_EV_LOAD_ANIME(){
		int no=readEvent(2);
		// Creates the slot if empty and loads its image only when missing, so repeated load events
		// do not reload.
		if(aObject[no]==null){
			aObject[no]=new HpLib_Animation(gSys);
		}
		if(aObject[no].getImage()==null){
			loadObject(no);
		}
		return false;
	}

	public boolean ms_EV_LOAD_FACE(){
		//キャラクタ番号
		loadCharacter(readEvent(2));
		return false;
	}

	//ms_EV_MOVE_ANIME アニメーション移動
	public boolean ms_EV_MOVE_ANIME(int chara_no,int targetX,int targetY,int speed){
		aObject[chara_no].move(targetX, targetY, speed);
		return false;
	}

	//ms_EV_MOVE_BG 背景移動イベント
	public boolean ms_EV_MOVE_BG(){
		int id=readEvent(1);
		bgVx[id]=readEvent(2);
		bgVy[id]=readEvent(2);
		return false;
	}
	//ms_EV_MOVE_FACE
	public boolean ms_EV_MOVE_FACE(){
		int characterId=readEvent(2);
		int facePosId=readEvent(2);
		int time=readEvent(2);
		// Moves to the raw facePos coordinates; unlike ms_EV_ON_FACE, the charPos_sabu correction
		// is not added here.
		exFace[characterId].movePosition(facePos[facePosId][0],facePos[facePosId][1],facePos[facePosId][2], time);
		return false;
	}
	public boolean ms_EV_OFF_ANIME(int no){
		// Loads the image if it is missing before hiding the animation, so aObject[no] must not be
		// null here.
		if(aObject[no].getImage()==null){
			loadObject(no);
		}
		aObject[no].active=false;
		aObject[no].disp=false;
		return false;
	}
	public boolean ms_EV_OFF_FACE(){
		int characterId=readEvent(2);
		exFace[characterId].active=false;
		// The second operand is read from the stream but not used by this handler.
		readEvent(2);
		return false;
	}

	/**
	 * If the slot is empty, readEvent(7) is called and nothing is shown; otherwise the image is
	 * loaded if needed and the animation is placed and made visible.
	 */
	public boolean ms_EV_ON_ANIME(int no,int x,int y,int animeId,boolean isEndJump){
		if(aObject[no]==null){
			//デバッグ用例外処理
			readEvent(7);
		}else{
			if(aObject[no].getImage()==null){
				loadObject(no);
			}
			aObject[no].setPosition(x, y);
			if(isEndJump){
				aObject[no].setAnime(animeId,0);
				aObject[no].deadEnd=true;
			}else{
				aObject[no].setAnimeLoop(animeId);
				aObject[no].deadEnd=false;
			}
			aObject[no].active=true;
			aObject[no].disp=true;
		}
		return false;
	}

	/**
	 * Reads four operands but passes only the first three; the fourth is stored in ex[3].
	 */
	public boolean ms_EV_ON_FACE(){
		ex[0]=readEvent(2);
		ex[1]=readEvent(2);
		ex[2]=readEvent(2);
		ex[3]=readEvent(2);
		return ms_EV_ON_FACE(ex[0],ex[1],ex[2]);
	}

	//表示サブ
	public boolean ms_EV_ON_FACE(int no,int facePosId,int type){
		// Loads the character on first use; exFace[no] itself must not be null.
		if(exFace[no].baseImage==null){
			loadCharacter(no);
		}

		//同じプラットフォーム番号のキャラクタがいないか確認
		for(int i=0;i<exFace.length;i++){
			if(exFace[i]==null){continue;}
			if(exFace[i].active&&exFace[i].face_pos_id==facePosId){
				exFace[i].active=false;
				exFace[i].release(gSys);
			}
		}

		// The screen position is the stand position plus this character's correction. For example,
		// facePos[2]={200,40,0} and charPos_sabu[3][2]={-10,5} place face 3 at (190,45) with
		// direction 0.
		exFace[no].dispOn(gSys,facePos[facePosId][0]+charPos_sabu[no][facePosId][0] ,facePos[facePosId][1]+charPos_sabu[no][facePosId][1],facePos[facePosId][2]);
		exFace[no].changeFace(type);
		exFace[no].face_pos_id=facePosId;
		ev_on_face_init_pos=facePosId;

		return false;
	}

	public boolean ms_EV_PLAY_BGM(){
		return ms_EV_PLAY_BGM(readEventString(),readEvent(2));
	}

	public boolean ms_EV_PLAY_BGM(String filename,int interval){
		// An empty file name stops the BGM at once; any other name fades in over the given
		// interval.
		if(filename.equals("")){
			gAp.stopBGM();
		}else{
			gAp.playBGMFadIn(filename,interval);
		}
		return false;
	}

	public boolean ms_EV_PLAY_SE(int num){
		gAp.playSE(num);
		return false;
	}

	public boolean ms_EV_QUAKE(){
		//[ 振動量]
		quakeLevel=readEvent(2);
		quakeTimer=0;
		return false;
	}

	public boolean ms_EV_RENAME_FACE(){
		int characterId=readEvent(2);
		exFace[characterId].changeFaceName(readEventString());
		return false;
	}

	public boolean ms_EV_SCALE_BG(){
		int id=readEvent(1);
		bgX[id]=readEvent(2);
		bgY[id]=readEvent(2);
		bgW[id]=readEvent(2);
		bgH[id]=readEvent(2);
		return false;
	}

	public boolean ms_EV_SCALE_FACE(){
		int characterId=readEvent(2);
		int d=readEvent(2);
		int rate=readEvent(2);
		// The scale operand is in percent: 150 becomes 1.5f.
		exFace[characterId].changeScale(d/100.0f,rate);
		return false;
	}

	/**
	 * A different file name frees the old image for that layer. The same name keeps the loaded
	 * image but still resets region and scroll. An empty name only clears the layer.
	 */
	public boolean ms_EV_SET_BG(int id,String filename){
		//バックグランドを設定します。（同じBGの場合バックグラウンドを強制的にはがさない）
		if(nowBGName[id]!=null&&(!nowBGName[id].equals(filename))){
			//違うファイルが設置されているばあい
			gSys.freeImage(bgImage[id]);
			bgImage[id]=null;
			nowBGName[id]=null;
		}
		if((!filename.equals(""))){
			//現在設置されているイメージと違う
			if(nowBGName[id]==null){
				bgImage[id]=gSys.createResIDImage(filename);
				nowBGName[id]=filename;
			}
			// Resets the source region to the whole image and stops any scroll, so a re-set
			// background also cancels earlier move and scale events.
			bgX[id]=0;bgY[id]=0;bgW[id]=bgImage[id].width;bgH[id]=bgImage[id].height;
			bgVx[id]=0;bgVy[id]=0;
			bgVAddX[id]=0;bgVAddY[id]=0;
		}
		return false;
	}

	public boolean ms_EV_SET_MALTI_TALK(){
		adMes.setBackTalk(readEvent(2));
		return false;
	}

	public boolean ms_EV_STOP_BGM(){
		int interval=readEvent(2);
		gAp.stopBGMFadOut(interval);
		return false;
	}

	@Override
	public boolean ms_EV_TALK(){//上書き用
		// Records which event started the message before the base handler runs, so mainProc can
		// pass that event's bit to playAll.
		messagePlayEventer=playingNumber;
		return super.ms_EV_TALK();
	}

	public boolean ms_EV_TALK_AUTO(){
		//オートネクストまでの時間[ms]
		float time=readEvent(2);
		// Converts milliseconds to frames. For example, at 30 fps, 1000 ms is 1000/33.3, which
		// gives 30 frames.
		autoNextTime=(int)(time/(1000f/gSys.fps));

		// 0 ms turns auto-next off. Any positive time that rounds down to 0 frames is raised to 1
		// so that it does not switch auto-next off by accident.
		if(time==0.0f){
			autoNextTime=0;
		}else if(autoNextTime==0){
			autoNextTime=1;
		}
		return false;
	}

	public boolean ms_EV_TALK_LINE_SPACE(){
		//ライン間スペース変更
		adMes.setLineSize(readEvent(2));
		return false;
	}

	public boolean ms_EV_TALK_LINE_WIDTH(){
		//テキスト表示最大幅を変更します。
		adMes.setLineSizeMax(readEvent(2));
		return false;
	}

	public boolean ms_EV_TALK_MODE(int mode){
		talkMode=mode;
		return false;
	}

	public boolean ms_EV_TALK_POS(){
		//描画位置の変更
		int x=readEvent(2);
		int y=readEvent(2);
		int z=readEvent(2);
		adMes.setPosition(x, y,z);
		return false;
	}

	public boolean ms_EV_TALK_ROW(){
		//デフォルト値に戻す場合は表示行を-1にします。
		adMes.setRowMax(readEvent(2));
		return false;
	}

	public boolean ms_EV_TALK_SOUND(int kind,int sound_no){
		//テキストサウンドの設定を行います。
		//テキストサウンドの種類を選択します。 0→表示開始のタイミングで再生 1→文字表示中に再生
		talkSoundKind=kind;
		talkSound=sound_no;
		return false;
	}

	public boolean ms_EV_TALK_SPEED(){
		//テキストの流れる速度です。
		talkSpeed=readEvent(2);
		// A speed of 0 or less is raised to 1.
		if(talkSpeed<=0)talkSpeed=1;
		return false;
	}

	public boolean ms_EV_TEXT_SHADOW(){
		//テキストに影を付けます。
		int alp=(short)readEvent(2);
		if(alp<0){
			adMes.setShadow(0,0,0);
		}else{
			//rgba形式で指定
			int r=(short)readEvent(2);
			int g=(short)readEvent(2);
			int b=(short)readEvent(2);
			int col=this.g.getColorOfRGBA(alp,r,g,b);
			adMes.setShadow(col,1,1);
		}
		return false;
	}

	public boolean ms_EV_VIBRATION(int time){
		// Converts frames to milliseconds. For example, at 30 fps, a time of 15 gives
		// (1000/30)*15, which is 500 ms.
		gAp.vibration((int)( (1000f / gSys.fps) * time));
		return false;
	}

	public void releaseObject(int no){
		if(aObject[no]!=null){
			aObject[no].release();
		}
	}
	/**
	 * セピアカラー用のカラーパレットを変更します。
	 * 元々のカラーパレットに戻します。
	 */
	public void resetSepiaColor(){
		// Copies the saved defaults back into the active filter slots.
		sepiaColor[0]=sepiaColor[3];
		sepiaColor[1]=sepiaColor[4];
		sepiaColor[2]=sepiaColor[5];
	}

	public void selectedList(int num){
		//uiライブラリ
		setJumpNumber(num);
		// Values of 1000 and above set the flag and keep the remainder: 1002 gives true and 2.
		// Clearing activeList lets mainProc resume script events on the next frame.
		setSelected(activeList, num>=1000?true:false, num%1000);
		sList[activeList].endProc();
		activeList=-1;
	}

	/**
	 * 立ち絵座標情報をコード上から指定します。
	 * @param no 座標番号
	 * @param x 表示X座標
	 * @param y 表示Y座標
	 */
	public void setFacePos(int no,int x,int y){
		facePos[no][0]=x;
		facePos[no][1]=y;
		// This overload always sets the direction to 0.
		facePos[no][2]=0;
	}

	/**
	 * 立ち絵座標情報をコード上から指定します。
	 * @param no 座標番号
	 * @param x 表示X座標
	 * @param y 表示Y座標
	 * @param dir 表示方向
	 */
	public void setFacePos(int no,int x,int y,int dir){
		facePos[no][0]=x;
		facePos[no][1]=y;
		facePos[no][2]=dir;
	}

	/**
	 * キャラクタ立ち絵座標情報をコード上から指定します。
	 * @param face_no  表情キャラクタ番号
	 * @param pos_id   座標番号
	 * @param x        X座標補正値
	 * @param y        Y座標補正値
	 */
	public void setFacePos_Sabu(int face_no,int pos_id,int x,int y){
		charPos_sabu[face_no][pos_id][0]=x;
		charPos_sabu[face_no][pos_id][1]=y;
	}

	/**
	 * フェード速度を変更します。
	 * @param speed 指定速度
	 */
	public void setFadSpeed(int speed){
		fadSpeed=speed;
	}

	/**
	 * 印刷用のカラーフィルタを設定します。
	 */
	public void setSepiaColor(){
		if(nowDisplayMode==1){
			g.colorFilter(sepiaColor[0],sepiaColor[1],sepiaColor[2]);//色調を変換
		}
	}

	/**
	 * 色を設定します
	 * @param size 色の数
	 * @param s 色配列
	 */
	public void setSystemColor(int size,int s[]){
		// Replaces the whole table. Each int is unpacked as 0xRRGGBB, so 0xFF8000 gives 255, 128,
		// 0.
		sysColor=new int[size][3];
		for(int i=0;i<size;i++){
			setSystemColorOne(i,(s[i]>>16)&255,(s[i]>>8)&255,(s[i]>>0)&255);
		}
	}

	/**
	 * 色を設定します
	 * @param s 色配列
	 */
	public void setSystemColor(int size,byte s[][]){
		sysColor=new int[size][3];
		for(int i=0;i<size;i++){
			// Masking with 0xff reads the signed bytes as 0 to 255; byte -1 becomes 255.
			setSystemColorOne(i,s[i][0]&0xff,s[i][1]&0xff,s[i][2]&0xff);
		}
	}

	/**
	 *
	 * @param size 色の数
	 * @param setCol 色配列
	 */
	public void setSystemColor(int size,int setCol[][]){
		sysColor=new int[size][3];
		for(int i=0;i<size;i++){
			setSystemColorOne(i,setCol[i][0],setCol[i][1],setCol[i][2]);
		}
	}

	/**
	 * 各色を設定
	 * @param colKind テキスト・ボタン枠・ボタンテキストの色種類フラグ
	 * @param r 赤
	 * @param g 緑
	 * @param b 青
	 */
	public void setSystemColorOne(int colKind,int r,int g,int b){
		// colKind must be below the size given to the last setSystemColor call.
		sysColor[colKind][0]=r;
		sysColor[colKind][1]=g;
		sysColor[colKind][2]=b;
	}

}
