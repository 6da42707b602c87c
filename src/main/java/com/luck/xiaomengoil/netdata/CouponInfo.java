/*
 * Holds one coupon record as fourteen private fields with getters and setters, plus a public
 * selection flag, and lets the whole record travel between Android components as a Parcel.
 * writeToParcel emits the fourteen fields and then the flag in one fixed order. The Parcel
 * constructor, which CREATOR calls, and readFromParcel both read them back in that same order.
 * That shared order is the contract: a field added, removed or moved in one of the three lists
 * must change the other two the same way, or every later value is read from the wrong bytes.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponInfo implements Parcelable {

    private long id;
    private long couponId;
    private long userId;
    private String couponName;
    private int couponType;
    /**
     * Dates are kept as plain strings; nothing here parses or checks them, so their format is
     * whatever the setter or Parcel supplied.
     */
    private String beginDate;
    private String endDate;
    private double discountAmt;/*优惠券金额*/
    private double useCondition;/*优惠券使用限制*/
    private String useRegion;/*优惠券使用限制区域*/
    private String remark;
    private String couponPicture;
    private int status;
    private String createdDate;

    /**
     * Public mutable flag with no accessor; it is still parcelled as the last byte, so a copy
     * rebuilt from a Parcel keeps the selection state of the original.
     */
    public boolean isSelected=false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long user_id) {
        this.userId = user_id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public double getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(double useCondition) {
        this.useCondition = useCondition;
    }

    public String getUseRegion() {
        return useRegion;
    }

    public void setUseRegion(String useRegion) {
        this.useRegion = useRegion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCouponPicture() {
        return couponPicture;
    }

    public void setCouponPicture(String couponPicture) {
        this.couponPicture = couponPicture;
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

    /**
     * Leaves numbers at 0, strings at null and isSelected false until the setters fill them.
     */
    public CouponInfo() {
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor, which is the only content kind this
        // bitmask reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the order below is mirrored by readFromParcel and the Parcel
        // constructor, so id, couponId and userId are the first three longs read back.
        dest.writeLong(this.id);
        dest.writeLong(this.couponId);
        dest.writeLong(this.userId);
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString(this.couponName);
        dest.writeInt(this.couponType);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeDouble(this.discountAmt);
        dest.writeDouble(this.useCondition);
        dest.writeString(this.useRegion);
        dest.writeString(this.remark);
        dest.writeString(this.couponPicture);
        dest.writeInt(this.status);
        dest.writeString(this.createdDate);
        // The boolean goes out as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of this existing object with the same reads the constructor uses; the
     * Parcel must be positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.couponId = source.readLong();
        this.userId = source.readLong();
        this.couponName = source.readString();
        this.couponType = source.readInt();
        this.beginDate = source.readString();
        this.endDate = source.readString();
        this.discountAmt = source.readDouble();
        this.useCondition = source.readDouble();
        this.useRegion = source.readString();
        this.remark = source.readString();
        this.couponPicture = source.readString();
        this.status = source.readInt();
        this.createdDate = source.readString();
        // Any nonzero byte reads as true, so the 1 written for a selected coupon comes back true
        // and 0 comes back false.
        this.isSelected = source.readByte() != 0;
    }

    protected CouponInfo(Parcel in) {
        this.id = in.readLong();
        this.couponId = in.readLong();
        this.userId = in.readLong();
        this.couponName = in.readString();
        this.couponType = in.readInt();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.discountAmt = in.readDouble();
        this.useCondition = in.readDouble();
        this.useRegion = in.readString();
        this.remark = in.readString();
        this.couponPicture = in.readString();
        this.status = in.readInt();
        this.createdDate = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild CouponInfo objects; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<CouponInfo> CREATOR = new Parcelable.Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            // The returned array has the requested length with every slot null.
            return new CouponInfo[size];
        }
    };
}
