/*
 * One page of job postings: records holds RecordsBean items, and each posting is Parcelable so it
 * can be handed whole to another Android component. writeToParcel writes all 28 fields in
 * declaration order. The Parcel constructor used by CREATOR and readFromParcel read them back in
 * the same order and must be edited together with it. Most fields are strings even where they read
 * like numbers or options, so their content is kept exactly as received. Only getters are exposed,
 * so fields change only through parcel reads or from outside the class.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 招聘分页数据
 */
public class RecruitInfo {

    /**
     * Only the items are Parcelable, so a whole page cannot be written into a Parcel through this
     * class.
     */
    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 招聘职位
     */
    public static class RecordsBean implements Parcelable {

        /**
         * id and enterpriseId are longs and are the first two values in the parcel.
         */
        private long id;//职位id
        private long enterpriseId;//企业id
        private String enterpriseName;//企业名称
        private String enterpriseLogo;//企业logo
        private String workPosition;//职位
        private String deviceType;//设备类型
        private String driverType;//司机类型
        private String breakingHammer;//破碎锤
        private String operationMode;//操作方式
        private String driveAge;//驾龄要求
        /**
         * The only int among the descriptive fields; it is written with writeInt between driveAge
         * and projectType.
         */
        private int peopleNum;//招聘人数
        private String projectType;//工程类型
        private String workTime;//上班时间
        private String workExperience;//经验要求
        private String bonus;//加分技能
        /**
         * Kept as text, so ranges or units come through unchanged and cannot be compared
         * numerically without parsing.
         */
        private String salary;//薪资
        private String settlementWay;//结算方式
        private String welfare;//其他福利
        private String workPlace;//工作地点
        private String province;//省
        private String city;//市
        /**
         * Latitude and longitude travel as doubles right after city and before contactPhone.
         */
        private double latitude;//纬度
        private double longitude;//经度
        private String contactPhone;//联系电话
        /**
         * Three fixed image slots instead of a list. Each can stay null on its own, and
         * writeString carries null through the parcel.
         */
        private String workImage1;//工作照片1
        private String workImage2;//工作照片2
        private String workImage3;//工作照片3
        /**
         * Kept as the received text with no date parsing here; it is the last value in the parcel.
         */
        private String createdDate;//发布时间

        public long getId() {
            return id;
        }

        public long getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public String getWorkPosition() {
            return workPosition;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDriverType() {
            return driverType;
        }

        public String getBreakingHammer() {
            return breakingHammer;
        }

        public String getOperationMode() {
            return operationMode;
        }

        public String getDriveAge() {
            return driveAge;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public String getBonus() {
            return bonus;
        }

        public String getSalary() {
            return salary;
        }

        public String getSettlementWay() {
            return settlementWay;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getWorkImage1() {
            return workImage1;
        }

        public String getWorkImage2() {
            return workImage2;
        }

        public String getWorkImage3() {
            return workImage3;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.enterpriseId);
            dest.writeString(this.enterpriseName);
            dest.writeString(this.enterpriseLogo);
            dest.writeString(this.workPosition);
            dest.writeString(this.deviceType);
            dest.writeString(this.driverType);
            dest.writeString(this.breakingHammer);
            dest.writeString(this.operationMode);
            dest.writeString(this.driveAge);
            dest.writeInt(this.peopleNum);
            dest.writeString(this.projectType);
            dest.writeString(this.workTime);
            dest.writeString(this.workExperience);
            dest.writeString(this.bonus);
            dest.writeString(this.salary);
            dest.writeString(this.settlementWay);
            dest.writeString(this.welfare);
            dest.writeString(this.workPlace);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.contactPhone);
            dest.writeString(this.workImage1);
            dest.writeString(this.workImage2);
            dest.writeString(this.workImage3);
            dest.writeString(this.createdDate);
        }

        /**
         * Refills this instance in place from a parcel positioned at the start of a posting. It
         * duplicates the constructor's reads, so both must follow writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.enterpriseId = source.readLong();
            this.enterpriseName = source.readString();
            this.enterpriseLogo = source.readString();
            this.workPosition = source.readString();
            this.deviceType = source.readString();
            this.driverType = source.readString();
            this.breakingHammer = source.readString();
            this.operationMode = source.readString();
            this.driveAge = source.readString();
            this.peopleNum = source.readInt();
            this.projectType = source.readString();
            this.workTime = source.readString();
            this.workExperience = source.readString();
            this.bonus = source.readString();
            this.salary = source.readString();
            this.settlementWay = source.readString();
            this.welfare = source.readString();
            this.workPlace = source.readString();
            this.province = source.readString();
            this.city = source.readString();
            this.latitude = source.readDouble();
            this.longitude = source.readDouble();
            this.contactPhone = source.readString();
            this.workImage1 = source.readString();
            this.workImage2 = source.readString();
            this.workImage3 = source.readString();
            this.createdDate = source.readString();
        }

        /**
         * Leaves every field at its Java default.
         */
        public RecordsBean() {
        }

        /**
         * Called through CREATOR. Reads consume the parcel sequentially, so their order is the
         * only thing tying values to fields.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readLong();
            this.enterpriseId = in.readLong();
            this.enterpriseName = in.readString();
            this.enterpriseLogo = in.readString();
            this.workPosition = in.readString();
            this.deviceType = in.readString();
            this.driverType = in.readString();
            this.breakingHammer = in.readString();
            this.operationMode = in.readString();
            this.driveAge = in.readString();
            this.peopleNum = in.readInt();
            this.projectType = in.readString();
            this.workTime = in.readString();
            this.workExperience = in.readString();
            this.bonus = in.readString();
            this.salary = in.readString();
            this.settlementWay = in.readString();
            this.welfare = in.readString();
            this.workPlace = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.contactPhone = in.readString();
            this.workImage1 = in.readString();
            this.workImage2 = in.readString();
            this.workImage3 = in.readString();
            this.createdDate = in.readString();
        }

        /**
         * Required by Parcelable under exactly this name, as public static final; Android uses it
         * to rebuild postings and to allocate arrays of them.
         */
        public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                // Array slots start null; the framework fills them through createFromParcel.
                return new RecordsBean[size];
            }
        };
    }
}
