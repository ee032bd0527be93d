/*
 * Drives an HpExLib_Face through a real HpLib_GSystem under Robolectric, with a GL proxy instead
 * of a device and a graphics recorder instead of a screen. setUp builds the face; each test shows
 * it with dispOn, steps it with math and reads what draw records to check placement, the mouth
 * frame while talking and silent, hiding, release and a move to a new anchor.
 */
package jp.co.cymevan.adventure;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.cymevan.library.HpLib_Activity;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.TestGL;

@RunWith(RobolectricTestRunner.class)
public class HpExLib_FaceTest {

	// Records what the face draws: image, source x, destination x and y.
	static class Recorder extends HpLib_Graphics {
		/**
		 * One entry per draw call, in call order; the tests read entry 0 as the base image and
		 * entry 2 as the mouth.
		 */
		List<Object[]> draws = new ArrayList<Object[]>();
		@Override
		public void drawScaleImage(HpLib_Image img, float x, float y, float w, float h, int flags) {
			// A whole image has no source x, so 0 is stored and slot 1 reads the same way for both
			// kinds of call.
			draws.add(new Object[] { img, 0, x, y });
		}
		@Override
		public void drawScaleRegion(HpLib_Image img, int sx, int sy, int sw, int sh, float dx, float dy, float dw, float dh, int flags) {
			draws.add(new Object[] { img, sx, dx, dy });
		}
	}

	private HpLib_GSystem gSys;
	private Recorder g = new Recorder();
	private HpExLib_Face face;

	@Before
	public void setUp() {
		HpLib_Activity act = Robolectric.buildActivity(HpLib_Activity.class).create().get();
		gSys = new HpLib_GSystem(act, 30);
		gSys.initImageList();
		// The proxy hands out texture names from glGenTextures, so images can be created without a
		// device.
		gSys.setGL(new TestGL().gl);
		// As the game builds a face, with a three-frame mouth of 2x2 at (100, 200).
		face = new HpExLib_Face("Rek", "face_00_0base", 6, 5, 0);
		face.setEye(0, "face_00_1normal", 1, 178, 11);
		face.setEyeRectAuto(0, 150, 150);
		face.setMouth(0, "face_none", 3, 100, 200);
		face.setMouthRectAuto(0, 2, 2);
	}

	// Source x of the mouth frame drawn this frame.
	private int mouthFrameX() {
		g.draws.clear();
		face.draw(g);
		// Mouth frames are 2 pixels wide, so the source x is twice the frame number: 0, 2 or 4.
		return (Integer) g.draws.get(2)[1];
	}

	@Test
	public void faceIsShownTalksRestsAndIsHiddenAgain() {
		face.draw(g);
		assertTrue(g.draws.isEmpty());

		face.dispOn(gSys, 480, 640, 9);
		assertTrue(face.active);
		mouthFrameX();
		// Centred on x, bottom on y.
		float left = 480 - face.baseImage.width / 2f, top = 640 - face.baseImage.height;
		assertEquals(face.baseImage, g.draws.get(0)[0]);
		assertEquals(left, g.draws.get(0)[2]);
		assertEquals(top, g.draws.get(0)[3]);
		assertEquals(left + 100, g.draws.get(2)[2]);

		List<Integer> talking = new ArrayList<Integer>();
		for (int i = 0; i < 4; i++) {
			face.math(gSys, true);
			talking.add(mouthFrameX());
		}
		// mouthAnimeData[2] = 0,1,2,1 gives frames 1,2,1,0 from the first talking frame on.
		assertEquals(List.of(2, 4, 2, 0), talking);

		// Silent steps put the mouth back on frame 0 at once and keep it there.
		for (int i = 0; i < 3; i++) {
			face.math(gSys, false);
			assertEquals(0, mouthFrameX());
		}

		face.active = false;
		g.draws.clear();
		face.draw(g);
		assertTrue(g.draws.isEmpty());
		// Zero created images afterwards means release freed each image the face made through
		// gSys.
		face.release(gSys);
		assertNull(face.baseImage);
		assertEquals(0, gSys.getCreatedImageNumber());
	}

	@Test
	public void moveToAnotherAnchorStartsFromWhereTheFaceIs() {
		face.dispOn(gSys, 480, 640, 9);
		// Position 3 of the game: left edge at -580, bottom at 640.
		face.movePosition(-580, 640, 8, 2);
		// Right after movePosition the face is still drawn centred on the old anchor, so the move
		// starts from there.
		face.draw(g);
		assertEquals(480 - face.baseImage.width / 2f, g.draws.get(0)[2]);
		// After two silent steps the left edge is at -580 and the bottom at 640, so this anchor
		// places the left edge rather than the centre.
		face.math(gSys, false);
		face.math(gSys, false);
		g.draws.clear();
		face.draw(g);
		assertEquals(-580f, g.draws.get(0)[2]);
		assertEquals(640f - face.baseImage.height, g.draws.get(0)[3]);
	}
}
