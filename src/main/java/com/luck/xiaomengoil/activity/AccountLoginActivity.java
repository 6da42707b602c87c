/*
 * Signs a user in with an account and the text from the password box. doLogin checks the inputs,
 * posts them to the account/login endpoint and passes the returned data to
 * LoginActivity.jumpToMainActivity. The agreement tick box gates login. actionState, shared by the
 * document links and the reset-password screen, blocks a second child screen until
 * onActivityResult reopens it. Preferences named xm_sp are opened at start but are only read for
 * logging here.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AccountLoginActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_readtip)
    ImageView ivReadtip;

    /**
     * A value of 1 lets a child screen open, and 0 means one is already open; any result sets it
     * back to 1.
     */
    private int actionState = 1;
    private SharedPreferences sharedPreferences = null;
    /**
     * Starts ticked, so login is allowed until the user unticks the box.
     */
    private boolean readAgreement = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountlogin);
        ButterKnife.bind(this);

        sharedPreferences = getSharedPreferences("xm_sp", MODE_PRIVATE);
        View mLayoutHead = initToolbar(toolbar, R.layout.login_title);
        LinearLayout mTvConfirm = mLayoutHead.findViewById(R.id.ll_finsh_op);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults to true when the key was never written; the value is only logged.
        boolean isFirstLaunch = sharedPreferences.getBoolean("isFirst",true);
        LogUtils.d("  result: " + isFirstLaunch);
    }

    @OnClick({R.id.iv_readtip, R.id.tv_useragreement, R.id.tv_privacyagreement, R.id.tv_forgetpasword, R.id.tv_mobilelogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_readtip:
                // Flips the flag and swaps the icon to match, so the image always mirrors
                // readAgreement.
                readAgreement = !readAgreement;
                if(readAgreement){
                    ivReadtip.setImageResource(R.mipmap.icon_selected);
                }else{
                    ivReadtip.setImageResource(R.mipmap.icon_normal);
                }
                break;
            case R.id.tv_useragreement:
                if(actionState == 1){
                    // LoginActivity.openWebview interprets document types 1 and 2 and request code
                    // 1003.
                    LoginActivity.openWebview(AccountLoginActivity.this, 1, 1003);
                    actionState = 0;
                }
                break;
            case R.id.tv_privacyagreement:
                if(actionState == 1){
                    LoginActivity.openWebview(AccountLoginActivity.this, 2, 1003);
                    actionState = 0;
                }
                break;
            case R.id.tv_forgetpasword:
                if(actionState == 1){
                    startActivityForResult(new Intent(AccountLoginActivity.this, ResetPasswordActivity.class), 1004);
                    actionState = 0;
                }
                break;
            case R.id.tv_mobilelogin:
                // Login also passes through CommonUtils.isFasterClick, keyed by the view id, which
                // drops taps it judges too close together.
                if (CommonUtils.isFasterClick(view.getId())) {//防快速点击
                    LogUtils.e("点击太快了");
                    return;
                }
                if(readAgreement){
                    doLogin();
                }else {
                    ToastUtil.show("请先阅读并同意用户协议");
                }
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
     * Checks run in order. An empty account shows the field's hint, and an account whose trimmed
     * length is not 11 is rejected, so 10 or 12 characters both fail. An empty password then shows
     * its own hint. The request is sent only after all three checks pass.
     */
    private void doLogin() {
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(etAccount.getHint().toString());
            return;
        }
        if (account.length() != 11) {
            ToastUtil.show("请输入11位的手机号");
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(etPassword.getHint().toString());
            return;
        }

        Map<String, String> mapVule = new HashMap<>();
        mapVule.put("account", account);
        // The password is sent in the validCode field, with type fixed at 1 and uuid empty.
        mapVule.put("type", "1");
        mapVule.put("uuid", "");
        mapVule.put("validCode", password);
        showLoading();
        NetClient.postAsyn("account/login",null,mapVule,new NetClient.ResultCallback<BaseResult<LoginResult, String, String>>(){
            @Override
            public void onSuccess(int status, BaseResult<LoginResult, String, String> response) {
                // A null response passes null data on to jumpToMainActivity; the loading view is
                // hidden on both outcomes.
                LoginResult data = response != null ? response.getData() : null;
                hideLoading();
                LogUtils.f(" ----------------------> account login ");
                LoginActivity.jumpToMainActivity(1, AccountLoginActivity.this, data);
            }

            @Override
            public void onFailure(int status, String error_msg) {
                hideLoading();
                ToastUtil.show(error_msg);
            }
        });
    }

    /**
     * Builds fuelapp/com.luck.xiaomengoil/xlog under external storage with a cache folder inside
     * it, creates both if absent, then opens Xlog with the prefix xmapp and routes Log output
     * through it.
     */
    private void initXlog(){
        String separator = "/";
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() +  separator + "fuelapp";
        String logPath = root + separator + "com.luck.xiaomengoil" + separator + "xlog" ;
        String cachePath = logPath + separator + "cache";
        folderCheck(logPath);
        folderCheck(cachePath);

        Xlog.open(true, 0, 0, cachePath, logPath, "xmapp", 30,"");
        Xlog.setConsoleLogOpen(true);
        Log.setLogImp(new Xlog());
        Log.i("ifno", Log.getSysInfo());
        Log.i("ifno", "App Version: 1.0.47");
    }

    /**
     * 文件夹检查
     */
    private void folderCheck(String folder) {
        // mkdirs also creates missing parent folders, such as fuelapp when logPath is checked
        // first.
        File fl = new File(folder);
        if (fl.exists()) {
            LogUtils.i(" 已存 在 " + folder);
        } else {
            LogUtils.i(" 不 存 在 " + folder);
            fl.mkdirs();
        }
    }
}
