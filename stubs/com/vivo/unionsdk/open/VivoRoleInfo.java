/*
 * Stand-in for vivo's union SDK (sign-in and billing), so that the module builds and runs
 * without it. It is not vivo's code.
 */
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
	final String roleId, roleLevel, roleName, serviceAreaId, serviceAreaName;

	public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId,
			String serviceAreaName) {
		this.roleId = roleId;
		this.roleLevel = roleLevel;
		this.roleName = roleName;
		this.serviceAreaId = serviceAreaId;
		this.serviceAreaName = serviceAreaName;
	}
}
