package com.luck.xiaomengoil.netdata;

/**
 * 当地油价
 */
public class OilRegionInfo {

    private double price0;//0#柴油
    private double price92;//92#汽油
    private double price95;//95#汽油

    public double getPrice0() {
        return price0;
    }

    public void setPrice0(double price0) {
        this.price0 = price0;
    }

    public double getPrice92() {
        return price92;
    }

    public void setPrice92(double price92) {
        this.price92 = price92;
    }

    public double getPrice95() {
        return price95;
    }

    public void setPrice95(double price95) {
        this.price95 = price95;
    }
}
