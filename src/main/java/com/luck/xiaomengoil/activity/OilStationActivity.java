/*
 * Shows a paged list of filling stations from the server and narrows it with four filter bars:
 * region (province, then city), fuel grade, brand and station location type. Tapping a bar calls
 * showFilterView, which fills and sizes the shared drop-down panel and records the open bar in
 * setFilterType. hideFilterView closes the panel; when a choice was made it stores the index and
 * label for that bar and reloads page one. getOilStationList builds the query from the search
 * text, current location and filter fields, and merges each returned page into recordList behind
 * the list adapter.
 */
package com.luck.xiaomengoil.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;
import com.luck.xiaomengoil.adapter.FilterAdapter;
import com.luck.xiaomengoil.adapter.QueryOilStationAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.luck.xiaomengoil.netdata.StationFilterInfo;
import com.luck.xiaomengoil.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 一键加油
 */
public class OilStationActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Dimmed overlay behind the open filter panel; tapping it cancels the panel through onClick,
     * which discards pending brand taps and hides with selectTag -1.
     */
    @BindView(R.id.v_filterclick)
    View vFilterclick;

    /**
     * First panel list: provinces in region mode, plain type strings in type mode; whether the
     * second list is visible tells its click handler which mode is active.
     */
    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;

    /**
     * Second panel list, holding the cities of the province at provinceIndex; it is shown only in
     * region mode.
     */
    @BindView(R.id.recycler_view_filter2)
    RecyclerView recyclerViewFilter2;

    /**
     * Strip shown under the panel together with it, and hidden by hideFilterView.
     */
    @BindView(R.id.v_filterBottom)
    View vFilterBottom;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //加油站分页起始
    private int pageIndex = 0;
    //加油站数据列表
    private List<OilStationList.RecordsBean> recordList = new ArrayList<>();
    //适配
    private QueryOilStationAdapter oilStationAdapter = null;
    //操作状态
    private int actionState = 1;
    //一键导航数据
    private OilStationList.RecordsBean goLocationDataInfo = null;

    //界面View
    @BindView(R.id.cl_golocation)
    ConstraintLayout clGolocation;

    /**
     * The logo, name and message views belong to the one-tap navigation bar that a list item's
     * navigation button fills and shows.
     */
    @BindView(R.id.iv_stationicon_golocation)
    ImageView ivStationiconGolocation;

    @BindView(R.id.tv_stationname_golocation)
    TextView tvStationnameGolocation;

    @BindView(R.id.tv_message_golocation)
    TextView tvMessageGolocation;


    //筛选条件----------------start-------------------
    //筛选操作类型

    @BindView(R.id.cl_filtercontent)
    ConstraintLayout clFiltercontent;

    @BindView(R.id.tv_filter1)
    TextView tvFilter1;

    @BindView(R.id.tv_filter2)
    TextView tvFilter2;

    @BindView(R.id.tv_filter3)
    TextView tvFilter3;

    @BindView(R.id.tv_filter4)
    TextView tvFilter4;

    @BindView(R.id.iv_filter1)
    ImageView ivFilter1;

    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;

    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;

    @BindView(R.id.iv_filter4)
    ImageView ivFilter4;

    //筛选1类型
    private int filter1Type = 0;

    //筛选2类型
    private int filter2Type = -1;

    //筛选3类型
    private int filter3Type = -1;

    //筛选4类型

    private int filter4Type = -1;

    //本次设置的筛选类型
    private int setFilterType = -1;

    /**
     * Brand grid container; it is shown only while setFilterType is 2 and is checked on overlay
     * tap to decide whether pending brand taps must be rolled back.
     */
    @BindView(R.id.cl_filter_brand)
    ConstraintLayout clFilterBrand;

    /**
     * Fuel grade grid container, shown only while the grade bar is open.
     */
    @BindView(R.id.cl_filter_oiltype)
    ConstraintLayout clFilterOiltype;

    /**
     * Its bottom edge (y plus height) sets the panel height for the brand grid.
     */
    @BindView(R.id.v_filter_brand)
    View vFilterBrand;

    //---筛选参数------------start------------
    //省
    private String filter1Value = null;

    //市
    private String filter11Value = null;

    //油品等级
    private String filter2Value = null;

    //品牌
    private String filter3Value = null;

    //加油站类型
    private String filter4Value = null;
    //----筛选参数---end-----------

    @BindView(R.id.cl_filter_brand1)
    ConstraintLayout clFilterBrand1;

    /**
     * Second row of three brand cells; initStationBrand gives them tags 3 to 5, so tag % 3 still
     * gives columns 0 to 2.
     */
    @BindView(R.id.cl_filter_brand2)
    ConstraintLayout clFilterBrand2;

    //筛选1数据
    private ArrayList<Object> filterDataList = new ArrayList<>();

    //筛选1 适配
    private FilterAdapter filterAdapter = null;

    //筛选2数据
    private ArrayList<Object> filterDataList2 = new ArrayList<>();

    //筛选2 适配
    private FilterAdapter filterAdapter2 = null;

    //油品等级数据
    private Map<String, String> stationGradeMap = null;

    //油站品牌数据
    private Map<String, String> stationBrandMap = null;

    //省份位置
    private int provinceIndex = 0;

    //地区位置
    private int cityIndex = 0;

    //省份
    private List<ProvinceCityBean> provinceList = null;

    /**
     * Row containers for the fuel groups, filled by initOilType; llOil3 is the last group and its
     * bottom edge sets the panel height for the grade grid.
     */
    @BindView(R.id.ll_oil1)
    LinearLayout llOil1;

    @BindView(R.id.ll_oil2)
    LinearLayout llOil2;

    @BindView(R.id.ll_oil3)
    LinearLayout llOil3;

    //油品类型
    private View selectedOilTypeView = null;

    /**
     * One entry per brand cell, in tag order 0 to 5, with index 0 the all-brands cell that
     * changeBrand relies on. An entry's isSelected holds the confirmed choice, while its
     * itemView's selected state holds pending taps until confirm, reset or cancel.
     */
    private ArrayList<StationFilterInfo> brandFilterArray = new ArrayList<>();
    //筛选条件------------end-------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilstation);
        ButterKnife.bind(this);

        // initToolbar returns the toolbar's inflated content, which holds the title view and the
        // optional right-hand button.
        View view = initToolbar(toolbar, 0);
        TextView tv_title = view.findViewById(R.id.title);
        tv_title.setText("一键加油");

        LinearLayout right_lay_two = view.findViewById(R.id.right_lay_two);
        if (right_lay_two != null) {
            right_lay_two.setVisibility(View.VISIBLE);

            right_lay_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //地图
                    if (actionState == 1) {
                        // The result of doCommonAction becomes the new actionState, so whether the
                        // next tap goes through depends on what that call returns.
                        actionState = MainActivity.doCommonAction(1, OilStationActivity.this, null, 1016, null);
                    }
                }
            });
        }

        //搜索框
        etSearch.setEnabled(false);
        // The field is disabled just above, so taps fall through to v_search_click, which opens
        // the search screen; getOilStationList still reads this field's text for the name
        // parameter.
        etSearch.setHint("点击搜索油站");

        //列表
        oilStationAdapter = new QueryOilStationAdapter(OilStationActivity.this, recordList);
        // Vertical list backed directly by recordList; every later change to recordList is
        // followed by notifyDataSetChanged.
        recyclerView.setLayoutManager(new LinearLayoutManager(OilStationActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(oilStationAdapter);
        oilStationAdapter.setOnItemClickListener(new QueryOilStationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, OilStationList.RecordsBean dataInfo, int type) {
                // Type 1 comes from an item's navigation button; any other type opens the station
                // detail screen.
                if (type == 1) {
                    //油站导航
                    //加载油站图标
                    String stationImagePath = dataInfo.getPictureLogo();
                    if (!TextUtils.isEmpty(stationImagePath)) {
                        Glide.with(OilStationActivity.this).load(stationImagePath).into(ivStationiconGolocation);
                    }
                    //显示油站名称
                    String stationName = dataInfo.getName();
                    // Long names are cut for the bar: a 14-character name shows its first 10
                    // characters plus "...", while names of 10 characters or fewer pass unchanged.
                    if (stationName != null && stationName.length() > 10) {
                        stationName = stationName.substring(0, 10) + "...";
                    }
                    tvStationnameGolocation.setText(stationName);

                    // Kept so tv_gostation can later start navigation with this station's
                    // coordinates and full name; closing the bar sets it back to null.
                    goLocationDataInfo = dataInfo;
                    //显示一键导航逻辑
                    clGolocation.setVisibility(View.VISIBLE);
                } else {
                    //油站详情
                    if (actionState == 1) {
                        Intent intent = new Intent(OilStationActivity.this, OilStationDetailActivity.class);
                        intent.putExtra("OilStationID", "" + dataInfo.getId());
                        // actionState drops to 0 right after launching, so further item taps do
                        // nothing until onActivityResult sets it back to 1.
                        startActivityForResult(intent, 1000);

                        actionState = 0;
                    }
                }
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh asks for page 1 without clearing first; the success handler
                // clears recordList for page 1, so old rows stay on screen until the new page
                // arrives.
                getOilStationList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page is pageIndex + 1, and pageIndex advances only when a page returns
                // records. For example, with pageIndex 2 the request is for page 3; if page 3
                // comes back empty, pageIndex stays 2 and the next load-more asks for page 3
                // again.
                int tempPageIndex = pageIndex + 1;
                getOilStationList(tempPageIndex, false, true);
            }
        });

        //筛选选项

        filterAdapter = new FilterAdapter(this,filterDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewFilter.setLayoutManager(manager);
        recyclerViewFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object filterData) {
                // In region mode, position 0 is the nationwide entry inserted at the front of
                // provinceList, so choosing it clears both province and city and closes the panel
                // at once.
                if (recyclerViewFilter2.getVisibility() == View.VISIBLE){
                    //筛选方式的省份选择
                    provinceIndex = position;
                    if (provinceIndex == 0){
                        filter1Value = null;
                        filter11Value = null;
                        hideFilterView(provinceIndex,"全国");
                    }else {
                        // Any other province only highlights itself and rebuilds the city list
                        // from provinceIndex; the panel stays open until a city is chosen.
                        filterAdapter.setSelectedIndex(provinceIndex);
                        filterAdapter.notifyDataSetChanged();

                        updateCityAreaData(false);
                    }
                }else {
                    // In type mode the list holds the three strings added by showFilterView(3),
                    // and the position becomes filter4Type through hideFilterView; for example,
                    // position 1 later sends locationProperties "1".
                    String filterName = null;

                    if (filterData instanceof String){
                        filterName = (String) filterData;
                    }

                    hideFilterView(position,filterName);
                }
            }
        });

        //筛选地区
        filterAdapter2 = new FilterAdapter(this,filterDataList2);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerViewFilter2.setLayoutManager(manager2);
        recyclerViewFilter2.setAdapter(filterAdapter2);
        filterAdapter2.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object filterData) {
                // The city list is built by updateCityAreaData from provinceList at provinceIndex,
                // so provinceIndex must still name the province that was tapped before this city.
                cityIndex = position;
                filterAdapter2.setSelectedIndex(cityIndex);

                String selectProvinceName = provinceList.get(provinceIndex).getName();
                String selectCityName = null;
                filter1Value = selectProvinceName;

                // Row 0 is the whole-province placeholder only when the province has more than one
                // city, the same condition under which updateCityAreaData inserts it. For a
                // single-city province, row 0 is the city itself and takes the else branch.
                if (position == 0 && provinceList.get(provinceIndex).getCityList().size() > 1){//当前全省
                    filter11Value = null;
                    hideFilterView(cityIndex,filter1Value);
                }else {
                    // The placeholder is a ProvinceCityBean, not a CityBean, so only real cities
                    // reach this branch and set filter11Value.
                    if (filterData instanceof ProvinceCityBean.CityBean){
                        ProvinceCityBean.CityBean cityInfo = (ProvinceCityBean.CityBean) filterData;
                        selectCityName = cityInfo.getName();
                        filter11Value = selectCityName;
                        hideFilterView(cityIndex,selectCityName);
                    }
                }
            }
        });

        //加载省份
        if (provinceList == null || provinceList.size() == 0){
            provinceList = MainApplication.getProvinceCityList(OilStationActivity.this,null);
            if (provinceList != null){
                //在第一个元素添加全国
                ProvinceCityBean addFirstProvince = new ProvinceCityBean();
                addFirstProvince.setName("全国");

                provinceList.add(0,addFirstProvince);
            }
        }
        if (provinceList != null){
            // The first panel list shows provinces at start; showFilterView clears and refills it
            // for each bar it opens.
            filterDataList.addAll(provinceList);

            //更新城市
            updateCityAreaData(false);
        }

        //初始化油品
        initOilType();

        //加载品牌
        initStationBrand();

        //加载数据
        getOilStationList(1, false, true);
    }

    @OnClick({R.id.v_search_click, R.id.cl_filter1, R.id.cl_filter2, R.id.cl_filter3, R.id.cl_filter4,
            R.id.tv_gostation, R.id.iv_close_golocation, R.id.cl_golocation, R.id.v_filterclick,
            R.id.cl_filter_brand, R.id.cl_filter_oiltype, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_filterclick: {
                //关闭筛选
                if(clFilterBrand.getVisibility() == View.VISIBLE){//关闭品牌选择，还原选择
                    for (StationFilterInfo filterInfo : brandFilterArray) {
                        View itemView = filterInfo.itemView;
                        if (itemView != null){
                            if(filterInfo.isSelected) {
                                if (!itemView.isSelected()) {
                                    changeBrand(itemView, false);
                                }
                            }else {
                                if (itemView.isSelected()) {
                                    changeBrand(itemView, false);
                                }
                            }
                        }
                    }
                }
                // selectTag -1 closes the panel without storing a choice, changing a label or
                // reloading.
                hideFilterView(-1, null);
                break;
            }
            case R.id.cl_filter1: {
                //改变筛选类型
                showFilterView(0, false);
                break;
            }
            case R.id.cl_filter2: {
                //油品
                showFilterView(1, true);
                return;
            }
            case R.id.cl_filter3: {
                //品牌
                showFilterView(2, true);
                return;
            }
            case R.id.cl_filter4: {
                showFilterView(3, true);
                break;
            }
            case R.id.v_search_click: {
                //搜索油站
                if (actionState == 1) {
                    actionState = 0;
                    Intent intent = new Intent(OilStationActivity.this, SearchOilStationActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            }
            case R.id.iv_search: {
                //搜索
                doSearch();
                break;
            }
            case R.id.tv_confirm://根据选择品牌，筛选
            {
                // Confirm copies the pending cell states into brandFilterArray and builds the
                // brand parameter from them.
                setSelectBrand(false);
                break;
            }
            case R.id.tv_reset:{//重置选择的品牌
                // Reset clears both pending and confirmed brand states, then reloads with no brand
                // parameter.
                setSelectBrand(true);
                break;
            }
            case R.id.iv_close_golocation: {
                //关闭一键导航
                goLocationDataInfo = null;
                clGolocation.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_gostation: {
                //一键导航
                if (goLocationDataInfo != null) {
                    // Navigation uses the station saved when its list item's navigation button was
                    // tapped; the third argument is passed as null.
                    MainActivity.openNavigation(this, goLocationDataInfo.getLatitude(),
                            goLocationDataInfo.getLongitude(), null,
                            goLocationDataInfo.getName());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen re-enables launches, whatever the request code or result, because
        // both the search and detail screens set actionState to 0.
        actionState = 1;//从搜索、详情窗口返回
    }

    /**
     * Builds six brand cells in two rows of three. Their tags run 0 to 5, so tag % 3 gives the
     * column that changeSelectedView uses to find the check mark in the same row. Entries go into
     * brandFilterArray in tag order, so index 0 is always the all-brands cell. An entry is added
     * even when its view is missing, which keeps the indices aligned.
     */
    private void initStationBrand(){
        //品牌点击
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeBrand(view, true);
            }
        };
        //第一行
        TextView tvItem;
        tvItem = clFilterBrand1.findViewById(R.id.tv_item1);
        if (tvItem != null) {
            tvItem.setText("全部品牌");
            tvItem.setTag(0);
            tvItem.setOnClickListener(onClickListener);
        }
        StationFilterInfo stationFilterInfo = new StationFilterInfo();
        stationFilterInfo.itemView = tvItem;
        stationFilterInfo.filterName = "全部品牌";
        brandFilterArray.add(stationFilterInfo);

        tvItem = clFilterBrand1.findViewById(R.id.tv_item2);
        if (tvItem != null) {
            tvItem.setText("中石化");
            tvItem.setTag(1);
            tvItem.setOnClickListener(onClickListener);
        }
        stationFilterInfo = new StationFilterInfo();
        stationFilterInfo.itemView = tvItem;
        stationFilterInfo.filterName = "中石化";
        brandFilterArray.add(stationFilterInfo);

        tvItem = clFilterBrand1.findViewById(R.id.tv_item3);
        if (tvItem != null) {
            tvItem.setText("中石油");
            tvItem.setTag(2);
            tvItem.setOnClickListener(onClickListener);
        }
        stationFilterInfo = new StationFilterInfo();
        stationFilterInfo.itemView = tvItem;
        stationFilterInfo.filterName = "中石油";
        brandFilterArray.add(stationFilterInfo);

        //第二行
        tvItem = clFilterBrand2.findViewById(R.id.tv_item1);
        if (tvItem != null) {
            tvItem.setText("壳牌");
            tvItem.setTag(3);
            tvItem.setOnClickListener(onClickListener);
        }
        stationFilterInfo = new StationFilterInfo();
        stationFilterInfo.itemView = tvItem;
        stationFilterInfo.filterName = "壳牌";
        brandFilterArray.add(stationFilterInfo);

        tvItem = clFilterBrand2.findViewById(R.id.tv_item2);
        if (tvItem != null) {
            tvItem.setText("中海油");
            tvItem.setTag(4);
            tvItem.setOnClickListener(onClickListener);
        }
        stationFilterInfo = new StationFilterInfo();
        stationFilterInfo.itemView = tvItem;
        stationFilterInfo.filterName = "中海油";
        brandFilterArray.add(stationFilterInfo);

        tvItem = clFilterBrand2.findViewById(R.id.tv_item3);
        if (tvItem != null) {
            tvItem.setText("其他油站");
            tvItem.setTag(5);
            tvItem.setOnClickListener(onClickListener);
        }
        stationFilterInfo = new StationFilterInfo();
        stationFilterInfo.itemView = tvItem;
        stationFilterInfo.filterName = "其他油站";
        brandFilterArray.add(stationFilterInfo);
    }

    /**
     * Reset clears every flag and view, sets filter3Value to null and restores the bar label.
     * Confirm copies each view's selected state into isSelected, then joins the selected names
     * with commas in tag order. For example, cells 1 and 3 give "name1,name3" as the brand
     * parameter. If only the all-brands cell is chosen, the label shows it but no brand is sent;
     * if nothing is chosen, the label reverts to the bar's title.
     */
    private void setSelectBrand(boolean isReset){
        boolean isFirst = false;
        String brandsName = "";
        if(isReset){
            for (StationFilterInfo filterInfo : brandFilterArray) {
                filterInfo.isSelected = false;

                View itemView = filterInfo.itemView;
                if (itemView != null && itemView.isSelected()) {
                    changeBrand(itemView, false);
                }
            }
            filter3Value = null;
            // selectTag 0 is not -1, so hideFilterView stores filter3Type and reloads page one;
            // setFilterType is 2 here because the brand panel was opened by cl_filter3.
            hideFilterView(0, "品牌");
        }else {
            for (StationFilterInfo filterInfo : brandFilterArray) {
                View itemView = filterInfo.itemView;
                if (itemView != null){
                    boolean isSelected = itemView.isSelected();
                    filterInfo.isSelected = isSelected;
                }

                if(filterInfo.isSelected){
                    if (isFirst){
                        brandsName += ",";
                    }else
                        isFirst = true;

                    brandsName += filterInfo.filterName;
                }
            }
            if (TextUtils.isEmpty(brandsName)){
                brandsName = "品牌";
                filter3Value = null;
            }else {
                if(brandsName.equals("全部品牌"))
                    filter3Value = null;
                else
                    filter3Value = brandsName;
            }
            hideFilterView(0, brandsName);
        }
    }

    /**
     * Toggles a brand cell in the column given by tag % 3. Only a user tap passes isFristClick
     * true, and only then is the all-brands rule applied. Selecting all-brands clears every other
     * selected cell; selecting another cell while all-brands is on turns all-brands off. The
     * recursive calls pass false, so they cannot trigger the rule again.
     */
    private void changeBrand(View view, boolean isFristClick) {
        Object tagObj = view.getTag();
        if (tagObj != null) {
            int tagValue = (int) tagObj;
            changeSelectedView(view, tagValue % 3);

            if (isFristClick) {
                //处理"全部品牌"互斥

                View viewAllBrands = brandFilterArray.get(0).itemView;
                // Without the all-brands view there is nothing to keep exclusive, so only the
                // toggle above takes effect.
                if(viewAllBrands == null) return;
                if (view == viewAllBrands) {//点击到“全部”
                    if (viewAllBrands.isSelected()) {
                        //全部品牌
                        for (int i = 1; i < brandFilterArray.size(); i++) {
                            StationFilterInfo filterInfo = brandFilterArray.get(i);
                            View itemView = filterInfo.itemView;
                            if (itemView != null && itemView.isSelected()) {
                                changeBrand(itemView, false);
                            }
                        }
                    }
                } else {//点击其他品牌
                    // The loop runs after the tapped cell has already been toggled, so finding any
                    // other selected cell, including the tapped one, means all-brands must be
                    // turned off once.
                    if (viewAllBrands.isSelected()) {
                        //判断其他品牌是否有被点击
                        for (int i = 1; i < brandFilterArray.size(); i++) {
                            StationFilterInfo filterInfo = brandFilterArray.get(i);
                            View itemView = filterInfo.itemView;
                            if (itemView != null && itemView.isSelected()) {
                                changeBrand(viewAllBrands, false);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the view's selected state, swaps its bordered background and shows or hides the check
     * mark of the same column in the parent row. The parent must hold iv_item1 to iv_item3, as
     * both grids' row layouts do; tagValue must already be reduced to 0–2, and any other value
     * leaves the check mark unchanged.
     */
    private void changeSelectedView(View view, int tagValue) {
        boolean isSelect = !view.isSelected();
        view.setSelected(isSelect);

        //选中背景
        if (isSelect) {
            view.setBackgroundResource(R.drawable.bg_route_border_select);
        } else {
            view.setBackgroundResource(R.drawable.bg_route_border);
        }
        View rowLayout = (View) view.getParent();

        ImageView ivSelect = null;
        switch (tagValue) {//tagValue % 3
            case 0: {
                ivSelect = rowLayout.findViewById(R.id.iv_item1);
                break;
            }
            case 1: {
                ivSelect = rowLayout.findViewById(R.id.iv_item2);
                break;
            }
            case 2: {
                ivSelect = rowLayout.findViewById(R.id.iv_item3);
                break;
            }
            default:
                break;
        }

        if (ivSelect != null) {
            if (isSelect) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
        }
    }

    private void changeOilType(View view, boolean isFristClick) {
        Object tagObj = view.getTag();
        if (tagObj != null) {
            int tagValue = (int) tagObj;
            // Grade tags encode their group: 0–3 for the first group, 500–501 for the second and
            // 1000–1006 for the third. Removing the group offset and taking % 3 gives the column.
            // For example, tag 1004 becomes 4 and then 1, meaning tv_item2 of its row; tag 3
            // becomes column 0 of the second row.
            if (tagValue >= 1000) {
                tagValue -= 1000;
            } else if (tagValue >= 500) {
                tagValue -= 500;
            }

            tagValue %= 3;//判断当前选择了哪一列

            changeSelectedView(view, tagValue);
            View rowLayout = (View) view.getParent();

            TextView tvSelect = null;
            switch (tagValue) {
                case 0: {
                    tvSelect = rowLayout.findViewById(R.id.tv_item1);
                    break;
                }
                case 1: {
                    tvSelect = rowLayout.findViewById(R.id.tv_item2);
                    break;
                }
                case 2: {
                    tvSelect = rowLayout.findViewById(R.id.tv_item3);
                    break;
                }
                default:
                    break;
            }

            // Only a user's selection takes the cell's visible text as the grade parameter and
            // closes the panel with selectTag 0, which reloads the list. A deselect call from the
            // click listener passes false and only toggles the old cell off.
            if (isFristClick && tvSelect != null) {
                filter2Value = tvSelect.getText().toString();

                hideFilterView(0, filter2Value);
            }
        }
    }

    private void initOilType(){
        //油品点击
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Keeps a single grade selected: a different cell first deselects the previous
                // one, then selects itself and closes the panel. Tapping the already selected cell
                // does nothing, so the panel stays open.
                if(view != selectedOilTypeView){
                    if (selectedOilTypeView != null){
                        changeOilType(selectedOilTypeView, false);
                        selectedOilTypeView = null;
                    }
                    changeOilType(view, true);
                    selectedOilTypeView = view;
                }
            }
        };

        //柴油
        View rowView = (View) View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        TextView tvItem;
        if (rowView != null) {
            llOil1.addView(rowView);

            //item1
            tvItem = rowView.findViewById(R.id.tv_item1);
            if (tvItem != null) {
                tvItem.setText("0#");
                tvItem.setTag(0);
                tvItem.setOnClickListener(onClickListener);
            }
            //item2
            tvItem = rowView.findViewById(R.id.tv_item2);
            if (tvItem != null) {
                tvItem.setText("-10#");
                tvItem.setTag(1);
                tvItem.setOnClickListener(onClickListener);
            }
            //item3
            tvItem = rowView.findViewById(R.id.tv_item3);
            if (tvItem != null) {
                tvItem.setText("-20#");
                tvItem.setTag(2);
                tvItem.setOnClickListener(onClickListener);
            }
        }

        rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (rowView != null) {
            //item1
            llOil1.addView(rowView);
            // A row that follows another in the same group shows its divider at 10dp to space the
            // rows; a group's first row keeps the layout's default divider.
            View divayLines =  rowView.findViewById(R.id.v_line);
            if(divayLines != null){
                ViewGroup.LayoutParams params = divayLines.getLayoutParams();
                params.height = DensityUtils.dip2px(this,10);
                divayLines.setLayoutParams(params);
                divayLines.setVisibility(View.VISIBLE);
            }
            tvItem = rowView.findViewById(R.id.tv_item1);
            if (tvItem != null) {
                tvItem.setText("-35#");
                tvItem.setTag(3);
                tvItem.setOnClickListener(onClickListener);
            }
            //item2
            tvItem = rowView.findViewById(R.id.tv_item2);
            if (tvItem != null) {
                tvItem.setVisibility(View.INVISIBLE);
            }
            //item3
            tvItem = rowView.findViewById(R.id.tv_item3);
            if (tvItem != null) {
                tvItem.setVisibility(View.INVISIBLE);
            }
        }

        rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (rowView != null) {
            //item1
            llOil2.addView(rowView);

            tvItem = rowView.findViewById(R.id.tv_item1);
            if (tvItem != null) {
                tvItem.setText("LNG");
                tvItem.setTag(500);
                tvItem.setOnClickListener(onClickListener);
            }
            //item2
            tvItem = rowView.findViewById(R.id.tv_item2);
            if (tvItem != null) {
                tvItem.setText("CNG压缩天然气");
                tvItem.setTag(501);
                tvItem.setOnClickListener(onClickListener);
            }
            //item3
            tvItem = rowView.findViewById(R.id.tv_item3);
            if (tvItem != null) {
                tvItem.setVisibility(View.INVISIBLE);
            }
        }

        rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (rowView != null) {
            //item1
            llOil3.addView(rowView);

            tvItem = rowView.findViewById(R.id.tv_item1);
            if (tvItem != null) {
                tvItem.setText("92#");
                tvItem.setTag(1000);
                tvItem.setOnClickListener(onClickListener);
            }
            //item2
            tvItem = rowView.findViewById(R.id.tv_item2);
            if (tvItem != null) {
                tvItem.setText("93#");
                tvItem.setTag(1001);
                tvItem.setOnClickListener(onClickListener);
            }
            //item3
            tvItem = rowView.findViewById(R.id.tv_item3);
            if (tvItem != null) {
                tvItem.setText("95#");
                tvItem.setTag(1002);
                tvItem.setOnClickListener(onClickListener);
            }
        }

        rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (rowView != null) {
            //item1
            llOil3.addView(rowView);
            View divayLines =  rowView.findViewById(R.id.v_line);
            if(divayLines != null){
                ViewGroup.LayoutParams params = divayLines.getLayoutParams();
                params.height = DensityUtils.dip2px(this,10);
                divayLines.setLayoutParams(params);
                divayLines.setVisibility(View.VISIBLE);
            }

            tvItem = rowView.findViewById(R.id.tv_item1);
            if (tvItem != null) {
                tvItem.setText("97#");
                tvItem.setTag(1003);
                tvItem.setOnClickListener(onClickListener);
            }
            //item2
            tvItem = rowView.findViewById(R.id.tv_item2);
            if (tvItem != null) {
                tvItem.setText("98#");
                tvItem.setTag(1004);
                tvItem.setOnClickListener(onClickListener);
            }
            //item3
            tvItem = rowView.findViewById(R.id.tv_item3);
            if (tvItem != null) {
                tvItem.setText("E92#");
                tvItem.setTag(1005);
                tvItem.setOnClickListener(onClickListener);
            }
        }

        rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
        if (rowView != null) {
            //item1
            llOil3.addView(rowView);

            View divayLines =  rowView.findViewById(R.id.v_line);
            if(divayLines != null){
                ViewGroup.LayoutParams params = divayLines.getLayoutParams();
                params.height = DensityUtils.dip2px(this,10);
                divayLines.setLayoutParams(params);
                divayLines.setVisibility(View.VISIBLE);
            }

            tvItem = rowView.findViewById(R.id.tv_item1);
            if (tvItem != null) {
                tvItem.setText("E95#");
                tvItem.setTag(1006);
                tvItem.setOnClickListener(onClickListener);
            }
            //item2
            tvItem = rowView.findViewById(R.id.tv_item2);
            if (tvItem != null) {
                tvItem.setVisibility(View.INVISIBLE);
            }
            //item3
            tvItem = rowView.findViewById(R.id.tv_item3);
            if (tvItem != null) {
                tvItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With isNotify true only the adapter is refreshed. Otherwise the city list is rebuilt from
     * provinceList at provinceIndex, and a "全省" ProvinceCityBean placeholder goes in at index 0
     * when the province has more than one city. A null province list or city list leaves the
     * second list empty.
     */
    private void updateCityAreaData(boolean isNotify) {
        if (!isNotify) {
            filterDataList2.clear();
            if (provinceList != null) {
                List<ProvinceCityBean.CityBean> cityList = provinceList.get(provinceIndex).getCityList();
                if (cityList != null) {
                    filterDataList2.addAll(cityList);

                    if (cityList.size() > 1){
                        //在第一个元素添加全省
                        ProvinceCityBean addFirstProvince = new ProvinceCityBean();
                        addFirstProvince.setName("全省");

                        filterDataList2.add(0,addFirstProvince);
                    }

                }
            }
        }
        filterAdapter2.notifyDataSetChanged();
    }

    /**
     * Opens the panel for one bar: 0 region, 1 grade, 2 brand, 3 location type. filterDataList is
     * cleared first, so grade and brand, which do not use the list, leave it empty. Any other tag
     * leaves mSelectTextView null, so nothing is shown and setFilterType is unchanged.
     */
    private void showFilterView(int tag, boolean isLoadingShow) {
        hintKeyBoard();

        filterDataList.clear();
        TextView mSelectTextView = null;
        ImageView mImageView = null;
        switch (tag) {
            case 0: {//省

                // Region always reopens at the nationwide entry; the visible second list is also
                // the mode flag read by the first list's click handler.
                provinceIndex = 0;
                cityIndex = 0;
                if (provinceList != null) {
                    filterDataList.addAll(provinceList);

                    updateCityAreaData(false);
                }
                recyclerViewFilter2.setVisibility(View.VISIBLE);

                mSelectTextView = tvFilter1;
                mImageView = ivFilter1;
                break;
            }
            case 1: {//油品
                mSelectTextView = tvFilter2;
                mImageView = ivFilter2;
                break;
            }
            case 2: {//品牌
                mSelectTextView = tvFilter3;
                mImageView = ivFilter3;
                break;
            }
            case 3: {
                // Positions 0 to 2 become filter4Type; position 0 maps to no locationProperties in
                // getOilStationList, and positions 1 and 2 send "1" and "2".
                filterDataList.add("全部类型");
                filterDataList.add("高速油站");
                filterDataList.add("线下油站");

                recyclerViewFilter2.setVisibility(View.GONE);

                mSelectTextView = tvFilter4;
                mImageView = ivFilter4;
                break;
            }
            default: {
                break;
            }
        }

        if (mSelectTextView != null) {
            vFilterclick.setVisibility(View.VISIBLE);
            clFiltercontent.setVisibility(View.VISIBLE);
            int recycleH = 0;
            switch (tag){
                case 1: {//油品
                    ViewGroup.LayoutParams cp = clFiltercontent.getLayoutParams();
                    // The grade panel's height comes from the bottom of llOil3, the last fuel
                    // group, so the whole grid fits inside the panel.
                    cp.height = (int) llOil3.getY()+ llOil3.getHeight();
                    clFiltercontent.setLayoutParams(cp);

                    recyclerViewFilter.setVisibility(View.GONE);
                    recyclerViewFilter2.setVisibility(View.GONE);

                    clFilterOiltype.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {//品牌
                    ViewGroup.LayoutParams cp = clFiltercontent.getLayoutParams();
                    cp.height = (int) vFilterBrand.getY()+ vFilterBrand.getHeight();
                    clFiltercontent.setLayoutParams(cp);

                    recyclerViewFilter.setVisibility(View.GONE);
                    recyclerViewFilter2.setVisibility(View.GONE);

                    clFilterBrand.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    recyclerViewFilter.setVisibility(View.VISIBLE);
                    filterAdapter.notifyDataSetChanged();

                    //适应高度
                    int filterInfoCount = filterDataList.size();
                    //40 item高度
                    recycleH = filterInfoCount * DensityUtils.dip2px(this, 40);
                    // List height is the item count times 40dp, capped at the screen height minus
                    // the panel's top minus 80 px. For example, 35 provinces at 120 px each give
                    // 4200 px; on a 2340 px screen with the panel at 300 px, the cap of 1960
                    // applies. Three type options give 360 px.
                    int maxH = ScreenInformation.height - (int)clFiltercontent.getY() - 80;//80下边距
                    recycleH = recycleH > maxH ? maxH : recycleH;

                    ViewGroup.LayoutParams cp = clFiltercontent.getLayoutParams();
                    cp.height = recycleH;
                    clFiltercontent.setLayoutParams(cp);

                    //改变列表宽度
                    ViewGroup.LayoutParams cp2 = recyclerViewFilter.getLayoutParams();
                    // In a ConstraintLayout, width 0 means match constraints, so the province list
                    // takes its constrained share and leaves room beside it for the city list; the
                    // type list fills the full width.
                    if(tag == 0){//省份选择区域小一些
                        cp2.width = 0;
                    }else {
                        cp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    recyclerViewFilter.setLayoutParams(cp2);
                    break;
                }
            }


            vFilterBottom.setVisibility(View.VISIBLE);

            // hideFilterView reads this value to decide which bar's label, arrow and filterNType
            // receive the choice; the value is not cleared on hide.
            setFilterType = tag;

            // The open bar's label and arrow switch to the highlight style; hideFilterView
            // restores the normal style.
            mSelectTextView.setTextColor(0xfff8c953);

            if (mImageView != null)
                mImageView.setImageResource(R.mipmap.icon_arrow_down_select);
        }
    }

    /**
     * Closes every part of the panel and clears both adapters' highlight. With selectTag -1 it
     * only restores the open bar's style. Any other value is stored in that bar's filterNType,
     * replaces the bar's label with selectText, and reloads page one with isReload true, so the
     * list clears at once. For example, picking position 1 in type mode sets filter4Type 1.
     */
    private void hideFilterView(int selectTag, String selectText) {
        vFilterclick.setVisibility(View.GONE);
        clFiltercontent.setVisibility(View.GONE);

        recyclerViewFilter.setVisibility(View.GONE);
        recyclerViewFilter2.setVisibility(View.GONE);
        vFilterBottom.setVisibility(View.GONE);

        clFilterBrand.setVisibility(View.GONE);
        clFilterOiltype.setVisibility(View.GONE);

        filterAdapter.setSelectedIndex(-1);
        filterAdapter2.setSelectedIndex(-1);

        TextView mSelectTextView = null;
        ImageView mImageView = null;

        switch (setFilterType) {
            case 0: {//省
                mSelectTextView = tvFilter1;
                mImageView = ivFilter1;
                break;
            }
            case 1: {//油品
                mSelectTextView = tvFilter2;
                mImageView = ivFilter2;
                break;
            }
            case 2: {//品牌
                mSelectTextView = tvFilter3;
                mImageView = ivFilter3;
                break;
            }
            case 3: {
                mSelectTextView = tvFilter4;
                mImageView = ivFilter4;
                break;
            }
            default: {
                break;
            }
        }

        if(selectTag != -1){
            switch (setFilterType) {
                case 0: {//省
                    filter1Type = selectTag;
                    break;
                }
                case 1: {//油品
                    filter2Type = selectTag;
                    break;
                }
                case 2: {//品牌
                    filter3Type = selectTag;
                    break;
                }
                case 3: {
                    filter4Type = selectTag;
                    break;
                }
                default: {
                    break;
                }
            }

            // A null selectText, as the type list can pass for a non-String item, is set as the
            // label unchanged.
            if (mSelectTextView != null)
                mSelectTextView.setText(selectText);


            //条件变化，重新加载
            getOilStationList(1, true, true);
        }

        if(mSelectTextView != null)
            mSelectTextView.setTextColor(0xff666666);

        if (mImageView != null)
            mImageView.setImageResource(R.mipmap.icon_arrow_down);
    }

    /**
     * Ends only the gesture currently in progress; a reload started by a filter or search is
     * neither header nor footer, so both checks are false.
     */
    private void finishRefresh() {
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 搜索
     */
    private void doSearch() {
        // The keyboard is closed before the reload so the list is not covered while results
        // arrive.
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

        getOilStationList(1, true, true);
    }

    /**
     * 获取油站列表
     *
     * @param pageNum 页码
     * @param isReload 是否先清空列表
     * @param isBusiness 是否显示加载框
     */
    private void getOilStationList(final int pageNum, boolean isReload, boolean isBusiness) {
        // The name is sent trimmed and only when non-empty; coordinates go as strings. Each page
        // holds 20 records with the fixed order value, and the region, grade and brand fields are
        // added only when set.
        String name = etSearch.getText().toString().trim();

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> mapList = new HashMap<>();
        if (!TextUtils.isEmpty(name))
            mapList.put("name", name);
        mapList.put("longitude", "" + MainApplication.getCurrentLongitude());
        mapList.put("latitude", "" + MainApplication.getCurrentLatitude());
        mapList.put("currentPage", "" + pageNum);
        mapList.put("pageSize", "" + 20);
        mapList.put("orderBy", "1000");

        if (!TextUtils.isEmpty(filter1Value))//province
            mapList.put("province", filter1Value);
        if (!TextUtils.isEmpty(filter11Value))//city
            mapList.put("city", filter11Value);
        if(!TextUtils.isEmpty(filter2Value))//grade
            mapList.put("grade", filter2Value);
        if(!TextUtils.isEmpty(filter3Value))//brand
            mapList.put("brand", filter3Value);
        // Only 1 and 2 map to a value; 0 (all types) and -1 (never chosen) add nothing, so the
        // server applies no location filter.
        if(filter4Type != -1) {//locationProperties
            String locationProperties = null;
            switch (filter4Type){
                case 1:{//高速油站
                    locationProperties = "1";
                    break;
                }
                case 2:{//线下油站
                    locationProperties = "2";
                    break;
                }
            }

            if (locationProperties != null){
                mapList.put("locationProperties", locationProperties);
            }
        }

        if (isBusiness) {
            showLoading();
        }

        // A reload clears the rows before the request, while a refresh keeps them until the
        // success handler clears page 1.
        if (isReload) {
            recordList.clear();
            oilStationAdapter.notifyDataSetChanged();
        }

        NetClient.postAsyn("fillingStation/selectByPage", headers, mapList, new NetClient.ResultCallback<BaseResult<OilStationList, String, String>>() {
            @Override
            public void onSuccess(int respCode, BaseResult<OilStationList, String, String> result) {
                finishRefresh();

                // Page 1 always replaces the list, even when the new page is empty, so an empty
                // first page leaves the list blank.
                if (pageNum == 1) {
                    recordList.clear();
                }

                List<OilStationList.RecordsBean> infoList = null;
                if (result != null && result.getData() != null) {
                    infoList = result.getData().getRecords();
                }
                if (infoList != null && infoList.size() > 0) {
                    //成功
                    recordList.addAll(infoList);
                    // pageIndex moves only when records arrive, which keeps load-more pointing at
                    // the first page not yet filled.
                    pageIndex = pageNum;
                }
                oilStationAdapter.notifyDataSetChanged();

                if (isBusiness) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int respCode, String exception) {
                // On failure the list and pageIndex stay as they were; the toast appears only when
                // the call showed the loading dialog.
                finishRefresh();
                if (isBusiness) {
                    hideLoading();
                    ToastUtil.show(exception);
                }
            }
        });
    }

    /**
     * 加油站等级
     * @param loadData 是否显示加载框及筛选框
     */
    private void getStationGrade(boolean loadData) {
        // Fetches the grade map into stationGradeMap, keeping any earlier map when the data is
        // null. With loadData true it shows the loading dialog and, after success, opens the grade
        // panel; on failure it shows the error instead.
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

        if (loadData) {
            showLoading();
        }


        NetClient.getAsyn("fillingStation/getStationGrade", headers, null, new NetClient.ResultCallback<BaseResult<Map<String, String>, String, String>>() {
            @Override
            public void onSuccess(int respCode, BaseResult<Map<String, String>, String, String> result) {
                Map<String, String> infoList = null;
                if (result != null) {
                    infoList = result.getData();
                }
                if (infoList != null) {
                    stationGradeMap = infoList;
                }

                if (loadData) {
                    hideLoading();
                    showFilterView(1, false);
                }
            }

            @Override
            public void onFailure(int respCode, String exception) {
                if (loadData) {
                    hideLoading();
                    ToastUtil.show(exception);
                }
            }
        });
    }

    /**
     * 加油站品牌
     * @param loadData 是否显示加载框及筛选框
     */
    private void getStationBrand(boolean loadData) {
        // Same flow as getStationGrade for brands: the map goes into stationBrandMap when
        // non-null, and with loadData true the brand panel opens after success or an error toast
        // shows on failure.
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

        if (loadData) {
            showLoading();
        }


        NetClient.getAsyn("fillingStation/getStationBrand", headers, null, new NetClient.ResultCallback<BaseResult<Map<String, String>, String, String>>() {
            @Override
            public void onSuccess(int respCode, BaseResult<Map<String, String>, String, String> result) {
                Map<String, String> infoList = null;
                if (result != null) {
                    infoList =  result.getData();
                }
                if (infoList != null) {
                    stationBrandMap = infoList;
                }

                if (loadData) {
                    hideLoading();
                    showFilterView(2, false);
                }
            }

            @Override
            public void onFailure(int respCode, String exception) {
                if (loadData) {
                    hideLoading();
                    ToastUtil.show(exception);
                }
            }
        });
    }
}
