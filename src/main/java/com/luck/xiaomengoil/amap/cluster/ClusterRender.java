package com.luck.xiaomengoil.amap.cluster;

/**
 * 聚合点的图标
 */
public interface ClusterRender {
    /**
     * @param clusterNum 聚合点包含的点数
     * @param cluster    聚合点
     * @return Drawable（画在数字的背后）或 BitmapDescriptor（直接作图标）；null 用默认图标
     */
    Object getDrawAble(int clusterNum, Cluster cluster);
}
