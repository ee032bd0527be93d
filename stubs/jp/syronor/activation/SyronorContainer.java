package jp.syronor.activation;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the maker's licence check. The licence server can't be reached here, so the check
 * always refuses: isAuthorized is false, and authorize ends the activity it was given. Nothing
 * (no key, setting or call) makes it pass.
 */
public class SyronorContainer {
	public enum Market {
		Auto
	}

	private static SyronorContainer sInstance;

	private Activity mActivity;

	public static synchronized SyronorContainer getInstance() {
		if (sInstance == null) {
			sInstance = new SyronorContainer();
		}
		return sInstance;
	}

	public void init(Activity activity, Market market) {
		mActivity = activity;
	}

	public boolean isAuthorized() {
		return false;
	}

	/** 認証できないので、起動した画面を閉じる */
	public void authorize() {
		Log.d("SyronorContainer", "認証できません");
		mActivity.finish();
	}
}
