/*
 * Shows a company's members in a pull-to-refresh list loaded from the server, and lets the user
 * delete a member after a confirmation dialog or open a screen that changes a member's balance.
 * Intent extras set the screen mode and the starting enterprise balance. When a balance edit comes
 * back with RESULT_OK, the activity fetches the enterprise balance again, reloads the first page
 * of members and records that data changed. Leaving by the back key, or by the toolbar's finish
 * area in the non-1 mode, goes through exitActivity, which then reports RESULT_OK to the caller.
 * The actionState flag allows only one edit screen to be open at a time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.CompanyMemberDataAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyInfo;
import com.luck.xiaomengoil.netdata.CompanyMemberInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyMemberDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number of the last fetch that returned members; it changes only when a response holds
     * at least one row.
     */
    private int pageIndex = 0;
    /**
     * The adapter holds this same list instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<CompanyMemberInfo> dataList = new ArrayList<>();
    private CompanyMemberDataAdapter dataAdapter = null;

    /**
     * 1 while an edit screen may be launched, 0 once one has been started; onActivityResult sets
     * it back to 1 whatever the result, so a second tap before the edit screen returns opens
     * nothing.
     */
    private int actionState = 1;
    /**
     * Set to 1 after a successful balance edit; exitActivity reads it to choose whether to report
     * RESULT_OK.
     */
    private int dataChanged = 0;
    /**
     * Starts from the EnterpriseBalance extra (0 if absent), is passed to each edit screen and is
     * replaced by getCompanyInfo after a successful edit.
     */
    private double enterpriseBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companymemberdata);

        ButterKnife.bind(this);

        // Type 1 changes the title, leaves the finish area without a listener and is passed to the
        // adapter; any other value gives the member-data mode.
        int activityType = 0;
        activityType = getIntent().getIntExtra("ActivityType",0);
        enterpriseBalance = getIntent().getDoubleExtra("EnterpriseBalance",0);

        View toolbar_view = initToolbar(toolbar,0);
        TextView title = toolbar_view.findViewById(R.id.title);
        if (activityType == 1) {
            title.setText("负责人设置");
        }else {
            title.setText("成员数据");

            // The finish area calls exitActivity rather than finish directly, so a changed-data
            // result still reaches the caller.
            LinearLayout finshOp = toolbar_view.findViewById(R.id.ll_finsh_op);
            finshOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitActivity();
                }
            });
        }

        dataAdapter = new CompanyMemberDataAdapter(this,dataList,activityType);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener(new CompanyMemberDataAdapter.OnItemClickListener() {
            @Override
            public void onClick(int clickType,int position, CompanyMemberInfo dataInfo) {
                // Click type 1 asks to delete the member; any other type opens the balance edit
                // screen for that member.
                if (clickType == 1) {
                    new MaterialDialog.Builder(CompanyMemberDataActivity.this)
                            .title("是否确认删除")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The numeric id is turned into a string and becomes the last
                                    // segment of the delete URL.
                                    deleteMember(""+dataInfo.getId());
                                }
                            })
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    if (actionState == 1) {
                        Intent intent = new Intent(CompanyMemberDataActivity.this,ModifyCompanyMemberBalanceActivity.class);
                        intent.putExtra("UserID", dataInfo.getId());
                        intent.putExtra("UserBalance", dataInfo.getEnterprisesAccountBalance());
                        intent.putExtra("EnterpriseBalance", enterpriseBalance);
                        // Request code 1001 is the one onActivityResult checks before refreshing.
                        startActivityForResult(intent, 1001);

                        actionState = 0;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down reloads page 1, which replaces the whole list on success.
                getDataList(1,false,true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading more fetches nothing here; it only ends the footer animation so it
                // doesn't keep spinning.
                finishRefresh();
            }
        });

        getDataList(1,false,true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exitActivity so that the changed-data result is set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //activity退出
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals RESULT_OK, so a cancelled edit or another request code triggers no reload.
        if ( (-1 == resultCode) && requestCode == 1001) {
            dataChanged = 1;
            getCompanyInfo();
            getDataList(1,false,true);
        }
        // Reset on every result, including a cancelled edit, so that the next row tap can open the
        // edit screen again.
        actionState = 1;
    }

    private void exitActivity() {
        // Without a successful edit no result is set, and the caller receives the default
        // RESULT_CANCELED.
        if (dataChanged == 1) {
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }

    private void finishRefresh() {
        // Checking the state ends only the animation that is running, the header for refresh or
        // the footer for load more, because both the callbacks and the load-more listener call
        // this.
        if(refreshLayout.getState().isHeader){
            refreshLayout.finishRefresh();
        }
        if(refreshLayout.getState().isFooter){
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Requests one page of 20 members. Page 1 replaces the list once the response arrives.
     * clearList empties the list before the request is sent. showDialog controls both the loading
     * dialog and the failure toast.
     */
    private void getDataList(final int loadPageIndex,boolean clearList,final boolean showDialog) {
        Map<String,String> headers = MainApplication.getMainApplication().getCommonHeaders();

        Map<String, String> params = new HashMap<>();
        params.put("currentPage",""+loadPageIndex);
        params.put("pageSize","20");

        if (showDialog) {
            showLoading();
        }

        if (clearList) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }

        NetClient.getAsyn("enterpriseUser/selectUser", headers,params,
                new NetClient.ResultCallback<BaseResult<List<CompanyMemberInfo>,String,String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<List<CompanyMemberInfo>,String,String> info) {
                        finishRefresh();

                        // The list is cleared for page 1 even when the response is empty. For
                        // example, after the only member is deleted, the reload returns no rows,
                        // the list is cleared and nothing is added, so the screen ends up empty.
                        if (loadPageIndex == 1) {
                            dataList.clear();
                        }

                        List<CompanyMemberInfo> dataInfos = null;
                        if (info != null) {
                            dataInfos = info.getData();
                        }

                        // A null result, null data or an empty page adds nothing and leaves
                        // pageIndex unchanged.
                        if (dataInfos != null && dataInfos.size()>0 ) {
                            dataList.addAll(dataInfos);
                            pageIndex = loadPageIndex;
                        }

                        dataAdapter.notifyDataSetChanged();

                        if (showDialog) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        finishRefresh();

                        // The error message is shown only for loads that showed the loading
                        // dialog.
                        if (showDialog) {
                            hideLoading();
                            ToastUtil.show(msg);
                        }
                    }
                });
    }

    /**
     * Deletes the member whose id is in the URL path. The response body is not read: any success
     * reloads page 1 so that the removed row disappears.
     */
    private void deleteMember(String mid) {
        Map<String,String> headers = MainApplication.getMainApplication().getCommonHeaders();

        showLoading();

        NetClient.getAsyn("enterpriseUser/deleteUser/"+mid, headers, null,
                new NetClient.ResultCallback<BaseResult<List<CompanyMemberInfo>,String,String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<List<CompanyMemberInfo>,String,String> info) {
                        hideLoading();

                        getDataList(1,false,true);
                        ToastUtil.show("成员删除成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Fetches the enterprise account and keeps its balance for the next edit screen. A null result
     * or null data keeps the previous value.
     */
    private void getCompanyInfo() {
        Map<String,String> headers = MainApplication.getMainApplication().getCommonHeaders();
        NetClient.getAsyn("enterpriseAccount/getInfo", headers, null,
                new NetClient.ResultCallback<BaseResult<CompanyInfo,String,String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<CompanyInfo,String,String> info) {
                        CompanyInfo dataInfo = null;
                        if (info != null) {
                            dataInfo = info.getData();
                            if (dataInfo != null) {
                                enterpriseBalance = dataInfo.getEnterpriseBalance();
                            }
                        }
                    }

                    // A failed fetch is ignored, so enterpriseBalance keeps the value it had
                    // before the edit.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
