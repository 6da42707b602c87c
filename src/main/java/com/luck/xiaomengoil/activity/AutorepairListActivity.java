/*
 * Shows a paged list of vehicle-service records loaded from "garageInfo/selectByPage", with
 * pull-to-refresh, load-more, per-item delete, and hand-off to AutorepairActivity to edit or
 * create a record. onCreate wires the adapter and refresh listeners, then loads page 1;
 * getDataList is the one loader that the refresh, load-more, delete and result paths all call.
 * actionState lets only one child screen open until onActivityResult resets it. dataChanged
 * records whether anything changed, so exitActivity can return RESULT_OK to the caller.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.DeviceListAdapter;
import com.luck.xiaomengoil.netdata.AutorepairInfo;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutorepairListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_emptydata)
    ImageView ivEmptydata;
    @BindView(R.id.tv_emptydata)
    TextView tvEmptydata;
    /**
     * Last page that returned at least one record; load-more asks for pageIndex + 1, and an empty
     * page leaves it unchanged, so the next pull-up asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * Same list object handed to DeviceListAdapter; the code only changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<Object> dataList = new ArrayList<>();
    private DeviceListAdapter dataAdapter = null;
    /**
     * 1 means a child screen may be opened, 0 means one is already open; it is set to 0 on launch
     * and back to 1 in onActivityResult, so a double tap cannot start two screens.
     */
    private int actionState = 1;
    /**
     * Becomes 1 after a successful delete or an OK result from AutorepairActivity; exitActivity
     * then finishes with RESULT_OK instead of a plain finish.
     */
    private int dataChanged = 0;
    private ArrayList<DeviceType> deviceTypeList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicelist);
        ButterKnife.bind(this);
        // Passing 0 makes initToolbar inflate the shared universal_title layout, whose title and
        // close views are looked up next.
        View toolbarView = initToolbar(toolbar, 0);
        TextView vTitle = toolbarView.findViewById(R.id.title);
        vTitle.setText("车辆服务列表");
        // initToolbar already gave this view a listener that hides the keyboard and finishes;
        // setting a new one replaces it, so closing goes through exitActivity and reports changes.
        LinearLayout vCloseOp = toolbarView.findViewById(R.id.ll_finsh_op);
        vCloseOp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        Intent intent = getIntent();
        // Replaces the empty default list with the caller's list, when the caller passes one. It
        // is forwarded to AutorepairActivity only when non-empty.
        if (intent.hasExtra("DeviceType")) {
            deviceTypeList = intent.getParcelableArrayListExtra("DeviceType");
        }
        dataAdapter = new DeviceListAdapter(this,dataList, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, int position, Object dataInfo) {
                // Type 1 asks for delete confirmation; any other type opens the record in
                // AutorepairActivity with ActivityType 1 under request code 1001, but only while
                // actionState is 1.
                if (type == 1) {
                    new MaterialDialog.Builder(AutorepairListActivity.this)
                            .title("是否确认删除")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Only the positive button deletes; the cast relies on
                                    // dataList holding the AutorepairInfo.RecordsBean items that
                                    // getDataList adds.
                                    deleteItem((AutorepairInfo.RecordsBean) dataInfo);
                                }
                            }).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    if (actionState == 1) {
                        Intent intent = new Intent(AutorepairListActivity.this, AutorepairActivity.class);
                        intent.putExtra("ActivityType", 1);
                        intent.putExtra("DataInfo", (AutorepairInfo.RecordsBean)dataInfo);
                        if(deviceTypeList.size()>0){
                            intent.putParcelableArrayListExtra("DeviceType",deviceTypeList);
                        }
                        startActivityForResult(intent, 1001);
                        actionState = 0;
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-down reloads from page 1; the list is cleared only when the response
                // arrives, so old rows stay visible during the request.
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, pageIndex is 2 and this requests page
                // 3.
                getDataList(pageIndex + 1, false, true);
            }
        });
        getDataList(1, false, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for back, so the default handling does not run and exitActivity decides
        // the result returned to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The publish view opens AutorepairActivity with no ActivityType or DataInfo, for a new
     * record, under request code 1002.
     */
    @OnClick(R.id.v_publish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_publish:
                if(actionState==1){
                    Intent intent = new Intent(AutorepairListActivity.this, AutorepairActivity.class);
                    if(deviceTypeList.size()>0){
                        intent.putParcelableArrayListExtra("DeviceType",deviceTypeList);
                    }
                    startActivityForResult(intent,1002);
                    actionState=0;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both edit (1001) and create (1002) results mark the list changed and reload page 1; any
        // other result only re-enables launching.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                    dataChanged = 1;
                    getDataList(1, false, true);
                    break;
            }
        }
        // Runs for every result, including cancel, so items and the publish view respond again.
        actionState = 1;
    }

    /**
     * closeActivity sets RESULT_OK before finishing; otherwise the caller gets the default result.
     */
    private void exitActivity() {
        if (dataChanged == 1) {
            closeActivity();
        } else {
            finish();
        }
    }

    /**
     * Puts the record id in the path, so id 42 gives "garageInfo/deleteById/42". On success it
     * marks data changed and reloads page 1; on failure it only shows the server message. A null
     * item does nothing.
     */
    private void deleteItem(AutorepairInfo.RecordsBean itemInfo) {
        if (itemInfo != null) {
            Map<String, String> loginHeaders = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            NetClient.getAsyn("garageInfo/deleteById/"+ itemInfo.getId(), loginHeaders, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> customBaseResult) {
                    hideLoading();
                    if (customBaseResult != null) {
                        Object commonData = customBaseResult.getData();
                    }
                    dataChanged = 1;
                    ToastUtil.show("记录删除成功");
                    getDataList(1, false, true);
                }

                @Override
                public void onFailure(int errCode, String errStr) {
                    hideLoading();
                    ToastUtil.show(errStr);
                }
            });
        }
    }

    /**
     * Ends whichever indicator is running: a header state means pull-to-refresh, a footer state
     * means load-more, and each needs its own finish call to stop its spinner.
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
     * Requests one page of 20 records at the current location, adding userId only when a login
     * result with a user exists. clearList empties the visible list before the request.
     * showLoading both shows the dialog and decides whether failures are toasted. Every caller
     * here passes false and true.
     */
    private void getDataList(final int loadPageIndex, final boolean clearList, final boolean showLoading) {
        Map<String, String> loginHeaders = MainApplication.getMainApplication().getCommonHeaders();
        Map params = new HashMap();
        params.put("longitude", ""+MainApplication.getCurrentLongitude());
        params.put("latitude", ""+MainApplication.getCurrentLatitude());
        params.put("currentPage", ""+loadPageIndex);
        params.put("pageSize", "20");
        LoginResult loginResult=MainApplication.getMainApplication().getLoginResult();
        if(loginResult!=null){
            UserInfo userInfo=loginResult.getUser();
            if(userInfo!=null){
                params.put("userId", ""+userInfo.getId());
            }
        }
        if (showLoading) {
            showLoading();
        }
        if (clearList) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        NetClient.getAsyn("garageInfo/selectByPage", loginHeaders, params, new NetClient.ResultCallback<BaseResult<AutorepairInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<AutorepairInfo, String, String> customBaseResult) {
                finishRefresh();
                // Page 1 replaces the list and later pages append. Example: a refresh returning 20
                // records leaves exactly 20 rows, and load-more of page 2 adds its rows after
                // them.
                if (loadPageIndex == 1) {
                    dataList.clear();
                }
                List<AutorepairInfo.RecordsBean> tempList = null;
                if (customBaseResult != null) {
                    AutorepairInfo commonData = customBaseResult.getData();
                    if (commonData != null) {
                        tempList = commonData.getRecords();
                    }
                }
                // pageIndex only advances when the page returned rows.
                if (tempList != null && tempList.size() > 0) {
                    dataList.addAll(tempList);
                    pageIndex = loadPageIndex;
                }
                dataAdapter.notifyDataSetChanged();
                // The empty-state image and text show only when no rows remain, including after a
                // refresh that returned nothing.
                if (dataList.size() > 0) {
                    ivEmptydata.setVisibility(View.GONE);
                    tvEmptydata.setVisibility(View.GONE);
                } else {
                    ivEmptydata.setVisibility(View.VISIBLE);
                    tvEmptydata.setVisibility(View.VISIBLE);
                }
                if (showLoading) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int errCode, String errStr) {
                finishRefresh();
                // The failure toast depends on showLoading; the list keeps its previous contents
                // either way.
                if (showLoading) {
                    hideLoading();
                    ToastUtil.show(errStr);
                }
            }
        });
    }
}
