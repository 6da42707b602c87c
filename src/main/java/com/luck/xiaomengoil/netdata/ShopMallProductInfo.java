/*
 * Carries one shop-mall product record, plus a display flag, between Android components as a
 * Parcelable. Data leaves through writeToParcel and comes back either through CREATOR, which calls
 * the protected Parcel constructor, or through readFromParcel, which refills an existing instance.
 * All three handle the same nineteen values in one fixed order: the eighteen private fields in
 * declared order, then isProductType last. The getters and setters only read and assign, with no
 * checks, so any value, null strings included, goes straight into the parcel.
 */
package com.luck.xiaomengoil.netdata;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopMallProductInfo implements Parcelable {

    /**
     * Public, and outside the getter/setter pairs; it defaults to 0. Although it is declared
     * first, it is the last value in the parcel. Moving it in one parcel method means moving it in
     * the other two.
     */
    public int isProductType = 0;//是否是商品模块

    private long id;//商品id
    private long typeId;//商品类型id
    private String productName;//商品名称
    private String mailPicture;//商品列表图片
    private double salesPoints;//商品列表销售价格
    private String bannerPicture1;//商品banner图1
    private String bannerPicture2;//商品banner图2
    private String bannerPicture3;//商品banner图3
    private String bannerPicture4;//商品banner图4
    /**
     * Stock and sales counts are doubles, not ints, and are parcelled with writeDouble/readDouble,
     * so fractional values survive a round trip.
     */
    private double stockAmount;//库存数量
    private double salesAmount;//销售数量
    private String detailsPicture1;//商品详情图
    private String detailsPicture2;//商品详情图
    private String detailsPicture3;//商品详情图
    private String detailsPicture4;//商品详情图
    private int status;
    private int isTop;//是否推荐
    private String createdDate;//创建时间

    /**
     * Leaves every field at its Java default: 0 for the numbers, including isProductType, and null
     * for the strings.
     */
    public ShopMallProductInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A parcel carries no field names,
     * so one out-of-place read shifts every later read onto the wrong bytes and yields wrong
     * values.
     */
    protected ShopMallProductInfo(Parcel in) {
        id = in.readLong();
        typeId = in.readLong();
        productName = in.readString();
        mailPicture = in.readString();
        salesPoints = in.readDouble();
        bannerPicture1 = in.readString();
        bannerPicture2 = in.readString();
        bannerPicture3 = in.readString();
        bannerPicture4 = in.readString();
        stockAmount = in.readDouble();
        salesAmount = in.readDouble();
        detailsPicture1 = in.readString();
        detailsPicture2 = in.readString();
        detailsPicture3 = in.readString();
        detailsPicture4 = in.readString();
        status = in.readInt();
        isTop = in.readInt();
        createdDate = in.readString();
        isProductType = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ShopMallProductInfo> CREATOR = new Creator<ShopMallProductInfo>() {
        @Override
        public ShopMallProductInfo createFromParcel(Parcel in) {
            return new ShopMallProductInfo(in);
        }

        @Override
        public ShopMallProductInfo[] newArray(int size) {
            return new ShopMallProductInfo[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMailPicture() {
        return mailPicture;
    }

    public void setMailPicture(String mailPicture) {
        this.mailPicture = mailPicture;
    }

    public double getSalesPoints() {
        return salesPoints;
    }

    public void setSalesPoints(double salesPoints) {
        this.salesPoints = salesPoints;
    }

    public String getBannerPicture1() {
        return bannerPicture1;
    }

    public void setBannerPicture1(String bannerPicture1) {
        this.bannerPicture1 = bannerPicture1;
    }

    public String getBannerPicture2() {
        return bannerPicture2;
    }

    public void setBannerPicture2(String bannerPicture2) {
        this.bannerPicture2 = bannerPicture2;
    }

    public String getBannerPicture3() {
        return bannerPicture3;
    }

    public void setBannerPicture3(String bannerPicture3) {
        this.bannerPicture3 = bannerPicture3;
    }

    public String getBannerPicture4() {
        return bannerPicture4;
    }

    public void setBannerPicture4(String bannerPicture4) {
        this.bannerPicture4 = bannerPicture4;
    }

    public double getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(double stockAmount) {
        this.stockAmount = stockAmount;
    }

    public double getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getDetailsPicture1() {
        return detailsPicture1;
    }

    public void setDetailsPicture1(String detailsPicture1) {
        this.detailsPicture1 = detailsPicture1;
    }

    public String getDetailsPicture2() {
        return detailsPicture2;
    }

    public void setDetailsPicture2(String detailsPicture2) {
        this.detailsPicture2 = detailsPicture2;
    }

    public String getDetailsPicture3() {
        return detailsPicture3;
    }

    public void setDetailsPicture3(String detailsPicture3) {
        this.detailsPicture3 = detailsPicture3;
    }

    public String getDetailsPicture4() {
        return detailsPicture4;
    }

    public void setDetailsPicture4(String detailsPicture4) {
        this.detailsPicture4 = detailsPicture4;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.typeId);
        dest.writeString(this.productName);
        dest.writeString(this.mailPicture);
        dest.writeDouble(this.salesPoints);
        dest.writeString(this.bannerPicture1);
        dest.writeString(this.bannerPicture2);
        dest.writeString(this.bannerPicture3);
        dest.writeString(this.bannerPicture4);
        dest.writeDouble(this.stockAmount);
        dest.writeDouble(this.salesAmount);
        dest.writeString(this.detailsPicture1);
        dest.writeString(this.detailsPicture2);
        dest.writeString(this.detailsPicture3);
        dest.writeString(this.detailsPicture4);
        dest.writeInt(this.status);
        dest.writeInt(this.isTop);
        dest.writeString(this.createdDate);
        dest.writeInt(this.isProductType);
    }

    /**
     * Not part of the Parcelable interface. It overwrites every field of this existing object,
     * isProductType included, and needs the parcel positioned at the start of data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.typeId = source.readLong();
        this.productName = source.readString();
        this.mailPicture = source.readString();
        this.salesPoints = source.readDouble();
        this.bannerPicture1 = source.readString();
        this.bannerPicture2 = source.readString();
        this.bannerPicture3 = source.readString();
        this.bannerPicture4 = source.readString();
        this.stockAmount = source.readDouble();
        this.salesAmount = source.readDouble();
        this.detailsPicture1 = source.readString();
        this.detailsPicture2 = source.readString();
        this.detailsPicture3 = source.readString();
        this.detailsPicture4 = source.readString();
        this.status = source.readInt();
        this.isTop = source.readInt();
        this.createdDate = source.readString();
        this.isProductType = source.readInt();
    }
}
