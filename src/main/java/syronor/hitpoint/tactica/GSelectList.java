/*
 * A selectable list or grid widget built on HpLib_SelectList that adds keyboard cursor control
 * with key repeat, optional arrow and start listeners, pseudo-touch injection and per-style
 * drawing chosen by getStyel(). Each frame proc counts down enterWait, clamps the cursor, reads
 * the directional keys through gMain, then either hands the arrow to onArrowListener or moves the
 * cursor itself. It scrolls dispRow to keep the cursor row visible, runs the base proc, and calls
 * soundIn(0) when the cursor changed. checkTouchSelect merges the base touch result, a queued
 * pseudo touch and a START-key fallback. For drawing, drawButtonUnder sets the background and
 * clip, drawButton paints one item, and drawButtonUpper draws the highlight rectangle recorded by
 * DrawNormalWindow, clears the clip and adds a slider.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_SelectList;

public class GSelectList extends HpLib_SelectList {
	/**
	 * Source of input state, fonts, sounds, drawing helpers and the game tables that many drawing
	 * styles index into.
	 */
	GMain gMain;
	HpLib_Graphics graphics;

	/**
	 * enterWait of 2 makes the START fallback in checkTouchSelect_SeOff wait until proc has run
	 * twice. Keys stay ignored until focus() is called.
	 */
	public GSelectList(GMain gMain, HpLib_Graphics graphics) {
		this.graphics = graphics;
		this.gMain = gMain;
		this.pressTimer = 0;
		this.enterWait = 2;

		tap_check_button_class_light_f = true;
		isKeyActive = false;

		onArrowListener = null;
		onStartListener = null;
	}

	/**
	 * Same setup as the first constructor, but the position and width go to the base class.
	 */
	public GSelectList(GMain gMain, HpLib_Graphics graphics, int pointX, int pointY,
			int listWidth) {
		super(pointX, pointY, listWidth);
		this.graphics = graphics;
		this.gMain = gMain;
		this.enterWait = 2;

		tap_check_button_class_light_f = true;
		isKeyActive = false;

		onArrowListener = null;
		onStartListener = null;
	}

	/**
	 * Counts consecutive proc frames in which any direction is held, and drops to 0 as soon as
	 * none is held.
	 */
	private int pressTimer;
	/**
	 * Key repeat: an arrow first repeats when pressTimer reaches 15, then the timer drops by 4.
	 * Trace: fire at 15, then 11, 12, 13, 14, 15, so it fires again every fourth frame while the
	 * key stays held.
	 */
	private static final int PRESS_PUSH_WAIT = 4;
	private static final int PRESS_PUSH_TIME = 15;

	/**
	 * Counts down once per proc call. START only selects once it is 0.
	 */
	private int enterWait;

	public boolean seekbar_off = false;
	public int extraData[] = new int[10];

	public static final int LID_MENU = 1;

	/**
	 * While true, proc calls tap_check_button_class_light_off at the end of every non-empty frame.
	 */
	public boolean tap_check_button_class_light_f = true;

	public void focus() {
		isKeyActive = true;
	}

	public void unfocus() {
		isKeyActive = false;
	}

	public boolean isFocus() {
		return isKeyActive;
	}

	/**
	 * Gates both arrow handling in proc and the START fallback in checkTouchSelect_SeOff.
	 */
	private boolean isKeyActive;

	/**
	 * Once isKey_move_check_on() has been called, the first cursorMove or
	 * cursorMove_Bt_Init_Member sets isKey_move_check. Later calls then do nothing until
	 * isKey_move_check_reset(). If the "on" flag is never set, every call moves the cursor.
	 */
	private boolean isKey_move_check = false;
	private boolean isKey_move_check_on = false;

	public void isKey_move_check_on() {
		isKey_move_check_on = true;
	}

	public void isKey_move_check_reset() {
		isKey_move_check = false;
	}

	/**
	 * Set when proc already called soundIn(0) for a cursor change this frame, so
	 * checkTouchSelect_SeOff does not call it again. proc clears it on entry.
	 */
	private boolean isSounded = false;

	/**
	 * When onArrowListener is set, arrows go to it and proc no longer moves the cursor itself.
	 * onStartListener may rewrite the START selection.
	 */
	private OnArrowListener onArrowListener = null;
	private OnStartListener onStartListener = null;
	/**
	 * -1 means the listeners are enabled, and any value of 0 or more disables them. Trace for
	 * suppressListener(1): a proc sees 1 and counts down to 0, the next sees 0 and counts down to
	 * -1, so two proc frames are suppressed.
	 */
	private int eventSuppressionTime = -1;
	/**
	 * A queued selection index, or -1 for none. The next checkTouchSelect_SeOff returns it once in
	 * place of the touch result.
	 */
	private int cursorByPseudoTouch = -1;

	public void setOnArrowListener(OnArrowListener listener) {
		onArrowListener = listener;
	}

	public void setOnStartListener(OnStartListener listener) {
		onStartListener = listener;
	}

	/**
	 * Called once at the end of each non-empty proc. It stops at -1, so the counter never goes
	 * further negative.
	 */
	public void updateSuppressionTime() {
		if (eventSuppressionTime >= 0) {
			eventSuppressionTime--;
		}
	}

	public void suppressListener() {
		suppressListener(1);
	}

	public void suppressListener(int time) {
		eventSuppressionTime = time;
	}

	public boolean enableListener() {
		return eventSuppressionTime < 0;
	}

	/**
	 * Per-frame input step. The order matters: keys move the cursor before the visibility clamp
	 * and before super.proc, and the cursor captured before both is compared afterwards to decide
	 * on soundIn(0).
	 */
	@Override
	public void proc(HpLib_GSystem gSystem) {
		isSounded = false;

		if (enterWait > 0) {
			enterWait--;
		}

		// With no items, the method returns before super.proc, the light-off call and the
		// suppression countdown, so a suppression does not expire while the list is empty.
		if (getItemNumber() == 0) {
			return;
		}
		// Pulls the cursor back onto the last item if the item count shrank below it.
		if (getCursorPos() >= getItemNumber()) {
			setCursorPos(getItemNumber() - 1);
		}

		// Saved so that any movement, from keys or from super.proc, can be detected after both
		// have run.
		int cursor = getCursorPos();

		if (isKeyActive) {
			// 0: down, 1: up, 2: left, 3: right
			int arrow = -1;
			if (gMain.PRESS_LEFT() || gMain.PRESS_RIGHT() || gMain.PRESS_UP() || gMain.PRESS_DOWN()) {
				pressTimer++;
			} else {
				pressTimer = 0;
			}
			// && binds tighter than ||, so each test reads as a fresh push, or the key held with
			// the repeat timer due. The later checks overwrite the earlier ones, so when several
			// fire together down wins over up, then right, then left.
			if (gMain.PUSH_LEFT() || gMain.PRESS_LEFT() && pressTimer >= PRESS_PUSH_TIME) {
				arrow = 2;
			}
			if (gMain.PUSH_RIGHT() || gMain.PRESS_RIGHT() && pressTimer >= PRESS_PUSH_TIME) {
				arrow = 3;
			}
			if (gMain.PUSH_UP() || gMain.PRESS_UP() && pressTimer >= PRESS_PUSH_TIME) {
				arrow = 1;
			}
			if (gMain.PUSH_DOWN() || gMain.PRESS_DOWN() && pressTimer >= PRESS_PUSH_TIME) {
				arrow = 0;
			}
			if (pressTimer >= PRESS_PUSH_TIME) {
				pressTimer -= PRESS_PUSH_WAIT;
			}
			// The listener gets the row-major cursor index plus the direction code, and the cursor
			// itself is not moved. Without a listener, cursorMove runs even with arrow -1, which
			// only sets isKey_move_check and clamps dispRow.
			if (onArrowListener != null) {
				if (arrow >= 0 && enableListener()) {
					onArrowListener.onArrow(cursor_id_ret(), arrow);
				}
			} else {
				cursorMove(arrow);
			}
		}
		// Keeps the cursor row inside the visible window. Example: row=4, dispRow=0, cursorY=5
		// gives dispRow=2, showing rows 2 to 5.
		if (cursorY < dispRow) {
			dispRow = cursorY;
		} else if (cursorY >= dispRow + row) {
			dispRow = cursorY - (row - 1);
		}

		// The base proc may move the cursor by touch, so the movement check below has to follow
		// it.
		super.proc(gSystem);

		if (getCursorPos() != cursor) {
			isSounded = true;
			gMain.soundIn(0);
		}
		if (tap_check_button_class_light_f) {
			tap_check_button_class_light_off();
		}
		// The suppression counter runs down only here, so it counts proc frames.
		updateSuppressionTime();
	}

	/**
	 * Moves the cursor for direction codes 0 down, 1 up, 2 left and 3 right, wrapping vertically
	 * and paging horizontally through listMove. Any other code moves nothing but still arms the
	 * move check and clamps dispRow.
	 */
	public void cursorMove(int arrowId) {

		if (arrowId != -1) {
			gMain.game_Log4("GSL cursorMove:" + arrowId);
		}
		if (!isKey_move_check || !isKey_move_check_on) {

			isKey_move_check = true;
			if (arrowId == 0) {

				// Down wraps to the top once the target cell has no item. Example: column=3, 7
				// items, cursor at (2,1) moves to row 2, and 2+6=8 is 7 or more, so cursorY
				// becomes 0.
				cursorY++;
				// Style 38 wraps to row 2 instead of 0 and keeps dispRow two rows above the
				// cursor.
				if (getStyel() == 38) {
					if (cursorX + cursorY * column >= getItemNumber()) {

						cursorY = 2;
					}

					dispRow = cursorY - 2;
				} else {
					if (cursorX + cursorY * column >= getItemNumber()) {

						cursorY = 0;
					}
				}

			} else if (arrowId == 1) {

				if (getStyel() == 38) {
					if (cursorY > 2) {
						cursorY--;
					} else {

						// Up from the top row jumps past the last row, then steps back until the
						// cell exists. Example: 7 items, column=3, cursorX=2: cursorY becomes
						// 7/3*3+3=9, and the loop lowers it to 1, the index-5 cell.
						cursorY += (getItemNumber() / column * column + column);
						while (cursorX + cursorY * column >= getItemNumber()) {
							cursorY--;
						}

					}
					dispRow = cursorY - 2;

				} else {
					if (cursorY > 0) {
						cursorY--;
					} else {
						cursorY += (getItemNumber() / column * column + column);
						while (cursorX + cursorY * column >= getItemNumber()) {
							cursorY--;
						}
					}
				}
			} else if (arrowId == 2) {
				// At column 0 on the first page the cursor snaps to item 0. On later pages it
				// pages back through listMove(-row).
				if (cursorX > 0) {
					cursorX--;
				} else if (dispRow == 0) {
					cursorX = 0;
					cursorY = 0;
				} else {
					listMove(-row);
				}
			} else if (arrowId == 3) {

				// Right is ignored on the last item. Otherwise it moves within the row, or at the
				// last column pages with listMove(row) unless dispRow is already the last page
				// start. Example: 10 items, column=2, row=3 gives (10+1)/2-3=2. At the last page
				// it jumps to the final item.
				if (cursorX + cursorY * column < getItemNumber() - 1) {
					if (cursorX < column - 1) {

						cursorX++;
					} else if (dispRow != (getItemNumber() + column - 1)
							/ column - row && allRow >= row) {
						listMove(row);
					} else {

						cursorY = (getItemNumber() - 1) / column;
						cursorX = (getItemNumber() - 1) % column;
					}
				}
			}

			// The same visibility clamp as in proc, needed because cursorMove can also be called
			// directly.
			if (cursorY < dispRow) {
				dispRow = cursorY;
			} else if (cursorY >= dispRow + row) {
				dispRow = cursorY - (row - 1);
			}
		}

	}

	/**
	 * Left and right only, moving in reading order across row breaks. Example: column=4 and cursor
	 * (0,2) moving left goes to (3,1). Left stops at (0,0), and right is blocked at the last item.
	 */
	public void cursorMove_Bt_Init_Member(int arrowId) {
		if (!isKey_move_check || !isKey_move_check_on) {
			isKey_move_check = true;

			if (arrowId == 2) {
				if (cursorX > 0) {
					cursorX--;
				} else if (cursorY == 0) {
					cursorX = 0;
					cursorY = 0;
				} else {
					cursorX = column - 1;
					cursorY--;
				}
			} else if (arrowId == 3) {

				if (cursorX + cursorY * column < getItemNumber() - 1) {
					if (cursorX < column - 1) {
						cursorX++;
					} else {
						cursorX = 0;
						cursorY++;
					}
				}
			}
			if (cursorY < dispRow) {
				dispRow = cursorY;
			} else if (cursorY >= dispRow + row) {
				dispRow = cursorY - (row - 1);
			}
		}
	}

	/**
	 * Every touch check goes through the variant that also calls soundIn(1) on a selection.
	 */
	@Override
	public int checkTouchSelect(HpLib_GSystem gSystem){
		return checkTouchSelect_SeOn(gSystem);
	}

	public int checkTouchSelect_SeOff(HpLib_GSystem gSystem) {
		int cursor = getCursorPos();
		// The base result is taken first, so a pending pseudo touch below overrides any real touch
		// in the same call.
		int ret = super.checkTouchSelect(gSystem);

		if (cursorByPseudoTouch >= 0) {
			ret = cursorByPseudoTouch;
			cursorByPseudoTouch = -1;
		}

		// Skipped when proc already signalled this frame's cursor change.
		if (cursor != getCursorPos()) {
			if (!isSounded) {
				gMain.soundIn(0);
			}
		}
		// The START key selects the cursor item only if no touch selected anything, listeners are
		// not suppressed, the list has focus and items, and the enterWait delay has run out.
		if (ret == -1
				&& gMain.PUSH_START()
				&& enableListener()
				&& isKeyActive
				&& enterWait == 0
				&& getItemNumber() > 0) {
			// Row-major index of the cursor. Style 38 counts one row less, so with column=1 and
			// cursorY=3 the result is 2.
			ret = cursorX + cursorY * column;
			if (getStyel() == 38) {
				ret = cursorX + (cursorY - 1) * column;
			}
			if (ret >= getItemNumber()) {
				ret = -1;
			}
			// Inactive items do not count as a START selection.
			if (!getActiveFlag(ret)) {
				ret = -1;
			}
			if (onStartListener != null) {
				// The listener sees the result even when it is -1 and may replace it with any
				// value.
				ret = onStartListener.onStart(ret);
			}
		}
		return ret;
	}

	/**
	 * Calls soundIn(1) for any non-negative result, including pseudo touches and START selections.
	 */
	public int checkTouchSelect_SeOn(HpLib_GSystem gSystem) {
		int ret = checkTouchSelect_SeOff(gSystem);
		if (ret >= 0)
			gMain.soundIn(1);
		return ret;
	}

	/**
	 * Draws one item. getDrawingNumber() is the item being drawn and getData(item, k) reads its
	 * k-th integer field. Many styles dim inactive items with colorFilter 0.5–0.8, while active
	 * ones get 1.0 or a brightening 1.5.
	 */
	@Override
	public void drawButton(String texts[], int offsetX[], int alignX[],
			int pointX, int pointY, int width, int height, boolean active,
			int index) {
		// Set only by styles 20 and 21 when data2 is nonzero, and triggers an enlarged black fill
		// after that item is drawn.
		int extraDraw = 0;
		switch (getStyel()) {
		case 0:
			gMain.setDefaultFontColor(2);
			// Item 0 draws nothing in style 0. A negative data0 keeps the default font colour,
			// otherwise data0..2 are used as an RGB colour.
			if (this.getDrawingNumber() != 0) {
				gMain.setNormalFont();
				if (this.getData(this.getDrawingNumber(), 0) < 0) {
					gMain.setNormalFont();
				} else {
					graphics.setColor(this.getData(this.getDrawingNumber(), 0),
							this.getData(this.getDrawingNumber(), 1),
							this.getData(this.getDrawingNumber(), 2));
				}
				for (int i = 0; i < texts.length; i++) {
					if (texts[i] != null) {
						// The text's y works out to pointY - height/2, half a button above the
						// item's top edge.
						graphics.drawString(texts[i], pointX + 5 + offsetX[i]
								+ 37 + 20, height / 2 + pointY - height, alignX[i] | 2);
					}
				}
			}
			break;
		case 38:

			gMain.setXLargeFont();
			graphics.setColor(245, 245, 255);
			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}
			// Shows the item's data0 number centred, brightened only when active.
			graphics.drawString(""+getData(getDrawingNumber(), 0) , pointX+width/2, pointY +(height/2), 3);
			gMain.setNormalFont();
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;
		case 10:

			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
				gMain.DrawLineWindow(0, pointX, pointY , width, height);

				graphics.setAlpha(255);

			} else {
				gMain.DrawLineWindow(0, pointX, pointY , width, height);
			}
			gMain.setLargeFont();

			graphics.drawString(texts[0], pointX+width/2, pointY +(height/2), 3);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;

		case 2:
		case 5:
		case 6:
			gMain.setNormalFont();

			graphics.drawString("data1:" + this.getData(this.getDrawingNumber(), 0)
					+"data2:" + this.getData(this.getDrawingNumber(), 0)
					+"data3:" + this.getData(this.getDrawingNumber(), 0)
					, pointX + width -50, pointY + (height/2), 6);

			break;

		case 12:
			// DrawNormalWindow also records the highlight rectangle for the active item, which
			// drawButtonUpper later draws. Inactive items get grey text.
			DrawNormalWindow(pointX, pointY, width, height, active);
			gMain.setNormalFont();
			if(!getActiveFlag(this.getDrawingNumber())){
				graphics.setColor(90,90,100);
			}
			graphics.drawString(texts[0], pointX+width/2, pointY +(height/2), 3);

			break;
		case 13:
			DrawNormalWindow(pointX, pointY, width, height, active);

			gMain.setNormalFont();

			graphics.drawString(texts[0]
									, pointX +30, pointY + (height/2),
									  2);

			// The name sits at the left and data1 appears in parentheses at the right edge.
			graphics.drawString("("+(getData(this.getDrawingNumber(), 1))+")"
					, pointX +width-30, pointY + (height/2),
					  6);

			break;

		case 45:
		case 47:
			graphics.colorFilter(0.8f, 0.8f, 0.8f);
			if(active){
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}
			gMain.DrawLineWindow(0, pointX, pointY , width, height);

			gMain.DrawDString(0, 1,
					texts[0], pointX + width/2, pointY + (height/2), 3);

			break;
		case 14:
			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.5f, 1.5f, 1.5f);
			}
			gMain.DrawLineWindow(0, pointX, pointY , width, height);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			gMain.setNormalFont();

			graphics.setFont(22);
			// A non-negative data1 shows the name, "SP" and the data1 value, with a black fill
			// added when data2 is negative. A negative data1 shows only the name in a smaller font
			// and is always filled black.
			if(getData(this.getDrawingNumber(), 1)>=0){

			gMain.DrawDString(0, 1,
					texts[0], pointX +10, pointY + (height/2),
					2);

			gMain.DrawDString(0, 1,
					"SP", pointX +width-45, pointY + (height/2),
					6);


			gMain.DrawDString(0, 1,
					(getData(this.getDrawingNumber(), 1))+"", pointX +width-15, pointY + (height/2),
					6);

			if(getData(this.getDrawingNumber(), 2) < 0){
			gMain.list_black_fill(pointX, pointY ,width,height);
			}
			} else {
				graphics.setFont(18);
				gMain.DrawDString(0, 1,
						texts[0], pointX +10, pointY + (height/2),
						2);
				gMain.list_black_fill(pointX, pointY ,width,height);

			}


			gMain.setNormalFont();
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;
		case 15:
			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.5f, 1.5f, 1.5f);
			}
			gMain.DrawLineWindow(0, pointX, pointY , width, height);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			graphics.setFont(22);
			// Same split as style 14 but without the "SP" label, and with the negative-data1 name
			// shifted to x+50.
			if(getData(this.getDrawingNumber(), 1)>=0){

				gMain.setNormalFont();

			gMain.DrawDString(0, 1,
					texts[0], pointX +10, pointY + (height/2),
					2);

			gMain.DrawDString(0, 1,
					(getData(this.getDrawingNumber(), 1))+"", pointX +width-50, pointY + (height/2),
					6);
			} else {
				gMain.setNormalFont();

				graphics.setFont(18);
				gMain.DrawDString(0, 1,
						texts[0], pointX +50, pointY + (height/2),
						2);
				gMain.list_black_fill(pointX, pointY ,width,height);
			}
			gMain.setNormalFont();

			break;
		case 16:

			gMain.setLargeFont();

			gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 3),
					pointX, pointY, 1);

			if (gMain.isLanguageJapanease()) {
				graphics.setFont(28);
			} else {
				gMain.setNormalFont();
			}
			// Non-Japanese text is shifted 20 pixels to the right
			int nameX = pointX + 80 + 224;
			nameX = gMain.isLanguageJapanease() ? nameX : nameX + 20;
			gMain.DrawDString(0, 1, texts[0]
					, nameX, pointY + (height / 2), 6);
			int crossX = pointX + 80 + 224 + 5;
			crossX = gMain.isLanguageJapanease() ? crossX : crossX + 20;
			gMain.DrawDString(0, 1, "x"
					, crossX, pointY + (height / 2), 2);
			int countX = pointX + 80 + 224 + 5 + 17;
			countX = gMain.isLanguageJapanease() ? countX : countX + 20;
			gMain.DrawDString(
					0,
					1,
					this.getData(this.getDrawingNumber(), 1) + "", countX,
					pointY + (height / 2), 2);

			gMain.DrawDString(
					0,
					1,
					"(" + this.getData(this.getDrawingNumber(), 2) + ")",

					pointX + width - 60,
					pointY + (height / 2), 6);

			gMain.setNormalFont();

			break;
		case 17:
		case 18:
		case 19:

			graphics.colorFilter(0.5f, 0.5f, 0.5f);
			if(active){
				graphics.colorFilter(1.5f, 1.5f, 1.5f);
			}
			// The icon comes from data2 and the data1 number is drawn near the bottom-right
			// corner.
			gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 2),
					pointX, pointY, 1);

			gMain.DrawDString(
					0,
					1,
					getData(this.getDrawingNumber(), 1) + "",
				pointX + width - 10-25,
					pointY + height -5-15, 12);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;

		case 20:
		case 21:

			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.5f, 1.5f, 1.5f);
			}
			gMain.DrawLineWindow(0, pointX, pointY , width, height);

			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			graphics.setFont(22);
			// When data2 is 0 the icon is drawn with kind 0, and its last argument is 2 for style
			// 20 and 1 for style 21. Otherwise the kind is 1 for a negative data1 or 2 for a
			// non-negative one, and the item is also covered by the black fill.
			if (this.getData(this.getDrawingNumber(), 2) == 0) {
				if(getStyel() == 20){
					gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 1),
							pointX + 3, pointY + 5, 2);
				} else {
					gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 1),
							pointX + 3, pointY + 5, 1);
				}

			} else {
				if (this.getData(this.getDrawingNumber(), 1) < 0) {
					gMain.Draw_Icon(1, getData(this.getDrawingNumber(), 1),
							pointX + 3, pointY + 5, 1);
				} else {
					gMain.Draw_Icon(2, getData(this.getDrawingNumber(), 1),
							pointX + 3, pointY + 5, 1);
				}

				extraDraw = 1;

			}
			if (this.getData(this.getDrawingNumber(), 1) < 0) {
				graphics.setFont(18);
			}
			// The item's own text is shown when data2 is 0 or data0 is non-negative, otherwise a
			// placeholder string from gMain.
			if (this.getData(this.getDrawingNumber(), 2) == 0
					|| this.getData(this.getDrawingNumber(), 0) >= 0) {
				gMain.DrawDString(0, 1, texts[0]
						, pointX + 65, pointY + (height / 2), 2);
			} else {
				if (this.getData(this.getDrawingNumber(), 2) == 0) {

					gMain.DrawDString(0, 1, gMain.no_equip_none_str()
							, pointX + 65, pointY + (height / 2), 2);
				} else {

					gMain.DrawDString(0, 1, gMain.no_equip_no_str()
							, pointX + 65, pointY + (height / 2), 2);
				}
			}
			// Style 20 with a positive data0 treats it as an index into gBattle.skillData, and
			// shows that skill's sp only when skill_active_type is 0.
			if(getStyel() == 20){
				if(getData(this.getDrawingNumber(), 0) > 0){
				if(gMain.gBattle.skillData[
				                           getData(this.getDrawingNumber(), 0)
				                           ].skill_active_type == 0){
			short sp = gMain.gBattle.skillData[
			                                 getData(this.getDrawingNumber(), 0)
			                                 ].sp;

			gMain.DrawDString(0, 1,
				"SP", pointX + width - 43 + 4, pointY + (height / 2),
				6);

			gMain.DrawDString(0, 1,
				Integer.toString(sp), pointX + width - 15, pointY + (height / 2),
				6);
			
				}
				}
			}
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			gMain.setNormalFont();

			// The fill extends 3 px beyond each edge so it also covers the window frame drawn at
			// the item's bounds.
			if (extraDraw != 0) {
				gMain.list_black_fill(pointX - 3, pointY - 3, width + 6,
						height + 6);
			}
			break;

		case 23:

			gMain.DrawLineWindow(0, pointX, pointY, width, height);
			graphics.colorFilter(0.5f, 0.5f, 0.5f);
			if (active) {
				graphics.colorFilter(1.5f, 1.5f, 1.5f);
			}

			gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 3),
					pointX + 3, pointY + 5, 1);
			// An "E" marker sits at the icon's right edge, measured from icon_Image[46].width,
			// when data2 is 1. The "x" and the count appear only when data1 is non-negative.
			if (this.getData(this.getDrawingNumber(), 2) == 1) {
				gMain.DrawDString(4, 1, "E",
						pointX + 3 + gMain.icon_Image[46].width - 5,
						pointY + 5, 4);
			}

			graphics.setFont(20);

			gMain.DrawDString(0, 1, texts[0]
					, pointX + 65, pointY + (height / 2), 2);
			if (this.getData(this.getDrawingNumber(), 1) >= 0) {

				gMain.DrawDString(0, 1, "x"
						, pointX + width - 40 - 20, pointY + (height / 2), 6);
				gMain.DrawNumber(4, 0, this.getData(this.getDrawingNumber(), 1)
						, pointX + 70 + 176 + 10 + 6,
						pointY + (height / 2), 2);
			}
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			gMain.setNormalFont();

			break;
		case 29 :

			gMain.DrawLineWindow(0, pointX, pointY, width, height);
			gMain.setLargeFont();
			gMain.DrawDString(0, 1,
				texts[0], pointX + 22, pointY + 18, 0);
			// data0 selects the storyInfo entry drawn under the title.
			gMain.DrawStoryInfo(gMain.storyInfo[this.getData(this.getDrawingNumber(),0)], pointX + 64, pointY + 60, 2, 1 );
			gMain.setNormalFont();
			break;
			
		case 30:
			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}
			gMain.DrawLineWindow(0, pointX, pointY, width, height);
			gMain.setNormalFont();

			gMain.DrawDString(0, 1,
					texts[0], pointX + 15, pointY + (height/2), 2);
			// The data0 value is handed to gMenu.option_button together with the row's y and
			// height.
			gMain.gMenu.option_button( this.getData(this.getDrawingNumber(),0) , pointY, height);

			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			
			break;
		case 31:
			gMain.DrawLineWindow(0, pointX, pointY, width, height);

			// The active row gets a translucent grey overlay at alpha 100, and the alpha is
			// restored to 255 before drawing continues.
			if(active){

				graphics.setAlpha(100);
				graphics.setColor(200, 200, 200);
				graphics.fillRect(pointX, pointY, width, height);
				graphics.setAlpha(255);
			}
			gMain.setNormalFont();

			gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 3),
					pointX + 3, pointY + 5, 2);

			gMain.DrawDString(0, 1,
					texts[0], pointX + 75, pointY + (height/2), 2);

			gMain.DrawDString(0, 1,
					"SP", pointX + width - 43, pointY + (height/2), 6);
			gMain.DrawNumber(4, 0, this.getData(this.getDrawingNumber(),1),
					pointX +width - 15, pointY + (height/2), 6);

			break;
		case 32:

			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}

			gMain.DrawLineWindow(0, pointX, pointY, width, height);
			gMain.DrawDString(0, 1,
					texts[0], pointX + width/2, pointY + (height/2), 3);

			break;
		case 39:

			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if(active){
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}

			gMain.DrawLineWindow(0, pointX, pointY, width, height);
			gMain.DrawDString(0, 1,
					texts[0], pointX + width/2, pointY + (height/2), 3);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;
		case 33:

			gMain.setNormalFont();
			// An empty label dims the slot icon. The slot index is printed either way, and every
			// tenth index (0, 10, 20…) also gets a "No:" label at the screen's left at x=10.
			if (texts[0].equals("")) {
				graphics.colorFilter(0.5f, 0.5f, 0.5f);

				graphics.drawImage(gMain.icon_Image[46],
						pointX, pointY + (height / 2), 2);

				graphics.setColor(255, 255, 255);

				graphics.drawString("" + index, pointX
						+ width / 2, pointY + (height / 2), 3);

			} else {
				graphics.colorFilter(1.0f, 1.0f, 1.0f);

				graphics.drawImage(gMain.icon_Image[46],
						pointX, pointY + (height / 2), 2);

				graphics.setColor(255, 255, 255);

				graphics.drawString("" + index, pointX
						+ width / 2, pointY + (height / 2), 3);

			}
			gMain.setNormalFont();

			if (index % 10 == 0) {

				gMain.setSmallFont();
				graphics.setColor(255, 255, 255);
				graphics.drawString("No:" + index, 10, pointY + (height / 2),
						2);

			}

			break;
		case 35:
		case 36:
		case 37:
		case 34:

			graphics.colorFilter(0.5f, 0.5f, 0.5f);
			if(active){
				graphics.colorFilter(1.5f, 1.5f, 1.5f);
			}
			gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 2),
					pointX, pointY, 1);

			gMain.DrawDString(
					0,
					1,
					getData(this.getDrawingNumber(), 1) + "",
				pointX - 5,
					pointY + height -5-15, 8);
			// A positive shopItemCount for the item's data0 adds a "+n" badge at the bottom right,
			// next to the data1 number at the bottom left.
			if(gMain.shopItemCount[getData(this.getDrawingNumber(), 0)] > 0){
			gMain.DrawDString(
					0,
					1,
					"+"+((int)gMain.shopItemCount[getData(this.getDrawingNumber(), 0)]) + "",
				pointX + width-8-15,
					pointY + height -5-15, 12);

			}
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;

		case 41:
			// Inactive rows are drawn at alpha 105. data1 selects both the colour and the
			// per-language string from the quest tables, and a 2 px rule is drawn near the bottom.
			graphics.setAlpha(105);
			if (active) {
				graphics.setAlpha(255);
			}
			gMain.setLargeFont_NONE();
			graphics.setColor(0, 0, 0);

			graphics.drawString(texts[0], pointX+45, pointY + (height/2), 2);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			gMain.setLargeFont_NONE();

			gMain.DrawDString(gMain.quest_str_collar[getData(this.getDrawingNumber(), 1)]	,
					1,
					gMain.quest_str[gMain.getLanguage()][getData(this.getDrawingNumber(), 1)], pointX +width-20, pointY + (height/2), 6);
			graphics.setColor(45,28,21);
			graphics.fillRect(pointX+20,pointY+height-20,width-40	,2.0f);

			gMain.setNormalFont();
			graphics.setAlpha(255);
			break;
					case 42:
			gMain.DrawLineWindow(0, pointX, pointY, width, height);

			gMain.setLargeFont();

			gMain.DrawDString(0, 1,
				texts[0], pointX + 22, pointY + 18, 0);
			graphics.setColor(45,28,21);
			graphics.fillRect(pointX+10,pointY+55,width-20	,2.0f);
	
			gMain.setNormalFont();
			// The quest type text is hidden when data1 is 3. data0 indexes questData for the info
			// block.
			if(this.getData(this.getDrawingNumber(),1) != 3){
				gMain.DrawDString(0, 1,
					gMain.quest_type_str_get(this.getData(this.getDrawingNumber(),0)), pointX + width-10, pointY + 65, 4);
			}
			gMain.setNormalFont();
							gMain.DrawDString(gMain.quest_str_collar[getData(this.getDrawingNumber(), 1)],
								1,
							gMain.quest_str[gMain.getLanguage()][getData(this.getDrawingNumber(), 1)], pointX + width-20, pointY + 20, 4);
							gMain.DrawStoryInfo(gMain.questData[this.getData(this.getDrawingNumber(),0)].info, pointX + 64, pointY + 100, 2, 1 );
			
			gMain.setNormalFont();
			
			break;
						case 46:
				graphics.colorFilter(0.5f, 0.5f, 0.5f);
				if(active){
					graphics.colorFilter(1.5f, 1.5f, 1.5f);
				}

				if(getData(this.getDrawingNumber(), 0) < 2000){
					gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 2),
							pointX, pointY, 1);
				} else {
					gMain.Draw_Icon(0, getData(this.getDrawingNumber(), 2),
							pointX, pointY, 1);
				}

				// The count comes from pHaveItem at data5, and a positive kakinItemCount at data3
				// adds a "+n" badge.
				gMain.DrawDString(0,
						1,""+(int)gMain.pHaveItem[getData(this.getDrawingNumber(), 5)] ,
					pointX+15,
						pointY + height -5-15, 12

						);

			if(gMain.gMenu.kakinItemCount
			[getData(this.getDrawingNumber(), 3)] > 0){
			gMain.DrawDString(0,
			1,
			"+"+((int)gMain.gMenu.kakinItemCount
			[getData(this.getDrawingNumber(), 3)]) + "",
			pointX + width-10-40,
			pointY + height -5-15, 12);
					}
			graphics.colorFilter(1.0f, 1.0f, 1.0f);

			break;
		case 43:
			if(active){
				graphics.setAlpha(100);
				graphics.setColor(210, 210, 210);
				graphics.fillRect(pointX, pointY, width, height);
			}
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			// data0 is a row of gBattle.bt_unit_dat. Column 41 equal to 1 dims the unit, column 58
			// follows "LV", and columns 10 over 11 and 12 over 13 are drawn as two "a / b" lines.
			if(gMain.gBattle.bt_unit_dat[this.getData(this.getDrawingNumber(),0)][41]==1){
				graphics.colorFilter(0.5f, 0.5f, 0.5f);
			}
			graphics.setColor(0, 0, 0,255);

			gMain.gBattle.init_unit_draw(
					this.getData(this.getDrawingNumber(),0), 
					pointX+40,
					pointY+100,
					1.5f, false, -1);
					
				gMain.setSmallFont();
				graphics.setFont(18);
				graphics.setColor(255, 255, 255,255);
				graphics.drawString("LV "+gMain.gBattle.bt_unit_dat[this.getData(this.getDrawingNumber(),0)][58]
					, pointX+40+4-40,
					pointY+100,
					16);

				graphics.drawString(""+gMain.gBattle.bt_unit_dat[this.getData(this.getDrawingNumber(),0)][10]
					, pointX+40+4-40+41-2,
					pointY+100+22, 20);
				graphics.drawString(""+gMain.gBattle.bt_unit_dat[this.getData(this.getDrawingNumber(),0)][12]
					, pointX+40+4-40+41-2,
					pointY+100+42, 20);

				graphics.drawString("/", pointX+40+4-40+41,
					pointY+100+22, 16);

				graphics.drawString("/", pointX+40+4-40+41,
					pointY+100+42, 16);

				graphics.drawString(""+gMain.gBattle.bt_unit_dat[this.getData(this.getDrawingNumber(),0)][11]
					, pointX+40+4-40+41+8+41,
					pointY+100+22, 20);
				graphics.drawString(""+gMain.gBattle.bt_unit_dat[this.getData(this.getDrawingNumber(),0)][13]
					, pointX+40+4-40+41+8+41,
					pointY+100+42, 20);
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			break;

		case 44:
			graphics.colorFilter(0.6f, 0.6f, 0.6f);
			if (active) {
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}
			// data1 is drawn at the left edge and column 19 of the unit's bt_unit_dat row in the
			// centre.
			int unitId = this.getData(this.getDrawingNumber(), 0);
			gMain.DrawLineWindow(0, pointX, pointY, width, height);
			gMain.setNormalFont();
			try {
				gMain.gBattle.init_unit_draw(unitId, pointX + 10, pointY + 10, 1.0f, true, 28);
			} catch (Exception e) {
				// a unit that cannot be drawn is skipped
			}
			graphics.drawString("" + this.getData(this.getDrawingNumber(), 1), pointX,
					pointY + (height / 2), 2);
			graphics.drawString("" + gMain.gBattle.bt_unit_dat[unitId][19], pointX + width / 2,
					pointY + (height / 2), 3);
			break;

		case 40:
			graphics.colorFilter(0.8f, 0.8f, 0.8f);
			if (active) {
				graphics.colorFilter(1.0f, 1.0f, 1.0f);
			}
			gMain.setNormalFont();
			gMain.DrawLineWindow(0, pointX, pointY, width, height);

			// data0 selects the trophy_data row, whose column 5 picks the icon. The gauge shows
			// data2 out of data3, and outside Japanese the text and gauge shift 30 px left.
			int trophy_no = gMain.trophy_data[this
					.getData(this.getDrawingNumber(), 0)][5];
			gMain.Draw_Icon(-1, trophy_no, pointX + 10, pointY + 5,
					3);

			gMain.setNormalFont();
			graphics.drawString(texts[0], pointX + 100, pointY
					+ (height / 2), 2);

			int TROPHY_GAUGE_AP = gMain.trophy_data
					[this.getData(this.getDrawingNumber(), 0)][2];
			int TROPHY_GAUGE_SCORE = gMain.trophy_data
					[this.getData(this.getDrawingNumber(), 0)][0];
			gMain.setSmallFont();

			graphics.drawString(gMain.trophy_info[this
					.getData(this.getDrawingNumber(), 0)]
					, gMain.isLanguageJapanease() ? pointX + width - 410 + 102
							: pointX + width - 410 + 102 - 30, pointY + 17, 1);

			gMain.Draw_Gauge(5,
					gMain.isLanguageJapanease() ? pointX + width - 410 : pointX
							+ width - 410 - 30, pointY + 45,
					this.getData(this.getDrawingNumber(), 2), this
							.getData(this.getDrawingNumber(), 3));

			graphics.drawString(this.getData(this.getDrawingNumber(), 2) + " / "
					+ this.getData(this.getDrawingNumber(), 3)
					, gMain.isLanguageJapanease() ? pointX + width - 410 + 102
							: pointX + width - 410 + 102 - 30, pointY + 45
							+ 19, 3);

			// data1 picks the right-hand image: 2 gives 77 plus a dark overlay at alpha 130, 1
			// gives 79, and anything else gives 78.
			int vvv = 78;
			if (this.getData(this.getDrawingNumber(), 1) == 2) {
				vvv = 77;
			} else if (this.getData(this.getDrawingNumber(), 1) == 1) {
				vvv = 79;
			}

			graphics.drawImage(gMain.sysImage[vvv], pointX + width - 20, pointY + (height / 2),
					6);
			if (this.getData(this.getDrawingNumber(), 1) == 2) {
				graphics.setColor(0, 0, 0, 130);
				graphics.fillRect(pointX, pointY, width, height);
			}

			graphics.setColor(255, 255, 255, 255);
			gMain.setNormalFont();
			graphics.colorFilter(1.0f, 1.0f, 1.0f);
			gMain.setNormalFont();

			break;
		}

	}

	/**
	 * Runs before the items are painted. It clears the previous highlight, then draws the style's
	 * backdrop and clips items to the list area. Styles not listed get no clip.
	 */
	@Override
	public void drawButtonUnder(int pointX, int pointY, int width, int height) {
		resetDrawLightRect();

		switch(getStyel()){
		case 47:
			graphics.clipRect(pointX, pointY, width, height);
			break;
		case 46:
			gMain.DrawLineWindow(0, pointX-49
                   , pointY-42
					,width+49+21 , height+42+17);
			graphics.clipRect(pointX-30,pointY, width+30, height);
			break;
		case 2:
		case 4:
		case 5:
		case 6:
		case 8:
		case 9:
		case 11:
		case 12:
		case 13:

			graphics.setColor(32, 32, 32);
			// The dark panel is widened by pinchWidth so it also spans the slider column to the
			// right.
			graphics.fillRect(pointX-50  , pointY
					-15, width+50+pinchWidth, height+30);
			graphics.clipRect(pointX-49, pointY-14, width+48+pinchWidth, height+28);

			break;

		case 20:
		case 21:
		case 23:

			gMain.DrawLineWindow(0, pointX-wSpace-5,
					pointY-hSpace-5,
					width+10+wSpace*2,
					height+10+hSpace *2);

			graphics.clipRect(pointX
					  , pointY
					  -1,
					  width+2,
					  height+1);

			break;

		case 1:
		case 3:
			graphics.setColor(32, 32, 32);
			graphics.fillRect(pointX-10, pointY
					-10, width+pinchWidth
					, height+20);

			graphics.clipRect(pointX-10  , pointY
					-10, width+pinchWidth
					, height+20);

			break;
		case 41:

			gMain.DrawLineWindow(1, pointX
					,pointY-25
					,width
					,height+25);

			graphics.clipRect(
					  pointX,
					  pointY
					  -10,
					  width,
					  height-5+10);

			break;
		case 29:
		case 42:
			graphics.clipRect(pointX
					  , pointY
					 ,
					  width,
					  height);

			break;

		case 30:
			graphics.clipRect(pointX
					  , pointY
					 ,
					  width,
					  buttonHeight+height);
					  
			break;

		case 31:
		case 40:
		case 43:
			graphics.clipRect(pointX
					  , pointY
					  ,
					  width,
					  height);
					  
			break;

		case 45:
			graphics.clipRect(pointX, pointY, width, height);
			gMain.DrawLineWindow(1, pointX, pointY, width, height);
			break;

		case 16:

			graphics.clipRect(pointX
					  , pointY
					  ,
					  width,
					  height);
			break;
			
		case 17:
		case 18:
		case 19:
		case 34:
		case 35:
		case 36:
		case 37:
			gMain.DrawLineWindow(0, pointX-49
					   , pointY-42
					,width+49+21 , height+42+17);
					
			graphics.clipRect(pointX-5
					, pointY
					,width+10, height);

			break;
		case 14:
		case 15:
			gMain.DrawLineWindow(0, pointX-wSpace-5,
					pointY-hSpace-5,
					width+10+wSpace*2,
					height+10+hSpace *2);
			graphics.clipRect(pointX
					  , pointY
					  ,
					  width,
					  height);

			graphics.setColor(32, 32, 32);
			graphics.fillRect(pointX, pointY, width, height);

			break;

		case 0:

			// The window and clip are one button row (buttonHeight+hSpace) shorter than the list
			// area.
			gMain.DrawLineWindow(0, pointX-10, pointY
					-10, width+20+pinchWidth
					, height+20-(buttonHeight+hSpace) * 1);

			graphics.clipRect(pointX , pointY , width
					, height-(buttonHeight+hSpace) * 1);

			break;

		case 38:
			gMain.DrawLineWindow(0, pointX, pointY , width, height);

			// Clips 30 px off the top and bottom while widening 200 px to each side.
			graphics.clipRect(pointX-200, pointY+30, width+400, height-60);

			break;
		}
	}

	/**
	 * Runs after the items. It draws the recorded highlight, removes the clip set by
	 * drawButtonUnder, and shows a scroll slider only when there are more rows (allRow) than fit
	 * on screen (row).
	 */
	@Override
	public void drawButtonUpper(int pointX, int pointY, int width, int height) {

		if (isDrawLight) {

			gMain.DrawCursorLightRect(lightX, lightY, lightW, lightH);
		}

		graphics.clearClip();

		if (allRow > row) {
			switch (getStyel()) {
			case 17:
			case 18:
			case 19:
			case 34:
			case 35:
			case 36:
			case 37:
				gMain.DrawSlider(pointX + width + 20 + 21 , pointY-15,
					listHeight+17 , getPinchY(), getPinchHeight()+17);
				break;

			case 30:
				gMain.DrawSlider(pointX + width + 20 + 21 , pointY+17,
					listHeight , getPinchY(), getPinchHeight());
				break;
	
			case 38:
				// Style 38 draws image lines along the top and bottom edges instead of a slider.
				gMain.DrawImageLine(gMain.sysImage[220], pointX, pointY, pointX+width, pointY, 128);
				gMain.DrawImageLine(gMain.sysImage[220],  pointX+width, pointY+height, pointX, pointY+height, 128);
				break;
			case 0:
				gMain.DrawSlider(pointX + width + 30, pointY + 20,
					listHeight - 30 - (buttonHeight + hSpace) * 1, getPinchY(),
					getPinchHeight() - 30 - (buttonHeight + hSpace) * 1);
				break;

			case 41:
				gMain.DrawSlider(pointX + width
						+ 10,
						pointY + 10, listHeight - 40,
						getPinchY(), getPinchHeight() - 40);
				break;

			case 43:
				gMain.DrawSlider(pointX + width
						+ 10,
						pointY, listHeight,
						getPinchY(), getPinchHeight());
				break;
			
			case 31:
				gMain.DrawSlider(pointX + width + 30, pointY + 20,
					listHeight - 40 , getPinchY(),
					getPinchHeight() - 40 );
				break;

			default:
				gMain.DrawSlider(pointX + width
						+ 30,
						pointY, listHeight,
						getPinchY(), getPinchHeight());
				break;
			}
		}
	}

	/**
	 * Does something only while touchNow_get() reports a touch, and then calls
	 * gButton.draw_light_off_on.
	 */
	private void tap_check_button_class_light_off() {

		if (touchNow_get()) {
			gMain.gButton.draw_light_off_on();
		}
	}

	/**
	 * Highlight rectangle: set by DrawNormalWindow for the active item, cleared in
	 * drawButtonUnder, and drawn in drawButtonUpper.
	 */
	private boolean isDrawLight;
	private int lightX;
	private int lightY;
	private int lightW;
	private int lightH;

	/**
	 * The window is drawn the same way in both states. Only an active item records the highlight,
	 * offset 4 px up and left.
	 */
	private void DrawNormalWindow(int pointX, int pointY, int width, int height,
			boolean active) {

		if (active) {
			gMain.DrawLineWindow(0, pointX, pointY, width, height);

			setDrawLightRect(pointX - 4, pointY - 4, width, height);
		} else {
			gMain.DrawLineWindow(0, pointX, pointY, width, height);

		}
	}

	private void setDrawLightRect(int x, int y, int width, int height) {
		isDrawLight = true;
		lightX = x;
		lightY = y;
		lightW = width;
		lightH = height;
	}

	private void resetDrawLightRect() {
		isDrawLight = false;
	}

	@Override
	public void drawList(String texts[], int offsetX[], int alignX[],
			int pointX, int pointY, int width, int height, boolean active) {

		gMain.DrawLineWindow(0, pointX, pointY, width, height);
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {

				// Each non-null column string is placed at its offset and vertically centred, with
				// 2 OR'd into the caller's alignment.
				graphics.drawString(texts[i], pointX + 5 + offsetX[i],
						height / 2 + pointY, alignX[i] | 2);
			}
		}
	}

	@Override
	public void drawListUnder(int pointX, int pointY, int width, int height) {
		graphics.setColor(32, 32, 32);
		// A dark backdrop padded by 10 px, extended by pinchWidth for the slider, with the clip
		// set to the exact list area.
		graphics.fillRect(pointX - 10, pointY - 10, width + 20 + pinchWidth, height + 20);
		graphics.clipRect(pointX, pointY, width, height);
	}

	@Override
	public void drawListUpper(int pointX, int pointY, int width, int height) {
		graphics.clearClip();
		if (allRow > row) {
			gMain.DrawSlider(pointX + width + 30, pointY, listHeight,
					getPinchY(), getPinchHeight());
		}

	}

	public boolean touch_list_area_check(HpLib_GSystem gSystem) {
		// True when a touch falls inside the list's outer rectangle.
		return gSystem.checkTouchRect(pointX, pointY, listWidth, listHeight);
	}

	/**
	 * 0 to 3 return x, y, width and height. Any other id returns -1.
	 */
	public int list_window_pos_get(int id) {
		if (id == 0) {
			return pointX;
		}
		if (id == 1) {
			return pointY;
		}
		if (id == 2) {
			return listWidth;
		}
		if (id == 3) {
			return listHeight;
		}
		return -1;
	}

	/**
	 * Row-major index. Example: column=3 and cursor (2,1) give 5.
	 */
	public int cursor_id_ret() {
		return cursorY * column + cursorX;
	}

	/**
	 * Folds the column into the row and resets the column. Example: (2,1) becomes (0,3).
	 */
	public void cursor_list_revise() {
		cursorY = cursorY + cursorX;
		cursorX = 0;
	}

	public int dispRow_ret() {
		return dispRow;
	}

	/**
	 * Like list_window_pos_get, but 4 returns buttonHeight and unknown ids return 0.
	 */
	public int list_area_get(int id) {
		int ret = 0;
		if (id == 0) {
			ret = pointX;
		} else if (id == 1) {
			ret = pointY;
		} else if (id == 2) {
			ret = listWidth;
		} else if (id == 3) {
			ret = listHeight;
		} else if (id == 4) {
			ret = buttonHeight;
		}
		return ret;
	}

	/**
	 * Places the cursor one column left of cell id. Example: id=5 and column=3 give (1,1), and an
	 * id in column 0 leaves cursorX at -1.
	 */
	public void setCursorPos2(int id) {
		cursorX = id % column;
		cursorY = id / column;
		cursorX--;
	}

	public float moveSpeed_ret() {
		return moveSpeed;
	}

	/**
	 * Queues the id for the next checkTouchSelect_SeOff, which returns it once.
	 */
	public void makePseudoTouch(int pseudoId, int time) {
		cursorByPseudoTouch = pseudoId;
	}

	public void makePseudoTap(int pseudoId) {
		makePseudoTouch(pseudoId, 100);
	}

	public void makePseudoTouch(int pseudoId) {
		makePseudoTouch(pseudoId, 1);
	}
	/**
	 * Sets the cursor so that its index still equals num while cursorY sits row-1 rows lower,
	 * which pushes dispRow down to show num near the top. Example: column=1, row=4, num=5 gives
	 * (-3,8).
	 */
	public void setCursorPos_Top(int num) {
		cursorX = num % column;
		cursorY = num / column;
		cursorX = cursorX - (row - 1);
		cursorY = cursorY + (row - 1);
		{

			// Near the end the row is capped at the last item's row with the column pulled back to
			// keep the index at num. Example: 20 items, num=18 gives cursorY=19 and cursorX=-1.
			if (cursorX + cursorY * column >= getItemNumber()-row) {

				cursorY = (getItemNumber() - 1) / column;
				cursorX = (getItemNumber() - 1) % column;
				cursorX = cursorX - (getItemNumber() - 1 - num);

			}

		}
	}

}
