// Stand-in for AMap's map SDK (com.amap.api.maps.MapView); its renderer is native and never loads
// on this JVM, so nothing is drawn: an empty FrameLayout that owns the stand-in AMap and takes the
// activity's lifecycle calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
        BitmapDescriptorFactory.setContext(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.setContext(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.setContext(context);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    /**
     * Empty in this stub, so nothing pauses or resumes, unlike AMap's MapView, which pauses and
     * resumes its map rendering with these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Lets go of the location source and of everything on the map. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
