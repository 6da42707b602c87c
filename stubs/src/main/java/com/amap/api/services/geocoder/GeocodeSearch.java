// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch), which answers
// locally: the real one asks AMap's web service; this one reverse-geocodes a point to the nearest
// place of the local places file (assets/amap_places.json) and calls back on the main thread with
// code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address is that of the nearest place, however far; the POIs are the places within the
     * query's radius. A query without a point answers 1901 with no result.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener callback = listener;
        RegeocodeResult result = null;
        int code = LocalPlaces.CODE_INVALID_PARAMETER;
        if (query != null && query.getPoint() != null) {
            code = LocalPlaces.CODE_OK;
            LocalPlaces.Place nearest = LocalPlaces.nearest(context, query.getPoint());
            List<PoiItem> pois = new ArrayList<>();
            for (LocalPlaces.Place place : LocalPlaces.all(context)) {
                double distance = LocalPlaces.distance(query.getPoint(), place.point);
                if (distance <= query.getRadius()) {
                    PoiItem item = place.toPoiItem();
                    item.setDistance((int) Math.round(distance));
                    pois.add(item);
                }
            }
            Collections.sort(pois, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
            RegeocodeAddress address = nearest == null
                    ? new RegeocodeAddress("", "", "", "", pois)
                    : new RegeocodeAddress(nearest.formatAddress(), nearest.province, nearest.city,
                    nearest.district, pois);
            result = new RegeocodeResult(address);
        }
        final RegeocodeResult answer = result;
        final int rCode = code;
        LocalPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onRegeocodeSearched(answer, rCode);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        /**
         * This stub never calls it, because it offers no forward search, unlike AMap's
         * GeocodeSearch, which answers getFromLocationNameAsyn here.
         */
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
