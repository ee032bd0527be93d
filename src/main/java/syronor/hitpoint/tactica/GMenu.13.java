package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_GSystem;

public class GMenu implements GMenuHeader, HpLib_compileTime {
	private GMain gMain;
	private HpLib_GSystem gSys;

	public int subProc;
	private int backSubProcOK;
	private int backSubProcCancel;
	private String savePlayBGM;

	public int nextMenuProc;

	/**
	 * Runs one step of the shop state machine per call. The loop only repeats through the continue
	 * in case 0, which re-dispatches at once; every other path leaves through the final break.
	 */
	public void ProcShop() {
		gMain.gButton.isLive_off(0);
		gMain.gButton.isLive_off(1);

		while (true) {

			switch (subProc) {
			case 0:
				gMain.delAllSoftKey();
				gMain.gButton.setLevel(2);

				gMain.town_bg_load(1);

				// isExSave is set by cases 15, 30 and 50 before returning here. A save_sys_type of
				// 2 resumes at backSubProcOK, anything else at backSubProcCancel, and the flag is
				// cleared so this happens once.
				if(isExSave==1){
					isExSave = 0;
					if (gMain.save_sys_type == 2) {
						gMain.gButton.deleteAll(2);
						subProc = backSubProcOK;
					}
					else {
						subProc = backSubProcCancel;
					}
					continue;
				}

				// $FALL-THROUGH$
			case 1:
				// The five menu rows step down by 87 pixels from y=120, e.g. the fifth row is at
				// 120+4*87=468. Actions 47 to 51 are dispatched in case 2.
				gMain.gButton.setButton(10, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][0], 200, 120, 562, 78, 47, 0);
				gMain.gButton.setButton(11, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][1], 200, 120+87, 562, 78, 48, 0);
				gMain.gButton.setButton(12, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][2], 200, 120+87+87, 562, 78, 49, 0);
				gMain.gButton.setButton(13, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][3], 200, 120+87+87+87, 562, 78, 50, 0);
				gMain.gButton.setButton(14, 231, -1, -1,kakinData.mainMenuList[gMain.getLanguage()][4], 200, 120+87+87+87+87, 562, 78, 51, 0);
				gMain.gButton.setButton(16, 223, 224, -1, Strings.get(190), 960-123, 573, -1, -1, 59,0);
				subProc = 2;
				// While sysSaveData[20] is 0, two messages are shown in turn (cases 5 and 6)
				// before input is read. The flag is then set and saved so they appear only once.
				if (gMain.sysSaveData[20] == 0) {
					gMain.SetSystemMessage(kakinData.fastMessage1(gMain), true);
					gMain.systemMessageLefty = true;
					subProc = 5;
				}
				reupdateFocusTransition();
				break;

			case 5:
				if (gMain.systemMessageTimer == 0) {
					gMain.SetSystemMessage(kakinData.fastMessage2(gMain), true);
					gMain.systemMessageLefty = true;
					subProc = 6;
				}
				break;
			case 6:
				if (gMain.systemMessageTimer == 0) {
					gMain.sysSaveData[20] = 1;
					gMain.saveSystemData();
					subProc = 2;
				}
				break;

			case 2:
				// Back is turned into action 59 so it takes the same exit path as the on-screen
				// button.
				if (gMain.PUSH_BACK()) {
					gMain.soundIn(1);
					gMain.buttonActions = 59;
				}
				switch (gMain.getButtonAction()) {
				case 47:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 10;
					break;
				case 48:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 100;
					break;
				case 49:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 30;
					break;
				case 50:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 50;
					break;
				case 51:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 70;
					break;
				case 59:
					gMain.delAllSoftKey();
					gMain.gButton.deleteAll(2);
					subProc = 0;
					gMain.gButton.setLevel(0);
					push_run(1);
					reupdateFocusTransition();
					break;

				}
				break;
			case 10:
				gMain.SetSystemMessage(kakinData.saveMessage1());
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					// Runs before list_tab_count is reset below, so it writes the row at the
					// count's current value.
					list_tab_id[list_tab_count][1] = 46;
					oldHaveGold = gMain.player.gold;

					gMain.menuShopGoodsTab = 0;
					MenuList[0] = gMain.createList(46);
					shop_item_buy_f = false;

					subProc = 11;
					for (int i = 0; i < buyItems.length; i++) {
						buyItems[i] = 0;
					}
					// Snapshot of owned items. Case 16 copies it back when the save is declined.
					for (int i = 0; i < gMain.pBackHaveItem.length; i++) {
						gMain.pBackHaveItem[i] = gMain.pHaveItem[i];
					}
					kakin_point = 0;
					for (int i = 0; i < 60; i++) {
						kakinItemCount[i] = 0;
					}
					// Slots 110 to 112 mirror the booster flags sysSaveData[31..33] as owned (1)
					// or not (0) while the shop is open.
					gMain.pHaveItem[110] = 0;
					gMain.pHaveItem[111] = 0;
					gMain.pHaveItem[112] = 0;

					if (gMain.sysSaveData[31] > 0) {
						gMain.pHaveItem[110] = 1;
					}
					if (gMain.sysSaveData[32] > 0) {
						gMain.pHaveItem[111] = 1;
					}
					if (gMain.sysSaveData[33] > 0) {
						gMain.pHaveItem[112] = 1;
					}

					list_tab_count = 0;

					// Places the tab images so their bottom edge sits at y=108.
					int tab_height = 108 - gMain.sysImage[151].height;

					gMain.gButton.setButton(6,151,152,149,null,165,tab_height, -1, -1, -1, 0);
					gMain.gButton.img_on_keep_on(6);
					list_tab_id[list_tab_count][0] = 6;
					list_tab_id[list_tab_count++][1] = 46;
					list_tab_select = 6;

					// Tabs sit side by side at 165 + width*k. The tab id minus 6 gives
					// menuShopGoodsTab (0 to 3).
					gMain.gButton.setButton(7,151,152,147,null,165 + gMain.sysImage[151].width* 1,tab_height, -1, -1, -1, 0);
					list_tab_id[list_tab_count][0] = 7;
					list_tab_id[list_tab_count++][1] = 46;

					gMain.gButton.setButton(8,151,152,145,null,165 + gMain.sysImage[151].width* 2,tab_height, -1, -1, -1, 0);
					list_tab_id[list_tab_count][0] = 8;
					list_tab_id[list_tab_count++][1] = 46;

					gMain.gButton.setButton(9,151,152,143,null,165 + gMain.sysImage[151].width* 3,tab_height, -1, -1, -1, 0);
					list_tab_id[list_tab_count][0] = 9;
					list_tab_id[list_tab_count++][1] = 46;

					gMain.gButton.setButton(10,223,224,-1,Strings.get(190), 960 - 123, 573, -1, -1, 59, 0);
					gMain.gButton.setButton(11,223,224,-1,Strings.get(251), 714 - 20, 573, -1, -1, 56, 0);

					gMain.gButton.setButton(12,135,136,-1, "\uff0d", 671,492,-1, -1, 58,0);
					gMain.gButton.setButton(13,135,136,-1, "\uff0b", 837,492,-1, -1, 57,0);

					reupdateFocusTransition();
				}
				break;
			case 11:
				if (gMain.PUSH_BACK()) {
					// Back first moves focus outward: from the list to the lit tab, or from the
					// minus/plus buttons to the list. Only with neither focused does it leave the
					// shop.
					if (MenuList[0].isFocus()) {
						unfocusMenuSelectList(0);
						gMain.gButton.cursor_set(findLightingTabButton());
						break;
					}
					else if (gMain.gButton.isFocusByAction(57) || gMain.gButton.isFocusByAction(58)) {
						focusMenuSelectList(0);
						gMain.gButton.unfocusAll();
						break;
					}
					defaultProcOnPushBackInMenuShop();
				}
				else {
					switch (gMain.buttonActions) {
					case 59:
						defaultProcOnPushBackInMenuShop();
						// Returns instead of breaking so nothing else runs this frame after
						// leaving the shop.
						return;
					case 56:
						if (kakin_point > 0) {
							subProc = 12;
							gMain.createYesNo_label(Strings.get(54), Strings.get(55), "");
							gMain.s_yes_no_list_entry(0, Strings.get(53));
						}
						break;
					case 57:
						shop_item_add(false);
						break;
					case 58:
						shop_item_down(false);
						break;
					}
					// With no action this frame, a minus/plus button held longer than 12 ticks
					// repeats its step.
					if (gMain.buttonActions < 0) {
						if (gMain.gButton.touchTime[12] > 12) {
							shop_item_down(true);
						}
						if (gMain.gButton.touchTime[13] > 12) {
							shop_item_add(true);
						}
					}
					// Changing tab rebuilds the list for the new goods tab. Its start listener
					// moves focus from the list to the plus button.
					if(list_tab_run(false)){
						gMain.menuShopGoodsTab = (byte)(list_tab_select-6);

						MenuList[0].release();
						MenuList[0] = gMain.createList(46);
						MenuList[0].setOnStartListener(new OnStartListener() {					
							@Override
							public int onStart(int startKey) {
								unfocusMenuSelectList(0);
								gMain.gButton.cursor_set(gMain.gButton.findByAction(57));
								return 0;
							}
						});
						MenuList[0].suppressListener();
					}
					MenuList[0].proc(gSys);
					MenuList[0].checkTouchSelect(gSys);
				}
				break;
			case 12:
				if (gMain.s_yse_no_List_ret >= 0) {
					if (gMain.s_yse_no_List_ret == 0) {
						subProc = 13;
					} else {
						subProc = 11;
					}
					gMain.s_yse_no_List_release();
				}
				break;
			case 13:
				gMain.SetSystemMessage(Strings.get(58));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					// Points are added to sysSaveData[1] and settled in case 17 or cleared in case
					// 16.
					gMain.sysSaveData[1] += kakin_point;
					kakin_point = 0;

					// Moves pending counts into buyItems and the inventory. Goods ids map to item
					// ids, e.g. 1005 becomes 5 and 2010 becomes 2010-2000+300=310. Ids under 13 go
					// through item_add, the rest are added to pHaveItem directly.
					for (int i = 0; i < 60; i++) {
						buyItems[i] += kakinItemCount[i];
						if (kakinItemCount[i] > 0) {
							int iid = kakinData.shopGoodsData[i][0];
							if (iid < 2000) {
								iid = iid - 1000;
							} else {
								iid = iid - 2000 + 300;
							}
							if (iid < 13) {
								gMain.item_add(iid, kakinItemCount[i]);
							} else {
								gMain.pHaveItem[iid] += kakinItemCount[i];
							}
						}

						kakinItemCount[i] = 0;
					}
					shop_item_buy_f = true;
					subProc = 11;
				}
				break;
			case 15:
				gMain.SetSystemMessage(Strings.get(126));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {

					isExSave = 1;
					backSubProcOK = 17;
					backSubProcCancel = 16;
					// Case 0 resumes at 17 on a save result of 2, otherwise at 16.
					isShopDataRestore = true;
					nextMenuProc = 9;
					gMain.save_sys_type = 1;
					subProc = 0;
				}
				break;
			case 16:
				gMain.SetSystemMessage(Strings.get(128));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					for (int i = 0; i < gMain.pBackHaveItem.length; i++) {
						gMain.pHaveItem[i] = gMain.pBackHaveItem[i];
					}

					subProc = 1;
					// On cancel the inventory is restored and the pending points and booster slots
					// are cleared.
					gMain.sysSaveData[1] = 0;
					gMain.pHaveItem[110] = 0;
					gMain.pHaveItem[111] = 0;
					gMain.pHaveItem[112] = 0;
				}
				break;
			case 17:
				gMain.SetSystemMessage(Strings.get(127));
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					// Charges the points gathered in sysSaveData[1], then sends one tracker entry
					// per goods slot bought and clears it.
					gMain.act.mBilling.usePoint(gMain.sysSaveData[1]);
					subProc = 1;

					gMain.sysSaveData[1] = 0;

					for (int i = 0; i < buyItems.length; i++) {
						if (buyItems[i] != 0) {
							GMain.debug_Log("buyItems:" + buyItems[i]);
							gMain.act.sendTracker(kakinData.shopSendData[i][0],kakinData.shopSendData[i][1],kakinData.shopSendData[i][2],buyItems[i]);
							buyItems[i] = 0;
						}
					}
					// A booster newly owned in this visit is recorded with value 2 only when its
					// flag was still 0. The mirror slots are then cleared before saving.
					if (gMain.sysSaveData[31] == 0 && gMain.pHaveItem[110] > 0) {
						gMain.sysSaveData[31] = 2;
					}
					if (gMain.sysSaveData[32] == 0 && gMain.pHaveItem[111] > 0) {
						gMain.sysSaveData[32] = 2;
					}
					if (gMain.sysSaveData[33] == 0 && gMain.pHaveItem[112] > 0) {
						gMain.sysSaveData[33] = 2;
					}

					gMain.pHaveItem[110] = 0;
					gMain.pHaveItem[111] = 0;
					gMain.pHaveItem[112] = 0;

					gMain.saveSystemData();

				}
				break;
			case 30:
				gMain.SetSystemMessage(kakinData.saveMessage2());

				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					isExSave = 1;
					backSubProcOK = 31;
					backSubProcCancel = 1;
					nextMenuProc = 9;
					gMain.save_sys_type = 1;
					subProc = 0;
				}
				break;
			case 31:
				{
					gMain.act.mBilling
							.requestBilling(kakinData.itemProduct);
					gMain.act.retCoin = 0;
					subProc = 40;
				}
				break;
			case 50:
				gMain.SetSystemMessage(kakinData.saveMessage3());

				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					isExSave = 1;
					backSubProcOK = 51;
					backSubProcCancel = 1;
					nextMenuProc = 9;
					gMain.save_sys_type = 1;
					subProc = 0;
				}
				break;
			case 51:
				{
					// Keeps the current BGM name across the restore request.
					savePlayBGM = gMain.gAp.nowPlayingBGM;

					gMain.act.mBilling.requestRestore();
					gMain.act.retCoin = 0;
					subProc = 60;
				}
				break;
			case 40:
			case 60:
				// Every result of 0, 1 or 2 returns to the menu. Any other value keeps waiting in
				// this state.
				if (gMain.act.retCoin == 1) {
					subProc = 1;
				} else if (gMain.act.retCoin == 2) {
					subProc = 1;
				} else if (gMain.act.retCoin == 0) {
					subProc = 1;
				}
				break;

			case 70:
			case 71:
			case 72:
				if(subProc == 70)
				{
					if(gMain.isLanguageJapanease())
					{
						gMain.SetSystemMessage(
								"TCPショップではTCPの購入やTCPを使って%r冒険に役立つ便利アイテムや装飾品、%r攻略を有利にするブースター機能を%r購入することができます%r%rTCPは購入する他にも%r戦闘マップで3回勝利するごとに%r5TCPを入手できます"
						);
					}
					else
					{
						gMain.SetSystemMessage(
								Strings.get(132)
								+ Strings.get(133)
								+ Strings.get(134)
								+ Strings.get(135)
								+ Strings.get(136)
								+ Strings.get(137)
								+ Strings.get(138)
						);
					}
				}
				if(subProc == 71)
				{
					if(gMain.isLanguageJapanease())
					{
						gMain.SetSystemMessage(
								"TCPショップのアイテムを購入しなくても%r本作を最後までプレイできますが%r攻略をより有利に進めるための便利なアイテムを%rご用意しております%r%rまた、本作のゲームクリアデータを%rロードするとTCPショップで販売されている%rアイテムやアクセサリの所持情報が%r引き継がれた状態で、初めからゲームを%rお楽しみいただけます"
						);
					}
					else
					{
						gMain.SetSystemMessage(
								Strings.get(139)
								+ Strings.get(140)
								+ Strings.get(141)
								+ Strings.get(142)
								+ Strings.get(143)
								+ Strings.get(144)
								+ Strings.get(145)
								+ Strings.get(146)
						);
					}
				}
				if (gSys.checkClick() || gMain.PUSH_ANY()) {
					gMain.soundIn(0);
					// Pages 70 and 71 are shown in turn; stepping past 71 reaches 72, which wraps
					// back to the menu.
					subProc++;
					if(subProc==72)subProc=1;
				}
				break;
			case 100:
				gMain.gButton.setButton(16, 223, 224, -1, Strings.get(190), 960-123, 573, -1, -1, 59,0);
				subProc = 110;
				gMain.gButton.setButton(20, 231, -1, -1,null, 64, 93, 834, 96, 53, 0);
				gMain.gButton.view_front_on(20);
				gMain.gButton.setButton(21, 231, -1, -1,null, 64, 224, 834, 96, 54, 0);
				gMain.gButton.view_front_on(21);
				gMain.gButton.setButton(22, 231, -1, -1,null, 64, 355, 834, 96, 55, 0);
				gMain.gButton.view_front_on(22);
				reupdateFocusTransition();
				break;

			case 110:
				if (gMain.PUSH_BACK()) {
					subProc = 1;
					gMain.gButton.view_front_off(20);
					gMain.gButton.view_front_off(21);
					gMain.gButton.view_front_off(22);
					gMain.gButton.deleteAll(2);
					gMain.soundIn(1);
				} else {
					switch (gMain.buttonActions) {
					case 59:
						subProc = 1;
						gMain.gButton.view_front_off(20);
						gMain.gButton.view_front_off(21);
						gMain.gButton.view_front_off(22);
						gMain.gButton.deleteAll(2);
						gMain.soundIn(1);
						break;
					default:
						// Only owned boosters (flag > 0) react to taps. Rows are 131 pixels apart
						// from y=113. The off button is at x=415+64=479 in Japanese or 415+176=591
						// otherwise. The on button is 212 further right in Japanese (691), or 148
						// further otherwise (739).
						for (int i = 0; i < 3; i++) {
							if (gMain.sysSaveData[31 + i] > 0) {
								int tt = 64;
								if (!gMain.isLanguageJapanease()) {
									tt += 112;
								}
								switch (gSys.checkTouchTapRect(415 + tt, 113+ (131 * i), gMain.sysImage[135].width,gMain.sysImage[135].height)) {
								case 1:
								case 2:
									turnOffBoosterItem(31 + i);
									break;
								}
								tt += 212;
								if (!gMain.isLanguageJapanease()) {
									tt -= 64;
								}
								switch (gSys.checkTouchTapRect(415 + tt, 113+ (131 * i), gMain.sysImage[135].width,gMain.sysImage[135].height)) {
								case 1:
								case 2:
									turnOnBoosterItem(31 + i);
									break;
								}
							}
						}
						break;
					}
				}
				break;
			}
			break;
		}
	}
	private int oldHaveGold;


	private int list_tab_select;

	private int list_tab_count;

	public int[][] list_tab_id;
	public GSelectList[] MenuList;

	private int isExSave;

	private short[] buyItems;
	public byte[] kakinItemCount;
	private int kakin_point;
	public GKakinData kakinData;

	private boolean shop_item_buy_f = false;
	private boolean isShopDataRestore;
}
