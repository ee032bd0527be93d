package syronor.hitpoint.tactica;

import com.google.android.gms.games.Games;
import java.util.Random;
import java.util.TimeZone;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;
import jp.syronor.sendmail.SendMail;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
	private String ad_code = "AD_CODE_PLACEHOLDER";
	public Random rnd;

	public int gameTimer;

	/** 主人公 */
	public GPlayer player;

	public GDispPriority gDisp;

	GEvent gEvt;

	public GButton gButton;

	GSysAnime gSysAnime;

	public GSelectList dList;

	public GSelectList[] sList;

	private GIconButton iButton;
	/** キー状態格納用変数(フレームごと1回とる) */
	public int keyState;
	/** 次ゲームプロセス */
	public int nextGameProc;
	/** 前ゲームプロセス */
	public int keepGameProc;

	/** 一時ゲームプロセス */
	private int returnGProc;

	public HpLib_Image[] effectImage;

	public GItem[] itemData;

	public boolean isTeikoku;

	// 世界Map関係
	private int nowWorldMap; // 現在世界Map
	public int loot_drwa_count;
	private int mapCursor;
	private int mapCursor_name;
	private int mCursorX;
	private int mCursorY;
	private boolean map_warp_ok;
	int map_unit_move_f;
	int map_move_mode;

	public int loot_draw_data[][];
	private int wMapPlayerPos;
	public int wmap_type;
	private HpLib_Image[] wMapImage = new HpLib_Image[30];

	public boolean debugSkillEffect;

	public int dseCheckNumber;

	public String[] achieveCode;
	public boolean doCheckAllAchievement;
	private int[][] softKey;

	private int titleCloudPosMax;
	private float[][] titleCloudPos;

	private int nextTitleEfTime;

	// wmap画像:1次元=wmapのID 2次元 0:draw id 1:x 2:y 6-9:toward_wmap
	public int wmap_data[][];
	public HpLib_Image[] titleImage;
	public HpLib_Image[] sysImage; // 画像を入れる
	public HpLib_Graphics g;
	public HpLib_GSystem gSys;

	public HpLib_Image ttCursorImage;

	public int ttWaitNow;
	private byte allmap_wape_count;

	private int mapRedFlagBuf;

	public boolean isIya;

	public boolean isAutoSave;

	public boolean appCrack;

	private int imgDbNum;

	// タッチエフェクト 0:残り時間 1:x 2:y 3:画像種別
	private int[][] tEfData;
	private int[] tEfImg;

	public int[] sysSaveData;
	private int[] batteryInt;
	public GActivity act;

	private void CreateTitleEf() {
		nextTitleEfTime--;
		if (nextTitleEfTime <= 0) {
			// A title effect starts at a random x from 160 to 799 and at y 640. The next one
			// follows after 100 to 199 calls.
			int id = gSysAnime.entry(19, 0, rnd.nextInt(640) + 160, 640);
			// A negative id from entry means no slot was free, so no move type is set.
			if (id >= 0) {
				gSysAnime.setMoveType(id, 1);
			}
			nextTitleEfTime = rnd.nextInt(100) + 100;
		}
	}

	private void DrawDispObject(int kindMask, int offsetX, int offsetY, int layer) {
		for (int n = 0; n < gDisp.dispNumber; n++) {
			// Entries already drawn, or whose kind bit is not set in kindMask, are skipped.
			// Marking disped stops a later pass with another mask from drawing the same object
			// twice.
			if (gDisp.disped[n] || ((1 << gDisp.dispKind[n]) & kindMask) == 0) {
				continue;
			}
			switch (gDisp.dispKind[n]) {
			case 11:
				if (sysSaveData[10] > 0) {
					// sysSaveData[10] is used here as a percentage of transparency. For example,
					// 40 gives alpha 255 - 102 = 153.
					g.setAlpha(255 - sysSaveData[10] * 255 / 100);
				}
				gSysAnime.draw(gDisp.dispID[n]);
				if (sysSaveData[10] > 0) {
					// Alpha is restored only when it was changed, so later draws stay opaque.
					g.setAlpha(255);
				}
				gDisp.disped[n] = true;
				break;
			default:
				break;
			}
		}
	}

	/** 時計とバッテリー残量の表示 */
	private void DrawPict(int x, int y) {
		setNormalFont();
		if (sysSaveData[17] == 0) {
			return;
		}
		TimeZone zone = TimeZone.getDefault();
		long now = System.currentTimeMillis() + zone.getRawOffset();
		// now is milliseconds since the epoch shifted by the zone's raw offset, so plain division
		// gives local wall-clock fields. For 13:47 this yields hour 13, minuteTens 4 and
		// minuteOnes 7, drawn as "13:47" around the colon.
		int minuteOnes = (int) (now / 1000L / 60L % 60L % 10L);
		int minuteTens = (int) (now / 1000L / 60L % 60L / 10L);
		int hour = (int) (now / 1000L / 60L / 60L % 24L);
		setNormalFont();
		setSmallFont();
		drawStringShadow(":", x, y, 1);
		drawStringShadow("" + hour, x - 5, y, 4);
		drawStringShadow("" + minuteTens + minuteOnes, x + 5, y, 0);

		int batteryX = getScrPosX(4) - 2;
		g.drawImage(sysImage[243], batteryX, y + 2, 4);
		int gaugeX = batteryX - 32;
		int gauge = 0;
		if (batteryInt[2] > 0) {
			// The gauge is 25 pixels wide at 100%. For example, 60% gives 15 pixels.
			gauge = batteryInt[2] * 25 / 100;
		}
		// A level of 2 or 3 percent rounds to 0 pixels, so it is forced to 1 to keep some bar
		// visible.
		if (batteryInt[2] > 1 && gauge <= 0) {
			gauge = 1;
		}
		// This cap makes only a true 100% fill all 25 pixels.
		if (batteryInt[2] < 100 && gauge >= 25) {
			gauge = 24;
		}
		g.setColor(0, 214, 10);
		// Levels of 20% and below switch the bar from green to red.
		if (batteryInt[2] <= 20) {
			g.setColor(255, 10, 0);
		}
		g.fillRect(gaugeX + 2, y + 2 + 2, gauge, 13);
		gaugeX -= 2;
		drawStringShadow(batteryInt[2] + "%", gaugeX, y, 4);
		setNormalFont();
	}

	private void DrawTitleBG(int type) {
		if (titleImage[0] != null) {
			g.setImageScale(4.45F);
			g.drawImage(titleImage[0], -88F, getScrPosY(8), 24);
			g.setImageScale(1.0F);
		}
		// A new cloud is added once every 30 frames of gameTimer.
		if (gameTimer % 30 == 0) {
			titleCloudAdd();
		}
		g.setBlendMode(1);
		for (int k = 0; k < titleCloudPosMax; k++) {
			if (titleCloudPos[k][8] == 0.0F) {
				continue;
			}
			HpLib_Image image = titleImage[19];
			g.setAlpha((int) (loopNum(230, (int) titleCloudPos[k][1]) / 5.0F));
			g.drawScaleImage(image, titleCloudPos[k][0], titleCloudPos[k][1], image.width * 6.0F,
					image.height * 6.0F * titleCloudPos[k][7], 3);
			g.drawScaleImage(image, titleCloudPos[k][0], titleCloudPos[k][1], image.width * 6.0F,
					image.height * (640.0F - titleCloudPos[k][1]), 3);
			titleCloudProc(k);
		}
		g.setAlpha(255);
		g.setBlendMode(0);
	}

	private void DrawTtCursor(int x, int y) {
		// getReturnPos bobs the cursor vertically over 16 pixels in step with gameTimer.
		float cursorY = y - 14 + gSys.getReturnPos(gameTimer * 2, 16);
		g.drawImage(ttCursorImage, x - 20, cursorY, 0);
	}

	/** チュートリアル中の指示カーソル表示 */
	private void DrawTutorialCursor() {
		// The cursor is drawn only while ttWaitNow is at least 2. That value is then set to 1, so
		// it shows for one call per raise.
		if (gEvt == null || ttCursorImage == null || ttWaitNow < 2) {
			return;
		}
		if (ttWaitNow >= 2) {
			ttWaitNow = 1;
		} else {
			ttWaitNow = 0;
		}
		if (gEvt.isMustTeichaku) {
			switch (gEvt.ttrProc) {
			case 10:
				DrawTtCursor(g.orgX + 865, 120 - g.orgY);
				break;
			case 20:
				DrawTtCursor(750, 350);
				break;
			case 30:
				DrawTtCursor(175, 220);
				break;
			case 40:
				DrawTtCursor(822, 240);
				break;
			case 50:
				DrawTtCursor(560, 200);
				break;
			default:
				break;
			}
		}
		if (gEvt.isMustHensei) {
			switch (gEvt.ttrProc) {
			case 20:
				DrawTtCursor(750, 200);
				break;
			case 30:
				DrawTtCursor(160, 340);
				DrawTtCursor(480, 340);
				DrawTtCursor(800, 340);
				break;
			case 40:
				DrawTtCursor(175, 220);
				break;
			default:
				break;
			}
		}
		if (gEvt.isBattleTTR) {
			switch (gEvt.ttrProc) {
			case 30:
			case 99:
				for (int n = 0; n < 3; n++) {
				}
				break;
			case 40:
				for (int n = 0; n < 3; n++) {
				}
				break;
			case 50:
				for (int n = 0; n < 3; n++) {
				}
				break;
			case 95:
				DrawTtCursor(392, 185);
				break;
			case 97:
				DrawTtCursor(280, 230);
				break;
			default:
				break;
			}
		}
		if (gEvt.isMustPowerup) {
			switch (gEvt.ttrProc) {
			case 10:
				DrawTtCursor(g.orgX + 865, 120 - g.orgY);
				break;
			case 20:
				DrawTtCursor(880, 200);
				break;
			case 25:
				DrawTtCursor(560, 200);
				break;
			case 30:
				DrawTtCursor(488, 472);
				break;
			case 35:
				DrawTtCursor(560, 200);
				break;
			case 40:
				DrawTtCursor(890, 478);
				break;
			case 50:
				DrawTtCursor(258, 605);
				break;
			default:
				break;
			}
		}
	}

	private void ImageDebugProc() {

		if (!PUSH_DOWN() && !PUSH_UP()) {
			PUSH_START();
			return;
		}

		if (PUSH_DOWN()) {
			while (true) {
				if (imgDbNum == -1) {
					imgDbNum = 0;
				} else {
					imgDbNum++;
				}
				if (imgDbNum > 300) {
					imgDbNum = 0;
				}
			}
		} else {
			while (true) {
				if (imgDbNum == -1) {
					imgDbNum = 0;
				} else {
					imgDbNum--;
				}
				if (imgDbNum < 0) {
					imgDbNum = 299;
				}
			}
		}
	}

	/** エフェクト画像の読み込み（負の値で全件） */
	private void LoadEffectImage(int id) {
		int start;
		int end;
		// A negative id loads effects 0 to 148. Any other id loads just that one image.
		if (id < 0) {
			start = 0;
			end = 149;
		} else {
			start = id;
			end = id + 1;
		}
		gSys.makeImageAntiFlag = 1;
		if (gSys.resourceData[4] == null) {
			gSys.loadResourceData(4, "img_effect");
		}
		int n = start;
		try {
			for (; n < end; n++) {
				// Images already loaded are kept, so repeated calls only fill gaps.
				if (effectImage[n] == null) {
					effectImage[n] = gSys.createResImage(4, n);
				}
			}
		} catch (Exception e) {
			E_debug_Log("LoadEffectImage Error:" + n);
		}
		// The resource data is released only after a full load. A single-image load leaves it
		// loaded for later calls.
		if (id < 0) {
			gSys.resFree(4);
		}
		gSys.makeImageAntiFlag = 0;
	}

	private void LoadExEffectImage(int id) {
	}

	private void checkAchievement() {
		if (doCheckAllAchievement) {
			doCheckAllAchievement = false;
			// The flag is cleared first, so a full pass over the 20 achievements runs only once
			// per request.
			for (int n = 0; n < 20; n++) {
				checkAndCallAchieve(n);
			}
		}
	}

	private void checkAndCallAchieve(int index) {
		// Bit index of sysSaveData[9] marks achievement index as earned. Unlocking also needs a
		// signed-in games client and isTeikoku to be false.
		if ((sysSaveData[9] & (1 << index)) != 0 && !isTeikoku && act.mHelper.isSignedIn()) {
			Games.Achievements.unlock(act.mHelper.getApiClient(), achieveCode[index]);
		}
	}

	private void checkCrack() {
		isIya = false;
		if (appCrack) {
			isIya = true;
		}
	}

	private void checkLicense() {
		appCrack = false;
	}

	/** イベント再生中は一部のソフトキーを無効にする */
	private boolean checkSoftKeyEnable(int index) {
		// Column 3 of softKey gives the key's kind. Kind 0 is enabled during a forced menu
		// tutorial. Kinds 0, 1 and 99 are otherwise enabled only while no event is playing, and
		// every other kind is always enabled.
		switch (softKey[index][3]) {
		case 0:
			if (gEvt.isMustMenu) {
				return true;
			}
			break;
		case 1:
		case 99:
			break;
		default:
			return true;
		}
		return gEvt.getPlayingCount() <= 0;
	}

	private void createDebugGetItemList() {
		// Any previous list is released before a new one is built, so only one debug list exists.
		if (dList != null) {
			dList.release();
			dList = null;
		}
		dList = new GSelectList(this, g);
		dList.setInit(300, 1, 2);
		dList.setPosition(120, 60);
		dList.setSize(360, 72);
		dList.setRowColumn(7, 2);
		dList.setSpace(6, 6);
		dList.setPinchWidth(60);
		dList.setDrawStyle(0);
		dList.setStyle(13);
		// Null item slots are left out, and each entry keeps its item index in data column 0.
		for (int n = 0; n < itemData.length; n++) {
			if (itemData[n] != null) {
				int entry = dList.entryItem(-1, itemData[n].name);
				dList.setData(entry, 0, n);
				dList.setData(entry, 1, updateItemCount(n));
			}
		}
		dList.keySelect = true;
		dList.startProc();
	}

	private void debugDrawFps() {
		g.setFont(24);
		g.setColor(255, 255, 255, 255);
	}

	private void debugSkillEffect() {
		if (debugSkillEffect) {
			PUSH_START();
			if (PUSH_UP_ONE()) {
				keyState = 0;
				dseCheckNumber--;
			}
			if (PUSH_DOWN_ONE()) {
				keyState = 0;
				dseCheckNumber++;
			}
		}
	}

	private void debugSkillEffect_Draw() {
		if (debugSkillEffect) {
			setNormalFont();
			g.drawString("Skill No." + dseCheckNumber, 150.0F, 60.0F, 0);
		}
	}

	/***********************************************************************************************
	 * 描画系
	 **********************************************************************************************/
	private void drawTouchEffect() {
		for (int i = 0; i < tEfData.length; i++) {
			if (tEfData[i][0] == 0) {
				continue;
			}

			int den = 16;
			int num = 0;

			// den matches the 16-frame lifetime set in entryTouchEffect. The first frame maps to
			// 255 rather than 16 * 16 = 256, so alpha stays within a byte.
			if (tEfData[i][0] == den) {
				num = 255;
			} else {
				num = tEfData[i][0] * den;
			}

			// Alpha is then scaled by (5 - sysSaveData[10]) / 5. For example, 8 frames left with a
			// setting of 2 gives 128 * 3 / 5 = 76.
			den = 5;
			num *= den - sysSaveData[10];
			num /= den;

			g.setAlpha(num);
			g.drawImage(sysImage[tEfImg[tEfData[i][3]]], (float) tEfData[i][1], (float) tEfData[i][2], 3);
			g.setAlpha(255);
			// The countdown runs here in the draw pass, so each effect fades out over 16 drawn
			// frames.
			tEfData[i][0]--;
		}
	}

	private boolean enableContinueButton() {
		return sysSaveData[5] != 0;
	}

	private void entryTouchEffect(int x, int y) {
		for (int n = 0; n < tEfData.length; n++) {
			if (tEfData[n][0] > 0) {
				continue;
			}
			// Only the first idle slot is taken. If every slot is still fading, the tap gets no
			// effect.
			tEfData[n][0] = 16;
			tEfData[n][1] = x;
			tEfData[n][2] = y;
			// The random value picks one of three images through tEfImg.
			tEfData[n][3] = rnd.nextInt(3);
			break;
		}
	}

	private String equip_none_str() {
		return Strings.get(78);
	}

	private void focusTownSelectList(int index) {
		if (sList[index] != null) {
			debug_Log("focus SelectList:" + index);
			sList[index].focus();
			sList[index].suppressListener();
		}
	}

	private void freeTitleImage() {
		for (int n = 0; n < titleImage.length; n++) {
			gSys.freeImage(titleImage[n]);
			titleImage[n] = null;
		}
	}

	public static void E_debug_Log(String str) {
	}

	public static void debug_Log(String str) {
	}

	public static void debug_Log2(String str) {
	}

	public static void debug_Log3(String str) {
	}

	public static void debug_Log4(String str) {
	}

	public static void debug_Log_with_StackTrace(String str) {
	}

	private void SetOtoiawase() {
		try {
			// アクティビティで毎回更新/取得する
			act.IDUpdate();

			SendMail.otoiawase(act, ad_code, act.syronorUID);
		} catch (Exception e) {
		}

		try {
			Thread.sleep(50); // 0.05秒スリープ
		} catch (InterruptedException e) {
		}
	}

	private void gameProc_AllmapInit() {
		returnGProc = 1;
		nowWorldMap = player.world;

		wMapPlayerPos = player.onMap_curso;

		load_wmap(nowWorldMap);
		player.onMap = 0;

		// World 0 uses map type 0 with bgm02. Every other world uses type 1 with bgm17.
		if (nowWorldMap == 0) {
			player.onArea = 0;
			wmap_type = 0;
		} else {
			player.onArea = 1;
			wmap_type = 1;
		}

		player.save_type = 0;

		// The map cursor starts at the centre of the image for the player's current map entry.
		// Column 0 selects the image, and columns 1 and 2 give its top-left corner.
		mCursorX =
				wmap_data[wMapPlayerPos][1]
						+ wMapImage[wmap_data[wMapPlayerPos][0]].width / 2;

		mCursorY =
				wmap_data[wMapPlayerPos][2]
						+ wMapImage[wmap_data[wMapPlayerPos][0]].height / 2;
		mapCursor = wMapPlayerPos;

		mapCursor_name = wMapPlayerPos;

		loot_drwa_count = 0;

		map_move_mode = 0;
		map_unit_move_f = 0;

		// 宝箱描画データクリア
		for (int i = 0; i < 60; i++) {
			loot_draw_data[i][0] = 0;
			loot_draw_data[i][1] = 0;
		}

		// Columns 6 to 9 of wmap_data hold the four neighbouring map entries reachable from the
		// cursor.
		for (int i = 0; i < 4; i++) {
			map_move_id(mapCursor, wmap_data[mapCursor][i + 6], 20, false);
		}

		gButton.deleteAll();
		gButton.draw_off_f_off();
		gButton.touch_off_f_off();
		entryMainMenuSoftKey(true);

		nextGameProc = 2;

		isAutoSave = true;

		if (wmap_type == 0) {
			BgmIn("bgm02");
		} else {
			BgmIn("bgm17");
		}
		allmap_wape_count = 0;
		keepGameProc = -1;
		map_warp_ok = true;

		// The player's return flag is stored here so the map screen can compare against it later.
		mapRedFlagBuf = player.map_ret_flg;

		iButton.init();
		iButton.setWHXYSA(true, 10, 10, 10, 10, 1.2F, 0.0F);
		iButton.flashFlg = true;
		iButton.type = 1;
	}

}
