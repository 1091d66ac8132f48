// Stand-in for the ad-tracking SDK's AppLog: it sends nothing, and writes each call and what it
// was handed to Android's log under the tag AppLog.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
	private static final String TAG = "AppLog";

	public static void setEnableLog(boolean enable) {
		Log.d(TAG, "setEnableLog " + enable);
	}

	public static void init(Context context, InitConfig config) {
		Log.d(TAG, "init " + config);
	}

	public static void setUserUniqueID(String id) {
		Log.d(TAG, "setUserUniqueID " + id);
	}
}
