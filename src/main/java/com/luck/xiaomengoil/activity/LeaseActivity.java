/*
 * Collects a device lease listing, either a new one or an edit of a record passed in the intent,
 * and posts it to the server. Text fields are filled by launching InputActivity for a result,
 * which onActivityResult routes back by request code. Dates, device type and province/city come
 * from in-place pickers. Each of the three images goes through a chain: onClick stores the tapped
 * view id in setImageViewID, onActivityResult picks the view, startCompress shrinks the file, and
 * startUploadImg stores the returned URL in deviceImage1..3. saveData requires every one of those
 * URLs, checks the fields in a fixed order, and chooses the add or update endpoint from
 * activityType.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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

/**
 * Screen state lives in the fields below and is shared by the click handler, the result handler
 * and the network callbacks, all of which run on the UI thread.
 */
public class LeaseActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_brand_value)
    TextView tvBrandValue;
    @BindView(R.id.tv_productmodel_value)
    TextView tvProductmodelValue;
    @BindView(R.id.tv_factorytime_value)
    TextView tvFactorytimeValue;
    @BindView(R.id.tv_displayhours_value)
    TextView tvDisplayhoursValue;
    @BindView(R.id.tv_parkingtime_value)
    TextView tvParkingtimeValue;
    @BindView(R.id.tv_devicetype_value)
    TextView tvDevicetypeValue;
    @BindView(R.id.tv_devicename_value)
    TextView tvDevicenameValue;
    @BindView(R.id.tv_deviceintroduction_value)
    TextView tvDeviceintroductionValue;
    @BindView(R.id.tv_leaseprice_value)
    TextView tvLeasepriceValue;
    @BindView(R.id.tv_contactnumber_value)
    TextView tvContactnumberValue;
    @BindView(R.id.tv_location_value)
    TextView tvLocationValue;
    @BindView(R.id.tv_employeecode_value)
    TextView tvEmployeecodeValue;
    @BindView(R.id.iv_deviceimage1)
    ImageView ivDeviceimage1;
    @BindView(R.id.iv_deviceimage2)
    ImageView ivDeviceimage2;
    @BindView(R.id.iv_deviceimage3)
    ImageView ivDeviceimage3;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_releasetime_value)
    TextView tvReleasetimeValue;
    /**
     * Read from the "ActivityType" intent extra. The value 1 switches the title, the button text,
     * the success toast and (with savedData present) the update endpoint; any other value gets the
     * publish behaviour.
     */
    private int activityType = 0;

    /**
     * Re-entry gate for InputActivity launches: 1 allows a launch, a launch sets 0, and
     * onActivityResult sets it back to 1. A second tap before the result returns therefore opens
     * nothing. The pickers and image taps do not check it.
     */
    private   int actionState = 1;

    /**
     * Set by the device type picker, or rebuilt from saved data with only its name filled.
     * saveData requires it to be non-null and sends only getName().
     */
    private DeviceType selectedDeviceType = null;
    /**
     * Taken from the intent, or fetched asynchronously by getDeviceType when missing or empty.
     * Until that request succeeds, the device type picker only shows a toast.
     */
    private List<DeviceType> deviceTypeList = null;

    /**
     * Parallel to cityList: index i here is the province whose city names sit in cityList.get(i).
     * The location picker relies on that alignment.
     */
    private List<ProvinceCityBean> provinceList ;

    /**
     * Null means not chosen. saveData refuses to submit unless both the province and the city are
     * non-null.
     */
    private  String selectedProvince = null;
    private  String selectedCity = null;

     /**
      * Filled in place by MainApplication.getProvinceCityList in onCreate. It must be populated
      * before the location picker opens.
      */
     private ArrayList<ArrayList<String>> cityList = new ArrayList<ArrayList<String>>();

    /**
     * Holds the id of the image view last tapped, so the picture result, which does not carry it,
     * knows its target. startUploadImg copies it and then resets it to 0.
     */
    private  int setImageViewID = 0;

    /**
     * Server URLs of the three images, set by a successful upload or from saved data. saveData
     * blocks submission while any of them is null.
     */
    private String deviceImage1 = null;
    private String deviceImage2 = null;
    private String deviceImage3= null;


    //保存数据原型   （编辑用）
    private LeaseInfo.RecordsBean savedData = null;

    /**
     * ButterKnife.bind must run before any bound view is touched, so title setup and fillSavedData
     * come after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease);
        ButterKnife.bind(this);
        // Defaults to 0, the publish mode, when the extra is absent.
        activityType  = getIntent().getIntExtra("ActivityType",0);
        deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");

        // initToolbar returns the toolbar view in which the title TextView is looked up.
        View toolbar = initToolbar(this.toolbar, 0);
        TextView tvTitle = toolbar.findViewById(R.id.title);
        if (activityType == 1) {
            tvTitle.setText("租赁");
            tvAction.setText("保存");
        }else{
            tvTitle.setText("租赁发布");
        }

        // The returned list and the filled cityList stay index-aligned for the two-level location
        // picker.
        provinceList=MainApplication.getProvinceCityList(this,cityList);

        // Fetching only when the intent supplied no types avoids a redundant request.
        if(deviceTypeList == null||deviceTypeList.size()==0){
            getDeviceType();
        }

        // When "DataInfo" is present, its fields prefill the form in either mode. Only
        // activityType 1 then turns the submit into an update.
        savedData = getIntent().getParcelableExtra("DataInfo");
        if(savedData !=null){
            fillSavedData();
        }
    }

    /**
     * Request code 21 is the picture selector launched from the image taps. Every other code comes
     * from an InputActivity launch and matches the 1001–1011 codes used in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
          // Cancelled or failed results leave the form unchanged, but the gate below is still
          // reopened.
          if(Activity.RESULT_OK == resultCode){
           switch (requestCode){
                  case 21:
                      if(data  != null){
                          ImageView  imageView = null;
                          // Maps the stored view id to its ImageView. Any unmatched id, including
                          // the reset value 0, falls back to the third image.
                          switch (setImageViewID){
                              case R.id.iv_deviceimage1:
                                  imageView = ivDeviceimage1;
                                  break;
                              case R.id.iv_deviceimage2:
                                  imageView = ivDeviceimage2;
                                  break;
                              case R.id.iv_deviceimage3:
                                  imageView = ivDeviceimage3;
                                  break;
                              default:
                                  imageView = ivDeviceimage3;
                                  break;
                          }
                          // The selector returns the chosen file path under the "image_Path" key.
                          // An empty path is rejected inside startCompress.
                          String picturePath= data.getStringExtra("image_Path");
                          LogUtils.v(" picturePath: "+picturePath);
                          startCompress(picturePath,imageView);
                      }
                      break;
                  default:
                      if(data !=  null){
                          // A null "InputValue" leaves the field unchanged, so an empty result
                          // does not clear it.
                          String value = data.getStringExtra("InputValue");
                          if (value !=null){
                              switch (requestCode){
                                  case 1001:
                                      tvBrandValue.setText(value);
                                      break;
                                  case 1002:
                                      tvProductmodelValue.setText(value);
                                      break;
                                  case 1003:
                                      tvFactorytimeValue.setText(value);
                                      break;
                                  case 1004:
                                      tvDisplayhoursValue.setText(value);
                                      break;
                                  case 1005:
                                      tvParkingtimeValue.setText(value);
                                      break;
                                  case 1007:
                                      tvDevicenameValue.setText(value);
                                      break;
                                  case 1008:
                                      tvDeviceintroductionValue.setText(value);
                                      break;
                                  case 1009:
                                      tvLeasepriceValue.setText(value);
                                      break;
                                  case 1010:
                                      tvContactnumberValue.setText(value);
                                      break;
                                  case 1011:
                                      tvEmployeecodeValue.setText(value);
                                      break;
                              }
                          }
                      }
                      break;
              }

          }
           // Runs for every result, including cancellations, so the next tap can open an input
           // screen again.
           actionState = 1;
    }


    /**
     * Each InputActivity case passes a title, the field's current trimmed text as "InputValue",
     * and optional input limits. It then launches with the request code that onActivityResult uses
     * to write the value back.
     */
    @OnClick({R.id.iv_deviceimage1, R.id.iv_arrow_brand, R.id.tv_brand_value, R.id.iv_arrow_productmodel,
            R.id.tv_productmodel_value, R.id.iv_arrow_factorytime, R.id.tv_factorytime_value, R.id.iv_arrow_displayhours,
            R.id.tv_displayhours_value, R.id.iv_arrow_parkingtime, R.id.tv_parkingtime_value, R.id.iv_arrow_devicetype,
            R.id.tv_devicetype_value, R.id.iv_arrow_devicename, R.id.tv_devicename_value, R.id.iv_arrow_deviceintroduction,
            R.id.tv_deviceintroduction_value, R.id.iv_arrow_leaseprice, R.id.tv_leaseprice_value,
            R.id.iv_arrow_contactnumber, R.id.tv_contactnumber_value, R.id.iv_arrow_location,
            R.id.tv_location_value, R.id.iv_arrow_employeecode, R.id.tv_employeecode_value, R.id.iv_deviceimage2,
            R.id.iv_deviceimage3, R.id.tv_action, R.id.iv_arrow_releasetime,
            R.id.tv_releasetime_value})
    public void onClick(View view) {
         int id = view.getId();
        // Placing default first does not change matching, because Java switch selects by label,
        // not by order.
        switch (id) {
            default:
                break;
            case R.id.iv_arrow_brand:
            case R.id.tv_brand_value: {
                // Skipped while another input screen is pending (actionState 0).
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","设备品牌");

                    addBrand.putExtra("InputValue",tvBrandValue.getText().toString().trim());

                    startActivityForResult(addBrand,1001);
                    actionState = 0;
                }
            }

            break;

            case R.id.iv_arrow_productmodel:
            case R.id.tv_productmodel_value: {
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","设备型号");

                    addBrand.putExtra("InputValue",tvProductmodelValue.getText().toString().trim());

                    startActivityForResult(addBrand,1002);
                    actionState = 0;
                }
            }
            break;

            // setType flags are year, month, day, hour, minute, second; only the first three are
            // on here. The result is written as yyyy-MM-dd, with no gate and no request code
            // involved.
            case R.id.iv_arrow_factorytime:
            case R.id.tv_factorytime_value: {
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String dateString = simpleDateFormat.format(date);
                        tvFactorytimeValue.setText(dateString);
                    }
                })
                        .setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.show();
            }
            break;

            case R.id.iv_arrow_displayhours:
            case R.id.tv_displayhours_value: {
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","表显小时数");
                    // InputType 1 is handed to InputActivity, which decides how to apply it.
                    addBrand.putExtra("InputType",1);

                    addBrand.putExtra("InputValue",tvDisplayhoursValue.getText().toString().trim());

                    startActivityForResult(addBrand,1004);
                    actionState = 0;
                }
            }
            break;
            case R.id.iv_arrow_parkingtime:
            case R.id.tv_parkingtime_value:
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","停放时间");
                    addBrand.putExtra("InputType",1);

                    addBrand.putExtra("InputValue",tvParkingtimeValue.getText().toString().trim());

                    startActivityForResult(addBrand,1005);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_devicetype:
            case R.id.tv_devicetype_value:
                // Opens only once a non-empty list exists, whether from the intent or from a
                // finished getDeviceType fetch.
                if(deviceTypeList != null &&deviceTypeList.size()>0){

                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            selectedDeviceType = deviceTypeList.get(options1);
                            LogUtils.v(selectedDeviceType+" "+options2+" "+options3);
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
                            .isCenterLabel(false)
                            .setCyclic(false,false,false)//循环与否
                            .setSelectOptions(0, 0)  //设置默认选中项
                            .setOutSideCancelable(false)//点击背的取消
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)
                            .setLineSpacingMultiplier(3)//设置间距的倍数
                            .build();
                    pvOptions.setPicker(deviceTypeList);
                    pvOptions.show();
                }else{
                    ToastUtil.show("未获取到设备类型");
                }
                break;
            case R.id.iv_arrow_devicename:
            case R.id.tv_devicename_value:
                    if(actionState == 1){
                        Intent addBrand=new Intent(this,InputActivity.class);
                        addBrand.putExtra("ActivityTitle","设备名称");

                        addBrand.putExtra("InputValue",tvDevicenameValue.getText().toString().trim());

                        startActivityForResult(addBrand,1007);
                        actionState = 0;
                    }
                break;
            case R.id.iv_arrow_deviceintroduction:
            case R.id.tv_deviceintroduction_value:
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","其他信息");
                    // ActivityType 100 is passed to InputActivity here, while the lease price
                    // passes 10; their meaning is handled there.
                    addBrand.putExtra("ActivityType",100);


                    addBrand.putExtra("InputValue",tvDeviceintroductionValue.getText().toString().trim());

                    startActivityForResult(addBrand,1008);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_leaseprice:
            case R.id.tv_leaseprice_value:
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","租赁价格");
                    addBrand.putExtra("ActivityType",10);
                    addBrand.putExtra("InputType",2);
                    // Limits handed to InputActivity: up to 8 integer digits and 2 decimal digits
                    // for the price.
                    addBrand.putExtra("IntegerLength",8);
                    addBrand.putExtra("DecimalLength",2);
                    addBrand.putExtra("InputValue",tvLeasepriceValue.getText().toString().trim());

                    startActivityForResult(addBrand,1009);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_contactnumber:
            case R.id.tv_contactnumber_value:
                if(actionState == 1){
                    Intent addBrand=new Intent(this,InputActivity.class);
                    addBrand.putExtra("ActivityTitle","联系电话");

                    addBrand.putExtra("InputType",1);
                    // MaxLength 11 caps the contact number length in InputActivity.
                    addBrand.putExtra("MaxLength",11);

                    addBrand.putExtra("InputValue",tvContactnumberValue.getText().toString().trim());

                    startActivityForResult(addBrand,1010);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_location:
            case R.id.tv_location_value:

                // Two-level picker: options1 selects the province and the same index in cityList,
                // and options2 selects a city within that inner list. The label joins both with a
                // space, e.g. "P" and "C" give "P C".
                OptionsPickerView pvOptions = new OptionsPickerBuilder(LeaseActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        selectedProvince = provinceList.get(options1).getPickerViewText();
                        selectedCity = cityList.get(options1).get(options2);
                        tvLocationValue.setText(selectedProvince+" "+selectedCity);
                    }
                }).setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .build();
                 // Passing cityList as the second level depends on its alignment with provinceList
                 // from onCreate.
                 pvOptions.setPicker(provinceList, cityList);
                pvOptions.show();
                break;
            case R.id.iv_arrow_employeecode:
            case R.id.tv_employeecode_value:
                if(actionState == 1) {
                    Intent addBrand = new Intent(this, InputActivity.class);
                    addBrand.putExtra("ActivityTitle", "员工码");

                    addBrand.putExtra("InputValue", tvEmployeecodeValue.getText().toString().trim());

                    startActivityForResult(addBrand, 1011);
                    actionState = 0;
                }
                break;
            case R.id.iv_deviceimage2:
            case R.id.iv_deviceimage3:
            case R.id.iv_deviceimage1:
                // A repeat tap that CommonUtils.isFasterClick flags for this id returns early, so
                // the selector does not open twice.
                if (CommonUtils.isFasterClick(id)){
                    LogUtils.e("点击太快了");
                    return;
                }
                // Stored before launching because the result comes back later through
                // onActivityResult with only request code 21.
                setImageViewID = id;
                PictureSelector.create(this, 21).selectPicture(
                        id == R.id.iv_deviceimage1, 0.1, 0.1, 0.1, 0.1);
                break;
            case R.id.tv_action:
                // Throttled like the image taps, so a double tap cannot submit twice.
                if(CommonUtils.isFasterClick(id)){
                    LogUtils.e("点击太快了");
                    return;
                }
                saveData();
                break;

            case R.id.iv_arrow_releasetime:
            case R.id.tv_releasetime_value:
                // Unlike the factory date, this picker also enables hours and minutes and formats
                // the result as yyyy-MM-dd HH:mm.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateString = simpleDateFormat.format(date);
                        LogUtils.d("  选择的发送时间 ： " + dateString);
                        tvReleasetimeValue.setText(dateString);
                    }
                })
                        .setSubmitColor(Color.parseColor("#F8C953"))
                        .setCancelColor(Color.parseColor("#F8C953"))
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Copies a saved record into the views and into the selection and image state that saveData
     * validates, so an unchanged edit can be resubmitted without re-picking anything.
     */
    private  void fillSavedData(){
        if(savedData != null){
            tvBrandValue.setText(savedData.getBrand());
            tvProductmodelValue.setText(savedData.getDeviceModel());
            tvFactorytimeValue.setText(savedData.getDeliveryDate());
            // The cast truncates, e.g. a use-hour value of 12.7 is shown as "12"; the same applies
            // to stop time.
            tvDisplayhoursValue.setText(""+ (int)savedData.getUseHour());
            tvParkingtimeValue.setText(""+(int)savedData.getStopTime());
            tvDevicenameValue.setText(savedData.getDeviceName());
            String deviceType = savedData.getDeviceType();
            if(!TextUtils.isEmpty(deviceType)) {
                 tvDevicetypeValue.setText(deviceType);
                 // Only the name is restored, which is enough because saveData sends nothing but
                 // the name.
                 selectedDeviceType = new DeviceType();
                 selectedDeviceType.setName(deviceType);
            }
            tvDeviceintroductionValue.setText(savedData.getRemark());
            // A negative price is shown as "面议". Otherwise it is formatted with two decimals (e.g.
            // 1500 becomes "1500.00") and then passed through CommonUtils.removeDotZero. On save,
            // "面议" fails to parse and is sent as "-1" again.
            String leasePrice = savedData.getSalePrice()<0?"面议": CommonUtils.removeDotZero(String.format("%.02f",savedData.getSalePrice()));
            tvLeasepriceValue.setText(leasePrice);
            tvContactnumberValue.setText(savedData.getPhone());

            selectedProvince = savedData.getProvince();
            selectedCity = savedData.getCity();
            // Empty strings become null so that saveData's null checks treat them as not chosen.
            if(TextUtils.isEmpty(selectedProvince)){
                selectedProvince = null;
            }
            if(TextUtils.isEmpty(selectedCity)){
                selectedCity = null;
            }
            // Builds the label from whatever is present: both give "P C", only the city gives "C",
            // only the province gives "P", and neither sets null text.
            String location = selectedProvince;
            if(location == null){
                location = selectedCity;
            }else if(selectedCity!=null){
                location = location+" "+selectedCity;
            }
            tvLocationValue.setText(location);
            tvEmployeecodeValue.setText(savedData.getEmployeeCode());

            // Keeping the stored URL lets saveData pass the image check without a new upload.
            // Glide only loads the preview.
            String url = savedData.getDeviceImage1();
            if(!TextUtils.isEmpty(url)){
                deviceImage1 = url;
                Glide.with(LeaseActivity.this).load(url).into(ivDeviceimage1);
            }
             url = savedData.getDeviceImage2();
            if(!TextUtils.isEmpty(url)){
                deviceImage2 = url;
                Glide.with(LeaseActivity.this).load(url).into(ivDeviceimage2);
            }
             url = savedData.getDeviceImage3();
            if(!TextUtils.isEmpty(url)){
                deviceImage3 = url;
                Glide.with(LeaseActivity.this).load(url).into(ivDeviceimage3);
            }

        }
    }

    /**
     * GETs deviceType/selectList with status=1 and replaces deviceTypeList with the response data.
     * Failures are ignored, so the list stays as it was and the picker keeps showing its toast.
     */
    private  void getDeviceType(){
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("status","1");

        NetClient.getAsyn("deviceType/selectList", headers, params,
                new NetClient.ResultCallback<BaseResult<List<DeviceType>, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<List<DeviceType>, String, String> response) {
                        if (response != null) {
                            deviceTypeList = response.getData();
                        }
                    }

                    @Override
                    public void onFailure(int code, final String message) {
                     }
                });
    }

    /**
     * Checks required fields in a fixed order: brand, model, name, type, introduction, price,
     * phone, location, then images. The first missing one shows that view's hint (or a fixed
     * message for images) and returns without a request.
     */
    private void saveData() {
        String brand = tvBrandValue.getText().toString();
        if(TextUtils.isEmpty(brand)){
            ToastUtil.show(tvBrandValue.getHint().toString());
            return;
        }
        String model = tvProductmodelValue.getText().toString();
        if(TextUtils.isEmpty(model)){
            ToastUtil.show(tvProductmodelValue.getHint().toString());

            return;
        }

        // Delivery date, use hours, stop time and employee code are optional and are sent as their
        // current text, possibly empty.
        String deliveryDate = tvFactorytimeValue.getText().toString();
        String useHour = tvDisplayhoursValue.getText().toString();
        String stopTime = tvParkingtimeValue.getText().toString();

        String deviceName = tvDevicenameValue.getText().toString();
        if(TextUtils.isEmpty(deviceName)){
            ToastUtil.show(tvDevicenameValue.getHint().toString());

            return;
        }

        if(selectedDeviceType == null){
            ToastUtil.show(tvDevicetypeValue.getHint().toString());

            return;
        }

        String remark = tvDeviceintroductionValue.getText().toString();
        if(TextUtils.isEmpty(remark)){
            ToastUtil.show(tvDeviceintroductionValue.getHint().toString());
            return;
        }

        String price = tvLeasepriceValue.getText().toString();

        if(TextUtils.isEmpty(price)){
            ToastUtil.show(tvLeasepriceValue.getHint().toString());
            return;
        }
        // Any non-negative number is kept as typed. Text that fails to parse leaves value at -1,
        // and any negative result is replaced by "-1". For example, "1200.5" is sent unchanged,
        // while "面议" or "-3" is sent as "-1".
        double value = -1;
        try {
            value = Double.valueOf(price);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(value<0){
            price = ""+(-1);
        }

        String phone = tvContactnumberValue.getText().toString();

        if(TextUtils.isEmpty(phone)){
            ToastUtil.show(tvContactnumberValue.getHint().toString());

            return;
        }

        if (selectedProvince == null || selectedCity == null){
            ToastUtil.show(tvLocationValue.getHint().toString());

            return;
        }

        String employeeCode = tvEmployeecodeValue.getText().toString();

        // The main image and both detail images are all required, with separate messages for the
        // first and the other two.
        if(deviceImage1 == null ){
            ToastUtil.show("请上传设备主图");
            return;
        }
        if(deviceImage2 == null||deviceImage3 == null){
            ToastUtil.show("请上传设备详情图");
            return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();

        // Every submission sends type "2".
        params.put("type","2");
        // Always true at this point, because the null case returned earlier.
        if(selectedDeviceType != null) {
            params.put("deviceType", selectedDeviceType.getName());
        }
        params.put("deviceName",deviceName);
        params.put("salePrice",price);
        params.put("brand",brand);
        params.put("deviceModel",model);
        params.put("deliveryDate",deliveryDate);
        params.put("useHour", useHour);
        params.put("stopTime",stopTime);
        params.put("phone",phone);

        params.put("province",selectedProvince);
        params.put("city",selectedCity);

        // fullAddress is always sent empty; only province and city carry the location.
        params.put("fullAddress","");
          params.put("remark",remark);
        if(employeeCode != null) {
            params.put("employeeCode", employeeCode);
        }

        if(deviceImage1 != null){
            params.put("deviceImage1", deviceImage1);
        }
        if(deviceImage2 != null){
            params.put("deviceImage2", deviceImage2);
        }
        if(deviceImage3 != null){
            params.put("deviceImage3", deviceImage3);
        }

        String url = "deviceInfo/add";
        // Update is used only in edit mode with a saved record, and it adds that record's id.
        // Otherwise the form posts to the add endpoint.
        if(activityType == 1 && savedData !=null){
            url = "deviceInfo/update";
            params.put("id",""+savedData.getId());
        }

        // The status value depends on MainApplication.isApkInDebug: "20" when it returns true,
        // "10" otherwise.
        if(MainApplication.getMainApplication().isApkInDebug(LeaseActivity.this)){
            params.put("status","20");
        }else{
            params.put("status","10");
        }
        // Each callback below calls hideLoading, so the indicator is cleared on both success and
        // failure.
        showLoading();

        NetClient.postAsyn(url, headers, params,
                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<Object, String, String> response) {
                        // The response data is read but not used; success is signalled only by
                        // this callback running.
                        if (response != null) {
                            Object object = response.getData();
                        }
                        hideLoading();

                        if(activityType ==1){
                            ToastUtil.show("租赁保存成功");
                        }else{
                            ToastUtil.show("租赁发布提交审核成功");
                        }
                        // Closes only after a successful post. On failure the form stays open with
                        // the server message toasted.
                        closeActivity();

                    }

                    @Override
                    public void onFailure(int code, final String message) {
                        hideLoading();
                        ToastUtil.show(message);
                    }
                });

    }

    /**
     * Builds the Luban output directory under external storage and tries to create it. mkdirs
     * returns false when the directory already exists, so both branches return the same path.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    /**
     * Encodes the compressed file to Base64, prefixes a data:image/jpg header, and posts the
     * string as a JSON body. A null or empty encoding skips the upload with no message.
     */
    private  void startUploadImg(final String path){
        String base64String = Base64Utils.fileEncoder(path);
        if (base64String != null && !TextUtils.isEmpty(base64String)){

            base64String = "data:image/jpg;base64,"+base64String;
            Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();

            // The id is copied and cleared before the asynchronous call, so the callback fills the
            // slot chosen when the upload started even if another image is tapped meanwhile.
            final int viewID = setImageViewID;
            setImageViewID = 0;
            NetClient.postJsonStrAsyn("file/uploadBase64?type=7", headers, base64String,
                    new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<Object, String, String> response) {
                            String  url = null;
                            if (response != null) {
                                Object object = response.getData();
                                //解析 data结构
                                if(object!= null && object instanceof Map){
                                    object = ((Map)object).get("url");
                                    if(object != null && object instanceof String){
                                        url = (String)object;
                                     }
                                }
                            }
                            hideLoading();

                            if(url!= null){
                                // Id 0 or any unmatched id writes to the third slot, matching the
                                // view fallback in onActivityResult.
                                switch (viewID){
                                    case R.id.iv_deviceimage1:
                                        deviceImage1 = url;
                                        break;
                                    case R.id.iv_deviceimage2:
                                        deviceImage2 = url;
                                        break;
                                    default:
                                        deviceImage3 = url;
                                        break;
                               }
                                ToastUtil.show("设备图片上传成功");

                            }
                        }

                        @Override
                        public void onFailure(int code, final String message) {
                            hideLoading();
                            ToastUtil.show(message);
                        }
                    });


        }
    }
    /**
     * Rejects an empty path or a missing view, then compresses asynchronously with Luban. On
     * success the compressed file is shown in the view and handed to startUploadImg. On error only
     * a toast appears, and the image slot keeps its previous URL.
     */
    private void startCompress(final String croppath, final ImageView imgShow) {
        if(TextUtils.isEmpty(croppath)){
            LogUtils.e(" croppath is null ");
            return;
        }
        if(imgShow == null){
            LogUtils.e("  imgShow is null ");
            return;
        }

        File file = new File(croppath);

        // ignoreBy(360) tells Luban to leave files below 360 KB uncompressed. Output goes to the
        // getPath directory.
        Luban.with(this)
                .load(file)
                .ignoreBy(360)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for .gif files, matched
                        // case-insensitively, so those are not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());
                        // The preview is set before the upload, so it appears even if the upload
                        // later fails.
                        imgShow.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        //接下俩就可以 上传该 图片了
                        startUploadImg(file.getPath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.e("erro" , "  出错了 " + e.getMessage());
                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();    //启动压缩
    }
}
