/*
 * State of a payment code plus the fuel details entered against it. Quantity and amounts are kept
 * as strings while price is a double, so the strings need parsing before any arithmetic.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 付款码状态
 */
public class QRCodeStateInfo {

    private int status;//2 加油员已录入，可以支付
    private String fuelName;//油品
    private String oilQuantity;//加油量
    private double price;//单价
    private String amountPrice;//订单金额
    private String totalPrice;//应付金额

    public int getStatus() {
        return status;
    }

    public String getFuelName() {
        return fuelName;
    }

    public String getOilQuantity() {
        return oilQuantity;
    }

    public double getPrice() {
        return price;
    }

    public String getAmountPrice() {
        return amountPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
