// Stand-in for AMap's map SDK (com.amap.api.maps.model.Polygon); nothing is drawn: a polygon the
// stand-in AMap keeps, with a real point-in-polygon test.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;

    /** Made by AMap.addPolygon; owner is the map's list of polygons, which remove() leaves. */
    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
    }

    /**
     * Ray casting on the plane of longitude and latitude: a ray from the point towards growing
     * longitude crosses the edges an odd number of times when the point lies inside.
     */
    public boolean contains(LatLng point) {
        if (point == null || points.size() < 3) {
            return false;
        }
        boolean inside = false;
        int count = points.size();
        for (int i = 0, j = count - 1; i < count; j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double crossLng = a.longitude + (point.latitude - a.latitude)
                        * (b.longitude - a.longitude) / (b.latitude - a.latitude);
                if (point.longitude < crossLng) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        if (owner != null) {
            owner.remove(this);
        }
    }
}
