/*
 * A no-delivery area described as a polygon, given as an ordered list of latitude and longitude
 * vertices sent by the server.
 */
package com.luck.xiaomengoil.netdata;

import java.util.List;

/**
 * 不配送区域（围栏）
 */
public class EnclosureInfo {

    /**
     * Kept in the order received; null if the response lacks it.
     */
    private List<CoordinatesBean> coordinates;//围栏顶点

    public List<CoordinatesBean> getCoordinates() {
        return coordinates;
    }

    /**
     * 围栏顶点
     */
    public static class CoordinatesBean {

        private double latitude;//纬度
        private double longitude;//经度

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
