/*
 * Displays and edits the user's profile: head picture, name, login and pay passwords, and plate
 * number. It starts from the UserBasicInfo passed in the intent. Clicks launch a picture picker,
 * ModifyPersonalInfoActivity or OtherActivity, each under its own request code, and
 * onActivityResult applies the returned values to the views and to userBasicInfo. A chosen picture
 * is compressed with Luban, shown, and uploaded as a base64 data URI, and the avatar URL the
 * server returns is stored in userBasicInfo. actionState blocks a second launch while one screen
 * is pending, and modifyType lets exitActivity hand the changed UserBasicInfo back to the caller.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.luck.xiaomengoil.netdata.UserBasicInfo;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    AvatarImageView ivHead;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_loginpassword_value)
    TextView tvLoginpasswordValue;
    @BindView(R.id.tv_paypassword_value)
    TextView tvPaypasswordValue;
    @BindView(R.id.tv_update_value)
    TextView tvUpdateValue;
    @BindView(R.id.tv_platenumber_value)
    TextView tvPlatenumberValue;

    /**
     * Set to ACTIONSTATE_ON right after a screen is launched, and reset to ACTIONSTATE_NORMAL on
     * every path through onActivityResult. The head picker is not gated by it.
     */
    private int actionState = ACTIONSTATE_NORMAL;
    private static final int ACTIONSTATE_NORMAL = 1;  // 没有操作状态
    private static final int ACTIONSTATE_ON = 0; //执行相关操作

    // 1 once any user info has been changed
    private int modifyType = 0;

    /**
     * Stays null when the intent has no "UserInfo" extra; each later use checks for null first.
     */
    private UserBasicInfo userBasicInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        ButterKnife.bind(this);
        View toolView = initToolbar(toolbar, 0);
        TextView titlTv = toolView.findViewById(R.id.title);
        titlTv.setText("个人信息");
        LinearLayout llFinshOp = toolView.findViewById(R.id.ll_finsh_op);
        llFinshOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        handleIntentData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                LogUtils.v("    按下了back键   onKeyDown()   ");
                // Back goes through exitActivity so that changes are returned to the caller, and
                // the default back handling is skipped.
                exitActivity();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        userBasicInfo = intent.getParcelableExtra("UserInfo");
        if (userBasicInfo == null) {
            return;
        }
        String pictureHead = userBasicInfo.getPictureHead();
        // An empty URL skips Glide, so the avatar view keeps its layout image.
        if (!TextUtils.isEmpty(pictureHead)) {
            Glide.with(this).load(pictureHead).into(ivHead);
        }
        tvNameValue.setText(userBasicInfo.getName());
    }

    @OnClick({R.id.iv_arrow_head, R.id.iv_head, R.id.tv_head,
            R.id.iv_arrow_name, R.id.tv_name, R.id.tv_name_value,
            R.id.iv_arrow_loginpassword, R.id.tv_loginpassword, R.id.tv_loginpassword_value,
            R.id.iv_arrow_paypassword, R.id.tv_paypassword, R.id.tv_paypassword_value,
            R.id.iv_arrow_update, R.id.tv_update, R.id.tv_update_value,
            R.id.iv_arrow_other, R.id.tv_other, R.id.tv_other_value,
            R.id.iv_arrow_platenumber, R.id.tv_platenumber, R.id.tv_platenumber_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_head:
            case R.id.iv_head:
            case R.id.tv_head:
                // This row is guarded by a per-id fast-click check rather than actionState.
                // Request code 21 is matched by case 21 in onActivityResult.
                if (CommonUtils.isFasterClick(view.getId())) {
                    LogUtils.e("点击太快了");
                    return;
                }
                PictureSelector.create(this, 21).selectPicture(true, 300, 300, 1, 1);
                break;

            case R.id.iv_arrow_name:
            case R.id.tv_name:
            case R.id.tv_name_value:
                // Ignores the click while another launched screen has not yet returned, so two
                // edit screens cannot be open at once.
                if (actionState != ACTIONSTATE_NORMAL) {
                    return;
                }
                Intent intent = new Intent(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class);
                // The name shown on screen is sent as CurrentValue, and the new name comes back as
                // NewValue under request code 1000.
                intent.putExtra("CurrentValue", tvNameValue.getText().toString());
                startActivityForResult(intent, 1000);
                actionState = ACTIONSTATE_ON;
                break;

            case R.id.iv_arrow_loginpassword:
            case R.id.tv_loginpassword:
            case R.id.tv_loginpassword_value:
                if (actionState != ACTIONSTATE_NORMAL) {
                    return;
                }
                Intent intentTwo = new Intent(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class);
                if (userBasicInfo != null) {
                    // Sends the login-password flag under "hasLoginPw". ActivityType 1 marks this
                    // as the login-password screen.
                    intentTwo.putExtra("hasLoginPw", userBasicInfo.getLoginPassword());
                }
                intentTwo.putExtra("ActivityType", 1);
                startActivityForResult(intentTwo, 1001);
                actionState = ACTIONSTATE_ON;
                break;

            case R.id.iv_arrow_paypassword:
            case R.id.tv_paypassword:
            case R.id.tv_paypassword_value:
                if (actionState != ACTIONSTATE_NORMAL) {
                    return;
                }
                Intent intentThree = new Intent(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class);
                if (userBasicInfo != null) {
                    // The pay-password flag goes under the same "hasLoginPw" key; ActivityType 2
                    // is what tells the screens apart.
                    intentThree.putExtra("hasLoginPw", userBasicInfo.getPayPassword());
                }
                intentThree.putExtra("ActivityType", 2);
                startActivityForResult(intentThree, 1002);
                actionState = ACTIONSTATE_ON;
                break;

            case R.id.iv_arrow_other:
            case R.id.tv_other:
            case R.id.tv_other_value:
                if (actionState != ACTIONSTATE_NORMAL) {
                    return;
                }
                Intent intentOther = new Intent(PersonalInfoActivity.this, OtherActivity.class);
                // Request code 1004 has no case in onActivityResult, so its result only resets
                // actionState and leaves modifyType unchanged.
                startActivityForResult(intentOther, 1004);
                actionState = ACTIONSTATE_ON;
                break;

            case R.id.iv_arrow_platenumber:
            case R.id.tv_platenumber:
            case R.id.tv_platenumber_value:
                if (actionState != ACTIONSTATE_NORMAL) {
                    return;
                }
                Intent intenPlate = new Intent(PersonalInfoActivity.this, ModifyPersonalInfoActivity.class);
                intenPlate.putExtra("ActivityType", 3);
                intenPlate.putExtra("CurrentValue", tvPlatenumberValue.getText().toString());
                startActivityForResult(intenPlate, 1003);
                actionState = ACTIONSTATE_ON;
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no data, still clears actionState so the rows can be
        // used again; modifyType is left as it was.
        if (Activity.RESULT_OK != resultCode || null == data) {
            actionState = ACTIONSTATE_NORMAL;
            return;
        }
        switch (requestCode) {
            case 21:
                // modifyType is set before compression or upload has finished, so exiting still
                // returns a result even if the upload later fails.
                modifyType = 1;
                //获取剪切后的图片路径
                String picturePath = data.getStringExtra("image_Path");
                LogUtils.v(" picturePath: " + picturePath);
                // 进行图片压缩处理
                startCompress(picturePath, ivHead);
                break;
            case 1000:
                modifyType = 1;
                String resultName = data.getStringExtra("NewValue");
                // The text view is updated even when userBasicInfo is null, but only a non-null
                // info carries the new name back.
                if (userBasicInfo != null) {
                    userBasicInfo.setName(resultName);
                }
                tvNameValue.setText(resultName);
                break;
            case 1001:
                modifyType = 1;
                // Only the fact that a password now exists is recorded; no password value is read
                // from the result.
                if (userBasicInfo != null) {
                    userBasicInfo.setLoginPassword(true);
                }
                break;
            case 1002:
                modifyType = 1;
                if (userBasicInfo != null) {
                    userBasicInfo.setPayPassword(true);
                }
                break;
            case 1003:
                modifyType = 1;
                // The plate number only updates the text view; userBasicInfo is not changed here.
                String platenumber = data.getStringExtra("NewValue");
                tvPlatenumberValue.setText(platenumber);
                break;

            default:
                break;

        }
        // Reached after every result that passed the check above, including unmatched codes like
        // 1004.
        actionState = ACTIONSTATE_NORMAL;

    }

    // 开始进行图片压缩
    private void startCompress(final String croppath, final ImageView imgShow) {
        // An empty crop path ends here with a toast, and nothing is compressed or uploaded.
        if (TextUtils.isEmpty(croppath)) {
            LogUtils.e(" croppath is null ");
            ToastUtil.show("未获取到图片 ");
            return;
        }
        if (imgShow == null) {
            LogUtils.e("  imgShow is null ");
            return;
        }
        File file = new File(croppath);
        // Luban leaves files below the ignoreBy size uncompressed and writes its output into the
        // application's path.
        Luban.with(this).load(file).ignoreBy(360).setTargetDir(MainApplication.getMainApplication().getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths or any ".gif" name in any letter case (for
                        // example "A.GIF"), so those files are not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                LogUtils.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());
                // The compressed file is shown at once, before the upload result is known.
                imgShow.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));//把图片展示在 imageview
                startUploadImg(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("erro", "  出错了 " + e.getMessage());
                ToastUtil.show("图片压缩错误 ");
            }
        }).launch();

    }

    private void startUploadImg(String picturePath) {
        // An empty encoding returns silently, before the loading indicator is shown.
        final String bitStr = Base64Utils.fileEncoder(picturePath);
        if (TextUtils.isEmpty(bitStr)) {
            return;
        }
        // Example: encoded bytes "QUJD" produce "data:image/jpg;base64,QUJD" as the request body.
        final String pStr = "data:image/jpg;base64," + bitStr;
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        // Both callbacks call hideLoading, so the indicator is dismissed whether the request
        // succeeds or fails.
        showLoading();
        NetClient.postJsonStrAsyn("user/updateAvatarBase64", headers, pStr,
                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResult<Object, String, String> response) {
                        if (response != null) {
                            Object dataObj = response.getData();
                            // Only a map whose "avatarUrl" is a string updates userBasicInfo; any
                            // other data is ignored, and the success toast is still shown.
                            if (dataObj != null && dataObj instanceof Map) {
                                Map dataMap = (Map) dataObj;
                                Object avatar = dataMap.get("avatarUrl");
                                if (avatar != null && avatar instanceof String) {
                                    if (userBasicInfo != null) {
                                        userBasicInfo.setPictureHead((String)avatar);
                                    }
                                }
                            }
                        }
                        hideLoading();
                        ToastUtil.show("头像设置成功");
                    }

                    @Override
                    public void onFailure(int statusCode, String errorInfo) {
                        hideLoading();
                        ToastUtil.show(errorInfo);
                    }
                });
    }

    /**
     * 退出 PersonalInfoActivity
     */
    private void exitActivity() {
        // When something changed, the launching intent is returned as RESULT_OK with the updated
        // "UserInfo"; otherwise closeActivity runs with no result.
        if (modifyType == 1) {
            Intent intent = getIntent();
            intent.putExtra("UserInfo", userBasicInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            closeActivity();
        }
    }
}
