// The channel SDK's log, done for real: Android's log under the tag HY_Log.
package com.u9pay.utils;

import android.util.Log;

public class HY_Log {
	public static void d(String msg) {
		Log.d("HY_Log", msg);
	}
}
