/*
 * Collects a job-seeking profile in a form of text rows and submits it to the server, either as a
 * new record or as an update. onCreate reads the launch extras, fetches device types if none were
 * passed, and pre-fills the rows from a passed record. onClick either opens a wheel picker that
 * writes its choice straight into a row, or starts an entry screen whose answer returns through
 * onActivityResult under request codes 1001 to 1010. The chosen address and device type are held
 * in fields rather than read back from the rows, and saveData checks the rows in a fixed order
 * before posting them.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.JobhuntingInfo;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bound views stay null until ButterKnife.bind runs in onCreate, so any code that touches them
 * must run after that call.
 */
public class JobhuntingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_phone_value)
    TextView tvPhoneValue;
    @BindView(R.id.tv_identitynumber_value)
    TextView tvIdentitynumberValue;
    @BindView(R.id.tv_workingaddress_value)
    TextView tvWorkingaddressValue;
    @BindView(R.id.tv_drivingage_value)
    TextView tvDrivingageValue;
    @BindView(R.id.tv_expectedsalary_value)
    TextView tvExpectedsalaryValue;
    @BindView(R.id.tv_jobposts_value)
    TextView tvJobpostsValue;
    @BindView(R.id.tv_workingtime_value)
    TextView tvWorkingtimeValue;
    @BindView(R.id.tv_goodmodel_value)
    TextView tvGoodmodelValue;
    @BindView(R.id.tv_operationdirection_value)
    TextView tvOperationdirectionValue;
    @BindView(R.id.tv_willbeusedhammer_value)
    TextView tvWillbeusedhammerValue;
    @BindView(R.id.tv_projecttype_value)
    TextView tvProjecttypeValue;
    @BindView(R.id.tv_moreexperience_value)
    TextView tvMoreexperienceValue;
    @BindView(R.id.tv_employeecode_value)
    TextView tvEmployeecodeValue;
    @BindView(R.id.tv_devicetype_value)
    TextView tvDevicetypeValue;
    @BindView(R.id.tv_jobtype_value)
    TextView tvJobtypeValue;
    /**
     * Launch mode from the "ActivityType" extra. A value of 1 changes the title and the action
     * label, and lets saveData send an update when a saved record exists; any other value,
     * including the default 0, posts a new record.
     */
    private int activityType = 0;
    /**
     * Gate for the entry screens: 1 means a new screen may be started, 0 means one is already
     * open. Each entry branch of onClick sets it to 0 right after startActivityForResult, and
     * onActivityResult sets it back to 1 whatever the result, so a second quick tap on another row
     * cannot stack two entry screens. The wheel pickers neither check nor change it.
     */
    private int actionState = 1;
    /**
     * Device type chosen in the picker, or a name-only instance rebuilt from the saved record.
     * saveData requires it to be non-null and sends only its name.
     */
    private DeviceType selectedDeviceType = null;
    /**
     * Options for the device type picker. They come from the "DeviceType" extra or, when that is
     * null or empty, from the asynchronous request in getDeviceType; the list stays as it was if
     * that request fails.
     */
    private List<DeviceType> deviceTypeList = null;
    /**
     * Provinces for the address picker. cityList holds the cities of each province at the same
     * index, so the two lists must stay aligned.
     */
    private List<ProvinceCityBean> provinceList;
    /**
     * Province and city are kept here rather than parsed back from the address row. saveData
     * treats null in either as a missing address, which is why fillSavedData turns empty saved
     * values into null.
     */
    private String selectedProvince = null;
    private String selectedCity = null;
    private ArrayList<ArrayList<String>> cityList = new ArrayList<ArrayList<String>>();
    /**
     * Record passed as the "DataInfo" extra. When present it pre-fills the form and, in mode 1,
     * supplies the id for the update call.
     */
    private JobhuntingInfo.RecordsBean savedData = null;


    /**
     * Order matters here: the views must be bound before the title is set and before fillSavedData
     * writes to them, and provinceList must be loaded before any tap can open the address picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobhunting);
        ButterKnife.bind(this);
        activityType = getIntent().getIntExtra("ActivityType", 0);
        // This is null when the caller sends no list, and the check below then falls back to a
        // network fetch.
        deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");
        View view = initToolbar(toolbar, 0);
        TextView tvTitle = view.findViewById(R.id.title);
        // Mode 1 also relabels the action button; other modes keep whatever label tvAction already
        // has.
        if (activityType == 1) {
            tvTitle.setText("求职");
            tvAction.setText("保存");
        } else {
            tvTitle.setText("求职发布");
        }
        // cityList is passed in and the returned list becomes provinceList. The address picker
        // later reads cityList.get(provinceIndex), so the outer list of cityList must line up with
        // provinceList.
        provinceList = MainApplication.getProvinceCityList(this, cityList);
        // The fetch is asynchronous. Until it returns, tapping the device type row shows a toast
        // instead of a picker.
        if (deviceTypeList == null || deviceTypeList.size() == 0) {
            getDeviceType();
        }
        // fillSavedData runs only when a record was passed, so a fresh form starts with empty rows
        // and null selections.
        savedData = (JobhuntingInfo.RecordsBean) getIntent().getParcelableExtra("DataInfo");
        if (savedData != null) {
            fillSavedData();
        }
    }

    /**
     * Receives the text typed on InputActivity or chosen on SelectValueActivity. The request code
     * selects the row to fill, so each code here must match the one used in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, a missing Intent or a null "InputValue" leaves the row unchanged.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                String value = data.getStringExtra("InputValue");
                if (value != null) {
                    // Codes outside 1001 to 1010 match no case, so nothing is written for them.
                    switch (requestCode) {
                        case 1001:
                            //姓名
                            tvNameValue.setText(value);
                            break;
                        case 1002:
                            //电话
                            tvPhoneValue.setText(value);
                            break;
                        case 1003:
                            //身份证号
                            tvIdentitynumberValue.setText(value);
                            break;
                        case 1004:
                            //驾龄
                            tvDrivingageValue.setText(value);
                            break;
                        case 1005:
                            //期望薪资
                            tvExpectedsalaryValue.setText(value);
                            break;
                        case 1006:
                            //求职岗位
                            tvJobpostsValue.setText(value);
                            break;
                        case 1007:
                            //擅长机型
                            tvGoodmodelValue.setText(value);
                            break;
                        case 1008:
                            //更多经验
                            tvMoreexperienceValue.setText(value);
                            break;
                        case 1009:
                            //项目类型
                            tvProjecttypeValue.setText(value);
                            break;
                        case 1010:
                            //员工码
                            tvEmployeecodeValue.setText(value);
                            break;
                    }
                }
            }
        }
        // This reset runs for every result, including cancels and unknown codes, so the entry rows
        // become tappable again once a screen returns. Without it, no entry screen could be opened
        // a second time.
        actionState = 1;
    }

    /**
     * Each row can be tapped on its arrow icon or on its value text, so both ids share one case;
     * tv_action starts the save.
     */
    @OnClick({R.id.iv_arrow_name, R.id.tv_name_value, R.id.iv_arrow_phone, R.id.tv_phone_value, R.id.iv_arrow_identitynumber, R.id.tv_identitynumber_value,
            R.id.iv_arrow_devicetype, R.id.tv_devicetype_value, R.id.iv_arrow_jobtype, R.id.tv_jobtype_value, R.id.iv_arrow_drivingage, R.id.tv_drivingage_value,
            R.id.iv_arrow_expectedsalary, R.id.tv_expectedsalary_value, R.id.iv_arrow_jobposts, R.id.tv_jobposts_value, R.id.iv_arrow_workingaddress,
            R.id.tv_workingaddress_value, R.id.iv_arrow_workingtime, R.id.tv_workingtime_value, R.id.iv_arrow_goodmodel, R.id.tv_goodmodel_value, R.id.iv_arrow_operationdirection,
            R.id.tv_operationdirection_value, R.id.iv_arrow_willbeusedhammer, R.id.tv_willbeusedhammer_value, R.id.iv_arrow_projecttype, R.id.tv_projecttype_value,
            R.id.iv_arrow_moreexperience, R.id.tv_moreexperience_value, R.id.iv_arrow_employeecode, R.id.tv_employeecode_value, R.id.tv_action})
    public void onClick(View view) {
        final int viewId = view.getId();
        // Only the save button is throttled, through CommonUtils.isFasterClick keyed by its view
        // id. Rapid taps on the rows are held back by actionState instead, or simply open another
        // picker.
        if (viewId == R.id.tv_action && CommonUtils.isFasterClick(viewId)) {
            LogUtils.e("点击太快了");
            return;
        }
        Intent intent = null;
        OptionsPickerView pvOptions = null;
        switch (viewId) {
            case R.id.iv_arrow_name:
            case R.id.tv_name_value:
                //姓名
                if (actionState == 1) {
                    // InputActivity receives the screen title and the current trimmed text, so
                    // editing starts from the value shown. The answer comes back in
                    // onActivityResult under code 1001.
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "姓名");
                    intent.putExtra("InputValue", tvNameValue.getText().toString().trim());
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_phone:
            case R.id.tv_phone_value:
                //电话
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "电话");
                    intent.putExtra("InputType", 1);
                    intent.putExtra("MaxLength", 11);
                    intent.putExtra("InputValue", tvPhoneValue.getText().toString().trim());
                    startActivityForResult(intent, 1002);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_identitynumber:
            case R.id.tv_identitynumber_value:
                //身份证号
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "身份证号");
                    intent.putExtra("InputType", 3);
                    intent.putExtra("MaxLength", 20);
                    intent.putExtra("InputValue", tvIdentitynumberValue.getText().toString().trim());
                    startActivityForResult(intent, 1003);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_devicetype:
            case R.id.tv_devicetype_value:
                //设备类型
                if (deviceTypeList != null && deviceTypeList.size() > 0) {
                    OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the row picked on the single wheel; the other two
                            // indexes are only logged. Storing the whole DeviceType object lets
                            // saveData send its name.
                            selectedDeviceType = deviceTypeList.get(options1);
                            LogUtils.v(selectedDeviceType + " " + option2 + " " + options3);
                            tvDevicetypeValue.setText(selectedDeviceType.getName());
                        }
                    };
                    // Every single-wheel picker in this method uses these same builder settings,
                    // so a change of look needs the same edit in each of them.
                    pvOptions = new OptionsPickerBuilder(this, listener)
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("选择设备类型")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xff333333)//标题文字颜色
                            .setSubmitColor(0xfff8c953)//确定按钮文字颜色
                            .setCancelColor(0xff999999)//取消按钮文字颜色
                            .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                            .setLineSpacingMultiplier(3)
                            .build();
                    pvOptions.setPicker(deviceTypeList);
                    pvOptions.show();
                } else {
                    ToastUtil.show("未获取到设备类型");
                }
                break;
            case R.id.iv_arrow_jobtype:
            case R.id.tv_jobtype_value:
                //工作类型
                final List<String> jobTypeList = new ArrayList<String>();
                jobTypeList.add("替班司机");
                jobTypeList.add("长期司机");
                jobTypeList.add("替班/长期");
                OnOptionsSelectListener listenerJobType = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogUtils.v(jobTypeList.get(options1) + " " + option2 + " " + options3);
                        // options1 indexes the three-entry jobTypeList, so 0, 1 and 2 map to the
                        // labels in the order they were added.
                        tvJobtypeValue.setText(jobTypeList.get(options1));
                    }
                };
                pvOptions = new OptionsPickerBuilder(this, listenerJobType)
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("工作类型")//标题
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(0xff333333)//标题文字颜色
                        .setSubmitColor(0xfff8c953)//确定按钮文字颜色
                        .setCancelColor(0xff999999)//取消按钮文字颜色
                        .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                        .setContentTextSize(17)//滚轮文字大小
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setCyclic(false, false, false)//循环与否
                        .setSelectOptions(0, 0)  //设置默认选中项
                        .setOutSideCancelable(false)//点击外部dismiss default true
                        .isDialog(false)//是否显示为对话框样式
                        .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                        .setLineSpacingMultiplier(3)
                        .build();
                pvOptions.setPicker(jobTypeList);
                pvOptions.show();
                break;
            case R.id.iv_arrow_drivingage:
            case R.id.tv_drivingage_value:
                //驾龄
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "驾龄");
                    intent.putExtra("InputType", 1);
                    intent.putExtra("MaxLength", 10);
                    intent.putExtra("InputValue", tvDrivingageValue.getText().toString().trim());
                    // Request code 1004; the returned value fills the driving age row, which
                    // saveData requires.
                    startActivityForResult(intent, 1004);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_expectedsalary:
            case R.id.tv_expectedsalary_value:
                //期望薪资
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "期望薪资");
                    intent.putExtra("InputType", 1);
                    intent.putExtra("MaxLength", 10);
                    intent.putExtra("InputValue", tvExpectedsalaryValue.getText().toString().trim());
                    startActivityForResult(intent, 1005);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_jobposts:
            case R.id.tv_jobposts_value:
                //求职岗位
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "求职岗位");
                    intent.putExtra("InputValue", tvJobpostsValue.getText().toString().trim());
                    startActivityForResult(intent, 1006);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_workingaddress:
            case R.id.tv_workingaddress_value:
                //省市选择
                OnOptionsSelectListener listenerProvince = new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String province = provinceList.get(options1).getPickerViewText();
                        String city = cityList.get(options1).get(option2);
                        selectedProvince = province;
                        selectedCity = city;
                        tvWorkingaddressValue.setText(selectedProvince + " " + selectedCity);
                    }
                };
                // Only the button colours are set here, so the title, sizes and other options keep
                // the library defaults, unlike the other pickers.
                pvOptions = new OptionsPickerBuilder(this, listenerProvince)
                        .setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .build();
                // Passing cityList as the second level makes the city wheel follow the province
                // that is selected.
                pvOptions.setPicker(provinceList, cityList);//二级选择器
                pvOptions.show();
                break;
            case R.id.iv_arrow_workingtime:
            case R.id.tv_workingtime_value:
                //上班时间
                final List<String> shiftsList = new ArrayList<String>();
                shiftsList.add("白班");
                shiftsList.add("夜班");
                shiftsList.add("两班倒");
                OnOptionsSelectListener listenerShifts = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogUtils.v(shiftsList.get(options1) + " " + option2 + " " + options3);
                        tvWorkingtimeValue.setText(shiftsList.get(options1));
                    }
                };
                pvOptions = new OptionsPickerBuilder(this, listenerShifts)
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("上班时间")//标题
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(0xff333333)//标题文字颜色
                        .setSubmitColor(0xfff8c953)//确定按钮文字颜色
                        .setCancelColor(0xff999999)//取消按钮文字颜色
                        .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                        .setContentTextSize(17)//滚轮文字大小
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setCyclic(false, false, false)//循环与否
                        .setSelectOptions(0, 0)  //设置默认选中项
                        .setOutSideCancelable(false)//点击外部dismiss default true
                        .isDialog(false)//是否显示为对话框样式
                        .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                        .setLineSpacingMultiplier(3)
                        .build();
                pvOptions.setPicker(shiftsList);
                pvOptions.show();
                break;
            case R.id.iv_arrow_goodmodel:
            case R.id.tv_goodmodel_value:
                //擅长机型
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "擅长机型");
                    intent.putExtra("InputValue", tvGoodmodelValue.getText().toString().trim());
                    startActivityForResult(intent, 1007);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_operationdirection:
            case R.id.tv_operationdirection_value:
                //操作方式
                final List<String> directionList = new ArrayList<String>();
                directionList.add("不限");
                directionList.add("正手");
                directionList.add("反手");
                OnOptionsSelectListener listenerOperationDirection = new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogUtils.v(directionList.get(options1) + " " + option2 + " " + options3);
                        tvOperationdirectionValue.setText(directionList.get(options1));
                    }
                };
                pvOptions = new OptionsPickerBuilder(this, listenerOperationDirection)
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("操作方式")//标题
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(0xff333333)//标题文字颜色
                        .setSubmitColor(0xfff8c953)//确定按钮文字颜色
                        .setCancelColor(0xff999999)//取消按钮文字颜色
                        .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                        .setContentTextSize(17)//滚轮文字大小
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setCyclic(false, false, false)//循环与否
                        .setSelectOptions(0, 0)  //设置默认选中项
                        .setOutSideCancelable(false)//点击外部dismiss default true
                        .isDialog(false)//是否显示为对话框样式
                        .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                        .setLineSpacingMultiplier(3)
                        .build();
                pvOptions.setPicker(directionList);
                pvOptions.show();
                break;
            case R.id.iv_arrow_willbeusedhammer:
            case R.id.tv_willbeusedhammer_value:
                //是否会使用破碎锤
                final List<String> hammerList = new ArrayList<String>();
                hammerList.add("是");
                hammerList.add("否");
                OnOptionsSelectListener listenerWillBeUsedHammer = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogUtils.v(hammerList.get(options1) + " " + option2 + " " + options3);
                        tvWillbeusedhammerValue.setText(hammerList.get(options1));
                    }
                };
                pvOptions = new OptionsPickerBuilder(this, listenerWillBeUsedHammer)
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("是否会使用破碎锤")//标题
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(0xff333333)//标题文字颜色
                        .setSubmitColor(0xfff8c953)//确定按钮文字颜色
                        .setCancelColor(0xff999999)//取消按钮文字颜色
                        .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                        .setContentTextSize(17)//滚轮文字大小
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setCyclic(false, false, false)//循环与否
                        .setSelectOptions(0, 0)  //设置默认选中项
                        .setOutSideCancelable(false)//点击外部dismiss default true
                        .isDialog(false)//是否显示为对话框样式
                        .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                        .setLineSpacingMultiplier(3)
                        .build();
                pvOptions.setPicker(hammerList);
                pvOptions.show();
                break;
            case R.id.iv_arrow_projecttype:
            case R.id.tv_projecttype_value:
                //项目类型
                if (actionState == 1) {
                    // Project type comes from SelectValueActivity, started with no extras.
                    // onActivityResult reads its answer from the same "InputValue" extra under
                    // code 1009.
                    startActivityForResult(new Intent(this, SelectValueActivity.class), 1009);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_moreexperience:
            case R.id.tv_moreexperience_value:
                //更多经验
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "更多经验");
                    // Only this row passes an "ActivityType" of 100 to InputActivity; no other
                    // entry sets that extra.
                    intent.putExtra("ActivityType", 100);
                    intent.putExtra("InputValue", tvMoreexperienceValue.getText().toString().trim());
                    startActivityForResult(intent, 1008);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_employeecode:
            case R.id.tv_employeecode_value:
                //员工码
                if (actionState == 1) {
                    intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "员工码");
                    intent.putExtra("InputValue", tvEmployeecodeValue.getText().toString().trim());
                    // Request code 1010. The employee code is optional when saving.
                    startActivityForResult(intent, 1010);
                    actionState = 0;
                }
                break;
            case R.id.tv_action:
                // saveData checks the rows and posts them. It runs only after the fast-click check
                // above has let the tap through.
                saveData();
                break;
        }
    }

    /**
     * Copies the saved record into the rows and rebuilds the selection fields, so saveData's
     * checks see the same state as after manual picking.
     */
    private void fillSavedData() {
        if (savedData != null) {
            tvNameValue.setText(savedData.getContactName());
            tvPhoneValue.setText(savedData.getContactPhone());
            selectedProvince = savedData.getProvince();
            selectedCity = savedData.getCity();
            // Builds the row text from whichever parts are non-empty. Province "P" and city "C"
            // give "P C", only "P" gives "P", only "C" gives "C", and with neither the row text is
            // set to null. Empty parts become null so saveData rejects a record with an incomplete
            // address.
            String workAddress = null;
            if (TextUtils.isEmpty(selectedProvince)) {
                selectedProvince = null;
            } else {
                workAddress = selectedProvince;
            }
            if (TextUtils.isEmpty(selectedCity)) {
                selectedCity = null;
            } else {
                if (workAddress == null) {
                    workAddress = selectedCity;
                } else {
                    workAddress += " " + selectedCity;
                }
            }
            tvWorkingaddressValue.setText(workAddress);
            tvJobtypeValue.setText(savedData.getWorkType());
            // A name-only DeviceType is enough because saveData sends nothing but the name. If the
            // saved name is empty, selectedDeviceType stays null and the user must pick a type
            // before saving.
            String deviceType = savedData.getDeviceType();
            if (!TextUtils.isEmpty(deviceType)) {
                tvDevicetypeValue.setText(deviceType);
                selectedDeviceType = new DeviceType();
                selectedDeviceType.setName(deviceType);
            }
            tvDrivingageValue.setText(savedData.getDriveAge());
            // The saved salary goes through Double.valueOf and is formatted to two decimals, so
            // 3500 becomes "3500.00", before CommonUtils.removeDotZero processes it.
            tvExpectedsalaryValue.setText(CommonUtils.removeDotZero(String.format("%.02f", Double.valueOf(savedData.getExpectedSalary()))));
            tvJobpostsValue.setText(savedData.getWorkPost());
            tvWorkingtimeValue.setText(savedData.getWorkTime());
            tvGoodmodelValue.setText(savedData.getGoodAtModels());
            tvOperationdirectionValue.setText(savedData.getOperationDirection());
            tvWillbeusedhammerValue.setText(savedData.getBreakingHammer());
            tvProjecttypeValue.setText(savedData.getProjectType());
            tvMoreexperienceValue.setText(savedData.getMoreInfo());
            tvEmployeecodeValue.setText(savedData.getEmployeeCode());
        }
    }

    /**
     * Requests the device types with "status" 1 and the shared headers. On success the response
     * data replaces deviceTypeList, and that data may itself be null. Failures are ignored and
     * leave the list as it was, so the picker's toast is the only sign of a problem.
     */
    private void getDeviceType() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<String, String>();
        params.put("status", "1");
        NetClient.getAsyn("deviceType/selectList", headers, params, new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
            @Override
            public void onFailure(int errorId, String errorMsg) {

            }

            @Override
            public void onSuccess(int statusCode, BaseResult<List<DeviceType>, String, String> result) {
                if (result != null) {
                    // The field is assigned directly, and the picker reads deviceTypeList only
                    // when the row is tapped, so a late reply is used on the next tap.
                    deviceTypeList = result.getData();
                }
            }
        });
    }

    /**
     * Checks the required rows in a fixed order and stops at the first empty one, showing that
     * row's hint text as the message. It then builds the parameter map, chooses add or update, and
     * posts it. On success the screen closes; on failure the server message is shown and the form
     * stays open.
     */
    private void saveData() {
        String name = tvNameValue.getText().toString();
        if (TextUtils.isEmpty(name)) {
            // The hint doubles as the error message, so every checked row must have a hint in the
            // layout; a null hint would make toString fail here.
            ToastUtil.show(tvNameValue.getHint().toString());
            return;
        }
        String phone = tvPhoneValue.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(tvPhoneValue.getHint().toString());
            return;
        }
        // The identity number is read but never checked, so an empty value is still sent as
        // "idCardNo".
        String identitynumber = tvIdentitynumberValue.getText().toString();
        // The address is judged by the stored fields, not by the row text, so only the picker or
        // fillSavedData can satisfy this check.
        if (selectedProvince == null || selectedCity == null) {
            ToastUtil.show(tvWorkingaddressValue.getHint().toString());
            return;
        }
        String jobType = tvJobtypeValue.getText().toString();
        if (TextUtils.isEmpty(jobType)) {
            ToastUtil.show(tvJobtypeValue.getHint().toString());
            return;
        }
        // The device type also depends on a stored field: either a picker choice or the name
        // rebuilt in fillSavedData.
        if (selectedDeviceType == null) {
            ToastUtil.show(tvDevicetypeValue.getHint().toString());
            return;
        }
        String driveAge = tvDrivingageValue.getText().toString();
        if (TextUtils.isEmpty(driveAge)) {
            ToastUtil.show(tvDrivingageValue.getHint().toString());
            return;
        }
        String expectedSalary = tvExpectedsalaryValue.getText().toString();
        if (TextUtils.isEmpty(expectedSalary)) {
            ToastUtil.show(tvExpectedsalaryValue.getHint().toString());
            return;
        }
        String workPost = tvJobpostsValue.getText().toString();
        if (TextUtils.isEmpty(workPost)) {
            ToastUtil.show(tvJobpostsValue.getHint().toString());
            return;
        }
        String workTime = tvWorkingtimeValue.getText().toString();
        if (TextUtils.isEmpty(workTime)) {
            ToastUtil.show(tvWorkingtimeValue.getHint().toString());
            return;
        }
        String goodAtModels = tvGoodmodelValue.getText().toString();
        if (TextUtils.isEmpty(goodAtModels)) {
            ToastUtil.show(tvGoodmodelValue.getHint().toString());
            return;
        }
        // Operation direction and breaking hammer have no check, so empty strings are sent for
        // them when nothing was picked.
        String operationDirection = tvOperationdirectionValue.getText().toString();
        String breakingHammer = tvWillbeusedhammerValue.getText().toString();
        String projectType = tvProjecttypeValue.getText().toString();
        if (TextUtils.isEmpty(projectType)) {
            ToastUtil.show(tvProjecttypeValue.getHint().toString());
            return;
        }
        String moreInfo = tvMoreexperienceValue.getText().toString();
        if (TextUtils.isEmpty(moreInfo)) {
            ToastUtil.show(tvMoreexperienceValue.getHint().toString());
            return;
        }
        // The employee code is optional and is sent even when it is empty.
        String employeeCode = tvEmployeecodeValue.getText().toString();
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<String, String>();
        if (selectedDeviceType != null) {
            params.put("deviceType", selectedDeviceType.getName());
        }
        params.put("contactName", name);
        params.put("contactPhone", phone);
        params.put("idCardNo", identitynumber);
        // Province and city come from the stored selection. The city is sent twice, under "city"
        // and under "workCity".
        params.put("province", selectedProvince);
        params.put("city", selectedCity);
        params.put("workCity", selectedCity);
        params.put("workType", jobType);
        params.put("driveAge", driveAge);
        params.put("expectedSalary", expectedSalary);
        params.put("workPost", workPost);
        params.put("workTime", workTime);
        params.put("goodAtModels", goodAtModels);
        params.put("operationDirection", operationDirection);
        params.put("breakingHammer", breakingHammer);
        params.put("projectType", projectType);
        params.put("moreInfo", moreInfo);
        if (employeeCode != null) {
            params.put("employeeCode", employeeCode);
        }
        // A new record is posted to "applicantsInfo/add" unless the screen is in mode 1 and a
        // saved record was passed. In that case "applicantsInfo/update" is used, with the record's
        // id turned into text. Mode 1 without a record still adds.
        String action = "applicantsInfo/add";
        if (activityType == 1) {
            if (savedData != null) {
                action = "applicantsInfo/update";
                params.put("id", savedData.getId() + "");
            }
        }
        MainApplication mainApplication = MainApplication.getMainApplication();
        // The "status" sent depends on the build: "20" when isApkInDebug reports a debug build,
        // "10" otherwise.
        if (mainApplication.isApkInDebug(this)) {
            params.put("status", "20");
        } else {
            params.put("status", "10");
        }
        // The loading indicator is hidden in both callbacks, so any new exit path from them must
        // also call hideLoading.
        showLoading();
        NetClient.postAsyn(action, headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {

            @Override
            public void onFailure(int errorId, String errorMsg) {
                // The form keeps all its values, so the user can tap save again. errorMsg from
                // NetClient is shown as it is.
                hideLoading();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onSuccess(int statusCode, BaseResult<Object, String, String> result) {
                if (result != null) {
                    Object obj = result.getData();
                }
                hideLoading();
                // Reaching onSuccess counts as success. The toast text depends only on
                // activityType, and the screen closes afterwards in both modes.
                if (activityType == 1) {
                    ToastUtil.show("求职保存成功");
                } else {
                    ToastUtil.show("求职发布提交审核成功");
                }
                closeActivity();
            }
        });
    }
}
