/*
 * Drives the driver's home screen: it loads the driver's profile and totals, then a first page of
 * pending orders, and lists them in a three-tab order list with pull-to-refresh and load-more.
 * Startup runs in a chain: onCreate calls getDriverInfo, whose success calls getNeedProcessOrder.
 * If that returns no records or fails, it falls back to getDataList for the current tab. Each tab
 * maps to a server order "type", and dataList, pageIndex and currentTabIndex are shared by every
 * request callback. Item buttons open navigation, start a call, or change an order's status after
 * confirmation, then reload the list.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.DriverOrderAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DriverLoginInfo;
import com.luck.xiaomengoil.netdata.DriverOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverLoginActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    AvatarImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_receivepayment_value)
    TextView tvReceivepaymentValue;
    @BindView(R.id.tv_oilvolume_value)
    TextView tvOilvolumeValue;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.v_tab1)
    View vTab1;
    @BindView(R.id.v_tab2)
    View vTab2;
    @BindView(R.id.v_tab3)
    View vTab3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.cl_dialog)
    ConstraintLayout clDialog;
    @BindView(R.id.tv_dialogtitle)
    TextView tvDialogtitle;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_action)
    TextView tvDialogAction;

    /**
     * Last page number that actually returned records. Load-more asks for pageIndex + 1, and the
     * value only advances when a page is non-empty, so after an empty page 3 the next load-more
     * asks for page 3 again.
     */
    private int pageIndex = 0;
    /**
     * Backing list handed to the adapter by reference. Every request mutates this same list and
     * then calls notifyDataSetChanged rather than replacing it.
     */
    private List<DriverOrderInfo.RecordsBean> dataList = new ArrayList<DriverOrderInfo.RecordsBean>();
    private DriverOrderAdapter dataAdapter = null;
    /**
     * Gate for the withdraw screen: 1 allows launching it, 0 blocks repeat taps while it is open.
     * onActivityResult resets it to 1 whatever the result.
     */
    private int actionState = 1;

    /**
     * Selected tab, 0 to 2. It picks the highlighted tab views, the adapter type and the "type"
     * query value in getDataList.
     */
    private int currentTabIndex = 0;

    /**
     * Set by getDriverInfo. Stays null until that succeeds, and changeDriverState does nothing
     * while it is null.
     */
    private DriverLoginInfo driverLoginInfo = null;
    /**
     * Record waiting on the in-layout overlay dialog (cancel or force-end). The action code for
     * that record is stored separately as clDialog's tag.
     */
    private DriverOrderInfo.RecordsBean dialogDataInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverlogin);
        ButterKnife.bind(this);
        TextView tvTitle = (TextView) initToolbar(toolbar, 0).findViewById(R.id.title);
        tvTitle.setText("司机");

        dataAdapter = new DriverOrderAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dataAdapter);
        // The adapter reports which control was tapped through viewId: 1 navigates to the order's
        // coordinates, 2 calls the customer, and 3 to 5 go through confirmAction before any status
        // change.
        dataAdapter.setOnItemClickListener(new DriverOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, DriverOrderInfo.RecordsBean dataInfo, int viewId) {
                switch (viewId) {
                    case 1:
                        MainActivity.openNavigation(DriverLoginActivity.this, dataInfo.getLatitude(), dataInfo.getLongitude(), null, null);
                        break;
                    case 2:
                        MainActivity.doCallPhone(DriverLoginActivity.this, dataInfo.getUserPhone());
                        break;
                    case 3:
                    case 4:
                    case 5:
                        confirmAction(viewId, dataInfo);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current tab. getDataList clears dataList
                // in its success callback, so the old rows stay visible until the new page
                // arrives.
                getDataList(1, false, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends the next page. If the response is empty, the field pageIndex
                // is not advanced.
                getDataList(pageIndex + 1, false, true);
            }
        });
        // Starts the startup chain. The order list is only requested after the profile call
        // succeeds.
        getDriverInfo();
    }

    @OnClick({R.id.iv_state, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_withdraw, R.id.cl_dialog, R.id.tv_dialog_cancel, R.id.tv_dialog_action})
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
            case R.id.iv_state:
                changeDriverState();
                break;
            case R.id.tv_dialog_cancel:
                // Cancel clears both the stored record and the tag, so a later action tap cannot
                // reuse a stale pending action.
                dialogDataInfo = null;
                clDialog.setTag(null);
                clDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_dialog_action:
                // Reads the tag before clearing it. The tag is the viewId stored by confirmAction
                // (4 or 5) and becomes the action passed to updateOrderState with the saved
                // record.
                Object tag = clDialog.getTag();
                clDialog.setTag(null);
                clDialog.setVisibility(View.GONE);
                if (tag != null) {
                    updateOrderState(((Integer) tag).intValue(), dialogDataInfo);
                }
                dialogDataInfo = null;
                break;
            case R.id.tv_withdraw: {
                // Launches withdraw only once until onActivityResult resets actionState. The
                // driver info is passed as an extra under "DriverInfo" with request code 1001.
                if (actionState == 1) {
                    Intent intent = new Intent(this, WithdrawActivity.class);
                    intent.putExtra("DriverInfo", driverLoginInfo);
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the withdraw screen (request 1001) refetches the profile,
        // so updated totals are shown. That refetch also reruns the pending-order load.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1001) {
                getDriverInfo();
            }
        }
        actionState = 1;
    }


    /**
     * Switches the highlighted tab. It greys the old tab text and hides its underline, then
     * colours and shows the new one. Selecting the tab that is already current does nothing at
     * all, including no reload. When clearFirst is true it empties the list and fetches page 1;
     * when false only the visuals and adapter type change.
     */
    private void changeTab(int index, boolean clearFirst) {
        if (currentTabIndex != index) {
            TextView tv = null;
            View v = null;
            switch (currentTabIndex) {
                case 0:
                    tv = tvTab1;
                    v = vTab1;
                    break;
                case 1:
                    tv = tvTab2;
                    v = vTab2;
                    break;
                case 2:
                    tv = tvTab3;
                    v = vTab3;
                    break;
            }
            if (tv != null) {
                tv.setTextColor(0xFF333333);
            }
            if (v != null) {
                v.setVisibility(View.GONE);
            }
            currentTabIndex = index;
            // The adapter type is updated before any reload, so rows drawn for the new tab use
            // that tab's layout or actions.
            dataAdapter.setAdapterType(currentTabIndex);
            tv = null;
            v = null;
            switch (currentTabIndex) {
                case 0:
                    tv = tvTab1;
                    v = vTab1;
                    break;
                case 1:
                    tv = tvTab2;
                    v = vTab2;
                    break;
                case 2:
                    tv = tvTab3;
                    v = vTab3;
                    break;
            }
            if (tv != null) {
                tv.setTextColor(0xFFFFB807);
            }
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
            if (clearFirst) {
                getDataList(1, true, true);
            }
        }
    }

    /**
     * Accepting an order (3) uses a MaterialDialog whose positive button calls updateOrderState
     * directly. Cancel (4) and force-end (5) instead reuse the in-layout overlay, parking the
     * record in dialogDataInfo and the action in clDialog's tag until the action button is tapped.
     */
    private void confirmAction(int viewId, DriverOrderInfo.RecordsBean dataInfo) {
        switch (viewId) {
            case 3://确认接单
                new MaterialDialog.Builder(this)
                        .title("是否确认接单")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                updateOrderState(viewId, dataInfo);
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
            case 4://取消订单
                dialogDataInfo = dataInfo;
                tvDialogtitle.setText("是否取消当前订单");
                tvDialogCancel.setText("取消");
                tvDialogAction.setText("确认");
                // The tag carries the action code to the overlay's action button. A null tag there
                // means no pending action.
                clDialog.setTag(4);
                clDialog.setVisibility(View.VISIBLE);
                break;
            case 5://强制结束订单
                dialogDataInfo = dataInfo;
                tvDialogtitle.setText("是否强制结束订单");
                tvDialogCancel.setText("否");
                tvDialogAction.setText("是");
                clDialog.setTag(5);
                clDialog.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Ends whichever indicator is running, checked from the layout's current state, so both
     * refresh and load-more callbacks can share one completion path.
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
     * Fetches the driver's profile and fills the header. Pending orders are requested only on
     * success, so a failed profile call leaves the list empty until the user refreshes.
     */
    private void getDriverInfo() {
        Map<String, String> params = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        NetClient.getAsyn("driver/getDriverBasicInfo", params, null, new NetClient.ResultCallback<BaseResult<DriverLoginInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<DriverLoginInfo, String, String> result) {
                hideLoading();
                if (result != null) {
                    driverLoginInfo = result.getData();
                    if (driverLoginInfo != null) {
                        String url = driverLoginInfo.getAvatar();
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(DriverLoginActivity.this).load(url).into(ivHead);
                        }
                        String name = driverLoginInfo.getName();
                        // Names longer than five characters are cut to the first five. A
                        // seven-character name shows only its first five.
                        if (name != null && name.length() > 5) {
                            name = name.substring(0, 5);
                        }
                        tvName.setText(name);
                        tvPhone.setText(driverLoginInfo.getPhone());
                        // A status of 0 shows the resting icon and any other value the working
                        // icon. changeDriverState flips between 0 and 1.
                        if (driverLoginInfo.getStatus() == 0) {
                            ivState.setImageResource(R.mipmap.icon_resting);
                        } else {
                            ivState.setImageResource(R.mipmap.icon_working);
                        }
                        ivState.setVisibility(View.VISIBLE);
                        // Totals are shown with two decimals, e.g. 12.5 becomes "12.50".
                        tvReceivepaymentValue.setText(String.format("%.02f", driverLoginInfo.getTotalBalance()));
                        tvOilvolumeValue.setText(String.format("%.02f", driverLoginInfo.getTotalOil()));
                    }
                }
                getNeedProcessOrder(1);
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Loads pending orders of type "1" for the given page. The pageIndex parameter shadows the
     * field, which is written explicitly only when records come back.
     */
    private void getNeedProcessOrder(int pageIndex) {
        Map<String, String> params = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("type", "1");
        mapParams.put("currentPage", "" + pageIndex);
        mapParams.put("pageSize", "20");
        showLoading();
        NetClient.getAsyn("driver/myOrder", params, mapParams, new NetClient.ResultCallback<BaseResult<DriverOrderInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<DriverOrderInfo, String, String> result) {
                if (pageIndex == 1) {
                    dataList.clear();
                }
                List<DriverOrderInfo.RecordsBean> records = null;
                if (result != null) {
                    DriverOrderInfo dataInfo = result.getData();
                    if (dataInfo != null) {
                        records = dataInfo.getRecords();
                    }
                }
                // When pending orders exist, the screen jumps to the second tab without a reload
                // (clearFirst false), shows the count in its label, and keeps these records as its
                // data. The count is this page's size, e.g. 3 records gives a label count of 3.
                if (records != null && records.size() > 0) {
                    changeTab(1, false);
                    tvTab2.setText(String.format("配送中（%d）", records.size()));
                    dataList.addAll(records);
                    DriverLoginActivity.this.pageIndex = pageIndex;
                } else {
                    // No pending orders: load page 1 for whichever tab is current instead, so the
                    // list is never left empty because of this path.
                    getDataList(1, false, true);
                }
                dataAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtil.show(message);
                // A failed pending-order request still falls back to a normal list load.
                getDataList(1, false, true);
            }
        });
    }

    /**
     * Toggles work status on the server, 0 to 1 or anything else to 0. Local status and icon
     * change only after the request succeeds.
     */
    private void changeDriverState() {
        if (driverLoginInfo != null) {
            int status = driverLoginInfo.getStatus();

            Map<String, String> params = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("id", "" + driverLoginInfo.getId());
            mapParams.put("status", status == 0 ? "1" : "0");
            showLoading();
            NetClient.postAsyn("driver/updateStatus", params, mapParams, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> result) {
                    if (result != null) {
                        Object dataInfo = result.getData();
                    }
                    if (status == 0) {
                        driverLoginInfo.setStatus(1);
                        ivState.setImageResource(R.mipmap.icon_working);
                    } else {
                        driverLoginInfo.setStatus(0);
                        ivState.setImageResource(R.mipmap.icon_resting);
                    }
                    hideLoading();
                    ToastUtil.show("工作状态切换成功");
                }

                @Override
                public void onFailure(int code, String message) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            });
        }
    }

    /**
     * Shared list loader for tabs, refresh and load-more. clearFirst empties the list immediately,
     * before the request; a page-1 response clears it again anyway. showLoading controls both the
     * spinner and whether failures are toasted.
     */
    private void getDataList(int pageIndex, boolean clearFirst, boolean showLoading) {
        Map<String, String> params = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("currentPage", "" + pageIndex);
        mapParams.put("pageSize", "20");
        // Tab-to-type mapping: tab 0 sends "4", tab 1 sends "1", tab 2 sends "3".
        switch (currentTabIndex) {
            case 0:
                mapParams.put("type", "4");
                break;
            case 1:
                mapParams.put("type", "1");
                break;
            case 2:
                mapParams.put("type", "3");
                break;
        }
        if (showLoading) {
            showLoading();
        }
        if (clearFirst) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        // Remembers the tab at request time so a late response can be recognised if the user
        // switched tabs meanwhile.
        int requestTab = currentTabIndex;
        NetClient.getAsyn("driver/myOrder", params, mapParams, new NetClient.ResultCallback<BaseResult<DriverOrderInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<DriverOrderInfo, String, String> result) {
                finishRefresh();
                // Responses for a tab that is no longer selected are dropped, so they cannot
                // overwrite the newer tab's list. Only the spinner is closed.
                if (currentTabIndex != requestTab) {
                    if (showLoading) {
                        hideLoading();
                    }
                    return;
                }
                if (pageIndex == 1) {
                    dataList.clear();
                }
                List<DriverOrderInfo.RecordsBean> records = null;
                if (result != null) {
                    DriverOrderInfo dataInfo = result.getData();
                    if (dataInfo != null) {
                        records = dataInfo.getRecords();
                    }
                }
                // Empty pages leave dataList and pageIndex as they are. A load-more past the end
                // therefore changes nothing and retries the same page next time.
                if (records != null && records.size() > 0) {
                    dataList.addAll(records);
                    DriverLoginActivity.this.pageIndex = pageIndex;
                }
                dataAdapter.notifyDataSetChanged();
                // The second tab's label counts all loaded rows, e.g. two pages of 20 give 40.
                if (currentTabIndex == 1) {
                    tvTab2.setText(String.format("配送中（%d）", dataList.size()));
                }
                if (showLoading) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                finishRefresh();
                if (showLoading) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            }
        });
    }

    /**
     * Maps the action to the status value sent: accept (3) sends "20", cancel (4) sends "8", and
     * anything else, here force-end (5), sends "31". Nothing is sent when the record is null.
     */
    private void updateOrderState(int viewId, DriverOrderInfo.RecordsBean dataInfo) {
        if (dataInfo != null) {

            String status = null;

            switch (viewId) {
                case 3:
                    status = "20";
                    break;
                case 4:
                    status = "8";
                    break;
                default:
                    status = "31";
                    break;
            }

            Map<String, String> params = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("id", "" + dataInfo.getOrderId());
            mapParams.put("status", status);
            showLoading();
            NetClient.postAsyn("disOrder/updateOrderStatus", params, mapParams, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> result) {
                    if (result != null) {
                        Object dataInfo = result.getData();
                    }
                    hideLoading();
                    // After accepting, the view moves to the second tab and reloads it. Other
                    // actions reload page 1 of the current tab.
                    if (viewId == 3) {
                        changeTab(1, true);
                        // Only debug builds post the fixed oil-quantity payload after an accept.
                        if (MainApplication.getMainApplication().isApkInDebug(DriverLoginActivity.this)) {
                            sendTestData();
                        }
                    } else {
                        getDataList(1, false, true);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            });
        }
    }

    /**
     * Posts a fixed machine code, time and litre amount as JSON to the oil-quantity endpoint. It
     * is called only from the debug branch of updateOrderState, and its result is ignored apart
     * from error toasts.
     */
    private void sendTestData() {
        Map<String, String> params = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("machineCode", "21040803");
        mapParams.put("oilTime", "2021-04-06 14:58:09");
        mapParams.put("oilLiter", "153.05");
        showLoading();
        NetClient.postJsonAsyn("disOrder/saveOilQuantity", params, mapParams, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> result) {
                hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

}
