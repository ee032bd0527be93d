/*
 * Runs an in-game debug overlay: a touch button that opens one of two option lists (field or
 * battle), sub-lists for area jumps, event flags and save/load slots, and a short-lived on-screen
 * message log. debugProc_DebugInit builds the lists and returns to the button-only screen; after
 * that each frame calls debugProc_DebugProc for input and debugProc_DebugPaint for drawing, and
 * both switch on debugMode. type picks which dList entry is live. Each toggle's on/off state sits
 * in data column 1 of its row, so its label can be rebuilt from debugSt or debugBt.
 * debug_message_entry queues text that debug_message draws and ages out.
 */
package syronor.hitpoint.tactica;

public class GDebug {
	/**
	 * Index 0 is built from debugSt and index 1 from debugBt; debugProc_DebugInit creates each
	 * only while it is still null.
	 */
	public GSelectList dList[] = new GSelectList[2];
	public GSelectList areaList;
	public GSelectList flgList;
	public GSelectList itemList;
	public GSelectList effect_List;

	/**
	 * Set to 1 when the menu opens while gameProc is 6 or 7, otherwise 0; it picks the live dList
	 * entry and makes main-list selections shift by 50.
	 */
	public int type = 0;
	/**
	 * Counter advanced by check_frame(); it stops at 10000 and each later call logs instead, until
	 * check_frame_init resets it.
	 */
	public int check_frame = 0;

	/**
	 * Button rectangle as x offset from screenWidth - orgX, y, width and height; paint and the
	 * touch test both use it, so the drawn button and its hit area match.
	 */
	public int dbPos[] = { -60, 250, 57, 75 };
	/**
	 * Cleared at the start of every proc call and set only while the touch test reports 1, so
	 * paint brightens the button for that frame alone.
	 */
	public boolean isDButtonTouch = false;
	public int active = 0;

	private int dBState[][] = new int[2][32];
	private int dBType;

	/**
	 * Alpha of the dimming backdrop, moved 35 per paint toward 180 while a menu is open and toward
	 * 0 while closed; from 0 it runs 35, 70, 105, 140, 175, then clamps to 180.
	 */
	private int debugMenuFade = 0;
	/**
	 * Flips column 1 of row a between 0 and 1 with (+1) & 1 and reports whether it is now 1; a
	 * must be a real row index, which is why battle cases subtract 50 first.
	 */
	private boolean debugOnOff(int a) {
		dList[type].setData(a, 1, (dList[type].getData(a, 1) + 1) & 1);
		if (dList[type].getData(a, 1) == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Loop guard: it counts calls up to 10000, after which every call logs num and the count stays
	 * put until check_frame_init.
	 */
	public void check_frame(GMain gmain, int num) {
		if (check_frame < 10000) {
			check_frame++;
		} else {
			GMain.debug_Log("無限ループ:" + num);
		}
	}

	public void check_frame_init() {
		check_frame = 0;
	}

	/**
	 * Builds a list with one blank-labelled row per gmain.gBattle.turn_buf entry, storing that
	 * entry's value in column 0, and returns it started with the cursor on row 0.
	 */
	public GSelectList create_bt_wait_list(GMain gmain) {
		GSelectList list = new GSelectList(gmain, gmain.g);
		list.setInit(60, 1, 3);
		list.setSize(200, 72);
		list.setRowColumn(5, 1);
		list.setStyle(44);
		list.setPosition(0, 80);
		list.setSpace(8, 8);

		list.setPinchWidth(60);
		list.setDrawStyle(0);

		// リスト登録
		for (int i = 0; i < gmain.gBattle.turn_buf_num; i++) {
			int index = list.entryItem(-1, "");
			list.setData(index, 0, gmain.gBattle.turn_buf[i]);
		}
		list.startProc();
		list.setCursorPos(0);
		return list;
	}

	/**
	 * One row per condition_list name, with its index in column 0, so row 0 (the close entry)
	 * holds 0 and row 1 holds 1.
	 */
	public GSelectList create_condition_list(GMain gmain) {
		// 状態異常
		GSelectList list = new GSelectList(gmain, gmain.g);
		list.setInit(60, 1, 3);
		list.setSize(200, 72);
		list.setRowColumn(5, 2);
		list.setStyle(39);
		list.setPosition(100, 80);
		list.setSpace(8, 8);

		list.setPinchWidth(60);
		list.setDrawStyle(0);

		// リスト登録
		for (int i = 0; i < condition_list.length; i++) {
			int index = list.entryItem(-1, condition_list[i]);
			list.setData(index, 0, i);
		}
		list.startProc();
		list.setCursorPos(0);
		return list;
	}

	/**
	 * Builds 300 rows: row 0 is labelled close, and every other row is labelled with its own
	 * number and holds it in column 0, so row 42 shows "42" and holds 42.
	 */
	public GSelectList create_eff_list(GMain gmain) {
		GSelectList list = new GSelectList(gmain, gmain.g);

		list.setInit(300, 1, 3);
		list.setSize(200, 72);
		list.setRowColumn(6, 2);
		list.setStyle(39);
		list.setPosition(100, 80);
		list.setSpace(8, 8);

		list.setPinchWidth(60);
		list.setDrawStyle(0);

		// リスト登録
		for (int i = 0; i < 300; i++) {
			int index;
			if (i == 0) {
				index = list.entryItem(-1, "閉じる");
			} else {
				index = list.entryItem(-1, "" + i);
			}
			list.setData(index, 0, i);
		}
		list.startProc();
		list.setCursorPos(0);
		return list;
	}

	/**
	 * Field menu rows; a row's index is the selection number handled in debugProc_DebugProc.
	 * Three-string rows are toggles: [0] label, [1] off suffix, [2] on suffix, picked by the
	 * column-1 state plus one.
	 */
	public String debugSt[][] = { { "戻る" }, { "エリア移動" }, { "フラグ操作" }, { "ﾃﾞﾊﾞｯｸﾞ表示あり", "[OFF]", "[ON]" },
			{ "会話スキップ", "[OFF]", "[ON]" }, { "Touch判定表示", "[OFF]", "[ON]" },
			{ "ｱｲﾃﾑﾄﾞﾛｯﾌﾟ100%", "[OFF]", "[ON]" }, { "GOLD1000000+" }, { "skillPoint1000+" },
			{ "TCPポイント2000" }, { "アイテム全入手" }, { "武器＆防具全入手" }, { "嫌がらせ機能", "[OFF]", "[ON]" },
			{ "全マップ解放", "[OFF]", "[ON]" }, { "デバック:セーブ&ロード" }, { "オープニングスキップ", "[OFF]", "[ON]" },
			{ "仲間全員追加" }, { "仲間全員LV+1" }, { "仲間全員LV-1" }, { "QUEST発生" },
			{ "言語設定" } };

	/**
	 * Battle menu rows; row n is handled as case n + 50, and toggles use the same label/off/on
	 * layout as debugSt.
	 */
	public String debugBt[][] = { { "戻る" }, { "エリア移動" }, { "フラグ操作" }, { "強制勝利" }, { "強制敗北" },
			{ "ダメージなし", "[OFF]", "[ON]" }, { "全敵思考：待機", "[OFF]", "[ON]" },
			{ "エフェクトチェック" }, { "デバック:セーブ&ロード" }, { "状態異常チェック" },
			{ "イベントカメラ移動", "[OFF]", "[ON]" }, { "全スキル使用可能", "[OFF]", "[ON]" },
			{ "WAIT表示", "[OFF]", "[ON]" }, { "全ユニットhp1" }, { "経験値100000", "[OFF]", "[ON]" } };

	/**
	 * The array index is the area number stored in areaList column 0. Empty strings get no list
	 * row, so list rows and area numbers drift apart. Indices 0 and 1 take the world-map branch of
	 * area selection.
	 */
	public String arealist_str[] = { 
			"地図_地上",// 0
			"地図_魔界",// 1
			"T01A_ﾙｲﾝｾ※MAPなし",// 2
			"", "T02A_ﾚｷﾞｱｽ城：謁見の間", "T02B_ﾚｷﾞｱｽ城：会議室",
			"T02C_ﾚｷﾞｱｽ城：部屋", "T02D_ﾚｷﾞｱｽ城：訓練場", "T02E_ﾚｷﾞｱｽ城：城外", "", "",// 10
			"T03A_光龍の聖堂：室内", "T03B_光龍の聖堂：室外", "", "", "T04A城下町ｵﾙｼﾞﾘｱ：謁見の間",
			"T04B_城下町ｵﾙｼﾞﾘｱ：城外", "", "", "T05A_ｵﾙｼﾞｰﾙ聖堂：室内", "T05B_ｵﾙｼﾞｰﾙ聖堂：室外",// 20
			"", "", "T06A_自由都市：会議室", "T06B_自由都市：船着場", "T06Cウィザリア：会議室",
			"T06D_ウィザリア：謁見の間", "T07A_ｶﾞﾛﾝ※MAPなし",
			"", "T08A_ﾄﾝﾌﾞの町※MAPなし", "",// 30
			"T09A_大皇城：場内", "T09B_大皇城：謁見の間", "T09C_大皇城：城外", "",
			"", "", "", "D11A_ﾋﾞｼｭﾅｰ平原", "", "",// 40
			"D12A_ﾚｸﾞﾅﾝﾄ高原", "", "", "D13A_ｱﾚｾﾞの荒野", "D13B_ｱﾚｾﾞの荒野：EV用", "",
			"", "D14A_盗賊団の拠点", "", "",// 50
			"D15A_嘆きの穴", "", "", "D16A_ｼﾞﾝの森", "", "", "D17A_ｳｪﾅﾝ丘陵", "", "",
			"D18A_ﾅｲﾝ渓谷",// 60
			"", "", "D19A_ﾚｯｶ砂漠", "", "", "D20A_ｳｪｻﾞｰﾄﾞ洞窟", "", "",
			"D21A_ﾄﾞｩﾘｱﾄﾞの森", "",// 70
			"", "D22A_海賊のｱｼﾞﾄ", "", "",
			"D23A_ﾌｪｲｽﾞﾑ大平原", "D23B_ﾌｪｲｽﾞﾑ大平原：一騎打ち用", "",
			"", "D24A_ﾄｩｰｽの森", "",// 80
			"", "D25A_ﾌｪｲｽﾞﾑ山", "", "",
			"D26A_ｸｼｬｰ高地", "", "", "D27A_邪龍の爪痕：洞窟外",
			"D27B_邪龍の爪痕：洞窟内", "",// 90
			"", "D28A_ｼｴﾗ砂丘", "", "", "D29A_亡者の庭",
			"", "", "D30A_魔王の牙", "", "",// 100
			"D31A_絶望の谷", "", "", "D32A_暗黒の門", "", "",
			"D33A_ｸﾞﾗﾝｽﾄｰﾝの丘",
			"D33B_ｸﾞﾗﾝｽﾄｰﾝの丘：EV用", "", "D34A_光源の世界",// 110
			"", "", "D35A_開発用テストマップ", "", "", "", ""// 117

	};

	public String townlist[] = { "西方の町ﾙｲﾝｾ", "ﾚｷﾞｱｽ城", "光龍の聖堂", "城下町ｵﾙｼﾞﾘｱ", "ｵﾙｼﾞｰﾙ聖堂",
			"自由都市ｼｬﾌﾞﾙ", "貿易の町ｶﾞﾛﾝ", "大皇城", "予備", "ﾋﾞｼｭﾅｰ高原",
			"ﾚｸﾞﾅﾝﾄ高原", "盗賊団の拠点", "嘆きの穴", "ｼﾞﾝの森", "ｳｪﾅﾝ丘陵", "ﾅｲﾝ渓谷", "ﾚｯｶ砂漠",
			"ｳｪｻﾞｰﾄﾞ洞窟", "ﾄﾞｩﾘｱﾄの森", " 海賊のｱｼ",
			" ﾌｪｲｽﾞﾑ大", " ﾄｩｰｽの森", " ﾌｪｲｽﾞﾑ山", " ｸｼｬｰ高地", " 邪龍の爪",
			" ｼｴﾗ砂漠", " 亡者の庭", " 魔王の牙", " 絶望の谷", " 暗黒の門",
			" ｸﾞﾗﾝｽﾄｰﾝの丘"
			, " 予備34", " 予備35"
	};

	/**
	 * Each index becomes column 0 of the matching create_condition_list row; index 0 is the close
	 * entry.
	 */
	public String condition_list[] = { "閉じる",// 0
			"毒", "暗闇", "麻痺", "移動", "気絶", "リセット", "物理ダメージ半減", "魔法ダメージ半減",
			"物理ダメージ大半減", "魔法ダメージ大半減",// 10
			"自動回復", "炎属性強化", "氷属性強化", "土属性強化", "天属性強化",
			"全属性強化", "攻撃力ＵＰ：小", "攻撃力ＵＰ：大", "防御力ＵＰ：小", "防御力ＵＰ：大",// 20
			"素早さＵＰ", "魔力ＵＰ：小", "魔力ＵＰ：大", "魔防ＵＰ：小", "魔防ＵＰ：大",
			"クリティカルＵＰ：小", "クリティカルＵＰ：大", "回避ＵＰ：小", "回避ＵＰ：大", "攻撃力DOWN：小",// 30
			"攻撃力DOWN：大", "防御力DOWN：小", "防御力DOWN：大", "素早さDOWN", "魔力DOWN：小",
			"魔力DOWN：大", "魔防DOWN：小", "魔防DOWN：大", "クリティカルDOWN：小", "クリティカルDOWN：大",// 40
			"回避DOWN：小", "回避DOWN：大", "リセット", "------", "------",
			"全属性DOWN", "挑発防御", "覚醒", "鉄壁", "クイック",// 50
			"疾走", "控え9", "狂戦士",
	};

	/**
	 * Current debug screen: 0 button only, 1 main list, 5 area list, 6 flag list, 7 save-or-load
	 * choice, 8 save slots, 9 load slots.
	 */
	public int debugMode = 0;
	public GSelectList save_load_List;
	public GSelectList yes_no_List;

	/**
	 * Limits both the number of message slots and the number of display lines in debug_message.
	 */
	private int DEBUG_MES_ENTRY_MAX = 10;
	public String debug_meg[];
	/**
	 * Per slot: [0] in-use flag, [1] display line, [2] age in debug_message calls.
	 */
	public int debug_meg_data[][];
	/**
	 * Number of live messages; a new message takes this value as its display line.
	 */
	public int debug_entry_num = 0;

	// ========================================================================================
	// デバッグの初期化
	// ========================================================================================

	public GDebug() {
		// Java zero-fills the int arrays, so every slot starts free with age 0.
		debug_meg = new String[DEBUG_MES_ENTRY_MAX];
		debug_meg_data = new int[DEBUG_MES_ENTRY_MAX][3];// 0 active
		// 1 num
	}

	// ========================================================================================
	// デバッグ用各項目の表示、非表示切り替え
	// ========================================================================================

	public void debugDispListInit(GMain gmain) {
		// Copies the live gmain flags into column 1 of each toggle row and rebuilds the labels, so
		// an opened menu shows settings changed elsewhere; it does nothing until dList[type]
		// exists.
		if (dList[type] == null) {
			return;
		} else {
			if (type == 0) {
				try {
					// Data must be set before the labels below, because each label indexes debugSt
					// by that column-1 value plus one.
					dList[type].setData(3, 1, (gmain.debugNoDisp) ? 1 : 0);
					dList[type].setData(4, 1, (gmain.debugTalk) ? 1 : 0);
					dList[type].setData(5, 1, (gmain.debugTouchRect) ? 1 : 0);
					dList[type].setData(6, 1, (gmain.debugItemdrop) ? 1 : 0);
					dList[type].setData(12, 1, (gmain.appCrack) ? 1 : 0);
					dList[type].setData(13, 1, (gmain.debugALL_TOWN) ? 1 : 0);
					dList[type].setData(15, 1, (gmain.debugOp_Skip) ? 1 : 0);
					// Example: debugNoDisp true gives data 1, so the label becomes debugSt[3][0] +
					// debugSt[3][2].
					dList[type].setName(3, 0, debugSt[3][0] + debugSt[3][dList[type].getData(3, 1) + 1]);
					dList[type].setName(4, 0, debugSt[4][0] + debugSt[4][dList[type].getData(4, 1) + 1]);
					dList[type].setName(5, 0, debugSt[5][0] + debugSt[5][dList[type].getData(5, 1) + 1]);
					dList[type].setName(6, 0, debugSt[6][0] + debugSt[6][dList[type].getData(6, 1) + 1]);
					dList[type].setName(12, 0, debugSt[12][0] + debugSt[12][dList[type].getData(12, 1) + 1]);
					dList[type].setName(13, 0, debugSt[13][0] + debugSt[13][dList[type].getData(13, 1) + 1]);

					dList[type].setName(15, 0, debugSt[15][0] + debugSt[15][dList[type].getData(15, 1) + 1]);
					
					// The language row has no suffix entries in debugSt, so its suffix comes from
					// isLanguageJapanease() directly.
					if( gmain.isLanguageJapanease() ) {
						dList[type].setName( 20, 0, debugSt[20][0] + "[JP]" );
					} else {
						dList[type].setName( 20, 0, debugSt[20][0] + "[EN]" );
					}
					
					// The save/load row is blanked whenever gMenu is inactive, matching the select
					// handler, which ignores that row then.
					if (gmain.gMenu.isActive == false) {
						dList[type].setName(14, 0, "-------------");
					} else {
						dList[type].setName(14, 0, "デバック:セーブ&ロード");
					}

				} catch (Exception e) {
					GMain.E_debug_Log("dList error:" + e);
				}
			} else {
				// Battle-list flags are written before the try block, so only the label rebuild is
				// guarded.
				dList[type].setData(5, 1, (gmain.debugNoDamage) ? 1 : 0);
				dList[type].setData(6, 1, (gmain.debugAIStop) ? 1 : 0);
				dList[type].setData(10, 1, (gmain.debugEVTouch_Move) ? 1 : 0);
				dList[type].setData(11, 1, (gmain.debugbt_skill_all) ? 1 : 0);
				dList[type].setData(12, 1, (gmain.debugbt_bt_wait_f) ? 1 : 0);
                dList[type].setData(14, 1, (gmain.debugbt_exp_100000) ? 1 : 0);
                
				try {
					dList[type].setName(5, 0, debugBt[5][0] + debugBt[5][dList[type].getData(5, 1) + 1]);
					dList[type].setName(6, 0, debugBt[6][0] + debugBt[6][dList[type].getData(6, 1) + 1]);
					dList[type].setName(10, 0, debugBt[10][0] + debugBt[10][dList[type].getData(10, 1) + 1]);
					dList[type].setName(11, 0, debugBt[11][0] + debugBt[11][dList[type].getData(11, 1) + 1]);
					dList[type].setName(12, 0, debugBt[12][0] + debugBt[12][dList[type].getData(12, 1) + 1]);
                    dList[type].setName(14, 0, debugBt[14][0] + debugBt[14][dList[type].getData(14, 1) + 1]);

					// Same gMenu rule for the battle save/load row, handled as case 58.
					if (gmain.gMenu.isActive == false) {
						dList[type].setName(8, 0, "-------------");
					} else {
						dList[type].setName(8, 0, "デバック:セーブ&ロード");
					}
				} catch (Exception e) {
					GMain.E_debug_Log("dList error:" + e);
				}
			}
		}

	}

	/**
	 * Builds both main lists and areaList once; later calls keep them but reset debugMode to 0 and
	 * active to 1.
	 */
	public void debugProc_DebugInit(GMain gmain) {
		for (int i = 0; i < 2; i++) {
			if (dList[i] == null) {
				dList[i] = new GSelectList(gmain, gmain.g);
				if (i == 0) {
					dList[i].setInit(debugSt.length, 1, 3);
				} else {
					dList[i].setInit(debugBt.length, 1, 3);
				}

				dList[i].setSize(400, 72);
				dList[i].setRowColumn(8, 2);
				dList[i].setStyle(32);

				dList[i].setPosition(0, 0);
				dList[i].setSpace(8, 8);
				dList[i].setPinchWidth(60);
				dList[i].setDrawStyle(0);

				if (i == 0) {
					for (int n = 0; n < debugSt.length; n++) {
						int index = dList[i].entryItem(-1, debugSt[n][0]);
						// Column 0 holds the row number and column 1 starts off; debugDispListInit
						// overwrites column 1 from gmain when the menu opens.
						dList[i].setData(index, 0, n);
						dList[i].setData(index, 1, 0);
					}
				} else {
					for (int n = 0; n < debugBt.length; n++) {
						int index = dList[i].entryItem(-1, debugBt[n][0]);
						dList[i].setData(index, 0, n);
						dList[i].setData(index, 1, 0);
					}
				}
				// The list is left built but not started; it only takes input after startProc when
				// the button opens it.
				dList[i].endProc();
			}
		}

		if (areaList == null) {
			areaList = new GSelectList(gmain, gmain.g);
			areaList.setInit(arealist_str.length, 1, 3);

			areaList.setSize(400, 72);
			areaList.setRowColumn(8, 2);
			areaList.setStyle(32);

			areaList.setPosition(20, 0);
			areaList.setSpace(8, 8);
			areaList.setPinchWidth(60);
			areaList.setDrawStyle(0);

			for (int n = 0; n < arealist_str.length; n++) {
				// Blank names get no row, while column 0 keeps the original index: rows 0–2 hold
				// 0–2, index 3 is skipped, so row 3 holds 4.
				if (arealist_str[n].equals("")) {
					continue;
				}
				int index = areaList.entryItem(-1, arealist_str[n]);
				areaList.setData(index, 0, n);
			}

			areaList.endProc();
		}
		debugMode = 0;
		active = 1;
	}

	public void debugProc_DebugPaint(GMain gmain) {
		// ============================
		// 背景処理
		// ============================
		if (debugMode != 0) {
			// Fading happens per paint call, so its speed follows the paint rate rather than the
			// proc rate.
			debugMenuFade += 35;
			if (debugMenuFade >= 180) {
				debugMenuFade = 180;
			}
		} else {
			debugMenuFade -= 35;
			if (debugMenuFade <= 0) {
				debugMenuFade = 0;
			}
		}

		switch (debugMode) {
		case 0:

			// The button is drawn only while debugNoDisp is on; the touch test in proc does not
			// check that flag.
			if (gmain.debugNoDisp) {
				if (isDButtonTouch) {
					gmain.g.colorFilter(3.0f, 3.0f, 3.0f);
				}
				gmain.g.drawImage(gmain.debugimg,
						gmain.g.screenWidth - gmain.g.orgX + dbPos[0], dbPos[1], 0);
				gmain.g.setColor(0, 0, 0, 255);
                // Restores the neutral filter after the possible 3.0 brightening, so later drawing
                // is not tinted.
                gmain.g.colorFilter(1.0f, 1.0f, 1.0f);
			}
			break;

		case 5:
		case 6:
			// 戻るボタン
			gmain.DrawLineWindow(0, 860, 0, 100, 100);
			gmain.setNormalFont();
			gmain.g.drawString("戻る", 910.0f, 50.0f, 3);
			break;

		case 7:
			yes_no_List.draw();
			break;

		default:
			// Remaining modes such as 1, 8 and 9 dim the whole screen with the fading alpha, then
			// reset to opaque black.
			gmain.g.setColor(0, 0, 10, debugMenuFade);
			gmain.g.fillAll();
			gmain.g.setColor(0, 0, 0, 255);
			break;
		}

		// ============================
		// リスト描画
		// ============================
		for (int i = 0; i < 2; i++) {
			if (dList[i] != null) {
				if (dList[i].isActive == true) {
					dList[i].draw();
				}
			}
		}
		if (areaList != null) {
			areaList.draw();
		}
		if (flgList != null) {
			flgList.draw();
		}
		if (itemList != null) {
			itemList.draw();
		}
		if (save_load_List != null) {
			save_load_List.draw();
		}
	}

	/**
	 * List input runs before the mode switch, so a selection made by proc this frame can be read
	 * by checkTouchSelect below.
	 */
	public void debugProc_DebugProc(GMain gmain) {

		// ============================
		// リスト処理
		// ============================
		for (int i = 0; i < 2; i++) {
			if (dList[i] != null) {
				if (dList[i].isActive == true) {
					dList[i].proc(gmain.gSys);
				}
			}
		}
		// yes_no_List and save_load_List are processed inside their own modes instead of here.
		if (areaList != null && areaList.isActive) {
			areaList.proc(gmain.gSys);
		}
		if (flgList != null && flgList.isActive) {
			flgList.proc(gmain.gSys);
		}
		if (itemList != null && itemList.isActive) {
			itemList.proc(gmain.gSys);
		}

		isDButtonTouch = false;
		int sel = -1;
		int ret = 0;

		switch (debugMode) {
		case 0:

			// Result 1 only highlights the button, and 2 opens the menu; any other value leaves
			// mode 0 unchanged.
			ret = gmain.gSys.checkTouchTapRect(gmain.g.screenWidth - gmain.g.orgX + dbPos[0], dbPos[1],
					dbPos[2], dbPos[3]);

			switch (ret) {
			case 1:
				isDButtonTouch = true;
				return;
			case 2:

				// gameProc 6 or 7 selects the battle list, any other value the field list.
				if (gmain.gameProc == 7 || gmain.gameProc == 6) {
					type = 1;
				} else {
					type = 0;
				}

				// The list is started before debugDispListInit, which refreshes its toggle labels
				// from gmain.
				dList[type].startProc();
				debugDispListInit(gmain);
				debugMode = 1;
				// Dropping flgList here makes the next flag screen rebuild its labels from the
				// current event flags.
				if (flgList != null) {
					flgList.release();
					flgList = null;
				}
				if (itemList != null) {
					itemList.release();
					itemList = null;
				}
				break;
			}
			return;
		case 1:
			sel = dList[type].checkTouchSelect(gmain.gSys);

			if (sel >= 0) {
				if (type == 1) {
					// Battle rows are shifted by 50 so one switch can serve both lists; battle row
					// 0 becomes case 50.
					sel += 50;
				}

				switch (sel) {
				case 0:
					dList[type].endProc();
					debugMode = 0;
					break;
					
				case 15:
					gmain.debugOp_Skip = debugOnOff(sel);
					dList[type].setName(sel, 0, debugSt[sel][0] + debugSt[sel][dList[type].getData(sel, 1) + 1]);
					break;					

				case 1:
					areaList.startProc();
					// The cursor goes to row onMap + 2, so onMap 5 puts it on row 7.
					areaList.setCursorPos(gmain.player.onMap + 2);
					dList[type].endProc();
					debugMode = 5;
					break;
				case 2:
					// One row per flag 0–2799, with the flag number in column 0; a blank label
					// marks a clear flag and a full-width space a set one.
					if (flgList == null) {
						flgList = new GSelectList(gmain, gmain.g);
						flgList.setInit(2800, 1, 3);
						flgList.setSize(60, 80);
						flgList.setRowColumn(6, 10);

						flgList.setStyle(33);

						flgList.setPosition(100, 80);
						flgList.setSpace(8, 8);
						flgList.setPinchWidth(60);
						flgList.setDrawStyle(0);

						for (int n = 0; n < 2800; n++) {
							int index;
							if (gmain.gEvt.checkFlag(n) == false) {
								index = flgList.entryItem(-1, "");
							} else {
								index = flgList.entryItem(-1, "　");
							}
							flgList.setData(index, 0, n);
						}
					}

					flgList.startProc();
					flgList.setCursorPos(0);
					dList[type].endProc();
					debugMode = 6;
					break;

				case 3:
					gmain.debugNoDisp = debugOnOff(sel);
					dList[type].setName(sel, 0, debugSt[sel][0] + debugSt[sel][dList[type].getData(sel, 1) + 1]);
					break;
				case 4:
					gmain.debugTalk = debugOnOff(sel);
					dList[type].setName(sel, 0, debugSt[sel][0] + debugSt[sel][dList[type].getData(sel, 1) + 1]);
					break;
				case 5:
					gmain.debugTouchRect = debugOnOff(sel);
					dList[type].setName(sel, 0, debugSt[sel][0] + debugSt[sel][dList[type].getData(sel, 1) + 1]);
					gmain.gSys.setDebugRect(gmain.debugTouchRect);
					break;
				case 7:
					// Gold, skill points and TCP points go straight to player or billing state
					// with no confirmation.
					gmain.player.addGold(1000000);
					break;
				case 8:
					gmain.player.addskill(1000);
					break;
				case 9:
					gmain.act.mBilling.setPoint(2000);
					break;
				case 10:
					// Adds one of each item id 0–239; the next case covers ids 300–1399.
					for (int i = 0; i < 240; i++) {
						gmain.item_add(i, 1);
					}
					break;
				case 11:
					for (int i = 300; i < 1400; i++) {
						gmain.item_add(i, 1);
					}
					break;
				case 12:
					gmain.appCrack = debugOnOff(sel);
					dList[type].setName(sel, 0, debugSt[sel][0] + debugSt[sel][dList[type].getData(sel, 1) + 1]);
					break;
				case 13:
					gmain.debugALL_TOWN = debugOnOff(sel);
					dList[type].setName(sel, 0, debugSt[sel][0] + debugSt[sel][dList[type].getData(sel, 1) + 1]);
					break;
				case 20:
					// Switches between language 0 and 1 and relabels the row with the language
					// just chosen.
					if( gmain.isLanguageJapanease() ) {
						gmain.setLanguage( 1 );
						dList[type].setName(sel, 0, debugSt[sel][0] + "[EN]");
					} else {
						gmain.setLanguage( 0 );
						dList[type].setName(sel, 0, debugSt[sel][0] + "[JP]");
					}
					break;

				case 14:
					// Taps are ignored unless gMenu is active; otherwise a save/load yes-no list
					// opens in mode 7.
					if (gmain.gMenu.isActive == false) {
					} else {
						gmain.createYesNo_label("セーブ","ロード","");
						yes_no_List = gmain.createYesNo(0, "セーブ＆ロード");
						dList[type].endProc();
						debugMode = 7;
					}
					break;
				case 16:
					// Calls entry for character slots 0–14, skipping slot 2.
					for (int i = 0; i < 15; i++) {
						if (i != 2) {
							gmain.gcharData[i].entry(gmain, i, 1, null);
						}
					}
					break;
				case 17: // 仲間全員LV+1
					// Raises every active character among slots 0–19 by one level, capped at 150,
					// and recomputes stats. exp is set to needExp[lv], except at level 150, where
					// needExp[lv - 1] is used.
					for (int i = 0; i < 20; i++) {
						if (gmain.gcharData[i].active != 0) {
							if (gmain.gcharData[i].lv < 150) {
								gmain.gcharData[i].lv++;
							}
							gmain.gcharData[i].setCharData( gmain , false );

							if (gmain.gcharData[i].lv != 150 ) {
								gmain.gcharData[ i ].exp = gmain.needExp[ gmain.gcharData[i].lv ];
							} else {
								gmain.gcharData[ i ].exp = gmain.needExp[ gmain.gcharData[i].lv - 1 ];
							}
						}
					}
					break;

				case 18: // 仲間全員LV-1
					for (int i = 0; i < 20; i++) {
						if (gmain.gcharData[i].active != 0) {
							// Level never drops below 1; exp is reset to needExp at the new level.
							if (gmain.gcharData[i].lv > 1) {
								gmain.gcharData[i].lv--;
							}
							gmain.gcharData[i].setCharData( gmain , false );
							gmain.gcharData[i].exp = gmain.needExp[gmain.gcharData[i].lv];
						}
					}
					break;

				case 19:
					// Turns on flags 1401 through 1445.
					for (int i = 0; i < 45; i++) {
						gmain.gEvt.ms_EV_EF_ON( i + 1401 );
					}
					break;

				case 50:
					dList[type].endProc();
					debugMode = 0;
					break;
				case 51:
					areaList.startProc();
					areaList.setCursorPos(gmain.player.onMap + 2);
					dList[type].endProc();
					debugMode = 5;
					break;
				case 52:
					if (flgList == null) {
						flgList = new GSelectList(gmain, gmain.g);
						flgList.setInit(2800, 1, 3);
						flgList.setSize(60, 80);
						flgList.setRowColumn(6, 10);

						flgList.setStyle(33);

						flgList.setPosition(100, 80);
						flgList.setSpace(8, 8);
						flgList.setPinchWidth(60);
						flgList.setDrawStyle(0);

						for (int n = 0; n < 2800; n++) {
							int index;
							if (gmain.gEvt.checkFlag(n) == false) {
								index = flgList.entryItem(-1, "");
							} else {
								index = flgList.entryItem(-1, "　");
							}
							flgList.setData(index, 0, n);
						}
					}

					flgList.startProc();
					flgList.setCursorPos(0);
					dList[type].endProc();
					debugMode = 6;
					break;

				case 53:
					// Forced win grants the debug exp and money before moving to scene 21; forced
					// loss goes straight to scene 22.
					gmain.gBattle.debug_exp_money();
					gmain.gBattle.next_scene(21);
					dList[type].endProc();
					debugMode = 0;
					break;

				case 54:
					gmain.gBattle.next_scene(22);
					dList[type].endProc();
					debugMode = 0;
					break;

				case 55:
					// Converts back to the real row index before toggling and relabelling from
					// debugBt.
					sel -= 50;
					gmain.debugNoDamage = debugOnOff(sel);
					dList[type].setName(sel, 0, debugBt[sel][0] + debugBt[sel][dList[type].getData(sel, 1) + 1]);
					break;

				case 56:
					sel -= 50;
					gmain.debugAIStop = debugOnOff(sel);
					dList[type].setName(sel, 0, debugBt[sel][0] + debugBt[sel][dList[type].getData(sel, 1) + 1]);
					break;

				case 57:
					// The effect list is handed to gBattle and the menu closes to mode 0, leaving
					// that list to battle code.
					gmain.gBattle.eff_debug_List = create_eff_list(gmain);
					dList[type].endProc();
					debugMode = 0;
					break;

				case 58:
					if (gmain.gMenu.isActive == false) {
					} else {
						gmain.createYesNo_label("セーブ","ロード","");
						yes_no_List = gmain.createYesNo(0, "セーブ＆ロード");
						dList[type].endProc();
						debugMode = 7;
					}
					break;

				case 59:
					gmain.gBattle.condition_debug_List = create_condition_list(gmain);
					dList[type].endProc();

					debugMode = 0;
					break;

				case 60:
					sel -= 50;
					gmain.debugEVTouch_Move = debugOnOff(sel);
					dList[type].setName(sel, 0, debugBt[sel][0] + debugBt[sel][dList[type].getData(sel, 1) + 1]);
					break;

				case 61:
					sel -= 50;
					gmain.debugbt_skill_all = debugOnOff(sel);
					dList[type].setName(sel, 0, debugBt[sel][0] + debugBt[sel][dList[type].getData(sel, 1) + 1]);
					break;

				case 62:
					sel -= 50;
					gmain.debugbt_bt_wait_f = debugOnOff(sel);
					dList[type].setName(sel, 0, debugBt[sel][0] + debugBt[sel][dList[type].getData(sel, 1) + 1]);

					// The wait list is created when the toggle turns on and released when it turns
					// off.
					if (gmain.debugbt_bt_wait_f) {
						gmain.gBattle.condition_debug_Wait = gmain.gBattle.create_bt_wait_debug_list();
					} else {
						gmain.gBattle.condition_debug_Wait.release();
						gmain.gBattle.condition_debug_Wait = null;
					}
					break;

				case 63:
					gmain.gBattle.debug_hp_1();
					break;

				case 64:
					sel -= 50;
					gmain.debugbt_exp_100000 = debugOnOff(sel);
					dList[type].setName(sel, 0, debugBt[sel][0] + debugBt[sel][dList[type].getData(sel, 1) + 1]);
					break;
				
				default:
					break;
				}
			}
			break;

		case 5:
			// A list selection gives ret 2; otherwise a click in the back box gives ret 1 and
			// returns to the main list.
			sel = areaList.checkTouchSelect(gmain.gSys);

			if (sel >= 0) {
				ret = 2;
			} else {
				int ox = gmain.g.orgX;
				int oy = gmain.g.orgY;
				ret = 0;
				if (gmain.gSys.checkClickRect(860, 0, 100, 100)) {
					ret = 1;
				}
			}

			if (ret == 1) {
				areaList.endProc();
				dList[type].startProc();
				debugMode = 1;
			}

			if (ret == 2) {
				// ms is the arealist_str index from column 0. Values 0 and 1 set world to match
				// and request game proc 1; higher values request game proc 3.
				int ms = areaList.getData(sel, 0);
				if (ms < 2) {
					gmain.player.onArea = ms;
					gmain.area_change(-1, gmain.area_town[gmain.player.onArea], true, true);

					if (ms == 0) {
						gmain.player.world = 0;
					} else {
						gmain.player.world = 1;
					}

					gmain.nextGameProc = 1;
				} else {
					gmain.nextGameProc = 3;
					gmain.player.onArea = ms;
					gmain.area_change(-1, gmain.area_town[gmain.player.onArea], true, true);
				}

				// After the jump the screen is blacked and both lists are closed, back to
				// button-only mode.
				gmain.setScreenBlack(0, 0xff, 0xff);
				areaList.endProc();
				dList[type].endProc();
				debugMode = 0;
			}
			break;

		case 6:
			sel = flgList.checkTouchSelect(gmain.gSys);

			if (sel >= 0) {
				ret = 2;
			} else {
				int ox = gmain.g.orgX;
				int oy = gmain.g.orgY;
				ret = 0;
				if (gmain.gSys.checkClickRect(860, 0, 100, 100)) {
					ret = 1;
				}
			}

			if (ret == 1) {
				flgList.endProc();
				dList[type].startProc();
				debugMode = 1;
			}

			if (ret == 2) {
				// The label doubles as the flag state: a blank label means clear, so a tap sets
				// the flag and fills the label, and a second tap clears both. Row index equals
				// flag number because every flag has a row.
				if (flgList.getName(sel, 0).equals("")) {
					flgList.setName(sel, 0, "　");
					gmain.gEvt.ms_EV_EF_ON(sel);
				} else {
					flgList.setName(sel, 0, "");
					gmain.gEvt.ms_EV_EF_OFF(sel);
				}
			}
			break;

		case 7:
			yes_no_List.proc(gmain.gSys);
			sel = yes_no_List.checkTouchSelect(gmain.gSys);

			if (sel >= 0) {
				gmain.selectQuestion = null;
				yes_no_List.endProc();

				// Row 0 leads to the save slot list and any other row to the load slot list.
				if (sel == 0) {
					debugMode = 8;
					save_load_List = save_data_list(gmain);
				} else {
					debugMode = 9;
					save_load_List = load_data_list(gmain);
				}
			}

			break;
		case 8:
		case 9:
			save_load_List.proc(gmain.gSys);
			sel = save_load_List.checkTouchSelect(gmain.gSys);

			if (sel >= 0) {
				// Row 0 is close; every other row is decremented to a slot number 0–8.
				if (sel == 0) {
					save_load_List.endProc();
					debugMode = 0;
					break;
				}
				sel--;

				if (debugMode == 8) {
					// Example: row 3 gives sel 2, which is saved to game slot 12, and its
					// existence flag is read from sysSaveData[23].
					gmain.saveGameData(( sel + 10));
					save_load_List.endProc();
					// The list is rebuilt after saving so the slot's label shows its new state.
					save_load_List = save_data_list(gmain);
				} else {
					// Loading happens only for a slot marked 1; it then closes the global menu,
					// blacks the screen, removes soft keys and buttons, and sets main proc 9.
					if (gmain.sysSaveData[( 21 + sel)] == 1) {
						gmain.loadGameData( sel + 10,false);
						save_load_List.endProc();
						debugMode = 0;
						gmain.gMenu.globalMenu_ned();
						gmain.setScreenBlack(0, 0xff, 0xff);
						gmain.delAllSoftKey();
						gmain.gButton.deleteAll();
						gmain.setNextMainProc(9);
					}
				}
			}
			break;

		}

	}

	// ==================================
	// メッセージエントリー
	// ==================================
	public void debug_message(GMain gmain) {
		// Collects each live message by its display line, ages it by one, and frees it after 120
		// calls, lowering debug_entry_num. It is collected before the age check, so a message
		// still draws on the call that expires it.
		int exist_num = 0;
		int active[] = new int[DEBUG_MES_ENTRY_MAX];
		String mes[] = new String[DEBUG_MES_ENTRY_MAX];
		for (int i = 0; i < DEBUG_MES_ENTRY_MAX; i++) {
			if (debug_meg_data[i][0] != 0) {
				exist_num++;
				int num = debug_meg_data[i][1];
				active[num] = 1;
				mes[num] = debug_meg[i];

				debug_meg_data[i][2]++;
				if (debug_meg_data[i][2] >= 120) {
					debug_meg_data[i][0] = 0;
					debug_entry_num--;
				}
			}
		}

		gmain.setNormalFont();
		gmain.g.setColor(200, 200, 200);
		for (int i = 0; i < DEBUG_MES_ENTRY_MAX; i++) {
			if (active[i] != 0) {
				gmain.drawStringShadow(mes[i], 0, 0 + i * 24, 0);
			}
		}

		gmain.setNormalFont();

	}

	/**
	 * Uses the first free slot and gives it the current live count as its line; if all slots are
	 * busy, the message is dropped.
	 */
	public void debug_message_entry(String st) {
		// ==================================
		// 空いているデータを使う。
		// ==================================
		for (int i = 0; i < DEBUG_MES_ENTRY_MAX; i++) {
			if (debug_meg_data[i][0] == 1) {
				continue;
			} else {
				debug_meg_data[i][0] = 1;
				debug_meg_data[i][1] = debug_entry_num;
				debug_meg_data[i][2] = 0;
				debug_meg[i] = st;
				debug_entry_num++;
				break;
			}
		}
	}

	// ====================================================================================================================================
	// ロードリスト
	// ====================================================================================================================================
	public GSelectList load_data_list(GMain gmain) {

		// Row 0 is close and rows 1–9 show slot i - 1 as saved or dashes based on sysSaveData[21 +
		// i - 1]. These rows get no column-0 data, so callers work from the row index.
		GSelectList list = new GSelectList(gmain, gmain.g);

		list.setInit(300, 1, 3);
		list.setSize(400, 72);
		list.setRowColumn(6, 2);
		list.setStyle(39);
		list.setPosition(100, 80);
		list.setSpace(8, 8);

		list.setPinchWidth(60);
		list.setDrawStyle(0);

		// リスト登録
		for (int i = 0; i < 10; i++) {

			if (i == 0) {
				list.entryItem(-1, "閉じる");
				continue;
			}

			if (gmain.sysSaveData[( 21 + (i - 1 ))] == 1) {
				list.entryItem(-1, ("セーブデータ" + (i - 1)));
			} else {
				list.entryItem(-1, "----------------");
			}
		}
		list.startProc();
		list.setCursorPos(0);
		return list;
	}

	// ====================================================================================================================================
	// セーブリスト
	// ====================================================================================================================================
	public GSelectList save_data_list(GMain gmain) {
		// Builds the same labels as load_data_list, but also stores each row's own index in column
		// 0.
		GSelectList list = new GSelectList(gmain, gmain.g);

		list.setInit(300, 1, 3);
		list.setSize(400, 72);
		list.setRowColumn(6, 2);
		list.setStyle(39);
		list.setPosition(100, 80);
		list.setSpace(8, 8);

		list.setPinchWidth(60);
		list.setDrawStyle(0);

		// リスト登録
		for (int i = 0; i < 10; i++) {
			int index;
			if (i == 0) {
				index = list.entryItem(-1, "閉じる");
			} else {

				if (gmain.sysSaveData[( 21 + (i - 1 ))] == 1) {
					index = list.entryItem(-1, ("セーブデータ" + (i - 1)));
				} else {
					index = list.entryItem(-1, "----------------");
				}
			}
			list.setData(index, 0, i);
		}
		list.startProc();
		list.setCursorPos(0);
		return list;
	}

}
