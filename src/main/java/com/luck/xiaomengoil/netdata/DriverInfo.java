/*
 * A driver available for delivery as returned by the server. It carries both the driver id and the
 * id of the driver's vehicle, plus a preformatted distance string for display.
 */
package com.luck.xiaomengoil.netdata;

/**
 * 可配送的司机
 */
public class DriverInfo {

    private long driverId;//司机id
    private long carId;//车辆id
    private String driverName;//司机姓名
    private String driverPhone;//司机电话
    private String pictureHead;//司机头像
    private String distanceStr;//距离

    public long getDriverId() {
        return driverId;
    }

    public long getCarId() {
        return carId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getPictureHead() {
        return pictureHead;
    }

    public String getDistanceStr() {
        return distanceStr;
    }
}
