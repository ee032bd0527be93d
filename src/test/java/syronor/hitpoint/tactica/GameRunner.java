package syronor.hitpoint.tactica;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The start under Robolectric: does the host's part for GActivity (as Android would once the licence gate let it
 * through), hands the view its surface, idles the main looper while the game thread runs, passes touches in and
 * prints the states the game reaches. Tests use the same steps. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
	public ActivityController<GActivity> controller;
	public GActivity act;
	public GMain gMain;
	private ShadowSurfaceView.FakeSurfaceHolder holder;
	private int lastMainProc = -1, lastGameProc = -1;
	public boolean print;

	/** Starts GActivity and hands its view a 960x640 surface, so base and screen coordinates are the same. */
	public GameRunner start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		controller = Robolectric.buildActivity(GActivity.class).setup();
		act = controller.get();
		gMain = act.gMain;
		holder = shadowOf(gMain).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceCreated(holder);
		holder.emitSurfaceChanged(PixelFormat.RGB_565, 960, 640);
		return this;
	}

	/** Idles the main looper while the game thread runs, until cond holds; false after ms. */
	public boolean waitFor(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			report();
			if (cond.getAsBoolean()) return true;
			try { Thread.sleep(16); } catch (InterruptedException e) { return false; }
		}
		return false;
	}

	public void idle(long ms) {
		waitFor(() -> false, ms);
	}

	/** A finger down and up at (x, y) in base coordinates, a few frames apart. */
	public void tap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		gMain.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(150);
		gMain.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y, 0));
		idle(150);
	}

	/** A finger put down at (x0, y0), drawn to (x1, y1) over ms and lifted: drags sliders, scrolls lists. */
	public void drag(int x0, int y0, int x1, int y1, int ms) {
		long t = SystemClock.uptimeMillis();
		gMain.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int s = 1; s <= 10; s++) {
			idle(ms / 10);
			gMain.onTouchEvent(MotionEvent.obtain(t, t + ms * s / 10, MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * s / 10, y0 + (y1 - y0) * s / 10, 0));
		}
		gMain.onTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, x1, y1, 0));
		idle(500);
	}

	/** A key pressed and released a few frames apart, through the activity as the device sends it. */
	public void key(int code) {
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle(150);
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle(150);
	}

	/** Taps the middle of the touch rect of gMain.gButton's button i. */
	public void tapButton(int i) {
		GButton b = gMain.gButton;
		tap(b.cx[i] + b.cw[i] / 2, b.cy[i] + b.ch[i] / 2);
	}

	/**
	 * From the start to the title: the first-launch notice (tap once it can be dismissed) and the privacy
	 * consent (allow, or not), as a player would. False if the title is not reached.
	 */
	public boolean toTitle(boolean allowAnalytics) {
		for (int i = 0; i < 60 && gMain.mainProc != 7 && gMain.mainProc != 8; i++) {
			if (gMain.mainProc == 5 && gMain.subProc == 20 && gMain.gButton.isEnable[1]) {
				tapButton(allowAnalytics ? 1 : 0);
			} else if (gMain.mainProc == 3 && gMain.subProc == 1) {
				tap(480, 320);
			}
			idle(500);
		}
		return gMain.mainProc == 7 || gMain.mainProc == 8;
	}

	/** On the title: New Game, then taps through the opening until the world map (gameProc 1 or 2). */
	public boolean newGame() {
		for (int i = 0; i < 80 && !onWorldMap(); i++) {
			if (gMain.mainProc == 7 || gMain.mainProc == 8) {
				if (gMain.gButton.isEnable[0] && gMain.gButton.isLive[0]) tapButton(0); else tap(480, 320);
			} else if (gMain.mainProc == 11) {
				tap(480, 320);
			}
			idle(500);
		}
		return onWorldMap();
	}

	/** From the start: a new game into the battle at world-map place i, both members sent out from the sortie screen. */
	public boolean toBattle(int place) {
		start();
		return toTitle(true) && newGame() && enterPlace(place) && sortie(0, 1);
	}

	/**
	 * Battle 0 halted: unit u (Leck 0, Miana 1 or the wolf) takes one turn with skill sk in its slot (stop: the AI only
	 * waits); frames run until it is over.
	 */
	public void battleTurn(int u, int sk, boolean stop) {
		GBattle b = gMain.gBattle;
		b.bt_unit_dat[u][GBattleHeader.BT_SET_SKILL2] = sk;
		gMain.debugAIStop = stop;
		for (int i : new int[] {0, 1, GBattle.EV_UNIT_TOP}) b.bt_unit_dat[i][GBattleHeader.BT_UNIT_TURN_WAIT] = i == u ? 0 : 50;
		b.next_scene(GBattleHeader.SCENE_RUN_TURN);
		gMain.buttonActions = -1;
		b.proc(true);
		org.junit.Assert.assertEquals(u, b.turn_buf[0]);
		for (int i = 0; i < 500 && b.bt_sys[GBattleHeader.SYS_SCENE_ID] != GBattleHeader.SCENE_RUN_TURN; i++) b.proc(true);
		org.junit.Assert.assertEquals(GBattleHeader.SCENE_RUN_TURN, b.bt_sys[GBattleHeader.SYS_SCENE_ID]);
	}

	/** Whether the unit data d holds state st in one of its six condition slots. */
	public static boolean hasState(int[] d, int st) {
		for (int i = 0; i < 6; i++) {
			if (d[GBattleHeader.BT_CONDITION1 + i] == st) return true;
		}
		return false;
	}

	/** Taps the live button of gMain.gButton whose action is a; false if none is live. */
	public boolean tapAction(int a) {
		int i = gMain.gButton.findByAction(a);
		if (i < 0) return false;
		tapButton(i);
		idle(300);
		return true;
	}

	/** Taps item i of a select list: once to move its cursor there if needed, once to choose it. */
	public void tapRow(GSelectList list, int i) {
		android.graphics.Rect r = list.getRectData(i);
		if (list.cursor_id_ret() != i) tap(r.centerX(), r.centerY());
		tap(r.centerX(), r.centerY());
		idle(300);
	}

	/** Answers the open yes/no question: row 0 yes, row 1 no; false if none is open. */
	public boolean answer(boolean yes) {
		GSelectList l = gMain.ss_yse_no_List_get();
		if (l == null) return false;
		tapRow(l, yes ? 0 : 1);
		return true;
	}

	/** On the world map: once the screen has faded in, taps the menu button; true when the menu's top page is up. */
	public boolean openMenu() {
		waitFor(() -> gMain.screenBlackNow[0] == 0, 5000);
		tapAction(0);
		return waitFor(() -> gMain.gMenu.isActive && gMain.gMenu.menuProc == 0 && gMain.gButton.findByAction(3) >= 0, 3000);
	}

	public boolean onWorldMap() {
		return gMain.mainProc == 11 && (gMain.gameProc == 1 || gMain.gameProc == 2);
	}

	/**
	 * On the world map, standing on Port Town (place 0, where a new game starts): a tap on it enters the town
	 * (tapped again while the map takes no taps yet). True once the town's first screen (town_proc 0) has its list.
	 */
	public boolean enterTown() {
		for (int i = 0; i < 5 && onWorldMap(); i++) {
			tapPlace(0);
			waitFor(() -> !onWorldMap(), 2000);
		}
		return waitFor(() -> gMain.gameProc == 11 && gMain.town_proc == 0 && gMain.sList[0] != null, 10000);
	}

	/** On the world map: taps place i (a row of wmap_data) near its image's top-left corner, once touch is on. */
	public void tapPlace(int i) {
		waitFor(() -> gMain.gSys.isEnableTouch, 5000);
		idle(500);
		float s = gMain.gTs.getData(gMain.gTs.SCALE_X);
		tap((int) (gMain.gTs.getData(gMain.gTs.TRANS_X) + (gMain.wmap_data[i][1] + 10) * s),
				(int) (gMain.gTs.getData(gMain.gTs.TRANS_Y) + (gMain.wmap_data[i][2] + 10) * s));
	}

	/** On the world map: taps place i to walk there, then again to enter it; false if the map is not left. */
	public boolean enterPlace(int i) {
		tapPlace(i);
		waitFor(() -> gMain.player.onMap_curso == i, 5000);
		tapPlace(i);
		return waitFor(() -> !onWorldMap(), 10000);
	}

	/** On the battle or dungeon map (gameProc 7): taps the top of cell (mx, my) where GBattle draws it. */
	public void tapCell(int mx, int my) {
		float s = gMain.gTs.getData(gMain.gTs.SCALE_X);
		int h = Math.max(gMain.GMass.mass_data[0][mx][my][GMassHeader.MASS_H], 0);
		tap((int) (gMain.gTs.getData(gMain.gTs.TRANS_X) + s * (420 + 20 * (mx - my))),
				(int) (gMain.gTs.getData(gMain.gTs.TRANS_Y) + s * (120 + 10 * (mx + my) - 10 * h)));
	}

	/**
	 * A battle's sortie screen (GBattle's SCENE_BT_INIT, once its member list has slid in): taps the given rows of
	 * the list, the sortie button and yes; true once the battle goes on to its start.
	 */
	public boolean sortie(int... rows) {
		GBattle b = gMain.gBattle;
		if (!waitFor(() -> gMain.gameProc == 7 && b.bt_sys[GBattleHeader.SYS_SCENE_ID] == GBattleHeader.SCENE_BT_INIT
				&& b.bt_list != null && b.bt_list.pointX <= 620 + gMain.g.orgX && gMain.screenBlackNow[0] == 0, 15000)) return false;
		for (int r : rows) tapRow(b.bt_list, r);
		tapAction(GBattleHeader.PUSH_SALLY);
		if (!waitFor(() -> gMain.ss_yse_no_List_get() != null, 2000)) return false;
		answer(true);
		return waitFor(() -> b.bt_sys[GBattleHeader.SYS_SCENE_ID] != GBattleHeader.SCENE_BT_INIT, 3000);
	}

	private void report() {
		if (print && (gMain.mainProc != lastMainProc || gMain.gameProc != lastGameProc)) {
			lastMainProc = gMain.mainProc;
			lastGameProc = gMain.gameProc;
			System.out.println("GameRunner: mainProc " + lastMainProc + ", gameProc " + lastGameProc);
		}
	}

	/** toBattle, then the first player turn (gameProc 7, SCENE_TARGET) with the game thread halted; true once there. */
	public boolean toBattleHalted(int place) throws InterruptedException {
		return toBattle(place) && waitFor(() -> gMain.gameProc == 7
				&& gMain.gBattle.bt_sys[GBattleHeader.SYS_SCENE_ID] == GBattleHeader.SCENE_TARGET, 15000) && halt();
	}

	/** Ends the game thread's loop and waits for it, so a test can drive frames itself; true once it has ended. */
	public boolean halt() throws InterruptedException {
		gMain.nowRunning = false;
		gMain.thread.join(10000);
		return !gMain.thread.isAlive();
	}

	/** Ends the game as the device would, once its thread has ended (as halt waits), so no frame runs after. */
	public void stop() {
		for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceDestroyed(holder);
		try { halt(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		controller.pause().stop();
	}

	@Test
	public void run() {
		print = true;
		start();
		toTitle(true);
		newGame();
		stop();
	}

	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result r = JUnitCore.runClasses(GameRunner.class);
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.out.println("GameRunner: " + (r.wasSuccessful() ? "OK" : "FAILED"));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
