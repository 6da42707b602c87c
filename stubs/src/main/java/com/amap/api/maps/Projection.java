// Stand-in for AMap's map SDK (com.amap.api.maps.Projection); nothing is drawn: converts between
// map points and screen points with plain Web Mercator arithmetic (256-pixel tiles, the view's
// size, the camera target at the view's centre; tilt and bearing are ignored).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    static final double MAX_LATITUDE = 85.0511287798;
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double x = worldX(latLng.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom) + width / 2.0;
        double y = worldY(latLng.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude, camera.zoom) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude, camera.zoom) + point.y - height / 2.0;
        return new LatLng(latitudeOf(y, camera.zoom), longitudeOf(x, camera.zoom), false);
    }

    /** Size of the whole world in pixels at the zoom. */
    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * worldSize(zoom);
    }

    static double worldY(double latitude, float zoom) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double fraction = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return fraction * worldSize(zoom);
    }

    static double longitudeOf(double worldX, float zoom) {
        return worldX / worldSize(zoom) * 360.0 - 180.0;
    }

    static double latitudeOf(double worldY, float zoom) {
        double n = Math.PI - 2 * Math.PI * worldY / worldSize(zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
