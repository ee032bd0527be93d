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
 * GBattle's rules on battle 0 as the game builds it (new game, the Wolf Den): once the first player turn is up
 * the game loop is halted and the test runs GBattle.proc frame by frame on the state it sets.
 */
@RunWith(RobolectricTestRunner.class)
public class GBattleRulesTest {
	private final GameRunner game = new GameRunner();
	private GMain m;
	private GBattle b;
	private int[] leck, miana, wolf;

	@After
	public void tearDown() {
		game.stop();
	}

	private void toBattleAndHalt() throws InterruptedException {
		assertTrue(game.toBattleHalted(2));
		m = game.gMain;
		b = m.gBattle;
		leck = b.bt_unit_dat[0];
		miana = b.bt_unit_dat[1];
		wolf = b.bt_unit_dat[GBattle.EV_UNIT_TOP];
	}

	private int scene() {
		return b.bt_sys[SYS_SCENE_ID];
	}

	/** One frame of the battle with button action a (-1 none). */
	private void frame(int a) {
		// proc reads buttonActions as this frame's input, so it is set before each step.
		m.buttonActions = a;
		b.proc(true);
	}

	private void framesUntil(BooleanSupplier c) {
		// Capped at 500 frames so that a state that never comes fails the assertion instead of
		// hanging the test.
		for (int i = 0; i < 500 && !c.getAsBoolean(); i++) frame(-1);
		assertTrue(c.getAsBoolean());
	}

	private void waits(int l, int mi, int w) {
		leck[BT_UNIT_TURN_WAIT] = l;
		miana[BT_UNIT_TURN_WAIT] = mi;
		wolf[BT_UNIT_TURN_WAIT] = w;
	}

	/** The wolf takes one turn; frames run until the next player turn. */
	private void wolfTurn() {
		// The wolf's wait of 0 against 50 makes it the next to act.
		waits(50, 50, 0);
		b.next_scene(SCENE_RUN_TURN);
		// One frame picks the next turn, and turn_buf[0] then holds the unit acting.
		frame(-1);
		assertEquals(GBattle.EV_UNIT_TOP, b.turn_buf[0]);
		framesUntil(() -> scene() == SCENE_TARGET);
	}

	@Test
	public void turnsGoByWaitThenAgility_theWolfMovesAimsAndHealsByItsAiPattern_andHitsForAtkLessHalfDef() throws Exception {
		toBattleAndHalt();

		// The least wait acts; its wait is taken off every unit's.
		waits(50, 30, 40);
		// Worked: with waits 50, 30 and 40, Miana acts, and taking 30 off each leaves 20, 0 and
		// 10.
		b.next_scene(SCENE_RUN_TURN);
		frame(-1);
		assertEquals(SCENE_TARGET, scene());
		assertEquals(1, b.turn_buf[0]);
		assertEquals(20, leck[BT_UNIT_TURN_WAIT]);
		assertEquals(0, miana[BT_UNIT_TURN_WAIT]);
		assertEquals(10, wolf[BT_UNIT_TURN_WAIT]);
		// Standing by (its facing confirmed) ends the turn and sets the wait back to 100 - agility (Miana's 10).
		frame(PUSH_STAND);
		// PUSH_VAC confirms the facing chosen after Stand. Only then does the turn end.
		frame(PUSH_VAC);
		assertEquals(SCENE_RUN_TURN, scene());
		assertEquals(90, miana[BT_UNIT_TURN_WAIT]);
		// Equal waits: the quicker unit goes first, and an enemy's turn is the AI's.
		waits(10, 90, 10);
		// Leck and the wolf are tied at wait 10, and one more agility puts the wolf first. Miana's
		// 90 keeps her out of it.
		wolf[BT_UNIT_AGI] = leck[BT_UNIT_AGI] + 1;
		frame(-1);
		assertEquals(GBattle.EV_UNIT_TOP, b.turn_buf[0]);
		assertEquals(SCENE_AI_INIT, scene());

		// AI pattern 0 with its first word 1 stays put; without it the wolf walks toward the party.
		b.ai_list[0][0][0] = 1;
		wolfTurn();
		// Staying put leaves the wolf on its cell (1, 4).
		assertEquals(1, wolf[BT_MASS_X]);
		assertEquals(4, wolf[BT_MASS_Y]);
		b.ai_list[0][0][0] = 0;
		wolfTurn();
		assertTrue(Math.abs(wolf[BT_MASS_X] - 8) + Math.abs(wolf[BT_MASS_Y] - 7) < 11);

		// Between Leck (DEF 37) and Miana (DEF 29), the attack tactic goes for the bigger damage:
		// ATK 40 - DEF / 2, plus up to a tenth (hit and critical taken out of the roll here).
		b.ev_unit_move_abs(0, 5, 5);
		b.ev_unit_move_abs(1, 5, 7);
		b.ev_unit_move_abs(GBattle.EV_UNIT_TOP, 5, 6);
		b.ev_unit_angle(1, 1);   // Miana faces the wolf (no side or back bonus)
		wolf[BT_UNIT_ADD_HIT] = 100;
		wolf[BT_UNIT_CRITICAL] = -100;
		// Worked: DEF 29 gives 40 - 14 = 26, and up to 28 is accepted.
		int base = wolf[BT_UNIT_ATK] - miana[BT_UNIT_DEF] / 2;
		wolfTurn();
		// Leck is untouched, still at 225.
		assertEquals(225, leck[BT_UNIT_HP]);
		int dmg = 174 - miana[BT_UNIT_HP];
		assertTrue(dmg + " from " + base, dmg >= base && dmg <= base + base / 10);
		assertEquals(5, wolf[BT_MASS_X]);
		assertEquals(6, wolf[BT_MASS_Y]);

		// The finishing tactic goes for the foe it can bring down: Leck at 20 HP falls and leaves his cell.
		b.ai_list[0][1][0] = TACPOINT_TODOME;
		leck[BT_UNIT_HP] = 20;
		int mianaHp = miana[BT_UNIT_HP];
		wolfTurn();
		assertEquals(0, leck[BT_UNIT_HP]);
		assertEquals(1, leck[BT_DEAD_F]);
		// A fallen unit's cell on the map is cleared.
		assertEquals(-1, m.GMass.unit_id_get(5, 5, true));
		assertEquals(mianaHp, miana[BT_UNIT_HP]);
		// With Leck down, Miana is the next to act.
		assertEquals(1, b.turn_buf[0]);

		// With the cure tactic and Heal (skill 2, 6 SP) the wolf below half health heals itself
		// rather than attack: MATK * 50% + 30.
		b.ai_list[0][1][1] = TACPOINT_CURE;
		b.ai_list[0][2][1] = 10;
		wolf[BT_SET_SKILL2] = 2;
		wolf[BT_UNIT_MP] = 10;
		wolf[BT_UNIT_HP] = 20;
		wolfTurn();
		// Worked: 20 HP plus MATK / 2 plus 30. Heal's 6 SP out of 10 leaves 4.
		assertEquals(20 + wolf[BT_UNIT_MATK] / 2 + 30, wolf[BT_UNIT_HP]);
		assertEquals(4, wolf[BT_UNIT_MP]);
		assertEquals(mianaHp, miana[BT_UNIT_HP]);
	}

	@Test
	public void winAndLoseConditionsEndTheBattle_andAWinPaysExpGoldDropsAndEveryThirdWinTcp() throws Exception {
		toBattleAndHalt();
		short[][] cond = m.ev_bt_condition[0];

		// A turn limit (type 3) loses once the player's turns pass it.
		cond[2][0] = 2;
		cond[2][2] = 3;
		cond[2][3] = 1;
		b.next_scene(SCENE_RUN_TURN);
		frame(-1);
		assertEquals(SCENE_TARGET, scene());
		// The next turn goes past the limit, and the battle is lost instead of run.
		b.next_scene(SCENE_RUN_TURN);
		frame(-1);
		assertEquals(SCENE_LOSE, scene());

		// "Unit with script id 1 down" (type 1) loses when Miana falls, though Leck still stands.
		cond[2][2] = 1;
		miana[BT_UNIT_HP] = 0;
		// The end check marks Miana dead on the first frame and judges the conditions on the next.
		b.next_scene(SCENE_AT_END);
		frame(-1);
		assertEquals(1, miana[BT_DEAD_F]);
		frame(-1);
		assertEquals(SCENE_LOSE, scene());
		// Without it one ally standing goes on.
		cond[2][0] = 0;
		b.next_scene(SCENE_RUN_TURN);
		frame(-1);
		assertEquals(SCENE_TARGET, scene());

		// All enemies down wins; the win pays at once.
		leck[BT_UNIT_TURN_WAIT] = 0;
		m.gcharData[0].exp = 5;
		// 99 Wolf Fangs leave no room, so the dropped one is sold.
		m.pHaveItem[1] = 99;
		// With 2 wins already, this win is the third, which pays TCP.
		m.player.win_num = 2;
		int tcp = m.act.mBilling.getPoint();
		int battles = m.player.battleCount;
		wolf[BT_UNIT_HP] = 0;
		b.next_scene(SCENE_AT_END);
		frame(-1);
		// As with the loss: one frame marks the death, the next finds the win.
		frame(-1);
		assertEquals(SCENE_WIN, scene());
		frame(-1);
		// Leck gets the wolf's 10 exp and reaches level 2 (needs 10); Miana, down, gets none.
		assertEquals(15, m.gcharData[0].exp);
		assertEquals(2, m.gcharData[0].lv);
		assertEquals(0, m.gcharData[1].exp);
		assertEquals(1, m.gcharData[1].lv);
		// 20 gold, and the Wolf Fang that no longer fits (99 held) sold for its price, 20.
		assertEquals(99, m.pHaveItem[1]);
		assertEquals(40, m.player.gold);
		assertEquals(3, m.player.win_num);
		assertEquals(battles + 1, m.player.battleCount);
		// The third win adds 5 points.
		assertEquals(tcp + 5, m.act.mBilling.getPoint());
	}
}
