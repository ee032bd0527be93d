/*
 * Robolectric tests for HpLib_GSystem. They cover named resource packs split into entries and
 * turned into GL textures, textures remade after freeing, save files, big-endian byte helpers,
 * animation parsing, and touch and key input. setUp builds an activity and a system with the value
 * 30, starts its image list and hands it the TestGL handle. Touch tests call setClicked after each
 * batch of events and before checking, so every check reads the state taken after the last event.
 */
package jp.co.cymevan.library;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
public class HpLib_GSystemTest {

	private HpLib_Activity act;
	private HpLib_GSystem gSys;
	/**
	 * gl.gl is the handle passed to the system; gl.deleted is checked to see which textures were
	 * freed.
	 */
	private TestGL gl = new TestGL();

	// The engine's view, as the game subclasses it; only the touch path is used.
	static class View extends HpLib_OpenGLView {
		View(Context c) { super(c, 30, 960, 640); }
		public void gameInit() {}
		public void gameDataDestroy() {}
		public void gameMath() {}
		public void gamePaint() {}
		public void gameSuspend() {}
		public void gameRelease() {}
		public void gameResume() {}
		public void gameBefore() {}
		public void gameAfter() {}
	}

	@Before
	public void setUp() {
		act = Robolectric.buildActivity(HpLib_Activity.class).create().get();
		gSys = new HpLib_GSystem(act, 30);
		gSys.initImageList();
		gSys.setGL(gl.gl);
	}

	/**
	 * ByteBuffer reads big-endian by default, the same order as the pack and PNG headers checked
	 * here.
	 */
	private static int be32(byte[] b, int pos) {
		return ByteBuffer.wrap(b, pos, 4).getInt();
	}

	@Test
	public void packIsLoadedByNameAndAnEntryBecomesAnImage() {
		gSys.loadResourceData(0, "img_title");
		byte[] pack = gSys.resourceData[0];
		// A pack starts with its entry count, which is 21 for img_title.
		assertEquals(be32(pack, 0), gSys.resourceNumber[0]);
		assertEquals(21, gSys.resourceNumber[0]);

		byte[] entry = gSys.getResourceDataBuffer(0, 1);
		// Each entry has 8 bytes in the table after the count: an offset, then a length, so entry
		// 1 sits at bytes 12 and 16.
		assertEquals(be32(pack, 4 + 8), gSys.resourcePos[0][1][0]);
		assertEquals(be32(pack, 8 + 8), entry.length);
		// An entry here is a PNG file, which starts with 0x89 'P'.
		assertEquals((byte) 0x89, entry[0]);
		assertEquals('P', entry[1]);

		HpLib_Image img = gSys.createResImage(0, 1);
		// The slot is freed before the image is checked, so the image keeps no need of the pack
		// bytes.
		gSys.resFree(0);
		assertNull(gSys.resourceData[0]);
		// The size is the one in the entry's PNG header.
		assertEquals(be32(entry, 16), img.width);
		assertEquals(be32(entry, 20), img.height);
		assertTrue(img.texID > 0);
		assertEquals(1, gSys.getCreatedImageNumber());
	}

	@Test
	public void imagesAreRemadeAfterTheGLContextIsLost() {
		gSys.loadResourceData(0, "img_title");
		HpLib_Image fromPack = gSys.createResImage(0, 3);
		gSys.resFree(0);
		HpLib_Image single = gSys.createResIDImage("face_00_1normal");
		assertEquals(150, single.width);
		int w = fromPack.width;
		int oldTex = fromPack.texID;

		gSys.freeAllImage();
		// Freeing all images zeroes texID and deletes the GL texture.
		assertEquals(0, fromPack.texID);
		assertTrue(gl.deleted.contains(oldTex));

		gSys.remakeImage();
		// Remaking gives a new, higher texture ID and keeps the size.
		assertTrue(fromPack.texID > oldTex);
		assertTrue(single.texID > 0);
		assertEquals(w, fromPack.width);

		gSys.freeImage(fromPack);
		gSys.freeImage(null);
		// Two images were made, and freeing null changes nothing, so one remains.
		assertEquals(1, gSys.getCreatedImageNumber());
	}

	@Test
	public void missingNamesGiveNull() {
		assertNull(gSys.getLoadResourceBuffer("ev_str_evt10_data"));
		assertNull(gSys.createResIDImage("no_such_image"));
	}

	@Test
	public void anInMemoryPackReplacesTheSlot() {
		gSys.loadResourceData(2, "img_title");
		// Count 2 plus 16 table bytes ends the header at 20, so entry 0 is byte 20 (length 1) and
		// entry 1 is bytes 21 to 23 (length 3).
		byte[] pack = { 0, 0, 0, 2, 0, 0, 0, 20, 0, 0, 0, 1, 0, 0, 0, 21, 0, 0, 0, 3, 7, 8, 9, 10 };
		gSys.setResourceData(2, pack);
		assertEquals(2, gSys.resourceNumber[2]);
		assertArrayEquals(new byte[] { 7 }, gSys.getResourceDataBuffer(2, 0));
		assertArrayEquals(new byte[] { 8, 9, 10 }, gSys.getResourceDataBuffer(2, 1));
	}

	@Test
	public void saveFileIsReadBackAndAMissingOneReadsAsZeros() {
		byte[] data = new byte[1000];
		HpLib_GSystem.ConnectWrite(0x12345678, data, 14, 4);
		HpLib_GSystem.ConnectWriteL(1234567890123L, data, 200, 8);
		gSys.SaveDataFile("savedata_system", data);

		byte[] buf = new byte[1000];
		gSys.LoadDataFile("savedata_system", buf, true);
		assertArrayEquals(data, buf);
		assertEquals(0x12345678, HpLib_GSystem.ConnectRead(buf, 14, 4));
		assertEquals(1234567890123L, HpLib_GSystem.ConnectReadL(buf, 200, 8));

		// buf still holds the saved data here, so the zeros show that reading a missing file
		// overwrites it.
		gSys.LoadDataFile("savedata_3", buf, true);
		assertArrayEquals(new byte[1000], buf);
	}

	@Test
	public void byteHelpersReadUnsignedBigEndianAndStopAtTheTerminator() {
		byte[] b = new byte[4];
		// It returns the byte count; -2 is stored as 0xff 0xfe.
		assertEquals(2, HpLib_GSystem.ConnectWrite(-2, b, 0, 2));
		assertEquals(0xfffe, HpLib_GSystem.ConnectRead(b, 0, 2));
		assertEquals(-2, (short) HpLib_GSystem.ConnectRead(b, 0, 2));

		byte[] s = { 'a', 'b', 10, 'c', 10 };
		// Reading stops before byte 10 and leaves it out, so the next read starts at first.length
		// + 1 = 3.
		byte[] first = HpLib_GSystem.ConnectReadBytes(s, 0, 10);
		assertArrayEquals(new byte[] { 'a', 'b' }, first);
		assertArrayEquals(new byte[] { 'c' }, HpLib_GSystem.ConnectReadBytes(s, first.length + 1, 10));
		// A 2-byte length (3) comes before the characters.
		assertEquals("map", HpLib_GSystem.ConnectReadString(new byte[] { 0, 3, 'm', 'a', 'p' }, 0));
	}

	@Test
	public void anAnimationKeepsALoopLengthAbove127() {
		// no modules, frames or sprites; one action of 200 ticks; no sequence
		byte[] b = { 0, 0, 0, 0, 1, 0, 0, (byte) 200, 0, 0, 0, 0 };
		HpLib_AnimeData ad = new HpLib_AnimeData();
		assertTrue(HpLib_AnimeData.setAnimeDataFromBuffer(ad, b, 0));
		// The byte 200 would be -56 if it were signed; the loop keeps 200.
		assertEquals(200, ad.animeLoop[0]);
	}

	@Test
	public void touchOnTheViewReachesAClickCheckInBaseCoordinates() {
		View v = new View(act);
		v.g = new HpLib_Graphics();
		v.gSys = gSys;
		v.gTs = new HpLib_TouchSupport();
		v.gTs.init();
		v.g.setGL(gl.gl, gSys);
		// 2272x1280 fits 960x640 at scale 2 with 88 base units on each side.
		v.g.init(2272, 1280, 960, 640);

		// Raw (196, 24) minus the side margin, divided by scale 2, gives base (10, 12).
		v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (88 + 10) * 2, 12 * 2, 0));
		gSys.setClicked();
		assertEquals(1, gSys.checkTouchTapRect(0, 2, 20, 20));
		assertFalse(gSys.checkClick());

		v.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, (88 + 10) * 2, 12 * 2, 0));
		gSys.setClicked();
		// This rect spans x 20 to 40, so base x 10 misses it.
		assertFalse(gSys.checkClickRect(20, 2, 20, 20));
		assertTrue(gSys.checkClickRect(0, 2, 20, 20));
		assertEquals(10, gSys.ppEx[gSys.ctPP]);
		assertEquals(12, gSys.ppEy[gSys.ctPP]);
		// The last pointer up ends all five slots; only the one in use clicks.
		for (int i = 1; i < 5; i++) {
			// The rect -88 to 1048 wide covers the whole screen, so a miss there means the slot
			// did not click.
			assertFalse(gSys.checkClickRectOne(i, -88, 0, 1136, 640));
		}

		gSys.setClicked();
		// With no new events, the click from the last frame is gone.
		assertFalse(gSys.checkClick());
	}

	@Test
	public void aDragIsNoClickButStaysWithTheRectItStartedIn() {
		gSys.touchesBegan(0, 7, 100, 100);
		gSys.setClicked();
		// Pointer 0 moves 80 units right.
		gSys.touchesMoved(0, 180, 100);
		gSys.setClicked();
		assertTrue(gSys.checkStartRect(90, 90, 20, 20));
		assertEquals(100, gSys.ppOldX[gSys.ctPP]);
		assertEquals(180, gSys.ppEx[gSys.ctPP]);
		// Two setClicked calls while the pointer is held give a timer of 2.
		assertEquals(2, gSys.ppTimer[0]);
		assertFalse(gSys.checkTouchRect(90, 90, 20, 20));

		gSys.touchesEnded(0, 7, 180, 100);
		gSys.setClicked();
		assertEquals(0, gSys.ppTimer[0]);
		assertTrue(gSys.checkStartRect(90, 90, 20, 20));
		// The end point 180 falls in 170 to 190.
		assertTrue(gSys.checkEnded(170, 90, 20, 20));
		assertFalse(gSys.checkClick());
		assertFalse(gSys.checkPushRect(90, 90, 20, 20));
	}

	@Test
	public void aTapBetweenTwoFramesClicksUntilTouchIsDisabled() {
		gSys.touchesBegan(0, 3, 50, 60);
		gSys.touchesEnded(0, 3, 52, 61);
		gSys.setClicked();
		// A press and a release in the same frame show no touch but still count as a push.
		assertFalse(gSys.checkTouch());
		assertTrue(gSys.checkPushRect(40, 50, 20, 20));

		gSys.disableTouch();
		assertFalse(gSys.checkClick());
		assertEquals(0, gSys.checkTouchTapRect(40, 50, 20, 20));
		gSys.enableTouch();
		assertEquals(2, gSys.checkTouchTapRect(40, 50, 20, 20));
	}

	@Test
	public void keysReachTheKeyPadStateAndAQuickPressIsNotLost() {
		act.setGSystem(null, gSys);
		act.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		act.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		act.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		// Left is 0x10000 and Enter is 0x100000; the first read still shows Enter, which was
		// pressed and released in between reads.
		assertEquals(0x10000 | 0x100000, gSys.getKeyPadState());
		assertEquals(0x10000, gSys.getKeyPadState());

		gSys.flushKeyState();
		assertEquals(0, gSys.getKeyPadState());
	}
}
