package jp.co.cymevan.adventure;

import android.graphics.Rect;

import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Image;

/**
 * アニメデータクラス<br />
 * アニメーションデータを読み込む
 */
public class HpExLib_AnimeData2 {
	/**
	 * imageName		(String[imageNameCounter 1 byte]) [imageNameCounter]	画像名 <br>
	 * imageNameCounter	int(1 byte) 	画像名数 <br>
	 * moduleCounter	int(1 byte) 	全モジュール数 <br>
	 * moduleData[x][0]	モジュールX　レイヤーが使う画像のX <br>
	 * moduleData[x][1]	モジュールY　レイヤーが使う画像のY <br>
	 * moduleData[x][2]	モジュール幅　レイヤーが使う画像の幅 <br>
	 * moduleData[x][3]	モジュール高さ　レイヤーが使う画像の高さ <br>
	 * frameCounter		int(1 byte)		全フレーム数(実際にcellを使う) <br>
	 * frameData[x][0]		int(2 byte) 	cell情報の開始位置 <br>
	 * frameData[x][1]		int(1 byte) 	cell情報の数 <br>
	 * frameData[x][2]		int(1 byte) 	拡大率X(未使用) <br>   
	 * frameData[x][3]		int(1 byte) 	拡大率Y(未使用) <br>
	 * frameData[x][4]		int(1 byte) 	回転(未使用) <br>
	 * frameData[x][5]		int(1 byte) 	ブレンド方式(未使用) <br>
	 * frameData[x][6]		int(1 byte) 	アルファなど色のα <br>
	 * frameData[x][7]		int(1 byte) 	赤(未使用) <br>
	 * frameData[x][8]		int(1 byte) 	青(未使用) <br>
	 * frameData[x][9]		int(1 byte) 	緑(未使用) <br>
	 * spriteCounter		int(2 byte) 	全spriteデータ(すべてのcell上にある) <br>
	 * spriteData[x][0]	int(1 byte) 	モジュール番号 <br>
	 * spriteData[x][1]	int(2 byte) 	座標X <br>
	 * spriteData[x][2]	int(2 byte) 	座標Y <br>
	 * spriteData[x][3]	int(1 byte) 	反転情報 <br>
	 * spriteData[x][4]	int(1 byte) 	画像番号 <br>
	 * actionCounter		int(1 byte) 	アニメーションの数 <br>
	 * actionData[x][0]	int(2 byte) 	アニメーションがさすsequenceのindex <br>
	 * actionData[x][1]	int(1 byte) 	ループの長さ <br>
	 * actionData[x][2]	int(1 byte) 	無限ループ(未実装) <br>
	 * sequenceCounter		int(2 byte) 	1アニメーション(sequence)のフレーム数 <br>
	 * sequenceData[x]		int(1 byte) 	frameDataのindex
	 */
	public String[] imageName;
	public int imageNameCounter;
	public short[] moduleCounter;
	public short[][] moduleData;
	public short frameCounter;
	public short[] frameData;
	public short spriteCounter;
	public short[] spriteData;
	public short actionCounter;
	public short[] actionData;
	public short sequenceCounter;
	public short[] sequenceData;
	public short[] animeLoop;

	// アニメーションの拡大率
	public float animeScale = 1f;

	/**
	 * アニメを画面に表示<br />
	 * アニメーションの数分回します
	 *
	 * @param gr               描画クラスのインスタンス
	 * @param imgs              イメージ配列
	 * @param x                描画ポイントX
	 * @param y                 描画ポイントY
	 * @param bgX           背景X
	 * @param bgY           背景Y
	 * @param clip             クリップ処理
	 * @param ad					AnimeData
	 * @param extendsParameter     アニメ拡大パラメータ
	 * @param animatonNo       アニメーション配列の番号
	 * @param timer            アニメ用タイマー
	 */
	public static void DrawAnimeImage(HpLib_Graphics gr, HpLib_Image[] imgs, float x, float y, int bgX, int bgY, Rect clip, HpExLib_AnimeData2 ad, float extendsParameter, int animatonNo, int timer) {

		// actionData has 6 slots per action, and slot 0 is the start index in sequenceData; timer
		// adds the offset. E.g. action 2 reads actionData[12].
		int timeNum = ad.actionData[animatonNo * 6] + timer;
		// Each sequence entry is one tick and holds a frame index.
		short animeAdd = ad.sequenceData[timeNum];

		// frameData has 10 slots per frame; slot 0 is the first sprite index and slot 1 the sprite
		// count, so sprites run from start to start+count-1.
		for (int imageNo = ad.frameData[animeAdd * 10];
		     imageNo < ad.frameData[animeAdd * 10] + ad.frameData[animeAdd * 10 + 1]; imageNo++) {
			int holdNum = imageNo * 5;//５は元々が配列で確保されていたため、それを算出するための定数
			// moduleData rows hold 4 values per module (x, y, width, height), so the module number
			// is multiplied by 4.
			int moduleNo = ad.spriteData[holdNum + 0] * 4;//モジュール番号
			short flipFlag = ad.spriteData[holdNum + 3];//反転
			short imgNo = ad.spriteData[holdNum + 4];//イメージ番号

			// Exactly 1.0 uses plain drawRegion; any other value scales around (x-bgX, y-bgY).
			if (extendsParameter != 1.0f) {
				// 拡大処理

				if (flipFlag == 0) {
					//そのまま
					gr.drawRelativeScaleRegion(imgs[imgNo], ad.moduleData[imgNo][moduleNo], ad.moduleData[imgNo][moduleNo + 1], ad.moduleData[imgNo][moduleNo + 2], ad.moduleData[imgNo][moduleNo + 3], ad.spriteData[holdNum + 1] + x - bgX, ad.spriteData[holdNum + 2] + y - bgY, 0, x - bgX, y - bgY, extendsParameter);
				} else if (flipFlag == 1) {
					//左右反転
					gr.drawRelativeScaleRegion(imgs[imgNo], ad.moduleData[imgNo][moduleNo], ad.moduleData[imgNo][moduleNo + 1], ad.moduleData[imgNo][moduleNo + 2], ad.moduleData[imgNo][moduleNo + 3], ad.spriteData[holdNum + 1] + x - ad.moduleData[imgNo][moduleNo + 2] - bgX, ad.spriteData[holdNum + 2] + y - bgY, 64, x - bgX, y - bgY, extendsParameter);
				} else if (flipFlag == 2) {
					//上下反転
					gr.drawRelativeScaleRegion(imgs[imgNo], ad.moduleData[imgNo][moduleNo], ad.moduleData[imgNo][moduleNo + 1], ad.moduleData[imgNo][moduleNo + 2], ad.moduleData[imgNo][moduleNo + 3], ad.spriteData[holdNum + 1] + x - bgX, ad.spriteData[holdNum + 2] + y - ad.moduleData[imgNo][moduleNo + 3] - bgY, 128, x - bgX, y - bgY, extendsParameter);
				}
			} else {
				// そのまま描画（スケール処理なし）

				//描画！
				if (flipFlag == 0) {
					//そのまま
					gr.drawRegion(imgs[imgNo], ad.moduleData[imgNo][moduleNo], ad.moduleData[imgNo][moduleNo + 1], ad.moduleData[imgNo][moduleNo + 2], ad.moduleData[imgNo][moduleNo + 3], ad.spriteData[holdNum + 1] + x - bgX, ad.spriteData[holdNum + 2] + y - bgY, 0);
				} else if (flipFlag == 1) {
					//左右反転
					gr.drawRegion(imgs[imgNo], ad.moduleData[imgNo][moduleNo], ad.moduleData[imgNo][moduleNo + 1], ad.moduleData[imgNo][moduleNo + 2], ad.moduleData[imgNo][moduleNo + 3], ad.spriteData[holdNum + 1] + x - ad.moduleData[imgNo][moduleNo + 2] - bgX, ad.spriteData[holdNum + 2] + y - bgY, 64);
				} else if (flipFlag == 2) {
					//上下反転
					gr.drawRegion(imgs[imgNo], ad.moduleData[imgNo][moduleNo], ad.moduleData[imgNo][moduleNo + 1], ad.moduleData[imgNo][moduleNo + 2], ad.moduleData[imgNo][moduleNo + 3], ad.spriteData[holdNum + 1] + x - bgX, ad.spriteData[holdNum + 2] + y - ad.moduleData[imgNo][moduleNo + 3] - bgY, 128);
				}
			}
		}
	}

	/**
	 * データを読み込みます
	 *
	 * @param data 読み込み元の配列
	 * @param pos  読み込み位置
	 * @param size 読み込むバイト数
	 * @return 読み込んだ値
	 */
	protected static int connectRead(byte[] data, int pos, int size) {
		int ret_data = 0;
		for (int i = 0; i < size; i++) {
			ret_data <<= 8;
			// Big-endian: bytes 0x01,0x2C with size 2 give 300. The &0xFF makes each byte 0..255,
			// so Math.abs has no effect.
			ret_data += Math.abs(data[pos + i] & 0xFF);
		}
		return ret_data;
	}

	/**
	 * アニメーションデータが存在するとき、それをセットします<br />
	 *
	 * @param o アニメデータ
	 * @param buffer 文字のバッファ
	 * @param string_ptr     文字列のバッファのどこから読み込むか
	 * @return true
	 */
	public static boolean setAnimeDataFromBuffer(HpExLib_AnimeData2 o, byte[] buffer, int string_ptr) {
		//イメージ名情報
		int i, j, k, data;
		// Fields must be read in file order because each length decides where the next field
		// starts.
		byte[] c;
		//データの振り分け
		//データ読込は順番だから、途中飛ばせない
		o.imageNameCounter = connectRead(buffer, string_ptr++, 1) & 0xFF;
		o.imageName = new String[o.imageNameCounter];
		for (j = 0; j < o.imageNameCounter; j++) {
			data = connectRead(buffer, string_ptr++, 1) & 0xFF;
			c = new byte[data];
			for (i = 0; i < data; i++) {
				// Each name is a length byte followed by that many bytes, decoded with the
				// platform default charset.
				c[i] = (byte) connectRead(buffer, string_ptr++, 1);
			}
			o.imageName[j] = new String(c);
		}

		//全モジュール数
		o.moduleCounter = new short[(connectRead(buffer, string_ptr++, 1) & 0xFF)];
		// moduleCounter has one entry per image; each entry is that image's module count, and
		// moduleData[image] holds count*4 big-endian 16-bit values.
		o.moduleData = new short[o.moduleCounter.length][];
		for (j = 0; j < o.moduleCounter.length; j++) {
			o.moduleCounter[j] = (short) (connectRead(buffer, string_ptr++, 1) & 0xFF);
			o.moduleData[j] = new short[(o.moduleCounter[j] & 0xFF) * 4];
			for (k = 0; k < (o.moduleCounter[j] & 0xFF) * 4; k++) {
				o.moduleData[j][k] = (short) connectRead(buffer, string_ptr + k * 2, 2);
			}
			// The inner loop reads at an offset without moving the pointer, so the pointer moves
			// past count*4*2 bytes here.
			string_ptr += (o.moduleCounter[j] & 0xFF) * 4 * 2;
		}

		//全フレーム
		o.frameCounter = (short) (connectRead(buffer, string_ptr++, 1) & 0xFF);
		o.frameData = new short[o.frameCounter * 10];
		for (i = 0; i < o.frameCounter; i++) {
			o.frameData[i * 10] = (short) connectRead(buffer, string_ptr, 2);
			string_ptr += 2;
			// The byte cast makes counts of 128 or more negative, so a frame can hold at most 127
			// sprites.
			o.frameData[i * 10 + 1] = (byte) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 2] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 3] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 4] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 5] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 6] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 7] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 8] = (short) connectRead(buffer, string_ptr++, 1);
			o.frameData[i * 10 + 9] = (short) connectRead(buffer, string_ptr++, 1);
		}

		//全spriteデータ(すべてのcell上にある)
		o.spriteCounter = (short) connectRead(buffer, string_ptr, 2);
		string_ptr += 2;
		o.spriteData = new short[o.spriteCounter * 5];
		for (i = 0; i < o.spriteCounter; i++) {
			// Flip and image number are cast to byte, so values of 128 or more become negative;
			// the module number is read unsigned.
			o.spriteData[i * 5 + 0] = (short) connectRead(buffer, string_ptr++, 1);
			// The coordinate is cast to short first so it keeps its sign, then scaled by
			// animeScale. E.g. 0xFFF6 becomes -10, which at scale 2 becomes -20.
			o.spriteData[i * 5 + 1] = (short) (((short) connectRead(buffer, string_ptr, 2)) * o.animeScale);
			string_ptr += 2;
			o.spriteData[i * 5 + 2] = (short) (((short) connectRead(buffer, string_ptr, 2)) * o.animeScale);
			string_ptr += 2;
			o.spriteData[i * 5 + 3] = (byte) connectRead(buffer, string_ptr++, 1);
			o.spriteData[i * 5 + 4] = (byte) connectRead(buffer, string_ptr++, 1);
		}

		//アニメーションの数
		o.actionCounter = (short) ((short) connectRead(buffer, string_ptr++, 1) & 0xFF);
		// Each action takes 5 bytes in the file but 6 slots are allocated; slots 4 and 5 stay 0.
		o.actionData = new short[o.actionCounter * 6];
		for (i = 0; i < o.actionCounter; i++) {
			o.actionData[i * 6] = (short) connectRead(buffer, string_ptr, 2);
			string_ptr += 2;
			// The loop length is read as an unsigned byte, so it stays in 0..255.
			o.actionData[i * 6 + 1] = (short) connectRead(buffer, string_ptr++, 1);
			o.actionData[i * 6 + 2] = (byte) connectRead(buffer, string_ptr++, 1);
			o.actionData[i * 6 + 3] = (byte) connectRead(buffer, string_ptr++, 1);
		}

		// (frameDataのindex, 連続数) の組で展開する
		o.sequenceCounter = (short) connectRead(buffer, string_ptr, 2);
		string_ptr += 2;
		o.sequenceData = new short[o.sequenceCounter];
		// Run-length pairs (frame index, repeat count) are expanded. E.g. (3,4) writes 3 into four
		// entries. j only moves in the inner loop, and a run longer than the remaining space goes
		// past the end of the array.
		for (j = 0; j < o.sequenceCounter;) {
			int num = connectRead(buffer, string_ptr++, 1);
			int connect = connectRead(buffer, string_ptr++, 1);
			for (k = 0; k < connect; j++, k++) {
				o.sequenceData[j] = (short) num;
			}
		}
		// Loop lengths are copied into their own array so that animeMath can read them by action
		// number.
		o.animeLoop = new short[o.actionCounter];
		for (i = 0; i < o.actionCounter; i++) {
			o.animeLoop[i] = o.actionData[i * 6 + 1];
		}
		return true;
	}

	/**
	 * アニメーションデータの解放
	 */
	public void release() {
		// imageName, imageNameCounter and moduleCounter are kept, so image slot counts stay the
		// same after release.
		moduleData = null;
		frameData = null;
		spriteData = null;
		actionData = null;
		sequenceData = null;
		spriteCounter = 0;
		frameCounter = 0;
		actionCounter = 0;
		sequenceCounter = 0;
		animeLoop = null;
	}
}
