/*
 * One page of delivery orders as seen by a driver. Each RecordsBean is a read-only order holding
 * the customer's contact details and the delivery point. The delivery point is given both as an
 * address and as latitude and longitude, along with the oil quantity and its amounts.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 司机订单分页数据
 */
public class DriverOrderInfo {

    /**
     * Stays null unless the response includes records.
     */
    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 司机订单
     */
    public static class RecordsBean {

        private long orderId;//订单id
        private String orderNo;//订单编号
        private String userName;//用户姓名
        private String userPhone;//用户电话
        private String fullAddress;//配送地址
        private String distanceStr;//距离
        /**
         * Numeric coordinates of the delivery point, kept separate from the preformatted
         * distanceStr.
         */
        private double latitude;//纬度
        private double longitude;//经度
        private double oilQuantity;//加油量
        private double oilMoney;//油费
        private double disCountMoney;//优惠金额
        private double payMoney;//实付金额
        /**
         * The codes' meanings are not defined in this class; a missing value reads as 0.
         */
        private int status;//订单状态

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getOilQuantity() {
            return oilQuantity;
        }

        public double getOilMoney() {
            return oilMoney;
        }

        public double getDisCountMoney() {
            return disCountMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getStatus() {
            return status;
        }
    }
}
