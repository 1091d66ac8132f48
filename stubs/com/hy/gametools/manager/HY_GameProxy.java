// Stand-in for the channel's sign-in and billing SDK (its HY_GameProxy): it shows nothing and asks
// no server. Each call is written to Android's log under the tag HY_GameProxy. logon answers with
// the account given to setAccount, and fails without one; startPay answers unpaid unless a test's
// setPayCode gives another code; exit leaves the confirm to the game unless setChannelExit(true).
package com.hy.gametools.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Map;

public class HY_GameProxy {
	private static final String TAG = "HY_GameProxy";
	private static HY_GameProxy instance;
	private HY_User account;
	private int payCode = 1;
	private boolean channelExit;
	private HY_UserListener userListener;

	public static HY_GameProxy getInstance() {
		if (instance == null) {
			instance = new HY_GameProxy();
		}
		return instance;
	}

	public void setAccount(HY_User account) {
		this.account = account;
	}

	public void setPayCode(int payCode) {
		this.payCode = payCode;
	}

	public void setChannelExit(boolean channelExit) {
		this.channelExit = channelExit;
	}

	/**
	 * Plays the user switching account in the channel's own UI.
	 */
	public void switchUser(HY_User user) {
		userListener.onSwitchUser(user, 0);
	}

	public void applicationInit(Activity activity, boolean screen) {
		Log.d(TAG, "applicationInit screen=" + screen);
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void applicationDestroy(Activity activity) {
		Log.d(TAG, "applicationDestroy");
	}

	public void setRoleData(Activity activity, Map<String, String> roleInfo) {
		Log.d(TAG, "setRoleData " + roleInfo);
	}

	public void setUserListener(Activity activity, HY_UserListener listener) {
		userListener = listener;
	}

	public void logon(Activity activity, HY_LoginCallBack callBack) {
		Log.d(TAG, "logon");
		if (account == null) {
			callBack.onLoginFailed(1, "no account");
		} else {
			callBack.onLoginSuccess(account);
		}
	}

	public void startPay(Activity activity, HY_PayParams params, HY_PayCallBack callBack) {
		Log.d(TAG, "startPay " + params);
		callBack.onPayCallback(payCode, payCode == 0 ? "paid" : "unpaid");
	}

	public void logoff(Activity activity, String msg) {
		Log.d(TAG, "logoff " + msg);
		userListener.onLogout(0, msg);
	}

	public void exit(Activity activity, HY_ExitCallback callback) {
		if (channelExit) {
			callback.onChannelExit();
		} else {
			callback.onGameExit();
		}
	}
}
