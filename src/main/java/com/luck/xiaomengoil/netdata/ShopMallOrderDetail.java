package com.luck.xiaomengoil.netdata;

/**
 * 积分商城订单详情
 */
public class ShopMallOrderDetail {

    private String orderNo;//订单编号
    private String userName;//收货人
    private String userPhone;//收货电话
    private String userAddress;//收货地址
    private String productName;//商品名称
    private String productUrl;//商品图片
    private double productAmount;//数量
    private double payPoints;//支付积分
    private int status;//20 已完成
    private String createdDate;//下单时间

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public double getPayPoints() {
        return payPoints;
    }

    public void setPayPoints(double payPoints) {
        this.payPoints = payPoints;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
