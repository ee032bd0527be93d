/*
 * Holds the position, movement target, animation state and image slots of one display object.
 * While active, proc moves x and y toward goX and goY through moveMath, either by a fixed step of
 * moveSpeed along a straight line or, when moveSpeed is 0 or less, by halving the remaining
 * distance. setAnime replaces the current animation only when the new priority is at least the one
 * held. The looping default animation uses priority -1, and init and release reset the held
 * priority to -2.
 */
package jp.co.cymevan.library;

//画像を呼び出して、常に画像に対して行いたい移動のメソッドを作っておく。

public class HpLib_Object {

	// ▼変数宣言

	//本体
	private HpLib_GSystem gSys;

	//active、表示ＯＫか
	public boolean active;
	//表示するか
	public boolean disp;
	//隠す（表示しない）
	public boolean hide;
	//X座標
	public float x;
	//Y座標
	public float y;
	//画像種類
	public int kind;
	//所持プライオリティ
	public int nowPri;
	//所持しているサイズ
	public int size;
	//横幅
	public int sizeX;
	//縦幅
	public int sizeY;
	//標準アニメ。
	public int defaultAnime;
	//タイマー
	public int timer;
	//画面外消去タイマー
	public int outTimer;
	//アニメーションナンバー。
	public int animeNumber;
	//アニメーションタイマー。
	public int animeTimer;
	//高さ
	public int height;
	//autoLoop
	public boolean autoLoop;
	//消されるもと
	public int master;

	//画像(1種類しかなくても大丈夫)
	public HpLib_Image[] image;
	//最終描画X
	public int lastDrawX;
	//最終描画Y
	public int lastDrawY;

	//ロード
	public int loaded;

	//最終画面に残る
	public boolean deadEnd;
	//移動速度。0以下なら目標との中間点へ近づけていく
	public int moveSpeed;

	//動き先。
	public float goX;
	public float goY;

	//所持する画像数。
	private int maxImageNumber;

	//アニメ倍率。
	protected float animeScale = 1;

	//透明度
	private float animeAlpha = 1;

	// ▼関数宣言

	//コンストラクタ。初期化する。
	public HpLib_Object(HpLib_GSystem tmpGSys) {

		gSys = tmpGSys;
		init();

	}

	//バイト列を上位から読んで、値に代入。
	protected static int connectRead(byte[] tmp_c, int readByte, int i){

		// Reads i bytes big-endian from readByte; for example, {0x01, 0x02} gives 258.
		int rtnVal = 0;

		for( int j=0; j<i; j++ ){
			rtnVal = (rtnVal << 8) + Math.abs( (int)(tmp_c[readByte + j] & 0xFF) );
		}

		return rtnVal;

	}

	//数学的移動。
	public static void moveMath(HpLib_Object tmpObj) {

		if (tmpObj.moveSpeed > 0) {

			//速度指定あり。
			float dist_x = tmpObj.goX - tmpObj.x;
			float dist_y = tmpObj.goY - tmpObj.y;
			// The distance is nonzero when called from proc, which calls this only while the
			// position differs from the target.
			float dist = (float) Math.sqrt(dist_x * dist_x + dist_y * dist_y);

			float speed_x = ((float) (tmpObj.moveSpeed) * dist_x / dist);
			float speed_y = ((float) (tmpObj.moveSpeed) * dist_y / dist);

			tmpObj.x = tmpObj.x + (float)(speed_x);
			// Each axis is clamped so a step never overshoots: from (0,0) to (30,40) at speed 10,
			// each step is (6,8) and the target is reached in 5 calls.
			if ((speed_x > 0.0) && (tmpObj.x > tmpObj.goX))	tmpObj.x = tmpObj.goX;
			if ((speed_x < 0.0) && (tmpObj.x < tmpObj.goX))	tmpObj.x = tmpObj.goX;

			tmpObj.y = tmpObj.y + (float)(speed_y);
			if ((speed_y > 0.0) && (tmpObj.y > tmpObj.goY)) tmpObj.y = tmpObj.goY;
			if ((speed_y < 0.0) && (tmpObj.y < tmpObj.goY)) tmpObj.y = tmpObj.goY;

		} else {

			//速度指定なし。
			//中間点を出し、目標値へ近づけていく。
			tmpObj.x = (tmpObj.goX + tmpObj.x) / 2f;
			tmpObj.y = (tmpObj.goY + tmpObj.y) / 2f;

			//目標値に十分近づいたら合わせる。
			if ((Math.abs(tmpObj.goX - tmpObj.x) < 1.0)
					&& (Math.abs(tmpObj.goY - tmpObj.y) < 1.0)) {
				tmpObj.x = tmpObj.goX;
				tmpObj.y = tmpObj.goY;
			}

		}

	}

	//透明度のセット。0=完全0%、1=100%
	public void SetAnimeAlpha(float a){
		animeAlpha = a;
	}

	//解像度の倍率（基本は1。リソースはここで選び、表示のみ倍変える）
	public void SetAnimeScale(float scale){
		animeScale = scale;
	}

	public void SetImage( HpLib_Image imgTmp, int numberTmp ){
		// The slot array must first be created by setImageNumber.
		image[numberTmp] = imgTmp;
	}

	public void freeImage(){

		if( image != null )	{
			// Each slot is handed to gSys.freeImage and then emptied.
			for( int i=0; i<maxImageNumber; i++ ){
				if( image[i] != null )	{
					gSys.freeImage(image[i]);
					image[i] = null;
				}
			}
		}

	}

	public HpLib_Image getImage(int number) {
		return image[number];
	}

	//データクリア。
	public void init() {

		//active、表示ＯＫか
		active = false;
		//表示するか
		disp = true;
		//X座標
		x = 0;
		//Y座標
		y = 0;
		//所持しているサイズ
		size = 0;
		//タイマー
		timer = 0;
		//画像種類
		kind = 0;
		//横幅
		sizeX = 0;
		//縦幅
		sizeY = 0;

		//高さ
		height = 0;

		//タイマー
		timer = 0;

		//アニメーションナンバー。
		animeNumber = 0;
		//アニメーションタイマー。
		animeTimer = 0;

		//最終描画X
		lastDrawX = 0;
		//最終描画Y
		lastDrawY = 0;

		autoLoop = false;

		master = -1;

		//画面外消去タイマー
		outTimer = 0;


		//ロード
		loaded = -1;

		//標準アニメ
		defaultAnime = 0;

		//所持プライオリティ
		nowPri = -2;

		deadEnd = false;

		// init sets a default straight-line speed of 10 px per proc.
		moveSpeed = 10;

		goX = 0;
		goY = 0;


	}

	//移動
	public void move(int tmpX, int tmpY, int tmpSpeed){

		moveSpeed = tmpSpeed;
		goX = (float)tmpX;
		goY = (float)tmpY;

	}


	//データ処理
	public void proc() {

		//移動命令に従う。
		if (active == true) {

			//移動データがあれば。
			if ((goX != x) || (goY != y)) {

				moveMath(this);

			}

		}



	}

	//データ削除。
	public void release() {

		//画像
		freeImage();
		// After release, setImageNumber must run again before SetImage or getImage.
		image = null;

		active = false;
		disp = false;
		master = -1;

		//ロード
		loaded = -1;

		//プライオリティ
		nowPri = -2;

	}

	//アニメのセット
	public boolean setAnime(int number, int pri){
		return setAnime(number, false, pri);
	}

	//アニメのセット
	protected boolean setAnime(int number, boolean isLoop, int pri){

		boolean isYet = false;

		//プライオリティが今以上なら。
		if( (pri >= nowPri) ){
			// An equal priority also replaces the current one, so any request at -1 or above
			// overrides the default loop.
			nowPri = pri;
			autoLoop = isLoop;
			active = true;
			// Asking for the current number again keeps its timer. Otherwise animeTimer becomes -1
			// and the method returns true, which only happens when the number actually changes.
			if( animeNumber != number ){
				animeNumber = number;
				//タイマー
				animeTimer = -1;

				isYet = true;
			}
		}

		return isYet;

	}


	//ループアニメのセット。プライオリティは最低値で登録する。
	public boolean setAnimeLoop(int number){

		//標準アニメとして記録。
		defaultAnime = number;

		// The number is always saved as the default, but it only plays if the held priority is -1
		// or lower, as after init at -2.
		return setAnime(defaultAnime, true, -1);

	}

	/**
	 * Images in the old slots are freed before the array is replaced.
	 */
	public void setImageNumber(int number) {
		freeImage();
		maxImageNumber = number;
		image = new HpLib_Image[maxImageNumber];
	}

	//初期値設置
	public void setPosition(int tmpX, int tmpY) {

		//場所
		x = tmpX;
		y = tmpY;
		// Setting the target equal to the position means proc does no movement until move is
		// called.
		goX = tmpX;
		goY = tmpY;

	}



}
