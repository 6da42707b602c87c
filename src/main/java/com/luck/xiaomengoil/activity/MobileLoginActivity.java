/*
 * Runs a two-step phone login with two instances of one screen class. An instance started without
 * the step extra collects an 11-digit number and agreement consent, then asks the server for a
 * code. On success it starts a second instance of itself on step 1, passing the number. The step-1
 * instance shows four one-digit code boxes that move focus forward and back on their own, runs a
 * countdown before it allows a resend, and posts the joined code to log in. actionState blocks
 * opening another screen until onActivityResult reports back, and canSendVerifycode works with the
 * countdown to gate requests for a code.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MobileLoginActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cl_step1)
    ConstraintLayout clStep1;
    @BindView(R.id.tv_countrycode)
    TextView tvCountrycode;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_readtip)
    ImageView ivReadtip;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_useragreement)
    TextView tvUseragreement;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_privacyagreement)
    TextView tvPrivacyagreement;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.cl_step2)
    ConstraintLayout clStep2;
    @BindView(R.id.et_value1)
    EditText etValue1;
    @BindView(R.id.et_value2)
    EditText etValue2;
    @BindView(R.id.et_value3)
    EditText etValue3;
    @BindView(R.id.et_value4)
    EditText etValue4;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_verifycodetip)
    TextView tvVerifycodetip;
    @BindView(R.id.tv_getverifycode)
    TextView tvGetverifycode;


    /**
     * Starts at OK; set to FAIL whenever this screen opens another screen for a result, and set
     * back to OK only in onActivityResult.
     */
    private int actionState = LOGIN_STATE_OK;
    private static final int LOGIN_STATE_OK = 1;
    private static final int LOGIN_STATE_FAIL = 0; //其它页面操作过程中，点击其它页面操作时 用于控制不能同时打开多个页面


    /**
     * Set from preferences at the end of onCreate and flipped by the tick icon; step 0 will not
     * request a code while this is false.
     */
    private boolean readAgreement = false;
    /**
     * Gate for getVerifyCode. It starts false, becomes true just before the step-0 request and
     * when the countdown ends, and is cleared when a step-1 resend starts, so at most one resend
     * can start per countdown.
     */
    private boolean canSendVerifycode = false;

    private int loginStep = 0;// 0:登录步骤1，填手机号 1：登录步骤2，填验证码
    /**
     * Seconds left in the countdown; each tick decrements it, and it is reset to 60 once it drops
     * below zero.
     */
    private int time = 60;
    /**
     * The handler and runnable are created on first use by startTimer and kept, so onDestroy can
     * cancel pending ticks.
     */
    private Handler handler = null;
    private Runnable runnable = null;
    /**
     * Set only on step 1, from the intent; on step 0 it stays null, so resend taps there do
     * nothing.
     */
    private String userMobile = null;

    private SharedPreferences sharedPreferences = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilelogin);
        ButterKnife.bind(this);
        sharedPreferences = getSharedPreferences("xm_sp", MODE_PRIVATE);

        // The back area inside the inflated toolbar title closes this screen.
        LinearLayout ll_back_layout = (LinearLayout) initToolbar(toolbar,R.layout.login_title).findViewById(R.id.ll_finsh_op);
        ll_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A missing extra gives 0, the number-entry step; only the instance launched after a code
        // was sent gets 1.
        loginStep = getIntent().getIntExtra("LoginStep", 0);
        if(loginStep == 1){
            userMobile = getIntent().getStringExtra("UserMobile");
            if(userMobile != null){
                // Values of 11 or more characters keep the first three and everything from index 7
                // onward, with four stars between: 12345678901 becomes 123****8901. Shorter values
                // are shown as given, which also keeps substring(7) from throwing.
                if(userMobile.length() >= 11){
                    String encryptMobile = userMobile.substring(0,3)+"****";
                    encryptMobile = encryptMobile + userMobile.substring(7);
                    tvVerifycodetip.setText("已发送至+86 " + encryptMobile);
                }else{
                    tvVerifycodetip.setText("已发送至+86 " + userMobile);
                }
            }
            // Shows 60S at once; the first tick, posted with no delay, writes the same value
            // before the count goes down.
            tvGetverifycode.setText(time+"S");

            tvTip.setText("请输入验证码");

            tvAction.setText("完成");
            clStep1.setVisibility(View.GONE);
            clStep2.setVisibility(View.VISIBLE);

            //隐藏勾选协议的View
            ivReadtip.setVisibility(View.GONE);
            tvTip1.setVisibility(View.GONE);
            tvUseragreement.setVisibility(View.GONE);
            tvTip2.setVisibility(View.GONE);
            tvPrivacyagreement.setVisibility(View.GONE);

            // Focus goes to the first box now; the keyboard is opened 200 ms later from the
            // Timer's own thread.
            etValue1.requestFocus();
            //打开软键盘
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    showKeyBoard(etValue1);
                }

            }, 200);
            // Each box takes one digit: as soon as a box holds any text, focus moves to the next
            // box, so typing 1, 2, 3, 4 fills the boxes in order.
            etValue1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String value = etValue1.getText().toString();
                    if (value.length() > 0) {
                        etValue2.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            etValue2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String value = etValue2.getText().toString();
                    if (value.length() > 0) {
                        etValue3.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Backspace on an empty box sends focus back one box. The ACTION_DOWN check makes it
            // fire once per press, and returning false lets the EditText still handle the key.
            etValue2.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (keyCode== KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        String value = etValue2.getText().toString();
                        if(value.length() == 0){
                            etValue1.requestFocus();
                        }
                    }
                    return false;
                }
            });

            etValue3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String value = etValue3.getText().toString();
                    if (value.length() > 0) {
                        etValue4.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            etValue3.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (keyCode==KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        String value = etValue3.getText().toString();
                        if(value.length() == 0){
                            etValue2.requestFocus();
                        }
                    }
                    return false;
                }
            });

            etValue4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String value = etValue4.getText().toString();
                    if (value.length() > 0) {
                        // The last box hides the keyboard instead of moving focus; the first box
                        // has no key listener because there is no earlier box to return to.
                        hintKeyBoard();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            etValue4.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (keyCode==KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        String value = etValue4.getText().toString();
                        if(value.length() == 0){
                            etValue3.requestFocus();
                        }
                    }
                    return false;
                }
            });
            // The countdown starts at once because the step-0 instance has just sent a code;
            // canSendVerifycode stays false until the countdown ends.
            startTimer();
        }


        // A missing isFirst key counts as true, so consent starts unticked; only a stored false
        // starts readAgreement as true. This runs on both steps.
        boolean readAgreementFirst = sharedPreferences.getBoolean("isFirst",true);
        LogUtils.d("  result: " +  readAgreementFirst);
        readAgreement = !readAgreementFirst;

    }



    @Override
    public void onDestroy(){
        super.onDestroy();
        // Removing the pending callback stops the countdown from writing to views after the screen
        // is gone, and nulling both lets a later startTimer build fresh ones.
        if(runnable !=null && handler != null){
            handler.removeCallbacks(runnable);
            runnable = null;
            handler = null;
        }
    }


    /**
     * Each tick shows the current seconds and then decrements. After 0S is shown, time becomes -1,
     * so the label switches to the resend text, time resets to 60 and resends are allowed, with no
     * further post. Starting from 60, that is 61 ticks one second apart. On step 1 this is entered
     * again only after the countdown has ended, because canSendVerifycode is true only then.
     */
    private void startTimer(){
        if(handler == null){
            handler = new Handler();
        }
        if(runnable == null){
            runnable = new Runnable() {
                @Override
                public void run() {
                    tvGetverifycode.setText(time+"S");
                    time--;
                    if(time < 0){
                        tvGetverifycode.setText("重新获取验证码");
                        time = 60;
                        canSendVerifycode = true;
                    }else {
                        handler.postDelayed(this,1000);
                    }
                }
            };
        }
        handler.postDelayed(runnable,0);
    }


    /*****************************Event start***************************/
    @OnClick({R.id.iv_readtip, R.id.tv_useragreement, R.id.tv_privacyagreement, R.id.tv_action, R.id.tv_getverifycode})
    public void onClick(View view) {
        // Every bound click arrives here and branches on the view id.
        switch (view.getId()) {
            case R.id.iv_readtip:
                readAgreement = !readAgreement;
                if(readAgreement){
                    ivReadtip.setImageResource(R.mipmap.icon_selected);
                }else {
                    ivReadtip.setImageResource(R.mipmap.icon_normal);
                }
                break;
            case R.id.tv_useragreement:
                // The agreement pages open only when no other screen is pending, and request code
                // 1003 returns through onActivityResult, which re-enables actions.
                if (actionState == LOGIN_STATE_OK) {
                    LoginActivity.openWebview(MobileLoginActivity.this, 1, 1003);
                    actionState = LOGIN_STATE_FAIL;
                }
                break;
            case R.id.tv_privacyagreement:
                if (actionState == LOGIN_STATE_OK) {
                    LoginActivity.openWebview(MobileLoginActivity.this, 2, 1003);
                    actionState = LOGIN_STATE_FAIL;
                }
                break;
            case R.id.tv_action:
                if (actionState == LOGIN_STATE_OK) {
                    if(loginStep == 1){ //验证码登录
                        doLogin();
                    }else{ //获取验证码
                        String mobile = etMobile.getText().toString().trim();
                        // Checks run in this order: empty input shows the field's hint as the
                        // toast, then anything other than exactly 11 characters is refused, then
                        // missing consent. Only after all three pass is the gate opened and the
                        // request sent.
                        if (TextUtils.isEmpty(mobile)) {
                            ToastUtil.show(etMobile.getHint().toString());
                            return;
                        }
                        if (mobile.length() != 11) {
                            ToastUtil.show("请输入11位的手机号");
                            return;
                        }
                        if (!readAgreement) {
                            ToastUtil.show("请先阅读并同意用户协议");
                            return;
                        }
                        canSendVerifycode = true;
                        getVerifyCode(mobile);
                    }
                }
                break;
            case R.id.tv_getverifycode:
                // Not gated by actionState. On step 0 userMobile is null, so getVerifyCode
                // returns; on step 1 it acts only after the countdown has ended.
                getVerifyCode(userMobile);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen re-enables actions here, whatever the request or result code: an
        // agreement page or the step-1 instance.
        actionState = LOGIN_STATE_OK;
    }

    /*****************************获取验证码start***************************/
    private void getVerifyCode(String userMobile) {
        // Both guards return without feedback. The parameter shadows the field: step 0 passes the
        // typed number, and step 1 passes the number from the intent.
        if (!canSendVerifycode) {
            return;
        }
        if (userMobile == null) {
            return;
        }
        if(loginStep == 1){
            // The gate closes and the countdown restarts before the request is sent, so even a
            // failed resend waits out a full countdown before the next try.
            canSendVerifycode = false;
            startTimer();
        }

        //获取验证码
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", userMobile); //手机号
        paramsMap.put("type", "3"); //验证码类型
        showLoading();
        NetClient.getAsyn("account/sendCode", null, paramsMap,
                new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<Object, String, String> result) {
                        if (result != null) {
                            result.getData();
                        }
                        hideLoading();
                        // Step 1 only confirms the resend. Step 0 starts a new instance of this
                        // activity on step 1 with the number, using request code 1000, and blocks
                        // actions until it returns.
                        if(loginStep == 1){
                            ToastUtil.show("验证码发送成功");
                        }else {
                            Intent intent = new Intent(MobileLoginActivity.this,MobileLoginActivity.class);
                            intent.putExtra("LoginStep",1);
                            intent.putExtra("UserMobile",userMobile);
                            startActivityForResult(intent,1000);
                            actionState = LOGIN_STATE_FAIL;
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure hides the loading state and shows the server message, and
                        // canSendVerifycode keeps its value.
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });

    }

    /**
     * Works only where userMobile came from the intent, which means step 1. All four boxes must be
     * non-empty after trimming. Their texts are joined in order, so boxes holding 1, 2, 3 and 4
     * send the code 1234.
     */
    private void doLogin(){
        if(userMobile == null){
            return;
        }

        String value1 = etValue1.getText().toString().trim();
        String value2 = etValue2.getText().toString().trim();
        String value3 = etValue3.getText().toString().trim();
        String value4 = etValue4.getText().toString().trim();
        if(TextUtils.isEmpty(value1)
                || TextUtils.isEmpty(value2)
                || TextUtils.isEmpty(value3)
                || TextUtils.isEmpty(value4)
                ){
            ToastUtil.show("请输入验证码");
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("account", userMobile);
        paramsMap.put("type", "2"); //登录类型
        paramsMap.put("uuid", "");
        paramsMap.put("validCode", value1 + value2 + value3 + value4);//验证码
        showLoading();
        NetClient.postAsyn("account/login", null, paramsMap,
                new NetClient.ResultCallback<BaseResult<LoginResult, String, String>>() {
                    @Override
                    public void onSuccess(int code, BaseResult<LoginResult, String, String> result) {
                        // loginResult stays null when the response object is null and is passed on
                        // as null; the 1 given to jumpToMainActivity is passed on without being
                        // checked here.
                        LoginResult loginResult = null;
                        if (result != null) {
                            loginResult = result.getData();
                        }
                        hideLoading();
                        LogUtils.f(" ----------------------> mobile login ");
                        LoginActivity.jumpToMainActivity(1, MobileLoginActivity.this,loginResult);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.show(msg);
                    }
                });
    }



}
