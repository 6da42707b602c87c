/*
 * Shows one withdrawal record, first from the parcel passed in the intent and then again from the
 * server's copy. updateData maps the record's status to an icon, a colour and a label, and fills
 * in the amounts and bank fields. The endpoint is chosen by the ActivityType extra, 15 for drivers
 * and anything else for stations. The action button only closes the page.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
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
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.WithdrawInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * des:提现记录详情页面
 */

public class WithdrawDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_withdraw)
    ImageView ivWithdraw;
    @BindView(R.id.tv_withdrawstate)
    TextView tvWithdrawstate;
    @BindView(R.id.tv_withdrawmoney)
    TextView tvWithdrawmoney;
    @BindView(R.id.tv_bankcardno_value)
    TextView tvBankcardnoValue;
    @BindView(R.id.tv_bankusername_value)
    TextView tvBankusernameValue;
    @BindView(R.id.tv_realmoney_value)
    TextView tvRealmoneyValue;
    @BindView(R.id.tv_failremark)
    TextView tvFailremark;

    /**
     * Carried over from the history page; only the value 15 changes behaviour, switching to the
     * driver endpoint.
     */
    private int activityType = 0; //页面类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawdetail);
        ButterKnife.bind(this);

        {
            View mContentView = initToolbar(toolbar, 0);
            TextView title = mContentView.findViewById(R.id.title);
            title.setText("提现详情");
        }

        activityType = getIntent().getIntExtra("ActivityType", 0);
        WithdrawInfo.RecordsBean data = getIntent().getParcelableExtra("WithdrawInfo");
        // The local record is drawn at once, so the screen is filled before the request finishes.
        // The network copy then overwrites it. With no record extra, neither happens.
        if (data != null) {
            updateData(data);

            String id = data.getId() + "";
            getWithdrawDetail(id);
        }

    }

    @OnClick({R.id.tv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                closeActivity();
                break;
        }
    }

    /**
     * 更新数据
     */
    private void updateData(WithdrawInfo.RecordsBean data) {
        // Hidden on every call so that a refresh from a failed record to another status does not
        // leave an old failure reason showing. Only status 20 shows it again.
        tvFailremark.setVisibility(View.GONE);

        int status = data.getStatus();
        // Only 10 (in progress), 20 (failed) and 30 (succeeded) are handled. Any other status
        // leaves the icon and state text as they were.
        switch (status) {
            case 10: { //处理中
                ivWithdraw.setImageResource(R.mipmap.icon_withdraw_detail);
                tvWithdrawstate.setTextColor(0xFFF8C953);
                tvWithdrawstate.setText("处理中");
            }
            break;

            case 20: { //失败
                ivWithdraw.setImageResource(R.mipmap.icon_withdraw_fail);
                tvWithdrawstate.setTextColor(0xFFFF5757);
                tvWithdrawstate.setText("提现失败");

                tvFailremark.setVisibility(View.VISIBLE);
                String failRemark = data.getFailRemark();
                if (failRemark == null) failRemark = "";
                tvFailremark.setText("失败原因：" + failRemark);
            }
            break;

            case 30: { //成功
                ivWithdraw.setImageResource(R.mipmap.icon_withdraw_success);
                tvWithdrawstate.setTextColor(0xFF27DC6C);
                tvWithdrawstate.setText("提现成功");
            }
            break;
        }

        // The requested amount is shown with a leading minus sign. The amount actually paid out is
        // shown unsigned, both to two decimals.
        tvWithdrawmoney.setText(String.format("-%.02f", data.getWithdrawMoney()));
        tvBankcardnoValue.setText(data.getBankCardNo());
        tvBankusernameValue.setText(data.getBankUserName());
        tvRealmoneyValue.setText(String.format("%.02f", data.getDrawMoney()));
    }

    /**
     * 获取提现详情
     *
     * @param recordId 提现记录id
     */
    private void getWithdrawDetail(String recordId) {
        final Map<String, String> mCommonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        String funcID = "";
        if (activityType == 15) { //司机
            funcID = "driverDraw/drawInfo";
        } else { //充电站
            funcID = "stationDraw/drawInfo";
        }
        Map<String, String> map = new HashMap();
        // The id is built by string concatenation in onCreate, so it is never null there. The
        // check only matters for other callers.
        if (recordId != null) {
            map.put("id", recordId);
        }

        showLoading();
        NetClient.getAsyn(funcID, mCommonHeaders, map, new NetClient.ResultCallback<BaseResult<WithdrawInfo.RecordsBean, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<WithdrawInfo.RecordsBean, String, String> result) {

                if (result != null) {
                    WithdrawInfo.RecordsBean data = result.getData();
                    // An empty response keeps the record already drawn from the intent.
                    if (data != null) {
                        updateData(data);
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });

    }
}
