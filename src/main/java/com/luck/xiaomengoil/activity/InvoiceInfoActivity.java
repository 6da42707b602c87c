/*
 * Shows the user's invoice entries fetched from the server, lets the user pick one to hand back to
 * the calling screen, and opens MakeOutInvoiceActivity to add or edit entries. onCreate wires the
 * adapter's click callback and the pull-to-refresh and load-more gestures, and every one of them
 * calls getDataList with page 1, so each successful response replaces the list. The actionState
 * flag is set to 0 when the editor is launched and reset to 1 in onActivityResult, so only one
 * editor can be open at a time. A successful add or edit result triggers a reload.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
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
import com.luck.xiaomengoil.adapter.InvoiceInfoAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.InvoiceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvoiceInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1 lets a click open the editor. 0 blocks further launches until onActivityResult runs and
     * resets it to 1, whatever the result.
     */
    private int actionState = 1;//动作状态
    /**
     * Records the page of the last response that carried items.
     */
    private int pageIndex = 0;
    /**
     * Passed to the adapter when it is created. getDataList changes this list in place and then
     * calls notifyDataSetChanged, so the list object is kept rather than replaced.
     */
    private List<InvoiceInfo> invoiceInfoList = new ArrayList<>();
    private InvoiceInfoAdapter invoiceInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoiceinfo);
        ButterKnife.bind(this);
        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("开具发票");

        invoiceInfoAdapter = new InvoiceInfoAdapter(this, invoiceInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(invoiceInfoAdapter);
        invoiceInfoAdapter.setOnItemClickListener(new InvoiceInfoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, InvoiceInfo invoiceInfo, int flag) {
                // Flag 1 is the edit control: the chosen entry goes to the editor with request
                // code 1001, and actionState stops a second launch before the first one returns.
                if (flag == 1) {
                    //点击编辑
                    if (actionState == 1) {
                        Intent intent = new Intent(InvoiceInfoActivity.this, MakeOutInvoiceActivity.class);
                        intent.putExtra("InvoiceInfo", invoiceInfo);
                        startActivityForResult(intent, 1001);
                        actionState = 0;
                    }
                } else {//点击整个条目
                    // Any other flag selects the entry. It is put into the intent that started
                    // this screen and returned with RESULT_OK, so the caller receives it under the
                    // key InvoiceInfo.
                    Intent intent = getIntent();
                    intent.putExtra("InvoiceInfo", invoiceInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataList(1, false, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The list endpoint returns every item at once, so reload it in place rather than append.
                getDataList(1, false, true);
            }
        });

        getDataList(1, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request 1000 (add) and request 1001 (edit) reload the list. Cancelled or other
        // results leave the list as it is.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1000:
                case 1001:
                    getDataList(1, false, true);
                    break;

                default:
                    break;
            }
        }
        // Reset on every return, including a cancel, so the add and edit actions work again.
        actionState = 1;
    }

    @OnClick(R.id.iv_add_invoicetitle)
    public void onClick(View view) {
        switch (view.getId()) {
            //添加发票抬头
            case R.id.iv_add_invoicetitle:
                if (actionState == 1) {
                    startActivityForResult(new Intent(InvoiceInfoActivity.this, MakeOutInvoiceActivity.class), 1000);
                    actionState = 0;
                }
                break;

            default:
                break;
        }
    }

    private void finishRefresh() {
        // Only the animation that is actually running is stopped, because both the refresh and the
        // load-more gestures end up here.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    //从后台获取列表
    private void getDataList(final int loadPageIndex, boolean dropINFO, final boolean loadCircle) {
        final Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

        if (loadCircle) {
            showLoading();
        }

        if (dropINFO) {
            invoiceInfoList.clear();
            invoiceInfoAdapter.notifyDataSetChanged();
        }

        // The request sends only the common headers and no query parameters, so loadPageIndex only
        // decides how the response is merged into the local list.
        NetClient.getAsyn("invoiceTitle/selectList", headers, null, new NetClient.ResultCallback<BaseResult<List<InvoiceInfo>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<List<InvoiceInfo>, String, String> response) {
                finishRefresh();
                // With page 1 the old items are cleared even when the response is empty, so an
                // empty result shows an empty list.
                if (loadPageIndex == 1) {
                    invoiceInfoList.clear();
                }

                List<InvoiceInfo> dataList = null;
                if (response != null) {
                    dataList = response.getData();
                }

                if (dataList != null && dataList.size() > 0) {
                    invoiceInfoList.addAll(dataList);
                    pageIndex = loadPageIndex;
                }

                invoiceInfoAdapter.notifyDataSetChanged();

                if (loadCircle) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the current list is kept. The error toast appears only when the
                // loading indicator was shown.
                finishRefresh();
                if (loadCircle) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
