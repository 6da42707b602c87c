/*
 * Form screen for publishing or editing a vehicle-service shop record. Text fields are edited one
 * at a time in InputActivity and come back through onActivityResult. The location and device type
 * come from wheel pickers, and two photos are picked, compressed, shown and uploaded before the
 * form is sent. Image handling runs onClick → PictureSelector → onActivityResult → startCompress →
 * startUploadImg, with setImageViewID carrying the image slot in progress across those steps.
 * saveData checks the required fields in a fixed order, then posts an add or update request and
 * closes the screen on success.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.AutorepairInfo;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Extends BaseActivity, whose initToolbar, showLoading, hideLoading and closeActivity supply the
 * header, the progress indicator during upload and save, and leaving the screen after a successful
 * save.
 */
public class AutorepairActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate. The *_value TextViews also hold the form state
     * that saveData reads back, and their hints serve as its validation messages.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_storename_value)
    TextView tvStorenameValue;
    @BindView(R.id.tv_storelocation_value)
    TextView tvStorelocationValue;
    @BindView(R.id.tv_details_value)
    TextView tvDetailsValue;
    @BindView(R.id.tv_detail_addr_value)
    TextView tvDetailAddrValue;
    @BindView(R.id.tv_parkingtime_value)
    TextView tvParkingtimeValue;
    @BindView(R.id.tv_shopdetails_value)
    TextView tvShopdetailsValue;
    @BindView(R.id.tv_storeownername_value)
    TextView tvStoreownernameValue;
    @BindView(R.id.tv_storeownerphone_value)
    TextView tvStoreownerphoneValue;
    @BindView(R.id.iv_businesslicense)
    ImageView ivBusinesslicense;
    @BindView(R.id.iv_deviceimage)
    ImageView ivDeviceimage;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_devicetype_value)
    TextView tvDevicetypeValue;
    @BindView(R.id.tv_employeecode_value)
    TextView tvEmployeecodeValue;

    /**
     * Read from the "ActivityType" extra, default 0. A value of 1 switches the title and action
     * button to edit mode and, together with savedData, makes saveData call the update endpoint.
     */
    private int activityType = 0;  //activity 的类型     修改  还是 发布
    /**
     * Keeps two InputActivity screens from opening at once: a text-row click only launches when
     * this is 1 and then sets it to 0, and onActivityResult sets it back to 1 for any result,
     * including cancel. The pickers and image slots ignore it.
     */
    private int actionState = 1;
    /**
     * Chosen device type; only its name is sent, so fillSavedData can rebuild it from the name
     * alone. saveData refuses to submit while it is null.
     */
    private DeviceType selectedDeviceType = null;

    /**
     * Options for the device-type picker, from the "DeviceType" intent extra or, when that is
     * missing or empty, from getDeviceType's asynchronous reply.
     */
    private List<DeviceType> deviceTypeList = null;

    /**
     * Store province and city; both stay null until picked or prefilled with non-empty values, and
     * saveData needs both.
     */
    private String selectedProvince = null;
    private String selectedCity = null;


    /**
     * Second picker level: cityList.get(i) holds the cities of provinceList.get(i), so the
     * location picker uses one index into both lists. It is handed to getProvinceCityList in
     * onCreate together with building provinceList.
     */
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private List<ProvinceCityBean> provinceList;

    /**
     * Id of the image slot the current pick is for: set on click, read by onActivityResult to
     * choose the preview view, then captured and reset to 0 by startUploadImg.
     */
    private int setImageViewID = 0;  // 设置 当前 图片

    /**
     * Server URLs of the uploaded images, not local paths, set by the upload callback or by
     * fillSavedData; saveData requires both to be non-null.
     */
    private String businesslicenseImage = null; //营业执照
    private String deviceImage = null;          //设备 图片

    /**
     * Record being edited, from the "DataInfo" extra; its id is sent when updating.
     */
    private AutorepairInfo.RecordsBean savedData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autorepair);

        // Binding must happen before any bound view is touched below.
        ButterKnife.bind(this);

        activityType = getIntent().getIntExtra("ActivityType",0);
        deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");

        // initToolbar returns the header layout, which holds the title view.
        View headLayout = initToolbar(toolbar, 0);

        TextView title = headLayout.findViewById(R.id.title);
        // Mode 1 edits an existing record and labels the action button as save; any other value is
        // a new submission and keeps the layout's button text.
        if(activityType == 1){
            title.setText("车辆服务");
            tvAction.setText("保存");
        }else {
            title.setText("车辆服务发布");
        }
        provinceList = MainApplication.getProvinceCityList(this,cityList);

        // Only fetch when the caller passed no list; the reply arrives later, so a picker opened
        // first still reports no device types.
        if(deviceTypeList == null || deviceTypeList.size() == 0) {
            getDeviceType();
        }

        savedData =  getIntent().getParcelableExtra("DataInfo");
        // Prefill runs after binding so the views exist.
        if(savedData != null) {
            fillSavedData();
        }
    }

    /**
     * Reads the compressed file as Base64, adds a data-URI header and posts it as a JSON string
     * body; the reply's data map holds the image URL under "url". If the encoding is empty,
     * nothing is sent and no message is shown.
     */
    private void startUploadImg(String filePath) {

        String imgStr = Base64Utils.fileEncoder(filePath);

        if (!TextUtils.isEmpty(imgStr)) {
            // The header always says jpg, whatever the compressed file's format.
            imgStr = "data:image/jpg;base64," +imgStr;
            Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();

            LogUtils.d( "   setImageViewID: " + setImageViewID);

            // Copy the slot id into a final local for the callback and clear the field, so the
            // asynchronous reply writes to the slot that started this upload even if another pick
            // begins meanwhile.
            final int viewID = setImageViewID;
            setImageViewID = 0;

            NetClient.postJsonStrAsyn("file/uploadBase64?type=9", headers, imgStr, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> objectStringStringBaseResult) {

                    Object dataObj = null;
                    String imageUrl = null;
                    if(objectStringStringBaseResult != null) {
                        dataObj =   objectStringStringBaseResult.getData();
                        // The response data is untyped. Anything other than a map with a String
                        // "url" leaves imageUrl null, so the indicator is hidden but nothing is
                        // stored.
                        if(dataObj != null && dataObj instanceof Map){
                            Object urlObj = ((Map<String, Object>)dataObj).get("url");
                            if(urlObj != null && urlObj instanceof String) {
                                imageUrl = (String) urlObj;
                            }
                        }
                    }

                    AutorepairActivity.this.hideLoading();

                    LogUtils.d( "  imageUrl: " + imageUrl);
                    LogUtils.d("  viewID: " + viewID);

                    if (imageUrl != null) {

                        // Any id other than the license slot, including 0, is treated as the
                        // device image.
                        if(viewID == R.id.iv_businesslicense){
                            LogUtils.i( "------------------------------------>Trace ");
                            businesslicenseImage = imageUrl;        //营业执照
                            ToastUtil.show("营业执照上传成功");
                        }else{
                            deviceImage = imageUrl;             //设备 图片
                            ToastUtil.show("设备图片上传成功");
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure the preview set by startCompress stays, but the URL field keeps
                    // its previous value, so saveData still sees the old image or null.
                    AutorepairActivity.this.hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }

    /**
     * Compresses the picked image into the application's working directory with Luban, then shows
     * the result in imgShow and passes its path to startUploadImg. An empty path shows a toast; a
     * null view is only logged.
     */
    private void startCompress(String cropPath, final ImageView imgShow){
        if(TextUtils.isEmpty(cropPath)){
            LogUtils.e(" croppath is null ");

            ToastUtil.show("未获取到图片 ");
            return;
        }

        if(imgShow == null){
            LogUtils.e( "  imgShow is null ");
            return;
        }

        File tFile = new File(cropPath);
        Luban.with(this)
                .load(tFile)
                .ignoreBy(360)
                .setTargetDir(MainApplication.getMainApplication().getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // This filter excludes empty paths and GIFs from compression; lowercasing
                        // lets ".GIF" match too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File file) {
                        LogUtils.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());
                        // The preview is set before the upload starts, so the image shows even if
                        // the upload later fails.
                        imgShow.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        startUploadImg(file.getPath());
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A compression error only shows a toast; no upload happens and the slot's
                        // stored URL is unchanged.
                        LogUtils.e("erro", "  出错了 " + e.getMessage());

                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Handles both kinds of return: request code 21 is the picture selector, and every other code
     * is an InputActivity text edit whose code (1001–1008) names the field to update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d( "  requestCode:  " + requestCode + "   resultCode: " + resultCode);

        // -1 is Activity.RESULT_OK; cancelled results skip all updates but still reach the
        // actionState reset below.
        if (-1 == resultCode) {
            if (21 != requestCode) {
                if(data != null) {
                    String newValue = data.getStringExtra("InputValue");
                    // A missing "InputValue" leaves the field as it was, while an empty string
                    // does replace it. For example, a result for request 1006 writes the owner
                    // phone field.
                    if (newValue != null) {
                        switch (requestCode) {
                            case 1001:
                                tvStorenameValue.setText(newValue);
                                break;
                            case 1002:
                                tvDetailsValue.setText(newValue);
                                break;
                            case 1003:
                                tvShopdetailsValue.setText(newValue);
                                break;
                            case 1004:
                                tvParkingtimeValue.setText(newValue);
                                break;
                            case 1005:
                                tvStoreownernameValue.setText(newValue);
                                break;
                            case 1006:
                                tvStoreownerphoneValue.setText(newValue);
                                break;
                            case 1007:
                                tvEmployeecodeValue.setText(newValue);
                                break;
                            case 1008:
                                tvDetailAddrValue.setText(newValue);
                                break;
                            default:
                                break;

                        }
                    }
                }
            } else {

                LogUtils.d( "------------------------------------->Trace ");
                if(data != null) {
                    ImageView imageView;
                    // setImageViewID still holds the clicked slot here; it is cleared only once
                    // the upload starts.
                    if(setImageViewID == R.id.iv_businesslicense) {
                        imageView = ivBusinesslicense;
                    }else {
                        imageView = ivDeviceimage;
                    }

                    // A null or empty path is handled by startCompress, which shows a toast.
                    String picturePath = data.getStringExtra("image_Path");

                    LogUtils.v(" picturePath: " + picturePath);
                    startCompress(picturePath,imageView);
                }
            }
        }
        // Reset for every result so the text rows can be opened again after InputActivity returns.
        actionState = 1;

        LogUtils.d( "--------------------------------->Trace ");
    }

    /**
     * Dispatches taps on the form rows, the two image slots and the action button; a row's arrow
     * icon and value text share one case. Text rows open InputActivity with the trimmed current
     * value, a title and optional "ActivityType", "InputType" and "MaxLength" extras, under a
     * distinct request code that onActivityResult maps back to the row.
     */
    @OnClick({R.id.iv_arrow_storename, R.id.tv_storename_value, R.id.iv_arrow_storelocation, R.id.tv_storelocation_value,
            R.id.iv_arrow_details, R.id.tv_details_value, R.id.iv_arrow_detail_addr,R.id.tv_detail_addr_value,
            R.id.iv_arrow_devicetype,R.id.tv_devicetype_value,
            R.id.iv_arrow_employeecode,R.id.tv_employeecode_value,
            R.id.iv_arrow_shopdetails, R.id.tv_shopdetails_value,
            R.id.iv_arrow_parkingtime, R.id.tv_parkingtime_value,
            R.id.iv_arrow_storeownername, R.id.tv_storeownername_value,
            R.id.iv_arrow_storeownerphone, R.id.tv_storeownerphone_value,
            R.id.iv_businesslicense, R.id.iv_deviceimage, R.id.tv_action})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            case R.id.iv_arrow_storename:
            case R.id.tv_storename_value:

                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "店铺名称");
                    intent.putExtra("InputValue", tvStorenameValue.getText().toString().trim());
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }

                break;
            case R.id.iv_arrow_details:
            case R.id.tv_details_value:
                if (actionState == 1) {
                    Intent intent1 = new Intent(this, InputActivity.class);
                    intent1.putExtra("ActivityTitle", "详细信息");
                    intent1.putExtra("ActivityType", 100);
                    intent1.putExtra("InputValue", tvDetailsValue.getText().toString().trim());
                    startActivityForResult(intent1, 1002);
                    actionState = 0;
                }

                break;
            case R.id.iv_arrow_devicetype:
            case R.id.tv_devicetype_value:

                // Without a list there is nothing to pick; the toast covers a failed or still
                // pending getDeviceType.
                if(deviceTypeList == null || deviceTypeList.size() <= 0) {
                    ToastUtil.show("未获取到设备类型");
                    break;
                }

                OptionsPickerView devicetypePicker = new OptionsPickerBuilder(AutorepairActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i,int i1,int i2,View view) {
                        // Only the first wheel is used; i indexes deviceTypeList, the same list
                        // given to setPicker below.
                        selectedDeviceType = deviceTypeList.get(i);
                        LogUtils.v( "" + selectedDeviceType + " " + i1 + " " + i2);
                        tvDevicetypeValue.setText(selectedDeviceType.getName());
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("选择设备类型")//标题
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(0xFF333333)//标题文字颜色
                        .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                        .setCancelColor(0xFF999999)//取消按钮文字颜色
                        .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                        .setContentTextSize(17)//滚轮文字大小
                        .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setCyclic(false, false, false)//循环与否
                        .setSelectOptions(0, 0)
                        .setOutSideCancelable(false)//点击外部dismiss default true
                        .isDialog(false)
                        .isRestoreItem(true)
                        .setLineSpacingMultiplier(3.0f)
                        .build();

                // The picker is rebuilt on every tap, so it always shows the current
                // deviceTypeList.
                devicetypePicker.setPicker(deviceTypeList);
                devicetypePicker.show();

                break;
            case R.id.iv_arrow_detail_addr:
            case R.id.tv_detail_addr_value:
                if (actionState == 1) {
                    Intent intent8 = new Intent(this, InputActivity.class);
                    intent8.putExtra("ActivityTitle", "详细地址");
                    intent8.putExtra("ActivityType", 101);
                    intent8.putExtra("InputValue", tvDetailAddrValue.getText().toString().trim());
                    startActivityForResult(intent8, 1008);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_employeecode:
            case R.id.tv_employeecode_value:
                if (actionState == 1) {
                    Intent intent7 = new Intent(this, InputActivity.class);
                    intent7.putExtra("ActivityTitle", "员工码");
                    intent7.putExtra("InputValue", tvEmployeecodeValue.getText().toString().trim());
                    startActivityForResult(intent7, 1007);
                    actionState = 0;
                }

                break;
            case R.id.iv_arrow_storelocation:
            case R.id.tv_storelocation_value:

                // Two-level picker whose options1 indexes both provinceList and cityList. For
                // example, options1 = 2 and option2 = 0 select the first city of the third
                // province and set the text to "<province> <city>".
                OptionsPickerView provincePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        selectedProvince = provinceList.get(options1).getPickerViewText();
                        selectedCity = cityList.get(options1).get(option2);

                        tvStorelocationValue.setText(selectedProvince +" "+ selectedCity);

                    }
                })

                        .setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .build();

                provincePicker.setPicker(provinceList, cityList);//二级选择器

                provincePicker.show();
                break;
            case R.id.iv_arrow_shopdetails:
            case R.id.tv_shopdetails_value:
                if (actionState == 1) {
                    Intent intent3 = new Intent(this, InputActivity.class);
                    intent3.putExtra("ActivityTitle", "店铺详情");
                    intent3.putExtra("ActivityType", 100);
                    intent3.putExtra("InputValue", tvShopdetailsValue.getText().toString().trim());
                    startActivityForResult(intent3, 1003);
                    actionState = 0;
                }

                break;
            case R.id.iv_arrow_parkingtime:
            case R.id.tv_parkingtime_value:
                if (actionState == 1) {
                    Intent intent4 = new Intent(this, InputActivity.class);
                    intent4.putExtra("ActivityTitle", "停放时间");
                    intent4.putExtra("ActivityType", 100);
                    intent4.putExtra("InputType", 1);
                    intent4.putExtra("InputValue", tvParkingtimeValue.getText().toString().trim());
                    startActivityForResult(intent4, 1004);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_storeownername:
            case R.id.tv_storeownername_value:
                if (actionState == 1) {
                    Intent intent5 = new Intent(this, InputActivity.class);
                    intent5.putExtra("ActivityTitle", "店铺老板姓名");
                    intent5.putExtra("InputValue", tvStoreownernameValue.getText().toString().trim());
                    startActivityForResult(intent5, 1005);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_storeownerphone:
            case R.id.tv_storeownerphone_value:
                if (actionState == 1) {
                    Intent intent6 = new Intent(this, InputActivity.class);
                    intent6.putExtra("ActivityTitle", "老板电话");
                    intent6.putExtra("InputType", 1);
                    // Passes a maximum length of 11 to InputActivity for the phone number.
                    intent6.putExtra("MaxLength", 11);
                    intent6.putExtra("InputValue", tvStoreownerphoneValue.getText().toString().trim());
                    startActivityForResult(intent6, 1006);
                    actionState = 0;
                }

                break;
            case R.id.iv_businesslicense:
            case R.id.iv_deviceimage:

                // When isFasterClick reports a too-quick repeat for this id, the tap is ignored.
                if (CommonUtils.isFasterClick(id)) {
                    LogUtils.e("点击太快了");
                    return;
                }
                LogUtils.d( "------------------------------------->Trace ");

                // Remembered for onActivityResult and startUploadImg, which run after the selector
                // returns.
                setImageViewID = id;

                // Request code 21 must match the check in onActivityResult.
                PictureSelector
                        .create(this, 21)
                        .selectPicture(false, 0.1, 0.1, 0.1, 0.1);

                break;
            case R.id.tv_action:

                if (CommonUtils.isFasterClick(id)) {
                    LogUtils.e("点击太快了");
                    return;
                }
                // saveData validates first and may return without sending anything.
                saveData();
            default:
                break;
        }
    }

    /**
     * Copies a saved record into the form and into the state saveData reads (location, device
     * type, image URLs), so an unchanged record can be saved again without re-picking. Empty
     * province or city strings become null, which saveData treats as not picked.
     */
    private void fillSavedData() {
        if(savedData != null) {
            tvStorenameValue.setText(savedData.getShopName());
            selectedProvince = savedData.getProvince();
            selectedCity = savedData.getCity();

            String addrStr = null;

            // For example, province "A" with an empty city gives the text "A" and a null
            // selectedCity, so saveData asks for a location until one is picked; with both present
            // the text is "A B".
            if(TextUtils.isEmpty(selectedProvince)) {
                selectedProvince = null;
            }else {
                addrStr = selectedProvince;
            }

            if(TextUtils.isEmpty(selectedCity)) {
                selectedCity = null;
            }else {
                if(addrStr == null) {
                    addrStr = selectedCity;
                }else {
                    addrStr = addrStr+" "+selectedCity;
                }
            }

            tvStorelocationValue.setText(addrStr);

            tvDetailsValue.setText(savedData.getRemark());
            tvDetailAddrValue.setText(savedData.getFullAddress());

            String deviceType = savedData.getDeviceType();
            if(!TextUtils.isEmpty(deviceType)) {
                tvDevicetypeValue.setText(deviceType);
                // Rebuilt from the name alone, which is all saveData sends.
                selectedDeviceType = new DeviceType();
                selectedDeviceType.setName(deviceType);
            }

            tvShopdetailsValue.setText(savedData.getDetails());
            tvStoreownernameValue.setText(savedData.getContactName());
            tvStoreownerphoneValue.setText(savedData.getContactPhone());
            tvEmployeecodeValue.setText(savedData.getEmployeeCode());

            String imageUrl = savedData.getShopLicense();
            LogUtils.d("   imageUrl: " + imageUrl);

            if (!TextUtils.isEmpty(imageUrl)) {
                LogUtils.i( "------------------------------------>Trace ");

                // The URL is stored as is, so saving without a new upload sends the existing
                // image.
                businesslicenseImage = imageUrl;
                Glide.with(this).load(imageUrl).into(ivBusinesslicense);
            }

            imageUrl = savedData.getShopImage();
            if (!TextUtils.isEmpty(imageUrl)) {
                deviceImage = imageUrl;
                Glide.with(this).load(imageUrl).into(ivDeviceimage);
            }
        }
    }

    /**
     * Fetches device types with status=1 asynchronously and replaces deviceTypeList with the
     * reply's data, which may be null; a failure is ignored and the list stays as it was.
     */
    private void getDeviceType() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String,String> params = new HashMap<>();
        params.put("status","1");

        String url = "deviceType/selectList";

        NetClient.getAsyn(url, headers, params, new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<List<DeviceType>, String, String> listStringStringBaseResult) {
                if(listStringStringBaseResult != null) {
                    deviceTypeList = listStringStringBaseResult.getData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, then posts the
     * form. Missing text fields show the field's hint as the message; parking time and employee
     * code are optional and are sent even when empty.
     */
    private void saveData() {
        String storenamevalue = tvStorenameValue.getText().toString();
        if(TextUtils.isEmpty(storenamevalue)) {
            ToastUtil.show(tvStorenameValue.getHint().toString());
            return;
        }

        // Location is checked through the picked values, not the text view.
        if(selectedProvince == null || selectedCity == null) {
            ToastUtil.show(tvStorelocationValue.getHint().toString());
            return;
        }

        String detailAddrvalue = tvDetailAddrValue.getText().toString();
        if(TextUtils.isEmpty(detailAddrvalue)) {
            ToastUtil.show(tvDetailAddrValue.getHint().toString());
            return;
        }

        String detailsvalue = tvDetailsValue.getText().toString();
        if(TextUtils.isEmpty(detailsvalue)) {
            ToastUtil.show(tvDetailsValue.getHint().toString());
            return;
        }


        if(selectedDeviceType == null) {
            ToastUtil.show(tvDevicetypeValue.getHint().toString());
            return;
        }

        String shopdetailsvalue = tvShopdetailsValue.getText().toString();
        if(TextUtils.isEmpty(shopdetailsvalue)) {
            ToastUtil.show(tvShopdetailsValue.getHint().toString());
            return;
        }

        String parkingtimevalue = tvParkingtimeValue.getText().toString();

        String storeownernamevalue = tvStoreownernameValue.getText().toString();
        if(TextUtils.isEmpty(storeownernamevalue)) {
            ToastUtil.show(tvStoreownernameValue.getHint().toString());
            return;
        }

        String storeownerphonevalue = tvStoreownerphoneValue.getText().toString();
        if(TextUtils.isEmpty(storeownerphonevalue)) {
            ToastUtil.show(tvStoreownerphoneValue.getHint().toString());
            return;
        }

        String employeeCode  = tvEmployeecodeValue.getText().toString();

        if(businesslicenseImage == null) {
            ToastUtil.show("请上传营业执照");
            return;
        }

        if(deviceImage == null) {
            ToastUtil.show("请上传设备主图");
            return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();

        // Coordinates are the device's current position from MainApplication, not the picked store
        // location.
        params.put("longitude", "" + MainApplication.getCurrentLongitude());
        params.put("latitude", "" + MainApplication.getCurrentLatitude());

        if(selectedDeviceType != null ) {
            params.put("deviceType", selectedDeviceType.getName());
        }

        params.put("shopName", storenamevalue);     //店 铺 名 称

        params.put("province", selectedProvince);           // 省
        params.put("city", selectedCity);                   //城市

        params.put("fullAddress", detailAddrvalue);         //详细地址

        params.put("remark", detailsvalue);                 //详细信息

        params.put("contactName", storeownernamevalue);        //  店铺老板 名称
        params.put("contactPhone", storeownerphonevalue);       //  店铺老板电话
        params.put("stopTime", parkingtimevalue);                   //停放时间
        params.put("details", shopdetailsvalue);                   // 店铺详情

        if(employeeCode != null) {
            params.put("employeeCode", employeeCode);
        }

        if(businesslicenseImage != null) {
            params.put("shopLicense", businesslicenseImage);
        }

        if(deviceImage != null) {
            params.put("shopImage", deviceImage);
        }

        String url =  "garageInfo/add";

        // Updating needs both edit mode and a saved record; otherwise the form is submitted as a
        // new record.
        if(activityType == 1 && savedData != null) {
            url =  "garageInfo/update";

            params.put("id",""+savedData.getId());
        }


        // The status value depends only on whether the app is a debug build.
        if(MainApplication.getMainApplication().isApkInDebug(this)){
            params.put("status","20");
        }else{
            params.put("status","10");
        }

        showLoading();

        // On success the screen closes whatever data the server returns. On failure the indicator
        // is hidden, the server message is shown and the form stays open for another try.
        NetClient.postAsyn(url, headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> objectStringStringBaseResult) {
                Object dataObj = null;
                if(objectStringStringBaseResult != null) {
                    dataObj =   objectStringStringBaseResult.getData();
                }

                AutorepairActivity.this.hideLoading();
                if(activityType == 1) {
                    ToastUtil.show("车辆服务保存成功");
                }else {
                    ToastUtil.show("车辆服务发布提交审核成功");
                }

                AutorepairActivity.this.closeActivity();
            }

            @Override
            public void onFailure(int code, String msg) {

                AutorepairActivity.this.hideLoading();
                ToastUtil.show(msg);
            }
        });
    }
}
