// Stand-in for AMap's map SDK (com.amap.api.maps.model.MyLocationStyle); nothing is drawn: it
// only says how the stand-in map treats a location fix.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Locate once: the first fix moves the camera to it. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
