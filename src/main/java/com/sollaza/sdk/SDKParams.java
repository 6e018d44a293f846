package com.sollaza.sdk;

import java.util.Map;

/**
 * The channel's settings, given by the game as key and value pairs.
 */
public class SDKParams {

	private Map<String, String> params;

	public SDKParams(Map<String, String> params) {
		this.params = params;
	}

	public String getString(String key) {
		return params.get(key);
	}
}
