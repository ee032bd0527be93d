package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The states skills add (skills 20-23 of the data) on battle 0 as the game builds it: once the first player turn
 * is up the game loop is halted and the test runs GBattle.proc frame by frame. Leck's turns are the AI's too,
 * nobody moves (AI pattern 0 stays put), so each acting unit uses its skill on the foe next to it, and the wolf
 * has 600 HP to outlast the blows.
 */
@RunWith(RobolectricTestRunner.class)
public class GBattleStatusTest {
	private final GameRunner game = new GameRunner();
	private GMain m;
	private GBattle b;
	private int[] leck, wolf;
	private static final int WOLF = GBattle.EV_UNIT_TOP;

	@After
	public void tearDown() {
		game.stop();
	}

	private void toBattleAndHalt() throws InterruptedException {
		assertTrue(game.toBattleHalted(2));
		m = game.gMain;
		b = m.gBattle;
		leck = b.bt_unit_dat[0];
		wolf = b.bt_unit_dat[WOLF];
		// Pattern 0 stays put, and Leck is AI-run as well, so battleTurn drives both units the
		// same way.
		b.ai_list[0][0][0] = 1;
		leck[BT_CONTROL_TYPE] = 1;
		// 600 HP lets the wolf outlast two poison ticks of a tenth (60 each) plus the blows.
		wolf[BT_UNIT_HP] = wolf[BT_UNIT_HP_MAX] = 600;
		for (int[] d : new int[][] {leck, wolf}) {
			d[BT_UNIT_MP] = 99;
			d[BT_UNIT_ADD_HIT] = 100;
			// Certain hits and no criticals keep every damage in the base range.
			d[BT_UNIT_CRITICAL] = -100;
		}
		// Miana is moved to (0, 0), so only Leck and the wolf meet.
		b.ev_unit_move_abs(1, 0, 0);
		place(5, 5, 5, 6);
	}

	private void place(int lx, int ly, int wx, int wy) {
		b.ev_unit_move_abs(0, lx, ly);
		b.ev_unit_move_abs(WOLF, wx, wy);
	}

	private int scene() {
		return b.bt_sys[SYS_SCENE_ID];
	}

	/** The first row of the system message on screen. */
	private String message() throws Exception {
		// systemMessageMoji is private, so it is read by reflection.
		java.lang.reflect.Field f = GMain.class.getDeclaredField("systemMessageMoji");
		f.setAccessible(true);
		return ((String[]) f.get(m))[0];
	}

	@Test
	public void poisonTakesHoldHurtsAfterActingAndWearsOff_theWolfResistsPalsy_guardDownLowersDefenceForItsTime_swoonAndImmobile() throws Exception {
		toBattleAndHalt();

		// Venom Fang (poison and palsy at 100%): poison takes hold for its 2 turns, the wolf's palsy resistance
		// (100) keeps palsy off.
		game.battleTurn(0, 20, false);
		assertTrue(GameRunner.hasState(wolf, B_STATUS_POISON));
		assertTrue(!GameRunner.hasState(wolf, B_STATUS_PALSY));
		// The message is the wolf's name followed by the poison's take-hold text.
		assertEquals(b.bt_unit_str[WOLF] + b.gbStateInfo[B_STATUS_POISON][1], message());
		// After each of the wolf's turns it loses a tenth of its maximum HP, and after the second the poison is gone.
		int hp = wolf[BT_UNIT_HP];
		game.battleTurn(WOLF, 0, true);
		// Worked: a tenth of 600 is 60 per turn.
		assertEquals(hp - 60, wolf[BT_UNIT_HP]);
		assertTrue(GameRunner.hasState(wolf, B_STATUS_POISON));
		game.battleTurn(WOLF, 0, true);
		assertEquals(hp - 120, wolf[BT_UNIT_HP]);
		assertTrue(!GameRunner.hasState(wolf, B_STATUS_POISON));
		assertEquals(b.bt_unit_str[WOLF] + b.gbStateInfo[B_STATUS_POISON][2], message());
		// On a third turn, with the poison gone, the wolf loses nothing.
		game.battleTurn(WOLF, 0, true);
		assertEquals(hp - 120, wolf[BT_UNIT_HP]);

		// Armor Break halves Leck's defence until his next turn is over: the wolf's attack does ATK - DEF / 2
		// (plus up to a tenth) before and after, ATK - (DEF / 2) / 2 while it lasts.
		int def = leck[BT_UNIT_DEF];
		game.battleTurn(WOLF, 23, false);
		assertTrue(GameRunner.hasState(leck, G_STATUS_GUARD_DOWN));
		hp = leck[BT_UNIT_HP];
		game.battleTurn(WOLF, 0, false);
		// Worked: with DEF 37, 40 - (37 - 18) / 2 = 31, and up to 34 is accepted.
		int low = 40 - (def - def / 2) / 2, dmg = hp - leck[BT_UNIT_HP];
		assertTrue(dmg + " from " + low, dmg >= low && dmg <= low + low / 10);
		// Leck's own turn ending is what lifts guard-down.
		game.battleTurn(0, 0, true);
		assertTrue(!GameRunner.hasState(leck, G_STATUS_GUARD_DOWN));
		hp = leck[BT_UNIT_HP];
		game.battleTurn(WOLF, 0, false);
		low = 40 - def / 2;
		dmg = hp - leck[BT_UNIT_HP];
		assertTrue(dmg + " from " + low, dmg >= low && dmg <= low + low / 10);
		// The stored DEF is back at its starting value.
		assertEquals(def, leck[BT_UNIT_DEF]);

		// Swoon skips the wolf's next turn once; the immobile wolf does not move toward a far foe.
		wolf[BT_CONDITION1] = B_STATUS_DOWN;
		hp = leck[BT_UNIT_HP];
		game.battleTurn(WOLF, 0, false);
		// While down, the wolf's turn passes with no attack.
		assertEquals(hp, leck[BT_UNIT_HP]);
		assertTrue(!GameRunner.hasState(wolf, B_STATUS_DOWN));
		b.ai_list[0][0][0] = 0;
		// Opposite corners, so a wolf that could move would have to walk.
		place(0, 9, 9, 0);
		wolf[BT_CONDITION1] = B_STATUS_STOP;
		game.battleTurn(WOLF, 0, false);
		assertEquals(9, wolf[BT_MASS_X]);
		assertEquals(0, wolf[BT_MASS_Y]);
		// A knocked-out unit's states are gone.
		wolf[BT_UNIT_HP] = 0;
		b.next_scene(SCENE_AT_END);
		b.proc(true);
		assertEquals(1, wolf[BT_DEAD_F]);
		assertTrue(!GameRunner.hasState(wolf, B_STATUS_STOP));
	}

	@Test
	public void shieldBashKnocksTheWolfIntoTheFreeCellBehindButNotPastTheWall_stealTakesItsFangOnce() throws Exception {
		toBattleAndHalt();

		// Shield Bash from (5, 5) pushes the wolf at (5, 6) on to (5, 7), and the map cell moves
		// with it.
		game.battleTurn(0, 21, false);
		assertEquals(5, wolf[BT_MASS_X]);
		assertEquals(7, wolf[BT_MASS_Y]);
		assertEquals(WOLF, m.GMass.unit_id_get(5, 7, true));
		assertEquals(-1, m.GMass.unit_id_get(5, 6, true));
		// The knock-back row is kept as 7.
		assertEquals(7, b.bt_sys[SYS_KNOCK_BACK_Y]);
		// At the map's edge there is no cell behind: the wolf stays.
		place(5, 8, 5, 9);
		game.battleTurn(0, 21, false);
		assertEquals(9, wolf[BT_MASS_Y]);
		assertEquals(WOLF, m.GMass.unit_id_get(5, 9, true));

		// Steal takes the wolf's Wolf Fang (item 1, its drop) into the bag; a wolf stolen from once gives no more.
		int fangs = m.pHaveItem[1];
		// A second item is set so that a second Steal would have something to take. It must take
		// nothing.
		wolf[BT_ITEM2_ID] = 13;
		game.battleTurn(0, 22, false);
		assertEquals(fangs + 1, m.pHaveItem[1]);
		// The wolf is flagged as stolen from.
		assertEquals(1, b.bt_sys[SYS_STEAL_ITEM]);
		assertEquals(0, wolf[BT_ITEM1_ID]);
		assertEquals(m.item_all_name_get(1) + Strings.get(18), message());
		int seeds = m.pHaveItem[13];
		game.battleTurn(0, 22, false);
		assertEquals(seeds, m.pHaveItem[13]);
	}
}
