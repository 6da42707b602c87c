/*
 * One page of oil delivery orders, with each record reusing PayOrderInfo.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 配送订单分页数据
 */
public class OilDeliveryOrder {

    private List<PayOrderInfo> records;//当前页的记录

    public List<PayOrderInfo> getRecords() {
        return records;
    }
}
