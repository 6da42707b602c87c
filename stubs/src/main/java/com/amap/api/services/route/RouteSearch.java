// Stand-in for AMap's search SDK (com.amap.api.services.route.RouteSearch), which answers locally:
// the real one asks AMap's web service; this one plans a driving path from the start through the
// pass-by points to the end as straight legs, with great-circle distances and a duration at a
// fixed 40 km/h, and calls back on the main thread with code 1000.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** Metres per second at 40 km/h. */
    private static final double SPEED = 40000.0 / 3600.0;
    /** A leg's polyline gets a point about every this many metres. */
    private static final double POINT_SPACING = 500.0;
    private static final int MAX_SEGMENTS_PER_LEG = 400;

    private OnRouteSearchListener routeSearchListener;
    private OnRoutePlanSearchListener routePlanSearchListener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.routeSearchListener = listener;
    }

    /**
     * This stub only stores this listener and never calls it, because it runs no plan search,
     * unlike AMap's RouteSearch, whose calculateDrivePlanAsyn answers through it.
     */
    public void setOnRoutePlanSearchListener(OnRoutePlanSearchListener listener) {
        this.routePlanSearchListener = listener;
    }

    /**
     * One path, one step per leg (start, each pass-by point, end). A query without a start or an
     * end answers 1901 with no result. The mode and the avoid settings are not used.
     */
    public void calculateDriveRouteAsyn(final RouteSearch.DriveRouteQuery query) {
        final OnRouteSearchListener callback = routeSearchListener;
        DriveRouteResult result = null;
        int code = LocalPlaces.CODE_INVALID_PARAMETER;
        FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
        if (fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null) {
            code = LocalPlaces.CODE_OK;
            List<LatLonPoint> stops = new ArrayList<>();
            stops.add(fromAndTo.getFrom());
            if (query.getPassedByPoints() != null) {
                for (LatLonPoint point : query.getPassedByPoints()) {
                    if (point != null) {
                        stops.add(point);
                    }
                }
            }
            stops.add(fromAndTo.getTo());
            List<DriveStep> steps = new ArrayList<>();
            double total = 0;
            for (int i = 0; i + 1 < stops.size(); i++) {
                LatLonPoint a = stops.get(i);
                LatLonPoint b = stops.get(i + 1);
                double distance = LocalPlaces.distance(a, b);
                total += distance;
                steps.add(new DriveStep((float) distance, (float) (distance / SPEED), straightLine(a, b, distance)));
            }
            DrivePath path = new DrivePath((float) total, Math.round(total / SPEED), steps);
            result = new DriveRouteResult(fromAndTo.getFrom(), fromAndTo.getTo(), Collections.singletonList(path));
        }
        final DriveRouteResult answer = result;
        final int rCode = code;
        LocalPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onDriveRouteSearched(answer, rCode);
                }
            }
        });
    }

    /** Points evenly spaced from a to b, both ends included. */
    private static List<LatLonPoint> straightLine(LatLonPoint a, LatLonPoint b, double distance) {
        int segments = (int) Math.max(1, Math.min(MAX_SEGMENTS_PER_LEG, Math.ceil(distance / POINT_SPACING)));
        List<LatLonPoint> points = new ArrayList<>(segments + 1);
        for (int i = 0; i <= segments; i++) {
            double t = (double) i / segments;
            points.add(new LatLonPoint(a.getLatitude() + t * (b.getLatitude() - a.getLatitude()),
                    a.getLongitude() + t * (b.getLongitude() - a.getLongitude())));
        }
        return points;
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public interface OnRoutePlanSearchListener {
        void onDriveRoutePlanSearched(DriveRoutePlanResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /**
         * This stub drops mode, avoidpolygons and avoidRoad, while AMap's query keeps them and its
         * search plans by them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }
}
