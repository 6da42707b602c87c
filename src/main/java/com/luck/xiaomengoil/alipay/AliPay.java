/*
 * Starts an Alipay payment from an order string and reports the outcome through PayCallBack.
 * doAliPay checks its input, then runs PayTask.payV2 on a new thread. On that thread, handleResult
 * turns the returned resultStatus into a result code and message, and sendResult posts the report
 * to the main looper. Every path, including bad input and exceptions, ends in exactly one
 * sendResult call.
 */
package com.luck.xiaomengoil.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.PayCallBack;

import java.util.Map;

/**
 * 支付宝支付：用服务端签好的订单串调起支付宝收银台（PayTask.payV2 会阻塞，放在子线程），
 * 结果回到主线程交给 PayCallBack。
 */
public class AliPay {

    private Context context;
    private PayCallBack payCallBack = null;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread calls
     * sendResult.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AliPay(Context context) {
        this.context = context;
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    /**
     * @param orderInfo 服务端返回的订单串
     * @param activity  调起收银台的页面
     */
    public void doAliPay(final String orderInfo, final Activity activity) {
        if (TextUtils.isEmpty(orderInfo) || activity == null) {
            // Rejected input is reported as a failure with status 4000, the same as an
            // unrecognised status.
            sendResult(PayCallBack.PAY_RESULT_FAILED, 4000, "支付失败", null);
            return;
        }
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = null;
                try {
                    PayTask payTask = new PayTask(activity);
                    result = payTask.payV2(orderInfo, true);
                } catch (Exception e) {
                    LogUtils.e("  支付宝支付异常: " + e.getMessage());
                }
                handleResult(result);
            }
        });
        payThread.start();
    }

    /**
     * resultStatus 9000 is paid, 8000 still being confirmed, 6001 cancelled by the user, 6002 a
     * network error; anything else failed.
     */
    private void handleResult(Map<String, String> result) {
        String status = result != null ? result.get("resultStatus") : null;
        // Stays 4000 when resultStatus is missing or not a number, which sends those cases to the
        // default failure branch.
        int payState = 4000;
        try {
            if (status != null) {
                payState = Integer.parseInt(status);
            }
        } catch (NumberFormatException e) {
            LogUtils.e("  支付宝 resultStatus: " + status);
        }
        LogUtils.v("  支付宝支付结果: " + result);
        switch (payState) {
            case 9000:
                sendResult(PayCallBack.PAY_RESULT_SUCCESS, payState, "支付成功", result);
                break;
            case 8000:
                // 8000 goes out with the failure code but keeps payState 8000 and its own message,
                // so a caller can tell a pending result from a failed one by payState.
                sendResult(PayCallBack.PAY_RESULT_FAILED, payState, "支付结果确认中", result);
                break;
            case 6001:
                sendResult(PayCallBack.PAY_RESULT_CANCEL, payState, "支付已取消", result);
                break;
            case 6002:
                sendResult(PayCallBack.PAY_RESULT_FAILED, payState, "网络连接出错", result);
                break;
            default:
                sendResult(PayCallBack.PAY_RESULT_FAILED, payState, "支付失败", result);
                break;
        }
    }

    /**
     * Always reported on the main thread, to the callback set at that moment.
     */
    private void sendResult(final int resultCode, final int payState, final String message, final Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read when the post runs, not when the result was produced, so a callback set
                // while the payment was open still gets it and a null one drops it.
                PayCallBack callBack = payCallBack;
                if (callBack != null) {
                    callBack.setPayResult(PayCallBack.PAY_TYPE_ALIPAY, resultCode, payState, message, data);
                }
            }
        });
    }
}
