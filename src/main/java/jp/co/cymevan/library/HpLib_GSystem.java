/*
 * Central service object for the game loop. It turns drawable and raw resources into GL textures
 * and tracks them in a list, parses resource packs into per-slot tables, reads and writes private
 * save files, and buffers touch and key input. Touch and key events arrive on the UI thread
 * through synchronized methods that only fill staging arrays. setClicked, called at the top of
 * each frame, copies them into the pp* arrays and the touchOn/touchUp flags that every check query
 * reads, so all queries within one frame agree. setGL and initImageList must come before any image
 * is created, and registered images keep a source that remakeImage can rebuild textures from after
 * the GL context is replaced.
 */
package jp.co.cymevan.library;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import com.android.vending.expansion.zipfile.ZipResourceFile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.view.KeyEvent;

//ゲーム用管理プログラム。イメージ・リソース・タッチ・キー・セーブデータを扱う。
//リソースパックは res/raw/<名前>.bin（ビッグエンディアン：u32 個数、個数 x (u32 絶対位置, u32 長さ)、データ本体）。
//単体イメージは res/drawable/<名前>.png、セーブデータはアプリの非公開ファイル。
public class HpLib_GSystem {

	// ▼定数
	private static final int RES_MAX = 10;			// リソーススロット数
	/**
	 * Every touch array has this length, so slot numbers passed to the touch methods must be below
	 * it.
	 */
	private static final int TOUCH_MAX = 5;			// 同時タッチ数

	// ▼インスタンス変数
	private Context c;
	/**
	 * Set by setGL; makeTexture and deleteTexture issue their calls on it.
	 */
	private GL10 gl;
	private int libVersion;

	public int fps;									// フレームレート
	public Random rnd = new Random();
	public int m_xperia_play_flg;					// 2ならXperia PLAYのキー置き換え
	public ZipResourceFile expansionFile;			// 拡張ファイル（無ければnull）

	//イメージの作り方
	public int makeImageAntiFlag = 0;
	/**
	 * This and makeImageAntiFlag are copied into each new image by newImage, so changing them
	 * affects only images created afterwards; an anti flag of 1 selects linear filtering in
	 * makeTexture.
	 */
	public int makeImageFullColorFlag = 0;

	//イメージリスト（HpLib_Image.listNumber が添字）
	private ArrayList<HpLib_Image> imageList;
	//マップチップ用に保持するビットマップ
	private ArrayList<Bitmap> keepBmp = new ArrayList<Bitmap>();

	//リソース
	public byte[][] resourceData = new byte[RES_MAX][];
	/**
	 * Per slot, one [offset, length] pair per entry, with offsets counted from the start of the
	 * pack bytes.
	 */
	public int[][][] resourcePos = new int[RES_MAX][][];
	public int[] resourceNumber = new int[RES_MAX];

	//タッチ（ゲーム座標）。mTouch は各スロットのポインタID、-1で未使用
	public int[] mTouch = new int[TOUCH_MAX];
	/**
	 * Written by every successful single-touch or rectangle test, so after a true result it names
	 * the touch that matched; a failed test leaves it unchanged.
	 */
	public int ctPP;								// 最後に当たったタッチ番号
	public int[] ppSx = new int[TOUCH_MAX];			// 開始位置
	public int[] ppSy = new int[TOUCH_MAX];
	public int[] ppEx = new int[TOUCH_MAX];			// 現在（終了）位置
	public int[] ppEy = new int[TOUCH_MAX];
	public int[] ppOldX = new int[TOUCH_MAX];		// 前フレームの位置
	public int[] ppOldY = new int[TOUCH_MAX];
	/**
	 * Becomes 1 on the frame a touch begins, grows by 1 each frame it is held, and is 0 while not
	 * pressed.
	 */
	public int[] ppTimer = new int[TOUCH_MAX];		// 押しているフレーム数
	public boolean isEnableTouch = true;
	/**
	 * A release counts as a click only if it ends within this many units of its start point on
	 * both axes.
	 */
	public int clickPremissible = 20;				// クリックとみなす移動量
	private boolean[] touchOn = new boolean[TOUCH_MAX];	// このフレーム押している
	private boolean[] touchUp = new boolean[TOUCH_MAX];	// このフレーム離した
	//UIスレッドから来るタッチ（setClickedでフレームに取り込む）
	private boolean[] tBegan = new boolean[TOUCH_MAX];
	private boolean[] tDown = new boolean[TOUCH_MAX];
	private boolean[] tUp = new boolean[TOUCH_MAX];
	private int[] tSx = new int[TOUCH_MAX];
	private int[] tSy = new int[TOUCH_MAX];
	private int[] tEx = new int[TOUCH_MAX];
	private int[] tEy = new int[TOUCH_MAX];

	//キー
	private int keyState;
	private int keyTrigger;							// 次の getKeyPadState までに押されたキー

	//デバッグ用の判定矩形
	private boolean debugRect;
	/**
	 * Grows with every rectangle query while debugRect is on, until drReset clears it.
	 */
	private ArrayList<int[]> drList = new ArrayList<int[]>();

	// ▼メソッド

	public HpLib_GSystem(Context c, int fps) {
		this.c = c;
		// 0以下は既定の50ms（20fps）
		this.fps = (fps > 0) ? fps : 20;
		// Every slot starts free (-1), so touchesEnded ignores releases that arrive before any
		// press.
		Arrays.fill(mTouch, -1);
	}

	public void setGL(GL10 gl) {
		this.gl = gl;
	}

	public void setLibVersion(int v) {
		libVersion = v;
	}

	/* --イメージ-- */

	public void initImageList() {
		imageList = new ArrayList<HpLib_Image>();
	}

	//ビットマップからテクスチャを作り、その番号を返す
	public int makeTexture(Bitmap bmp, int antiFlag) {
		// Needs the gl from setGL with its context current. The caller keeps the bitmap and
		// decides when to recycle it.
		int[] tex = new int[1];
		int filter = (antiFlag == 1) ? GL10.GL_LINEAR : GL10.GL_NEAREST;
		gl.glGenTextures(1, tex, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tex[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		return tex[0];
	}

	//res/drawable の単体イメージ
	public HpLib_Image createResIDImage(String name) {
		// getIdentifier returns 0 when no drawable has that name, so a missing image comes back as
		// null instead of failing.
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		if (id == 0) {
			return null;
		}
		HpLib_Image img = newImage();
		img.bmpID = id;
		return entryImage(img);
	}

	//リソースパックのエントリからイメージ
	public HpLib_Image createResImage(int no, int index) {
		// The entry bytes are kept in bmpBuffer, so makeImageTexture treats the image as
		// rebuildable from them.
		HpLib_Image img = newImage();
		img.bmpBuffer = getResourceDataBuffer(no, index);
		return entryImage(img);
	}

	//マップチップ用にビットマップを保持する
	public void createImage_bmp_keep(byte[] data, int offset, int length) {
		// Bitmaps pile up here until createImage_map_chip consumes them.
		keepBmp.add(BitmapFactory.decodeByteArray(data, offset, length));
	}

	//保持したビットマップを1枚（1024x512）に並べたイメージ
	public HpLib_Image createImage_map_chip(int antiFlag) {
		HpLib_Image img = newImage();
		img.antiFlag = antiFlag;
		// Neither bmpBuffer nor bmpID is set, so makeImageTexture keeps this image's combined
		// bitmap for later uploads. Each kept bitmap is recycled after it is added and the list is
		// cleared, so each call uses only the bitmaps kept since the previous call.
		img.createFromBmp_Multi_init();
		for (int i = 0; i < keepBmp.size(); i++) {
			img.createFromBmp_Multi(keepBmp.get(i), i);
			keepBmp.get(i).recycle();
		}
		keepBmp.clear();
		img.createFromBmp_Multi_end();
		return entryImage(img);
	}

	private HpLib_Image newImage() {
		HpLib_Image img = new HpLib_Image();
		img.antiFlag = makeImageAntiFlag;
		img.fullColorFlg = makeImageFullColorFlag;
		return img;
	}

	//テクスチャを作ってリストに登録
	private HpLib_Image entryImage(HpLib_Image img) {
		makeImageTexture(img);
		// Reuses the first slot emptied by freeImage, so listNumber stays a valid index: with
		// entries [a, null, c] a new image gets number 1.
		int n = imageList.indexOf(null);
		if (n < 0) {
			n = imageList.size();
			imageList.add(img);
		} else {
			imageList.set(n, img);
		}
		img.listNumber = n;
		return img;
	}

	//元（bmpBuffer か bmpID）から作り直せるイメージはテクスチャ化後にビットマップを捨てる
	private void makeImageTexture(HpLib_Image img) {
		// Images decoded from pack bytes or a drawable id can be decoded again, so their bitmap is
		// dropped after upload. Others keep bmp, so remakeImage can upload it again.
		boolean remakable = (img.bmpBuffer != null || img.bmpID != 0);
		if (remakable) {
			Bitmap src;
			if (img.bmpBuffer != null) {
				src = BitmapFactory.decodeByteArray(img.bmpBuffer, 0, img.bmpBuffer.length);
			} else {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				// inScaled false keeps the drawable at its stored pixel size instead of scaling it
				// for screen density.
				opt.inScaled = false;
				src = BitmapFactory.decodeResource(c.getResources(), img.bmpID, opt);
			}
			img.createFromBmp(src);
			src.recycle();
		}
		img.texID = makeTexture(img.bmp, img.antiFlag);
		if (remakable) {
			img.bmp.recycle();
			img.bmp = null;
		}
	}

	private void deleteTexture(HpLib_Image img) {
		// Skips the GL call when there is no texture or no context, then marks the texture 0 so a
		// second call does nothing.
		if (img.texID != 0 && gl != null) {
			gl.glDeleteTextures(1, new int[] { img.texID }, 0);
		}
		img.texID = 0;
	}

	public void freeImage(HpLib_Image img) {
		if (img == null) {
			return;
		}
		deleteTexture(img);
		// The slot is cleared only if it still holds this image, so freeing twice, or freeing an
		// image whose number has been reused, leaves the other entry alone.
		if (img.listNumber < imageList.size() && imageList.get(img.listNumber) == img) {
			imageList.set(img.listNumber, null);
		}
		img.release();
	}

	//GLコンテキスト再作成後、登録済みイメージのテクスチャを作り直す
	public void remakeImage() {
		for (HpLib_Image img : imageList) {
			if (img != null) {
				makeImageTexture(img);
			}
		}
	}

	//サスペンド時：テクスチャだけ捨てる
	public void freeAllImage() {
		// List entries stay in place, so remakeImage can rebuild them after resume.
		for (HpLib_Image img : imageList) {
			if (img != null) {
				deleteTexture(img);
			}
		}
	}

	//終了時：すべて解放
	public void releaseAllImage() {
		for (int i = 0; i < imageList.size(); i++) {
			freeImage(imageList.get(i));
		}
		imageList.clear();
	}

	public int getCreatedImageNumber() {
		int n = 0;
		for (HpLib_Image img : imageList) {
			if (img != null) {
				n++;
			}
		}
		return n;
	}

	/* --リソース-- */

	//res/raw/<name> のリソースパックをスロットに読み込む（使用中のスロットは置き換える）
	public void loadResourceData(int no, String name) {
		setResourceData(no, getLoadResourceBuffer(name));
	}

	//flip の意味は呼び出し元から分からないため、読み込みは loadResourceData と同じ
	public void loadResourceData2(int no, String name, boolean flip) {
		loadResourceData(no, name);
	}

	//メモリ上のリソースパックをスロットに設定し、ヘッダを読む
	public void setResourceData(int no, byte[] data) {
		// Header layout: a 4-byte entry count, then for entry i a 4-byte offset at 4+8i and a
		// 4-byte length at 8+8i. For example, entry 1 reads its offset from bytes 12-15 and its
		// length from bytes 16-19.
		resourceData[no] = data;
		resourceNumber[no] = ConnectRead(data, 0, 4);
		resourcePos[no] = new int[resourceNumber[no]][2];
		for (int i = 0; i < resourceNumber[no]; i++) {
			resourcePos[no][i][0] = ConnectRead(data, 4 + i * 8, 4);
			resourcePos[no][i][1] = ConnectRead(data, 8 + i * 8, 4);
		}
	}

	//エントリのコピー
	public byte[] getResourceDataBuffer(int no, int index) {
		// The offset is absolute within the pack, so no header size is added; the result is a new
		// array.
		int pos = resourcePos[no][index][0];
		return Arrays.copyOfRange(resourceData[no], pos, pos + resourcePos[no][index][1]);
	}

	//res/raw/<name> の中身全体。無ければnull
	public byte[] getLoadResourceBuffer(String name) {
		Resources res = c.getResources();
		int id = res.getIdentifier(name, "raw", c.getPackageName());
		if (id == 0) {
			return null;
		}
		try {
			InputStream in = res.openRawResource(id);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			// read returns -1 at the end of the stream, which ends the loop; any exception yields
			// null, the same as a missing resource.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	public void resFree(int no) {
		resourceData[no] = null;
		resourcePos[no] = null;
		resourceNumber[no] = 0;
	}

	/* --セーブデータ（アプリの非公開ファイル）-- */

	public void SaveDataFile(String name, byte[] data) {
		try {
			// MODE_PRIVATE replaces any existing file of that name. Errors are caught and ignored,
			// so the caller gets no sign of failure.
			OutputStream out = c.openFileOutput(name, Context.MODE_PRIVATE);
			out.write(data);
			out.close();
		} catch (Exception e) {
		}
	}

	//ファイルが無ければ0で埋める
	public void LoadDataFile(String name, byte[] buf, boolean flag) {
		// Zero-filling first means a missing or short file leaves the unread tail as zeros. The
		// loop stops when the buffer is full or the file ends, and extra file bytes are not read.
		Arrays.fill(buf, (byte) 0);
		try {
			InputStream in = c.openFileInput(name);
			int pos = 0;
			int n;
			while (pos < buf.length && (n = in.read(buf, pos, buf.length - pos)) > 0) {
				pos += n;
			}
			in.close();
		} catch (Exception e) {
		}
	}

	/* --タッチ（UIスレッド）-- */

	public synchronized void touchesBegan(int no, int id, int x, int y) {
		// Runs on the UI thread and touches only staging fields; setClicked later moves them into
		// the frame state.
		mTouch[no] = id;
		tBegan[no] = true;
		tDown[no] = true;
		tSx[no] = tEx[no] = x;
		tSy[no] = tEy[no] = y;
	}

	public synchronized void touchesMoved(int no, int x, int y) {
		tEx[no] = x;
		tEy[no] = y;
	}

	public synchronized void touchesEnded(int no, int id, int x, int y) {
		// 未使用スロットは無視（最後の指が離れた時は全スロットに来る）
		if (mTouch[no] < 0) {
			return;
		}
		mTouch[no] = -1;
		tDown[no] = false;
		tUp[no] = true;
		tEx[no] = x;
		tEy[no] = y;
	}

	/**
	 * Drops a pending begin without raising tUp, so a cancelled touch never counts as a release or
	 * a click.
	 */
	public synchronized void touchesCancelled(int no) {
		mTouch[no] = -1;
		tBegan[no] = false;
		tDown[no] = false;
	}

	//フレームの頭で、来ているタッチをこのフレームの状態にする
	public synchronized void setClicked() {
		for (int i = 0; i < TOUCH_MAX; i++) {
			ppOldX[i] = ppEx[i];
			ppOldY[i] = ppEy[i];
			if (tBegan[i]) {
				ppSx[i] = ppOldX[i] = tSx[i];
				ppSy[i] = ppOldY[i] = tSy[i];
				ppTimer[i] = 0;
			}
			ppEx[i] = tEx[i];
			ppEy[i] = tEy[i];
			touchOn[i] = tDown[i];
			touchUp[i] = tUp[i];
			ppTimer[i] = touchOn[i] ? ppTimer[i] + 1 : 0;
			tBegan[i] = false;
			tUp[i] = false;
		}
	}

	public void enableTouch() {
		isEnableTouch = true;
	}

	public void disableTouch() {
		isEnableTouch = false;
	}

	private boolean isClick(int i) {
		// Example: a start at (100,100) and an end at (115,90) differ by 15 and 10, both within
		// 20, so it is a click; an end at (125,100) is not.
		return touchUp[i] && Math.abs(ppEx[i] - ppSx[i]) <= clickPremissible && Math.abs(ppEy[i] - ppSy[i]) <= clickPremissible;
	}

	private boolean inRect(int x, int y, int rx, int ry, int rw, int rh) {
		// Half-open test: a rect at x=0 with width 100 contains x=99 but not x=100.
		return x >= rx && x < rx + rw && y >= ry && y < ry + rh;
	}

	private void entryRect(int x, int y, int w, int h) {
		if (debugRect) {
			drList.add(new int[] { x, y, w, h });
		}
	}

	//どこかを押している
	public boolean checkTouch() {
		for (int i = 0; i < TOUCH_MAX; i++) {
			// isEnableTouch gates every query, so disableTouch mutes input without discarding the
			// frame state.
			if (isEnableTouch && touchOn[i]) {
				return true;
			}
		}
		return false;
	}

	//どこかをクリックした（離した）
	public boolean checkClick() {
		for (int i = 0; i < TOUCH_MAX; i++) {
			if (isEnableTouch && isClick(i)) {
				return true;
			}
		}
		return false;
	}

	//矩形内を押している
	public boolean checkTouchRect(int x, int y, int w, int h) {
		for (int i = 0; i < TOUCH_MAX; i++) {
			if (checkTouchRectOne(i, x, y, w, h)) {
				return true;
			}
		}
		return false;
	}

	public boolean checkTouchRectOne(int no, int x, int y, int w, int h) {
		entryRect(x, y, w, h);
		// Tests the current position, so a touch dragged into the rectangle matches even if it
		// started outside.
		if (isEnableTouch && touchOn[no] && inRect(ppEx[no], ppEy[no], x, y, w, h)) {
			ctPP = no;
			return true;
		}
		return false;
	}

	//矩形内でクリックした
	public boolean checkClickRect(int x, int y, int w, int h) {
		for (int i = 0; i < TOUCH_MAX; i++) {
			if (checkClickRectOne(i, x, y, w, h)) {
				return true;
			}
		}
		return false;
	}

	public boolean checkClickRectOne(int no, int x, int y, int w, int h) {
		entryRect(x, y, w, h);
		if (isEnableTouch && isClick(no) && inRect(ppEx[no], ppEy[no], x, y, w, h)) {
			ctPP = no;
			return true;
		}
		return false;
	}

	//矩形内で押し始めたタッチ（押している間と離したフレーム）
	public boolean checkStartRect(int x, int y, int w, int h) {
		entryRect(x, y, w, h);
		for (int i = 0; i < TOUCH_MAX; i++) {
			// Tests the start point, so a drag that starts inside and leaves still matches until
			// the release frame has passed.
			if (isEnableTouch && (touchOn[i] || touchUp[i]) && inRect(ppSx[i], ppSy[i], x, y, w, h)) {
				ctPP = i;
				return true;
			}
		}
		return false;
	}

	//矩形内で押し始めて矩形内で離した
	public boolean checkPushRect(int x, int y, int w, int h) {
		entryRect(x, y, w, h);
		for (int i = 0; i < TOUCH_MAX; i++) {
			// Both the start and the end must lie inside, with no movement limit between them,
			// unlike checkClickRect.
			if (isEnableTouch && touchUp[i] && inRect(ppSx[i], ppSy[i], x, y, w, h) && inRect(ppEx[i], ppEy[i], x, y, w, h)) {
				ctPP = i;
				return true;
			}
		}
		return false;
	}

	//矩形内で離した
	public boolean checkEnded(int x, int y, int w, int h) {
		entryRect(x, y, w, h);
		for (int i = 0; i < TOUCH_MAX; i++) {
			if (isEnableTouch && touchUp[i] && inRect(ppEx[i], ppEy[i], x, y, w, h)) {
				ctPP = i;
				return true;
			}
		}
		return false;
	}

	//0=なし、1=矩形内を押している、2=矩形内をタップした
	public int checkTouchTapRect(int x, int y, int w, int h) {
		// Checked first, so a tap in the rectangle reports 2 even while another touch is held
		// there.
		if (checkClickRect(x, y, w, h)) {
			return 2;
		}
		return checkTouchRect(x, y, w, h) ? 1 : 0;
	}

	/* --キー-- */

	private static int keyBit(int keyCode) {
		// Each mapped key gets its own bit, and center and enter share one; unmapped keys give 0
		// and so change neither mask.
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:	return 0x10000;
			case KeyEvent.KEYCODE_DPAD_UP:		return 0x20000;
			case KeyEvent.KEYCODE_DPAD_RIGHT:	return 0x40000;
			case KeyEvent.KEYCODE_DPAD_DOWN:	return 0x80000;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:		return 0x100000;
			case KeyEvent.KEYCODE_BACK:			return 0x1000000;
			case KeyEvent.KEYCODE_MENU:			return 0x2000000;
		}
		return 0;
	}

	public synchronized void keyPressed(int keyCode) {
		keyState |= keyBit(keyCode);
		// keyTrigger keeps a press until it is read, so a key pressed and released between two
		// reads still shows up once.
		keyTrigger |= keyBit(keyCode);
	}

	public synchronized void keyReleased(int keyCode) {
		keyState &= ~keyBit(keyCode);
	}

	//押しているキー（前回から今回の間に押して離したキーも含む）
	public synchronized int getKeyPadState() {
		// Reading clears the trigger mask, so a quick tap is reported by only one call.
		int ret = keyState | keyTrigger;
		keyTrigger = 0;
		return ret;
	}

	public synchronized void flushKeyState() {
		keyState = 0;
		keyTrigger = 0;
	}

	/* --デバッグ矩形-- */

	public void setDebugRect(boolean on) {
		debugRect = on;
	}

	public void drReset() {
		drList.clear();
	}

	public void drDraw(HpLib_Graphics g) {
		// Each entry is outlined in red; the list is not emptied here, so drReset must be called
		// to drop old rectangles.
		for (int[] r : drList) {
			g.setColor(255, 0, 0);
			g.drawRect(r[0], r[1], r[2], r[3]);
		}
	}

	/* --その他-- */

	//0→max→0 と往復する値
	public int getReturnPos(int t, int max) {
		// Triangle wave, and max must be positive. With max 4, t = 0..8 gives 0,1,2,3,4,3,2,1,0;
		// for t=5, p=5 and the result is 8-5 = 3.
		int p = t % (max * 2);
		return (p < max) ? p : max * 2 - p;
	}

	//バイト列を上位から読む
	public static int ConnectRead(byte[] b, int pos, int n) {
		// Big-endian: bytes 0x01 0x02 read with n=2 give 0x0102 = 258. Masking with 0xFF stops
		// bytes above 127 from sign-extending, and with n=4 the first byte lands in the sign bit.
		int ret = 0;
		for (int i = 0; i < n; i++) {
			ret = (ret << 8) | (b[pos + i] & 0xFF);
		}
		return ret;
	}

	public static long ConnectReadL(byte[] b, int pos, int n) {
		long ret = 0;
		for (int i = 0; i < n; i++) {
			ret = (ret << 8) | (b[pos + i] & 0xFF);
		}
		return ret;
	}

	//上位から書き込み、書いたバイト数を返す
	public static int ConnectWrite(int v, byte[] b, int pos, int n) {
		for (int i = 0; i < n; i++) {
			// Writes only the lowest n bytes of v, most significant first; higher bytes are
			// dropped.
			b[pos + i] = (byte) (v >> ((n - 1 - i) * 8));
		}
		return n;
	}

	public static int ConnectWriteL(long v, byte[] b, int pos, int n) {
		for (int i = 0; i < n; i++) {
			b[pos + i] = (byte) (v >> ((n - 1 - i) * 8));
		}
		return n;
	}

	//終端バイトの手前まで（終端は含まない）
	public static byte[] ConnectReadBytes(byte[] b, int pos, int end) {
		int i = pos;
		// If the terminator never appears, the copy runs to the end of the array.
		while (i < b.length && b[i] != (byte) end) {
			i++;
		}
		return Arrays.copyOfRange(b, pos, i);
	}

	//u16 の長さ + 文字列
	public static String ConnectReadString(byte[] b, int pos) {
		// The two length bytes count the string's bytes, which are decoded with the platform
		// default charset.
		return new String(b, pos + 2, ConnectRead(b, pos, 2));
	}

	//桁数まで頭に0を付ける
	public static String addZero(int v, int digits) {
		// Values already as long as digits are returned unchanged; 7 with 3 digits gives "007".
		String s = "" + v;
		while (s.length() < digits) {
			s = "0" + s;
		}
		return s;
	}

	public static String strSwap(String src, String target, String repl) {
		// String.replace replaces every literal occurrence; target is not treated as a regular
		// expression.
		return src.replace(target, repl);
	}
}
