/*
 * Full detail of one points-mall order: receiver name, phone and address, the product, quantity,
 * points paid, status and order time, read through getters only. status is a plain int code.
 * Quantity and points are doubles, so a whole number such as 2 reads back as 2.0 unless it is
 * formatted.
 */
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

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public double getPayPoints() {
        return payPoints;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
