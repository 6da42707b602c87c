/*
 * Shares a web page link to WeChat through the WeChat open SDK. It registers the app id, stops
 * with a toast when WeChat is not installed, and builds a webpage message with an optional
 * thumbnail. The message goes to a chat or to Moments, and a false result from sendReq is logged
 * and shown as a toast.
 */
package com.luck.xiaomengoil.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */
public class WxShareUtils {

    /**
     * 在微信开放平台登记的应用 AppID
     */
    private static final String WX_APP_ID = "wx0000000000000000";
    /**
     * 缩略图边长（像素），微信要求缩略图不超过 32KB
     */
    private static final int THUMB_SIZE = 150;

    private WxShareUtils() {
    }

    /**
     * 分享网页到微信
     *
     * @param shareType 0 微信好友，1 朋友圈
     */
    public static void shareWeb(Context context, String url, String title, String description, Bitmap thumb, int shareType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is scaled to a square without keeping its aspect ratio, then
            // JPEG-encoded to keep its size small.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            message.thumbData = toByteArray(thumbBitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any shareType other than 1 goes to a chat.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            LogUtils.e("  微信分享失败  ");
            ToastUtil.show("分享失败");
        }
    }

    /**
     * Encodes as JPEG at quality 80.
     */
    private static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        return outputStream.toByteArray();
    }
}
