/*
 * Describes one fuel station with its fuel list and acts both as a picker entry and as a
 * Parcelable. writeToParcel emits stationImage, balance, stationName, serviceRate, stationId and
 * then fuelList. The protected constructor behind CREATOR, and readFromParcel, read that same
 * sequence back, each into a newly created ArrayList.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站信息类
 */
public class StationInfo implements IPickerViewData, Parcelable {

    private String stationImage;//加油站头像
    private double balance;//距离用户多少公里
    private String stationName;//加油站名称
    private double serviceRate;//折扣（用于最终计算折扣）
    private long stationId; //加油站id
    private List<OilTypeInfo> fuelList;//加油站对应的油品集合

    public String getStationImage() {
        return stationImage;
    }

    public void setStationImage(String stationImage) {
        this.stationImage = stationImage;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public long getStationId() {
        return stationId;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public List<OilTypeInfo> getFuelList() {
        return fuelList;
    }

    public void setFuelList(List<OilTypeInfo> fuelList) {
        this.fuelList = fuelList;
    }

    /**
     * The picker label is stationName exactly as stored, null included.
     */
    @Override
    public String getPickerViewText() {
        return stationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationImage);
        dest.writeDouble(this.balance);
        dest.writeString(this.stationName);
        dest.writeDouble(this.serviceRate);
        dest.writeLong(this.stationId);
        // writeList stores each element by its runtime type. A null list is written as length -1,
        // and readList then adds nothing, so null comes back as an empty ArrayList rather than
        // null.
        dest.writeList(this.fuelList);
    }

    /**
     * Assigns a new ArrayList before filling it, so a list handed out earlier by getFuelList is
     * not modified. OilTypeInfo's class loader lets readList rebuild the element objects.
     */
    public void readFromParcel(Parcel source) {
        this.stationImage = source.readString();
        this.balance = source.readDouble();
        this.stationName = source.readString();
        this.serviceRate = source.readDouble();
        this.stationId = source.readLong();
        this.fuelList = new ArrayList<OilTypeInfo>();
        source.readList(this.fuelList, OilTypeInfo.class.getClassLoader());
    }

    public StationInfo() {
    }

    /**
     * Same read order as readFromParcel. Changing one without the other breaks either CREATOR or
     * in-place refills.
     */
    protected StationInfo(Parcel in) {
        this.stationImage = in.readString();
        this.balance = in.readDouble();
        this.stationName = in.readString();
        this.serviceRate = in.readDouble();
        this.stationId = in.readLong();
        this.fuelList = new ArrayList<OilTypeInfo>();
        in.readList(this.fuelList, OilTypeInfo.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<StationInfo> CREATOR = new Parcelable.Creator<StationInfo>() {
        @Override
        public StationInfo createFromParcel(Parcel source) {
            return new StationInfo(source);
        }

        @Override
        public StationInfo[] newArray(int size) {
            return new StationInfo[size];
        }
    };
}
