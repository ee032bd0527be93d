package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu implements GMenuHeader,HpLib_compileTime {
	
	private GMain gMain;
	
	
	private HpLib_Graphics g;
	
	
	private byte status_type;
	private int[] status_vec;
	private int[][] status_vec_check;
	
	
	


	private int menu_equip_check;
	
	
	private int[] char_sort;
	
	private int root_straight_f;
	
	private int actionIdForNextFocus;
	
	private int cursor_unit;
	private int[][] entry_unit_id;
	private int[] status_vec_equip;
	
	
	
	
	public GSelectList[] MenuList;
	
	
	
	public GKakinData kakinData;
	
	public byte[] kakinItemCount;
	
	private int kakin_point;
	
	
	private int[][][] skill_line;
	
	
	private void setFocusTransitionToWidgets(int action_id) {
		GMain.debug_Log("!setFocusTransitionToWidgets:"+action_id);
		switch (action_id) {
		case 0:
			setFocusTransitionInMenuTop();
			break;
		case 1:
			setFocusTransitionInMenuStatus();
			break;
		case 2:
		case 3:
			setFocusTransitionInMenuSkillGet();
			break;
		case 4:
			setFocusTransitionInWeapon();
			break;
		case 5:
			setFocusTransitionInMenuItem();
			break;
		case 6:
			setFocusTransitionInMenuRoad();
			break;
		case 7:
			setFocusTransitionInTrophy();
			break;
		case 8:
		case 9:
		case 10:
			setFocusTransitionInMenuSaveLoad();
			break;
		case 11:
			setFocusTransitionInOption();
			break;
		case 12:
			setFocusTransitionInMenuShop();
			break;
		default:
			GMain.debug_Log("unknown menu proc:" + action_id);
			break;
		}
	}
	
	
	
	private void setNextFocusByAction(int action_id) {
		actionIdForNextFocus = action_id;
	}

	private int soft_key_enter(int mode, int entry) {
		
		
		
		
		
		gMain.gButton.setButton(entry++, 223, 224, -1,
				Strings.get(190), 837,573, -1, -1, 1, 0);

		// In modes 2 and 3 the new enter button is brought to the front. entry has already been
		// incremented, so entry - 1 refers to that button.
		if( mode == 2 || mode == 3 ) {
			
			gMain.gButton.view_front_on( entry - 1 );
		}
		
		return entry;
	}
	
	
	
	
	
	
	
	
	/**
	 * Adds one unit of the selected goods to the cart. Nothing changes unless the points left
	 * after sysSaveData[1] and the current cart total still cover the goods' price.
	 */
	private void shop_item_add(boolean sePlay) {
		
		int goodsIndex = MenuList[0].getData(MenuList[0].cursor_id_ret(), 3);

		int itemId = MenuList[0].getData(MenuList[0].cursor_id_ret(), 5);
		
		// only when the remaining points still cover this goods' price
		if (gMain.act.mBilling.getPoint() - gMain.sysSaveData[1] - kakin_point
				- kakinData.shopGoodsData[goodsIndex][1] >= 0)
		{
			// The combined total of cart count and owned count must stay below the limit in
			// shopGoodsData[...][8]. The sound plays only when the count actually rises.
			if( kakinItemCount[goodsIndex] + gMain.pHaveItem[itemId] < kakinData.shopGoodsData[goodsIndex][8] ) { 
				
				kakinItemCount[goodsIndex]++;
				if (sePlay)
					gMain.soundIn(0);
			}
			
			// kakin_point is recomputed from the whole cart rather than adjusted by a difference,
			// so it always equals the sum of price times count over all 60 goods.
			kakin_point = 0;
			
			for (int i = 0; i < 60; i++) {
				if (kakinItemCount[i] > 0)
					kakin_point += kakinData.shopGoodsData[i][1] * kakinItemCount[i];
			}
		}
	}
	
	
	
	private void shop_item_down(boolean seplay) {
		
		int goodsIndex = MenuList[0].getData(MenuList[0].cursor_id_ret(), 3);

		// The count never drops below zero. At zero, the decrement is undone and no sound plays.
		kakinItemCount[goodsIndex]--;
		if (kakinItemCount[goodsIndex] < 0) {
			kakinItemCount[goodsIndex] = 0;
		} else {
			if (seplay)
				gMain.soundIn(0);
		}
		
		kakin_point = 0;
		
		for (int i = 0; i < 60; i++) {
			if (kakinItemCount[i] > 0)
				kakin_point += kakinData.shopGoodsData[i][1] * kakinItemCount[i];
		}
		
	}
	

	/**
	 * Marks the route from skill start to skill end on skill_line, using value p (1 or 2 is passed
	 * in by skill_root_run). The method returns without doing anything if either skill is missing
	 * from the 8x5 grid.
	 */
	private void skill_line_root(int start, int end, int p) {
		int sx = -1, sy = -1;
		int ex = -1, ey = -1;
		int mx = 0;

		int mode = 0;
		int tree = gMain.gcharData[select_unit_get()].skill_tree_type;

		for (int a = 0; a < 8; a++) {
			for (int b = 0; b < 5; b++) {
				if (gMain.skill_tree[tree][a][b][0] == start) {
					sy = a;
					sx = b;
				}
				if (gMain.skill_tree[tree][a][b][0] == end) {
					ey = a;
					ex = b;
				}
			}
		}

		if (sy == -1 || ey == -1)
			return;

		mx = sx;

		root_straight_f = 0;
		if (sy == ey)
			root_straight_f = 1;
		// mode 1 forces a single step upward before any sideways movement. This happens when the
		// start is in column 1 or 3 below the top row, or when the end lies one row up in row 0 in
		// a different column.
		if (sy > 0 && (mx == 1 || mx == 3))
			mode = 1;
		if ((sy - 1 == ey) && ey == 0 && sx != ex)
			mode = 1;

		// walk from the start cell towards the end skill, marking the route
		while (true) {

			if (gMain.skill_tree[tree][sy][mx][0] == end)
				break;

			if (sy <= 0 && mx <= 0)
				break;

			if (mode == 1) {
				sy--;
				tree_root_set(0, sy, mx, p, false);
				mode = 0;
			}

			// Empty cells (negative id) can be walked through. Columns 1 and 3 never step upward
			// during this phase.
			if (((sy - 1) >= 0) && (ey != sy) && (gMain.skill_tree[tree][sy - 1][mx][0] < 0)
					&& mx != 1 && mx != 3) {
				sy--;
				tree_root_set(0, sy, mx, p, false);
			} else if (mx - 1 >= 0 && ex != mx && (gMain.skill_tree[tree][sy][mx - 1][0] < 0) && sx >= ex)

			{
				if (sx >= ex) {
					mx--;
					tree_root_set(1, sy, mx, p, false);
				}
			} else if (mx + 1 >= 0 && ex != mx && (gMain.skill_tree[tree][sy][mx + 1][0] < 0))

			{
				mx++;
				tree_root_set(2, sy, mx, p, false);
			}

			if (((sy - 1) >= 0) && (gMain.skill_tree[tree][sy - 1][mx][0] == end)) {
				sy--;
				tree_root_set(0, sy, mx, p, true);
			} else if (mx - 1 >= 0 && (gMain.skill_tree[tree][sy][mx - 1][0] == end))

			{
				if (sx >= ex) {
					mx--;
					tree_root_set(1, sy, mx, p, true);
				}
			} else if (mx + 1 >= 0 && (gMain.skill_tree[tree][sy][mx + 1][0] == end))

			{
				mx++;
				tree_root_set(2, sy, mx, p, true);
			}
			GMain.debug_Log("開始位置スキル:" + start);
			GMain.debug_Log("終了位置スキル:" + end);
		}
	}

	
	/**
	 * Writes val only if the segment is not already 2. A route marked 2 is therefore never
	 * overwritten, including by a later value of 1.
	 */
	private void skill_line_set_check(int x, int y, int d, int val) {
		
		if (skill_line[x][y][d] != 2) {
			skill_line[x][y][d] = val;
		}
	}
	
	private void skill_root_run() {
		int tree = gMain.gcharData[select_unit_get()].skill_tree_type;

		int sx = 0, ex = 0;
		int n = gMain.gcharData[select_unit_get()].skill_tree_num;

		for (int a = 0; a < 8; a++) {
			for (int b = 0; b < 8; b++) {
				if (gMain.skill_tree[tree][a][b][0] < 0 || gMain.skill_tree[tree][a][b][1] < 0)
					continue;

				sx = gMain.skill_tree[tree][a][b][0];
				// Each cell's list of following skills is read from index 1 in steps of 2 and ends
				// at the first negative entry.
				for (int i = 0; gMain.skill_tree[tree][a][b][i + 1] >= 0; i += 2) {
					ex = gMain.skill_tree[tree][a][b][i + 1];

					for (int y = 0; y < n; y++) {
						if (gMain.gcharData[select_unit_get()].skill_tree_id[y] == sx) {
							// Learned state picks the marking: entry 0 draws the route as 1,
							// anything else draws it as 2.
							if (gMain.gcharData[select_unit_get()].skill_tree_entry[y] == 0) {
								
								skill_line_root(sx, ex, 1);
							} else {
								
								skill_line_root(sx, ex, 2);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * The first pass draws routes marked 1, dimmed by the color filter. The second pass draws
	 * routes marked 2 on top, with the arrowhead scaled by the shake value. The filter is reset
	 * after every cell.
	 */
	private void skill_tree_root_draw() {
		int y, x, bx, by;
		// Example: a shake value of 2 gives an arrow scale of 1.2.
		float n = 1.0f + gMain.yure_num() * 0.1f;
		
		
		for (int a = 0; a < 2; a++) {
			for (bx = 0; bx < 16; bx++) {
				for (by = 0; by < 5; by++) {
					// Cells are spaced 90 px across and 85 px down. x follows the horizontal
					// offset of button 0 measured from 70.
					y = by * 85 + 90 + 51;
					x = bx * 90 + 70 + 38 + (gMain.gButton.x[0] - 70);

					if (a == 0) {
						g.colorFilter(0.5f, 0.5f, 0.5f);
						if (skill_line[bx][by][0] == 1) 
						{
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x +                        90, y, 3);
							g.drawImage(gMain.sysImage[235], x + 90,  y, 3);
						}
						if (skill_line[bx][by][1] == 1) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x, y + 85,  3);
							g.drawImage(gMain.sysImage[235], x ,  y +     85 , 3);
						}
						if (skill_line[bx][by][2] == 1) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y - 85,
									x,  y, 3);
							g.drawImage(gMain.sysImage[235], x, y - 85 ,3);
						}

					} else {
						if (skill_line[bx][by][0] == 2) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x +     90, y,  3);
							g.setImageScale(n);
							g.drawImage(gMain.sysImage[235],
									x + 90, y, 19);
							g.setImageScale(1.0f);
						}
						if (skill_line[bx][by][1] == 2) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y,
									x, y +     85, 3);
							g.setImageScale(n);
							g.drawImage(gMain.sysImage[235], x , y +    85 ,
									19);
							g.setImageScale(1.0f);
						}
						if (skill_line[bx][by][2] == 2) {
							gMain.DrawImageLine(gMain.sysImage[233], x, y - 85,
									x,  y,  3);
							g.setImageScale(n);
							g.drawImage(gMain.sysImage[235], x , y - 85 ,
									19);
							g.setImageScale(1.0f);
						}
					}
					
					g.colorFilter(1.0f, 1.0f, 1.0f);
				}
			}
		}
	}
	
	private int status_change_entry(int entry) {
		status_type = 0;
		gMain.gButton.setButton(entry++, 194, 195, -1, null, 499,
				450, -1, -1, 43, 0);

		return entry;
	}

	/**
	 * Draws the rising arrow when the value is 1 and the falling arrow when it is 2. Returns that
	 * value, and returns 0 when nothing is drawn.
	 */
	private int status_vec_up(int num, int x, int y) {

		if (status_vec[num] == 0)
			return 0;

		else if (status_vec[num] == 1) {
			g.drawImage(gMain.sysImage[155],
					x, (float) (y + gMain.yure_num()),
					0);

			return 1;
		} else if (status_vec[num] == 2) {
			g.drawImage(gMain.sysImage[156],
					x, (float) (y + gMain.yure_num()),
					0);

			return 2;
		}

		return 0;
	}
	
	
	
	/**
	 * Rebuilds status_vec from scratch: every call zeroes all 22 slots, so nothing from a previous
	 * comparison survives. Row 0 sums the bonuses of status_a, row 1 those of status_b, and row 2
	 * holds b minus a. A negative index means no item on that side, so its row stays zero.
	 */
	private void status_vector_check(int status_a, int status_b, int widget_type) {
		int par = 1;
		int v;
		int[][] equip_b = new int[4][2];

		for (int i = 0; i < 22; i++) {
			status_vec[i] = 0;
			status_vec_check[0][i] = 0;
			status_vec_check[1][i] = 0;
			status_vec_check[2][i] = 0;
		}

		for (int i = 0; i < 4; i++) {
			equip_b[i][0] = 0;
			equip_b[i][1] = 0;
		}

		// When widget_type is 2, the item's base value from equip[...][2] goes into slot 0 instead
		// of slot 1.
		if (widget_type == 2)
			par = 0;

		if (status_a >= 0) {
			equip_b[0][0] = gMain.equip[status_a][4];
			equip_b[0][1] = gMain.equip[status_a][5];
			equip_b[1][0] = gMain.equip[status_a][6];
			equip_b[1][1] = gMain.equip[status_a][7];
		}

		if (status_b >= 0) {
			equip_b[2][0] = gMain.equip[status_b][4];
			equip_b[2][1] = gMain.equip[status_b][5];
			equip_b[3][0] = gMain.equip[status_b][6];
			equip_b[3][1] = gMain.equip[status_b][7];
		}

		for (int i = 0; i < 4; i++) {
			// Only bonus kinds 2 to 20 are counted. Anything outside that range, including 0 from
			// an empty slot, is skipped.
			if (equip_b[i][0] < 2 || equip_b[i][0] > 20)
				continue;

			if (i < 2)
				v = 0;
			else
				v = 1;

			// Kinds 8, 14 and 20 each raise several slots at once. Every other kind is mapped to a
			// single slot through status_vec_equip.
			if (equip_b[i][0] == 8) {
				status_vec_check[v][0] += equip_b[i][1];
				status_vec_check[v][1] += equip_b[i][1];
				status_vec_check[v][2] += equip_b[i][1];
				status_vec_check[v][3] += equip_b[i][1];

				status_vec_check[v][9] += equip_b[i][1];
			} else if (equip_b[i][0] == 14) {
				status_vec_check[v][16] += equip_b[i][1];
				status_vec_check[v][17] += equip_b[i][1];
				status_vec_check[v][18] += equip_b[i][1];
				status_vec_check[v][19] += equip_b[i][1];
			} else if (equip_b[i][0] == 20) {
				status_vec_check[v][11] += equip_b[i][1];
				status_vec_check[v][12] += equip_b[i][1];
				status_vec_check[v][13] += equip_b[i][1];
				status_vec_check[v][14] += equip_b[i][1];
				status_vec_check[v][15] += equip_b[i][1];
			} else
				status_vec_check[v][status_vec_equip[equip_b[i][0]]] += equip_b[i][1];
		}

		if (status_a >= 0)
			status_vec_check[0][par + 0] += gMain.equip[status_a][2];
		if (status_b >= 0)
			status_vec_check[1][par + 0] += gMain.equip[status_b][2];

		// The direction per slot is 0 when both sides are equal, 1 when b is higher, and 2 when a
		// is higher. Example: a=5, b=8 gives status_vec 1 and a difference of +3.
		for (int i = 0; i < 22; i++) {
			if (status_vec_check[0][i] == status_vec_check[1][i])
				status_vec[i] = 0;
			else if (status_vec_check[0][i] < status_vec_check[1][i])
				status_vec[i] = 1;
			else
				status_vec[i] = 2;

			status_vec_check[2][i] = status_vec_check[1][i]
					- status_vec_check[0][i];
		}
	}
	
	/**
	 * Does its work only when item differs from the last item compared. Repeated calls with the
	 * same item leave status_vec unchanged.
	 */
	private void status_vector_check_unit(int item, int pos) {
		if (menu_equip_check != item) {
			menu_equip_check = item;

			for (int i = 0; i < 22; i++) {
				status_vec[i] = 0;
				status_vec_check[0][i] = 0;
				status_vec_check[1][i] = 0;
				status_vec_check[2][i] = 0;
			}

			int test_id = entry_unit_id[char_sort[cursor_unit]][0];
			
			// bufCharData is assigned the same object as gcharData[test_id], not a copy. That is
			// why the second setCharData(false) call must run before the current stats are read.
			// Without it, row 0 would show the test equipment's stats and the comparison would
			// always come out equal.
			gMain.bufCharData = gMain.gcharData[test_id];
			gMain.bufCharData.equip_test_check();
			gMain.bufCharData.equip_set_check[pos] = item;
			gMain.bufCharData.setCharData(gMain, true);

			status_vec_check[1][0] = gMain.bufCharData.atk;
			status_vec_check[1][1] = gMain.bufCharData.def;
			status_vec_check[1][2] = gMain.bufCharData.matk;
			status_vec_check[1][3] = gMain.bufCharData.mdef;
			status_vec_check[1][4] = gMain.bufCharData.st_power;
			status_vec_check[1][5] = gMain.bufCharData.st_vit;
			status_vec_check[1][6] = gMain.bufCharData.st_mag;
			status_vec_check[1][7] = gMain.bufCharData.st_mental;
			status_vec_check[1][8] = gMain.bufCharData.st_skillful;
			status_vec_check[1][9] = gMain.bufCharData.st_agi;
			status_vec_check[1][10] = gMain.bufCharData.st_luc;
			status_vec_check[1][11] = gMain.bufCharData.condition_num[0];
			status_vec_check[1][12] = gMain.bufCharData.condition_num[1];
			status_vec_check[1][13] = gMain.bufCharData.condition_num[2];
			// condition_num[3] goes to slot 15 and condition_num[4] to slot 14. Rows 0 and 1 use
			// the same swap, so the comparison stays consistent.
			status_vec_check[1][15] = gMain.bufCharData.condition_num[3];
			status_vec_check[1][14] = gMain.bufCharData.condition_num[4];
			status_vec_check[1][16] = gMain.bufCharData.element_num[0];
			status_vec_check[1][17] = gMain.bufCharData.element_num[1];
			status_vec_check[1][18] = gMain.bufCharData.element_num[2];
			status_vec_check[1][19] = gMain.bufCharData.element_num[3];
			status_vec_check[1][20] = gMain.bufCharData.st_add_move;

			gMain.bufCharData.setCharData(gMain, false);
			
			status_vec_check[0][0] = gMain.gcharData[test_id].atk;	
			status_vec_check[0][1] = gMain.gcharData[test_id].def;
			status_vec_check[0][2] = gMain.gcharData[test_id].matk;
			status_vec_check[0][3] = gMain.gcharData[test_id].mdef;
			status_vec_check[0][4] = gMain.gcharData[test_id].st_power;
			status_vec_check[0][5] = gMain.gcharData[test_id].st_vit;
			status_vec_check[0][6] = gMain.gcharData[test_id].st_mag;
			status_vec_check[0][7] = gMain.gcharData[test_id].st_mental;
			status_vec_check[0][8] = gMain.gcharData[test_id].st_skillful;
			status_vec_check[0][9] = gMain.gcharData[test_id].st_agi;
			status_vec_check[0][10] = gMain.gcharData[test_id].st_luc;
			status_vec_check[0][11] = gMain.gcharData[test_id].condition_num[0];
			status_vec_check[0][12] = gMain.gcharData[test_id].condition_num[1];
			status_vec_check[0][13] = gMain.gcharData[test_id].condition_num[2];
			status_vec_check[0][15] = gMain.gcharData[test_id].condition_num[3];
			status_vec_check[0][14] = gMain.gcharData[test_id].condition_num[4];
			status_vec_check[0][16] = gMain.gcharData[test_id].element_num[0];
			status_vec_check[0][17] = gMain.gcharData[test_id].element_num[1];
			status_vec_check[0][18] = gMain.gcharData[test_id].element_num[2];
			status_vec_check[0][19] = gMain.gcharData[test_id].element_num[3];
			status_vec_check[0][20] = gMain.gcharData[test_id].st_add_move;

			

			for (int i = 0; i < 22; i++) {
				if (status_vec_check[0][i] == status_vec_check[1][i])
					status_vec[i] = 0;
				else if (status_vec_check[0][i] < status_vec_check[1][i])
					status_vec[i] = 1;
				else
					status_vec[i] = 2;

				status_vec_check[2][i] = status_vec_check[1][i]
						- status_vec_check[0][i];
			}
		}
	}
}
