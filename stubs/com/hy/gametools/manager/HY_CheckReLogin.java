// Stand-in for the channel SDK's login check: it asks no server, and passes a user with a token.
package com.hy.gametools.manager;

import android.content.Context;
import android.text.TextUtils;

import com.hy.gametools.start.CheckAfter;

public class HY_CheckReLogin {

	public HY_CheckReLogin(Context context) {
	}

	public void checkLogin(HY_User user, CheckAfter<String> after) {
		if (TextUtils.isEmpty(user.getToken())) {
			after.afterFailed("no token", new IllegalStateException("no token"));
		} else {
			after.afterSuccess(user.getToken());
		}
	}
}
