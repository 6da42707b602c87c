/*
 * One page of points-mall products as ShopMallProductInfo records, null until filled.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 积分商城商品分页数据
 */
public class ShopMallProductPageInfo {

    private List<ShopMallProductInfo> records;//当前页的记录

    public List<ShopMallProductInfo> getRecords() {
        return records;
    }
}
