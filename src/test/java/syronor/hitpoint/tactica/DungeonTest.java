package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dungeon walk (gameProc 3, then 7) on the Plains, a free field: walking, a treasure, leaving by the menu. */
@RunWith(RobolectricTestRunner.class)
public class DungeonTest {
	private final GameRunner game = new GameRunner();

	@After
	public void tearDown() {
		game.stop();
	}

	@Test
	public void walksOntoTheTreasureAndLeavesByTheMenu() {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		GMain m = game.gMain;
		GBattle b = m.gBattle;
		assertTrue(game.enterPlace(1));
		assertTrue(game.waitFor(() -> m.gameProc == 7 && m.screenBlackNow[0] == 0, 10000));
		assertEquals(2, m.player.onArea);

		// The leader stands on the map object marked as the start cell.
		int[] d = b.bt_unit_dat[0];
		assertEquals(4, d[BT_MASS_X]);
		assertEquals(5, d[BT_MASS_Y]);
		assertEquals(0, b.bt_unit_dat[1][BT_UNIT_VIEW]);

		// A tap walks there; the treasure on that cell gives its two herbs and sets its flag once.
		assertFalse(m.gEvt.checkFlag(2000));
		game.tapCell(6, 5);
		assertTrue(game.waitFor(() -> d[BT_MASS_X] == 6 && d[BT_MASS_Y] == 5, 5000));
		assertEquals(5, m.pHaveItem[0]);
		assertTrue(m.gEvt.checkFlag(2000));
		assertEquals(1, b.takara_flg_count);

		// The free field's menu offers to leave it (action 38); yes goes back to the world map and
		// puts the field's treasure back.
		game.tapButton(m.gButton.findByAction(PUSH_MENU));
		assertTrue(game.waitFor(() -> m.gMenu.isActive && m.gButton.findByAction(38) >= 0, 5000));
		game.tapButton(m.gButton.findByAction(38));
		assertTrue(game.waitFor(() -> m.ss_yse_no_List_get() != null, 5000));
		game.idle(500);
		game.key(KeyEvent.KEYCODE_DPAD_UP);
		game.key(KeyEvent.KEYCODE_ENTER);
		assertTrue(game.waitFor(game::onWorldMap, 10000));
		assertFalse(m.gEvt.checkFlag(2000));
		assertEquals(5, m.pHaveItem[0]);
	}
}
