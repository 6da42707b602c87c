// Stand-in for AMap's search SDK (com.amap.api.services.help.Inputtips), which answers locally: the
// real one asks AMap's web service; this one matches the keyword against the local places file
// (assets/amap_places.json) and calls back on the main thread with code 1000, an empty list when
// nothing matches.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    /**
     * Places whose name, address or district contains the keyword, or whose city starts with it:
     * name matches first; with a city, that city's places first (only those with setCityLimit(true)).
     */
    public void requestInputtipsAsyn() {
        final InputtipsListener callback = listener;
        final InputtipsQuery q = query;
        final List<Tip> tips = new ArrayList<>();
        final int code;
        if (q == null || q.getKeyword() == null || q.getKeyword().trim().isEmpty()) {
            code = LocalPlaces.CODE_INVALID_PARAMETER;
        } else {
            code = LocalPlaces.CODE_OK;
            String key = q.getKeyword().trim();
            List<LocalPlaces.Place> inCity = new ArrayList<>();
            List<LocalPlaces.Place> others = new ArrayList<>();
            for (int pass = 0; pass < 2; pass++) {
                for (LocalPlaces.Place place : LocalPlaces.all(context)) {
                    boolean nameMatch = place.name.contains(key);
                    if ((pass == 0) != nameMatch || !place.matches(key)) {
                        continue;
                    }
                    if (place.inCity(q.getCity())) {
                        inCity.add(place);
                    } else if (!q.getCityLimit()) {
                        others.add(place);
                    }
                }
            }
            inCity.addAll(others);
            for (LocalPlaces.Place place : inCity) {
                Tip tip = new Tip();
                tip.setName(place.name);
                tip.setDistrict(place.province + (place.city.equals(place.province) ? "" : place.city) + place.district);
                tip.setAddress(place.address);
                tip.setPostion(new LatLonPoint(place.point.getLatitude(), place.point.getLongitude()));
                tips.add(tip);
            }
        }
        LocalPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onGetInputtips(tips, code);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
