/*
 * Draws a route on an AMap from a subclass's step polylines. addToMap joins the start point, every
 * step point and the end point into one polyline. It adds markers for the start, each waypoint,
 * the end and each later step's first point, and records every marker and polyline so
 * removeFromMap can take them off again. zoomToSpan fits the camera to the same points without
 * needing anything drawn. Style flags are read when addToMap runs, except node visibility, which
 * also updates drawn markers.
 */
package com.luck.xiaomengoil.amap.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.luck.xiaomengoil.amap.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层的公共部分：起点、终点、途经点的标记，一条连着各路段的折线，以及各路段起点的节点标记。
 * addToMap 画到地图上，removeFromMap 移除本图层画的所有东西，zoomToSpan 让地图显示整条路线。
 */
public abstract class RouteOverlay {

    private static final float HUE_START = 120f;    // 绿
    private static final float HUE_END = 0f;        // 红
    private static final float HUE_THROUGH = 240f;  // 蓝
    private static final float HUE_NODE = 30f;      // 橙

    protected Context context;
    protected AMap aMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    /**
     * Filled by subclass constructors; each becomes a waypoint marker but is not added to the
     * polyline.
     */
    protected List<LatLng> throughPoints = new ArrayList<>();
    protected int routeColor;
    protected int textureRes;
    protected boolean nodeIconVisible = true;
    protected boolean isColorfulline = false;

    /**
     * Every marker this overlay added, start, end, waypoint and node alike; node markers are told
     * apart by NODE_TAG.
     */
    private List<Marker> markers = new ArrayList<>();
    private List<Polyline> polylines = new ArrayList<>();

    RouteOverlay(Context context, AMap aMap, int routeColor, int textureRes) {
        this.context = context;
        this.aMap = aMap;
        this.routeColor = routeColor;
        this.textureRes = textureRes;
    }

    /**
     * The path's steps, each as its points from start to end.
     */
    abstract List<List<LatLonPoint>> getStepPolylines();

    /**
     * 是否显示各路段起点的节点标记
     */
    public void setNodeIconVisibility(boolean visible) {
        // The flag is kept for markers added by a later addToMap, and node markers already on the
        // map are shown or hidden now.
        this.nodeIconVisible = visible;
        for (Marker marker : markers) {
            if (marker.getObject() == NODE_TAG) {
                marker.setVisible(visible);
            }
        }
    }

    /**
     * true 时路线用纹理图（textureRes）画，false 时用纯色
     */
    public void setIsColorfulline(boolean isColorfulline) {
        // Takes effect only at the next addToMap; a drawn polyline keeps its look.
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        if (aMap == null) {
            return;
        }
        List<LatLng> linePoints = new ArrayList<>();
        if (startPoint != null) {
            linePoints.add(startPoint);
        }
        List<List<LatLonPoint>> steps = getStepPolylines();
        if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                List<LatLonPoint> step = steps.get(i);
                // Skipping an empty step does not shift the index, so if step 0 is empty, step 1
                // still gets a node marker.
                if (step == null || step.isEmpty()) {
                    continue;
                }
                // Each step after the first gets a node marker at its start.
                if (i > 0) {
                    // With three non-empty steps, node markers go on steps 1 and 2 only.
                    Marker node = addMarker(convert(step.get(0)), HUE_NODE, null);
                    node.setObject(NODE_TAG);
                    node.setVisible(nodeIconVisible);
                }
                for (LatLonPoint point : step) {
                    linePoints.add(convert(point));
                }
            }
        }
        if (endPoint != null) {
            linePoints.add(endPoint);
        }
        // A polyline needs at least two points; a lone start or end point draws markers only.
        if (linePoints.size() > 1) {
            PolylineOptions options = new PolylineOptions()
                    .addAll(linePoints)
                    .width(AMapUtil.dp2px(context, 6))
                    .color(routeColor);
            // The texture applies only when colourful drawing is on and a resource was given;
            // textureRes 0 keeps the plain colour.
            if (isColorfulline && textureRes != 0) {
                BitmapDescriptor texture = BitmapDescriptorFactory.fromResource(textureRes);
                options.setCustomTexture(texture);
            }
            polylines.add(aMap.addPolyline(options));
        }
        if (startPoint != null) {
            addMarker(startPoint, HUE_START, "起点");
        }
        for (LatLng throughPoint : throughPoints) {
            addMarker(throughPoint, HUE_THROUGH, "途经点");
        }
        if (endPoint != null) {
            addMarker(endPoint, HUE_END, "终点");
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the lists lets a later addToMap start from an empty record.
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * Moves the camera so that the start, the end, the waypoints and every point of the path fit
     * with a 100 px margin.
     */
    public void zoomToSpan() {
        if (aMap == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        int count = 0;
        if (startPoint != null) {
            builder.include(startPoint);
            count++;
        }
        if (endPoint != null) {
            builder.include(endPoint);
            count++;
        }
        for (LatLng throughPoint : throughPoints) {
            builder.include(throughPoint);
            count++;
        }
        List<List<LatLonPoint>> steps = getStepPolylines();
        if (steps != null) {
            for (List<LatLonPoint> step : steps) {
                if (step == null) {
                    continue;
                }
                for (LatLonPoint point : step) {
                    builder.include(convert(point));
                    count++;
                }
            }
        }
        // With no point included there are no bounds to fit, so the camera stays where it is.
        if (count > 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    private Marker addMarker(LatLng position, float hue, String title) {
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.defaultMarker(hue));
        if (title != null) {
            options.title(title);
        }
        Marker marker = aMap.addMarker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Package-private so subclasses convert their LatLonPoint inputs the same way; latitude and
     * longitude pass through unchanged.
     */
    static LatLng convert(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Compared by identity in setNodeIconVisibility, so only markers tagged in addToMap match it.
     */
    private static final Object NODE_TAG = new Object();
}
