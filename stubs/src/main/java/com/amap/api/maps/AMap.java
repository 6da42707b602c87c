// Stand-in for AMap's map SDK (com.amap.api.maps.AMap); its renderer is native and never loads on
// this JVM, so nothing is drawn: the stand-in keeps what is added to the map (markers, polygons,
// lines), the camera position, the listeners and the location source, and converts between map
// and screen points through getProjection().
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final String CHINESE = "zh_cn";
    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    // The SDK starts on Tian'anmen at zoom 10.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    /**
     * The language and the map type are only stored and change nothing, since no tiles are drawn.
     */
    private String mapLanguage = CHINESE;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean firstFix = true;
    /**
     * This adapter is stored but never asked for a view, so no info window is ever shown; the SDK
     * calls it when a marker's info window opens.
     */
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnCameraChangeListener onCameraChangeListener;

    /** Hands the source's fixes to the map: moves the my-location point, tells the listener. */
    private final LocationSource.OnLocationChangedListener locationChangedListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!myLocationEnabled || location == null) {
                        return;
                    }
                    if (firstFix) {
                        firstFix = false;
                        if (myLocationStyle == null
                                || myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                            moveCamera(CameraUpdateFactory.changeLatLng(
                                    new LatLng(location.getLatitude(), location.getLongitude())));
                        }
                    }
                    if (onMyLocationChangeListener != null) {
                        onMyLocationChangeListener.onMyLocationChange(location);
                    }
                }
            };

    AMap(View view) {
        this.view = view;
    }

    public void setMapLanguage(String language) {
        this.mapLanguage = language;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    /** A source set while the location layer is on replaces the old one at once. */
    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(locationChangedListener);
        }
    }

    /** Turning the location layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                firstFix = true;
                locationSource.activate(locationChangedListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera, viewWidth(), viewHeight());
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Nothing is drawn, so the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, viewWidth(), viewHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    /** The visible markers whose position lies inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        Projection projection = getProjection();
        int width = viewWidth();
        int height = viewHeight();
        for (Marker marker : markers) {
            if (marker.isVisible() && marker.getPosition() != null) {
                Point point = projection.toScreenLocation(marker.getPosition());
                if (point.x >= 0 && point.x <= width && point.y >= 0 && point.y <= height) {
                    result.add(marker);
                }
            }
        }
        return result;
    }

    /** Removes every marker, polygon and line; the my-location point stays. */
    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    /** Called by MapView.onDestroy: the location source is let go. */
    void destroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        clear();
    }

    private int viewWidth() {
        if (view != null && view.getWidth() > 0) {
            return view.getWidth();
        }
        return displayMetrics() == null ? 1080 : displayMetrics().widthPixels;
    }

    private int viewHeight() {
        if (view != null && view.getHeight() > 0) {
            return view.getHeight();
        }
        return displayMetrics() == null ? 1920 : displayMetrics().heightPixels;
    }

    private DisplayMetrics displayMetrics() {
        return view == null ? null : view.getResources().getDisplayMetrics();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
