package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Options from the title: volumes, switches and the language, kept in the system save for the next launch. */
@RunWith(RobolectricTestRunner.class)
public class OptionTest {
	private GameRunner game;

	@After
	public void tearDown() {
		game.stop();
	}

	/** Top of option row i, as GMenu.option_run places it. */
	private int rowY(GSelectList list, int i) {
		return list.list_area_get(1) + 88 * i - list.get_move_get(1);
	}

	/** Holds a finger on row i's slider at value v (0-100): the bar starts 272 right of the list. */
	private void slide(GSelectList list, int i, int v) {
		int x = list.list_area_get(0) + 272 + v * 325 / 100 + 1;
		game.drag(x, rowY(list, i) + 20, x, rowY(list, i) + 20, 1000);
	}

	/** Taps row i's ON or OFF button; outside Japanese they sit 90 further right and 40 closer. */
	private void turn(GSelectList list, int i, boolean on) {
		boolean ja = game.gMain.isLanguageJapanease();
		int off = list.list_area_get(0) + 298 + (ja ? 0 : 90);
		game.tap(on ? off + (ja ? 212 : 172) + 150 : off + 50, rowY(list, i) + 18 + 32);
	}

	@Test
	public void optionsSetVolumesSwitchesAndLanguageAndTheNextLaunchKeepsThem() {
		game = new GameRunner().start();
		GMain m = game.gMain;
		assertTrue(game.toTitle(true));
		game.tap(480, 320);
		game.idle(500);
		// No save yet: Load and Continue are off.
		assertEquals(-1, m.gButton.findByAction(20));
		assertEquals(-1, m.gButton.findByAction(22));
		int lang = m.getLanguage();
		String place = m.wmap_name[0], yes = Strings.get(25);

		assertTrue(game.tapAction(21));
		assertTrue(game.waitFor(() -> m.gMenu.menuProc == 11 && m.gMenu.MenuList[0] != null, 3000));
		GSelectList list = m.gMenu.MenuList[0];
		slide(list, 0, 49);
		slide(list, 1, 80);
		assertEquals(49, m.sysSaveData[8]);
		assertEquals(80, m.sysSaveData[11]);
		// The volumes reach the audio player at once: the title's BGM plays at 49%.
		assertEquals(49, m.gAp.bgmVolume);
		assertEquals(80, m.gAp.soundVolume);
		assertEquals(0.49f, shadowOf(m.gAp.player[0]).getLeftVolume(), 0.001f);
		// Fast text (row 3) on, vibration (row 4) off.
		turn(list, 3, true);
		turn(list, 4, false);
		assertEquals(1, m.sysSaveData[12]);
		assertEquals(0, m.sysSaveData[7]);
		assertTrue(game.waitFor(() -> m.gEvt.talkSpeed == 0, 1000));
		assertFalse(m.gEvt.ms_EV_VIBRATION(1));

		// The language button, then back: the title is left for the reload (mainProc 100, 101,
		// then 6), which reads the data again in the other language, and comes back.
		game.tapAction(60);
		game.tapButton(m.gButton.findByAction(1));
		assertTrue(game.waitFor(() -> m.mainProc != 7 && m.mainProc != 8, 3000));
		assertTrue(game.waitFor(() -> m.mainProc == 7, 20000));
		assertEquals(1 - lang, m.getLanguage());
		assertNotEquals(place, m.wmap_name[0]);
		assertNotEquals(yes, Strings.get(25));
		game.stop();

		// The next launch reads them from the system save and sets the audio volumes.
		game = new GameRunner().start();
		GMain n = game.gMain;
		assertTrue(game.toTitle(true));
		assertEquals(49, n.sysSaveData[8]);
		assertEquals(80, n.sysSaveData[11]);
		assertEquals(1, n.sysSaveData[12]);
		assertEquals(0, n.sysSaveData[7]);
		assertEquals(1 - lang, n.getLanguage());
		assertEquals(49, n.gAp.bgmVolume);
		assertEquals(80, n.gAp.soundVolume);
	}
}
