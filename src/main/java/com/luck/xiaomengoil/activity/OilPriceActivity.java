/*
 * Shows a station's fuel types with their prices and lets the user change one station price on the
 * server. The list comes from the StationInfo passed in the starting Intent. Tapping a row opens
 * the clChangeprice panel, and confirming posts the new price, updates that row in place and sets
 * priceChanged. The back key, the title-bar button and the complete button all go through
 * exitActivity, which returns the station as a RESULT_OK extra only after at least one successful
 * change.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.OilPriceAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.OilTypeInfo;
import com.luck.xiaomengoil.netdata.StationInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OilPriceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_oilprice)
    EditText etOilprice;
    @BindView(R.id.et_oilmarketprice)
    EditText etOilmarketprice;
    @BindView(R.id.cl_changeprice)
    ConstraintLayout clChangeprice;

    private int actionState = 1;

    private int pageIndex = 0;//当前页数
    private OilPriceAdapter dataAdapter;
    private List<OilTypeInfo> dataList = new ArrayList<>();

    /**
     * Set to 1 after the first successful update and never reset, so exitActivity knows whether to
     * send a result back.
     */
    private int priceChanged = 0;//是否有更改
    private StationInfo stationInfo = null;
    /**
     * The row chosen for editing. It is non-null only between a row tap and either a successful
     * confirm or a cancel, and changeOilPrice does nothing while it is null.
     */
    private OilTypeInfo changeDataInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilprice);
        ButterKnife.bind(this);

        View rootView = initToolbar(toolbar, 0);
        TextView tvTitle = rootView.findViewById(R.id.title);
        tvTitle.setText("油品价格");
        LinearLayout llFing = rootView.findViewById(R.id.ll_finsh_op);
        llFing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });

        // This is null when the caller put no such extra, and both getDataList and changeOilPrice
        // check for that.
        stationInfo = getIntent().getParcelableExtra("StationInfo");

        // Both price fields share one filter array, so they accept input under the same rules.
        InputFilter[] filtersOne = {new EditInputFilter(0.0, 0, 6, 2)};
        etOilprice.setFilters(filtersOne);
        etOilmarketprice.setFilters(filtersOne);

        dataAdapter = new OilPriceAdapter(this,dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);

        // A row tap clears both fields, remembers the row, and shows the edit panel with the
        // keyboard on the price field. A later confirm acts on the remembered row.
        dataAdapter.setOnItemClickListener(new OilPriceAdapter.OnItemClickListener() {
            @Override
            public void onClick(int poistion , OilTypeInfo dataInfo) {
                etOilprice.setText("");
                etOilmarketprice.setText("");
                clChangeprice.setVisibility(View.VISIBLE);
                changeDataInfo = dataInfo;
                etOilprice.requestFocus();
                showKeyBoard(etOilprice);
            }
        });


        // Pull-to-refresh and load-more both go to getDataList, which ends the running animation
        // once the list is filled.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataList(1,false,true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataList(pageIndex+1,false,true);
            }
        });

        getDataList(1,false,true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result is set before finish; returning false means super's
        // default handling is skipped.
        if(KeyEvent.KEYCODE_BACK == keyCode){
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }

    @OnClick({R.id.tv_complete, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                exitActivity();
                break;
            case R.id.tv_cancel:
                // Cancel hides the panel and forgets the row without contacting the server.
                clChangeprice.setVisibility(View.GONE);
                changeDataInfo = null;
                break;
            case R.id.tv_confirm:
                changeOilPrice();
                break;
        }
    }

    private void exitActivity() {
        if(priceChanged == 1){
            // The launching Intent is reused as the result, so the station goes back under the
            // same key it arrived with.
            Intent intent = getIntent();
            intent.putExtra("StationInfo",stationInfo);
            setResult(RESULT_OK,intent);
        }
        finish();
    }

    private void finishRefresh(){
        // Only the gesture that is in progress is finished: header for refresh, footer for
        // load-more.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取列表：取自油站信息中的油品列表
     */
    private void getDataList(int pageIndex, boolean showLoading, boolean cancleable){
        // The list is filled only when empty, so repeated refresh or load-more calls do not append
        // the fuel list again.
        if(dataList.size() == 0){
            if(stationInfo != null && stationInfo.getFuelList() != null){
                dataList.addAll(stationInfo.getFuelList());
            }
        }

        // This runs on every path, so a pull gesture never keeps spinning.
        finishRefresh();
    }

    private void changeOilPrice(){
        if(changeDataInfo != null){
            // The market price field supplies stationPrice. For example, an empty or all-space
            // entry stops here with a toast and sends no request.
            String stationPrice = etOilmarketprice.getText().toString().trim();
            if(TextUtils.isEmpty(stationPrice)){
                ToastUtil.show("请输入油站价格");
                return;
            }

            Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
            Map<String,String> params = new HashMap();
            // stationId is left out of the request when no station was passed in.
            if(stationInfo != null){
                params.put("stationId",""+stationInfo.getStationId());
            }
            params.put("id",""+changeDataInfo.getId());
            params.put("stationPrice",stationPrice);

            String apiUrl = "fillingStation/updatePrice";
            // The loading indicator is shown before the async post, and each callback hides it.
            showLoading();
            NetClient.postAsyn(apiUrl, headerMap, params, new NetClient.ResultCallback<BaseResult<OilTypeInfo, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<OilTypeInfo, String, String> data) {
                    OilTypeInfo priceInfo = null;
                    if(data != null){
                        priceInfo = data.getData();
                    }
                    // Copies xmPrice, stationPrice and createdDate from the reply into the
                    // selected row object, so notifyDataSetChanged redraws it with the new values.
                    // A reply with no data still counts as a success.
                    if(priceInfo != null){
                        changeDataInfo.setXmPrice(priceInfo.getXmPrice());
                        changeDataInfo.setStationPrice(priceInfo.getStationPrice());
                        changeDataInfo.setCreatedDate(priceInfo.getCreatedDate());
                    }
                    dataAdapter.notifyDataSetChanged();
                    hideLoading();
                    // changeDataInfo is cleared last because the lines above still read it.
                    priceChanged = 1;
                    clChangeprice.setVisibility(View.GONE);
                    changeDataInfo = null;
                    ToastUtil.show("油品价格更改成功");

                }

                @Override
                public void onFailure(int code, String message) {
                    // On failure the panel stays open with the row still selected, so confirm can
                    // be tried again.
                    hideLoading();
                    ToastUtil.show(message);
                }
            });
        }
    }

}
