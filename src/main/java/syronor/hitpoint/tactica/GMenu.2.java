package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_Graphics;

public class GMenu implements GMenuHeader, HpLib_compileTime {

	private int char_sort_count;

	//メニュー現在操作中
	public int menuProc;

	//現在のチームindex
	public int sort_team;

	//メニュー種別
	public int meny_type;

	//ﾕﾆｯﾄﾃﾞｰﾀ描画用ﾕﾆｯﾄID
	private int[][] entry_unit_id;

	//ﾕﾆｯﾄﾎﾞﾀﾝの先頭ID
	private int unit_button_id;

	//カーソル対象のユニット
	private int cursor_unit;

	//保持中のﾎﾞﾀﾝID
	private int button_keep_id;

	//ﾄｯﾌﾟﾒﾆｭｰ時の　ＣＵＲＳＯＲ位置
	private int menu_top_cursor;

	private int menu_equip_check;

	//ﾘｽﾄ描画用データ
	public GSelectList MenuList[];

	//タブのボタンIDとリスト種別
	public int[][] list_tab_id;
	private int list_tab_select;
	private int list_tab_select_init;
	private int list_tab_count;

	private int[] char_sort;

	private int[] char_vec_id;

	//セーブロード共通処理用
	private int save_load_mode;

	private boolean doping_f;

	private int save_style;

	//トップメニューのボタン画像とアクション
	private int[][] menu_top_button;

	private int version_up_f;

	private GMain gMain;
	private HpLib_Graphics g;
	/**
	 * Rebuilds every button and list for the current menuProc. Button ids are handed out in order
	 * from 0 by the running counter i, so the order of the setButton calls fixes each button's id,
	 * and unit_button_id, button_keep_id and the list_tab_id entries depend on it.
	 */
	private void button_entry()
	{
		int i = 0;

		list_tab_count = 0;
		list_tab_select = 0;
		list_tab_select_init = 0;

		// Clears all five tab slots and releases any old list first, so a tab or list from the
		// previous menu never survives into the new one. A slot left at -1 marks it unused.
		for ( int k = 0; k < 5; k++ )
		{
			list_tab_id[k][0] = -1;
			list_tab_id[k][1] = -1;

			if ( MenuList[k] != null )
			{
				MenuList[k].release();
				MenuList[k] = null;
			}
		}
		GMain.debug_Log("button_entry id:" + menuProc );
		switch ( menuProc )
		{
		case 0:
			{
				GMain.debug_Log("MENUPROC_TOP");
				//ﾀｲﾄﾙ
				gMain.gButton.setButton( 0, 131, 132, -1, null, 22, 51, -1, -1, 2, 0 );
				i = 1;

				if ( gMain.gameProc == 7 ) {
					//チーム切り替えタブ
					int x = 960 - gMain.sysImage[223].width * 2;
					gMain.gButton.setButton( i, 223, 224, -1, Strings.get( 73 ), x, 45, -1, -1, 0, 0 );
					gMain.gButton.isLive_on( i );

					if ( sort_team == 0 ) {
						gMain.gButton.img_on_keep_on( i );
						list_tab_select = i;
					}

					list_tab_id[list_tab_count][0] = i;
					list_tab_count++;
					i++;

					x = 960 - gMain.sysImage[223].width * 1;
					gMain.gButton.setButton( i, 223, 224, -1, Strings.get( 74 ), x, 45, -1, -1, 0, 0 );
					gMain.gButton.isLive_on( i );

					if ( sort_team == 1 ) {
						gMain.gButton.img_on_keep_on( i );
						list_tab_select = i;
					}

					list_tab_id[list_tab_count][0] = i;
					list_tab_count++;
					i++;
				}

				// loop is fixed at 2, so the arrow pair is always added here. If it is ever made 1
				// or less, unit_button_id moves down by two ids.
				int loop = 2;
				if ( loop > 1 ) {
					//左右の切り替え矢印
					button_entry_vec( 0, i, 10, 170 );

					if ( sort_team == 0 ) {
						gMain.gButton.img_on_keep_on( i );
					}
					i++;

					button_entry_vec( 1, i, 959 - gMain.sysImage[75].width + 3, 170 );
					i++;
				}

				// The six unit buttons take the ids from here up, so callers can reach unit k as
				// unit_button_id + k.
				unit_button_id = i;

				for ( int k = 0; k < 6; k++ )
				{
					//ユニット情報ボタン
					gMain.gButton.setButton( i, -1, -1, -1, null, (k * 146) + 120 - 62 - 14, 122, 116, 181, 3, 0 );
					// The unit slots start dead and are switched on only where a unit is shown.
					gMain.gButton.isLive_off( i );
					i++;
				}

				int j = 0;
				if ( meny_type == 0 )
				{
					// menu_top_button[0] holds pairs of (image, action), which is why j steps by
					// 2. The 4 + 3 layout reads 7 pairs, 14 entries.
					for ( int k = 0; k < 4; k++ )
					{
						int x = (k * 200) + 160 - g.orgX;
						gMain.gButton.setButton( i, 225, 226, menu_top_button[0][j], null, x, 320, -1, -1, menu_top_button[0][j + 1], 0 );

						if ( menu_top_cursor == menu_top_button[0][j + 1] ) {
							gMain.gButton.cursor_set( i );
						}
						i++;
						j += 2;
					}

					for ( int k = 0; k < 3; k++ )
					{
						int x = (k * 200) + 282 - g.orgX;
						gMain.gButton.setButton( i, 225, 226, menu_top_button[0][j], null, x, 388, -1, -1, menu_top_button[0][j + 1], 0 );

						if ( menu_top_cursor == menu_top_button[0][j + 1] ) {
							gMain.gButton.cursor_set( i );
						}
						i++;
						j += 2;
					}
				}
				else
				{
					for ( int k = 0; k < 3; k++ )
					{
						// Even when the third button is skipped, i and j still advance. The ids
						// after it and the pair offsets then match the layout where it is shown,
						// and the skipped id stays unset.
						if ( k == 2 && !gMain.gEvt.checkFlag( 2500 ) )
						{
							//フラグ未達成なら3番目のボタンは飛ばす
							i++;
							j += 2;
						}
						else
						{
							int x = (k * 210) + 154 - g.orgX + 105;
							gMain.gButton.setButton( i, 225, 226, menu_top_button[1][j], null, x, 320, -1, -1, menu_top_button[1][j + 1], 0 );

							if ( menu_top_cursor == menu_top_button[1][j + 1] ) {
								gMain.gButton.cursor_set( i );
							}
							i++;
							j += 2;
						}
					}

					for ( int k = 0; k < 2; k++ )
					{
						int x = (k * 210) + 282 - g.orgX + 105;
						gMain.gButton.setButton( i, 225, 226, menu_top_button[1][j], null, x, 394, -1, -1, menu_top_button[1][j + 1], 0 );

						if ( menu_top_cursor == menu_top_button[1][j + 1] ) {
							gMain.gButton.cursor_set( i );
						}
						i++;
						j += 2;
					}
				}

				if ( meny_type == 0 )
				{
					//戻る
					gMain.gButton.setButton( i, 133, 134, -1, null, 689, 504, -1, -1, 12, 0 );
					if ( menu_top_cursor == 12 ) {
						gMain.gButton.cursor_set( i );
					}
					i++;
				}
				// This must come after every other button, because it takes the next free id i.
				soft_key_enter( menuProc, i );
			}

			break;

		case 1:
			{
				if ( !doping_f ) {
					// char_sort maps the cursor position to a unit index, so cursor_unit must lie
					// inside char_sort and the result inside entry_unit_id.
					if ( sort_team == 0 && entry_unit_id[char_sort[cursor_unit]][42] == 0 )
					{
						gMain.gButton.setButton( 0, 227, 228, 153, null, 605, 83, -1, -1, 0, 0 );
						gMain.gButton.img_on_keep_on( 0 );
						list_tab_id[list_tab_count][0] = 0;
						list_tab_id[list_tab_count][1] = 20;
						list_tab_count++;

						int x = gMain.sysImage[227].width + 605;
						gMain.gButton.setButton( 1, 227, 228, 161, null, x, 83, -1, -1, 0, 0 );
						list_tab_id[list_tab_count][0] = 1;
						list_tab_id[list_tab_count][1] = 21;
						list_tab_count++;
					}
					else
					{
						//タブは画面外に置いて無効化
						gMain.gButton.setButton( 0, 227, 228, 153, null, 605, -1000, -1, -1, 0, 0 );
						gMain.gButton.img_on_keep_on( 0 );
						gMain.gButton.isLive_off( 0 );
						list_tab_id[list_tab_count][0] = 0;
						list_tab_id[list_tab_count][1] = 20;
						list_tab_count++;

						int x = gMain.sysImage[227].width + 605;
						gMain.gButton.setButton( 1, 227, 228, 161, null, x, -1000, -1, -1, 0, 0 );
						list_tab_id[list_tab_count][0] = 1;
						list_tab_id[list_tab_count][1] = 21;
						gMain.gButton.isLive_off( 1 );
						list_tab_count++;
					}
					// Ids 0 and 1 are always the tabs when doping_f is false. When doping_f is
					// true, i is still 0 at this point, so the extra button takes id 0.
					i = 2;

					button_entry_vec( 0, i++, -g.orgX + 10, 60 );
					button_entry_vec( 1, i++, g.orgX + 960 - 50, 60 );

					if ( meny_type == 0 && gMain.gameProc != 7 && !doping_f )
					{
						unit_button_id = i;

						// Both buttons sit at the same spot (620,561). The second one starts dead,
						// so only one of the pair is ever active.
						gMain.gButton.setButton( i++, 225, 226, 99, null, 620, 561, -1, -1, 16, 0 );
						gMain.gButton.setButton( i, 225, 226, 166, null, 620, 561, -1, -1, 5, 0 );
						gMain.gButton.isLive_off( i );
						i++;
					}
				}

				if ( doping_f ) {
					gMain.gButton.setButton( i++, 223, 224, -1, Strings.get( 251 ), 705, 573, -1, -1, 45, 0 );
				}

				if ( !doping_f ) {
					i = status_change_entry( i );
				}
				soft_key_enter( menuProc, i );

				if ( !doping_f ) {
					// This picks tab 0, whose list kind is 20, to match the list created on the
					// next line.
					list_tab_select = list_tab_id[0][0];
					MenuList[0] = gMain.createList( 20 );
				}
			}
			break;

		case 2:
			{
				int x = -g.orgX + 80;
				gMain.gButton.setButton( 0, 225, 226, 101, null, x, 565, -1, -1, 15, 0 );
				x = -g.orgX + 330;
				gMain.gButton.setButton( 1, 225, 226, 99, null, x, 565, -1, -1, 16, 0 );

				i = 2;
				// Both arrows are given the same id i, because i is bumped only once after them.
				// The right arrow overwrites the left, and char_vec_id[0] and [1] end up equal.
				button_entry_vec( 0, i, 288, 40 );
				button_entry_vec( 1, i, 640, 40 );
				i++;

				// The two buttons made at level 1 are placed in between the setLevel calls. The
				// level goes back to 0 so later buttons land on the base level.
				gMain.gButton.setLevel( 1 );
				gMain.gButton.setButton( i++, 223, 224, -1, Strings.get( 251 ), 759, 172, -1, -1, 35, 0 );
				gMain.gButton.setButton( i++, 223, 224, -1, Strings.get( 190 ), 759, 252, -1, -1, 36, 0 );
				gMain.gButton.setLevel( 0 );

				soft_key_enter( menuProc, i );
				MenuList[0] = gMain.createList( 20 );
			}

			break;

		case 3:
			{
				gMain.gButton.deleteAllLevel();
				gMain.skill_tree_check(select_unit_get());

				int skill_tree_type = gMain.gcharData[select_unit_get()].skill_tree_type;

				// The grid is 8x8, with 180 px steps across and 85 px down. A node is added only
				// where the first skill_tree value is 0 or more, so ids are dense over the nodes
				// that exist. Its action is i + 200, so the action maps back to the node's id.
				for ( int x_loop = 0; x_loop < 8; x_loop++ ) {
					for ( int y_loop = 0; y_loop < 8; y_loop++ ) {

						int def_x = x_loop * 180 + 70;
						int def_y = y_loop * 85 + 90;

						if ( gMain.skill_tree[skill_tree_type][x_loop][y_loop][0] >= 0 ) {
							gMain.gButton.setButton( i, 248, 249, -1, "", def_x, def_y, -1, -1, i + 200, 0 );
							gMain.gButton.view_front_on( i );

							// i is used as the index here, so skill_tree_entry must have at least
							// as many entries as there are nodes.
							byte entry = gMain.gcharData[select_unit_get()].skill_tree_entry[i];
							i++;
						}
					}
				}

				gMain.setContentForm( 0, -g.orgX, 0, ( g.orgX * 2 + 960 ), 640, 180, 3 );

				gMain.gButton.setLevel( 1 );

				gMain.gButton.setButton( i, 135, 136, -1, "＋", 635, 244, -1, -1, 19, 0 );

				gMain.gButton.setLevel( 0 );

				button_keep_id = i;

				i++;

				int char_get_skill_entry_top = i;

				for ( int loop = 0; loop < char_sort_count; loop++ ) {
					// One 40x40 slot per sorted unit, 50 px apart. The action runs from 100 upward
					// by loop position, for example loop 2 gives 102.
					gMain.gButton.setButton( i, -1, -1, -1, null,
							10 + loop * 50, 580, 40, 40, i + 100 - char_get_skill_entry_top, 0 );
					i++;
				}

				gMain.gButton.setButton( i, 223, 224, 129, null, 705, 573, -1, -1, 46, 0 );
				gMain.gButton.view_front_on( i );
				i++;

				soft_key_enter( menuProc, i );

			}
			break;

		case 4:
			{
				gMain.gButton.setButton( 0, -1, -1, -1, null, 205, 68, 58, 58, 20, 0 );
				gMain.gButton.setButton( 1, -1, -1, -1, null, 370, 68, 58, 58, 21, 0 );

				gMain.gButton.setButton( 2, -1, -1, -1, null, 115, 158, 58, 58, 22, 0 );
				gMain.gButton.setButton( 3, -1, -1, -1, null, 455, 158, 58, 58, 23, 0 );

				gMain.gButton.setButton( 4, -1, -1, -1, null, 203, 252, 58, 58, 24, 0 );
				gMain.gButton.setButton( 5, -1, -1, -1, null, 370, 252, 58, 58, 25, 0 );
				// Ids 5 and 6 are the same button (370,252, action 25), and both actions 24 and 25
				// end up bound.
				gMain.gButton.setButton( 6, -1, -1, -1, null, 370, 252, 58, 58, 25, 0 );

				i = 7;

				i = status_change_entry( i );

				// Unlike the other cases, the ids this returns are used, so the arrows come after
				// the soft keys.
				i = soft_key_enter( menuProc, i );

				button_entry_vec( 0, i++, -g.orgX + 10, 60 );
				button_entry_vec( 1, i++, g.orgX + 960 - 50, 60 );

				list_tab_select = list_tab_id[0][0];
				MenuList[0] = gMain.createList( 21 );
				// 0x80000000 is Integer.MIN_VALUE here, a value that no ordinary check can equal.
				menu_equip_check = 0x80000000;
			}
			break;

		case 5:
			{
				int width = gMain.sysImage[228].width;

				gMain.gButton.setButton( 0, 227, 228, 105, null, width * 1 + 565, 50, -1, -1, 0, 0 );
				gMain.gButton.img_on_keep_on( 0 );
				list_tab_id[list_tab_count][0] = 0;
				list_tab_id[list_tab_count][1] = 17;
				list_tab_count++;

				gMain.gButton.setButton( 1, 227, 228, 109, null, width * 2 + 565, 50, -1, -1, 0, 0 );
				list_tab_id[list_tab_count][0] = 1;
				list_tab_id[list_tab_count][1] = 19;
				list_tab_count++;

				// The soft keys start at id 2, right after the two tabs.
				soft_key_enter( menuProc, 2 );

				list_tab_select = list_tab_id[0][0];
				MenuList[0] = gMain.createList( list_tab_id[0][1] );
				gMain.gButton.draw_light_off_on();
			}
			break;

		case 6:
			{
				gMain.gButton.setButton( 0, 225, 226, 103, null, 30, 140, -1, -1, 26, 0 );
				gMain.gButton.setButton( 1, 225, 226, 95, null, 30, 247, -1, -1, 27, 0 );
				gMain.gButton.setButton( 2, 225, 226, 91, null, 30, 354, -1, -1, 28, 0 );

				int height = gMain.sysImage[75].height;
				// The arrows are centered on y = 320, half of the 640 px screen height.
				button_entry_vec( 0, 3, 10, 320 - height / 2 );
				button_entry_vec( 1, 4, 825, 320 - height / 2 );

				gMain.gButton.isLive_off(3);
				gMain.gButton.isLive_off(4);

				help_init();

				soft_key_enter( menuProc, 5 );
				MenuList[0] = gMain.createList( 29 );
			}
			break;

		case 7:
			{
				i = soft_key_enter( menuProc, 0 );
				MenuList[0] = gMain.createList( 40 );

				//ウィンドウ中央基準でボタンを配置
				int window_x = gMain.window_middle_get( 0, 520, 304 );
				int window_y = gMain.window_middle_get( 1, 520, 304 );
				// The button is centered in the 520 x 304 window and sits 75 px above its bottom
				// edge.
				int x = window_x + 260 - gMain.sysImage[223].width / 2;

				gMain.gButton.setLevel( 1 );
				gMain.gButton.setButton( i, 223, 224, 169, null, x, window_y + 304 - 75, -1, -1, 42, 0 );
				gMain.gButton.setLevel( 0 );

				gMain.gButton.draw_light_off_on();
			}
			break;

		case 8:
		case 9:
		case 10:
			{
				if ( menuProc == 8 )
				{
					gMain.gButton.setButton( 0, 225, 226, 97, null, 25, 138, -1, -1, 0, 0 );
					gMain.gButton.img_on_keep_on( 0 );
					list_tab_id[list_tab_count][0] = 0;
					list_tab_count++;

					gMain.gButton.setButton( 1, 225, 226, 93, null, 25, 246, -1, -1, 0, 0 );
					list_tab_id[list_tab_count][0] = 1;
					list_tab_count++;
				}
				i = 2;

				// In style 1 only slot 0 (action 29) stays live. Slots 1 and 2 are switched off
				// below.
				if ( (menuProc == 8 || menuProc == 9) && meny_type == 1 )
				{
					save_style = 1;
				}
				else
				{
					save_style = 0;
				}

				int y = 69;
				gMain.gButton.setButton( i, 231, -1, -1, null, 245, y, 562, 172, 29, 0 );
				gMain.gButton.view_front_on(i);

				// sysSaveData[6] picks which of the three slots, 0 to 2, gets the cursor. Any
				// other value leaves no cursor.
				if( gMain.sysSaveData[6] == 0 ){gMain.gButton.cursor_set(i);}
				i++;

				y += 182;
				gMain.gButton.setButton( i, 231, -1, -1, null, 245, y, 562, 172, 30, 0 );
				gMain.gButton.view_front_on(i);

				if( gMain.sysSaveData[6] == 1 ){gMain.gButton.cursor_set(i);}
				if ( save_style == 1 ) {gMain.gButton.isLive_off(i);}
				i++;

				y += 182;
				gMain.gButton.setButton( i, 231, -1, -1, null, 245, y, 562, 172, 31, 0 );
				gMain.gButton.view_front_on(i);

				if( gMain.sysSaveData[6] == 2 ){gMain.gButton.cursor_set(i);}
				if ( save_style == 1 ) {gMain.gButton.isLive_off(i);}
				i++;

				// Slot 605 - 280 = 325 places this 280 px tall panel so it ends at y 605. It is
				// live only on menu 10.
				gMain.gButton.setButton( i, 231, -1, -1, null, 10, 605 - 280, 225, 280, 32, 0 );
				gMain.gButton.view_front_on(i);

				if ( menuProc != 10 ) {
					gMain.gButton.isLive_off(i);
				}
				i++;

				soft_key_enter( menuProc, i );

				save_load_get();

				if ( menuProc == 8 || menuProc == 9 )
				{
					save_load_mode = 0;
				}
				else
				{
					save_load_mode = 1;
				}

				if ( 8 == menuProc ) {
					gMain.save_sys_clear = 0;
					gMain.save_sys_type = 0;
				}
			}
			break;

		case 11:
			{
				MenuList[0] = gMain.createList( 30 );
				i = soft_key_enter( menuProc, 0 );
				initLanguageSwitchButton(i);
				version_up_f = 0;

				gMain.gButton.draw_light_off_on();
			}
			break;
		default:
			soft_key_enter( menuProc, 0 );
			break;
		}

		//メニューごとの初期化後にﾌｫｰｶｽ遷移を更新
		reupdateFocusTransition();
	}

	/**
	 * side 0 is the left arrow (action 13). Any other side is the right arrow (action 14). The hit
	 * area is 40 px wider and 50 px taller than the image, and the touch box is shifted left and
	 * up, so it reaches past the image.
	 */
	private void button_entry_vec( int side , int i, int x, int y )
	{
		if ( side == 0 )
		{
			int w = 0, h = 0;

			w = gMain.sysImage[75].width + 30 + 10;
			h = gMain.sysImage[75].height + 50;
			gMain.gButton.setButton(i , 75, 76, -1, null, x, y, w, h, 13 , 0 );
			gMain.gButton.Button_add_cx( i, -25 );
			gMain.gButton.Button_add_cy( i, -25 );
			char_vec_id[0] = i;
			gMain.gButton.isLive_on(char_vec_id[0]);
		}
		else
		{
			int w = 0, h = 0;

			w = gMain.sysImage[75].width + 30 + 10;
			h = gMain.sysImage[75].height + 50;
			gMain.gButton.setButton( i , 75, 76, -1, null, x, y, w, h, 14 , 0 );
			gMain.gButton.Button_add_cx( i, -15 );
			gMain.gButton.Button_add_cy( i, -25 );
			//右向きは左矢印を反転表示
			gMain.gButton.reflection_on(i);
			char_vec_id[1] = i;
			gMain.gButton.isLive_on(char_vec_id[1]);
		}
	}

	//ﾎﾞﾀﾝ処理
	private void button_run() {

		int act;

		act = gMain.getButtonAction();

		if (act < 0) return;

		push_run( act );
	}

	/**
	 * This maps a weapon list cursor of 0 to 5 to the button ids for actions 20 to 23. Cursors 4
	 * and 5 fall back to the buttons for 2 and 3, and any other value gives action 20's button.
	 */
	private int convertCursorWeaponListToWeaponButton(int cursor_weapon_list ) {
		GButton gButton = gMain.gButton;
		int id_1 = gButton.findByAction( 20 );
		int id_2 = gButton.findByAction( 21 );
		int id_3 = gButton.findByAction( 22 );
		int id_4 = gButton.findByAction( 23 );
		gButton.findByAction( 24 );
		gButton.findByAction( 25 );

		int cursor = id_1;

		switch ( cursor_weapon_list ) {

		case 1:
			cursor = id_2;
			break;
		case 2:
			cursor = id_3;
			break;
		case 3:
			cursor = id_4;
			break;
		case 4:
			cursor = id_3;
			break;
		case 5:
			cursor = id_4;
			break;
		default:
			break;
		}
		return cursor;
	}

	private void debug_line()
	{

	}

	private void checkBShopList()
	{

	}
}
