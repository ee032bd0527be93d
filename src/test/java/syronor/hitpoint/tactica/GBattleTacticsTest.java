package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Facing, weapon reach and counterattacks (help 1,2 to 1,4) on battle 0 as the game builds it: Leck (a sword),
 * Miana (a bow) and the wolf. Past the first player turn the game loop is halted and frames are run by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class GBattleTacticsTest {
	private static final int WOLF = GBattle.EV_UNIT_TOP;
	private final GameRunner game = new GameRunner();
	private GMain m;
	private GBattle b;
	private int[] leck, miana, wolf;

	@After
	public void tearDown() {
		game.stop();
	}

	private void toBattle() {
		assertTrue(game.toBattle(2));
		m = game.gMain;
		b = m.gBattle;
		// Waits on the live loop until gameProc is 7 and the target scene is up with the camera
		// stopped, before any unit data is read.
		assertTrue(game.waitFor(() -> m.gameProc == 7 && scene() == SCENE_TARGET && b.camera_f == 0, 15000));
		leck = b.bt_unit_dat[0];
		miana = b.bt_unit_dat[1];
		wolf = b.bt_unit_dat[WOLF];
	}

	private int scene() {
		return b.bt_sys[SYS_SCENE_ID];
	}

	private void put(int u, int x, int y) {
		b.ev_unit_move_abs(u, x, y);
	}

	/** Unit u's weapon slot gets equipment e, and the battle registers the unit again as the menu does. */
	private void equip(int u, int e) {
		m.gcharData[u].equip_set[GCharData.EQUIP_ARM_L] = e;
		// Registered again so that BT_UNIT_WEAPON_TYPE follows the new equipment.
		b.play_unit_entry(u, m.gcharData[u], -1, -1, 0, false);
	}

	/** The wolf, staying put, takes one turn (its attacks hit, no criticals); frames run to the next player turn. */
	private void wolfTurn() {
		b.ai_list[0][0][0] = 1;
		wolf[BT_UNIT_ADD_HIT] = 100;
		wolf[BT_UNIT_CRITICAL] = -100;
		leck[BT_UNIT_TURN_WAIT] = miana[BT_UNIT_TURN_WAIT] = 50;
		wolf[BT_UNIT_TURN_WAIT] = 0;
		b.next_scene(SCENE_RUN_TURN);
		// i == 0 forces the first frame even while the scene is still TARGET, so the wolf's turn
		// starts before the scene is checked.
		for (int i = 0; i < 500 && (i == 0 || scene() != SCENE_TARGET); i++) {
			m.buttonActions = -1;
			b.proc(true);
			// The first frame must pick the wolf.
			if (i == 0) assertEquals(WOLF, b.turn_buf[0]);
		}
		assertEquals(SCENE_TARGET, scene());
	}

	@Test
	public void waitTurnsTheUnitToTheTappedSide_andSideAndBackAttacksHitHarder() throws Exception {
		toBattle();
		// Miana's turn: Wait, a tap on the cell to her left turns her that way, OK ends the turn.
		assertEquals(1, b.turn_buf[0]);
		game.tapButton(m.gButton.findByAction(PUSH_STAND));
		assertTrue(game.waitFor(() -> scene() == SCENE_VEC, 3000));
		game.tapCell(miana[BT_MASS_X] - 1, miana[BT_MASS_Y]);
		// Facing 2 is left, matching the tap on the cell at x - 1.
		assertTrue(game.waitFor(() -> miana[BT_UNIT_VECTOR] == 2, 3000));
		assertEquals(SCENE_VEC, scene());
		game.tapButton(m.gButton.findByAction(PUSH_VAC));
		assertTrue(game.waitFor(() -> b.turn_buf[0] != 1, 3000));
		assertEquals(2, miana[BT_UNIT_VECTOR]);
		// From here frames are run by hand.
		assertTrue(game.halt());

		// The wolf struck by Leck from the way it faces, its side and its back: a quarter more, half more.
		put(0, 5, 5);
		put(WOLF, 5, 6);
		// Angle 1 faces Leck, 3 turns its side to him and 0 its back.
		b.ev_unit_angle(WOLF, 1);
		int front = b.calc_damage(0, WOLF, 0, false);
		b.ev_unit_angle(WOLF, 3);
		// Worked: front 40 gives 50 from the side and 60 from the back.
		assertEquals(front * 5 / 4, b.calc_damage(0, WOLF, 0, false));
		b.ev_unit_angle(WOLF, 0);
		assertEquals(front * 3 / 2, b.calc_damage(0, WOLF, 0, false));
	}

	@Test
	public void eachWeaponReachesItsCells_aCounterHitsBackForHalf_butAreaSkillsAndMagicDrawNone() throws Exception {
		toBattle();
		assertTrue(game.halt());
		short[][][] mass = m.GMass.mass_data[0];
		// The height is kept so it can be put back after the height cases.
		short h = mass[5][6][GMassHeader.MASS_H];   // the map is flat
		put(WOLF, 5, 6);

		// Sword: the next cells only, and not up two steps.
		put(0, 5, 4);
		assertFalse(b.can_act(0, 0, WOLF));
		put(0, 5, 5);
		assertTrue(b.can_act(0, 0, WOLF));
		// Two steps up puts the wolf out of sword reach.
		mass[5][6][GMassHeader.MASS_H] = (short) (h + 2);
		assertFalse(b.can_act(0, 0, WOLF));
		// Bow: 3 to 5 cells whatever the height, nothing within 2 or past 5.
		put(1, 5, 8);
		// At 2 cells Miana is too near for the bow. At (5, 9) she is 3 off, and at (0, 5) she is 6
		// off.
		assertFalse(b.can_act(1, 0, WOLF));
		put(1, 5, 9);
		assertTrue(b.can_act(1, 0, WOLF));
		put(1, 0, 5);
		assertFalse(b.can_act(1, 0, WOLF));
		// Gun (equipment 131): far too, and the next cells.
		equip(1, 131);
		assertEquals(GMainHeader.EQUIP_TYPE_GUN, miana[BT_UNIT_WEAPON_TYPE]);
		put(1, 5, 7);
		assertTrue(b.can_act(1, 0, WOLF));
		// At (0, 6) the wolf is 5 cells off, and at (5, 7) it is the next cell.
		put(1, 0, 6);
		assertTrue(b.can_act(1, 0, WOLF));
		// Spear (equipment 130): two cells straight on, not diagonally, and not up two steps.
		equip(0, 130);
		assertEquals(GMainHeader.EQUIP_TYPE_LANCE, leck[BT_UNIT_WEAPON_TYPE]);
		// The height is still +2 from the sword case, so two cells straight on fails until it
		// drops to +1.
		put(0, 5, 4);
		assertFalse(b.can_act(0, 0, WOLF));
		mass[5][6][GMassHeader.MASS_H] = (short) (h + 1);
		assertTrue(b.can_act(0, 0, WOLF));
		put(0, 4, 5);
		assertFalse(b.can_act(0, 0, WOLF));
		// Back to flat for the rest of the test.
		mass[5][6][GMassHeader.MASS_H] = h;

		// A spear thrust at Leck two cells off hits Miana between them too; Leck's spear reaches back: a counter
		// for half his damage (the wolf's attack faces him to it).
		wolf[BT_UNIT_WEAPON_TYPE] = GMainHeader.EQUIP_TYPE_LANCE;
		put(WOLF, 5, 4);
		put(1, 5, 5);
		put(0, 5, 6);
		leck[BT_UNIT_DEF] = 0;   // the bigger damage draws the AI to him
		leck[BT_UNIT_ADD_HIT] = 100;
		leck[BT_UNIT_CRITICAL] = -100;
		int leckHp = leck[BT_UNIT_HP], mianaHp = miana[BT_UNIT_HP], wolfHp = wolf[BT_UNIT_HP];
		wolfTurn();
		assertTrue(leck[BT_UNIT_HP] < leckHp);
		assertTrue(miana[BT_UNIT_HP] < mianaHp);
		// Worked: with a damage of 40, a counter of 20 to 23 is accepted. The +1 allows for
		// rounding.
		int half = b.calc_damage(0, WOLF, 0, false) / 2;
		int counter = wolfHp - wolf[BT_UNIT_HP];
		assertTrue(counter + " for " + half, counter >= half && counter <= half + half / 10 + 1);
		// With a sword Leck cannot reach back two cells: no counter.
		equip(0, 0);
		// Miana is moved away, so only Leck is in the wolf's line.
		put(1, 0, 0);
		wolfHp = wolf[BT_UNIT_HP];
		leckHp = leck[BT_UNIT_HP];
		wolfTurn();
		assertTrue(leck[BT_UNIT_HP] < leckHp);
		assertEquals(wolfHp, wolf[BT_UNIT_HP]);

		// Slash (skill 1) over an area, then as magic, from the next cell: Leck, hurt, strikes back at neither.
		wolf[BT_UNIT_WEAPON_TYPE] = GMainHeader.EQUIP_TYPE_SHOT_SWORD;
		put(0, 5, 5);
		wolf[BT_SET_SKILL2] = 1;
		wolf[BT_UNIT_MATK] = 100;
		// The first pass is an area skill. The second makes it single-target magic.
		b.skillData[1].at_area = 1;
		for (int magic = 0; magic < 2; magic++) {
			b.skillData[1].skill_type = (short) magic;
			if (magic == 1) b.skillData[1].at_area = 0;
			wolf[BT_UNIT_MP] = 10;
			leck[BT_UNIT_HP] = leckHp;
			wolfHp = wolf[BT_UNIT_HP];
			wolfTurn();
			// 10 SP less 5 leaves 5, so the skill was used on each pass.
			assertEquals(5, wolf[BT_UNIT_MP]);
			assertTrue(leck[BT_UNIT_HP] < leckHp);
			assertEquals(wolfHp, wolf[BT_UNIT_HP]);
		}
	}
}
