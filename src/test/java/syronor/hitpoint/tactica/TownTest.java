package syronor.hitpoint.tactica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The town (GMain's town screens, GSelectList, the event scripts), from the start on taps. Screens (town_proc):
 * 0 the top (rows: supply shop, weapon and accessory shop, tavern), 3 the tavern (rows: talk, requests),
 * 4 and 5 the shops, 6 the request list, 7 a request, 8 the talk event. Buttons by action: 0 back, 1 decide,
 * 2 report, 3 plus, 4 minus, 100 the buy and sell tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TownTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own runner and game.
	 */
	private final GameRunner game = new GameRunner();
	private GMain m;

	@After
	public void tearDown() {
		game.stop();
	}

	private void toTown() {
		game.start();
		assertTrue(game.toTitle(true));
		assertTrue(game.newGame());
		assertTrue(game.enterTown());
		// Taken only after start, since the runner creates gMain when it starts.
		m = game.gMain;
	}

	private void go(int row) {
		// sList[0] is the list the current town screen shows.
		game.tapRow(m.sList[0], row);
	}

	/** The sell tab, the button after the buy tab. */
	private void sellTab() {
		// Relies on the sell tab's button coming right after the buy tab's in the button order.
		game.tapButton(m.gButton.findByAction(100) + 1);
		game.idle(300);
	}

	/** Decide, Yes on the confirmation, then a tap closes the message. */
	private void trade() {
		game.tapAction(1);
		// Row 0 of the yes/no list is Yes.
		game.tapRow(m.ss_yse_no_List_get(), 0);
		game.tap(480, 620);
	}

	private static int[] ids(GSelectList list) {
		int[] r = new int[list.getItemNumber()];
		// Column 0 of each row holds the item id.
		for (int i = 0; i < r.length; i++) r[i] = list.getData(i, 0);
		return r;
	}

	/** Taps the talk on until cond holds: a tap shows the whole text, the next one goes on. */
	private boolean tapOn(BooleanSupplier cond) {
		// At most 6 taps, 300 ms apart; the condition is checked once more after the last one.
		for (int i = 0; i < 6 && !cond.getAsBoolean(); i++) {
			game.tap(480, 320);
			game.idle(300);
		}
		return cond.getAsBoolean();
	}

	private boolean faceAt(int face, int pos) {
		// A face slot can still be null before its first use.
		return m.exFace[face] != null && m.exFace[face].active && m.exFace[face].face_pos_id == pos;
	}

	@Test
	public void shopsTavernRequestAndTalkFromTheWorldMap() {
		toTown();

		// Supply shop with no gold: plus adds no herb, so decide has nothing to confirm.
		go(0);
		assertEquals(4, m.town_proc);
		game.tapAction(3);
		game.tapAction(1);
		assertNull(m.ss_yse_no_List_get());
		assertEquals(0, m.player.gold);
		// Selling one of the three herbs pays half its price of 10.
		sellTab();
		game.tapAction(3);
		trade();
		// Half of 10 is 5 gold; herbs go from 3 to 2.
		assertEquals(5, m.player.gold);
		assertEquals(2, m.pHaveItem[0]);

		// Tavern, requests: the wolf fang request, reported done with the fang from the opening.
		game.tapAction(0);
		go(2);
		go(1);
		assertEquals(6, m.town_proc);
		assertArrayEquals(new int[] {0}, ids(m.sList[0]));
		go(0);
		assertEquals(7, m.town_proc);
		game.tapAction(2);
		// 5 gold plus the 100 reward.
		assertEquals(105, m.player.gold);
		game.tap(480, 620);
		assertTrue(game.waitFor(() -> m.town_proc == 6, 3000));
		assertEquals(0, m.pHaveItem[1]);
		assertEquals(1, m.player.quest_clear_num);
		assertTrue(m.gEvt.checkFlag(1700));
		// The cleared request leaves the list empty.
		assertEquals(0, m.sList[0].getItemNumber());

		// Talk: Leck's face and message, then Miana's beside it; the tavern again when it ends.
		game.tapAction(0);
		go(0);
		assertTrue(game.waitFor(() -> "Leck".equals(m.gMes.title) && faceAt(0, 1), 3000));
		assertTrue(m.gMes.message.startsWith("Welcome to Port Town."));
		assertTrue(tapOn(() -> "Miana".equals(m.gMes.title) && faceAt(1, 2) && faceAt(0, 1)));
		assertTrue(tapOn(() -> m.town_proc == 3));
		assertFalse(m.exFace[0].active || m.exFace[1].active);

		// Weapon and accessory shop: the Bronze Sword for 100; then 5 gold can't pay for the Charm (50).
		game.tapAction(0);
		go(1);
		assertEquals(5, m.town_proc);
		game.tapAction(3);
		trade();
		// 105 - 100 for the Bronze Sword leaves 5.
		assertEquals(5, m.player.gold);
		assertEquals(1, m.pHaveItem[300]);
		// Row 5 of the weapon shop is id 601, the Charm; at 5 gold the count stays 0.
		game.tapRow(m.sList[0], 5);
		game.tapAction(3);
		assertEquals(0, m.shopItemCount[601]);

		// Back out of the town to the world map.
		game.tapAction(0);
		game.tapAction(0);
		assertTrue(game.waitFor(game::onWorldMap, 5000));
	}

	@Test
	public void shopStockPricesSellLimitsAndAnUnfinishedRequest() {
		toTown();

		// Stock: the weapon shop lists the equipment (ids 300 up, given less 300), the supply shop the items.
		go(1);
		// Ids here are equipment ids less 300: id 601 is held as pHaveItem[901].
		assertArrayEquals(new int[] {0, 1, 130, 131, 600, 601, 602, 603}, ids(m.sList[0]));
		game.tapAction(0);
		go(0);
		assertArrayEquals(new int[] {0}, ids(m.sList[0]));

		// A purchase counts what is already chosen: 25 gold pays for two herbs of 10, not for a third.
		m.player.gold = 25;
		for (int i = 0; i < 3; i++) game.tapAction(3);
		// 2 * 10 = 20 fits in 25 gold; a third herb would make 30.
		assertEquals(2, m.shopItemCount[0]);
		// Minus takes one back, and never below none.
		for (int i = 0; i < 3; i++) game.tapAction(4);
		assertEquals(0, m.shopItemCount[0]);
		// At most 99 held: with 97 herbs, two more.
		m.player.gold = 1000;
		m.pHaveItem[0] = 97;
		for (int i = 0; i < 3; i++) game.tapAction(3);
		// 97 + 2 = 99, the cap; the third plus is refused.
		assertEquals(2, m.shopItemCount[0]);
		m.pHaveItem[0] = 3;

		// The sell list: held items with a price (not item 2, priced 0); no more sold than held; half price.
		GItem.getItem(m, 2, 1);
		sellTab();
		assertArrayEquals(new int[] {0, 1, 13}, ids(m.sList[0]));
		for (int i = 0; i < 4; i++) game.tapAction(3);
		// Four taps, but only 3 herbs are held.
		assertEquals(3, m.shopItemCount[0]);
		game.tapRow(m.sList[0], 1);
		game.tapAction(3);
		game.tapRow(m.sList[0], 2);
		game.tapAction(3);
		// Gold zeroed so that the result is the sale alone: 3 * 5 + 10 + 25 = 50, half of 10, 20
		// and 50.
		m.player.gold = 0;
		trade();
		assertEquals(3 * 5 + 10 + 25, m.player.gold);
		assertEquals(0, m.pHaveItem[0] + m.pHaveItem[1] + m.pHaveItem[13]);
		assertEquals(0, m.sList[0].getItemNumber());

		// The request without its wolf fang: taken on (start flag 1600 off, taken flag 1550 on), nothing to report.
		game.tapAction(0);
		go(2);
		go(1);
		go(0);
		assertEquals(7, m.town_proc);
		// No report button while the fang is not held.
		assertEquals(-1, m.gButton.findByAction(2));
		assertFalse(m.gEvt.checkFlag(1600));
		assertTrue(m.gEvt.checkFlag(1550));
		assertFalse(m.gEvt.checkFlag(1650));
		game.tapAction(0);
		assertEquals(1, m.sList[0].getData(0, 1));
	}

	/** Exactly enough gold pays: 20 for two herbs of 10 (not a third), 50 for the Charm (50). */
	@Test
	public void exactlyEnoughGoldPays() {
		toTown();
		go(0);
		m.player.gold = 20;
		for (int i = 0; i < 3; i++) game.tapAction(3);
		assertEquals(2, m.shopItemCount[0]);
		trade();
		// 20 - 2 * 10 = 0 gold, and 3 + 2 = 5 herbs.
		assertEquals(0, m.player.gold);
		assertEquals(5, m.pHaveItem[0]);

		game.tapAction(0);
		go(1);
		game.tapRow(m.sList[0], 5);
		m.player.gold = 50;
		game.tapAction(3);
		trade();
		assertEquals(0, m.player.gold);
		// Equipment id 601 is held as item 300 + 601 = 901.
		assertEquals(1, m.pHaveItem[300 + 601]);
	}
}
