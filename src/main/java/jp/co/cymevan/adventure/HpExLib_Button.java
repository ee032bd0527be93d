/*
 * Holds up to 40 on-screen buttons in parallel per-slot arrays, each tagged with a level, and only
 * buttons of the current level respond to input. Once per frame, proc() moves the cursor along
 * per-slot arrow links from key input, checks touch rectangles for taps, and returns the action of
 * any button entered that frame. Subclasses supply key polling through the PUSH_ methods and sound
 * through soundIn, and draw(int) records which levels were drawn so that draw() does each level at
 * most once per call. setButton must fill a slot before proc() or draw() can use it.
 */
package jp.co.cymevan.adventure;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public abstract class HpExLib_Button {
	public final static int SE_ENTER = 0;
	public final static int SE_KEY = 1;
	protected final static int maxLength = 40;

	/**
	 * Every per-slot array is indexed by the button number used by setButton, so valid numbers are
	 * 0 to maxLength - 1.
	 */
	protected String[] bString = new String[maxLength];
	protected int level;
	protected HpLib_Image baseImage[] = new HpLib_Image[maxLength];
	protected HpLib_Image lightImage[] = new HpLib_Image[maxLength];
	protected HpLib_Image labelImage[] = new HpLib_Image[maxLength];
	public int x[] = new int[maxLength];
	public int y[] = new int[maxLength];
	public int w[] = new int[maxLength];
	public int h[] = new int[maxLength];
	protected int action[] = new int[maxLength];
	protected int mojiSize[] = new int[maxLength];
	protected int mojiColor[] = new int[maxLength];
	/**
	 * Three extra ints per slot: setButton writes column 0 from its option argument, and setExData
	 * can write any column.
	 */
	protected int exData[][] = new int[maxLength][3];

	public int cursor;
	public int backCursor;
	/**
	 * Arrow links are stored as bytes, so a target outside -128..127 wraps when set.
	 */
	protected byte goDown[] = new byte[maxLength];
	protected byte goUp[] = new byte[maxLength];
	protected byte goLeft[] = new byte[maxLength];
	protected byte goRight[] = new byte[maxLength];
	public boolean isEnable[] = new boolean[maxLength];
	protected int bLevel[] = new int[maxLength];
	public boolean light[] = new boolean[maxLength];
	public boolean isLive[] = new boolean[maxLength];
	public boolean isHide[] = new boolean[maxLength];
	/**
	 * proc() raises this by one per frame, and enterButton needs it above 10. setButton starts it
	 * at 7, so a new button can first be entered on the fourth proc() call (8, 9, 10, 11).
	 */
	public int enableTimer[] = new int[maxLength];
	public boolean isEnableSE[] = new boolean[maxLength];
	public boolean isNoKeyEntry[] = new boolean[maxLength];
	public int cx[] = new int[maxLength];
	public int cy[] = new int[maxLength];
	public int cw[] = new int[maxLength];
	public int ch[] = new int[maxLength];
	protected boolean cursorNoSat = false;
	public boolean rendaEnable[] = new boolean[maxLength];
	public int touchTime[] = new int[maxLength];
	public boolean doubleTouch[] = new boolean[maxLength];
	protected int playSEList[] = new int[16];
	protected int playSEUser[] = new int[16];
	public boolean thisMoveIsKey = false;
	/**
	 * Levels drawn since the last draw(); its size limits draw() to levels 0..31.
	 */
	private boolean drawDoneLevel[] = new boolean[32];

	protected HpLib_Graphics g;
	protected HpLib_GSystem gSys;

	public int goAction;
	protected int defaultColor;
	protected int defaultSize;
	public boolean allDisanable;
	public boolean isNoKeyControl;
	/**
	 * Set when a doubleTouch button other than the cursor is touched. While it stays set, taps do
	 * not enter, so a second tap is needed. It clears in any frame that touches no live button of
	 * the current level.
	 */
	private boolean touchedCursor;

	public int seListCount;

	public HpExLib_Button(HpLib_Graphics g, HpLib_GSystem gSys) {
		this.g = g;
		this.gSys = gSys;
		for (int i = 0; i < maxLength; i++) {
			isLive[i] = false;
			baseImage[i] = null;
		}
		goAction = -1;
		defaultColor = 0;
		defaultSize = 30;
		allDisanable = false;
		isNoKeyControl = false;
		touchedCursor = false;
		seListCount = 0;

	}

	public abstract boolean PUSH_UP();

	public abstract boolean PUSH_DOWN();

	public abstract boolean PUSH_RIGHT();

	public abstract boolean PUSH_LEFT();

	public abstract boolean PUSH_START();

	public abstract void soundIn(int type, int actionNo);

	public boolean checkEnable(int no) {
		return isEnable[no];
	}

	public void delete(int no) {
		isLive[no] = false;
		baseImage[no] = null;
	}

	public void deleteAll() {
		// Clears levels 0 through the current level. The cursorNoSat flag then makes the next
		// setButton place the cursor on its slot.
		for (int i = 0; i < level + 1; i++) {
			deleteAll(i);
		}
		cursor = 0;
		cursorNoSat = true;
		level = 0;
	}

	public void deleteAll(int lev) {
		for (int i = 0; i < maxLength; i++) {
			if (lev == bLevel[i]) {
				delete(i);
			}
		}
	}

	public void deleteAllLevel() {
		for (int i = 0; i < maxLength; i++) {
			delete(i);
		}
	}

	public void draw() {
		// Any level already marked by a separate draw(lev) call earlier in the frame is skipped
		// here. Every mark is then cleared for the next frame.
		for (int i = 0; i < level + 1; i++) {
			if (!drawDoneLevel[i]) {
				draw(i);
			}
		}
		for (int i = 0; i < drawDoneLevel.length; i++) {
			drawDoneLevel[i] = false;
		}
	}

	public void draw(int lev) {
		drawDoneLevel[lev] = true;
	}

	public void enterButton(int cur) {
		// Entry needs a live, enabled button on the current level whose timer has passed 10.
		// Resetting the timer to 0 blocks it again for the next 10 frames.
		if (cur >= 0
				&& isLive[cur]
				&& isEnable[cur]
				&& level == bLevel[cur]
				&& enableTimer[cur] > 10) {
			enableTimer[cur] = 0;
			if (isEnableSE[cur]) {
				soundIn(SE_ENTER, action[cur]);
			}
			goAction = action[cur];
		}
	}

	public int getExData(int no) {
		return getExData(no, cursor);
	}

	/**
	 * The first argument picks the exData column (0..2) and cur picks the slot. A negative slot
	 * returns -1.
	 */
	public int getExData(int no, int cur) {
		if (cur < 0) {
			return -1;
		}
		return exData[cur][no];
	}

	public int getLevel() {
		return level;
	}

	public int proc() {
		seListCount = 0;
		goAction = -1;
		// When all buttons are disabled, no lights, timers or cursor change, and the method
		// returns -1.
		if (!allDisanable) {
			for (int i = 0; i < maxLength; i++) {
				light[i] = false;
				enableTimer[i]++;
			}

			int oldCursor = cursor;
			thisMoveIsKey = false;

			// -2 means no direction key was pressed. A stored link of -1 sends the cursor back to
			// backCursor, and a link equal to the cursor, as set by setArrow(no), leaves it in
			// place.
			byte moved = -2;
			if (!isNoKeyControl) {
				if (PUSH_DOWN()) {
					moved = goDown[cursor];
				} else if (PUSH_UP()) {
					moved = goUp[cursor];
				} else if (PUSH_RIGHT()) {
					moved = goRight[cursor];
				} else if (PUSH_LEFT()) {
					moved = goLeft[cursor];
				}
				// Keys only move the cursor while it sits on a live button of the current level.
				if (moved != -2 && bLevel[cursor] == level && isLive[cursor]) {
					if (moved >= 0) {
						if (moved != cursor) {
							thisMoveIsKey = true;
							cursor = moved;
							backCursor = moved;
						}
					} else {
						cursor = backCursor;
					}
					// タッチ入力無効
					gSys.disableTouch();
				}
				if (PUSH_START() && !isNoKeyEntry[cursor]) {
					enterButton(cursor);
					// タッチ入力無効
					gSys.disableTouch();
				}
			}

			boolean touchMiss = true;
			// マウス入力判定
			for (int i = 0; i < maxLength; i++) {
				if (!isLive[i] || level != bLevel[i]) {
					continue;
				}
				int touch;
				touch = gSys.checkTouchTapRect(cx[i], cy[i], cw[i], ch[i]);

				// held repeat-enabled buttons fire a tap every other frame
				if (touch != 0 && rendaEnable[i] && touchTime[i] > 15
						&& (touchTime[i] & 1) == 0) {
					touch = 2;
				}
				if (touch == 0) {
					touchTime[i] = 0;
				}
				// Case 2 falls through to case 1, so an entering tap also moves the cursor. If
				// several buttons are entered in one frame, the last one's action is returned.
				switch (touch) {
				case 0:
					break;
				case 2:
					if (!touchedCursor) {
						enterButton(i);
						// タッチ入力無効
						gSys.disableTouch();
					}
					// a tap also moves the cursor onto the button
				case 1:
					if (cursor != i && (doubleTouch[i])) {
						touchedCursor = true;
					}
					touchTime[i]++;
					cursor = i;
					touchMiss = false;
				}
			}
			if (touchMiss) {
				touchedCursor = false;
			}
			// The key sound plays for cursor moves by either keys or touch.
			if (cursor != oldCursor) {
				soundIn(SE_KEY, action[cursor]);
			}
			light[cursor] = true;
			return goAction;
		}
		return goAction;
	}

	public void setArrow(int no) {
		setArrow(no, no, no, no, no);
	}

	public void setArrow(int no, int down, int up, int left, int right) {
		goDown[no] = (byte) down;
		goUp[no] = (byte) up;
		goLeft[no] = (byte) left;
		goRight[no] = (byte) right;
	}

	public void setArrowDown(int no, int down) {
		goDown[no] = (byte) down;
	}

	public void setArrowLeft(int no, int left) {
		goLeft[no] = (byte) left;
	}

	public void setArrowRight(int no, int right) {
		goRight[no] = (byte) right;
	}

	public void setArrowUp(int no, int up) {
		goUp[no] = (byte) up;
	}

	public void setButton(int no, HpLib_Image buttonImage,
			HpLib_Image buttonLightImage, HpLib_Image buttonOptionImage,
			String buttonString, int buttonPointX, int buttonPointY,
			int buttonWidth, int buttonHeight, int action, int option) {
		setButton(no, buttonImage, buttonLightImage, buttonOptionImage,
				buttonString, buttonPointX, buttonPointY, buttonWidth,
				buttonHeight, false, action, option);
	}

	public void setButton(int no, HpLib_Image buttonImage,
			HpLib_Image buttonLightImage, HpLib_Image buttonOptionImage,
			String buttonString, int buttonPointX, int buttonPointY,
			int buttonWidth, int buttonHeight,
			boolean isCenter, int action, int option) {
		baseImage[no] = buttonImage;
		lightImage[no] = buttonLightImage;
		labelImage[no] = buttonOptionImage;
		bString[no] = buttonString;
		x[no] = buttonPointX;
		y[no] = buttonPointY;
		// A negative width or height takes the image's size instead, which needs a non-null image.
		if (buttonWidth < 0) {
			buttonWidth = buttonImage.width;
		}
		if (buttonHeight < 0) {
			buttonHeight = buttonImage.height;
		}
		w[no] = buttonWidth;
		h[no] = buttonHeight;
		// Centring shifts the hit rectangle so that it is centred on the image. For an image 100
		// wide, width 140 and x 50, cx = 50 - (140 - 100) / 2 = 30.
		if (isCenter) {
			cx[no] = buttonPointX - ((buttonWidth - buttonImage.width) / 2);
			cy[no] = buttonPointY - ((buttonHeight - buttonImage.height) / 2);
		} else {
			cx[no] = buttonPointX;
			cy[no] = buttonPointY;
		}
		cw[no] = buttonWidth;
		ch[no] = buttonHeight;
		this.action[no] = action;
		exData[no][0] = option;

		setMoji(no, defaultColor, defaultSize);
		if (cursorNoSat) {
			cursor = no;
			cursorNoSat = false;
		}
		isEnable[no] = true;
		// The button joins whatever level is current when it is set, so setLevel must come first.
		bLevel[no] = level;
		light[no] = false;
		isLive[no] = true;
		isHide[no] = buttonImage == null;
		enableTimer[no] = 7;
		// Any setButton call turns key control back on for the whole set, not only for this slot.
		isNoKeyControl = false;
		isEnableSE[no] = true;
		doubleTouch[no] = false;
		rendaEnable[no] = false;
		isNoKeyEntry[no] = false;
	}

	public void setDisable(int no) {
		isEnable[no] = false;
	}

	public void setEnable(int no) {
		isEnable[no] = true;
	}

	public void setExData(int no, int num, int a) {
		exData[no][num] = a;
	}

	public void setLevel(int lev) {
		level = lev;
	}

	public void setMoji(int no, int color, int size) {
		mojiColor[no] = color;
		mojiSize[no] = size;
	}

}
