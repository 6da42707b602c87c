/*
 * ID card recognition response. The recognised name, number and validity period sit in a nested
 * result object, which is null if the response lacks it.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 身份证识别结果
 */
public class IdCardInfo {

    private ResultBean result;//识别内容

    public ResultBean getResult() {
        return result;
    }

    /**
     * 身份证内容
     */
    public static class ResultBean {

        private String name;//姓名
        private String number;//身份证号
        private String timelimit;//有效期限

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getTimelimit() {
            return timelimit;
        }
    }
}
