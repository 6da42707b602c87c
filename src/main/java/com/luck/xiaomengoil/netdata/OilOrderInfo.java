/*
 * Holds one order record as ten private fields with getters and setters, and lets it travel
 * between Android components as a Parcel. writeToParcel emits orderId, stationId, stationName,
 * userName, oilQuantity, payMoney, oilMoney, createdDate, discountMoney and oilNo in that order.
 * Both the Parcel constructor used by CREATOR and readFromParcel read them back in exactly that
 * order. No field is derived from another: payMoney, oilMoney and discountMoney are each stored as
 * set, so no relation between them is enforced here.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class OilOrderInfo implements Parcelable {

    private long orderId;
    private long stationId;
    private String stationName;
    private String userName;
    private double oilQuantity;
    private double payMoney;
    private double oilMoney;
    private String createdDate;
    private double discountMoney;
    private String oilNo;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getStationId() {
        return stationId;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getOilQuantity() {
        return oilQuantity;
    }

    public void setOilQuantity(double oilQuantity) {
        this.oilQuantity = oilQuantity;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getOilMoney() {
        return oilMoney;
    }

    public void setOilMoney(double oilMoney) {
        this.oilMoney = oilMoney;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getOilNo() {
        return oilNo;
    }

    public void setOilNo(String oilNo) {
        this.oilNo = oilNo;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot types: longs at 1 and 2, strings at 3 and 4, doubles at 5 to 7, a string at 8, a
        // double at 9 and a string at 10. The reads must follow these types position by position.
        dest.writeLong(this.orderId);
        dest.writeLong(this.stationId);
        dest.writeString(this.stationName);
        dest.writeString(this.userName);
        dest.writeDouble(this.oilQuantity);
        dest.writeDouble(this.payMoney);
        dest.writeDouble(this.oilMoney);
        dest.writeString(this.createdDate);
        dest.writeDouble(this.discountMoney);
        dest.writeString(this.oilNo);
    }

    /**
     * Overwrites all ten fields of this existing object in write order; the Parcel must be
     * positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.orderId = source.readLong();
        this.stationId = source.readLong();
        this.stationName = source.readString();
        this.userName = source.readString();
        this.oilQuantity = source.readDouble();
        this.payMoney = source.readDouble();
        this.oilMoney = source.readDouble();
        this.createdDate = source.readString();
        this.discountMoney = source.readDouble();
        this.oilNo = source.readString();
    }

    /**
     * Leaves ids and amounts at 0 and strings null until the setters fill them.
     */
    public OilOrderInfo() {
    }

    /**
     * Used by CREATOR; each read takes the next slot, so the third read is the first readString
     * and fills stationName.
     */
    protected OilOrderInfo(Parcel in) {
        this.orderId = in.readLong();
        this.stationId = in.readLong();
        this.stationName = in.readString();
        this.userName = in.readString();
        this.oilQuantity = in.readDouble();
        this.payMoney = in.readDouble();
        this.oilMoney = in.readDouble();
        this.createdDate = in.readString();
        this.discountMoney = in.readDouble();
        this.oilNo = in.readString();
    }

    /**
     * Android looks up this static field by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<OilOrderInfo> CREATOR = new Parcelable.Creator<OilOrderInfo>() {
        @Override
        public OilOrderInfo createFromParcel(Parcel source) {
            return new OilOrderInfo(source);
        }

        @Override
        public OilOrderInfo[] newArray(int size) {
            // The array has the requested length with all slots null.
            return new OilOrderInfo[size];
        }
    };
}
