package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.SearchSelectPositionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address: the current position (first row) or a place found by keyword, whose city and
 * province come from reverse geocoding its point. Returns RESULT_OK with "AddressLatitude",
 * "AddressLongitude" (double), "FullAddress", "City" and "Province" (String).
 */
public class SelectAddressActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    private EditText etSearch;

    private List<Object> dataList = new ArrayList<>();
    private SearchSelectPositionAdapter dataAdapter = null;
    private GeocodeSearch geocodeSearch = null;
    /** 正在逆地理编码的地点 */
    private Tip selectedTip = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectaddress);

        Toolbar toolbar = findViewById(R.id.toolbar);
        etSearch = findViewById(R.id.et_search);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("选择地址");

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // The first row always stands for the current position.
        dataList.add("当前位置");
        dataAdapter = new SearchSelectPositionAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new SearchSelectPositionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, int position, Object data) {
                if (position == 0) {
                    if (TextUtils.isEmpty(MainApplication.getCurrentAddress())) {
                        ToastUtil.show("尚未获取到当前位置，请搜索地址");
                        return;
                    }
                    returnAddress(MainApplication.getCurrentLatitude(), MainApplication.getCurrentLongitude(),
                            MainApplication.getCurrentAddress(), MainApplication.getCurrentCity(), MainApplication.getCurrentProvince());
                } else if (data instanceof Tip && selectedTip == null) {
                    selectedTip = (Tip) data;
                    showLoading();
                    RegeocodeQuery query = new RegeocodeQuery(selectedTip.getPoint(), 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                doSearch(false);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch(true);
            }
        });
    }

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
        hideLoading();
        Tip tip = selectedTip;
        selectedTip = null;
        if (tip == null || isFinishing()) {
            return;
        }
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
        if (tip.getName() != null && !fullAddress.contains(tip.getName())) {
            fullAddress = fullAddress + tip.getName();
        }
        LatLonPoint point = tip.getPoint();
        returnAddress(point.getLatitude(), point.getLongitude(), fullAddress, address.getCity(), address.getProvince());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * Looks the keyword up in the current city first (other cities are not excluded). An empty
     * keyword leaves only the current-position row; showTip toasts the hint for it.
     */
    private void doSearch(boolean showTip) {
        final String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            if (showTip) {
                ToastUtil.show(etSearch.getHint().toString());
            }
            showTips(null);
            return;
        }
        InputtipsQuery inputquery = new InputtipsQuery(key, MainApplication.getCurrentCity());
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // An answer for an older keyword is dropped.
                if (isFinishing() || !key.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                if (rCode == 1000) {
                    showTips(tipList);
                } else {
                    ToastUtil.show("搜索失败，请稍后重试");
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Keeps the first row and lists the tips that have a point.
     */
    private void showTips(List<Tip> tipList) {
        Object first = dataList.get(0);
        dataList.clear();
        dataList.add(first);
        if (tipList != null) {
            for (Tip tip : tipList) {
                if (tip != null && tip.getPoint() != null) {
                    dataList.add(tip);
                }
            }
        }
        dataAdapter.notifyDataSetChanged();
    }
}
