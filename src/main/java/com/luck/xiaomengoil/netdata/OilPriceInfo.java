/*
 * Holds one price entry: a name, an int type, two double prices and an update date string, each
 * only stored and returned by its getter and setter. Unlike the other records here it is not
 * Parcelable, and nothing relates oilPrice to oilMarketPrice.
 */
package com.luck.xiaomengoil.netdata;

public class OilPriceInfo {

    private String oilName;
    private int oilType;
    private double oilPrice;
    private double oilMarketPrice;
    private String updatedDate;

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public int getOilType() {
        return oilType;
    }

    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

    public double getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(double oilPrice) {
        this.oilPrice = oilPrice;
    }

    public double getOilMarketPrice() {
        return oilMarketPrice;
    }

    public void setOilMarketPrice(double oilMarketPrice) {
        this.oilMarketPrice = oilMarketPrice;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
