/*
 * A lazily created singleton holds the game's activity, set by init, and the game's listener, set
 * by setSDKListener. Callers read the activity back, and the three result methods pass each call
 * on to the listener, dropping it while none is set.
 */
package com.sollaza.sdk;

import android.app.Activity;
import android.app.Application;

/**
 * The framework's entry point: holds the game's activity and hands every result to the game's
 * listener.
 */
public class ASCSDK {

	private static ASCSDK instance;
	private Activity context;
	private IASCSDKListener listener;

	public static ASCSDK getInstance() {
		if (instance == null) {
			instance = new ASCSDK();
		}

		return instance;
	}

	public void init(Activity context) {
		this.context = context;
	}

	public void setSDKListener(IASCSDKListener listener) {
		this.listener = listener;
	}

	/**
	 * Needs init first; before it, context is null and this call throws.
	 */
	public Application getApplication() {
		return context.getApplication();
	}

	public Activity getContext() {
		return context;
	}

	public void onResult(int code, String msg) {
		if (listener != null) {
			listener.onResult(code, msg);
		}
	}

	public void onLoginResult(String result) {
		if (listener != null) {
			listener.onLoginResult(result);
		}
	}

	public void onLogout() {
		if (listener != null) {
			listener.onLogout();
		}
	}
}
