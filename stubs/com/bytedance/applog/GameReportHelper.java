// Stand-in for the ad-tracking SDK's GameReportHelper: it sends nothing, and writes each event and
// what it was handed to Android's log under the tag AppLog.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {
	private static final String TAG = "AppLog";

	public static void onEventLogin(String method, boolean isSuccess) {
		Log.d(TAG, "onEventLogin " + method + " " + isSuccess);
	}

	public static void onEventRegister(String method, boolean isSuccess) {
		Log.d(TAG, "onEventRegister " + method + " " + isSuccess);
	}

	public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
			String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
		Log.d(TAG, "onEventPurchase " + contentType + " " + contentName + " " + contentId + " " + contentNumber
				+ " " + paymentChannel + " " + currency + " " + isSuccess + " " + currencyAmount);
	}
}
