package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

/** The title's jobs that reach outside services, from GActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class GActivityTitleTest {

	/** Touch to start: the title's menu, sign-in and link buttons come up. */
	private static void pressStart(GameRunner r) {
		// The wait lets the title's buttons come up before any of them is tapped.
		r.tap(480, 320);
		r.idle(500);
	}

	/** Views over the content: the game, and the ad banner while it is shown. */
	private static int contentViews(GameRunner r) {
		return ((ViewGroup) r.act.findViewById(android.R.id.content)).getChildCount();
	}

	/**
	 * Sign-in set on first launch signs in at the logo; the title's achievements button opens the
	 * achievements screen, Logout and Login go through the games helper, and an achievement earned
	 * in the story is unlocked and, analytics allowed, reported.
	 */
	@Test
	public void signInAchievementsAndAnalyticsAfterAllow() {
		GameRunner r = new GameRunner().start();
		// Set before toTitle so that the sign-in at the logo can succeed. toTitle(true) answers
		// the first-launch question with allow.
		r.act.mHelper.signInPossible = true;
		EasyTracker tracker = EasyTracker.getInstance(r.act);
		// Start-up hits are dropped, so the last hit read below is the one from the story event.
		tracker.hits.clear();
		assertTrue(r.toTitle(true));
		assertTrue(r.act.mHelper.isSignedIn());
		pressStart(r);

		r.tapButton(10);
		// The achievements screen is started for a result, with request code 10, the same number
		// as the button tapped.
		ShadowActivity.IntentForResult shown = shadowOf(r.act).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shown.intent.getAction());
		assertEquals(10, shown.requestCode);

		// Event 220 earns achieveCode[3]. With the helper signed in, it is unlocked at once and
		// reported as chapter003.
		r.gMain.gEvt.ms_EV_EF_ON(220);
		assertTrue(r.act.mHelper.getApiClient().unlockedAchievements.contains(r.gMain.achieveCode[3]));
		Map<String, String> hit = tracker.hits.get(tracker.hits.size() - 1);
		assertEquals("tactica_progress", hit.get("&ec"));
		assertEquals("chapter003", hit.get("&el"));

		r.tapButton(9);
		// Sign-out and sign-in finish after the tap returns, so the state is polled for up to 2 s.
		assertTrue(r.waitFor(() -> !r.act.mHelper.isSignedIn(), 2000));
		r.tapButton(8);
		assertTrue(r.waitFor(() -> r.act.mHelper.isSignedIn(), 2000));
		r.stop();
	}

	/**
	 * The sign-in switch and the earned achievements are kept apart: signing in on a new game
	 * unlocks nothing, and an earned one leaves the switch on, so the next launch signs in at the
	 * logo and unlocks just that one.
	 */
	@Test
	public void signInUnlocksOnlyEarnedAchievementsAndStaysOn() {
		GameRunner r = new GameRunner().start();
		r.act.mHelper.signInPossible = true;
		assertTrue(r.toTitle(true));
		assertTrue(r.act.mHelper.isSignedIn());
		// On a new game nothing has been earned yet, so signing in unlocks nothing.
		assertTrue(r.act.mHelper.getApiClient().unlockedAchievements.isEmpty());
		r.gMain.gEvt.ms_EV_EF_ON(220);
		r.stop();

		// A new runner is a new launch. The sign-in switch and the earned achievement must both
		// carry over to it.
		r = new GameRunner().start();
		r.act.mHelper.signInPossible = true;
		assertTrue(r.toTitle(true));
		assertTrue(r.act.mHelper.isSignedIn());
		assertEquals(Collections.singleton(r.gMain.achieveCode[3]), r.act.mHelper.getApiClient().unlockedAchievements);
		r.stop();
	}

	/**
	 * The ad banner comes up on the title; Contact mails the user id, Facebook opens the app's page
	 * or, with no app for it, the web page; leaving for the options takes the banner off. With
	 * analytics denied, a story event sends nothing.
	 */
	@Test
	public void titleLinksAdBannerAndNoAnalyticsAfterDeny() {
		GameRunner r = new GameRunner().start();
		// The id is stored before the title comes up so that Contact can put it in the mail text.
		r.act.getSharedPreferences(r.act.getPackageName(), 0).edit().putString("SYRONOR_UUID", "u-123").commit();
		EasyTracker tracker = EasyTracker.getInstance(r.act);
		tracker.hits.clear();
		assertTrue(r.toTitle(false));
		pressStart(r);
		// The banner comes up after the start tap, so the second content child is waited for.
		assertTrue(r.waitFor(() -> contentViews(r) == 2, 2000));

		r.tapButton(7);
		Intent mail = shadowOf(r.act).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("ID:u-123"));
		r.idle(1000);

		r.tapButton(6);
		Intent fb = shadowOf(r.act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, fb.getAction());
		assertEquals("fb", fb.getData().getScheme());
		// The test's locale is English, so the game runs in English and opens the English page.
		assertEquals(1, r.gMain.getLanguage());
		assertEquals("fb://profile/100000000000002", fb.getData().toString());
		r.idle(1000);

		// From here an intent that no activity resolves cannot start. The fb: link finds no app,
		// and only the fake browser accepts http.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(r.act.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(r.act.getPackageManager()).addIntentFilterForActivity(browser, web);
		r.tapButton(6);
		Intent page = shadowOf(r.act).getNextStartedActivity();
		assertEquals("www.facebook.com", page.getData().getHost());

		r.gMain.gEvt.ms_EV_EF_ON(220);
		assertTrue(tracker.hits.isEmpty());

		r.tapButton(2);
		// Leaving for the options takes the banner off and leaves the game view alone.
		assertTrue(r.waitFor(() -> contentViews(r) == 1, 2000));
		r.stop();
	}

	/**
	 * Back on the title asks whether to quit: No (a tap moves the cursor to it, the next chooses it)
	 * goes back to the title, Yes ends the game.
	 */
	@Test
	public void backKeyOnTitleAsksToQuit() {
		GameRunner r = new GameRunner().start();
		assertTrue(r.toTitle(true));
		pressStart(r);

		// isDialog is 0 while the quit question is up and -1 once it is closed.
		r.key(KeyEvent.KEYCODE_BACK);
		assertEquals(0, r.gMain.isDialog);
		// Both taps land on No. The first moves the cursor there and the second chooses it.
		r.tap(480, 440);
		r.tap(480, 440);
		assertTrue(r.waitFor(() -> r.gMain.isDialog == -1, 2000));
		// Closing with No must leave the process running.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		r.idle(500);
		r.key(KeyEvent.KEYCODE_BACK);
		// One tap on Yes is enough to end the game. The end shows as this process being killed.
		r.tap(480, 320);
		assertTrue(r.waitFor(() -> ShadowProcess.wasKilled(Process.myPid()), 3000));
		r.stop();
	}
}
