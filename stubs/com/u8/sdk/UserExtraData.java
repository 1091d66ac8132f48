// Stand-in for the U8 host framework's UserExtraData: the game's role data, filled by the host.
package com.u8.sdk;

/**
 * Keeps a role's seven values, set once by the constructor; nothing here checks or changes them.
 */
public class UserExtraData {
	private final int dataType;
	private final String roleID;
	private final String roleName;
	private final String roleLevel;
	private final int serverID;
	private final String serverName;
	private final int moneyNum;

	public UserExtraData(int dataType, String roleID, String roleName, String roleLevel, int serverID, String serverName, int moneyNum) {
		this.dataType = dataType;
		this.roleID = roleID;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverID = serverID;
		this.serverName = serverName;
		this.moneyNum = moneyNum;
	}

	public int getDataType() {
		return dataType;
	}

	public String getRoleID() {
		return roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public int getServerID() {
		return serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public int getMoneyNum() {
		return moneyNum;
	}
}
