/*
 * One invoice header or invoice record as sent by the server; personal and company titles share
 * the same class. It implements Parcelable so a record can be passed between Android screens.
 * writeToParcel, readFromParcel and the Parcel constructor all use one fixed field order.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发票抬头及发票
 */
public class InvoiceInfo implements Parcelable {

    private long id;//id
    private String titleName;//抬头名称
    /**
     * Only 1 and 2 have a listed meaning; a missing value reads as 0.
     */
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

    public String getTitleName() {
        return titleName;
    }

    public int getTitleType() {
        return titleType;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyTelephone() {
        return companyTelephone;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getEmailAccount() {
        return emailAccount;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns 0 because only primitives and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a long id, a string, an int titleType, seven strings, an int invoiceType, a double
     * invoiceAmount, then two strings. The other two methods must read the same types in the same
     * order. For example, reading invoiceType as a string would misread it and every field after
     * it.
     */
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

    /**
     * Overwrites all fourteen fields of an existing instance in the order writeToParcel uses.
     */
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

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public InvoiceInfo() {
    }

    /**
     * Builds a new instance from a parcel and is kept in step with readFromParcel line for line.
     */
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

    /**
     * Android finds this static CREATOR by name to turn parcels back into InvoiceInfo objects and
     * to allocate InvoiceInfo arrays.
     */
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
