package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.util.List;
import java.util.Map;

/**
 * The staff of the user's current station: lists them and adds one by name and phone.
 */
public class OilStaffActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    private LinearLayout llStafflist;
    private TextView tvStaffempty;

    /** 当前油站id，获取油站信息后才能添加员工 */
    private String stationID = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilstaff);
        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("员工管理");

        llStafflist = findViewById(R.id.ll_stafflist);
        tvStaffempty = findViewById(R.id.tv_staffempty);

        getStationInfo();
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
        if (stationID == null) {
            ToastUtil.show("没有获取到油站信息");
            getStationInfo();
            return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("stationId", stationID);
        params.put("name", name);
        params.put("phone", phone);
        showLoading();
        NetClient.postAsyn("stationStaff/add", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> result) {
                hideLoading();
                ToastUtil.show("员工添加成功");
                etName.setText("");
                etPhone.setText("");
                getStaffList();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 当前油站信息
     */
    private void getStationInfo() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        NetClient.getAsyn("fillingStation/getStationInfo", headers, null, new NetClient.ResultCallback<BaseResult<StationInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<StationInfo, String, String> result) {
                hideLoading();
                StationInfo stationInfo = result != null ? result.getData() : null;
                if (stationInfo != null) {
                    stationID = "" + stationInfo.getStationId();
                    getStaffList();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 油站员工列表，每项有 name 和 phone
     */
    private void getStaffList() {
        if (stationID == null) {
            return;
        }
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("stationId", stationID);
        NetClient.getAsyn("stationStaff/selectList", headers, params, new NetClient.ResultCallback<BaseResult<List<Map<String, Object>>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<List<Map<String, Object>>, String, String> result) {
                List<Map<String, Object>> staffList = result != null ? result.getData() : null;
                showStaffList(staffList);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    private void showStaffList(List<Map<String, Object>> staffList) {
        llStafflist.removeAllViews();
        if (staffList == null || staffList.size() == 0) {
            tvStaffempty.setVisibility(View.VISIBLE);
            return;
        }
        tvStaffempty.setVisibility(View.GONE);
        for (Map<String, Object> staff : staffList) {
            Object name = staff.get("name");
            Object phone = staff.get("phone");
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.layout_oilstaff_item, llStafflist, false);
            textView.setText((name != null ? name : "") + "    " + (phone != null ? phone : ""));
            llStafflist.addView(textView);
        }
    }
}
