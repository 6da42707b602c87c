/*
 * Driver-side account summary holding identity, on-duty state and earnings figures. It is
 * Parcelable, so it can be handed between Android components. status is the one field that can be
 * changed locally, through setStatus.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 司机端基本信息
 */
public class DriverLoginInfo implements Parcelable {

    private long id;//司机id
    private String name;//姓名
    private String avatar;//头像
    private String phone;//手机号
    private int status;//0 休息，1 接单
    private double totalBalance;//可提现金额
    private double totalOil;//累计配送油量
    private double serviceRate;//提现服务费率

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only mutator. A copy rebuilt from a parcel is a separate object, so it does not see a
     * change made here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public double getTotalOil() {
        return totalOil;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is a long, three strings, an int, then three doubles. readFromParcel and the
     * Parcel constructor must match it exactly, because a Parcel is read by position and a
     * mismatch misreads every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeDouble(this.totalBalance);
        dest.writeDouble(this.totalOil);
        dest.writeDouble(this.serviceRate);
    }

    /**
     * Overwrites every field of this instance, including a status set earlier through setStatus.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.avatar = source.readString();
        this.phone = source.readString();
        this.status = source.readInt();
        this.totalBalance = source.readDouble();
        this.totalOil = source.readDouble();
        this.serviceRate = source.readDouble();
    }

    public DriverLoginInfo() {
    }

    /**
     * Reads in the same order as readFromParcel; this class calls it only through CREATOR.
     */
    protected DriverLoginInfo(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
        this.status = in.readInt();
        this.totalBalance = in.readDouble();
        this.totalOil = in.readDouble();
        this.serviceRate = in.readDouble();
    }

    /**
     * Android locates this static CREATOR field by name when rebuilding DriverLoginInfo objects.
     */
    public static final Parcelable.Creator<DriverLoginInfo> CREATOR = new Parcelable.Creator<DriverLoginInfo>() {
        @Override
        public DriverLoginInfo createFromParcel(Parcel source) {
            return new DriverLoginInfo(source);
        }

        @Override
        public DriverLoginInfo[] newArray(int size) {
            return new DriverLoginInfo[size];
        }
    };
}
