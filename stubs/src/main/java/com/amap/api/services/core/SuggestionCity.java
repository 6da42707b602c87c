// Stand-in for AMap's search SDK (com.amap.api.services.core.SuggestionCity), which answers
// locally here: a city where a POI search's keyword has matches.
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final String cityCode;
    private final String adCode;
    private final int suggestionNum;

    public SuggestionCity(String cityName, String cityCode, String adCode, int suggestionNum) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    /** How many places match in this city. */
    public int getSuggestionNum() {
        return suggestionNum;
    }
}
