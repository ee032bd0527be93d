package syronor.hitpoint.tactica;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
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

	public boolean onWorldMap() {
		return gMain.mainProc == 11 && (gMain.gameProc == 1 || gMain.gameProc == 2);
	}

	/** Presses and releases a key (KeyEvent.KEYCODE_*) through the activity, a few frames apart. */
	public void pressKey(int keyCode) {
		act.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle(150);
		act.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle(150);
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

	private void report() {
		if (print && (gMain.mainProc != lastMainProc || gMain.gameProc != lastGameProc)) {
			lastMainProc = gMain.mainProc;
			lastGameProc = gMain.gameProc;
			System.out.println("GameRunner: mainProc " + lastMainProc + ", gameProc " + lastGameProc);
		}
	}

	public void stop() {
		for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceDestroyed(holder);
		gMain.nowRunning = false;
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
