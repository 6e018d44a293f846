/*
 * Stand-in for vivo's union SDK (sign-in and billing), so that the module builds and runs
 * without it. It is not vivo's code.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import java.util.UUID;

/**
 * Signs in by a name that the player types, with an open ID made from that name; pay answers
 * unpaid unless a test sets {@link #paid}.
 */
public class VivoUnionSDK {

	private static final String TAG = "VivoUnionSDK";
	/** Set by tests alone, to have pay answer paid. */
	public static boolean paid;
	private static String appId;
	private static VivoAccountCallback accountCallback;
	static VivoRoleInfo lastRole;

	public static void initSdk(Context context, String appId, boolean debug) {
		VivoUnionSDK.appId = appId;
		if (TextUtils.isEmpty(appId)) {
			throw new IllegalArgumentException("app ID is empty");
		}
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		if (TextUtils.isEmpty(appId)) {
			throw new IllegalStateException("initSdk has not succeeded");
		}
		final EditText name = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("vivo account").setView(name)
				.setPositiveButton("Login", (d, w) -> {
					String user = name.getText().toString();
					String openId = UUID.nameUUIDFromBytes((appId + "/" + user).getBytes()).toString();
					accountCallback.onVivoAccountLogin(user, openId, UUID.randomUUID().toString());
				})
				.setNegativeButton("Cancel", (d, w) -> accountCallback.onVivoAccountLoginCancel())
				.setNeutralButton("Log out", (d, w) -> accountCallback.onVivoAccountLogout(0))
				.show();
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity).setTitle("Exit the game?")
				.setPositiveButton("Exit", (d, w) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (d, w) -> callback.onExitCancel())
				.show();
	}

	public static void reportRoleInfo(VivoRoleInfo role) {
		lastRole = role;
		Log.i(TAG, "role " + role.roleId + " " + role.roleName + " level " + role.roleLevel
				+ " on server " + role.serviceAreaId + " " + role.serviceAreaName);
	}

	public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
		Log.i(TAG, "order " + info.transNo + " " + info.productName + " price " + info.productPrice
				+ " for " + info.uid);
		callback.onVivoPayResult(info.transNo, paid, paid ? "0" : "-1");
	}
}
