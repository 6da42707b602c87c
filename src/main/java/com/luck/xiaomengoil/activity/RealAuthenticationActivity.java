/*
 * Runs a three-step identity check. Both sides of an ID card are photographed, read by a remote
 * recognition service and uploaded to get file ids. A face frame from the front camera is then
 * compared against the recognized name and number, and the result is saved to the app's server.
 * Card photos come back from CameraActivity through its static bitmap in onActivityResult, and
 * doIDCheck then fills in name, number or validity before chaining into uploadPhoto. The next-step
 * button opens face capture only when all five values are present. The frame arrives in
 * setCameraData and goes to doFaceverification, and a match leads to completeAuthentication, which
 * shows the finish panel.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.FaceVerificationInfo;
import com.luck.xiaomengoil.netdata.IdCardInfo;
import com.luck.xiaomengoil.utils.CameraPreviews;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 实名认证界面
 */
public class RealAuthenticationActivity extends BaseActivity implements CameraPreviews.CameraCallback {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be used before that
     * call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.tv_step1text)
    TextView tvStep1text;
    @BindView(R.id.v_step12)
    View vStep12;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.tv_step2text)
    TextView tvStep2text;
    @BindView(R.id.v_step23)
    View vStep23;
    @BindView(R.id.tv_step3)
    TextView tvStep3;
    @BindView(R.id.tv_step3text)
    TextView tvStep3text;
    /**
     * clUploadcard, clFaceverification and clComplete are the three step panels, and the code
     * shows one at a time by switching their visibility.
     */
    @BindView(R.id.cl_uploadcard)
    ConstraintLayout clUploadcard;
    @BindView(R.id.iv_card_positive)
    ImageView ivCardPositive;
    @BindView(R.id.iv_card_negative)
    ImageView ivCardNegative;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_identity)
    EditText etIdentity;

    @BindView(R.id.cl_faceverification)
    ConstraintLayout clFaceverification;

    @BindView(R.id.cv_face_verification)
    CardView cvFaceVerification;
    @BindView(R.id.iv_faceverification)
    ImageView ivFaceverification;
    @BindView(R.id.cl_complete)
    ConstraintLayout clComplete;

    /**
     * Prevents opening the card camera twice. It is set to 0 when CameraActivity starts and reset
     * to 1 in onActivityResult, so another permission grant while the camera is open does nothing.
     */
    private int actionState = 1;//0表示 调用相机界面  1表示需要响应点击事件

    /**
     * Built from the face frame's bounds on the first shutter tap and reused for later taps.
     */
    private Rect faceRect = null;
    /**
     * Created in onResume when null and set back to null in onPause, so it is null whenever the
     * activity is paused.
     */
    private CameraPreviews cameraPreview = null;   // 自定义的相机类

    /**
     * userName and userIDNo come from reading the front side, and validPeriod comes from the back
     * side.
     */
    private String userName = null;
    private String userIDNo = null;
    private String validPeriod = null;  //身份证有效期

    /**
     * File ids returned by uploadPhoto, one per card side (type 0 front, type 1 back), which
     * completeAuthentication later sends to the server.
     */
    private String phontoID1 = null; //身份证正面fileID
    private String phontoID2 = null; // 身份证反面fileID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realauthentication);
        ButterKnife.bind(this);

        // initToolbar returns the toolbar's view, whose title child receives the page title.
        View toolBar = initToolbar(toolbar, 0);
        TextView toolbarTitile = toolBar.findViewById(R.id.title);
        toolbarTitile.setText("实名认证");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A preview is built only when none exists, so after onPause removes it, the next onResume
        // adds a new one to the card view.
        if (cameraPreview == null) {
            cameraPreview = new CameraPreviews(this);
            cvFaceVerification.addView(cameraPreview);
            // If the user was already on the face step when the activity paused, the new preview
            // is switched to the front camera again.
            if (clFaceverification.getVisibility() == View.VISIBLE) {
                // 转换成前置摄像头
                cameraPreview.changeCameraType(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPreview();
    }

    private void stopPreview() {
        // Removing the preview and dropping the reference lets onResume build a new one; any armed
        // capture callback is lost along with it.
        cvFaceVerification.removeAllViews();
        cameraPreview = null;
    }

    /**
     * 拍照后的图像回调
     */
    @Override
    public void setCameraData(Bitmap frameData) {
        // Unregistering first means only this frame is handled, and the shutter button must
        // register the callback again for another capture.
        if (cameraPreview != null) {
            cameraPreview.setCameraCallback(null);
        }
        if (frameData != null) {
            LogUtils.v("  Bitmap:  width--" + frameData.getWidth() + "   height--" + frameData.getHeight());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 90. The bytes go to doFaceverification with the name and number read
            // from the front of the card, and no file path.
            frameData.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (byteArray != null && byteArray.length > 0) {
                doFaceverification(userIDNo, userName, null, byteArray);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK skip the upload, but actionState is still reset below.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1000: // 身份证正面
                case 1001: // 反面
                    // CameraActivity hands over the photo through its static field. Clearing the
                    // field after use stops a later result without a new photo from uploading the
                    // old one again.
                    if (CameraActivity.bitmap != null) {
                        int typeId;
                        // Request code 1000 maps to type 0 and 1001 to type 1. For example,
                        // tapping the back image requests 1001, so the bitmap is shown in
                        // ivCardNegative and doIDCheck receives type 1.
                        if (requestCode == 1000) {
                            typeId = 0;
                            ivCardPositive.setImageBitmap(CameraActivity.bitmap);
                        } else {
                            typeId = 1;
                            ivCardNegative.setImageBitmap(CameraActivity.bitmap);
                        }
                        // 网络上传， 上传相应位图。
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        CameraActivity.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        if (byteArray != null && byteArray.length > 0) {
                            doIDCheck(null, byteArray, typeId);
                        }
                        CameraActivity.bitmap = null;
                    }
                    break;
            }
        }
        // Reset whatever the request code or result, so a cancelled capture does not block later
        // launches.
        actionState = 1;
    }

    @OnClick({R.id.iv_card_positive, R.id.iv_card_negative, R.id.tv_action, R.id.tv_complete, R.id.tv_nextstep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_card_positive://正面
                // Each card image passes its own request code through the permission request, so
                // onActivityResult can tell which side was photographed.
                getPermission(1000);
                break;
            case R.id.iv_card_negative: // 反面
                getPermission(1001);
                break;
            case R.id.tv_action:  //拍摄
                if (cameraPreview != null) {
                    // Computed on the first tap rather than in onCreate because view bounds are
                    // known only after layout.
                    if (faceRect == null) {
                        faceRect = new Rect(ivFaceverification.getLeft(), ivFaceverification.getTop(), ivFaceverification.getRight(), ivFaceverification.getBottom());
                        cameraPreview.setCaptureRect(faceRect);
                    }
                    // Registering the callback arms a single capture, and setCameraData clears it
                    // again.
                    cameraPreview.setCameraCallback(RealAuthenticationActivity.this);
                }
                break;
            case R.id.tv_complete: // 完成  ，关闭界面
                closeActivity();
                break;
            case R.id.tv_nextstep: // 下一步， 开启人脸认证。
                // The front side is checked first. For example, with name, number and front id
                // present but no validity, the back-side message is shown.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userIDNo) || TextUtils.isEmpty(phontoID1)) {
                    ToastUtil.show("请上传身份证正面");
                    break;
                }
                if (TextUtils.isEmpty(validPeriod) || TextUtils.isEmpty(phontoID2)) {
                    ToastUtil.show("请上传身份证反面");
                    break;
                }
                // Marks step two as current by giving the connector line and the step text the
                // main color.
                int maincolor = ContextCompat.getColor(this, R.color.maincolor);
                vStep12.setBackgroundColor(maincolor);
                tvStep2.setBackgroundResource(R.drawable.bg_step_current);
                tvStep2text.setTextColor(maincolor);

                // 转换成前置摄像头
                cameraPreview.changeCameraType(1);

                // Swaps the card panel for the face panel, and onResume uses this visibility to
                // choose the front camera.
                clUploadcard.setVisibility(View.GONE);
                clFaceverification.setVisibility(View.VISIBLE);
                break;
        }
    }

    // requestCode 是点击的图片
    private void getPermission(final int requestCode) {
        LogUtils.d("----------------------------------->Trace ");
        // Camera permission is requested on every tap; CameraActivity opens only when permission
        // is granted and actionState is 1.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogUtils.v("  接受了 ");
                        if (actionState == 1) {
                            Intent intent = new Intent(RealAuthenticationActivity.this, CameraActivity.class);
                            intent.putExtra("ShowType", 1);
                            startActivityForResult(intent, requestCode);
                            actionState = 0;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogUtils.f(" 实名认证界面 没有权限  ");
                        ToastUtil.show("您拒绝了权限申请");
                    }
                });
    }

    /**
     * 先进行 身份证的识别，  之后再进行 身份证的上传
     *
     * @param filePath 文件路径
     * @param type     0：正面， 1：反面
     */
    private void doIDCheck(final String filePath, byte[] bitmapByte, final int type) {
        // 自定义的消息头
        Map<String, String> myheaders = new HashMap<>();
        // Headers for the external recognition endpoint: app-code authorization and a form-encoded
        // body.
        myheaders.put("Authorization", "APPCODE " + "YOUR_APPCODE");
        myheaders.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

        // 文件转换为Base64
        final String imgBase64;
        // Bytes take precedence, and filePath is read only when bitmapByte is null; every caller
        // here passes bytes.
        if (bitmapByte != null) {
            imgBase64 = android.util.Base64.encodeToString(bitmapByte, android.util.Base64.DEFAULT);
        } else {
            imgBase64 = Base64Utils.fileEncoder(filePath);
        }

        Map<String, String> params = new HashMap<>();
        params.put("image", imgBase64);

        // The loading indicator shown here is hidden in both the success and failure callbacks.
        showLoading();
        NetClient.postExternalAsyn("https://dfidcard.market.alicloudapi.com" + "/ocr/idcard", myheaders, params, null, new NetClient.ResultCallback<IdCardInfo>() {
            @Override
            public void onSuccess(int code, IdCardInfo result) {
                hideLoading();
                // A null result or null result body ends the call with loading hidden and no
                // message shown.
                if (result != null) {
                    IdCardInfo.ResultBean cardInfo = result.getResult();
                    if (cardInfo != null) {
                        // The back side supplies only the validity period. The front side supplies
                        // name and number, which are also shown in the text fields with the cursor
                        // placed at the end. Later requests use these Java fields, not the
                        // EditText contents.
                        if (type == 1) {
                            validPeriod = cardInfo.getTimelimit();
                        } else {
                            userName = cardInfo.getName();
                            etName.setText(userName);
                            etName.setSelection(etName.length());

                            userIDNo = cardInfo.getNumber();
                            etIdentity.setText(userIDNo);
                            etIdentity.setSelection(etIdentity.length());

                        }
                        // The same Base64 string is reused for the upload, which happens only
                        // after recognition returned card data.
                        uploadPhoto(imgBase64, type);
                    }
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
     * 网络人脸识别
     * 用身份证号码、真实姓名和拍摄的照片进行人脸识别认证，使用AppCode认证。
     */
    private void doFaceverification(String inIdNum, String inRealName, String inFilePath, byte[] inPhotoBytes) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "APPCODE " + "YOUR_APPCODE");
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // A new random UUID is used for each request, so no two calls send the same nonce.
        headers.put("X-Ca-Nonce", UUID.randomUUID().toString());

        // 文件转换为Base64
        String photodata;
        if (inPhotoBytes != null) {
            photodata = android.util.Base64.encodeToString(inPhotoBytes, android.util.Base64.DEFAULT);
        } else {
            photodata = Base64Utils.fileEncoder(inFilePath);
        }
        Map<String, String> params = new HashMap<>();
        params.put("idcard", inIdNum);
        params.put("photo", photodata);
        params.put("realname", inRealName);

        showLoading();
        NetClient.postExternalAsyn("https://comparev2.market.alicloudapi.com" + "/photoinfo/comparev2", headers, params, null, new NetClient.ResultCallback<FaceVerificationInfo>() {
            @Override
            public void onSuccess(int code, FaceVerificationInfo result) {
                hideLoading();
                // Counted as a failure unless the result is non-null and its errcode equals
                // "P0000"; any other code, a missing code or a null result shows the failure
                // toast.
                boolean isFail = true;
                if (result != null) {
                    String errcode = result.getErrcode();
                    if (errcode != null && errcode.equals("P0000")) {
                        isFail = false;
                    }
                }
                if (isFail) {
                    ToastUtil.show("人脸认证失败");
                } else {
                    completeAuthentication();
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
     * 将获取到的照片Base64数据上传
     */
    private void uploadPhoto(String picBase64, final int type) {

        // An empty Base64 string sends nothing and shows no loading indicator.
        if (!TextUtils.isEmpty(picBase64)) {
            // The body is a data-URI string sent as the JSON payload.
            String photo = "data:image/jpg;base64," + picBase64;
            Map<String, String>  myHeaders = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            NetClient.postJsonStrAsyn("file/uploadBase64?type=3", myHeaders, photo, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> result) {
                    String fileId = null;
                    if (result != null) {
                        Object obj = result.getData();
                        // The id is read from a map in the response data, and its numeric type can
                        // vary. For example, Double 57.0 or Integer 57 both become "57". Any other
                        // type leaves fileId null.
                        if (obj != null && obj instanceof Map) {
                            Map<Object, Object> map = (Map<Object, Object>) obj;
                            Object fileIdobj = map.get("id");
                            if (fileIdobj != null) {
                                if (fileIdobj instanceof Double) {
                                    double douvalue = (Double)fileIdobj;
                                    fileId = "" + (int)douvalue;
                                } else if (fileIdobj instanceof Integer) {
                                    int intvalue = (Integer)fileIdobj;
                                    fileId = "" + intvalue;
                                } else if (fileIdobj instanceof Long) {
                                    long longvalue = (Long)fileIdobj;
                                    fileId = "" + (int)longvalue;
                                }
                            }

                        }
                    }
                    // If no id was found, the side simply stays missing, and the next-step check
                    // will ask for that photo again.
                    hideLoading();
                    if (fileId != null) {
                        if (type == 1) {
                            phontoID2 = fileId;
                            ToastUtil.show("身份证反面上传成功");
                        } else {
                            phontoID1 = fileId;
                            ToastUtil.show("身份证正面上传成功");
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }

    private void completeAuthentication() {
        Map<String, String> myHeaders;
        myHeaders = MainApplication.getMainApplication().getCommonHeaders();

        // The next-step check ensured these four values were non-empty before the face step
        // opened.
        Map<String, String> params = new HashMap<>();
        params.put("name", userName);
        params.put("idCardNo", userIDNo);
        params.put("fileId1", phontoID1);
        params.put("fileId2", phontoID2);

        showLoading();
        NetClient.postAsyn("userAuth/saveUserAuthInfo", myHeaders, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> result) {
                // The response data is ignored, so any success callback moves the screen to the
                // finish panel.
                if (result != null) {
                    result.getData();
                }
                hideLoading();
                clFaceverification.setVisibility(View.GONE);
                clComplete.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }

}
