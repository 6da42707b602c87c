/*
 * Holds one delivery order so it can be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in exactly that order. The three sequences must change
 * together, or every later field gets the wrong bytes. Setters exist only for the id, status,
 * driver, car and address fields, so the rest change only through parcel reads or from outside the
 * class.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 配送订单
 */
public class PayOrderInfo implements Parcelable {

    /**
     * The default long value is also 0, so a freshly built instance reads as having no order.
     */
    private long orderId;//订单id，0 为没有订单
    private String orderNo;//订单编号
    private int status;//订单状态
    private long driverId;//司机id
    private long carId;//车辆id
    private String driverName;//司机姓名
    private String driverPhone;//司机电话
    private String driverPictureHead;//司机头像
    /**
     * Has no setter, unlike carId, so it changes only through parcel reads.
     */
    private String carNo;//车牌号
    private String fullAddress;//配送地址
    private double unitPrice;//单价
    private double oilQuantity;//加油量
    private double oilMoney;//油费
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list comes
     * back null and a filled one comes back as a new ArrayList.
     */
    private List<String> payment;//可用的支付方式
    private String createdDate;//下单时间

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverPictureHead() {
        return driverPictureHead;
    }

    public void setDriverPictureHead(String driverPictureHead) {
        this.driverPictureHead = driverPictureHead;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getOilQuantity() {
        return oilQuantity;
    }

    public double getOilMoney() {
        return oilMoney;
    }

    public List<String> getPayment() {
        return payment;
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
        dest.writeLong(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.status);
        dest.writeLong(this.driverId);
        dest.writeLong(this.carId);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.driverPictureHead);
        dest.writeString(this.carNo);
        dest.writeString(this.fullAddress);
        dest.writeDouble(this.unitPrice);
        dest.writeDouble(this.oilQuantity);
        dest.writeDouble(this.oilMoney);
        dest.writeStringList(this.payment);
        dest.writeString(this.createdDate);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel and must mirror the
     * constructor below field for field. The parcel's read position must sit at the start of this
     * object's data.
     */
    public void readFromParcel(Parcel source) {
        this.orderId = source.readLong();
        this.orderNo = source.readString();
        this.status = source.readInt();
        this.driverId = source.readLong();
        this.carId = source.readLong();
        this.driverName = source.readString();
        this.driverPhone = source.readString();
        this.driverPictureHead = source.readString();
        this.carNo = source.readString();
        this.fullAddress = source.readString();
        this.unitPrice = source.readDouble();
        this.oilQuantity = source.readDouble();
        this.oilMoney = source.readDouble();
        this.payment = source.createStringArrayList();
        this.createdDate = source.readString();
    }

    public PayOrderInfo() {
    }

    /**
     * Used by CREATOR. Reads consume the parcel in sequence, so any mismatch with writeToParcel
     * shifts every field after the first difference.
     */
    protected PayOrderInfo(Parcel in) {
        this.orderId = in.readLong();
        this.orderNo = in.readString();
        this.status = in.readInt();
        this.driverId = in.readLong();
        this.carId = in.readLong();
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.driverPictureHead = in.readString();
        this.carNo = in.readString();
        this.fullAddress = in.readString();
        this.unitPrice = in.readDouble();
        this.oilQuantity = in.readDouble();
        this.oilMoney = in.readDouble();
        this.payment = in.createStringArrayList();
        this.createdDate = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel and to size
     * arrays of them. It must stay public static final and be named CREATOR.
     */
    public static final Parcelable.Creator<PayOrderInfo> CREATOR = new Parcelable.Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel source) {
            return new PayOrderInfo(source);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            // Returns an array of nulls; elements are filled later by createFromParcel.
            return new PayOrderInfo[size];
        }
    };
}
