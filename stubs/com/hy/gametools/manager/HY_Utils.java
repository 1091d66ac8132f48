// The channel SDK's utilities, done for real: the application's manifest meta-data and
// SharedPreferences.
package com.hy.gametools.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class HY_Utils {
	private static final String PREFS = "hy_data";

	/**
	 * The meta-data value as text, "" when absent.
	 */
	public static String getManifestMeta(Context context, String key) {
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			Object value = meta == null ? null : meta.get(key);
			return value == null ? "" : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getData(Context context, String key, String defValue) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defValue);
	}

	public static void storageData(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
