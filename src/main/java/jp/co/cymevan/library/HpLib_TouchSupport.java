/*
 * Turns Android touch events into a 2D Matrix for dragging, pinch zoom and inertial scrolling of
 * an image area. onTouch converts each pointer position by dividing by g.screenScale and
 * subtracting g.orgY, for x as well as y. It writes each move delta into a 50-slot ring buffer and
 * updates a smoothed speed. proc is meant to run once per frame: it drains the buffer into matrix
 * translations, applies inertia once no finger is down, decays the speed and clamps through
 * limit(). ret_v mirrors the matrix for the getters. init must run first, because distanceBuf
 * slots are null until it fills them.
 */
package jp.co.cymevan.library;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

public class HpLib_TouchSupport {

	// *** 拡大縮小用パラメータ ***
	private Matrix matrix = new Matrix();  // 拡大縮小や平行移動などの行列
	private float oldDist = 0f;
	private PointF mid = new PointF();
	public  float curRatio = 1f;  // ズーム倍率
	static public float BASE_SCALE_MIN = 1.0f; // ズーム倍率下限
	static public float BASE_SCALE_MAX = 4.0f; // ズーム倍率上限

	// *** スクロール用パラメータ ***
	private float speedDecRatio = 0.1F;
	private PointF previous = new PointF();
	PointF current;
	private PointF speed = new PointF();
	/**
	 * Ring buffer of pending drag deltas. onTouch writes at bufSet and proc reads from bufNow; the
	 * buffer is empty when the two indexes are equal.
	 */
	private PointF[] distanceBuf = new PointF[50];
	private int bufNow = 0;
	private int bufSet = 0;
	private int bufMax = 50;
	
	// === 変数 ===
	public int limit_type = 0; // 0が自由、1が最初の画像出だし、2が出だし画像を4隅に

	public int init_x = 0; // limit_typeが2の時、初期描画する座標
	public int init_y = 0; // limit_typeが2の時、初期描画する座標
	public int init_w = 0; // limit_typeが2の時、初期描画する座標
	public int init_h = 0; // limit_typeが2の時、初期描画する座標
	
	public int limit_x = 0; // タッチパネルのスクロール領域(写真左上が原点)
	public int limit_y = 0;
	public int limit_w = 0;
	public int limit_h = 0;


	public boolean active = false;
	public boolean scrollFlgBottom = false; // タッチスクロールが画面下部まで到達している
	public boolean scrollFlgTop = false; // タッチスクロールが画面上部まで到達している
	public boolean scrollFlgLeft = false; // タッチスクロールが画面左部まで到達している
	public boolean scrollFlgRight = false; // タッチスクロールが画面右部まで到達している
	public int scale_x = 0; // スクロール領域
	public int scale_y = 0; // スクロール領域
	public int scale_w = 0; // スクロール領域
	public int scale_h = 0; // スクロール領域
	private Mode mode = Mode.NONE;
	
	/**
	 * init sets all three entries to true, but only [2], the pinch switch, is read here.
	 */
	public boolean[] mode_f = new boolean[3]; // 機能個別のon/off（[2]がピンチ）
	public int TRANS_X = 2;
	public int TRANS_Y = 5;
	public int SCALE_X = 0;
	public int SCALE_Y = 4;
	
	/**
	 * Matrix values copied out by limit() and zoomReset(). TRANS_X/TRANS_Y/SCALE_X/SCALE_Y are
	 * indexes into this array.
	 */
	float[] ret_v = new float[9];
	public float[] get_ret_v = new float[9];

	enum Mode {
		NONE,            // 無し
		ONE_POINT,   // ドラッグ
		TWO_POINT  // ピンチ
	}

	/**
	 * Zoom ratio history for the stepped zoom(): [i][0] holds a ratio and [i][1] is 1 once that
	 * slot has been recorded.
	 */
	public float[][] zoom_scale = new float[60][2];
	
	public int screen_w = 1138;
	public int screen_h = 640;
	public int screen_hoseiL = 0; 	// 左からの補正
	public int screen_hoseiR = 0; 	// 右からの補正
	public int screen_hoseiT = 0; 	// 上からの補正
	public int screen_hoseiB = 0; 	// 下からの補正
	
	public HpLib_TouchSupport() {
		current = new PointF();
	}

	// 整数の平方根（ニュートン法）
	private float Sqrt(int x){
		// Returns the floor of the integer square root. The shift loop gives a starting guess,
		// then Newton steps run while the guess still falls. For x=10 the guess goes 4, then 3,
		// then stays at 3, so the result is 3.
		if( x != 0 ){
			int r=1,r1;
			int y = x;
			while ( r < y ){
				r<<=1;
				y>>=1;
			}
			do{
				r1 = r;
				r = (x/r + r) >> 1;
			}while(r<r1);
			return r1;
		}else{
			return 0;
		}
	}

	//--------------------------------------------------------------
	// 画像移動可能範囲を指定する
	//--------------------------------------------------------------
	private void limit() {
		
		// Reloads ret_v from the matrix, so values written into ret_v beforehand are replaced.
		// Each edge that clamps the translation also zeroes the speed on that axis.
		matrix.getValues(ret_v);
		scrollFlgBottom = false;
		scrollFlgTop = false;
		scrollFlgLeft = false;
		scrollFlgRight = false;
		// Half of the screen size beyond a 960x640 area. For example, with screen_w=1138,
		// w=(1138-960)/2=89.
		float w = ((float)screen_w-960f)/2f;
		float h = ((float)screen_h-640f)/2f;
		float ww = (float) scale_w + screen_hoseiR;
		float hh = (float) scale_h + screen_hoseiB;
		
		// Each flag ends up true only when the translation lay inside that bound. The bottom test
		// runs after the top test, so it wins when content is shorter than the view.
		if( ret_v[5] >= -(h - (screen_hoseiT * ret_v[4]))){
			ret_v[5] = -(h - (screen_hoseiT * ret_v[4]));
			speed.y = 0f;
			scrollFlgTop = false;
		}else{
			scrollFlgTop = true;
		}
		if( ret_v[5] <= -(hh*ret_v[4]-(640f+h))){
			ret_v[5] = -(hh*ret_v[4]-(640f+h));
			speed.y = 0f;
			scrollFlgBottom = false;
		}else{
			scrollFlgBottom = true;
		}
		if( ret_v[2] >= -(w - (screen_hoseiL * ret_v[4]))){
			ret_v[2] = -(w - (screen_hoseiL * ret_v[4]));
			speed.x = 0f;
			scrollFlgLeft = false;
		}else{
			scrollFlgLeft = true;
		}
		// The left bound scales its inset by ret_v[4], while this right bound uses ret_v[0].
		if( ret_v[2] <= -(ww*ret_v[0]-(960f+w))){
			ret_v[2] = -(ww*ret_v[0]-(960f+w));
			speed.x = 0f;
			scrollFlgRight = false;
		}else{
			scrollFlgRight = true;
		}
		
		matrix.setValues(ret_v);
	}

	private void midPoint(PointF point, MotionEvent event, HpLib_Graphics g) {
		float x = event.getX(0) / g.screenScale - g.orgY + (event.getX(1) / g.screenScale - g.orgY);
		float y = event.getY(0) / g.screenScale - g.orgY + (event.getY(1) / g.screenScale - g.orgY);
		point.set(x / 2, y / 2);
	}

	private float spacing(MotionEvent event, HpLib_Graphics g) {
    float x = event.getX(0) / g.screenScale - g.orgY - (event.getX(1) / g.screenScale - g.orgY);
    float y = event.getY(0) / g.screenScale - g.orgY - (event.getY(1) / g.screenScale - g.orgY);
    // The squared length is cast to int before the root is taken, so the distance is floored. For
    // example, 3.5 becomes sqrt(12) and then 3.
    return (float) Sqrt((int)((x * x) + (y * y)));
  }

	public void Pinch_f(boolean f){
		mode_f[2] = f;
	}

	public void Reset_Speed(){
		speed.x = 0f;
		speed.y = 0f;
	}
	
	public void active_on(int x, int y, int w, int h){
		active   = true;
		scale_x = x;
		scale_y = y;
		scale_w = w;
		scale_h = h;
	}
		
	public float getData(int index) {
		return ret_v[index];
	}

	public float[] getMatrixValues() {
		return ret_v;
	}
	/**
	 * Adds the two axes, so opposite speeds cancel; for example, 5 and -5 give 0.
	 */
	public float getSpeed() {
		return speed.x + speed.y;
	}
	
	/**
	 * Allocates the buffer slots that onTouch and proc dereference, and enables all mode_f
	 * switches.
	 */
	public void init() {
		active   = false;
		for (int i = 0; i < this.bufMax; i++) {
			if (distanceBuf[i] == null) {
				distanceBuf[i] = new PointF();
			}
			distanceBuf[i].set(0, 0);
		}
		for( int i = 0; i < 3; i ++ ) mode_f[i] = true;
		zoomReset();
	}

	//--------------------------------------------------------------
	// さわった時の処理
	//--------------------------------------------------------------
	public boolean onTouch( MotionEvent event, HpLib_Graphics g ) {
		boolean returnFlag = true;
		// ACTION_MASK strips the pointer index so that POINTER_DOWN/UP match for any finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: // シングルタッチ開始
			speed.set( 0f, 0f );
			previous.set(event.getX()/g.screenScale - g.orgY, event.getY()/g.screenScale - g.orgY);
			mode = Mode.ONE_POINT; // シングルタッチモード開始
			break;

		case MotionEvent.ACTION_POINTER_DOWN: // マルチタッチ開始
			// previous is taken from the first pointer, not from the midpoint that later moves
			// use.
			previous.set(event.getX()/g.screenScale - g.orgY, event.getY()/g.screenScale - g.orgY);
			oldDist = spacing(event, g);
			mode = Mode.TWO_POINT; // マルチタッチモード開始
			break;

		case MotionEvent.ACTION_UP: // シングルタッチ終了
		case MotionEvent.ACTION_POINTER_UP: // マルチタッチ終了
			// Lifting any finger ends the gesture, so further moves are ignored until a new
			// ACTION_DOWN.
			mode = Mode.NONE; // 全タッチ終了時通過
			break;
		
		case MotionEvent.ACTION_MOVE:
			if( active ){ 
				current.set( 0f, 0f );
				if( mode == Mode.ONE_POINT ) {
					current.set(event.getX()/g.screenScale - g.orgY, event.getY()/g.screenScale - g.orgY);
				} else if( mode == Mode.TWO_POINT) {
					// A second finger sets mode to TWO_POINT, so this branch and the pinch
					// scaling below run during a pinch.
					if( mode_f[2] ) {  // ピンチ強制有効フラグ
						current.set( 0f, 0f );  // ピンチの時は一律で
						midPoint(current, event, g);
					} else {
						// With pinch switched off, a two-finger move is treated as a drag of the
						// first pointer.
						mode = Mode.ONE_POINT;
						current.set(event.getX()/g.screenScale - g.orgY, event.getY()/g.screenScale - g.orgY);
					}
				} else {
					returnFlag = false;
					break;
				}

				float dx = (current.x - previous.x);
				float dy = (current.y - previous.y);
				// The slot is added to rather than overwritten, because proc may already have
				// carried a share of an older delta into it.
				distanceBuf[bufSet].set(distanceBuf[bufSet].x + dx, distanceBuf[bufSet].y + dy);
				bufSet++;
				if (bufSet >= bufMax) {
					bufSet = 0;
				}
				if (mode == Mode.TWO_POINT) {
					float newDist = spacing(event, g);
					midPoint(mid, event, g);
					// Each step scales by the change since the last move. The step is kept only
					// when the new ratio lies strictly between the limits. When oldDist is 0, the
					// scale is infinite or NaN, so the test rejects it.
					float scale = newDist / oldDist;
					float pCurRatio = curRatio * scale;
					oldDist = newDist;
					curRatio = Math.min(Math.max(BASE_SCALE_MIN, curRatio), BASE_SCALE_MAX);
					if( (BASE_SCALE_MIN < pCurRatio) && (pCurRatio < BASE_SCALE_MAX) ) {  // 最少倍率までしか縮めないようにすれば、原点に戻る		// 最大倍率率を超えて拡大しないようにする
						curRatio = pCurRatio;
						matrix.postScale(scale, scale, mid.x, mid.y);
					} 
				} 
				// Exponential smoothing: a steady delta of 10 per move makes the speed settle at
				// 25 (s = 0.8s + 5).
				speed.set( speed.x*0.8f + ( current.x - previous.x)/2f,
									 speed.y*0.8f + ( current.y - previous.y)/2f );
				previous.set( current.x, current.y );
			}
			break;
		}
		return returnFlag;
	}
	
	//--------------------------------------------------------------
	// 慣性を計算し移動させる
	//--------------------------------------------------------------
	public void proc(int w,int h) {
		int cnt = bufNow;
		int i,j,t;
		t = 0;
		screen_w = w;
		screen_h = h;
		
		// 非アクティブ時は常にリセット
		if(!active) {
			for (i = 0; i < bufMax; i++) {
				distanceBuf[i].set(0, 0);
			}
			bufNow = 0;
			bufSet = 0;
			return;
		}
		t = 0;
		// Counts the pending slots from bufNow up to bufSet, giving t.
		for (i = 0; i < bufMax; i++) {
			if (bufSet == cnt) {
				break;
			}
			++cnt;
			if (cnt >= bufMax) {
				cnt = 0;
			}
		}
		t = i;
		if (t >= 1) {
			float xx = 0;
			float yy = 0;
			// Spreads the oldest delta over the next t+1 slots. With t=2 and dx=9, slots 1, 2 and
			// 3 each gain 3. The share put into the slot at bufSet or beyond stays there for later
			// moves to add to.
			xx += (distanceBuf[bufNow].x / (float)(t+1));
			yy += (distanceBuf[bufNow].y / (float)(t+1));
			distanceBuf[bufNow].set(0, 0);
			++bufNow;
			if (bufNow >= bufMax) {
				bufNow = 0;
			}
			cnt = bufNow;
			for (j = 0; j < t + 1; ++j) {
				distanceBuf[cnt].set(distanceBuf[cnt].x + xx, distanceBuf[cnt].y + yy);
				++cnt;
				if (cnt >= bufMax) {
					cnt = 0;
				}
			}
		}
		cnt = bufNow;
		t = 0;
		for (i = 0; i < bufMax; i++) {
			if (bufSet == cnt) {
				break;
			}
			++cnt;
			if (cnt >= bufMax) {
				cnt = 0;
			}
		}
		t = i;
		// Applies every slot still pending; the break handles bufSet moving during the loop.
		for (i = 0; i < t; i++) {
			if (bufSet == bufNow) {
				break;// ループ中に追加されるかも知れないので
			}
			if (null == distanceBuf[bufNow]) {
				distanceBuf[bufNow] = new PointF();
			}
			matrix.postTranslate(distanceBuf[bufNow].x, distanceBuf[bufNow].y);
			distanceBuf[bufNow].set(0, 0);
			bufNow++;
			if (bufNow >= bufMax) {
				bufNow = 0;
			}
		}

		// With no finger down, the speed is applied once and any carried-over shares in the buffer
		// are dropped.
		if (mode == Mode.NONE) { // 操作されていない時、慣性移動する
			matrix.postTranslate(speed.x, speed.y);
			for (i = 0; i < bufMax; i++) {
				distanceBuf[i].set(0, 0);
			}
			bufNow = 0;
			bufSet = 0;
		}
		// The speed shrinks to a tenth each frame, and anything under 1 becomes 0; 25 goes to 2.5,
		// then 0.25, then 0.
		speed.set( speed.x*speedDecRatio, speed.y*speedDecRatio );
		if (-1.0f < speed.x && speed.x < 1.0f) {
			speed.x = 0;
		}
		if (-1.0f < speed.y && speed.y < 1.0f) {
			speed.y = 0;
		}
		limit();

	}
	
	/**
	 * The value changes only the mirror. The next limit() or zoomReset() reloads ret_v from the
	 * matrix, but zoom() reads it for its pivot first.
	 */
	public void putData(int index, float value) {
		ret_v[index] = value;
	}

	public void setMatrixValues(float[] new_matrix){	
		// Copies only the translation and scale entries and keeps the other ret_v entries.
		// curRatio follows the x scale, and then the result is clamped.
		ret_v[2] = new_matrix[2];
		ret_v[5] = new_matrix[5];
		ret_v[0] = new_matrix[0];
		ret_v[4] = new_matrix[4];
		 curRatio = new_matrix[0];		
		matrix.setValues( ret_v );
		limit();
	}
	public void zoom(float cx, float cy, float scl ) {
		Log.v("lib_TouchSupport", "MTRANS_X:" + ret_v[2] + "MTRANS_Y:" + ret_v[5] + "MSCALE_X" + ret_v[0] + "MSCALE_Y" + ret_v[4]);
		Log.v("lib_TouchSupport", "======================");
		curRatio *= scl;
		
		// The pivot is (cx,cy) mapped by the current scale and translation; with scale 2 and
		// translation -100, cx=300 gives 500. curRatio is not clamped here.
		matrix.postScale( scl, scl, ret_v[0]*cx+ret_v[2], ret_v[4]*cy+ret_v[5] );
		limit();
		Log.v("lib_TouchSupport", "MTRANS_X:" + ret_v[2] + "MTRANS_Y:" + ret_v[5] + "MSCALE_X" + ret_v[0] + "MSCALE_Y" + ret_v[4]);
	}

	public void zoom(float cx, float cy, float scl, int cnt1, int cnt2) {
		
		// Stores the ratio the first time each step index is visited. Later, when slot 30-cnt2 has
		// been recorded, the ratio and the scale are restored from that slot.
		if( zoom_scale[cnt1+30][1] == 0f ) {
			// Index cnt1+30 must fall in 0..59, so cnt1 can range from -30 to 29.
			zoom_scale[cnt1+30][0] = curRatio;
			zoom_scale[cnt1+30][1] = 1f;
		}
		Log.v("lib_TouchSupport", "MTRANS_X:" + ret_v[2] + "MTRANS_Y:" + ret_v[5] + "MSCALE_X" + ret_v[0] + "MSCALE_Y" + ret_v[4]);
		Log.v("lib_TouchSupport", "======================");
		curRatio *= scl;
		matrix.postScale( scl, scl, ret_v[0]*cx+ret_v[2], ret_v[4]*cy+ret_v[5] );
		limit();
		
		// The restored scale is written after limit(), so the translation stays as clamped for the
		// earlier scale.
		if( zoom_scale[30-cnt2][1] == 1f ) {
			curRatio = zoom_scale[30-cnt2][0];
			ret_v[0] = zoom_scale[30-cnt2][0];
			ret_v[4] = zoom_scale[30-cnt2][0];
			matrix.setValues(ret_v);
		}
		Log.v("lib_TouchSupport", "MTRANS_X:" + ret_v[2] + "MTRANS_Y:" + ret_v[5] + "MSCALE_X" + ret_v[0] + "MSCALE_Y" + ret_v[4]);
	}

	
	public void zoomReset() {
		
		matrix.getValues( ret_v );
		// Resets both scale entries to 1.0, or to 1.11 when limit_type is 2 or higher, and keeps
		// the translation.
		if( (limit_type == 0) || (limit_type == 1) ) {
			curRatio = 1.000f;
		} else {
			curRatio = 1.110f;
		}
		ret_v[0] = curRatio;
		ret_v[4] = curRatio;
		matrix.setValues( ret_v );
	
		// Clears the whole stepped-zoom history, so every slot is recorded again on its next
		// visit.
		for( int i = 0; i < 60; i ++ ) {
			zoom_scale[i][0] = 0f;
			zoom_scale[i][1] = 0f;
		}
	}


}
