package syronor.hitpoint.tactica;

/*
 * Name   : GMenu
 */
public class GMenu
		implements GMenuHeader, HpLib_compileTime
{
	private int LCP_ProcSaveLoad;

	/*
	 * Member
	 */

	public int menuProc;
	public GSelectList[] MenuList;
	public int[][] list_tab_id;

	public int help_f;
	public int helpSelListState;

	private GMain gMain;

	private void setDefaultCursor()
	{
		// Resets the save/load cursor state to its first position.
		LCP_ProcSaveLoad = 0;
	}

	private void setFocusTransitionInMenuItem()
	{
		final GButton gb = gMain.gButton;
		final GSelectList selectList = MenuList[0];
		final int MODORU = gb.findByAction(1);
		gb.unfocusAll();
		selectList.focus();

		// Buttons 0 and 1 swap with each other on directions 2 and 3 and go to the back button on
		// directions 0 and 1.
		gb.setOnArrowListener(0, new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
						target = MODORU;
							break;
						case 1:
						target = MODORU;
							break;
						case 2:
							target = 1;
							break;
						case 3:
							target = 1;
							break;
					default:
						break;
				}
				return target;
			}
		});

			gb.setOnStartListener(0, new OnStartListener() {
				// The start listener uses suppressListener on the list right after focus, and the
				// buttons are unfocused last so the list keeps focus.
				public int onStart(int index) {
					GMain.debug_Log("focus to item list:");
					gb.enterButton(index);
					MenuList[0].focus();
					MenuList[0].suppressListener();
					gb.draw_light_off_on();
					gb.unfocusAll();
					return 0;
				}
			});


		gb.setOnArrowListener(1, new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
						target = MODORU;
							break;
						case 1:
						target = MODORU;
							break;
						case 2:
							target = 0;
							break;
						case 3:
							target = 0;
							break;
					default:
						break;
				}
				return target;
			}
		});

		gb.setOnStartListener(1, new OnStartListener() {
			public int onStart(int index) {
				GMain.debug_Log("focus to item list:");
				gb.enterButton(index);
				MenuList[0].focus();
				MenuList[0].suppressListener();
				gb.draw_light_off_on();
				gb.unfocusAll();
				return 0;
			}
		});



		// From the back button, directions 0 to 2 return to button 1 and only direction 3 reaches
		// button 0.
		gb.setOnArrowListener(MODORU, new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
						target = 1;
										break;
									case 1:
						target = 1;
										break;
									case 2:
						target = 1;
										break;
									case 3:
										target = 0;
										break;
					default:
						break;
				}
				return target;
			}
		});

		// The list handles all four directions itself through cursorMove and always returns 0, so
		// focus never leaves it by arrow.
		selectList.setOnArrowListener(new OnArrowListener() {
			public int onArrow(int target, int direction) {
				switch (direction) {
					case 0:
					case 1:
					case 2:
					case 3:
						selectList.cursorMove(direction);
							break;
					default:
						break;
				}
						return 0;
					}
				}
				);
	}

	private void setFocusTransitionInMenuRoad()
	{
		final	GButton gb = gMain.gButton;
		final int firstLabelButton = gb.findByLabel(103);
		final int secondLabelButton = gb.findByLabel(95);
		final int thirdLabelButton = gb.findByLabel(91);
		final	int backButton = gb.findByAction(1);

		gb.setArrow(firstLabelButton, secondLabelButton, thirdLabelButton,
				backButton, backButton);
		gb.setArrow(secondLabelButton, thirdLabelButton, firstLabelButton,
				backButton, backButton);
		gb.setArrow(thirdLabelButton, firstLabelButton, secondLabelButton,
				backButton, backButton);
		// The back button's sideways arrows both return to the first label.
		gb.setArrow(backButton, backButton, backButton, firstLabelButton,
				firstLabelButton);

		gb.setOnStartListener(firstLabelButton, new OnStartListener() {
			public int onStart(int index) {
				gb.enterButton(index);
				gb.unfocusAll();
				reupdateFocusTransition();
				return 0;
			}		
		});

		gb.setOnStartListener(secondLabelButton, new OnStartListener() {
			public int onStart(int index) {
				gb.enterButton(index);	
				gb.unfocusAll();
				reupdateFocusTransition();
				return 0;
			}
		});
		// Unlike the other two labels, the third label does not rebuild the focus transitions when
		// started.
		gb.setOnStartListener(thirdLabelButton, new OnStartListener() {
			public int onStart(int index) {
				gb.enterButton(index);	
				gb.unfocusAll();
				return 0;
			}
		});

		// In help mode focus goes to the highest-numbered list that exists (2, then 1, then 0),
		// and the others are unfocused.
		final boolean isHelpMenuRoadMode = help_f == 1;
		if (isHelpMenuRoadMode) {
			if (MenuList[2] != null) {
				unfocusMenuSelectList(0);
				unfocusMenuSelectList(1);
				focusMenuSelectList(2);
			} else if (MenuList[1] != null) {
				unfocusMenuSelectList(0);
				focusMenuSelectList(1);
				unfocusMenuSelectList(2);
			} else if (MenuList[0] != null) {
				focusMenuSelectList(0);
				unfocusMenuSelectList(1);
				unfocusMenuSelectList(2);
			}
			// State 2 adds a loop between the left and right buttons and MenuList[2]. This assumes
			// MenuList[2] is not null here; the focus choice above does not guarantee that.
			if (helpSelListState == 2) {
				final int VEC_L = gb.findByAction(13);
				final int VEC_R = gb.findByAction(14);
				gb.setOnArrowListener(VEC_L, new OnArrowListener() {
					public int onArrow(int target, int direction) {
						switch (direction) {
							case 2:
								target = VEC_R;
								break;
							case 3:
								// Returning -1 gives no button target, because focus moves to
								// MenuList[2] instead of to another button.
								target = -1;
								focusMenuSelectList(2);
								break;
							default:
								break;
						}
						return target;
					}
				});
				gb.setOnArrowListener(VEC_R, new OnArrowListener() {
					public int onArrow(int target, int direction) {
						switch (direction) {
							case 2:
								target = -1;
								focusMenuSelectList(2);
								break;
							case 3:
								target = VEC_L;
								break;
							default:
								break;
						}
						return target;
					}
				});
				MenuList[2].setOnArrowListener(new OnArrowListener() {
					public int onArrow(int target, int direction) {
						switch (direction) {
							case 0:
								MenuList[2].listMove(1);
								break;
							case 1:
								MenuList[2].listMove(-1);
								break;
							// Leaving the list sideways unfocuses it before placing the button
							// cursor, so only one of the two holds focus.
							case 2:
								unfocusMenuSelectList(2);
								gb.cursor_set(VEC_L);
								break;
							case 3:
								unfocusMenuSelectList(2);
								gb.cursor_set(VEC_R);
								break;
							default:
								break;
						}
							return 0;
						}
					});
			}
		} else {
			// Outside help mode MenuList[0] must be non-null. Its listener handles only directions
			// 0 and 1, so other directions leave the list where it is.
			focusMenuSelectList(0);
			MenuList[0].setOnArrowListener(new OnArrowListener() {
				public int onArrow(int target, int direction) {
					switch (direction) {
						case 0:
							MenuList[0].listMove(1);
							break;
						case 1:
							MenuList[0].listMove(-1);
							break;
					}
						return 0;
					}
				});
			}
		}

	private void setFocusTransitionInMenuSaveLoad()
	{
		final GButton gb = gMain.gButton;
		final int labelA = gb.findByLabel(97);
		final int labelB = gb.findByLabel(93);
		final int SLOT1 = gb.findByAction(29);
		final int slot2 = gb.findByAction(30);
		final int slot3 = gb.findByAction(31);
		final int slot4 = gb.findByAction(32);
		final int backButton = gb.findByAction(1);
		// The label-less layouts depend on menuProc. With 9 there are three slots in a ring. With
		// 10 there is a fourth slot below them, and the back button sits in the horizontal ring.
		if (labelA == -1 &&
				menuProc == 9) {
			gb.setArrow(SLOT1, slot2, slot3, backButton, backButton);
			gb.setArrow(slot2, slot3, SLOT1, backButton, backButton);
			gb.setArrow(slot3, SLOT1, slot2, backButton, backButton);
			gb.setArrow(backButton, backButton, backButton, SLOT1, SLOT1);
		} else if (labelB == -1 &&
				menuProc == 10) {
			gb.setArrow(SLOT1, slot2, backButton, slot4, slot4);
			gb.setArrow(slot2, slot3, SLOT1, slot4, slot4);
			gb.setArrow(slot3, backButton, slot2, slot4, slot4);
			gb.setArrow(slot4, slot4, slot4, SLOT1, SLOT1);
			gb.setArrow(backButton, SLOT1, slot3, backButton, backButton);
		} else {

			// labelA and labelB alternate on both vertical arrows. Pressing either one moves the
			// cursor to the first slot and rebuilds the arrows.
			gb.setArrow(labelA, labelB, labelB, backButton, backButton);
			gb.setArrow(labelB, labelA, labelA, backButton, backButton);
			gb.setArrow(backButton, backButton, backButton, labelA, labelA);
			gb.setOnStartListener(labelA, new OnStartListener() {
				public int onStart(int index) {
					gb.cursor_set(SLOT1);
					reupdateFocusTransition();
					return 0;
				}
			});

			gb.setOnStartListener(labelB, new OnStartListener() {
				public int onStart(int index) {
					gb.cursor_set(SLOT1);
					reupdateFocusTransition();
					return 0;
				}
			});

			// セーブ・ロードスロットの数に応じて矢印を設定.
			gMain.game_Log4("SLOT2:"+ slot2);
			gMain.game_Log4("SLOT4:"+ slot4);
			// The arrows follow how many slots exist. With no second slot, SLOT1 is the only
			// target. With no fourth slot, three slots form a ring and their sideways arrows point
			// back at themselves.
			if (slot2 == -1) {
				gb.setArrow(SLOT1);
				gb.cursor_set(SLOT1);
			} else if (slot4 == -1) {
				gb.setArrow(SLOT1, slot2, slot3, SLOT1, SLOT1);
				gb.setArrow(slot2, slot3, SLOT1, slot2, slot2);
				gb.setArrow(slot3, SLOT1, slot2, slot3, slot3);
			} else {
				gb.setArrow(SLOT1, slot2, slot3, slot4, slot4);
				gb.setArrow(slot2, slot3, SLOT1, slot4, slot4);					
				gb.setArrow(slot3, SLOT1, slot2, slot4, slot4);		
				gb.setArrow(slot4, slot4, slot4, SLOT1, SLOT1);
			}
		}
	}

	private void setFocusTransitionInMenuShop()
	{
		final GButton gb = gMain.gButton;

		final int shopItem1 = gb.findByAction(47);
		final int shopItem2 = gb.findByAction(48);
		final int shopItem3 = gb.findByAction(49);
		final int shopItem4 = gb.findByAction(50);
		final int shopItem5 = gb.findByAction(51);
		final int quantityDecrease = gb.findByAction(58);
		final int PLUS = gb.findByAction(57);
		final int quantityField = gb.findByAction(56);
		
		final int cancelButton = gb.findByAction(59);
		final int booster31Button = gb.findByAction(53);
		final int booster32Button = gb.findByAction(54);
		final int booster33Button = gb.findByAction(55);

		// A first shop item means the plain five-item ring, with cancel reachable from every item.
		// The tabbed list layout is used only when there is no such item and MenuList[0] has style
		// 46.
		if (shopItem1 != -1) { // ｱｲﾃﾑﾘｽﾄが無いﾊﾟﾀｰﾝ.
			
			gb.setArrow(shopItem1, shopItem2, shopItem5, cancelButton, cancelButton);
			gb.setArrow(shopItem2, shopItem3, shopItem1, cancelButton, cancelButton);
			gb.setArrow(shopItem3, shopItem4, shopItem2, cancelButton, cancelButton);
			gb.setArrow(shopItem4, shopItem5, shopItem3, cancelButton, cancelButton);
			gb.setArrow(shopItem5, shopItem1, shopItem4, cancelButton, cancelButton);
			gb.setArrow(cancelButton, cancelButton, cancelButton, 
					shopItem1, shopItem1);
			gb.cursor_set(shopItem1);
		} else if (MenuList[0] != null && MenuList[0].getStyel() ==
				46) {
			MenuList[0].focus();
			gb.unfocusAll();

			// This reads list_tab_id rows 0 to 3, so four tabs must exist. Their sideways arrows
			// wrap, tab3 to tab0, and up from any tab goes to cancel.
			final int tab0 = list_tab_id[0][0];
			final int tab1 = list_tab_id[1][0];
			final int tab2 = list_tab_id[2][0];
			final int tab3 = list_tab_id[3][0];

			gb.setArrow(cancelButton, cancelButton, tab0, quantityField, quantityField);
			gb.setArrow(quantityField, quantityField, tab0, cancelButton, cancelButton);
			gb.setArrow(tab0, cancelButton, tab0, tab3, tab1);
			gb.setArrow(tab1, cancelButton, tab1, tab0, tab2);
			gb.setArrow(tab2, cancelButton, tab2, tab1, tab3);
			gb.setArrow(tab3, cancelButton, tab3, tab2, tab0);

			OnStartListener o = new OnStartListener() {
				public int onStart(int index) {
					focusMenuSelectList(0);
					gb.unfocusAll();
					return 0;
				}
			};
			gb.setOnStartListener(tab0, o);
			gb.setOnStartListener(tab1, o);
			gb.setOnStartListener(tab2, o);
			gb.setOnStartListener(tab3, o);
			
			// Choosing from the list hands the cursor to the plus button so the quantity can be
			// set.
			MenuList[0].setOnStartListener(new OnStartListener(){
				public int onStart(int index) {					
					unfocusMenuSelectList(0);
					gb.cursor_set(PLUS);
					return 0;
				}
			});
			
			gb.setArrow(quantityDecrease, quantityField, quantityField, PLUS, PLUS);
			gb.setArrow(PLUS, quantityField, quantityField, quantityDecrease, quantityDecrease);
			
		}
		// This is checked separately from the item layout. When booster buttons exist, they
		// override the cursor position and take over the cancel button's arrows.
		if (booster31Button != -1) { // ﾌﾞｰｽﾀｰｱｲﾃﾑが存在するﾊﾟﾀｰﾝ.
			gb.cursor_set(booster31Button);
			gb.setArrow(booster31Button, booster32Button, booster33Button, cancelButton, cancelButton);
			gb.setArrow(booster32Button, booster33Button, booster31Button, cancelButton, cancelButton);
			gb.setArrow(booster33Button, booster31Button, booster32Button, cancelButton, cancelButton);
			gb.setArrow(cancelButton, cancelButton, cancelButton,
					booster31Button, booster31Button);
			gb.setOnStartListener(booster31Button, new OnStartListener(){
				public int onStart(int index) {
					GMain.debug_Log("boothter onStart:" + index);
					// A booster is toggled only while its sysSaveData count, at the same index as
					// the booster id, is above zero.
					if (gMain.sysSaveData[31] > 0) {
						toggleBoosterItem(31);
					}
					return 0;
				}
			});
			gb.setOnStartListener(booster32Button, new OnStartListener(){
				public int onStart(int index) {
					GMain.debug_Log("boothter onStart:" + index);
					if (gMain.sysSaveData[32] > 0) {
						toggleBoosterItem(32);
					}
					return 0;
				}
			});
			gb.setOnStartListener(booster33Button, new OnStartListener(){
				public int onStart(int index) {
					GMain.debug_Log("boothter onStart:" + index);
					if (gMain.sysSaveData[33] > 0) {
						toggleBoosterItem(33);
					}					
					return 0;
				}
			});
		}
	}
	private void setFocusTransitionInMenuSkillGet()
	{
		final GButton gb = gMain.gButton;
		final int resetButton = gb.findByAction(46);
		final int backButton = gb.findByAction(1);
		final int extraButton = gb.findByAction(19);
		GMain.debug_Log("RESET,MODORU = " + resetButton + ", "+ backButton);

		// キャラ選択キャラ範囲.
		final int findByActionToSelectChar =
				gb.findByActionToSelectChar();
		final int rfindByActionToSelectChar =
				gb.rfindByActionToSelectChar();
		GMain.debug_Log("FIRST_CHAR,LAST = " + findByActionToSelectChar +
				", "+ rfindByActionToSelectChar);
		// スキルリスト範囲.
		final int findByActionToGetSkill =
				gb.findByActionToGetSkill();
		final int rfindByActionToGetSkill =
				gb.rfindByActionToGetSkill();
		GMain.debug_Log("FIRST_SKILL,LAST = " +
					findByActionToGetSkill + ", " + rfindByActionToGetSkill);

// スキルリスト部分で構成.
		if (findByActionToGetSkill != -1){
			// Skill buttons are taken to sit at consecutive indices from the first to the last
			// skill, which is why i - 1 and i + 1 can be used as neighbours. With a single skill
			// both wraps hit the same button, so it points left and right at itself.
			for (int i = findByActionToGetSkill ; i <= rfindByActionToGetSkill ;
						i++) {
				gb.setArrow(i, // current
						findByActionToSelectChar, // up
						findByActionToSelectChar, // down
						i - 1, // left
						i + 1); // right
				// Without this wrap the first skill's left arrow would point at index
				// findByActionToGetSkill - 1, which lies outside the skill range, so left on the
				// first skill jumps to the last one instead.
				if (i == findByActionToGetSkill) { // 左端には右端をセット.
					gb.setArrowLeft(i, rfindByActionToGetSkill);
				}
				// Likewise i + 1 past the last skill is outside the range, so right on the last
				// skill wraps back to the first one.
				if (i == rfindByActionToGetSkill) { // 右端には左端をセット.
					gb.setArrowRight(i, findByActionToGetSkill);
				}
			}
		}

// ボタン部分で構成.
		gb.setArrow(resetButton, // current
				findByActionToGetSkill, // up
				findByActionToGetSkill, // down
				rfindByActionToSelectChar, // left
				backButton); // right
		gb.setArrow(backButton, // current
				findByActionToGetSkill, // up
				findByActionToGetSkill, // down
				resetButton, // left
				findByActionToSelectChar); // right

// キャラ選択部分で構成.
		for (int i = findByActionToSelectChar ; i <= rfindByActionToSelectChar ;
				i++) {
			gb.setArrow(i, // current
					findByActionToGetSkill, // up
					findByActionToGetSkill, // down
					i - 1, // left
					i + 1); // right
			// The character row links into the button row at both ends: left from the first
			// character goes to the back button, and right from the last goes to reset, matching
			// the reset and back arrows set just above.
			if (i == findByActionToSelectChar) { // 左端の左には戻るボタンをセット.
				gb.setArrowLeft(i, backButton);
			}
			if (i == rfindByActionToSelectChar) { // 右端の右にはリセットボタンをセット.
				gb.setArrowRight(i, resetButton);
			}
			gb.setOnStartListener(i, new OnStartListener() {
				public int onStart(int index) {
					gb.enterButton(index);
					return 0;
				}
					});
		}
		// This empty listener makes starting the extra button do nothing.
		gb.setOnStartListener(extraButton, new OnStartListener() {
			public int onStart(int index) {
				return 0;
			}
		});
	}
}
