/*
 * One page of oil station orders as OilOrderInfo records; records stays null unless it is filled
 * from outside the class.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 油站订单分页数据
 */
public class OilStationOrder {

    private List<OilOrderInfo> records;//当前页的记录

    public List<OilOrderInfo> getRecords() {
        return records;
    }
}
