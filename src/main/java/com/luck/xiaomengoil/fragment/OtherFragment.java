/*
 * Runs a five-tab listing screen for recruitment, job hunting, equipment for lease, auto repair
 * parts and equipment wanted, where every tab shares one data list, two pull-to-refresh lists and
 * one filter overlay. A tab change goes through changeTab and changeAdapter, which clear the
 * filters and pick which list and adapter are visible; getBanner then puts the tab's banners in
 * slot 0 and getDataList builds the tab's query from the filter fields. Each reply goes through
 * processRequestResult, which merges it into the shared list. Filters open in showFilterView,
 * which fills and places the overlay, and close in hideFilterView, which stores the choice and
 * reloads page one. The actionState flag drops to 0 when a detail, list, share or publish screen
 * is started and goes back to 1 in onActivityResult.
 */
package com.luck.xiaomengoil.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.activity.AutorepairDetailActivity;
import com.luck.xiaomengoil.activity.AutorepairListActivity;
import com.luck.xiaomengoil.activity.CompanyCertificationActivity;
import com.luck.xiaomengoil.activity.CustomerActivity;
import com.luck.xiaomengoil.activity.DeviceDetailActivity;
import com.luck.xiaomengoil.activity.DeviceListActivity;
import com.luck.xiaomengoil.activity.DoShareActivity;
import com.luck.xiaomengoil.activity.JobhuntingDetailActivity;
import com.luck.xiaomengoil.activity.JobhuntingListActivity;
import com.luck.xiaomengoil.activity.MainActivity;
import com.luck.xiaomengoil.activity.OtherManagerActivity;
import com.luck.xiaomengoil.activity.RecruitDetailActivity;
import com.luck.xiaomengoil.adapter.FilterAdapter;
import com.luck.xiaomengoil.adapter.JobhuntingAdapter;
import com.luck.xiaomengoil.adapter.RecruitAdapter;
import com.luck.xiaomengoil.adapter.StaggeredGridAdapter;
import com.luck.xiaomengoil.netdata.AutorepairInfo;
import com.luck.xiaomengoil.netdata.BannerInfo;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyCertificationInfo;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.JobhuntingInfo;
import com.luck.xiaomengoil.netdata.LeaseInfo;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.luck.xiaomengoil.netdata.RecruitInfo;
import com.luck.xiaomengoil.netdata.UserInfo;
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
 * 招聘、求职、设备出租、汽修配件、设备求租 信息列表页面
 */
public class OtherFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds it and sets it to
     * null, so a second unbind cannot run on the same binding.
     */
    Unbinder unbinder;
    //控件
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Floating copy of the filter row pinned over the list. The shared scroll listener shows it
     * once the first visible item is past position 0, and choosing a filter hides it again until
     * the next scroll.
     */
    @BindView(R.id.cl_filter)
    ConstraintLayout clFilter;//筛选控件

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_emptydata)
    ImageView ivEmptydata;
    @BindView(R.id.tv_emptydata)
    TextView tvEmptydata;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout_recruit)
    SmartRefreshLayout refreshLayoutRecruit;
    @BindView(R.id.iv_emptydata_recruit)
    ImageView ivEmptydataRecruit;
    @BindView(R.id.tv_emptydata_recruit)
    TextView tvEmptydataRecruit;
    @BindView(R.id.recycler_view_recruit)
    RecyclerView recyclerViewRecruit;


    /**
     * Guards against double taps. Starting a detail, list, share or publish screen sets it to 0,
     * and onActivityResult sets it back to 1 whatever the request or result code, so a second
     * screen cannot open while one is pending.
     */
    private int actionState = 1;//触摸事件 0-执行不可点击  1-可执行可点击

    /**
     * Index 0 to 4 into the tabs in the order tvTab1 to tvTab5. It picks the adapter, request URL,
     * banner cache and default filter labels used everywhere below.
     */
    private int currentTabIndex = 0;//当前选中的Tab的序号

    //数据绑适配器相关
    private int pageIndex = 0;
    /**
     * Shared by all three list adapters. Slot 0 holds the current tab's banner list and slot 1 the
     * filterValue placeholder row, and records start at slot 2. Clearing code removes only from
     * slot 2 onward, and the empty-data view shows when the size is 2 or less.
     */
    private List<Object> dataList = new ArrayList<Object>();//绑定的数据
    /**
     * The grid adapter serves tabs 2 to 4 through setAdapterType, while recruitAdapter and
     * jobhuntingAdapter take turns on recyclerViewRecruit for tabs 0 and 1. All three are built in
     * iniview over the same dataList.
     */
    private StaggeredGridAdapter staggeredGridAdapter = null;//StaggeredGrid适配器
    private RecruitAdapter recruitAdapter = null;//Recruit适配器
    private JobhuntingAdapter jobhuntingAdapter = null;//Jobhunting 适配器

    //筛选相关
    @BindView(R.id.v_filterclick)
    View vFilterclick;//筛选不遮挡控件点击的View
    @BindView(R.id.v_filterBottom)
    View vFilterBottom;//筛选点击下半部分的View

    @BindView(R.id.cl_filtercontent)
    ConstraintLayout clFiltercontent;

    @BindView(R.id.v_filtercontent1)
    View vFiltercontent1;
    @BindView(R.id.v_filtercontent2)
    View vFiltercontent2;

    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;
    @BindView(R.id.recycler_view_filter2)
    RecyclerView recyclerViewFilter2;
    @BindView(R.id.recycler_view_filter3)
    RecyclerView recyclerViewFilter3;

    @BindView(R.id.cl_filter1)
    ConstraintLayout clFilter1;
    @BindView(R.id.iv_filter1)
    ImageView ivFilter1;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;

    @BindView(R.id.cl_filter2)
    ConstraintLayout clFilter2;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;

    @BindView(R.id.cl_filter3)
    ConstraintLayout clFilter3;
    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;

    @BindView(R.id.cl_filter4)
    ConstraintLayout clFilter4;
    @BindView(R.id.iv_filter4)
    ImageView ivFilter4;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;

    @BindView(R.id.cl_filter_input)
    ConstraintLayout clFilterInput;
    @BindView(R.id.et_startvalue)
    EditText etStartvalue;
    @BindView(R.id.et_endvalue)
    EditText etEndvalue;

    /**
     * Display text last chosen in each of the four filters, null when unset. getDataList reads
     * these to build query parameters, and updateFilterViewText shows them in place of the default
     * labels.
     */
    private String filter1Value = null;//筛选1选中的值
    private String filter2Value = null;//筛选2选中的值

    private String filter3Value = null;//筛选3选中的值
    private String filter4Value = null;//筛选4选中的值

    /**
     * Compact start and end dates for the publish-time filter, set by getFilterValue type 2 with
     * dashes removed. getDataList sends them as one date parameter only when both are present.
     */
    private String startTime = null;//起始时间
    private String endTime = null;//结束时间

    /**
     * Price range typed into the two amount fields; only the equipment-wanted tab sends it, as
     * start-end.
     */
    private String startValue = null;//起始金额
    private String endValue = null;//结束金额

    /**
     * Option texts for the third and fourth filters. getFilterValue maps a chosen text back to a
     * query value by its position in these lists, giving the first and last entries special
     * ranges, so order matters.
     */
    private List<String> salaryFilterList = new ArrayList<String>();//薪资过滤数据
    private List<String> experienceFilterList = new ArrayList<String>();//工作经验要求过滤数据
    private List<String> leaseFilterList = new ArrayList<String>();//租赁价格过滤数据
    private List<String> timeFilterList = new ArrayList<String>();//时间过滤数据

    //相关数据
    private ArrayList<Object> filterDataList = new ArrayList<>();
    private FilterAdapter filterAdapter = null;

    private ArrayList<Object> filterDataList2 = new ArrayList<>();
    private FilterAdapter filterAdapter2 = null;

    private ArrayList<Object> filterDataList3 = new ArrayList<>();
    private FilterAdapter filterAdapter3 = null;


    /**
     * Placeholder object kept at dataList slot 1, so the adapters have an item for the in-list
     * filter row.
     */
    private String filterValue = "";//列表中筛选栏的占位数据

    //不同Tab选中的Banner列表
    private List<BannerInfo> tab1BannerList = new ArrayList<BannerInfo>();
    private List<BannerInfo> tab2BannerList = new ArrayList<BannerInfo>();
    private List<BannerInfo> tab3BannerList = new ArrayList<BannerInfo>();
    private List<BannerInfo> tab4BannerList = new ArrayList<BannerInfo>();
    private List<BannerInfo> tab5BannerList = new ArrayList<BannerInfo>();

    //设备类型列表
    private ArrayList<DeviceType> deviceTypeList = new ArrayList<DeviceType>();

    //省市地址信息
    private int provinceIndex = 0;//选中的省份的序号
    /**
     * Province and city rows chosen in the address filter. Both go back to 0 each time the address
     * filter opens, and updateCityAreaData reads them to fill the city and area lists.
     */
    private int cityIndex = 0;//选中的城市的序号
    /**
     * Province and city tree from MainApplication, loaded in iniview only while missing and kept
     * while the fragment instance lives.
     */
    private List<ProvinceCityBean> provinceList = null;//省市列表数据

    /**
     * Set by showFilterView and read by hideFilterView to know which value, label and highlight to
     * update; hideFilterView resets it to 0 as its last step.
     */
    private int currentSetFilterType = 0;//0 不显示 1-筛选1（地址选择） 2-筛选2（设备选择） 3-筛选3（薪资范围/发布时间） 4-筛选4（经验要求/价格）

    /**
     * Glide options with center crop and 8 dp rounded corners, built on the first onCreateView and
     * kept in a static field from then on.
     */
    public static RequestOptions options;//图片加载options

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LogUtils.v("  第一次 可见  ");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        LogUtils.i(" 界面对用户是否可见 isVisible： " + isVisible);
    }

    /**
     * Builds the view and resets per-view state. Filter values are cleared, dataList is rebuilt as
     * banner plus placeholder, and the tab returns to 0. The option lists are filled once,
     * keyboard and focus listeners are attached, and the banner, first page, device types and
     * company status are requested.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.v("  个人中心的 布局  ");
        View view = inflater.inflate(R.layout.fragment_other, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Fields outlive the view while the fragment instance lives, so the chosen filters are
        // cleared here to match the fresh default labels.
        filter1Value = null;//筛选1选中的值
        filter2Value = null;//筛选2选中的值

        filter3Value = null;//筛选3选中的值
        filter4Value = null;//筛选4选中的值

        startTime = null;//起始时间
        endTime = null;//结束时间

        startValue = null;//起始金额
        endValue = null;//结束金额

        iniview();


        // Rebuilds dataList to its two fixed slots. The first tab's cached banners go into slot 0,
        // so a rebuilt view can show them before getBanner runs.
        pageIndex = 0;//当前页码
        if (dataList.size() > 0) {
            dataList.clear();
        }
        dataList.add(tab1BannerList);//Banner列表
        dataList.add(filterValue);//筛选数据

        actionState = 1;
        // A view rebuilt after another tab was active switches back to tab 0. That also resets
        // filters, swaps adapters and requests the first tab's banner and first page.
        if (currentTabIndex != 0) {
            changeTab(0, true);
        }

        // Each option list is filled only while empty, so rebuilding the view does not append
        // duplicate entries.
        if (salaryFilterList.size() == 0) {
            salaryFilterList.add("5000以下");
            salaryFilterList.add("5000-8000");
            salaryFilterList.add("8000-12000");
            salaryFilterList.add("12000以上");
        }

        if (experienceFilterList.size() == 0) {
            experienceFilterList.add("无");
            experienceFilterList.add("1-3年");
            experienceFilterList.add("3-5年");
            experienceFilterList.add("5-8年");
            experienceFilterList.add("8年以上");
        }

        if (leaseFilterList.size() == 0) {
            leaseFilterList.add("0-500");
            leaseFilterList.add("500-1000");
            leaseFilterList.add("1000-2000");
            leaseFilterList.add("2000以上");
        }

        if (timeFilterList.size() == 0) {
            timeFilterList.add("今天");
            timeFilterList.add("近7天");
            timeFilterList.add("近30天");
            timeFilterList.add("近90天");
            timeFilterList.add("近1年");
        }

        // Both amount fields share one filter array, created once with the fragment.
        etStartvalue.setFilters(filters);
        etEndvalue.setFilters(filters);

        // The global-layout listener is created once per fragment instance and reused on each new
        // view. It reads editType to learn whether an amount field has focus, and it scrolls
        // rootView.
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {//用来监听软键盘是否弹出的
                    View view = rootView;
                    switch (editType) {
                        case 1://起始金额
                        case 2://结束金额
                            Rect r = new Rect();
                            //获取当前界面可视部分
                            view.getWindowVisibleDisplayFrame(r);
                            //获取屏幕的高度
                            int screenHeight = view.getRootView().getHeight();
                            //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                            int heightDifference = screenHeight - r.bottom;
                            // A gap of more than 100 px between the root view's height and the
                            // visible frame's bottom is taken as the soft keyboard being open; a
                            // smaller gap resets the scroll.
                            if (heightDifference > 100) {//说明键盘是弹出状态

                                int[] location = new int[2];
                                //获取在当前窗口内的绝对坐标
                                view.getLocationInWindow(location);
                                int viewBottom = location[1] + view.getHeight();
                                // Scrolls the root up by how far its bottom sits below the visible
                                // area. For example, a view ending at 1920 px with the visible
                                // frame ending at 1200 px scrolls up by 720 px, lifting the amount
                                // fields above the keyboard.
                                int newScrollY = viewBottom - r.bottom;
                                view.scrollTo(0, newScrollY);

                            } else {
                                view.scrollTo(0, 0);
                            }
                            break;
                        default:
                            view.scrollTo(0, 0);
                            break;
                    }


                }
            };
        }

        // Registered on every new view. rootView keeps that same view so onDestroyView can remove
        // the listener from it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        rootView = view;

        // Focus on an amount field sets editType to 1 or 2, and losing focus sets 0. With 0, the
        // layout listener scrolls the root back to the top.
        if (focusChangeListener == null) {
            focusChangeListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (v == etStartvalue) {
                            editType = 1;
                        } else if (v == etEndvalue) {
                            editType = 2;
                        } else {
                            editType = 0;
                        }
                    } else {
                        editType = 0;
                    }
                }
            };
        }
        etStartvalue.setOnFocusChangeListener(focusChangeListener);
        etEndvalue.setOnFocusChangeListener(focusChangeListener);

        if (options == null) {
            options = new RequestOptions();
            options.transforms(new CenterCrop()
                    , new RoundedCorners(DensityUtils.dip2px(getActivity(), 8)));
        }


        // Requests the banner and first page for the current tab. isSearch is false, so records
        // stay on screen until processRequestResult drops them for page 1.
        getBanner();
        getDataList(1, false, true);

        if (deviceTypeList.size() == 0) {
            getDeviceType();
        }

        // Without a cached company ID, the certification status is fetched in the background. With
        // one, the one-time recruitment prompt may be shown straight away.
        if (CompanyCertificationActivity.companyID == null) {//获取公司认证信息
            getSavedData(false);
        } else {
            showPopupView();//搜索页提示公司已认证
        }

        return view;
    }


    private EditInputFilter[] filters = {new EditInputFilter(0.0, 0, 8, 2)};

    private View.OnFocusChangeListener focusChangeListener = null;

    private int editType = 0;//0 其他  1-起始金额输入框  2-结束金额输入框

    private View rootView = null;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;

    /**
     * Sets up the toolbar, search box, the three list adapters with their shared scroll and click
     * listeners, the refresh handlers, and the province and city filter lists. It runs after
     * ButterKnife binding and before the first request, since the request callbacks notify these
     * adapters.
     */
    private void iniview() {

        View toolBarView = initToolbar(toolbar, R.layout.fragment_title);
        TextView tvLeft = toolBarView.findViewById(R.id.tv_left);
        tvLeft.setText("小萌加油");

        // The right toolbar icon hands off to MainActivity.doCommonAction with code 1016, and that
        // call's return value becomes the new actionState.
        ImageView ivRight = toolBarView.findViewById(R.id.iv_right);
        if (ivRight != null) {
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionState == 1) {

                        actionState = MainActivity.doCommonAction(1, getActivity(), OtherFragment.this
                                , 1016, null);
                    }

                }
            });
        }


        // The keyboard's search action runs the same search as the search icon and consumes the
        // event; other actions pass through.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    doSearch();

                    return true;
                }
                return false;
            }
        });


        // Tab 1 starts highlighted at 17 dp. From then on, changeTab swaps label sizes between 14
        // dp and 17 dp.
        tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(getActivity(), 17));


        // Tabs 0 and 1 share recyclerViewRecruit with a vertical linear layout. recruitAdapter is
        // attached first, and changeAdapter swaps in jobhuntingAdapter for tab 1.
        recruitAdapter = new RecruitAdapter(getActivity(), dataList);

        //创建默认的线性LayoutManager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRecruit.setLayoutManager(linearLayoutManager);
        recyclerViewRecruit.setAdapter(recruitAdapter);

        //创建StaggeredGridLayoutManager对象 参数1  列数  参数2 布局方向
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // One scroll listener serves both lists, so it tells them apart by comparing the view it
        // receives with the grid list field.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(OtherFragment.this.recyclerView, newState);


                // When the grid stops scrolling, its whole adapter is refreshed to redraw items
                // the staggered layout has put out of line.
                if (recyclerView == OtherFragment.this.recyclerView) { //  防止错位
                    if (OtherFragment.this.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        staggeredGridAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItem = 0;

                // Only vertical movement changes the floating bar. The grid reports a first
                // visible position for each of its 2 spans and span 0 is used; the linear list
                // reports one directly. Position 0 is the banner row, so the floating bar stays
                // hidden while the banner shows and appears once it scrolls away.
                if (dy != 0) {

                    if (recyclerView == OtherFragment.this.recyclerView) {
                        int[] firstVisibleItems = new int[layoutManager.getSpanCount()];
                        layoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                        firstVisibleItem = firstVisibleItems[0];
                    } else {
                        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    }


                    if (firstVisibleItem <= 0) {
                        clFilter.setVisibility(View.INVISIBLE);
                    } else {
                        clFilter.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        recyclerViewRecruit.addOnScrollListener(onScrollListener);


        // One click listener is shared by all three adapters. clickType says what was tapped and
        // adapterType which list it came from: 1 to 4 open a filter, 5 opens a detail screen, 6
        // dials the contact and 8 opens sharing.
        StaggeredGridAdapter.OnItemClickListener onItemClickListener = new StaggeredGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object data, int clickType, int adapterType) {
                View view = null;
                switch (clickType) {
                    case 1://筛选1
                    case 2://筛选2
                    case 3://筛选3
                    case 4://筛选4

                        // The overlay is anchored under the in-list filter row of the adapter that
                        // was tapped. The grid's row is the default, replaced by the recruitment
                        // or job-hunting row for adapter types 10 and 11.
                        view = staggeredGridAdapter.filterView;

                        switch (adapterType) {
                            case 10://招聘
                                view = recruitAdapter.filterView;
                                break;
                            case 11://求职
                                view = jobhuntingAdapter.filterView;
                                break;
                        }

                        //显示筛选
                        showFilterView(clickType, view);
                        break;
                    // Each detail launch checks the record type and actionState, then passes the
                    // record ID as a string extra with request codes 1001 to 1005.
                    // onActivityResult has no case for these codes, so coming back only sets
                    // actionState back to 1.
                    case 5://点击条目
                        switch (adapterType) {
                            case 1://汽修
                                if (data instanceof AutorepairInfo.RecordsBean) {
                                    if (actionState == 1) {
                                        //执行
                                        Intent intent = new Intent(getActivity(), AutorepairDetailActivity.class);
                                        intent.putExtra("AutorepairDetailID", "" + ((AutorepairInfo.RecordsBean) data).getId());
                                        startActivityForResult(intent, 1003);
                                        actionState = 0;
                                    }
                                }
                                break;
                            case 2://出租
                                if (data instanceof LeaseInfo.RecordsBean) {
                                    if (actionState == 1) {
                                        //执行
                                        Intent intent = new Intent(getActivity(), DeviceDetailActivity.class);
                                        intent.putExtra("ActivityType", 1);
                                        intent.putExtra("DeviceDetailID", "" + ((LeaseInfo.RecordsBean) data).getId());
                                        startActivityForResult(intent, 1004);
                                        actionState = 0;
                                    }
                                }
                                break;
                            case 10://招聘
                                if (data instanceof RecruitInfo.RecordsBean) {
                                    if (actionState == 1) {

                                        //执行
                                        Intent intent = new Intent(getActivity(), RecruitDetailActivity.class);
                                        intent.putExtra("RecruitDetailID", "" + ((RecruitInfo.RecordsBean) data).getId());
                                        startActivityForResult(intent, 1001);
                                        actionState = 0;
                                    }
                                }
                                break;
                            case 11://求职
                                if (data instanceof JobhuntingInfo.RecordsBean) {
                                    if (actionState == 1) {

                                        //执行
                                        Intent intent = new Intent(getActivity(), JobhuntingDetailActivity.class);
                                        intent.putExtra("JobhuntingDetailID", "" + ((JobhuntingInfo.RecordsBean) data).getId());
                                        startActivityForResult(intent, 1002);
                                        actionState = 0;
                                    }
                                }
                                break;
                            default://求租
                                if (data instanceof LeaseInfo.RecordsBean) {
                                    if (actionState == 1) {
                                        //执行
                                        Intent intent = new Intent(getActivity(), DeviceDetailActivity.class);
                                        intent.putExtra("DeviceDetailID", "" + ((LeaseInfo.RecordsBean) data).getId());
                                        startActivityForResult(intent, 1005);
                                        actionState = 0;
                                    }
                                }
                                break;

                        }
                        break;
                    // Dialing goes through MainActivity.doCallPhone with the record's contact
                    // phone for adapter types 10 and 11; other adapter types do nothing on this
                    // click.
                    case 6://电话联系
                        switch (adapterType) {
                            case 10://招聘
                                MainActivity.doCallPhone(getActivity(), ((RecruitInfo.RecordsBean) data).getContactPhone());
                                break;
                            case 11://求职
                                MainActivity.doCallPhone(getActivity(), ((JobhuntingInfo.RecordsBean) data).getContactPhone());
                                break;

                        }

                        break;
                    // The share screen starts with request code 1011, which has no result case, so
                    // coming back only re-enables taps.
                    case 8://分享
                        //跳转到分享界面
                        if (actionState == 1) {

                            Intent intent = new Intent(getActivity(), DoShareActivity.class);
                            startActivityForResult(intent, 1011);
                            actionState = 0;
                        }
                        break;

                }

            }
        };
        recruitAdapter.setOnItemClickListener(onItemClickListener);

        // jobhuntingAdapter works on the same dataList and click listener and stays detached until
        // changeAdapter attaches it for tab 1.
        jobhuntingAdapter = new JobhuntingAdapter(getActivity(), dataList);
        jobhuntingAdapter.setOnItemClickListener(onItemClickListener);

        //下拉 刷新 加载更多 相关
        refreshLayoutRecruit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新数据
                getDataList(1, false, true);
            }
        });
        // Both lists refresh from page 1 and load more from pageIndex + 1. pageIndex only moves
        // when a reply has records, so after an empty page the next pull asks for that same page
        // again.
        refreshLayoutRecruit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(pageIndex + 1, false, true);
            }
        });

        // The grid adapter starts at type 0. Gap handling is off, the item animator is removed and
        // IDs are stable, so items stay in place when a full notifyDataSetChanged redraws them.
        staggeredGridAdapter = new StaggeredGridAdapter(getActivity(), dataList, 0);

        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setItemAnimator(null);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        staggeredGridAdapter.setHasStableIds(true);

        recyclerView.addOnScrollListener(onScrollListener);
        // Spacing decoration of 12 dp for 2 columns, matching the span count of the grid's layout
        // manager.
        recyclerView.addItemDecoration(new StaggeredGridAdapter.GridSpacingItemDecoration(2, DensityUtils.dip2px(getActivity(), 12), false));


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(staggeredGridAdapter);
        staggeredGridAdapter.setOnItemClickListener(onItemClickListener);


        //下拉 刷新 加载更多 相关
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新数据
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(pageIndex + 1, false, true);
            }
        });

        // The filter option lists are emptied and the address choice reset before adapters are
        // built over them.
        filterDataList.clear();
        filterDataList2.clear();
        filterDataList3.clear();

        provinceIndex = 0;
        cityIndex = 0;

        filterAdapter = new FilterAdapter(getActivity(), filterDataList);
        //创建默认的线性LayoutManager
        final LinearLayoutManager linearLayoutManagerFilter = new LinearLayoutManager(getActivity());
        linearLayoutManagerFilter.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFilter.setLayoutManager(linearLayoutManagerFilter);
        recyclerViewFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                //选择筛选数据
                if (recyclerViewFilter2.getVisibility() == View.VISIBLE) {
                    // A visible city list means the first list is showing provinces, so a tap
                    // selects the province and reloads its cities. Otherwise the tap is a final
                    // choice, whose text comes from a String option or a DeviceType name, and it
                    // closes the overlay.
                    provinceIndex = position;
                    filterAdapter.setSelectedIndex(provinceIndex);
                    filterAdapter.notifyDataSetChanged();

                    updateCityAreaData(false);
                } else {
                    String chooseValue = null;
                    if (data instanceof String) {//选择数据
                        chooseValue = (String) data;
                    } else if (data instanceof DeviceType) {
                        chooseValue = ((DeviceType) data).getName();
                    }

                    hideFilterView(position, chooseValue);
                }


            }
        });


        filterAdapter2 = new FilterAdapter(getActivity(), filterDataList2);
        //创建默认的线性LayoutManager
        final LinearLayoutManager linearLayoutManagerFilter2 = new LinearLayoutManager(getActivity());
        linearLayoutManagerFilter2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFilter2.setLayoutManager(linearLayoutManagerFilter2);
        recyclerViewFilter2.setAdapter(filterAdapter2);
        filterAdapter2.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object data) {

                // A city tap completes the address filter. The city name becomes filter1Value
                // through hideFilterView, using the currentSetFilterType of 1 set when the overlay
                // opened.
                cityIndex = position;
                filterAdapter2.setSelectedIndex(cityIndex);

                //添加城市值
                if (data instanceof ProvinceCityBean.CityBean) {
                    ProvinceCityBean.CityBean cityBean = (ProvinceCityBean.CityBean) data;
                    String chooseValue = cityBean.getName();
                    hideFilterView(position, chooseValue);

                }

            }
        });

        // Province data is loaded only when missing. The first list then shows provinces, and the
        // city list is filled for province 0.
        if (provinceList == null || provinceList.size() == 0) {
            provinceList = MainApplication.getProvinceCityList(getActivity(), null);
        }

        if (provinceList != null) {
            filterDataList.addAll(provinceList);
            updateCityAreaData(false);
        }

    }

    /**
     * Removes the keyboard layout listener from the view it was added to, then unbinds the views.
     * Replies that arrive later find null views, which processRequestResult checks for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.v("  requestCode: " + requestCode + "   resultCode: " + resultCode);

        // Only RESULT_OK triggers work. Returns from the publish screen and the user's own list
        // screens (1006 to 1010) reload page 1 without clearing first; a return from the one-time
        // prompt (1013) opens the publish screen.
        if (android.app.Activity.RESULT_OK == resultCode) {
            switch (requestCode) {

                case 1006:
                case 1007:
                case 1008:
                case 1009:
                case 1010:
                    getDataList(1, false, true);
                    break;
                case 1013:

                    showRecruitActivity(false);
                    break;

            }
        }

        // actionState is restored for every request and result code, which re-enables taps after
        // any launched screen closes.
        actionState = 1;
    }


    /**
     * ButterKnife routes the publish button, the five tabs, the floating filter cells, the amount
     * confirm button, the overlay backdrop and the search icon here.
     */
    @OnClick({R.id.v_publish, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab5, R.id.cl_filter1, R.id.cl_filter2, R.id.cl_filter3, R.id.cl_filter4, R.id.tv_action, R.id.v_filterclick, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm button for the price-range input. Both fields must be filled, and a missing
            // one is named by its hint. The pair is then stored and shown as, for example,
            // 100-300; passing 0 as the type makes hideFilterView apply the value.
            case R.id.tv_action://确定
                String valueStart = etStartvalue.getText().toString().trim();
                if (TextUtils.isEmpty(valueStart)) {

                    ToastUtil.show("请输入" + etStartvalue.getHint().toString());
                    return;
                }

                String valueEnd = etEndvalue.getText().toString().trim();
                if (TextUtils.isEmpty(valueEnd)) {

                    ToastUtil.show("请输入" + etEndvalue.getHint().toString());
                    return;
                }

                startValue = valueStart;
                endValue = valueEnd;
                hideFilterView(0, startValue + "-" + endValue);

                break;
            // Tapping the backdrop passes -1, which closes the overlay without storing a value or
            // reloading.
            case R.id.v_filterclick:
                hideFilterView(-1, null);
                break;
            case R.id.iv_search://搜索
                doSearch();

                break;
            // The target depends on the tab. Tab 0 opens the publish manager; the others open the
            // user's own list screens, passing device types once loaded. Each uses its own request
            // code, so a successful return reloads page 1.
            case R.id.v_publish://发布信息
                switch (currentTabIndex) {
                    case 0://发布招聘
                        showRecruitActivity(true);
                        break;
                    case 1://我的求职
                        if (actionState == 1) {
                            //执行
                            Intent intent = new Intent(getActivity(), JobhuntingListActivity.class);
                            if (deviceTypeList.size() > 0) {
                                intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                            }
                            startActivityForResult(intent, 1007);
                            actionState = 0;
                        }
                        break;
                    case 2://我的出租
                        if (actionState == 1) {
                            //执行
                            Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                            intent.putExtra("ActivityType", 1);
                            if (deviceTypeList.size() > 0) {
                                intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                            }
                            startActivityForResult(intent, 1008);
                            actionState = 0;
                        }
                        break;
                    case 3://我的汽修
                        if (actionState == 1) {
                            //执行
                            Intent intent = new Intent(getActivity(), AutorepairListActivity.class);
                            if (deviceTypeList.size() > 0) {
                                intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                            }
                            startActivityForResult(intent, 1009);
                            actionState = 0;
                        }
                        break;
                    case 4://我的设备求租
                        if (actionState == 1) {
                            //执行
                            Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                            if (deviceTypeList.size() > 0) {
                                intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                            }
                            startActivityForResult(intent, 1010);
                            actionState = 0;
                        }
                        break;
                }

                break;
            case R.id.tv_tab1://我要招聘
                changeTab(0, true);
                break;
            case R.id.tv_tab2://我要求职
                changeTab(1, true);
                break;
            case R.id.tv_tab3://设备出租
                changeTab(2, true);
                break;
            case R.id.tv_tab4://汽修配件
                changeTab(3, true);
                break;
            case R.id.tv_tab5://设备求租
                changeTab(4, true);
                break;


            // The floating bar's cells anchor the overlay under the floating bar itself.
            case R.id.cl_filter1://筛选1
                showFilterView(1, clFilter);

                break;
            case R.id.cl_filter2://筛选2
                showFilterView(2, clFilter);
                break;
            case R.id.cl_filter3://筛选3
                showFilterView(3, clFilter);
                break;
            case R.id.cl_filter4://筛选4
                showFilterView(4, clFilter);
                break;
        }
    }


    /**
     * 更新区域的信息
     */
    private void updateCityAreaData(boolean isAreaChange) {

        // Rebuilds the area list. With isAreaChange false it also rebuilds the city list from
        // provinceIndex and takes areas from its first city; with true it keeps the cities and
        // takes areas from cityIndex. For example, choosing province 3 lists its cities and the
        // areas of city 0. A null provinceList leaves both lists empty.
        filterDataList3.clear();

        if (isAreaChange) {

            if (provinceList != null) {

                List<ProvinceCityBean.CityBean> cityBeanList = null;
                cityBeanList = provinceList.get(provinceIndex).getCityList();

                if (cityBeanList != null) {

                    List<String> areaList = cityBeanList.get(cityIndex).getArea();

                    if (areaList != null) {
                        filterDataList3.addAll(areaList);
                    }

                }

            }

        } else {

            filterDataList2.clear();

            if (provinceList != null) {

                List<ProvinceCityBean.CityBean> cityBeanList = null;
                cityBeanList = provinceList.get(provinceIndex).getCityList();

                if (cityBeanList != null) {
                    filterDataList2.addAll(cityBeanList);

                    List<String> areaList = cityBeanList.get(0).getArea();

                    if (areaList != null) {
                        filterDataList3.addAll(areaList);
                    }

                }

            }

        }


        // filterAdapter3 is notified only when it exists.
        filterAdapter2.notifyDataSetChanged();
        if (filterAdapter3 != null) {
            filterAdapter3.notifyDataSetChanged();
        }

    }

    /**
     * 更新筛选控件的View文本
     *
     * @param filterView
     */
    private void updateFilterViewText(View filterView) {

        // Finds the four labels inside the given filter row, either the floating bar or an in-list
        // row. Each shows its chosen value or, when empty, a default that depends on the tab, so
        // currentTabIndex must already hold the new tab.
        if (filterView != null) {

            TextView tvFilter1 = filterView.findViewById(R.id.tv_filter1);
            if (tvFilter1 != null) {
                if (!TextUtils.isEmpty(filter1Value)) {
                    tvFilter1.setText(filter1Value);
                } else {
                    tvFilter1.setText("选择城市");
                }
            }

            TextView tvFilter2 = filterView.findViewById(R.id.tv_filter2);
            if (tvFilter2 != null) {
                if (!TextUtils.isEmpty(filter2Value)) {
                    tvFilter2.setText(filter2Value);
                } else {
                    tvFilter2.setText("设备类型");
                }
            }

            TextView tvFilter3 = filterView.findViewById(R.id.tv_filter3);
            if (tvFilter3 != null) {
                if (!TextUtils.isEmpty(filter3Value)) {
                    tvFilter3.setText(filter3Value);
                } else {
                    // The third filter is salary on tabs 0 and 1 and publish time on every other
                    // tab.
                    switch (currentTabIndex) {
                        case 0://招聘列表
                        case 1://求职列表
                            tvFilter3.setText("薪资范围");
                            break;
                        case 2://设备出租
                        case 3://汽修配件
                        case 4://设备求租
                        default:
                            tvFilter3.setText("发布时间");
                            break;
                    }

                }
            }

            TextView tvFilter4 = filterView.findViewById(R.id.tv_filter4);
            if (tvFilter4 != null) {
                if (!TextUtils.isEmpty(filter4Value)) {
                    tvFilter4.setText(filter4Value);
                } else {
                    // Tab 3 gets no default for the fourth label, since changeAdapter hides that
                    // cell on tab 3.
                    switch (currentTabIndex) {
                        case 0://招聘列表
                        case 1://求职列表

                            tvFilter4.setText("经验要求");
                            break;
                        case 2://设备出租
                            tvFilter4.setText("租赁价格");
                            break;
                        case 4://设备求租
                            tvFilter4.setText("交易价格");
                            break;
                    }
                }
            }

        }


    }

    /**
     * 显示筛选控件的View
     *
     * @param type     1-城市  2-设备类型  3-薪资范围/发布时间  4-经验要求/价格
     * @param showView
     */
    private void showFilterView(int type, View showView) {

        // Hides the keyboard, rebuilds the first option list for the filter type, highlights that
        // cell, then places the overlay below showView and sizes it. Type 1 shows provinces with
        // the city list beside them, 2 device types, 3 salary or time ranges, and the rest
        // experience, lease prices or the price input.
        this.hintKeyBoard();

        filterDataList.clear();

        clFilterInput.setVisibility(View.INVISIBLE);

        switch (type) {
            case 1://地址选择
                // The address filter restarts from province 0 and city 0 each time it opens.
                provinceIndex = 0;
                cityIndex = 0;
                if (provinceList != null) {
                    filterDataList.addAll(provinceList);
                    updateCityAreaData(false);
                }

                recyclerViewFilter2.setVisibility(View.VISIBLE);
                vFiltercontent1.setVisibility(View.VISIBLE);
                vFiltercontent2.setVisibility(View.VISIBLE);

                // Highlight colour and arrow mark the open filter; hideFilterView restores them
                // based on currentSetFilterType.
                tvFilter1.setTextColor(0xFFF8C953);
                ivFilter1.setImageResource(R.mipmap.icon_arrow_down_select);
                break;
            case 2://设备类型
                if (deviceTypeList != null) {
                    filterDataList.addAll(deviceTypeList);
                }

                recyclerViewFilter2.setVisibility(View.GONE);
                vFiltercontent1.setVisibility(View.GONE);
                vFiltercontent2.setVisibility(View.GONE);
                tvFilter2.setTextColor(0xFFF8C953);
                ivFilter2.setImageResource(R.mipmap.icon_arrow_down_select);
                break;
            case 3://薪资范围/发布时间
                switch (currentTabIndex) {
                    case 0://招聘列表
                    case 1://求职列表
                        filterDataList.addAll(salaryFilterList);
                        break;
                    default:
                        filterDataList.addAll(timeFilterList);
                        break;
                }

                recyclerViewFilter2.setVisibility(View.GONE);
                vFiltercontent1.setVisibility(View.GONE);
                vFiltercontent2.setVisibility(View.GONE);
                tvFilter3.setTextColor(0xFFF8C953);
                ivFilter3.setImageResource(R.mipmap.icon_arrow_down_select);
                break;
            // Any type other than 1 to 3 lands here. Tabs 0 and 1 list experience and tab 2 lease
            // prices; other tabs show the two amount fields instead of a list and leave
            // filterDataList empty.
            default://经验要求/价格
                switch (currentTabIndex) {
                    case 0://招聘列表
                    case 1://求职列表

                        filterDataList.addAll(experienceFilterList);
                        break;
                    case 2://设备出租
                        filterDataList.addAll(leaseFilterList);
                        break;
                    default:
                        //显示价格区间输入
                        clFilterInput.setVisibility(View.VISIBLE);
                        break;
                }

                recyclerViewFilter2.setVisibility(View.GONE);
                vFiltercontent1.setVisibility(View.GONE);
                vFiltercontent2.setVisibility(View.GONE);
                tvFilter4.setTextColor(0xFFF8C953);
                ivFilter4.setImageResource(R.mipmap.icon_arrow_down_select);
                break;
        }

        // The province adapter is notified for every type, since filterDataList backs the first
        // list in every mode.
        filterAdapter.notifyDataSetChanged();

        // Without an anchor view, the overlay keeps its previous position and size.
        if (showView != null) {
            int viewPosition[] = new int[2];
            showView.getLocationOnScreen(viewPosition);

            // The overlay's top is the anchor's bottom in screen coordinates, applied as its Y
            // position.
            int y = viewPosition[1] + showView.getHeight();

            clFiltercontent.setY(y);

            ViewGroup.LayoutParams layoutParamsBottom = vFilterBottom.getLayoutParams();
            // The backdrop below the overlay runs from that Y down to the bottom of vFilterclick.
            layoutParamsBottom.height = (int) vFilterclick.getY() + vFilterclick.getHeight() - y;

            vFilterBottom.setLayoutParams(layoutParamsBottom);//设置高度
            vFilterBottom.setY(y);

            // Content height is 131 dp for the input panel, or 40 dp per option, and is capped at
            // the room below. For example, five options at 3 px per dp give 5 × 120 = 600 px, cut
            // to 500 px if only 500 px remain.
            int height = 0;
            int count = filterDataList.size();
            if (clFilterInput.getVisibility() == View.VISIBLE) {
                height = DensityUtils.dip2px(getActivity(), 131);
            } else {
                height = count * DensityUtils.dip2px(getActivity(), 40);
            }

            if (height > layoutParamsBottom.height) {
                height = layoutParamsBottom.height;
            }


            ViewGroup.LayoutParams layoutParams = clFiltercontent.getLayoutParams();
            layoutParams.height = height;
            clFiltercontent.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = recyclerViewFilter.getLayoutParams();
            // Width 0 lets the province list share the row with the city list under its
            // constraints; -1 is MATCH_PARENT, so a single list takes the full width.
            switch (type) {
                case 1: //地址
                    layoutParams1.width = 0;
                    break;
                case 2: //设备类型
                default:
                    layoutParams1.width = -1;
                    break;
            }

            recyclerViewFilter.setLayoutParams(layoutParams1);//设置宽度

        }

        // Recorded so hideFilterView knows which filter value and cell to update.
        currentSetFilterType = type;

        vFilterclick.setVisibility(View.VISIBLE);
        clFiltercontent.setVisibility(View.VISIBLE);
        vFilterBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏筛选控件的View
     *
     * @param type        选中项的序号   -1 取消掉  不筛选
     * @param filterValue 筛选的值
     */
    private void hideFilterView(int type, String filterValue) {


        // Hides the keyboard and overlay and clears the list selections. For any type except -1 it
        // stores filterValue into the filter named by currentSetFilterType, updates the in-list
        // and floating labels, and reloads page 1 with clearing. It then clears the in-list row's
        // selection, restores the floating cell and resets currentSetFilterType.
        this.hintKeyBoard();

        vFilterclick.setVisibility(View.INVISIBLE);
        clFiltercontent.setVisibility(View.INVISIBLE);
        vFilterBottom.setVisibility(View.INVISIBLE);

        filterAdapter.setSelectedIndex(-1);
        filterAdapter2.setSelectedIndex(-1);


        // Only a real choice changes filter state; the in-list filter row of the active tab's
        // adapter gets the new label.
        if (type != -1) {
            View curFilterView = null;
            switch (currentTabIndex) {
                case 0://招聘
                    curFilterView = recruitAdapter.filterView;
                    break;
                case 1://求职
                    curFilterView = jobhuntingAdapter.filterView;
                    break;
                default://设备出租 汽修配件 设备求租
                    curFilterView = staggeredGridAdapter.filterView;
                    break;
            }

            ConstraintLayout filterCL = null;
            TextView tvFilter = null;

            // If the in-list row has no matching cell, tvFilter stays null and only the stored
            // value changes.
            switch (currentSetFilterType) {
                case 1://筛选1（地址选择）
                    filterCL = curFilterView.findViewById(R.id.cl_filter1);
                    if (filterCL != null) {
                        tvFilter = filterCL.findViewById(R.id.tv_filter1);
                    }

                    filter1Value = filterValue;
                    break;
                case 2://筛选2（设备选择）
                    filterCL = curFilterView.findViewById(R.id.cl_filter2);
                    if (filterCL != null) {
                        tvFilter = filterCL.findViewById(R.id.tv_filter2);
                    }
                    filter2Value = filterValue;
                    break;
                case 3://筛选3（薪资范围/发布时间）
                    filterCL = curFilterView.findViewById(R.id.cl_filter3);
                    if (filterCL != null) {
                        tvFilter = filterCL.findViewById(R.id.tv_filter3);
                    }
                    filter3Value = filterValue;

                    // On tabs 2 to 4 the third filter is publish time, so its text is turned into
                    // startTime and endTime here. On tabs 0 and 1 it is salary, which getDataList
                    // maps while building the request.
                    if (currentTabIndex > 1) {
                        startTime = null;
                        endTime = null;

                        getFilterValue(2, filter3Value);
                    }

                    break;
                case 4://筛选4（经验要求/价格）
                    filterCL = curFilterView.findViewById(R.id.cl_filter4);
                    if (filterCL != null) {
                        tvFilter = filterCL.findViewById(R.id.tv_filter4);
                    }

                    filter4Value = filterValue;
                    break;
            }

            if (tvFilter != null) {
                tvFilter.setText(filterValue);
            }

            // The floating bar is relabelled from the stored values and hidden until the next
            // scroll shows it.
            updateFilterViewText(clFilter);

            clFilter.setVisibility(View.INVISIBLE);

            // Page 1 with isSearch true empties the records before the request, so old results do
            // not stay visible under the new filters.
            getDataList(1, true, true);
        }

        //取消筛选的View的点击

        switch (currentTabIndex) {
            case 0://招聘
                recruitAdapter.updateFilterItemSelect(-1, true);
                break;
            case 1://求职
                jobhuntingAdapter.updateFilterItemSelect(-1, true);
                break;
            default://设备出租 汽修配件 设备求租
                staggeredGridAdapter.updateFilterItemSelect(-1, true);
                break;
        }


        // Restores the open cell's grey colour and plain arrow. currentSetFilterType still names
        // the opened filter at this point and is cleared only afterwards.
        switch (currentSetFilterType) {
            case 1://筛选1（地址选择）
                tvFilter1.setTextColor(0xFF666666);
                ivFilter1.setImageResource(R.mipmap.icon_arrow_down);
                break;
            case 2://筛选2（设备选择）
                tvFilter2.setTextColor(0xFF666666);
                ivFilter2.setImageResource(R.mipmap.icon_arrow_down);
                break;
            case 3://筛选3（薪资范围/发布时间）
                tvFilter3.setTextColor(0xFF666666);
                ivFilter3.setImageResource(R.mipmap.icon_arrow_down);
                break;
            case 4://筛选4（经验要求/价格）
                tvFilter4.setTextColor(0xFF666666);
                ivFilter4.setImageResource(R.mipmap.icon_arrow_down);
                break;
        }


        currentSetFilterType = 0;

    }


    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.tv_tab1)
    TextView tvTab1;//"我要招聘"
    @BindView(R.id.tv_tab2)
    TextView tvTab2;//"我要求职"
    @BindView(R.id.tv_tab3)
    TextView tvTab3;//"设备出租"
    @BindView(R.id.tv_tab4)
    TextView tvTab4;//"汽修配件"
    @BindView(R.id.tv_tab5)
    TextView tvTab5;//"设备求租"


    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.v_publish)
    View vPublish;

    /**
     * 执行搜索
     */
    private void doSearch() {
        // Hides the keyboard, then reloads page 1; getDataList reads the search text itself, and
        // existing records are cleared first.
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                0);

        getDataList(1, true, true);
    }

    /**
     * 切换TAB
     *
     * @param index       0  1  2  3  4  ...
     * @param refreshPage 刷新页面
     */
    private void changeTab(int index, boolean refreshPage) {

        // Does nothing when index is already the current tab. Otherwise it shrinks the old label
        // to 14 dp, switches currentTabIndex, clears the search text, reconfigures lists and
        // filters through changeAdapter and enlarges the new label to 17 dp. When refreshPage is
        // true it also loads the banner and first page.
        if (currentTabIndex != index) {
            TextView previousTabTV = null;
            switch (currentTabIndex) {
                case 0:
                    previousTabTV = tvTab1;
                    break;
                case 1:
                    previousTabTV = tvTab2;
                    break;
                case 2:
                    previousTabTV = tvTab3;
                    break;
                case 3:
                    previousTabTV = tvTab4;
                    break;
                case 4:
                    previousTabTV = tvTab5;
                    break;
            }

            if (previousTabTV != null) {
                previousTabTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(getActivity(), 14));
            }


            // Must change before changeAdapter, which reads it to pick the list, adapter and
            // labels.
            currentTabIndex = index;

            // Clearing the search box keeps the new tab's first request from being filtered by the
            // old keyword.
            etSearch.setText("");

            TextView currentTabTV = null;
            switch (currentTabIndex) {
                case 0:
                    currentTabTV = tvTab1;
                    changeAdapter();
                    break;
                case 1:
                    currentTabTV = tvTab2;
                    changeAdapter();
                    break;
                case 2:
                    currentTabTV = tvTab3;
                    changeAdapter();
                    break;
                case 3:
                    currentTabTV = tvTab4;
                    changeAdapter();
                    break;
                case 4:
                    currentTabTV = tvTab5;
                    changeAdapter();
                    break;
            }

            if (currentTabTV != null) {
                currentTabTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(getActivity(), 17));
            }

            // getBanner runs first so slot 0 holds the new tab's banners before the list request
            // clears the old records.
            if (refreshPage) {
                getBanner();
                getDataList(1, true, true);//刷新新的页面的数据
            }

        }

    }

    /**
     * 更换不同的Adapter
     */
    private void changeAdapter() {

        // Clears every filter value and both amount fields, and relabels the floating bar with the
        // new tab's defaults. It then shows the list for the tab: tabs 0 and 1 use the linear list
        // with their own adapter, and tabs 2 to 4 use the grid adapter set to type currentTabIndex
        // - 2.
        clFilter.setVisibility(View.INVISIBLE);

        filter1Value = null;//筛选1选中的值
        filter2Value = null;//筛选2选中的值

        filter3Value = null;//筛选3选中的值
        filter4Value = null;//筛选4选中的值

        startTime = null;//起始时间
        endTime = null;//结束时间

        startValue = null;
        endValue = null;

        etStartvalue.setText("");
        etEndvalue.setText("");

        updateFilterViewText(clFilter);


        // Tabs 1 and 0 share the branch below and differ only in which adapter goes on
        // recyclerViewRecruit.
        switch (currentTabIndex) {
            case 1://我要求职

            case 0://我要招聘
                recyclerViewRecruit.scrollToPosition(0);
                refreshLayout.setVisibility(View.INVISIBLE);
                refreshLayoutRecruit.setVisibility(View.VISIBLE);


                recyclerViewRecruit.setAdapter(null);

                if (currentTabIndex == 1) {
                    recyclerViewRecruit.setAdapter(jobhuntingAdapter);

                    jobhuntingAdapter.notifyDataSetChanged();

                    updateFilterViewText(jobhuntingAdapter.filterView);

                } else {
                    recyclerViewRecruit.setAdapter(recruitAdapter);
                    recruitAdapter.notifyDataSetChanged();

                    updateFilterViewText(recruitAdapter.filterView);
                }

                // Tabs 0 and 1 keep the fourth floating cell visible.
                if (currentTabIndex != 3) {
                    clFilter4.setVisibility(View.VISIBLE);
                } else {
                    clFilter4.setVisibility(View.GONE);
                }
                break;
            default:
                recyclerView.scrollTo(0, 0);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayoutRecruit.setVisibility(View.INVISIBLE);


                // Grid adapter types 0, 1 and 2 correspond to tabs 2, 3 and 4.
                staggeredGridAdapter.setAdapterType(currentTabIndex - 2);
                staggeredGridAdapter.notifyDataSetChanged();

                updateFilterViewText(staggeredGridAdapter.filterView);


                // Tab 3 hides the fourth cell in both the grid's in-list row and the floating bar,
                // while tabs 2 and 4 show it. This runs only when the grid's in-list row view
                // exists.
                View curFilterView = staggeredGridAdapter.filterView;

                if (curFilterView != null) {
                    ConstraintLayout filterCL = curFilterView.findViewById(R.id.cl_filter4);
                    if (filterCL != null) {
                        TextView tvFilter = filterCL.findViewById(R.id.tv_filter4);
                        if (tvFilter != null) {

                            switch (currentTabIndex) {
                                case 3://汽修配件
                                    filterCL.setVisibility(View.GONE);
                                    clFilter4.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    filterCL.setVisibility(View.VISIBLE);
                                    clFilter4.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    filterCL.setVisibility(View.VISIBLE);
                                    clFilter4.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }
                    }



                }
                break;
        }

    }

    /**
     * 获取筛选的请求参数值
     *
     * @param filterType 筛选 0-薪资  1-工作经验  2-发布时间（设置起止时间，返回null）  3-租赁价格
     * @param value
     */
    private String getFilterValue(int filterType, String value) {

        // Maps a chosen option text to a request value by its index in the matching list. A null
        // value or an unmatched text returns null. Type 2 also returns null; instead it sets
        // startTime and endTime as a side effect.
        if (value != null) {
            switch (filterType) {
                case 1://工作经验
                    // Experience: the first entry sends nothing, the last sends 8-100, and middle
                    // entries drop their final character, so 1-3年 becomes 1-3.
                    int countExper = experienceFilterList.size();
                    for (int index = 0; index < countExper; index++) {
                        if (value.equals(experienceFilterList.get(index))) {
                            if (index == 0) {
                                return null;
                            } else if (index == countExper - 1) {
                                return "8-100";
                            } else {
                                return value.substring(0, value.length() - 1);
                            }
                        }
                    }

                    break;
                case 2://发布时间
                    for (int index = 0; index < timeFilterList.size(); index++) {
                        if (value.equals(timeFilterList.get(index))) {
                            //添加参数
                            switch (index) {
                                case 0://今天
                                    // CommonUtils.getPastDate returns a date pair; dashes are
                                    // removed so getDataList can join both ends with a single
                                    // dash. The first option uses one date for both ends, and the
                                    // others pass 6, 29, 90 or 366 as the first argument.
                                    String[] todays = CommonUtils.getPastDate(0, false, true);
                                    if (todays != null) {
                                        startTime = todays[0].replace("-", "");
                                        endTime = startTime;
                                    }
                                    break;
                                case 1://近7天
                                    String[] days7 = CommonUtils.getPastDate(6, true, false);
                                    if (days7 != null) {
                                        startTime = days7[0].replace("-", "");
                                        endTime = days7[1].replace("-", "");
                                    }
                                    break;
                                case 2://近30天
                                    String[] days30 = CommonUtils.getPastDate(29, true, false);
                                    if (days30 != null) {
                                        startTime = days30[0].replace("-", "");
                                        endTime = days30[1].replace("-", "");
                                    }
                                    break;
                                case 3://近90天
                                    String[] days90 = CommonUtils.getPastDate(90, true, false);
                                    if (days90 != null) {
                                        startTime = days90[0].replace("-", "");
                                        endTime = days90[1].replace("-", "");
                                    }
                                    break;
                                case 4://近1年
                                    String[] days365 = CommonUtils.getPastDate(366, true, false);
                                    if (days365 != null) {
                                        startTime = days365[0].replace("-", "");
                                        endTime = days365[1].replace("-", "");
                                    }
                                    break;
                            }

                            // Stops scanning once the matching option has been handled.
                            break;
                        }
                    }

                    break;
                case 3://租赁价格
                    // Lease: the last entry becomes 2000-90000000, and the others are sent as
                    // shown, for example 500-1000.
                    int countLease = leaseFilterList.size();
                    for (int index = 0; index < countLease; index++) {
                        if (value.equals(leaseFilterList.get(index))) {
                            //返回值
                            if (index == countLease - 1) {
                                return "2000-90000000";
                            }
                            return value;
                        }
                    }

                    break;
                default://薪资
                    // Salary: the first entry becomes 0-5000, the last 12000-90000000, and middle
                    // entries are sent as shown, for example 5000-8000.
                    int countSalary = salaryFilterList.size();
                    for (int index = 0; index < countSalary; index++) {
                        if (value.equals(salaryFilterList.get(index))) {
                            //返回值
                            if (index == 0) {
                                return "0-5000";
                            } else if (index == countSalary - 1) {
                                return "12000-90000000";
                            }
                            return value;
                        }
                    }
                    break;
            }

        }

        // Reached for type 2 after setting the dates, and for any text not found in its list.
        return null;
    }


    private void showPopupView() {

        // Shows the customer screen with ActivityType 2 only while the isTipRecruit flag in the
        // xm_sp preferences is unset, and sets the flag right after launching, so later calls do
        // nothing. A RESULT_OK return on 1013 opens the publish screen.
        SharedPreferences userInfo = getActivity().getSharedPreferences("xm_sp", Context.MODE_PRIVATE);
        boolean isTipRecruit = userInfo.getBoolean("isTipRecruit", false);
        if (!isTipRecruit) {
            Intent intent = new Intent(getActivity(), CustomerActivity.class);
            intent.putExtra("ActivityType", 2);
            startActivityForResult(intent, 1013);

            SharedPreferences.Editor editor = userInfo.edit();
            editor.putBoolean("isTipRecruit", true);
            editor.commit();
        }


    }

    /**
     * 完成刷新
     */
    private void finishRefresh() {
        // Ends whichever header refresh or footer load-more is running on either layout, whichever
        // tab made the request.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }

        if (refreshLayoutRecruit.getState().isHeader) {
            refreshLayoutRecruit.finishRefresh();
        }
        if (refreshLayoutRecruit.getState().isFooter) {
            refreshLayoutRecruit.finishLoadMore();
        }


    }

    /**
     * 处理数据请求结果
     *
     * @param requestError 是否请求失败 true--失败  false--成功
     * @param data         数据
     * @param message      请求失败提示语
     * @param isShowLoad   加载动画是否显示
     * @param targetPage   目标页码
     */
    private void processRequestResult(boolean requestError, List<?> data, String message, boolean isShowLoad, int targetPage) {
        // A reply that comes after the view was destroyed finds its views unbound, and is dropped.
        if (refreshLayout == null) {
            return;
        }
        // On error it only toasts and hides loading, and only when a loading view was shown. On
        // success, page 1 first drops every record from slot 2, new records are appended, the
        // active adapter is notified and the empty-data view is toggled.
        finishRefresh();

        if (requestError) {

            if (isShowLoad) {
                hideLoading();

                ToastUtil.show(message);
            }


        } else {

            // Removing at index 2 over and over shifts the rest down. For example, a size of 7
            // gives 5 removals, leaving only the banner and placeholder.
            if (targetPage == 1) {//刷新操作
                if (dataList.size() > 2) {
                    //清楚所有数据
                    int loopCount = dataList.size();
                    int startIndex = 2;
                    int count = loopCount - startIndex;
                    for (int index = 0; index < count; index++) {
                        dataList.remove(startIndex);
                    }
                }
            }

            if (data != null) {

                if (data.size() > 0) {//有新数据
                    dataList.addAll(data);//添加数据
                    // pageIndex moves only when records arrive. A null or empty reply keeps it, so
                    // the next load-more asks for the same page again.
                    pageIndex = targetPage;
                }


            }


            // Tabs 0 and 1 use the empty-data views beside the linear list, and the others those
            // beside the grid.
            ImageView iv_emptydata = ivEmptydata;
            TextView tv_emptydata = tvEmptydata;

            switch (currentTabIndex) {
                case 1://求职
                    iv_emptydata = ivEmptydataRecruit;
                    tv_emptydata = tvEmptydataRecruit;

                    jobhuntingAdapter.notifyDataSetChanged();

                    break;
                case 0://招聘
                    iv_emptydata = ivEmptydataRecruit;
                    tv_emptydata = tvEmptydataRecruit;

                    recruitAdapter.notifyDataSetChanged();
                    break;
                default:
                    staggeredGridAdapter.notifyDataSetChanged();
                    break;
            }

            // More than 2 entries means at least one record sits after the banner and placeholder.
            if (dataList.size() > 2) {
                iv_emptydata.setVisibility(View.GONE);
                tv_emptydata.setVisibility(View.GONE);
            } else {
                iv_emptydata.setVisibility(View.VISIBLE);
                tv_emptydata.setVisibility(View.VISIBLE);
            }


            if (isShowLoad) {
                hideLoading();
            }
        }

    }


    /**
     * 显示我要招聘的Activity
     *
     * @param isToPublish 是否前往发布页面 true--前往发布页面   false--不前往发布页面
     */
    private void showRecruitActivity(boolean isToPublish) {
        // Opens the publish manager with request 1006, passing device types once loaded; a
        // successful return reloads page 1.
        if (actionState == 1) {

            Intent intent = new Intent(getActivity(), OtherManagerActivity.class);
            if (deviceTypeList.size() > 0) {
                intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
            }

            startActivityForResult(intent
                    , 1006);
            actionState = 0;
        }
    }

    /**
     * 获取公司已保存的信息
     *
     * @param isToPublish 是否跳转到发布页面
     */
    private void getSavedData(boolean isToPublish) {
        // Fetches the company certification for the logged-in user, leaving out userId when there
        // is no login. With isToPublish true it shows loading and errors and acts on the status.
        // With false it only caches the ID and employee code for status 9 or 20, and may show the
        // one-time prompt on tab 0.
        Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramMap = new HashMap<String, String>();

        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        if (loginResult != null) {
            UserInfo userInfo = loginResult.getUser();
            if (userInfo != null) {
                paramMap.put("userId", "" + userInfo.getId());
            }
        }

        if (isToPublish) {
            showLoading();
        }

        NetClient.getAsyn("recruitEnterprise/selectOne", headerMap, paramMap, new NetClient.ResultCallback<BaseResult<CompanyCertificationInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<CompanyCertificationInfo, String, String> response) {

                // Status stays 0 when the reply or its data is missing; for a user-started call
                // that leads to the uncertified handling.
                CompanyCertificationInfo companyCertificationInfo = null;
                int certificationStatus = 0;

                if (response != null) {

                    companyCertificationInfo = response.getData();
                    if (companyCertificationInfo != null) {
                        certificationStatus = companyCertificationInfo.getStatus();
                    }
                }

                //            1-未认证（未申请）  10-未审核  20-审核通过  30-审核驳回

                if (isToPublish) {//用户点击
                    hideLoading();

                    // Status 9 or 20 caches the company ID and employee code in
                    // CompanyCertificationActivity's static fields, which onCreateView checks to
                    // skip this request later, and then opens publishing.
                    switch (certificationStatus) {
                        case 9://认证审核通过处理
                        case 20://认证审核通过处理

                            //认证状态可显示
                            CompanyCertificationActivity.companyID = "" + companyCertificationInfo.getId();
                            CompanyCertificationActivity.employeeCode = companyCertificationInfo.getEmployeeCode();
                            //处理发布事件
                            showRecruitActivity(false);
                            break;
                        case 10://未审核

                            ToastUtil.show("公司认证信息正在审核中");
                            break;
                        // A rejected status shows its toast and continues into the uncertified
                        // case, opening the certification screen with request 1012.
                        case 30://审核不通过
                            ToastUtil.show("公司认证信息审核不通过");
                        case 1:
                        default://未认证

                            Intent intent = new Intent(getActivity(), CompanyCertificationActivity.class);
                            intent.putExtra("ActivityType", 1);
                            startActivityForResult(intent, 1012);
                            break;
                    }
                } else {//系统请求
                    // For background calls only status 9 or 20 has an effect; every other status
                    // leaves the cached company fields as they were.
                    switch (certificationStatus) {
                        case 9://认证审核通过处理
                        case 20:

                            //认证状态可显示
                            CompanyCertificationActivity.companyID = "" + companyCertificationInfo.getId();
                            CompanyCertificationActivity.employeeCode = companyCertificationInfo.getEmployeeCode();

                            if (currentTabIndex == 0) {//招聘
                                showPopupView();//搜索页提示公司已认证
                            }

                            break;
                    }
                }

            }

            // Failures are shown only for user-started calls; background checks fail silently.
            @Override
            public void onFailure(int code, String error) {
                //处理失败
                if (isToPublish) {
                    hideLoading();

                    ToastUtil.show(error);
                }

            }
        });
    }


    /**
     * 获取当前Tab的列表数据
     *
     * @param page          页码
     * @param isSearch      是否清空已显示的数据
     * @param isShowLoading 是否显示 加载动画
     */
    private void getDataList(final int page, final boolean isSearch, final boolean isShowLoading) {
        // Builds the request for the current tab: the keyword, status 20, the page and a page size
        // of 20 for every tab, plus tab-specific filters. It then shows loading, optionally clears
        // records and sends the request. Each callback passes its records, or null, to
        // processRequestResult with the same page and loading flag.
        Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramMap = new HashMap<String, String>();

        // The search keyword is sent only when non-empty after trimming.
        String key = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            paramMap.put("key", key);
        }

        paramMap.put("status", "" + 20);

        String url = null;
        NetClient.ResultCallback callback = null;

        // Each branch picks its endpoint and a callback typed to that endpoint's response.
        switch (currentTabIndex) {
            case 1://我要求职
                paramMap.put("currentPage", "" + page);
                paramMap.put("pageSize", "" + 20);

                if (!TextUtils.isEmpty(filter1Value)) {//城市参数
                    paramMap.put("city", filter1Value);
                }

                if (!TextUtils.isEmpty(filter2Value)) {//工作类型筛选参数
                    paramMap.put("workType", filter2Value);
                }


                // Job hunting sends experience as workAge and its work-type filter as workType,
                // while recruitment uses experience and deviceType; both map salary and experience
                // through getFilterValue.
                String salary = getFilterValue(0, filter3Value);
                if (!TextUtils.isEmpty(salary)) {//薪资
                    paramMap.put("salary", salary);
                }

                String experience = getFilterValue(1, filter4Value);
                if (!TextUtils.isEmpty(experience)) {//经验要求
                    paramMap.put("workAge", experience);
                }


                url = "applicantsInfo/selectByPage";
                callback = new NetClient.ResultCallback<BaseResult<JobhuntingInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<JobhuntingInfo, String, String> response) {
                        //处理成功
                        List<?> dataList = null;

                        if (response != null) {
                            JobhuntingInfo data = response.getData();
                            if (data != null) {
                                dataList = data.getRecords();
                            }
                        }

                        processRequestResult(false, dataList, null, isShowLoading, page);

                    }

                    @Override
                    public void onFailure(int code, String error) {
                        //处理失败
                        processRequestResult(true, null, error, isShowLoading, page);
                    }
                };

                break;
            case 2://设备出租和求租
            case 4:
                // Tabs 2 and 4 share one endpoint and differ by type: 2 for the lease tab and 1
                // for the wanted tab.
                paramMap.put("type", "" + (currentTabIndex == 2 ? 2 : 1));

                paramMap.put("currentPage", "" + page);
                paramMap.put("pageSize", "" + 20);


                if (!TextUtils.isEmpty(filter1Value)) {//城市参数
                    paramMap.put("city", filter1Value);
                }

                if (!TextUtils.isEmpty(filter2Value)) {//设备类型
                    paramMap.put("deviceType", filter2Value);
                }

                // The date is sent only when both ends are set, joined as start-end.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {//时间
                    paramMap.put("date", startTime + "-" + endTime);
                }

                // The lease tab maps the fourth filter through the lease list. The wanted tab uses
                // the typed amounts, so 100 and 300 are sent as 100-300.
                if (currentTabIndex == 2) {//设备出租
                    String lease = getFilterValue(3, filter4Value);
                    if (!TextUtils.isEmpty(lease)) {//租赁
                        paramMap.put("price", lease);
                    }
                } else {
                    if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
                        paramMap.put("price", startValue + "-" + endValue);
                    }
                }


                url = "deviceInfo/selectByPage";
                callback = new NetClient.ResultCallback<BaseResult<LeaseInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<LeaseInfo, String, String> response) {
                        //处理成功
                        List<?> dataList = null;

                        if (response != null) {
                            LeaseInfo data = response.getData();
                            if (data != null) {
                                dataList = data.getRecords();
                            }
                        }

                        processRequestResult(false, dataList, null, isShowLoading, page);

                    }

                    @Override
                    public void onFailure(int code, String error) {
                        //处理失败
                        processRequestResult(true, null, error, isShowLoading, page);
                    }
                };
                break;
            case 3://汽修配件
                // Auto repair requests carry the current coordinates from MainApplication and no
                // price filter.
                paramMap.put("longitude", "" + MainApplication.getCurrentLongitude());
                paramMap.put("latitude", "" + MainApplication.getCurrentLatitude());


                paramMap.put("currentPage", "" + page);
                paramMap.put("pageSize", "" + 20);

                if (!TextUtils.isEmpty(filter1Value)) {//城市参数
                    paramMap.put("city", filter1Value);
                }

                if (!TextUtils.isEmpty(filter2Value)) {//设备类型
                    paramMap.put("deviceType", filter2Value);
                }


                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {//时间
                    paramMap.put("date", startTime + "-" + endTime);
                }

                url = "garageInfo/selectByPage";
                callback = new NetClient.ResultCallback<BaseResult<AutorepairInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<AutorepairInfo, String, String> response) {
                        //处理成功
                        List<?> dataList = null;

                        if (response != null) {
                            AutorepairInfo data = response.getData();
                            if (data != null) {
                                dataList = data.getRecords();
                            }
                        }

                        processRequestResult(false, dataList, null, isShowLoading, page);

                    }

                    @Override
                    public void onFailure(int code, String error) {
                        //处理失败
                        processRequestResult(true, null, error, isShowLoading, page);
                    }
                };

                break;
            default://我要招聘
                paramMap.put("currentPage", "" + page);
                paramMap.put("pageSize", "" + 20);

                if (!TextUtils.isEmpty(filter1Value)) {//城市参数
                    paramMap.put("city", filter1Value);
                }

                if (!TextUtils.isEmpty(filter2Value)) {//设备类型
                    paramMap.put("deviceType", filter2Value);
                }

                String salary1 = getFilterValue(0, filter3Value);
                if (!TextUtils.isEmpty(salary1)) {//薪资
                    paramMap.put("salary", salary1);
                }

                String experience1 = getFilterValue(1, filter4Value);
                if (!TextUtils.isEmpty(experience1)) {//经验要求
                    paramMap.put("experience", experience1);
                }


                url = "recruitPosition/selectByPage";
                callback = new NetClient.ResultCallback<BaseResult<RecruitInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<RecruitInfo, String, String> response) {
                        //处理成功
                        List<?> dataList = null;

                        if (response != null) {
                            RecruitInfo data = response.getData();
                            if (data != null) {
                                dataList = data.getRecords();
                            }
                        }

                        processRequestResult(false, dataList, null, isShowLoading, page);

                    }

                    @Override
                    public void onFailure(int code, String error) {
                        //处理失败
                        processRequestResult(true, null, error, isShowLoading, page);
                    }
                };

                break;
        }

        // Loading is shown before the clear and send; processRequestResult hides it when
        // isShowLoading is true.
        if (isShowLoading) {
            showLoading();
        }

        // Clearing before the reply empties the list at once, and all three adapters are notified
        // since any of them may be attached.
        if (isSearch) {
            //清空显示数据
            if (dataList.size() > 2) {
                //清楚所有数据
                int loopCount = dataList.size();
                int startIndex = 2;
                int count = loopCount - startIndex;
                for (int index = 0; index < count; index++) {
                    dataList.remove(startIndex);
                }
            }

            recruitAdapter.notifyDataSetChanged();
            jobhuntingAdapter.notifyDataSetChanged();
            staggeredGridAdapter.notifyDataSetChanged();
        }

        NetClient.getAsyn(url, headerMap, paramMap, callback);

    }

    /**
     * 获取当前的Banner列表
     */
    private List<BannerInfo> getCurrentBannerList() {
        // Returns the cached banner list for the current tab, or null for an index outside 0 to 4.
        List<BannerInfo> bannerInfoList = null;

        switch (currentTabIndex) {
            case 0:
                bannerInfoList = tab1BannerList;
                break;
            case 1:
                bannerInfoList = tab2BannerList;
                break;
            case 2:
                bannerInfoList = tab3BannerList;
                break;
            case 3:
                bannerInfoList = tab4BannerList;
                break;
            case 4:
                bannerInfoList = tab5BannerList;
                break;
        }

        return bannerInfoList;
    }

    /**
     * 获取Banner数据
     */
    private void getBanner() {

        // Puts the tab's cached banners into slot 0 at once, replacing the previous tab's list,
        // and fetches from the server only while that cache is empty.
        List<BannerInfo> bannerInfoList = getCurrentBannerList();

        // On an empty dataList nothing is removed, and the add still makes the banner list slot 0.
        if (dataList.size() > 0) {
            dataList.remove(0);
        }
        dataList.add(0, bannerInfoList);
        recruitAdapter.notifyDataSetChanged();
        jobhuntingAdapter.notifyDataSetChanged();
        staggeredGridAdapter.notifyDataSetChanged();

        if (bannerInfoList.size() == 0) {

            Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> paramMap = new HashMap<String, String>();

            // The banner type sent is the tab index plus 1, so tab 2 asks for type 3; status 1
            // goes with it.
            paramMap.put("type", "" + (currentTabIndex + 1));//当前Tab序号+1

            paramMap.put("status", "1");

            String url = "banner/selectList";
            // Captures the requesting tab for comparison with currentTabIndex when the reply
            // arrives.
            int requestTab = currentTabIndex;
            NetClient.getAsyn(url, headerMap, paramMap, new NetClient.ResultCallback<BaseResult<List<BannerInfo>, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<List<BannerInfo>, String, String> response) {
                    //处理成功
                    // A reply that comes after the user has left its tab is dropped; that tab asks
                    // again when it is shown.
                    if (response != null && requestTab == currentTabIndex) {
                        List<BannerInfo> dataList = response.getData();
                        if (dataList != null && dataList.size() > 0) {

                            List<BannerInfo> bannerInfoList = dataList;

                            switch (currentTabIndex) {
                                case 0:
                                    tab1BannerList.addAll(dataList);
                                    bannerInfoList = tab1BannerList;
                                    break;
                                case 1:
                                    tab2BannerList.addAll(dataList);
                                    bannerInfoList = tab2BannerList;
                                    break;
                                case 2:
                                    tab3BannerList.addAll(dataList);
                                    bannerInfoList = tab3BannerList;
                                    break;
                                case 3:
                                    tab4BannerList.addAll(dataList);
                                    bannerInfoList = tab4BannerList;
                                    break;
                                case 4:
                                    tab5BannerList.addAll(dataList);
                                    bannerInfoList = tab5BannerList;
                                    break;
                            }

                            // Slot 0 gets the filled cache, and only the adapter for the current
                            // tab is notified.
                            OtherFragment.this.dataList.remove(0);
                            OtherFragment.this.dataList.add(0, bannerInfoList);

                            switch (currentTabIndex) {
                                case 0:
                                    recruitAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    jobhuntingAdapter.notifyDataSetChanged();
                                    break;
                                default:
                                    staggeredGridAdapter.notifyDataSetChanged();
                                    break;
                            }

                        }
                    }


                }

                @Override
                public void onFailure(int code, String error) {
                }
            });
        }


    }


    /**
     * 获取设备类型数据
     */
    private void getDeviceType() {
        // Loads the device types, which feed the device filter and are passed to the list and
        // publish screens. onCreateView calls this only while the list is empty. Success replaces
        // the list's contents; a failure leaves it as it was, so an empty list is requested again
        // when the view is next rebuilt.
        Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramMap = new HashMap<String, String>();

        paramMap.put("status", "1");

        NetClient.getAsyn("deviceType/selectList", headerMap, paramMap, new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<List<DeviceType>, String, String> response) {

                if (response != null) {
                    List<DeviceType> dataList = response.getData();

                    if (dataList != null) {
                        deviceTypeList.clear();
                        deviceTypeList.addAll(dataList);
                    }
                }

            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }
}
