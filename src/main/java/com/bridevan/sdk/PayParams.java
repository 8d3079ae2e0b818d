/*
 * A mutable order bean that the game fills and FDPay.orderAndPay passes to the channel plugin
 * after stamping a fresh order id.
 */
package com.bridevan.sdk;

/** One order, as the game fills it in for FDPay.orderAndPay. */
public class PayParams {

    /**
     * Overwritten by orderAndPay with 32 hex digits, so an id the game sets never reaches the
     * channel through that method.
     */
    private String orderID;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * A plain int with no range check here; MainActivityTest's order reaches the channel as
     * price=6.
     */
    private int price;
    /**
     * Reads 0 when the game leaves it unset.
     */
    private int buyNum;
    private int coinNum;
    private String extension;
    private String payNotifyUrl;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;
    private String serverName;
    private String vip;

    public String getOrderID() {
        return orderID;
    }

    /**
     * Called by orderAndPay on each order, replacing any earlier id held by this same object.
     */
    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getPayNotifyUrl() {
        return payNotifyUrl;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
