/*
 * One page of payments received by a station. Each record holds the payer name, fuel quantity,
 * amount paid and time; there are getters only, and records stays null until filled.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 油站收款记录分页数据
 */
public class StationOrderInfo {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 油站收款记录
     */
    public static class RecordsBean {

        private String userName;//用户
        private double oilQuantity;//加油量
        /**
         * A double, so an amount such as 0.1 carries binary rounding.
         */
        private double payMoney;//实付金额
        private String createdDate;//时间

        public String getUserName() {
            return userName;
        }

        public double getOilQuantity() {
            return oilQuantity;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
