/*
 * Local fuel prices for three grades as plain doubles; a grade missing from the response reads as
 * 0.0.
 */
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

    public double getPrice92() {
        return price92;
    }

    public double getPrice95() {
        return price95;
    }
}
