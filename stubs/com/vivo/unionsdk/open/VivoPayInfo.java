/*
 * Stand-in for vivo's union SDK (sign-in and billing), so that the module builds and runs
 * without it. It is not vivo's code.
 */
package com.vivo.unionsdk.open;

/** Keeps the fields that the stand-in's pay call logs. */
public class VivoPayInfo {
	final String productName, productPrice, transNo, uid;

	public VivoPayInfo(String productName, String productDes, String productPrice, String vivoSignature,
			String appId, String transNo, String uid, String balance, String vip, String level,
			String party, String roleId, String roleName, String serverName, String extInfo) {
		this.productName = productName;
		this.productPrice = productPrice;
		this.transNo = transNo;
		this.uid = uid;
	}
}
