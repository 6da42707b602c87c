package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 积分商城订单分页数据
 */
public class ShopMallOrderInfo {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * 积分商城订单
     */
    public static class RecordsBean {

        private long id;//订单id
        private String productName;//商品名称
        private String productUrl;//商品图片
        private double productAmount;//数量
        private double payPoints;//支付积分
        private int status;//20 已完成
        private String createdDate;//下单时间

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(double productAmount) {
            this.productAmount = productAmount;
        }

        public double getPayPoints() {
            return payPoints;
        }

        public void setPayPoints(double payPoints) {
            this.payPoints = payPoints;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
