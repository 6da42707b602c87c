/*
 * Holds the fuel voucher shown after payment. It arrives in either result or data depending on the
 * station kind, and both use the same ResultBean; nothing here says which one is set, so both may
 * need checking.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 支付成功后的加油凭证
 */
public class PaysuccessCardInfo {

    private ResultBean result;//凭证（普通油站）
    private ResultBean data;//凭证（核销券油站）

    public ResultBean getResult() {
        return result;
    }

    public ResultBean getData() {
        return data;
    }

    /**
     * 凭证内容
     */
    public static class ResultBean {

        private String refuel_img_url;//凭证图片地址
        private String certificate_type;//image 或 url
        /**
         * Whether this holds Base64 or an address is decided by certificate_type, so read that
         * field first.
         */
        private String certificate_resource;//图片的 Base64 或网页地址

        public String getRefuel_img_url() {
            return refuel_img_url;
        }

        public String getCertificate_type() {
            return certificate_type;
        }

        public String getCertificate_resource() {
            return certificate_resource;
        }
    }
}
