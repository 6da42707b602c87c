// Stand-in for AMap's search SDK (com.amap.api.services.route.DrivePlanPath), which answers
// locally here. Only the type is used: no plan search is run.
package com.amap.api.services.route;

import java.util.List;

public class DrivePlanPath {
    private final float distance;
    private final List<DrivePlanStep> steps;

    public DrivePlanPath(float distance, List<DrivePlanStep> steps) {
        this.distance = distance;
        this.steps = steps;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    public List<DrivePlanStep> getSteps() {
        return steps;
    }
}
