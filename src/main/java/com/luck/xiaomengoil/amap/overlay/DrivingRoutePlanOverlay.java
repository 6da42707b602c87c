/*
 * Draws one path of a DriveRoutePlanResult with a fixed colour and texture resource, using the
 * result's start and target positions as the end markers; getStepPolylines feeds each plan step's
 * polyline to RouteOverlay.
 */
package com.luck.xiaomengoil.amap.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePlanPath;
import com.amap.api.services.route.DrivePlanStep;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.luck.xiaomengoil.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 未来出行路线图层：DriveRoutePlanResult 中第 index 条路线，从起点到终点。
 */
public class DrivingRoutePlanOverlay extends RouteOverlay {

    private static final int PLAN_COLOR = 0xFF14B85C;

    private DrivePlanPath drivePlanPath;

    public DrivingRoutePlanOverlay(Context context, AMap aMap, DriveRoutePlanResult result, int index) {
        // The texture is used only after setIsColorfulline(true); otherwise the line is plain
        // PLAN_COLOR.
        super(context, aMap, PLAN_COLOR, R.drawable.amap_custtexture);
        if (result != null) {
            if (result.getStartPos() != null) {
                startPoint = convert(result.getStartPos());
            }
            if (result.getTargetPos() != null) {
                endPoint = convert(result.getTargetPos());
            }
            List<DrivePlanPath> paths = result.getPaths();
            // An index outside the path list, or a null result, leaves drivePlanPath null, so
            // there are no steps and addToMap draws only a straight line from start to end when
            // both exist.
            if (paths != null && index >= 0 && index < paths.size()) {
                drivePlanPath = paths.get(index);
            }
        }
    }

    @Override
    List<List<LatLonPoint>> getStepPolylines() {
        List<List<LatLonPoint>> result = new ArrayList<>();
        if (drivePlanPath != null && drivePlanPath.getSteps() != null) {
            for (DrivePlanStep step : drivePlanPath.getSteps()) {
                result.add(step.getPolyline());
            }
        }
        return result;
    }
}
