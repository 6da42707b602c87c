package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyInfo;

import java.util.Map;

/**
 * The company user's menu: members, person in charge, the company card, the company's recharge
 * and consumption records, invoices and factoring.
 */
public class CompanyManagerActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvBalanceValue;

    private int actionState = 1; // 0点击中 1可点击
    /** 企业信息（id 和余额），打开记录前需要 */
    private CompanyInfo companyInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companymanager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("企业管理");

        tvBalanceValue = findViewById(R.id.tv_balance_value);
        findViewById(R.id.tv_memberdata).setOnClickListener(this);
        findViewById(R.id.tv_principal).setOnClickListener(this);
        findViewById(R.id.tv_companyoilcard).setOnClickListener(this);
        findViewById(R.id.tv_recharge_list).setOnClickListener(this);
        findViewById(R.id.tv_consume_list).setOnClickListener(this);
        findViewById(R.id.tv_invoice).setOnClickListener(this);
        findViewById(R.id.tv_factoring).setOnClickListener(this);

        getCompanyInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Balances may have changed in the screen that returns.
        if (RESULT_OK == resultCode) {
            getCompanyInfo();
        }
        actionState = 1;
    }

    @Override
    public void onClick(View view) {
        if (actionState != 1) {
            return;
        }
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.tv_memberdata:   // 成员数据
            case R.id.tv_principal:    // 负责人设置
                intent = new Intent(this, CompanyMemberDataActivity.class);
                intent.putExtra("ActivityType", view.getId() == R.id.tv_principal ? 1 : 0);
                intent.putExtra("EnterpriseBalance", companyInfo != null ? companyInfo.getEnterpriseBalance() : 0.0);
                requestCode = 1001;
                break;
            case R.id.tv_companyoilcard:   // 企业油卡
                intent = new Intent(this, MyOilCardActivity.class);
                intent.putExtra("ActivityType", 2);
                requestCode = 1002;
                break;
            case R.id.tv_recharge_list:    // 充值记录
            case R.id.tv_consume_list:     // 消费记录
            case R.id.tv_invoice:          // 开具发票
                if (companyInfo == null) {
                    ToastUtil.show("正在获取企业信息，请稍后再试");
                    getCompanyInfo();
                    return;
                }
                intent = new Intent(this, HistoryRecordActivity.class);
                int activityType = 10;
                if (view.getId() == R.id.tv_consume_list) {
                    activityType = 11;
                } else if (view.getId() == R.id.tv_invoice) {
                    activityType = 12;
                }
                intent.putExtra("ActivityType", activityType);
                intent.putExtra("CompanyID", "" + companyInfo.getId());
                requestCode = 1003;
                break;
            case R.id.tv_factoring:    // 提交保理信息
                intent = new Intent(this, SubmitFactoringActivity.class);
                intent.putExtra("ActivityType", 1);
                requestCode = 1004;
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, requestCode);
            actionState = 0;
        }
    }

    /**
     * 企业账户信息
     */
    private void getCompanyInfo() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        NetClient.getAsyn("enterpriseAccount/getInfo", headers, null,
                new NetClient.ResultCallback<BaseResult<CompanyInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<CompanyInfo, String, String> result) {
                        hideLoading();
                        CompanyInfo dataInfo = result != null ? result.getData() : null;
                        if (dataInfo != null) {
                            companyInfo = dataInfo;
                            String balance = CommonUtils.removeDotZero(String.format("%.02f", dataInfo.getEnterpriseBalance()));
                            tvBalanceValue.setText(balance + "萌豆");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }
}
