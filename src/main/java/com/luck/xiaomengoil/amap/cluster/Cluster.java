/*
 * Holds one map cluster: the LatLng of the point that started it, the points grouped into it and
 * the Marker drawn for it. ClusterOverlay fills it while grouping, sets the marker when drawing
 * and sets it back to null when removing markers.
 */
package com.luck.xiaomengoil.amap.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：位置是它第一个点的位置，包含落在聚合半径内的所有点。
 */
public class Cluster {

    private LatLng latLng;
    private List<ClusterItem> clusterItems = new ArrayList<>();
    private Marker marker;

    Cluster(LatLng latLng) {
        this.latLng = latLng;
    }

    void addClusterItem(ClusterItem clusterItem) {
        clusterItems.add(clusterItem);
    }

    int getClusterCount() {
        return clusterItems.size();
    }

    LatLng getCenterLatLng() {
        return latLng;
    }

    void setMarker(Marker marker) {
        this.marker = marker;
    }

    Marker getMarker() {
        return marker;
    }

    public List<ClusterItem> getClusterItems() {
        // Returns the live list, not a copy.
        return clusterItems;
    }
}
