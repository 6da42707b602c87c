/*
 * Turns a picked place into an activity result. For the current-position row it reads the address
 * that MainApplication already holds and returns at once. For a searched place it starts an AMap
 * reverse-geocoding query and returns from onRegeocodeSearched. selectedTip is set before the
 * query and cleared in the callback, so it also marks a query as pending and blocks further picks
 * until the answer arrives.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;

/**
 * Picks an address: the current position (first row) or a place found by keyword, as
 * SearchSelectPositionActivity does; a place's city and province come from reverse geocoding its
 * point. Returns RESULT_OK with "AddressLatitude", "AddressLongitude" (double), "FullAddress",
 * "City" and "Province" (String).
 */
public class SelectAddressActivity extends SearchSelectPositionActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created in onCreate after super.onCreate, with this activity as its listener. It is only
     * used for reverse queries from onPicked.
     */
    private GeocodeSearch geocodeSearch = null;
    /** 正在逆地理编码的地点 */
    private Tip selectedTip = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_selectaddress;
    }

    @Override
    protected String screenTitle() {
        return "选择地址";
    }

    @Override
    protected void onPicked(Tip tip) {
        // A null tip stands for the current-position row. That row can be returned only once
        // MainApplication has a non-empty current address.
        if (tip == null) {
            if (TextUtils.isEmpty(MainApplication.getCurrentAddress())) {
                ToastUtil.show("尚未获取到当前位置，请搜索地址");
                return;
            }
            returnAddress(MainApplication.getCurrentLatitude(), MainApplication.getCurrentLongitude(),
                    MainApplication.getCurrentAddress(), MainApplication.getCurrentCity(), MainApplication.getCurrentProvince());
        } else if (selectedTip == null) {
            selectedTip = tip;
            showLoading();
            // The query looks within 200 metres of the tip's point, with the point taken as AMap
            // coordinates.
            RegeocodeQuery query = new RegeocodeQuery(selectedTip.getPoint(), 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Puts all five extras on the result and finishes, so it is the last step of either path.
     */
    private void returnAddress(double latitude, double longitude, String fullAddress, String city, String province) {
        Intent intent = new Intent();
        intent.putExtra("AddressLatitude", latitude);
        intent.putExtra("AddressLongitude", longitude);
        intent.putExtra("FullAddress", fullAddress);
        intent.putExtra("City", city);
        intent.putExtra("Province", province);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // selectedTip is cleared before any check. Even a failed query therefore lets the user
        // pick again.
        hideLoading();
        Tip tip = selectedTip;
        selectedTip = null;
        // No result is set if nothing was pending or the activity is already closing.
        if (tip == null || isFinishing()) {
            return;
        }
        // 1000 is AMap's success code. Any other code, or a null result, is treated as a failure.
        RegeocodeAddress address = (rCode == 1000 && regeocodeResult != null) ? regeocodeResult.getRegeocodeAddress() : null;
        if (address == null) {
            ToastUtil.show("地址解析失败，请重新选择");
            return;
        }
        // The geocoded address followed by the place's name, unless it already holds the name.
        String fullAddress = address.getFormatAddress();
        if (fullAddress == null) {
            fullAddress = "";
        }
        // For example, a formatted address "Main St 1" and the name "Park" give "Main St 1Park",
        // with no separator. If the name already appears in the address, it is not added again.
        if (tip.getName() != null && !fullAddress.contains(tip.getName())) {
            fullAddress = fullAddress + tip.getName();
        }
        LatLonPoint point = tip.getPoint();
        // The coordinates come from the tip, not from the geocoded address. Only the city and
        // province come from the lookup.
        returnAddress(point.getLatitude(), point.getLongitude(), fullAddress, address.getCity(), address.getProvince());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }
}
