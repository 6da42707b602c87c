/*
 * Sends a new staff member's name and phone, with the id of the station handed over in the
 * launching intent, to stationStaff/add. onCreate binds the views, sets the toolbar title and
 * reads the station. The action button then runs addStaff, which validates everything before any
 * request goes out. A successful reply clears both fields for the next entry, while a failure only
 * shows the server's message.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.StationInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a staff member by name and phone to the station picked on the station screen.
 */
public class OilStaffActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /** 油站界面选中的油站 */
    private StationInfo stationInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilstaff);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout it has just set.
        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("员工管理");

        // This is null when the intent carries no StationInfo extra. The screen still opens, and
        // addStaff refuses to send in that case.
        stationInfo = getIntent().getParcelableExtra("StationInfo");
    }

    @OnClick({R.id.tv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                addStaff();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order: name, phone, an exact phone length of 11 characters after
     * trimming, then the station. The first one that fails shows a toast and returns with no
     * request. For example, a 12-character phone fails, and input of only spaces counts as empty.
     */
    private void addStaff() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(etName.getHint().toString());
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(etPhone.getHint().toString());
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.show("请输入11位的手机号");
            return;
        }
        if (stationInfo == null) {
            ToastUtil.show("没有获取到油站信息");
            return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("stationId", "" + stationInfo.getStationId());
        params.put("name", name);
        params.put("phone", phone);
        // Both callbacks hide the loading indicator again, so each reply path removes it.
        showLoading();
        NetClient.postAsyn("stationStaff/add", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> result) {
                hideLoading();
                ToastUtil.show("员工添加成功");
                // stationInfo is kept, so several staff can be added to the same station without
                // leaving the screen.
                etName.setText("");
                etPhone.setText("");
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }
}
