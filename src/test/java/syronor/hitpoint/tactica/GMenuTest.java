package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu opened from the world map of a new game: its pages, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GMenuTest {
	private final GameRunner game = new GameRunner();
	private GMain gm;
	private GMenu menu;
	private GCharData leck;

	@Before
	public void setUp() {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		assertTrue(game.openMenu());
		gm = game.gMain;
		menu = gm.gMenu;
		leck = gm.gcharData[0];
	}

	@After
	public void tearDown() {
		game.stop();
	}

	/** Taps the button of action a and waits for menu page p. */
	private void page(int a, int p) {
		assertTrue("action " + a, game.tapAction(a));
		assertTrue("page " + p, game.waitFor(() -> menu.menuProc == p && menu.nextMenuProc == p, 3000));
		game.idle(200);
	}

	/** Closes the skill tree's node window with a tap beside it. */
	private void closeNodeWindow() {
		game.tap(20, 20);
		assertTrue(game.waitFor(() -> gm.gButton.getLevel() == 0, 2000));
		game.idle(300);
	}

	/** Taps the row of list l whose first datum is d. */
	private void tapRowOf(GSelectList l, int d) {
		for (int r = 0; r < l.getItemNumber(); r++) {
			if (l.getData(r, 0) == d) {
				game.tapRow(l, r);
				return;
			}
		}
		throw new AssertionError("no row " + d);
	}

	@Test
	public void menuPagesRunFromTheWorldMap() {
		// Status: Leck's stats as shown, then the next unit with the arrow.
		page(3, 1);
		assertEquals(0, menu.select_unit_get());
		assertEquals(leck.atk, menu.status_num[0]);
		assertEquals(leck.def, menu.status_num[1]);
		assertEquals(-1, menu.MenuList[0].getData(0, 0));              // no skill learned yet

		// Skill tree from the skills tab: learning Slash to level 1 costs a point; the tab then lists it.
		page(16, 3);
		game.tapAction(200);
		game.idle(300);
		game.tapAction(19);
		assertTrue(game.waitFor(() -> leck.skill_tree_lv[0] == 1, 2000));
		assertEquals(1, leck.skill_use_point);
		closeNodeWindow();
		page(1, 1);
		assertEquals(1, menu.MenuList[0].getData(0, 0));
		assertEquals("Slash", menu.MenuList[0].getName(0, 0));
		game.tapAction(14);
		assertTrue(game.waitFor(() -> menu.select_unit_get() == 1, 2000));
		game.idle(200);
		assertEquals(gm.gcharData[1].atk, menu.status_num[0]);
		game.tapAction(13);
		assertTrue(game.waitFor(() -> menu.select_unit_get() == 0, 2000));
		page(1, 0);

		// Equipment: taking the armour off lowers the defence shown; the list previews it back on.
		page(5, 4);
		int def = leck.def;
		int armour = gm.equip[600][2];
		game.tapAction(20);
		assertTrue(game.waitFor(() -> menu.MenuList[1] != null, 2000));
		game.tapRow(menu.MenuList[1], 0);                              // Remove
		assertTrue(game.waitFor(() -> leck.equip_set[0] == -1, 2000));
		game.idle(200);
		assertEquals(def - armour, leck.def);
		assertEquals(def - armour, menu.status_num[1]);
		assertEquals(1, gm.pHaveItem[600 + 300]);
		game.tapAction(20);
		assertTrue(game.waitFor(() -> menu.MenuList[1] != null && menu.MenuList[1].getItemNumber() == 2, 2000));
		Rect r = menu.MenuList[1].getRectData(1);                      // Leather Armor
		game.tap(r.centerX(), r.centerY());
		assertTrue(game.waitFor(() -> menu.status_num[1] == def, 2000));
		assertEquals(def - armour, leck.def);
		game.tap(r.centerX(), r.centerY());
		assertTrue(game.waitFor(() -> leck.equip_set[0] == 600, 2000));
		game.idle(200);
		assertEquals(def, leck.def);
		assertEquals(def, menu.status_num[1]);
		assertEquals(0, gm.pHaveItem[600 + 300]);
		page(1, 0);

		// Items: the seed raises Leck's stamina (three defence per point) and is used up.
		int vit = leck.st_vit;
		page(6, 5);
		tapRowOf(menu.MenuList[0], 13);
		assertTrue(game.waitFor(() -> menu.menuProc == 1, 2000));
		game.idle(200);
		game.tapAction(45);
		assertTrue(game.waitFor(() -> gm.ss_yse_no_List_get() != null, 2000));
		game.answer(true);
		assertTrue(game.waitFor(() -> menu.menuProc == 5, 3000));
		assertEquals(vit + 1, leck.st_vit);
		assertEquals(def + 3, leck.def);
		assertEquals(0, gm.pHaveItem[13]);
		game.idle(200);
		for (int i = 0; i < menu.MenuList[0].getItemNumber(); i++) assertFalse(menu.MenuList[0].getData(i, 0) == 13);
		page(1, 0);

		// Trophies: unreached it shows as ???; once a battle is won (what winning leaves) its reward is had once.
		page(10, 7);
		assertEquals(0, menu.MenuList[0].getData(0, 1));
		page(1, 0);
		gm.player.win_num = 1;
		page(10, 7);
		GSelectList trophies = menu.MenuList[0];
		assertEquals("First Victory", trophies.getName(0, 0));
		assertEquals(1, trophies.getData(0, 1));
		game.tapRow(trophies, 0);
		assertTrue(game.waitFor(() -> gm.gButton.getLevel() == 1, 2000));
		game.idle(200);
		game.tapAction(42);
		assertTrue(game.waitFor(() -> gm.player.gold == 100, 2000));
		assertTrue(gm.gEvt.checkFlag(400));
		game.idle(200);
		game.tap(480, 320);                                            // the reward's message
		assertTrue(game.waitFor(() -> trophies.getData(0, 1) == 2, 2000));
		game.tapRow(trophies, 0);
		game.idle(500);
		assertEquals(0, gm.gButton.getLevel());
		assertEquals(100, gm.player.gold);
		page(1, 0);

		// Road: the story begun, the quest taken (as the tavern leaves it), help down to a page and back.
		page(7, 6);
		assertEquals(1, menu.MenuList[0].getItemNumber());
		assertEquals("The Beginning", menu.MenuList[0].getName(0, 0));
		gm.gEvt.ms_EV_EF_ON(1550);
		game.tapAction(27);
		game.idle(300);
		assertEquals(1, menu.MenuList[0].getItemNumber());
		assertEquals("Wolf Fang", menu.MenuList[0].getName(0, 0));
		assertEquals(2, menu.MenuList[0].getData(0, 1));              // achieved: the party carries a Wolf Fang
		game.tapAction(28);
		assertTrue(game.waitFor(() -> menu.MenuList[0] != null && menu.MenuList[0].getItemNumber() > 0, 2000));
		game.tapRow(menu.MenuList[0], 0);
		assertTrue(game.waitFor(() -> menu.MenuList[1] != null && menu.MenuList[1].getItemNumber() > 0, 2000));
		game.tapRow(menu.MenuList[1], 0);
		assertTrue(game.waitFor(() -> menu.helpSelListState == 2 && menu.MenuList[2] != null, 2000));
		assertEquals(menu.MenuList[1].getName(0, 0), menu.MenuList[2].getName(0, 0));
		game.idle(200);
		game.tapAction(1);
		assertTrue(game.waitFor(() -> menu.helpSelListState == 1, 2000));
		game.idle(300);
		game.tapAction(1);
		assertTrue(game.waitFor(() -> menu.helpSelListState == 0, 2000));
		game.idle(300);

		// Back to the top page and out of the menu, on the world map.
		page(1, 0);
		game.tapAction(1);
		assertTrue(game.waitFor(() -> !menu.isActive, 2000));
		assertTrue(game.onWorldMap());
	}

	@Test
	public void skillCostsStatTotalsAndTheSeedsCap() {
		// Attack totals three per strength, half the dexterity and the weapon's power.
		assertEquals(3 * leck.st_power + leck.st_skillful / 2 + gm.equip[leck.equip_set[2]][2], leck.atk);

		// Level n of a skill costs n times its points: with 4 points, 1 then 2; 3 more are refused, and
		// the top level takes the + button away.
		assertEquals(4, gm.player.skillpoint);
		page(16, 3);
		game.tapAction(200);
		game.idle(300);
		for (int i = 0; i < 3; i++) {
			game.tapAction(19);
			game.idle(300);
		}
		assertEquals(2, leck.skill_tree_lv[0]);
		assertEquals(3, leck.skill_use_point);
		gm.player.addskill(2);
		game.tapAction(19);
		assertTrue(game.waitFor(() -> leck.skill_tree_lv[0] == 3, 2000));
		assertEquals(6, leck.skill_use_point);
		assertEquals(-1, gm.gButton.findByAction(19));
		closeNodeWindow();
		page(1, 0);

		// On the items page a herb does nothing; the seed can't be used once the stamina it raises is 99.
		leck.doping_add(1, 99 - leck.st_vit);
		leck.setCharData(gm, false);
		page(6, 5);
		tapRowOf(menu.MenuList[0], 0);
		game.idle(300);
		assertEquals(5, menu.menuProc);
		assertEquals(3, gm.pHaveItem[0]);
		tapRowOf(menu.MenuList[0], 13);
		assertTrue(game.waitFor(() -> menu.menuProc == 1, 2000));
		game.idle(200);
		game.tapAction(45);
		game.idle(300);
		assertNull(gm.ss_yse_no_List_get());
		assertEquals(1, gm.pHaveItem[13]);
		assertEquals(99, leck.st_vit);
	}
}
