/*
 * Loads a vector-style animation from a binary buffer and draws it frame by frame as
 * affine-transformed images. SetAnimeData (or load, which also fetches the images) fills parallel
 * arrays describing objects, per-animation frame ranges and per-frame layer placements. Each
 * object is either an image or a composite of child objects that each have their own offset, scale
 * and skew. proc advances the frame timer through animeMath, and DrawAnimetion walks the current
 * frame's layers, combining each layer's matrix with the nested object matrices before drawing
 * each image's four corners.
 */
package jp.co.cymevan.library;

public class HpLib_SwfAnime extends HpLib_Object {

	/**
	 * Indexed by object number: 0 means a single image and 1 means a composite of children; any
	 * other kind has no children, so drawing it does nothing.
	 */
	private int[]     objectKind;
	private int[]   objectImage;
	private int[][] objectRect;
	private int[]   objectSetNumber;
	private int[][] objectObject;
	private int[][][]  objectPos;
	private double[][][]  objectScale;
	private double[][][]  objectSkew;

	/**
	 * Start frame of each animation in the layer tables; it holds one more entry than there are
	 * animations, so the last entry closes the final range.
	 */
	private int[] actionPos;
	/**
	 * Frame count of each animation, taken from consecutive actionPos differences and kept at 1 or
	 * more.
	 */
	public short[] animeLoop;

	private int   fDataNumber;
	private int   layerNumber;
	/**
	 * Frame-by-layer tables; a depth of 0 marks an empty slot whose other entries stay 0 and are
	 * skipped when drawing.
	 */
	private int[][] layerDepth;
	private int[][] layerObject;
	private int[][][] layerPos;
	private double[][][] layerScale;
	private double[][][] layerSkew;

	private int objectNumber;

	private int animeFlip = 0;

	public float scale = 1.0f;
	public float rotate = 0;

	public HpLib_SwfAnime(HpLib_GSystem value) {
		super(value);

		scale = 1.0f;
	}

	/**
	 * Reads size bytes big-endian as unsigned values, e.g. bytes 0x01 0x02 give 258; size 8 yields
	 * the raw bit pattern of a double.
	 */
	public static long ConnectReadL(byte[] data, int pos, int size) {
		long ret = 0;
		for(int i = 0; i < size; i++) {
			ret <<= 8;
			ret += Math.abs(data[pos + i] & 0xff);
		}
		return ret;
	}

	private static void DrawAnimeImage_(HpLib_Graphics g, int scrollx, int scrolly, HpLib_SwfAnime a) {
		int a_pos;
		// {scaleX, scaleY, skewX, skewY, translateX, translateY}
		double[] trans = new double[] {
				1,  0,  0, 1, 0, 0
		};
		// The frame row is the animation's start plus the timer, so actionPos[animeNumber] +
		// animeTimer must stay below fDataNumber.
		a_pos = a.actionPos[a.animeNumber] + a.animeTimer;
		for (int i = 0; i < a.layerNumber; i++) {
			if (a.layerDepth[a_pos][i] != 0) {
				trans[0] = a.layerScale[a_pos][i][0];
				trans[1] = a.layerScale[a_pos][i][1];
				// Layer positions are stored in twentieths, e.g. a stored 8000 becomes 400 - 400 =
				// 0.
				trans[4] = a.layerPos[a_pos][i][0] / 20.0f - 400.0f;
				trans[5] = a.layerPos[a_pos][i][1] / 20.0f - 600.0f + 0;

				// Skew is negated, as it is for object skew in DrawObject.
				trans[2] = -a.layerSkew[a_pos][i][0];
				trans[3] = -a.layerSkew[a_pos][i][1];

				if(a.rotate != 0) {
					double not_degree = Math.toRadians(a.rotate);

					trans[5] += 0;
					// Rotation is applied after the layer matrix, so it turns the layer about the
					// animation origin, not about the layer itself.
					trans = addTrans(trans, new double[] {
							Math.cos(not_degree), Math.cos(not_degree), -Math.sin(not_degree), Math.sin(not_degree), 0, 0
					});
				}
				DrawObject(g, a.layerObject[a_pos][i], trans, a, scrollx, scrolly);
			}
		}
		// Records where the origin was drawn, with the same scroll adjustment used for every
		// image.
		a.lastDrawX = (int) (a.x - scrollx);
		a.lastDrawY = (int) (a.y - scrolly);
	}

	private static void DrawObject(HpLib_Graphics g, int obj_num, double[] trans,
			HpLib_SwfAnime a, int scrollx, int scrolly) {
		float sx;
		float sy;
		float wid;
		float hgt;
		float[] point = new float[8];
		// Each child gets its own local matrix; unlike layer scale, child scale and skew are
		// divided by 20 as well as the offset.
		for (int i = 0; i < a.objectSetNumber[obj_num]; i++) {
			double[] local_trans = new double[] {
					1,  0,  0, 1, 0, 0
			};
			local_trans[0] = a.objectScale[obj_num][i][0] / 20.0;
			local_trans[1] = a.objectScale[obj_num][i][1] / 20.0;
			local_trans[2] = -a.objectSkew[obj_num][i][0] / 20.0;
			local_trans[3] = -a.objectSkew[obj_num][i][1] / 20.0;
			local_trans[4] = a.objectPos[obj_num][i][0] / 20.0f;
			local_trans[5] = a.objectPos[obj_num][i][1] / 20.0f;
			int obj_no = a.objectObject[obj_num][i];
			if (a.objectKind[obj_no] == 0) {
				HpLib_Image img;
				img = a.image[a.objectImage[obj_no]];
				wid = img.width;
				hgt = img.height;
				// The corners go in the order (0,0), (0,h), (w,0), (w,h), and drawTransImage
				// receives them in that order.
				point[0] = 0;
				point[1] = 0;
				point[2] = 0;
				point[3] = (hgt) + 0;
				point[4] = (wid) + 0;
				point[5] = 0;
				point[6] = (wid) + 0;
				point[7] = (hgt) + 0;
				for (int j = 0; j < 4; j++) {
					double kx, ky;
					kx = point[j * 2 + 0];
					ky = point[j * 2 + 1];
					// Maps each corner with x' = x*t0 + y*t2 + t4 and y' = x*t3 + y*t1 + t5, first
					// through the child's local matrix and then through the accumulated parent
					// matrix.
					point[j * 2 + 0] = (float) (kx * local_trans[0] + ky * local_trans[2] + local_trans[4]);
					point[j * 2 + 1] = (float) (kx * local_trans[3] + ky * local_trans[1] + local_trans[5]);
					kx = point[j * 2 + 0];
					ky = point[j * 2 + 1];
					point[j * 2 + 0] = (float) (kx * trans[0] + ky * trans[2] + trans[4]);
					point[j * 2 + 1] = (float) (kx * trans[3] + ky * trans[1] + trans[5]);
				}
				for(int j = 0; j < 4; j++) {
					// Scale and flip act about the animation origin, before the screen offset is
					// added, so flipping mirrors the whole drawing around the object's x,y.
					point[j * 2 + 0] = point[j * 2 + 0] * a.scale;
					point[j * 2 + 1] = point[j * 2 + 1] * a.scale;
					// horizontal flip bit
					if((a.animeFlip & 0x40) != 0) {
						point[j * 2 + 0] = point[j * 2 + 0] * -1;
					}
					// vertical flip bit
					if((a.animeFlip & 0x80) != 0) {
						point[j * 2 + 1] = point[j * 2 + 1] * -1;
					}
				}
				sx = a.x - scrollx;
				sy = a.y - scrolly;
				for(int j = 0; j < 4; j++) {
					point[j * 2 + 0] = point[j * 2 + 0] + sx;
					point[j * 2 + 1] = point[j * 2 + 1] + sy;
				}
				g.drawTransImage(img, point);
			} else {
				// A composite child recurses with its local matrix combined with the parent's
				// matrix, so nested offsets and scales accumulate. An object
				// that contains itself would recurse without end.
				DrawObject(g, obj_no, addTrans(local_trans, trans), a, scrollx, scrolly);
			}
		}
	}

	/**
	 * Reads the format in order: object table, animation frame ranges, then the frame-by-layer
	 * grid. Every field is consumed sequentially through FilePoint, so one wrong size shifts every
	 * later read. It returns true whether or not the data was valid.
	 */
	private static boolean SetAnimeData(byte[] b, int FilePoint_,
			HpLib_SwfAnime a) {
		int FilePoint = FilePoint_;
		int i, j, k, dp;
		// Drops any arrays from a previous load before the tables are sized again.
		freeAnime(a);
		a.objectNumber = (short) connectRead(b, FilePoint, 2);
		FilePoint += 2;
		a.objectKind = new int[a.objectNumber];
		a.objectImage = new int[a.objectNumber];
		a.objectRect = new int[a.objectNumber][4];
		a.objectSetNumber = new int[a.objectNumber];
		a.objectObject = new int[a.objectNumber][];
		a.objectPos = new int[a.objectNumber][][];
		a.objectScale = new double[a.objectNumber][][];
		a.objectSkew = new double[a.objectNumber][][];
		for (i = 0; i < a.objectNumber; i++) {
			a.objectKind[i] = connectRead(b, FilePoint, 1) & 0xFF;
			FilePoint += 1;
			switch (a.objectKind[i]) {
			case 0:
				a.objectImage[i] = (int) (connectRead(b, FilePoint, 1) & 0xFF);
				FilePoint += 1;
				break;

			case 1:
				for (j = 0; j < 4; j++) {
					a.objectRect[i][j] = (short) connectRead(b, FilePoint, 2);
					FilePoint += 2;
				}
				a.objectSetNumber[i] = (short) connectRead(b, FilePoint, 2);
				FilePoint += 2;

				a.objectObject[i] = new int[a.objectSetNumber[i]];
				a.objectPos[i] = new int[a.objectSetNumber[i]][2];
				a.objectScale[i] = new double[a.objectSetNumber[i]][2];
				a.objectSkew[i] = new double[a.objectSetNumber[i]][2];
				for (j = 0; j < a.objectSetNumber[i]; j++) {
					// Each child record is 38 bytes: a 2-byte object index, two 2-byte offsets,
					// then four 8-byte doubles for scale and skew.
					dp = FilePoint;
					a.objectObject[i][j] = (short) connectRead(b, dp, 2);
					a.objectPos[i][j][0] = (short) connectRead(b, dp + 2, 2);
					a.objectPos[i][j][1] = (short) connectRead(b, dp + 4, 2);

					dp += 6;
					a.objectScale[i][j][0] = Double.longBitsToDouble(ConnectReadL(b,
							dp, 8));
					a.objectScale[i][j][1] = Double.longBitsToDouble(ConnectReadL(b,
							dp + 8, 8));
					dp += 16;
					a.objectSkew[i][j][0] = Double.longBitsToDouble(ConnectReadL(b,
							dp, 8));
					a.objectSkew[i][j][1] = Double.longBitsToDouble(ConnectReadL(b,
							dp + 8, 8));
					FilePoint = dp + 16;
				}
				break;
			// An unknown kind reads no more bytes, so the next byte is taken as the next object's
			// kind.
			default:
				break;
			}
		}

		// k counts animations, and k + 1 start positions follow.
		k = (connectRead(b, FilePoint, 1) & 0xFF);
		FilePoint += 1;
		a.actionPos = new int[k + 1];

		for (i = 0; i < k + 1; i++) {
			a.actionPos[i] = connectRead(b, FilePoint, 2);
			FilePoint += 2;
		}

		a.animeLoop = new short[k];
		for (i = 0; i < k; i++) {
			// For example, actionPos {0, 10, 10} gives loops {10, 1}, because an empty range is
			// raised to one frame.
			a.animeLoop[i] = (short) (a.actionPos[i + 1] - a.actionPos[i]);
			if (a.animeLoop[i] < 1) {
				a.animeLoop[i] = 1;
			}
		}

		a.fDataNumber = connectRead(b, FilePoint, 2);
		FilePoint += 2;
		a.layerNumber = connectRead(b, FilePoint, 2);
		FilePoint += 2;

		a.layerDepth = new int[a.fDataNumber][a.layerNumber];
		a.layerObject = new int[a.fDataNumber][a.layerNumber];
		a.layerPos = new int[a.fDataNumber][a.layerNumber][2];
		a.layerScale = new double[a.fDataNumber][a.layerNumber][2];
		a.layerSkew = new double[a.fDataNumber][a.layerNumber][2];
		for (i = 0; i < a.fDataNumber; i++) {
			for (j = 0; j < a.layerNumber; j++) {
				// Each layer cell starts with a 4-byte depth; only a nonzero depth is followed by
				// a 38-byte placement laid out like a child record.
				a.layerDepth[i][j] = (int) connectRead(b, FilePoint, 4);
				FilePoint += 4;
				if (a.layerDepth[i][j] != 0) {
					a.layerObject[i][j] = (short) connectRead(b, FilePoint, 2);
					FilePoint += 2;

					a.layerPos[i][j][0] = (short) connectRead(b, FilePoint, 2);
					a.layerPos[i][j][1] = (short) connectRead(b, FilePoint + 2, 2);
					FilePoint += 4;
					a.layerScale[i][j][0] = Double.longBitsToDouble(ConnectReadL(b,
							FilePoint, 8));
					FilePoint += 8;
					a.layerScale[i][j][1] = Double.longBitsToDouble(ConnectReadL(b,
							FilePoint, 8));
					FilePoint += 8;
					a.layerSkew[i][j][0] = Double.longBitsToDouble(ConnectReadL(b,
							FilePoint, 8));
					FilePoint += 8;
					a.layerSkew[i][j][1] = Double.longBitsToDouble(ConnectReadL(b,
							FilePoint, 8));
					FilePoint += 8;
				}
			}
		}

		return true;
	}

	/**
	 * Composes two matrices so that t1 is applied first and then t2. For example, t1 as a pure
	 * shift of 5 in x and t2 as a doubling gives ret[4] = 10; the translation terms are narrowed
	 * to float.
	 */
	private static double[] addTrans(double[] t1, double[] t2) {
		double[] ret = new double[6];

		ret[0] = (t1[0] * t2[0] + t1[3] * t2[2]);
		ret[2] = (t1[2] * t2[0] + t1[1] * t2[2]);
		ret[4] = (float) (t1[4] * t2[0] + t1[5] * t2[2] + t2[4]);

		ret[3] = (t1[0] * t2[3] + t1[3] * t2[1]);
		ret[1] = (t1[2] * t2[3] + t1[1] * t2[1]);
		ret[5] = (float) (t1[4] * t2[3] + t1[5] * t2[1] + t2[5]);
		return ret;
	}

	public void DrawAnimetion(HpLib_Graphics g, int scrollx, int scrolly) {
		if(disp && !hide) {
			// A negative timer would index a frame before the animation's start, so it is clamped
			// to 0 before drawing.
			if (animeTimer < 0) {
				animeTimer = 0;
			}
			DrawAnimeImage_(g, scrollx, scrolly, this);
		}
	}

	public boolean SetAnimeData(byte[] b, int FilePoint_) {
		return SetAnimeData(b, FilePoint_, this);
	}

	public void SetImage(HpLib_Image[] Simg) {
		super.setImageNumber(Simg.length);
		for (int i = 0; i < Simg.length; i++) {
			super.SetImage(Simg[i], i);
		}

	}

	/**
	 * Advances one frame. For example, with a loop of 10 the timer goes from 9 to 10, meets the
	 * limit and is reset, so frames 0 to 9 are shown. At the limit, a deadEnd animation is hidden
	 * and deactivated, and a non-zero animation that does not loop switches back to the default
	 * animation.
	 */
	public static void animeMath(HpLib_SwfAnime a) {
		a.animeTimer++;
		if (a.animeLoop[a.animeNumber] <= a.animeTimer) {
			if (a.deadEnd == true) {
				a.active = false;
				a.disp = false;
			} else if ((a.animeNumber != 0) && (a.autoLoop == false)) {
				a.nowPri = -1;
				a.setAnimeLoop(a.defaultAnime);
			} else {
				a.animeTimer = 0;
			}
		}
	}

	protected static void freeAnime(HpLib_SwfAnime a) {
		a.objectKind = null;
		a.objectImage = null;
		a.objectRect = null;
		a.objectSetNumber = null;
		a.objectObject = null;
		a.objectPos = null;
		a.objectScale = null;
		a.objectSkew = null;
		a.actionPos = null;
		a.animeLoop = null;
		a.layerDepth = null;
		a.layerObject = null;
		a.layerPos = null;
		a.layerScale = null;
		a.layerSkew = null;
		a.animeLoop = null;

	}

	public void freeAnime() {
		freeAnime(this);
	}

	private static void load(HpLib_SwfAnime scr, HpLib_GSystem system,
			int tmpdata, int tmppos, int tmpposno, int tmpsize, int swfres) {
		// The animation tables come from one resource, and the images come from a second buffer
		// placed in slot swfres. That slot is freed only after every image has been created from
		// it.
		scr.SetAnimeData(system.resourceData[tmpdata], system.resourcePos[tmpdata][tmppos][0]);
		system.setResourceData(swfres, system.getResourceDataBuffer(tmpposno, tmpsize));

		scr.setImageNumber(system.resourceNumber[swfres]);
		for(int j = 0; j < system.resourceNumber[swfres]; j++ ) {
			scr.SetImage(system.createResImage(swfres, j), j);
		}
		system.resFree(swfres);
	}

	public void load(HpLib_GSystem system, int tmpdata, int tmppos, int tmpposno, int tmpsize, int swfres) {
		load(this, system, tmpdata, tmppos, tmpposno, tmpsize, swfres);
	}

	/**
	 * Bit 0x40 mirrors horizontally and bit 0x80 vertically; other bits have no effect on drawing.
	 */
	public void setFlip(int mode) {
		animeFlip = mode;
	}


	@Override
	public void proc() {
		// The base update runs before the timer advances.
		super.proc();

		animeMath(this);
	}

	@Override
	public void release() {
		// The animation arrays are released before the base class releases its own state.
		freeAnime();
		super.release();
	}
}
