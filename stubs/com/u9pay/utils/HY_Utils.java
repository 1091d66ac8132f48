// The channel SDK's package ids, done for real: the manifest meta-data HY_CHANNEL_ID and
// HY_PLAN_ID, "" when absent.
package com.u9pay.utils;

import android.content.Context;

public class HY_Utils {
	public static String getChannelId(Context context) {
		return com.hy.gametools.manager.HY_Utils.getManifestMeta(context, "HY_CHANNEL_ID");
	}

	public static String getPlanId(Context context) {
		return com.hy.gametools.manager.HY_Utils.getManifestMeta(context, "HY_PLAN_ID");
	}
}
