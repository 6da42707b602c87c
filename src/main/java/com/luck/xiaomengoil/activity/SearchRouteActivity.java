/*
 * Lets the user enter a route's start, optional waypoint and end, resolve each entry to
 * coordinates through AMap input tips, and open RouteResultActivity with those names and points.
 * Below the inputs, one list shows either local search history (tab 0, a JSON list in
 * SharedPreferences) or server-side favorites (tab 1), and tapping an entry reopens its route.
 * Shared flags link the callbacks: doSearch turns off the text watchers while code fills a field,
 * poiResultType tells the tip callback which field a query belongs to, isAutoSelect chains start
 * lookup, end lookup and search, and actionState blocks a second launch until onActivityResult
 * runs.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.SearchOilStationAdapter;
import com.luck.xiaomengoil.adapter.SearchPOIAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.FavoriteOilStationInfo;
import com.luck.xiaomengoil.netdata.SearchOilStationInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives AMap callbacks for POI searches and input tips; both are delivered back to this
 * activity's methods below.
 */
public class SearchRouteActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search_start)
    EditText etSearchStart;
    @BindView(R.id.et_search_end)
    EditText etSearchEnd;
    @BindView(R.id.v_myposition)
    View vMyposition;
    @BindView(R.id.tv_myposition)
    TextView tvMyposition;
    @BindView(R.id.iv_myposition)
    ImageView ivMyposition;
    @BindView(R.id.v_selectposition)
    View vSelectposition;
    @BindView(R.id.tv_selectposition)
    TextView tvSelectposition;
    @BindView(R.id.iv_selectposition)
    ImageView ivSelectposition;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_deleteapproach)
    ImageView ivDeleteapproach;
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.et_approach)
    EditText etApproach;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.v_line_approach)
    View vLineApproach;
    /**
     * Last favorites page that returned data; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * Backing list for dataAdapter: SearchOilStationInfo history records on tab 0,
     * FavoriteOilStationInfo items on tab 1; saveRecord casts it to the history type while tab 0
     * is shown.
     */
    private List<Object> dataList = new ArrayList<>();
    private SearchOilStationAdapter dataAdapter = null;
    /**
     * Dropdown entries under the inputs; the tip click handler acts only on Tip objects, other
     * entry types just close the dropdown.
     */
    private List<Object> poiDataList = new ArrayList<>();
    private SearchPOIAdapter poiDataAdapter = null;
    /**
     * Set to 0 when an activity is started for a result and back to 1 in onActivityResult, so
     * repeated taps cannot launch a second one meanwhile.
     */
    private int actionState = 1;//行为状态 0 处于别的操作 1 正常状态
    /**
     * 0 selects the local history tab, 1 the favorites tab; changeTab, saveRecord, deleteRecord
     * and getDataList all branch on it.
     */
    private int currentTabIndex = 0;
    /**
     * Written by doPOISearch before the async request so onGetInputtips and the dropdown click
     * know which field and which point to fill.
     */
    private int poiResultType = 0;//poi结果的类型 0 不做任何处理 1 起点地址 2 终点地址 3 途经地址
    private PoiResult poiResultStart = null;//搜索起点的结果
    private PoiResult poiResultEnd = null;//搜索终点的结果
    private PoiSearch poiSearch = null;
    private PoiSearch.Query query = null;// Poi查询条件类
    private InputtipsQuery inputquery = null;
    private Inputtips inputTips = null;
    /**
     * A null point means the field's text is not resolved to coordinates; each user edit of a
     * field nulls its point, and doSearch refuses to continue until the required points are set.
     */
    private LatLonPoint startAddressPoint = null;
    private LatLonPoint endAddressPoint = null;
    private LatLonPoint wayPointAddressPoint = null;
    /**
     * Used when start and end arrive via the intent: the start lookup fills the start, then starts
     * the end lookup, which then runs doSearch.
     */
    private boolean isAutoSelect = false;//是否自动选中第一个有坐标点的item
    /**
     * History cap: with 10 records stored, a new one drops the last entry before being inserted at
     * the front.
     */
    private static final int maxRecordCount = 10;
    private Gson gson = new Gson();
    private SharedPreferences sharedPreferences = null;
    /**
     * Gson target type for the history JSON stored under "searchRecords_2", used for both reading
     * and writing.
     */
    private Type typeOfT = new TypeToken<List<SearchOilStationInfo>>() {
    }.getType();
    /**
     * Each programmatic setText is wrapped in doSearch = false / true so the watchers neither
     * clear the point just set nor start a new tip query.
     */
    private boolean doSearch = true;
    /**
     * Field that currently has focus; target of the "my position" shortcut and of a position
     * picked on the map page.
     */
    private EditText currentEditText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchroute);
        ButterKnife.bind(this);
        // initToolbar returns a view from which the title TextView is looked up and set.
        View toolbarView = initToolbar(toolbar, 0);
        TextView titleTV = ((TextView) toolbarView.findViewById(R.id.title));
        titleTV.setText("路线查询");
        // Holds the history list; the same key is read and written by saveRecord, deleteRecord and
        // getDataList.
        sharedPreferences = getSharedPreferences("xm_sp", MODE_PRIVATE);
        // Focusing one of the three fields switches the lower area to the location shortcuts;
        // losing focus clears currentEditText, so the shortcuts act only on a field that is
        // focused.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (v == etSearchStart)
                        currentEditText = etSearchStart;
                    else if (v == etSearchEnd)
                        currentEditText = etSearchEnd;
                    else if (v == etApproach)
                        currentEditText = etApproach;
                    else
                        currentEditText = null;
                    if (currentEditText != null)
                        showSearchPanel(false);
                } else
                    currentEditText = null;
            }
        };
        etSearchStart.setOnFocusChangeListener(onFocusChangeListener);
        etSearchEnd.setOnFocusChangeListener(onFocusChangeListener);
        etApproach.setOnFocusChangeListener(onFocusChangeListener);
        // On each edit with non-empty text the start point is cleared and a tip query for field 1
        // is started, in manual mode so results go to the dropdown; emptying the field leaves the
        // point as it was.
        etSearchStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Programmatic updates set doSearch to false so this watcher does nothing.
                if (!doSearch)
                    return;
                String key = etSearchStart.getText().toString();
                if (key.length() > 0) {
                    isAutoSelect = false;
                    startAddressPoint = null;
                    doPOISearch(1);
                }
            }
        });
        // Same behaviour as the start watcher, for the waypoint field (type 3).
        etApproach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!doSearch)
                    return;
                String key = etApproach.getText().toString();
                if (key.length() > 0) {
                    isAutoSelect = false;
                    wayPointAddressPoint = null;
                    doPOISearch(3);
                }
            }
        });
        // Same behaviour as the start watcher, for the end field (type 2).
        etSearchEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!doSearch)
                    return;
                String key = etSearchEnd.getText().toString();
                if (key.length() > 0) {
                    isAutoSelect = false;
                    endAddressPoint = null;
                    doPOISearch(2);
                }
            }
        });
        dataAdapter = new SearchOilStationAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dataAdapter);
        // type 1 deletes one record, type 2 clears all records of the current tab, and any other
        // type opens the route for the tapped item.
        dataAdapter.setOnItemClickListener(new SearchOilStationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, int position, Object dataInfo) {
                switch (type) {
                    case 1:
                        //删除
                        new MaterialDialog.Builder(SearchRouteActivity.this).title("是否确认删除").positiveText("确认").negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        deleteRecord(position, dataInfo, false);
                                    }
                                })
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        break;
                    case 2:
                        //删除全部
                        new MaterialDialog.Builder(SearchRouteActivity.this).title("是否确认清空记录").positiveText("确认").negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        deleteRecord(position, dataInfo, true);
                                    }
                                })
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        break;
                    default:
                        // History records carry both the names and the points, and are opened with
                        // a null record id.
                        if (dataInfo instanceof SearchOilStationInfo) {
                            SearchOilStationInfo searchRecord = (SearchOilStationInfo) dataInfo;
                            jumpToRouteResultActivity(searchRecord.getStartAddress(), searchRecord.getEndAddress(),
                                    searchRecord.getWayPointAddress(), searchRecord.getStartAddressPoint(),
                                    searchRecord.getEndAddressPoint(), searchRecord.getWayPointAddressPoint(), null);
                        } else if (dataInfo instanceof FavoriteOilStationInfo) {
                            FavoriteOilStationInfo record = (FavoriteOilStationInfo) dataInfo;
                            String startAddress = null;
                            String endAddress = null;
                            String wayPointAddress = null;
                            // A favorite stores its places as one semicolon-joined string; with
                            // three or more parts the order is start, waypoint, end.
                            String linePlace = record.getLinePlace();
                            if (!TextUtils.isEmpty(linePlace)) {
                                // Example: "A;B;C" gives start A, waypoint B, end C; "A;C" gives
                                // start A and end C; a single part gives only a start.
                                String[] linePlaceArray = linePlace.split(";");
                                int count = linePlaceArray.length;
                                if (count > 2) {
                                    startAddress = linePlaceArray[0];
                                    wayPointAddress = linePlaceArray[1];
                                    endAddress = linePlaceArray[2];
                                } else if (count == 2) {
                                    startAddress = linePlaceArray[0];
                                    endAddress = linePlaceArray[1];
                                } else {
                                    startAddress = linePlaceArray[0];
                                }
                            }
                            String coordinate = record.getCoordinate();
                            LatLonPoint startAddressPoint = null;
                            LatLonPoint endAddressPoint = null;
                            LatLonPoint wayPointAddressPoint = null;
                            if (!TextUtils.isEmpty(coordinate)) {
                                // Coordinates use the same layout as linePlace, and each part is
                                // parsed by getAddressPoint.
                                String[] coordinateArray = coordinate.split(";");
                                int count = coordinateArray.length;
                                if (count > 2) {
                                    startAddressPoint = getAddressPoint(coordinateArray[0]);
                                    wayPointAddressPoint = getAddressPoint(coordinateArray[1]);
                                    endAddressPoint = getAddressPoint(coordinateArray[2]);
                                } else if (count == 2) {
                                    startAddressPoint = getAddressPoint(coordinateArray[0]);
                                    endAddressPoint = getAddressPoint(coordinateArray[1]);
                                } else {
                                    startAddressPoint = getAddressPoint(coordinateArray[0]);
                                }
                            }
                            // The favorite id is passed as a string so the result page receives a
                            // RecordID.
                            jumpToRouteResultActivity(startAddress, endAddress, wayPointAddress,
                                    startAddressPoint, endAddressPoint, wayPointAddressPoint, record.getId() + "");
                        }
                        break;
                }
            }
        });
        poiDataAdapter = new SearchPOIAdapter(this, poiDataList);
        LinearLayoutManager poiLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSearch.setLayoutManager(poiLayoutManager);
        recyclerViewSearch.setAdapter(poiDataAdapter);
        poiDataAdapter.setOnItemClickListener(new SearchPOIAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, int position, Object dataInfo) {
                // The label is written as "Name(District)" with watchers off, so the point set
                // here is kept and no new query starts.
                if (dataInfo instanceof Tip) {
                    doSearch = false;
                    String poiDataStr = null;
                    Tip poiItem = (Tip) dataInfo;
                    switch (poiResultType) {
                        case 1:
                            startAddressPoint = poiItem.getPoint();
                            poiDataStr = poiItem.getName();
                            poiDataStr += "(" + poiItem.getDistrict() + ")";
                            etSearchStart.setText(poiDataStr);
                            break;
                        case 2:
                            endAddressPoint = poiItem.getPoint();
                            poiDataStr = poiItem.getName();
                            poiDataStr += "(" + poiItem.getDistrict() + ")";
                            etSearchEnd.setText(poiDataStr);
                            break;
                        case 3:
                            wayPointAddressPoint = poiItem.getPoint();
                            poiDataStr = poiItem.getName();
                            poiDataStr += "(" + poiItem.getDistrict() + ")";
                            etApproach.setText(poiDataStr);
                            break;
                    }
                    doSearch = true;
                }
                // For any tapped entry the keyboard is hidden and the dropdown closed.
                hintKeyBoard();
                recyclerViewSearch.setVisibility(View.GONE);
            }
        });
        // The waypoint row starts hidden and empty.
        changeApproach(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 of the current tab without clearing the list
                // first.
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getDataList(pageIndex + 1, false, true);
            }
        });
        // When both addresses arrive in the intent, the fields are filled silently and the
        // auto-select chain is started; the history list still loads, but without the loading
        // dialog.
        boolean isLoadData = true;
        Intent intent = getIntent();
        String startAddressStr = intent.getStringExtra("StartAddress");
        String endAddressStr = intent.getStringExtra("EndAddress");
        if (!TextUtils.isEmpty(startAddressStr) && !TextUtils.isEmpty(endAddressStr)) {
            doSearch = false;
            etSearchStart.setText(startAddressStr);
            etSearchStart.setSelection(etSearchStart.length());
            etSearchEnd.setText(endAddressStr);
            etSearchEnd.setSelection(etSearchEnd.length());
            doSearch = true;
            isAutoSelect = true;
            doPOISearch(1);
            isLoadData = false;
        }
        // Loads page 1 of tab 0 (local history) on start.
        getDataList(1, false, isLoadData);
    }

    /**
     * POI信息查询回调方法
     *
     * @param poiResult
     * @param rCode
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Results count only when the call succeeded and the result belongs to the current query;
        // if there are no POIs but suggestion cities exist, poiItems is nulled so the suggestion
        // cities are shown instead.
        boolean isNodata = true;
        ArrayList<PoiItem> poiItems = null;
        List<SuggestionCity> suggestionCities = null;
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Drops results that belong to an earlier query object.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    suggestionCities = poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {
                        isNodata = false;
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        isNodata = false;
                        poiItems = null;
                    }
                }
            }
        }
        hideLoading();
        if (isNodata) {
            ToastUtil.show("没有查询到相关信息");
            return;
        }
        // Items are appended to poiDataList as they are.
        if (poiItems != null) {
            poiDataList.addAll(poiItems);
            poiDataAdapter.notifyDataSetChanged();
        } else if (suggestionCities != null) {
            poiDataList.addAll(suggestionCities);
            poiDataAdapter.notifyDataSetChanged();
        }
        if (poiDataList.size() > 0)
            recyclerViewSearch.setVisibility(View.VISIBLE);
        else
            recyclerViewSearch.setVisibility(View.GONE);
    }

    /**
     * POI详情查询回调方法
     *
     * @param poiItem
     * @param rCode
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * 输入提示查询回调方法
     *
     * @param tipList
     * @param rCode
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {//解析结果成功
            // Auto mode picks the first tip that has coordinates; for tips [no point, point P,
            // point Q] it takes P.
            if (isAutoSelect) {
                Tip tip = null;
                for (int i = 0; i < tipList.size(); i++) {
                    Tip temp = tipList.get(i);
                    if (temp.getPoint() != null) {
                        tip = temp;
                        break;
                    }
                }
                if (tip != null) {
                    doSearch = false;
                    // Type 1 fills the start and starts the end query, which returns here with
                    // poiResultType 2; type 2 ends auto mode, fills the end and runs doSearch to
                    // save and open the route.
                    switch (poiResultType) {
                        case 1:
                            startAddressPoint = tip.getPoint();
                            etSearchStart.setText(tip.getName() + "(" + tip.getDistrict() + ")");
                            doPOISearch(2);
                            break;
                        case 2:
                            isAutoSelect = false;
                            endAddressPoint = tip.getPoint();
                            etSearchEnd.setText(tip.getName() + "(" + tip.getDistrict() + ")");
                            doSearch();
                            break;
                    }
                    doSearch = true;
                } else {
                    // With no tip that has coordinates, auto mode stops and nothing is filled or
                    // shown.
                    isAutoSelect = false;
                }
                return;
            }
            // Manual mode replaces the dropdown with only the tips that have coordinates; tips
            // without a point cannot be picked.
            poiDataList.clear();
            for (int i = 0; i < tipList.size(); i++) {
                Tip tip = tipList.get(i);
                if (tip.getPoint() != null)
                    poiDataList.add(tip);
            }
            poiDataAdapter.notifyDataSetChanged();
            if (poiDataList.size() > 0)
                recyclerViewSearch.setVisibility(View.VISIBLE);
            else
                recyclerViewSearch.setVisibility(View.GONE);
        } else {
            ToastUtil.show("没有查询到相关信息");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change the fields; actionState is reset below whatever the
        // result.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001:
                    //从路线结果列表页返回的
                    if (data != null) {
                        doSearch = false;
                        etSearchStart.setText(data.getStringExtra("startAddressStr"));
                        etSearchStart.setSelection(etSearchStart.length());
                        etSearchEnd.setText(data.getStringExtra("endAddressStr"));
                        etSearchEnd.setSelection(etSearchEnd.length());
                        String wayPointAddressStr = data.getStringExtra("wayPointAddressStr");
                        if (!TextUtils.isEmpty(wayPointAddressStr)) {
                            etApproach.setText(wayPointAddressStr);
                            etApproach.setSelection(etApproach.length());
                            changeApproach(false);
                        }
                        // Android's getParcelableExtra returns null for a missing extra, so a
                        // point absent from the result clears the stored one.
                        startAddressPoint = data.getParcelableExtra("startAddressPoint");
                        endAddressPoint = data.getParcelableExtra("endAddressPoint");
                        wayPointAddressPoint = data.getParcelableExtra("wayPointAddressPoint");
                        //0 不做任何处理 1 起点编辑框 2 终点编辑框 3 途经点编辑框 1003 添加途经点
                        int SearchEditTextType = data.getIntExtra("SearchEditTextType", 0);
                        // Puts focus and the keyboard on the field the route page asked to edit;
                        // 1003 first shows the waypoint row.
                        switch (SearchEditTextType) {
                            case 1:
                                etSearchStart.requestFocus();
                                showKeyBoard(etSearchStart);
                                break;
                            case 2:
                                etSearchEnd.requestFocus();
                                showKeyBoard(etSearchEnd);
                                break;
                            case 3:
                                etApproach.requestFocus();
                                showKeyBoard(etApproach);
                                break;
                            case 1003:
                                changeApproach(false);
                                etApproach.requestFocus();
                                showKeyBoard(etApproach);
                                break;
                        }
                        doSearch = true;
                    }
                    break;
                case 1002:
                    //从选择拖动位置页返回
                    if (data != null) {
                        String addressStr = data.getStringExtra("PointName");
                        LatLonPoint addressPoint = data.getParcelableExtra("LatLonPoint");
                        doSearch = false;
                        if (currentEditText != null)
                            currentEditText.setText(addressStr);
                        if (addressPoint != null) {
                            if (currentEditText == etSearchStart)
                                startAddressPoint = addressPoint;
                            else if (currentEditText == etSearchEnd)
                                endAddressPoint = addressPoint;
                            else if (currentEditText == etApproach)
                                wayPointAddressPoint = addressPoint;
                        }
                        doSearch = true;
                        // Returns the lower area to the tabs and list.
                        showSearchPanel(true);
                    }
                    break;
            }
        }
        // Reset here so the next launch is allowed.
        actionState = 1;
    }

    @OnClick({R.id.tv_exchangestartend, R.id.tv_addapproach, R.id.tv_tab1, R.id.tv_tab2, R.id.v_selectposition,
            R.id.iv_deleteapproach, R.id.tv_search, R.id.v_myposition})
    public void onClick(View view) {
        int id = view.getId();
        // Clicks that isFasterClick rejects for this view id are only logged and ignored.
        if (CommonUtils.isFasterClick(id)) {
            LogUtils.e("点击太快了");
            return;
        }
        switch (id) {
            case R.id.tv_exchangestartend:
                //起止对换
                LatLonPoint temp = null;
                // Texts are swapped with the watchers off so neither point is cleared, then the
                // points are swapped; the waypoint stays as is.
                String startAddress = etSearchEnd.getText().toString().trim();
                doSearch = false;
                etSearchEnd.setText(etSearchStart.getText().toString().trim());
                etSearchStart.setText(startAddress);
                doSearch = true;
                temp = endAddressPoint;
                endAddressPoint = startAddressPoint;
                startAddressPoint = temp;
                break;
            case R.id.tv_addapproach:
                //添加途经点
                changeApproach(false);
                break;
            case R.id.tv_tab1:
                changeTab(0, true);
                break;
            case R.id.tv_tab2:
                changeTab(1, true);
                break;
            case R.id.v_selectposition:
                //选择拖动位置
                if (actionState == 1) {
                    Intent selectPositionIntent = new Intent(this, SearchSelectPositionActivity.class);
                    startActivityForResult(selectPositionIntent, 1002);
                    actionState = 0;
                }
                break;
            case R.id.iv_deleteapproach:
                //删除途径点
                changeApproach(true);
                break;
            case R.id.tv_search:
                //查询
                doSearch();
                break;
            case R.id.v_myposition:
                //我的位置
                if (currentEditText != null) {
                    doSearch = false;
                    currentEditText.setText("我的位置");
                    doSearch = true;
                    LatLonPoint currentPoint = new LatLonPoint(MainApplication.getCurrentLatitude(), MainApplication.getCurrentLongitude());
                    if (currentEditText == etSearchStart)
                        startAddressPoint = currentPoint;
                    else if (currentEditText == etSearchEnd)
                        endAddressPoint = currentPoint;
                    else if (currentEditText == etApproach)
                        wayPointAddressPoint = currentPoint;
                    currentEditText.clearFocus();
                }
                hintKeyBoard();
                showSearchPanel(true);
                break;
        }
    }

    /**
     * Hiding also empties the waypoint text; the watcher ignores empty text, so no query starts.
     * Showing leaves the text as it was.
     */
    private void changeApproach(boolean isHide) {
        if (isHide) {
            etApproach.setText("");
            ivDeleteapproach.setVisibility(View.GONE);
            etApproach.setVisibility(View.GONE);
            vLineApproach.setVisibility(View.GONE);
        } else {
            ivDeleteapproach.setVisibility(View.VISIBLE);
            etApproach.setVisibility(View.VISIBLE);
            vLineApproach.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when flag is already the current tab; otherwise resets the old tab's text
     * color, highlights the new one and, if isSearch, reloads page 1 with the list cleared first.
     */
    private void changeTab(int flag, boolean isSearch) {
        if (currentTabIndex != flag) {
            TextView tempTV = null;
            switch (currentTabIndex) {
                case 0:
                    tempTV = tvTab1;
                    break;
                case 1:
                    tempTV = tvTab2;
                    break;
            }
            tempTV.setTextColor(0xff333333);
            currentTabIndex = flag;
            tempTV = null;
            switch (currentTabIndex) {
                case 0:
                    tempTV = tvTab1;
                    break;
                case 1:
                    tempTV = tvTab2;
                    break;
            }
            tempTV.setTextColor(0xfff8c953);
            if (isSearch)
                getDataList(1, true, true);
        }
    }

    /**
     * Parses "longitude,latitude": "116.4,39.9" becomes LatLonPoint(39.9, 116.4). Fewer than two
     * parts, or a parse error, returns null.
     */
    private LatLonPoint getAddressPoint(String addressPoint) {
        LatLonPoint addressPointObj = null;
        String str = addressPoint;
        String[] strArr = str.split(",");
        if (strArr.length > 1) {
            try {
                double d1 = Double.valueOf(strArr[0]);
                double d2 = Double.valueOf(strArr[1]);
                addressPointObj = new LatLonPoint(d2, d1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addressPointObj;
    }

    /**
     * normal = true shows the tabs and record list and hides the two location shortcut rows; false
     * does the opposite.
     */
    private void showSearchPanel(boolean normal) {
        if (normal) {
            vMyposition.setVisibility(View.GONE);
            tvMyposition.setVisibility(View.GONE);
            ivMyposition.setVisibility(View.GONE);
            vSelectposition.setVisibility(View.GONE);
            tvSelectposition.setVisibility(View.GONE);
            ivSelectposition.setVisibility(View.GONE);
            tvTab1.setVisibility(View.VISIBLE);
            tvTab2.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            vMyposition.setVisibility(View.VISIBLE);
            tvMyposition.setVisibility(View.VISIBLE);
            ivMyposition.setVisibility(View.VISIBLE);
            vSelectposition.setVisibility(View.VISIBLE);
            tvSelectposition.setVisibility(View.VISIBLE);
            ivSelectposition.setVisibility(View.VISIBLE);
            tvTab1.setVisibility(View.GONE);
            tvTab2.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Ends whichever of the refresh or load-more animations is running, so it is called after
     * every kind of load.
     */
    private void finishRefresh() {
        if (refreshLayout.getState().isHeader)
            refreshLayout.finishRefresh();
        if (refreshLayout.getState().isFooter)
            refreshLayout.finishLoadMore();
    }

    /**
     * Saves a history entry: on tab 0 the shown dataList is edited directly so the list updates;
     * on tab 1 the stored JSON is read into a fresh list.
     */
    private void saveRecord(String startAddress, String endAddress, String wayPointAddress,
                            LatLonPoint startAddressPoint, LatLonPoint endAddressPoint, LatLonPoint wayPointAddressPoint) {
        List<SearchOilStationInfo> recordList = null;
        if (currentTabIndex == 0)
            recordList = (List) dataList;
        else {
            String data = sharedPreferences.getString("searchRecords_2", null);
            if (!TextUtils.isEmpty(data))
                recordList = gson.fromJson(data, typeOfT);
            if (recordList == null)
                recordList = new ArrayList<>();
        }
        boolean isHasRecord = false;
        int recordCount = 0;
        if (recordList != null) {
            recordCount = recordList.size();
            if (recordCount > 0) {
                for (SearchOilStationInfo record : recordList) {
                    // A duplicate has the same start and end names and either both waypoints null
                    // or equal waypoints; a duplicate is not saved and the order stays the same.
                    if (record.getStartAddress() != null && record.getEndAddress() != null && record.getStartAddress().equals(startAddress) && record.getEndAddress().equals(endAddress)) {
                        String recordWayPointAddress = record.getWayPointAddress();
                        if (wayPointAddress == null && recordWayPointAddress == null) {
                            isHasRecord = true;
                            break;
                        }
                        if (wayPointAddress != null && recordWayPointAddress != null && recordWayPointAddress.equals(wayPointAddress)) {
                            isHasRecord = true;
                            break;
                        }
                    }
                }
            }
        } else
            recordCount = 0;
        if (!isHasRecord) {//不存在记录
            // Example: 10 stored records, new route: index 9 is removed and the new one is
            // inserted at index 0, keeping 10.
            if (recordCount >= maxRecordCount)//超过记录最大数，删除最后1条记录
                recordList.remove(recordCount - 1);
            SearchOilStationInfo dataInfo = new SearchOilStationInfo();
            dataInfo.setSearchType(2);
            dataInfo.setStartAddress(startAddress);
            dataInfo.setEndAddress(endAddress);
            dataInfo.setWayPointAddress(wayPointAddress);
            dataInfo.setStartAddressPoint(startAddressPoint);
            dataInfo.setEndAddressPoint(endAddressPoint);
            dataInfo.setWayPointAddressPoint(wayPointAddressPoint);
            recordList.add(0, dataInfo);
            if (currentTabIndex == 0)
                dataAdapter.notifyDataSetChanged();
            //保存到本地
            String recordStr = gson.toJson(recordList);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("searchRecords_2", recordStr);
            editor.commit();
        }
    }

    /**
     * Tab 0 edits the local history; tab 1 calls the server and reloads page 1 once the call
     * succeeds.
     */
    private void deleteRecord(int position, Object dataInfo, boolean isDeleteAll) {
        if (isDeleteAll) {
            if (currentTabIndex == 0) {
                dataList.clear();
                dataAdapter.notifyDataSetChanged();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // An empty string is read by getDataList as no history.
                editor.putString("searchRecords_2", "");
                editor.commit();
            } else {
                Map<String, String> heads = MainApplication.getMainApplication().getCommonHeaders();
                Map<String, String> params = new HashMap<>();
                params.put("type", "1");
                showLoading();
                NetClient.getAsyn("collect/deleteAll", heads, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int what, BaseResult<Object, String, String> data) {
                        hideLoading();
                        ToastUtil.show("清空记录成功");
                        getDataList(1, false, true);
                    }

                    @Override
                    public void onFailure(int what, String reason) {
                        hideLoading();
                        ToastUtil.show(reason);
                    }
                });
            }
        } else {
            // Positions at or past the end of dataList are ignored.
            if (position < dataList.size()) {
                if (currentTabIndex == 0) {
                    dataList.remove(position);
                    dataAdapter.notifyDataSetChanged();
                    //保存到本地
                    String recordStr = gson.toJson(dataList);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("searchRecords_2", recordStr);
                    editor.commit();
                } else {
                    // Falls back to an empty id when the item is not a favorite.
                    String id = "";
                    if (dataInfo instanceof FavoriteOilStationInfo)
                        id += ((FavoriteOilStationInfo) dataInfo).getId();
                    Map<String, String> heads = MainApplication.getMainApplication().getCommonHeaders();
                    showLoading();
                    NetClient.getAsyn("collect/deleteById/" + id, heads, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                        @Override
                        public void onSuccess(int what, BaseResult<Object, String, String> data) {
                            hideLoading();
                            ToastUtil.show("删除成功");
                            getDataList(1, false, true);
                        }

                        @Override
                        public void onFailure(int what, String reason) {
                            hideLoading();
                            ToastUtil.show(reason);
                        }
                    });
                }
            }
        }
    }

    /**
     * Checks in this order: start text, waypoint text if its row is visible, end text, then the
     * start, waypoint and end points; each missing text shows the field's hint as the message.
     */
    private void doSearch() {
        hintKeyBoard();
        String startAddressStr = etSearchStart.getText().toString().trim();
        if (TextUtils.isEmpty(startAddressStr)) {
            ToastUtil.show(etSearchStart.getHint().toString());
            return;
        }
        String wayPointAddressStr = null;
        if (etApproach.getVisibility() == View.VISIBLE) {
            wayPointAddressStr = etApproach.getText().toString().trim();
            if (TextUtils.isEmpty(wayPointAddressStr)) {
                ToastUtil.show(etApproach.getHint().toString());
                return;
            }
        }
        String endAddressStr = etSearchEnd.getText().toString().trim();
        if (TextUtils.isEmpty(endAddressStr)) {
            ToastUtil.show(etSearchEnd.getHint().toString());
            return;
        }
        if (startAddressPoint == null) {
            ToastUtil.show("请选择起点地址");
            return;
        }
        if (wayPointAddressStr != null && wayPointAddressPoint == null) {
            ToastUtil.show("请选择途经点地址");
            return;
        }
        if (endAddressPoint == null) {
            ToastUtil.show("请选择终点地址");
            return;
        }
        LatLonPoint temp = null;
        // Saves the route to history, then opens it.
        saveRecord(startAddressStr, endAddressStr, wayPointAddressStr, startAddressPoint, endAddressPoint, wayPointAddressPoint == null ? temp : wayPointAddressPoint);
        jumpToRouteResultActivity(startAddressStr, endAddressStr, wayPointAddressStr, startAddressPoint, endAddressPoint, wayPointAddressPoint == null ? temp : wayPointAddressPoint, null);
    }

    private void jumpToRouteResultActivity(String startAddressStr, String endAddressStr, String wayPointAddressStr,
                                           LatLonPoint startAddressPoint, LatLonPoint endAddressPoint, LatLonPoint wayPointAddressPoint, String recordID) {
        // Launches only when no other launched activity is pending; the panel is reset in either
        // case.
        if (actionState == 1) {
            Intent intent = new Intent(this, RouteResultActivity.class);
            intent.putExtra("startAddressStr", startAddressStr);
            intent.putExtra("endAddressStr", endAddressStr);
            intent.putExtra("wayPointAddressStr", wayPointAddressStr);
            intent.putExtra("startAddressPoint", startAddressPoint);
            intent.putExtra("endAddressPoint", endAddressPoint);
            intent.putExtra("wayPointAddressPoint", wayPointAddressPoint);
            intent.putExtra("RecordID", recordID);
            // Request code 1001 is handled in onActivityResult, which reads back the same extra
            // keys.
            startActivityForResult(intent, 1001);
            actionState = 0;
        }
        showSearchPanel(true);
    }

    /**
     * Types 1, 2 and 3 read the start, end and waypoint fields; an empty trimmed key only shows
     * that field's hint.
     */
    private void doPOISearch(int type) {
        String key = null, hint = null;
        switch (type) {
            case 1:
                key = etSearchStart.getText().toString().trim();
                hint = etSearchStart.getHint().toString();
                break;
            case 2:
                key = etSearchEnd.getText().toString().trim();
                hint = etSearchEnd.getHint().toString();
                break;
            case 3:
                key = etApproach.getText().toString().trim();
                hint = etApproach.getHint().toString();
                break;
        }
        if (TextUtils.isEmpty(key)) {
            ToastUtil.show(hint);
            return;
        }
        // Set before the async request so the callback fills the right field.
        poiResultType = type;
        // No city is given and city limiting is off, so tips are not restricted to one city; a new
        // Inputtips object is created for each call.
        inputquery = new InputtipsQuery(key, null);
        inputquery.setCityLimit(false);
        inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * isClear empties the list at once, before data arrives.
     */
    private void getDataList(final int targetPageIndex, final boolean isClear, boolean isShowLoading) {
        if (isClear) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        // Tab 0 replaces the list only when the stored history is non-empty, so an empty store
        // leaves the current items.
        if (currentTabIndex == 0) {
            String data = sharedPreferences.getString("searchRecords_2", null);
            if (!TextUtils.isEmpty(data)) {
                List<SearchOilStationInfo> recordList = gson.fromJson(data, typeOfT);
                if (recordList != null && recordList.size() > 0) {
                    dataList.clear();
                    dataList.addAll(recordList);
                    dataAdapter.notifyDataSetChanged();
                }
            }
            finishRefresh();
        } else {
            // Load-more on this tab only stops the footer animation and returns without a request.
            if (targetPageIndex > 1) {
                //只加载第一页
                finishRefresh();
                return;
            }
            Map<String, String> heads = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            params.put("currentPage", targetPageIndex + "");
            // Asks the server for up to 20 favorites per page.
            params.put("pageSize", 20 + "");
            if (isShowLoading)
                showLoading();
            NetClient.getAsyn("collect/selectList", heads, params, new NetClient.ResultCallback<BaseResult<List<FavoriteOilStationInfo>, String, String>>() {
                @Override
                public void onSuccess(int what, BaseResult<List<FavoriteOilStationInfo>, String, String> data) {
                    finishRefresh();
                    // If the user switched tabs while waiting, the response is dropped and only
                    // the loading dialog is closed.
                    if (currentTabIndex != 1) {
                        if (isShowLoading)
                            hideLoading();
                        return;
                    }
                    // Page 1 replaces the list; pageIndex moves only when the server returned
                    // items.
                    if (targetPageIndex == 1)
                        dataList.clear();
                    List<FavoriteOilStationInfo> result = null;
                    if (data != null)
                        result = data.getData();
                    if (result != null && result.size() > 0) {
                        dataList.addAll(result);
                        pageIndex = targetPageIndex;
                    }
                    dataAdapter.notifyDataSetChanged();
                    if (isShowLoading)
                        hideLoading();
                }

                @Override
                public void onFailure(int what, String reason) {
                    finishRefresh();
                    // Errors are shown only for loads that showed the loading dialog; silent loads
                    // just stop the animation.
                    if (isShowLoading) {
                        hideLoading();
                        ToastUtil.show(reason);
                    }
                }
            });
        }
    }
}
