/*
 * Starts a WeChat payment from server-supplied parameters and reports the outcome through a
 * PayCallBack. doWechatPay creates and registers the API with the order's app id, checks that
 * WeChat is installed, copies the WXPayModel fields into a PayReq and sends it; early failures are
 * reported at once with state -1. onResp maps the answer's errCode to success, cancel or failure.
 * sendResult forwards every outcome tagged as a WeChat payment, so setPayCallBack must come before
 * doWechatPay for the early failures to be seen.
 */
package com.luck.xiaomengoil.wxapi;

import android.content.Context;
import android.content.Intent;

import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.PayCallBack;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下单返回的参数（WXPayModel）调起微信支付，微信的应答（errCode 0 成功，-2 取消，
 * 其他失败）交给 PayCallBack。没有安装微信时直接报失败。
 */
public class WechatPay implements IWXAPIEventHandler {

    private Context context;
    /**
     * Created per payment, because the app id comes from the payment parameters.
     */
    private IWXAPI api = null;
    private PayCallBack payCallBack = null;

    public WechatPay(Context context) {
        this.context = context;
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void doWechatPay(WXPayModel payModel) {
        if (payModel == null) {
            // A missing model is reported as a failure instead of throwing.
            sendResult(PayCallBack.PAY_RESULT_FAILED, -1, "支付失败", null);
            return;
        }
        api = WXAPIFactory.createWXAPI(context, payModel.getAppId());
        api.registerApp(payModel.getAppId());
        if (!api.isWXAppInstalled()) {
            sendResult(PayCallBack.PAY_RESULT_FAILED, -1, "您还未安装微信客户端", null);
            return;
        }
        PayReq req = new PayReq();
        req.appId = payModel.getAppId();
        req.partnerId = payModel.getPartnerId();
        req.prepayId = payModel.getPrepayId();
        req.packageValue = payModel.getPackageValue();
        req.nonceStr = payModel.getNonceStr();
        req.timeStamp = payModel.getTimeStamp();
        req.sign = payModel.getSign();
        // A false result from sendReq is reported like the other early failures.
        if (!api.sendReq(req)) {
            sendResult(PayCallBack.PAY_RESULT_FAILED, -1, "支付失败", null);
            return;
        }
        // WeChat answers through the intent it hands back; the answer goes to onResp.
        api.handleIntent(new Intent(), this);
    }

    /**
     * Requests coming from WeChat are not handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * errCode 0 is paid, -2 cancelled by the user; anything else failed.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            return;
        }
        LogUtils.v("  微信支付结果: " + baseResp.errCode + "  " + baseResp.errStr);
        switch (baseResp.errCode) {
            // The raw response goes along as data, so the caller can read its other fields.
            case 0:
                sendResult(PayCallBack.PAY_RESULT_SUCCESS, baseResp.errCode, "支付成功", baseResp);
                break;
            case -2:
                sendResult(PayCallBack.PAY_RESULT_CANCEL, baseResp.errCode, "支付已取消", baseResp);
                break;
            default:
                sendResult(PayCallBack.PAY_RESULT_FAILED, baseResp.errCode, "支付失败", baseResp);
                break;
        }
    }

    private void sendResult(int resultCode, int payState, String message, Object data) {
        // Read once into a local and null-checked; with no callback set, the result is dropped.
        PayCallBack callBack = payCallBack;
        if (callBack != null) {
            callBack.setPayResult(PayCallBack.PAY_TYPE_WECHAT, resultCode, payState, message, data);
        }
    }
}
