/*
 * Holds a Bitmap padded to power-of-two sizes between 16 and 2048 for use as a texture. width and
 * height keep the real content size, and texWidth and texHeight keep the padded size. Content
 * comes from rendered text, from a copied bitmap, or from a 1024×512 sheet filled by calling
 * createFromBmp_Multi_init, then createFromBmp_Multi repeatedly, then createFromBmp_Multi_end.
 */
package jp.co.cymevan.library;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

//イメージに関する基底クラス。
public class HpLib_Image {

	// ▼インスタンス変数
	public Bitmap bmp;
	public int width;
	public int height;
	public int texID;
	public int bmpID;
	public byte[] bmpBuffer;
	public int listNumber;
	public int texWidth;
	public int texHeight;

	//作り方
	public int antiFlag = 0;
	public int fullColorFlg = 0;
	public int ScaleMiniFlg = 0;

	Canvas g_canvas = null;

	// ▼メソッド

	// 何も処理を行わない
	public HpLib_Image() {

	}

	//文字列セット用
	public HpLib_Image(String str, Paint paint){

		// The bitmap is sized from the measured text width and descent minus ascent, each then
		// rounded up by getTexSize.
		width = (int)paint.measureText(str);
		//↓これも文字列によってかわる。
		height = (int)(paint.descent() - paint.ascent());

		//テクスチャに入れるときは、2の乗数に変換してやるが、そのサイズをとっておく。
		texWidth = getTexSize(width);
		texHeight = getTexSize(height);

		if( bmp != null ){
			bmp.recycle();
			bmp = null;
		}

		bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);

		//ベースラインをascent分下げて描画する。
		canvas.drawText(str, 0, (int)(-paint.ascent()), paint);

	}

	//通常のbitmapセット用。
	public void createFromBmp(Bitmap tmpBmp) {

		width = tmpBmp.getWidth();
		height = tmpBmp.getHeight();

		texWidth = getTexSize(width);
		texHeight = getTexSize(height);

		if( bmp != null ){
			bmp.recycle();
			bmp = null;
		}

		//テクスチャをフルカラーで作る
		if( fullColorFlg == 1 ){
			bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_8888);

		//標準
		} else {

			//サイズが大きい場合、ARGB_4444
			if(texWidth >= 2048 && texHeight >= 1024){
				// All three size branches choose ARGB_4444, which applies from 512×512 upward. A
				// 1024×256 texture matches none of them and stays ARGB_8888.
				bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_4444);
			} else if(texWidth >= 1024 && texHeight >= 512 || texWidth >= 512 && texHeight >= 1024){
				bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_4444);
			} else if(texWidth >= 512 && texHeight >= 512) {
				bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_4444);
			//小さいならフルカラー
			} else {
				bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_8888);
			}

		}

        Canvas m_canvas = new Canvas(bmp);
        // The source is copied to the top-left corner, and the padding stays transparent.
        m_canvas.drawBitmap(tmpBmp, 0f, 0f, null); //複製する

	}

	//マルチID。1行20個、41ピクセル間隔で並べる。
	public void createFromBmp_Multi(Bitmap tmpBmp, int tmpNumber) {

        // Cells are 41 px apart, 20 per row: number 45 sits at column 5, row 2, which is (205,
        // 82). createFromBmp_Multi_init must run first to create g_canvas.
        g_canvas.drawBitmap(tmpBmp, (float)((tmpNumber - ((tmpNumber / 20) * 20)) * 41), (float)((tmpNumber / 20) * 41), null); //複製する
	}

	//マルチID
	public void createFromBmp_Multi_end() {

		// Drops only the canvas; the filled bitmap is kept.
		g_canvas = null;

	}

	//マルチID
	public void createFromBmp_Multi_init() {

		width = 1024;
		height = 512;
		texWidth = 1024;
		texHeight = 512;

		if( bmp != null ){
			bmp.recycle();
			bmp = null;
		}


		bmp = Bitmap.createBitmap(texWidth, texHeight, Bitmap.Config.ARGB_8888);
		g_canvas = new Canvas(bmp);

	}

	//2のベキ乗用
	public int getTexSize( int realSize ){

		int tmpSize = 16;

		// Doubles from 16 until the value reaches realSize, capped at 2048: 100 gives 128,
		// anything up to 16 gives 16, and 3000 gives 2048, so larger content is cut off when
		// drawn.
		while( tmpSize < realSize && tmpSize < 2048 ){
			tmpSize = tmpSize << 1;
		}

		return tmpSize;

	}

	//解放。
	public void release() {

		if( bmp != null ){
			bmp.recycle();
			bmp = null;
		}

		// Only the ids are reset here; nothing else is released for them.
		texID = 0;
		bmpID = 0;
		bmpBuffer = null;

	}


}
