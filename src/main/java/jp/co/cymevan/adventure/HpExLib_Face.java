/*
 * Holds one character portrait: a base image with an eye part and a mouth part drawn over it, plus
 * position, alpha and scale that ease toward targets over a set number of frames. The constructor
 * sizes the eye and mouth slots from faceNo and mouthNo. setEye, setMouth and the rect setters
 * fill those slots, and load fetches their images through HpLib_GSystem; dispOn calls load on
 * first display. Each frame, math advances the counters and eases the values, and draw uses them
 * to choose the blink frame and mouth frame and to place every part relative to the anchor.
 * release frees every image and sets baseImage back to null, so the next dispOn loads again.
 */
package jp.co.cymevan.adventure;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

//立ち絵。ベース画像に目と口を重ね、話している間は口を動かす。
//目・口の画像は setEye / setMouth で表情ごとに指定し、コマは横に並べる（1コマの大きさは setEyeRectAuto / setMouthRectAuto）。
public class HpExLib_Face {

	// ▼インスタンス変数
	public String faceName;							// 表示名
	/**
	 * Set by dispOn; draw returns at once while this is false.
	 */
	public boolean active;							// 表示中
	public int face_pos_id;							// 表示位置番号
	public HpLib_Image baseImage;					// ベース画像（load まで null）
	/**
	 * Incremented on each math call; draw only reads it modulo 120.
	 */
	public int eyeAnime;							// まばたきカウンタ
	/**
	 * Counts frames while talking and drops to 0 whenever math is called with talking false; draw
	 * treats any positive value as speaking.
	 */
	public int mouthAnime;							// 口パクカウンタ
	//口のコマ番号の並び。行0:黙っている、行1:予備、行2:話している
	public int[][] mouthAnimeData = {
		{0},
		{0,1},
		{0,1,2,1},
	};

	private String baseImageName;
	/**
	 * Indexes both the eye table and the mouth table; draw clamps it to each table's last slot, so
	 * a face number past mouthNo keeps using the last mouth.
	 */
	private int face;								// 表情番号

	//目・口：画像名、画像、[コマ数, X, Y, 幅, 高さ]
	private String[] eyeName;
	private HpLib_Image[] eyeImage;
	/**
	 * Each row is filled in two steps: count and position by setEye, frame size by setEyeRectAuto.
	 * The count must be at least 1 before draw, because drawPart takes the frame number modulo it.
	 */
	private int[][] eyeData;
	private String[] mouthName;
	private HpLib_Image[] mouthImage;
	private int[][] mouthData;

	//表示位置・透明度・拡大率・反転（移動・変化はフレーム数をかけて目標値へ）
	private float x, y, goX, goY;
	private int anchor, moveTime;
	/**
	 * Starts fully opaque at 255, and scale starts at 1, so a face shows at natural size until
	 * changed.
	 */
	private float alpha = 255, goAlpha;
	private int alphaTime;
	private float scale = 1, goScale;
	private int scaleTime;
	private int flip;

	// ▼メソッド

	//faceNo:表情の数、mouthNo:口の数、eyeNo:最初の表情
	public HpExLib_Face(String faceName, String baseImageName, int faceNo, int mouthNo, int eyeNo) {
		this.faceName = faceName;
		this.baseImageName = baseImageName;
		face = eyeNo;
		eyeName = new String[faceNo];
		eyeImage = new HpLib_Image[faceNo];
		eyeData = new int[faceNo][5];
		mouthName = new String[mouthNo];
		mouthImage = new HpLib_Image[mouthNo];
		mouthData = new int[mouthNo][5];
	}

	//n:コマ数、x,y:ベース画像上の位置
	public void setEye(int i, String name, int n, int x, int y) {
		eyeName[i] = name;
		eyeData[i][0] = n;
		eyeData[i][1] = x;
		eyeData[i][2] = y;
	}

	public void setMouth(int i, String name, int n, int x, int y) {
		mouthName[i] = name;
		mouthData[i][0] = n;
		mouthData[i][1] = x;
		mouthData[i][2] = y;
	}

	//1コマの大きさ
	public void setEyeRectAuto(int i, int w, int h) {
		eyeData[i][3] = w;
		eyeData[i][4] = h;
	}

	public void setMouthRectAuto(int i, int w, int h) {
		mouthData[i][3] = w;
		mouthData[i][4] = h;
	}

	/**
	 * Slots never given a name stay null, and drawPart skips null images. createResIDImage returns
	 * null for a name with no drawable, and draw then draws nothing while baseImage is null.
	 */
	public void load(HpLib_GSystem gSys) {
		baseImage = gSys.createResIDImage(baseImageName);
		for (int i = 0; i < eyeName.length; i++) {
			if (eyeName[i] != null) {
				eyeImage[i] = gSys.createResIDImage(eyeName[i]);
			}
		}
		for (int i = 0; i < mouthName.length; i++) {
			if (mouthName[i] != null) {
				mouthImage[i] = gSys.createResIDImage(mouthName[i]);
			}
		}
	}

	/**
	 * May pass null images, which freeImage returns on without doing anything.
	 */
	public void release(HpLib_GSystem gSys) {
		gSys.freeImage(baseImage);
		baseImage = null;
		for (int i = 0; i < eyeImage.length; i++) {
			gSys.freeImage(eyeImage[i]);
			eyeImage[i] = null;
		}
		for (int i = 0; i < mouthImage.length; i++) {
			gSys.freeImage(mouthImage[i]);
			mouthImage[i] = null;
		}
	}

	//表示開始（読み込んでいなければ読み込む）
	public void dispOn(HpLib_GSystem gSys, int x, int y, int anchor) {
		// Loading first matters, because offsetX and offsetY count the size as 0 while no base
		// image exists.
		if (baseImage == null) {
			load(gSys);
		}
		this.x = x;
		this.y = y;
		this.anchor = anchor;
		// Cancels any move still in progress, so the face appears exactly at (x, y).
		moveTime = 0;
		active = true;
	}

	//frames フレームかけて移動。基準を変えても今の位置から動き出す
	public void movePosition(int x, int y, int anchor, int frames) {
		// Re-expresses the current point for the new anchor so the image does not jump. Example: a
		// 200-wide image at scale 1, at x=100 with anchor 0, switched to anchor 1, becomes x=200;
		// draw still gives left = 200-100 = 100.
		this.x += offsetX(anchor) - offsetX(this.anchor);
		this.y += offsetY(anchor) - offsetY(this.anchor);
		this.anchor = anchor;
		goX = x;
		goY = y;
		// At least one frame, so math never divides by zero; a move asked for over 0 frames lands
		// on the target at the next math call.
		moveTime = Math.max(frames, 1);
	}

	public void changeFace(int expr) {
		face = expr;
	}

	//表示タイプは使っていない
	public void changeFace(int expr, int type) {
		changeFace(expr);
	}

	public void changeAlpha(int alpha, int frames) {
		goAlpha = alpha;
		alphaTime = Math.max(frames, 1);
	}

	/**
	 * draw recomputes the anchor offset from the current scale, so the anchored point stays fixed
	 * while the size eases.
	 */
	public void changeScale(float scale, int frames) {
		goScale = scale;
		scaleTime = Math.max(frames, 1);
	}

	//0:なし、1:左右反転、2:上下反転
	public void changeFlip(int type) {
		flip = type;
	}

	public void changeFaceName(String name) {
		faceName = name;
	}

	//毎フレームの更新。talking の間は口を動かす
	public void math(HpLib_GSystem gSys, boolean talking) {
		eyeAnime++;
		mouthAnime = talking ? mouthAnime + 1 : 0;
		if (moveTime > 0) {
			// Moves 1/moveTime of the remaining gap each frame: with a gap of 90 over 3 frames the
			// steps are 30, 30 and 30, so the value reaches the target exactly when the counter
			// hits 0.
			x += (goX - x) / moveTime;
			y += (goY - y) / moveTime;
			moveTime--;
		}
		if (alphaTime > 0) {
			alpha += (goAlpha - alpha) / alphaTime;
			alphaTime--;
		}
		if (scaleTime > 0) {
			scale += (goScale - scale) / scaleTime;
			scaleTime--;
		}
	}

	public void draw(HpLib_Graphics g) {
		if (!active || baseImage == null) {
			return;
		}
		float left = x - offsetX(anchor);
		float top = y - offsetY(anchor);
		// Turns flip into draw flags 64 (left-right) or 128 (up-down), which HpLib_Graphics reads
		// and which drawPart below uses to mirror part positions.
		int flags = (flip == 1) ? 64 : (flip == 2) ? 128 : 0;
		// The alpha covers the base, eyes and mouth; the previous alpha is restored at the end so
		// later drawing is not affected.
		int keep = g.setAlpha((int) alpha);
		g.drawScaleImage(baseImage, left, top, baseImage.width * scale, baseImage.height * scale, flags);
		//120フレームごとに6フレーム目を閉じる（2コマ目）
		int e = Math.min(face, eyeImage.length - 1);
		drawPart(g, eyeImage[e], eyeData[e], (eyeAnime % 120 >= 114) ? 1 : 0, left, top, flags);
		int m = Math.min(face, mouthImage.length - 1);
		// Row 2 while speaking, row 0 (always frame 0) when silent. Example: mouthAnime 5 gives
		// pattern[5 % 4] = 1.
		int[] pattern = mouthAnimeData[mouthAnime > 0 ? 2 : 0];
		drawPart(g, mouthImage[m], mouthData[m], pattern[mouthAnime % pattern.length], left, top, flags);
		g.setAlpha(keep);
	}

	//目か口の1コマをベース画像の上に描く
	private void drawPart(HpLib_Graphics g, HpLib_Image img, int[] d, int frame, float left, float top, int flags) {
		if (img == null) {
			return;
		}
		// When flipped, the part must also be mirrored inside the base: a 40-wide eye at x=30 on a
		// 200-wide base moves to 200-30-40 = 130.
		int px = ((flags & 64) != 0) ? baseImage.width - d[1] - d[3] : d[1];
		int py = ((flags & 128) != 0) ? baseImage.height - d[2] - d[4] : d[2];
		// Frames sit side by side in the part image, so frame f starts at f*width; taking it
		// modulo the count wraps patterns that name more frames than the image has.
		g.drawScaleRegion(img, (frame % d[0]) * d[3], 0, d[3], d[4], left + px * scale, top + py * scale, d[3] * scale, d[4] * scale, flags);
	}

	//基準位置（1:横中央、4:右、2:縦中央、8:下）から左上までのずれ
	private float offsetX(int anchor) {
		float w = (baseImage == null) ? 0 : baseImage.width * scale;
		return ((anchor & 1) != 0) ? w / 2 : ((anchor & 4) != 0) ? w : 0;
	}

	private float offsetY(int anchor) {
		float h = (baseImage == null) ? 0 : baseImage.height * scale;
		return ((anchor & 2) != 0) ? h / 2 : ((anchor & 8) != 0) ? h : 0;
	}
}
