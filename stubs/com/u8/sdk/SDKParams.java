// Stand-in for the U8 host framework's SDKParams: the host's string settings for this plug-in.
package com.u8.sdk;

import java.util.Map;

public class SDKParams {
	private final Map<String, String> configs;

	public SDKParams(Map<String, String> configs) {
		this.configs = configs;
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(configs.get(key));
	}

	public int getInt(String key) {
		return Integer.parseInt(configs.get(key));
	}
}
