/*
 * Holds a user's profile strings, balances, coupon count, points and eight yes/no flags, and moves
 * them between Android components as a Parcelable. writeToParcel emits the long id, three strings,
 * two doubles, the int couponCount, userPoints and then the eight flags as single bytes. The
 * protected constructor behind CREATOR, and readFromParcel, read that sequence back. Accessors
 * only get and set. Most flag getters are named getX or getIsX, while carNo and idCard use isCarNo
 * and isIdCard.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBasicInfo implements Parcelable {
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
     * Only a boolean flag; no password text is held or parcelled by this class.
     */
    private boolean loginPassword; //登陆密码
    private boolean payPassword; //支付密码
    private boolean isDriver;//是否是司机
    private boolean isStationer;//是否是加油员
    private boolean isEnterpriseUser;//是否是企业账户
    /**
     * Booleans like the others, so only presence is recorded, not the vehicle or ID details.
     */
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

    public boolean getRegisterPositionInfo() {
        return registerPositionInfo;
    }

    public void setRegisterPositionInfo(boolean registerPositionInfo) {
        this.registerPositionInfo = registerPositionInfo;
    }

    public boolean getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(boolean loginPassword) {
        this.loginPassword = loginPassword;
    }

    public boolean getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(boolean payPassword) {
        this.payPassword = payPassword;
    }

    public boolean getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(boolean driver) {
        isDriver = driver;
    }

    public boolean getIsStationer() {
        return isStationer;
    }

    public void setIsStationer(boolean stationer) {
        isStationer = stationer;
    }

    public boolean getIsEnterpriseUser() {
        return isEnterpriseUser;
    }

    public void setIsEnterpriseUser(boolean enterpriseUser) {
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
        // Each flag is one byte, 1 for true and 0 for false. The readers use != 0, so any non-zero
        // byte, for example 2, also reads back as true.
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
     * Overwrites all sixteen fields of this existing object. The parcel must be positioned at the
     * start of writeToParcel's output, because reads are purely positional.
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
     * Leaves numbers at 0, strings null and every flag false.
     */
    public UserBasicInfo() {
    }

    /**
     * Mirrors readFromParcel read for read. Both must change together with writeToParcel, or later
     * values land in the wrong fields.
     */
    protected UserBasicInfo(Parcel in) {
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
     * Android resolves this field by the name CREATOR and calls the protected constructor through
     * createFromParcel.
     */
    public static final Parcelable.Creator<UserBasicInfo> CREATOR = new Parcelable.Creator<UserBasicInfo>() {
        @Override
        public UserBasicInfo createFromParcel(Parcel source) {
            return new UserBasicInfo(source);
        }

        @Override
        public UserBasicInfo[] newArray(int size) {
            return new UserBasicInfo[size];
        }
    };
}
