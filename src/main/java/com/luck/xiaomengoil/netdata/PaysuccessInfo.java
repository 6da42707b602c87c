/*
 * Payment result passed between Android components as a Parcelable: three amounts, a result type
 * and a voucher string. writeToParcel, the Parcel constructor and readFromParcel handle the fields
 * in the same order (three doubles, an int, a string) and must stay aligned. resultType and info
 * have no setters.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付结果
 */
public class PaysuccessInfo implements Parcelable {

    private double orderAmount;//订单金额
    private double discountAmount;//优惠金额
    private double payAmount;//实付金额
    private int resultType;//2 显示加油凭证
    /**
     * Kept as raw JSON text rather than a parsed object, so it crosses the parcel with one
     * writeString call and parsing is left to the caller.
     */
    private String info;//加油凭证（JSON 文本）

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getResultType() {
        return resultType;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.orderAmount);
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.resultType);
        dest.writeString(this.info);
    }

    /**
     * Overwrites every field of this instance from the parcel's current position. Any change in
     * writeToParcel must be mirrored here and in the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.orderAmount = source.readDouble();
        this.discountAmount = source.readDouble();
        this.payAmount = source.readDouble();
        this.resultType = source.readInt();
        this.info = source.readString();
    }

    public PaysuccessInfo() {
    }

    protected PaysuccessInfo(Parcel in) {
        this.orderAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.payAmount = in.readDouble();
        this.resultType = in.readInt();
        this.info = in.readString();
    }

    /**
     * Android looks this up under the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PaysuccessInfo> CREATOR = new Parcelable.Creator<PaysuccessInfo>() {
        @Override
        public PaysuccessInfo createFromParcel(Parcel source) {
            return new PaysuccessInfo(source);
        }

        @Override
        public PaysuccessInfo[] newArray(int size) {
            return new PaysuccessInfo[size];
        }
    };
}
