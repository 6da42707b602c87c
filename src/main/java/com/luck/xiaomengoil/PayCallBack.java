package com.luck.xiaomengoil;

/**
 * 第三方支付结果回调（支付宝、微信共用）
 */
public interface PayCallBack {
    /** 微信支付 */
    int PAY_TYPE_WECHAT = 1;
    /** 支付宝支付 */
    int PAY_TYPE_ALIPAY = 2;

    /** 支付成功 */
    int PAY_RESULT_SUCCESS = 0;
    /** 支付失败 */
    int PAY_RESULT_FAILED = -1;
    /** 用户取消 */
    int PAY_RESULT_CANCEL = -2;

    /**
     * @param payType    PAY_TYPE_WECHAT 或 PAY_TYPE_ALIPAY
     * @param resultCode PAY_RESULT_SUCCESS 为支付成功，其他为失败或取消
     * @param payState   SDK 原始的状态码（微信 errCode，支付宝 resultStatus）
     * @param message    提示给用户的信息，可能为 null
     * @param data       SDK 原始的返回数据
     */
    void setPayResult(int payType, int resultCode, int payState, String message, Object data);
}
