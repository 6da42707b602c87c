package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 油站分页数据
 */
public class OilStationList {

    private List<RecordsBean> records;//当前页的记录

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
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
        private double priceMinStation;//油站最低价
        private double priceMinXm;//平台最低价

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPictureLogo() {
            return pictureLogo;
        }

        public void setPictureLogo(String pictureLogo) {
            this.pictureLogo = pictureLogo;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public void setDistanceStr(String distanceStr) {
            this.distanceStr = distanceStr;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getLocationProperties() {
            return locationProperties;
        }

        public void setLocationProperties(int locationProperties) {
            this.locationProperties = locationProperties;
        }

        public double getPriceMinStation() {
            return priceMinStation;
        }

        public void setPriceMinStation(double priceMinStation) {
            this.priceMinStation = priceMinStation;
        }

        public double getPriceMinXm() {
            return priceMinXm;
        }

        public void setPriceMinXm(double priceMinXm) {
            this.priceMinXm = priceMinXm;
        }
    }
}
