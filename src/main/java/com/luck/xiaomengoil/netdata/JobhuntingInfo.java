/*
 * Holds a list of RecordsBean entries next to four int counters, each stored and returned as given
 * through getters and setters. Only the nested RecordsBean implements Parcelable, so a single
 * entry can be written to a Parcel while the container cannot. RecordsBean writes its twenty-two
 * fields in one fixed order in writeToParcel. Its Parcel constructor, reached through CREATOR, and
 * readFromParcel both read them back in that order, so any change to its fields must be made
 * identically in all three lists.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable, so passing these contents through a Parcel means writing each RecordsBean from
 * records on its own.
 */
public class JobhuntingInfo {

    /**
     * The four counters are independent: nothing here keeps pages consistent with total and size,
     * or records.size() equal to size, and setting one never adjusts the others.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * The list reference is stored and returned as given, so changing the list obtained from
     * getRecords changes this object's contents. It stays null until setRecords is called.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Static nested class, so an entry can be created, filled and parcelled without any enclosing
     * JobhuntingInfo instance.
     */
    public static class RecordsBean implements Parcelable {

        private long id;
        private String contactName;
        private String contactPhone;
        private String userAvatar;
        private String workCity;
        private String workType;
        private String deviceType;
        /**
         * driveAge is a String while expectedSalary is a double, so they use writeString and
         * writeDouble respectively. Changing a field's type means changing its write and both of
         * its reads.
         */
        private String driveAge;
        private double expectedSalary;
        private String workPost;
        private String workTime;
        private String goodAtModels;
        private String operationDirection;
        private String breakingHammer;
        private String projectType;
        private String moreInfo;
        private String employeeCode;
        /**
         * userId is a long separate from id; both go through writeLong, id in the first slot and
         * userId in the eighteenth.
         */
        private long userId;
        /**
         * status defaults to 0 on a bean built with the no-argument constructor, and nothing here
         * restricts its range.
         */
        private int status;
        private String createdDate;
        private String province;
        private String city;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getWorkCity() {
            return workCity;
        }

        public void setWorkCity(String workCity) {
            this.workCity = workCity;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDriveAge() {
            return driveAge;
        }

        public void setDriveAge(String driveAge) {
            this.driveAge = driveAge;
        }

        public double getExpectedSalary() {
            return expectedSalary;
        }

        public void setExpectedSalary(double expectedSalary) {
            this.expectedSalary = expectedSalary;
        }

        public String getWorkPost() {
            return workPost;
        }

        public void setWorkPost(String workPost) {
            this.workPost = workPost;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getGoodAtModels() {
            return goodAtModels;
        }

        public void setGoodAtModels(String goodAtModels) {
            this.goodAtModels = goodAtModels;
        }

        public String getOperationDirection() {
            return operationDirection;
        }

        public void setOperationDirection(String operationDirection) {
            this.operationDirection = operationDirection;
        }

        public String getBreakingHammer() {
            return breakingHammer;
        }

        public void setBreakingHammer(String breakingHammer) {
            this.breakingHammer = breakingHammer;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getMoreInfo() {
            return moreInfo;
        }

        public void setMoreInfo(String moreInfo) {
            this.moreInfo = moreInfo;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Slot layout: long id first, then seven strings, then the only double
            // (expectedSalary, slot 9), eight more strings, long userId at 18, int status at 19
            // and three strings. Dropping one readString before slot 9 would make readDouble
            // consume workPost's bytes instead of expectedSalary's.
            dest.writeLong(this.id);
            dest.writeString(this.contactName);
            dest.writeString(this.contactPhone);
            dest.writeString(this.userAvatar);
            dest.writeString(this.workCity);
            dest.writeString(this.workType);
            dest.writeString(this.deviceType);
            dest.writeString(this.driveAge);
            dest.writeDouble(this.expectedSalary);
            dest.writeString(this.workPost);
            dest.writeString(this.workTime);
            dest.writeString(this.goodAtModels);
            dest.writeString(this.operationDirection);
            dest.writeString(this.breakingHammer);
            dest.writeString(this.projectType);
            dest.writeString(this.moreInfo);
            dest.writeString(this.employeeCode);
            dest.writeLong(this.userId);
            dest.writeInt(this.status);
            dest.writeString(this.createdDate);
            dest.writeString(this.province);
            dest.writeString(this.city);
        }

        /**
         * Overwrites all twenty-two fields of this existing bean from the Parcel, using the same
         * sequence as the Parcel constructor. The Parcel position must be at the start of a bean
         * written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.contactName = source.readString();
            this.contactPhone = source.readString();
            this.userAvatar = source.readString();
            this.workCity = source.readString();
            this.workType = source.readString();
            this.deviceType = source.readString();
            this.driveAge = source.readString();
            this.expectedSalary = source.readDouble();
            this.workPost = source.readString();
            this.workTime = source.readString();
            this.goodAtModels = source.readString();
            this.operationDirection = source.readString();
            this.breakingHammer = source.readString();
            this.projectType = source.readString();
            this.moreInfo = source.readString();
            this.employeeCode = source.readString();
            this.userId = source.readLong();
            this.status = source.readInt();
            this.createdDate = source.readString();
            this.province = source.readString();
            this.city = source.readString();
        }

        /**
         * Leaves strings null, numbers 0 and expectedSalary 0.0 until the setters fill them.
         */
        public RecordsBean() {
        }

        /**
         * Reached through CREATOR; the reads match the write order slot by slot, for example the
         * second readLong fills userId after seventeen earlier reads.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readLong();
            this.contactName = in.readString();
            this.contactPhone = in.readString();
            this.userAvatar = in.readString();
            this.workCity = in.readString();
            this.workType = in.readString();
            this.deviceType = in.readString();
            this.driveAge = in.readString();
            this.expectedSalary = in.readDouble();
            this.workPost = in.readString();
            this.workTime = in.readString();
            this.goodAtModels = in.readString();
            this.operationDirection = in.readString();
            this.breakingHammer = in.readString();
            this.projectType = in.readString();
            this.moreInfo = in.readString();
            this.employeeCode = in.readString();
            this.userId = in.readLong();
            this.status = in.readInt();
            this.createdDate = in.readString();
            this.province = in.readString();
            this.city = in.readString();
        }

        /**
         * Android finds this static field by name to rebuild beans; createFromParcel delegates to
         * the protected constructor.
         */
        public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new RecordsBean[size];
            }
        };
    }
}
