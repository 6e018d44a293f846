/*
 * User adapter that hands each supported call to the VivoSDK singleton. Constructing it registers
 * the account callback through initOnCreate, and switchLogin simply repeats login.
 */
package com.sollaza.sdk;

import android.app.Activity;

import com.sollaza.sdk.utils.Arrays;

public class VivoUser extends ASCUserAdapter{
	
	private String[] supportedMethods = new String[]{"login","switchLogin","exit","submitExtraData"};
	
	public VivoUser(Activity activity){
		VivoSDK.getInstance().initOnCreate();
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Only these four names report true.
		return Arrays.contain(supportedMethods, methodName);
	}

	@Override
	public void login() {
		VivoSDK.getInstance().login();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		VivoSDK.getInstance().submitExtraData(extraData);
	}

	@Override
	public void switchLogin() {
		VivoSDK.getInstance().login();
	}

	@Override
	public void exit() {
		VivoSDK.getInstance().exitSDK();
	}
}
