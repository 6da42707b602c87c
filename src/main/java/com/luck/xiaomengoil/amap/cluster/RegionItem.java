/*
 * Holds one cluster point as plain data fixed at construction: a position, a title, an arbitrary
 * data object and an optional icon.
 */
package com.luck.xiaomengoil.amap.cluster;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

/**
 * 一个地图点：位置、标题、数据和单独显示时的图标
 */
public class RegionItem implements ClusterItem {

    private LatLng latLng;
    /**
     * Not part of ClusterItem; only reachable through getTitle on a RegionItem.
     */
    private String title;
    private Object data;
    private BitmapDescriptor bitmapDescriptor;

    public RegionItem(LatLng latLng, String title, Object data, BitmapDescriptor bitmapDescriptor) {
        this.latLng = latLng;
        this.title = title;
        this.data = data;
        this.bitmapDescriptor = bitmapDescriptor;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    @Override
    public Object getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
