// Stand-in for AMap's search SDK (com.amap.api.services.help.Tip), which answers locally here: one
// suggestion of an input-tips search, from the local places file.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private LatLonPoint point;
    private String name;
    private String district;
    private String address;

    public Tip() {
    }

    /** The place's point; null for a tip that is no place. */
    public LatLonPoint getPoint() {
        return point;
    }

    public void setPostion(LatLonPoint point) {
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Province, city and district, e.g. 河南省郑州市二七区. */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return name;
    }
}
