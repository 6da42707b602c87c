package com.luck.xiaomengoil.amap.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击回调
 */
public interface ClusterClickListener {
    /**
     * @param marker       被点击的聚合点
     * @param clusterItems 这个聚合点包含的所有点
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
