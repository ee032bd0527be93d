package syronor.hitpoint.tactica;

import java.util.Calendar;
import java.util.Date;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain extends HpLib_OpenGLView implements GMainHeader {

	public HpLib_Graphics g;
	public HpLib_GSystem gSys;
	public GButton gButton;

	public GPlayer player;		//プレイヤーデータ

	GMessage gMes;
	GEvent gEvt;
	
	public int nextGameProc;				//状態
	public String selectQuestion;	//選択肢
	public int buttonActions;				//ボタンアクション
	
	public String money_name = "Gold";
	
	public GCharData[] gcharData = new GCharData[CHAR_DATA_NUM_MAX];		//キャラクター情報
	public GItem itemData[];		//アイテム情報
	public byte shopItemCount[];
	public int[][] equip;
	public String[] equip_name;
	public String[] equip_info;
	
	public int shop_title;					//ショップタイトル
	
	/*
	 * 拠点システム
	 */
	
	public int town_proc;				//拠点画面
	public int next_town_proc;			//次の拠点画面
	public int init_town_proc;
	
	private int back_allmap_count;
	private int town_money;					// store list total
	private int town_status;                //拠点内ステータス
	private int town_list_run;
	private int town_item_id;

	private boolean town_quest_clear_f;
	private int town_back_count;
	private int town_back_push_f;
	private int town_back_buf[];
	
	public GSelectList[] sList;				//選択
	public int s_yse_no_List_ret;			//選択
	
	public GQuest[] questData;		//クエスト情報
	public int quest_select;					//選んだクエスト
	public int quest_ev_f;
	public int quest_list_cursor;

	public String[][] quest_str;
	public int[] quest_str_collar;
	public int[][] list_tab_id;
	
	public int[] sysSaveData;

    /**
     * Runs one frame of the town screens: the leave countdown, screen changes, button input, the
     * back button and the active list's selection.
     */
    public void gameProc_TownMain() {

        // leaving the town: wait a few frames, then switch the game state
        if (back_allmap_count >= 0) {
            // While back_allmap_count is 0 or more the town is being left. Each frame counts up,
            // and the early return skips all other town handling until then.
            back_allmap_count++;
            // After 21 frames (the count goes past 20) the game state switches and both lists are
            // released, so no list survives into the next state.
            if (back_allmap_count > 20) {
                nextGameProc = 1;
                for (int i = 0; i < 2; i++) {
                    if (sList[i] != null) {
                        selectQuestion = null;
                        sList[i].release();
                        sList[i] = null;
                    }
                }
            }
            return;
        }

        if (next_town_proc != town_proc) {
            // remember the screen for the back button
            if (town_back_push_f == 0) {
                // Screen 8 is never recorded on the back stack, either as the screen being left or
                // the one being entered, so back never returns to or through it.
                if (next_town_proc != 8 && town_proc != 8) {
                    town_back_buf[town_back_count] = town_proc;
                    town_back_count++;
                }
            }

            // A pending quest clear runs during the screen change, before town_init builds the new
            // screen.
            if (town_quest_clear_f == true) {
                questData[quest_select].clear_run(this);
                town_quest_clear_f = false;
            }

            town_back_push_f = 0;
            // init_town_proc must take the old value before town_proc is overwritten, so the new
            // screen knows where it came from.
            init_town_proc = town_proc;
            town_proc = next_town_proc;
            town_init(town_proc, false);
        }

        town_run();

        int b = getButtonAction();
        // Long presses are only checked when no button action is pending this frame.
        if (b >= 0 && !this.gButton.draw_light_check()) {
            town_push(b);
        } else {
            // long press
            if (gButton.touchTime[3] > 12) {
                town_push(13);
            }

            if (gButton.touchTime[2] > 12) {
                town_push(14);
            }
        }

        // リスト表示中の戻るボタン
        onPushBackInTown(town_proc);

        // リスト選択処理
        for (int ls = 0; ls < 2; ls++) {
            // Only the list at index town_list_run takes input. Index 1 also counts when its list
            // is null but the yes/no dialog is open; then the dialog's result stands in for a
            // touch.
            if (ls == town_list_run && (sList[ls] != null || (ss_yse_no_List_get() != null && ls == 1))) {
                int id_ret = -1;
                if (sList[ls] != null) {
                    sList[ls].proc(gSys);
                    id_ret = sList[ls].checkTouchSelect(gSys);
                } else {
                    id_ret = s_yse_no_List_ret;
                }

                if (id_ret >= 0) {
                    switch (town_proc) {
                        case 0:
                            if (id_ret == 0) {
                                next_town_proc = 4;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 5;
                            }
                            if (id_ret == 2) {
                                next_town_proc = 3;
                            }
                            break;

                        case 1:
                            if (id_ret == 0) {
                                next_town_proc = 4;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 0;
                            }
                            break;

                        case 2:
                            if (id_ret == 0) {
                                next_town_proc = 0;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 0;
                            }
                            if (id_ret == 2) {
                                next_town_proc = 5;
                            }
                            break;

                        case 3:
                            if (id_ret == 0) {
                                next_town_proc = 8;
                            }
                            if (id_ret == 1) {
                                next_town_proc = 6;
                                quest_list_cursor = 0;
                            }
                            break;

                        case 4:
                        case 5:
                            // only the count list and the yes/no dialog are handled here
                            if (ls != 0) {
                                if (sList[ls] != null) {
                                    // The count for the current item is narrowed to a byte, as
                                    // shopItemCount stores bytes.
                                    shopItemCount[town_item_id] = (byte) sList[ls].getData(id_ret, 0);

                                    // The total is rebuilt from every count each time one changes,
                                    // so it always matches the stored counts. Styles 34 and 36 use
                                    // the full price, and any other style uses half. For example,
                                    // price 101 and count 3 give 303 at full price and 150 at
                                    // half, because the halving uses integer division.
                                    town_money = 0;
                                    for (int i = 0; i < 1400; i++) {
                                        if (shopItemCount[i] > 0) {
                                            if (town_proc == 4) {
                                                if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                                    town_money += (itemData[i].money * shopItemCount[i]);
                                                } else {
                                                    town_money += ((itemData[i].money / 2) * shopItemCount[i]);
                                                }
                                            } else {
                                                if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                                    town_money += (equip[i][1] * shopItemCount[i]);
                                                } else {
                                                    town_money += ((equip[i][1] / 2) * shopItemCount[i]);
                                                }
                                            }
                                        }
                                    }

                                    // Closing the count list returns input to list 0.
                                    if (sList[1] != null) {
                                        selectQuestion = null;
                                        sList[1].release();
                                        sList[1] = null;
                                    }

                                    town_list_run = 0;
                                    town_status = 0;
                                } else {
                                    // Choice 0 of the yes/no dialog confirms. Any other choice
                                    // closes the dialog with the counts kept.
                                    if (id_ret == 0) {
                                        s_yse_no_List_release();

                                        if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                            SetSystemMessage(Strings.get(58), true);
                                            // Gold is taken as one total before the items are
                                            // granted. Each count is granted as it stands.
                                            player.addGold(-town_money);

                                            for (int i = 0; i < 1400; i++) {
                                                if (shopItemCount[i] > 0) {
                                                    if (town_proc == 4) {
                                                        GItem.getItem(this, i, shopItemCount[i]);
                                                    } else {
                                                        // Equipment index i is passed to GItem as item id i
                                                        // + 300.
                                                        GItem.getItem(this, i + 300, shopItemCount[i]);
                                                    }
                                                }
                                            }

                                            sList[0].release();
                                            // The list is rebuilt after the trade so that it shows
                                            // the new holdings.
                                            sList[0] = createList(list_tab_id[0][1]);
                                        } else {
                                            player.addGold(town_money);
                                            SetSystemMessage(gold_get_str("" + town_money), true);
                                            for (int i = 0; i < 1400; i++) {
                                                if (shopItemCount[i] > 0) {
                                                    if (town_proc == 4) {
                                                        GItem.deleteItem(this, i, shopItemCount[i]);
                                                    } else {
                                                        GItem.deleteItem(this, i + 300, shopItemCount[i]);
                                                    }
                                                }
                                            }

                                            sList[0].release();
                                            sList[0] = createList(list_tab_id[1][1]);
                                        }
                                        // Status 2 follows a completed trade. Cancelling returns
                                        // to status 0.
                                        town_status = 2;
                                    } else {
                                        town_status = 0;
                                        town_list_run = 0;
                                        s_yse_no_List_release();
                                    }
                                }
                            }
                            break;

                        //クエスト選択時
                        case 6:
                            // Column 0 of the row is the quest index and column 1 is its event
                            // state.
                            quest_select = sList[ls].getData(id_ret, 0);
                            quest_ev_f = sList[ls].getData(id_ret, 1);
                            quest_list_cursor = sList[0].getCursorPos();
                            // The start flag is swapped for the receive flag only if the quest has
                            // not succeeded and its end flag is unset or negative.
                            if (!(gEvt.checkFlag(questData[quest_select].success_f)) && (!(gEvt.checkFlag(questData[quest_select].end_f)) || questData[quest_select].end_f < 0)) {
                                gEvt.ms_EV_EF_OFF(questData[quest_select].start_f);
                                gEvt.ms_EV_EF_ON(questData[quest_select].receive_f);
                            }
                            // States below 1 and state 4 are shown as 1. A quest whose success
                            // flag is set after quest_clear_check is forced to state 2.
                            if (quest_ev_f < 1 || quest_ev_f == 4) {
                                quest_ev_f = 1;
                            }

                            questData[quest_select].quest_clear_check(this);
                            if (gEvt.checkFlag(questData[quest_select].success_f)) {
                                quest_ev_f = 2;
                            }
                            next_town_proc = 7;
                            break;

                        default:
                            break;
                    }
                }
            }
        }
        updateFocusTransition();
    }

    /**
     * Draws the town background, then the parts of the current screen.
     */
    public void gameProc_TownMain_Draw() {
        drawTownBG();

        switch (town_proc) {
            case 0:
                town_title(0);
                break;

            case 1:
                town_title(1);
                break;

            case 2:
                town_title(2);
                break;

            case 3:
                town_title(3);
                break;

            case 4:
                // Screen 4 draws title 1 and then falls into the shared shop drawing of screen 5,
                // which draws title 2 for itself.
                town_title(1);
                // fall through
            case 5:
            {
                if (town_proc == 5) {
                    town_title(2);
                }

                int px = g.orgX + 960 - 80;

                if (isLanguageJapanease()) {
					DrawDString(0,1, Strings.get(56) +" ",px-300,10,0);
					DrawDString(0,1,Strings.get(57),px-300,40,0);
                } else {
					DrawDString(0,1, Strings.get(56) +" ",px-300-50,10,0);
					DrawDString(0,1,Strings.get(57),px-300-50,40,0);
                }
				DrawDString(0,1,":",px-300+100,10,0);
				DrawDString(0,1,":",px-300+100,40,0);
				
				DrawDString(0,1,player.gold+money_name,px-10,10,4);
				DrawDString(0,1,town_money+money_name,px-10,40,4);
                DrawLineWindow(0, 38, 483, 561, 139);

                //アイテム選択時
                if (sList[0] != null) {
                    setNormalFont();

                    if (town_proc == 4) {
                        int id = sList[0].getData(sList[0].cursor_id_ret(), 0);
                        int num = sList[0].getItemNumber();
                        // Details are drawn only when the cursor row has a valid id and the list
                        // is not empty.
                        if (id >= 0 && num > 0 ) {
                            // The shown price follows the same rule as the total: half, or full
                            // for styles 34 and 36.
                            int money = itemData[id].money / 2;
                            if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                money = itemData[id].money;
                            }

                            DrawDString(0,1,itemData[id].name, 67, 495);
							DrawDString(0,1,money+money_name,499,495,4);
                            DrawInfo(itemData[id].info, 93, 533, 2, 0);
                        }
                    } else {
                        int id = sList[0].getData(sList[0].cursor_id_ret(), 0);
                        int num = sList[0].getItemNumber();
                        if (id >= 0 && num > 0 ) {
                            int money = equip[id][1] / 2;
                            if (sList[0].getStyel() == 34 || sList[0].getStyel() == 36) {
                                money = equip[id][1];
                            }

                            DrawDString(0,1,equip_name[id], 67, 495);
							DrawDString(0,1,money + money_name,499,495,4);
                            DrawInfo(equip_info[id], 93, 533, 2, 0);
                        }
                    }

                    setNormalFont();
                }

                if (town_proc == 5) {
                    DrawLineWindow(0, 673, 94, 280, 287);
                    setSmallFont();
                    int count = 0;
                    int id = 0;

                    // party icons with the item's effect for each member
                    for (int j = 0; j < 4; j++) {
                        for (int i = 0; i < 4; i++) {
                            // Once count passes 20, the remaining cells are left empty.
                            if (count > 20) {
                                continue;
                            }

                            int d = 15;
                            // An inactive character is skipped without using up a cell, because i
                            // is stepped back before the loop continues.
                            if (gcharData[count].active < 1) {
                                count++;
                                i--;
                                continue;
                            }

                            id = sList[0].getData(sList[0].cursor_id_ret(), 0);

                            // equipment slot the item fits for this character, -1 if none
                            int type = -1;
                            if (equip[id][8] < 6) {
                                if (gcharData[count].equip_type == 0 && equip[id][8] == 0)
                                {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 0 && equip[id][8] == 1)
                                {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 1 && equip[id][8] == 2) {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 2 && equip[id][8] == 3) {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 3 && equip[id][8] == 4) {
                                    type = 2;
                                } else if (gcharData[count].equip_type == 4 && equip[id][8] == 5) {
                                    type = 2;
                                }
                            } else if (equip[id][8] == 6) {
                                if (gcharData[count].equip_type == 0) {
                                    type = 3;
                                }
                            } else if (equip[id][8] == 7) {
                                // Protective value 3 fits every protective type. Value 4 fits only
                                // types below 2.
                                if (gcharData[count].protective_type == equip[id][9] || equip[id][9] == 3) {
                                    type = 0;
                                }
                                if (equip[id][9] == 4) {
                                    if (gcharData[count].protective_type < 2) {
                                        type = 0;
                                    }
                                }
                            } else if (equip[id][8] == 8) {
                                if (gcharData[count].protective_type == equip[id][9] || equip[id][9] == 3) {
                                    type = 1;
                                }
                                if (equip[id][9] == 4) {
                                    if (gcharData[count].protective_type < 2) {
                                        type = 1;
                                    }
                                }
                            } else {
                                type = 4;
                            }
                            // Character 14 can only take type 4 or above.
                            if (gcharData[count].charID == 14 && type < 4) {
                                type = -1;
                            }

                            boolean up = false;
                            boolean down = false;
                            boolean same = false;
                            if (type < 0) {
                                // Characters that cannot use the item are drawn greyed. The filter
                                // is reset after the icon.
                                g.colorFilter(0.5f, 0.5f, 0.5f);
                            } else if (type >= 4) {
                                // Type 4 and above is checked against two slots, type and type +
                                // 1.
                                if (gcharData[count].equip_set[type] == id) {
                                    same = true;
                                }
                                if (gcharData[count].equip_set[type + 1] == id) {
                                    same = true;
                                }
                            } else {
                                if (gcharData[count].equip_set[type] == id) {
                                    same = true;
                                } else {
                                    int p1 = 0;
                                    // An empty slot (below 0) is compared as power 0, so any item
                                    // with positive power shows up.
                                    if (gcharData[count].equip_set[type] >= 0) {
                                        p1 = equip[gcharData[count].equip_set[type]][2];
                                    }
                                    int p2 = equip[id][2];
                                    if (p1 == p2) {
                                        up = false;
                                        down = false;
                                    } else if (p1 < p2) {
                                        up = true;
                                    } else {
                                        down = true;
                                    }
                                }
                            }
                            Draw_Icon(-1, gcharData[count].charID + 31, i * 62 + 698, j * 62 + 125, -1);

                            g.colorFilter(1.0f, 1.0f, 1.0f);
                            if (same == true)
                            {
								DrawDString(4,1,"E",i*62 + 698 + 31,j*62 + 125 + d, 4);
                            } else {
                                // The vec argument is -1 for no change, 1 for up and 2 for down.
                                Draw_vec((up == false && down == false) ? -1 : (up == true ? 1 : 2), i*62 + 698 + 31, j*62 + 125 + d, 4);
                            }

                            count++;
                        }
                    }
                    setNormalFont();
                }
            }
            break;

            case 6:
                town_title(3);
                break;

            //クエスト詳細
            case 7: {
                town_title(3);

                int mis_x = 161;
                int xx = 120;
                int id = quest_select;

                DrawLineWindow(0, 120, 94, 722, 361);

                setLargeFont();
                g.drawString(questData[id].name, 162, 124, 0);

                if (isLanguageJapanease()) {
                    // quest_ev_f selects both the status string and its colour.
                    DrawDString(quest_str_collar[quest_ev_f],1,quest_str[getLanguage()][quest_ev_f], 764, 124, 4);
                } else {
                    setNormalFont();
                    DrawDString(quest_str_collar[quest_ev_f],1,quest_str[getLanguage()][quest_ev_f], 764, 159, 12);
                }

                setNormalFont();
                g.setColor(255, 255, 255);
                g.fillRect(164, 159, 600.0F, 2.0F);

                setNormalFont();
                DrawInfo_WHITE(questData[id].info, 289, 191, 8, 1);

                setNormalFont();
                if (!isLanguageJapanease()) {
                    xx = 120 - 30;
                }

                if (isLanguageJapanease()) {
                    g.drawString(Strings.get(255), mis_x + xx, 298, 0);
                    g.drawString(Strings.get(256), mis_x + xx, 331, 0);
                    // State 3 hides the lower two rows and their values.
                    if (quest_ev_f != 3) {
                        g.drawString(Strings.get(257), mis_x + xx, 365, 0);
                        g.drawString(Strings.get(88), mis_x + xx, 396, 0);
                    }
                } else {
                    g.drawString(Strings.get(255), mis_x + xx - 30, 298, 0);
                    g.drawString(Strings.get(256), mis_x + xx - 30, 331, 0);
                    if (quest_ev_f != 3) {
                        g.drawString(Strings.get(257), mis_x + xx - 30, 365, 0);
                        g.drawString(Strings.get(88), mis_x + xx - 30, 396, 0);
                    }
                }
                g.drawString(":", mis_x + 80 + xx, 298, 0);
                g.drawString(":", mis_x + 80 + xx, 331, 0);
                if (quest_ev_f != 3) {
                    g.drawString(":", mis_x + 80 + xx, 365, 0);
                    g.drawString(":", mis_x + 80 + xx, 396, 0);
                }

                // One star is drawn per point of balance_num, 30 pixels apart.
                for (int i = 0; i < questData[id].balance_num; i++) {
                    g.drawString("★", mis_x + 80 + 15 + xx + i * 30, 298, 0);
                }

                g.drawString(questData[id].area_name, mis_x + 80 + 15 + xx, 331, 0);
                if (quest_ev_f != 3) {
                    g.drawString(quest_type_str_get(id), mis_x + 80 + 15 + xx, 365, 0);
                    g.drawString(quest_type_str_clear_get(id), mis_x + 80 + 15 + xx, 396, 0);
                }
                setNormalFont();
            }
            break;

            case 8:
                town_title(shop_title);
                break;

            default:
                break;
        }
    }

    @Override
    public void gameRelease() {
    }

    /**
     * Resume and suspend pair the receiver registration, so each suspend must be matched by a
     * resume.
     */
    @Override
    public void gameResume() {
        if (gMes != null) {
            gMes.resume();
        }

        this.setRegisterReceiver();
    }

    @Override
    public void gameSuspend() {
        this.unRegisterReceiver();
    }

    /**
     * The press sound is played on every call, even when no button is pending.
     */
    public int getButtonAction() {
        gButton.playSE(buttonActions);
        return buttonActions;
    }
    private int buttonActions_push_num;
    private int buttonActions_push_id;

    // returns the action only when the same button is pushed twice in a row
    public int getButtonAction_double() {
        int a = -1;
        if (buttonActions >= 0) {
            gButton.playSE(buttonActions);

            if (buttonActions_push_num == 0) {
                buttonActions_push_num++;
                buttonActions_push_id = buttonActions;
            } else {
                if (buttonActions_push_id == buttonActions) {
                    buttonActions_push_num = 0;
                    buttonActions_push_id = -1;
                    a = buttonActions;
                } else {
                    a = -1;
                    buttonActions_push_num = 1;
                    buttonActions_push_id = buttonActions;
                }
            }
        }
        return a;
    }

    public void getServerTime() {
    }

    /**
     * Formats a millisecond time in the device's time zone as yyyy-MM-dd HH:mm:ss with padded
     * fields.
     */
    public String getTimeString(long serverTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(serverTime));

        String s = "";
        int yy = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1.
        int mm = calendar.get(Calendar.MONTH) + 1;
        int dd = calendar.get(Calendar.DATE);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int M = calendar.get(Calendar.MINUTE);

        int s2 = calendar.get(Calendar.SECOND);
        s = yy + "-" + HpLib_GSystem.addZero(mm, 2) + "-" + HpLib_GSystem.addZero(dd, 2) + " " + HpLib_GSystem.addZero(hh, 2) + ":" + HpLib_GSystem.addZero(M, 2) + ":" + HpLib_GSystem.addZero(s2, 2);
        return s;
    }

    public void game_Log(String s) {
    }

    public void game_Log2(String s) {
    }

    public void game_Log3(String s) {
    }

    public void game_Log4(String s) {
    }

    public int getLanguage() {
        // Language 0 is used before the system save data is loaded.
        return sysSaveData == null ? 0 : sysSaveData[48];
    }

    /**
     * Bit 4 gives the right edge, bit 1 the centre at 480, and otherwise the left edge.
     */
    public int getScrPosX(int pos) {
        int x = 0;

        int px = g.orgX;
        // The offset is capped at 88. For example, orgX 100 gives a right edge of 88 + 962 = 1050.
        if (px >= 88) {
            px = 88;
        }

        if ((pos & 4) != 0) {
            x = px + 960 + 2;
        } else {
            if ((pos & 1) != 0) {
                x = 480;
            } else {
                x = 0 - px;
            }
        }
        return x;
    }

    /**
     * Bit 8 gives the bottom edge, bit 2 the centre at 320, and otherwise the top edge.
     */
    public int getScrPosY(int pos) {
        int y = 0;
        if ((pos & 8) != 0) {
            y = g.orgY + 640;
        } else {
            if ((pos & 2) != 0) {
                y = 320;
            } else {
                y = 0 - g.orgY;
            }
        }
        return y;
    }

    public void getAchievement(int achievementID) {
        // Each achievement is one bit of slot 9. Java masks the shift to 5 bits, so ids 32 and up
        // share bits with ids 0 to 31.
        sysSaveData[9] |= 1 << achievementID;

        checkAndCallAchieve(achievementID);
        // The system data is saved on every call, even when the bit was already set.
        saveSystemData();
    }

}
