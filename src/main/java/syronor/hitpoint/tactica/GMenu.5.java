package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu
implements GMenuHeader, HpLib_compileTime
{
	private int char_sort_count;
	public int menuProc;
	private int sort_id;
	private int unit_page;
	private int menu_proc_step;
	private int entry_count;
	private int[][] entry_unit_id;
	private int cursor_unit;
	private int select_id;
	private int button_keep_id;
	public GSelectList[] MenuList;
	private int list_tab_select;
	private int equip_id;
	private int[] char_sort;
	private short[] char_set_equip;
	private int save_load_mode;
	private int trophy_select;
	private int trophy_type;
	private int trophy_num;
	private int trophy_tar_num;
	private boolean doping_f;
	private int save_style;
	public int help_f;
	public int helpSelListState;
	public int helpSelListMain;
	public int helpSelListSub;
	private String[][] sort_name;
	private GMain gMain;
	private HpLib_Graphics g;

	private void scene_Drwa()
	{
		int x = 0;
		int y;
		int sy;

		g.stringWidth("9");
		switch (menuProc)
		{
			case 0:
				gMain.DrawDString(0, 1,sort_name[gMain.getLanguage()][sort_id],147,72,2);

				// Pages hold six units each, so 13 units give (13-1)/6 = 2 and the label reads "1
				// / 3". With no units, Java's truncating division turns (0-1)/6 into 0, so one
				// page is still shown.
				int page_max = (char_sort_count-1)/6;

				gMain.DrawDString(0, 1,""+(unit_page+1)+" / "+(page_max+1),480,55,1);
				g.setColor(255,235,235,25);

				x = gMain.window_middle_get(0, 910, 204);

				g.fillRect(x,95,910,204);

				g.setColor(0,0,0,255);
				// Only the six slots of the current page are walked. A negative char_sort entry
				// marks an empty slot and is skipped.
				for (int e = unit_page*6;e < unit_page*6 + 6;e++)
				{
					if (entry_count > 0 && char_sort[e] >= 0)
					{
						// Slot columns are 146 apart, starting at 106. Slot 0 is at x 106 and slot
						// 5 at x 836.
						x = 120 + (e - unit_page*6)*146 - 14;
						// Every unit except the one under the cursor is darkened. The filter is
						// reset right after the unit is drawn so the stat rows stay at full
						// brightness.
						if (cursor_unit != e)
						{
							g.colorFilter(0.3f,0.3f,0.3f);
						}

						unit_draw(char_sort[e],x + 17,235,2.0f);

						g.colorFilter(1.0f,1.0f,1.0f);

						int type = entry_unit_id[char_sort[e]][6];
						int hit = entry_unit_id[char_sort[e]][7];
						int atk = entry_unit_id[char_sort[e]][9];
						int luk = entry_unit_id[char_sort[e]][8];
						int spd = entry_unit_id[char_sort[e]][10];

						y = 241;
						// The first stat row appears only when both entry flags 5 and 42 are zero.
						if (entry_unit_id[char_sort[e]][5] == 0 && entry_unit_id[char_sort[e]][42] == 0)
						{
							g.drawImage(gMain.sysImage[87],x - 55,y,0);
							gMain.DrawNumber(3,0,type,x - 55 + 17 + 5 + 36,y,4);
						}
						// the first row keeps its place even when it is not drawn
						y += 18;
						
						g.drawImage(gMain.sysImage[86],x - 55,y,0);
						gMain.DrawHPNumber(3,0, hit ,x + 15,y,4);
						g.drawImage(gMain.sysImage[90],x + 15,y,0);
						gMain.DrawHPNumber(3,0,luk,x + 15 + 48 + 15,y,4);
						y += 18;
						g.drawImage(gMain.sysImage[89],x - 55,y,0);
						gMain.DrawNumber(3,0,atk,x + 15,y,4);
						g.drawImage(gMain.sysImage[90],x + 15,y,0);
						gMain.DrawNumber(3,0,spd,x + 15 + 48 + 15,y,4);
					}
				}
				unit_status_up(char_sort[ cursor_unit ],-g.orgX,361,false);
				gMain.setNormalFont();
				gMain.DrawDString(0, 1, "Gold" ,491,548);
				gMain.DrawDString(0, 1, ""+ gMain.player.gold,551 + g.stringWidth("9")*8 + 15,548 + 1,4);
				
				gMain.DrawDString(0, 1, Strings.get(254),557-112,640-51);
				DrawPlayedTime(gMain.playTime,553,640-51,0);
				break;
			case 1:
				unit_status_up(char_sort[ cursor_unit ],72,36,true);
				status_window(28,328);
				int item_type = 0;
				if (MenuList[0] != null)
				{
					item_type = MenuList[0].getData(MenuList[0].cursor_id_ret(),0);	
				}
				// When flag 5 or 42 is set, the list entry is always read as a skill id, whatever
				// tab is selected. The tab rules below apply only otherwise.
				if (entry_unit_id[char_sort[ cursor_unit ]][5] == 1 || entry_unit_id[char_sort[ cursor_unit ]][42] == 1)
				{
					gMain.setNormalFont();
					gMain.DrawInfo(gMain.gBattle.skillData[item_type].info,
					54,508,2,0);
				}
				else
				{
					if (list_tab_select == 0)
					{
						// On the skill tab, id 0 shows no info. On the equipment tab, any id of 0
						// or more indexes equip_info.
						if (item_type > 0)
						{
							gMain.setNormalFont();
							gMain.DrawInfo(gMain.gBattle.skillData[item_type].info,
							54,508,2,0);
						}
					}
					else
					{
						if (item_type >=0)
						{
							gMain.DrawInfo(gMain.equip_info[item_type],
							54,508,2,0);
						}
					}
				}
				if (doping_f)
				{
					int num = 0;
					gMain.DrawLineWindow(0,673,94,280,287);
					// This is a 4x4 grid filled with character numbers 0 to 20. Once number 20 is
					// passed, the remaining cells stay empty.
					for (int c = 0;c < 4;c++)
					{
						for (int d = 0;d < 4;d++)
						{
							if (num <= 20)
							{
								// inactive characters take no cell in the grid
								if (gMain.gcharData[num].active < 1)
								{
									num++;
									d--;
									continue;
								}
								g.colorFilter(0.5f, 0.5f, 0.5f);
								// The character whose number matches entry column 0 of the
								// selected unit is drawn at full brightness.
								if(entry_unit_id[char_sort[cursor_unit]][0] == num){
									g.colorFilter(1, 1, 1);
								}
								gMain.Draw_Icon(-1,gMain.gcharData[num].charID + 31,d*62 + 698,c*62 + 125,-1);
								g.colorFilter(1,1,1);
								num++;
							}
						}
					}
				}
				menu_list_draw();
				break;
			case 2:
				unit_status_up(char_sort[ cursor_unit ],20,50,false);
				gMain.setNormalFont();
				gMain.DrawDString(0, 1, "熟知ポイント",744,51);
				gMain.DrawDString(0, 1, ""+gMain.player.skillpoint,932,51,4);
				g.drawImage(gMain.sysImage[228],606,88,0);
				g.drawImage(gMain.sysImage[154],606 + gMain.sysImage[228].width/2,88 + gMain.sysImage[228].height/2,3);
				x = MenuList[0].cursor_id_ret();
				int id = MenuList[0].getData(x,0);

				gMain.DrawLineWindow(0,39,335,538,212);
				if (id >= 0)
				{
					gMain.setNormalFont();
					gMain.DrawDString(0, 1, gMain.gBattle.skillData[ id ].name,176,375 - 20,0);
					int tree_id = gMain.gcharData[ select_unit_get() ].tree_id_get(id);
					byte now = gMain.gcharData[ select_unit_get() ].skill_tree_lv[tree_id];
					short max = gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[tree_id];

					gMain.DrawDString(0, 1, ""+ now + "/" + max,249,415 - 20,4);
					gMain.setNormalFont();
					gMain.Draw_Icon (0,gMain.gBattle.skillData[ id ].icon,97,355,2);
					gMain.DrawInfo(gMain.gBattle.skillData[ id ].info,84,430,12,0);
				}
				if (MenuList[0] != null)
				{
					MenuList[0].draw();
				}

				// An open second list covers the screen with a black layer at alpha 102 and draws
				// its own window and details on top.
				if (MenuList[1] != null)
				{
					g.setAlpha(102);
					g.setColor(0,0,0);
					g.fillAll();
					g.setAlpha(255);
					gMain.DrawLineWindow(0,80,90,806,278);
					MenuList[1].draw();
					x = MenuList[1].cursor_id_ret();
					id = MenuList[1].getData(x,0);

					gMain.DrawLineWindow(0,44,400,540,215);
					if (id >= 0)
					{
						gMain.setNormalFont();
						gMain.DrawDString(0, 1, gMain.gBattle.skillData[ id ].name,181,420,0);
						int tree_id = gMain.gcharData[ select_unit_get() ].tree_id_get(id);
						byte now = gMain.gcharData[ select_unit_get() ].skill_tree_lv[tree_id];
						short max = gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[tree_id];
						gMain.DrawDString(0, 1, ""+ now + "/" + max,254,460,4);
						gMain.setNormalFont();

						gMain.Draw_Icon (0,gMain.gBattle.skillData[ id ].icon,102,420,2);
						gMain.DrawInfo(gMain.gBattle.skillData[ id ].info,89,510,12,0);
					}
				}
				break;
			case 3:
				gMain.setNormalFont();
				// Buttons 0 to button_keep_id-1 are the skill tree nodes. Nodes with no entry are
				// drawn with icon mode 21 instead of 2.
				for (int a = 0;a < button_keep_id;a++)
				{
					x = gMain.gButton.x[a];
					y = gMain.gButton.y[a];
					int w = gMain.gButton.w[a];
					int h = gMain.gButton.h[a];
					short skill_id = gMain.gcharData[ select_unit_get() ].skill_tree_id[a];
					if (gMain.gcharData[ select_unit_get() ].skill_tree_entry[a] > 0)
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[skill_id].icon,x + 11,y + 5,2);
					}
					else
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[ skill_id].icon,x + 11,y + 5,21);
					}
					g.setColor(255,255,255);
					g.drawString(""+ gMain.gcharData[ select_unit_get() ].skill_tree_lv[a] + "/" + gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[a],x + w/2,y + h/2 + 15 ,1);
				}
				for (int a = 0;a < char_sort_count;a++)
				{
					sy = 640-60;

					g.colorFilter(0.5f, 0.5f, 0.5f);

					if(cursor_unit == a){
						g.colorFilter(1, 1, 1);
					}

					unit_icon_draw(char_sort[a],10 + a * 50,sy);

					// The button cursor is one-based. Unit icons follow the skill nodes, so unit a
					// is button button_keep_id + a + 1.
					if (gMain.gButton.get_cursor() -1 == button_keep_id + a)
					{
						g.setColor(255,255,255,125);
						g.fillRect(10 + a * 50,sy,34,34);
						g.setColor(0,0,0,255);
					}


				}

				g.colorFilter(1, 1, 1);

				if(gMain.isLanguageJapanease()){
					gMain.DrawDString(0, 1,Strings.get(75) + "： ",957-243,51);
				}
				else{
					gMain.DrawDString(0, 1,Strings.get(75) + "： ",957-297,51);
				}
				gMain.DrawDString(0, 1, ""+ gMain.skill_point_char_get(),932,51,4);

				// A button level above 0 means the detail window for the node in select_id is
				// open.
				if (gMain.gButton.getLevel() > 0)
				{
					g.setAlpha(102);
					g.setColor(0,0,0);
					g.fillAll();
					g.setAlpha(255);
					x = 278;
					int width = 488;

					// Outside Japanese, the window moves 50 left and grows 60 wider. The cost
					// figure is moved 60 right to match.
					if(!gMain.isLanguageJapanease()){
						x -= 50;
						width += 60;
					}

					gMain.DrawLineWindow(0,x,191,width,229);
					short skill_id = gMain.gcharData[ select_unit_get() ].skill_tree_id[ select_id ];
					byte skill_lv = gMain.gcharData[ select_unit_get() ].skill_tree_lv[ select_id ];
					short skill_max = gMain.gcharData[ select_unit_get() ].skill_tree_lv_max[ select_id ];
					gMain.DrawDString(0, 1, gMain.gBattle.skillData[ skill_id ].name,x + 137,211,0);
					g.drawString(""+ skill_lv + "/" + skill_max,x + 210,251,4);
					if (gMain.gcharData[ select_unit_get() ].skill_tree_entry[ select_id ] > 0)
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[ skill_id ].icon,x + 58,211,2);
						if (skill_lv < skill_max)
						{
							// Each level costs its next level times the node's point value. For
							// example, level 2 with 3 points costs (2+1)*3 = 9.
							int skill_cost = (gMain.gcharData[ select_unit_get() ].skill_tree_lv[select_id] + 1) * gMain.gcharData[ select_unit_get() ].skill_tree_point[ select_id ];
							int num_x = x + 430;
							if(!gMain.isLanguageJapanease()){
								num_x += 60;
							}

							g.drawString(""+ skill_cost,num_x,213,4);
						}
						else
						{
							int num_x = x + 430;
							if(!gMain.isLanguageJapanease()){
								num_x += 60;
							}
							g.drawString("MAX",num_x,213,4);
						}
					}
					else
					{
						gMain.Draw_Icon(0,gMain.gBattle.skillData[ skill_id ].icon,x + 58,211,21);
					}

					gMain.setNormalFont();
					gMain.DrawInfo(gMain.gBattle.skillData[ skill_id ].info,x + 45,316,12,0);

				}
				break;
			case 4:
				g.setColor(255,235,235,25);
				g.fillRect(79,57,476,264);
				g.setColor(0,0,0,255);
				x = 310;
				y = 245;
				unit_draw(char_sort[ cursor_unit ],310,245,2.0f);
				status_window(28,328);
				for (int a = 0;a < 6;a++)
				{
					g.colorFilter(0.8f,0.8f,0.8f);
					// The six equipment slots have fixed positions on the panel, matched by index
					// a.
					if (a == 0){x = 205;y = 68;}
					if (a == 1){x = 370;y = 68;}
					if (a == 2){x = 115;y = 158;}
					if (a == 3){x = 455;y = 158;}
					if (a == 4){x = 203;y = 252;}
					if (a == 5){x = 370;y = 252;}
					if (MenuList[0] != null)
					{
						if (MenuList[0].cursor_id_ret() == a)
						{
							g.colorFilter(1.0f,1.0f,1.0f);
						}
						else if (MenuList[0].getData(a,2) == 1)
						{
							g.colorFilter(0.5f,0.5f,0.5f);
						}
						// The slot mark is rebuilt every frame. It is 0 when list column 2 is
						// zero, 1 when column 1 is negative, and 2 otherwise.
						char_set_equip[a] = 0;
						if (MenuList[0].getData(a,2) != 0)
						{
							if (MenuList[0].getData(a,1) < 0)
							{
								char_set_equip[a] = 1;
							}
							else
							{
								char_set_equip[a] = 2;
							}
						}
					}
					else
					{
						// With no list open, the equip_id field picks the bright slot. The local
						// equip_id declared below only holds the item in that slot.
						if (equip_id == a)
						{
							g.colorFilter(1.0f,1.0f,1.0f);
						}
					}
					int equip_id = gMain.gcharData[ select_unit_get() ].equip_set[a];
					if (equip_id >= 0)
					{
						gMain.Draw_Icon (char_set_equip[a],gMain.equip[equip_id][0],x,y,1);
					}
					else
					{
						gMain.Draw_Icon (char_set_equip[a],-1,x,y,1);
					}
				}
				g.colorFilter(1.0f,1.0f,1.0f);
				if (MenuList[0] != null)
				{
					item_type = MenuList[0].getData(MenuList[0].cursor_id_ret(),0);
					if (item_type >= 0)
					{
						gMain.DrawInfo(gMain.equip_info[item_type],
						54,508,2,0);
					}
				}

				if (MenuList[1] != null)
				{
					g.drawImage(gMain.sysImage[228],605,89,0);
					x = 605 + gMain.sysImage[228].width/2;
					y = 89 + gMain.sysImage[228].height/2;
					g.drawImage(gMain.sysImage[162],x,y,3);
					item_type = MenuList[1].getData(MenuList[1].cursor_id_ret(),0);
					if (MenuList[1].getItemNumber() > 0 && item_type >= 0)
					{
						gMain.DrawInfo(gMain.equip_info[item_type],
						54,508,2,0);
					}
				}
				menu_list_draw();
				break;
			case 5:
				menu_list_draw();
				x = MenuList[0].cursor_id_ret();
				id = MenuList[0].getData(x,0);
				int item_num = MenuList[0].getItemNumber();

				gMain.DrawLineWindow(0,38,483,561,139);
				gMain.setNormalFont();
				if (id >= 0 && item_num > 0)
				{
					gMain.DrawDString(0, 1,gMain.itemData[id].name,
					67,495);
					
					gMain.DrawInfo(gMain.itemData[id].info,
					93,533,2,0);
					gMain.setNormalFont();
				}
				break;
			case 6:
				if (help_f == 1)
				{
					gMain.setNormalFont();
					if (helpSelListState == 2)
					{
						gMain.setNormalFont();
						if(gMain.isLanguageJapanease()){
							gMain.DrawDString(0, 1,gMain.gHelp.helpListSub[helpSelListMain][helpSelListSub],433,60,1);
						}
						else{
							gMain.DrawDString(0, 1,gMain.gHelp.helpListSub_eng[helpSelListMain][helpSelListSub],433,60,1);
						}
					}
				}
				menu_list_draw();
				break;
			case 7:
				MenuList[0].draw();

				// This x is used only when no trophy window is open. The window recomputes it to
				// centre its own width.
				x = 640-154;
				if (menu_proc_step > 0)
				{
					g.setAlpha(100);
					g.setColor(0,0,0);
					g.fillAll();
					g.setAlpha(255);
					
					int width;
					if(gMain.isLanguageJapanease()){
						width = 520;
					}
					else{
						width = 620;
					}
					
					x = gMain.window_middle_get(0, width, 304);
					y = gMain.window_middle_get(1, width, 304);
					gMain.DrawLineWindow(0, x, y, width, 304);
					
					gMain.setLargeFont();
					// Trophy type 0 hides the name behind question marks, but the description and
					// progress are still shown.
					if(trophy_type == 0){
						g.drawString("  ? ? ?  ", x + width/2, y + 20, 1);
					}
					else{
						g.drawString(gMain.trophy_name[trophy_select], x + width/2, y + 20, 1);
					}
					
					gMain.setNormalFont();
					g.drawString(gMain.trophy_info[trophy_select]+" ("+trophy_num+"/"+trophy_tar_num+")", x + width/2, y + 152 - 50, 1);
					gMain.setNormalFont();
					g.drawString(gMain.trophy_info[trophy_select]+" ("+trophy_num+"/"+trophy_tar_num+")", x + width/2, y + 152 - 50, 1);

					// reward text, chosen by the reward id
					String str = "";
					// The order of these tests matters. At 2000 and above, the reward is item 300
					// + (id - 2000). Below 1100, the id is the item itself. Exactly 1100 is gold,
					// with the amount in column 7. Ids from 1108 up to 1115 index trophy_liset, so
					// 1108 maps to 0. Exactly 1124 is a count from column 7. Any other id leaves
					// the text empty.
					if (gMain.trophy_data[trophy_select][6] >= 2000)
					{
						String sub_str = gMain.item_all_name_get(gMain.trophy_data[trophy_select][6] - 2000 + 300);
						str = sub_str + " x " + gMain.trophy_data[trophy_select][7];
					}
					else if (gMain.trophy_data[trophy_select][6] < 1100)
					{
						String sub_str = gMain.item_all_name_get(gMain.trophy_data[trophy_select][6]);
						str = sub_str + " x " + gMain.trophy_data[trophy_select][7];
					}
					else if (gMain.trophy_data[trophy_select][6] == 1100)
					{
						int sub_num = gMain.trophy_data[trophy_select][7];
						str = sub_num + " G";
					}
					else if (gMain.trophy_data[trophy_select][6] < 1116)
					{
						int stock_id = gMain.trophy_data[trophy_select][6] - 1108;
						str = gMain.trophy_liset[1][stock_id] + " " + Strings.get(75);
					}
					else if (gMain.trophy_data[trophy_select][6] == 1124)
					{
						int sub_num = gMain.trophy_data[trophy_select][7];
						str = sub_num + " " + Strings.get(75);
					}
					
					gMain.setNormalFont();
					g.drawString(Strings.get(88) + " : " +str, x + 110, y + 152 + 10, 0);

					// The TCP line is indented by the width of the label so it lines up under the
					// reward text.
					int str_w = g.stringWidth(Strings.get(88) + " : ");
					// The TCP line appears only while the trophy carries points and ex_point_get_f
					// for it is still 0.
					if (gMain.trophy_data[trophy_select][8] > 0 && gMain.ex_point_get_f[trophy_select] == 0)
					{
						g.drawString(gMain.trophy_data[trophy_select][8] + " TCP", x + 110 + str_w, y + 152 + 10 + 30, 0);
					}
				}

				if (!gMain.isTeikoku)
				{
					gMain.titleButtonDraw();
				}
				break;
			case 8:
			case 9:
			case 10:
				y = 69;
				// With save mode 0 and save style 1, only save data 41 is shown, in slot 3 at y
				// 89, and y never advances. Otherwise save data 2 to 4 fill rows 182 apart,
				// starting at y 69.
				for (int a = 0;a < 3;a++)
				{
				    if ((save_load_mode == 0) && (save_style == 1))
				    {
				        if (a == 0)
				            unit_status_save_up(gMain.sysSaveData[ 41 ],3,265,y + 20);
				    }
				    else
				    {
				        unit_status_save_up(gMain.sysSaveData[ a + 2 ],a,265,y + 20);
				        y += 182;
				    }
				}
				// the interrupted save is shown only where neither the save style nor the mode hides it
				if (menuProc == 9 || ((save_load_mode == 0) && (save_style == 1)) || (menuProc == 8 && save_load_mode == 0))
				{
				}
				else
				{
					unit_status_save_interruption(3,gMain.sysSaveData[ 41 ]);
				}
				// A button level above 0 means the save/load sub-window is open, so it is drawn
				// over the slots.
				if (gMain.gButton.getLevel() > 0)
				{
					save_load_sabu_winodow(save_load_mode);
				}
				break;
			case 11:
				menu_list_draw();
				drawLanguageSwitchButtonLabel();
				break;
			case 12:
				DrawShop();
				break;
		}
	}

}
