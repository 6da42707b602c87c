/*
 * Resets either the payment password or the login password, picked by the "ActivityType" intent
 * extra that onCreate reads. Every tap goes through onClick. One button asks for an SMS code with
 * a GET request and starts a 60-second countdown that later allows sending again. Another button
 * checks the phone, code and both password fields, then posts them to one of two endpoints. Two
 * more buttons toggle whether each password is shown. The countdown's handler and runnable are
 * shared fields: startTimer creates them the first time it runs and onDestroy clears them.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseActivity {
    private int actionState = 1;
    /**
     * Seconds left in the countdown. The timer's runnable shows this value, then decrements it,
     * and puts it back to 60 once it drops below zero.
     */
    private int time = 60;
    private Handler handler = null;
    private Runnable runnable = null;
    /**
     * Gate for sending a code. getVerifyCode closes it before the request, and only the end of the
     * countdown opens it again, so taps during the countdown are ignored.
     */
    private boolean canSendVerifycode = true;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.tv_sendverifycode)
    TextView tvSendverifycode;
    @BindView(R.id.et_confirmpassword)
    EditText etConfirmpassword;
    @BindView(R.id.iv_confirmpassword)
    ImageView ivConfirmpassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    // 1-重置支付密码，其他-重置登录密码
    private int activityType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        ButterKnife.bind(this);
        // The area found in the view returned by initToolbar closes the screen.
        LinearLayout finsh_op = this.initToolbar(toolbar, R.layout.login_title).findViewById(R.id.ll_finsh_op);
        finsh_op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default of 0 means a caller that leaves out the extra gets the login-password flow.
        activityType = getIntent().getIntExtra("ActivityType", 0);
        if(activityType == 1){
            // The payment-password reset fills the phone from the stored login and locks the
            // field. With no login result or user, the field stays empty and resetPassword stops
            // at the empty-phone check.
            etMobile.setEnabled(false);
            LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
            if(loginResult != null){
                UserInfo user = loginResult.getUser();
                if(user != null){
                    etMobile.setText(user.getPhone());
                }
            }
            // Both password fields share one filter and a numeric password input type, so they
            // take the same digit-only input and stay masked.
            EditInputFilter editInputFilter = new EditInputFilter(0.0, 6, 0, 0);
            InputFilter[] filters = {editInputFilter};
            etPassword.setFilters(filters);
            etConfirmpassword.setFilters(filters);

            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etConfirmpassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback stops the runnable from posting itself again and writing
        // to tvSendverifycode after the screen is gone.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            handler = null;
        }
    }


    @OnClick({R.id.tv_sendverifycode, R.id.v_showpassword, R.id.v_showconfirmpassword, R.id.tv_confirm})
    public void onClick(View view) {
        // Taps that CommonUtils.isFasterClick reports as too quick for this view id are logged and
        // dropped. This check runs on top of the debouncing listener that the binding class adds.
        if (CommonUtils.isFasterClick(view.getId())) {
            LogUtils.e("点击太快了");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sendverifycode:
                getVerifyCode();
                break;
            case R.id.v_showpassword:
                // For type 1, TYPE_CLASS_NUMBER stays in both states so the keypad stays numeric.
                // Otherwise the shown state uses the visible-password variation alone, and the
                // hidden state uses masked text.
                showPassword = !showPassword;
                if (showPassword) {
                    ivPassword.setImageResource(R.mipmap.icon_showpassword);
                    if(activityType == 1){
                        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else{
                        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    ivPassword.setImageResource(R.mipmap.icon_hidepassword);
                    if(activityType == 1){
                        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    }else{
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }

                }
                // Moves the cursor back to the end of the text after the input type changes.
                etPassword.setSelection(etPassword.length());
                break;
            // Same toggle as above, using its own flag and the confirm field.
            case R.id.v_showconfirmpassword:
                showConfirmpassword = !showConfirmpassword;
                if (showConfirmpassword) {
                    ivConfirmpassword.setImageResource(R.mipmap.icon_showpassword);
                    if(activityType == 1){
                        etConfirmpassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else{
                        etConfirmpassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }

                } else {
                    ivConfirmpassword.setImageResource(R.mipmap.icon_hidepassword);
                    if(activityType == 1){
                        etConfirmpassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    }else{
                        etConfirmpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }

                }
                etConfirmpassword.setSelection(etConfirmpassword.length());
                break;
            case R.id.tv_confirm:
                resetPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Both flags start false to match the masked fields set up at start, and each tap flips its
     * own flag.
     */
    private boolean showPassword = false;
    private boolean showConfirmpassword = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }

    /**
     * The handler and runnable are built once and reused. The first tick runs at once and shows
     * 60, and each later tick repeats after 1000 ms. When the tick that shows 0 drops time to -1,
     * the label goes back, time resets to 60, and sending is allowed again. That makes 61 ticks,
     * about 60 seconds.
     */
    private void startTimer() {
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    tvSendverifycode.setText(time + "秒后可重发");
                    time--;
                    if (time < 0) {
                        tvSendverifycode.setText("发送验证码");
                        time = 60;
                        canSendVerifycode = true;
                    } else {
                        handler.postDelayed(runnable, 1000);
                    }
                }
            };
        }
        handler.postDelayed(runnable, 0);
    }

    // 获取验证码
    private void getVerifyCode() {
        // Returns silently while the countdown runs.
        if (!canSendVerifycode) {
            return;
        }
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(etMobile.getHint().toString());
            return;
        }
        // Only the length is checked, so an 11-character value that is not all digits still
        // passes.
        if (mobile.length() != 11) {
            ToastUtil.show("请输入11位的手机号");
            return;
        }
        // The gate closes and the countdown starts before the request, so a failed send still
        // keeps the button locked until the countdown ends.
        canSendVerifycode = false;
        startTimer();
        Map<String, String> params = new HashMap<>();
        params.put("phone",mobile);
        params.put("type","2");
        showLoading();
        // Sends a GET with no headers. Both callbacks hide the loading indicator shown above, and
        // a failure shows the server's message.
        NetClient.getAsyn("account/sendCode",null,params,new NetClient.ResultCallback<BaseResult<Object,String,String>>() {

            @Override
            public void onSuccess(int statusCode, BaseResult<Object, String, String> data) {
                if(data != null){
                    data.getData();
                }
                hideLoading();
                ToastUtil.show("验证码发送成功");
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }

    // 重置密码，成功后关闭页面
    private void resetPassword() {
        // Checks run in field order and stop at the first problem, showing that field's hint or a
        // fixed message. The code must be exactly 4 characters after trimming.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(etMobile.getHint().toString());
            return;
        }
        if (mobile.length() != 11) {
            ToastUtil.show("请输入11位的手机号");
            return;
        }
        String verifyCode = etVerifycode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(etVerifycode.getHint().toString());
            return;
        }
        if (verifyCode.length() != 4) {
            ToastUtil.show("请输入4位的验证码");
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(etPassword.getHint().toString());
            return;
        }
        String confirmpassword = etConfirmpassword.getText().toString().trim();
        if (TextUtils.isEmpty(confirmpassword)) {
            ToastUtil.show(etConfirmpassword.getHint().toString());
            return;
        }
        // Both passwords are compared after trimming, so spaces at either end are ignored; the
        // comparison is case-sensitive.
        if (!password.equals(confirmpassword)) {
            ToastUtil.show("密码和确认密码不一致，请重新输入");
            return;
        }
        Map<String, String> params = new HashMap<>();
        String url;
        Map<String, String> commonHeaders = null;
        // Type 1 posts to user/resetPayPassword with the application's common headers and no
        // phone. Otherwise it posts the phone to account/resetPassword with null headers.
        if(activityType == 1){
            url = "user/resetPayPassword";
            commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        }else{
            params.put("phone",mobile);
            url = "account/resetPassword";
        }

        // Both flows send the code and the new password.
        params.put("code",verifyCode);
        params.put("password",password);
        showLoading();
        NetClient.postAsyn(url,commonHeaders,params,new NetClient.ResultCallback<BaseResult<Object,String,String>>() {

            @Override
            public void onSuccess(int statusCode, BaseResult<Object, String, String> data) {
                if(data != null){
                    data.getData();
                }
                hideLoading();
                ToastUtil.show("重置密码成功");
                // The screen closes only on success. On failure it stays open with the entered
                // values and shows the message.
                closeActivity();
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                hideLoading();
                ToastUtil.show(msg);
            }
        });

    }
}
