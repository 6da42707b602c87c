/*
 * Shows the station the staff user works with (image, name, balance) and lets them switch stations
 * or open the withdrawal, consumption history, oil price and staff screens. onCreate starts two
 * asynchronous requests: one loads the current station into stationInfo and the display, the other
 * quietly loads the station list. Picking a different station from the list replaces stationInfo
 * and redraws it. Results from child screens refresh stationInfo, either from the returned extra
 * or from the server, and updateStationListData keeps the matching list entry in step. actionState
 * lets only one child screen be started until a result comes back.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.StationInfo;

import java.util.List;

public class StationLoginActivity extends BaseActivity {
    /** 操作状态（1可以操作，0不可操作） */
    private int actionState = 1;
    /** 当前的油站信息 */
    private StationInfo stationInfo = null;
    /** 油站列表数据 */
    private List<StationInfo> stationList = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    AvatarImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_accountmoney_value)
    TextView tvAccountmoneyValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stationlogin);
        // Binding must come before initToolbar, since this.toolbar stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        View toolbar = initToolbar(this.toolbar, 0);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.title);
        tvToolbarTitle.setText("油站");
        // Both requests run at once with no set order. Only the station request shows the loading
        // indicator. A failed list request stays silent, so a missing list is only reported when
        // the user opens the picker.
        getStationInfo(false);
        getStationList(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK leads to a refresh. actionState is still reset below for every result,
        // including a cancel and the request codes 1002 and 1004, which have no case here.
        if (Activity.RESULT_OK == resultCode) {
            StationInfo stationInfo = null;
            switch (requestCode) {
                // 提现成功,需要先获取一次后台的油站信息，再显示数据
                case 1001:
                    // After a withdrawal the balance is stale, so the station is reloaded; passing
                    // true also replaces the matching list entry.
                    getStationInfo(true);
                    break;
                // 油品价格设置返回数据处理
                case 1003:
                    // The station returned by the price screen is preferred. If no intent or no
                    // extra came back, the local stays null and the check below falls back to
                    // reloading from the server.
                    if (null != intent) {
                        stationInfo = intent.getParcelableExtra("StationInfo");
                        if (null != stationInfo) {
                            this.stationInfo = stationInfo;
                            updateStationListData();
                        }
                    }
                    if(null == stationInfo) {
                        getStationInfo(true);
                    }
                    break;
            }
        }
        // Reopens the navigation taps that onClick closed, whatever the request code or result.
        actionState = 1;
    }

    @OnClick({R.id.iv_showstationinfo, R.id.tv_name, R.id.tv_withdraw, R.id.v_consume, R.id.v_oilprice,
            R.id.v_staff})
    public void onClick(View view) {
        // The station name and the arrow icon both open the picker, and the list is fetched first
        // if it is empty.
        switch (view.getId()) {
            case R.id.iv_showstationinfo:
            case R.id.tv_name:
                showStationList(true);
                break;
            case R.id.tv_withdraw:
                // actionState 1 means no child screen is pending. Setting it to 0 after
                // startActivityForResult blocks a second launch until onActivityResult sets it
                // back to 1.
                if (1 == actionState) {
                    Intent intent = new Intent(StationLoginActivity.this, WithdrawActivity.class);
                    // stationInfo may still be null here if the station request has not finished
                    // or has failed; it is passed on as it is.
                    intent.putExtra("StationInfo", stationInfo);
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
                break;
            case R.id.v_consume:
                if (1 == actionState) {
                    // 消费金额流水
                    Intent intent = new Intent(StationLoginActivity.this, HistoryRecordActivity.class);
                    intent.putExtra("ActivityType", 4);
                    // The station id is sent as a string and is left out when no station has been
                    // loaded yet.
                    if(null != stationInfo) {
                        intent.putExtra("StationID", ""+stationInfo.getStationId());
                    }
                    startActivityForResult(intent, 1002);
                    actionState = 0;
                }
                break;
            case R.id.v_oilprice:
                if (1 == actionState) {
                    // 油品价格设置
                    Intent intent = new Intent(StationLoginActivity.this, OilPriceActivity.class);
                    intent.putExtra("StationInfo", stationInfo);
                    startActivityForResult(intent, 1003);
                    actionState = 0;
                }
                break;
            case R.id.v_staff:
                if (1 == actionState) {
                    Intent intent = new Intent(StationLoginActivity.this, OilStaffActivity.class);
                    intent.putExtra("StationInfo", stationInfo);
                    startActivityForResult(intent, 1004);
                    actionState = 0;
                }
                break;
        }
    }

    /** 显示油站列表信息 */
    private void showStationList(boolean isDataEmptyReq) {
        // An empty or missing list leads to either one fetch or a toast. The fetch calls back with
        // false, so a list that is still empty after loading shows the toast instead of fetching
        // again.
        if (null != stationList && stationList.size() > 0) {
            // 条件选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(StationLoginActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index in the first wheel, which maps straight onto
                    // stationList because only one level is set.
                    StationInfo stationInfo = stationList.get(options1);
                    // Stations are compared by id, so choosing the current station again does
                    // nothing.
                    if (null == StationLoginActivity.this.stationInfo || stationInfo.getStationId() != StationLoginActivity.this.stationInfo.getStationId()) {
                        StationLoginActivity.this.stationInfo = stationInfo;
                        updateStationInfo();
                    }
                }
            }).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择油站")//标题
                    .setSubCalSize(14)//确定和取消文字大小
                    .setTitleSize(16)//标题文字大小
                    .setTitleColor(0xFF333333)//标题文字颜色
                    .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                    .setCancelColor(0xFF999999)//取消按钮文字颜色
                    .setTitleBgColor(0xFFffffff)//标题背景颜色
                    .setContentTextSize(17)//滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不dismiss
                    .isDialog(false)//是否显示为对话框样式
                    .isRestoreItem(true)
                    .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                    .build();
            pvOptions.setPicker(stationList);//条件选择器
            pvOptions.show();
        } else {
            if(isDataEmptyReq) {
                getStationList(true);
            } else {
                ToastUtil.show("没有获取到油站列表数据");
            }
        }
    }

    /** 更新显示当前的油站数据到界面 */
    private void updateStationInfo() {
        if(null != stationInfo) {
            String stationImage = stationInfo.getStationImage();
            // The image is loaded only when its URL is non-empty, so switching to a station with
            // no image keeps the previous station's image in ivHead.
            if(!TextUtils.isEmpty(stationImage)) {
                Glide.with(this).load(stationImage).into(ivHead);
            }
            tvName.setText(stationInfo.getStationName());
            // Two decimals in the default locale; for example, a balance of 12.5 shows as 12.50.
            tvAccountmoneyValue.setText(String.format("%.02f", stationInfo.getBalance()));
        }
    }

    /** 更新油站列表的数据集合 */
    private void updateStationListData() {
        // There is nothing to sync when either the current station or the list is missing.
        if(null == stationInfo || null == stationList) {
            return;
        }
        for(int i=0; i<stationList.size(); i++) {
            StationInfo item = stationList.get(i);
            // Replaces the first entry with the same id by the current object at the same
            // position, and the break ends the loop right after the list changes. If no id
            // matches, the list stays as it was.
            if(item.getStationId() == stationInfo.getStationId()) {
                stationList.remove(i);
                stationList.add(i, stationInfo);
                break;
            }
        }
    }

    /**
     * 获取当前的油站信息
     * @param isDataChanged: 是否同时更新油站列表中对应的油站数据
     */
    private void getStationInfo(boolean isDataChanged) {
        // Unlike the list request, this request always shows the loading indicator.
        showLoading();
        NetClient.getAsyn("fillingStation/getStationInfo",
                MainApplication.getMainApplication().getCommonHeaders(), null,
                new NetClient.ResultCallback<BaseResult<StationInfo, String, String>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResult<StationInfo, String, String> result) {
                        hideLoading();
                        // A null result leaves the current station untouched. A result whose data
                        // is null sets stationInfo to null, and updateStationInfo then skips the
                        // redraw, so the screen keeps the old values.
                        if (null != result) {
                            stationInfo = result.getData();
                            updateStationInfo();
                            if(isDataChanged) {
                                updateStationListData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        hideLoading();
                        ToastUtil.show(errorMsg);
                    }
                });
    }

    /**
     * 获取工作人员绑定的油站列表
     * @param showLoading true:显示加载进度，成功后弹出油站列表，失败时提示错误信息
     */
    private void getStationList(final boolean showLoading) {
        if(showLoading) {
            showLoading();
        }
        NetClient.getAsyn("fillingStation/selectUserStation",
                MainApplication.getMainApplication().getCommonHeaders(), null,
                new NetClient.ResultCallback<BaseResult<List<StationInfo>, String, String>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResult<List<StationInfo>, String, String> result) {
                        if(showLoading) {
                            hideLoading();
                        }
                        if (null != result) {
                            // A successful response replaces the whole list, which discards any
                            // entries that updateStationListData changed earlier.
                            stationList = result.getData();
                            if(showLoading) {
                                // Passing false stops another fetch from starting if the returned
                                // list is empty.
                                showStationList(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // Failures of the quiet startup request are ignored without a toast.
                        if(showLoading) {
                            hideLoading();
                            ToastUtil.show(errorMsg);
                        }
                    }
                });
    }

}
