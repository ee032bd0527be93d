package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class GMenu implements GMenuHeader, HpLib_compileTime {
	private GMain gMain;
	private HpLib_Graphics g;

	public boolean isActive;
	private boolean isUpdateFocusTransition;
	private boolean isUpdateFocusTransition_Frame_Skip;
	private int actionIdForNextFocus;

	public int meny_type;
	private int[][] entry_unit_id;
	private String[] entry_unit_name;
	private int cursor_unit;
	private int[] char_sort;
	public int menuProc;

	int[][] save_keep_buf;
	long[] save_keep_playtime;

	private void unit_icon_draw(int i, int x, int y) {
		int img_1 = 0;
		int img_2 = 0;
		int img_3 = 0;
		int img_4 = 0;
		try {
			// For meny_type 0 the row holds a gcharData index in column 0 and the images come from
			// that character; otherwise columns 1 to 4 hold the image and animation ids directly,
			// with the shadow in column 3 and the animation in column 4.
			if (meny_type == 0) {
				img_1 = gMain.gcharData[entry_unit_id[i][0]].img1_id;
				img_2 = gMain.gcharData[entry_unit_id[i][0]].img2_id;
				img_3 = gMain.gcharData[entry_unit_id[i][0]].unit_xml_get();
				img_4 = gMain.gcharData[entry_unit_id[i][0]].shadow_img_id;
			} else {
				img_1 = entry_unit_id[i][1];
				img_2 = entry_unit_id[i][2];
				img_3 = entry_unit_id[i][4];
				img_4 = entry_unit_id[i][3];
			}
			HpLib_AnimeData.DrawAnimeImage(g, gMain.map_obj_Image[img_1], gMain.map_obj_Image[img_2],
					gMain.map_obj_Image[img_4], x, y, 0, 0, null, gMain.obj_anime[img_3], 1.0F, 28, 0);
		} catch (Exception e) {
			GMain.debug_Log("meny_type:" + meny_type);
			GMain.debug_Log("■unit_draw_Error:" + e);
		}
	}

	private void unit_status_save_interruption(int i, int flg) {
		int menu_y = 605 - 280;
		// A negative slot or a zero flag draws the empty-slot text instead of the saved data.
		if (i >= 0 && flg != 0) {
			int menu_x2 = 10;
			gMain.setNormalFont();
			gMain.DrawDString(4, 1, Strings.get(252), 122, 345, 1);
			menu_x2 += 80;
			gMain.setSmallFont();
			// Column 6 is stored from zero, so a stored 0 shows as "Story 1".
			gMain.DrawDString(0, 1, "Story " + (save_keep_buf[i][6] + 1), menu_x2, menu_y + 75);
			gMain.setNormalFont();
			// Column 11 equal to 1 marks a save made on the hard setting.
			if (save_keep_buf[i][11] == 1) {
				gMain.DrawDString(8, 1, "(HARD)", menu_x2, 375);
			}
			unit_draw(-1, 50, 510, 1.8F);
			if (save_keep_buf[i][10] > 0) {
				g.drawImage(gMain.sysImage[163], 235 - 15, menu_y + (280 - 230), 4);
			}
			g.setImageScale((float) 0.64);
			int buff = save_keep_buf[i][1];
			g.drawImage(gMain.sysImage[49 + 8], menu_x2, menu_y + 107, 16);
			gMain.DrawNumber(0, 0, buff, menu_x2 + 60, menu_y + 107, 20);
			menu_x2 = 16 + 120;
			int menu_y3 = menu_y + 123;
			buff = save_keep_buf[i][2];
			int buff2 = save_keep_buf[i][3];
			g.drawImage(gMain.sysImage[45], menu_x2 - 40, menu_y3, 16);
			menu_x2 += 60;
			gMain.DrawHPNumber(0, 0, buff, menu_x2 - 40, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x2 - 40 + 4, menu_y3, 16);
			menu_x2 += 36;
			gMain.DrawHPNumber(0, 0, buff2, menu_x2 - 40 + 20, menu_y3, 20);
			// The maximum is raised to 1 only after its number is drawn, so a zero maximum still
			// shows as 0 while the gauge avoids a zero divisor.
			if (buff2 <= 0) {
				buff2 = 1;
			}
			g.setImageScale((float) 0.5);
			gMain.Draw_Gauge_Scale(0, 96, menu_y3 + 12, buff, buff2);
			g.setImageScale((float) 0.64);
			menu_x2 = 16 + 120;
			menu_y3 += 34;
			buff = save_keep_buf[i][4];
			buff2 = save_keep_buf[i][5];
			g.drawImage(gMain.sysImage[49 + 20], menu_x2 - 40, menu_y3, 16);
			menu_x2 += 60;
			gMain.DrawNumber(0, 0, buff, menu_x2 - 40, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x2 - 40 + 4, menu_y3, 16);
			menu_x2 += 36;
			gMain.DrawNumber(0, 0, buff2, menu_x2 - 40 + 20, menu_y3, 20);
			// Same guard as for the first gauge: the printed maximum keeps its real value, only
			// the gauge gets at least 1.
			if (buff2 <= 0) {
				buff2 = 1;
			}
			g.setImageScale((float) 0.5);
			gMain.Draw_Gauge_Scale(1, 96, menu_y3 + 12, buff, buff2);
			g.setImageScale((float) 0.64);
			// Scale is restored to 1.0 before the text below, which is drawn unscaled.
			g.setImageScale((float) 1.0);
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, gMain.wmap_name[save_keep_buf[i][7]], 10 + 210, 515, 4);
			gMain.DrawDString(0, 1, gMain.money_name, 10 + 100, 545, 4);
			gMain.DrawDString(0, 1, "" + save_keep_buf[i][9], 10 + 210, 545, 4);
			gMain.DrawDString(0, 1, Strings.get(254), 10 + 100, 575, 4);
			DrawPlayedTime(save_keep_playtime[i], 10 + 100 + 10, 575, 0);
			gMain.setNormalFont();
			gMain.gButton.get_cursor();
		} else {
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, Strings.get(85), 10 + 60 + 50 + 2, 465, 3);
			gMain.gButton.get_cursor();
		}
	}

	private void unit_status_save_up(int flg, int i, int x, int y) {
		int menu_x = x;
		int menu_y = y;
		// Slot rows use the same layout as the interruption view: column 1 is drawn beside
		// sysImage[57], columns 2 and 3 form the first current/maximum pair, 4 and 5 the second, 7
		// indexes wmap_name and 9 is the money value.
		if (i >= 0 && flg != 0) {
			g.setImageScale((float) 0.64);
			int buff = save_keep_buf[i][1];
			g.drawImage(gMain.sysImage[49 + 8], menu_x + 10 + 110, menu_y + 6 + 56, 16);
			gMain.DrawNumber(0, 0, buff, menu_x + 10 + 110 + 60, menu_y + 6 + 56, 20);
			menu_x += 16 + 110;
			int menu_y3 = menu_y + 7 + 71;
			buff = save_keep_buf[i][2];
			int buff2 = save_keep_buf[i][3];
			g.drawImage(gMain.sysImage[45], menu_x, menu_y3, 16);
			menu_x += 60;
			gMain.DrawHPNumber(0, 0, buff, menu_x, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x + 4, menu_y3, 16);
			menu_x += 36;
			gMain.DrawHPNumber(0, 0, buff2, menu_x + 20, menu_y3, 20);
			if (buff2 <= 0) {
				buff2 = 1;
			}
			// The gauges are drawn under the 0.64 scale set above, unlike the interruption view,
			// which switches to 0.5 for them.
			gMain.Draw_Gauge_Scale(0, 126 + x, 90 + y, buff, buff2);
			menu_x = x + 126;
			menu_y3 = y + 112;
			buff = save_keep_buf[i][4];
			buff2 = save_keep_buf[i][5];
			g.drawImage(gMain.sysImage[49 + 20], menu_x, menu_y3, 16);
			menu_x += 60;
			gMain.DrawNumber(0, 0, buff, menu_x, menu_y3, 20);
			g.drawImage(gMain.sysImage[42], menu_x + 4, menu_y3, 16);
			menu_x += 36;
			gMain.DrawNumber(0, 0, buff2, menu_x + 20, menu_y3, 20);
			if (buff2 <= 0) {
				buff2 = 1;
			}
			gMain.Draw_Gauge_Scale(1, x + 126, y + 104 + 20, buff, buff2);
			gMain.sys_unit_face_load(0, 0);
			if (gMain.sys_unit_face != null) {
				g.drawImage(gMain.sys_unit_face, x - 3, y, 16);
			}
			g.drawImage(gMain.sysImage[49 + 14], x, y + 104, 16);
			g.setColor(255, 255, 255);
			g.drawString(Strings.get(0), x + 60 + 4, y + 104 + 20, 19);
			g.setImageScale((float) 1.0);
			menu_x = x + 114;
			menu_y = y + 16;
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, "Story " + (save_keep_buf[i][6] + 1), menu_x, menu_y - 22);
			gMain.setNormalFont();
			gMain.DrawDString(0, 1, gMain.storyName[save_keep_buf[i][6]], menu_x, menu_y);
			if (save_keep_buf[i][11] == 1) {
				gMain.DrawDString(8, 1, "(HARD)", menu_x + 90, menu_y - 25);
			}
			// Slot 3 additionally shows the Strings.get(252) label.
			if (i == 3) {
				gMain.setSmallFont();
				gMain.DrawDString(4, 1, Strings.get(252), menu_x + 180, menu_y - 22, 0);
			}
			menu_x = x + 200;
			menu_y = y + 53;
			gMain.setSmallFont();
			g.setColor(255, 255, 242);
			// Strings.get(253) is shown only when column 8 equals 2.
			if (save_keep_buf[i][8] == 2) {
				g.drawString(Strings.get(253), menu_x, menu_y, 0);
			}
			gMain.setNormalFont();
			gMain.DrawDString(0, 1, gMain.wmap_name[save_keep_buf[i][7]], x + 405 + 116, y + 57, 4);
			gMain.setSmallFont();
			gMain.DrawDString(0, 1, gMain.money_name, x + 405, y + 94, 4);
			gMain.DrawDString(0, 1, "" + save_keep_buf[i][9], x + 405 + 116, y + 94, 4);
			gMain.DrawDString(0, 1, Strings.get(254), x + 405, y + 94 + 25, 4);
			DrawPlayedTime(save_keep_playtime[i], x + 405 + 20, y + 94 + 25, 0);
			gMain.setNormalFont();
			// sysImage[163] is overlaid only when column 10 is positive.
			if (save_keep_buf[i][10] > 0) {
				g.drawImage(gMain.sysImage[163], x + 560 - 30, y, 4);
			}
			int button_No = gMain.gButton.get_cursor();
			if (button_No != i + 2) {
			}
		} else {
			gMain.setNormalFont();
			gMain.DrawDString(0, 1, Strings.get(85), x - 20 + 281, y - 20 + 86, 3);
			int button_No = gMain.gButton.get_cursor();
			if (button_No != i + 2) {
				g.setColor(20, 20, 20, 100);
				if (i == 3) {
					gMain.gButton.get_cursor();
				}
				g.setColor(255, 255, 255, 255);
			}
		}
	}

	private void unit_status_up(int id, int x, int y, boolean kouho) {
		if (id >= 0) {
			int menu_x = x;
			int buff;
			int buff2;
			// The first stat is shown only when both column 5 and column 42 are zero.
			if ((entry_unit_id[id][5] == 0) && (entry_unit_id[id][42] == 0)) {
				buff = entry_unit_id[id][6];
				g.drawImage(gMain.sysImage[49 + 8], menu_x + 28 + 169, y + 135 + 10, 0);
				gMain.DrawNumber(0, 0, buff, menu_x + 28 + 169 + 76, y + 135 + 10, 4);
			}
			menu_x += 204;
			int menu_y3 = y + 18 + 155;
			buff = entry_unit_id[id][7];
			buff2 = entry_unit_id[id][8];
			g.drawImage(gMain.sysImage[45], menu_x, menu_y3, 0);
			menu_x += 100;
			gMain.DrawHPNumber(0, 0, buff, menu_x, menu_y3, 4);
			g.drawImage(gMain.sysImage[42], menu_x + 0 + 4, menu_y3, 0);
			menu_x += 76 + 20;
			gMain.DrawHPNumber(0, 0, buff2, menu_x, menu_y3, 4);
			gMain.Draw_Gauge(0, x + 200, y + 189, buff, buff2);
			menu_x = x + 204;
			menu_y3 = y + 225;
			buff = entry_unit_id[id][9];
			buff2 = entry_unit_id[id][10];
			g.drawImage(gMain.sysImage[49 + 20], menu_x, menu_y3, 0);
			menu_x += 100;
			gMain.DrawNumber(0, 0, buff, menu_x, menu_y3, 4);
			g.drawImage(gMain.sysImage[42], menu_x + 4, menu_y3, 0);
			menu_x += 76 + 20;
			gMain.DrawNumber(0, 0, buff2, menu_x, menu_y3, 4);
			gMain.Draw_Gauge(1, x + 200, y + 241, buff, buff2);
			// Column 40 selects the face and also indexes unit_face_add_x for its x offset.
			gMain.sys_unit_face_load(entry_unit_id[id][40], 0);
			if (gMain.sys_unit_face != null) {
				g.drawImage(gMain.sys_unit_face, (float) (gMain.unit_face_add_x[entry_unit_id[id][40]][0] + x), 1 - 1 - 1 + y + 49, 0);
			}
			// Without a face image, the unit sprite is drawn in its place
			if ((kouho) && (entry_unit_id[id][40] < 0)) {
				unit_draw(char_sort[cursor_unit], x + 5 + gMain.sysImage[49 + 14].width / 2, y + 203, (float) 2.0);
			}

			// Column 5 chooses between the two name-plate images; the name is centred on the plate
			// using the sysImage[63] size either way.
			if (entry_unit_id[id][5] == 0) {
				g.drawImage(gMain.sysImage[49 + 14], x + 7 - 2, y + 213, 0);
			} else {
				g.drawImage(gMain.sysImage[49 + 15], x + 7 - 2, y + 213, 0);
			}
			g.setColor(255, 255, 255);
			g.setFont(18);
			g.drawString(entry_unit_name[id], (float) (x + 5 + gMain.sysImage[49 + 14].width / 2),
					(float) (y + 213 + gMain.sysImage[49 + 14].height / 2), 3);
			gMain.setNormalFont();
		}
	}

	private void updateFocusTransition() {
		if (isActive && isUpdateFocusTransition) {
			// The first pass after the transition is requested only clears the skip flag, so
			// widget focus is rebuilt one frame later than the request.
			if (isUpdateFocusTransition_Frame_Skip) {
				isUpdateFocusTransition_Frame_Skip = false;
			} else {
				isUpdateFocusTransition = false;
				setFocusTransitionToWidgets(menuProc);

				// Only non-negative action ids request a cursor move; Integer.MIN_VALUE marks
				// "none pending".
				if (actionIdForNextFocus >= 0) {
					GButton gB = gMain.gButton;
					int index = gB.findByAction(actionIdForNextFocus);
					// Reset before the lookup so the pending action is used once, whether or not a
					// button with that action exists.
					actionIdForNextFocus = Integer.MIN_VALUE;
					// A negative index means no button carries the action; the cursor then stays
					// where setFocusTransitionToWidgets left it.
					if (index >= 0) {
						gB.cursor_set(index);
					}
				}
			}
		}
	}
}
