/*
 * One page of rental or used equipment listings. The outer class keeps only the record list. Each
 * RecordsBean is a read-only listing that is also Parcelable, so a chosen item can be handed to
 * another Android screen. Its parcel form covers every server field in one fixed order, shared by
 * writeToParcel, readFromParcel and the Parcel constructor. The two icon size fields are layout
 * values outside that order.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 租赁、二手设备分页数据
 */
public class LeaseInfo {

    /**
     * Null unless the response includes records.
     */
    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 设备信息
     */
    public static class RecordsBean implements Parcelable {

        private long id;//id
        private String deviceType;//设备类型
        private String deviceName;//设备名称
        /**
         * Check the sign before formatting. For example, a salePrice of -1 should show the
         * negotiable text, not a price of -1.
         */
        private double salePrice;//价格，小于 0 为面议
        private String brand;//品牌
        private String deviceModel;//型号
        private String deliveryDate;//出厂日期
        /**
         * useHour and stopTime are doubles and travel through the parcel as doubles, so fractional
         * values keep their precision.
         */
        private double useHour;//表显小时数
        private double stopTime;//停放时间
        private String phone;//联系电话
        private String province;//省
        private String city;//市
        private String remark;//设备介绍
        private String employeeCode;//业务员编号
        /**
         * Four fixed photo slots rather than a list. A slot missing from the response stays null,
         * and writeString and readString carry that null through unchanged.
         */
        private String deviceImage1;//设备照片1
        private String deviceImage2;//设备照片2
        private String deviceImage3;//设备照片3
        private String deviceImage4;//设备照片4
        private String createdDate;//发布时间
        /**
         * Both icon size fields are transient and never written to the parcel. An unparcelled
         * listing has both sizes at 0, so the list must compute them again.
         */
        public transient int iconWidth;//列表里图片的宽度，界面计算
        public transient int iconHeight;//列表里图片的高度，界面计算

        public long getId() {
            return id;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getBrand() {
            return brand;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public double getUseHour() {
            return useHour;
        }

        public double getStopTime() {
            return stopTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRemark() {
            return remark;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public String getDeviceImage1() {
            return deviceImage1;
        }

        public String getDeviceImage2() {
            return deviceImage2;
        }

        public String getDeviceImage3() {
            return deviceImage3;
        }

        public String getDeviceImage4() {
            return deviceImage4;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order is a long, two strings, a double salePrice, three strings, two doubles,
         * then ten strings. Both readers must follow it exactly. Swapping useHour and stopTime in
         * only one place would silently exchange their values after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.deviceType);
            dest.writeString(this.deviceName);
            dest.writeDouble(this.salePrice);
            dest.writeString(this.brand);
            dest.writeString(this.deviceModel);
            dest.writeString(this.deliveryDate);
            dest.writeDouble(this.useHour);
            dest.writeDouble(this.stopTime);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.remark);
            dest.writeString(this.employeeCode);
            dest.writeString(this.deviceImage1);
            dest.writeString(this.deviceImage2);
            dest.writeString(this.deviceImage3);
            dest.writeString(this.deviceImage4);
            dest.writeString(this.createdDate);
        }

        /**
         * Refills an existing instance in the same order; iconWidth and iconHeight keep whatever
         * values they had.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.deviceType = source.readString();
            this.deviceName = source.readString();
            this.salePrice = source.readDouble();
            this.brand = source.readString();
            this.deviceModel = source.readString();
            this.deliveryDate = source.readString();
            this.useHour = source.readDouble();
            this.stopTime = source.readDouble();
            this.phone = source.readString();
            this.province = source.readString();
            this.city = source.readString();
            this.remark = source.readString();
            this.employeeCode = source.readString();
            this.deviceImage1 = source.readString();
            this.deviceImage2 = source.readString();
            this.deviceImage3 = source.readString();
            this.deviceImage4 = source.readString();
            this.createdDate = source.readString();
        }

        /**
         * An explicit no-argument constructor, needed because the Parcel constructor removes the
         * implicit one.
         */
        public RecordsBean() {
        }

        /**
         * The entry point for CREATOR. It mirrors readFromParcel and leaves both icon sizes at 0.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readLong();
            this.deviceType = in.readString();
            this.deviceName = in.readString();
            this.salePrice = in.readDouble();
            this.brand = in.readString();
            this.deviceModel = in.readString();
            this.deliveryDate = in.readString();
            this.useHour = in.readDouble();
            this.stopTime = in.readDouble();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.remark = in.readString();
            this.employeeCode = in.readString();
            this.deviceImage1 = in.readString();
            this.deviceImage2 = in.readString();
            this.deviceImage3 = in.readString();
            this.deviceImage4 = in.readString();
            this.createdDate = in.readString();
        }

        /**
         * The framework reads this static CREATOR field by name to rebuild listings and to size
         * arrays of them.
         */
        public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
