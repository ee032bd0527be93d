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
 * What GCharData works out for battle, on battle 0 as the game builds it, halted at the first player turn and run
 * frame by frame as in GBattleStatusTest (units act by their AI and stay put): Leck wearing the shop's Fire Ring
 * (fire power 50%, adds Flame Cut, a fire skill) and Fortune Medal (exp up, gold up), Miana's state attack rates
 * (poison and palsy 100%).
 */
@RunWith(RobolectricTestRunner.class)
public class GBattlePowersTest {
	private final GameRunner game = new GameRunner();
	private GMain m;
	private GBattle b;
	private static final int WOLF = GBattle.EV_UNIT_TOP;

	@After
	public void tearDown() {
		game.stop();
	}

	@Test
	public void fireRingRaisesFlameCutAsResistanceLowersIt_mianasAttackPoisonsPalsyResisted_medalDoublesExpAndGold() throws Exception {
		assertTrue(game.toBattleHalted(2));
		m = game.gMain;
		b = m.gBattle;
		int[] leck = b.bt_unit_dat[0], miana = b.bt_unit_dat[1], wolf = b.bt_unit_dat[WOLF];
		// Leck puts on the Fire Ring and the Fortune Medal (equipment 602, 603); the battle registers him again.
		GCharData leckData = m.gcharData[0];
		leckData.equip_set[GCharData.EQUIP_ACC1] = 602;
		leckData.equip_set[GCharData.EQUIP_ACC2] = 603;
		// Stats are worked out again before the battle registers him, so the ring's Flame Cut
		// lands in his second skill slot as 63.
		leckData.setCharData(m, false);
		b.play_unit_entry(0, leckData, -1, -1, 0, false);
		assertEquals(63, leck[BT_SET_SKILL2]);
		// AI pattern 0 with its first word 1 stays put, so every unit keeps the cell it is placed
		// on.
		b.ai_list[0][0][0] = 1;
		wolf[BT_UNIT_HP] = wolf[BT_UNIT_HP_MAX] = 600;
		for (int[] d : new int[][] {leck, miana}) {
			// Both are run by the AI, with certain hits and no criticals, so damage is only the
			// base roll.
			d[BT_CONTROL_TYPE] = 1;
			d[BT_UNIT_MP] = 99;
			d[BT_UNIT_ADD_HIT] = 100;
			d[BT_UNIT_CRITICAL] = -100;
		}
		b.ev_unit_move_abs(0, 5, 5);
		b.ev_unit_move_abs(WOLF, 5, 6);
		b.ev_unit_move_abs(1, 5, 9);
		// The wolf faces Leck, so his blow gets no side or back bonus.
		b.ev_unit_angle(WOLF, 1);

		// Flame Cut (fire, power as the plain attack's) on a wolf resisting fire by 20: 50 - 20 = 30% more.
		wolf[BT_UNIT_ELEMENT_FIRE] = 20;
		// Worked: plain 100 gives low 130, and anything up to 143 is accepted.
		int plain = b.calc_damage(0, WOLF, 0, false), low = plain + plain * 30 / 100;
		game.battleTurn(0, 63, false);
		int dmg = 600 - wolf[BT_UNIT_HP];
		assertTrue(dmg + " from " + low, dmg >= low && dmg <= low + low / 10);

		// Miana's arrow poisons the wolf; its palsy resistance (100) keeps palsy off.
		game.battleTurn(1, 0, false);
		assertTrue(wolf[BT_UNIT_HP] < 600 - dmg);
		assertTrue(GameRunner.hasState(wolf, B_STATUS_POISON));
		assertFalse(GameRunner.hasState(wolf, B_STATUS_PALSY));

		// The win: Leck, with the medal, gets twice the wolf's 10 exp, Miana 10; its 20 gold doubled.
		int leckExp = leckData.exp, mianaExp = m.gcharData[1].exp, gold = m.player.gold;
		wolf[BT_UNIT_HP] = 0;
		b.next_scene(SCENE_AT_END);
		// Three frames carry the end check through to the win and its payout.
		for (int i = 0; i < 3; i++) b.proc(true);
		assertEquals(SCENE_WIN, b.bt_sys[SYS_SCENE_ID]);
		assertEquals(leckExp + 20, leckData.exp);
		assertEquals(mianaExp + 10, m.gcharData[1].exp);
		assertEquals(gold + 40, m.player.gold);
	}
}
