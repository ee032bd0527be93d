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

	/** A finger drawn from (x, y0) to (x, y1) in base coordinates, as to scroll a list. */
	public void drag(int x, int y0, int y1) {
		long t = SystemClock.uptimeMillis();
		gMain.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
		idle(100);
		for (int i = 1; i <= 10; i++) {
			gMain.onTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
			idle(30);
		}
		gMain.onTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y1, 0));
		idle(150);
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
