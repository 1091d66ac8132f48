// Stand-in for the U8 host framework's U8SDK, which the game starts and which loads this plug-in.
// It keeps the game's Activity and the plug-in's lifecycle callback, and writes each result to
// Android's log under the tag U8SDK.
package com.u8.sdk;

import android.app.Activity;
import android.util.Log;

public class U8SDK {
	private static final String TAG = "U8SDK";
	private static U8SDK instance;
	private Activity context;
	private ActivityCallbackAdapter callback;

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	public void init(Activity context) {
		this.context = context;
	}

	public Activity getContext() {
		return context;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.callback = callback;
	}

	public ActivityCallbackAdapter getActivityCallback() {
		return callback;
	}

	public void onResult(int code, String msg) {
		Log.d(TAG, "onResult " + code + " " + msg);
	}

	public void onLoginResult(String result) {
		Log.d(TAG, "onLoginResult " + result);
	}

	public void onLogout() {
		Log.d(TAG, "onLogout");
	}
}
