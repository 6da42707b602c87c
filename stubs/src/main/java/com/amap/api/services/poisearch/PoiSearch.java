// Stand-in for AMap's search SDK (com.amap.api.services.poisearch.PoiSearch), which answers
// locally: the real one asks AMap's web service; this one searches the local places file
// (assets/amap_places.json) by keyword, in a city or around a point, and calls back on the main
// thread with code 1000, an empty list when nothing matches.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    /** Searches only within the bound's radius, nearest first. */
    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    /**
     * With a bound: the matching places within its radius, nearest first, each with its distance.
     * Without: the matching places in the query's city (every city when it has none); when that
     * city has none, the cities that have some come as suggestions. Pages start at 1.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener callback = listener;
        final Query q = query;
        final SearchBound b = bound;
        PoiResult result = null;
        int code = LocalPlaces.CODE_INVALID_PARAMETER;
        boolean noKeyword = q == null || q.getQueryString() == null || q.getQueryString().trim().isEmpty();
        if (q != null && !(noKeyword && b == null)) {
            code = LocalPlaces.CODE_OK;
            List<PoiItem> matches = new ArrayList<>();
            Map<String, Integer> otherCities = new LinkedHashMap<>();
            for (LocalPlaces.Place place : LocalPlaces.all(context)) {
                if (!place.matches(q.getQueryString())) {
                    continue;
                }
                if (b != null) {
                    double distance = LocalPlaces.distance(b.getCenter(), place.point);
                    if (distance <= b.getRange()) {
                        PoiItem item = place.toPoiItem();
                        item.setDistance((int) Math.round(distance));
                        matches.add(item);
                    }
                } else if (place.inCity(q.getCity())) {
                    matches.add(place.toPoiItem());
                } else {
                    Integer count = otherCities.get(place.city);
                    otherCities.put(place.city, count == null ? 1 : count + 1);
                }
            }
            if (b != null) {
                Collections.sort(matches, new Comparator<PoiItem>() {
                    @Override
                    public int compare(PoiItem x, PoiItem y) {
                        return Integer.compare(x.getDistance(), y.getDistance());
                    }
                });
            }
            List<SuggestionCity> suggestions = new ArrayList<>();
            if (matches.isEmpty()) {
                for (Map.Entry<String, Integer> entry : otherCities.entrySet()) {
                    suggestions.add(new SuggestionCity(entry.getKey(), "", "", entry.getValue()));
                }
            }
            int pageSize = Math.max(1, q.getPageSize());
            int page = Math.max(1, q.getPageNum());
            ArrayList<PoiItem> pageItems = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < matches.size() && i < page * pageSize; i++) {
                pageItems.add(matches.get(i));
            }
            int pageCount = (matches.size() + pageSize - 1) / pageSize;
            result = new PoiResult(q, b, pageItems, suggestions, pageCount);
        }
        final PoiResult answer = result;
        final int rCode = code;
        LocalPlaces.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPoiSearched(answer, rCode);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword search; equals is identity, so a result is matched to the query object that asked. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** category is kept but not searched on; city may be null or empty: every city. */
        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public Query(String query, String category) {
            this(query, category, null);
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages start at 1; 0 is taken as 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
