/*
 * One page of points-mall orders in list form. Each RecordsBean is a slimmer view than
 * ShopMallOrderDetail, carrying an id but no receiver name, phone or address.
 */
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

    /**
     * 积分商城订单
     */
    public static class RecordsBean {

        /**
         * Defaults to 0 when unfilled.
         */
        private long id;//订单id
        private String productName;//商品名称
        private String productUrl;//商品图片
        private double productAmount;//数量
        /**
         * Points are a double, so 100 points reads back as 100.0 unless formatted.
         */
        private double payPoints;//支付积分
        private int status;//20 已完成
        private String createdDate;//下单时间

        public long getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public double getPayPoints() {
            return payPoints;
        }

        public int getStatus() {
            return status;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
