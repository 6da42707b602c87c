/*
 * Payment start data for a station order comes in two shapes. The outer class carries an Alipay
 * order string, the nested StationWechatPayInfo carries a WXPayModel, and both repeat the same
 * three amounts. The two are separate types, so the caller picks the class that matches the chosen
 * payment method.
 */
package com.luck.xiaomengoil.netdata;

import com.luck.xiaomengoil.wxapi.WXPayModel;

/**
 * 油站订单的支付宝支付信息
 */
public class StationThirdPayInfo {

    private String payInfo;//支付宝订单串
    private double orderAmount;//订单金额
    private double discountAmount;//优惠金额
    private double payAmount;//实付金额

    public String getPayInfo() {
        return payInfo;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * 油站订单的微信支付信息
     */
    public static class StationWechatPayInfo {

        /**
         * Held as the WXPayModel object itself, not as text.
         */
        private WXPayModel payInfo;//微信支付参数
        private double orderAmount;//订单金额
        private double discountAmount;//优惠金额
        private double payAmount;//实付金额

        public WXPayModel getPayInfo() {
            return payInfo;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
