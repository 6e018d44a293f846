package com.sollaza.sdk;

/**
 * The user actions that each channel's adapter carries out.
 */
public abstract class ASCUserAdapter {
	public abstract boolean isSupportMethod(String methodName);

	public abstract void login();

	public abstract void switchLogin();

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void exit();
}
