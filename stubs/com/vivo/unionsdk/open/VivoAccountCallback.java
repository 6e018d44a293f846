/*
 * Stand-in for vivo's union SDK (sign-in and billing), so that the module builds and runs
 * without it. It is not vivo's code.
 */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String userName, String openID, String authToken);

	void onVivoAccountLogout(int code);

	void onVivoAccountLoginCancel();
}
