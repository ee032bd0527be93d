/*
 * Plays a frame animation from a binary anime-data buffer. load or SetAnimeData parses the buffer
 * into aData and sets the image count, and proc advances animeTimer on each tick through
 * animeMath. The DrawAnimetion overloads pass aData, animeNumber and animeTimer to
 * HpExLib_AnimeData2.DrawAnimeImage. setLoadData must supply the resource names before load is
 * called.
 */
package jp.co.cymevan.adventure;

import android.graphics.Rect;

import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;
import jp.co.cymevan.library.HpLib_Object;

/**
 * HpExLib_Animation2クラス<br />
 * 汎用的にアニメーションを扱うクラスです<br />
 */
public class HpExLib_Animation2 extends HpLib_Object {

	/**
	 * コンストラクタ
	 *
	 * @param system
	 */
	public HpExLib_Animation2(HpLib_GSystem system) {
		super(system);

		//基礎データ設定
		setImageNumber(1);
	}

	/**
	 * アニメを画面に表示<br />
	 * アニメーションの数分回します
	 *
	 * @param gr               描画クラスのインスタンス
	 * @param imgs             イメージ配列
	 * @param x                描画ポイントX
	 * @param y                描画ポイントY
	 * @param bgX              背景X
	 * @param bgY              背景Y
	 * @param clip             クリップ処理
	 * @param extendsParameter アニメ拡大パラメータ
	 */
	private void DrawAnimeImage(HpLib_Graphics gr, HpLib_Image[] imgs, float x, float y, int bgX, int bgY, Rect clip, float extendsParameter) {
		HpExLib_AnimeData2.DrawAnimeImage(gr, imgs, x, y, bgX, bgY, clip, aData, extendsParameter, animeNumber, animeTimer);
		// Stores the drawn position relative to the background, so a draw at x=100 with bgX=30
		// stores 70.
		lastDrawX = (int) (x - bgX);
		lastDrawY = (int) (y - bgY);
	}

	private static boolean SetAnimeData(byte[] buffer, int string_ptr, HpExLib_Animation2 ani) {
		// Old data is released before parsing so arrays from a previous animation don't survive;
		// the image count then follows the number of image names read.
		freeAnime(ani);
		boolean ret = HpExLib_AnimeData2.setAnimeDataFromBuffer(ani.aData, buffer, string_ptr);
		ani.setImageNumber(ani.aData.imageNameCounter);
		return ret;
	}

	public static void animeMath(HpExLib_Animation2 ani) {
		ani.animeTimer++;
		//アニメーションがループを超えたら次へ移動する
		if (ani.aData.animeLoop[ani.animeNumber] <= ani.animeTimer) {
			if (ani.deadEnd) {
				//アニメの一周を示す
				ani.active = ani.disp = false;
			} else {
				// A non-default animation without autoLoop switches back to defaultAnime and sets
				// the priority to -1 so another animation may interrupt it; animation 0, or any
				// animation with autoLoop, just restarts.
				if (ani.animeNumber != 0 && ani.autoLoop == false) {
					//アニメ終わりをずっと維持
					ani.nowPri = -1;//割り込み可
					ani.setAnimeLoop(ani.defaultAnime);
				} else {
					//ループ
					ani.animeTimer = 0;
				}
			}
		}
	}

	protected static void freeAnime(HpExLib_Animation2 ani) {
		ani.aData.release();
	}

	/**
	 * 更新処理を行います<br />
	 * 自動処理をするならこれを定期的に呼び出してください<br />
	 */
	@Override
	public void proc() {
		if (active) {
			animeMath(this);
		}
	}

	/**
	 * アニメーションを描画します<br />
	 * 場所を変えて描画したい場合にお使い下さい<br />
	 *
	 * @param gr 描画クラスのインスタンス
	 * @param bX 描画するX
	 * @param bY 描画するY
	 */
	public void DrawAnimetion(HpLib_Graphics gr, int bX, int bY) {
		if (disp && !hide) {
			// A negative timer would move the sequence index below the action's start, so it is
			// clamped to 0 before drawing.
			if (animeTimer < 0) {
				animeTimer = 0;
			}
			DrawAnimetion(gr, bX, bY, 1.0F);
		}
	}

	/**
	 * Draws at the object's own x and y with no disp or hide check, unlike the overloads without
	 * ep.
	 */
	public void DrawAnimetion(HpLib_Graphics gr, int bX, int bY, float ep) {
		DrawAnimeImage(gr, image, x, y, bX, bY, null, ep);
	}

	public void DrawAnimetion(HpLib_Graphics gr, int x, int y, int bX, int bY) {
		if (disp && !hide) {
			if (animeTimer < 0) {
				animeTimer = 0;
			}
			DrawAnimetion(gr, x, y, bX, bY, 1.0F);
		}
	}

	public void DrawAnimetion(HpLib_Graphics gr, int x, int y, int bX, int bY, float ep) {
		DrawAnimeImage(gr, image, x, y, bX, bY, null, ep);
	}

	public void DrawAnimetion(HpLib_Graphics gr, HpLib_Image[] imgs, int bX, int bY) {
		if (disp && !hide) {
			if (animeTimer < 0) {
				animeTimer = 0;
			}
			DrawAnimetion(gr, imgs, bX, bY, 1.0F);
		}
	}

	/**
	 * アニメーションを描画します<br />
	 * 画像の配列を変更して描画する場合にお使い下さい<br />
	 * 場所を変えて描画したい場合にお使い下さい<br />
	 *
	 * @param gr   描画クラスのインスタンス
	 * @param imgs 画像
	 * @param bX   描画するX
	 * @param bY   描画するY
	 * @param ep   アニメ拡大パラメータ
	 */
	public void DrawAnimetion(HpLib_Graphics gr, HpLib_Image[] imgs, int bX, int bY, float ep) {
		DrawAnimeImage(gr, imgs, x, y, bX, bY, null, ep);
	}

	public boolean SetAnimeData(byte[] buffer, int string_ptr) {
		return SetAnimeData(buffer, string_ptr, this);
	}

	public void SetImage(HpLib_Image img) {
		super.SetImage(img, 0);
	}

	public void freeAnime() {
		freeAnime(this);
	}

	public HpLib_Image getImage() {
		return super.getImage(0);
	}

	public void load(HpLib_GSystem sys, int resourceNo) {
		load(sys, resourceNo, false);
	}

	public void load(HpLib_GSystem sys, int resourceNo, boolean flip) {
		int i;
		//アニメデータ読み込み
		sys.loadResourceData(resourceNo, dataName);
		// The anime data starts at the offset recorded for dataNumber in the loaded resource,
		// which is freed once parsed.
		SetAnimeData(sys.resourceData[resourceNo], sys.resourcePos[resourceNo][dataNumber][0]);
		sys.resFree(resourceNo);
		//画像データ読み込み
		sys.loadResourceData2(resourceNo, imageFileName, flip);
		for (i = 0; i < aData.imageNameCounter; i++) {
			// Image slot i gets the image named by entry i of the parsed name list, lowercased, so
			// slots match the image numbers used in the sprite data.
			SetImage(sys.createResIDImage(aData.imageName[i].toLowerCase()), i);
		}
		sys.resFree(resourceNo);
	}

	private String dataName = "";
	private int dataNumber = 0;
	private String imageFileName = "";

	public void setLoadData(String dataName, int dataNumber, String imageFileName) {
		this.dataName = dataName;
		this.dataNumber = dataNumber;
		this.imageFileName = imageFileName;
	}

	@Override
	protected boolean setAnime(int num, boolean overWrite, int priority) {
		// Only action indices in 0..actionCounter-1 are passed on, so after release, when
		// actionCounter is 0, every request returns false.
		if (num < aData.actionCounter && num >= 0) {
			//アニメーションデータ(存在する場合)を変更する
			return super.setAnime(num, overWrite, priority);
		}
		return false;
	}

	@Override
	public void release() {
		super.release();
		//アニメーションデータの開放
		freeAnime();
	}

	public HpExLib_AnimeData2 aData = new HpExLib_AnimeData2();
}
