/*
 * Read-only view of a company's certification submission as returned by the server. The licence
 * and the three photos are separate strings rather than a list. Nothing in the class assigns the
 * fields, so they can only be filled by reflection during deserialization. Missing values stay
 * null, 0 or 0L.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 企业认证信息
 */
public class CompanyCertificationInfo {

    private long id;//企业id
    private String name;//企业名称
    private String logoUrl;//企业logo
    private String address;//企业地址
    private String introduceInfo;//企业介绍
    private String contactName;//联系人
    private String contactPhone;//联系电话
    private String employeeCode;//业务员编号
    private String enterpriseLicense;//营业执照
    private String enterpriseImage1;//企业照片1
    private String enterpriseImage2;//企业照片2
    private String enterpriseImage3;//企业照片3
    /**
     * Reads 0 when the field is missing, which matches none of the listed states, so checks should
     * compare against 10, 20 and 30 explicitly.
     */
    private int status;//认证状态：10 审核中，20 已通过，30 未通过

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduceInfo() {
        return introduceInfo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEnterpriseLicense() {
        return enterpriseLicense;
    }

    public String getEnterpriseImage1() {
        return enterpriseImage1;
    }

    public String getEnterpriseImage2() {
        return enterpriseImage2;
    }

    public String getEnterpriseImage3() {
        return enterpriseImage3;
    }

    public int getStatus() {
        return status;
    }
}
