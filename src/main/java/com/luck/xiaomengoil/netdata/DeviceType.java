/*
 * A named device category used both as a picker entry and as a Parcelable. As a picker entry it
 * shows its name as the row text, and as a Parcelable it can travel between screens.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 设备类型
 */
public class DeviceType implements IPickerViewData, Parcelable {

    private String name;//类型名称

    public String getName() {
        return name;
    }

    /**
     * The only setter, so DeviceType entries can be built locally as well as received from the
     * server.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the name; readFromParcel and the Parcel constructor read back that same single
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
    }

    public DeviceType() {
    }

    protected DeviceType(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            return new DeviceType(source);
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };
}
