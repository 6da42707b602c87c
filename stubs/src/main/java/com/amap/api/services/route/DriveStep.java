// Stand-in for AMap's search SDK (com.amap.api.services.route.DriveStep), which answers locally
// here: one straight leg of a planned driving path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final String instruction;
    private final String road;
    private final float distance;
    private final float duration;
    private final List<LatLonPoint> polyline;

    public DriveStep(String instruction, String road, float distance, float duration, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.road = road;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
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
