/*
 * Groups map points into clusters and shows one marker for each cluster. The constructor copies
 * the points, registers the overlay as the map's camera and marker listener, and groups the points
 * at once using the current camera. After that, onCameraChangeFinish groups them again only when
 * the zoom has changed. Each marker carries its Cluster as its object, and onMarkerClick reads
 * that object to pass the cluster's points to the click listener. onDestroy removes the markers,
 * empties both lists and unregisters both listeners; after it, the camera callback and
 * setClusterRenderer touch no markers.
 */
package com.luck.xiaomengoil.amap.cluster;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.luck.xiaomengoil.amap.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图点聚合：按地图当前的投影把点换成屏幕坐标，落在某个聚合点 clusterSize 像素以内的点并入它，
 * 否则自成一个聚合点。每个聚合点是地图上的一个 Marker，图标来自 ClusterRender；点击 Marker 把
 * 它包含的点交给 ClusterClickListener。缩放后重新聚合。
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Opaque green in ARGB form, used to fill the 20dp circle drawn behind the count when no
     * renderer supplies an icon.
     */
    private static final int DEFAULT_COLOR = 0xFF14B85C;

    private AMap aMap;
    private Context context;
    private List<ClusterItem> clusterItems;
    private List<Cluster> clusters = new ArrayList<>();
    private int clusterSize;
    private ClusterClickListener clusterClickListener;
    private ClusterRender clusterRender;
    /**
     * Zoom at the last grouping, or -1 before the first one; a camera stop at this same zoom
     * leaves the clusters as they are.
     */
    private float lastZoom = -1;
    private boolean isDestroyed = false;

    /**
     * @param amap         地图
     * @param clusterItems 参与聚合的点
     * @param clusterSize  聚合半径（屏幕像素）
     * @param context      上下文
     */
    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        this.aMap = amap;
        this.context = context;
        this.clusterSize = clusterSize;
        // The list is copied, so later changes to the caller's list do not change the grouping; a
        // null list gives an empty overlay with no markers.
        this.clusterItems = clusterItems != null ? new ArrayList<>(clusterItems) : new ArrayList<ClusterItem>();
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        // Groups the points right away with the current projection, so markers appear before any
        // camera movement.
        assignClusters();
    }

    /**
     * 设置聚合点的图标；已画出的聚合点立即换成新图标
     */
    public void setClusterRenderer(ClusterRender render) {
        this.clusterRender = render;
        // After onDestroy the renderer is still stored, but there are no markers left to update.
        if (isDestroyed) {
            return;
        }
        for (Cluster cluster : clusters) {
            Marker marker = cluster.getMarker();
            if (marker != null) {
                // Each drawn marker gets a new icon, built the same way as when the marker was
                // added, so counts and backgrounds follow the new renderer.
                marker.setIcon(getBitmapDes(cluster));
            }
        }
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        this.clusterClickListener = clusterClickListener;
    }

    /**
     * 移除所有聚合点并停止监听地图
     */
    public void onDestroy() {
        // The flag is set first so that camera callbacks arriving after this point return before
        // touching the cleared lists.
        isDestroyed = true;
        removeMarkers();
        clusters.clear();
        clusterItems.clear();
        aMap.setOnCameraChangeListener(null);
        aMap.setOnMarkerClickListener(null);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Screen distances change only with the zoom, so only a new zoom regroups the points.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (isDestroyed || cameraPosition == null) {
            return;
        }
        if (cameraPosition.zoom != lastZoom) {
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers added by addClusterToMap carry a Cluster object; any other marker gets
        // false, so this overlay does not consume its click.
        Object object = marker.getObject();
        if (object instanceof Cluster) {
            if (clusterClickListener != null) {
                clusterClickListener.onClick(marker, ((Cluster) object).getClusterItems());
            }
            // The click is consumed even when no listener is set.
            return true;
        }
        return false;
    }

    /**
     * Groups every point in list order: a point joins the first cluster whose first point lies
     * within clusterSize pixels on screen, else it starts a new cluster. Then one marker per
     * cluster is added.
     */
    private void assignClusters() {
        // Markers are removed while the old clusters still hold them; clearing the list first
        // would leave them on the map with no reference.
        removeMarkers();
        clusters.clear();
        CameraPosition cameraPosition = aMap.getCameraPosition();
        // The zoom is recorded here so that onCameraChangeFinish can compare against it.
        lastZoom = cameraPosition != null ? cameraPosition.zoom : -1;
        Projection projection = aMap.getProjection();
        List<Point> clusterPoints = new ArrayList<>();
        // Squared distances are compared, so no square root is needed. For example, with
        // clusterSize 100 the limit is 10000. A point 60 px across and 80 px down from a cluster
        // gives 3600 + 6400 = 10000, which is not below the limit, so that point starts a new
        // cluster.
        long maxDistance = (long) clusterSize * clusterSize;
        for (ClusterItem item : clusterItems) {
            LatLng position = item.getPosition();
            // A point with no position is skipped and appears in no cluster.
            if (position == null) {
                continue;
            }
            Point point = projection.toScreenLocation(position);
            Cluster found = null;
            for (int i = 0; i < clusters.size(); i++) {
                // clusterPoints runs parallel to clusters and holds the screen point of each
                // cluster's first point. A cluster's anchor never moves as more points join.
                Point clusterPoint = clusterPoints.get(i);
                long dx = point.x - clusterPoint.x;
                long dy = point.y - clusterPoint.y;
                // The squares are taken on long values, so large screen offsets cannot overflow
                // int.
                if (dx * dx + dy * dy < maxDistance) {
                    found = clusters.get(i);
                    break;
                }
            }
            if (found == null) {
                // A new cluster is centred on the LatLng of the point that starts it.
                found = new Cluster(position);
                clusters.add(found);
                clusterPoints.add(point);
            }
            found.addClusterItem(item);
        }
        // Markers are added only after every point is placed, so each icon shows the cluster's
        // final count.
        for (Cluster cluster : clusters) {
            addClusterToMap(cluster);
        }
    }

    private void addClusterToMap(Cluster cluster) {
        MarkerOptions markerOptions = new MarkerOptions();
        // The anchor (0.5, 0.5) centres the icon on the cluster's position.
        markerOptions.anchor(0.5f, 0.5f)
                .icon(getBitmapDes(cluster))
                .position(cluster.getCenterLatLng());
        Marker marker = aMap.addMarker(markerOptions);
        // Storing the cluster on its marker lets onMarkerClick find the cluster's points again.
        marker.setObject(cluster);
        cluster.setMarker(marker);
    }

    private void removeMarkers() {
        for (Cluster cluster : clusters) {
            Marker marker = cluster.getMarker();
            if (marker != null) {
                marker.remove();
                cluster.setMarker(null);
            }
        }
    }

    /**
     * The renderer's BitmapDescriptor is used as it is; without one, a single point uses its own
     * icon. A Drawable (or the default green circle) becomes the background of the point count; a
     * single point shows no number.
     */
    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        int num = cluster.getClusterCount();
        Object drawAble = clusterRender != null ? clusterRender.getDrawAble(num, cluster) : null;
        // With no renderer, or a renderer that returns null, a single point uses its own
        // descriptor; if that is also null, the default circle is used.
        if (drawAble == null && num == 1) {
            drawAble = cluster.getClusterItems().get(0).getBitmapDescriptor();
        }
        // A BitmapDescriptor is used exactly as given, with no count drawn over it.
        if (drawAble instanceof BitmapDescriptor) {
            return (BitmapDescriptor) drawAble;
        }
        Drawable background;
        if (drawAble instanceof Drawable) {
            background = (Drawable) drawAble;
        } else {
            // The fallback background is a 20dp green circle.
            background = new BitmapDrawable(context.getResources(),
                    AMapUtil.drawCircle(AMapUtil.dp2px(context, 20), DEFAULT_COLOR));
        }
        TextView textView = new TextView(context);
        // A single point shows no number over its background.
        if (num > 1) {
            textView.setText(String.valueOf(num));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setBackground(background);
        // The TextView, with its background and text, is rendered into the marker bitmap.
        return BitmapDescriptorFactory.fromView(textView);
    }
}
