/*
 * Runs an OpenGL ES game on a SurfaceView from one background thread: the first surfaceCreated
 * starts run, which sets up EGL, builds the graphics, game-system, audio and touch helpers once,
 * then loops calling the subclass hooks each frame. UI-thread callbacks mostly just set flags
 * (resize, doSuspend, nowRunning, the WebView and signing flags), and the render thread reads them
 * to resize, unload resources, and tear down or rebuild the EGL context. Touches become slot-based
 * calls on the game system in design coordinates. Ending the loop through exit or changeActivity
 * releases game data and kills the process.
 */
package jp.co.cymevan.library;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public abstract class HpLib_OpenGLView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	protected HpLib_Graphics g;										// グラフィック処理プログラム

	protected HpLib_GSystem gSys;									// ゲーム用管理プログラム
	protected HpLib_Audio gAp;										// 音声用管理プログラム
	protected HpLib_TouchSupport gTs;

	private Context c;

	private int width;
	private int height;
	/**
	 * Set by surfaceChanged on the UI thread and cleared by checkReSize on the render thread, so
	 * g.init runs once per reported size change.
	 */
	private boolean resize;
	/**
	 * The size exactly as reported by surfaceChanged, before any setDebugWH override is applied.
	 */
	public int surfaceWidth, surfaceHeight, surfaceFormat;
	
	/**
	 * When debugWidth is above zero, both debug values replace the reported surface size for
	 * layout; debugHeight is used even if it is zero.
	 */
	private int debugWidth = 0;
	private int debugHeight = 0;

	/**
	 * Loop condition of run; stopThread, changeActivity and exit clear it to end the render loop.
	 */
	public boolean nowRunning;

	/**
	 * These two flags choose what run does after its loop ends; if neither is set, the thread just
	 * returns.
	 */
	private boolean activityFinish = false;
	private boolean activityChange = false;
	private Class<?> nextActivityClass;

	/**
	 * Stays true across thread restarts, so gameInit runs only once per view.
	 */
	private boolean gameInited = false;
	/**
	 * Target frames per second; zero or negative selects a 50 ms frame in startInterval.
	 */
	private int fps;

	private SurfaceHolder holder;

	public Intent intent;

	public boolean	doResume = false;
	/**
	 * Only the first surfaceCreated starts the thread.
	 */
	private boolean	isCreated = false;
	public boolean	isResume = false;
	/**
	 * True from startThread until run first clears it; stopThread waits on it so run cannot set
	 * nowRunning back to true after a stop.
	 */
	private boolean	threadStarting = false;
	/**
	 * Set by surfaceDestroyed; the render thread consumes it to destroy the EGL context on its
	 * next pass.
	 */
	private boolean doSuspend = false;

	public boolean	isSuspend;
	public boolean	gameLoated = false;
	private boolean	openGLLoated = false;

	public boolean nowWebViewOn = false;		// WebView呼び出し中かどうか
	public boolean nowWebViewOnSuper = false;	// WebView呼び出し中かどうか
	public boolean nowDoSign = false;			// 署名中かどうか
	public static boolean	powerSleep = false;	// パワースリープかどうか
	private int	resumeWait = 0;

	private boolean isInitDatas = false;

	/**
	 * Design resolution passed to g.init along with the real size.
	 */
	protected int baseWidth;
	protected int baseHeight;

	// スレッド周り
	public Thread thread;							// スレッドオブジェクト

	// スレッド用計算変数
	private int		fpsCounter = 0;					// １０回ごとにFPS計算
	/**
	 * Milliseconds summed over the frames counted in fpsCounter.
	 */
	private int		fpsPoint = 0;					// １０回ごとにFPS計算
	public int		lastFps = 0;					// 現在のＦＰＳ
	/**
	 * Start time of the current frame, set by startInterval and again at the end of each interval
	 * call.
	 */
	long startTime;									// 処理開始時の時刻
	/**
	 * Frame budget in milliseconds.
	 */
	int delta;

	// これ以下を継承先に追加
	//
	// 必須
	public abstract void gameInit();				// 初期化処理
	/**
	 * Called from release, just before the process is killed.
	 */
	public abstract void gameDataDestroy();			// データ破棄処理
	public abstract void gameMath();				// 算術処理
	/**
	 * Per-frame order is gameBefore, gameMath, gamePaint, gameAfter; see gameMainProcs.
	 */
	public abstract void gamePaint();				// 描画処理
	/**
	 * Called when game resources are unloaded (surface lost, suspend, signing, lock screen),
	 * before images are freed.
	 */
	public abstract void gameSuspend();				// サスペンド中のゲームの処理
	/**
	 * Called from stopThread on the calling thread, after the loop has been told to stop but
	 * before join.
	 */
	public abstract void gameRelease();				// 終了処理
	/**
	 * Called after gameInit on the first start and again each time resources are reloaded.
	 */
	public abstract void gameResume();				// 再開処理
	
	public abstract void gameBefore();				// 前の処理
	public abstract void gameAfter();				// 後の処理

	// 任意
	public void resume(){}							// データなどの読み込み

	// これ以上を継承先に追加
	//

	public HpLib_OpenGLView(Context c) {
		// Uses fps -1, which gives a 50 ms frame, and a 640x960 design size.
		this(c, -1, 640, 960);
		this.c =c;
	}

	public HpLib_OpenGLView(Context c, int fps, int baseWinWidth, int baseWinHeight) {
		super(c);
		this.c =c;

		holder = getHolder();
		// Registers this view for surface lifecycle callbacks; nothing starts until
		// surfaceCreated.
		holder.addCallback(this);
		holder.setType(2);

		this.fps	   = fps;
		this.baseWidth	 = baseWinWidth;
		this.baseHeight	 = baseWinHeight;
		isSuspend	= false;

		// 常にFullScreen
		UiChangeListener();
	}

	/**
	 * On API 19 and up, puts the activity window in sticky immersive fullscreen and reapplies it
	 * whenever the fullscreen bit is cleared. It requires the context to be an HpLib_Activity, and
	 * it is also called on every touch.
	 */
	public void UiChangeListener(){
		if (Build.VERSION.SDK_INT >= 19) {
			final View decorView = ((HpLib_Activity) c).getWindow().getDecorView();
			final int flag = 	View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
								View.SYSTEM_UI_FLAG_FULLSCREEN |
								View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
								View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
								View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
								View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(flag);
			OnSystemUiVisibilityChangeListener listener = new OnSystemUiVisibilityChangeListener() {
			    @Override
			    public void onSystemUiVisibilityChange(int visibility) {
			        // The system bars came back, so the same flags are set again.
			        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
	                    decorView.setSystemUiVisibility(flag);
	                }
			    }
			};
			decorView.setOnSystemUiVisibilityChangeListener(listener);
		}
    }

	// スレッド開始
	protected void startThread() {
		// Only one render thread exists at a time; a second call while it lives does nothing.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
			threadStarting = true;
		}
	}

	// スレッド停止
	protected void stopThread() {
		// nowRunning変数をFalseにすることでスレッドの処理ループから外れて停止
		if (thread != null) {
			// Waits until run has passed the point where it sets nowRunning, so the false written
			// below is not overwritten.
			while (threadStarting) {
				try{
					Thread.sleep(100);
				}catch(Exception e){}
			}
			nowRunning = false;
			gameRelease();
			try {
				thread.join();
			} catch (InterruptedException e) {
			}

			// Cleared so a later startThread can create a new thread.
			thread = null;
		}
	}

	/**
	 * The loop ends, then run releases data, starts nextActivityClass and kills the process.
	 */
	public void changeActivity(Class<?> nextActivityClass) {
		nowRunning = false;
		activityChange = true;
		this.nextActivityClass = nextActivityClass;
	}

	public void exit() {
		nowRunning = false;
		activityFinish = true;
	}

	/**
	 * EGL objects created by InitOpenGL and shared with DestroyOpenGL and the buffer swap in run;
	 * all are used only on the render thread.
	 */
	EGL10 egl;
	EGLDisplay edpy;
	EGLSurface surface;
	EGLContext context;

	private void DestroyOpenGL() {
		// The context is unbound first so the surface and context can be destroyed.
		egl.eglMakeCurrent(edpy, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		egl.eglDestroySurface(edpy, surface);
		egl.eglDestroyContext(edpy, context);
		egl.eglTerminate(edpy);
	}

	/**
	 * Returns the new context made current on this thread, or null after clearing openGLLoated if
	 * eglMakeCurrent fails. Only the first matching config is used.
	 */
	private EGLContext InitOpenGL() {
		egl = (EGL10)EGLContext.getEGL();
		edpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

		int[] version = new int[2];
		egl.eglInitialize(edpy, version);
	   
		int[] attribs = {
			EGL10.EGL_RED_SIZE, 5,
			EGL10.EGL_RED_SIZE, 6,
			EGL10.EGL_RED_SIZE, 5,
			EGL10.EGL_DEPTH_SIZE, 16,
			EGL10.EGL_NONE
		};
		EGLConfig[] configs = new EGLConfig[1];
		int[] numConfigs = new int[1];
		egl.eglChooseConfig(edpy, attribs, configs, 1, numConfigs);
		EGLConfig config = configs[0];
	   
		context = egl.eglCreateContext(edpy, config, EGL10.EGL_NO_CONTEXT, null);
	   
		// An exception from eglCreateWindowSurface is swallowed; the eglMakeCurrent check below is
		// the only failure test.
		try {
			surface = egl.eglCreateWindowSurface(edpy, config, holder, null);
		} catch(Exception e) {
		}
	   
		if(!egl.eglMakeCurrent(edpy, surface, surface, context)) {
			Log.e("", "create opengl error!!");
			openGLLoated = false;
			return null;
		}

		return context;
	}

	/**
	 * Takes effect at the next surfaceChanged; passing zero for w turns the override off.
	 */
	public void setDebugWH(int w, int h) {
		debugWidth = w;
		debugHeight = h;
	}

	/**
	 * Example: a 1080x1920 surface with setDebugWH(720, 1280) keeps surfaceWidth at 1080, but
	 * checkReSize passes 720x1280 to g.init.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		synchronized (this) {
			surfaceFormat = format;
			surfaceWidth = width;
			surfaceHeight = height;
			
			if (debugWidth > 0) {
				width = debugWidth;
				height = debugHeight;
			}
			this.width = width;
			this.height = height;
			resize = true;
		}
    }

	// Surfaceが作成されたのでスレッドを開始
	public void surfaceCreated(SurfaceHolder holder) {
		// A new surface means an overlay is gone, so nowWebViewOnSuper is cleared unless
		// nowWebViewOn is still set.
		if (!nowWebViewOn) {
			nowWebViewOnSuper = false;
		}

		if (isCreated) {
			// 2回目以降の作成時はresumeするフラグを立てる
			doResume = true;
		}
		else {
			isCreated = true;
			startThread();
		}
	}

	/**
	 * Returns at once; the render thread unloads the game and destroys the EGL context on its next
	 * loop pass.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		doSuspend = true;
	}

	/**
	 * Touches are ignored until initDatas has built the helpers, and every event is consumed.
	 * Coordinates become design units: x 300 with screenScale 1.5 and orgX 20 gives 300 / 1.5 - 20
	 * = 180.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (gSys != null && g != null) {
			if (Build.VERSION.SDK_INT >= 5) {
				touchEventMulti(event);
			} else {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					for (int i = 0; i < 1; i++) {
						// The single-touch path uses only slot 0; a negative mTouch entry marks a
						// free slot.
						if (gSys.mTouch[i] < 0) {
							gSys.touchesBegan(	i, 
												0,
												(int)(event.getX() / g.screenScale - g.orgX),
												(int)(event.getY() / g.screenScale - g.orgY));
							break;
						}
					}
					break;

				case MotionEvent.ACTION_UP:
					for (int i = 0; i < 1; i++) {
						gSys.touchesEnded(	i,
											0,
											(int)(event.getX() / g.screenScale - g.orgX),
											(int)(event.getY() / g.screenScale - g.orgY));
					}
					break;

				case MotionEvent.ACTION_MOVE:
					for (int i = 0; i < 1; i++) {
						for (int j = 0; j < 1; j++) {
							gSys.touchesMoved(	j,
												(int)(event.getX() / g.screenScale - g.orgX),
												(int)(event.getY() / g.screenScale - g.orgY));
						}
					}
					break;

				case MotionEvent.ACTION_CANCEL:
					for (int i = 0; i < 1; i++) {
						gSys.touchesCancelled(i);
					}
			
					break;
				}
			}
		}

		return true;
	}

	/**
	 * Maps Android pointer ids onto up to five slots of gSys.mTouch, which holds the pointer id
	 * per slot. A down with all five slots taken is dropped. Each event is then passed unchanged
	 * to gTs.
	 */
	@TargetApi(11)
	private void touchEventMulti(MotionEvent event) {
		int eventindex;
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		int event_x, event_y;
		int pointerid;

		// ポインタインデックスの取得（シフトが必要）
		eventindex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

		int touchcnt = event.getPointerCount();
	
		UiChangeListener();
	
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			for (int i = 0; i < 5; i++) {

				if (gSys.mTouch[i] < 0) {	// 未使用タッチかチェック
					pointerid = event.getPointerId(eventindex);
					gSys.touchesBegan(i, pointerid, 
										(int)(event.getX(eventindex) / g.screenScale - g.orgX), 
										(int)(event.getY(eventindex) / g.screenScale - g.orgY));
					break;
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
		// Each pointer in the event updates every slot that holds its id.
		for (int i = 0; i < touchcnt; i++) {
			for (int j = 0; j < 5; j++) {
				if (gSys.mTouch[j] == event.getPointerId(i)) {
					event_x = (int)(event.getX(i) / g.screenScale - g.orgX);
					event_y = (int)(event.getY(i) / g.screenScale - g.orgY);
													
					gSys.touchesMoved(j, event_x, event_y);
				}
			}
		}
		break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			for (int i = 0; i < 5; i++) {
				// When this is the last pointer, all five slots are ended at its position, so
				// stale slots are cleared too.
				if (gSys.mTouch[i] == event.getPointerId(eventindex) || touchcnt <= 1) {
					event_x = (int)(event.getX(eventindex) / g.screenScale - g.orgX);
					event_y = (int)(event.getY(eventindex) / g.screenScale - g.orgY);

					gSys.touchesEnded(i, event.getPointerId(eventindex), event_x, event_y);
				}
			}

			break;

		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < 5; i++) {
				if (gSys.mTouch[i] == event.getPointerId(eventindex) || touchcnt <= 1) {
					gSys.touchesCancelled(i);
				}
			}

			break;
		}

		gTs.onTouch(event, g);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Regaining focus, for example after a dialog, reapplies the navigation hiding.
		if (hasFocus) {
			setHideNavigation();
		}
	}

	@TargetApi(19)
	public void setHideNavigation() {
		if (Build.VERSION.SDK_INT >= 19) {
			// Sets the flags on this view, unlike UiChangeListener, which uses the decor view.
			this.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

	private void checkReSize() {
		if (resize) {
			// Runs on the render thread before drawing, so the new size never changes in the
			// middle of a frame.
			g.init(this.width, this.height, this.baseWidth, this.baseHeight);
			resize = false;
		}
	}
	
    /**
     * Protected so a subclass can change the per-frame order.
     */
    protected void gameMainProcs() {
    	gameBefore();
    	gameMath();
    	gamePaint();
    	gameAfter();
    }

	// リソースの再読み込み
	private void gameLoad(){
		// Images are rebuilt first because the previous EGL context and its textures may have been
		// destroyed.
		gSys.remakeImage();
		resume();
		gameResume();
		gAp.resume();
	}

	// アクティビティ変更などでゲーム処理をサスペンド
	private void gameUnload() {
		// The reverse of gameLoad: subclass suspend, audio suspend, then images freed.
		gameSuspend();
		suspend();

		gSys.freeAllImage();
	}
	
	private void startInterval() {
		// 処理重さ落ち着かせ用
	    startTime = System.currentTimeMillis();
	    // Example: fps 30 gives 1000 / 30 = 33 ms; fps 0 or -1 keeps 50 ms.
	    delta = 50;
		if (fps > 0) {
			delta = (int)(1000 / fps);
		}
	}
	
	private void initDatas(){
		// The helpers are built once per view and outlive EGL teardown; later calls only reuse
		// them.
		if (!isInitDatas) {
			g		 = new HpLib_Graphics();
			gSys	   = new HpLib_GSystem(c, fps);
			gAp		= new HpLib_Audio(c, gSys);

			gSys.initImageList();
			((HpLib_Activity) c).setGSystem(this, gSys);
			gTs = new HpLib_TouchSupport();
			
			isInitDatas = true;
	   }
	}

	public void run() {
		Intent intent;

		nowRunning = true;

		isSuspend = false;
		gameLoated = false;

		// The first EGL setup also builds g, gSys, gAp and gTs through initDatas. If
		// eglMakeCurrent fails here, the setup is tried again until it succeeds or the thread
		// is stopped (stopThread waits for threadStarting to clear); a stopped thread ends here.
		// Set before runInit because InitOpenGL clears it on failure.
		openGLLoated = true;
		runInit();
		while (!openGLLoated && nowRunning) {
			threadStarting = false;
			try{
				Thread.sleep(100);
			}catch(Exception e){}
			openGLLoated = true;
			runInit();
		}
		if (!openGLLoated) {
			return;
		}

		// Image data is rebuilt for the new GL context before any game hook runs.
		gSys.remakeImage();
		
	    if (gameInited == false)
	    {
		    gameInit();		// 開始前処理
		    gameInited = true;
		    gTs.init();
	    }

	    resume();
	    gameResume();
	    gameLoated = true;
	    
		startInterval();

		PowerManager pm = (PowerManager)c.getSystemService(Context.POWER_SERVICE);
		KeyguardManager km = (KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE);
        // Each pass either unloads, idles, rebuilds or draws one frame; any Throwable is caught at
        // the end so one failing pass does not stop the loop.
        while(nowRunning) {
        	try {
        		threadStarting = false;

        		// 処理フロー
        		// doSuspend
        		// isSuspend
    			if (doSuspend || isSuspend || nowDoSign || km.inKeyguardRestrictedInputMode()) {
    				if (gameLoated) {
    					gameUnload();
    					gameLoated = false;
    				}

    				if (openGLLoated && doSuspend) {
	    				doSuspend = false;
	    				
	    				Log.e("", "destroy opengl !!");
	    				DestroyOpenGL();
	    				openGLLoated = false;
	    				
	    				try{
		           			Thread.sleep(100);
	       				}catch(Exception e){}
	    				// Skips to the next pass, which sees openGLLoated false and rebuilds once
	    				// the surface is back.
	    				continue;
    				}
    			}

        		// オープンGLの構築
        		if (nowWebViewOn || nowWebViewOnSuper) {
        			try{
            			Thread.sleep(100);
    				}catch(Exception e){}
        		}
        		else if (!isSuspend && !km.inKeyguardRestrictedInputMode() && !nowDoSign && (!openGLLoated || !gameLoated)){
        			if (!openGLLoated) {
        				Log.e("", "create opengl !!");
						openGLLoated = true;
						
						runInit();
	            			
						// エラーの場合は何もしない
						if (!openGLLoated) {
							try{
		            			Thread.sleep(100);
		    				}catch(Exception e){}
							
							continue;
						}
        			}

        			if (!gameLoated) {
            			gameLoad();
            			gameLoated = true;
    					Log.e("", "sleeping now 3!!");
    					try{
            				Thread.sleep(100);
        				}catch(Exception e){}
        			}
				}
        		// ゲーム進行
        		else if (isSuspend || !gameLoated || !openGLLoated || nowDoSign || km.inKeyguardRestrictedInputMode()) {
        			Log.e("", "sleeping now !!");
        			try{
            			Thread.sleep(500);
    				}catch(Exception e){}
        		} else {
   					checkReSize();

	        		if (g != null) {
	        			// Touch support is updated before setClicked and the frame, using the
	        			// current screen size.
	        			gTs.proc(g.screenWidth, g.screenHeight);
	        		}
	        		gSys.setClicked();
	        		gSys.drReset();
	
			        // メインループ記述
			    	gameMainProcs();
			    	
			        gSys.drDraw(g);
	
			        gAp.frameProc();
	
			        interval();
			        
			        // The buffer swap is skipped while g.Image_update_f is set.
			        if (!g.Image_update_f) {
			        	egl.eglSwapBuffers(edpy, surface);
			        }
        		}

    		} catch (Throwable e) {
    		}
        }
        
        // Leaving the loop unloads the game and destroys EGL only if the game was loaded.
        if (gameLoated) {
	        gameSuspend();
	        suspend();
	
	        gSys.freeAllImage();

			DestroyOpenGL();
			gameLoated = false;
        }
        
        // 終了処理
        if (activityFinish) {
            release();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        else if (activityChange) {
            release();
            intent = new Intent(c, nextActivityClass);
            ((Activity)c).startActivity(intent);

            android.os.Process.killProcess(android.os.Process.myPid());
        }
    } //run

    /**
     * Sleeps out the rest of the frame budget: with delta 33 and a 20 ms frame it sleeps 13 ms,
     * and a backward clock counts as a full frame, so there is no sleep.
     */
    private void interval() {
    	long interval = System.currentTimeMillis() - startTime;
		int	 lap = 0;
    	if (interval < 0) {
			interval = delta;
    	}
    	
		if (interval < delta) {
  		  lap = (int)(delta - interval);
		} else {
			lap = 0;
		}
		
		try {
			if (lap > 0) {
	    	    Thread.sleep(lap);
			}
		} catch(Exception e){
		}

	    fpsPoint += System.currentTimeMillis() - startTime;

	    fpsCounter++;
	    if (fpsCounter >= 10) {
		    // Example: ten frames of 33 ms give fpsPoint 330, so lastFps = 10000 / 330 = 30.
		    lastFps = (int)(1000 * fpsCounter / fpsPoint);
			fpsCounter = 0;
			fpsPoint = 0;
	    }

	    // Reset after the sleep, so the next frame's time is measured from here.
	    startTime = System.currentTimeMillis();
	}

    /**
     * Called only just before the process is killed; the getters return null afterwards.
     */
    private void release() {
    	gameDataDestroy();
        gSys.releaseAllImage();

        gSys = null; 
        g = null;
        gAp = null;
    }
    
	/**
	 * Opens the URI with ACTION_VIEW from this view's context and keeps the intent in the public
	 * field.
	 */
	public void startBrowser(String data) {
		Uri uri;
		uri = Uri.parse(data);
		intent = new Intent(Intent.ACTION_VIEW, uri);
		c.startActivity(intent);
	}

	/**
	 * Each new context needs a fresh GL10 handed to g and gSys. On failure nothing else is touched
	 * and openGLLoated stays false.
	 */
	private void runInit() {
		if (InitOpenGL() != null) {
			GL10 gl = (GL10)context.getGL();
			initDatas();

			g.setGL(gl, gSys);
			gSys.setGL(gl);
		}
	}

	// サスペンド(中断)の処理
	private void suspend() {
		// gAp is null before initDatas and after release, so it is checked first.
		if (gAp != null) {
			gAp.suspend();
		}
	}

	/**
	 * The helpers returned here and below are null until the first successful EGL setup.
	 */
	public HpLib_Graphics getGraphics() {
		return g;
	}

	public HpLib_GSystem getGSystem() {
		return gSys;
	}
	
	public HpLib_Audio getAudio() {
		return gAp;
	}

	public HpLib_TouchSupport get_TouchSupport() {
		return (gTs);
	}
}
