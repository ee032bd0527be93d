package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Map;

import jp.syronor.billing.SyronorBillingBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The outside jobs of the menu in a new game: the point shop (billing, boosters) and the review link. */
@RunWith(RobolectricTestRunner.class)
public class GActivityMenuTest {

	/** From the start through a new game's opening to the world map, and its menu opened. */
	private static GameRunner toMenu() {
		GameRunner r = new GameRunner().start();
		// Earlier hits are cleared, so hits.get(0) in the review test is the review tap.
		EasyTracker.getInstance(r.act).hits.clear();
		assertTrue(r.toTitle(true));
		r.tap(480, 320);
		r.idle(500);
		r.tapButton(0);
		// Waits until the opening's events have finished and button 0 can be tapped.
		assertTrue(r.waitFor(() -> r.gMain.mainProc == 11 && r.gMain.gameProc == 2
				&& r.gMain.gEvt.getPlayingCount() == 0 && r.gMain.gButton.isLive[0], 20000));
		r.idle(500);
		r.tapButton(0);
		assertTrue(r.waitFor(() -> r.gMain.gMenu.isActive, 2000));
		return r;
	}

	/** On the save screen: the first slot, then Yes (the cursor starts on No: one tap moves it, the next chooses). */
	private static void saveInFirstSlot(GameRunner r) {
		assertTrue(r.waitFor(() -> r.gMain.gMenu.menuProc == 9, 2000));
		r.tapButton(2);
		r.tap(480, 320);
		r.tap(480, 320);
		assertTrue(r.waitFor(() -> r.gMain.gMenu.menuProc != 9, 3000));
	}

	/** The billing screen the game started, run as Android would run it. */
	private static Intent runBillingScreen(GameRunner r) {
		assertTrue(r.waitFor(() -> shadowOf(r.act).peekNextStartedActivity() != null, 2000));
		Intent billing = shadowOf(r.act).getNextStartedActivity();
		assertEquals(SyronorBillingBaseActivity.class.getName(), billing.getComponent().getClassName());
		// Zeroed so the value read after the billing screen is the one that screen's return set.
		r.act.retCoin = 0;
		Robolectric.buildActivity(SyronorBillingBaseActivity.class, billing).setup();
		return billing;
	}

	/**
	 * Buying points and restoring them go, after a save, through SyronorBilling to the billing
	 * screen, which answers unpaid: no points are added and the game is back in its shop. Then
	 * points buy a booster (too few refused), the balance falls and the next battle win shows it.
	 */
	@Test
	public void pointPurchaseAndRestoreComeBackUnpaid_boosterBoughtWithPointsTakesEffect() throws InterruptedException {
		GameRunner r = toMenu();
		// 120 points: enough for the 100-point booster but not the 150-point one.
		r.act.mBilling.setPoint(120);
		r.tapButton(16);
		assertTrue(r.waitFor(() -> r.gMain.gMenu.menuProc == 12, 2000));
		// the shop's two first-visit notes
		r.tap(100, 600);
		r.idle(500);
		r.tap(100, 600);
		assertTrue(r.waitFor(() -> r.gMain.gMenu.subProc == 2, 2000));

		r.tapButton(12);
		r.tap(100, 600);
		saveInFirstSlot(r);
		Intent billing = runBillingScreen(r);
		assertTrue(billing.hasExtra("ITEM_ID"));
		assertEquals(2, r.act.retCoin);
		assertEquals(120, r.act.mBilling.getPoint());
		assertEquals(12, r.gMain.gMenu.menuProc);
		assertEquals(2, r.gMain.gMenu.subProc);

		r.tapButton(13);
		r.tap(100, 600);
		saveInFirstSlot(r);
		Intent restore = runBillingScreen(r);
		assertFalse(restore.hasExtra("ITEM_ID"));
		assertEquals(2, r.act.retCoin);
		assertEquals(120, r.act.mBilling.getPoint());
		assertEquals(2, r.gMain.gMenu.subProc);

		// The item list's booster tab: the Gold Booster (150) is more than the 120 points and is
		// refused; the Drop Booster (100) goes in the cart and is bought.
		GMenu menu = r.gMain.gMenu;
		r.tapButton(10);
		r.tap(100, 600);
		assertTrue(r.waitFor(() -> menu.subProc == 11, 2000));
		r.tapButton(8);
		assertTrue(r.waitFor(() -> r.gMain.menuShopGoodsTab == 2, 2000));
		r.tapRow(menu.MenuList[0], 1);
		r.tapButton(13);
		// The Gold Booster's count stays 0 because 150 is more than the 120 points held.
		assertEquals(0, menu.kakinItemCount[43]);
		r.tapRow(menu.MenuList[0], 2);
		r.tapButton(13);
		assertEquals(1, menu.kakinItemCount[44]);
		r.tapButton(11);
		assertTrue(r.answer(true));
		r.tap(100, 600);
		assertTrue(r.waitFor(() -> menu.subProc == 11, 2000));
		r.tapButton(10);
		r.tap(100, 600);
		saveInFirstSlot(r);
		r.tap(100, 600);
		assertTrue(r.waitFor(() -> menu.subProc == 2, 2000));
		// 120 − 100 = 20 points left after the Drop Booster.
		assertEquals(20, r.act.mBilling.getPoint());
		assertEquals(2, r.gMain.sysSaveData[33]);
		assertEquals(0, r.gMain.sysSaveData[32]);

		// Out of the shop and the menu to the Wolf Den: the wolf brought down, the win pays double
		// drops (two Wolf Fangs on the one held) and single gold and exp.
		r.tapButton(16);
		assertTrue(r.waitFor(() -> menu.menuProc == 0, 2000));
		r.idle(300);
		r.tapAction(1);
		assertTrue(r.waitFor(() -> !menu.isActive, 2000));
		assertTrue(r.enterPlace(2));
		assertTrue(r.sortie(0, 1));
		GMain m = r.gMain;
		GBattle b = m.gBattle;
		assertTrue(r.waitFor(() -> m.gameProc == 7 && b.bt_sys[GBattleHeader.SYS_SCENE_ID] == GBattleHeader.SCENE_TARGET, 15000));
		r.halt();
		// The wolf's hit points are set to 0 and the scene jumps to the end of an attack, so the
		// win comes from proc alone, within at most 5 steps.
		b.bt_unit_dat[GBattle.EV_UNIT_TOP][GBattleHeader.BT_UNIT_HP] = 0;
		b.next_scene(GBattleHeader.SCENE_AT_END);
		for (int i = 0; i < 5 && m.player.win_num == 0; i++) b.proc(true);
		assertEquals(1, m.player.win_num);
		assertEquals(3, m.pHaveItem[1]);
		assertEquals(20, m.player.gold);
		assertEquals(10, m.gcharData[0].exp);
		r.stop();
	}

	/**
	 * Options' review row: Yes, a save, then the store page opens and, analytics allowed, the tap
	 * is reported.
	 */
	@Test
	public void reviewFromOptionsOpensStoreAndIsReported() {
		GameRunner r = toMenu();
		r.tapButton(15);
		assertTrue(r.waitFor(() -> r.gMain.gMenu.menuProc == 11, 2000));
		GSelectList options = r.gMain.gMenu.MenuList[0];
		// Two drags scroll the options up until row 11 is on screen.
		r.drag(400, 500, 400, 100, 400);
		r.drag(400, 500, 400, 100, 400);
		r.idle(500);
		// The middle of row 11: the list's top, plus 11 rows of 88, plus half a row (44), minus
		// the scroll offset.
		int y = options.list_area_get(1) + 88 * 11 + 44 - options.get_move_get(1);
		r.tap(300, y);
		r.tap(300, y);
		assertTrue(r.waitFor(() -> r.gMain.ss_yse_no_List_get() != null, 1000));
		r.tap(480, 420);
		r.idle(500);
		r.tap(100, 600);
		saveInFirstSlot(r);

		assertTrue(r.waitFor(() -> shadowOf(r.act).peekNextStartedActivity() != null, 2000));
		Intent store = shadowOf(r.act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=syronor.hitpoint.tactica", store.getDataString());
		// The first hit recorded since toMenu cleared the list.
		Map<String, String> hit = EasyTracker.getInstance(r.act).hits.get(0);
		assertEquals("tap_reviewButton", hit.get("&ea"));
		r.stop();
	}
}
