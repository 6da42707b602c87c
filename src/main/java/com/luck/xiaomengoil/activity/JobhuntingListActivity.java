/*
 * Lists job-seeker records in pages of 20 with pull-to-refresh and load-more. It lets the user
 * delete a record after confirmation, open a record for editing, or publish a new one. Every list
 * change goes through getDataList, whose success callback replaces the list on page 1, appends on
 * later pages, and toggles the empty-state views. Edit and publish open JobhuntingActivity for a
 * result. A RESULT_OK reply reloads page 1 and marks dataChanged, and exitActivity then leaves
 * through closeActivity instead of finish. actionState blocks a second launch while a child screen
 * is open.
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
import com.luck.xiaomengoil.netdata.JobhuntingInfo;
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

// 描述   : 求聘 - 首页
public class JobhuntingListActivity extends BaseActivity {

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
     * Last page that returned records; load-more asks for the page after it.
     */
    private int pageIndex = 0;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<Object> dataList = new ArrayList<>();
    private DeviceListAdapter dataAdapter = null;

    /**
     * 1 allows starting an edit or publish screen; it is set to 0 on launch and back to 1 in
     * onActivityResult.
     */
    private int actionState = 1;

    /**
     * Set to 1 after a delete or a successful edit or publish, and read only by exitActivity.
     */
    private int dataChanged = 0;

    private ArrayList<DeviceType> deviceTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicelist);
        ButterKnife.bind(this);

        View titleView = initToolbar(toolbar, 0);
        TextView title = titleView.findViewById(R.id.title);
        title.setText("求职列表");

        LinearLayout llFinshOp = titleView.findViewById(R.id.ll_finsh_op);
        llFinshOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitActivity();
            }
        });

        if (getIntent().hasExtra("DeviceType")) { // a caller without the types keeps the empty list
            deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");
        }

        // Reuses the device-list layout and adapter, with mode 3 passed to the adapter.
        dataAdapter = new DeviceListAdapter(this, dataList, 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int action, int position, Object dataInfo) {
                // Action 1 asks for delete confirmation; every other action opens the record for
                // editing.
                if (action == 1) {
                    new MaterialDialog.Builder(JobhuntingListActivity.this)
                            .title("是否确认删除")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The adapter item is cast back to the record type, so every
                                    // entry in dataList must be a JobhuntingInfo.RecordsBean.
                                    deleteItem((JobhuntingInfo.RecordsBean) dataInfo);
                                }
                            })
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    if (actionState == 1) {
                        Intent intent = new Intent(JobhuntingListActivity.this, JobhuntingActivity.class);
                        // ActivityType 1 together with DataInfo opens the record for editing; its
                        // result returns under request code 1001.
                        intent.putExtra("ActivityType", 1);
                        intent.putExtra("DataInfo", (JobhuntingInfo.RecordsBean) dataInfo);
                        // Device types are forwarded only when the caller supplied them.
                        if (deviceTypeList.size() > 0) {
                            intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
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
                // A pull-to-refresh always restarts from page 1.
                getDataList(1, false, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(pageIndex + 1, false, true);
            }
        });

        getDataList(1, false, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            // Returning false without calling super skips the default back handling, so
            // exitActivity alone decides how the screen closes.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to the edit (1001) or publish (1002) requests trigger a reload;
        // other results just reopen the gate below.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001:
                case 1002:
                    dataChanged = 1;
                    getDataList(1, false, true);
                    break;
            }
        }
        // Runs for every result, so a cancelled child screen still allows new launches.
        actionState = 1;
    }

    @OnClick(R.id.v_publish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_publish:// 求职发布
                if (actionState == 1) {
                    Intent intent = new Intent(this, JobhuntingActivity.class);
                    if (deviceTypeList.size() > 0) {
                        intent.putParcelableArrayListExtra("DeviceType", deviceTypeList);
                    }
                    startActivityForResult(intent, 1002);
                    actionState = 0;
                }
                break;
        }
    }

    private void exitActivity() {
        if (dataChanged == 1) {
            // A changed list leaves through closeActivity; an unchanged one uses a plain finish.
            closeActivity();
        } else {
            finish();
        }
    }

    private void deleteItem(JobhuntingInfo.RecordsBean item) {
        if (item != null) {
            MainApplication application = MainApplication.getMainApplication();
            Map<String, String> headers = application.getCommonHeaders();
            showLoading();
            // On success, the list is marked changed and page 1 is reloaded, which also drops any
            // pages loaded past the first.
            NetClient.getAsyn("applicantsInfo/deleteById/" + item.getId(), headers, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> res) {
                    hideLoading();
                    if (res != null) {
                        Object result = res.getData();
                    }
                    dataChanged = 1;
                    ToastUtil.show("记录删除成功");
                    getDataList(1, false, true);
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }

    private void finishRefresh() {
        // Ends whichever indicator is running, either the header refresh or the footer load-more,
        // according to the layout's current state.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    private void getDataList(final int loadPageIndex, boolean needClear, final boolean isReset) {
        MainApplication application = MainApplication.getMainApplication();
        Map<String, String> headers = application.getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        // Coordinates are concatenated into strings, and userId is added only when a logged-in
        // user with user info exists.
        params.put("longitude", "" + MainApplication.getCurrentLongitude());
        params.put("latitude", "" + MainApplication.getCurrentLatitude());
        params.put("currentPage", "" + loadPageIndex);
        params.put("pageSize", "20");

        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        if (loginResult != null) {
            UserInfo userInfo = loginResult.getUser();
            if (userInfo != null) {
                params.put("userId", "" + userInfo.getId());
            }
        }

        final boolean needChangeUI = isReset;
        if (needChangeUI) {
            showLoading();
        }

        // Empties the list right away; without it, old rows stay visible until the response
        // arrives.
        if (needClear) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }

        NetClient.getAsyn("applicantsInfo/selectByPage", headers, params, new NetClient.ResultCallback<BaseResult<JobhuntingInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<JobhuntingInfo, String, String> res) {
                finishRefresh();
                // Page 1 replaces the list only once a response succeeds, so a failed refresh
                // keeps the current rows.
                if (loadPageIndex == 1) {
                    dataList.clear();
                }

                List<JobhuntingInfo.RecordsBean> result = null;
                if (res != null) {
                    JobhuntingInfo date = res.getData();
                    if (date != null) {
                        result = date.getRecords();
                    }
                }

                // pageIndex advances only when records arrive. For example, with pageIndex 2,
                // load-more asks for page 3; if page 3 comes back empty, pageIndex stays 2 and the
                // next load-more asks for page 3 again.
                if (result != null && result.size() > 0) {
                    dataList.addAll(result);
                    pageIndex = loadPageIndex;
                }

                dataAdapter.notifyDataSetChanged();

                // The empty-state image and text follow the list size after the merge, not the
                // size of this response.
                if (dataList.size() > 0) {
                    ivEmptydata.setVisibility(View.GONE);
                    tvEmptydata.setVisibility(View.GONE);
                } else {
                    ivEmptydata.setVisibility(View.VISIBLE);
                    tvEmptydata.setVisibility(View.VISIBLE);
                }

                if (needChangeUI) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                finishRefresh();
                // The failure toast is shown only for calls that displayed the loader.
                if (needChangeUI) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
