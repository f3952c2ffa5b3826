/*
 * Each setter stores its argument unchanged in the public field of the same name, with no checks;
 * LWSDK.pay reads only gorder, to build its success message.
 */
package com.lingwan.lssuedsdk.bean.params;

/**
 * Stand-in for the publisher SDK's payment order (the SDK itself is not served here). It keeps
 * what UserSdk sets, where a test or the example can read it.
 */
public class PayParams {

    public String roleVipLevel;
    public String productNumber;
    public String gorder;
    public String serverID;
    public String serverName;
    public String roleID;
    public String roleName;
    public int money;
    public int rate;
    public String productDesc;
    public String productId;
    public String productName;
    public String notifyUrl;
    public String roleLevel;

    public void setRoleVipLevel(String roleVipLevel) {
        this.roleVipLevel = roleVipLevel;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setGorder(String gorder) {
        this.gorder = gorder;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }
}
