/*
 * One page of company account transactions. Each record gives a description, the amount of the
 * change and a time string.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 企业账户流水分页数据
 */
public class EnterpriseOrderInfo {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 企业账户流水
     */
    public static class RecordsBean {

        private long id;//id
        private String remark;//说明
        /**
         * Kept as a raw double; nothing here rounds or formats it.
         */
        private double variableAmount;//变动金额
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

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
