package com.luck.xiaomengoil.amap.cluster;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

/**
 * 参与聚合的一个点
 */
public interface ClusterItem {
    /**
     * 点的位置
     */
    LatLng getPosition();

    /**
     * 单独成一个聚合点时用的图标，可以为 null
     */
    BitmapDescriptor getBitmapDescriptor();

    /**
     * 点带的数据
     */
    Object getData();
}
