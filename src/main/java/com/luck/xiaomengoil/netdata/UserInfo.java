/*
 * Holds the same sixteen fields as UserBasicInfo and parcels them in the identical order: long id,
 * three strings, two doubles, int couponCount, userPoints, then eight flag bytes. The two classes
 * differ only in accessor names. Here every flag getter is isX, and the setters for isDriver,
 * isStationer and isEnterpriseUser are setDriver, setStationer and setEnterpriseUser. Unparcelling
 * goes through CREATOR to the protected constructor, or through readFromParcel on an existing
 * object; both read in writeToParcel's order.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private long id;  //用户id
    private String name;//姓名（昵称）
    private String phone;//手机号
    private String pictureHead;//头像
    private double walletBalance;//用户钱包余额
    private double enterpriseAccountBalance;//企业账户余额
    private int couponCount;//用户优惠券数量
    private double userPoints;//用户积分数
    private boolean registerPositionInfo; //是否注册了用户位置信息
    /**
     * A boolean flag only; no password text is stored here or written to the parcel.
     */
    private boolean loginPassword; //登陆密码
    private boolean payPassword; //支付密码
    private boolean isDriver;//是否是司机
    private boolean isStationer;//是否是加油员
    private boolean isEnterpriseUser;//是否是企业账户
    private boolean carNo;//车辆信息字段
    private boolean idCard;//身份证信息字段


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPictureHead() {
        return pictureHead;
    }

    public void setPictureHead(String pictureHead) {
        this.pictureHead = pictureHead;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public double getEnterpriseAccountBalance() {
        return enterpriseAccountBalance;
    }

    public void setEnterpriseAccountBalance(double enterpriseAccountBalance) {
        this.enterpriseAccountBalance = enterpriseAccountBalance;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public double getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(double userPoints) {
        this.userPoints = userPoints;
    }

    public boolean isRegisterPositionInfo() {
        return registerPositionInfo;
    }

    public void setRegisterPositionInfo(boolean registerPositionInfo) {
        this.registerPositionInfo = registerPositionInfo;
    }

    public boolean isLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(boolean loginPassword) {
        this.loginPassword = loginPassword;
    }

    public boolean isPayPassword() {
        return payPassword;
    }

    public void setPayPassword(boolean payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * The method isDriver and the field isDriver share a name, which Java allows because methods
     * and fields live in separate namespaces.
     */
    public boolean isDriver() {
        return isDriver;
    }

    /**
     * The parameter is named driver, so the plain assignment targets the field without needing
     * this.
     */
    public void setDriver(boolean driver) {
        isDriver = driver;
    }

    public boolean isStationer() {
        return isStationer;
    }

    public void setStationer(boolean stationer) {
        isStationer = stationer;
    }

    public boolean isEnterpriseUser() {
        return isEnterpriseUser;
    }

    public void setEnterpriseUser(boolean enterpriseUser) {
        isEnterpriseUser = enterpriseUser;
    }

    public boolean isCarNo() {
        return carNo;
    }

    public void setCarNo(boolean carNo) {
        this.carNo = carNo;
    }

    public boolean isIdCard() {
        return idCard;
    }

    public void setIdCard(boolean idCard) {
        this.idCard = idCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.pictureHead);
        dest.writeDouble(this.walletBalance);
        dest.writeDouble(this.enterpriseAccountBalance);
        dest.writeInt(this.couponCount);
        dest.writeDouble(this.userPoints);
        // Flags are stored as bytes 1/0 and read back with != 0, so any non-zero byte means true.
        dest.writeByte(this.registerPositionInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loginPassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payPassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDriver ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStationer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnterpriseUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.carNo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.idCard ? (byte) 1 : (byte) 0);
    }

    /**
     * Rewrites every field of this object from positional reads. The parcel must start exactly
     * where writeToParcel's data begins.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.phone = source.readString();
        this.pictureHead = source.readString();
        this.walletBalance = source.readDouble();
        this.enterpriseAccountBalance = source.readDouble();
        this.couponCount = source.readInt();
        this.userPoints = source.readDouble();
        this.registerPositionInfo = source.readByte() != 0;
        this.loginPassword = source.readByte() != 0;
        this.payPassword = source.readByte() != 0;
        this.isDriver = source.readByte() != 0;
        this.isStationer = source.readByte() != 0;
        this.isEnterpriseUser = source.readByte() != 0;
        this.carNo = source.readByte() != 0;
        this.idCard = source.readByte() != 0;
    }

    /**
     * Leaves numbers at 0, strings null and all flags false.
     */
    public UserInfo() {
    }

    /**
     * Same read sequence as readFromParcel, matching writeToParcel field for field.
     */
    protected UserInfo(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.pictureHead = in.readString();
        this.walletBalance = in.readDouble();
        this.enterpriseAccountBalance = in.readDouble();
        this.couponCount = in.readInt();
        this.userPoints = in.readDouble();
        this.registerPositionInfo = in.readByte() != 0;
        this.loginPassword = in.readByte() != 0;
        this.payPassword = in.readByte() != 0;
        this.isDriver = in.readByte() != 0;
        this.isStationer = in.readByte() != 0;
        this.isEnterpriseUser = in.readByte() != 0;
        this.carNo = in.readByte() != 0;
        this.idCard = in.readByte() != 0;
    }

    /**
     * Android finds this by the name CREATOR. newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
