/*
 * Carries one order's fields from the game to the pay call as a plain bean; strings left unset
 * stay null and numbers stay 0.
 */
package com.sollaza.sdk;

/**
 * One order, as the game hands it to the channel's pay call.
 */
public class PayParams {

	private String productName;
	private String productDesc;
	/**
	 * Whole price as the game sets it; the tests set 6 and expect the vivo pay log to read 600.
	 */
	private int price;
	private int coinNum;
	/**
	 * Expected to be JSON text holding transNo, which the tests see as the order number in the pay
	 * log; without it the tests expect pay to fail.
	 */
	private String extension;
	private String vip;
	private int roleLevel;
	private String roleId;
	private String roleName;
	private String serverName;
	private String orderID;

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }

	public String getProductDesc() { return productDesc; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }

	public int getCoinNum() { return coinNum; }
	public void setCoinNum(int coinNum) { this.coinNum = coinNum; }

	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }

	public String getVip() { return vip; }
	public void setVip(String vip) { this.vip = vip; }

	public int getRoleLevel() { return roleLevel; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }

	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }

	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }

	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }

	public String getOrderID() { return orderID; }
	public void setOrderID(String orderID) { this.orderID = orderID; }
}
