// Stand-in for AMap's map SDK (com.amap.api.maps.CameraUpdate); nothing is drawn: one change of
// the camera, made by CameraUpdateFactory and applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final int ZOOM_TO = 1;
    static final int CHANGE_LATLNG = 2;
    static final int POSITION = 4;
    static final int BOUNDS = 5;

    private final int kind;
    private final LatLng target;
    private final float zoom;
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(int kind, LatLng target, float zoom, CameraPosition position, LatLngBounds bounds, int padding) {
        this.kind = kind;
        this.target = target;
        this.zoom = zoom;
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this change, from the current one in a view of the given size. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        switch (kind) {
            case ZOOM_TO:
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            case CHANGE_LATLNG:
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            case POSITION:
                return position;
            case BOUNDS:
                return fitBounds(current, width, height);
            default:
                return current;
        }
    }

    /** Centre of the bounds, and the largest zoom at which they fit inside the padded view. */
    private CameraPosition fitBounds(CameraPosition current, int width, int height) {
        double west = Projection.worldX(bounds.southwest.longitude, 0);
        double east = Projection.worldX(bounds.northeast.longitude, 0);
        double north = Projection.worldY(bounds.northeast.latitude, 0);
        double south = Projection.worldY(bounds.southwest.latitude, 0);
        LatLng centre = new LatLng(Projection.latitudeOf((north + south) / 2, 0),
                Projection.longitudeOf((west + east) / 2, 0), false);
        double availableWidth = Math.max(1, width - 2 * padding);
        double availableHeight = Math.max(1, height - 2 * padding);
        double zoomX = east - west > 0 ? Math.log(availableWidth / (east - west)) / Math.log(2) : AMap.MAX_ZOOM;
        double zoomY = south - north > 0 ? Math.log(availableHeight / (south - north)) / Math.log(2) : AMap.MAX_ZOOM;
        return new CameraPosition(centre, (float) Math.min(zoomX, zoomY), current.tilt, current.bearing);
    }
}
