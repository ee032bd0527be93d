/*
 * Each test builds GActivity under Robolectric, sets GMain's game system, then calls GMain's
 * sign-in or achievement methods and checks the games helper's sign-in state, the API client's
 * unlocked list and GMain's flags.
 */
package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import jp.co.cymevan.library.HpLib_GSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Google Play games sign-in and achievements, through GActivity's GameHelper. */
@RunWith(RobolectricTestRunner.class)
public class GActivityGamesTest {

	/** GActivity as started; the game system is the one the engine gives GMain when it starts. */
	private GActivity start() {
		GActivity act = Robolectric.buildActivity(GActivity.class).setup().get();
		act.gMain.gSys = new HpLib_GSystem(act, 30);
		return act;
	}

	@Test
	public void signInSuccessResumesGameAndChecksAchievements() {
		GActivity act = start();
		// The failure test leaves this unset, and its sign-in then fails.
		act.mHelper.signInPossible = true;

		act.gMain.pushLogin();
		assertTrue(act.gMain.nowDoSign);
		// The sign-in result comes through the main looper; idling it runs that work, so nowDoSign
		// is true before and false after.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(act.mHelper.isSignedIn());
		assertFalse(act.gMain.nowDoSign);
		assertTrue(act.gMain.doCheckAllAchievement);
	}

	@Test
	public void signInFailureOnlyResumesGame() {
		GActivity act = start();

		act.gMain.pushLogin();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(act.mHelper.isSignedIn());
		assertFalse(act.gMain.nowDoSign);
		assertFalse(act.gMain.doCheckAllAchievement);
	}

	@Test
	public void earnedAchievementIsUnlockedOnlyWhenSignedIn() {
		GActivity act = start();
		act.gMain.achieveCode[3] = "ACHIEVE_3";
		act.gMain.achieveCode[4] = "ACHIEVE_4";

		// Earned before sign-in, this one is recorded but does not reach the client.
		act.gMain.getAchievement(4);
		assertTrue(act.mHelper.getApiClient().unlockedAchievements.isEmpty());

		act.mHelper.signInPossible = true;
		act.mHelper.beginUserInitiatedSignIn();
		act.gMain.getAchievement(3);

		assertEquals("[ACHIEVE_3]", act.mHelper.getApiClient().unlockedAchievements.toString());
		// Both earned achievements are kept as bits here, 8 | 16 = 24, though only the one earned
		// while signed in was unlocked.
		assertEquals((1 << 3) | (1 << 4), act.gMain.sysSaveData[19]);
	}
}
