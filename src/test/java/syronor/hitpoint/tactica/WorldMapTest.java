package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The world map (gameProc 1 and 2), from a new game: walking to a place, entering the town, starting a battle. */
@RunWith(RobolectricTestRunner.class)
public class WorldMapTest {
	/**
	 * JUnit makes a new instance for each test, so the runner is never shared.
	 */
	private final GameRunner game = new GameRunner();

	@After
	public void tearDown() {
		game.stop();
	}

	@Test
	public void walksToThePlainsEntersPortTownAndStartsTheWolfDenBattle() {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		GMain m = game.gMain;
		assertEquals(0, m.player.onMap_curso);

		// One tap on the Plains walks the party there; the map stays up.
		game.tapPlace(1);
		assertTrue(game.waitFor(() -> m.player.onMap_curso == 1, 5000));
		game.idle(1000);
		// After a second of idling the map is still up: the single tap walked the party but
		// entered nothing.
		assertTrue(game.onWorldMap());

		// Back to Port Town and in: CHANGE_TOWN opens the town (gameProc 10, then 11) on town 1.
		assertTrue(game.enterPlace(0));
		assertTrue(game.waitFor(() -> m.gameProc == 11, 10000));
		assertEquals(1, m.player.onMap);

		// The town's back button leaves it for the world map.
		game.idle(2000);
		// Action 0 is the town's back button.
		game.tapButton(m.gButton.findByAction(0));
		assertTrue(game.waitFor(game::onWorldMap, 10000));

		// The Wolf Den's event enters battle 0: the wolf at its cell, the party in the sortie cells.
		assertTrue(game.enterPlace(2));
		assertTrue(game.sortie(0, 1));
		GBattle b = m.gBattle;
		assertEquals(0, b.ev_bt_no);
		assertEquals(2, m.player.onArea);
		int[] wolf = b.bt_unit_dat[GBattle.EV_UNIT_TOP];
		assertEquals(100, wolf[BT_UNIT_ID]);
		// The wolf's full HP; the save test lowers it to 33 to see the save keep it.
		assertEquals(60, wolf[BT_UNIT_HP]);
		assertEquals(1, wolf[BT_MASS_X]);
		assertEquals(4, wolf[BT_MASS_Y]);
		// Unit 0 at (8, 8) and unit 1 at (8, 7), the sortie cells.
		assertEquals(8, b.bt_unit_dat[0][BT_MASS_X]);
		assertEquals(8, b.bt_unit_dat[0][BT_MASS_Y]);
		assertEquals(8, b.bt_unit_dat[1][BT_MASS_X]);
		assertEquals(7, b.bt_unit_dat[1][BT_MASS_Y]);
		// The fight opens on the player's turn of the quicker Miana.
		assertTrue(game.waitFor(() -> b.bt_sys[SYS_SCENE_ID] == SCENE_TARGET, 10000));
		assertEquals(1, b.turn_buf[0]);
	}
}
