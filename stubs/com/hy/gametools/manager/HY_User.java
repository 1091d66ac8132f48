// Stand-in for the channel SDK's signed-in account.
package com.hy.gametools.manager;

public class HY_User {
	private final String userId;
	private final String hyUid;
	private final String channelUserId;
	private final String channelUserName;
	private final String token;

	public HY_User(String userId, String hyUid, String channelUserId, String channelUserName, String token) {
		this.userId = userId;
		this.hyUid = hyUid;
		this.channelUserId = channelUserId;
		this.channelUserName = channelUserName;
		this.token = token;
	}

	public String getUserId() {
		return userId;
	}

	public String getHYUid() {
		return hyUid;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getChannelUserName() {
		return channelUserName;
	}

	public String getToken() {
		return token;
	}
}
