/*
 * Draws the game's fixed-size base screen with OpenGL ES 1.x, mapping base coordinates to the
 * surface through one uniform scale plus centering margins. setGL and init set up the projection.
 * Each frame starts with clear, then draw calls build a four-corner quad in pt through setRect and
 * pass it to fillPoints for solid shapes or to drawTexture for images and text. The current color,
 * alpha, image scale, origin shift and color filter are shared state that every later draw call
 * reads until it is changed. Text is rendered into white textures cached by font size and string,
 * which are kept while in use and deleted by clear after a frame without use.
 */
package jp.co.cymevan.library;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import android.graphics.Color;
import android.graphics.Paint;

//描画処理。基準画面(960x640など)を縦横同じ倍率で実画面の中央に置き、GL10で描く。
//描画フラグ: 1=左右中央, 2=上下中央, 4=右端, 8=下端, 16=基準位置, 32=タイル描画, 64=左右反転, 128=上下反転
public class HpLib_Graphics {

	// ▼インスタンス変数
	public GL10 gl;
	public HpLib_GSystem gSys;

	public int baseWidth;
	public int baseHeight;
	public float screenScale = 1.0f;	//基準1ドットあたりの実ピクセル数。タッチはinit前にも来る
	public int orgX;					//基準画面の左上までの余白(基準単位)
	public int orgY;
	public int screenWidth;				//実画面全体の大きさ(基準単位)
	public int screenHeight;
	public boolean Image_update_f = false;

	public int fontSize = 24;
	public float[] colorFilter = { 1.0f, 1.0f, 1.0f };	//画像と文字のRGBにかける値

	private int surfaceWidth;
	private int surfaceHeight;
	/**
	 * Current draw color and alpha, each 0-255; alpha also fades images and text.
	 */
	private int red = 255, green = 255, blue = 255, alpha = 255;
	private int clearRed, clearGreen, clearBlue;
	private float imageScale = 1.0f;
	/**
	 * Added to every vertex in points(), so it shifts all drawing at once.
	 */
	private int originX, originY;
	private Paint fontPaint;

	//文字列テクスチャ。今のフレームで使ったものと前のフレームのもの
	private HashMap<String, HpLib_Image> textNow = new HashMap<String, HpLib_Image>();
	private HashMap<String, HpLib_Image> textOld = new HashMap<String, HpLib_Image>();

	//4点(左上,左下,右上,右下)の座標とテクスチャ座標
	private float[] pt = new float[8];
	/**
	 * Direct, native-order buffers, as GL vertex pointers require; each holds exactly the 8 floats
	 * of one quad.
	 */
	private FloatBuffer vertexBuf = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	private FloatBuffer texBuf = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

	// ▼メソッド

	public HpLib_Graphics() {
		fontPaint = new Paint();
		fontPaint.setAntiAlias(true);
		fontPaint.setTextSize(fontSize);
	}

	//EGLを作り直すたびに呼ばれる
	public void setGL(GL10 gl, HpLib_GSystem gSys) {
		this.gl = gl;
		this.gSys = gSys;

		//前のコンテキストのテクスチャはもう無い
		textNow.clear();
		textOld.clear();
		// Before init the surface size is unknown, so setup waits for init; after a context change
		// the saved size lets setup run at once.
		if (surfaceWidth > 0) {
			setupGL();
		}
	}

	//画面サイズが決まったら呼ばれる
	public void init(int width, int height, int baseWidth, int baseHeight) {
		this.baseWidth = baseWidth;
		this.baseHeight = baseHeight;
		surfaceWidth = width;
		surfaceHeight = height;

		//タッチ座標は (実座標 / screenScale - orgX)。描画はその逆で (x + orgX) * screenScale
		screenScale = Math.min((float)width / baseWidth, (float)height / baseHeight);
		orgX = (int)((width / screenScale - baseWidth) / 2);
		orgY = (int)((height / screenScale - baseHeight) / 2);
		//端数は切り上げて画面全体を覆う（floatの誤差では増やさない）
		screenWidth = (int)Math.ceil(width / screenScale - 0.01f);
		screenHeight = (int)Math.ceil(height / screenScale - 0.01f);

		setupGL();
	}

	private void setupGL() {
		gl.glViewport(0, 0, surfaceWidth, surfaceHeight);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Maps base units straight to the surface: the left edge is -orgX, and bottom and top are
		// swapped so y grows downward.
		gl.glOrthof(-orgX, surfaceWidth / screenScale - orgX, surfaceHeight / screenScale - orgY, -orgY, -1.0f, 1.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glDisable(GL10.GL_SCISSOR_TEST);
		gl.glEnable(GL10.GL_BLEND);
		setBlendMode(0);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public void setClearColor(int r, int g, int b) {
		clearRed = r;
		clearGreen = g;
		clearBlue = b;
	}

	//フレームの始めに呼ばれる
	public void clear() {
		gl.glClearColor(clearRed / 255f, clearGreen / 255f, clearBlue / 255f, 1.0f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		//前のフレームから使われていない文字列テクスチャを捨てる
		if (textOld.size() > 0) {
			int[] ids = new int[textOld.size()];
			int n = 0;
			for (HpLib_Image img : textOld.values()) {
				ids[n++] = img.texID;
			}
			gl.glDeleteTextures(n, ids, 0);
			textOld.clear();
		}
		HashMap<String, HpLib_Image> tmp = textOld;
		textOld = textNow;
		textNow = tmp;
	}

	//色(塗り、線、文字)。アルファは変えない
	public void setColor(int r, int g, int b) {
		red = r;
		green = g;
		blue = b;
	}

	//アルファも変える。以降の画像にもかかる
	public void setColor(int r, int g, int b, int a) {
		setColor(r, g, b);
		setAlpha(a);
	}

	public void setColor(int color) {
		setColor(Color.red(color), Color.green(color), Color.blue(color));
	}

	public int getColorOfRGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}

	//Paint用のARGB
	public int getColorOfRGBA(int a, int r, int g, int b) {
		return Color.argb(a, r, g, b);
	}

	//前のアルファを返す
	public int setAlpha(int a) {
		int old = alpha;
		// Clamped, so 300 becomes 255 and -10 becomes 0; the old value is returned so callers can
		// restore it, as HpExLib_Face.draw does.
		alpha = Math.max(0, Math.min(255, a));
		return old;
	}

	public void colorFilter(float r, float g, float b) {
		colorFilter[0] = r;
		colorFilter[1] = g;
		colorFilter[2] = b;
	}

	//0=通常, 1=加算。テクスチャはアルファ乗算済み
	public void setBlendMode(int mode) {
		// Mode 1 adds the source onto the destination. Mode 0 composites source over destination
		// for premultiplied colors, which is why fillPoints and drawTexture multiply RGB by alpha.
		gl.glBlendFunc(GL10.GL_ONE, mode == 1 ? GL10.GL_ONE : GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	//以降の画像の大きさにかける。位置はそのまま(16=基準位置)
	public void setImageScale(float scale) {
		imageScale = scale;
	}

	//画面揺れ用のずらし
	public void setOrigin(int x, int y) {
		originX = x;
		originY = y;
	}

	public void clipRect(int x, int y, int w, int h) {
		// Converts to surface pixels the same way the projection does, then flips y because
		// glScissor counts from the bottom. Example: scale 1.125, orgY 0, height 720 and a rect at
		// y=40 with h=100 give top 45, bottom 158 and scissor y 720-158 = 562.
		int left = Math.round((x + originX + orgX) * screenScale);
		int top = Math.round((y + originY + orgY) * screenScale);
		int right = Math.round((x + w + originX + orgX) * screenScale);
		int bottom = Math.round((y + h + originY + orgY) * screenScale);
		gl.glEnable(GL10.GL_SCISSOR_TEST);
		gl.glScissor(left, surfaceHeight - bottom, Math.max(0, right - left), Math.max(0, bottom - top));
	}

	public void clearClip() {
		gl.glDisable(GL10.GL_SCISSOR_TEST);
	}

	//余白も含めた画面全体
	public void fillAll() {
		// Subtracting the origin cancels the shift that points() adds, so the fill covers the
		// whole surface, margins included, even while shaking.
		setRect(-orgX - originX, -orgY - originY, screenWidth, screenHeight);
		fillPoints(GL10.GL_TRIANGLE_STRIP, 4);
	}

	public void fillRect(float x, float y, float w, float h) {
		setRect(x, y, w, h);
		fillPoints(GL10.GL_TRIANGLE_STRIP, 4);
	}

	//枠は(x,y)から(x+w,y+h)まで
	public void drawRect(int x, int y, int w, int h) {
		fillRect(x, y, w, 1);
		// One unit wider so the corner at (x+w, y+h) is filled: w=10 covers x through x+10.
		fillRect(x, y + h, w + 1, 1);
		fillRect(x, y, 1, h);
		fillRect(x + w, y, 1, h);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		pt[0] = x1;
		pt[1] = y1;
		pt[2] = x2;
		pt[3] = y2;
		// Only the first two points in pt are used.
		fillPoints(GL10.GL_LINES, 2);
	}

	// ▼文字

	public void setFont(int size) {
		fontSize = size;
		fontPaint.setTextSize(size);
	}

	public Paint getFontPaint() {
		return fontPaint;
	}

	public int stringWidth(String str) {
		return (int)fontPaint.measureText(str);
	}

	public int stringWidth(String str, int size) {
		// The size is set only for measuring and then restored, so later text still uses fontSize.
		fontPaint.setTextSize(size);
		int w = (int)fontPaint.measureText(str);
		fontPaint.setTextSize(fontSize);
		return w;
	}

	public int stringHeight() {
		// getFontMetricsInt(null) returns the font's recommended line spacing at the current size.
		return fontPaint.getFontMetricsInt(null);
	}

	//yは文字の上端。色は現在の色とアルファ
	public void drawString(String str, float x, float y, int anchor) {
		// Returns before building a texture, so empty strings cost nothing.
		if (str.length() == 0) {
			return;
		}
		HpLib_Image img = getStringImage(str);
		setRect(x - align(anchor, 1, 4, img.width), y - align(anchor, 2, 8, img.height), img.width, img.height);
		drawTexture(img, 0, 0, img.width, img.height, red / 255f * colorFilter[0], green / 255f * colorFilter[1], blue / 255f * colorFilter[2]);
	}

	//白で作ったテクスチャを色をかけて使う。縁取りで同じ文字列を何度も描くので同じフレームと次のフレームでは使い回す
	private HpLib_Image getStringImage(String str) {
		// The key includes the font size, so the same text at two sizes gets separate textures,
		// for example "24:OK" and "32:OK".
		String key = fontSize + ":" + str;
		HpLib_Image img = textNow.get(key);
		if (img == null) {
			// Taking it out of textOld keeps clear from deleting a texture still in use.
			img = textOld.remove(key);
			if (img == null) {
				int keepColor = fontPaint.getColor();
				fontPaint.setColor(Color.WHITE);
				img = new HpLib_Image(str, fontPaint);
				fontPaint.setColor(keepColor);
				// Text textures always use linear filtering (flag 1), whatever the image defaults
				// are.
				img.texID = gSys.makeTexture(img.bmp, 1);
				img.bmp.recycle();
				img.bmp = null;
			}
			textNow.put(key, img);
		}
		return img;
	}

	// ▼画像

	public void drawImage(HpLib_Image img, float x, float y, int flags) {
		drawImg(img, 0, 0, img.width, img.height, x, y, img.width, img.height, flags);
	}

	public void drawRegion(HpLib_Image img, int sx, int sy, int sw, int sh, float dx, float dy, int flags) {
		drawImg(img, sx, sy, sw, sh, dx, dy, sw, sh, flags);
	}

	//w,hは描く大きさ
	public void drawScaleImage(HpLib_Image img, float x, float y, float w, float h, int flags) {
		drawImg(img, 0, 0, img.width, img.height, x, y, w, h, flags);
	}

	public void drawScaleRegion(HpLib_Image img, int sx, int sy, int sw, int sh, float dx, float dy, float dw, float dh, int flags) {
		drawImg(img, sx, sy, sw, sh, dx, dy, dw, dh, flags);
	}

	//(cx,cy)を中心にscale倍した位置と大きさで描く
	public void drawRelativeScaleRegion(HpLib_Image img, int sx, int sy, int sw, int sh, float dx, float dy, int flags, float cx, float cy, float scale) {
		// Positions are scaled toward the pivot: cx=100, dx=140 and scale 2 give x = 100 + 40*2 =
		// 180.
		drawImg(img, sx, sy, sw, sh, cx + (dx - cx) * scale, cy + (dy - cy) * scale, sw * scale, sh * scale, flags);
	}

	//anchorで置き、anchor2の点を中心にx軸、y軸、z軸の順に回す(度)。奥行きは捨てる(平行投影)
	public void draw3DImage(HpLib_Image img, int sx, int sy, int sw, int sh, float x, float y, int anchor, float rx, float ry, float rz, int anchor2) {
		float w = sw * imageScale;
		float h = sh * imageScale;
		float left = x - align(anchor, 1, 4, w);
		float top = y - align(anchor, 2, 8, h);
		float px = left + align(anchor2, 1, 4, w);
		float py = top + align(anchor2, 2, 8, h);
		double ax = Math.toRadians(rx), ay = Math.toRadians(ry), az = Math.toRadians(rz);

		// Corners are built relative to the pivot so each rotation turns about it. Rotating about
		// x turns y into (vy, vz); rotating about y then mixes that depth into x; rotating about z
		// turns the result in the screen plane before (px, py) moves it back. The final depth is
		// discarded.
		setRect(left - px, top - py, w, h);
		for (int i = 0; i < 8; i += 2) {
			double vx = pt[i];
			double vy = pt[i + 1] * Math.cos(ax);
			double vz = pt[i + 1] * Math.sin(ax);
			vx = vx * Math.cos(ay) + vz * Math.sin(ay);
			pt[i] = (float)(px + vx * Math.cos(az) - vy * Math.sin(az));
			pt[i + 1] = (float)(py + vx * Math.sin(az) + vy * Math.cos(az));
		}
		drawTexture(img, sx, sy, sx + sw, sy + sh, colorFilter[0], colorFilter[1], colorFilter[2]);
	}

	//画像全体を4点(左上,左下,右上,右下)に描く
	public void drawTransImage(HpLib_Image img, float[] point) {
		// point must hold at least 8 floats in the same corner order as setRect; imageScale does
		// not apply, but the origin shift does.
		System.arraycopy(point, 0, pt, 0, 8);
		drawTexture(img, 0, 0, img.width, img.height, colorFilter[0], colorFilter[1], colorFilter[2]);
	}

	//画像の(sx,sy,sw,sh)を(dx,dy)に dw x dh (x imageScale) で描く
	private void drawImg(HpLib_Image img, float sx, float sy, float sw, float sh, float dx, float dy, float dw, float dh, int flags) {
		// imageScale changes only the size, and the anchor offset is taken from the scaled size.
		dw *= imageScale;
		dh *= imageScale;
		dx -= align(flags, 1, 4, dw);
		dy -= align(flags, 2, 8, dh);

		//タイル描画は伸ばさずに元の大きさで敷き詰める
		if ((flags & 32) != 0 && sw > 0 && sh > 0) {
			for (float ty = 0; ty < dh; ty += sh) {
				for (float tx = 0; tx < dw; tx += sw) {
					float w = Math.min(sw, dw - tx);
					float h = Math.min(sh, dh - ty);
					drawPart(img, sx, sy, w, h, dx + tx, dy + ty, w, h, flags);
				}
			}
		} else {
			drawPart(img, sx, sy, sw, sh, dx, dy, dw, dh, flags);
		}
	}

	private void drawPart(HpLib_Image img, float sx, float sy, float sw, float sh, float dx, float dy, float dw, float dh, int flags) {
		float sx2 = sx + sw;
		float sy2 = sy + sh;
		// Flipping swaps the texture coordinates, so the quad stays in place while the image is
		// mirrored.
		if ((flags & 64) != 0) {
			sx2 = sx;
			sx += sw;
		}
		if ((flags & 128) != 0) {
			sy2 = sy;
			sy += sh;
		}
		setRect(dx, dy, dw, dh);
		drawTexture(img, sx, sy, sx2, sy2, colorFilter[0], colorFilter[1], colorFilter[2]);
	}

	//アンカーでずらす量
	private static float align(int flags, int center, int end, float size) {
		// Example for width 100: flag 1 gives 50 and flag 4 gives 100; if both bits are set, the
		// center bit wins.
		if ((flags & center) != 0) {
			return size / 2;
		}
		return (flags & end) != 0 ? size : 0;
	}

	private void setRect(float x, float y, float w, float h) {
		// Left-top, left-bottom, right-top, right-bottom is the order a 4-vertex triangle strip
		// needs to cover the rectangle with two triangles.
		pt[0] = x;
		pt[1] = y;
		pt[2] = x;
		pt[3] = y + h;
		pt[4] = x + w;
		pt[5] = y;
		pt[6] = x + w;
		pt[7] = y + h;
	}

	private FloatBuffer points() {
		for (int i = 0; i < 8; i += 2) {
			vertexBuf.put(i, pt[i] + originX);
			vertexBuf.put(i + 1, pt[i + 1] + originY);
		}
		return vertexBuf;
	}

	//現在の色とアルファで塗る（アルファ乗算済みの色）
	private void fillPoints(int mode, int count) {
		float a = alpha / 255f;
		// Texturing is turned off so the color alone fills the shape.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glColor4f(red / 255f * a, green / 255f * a, blue / 255f * a, a);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, points());
		gl.glDrawArrays(mode, 0, count);
	}

	//pt[]の4点に画像の(sx,sy)-(sx2,sy2)を貼る。色にr,g,bとアルファをかける
	private void drawTexture(HpLib_Image img, float sx, float sy, float sx2, float sy2, float r, float g, float b) {
		float a = alpha / 255f;
		float max = Math.max(r, Math.max(g, b));
		//1を超える色(明るくする)は2倍か4倍のRGB_SCALEで出す
		float scale = max > 2 ? 4 : max > 1 ? 2 : 1;

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, img.texID);
		if (scale > 1) {
			// RGB_SCALE only takes effect in combine mode, whose default operation multiplies
			// texture by color just as modulate does.
			gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL11.GL_COMBINE);
			gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL11.GL_RGB_SCALE, scale);
		}
		gl.glColor4f(r / scale * a, g / scale * a, b / scale * a, a);

		//テクスチャは2のべき乗に広げてあるのでtexWidth,texHeightで割る
		float u0 = sx / img.texWidth, u1 = sx2 / img.texWidth;
		float v0 = sy / img.texHeight, v1 = sy2 / img.texHeight;
		texBuf.put(0, u0).put(1, v0).put(2, u0).put(3, v1).put(4, u1).put(5, v0).put(6, u1).put(7, v1);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texBuf);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, points());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		// Turning the array off again stops a later fillPoints from using a stale texture
		// coordinate array.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		if (scale > 1) {
			// Restores scale 1 and modulate, so the next unscaled draw does not inherit the
			// brightening.
			gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL11.GL_RGB_SCALE, 1);
			gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		}
	}
}
