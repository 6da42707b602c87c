// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask); billing is not rebuilt. payV2 answers as
// Alipay does when the user leaves the cashier: resultStatus "6001" (用户中途取消). Only a test may
// make it answer paid, by its own call to setPaidForTest(true): then resultStatus is "9000" and
// result is the JSON of a successful alipay_trade_app_pay_response carrying the order's
// out_trade_no and total_amount (read from biz_content in the order string, when there).
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    /**
     * The activity is ignored here, while the SDK opens its cashier from it.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether the following payments answer paid (true) or user-cancelled (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Here showPayLoading is ignored and no cashier opens, so the call returns at once; the SDK's
     * payV2 blocks until the user leaves its cashier.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paidForTest) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", successJson(orderInfo));
        return result;
    }

    private static String successJson(String orderInfo) {
        String outTradeNo = "";
        String totalAmount = "";
        String bizContent = null;
        for (String pair : orderInfo != null ? orderInfo.split("&") : new String[0]) {
            if (pair.startsWith("biz_content=")) {
                try {
                    bizContent = URLDecoder.decode(pair.substring("biz_content=".length()), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                    // Not URL-encoded: the answer carries no order fields.
                }
            }
        }
        if (bizContent != null) {
            try {
                JSONObject biz = new JSONObject(bizContent);
                outTradeNo = biz.optString("out_trade_no", "");
                totalAmount = biz.optString("total_amount", "");
            } catch (JSONException ignored) {
                // Not JSON: the answer carries no order fields.
            }
        }
        try {
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("out_trade_no", outTradeNo)
                    .put("total_amount", totalAmount);
            // Unlike the SDK's answer, this JSON has no sign or sign_type next to the response,
            // and the response has no trade_no.
            return new JSONObject().put("alipay_trade_app_pay_response", response).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
