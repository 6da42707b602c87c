/*
 * One page of oil stations: records holds the current page, and each RecordsBean carries a
 * station's identity, position, distance text and two lowest prices. Neither class has setters or
 * constructors that assign fields, so values stay at Java defaults (null lists and strings, 0
 * numbers) unless they are filled from outside the class.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 油站分页数据
 */
public class OilStationList {

    /**
     * Stays null when never filled, so iterating it directly can throw.
     */
    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 列表里的油站
     */
    public static class RecordsBean {

        private long id;//油站id
        private String name;//油站名称
        private String address;//地址
        private String pictureLogo;//油站logo
        private String distanceStr;//距离
        private double latitude;//纬度
        private double longitude;//经度
        private int locationProperties;//1 高速，2 非高速
        /**
         * Both prices are plain doubles and no rounding is applied in this class, so 6.5 can come
         * back as 6.4999… after arithmetic.
         */
        private double priceMinStation;//油站最低价
        private double priceMinXm;//平台最低价

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPictureLogo() {
            return pictureLogo;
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

        public double getPriceMinStation() {
            return priceMinStation;
        }

        public double getPriceMinXm() {
            return priceMinXm;
        }
    }
}
