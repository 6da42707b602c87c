// Stand-in for AMap's map SDK (com.amap.api.maps.LocationSource); nothing is drawn: the source of
// location fixes that the stand-in AMap activates when its location layer is enabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
