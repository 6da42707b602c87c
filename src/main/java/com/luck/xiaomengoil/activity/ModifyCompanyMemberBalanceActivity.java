/*
 * Lets a company account set the balance given to one member. It reads the member id, the member's
 * current balance and the company's available balance from the launching Intent. It limits what
 * can be typed into the amount box, and on a tap of the action view it checks the amount and posts
 * it to enterpriseAccount/adjustBalance. The loading indicator is shown before the request and
 * hidden in both callbacks. The screen closes after a successful request, or at once when the
 * amount equals the member's current balance.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class ModifyCompanyMemberBalanceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_amount)
    EditText etAmount;

    /**
     * These defaults apply when the launching Intent lacks the extras. A missing EnterpriseBalance
     * leaves 0.0, so any positive amount exceeds the limit.
     */
    private long userID = 0;
    private double userBalance = 0.0;
    private double enterpriseBalance = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifycompanymemberbalance);

        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("分配余额");

        Intent intent = getIntent();
        userID = intent.getLongExtra("UserID", 0);
        userBalance = intent.getDoubleExtra("UserBalance", 0.0);
        enterpriseBalance = intent.getDoubleExtra("EnterpriseBalance", 0.0);

        // Typing into the amount box is restricted by EditInputFilter, configured with these
        // arguments.
        EditInputFilter filter = new EditInputFilter(0.0, 0, 10, 2);
        EditInputFilter[] filters = {filter};
        etAmount.setFilters(filters);

        // The hint shows two decimals, e.g. an available 1200.5 appears as 当前可分配1200.50元.
        etAmount.setHint(String.format("当前可分配%.02f元", enterpriseBalance));
    }

    @OnClick({R.id.tv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                saveData();
                break;
            default:
                break;
        }
    }

    private void saveData() {
        String amount = etAmount.getText().toString().trim();

        if (TextUtils.isEmpty(amount)) {
            ToastUtil.show("请输入分配金额");
            return;
        }

        // Text that does not parse leaves amountValue at 0, so the limit check and the unchanged
        // check below both treat it as zero.
        double amountValue = 0;
        try {
            amountValue = Double.valueOf(amount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only the company's available balance bounds the amount. For example, with 100.00
        // available, 150 is rejected and no request is sent.
        if (amountValue > enterpriseBalance) {
            ToastUtil.show("分配金额大于可分配金额");
            return;
        }

        // Unchanged balance: nothing to submit
        if (Math.abs(amountValue - userBalance) < 1E-5) {
            finish();
            return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();

        Map<String, String> params = new HashMap<String, String>();
        // The trimmed text is sent exactly as typed, not the parsed double, so the server receives
        // e.g. "50.00" rather than 50.0.
        params.put("amount", amount);
        params.put("enterpriseUser", userID + "");

        showLoading();
        NetClient.postAsyn("enterpriseAccount/adjustBalance", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<Object, String, String> data) {
                if (data != null) {
                    data.getData();
                }

                hideLoading();
                ToastUtil.show("分配余额成功");
                closeActivity();
            }

            @Override
            public void onFailure(int statusCode, String response) {
                hideLoading();
                // The failure text is shown as received, and the screen stays open for another
                // try.
                ToastUtil.show(response);
            }
        });
    }

}
