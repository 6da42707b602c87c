/*
 * Shows a refund request screen for either a personal wallet or a company, chosen by the
 * ActivityType extra. In personal mode, onCreate fills the balance text from the WalletInfo extra
 * and shows the submit button only when the recharge balance is positive. In company mode it keeps
 * just the CompanyID for the history screen. Submitting goes through onClick, which filters rapid
 * taps, to doRefun, which sends the request and closes the screen on success. The toolbar's
 * history button and onActivityResult share the actionState flag, so only one history screen is
 * opened at a time.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.WalletInfo;

import java.util.Map;

/**
 * 申请退款
 */
public class RefunActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_accountmoney_value)
    TextView tvAccountmoneyValue;
    @BindView(R.id.tv_accountinfo)
    TextView tvAccountinfo;
    @BindView(R.id.tv_refunmoney_value)
    TextView tvRefunmoneyValue;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * 1 while another screen may be launched; 0 after one has been started and before its result
     * comes back.
     */
    private int actionState = 1;
    /**
     * 0 is the personal wallet and 1 is a company; it is read from the intent in onCreate.
     */
    private int activityType = 0;

    /**
     * Set only in company mode, where it is passed on to the history screen.
     */
    private String paramID = null;

    private WalletInfo walletInfo =null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refun);

        ButterKnife.bind(this);

        View toolbarView = this.initToolbar(toolbar, 0);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        tvTitle.setText("申请退款");

        LinearLayout llFinshOp = toolbarView.findViewById(R.id.ll_finsh_op);
        llFinshOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout rightOp = toolbarView.findViewById(R.id.ll_right_lay);
        if (rightOp != null) {
            rightOp.setVisibility(View.VISIBLE);
            TextView tvRightTitle = rightOp.findViewById(R.id.tv_righttitle);
            tvRightTitle.setText("退款记录");
            rightOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // activityType is read at tap time, so it already holds the value assigned
                    // later in onCreate.
                    if (actionState == 1) {
                        Intent intent = new Intent(RefunActivity.this, HistoryRecordActivity.class);
                        // Picks the history list kind for the mode: 7 for personal, 17 for
                        // company.
                        intent.putExtra("ActivityType", activityType == 0 ? 7 : 17);
                        if (activityType == 1) {
                            intent.putExtra("CompanyID", paramID);
                        }
                        startActivityForResult(intent, 1001);
                        actionState = 0;
                    }
                }
            });
        }

        activityType = getIntent().getIntExtra("ActivityType", 0);
        if (activityType == 1) {
            paramID = getIntent().getStringExtra("CompanyID");
        } else {
            walletInfo = getIntent().getParcelableExtra("WalletInfo");
            if(walletInfo!=null){
                // The format keeps two decimals, so a balance of 12.5 shows as ¥12.50.
                tvAccountmoneyValue.setText(String.format("¥%.02f", walletInfo.getPersonalAccountBalance()));
                tvAccountinfo.setText(String.format("充值金额：¥%.02f    赠送金额：¥%.02f", walletInfo.getPersonalRechargeBalance(),walletInfo.getPersonalGiveBalance()));
                // The refundable amount shown is only the recharge balance; the gift balance
                // appears in the info line but is not included.
                tvRefunmoneyValue.setText(String.format("¥%.02f",walletInfo.getPersonalRechargeBalance()));
                // Submit keeps its layout visibility unless there is recharged money; with a
                // recharge balance of 0.0, nothing is refundable and the button is not shown here.
                if(walletInfo.getPersonalRechargeBalance()>0.0){
                    tvComplete.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enables the history button whatever the result, including a cancel.
        actionState = 1;
    }

    @OnClick({R.id.tv_complete})
    public void onClick(View view) {
        int viewID = view.getId();
        // Taps on the same view in quick succession are dropped, so one press submits once.
        if (CommonUtils.isFasterClick(viewID)) {
            LogUtils.e("点击太快了");
            return;
        }
        if(viewID == R.id.tv_complete){
            doRefun();
        }
    }

    private void doRefun(){
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        // No body or id is sent; the account is identified only through the common headers.
        NetClient.getAsyn("userWallet/refund", commonHeaders, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<Object, String, String> result) {
                if (result != null) {
                    Object resultObject = result.getData();
                }
                hideLoading();
                // The screen closes on any success response, whether or not result or its data is
                // null.
                closeActivity();
                ToastUtil.show("退款申请提交成功");
            }

            @Override
            public void onFailure(int statusCode, String errorInfo) {
                hideLoading();
                ToastUtil.show(errorInfo);
            }
        });
    }
}
