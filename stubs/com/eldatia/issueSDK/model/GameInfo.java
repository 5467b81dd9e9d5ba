// Stand-in for the publisher SDK's role model (the sign-in service is not to be had).
package com.eldatia.issueSDK.model;

public class GameInfo {
	public String roleId, roleName, roleLevel, zoneId, zoneName, serverId;

	public void setRoleId(String roleId) { this.roleId = roleId; }

	public void setRoleName(String roleName) { this.roleName = roleName; }

	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

	public void setZoneId(String zoneId) { this.zoneId = zoneId; }

	public void setZoneName(String zoneName) { this.zoneName = zoneName; }

	public void setServerId(String serverId) { this.serverId = serverId; }
}
