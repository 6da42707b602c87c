// Stand-in for AMap's search SDK (com.amap.api.services.help.InputtipsQuery), which answers
// locally here: the keyword and city of an input-tips search.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;

    /** city may be null or empty: tips from every city. */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    /** true: only tips in the query's city; false: that city's tips first, then the others. */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }
}
