/*
 * Shows one company's profile and a paged, filterable list of its job postings, starting from the
 * posting passed in the launching Intent under "RecruitDetail". onCreate wires the lists and
 * filter panels, starts the device-type request and then the company request; only a successful
 * company response triggers the first page of positions. The four filter headers share one
 * drop-down panel: showFilterView fills the shared first list and records which header is open in
 * currentSetFilterType, and hideFilterView stores the picked label in filter1Value to filter4Value
 * and reloads page 1. getDataList turns those stored labels into request parameters, so the labels
 * are the only record of the active filters.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.CompanyPositionAdapter;
import com.luck.xiaomengoil.adapter.FilterAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyCertificationInfo;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.luck.xiaomengoil.netdata.RecruitInfo;
import com.luck.xiaomengoil.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitCompanyInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.cl_filter)
    ConstraintLayout clFilter;

    @BindView(R.id.cl_filter1)
    ConstraintLayout clFilter1;
    @BindView(R.id.cl_filter2)
    ConstraintLayout clFilter2;
    @BindView(R.id.cl_filter3)
    ConstraintLayout clFilter3;
    @BindView(R.id.cl_filter4)
    ConstraintLayout clFilter4;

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

    @BindView(R.id.v_filterclick)
    View vFilterclick;
    @BindView(R.id.v_filtercontent1)
    View vFiltercontent1;
    @BindView(R.id.v_filtercontent2)
    View vFiltercontent2;
    @BindView(R.id.v_filterBottom)
    View vFilterBottom;
    @BindView(R.id.cl_filtercontent)
    ConstraintLayout clFiltercontent;
    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;
    @BindView(R.id.recycler_view_filter2)
    RecyclerView recyclerViewFilter2;
    @BindView(R.id.recycler_view_filter3)
    RecyclerView recyclerViewFilter3;

    @BindView(R.id.iv_companylogo)
    AvatarImageView ivCompanylogo;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_companyinfo)
    TextView tvCompanyinfo;

    /**
     * Last page that returned at least one record; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    private List<RecruitInfo.RecordsBean> dataList = new ArrayList<>();
    private CompanyPositionAdapter dataAdapter = null;
    private int actionState = 1;
    private RecruitInfo.RecordsBean recruitDetail = null;
    private CompanyCertificationInfo companyInfo = null;
    /**
     * Display labels of the chosen city, device type, salary and experience; null or empty means
     * that filter is off, and getDataList derives the request parameters from them.
     */
    private String filter1Value = null;
    private String filter2Value = null;
    private String filter3Value = null;
    private String filter4Value = null;
    /**
     * Fixed option labels for the salary and experience panels; getFilterValue maps them to
     * request values by position, so their order matters.
     */
    private List<String> salaryFilterList = new ArrayList();
    private List<String> experienceFilterList = new ArrayList();
    /**
     * Single list backing the first panel column, refilled with provinces, device types, salary or
     * experience labels each time a header opens.
     */
    private ArrayList<Object> filterDataList = new ArrayList<>();
    private FilterAdapter filterAdapter = null;
    private ArrayList<Object> filterDataList2 = new ArrayList<>();
    private FilterAdapter filterAdapter2 = null;
    private ArrayList<Object> filterDataList3 = new ArrayList<>();
    private FilterAdapter filterAdapter3 = null;
    private ArrayList<DeviceType> deviceTypeList = new ArrayList<>();
    /**
     * Positions of the selected province and city inside provinceList and its city list.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private List<ProvinceCityBean> provinceList = null;
    /**
     * 0 shows the company introduction collapsed, 1 expanded; toggled by the clickable label in
     * updateCompanyDetail.
     */
    private int clickTextState = 0;
    /**
     * Header whose panel is open (1 to 4), or 0 when none is; hideFilterView reads it to decide
     * which value and header to update.
     */
    private int currentSetFilterType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitcompanyinfo);
        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        ((TextView)toolbarView.findViewById(R.id.title)).setText("公司详情");
        LinearLayout rightLayTwo = toolbarView.findViewById(R.id.right_lay_two);
        if (rightLayTwo != null) {
            rightLayTwo.setVisibility(View.VISIBLE);
            rightLayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        // Everything that names the company comes from this extra; when it is absent the company
        // request is skipped, so no position list is loaded until the user pulls to refresh.
        recruitDetail = getIntent().getParcelableExtra("RecruitDetail");
        if (recruitDetail != null) {
            tvCompanyname.setText(recruitDetail.getEnterpriseName());
        }

        dataAdapter = new CompanyPositionAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);

        // Pull-down restarts from page 1 (cleared in the success callback), while pull-up asks for
        // the page after the last one that returned data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getDataList(pageIndex + 1, false, true);
            }
        });

        // The guards keep the option labels from being added twice if the lists already hold
        // entries.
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

        // The three filter lists are shared with their adapters by reference, so they are cleared
        // and refilled in place rather than replaced.
        filterDataList.clear();
        filterDataList2.clear();
        filterDataList3.clear();

        provinceIndex = 0;
        cityIndex = 0;
        filterAdapter = new FilterAdapter(this, filterDataList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(RecruitCompanyInfoActivity.this);
        recyclerViewFilter.setLayoutManager(layoutManager);
        recyclerViewFilter.setAdapter(filterAdapter);
        // The first column serves two roles: when the city column is visible (city filter only) a
        // click selects a province and rebuilds the city list without closing; otherwise the click
        // is a final choice and closes the panel with a String label or a DeviceType name.
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                if (recyclerViewFilter2.getVisibility() == View.VISIBLE) {
                    provinceIndex = position;
                    filterAdapter.setSelectedIndex(provinceIndex);
                    filterAdapter.notifyDataSetChanged();
                    updateCityAreaData(false);
                } else {
                    // If data is neither a String nor a DeviceType, value stays null and the
                    // filter is cleared.
                    String value = null;
                    if (data instanceof String) {
                        value = (String)data;
                    } else if (data instanceof DeviceType) {
                        value = ((DeviceType)data).getName();
                    }
                    hideFilterView(position, value);
                }
            }
        });

        filterAdapter2= new FilterAdapter(this, filterDataList2);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(RecruitCompanyInfoActivity.this);
        recyclerViewFilter2.setLayoutManager(layoutManager2);
        recyclerViewFilter2.setAdapter(filterAdapter2);
        // A city click is always final: the city's name becomes filter1Value through
        // hideFilterView.
        filterAdapter2.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                cityIndex = position;
                filterAdapter2.setSelectedIndex(cityIndex);
                if (data instanceof ProvinceCityBean.CityBean) {
                    ProvinceCityBean.CityBean cityBean = (ProvinceCityBean.CityBean)data;
                    hideFilterView(position, cityBean.getName());
                }
            }
        });

        // Province data is loaded once from MainApplication; both adapters are already created
        // here, which matters because updateCityAreaData notifies filterAdapter2.
        if (provinceList == null || provinceList.size() == 0) {
            provinceList = MainApplication.getProvinceCityList(this, null);
        }
        if (provinceList != null) {
            filterDataList.addAll(provinceList);
            updateCityAreaData(false);
        }

        // Fills deviceTypeList asynchronously; if the device-type header is opened before it
        // returns, that panel shows no entries.
        getDeviceType();

        getCompanyInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Resets actionState to 1 after any returned result, whatever the request or result code.
        actionState = 1;
    }

    /**
     * All four headers pass clFilter as the anchor, so the panel always opens just below the
     * filter bar; a tap on the dimmed area closes it without choosing anything.
     */
    @OnClick({R.id.cl_filter1, R.id.cl_filter2, R.id.cl_filter3, R.id.cl_filter4, R.id.v_filterclick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_filter1: {
                showFilterView(1, clFilter);
            } break;

            case R.id.cl_filter2: {
                showFilterView(2, clFilter);
            } break;

            case R.id.cl_filter3: {
                showFilterView(3, clFilter);
            } break;

            case R.id.cl_filter4: {
                showFilterView(4, clFilter);
            } break;

            case R.id.v_filterclick: {
                hideFilterView(-1, null);
            } break;
        }
    }

    /**
     * Rebuilds the city and area lists from provinceIndex and cityIndex. With false the city
     * column is replaced by the selected province's cities and areas come from its first city;
     * with true only the area list is rebuilt for the current city. Indexes must be in range for
     * provinceList and its city list.
     */
    private void updateCityAreaData(boolean unClearCityList) {
        filterDataList3.clear();
        if (unClearCityList) {
            if (provinceList != null) {
                List<ProvinceCityBean.CityBean> cityBeanList = provinceList.get(provinceIndex).getCityList();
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
                List<ProvinceCityBean.CityBean> cityBeanList = provinceList.get(provinceIndex).getCityList();
                if (cityBeanList != null) {
                    filterDataList2.addAll(cityBeanList);
                    List<String> areaList = cityBeanList.get(0).getArea();
                    if (areaList != null) {
                        filterDataList3.addAll(areaList);
                    }
                }
            }
        }

        // filterAdapter3 is only notified when it exists.
        filterAdapter2.notifyDataSetChanged();
        if (filterAdapter3 != null) {
            filterAdapter3.notifyDataSetChanged();
        }
    }

    /**
     * Writes each header's stored value, or its default placeholder label when the value is null
     * or empty; the view argument only has to be non-null.
     */
    private void updateFilterViewText(View view) {
        if (view != null) {
            if (tvFilter1 != null) {
                if (!TextUtils.isEmpty(filter1Value)) {
                    tvFilter1.setText(filter1Value);
                } else {
                    tvFilter1.setText("选择城市");
                }
            }
            if (tvFilter2 != null) {
                if (!TextUtils.isEmpty(filter2Value)) {
                    tvFilter2.setText(filter2Value);
                } else {
                    tvFilter2.setText("设备类型");
                }
            }
            if (tvFilter3 != null) {
                if (!TextUtils.isEmpty(filter3Value)) {
                    tvFilter3.setText(filter3Value);
                } else {
                    tvFilter3.setText("薪资范围");
                }
            }
            if (tvFilter4 != null) {
                if (!TextUtils.isEmpty(filter4Value)) {
                    tvFilter4.setText(filter4Value);
                } else {
                    tvFilter4.setText("经验要求");
                }
            }
        }
    }

    /**
     * Opens the drop-down for one header: refills the shared first list, shows or hides the city
     * column and its dividers, highlights the header, then sizes and places the panel under
     * filterView. Any type other than 1 to 3 falls through to the experience panel.
     */
    private void showFilterView(int filterType, View filterView) {
        hintKeyBoard();

        filterDataList.clear();

        switch (filterType) {
            case 1: {
                // Opening the city filter always starts again at the first province and its
                // cities, not at the previous selection.
                provinceIndex = 0;
                cityIndex = 0;
                if (provinceList != null) {
                    filterDataList.addAll(provinceList);
                    updateCityAreaData(false);
                }
                recyclerViewFilter2.setVisibility(View.VISIBLE);
                vFiltercontent1.setVisibility(View.VISIBLE);
                vFiltercontent2.setVisibility(View.VISIBLE);

                tvFilter1.setTextColor(0xFFF8C953);
                ivFilter1.setImageResource(R.mipmap.icon_arrow_down_select);
            } break;

            case 2: {
                if (deviceTypeList != null) {
                    filterDataList.addAll(deviceTypeList);
                }
                recyclerViewFilter2.setVisibility(View.GONE);
                vFiltercontent1.setVisibility(View.GONE);
                vFiltercontent2.setVisibility(View.GONE);

                tvFilter2.setTextColor(0xFFF8C953);
                ivFilter2.setImageResource(R.mipmap.icon_arrow_down_select);
            } break;

            case 3: {
                filterDataList.addAll(salaryFilterList);
                recyclerViewFilter2.setVisibility(View.GONE);
                vFiltercontent1.setVisibility(View.GONE);
                vFiltercontent2.setVisibility(View.GONE);

                tvFilter3.setTextColor(0xFFF8C953);
                ivFilter3.setImageResource(R.mipmap.icon_arrow_down_select);
            } break;

            default:
            case 4: {
                filterDataList.addAll(experienceFilterList);
                recyclerViewFilter2.setVisibility(View.GONE);
                vFiltercontent1.setVisibility(View.GONE);
                vFiltercontent2.setVisibility(View.GONE);

                tvFilter4.setTextColor(0xFFF8C953);
                ivFilter4.setImageResource(R.mipmap.icon_arrow_down_select);
            } break;
        }
        filterAdapter.notifyDataSetChanged();

        // Places the panel and its backdrop at the anchor's bottom edge and caps the panel height
        // at the space down to the bottom of vFilterclick. Example: anchor top 200 px and height
        // 100 gives posY 300; if vFilterclick ends at 1500, maxHeight is 1200; five rows of 40 dp
        // at density 3 are 600 px, so the panel is 600 px tall, while 12 rows (1440 px) would be
        // cut to 1200.
        if (filterView != null) {
            int[] filterPos = new int[2];
            filterView.getLocationOnScreen(filterPos);
            int posY = filterPos[1] + filterView.getHeight();
            clFiltercontent.setY(posY);
            ViewGroup.LayoutParams layoutParams = vFilterBottom.getLayoutParams();
            int y2 = (int)vFilterclick.getY() + vFilterclick.getHeight();
            int maxHeight = y2 - posY;
            layoutParams.height = maxHeight;
            vFilterBottom.setLayoutParams(layoutParams);
            vFilterBottom.setY(posY);

            int viewCount = filterDataList.size();
            int height = DensityUtils.dip2px(this, 40) * viewCount;
            int contentHeight = height;
            if (height > maxHeight) {
                contentHeight = maxHeight;
            }
            layoutParams = clFiltercontent.getLayoutParams();
            layoutParams.height = contentHeight;
            clFiltercontent.setLayoutParams(layoutParams);
            layoutParams = recyclerViewFilter.getLayoutParams();
            // The city filter gives the first column a width of 0 while every other filter makes
            // it fill the parent.
            if (filterType == 1) {
                layoutParams.width = 0;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            recyclerViewFilter.setLayoutParams(layoutParams);
        }

        // Must be set before the panel can be closed, because hideFilterView uses it to route the
        // chosen value.
        currentSetFilterType = filterType;
        vFilterclick.setVisibility(View.VISIBLE);
        clFiltercontent.setVisibility(View.VISIBLE);
        vFilterBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the panel; position -1 means dismissed without a choice, which keeps every filter
     * unchanged and sends no request. Any other position stores filterValue for the open header,
     * refreshes the header texts and reloads page 1, clearing the current list at once.
     */
    private void hideFilterView(int position, String filterValue) {
        hintKeyBoard();

        vFilterclick.setVisibility(View.INVISIBLE);
        clFiltercontent.setVisibility(View.INVISIBLE);
        vFilterBottom.setVisibility(View.INVISIBLE);

        // Drops any highlighted row so the next opening starts without a selection.
        filterAdapter.setSelectedIndex(-1);
        filterAdapter2.setSelectedIndex(-1);

        if (position != -1) {
            TextView tvTitle = null;
            switch (currentSetFilterType) {
                case 1: {
                    tvTitle = tvFilter1;
                    filter1Value = filterValue;
                } break;

                case 2: {
                    tvTitle = tvFilter2;
                    filter2Value = filterValue;
                } break;

                case 3: {
                    tvTitle = tvFilter3;
                    filter3Value = filterValue;
                } break;

                case 4: {
                    tvTitle = tvFilter4;
                    filter4Value = filterValue;
                } break;
            }
            if (tvTitle != null) {
                tvTitle.setText(filterValue);
            }
            updateFilterViewText(clFilter);
            getDataList(1, true, true);
        }

        // Restores the normal colour and arrow of the header that was open; with
        // currentSetFilterType already 0 nothing changes.
        switch (currentSetFilterType) {
            case 1: {
                tvFilter1.setTextColor(0xFF666666);
                ivFilter1.setImageResource(R.mipmap.icon_arrow_down);
            } break;

            case 2: {
                tvFilter2.setTextColor(0xFF666666);
                ivFilter2.setImageResource(R.mipmap.icon_arrow_down);
            } break;

            case 3: {
                tvFilter3.setTextColor(0xFF666666);
                ivFilter3.setImageResource(R.mipmap.icon_arrow_down);
            } break;

            case 4: {
                tvFilter4.setTextColor(0xFF666666);
                ivFilter4.setImageResource(R.mipmap.icon_arrow_down);
            } break;
        }

        // Marks no panel as open, so a later close without a choice leaves the headers alone.
        currentSetFilterType = 0;
    }

    /**
     * Maps a stored label to a request value: type 1 reads the experience labels, any other type
     * the salary labels, matching by position. Experience: first label yields null (no filter),
     * last yields "8-100", middle ones drop their last character, so "1-3年" becomes "1-3". Salary:
     * first yields "0-5000", last "12000-90000000", middle labels pass unchanged. A null or
     * unknown label yields null.
     */
    private String getFilterValue(int filterType, String value) {
        String filterValue = null;

        if (value != null) {
            if (filterType == 1) {
                int totalCount = experienceFilterList.size();
                for (int i = 0; i < totalCount; ++i) {
                    if (value.equals(experienceFilterList.get(i))) {
                        if (i == 0) {
                            filterValue = null;
                        } else if (i == totalCount - 1) {
                            filterValue = "8-100";
                        } else {
                            filterValue = value.substring(0, value.length() - 1);
                        }
                        break;
                    }
                }
            } else {
                int totalCount = salaryFilterList.size();
                for (int i = 0; i < totalCount; ++i) {
                    if (value.equals(salaryFilterList.get(i))) {
                        if (i == 0) {
                            filterValue = "0-5000";
                        } else {
                            if (i == totalCount - 1) {
                                filterValue = "12000-90000000";
                            } else {
                                filterValue = value;
                            }
                        }
                        break;
                    }
                }
            }
        }

        return filterValue;
    }

    /**
     * Ends only the gesture that is in progress, so a pull-down is not closed by a load-more
     * response or the reverse.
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
     * Span drawn in the accent colour without underline; its own click does nothing, and the
     * instance used overrides onClick.
     */
    class ClickableText extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xFFF8C953);//设置文字颜色
            ds.setUnderlineText(false);//去掉下划线
        }
    }

    /**
     * Renders the introduction; needs companyInfo to be non-null. Texts over 40 characters get a
     * clickable label that toggles clickTextState and calls this method again, rebuilding the
     * whole span. Example: a 100-character text collapsed shows 40 characters plus "..." (43) and
     * the four-character label, with the span covering 43 to 47.
     */
    private void updateCompanyDetail() {
        String introduceInfo = companyInfo.getIntroduceInfo();

        if (introduceInfo != null && introduceInfo.length() > 40) {
            String textDetail = null;
            if (clickTextState == 0) {
                introduceInfo = introduceInfo.substring(0, 40);
                introduceInfo += "...";
                textDetail = "【详情】";
            } else {
                textDetail = "【收起】";
            }

            ClickableText clickableText = new ClickableText() {
                @Override
                public void onClick(View widget) {
                    if (clickTextState == 0) {
                        clickTextState = 1;
                    } else {
                        clickTextState = 0;
                    }
                    updateCompanyDetail();
                }
            };
            SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
            spanableInfo.append(introduceInfo + textDetail);
            // The span starts right after the text, so only the label responds to taps.
            spanableInfo.setSpan(clickableText, introduceInfo.length(), introduceInfo.length() + textDetail.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvCompanyinfo.setText(spanableInfo);
            tvCompanyinfo.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
            tvCompanyinfo.setHighlightColor(Color.TRANSPARENT);  //设置点击后的颜色为透明
        } else {
            tvCompanyinfo.setText(introduceInfo);
        }
    }

    /**
     * Loads the company record by the enterprise id from the posting; on success it fills logo,
     * introduction and address, then requests the first page of positions. On failure it shows the
     * error and no position list is requested.
     */
    private void getCompanyInfo() {
        if (recruitDetail != null) {
            Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

            showLoading();
            NetClient.getAsyn("recruitEnterprise/selectById/" + recruitDetail.getEnterpriseId(), headers, null, new NetClient.ResultCallback<BaseResult<CompanyCertificationInfo, String, String>>() {
                @Override
                public void onSuccess(int tag, BaseResult<CompanyCertificationInfo, String, String> companyInfoResult) {
                    if (companyInfoResult != null) {
                        companyInfo = companyInfoResult.getData();
                        if (companyInfo != null) {
                            String logoUrl = companyInfo.getLogoUrl();
                            if (!TextUtils.isEmpty(logoUrl)) {
                                Glide.with(RecruitCompanyInfoActivity.this).load(logoUrl).into(ivCompanylogo);
                            }
                            updateCompanyDetail();
                            tvLocation.setText(companyInfo.getAddress());
                        }
                    }
                    // The list request below shows its own loading indicator, so this one is
                    // hidden first.
                    hideLoading();

                    getDataList(1, false, true);
                }

                @Override
                public void onFailure(int tag, String errMsg) {
                    hideLoading();
                    ToastUtil.show(errMsg);
                }
            });
        }
    }

    /**
     * Requests one page of 20 positions for this company with the active filters.
     * unClearFilterList empties the visible list before the request; the success callback then
     * clears it again for page 1 and appends later pages. isUpdateUI controls the loading
     * indicator and the error toast.
     */
    private void getDataList(int pageIdx, boolean unClearFilterList, boolean isUpdateUI) {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        if (recruitDetail != null) {
            params.put("enterpriseId", "" + recruitDetail.getEnterpriseId());
        }
        params.put("currentPage", "" + pageIdx);
        params.put("pageSize", "20");
        params.put("status", "20");

        if (!TextUtils.isEmpty(filter1Value)) {
            params.put("city", filter1Value);
        }
        if (!TextUtils.isEmpty(filter2Value)) {
            params.put("deviceType", filter2Value);
        }

        // Salary uses type 0 and experience type 1 in getFilterValue; an empty result leaves the
        // parameter out, so the "none" experience label sends no experience filter.
        String value = getFilterValue(0, filter3Value);
        if (!TextUtils.isEmpty(value)) {
            params.put("salary", value);
        }
        value = getFilterValue(1, filter4Value);
        if (!TextUtils.isEmpty(value)) {
            params.put("experience", value);
        }

        if (isUpdateUI) {
            showLoading();
        }

        if (unClearFilterList) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }

        NetClient.getAsyn("recruitPosition/selectByPage", headers, params, new NetClient.ResultCallback<BaseResult<RecruitInfo, String, String>>() {
            @Override
            public void onSuccess(int tag, BaseResult<RecruitInfo, String, String> listInfoResult) {
                finishRefresh();
                if (pageIdx == 1) {
                    dataList.clear();
                }
                RecruitInfo recruitInfo = null;
                List<RecruitInfo.RecordsBean> recordsList = null;
                if (listInfoResult != null) {
                    recruitInfo = listInfoResult.getData();
                    if (recruitInfo != null) {
                        recordsList = recruitInfo.getRecords();
                    }
                }

                // pageIndex only advances when records arrive. Example: with pageIndex 2, a
                // load-more for page 3 that comes back empty leaves pageIndex at 2, so the next
                // pull asks for page 3 again.
                if (recordsList != null && recordsList.size() > 0) {
                    dataList.addAll(recordsList);
                    pageIndex = pageIdx;
                }
                dataAdapter.notifyDataSetChanged();

                if (isUpdateUI) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int tag, String errMsg) {
                finishRefresh();
                if (isUpdateUI) {
                    hideLoading();
                    ToastUtil.show(errMsg);
                }
            }
        });
    }

    /**
     * Fetches the device types with status 1 once, from onCreate, and appends them to
     * deviceTypeList; failures are ignored, which leaves the device-type panel empty.
     */
    private void getDeviceType() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("status", "1");
        NetClient.getAsyn("deviceType/selectList", headers, params, new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
            @Override
            public void onSuccess(int tag, BaseResult<List<DeviceType>, String, String> listInfoResult) {
                List<DeviceType> recordsList = null;
                if (listInfoResult != null) {
                    recordsList = listInfoResult.getData();
                }

                if (recordsList != null && recordsList.size() > 0) {
                    deviceTypeList.addAll(recordsList);
                }
            }

            @Override
            public void onFailure(int tag, String errMsg) {
            }
        });
    }
}
