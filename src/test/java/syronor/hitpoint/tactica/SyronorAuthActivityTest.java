package syronor.hitpoint.tactica;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyronorAuthActivityTest {

	/** The licence check refuses here: the game is not opened and the gate closes. */
	@Test
	public void refusedLicenceDoesNotOpenGame() {
		// setup() runs create, start and resume, so the licence check has already run when the
		// asserts are reached.
		SyronorAuthActivity act = Robolectric.buildActivity(SyronorAuthActivity.class).setup().get();

		assertNull(shadowOf(act).getNextStartedActivity());
		assertTrue(act.isFinishing());
	}
}
