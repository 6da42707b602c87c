/*
 * Searches fuel stations by name and shows the results with region, fuel-grade, brand and
 * station-type filters, above a lower list that holds either the local search history or the
 * server-side favourites. A typed query goes through doSearch to getOilStationList, which builds a
 * POST from the box text and the filter fields and fills recordList. A search that returns rows is
 * saved by saveRecord as JSON in SharedPreferences, and getDataList reads that JSON back for tab
 * 0. showFilterView opens a filter panel and records which one in setFilterType; hideFilterView
 * closes it, stores the picked index for that filter and reruns the search. actionState blocks a
 * second screen launch until onActivityResult re-enables it.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;
import com.luck.xiaomengoil.adapter.FilterAdapter;
import com.luck.xiaomengoil.adapter.QueryOilStationAdapter;
import com.luck.xiaomengoil.adapter.SearchOilStationAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.FavoriteOilStationInfo;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.luck.xiaomengoil.netdata.SearchOilStationInfo;
import com.luck.xiaomengoil.netdata.StationFilterInfo;
import com.luck.xiaomengoil.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchOilStationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cl_golocation)
    ConstraintLayout clGolocation;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.iv_filter1)
    ImageView ivFilter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;
    @BindView(R.id.iv_filter4)
    ImageView ivFilter4;
    @BindView(R.id.v_filterclick)
    View vFilterclick;
    @BindView(R.id.cl_filtercontent)
    ConstraintLayout clFiltercontent;
    @BindView(R.id.v_filterBottom)
    View vFilterBottom;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.iv_stationicon_golocation)
    ImageView ivStationiconGolocation;
    @BindView(R.id.tv_message_golocation)
    TextView tvMessageGolocation;
    @BindView(R.id.tv_stationname_golocation)
    TextView tvStationnameGolocation;
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.v_filter_brand)
    View vFilterBrand;
    @BindView(R.id.refreshLayout_search)
    SmartRefreshLayout refreshLayoutSearch;
    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;
    @BindView(R.id.recycler_view_filter2)
    RecyclerView recyclerViewFilter2;
    @BindView(R.id.cl_filter_oiltype)
    ConstraintLayout clFilterOiltype;
    @BindView(R.id.ll_oil1)
    LinearLayout llOil1;
    @BindView(R.id.ll_oil2)
    LinearLayout llOil2;
    @BindView(R.id.ll_oil3)
    LinearLayout llOil3;
    @BindView(R.id.cl_filter_brand1)
    ConstraintLayout clFilterBrand1;
    @BindView(R.id.cl_filter_brand2)
    ConstraintLayout clFilterBrand2;
    @BindView(R.id.cl_filter_brand)
    ConstraintLayout clFilterBrand;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * saveRecord drops the last, oldest entry when the list already holds this many, before it
     * inserts the new one at the front.
     */
    private static final int maxRecordCount = 10;//最大保存的查询历史记录数量
    /**
     * Last favourites page that returned rows; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * Backs the lower list and holds SearchOilStationInfo entries on tab 0 or
     * FavoriteOilStationInfo entries on tab 1; on tab 0 saveRecord edits this same list, so the
     * adapter and the stored history change together.
     */
    private List<Object> dataList = new ArrayList<>();
    private SearchOilStationAdapter dataAdapter = null;
    /**
     * 1 means another screen may be opened; each startActivityForResult here sets it to 0 and
     * onActivityResult sets it back to 1, so a double tap cannot launch two screens.
     */
    private int actionState = 1;
    private int currentTabIndex = 0;//当前标签：0 为查询记录，1 为收藏

    /**
     * Station shown in the go-to-location bar; tv_gostation navigates to it and
     * iv_close_golocation nulls it when the bar is hidden.
     */
    private OilStationList.RecordsBean goLocationDataInfo = null;
    private Gson gson = new Gson();
    private SharedPreferences sharedPreferences = null;
    /**
     * A TypeToken keeps the element type of the list, which erasure would lose, so Gson can
     * rebuild List<SearchOilStationInfo> from the stored history JSON.
     */
    private Type typeOfT = new TypeToken<List<SearchOilStationInfo>>() {
    }.getType();

    /**
     * Index last picked in each filter list, -1 meaning none; region starts at 0, its "全国" entry.
     * Of these, only filter4Type is read when the query is built.
     */
    private int filter1Type = 0;
    private int filter2Type = -1;
    private int filter3Type = -1;
    private int filter4Type = -1;
    /**
     * Filter panel now or last open: 0 region, 1 grade, 2 brand, 3 type. showFilterView sets it
     * and hideFilterView reads it to choose the label and type field; it keeps its value after the
     * panel closes and is reset to -1 only when the search box is emptied.
     */
    private int setFilterType = -1;
    //地区省，选择“全国”时为null
    private String filter1Value = null;
    //地区市
    private String filter11Value = null;
    /**
     * Text of the selected fuel-grade cell, sent as "grade".
     */
    private String filter2Value = null;
    /**
     * Comma-joined names of the confirmed brands, sent as "brand"; null when none or only the
     * all-brands entry is confirmed.
     */
    private String filter3Value = null;
    private String filter4Value = null;

    /**
     * Rows of the left filter list: the provinces for the region filter, or three type labels for
     * the type filter.
     */
    private ArrayList<Object> filterDataList = new ArrayList<>();
    private FilterAdapter filterAdapter = null;
    /**
     * Rows of the right list: the cities of the province at provinceIndex, headed by a "全省" entry
     * when it has more than one city.
     */
    private ArrayList<Object> filterDataList2 = new ArrayList<>();
    private FilterAdapter filterAdapter2 = null;

    private Map<String, String> stationGradeMap = null;
    private Map<String, String> stationBrandMap = null;

    /**
     * Last search-result page that returned rows; the search list's load-more asks for the page
     * after it.
     */
    private int searchPageIndex = 0;
    private List<OilStationList.RecordsBean> recordList = new ArrayList<>();
    private QueryOilStationAdapter oilStationAdapter = null;

    private int provinceIndex = 0;//当前选中的省份序号
    /**
     * Position last tapped in the city list.
     */
    private int cityIndex = 0;

    /**
     * Loaded once in onCreate, with a made-up "全国" entry put at index 0, so that index means
     * nationwide and real provinces start at 1.
     */
    private List<ProvinceCityBean> provinceList = null;

    /**
     * At most one grade cell is selected: the click listener in initOilType deselects the old one
     * before it selects the new one.
     */
    private View selectedOilTypeView = null;//存放当前选中的油号TextView

    /**
     * Six brand entries in tag order 0 to 5, with the all-brands entry at index 0; isSelected is
     * the confirmed choice, while each itemView's own selected flag is the pending choice until
     * tv_confirm copies it over.
     */
    private ArrayList<StationFilterInfo> brandFilterArray = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, wires the search box, both lists, the refresh layouts and both filter
        // adapters, fills the region, grade and brand choices, then either runs a search passed in
        // the Intent or just loads the history.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchoilstation);
        ButterKnife.bind(this);
        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("油站查询");
        // This private preferences file keeps the history JSON under the key "searchRecords_1",
        // which is read and written by getDataList, saveRecord and deleteRecord.
        sharedPreferences = this.getSharedPreferences("xm_sp", Context.MODE_PRIVATE);

        //初始化查询框
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action, so it runs doSearch and
                // gets no default handling; other actions return false and keep it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentInput = etSearch.getText().toString();
                // Only an emptied box resets anything; any other edit leaves the results and
                // filters as they are. setFilterType goes back to -1 so that a hideFilterView with
                // no open panel changes no label.
                if (currentInput.length() == 0) {
                    //输入内容为空时，恢复查询区域和筛选条件
                    clSearch.setVisibility(View.GONE);

                    //恢复筛选信息，包括地区、油号、品牌、类型
                    filter1Type = 0;
                    filter2Type = -1;
                    filter3Type = -1;
                    filter4Type = -1;

                    setFilterType = -1;

                    filter1Value = null;
                    filter11Value = null;
                    filter2Value = null;
                    filter3Value = null;
                    filter4Value = null;

                    tvFilter1.setText("地区");
                    tvFilter2.setText("油号");
                    tvFilter3.setText("品牌");
                    tvFilter4.setText("油站类型");

                    // Passing false only toggles the cell off; it writes no filter2Value and
                    // closes no panel.
                    if (selectedOilTypeView != null) {
                        changeOilType(selectedOilTypeView, false);
                        selectedOilTypeView = null;
                    }

                    // changeBrand toggles the view, so only entries with a confirmed selection are
                    // toggled, since those views are the ones shown as selected.
                    for (StationFilterInfo stationFilterInfo : brandFilterArray) {
                        if (stationFilterInfo.isSelected) {
                            stationFilterInfo.isSelected = false;
                            View filterItemView = stationFilterInfo.itemView;
                            if (filterItemView != null) {
                                changeBrand(filterItemView, false);
                            }
                        }
                    }
                }
            }
        });

        dataAdapter = new SearchOilStationAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new SearchOilStationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int clickType, int position, final Object dataInfo) {
                // clickType 1 deletes one entry and 2 clears all; every other type falls to
                // default, which reruns a history entry or opens a favourite's detail.
                switch (clickType) {
                    default: {
                        if (dataInfo instanceof SearchOilStationInfo) {
                            SearchOilStationInfo searchOilStationInfo = (SearchOilStationInfo) dataInfo;
                            clSearch.setVisibility(View.VISIBLE);
                            etSearch.setText(searchOilStationInfo.getSearchContent());
                            etSearch.setSelection(etSearch.length());
                            // isSave is false because the entry is already in the history;
                            // clearData empties the old results before the request.
                            getOilStationList(searchOilStationInfo.getSearchContent(), false, 1, true, true);
                        } else {
                            if (actionState == 1) {
                                Intent intent = new Intent(SearchOilStationActivity.this, OilStationDetailActivity.class);
                                // The id is turned into a String by concatenation; request code
                                // 1000 is the one onActivityResult checks for a favourites change.
                                intent.putExtra("OilStationID", "" + ((FavoriteOilStationInfo) dataInfo).getStationId());
                                startActivityForResult(intent, 1000);
                                actionState = 0;
                            }
                        }
                        break;
                    }
                    case 1: {
                        // Asks for confirmation, then deletes the one entry at position through
                        // deleteRecord.
                        new MaterialDialog.Builder(SearchOilStationActivity.this)
                                .title("是否确认删除")
                                .positiveText("确认")
                                .negativeText("取消")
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
                                })
                                .show();
                        break;
                    }
                    case 2: {
                        //删除所有的记录
                        new MaterialDialog.Builder(SearchOilStationActivity.this)
                                .title("是否确认清空记录")
                                .positiveText("确认")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // With isDeleteAll true, deleteRecord wipes the local
                                        // history on tab 0 or calls the server to clear all
                                        // favourites on tab 1.
                                        deleteRecord(position, dataInfo, true);
                                    }
                                })
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads page 1 without clearing first, so the list stays on screen until the
                // data arrives.
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For favourites, getDataList only ends the footer animation when the page is
                // above 1, so this list holds a single page of at most 20.
                getDataList(pageIndex + 1, false, true);
            }
        });

        oilStationAdapter = new QueryOilStationAdapter(this, recordList);
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewSearch.setAdapter(oilStationAdapter);
        oilStationAdapter.setOnItemClickListener(new QueryOilStationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, OilStationList.RecordsBean dataInfo, int clickType) {
                // clickType 1 fills the go-to-location bar; names over 10 chars are cut, so a
                // 12-char name shows its first 10 chars and "...".
                if (clickType == 1) {
                    String pictureLogo = dataInfo.getPictureLogo();
                    if (!TextUtils.isEmpty(pictureLogo)) {
                        Glide.with(SearchOilStationActivity.this).load(pictureLogo).into(ivStationiconGolocation);
                    }
                    String name = dataInfo.getName();
                    if (name != null && name.length() > 10) {
                        name = name.substring(0, 10) + "...";
                    }
                    tvStationnameGolocation.setText(name);
                    goLocationDataInfo = dataInfo;
                    clGolocation.setVisibility(View.VISIBLE);
                } else {
                    //跳转到油站详情
                    if (actionState == 1) {
                        Intent intent = new Intent(SearchOilStationActivity.this, OilStationDetailActivity.class);
                        intent.putExtra("OilStationID", "" + dataInfo.getId());
                        startActivityForResult(intent, 1000);
                        actionState = 0;
                    }
                }
            }
        });
        refreshLayoutSearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A null search text makes getOilStationList reread the box; isSave is false so a
                // refresh adds no history.
                getOilStationList(null, false, 1, false, true);
            }
        });
        refreshLayoutSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getOilStationList(null, false, searchPageIndex + 1, false, true);
            }
        });

        filterAdapter = new FilterAdapter(this, filterDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewFilter.setLayoutManager(linearLayoutManager);
        recyclerViewFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object dataInfo) {
                // Only the region filter shows the second list, so its visibility tells a province
                // tap apart from a type tap.
                if (recyclerViewFilter2.getVisibility() == View.VISIBLE) {
                    provinceIndex = position;
                    if (position == 0) {
                        //地区里选择了“全国”，直接保存数据，关闭filter视图
                        filter1Value = null;
                        filter11Value = null;
                        hideFilterView(position, "全国");
                    } else {
                        // A real province keeps the panel open: it highlights the province and
                        // refills the city list from provinceIndex.
                        filterAdapter.setSelectedIndex(provinceIndex);
                        filterAdapter.notifyDataSetChanged();

                        updateCityAreaData(false);
                    }
                } else {
                    // For the type filter the tapped position becomes filter4Type in
                    // hideFilterView, and the row's String becomes the label.
                    String clickName = null;
                    if (dataInfo instanceof String) {
                        clickName = (String) dataInfo;
                    }
                    hideFilterView(position, clickName);
                }
            }
        });

        filterAdapter2 = new FilterAdapter(this, filterDataList2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerViewFilter2.setLayoutManager(linearLayoutManager2);
        recyclerViewFilter2.setAdapter(filterAdapter2);
        filterAdapter2.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object dataInfo) {
                // filter1Value takes the province at provinceIndex, set by the earlier tap in the
                // left list.
                cityIndex = position;
                filterAdapter2.setSelectedIndex(cityIndex);

                filter1Value = provinceList.get(provinceIndex).getName();
                // Index 0 is the "全省" entry only when the province has more than one city; with
                // one city, index 0 is that city and falls to the CityBean branch. The "全省" entry
                // is a ProvinceCityBean, so it would not pass the instanceof check.
                if (position == 0 && provinceList.get(provinceIndex).getCityList().size() > 1) {
                    filter11Value = null;
                    hideFilterView(position, filter1Value);
                } else if (dataInfo instanceof ProvinceCityBean.CityBean) {
                    ProvinceCityBean.CityBean cityBean = (ProvinceCityBean.CityBean) dataInfo;
                    filter11Value = cityBean.getName();
                    hideFilterView(position, cityBean.getName());
                }
            }
        });

        // provinceList starts null, so this runs at each onCreate; the added entry is "全国" at
        // index 0.
        if (provinceList == null || provinceList.size() == 0) {
            provinceList = MainApplication.getProvinceCityList(this, null);
            if (provinceList != null) {
                ProvinceCityBean allProvince = new ProvinceCityBean();
                allProvince.setName("全国");
                provinceList.add(0, allProvince);
            }
        }
        if (provinceList != null) {
            // Fills the left list and city list at start; showFilterView(0) refills both each time
            // the region panel opens.
            filterDataList.addAll(provinceList);
            updateCityAreaData(false);
        }

        initOilType();
        initStationBrand();

        // Passed as isShowLoading; at startup currentTabIndex is 0, so getDataList reads local
        // storage, where that flag is not used.
        boolean isAutoSearch = true;
        String searchContentFromIntent = getIntent().getStringExtra("SearchContent");
        if (!TextUtils.isEmpty(searchContentFromIntent)) {
            // The non-empty text fires afterTextChanged, but its reset branch runs only for empty
            // text, so the filters stay set for doSearch.
            etSearch.setText(searchContentFromIntent);
            etSearch.setSelection(etSearch.length());
            doSearch();
            isAutoSearch = false;
        }
        getDataList(1, false, isAutoSearch);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the detail screen (code 1000) can trigger a reload, and only
        // if it reports a change while the favourites tab is showing.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1000) {
                //从油站详情返回
                if (data != null) {
                    int collectStateChanged = data.getIntExtra("CollectStateChanged", 0);
                    if (collectStateChanged > 0 && currentTabIndex == 1) {
                        //表示收藏状态有变化，重新刷新收藏列表
                        getDataList(1, false, true);
                    }
                }
            }
        }
        // Reset after every return, cancelled or not, so navigation is enabled again.
        actionState = 1;
    }

    @OnClick({R.id.cl_filter1, R.id.cl_filter2, R.id.cl_filter3, R.id.cl_filter4, R.id.tv_reset, R.id.tv_confirm,
            R.id.tv_tab1, R.id.tv_tab2, R.id.tv_search, R.id.tv_searchroute, R.id.tv_gostation, R.id.v_filterclick, R.id.iv_close_golocation,
            R.id.iv_search, R.id.cl_filter_brand, R.id.cl_filter_oiltype, R.id.cl_golocation, R.id.cl_search})
    public void onClick(View view) {
        // CommonUtils.isFasterClick turns down a repeat tap on the same view id that comes too
        // soon.
        int viewId = view.getId();
        //需要做防止快速点击，快速点击时的处理
        if (CommonUtils.isFasterClick(viewId)) {
            LogUtils.e("点击太快了");
            return;
        }

        switch (view.getId()) {
            case R.id.cl_filter1: {
                showFilterView(0, false);
                break;
            }
            case R.id.cl_filter2: {
                showFilterView(1, true);
                break;
            }
            case R.id.cl_filter3: {
                showFilterView(2, true);
                break;
            }
            case R.id.cl_filter4: {
                showFilterView(3, true);
                break;
            }
            case R.id.tv_reset: {
                // tv_reset clears every brand choice, while tv_confirm takes the pending choices
                // as the brand filter; both close the panel and search.
                setSelectBrand(true);
                break;
            }
            case R.id.tv_confirm: {
                setSelectBrand(false);
                break;
            }
            case R.id.tv_tab1: {
                changeTab(0, true);
                break;
            }
            case R.id.tv_tab2: {
                changeTab(1, true);
                break;
            }
            case R.id.tv_search:
            case R.id.iv_search: {
                doSearch();
                break;
            }
            case R.id.v_filterclick: {
                // Tapping the dim area drops pending brand toggles: a view whose flag no longer
                // matches the confirmed isSelected is toggled back.
                if (clFilterBrand.getVisibility() == View.VISIBLE) {
                    for (StationFilterInfo stationFilterInfo : brandFilterArray) {
                        View filterItemView = stationFilterInfo.itemView;
                        if (filterItemView != null) {
                            if (stationFilterInfo.isSelected) {
                                if (!filterItemView.isSelected()) {
                                    //恢复为已确认的选中状态
                                    changeBrand(filterItemView, false);
                                }
                            } else {
                                if (filterItemView.isSelected()) {
                                    changeBrand(filterItemView, false);
                                }
                            }
                        }
                    }

                }
                // Index -1 closes the panel without storing a choice or running a search.
                hideFilterView(-1, null);
                break;
            }
            case R.id.iv_close_golocation: {
                goLocationDataInfo = null;
                clGolocation.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_gostation: {
                if (goLocationDataInfo != null) {
                    // Navigates to the station's latitude and longitude, with its name.
                    MainActivity.openNavigation(this, goLocationDataInfo.getLatitude(), goLocationDataInfo.getLongitude(), null, goLocationDataInfo.getName());
                }
                break;
            }
            case R.id.tv_searchroute: {
                // Request code 1001 opens the route search; onActivityResult checks only 1000 but
                // still resets actionState on return.
                if (actionState == 1) {
                    Intent intent = new Intent(SearchOilStationActivity.this, SearchRouteActivity.class);
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
                break;
            }
        }
    }


    //专门用于初始化品牌筛选。在初始化时给筛选的框TextView设置文字和点击事件
    private void initStationBrand() {
        // Tags 0 to 5 run over two rows of three, so tag % 3 is the column; list order matches tag
        // order, which puts the all-brands entry at index 0 as changeBrand expects.
        View.OnClickListener stationBrandOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeBrand(view, true);
            }
        };

        TextView textView0 = clFilterBrand1.findViewById(R.id.tv_item1);
        if (textView0 != null) {
            textView0.setText("全部品牌");
            textView0.setTag(0);
            textView0.setOnClickListener(stationBrandOnClick);
        }
        // The entry is added even if the view is missing; every later use checks itemView for
        // null.
        StationFilterInfo stationFilterInfo0 = new StationFilterInfo();
        stationFilterInfo0.itemView = textView0;
        stationFilterInfo0.filterName = "全部品牌";
        brandFilterArray.add(stationFilterInfo0);

        TextView textView1 = clFilterBrand1.findViewById(R.id.tv_item2);
        if (textView1 != null) {
            textView1.setText("中石化");
            textView1.setTag(1);
            textView1.setOnClickListener(stationBrandOnClick);
        }
        StationFilterInfo stationFilterInfo1 = new StationFilterInfo();
        stationFilterInfo1.itemView = textView1;
        stationFilterInfo1.filterName = "中石化";
        brandFilterArray.add(stationFilterInfo1);

        TextView textView2 = clFilterBrand1.findViewById(R.id.tv_item3);
        if (textView2 != null) {
            textView2.setText("中石油");
            textView2.setTag(2);
            textView2.setOnClickListener(stationBrandOnClick);
        }
        StationFilterInfo stationFilterInfo2 = new StationFilterInfo();
        stationFilterInfo2.itemView = textView2;
        stationFilterInfo2.filterName = "中石油";
        brandFilterArray.add(stationFilterInfo2);

        TextView textView3 = clFilterBrand2.findViewById(R.id.tv_item1);
        if (textView3 != null) {
            textView3.setText("壳牌");
            textView3.setTag(3);
            textView3.setOnClickListener(stationBrandOnClick);
        }
        StationFilterInfo stationFilterInfo3 = new StationFilterInfo();
        stationFilterInfo3.itemView = textView3;
        stationFilterInfo3.filterName = "壳牌";
        brandFilterArray.add(stationFilterInfo3);

        TextView textView4 = clFilterBrand2.findViewById(R.id.tv_item2);
        if (textView4 != null) {
            textView4.setText("中海油");
            textView4.setTag(4);
            textView4.setOnClickListener(stationBrandOnClick);
        }
        StationFilterInfo stationFilterInfo4 = new StationFilterInfo();
        stationFilterInfo4.itemView = textView4;
        stationFilterInfo4.filterName = "中海油";
        brandFilterArray.add(stationFilterInfo4);

        TextView textView5 = clFilterBrand2.findViewById(R.id.tv_item3);
        if (textView5 != null) {
            textView5.setText("其他油站");
            textView5.setTag(5);
            textView5.setOnClickListener(stationBrandOnClick);
        }
        StationFilterInfo stationFilterInfo5 = new StationFilterInfo();
        stationFilterInfo5.itemView = textView5;
        stationFilterInfo5.filterName = "其他油站";
        brandFilterArray.add(stationFilterInfo5);
    }

    //isReset为true时清空品牌选择，否则提交当前选中的品牌
    private void setSelectBrand(boolean isReset) {
        // Reset clears the confirmed flag and toggles off each view still selected, then
        // hideFilterView restores the "品牌" label and searches with no brand.
        if (isReset) {
            for (StationFilterInfo stationFilterInfo : brandFilterArray) {
                stationFilterInfo.isSelected = false;
                View filterItemView = stationFilterInfo.itemView;
                if (filterItemView != null && filterItemView.isSelected()) {
                    changeBrand(filterItemView, false);
                }
            }

            filter3Value = null;
            hideFilterView(0, "品牌");
        } else {
            //获取到已经选中的品牌，设置品牌数据给变量filter3Value然后并起传递给页面显示
            String brandValues = "";
            boolean isFirstValue = false;
            // Confirm first copies each view's pending flag into isSelected, then joins the
            // selected names in list order; picking the entries at indexes 2 and 3 gives their two
            // names joined by one comma.
            for (StationFilterInfo stationFilterInfo : brandFilterArray) {
                View filterItemView = stationFilterInfo.itemView;
                if (filterItemView != null) {
                    stationFilterInfo.isSelected = filterItemView.isSelected();
                }

                if (stationFilterInfo.isSelected) {
                    if (isFirstValue == false) {
                        isFirstValue = true;
                    } else {
                        brandValues += ",";
                    }
                    brandValues += stationFilterInfo.filterName;
                }
            }

            // With nothing picked the label goes back to "品牌"; with only all-brands the label
            // shows that name but no brand parameter is sent.
            if (TextUtils.isEmpty(brandValues)) {
                filter3Value = null;
                brandValues = "品牌";
            } else if (brandValues.equals("全部品牌")) {
                filter3Value = null;
            } else {
                filter3Value = brandValues;
            }

            hideFilterView(0, brandValues);
        }
    }

    /**
     * Toggles the view, placing its check icon by column tag % 3. A user tap (true) also keeps the
     * all-brands entry and the single brands apart: selecting all-brands turns every other
     * selected brand off, and selecting a brand while all-brands is on turns all-brands off. The
     * recursive calls pass false, so they only toggle and never cascade.
     */
    private void changeBrand(View view, boolean isActiveTagFilterState) {
        Object viewTagObject = view.getTag();
        if (viewTagObject == null) {
            return;
        }
        // Tags are set as Integer in initStationBrand; a view with no tag is ignored above.
        int viewTag = (int) viewTagObject;
        changeSelectedView(view, viewTag % 3); //viewTag % 3 为该项在所在行中的位置
        if (isActiveTagFilterState == true) {
            //点击触发时：选中全部品牌（第0位）则取消其他位的选中；选中其他位则取消全部品牌的选中
            View pressedOtherItem = view;
            if (brandFilterArray.get(0).itemView != null) {
                View allSelectItem = brandFilterArray.get(0).itemView;
                if (pressedOtherItem == allSelectItem) {
                    if (allSelectItem.isSelected()) {
                        //全部品牌选中时，其他取消选中
                        for (int index = 1; index < brandFilterArray.size(); index++) {
                            StationFilterInfo otherFilterInfo = brandFilterArray.get(index);
                            if (otherFilterInfo.itemView != null && otherFilterInfo.itemView.isSelected()) {
                                View otherSelectedView = otherFilterInfo.itemView;
                                changeBrand(otherSelectedView, false);
                            }
                        }
                    }
                } else {
                    if (allSelectItem.isSelected()) {
                        //有其他品牌选中时，取消全部品牌的选中
                        boolean isOtherSelected = false;
                        // Example: all-brands on, user taps tag 4; tag 4 turns on, the loop finds
                        // it selected, so all-brands is toggled off.
                        for (int index = 1; index < brandFilterArray.size(); index++) {
                            StationFilterInfo otherFilterInfo = brandFilterArray.get(index);
                            if (otherFilterInfo.itemView != null && otherFilterInfo.itemView.isSelected()) {
                                isOtherSelected = true;
                                break;
                            }
                        }
                        if (isOtherSelected == true) {
                            changeBrand(allSelectItem, false);
                        }
                    }
                }
            }
        }
    }

    //获取到selectedView后传入，对其选中状态进行更改，对其中的点击视图进行设置
    private void changeSelectedView(View selectedView, int viewLocation) {
        // Flips the selected flag and switches the border drawable; the check icon is found in the
        // same parent row by column, and a column outside 0 to 2 leaves all icons unchanged.
        boolean isSelected = !selectedView.isSelected();
        selectedView.setSelected(isSelected);
        if (isSelected) {
            selectedView.setBackgroundResource(R.drawable.bg_route_border_select);
        } else {
            selectedView.setBackgroundResource(R.drawable.bg_route_border);
        }
        // The parent is the inflated three-cell row, which also holds the icons iv_item1 to
        // iv_item3.
        View parentView = (View) selectedView.getParent();
        ImageView imageView = null;
        switch (viewLocation) {
            case 0: {
                imageView = parentView.findViewById(R.id.iv_item1);
                break;
            }
            case 1: {
                imageView = parentView.findViewById(R.id.iv_item2);
                break;
            }
            case 2: {
                imageView = parentView.findViewById(R.id.iv_item3);
                break;
            }
        }
        if (imageView != null) {
            if (isSelected) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private void changeOilType(View view, boolean isActiveTagFilterState) {
        // Tags encode the block: below 500 first block, 500+ second, 1000+ third. Removing the
        // base gives the place in the block, and % 3 the column; e.g. tag 1004 gives 4, so column
        // 1, and tag 3 gives column 0.
        Object viewTagObject = view.getTag();
        if (viewTagObject == null) {
            return;
        }
        int viewTag = (int) viewTagObject;
        if (viewTag >= 1000) {
            viewTag -= 1000;
        } else if (viewTag >= 500) {
            viewTag -= 500;
        }
        changeSelectedView(view, viewTag % 3); //viewTag % 3 为该项在所在行中的位置

        if (isActiveTagFilterState == true) {
            // On a user tap the column's TextView in the row is the tapped cell, so its text
            // becomes filter2Value and closing the panel runs the search.
            View parentView = (View) view.getParent();
            TextView textView = null;
            switch (viewTag % 3) {
                case 0: {
                    textView = parentView.findViewById(R.id.tv_item1);
                    break;
                }
                case 1: {
                    textView = parentView.findViewById(R.id.tv_item2);
                    break;
                }
                case 2: {
                    textView = parentView.findViewById(R.id.tv_item3);
                    break;
                }
            }
            if (textView != null) {
                filter2Value = textView.getText().toString();
                hideFilterView(0, filter2Value);
            }
        }
    }

    private void initOilType() {
        // Builds the three grade blocks from inflated three-cell rows; empty cells are INVISIBLE,
        // not GONE, so they keep their space and the visible cells stay aligned in columns.
        View.OnClickListener oilTypeOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the cell already selected does nothing; a new cell first deselects the
                // old one quietly, then is selected with the search.
                if (view != selectedOilTypeView) {
                    if (selectedOilTypeView != null) {
                        changeOilType(selectedOilTypeView, false);
                        selectedOilTypeView = null;
                    }
                    changeOilType(view, true);
                    selectedOilTypeView = view;
                }
            }
        };

        View llItemView1 = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (llItemView1 != null) {
            llOil1.addView(llItemView1);
            TextView textView0 = llItemView1.findViewById(R.id.tv_item1);
            if (textView0 != null) {
                textView0.setText("0#");
                textView0.setTag(0);
                textView0.setOnClickListener(oilTypeOnClick);
            }
            TextView textView1 = llItemView1.findViewById(R.id.tv_item2);
            if (textView1 != null) {
                textView1.setText("-10#");
                textView1.setTag(1);
                textView1.setOnClickListener(oilTypeOnClick);
            }
            TextView textView2 = llItemView1.findViewById(R.id.tv_item3);
            if (textView2 != null) {
                textView2.setText("-20#");
                textView2.setTag(2);
                textView2.setOnClickListener(oilTypeOnClick);
            }
        }

        // Second row of the first block; its v_line spacer is shown at 10dp to put a gap above it.
        llItemView1 = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (llItemView1 != null) {
            llOil1.addView(llItemView1);
            View viewLine = llItemView1.findViewById(R.id.v_line);
            if (viewLine != null) {
                ViewGroup.LayoutParams viewLineParam = viewLine.getLayoutParams();
                viewLineParam.height = DensityUtils.dip2px(this, 10);
                viewLine.setLayoutParams(viewLineParam);

                viewLine.setVisibility(View.VISIBLE);
            }
            TextView textView0 = llItemView1.findViewById(R.id.tv_item1);
            if (textView0 != null) {
                textView0.setText("-35#");
                textView0.setTag(3);
                textView0.setOnClickListener(oilTypeOnClick);
            }
            TextView textView1 = llItemView1.findViewById(R.id.tv_item2);
            if (textView1 != null) {
                textView1.setVisibility(View.INVISIBLE);
            }
            TextView textView2 = llItemView1.findViewById(R.id.tv_item3);
            if (textView2 != null) {
                textView2.setVisibility(View.INVISIBLE);
            }
        }

        // Second block, tags from 500; its third cell is hidden.
        View llItemView2 = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (llItemView2 != null) {
            llOil2.addView(llItemView2);
            TextView textView0 = llItemView2.findViewById(R.id.tv_item1);
            if (textView0 != null) {
                textView0.setText("LNG");
                textView0.setTag(500);
                textView0.setOnClickListener(oilTypeOnClick);
            }
            TextView textView1 = llItemView2.findViewById(R.id.tv_item2);
            if (textView1 != null) {
                textView1.setText("CNG压缩天然气");
                textView1.setTag(501);
                textView1.setOnClickListener(oilTypeOnClick);
            }
            TextView textView2 = llItemView2.findViewById(R.id.tv_item3);
            if (textView2 != null) {
                textView2.setVisibility(View.INVISIBLE);
            }
        }

        // Third block, tags from 1000, laid out over three rows.
        View llItemView3 = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (llItemView3 != null) {
            llOil3.addView(llItemView3);
            TextView textView0 = llItemView3.findViewById(R.id.tv_item1);
            if (textView0 != null) {
                textView0.setText("92#");
                textView0.setTag(1000);
                textView0.setOnClickListener(oilTypeOnClick);
            }
            TextView textView1 = llItemView3.findViewById(R.id.tv_item2);
            if (textView1 != null) {
                textView1.setText("93#");
                textView1.setTag(1001);
                textView1.setOnClickListener(oilTypeOnClick);
            }
            TextView textView2 = llItemView3.findViewById(R.id.tv_item3);
            if (textView2 != null) {
                textView2.setText("95#");
                textView2.setTag(1002);
                textView2.setOnClickListener(oilTypeOnClick);
            }
        }

        llItemView3 = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (llItemView3 != null) {
            llOil3.addView(llItemView3);
            View viewLine = llItemView3.findViewById(R.id.v_line);
            if (viewLine != null) {
                ViewGroup.LayoutParams viewLineParam = viewLine.getLayoutParams();
                viewLineParam.height = DensityUtils.dip2px(this, 10);
                viewLine.setLayoutParams(viewLineParam);

                viewLine.setVisibility(View.VISIBLE);
            }
            TextView textView0 = llItemView3.findViewById(R.id.tv_item1);
            if (textView0 != null) {
                textView0.setText("97#");
                textView0.setTag(1003);
                textView0.setOnClickListener(oilTypeOnClick);
            }
            TextView textView1 = llItemView3.findViewById(R.id.tv_item2);
            if (textView1 != null) {
                textView1.setText("98#");
                textView1.setTag(1004);
                textView1.setOnClickListener(oilTypeOnClick);
            }
            TextView textView2 = llItemView3.findViewById(R.id.tv_item3);
            if (textView2 != null) {
                textView2.setText("E92#");
                textView2.setTag(1005);
                textView2.setOnClickListener(oilTypeOnClick);
            }
        }

        llItemView3 = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (llItemView3 != null) {
            llOil3.addView(llItemView3);
            View viewLine = llItemView3.findViewById(R.id.v_line);
            if (viewLine != null) {
                ViewGroup.LayoutParams viewLineParam = viewLine.getLayoutParams();
                viewLineParam.height = DensityUtils.dip2px(this, 10);
                viewLine.setLayoutParams(viewLineParam);

                viewLine.setVisibility(View.VISIBLE);
            }
            TextView textView0 = llItemView3.findViewById(R.id.tv_item1);
            if (textView0 != null) {
                textView0.setText("E95#");
                textView0.setTag(1006);
                textView0.setOnClickListener(oilTypeOnClick);
            }
            TextView textView1 = llItemView3.findViewById(R.id.tv_item2);
            if (textView1 != null) {
                textView1.setVisibility(View.INVISIBLE);
            }
            TextView textView2 = llItemView3.findViewById(R.id.tv_item3);
            if (textView2 != null) {
                textView2.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void changeTab(int tabIndex, boolean isRefresh) {
        // The same tab is a no-op; only indexes 0 and 1 map to a tab view.
        if (currentTabIndex == tabIndex) {
            return;
        }
        TextView currentTabView = null;
        switch (currentTabIndex) {
            case 0: {
                currentTabView = tvTab1;
                break;
            }
            case 1: {
                currentTabView = tvTab2;
                break;
            }
        }
        // The old tab goes grey and the new one takes the highlight colour also used on open
        // filter labels.
        currentTabView.setTextColor(Color.parseColor("#333333"));

        currentTabIndex = tabIndex;
        TextView updateTabView = null;
        switch (currentTabIndex) {
            case 0: {
                updateTabView = tvTab1;
                break;
            }
            case 1: {
                updateTabView = tvTab2;
                break;
            }
        }
        updateTabView.setTextColor(Color.parseColor("#F8C953"));

        if (isRefresh == true) {
            // clear is true so the other tab's items, of another type, vanish at once instead of
            // staying until the load completes.
            getDataList(1, true, true);
        }
    }

    //当重新选择省份时，清空并更新城市数据
    private void updateCityAreaData(boolean isReSelectFilter1) {
        // false rebuilds the city list from provinceIndex; true only tells the adapter to redraw.
        // Example: a province with 3 cities gives 4 rows, with "全省" at index 0.
        if (!isReSelectFilter1) {
            //是否重新选择了省份
            filterDataList2.clear();
            if (provinceList != null) {
                List<ProvinceCityBean.CityBean> cityList = provinceList.get(provinceIndex).getCityList();
                if (cityList != null) {
                    filterDataList2.addAll(cityList);
                    if (cityList.size() > 1) {
                        ProvinceCityBean cityAllBean = new ProvinceCityBean();
                        cityAllBean.setName("全省");
                        filterDataList2.add(0, cityAllBean);
                    }
                }
            }
        }
        filterAdapter2.notifyDataSetChanged();
    }

    private void showFilterView(int filterType, boolean isLoadData) {
        // Hides the keyboard, empties the left list, then fills it for the chosen filter. The
        // region filter also resets provinceIndex and cityIndex to 0, so each open starts from
        // "全国".
        hintKeyBoard();
        filterDataList.clear();
        TextView filterTypeView = null;
        ImageView filterIconView = null;
        switch (filterType) {
            case 0: {
                provinceIndex = 0;
                cityIndex = 0;
                if (provinceList != null) {
                    filterDataList.addAll(provinceList);
                    updateCityAreaData(false);
                }
                recyclerViewFilter2.setVisibility(View.VISIBLE);
                filterTypeView = tvFilter1;
                filterIconView = ivFilter1;
                break;
            }
            case 1: {
                filterTypeView = tvFilter2;
                filterIconView = ivFilter2;
                break;
            }
            case 2: {
                filterTypeView = tvFilter3;
                filterIconView = ivFilter3;
                break;
            }
            case 3: {
                filterDataList.add("全部类型");
                filterDataList.add("高速油站");
                filterDataList.add("线下油站");
                recyclerViewFilter2.setVisibility(View.GONE);

                filterTypeView = tvFilter4;
                filterIconView = ivFilter4;
                break;
            }
        }
        if (filterTypeView != null) {
            vFilterclick.setVisibility(View.VISIBLE);
            clFiltercontent.setVisibility(View.VISIBLE);
            switch (filterType) {
                case 1: {
                    ViewGroup.LayoutParams clFiltercontentParam = clFiltercontent.getLayoutParams();
                    // The grade panel height runs to the bottom of llOil3, the last block, using
                    // the y position from the current layout.
                    clFiltercontentParam.height = (int) llOil3.getY() + llOil3.getHeight();
                    clFiltercontent.setLayoutParams(clFiltercontentParam);

                    recyclerViewFilter.setVisibility(View.GONE);
                    recyclerViewFilter2.setVisibility(View.GONE);
                    clFilterOiltype.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    ViewGroup.LayoutParams clFiltercontentParam = clFiltercontent.getLayoutParams();
                    // The brand panel height runs to the bottom of vFilterBrand in the same way.
                    clFiltercontentParam.height = (int) vFilterBrand.getY() + vFilterBrand.getHeight();
                    clFiltercontent.setLayoutParams(clFiltercontentParam);

                    recyclerViewFilter.setVisibility(View.GONE);
                    recyclerViewFilter2.setVisibility(View.GONE);
                    clFilterBrand.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    recyclerViewFilter.setVisibility(View.VISIBLE);
                    filterAdapter.notifyDataSetChanged();

                    // List panels get 40dp per row, capped at screen height less the panel's top
                    // and 80px; e.g. 35 rows at a density of 3 need 4200px, so the cap is used on
                    // most screens.
                    int dataCount = filterDataList.size();
                    int recyclerViewHeight = DensityUtils.dip2px(this, 40) * dataCount;
                    int limitHeight = ScreenInformation.height - (int) clFiltercontent.getY() - 80;
                    if (recyclerViewHeight > limitHeight) {
                        recyclerViewHeight = limitHeight;
                    }
                    ViewGroup.LayoutParams clFiltercontentParam = clFiltercontent.getLayoutParams();
                    clFiltercontentParam.height = recyclerViewHeight;
                    clFiltercontent.setLayoutParams(clFiltercontentParam);

                    ViewGroup.LayoutParams recyclerViewFilterParam = recyclerViewFilter.getLayoutParams();
                    if (filterType == 0) {
                        // In a ConstraintLayout a width of 0 means the constraints set the width,
                        // so the region list can share the row with the city list; the type list
                        // is full width.
                        recyclerViewFilterParam.width = 0;
                    } else {
                        recyclerViewFilterParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    recyclerViewFilter.setLayoutParams(recyclerViewFilterParam);

                    break;
                }
            }
            vFilterBottom.setVisibility(View.VISIBLE);
            // Recorded so hideFilterView knows which filter the next choice belongs to.
            setFilterType = filterType;
            filterTypeView.setTextColor(Color.parseColor("#F8C953"));
            if (filterIconView != null) {
                filterIconView.setImageResource(R.mipmap.icon_arrow_down_select);
            }
        }
    }

    private void hideFilterView(int selectedItemIndex, String selectedValue) {
        // Hides every panel part whichever filter was open, so a panel is closed in one call.
        vFilterclick.setVisibility(View.GONE);
        clFiltercontent.setVisibility(View.GONE);
        recyclerViewFilter.setVisibility(View.GONE);
        recyclerViewFilter2.setVisibility(View.GONE);
        vFilterBottom.setVisibility(View.GONE);
        clFilterBrand.setVisibility(View.GONE);
        clFilterOiltype.setVisibility(View.GONE);

        // -1 clears both adapters' highlight so the next open starts with no row marked.
        filterAdapter.setSelectedIndex(-1);
        filterAdapter2.setSelectedIndex(-1);

        TextView filterTypeView = null;
        ImageView filterIconView = null;
        switch (setFilterType) {
            case 0: {
                filterTypeView = tvFilter1;
                filterIconView = ivFilter1;
                break;
            }
            case 1: {
                filterTypeView = tvFilter2;
                filterIconView = ivFilter2;
                break;
            }
            case 2: {
                filterTypeView = tvFilter3;
                filterIconView = ivFilter3;
                break;
            }
            case 3: {
                filterTypeView = tvFilter4;
                filterIconView = ivFilter4;
                break;
            }
        }
        // A real choice stores the index, shows the value as the label and reruns the search from
        // page 1, clearing results and showing the loading dialog.
        if (selectedItemIndex != -1) {
            switch (setFilterType) {
                case 0: {
                    filter1Type = selectedItemIndex;
                    break;
                }
                case 1: {
                    filter2Type = selectedItemIndex;
                    break;
                }
                case 2: {
                    filter3Type = selectedItemIndex;
                    break;
                }
                case 3: {
                    filter4Type = selectedItemIndex;
                    break;
                }
            }
            if (filterTypeView != null) {
                filterTypeView.setText(selectedValue);
            }
            getOilStationList(null, false, 1, true, true);
        }
        if (filterTypeView != null) {
            filterTypeView.setTextColor(Color.parseColor("#666666"));
        }
        if (filterIconView != null) {
            filterIconView.setImageResource(R.mipmap.icon_arrow_down);
        }
    }

    private void finishRefresh() {
        // Ends only the animation that is running, header refresh or footer load-more.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    private void saveRecord(String searchContent) {
        int recordCount = 0;
        List<SearchOilStationInfo> searchRecordList = null;
        // On tab 0 the history is dataList itself, so the insert shows at once; on tab 1 the
        // stored JSON is read, or an empty list is used.
        if (currentTabIndex == 0) {
            // A raw cast, since dataList is List<Object>; on tab 0 it holds only history entries.
            searchRecordList = (List) dataList;
        } else {
            String localRecordString = sharedPreferences.getString("searchRecords_1", null);
            if (!TextUtils.isEmpty(localRecordString)) {
                searchRecordList = gson.fromJson(localRecordString, typeOfT);
            }
            if (searchRecordList == null) {
                searchRecordList = new ArrayList<>();
            }
        }
        boolean recordCanSave = true;
        if (searchRecordList != null) {
            recordCount = searchRecordList.size();
            if (recordCount > 0) {
                // An entry with the same text is not saved again, and is not moved to the front.
                for (SearchOilStationInfo searchRecord : searchRecordList) {
                    if (searchRecord.getSearchContent() != null && searchRecord.getSearchContent().equals(searchContent)) {
                        //查询记录中是否已经存在，存在需要返回
                        recordCanSave = false;
                        break;
                    }
                }
            }
        }
        if (recordCanSave) {
            // Example: with 10 entries index 9 goes, the new one goes in at 0, and the count stays
            // 10.
            if (recordCount >= maxRecordCount) {
                searchRecordList.remove(recordCount - 1);
            }
            SearchOilStationInfo driverSearchRecordInfo = new SearchOilStationInfo();
            driverSearchRecordInfo.setSearchType(1);
            driverSearchRecordInfo.setSearchContent(searchContent);
            searchRecordList.add(0, driverSearchRecordInfo);
            if (currentTabIndex == 0) {
                dataAdapter.notifyDataSetChanged();
            }

            String savedString = gson.toJson(searchRecordList);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("searchRecords_1", savedString);
            // commit writes at once, on the calling thread, before this method returns.
            editor.commit();
        }
    }

    private void deleteRecord(int position, Object dataInfo, boolean isDeleteAll) {
        if (isDeleteAll) {
            if (currentTabIndex == 0) {
                //清除所有本地记录
                dataList.clear();
                dataAdapter.notifyDataSetChanged();

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // An empty string counts as no history for getDataList, which checks it with
                // TextUtils.isEmpty.
                editor.putString("searchRecords_1", "");
                editor.commit();
            } else {
                //清除所有收藏
                Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
                Map<String, String> params = new HashMap<String, String>();
                // type "2" is the same value getDataList sends to list favourites.
                params.put("type", "2");
                showLoading();
                NetClient.getAsyn("collect/deleteAll", commonHeaders, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<Object, String, String> result) {
                        hideLoading();
                        ToastUtil.show("清空记录成功");

                        // After the server call the favourites reload from page 1.
                        getDataList(1, false, true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                        ToastUtil.show(message);
                    }
                });
            }
        } else {
            // A position at or beyond the size is ignored, so a dialog confirmed after the list
            // shrank does nothing.
            if (position < dataList.size()) {
                if (currentTabIndex == 0) {
                    //清除某一条本地记录
                    dataList.remove(position);
                    dataAdapter.notifyDataSetChanged();

                    // The whole list left over is saved again, so storage matches the list on
                    // screen.
                    String savedString = gson.toJson(dataList);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("searchRecords_1", savedString);
                    editor.commit();
                } else {
                    //删除掉某一条收藏
                    String stationId = "";
                    if (dataInfo instanceof FavoriteOilStationInfo) {
                        // Favourites are deleted by getId, while the detail screen is opened by
                        // getStationId.
                        stationId = "" + ((FavoriteOilStationInfo) dataInfo).getId();
                    }
                    Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
                    showLoading();
                    NetClient.getAsyn("collect/deleteById/" + stationId, commonHeaders, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<Object, String, String> result) {
                            hideLoading();
                            ToastUtil.show("删除成功");

                            getDataList(1, false, true);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            hideLoading();
                            ToastUtil.show(message);
                        }
                    });
                }
            }
        }
    }

    private void doSearch() {
        // Trims the text; if empty it shows the box's hint as a toast and sends nothing. Else it
        // shows results and searches page 1 with isSave true.
        hintKeyBoard();
        final String searchParam = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchParam)) {
            ToastUtil.show(etSearch.getHint().toString());
            return;
        }
        clSearch.setVisibility(View.VISIBLE);
        getOilStationList(searchParam, true, 1, true, true);
    }

    private void getDataList(int index, boolean clear, boolean isShowLoading) {
        // Tab 0 reads the stored history and swaps dataList only when the list is non-empty, so
        // with clear false an empty history leaves the old list. Tab 1 asks the server for
        // favourites, 20 per page.
        if (clear) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        if (currentTabIndex == 0) {
            String localRecordString = sharedPreferences.getString("searchRecords_1", null);
            if (!TextUtils.isEmpty(localRecordString)) {
                List<SearchOilStationInfo> searchRecordList = gson.fromJson(localRecordString, typeOfT);
                if (searchRecordList != null && searchRecordList.size() > 0) {
                    dataList.clear();
                    dataList.addAll(searchRecordList);
                    dataAdapter.notifyDataSetChanged();
                }
            }
            finishRefresh();
        } else {
            if (index > 1) {
                finishRefresh();
                return;
            }
            Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<String, String>();
            params.put("type", "2");
            params.put("currentPage", "" + index);
            params.put("pageSize", "20");

            if (isShowLoading) {
                showLoading();
            }
            NetClient.getAsyn("collect/selectList", commonHeaders, params, new NetClient.ResultCallback<BaseResult<List<FavoriteOilStationInfo>, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<List<FavoriteOilStationInfo>, String, String> result) {
                    finishRefresh();

                    // A reply arriving after the user left the favourites tab is dropped, so
                    // favourites never land in the history list.
                    if (currentTabIndex != 1) {
                        if (isShowLoading) {
                            hideLoading();
                        }
                        return;
                    }
                    // Page 1 replaces the list; pageIndex moves only when rows came back.
                    if (index == 1) {
                        dataList.clear();
                    }
                    List<FavoriteOilStationInfo> favoriteOilStationList = null;
                    if (result != null) {
                        favoriteOilStationList = result.getData();
                    }
                    if (favoriteOilStationList != null && favoriteOilStationList.size() > 0) {
                        dataList.addAll(favoriteOilStationList);
                        pageIndex = index;
                    }
                    dataAdapter.notifyDataSetChanged();

                    if (isShowLoading) {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // The toast shows only when the loading dialog was shown, so refresh failures
                    // end the animation quietly.
                    finishRefresh();
                    if (isShowLoading) {
                        hideLoading();
                        ToastUtil.show(message);
                    }
                }
            });
        }
    }

    private void finishSearchRefresh() {
        // Same as finishRefresh, for the search results layout.
        if (refreshLayoutSearch.getState().isHeader) {
            refreshLayoutSearch.finishRefresh();
        }
        if (refreshLayoutSearch.getState().isFooter) {
            refreshLayoutSearch.finishLoadMore();
        }
    }

    //查询油站
    private void getOilStationList(String searchParam, boolean isSave, int index, boolean clearData, boolean isShowLoading) {
        // Callers pass null to reuse the box text, as refresh and filter changes do; doSearch and
        // history taps pass their text.
        if (searchParam == null) {
            searchParam = etSearch.getText().toString().trim();
        }
        final String searchParamFinal = searchParam;
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<String, String>();
        // With no name only location, paging and filters are sent, so filters alone can list
        // stations.
        if (!TextUtils.isEmpty(searchParamFinal)) {
            params.put("name", searchParamFinal);
        }
        params.put("longitude", "" + MainApplication.getCurrentLongitude());
        params.put("latitude", "" + MainApplication.getCurrentLatitude());
        params.put("currentPage", "" + index);
        params.put("pageSize", "20");
        params.put("orderBy", "1000");

        if (!TextUtils.isEmpty(filter1Value)) {
            params.put("province", filter1Value);
        }
        if (!TextUtils.isEmpty(filter11Value)) {
            params.put("city", filter11Value);
        }
        if (!TextUtils.isEmpty(filter2Value)) {
            params.put("grade", filter2Value);
        }
        if (!TextUtils.isEmpty(filter3Value)) {
            params.put("brand", filter3Value);
        }
        // Type index 0 sends no value; indexes 1 and 2 send "1" and "2" as locationProperties.
        if (filter4Type != -1) {
            String stationAttribute = null;
            switch (filter4Type) {
                case 1: {
                    stationAttribute = "1";
                    break;
                }
                case 2: {
                    stationAttribute = "2";
                    break;
                }
            }
            if (stationAttribute != null) {
                params.put("locationProperties", stationAttribute);
            }
        }

        if (isShowLoading) {
            showLoading();
        }
        //需要时先清空已有的查询结果
        if (clearData) {
            // With clearData false, as on refresh, the old results stay until a page-1 reply
            // clears them.
            recordList.clear();
            oilStationAdapter.notifyDataSetChanged();
        }
        NetClient.postAsyn("fillingStation/selectByPage", commonHeaders, params, new NetClient.ResultCallback<BaseResult<OilStationList, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<OilStationList, String, String> result) {
                finishSearchRefresh();
                // Page 1 clears again on success, since pull-to-refresh passes clearData false.
                if (index == 1) {
                    recordList.clear();
                }
                List<OilStationList.RecordsBean> stationList = null;
                if (result != null && result.getData() != null) {
                    stationList = result.getData().getRecords();
                }
                // History is saved and searchPageIndex moved only when rows came back, so an empty
                // page stores no query and the next load-more asks for the same page again.
                if (stationList != null && stationList.size() > 0) {
                    if (isSave == true) {
                        saveRecord(searchParamFinal);
                    }

                    recordList.addAll(stationList);
                    searchPageIndex = index;
                }
                oilStationAdapter.notifyDataSetChanged();

                if (isShowLoading) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                finishSearchRefresh();
                // As in getDataList, the failure toast goes with the loading dialog; refresh
                // failures only end the animation.
                if (isShowLoading) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            }
        });
    }

    private void getStationGrade(boolean isShowLoading) {
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        if (isShowLoading) {
            showLoading();
        }
        NetClient.getAsyn("fillingStation/getStationGrade", commonHeaders, null, new NetClient.ResultCallback<BaseResult<Map<String, String>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Map<String, String>, String, String> result) {
                if (result != null) {
                    Map<String, String> gradeMap = result.getData();
                    if (gradeMap != null) {
                        stationGradeMap = gradeMap;
                    }
                }
                if (isShowLoading) {
                    hideLoading();
                    showFilterView(1, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isShowLoading) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            }
        });
    }

    private void getStationBrand(boolean isShowLoading) {
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        if (isShowLoading) {
            showLoading();
        }
        NetClient.getAsyn("fillingStation/getStationBrand", commonHeaders, null, new NetClient.ResultCallback<BaseResult<Map<String, String>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Map<String, String>, String, String> result) {
                if (result != null) {
                    Map<String, String> brandMap = result.getData();
                    if (brandMap != null) {
                        stationBrandMap = brandMap;
                    }
                }
                if (isShowLoading) {
                    hideLoading();
                    showFilterView(2, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isShowLoading) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            }
        });
    }

}
