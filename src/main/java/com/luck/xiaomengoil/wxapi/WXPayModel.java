/*
 * Read-only holder of WeChat payment parameters; it has no setters or constructor, so it is filled
 * from outside, and WechatPay copies each getter into the PayReq field of the same meaning.
 */
package com.luck.xiaomengoil.wxapi;

/**
 * 微信支付参数（服务端下单后返回），字段即微信 PayReq 需要的各项。
 */
public class WXPayModel {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
