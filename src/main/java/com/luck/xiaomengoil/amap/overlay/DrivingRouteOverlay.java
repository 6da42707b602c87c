/*
 * Draws a DrivePath. The constructor turns the start, end and waypoints into the base class's
 * LatLng fields, and getStepPolylines hands each DriveStep's polyline to RouteOverlay, which
 * builds the line and markers. The original LatLonPoint arguments are kept as well, so the copying
 * constructor can rebuild the same route with another colour or texture.
 */
package com.luck.xiaomengoil.amap.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：一条 DrivePath，从起点经途经点到终点，用给定的颜色和纹理画出。
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private DrivePath drivePath;
    private LatLonPoint startPos;
    private LatLonPoint targetPos;
    /**
     * Kept as given, nulls included, for the copying constructor; the drawn waypoints in the base
     * list skip nulls.
     */
    private List<LatLonPoint> throughPointList;

    /**
     * @param context       上下文
     * @param aMap          地图
     * @param drivePath     规划出的路线
     * @param start         起点
     * @param end           终点
     * @param throughPoints 途经点，可以为 null
     * @param routeColor    路线颜色
     * @param textureRes    路线纹理图（drawable 资源，0 表示没有）
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints, int routeColor, int textureRes) {
        super(context, aMap, routeColor, textureRes);
        this.drivePath = drivePath;
        this.startPos = start;
        this.targetPos = end;
        this.throughPointList = throughPoints;
        if (start != null) {
            startPoint = convert(start);
        }
        if (end != null) {
            endPoint = convert(end);
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                if (point != null) {
                    this.throughPoints.add(convert(point));
                }
            }
        }
    }

    /**
     * 同一条路线换一种颜色和纹理；新图层还没有画到地图上，原图层不变。
     */
    public DrivingRouteOverlay(DrivingRouteOverlay other, int routeColor, int textureRes) {
        // Rebuilds from the stored arguments rather than the other overlay's markers, so the copy
        // starts with none drawn.
        this(other.context, other.aMap, other.drivePath, other.startPos, other.targetPos, other.throughPointList,
                routeColor, textureRes);
        this.nodeIconVisible = other.nodeIconVisible;
        this.isColorfulline = other.isColorfulline;
    }

    @Override
    List<List<LatLonPoint>> getStepPolylines() {
        List<List<LatLonPoint>> result = new ArrayList<>();
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                // A null or empty step polyline is passed on as is; addToMap skips it and
                // zoomToSpan skips a null one.
                result.add(step.getPolyline());
            }
        }
        return result;
    }
}
