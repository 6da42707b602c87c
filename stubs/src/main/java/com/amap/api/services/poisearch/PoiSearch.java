// Stand-in for AMap's search SDK (com.amap.api.services.poisearch.PoiSearch): the app names its
// types (SearchRouteActivity declares a search, its query and listener) but builds no search, so
// nothing here searches.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

/**
 * Neither a constructor nor a search method here; AMap's PoiSearch runs searchPOIAsyn on a query
 * built from a keyword, a type and a city.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
    }
}
