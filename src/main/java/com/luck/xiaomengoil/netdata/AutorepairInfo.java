/*
 * Holds one page of repair-shop listings from the server. The outer object keeps only the list of
 * records, and each RecordsBean is a read-only shop entry. RecordsBean also implements Parcelable,
 * so a single shop can be passed between Android components. writeToParcel, readFromParcel and the
 * Parcel constructor all share one fixed field order. The two icon size fields are layout values
 * that are kept outside that order.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 汽修厂分页数据
 */
public class AutorepairInfo {

    /**
     * Not initialised here, so it stays null unless the response fills it; callers should check
     * for null before iterating.
     */
    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 汽修厂信息
     */
    public static class RecordsBean implements Parcelable {

        private long id;//id
        private String shopName;//店名
        private String shopImage;//门店照片
        private String shopLicense;//营业执照
        private String province;//省
        private String city;//市
        private String fullAddress;//详细地址
        private String deviceType;//设备类型
        private String remark;//店铺介绍
        private String details;//维修项目
        private String contactName;//店主姓名
        private String contactPhone;//店主电话
        private String employeeCode;//业务员编号
        private String distanceStr;//距离
        private String createdDate;//发布时间
        /**
         * Both icon size fields are transient and writeToParcel never writes them. After a parcel
         * round trip both read 0, so the list must compute them again.
         */
        public transient int iconWidth;//列表里图片的宽度，界面计算
        public transient int iconHeight;//列表里图片的高度，界面计算

        public long getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopLicense() {
            return shopLicense;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getRemark() {
            return remark;
        }

        public String getDetails() {
            return details;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * Returns 0 because the parcel holds only a long and strings, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id first as a long, then the fourteen strings in declaration order.
         * readFromParcel and the Parcel constructor must read the same types in exactly this
         * order, or every later field shifts. A null string is written as a null marker and comes
         * back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.shopName);
            dest.writeString(this.shopImage);
            dest.writeString(this.shopLicense);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.fullAddress);
            dest.writeString(this.deviceType);
            dest.writeString(this.remark);
            dest.writeString(this.details);
            dest.writeString(this.contactName);
            dest.writeString(this.contactPhone);
            dest.writeString(this.employeeCode);
            dest.writeString(this.distanceStr);
            dest.writeString(this.createdDate);
        }

        /**
         * Refills an existing instance in the same sequence as the Parcel constructor. iconWidth
         * and iconHeight keep whatever values they already had.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.shopName = source.readString();
            this.shopImage = source.readString();
            this.shopLicense = source.readString();
            this.province = source.readString();
            this.city = source.readString();
            this.fullAddress = source.readString();
            this.deviceType = source.readString();
            this.remark = source.readString();
            this.details = source.readString();
            this.contactName = source.readString();
            this.contactPhone = source.readString();
            this.employeeCode = source.readString();
            this.distanceStr = source.readString();
            this.createdDate = source.readString();
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one keeps plain construction possible.
         */
        public RecordsBean() {
        }

        /**
         * Used by CREATOR and mirrors readFromParcel field by field; the icon sizes start at 0
         * here.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readLong();
            this.shopName = in.readString();
            this.shopImage = in.readString();
            this.shopLicense = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.fullAddress = in.readString();
            this.deviceType = in.readString();
            this.remark = in.readString();
            this.details = in.readString();
            this.contactName = in.readString();
            this.contactPhone = in.readString();
            this.employeeCode = in.readString();
            this.distanceStr = in.readString();
            this.createdDate = in.readString();
        }

        /**
         * The Android framework finds this static field by its name CREATOR to rebuild RecordsBean
         * objects from a parcel. newArray supplies typed arrays when a list or array of them is
         * unparcelled.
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
