package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_AnimeData;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class GMenu implements GMenuHeader, HpLib_compileTime{

    public int menuProc;
    public int meny_type;
    private int[][] entry_unit_id;
    private int[] unit_anime;
    private int[] unit_action;
    private int cursor_unit;
    public GSelectList[] MenuList;
    private int[] char_sort;
    private byte status_type;
    private int[] status_vec;
    private int[][] status_vec_check;
    private int root_straight_f;
    String[][][] status_str;
    int[] status_num;
    int[] status_icon;
    private GMain gMain;
    private HpLib_Graphics g;

    /**
     * Draws the status panel for the unit at char_sort[cursor_unit]: three columns of stat rows
     * (0-3, 4-7, 8-10), each row an icon, a label and a number. A row whose status_num is negative
     * is skipped, so the -1 reset below hides every row the chosen layout does not fill.
     */
    private void status_window(int x, int y) {
        int tx_pos = 0;
        int status_str_type = 0;
        int ty_pos = 0;
        int ty = y;
        // cursor_unit indexes char_sort, and the sorted value is the row into entry_unit_id, so
        // both arrays must stay in step.
        int i = char_sort[this.cursor_unit];
        this.gMain.DrawLineWindow(0, x, y, 563, 287);
        // The 22 per-stat bonus slots are zeroed on every draw unless MenuList[0] is null and
        // menuProc is 4. In that state any bonuses set by other code survive and are added into
        // the numbers below.
        if (this.MenuList[0] != null || this.menuProc != 4) {
            for (int ii = 0; ii < 22; ii++) {
                this.status_vec[ii] = 0;
                this.status_vec_check[0][ii] = 0;
                this.status_vec_check[1][ii] = 0;
                this.status_vec_check[2][ii] = 0;
            }
        }
        // Resets all 11 rows to -1 so no value from the last unit or layout leaks into a row this
        // layout leaves unset.
        for (int ii2 = 0; ii2 < 11; ii2++) {
            this.status_num[ii2] = -1;
            this.status_icon[ii2] = -1;
        }
        // Four layouts come from two tests: whether fields 5 and 42 are both zero, and
        // status_type. status_str_type picks the label set (0, 1 or 2), and tx_pos shifts the
        // bonus slot read by status_vec_up.
        if (this.entry_unit_id[i][5] == 0 && this.entry_unit_id[i][42] == 0) {
            if (this.status_type == 0) {
                this.status_num[0] = this.entry_unit_id[i][11] + this.status_vec_check[2][0];
                this.status_num[1] = this.entry_unit_id[i][12] + this.status_vec_check[2][1];
                this.status_num[2] = this.entry_unit_id[i][13] + this.status_vec_check[2][2];
                this.status_num[3] = this.entry_unit_id[i][14] + this.status_vec_check[2][3];
                this.status_num[4] = this.entry_unit_id[i][15] + this.status_vec_check[2][4];
                this.status_num[5] = this.entry_unit_id[i][16] + this.status_vec_check[2][5];
                this.status_num[6] = this.entry_unit_id[i][17] + this.status_vec_check[2][6];
                this.status_num[7] = this.entry_unit_id[i][18] + this.status_vec_check[2][7];
                this.status_num[8] = this.entry_unit_id[i][19] + this.status_vec_check[2][8];
                this.status_num[9] = this.entry_unit_id[i][20] + this.status_vec_check[2][9];
                this.status_num[10] = this.entry_unit_id[i][21] + this.status_vec_check[2][10];
                this.status_icon[0] = 9;
                this.status_icon[1] = 11;
                this.status_icon[2] = 10;
                this.status_icon[3] = 12;
                this.status_icon[4] = 17;
                this.status_icon[5] = 16;
                this.status_icon[6] = 10;
                this.status_icon[7] = 12;
                this.status_icon[8] = 18;
                this.status_icon[9] = 13;
                this.status_icon[10] = 14;
                status_str_type = 0;
            } else {
                tx_pos = 11;
                this.status_num[0] = this.entry_unit_id[i][27] + this.status_vec_check[2][11];
                this.status_num[1] = this.entry_unit_id[i][28] + this.status_vec_check[2][12];
                this.status_num[2] = this.entry_unit_id[i][29] + this.status_vec_check[2][13];
                this.status_num[3] = this.entry_unit_id[i][31] + this.status_vec_check[2][14];
                this.status_num[4] = this.entry_unit_id[i][30] + this.status_vec_check[2][15];
                this.status_num[5] = this.entry_unit_id[i][22] + this.status_vec_check[2][16];
                this.status_num[6] = this.entry_unit_id[i][23] + this.status_vec_check[2][17];
                this.status_num[7] = this.entry_unit_id[i][24] + this.status_vec_check[2][18];
                this.status_num[8] = this.entry_unit_id[i][25] + this.status_vec_check[2][19];
                this.status_num[9] = this.entry_unit_id[i][43] + this.status_vec_check[2][20];
                this.status_icon[0] = 0;
                this.status_icon[1] = 1;
                this.status_icon[2] = 2;
                this.status_icon[3] = 3;
                this.status_icon[4] = 4;
                this.status_icon[5] = 5;
                this.status_icon[6] = 6;
                this.status_icon[7] = 7;
                this.status_icon[8] = 8;
                this.status_icon[9] = 19;
                // ty_pos is used only as an x offset for the middle and right bonus markers; -20
                // pulls them left on this page.
                ty_pos = -20;
                status_str_type = 2;
            }
        } else if (this.status_type == 0) {
            this.status_num[0] = this.entry_unit_id[i][11] + this.status_vec_check[2][0];
            this.status_num[1] = this.entry_unit_id[i][12] + this.status_vec_check[2][1];
            this.status_num[2] = this.entry_unit_id[i][13] + this.status_vec_check[2][2];
            this.status_num[3] = this.entry_unit_id[i][14] + this.status_vec_check[2][3];
            this.status_num[4] = this.entry_unit_id[i][20] + this.status_vec_check[2][9];
            this.status_num[5] = this.entry_unit_id[i][21] + this.status_vec_check[2][10];
            this.status_icon[0] = 9;
            this.status_icon[1] = 11;
            this.status_icon[2] = 10;
            this.status_icon[3] = 12;
            this.status_icon[4] = 13;
            this.status_icon[5] = 14;
            status_str_type = 1;
        } else {
            tx_pos = 11;
            this.status_num[0] = this.entry_unit_id[i][27] + 0;
            this.status_num[1] = this.entry_unit_id[i][28] + 0;
            this.status_num[2] = this.entry_unit_id[i][29] + 0;
            this.status_num[3] = this.entry_unit_id[i][31] + 0;
            this.status_num[4] = this.entry_unit_id[i][30] + 0;
            this.status_num[5] = this.entry_unit_id[i][22] + 0;
            this.status_num[6] = this.entry_unit_id[i][23] + 0;
            this.status_num[7] = this.entry_unit_id[i][24] + 0;
            this.status_num[8] = this.entry_unit_id[i][25] + 0;
            this.status_num[9] = this.entry_unit_id[i][43];
            this.status_icon[0] = 0;
            this.status_icon[1] = 1;
            this.status_icon[2] = 2;
            this.status_icon[3] = 3;
            this.status_icon[4] = 4;
            this.status_icon[5] = 5;
            this.status_icon[6] = 6;
            this.status_icon[7] = 7;
            this.status_icon[8] = 8;
            this.status_icon[9] = 19;
            ty_pos = -20;
            status_str_type = 2;
        }
        this.gMain.setSmallFont();
        // left column: rows 0-3
        if (this.status_num[0] >= 0) {
            // The return value of status_vec_up plus 4 is passed to DrawNumber as its first
            // argument, so each number's style depends on that row's bonus state.
            int status_vec_up = status_vec_up(0 + tx_pos, x + 13 + 140, y + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[0], x + 13 + 11, y + 17 + 10, 0);
            String str = this.status_str[this.gMain.getLanguage()][status_str_type][0];
            this.gMain.DrawDString(0, 1, str, x + 13 + 28, y + 17, 0);
            this.gMain.DrawNumber(status_vec_up + 4, 0, this.status_num[0], x + 13 + 214, y + 17, 4);
            // Sets ty from y, not by adding to it, so the next row starts one 37-pixel step below
            // the top whether or not row 0 was drawn.
            ty = y + 37;
        }
        int row1 = 0 + 1;
        if (this.status_num[row1] >= 0) {
            int status_vec_up2 = status_vec_up(1 + tx_pos, x + 13 + 140, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row1], x + 13 + 11, ty + 17 + 10, 0);
            String str2 = this.status_str[this.gMain.getLanguage()][status_str_type][row1];
            this.gMain.DrawDString(0, 1, str2, x + 13 + 28, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up2 + 4, 0, this.status_num[row1], x + 13 + 214, ty + 17, 4);
            ty += 37;
        }
        int row2 = row1 + 1;
        if (this.status_num[row2] >= 0) {
            int status_vec_up3 = status_vec_up(2 + tx_pos, x + 13 + 140, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row2], x + 13 + 11, ty + 17 + 10, 0);
            String str3 = this.status_str[this.gMain.getLanguage()][status_str_type][row2];
            this.gMain.DrawDString(0, 1, str3, x + 13 + 28, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up3 + 4, 0, this.status_num[row2], x + 13 + 214, ty + 17, 4);
            ty += 37;
        }
        int row3 = row2 + 1;
        // Unlike the other rows, this status_vec_up call sits outside the visibility check, so it
        // runs for slot 3+tx_pos even when row 3 is hidden.
        int status_vec_up4 = status_vec_up(3 + tx_pos, x + 13 + 140, ty + 17);
        if (this.status_num[row3] >= 0) {
            this.gMain.Draw_Icon(-2, this.status_icon[row3], x + 13 + 11, ty + 17 + 10, 0);
            String str4 = this.status_str[this.gMain.getLanguage()][status_str_type][row3];
            this.gMain.DrawDString(0, 1, str4, x + 13 + 28, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up4 + 4, 0, this.status_num[row3], x + 13 + 214, ty + 17, 4);
            ty += 37;
        }
        // middle column: rows 4-7
        ty = y;
        int row4 = row3 + 1;
        if (this.status_num[row4] >= 0) {
            int status_vec_up5 = status_vec_up(4 + tx_pos, x + 337 + ty_pos, y + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row4], x + 245 + 11, y + 17 + 10, 0);
            String str5 = this.status_str[this.gMain.getLanguage()][status_str_type][row4];
            this.gMain.DrawDString(0, 1, str5, x + 245 + 30, y + 17, 0);
            this.gMain.DrawNumber(status_vec_up5 + 4, 0, this.status_num[row4], x + 387, y + 17, 4);
            ty = y + 37;
        }
        int row5 = row4 + 1;
        if (this.status_num[row5] >= 0) {
            int status_vec_up6 = status_vec_up(5 + tx_pos, x + 337 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row5], x + 245 + 11, ty + 17 + 10, 0);
            String str6 = this.status_str[this.gMain.getLanguage()][status_str_type][row5];
            this.gMain.DrawDString(0, 1, str6, x + 245 + 30, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up6 + 4, 0, this.status_num[row5], x + 387, ty + 17, 4);
            ty += 37;
        }
        int row6 = row5 + 1;
        if (this.status_num[row6] >= 0) {
            int status_vec_up7 = status_vec_up(6 + tx_pos, x + 337 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row6], x + 245 + 11, ty + 17 + 10, 0);
            String str7 = this.status_str[this.gMain.getLanguage()][status_str_type][row6];
            this.gMain.DrawDString(0, 1, str7, x + 245 + 30, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up7 + 4, 0, this.status_num[row6], x + 387, ty + 17, 4);
            ty += 37;
        }
        int row7 = row6 + 1;
        if (this.status_num[row7] >= 0) {
            int status_vec_up8 = status_vec_up(7 + tx_pos, x + 337 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row7], x + 245 + 11, ty + 17 + 10, 0);
            String str8 = this.status_str[this.gMain.getLanguage()][status_str_type][row7];
            this.gMain.DrawDString(0, 1, str8, x + 245 + 30, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up8 + 4, 0, this.status_num[row7], x + 387, ty + 17, 4);
            ty += 37;
        }
        // right column: rows 8-10
        ty = y;
        int row8 = row7 + 1;
        if (this.status_num[row8] >= 0) {
            int status_vec_up9 = status_vec_up(8 + tx_pos, x + 495 + ty_pos, y + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row8], x + 405 + 11, y + 17 + 10, 0);
            String str9 = this.status_str[this.gMain.getLanguage()][status_str_type][row8];
            this.gMain.DrawDString(0, 1, str9, x + 435, y + 17, 0);
            this.gMain.DrawNumber(status_vec_up9 + 4, 0, this.status_num[row8], x + 544, y + 17, 4);
            ty = y + 37;
        }
        int row9 = row8 + 1;
        if (this.status_num[row9] >= 0) {
            int status_vec_up10 = status_vec_up(9 + tx_pos, x + 495 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row9], x + 405 + 11, ty + 17 + 10, 0);
            String str10 = this.status_str[this.gMain.getLanguage()][status_str_type][row9];
            this.gMain.DrawDString(0, 1, str10, x + 435, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up10 + 4, 0, this.status_num[row9], x + 544, ty + 17, 4);
            ty += 37;
        }
        int row10 = row9 + 1;
        if (this.status_num[row10] >= 0) {
            int status_vec_up11 = status_vec_up(10 + tx_pos, x + 495 + ty_pos, ty + 17);
            this.gMain.Draw_Icon(-2, this.status_icon[row10], x + 405 + 11, ty + 17 + 10, 0);
            String str11 = this.status_str[this.gMain.getLanguage()][status_str_type][row10];
            this.gMain.DrawDString(0, 1, str11, x + 435, ty + 17, 0);
            this.gMain.DrawNumber(status_vec_up11 + 4, 0, this.status_num[row10], x + 544, ty + 17, 4);
            // Last row of the last column, so the advanced y position is not used.
            int nextTy = ty + 37;
        }
        int rowEnd = row10 + 1;
        this.gMain.setNormalFont();
        HpLib_Graphics hpLib_Graphics = this.g;
        HpLib_Image image = this.gMain.sysImage[168];
        // Drawn after the normal font is restored, at a fixed offset from the panel origin, over
        // whatever layout was chosen.
        hpLib_Graphics.drawImage(image, x + 24, y + 157, 0);
    }

    /**
     * Marks which skill-tree line segments to flag. Each line_id owns two segments: line_id*2 and
     * line_id*2+1. Example: line_id 3 gives segments 6 and 7. The special cases below apply only
     * to line_id 0 while root_straight_f is 0.
     */
    private void tree_root_set(int kind, int line_id, int sub_kind, int sub_no, boolean adv_check) {
        int line = line_id * 2;
        if (kind == 0) {
            // Kind 0 flags both segments of the line, except on line 0 with no adv_check and
            // root_straight_f 0, where only the second segment is flagged.
            if (line != 0 || adv_check || this.root_straight_f != 0) {
                skill_line_set_check(line, sub_kind, kind, sub_no);
                skill_line_set_check(line + 1, sub_kind, kind, sub_no);
                return;
            }
            skill_line_set_check(line + 1, sub_kind, kind, sub_no);

        } else if (kind == 1) {
            // Kind 1 normally flags one segment: the first, or the second on the special line 0
            // case.
            if (!adv_check) {
                if (line != 0 || this.root_straight_f != 0) {
                    skill_line_set_check(line, sub_kind, kind, sub_no);
                } else {
                    skill_line_set_check(line + 1, sub_kind, kind, sub_no);
                }
            } else if (line != 0 || this.root_straight_f != 0) {
                skill_line_set_check(line, sub_kind, kind, sub_no);
            } else {
                // With adv_check on the special line 0, the first segment is flagged as kind 0 and
                // the second as kind 1.
                skill_line_set_check(line, sub_kind, 0, sub_no);
                skill_line_set_check(line + 1, sub_kind, kind, sub_no);
            }
        } else {
            skill_line_set_check(line, sub_kind, kind, sub_no);
        }
    }

    /**
     * Sets save slot no to 1 (off) and returns true only if isOnBoosterItem reported it on.
     * Otherwise nothing is written and it returns false.
     */
    private boolean turnOffBoosterItem(int no) {
        if (!isOnBoosterItem(no)) {
            return false;
        }
        this.gMain.sysSaveData[no] = 1;
        return true;
    }

    /**
     * Mirror of the above: writes 2 and returns true only when the item was not already on, so
     * callers can tell whether the state changed.
     */
    private boolean turnOnBoosterItem(int no) {
        if (isOnBoosterItem(no)) {
            return false;
        }
        this.gMain.sysSaveData[no] = 2;
        return true;
    }

    private void unfocusMenuSelectList(int select_type) {
        if (this.MenuList[select_type] != null) {
            GMain.debug_Log("unfocus SelectList:" + select_type);
            this.MenuList[select_type].unfocus();
        }
    }

    /**
     * Advances unit i's animation frame by one and wraps it to 0 once it reaches animeLoop[0] of
     * its animation. meny_type 0 takes the animation from character data; other types read field 4
     * of the entry.
     */
    private void unit_anime_run(int i) {
        int unit_id;
        int anime_id;
        if (this.meny_type == 0) {
            unit_id = this.entry_unit_id[i][0];
            anime_id = this.gMain.gcharData[this.entry_unit_id[i][0]].unit_xml_get();
        } else {
            unit_id = this.entry_unit_id[i][0];
            anime_id = this.entry_unit_id[i][4];
        }
        this.unit_anime[i] = this.unit_anime[i] + 1;
        // A bad anime_id or a missing animation is logged and swallowed. The frame has already
        // been incremented, so it keeps growing without wrapping.
        try {
            if (this.gMain.obj_anime[anime_id].animeLoop[0] <= this.unit_anime[i]) {
                this.unit_anime[i] = 0;
            }
        }  catch (Exception e) {
            GMain.debug_Log("meny_type:" + this.meny_type);
            GMain.debug_Log("■unit_anime_run:" + e + " check_id");
        }
    }

    /**
     * Draws unit i at (x, y). A negative i draws a default unit built from object images 0, 1 and
     * 247, loaded first, with animation 0 at frame 0.
     */
    private void unit_draw(int i, int x, int y, float u_mag) {
        float u_mag2 = u_mag;
        int img1_id;
        int img2_id;
        int anime_id;
        int shadow_id;
        int action;
        int anime_frame;
        // Field 44 overrides the caller's scale: 2 gives 0.8, 1 gives 1.5, and any other value
        // keeps u_mag.
        if (i >= 0) {
            if (this.entry_unit_id[i][44] == 2) {
                u_mag2 = 0.8f;
            } else if (this.entry_unit_id[i][44] == 1) {
                u_mag2 = 1.5f;
            }
        }
        // The scale is set on the shared graphics object, so it must be reset afterwards. The
        // reset below sits outside the try so it runs even when drawing fails.
        this.g.setImageScale(u_mag2);
        try {
            if (i >= 0) {
                if (this.meny_type == 0) {
                    img1_id = this.gMain.gcharData[this.entry_unit_id[i][0]].img1_id;
                    img2_id = this.gMain.gcharData[this.entry_unit_id[i][0]].img2_id;
                    anime_id = this.gMain.gcharData[this.entry_unit_id[i][0]].unit_xml_get();
                    shadow_id = this.gMain.gcharData[this.entry_unit_id[i][0]].shadow_img_id;
                } else {
                    img1_id = this.entry_unit_id[i][1];
                    img2_id = this.entry_unit_id[i][2];
                    anime_id = this.entry_unit_id[i][4];
                    shadow_id = this.entry_unit_id[i][3];
                }
                action = this.unit_action[i];
                anime_frame = this.unit_anime[i];
            } else {
                this.gMain.load_obj_img(0);
                this.gMain.load_obj_img(1);
                this.gMain.load_obj_img(247);
                img1_id = 0;
                img2_id = 1;
                anime_id = 0;
                shadow_id = 247;
                action = 0;
                anime_frame = 0;
            }
            HpLib_AnimeData.DrawAnimeImage(this.g, this.gMain.map_obj_Image[img1_id], this.gMain.map_obj_Image[img2_id], this.gMain.map_obj_Image[shadow_id], x, y, 0, 0, null, this.gMain.obj_anime[anime_id], u_mag2, action, anime_frame);
        } catch (Exception e) {
            GMain.debug_Log("meny_type:" + this.meny_type);
            GMain.debug_Log("■unit_draw_Error:" + e);
        }
        this.g.setImageScale(1.0f);
    }
}
