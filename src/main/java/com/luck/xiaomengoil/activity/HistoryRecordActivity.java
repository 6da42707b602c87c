/*
 * Shows one paged list of account history, chosen by the integer "ActivityType" extra: recharge,
 * consumption, refund and invoiceable records, invoice history, station orders, withdrawals, or
 * filling stations queried with the current location. onCreate sets the title and an optional
 * company or station ID. getHistoryRecordList then picks the endpoint, query fields and typed
 * callback, and every callback feeds processRequestResult, which fills the list shared with
 * HistoryRecordAdapter and tracks the last loaded page. On the invoicing screens a chosen invoice
 * title plus a tapped record fill a confirmation panel, and commitInvoice posts the application.
 * The actionState flag blocks a second child screen until onActivityResult resets it.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.HistoryRecordAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.EnterpriseOrderInfo;
import com.luck.xiaomengoil.netdata.InvoiceInfo;
import com.luck.xiaomengoil.netdata.InvoicePageInfo;
import com.luck.xiaomengoil.netdata.OilStationList;
import com.luck.xiaomengoil.netdata.StationOrderInfo;
import com.luck.xiaomengoil.netdata.WalletLogInfo;
import com.luck.xiaomengoil.netdata.WithdrawInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史记录
 */
public class HistoryRecordActivity extends BaseActivity {
    /**
     * The click handlers that open a child screen set this to 0 right after
     * startActivityForResult. onActivityResult sets it back to 1 for every request and result
     * code, so repeated taps cannot open a second screen while one is pending.
     */
    private int                  actionState        = 1;        //动作状态 0 动作中 1 空闲
    private int                  activityType       = 0;        //0 充值记录 1 消费记录 2 开票 3 开票历史 4 油站 5 油站提现记录 6 购买记录 7 退款记录 10 充值记录 11 消费记录 12 开票 13 开票历史 15 提现记录 17 退款记录
    /**
     * Last page that returned at least one record, and 0 until the first non-empty page arrives.
     * Load-more asks for pageIndex + 1, so an empty page leaves it unchanged and the next
     * load-more asks for the same page again.
     */
    private int                  pageIndex          = 0;        //当前索引
    /**
     * Handed to HistoryRecordAdapter in onCreate. This class only clears and appends to it in
     * place, then calls notifyDataSetChanged; it never assigns a new list.
     */
    private List<Object>         historyRecordList  = new ArrayList<>();
    private HistoryRecordAdapter historyRecordAdapter;
    /**
     * Chosen invoice title, filled by invoiceTitle/getDefault when the window gains focus or
     * returned by InvoiceInfoActivity. While it is null, row taps on types 2 and 12 only show a
     * toast.
     */
    private InvoiceInfo invoiceInfo = null;     //发票抬头
    /**
     * Record tapped for invoicing, either a WalletLogInfo.RecordsBean or an
     * EnterpriseOrderInfo.RecordsBean, whose ID commitInvoice sends. Cleared when the confirmation
     * panel is closed or an application completes.
     */
    private Object      invoiceData = null;     //发票数据
    /**
     * Holds the "CompanyID" extra for types 10 to 13 and 17, and the "StationID" extra for 4, 5
     * and 15; it stays null for the other types. Requests add the matching ID field only when this
     * is non-null.
     */
    private String      paramID     = null;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Invoice-title strip, made visible only for types 2 and 12. Tapping v_title inside it opens
     * title selection.
     */
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_invoicetitle)
    TextView         tvInvoicetitle;
    @BindView(R.id.tv_select_invoicetitle)
    TextView         tvSelectInvoicetitle;
    @BindView(R.id.tv_type)
    TextView         tvType;
    @BindView(R.id.tv_taxnumber)
    TextView         tvTaxnumber;

    //确认发票信息
    @BindView(R.id.cl_confirminvoice)
    ConstraintLayout clConfirminvoice;
    @BindView(R.id.tv_amount_value)
    TextView         tvAmountValue;
    @BindView(R.id.tv_type_value)
    TextView         tvTypeValue;
    @BindView(R.id.tv_name_value)
    TextView         tvNameValue;
    @BindView(R.id.tv_taxnumber_confirm)
    TextView         tvTaxnumberConfirm;
    @BindView(R.id.tv_taxnumber_value)
    TextView         tvTaxnumberValue;
    @BindView(R.id.tv_sendtoemail_value)
    TextView         tvSendtoemailValue;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyrecord);

        ButterKnife.bind(this);

        // A missing extra falls back to 0, the recharge list.
        activityType = getIntent().getIntExtra("ActivityType",0);

        View     view    = initToolbar(toolbar, 0);
        TextView title   = view.findViewById(R.id.title);
        // Each branch sets the title, and the company- or station-scoped types also read paramID.
        // Most groups pair a type with the one ten higher, and only the higher one reads the
        // company ID. Any value not listed lands in the default branch and gets the recharge
        // title.
        switch (activityType) {
            case 1:
            case 11:   //消费记录
                title.setText("消费记录");

                if(activityType == 11) {
                    paramID = getIntent().getStringExtra("CompanyID");
                }

                break;
            case 6:    //购买记录
                title.setText("购买记录");
                break;
            case 7:
            case 17:   //退款记录
                title.setText("退款记录");

                if(activityType == 17) {
                    paramID = getIntent().getStringExtra("CompanyID");
                }

                break;
            case 2:
            case 12:   //开票
                title.setText("开具发票");
                if(activityType == 12) {
                    paramID = getIntent().getStringExtra("CompanyID");
                }

                // On the invoicing screens the toolbar's right-hand button reopens this activity
                // as invoice history. Type 2 opens type 3, and type 12 opens type 13 with the
                // company ID carried over.
                LinearLayout linearLayout = view.findViewById(R.id.ll_right_lay);
                if(linearLayout != null){
                    linearLayout.setVisibility(View.VISIBLE);

                    TextView tvRightTitle = linearLayout.findViewById(R.id.tv_righttitle);
                    tvRightTitle.setText("开票历史");

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(actionState == 1) {
                                Intent intent = new Intent(HistoryRecordActivity.this, HistoryRecordActivity.class);
                                intent.putExtra("ActivityType", activityType == 2? 3:13);
                                if(activityType == 12) intent.putExtra("CompanyID",paramID);
                                startActivityForResult(intent, 1002);
                                actionState = 0;
                            }
                        }
                    });
                }
                clTitle.setVisibility(View.VISIBLE);

                break;
            case 3: //开票历史
            case 13:
                title.setText("开票历史");

                if(activityType == 13) {
                    paramID = getIntent().getStringExtra("CompanyID");
                }

                break;
            case 0:    //充值记录
            case 10:
            default:
                title.setText("充值记录");

                if(activityType == 10) {
                    paramID = getIntent().getStringExtra("CompanyID");
                }

                break;
            case 5://提现记录
            case 15:
                title.setText("提现记录");

                // Both withdrawal types read the "StationID" extra; for type 15
                // getHistoryRecordList sends it as driverId.
                paramID = getIntent().getStringExtra("StationID");

                break;
            case 4://消费记录
                paramID = getIntent().getStringExtra("StationID");
                title.setText("消费记录");
                break;
        }

        historyRecordAdapter = new HistoryRecordAdapter(this, historyRecordList,activityType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(historyRecordAdapter);

        // A tap either opens a detail screen (withdrawals 5/15, invoice history 3/13) or, for
        // invoicing 2/12, fills the confirmation panel; other types ignore taps. Each branch casts
        // the object to the record type that getHistoryRecordList requests for that activityType.
        historyRecordAdapter.setOnItemClickListener(new HistoryRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object object) {
                switch (activityType) {
                    case 5:
                    case 15:
                        if(actionState == 1) {
                            Intent intent = new Intent(HistoryRecordActivity.this, WithdrawDetailActivity.class);
                            intent.putExtra("ActivityType",activityType);
                            intent.putExtra("WithdrawInfo", (WithdrawInfo.RecordsBean) object);
                            startActivityForResult(intent, 1005);

                            actionState = 0;
                        }
                        break;
                    case 3:
                    case 13:
                        if(actionState == 1) {
                            Intent intent = new Intent(HistoryRecordActivity.this, InvoiceDetailActivity.class);
                            intent.putExtra("InvoiceInfo", (InvoiceInfo) object);
                            startActivityForResult(intent, 1004);

                            actionState = 0;
                        }
                        break;
                    case 2:   //发票抬头
                    case 12:
                        // Without a chosen title the panel stays closed and the user is asked to
                        // pick one first.
                        if(invoiceInfo != null) {
                            if (object instanceof WalletLogInfo.RecordsBean) {
                                WalletLogInfo.RecordsBean recordsBean = (WalletLogInfo.RecordsBean) object;

                                // The amount is shown unsigned with two decimals. For example, a
                                // variableAmount of -35.5 becomes "35.50元".
                                tvAmountValue.setText(String.format("%.02f元", Math.abs(recordsBean.getVariableAmount())));
                            } else if(object instanceof EnterpriseOrderInfo.RecordsBean) {
                                EnterpriseOrderInfo.RecordsBean recordsBean = (EnterpriseOrderInfo.RecordsBean) object;

                                tvAmountValue.setText(String.format("%.02f元", Math.abs(recordsBean.getVariableAmount())));
                            }

                            // Title type 1 counts as an individual title and hides both tax-number
                            // rows. Any other value is shown as an enterprise title with its tax
                            // number.
                            if (invoiceInfo.getTitleType() == 1) {
                                tvTypeValue.setText("个人");
                                tvTaxnumberConfirm.setVisibility(View.GONE);
                                tvTaxnumberValue.setVisibility(View.GONE);
                            } else {
                                tvTypeValue.setText("企业");

                                tvTaxnumberConfirm.setVisibility(View.VISIBLE);
                                tvTaxnumberValue.setVisibility(View.VISIBLE);
                                tvTaxnumberValue.setText(invoiceInfo.getTaxNumber());
                            }

                            tvNameValue.setText(invoiceInfo.getTitleName());
                            tvSendtoemailValue.setText(invoiceInfo.getEmailAccount());

                            // Kept for commitInvoice, which reads the selected record's ID from
                            // it.
                            invoiceData = object;

                            clConfirminvoice.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.show("请选择发票抬头");
                        }
                        break;
                }
            }
        });

        // Pull-down always reloads page 1, and processRequestResult treats page 1 as the signal to
        // clear the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getHistoryRecordList(1, false,true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page after the last non-empty one.
                getHistoryRecordList(pageIndex + 1, false,true);
            }
        });

        getHistoryRecordList(1, false,true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            if((activityType == 2 || activityType == 12) && invoiceInfo == null) {

                getDefaultInvoice();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every child screen launched here. Requests 1002, 1004 and 1005 only need
        // actionState reset at the end, which happens whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. Request 1003 delivers the title picked in
        // InvoiceInfoActivity. Request 1006 follows a finished application: it drops the
        // selection, hides the panel and reloads page 1.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1003: //发票抬头
                    if(data != null) {
                        invoiceInfo = data.getParcelableExtra("InvoiceInfo");

                        updateInvoiceInfo();
                    }
                    break;
                case 1006: //发票申请完成
                    invoiceData = null;
                    clConfirminvoice.setVisibility(View.GONE);

                    getHistoryRecordList(1, false,true);
                    break;
            }
        }

        //重置动作状态
        actionState = 1;
    }

    /**
     * Handles taps in the invoice-title strip and in the confirmation panel.
     */
    @OnClick({R.id.v_title,R.id.tv_confirminvoice,R.id.iv_close_confirm,R.id.cl_confirminvoice})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.v_title:
                // The actionState guard lets repeated taps open only one title picker.
                if(actionState == 1) {
                    startActivityForResult(new Intent(HistoryRecordActivity.this, InvoiceInfoActivity.class), 1003);

                    actionState = 0;
                }
                break;
            case R.id.tv_confirminvoice:
                commitInvoice();
                break;
            // Binding a listener makes the panel consume taps on its background; nothing else
            // happens.
            case R.id.cl_confirminvoice:
                break;
            // Closing discards the selected record, so a later confirm cannot reuse it.
            case R.id.iv_close_confirm:
                invoiceData = null;
                clConfirminvoice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the "select a title" prompt with the title's name and type, and adds the tax number
     * only for non-individual titles. A null title leaves the strip unchanged.
     */
    private void updateInvoiceInfo() {
        if(invoiceInfo != null){
            tvSelectInvoicetitle.setVisibility(View.GONE);

            tvInvoicetitle.setText("名称：" + invoiceInfo.getTitleName());
            tvInvoicetitle.setVisibility(View.VISIBLE);
            if(invoiceInfo.getTitleType() == 1){
                tvTaxnumber.setVisibility(View.GONE);

                tvType.setText("类型：个人");
            } else{
                tvTaxnumber.setText("税号：" + invoiceInfo.getTaxNumber());
                tvTaxnumber.setVisibility(View.VISIBLE);

                tvType.setText("类型：企业");
            }
            tvType.setVisibility(View.VISIBLE);
        }
    }

    private void finishRefresh() {
        //加载更多状态重置
        if(refreshLayout.getState().isHeader) refreshLayout.finishRefresh();

        if(refreshLayout.getState().isFooter) refreshLayout.finishLoadMore();
    }

    /**
     * Builds and sends one page request. loadPageIndex is 1-based and goes out as currentPage with
     * a fixed pageSize of 20. volunteer clears the visible list before sending, and every call in
     * this class passes false. hasLoading controls the loading dialog and whether failures are
     * shown.
     */
    private void getHistoryRecordList(final int loadPageIndex, boolean volunteer, final boolean hasLoading) {
        Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> body   = new HashMap<String, String>();

        String url  = "";
        boolean isPost = false;
        // Each typed callback only takes getData().getRecords(), or null when the response or its
        // data is missing. It forwards that to processRequestResult together with the captured
        // page index.
        NetClient.ResultCallback<BaseResult<WalletLogInfo, String, String>> walletResultCallback = new NetClient.ResultCallback<BaseResult<WalletLogInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<WalletLogInfo, String, String> baseData) {
                List<WalletLogInfo.RecordsBean> historyList = null;
                if(baseData != null && baseData.getData() != null){
                    historyList = baseData.getData().getRecords();
                }

                processRequestResult(false,historyList,null,hasLoading,loadPageIndex);
            }
            @Override
            public void onFailure(int code, String failDes) {
                processRequestResult(true,null,failDes,hasLoading,loadPageIndex);
            }
        };

        NetClient.ResultCallback<BaseResult<InvoicePageInfo, String, String>> invoiceResultCallback = new NetClient.ResultCallback<BaseResult<InvoicePageInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<InvoicePageInfo, String, String> baseData) {
                List<?> historyList = null;
                if(baseData != null && baseData.getData() != null){
                    historyList = baseData.getData().getRecords();
                }

                processRequestResult(false,historyList,null,hasLoading,loadPageIndex);
            }
            @Override
            public void onFailure(int code, String failDes) {
                processRequestResult(true,null,failDes,hasLoading,loadPageIndex);
            }
        };

        NetClient.ResultCallback<BaseResult<StationOrderInfo, String, String>> stationOrderResultCallback = new NetClient.ResultCallback<BaseResult<StationOrderInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<StationOrderInfo, String, String> baseData) {
                List<?> historyList = null;
                if(baseData != null && baseData.getData() != null){
                    historyList = baseData.getData().getRecords();
                }

                processRequestResult(false,historyList,null,hasLoading,loadPageIndex);
            }
            @Override
            public void onFailure(int code, String failDes) {
                processRequestResult(true,null,failDes,hasLoading,loadPageIndex);
            }
        };

        NetClient.ResultCallback<BaseResult<WithdrawInfo, String, String>> drawLogCallback = new NetClient.ResultCallback<BaseResult<WithdrawInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<WithdrawInfo, String, String> baseData) {
                List<WithdrawInfo.RecordsBean> historyList = null;
                if(baseData != null && baseData.getData() != null){
                    historyList = baseData.getData().getRecords();
                }

                processRequestResult(false,historyList,null,hasLoading,loadPageIndex);
            }
            @Override
            public void onFailure(int code, String failDes) {
                processRequestResult(true,null,failDes,hasLoading,loadPageIndex);
            }
        };

        NetClient.ResultCallback<BaseResult<EnterpriseOrderInfo, String, String>> enterpriseResultCallback = new NetClient.ResultCallback<BaseResult<EnterpriseOrderInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<EnterpriseOrderInfo, String, String> baseData) {
                List<EnterpriseOrderInfo.RecordsBean> historyList = null;
                if(baseData != null && baseData.getData() != null){
                    historyList = baseData.getData().getRecords();
                }

                processRequestResult(false,historyList,null,hasLoading,loadPageIndex);
            }
            @Override
            public void onFailure(int code, String failDes) {
                processRequestResult(true,null,failDes,hasLoading,loadPageIndex);
            }
        };

        // The OilStationList callback is the starting value of callback and stays only in the
        // default branch (type 6 and any type without its own case).
        final boolean finalHasLoading = hasLoading;
        NetClient.ResultCallback callback = new NetClient.ResultCallback<BaseResult<OilStationList, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<OilStationList, String, String> baseData) {

                List<OilStationList.RecordsBean> historyList = null;
                if(baseData != null && baseData.getData() != null){
                    historyList = baseData.getData().getRecords();
                }

                processRequestResult(false,historyList,null,finalHasLoading,loadPageIndex);
            }

            @Override
            public void onFailure(int code, String failDes) {
                processRequestResult(true,null,failDes,finalHasLoading,loadPageIndex);
            }
        };

        // Picks endpoint, query fields and callback. The wallet types share
        // userWallet/getMyWalletLog and differ by type: 10 for recharge and invoicing, 20 for
        // consumption and 21 for refunds. Invoicing also adds status 1.
        switch (activityType){
            case 0://充值记录
            case 2://开发票抬头
                url = "userWallet/getMyWalletLog";
                body.put("type", "10");

                body.put("accountType", "1");
                if(activityType == 2) body.put("status","1");
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = walletResultCallback;
                break;
            case 1://消费记录
                url = "userWallet/getMyWalletLog";
                body.put("type", "20");

                body.put("accountType", "1");
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = walletResultCallback;
                break;
            case 7://退款
                url = "userWallet/getMyWalletLog";
                body.put("type", "21");
                body.put("accountType", "1");
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = walletResultCallback;
                break;
            case 3://开发票历史
            case 13:
                url = "invoice/selectMyInvoice";
                body.put("type", activityType == 13 ? "2" : "1");
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = invoiceResultCallback;
                break;
            case 4://油站消费记录
                url = "stationOrder/getStationOrder";

                // Station screens send stationId only when an ID extra was supplied.
                if(paramID != null) body.put("stationId",paramID);
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = stationOrderResultCallback;
                break;
            case 5://提现
                url = "stationDraw/drawLog";
                if(paramID != null) body.put("stationId",paramID);
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = drawLogCallback;
                break;
            case 15:
                url = "driverDraw/drawLog";
                if(paramID != null) body.put("driverId",paramID);
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                callback = drawLogCallback;
                break;
            case 10://充值记录
            case 11://消费记录
            case 12://开发票抬头
                url = "enterpriseAccountLog/selectLog";
                // Enterprise consumption (11) asks for type "2" and the other enterprise screens
                // ask for "1". Invoicing (12) adds status "1".
                body.put("type", activityType == 11 ? "2" : "1");

                if(paramID != null) body.put("enterpriseId",paramID);
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                if(activityType == 12) {
                    body.put("status","1");
                }
                callback = enterpriseResultCallback;
                break;
            case 6://购油
            default:
                // Only this branch sends a POST; all other branches use GET. It also sends the
                // current longitude and latitude taken from MainApplication.
                url = "fillingStation/selectByPage";
                body.put("longitude", "" + MainApplication.getCurrentLongitude());
                body.put("latitude", "" + MainApplication.getCurrentLatitude());
                body.put("currentPage", "" + loadPageIndex);
                body.put("pageSize", "20");
                body.put("orderBy", "1000");

                isPost = true;
                break;
        }

        // The dialog is shown before the request goes out, and processRequestResult hides it.
        if(hasLoading) showLoading();
        if(volunteer){
            historyRecordList.clear();
            historyRecordAdapter.notifyDataSetChanged();
        }
        if(isPost){
            NetClient.postAsyn(url, header, body, callback);
        } else{
            NetClient.getAsyn(url, header, body, callback);
        }
    }

    /**
     * Every list callback ends here. A failure keeps the current list and shows a toast only when
     * hasLoading is set. On success, page 1 clears the list first, then records are appended and
     * pageIndex advances only if the page is non-empty. For example, with pageIndex 2 a load-more
     * asks for page 3; twenty records arrive, are appended, and pageIndex becomes 3. An empty page
     * 4 later leaves it at 3.
     */
    private void processRequestResult(boolean isFail, List<?> historyList, String failDesc, boolean hasLoading, int loadPageIndex){
        finishRefresh();

        if(isFail){
            // The dialog is hidden on failure only when it was shown, and the failure text comes
            // straight from the network callback.
            if(hasLoading) {
                hideLoading();

                ToastUtil.show(failDesc);
            }
        } else{
            if(loadPageIndex == 1) historyRecordList.clear();

            if(historyList != null && historyList.size() > 0){

                historyRecordList.addAll(historyList);
                pageIndex = loadPageIndex;
            }

            historyRecordAdapter.notifyDataSetChanged();
            if(hasLoading) hideLoading();
        }
    }

    /**
     * Posts an invoice application built from the selected record and the chosen title. Title type
     * 2 sends the company fields; any other title type sends invoiceContent instead. The request
     * type is "2" on screen 12 and "1" otherwise, the same split invoice history uses for 13 and
     * 3.
     */
    private void commitInvoice() {
        Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> body   = new HashMap<String, String>();

        // The record's ID goes out as "ids"; with no selection the body has no ids field.
        if(invoiceData != null){
            if(invoiceData instanceof WalletLogInfo.RecordsBean){
                WalletLogInfo.RecordsBean recordsBean = (WalletLogInfo.RecordsBean)invoiceData;
                body.put("ids",""+recordsBean.getId());
            } else if(invoiceData instanceof EnterpriseOrderInfo.RecordsBean){
                EnterpriseOrderInfo.RecordsBean recordsBean = (EnterpriseOrderInfo.RecordsBean)invoiceData;
                body.put("ids",""+recordsBean.getId());
            }
        }
        if(invoiceInfo != null){
            body.put("titleName",invoiceInfo.getTitleName());
            body.put("invoiceType",""+invoiceInfo.getTitleType());

            if(invoiceInfo.getTitleType() == 2) {
                body.put("taxNumber", invoiceInfo.getTaxNumber());
                body.put("companyAddress", invoiceInfo.getCompanyAddress());
                body.put("companyTelephone", invoiceInfo.getCompanyTelephone());
                body.put("bankInfo", invoiceInfo.getBankInfo());
                body.put("bankAccount", invoiceInfo.getBankAccount());
            } else{
                body.put("invoiceContent",invoiceInfo.getInvoiceContent());
            }

            body.put("eMailAccount",invoiceInfo.getEmailAccount());
        }
        body.put("type", activityType == 12? "2":"1");

        showLoading();
        // Success opens InvoiceCompleteActivity under request 1006. A RESULT_OK return from it
        // clears the selection and reloads the list.
        NetClient.postAsyn("invoice/saveInvoiceApply", header, body, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> baseData) {
                hideLoading();

                Intent intent = new Intent(HistoryRecordActivity.this, InvoiceCompleteActivity.class);
                startActivityForResult(intent, 1006);
            }
            @Override
            public void onFailure(int code, String failDes) {
                hideLoading();

                ToastUtil.show(failDes);
            }
        });
    }

    /**
     * Asks for the default title with type "1" on screen 2 and "2" otherwise. Success stores
     * whatever data came back, even null, and refreshes the strip. Failures are ignored, and the
     * next focus gain retries while invoiceInfo is still null.
     */
    private void getDefaultInvoice() {
        Map<String, String> header = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> body   = new HashMap<String, String>();
        body.put("type", activityType == 2? "1":"2");

        NetClient.getAsyn("invoiceTitle/getDefault", header, body, new NetClient.ResultCallback<BaseResult<InvoiceInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<InvoiceInfo, String, String> baseData) {
                if(baseData != null) {
                    invoiceInfo = baseData.getData();

                    updateInvoiceInfo();
                }
            }
            @Override
            public void onFailure(int code, String failDes) {
            }
        });
    }
}
