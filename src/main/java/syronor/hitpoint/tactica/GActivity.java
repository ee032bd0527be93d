/*
 * Runs the game inside one Android activity: it shows the gMain game view and passes lifecycle
 * events on as flags such as isSuspend, and it runs the Google Play games sign-in helper only when
 * gMain.isTeikoku is false. It also keeps an in-app browser ready. checkAndShowWebview checks the
 * network and the page in the background and records the outcome in isWebView or isOffLineError.
 * showWebview swaps the content view to the browser layout, and hideWebview swaps back to gMain.
 * Billing callbacks and sub-activity results are stored in public fields (retCoin, dl_res,
 * actInputString, resultCode) for the game code to read. onCreate must run first, because it
 * creates dat, gMain and the browser views that later methods dereference.
 */
package syronor.hitpoint.tactica;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.example.games.basegameutils.GameHelper;

import java.io.IOException;

import jp.co.cymevan.library.HpLib_Activity;
import jp.syronor.activation.CActivation;
import jp.syronor.billing.SyronorBilling;
import jp.syronor.billing.gplay.BillingV3Main;
import jp.syronor.billing.teikoku.BillingMain_syronor;

import syronor.hitpoint.tactica.inapp.savePreData;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class GActivity extends HpLib_Activity implements GameHelper.GameHelperListener 
{
	/**
	 * Assigned in onStart; sendTracker checks for null, so events sent before onStart are dropped.
	 */
	private EasyTracker easyTracker;
	
	/**
	 * Created in the constructor, so posted runnables run on the thread that built the activity;
	 * showWebview posts here, and destroyWebview sets it to null, after which showWebview and
	 * hideWebview must not be called.
	 */
	public Handler handler;
	public Handler shopHandler;
	public Handler fileHandler;
	public Handler duelHandler;
	public Handler advHandler;
	public Handler acHandler;
	
	/**
	 * Holds the runnable most recently posted by showWebview, so hideWebview and destroyWebview
	 * can cancel it if it has not run yet.
	 */
	public Runnable runnable;
	public Runnable shopRunnable;
	public Runnable fileRunnable;
	public Runnable duelRunnable;
	public Runnable advRunnable;
	public Runnable acRunnable;
	
	/**
	 * Cleared by onActivityResult for request codes 0 to 4.
	 */
	public boolean nowUnActivity;
	public GMain gMain;
	
	public BillingV3Main billingmain;
	
	public BillingMain_syronor billingmain_syronor;
	
	private savePreData dat;
	public 	String syronorUID = "";
	public 	String actInputString;
	
	public 	String pacName;
	
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	
	public 	boolean isActivityStop = false;
	public 	boolean isStarted = false;
	public 	boolean isPressBackKey = false;
	
	FrameLayout oLayout = null;
	WebView webView = null;
	Button button = null;

	/**
	 * Free heap in KiB when onCreate runs, e.g. 2,097,152 free bytes / 1024 = 2048.
	 */
	int memory;
	
	String saveLog = "";
	public String respons = null;
	public String pattern = null;
	public String itemID = null;
	public int getCoin = 0;
	
	public boolean showWeb;
	
	/**
	 * Set by showProgress and cleared by removeProgress; this class stores the flag and the text
	 * but draws nothing.
	 */
	public boolean drawProgressFlg;
	public String progressStr = "";
	
	public String drawDialogString = "";
	
	public String ASCT_URL = "http://www.publisher.example/asct/asct.html";

	public boolean isWebView;
	public boolean isOffLineError;
	
	public GActivity() {

		showWeb = false;
		isWebView = false;
		isOffLineError = false;
		
		drawProgressFlg = false;
		
		handler = new Handler();
		shopHandler = new Handler();
		fileHandler = new Handler();
		duelHandler = new Handler();
		advHandler = new Handler();
		acHandler = new Handler();
	}
	
	/**
	 * Works depth-first: it removes image, progress and thumb drawables by view type, removes
	 * every view's background, then recurses into each child of a ViewGroup.
	 */
	public static final void cleanupView(View view) {

		if (view instanceof ImageButton) {
			((ImageButton) view).setImageDrawable(null);
		} else if (view instanceof ImageView) {
			((ImageView) view).setImageDrawable(null);
		} else if (view instanceof SeekBar) {
			((SeekBar) view).setProgressDrawable(null);
			((SeekBar) view).setThumb(null);
		}

		view.setBackgroundDrawable(null);
		if (view instanceof ViewGroup) {
			ViewGroup grp = (ViewGroup) view;
			int lim = grp.getChildCount();
			for (int x = 0; x < lim; x++) {
				cleanupView(grp.getChildAt(x));
			}
		}

	}
	
	/**
	 * Returns false when there is no active network, and otherwise whether that network is
	 * connected.
	 */
	public static boolean reachable(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if ( connectivityManager.getActiveNetworkInfo() != null )
			return connectivityManager.getActiveNetworkInfo().isConnected();
		else
			return false;
	}

	//課金システム用セッティング処理
	public SyronorBilling mBilling;
	//レスポンスデータ
	String dl_res;

	/**
	 * 0 until a billing callback fires, then 1 on success or 2 on failure; dl_res holds the
	 * matching result or error text, and neither is reset here.
	 */
	public int retCoin = 0;
	
	/**
	 * The callback writes only to retCoin and dl_res, so callers learn the outcome by polling
	 * those fields.
	 */
	private void setBilling(int type){
	  if(type == 0){
	    mBilling = new SyronorBilling(this, 0, 13000, false);
	  }else{
		    mBilling = new SyronorBilling(this, 0, 13000, false);
	  }
	  SyronorBilling.setCallback(new SyronorBilling.SyronorBillingCallback() {
	    @Override
	    public void onBillingSuccess(String result) {
	    	retCoin = 1;
	    	dl_res = result;
	    }
	    @Override
	    public void onBillingFailed(String error) {
	    	retCoin = 2;
	    	dl_res = error;
	    }
	  });
	}

	// アクティビティ
	// ユーザID更新
	public void IDUpdate() {
		// Needs dat, which onCreate creates, so it cannot be called before onCreate.
		syronorUID = dat.resUuid();
	}
	
	/**
	 * Returns 0 if the in-app browser is already requested, 2 if offline, 1 after starting a
	 * background reachability check of ASCT_URL. A status of 400 or more clears showWeb via
	 * offLine(); below 400 sets isWebView. A request that throws prints its stack trace and ends in
	 * offLine() too.
	 */
	public int checkAndShowWebview() {
		
		int res;
		
		// showWeb stays true while a check is pending or the browser is shown, so repeated calls
		// return 0 and start no second request.
		if (showWeb == false) {
			boolean netFlag = reachable(gMain.act);
			if (netFlag == false) {
				res = 2;
			} else {
				showWeb = true;
				isOffLineError = false;
				// The HTTP GET runs on a background thread. onPreExecute and onPostExecute set and
				// clear the progress flag around it, so the flag covers the whole request.
				new AsyncTask<Void, Void, Void>(){
					@Override
					protected Void doInBackground(Void... aVoid) {
						HttpGet get = new HttpGet(ASCT_URL);
						HttpClient client = new DefaultHttpClient();
						HttpResponse response;
						try {
							response = client.execute(get);
							int statusCode = response.getStatusLine().getStatusCode();
							if(statusCode >= 400 ) {
								offLine();
							} else {
								onWebviewFlag();
							}
						} catch (ClientProtocolException e) {
							e.printStackTrace();
							offLine();
						} catch (IOException e) {
							e.printStackTrace();
							offLine();
						} catch (Exception e) {
							e.printStackTrace();
							offLine();
						}
						return null;
					}
					protected void onPreExecute() {
						showProgress("通信中です・・・");
						super.onPreExecute();
					}
					protected void onPostExecute(Void aVoid) {
						removeProgress();
						super.onPostExecute(aVoid);
					}
				}.execute();
				// 1 means only that the check has started; the caller must watch isWebView or
				// isOffLineError and then call showWebview itself.
				res = 1;
			}
		} else {
			res = 0;
		}
		return res;
	}
	
	/**
	 * FrameLayout stacks its children, so the close button, added second, sits on top of the
	 * WebView. Gravity.RIGHT only aligns the button's label, and with no layout gravity the button
	 * stays at the top-left.
	 */
	public void createWebview() {
		
		oLayout = new FrameLayout(getApplicationContext());
		
		webView = new WebView(gMain.act);
		oLayout.addView(webView);
		
		button = new Button(gMain.act);
		button.setText(" 閉じる ");
		button.setTag("TAG_END");
		button.setGravity(Gravity.RIGHT);
		button.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View view) {
	             // The click only closes the browser while it is shown and the tag matches the one
	             // set above.
	             if (webViewOn && ((String)view.getTag()).equals("TAG_END")) {
	                 hideWebview();
	             }
			 }
		 });
		button.setBackgroundColor(Color.argb(128, 200, 200, 200));
		button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		
		oLayout.addView(button);
	}
	
	/**
	 * Empties oLayout before cleanupView, so that pass only touches the layout itself. The WebView
	 * is stopped and its clients cleared before destroy.
	 */
	public void destroyWebview() {
		
		if (oLayout != null) {
			oLayout.removeAllViews();
			cleanupView(oLayout);
			oLayout = null;
		}
		
		if (webView != null) {
			stopWebview();
			webView.destroy(); //WebViewのメモリリークを防止
			webView = null;
		}
        
		if (handler != null) {
			handler.removeCallbacks(runnable);
			handler = null;
		}
			
	}
	
	/**
	 * True only while oLayout is the content view; onKeyDown and the close button check it.
	 */
	boolean webViewOn = false;
	
	/**
	 * Restores gMain as the content view. It loads a blank page and cancels any queued show
	 * runnable so the browser does not reappear.
	 */
	public void hideWebview() {
			
		if (gMain != null) {
			gMain.nowWebViewOn = false;
			setContentView(gMain);
			webViewOn = false;
			showWeb = false;
		}
		
		webView.loadUrl("about:blank");
		stopWebview();
	    handler.removeCallbacks(runnable);
	}
	
	/**
	 * Called from the background check on any HTTP status of 400 or more and on any exception.
	 */
	public void offLine() {
		isWebView = false;
		showWeb = false;	// アプリ内ブラウザを使用ためのフラグ解除
		isOffLineError = true;
	}
	
	// アクティビティ
	// アクティビティ処理結果を得る
	public int resultCode;
	/**
	 * For request code 0, data is a billing reply. "RESULT" calls payInfo, text containing
	 * "GET_ITEM_LIST:" is stored raw for the shop, other text is passed to payInfo_error, and
	 * missing data is reported as "NULL". Code 1 stores the returned text, or "" if there is none,
	 * and codes 2 to 4 store the result code. Each of these codes clears nowUnActivity.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		switch (requestCode) {
		case 0:
			if (data != null){
				String respons;
				respons = data.getStringExtra("RESPONS");
				if (respons.equals("RESULT")) {
					billingmain.payInfo();
				}else if(respons.indexOf("GET_ITEM_LIST:") >= 0){
					// Google Play購入項目一覧取得
					gMain.gPShop.retItemGList = respons;
				}else{
					billingmain.payInfo_error(respons);
				}
			}
			else{
				// 請求画面終了
				billingmain.payInfo_error("NULL");
			}
			nowUnActivity = false;
			break;
		case 1:
			actInputString = "";
			if (data != null)
				actInputString = data.getStringExtra("GETSTRING");
			nowUnActivity = false;
			break;
		case 2:
			this.resultCode = resultCode;
			nowUnActivity = false;
			break;
		case 3:
			this.resultCode = resultCode;
			nowUnActivity = false;
			break;
			
			
			
		case 4:
			this.resultCode = resultCode;
			nowUnActivity = false;
			break;

		}

		// Every request code is also forwarded to the games helper, which exists only in this
		// branch.
		if (gMain.isTeikoku == false) {
			mHelper.onActivityResult(requestCode, resultCode, data);
		}

	}
	
	// アクティビティ生成
	public void onCreate(Bundle bundle) {
		Log.e("", "on Create !!");
	    super.onCreate(bundle);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);// タイトルを非表示にします。

		// freeMemory returns bytes; dividing by 1024 gives KiB.
		memory = (int) (Runtime.getRuntime().freeMemory()/1024);

		// 既にIDが確保されているかチェック
		syronorUID = CActivation.getSyronorID(this.getApplicationContext());
				
		//ID初期化
		if (syronorUID.equals("")) {
			// An empty ID is replaced so later code never sees an empty syronorUID.
			syronorUID = "not_DATA";
		}
		
		// パッケージ名
		pacName = getPackageName();
		
		// プリファレンス準備
		dat = new savePreData(this.getApplicationContext(), pacName);

		isStarted = true;
		
		//解放
	    gMain = null;
	    System.gc();

		// Built before the games helper and billing setup, because both read gMain.isTeikoku.
		gMain = new GMain(this);

		if (gMain.isTeikoku == false) {
			// Zero automatic sign-in attempts means sign-in starts only when the game asks for it.
			mHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
			mHelper.setMaxAutoSignInAttempts(0);
			mHelper.setup(this);
		}

		// Both branches currently construct SyronorBilling with identical arguments.
		setBilling((gMain.isTeikoku == true) ? 1 : 0);

	    // The game view is shown first. The browser layout is only built here and stays off screen
	    // until showWebview.
	    setContentView(gMain);

	    // WebView準備
	    createWebview();
	}
	
	// アクティビティ破棄
	public void onDestroy() {
		Log.e("", "on Destroy !!");

		// exit and the ad release run before cleanupView removes the game view's drawables.
		if (gMain != null) {
			gMain.exit();
			gMain.globalProc_SyronorAdv_Free();
		    cleanupView(gMain);
		}
		
		destroyWebview();
		
		gMain = null;
	    System.gc();
	    
		super.onDestroy();
	}
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		
		// While the browser is shown, Back closes it and D-pad up or down pages it. The key still
		// goes to the superclass in both branches.
		if (webViewOn) {
			if (webView != null) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					hideWebview();
					break;
				case KeyEvent.KEYCODE_DPAD_UP:
					webView.pageUp(false);
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN:
					webView.pageDown(false);
					break;
				}
			}
			return super.onKeyDown(keyCode, msg);
			
	    } else {
			switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_DEL:
				// Set for both Back and Delete and never cleared in this class, so the game code
				// must reset it.
				isPressBackKey = true;
				break;
			}
			return super.onKeyDown(keyCode,msg);
	    }
	}
	
	// アクティビティ中断
	public void onPause() {
		Log.e("", "on Pause !!");
		super.onPause();
		if (gMain != null) {
			// Null-checked because gMain is cleared in onDestroy.
			gMain.isSuspend = true;
		}
	}
	
	// アクティビティ再開前
	public void onRestart() {
		Log.e("", "on Restart !!");
		super.onRestart();
	}
	
	// アクティビティ再開
	public void onResume() {
		Log.e("", "on Resume !!");
		super.onResume();

		if (gMain != null) {
			gMain.isSuspend = false;
		}
		
		// On each resume a pending teikoku billing is queried again through payInfo, unless its
		// http_flag is set.
		if (billingmain_syronor != null) {
			if (!billingmain_syronor.http_flag) {
				billingmain_syronor.payInfo();
			}
		}
	}
	
	// GameHelper
	public GameHelper mHelper;
	public void onSignInFailed() {
		// GooglePlayゲームサービスのログイン失敗時
		if (gMain != null) {
			gMain.nowDoSign = false;
		}
	}

	public void onSignInSucceeded() {
		// GooglePlayゲームサービスのログイン成功時
		if (gMain != null) {
			gMain.nowDoSign = false;
			gMain.doCheckAllAchievement = true;
		}
	}
	
	// アクティビティ開始
	public void onStart() {
		super.onStart();

		// gMain and, in this branch, mHelper come from onCreate, which always runs before onStart.
		if (gMain.isTeikoku == false) {
			mHelper.onStart(this);
		}
		
		// GoogleAnalytics対応
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.activityStart(this);
	}
	
	// アクティビティ停止
	public void onStop() {
		Log.e("", "on Stop !!");
		// Set before the superclass call and never cleared in this class.
		isActivityStop = true;
		super.onStop();

		if (gMain.isTeikoku == false) {
			mHelper.onStop();
		}
				
		// GoogleAnalytics対応
		EasyTracker.getInstance(this).activityStop(this);
	}


	public void onWebviewFlag() {
		isWebView = true;
	}
	

	public void removeProgress() {
		drawProgressFlg = false;
	}
	
	public void sendTracker(String category, String action, String label, long value) {
		if (easyTracker != null) {
			// Events are sent only when the saved analytics setting is non-zero.
			if (gMain != null && gMain.sysSaveData[GMainHeader.SSDATA_G_ANALYTICS] != 0) {
				easyTracker.send(MapBuilder.createEvent(category, action, label, value).build());
				GMain.debug_Log("");
			}
		}
	}

	public void showProgress(String str) {
		progressStr = str;
		drawProgressFlg = true;
	}

	public void showWebview() {
        // Posted to handler so the content swap runs on its thread. Both gMain flags are set
        // together once the browser is showing.
        handler.post(runnable = new Runnable(){
            public void run() {
            	webView.loadUrl(ASCT_URL);
            	webViewOn = true;
            	setContentView(oLayout);
            	
    			gMain.nowWebViewOn = true;
    			gMain.nowWebViewOnSuper = true;
            }
        });
	}
	
	public void stopWebview() {
		
		// Clearing the clients detaches callbacks before the view is destroyed or reused.
		if (webView != null) {
			webView.stopLoading();
			webView.clearCache(true);
			webView.clearHistory();
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);
		}

	}

	// onActivityResultを直接呼び出す
	public void testActivityResult(int requestCode, int resultCode, Intent intent) {
		// Lets other code feed a result through the same handling as a real sub-activity.
		onActivityResult(requestCode, resultCode, intent);
	}


}
