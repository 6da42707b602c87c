// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.RegeocodeQuery), which answers
// locally here: the point of a reverse-geocoding search.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    /** radius in metres, for the nearby places; latLonType GeocodeSearch.AMAP or GeocodeSearch.GPS. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // This stub drops latLonType, while AMap's query keeps it and gives it back from
        // getLatLonType.
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
