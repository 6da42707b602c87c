// Stand-in for AMap's search SDK (com.amap.api.services.route.DriveStep), which answers locally
// here: one straight leg of a planned driving path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final float distance;
    private final float duration;
    private final List<LatLonPoint> polyline;

    public DriveStep(float distance, float duration, List<LatLonPoint> polyline) {
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }

    /** The leg's points, from its start to its end. */
    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
