package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Battles (gameProc 6 and 7) started as the game starts them, by a world-map place's event (command 1040):
 * player and AI turns to a win with its rewards, and to a loss.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	private final GameRunner game = new GameRunner();
	private GMain m;
	private GBattle b;

	@After
	public void tearDown() {
		game.stop();
	}

	private void toBattle(int place) {
		assertTrue(game.toBattle(place));
		m = game.gMain;
		b = m.gBattle;
	}

	private int scene() {
		return b.bt_sys[SYS_SCENE_ID];
	}

	/** Waits for the player's turn (camera at rest) or for one of the given scenes, a message tapped away; the scene reached. */
	private int nextPlayerTurn(int end) {
		// && binds tighter than ||, so this is either the player's turn at rest or the end scene.
		assertTrue(game.waitFor(() -> scene() == SCENE_TARGET && b.camera_f == 0 || scene() == end, 15000));
		if (m.isSystemMessageNow) game.tap(480, 320);   // a state's message (Miana's arrows poison) waits for a tap
		return scene();
	}

	/** Wait: the turn ends once the facing is confirmed (PUSH_VAC). */
	private void standBy() {
		game.tapButton(m.gButton.findByAction(PUSH_STAND));
		assertTrue(game.waitFor(() -> scene() == SCENE_VEC, 3000));
		// SCENE_VEC is the facing choice. Confirming it ends the turn, and the scene then leaves
		// SCENE_VEC.
		game.tapButton(m.gButton.findByAction(PUSH_VAC));
		assertTrue(game.waitFor(() -> scene() != SCENE_VEC, 3000));
	}

	@Test
	public void playerAndWolfTakeTurnsToAWinThatPaysItsRewards() {
		toBattle(2);
		// This is the live row of the wolf's data, so later reads see its moves and its death.
		int[] wolf = b.bt_unit_dat[GBattle.EV_UNIT_TOP];
		int wolfX = wolf[BT_MASS_X], wolfY = wolf[BT_MASS_Y];
		// Miana's first turn: a Herb from the item list, used on herself (full, so it stays full).
		assertEquals(SCENE_TARGET, nextPlayerTurn(SCENE_RESULT));
		assertEquals(1, b.turn_buf[0]);
		game.tapButton(m.gButton.findByAction(PUSH_ITEM));
		assertTrue(game.waitFor(() -> scene() == SCENE_ITEM, 3000));
		// The first item row's middle, (232, 108), as in BattleFlowTest.
		game.tap(75 + 314 / 2, 74 + 69 / 2);
		assertTrue(game.waitFor(() -> scene() == SCENE_TARGET, 3000));
		// Item 0 is the Herb.
		assertEquals(0, b.bt_sys[SYS_ITEM_USE_ID]);
		game.tapCell(b.bt_unit_dat[1][BT_MASS_X], b.bt_unit_dat[1][BT_MASS_Y]);
		assertTrue(game.waitFor(() -> b.turn_buf[0] != 1, 5000));
		assertEquals(2, m.pHaveItem[0]);
		assertEquals(174, b.bt_unit_dat[1][BT_UNIT_HP]);
		for (int turn = 0; nextPlayerTurn(SCENE_RESULT) == SCENE_TARGET; turn++) {
			// A battle that stalls fails after 30 turns instead of looping forever.
			assertTrue(turn < 30);
			// True when the wolf is in reach of the acting unit's weapon.
			if (b.can_act(b.turn_buf[0], 0, GBattle.EV_UNIT_TOP)) {
				// The wolf in the weapon's reach (Leck's sword next to it, Miana's bow 3 to 5 cells off): tap it to attack.
				game.tapCell(wolf[BT_MASS_X], wolf[BT_MASS_Y]);
			} else if (b.bt_sys[SYS_TURN_MOVE_F] == 1) {
				standBy();
			} else {
				// Tap the empty cell in reach that is nearest to the wolf.
				int bx = -1, by = -1, best = 99;
				for (int x = 0; x < m.GMass.map_num_h; x++) {
					for (int y = 0; y < m.GMass.map_num_w; y++) {
						int dd = Math.abs(x - wolf[BT_MASS_X]) + Math.abs(y - wolf[BT_MASS_Y]);
						if (b.bt_search[SEARCH_BUF_MOVE][x][y][SEARCH_COST] >= 0 && m.GMass.unit_id_get(x, y, true) < 0 && dd >= 1 && dd < best) {
							best = dd;
							bx = x;
							by = y;
						}
					}
				}
				game.tapCell(bx, by);
				assertTrue(game.waitFor(() -> scene() != SCENE_TARGET, 3000));
			}
		}
		// The wolf came to meet the party on its own turns and is down.
		assertTrue(wolfX != wolf[BT_MASS_X] || wolfY != wolf[BT_MASS_Y]);
		assertEquals(1, wolf[BT_DEAD_F]);

		// Rewards: the wolf's 10 exp (both reach level 2), its 20 gold and its sure Wolf Fang.
		assertEquals(20, m.player.gold);
		assertEquals(2, m.pHaveItem[1]);
		assertEquals(1, m.player.win_num);
		for (int i = 0; i < 2; i++) {
			assertEquals(10, m.gcharData[i].exp);
			assertEquals(2, m.gcharData[i].lv);
		}
		// A tap closes the result; the party keeps the hit points it ended with, back on the world map.
		game.idle(1000);
		game.tap(480, 320);
		assertTrue(game.waitFor(game::onWorldMap, 10000));
		assertEquals(0, m.player.onArea);
		// Hit points carry over from the battle units to the character data.
		for (int i = 0; i < 2; i++) assertEquals(b.bt_unit_dat[i][BT_UNIT_HP], m.gcharData[i].now_hp);
	}

	@Test
	public void theHornedBeastBeatsTheParty_aLifeStoneRevivesIt_YesWithoutOneWaits_NoEndsAtTheTitle() {
		toBattle(3);
		// The beast is drawn: both of its map images are found.
		int[] beast = b.bt_unit_dat[GBattle.EV_UNIT_TOP];
		assertNotNull(m.map_obj_Image[beast[BT_UNIT_IMAGE_ID]]);
		assertNotNull(m.map_obj_Image[beast[BT_UNIT_IMAGE_ID2]]);
		for (int turn = 0; nextPlayerTurn(SCENE_LOSE_SELECT) == SCENE_TARGET; turn++) {
			assertTrue(turn < 30);
			// The party only waits, so the beast wins.
			standBy();
		}
		assertEquals(0, b.bt_unit_dat[0][BT_UNIT_HP]);
		assertEquals(0, b.bt_unit_dat[1][BT_UNIT_HP]);
		// The wiped-out window (GEvent's question style 1) asks to use a life stone.
		assertEquals(1, m.selectQuestionStyle);

		// Yes with a life stone (item 9): it is used up and the party stands again at full health.
		m.pHaveItem[9] = 1;
		game.idle(500);
		// The cursor starts on No; Up moves it to Yes.
		game.key(KeyEvent.KEYCODE_DPAD_UP);
		game.key(KeyEvent.KEYCODE_ENTER);
		assertTrue(game.waitFor(() -> scene() != SCENE_LOSE_SELECT, 3000));
		assertEquals(0, m.pHaveItem[9]);
		for (int i = 0; i < 2; i++) {
			assertEquals(b.bt_unit_dat[i][BT_UNIT_HP_MAX], b.bt_unit_dat[i][BT_UNIT_HP]);
			assertEquals(0, b.bt_unit_dat[i][BT_DEAD_F]);
			assertEquals(i, m.GMass.unit_id_get(b.bt_unit_dat[i][BT_MASS_X], b.bt_unit_dat[i][BT_MASS_Y], true));
		}

		// Beaten again, No (the cursor's row) gives up: the game goes back to the title.
		for (int turn = 0; nextPlayerTurn(SCENE_LOSE_SELECT) == SCENE_TARGET; turn++) {
			assertTrue(turn < 30);
			standBy();
		}
		// Yes without a stone uses none: the window stays until No.
		game.idle(500);
		game.key(KeyEvent.KEYCODE_DPAD_UP);
		game.key(KeyEvent.KEYCODE_ENTER);
		game.idle(500);
		assertEquals(SCENE_LOSE_SELECT, scene());
		assertEquals(1, m.selectQuestionStyle);
		// Down moves the cursor back to No.
		game.key(KeyEvent.KEYCODE_DPAD_DOWN);
		game.key(KeyEvent.KEYCODE_ENTER);
		// Either of the two main processes is accepted; the 20 seconds allow for the way back.
		assertTrue(game.waitFor(() -> m.mainProc == 7 || m.mainProc == 8, 20000));
	}
}
