// Stand-in for AMap's search SDK (com.amap.api.services.route.DriveRoutePlanResult), which answers
// locally here. Only the type is used (OnRoutePlanSearchListener): no plan search is run.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveRoutePlanResult {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<DrivePlanPath> paths;

    public DriveRoutePlanResult(LatLonPoint startPos, LatLonPoint targetPos, List<DrivePlanPath> paths) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<DrivePlanPath> getPaths() {
        return paths;
    }
}
