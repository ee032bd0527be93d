package syronor.hitpoint.tactica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import jp.co.cymevan.library.HpLib_GSystem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Save and load: the menu's save to a slot, the title's Load and Continue on the next launch, the save file's layout. */
@RunWith(RobolectricTestRunner.class)
public class SaveLoadTest {
	/**
	 * Reassigned on each launch in a test, so tearDown stops only the runner started last.
	 */
	private GameRunner game;

	@After
	public void tearDown() {
		game.stop();
	}

	private byte[] file(String name) throws IOException {
		// Raw bytes of a file in the app's private files directory, where the save slots are
		// written.
		return Files.readAllBytes(game.act.getFileStreamPath(name).toPath());
	}

	/** Answers yes to the question the last tap opened. */
	private void yes() {
		// The yes/no list appears a few frames after the tap, so it is polled for up to 2 s before
		// answering.
		assertTrue(game.waitFor(() -> game.gMain.ss_yse_no_List_get() != null, 2000));
		game.answer(true);
	}

	/** Waits for the save/load screen (menu 8 from the game, 10 from the title) to fade in with its slots. */
	private boolean slots(int menu) {
		GMain m = game.gMain;
		// All three are awaited so that the next slot tap finds a button and a finished fade.
		return game.waitFor(() -> m.gMenu.menuProc == menu && m.gButton.findByAction(29) >= 0
				&& m.screenBlackNow[0] == 0, 5000);
	}

	/** Title: a tap to pass "touch to start", then the button with the given action. */
	private void titleButton(int action) {
		game.tap(480, 320);
		// The idle gives the title's buttons time to appear; the result is asserted so a missing
		// button fails here.
		game.idle(500);
		assertTrue(game.tapAction(action));
	}

	@Test
	public void menuSaveLoadsBackFromTitleAndContinueResumesTheAutoSave() {
		game = new GameRunner().start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		GMain m = game.gMain;
		// Reaching the world map wrote the continue slot (3).
		assertEquals(1, m.sysSaveData[5]);
		// The gold is added after the continue slot was written, so slot 0 holds 777 and slot 3
		// holds 0; the second launch tells the two loads apart by it.
		m.player.addGold(777);

		// Menu, Save/Load, slot 0, yes.
		assertTrue(game.openMenu());
		game.tapAction(9);
		assertTrue(slots(8));
		game.tapAction(29);
		yes();
		// sysSaveData[2] is slot 0's flag here; the third test finds slot 1's flag in [3] and slot
		// 50's in [41].
		assertTrue(game.waitFor(() -> m.sysSaveData[2] == 1, 3000));
		assertEquals(0, m.sysSaveData[6]);
		// Stopped before the relaunch, so the new runner starts from the files this one wrote.
		game.stop();

		// The next launch on the same files: Continue reads slot 3, written before the gold.
		game = new GameRunner().start();
		GMain c = game.gMain;
		assertTrue(game.toTitle(true));
		titleButton(22);
		assertTrue(game.waitFor(game::onWorldMap, 30000));
		assertEquals(1, c.continue_load_f);
		assertEquals(0, c.player.gold);
		// Three of item 0 in both loads, so only the gold shows which slot was read.
		assertEquals(3, c.pHaveItem[0]);

		// Options, "back to the title" (row 10, below the fold), yes.
		assertTrue(game.openMenu());
		game.tapAction(11);
		assertTrue(game.waitFor(() -> c.gMenu.menuProc == 11 && c.gMenu.MenuList[0] != null, 3000));
		// Dragging from y 600 to 100 scrolls row 10 on screen; the idle lets the scroll settle
		// before the tap.
		game.drag(380, 600, 380, 100, 600);
		game.idle(1000);
		game.tapRow(c.gMenu.MenuList[0], 10);
		yes();
		// mainProc 7 is taken here as the title being up again.
		assertTrue(game.waitFor(() -> c.mainProc == 7, 10000));

		// Load: the empty slot 1 asks nothing; slot 0 loads the saved game.
		titleButton(20);
		assertTrue(slots(10));
		assertTrue(game.tapAction(30));
		game.idle(500);
		assertNull(c.ss_yse_no_List_get());
		game.tapAction(29);
		yes();
		assertTrue(game.waitFor(game::onWorldMap, 30000));
		// 0 here, against 1 after Continue, shows the Load path was taken.
		assertEquals(0, c.continue_load_f);
		assertEquals(777, c.player.gold);
		assertEquals(3, c.pHaveItem[0]);
	}

	/** World map: taps near the top-left of place i's image, once touch is on. */
	private void tapPlace(int i) {
		GMain m = game.gMain;
		// The wait is not asserted: if touch never turns on, the tap is still made and the
		// caller's next wait fails instead.
		game.waitFor(() -> m.gSys.isEnableTouch, 5000);
		game.idle(500);
		// Screen x = TRANS_X + (wmap_data[i][1] + 10) * SCALE_X; with TRANS_X 0, image x 100 and
		// scale 1.5 that is 165. The +10 lands inside the image, not on its edge.
		float s = m.gTs.getData(m.gTs.SCALE_X);
		game.tap((int) (m.gTs.getData(m.gTs.TRANS_X) + (m.wmap_data[i][1] + 10) * s),
				(int) (m.gTs.getData(m.gTs.TRANS_Y) + (m.wmap_data[i][2] + 10) * s));
	}

	/** Waits for the player's turn in battle (gameProc 7, GBattle's target scene). */
	private boolean playerTurn() {
		GMain m = game.gMain;
		// 30 s allows for the battle's opening and any turns before the player's.
		return game.waitFor(() -> m.gameProc == 7 && m.gBattle.bt_sys[GBattleHeader.SYS_SCENE_ID] == GBattleHeader.SCENE_TARGET, 30000);
	}

	@Test
	public void battleSaveGoesToSlotFiftyAndItsLoadResumesTheBattle() {
		game = new GameRunner().start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		GMain m = game.gMain;
		// The Wolf Den (place 2): a tap walks there, a second enters the battle.
		tapPlace(2);
		assertTrue(game.waitFor(() -> m.player.onMap_curso == 2, 5000));
		tapPlace(2);
		assertTrue(game.sortie(0, 1));
		assertTrue(playerTurn());
		// This array is still held after game.stop(), so the checks after the reload compare
		// against these same cells.
		int[] wolf = m.gBattle.bt_unit_dat[GBattle.EV_UNIT_TOP];
		wolf[GBattleHeader.BT_UNIT_HP] = 33;
		wolf[GBattleHeader.BT_CONDITION1] = GBattleHeader.B_STATUS_POISON;
		// Miana, first to act, moves one cell: her move is spent for this turn.
		int[] miana = m.gBattle.bt_unit_dat[1];
		// One cell to the left of Miana; the test relies on that cell being free and in reach.
		int mx = miana[GBattleHeader.BT_MASS_X] - 1, my = miana[GBattleHeader.BT_MASS_Y];
		game.tapCell(mx, my);
		// Both must hold: the move flag is set and the scene has come back to targeting, so the
		// move is over.
		assertTrue(game.waitFor(() -> m.gBattle.bt_sys[GBattleHeader.SYS_TURN_MOVE_F] == 1
				&& m.gBattle.bt_sys[GBattleHeader.SYS_SCENE_ID] == GBattleHeader.SCENE_TARGET, 5000));
		assertEquals(mx, miana[GBattleHeader.BT_MASS_X]);

		// The battle's Menu, Save/Load: only the first slot is live and it saves to slot 50.
		game.tapAction(12);
		assertTrue(game.waitFor(() -> m.gMenu.isActive, 3000));
		game.tapAction(9);
		assertTrue(slots(8));
		// -1 means no button with action 30, so the second slot is not offered.
		assertEquals(-1, m.gButton.findByAction(30));
		game.tapAction(29);
		yes();
		assertTrue(game.waitFor(() -> m.sysSaveData[41] == 1, 3000));
		// Slot 0's flag stays 0, so the battle save wrote only slot 50.
		assertEquals(0, m.sysSaveData[2]);
		game.stop();

		// The title's Load, slot 50 (the panel on the left): the battle comes back as saved.
		game = new GameRunner().start();
		GMain n = game.gMain;
		assertTrue(game.toTitle(true));
		titleButton(20);
		assertTrue(slots(10));
		game.tapAction(32);
		yes();
		assertTrue(playerTurn());
		int[] back = n.gBattle.bt_unit_dat[GBattle.EV_UNIT_TOP];
		assertEquals(33, back[GBattleHeader.BT_UNIT_HP]);
		assertEquals(GBattleHeader.B_STATUS_POISON, back[GBattleHeader.BT_CONDITION1]);
		assertEquals(wolf[GBattleHeader.BT_MASS_X], back[GBattleHeader.BT_MASS_X]);
		assertEquals(wolf[GBattleHeader.BT_MASS_Y], back[GBattleHeader.BT_MASS_Y]);
		assertEquals(2, n.player.save_type);
		// Still Miana's turn, moved: she stands where she went and cannot move again.
		assertEquals(1, n.gBattle.turn_buf[0]);
		assertEquals(mx, n.gBattle.bt_unit_dat[1][GBattleHeader.BT_MASS_X]);
		assertEquals(1, n.gBattle.bt_sys[GBattleHeader.SYS_TURN_MOVE_F]);
	}

	@Test
	public void saveFilesKeepEveryBlockAndListSlotFiftyAsThree() throws IOException {
		game = new GameRunner().start();
		assertTrue(game.toTitle(true));
		GMain m = game.gMain;
		GCharData last = m.gcharData[m.CHAR_DATA_NUM_MAX - 1];
		// 40 ints of 32 bits: the last bit is 40 * 32 - 1 = 1279.
		int lastItem = m.pHaveItem.length - 1, lastFlag = m.ef.length - 1, lastBit = 40 * 32 - 1;
		// A value at the far end of each block: int table, player, items, the last character,
		// event flags, battle, collection. The play time (600-607) runs on with the frames.
		m.t[0] = 11;
		m.player.gold = 222;
		m.player.bt_num_keep = 33;
		m.pHaveItem[lastItem] = 55;
		last.exp = 66;
		last.keep_round_f = 77;
		m.ef[lastFlag] = 88;
		m.gBattle.takara_flg[19] = 99;
		// As CheckCollection is used here, mode 1 sets the bit, 2 clears it and 0 tests it.
		m.CheckCollection(1, 1, lastBit);
		// A save sets every character's lv_max to 150 after writing it, so the bytes are taken
		// from the second save.
		m.saveGameData(1);
		m.saveGameData(1);
		assertEquals(1, m.sysSaveData[3]);
		assertEquals(1, m.sysSaveData[6]);
		byte[] saved = file("savedata_1");

		// Every marker is zeroed so that only the load can bring the values back.
		m.t[0] = m.player.gold = m.player.bt_num_keep = m.pHaveItem[lastItem] = 0;
		last.exp = last.keep_round_f = m.ef[lastFlag] = m.gBattle.takara_flg[19] = 0;
		m.CheckCollection(2, 1, lastBit);
		m.loadGameData(1, false);
		assertEquals(11, m.t[0]);
		assertEquals(222, m.player.gold);
		assertEquals(33, m.player.bt_num_keep);
		assertEquals(55, m.pHaveItem[lastItem]);
		assertEquals(66, last.exp);
		assertEquals(77, last.keep_round_f);
		assertEquals(88, m.ef[lastFlag]);
		assertEquals(99, m.gBattle.takara_flg[19]);
		assertTrue(m.CheckCollection(0, 1, lastBit));
		m.saveGameData(2);
		byte[] again = file("savedata_2");
		// The 8 play-time bytes at 600 are copied over, so those are the only bytes allowed to
		// differ.
		System.arraycopy(saved, 600, again, 600, 8);
		assertArrayEquals(saved, again);

		// Slot 50 (the battle save) has its own flag, leaves the last slot alone and is listed
		// as the fourth entry; the list's read leaves the game as it is.
		m.saveGameData(50);
		assertEquals(1, m.sysSaveData[41]);
		assertEquals(2, m.sysSaveData[6]);
		// Set after the save, so if the list read (true) loaded the game, the gold would turn 222.
		m.player.gold = 1;
		m.loadGameData(50, true);
		// Index 3 is the fourth list entry, where slot 50 is listed; column 9 holds its gold.
		assertEquals(222, m.gMenu.save_keep_buf[3][9]);
		assertEquals(HpLib_GSystem.ConnectReadL(file("savedata_50"), 600, 8), m.gMenu.save_keep_playtime[3]);
		assertEquals(1, m.player.gold);

		// The system save: 49 ints, then one byte per point flag.
		m.sysSaveData[47] = 123456;
		m.ex_point_get_f[199] = 1;
		m.saveSystemData();
		// Zeroed so the asserted values can only come from the system file.
		m.sysSaveData[47] = m.ex_point_get_f[199] = 0;
		m.loadSystemData();
		assertEquals(123456, m.sysSaveData[47]);
		assertEquals(1, m.ex_point_get_f[199]);
	}
}
