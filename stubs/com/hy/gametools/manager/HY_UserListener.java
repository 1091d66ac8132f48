// Stand-in for the channel SDK's account listener.
package com.hy.gametools.manager;

public interface HY_UserListener {
	void onSwitchUser(HY_User user, int code);

	void onLogout(int code, Object obj);
}
