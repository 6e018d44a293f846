/*
 * Connects the game's ASCSDK facade to VivoUnionSDK. initSDK reads the app ID and starts the union
 * SDK, and initOnCreate registers the account callback that turns login, logout and cancel events
 * into ASCSDK calls. login, pay, submitExtraData and exitSDK then forward requests to the union
 * SDK. State lives in one lazily created instance: appID comes from initSDK and openID from the
 * latest login, and pay reads both, so both should come before a payment. Outcomes go back through
 * ASCSDK.onResult with codes 1, 5, 10 and 11.
 */
package com.sollaza.sdk;

import android.os.Bundle;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSDK{
	
	private String appID;
	private String openID;
	private static VivoSDK instance;

	/**
	 * Lazy singleton with no synchronization, so the first caller creates the instance.
	 */
	public static VivoSDK getInstance() {
		if (instance == null) {
			instance = new VivoSDK();
		}

		return instance;
	}
	
	/**
	 * Any exception, for example a missing Vivo_AppID key, is only printed, and appID then stays
	 * null for later pay calls.
	 */
	public void initSDK(SDKParams data) {
		try{
			appID = data.getString("Vivo_AppID");
			VivoUnionSDK.initSdk(ASCSDK.getInstance().getApplication(), appID, false);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Besides building JSON such as {"openid":…,"name":…,"token":…}, this stores openid, which pay
	 * later sends with each order.
	 */
	private String encodeLoginResult(String openid, String name, String token){
		this.openID = openid;
		JSONObject json = new JSONObject();
		try {
			json.put("openid", openid);
			json.put("name", name);
			json.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json.toString();
	}
	
	/**
	 * Init success (code 1) is reported right after the callback is registered, without waiting
	 * for any confirmation from the union SDK.
	 */
	public void initOnCreate(){
		VivoUnionSDK.registerAccountCallback(ASCSDK.getInstance().getContext(),new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String userName,String openID, String authToken) {
				ASCSDK.getInstance().onLoginResult(encodeLoginResult(openID, userName, authToken));
			}

			@Override
			public void onVivoAccountLogout(int code) {
				ASCSDK.getInstance().onLogout();
			}

			@Override
			public void onVivoAccountLoginCancel() {
				Log.d("ASCSDK","login canceled.");
				ASCSDK.getInstance().onResult(5, "login canceled");
			}
		});
		ASCSDK.getInstance().onResult(1, "init success");
	}
	
	public void exitSDK(){
		try{
			// Only a confirmed exit finishes the activity and ends the process; a cancelled exit
			// leaves everything running.
			VivoUnionSDK.exit(ASCSDK.getInstance().getContext(), new VivoExitCallback() {
			
				@Override
				public void onExitConfirm() {
					ASCSDK.getInstance().getContext().finish();
					System.exit(0);
				}
			
				@Override
				public void onExitCancel() {
				}
			});		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void submitExtraData(UserExtraData data) {
		// The server ID is passed through String.valueOf, because the role info takes every field
		// as text.
		VivoRoleInfo roleInfo = new VivoRoleInfo(data.getRoleID(), data.getRoleLevel(), data.getRoleName(), String.valueOf(data.getServerID()), data.getServerName());
		VivoUnionSDK.reportRoleInfo(roleInfo);
	}
	
	/**
	 * Only exceptions thrown here are reported, as code 5; a successful login arrives later
	 * through the callback registered in initOnCreate.
	 */
	public void login() {
		try{
			VivoUnionSDK.login(ASCSDK.getInstance().getContext());
		}catch(Exception e){
			ASCSDK.getInstance().onResult(5, "login failed");
			e.printStackTrace();
		}	
	}

	public void pay(final PayParams params){
		try{
			String productName = params.getProductName();
			String productDes = params.getProductName();
			int price = params.getPrice();
			
			Log.e("ASCSDK","The pay extension is "+params.getExtension());
			// The order number and its signature come from the server in the pay extension
			JSONObject json = new JSONObject(params.getExtension());
			String vivoOrder =  json.getString("transNo");
			String vivoSignature = json.getString("accessKey");
			Bundle bundle = new Bundle();
			bundle.putString("transNo", vivoOrder);
			bundle.putString("accessKey", vivoSignature);
			bundle.putString("productName", productName);
			bundle.putString("productDes", productDes);
			bundle.putLong("price", price*100);
			bundle.putString("appId", appID);
			bundle.putString("blance", String.valueOf(params.getCoinNum()));
			bundle.putString("vip", params.getVip());
			bundle.putInt("level", params.getRoleLevel());
			bundle.putString("party", "none");
			bundle.putString("roleId", params.getRoleId());
			bundle.putString("roleName", params.getRoleName());
			bundle.putString("serverName", params.getServerName());
			bundle.putString("extInfo", params.getOrderID());
			bundle.putBoolean("logOnOff", true);
			
			// The price is multiplied by 100 and passed as text, so a price of 6 becomes "600".
			// openID is whatever the last login stored, or null if no login has happened.
			VivoPayInfo payInfo = new VivoPayInfo(params.getProductName(),
					params.getProductDesc(), 
					String.valueOf(params.getPrice()*100), 
					vivoSignature, 
					appID, 
					vivoOrder, 
					this.openID, 
					String.valueOf(params.getCoinNum()), 
					params.getVip(), 
					String.valueOf(params.getRoleLevel()),
					"", 
					params.getRoleId(), 
					params.getRoleName(), 
					params.getServerName(), 
					params.getOrderID());
			
			// The result arrives asynchronously: isSuc maps to code 10 or 11, and errCode is only
			// logged.
			VivoUnionSDK.pay(ASCSDK.getInstance().getContext(), 
					payInfo,new VivoPayCallback(){
				
				@Override
				public void onVivoPayResult(String transNo, boolean isSuc, String errCode) {
					Log.d("ASCSdk","pay result.suc:"+isSuc+";errCode:"+errCode);
					if(isSuc){
						ASCSDK.getInstance().onResult(10, "pay success");
					}else{
						ASCSDK.getInstance().onResult(11, "pay failed");
					}
				}
			});
			
		}catch(Exception e){
			// Failures while building the order are reported as code 11, with the exception
			// message appended.
			e.printStackTrace();
			ASCSDK.getInstance().onResult(11, "pay failed. exception:"+ e.getMessage());
		}
	}
}
