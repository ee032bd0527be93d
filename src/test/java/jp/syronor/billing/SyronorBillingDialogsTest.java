/*
 * Opens the age check and point restore dialogs of the billing package under Robolectric and
 * checks their layout and their answers. setUp points the JVM's HTTP proxy at a port with no
 * listener so requests fail at once, and tearDown removes it. An answer that follows a request can
 * arrive later, so awaitNextDialog polls the main looper for a new dialog; the offline answer is
 * checked after a single idle. The ran list records which callbacks fired, and each test that
 * checks it expects it empty.
 */
package jp.syronor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The billing servers (*.example) are not rebuilt. HttpUtil's own proxy setting points its requests at
 * a closed port on this machine, so they fail at once and nothing leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class SyronorBillingDialogsTest {

	/**
	 * Names of the callbacks that ran, in order.
	 */
	private final List<String> ran = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free loopback port; closing the socket right away leaves
		// that port with nothing listening, so a connection to it is refused.
		ServerSocket tFree = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int tClosedPort = tFree.getLocalPort();
		tFree.close();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(tClosedPort));
	}

	@After
	public void tearDown() {
		// System properties outlive a test, so they are cleared to keep the proxy from reaching
		// other tests.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private Runnable mark(final String aName) {
		return new Runnable() {
			@Override
			public void run() {
				ran.add(aName);
			}
		};
	}

	/** Idles the main looper until a dialog other than aShown is the latest one (the answer of a request). */
	private static AlertDialog awaitNextDialog(Dialog aShown) throws InterruptedException {
		// Gives up after 20 seconds; each pass sleeps 20 ms so a background request can finish,
		// then runs what was posted to the main looper.
		long tEnd = System.currentTimeMillis() + 20000;
		while (ShadowDialog.getLatestDialog() == aShown && System.currentTimeMillis() < tEnd) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// On time-out the latest dialog is still aShown and this fails with "no answer".
		assertNotSame("no answer", aShown, ShadowDialog.getLatestDialog());
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String messageOf(AlertDialog aDialog) {
		return shadowOf(aDialog).getMessage().toString();
	}

	@Test
	public void ageCheckOpensWithItsLayoutAndAnEmptyListAndCancelClosesTheScreen() {
		FragmentActivity tActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		SyronorAgeCheckFragment.AgeCheckObject tEmpty = new SyronorAgeCheckFragment.AgeCheckObject();
		tEmpty.ageText = "年齢を選んでください";
		// OK and NG are marked so the test can show that cancelling runs neither.
		SyronorAgeCheckFragment tFragment = SyronorAgeCheckFragment.dialog(tActivity, tEmpty, mark("OK"), mark("NG"));
		tFragment.show(tActivity.getSupportFragmentManager(), "AGE");
		shadowOf(Looper.getMainLooper()).idle();

		Dialog tDialog = tFragment.getDialog();
		assertTrue(tDialog.isShowing());
		assertEquals("年齢を選んでください", ((TextView) tDialog.findViewById(R.id.kb_age_check_dialog_body)).getText().toString());
		// An AgeCheckObject with only ageText set gives a list with no rows.
		assertEquals(0, ((ListView) tDialog.findViewById(R.id.kb_age_check_dialog_listview)).getAdapter().getCount());

		tDialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancelling the dialog finishes the activity behind it.
		assertTrue(tActivity.isFinishing());
		assertTrue(ran.isEmpty());
	}

	private SyronorAgeCheckFragment.AgeCheckJsonCallback jsonCallback() {
		return new SyronorAgeCheckFragment.AgeCheckJsonCallback() {
			@Override
			public void callback(SyronorAgeCheckFragment.AgeCheckObject object) {
				ran.add("JSON");
			}
		};
	}

	@Test
	public void ageCheckOfflineSaysSo() {
		FragmentActivity tActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// With no active network the offline message is in place after one idle, without waiting.
		shadowOf((ConnectivityManager) tActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		SyronorAgeCheckFragment.getAgeCheckJson(tActivity, jsonCallback());
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(tActivity.getString(R.string.kb_offline), messageOf((AlertDialog) ShadowDialog.getLatestDialog()));
		assertTrue(ran.isEmpty());
	}

	@Test
	public void ageCheckServerOutOfReachShowsTheServerErrorOnTheBillingScreen() throws Exception {
		SyronorBillingBaseActivity tScreen = Robolectric.buildActivity(SyronorBillingBaseActivity.class).setup().get();

		// The request goes out, fails at the closed proxy port and the server error appears on the
		// billing screen passed in.
		SyronorAgeCheckFragment.getAgeCheckJson(tScreen, jsonCallback());

		// Passing null ends the wait at the first dialog, since none was shown before.
		assertEquals(tScreen.getString(R.string.kbt_error_server), messageOf(awaitNextDialog(null)));
		assertTrue(ran.isEmpty());
	}

	@Test
	public void pointRestoreOpensWithItsInputAndAnswersAnEmptyCodeThatCannotBeSent() throws Exception {
		FragmentActivity tActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		SyronorPointRestoreFragment tFragment = new SyronorPointRestoreFragment();
		tFragment.show(tActivity.getSupportFragmentManager(), "RESTORE");
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog tDialog = (AlertDialog) tFragment.getDialog();
		assertEquals("購入の確認/復元", shadowOf(tDialog).getTitle().toString());
		TextView tInput = (TextView) tDialog.findViewById(R.id.kb_point_restore_input);
		assertEquals("入力", tInput.getText().toString());

		// An empty code is still sent; the answer is an error dialog, and the restore dialog is
		// closed by then.
		tInput.setText("");
		tDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		assertEquals("エラーが発生しました", messageOf(awaitNextDialog(tDialog)));
		assertFalse(tDialog.isShowing());
	}
}
