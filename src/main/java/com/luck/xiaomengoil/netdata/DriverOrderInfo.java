package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 司机订单分页数据
 */
public class DriverOrderInfo {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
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
        private double latitude;//纬度
        private double longitude;//经度
        private double oilQuantity;//加油量
        private double oilMoney;//油费
        private double disCountMoney;//优惠金额
        private double payMoney;//实付金额
        private int status;//订单状态

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public void setDistanceStr(String distanceStr) {
            this.distanceStr = distanceStr;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getOilQuantity() {
            return oilQuantity;
        }

        public void setOilQuantity(double oilQuantity) {
            this.oilQuantity = oilQuantity;
        }

        public double getOilMoney() {
            return oilMoney;
        }

        public void setOilMoney(double oilMoney) {
            this.oilMoney = oilMoney;
        }

        public double getDisCountMoney() {
            return disCountMoney;
        }

        public void setDisCountMoney(double disCountMoney) {
            this.disCountMoney = disCountMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
