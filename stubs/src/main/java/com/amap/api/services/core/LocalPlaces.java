// Part of the stand-in for AMap's search SDK (com.amap.api.services), which answers locally: AMap's
// web service can't be reached here, so the searches read the places in the app's asset
// amap_places.json, measure great-circle distances, and answer on the main thread. Not an SDK class.
package com.amap.api.services.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {
    /** The code the SDK gives for a search that was answered. */
    public static final int CODE_OK = 1000;
    /** The code the SDK gives for a query with missing or bad parameters. */
    public static final int CODE_INVALID_PARAMETER = 1901;

    private static final String FILE = "amap_places.json";
    private static final double EARTH_RADIUS = 6371000.0;
    private static List<Place> places;

    private LocalPlaces() {
    }

    /** One entry of the places file. */
    public static final class Place {
        public final String name;
        public final String district;
        public final String city;
        public final String province;
        public final String address;
        public final LatLonPoint point;

        Place(String name, String district, String city, String province, String address, LatLonPoint point) {
            this.name = name;
            this.district = district;
            this.city = city;
            this.province = province;
            this.address = address;
            this.point = point;
        }

        /** Province, city (when it differs), district, street address and name in one line. */
        public String formatAddress() {
            String cityPart = city.equals(province) ? "" : city;
            return province + cityPart + district + address + name;
        }

        public boolean inCity(String cityQuery) {
            if (cityQuery == null || cityQuery.trim().isEmpty()) {
                return true;
            }
            String query = cityQuery.trim();
            return city.startsWith(query) || query.startsWith(city);
        }

        /** The name, street address or district contains the keyword, or the city starts with it. */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            String key = keyword.trim();
            return name.contains(key) || address.contains(key) || district.contains(key)
                    || city.startsWith(key);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(name, address);
            item.setCityName(city);
            return item;
        }
    }

    /** Every place of the file, read once through the context's assets; empty if it can't be read. */
    public static synchronized List<Place> all(Context context) {
        if (places != null) {
            return places;
        }
        List<Place> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(out.toString("UTF-8")).getJSONArray("places");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new Place(o.getString("name"), o.getString("district"),
                        o.getString("city"), o.getString("province"), o.getString("address"),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"))));
            }
        } catch (Exception e) {
            Log.w("LocalPlaces", "cannot read assets/" + FILE + ": " + e);
            return Collections.emptyList();
        }
        places = Collections.unmodifiableList(list);
        return places;
    }

    /** The place nearest to the point, or null when there are none. */
    public static Place nearest(Context context, LatLonPoint point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : all(context)) {
            double d = distance(point, place.point);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Runs the callback on the main thread, after the caller's current work, as the SDK does. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
