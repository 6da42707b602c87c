/*
 * Collects a company certification record, prefilling it from the server and submitting it back.
 * On open, getSavedData fetches any earlier record for the logged-in user and fills the text views
 * and the five image slots. Tapping a text row opens InputActivity and copies its returned value
 * into that row. Tapping an image slot remembers the slot in setImageViewID, opens the picker,
 * then sends the chosen file through startCompress and startUploadImg, which store the returned
 * URL for that slot. saveData checks every required field, then posts to the add or update
 * endpoint depending on the screen mode and whether a saved record exists.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyCertificationInfo;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.UserInfo;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The five image URL fields hold server URLs, never local paths. saveData will not submit until
 * all five are non-null. actionState works as a one-at-a-time gate for child screens.
 */
public class CompanyCertificationActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.iv_logo)
    AvatarImageView ivLogo;
    @BindView(R.id.tv_companyname_value)
    TextView tvCompanynameValue;
    @BindView(R.id.tv_companyaddress_value)
    TextView tvCompanyaddressValue;
    @BindView(R.id.tv_companyprofile_value)
    TextView tvCompanyprofileValue;
    @BindView(R.id.iv_businesslicense)
    ImageView ivBusinesslicense;
    @BindView(R.id.iv_companyimage1)
    ImageView ivCompanyimage1;
    @BindView(R.id.iv_companyimage2)
    ImageView ivCompanyimage2;
    @BindView(R.id.iv_companyimage3)
    ImageView ivCompanyimage3;
    @BindView(R.id.tv_publisher_value)
    TextView tvPublisherValue;
    @BindView(R.id.tv_publishercontact_value)
    TextView tvPublishercontactValue;
    @BindView(R.id.tv_employeecode_value)
    TextView tvEmployeecodeValue;
    //0 注册时的信息填写 1公司认证信息重新编辑
    private int activityType = 0;
    /**
     * 1 means a child screen may be launched. Each launch sets it to 0, and every onActivityResult
     * sets it back to 1, so a second tap before the first screen returns does nothing.
     */
    private int actionState = 1;
    /**
     * Holds the view ID of the image slot last tapped. It is read twice: when the picker returns,
     * and again when the upload starts. A value of 0 or a logo view ID both end up filling the
     * logo slot.
     */
    private int setImageViewID = 0;
    /**
     * Stays null until an upload succeeds or the fetched record has a non-empty logo URL. saveData
     * uses null as the "not yet uploaded" test. The four image fields below follow the same rule.
     */
    private String companyLogo = null;
    private String businesslicenseImage = null;
    private String companyImage1 = null;
    private String companyImage2 = null;
    private String companyImage3 = null;
    /**
     * Static, so other classes can read them. They are assigned only when the fetched record's
     * status is 9 or 20; otherwise they keep whatever value they already held.
     */
    public static String companyID = null;
    public static String employeeCode = null;
    /**
     * The record returned by getSavedData, which may be null. When it is non-null and activityType
     * is 1, saveData sends an update carrying its id instead of an add.
     */
    private CompanyCertificationInfo savedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companycertification);
        ButterKnife.bind(this);
        // An intent without the extra gives 0, which is registration mode.
        activityType = getIntent().getIntExtra("ActivityType", 0);
        // initToolbar returns the toolbar view, and the title TextView is looked up inside it.
        View toolbar = initToolbar(this.toolbar, 0);
        TextView tvTitle = toolbar.findViewById(R.id.title);
        // Only edit mode relabels the action button. The title text is the same in both modes.
        if (activityType == 1) {
            tvTitle.setText("公司认证");
            tvAction.setText("保存");
        } else {
            tvTitle.setText("公司认证");
        }
        // Runs on every creation, so a recreated activity fetches the record again rather than
        // restoring it from the Bundle.
        getSavedData();

    }

    /**
     * Sends the compressed image as a base64 data URI and stores the returned URL in the field
     * that matches the slot tapped. The type argument travels as a query parameter: 4 for the
     * logo, 5 for the licence, 6 for the company photos.
     */
    private void startUploadImg(String savePath, int type) {
        // If encoding gives an empty string, nothing is sent. No loading indicator is shown and no
        // toast appears.
        String fileStr = Base64Utils.fileEncoder(savePath);
        if (!TextUtils.isEmpty(fileStr)) {
            // Prefixing "data:image/jpg;base64," turns the raw base64 into a data URI, and that
            // string is posted as the request body.
            String base64Str = "data:image/jpg;base64," + fileStr;
            Map<String, String> headMap = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            // The slot is copied into a final local and the field is cleared before the async
            // call. The callback therefore fills the slot that was tapped for this image, even if
            // the field changes while the request is in flight.
            final int lastViewID = setImageViewID;
            setImageViewID = 0;
            NetClient.postJsonStrAsyn("file/uploadBase64?type=" + type,
                    headMap,
                    base64Str,
                    new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<Object, String, String> obj) {
                            // The URL is dug out of a loosely typed response. The data must be a
                            // Map whose "url" entry is a String; any other shape leaves imgUrl
                            // null.
                            String imgUrl = null;
                            if (obj != null) {
                                Object objData = obj.getData();
                                if (objData != null && objData instanceof Map) {
                                    @SuppressWarnings("unchecked")
                                    Map<String, Object> dataMap = (Map<String, Object>) objData;
                                    Object urlObj = dataMap.get("url");
                                    if (urlObj != null && urlObj instanceof String) {
                                        imgUrl = (String) urlObj;
                                    }
                                }
                            }
                            hideLoading();
                            // If no URL is found, the loading indicator is hidden but no toast
                            // appears and no field changes.
                            if (imgUrl != null) {
                                String msg = "公司照片上传成功";
                                // The toast defaults to the photo message and is overridden for
                                // the licence and logo cases.
                                switch (lastViewID) {
                                    case R.id.iv_companyimage1:
                                        companyImage1 = imgUrl;
                                        break;
                                    case R.id.iv_companyimage2:
                                        companyImage2 = imgUrl;
                                        break;
                                    case R.id.iv_companyimage3:
                                        companyImage3 = imgUrl;
                                        break;
                                    case R.id.iv_businesslicense:
                                        msg = "营业执照上传成功";
                                        businesslicenseImage = imgUrl;
                                        break;
                                    // A saved slot of 0, iv_logo or iv_arrow_logo all land here,
                                    // so both logo views write companyLogo.
                                    default:
                                        msg = "公司logo上传成功";
                                        companyLogo = imgUrl;
                                        break;
                                }
                                ToastUtil.show(msg);
                            }
                        }

                        // On failure no URL field is touched. The slot keeps its previous URL, or
                        // null, even though the preview may already show the new image.
                        @Override
                        public void onFailure(int code, String msg) {
                            hideLoading();
                            ToastUtil.show(msg);
                        }
                    });
        }
    }

    /**
     * Compresses the picked file with Luban into the application's path. On success it shows the
     * result in imgShow and hands it to startUploadImg with the same type.
     */
    private void startCompress(final String croppath, final ImageView imgShow, final int type) {
        // An empty path gets a toast, while a null target view only gets a log line. In both cases
        // the upload never starts.
        if (TextUtils.isEmpty(croppath)) {
            LogUtils.e(" croppath is null ");
            ToastUtil.show("未获取到图片 ");
            return;
        }
        if (imgShow == null) {
            LogUtils.e("  imgShow is null ");
            return;
        }
        File photoFile = new File(croppath);
        // Luban leaves small files alone. A 200 KB crop is below the 360 KB threshold and is
        // passed through uncompressed, while a 2 MB photo is compressed. The filter also skips
        // GIFs and empty paths.
        Luban.with(this)
                .load(photoFile)
                .ignoreBy(360)// 忽略图片大小 单位kb
                .setTargetDir(MainApplication.getMainApplication().getPath())//设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // 压缩的条件：非空且不是gif
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })//设置压缩条件
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // The preview is set from the compressed file before the upload starts, so it
                    // shows the image even if the upload later fails.
                    @Override
                    public void onSuccess(File file) {
                        LogUtils.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());
                        imgShow.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        startUploadImg(file.getPath(), type);
                    }

                    // On a compression error only a toast is shown. No upload happens and
                    // setImageViewID still holds the slot.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("erro", "  出错了 " + e.getMessage());
                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();//启动压缩
    }

    /**
     * Routes results by request code: 1010 returns from RecruitActivity, 21 from the picture
     * picker, and 1001 to 1011 from InputActivity for one text row each.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1010 is handled whatever the result code: OK calls closeActivity, anything else
        // calls finish. Every other code is ignored unless the result is RESULT_OK.
        if (requestCode == 1010) {
            if (RESULT_OK == resultCode) {
                closeActivity();
            } else {
                finish();
            }
        } else if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 21:
                    // 图片选择结果回调
                    if (data != null) {
                        // Defaults to the logo view and type 4. This covers both logo view IDs,
                        // which have no case of their own below.
                        ImageView imgShow = ivLogo;
                        int imgType = 4;
                        switch (setImageViewID) {
                            case R.id.iv_businesslicense:
                                imgType = 5;
                                imgShow = ivBusinesslicense;
                                break;
                            case R.id.iv_companyimage1:
                                imgType = 6;
                                imgShow = ivCompanyimage1;
                                break;
                            case R.id.iv_companyimage2:
                                imgType = 6;
                                imgShow = ivCompanyimage2;
                                break;
                            case R.id.iv_companyimage3:
                                imgType = 6;
                                imgShow = ivCompanyimage3;
                                break;
                        }
                        // The picker returns the file path under the "image_Path" extra.
                        String croppath = data.getStringExtra("image_Path");
                        LogUtils.v(" picturePath: " + croppath);
                        startCompress(croppath, imgShow, imgType);
                    }
                    break;
                // Each InputActivity case copies the returned "InputValue" into the matching row.
                // A missing extra or null data leaves the row unchanged.
                case 1001:
                    if (data != null) {
                        String inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvCompanynameValue.setText(inputValue);
                        }
                    }
                    break;
                case 1002:
                    if (data != null) {
                        String inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvCompanyaddressValue.setText(inputValue);
                        }
                    }
                    break;
                case 1003:
                    if (data != null) {
                        String inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvCompanyprofileValue.setText(inputValue);
                        }
                    }
                    break;
                case 1008:
                    if (data != null) {
                        String inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvPublisherValue.setText(inputValue);
                        }
                    }
                    break;
                case 1009:
                    if (data != null) {
                        String inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvPublishercontactValue.setText(inputValue);
                        }
                    }
                    break;
                case 1011:
                    if (data != null) {
                        String inputValue = data.getStringExtra("InputValue");
                        if (inputValue != null) {
                            tvEmployeecodeValue.setText(inputValue);
                        }
                    }
                    break;
            }
        }
        // Runs for every result, including cancelled ones, so the gate reopens after any child
        // screen returns.
        actionState = 1;
    }

    /**
     * A single handler for every tappable row. The arrow icon and the value text of each row share
     * a case, so either one opens the same editor.
     */
    @OnClick({R.id.iv_arrow_logo, R.id.iv_logo, R.id.iv_arrow_companyname, R.id.tv_companyname_value, R.id.iv_arrow_companyaddress, R.id.tv_companyaddress_value,
            R.id.iv_arrow_companyprofile, R.id.tv_companyprofile_value, R.id.iv_arrow_employeecode, R.id.tv_employeecode_value, R.id.iv_businesslicense, R.id.iv_companyimage1,
            R.id.iv_companyimage2, R.id.iv_companyimage3, R.id.iv_arrow_publisher, R.id.tv_publisher_value, R.id.iv_arrow_publishercontact, R.id.tv_publishercontact_value,
            R.id.tv_action})
    public void onClick(View view) {
        final int viewID = view.getId();
        switch (viewID) {
            case R.id.iv_arrow_logo:
            case R.id.iv_logo:
            case R.id.iv_businesslicense:
            case R.id.iv_companyimage1:
            case R.id.iv_companyimage2:
            case R.id.iv_companyimage3:
                // The fast-click check uses the view ID, so a rapid second tap on the same slot is
                // dropped before the slot is recorded or a second picker opens.
                if (CommonUtils.isFasterClick(viewID)) {
                    LogUtils.e("点击太快了");
                    return;
                }
                // Must be set before the picker opens, because onActivityResult reads this field
                // to choose the target view and the upload type.
                setImageViewID = viewID;
                // True only for the two logo views, so the logo opens the picker with a different
                // first argument than the licence and photo slots.
                boolean showHead = viewID == R.id.iv_logo || viewID == R.id.iv_arrow_logo;
                PictureSelector.create(this, 21).selectPicture(showHead, 300d, 300d, 1d, 1d);
                break;
            case R.id.tv_companyname_value:
            case R.id.iv_arrow_companyname:
                // Each text row follows the same pattern. Pass the current trimmed text as the
                // starting value, start InputActivity with a row-specific request code, then close
                // the gate.
                if (actionState == 1) {
                    Intent intent = new Intent(CompanyCertificationActivity.this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "公司名称");
                    intent.putExtra("InputValue", tvCompanynameValue.getText().toString().trim());
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
                break;
            case R.id.tv_companyaddress_value:
            case R.id.iv_arrow_companyaddress:
                if (actionState == 1) {
                    Intent intent = new Intent(CompanyCertificationActivity.this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "公司地址");
                    intent.putExtra("ActivityType", 101);
                    intent.putExtra("InputValue", tvCompanyaddressValue.getText().toString().trim());
                    startActivityForResult(intent, 1002);
                    actionState = 0;
                }
                break;
            case R.id.tv_companyprofile_value:
            case R.id.iv_arrow_companyprofile:
                if (actionState == 1) {
                    Intent intent = new Intent(CompanyCertificationActivity.this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "公司简介");
                    intent.putExtra("ActivityType", 100);
                    intent.putExtra("InputValue", tvCompanyprofileValue.getText().toString().trim());
                    startActivityForResult(intent, 1003);
                    actionState = 0;
                }
                break;
            // The action button goes straight to saveData. It has no actionState or fast-click
            // check, so repeated taps can send repeated submissions.
            case R.id.tv_action:
                saveData();
                break;
            case R.id.iv_arrow_employeecode:
            case R.id.tv_employeecode_value:
                if (actionState == 1) {
                    Intent intent = new Intent(CompanyCertificationActivity.this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "员工码");
                    intent.putExtra("InputValue", tvEmployeecodeValue.getText().toString().trim());
                    startActivityForResult(intent, 1011);
                    actionState = 0;
                }
                break;
            case R.id.tv_publisher_value:
            case R.id.iv_arrow_publisher:
                if (actionState == 1) {
                    Intent intent = new Intent(CompanyCertificationActivity.this, InputActivity.class);
                    intent.putExtra("ActivityTitle", "发布人");
                    intent.putExtra("InputValue", tvPublisherValue.getText().toString().trim());
                    startActivityForResult(intent, 1008);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_publishercontact:
            case R.id.tv_publishercontact_value:
                if (actionState == 1) {
                    Intent intent = new Intent(CompanyCertificationActivity.this, InputActivity.class);
                    // The contact row is the only one that also sends InputType 1 and MaxLength 11
                    // to InputActivity.
                    intent.putExtra("ActivityType", 1);
                    intent.putExtra("ActivityTitle", "发布人联系方式");
                    intent.putExtra("InputType", 1);
                    intent.putExtra("MaxLength", 11);
                    intent.putExtra("InputValue", tvPublishercontactValue.getText().toString().trim());
                    startActivityForResult(intent, 1009);
                    actionState = 0;
                }
        }
    }

    /**
     * Fetches the user's saved certification record and fills the form from it. Image URLs are
     * copied into the URL fields too, so saveData accepts unchanged images without a new upload.
     */
    private void getSavedData() {
        Map<String, String> headMap = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramMap = new HashMap<String, String>();
        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        UserInfo userInfo;
        // The assignment inside the condition reads the user only once. Without a logged-in user
        // the request is still sent, just with no userId parameter.
        if (loginResult != null &&
                ((userInfo = loginResult.getUser()) != null)) {
            paramMap.put("userId", "" + userInfo.getId());
        } else {
            LogUtils.e("  no login result ");
            if (loginResult == null) {
                LogUtils.d("   loginResult is null ");
            } else if (loginResult.getUser() == null) {
                LogUtils.d("   getUser is null ");
            }
        }
        showLoading();
        NetClient.getAsyn("recruitEnterprise/selectOne", headMap, paramMap,
                new NetClient.ResultCallback<BaseResult<CompanyCertificationInfo, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<CompanyCertificationInfo, String, String> obj) {
                        // Saved data that comes after the screen closed is not shown.
                        if (isDestroyed()) {
                            return;
                        }
                        if (obj != null) {
                            savedData = obj.getData();
                            if (savedData != null) {
                                // Only statuses 9 and 20 publish the record id and employee code
                                // to the static fields. Any other status still fills the form.
                                int status = savedData.getStatus();
                                if (status == 9 ||
                                        status == 20) {
                                    companyID = "" + savedData.getId();
                                    employeeCode = savedData.getEmployeeCode();
                                }
                                String saveData;
                                // Image fields are filled only when the URL is non-empty. For
                                // example, if enterpriseImage2 comes back empty, companyImage2
                                // stays null and saveData will ask for company photos until one is
                                // uploaded.
                                saveData = savedData.getLogoUrl();
                                if (!TextUtils.isEmpty(saveData)) {
                                    companyLogo = saveData;
                                    Glide.with(CompanyCertificationActivity.this).load(saveData).into(ivLogo);
                                }
                                // Text rows are set directly from the record, even when a value is
                                // null or empty.
                                tvCompanynameValue.setText(savedData.getName());
                                tvCompanyaddressValue.setText(savedData.getAddress());
                                tvCompanyprofileValue.setText(savedData.getIntroduceInfo());
                                saveData = savedData.getEnterpriseLicense();
                                if (!TextUtils.isEmpty(saveData)) {
                                    businesslicenseImage = saveData;
                                    Glide.with(CompanyCertificationActivity.this).load(saveData).into(ivBusinesslicense);
                                }
                                saveData = savedData.getEnterpriseImage1();
                                if (!TextUtils.isEmpty(saveData)) {
                                    companyImage1 = saveData;
                                    Glide.with(CompanyCertificationActivity.this).load(saveData).into(ivCompanyimage1);
                                }
                                saveData = savedData.getEnterpriseImage2();
                                if (!TextUtils.isEmpty(saveData)) {
                                    companyImage2 = saveData;
                                    Glide.with(CompanyCertificationActivity.this).load(saveData).into(ivCompanyimage2);
                                }
                                saveData = savedData.getEnterpriseImage3();
                                if (!TextUtils.isEmpty(saveData)) {
                                    companyImage3 = saveData;
                                    Glide.with(CompanyCertificationActivity.this).load(saveData).into(ivCompanyimage3);
                                }
                                tvPublisherValue.setText(savedData.getContactName());
                                tvPublishercontactValue.setText(savedData.getContactPhone());
                                tvEmployeecodeValue.setText(savedData.getEmployeeCode());
                            }
                        }
                        // The indicator is hidden only after the views are filled. When the screen
                        // is already destroyed, the early return above skips this hide.
                        hideLoading();
                    }

                    // A failed fetch leaves savedData null, so a later save in edit mode posts to
                    // the add endpoint.
                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Validates the form in screen order, then submits it. The first check that fails shows a
     * toast and returns, so only one message appears per tap.
     */
    private void saveData() {

        // Image slots are checked with null, not emptiness, because they hold either a URL or
        // null.
        if (companyLogo == null) {
            ToastUtil.show("请上传公司logo");
            return;
        }
        // Text rows that fail show the view's own hint as the message, so the prompt text lives in
        // the layout.
        String companyName = tvCompanynameValue.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.show(tvCompanynameValue.getHint().toString());
            return;
        }
        String companyAddress = tvCompanyaddressValue.getText().toString();
        if (TextUtils.isEmpty(companyAddress)) {
            ToastUtil.show(tvCompanyaddressValue.getHint().toString());
            return;
        }
        String companyInfo = tvCompanyprofileValue.getText().toString();
        if (TextUtils.isEmpty(companyInfo)) {
            ToastUtil.show(tvCompanyprofileValue.getHint().toString());
            return;
        }
        // Reaching this point means the logo and the three text rows are filled.
        if (businesslicenseImage == null) {
            ToastUtil.show("请上传营业执照");
            return;
        }
        // All three company photos are required. A single missing one blocks the submission with
        // one combined message.
        if (companyImage1 == null || companyImage2 == null || companyImage3 == null) {
            ToastUtil.show("请上传公司照片");
            return;
        }
        String publisher = tvPublisherValue.getText().toString();
        if (TextUtils.isEmpty(publisher)) {
            ToastUtil.show(tvPublisherValue.getHint().toString());
            return;
        }
        String contact = tvPublishercontactValue.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(tvPublishercontactValue.getHint().toString());
            return;
        }
        // The employee code is optional. getText().toString() gives "" for an empty row, so the
        // parameter is sent as an empty string rather than left out.
        String employeecodeValue = tvEmployeecodeValue.getText().toString();
        Map<String, String> headMap = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> paramMap = new HashMap<String, String>();
        // The current coordinates from MainApplication are sent with every submission, as strings
        // built by concatenation.
        paramMap.put("longitude", "" + MainApplication.getCurrentLongitude());
        paramMap.put("latitude", "" + MainApplication.getCurrentLatitude());
        paramMap.put("logoUrl", companyLogo);
        paramMap.put("name", companyName);
        paramMap.put("address", companyAddress);
        paramMap.put("introduceInfo", companyInfo);
        paramMap.put("contactName", publisher);
        paramMap.put("contactPhone", contact);
        if (employeecodeValue != null) {
            paramMap.put("employeeCode", employeecodeValue);
        }
        if (businesslicenseImage != null) {
            paramMap.put("enterpriseLicense", businesslicenseImage);
        }
        if (companyImage1 != null) {
            paramMap.put("enterpriseImage1", companyImage1);
        }
        if (companyImage2 != null) {
            paramMap.put("enterpriseImage2", companyImage2);
        }
        if (companyImage3 != null) {
            paramMap.put("enterpriseImage3", companyImage3);
        }
        // An update with the saved id is used only in edit mode and only when a record was
        // fetched. Otherwise a new record is added.
        String url = "recruitEnterprise/add";
        if (activityType == 1 &&
                savedData != null) {
            url = "recruitEnterprise/update";
            paramMap.put("id", "" + savedData.getId());
        }
        // The status sent depends on the build: "20" for a debug build, "10" otherwise. Per
        // getSavedData, a record with status 20 counts as known on the next load, while 10 does
        // not.
        if (MainApplication.getMainApplication().isApkInDebug(this)) {
            paramMap.put("status", "20");
        } else {
            paramMap.put("status", "10");
        }
        showLoading();
        // The button stays active while this request is pending, so only the loading indicator
        // separates one submission from the next.
        NetClient.postAsyn(url, headMap, paramMap,
                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<Object, String, String> obj) {
                        if (obj != null) {
                            obj.getData();
                        }
                        hideLoading();
                        ToastUtil.show("公司认证信息提交审核成功");
                        // In registration mode a success opens RecruitActivity with request 1010,
                        // whose result then closes or finishes this screen. The actionState check
                        // keeps it from opening twice.
                        if (activityType == 0) {
                            if (actionState == 1) {
                                Intent intent = new Intent(CompanyCertificationActivity.this, RecruitActivity.class);
                                startActivityForResult(intent, 1010);
                                actionState = 0;
                            }
                        } else {
                            // In edit mode a success closes this screen at once.
                            closeActivity();
                        }
                    }

                    // On failure the form stays as it was, so the user can tap the action button
                    // again to resubmit.
                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }

}
