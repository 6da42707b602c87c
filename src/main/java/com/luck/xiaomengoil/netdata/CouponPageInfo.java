/*
 * One page of coupons; only the records list is kept from the paged response.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 优惠券分页数据
 */
public class CouponPageInfo {

    private List<CouponInfo> records;//当前页的记录

    public List<CouponInfo> getRecords() {
        return records;
    }
}
