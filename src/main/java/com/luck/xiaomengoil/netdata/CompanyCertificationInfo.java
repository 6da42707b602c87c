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
    private int status;//认证状态：10 审核中，20 已通过，30 未通过

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduceInfo() {
        return introduceInfo;
    }

    public void setIntroduceInfo(String introduceInfo) {
        this.introduceInfo = introduceInfo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEnterpriseLicense() {
        return enterpriseLicense;
    }

    public void setEnterpriseLicense(String enterpriseLicense) {
        this.enterpriseLicense = enterpriseLicense;
    }

    public String getEnterpriseImage1() {
        return enterpriseImage1;
    }

    public void setEnterpriseImage1(String enterpriseImage1) {
        this.enterpriseImage1 = enterpriseImage1;
    }

    public String getEnterpriseImage2() {
        return enterpriseImage2;
    }

    public void setEnterpriseImage2(String enterpriseImage2) {
        this.enterpriseImage2 = enterpriseImage2;
    }

    public String getEnterpriseImage3() {
        return enterpriseImage3;
    }

    public void setEnterpriseImage3(String enterpriseImage3) {
        this.enterpriseImage3 = enterpriseImage3;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
