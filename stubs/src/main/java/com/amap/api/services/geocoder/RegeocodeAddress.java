// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.RegeocodeAddress), which answers
// locally here: the address of the nearest place of the local places file.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final List<PoiItem> pois;

    public RegeocodeAddress(String formatAddress, String province, String city, String district,
                            List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.pois = pois;
    }

    /** The whole address in one line, e.g. 河南省郑州市二七区二马路82号郑州站. */
    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The places within the query's radius, nearest first, each with its distance. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
