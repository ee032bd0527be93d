/*
 * Provides a touch-driven grid of selectable items, drawn as buttons or list rows, and leaves the
 * actual painting to abstract subclass hooks. Each item has string slots, text offsets and int
 * data held in fixed arrays that setInit sizes, plus two spare slots used when moving items. Each
 * frame, proc turns drag input from HpLib_GSystem into inertial scrolling: a pixel offset in
 * movedY, with whole rows passed to dispRow through listMove. checkTouchSelect then moves the
 * cursor and reports a pressed item, and draw paints the visible rows shifted by movedY. setCursor
 * saves and restores the cursor and scroll position per list ID, so one instance can show several
 * lists in turn. setInit must run before items are added, and startProc/endProc switch drawing and
 * input on or off.
 */
package jp.co.cymevan.library;

import android.graphics.Rect;

import syronor.hitpoint.tactica.GMain;

public abstract class HpLib_SelectList {
	public static final int	DRAW_STYLE_BUTTON		= 0;
	public static final int	DRAW_STYLE_LIST			= 1;
	public static final int	DRAW_STYLE_ICON_BUTTON	= 2;
	public static final int	DRAW_STYLE_BUTTON_LOOP	= 3;

	public static final int	COMMAND_CANCEL			= 999;

	/**
	 * Capacity of the per-list-ID tables used by setCursor to remember cursor and scroll position.
	 */
	private static final int	ID_MAX					= 100;

	// 表示行数
	public int							row;
	// 表示列数
	public int							column;
	// ボタンの幅
	public int							buttonWidth;
	// ボタンの高さ
	public int							buttonHeight;

	// キャンセル可能かどうか
	public boolean						cancelPermit;
	// リストを表示するかどうか
	public boolean						isDisp;
	// リストアクション可能かどうか
	public boolean						isActive;
	// キー操作をしているかどうか
	public boolean						keySelect;
	// ボタン、リストがタッチされているかどうか
	private boolean						touchNow;

	// 格子状にボタンを配置する場合の横間隔
	public int							wSpace;
	//								   縦間隔
	public int							hSpace;

	// 座標X
	public int							pointX;
	//		 Y
	public int							pointY;

	/**
	 * listWidth, listHeight and rowHeight are derived by resetRect from button size, spacing, row
	 * and column; set them through setSize, setSpace or setRowColumn rather than directly.
	 */
	public int							listWidth;
	public int							listHeight;
	public int							rowHeight;
	/**
	 * Rows needed for itemNumber items, rounded up: 7 items in 3 columns give (7+2)/3 = 3.
	 */
	protected int						allRow;

	/**
	 * Per-item enabled flag; pressing a disabled item makes checkTouchSelect return -2 instead of
	 * its index.
	 */
	private boolean[]					aFlag;

	// リスト上のカーソル座標
	protected int						cursorX;
	protected int						cursorY;


	// 拡張アイテムの点灯状態
	public boolean[]					exLight;
	// ドラッガー開始ＹＰｏｓ
	private int							pinchY;
	/**
	 * -100 marks that no previous finger Y has been sampled for the current drag, so proc seeds it
	 * from the old touch position first.
	 */
	private int							drugOldY				= -100;
	// ドラッガー動作中
	private int							pinchDrugger			= -1;
	private int							pageUpDown;
	private int							pageDrugTimer;
	private int							drugOkTime;
	private boolean						changeCursorPos			= false;

	/**
	 * Indexed [item][slot]; every per-item array has item_number + 2 rows so deleteItem can read
	 * one past the last item and TEMP_DATA has a scratch row.
	 */
	private String[][]					name;
	private int[][]						namePosX;
	private int[][]						namePosFlag;

	private int[][]						data;
	private int[]						dataX;
	private int[]						dataY;
	private int[]						exData;

	private String[]					exName;
	private int[][]						exRect;

	// リストの現在行
	protected int						dispRow;
	// ドラッガーの幅
	public int							pinchWidth;
	/**
	 * slowDownRate damps moveSpeed each frame after release, minSpeed is the speed under which row
	 * snapping starts, slipSpeed is the snap step in pixels and edgeMovePoint caps overscroll at
	 * the ends.
	 */
	public float						slowDownRate			= 0.7f;
	public float						minSpeed				= 4;
	public int							slipSpeed				= 3;
	public int							edgeMovePoint			= 3;

	// 拡張アイテムの数
	private int							exItemNumber;
	// リスト内アイテム数
	private int							itemNumber;
	// アイテムの最大数
	private int							itemMaxNumber;
	// 各アイテムの名前数
	private int							nameNumber;
	private int							dataNumber;
	private int							drawNumNow;

	private int							listID;
	/**
	 * Parallel tables: slot m holds a list ID and the cursor and dispRow saved for it; a 0 ID ends
	 * the used part.
	 */
	private int[]						listIDList								= new int[ID_MAX];
	private int[]						backCursorX								= new int[ID_MAX];
	private int[]						backCursorY								= new int[ID_MAX];
	private int[]						backDispRow								= new int[ID_MAX];

	private int							style;
	private int							drawStyle;
	private int							pinchMinHeight							= 40;

	// 移動量
	private int							movedY;
	private float						moveAcc;
	protected float						moveSpeed;
	/**
	 * Index of the spare row (item_number + 1) used as a swap buffer by changeItem and sortItem.
	 */
	private int							TEMP_DATA;
	public float						scrollFade;
	public boolean						bar_porc								= true;
	public boolean						add_up_button							= false;
	private int							pageDrugger								= -1;

	/**
	 * Subclass hooks: the Under variants paint behind the items and the Upper variants on top;
	 * mid_x and mid_y receive the item rectangle's left and top from getRectData.
	 */
	public abstract void drawButton( String[] text, int[] text_x, int[] text_flag, int mid_x, int mid_y, int w, int h, boolean select, int num );
	public abstract void drawButtonUnder( int x, int y, int w, int h );
	public abstract void drawButtonUpper( int x, int y, int w, int h );
	public abstract void drawList( String[] text, int[] text_x, int[] text_flag, int mid_x, int mid_y, int w, int h, boolean select );
	public abstract void drawListUnder( int x, int y, int w, int h );
	public abstract void drawListUpper( int x, int y, int w, int h );

	/**
	 * Leaves all arrays unallocated, so setInit must be called before any item is entered.
	 */
	public HpLib_SelectList() {
	}

	public HpLib_SelectList( int item_number, int name_number, int data_number ) {
		setInit( item_number, name_number, data_number );
	}

	/**
	 * Copies every name, name position and data value of item from over item to. Item flags and grid
	 * coordinates are not copied.
	 */
	private void copyData( int to, int from ) {
		for ( int t1 = 0; t1 < nameNumber; t1++ ) {
			name[to][t1] = name[from][t1];
			namePosX[to][t1] = namePosX[from][t1];
			namePosFlag[to][t1] = namePosFlag[from][t1];
		}
		for ( int t1 = 0; t1 < dataNumber; t1++ ) {
			data[to][t1] = data[from][t1];
		}
	}

	/**
	 * With the defaults (50x30 buttons, spacing 5, 3 rows, 1 column): listWidth 50, listHeight
	 * 3*35-5 = 100, rowHeight 35.
	 */
	private void resetRect() {
		listWidth = ( buttonWidth + wSpace ) * column - wSpace;
		listHeight = ( buttonHeight + hSpace ) * row - hSpace;
		rowHeight = buttonHeight + hSpace;
	}

	public void add_up_button_f( boolean box ) {
		add_up_button = box;
	}

	// アイテムの入れ替え
	public boolean changeItem( int index1, int index2 ) {
		boolean ret = false;
		if ( index1 < itemNumber && index2 < itemNumber ) {
			copyData( TEMP_DATA, index1 );
			copyData( index1, index2 );
			copyData( index2, TEMP_DATA );
			ret = true;
		}
		return ret;
	}

	public int checkExTouchSelect() {
		return -1;
	}

	/**
	 * Tests each extra item's rectangle; status 2 records tn + 1000 and disables further touch,
	 * then falls through to light the item like status 1. If several are tapped, the highest index
	 * wins.
	 */
	public int checkExTouchSelect( HpLib_GSystem gSystem ) {
		int ret = -1;
		for ( int tn = 0; tn < exItemNumber; tn++ ) {
			exLight[tn] = false;
		}

		for ( int tn = 0; tn < exItemNumber; tn++ ) {
			int sts = gSystem.checkTouchTapRect( exRect[tn][0], exRect[tn][1], exRect[tn][2], exRect[tn][3] );
			switch( sts ) {
				case 2:
					ret = tn + 1000;
					gSystem.disableTouch();
				case 1:
					exLight[tn] = true;
					break;
				case 0:
					break;
			}
		}

		return ret;
	}

	// タッチに入るアイテムを検出
	public int checkTouchSelect( HpLib_GSystem gSystem ) {
		int ret = -1;
		Rect rect;

		if ( isActive ) {
			switch( drawStyle ) {
				case DRAW_STYLE_BUTTON:
				case DRAW_STYLE_LIST:
				case DRAW_STYLE_BUTTON_LOOP:
					boolean ct_flag = false;
					int tt = column;
					// Scans only the visible cells, from dispRow*column for row*column items; the
					// first one under the touch takes the cursor.
					for ( int tn = dispRow * column; tn < dispRow * column + ( row * column ); tn++ ) {
						rect = getRectData( tn );
						if ( rect != null ) {
							if ( gSystem.checkTouchRect( rect.left, rect.top, rect.width(), rect.height() ) ) {
								int tx = tn % column;
								int ty = tn / column;
								if ( cursorX != tx || cursorY != ty ) {
									cursorX = tx;
									cursorY = ty;
									changeCursorPos = true;
								}
								touchNow = true;
								ct_flag = true;
								break;
							}
						}
					}
					// Selection is tested only when scrolling has nearly stopped and the cursor
					// did not just move; changeCursorPos stays set until a frame in which no
					// visible item is touched.
					if ( Math.abs( moveSpeed ) < minSpeed && changeCursorPos == false ) {
						// ここに全面タッチの情報から、選択の判定
						rect = getRectData( cursorX + ( cursorY * tt ) );
						if ( rect != null ) {
							if ( gSystem.checkPushRect( rect.left, rect.top, rect.width(), rect.height() ) ) {
								ret = cursorX + ( cursorY * tt );
								if ( aFlag[ret] == false ) {
									ret = -2;
								}
								// Leaves the switch, skipping the changeCursorPos reset below.
								break;
							}
						}
					}
					if ( ct_flag == false ) {
						changeCursorPos = false;
					}
					break;
			}
		}

		return ret;
	}

	// アイテムを削除し、残りを上部に配置
	public int deleteItem( int index ) {
		int ret = 0;
		if ( itemNumber != 0 ) {
			for ( int tn = index; tn < itemNumber; tn++ ) {
				copyData( tn, tn + 1 );
			}
			itemNumber--;
			allRow = ( itemNumber + ( column - 1 ) ) / column;
			if ( ( cursorX + ( cursorY * column ) ) >= itemNumber ) {
				cursorX = ( itemNumber - 1 ) % column;
				cursorY = ( itemNumber - 1 ) / column;
			}
			setDispRow( dispRow );
			ret = itemNumber;
		}
		return ret;
	}

	public void draw() {
		int tc = dispRow * column;
		int rs = 0;
		int re = row;
		int ss = 0;
		// A partly scrolled list shows one extra row: above when movedY is negative, below when
		// positive. add_up_button adds one more row at the bottom in button style only.
		if ( add_up_button == false ) {
			if ( movedY < 0 ) rs -= 1;
			else if ( movedY > 0 ) re += 1;
		} else {
			if ( movedY < 0 ) rs -= 1;
			else if ( movedY > 0 ) re += 1;
			ss = 1;
		}
		if ( isDisp ) {
			Rect rect;

			switch( drawStyle ) {
				case DRAW_STYLE_BUTTON:
					drawButtonUnder( pointX, pointY, listWidth, listHeight );
					for ( int tn = rs; tn < re + ss; tn++ ) {
						for ( int t2 = 0; t2 < column; t2++ ) {
							// Items are laid out row-major, so cell (tn, t2) maps to
							// dispRow*column + tn*column + t2; indices outside 0..itemNumber-1 are
							// skipped.
							drawNumNow = tc + t2 + ( column * tn );
							if ( drawNumNow >= 0 ) {
								if ( drawNumNow < itemNumber ) {
									rect = getRectData( drawNumNow );
									drawButton( name[drawNumNow], namePosX[drawNumNow], namePosFlag[drawNumNow], rect.left, rect.top, rect.width(), rect.height(),
									( drawNumNow == cursorX + ( cursorY * column ) ), drawNumNow );
								}
							}
						}
					}
					drawButtonUpper( pointX, pointY, ( buttonWidth + wSpace ) * column - wSpace, ( buttonHeight + hSpace ) * row - hSpace );
					break;
				case DRAW_STYLE_BUTTON_LOOP:
					drawButtonUnder( pointX, pointY, listWidth, listHeight );
					// Loop style draws two extra rows on each side and wraps indices back into the
					// item range so the sequence appears continuous.
					for ( int tn = rs - 2; tn < re + 2; tn++ ) {
						for ( int t2 = 0; t2 < column; t2++ ) {
							drawNumNow = tc + t2 + tn;
							if ( drawNumNow < 0 ) drawNumNow += ( itemNumber - 2 );
							if ( drawNumNow >= itemNumber ) drawNumNow -= ( itemNumber - 2 );
							if ( drawNumNow < 0 ) drawNumNow = itemNumber - 1;
							if ( drawNumNow >= itemNumber ) drawNumNow = 1;

							rect = getRectDataLoop( tc + t2 + tn );
							drawButton( name[drawNumNow], namePosX[drawNumNow], namePosFlag[drawNumNow], rect.left, rect.top, rect.width(), rect.height(),
							( drawNumNow == cursorX + ( cursorY * column ) && touchNow ), drawNumNow );
						}
					}
					drawButtonUpper( pointX, pointY, ( buttonWidth + wSpace ) * column - wSpace, ( buttonHeight + hSpace ) * row - hSpace );
					break;
				case DRAW_STYLE_ICON_BUTTON:
					break;
				case DRAW_STYLE_LIST:
					drawListUnder( pointX, pointY, listWidth, listHeight );
					for ( int tn = rs; tn < re; tn++ ) {
						for ( int t2 = 0; t2 < column; t2++ ) {
							drawNumNow = tc + t2 + ( column * tn );
							if ( drawNumNow >= 0 ) {
								if ( drawNumNow < itemNumber ) {
									rect = getRectData( drawNumNow );
									drawList( name[drawNumNow], namePosX[drawNumNow], namePosFlag[drawNumNow], rect.left, rect.top, rect.width(), rect.height(),
									( drawNumNow == cursorX + ( cursorY * column ) ) );
								}
							}
						}
					}
					drawListUpper( pointX, pointY, ( buttonWidth + wSpace ) * column - wSpace, ( buttonHeight + hSpace ) * row - hSpace );
					break;
			}

			// Resets the touch highlight for the next frame; checkTouchSelect sets it again if the
			// item is still touched.
			touchNow = keySelect;
		}
	}

	public void endProc() {
		isActive = false;
		isDisp = false;
	}

	public void entryExItem( int index, String text ) {
		exName[index] = text;
		exData[index] = index;
	}

	public void entryExItem( int index, String text, int data ) {
		exName[index] = text;
		exData[index] = data;
	}

	/**
	 * A negative index appends at itemNumber. Returns the slot used, or -1 when it is not below
	 * itemMaxNumber. Every call increments itemNumber, including when it overwrites an existing
	 * slot.
	 */
	public int entryItem( int index, String text ) {
		if ( index < 0 ) {
			index = itemNumber;
		}
		if ( index >= itemMaxNumber ) {
			index = -1;
		} else {
			name[index][0] = text;
			dataX[index] = index / column;
			dataY[index] = index % column;
			aFlag[index] = true;
			itemNumber++;
			allRow = ( itemNumber + ( column - 1 ) ) / column;
		}
		return index;
	}

	public boolean getActiveFlag( int index ) {
		return aFlag[index];
	}

	public int getCursorPos() {
		return cursorX + ( cursorY * column );
	}

	public int getData( int index, int type ) {
		return data[index][type];
	}

	public int getDataOfCursor( int type ) {
		return data[getCursorPos()][type];
	}

	public int getDatas( int[] out, int type ) {
		for ( int tn = 0; tn < itemNumber; tn++ ) {
			out[tn] = data[tn][type];
		}
		return itemNumber;
	}

	public int getDrawingNumber() {
		return drawNumNow;
	}

	public int getExData( int index ) {
		return exData[index];
	}

	public int getItemNumber() {
		return itemNumber;
	}

	public int getListID() {
		return listID;
	}

	public String getName( int index, int type ) {
		return name[index][type];
	}

	public int getNames( String[] out, int type ) {
		for ( int tn = 0; tn < itemNumber; tn++ ) {
			out[tn] = name[tn][type];
		}
		return itemNumber;
	}

	public int getPinchHeight() {
		// Handle length is listHeight scaled by visible over total height, with a minimum of
		// pinchMinHeight: 100*100/(35*10-5) = 28 for 10 rows, raised to 40.
		int h = listHeight * listHeight / ( ( buttonHeight + hSpace ) * allRow - hSpace );
		if ( h < pinchMinHeight ) {
			h = pinchMinHeight;
		}
		return h;
	}

	public int getPinchY() {
		int y = 0;
		if ( pinchDrugger >= 0 ) {
			y = pinchY;
		} else {
			int pinchEx = 0;
			int h = listHeight;
			// When the handle is lengthened to its minimum, the travel range shrinks by the same
			// amount so the handle stays inside the list height.
			int h2 = listHeight * listHeight / ( ( buttonHeight + hSpace ) * allRow - hSpace );
			if ( h2 < pinchMinHeight ) {
				pinchEx = pinchMinHeight - h2;
			}
			h -= pinchEx;

			// Example: dispRow 3, 10 rows, h = 100-12 = 88 gives 35*3*88/345 = 26 pixels.
			y = ( buttonHeight + hSpace ) * dispRow * h / ( ( buttonHeight + hSpace ) * allRow - hSpace );
		}
		return y;
	}

	// 指定アイテムの座標を返す
	public Rect getRectData( int pos ) {
		Rect rect = null;

		if ( pos < itemNumber && pos >= 0 ) {
			rect = new Rect();
			rect.left = pointX + ( ( buttonWidth + wSpace ) * ( pos % column ) );
			rect.top = pointY + ( ( buttonHeight + hSpace ) * ( ( pos / column ) - dispRow ) ) - movedY;
			rect.right = rect.left + buttonWidth;
			rect.bottom = rect.top + buttonHeight;
		}
		return rect;
	}

	/**
	 * Same layout without the range check, so loop drawing can place wrapped positions beyond the
	 * item range.
	 */
	public Rect getRectDataLoop( int pos ) {
		Rect rect = new Rect();
		rect.left = pointX + ( ( buttonWidth + wSpace ) * ( pos % column ) );
		rect.top = pointY + ( ( buttonHeight + hSpace ) * ( ( pos / column ) - dispRow ) ) - movedY;
		rect.right = rect.left + buttonWidth;
		rect.bottom = rect.top + buttonHeight;
		return rect;
	}

	public int getStyel() {
		return style;
	}

	/**
	 * yx 0 gives item 0's current top; any other value gives how far the content sits above
	 * pointY.
	 */
	public int get_move_get( int yx ) {
		Rect rect = getRectData( 0 * column + 0 );
		return yx == 0 ? rect.top : ( pointY - rect.top );
	}

	// 指定データに挿入
	public int insertItem( int index, String text ) {
		// Shifts names, data and flags down from the end so slot index is free, then entryItem
		// fills it and counts it.
		for ( int tn = itemNumber - 1; tn >= index; tn-- ) {
			copyData( tn + 1, tn );
			aFlag[tn + 1] = aFlag[tn];
		}
		return entryItem( index, text );
	}

	/**
	 * Moves by addY rows, clamped to 0..rows-row (10 items, 1 column, 3 rows allows 0..7). The
	 * cursor moves by the same amount so it keeps its screen row. Returns true when the result is
	 * at either end.
	 */
	public boolean listMove( int addY ) {
		int tempH = dispRow;
		boolean ret = false;

		dispRow += addY;
		if ( dispRow < 0 ) {
			dispRow = 0;
		}
		if ( dispRow > ( itemNumber + column - 1 ) / column - row ) {
			dispRow = ( itemNumber + column - 1 ) / column - row;
		}
		// カーソルの位置を修正
		cursorY += dispRow - tempH;
		if ( cursorY * column + cursorX >= itemNumber ) {
			cursorY--;
		}
		if ( cursorY < 0 ) {
			cursorY = 0;
			cursorX = 0;
		}

		if ( row >= allRow ) {
			dispRow = 0;
		}

		if ( dispRow == 0 || dispRow == ( itemNumber + column - 1 ) / column - row ) {
			ret = true;
		}

		return ret;
	}

	public boolean listMoveLoop( int addY ) {
		int tempH = dispRow;
		boolean ret = false;

		dispRow += addY;
		// Loop variant: dispRow wraps around itemNumber instead of clamping.
		if ( dispRow < -1 ) {
			dispRow = itemNumber + dispRow;
		}
		if ( dispRow >= itemNumber ) {
			dispRow = dispRow - itemNumber - 1;
		}
		// カーソルの位置を修正
		cursorY += dispRow - tempH;
		if ( cursorY * column + cursorX >= itemNumber ) {
			cursorY -= cursorY - 1;
		}
		if ( cursorY < 1 ) {
			cursorY = itemNumber - cursorY - 1;
			cursorX = 0;
		}

		if ( 1 >= allRow ) {
			dispRow = 0;
		}

		if ( dispRow == 0 || dispRow == ( itemNumber + column - 1 ) / column - 1 ) {
			ret = true;
		}

		return ret;
	}

	public void proc( HpLib_GSystem gSystem ) {
		// ドラッグ中かどうか
		boolean drug_flag = false;

		switch( drawStyle ) {
			case DRAW_STYLE_BUTTON:
			case DRAW_STYLE_LIST:
			case DRAW_STYLE_BUTTON_LOOP:
				// Dragging counts only when the list has more rows than fit, no handle drag is
				// active, and the touch started inside the list area, including the extra button
				// row.
				if ( allRow > row &&
				pageDrugger < 0 &&
				pinchDrugger < 0 &&
				isActive &&
				gSystem.checkStartRect( pointX, pointY, listWidth, listHeight + ( add_up_button ? buttonHeight : 0 ) ) ) {
					// ドラッグしていたら
					drugOkTime++;
					// A vertical travel over 8 pixels confirms a drag at once; otherwise it takes
					// three frames inside the area before movement is applied.
					if ( Math.abs( gSystem.ppSy[gSystem.ctPP] - gSystem.ppEy[gSystem.ctPP] ) > 8 ) {
						drugOkTime = 10;
					}
					if ( drugOkTime > 2 ) {
						if ( drugOldY == -100 ) {
							drugOldY = gSystem.ppOldY[gSystem.ctPP];
						}
						// Finger moving up gives a positive delta, which scrolls the content
						// toward later rows.
						moveAcc = ( drugOldY - gSystem.ppEy[gSystem.ctPP] );
						drugOldY = gSystem.ppEy[gSystem.ctPP];
						drug_flag = true;
					}
				} else {
					drugOkTime = 0;
					drugOldY = -100;
				}

				moveSpeed += moveAcc;
				// The float speed is added into the int offset, which truncates the fraction each
				// frame.
				movedY += moveSpeed;

				// scrollFade rises by 0.5 per frame while moving and falls by 0.1 when still,
				// within 0..1, so the scroll indicator appears quickly and fades slowly.
				if ( Math.abs( moveSpeed ) > 0.3F || ( drugOkTime > 5 ) ) {
					scrollFade += 0.5F;
					if ( scrollFade >= 1 ) {
						scrollFade = 1;
					}
				} else {
					scrollFade -= 0.1F;
					if ( scrollFade <= 0 ) {
						scrollFade = 0;
					}
				}

				if ( drug_flag == false ) {
					moveSpeed *= slowDownRate;
					// Once slow enough, the offset snaps toward the nearest row edge by slipSpeed
					// per frame. With rowHeight 35: movedY 20 gives 55%35 = 20 > 17, so it grows
					// toward 35; movedY -25 gives 10, so it shrinks toward -35.
					if ( moveSpeed < minSpeed && moveSpeed > -minSpeed ) {
						if ( Math.abs( movedY ) < slipSpeed ) {
							movedY = 0;
						} else if ( ( movedY + rowHeight ) % rowHeight > rowHeight / 2 ) {
							movedY += slipSpeed;
						} else {
							movedY -= slipSpeed;
						}
					}
				} else {
					moveSpeed = 0;
				}
				// Whole rows in movedY are moved into dispRow and only the remainder is kept. At
				// either end the overscroll is capped at edgeMovePoint pixels.
				if ( movedY != 0 ) {
					if ( drawStyle == DRAW_STYLE_BUTTON_LOOP ) {
						listMoveLoop( movedY / rowHeight );
					} else {
						if ( listMove( movedY / rowHeight ) ) {
							if ( dispRow == ( ( itemNumber + column - 1 ) / column ) - row && movedY > edgeMovePoint ) {
								movedY = edgeMovePoint;
							}
							if ( dispRow == 0 && movedY < -edgeMovePoint ) {
								movedY = -edgeMovePoint;
							}
						}
					}
					movedY %= rowHeight;
				}
				// Drag acceleration decays by 10% each frame so flick momentum fades after the
				// finger stops.
				moveAcc = moveAcc * 90f / 100f;
				break;
		}
	}

	public void release() {
		name = null;
		data = null;
		dataX = null;
		dataY = null;
		nameNumber = 0;
		dataNumber = 0;
		exRect = null;
		exLight = null;
		exData = null;
		exItemNumber = 0;
	}

	public void setActiveFlag( int index, boolean flag ) {
		aFlag[index] = flag;
	}

	// リストＩＤ値を設定し、
	// それまでの、リスト内の情報を残す、とした場合、保存されているリストＩＤ値とその時の処理をする
	public boolean setCursor( int listID, boolean back ) {
		boolean ret = false;
		if ( this.listID > 0 ) {
			for ( int m = 0; m < ID_MAX && listIDList[m] != 0; m++ ) {
				if ( listIDList[m] == this.listID ) {
					backCursorX[m] = cursorX;
					backCursorY[m] = cursorY;
					backDispRow[m] = dispRow;
					break;
				}
			}
		}
		if ( listID > 0 ) {
			int index = -1;
			int n;
			for ( n = 0; n < ID_MAX; n++ ) {
				if ( listIDList[n] == 0 ) {
					break;
				}
				if ( listIDList[n] == listID ) {
					index = n;
					break;
				}
			}
			if ( index >= 0 ) {
				cursorX = backCursorX[index];
				cursorY = backCursorY[index];
				dispRow = backDispRow[index];
				this.listID = listID;
				return true;
			}

			listIDList[n] = listID;
			backCursorX[n] = 0;
			backCursorY[n] = 0;
			backDispRow[n] = 0;
		}

		cursorX = 0;
		cursorY = 0;
		dispRow = 0;

		this.listID = listID;
		return ret;
	}

	public void setCursorPos( int pos ) {
		cursorX = pos % column;
		cursorY = pos / column;
		GMain.debug_Log( "setCursorPos:" + pos );
	}

	public void setData( int index, int type, int data_in ) {
		data[index][type] = data_in;
	}

	/**
	 * Clamps to 0..allRow-this.row and forces 0 when all rows fit; the parameter shadows the row
	 * field.
	 */
	public void setDispRow( int row ) {
		if ( allRow <= this.row ) {
			dispRow = 0;
		} else {
			dispRow = row;
			if ( dispRow > allRow - this.row ) {
				dispRow = allRow - this.row;
			}
			if ( dispRow < 0 ) {
				dispRow = 0;
			}
		}
	}

	public void setDrawStyle( int style ) {
		drawStyle = style;
	}

	/**
	 * Reallocates the extra-item arrays, dropping any earlier extra names, rectangles and data.
	 */
	public void setExItemNumber( int number ) {
		exItemNumber = number;
		exName = new String[exItemNumber];
		exRect = new int[exItemNumber][4];
		exLight = new boolean[exItemNumber];
		exData = new int[exItemNumber];
	}

	public void setExRect( int index, int x, int y, int w, int h ) {
		exRect[index][0] = x;
		exRect[index][1] = y;
		exRect[index][2] = w;
		exRect[index][3] = h;
	}

	/**
	 * Clears prior arrays and allocates item_number + 2 rows so one slot past the last item and
	 * the TEMP_DATA slot exist. It then restores the default layout, cursor and scroll state.
	 */
	public void setInit( int item_number, int name_number, int data_number ) {
		release();

		itemMaxNumber = item_number;
		TEMP_DATA = item_number + 1;
		nameNumber = name_number;
		name = new String[item_number + 2][name_number];
		namePosX = new int[item_number + 2][name_number];
		namePosFlag = new int[item_number + 2][name_number];

		dataNumber = data_number;
		data = new int[item_number + 2][data_number];
		dataX = new int[item_number + 2];
		dataY = new int[item_number + 2];

		aFlag = new boolean[item_number + 2];

		exRect = null;
		exItemNumber = 0;
		exLight = null;
		exData = null;

		itemNumber = 0;
		pointX = 0;
		pointY = 0;
		row = 3;
		column = 1;
		buttonWidth = 50;
		buttonHeight = 30;
		wSpace = 5;
		hSpace = 5;
		listID = -1;
		dispRow = 0;
		cursorX = 0;
		cursorY = 0;

		drawStyle = 0;
		moveAcc = 0;
		moveSpeed = 0;
		movedY = 0;
		drugOldY = -100;
		pinchWidth = 80;

		resetRect();

		isActive = false;
		isDisp = false;
		cancelPermit = false;
		touchNow = false;
		keySelect = false;

		style = 0;
		// Starts above the 0..1 range that proc clamps to, so the indicator begins fully shown and
		// takes longer to fade.
		scrollFade = 1.5f;
		bar_porc = true;

		add_up_button = false;
		allRow = ( itemNumber + ( column - 1 ) ) / column;
	}

	// リストＩＤ値を設定し、保存済みのカーソル情報があれば復元する
	public boolean setListID( int id ) {
		return setCursor( id, false );
	}

	public void setName( int index, int type, String text ) {
		name[index][type] = text;
	}

	public void setNamePos( int index, int type, int x, int flag ) {
		namePosX[index][type] = x;
		namePosFlag[index][type] = flag;
	}

	public void setPinchMinHeight( int height ) {
		pinchMinHeight = height;
	}

	public void setPinchWidth( int width ) {
		pinchWidth = width;
	}

	// 表示位置を設定
	public void setPosition( int X, int Y ) {
		pointX = X;
		pointY = Y;
	}

	/**
	 * Recomputes allRow because rows per item count depend on column; column must not be 0.
	 */
	public void setRowColumn( int row, int column ) {
		this.row = row;
		this.column = column;
		resetRect();
		allRow = ( itemNumber + ( this.column - 1 ) ) / this.column;
	}

	// ボタンの大きさ設定、同時に各矩形も再計算、
	public void setSize( int w, int h ) {
		buttonWidth = w;
		buttonHeight = h;
		resetRect();
	}

	// ボタン間の間隔設定、同時に各矩形も再計算、
	public void setSpace( int w, int h ) {
		wSpace = w;
		hSpace = h;
		resetRect();
	}

	public void setStyle( int style ) {
		this.style = style;
	}

	// アイテムのリストの並びなおし
	public void sortItem( int start, int end ) {
		if ( start != end ) {
			copyData( TEMP_DATA, end );
			if ( start < end ) {
				for ( int tn = end - 1; tn >= start; tn-- ) {
					copyData( tn + 1, tn );
				}
			} else {
				for ( int tn = end; tn < start; tn++ ) {
					copyData( tn, tn + 1 );
				}
			}
			copyData( start, TEMP_DATA );
		}
	}

	public void startProc() {
		isActive = true;
		isDisp = true;
	}

	/**
	 * Reports whether the cursor moved onto a different item under the finger since no item was
	 * last touched.
	 */
	public boolean touchNow_get() {
		return changeCursorPos;
	}

}
