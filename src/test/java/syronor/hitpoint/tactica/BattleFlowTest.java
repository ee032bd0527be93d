package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wolf Den battle from a new game: the sortie screen before the first turn, and skills learned in the tree used in battle. */
@RunWith(RobolectricTestRunner.class)
public class BattleFlowTest {
	private final GameRunner game = new GameRunner();
	private GMain m;
	private GBattle b;

	@After
	public void tearDown() {
		game.stop();
	}

	private void toWorldMap() {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		m = game.gMain;
		b = m.gBattle;
	}

	private int scene() {
		return b.bt_sys[SYS_SCENE_ID];
	}

	@Test
	public void onlyTheMembersSentOutTakePartAndTheSurvivorsGetTheExp() throws Exception {
		toWorldMap();
		assertTrue(game.enterPlace(2));
		// Four candidates for two sortie cells; Miana put on, Leck put on, Miana taken off again.
		assertTrue(game.waitFor(() -> scene() == SCENE_BT_INIT && b.bt_list != null, 15000));
		assertEquals(4, b.bt_list.getItemNumber());
		assertEquals(2, b.bt_sys[SYS_START_CHAR_MAX]);
		// (8, 8) holds no unit before the sortie.
		assertEquals(-1, m.GMass.unit_id_get(8, 8, true));
		assertTrue(game.sortie(1, 0, 1));
		assertEquals(0, m.GMass.unit_id_get(8, 7, true));
		// Miana was taken off again, so she is not shown on the field.
		assertEquals(0, b.bt_unit_dat[1][BT_UNIT_VIEW]);

		// Leck's first turn: a Herb on himself, and the wolf (its hit points run out) falls with it.
		assertTrue(game.waitFor(() -> scene() == SCENE_TARGET && b.camera_f == 0, 15000));
		assertEquals(0, b.turn_buf[0]);
		game.tapButton(m.gButton.findByAction(PUSH_ITEM));
		assertTrue(game.waitFor(() -> scene() == SCENE_ITEM, 3000));
		// The middle of the list's first row: 75 + 157 = 232 and 74 + 34 = 108, using integer
		// halves.
		game.tap(75 + 314 / 2, 74 + 69 / 2);
		assertTrue(game.waitFor(() -> scene() == SCENE_TARGET, 3000));
		// The wolf's hit points are set to 0 before the Herb lands, so this one action ends the
		// battle.
		b.bt_unit_dat[GBattle.EV_UNIT_TOP][BT_UNIT_HP] = 0;
		game.tapCell(8, 7);
		assertTrue(game.waitFor(() -> scene() == SCENE_RESULT, 10000));
		// Only Leck, who went out, gets the wolf's 10 exp.
		assertEquals(10, m.gcharData[0].exp);
		assertEquals(0, m.gcharData[1].exp);
	}

	@Test
	public void skillsLearnedInTheTreeAreChosenAndUsedInBattle() {
		toWorldMap();
		// Slash learned by Leck, Heal by Miana (the first node of each tree).
		m.gcharData[0].skill_tree_lv[0] = 1;
		m.gcharData[1].skill_tree_lv[0] = 1;
		assertTrue(game.enterPlace(2));
		assertTrue(game.sortie(0, 1));
		// BT_SET_SKILL2 holds skill 1 (Slash) for Leck and skill 2 (Heal) for Miana; BT_SET_SKILL3
		// stays empty.
		assertEquals(1, b.bt_unit_dat[0][BT_SET_SKILL2]);
		assertEquals(2, b.bt_unit_dat[1][BT_SET_SKILL2]);
		assertEquals(0, b.bt_unit_dat[1][BT_SET_SKILL3]);

		// Miana's turn: Heal from the skill list on the hurt Leck.
		assertTrue(game.waitFor(() -> scene() == SCENE_TARGET && b.camera_f == 0, 15000));
		// turn_buf[0] is the unit whose turn it is; 1 is Miana.
		assertEquals(1, b.turn_buf[0]);
		int[] leck = b.bt_unit_dat[0], miana = b.bt_unit_dat[1];
		leck[BT_UNIT_HP] = 10;
		int sp = miana[BT_UNIT_MP];
		game.tapButton(m.gButton.findByAction(PUSH_SKILL));
		assertTrue(game.waitFor(() -> scene() == SCENE_SKILL, 3000));
		game.tap(75 + 313 / 2, 74 + 67 / 2);
		assertTrue(game.waitFor(() -> scene() == SCENE_TARGET, 3000));
		assertEquals(2, b.bt_sys[SYS_AT_SKILL]);
		game.tapCell(leck[BT_MASS_X], leck[BT_MASS_Y]);
		assertTrue(game.waitFor(() -> b.turn_buf[0] != 1, 5000));
		assertEquals(sp - b.skillData[2].sp, miana[BT_UNIT_MP]);
		// Heal restores 10 + MATK * mpower / 100 (integer division) + power, capped at the maximum
		// hit points.
		assertEquals(Math.min(10 + miana[BT_UNIT_MATK] * b.skillData[2].mpower / 100 + b.skillData[2].power, leck[BT_UNIT_HP_MAX]), leck[BT_UNIT_HP]);
	}
}
