/*
 * Shows a customer-service screen whose texts and main action depend on the intent's ActivityType.
 * With 0, the layout texts stay and the action dials a fixed number. With 1, the passed
 * PhoneNumber is shown and dialled. With 2, an approval message is shown and the action returns
 * RESULT_OK. onCreate sets the texts once, and onClick reads the same activityType and phoneNumber
 * to choose what to do.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;

/**
 * 客服
 * */
public class CustomerActivity extends AppCompatActivity {

    @BindView(R.id.tv_servicetime)
    TextView tvServicetime;
    @BindView(R.id.tv_servicetime_value)
    TextView tvServicetimeValue;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_action)
    TextView tvAction;

    private int actionState = 1;
    private int activityType = 0;
    private String phoneNumber = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);

        Intent data = getIntent();
        // A missing extra gives 0. Values other than 1 and 2 also leave the layout's own texts in
        // place.
        activityType = data.getIntExtra("ActivityType", 0);
        phoneNumber = data.getStringExtra("PhoneNumber");

        switch (activityType) {
            case 0:
                break;
            case 1:
                tvServicetime.setText(phoneNumber);
                tvServicetimeValue.setVisibility(View.GONE);
                break;
            case 2:
                tvServicetime.setText("审核通过");
                tvServicetimeValue.setText("恭喜您，您的公司信息已经审核通过， 现在可以发布招聘信息了");
                tvCancel.setText("确定");
                tvAction.setText("立即发布");
                break;
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition. This runs on every
        // finish, including the calls from onClick.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
       actionState = 1;
    }
    /**
     * Cancel always just closes the screen, while the action button's behaviour follows
     * activityType.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_action})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_action:
                switch (activityType) {
                    // Type 0 and any unknown type dial the fixed number.
                    default:
                        MainActivity.doCallPhone(this, "000—00000000");
                        break;
                    case 1:
                        // A null or empty PhoneNumber extra only shows a toast, so no call is
                        // attempted.
                        if (TextUtils.isEmpty(phoneNumber)) {
                            ToastUtil.show("电话号码为空");
                        } else {
                            MainActivity.doCallPhone(this, phoneNumber);
                        }
                        break;
                    case 2:
                        // The caller receives RESULT_OK in onActivityResult only if it started
                        // this screen for a result.
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
                break;
        }
    }
}
