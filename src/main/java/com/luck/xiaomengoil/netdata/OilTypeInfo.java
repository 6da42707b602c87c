/*
 * Holds one record of twelve private fields with getters and setters, including two long ids,
 * three double amounts and two int codes, and moves it across Android Parcel boundaries.
 * writeToParcel emits the fields in one fixed order. The Parcel constructor used by CREATOR and
 * readFromParcel both read them back in that order, so the three lists must change together.
 * discountAmount is stored on its own and not computed from stationPrice and xmPrice, so setting
 * one of these values leaves the others unchanged.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class OilTypeInfo implements Parcelable {

    private long id;
    private String fuelNo;
    private String fuelName;
    private int status;
    private double stationPrice;
    private double xmPrice;
    private double discountAmount;
    /**
     * thirdId and thirdNo are both strings but sit at slots 8 and 11 in the Parcel, with stationId
     * and createdDate between them.
     */
    private String thirdId;
    private long stationId;
    private String createdDate;
    private String thirdNo;
    /**
     * Both ints, status and type, are written with writeInt, status at slot 4 and type last at
     * slot 12.
     */
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFuelNo() {
        return fuelNo;
    }

    public void setFuelNo(String fuelNo) {
        this.fuelNo = fuelNo;
    }

    public String getFuelName() {
        return fuelName;
    }

    public void setFuelName(String fuelName) {
        this.fuelName = fuelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getStationPrice() {
        return stationPrice;
    }

    public void setStationPrice(double stationPrice) {
        this.stationPrice = stationPrice;
    }

    public double getXmPrice() {
        return xmPrice;
    }

    public void setXmPrice(double xmPrice) {
        this.xmPrice = xmPrice;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public long getStationId() {
        return stationId;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getThirdNo() {
        return thirdNo;
    }

    public void setThirdNo(String thirdNo) {
        this.thirdNo = thirdNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot types: long, two strings, int, three doubles, string, long, two strings, int. Each
        // read below must use the matching type at the same position.
        dest.writeLong(this.id);
        dest.writeString(this.fuelNo);
        dest.writeString(this.fuelName);
        dest.writeInt(this.status);
        dest.writeDouble(this.stationPrice);
        dest.writeDouble(this.xmPrice);
        dest.writeDouble(this.discountAmount);
        dest.writeString(this.thirdId);
        dest.writeLong(this.stationId);
        dest.writeString(this.createdDate);
        dest.writeString(this.thirdNo);
        dest.writeInt(this.type);
    }

    /**
     * Overwrites all twelve fields of this existing object in write order; the Parcel must be
     * positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.fuelNo = source.readString();
        this.fuelName = source.readString();
        this.status = source.readInt();
        this.stationPrice = source.readDouble();
        this.xmPrice = source.readDouble();
        this.discountAmount = source.readDouble();
        this.thirdId = source.readString();
        this.stationId = source.readLong();
        this.createdDate = source.readString();
        this.thirdNo = source.readString();
        this.type = source.readInt();
    }

    /**
     * Leaves numbers at 0 and strings null until the setters fill them.
     */
    public OilTypeInfo() {
    }

    /**
     * Reached through CREATOR; the reads mirror writeToParcel slot by slot, so stationId is the
     * second readLong, after thirdId.
     */
    protected OilTypeInfo(Parcel in) {
        this.id = in.readLong();
        this.fuelNo = in.readString();
        this.fuelName = in.readString();
        this.status = in.readInt();
        this.stationPrice = in.readDouble();
        this.xmPrice = in.readDouble();
        this.discountAmount = in.readDouble();
        this.thirdId = in.readString();
        this.stationId = in.readLong();
        this.createdDate = in.readString();
        this.thirdNo = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android finds this static field by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<OilTypeInfo> CREATOR = new Parcelable.Creator<OilTypeInfo>() {
        @Override
        public OilTypeInfo createFromParcel(Parcel source) {
            return new OilTypeInfo(source);
        }

        @Override
        public OilTypeInfo[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new OilTypeInfo[size];
        }
    };
}
