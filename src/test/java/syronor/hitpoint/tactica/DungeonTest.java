package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static syronor.hitpoint.tactica.GBattleHeader.*;

import android.view.KeyEvent;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cymevan.library.HpLib_Image;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dungeon walk (gameProc 3, then 7) on the Plains, a free field: walking, a treasure, leaving by the menu and
 * entering again; its mining point and map objects.
 */
@RunWith(RobolectricTestRunner.class)
public class DungeonTest {
	private final GameRunner game = new GameRunner();

	@After
	public void tearDown() {
		game.stop();
	}

	@Test
	public void walksOntoTheTreasureAndTheMiningPointLeavesByTheMenuAndEntersAgainFresh() {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		GMain m = game.gMain;
		GBattle b = m.gBattle;
		assertTrue(enterPlains());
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
		// The treasure's two herbs bring the count to 5.
		assertEquals(5, m.pHaveItem[0]);
		assertTrue(m.gEvt.checkFlag(2000));
		assertEquals(1, b.takara_flg_count);
		int[] ore = mine(m);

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
		// Leaving clears the treasure's flag, but the herbs already taken are kept.
		assertFalse(m.gEvt.checkFlag(2000));
		assertEquals(5, m.pHaveItem[0]);

		// Entering again from the world map is a fresh entry: the start cell, and the mining point gives its ore again.
		assertTrue(enterPlains());
		assertEquals(4, b.bt_unit_dat[0][BT_MASS_X]);
		assertEquals(5, b.bt_unit_dat[0][BT_MASS_Y]);
		int[] again = mine(m);
		// A larger total than after the first visit shows the point gave ore again.
		assertTrue(again[0] + again[1] > ore[0] + ore[1]);
	}

	/** From the world map into the Plains (place 1), walking in the dungeon (gameProc 7) with the screen shown. */
	private boolean enterPlains() {
		// screenBlackNow[0] == 0 means the screen is no longer blacked out, so taps reach the map.
		return game.enterPlace(1) && game.waitFor(() -> game.gMain.gameProc == 7 && game.gMain.screenBlackNow[0] == 0, 10000);
	}

	/** Walks onto the Plains' mining point; waits for its ore and gives the ores held (items 150, 151). */
	private int[] mine(GMain m) {
		short[] p = m.miningPoint[0];
		int[] d = m.gBattle.bt_unit_dat[0];
		// The ore count before walking; the wait below passes only when it rises.
		int held = m.pHaveItem[150] + m.pHaveItem[151];
		// ev_bt_tool_pos with 0 or 1 gives the cell x or y for the mining point's coordinates.
		game.tapCell(m.gBattle.ev_bt_tool_pos(0, p[GMainHeader.MINING_X], p[GMainHeader.MINING_Y]), m.gBattle.ev_bt_tool_pos(1, p[GMainHeader.MINING_X], p[GMainHeader.MINING_Y]));
		assertTrue(game.waitFor(() -> m.pHaveItem[150] + m.pHaveItem[151] > held, 5000));
		return new int[] {m.pHaveItem[150], m.pHaveItem[151]};
	}

	@Test
	public void minesThePointOnceAndDrawsTheObjectsWhereTheirDataPutsThem() throws Exception {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		GMain m = game.gMain;
		GBattle b = m.gBattle;
		assertTrue(enterPlains());

		// The Plains' one mining point: walking onto it gives 1 to 3 ores, each chosen by its points, and says so.
		assertEquals(1, m.miningArea[2][0]);
		short[] p = m.miningPoint[0];
		int mx = b.ev_bt_tool_pos(0, p[GMainHeader.MINING_X], p[GMainHeader.MINING_Y]);
		int my = b.ev_bt_tool_pos(1, p[GMainHeader.MINING_X], p[GMainHeader.MINING_Y]);
		int[] d = b.bt_unit_dat[0];
		int[] got = mine(m);
		assertTrue(got[0] + got[1] >= p[GMainHeader.MINING_NUMBER_GET_MIN] && got[0] + got[1] <= p[GMainHeader.MINING_NUMBER_GET_MAX]);
		assertEquals(1, m.miningArea[2][1]);
		// systemMessageMoji is private, so it is read by reflection.
		java.lang.reflect.Field f = GMain.class.getDeclaredField("systemMessageMoji");
		f.setAccessible(true);
		String mes = String.join("\n", (String[]) f.get(m));
		for (int i = 0; i < 2; i++) {
			// (?s) lets . cross the newlines that join the message lines. \D* allows any
			// non-digits between the ore's name and its count.
			if (got[i] > 0) assertTrue(mes, mes.matches("(?s).*" + m.itemData[150 + i].name + "\\D*" + got[i] + ".*"));
		}

		// Used up: walking off and back on takes nothing more.
		game.tapCell(4, 5);
		assertTrue(game.waitFor(() -> d[BT_MASS_X] == 4 && d[BT_MASS_Y] == 5, 5000));
		game.tapCell(mx, my);
		assertTrue(game.waitFor(() -> d[BT_MASS_X] == mx && d[BT_MASS_Y] == my, 5000));
		game.idle(300);
		assertEquals(got[0], m.pHaveItem[150]);
		assertEquals(got[1], m.pHaveItem[151]);

		// A frame of the map draws each of the place's objects over the cell its row gives, from the area's object
		// sheet (image 2, grassy), and the mining point's light (image 0) only while the point is not used up.
		assertTrue(game.halt());
		List<float[]> objects = quads(m, m.map_obj_sabu_Image[2]);
		int rows = 0;
		for (short[] o : b.ev_map_obj_data[1]) {
			// Only rows with a nonzero o[3] are expected on screen.
			if (o[3] == 0) continue;
			rows++;
			assertTrue(covers(m, objects, b.ev_bt_tool_pos(0, o[1], o[2]), b.ev_bt_tool_pos(1, o[1], o[2])));
		}
		assertEquals(2, rows);
		// Exactly one quad per drawn row, so no object is drawn twice or from a stray row.
		assertEquals(rows, objects.size());
		assertTrue(quads(m, m.map_obj_sabu_Image[0]).isEmpty());
		// Marking the point unused again makes the next draw show its light.
		m.miningArea[2][1] = 0;
		assertTrue(covers(m, quads(m, m.map_obj_sabu_Image[0]), mx, my));
	}

	/** The quads (left, top, right, bottom) that one GBattle.draw puts down with img's texture (given a name no other has). */
	private static List<float[]> quads(GMain m, HpLib_Image img) {
		List<float[]> r = new ArrayList<>();
		GL10 gl = m.g.gl;
		int[] bound = {0};
		int tex = img.texID;
		// While the frame is drawn, the image's texture name is -1, which matches only its own
		// binds.
		img.texID = -1;
		m.g.gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (o, method, a) -> {
			if (method.getName().equals("glBindTexture")) bound[0] = (Integer) a[1];
			// Once texturing is turned off, later quads are not counted against the last bound
			// texture.
			if (method.getName().equals("glDisable")) bound[0] = 0;
			if (method.getName().equals("glVertexPointer") && bound[0] == img.texID) {
				// glVertexPointer(size, type, stride, pointer): a[3] is the vertex buffer.
				FloatBuffer v = (FloatBuffer) a[3];
				// With two floats per vertex, floats 0–1 are the first corner and 6–7 the fourth,
				// the opposite one.
				r.add(new float[] {v.get(0), v.get(1), v.get(6), v.get(7)});
			}
			// Every call is forwarded to the real GL, so the frame is drawn as usual.
			return method.invoke(gl, a);
		});
		m.gBattle.draw(0, 255);
		m.g.gl = gl;
		img.texID = tex;
		return r;
	}

	/** Whether one of the quads covers the middle of cell (mx, my) as GameRunner.tapCell finds it. */
	private static boolean covers(GMain m, List<float[]> quads, int mx, int my) {
		float s = m.gTs.getData(m.gTs.SCALE_X);
		// Negative cell heights count as 0.
		int h = Math.max(m.GMass.mass_data[0][mx][my][GMassHeader.MASS_H], 0);
		// The cell's middle on screen, before scale and translation. For example, cell (4, 5) at
		// height 0 gives x = 420 − 20 = 400 and y = 120 + 90 = 210.
		float x = m.gTs.getData(m.gTs.TRANS_X) + s * (420 + 20 * (mx - my)), y = m.gTs.getData(m.gTs.TRANS_Y) + s * (120 + 10 * (mx + my) - 10 * h);
		for (float[] q : quads) {
			if (q[0] <= x && x <= q[2] && q[1] <= y && y <= q[3]) return true;
		}
		return false;
	}
}
