/*
 * Checks SyronorBilling's requests, market choice, point balance, stored maximum and monthly total
 * under Robolectric. A request starts SyronorBillingBaseActivity from the caller; runStarted takes
 * that intent and runs the screen, whose answer reaches the static callback set in setUp, and
 * answers keeps each one with a paid or failed prefix. The balance, the maximum and the monthly
 * total are shared: a second instance, or a static call with the caller, sees the same values.
 */
package jp.syronor.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SyronorBillingTest {

	private Activity caller;
	private final List<String> answers = new ArrayList<String>();

	@Before
	public void setUp() {
		caller = Robolectric.buildActivity(Activity.class).setup().get();
		// The callback is static, so it is set again before each test to collect only that test's
		// answers.
		SyronorBilling.setCallback(new SyronorBilling.SyronorBillingCallback() {
			@Override
			public void onBillingSuccess(String aPurchaseData) {
				answers.add("paid:" + aPurchaseData);
			}

			@Override
			public void onBillingFailed(String message) {
				answers.add("failed:" + message);
			}
		});
	}

	/** Runs the billing screen the request started, as Android would. */
	private ActivityController<SyronorBillingBaseActivity> runStarted() {
		// getNextStartedActivity removes the intent, so each request is run once; tests that need
		// to read the intent peek at it first.
		Intent tIntent = shadowOf(caller).getNextStartedActivity();
		assertEquals(SyronorBillingBaseActivity.class.getName(), tIntent.getComponent().getClassName());
		return Robolectric.buildActivity(SyronorBillingBaseActivity.class, tIntent).setup();
	}

	@Test
	public void purchaseAndRestoreOpenTheBillingScreenAndComeBackUnpaid() {
		// The third argument is the maximum point, as
		// theMaximumIsStoredForTheBillingScreenNotEnforcedOnAdding shows; market 0 leaves the
		// choice to the package check below.
		SyronorBilling tBilling = new SyronorBilling(caller, 0, 13000, false);
		tBilling.setPoint(100);

		tBilling.requestBilling(new String[] {"kemcoit00870001", "kemcoit00870002"});
		Intent tIntent = shadowOf(caller).peekNextStartedActivity();
		assertArrayEquals(new String[] {"kemcoit00870001", "kemcoit00870002"}, tIntent.getStringArrayExtra("ITEM_ID"));
		assertEquals(Activity.class.getName(), tIntent.getStringExtra("CLASS_NAME"));
		// パッケージ名に teikoku も amazon も無いので Google Play
		assertEquals(SyronorBilling.MARKET_GOOGLE_PLAY, tIntent.getIntExtra("MARKET", -1));
		assertTrue((tIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(runStarted().get().isFinishing());

		// 復元は ITEM_ID 無しで同じ画面を開く
		tBilling.requestRestore();
		assertNull(shadowOf(caller).peekNextStartedActivity().getStringArrayExtra("ITEM_ID"));
		runStarted();

		// Neither run of the screen pays: each adds failed:NOTPAY, so the balance stays 100 and
		// the monthly total stays 0.
		assertEquals(List.of("failed:NOTPAY", "failed:NOTPAY"), answers);
		assertEquals(100, tBilling.getPoint());
		assertEquals(0, SyronorBilling.getMonthlyPoint(caller));
		assertEquals(1, SyronorBilling.getEntitledItem(caller).size());
		// With nothing bought, getEntitledItem holds a single entry, the empty string.
		assertTrue(SyronorBilling.getEntitledItem(caller).contains(""));
	}

	@Test
	public void marketChoiceKeepsAnExplicitMarket() {
		SyronorBilling tBilling = new SyronorBilling(caller, SyronorBilling.MARKET_SYRONOR, 13000, false);
		tBilling.checkMarket();
		assertEquals(SyronorBilling.MARKET_SYRONOR, tBilling.getMarket());
		// Market 7 is not kept: checkMarket replaces it with the market chosen for this package.
		tBilling.setMarket(7);
		tBilling.checkMarket();
		assertEquals(SyronorBilling.MARKET_GOOGLE_PLAY, tBilling.getMarket());
	}

	@Test
	public void pointsAddAndUseOnOneSharedBalance() {
		SyronorBilling tBilling = new SyronorBilling(caller, 0, 13000, false);
		assertEquals(0, tBilling.getPoint());
		// appendPoint and usePoint return the new balance: 0 + 300 = 300, then 300 - 100 = 200
		// through the other instance, 200 - 250 = -50, and 700 - 700 = 0.
		assertEquals(300, tBilling.appendPoint(300));
		// 別のインスタンスでも同じ残高
		SyronorBilling tOther = new SyronorBilling(caller.getApplicationContext());
		assertEquals(200, tOther.usePoint(100));
		assertEquals(200, tBilling.getPoint());
		// 使いすぎは負になる（止めるのは呼び出し側）
		assertEquals(-50, tBilling.usePoint(250));
		// 全額使用でゼロ
		tBilling.setPoint(700);
		assertEquals(0, tBilling.usePoint(tBilling.getPoint()));
	}

	@Test
	public void theMaximumIsStoredForTheBillingScreenNotEnforcedOnAdding() {
		SyronorBilling tPlain = new SyronorBilling(caller);
		// No maximum is saved yet, so the one-argument constructor gives DEFAULT_MAX_POINT.
		assertEquals(SyronorBilling.DEFAULT_MAX_POINT, tPlain.getMaxPoint());

		SyronorBilling tBilling = new SyronorBilling(caller, 0, 5000, false);
		// 設定なしのコンストラクタは保存済みの値を使う
		assertEquals(5000, new SyronorBilling(caller).getMaxPoint());

		tBilling.setPoint(4900);
		// 4900 + 300 = 5200 is above the 5000 maximum and is kept as is: no cap is applied when
		// adding.
		assertEquals(5200, tBilling.appendPoint(300));
	}

	@Test
	public void monthlyTotalAddsUpAndClearsWhenTheServerMonthChanges() {
		// GregorianCalendar months start at 0, so 4 and 5 are consecutive months: the four times
		// are the start and end of one month, the start of the next, and the same month a year
		// later.
		Date tMay1 = new GregorianCalendar(2024, 4, 1, 10, 0).getTime();
		Date tMay31 = new GregorianCalendar(2024, 4, 31, 23, 0).getTime();
		Date tJune = new GregorianCalendar(2024, 5, 1, 0, 0).getTime();
		Date tJuneNextYear = new GregorianCalendar(2025, 5, 10, 0, 0).getTime();

		SyronorBilling.appendMonthlyPoint(600, caller);
		// 初回のサーバー時間は前回なし（1970年）なのでクリア
		SyronorBilling.handleServerTime(tMay1, caller);
		assertEquals(0, SyronorBilling.getMonthlyPoint(caller));

		SyronorBilling.appendMonthlyPoint(600, caller);
		SyronorBilling.appendMonthlyPoint(1250, caller);
		SyronorBilling.handleServerTime(tMay31, caller);
		// 600 + 1250 = 1850 is kept when the server time stays in the same month as the last one.
		assertEquals(1850, SyronorBilling.getMonthlyPoint(caller));

		SyronorBilling.handleServerTime(tJune, caller);
		// A server time in a new month clears the total.
		assertEquals(0, SyronorBilling.getMonthlyPoint(caller));

		SyronorBilling.appendMonthlyPoint(100, caller);
		// 同じ月でも年が変われば別の月
		SyronorBilling.handleServerTime(tJuneNextYear, caller);
		assertEquals(0, SyronorBilling.getMonthlyPoint(caller));
	}
}
