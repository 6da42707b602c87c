/*
 * Holds four balance amounts and a creation-date string, and moves them between Android components
 * as a Parcelable. writeToParcel emits the four doubles in declared order, then createdDate. The
 * protected constructor reached through CREATOR, and readFromParcel, read them back in that order.
 * No arithmetic links the balances; each value is stored and returned as given.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletInfo implements Parcelable {
    private double personalAccountBalance;
    private double personalRechargeBalance;
    private double personalGiveBalance;
    private double enterpriseAccountBalance;
    /**
     * Kept as a String, so no date parsing or validation happens here. A null value passes through
     * writeString/readString and comes back null.
     */
    private String createdDate;


    public double getPersonalAccountBalance() {
        return personalAccountBalance;
    }

    public void setPersonalAccountBalance(double personalAccountBalance) {
        this.personalAccountBalance = personalAccountBalance;
    }

    public double getPersonalRechargeBalance() {
        return personalRechargeBalance;
    }

    public void setPersonalRechargeBalance(double personalRechargeBalance) {
        this.personalRechargeBalance = personalRechargeBalance;
    }

    public double getPersonalGiveBalance() {
        return personalGiveBalance;
    }

    public void setPersonalGiveBalance(double personalGiveBalance) {
        this.personalGiveBalance = personalGiveBalance;
    }

    public double getEnterpriseAccountBalance() {
        return enterpriseAccountBalance;
    }

    public void setEnterpriseAccountBalance(double enterpriseAccountBalance) {
        this.enterpriseAccountBalance = enterpriseAccountBalance;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, four doubles then the string, is the contract the two readers rely on,
        // and flags is unused.
        dest.writeDouble(this.personalAccountBalance);
        dest.writeDouble(this.personalRechargeBalance);
        dest.writeDouble(this.personalGiveBalance);
        dest.writeDouble(this.enterpriseAccountBalance);
        dest.writeString(this.createdDate);
    }

    /**
     * Refills this existing object in place. Reading from a parcel not positioned at
     * writeToParcel's output would put the bytes into the wrong balances.
     */
    public void readFromParcel(Parcel source) {
        this.personalAccountBalance = source.readDouble();
        this.personalRechargeBalance = source.readDouble();
        this.personalGiveBalance = source.readDouble();
        this.enterpriseAccountBalance = source.readDouble();
        this.createdDate = source.readString();
    }

    /**
     * All balances start at 0.0 and createdDate at null.
     */
    public WalletInfo() {
    }

    protected WalletInfo(Parcel in) {
        this.personalAccountBalance = in.readDouble();
        this.personalRechargeBalance = in.readDouble();
        this.personalGiveBalance = in.readDouble();
        this.enterpriseAccountBalance = in.readDouble();
        this.createdDate = in.readString();
    }

    /**
     * Android resolves this field by the name CREATOR. createFromParcel hands the parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<WalletInfo> CREATOR = new Parcelable.Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel source) {
            return new WalletInfo(source);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            return new WalletInfo[size];
        }
    };
}
