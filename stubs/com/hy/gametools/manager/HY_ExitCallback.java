// Stand-in for the channel SDK's exit callback.
package com.hy.gametools.manager;

public interface HY_ExitCallback {
	void onGameExit();

	void onChannelExit();
}
