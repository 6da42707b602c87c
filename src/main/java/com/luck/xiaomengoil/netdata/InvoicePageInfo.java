/*
 * One page of invoices; only the records list is taken from the paged response.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 发票分页数据
 */
public class InvoicePageInfo {

    private List<InvoiceInfo> records;//当前页的记录

    public List<InvoiceInfo> getRecords() {
        return records;
    }
}
