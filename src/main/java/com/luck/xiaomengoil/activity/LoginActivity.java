/*
 * Acts as the entry screen. When the application already holds a login, it hands that login to
 * jumpToMainActivity and never shows its own layout. Otherwise it shows buttons for the two login
 * screens and the two agreements. One actionState flag lets only one of these open at a time: each
 * tap that starts a screen clears it, and any returned result sets it again. The static helpers
 * are package-visible so other screens can open an agreement or finish a login the same way.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.LoginResult;

/**
 * The launcher. A saved login goes straight on to MainActivity; otherwise it offers the two ways
 * to sign in and the agreements.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /** 登录类型：保存的登录信息自动登录 */
    public static final int LOGIN_TYPE_TOKEN = 0;

    private int actionState = 1; // 0点击中 1可点击

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 已登录过，直接进入主界面
        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        // The return before setContentView matters: with no layout inflated, the findViewById
        // calls below would yield null.
        if (loginResult != null) {
            jumpToMainActivity(LOGIN_TYPE_TOKEN, this, loginResult);
            return;
        }

        setContentView(R.layout.activity_login);
        findViewById(R.id.tv_accountlogin).setOnClickListener(this);
        findViewById(R.id.tv_mobilelogin).setOnClickListener(this);
        findViewById(R.id.tv_useragreement).setOnClickListener(this);
        findViewById(R.id.tv_privacyagreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignores taps while a screen opened from here is still open, so a double tap cannot start
        // two screens.
        if (actionState != 1) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_accountlogin:
                startActivityForResult(new Intent(this, AccountLoginActivity.class), 1001);
                actionState = 0;
                break;
            case R.id.tv_mobilelogin:
                startActivityForResult(new Intent(this, MobileLoginActivity.class), 1002);
                actionState = 0;
                break;
            case R.id.tv_useragreement:
                // Both agreements share request code 1003. onActivityResult does not look at the
                // code, so the two need no distinction.
                openWebview(this, 1, 1003);
                actionState = 0;
                break;
            case R.id.tv_privacyagreement:
                openWebview(this, 2, 1003);
                actionState = 0;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }

    /**
     * Opens an agreement: type 1 the user agreement, 2 the privacy policy.
     */
    static void openWebview(Activity activity, int type, int requestCode) {
        String contentTitle;
        String contentUrl;
        // Only type 2 picks the privacy policy; any other value, such as 0 or 3, falls through to
        // the user agreement.
        if (type == 2) {
            contentTitle = "隐私政策";
            contentUrl = "http://doc.fuelapp.example/protocol/privacy_protocol.html";
        } else {
            contentTitle = "用户协议";
            contentUrl = "http://doc.fuelapp.example/protocol/user_protocol.html";
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("ContentTitle", contentTitle);
        intent.putExtra("ContentUrl", contentUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Keeps the login, marks the agreement as read for the login screens ("isFirst" false), closes
     * every open screen and opens MainActivity. type LOGIN_TYPE_TOKEN (a saved login) sets the
     * "logintype" extra, which makes MainActivity check for an update.
     */
    static void jumpToMainActivity(int type, Activity activity, LoginResult loginResult) {
        // A null login only shows a failure toast, and the calling screen stays open.
        if (loginResult == null) {
            ToastUtil.show("登录失败，请重试");
            return;
        }
        LogUtils.d(" 登录成功 type: " + type);
        MainApplication mainApplication = MainApplication.getMainApplication();
        mainApplication.setLoginResult(loginResult);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("xm_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFirst", false);
        // commit writes synchronously, so the flag is stored before the screens are cleared.
        editor.commit();

        Intent intent = new Intent(activity, MainActivity.class);
        // The extra is true only for LOGIN_TYPE_TOKEN: type 0 gives true, while any other type,
        // for example 1, gives false.
        intent.putExtra("logintype", type == LOGIN_TYPE_TOKEN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
