/*
 * Runs a form screen for publishing or editing a recruitment record. Each field is filled in one
 * of several ways: fixed-choice wheel pickers, child input, selection and address screens, a date
 * picker, and three site photos. onCreate reads the mode, an optional device-type list and an
 * optional existing record from the launching Intent, seeds the location from MainApplication, and
 * copies the record into the views when one is given. Child screens report back through
 * onActivityResult keyed by request code. Photos go through pick, compress, preview and upload,
 * and each upload URL is stored per slot. saveData treats the displayed texts as the source of
 * truth, validates them and sends either an add or an update request.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.luck.xiaomengoil.netdata.ProvinceCityBean;
import com.luck.xiaomengoil.netdata.RecruitInfo;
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

/**
 * Relies on BaseActivity for initToolbar, showLoading, hideLoading and closeActivity. All state
 * lives in instance fields shared between the click handlers, the activity-result handler and the
 * network callbacks, which this class treats as running on the UI thread.
 */
public class RecruitActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_recruitment_value)
    TextView tvRecruitmentValue;
    @BindView(R.id.tv_drivertype_value)
    TextView tvDrivertypeValue;
    @BindView(R.id.tv_devicetype_value)
    TextView tvDevicetypeValue;
    @BindView(R.id.tv_hammer_value)
    TextView tvHammerValue;
    @BindView(R.id.tv_operationmethod_value)
    TextView tvOperationmethodValue;
    @BindView(R.id.tv_drivingage_value)
    TextView tvDrivingageValue;
    @BindView(R.id.tv_numberofrecruits_value)
    TextView tvNumberofrecruitsValue;
    @BindView(R.id.tv_projecttype_value)
    TextView tvProjecttypeValue;
    @BindView(R.id.tv_workingtime_value)
    TextView tvWorkingtimeValue;
    @BindView(R.id.tv_experiencerequirement_value)
    TextView tvExperiencerequirementValue;
    @BindView(R.id.tv_bonusskills_value)
    TextView tvBonusskillsValue;
    @BindView(R.id.tv_workingaddress_value)
    TextView tvWorkingaddressValue;
    @BindView(R.id.tv_salary_value)
    TextView tvSalaryValue;
    @BindView(R.id.tv_settlementmethod_value)
    TextView tvSettlementmethodValue;
    @BindView(R.id.tv_otherbenefits_value)
    TextView tvOtherbenefitsValue;
    @BindView(R.id.tv_effectivedate_value)
    TextView tvEffectivedateValue;
    @BindView(R.id.iv_sitephoto1)
    ImageView ivSitephoto1;
    @BindView(R.id.iv_sitephoto2)
    ImageView ivSitephoto2;
    @BindView(R.id.iv_sitephoto3)
    ImageView ivSitephoto3;
    private int activityType = 0; // 0为新增初始化   1为更新(已有数据)

    /**
     * Guard against launching two child screens at once: 1 means a child screen may be opened, 0
     * means one is already open. Every startActivityForResult branch in onClick sets it to 0, and
     * onActivityResult puts it back to 1 whatever the result, so a quick double tap cannot stack
     * two input screens.
     */
    private int actionState = 1;

    /**
     * The device type that saveData sends by name; its null check is how saveData decides the
     * device-type field is missing. It is set either by the device-type picker or, when editing,
     * by fillSavedData from a DeviceType built with only its name.
     */
    private DeviceType selectedDeviceType = null;

    /**
     * Choices for the device-type picker. They come from the Intent extra if present, otherwise
     * from the asynchronous getDeviceType request. Until that request succeeds the list stays null
     * and the picker shows a toast instead.
     */
    private List<DeviceType> deviceTypeList = null;

    /**
     * Province and city sent with the form. They start from the current location in
     * MainApplication, are overwritten by the address screen (request 1020), and are overwritten
     * by a saved record only when its values are non-empty.
     */
    private String selectedProvince = null;
    private String selectedCity = null;
    private List<ProvinceCityBean> provinceList;
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();

    /**
     * Stays set from the moment a photo tap opens the picture picker until the upload starts.
     * onActivityResult reads it to pick the target ImageView, and startUploadImg copies it and
     * resets it to 0.
     */
    private int setImageViewID = 0;  // 需要设置的 ImageView ID

    /**
     * These three hold the server URLs of the uploaded photos (or of the saved record's photos),
     * not local file paths. saveData requires all three to be non-null before it submits.
     */
    private String sitephoto1 = null;  // ImageView1 图片
    private String sitephoto2 = null;  // ImageView2 图片
    private String sitephoto3 = null;  // ImageView3 图片

    /**
     * Coordinates sent with the form as decimal strings; they follow the same override order as
     * province and city.
     */
    private double latitude = 0.0f;//纬度
    private double longitude = 0.0f;//经度
    private String fullAddress = null;  // 详细地址

    /**
     * The record being edited, taken from the "DataInfo" extra. It is non-null only when the
     * caller passed one, and saveData uses its id to choose the update request.
     */
    private RecruitInfo.RecordsBean savedData = null;

    /**
     * Sets up the screen in a fixed order: bind views, read the Intent, set the toolbar, load
     * location defaults, and finally apply a saved record. The saved record must come last so that
     * its address, coordinates, province and city replace the current-location defaults rather
     * than the reverse.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra defaults to 0, so a plain launch opens the screen in publish mode.
        activityType = intent.getIntExtra("ActivityType", 0);
        deviceTypeList = intent.getParcelableArrayListExtra("DeviceType");

        // initToolbar returns the toolbar's custom view group, and the title TextView is looked up
        // inside it.
        View toolbarViewGroup = initToolbar(toolbar, 0);
        TextView title = toolbarViewGroup.findViewById(R.id.title);
        // Update mode (1) shows a different title and relabels the action button to save; every
        // other value keeps the publish title and the layout's default action text.
        if (activityType == 1) {
            title.setText("招募");
            tvAction.setText("保存");
        } else {
            title.setText("招募发布");
        }
        // 0 1 级联城市选择器
        provinceList = MainApplication.getProvinceCityList(RecruitActivity.this,cityList);

        // The network fetch runs only when the caller did not supply a non-empty list, so a
        // passed-in list is never replaced here.
        if (deviceTypeList == null || deviceTypeList.size() == 0) {
            getDeviceType();
        }

        // Working address and coordinates default to the device's current location; the address
        // text is shown right away so the address check in saveData passes even if the user never
        // opens the address screen.
        latitude = MainApplication.getCurrentLatitude();
        longitude = MainApplication.getCurrentLongitude();
        fullAddress = MainApplication.getCurrentAddress();

        selectedCity = MainApplication.getCurrentCity();
        selectedProvince = MainApplication.getCurrentProvince();

        tvWorkingaddressValue.setText(fullAddress);

        // The extra is cast straight to RecordsBean, so the caller must pass that type or nothing
        // at all.
        Parcelable parcelable = getIntent().getParcelableExtra("DataInfo");
        savedData = (RecruitInfo.RecordsBean) parcelable;
        if (savedData != null) {
            fillSavedData();
        }
    }

    // 上传图片
    private void startUploadImg(String path) {
        // Reads the compressed file as Base64 and does nothing further when the encoding comes
        // back empty. In that case setImageViewID also keeps its value, because it is only reset
        // inside the branch below.
        String file = Base64Utils.fileEncoder(path);
        if (!TextUtils.isEmpty(file)) {
            StringBuilder builder = new StringBuilder();
            // The server receives a data URI string. For example, an encoded body "abc" is sent as
            // "data:image/jpg;base64,abc" as the raw JSON body.
            builder.append("data:image/jpg;base64,").append(file);

            Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();

            // The target slot is copied into a local before the field is reset, so the callback
            // below still knows which photo this upload belongs to even after another photo tap
            // has changed setImageViewID.
            int viewId = setImageViewID;
            setImageViewID = 0;
            // The upload response is expected to carry a map in its data with a "url" string; any
            // other shape leaves url null.
            NetClient.postJsonStrAsyn("file/uploadBase64?type=6", commonHeaders, builder.toString(), new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int responseCode, BaseResult<Object, String, String> baseResult) {
                    String url = null;
                    if (baseResult != null) {
                        Object object = baseResult.getData();
                        if (object != null && object instanceof Map) {
                            Object obj = ((Map<?, ?>) object).get("url");
                            if (obj != null && obj instanceof String) {
                                url = (String) obj;
                            }
                        }
                    }
                    hideLoading();
                    // When no URL comes back, the loading indicator is hidden but no slot is
                    // updated and no message is shown. The preview image stays on screen while its
                    // sitephoto field keeps its previous value.
                    if (url != null) {
                        switch (viewId) {
                            case R.id.iv_sitephoto1:
                                sitephoto1 = url;
                                break;
                            case R.id.iv_sitephoto2:
                                sitephoto2 = url;
                                break;
                            case R.id.iv_sitephoto3:
                            // An unmatched id, including the reset value 0, falls into the third
                            // slot.
                            default:
                                sitephoto3 = url;
                                break;
                        }

                        ToastUtil.show("工地照片上传成功");
                    }
                }

                @Override
                public void onFailure(int responseCode, String message) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            });
        }
    }

    /**
     * 开始 压缩图片
     *
     * @param checkPath
     * @param imgShow   显示的 ImageView
     */
    private void startCompress(String checkPath, final ImageView imgShow) {
        // Stops with a toast when the picker returned no path; a null target view only logs, since
        // there would be nowhere to show the preview.
        if (TextUtils.isEmpty(checkPath)) {
            LogUtils.e(" croppath is null ");
            ToastUtil.show("未获取到图片 ");
            return;
        }

        if (imgShow == null) {
            LogUtils.e("  imgShow is null ");
            return;
        }

        // Compresses the chosen image with Luban into the application's working directory. Files
        // below the ignoreBy threshold are passed through uncompressed, and success always leads
        // to preview and upload.
        File mPhoto = new File(checkPath);
        Luban.with(RecruitActivity.this)
                .load(mPhoto)                                   // 传人要压缩的图片
                .ignoreBy(360)                                  // 忽略不压缩
                .setTargetDir(MainApplication.getMainApplication().getPath())   // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only non-empty, non-GIF paths are compressed; GIFs are skipped by the
                        // compressor and are not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File result) {
                        LogUtils.i("info", " 最终压缩 后的 路径位置:  " + result.getPath());
                        // The preview is decoded from the compressed file and shown before the
                        // upload starts, so the image appears even if the upload later fails.
                        imgShow.setImageBitmap(BitmapFactory.decodeFile(result.getPath()));
                        startUploadImg(result.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only logs and shows a toast; no upload is
                        // attempted and the slot's URL is left unchanged.
                        LogUtils.e("erro", "  出错了 " + e.getMessage());
                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Routes each child screen's result to its field by request code; the codes here must match
     * those passed to startActivityForResult in onClick and to PictureSelector. Cancelled results
     * (any resultCode other than RESULT_OK) change nothing except resetting actionState.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String inputValue = null;
        if (-1 == resultCode) {     // RESULT_OK = -1
            switch (requestCode) {
                // Request 21 is the picture picker started from a photo tap; setImageViewID, set
                // at that tap, selects which ImageView gets the preview.
                case 21:
                    if (data != null) {
                        ImageView imageView = null;
                        switch (setImageViewID) {
                            case R.id.iv_sitephoto1:
                                imageView = ivSitephoto1;
                                break;
                            case R.id.iv_sitephoto2:
                                imageView = ivSitephoto2;
                                break;
                            // As in startUploadImg, any unmatched id defaults to the third photo
                            // slot, so the view chosen here and the URL slot chosen after upload
                            // stay in step.
                            case R.id.iv_sitephoto3:
                            default:
                                imageView = ivSitephoto3;
                                break;
                        }

                        // The picker returns the chosen file's path under the "image_Path" extra;
                        // a null or empty path is handled inside startCompress.
                        String picturePath = data.getStringExtra("image_Path");
                        LogUtils.v(" picturePath: " + picturePath);
                        startCompress(picturePath, imageView);
                    }
                    break;
                // Codes 1001 to 1009 all read the same "InputValue" extra and differ only in the
                // TextView they fill; a null value leaves the existing text as it was.
                case 1001:  // 招聘职位
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvRecruitmentValue.setText(inputValue);
                        }
                    }
                    break;
                case 1002:  // 驾龄
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvDrivingageValue.setText(inputValue);
                        }
                    }
                    break;
                case 1003:  // 招聘人数
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvNumberofrecruitsValue.setText(inputValue);
                        }
                    }
                    break;
                case 1004:  // 经验要求
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvExperiencerequirementValue.setText(inputValue);
                        }
                    }
                    break;
                case 1005:  // 加分技能
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvBonusskillsValue.setText(inputValue);
                        }
                    }
                    break;
                case 1006:  // 工作地点
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvWorkingaddressValue.setText(inputValue);
                        }
                    }
                    break;
                case 1007:  // 薪资
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvSalaryValue.setText(inputValue);
                        }
                    }
                    break;
                case 1008:  // 工程类型
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvProjecttypeValue.setText(inputValue);
                        }
                    }
                    break;
                case 1009:  // 其他福利
                    if (data != null) {
                        inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvOtherbenefitsValue.setText(inputValue);
                        }
                    }
                    break;
                // Request 1020 is the address screen. It replaces the full address, coordinates,
                // city and province together, and missing coordinates fall back to 0.0.
                case 1020:

                    if (data != null) {
                        latitude = data.getDoubleExtra("AddressLatitude", 0.0f);
                        longitude = data.getDoubleExtra("AddressLongitude", 0.0f);
                        fullAddress = data.getStringExtra("FullAddress");

                        selectedCity = data.getStringExtra("City");
                        selectedProvince = data.getStringExtra("Province");

                        tvWorkingaddressValue.setText(fullAddress);
                    }
                    break;
                default:
                    break;
            }
        }

        // Reset outside the RESULT_OK check so a cancelled child screen still re-enables the click
        // handlers that check actionState.
        actionState = 1;
    }

    /**
     * One handler for every tappable row (both the arrow icon and the value text of each field)
     * and the three photo slots. It opens one of four kinds of editor: picture picker, wheel
     * picker, child screen or date picker.
     */
    @OnClick({R.id.tv_action, R.id.iv_arrow_recruitment, R.id.tv_recruitment_value, R.id.iv_arrow_drivertype, R.id.tv_drivertype_value, R.id.iv_arrow_devicetype, R.id.tv_devicetype_value, R.id.iv_arrow_hammer,
            R.id.tv_hammer_value, R.id.iv_arrow_operationmethod, R.id.tv_operationmethod_value, R.id.iv_arrow_drivingage, R.id.tv_drivingage_value, R.id.iv_arrow_numberofrecruits, R.id.tv_numberofrecruits_value,
            R.id.iv_arrow_projecttype, R.id.tv_projecttype_value, R.id.iv_arrow_workingtime, R.id.tv_workingtime_value, R.id.iv_arrow_experiencerequirement, R.id.tv_experiencerequirement_value, R.id.iv_arrow_bonusskills,
            R.id.tv_bonusskills_value, R.id.iv_arrow_workingaddress, R.id.tv_workingaddress_value, R.id.iv_arrow_salary, R.id.tv_salary_value, R.id.iv_arrow_settlementmethod, R.id.tv_settlementmethod_value,
            R.id.iv_arrow_otherbenefits, R.id.tv_otherbenefits_value, R.id.iv_arrow_effectivedate, R.id.tv_effectivedate_value, R.id.iv_sitephoto1, R.id.iv_sitephoto2, R.id.iv_sitephoto3})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_sitephoto1:    // 工地照片1
            case R.id.iv_sitephoto2:    // 工地照片2
            case R.id.iv_sitephoto3:    // 工地照片3
                // Photo taps and the action button are throttled per view id through
                // CommonUtils.isFasterClick; the other rows rely on actionState or on the picker
                // being modal.
                if (CommonUtils.isFasterClick(id)) {
                    LogUtils.e("点击太快了");
                    return;
                }

                // Remembers which slot was tapped, for use when the picture picker result arrives
                // under request code 21.
                setImageViewID = id;
                PictureSelector.create(RecruitActivity.this, 21)
                        .selectPicture(false, 300, 300, 1, 1);
                break;
            case R.id.iv_arrow_recruitment:    // 招聘职位
            case R.id.tv_recruitment_value:
                // Opens the text input screen pre-filled with the current value; the answer
                // returns as request 1001 and is written back in onActivityResult.
                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "招聘职位");
                    intent.putExtra("InputValue", tvRecruitmentValue.getText().toString().trim());
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_drivertype:    // 司机类型
            case R.id.tv_drivertype_value:
                {
                    // Wheel-picker fields use a fixed local list. Only the first wheel column
                    // (options1) is read, and the chosen string is written straight into the
                    // TextView, which saveData later reads back.
                    final List<String> dataList = new ArrayList<>();
                    dataList.add("长期");
                    dataList.add("短期");

                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            LogUtils.v(dataList.get(options1) + " " + options2 + " " + options3);

                            tvDrivertypeValue.setText(dataList.get(options1));

                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("选择司机类型")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xFF333333)//标题文字颜色
                            .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                            .build();

                    // The picker is rebuilt on every tap, so it always opens on the first item set
                    // by setSelectOptions(0, 0) rather than on the current value.
                    pvOptions.setPicker(dataList);
                    pvOptions.show();
                }
                break;
            case R.id.iv_arrow_devicetype:    // 设备类型
            case R.id.tv_devicetype_value:
                // The picker needs the fetched list; while it is null or empty, for example before
                // getDeviceType has answered, the user only gets a toast.
                if (deviceTypeList != null && deviceTypeList.size() > 0) {
                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The whole DeviceType object is kept, not just the text, because
                            // saveData checks selectedDeviceType for null and sends its name.
                            selectedDeviceType = deviceTypeList.get(options1);

                            LogUtils.v(selectedDeviceType + " " + options2 + " " + options3);

                            tvDevicetypeValue.setText(selectedDeviceType.getName());
                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("选择设备类型")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xFF333333)//标题文字颜色
                            .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                            .build();

                    // Unlike the other pickers, this one is fed the DeviceType objects themselves
                    // rather than strings.
                    pvOptions.setPicker(deviceTypeList);
                    pvOptions.show();
                } else {
                    ToastUtil.show("未获取到设备类型");
                }

                break;
            case R.id.iv_arrow_hammer:    // 破碎锤
            case R.id.tv_hammer_value:
                {
                    final List<String> dataList = new ArrayList<>();
                    dataList.add("不限");
                    dataList.add("会使用");

                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            LogUtils.v(dataList.get(options1) + " " + options2 + " " + options3);

                            tvHammerValue.setText(dataList.get(options1));

                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("破碎锤")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xFF333333)//标题文字颜色
                            .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                            .build();

                    pvOptions.setPicker(dataList);
                    pvOptions.show();
                }
                break;
            case R.id.iv_arrow_operationmethod:    // 操作方式
            case R.id.tv_operationmethod_value:
                {
                    final List<String> dataList = new ArrayList<>();
                    dataList.add("不限");
                    dataList.add("正手");
                    dataList.add("反手");

                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            LogUtils.v(dataList.get(options1) + " " + options2 + " " + options3);

                            tvOperationmethodValue.setText(dataList.get(options1));

                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("操作方式")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xFF333333)//标题文字颜色
                            .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                            .build();

                    pvOptions.setPicker(dataList);
                    pvOptions.show();
                }
                break;
            case R.id.iv_arrow_drivingage:    // 驾龄
            case R.id.tv_drivingage_value:
                // Digit-only input limited by MaxLength; the result returns as request 1002.
                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "驾龄要求");
                    intent.putExtra("InputType", 1);    // 数字
                    intent.putExtra("MaxLength", 10);
                    intent.putExtra("InputValue", tvDrivingageValue.getText().toString().trim());
                    startActivityForResult(intent, 1002);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_numberofrecruits:    // 招聘人数
            case R.id.tv_numberofrecruits_value:
                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "招聘人数");
                    intent.putExtra("InputType", 1);    // 数字
                    intent.putExtra("MaxLength", 10);
                    intent.putExtra("InputValue", tvNumberofrecruitsValue.getText().toString().trim());
                    startActivityForResult(intent, 1003);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_projecttype:    // 工程类型
            case R.id.tv_projecttype_value:
                // Project type comes from SelectValueActivity without an ActivityType extra, while
                // other benefits uses the same screen with ActivityType 1; both answer through
                // "InputValue".
                if (actionState == 1) {
                    Intent intent = new Intent(this, SelectValueActivity.class);
                    startActivityForResult(intent, 1008);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_workingtime:    // 上班时间
            case R.id.tv_workingtime_value:
                {
                    final List<String> dataList = new ArrayList<>();
                    dataList.add("白班");
                    dataList.add("夜班");
                    dataList.add("两班倒");

                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            LogUtils.v(dataList.get(options1) + " " + options2 + " " + options3);

                            tvWorkingtimeValue.setText(dataList.get(options1));

                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("上班时间")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xFF333333)//标题文字颜色
                            .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                            .build();

                    pvOptions.setPicker(dataList);
                    pvOptions.show();
                }
                break;
            case R.id.iv_arrow_experiencerequirement:    // 经验要求
            case R.id.tv_experiencerequirement_value:
                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "经验要求");
                    // Free-text input with ActivityType 100, as for bonus skills; the result
                    // returns as request 1004.
                    intent.putExtra("ActivityType", 100);
                    intent.putExtra("InputValue", tvExperiencerequirementValue.getText().toString().trim());
                    startActivityForResult(intent, 1004);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_bonusskills:    // 加分技能
            case R.id.tv_bonusskills_value:
                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "加分技能");
                    intent.putExtra("ActivityType", 100);
                    intent.putExtra("InputValue", tvBonusskillsValue.getText().toString().trim());
                    startActivityForResult(intent, 1005);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_workingaddress:    // 工作地点
            case R.id.tv_workingaddress_value:
                // The address screen returns coordinates, province and city along with the text,
                // so request 1020 is handled separately from the plain input codes.
                if (actionState == 1) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    startActivityForResult(intent, 1020);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_salary:    // 薪资
            case R.id.tv_salary_value:
                if (actionState == 1) {
                    Intent intent = new Intent(this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "薪资");
                    intent.putExtra("InputType", 1);    // 数字
                    intent.putExtra("MaxLength", 11);
                    // Digit input with an 11-character limit and ActivityType 1000; the result
                    // comes back as request 1007.
                    intent.putExtra("ActivityType", 1000);
                    intent.putExtra("InputValue", tvSalaryValue.getText().toString().trim());
                    startActivityForResult(intent, 1007);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_settlementmethod:    // 结算方式
            case R.id.tv_settlementmethod_value:
                {
                    // Seven settlement options; the picker index maps straight onto this list, so
                    // index 0 gives the first entry.
                    final List<String> dataList = new ArrayList<>();
                    dataList.add("时结");
                    dataList.add("日结");
                    dataList.add("周结");
                    dataList.add("月结");
                    dataList.add("季结");
                    dataList.add("半年结");
                    dataList.add("年结");

                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(RecruitActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            LogUtils.v(dataList.get(options1) + " " + options2 + " " + options3);

                            tvSettlementmethodValue.setText(dataList.get(options1));

                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("结算方式")//标题
                            .setSubCalSize(14)//确定和取消文字大小
                            .setTitleSize(16)//标题文字大小
                            .setTitleColor(0xFF333333)//标题文字颜色
                            .setSubmitColor(0xFFF8C953)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                            .setContentTextSize(17)//滚轮文字大小
                            .isCenterLabel(false) //是否只显示中间选中项的label文字
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击外部dismiss default true
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                            .build();

                    pvOptions.setPicker(dataList);
                    pvOptions.show();
                }
                break;
            case R.id.iv_arrow_otherbenefits:    // 其他福利
            case R.id.tv_otherbenefits_value:
                if (actionState == 1) {
                    Intent intent = new Intent(this, SelectValueActivity.class);
                    intent.putExtra("ActivityType", 1);
                    startActivityForResult(intent, 1009);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_effectivedate:    // 职位信息有效期
            case R.id.tv_effectivedate_value:
                // The date picker is not guarded by actionState, since it opens as a view inside
                // this activity rather than as a child screen.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(RecruitActivity.this,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // The chosen date is stored only as text in year-month-day form
                                // with zero-padded month and day. The type array passed below
                                // shows the year, month and day wheels and hides hours, minutes
                                // and seconds.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String timeText = simpleDateFormat.format(date);
                                LogUtils.d("  选择的发送时间 ： " + timeText);

                                tvEffectivedateValue.setText(timeText);
                            }
                        });
                TimePickerView timePickerView = timePickerBuilder.setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                timePickerView.show();
                break;
            case R.id.tv_action:    // 操作
                // Throttled so a quick double tap cannot submit the form twice; saveData shows the
                // loading view before posting.
                if (CommonUtils.isFasterClick(id)) {
                    LogUtils.e("点击太快了");
                    return;
                }

                saveData();
                break;
        }
    }

    //填充已有的数据
    private void fillSavedData() {
        // Copies every stored field of savedData into its view and into the state that saveData
        // sends. Photos and location are restored both as fields and on screen, so an unchanged
        // record can be saved again without re-uploading photos.
        if (savedData != null) {
            tvRecruitmentValue.setText(savedData.getWorkPosition());
            tvDrivertypeValue.setText(savedData.getDriverType());

            // An empty stored device type leaves selectedDeviceType null, so saveData will ask the
            // user to choose one.
            String deviceTypeValue = savedData.getDeviceType();
            if (!TextUtils.isEmpty(deviceTypeValue)) {
                tvDevicetypeValue.setText(deviceTypeValue);
                // A DeviceType holding only the name is enough here, because saveData sends
                // nothing but getName().
                selectedDeviceType = new DeviceType();
                selectedDeviceType.setName(deviceTypeValue);
            }

            tvHammerValue.setText(savedData.getBreakingHammer());
            tvOperationmethodValue.setText(savedData.getOperationMode());
            tvDrivingageValue.setText(savedData.getDriveAge());
            // String concatenation turns the stored count into display text; for example, 5
            // becomes "5".
            tvNumberofrecruitsValue.setText(savedData.getPeopleNum() + "");
            tvProjecttypeValue.setText(savedData.getProjectType());
            tvWorkingtimeValue.setText(savedData.getWorkTime());
            tvExperiencerequirementValue.setText(savedData.getWorkExperience());
            tvBonusskillsValue.setText(savedData.getBonus());

            // Stored coordinates always replace the current-location defaults from onCreate, even
            // when the stored values are zero.
            latitude = savedData.getLatitude();
            longitude = savedData.getLongitude();
            fullAddress = savedData.getWorkPlace();
            tvWorkingaddressValue.setText(fullAddress);

            // Province and city are overwritten only when the record has a non-empty value;
            // otherwise the current-location values from onCreate stay.
            if (!TextUtils.isEmpty(savedData.getProvince())) {
                selectedProvince = savedData.getProvince();
            }

            if (!TextUtils.isEmpty(savedData.getCity())) {
                selectedCity = savedData.getCity();
            }

            tvSalaryValue.setText(savedData.getSalary());
            tvSettlementmethodValue.setText(savedData.getSettlementWay());
            tvOtherbenefitsValue.setText(savedData.getWelfare());

            // Each non-empty stored image URL both fills its sitephoto field, which satisfies the
            // three-photo check in saveData, and is loaded into its slot through Glide.
            String workImage1 = savedData.getWorkImage1();
            if (!TextUtils.isEmpty(workImage1)) {
                sitephoto1 = workImage1;
                Glide.with(RecruitActivity.this).load(workImage1).into(ivSitephoto1);
            }

            String workImage2 = savedData.getWorkImage2();
            if (!TextUtils.isEmpty(workImage2)) {
                sitephoto2 = workImage2;
                Glide.with(RecruitActivity.this).load(workImage2).into(ivSitephoto2);
            }

            String workImage3 = savedData.getWorkImage3();
            if (!TextUtils.isEmpty(workImage3)) {
                sitephoto3 = workImage3;
                Glide.with(RecruitActivity.this).load(workImage3).into(ivSitephoto3);
            }
        }
    }

    // 获取设备类型
    private void getDeviceType() {
        // Fetches device types with status "1" as a query parameter; the result is stored
        // asynchronously, so a tap on the device-type row only works after this returns.
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");

        NetClient.getAsyn("deviceType/selectList", commonHeaders, map, new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
            @Override
            public void onSuccess(int responseCode, BaseResult<List<DeviceType>, String, String> baseResult) {
                if (baseResult != null) {
                    // A non-null result with null data still sets the list to null, which the
                    // picker branch handles with its toast.
                    deviceTypeList = baseResult.getData();
                }
            }

            // A failed request leaves deviceTypeList unchanged and shows nothing, so the picker
            // keeps answering with its toast.
            @Override
            public void onFailure(int responseCode, String message) {
            }
        });
    }

    /**
     * Validates the form and submits it. Fields are checked top to bottom, and the first empty one
     * stops the save and shows that view's hint as the toast text. Breaking hammer and operation
     * method may be empty. All three photo URLs must be present. On success a toast is shown and
     * the screen closes; on failure the server message is shown and the form stays.
     */
    private void saveData() {
        String recruitmentValue = tvRecruitmentValue.getText().toString();  // 招聘职位
        if (TextUtils.isEmpty(recruitmentValue)) {
            // getHint() on the TextView supplies the message, so every checked view needs a hint
            // set in the layout or toString() would be called on null.
            ToastUtil.show(tvRecruitmentValue.getHint().toString());
            return;
        }

        String drivertypeValue = tvDrivertypeValue.getText().toString();    // 司机类型
        if (TextUtils.isEmpty(drivertypeValue)) {
            ToastUtil.show(tvDrivertypeValue.getHint().toString());
            return;
        }

        // Device type is judged by the selected object rather than the label, because the label
        // and the object are set together only by the picker and fillSavedData.
        if (selectedDeviceType == null) {
            ToastUtil.show(tvDevicetypeValue.getHint().toString());
            return;
        }

        // No emptiness check for these two; an empty string is sent as is.
        String hammerValue = tvHammerValue.getText().toString();    // 破碎锤

        String operationmethodValue = tvOperationmethodValue.getText().toString();  // 操作方式

        String drivingageValue = tvDrivingageValue.getText().toString();    // 驾龄
        if (TextUtils.isEmpty(drivingageValue)) {
            ToastUtil.show(tvDrivingageValue.getHint().toString());
            return;
        }

        String numberofrecruitsValue = tvNumberofrecruitsValue.getText().toString();    // 招聘人数
        if (TextUtils.isEmpty(numberofrecruitsValue)) {
            ToastUtil.show(tvNumberofrecruitsValue.getHint().toString());
            return;
        }

        String projecttypeValue = tvProjecttypeValue.getText().toString();  // 工程类型
        if (TextUtils.isEmpty(projecttypeValue)) {
            ToastUtil.show(tvProjecttypeValue.getHint().toString());
            return;
        }

        String workingtimeValue = tvWorkingtimeValue.getText().toString();  // 上班时间
        if (TextUtils.isEmpty(workingtimeValue)) {
            ToastUtil.show(tvWorkingtimeValue.getHint().toString());
            return;
        }

        String experiencerequirementValue = tvExperiencerequirementValue.getText().toString();  // 经验要求
        if (TextUtils.isEmpty(experiencerequirementValue)) {
            ToastUtil.show(tvExperiencerequirementValue.getHint().toString());
            return;
        }

        String bonusskillsValue = tvBonusskillsValue.getText().toString();  // 加分技能
        if (TextUtils.isEmpty(bonusskillsValue)) {
            ToastUtil.show(tvBonusskillsValue.getHint().toString());
            return;
        }

        String workingaddressValue = tvWorkingaddressValue.getText().toString();  // 工作地点
        if (TextUtils.isEmpty(workingaddressValue)) {
            ToastUtil.show(tvWorkingaddressValue.getHint().toString());
            return;
        }

        String salaryValue = tvSalaryValue.getText().toString();  // 薪资
        if (TextUtils.isEmpty(salaryValue)) {
            ToastUtil.show(tvSalaryValue.getHint().toString());
            return;
        }

        String settlementmethodValue = tvSettlementmethodValue.getText().toString();  // 结算方式
        if (TextUtils.isEmpty(settlementmethodValue)) {
            ToastUtil.show(tvSettlementmethodValue.getHint().toString());
            return;
        }

        String otherbenefitsValue = tvOtherbenefitsValue.getText().toString();  // 其他福利
        if (TextUtils.isEmpty(otherbenefitsValue)) {
            ToastUtil.show(tvOtherbenefitsValue.getHint().toString());
            return;
        }

        String effectivedateValue = tvEffectivedateValue.getText().toString();  // 职位信息有效期
        if (TextUtils.isEmpty(effectivedateValue)) {
            ToastUtil.show(tvEffectivedateValue.getHint().toString());
            return;
        }

        // All three site photos must have finished uploading, or come from a saved record, before
        // the form can be sent.
        if (sitephoto1 == null || sitephoto2 == null || sitephoto3 == null) {
            ToastUtil.show("请上传工地照片");
            return;
        }

        // The request body is a flat string map sent through NetClient.postAsyn; the optional keys
        // below are added only when their source is non-null.
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();

        Map<String, String> map = new HashMap<>();

        // Company id and employee code come from static fields on CompanyCertificationActivity and
        // are left out entirely while those fields are null.
        if (CompanyCertificationActivity.companyID != null) {
            map.put("enterpriseId", CompanyCertificationActivity.companyID);
        }

        if (selectedDeviceType != null) {
            map.put("deviceType", selectedDeviceType.getName());
        }

        map.put("workPosition", recruitmentValue);
        map.put("driverType", drivertypeValue);
        map.put("breakingHammer", hammerValue);
        map.put("operationMode", operationmethodValue);
        map.put("driveAge", drivingageValue);
        map.put("peopleNum", numberofrecruitsValue);
        map.put("projectType", projecttypeValue);
        map.put("workExperience", experiencerequirementValue);
        map.put("bonus", bonusskillsValue);
        map.put("workPlace", workingaddressValue);
        map.put("salary", salaryValue);
        map.put("settlementWay", settlementmethodValue);
        map.put("welfare", otherbenefitsValue);
        map.put("workTime", workingtimeValue);

        if (CompanyCertificationActivity.employeeCode != null) {
            map.put("employeeCode", CompanyCertificationActivity.employeeCode);
        }

        // Coordinates go as Java's default double text; for example, 0.0 becomes "0.0", so an
        // unknown location is still sent.
        map.put("latitude", "" + latitude);
        map.put("longitude", "" + longitude);

        if (selectedProvince != null) {
            map.put("province", selectedProvince);
        }

        if (selectedCity != null) {
            map.put("city", selectedCity);
        }

        // Always true once the photo check above has passed; the keys are still added one by one.
        if (sitephoto1 != null) {
            map.put("workImage1", sitephoto1);
        }

        if (sitephoto2 != null) {
            map.put("workImage2", sitephoto2);
        }

        if (sitephoto3 != null) {
            map.put("workImage3", sitephoto3);
        }
        // Publish mode posts to the add endpoint. Only update mode with a saved record switches to
        // the update endpoint and adds the record id.
        String url = "recruitPosition/add";
        // 更新   需要传 savedData的ID
        if (activityType == 1 && savedData != null) {
            url = "recruitPosition/update";
            map.put("id", savedData.getId() + "");
        }

        // The "status" value depends on the build: debug builds send "20", others send "10".
        if (MainApplication.getMainApplication().isApkInDebug(this)) {
            map.put("status", "20");
        } else {
            map.put("status", "10");
        }

        // The loading view stays up until one of the two callbacks hides it.
        showLoading();
        NetClient.postAsyn(url, commonHeaders, map, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int responseCode, BaseResult<Object, String, String> baseResult) {
                // The response data is read but not used; only the success callback itself decides
                // the outcome.
                if (baseResult != null) {
                    Object data = baseResult.getData();
                }

                hideLoading();
                // The success message depends on the mode; either way the activity closes after
                // hideLoading.
                if (activityType == 1) {
                    ToastUtil.show("招募保存成功");
                } else {
                    ToastUtil.show("招募发布提交审核成功");
                }

                closeActivity();
            }

            @Override
            public void onFailure(int responseCode, String message) {
                // On failure the form stays open with all entered values, so the user can press
                // the action button again.
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }
}
