/*
 * Full details of one oil station as received from the server. It covers location, facilities,
 * fuels, licences and discount settings. Nothing in the class assigns its fields, so values can
 * only come from reflection-based deserialization. Missing numbers read as 0, and missing strings
 * or a missing fuel list read as null.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 油站详情
 */
public class OilStationInfo {

    private long id;//油站id
    private String name;//油站名称
    private String address;//地址
    private String pictureMain;//油站大图
    private String pictureLogo;//油站logo
    /**
     * Distance in whole metres, kept alongside the preformatted distanceStr; this class computes
     * neither from the other.
     */
    private int distance;//距离（米）
    private String distanceStr;//距离
    private double latitude;//纬度
    private double longitude;//经度
    private int locationProperties;//1 高速，2 非高速
    private int payType;//0 扫码支付
    private int type;//油站类型
    private String supplierName;//供应商名称
    private int oilGunAmount;//油枪数
    private List<OilTypeInfo> fuelList;//油品
    private String businessHours;//营业时间
    /**
     * Each facility flag uses 0 for absent, so any other value, not only 1, means present.
     */
    private int toilet;//卫生间，0 无
    private int wash;//洗车，0 无
    private int shop;//便利店，0 无
    private String license1;//证照1
    private String license2;//证照2
    private String license3;//证照3
    /**
     * Split on commas to get the individual codes; a value like "1,2" yields two.
     */
    private String payment;//支付方式，如 1,2,3,4
    /**
     * Only 2 selects the per-litre kind, so 0, 1 or a missing value all mean the ratio kind.
     */
    private int discountType;//2 按升优惠，其他按比例优惠
    private double discountRatio;//优惠比例
    private double serviceRatio;//服务费比例

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPictureMain() {
        return pictureMain;
    }

    public String getPictureLogo() {
        return pictureLogo;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocationProperties() {
        return locationProperties;
    }

    public int getPayType() {
        return payType;
    }

    public int getType() {
        return type;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getOilGunAmount() {
        return oilGunAmount;
    }

    public List<OilTypeInfo> getFuelList() {
        return fuelList;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public int getToilet() {
        return toilet;
    }

    public int getWash() {
        return wash;
    }

    public int getShop() {
        return shop;
    }

    public String getLicense1() {
        return license1;
    }

    public String getLicense2() {
        return license2;
    }

    public String getLicense3() {
        return license3;
    }

    public String getPayment() {
        return payment;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getDiscountRatio() {
        return discountRatio;
    }

    public double getServiceRatio() {
        return serviceRatio;
    }
}
