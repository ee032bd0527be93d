package syronor.hitpoint.tactica;

import android.content.Intent;
import android.net.Uri;
import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader{
	public GActivity act;
	public  HpLib_Graphics g;
	public  HpLib_Audio gAp;
	public  HpLib_GSystem gSys;
	public  GButton gButton;
	public int subProc;
	public int subTimer;

	GEvent gEvt;
	GMenu gMenu;
	public int buttonActions;
	private int titleY;
	private int titleAlpha;
	private int titleCredit;
	private int titleCursor;
	private int nextTitleEfTime;
	private int titleSelectAddY;
	private int titleStartTime;
	private int titleNextTimer;
	private boolean isAdvDisp;
	public GPlayer player;

	public HpLib_Image[] exImage;
	public String[] seFileName;
	public String[] seFileFastLoad;
	public boolean isTeikoku;
	private int[] titleSelectAlpha;
	public boolean waitAsyncProc;
	private int ppSubProc;

	private Intent intent;

	public int[] sysSaveData;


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
			case 107:	sysSaveData[16] = 1;	// ◎

			case 108:	// ×
				if(buttonActions==108){
					sysSaveData[16] = 0;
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
			gAp.setBGMVolume(sysSaveData[8]);
			gAp.setSEVolume(sysSaveData[11]);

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
					if(sysSaveData[5]==0){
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

}
