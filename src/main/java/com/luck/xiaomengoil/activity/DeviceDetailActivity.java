/*
 * Shows one device record fetched by id, as rows of the string "head", the record's non-empty
 * images 2 to 4, then "tail". The adapter keeps the fetched record in its deviceDetail field.
 * onCreate reads the intent extras, sets the title from ActivityType, wires the right toolbar
 * button and the v_action view to MainActivity.doCommonAction, then starts the request.
 * actionState gates both actions: each call stores what doCommonAction returns, and
 * onActivityResult sets it back to 1.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.luck.xiaomengoil.adapter.DeviceDetailAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LeaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceDetailActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Row keys for the adapter: the marker strings "head" and "tail" around the image URLs.
     */
    private List<String> dataList = new ArrayList<String>();
    private DeviceDetailAdapter dataAdapter = null;
    /**
     * Actions start only while this is 1; it takes doCommonAction's return value and is reset to 1
     * in onActivityResult.
     */
    private int actionState = 1;
    /**
     * 1 picks the device-detail title and any other value the lease-detail title; it is also
     * passed to the adapter.
     */
    private int activityType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicedetail);
        ButterKnife.bind(this);

        activityType = getIntent().getIntExtra("ActivityType", 0);
        // May be null, in which case getDeviceDetail sends nothing and the list stays empty.
        String deviceID = getIntent().getStringExtra("DeviceDetailID");

        //设置标题
        View toolbarView = initToolbar(toolbar, 0);
        TextView tvTitle = toolbarView.findViewById(R.id.title);
        if (activityType == 1) {
            tvTitle.setText("设备详情");
        }else{
            tvTitle.setText("租赁详情");
        }

        //显示右侧按钮
        LinearLayout llRightLayTwo = toolbarView.findViewById(R.id.right_lay_two);
        if(llRightLayTwo != null) {
            llRightLayTwo.setVisibility(View.VISIBLE);
            llRightLayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionState == 1) {
                        actionState = MainActivity.doCommonAction(1, DeviceDetailActivity.this
                                , null, 1016, null);
                    }
                }
            });
        }

        dataAdapter = new DeviceDetailAdapter(this, dataList, activityType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);

        //获取详情
        getDeviceDetail(deviceID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }

    @OnClick({R.id.v_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_action:
                // deviceDetail is set only by a successful detail response, so taps before it
                // arrives do nothing.
                if(dataAdapter != null && dataAdapter.deviceDetail != null && actionState == 1){
                    actionState = MainActivity.doCommonAction(11, DeviceDetailActivity.this
                            , null, 1016, dataAdapter.deviceDetail.getPhone());
                }
                break;
        }
    }

    /**
     * 获取详情信息
     */
    private void getDeviceDetail(String deviceID){
        // A null id shows no loading view and makes no request.
        if(deviceID != null) {
            Map<String, String> mapHeader = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            NetClient.getAsyn("deviceInfo/selectById/" + deviceID, mapHeader, null, new NetClient.ResultCallback<BaseResult<LeaseInfo.RecordsBean, String, String>>() {
                @Override
                public void onSuccess(int statusCode, BaseResult<LeaseInfo.RecordsBean, String, String> baseResult) {
                    // A null result or null data adds no rows, but the adapter is still notified
                    // and loading is hidden.
                    LeaseInfo.RecordsBean itemInfo = (baseResult != null) ? baseResult.getData() : null;
                    if(itemInfo != null) {
                        // Set before notifyDataSetChanged so the adapter binds against the fetched
                        // record.
                        dataAdapter.deviceDetail = itemInfo;
                        // Rows are appended without clearing, so this runs once per screen; with
                        // only image 3 set the list becomes ["head", image3, "tail"].
                        dataList.add("head");
                        String deviceImage2 = itemInfo.getDeviceImage2();
                        if (!TextUtils.isEmpty(deviceImage2)) {
                            dataList.add(deviceImage2);
                        }
                        String deviceImage3 = itemInfo.getDeviceImage3();
                        if (!TextUtils.isEmpty(deviceImage3)) {
                            dataList.add(deviceImage3);
                        }
                        String deviceImage4 = itemInfo.getDeviceImage4();
                        if (!TextUtils.isEmpty(deviceImage4)) {
                            dataList.add(deviceImage4);
                        }
                        dataList.add("tail");
                    }
                    dataAdapter.notifyDataSetChanged();
                    hideLoading();
                }

                @Override
                public void onFailure(int statusCode, String errorDesc) {
                    hideLoading();
                    ToastUtil.show(errorDesc);
                }

            });
        }
    }
}
