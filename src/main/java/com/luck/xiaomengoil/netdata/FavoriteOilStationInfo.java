/*
 * A saved favorite that is either an oil station or a route. Both kinds share one shape, with
 * route data packed into semicolon-separated strings.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 收藏的油站或路线
 */
public class FavoriteOilStationInfo {

    private long id;//收藏id
    private long stationId;//油站id
    private String linePlace;//油站名称，或路线的 起点;途经;终点
    private String coordinate;//路线坐标 lng,lat;lng,lat;lng,lat

    public long getId() {
        return id;
    }

    public long getStationId() {
        return stationId;
    }

    public String getLinePlace() {
        return linePlace;
    }

    public String getCoordinate() {
        return coordinate;
    }
}
