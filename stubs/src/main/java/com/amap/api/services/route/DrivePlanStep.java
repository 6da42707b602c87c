// Stand-in for AMap's search SDK (com.amap.api.services.route.DrivePlanStep), which answers
// locally here. Only the type is used: no plan search is run.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DrivePlanStep {
    private final List<LatLonPoint> polyline;

    public DrivePlanStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
