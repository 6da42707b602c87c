/*
 * One member of a company account as sent by the server, including the share of the company
 * balance assigned to that member.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 企业成员
 */
public class CompanyMemberInfo {

    private long id;//成员id
    private String userName;//姓名
    private String avatar;//头像
    private int userType;//成员类型
    private double enterprisesAccountBalance;//企业账户额度

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUserType() {
        return userType;
    }

    public double getEnterprisesAccountBalance() {
        return enterprisesAccountBalance;
    }
}
