// Stand-in for AMap's search SDK (com.amap.api.services.core.PoiItem), which answers locally
// here: one place of the local places file.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private String cityName;
    private int distance = -1;

    /**
     * AMap's PoiItem constructor also takes a POI id and a LatLonPoint; this stub's takes neither.
     */
    public PoiItem(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    /** The place's name. */
    public String getTitle() {
        return title;
    }

    /** The place's street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /** Metres from the centre of a nearby search, -1 for other searches. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return title;
    }
}
