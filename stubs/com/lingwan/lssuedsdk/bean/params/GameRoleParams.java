/*
 * Each setter stores its argument unchanged in the public field of the same name, with no checks,
 * and no other code reads these fields here.
 */
package com.lingwan.lssuedsdk.bean.params;

/**
 * Stand-in for the publisher SDK's role report (the SDK itself is not served here). It keeps
 * what UserSdk sets, where a test or the example can read it.
 */
public class GameRoleParams {

    public int reportType;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String turnLevel;
    public String roleUnionName;
    public String serverId;
    public String serverName;
    public int roleCreateTime;
    public String roleVipLevel;
    public int roleUpLevelTime;
    public int roleBalance;
    public String battle_power;
    public int total_recharge;
    public String serverCreatedTime;

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setTurnLevel(String turnLevel) {
        this.turnLevel = turnLevel;
    }

    public void setRoleUnionName(String roleUnionName) {
        this.roleUnionName = roleUnionName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleCreateTime(int roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleVipLevel(String roleVipLevel) {
        this.roleVipLevel = roleVipLevel;
    }

    public void setRoleUpLevelTime(int roleUpLevelTime) {
        this.roleUpLevelTime = roleUpLevelTime;
    }

    public void setRoleBalance(int roleBalance) {
        this.roleBalance = roleBalance;
    }

    public void setBattle_power(String battle_power) {
        this.battle_power = battle_power;
    }

    public void setTotal_recharge(int total_recharge) {
        this.total_recharge = total_recharge;
    }

    public void setServerCreatedTime(String serverCreatedTime) {
        this.serverCreatedTime = serverCreatedTime;
    }
}
