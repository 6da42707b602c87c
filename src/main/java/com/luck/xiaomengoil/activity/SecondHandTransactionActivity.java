/*
 * Builds the form for publishing or editing a second-hand device listing, then submits it.
 * onCreate reads the mode, a device-type list and an optional saved record from the intent,
 * fetching the types over the network when none were passed and pre-filling the form when a record
 * is present. Text fields are edited in InputActivity and come back through onActivityResult.
 * Device type, factory date and location are chosen with picker views. Each of the three photos is
 * picked, compressed, shown and uploaded in turn, leaving its URL in deviceImage1–3. saveData
 * checks the required fields and posts everything to an add or update endpoint.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.LeaseInfo;
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SecondHandTransactionActivity extends BaseActivity {
    /**
     * Request code for the photo picker; onActivityResult treats any other request code as a text
     * field coming back from InputActivity.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 21;
    /**
     * Request codes 1001–1009 each map to exactly one TextView in onActivityResult, so a new text
     * field needs both a constant here and a case there.
     */
    private static final int REQUEST_CODE_DEVICE_NAME = 1001;
    private static final int REQUEST_CODE_DEVICE_PRICE = 1002;
    private static final int REQUEST_CODE_DEVICE_BRAND = 1003;
    private static final int REQUEST_CODE_DEVICE_PRODUCTMODEL = 1004;
    private static final int REQUEST_CODE_DEVICE_DISPLAYHOURS = 1005;
    private static final int REQUEST_CODE_DEVICE_PARKINGTIME = 1006;
    private static final int REQUEST_CODE_DEVICE_CONTACTNUMBER = 1007;
    private static final int REQUEST_CODE_DEVICE_INTRODUCTION = 1008;
    private static final int REQUEST_CODE_DEVICE_EMPLOYEECODE = 1009;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_devicename_value)
    TextView tvDevicenameValue;
    @BindView(R.id.tv_deviceprice_value)
    TextView tvDevicepriceValue;
    @BindView(R.id.tv_brand_value)
    TextView tvBrandValue;
    @BindView(R.id.tv_devicetype_value)
    TextView tvDevicetypeValue;
    @BindView(R.id.tv_productmodel_value)
    TextView tvProductmodelValue;
    @BindView(R.id.tv_factorytime_value)
    TextView tvFactorytimeValue;
    @BindView(R.id.tv_displayhours_value)
    TextView tvDisplayhoursValue;
    @BindView(R.id.tv_parkingtime_value)
    TextView tvParkingtimeValue;
    @BindView(R.id.tv_contactnumber_value)
    TextView tvContactnumberValue;
    @BindView(R.id.tv_location_value)
    TextView tvLocationValue;
    @BindView(R.id.tv_deviceintroduction_value)
    TextView tvDeviceintroductionValue;
    @BindView(R.id.tv_releasetime_value)
    TextView tvReleasetimeValue;
    @BindView(R.id.iv_deviceimage1)
    ImageView ivDeviceimage1;
    @BindView(R.id.iv_deviceimage2)
    ImageView ivDeviceimage2;
    @BindView(R.id.iv_deviceimage3)
    ImageView ivDeviceimage3;
    @BindView(R.id.tv_employeecode_value)
    TextView tvEmployeecodeValue;


    /**
     * 1 means edit mode: the title reads as an edit, the action button says save, and saveData can
     * switch to the update endpoint; any other value means publishing a new listing.
     */
    private int activityType = 0;
    /**
     * Cleared when an InputActivity is launched and set back to 1 at the end of onActivityResult
     * whatever the result code, so cancelling the input screen also unlocks the fields.
     */
    private int actionState = 1;//点击控制状态，防止重复打开输入页
    /**
     * Only getName() of this is ever sent, so the name-only instance built by fillSavedData is
     * enough for saving.
     */
    private DeviceType selectedDeviceType = null;
    /**
     * Either passed in through the intent or filled asynchronously by getDeviceType; null or empty
     * until then, and the device-type picker refuses to open in that case.
     */
    private List<DeviceType> deviceTypeList = null;
    /**
     * Both province and city must be non-null for saveData to pass; they are set by the location
     * picker or by fillSavedData.
     */
    private String selectedProvince = null;
    private String selectedCity = null;
    /**
     * Province level of the location picker; cityList is its second level, indexed first by the
     * province position and then by the city position.
     */
    private List<ProvinceCityBean> provinceList = null;
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();

    /**
     * View id of the image slot whose photo is being picked; 0 when no pick is pending. Any value
     * other than the first two image ids, including 0, is treated as the third slot.
     */
    private int setImageViewID = 0;
    /**
     * Server URLs of the uploaded photos, or the URLs from a saved record; saveData requires all
     * three to be non-null.
     */
    private String deviceImage1 = null;
    private String deviceImage2 = null;
    private String deviceImage3 = null;

    /**
     * Record being edited, passed in as "DataInfo"; null when publishing a new listing.
     */
    private LeaseInfo.RecordsBean savedData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhandtransaction);
        // Views must be bound before fillSavedData runs below, because it writes straight into the
        // bound TextViews and ImageViews.
        ButterKnife.bind(this);
        activityType = getIntent().getIntExtra("ActivityType", 0);

        deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");

        View titleView = initToolbar(toolbar, 0);
        TextView tv_title = titleView.findViewById(R.id.title);
        // Mode 1 shows the edit title and changes the action button text to save; every other mode
        // keeps the layout's button text and shows the publish title.
        if (activityType == 1) {
            tv_title.setText("二手交易");
            tvAction.setText("保存");
        }else {
            tv_title.setText("二手交易发布");
        }


        // cityList is handed in to be filled alongside the returned province list; the location
        // picker later relies on the two lining up by index.
        provinceList = MainApplication.getProvinceCityList(this, cityList);
        // The list is fetched only when the caller passed none; the request is asynchronous, so
        // the picker can still find it empty right after start-up.
        if (deviceTypeList == null || deviceTypeList.size() == 0) {
            //设备类型列表
            getDeviceType();
        }

        // Pre-filling happens only after the lists above are set up, so a saved record can
        // override the empty form.
        savedData = getIntent().getParcelableExtra("DataInfo");
        if(savedData != null){
            fillSavedData();
        }


    }

    /**
     * Base64-encodes the compressed file at croppath and uploads it as a data URI, then stores the
     * returned URL in the slot captured at call time. Nothing is sent if the encoding comes back
     * empty.
     */
    private void startUploadImg(String croppath) {
        String fStr = Base64Utils.fileEncoder(croppath);
        if (!TextUtils.isEmpty(fStr)) {
            // The payload is a data URI string: the jpg prefix followed by the base64 text of the
            // file.
            fStr = "data:image/jpg;base64," + fStr;
            Map<String, String> baseHeaders = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            // The target slot is copied and the shared field is cleared before the asynchronous
            // post, so a tap on another image while uploading cannot redirect this result.
            final int viewID = setImageViewID;
            setImageViewID = 0;
            NetClient.postJsonStrAsyn("file/uploadBase64?type=8", baseHeaders, fStr, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> objectBaseResult) {
                    // The URL is taken only when the response data is a Map holding a String under
                    // "url"; any other shape leaves url null and no slot is updated.
                    String url = null;
                    if(objectBaseResult != null){
                        Object object = objectBaseResult.getData();
                        if(object != null && object instanceof Map){
                            Object value = ((Map)object).get("url");
                            if(value != null && value instanceof String){
                                url = (String) value;
                            }
                        }
                    }
                    hideLoading();
                    // If no URL came back, the ImageView still shows the new bitmap, but the slot
                    // keeps its earlier URL (or null), and saveData checks only the URL fields.
                    if(url != null) {
                        switch (viewID) {
                            case R.id.iv_deviceimage1:
                                deviceImage1 = url;
                                break;
                            case R.id.iv_deviceimage2:
                                deviceImage2 = url;
                                break;
                            // Catches the third image and also any other id, so a viewID of 0
                            // writes to deviceImage3.
                            default:
                                deviceImage3 = url;
                                break;
                        }
                        ToastUtil.show("设备图片上传成功");
                    }
                }

                // On failure the server message is shown and the slot's URL is left unchanged.
                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        } else {
            LogUtils.e(" 获取图片数据出错 ");
        }
    }

    /**
     * Compresses the picked image with Luban into the application's path, shows the result in
     * imgShow and then starts the upload. An empty path shows a toast and stops. A null view only
     * logs.
     */
    private void startCompress(final String croppath, final ImageView imgShow) {
        if (TextUtils.isEmpty(croppath)) {
            LogUtils.e(" croppath is null ");
            ToastUtil.show("未获取到图片 ");
            return;
        }
        if (imgShow == null) {
            LogUtils.e("  imgShow is null ");
            return;
        }
        //原路径
        File inFile = new File(croppath);
        //压缩
        Luban.with(this)
                .load(inFile)                   //传入原图
                .ignoreBy(360)    // 只有超过360kb的图片开始压缩
                .setTargetDir(MainApplication.getMainApplication().getPath())  // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in ".gif", in any letter case, are left out
                        // of compression.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    // Callback chain: compression result goes to the preview first and then to
                    // startUploadImg, so the view updates before the upload finishes or fails.
                    @Override
                    public void onSuccess(File file) {
                        //压缩后的 图片地址
                        LogUtils.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());

                        // The compressed file is decoded at full size for the preview.
                        Bitmap bm = BitmapFactory.decodeFile(file.getPath());
                        imgShow.setImageBitmap(bm);
                        startUploadImg(file.getPath());
                    }

                    // A compression error only shows a toast; the slot's URL is not touched and no
                    // upload is attempted.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("erro", "  出错了 " + e.getMessage());
                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();
    }


    /**
     * Sends results back to the form. Text results from InputActivity go into the matching
     * TextView, and a picked photo starts compression for the slot recorded in setImageViewID.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Results from InputActivity carry the edited text in the "InputValue" extra; a
            // missing extra leaves the field unchanged.
            if (requestCode != REQUEST_CODE_CHOOSE_PHOTO) {
                if (data != null) {
                    String value = data.getStringExtra("InputValue");
                    if (value != null) {
                        switch (requestCode) {
                            case REQUEST_CODE_DEVICE_NAME:
                                tvDevicenameValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_PRICE:
                                tvDevicepriceValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_BRAND:
                                tvBrandValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_PRODUCTMODEL:
                                tvProductmodelValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_DISPLAYHOURS:
                                tvDisplayhoursValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_PARKINGTIME:
                                tvParkingtimeValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_CONTACTNUMBER:
                                tvContactnumberValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_INTRODUCTION:
                                tvDeviceintroductionValue.setText(value);
                                break;
                            case REQUEST_CODE_DEVICE_EMPLOYEECODE:
                                tvEmployeecodeValue.setText(value);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                if (data != null) {
                    ImageView setView = null;
                    // Slot choice mirrors startUploadImg: the default branch, reached also when
                    // setImageViewID is 0, targets the third image view.
                    switch (setImageViewID) {
                        case R.id.iv_deviceimage1:
                            setView = ivDeviceimage1;
                            break;
                        case R.id.iv_deviceimage2:
                            setView = ivDeviceimage2;
                            break;
                        default:
                            setView = ivDeviceimage3;
                            break;
                    }
                    // The picker library returns the chosen file path under "image_Path"; an empty
                    // path is rejected in startCompress.
                    String picturePath = data.getStringExtra("image_Path");
                    LogUtils.v(" picturePath: " + picturePath);
                    startCompress(picturePath, setView);
                }
            }
        }
        // Runs for every result, OK or not, which is what re-enables the text fields after an
        // InputActivity closes.
        actionState = 1;
    }

    /**
     * One handler for every tappable row: each arrow icon and its value TextView share a case.
     * Image taps start the photo picker, type and location open option pickers, the factory date
     * opens a date picker, text rows open InputActivity, and the action button saves.
     */
    @OnClick({R.id.iv_arrow_devicename, R.id.tv_devicename_value,
            R.id.iv_arrow_deviceprice, R.id.tv_deviceprice_value,
            R.id.iv_arrow_brand, R.id.tv_brand_value,
            R.id.iv_arrow_devicetype, R.id.tv_devicetype_value,
            R.id.iv_arrow_productmodel, R.id.tv_productmodel_value,
            R.id.iv_arrow_factorytime, R.id.tv_factorytime_value,
            R.id.iv_arrow_displayhours, R.id.tv_displayhours_value,
            R.id.iv_arrow_parkingtime, R.id.tv_parkingtime_value,
            R.id.iv_arrow_releasetime, R.id.tv_releasetime_value,
            R.id.iv_arrow_contactnumber, R.id.tv_contactnumber_value,
            R.id.iv_arrow_location, R.id.tv_location_value,
            R.id.iv_arrow_deviceintroduction, R.id.tv_deviceintroduction_value,
            R.id.iv_arrow_employeecode, R.id.tv_employeecode_value,
            R.id.iv_deviceimage1, R.id.iv_deviceimage2, R.id.iv_deviceimage3,
            R.id.tv_action})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_deviceimage1:
            case R.id.iv_deviceimage2:
            case R.id.iv_deviceimage3:
                // Image taps are throttled per view id through CommonUtils.isFasterClick before
                // the picker opens.
                if (CommonUtils.isFasterClick(id)) {
                    LogUtils.e("点击太快了");
                    return;
                }
                // Recorded before the picker opens so onActivityResult and startUploadImg know
                // which slot the result belongs to.
                setImageViewID = id;
                // The first argument to selectPicture is true only for the main image slot.
                PictureSelector
                        .create(this, REQUEST_CODE_CHOOSE_PHOTO)
                        .selectPicture(id == R.id.iv_deviceimage1, 0.1, 0.1, 0.1, 0.1);
                break;
            case R.id.iv_arrow_devicetype:
            case R.id.tv_devicetype_value:
                // The picker opens only once the type list is non-empty; otherwise a toast reports
                // that no types were loaded.
                if (deviceTypeList != null && deviceTypeList.size() > 0) {
                    // 设备类型选择器
                    OptionsPickerView deviceTypePickerView01 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        // Only the first wheel is used; the chosen element itself becomes
                        // selectedDeviceType and its name is shown.
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //赋值操作
                            selectedDeviceType = deviceTypeList.get(options1);
                            LogUtils.v(selectedDeviceType + " " + options2 + " " + options3);
                            tvDevicetypeValue.setText(selectedDeviceType.getName());
                        }
                    }).setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("选择设备类型")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0XFF333333)//标题文字颜色
                            .setSubmitColor(0XFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0XFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0XFFFFFFFF)//标题背景颜色
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                            .setLineSpacingMultiplier(3.0f)//设置行间距
                            .build();
                    deviceTypePickerView01.setPicker(deviceTypeList);//一级选择器
                    deviceTypePickerView01.show();
                } else {
                    ToastUtil.show("未获取到设备类型");
                }
                break;
            case R.id.iv_arrow_devicename:
            case R.id.tv_devicename_value:
                // Each InputActivity row checks actionState and clears it after launching, so a
                // second tap before the result comes back opens nothing.
                if (actionState == 1) {
                    Intent deviceNameIntent = new Intent(this, InputActivity.class);
                    deviceNameIntent.putExtra("ActivityTitle", "设备名称");
                    deviceNameIntent.putExtra("InputValue", tvDevicenameValue.getText().toString().trim());
                    startActivityForResult(deviceNameIntent, REQUEST_CODE_DEVICE_NAME);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_deviceprice:
            case R.id.tv_deviceprice_value:
                if (actionState == 1) {
                    // The price screen gets the current text plus limits: 8 integer digits and 2
                    // decimal digits, with type 10 and input type 2 passed as given.
                    Intent devicePriceIntent = new Intent(this, InputActivity.class);
                    devicePriceIntent.putExtra("ActivityTitle", "设备价格");
                    devicePriceIntent.putExtra("ActivityType", 10);
                    devicePriceIntent.putExtra("InputType", 2);
                    devicePriceIntent.putExtra("IntegerLength", 8);
                    devicePriceIntent.putExtra("DecimalLength", 2);
                    devicePriceIntent.putExtra("InputValue", tvDevicepriceValue.getText().toString().trim());
                    startActivityForResult(devicePriceIntent, REQUEST_CODE_DEVICE_PRICE);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_brand:
            case R.id.tv_brand_value:
                if (actionState == 1) {
                    Intent brandIntent = new Intent(this, InputActivity.class);
                    brandIntent.putExtra("ActivityTitle", "设备品牌");
                    brandIntent.putExtra("InputValue", tvBrandValue.getText().toString().trim());
                    startActivityForResult(brandIntent, REQUEST_CODE_DEVICE_BRAND);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_productmodel:
            case R.id.tv_productmodel_value:
                if (actionState == 1) {
                    Intent productModelIntent = new Intent(this, InputActivity.class);
                    productModelIntent.putExtra("ActivityTitle", "设备型号");
                    productModelIntent.putExtra("InputValue", tvProductmodelValue.getText().toString().trim());
                    startActivityForResult(productModelIntent, REQUEST_CODE_DEVICE_PRODUCTMODEL);
                    actionState = 0;
                }
                break;
            // The factory date picker is not guarded by actionState; it fills the field directly
            // in its callback.
            case R.id.iv_arrow_factorytime:
            case R.id.tv_factorytime_value:
                //选择出厂日期
                TimePickerView pvTimeBegin01 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Selected dates are formatted as a four-digit year, two-digit month and
                        // two-digit day joined by dashes, and this string is sent unchanged as
                        // deliveryDate.
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                        String factoryTime = sd.format(date);
                        tvFactorytimeValue.setText(factoryTime);
                    }
                }).setSubmitColor(Color.parseColor("#F8C953")).setCancelColor(Color.parseColor("#F8C953"))
                        .setType(new boolean[]{true, true, true, false, false, false})//年月日
                        .build();
                pvTimeBegin01.show();
                break;
            case R.id.iv_arrow_displayhours:
            case R.id.tv_displayhours_value:
                if (actionState == 1) {
                    Intent displayHoursIntent = new Intent(this, InputActivity.class);
                    displayHoursIntent.putExtra("ActivityTitle", "表显小时数");
                    // Display hours and parking time pass input type 1 to InputActivity.
                    displayHoursIntent.putExtra("InputType", 1);
                    displayHoursIntent.putExtra("InputValue", tvDisplayhoursValue.getText().toString().trim());
                    startActivityForResult(displayHoursIntent, REQUEST_CODE_DEVICE_DISPLAYHOURS);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_parkingtime:
            case R.id.tv_parkingtime_value:
                if (actionState == 1) {
                    Intent parkingTimeIntent = new Intent(this, InputActivity.class);
                    parkingTimeIntent.putExtra("ActivityTitle", "停放时间");
                    parkingTimeIntent.putExtra("InputType", 1);
                    parkingTimeIntent.putExtra("InputValue", tvParkingtimeValue.getText().toString().trim());
                    startActivityForResult(parkingTimeIntent, REQUEST_CODE_DEVICE_PARKINGTIME);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_contactnumber:
            case R.id.tv_contactnumber_value:
                if (actionState == 1) {
                    Intent contactNumberIntent = new Intent(this, InputActivity.class);
                    contactNumberIntent.putExtra("ActivityTitle", "联系电话");
                    // Contact number also uses input type 1 and caps the entry at 11 characters.
                    contactNumberIntent.putExtra("InputType", 1);
                    contactNumberIntent.putExtra("MaxLength", 11);
                    contactNumberIntent.putExtra("InputValue", tvContactnumberValue.getText().toString().trim());
                    startActivityForResult(contactNumberIntent, REQUEST_CODE_DEVICE_CONTACTNUMBER);
                    actionState = 0;
                }
                break;
            // The location picker has two levels; the callback reads the province name by its
            // position and the city from cityList at the same province position, and shows them
            // separated by a space.
            case R.id.iv_arrow_location:
            case R.id.tv_location_value:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int option3, View v) {
                        //返回的分别是三个级别的选中位置
                        selectedProvince = provinceList.get(options1).getPickerViewText();
                        selectedCity = cityList.get(options1).get(options2);
                        tvLocationValue.setText(selectedProvince + " " + selectedCity);
                    }
                }).setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .build();
                // provinceList and cityList must have matching outer order, since both are indexed
                // by options1.
                pvOptions.setPicker(provinceList, cityList);//二级选择器
                pvOptions.show();
                break;
            case R.id.iv_arrow_deviceintroduction:
            case R.id.tv_deviceintroduction_value:
                if (actionState == 1) {
                    Intent intro = new Intent(this, InputActivity.class);
                    intro.putExtra("ActivityTitle", "其他信息");
                    // The remark screen is opened with type 100, unlike the other text rows.
                    intro.putExtra("ActivityType", 100);
                    intro.putExtra("InputValue", tvDeviceintroductionValue.getText().toString().trim());
                    startActivityForResult(intro, REQUEST_CODE_DEVICE_INTRODUCTION);
                    actionState = 0;
                }
                break;
            case R.id.tv_action:
                // Saving is throttled through CommonUtils.isFasterClick with the button's own id;
                // a throttled tap returns without validating.
                if (CommonUtils.isFasterClick(id)) {
                    LogUtils.e("点击太快了");
                    return;
                }

                //发布二手设备
                saveData();
                break;
            case R.id.iv_arrow_employeecode:
            case R.id.tv_employeecode_value:
                if (actionState == 1) {
                    Intent employeeCodeIntent = new Intent(this, InputActivity.class);
                    employeeCodeIntent.putExtra("ActivityTitle", "员工码");
                    employeeCodeIntent.putExtra("InputValue", tvEmployeecodeValue.getText().toString().trim());
                    startActivityForResult(employeeCodeIntent, REQUEST_CODE_DEVICE_EMPLOYEECODE);
                    actionState = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies a saved record into the form and into the state that saveData reads, so an unchanged
     * edit can be saved straight away.
     */
    private void fillSavedData() {
        if(savedData != null){
            tvDevicenameValue.setText(savedData.getDeviceName());//设备名称
            //保存价格
            String stringA = savedData.getSalePrice() < 0 ? "面议" : CommonUtils.removeDotZero( String.format( "%.02f", savedData.getSalePrice() ) );
            // A negative sale price is shown as "面议"; otherwise the price is formatted with two
            // decimals, for example 12.5 becomes "12.50", and then passed through
            // CommonUtils.removeDotZero. saveData turns "面议" back into -1.
            tvDevicepriceValue.setText(stringA);//设备价格
            tvBrandValue.setText(savedData.getBrand());//设备品牌
            //设备类型
            String deviceTypeStr = savedData.getDeviceType();
            // A non-empty type name creates a DeviceType holding only that name, which is all
            // saveData sends.
            if(!TextUtils.isEmpty(deviceTypeStr)) {
                tvDevicetypeValue.setText(deviceTypeStr);
                selectedDeviceType = new DeviceType();
                selectedDeviceType.setName(deviceTypeStr);
            }
            tvProductmodelValue.setText(savedData.getDeviceModel());//设备型号
            tvFactorytimeValue.setText(savedData.getDeliveryDate());//出厂时间

            // The cast to int drops any fractional part before display, so a fractional stored
            // value is shown, and later sent, without its decimals.
            tvDisplayhoursValue.setText("" + (int)savedData.getUseHour());//表显小时数
            tvParkingtimeValue.setText("" +  (int)savedData.getStopTime());//停放时间
            tvContactnumberValue.setText(savedData.getPhone());//联系电话
            //设备所在地
            selectedProvince = savedData.getProvince();
            // Empty province or city strings are turned into null so that saveData's location
            // check blocks them.
            selectedCity = savedData.getCity();
            // Label example: province "A" with city "B" gives "A B"; an empty province with city
            // "B" gives "B" alone; both empty leave the label null.
            String locationStr = null;
            if(TextUtils.isEmpty(selectedProvince)) {
                selectedProvince = null;
            }else {
                locationStr = selectedProvince;
            }
            if(TextUtils.isEmpty(selectedCity)) {
                selectedCity = null;
            }else {
                if(locationStr == null) {
                    locationStr = selectedCity;
                }else {
                    locationStr += ( " " + selectedCity );
                }
            }
            tvLocationValue.setText(locationStr);
            tvDeviceintroductionValue.setText(savedData.getRemark());//其他信息
            tvEmployeecodeValue.setText(savedData.getEmployeeCode());//员工码

            // Each non-empty saved image URL is kept as the slot's URL and loaded with Glide;
            // empty ones leave the slot null, so saveData asks for a new upload.
            String image1 = savedData.getDeviceImage1();
            if(!TextUtils.isEmpty(image1)) {
                deviceImage1 = image1;
                Glide.with(this).load(image1).into(ivDeviceimage1);//设备主图
            }
            String image2 = savedData.getDeviceImage2();
            if(!TextUtils.isEmpty(image2)) {
                deviceImage2 = image2;
                Glide.with(this).load(image2).into(ivDeviceimage2);//设备详情图一
            }
            String image3 = savedData.getDeviceImage3();
            if(!TextUtils.isEmpty(image3)) {
                deviceImage3 = image3;
                Glide.with(this).load(image3).into(ivDeviceimage3);//设备详情图二
            }
        }
    }

    /**
     * Loads active device types (status "1") asynchronously and keeps them only when a result
     * object comes back; a failure is ignored, which leaves the list as it was.
     */
    private void getDeviceType() {
        Map<String, String> baseHeaders = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("status", "1");
        NetClient.getAsyn("deviceType/selectList", baseHeaders, paramsMap, new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<List<DeviceType>, String, String> stringBaseResult) {
                // A non-null result may still carry null data, in which case the list becomes null
                // and the picker keeps refusing to open.
                if (stringBaseResult != null) {
                    deviceTypeList = stringBaseResult.getData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast. It then builds the
     * request fields and posts them to the add endpoint, or to the update endpoint when editing a
     * saved record, and closes the screen on success.
     */
    private void saveData() {
        String deviceNameStr = tvDevicenameValue.getText().toString();//设备名称
        // Most missing-field toasts show that field's own hint text rather than a fixed message.
        if (TextUtils.isEmpty(deviceNameStr)) {
            ToastUtil.show(tvDevicenameValue.getHint().toString());
            return;
        }

        String salePriceStr = tvDevicepriceValue.getText().toString();//设备价格
        if (TextUtils.isEmpty(salePriceStr)) {
            ToastUtil.show(tvDevicepriceValue.getHint().toString());
            return;
        }
        // Any price text that does not parse, such as "面议", falls back to -1. Any negative result
        // is sent as "-1", while a valid non-negative price is sent as typed, e.g. "12.50" stays
        // "12.50".
        Double salePriceDouble = -1D;
        try {
            salePriceDouble = Double.valueOf(salePriceStr);
        } catch (Exception e) {
            e.printStackTrace();
            salePriceDouble = -1D;
        }
        if (salePriceDouble < 0) {
            salePriceStr = "-1";
        }

        String deviceBrandStr = tvBrandValue.getText().toString();//设备品牌
        if (TextUtils.isEmpty(deviceBrandStr)) {
            ToastUtil.show(tvBrandValue.getHint().toString());
            return;
        }
        // Type must have been picked or loaded from a saved record; the label text alone is not
        // checked.
        if (selectedDeviceType == null) {
            ToastUtil.show(tvDevicetypeValue.getHint().toString());//设备类型
            return;
        }

        String deviceModelStr = tvProductmodelValue.getText().toString();//设备型号
        if (TextUtils.isEmpty(deviceModelStr)) {
            ToastUtil.show(tvProductmodelValue.getHint().toString());
            return;
        }
        //出厂时间
        String facTimeStr = tvFactorytimeValue.getText().toString();
        //表显小时数
        String displayHourStr = tvDisplayhoursValue.getText().toString();
        //停放时间
        String parkTimeStr = tvParkingtimeValue.getText().toString();

        String phoneStr = tvContactnumberValue.getText().toString();//联系电话
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.show(tvContactnumberValue.getHint().toString());
            return;
        }

        // Location is checked through the selected values, not the label, so a saved record with
        // an empty province or city fails here.
        if (selectedProvince == null || selectedCity == null) {
            ToastUtil.show(tvLocationValue.getHint().toString());//地址
            return;
        }

        String remarkStr = tvDeviceintroductionValue.getText().toString();//其他信息
        if (TextUtils.isEmpty(remarkStr)) {
            ToastUtil.show(tvDeviceintroductionValue.getHint().toString());
            return;
        }

        // The employee code is optional and is sent even when empty.
        String employeeCodeStr = tvEmployeecodeValue.getText().toString();//员工码

        // Photos are checked last; the main image and both detail images must all hold uploaded
        // URLs.
        if (deviceImage1 == null) {
            ToastUtil.show("请上传设备主图");
            return;
        }
        if (deviceImage2 == null  || deviceImage3 == null) {
            ToastUtil.show("请上传设备详情图");
            return;
        }


        Map<String, String> baseHeaders = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramsMap = new HashMap<>();
        // Every submission carries type "1" and an empty fullAddress.
        paramsMap.put("type", "1");
        //设备类型
        if (selectedDeviceType != null) {
            paramsMap.put("deviceType", selectedDeviceType.getName());
        }
        paramsMap.put("deviceName", deviceNameStr);
        paramsMap.put("salePrice", salePriceStr);
        paramsMap.put("brand", deviceBrandStr);
        paramsMap.put("deviceModel", deviceModelStr);
        paramsMap.put("deliveryDate", facTimeStr);//出厂时间
        paramsMap.put("useHour", displayHourStr);
        paramsMap.put("stopTime", parkTimeStr);
        paramsMap.put("phone", phoneStr);
        paramsMap.put("province", selectedProvince);
        paramsMap.put("city", selectedCity);
        paramsMap.put("fullAddress", "");
        paramsMap.put("remark", remarkStr);

        if (employeeCodeStr != null) {
            paramsMap.put("employeeCode", employeeCodeStr);
        }

        if (deviceImage1 != null) {
            paramsMap.put("deviceImage1", deviceImage1);
        }
        if (deviceImage2 != null) {
            paramsMap.put("deviceImage2", deviceImage2);
        }
        if (deviceImage3 != null) {
            paramsMap.put("deviceImage3", deviceImage3);
        }
        // The update endpoint is used only when the screen is in mode 1 and a saved record exists;
        // the record's id is then added to the fields.
        String requestURL = "deviceInfo/add";
        if(activityType == 1 && savedData != null) {
            requestURL = "deviceInfo/update";
            paramsMap.put("id", ""+savedData.getId());
        }

        // Debug builds send status "20" and release builds "10", as decided by isApkInDebug.
        if(MainApplication.getMainApplication().isApkInDebug(this)) {
            //调试包状态20
            paramsMap.put("status", "20");
        }else{
            //正式包状态10
            paramsMap.put("status", "10");
        }

        // The loading indicator is hidden in both callbacks before any toast is shown.
        showLoading();
        NetClient.postAsyn(requestURL, baseHeaders, paramsMap, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> objectBaseResult) {
                // The response data is read but not used; any callback to onSuccess counts as
                // success.
                if(objectBaseResult != null) {
                    objectBaseResult.getData();
                }
                hideLoading();
                // The success message depends on the mode: a saved edit, or a new listing sent for
                // review.
                if(activityType == 1) {
                    ToastUtil.show("二手交易保存成功");
                }else{
                    ToastUtil.show("二手交易发布提交审核成功");
                }
                // The screen closes only on success; on failure it stays open with all entries
                // kept so the user can retry.
                closeActivity();
            }

            // Failure shows the server message and leaves the form as it is.
            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }
}
