/*
 * Tests, under Robolectric, how GActivity checks that ASCT_URL can be reached before showing its
 * in-app page, and how showing and closing that page swaps the activity's content between the game
 * and a WebView layout. Each test sets the shadowed active network, points ASCT_URL at a local
 * address and polls the activity's flags, since the request's result comes back on another thread.
 */
package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** GActivity's in-app page: the reachability check of ASCT_URL and the swap of the content view. */
@RunWith(RobolectricTestRunner.class)
public class GActivityWebviewTest {

	/** What the activity shows: the game, or the page's layout. */
	private static Object content(GameRunner r) {
		// The content frame's first child is either the game view or the page's layout.
		return ((ViewGroup) r.act.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void pageCheckedThenShownAndHidden() throws Exception {
		GameRunner r = new GameRunner().start();
		GActivity act = r.act;
		ConnectivityManager cm = act.getSystemService(ConnectivityManager.class);

		// no network
		shadowOf(cm).setActiveNetworkInfo(null);
		// With no active network the check answers 2 and leaves showWeb off.
		assertEquals(2, act.checkAndShowWebview());
		assertFalse(act.showWeb);

		// a server on this machine: /down fails, anything else is the page
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Port 0 takes any free port; /down gets 503, every other path 200, and -1 sends no body.
		server.createContext("/", ex -> {
			ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/down") ? 503 : 200, -1);
			ex.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		try {
			act.ASCT_URL = base + "/down";
			assertEquals(1, act.checkAndShowWebview());
			// asked again while the request is out
			assertEquals(0, act.checkAndShowWebview());
			// waitFor polls for up to 5000 ms; a 503 ends as offline and leaves both page flags
			// off.
			assertTrue(r.waitFor(() -> act.isOffLineError, 5000));
			assertFalse(act.showWeb);
			assertFalse(act.isWebView);

			act.ASCT_URL = base + "/asct.html";
			assertEquals(1, act.checkAndShowWebview());
			assertTrue(r.waitFor(() -> act.isWebView, 5000));
			assertFalse(act.isOffLineError);
		} finally {
			// In finally, so a failed assertion still frees the port.
			server.stop(0);
		}

		act.showWebview();
		r.idle(100);
		assertTrue(content(r) instanceof ViewGroup && ((ViewGroup) content(r)).getChildAt(0) instanceof WebView);
		assertEquals(act.ASCT_URL, shadowOf((WebView) ((ViewGroup) content(r)).getChildAt(0)).getLastLoadedUrl());
		assertTrue(r.gMain.nowWebViewOn);

		// The button restores the game view as content and clears both page flags.
		act.button.performClick();
		assertEquals(r.gMain, content(r));
		assertFalse(r.gMain.nowWebViewOn);
		assertFalse(act.showWeb);
		r.stop();
	}

	/** A request that throws (a closed port here) ends as offline does, so the page can be checked again. */
	@Test
	public void pageCheckedAgainAfterAFailedRequest() throws Exception {
		GameRunner r = new GameRunner().start();
		GActivity act = r.act;
		shadowOf(act.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		int port;
		// Binding and closing a socket leaves a port with nothing listening, so the connection
		// fails.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			port = closed.getLocalPort();
		}
		act.ASCT_URL = "http://127.0.0.1:" + port + "/asct.html";
		assertEquals(1, act.checkAndShowWebview());
		assertTrue(r.waitFor(() -> act.isOffLineError, 5000));
		assertFalse(act.showWeb);
		// Answering 1 rather than 0 shows the failed request no longer counts as pending.
		assertEquals(1, act.checkAndShowWebview());
		r.stop();
	}
}
