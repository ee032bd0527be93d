/*
 * Keeps up to 40 button slots on top of the library button base and turns arrow keys, the start
 * key and touches into focus moves and button entry. Each frame, proc() clears highlights, moves
 * the cursor using the per-slot arrow tables or listeners, and handles start. It then scans the
 * touch rectangles and lights the focused slot. draw(lev) renders the live slots of one level,
 * picking images and overlays from the light state and the base number. proc and the pseudo-touch
 * helpers share cursor, light[], touchTime[] and cursorByPseudoTouch. Every setButton call clears
 * the per-slot flags and listeners, so listeners must be attached after it.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.adventure.HpExLib_Button;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

public class GButton extends HpExLib_Button {
	private static final int PRESS_PUSH_TIME = 15;
	private static final int PRESS_PUSH_WAIT = 4;
	public static final int TOUCH_EVENT = 1;
	public static final int TAP_EVENT = 2;
	protected int[] baseNumber;
	protected int[] labelNumber;
	protected boolean[] useTitleImage;
	protected boolean[] isSLight;
	protected boolean[] noLightRect;
	private static int BUTTON_SYS_ON_KEEP = 0;
	private static int BUTTON_SYS_MAX = 1;
	/**
	 * Frame counters for held directions, indexed 0 down, 1 up, 2 left, 3 right; they drive the
	 * auto-repeat in the PUSH_ methods.
	 */
	private int[] pressTimer = new int[4];
	private int[] setKey = new int[40];
	/**
	 * Set by isLive_off so that cursor_set_search can still find a slot that has been switched
	 * off.
	 */
	private boolean[] impossible = new boolean[40];
	private boolean[] img_reflection = new boolean[40];
	private boolean[] img_off_black = new boolean[40];
	/**
	 * When true for a slot, draw and isLighting treat it as lit whatever the cursor is.
	 */
	private boolean[] img_on_keep = new boolean[40];
	/**
	 * A slot is drawn only when this matches view_flg, so each slot appears in either the normal
	 * draw pass or the draw_fron pass, never both.
	 */
	private boolean[] view_front = new boolean[40];
	private boolean view_flg = false;
	private boolean touch_off_f = false;
	private boolean draw_off_f = false;
	private boolean draw_light_off = false;
	public int draw_type = 0;
	private int[] clip_pos = new int[4];
	/**
	 * A clip_x of zero means no clipping in draw, so a clip rectangle starting at x 0 is treated
	 * as off.
	 */
	private int clip_x = 0;
	private int clip_y = 0;
	private int clip_w = 0;
	private int clip_h = 0;
	/**
	 * Filter saved by setDark and put back by resetDark around each disabled slot.
	 */
	private float[] backColorFilter = new float[3];
	/**
	 * Indexed by the se id given to soundIn; the value is what goes to the sound player.
	 */
	private static int[] seNumber = {
		1,
		0,
		2
	};
	/**
	 * Set when a touch lands on an unfocused doubleTouch slot; it blocks tap entry until a frame
	 * with no touch clears it.
	 */
	private boolean touchedCursor = false;
	private boolean touch_check = false;
	private OnArrowListener[] onArrowListener = new OnArrowListener[40];
	private OnStartListener[] onStartListener = new OnStartListener[40];
	/**
	 * Slot that the next proc() treats as touched, or -1 for none; proc consumes it.
	 */
	private int cursorByPseudoTouch = -1;
	private GMain gMain;
	/**
	 * False at start and after suppressListener; proc sets it true at its end, so listeners and
	 * the start key are skipped for exactly one proc after suppression.
	 */
	private boolean enableListener;

	public GButton(GMain owner) {
		super(owner.g, owner.gSys);
		this.baseNumber = new int[40];
		this.labelNumber = new int[40];
		this.useTitleImage = new boolean[40];
		this.isSLight = new boolean[40];
		this.noLightRect = new boolean[40];
		this.gMain = owner;
		this.defaultColor = owner.g.getColorOfRGB(255, 255, 255);
		this.defaultSize = 30;
		this.seListCount = 0;
		for(int i = 0; i < 40 ; i++) {
			this.onArrowListener[i] = null;
		}
	}

	/**
	 * Must follow setDark within the same slot's drawing, or the saved filter would be stale.
	 */
	private void resetDark()
	{
		this.g.colorFilter[0] = this.backColorFilter[0];
		this.g.colorFilter[1] = this.backColorFilter[1];
		this.g.colorFilter[2] = this.backColorFilter[2];
	}

  /**
   * Saves the current filter and halves all three channels to dim a disabled slot.
   */
  private void setDark()
  {
	this.backColorFilter[0] = this.g.colorFilter[0];
	this.backColorFilter[1] = this.g.colorFilter[1];
	this.backColorFilter[2] = this.g.colorFilter[2];

	this.g.colorFilter(0.5F, 0.5F, 0.5F);
  }

  /**
   * Clears the per-slot flags and both listeners; delete and every setButton call it.
   */
  private void set_init(int i)
  {
	this.img_reflection[i] = false;
	this.img_off_black[i] = false;
	this.img_on_keep[i] = false;
	this.view_front[i] = false;
	this.impossible[i] = false;
	this.onArrowListener[i] = null;
	this.onStartListener[i] = null;
  }

  /**
   * Moves only the touch rectangle; the drawn position x stays as it was.
   */
  public void Button_add_cx(int number, int ax)
  {
	cx[number] += ax;
  }

  public void Button_add_cy(int number, int ay)
  {
	cy[number] += ay;
  }

  /**
   * Sets the draw position and the touch rectangle origin together, undoing any earlier
   * Button_add_cx offset.
   */
  public void Button_x(int number, int set)
  {
	x[number] = set;
	cx[number] = set;
  }

  public void Button_y(int number, int set)
  {
	y[number] = set;
	cy[number] = set;
  }

  /**
   * Auto-repeat: held continuously, the counter reaches 15 on frame 15 and returns true, drops to
   * 11, then reaches 15 again on frame 19, so it repeats every 4 frames; the edge push from gMain
   * also counts.
   */
  @Override
  public boolean PUSH_DOWN()
  {
	if (this.gMain.PRESS_DOWN())
	  this.pressTimer[0] += 1;
	else {
	  this.pressTimer[0] = 0;
	}

	boolean res = this.gMain.PUSH_DOWN();
	if ((this.gMain.PRESS_DOWN()) && (this.pressTimer[0] >= 15)) {
	  res = true;
	}

	// Subtracting 4 rather than resetting keeps the counter near 15, which is what makes the
	// repeat interval 4 frames.
	if (this.pressTimer[0] >= 15) {
	  this.pressTimer[0] -= 4;
	}

	return res;
  }

  /**
   * Same repeat scheme as PUSH_DOWN, using counter 2.
   */
  @Override
  public boolean PUSH_LEFT()
  {
	if (this.gMain.PRESS_LEFT())
	  this.pressTimer[2] += 1;
	else {
	  this.pressTimer[2] = 0;
	}

	boolean res = this.gMain.PUSH_LEFT();
	if ((this.gMain.PRESS_LEFT()) && (this.pressTimer[2] >= 15)) {
	  res = true;
	}

	if (this.pressTimer[2] >= 15) {
	  this.pressTimer[2] -= 4;
	}

	return res;
  }

  /**
   * Same repeat scheme as PUSH_DOWN, using counter 3.
   */
  @Override
  public boolean PUSH_RIGHT()
  {
	if (this.gMain.PRESS_RIGHT())
	  this.pressTimer[3] += 1;
	else {
	  this.pressTimer[3] = 0;
	}

	boolean res = this.gMain.PUSH_RIGHT();
	if ((this.gMain.PRESS_RIGHT()) && (this.pressTimer[3] >= 15)) {
	  res = true;
	}

	if (this.pressTimer[3] >= 15) {
	  this.pressTimer[3] -= 4;
	}

	return res;
  }

  @Override
  public boolean PUSH_START()
  {
	// No auto-repeat for start; only the edge push from gMain counts.
	return this.gMain.PUSH_START();
  }

  /**
   * Same repeat scheme as PUSH_DOWN, using counter 1.
   */
  @Override
  public boolean PUSH_UP()
  {
	if (this.gMain.PRESS_UP())
	  this.pressTimer[1] += 1;
	else {
	  this.pressTimer[1] = 0;
	}

	boolean res = this.gMain.PUSH_UP();
	if ((this.gMain.PRESS_UP()) && (this.pressTimer[1] >= 15)) {
	  res = true;
	}

	if (this.pressTimer[1] >= 15) {
	  this.pressTimer[1] -= 4;
	}

	return res;
  }

  public void clip_off()
  {
	this.clip_x = 0;
	this.clip_y = 0;
	this.clip_w = 0;
	this.clip_h = 0;
  }

  /**
   * Stored only; draw applies it at its start when cx is nonzero.
   */
  public void clip_set(int cx, int cy, int cw, int ch)
  {
	this.clip_x = cx;
	this.clip_y = cy;
	this.clip_w = cw;
	this.clip_h = ch;
  }

  /**
   * Lights only c and focuses it, without checking isLive or level; c must be 0..39.
   */
  public void cursor_set(int c) {
	for (int i = 0; i < 40; i++) {
	  this.light[i] = false;
	}
	this.light[c] = true;
	gMain.debug_Log("cursor_set:" + c);

	this.cursor = c;
  }

  /**
   * Returns the first slot, in index order, on the current level whose action equals select and
   * that is live or marked impossible; it focuses that slot when set is true.
   */
  public int cursor_set_search(int select, boolean set) {
	for (int c = 0; c < 40; c++)
	{
	  if (((this.isLive[c] != false) || (this.impossible[c] != false)) && (this.level == this.bLevel[c]) && (this.action[c] == select))
	  {
		if (set) {
		  cursor_set(c);
		}

		return c;
	  }

	}

	return -1;
  }

  /**
   * Also drops the slot's listeners and flags through set_init.
   */
  @Override
  public void delete(int num)
  {
	this.isLive[num] = false;
	this.baseImage[num] = null;

	set_init(num);
  }

  /**
   * The start key on slot num becomes a pseudo tap with touchTime 100, which is even and above 15.
   * On the next proc, a slot with rendaEnable set therefore turns the touch into an entry, and any
   * other slot is only focused.
   */
  public void doTapOnStartKey(int num)
  {
	setOnStartListener(num, new OnStartListener() {
		@Override
		public int onStart(int joy) {
			GButton.this.makePseudoTap(joy);
			return 0;
		}
	});
  }

  /**
   * Arrow presses on slot num jump to fixed targets; the returned n also becomes nCursor in proc,
   * and the pseudo touch re-confirms it through the touch scan.
   */
  public void doTouchOnArrowKey(final int num, final int down, final int up, final int left, final int right)
  {
	setOnArrowListener(num, new OnArrowListener() {
		@Override
		public int onArrow(int joy, int by) {
			GMain.debug_Log("on arrow touch:" + joy + ", " + by);
			int n = getNextCursor(joy, by, down, up, left, right);
			makePseudoTouch(n);
			return n;
		}
	});
  }

  @Override
  public void draw(int lev) {
	// Clears the sound queue for the frame; proc does the same.
	this.seListCount = 0;

	if (this.clip_x != 0) {
	  this.g.clipRect(this.clip_x, this.clip_y, this.clip_w, this.clip_h);
	}

	// Returns before any slot and before super.draw, but after a clip has been applied.
	if (this.draw_off_f == true) {
	  return;
	}
	for (int c = 0; c < 40; c++) {
	  if ((this.isLive[c] == false) || (lev != this.bLevel[c]) || (this.view_front[c] != this.view_flg)) {
		continue;
	  }
	  int color_filter = 0;
	  if (this.img_reflection[c] != false) {
		// Value 64 is OR'd into the drawImage flags for slots marked for reflection.
		color_filter = 64;
	  }

	  boolean lt = this.light[c];
	  if (this.draw_light_off != false) {
		lt = false;
	  }

	  // Hidden slots skip all image and text drawing, but their light rectangle below can still be
	  // drawn.
	  if (this.isHide[c] == false) {
		if (this.isEnable[c] == false) {
		  setDark();
		}

		int x0 = this.x[c];
		int y0 = this.y[c];
		HpLib_Image image0 = this.baseImage[c];
		int w0 = this.w[c];
		int h0 = this.h[c];
		// Set when the label is drawn by the button type itself
		int ld = 0;

		// Title-image slots take their size from the image actually drawn; image0 must be non-null
		// here.
		if (this.useTitleImage[c] != false) {
		  if ((lt != false) && (this.lightImage[c] != null)) {
			image0 = this.lightImage[c];
		  }
		  w0 = image0.width;
		  h0 = image0.height;
		  this.g.drawImage(image0, x0, y0, color_filter | 0);
		  if (this.labelImage[c] != null) {
			this.g.drawImage(this.labelImage[c], (float) (x0 + w0 / 2), (float) (y0 + h0 / 2), 3);
		  }
		}
		else {
		  HpLib_Image wimg = this.baseImage[c];
		  if (wimg != null) {
			w0 = wimg.width;
			h0 = wimg.height;
		  }
		  // Bases 231 and 232 draw a line window at the stored size, brightened when lit or kept
		  // on and dimmed otherwise, then reset the filter to 1.0.
		  switch (this.baseNumber[c]) {
		  case 231:
			if ((lt != false) || (this.img_on_keep[c] != false)) {
			  this.g.colorFilter(1.5F, 1.5F, 1.5F);
			  this.gMain.DrawLineWindow(0, x0, y0, this.w[c], this.h[c]);
			} else {
			  this.g.colorFilter(0.7F, 0.7F, 0.7F);
			  this.gMain.DrawLineWindow(0, x0, y0, this.w[c], this.h[c]);
			}

			this.g.colorFilter(1.0F, 1.0F, 1.0F);
			w0 = this.w[c]; h0 = this.h[c];
			break;
		  case 232:
			if ((lt != false) || (this.img_on_keep[c] != false)) {
			  this.g.colorFilter(1.5F, 1.5F, 1.5F);
			  this.gMain.DrawLineWindow(1, x0, y0, this.w[c], this.h[c]);
			} else {
			  this.g.colorFilter(0.7F, 0.7F, 0.7F);
			  this.gMain.DrawLineWindow(1, x0, y0, this.w[c], this.h[c]);
			}

			this.g.colorFilter(1.0F, 1.0F, 1.0F);
			w0 = this.w[c]; h0 = this.h[c];
			break;
		  default:
			if ((lt != false) && (this.lightImage[c] != null)) {
			  wimg = this.lightImage[c];
			}
			// With img_on_keep set, the light image is used even if null, in which case nothing is
			// drawn.
			if (this.img_on_keep[c] != false) {
			  wimg = this.lightImage[c];
			}
			if (wimg != null) this.g.drawImage(wimg, x0, y0, color_filter | 0);

		  }

		  // Picks a per-base overlay; ld = 1 marks that the base has handled its own label, so
		  // labelImage is skipped.
		  switch (this.baseNumber[c]) {
		  case 22:
			// The sys image index is offset from 19 by the battle speed value.
			this.g.drawImage(this.gMain.sysImage[(19 + this.gMain.gBattle.isSpeedBattle_keep)], (float) (x0 + w0 / 2), (float) (y0 + h0 / 2), 3);
			break;
		  case 67:
			this.gMain.bt_button_Draw(this.action[c], lt, x0 + w0 / 2, y0 + h0 / 2, 3);
			// Shifts x0 after the overlay, so a bString drawn below is centered 33 pixels to the
			// right.
			x0 += 33;
			ld = 1;
			break;
		  case 151:
		  case 223:
		  case 225:
		  case 227:
			ld = 1;
			// With a string present, the label number art is skipped and only the string is drawn
			// below.
			if (this.bString[c] != null) break;
			if ((lt != false) || (this.img_on_keep[c] != false)) {
			  // Lit or kept-on slots use the label number one above their own.
			  this.gMain.button_label_Draw(this.labelNumber[c] + 1, x0 + w0 / 2, y0 + h0 / 2, 3);
			  break;
			}
			this.gMain.button_label_Draw(this.labelNumber[c], x0 + w0 / 2, y0 + h0 / 2, 3);
			break;
		  default:
			break;
		  }
		  if ((this.labelImage[c] != null) && (ld == 0)) {
			this.g.drawImage(this.labelImage[c], (float) (x0 + w0 / 2), (float) (y0 + h0 / 2), 3);
		  }
		}

		if ((this.bString[c] != null) && (!this.bString[c].equals(""))) {
		  this.g.setFont(this.mojiSize[c]);
		  this.g.setColor(this.mojiColor[c]);
		  this.gMain.DrawDString(0, 1, this.bString[c], x0 + w0 / 2, y0 + h0 / 2, 3);
		}

		if (this.isEnable[c] == false) {
		  resetDark();
		}
	  }
	  // Uses the stored position and size, not w0 and h0, and runs even for hidden slots.
	  if ((this.isSLight[c] != false) && (lt != false)) {
		this.gMain.DrawLightRect(this.x[c], this.y[c], this.w[c], this.h[c], 0);
	  }

	}

	super.draw(lev);
  }

  /**
   * Front pass: draws only slots marked with view_front_on, then restores the normal pass.
   */
  public void draw_fron(int lev) {
	this.view_flg = true;
	draw(lev);
	this.view_flg = false;
  }

  public boolean draw_light_check()
  {
	return this.draw_light_off;
  }

  public void draw_light_off_off() {
	this.draw_light_off = false;
  }

  public void draw_light_off_on() {
	this.draw_light_off = true;
  }

  public void draw_off_f_off() {
	this.draw_off_f = false;
  }

  public void draw_off_f_on() {
	this.draw_off_f = true;
  }

  /**
   * First live slot in index order whose action matches, or -1.
   */
  public int findByAction(int action) {
	for (int i = 0; i < 40; i++) {
	  if ((this.action[i] == action) && (this.isLive[i] != false))
		return i;
	}
	return -1;
  }

  /**
   * First live slot whose action is 200 or more.
   */
  public int findByActionToGetSkill() {
	for (int i = 0; i < 40; i++) {
	  if ((this.isLive[i] == false) || (this.action[i] < 200)) continue;
	  return i;
	}

	return -1;
  }

  /**
   * First live slot whose action is in 100..199.
   */
  public int findByActionToSelectChar() {
	for (int i = 0; i < 40; i++) {
	  if ((this.isLive[i] == false) || (this.action[i] < 100) || (200 <= this.action[i])) continue;
	  return i;
	}

	return -1;
  }

  /**
   * isLive is not checked, so unused slots with base 0 can match findByBase(0).
   */
  public int findByBase(int base) {
	for (int i = 0; i < 40; i++) {
	  if (this.baseNumber[i] == base)
		return i;
	}
	return -1;
  }

  public int findByLabel(int label) {
	for (int i = 0; i < 40; i++) {
	  if (this.labelNumber[i] == label)
		return i;
	}
	return -1;
  }

  /**
   * A null name always gives -1; equals is called on name, so null bStrings are skipped.
   */
  public int findByLabelText(String name) {
	if (name != null) {
	  for (int i = 0; i < 40; i++) {
		if (name.equals(this.bString[i])) {
		  return i;
		}
	  }
	}
	return -1;
  }

  public int getAction(int c) {
	return this.action[c];
  }

  /**
   * Direction codes 0 down, 1 up, 2 left, anything else right, the same codes proc passes to
   * onArrow.
   */
  public int getNextCursor(int cursor, int by)
  {
	if (by == 0) {
	  return this.goDown[cursor];
	}
	if (by == 1) {
	  return this.goUp[cursor];
	}
	if (by == 2) {
	  return this.goLeft[cursor];
	}
	return this.goRight[cursor];
  }

  /**
   * The cursor argument is not read; only by selects among the four given targets.
   */
  public int getNextCursor(int cursor, int by, int down, int up, int left, int right)
  {
	int n = down;
	if (by == 0)
	  n = down;
	else if (by == 1)
	  n = up;
	else if (by == 2)
	  n = left;
	else {
	  n = right;
	}
	return n;
  }

  /**
   * Returns -1 when nothing is focused.
   */
  public int get_action()
  {
	if (!isAnyFocus()) return -1;

	return this.action[this.cursor];
  }

  public int get_cursor() {
	return this.cursor;
  }

  /**
   * num is not read; this returns the focused slot's action.
   */
  public int get_select_action(int num)
  {
	return this.action[this.cursor];
  }

  public void img_on_keep_off(int n) {
	this.img_on_keep[n] = false;
  }

  public void img_on_keep_on(int n) {
	this.img_on_keep[n] = true;
  }

  public boolean isAnyFocus()
  {
	if (this.cursor < 0) return false;

	return true;
  }

  public boolean isFocusByAction(int action)
  {
	int index = findByAction(action);
	if (index == -1) return false;

	if (get_cursor() == index) {
	  return true;
	}

	return false;
  }

  /**
   * img_on_keep forces true even when draw_light_off is set; otherwise the slot must be lit and
   * lighting must not be switched off.
   */
  public boolean isLighting(int num)
  {
	boolean res = true;

	if (this.img_on_keep[num] == false) {
	  if (this.draw_light_off != false) {
		res = false;
	  }
	  else if (this.light[num] == false) {
		res = false;
	  }
	}

	return res;
  }

  /**
   * Also marks the slot impossible so cursor_set_search can still find it.
   */
  public void isLive_off(int n) {
	this.isLive[n] = false;

	this.impossible[n] = true;
  }

  public void isLive_on(int n) {
	this.isLive[n] = true;

	this.impossible[n] = false;
  }

  public void makePseudoTap(int num) {
	makePseudoTouch(num, 100);
  }

  public void makePseudoTouch(int num)
  {
	makePseudoTouch(num, 1);
  }

  /**
   * Only one pending pseudo touch is held, so a later call replaces an earlier one.
   */
  public void makePseudoTouch(int num, int time) {
	cursorByPseudoTouch = num;
	this.touchTime[num] = time;
  }

  public void noLightRect(int num)
  {
	this.noLightRect[num] = true;
  }

  /**
   * Plays queued sounds whose user matches se_no and sets each to -1, so calling again within the
   * frame does not replay them.
   */
  public void playSE(int se_no)
  {
	for (int c = 0; c < this.seListCount; c++)
	{
	  if (se_no != this.playSEUser[c]) {
		continue;
	  }
	  this.gMain.gAp.playSE(seNumber[this.playSEList[c]]);
	  this.playSEUser[c] = -1;
	}
  }

  @Override
  public int proc() {
	this.touch_check = false;
	this.seListCount = 0;
	this.goAction = -1;

	// Both early returns leave light[] as the previous frame left it.
	if (this.allDisanable != false) {
	  return this.goAction;
	}

	if (this.touch_off_f != false) {
	  return this.goAction;
	}
	for (int c = 0; c < 40; c++) {
	  this.light[c] = false;
	  this.enableTimer[c] += 1;
	}
	int bf = this.cursor;
	this.thisMoveIsKey = false;
	// -2 means no arrow was pressed; it also matches the value setArrow_reset stores, so an unset
	// table entry causes no move.
	int nCursor = -2;
	//Arrow key control
	if (!isNoKeyControl) {
	  // Only operate when a button already has focus
	  if (isAnyFocus()) {
  
		// Only the first pressed direction, in the order down, up, right, left, is handled; later
		// PUSH_ calls are skipped that frame, so their repeat counters do not advance.
		if (PUSH_DOWN()) {
		  if ((this.onArrowListener[this.cursor] != null) && enableListener) {
			gMain.debug_Log("fire listener:" + this.cursor);
			nCursor = this.onArrowListener[this.cursor].onArrow(this.cursor, 0);
		  } else {
			gMain.debug_Log("goDown[" + this.cursor + "] is " + this.goDown[this.cursor] + " => nCursor");
			nCursor = this.goDown[this.cursor];
		  }
		} else if (PUSH_UP()) {
		  if ((this.onArrowListener[this.cursor] != null) && enableListener) {
			gMain.debug_Log("fire listener:" + this.cursor);
			nCursor = this.onArrowListener[this.cursor].onArrow(this.cursor, 1);
		  } else {
			gMain.debug_Log("goUp[" + this.cursor + "] is " + this.goUp[this.cursor] + " => nCursor");
			nCursor = this.goUp[this.cursor];
		  }
		} else if (PUSH_RIGHT()) {
		  if ((this.onArrowListener[this.cursor] != null) && enableListener) {
			gMain.debug_Log("fire listener:" + this.cursor);
			nCursor = this.onArrowListener[this.cursor].onArrow(this.cursor, 3);
		  } else {
			gMain.debug_Log("goRight[" + this.cursor + "] is " + this.goRight[this.cursor] + " => nCursor");
			nCursor = this.goRight[this.cursor];
		  }
		} else if (PUSH_LEFT()) {
		  if ((this.onArrowListener[this.cursor] != null) && enableListener) {
			gMain.debug_Log("fire listener:" + this.cursor);
			nCursor = this.onArrowListener[this.cursor].onArrow(this.cursor, 2);
		  } else {
			gMain.debug_Log("goLeft[" + this.cursor + "] is " + this.goLeft[this.cursor] + " => nCursor");
			nCursor = this.goLeft[this.cursor];
		  }
		}
		
		// Example: a goDown of -1 on a live slot of the current level unfocuses everything; a
		// goDown of -2 does nothing and leaves touch enabled.
		if ((nCursor != -2) && (this.bLevel[this.cursor] == this.level) && (this.isLive[this.cursor] != false))
		{
		  if (nCursor >= 0) {
			if (nCursor != this.cursor) {
			  this.thisMoveIsKey = true;
			  this.cursor = nCursor;
			  this.backCursor = nCursor;
			}
		  } else {
			unfocusAll();
		  }

		  // Touch is disabled whenever a key moved or tried to move the cursor.
		  this.gSys.disableTouch();
		}

		// isNoKeyEntry is indexed with the cursor as it stands after the arrow step. After
		// unfocusAll the cursor is -1, so start is ignored on that frame.
		if ((PUSH_START()) && (isAnyFocus()) && (this.isNoKeyEntry[this.cursor] == false) && (enableListener)) {
		  if (onStartListener[this.cursor] != null) {
			onStartListener[this.cursor].onStart(this.cursor);
		  } else {
			enterButton(this.cursor);
		  }
		  this.gSys.disableTouch();
		}
	  }
	}
	boolean noTouch = true;
	//Evaluate touch values
	for (int c = 0; c < 40; c++) {
	  if ((this.isLive[c] == false) || (this.level != this.bLevel[c])) {
		continue;
	  }
	  int ret = this.gSys.checkTouchTapRect(this.cx[c], this.cy[c], this.cw[c], this.ch[c]);
	  // A pending pseudo touch turns that slot's result into a touch and is cleared.
	  if ((this.cursorByPseudoTouch >= 0) && (c == this.cursorByPseudoTouch)) {
		ret = 1;
		this.cursorByPseudoTouch = -1;
	  }
	  // A held touch on a rendaEnable slot becomes a tap on even counts past 15, so 16, 18 and 20
	  // each enter the button, once every other frame.
	  if ((ret != 0) && (this.rendaEnable[c] != false) && (this.touchTime[c] > 15) && ((this.touchTime[c] & 0x1) == 0))
	  {
		ret = 2;
	  }
	  // Releasing a slot resets its hold counter.
	  if (ret == 0) {
		this.touchTime[c] = 0;
	  }
	  switch (ret)
	  {
	  case 1:
		break;
	  case 2:
		// Entry is blocked while touchedCursor is set, so a first touch on a doubleTouch slot only
		// focuses it.
		if (this.touchedCursor == false) {
		  enterButton(c);
		  this.gSys.disableTouch();
		}

		break;
	  default:
		continue;
	  }

	  if ((this.cursor != c) && (this.doubleTouch[c] != false)) {
		this.touchedCursor = true;
	  }
	  this.touch_check = true;
	  draw_light_off_off();

	  this.touchTime[c] += 1;
	  // With several touched slots, the one with the highest index ends up focused.
	  this.cursor = c;
	  noTouch = false;
	}
	if (noTouch == true) {
	  this.touchedCursor = false;
	}
	// The focus-change sound plays only when the cursor ends on a different slot than at the start
	// of the frame.
	if ((this.cursor != bf) && (isAnyFocus()))
	{
	  soundIn(1, this.action[this.cursor]);
	}

	if (isAnyFocus()) {
	  this.light[this.cursor] = true;
	}
	this.enableListener = true;

	return this.goAction;
  }

  public void reflection_off(int n) {
	this.img_reflection[n] = false;
  }

  public void reflection_on(int n) {
	this.img_reflection[n] = true;
  }

  /**
   * Same as findByAction but searches from the last slot.
   */
  public int rfindByAction(int action) {
	for (int i = 39; i >= 0; i--) {
	  if ((this.action[i] == action) && (this.isLive[i] != false))
		return i;
	}
	return -1;
  }

  public int rfindByActionToGetSkill()
  {
	for (int i = 39; i >= 0; i--)
	{
	  if ((this.isLive[i] == false) || (this.action[i] < 200)) continue;
	  return i;
	}

	return -1;
  }

  public int rfindByActionToSelectChar() {
	for (int i = 39; i >= 0; i--)
	{
	  if ((this.isLive[i] == false) || (this.action[i] < 100) || (200 <= this.action[i])) continue;
	  return i;
	}

	return -1;
  }

  /**
   * Sends all four directions to the same target.
   */
  public void setArrow(int num, int set)
  {
	setArrow(num, set, set, set, set);
  }

  @Override
  public void setArrow(int num, int down, int up, int left, int right)
  {
	// Targets are stored as bytes, so they must fit in -128..127.
	if (num < 0) return;

	this.goDown[num] = ((byte)down);
	this.goUp[num] = ((byte)up);
	this.goLeft[num] = ((byte)left);
	this.goRight[num] = ((byte)right);
  }

  /**
   * -2 in every table means arrows never move the cursor until setArrow is called.
   */
  public void setArrow_reset() {
	for (int i = 0; i < 40; i++) {
	  this.goDown[i] = -2;

	  this.goUp[i] = -2;

	  this.goLeft[i] = -2;

	  this.goRight[i] = -2;
	}
  }

  /**
   * Ids 0..999 index sysImage and others give null; a base of 1000 hides the slot and a light of
   * 1001 turns on the light rectangle. The font size is chosen from the language first, since the
   * delegated setButton uses it.
   */
  public void setButton(int num, int base, int light, int label, String str, int x, int y, int movex, int movey, int pos_x, int pos_y) {
	if (this.gMain.isLanguageJapanease())
	{
	  this.defaultSize = 30;
	}
	else this.defaultSize = 22;

	setButton(num, (base >= 0) && (base < 1000) ? this.gMain.sysImage[base] : null, (light >= 0) && (light < 1000) ? this.gMain.sysImage[light] : null, label >= 0 ? this.gMain.sysImage[label] : null, str, x, y, movex, movey, pos_x, pos_y);

	if (base == 1000) {
	  this.isHide[num] = true;
	}
	this.isSLight[num] = false;
	if (light == 1001) {
	  this.isSLight[num] = true;
	}
	this.baseNumber[num] = base;
	this.labelNumber[num] = label;
	this.noLightRect[num] = false;
	this.onArrowListener[num] = null;
	this.onStartListener[num] = null;

	set_init(num);
  }

  @Override
  public void setButton(int num, HpLib_Image img, HpLib_Image light, HpLib_Image label, String str, int x, int y, int movex, int movey, int pos_x, int pos_y)
  {
	super.setButton(num, img, light, label, str, x, y, movex, movey, pos_x, pos_y);

	this.useTitleImage[num] = false;
	// Applies to both int and image setButton calls, since the int form delegates here.
	this.setKey[num] = -1;

	set_init(num);
  }

  /**
   * isSLight is reset to false here whatever slight is passed to the base.
   */
  @Override
  public void setButton(int num, HpLib_Image img, HpLib_Image light, HpLib_Image label, String str, int x, int y, int movex, int movey, boolean slight, int pos_x, int pos_y)
  {
	super.setButton(num, img, light, label, str, x, y, movex, movey, slight, pos_x, pos_y);

	this.useTitleImage[num] = false;
	this.isSLight[num] = false;
	this.noLightRect[num] = false;

	set_init(num);
  }

  public void setLabelMozi(int number, String mozi)
  {
	this.bString[number] = mozi;
  }

  public void setOnArrowListener(int num, OnArrowListener listener) {
	if (num < 0) return;
	this.onArrowListener[num] = listener;
  }

  public void setOnStartListener(int num, OnStartListener listener)
  {
	if (num < 0) return;
	this.onStartListener[num] = listener;
  }

  /**
   * se id 1 plays at once; other ids are queued for playSE, and after 16 queued entries further
   * ones are dropped.
   */
  @Override
  public void soundIn(int se_id, int sel_action)
  {
	if (se_id == 1) {
	  this.gMain.gAp.playSE(seNumber[se_id]);
	}
	else if (this.seListCount != 16)
	{
	  this.playSEList[this.seListCount] = se_id;
	  this.playSEUser[this.seListCount] = sel_action;
	  this.seListCount += 1;
	}
  }

  /**
   * Takes effect for the next proc only, since proc sets enableListener true again at its end.
   */
  public void suppressListener()
  {
	enableListener = false;
  }

  /**
   * True when any slot was touched or pseudo-touched in the last proc.
   */
  public boolean touch_check_catch()
  {
	return this.touch_check;
  }

  public void touch_off_f_off() {
	this.touch_off_f = false;
  }

  public void touch_off_f_on() {
	this.touch_off_f = true;
  }

  /**
   * light[] is not cleared here; the next proc clears it.
   */
  public void unfocusAll()
  {
	gMain.debug_Log("!unfocus gbuttons");
	this.cursor = -1;
  }

  public void useTitleImage(int num)
  {
	this.useTitleImage[num] = true;
  }

  public void view_front_off(int n) {
	this.view_front[n] = false;
  }

  public void view_front_on(int n) {
	this.view_front[n] = true;
  }
}
