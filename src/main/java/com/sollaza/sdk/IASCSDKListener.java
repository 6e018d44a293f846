package com.sollaza.sdk;

/**
 * Implemented by the game to receive the channel's results.
 */
public interface IASCSDKListener {
	public void onResult(int code, String msg);

	public void onLoginResult(String result);

	public void onLogout();
}
