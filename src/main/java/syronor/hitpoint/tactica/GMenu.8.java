package syronor.hitpoint.tactica;

public class GMenu
	implements  GMenuHeader, HpLib_compileTime
{


public int   sort_team;
private int  entry_unit_id   [][]; // 変更メニュー表示キャラＩＤテーブル
private int  cursor_unit;     // 変更メニューキャラカーソル
public  GSelectList    [] MenuList;
public  int            [][] list_tab_id;
private int             [] char_sort;
private int  lastButtonActionId;



private               GMain     gMain;

/**
 * Wires the status menu's directional links; which layout applies depends on whether a skill or
 * equipment button (action 16 or 5) exists, else on the team and unit flag.
 */
private void setFocusTransitionInMenuStatus()
{
	GButton   gb = gMain.gButton;
	
	int   SKILL_TAB   = list_tab_id[0][0];
	int   EQUIP_TAB   = list_tab_id[1][0];



	GMain.debug_Log("SKILL_TAB, EQUIP_TAB: "+ SKILL_TAB + ", " + EQUIP_TAB );

	int  GETSKILL = gb.findByAction( 16 );
	int  CHANGEEQUIP = gb.findByAction( 5 );

	int  arrow_on   = -1;

	// The skill button wins over the equipment button; arrow_on stays -1 only when neither is
	// present.
	if ( GETSKILL != -1 ) {
		arrow_on   = GETSKILL;
	} else
	if ( CHANGEEQUIP != -1 ) {
		arrow_on   = CHANGEEQUIP;
	}

	GMain.debug_Log("GETSKILL, CHANGEEQUIP: "+ GETSKILL + ", " + CHANGEEQUIP );

	final int CHANGE = gb.findByAction( 43 );
	final int VEC_L = gb.findByAction( 13 );
	final int VEC_R = gb.findByAction( 14 );

	final int MODORU = gb.findByAction( 1 );



	final GSelectList    current_list
		= MenuList[0];

	if ( arrow_on != -1 ) {

		// The setArrow order mirrors the other branches (button, then four neighbours); keep the
		// order or up/down and left/right links swap.
		gb.setArrow(VEC_L ,   CHANGE  , VEC_L   , VEC_R   ,SKILL_TAB);
		gb.setArrow(VEC_R ,   MODORU  , VEC_R   ,EQUIP_TAB,VEC_L);
		gb.setArrow(EQUIP_TAB,arrow_on,EQUIP_TAB,SKILL_TAB,VEC_R);
		gb.setArrow(SKILL_TAB,arrow_on,SKILL_TAB,VEC_L   ,EQUIP_TAB);
		gb.setArrow( CHANGE   ,CHANGE ,VEC_L    ,MODORU  ,arrow_on);
		gb.setArrow( MODORU   ,MODORU ,VEC_R    ,arrow_on,CHANGE);

		// Key 1 from the central button returns to whichever tab is lit, so leaving and coming
		// back keeps the current tab.
		gb.setOnArrowListener(arrow_on,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  target = id;

				switch ( key ) {
				case 1:
					if ( gb.isLighting(SKILL_TAB) ) {
						target   = SKILL_TAB;
					} else {
						target   = EQUIP_TAB;
					}
				break;
				case 2:
					target   = CHANGE;
				break;
				case 3:
					target   = MODORU;
				break;
				default:
				}
				return target;
			}
		});

	} else
	if ( sort_team == 0
	 &&  entry_unit_id [char_sort[cursor_unit]][42] == 0 ) {

		gb.setArrow(VEC_L ,   CHANGE  , VEC_L   , VEC_R   ,SKILL_TAB);
		gb.setArrow(VEC_R ,   MODORU  , VEC_R   ,EQUIP_TAB,VEC_L);
		gb.setArrow(EQUIP_TAB,MODORU  ,EQUIP_TAB,SKILL_TAB,VEC_R);
		gb.setArrow(SKILL_TAB,MODORU  ,SKILL_TAB,VEC_L    ,EQUIP_TAB );
		gb.setArrow( CHANGE   ,CHANGE ,VEC_L    ,MODORU   ,CHANGE );
		gb.setArrow( MODORU   ,MODORU ,VEC_R    ,MODORU   ,CHANGE );
	} else {


		// Here the list owns focus; buttons are reached only by leaving the list sideways, so
		// unfocusAll must run before the list is focused.
		gb.unfocusAll();
		current_list.focus();

		gb.setArrow( CHANGE   ,CHANGE ,VEC_L   ,CHANGE   ,MODORU);
		gb.setArrow( MODORU   ,MODORU ,VEC_R   ,CHANGE   ,MODORU);

		// Any key other than 0, 1 or 2 hands focus back to the list; returning -1 tells the button
		// handler not to move its own cursor.
		gb.setOnArrowListener(VEC_L,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  	target = id;

				switch ( key ) {
				case 0:
					target   = CHANGE;
				break;
				case 1:
				break;
				case 2:
					target   = VEC_R;
				break;
				default:
					// フォーカス→リスト
					GMain.debug_Log("focus to list");
					current_list.focus();
					current_list.suppressListener();
					gb.draw_light_off_on();
					target   = -1;
				break;
				}
				return target;
			}
		});

		gb.setOnArrowListener(VEC_R,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  	target = id;

				switch ( key ) {
				case 0:
					target   = MODORU;
				break;
				case 1:
				break;
				case 3:
					target   = VEC_L;
				break;
				default:
					GMain.debug_Log("focus to list");
					current_list.focus();
					current_list.suppressListener();
					gb.draw_light_off_on();
					target   = -1;
				break;
				}
				return target;
			}
		});

		// Up/down scroll the list; left/right leave it for VEC_L or VEC_R and silence the button
		// listener so the same press is not handled twice.
		current_list.setOnArrowListener(new OnArrowListener(){
			public int     onArrow(int id,int key){

				int result = 0;
				switch ( key ) {
				case 0:
				case 1:
					GMain.debug_Log("cursor move:" + key);
					current_list.cursorMove( key );
				break;
				case 2:
				case 3:
					GMain.debug_Log("focus to button");
					current_list.unfocus();
					if ( key == 2 ) {
						gb.cursor_set(VEC_L);
					} else {
						gb.cursor_set(VEC_R);
					}
					gb.draw_light_off_off();
					gb.suppressListener();
				break;
				default:
				}
				return result;
			}
		});

	}

	// Both tab start handlers refocus MenuList[0] rather than a captured list, so they see the
	// list current when pressed.
	gb.setOnStartListener(EQUIP_TAB,new OnStartListener(){
		public int   onStart(int id){
			gb.unfocusAll();
			MenuList[0].focus();
			return 0;
		}
	});

	gb.setOnStartListener(SKILL_TAB,new OnStartListener(){
		public int   onStart(int id){
			gb.unfocusAll();
			MenuList[0].focus();
			return 0;
		}
	});


}




/**
 * Wires the top menu; the CHANGE_MEMBERS layout and the GET_SKILL layout are exclusive, and with
 * neither present no arrows are set here.
 */
private void setFocusTransitionInMenuTop()
{
	GButton   gb = gMain.gButton;
	gb.draw_light_off_off();

	// トップメニューの遷移先
	final int   GAME_EXIT         = gb.findByAction( 2 );
	final int   GAME_EXIT_NOGAME  = gb.findByLabelText( Strings.get(73) );
	final int   GAME_EXIT_YESGAME = gb.findByLabelText( Strings.get(74) );
	final int   FIRST_CHAR        = gb.findByAction( 3 );
	// Character buttons are assumed to hold consecutive ids from FIRST_CHAR to LAST_CHAR; the
	// loops step through that range by id.
	final int   LAST_CHAR         = gb.rfindByAction( 3 );

	gMain.game_Log4("FIRST_CHAR,LAST_CHAR:" + FIRST_CHAR + ", " + LAST_CHAR );

	final int   VEC_L             = gb.findByAction( 13 );
	final int   VEC_R             = gb.findByAction( 14 );

	GMain.debug_Log("VEC_LR:" + VEC_L + ", " + VEC_R );
	final int   CHANGE_MEMBERS    = gb.findByAction( 37 );
	final int   POSITION_SETTING  = gb.findByAction( 9 );
	final int   MODE_SELECTION    = gb.findByAction( 38 );
	final int   TEAM_STATUS       = gb.findByAction( 7 );
	final int   OPTION            = gb.findByAction( 11 );
	final int   GET_SKILL         = gb.findByAction( 16 );
	final int   ITEM_LIST         = gb.findByAction( 5 );
	final int   QUEST_FAVOR_RATE  = gb.findByAction( 6 );
	final int   TROPHY            = gb.findByAction( 10 );
	// 戻るボタンの横に並ぶボタン
	final int   MODORU_NEIGHBOR   = gb.findByAction( 12 );
	final int   MODORU            = gb.findByAction( 1 );


	if ( CHANGE_MEMBERS != -1 ) {
		gb.setArrow( GAME_EXIT, FIRST_CHAR, GAME_EXIT, GAME_EXIT_YESGAME, GAME_EXIT_NOGAME );
		gb.setArrow( GAME_EXIT_NOGAME, FIRST_CHAR, GAME_EXIT_NOGAME, GAME_EXIT, GAME_EXIT_YESGAME );
		gb.setArrow( GAME_EXIT_YESGAME, FIRST_CHAR, GAME_EXIT_YESGAME, GAME_EXIT_NOGAME, GAME_EXIT );

		for ( int btn=FIRST_CHAR;btn<=LAST_CHAR;btn++ ) {

			// Neighbours btn-1 and btn+1 give a left/right chain; the first and last entries are
			// then overwritten to wrap around.
			gb.setArrow( btn,CHANGE_MEMBERS,GAME_EXIT,btn-1,btn+1);

			// The left end wraps to VEC_L, or to VEC_R when only that exists, or else to the last
			// character so the row is a closed ring.
			if ( btn == FIRST_CHAR ) {
				if ( VEC_L != -1 ) {
					gb.setArrowLeft( btn, VEC_L );
				} else if ( VEC_R != -1 ) {
					gb.setArrowLeft( btn, VEC_R );
				} else {
					gb.setArrowLeft( btn, LAST_CHAR );
				}
			}

			if ( btn == LAST_CHAR  ) {
				if ( VEC_R != -1 ) {
					gb.setArrowRight( btn, VEC_R );
				} else if ( VEC_L != -1 ) {
					gb.setArrowRight( btn, VEC_L );
				} else {
					gb.setArrowRight( btn, FIRST_CHAR );
				}
			}
		}
		if ( VEC_L != -1 ) {
			gb.setArrow( VEC_L,CHANGE_MEMBERS,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_R != -1 ) {
				gb.setArrowLeft( VEC_L, VEC_R );
			}
			// Paging with VEC_L or VEC_R changes the button set, so the transition table is
			// rebuilt after the button is entered.
			gb.setOnStartListener(VEC_L,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}
		if ( VEC_R != -1 ) {
			gb.setArrow( VEC_R,CHANGE_MEMBERS,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_L != -1 ) {
				gb.setArrowRight( VEC_R, VEC_L );
			}
			gb.setOnStartListener(VEC_R,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}

		// Without a mode selection button the two remaining buttons point left and right at each
		// other.
		if ( MODE_SELECTION == -1) {
			gb.setArrow(CHANGE_MEMBERS, TEAM_STATUS, FIRST_CHAR,      POSITION_SETTING, POSITION_SETTING);
			gb.setArrow(POSITION_SETTING, OPTION,    FIRST_CHAR,      CHANGE_MEMBERS,   CHANGE_MEMBERS);
		} else {
			gb.setArrow(CHANGE_MEMBERS, TEAM_STATUS, FIRST_CHAR,      MODE_SELECTION,   POSITION_SETTING);
			gb.setArrow(POSITION_SETTING, OPTION,    FIRST_CHAR,      CHANGE_MEMBERS,   MODE_SELECTION);
			gb.setArrow(MODE_SELECTION,   OPTION,    FIRST_CHAR,      POSITION_SETTING, CHANGE_MEMBERS);
		}

		gb.setArrow(TEAM_STATUS ,MODORU,CHANGE_MEMBERS  ,OPTION      ,OPTION);
		gb.setArrow(      OPTION,MODORU,POSITION_SETTING,TEAM_STATUS ,TEAM_STATUS);
		gb.setArrow(      MODORU,MODORU,OPTION          ,MODORU      ,MODORU);
	} else
	if ( GET_SKILL != -1 ) {

		gb.setArrow( GAME_EXIT,FIRST_CHAR,GAME_EXIT,GAME_EXIT,GAME_EXIT);

		for ( int btn=FIRST_CHAR;btn<=LAST_CHAR;btn++ ) {

			gb.setArrow( btn,GET_SKILL,GAME_EXIT,btn-1,btn+1);


			if ( btn == FIRST_CHAR ) {
				if ( VEC_L != -1 ) {
					gb.setArrowLeft( btn, VEC_L );
				} else if ( VEC_R != -1 ) {
					gb.setArrowLeft( btn, VEC_R );
				} else {
					gb.setArrowLeft( btn, LAST_CHAR );
				}

			}

			if ( btn == LAST_CHAR  ) {
				if ( VEC_R != -1 ) {
					gb.setArrowRight( btn, VEC_R );
				} else if ( VEC_L != -1 ) {
					gb.setArrowRight( btn, VEC_L );
				} else {
					gb.setArrowRight( btn, FIRST_CHAR );
				}
			}
		}
		if ( VEC_L != -1 ) {
			gb.setArrow( VEC_L,GET_SKILL,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_R != -1 ) {
				gb.setArrowLeft( VEC_L, VEC_R );
			}
			gb.setOnStartListener(VEC_L,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}
		if ( VEC_R != -1 ) {
			gb.setArrow( VEC_R,GET_SKILL,GAME_EXIT,LAST_CHAR,FIRST_CHAR);
			if ( VEC_L != -1 ) {
				gb.setArrowRight( VEC_R, VEC_L );
			}
			gb.setOnStartListener(VEC_R,new OnStartListener(){
				public int   onStart(int id){
					gb.enterButton( id );
					reupdateFocusTransition();
					return 0;
				}
			});
		}

		gb.setArrow(GET_SKILL       ,POSITION_SETTING,FIRST_CHAR      ,TEAM_STATUS     ,ITEM_LIST );
		gb.setArrow(ITEM_LIST       ,TROPHY          ,FIRST_CHAR      ,GET_SKILL       ,QUEST_FAVOR_RATE );
		gb.setArrow(QUEST_FAVOR_RATE,OPTION          ,FIRST_CHAR      ,ITEM_LIST       ,TEAM_STATUS );
		gb.setArrow(TEAM_STATUS     ,OPTION          ,FIRST_CHAR      ,QUEST_FAVOR_RATE,GET_SKILL );
		gb.setArrow(POSITION_SETTING,MODORU          ,GET_SKILL       ,OPTION          ,TROPHY );
		gb.setArrow(TROPHY          ,MODORU          ,ITEM_LIST       ,POSITION_SETTING,OPTION );
		gb.setArrow(OPTION          ,MODORU          ,QUEST_FAVOR_RATE,TROPHY          ,POSITION_SETTING );
		gb.setArrow(MODORU_NEIGHBOR ,MODORU_NEIGHBOR ,OPTION          ,MODORU          ,MODORU );
		gb.setArrow(MODORU          ,MODORU          ,OPTION          ,MODORU_NEIGHBOR ,MODORU_NEIGHBOR );
	}


	// After paging, if the paging arrow disappeared (e.g. at the end of the list) the cursor moves
	// to the nearest character instead.
	if ( lastButtonActionId == 13 ) {

		GMain.debug_Log("last action is MENU_BUTTON_VEC_L");
		if ( VEC_L == -1 ) {
			gb.cursor_set( FIRST_CHAR );
		}
	} else
	if ( lastButtonActionId == 14 ) {

		GMain.debug_Log("last action is MENU_BUTTON_VEC_R");
		if ( VEC_R == -1 ) {
			gb.cursor_set( LAST_CHAR );
		}
	}
}






/**
 * Option screen: the list owns focus; MODORU and the optional LANGUAGE button swap with each other
 * on up/down.
 */
private void setFocusTransitionInOption()
{
	final GButton gb = gMain.gButton;
	final GSelectList    current_list
		= MenuList[0];

	final int MODORU = gb.findByAction( 1 );
	final int LANGUAGE        = gb.findByAction( 60 );

	gb.unfocusAll();
	current_list.focus();

	gb.setOnArrowListener(MODORU,new OnArrowListener(){
		public int     onArrow(int id,int key){
			int  	target = id;

			switch ( key ) {
			case 0:
			case 1:
				// LANGUAGE is -1 when absent; the cursor then stays on MODORU.
				if ( LANGUAGE >= 0 ) {
					target   = LANGUAGE;
				}
			break;
			default:
				GMain.debug_Log("focus to list");
				// フォーカス→リスト
				current_list.focus();
				current_list.suppressListener();
				gb.draw_light_off_on();
				target   = -1;
			break;
			}
			return target;
		}
	});
	if ( LANGUAGE >= 0 ) {
		gb.setOnArrowListener(LANGUAGE,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  	target = id;

				switch ( key ) {
				case 0:
				case 1:
					target   = MODORU;
				break;
				default:
					GMain.debug_Log("focus to list");
					// フォーカス→リスト
					current_list.focus();
					current_list.suppressListener();
					gb.draw_light_off_on();
					target   = -1;
				break;
				}
				return target;
			}
		});
	}

	current_list.setOnArrowListener(new OnArrowListener(){
		public int     onArrow(int id,int key){

			GMain.debug_Log("list:" + id + " onArrow:" + key);
			int ret = 0;
			switch ( key ) {
			case 0:
			case 1:
				GMain.debug_Log("list move to:" + key);
				current_list.cursorMove( key );
			break;
			case 2:
			case 3:
				// Items 0 to 2 take left/right as a value step of -2 or +2; any other item leaves
				// the list for MODORU on a sideways key.
				if ( id >= 0 && id <= 2 ) {
					if ( key == 2 ) {
						addOptionItem( id, -2 );
					} else {
						addOptionItem( id,  2 );
					}
				} else {
					GMain.debug_Log("forcus to button:" + key);
					current_list.unfocus();
					gb.cursor_set(MODORU);
					gb.draw_light_off_off();
					gb.suppressListener();
				}
			break;
			default:
			}
			return ret;
		}
	});

	// Start toggles the chosen item and returns its id.
	current_list.setOnStartListener(new OnStartListener(){
		public int   onStart(int id){
			GMain.debug_Log("option onStart:" + id);
			toggleOptionItem( id );
			return id;
		}
	});

}



/**
 * Trophy screen: up/down on MODORU stay put; any other key returns to the list.
 */
private void setFocusTransitionInTrophy()
{
	final GButton   gb = gMain.gButton;
	final GSelectList    current_list = MenuList[0];


	final int   MODORU            = gb.findByAction( 1 );

	gb.unfocusAll();
	current_list.focus();
	gb.setOnArrowListener(MODORU,new OnArrowListener(){
		public int     onArrow(int id,int key){
			int  	target = id;

			switch ( key ) {
			case 0:
			case 1:
				target   = id;
				GMain.debug_Log("move to:" + id);
			break;
			default:
				GMain.debug_Log("focus to list");
				// フォーカス→リスト
				current_list.focus();
				current_list.suppressListener();
				gb.draw_light_off_on();
				target   = -1;
			break;
			}
			return target;
		}
	});

	current_list.setOnArrowListener(new OnArrowListener(){
		public int     onArrow(int id,int key){
			int result = 0;
			switch ( key ) {
			case 0:
			case 1:
				GMain.debug_Log("cursor move:" + key);
				current_list.cursorMove( key );
			break;
			case 2:
			case 3:
				GMain.debug_Log("focus to button");
				current_list.unfocus();
				// Button 8 is used when it is live and the key is not right; otherwise the cursor
				// goes to MODORU.
				if ( gb.isLive[8] && key != 3 ) {
					gb.cursor_set(8);
				} else {
					gb.cursor_set(MODORU);
				}
				gb.draw_light_off_off();
				gb.suppressListener();
			break;
			default:
			}
			return result;
		}
	});
}



/**
 * With no second list the body-part buttons are navigated directly; with one, that list takes
 * focus and all keys scroll it.
 */
private void setFocusTransitionInWeapon()
{
	final GButton   gb = gMain.gButton;

	GMain.debug_Log("transition settings: MENUPROC_WEAPON");

	final GSelectList    bodyPartsList = MenuList[0];
	final GSelectList    list1 = MenuList[1];

	final int   BODYPARTS_1 = gb.findByAction( 20 );
	final int   BODYPARTS_2 = gb.findByAction( 21 );
	final int   BODYPARTS_3 = gb.findByAction( 22 );
	final int   BODYPARTS_4 = gb.findByAction( 23 );
	final int   BODYPARTS_5 = gb.findByAction( 24 );
	final int   BODYPARTS_6 = gb.findByAction( 25 );

	final int   VEC_L = gb.findByAction( 13 );
	final int   VEC_R = gb.findByAction( 14 );
	final int   CHANGE = gb.findByAction( 43 );
	final int   MODORU             = gb.findByAction( 1 );

	if ( list1 == null ) {

		bodyPartsList.unfocus();
		// The button cursor is set from the body-part list position so it matches the highlighted
		// part.
		gb.cursor_set(
			convertCursorWeaponListToWeaponButton(bodyPartsList.cursor_id_ret())
		);
		// The six body-part buttons form a ring: BODYPARTS_6 and BODYPARTS_1 link to each other.
		gb.doTouchOnArrowKey(BODYPARTS_1,BODYPARTS_2,BODYPARTS_6,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_2,BODYPARTS_3,BODYPARTS_1,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_3,BODYPARTS_4,BODYPARTS_2,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_4,BODYPARTS_5,BODYPARTS_3,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_5,BODYPARTS_6,BODYPARTS_4,CHANGE ,MODORU);
		gb.doTouchOnArrowKey(BODYPARTS_6,BODYPARTS_1,BODYPARTS_5,CHANGE ,MODORU);

		gb.setOnArrowListener(CHANGE,new OnArrowListener(){
			public int     onArrow(int id,int key){
				int  target = id;
				switch ( key ) {
					case 2: target   = VEC_L;  break;
					case 3:
					{
						int cursorInList = bodyPartsList.cursor_id_ret();
						GMain.debug_Log("cursorInList:" + cursorInList );
						target   = convertCursorWeaponListToWeaponButton(cursorInList);
					}
					break;
				}
				// Each move also simulates a touch on the target so its selection takes effect,
				// not just the highlight.
				gb.makePseudoTouch(target );
				return target;
			}
		});

		gb.setOnArrowListener(MODORU,new OnArrowListener(){
			public int     onArrow(int id,int key){

				int  target = id;

				switch ( key ) {
					case 3: target   = VEC_R;  break;
					case 2:
					{
						int cursorInList = bodyPartsList.cursor_id_ret();
						GMain.debug_Log("cursorInList:" + cursorInList );
						target   = convertCursorWeaponListToWeaponButton(cursorInList);
					}
					break;

				}

				gb.makePseudoTouch(target );

				return target;
			}
		});
		gb.doTouchOnArrowKey(VEC_R,VEC_R,VEC_R,MODORU,VEC_L);
		gb.doTouchOnArrowKey(VEC_L,VEC_L,VEC_L,VEC_R,CHANGE);

	} else {

		// The cursor is revised before the listener is attached so arrow handling starts from a
		// valid position.
		list1.cursor_list_revise();

		GMain.debug_Log("reupdate weapons menu transition");

		list1.setOnArrowListener(new OnArrowListener(){
			public int     onArrow(int id,int key){
				GMain.debug_Log("weapons onarrow:" + id + ", " + key);
				// Scrolls MenuList[1] as read at key time, not the captured list1; the two differ
				// if MenuList is replaced later.
				MenuList[1].cursorMove( key );
				return 0;
			}
		});

		gb.unfocusAll();
		if ( bodyPartsList != null ) {
			bodyPartsList.unfocus();
		}
		list1.focus();

	}

}



}
