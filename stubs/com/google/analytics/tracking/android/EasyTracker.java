package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics v3 EasyTracker. No analytics server is reached: every hit
 * handed to send is kept in memory, in order, in hits.
 */
public class EasyTracker {
	private static EasyTracker sInstance;

	/** 送信されたヒット */
	public final ArrayList<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	/** 画面の自動計測は設定 (analytics.xml) が無いので行わない */
	public void activityStart(Activity activity) {
	}

	/** 溜めたヒットを送り出す相手がいないので、何もしない */
	public void activityStop(Activity activity) {
	}

	public synchronized void send(Map<String, String> params) {
		hits.add(new HashMap<String, String>(params));
	}
}
