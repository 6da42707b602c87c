/*
 * One page of wallet entries, each with a remark, a changed amount, an account, a refund arrival
 * status and a time, read through getters only.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 钱包流水分页数据
 */
public class WalletLogInfo {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 钱包流水
     */
    public static class RecordsBean {

        private long id;//id
        private String remark;//说明
        /**
         * Held as a double, so currency values keep binary rounding; for example, 0.1 is not
         * exact.
         */
        private double variableAmount;//变动金额
        private String account;//账户
        /**
         * Defaults to 0 when unfilled, which is not the arrived value 1.
         */
        private int arrivalStatus;//退款到账状态，1 已到账
        private String createdDate;//时间

        public long getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public double getVariableAmount() {
            return variableAmount;
        }

        public String getAccount() {
            return account;
        }

        public int getArrivalStatus() {
            return arrivalStatus;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
