package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class GMenu implements GMenuHeader, HpLib_compileTime {

    public int subProc;

    int waint_count;

    public GSelectList[] MenuList;

    public int[][]      wait_buf;

	public GKakinData kakinData;

    ///////////////////////////////////////////////////////////

    private int kakin_point;
    private GMain gMain;
    private HpLib_Graphics g;

    private void virtual_pat_skill_tree_x(int treeIndex) {
        //ボタンのカーソル位置に合わせてスクロールする
        int px, py;
        int cursor_pos = 0;

        // Rescans only on a direction press. The cursor index counts only occupied cells (value >=
        // 0) in px-major order, so scrolling follows the column px of the selected button at 180
        // per column.
        if (gMain.PUSH_UP() || gMain.PUSH_DOWN() || gMain.PUSH_LEFT() || gMain.PUSH_RIGHT()) {
            for (px = 0; px < 8; px++) {
                for (py = 0; py < 8; py++) {
                    if (gMain.skill_tree[treeIndex][px][py][0] >= 0) {
                        if (gMain.gButton.cursor == (cursor_pos)) {
                            gMain.scrollX_set(px * 180);
                        }
                        cursor_pos++;
                    }
                }
            }
        }
    }

    //-----------------------------------------
    private void waitSort(int sort_mode) {
        int i, j, id;
        int buf_id;
        int val;

        // Column 0 must be cleared to -1 first, because -1 marks a free output slot for the probe
        // below.
        for (i = 0; i < waint_count; i++) {
            wait_buf[i][0] = -1;
        }
        // Counting sort by rank: each entry's slot is the number of other entries that must come
        // before it. The result is a list of wait_buf[][2] ids in column 0, and column 1 is left
        // unchanged.
        for (i = 0; i < waint_count; i++) {
            //i 番目の val より前に並ぶ値の個数をidに格納 (sort_mode 0 は大きい値、それ以外は小さい値)
            id = 0;
            val = wait_buf[i][1];
            for (j = 0; j < waint_count; j++) {
                if (i == j) {
                    continue;
                }
                if (sort_mode == 0) {
                    if (wait_buf[j][1] > val) {
                        id++;
                    }
                } else {
                    if (wait_buf[j][1] < val) {
                        id++;
                    }
                }
            }
            //空きを探す
            buf_id = id;
            // Linear probe for the next free slot at or after the rank, so equal values get
            // consecutive slots in input order. Ranks are counted from distinct comparisons, so
            // ties share a rank and the probe stays within waint_count.
            for (j = 0; j < waint_count && wait_buf[buf_id][0] != -1; j++, buf_id++);
            wait_buf[buf_id][0] = (short) wait_buf[i][2];
        }
    }

    ///////////////////////////////////////////////////////////
    // 画面表示関係
    // DrawPlayedTime
    ///////////////////////////////////////////////////////////
    public void DrawPlayedTime(int hour, int minute, int second, int x, int y, int type){
        int width;
        int s_col;
        int s_row;
        // Type 0 and other values swap the colour pair passed to DrawDString.
        if(type == 0){
            s_col = 0;
            s_row = 1;
        }
        else{
            s_col = 1;
            s_row = 0;
        }

        width = g.stringWidth("9");

        // Clamps to 999:99:99 so the display never needs more than three hour digits.
        if(hour > 999){
            hour = 999;
            minute = 99;
            second = 99;
        }
        // Leading hour digits are left blank but still take their width, so the colons stay
        // aligned. For example, 5 hours draws "  5:07:09".
        if(hour / 100 > 0) gMain.DrawDString(s_col, s_row, (hour / 100) % 10 + "", x, y+2, 0);
        x+=width;
        if(hour / 10 > 0) gMain.DrawDString(s_col, s_row, (hour / 10) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (hour) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, ":", x+2, y, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (minute / 10) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (minute) % 10 + "", x, y+2, 0);
        x+=width;

        gMain.DrawDString(s_col, s_row, ":", x+2, y, 0);
        x+=width;

        gMain.DrawDString(s_col, s_row, (second / 10) % 10 + "", x, y+2, 0);
        x+=width;
        gMain.DrawDString(s_col, s_row, (second) % 10 + "", x, y+2, 0);
        x+=width;
    }

    /**
     * Converts elapsed milliseconds and draws them through the h/m/s overload.
     */
    public void DrawPlayedTime(long play_time, int x, int y, int type){
        int hour;
        int minute;
        int second;

        // play_time is in milliseconds. For example, 3723000 gives hour 1, minute 2, second 3.
        hour = (int)(play_time / 1000 / 60 / 60);
        minute = (int)((play_time / 1000 / 60) % 60);
        second = (int)((play_time / 1000) % 60);

        DrawPlayedTime(hour, minute, second, x, y, type);

    }

    ////////////////////////////////////////////////////////////////////////
    //追加課金
	////////////////////////////////////////////////////////////////////////
	public void DrawShop() {
		if (subProc == 110) {
			gMain.setLargeFont();
			// The shown balance is billing points minus sysSaveData[1], and the same figure is
			// drawn again at line 208.
			g.drawString("ブースター機能ON/OFF" + (gMain.act.mBilling.getPoint() - gMain.sysSaveData[1]) + "TCP",
					-g.orgX, 0.0F, 4);
			gMain.setNormalFont();

			gMain.setLargeFont();
			gMain.DrawDString(0, 1, kakinData.Boost_title[gMain.getLanguage()][0],
					84, 141, 2);
			gMain.DrawDString(0, 1, kakinData.Boost_title[gMain.getLanguage()][1],
					84, 272, 2);
			gMain.DrawDString(0, 1, kakinData.Boost_title[gMain.getLanguage()][2],
					84, 403, 2);
			gMain.setNormalFont();
			for (int i = 0; i < 3; i++) {
				// A value of 0 or less in sysSaveData[31..33] draws the Strings.get(147) text
				// instead of the two toggle images. A value of 1 swaps which image set is
				// highlighted.
				if (gMain.sysSaveData[31 + i] <= 0) {
					gMain.setLargeFont();
					gMain.DrawDString(1, 0, Strings.get(147), 599, 141 + 131 * i, 2);
					gMain.setNormalFont();
				} else {
					int col = 0;
					int row = 1;
					if (gMain.sysSaveData[31 + i] == 1) {
						col = 1;
						row = 0;
					}
					int add = 64;
					// Non-Japanese text is wider, so the first button moves right by 112 and the
					// second by 48 in total.
					if (!gMain.isLanguageJapanease()) {
						add += 112;
					}
					g.drawImage(gMain.sysImage[135 + col], 415 + 0 + add, 113 + 0 + 131 * i, 0);
					g.drawImage(gMain.sysImage[137 + col], (float) (415 + gMain.sysImage[135].width / 2 + add), (float) (113 + gMain.sysImage[135].height / 2 + 131 * i), 3);
					add += 212;
					if (!gMain.isLanguageJapanease()) {
						add -= 64;
					}
					g.drawImage(gMain.sysImage[135 + row], 415 + 0 + add, 113 + 0 + 131 * i, 0);
					g.drawImage(gMain.sysImage[139 + row], (float) (415 + gMain.sysImage[135].width / 2 + add), (float) (113 + gMain.sysImage[135].height / 2 + 131 * i), 3);
				}
			}
		}

		gMain.setNormalFont();

		gMain.setLargeFont();

		int x = g.orgX + 960 - 80;

		gMain.setNormalFont();

		if (gMain.isLanguageJapanease()) {
			gMain.DrawDString(0, 1, Strings.get(129), x - 300, 10, 0);
		} else {
			gMain.DrawDString(0, 1, Strings.get(129), x - 300 - 50, 10, 0);
		}
		// The second row, with kakin_point, appears only for subProc 11 to 18.
		if (subProc >= 11 && subProc < 19) {
			if (gMain.isLanguageJapanease()) {
				gMain.DrawDString(0, 1, Strings.get(130), x - 300, 40, 0);
			} else {
				gMain.DrawDString(0, 1, Strings.get(130), x - 300 - 50, 40, 0);
			}
		}

		gMain.DrawDString(0, 1, ":", x - 300 + 100, 10, 0);
		if (subProc >= 11 && subProc < 19) {
			gMain.DrawDString(0, 1, ":", x - 300 + 100, 40, 0);
		}

		gMain.DrawDString(0, 1, (gMain.act.mBilling.getPoint() - gMain.sysSaveData[1]) + "", x - 10, 10, 4);
		if (subProc >= 11 && subProc < 19) {
			gMain.DrawDString(0, 1, kakin_point + "", x - 10, 40, 4);
		}

		gMain.setLargeFont();
		if (MenuList[0] != null) {
			MenuList[0].draw();
			int id = MenuList[0].cursor_id_ret();
			int item_id = MenuList[0].getData(id, 0);
			int item_max = MenuList[0].getItemNumber();

			gMain.DrawLineWindow(0, 0 + 38, 483, 561, 139);
			gMain.setNormalFont();
			if (item_id >= 0 && item_max > 0) {
				// Item ids from 1000 to 1999 index itemData from 1000, and ids of 2000 and above
				// index the equip tables from 2000. A negative id means nothing is drawn.
				if (item_id < 2000)//アイテムの説明
				{
					gMain.DrawDString(0, 1, gMain.itemData[item_id - 1000].name, 0 + 67, 483 + 12);
					gMain.DrawInfo(gMain.itemData[item_id - 1000].info, 0 + 93, 483 + 50, 2, 0);
					gMain.DrawDString(0, 1, MenuList[0].getData(id, 4) + " TCP", 483 + 16, 483 + 12, 4);
				} else//装備の説明
				{
					gMain.DrawDString(0, 1, gMain.equip_name[item_id - 2000], 0 + 67, 483 + 12);
					gMain.DrawInfo(gMain.equip_info[item_id - 2000], 0 + 93, 483 + 50, 2, 0);
					gMain.DrawDString(0, 1, MenuList[0].getData(id, 4) + " TCP", 483 + 16, 483 + 12, 4);
				}
				gMain.setNormalFont();
			}
		}
		if ((subProc == 40 || subProc == 60) && gMain.act.retCoin == 0) {
			gMain.DrawDString(0, 1, Strings.get(131), 480, 320, 3);
		}
	}

}
