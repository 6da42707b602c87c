/*
 * Loads one garage record from the server by the id in the launching intent and fills the screen's
 * text and image views from it. onCreate binds the views, sets the toolbar and two click handlers,
 * then starts the request. The success callback stores the record in autorepairDetail and calls
 * showDetail. Both buttons go through MainActivity.doCommonAction and share actionState, so only
 * one action runs at a time until onActivityResult resets it.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.AutorepairInfo;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.util.Map;

/**
 * Shows one garage / vehicle service (extra "AutorepairDetailID"), with a button to call it.
 */
public class AutorepairDetailActivity extends BaseActivity {

    private ImageView ivShopimage;
    private TextView tvShopname;
    private TextView tvDistance;
    private TextView tvAddressValue;
    private TextView tvDevicetypeValue;
    private TextView tvDetailsValue;
    private TextView tvRemarkValue;
    private TextView tvContactnameValue;
    private TextView tvContactphoneValue;
    private TextView tvCreateddate;

    /**
     * 1 means an action may start. onActivityResult resets it to 1, so repeat taps are ignored
     * until the opened screen returns.
     */
    private int actionState = 1;
    /**
     * Null until the request succeeds with data. The call button checks it, so a tap before
     * loading or after a failed load does nothing.
     */
    private AutorepairInfo.RecordsBean autorepairDetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autorepairdetail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ivShopimage = findViewById(R.id.iv_shopimage);
        tvShopname = findViewById(R.id.tv_shopname);
        tvDistance = findViewById(R.id.tv_distance);
        tvAddressValue = findViewById(R.id.tv_address_value);
        tvDevicetypeValue = findViewById(R.id.tv_devicetype_value);
        tvDetailsValue = findViewById(R.id.tv_details_value);
        tvRemarkValue = findViewById(R.id.tv_remark_value);
        tvContactnameValue = findViewById(R.id.tv_contactname_value);
        tvContactphoneValue = findViewById(R.id.tv_contactphone_value);
        tvCreateddate = findViewById(R.id.tv_createddate);

        // May be null when the extra is absent. In that case getAutorepairDetail returns at once
        // and the screen stays empty.
        String autorepairID = getIntent().getStringExtra("AutorepairDetailID");

        //设置标题
        View toolbarView = initToolbar(toolbar, 0);
        TextView tvTitle = toolbarView.findViewById(R.id.title);
        tvTitle.setText("汽修详情");

        //显示右侧按钮
        LinearLayout llRightLayTwo = toolbarView.findViewById(R.id.right_lay_two);
        // The toolbar layout may not contain this second right-hand slot. When it is absent, no
        // button is shown and no handler is set.
        if (llRightLayTwo != null) {
            llRightLayTwo.setVisibility(View.VISIBLE);
            llRightLayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionState == 1) {
                        // The return value is stored back. Both buttons test the same field, so
                        // starting one action also blocks the other.
                        actionState = MainActivity.doCommonAction(1, AutorepairDetailActivity.this, null, 1016, null);
                    }
                }
            });
        }

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the detail has loaded there is no number to call.
                if (autorepairDetail != null && actionState == 1) {
                    actionState = MainActivity.doCommonAction(11, AutorepairDetailActivity.this, null, 1016, autorepairDetail.getContactPhone());
                }
            }
        });

        //获取详情
        getAutorepairDetail(autorepairID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets for any request code and any result, cancelled ones included, so the buttons work
        // again after any screen returns.
        actionState = 1;
    }

    /**
     * 获取详情信息
     */
    private void getAutorepairDetail(String autorepairID) {
        if (autorepairID == null) {
            return;
        }
        // The common headers come from the application object and are sent with the GET. The id is
        // appended to the path as it is.
        Map<String, String> mapHeader = MainApplication.getMainApplication().getCommonHeaders();
        // Both callback paths call hideLoading, so the indicator is removed whichever way the
        // request ends.
        showLoading();
        NetClient.getAsyn("garageInfo/selectById/" + autorepairID, mapHeader, null, new NetClient.ResultCallback<BaseResult<AutorepairInfo.RecordsBean, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<AutorepairInfo.RecordsBean, String, String> baseResult) {
                hideLoading();
                // A reply without a body or without data leaves the screen unchanged and shows no
                // message, unlike onFailure, which shows the error text.
                AutorepairInfo.RecordsBean itemInfo = (baseResult != null) ? baseResult.getData() : null;
                if (itemInfo != null) {
                    autorepairDetail = itemInfo;
                    showDetail(itemInfo);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorDesc) {
                hideLoading();
                ToastUtil.show(errorDesc);
            }
        });
    }

    private void showDetail(AutorepairInfo.RecordsBean itemInfo) {
        String shopImage = itemInfo.getShopImage();
        // The image is loaded only when a URL is present. Otherwise ivShopimage keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(shopImage)) {
            Glide.with(this).load(shopImage).into(ivShopimage);
        }
        tvShopname.setText(itemInfo.getShopName());
        tvDistance.setText(itemInfo.getDistanceStr());

        // Province, city and full address are joined with no separator, and each is skipped when
        // null. For province A, city B and address C the text is ABC. When the city equals the
        // province, it is AC.
        StringBuilder address = new StringBuilder();
        if (itemInfo.getProvince() != null) {
            address.append(itemInfo.getProvince());
        }
        // Municipalities have the same province and city name, which is shown once.
        if (itemInfo.getCity() != null && !itemInfo.getCity().equals(itemInfo.getProvince())) {
            address.append(itemInfo.getCity());
        }
        if (itemInfo.getFullAddress() != null) {
            address.append(itemInfo.getFullAddress());
        }
        tvAddressValue.setText(address.toString());

        tvDevicetypeValue.setText(itemInfo.getDeviceType());
        tvDetailsValue.setText(itemInfo.getDetails());
        tvRemarkValue.setText(itemInfo.getRemark());
        tvContactnameValue.setText(itemInfo.getContactName());
        tvContactphoneValue.setText(itemInfo.getContactPhone());
        // The date string is shown as given with a publish suffix. When it is null, the view keeps
        // its layout text.
        if (itemInfo.getCreatedDate() != null) {
            tvCreateddate.setText(itemInfo.getCreatedDate() + " 发布");
        }
    }
}
