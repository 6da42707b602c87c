package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发票抬头及发票
 */
public class InvoiceInfo implements Parcelable {

    private long id;//id
    private String titleName;//抬头名称
    private int titleType;//1 个人，2 企业
    private String taxNumber;//税号
    private String companyAddress;//企业地址
    private String companyTelephone;//企业电话
    private String bankInfo;//开户行
    private String bankAccount;//银行账号
    private String invoiceContent;//发票内容
    private String emailAccount;//接收邮箱
    private int invoiceType;//发票类型
    private double invoiceAmount;//发票金额
    private String remark;//说明
    private String createdDate;//时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyTelephone() {
        return companyTelephone;
    }

    public void setCompanyTelephone(String companyTelephone) {
        this.companyTelephone = companyTelephone;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getEmailAccount() {
        return emailAccount;
    }

    public void setEmailAccount(String emailAccount) {
        this.emailAccount = emailAccount;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.titleName);
        dest.writeInt(this.titleType);
        dest.writeString(this.taxNumber);
        dest.writeString(this.companyAddress);
        dest.writeString(this.companyTelephone);
        dest.writeString(this.bankInfo);
        dest.writeString(this.bankAccount);
        dest.writeString(this.invoiceContent);
        dest.writeString(this.emailAccount);
        dest.writeInt(this.invoiceType);
        dest.writeDouble(this.invoiceAmount);
        dest.writeString(this.remark);
        dest.writeString(this.createdDate);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.titleName = source.readString();
        this.titleType = source.readInt();
        this.taxNumber = source.readString();
        this.companyAddress = source.readString();
        this.companyTelephone = source.readString();
        this.bankInfo = source.readString();
        this.bankAccount = source.readString();
        this.invoiceContent = source.readString();
        this.emailAccount = source.readString();
        this.invoiceType = source.readInt();
        this.invoiceAmount = source.readDouble();
        this.remark = source.readString();
        this.createdDate = source.readString();
    }

    public InvoiceInfo() {
    }

    protected InvoiceInfo(Parcel in) {
        this.id = in.readLong();
        this.titleName = in.readString();
        this.titleType = in.readInt();
        this.taxNumber = in.readString();
        this.companyAddress = in.readString();
        this.companyTelephone = in.readString();
        this.bankInfo = in.readString();
        this.bankAccount = in.readString();
        this.invoiceContent = in.readString();
        this.emailAccount = in.readString();
        this.invoiceType = in.readInt();
        this.invoiceAmount = in.readDouble();
        this.remark = in.readString();
        this.createdDate = in.readString();
    }

    public static final Parcelable.Creator<InvoiceInfo> CREATOR = new Parcelable.Creator<InvoiceInfo>() {
        @Override
        public InvoiceInfo createFromParcel(Parcel source) {
            return new InvoiceInfo(source);
        }

        @Override
        public InvoiceInfo[] newArray(int size) {
            return new InvoiceInfo[size];
        }
    };
}
