/*
 * Shows the user's order history in one RecyclerView. The view switches between delivery orders,
 * shown first, and station orders, and each type has its own adapter, backing list and last-loaded
 * page number. A tap on a type header calls changeOrderType, which swaps the adapter and fetches
 * page 1 when that list is empty. A status tab calls changeTabIndex, which reloads delivery orders
 * with a type filter. Pull-to-refresh and load-more branch on currentOrderType to reach one of the
 * two loaders, whose callbacks replace or append records. Item taps open detail screens for a
 * result, and actionState blocks further taps until onActivityResult runs.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.OilDeliveryOrderAdapter;
import com.luck.xiaomengoil.adapter.OilStationOrderAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.OilDeliveryOrder;
import com.luck.xiaomengoil.netdata.OilOrderInfo;
import com.luck.xiaomengoil.netdata.OilStationOrder;
import com.luck.xiaomengoil.netdata.PayOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OilOrderActivity extends BaseActivity
{
    @BindView(R.id.tv_deliveryorder)
    TextView tvDeliveryorder;
    @BindView(R.id.v_deliveryorder)
    View vDeliveryorder;
    @BindView(R.id.tv_stationorder)
    TextView tvStationorder;
    @BindView(R.id.v_stationorder)
    View vStationorder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v_tab)
    View vTab;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_tab_completed)
    TextView tvTabCompleted;
    @BindView(R.id.tv_tab_uncompleted)
    TextView tvTabUncompleted;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Gate for item taps: 1 lets a tap open a screen, a launch sets it to 0, and onActivityResult
     * sets it back to 1. A second tap made while a child screen is starting is therefore ignored.
     */
    private int actionState = 1;
    /**
     * 0 means delivery orders and 1 means station orders; it decides which adapter is attached and
     * which loader refresh and load-more call.
     */
    private int currentOrderType = 0;
    /**
     * 0 is all, 1 is completed and 2 is uncompleted; getOilDeliveryOrderList reads it to choose
     * the type filter it sends.
     */
    private int currentTabIndex = 0;

    private OilStationOrderAdapter stationOrderAdapter;
    /**
     * Last page that returned at least one record; load-more asks for this plus one, so before any
     * success it asks for page 1.
     */
    private int stationOrderPageIndex = 0;
    /**
     * Held as Object and shared with the adapter, which reads it in place, so every change here is
     * followed by notifyDataSetChanged.
     */
    private List<Object> stationOrderList = new ArrayList<>();

    private OilDeliveryOrderAdapter deliveryOrderAdapter;
    /**
     * Same role as stationOrderPageIndex, for the delivery list.
     */
    private int deliveryOrderPageIndex = 0;
    private List<Object> deliveryOrderList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilorder);
        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("全部订单");

        // Both adapters are built here, but only the delivery adapter is attached at first because
        // currentOrderType starts at 0; changeOrderType attaches the station adapter later.
        stationOrderAdapter = new OilStationOrderAdapter(this, stationOrderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stationOrderAdapter.setOnItemClickListener(new OilStationOrderAdapter.OnItemClickListener()
        {
            @Override
            public void onClick(int position, Object data, int type)
            {
                // Taps are dropped while a previously launched screen has not yet returned a
                // result.
                if (actionState == 1)
                {
                    // Type 1 opens the invoice screen with no extras. Any other type opens the
                    // order detail, and the tapped record must be an OilOrderInfo for the cast to
                    // succeed.
                    if (type == 1)
                    {
                        Intent intent = new Intent(OilOrderActivity.this, InvoiceDetailActivity.class);
                        startActivityForResult(intent, 1001);
                    }
                    else
                    {
                        Intent intent = new Intent(OilOrderActivity.this, OilOrderDetailActivity.class);
                        intent.putExtra("OilOrderInfo", (OilOrderInfo) data);
                        startActivityForResult(intent, 1000);
                    }

                    actionState = 0;
                }
            }
        });

        deliveryOrderAdapter = new OilDeliveryOrderAdapter(this, deliveryOrderList);
        recyclerView.setAdapter(deliveryOrderAdapter);
        deliveryOrderAdapter.setOnItemClickListener(new OilDeliveryOrderAdapter.OnItemClickListener()
        {
            @Override
            public void onClick(int position, Object data, int type)
            {
                // Only types 1 and 2 act; any other type does nothing and leaves actionState
                // unchanged.
                switch (type)
                {
                    case 1 : //预览合同
                    {
                        if (actionState == 1)
                        {
                            Intent intent = new Intent(OilOrderActivity.this, ViewContractActivity.class);
                            // The id is turned into a string by concatenation, so an id of 42 is
                            // sent as "42".
                            intent.putExtra("ContractID", "" + ((PayOrderInfo)data).getOrderId());
                            startActivityForResult(intent, 1004);

                            actionState = 0;
                        }

                        break;
                    }
                    case 2 : //订单信息
                    {
                        if (actionState == 1)
                        {
                            Intent intent = new Intent(OilOrderActivity.this, OilDeliveryOrderDetailActivity.class);
                            intent.putExtra("OrderInfo", (PayOrderInfo)data);
                            startActivityForResult(intent, 1003);

                            actionState = 0;
                        }

                        break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // A refresh always reloads page 1 of the visible type, and its success callback
                // clears that list before adding the new records.
                if (currentOrderType == 1)
                {
                    getOilStationOrderList(1, false, true);
                }
                else
                {
                    getOilDeliveryOrderList(1, false, true);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // For example, after pages 1 and 2 have loaded, the index is 2 and page 3 is
                // requested. If a page comes back empty the index does not move, so the next
                // load-more asks for the same page again.
                if (currentOrderType == 1)
                {
                    getOilStationOrderList(stationOrderPageIndex + 1, false, true);
                }
                else
                {
                    getOilDeliveryOrderList(deliveryOrderPageIndex + 1, false, true);
                }
            }
        });

        // The first load matches the starting state: delivery orders with the "all" tab, so no
        // type filter is sent.
        getOilDeliveryOrderList(1, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the delivery order detail (1003) reloads anything, and it
        // reloads page 1 of the delivery list.
        if (RESULT_OK == resultCode)
        {
            if (requestCode == 1000)
            {

            }
            else if (requestCode == 1003)
            {
                getOilDeliveryOrderList(1, false, true);
            }
        }

        // Runs for every returning screen, cancelled or not, so item taps are enabled again.
        actionState = 1;
    }

    @OnClick({R.id.tv_deliveryorder, R.id.tv_stationorder, R.id.tv_tab_all, R.id.tv_tab_completed, R.id.tv_tab_uncompleted})
    public void onClick(View view)
    {
        // Headers switch the order type and the three tabs switch the delivery filter; each
        // handler does nothing when its choice is already selected.
        switch (view.getId())
        {
            case R.id.tv_deliveryorder:
            {
                changeOrderType(0);
                break;
            }
            case R.id.tv_stationorder:
            {
                changeOrderType(1);
                break;
            }
            case R.id.tv_tab_all:
            {
                changeTabIndex(0, true);
                break;
            }
            case R.id.tv_tab_completed:
            {
                changeTabIndex(1, true);
                break;
            }
            case R.id.tv_tab_uncompleted:
            {
                changeTabIndex(2, true);
                break;
            }
        }
    }

    /**
     * Does nothing when orderType is already current. Otherwise it restyles the old header and
     * underline as inactive, switches state and the attached adapter, then highlights the new
     * pair.
     */
    private void changeOrderType(int orderType)
    {
        if (currentOrderType != orderType)
        {
            TextView tv = null;
            // Both lookups are keyed on the old type, so the old header is reset before
            // currentOrderType changes.
            switch (currentOrderType)
            {
                case 0 :
                {
                    tv = tvDeliveryorder;
                    break;
                }
                case 1 :
                {
                    tv = tvStationorder;
                    break;
                }
            }

            View vv = null;
            switch (currentOrderType)
            {
                case 0 :
                {
                    vv = vDeliveryorder;
                    break;
                }
                case 1 :
                {
                    vv = vStationorder;
                    break;
                }
            }

            if (tv != null)
            {
                tv.setTextColor(0xff666666);
            }
            if (vv != null)
            {
                vv.setBackgroundColor(0xffeeeeee);
            }

            currentOrderType = orderType;

            switch (currentOrderType)
            {
                case 0 :
                {
                    tv = tvDeliveryorder;
                    vv = vDeliveryorder;

                    vTab.setVisibility(View.VISIBLE);
                    tvTabAll.setVisibility(View.VISIBLE);
                    tvTabCompleted.setVisibility(View.VISIBLE);
                    tvTabUncompleted.setVisibility(View.VISIBLE);

                    // The lists live on across switches. Returning to a type shows the pages it
                    // already loaded without a request, and a fetch happens only while that list
                    // is still empty.
                    recyclerView.setAdapter(null);
                    recyclerView.setAdapter(deliveryOrderAdapter);
                    deliveryOrderAdapter.notifyDataSetChanged();
                    if (deliveryOrderList.size() == 0)
                    {
                        getOilDeliveryOrderList(1, false, true);
                    }

                    break;
                }
                case 1 :
                {
                    tv = tvStationorder;
                    vv = vStationorder;

                    // Station orders have no status filter, so the tab row is hidden for them.
                    vTab.setVisibility(View.GONE);
                    tvTabAll.setVisibility(View.GONE);
                    tvTabCompleted.setVisibility(View.GONE);
                    tvTabUncompleted.setVisibility(View.GONE);

                    recyclerView.setAdapter(null);
                    recyclerView.setAdapter(stationOrderAdapter);
                    stationOrderAdapter.notifyDataSetChanged();
                    if (stationOrderList.size() == 0)
                    {
                        getOilStationOrderList(1, false, true);
                    }

                    break;
                }
            }

            if (tv != null)
            {
                tv.setTextColor(0xffffb807);
            }
            if (vv != null)
            {
                vv.setBackgroundColor(0xffffb807);
            }
        }
    }

    /**
     * Does nothing when tabIndex is already current. Otherwise it restyles the old and new tabs.
     * With refreshList true it reloads page 1 of delivery orders under the new filter.
     */
    private void changeTabIndex(int tabIndex, boolean refreshList)
    {
        if (currentTabIndex != tabIndex)
        {
            TextView tv = null;
            switch (currentTabIndex)
            {
                case 0 :
                {
                    tv = tvTabAll;
                    break;
                }
                case 1 :
                {
                    tv = tvTabCompleted;
                    break;
                }
                case 2 :
                {
                    tv = tvTabUncompleted;
                    break;
                }
            }

            if (tv != null)
            {
                tv.setTextColor(0xff999999);
                tv.setBackgroundResource(R.drawable.bg_oilorder_tab_normal);
            }

            currentTabIndex = tabIndex;

            switch (currentTabIndex)
            {
                case 0 :
                {
                    tv = tvTabAll;
                    break;
                }
                case 1 :
                {
                    tv = tvTabCompleted;
                    break;
                }
                case 2 :
                {
                    tv = tvTabUncompleted;
                    break;
                }
            }

            if (tv != null)
            {
                tv.setTextColor(0xfff0ab00);
                tv.setBackgroundResource(R.drawable.bg_oilorder_tab_selected);
            }

            if (refreshList)
            {
                // clearList is true, so rows from the old filter disappear at once instead of
                // staying until the response arrives.
                getOilDeliveryOrderList(1, true, true);
            }
        }
    }

    /**
     * Closes only the indicator that is actually active, header for refresh or footer for
     * load-more. Both network callbacks call it first, so either outcome ends the animation.
     */
    private void finishRefresh()
    {
        if (refreshLayout.getState().isHeader) refreshLayout.finishRefresh();
        if (refreshLayout.getState().isFooter) refreshLayout.finishLoadMore();
    }

    /**
     * Builds a request for one page of 20 delivery orders and starts it. Tab 1 adds type 3, tab 2
     * adds type 1, and tab 0 adds no type. With clearList the list is emptied before the request;
     * otherwise old rows stay visible until the response arrives.
     */
    private void getOilDeliveryOrderList(final int loadPageIndex, final boolean clearList, final boolean loading)
    {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap();
        params.put("currentPage", "" + loadPageIndex);
        params.put("pageSize", "20");
        switch (currentTabIndex)
        {
            case 1 : //已完成
            {
                params.put("type", "3");
                break;
            }
            case 2 : //未完成
            {
                params.put("type", "1");
                break;
            }
        }

        if (loading)
        {
            showLoading();
        }
        if (clearList)
        {
            deliveryOrderList.clear();
            deliveryOrderAdapter.notifyDataSetChanged();
        }

        NetClient.getAsyn("disOrder/myOrder", headers, params, new NetClient.ResultCallback<BaseResult<OilDeliveryOrder, String, String>>()
        {
            @Override
            public void onSuccess(int tag, BaseResult<OilDeliveryOrder, String, String> result)
            {
                finishRefresh();

                // Page 1 replaces the list and later pages append. Clearing here, rather than
                // before the request, keeps old rows on screen during a pull-to-refresh.
                if (loadPageIndex == 1)
                {
                    deliveryOrderList.clear();
                }

                List<PayOrderInfo> tmpList = null;
                if (result != null && result.getData() != null)
                {
                    tmpList = result.getData().getRecords();
                }

                // The page index advances only when records arrived, so load-more never skips past
                // a page that returned nothing.
                if (tmpList != null && tmpList.size() > 0)
                {
                    deliveryOrderList.addAll(tmpList);
                    deliveryOrderPageIndex = loadPageIndex;
                }

                deliveryOrderAdapter.notifyDataSetChanged();

                if (loading)
                {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int tag, String msg)
            {
                finishRefresh();

                // The error message is shown only when loading is true; every caller here passes
                // true.
                if (loading)
                {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Same flow as getOilDeliveryOrderList, but it calls the station endpoint, sends no type
     * filter, and fills the station list and its page index.
     */
    private void getOilStationOrderList(final int loadPageIndex, final boolean clearList, final boolean loading)
    {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap();
        params.put("currentPage", "" + loadPageIndex);
        params.put("pageSize", "20");

        if (loading)
        {
            showLoading();
        }
        if (clearList)
        {
            stationOrderList.clear();
            stationOrderAdapter.notifyDataSetChanged();
        }

        NetClient.getAsyn("stationOrder/myOrder", headers, params, new NetClient.ResultCallback<BaseResult<OilStationOrder, String, String>>()
        {
            @Override
            public void onSuccess(int tag, BaseResult<OilStationOrder, String, String> result)
            {
                finishRefresh();

                // As with delivery orders, page 1 replaces the station list and other pages append
                // to it.
                if (loadPageIndex == 1)
                {
                    stationOrderList.clear();
                }

                List<OilOrderInfo> tmpList = null;
                if (result != null && result.getData() != null)
                {
                    tmpList = result.getData().getRecords();
                }

                // An empty or missing records list leaves stationOrderPageIndex unchanged, but the
                // adapter is still notified below.
                if (tmpList != null && tmpList.size() > 0)
                {
                    stationOrderList.addAll(tmpList);
                    stationOrderPageIndex = loadPageIndex;
                }

                stationOrderAdapter.notifyDataSetChanged();

                if (loading)
                {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int tag, String msg)
            {
                finishRefresh();

                // On failure the list is left as it was; the error message appears only when a
                // loading dialog was shown.
                if (loading)
                {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
