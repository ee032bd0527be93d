package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: GActivity from its launch to the title, on a first launch. */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	private final GameRunner game = new GameRunner();

	@After
	public void tearDown() {
		game.stop();
	}

	@Test
	public void firstLaunchReadsMissingSystemSaveAsFreshAndReachesTitle() {
		game.start();
		File sys = game.act.getFileStreamPath("savedata_system");
		assertFalse(sys.exists());

		assertTrue(game.toTitle(true));

		// The fresh system save: first launch stepped on to 3 by the notice and the consent, volumes at 50.
		assertEquals(3, game.gMain.sysSaveData[14]);
		assertEquals(50, game.gMain.sysSaveData[8]);
		assertEquals(50, game.gMain.sysSaveData[11]);
		assertEquals(1, game.gMain.sysSaveData[16]);
		assertTrue(sys.exists());
		assertEquals(1000, sys.length());
	}

	@Test
	public void newGameRunsTheOpeningToTheWorldMap() {
		game.start();
		assertTrue(game.toTitle(true));

		assertTrue(game.newGame());
		// The opening event gave the starting items: three herbs (item 0).
		assertEquals(3, game.gMain.pHaveItem[0]);
	}
}
