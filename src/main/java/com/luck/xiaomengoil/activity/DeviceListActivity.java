/*
 * Shows a paged list of lease or second-hand device records for the logged-in user, with
 * pull-to-refresh, load-more, delete, open and publish flows. getDataList requests pages: page 1
 * replaces the list, and later pages append. Tapping an item opens LeaseActivity or
 * SecondHandTransactionActivity on that record (request 1001), and the publish view opens the same
 * screen empty (1002). An OK result or a successful delete reloads page 1 and sets dataChanged, so
 * leaving goes through closeActivity instead of finish.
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
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.LeaseInfo;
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

public class DeviceListActivity extends BaseActivity{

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
     * Last page that returned records. Load-more asks for pageIndex + 1, and the first load asks
     * for page 1 directly.
     */
    private int pageIndex = 0;
    /**
     * Holds only LeaseInfo.RecordsBean items, since getDataList adds nothing else; the casts in
     * the item listener depend on this.
     */
    private List<Object> dataList = new ArrayList<Object>();
    private DeviceListAdapter dataAdapter = null;
    /**
     * Is 1 while no child screen is open. It is set to 0 when one starts, so a second tap cannot
     * open another, and back to 1 on any result.
     */
    private int actionState = 1;
    /**
     * 1 means lease and any other value second-hand; it picks the title and child screen and is
     * sent as type = activityType + 1.
     */
    private int activityType = 0;
    /**
     * Becomes 1 after a successful save or delete; exitActivity then calls closeActivity rather
     * than finish.
     */
    private int dataChanged = 0;
    /**
     * Forwarded to child screens only when non-empty.
     */
    private ArrayList<DeviceType> deviceTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicelist);
        ButterKnife.bind(this);

        activityType = getIntent().getIntExtra("ActivityType", 0);

        //设置标题
        View toolbarView = initToolbar(toolbar, 0);
        TextView tvTitle = toolbarView.findViewById(R.id.title);
        if (activityType == 1) {
            tvTitle.setText("租赁列表");
        }else{
            tvTitle.setText("二手交易列表");
        }
        //返回按钮
        LinearLayout llFinshOp = toolbarView.findViewById(R.id.ll_finsh_op);
        llFinshOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        if (getIntent().hasExtra("DeviceType")) { // a caller without the types keeps the empty list
            deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");
        }

        dataAdapter = new DeviceListAdapter(this, dataList, activityType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int status, int position, Object newsInfo) {
                    // Status 1 from the adapter asks to delete; any other status opens the record.
                    if(status == 1){
                        //删除我的发布
                        new MaterialDialog.Builder(DeviceListActivity.this).title("是否确认删除").positiveText("确认").negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        deleteItem((LeaseInfo.RecordsBean) newsInfo);
                                    }
                                }).onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                        }).show();

                    }else{
                        if (actionState == 1) {
                            Intent intent = null;
                            if(activityType == 1){
                                intent = new Intent(DeviceListActivity.this, LeaseActivity.class);
                            }else{
                                intent = new Intent(DeviceListActivity.this, SecondHandTransactionActivity.class);
                            }
                            // ActivityType 1 plus DataInfo makes the child screen open this
                            // existing record rather than a blank one.
                            intent.putExtra("ActivityType", 1);
                            intent.putExtra("DataInfo", (LeaseInfo.RecordsBean)newsInfo);
                            if(deviceTypeList.size() > 0){
                                intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                            }
                            startActivityForResult(intent, 1001);
                            actionState = 0;
                        }
                    }
                }
            }
        );

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                getDataList(1, false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                getDataList(pageIndex + 1, false, true);
            }
        });

        getDataList(1, false, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes back through exitActivity so dataChanged decides how the screen closes, and
        // returns false once that is done.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.v_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_publish:
                //发布
                if (actionState == 1) {
                    Intent intent = null;
                    if(activityType == 1){
                        intent = new Intent(DeviceListActivity.this, LeaseActivity.class);
                    }else{
                        intent = new Intent(DeviceListActivity.this, SecondHandTransactionActivity.class);
                    }
                    if(deviceTypeList.size() > 0){
                        intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                    }
                    // Request code 1002, unlike 1001 for editing; onActivityResult treats both the
                    // same.
                    startActivityForResult(intent, 1002);
                    actionState = 0;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(RESULT_OK == resultCode){
            switch(requestCode) {
                case 1001:
                case 1002:
                    dataChanged = 1;
                    //刷新列表数据
                    getDataList(1, false, true);
                    break;
                default:
                    break;
            }
        }
        // Reset whatever the result code, so a cancelled child screen also re-enables taps.
        actionState = 1;
    }

    /**
     * 退出
     */
    private void exitActivity(){
        if(dataChanged == 1) {
            closeActivity();
        }else{
            finish();
        }
    }

    /**
     * 删除
     */
    private void deleteItem(LeaseInfo.RecordsBean selInfo){
        if(selInfo != null){
            Map<String,String> mapHeader = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            NetClient.getAsyn("deviceInfo/deleteById/" + selInfo.getId(), mapHeader, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int statusCode, BaseResult<Object, String, String> baseResult) {
                    hideLoading();
                    Object resultObj = (baseResult != null) ? baseResult.getData() : null;
                    // Any success response counts as a deletion, and page 1 is reloaded with the
                    // loading view shown.
                    dataChanged = 1;
                    ToastUtil.show("记录删除成功");
                    getDataList(1, false, true);
                }

                @Override
                public void onFailure(int statusCode, String errorDesc) {
                    hideLoading();
                    ToastUtil.show(errorDesc);
                }
            });
        }
    }

    /**
     * 停止刷新
     */
    private void finishRefresh(){
        // Stops only the indicator in use: the header for pull-to-refresh, the footer for
        // load-more.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获得数据列表
     */
    private void getDataList(int loadPageIndex , final boolean isAll, boolean isShowLoading){
        Map<String,String> mapHeader = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> mapParamer = new HashMap<>();
        // For example, activityType 0 sends "1" and activityType 1 sends "2".
        mapParamer.put("type", "" + (activityType + 1));
        mapParamer.put("currentPage", "" + loadPageIndex);
        // Page size 20.
        mapParamer.put("pageSize", "20");
        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        UserInfo userInfo = (loginResult != null) ? loginResult.getUser() : null;
        // userId is sent only when a login result with a user exists; otherwise the request goes
        // without it.
        if (userInfo != null) {
            mapParamer.put("userId", "" + userInfo.getId());
        }
        if(isShowLoading) {
            showLoading();
        }
        // Clears the list before the response arrives. Every caller shown passes false, so the
        // list is replaced in onSuccess instead.
        if(isAll){
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        NetClient.getAsyn("deviceInfo/selectByPage", mapHeader, mapParamer, new NetClient.ResultCallback<BaseResult<LeaseInfo, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<LeaseInfo, String, String> baseResult) {
                finishRefresh();
                // Page 1 replaces the rows. If pageIndex is 2, load-more asks for 3; an empty
                // reply leaves pageIndex at 2, so the next load-more asks for 3 again.
                if(loadPageIndex == 1){
                    dataList.clear();
                }
                List<LeaseInfo.RecordsBean> listTempData = null;
                if(baseResult != null && baseResult.getData() != null) {
                    listTempData = baseResult.getData().getRecords();
                }
                if(listTempData != null && listTempData.size() > 0) {
                    dataList.addAll(listTempData);
                    pageIndex = loadPageIndex;
                }
                dataAdapter.notifyDataSetChanged();
                // The empty-state image and text show only when no rows remain after the response.
                if(dataList.size() > 0){
                    ivEmptydata.setVisibility(View.GONE);
                    tvEmptydata.setVisibility(View.GONE);
                }else{
                    ivEmptydata.setVisibility(View.VISIBLE);
                    tvEmptydata.setVisibility(View.VISIBLE);
                }
                if(isShowLoading) {
                    hideLoading();
                }

            }

            @Override
            public void onFailure(int statusCode, String errorDesc) {
                finishRefresh();
                // The error toast is tied to isShowLoading, which every caller shown passes as
                // true.
                if(isShowLoading) {
                    hideLoading();
                    ToastUtil.show(errorDesc);
                }
            }

        });
    }

}
