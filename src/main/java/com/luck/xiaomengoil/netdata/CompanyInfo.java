/*
 * Company account summary from the server: the company id and its current account balance.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 企业账户信息
 */
public class CompanyInfo {

    private long id;//企业id
    private double enterpriseBalance;//企业账户余额

    public long getId() {
        return id;
    }

    public double getEnterpriseBalance() {
        return enterpriseBalance;
    }
}
