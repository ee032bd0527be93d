package syronor.hitpoint.tactica;

import android.os.Build;
import jp.co.cymevan.adventure.HpExLib_Face;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader {
	// グラフィック
	public HpLib_Graphics g;
	// システム
	public HpLib_GSystem gSys;
	// パッド
	public GButton gButton;
	// バトル
	public GBattle gBattle;

	public int gameProc;

	// 内部エリアrect
	private int contentAreaX;
	private int contentAreaY;
	private int contentAreaW;
	private int contentAreaH;
	private int contentAllAreaW;
	private int contentAllAreaH;

	// スクロールベロシティ
	private float scrollVx;
	private float scrollVy;
	// スクロール座標
	private float scrollX;
	private float scrollY;
	// スクロールベクトル 0:x 1:y
	private int scroll_vec;

	// スクロール用の基準値
	private int drugOldX;
	private int drugOldY;
	// スクロールタッチが開始されているか.
	private boolean isApDrug;

	public boolean debugNoDisp;

	// ソフトキー
	private boolean nowSoftkeyOn;
	private int[][] softKey;
	public HpLib_Image[] sysImage;

	// 背景
	public HpLib_Image ev_bg;
	public HpLib_Image town_bg;

	// 問いかけ
	public String selectQuestion;
	public int selectQuestionStyle;
	public int selectQuestion_add_keep_y;
	public int selectQuestion_add_x;
	public int selectQuestion_add_y;
	public String[] selectQuestion_answer;

	// 顔
	public HpExLib_Face[] exFace;

	// イベント系
	GEvent gEvt;
	// バトル用
	public short[][] ev_bt_data;

	public String[][] ev_bt_str;

	public short[][][] ev_bt_condition;

	public String[][][] ev_bt_condition_str;

	public short[][][] ev_bt_unit;

	public String[][][] ev_bt_unit_str;

	public short[][][] ev_bt_set;

	// 敵パラメータ
	public short[][] ev_enemy_data;
	// 敵名
	public String[] enemy_neme;



////////////////////////////////////////////////////////////////////////////////////////////////////
	// イベント実行中か判定
	public boolean ev_run_check() {
		boolean ev_run = false;
		// An event counts as running while any event is playing, except in gameProc 7, where
		// tutorial_f 1 or 2 reports it as not running.
		if (gEvt.getPlayingCount() > 0) {
			ev_run = true;
		}
		if (gameProc == 7 && ev_run) {
			if (gBattle.tutorial_f == 1) {
				ev_run = false;
			}
			if (gBattle.tutorial_f == 2) {
				ev_run = false;
			}
		}
		else {
			// Outside gameProc 7, or when no event plays, the tutorial flag is reset to 0 on every
			// call.
			gBattle.tutorial_f = 0;
		}
		return ev_run;
	}
////////////////////////////////////////////////////////////////////////////////////////////////////
	// 問いかけウィンドウを生成
	public GSelectList createYesNo(int select_id, String qs) {
		return createYesNo(select_id,qs,0);
	}
	/**
	 * Builds a three-row choice window; answers 0 and 1 fall back to Strings 25 and 26 when empty,
	 * and row 2 appears only if a third label was set.
	 */
	public GSelectList createYesNo(int select_id, String qs, int qs_style) {
		// Null labels become empty strings first, so the equals checks below cannot fail on null.
		for (int n = 0; n < 3; n++) {
			if (selectQuestion_answer[n] == null) selectQuestion_answer[n] = "";
		}
		selectQuestion = qs;
		selectQuestionStyle = qs_style;
		GSelectList sl = new GSelectList(this, g);
		sl.setInit(3, 1, 1);
		sl.setPosition(295 + selectQuestion_add_x, 270 + selectQuestion_add_y);
		sl.setSize(370, 100);
		sl.setRowColumn(3, 1);
		sl.setStyle(10);
		sl.setSpace(6, 20);
		sl.setPinchWidth(60);
		sl.setDrawStyle(0);
		if (selectQuestion_answer[0].equals("")) selectQuestion_answer[0] = Strings.get(25);
		sl.setData(sl.entryItem(-1, selectQuestion_answer[0]), 0, 0);
		if (selectQuestion_answer[1].equals("")) selectQuestion_answer[1] = Strings.get(26);
		sl.setData(sl.entryItem(-1, selectQuestion_answer[1]), 0, 1);
		if (!selectQuestion_answer[2].equals("")) sl.setData(sl.entryItem(-1, selectQuestion_answer[2]), 0, 2);
		sl.keySelect = true; // 決定ボタン有効
		sl.startProc();
		// The cursor is placed after startProc, so select_id is applied to the built rows.
		sl.setCursorPos(select_id);
		sl.focus();
		// Labels and offsets are cleared after use, so createYesNo_label and the add_x/add_y
		// offsets apply to one window only; add_y is kept in selectQuestion_add_keep_y.
		for (int n = 0; n < 3; n++) {
			selectQuestion_answer[n] = "";
		}
		selectQuestion_add_keep_y = selectQuestion_add_y;
		selectQuestion_add_x = 0;
		selectQuestion_add_y = 0;
		return sl;
	}
////////////////////////////////////////////////////////////////////////////////////////////////////
	public void createYesNo_label(String y,String n,String t) {
		selectQuestion_answer[0] = y;
		selectQuestion_answer[1] = n;
		selectQuestion_answer[2] = t;
	}
////////////////////////////////////////////////////////////////////////////////////////////////////
// デバッグ表示用ライン
	public void debug_side_line() {

		if (debugNoDisp == true) {
			setNormalFont();
			g.setColor(0xff, 0x00, 0);
			g.drawRect(-g.orgX, 0, g.orgX, 640);
			g.setColor(0xff, 0x00, 0);
			g.drawRect(960, 0, g.orgX, 640);
		}
	}


////////////////////////////////////////////////////////////////////////////////////////////////////
	public void entryMainMenuSoftKey() {
		// メインメニューモード
		entryMainMenuSoftKey(this.nowSoftkeyOn);
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void entryMainMenuSoftKey(boolean nowSoftkeyOn) {
		this.nowSoftkeyOn = nowSoftkeyOn;
		int s_key_x;
		// Button 0 sits at the bottom-right corner of the 960x640 area, shifted by orgX into the
		// screen margin.
		s_key_x = g.orgX + 960 - sysImage[237].width;
		int s_key_y = 640 - sysImage[237].height;
		gButton.setButton(0,
				237, 237, -1, null, s_key_x, s_key_y,
				-1, -1, 0, 0);
		// Button 1 sits 10 pixels in from the left screen edge, which lies at -orgX.
		s_key_x = -g.orgX + 10;
		gButton.setButton(1,
				236, 236, -1, null, s_key_x, 70,
				-1, -1, 1, 0);

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void delAllSoftKey() {
		int cnt = 0;
		// Clears soft keys 0 to 7; a key is marked unused by setting its first entry to -1.
		while (cnt < 8) {
			delSoftKey(cnt);
			cnt++;
		}
	}

	public void delSoftKey(int id) {
		softKey[id][0] = -1;
	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void drawStringShadow(String str, int x, int y, int anchor) {
		// The dark colour is drawn twice, offset by 1 and 2 pixels, to give a two-pixel shadow
		// under the light text.
		g.setColor(0x12, 0x0b, 0x02);
		g.drawString(str, x + 1, y + 1, anchor);

		g.drawString(str, x + 2, y + 2, anchor);
		g.setColor(0xff, 0xfb, 0xe9);
		g.drawString(str, x, y, anchor);
	}


////////////////////////////////////////////////////////////////////////////////////////////////////
		public void drawTownBG() {
		if (town_bg != null) {
			// On API 14 and above the full image is scaled to the screen; older devices draw it at
			// double scale instead.
			if (Build.VERSION.SDK_INT >= 14) {
				g.drawScaleImage(town_bg, -g.orgX, -g.orgY, g.screenWidth, g.screenHeight, 0);
			}
			else {
				g.setImageScale(2);
				g.drawImage(town_bg, -g.orgX, -g.orgY, 16);
			}
			// Scale is reset to 1 after either branch so later draws are unaffected.
			g.setImageScale(1);
		}
	}


////////////////////////////////////////////////////////////////////////////////////////////////////
	// ドラッグ用
	public void drugScrollProc() {

		// scroll_vec 0 scrolls horizontally, any other value vertically; only one axis moves per
		// call.
		if (scroll_vec == 0) {

			// ヨコ
			if (gSys.checkStartRect(contentAreaX, contentAreaY, contentAreaW, contentAreaH)) {
				// すでにドラッグ済か合計移動距離が14を超えた
				if ( (isApDrug == true) || (Math.abs(gSys.ppSx[gSys.ctPP] - gSys.ppEx[gSys.ctPP]) > 14)) {
					// ドラッグしはじめの場所
					if (isApDrug == false) {
						drugOldX = gSys.ppOldX[gSys.ctPP];
					}
					isApDrug = true;
					// 移動量をチェック
					if (gSys.ppTimer[gSys.ctPP] > 0) {
						// Velocity is updated only while the touch is held, so after release it
						// keeps its last value and decays.
						scrollVx = gSys.ppEx[gSys.ctPP] - drugOldX;
					}
					drugOldX = gSys.ppEx[gSys.ctPP];
				}
				else {
					scrollVx = 0;
				}
			}
			else {
				isApDrug = false;
			}

			if (scrollVx != 0) {
				scrollX -= scrollVx;
				// Each frame keeps 95% of the velocity, giving an inertial slide; for example 20
				// becomes 19, then 18.05.
				scrollVx = scrollVx * 0.95f;
			}

			// 画面外対策
			if (scrollX < 0) {
				scrollX = 0;
			}
			// 画面外対策
			if (scrollX > (contentAllAreaW - contentAreaW) ) {
				scrollX = contentAllAreaW - contentAreaW;
			}

		}
		else {
			// タテ
			if (gSys.checkStartRect(contentAreaX, contentAreaY, contentAreaW, contentAreaH)) {
				// すでにドラッグ済か合計移動距離が14を超えた
				if ( (isApDrug == true) || (Math.abs(gSys.ppSy[gSys.ctPP] - gSys.ppEy[gSys.ctPP]) > 14)) {
					// ドラッグしはじめの場所
					if (isApDrug == false) {
						drugOldY = gSys.ppOldY[gSys.ctPP];
					}
					isApDrug = true;
					// 移動量をチェック
					if (gSys.ppTimer[gSys.ctPP] > 0) {
						scrollVy = gSys.ppEy[gSys.ctPP] - drugOldY;
					}
					drugOldY = gSys.ppEy[gSys.ctPP];
				}
				else {
					scrollVy = 0;
				}
			}
			else {
				isApDrug = false;
			}

			if (scrollVy != 0) {
				scrollY -= scrollVy;
				scrollVy = scrollVy * 0.95f;
			}

			// 画面外対策
			if (scrollY < 0) {
				scrollY = 0;
			}
			// 画面外対策
			if (scrollY > (contentAllAreaH - contentAreaH) ) {
				scrollY = contentAllAreaH - contentAreaH;
			}

		}

	}


////////////////////////////////////////////////////////////////////////////////////////////////////
	// 背景ロード
	public void ev_bg_load(int road_id) {

		debug_Log("ev_bg_load: road_id:"+road_id);

		// Ids above 2 return without touching the current background; negative ids only free it.
		if (road_id > 2) return;
		if (ev_bg != null) {
			gSys.freeImage(ev_bg);
			ev_bg = null;
		}
		if (road_id < 0) return;

		// 線をスムーズ
		gSys.makeImageAntiFlag = 1;

		if (ev_bg == null) {

			// Older devices load the smaller "_mini" image.
			if (Build.VERSION.SDK_INT >= 14) {
				ev_bg = gSys.createResIDImage("shop_bg" + (road_id));
			}
			else {
				ev_bg = gSys.createResIDImage("shop_bg" + (road_id) + "_mini");
			}

		}
		gSys.makeImageAntiFlag = 0;

	}
	
	
////////////////////////////////////////////////////////////////////////////////////////////////////
	// 敵用
	public void ev_enemy_load() {
		for (int id = 0; id < 225; id++) {
			debug_Log("id:" + id);
			enemy_neme[id] = gEvt.readEventString();

			// The enemy table is read as one fixed-order stream of 225 records; each field must be
			// read in exactly this order and width (1 byte, then 2-byte values), or every later
			// record shifts out of step.
			ev_enemy_data[id][0] = (byte)gEvt.readEvent(1);
			ev_enemy_data[id][1] = (short)gEvt.readEvent(2);
			
			ev_enemy_data[id][2] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][3] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][4] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][5] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][6] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][7] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][8] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][9] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][10] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][11] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][12] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][13] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][14] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][15] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][16] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][17] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][18] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][19] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][20] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][21] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][22] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][23] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][24] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][25] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][26] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][27] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][28] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][29] = (short)gEvt.readEvent(2);
			// The 31st value in the stream is stored into slot 44, not slot 30, so slot 30 is
			// never filled here and slot 44 receives it.
			ev_enemy_data[id][44] = (short)gEvt.readEvent(2);

			ev_enemy_data[id][31] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][32] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][33] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][34] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][35] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][36] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][37] = (short)gEvt.readEvent(2);
            ev_enemy_data[id][38] = (short)gEvt.readEvent(2);

			ev_enemy_data[id][39] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][40] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][41] = (short)gEvt.readEvent(2);
			ev_enemy_data[id][42] = (short)gEvt.readEvent(2);

			// Slots 37 and 38 are read from the stream to keep the record in step, then cleared,
			// so their loaded values never survive.
			ev_enemy_data[id][37] = 0;
			ev_enemy_data[id][38] = 0;
				
		}

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	// 戦闘用
	public void ev_evbt_load() {
		int cnt = 0;
		short evbid;
		debug_Log("ｲﾍﾞﾝﾄ戦闘読み込み");
		while (true) {

			// Battle records are read until an id below zero is met; the id indexes the ev_bt
			// arrays directly, so it must be less than their first dimension.
			evbid = (short)gEvt.readEvent(2);

			if (evbid < 0) break;

			debug_Log("count:" + cnt);
			debug_Log("evbtid:" + evbid);
			// データ
			ev_bt_data[evbid][0] = (short)gEvt.readEvent(2);
			ev_bt_data[evbid][1] = (short)gEvt.readEvent(2);
			ev_bt_data[evbid][2] = (short)gEvt.readEvent(2);
			ev_bt_str[evbid][0] = gEvt.readEventString();
			ev_bt_str[evbid][1] = gEvt.readEventString();
			// 条件
			for (int n = 0; n < 5; n++) {
				// Each condition reads its values in this fixed order, skipping slots 1 and 10,
				// with two strings between them; the 5 conditions, 80 units and 20 settings per
				// battle must match the stream exactly.
				ev_bt_condition[evbid][n][0] = (short)gEvt.readEvent(2);
				ev_bt_condition_str[evbid][n][0] = gEvt.readEventString();
				ev_bt_condition[evbid][n][2] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][3] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][4] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][5] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][6] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][7] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][8] = (short)gEvt.readEvent(2);
				ev_bt_condition_str[evbid][n][1] = gEvt.readEventString();
				ev_bt_condition[evbid][n][9] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][11] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][12] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][13] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][14] = (short)gEvt.readEvent(2);
				ev_bt_condition[evbid][n][15] = (short)gEvt.readEvent(2);
			}
			// ユニット情報
			for (int n = 0; n < 80; n++) {
				ev_bt_unit[evbid][n][0] = (short)gEvt.readEvent(2);
				// One-byte fields are cast through byte, so values 128 to 255 are stored as
				// negatives.
				ev_bt_unit[evbid][n][1] = (byte)gEvt.readEvent(1);
				ev_bt_unit[evbid][n][2] = (byte)gEvt.readEvent(1);

				ev_bt_unit[evbid][n][3] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][4] = (short)gEvt.readEvent(2);

				ev_bt_unit[evbid][n][5] = (byte)gEvt.readEvent(1);
				ev_bt_unit[evbid][n][6] = (short)gEvt.readEvent(2);
				ev_bt_unit_str[evbid][n][0] = gEvt.readEventString();

				ev_bt_unit[evbid][n][8] = (byte)gEvt.readEvent(1);

				ev_bt_unit[evbid][n][9] = (short)gEvt.readEvent(2);
				ev_bt_unit_str[evbid][n][1] = gEvt.readEventString();

				ev_bt_unit[evbid][n][11] = (byte)gEvt.readEvent(1);
				ev_bt_unit[evbid][n][12] = (byte)gEvt.readEvent(1);

				ev_bt_unit[evbid][n][13] = (byte)gEvt.readEvent(1);
				// This field is read as 4 bytes but cast to short, so only its low 16 bits are
				// kept.
				ev_bt_unit[evbid][n][14] = (short)gEvt.readEvent(4);

				ev_bt_unit[evbid][n][15] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][16] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][17] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][18] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][19] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][20] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][21] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][22] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][23] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][24] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][25] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][26] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][27] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][28] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][29] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][30] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][31] = (short)gEvt.readEvent(2);

				ev_bt_unit[evbid][n][32] = (short)gEvt.readEvent(2);

				ev_bt_unit[evbid][n][33] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][34] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][35] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][36] = (short)gEvt.readEvent(2);
				ev_bt_unit[evbid][n][37] = (short)gEvt.readEvent(2);

			}

			// セットティング
			for (int n = 0; n < 20; n++) {
				ev_bt_set[evbid][n][0] = (short)gEvt.readEvent(2);
				ev_bt_set[evbid][n][1] = (short)gEvt.readEvent(2);
			}

			cnt++;

		}
		return;

	}

////////////////////////////////////////////////////////////////////////////////////////////////////
	public void ev_face_init() {

		// 顔の表示位置
		gEvt.setFacePos(0, 129 ,g.orgY + 640, 9);

		gEvt.setFacePos(1, 480 ,g.orgY + 640, 9);

		gEvt.setFacePos(2, 831 ,g.orgY + 640, 9);

		gEvt.setFacePos(3, -580 ,g.orgY + 640, 8);

		gEvt.setFacePos(4, 1540 ,g.orgY + 640, 12);

		// 表情作成
		for (int face_id = 0; face_id < 30; face_id++) {
			String f_id_string;
			// Face ids are padded to two digits to match resource names like "face_05_0base".
			if (face_id < 10) {
				f_id_string = "0" + face_id;
			}
			else {
				f_id_string = "" + face_id;
			}

			// ベース・目・口
			exFace[face_id] = new HpExLib_Face( GFaceData.faceSetString[getLanguage()][face_id], "face_" +  f_id_string + "_0base", 6,5,0);
			exFace[face_id].setEye(0, "face_" + f_id_string + "_1normal", 1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(1, "face_" + f_id_string + "_2ikari",  1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(2, "face_" + f_id_string + "_3naki",   1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(3, "face_" + f_id_string + "_4warai",  1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			exFace[face_id].setEye(4, "face_" + f_id_string + "_5sp",     1, GFaceData.faceSetData[face_id][0], GFaceData.faceSetData[face_id][1]);
			// 目の表示範囲
			exFace[face_id].setEyeRectAuto(0, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(1, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(2, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(3, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].setEyeRectAuto(4, GFaceData.faceSetData[face_id][2], GFaceData.faceSetData[face_id][3]);
			exFace[face_id].eyeAnime = 0;
			exFace[face_id].mouthAnime = 0;
			// 口
			for (int m_id = 0; m_id < 5; m_id++) {
				// Every mouth uses "face_none" for all five expressions.
				exFace[face_id].setMouth(m_id, "face_none", 1, GFaceData.faceSetData[face_id][4], GFaceData.faceSetData[face_id][5]);
				exFace[face_id].setMouthRectAuto(m_id, 0, 640);
			}

			// Each face has five offset pairs in facemovesabu, read as x,y for positions 0 to 4.
			int x = GFaceData.facemovesabu[face_id][0];
			int y = GFaceData.facemovesabu[face_id][1];
			gEvt.setFacePos_Sabu(face_id, 0, x, y);

			x = GFaceData.facemovesabu[face_id][2];
			y = GFaceData.facemovesabu[face_id][3];
			gEvt.setFacePos_Sabu(face_id, 1, x, y);

			x = GFaceData.facemovesabu[face_id][4];
			y = GFaceData.facemovesabu[face_id][5];
			gEvt.setFacePos_Sabu(face_id, 2, x, y);

			x = GFaceData.facemovesabu[face_id][6];
			y = GFaceData.facemovesabu[face_id][7];
			gEvt.setFacePos_Sabu(face_id, 3, x, y);

			x = GFaceData.facemovesabu[face_id][8];
			y = GFaceData.facemovesabu[face_id][9];
			gEvt.setFacePos_Sabu(face_id, 4, x, y);

		}

	}

}
