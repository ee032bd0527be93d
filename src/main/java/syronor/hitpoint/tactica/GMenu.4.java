package syronor.hitpoint.tactica;

public class GMenu implements GMenuHeader, HpLib_compileTime {
	private GMain gMain;
	private int char_sort_count;
	public int close_count;
	private String doping_name;
	private int init_action;
	public int menuProc;
	public int nextMenuProc;
	private int road_frame;
	private int settingLanguage;
	private int sort_id;
	public int sort_team;
	private int unit_page;
	private int menu_proc_step;
	private int dairog_pat;
	private int dairog_select;
	private int entry_unit_id[][];
	private int cursor_unit;
	private int cursor_unit_init;
	private int select_id;
	private int button_keep_id;
	private int menu_top_cursor;
	private int menu_equip_check;
	public GSelectList MenuList[];
	public int list_tab_id[][];
	private int list_tab_select;
	private int equip_id;
	private int char_sort[];
	private int char_vec_id[];
	private byte status_type;
	private int save_load_mode;
	private int save_load_cursor;
	private int trophy_select;
	private boolean doping_f;
	private int doping_id;
	private int save_style;
	public int help_f;
	public int helpSelListState;
	public int helpSelListMain;
	public int helpSelListSub;
	public int helpSelMain;
	public int menu_back_flg;
	public boolean menu_review_f;
	private String sort_name[][];
	private boolean isUpdateFocusTransition;
	private boolean isUpdateFocusTransition_Frame_Skip;
	private int lastButtonActionId;

	private void push_run(int m) {
		// Presses are ignored while a menu switch is still pending, so one frame can never queue
		// two transitions.
		if (nextMenuProc != menuProc) {
			return;
		}

		// メニュー7では110・111のボタンを受け付けない
		if (7 == menuProc) {
			if (110 == m || 111 == m) {
				return;
			}
		}
		// This is recorded before the switch, so rejected presses above never overwrite the last
		// accepted action.
		lastButtonActionId = m;
		switch (m) {
		default: {
			break;
		}
		case 5: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 4;
			break;
		}
		case 6: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 5;
			break;
		}
		case 7: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 6;
			break;
		}
		case 9: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 8;
			break;
		}
		case 10: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 7;
			break;
		}
		case 11: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 11;
			break;
		}
		case 12: {

			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			if (gMain.appCrack) {
				GMain.debug_Log("!this app is cracked");
				break;
			}
			GMain.debug_Log("action goto shop");
			nextMenuProc = 12;
			break;
		}
		case 1: {
			reupdateFocusTransition();

			if (helpSelListState > 0) {
				menu_back_flg = 1;
				break;
			}
			if (menu_review_f) {
				menu_review_f = false;
			}
			// Once flag 390 is set, the first back press asks a yes/no question instead of
			// leaving, and the menu stays open.
			if (gMain.gEvt.checkFlag(390) && close_count == 0) {
				gMain.gButton.setLevel(1);
				gMain.createYesNo_label("", "", "");
				gMain.s_yes_no_list_entry(1, Strings.get(82));
				gMain.save_sys_clear = 2;
				break;
			}

			// On the equipment screen, back first closes the open slot list and rebuilds the slot
			// list with the cursor on the slot just used. Only a second back leaves the menu.
			if (menuProc == 4 && MenuList[1] != null) {
				MenuList[1].release();
				MenuList[1] = null;
				MenuList[0] = gMain.createList(21);
				MenuList[0].setCursorPos(equip_id);
				break;
			}

			if (menuProc == 11) {
				// A language change is applied and a reload requested only when the menu was
				// entered from the title. Otherwise the choice is only written to system data.
				if (gMain.getLanguage() != settingLanguage
						&& gMain.isInMenuFromTitle()) {
					gMain.setLanguage(settingLanguage);
					gMain.requestReload();
				}
				gMain.saveSystemData();
			}
			if (menuProc == 3) {
				gMain.game_Log("MENUPRPC_SKILL_GET ステータス更新");
				gMain.char_all_status_update();
			}

			if (gMain.save_sys_type == 1) {
				gMain.save_sys_type = 0;
			}
			if (menuProc == 5) {
				doping_f = false;
			}

			if (menuProc == 12) {
				gMain.town_bg_load(-1);
			}
			back_run();
			break;
		}
		case 4: {
			nextMenuProc = 2;
			break;
		}
		case 2: {
			// Sort mode cycles and wraps at sort_name[0].length. Mode 1 is skipped whenever
			// sort_team is non-zero, so with three modes and a team set the order is 0, 2, 0.
			sort_id++;
			if (sort_id == 1 && sort_team != 0) {
				sort_id++;
			}
			if (sort_id >= sort_name[0].length) {
				sort_id = 0;
			}
			sort_run();
			// A new sort order changes which unit each row shows, so cursor and page restart at
			// the top.
			cursor_unit = 0;
			unit_page = 0;
			reupdateFocusTransition();
			break;
		}
		case 3: {
			// The first press on a unit only moves the cursor there. A second press on the same
			// unit opens its screen.
			if (cursor_unit_init == cursor_unit) {
				nextMenuProc = 1;
			} else {
				cursor_unit_init = cursor_unit;
			}
			break;
		}
		case 13: {
			if (helpSelListState == 2) {
				// The sub-page count comes from the Japanese or English help table to match the
				// current language. Paging wraps in both directions and does nothing when there is
				// only one page.
				int len = gMain.gHelp.helpListSub[helpSelListMain].length;
				if (!gMain.isLanguageJapanease()) {
					len = gMain.gHelp.helpListSub_eng[helpSelListMain].length;
				}
				if (len > 1) {
					helpSelListSub--;
					if (helpSelListSub < 0) {
						helpSelListSub = len - 1;
					}
					if (MenuList[2] != null) {
						MenuList[2].release();
						MenuList[2] = null;
					}
					if (MenuList[2] == null) {
						MenuList[2] = gMain.createList(49);
						reupdateFocusTransition();
					}
				}
				break;
			}
			if (menuProc != 0) {
				cursor_unit--;
				if (cursor_unit < 0) {
					// The unit cursor wraps at both ends of the sorted list. If char_sort_count is
					// 0, this sets cursor_unit to -1.
					cursor_unit = char_sort_count - 1;
				}
				if (menuProc == 1) {
					button_entry();
					list_tab_select = list_tab_id[0][0];
				}
				if (menuProc == 4) {
					if (MenuList[0] != null) {
						MenuList[0].release();
						MenuList[0] = null;
					}
					if (MenuList[1] != null) {
						MenuList[1].release();
						MenuList[1] = null;
					}
					MenuList[0] = gMain.createList(21);
				}
			} else {
				unit_page--;
				if (unit_page < 0) {
					unit_page = 0;
				}
			}
			break;
		}
		case 14: {
			if (helpSelListState == 2) {
				int len = gMain.gHelp.helpListSub[helpSelListMain].length;
				if (!gMain.isLanguageJapanease()) {
					len = gMain.gHelp.helpListSub_eng[helpSelListMain].length;
				}
				if (len > 1) {
					helpSelListSub++;
					if (helpSelListSub > len - 1) {
						helpSelListSub = 0;
					}
					if (MenuList[2] != null) {
						MenuList[2].release();
						MenuList[2] = null;
					}
					if (MenuList[2] == null) {
						MenuList[2] = gMain.createList(49);
						reupdateFocusTransition();
					}
				}
				break;
			}
			if (menuProc != 0) {
				cursor_unit++;
				if (cursor_unit > char_sort_count - 1) {
					cursor_unit = 0;
				}
				if (menuProc == 1) {
					button_entry();
					list_tab_select = list_tab_id[0][0];
				}

				if (menuProc == 4) {
					if (MenuList[0] != null) {
						MenuList[0].release();
						MenuList[0] = null;
					}
					if (MenuList[1] != null) {
						MenuList[1].release();
						MenuList[1] = null;
					}
					MenuList[0] = gMain.createList(21);
				}
			} else {
				// There are six units per page. For example, 13 units give a last page index of
				// (13-1)/6 = 2, and 0 or 1 units give 0.
				int max = (char_sort_count - 1) / 6;

				unit_page++;
				if (unit_page > max) {
					unit_page = max;
				}
			}
			break;
		}
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25: {
			if (MenuList[1] != null) {
				MenuList[0] = gMain.createList(21);
			}
			// Buttons 20 to 25 select equipment slots 0 to 5 (m - 20). Column 2 equal to 1 marks a
			// slot that does not open a candidate list.
			if (MenuList[0].getData(m - 20, 2) == 1) {
				if (MenuList[1] != null) {
					MenuList[0].release();
					MenuList[0] = null;
				}
			} else {
				if (MenuList[0] != null) {
					MenuList[0].release();
					MenuList[0] = null;
				}
				if (MenuList[1] != null) {
					MenuList[1].release();
					MenuList[1] = null;
				}
				equip_id = m - 20;
				// Each slot has its own candidate list id, from 23 for slot 0 to 28 for slot 5.
				MenuList[1] = gMain.createList(23 + equip_id);
				// Integer.MIN_VALUE is stored here so no real value matches it on the next check.
				menu_equip_check = Integer.MIN_VALUE;
				reupdateFocusTransition();
			}
			break;
		}
		case 26: {
			help_init();
			if (MenuList[0] != null) {
				MenuList[0].release();
				MenuList[0] = null;
			}
			MenuList[0] = gMain.createList(29);
			break;
		}
		case 27: {
			help_init();
			if (MenuList[0] != null) {
				MenuList[0].release();
				MenuList[0] = null;
			}
			MenuList[0] = gMain.createList(42);
			break;
		}
		case 28: {
			if (help_f == 0) {
				if (MenuList[0] != null) {
					MenuList[0].release();
					MenuList[0] = null;
				}
				help_f = 1;
				helpSelListState = 0;
				helpSelListMain = 0;
				helpSelListSub = 0;
				helpSelMain = 0;
				menu_back_flg = 0;
			}
			break;
		}
		case 29:
		case 30:
		case 31:
		case 32: {
			// Buttons 29 to 31 select files 0 to 2, and button 32 selects slot 50. When saving
			// with save_style 1, every choice goes to slot 50.
			save_load_cursor = m - 29;
			if (32 == m) {
				save_load_cursor = 50;
			}
			if (save_load_mode == 0 && save_style == 1) {
				save_load_cursor = 50;
			}
			GMain.debug_Log("■選択ファイル:" + save_load_cursor);
			// Loading an empty file does nothing. Files 0 to 2 are checked at sysSaveData[cursor +
			// 2], and slot 50 at sysSaveData[41].
			if (save_load_mode == 1
					&& (save_load_cursor != 50 ? gMain.sysSaveData[save_load_cursor + 2] == 0
							: gMain.sysSaveData[41] == 0)) {
				break;
			}

			gMain.gButton.setLevel(1);
			if (save_load_mode == 0) {
				gMain.createYesNo_label("", "", "");
				gMain.s_yes_no_list_entry(1, Strings.get(83));
			} else {
				gMain.createYesNo_label("", "", "");
				gMain.s_yes_no_list_entry(1, Strings.get(84));
			}
			break;
		}

		case 33: {
			int cursor_set_search;
			if (save_load_mode == 0) {
				GMain.debug_Log("■セーブファイル:" + save_load_cursor);

				gMain.gcharData[0].hp_sp_set();
				if (gMain.gameProc == 7) {
					gMain.gBattle.save_data_put();
				}

				// The clear state is settled before saving. With flag 390 it becomes 1 only if
				// save_sys_clear is 1. Without the flag, an existing 1 is advanced to 2.
				if (gMain.gEvt.checkFlag(390)) {
					if (gMain.save_sys_clear == 1) {
						gMain.player.clear_f = 1;
					}
				} else {
					if (gMain.player.clear_f == 1) {
						gMain.player.clear_f = 2;
					}
				}

				gMain.saveGameData(save_load_cursor);
				// The file is reloaded straight after saving, so the running state matches what
				// was written.
				gMain.loadGameData(save_load_cursor, true);
				gMain.gButton.setLevel(0);
				// init_action still holds the file button pressed earlier, since it is only
				// overwritten at the end of this method. The cursor returns to that button.
				cursor_set_search = gMain.gButton.cursor_set_search(
						init_action, true);
				gMain.gButton.img_on_keep_off(cursor_set_search);

			} else {
				GMain.debug_Log("■ロードファイル:" + save_load_cursor);
				gMain.setScreenBlack(0, 255, 16);
				// A non-zero road_frame starts the load once the screen has faded to black.
				road_frame = 1;
				gMain.gButton.setLevel(0);
				cursor_set_search = gMain.gButton.cursor_set_search(
						init_action, true);
				gMain.gButton.img_on_keep_off(cursor_set_search);

			}
			break;
		}
		case 34: {
			gMain.gButton.setLevel(0);
			int cursor_set_search = gMain.gButton.cursor_set_search(init_action,
					true);
			gMain.gButton.img_on_keep_off(cursor_set_search);
			break;
		}

		case 19: {
			gMain.game_Log4("MENU_BUTTON_SKILL_lVUP");
			if (gMain.gcharData[select_unit_get()].skill_tree_entry[select_id] > 0) {
				if (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] < gMain.gcharData[select_unit_get()].skill_tree_lv_max[select_id]) {
					// The cost grows with the target level. For example, raising level 2 to 3 with
					// a base of 5 costs (2 + 1) * 5 = 15.
					int point = (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] + 1)
							* gMain.gcharData[select_unit_get()].skill_tree_point[select_id];
					gMain.skill_lv_up(select_unit_get(), select_id, 1, point);
					gMain.skill_tree_check(select_unit_get());
					for (int i = 0; i < button_keep_id; i++) {
					}
					// The level-up button is disabled once the skill reaches its maximum level.
					if (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] >= gMain.gcharData[select_unit_get()].skill_tree_lv_max[select_id]) {
						gMain.gButton.isLive_off(button_keep_id);
					}
					skill_root_run();
				}
			}
			break;
		}
		case 15: {
			// The chosen skill's index is kept so the candidate list in case 35 can apply to it.
			select_id = MenuList[0].cursor_id_ret();
			MenuList[1] = gMain.createList(31);
			int cursor_set_search1 = gMain.gButton.cursor_set_search(
					15, false);
			int cursor_set_search2 = gMain.gButton.cursor_set_search(
					16, false);
			gMain.gButton.cursor_set_search(1, false);

			// Both buttons and both unit arrows are disabled while the candidate list is open.
			// They are re-enabled when it closes.
			gMain.gButton.isLive_off(cursor_set_search1);
			gMain.gButton.isLive_off(cursor_set_search2);
			gMain.gButton.isLive_off(char_vec_id[0]);
			gMain.gButton.isLive_off(char_vec_id[1]);
			gMain.gButton.setLevel(1);
			gMain.gButton.cursor_set_search(35, true);
			break;
		}
		case 16: {
			if (menuProc == 0) {
				menu_top_cursor = m;
			}
			nextMenuProc = 3;
			break;
		}
		case 35: {
			int cursor_id = MenuList[1].cursor_id_ret();
			GMain.debug_Log("タッチされたID:" + cursor_id);
			gMain.char_skill_set(entry_unit_id[char_sort[cursor_unit]][0],
					select_id, MenuList[1].getData(cursor_id, 0));
		}
		// 選択後はそのままリストを閉じる処理へ続く
		case 36: {
			gMain.gButton.setLevel(0);
			MenuList[1] = null;
			gMain.gButton.setLevel(0);
			int cursor_set_search1 = gMain.gButton
			.cursor_set_search(15, false);
			int cursor_set_search2 = gMain.gButton.cursor_set_search(
					16, false);
			gMain.gButton.isLive_on(cursor_set_search1);
			gMain.gButton.isLive_on(cursor_set_search2);
			gMain.gButton.isLive_on(char_vec_id[0]);
			gMain.gButton.isLive_on(char_vec_id[1]);
			MenuList[0] = null;
			MenuList[0] = gMain.createList(20);
			gMain.gButton.cursor_set_search(1, true);
			break;
		}
		case 37: {
			dairog_pat = 1;
			break;
		}
		case 38: {
			dairog_pat = 2;
			dairog_select = 1;
			break;
		}
		case 39: {
			cursor_unit = 0;
			sort_team = sort_team ^ 1;
			if (sort_id == 1 && sort_team != 0) {
				sort_id++;
			}
			sort_run();
			reupdateFocusTransition_One_Fream_Skip();

			break;
		}
		case 40: {
			gMain.createYesNo_label("", "", "");
			gMain.s_yes_no_list_entry(1, Strings.get(82));
			break;
		}
		case 41: {
			menu_proc_step = 0;
			gMain.gButton.setLevel(0);
			break;
		}
		case 42: {
			gMain.gEvt
			.ms_EV_EF_ON(gMain.trophy_data[trophy_select][4]);
			int reward = gMain.trophy_data[trophy_select][6];
			String item_get_name = "";
			GMain.debug_Log("報酬id:" + reward);
			GMain.debug_Log("個数:"
					+ gMain.trophy_data[trophy_select][7]);
			GMain.debug_Log("報酬課金:"
					+ gMain.trophy_data[trophy_select][8]);

			// Reward ids of 2000 and above map to item ids from 300 upward, so 2005 becomes item
			// 305.
			if (2000 <= reward) {
				reward = ((reward - 2000) + 300);
				String str = gMain.item_all_name_get(reward);
				gMain.item_add(reward,
						gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain.item_get_str(str
						+ " x "
						+ gMain.trophy_data[trophy_select][7]);
			} else if (reward < 1100) {
				String str = gMain.item_all_name_get(reward);
				gMain.item_add(reward,
						gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain.item_get_str(str
						+ " x "
						+ gMain.trophy_data[trophy_select][7]);
			} else if (reward == 1100) {
				gMain.player
				.addGold(gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain
				.gold_get_str(""
						+ gMain.trophy_data[trophy_select][7]);
			} else if (reward < 1116) {
				gMain.player
				.addskill(gMain.trophy_liset[1][reward - 1108]);
				item_get_name = gMain
						.skill_point_get_str(""
								+ gMain.trophy_liset[1][reward - 1108]);
			} else if (reward == 1124) {
				gMain.player
				.addskill(gMain.trophy_data[trophy_select][7]);
				item_get_name = gMain
				.skill_point_get_str(""
						+ gMain.trophy_data[trophy_select][7]);
			}

			String msg2 = "";
			// The extra line is added only when the trophy has a column 8 value and add_ex_point
			// accepts it. "%r" starts a new line in the message.
			if (gMain.trophy_data[trophy_select][8] > 0
					&& gMain.add_ex_point(
							gMain.trophy_data[trophy_select][8],
					trophy_select)) {
				msg2 = "%r"
						+ gMain.tcp_get_str(""
								+ gMain.trophy_data[trophy_select][8]);
			}

			gMain.SetSystemMessage(item_get_name + msg2, true);
			menu_proc_step++;
			break;
		}
		case 43: {
			status_type = (byte) (status_type ^ 1);
			break;
		}
		case 44: {
			int item_no = MenuList[0].getData(MenuList[0].cursor_id_ret(), 0);

			// Only item numbers 13 to 18 start the usage flow. Any other item is ignored.
			if (13 <= item_no && item_no <= 18) {
				doping_id = item_no;
				GMain.debug_Log("doping_id:" + doping_id);
				nextMenuProc = 1;
				doping_name = MenuList[0]
						.getName(MenuList[0].cursor_id_ret(), 0);
				doping_f = true;
			}
			break;
		}
		case 45: {
			gMain.createYesNo_label("", "", "");
			gMain.s_yes_no_list_entry(1, doping_name + "を使用しますか？");
			gMain.s_yse_no_List_se_off = true;
			menu_proc_step = 1;
			break;
		}
		case 46: {
			gMain.createYesNo_label("", "", "");
			gMain.s_yes_no_list_entry(1, Strings.get(76));
			menu_proc_step = 2;
			break;
		}

		case 60: {
			// Toggles between 0 and 1. The choice is applied only on leaving menu 11.
			if (settingLanguage != 0) {
				settingLanguage = 0;
			} else {
				settingLanguage = 1;
			}
			break;
		}

		}

		// These ranges run after the switch, in addition to any case that matched. 200 and above
		// selects skill node m - 200 and enables the level-up button only for a node that is
		// entered and not yet at its maximum.
		if (m >= 200) {
			select_id = m - 200;
			gMain.gButton.isLive_off(button_keep_id);
			if (gMain.gcharData[select_unit_get()].skill_tree_entry[select_id] > 0) {
				gMain.gButton.isLive_on(button_keep_id);
			}
			if (gMain.gcharData[select_unit_get()].skill_tree_lv[select_id] >= gMain.gcharData[select_unit_get()].skill_tree_lv_max[select_id]) {
				gMain.gButton.isLive_off(button_keep_id);
			}
			gMain.gButton.setLevel(1);

			gMain.PUSH_RESET();
		} else if (m >= 100) {
			select_id = m - 100;
			cursor_unit = select_id;
			button_entry();
			menu_proc_step = 0;
			GMain.debug_Log("push_run set_cursor");
			gMain.gButton.cursor_set(0);
		}

		// Every accepted press ends up here and is later used to restore the cursor after yes/no
		// dialogs.
		init_action = m;

	}

	/**
	 * フォーカス遷移の更新を要求する
	 */
	private void reupdateFocusTransition() {
		isUpdateFocusTransition = true;
	}

	/**
	 * フォーカス遷移の更新を要求し、1フレームのスキップも指定する
	 */
	private void reupdateFocusTransition_One_Fream_Skip() {
		isUpdateFocusTransition = true;
		isUpdateFocusTransition_Frame_Skip = true;
	}

	private void save_load_sabu_winodow(int mode) {
	}

}
