package jp.co.cymevan.adventure;

import jp.co.cymevan.library.HpLib_Audio;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_Message;

/**
 * アドベンチャー用メッセージ大枠
 */
public class HpExLib_AdventureMessage extends HpLib_Message implements HpExLib_AdventureHeader {
	/**
	 * アドベンチャーのインスタンス
	 */
	public HpExLib_Adventure gAd;

	/**
	 * オーディオ関連のインスタンス
	 */
	public HpLib_Audio gAp;

	/**
	 * トークモード
	 */
	private int talkMode = 0;

	/**
	 * コンストラクタ
	 *
	 * @param graphics  描画クラスのインスタンス
	 * @param audio 再生クラスのインスタンス
	 * @param x         描画ポイントX
	 * @param y         描画ポイントY
	 * @param width     幅
	 * @param height    高さ
	 * @param lineCount 行数
	 */
	public HpExLib_AdventureMessage(HpLib_Graphics graphics, HpLib_Audio audio, int x, int y, int width, int height, int lineCount) {
		super(graphics, x, y, width, height, lineCount);
		this.gAp = audio;
	}

	/**
	 * 文字セット処理を定義する
	 *
	 * @param setString 表示すべき文字列のコピーならtrue
	 * @return 表示するならtrue
	 */
	@Override
	public boolean checkCustomScript(boolean setString) {
		boolean ret = true;
		// Only "ps" (sound effect), "pb" (BGM) and "fc" (face change) are handled; other
		// characters after "p" fall through to normal display.
		if (checkingMozi.equals("p")) {
			if ((checkingMozi = getNextMozi(true)).equals("s")) {
				int se;
				checkCount++;
				se = getNextInt();
				// While nowAnalyze is set the arguments are still consumed so the read position
				// stays right, but nothing is played.
				if (!nowAnalyze) gAp.playSE(se);
				ret = false;
			} else if (checkingMozi.equals("b")) {
				String bgm;
				checkCount++;
				bgm = getNextString();
				if (!nowAnalyze) gAp.playBGM(bgm,0);
				ret = false;
			} else {
				// Steps back over "p" and the peeked character so both are read again as ordinary
				// text.
				checkCount -= 2;
			}
		} else if (checkingMozi.equals("f")) {
			if ((checkingMozi = getNextMozi(true)).equals("c")) {//立ち絵変更
				int faceNum, expr, opt;
				checkCount++;
				faceNum = getNextInt();//立ち絵番号
				expr = getNextInt();//表情番号
				opt = getNextInt();//オプション
				// Needs gAd to be set; the constructor never assigns it. faceNum must be a valid
				// index into exFace.
				if (!nowAnalyze) gAd.exFace[faceNum].changeFace(expr, opt);
			}
			// Any "f" command is hidden, even when the next character is not "c"; unlike "p", the
			// position is not rewound.
			ret = false;
		}
		return ret;
	}

	/**
	 * トークモードを変更します
	 *
	 * @param mode トークモード
	 */
	public void setTalkMode(int mode) {
		this.talkMode = mode;
	}
}
