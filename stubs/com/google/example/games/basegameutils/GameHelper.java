package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for BaseGameUtils' GameHelper (Google Play games sign-in). There is no sign-in service
 * here, so every sign-in attempt reports onSignInFailed, unless a test itself sets
 * signInPossible; then it reports onSignInSucceeded and isSignedIn turns true. Only the members
 * that the game calls.
 */
public class GameHelper {
	public static final int CLIENT_GAMES = 0x01;

	/** サインイン結果の通知先 */
	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	/** サインインの相手がいないので false のまま。テスト自身が true にしたときだけ通る */
	public boolean signInPossible = false;

	private GameHelperListener mListener;
	private final GoogleApiClient mClient = new GoogleApiClient();
	private int mMaxAutoSignInAttempts = 3;
	private boolean mConnectOnStart;
	private boolean mSignedIn = false;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void setMaxAutoSignInAttempts(int max) {
		mMaxAutoSignInAttempts = max;
	}

	public void setup(GameHelperListener listener) {
		mListener = listener;
		// 0 なら自動サインインはしない
		mConnectOnStart = mMaxAutoSignInAttempts > 0;
	}

	/** 前回サインインできていれば (または自動サインインが有効なら) 接続し直す */
	public void onStart(Activity act) {
		if (mConnectOnStart) {
			connect();
		}
	}

	/** 接続を切る。サインインの選択は次の onStart まで残る */
	public void onStop() {
		mSignedIn = false;
	}

	/** サインイン画面はここに無いので、返ってくる結果もない */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	public GoogleApiClient getApiClient() {
		return mClient;
	}

	public void beginUserInitiatedSignIn() {
		connect();
	}

	public void signOut() {
		mSignedIn = false;
		mConnectOnStart = false;
	}

	private void connect() {
		mSignedIn = signInPossible;
		mConnectOnStart = mSignedIn;
		if (mSignedIn) {
			// Reports at once, on the caller's thread, where the real helper reports only once the
			// client's connection ends.
			mListener.onSignInSucceeded();
		} else {
			mListener.onSignInFailed();
		}
	}
}
