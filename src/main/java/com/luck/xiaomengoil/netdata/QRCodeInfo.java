/*
 * Payment code returned for display: the code text, its image address and a lifetime in seconds,
 * read through getters only.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 付款码
 */
public class QRCodeInfo {

    private String code;//付款码
    private int timeOut;//有效时间（秒）
    private String url;//付款码图片地址

    public String getCode() {
        return code;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getUrl() {
        return url;
    }
}
