// Stand-in for AMap's search SDK (com.amap.api.services.core.SuggestionCity): a city where a POI
// search's keyword has matches.
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;

    public SuggestionCity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
