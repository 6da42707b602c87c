/*
 * Lists mall orders under three tabs (all, status 20, status 10), with paged loading through a
 * pull-to-refresh layout. getDataList builds the query from currentTabIndex and a page number. Its
 * callback replaces the list for page 1 or appends for later pages, records the page in pageIndex
 * only when rows arrive, and toggles the empty-data views. changeTab restyles the old and new
 * tabs, then clears the list and reloads page 1. Tapping an order opens its detail screen for a
 * result, and actionState blocks further taps until onActivityResult.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.ShopMallOrderAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.ShopMallOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城订单界面
 */
public class ShopMallOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.iv_emptydata)
    ImageView ivEmptydata;
    @BindView(R.id.tv_emptydata)
    TextView tvEmptydata;

    /**
     * The last page that returned rows, which load-more uses to request pageIndex + 1. It starts
     * at 0, so if page 1 comes back empty, load-more asks for page 1 again.
     */
    private int pageIndex = 0;// 分页索引号
    private List<ShopMallOrderInfo.RecordsBean> dataList = new ArrayList<>();
    private ShopMallOrderAdapter dataAdapter = null;
    /**
     * 1 allows opening an order. It becomes 0 after launching the detail screen and is reset in
     * onActivityResult.
     */
    private int actionState = 1;
    /**
     * Values 0, 1 and 2 match tab1 to tab3. getDataList reads it to choose the status filter.
     */
    private int currentTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopmallorder);
        ButterKnife.bind(this);

        View toolbarLayout = initToolbar(toolbar, 0);
        TextView tvTitle = toolbarLayout.findViewById(R.id.title);
        tvTitle.setText("商城订单");

        dataAdapter = new ShopMallOrderAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener(new ShopMallOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, ShopMallOrderInfo.RecordsBean orderInfo) {
                if(actionState != 1){
                    return;
                }
                Intent intent = new Intent(ShopMallOrderActivity.this, ShopMallOrderDetailActivity.class);
                // The order ID is passed as a string extra.
                intent.putExtra("OrderID", orderInfo.getId() + "");
                startActivityForResult(intent, 1001);
                actionState = 0;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Refresh reloads page 1 of the current tab. The existing rows stay visible until
                // the response clears them.
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // For example, if pageIndex is 2 this requests page 3. If page 3 has no rows,
                // pageIndex stays at 2 and the next load-more asks for page 3 again.
                getDataList(pageIndex + 1, false, true);
            }
        });

        // The initial load uses tab 0, which sends no status filter.
        getDataList(1, false, true);
    }

    @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                changeTab(0, true);
                break;
            case R.id.tv_tab2:
                changeTab(1, true);
                break;
            case R.id.tv_tab3:
                changeTab(2, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int actionType, Intent data) {
        super.onActivityResult(requestCode, actionType, data);

        // Reset for any request code and any result, which re-enables order taps.
        actionState = 1;
    }

    private void changeTab(int nTabIndex, boolean bRefreshData){

        // Tapping the tab that is already active does nothing and triggers no reload.
        if(currentTabIndex == nTabIndex){
            return;
        }

        // 旧标题的样式
        TextView tvOldTitle = null;
        View vOldLine = null;
        switch (currentTabIndex){
            case 0:
                tvOldTitle = tvTab1;
                vOldLine = vTab1;
                break;
            case 1:
                tvOldTitle = tvTab2;
                vOldLine = vTab2;
                break;
            case 2:
                tvOldTitle = tvTab3;
                vOldLine = vTab3;
                break;
        }
        if(null != tvOldTitle){
            // The previous tab returns to the unselected text color and loses its underline.
            tvOldTitle.setTextColor(0xFF333333);
        }
        if(null != vOldLine){
            vOldLine.setVisibility(View.GONE);
        }

        // 新标题的样式
        currentTabIndex = nTabIndex;
        TextView tvNewTitle = null;
        View vNewLine = null;
        switch (currentTabIndex){
            case 0:
                tvNewTitle = tvTab1;
                vNewLine = vTab1;
                break;
            case 1:
                tvNewTitle = tvTab2;
                vNewLine = vTab2;
                break;
            case 2:
                tvNewTitle = tvTab3;
                vNewLine = vTab3;
                break;
        }

        if(null != tvNewTitle){
            tvNewTitle.setTextColor(0xFFFFB807);
        }
        if(null != vNewLine){
            vNewLine.setVisibility(View.VISIBLE);
        }

        dataAdapter.notifyDataSetChanged();

        if(bRefreshData){
            // isSwitchTab clears the rows right away, so the old tab's orders are not shown while
            // the new request runs.
            getDataList(1, true, true);
        }
    }

    /**
     * 完成刷新和加载更多
     */
    private void finishRefresh(){
        // Both states are checked on their own, so whichever animation is running gets finished.
        if(refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if(refreshLayout.getState().isFooter){
            refreshLayout.finishLoadMore();
        }
    }

    // 订单查询
    private void getDataList(int currentPAage, boolean isSwitchTab, boolean async){

        Map map = MainApplication.getMainApplication().getCommonHeaders();
        Map mapParams = new HashMap();
        // Tab 0, or any other index, sends no status. Tab 1 sends status 20 and tab 2 sends status
        // 10.
        switch (currentTabIndex){
            case 0: // 全部
            default:
                break;
            case 1:
                mapParams.put("status", "20");
                break;
            case 2:
                mapParams.put("status", "10");
                break;
        }

        mapParams.put("currentPage", currentPAage + "");
        // The page size is fixed at 20 rows.
        mapParams.put("pageSize", "20");

        // async only controls the loading dialog and the failure toast; the request itself goes
        // through getAsyn either way.
        if(async){
            showLoading();
        }

        if(isSwitchTab){
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }

        // Final copy of the page number for use inside the callback.
        final int loadPageIndex = currentPAage;
        String strURL = "mallOrder/selectOrders";
        NetClient.getAsyn(strURL, map, mapParams, new NetClient.ResultCallback<BaseResult<ShopMallOrderInfo, String, String>>() {
            @Override
            public void onSuccess(int what, BaseResult<ShopMallOrderInfo, String, String> br) {
                // Ends the refresh or load-more animation before the list changes.
                finishRefresh();
                // Page 1 replaces the contents and later pages append. The clear runs even when
                // the response has no rows, so a refresh that returns nothing empties the list.
                if(loadPageIndex == 1){
                    dataList.clear();
                }

                List<ShopMallOrderInfo.RecordsBean> list = null;
                if(null != br && null != br.getData()){
                    list = br.getData().getRecords();
                }

                if(null != list && list.size() > 0){

                    dataList.addAll(list);

                    // pageIndex advances only when rows arrive, so a successful empty page leaves
                    // it unchanged.
                    pageIndex = loadPageIndex;
                }
                dataAdapter.notifyDataSetChanged();

                // 是否显示空数据显示
                if(dataList.size() > 0){
                    ivEmptydata.setVisibility(View.GONE);
                    tvEmptydata.setVisibility(View.GONE);
                }
                else{
                    ivEmptydata.setVisibility(View.VISIBLE);
                    tvEmptydata.setVisibility(View.VISIBLE);
                }

                if(async){
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int errCode, String strError) {
                // On failure the list and pageIndex are unchanged. The toast appears only when
                // async is true.
                finishRefresh();
                if(async){
                    hideLoading();
                    ToastUtil.show(strError);
                }
            }
        });
    }
}
