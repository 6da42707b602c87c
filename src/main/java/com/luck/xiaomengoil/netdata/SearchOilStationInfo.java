/*
 * One saved search entry, either a station keyword search or a route search, selected by
 * searchType. A keyword entry uses searchContent, while a route entry uses the start, end and
 * waypoint names with their LatLonPoint coordinates; the group that is not used stays null. Every
 * field has a setter, so an entry is built field by field.
 */
package com.luck.xiaomengoil.netdata;

import com.amap.api.services.core.LatLonPoint;

/**
 * 本机保存的搜索记录（油站搜索和路线搜索）
 */
public class SearchOilStationInfo {

    /**
     * Read this first to know which fields are meaningful; 0, the default, matches neither kind.
     */
    private int searchType;//1 油站搜索，2 路线搜索
    private String searchContent;//油站搜索的关键字
    private String startAddress;//起点
    private String endAddress;//终点
    /**
     * Nothing here requires a waypoint, so its name and point may stay null even on a route entry.
     */
    private String wayPointAddress;//途经点
    /**
     * LatLonPoint comes from the AMap services library; the setter stores the passed object
     * itself, not a copy.
     */
    private LatLonPoint startAddressPoint;//起点坐标
    private LatLonPoint endAddressPoint;//终点坐标
    private LatLonPoint wayPointAddressPoint;//途经点坐标

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getWayPointAddress() {
        return wayPointAddress;
    }

    public void setWayPointAddress(String wayPointAddress) {
        this.wayPointAddress = wayPointAddress;
    }

    public LatLonPoint getStartAddressPoint() {
        return startAddressPoint;
    }

    public void setStartAddressPoint(LatLonPoint startAddressPoint) {
        this.startAddressPoint = startAddressPoint;
    }

    public LatLonPoint getEndAddressPoint() {
        return endAddressPoint;
    }

    public void setEndAddressPoint(LatLonPoint endAddressPoint) {
        this.endAddressPoint = endAddressPoint;
    }

    public LatLonPoint getWayPointAddressPoint() {
        return wayPointAddressPoint;
    }

    public void setWayPointAddressPoint(LatLonPoint wayPointAddressPoint) {
        this.wayPointAddressPoint = wayPointAddressPoint;
    }
}
