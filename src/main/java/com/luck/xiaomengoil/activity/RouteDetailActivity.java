/*
 * Shows one driving route from the route result screen: up to three alternative paths with their
 * distances, sort tabs, and a list of oil stations along the selected path loaded from the server.
 * The route result, the favorite ID and the extra filter parameters all come from the
 * RouteResultActivity placed in the static gRouteResultActivity, which must be set before this
 * screen starts; without it the distances stay blank and no station request is sent. Picking a
 * route or tab restyles the chosen views and reloads page 1 through getRouteStationList. The
 * favorite button adds or deletes a collect record and writes the resulting ID back to the route
 * screen, and the map button returns the selected route index.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.QueryOilStationAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线路详情
 */
public class RouteDetailActivity extends BaseActivity {
    @BindView(R.id.tv_route1)
    TextView tvRoute1;
    @BindView(R.id.tv_route1_distance)
    TextView tvRoute1Distance;
    @BindView(R.id.v_route1)
    View vRoute1;
    @BindView(R.id.tv_route2)
    TextView tvRoute2;
    @BindView(R.id.tv_route2_distance)
    TextView tvRoute2Distance;
    @BindView(R.id.v_route2)
    View vRoute2;
    @BindView(R.id.tv_route3)
    TextView tvRoute3;
    @BindView(R.id.tv_route3_distance)
    TextView tvRoute3Distance;
    @BindView(R.id.v_route3)
    View vRoute3;

    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.v_tab1)
    View vTab1;

    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.v_tab2)
    View vTab2;

    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.v_tab3)
    View vTab3;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cl_golocation)
    ConstraintLayout clGolocation;

    @BindView(R.id.iv_stationicon_golocation)
    ImageView ivStationiconGolocation;

    @BindView(R.id.iv_routefavorite)
    ImageView ivRoutefavorite;
    @BindView(R.id.tv_routefavorite)
    TextView tvRoutefavorite;

    @BindView(R.id.tv_stationname_golocation)
    TextView tvStationnameGolocation;

    @BindView(R.id.tv_message_golocation)
    TextView tvMessageGolocation;

    //当前页
    private int pageIndex = 0;

    //数据列表
    private List<OilStationList.RecordsBean> dataList = new ArrayList<>();

    //列表显示适配器
    private QueryOilStationAdapter dataAdapter = null;

    /**
     * Index 0 to 2 of the highlighted path; it selects which path's points are sent in
     * getRouteStationList and is returned by the map button. Starting at 0 means changeRoute(0,
     * ...) returns at once.
     */
    private int currentRouteIndex = 0;
    //当前的动作
    private int actionState = 1;

    //当前tab
    private int currentTabIndex = 0;

    //当前去这里数据
    private OilStationList.RecordsBean goLocationDataInfo = null;

    /**
     * Handoff from the route result screen, read once in onCreate and copied into
     * routeResultActivity.
     */
    public static RouteResultActivity gRouteResultActivity = null;
    /**
     * Non-null means the route is favorited; the favorite button chooses between addCollect and
     * deleteCollect by it, and deleteCollect puts it in the request path.
     */
    private String collectID = null;
    private RouteResultActivity routeResultActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_routedetail);
        ButterKnife.bind(this);

        View titleView = initToolbar(toolbar, 0);

        TextView titleTextView = titleView.findViewById(R.id.title);
        titleTextView.setText("路线详情");

        // Without the route screen the favorite views keep their layout state and collectID stays
        // null.
        if (gRouteResultActivity != null) {
            routeResultActivity = gRouteResultActivity;

            //查询该路线是否收藏
            collectID = routeResultActivity.getCollectID();

            if (collectID != null)
                updateCollectState(collectID);
        }

        Intent intent = getIntent();

        // Defaults to the first path when the caller passes no index.
        int routeIndex = intent.getIntExtra("CurrentRouteIndex", 0);

        // initPath fills distances and hides unused slots; changeRoute then highlights the
        // requested slot without loading, because the first load is issued at the end of onCreate.
        initPath();

        changeRoute(routeIndex, false);

        // The adapter is built on dataList itself, so every change to that list must be followed
        // by notifyDataSetChanged.
        dataAdapter = new QueryOilStationAdapter(this, dataList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener(new QueryOilStationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, OilStationList.RecordsBean info, int type) {

                // Type 1 fills the bottom "go here" panel instead of opening detail. A name longer
                // than 10 characters is cut: a 12-character name shows its first 10 characters
                // plus "...".
                if (type == 1) {
                    String pictureLogo = info.getPictureLogo();

                    if (!TextUtils.isEmpty(pictureLogo)) {
                        Glide.with(RouteDetailActivity.this).load(pictureLogo).into(ivStationiconGolocation);
                    }

                    String stationName = info.getName();

                    if (stationName != null && stationName.length() > 10) {
                        stationName = stationName.substring(0, 10) + "...";
                    }

                    tvStationnameGolocation.setText(stationName);

                    goLocationDataInfo = info;

                    clGolocation.setVisibility(View.VISIBLE);
                } else {
                    // Blocked while a detail screen is already open (actionState 0).
                    if (actionState == 1) {

                        Intent intent1 = new Intent(RouteDetailActivity.this, OilStationDetailActivity.class);

                        //油站ID
                        intent1.putExtra("OilStationID", "" + info.getId());

                        // The result of request 1000 only re-enables taps; onActivityResult
                        // ignores the code and data.
                        startActivityForResult(intent1, 1000);

                        actionState = 0;
                    }
                }
            }
        });

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 without clearing first; onSuccess clears the list
                // for page 1, so old rows stay visible until the reply arrives.
                getRouteStationList(1, false, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {

                // Loading more only ends the footer animation; no further page is requested.
                finishRefresh();
            }
        });

        // The first tab is hidden, and changeTab(1, false) makes the second one current without
        // loading, since the request right after loads the list once.
        tvTab1.setVisibility(View.GONE);
        vTab1.setVisibility(View.GONE);

        //刷新页面
        changeTab(1, false);

        //查询数据
        getRouteStationList(1, false, true);
    }

    @Override
    protected void onDestroy() {

        // Clearing the reference makes late network callbacks skip writing the favorite ID back to
        // the route screen.
        routeResultActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returning screen re-enables opening station detail.
        actionState = 1;
    }

    @OnClick({
            R.id.v_route1, R.id.v_route2, R.id.v_route3,
            R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3,
            R.id.tv_routefavorite, R.id.tv_routemap,
            R.id.iv_close_golocation, R.id.tv_gostation,
            R.id.cl_golocation
    })
    public void onClick(View view) {
        int viewID = view.getId();

        // Ignores a second click on the same view that comes too soon after the first.
        if (CommonUtils.isFasterClick(viewID)) {
            LogUtils.e("点击太快了");
            return;
        }

        switch (viewID) {
            case R.id.v_route1:
                changeRoute(0, true);
                break;
            case R.id.v_route2:
                changeRoute(1, true);
                break;
            case R.id.v_route3:
                changeRoute(2, true);
                break;
            case R.id.tv_tab1:
                changeTab(0, true);

                break;
            case R.id.tv_tab2:
                changeTab(1, true);

                break;
            case R.id.tv_tab3:
                changeTab(2, true);

                break;
            case R.id.tv_routefavorite:

                if (collectID == null){
                    //收藏
                    addCollect();
                }else {
                    //取消收藏
                    deleteCollect();
                }
                break;
            case R.id.tv_routemap:
                // The launching intent is reused to send the chosen index back with RESULT_OK
                // before closing.
                Intent intent = getIntent();

                intent.putExtra("CurrentRouteIndex", currentRouteIndex);

                setResult(RESULT_OK, intent);

                finish();
                break;
            case R.id.iv_close_golocation:
                // With the stored station cleared, tv_gostation does nothing until another station
                // is picked.
                goLocationDataInfo = null;

                clGolocation.setVisibility(View.GONE);

                break;
            case R.id.tv_gostation:
                // Navigation uses the stored station's latitude, longitude and name.
                if (goLocationDataInfo != null)
                    MainActivity.openNavigation(this, goLocationDataInfo.getLatitude(), goLocationDataInfo.getLongitude(), null, goLocationDataInfo.getName());

                break;
        }
    }

    /**
     * 初始化路线详情
     */
    private void initPath() {
        if (routeResultActivity == null) return;

        DriveRouteResult driveRouteResult = routeResultActivity.getDriveRouteResult();

        if (driveRouteResult == null) return;

        // Only three route slots exist, so extra paths are ignored; the same cap is applied in
        // getRouteStationList.
        int routeCount = driveRouteResult.getPaths().size();

        if (routeCount > 3)
            routeCount = 3;

        for (int i = routeCount - 1; i >= 0; i--) {
            // getDistanceStr turns the path's distance into display text for the matching slot.
            String distanceStr = RouteResultActivity.getDistanceStr(driveRouteResult.getPaths().get(i).getDistance());

            switch (i) {
                case 0:
                    tvRoute1Distance.setText(distanceStr);
                    break;
                case 1:
                    tvRoute2Distance.setText(distanceStr);
                    break;
                case 2:
                    tvRoute3Distance.setText(distanceStr);
                    break;
            }
        }

        // Slot visibility follows the path count: 2 paths show slots 1 and 2 and hide 3; 0 or 1
        // path hides both 2 and 3. INVISIBLE keeps the layout space so slot 1 does not move.
        if (routeCount < 2) {
            vRoute2.setVisibility(View.INVISIBLE);
            tvRoute2.setVisibility(View.INVISIBLE);
            tvRoute2Distance.setVisibility(View.INVISIBLE);

            vRoute3.setVisibility(View.INVISIBLE);
            tvRoute3.setVisibility(View.INVISIBLE);
            tvRoute3Distance.setVisibility(View.INVISIBLE);
        } else if (routeCount < 3) {
            vRoute2.setVisibility(View.VISIBLE);
            tvRoute2.setVisibility(View.VISIBLE);
            tvRoute2Distance.setVisibility(View.VISIBLE);

            vRoute3.setVisibility(View.INVISIBLE);
            tvRoute3.setVisibility(View.INVISIBLE);
            tvRoute3Distance.setVisibility(View.INVISIBLE);
        } else {
            vRoute2.setVisibility(View.VISIBLE);
            tvRoute2.setVisibility(View.VISIBLE);
            tvRoute2Distance.setVisibility(View.VISIBLE);

            vRoute3.setVisibility(View.VISIBLE);
            tvRoute3.setVisibility(View.VISIBLE);
            tvRoute3Distance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换显示tab
     *
     * @param index         tab 索引
     * @param needLoadData  是否需要加载数据
     */
    private void changeTab(int index, boolean needLoadData) {
        // Re-selecting the current tab neither restyles nor reloads.
        if (currentTabIndex == index)
            return;

        // The old tab loses its indicator and turns grey, then the new one gets the indicator and
        // yellow text; callers pass only 0 to 2, the values these switches handle.
        TextView tvToReset = null;
        View vToReset = null;

        switch (currentTabIndex) {
            case 0:
                tvToReset = tvTab1;
                vToReset = vTab1;
                break;
            case 1:
                tvToReset = tvTab2;
                vToReset = vTab2;
                break;
            case 2:
                tvToReset = tvTab3;
                vToReset = vTab3;
                break;
        }

        vToReset.setVisibility(View.GONE);
        tvToReset.setTextColor(0xff333333);

        currentTabIndex = index;

        TextView tvToShow = null;
        View vToShow = null;

        switch (currentTabIndex) {
            case 0:
                tvToShow = tvTab1;
                vToShow = vTab1;
                break;
            case 1:
                tvToShow = tvTab2;
                vToShow = vTab2;
                break;
            case 2:
                tvToShow = tvTab3;
                vToShow = vTab3;
                break;
        }

        vToShow.setVisibility(View.VISIBLE);
        tvToShow.setTextColor(0xfff8c953);

        // A tab change clears the list and reloads page 1 with the new orderType.
        if (needLoadData)
            getRouteStationList(1, true, true);
    }

    /**
     * 切换显示线路
     *
     * @param index         显示线路
     * @param needLoadData  是否需要加载数据
     */
    private void changeRoute(int index, boolean needLoadData) {
        // Re-selecting the current route is a no-op, so no reload.
        if (currentRouteIndex == index)
            return;

        TextView tvToReset = null;
        TextView tvDistanceToReset = null;
        View vToReset = null;

        switch (currentRouteIndex) {
            case 0:
                tvToReset = tvRoute1;
                tvDistanceToReset = tvRoute1Distance;
                vToReset = vRoute1;
                break;
            case 1:
                tvToReset = tvRoute2;
                tvDistanceToReset = tvRoute2Distance;
                vToReset = vRoute2;
                break;
            case 2:
                tvToReset = tvRoute3;
                tvDistanceToReset = tvRoute3Distance;
                vToReset = vRoute3;
                break;
        }

        // Null checks let an out-of-range index just unhighlight the old slot; the index is still
        // stored, and getRouteStationList then sends empty paths because the index is not below
        // the path count.
        if (vToReset != null)
            vToReset.setBackgroundResource(R.drawable.bg_route_normal);

        if (tvToReset != null)
            tvToReset.setTextColor(0xff333333);

        if (tvDistanceToReset != null)
            tvDistanceToReset.setTextColor(0xff333333);

        currentRouteIndex = index;

        TextView tvToShow = null;
        TextView tvDistanceToShow = null;
        View vToShow = null;
        switch (currentRouteIndex) {
            case 0:
                tvToShow = tvRoute1;
                tvDistanceToShow = tvRoute1Distance;
                vToShow = vRoute1;
                break;
            case 1:
                tvToShow = tvRoute2;
                tvDistanceToShow = tvRoute2Distance;
                vToShow = vRoute2;
                break;
            case 2:
                tvToShow = tvRoute3;
                tvDistanceToShow = tvRoute3Distance;
                vToShow = vRoute3;
                break;
        }

        //bg_route_select
        if (vToShow != null)
            vToShow.setBackgroundResource(R.drawable.bg_route_select);

        if (tvToShow != null)
            tvToShow.setTextColor(0xffeeaa00);
        if (tvDistanceToShow != null)
            tvDistanceToShow.setTextColor(0xffeeaa00);

        // A route change clears the list and loads page 1 for the new path.
        if (needLoadData)
            getRouteStationList(1, true, true);
    }

    /**
     * 更新收藏状态
     *
     * @param collectID 收藏ID，为null表示未收藏
     */
    private void updateCollectState(String collectID) {
        // Null shows the "add favorite" icon and label; an ID shows the "cancel favorite" icon and
        // label in a highlight color.
        if (collectID == null) {
            ivRoutefavorite.setImageResource(R.mipmap.icon_route_favorite);
            tvRoutefavorite.setText("收藏线路");
            tvRoutefavorite.setTextColor(0xff666666);
        } else {
            ivRoutefavorite.setImageResource(R.mipmap.icon_route_favorite_added);
            tvRoutefavorite.setText("取消收藏");
            tvRoutefavorite.setTextColor(0xfff8b62b);
        }
    }

    /**
     * 结束刷新状态
     */
    private void finishRefresh() {
        // Ends whichever animation is running, header refresh or footer load-more; it is called on
        // every network reply.
        if (refreshLayout.getState().isHeader)
            refreshLayout.finishRefresh(); //刷新完成
        if (refreshLayout.getState().isFooter)
            refreshLayout.finishLoadMore(); //刷新完成
    }

    /**
     * 加载路线上油站列表
     *
     * @param loadPageIndex 加载的页码
     * @param clearList     是否先清空列表
     * @param showLoading   是否显示加载信息
     */
    private void getRouteStationList(final int loadPageIndex, boolean clearList, final boolean showLoading) {
        if (routeResultActivity == null) return;

        DriveRouteResult driveRouteResult = routeResultActivity.getDriveRouteResult();

        if (driveRouteResult == null) return;

        // Same three-path cap as initPath, so the highlighted index maps to the same path.
        int routeCount = driveRouteResult.getPaths().size();

        if (routeCount > 3)
            routeCount = 3;

        List<LatLonPoint> latLonPointList = new ArrayList<>();

        //获取当前路线的点
        if (currentRouteIndex < routeCount) {
            // Appends the points of the selected path to latLonPointList; with no matching path
            // the list stays empty and paths is sent as an empty string.
            RouteResultActivity.getRoutePathPoints(driveRouteResult.getPaths().get(currentRouteIndex), latLonPointList);
        }

        // Clearing before the request hides stations of the previous route or tab while the new
        // list loads.
        if (clearList) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }

        //路线点
        String paths = "";
        // Points are joined as "lon,lat;lon,lat" with six decimals each, e.g. (116.4, 39.9) and
        // (116.5, 40.0) give "116.400000,39.900000;116.500000,40.000000".
        if (latLonPointList.size() > 0) {
            boolean needSeparator = false;

            for (LatLonPoint latLonPoint : latLonPointList) {
                if (needSeparator)
                    paths += ";";
                else
                    needSeparator = true;

                paths += String.format("%f,%f", latLonPoint.getLongitude(), latLonPoint.getLatitude());
            }
        }

        String type = currentTabIndex == 2 ? "1001" : "1000";

        //查询油站参数
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("paths", paths);
        params.put("longitude", MainApplication.getCurrentLongitude() + "");
        params.put("latitude", MainApplication.getCurrentLatitude() + "");
        params.put("orderType", type);

        // The route screen adds its own filter entries into the same params map.
        routeResultActivity.getStationFilterParam(params);

        if (showLoading)
            showLoading();

        NetClient.postAsyn("fillingStation/selectLineStation", headers, params, new NetClient.ResultCallback<BaseResult<List<OilStationList.RecordsBean>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<List<OilStationList.RecordsBean>, String, String> response) {
                finishRefresh();

                // Page 1 replaces the list, so an empty reply leaves it empty; pageIndex moves
                // only when rows arrive.
                if (loadPageIndex == 1)
                    dataList.clear();

                List<OilStationList.RecordsBean> list = null;

                if (response != null) {
                    list = response.getData();
                }

                if (list != null && list.size() > 0) {
                    dataList.addAll(list);

                    pageIndex = loadPageIndex;
                }

                dataAdapter.notifyDataSetChanged();

                if (showLoading)
                    hideLoading();
            }

            @Override
            public void onFailure(int code, String collectID) {
                finishRefresh();

                if (showLoading) {
                    hideLoading();
                    ToastUtil.show(collectID);
                }
            }

        });
    }

    /**
     * 发起收藏线路
     */
    private void addCollect() {
        if (routeResultActivity == null) return;

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        // Request parameters for the favorite come entirely from the route screen.
        Map<String, String> params = routeResultActivity.getAddCollectParam();

        showLoading();

        NetClient.postAsyn("collect/add", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> response) {

                if (response != null) {
                    Object id = response.getData();

                    if (id != null) {
                        // The parsed ID may arrive as Double, Long or Integer and is stored as a
                        // whole-number string, e.g. 123.0 becomes "123"; any other type leaves
                        // collectID unchanged.
                        if (id instanceof Double) {
                            collectID = "" + ((Double) id).longValue();
                        } else if (id instanceof Long) {
                            collectID = "" + ((Long) id).longValue();
                        } else if (id instanceof Integer) {
                            collectID = "" + ((Integer) id).longValue();
                        }

                        if (collectID != null) {
                            // Writing the ID back keeps the route screen's favorite state in step
                            // with this one.
                            if (routeResultActivity != null) {
                                routeResultActivity.setCollectID(collectID);
                            }

                            updateCollectState(collectID);
                        }
                    }
                }

                // The success toast shows whenever the call succeeds, even if no usable ID came
                // back and the button state did not change.
                ToastUtil.show("收藏成功");

                hideLoading();
            }

            @Override
            public void onFailure(int code, String s) {
                hideLoading();
                ToastUtil.show(s);
            }
        });
    }

    /**
     * 删除收藏线路
     */
    private void deleteCollect() {

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

        showLoading();

        // The current collectID is part of the path, so this runs only when the route is
        // favorited.
        NetClient.getAsyn("collect/deleteById/" + collectID, headers, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> response) {
                hideLoading();

                ToastUtil.show("取消收藏成功");

                // On success both copies of the ID are cleared and the button returns to "add
                // favorite".
                collectID = null;

                if (routeResultActivity != null) {
                    routeResultActivity.setCollectID(collectID);
                }

                updateCollectState(collectID);
            }

            @Override
            public void onFailure(int code, String s) {
                hideLoading();
                ToastUtil.show(s);
            }
        });
    }
}
