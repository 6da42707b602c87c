/*
 * Shows a form that asks the logged-in user only for the profile details still missing from the
 * cached user, then sends them in one request. onCreate hides each row that is already filled, and
 * from then on a row's visibility is the state that doPerfectInfo reads to decide which inputs to
 * check and which keys to post. Tapping the avatar opens a picture picker. Its result comes back
 * through onActivityResult, is compressed by startCompress and uploaded at once by startUploadImg,
 * separately from the form. Submitting posts to user/perfectInfo, adds coordinates only when
 * updateLocation was set, and closes the screen on success.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.UserInfo;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompleteUserInfoActivity extends BaseActivity {
    /**
     * Rows follow one pattern: a label, an input or image, and a divider view. Password rows also
     * carry an eye icon and a separate tap-target view whose clicks toggle masking. onCreate hides
     * whole rows through these references, so a new field needs all of its views hidden together,
     * or its leftovers stay on screen.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    AvatarImageView ivHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_arrow_head)
    ImageView ivArrowHead;
    @BindView(R.id.v_line_head)
    View vLineHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.v_name)
    View vName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.v_idcard)
    View vIdcard;
    @BindView(R.id.tv_platenumber)
    TextView tvPlatenumber;
    @BindView(R.id.et_platenumber)
    EditText etPlatenumber;
    @BindView(R.id.v_platenumber)
    View vPlatenumber;
    @BindView(R.id.tv_loginpassword)
    TextView tvLoginpassword;
    @BindView(R.id.et_loginpassword)
    EditText etLoginpassword;
    @BindView(R.id.v_loginpassword)
    View vLoginpassword;
    @BindView(R.id.iv_loginpassword)
    ImageView ivLoginpassword;
    @BindView(R.id.v_showloginpassword)
    View vShowloginpassword;
    @BindView(R.id.tv_loginpassword_confirm)
    TextView tvLoginpasswordConfirm;
    @BindView(R.id.et_loginpassword_confirm)
    EditText etLoginpasswordConfirm;
    @BindView(R.id.v_loginpassword_confirm)
    View vLoginpasswordConfirm;
    @BindView(R.id.iv_loginpassword_confirm)
    ImageView ivLoginpasswordConfirm;
    @BindView(R.id.v_showloginpassword_confirm)
    View vShowloginpasswordConfirm;
    @BindView(R.id.tv_paypassword)
    TextView tvPaypassword;
    @BindView(R.id.et_paypassword)
    EditText etPaypassword;
    @BindView(R.id.v_paypassword)
    View vPaypassword;
    @BindView(R.id.iv_paypassword)
    ImageView ivPaypassword;
    @BindView(R.id.v_showpaypassword)
    View vShowpaypassword;
    @BindView(R.id.tv_paypassword_confirm)
    TextView tvPaypasswordConfirm;
    @BindView(R.id.et_paypassword_confirm)
    EditText etPaypasswordConfirm;
    @BindView(R.id.v_paypassword_confirm)
    View vPaypasswordConfirm;
    @BindView(R.id.iv_paypassword_confirm)
    ImageView ivPaypasswordConfirm;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.v_showpaypassword_confirm)
    View vShowpaypasswordConfirm;

    private int actionState = 1;
    /**
     * Set to 1 in onCreate when the user has no registered position, which makes doPerfectInfo add
     * longitude and latitude to the submitted params; it is never reset back to 0.
     */
    private int updateLocation = 0;// 0:不更新 1:  更新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completeuserinfo);
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout. The right-hand block of the custom title bar is then made invisible, which keeps
        // its space but hides it.
        ButterKnife.bind(this);
        View toolbar = initToolbar(this.toolbar, R.layout.login_title);
        LinearLayout llBarRight = toolbar.findViewById(R.id.ll_finsh_op);
        llBarRight.setVisibility(View.INVISIBLE);

        // When there is no login result or no user, nothing is hidden here, so every row the
        // layout shows stays required at submit time and updateLocation stays 0.
        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        if (null != loginResult) {
            UserInfo userInfo = loginResult.getUser();
            if (null == userInfo) {
                return;
            }
            String pictureHead = userInfo.getPictureHead();// 不为空代表已完善
            if (!TextUtils.isEmpty(pictureHead)) {
                tvHead.setVisibility(View.GONE);
                ivHead.setVisibility(View.GONE);
                ivArrowHead.setVisibility(View.GONE);
                vLineHead.setVisibility(View.GONE);
            }
            // Each block below hides a row once its item is present: the avatar and name by
            // non-empty strings, and the other rows by boolean flags from UserInfo.
            String name = userInfo.getName();
            if (!TextUtils.isEmpty(name)) {
                tvName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                vName.setVisibility(View.GONE);
            }

            if (userInfo.isIdCard()) {
                tvIdcard.setVisibility(View.GONE);
                etIdcard.setVisibility(View.GONE);
                vIdcard.setVisibility(View.GONE);
            }
            if (userInfo.isCarNo()) {
                tvPlatenumber.setVisibility(View.GONE);
                etPlatenumber.setVisibility(View.GONE);
                vPlatenumber.setVisibility(View.GONE);
            }

            // Position is not a row on the form; it only decides whether the device coordinates
            // are sent with the submit.
            boolean pi = userInfo.isRegisterPositionInfo();
            if (!pi) {
                updateLocation = 1;
            }

            // The password row and its confirm row are hidden together, because doPerfectInfo
            // reads the confirm field whenever the main field is visible.
            if (userInfo.isLoginPassword()) {
                tvLoginpassword.setVisibility(View.GONE);
                etLoginpassword.setVisibility(View.GONE);
                vLoginpassword.setVisibility(View.GONE);
                ivLoginpassword.setVisibility(View.GONE);
                vShowloginpassword.setVisibility(View.GONE);

                tvLoginpasswordConfirm.setVisibility(View.GONE);
                etLoginpasswordConfirm.setVisibility(View.GONE);
                vLoginpasswordConfirm.setVisibility(View.GONE);
                ivLoginpasswordConfirm.setVisibility(View.GONE);
                vShowloginpasswordConfirm.setVisibility(View.GONE);
            }
            // Same pairing as the login password: hiding only one of the two pay rows would leave
            // a confirm field that the visibility checks never read, or one they require but
            // cannot see.
            if (userInfo.isPayPassword()) {
                tvPaypassword.setVisibility(View.GONE);
                etPaypassword.setVisibility(View.GONE);
                vPaypassword.setVisibility(View.GONE);
                ivPaypassword.setVisibility(View.GONE);
                vShowpaypassword.setVisibility(View.GONE);

                tvPaypasswordConfirm.setVisibility(View.GONE);
                etPaypasswordConfirm.setVisibility(View.GONE);
                vPaypasswordConfirm.setVisibility(View.GONE);
                ivPaypasswordConfirm.setVisibility(View.GONE);
                vShowpaypasswordConfirm.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21, the one passed to PictureSelector in onClick, is handled. A
        // cancelled pick or a missing intent skips compression entirely.
        if (RESULT_OK == resultCode && null != data) {
            if (requestCode == 21) {
                String picturePath = data.getStringExtra("image_Path");
                LogUtils.v(" picturePath: " + picturePath);
                startCompress(picturePath, ivHead);
            }
        }
        actionState = 1;
    }

    /**
     * Rejects an empty path with a toast and a null target view silently, then runs Luban
     * asynchronously. On success the listener shows the result in imgShow and then calls
     * startUploadImg, so each successful compress leads to an upload attempt.
     */
    private void startCompress(final String croppath, final ImageView imgShow) {
        if (TextUtils.isEmpty(croppath)) {
            LogUtils.e(" croppath is null ");
            ToastUtil.show("未获取到图片 ");
            return;
        }
        if (null == imgShow) {
            LogUtils.e("  imgShow is null ");
            return;
        }

        // Compressed output is written under the application's path directory rather than next to
        // the source image.
        File picFile = new File(croppath);
        Luban.with(this)
                .load(picFile)                     //传人要压缩的图片
                .ignoreBy(360)                     //不压缩的阈值，单位为K
                .setTargetDir(MainApplication.getMainApplication().getPath())
                //缓存压缩图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns true only for non-empty paths not ending in .gif, checked
                        // case-insensitively, so a path such as PHOTO.GIF is excluded from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());
                        // The avatar is shown from the compressed file before the server has
                        // accepted it, so a failed upload still leaves the new picture on screen
                        // alongside the error toast.
                        imgShow.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        startUploadImg(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("erro", "  出错了 " + e.getMessage());
                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();
    }

    /**
     * Reads the file as Base64 and posts it as a JSON string body of the form
     * data:image/jpg;base64, followed by the encoded text. If the encoding comes back empty, no
     * request is made and no message is shown.
     */
    private void startUploadImg(String imagePath) {
        String imgBase64Str = Base64Utils.fileEncoder(imagePath);
        if (!TextUtils.isEmpty(imgBase64Str)) {
            String upImg = "data:image/jpg;base64," + imgBase64Str;
            Map<String, String> myHeader = MainApplication.getMainApplication().getCommonHeaders();
            // The loading indicator is hidden in both callbacks, so each request started here
            // clears it whether it succeeds or fails.
            showLoading();
            NetClient.postJsonStrAsyn("user/updateAvatarBase64", myHeader, upImg, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> data) {
                    hideLoading();
                    ToastUtil.show("头像设置成功");
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false without calling the superclass, so the default back
        // handling that the superclass would begin is bypassed here. Every other key goes to the
        // superclass unchanged.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                LogUtils.v("    按下了back键   onKeyDown()   ");
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * One handler serves every tap target. The avatar image and its arrow share the picker path,
     * and the four eye views each toggle one password field.
     */
    @OnClick({R.id.tv_action, R.id.v_showloginpassword, R.id.v_showloginpassword_confirm, R.id.v_showpaypassword, R.id.v_showpaypassword_confirm, R.id.iv_head, R.id.iv_arrow_head})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
            case R.id.iv_arrow_head:
                // Repeated quick taps on the same view id are dropped, so the picker is not opened
                // twice in a row.
                if (CommonUtils.isFasterClick(v.getId())){
                    LogUtils.e( "点击太快了" );
                    return;
                }
                // Request code 21 must match the check in onActivityResult, or the picked image is
                // never compressed or uploaded.
                PictureSelector.create(CompleteUserInfoActivity.this, 21)
                        .selectPicture(true, 300.0, 300.0, 1.0, 1.0);
                break;
            case R.id.tv_action:
                doPerfectInfo();
                break;
            case R.id.v_showloginpassword:
                // Each eye toggle flips its own flag, swaps the icon and the input type, then puts
                // the cursor back at the end of the existing text after the type change.
                showLoginpassword = !showLoginpassword;
                if (showLoginpassword) {
                    ivLoginpassword.setImageResource(R.mipmap.icon_showpassword);
                    etLoginpassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ivLoginpassword.setImageResource(R.mipmap.icon_hidepassword);
                    etLoginpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etLoginpassword.setSelection(etLoginpassword.length());
                break;
            case R.id.v_showloginpassword_confirm:
                showLoginpasswordConfirm = !showLoginpasswordConfirm;
                if (showLoginpasswordConfirm) {
                    ivLoginpasswordConfirm.setImageResource(R.mipmap.icon_showpassword);
                    etLoginpasswordConfirm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ivLoginpasswordConfirm.setImageResource(R.mipmap.icon_hidepassword);
                    etLoginpasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etLoginpasswordConfirm.setSelection(etLoginpasswordConfirm.length());
                break;
            case R.id.v_showpaypassword:
                showPaypassword = !showPaypassword;
                if (showPaypassword) {
                    ivPaypassword.setImageResource(R.mipmap.icon_showpassword);
                    // Pay password fields keep the number class in both states, so the keypad
                    // stays numeric whether the text is shown or masked.
                    etPaypassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ivPaypassword.setImageResource(R.mipmap.icon_hidepassword);
                    etPaypassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                etPaypassword.setSelection(etPaypassword.length());
                break;
            case R.id.v_showpaypassword_confirm:
                showPaypasswordConfirm = !showPaypasswordConfirm;
                if (showPaypasswordConfirm) {
                    ivPaypasswordConfirm.setImageResource(R.mipmap.icon_showpassword);
                    etPaypasswordConfirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ivPaypasswordConfirm.setImageResource(R.mipmap.icon_hidepassword);
                    etPaypasswordConfirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                etPaypasswordConfirm.setSelection(etPaypasswordConfirm.length());
                break;
        }
    }

    /**
     * Validates only visible rows, in screen order, and stops at the first problem with a toast.
     * For an empty field, the toast text is that field's hint. Values from hidden rows stay null,
     * and the params step below relies on that null to leave their keys out.
     */
    private void doPerfectInfo() {
        String mName = null;
        int visibility = etName.getVisibility();
        if (visibility == View.VISIBLE) {
            mName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(mName)) {
                ToastUtil.show(etName.getHint().toString());
                return;
            }
        }
        String mIdcard = null;
        int visibility1 = etIdcard.getVisibility();
        if (visibility1 == View.VISIBLE) {
            mIdcard = etIdcard.getText().toString().trim();
            if (TextUtils.isEmpty(mIdcard)) {
                ToastUtil.show(etIdcard.getHint().toString());
                return;
            }
        }
        // The length rule counts trimmed characters and runs only when the row was visible, since
        // mIdcard stays null otherwise. For example, 17 characters are rejected and 18 pass.
        if (null != mIdcard && mIdcard.length() != 18){
            ToastUtil.show("请输入18位的身份证号");
            return;
        }

        String mPlatenumber = null;
        int visibility2 = etPlatenumber.getVisibility();
        if (visibility2 == View.VISIBLE) {
            mPlatenumber = etPlatenumber.getText().toString().trim();
            if (TextUtils.isEmpty(mPlatenumber)) {
                ToastUtil.show(etPlatenumber.getHint().toString());
                return;
            }
        }
        String mLoginpassword = null;
        int visibility3 = etLoginpassword.getVisibility();
        if (visibility3 == View.VISIBLE) {
            mLoginpassword = etLoginpassword.getText().toString().trim();
            if (TextUtils.isEmpty(mLoginpassword)) {
                ToastUtil.show(etLoginpassword.getHint().toString());
                return;
            }
            // Both values are trimmed before equals, so a space typed at either end of one field
            // does not by itself cause a mismatch.
            String mLoginpasswordConfirm = etLoginpasswordConfirm.getText().toString().trim();
            if (TextUtils.isEmpty(mLoginpasswordConfirm)) {
                ToastUtil.show(etLoginpasswordConfirm.getHint().toString());
                return;
            }
            if (!mLoginpassword.equals(mLoginpasswordConfirm)) {
                ToastUtil.show("登录密码和确认密码不一致");
                return;
            }
        }
        String mPaypassword = null;
        int visibility5 = etPaypassword.getVisibility();
        if (visibility5 == View.VISIBLE) {
            mPaypassword = etPaypassword.getText().toString().trim();
            if (TextUtils.isEmpty(mPaypassword)) {
                ToastUtil.show(etPaypassword.getHint().toString());
                return;
            }
            // Exactly six characters are required before the confirm field is even read. For
            // example, 5 or 7 characters stop here with the length toast.
            if (mPaypassword.length() != 6){
                ToastUtil.show("请输入6位的支付密码");
                return;
            }
            String mPaypasswordConfirm = etPaypasswordConfirm.getText().toString().trim();
            if (TextUtils.isEmpty(mPaypasswordConfirm)) {
                ToastUtil.show(etPaypasswordConfirm.getHint().toString());
                return;
            }
            if (!mPaypassword.equals(mPaypasswordConfirm)) {
                ToastUtil.show("支付密码和确认密码不一致");
                return;
            }
        }
        Map<String, String> realHeader = MainApplication.getMainApplication().getCommonHeaders();
        // Keys are added only for values that were read from visible rows, so a user who already
        // has a name, say, sends no name key at all.
        Map<String, String> params = new HashMap<>();
        if (null != mName) {
            params.put("name", mName);
        }
        if (null != mIdcard) {
            params.put("idCardNo", mIdcard);
        }
        if (null != mPlatenumber) {
            params.put("carNo", mPlatenumber);
        }
        if (null != mLoginpassword) {
            params.put("passWord", mLoginpassword);
        }
        if (null != mPaypassword) {
            params.put("payPassword", mPaypassword);
        }
        if (updateLocation == 1) {
            // The coordinates become strings by concatenation with an empty string, which gives
            // their default string form.
            params.put("longitude", MainApplication.getCurrentLongitude() + "");
            params.put("latitude", MainApplication.getCurrentLatitude() + "");
        }
        showLoading();
        // On success the screen closes. On failure it stays open with the server message, keeping
        // the typed values for another submit.
        NetClient.postAsyn("user/perfectInfo", realHeader, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> baseResult) {
                if (baseResult != null) {
                    baseResult.getData();
                }
                hideLoading();
                ToastUtil.show("资料提交成功");
                closeActivity();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Each flag tracks whether its field currently shows plain text; false means masked. onClick
     * flips exactly one flag per tap on its eye view.
     */
    private boolean showLoginpassword = false;
    private boolean showLoginpasswordConfirm = false;
    private boolean showPaypassword = false;
    private boolean showPaypasswordConfirm = false;

}
