/*
 * Shows the app's About screen. It displays a fixed version label, opens policy and licence pages
 * in a web view, opens a complaints screen, and checks for updates. The actionState flag lets only
 * one child screen be started at a time: each launch sets it to 0, and the next onActivityResult
 * sets it back to 1. An update check reads the version code from a remote JSON text and hands off
 * to XUpdate only when that code is above 147.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.xuexiang.xupdate.XUpdate;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_latestversion)
    TextView tvLatestversion;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 1 means a child screen may be launched and 0 means one is open; clicks on web or complaint
     * items are ignored while it is 0.
     */
    private int actionState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        TextView titleView = initToolbar(toolbar,0).findViewById(R.id.title);
        titleView.setText("关于");

        // The version label is a fixed string and is not read from the package info.
        tvVersion.setText("版本号：1.0.47");
    }

    @OnClick({R.id.tv_checkupdate, R.id.tv_latestversion, R.id.tv_privacypolicy, R.id.tv_useragreement, R.id.tv_disclaimer, R.id.tv_usercodeconduct, R.id.tv_complaints, R.id.tv_penaltyrules, R.id.tv_licenseinformation, R.id.tv_applicenseinformation})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the latest-version row and the check-update row run the same network check, and
            // actionState does not guard it.
            case R.id.tv_latestversion:
            case R.id.tv_checkupdate:
                checkVersion();
                break;
            case R.id.tv_privacypolicy:
                openWebview(1);
                break;
            case R.id.tv_useragreement:
                openWebview(2);
                break;
            case R.id.tv_disclaimer:
                openWebview(3);
                break;
            case R.id.tv_usercodeconduct:
                openWebview(4);
                break;
            case R.id.tv_complaints:
                if(actionState == 1){
                    // Request code 1002 is not checked on return, because any result resets
                    // actionState.
                    startActivityForResult(new Intent(AboutActivity.this, ComplaintsActivity.class), 1002);
                    actionState = 0;
                }
                break;
            case R.id.tv_penaltyrules:
                openWebview(5);
                break;
            case R.id.tv_licenseinformation:
                openWebview(6);
                break;
            case R.id.tv_applicenseinformation:
                openWebview(7);
                break;
            default:
                break;
        }
    }

    /**
     * Each type from 1 to 7 picks a title and URL for WebViewActivity. Any other type still starts
     * the activity, with both extras null.
     */
    public void openWebview(int type){
        if(actionState == 1){
            Intent intent = new Intent(this, WebViewActivity.class);
            String ContentTitle = null;
            String ContentUrl = null;

            switch (type){
                case 1:
                    ContentTitle = "隐私政策";
                    ContentUrl = "http://doc.fuelapp.example/protocol/privacy_protocol.html";
                    break;
                case 2:
                    ContentTitle = "用户协议";
                    ContentUrl = "http://doc.fuelapp.example/protocol/user_protocol.html";
                    break;
                case 3:
                    ContentTitle = "免责条款";
                    ContentUrl = "http://doc.fuelapp.example/protocol/relief_protocol.html";
                    break;
                case 4:
                    ContentTitle = "用户行为规范";
                    ContentUrl = "http://doc.fuelapp.example/protocol/behavior_protocol.html";
                    break;
                case 5:
                    ContentTitle = "违规及处罚规则与实施细则";
                    ContentUrl = "http://doc.fuelapp.example/protocol/punish.html";
                    break;
                case 6:
                    ContentTitle = "加油助手平台证照信息";
                    ContentUrl = "http://doc.fuelapp.example/platform_licences.html";
                    break;
                case 7:
                    ContentTitle = "加油助手app证照信息";
                    ContentUrl = "http://doc.fuelapp.example/app_licences.html";
                    break;
            }
            intent.putExtra("ContentTitle", ContentTitle);
            intent.putExtra("ContentUrl", ContentUrl);
            // Request code 1001 only ensures that onActivityResult runs when the web view closes.
            startActivityForResult(intent, 1001);
            actionState = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is reset whatever the request or result code is, so a cancelled child screen
        // also unlocks the buttons.
        actionState = 1;
    }
    private void checkVersion() {
        String url = "https://file.fuelapp.example/apk/appupdate.json";
        NetClient.getAsyn(url, new NetClient.ResultCallback<String>() {
            @Override
            public void onSuccess(int status, String response) {
                if(!TextUtils.isEmpty(response)){
                    // The JSON is scanned as plain text, not parsed. For "VersionCode": 150, the
                    // scan skips the colon, space or quote and reads the digits "150".
                    int start = response.indexOf("VersionCode");
                    if(start != -1){
                       // If no colon follows the key, indexOf returns -1 and pos becomes 0. The
                       // pos > 0 tests then stop both loops, giving an empty code that shows no
                       // toast.
                       int pos = response.indexOf(":", start) + 1;
                       while (pos > 0 && pos < response.length() && (Character.isWhitespace(response.charAt(pos)) || response.charAt(pos) == '"')) pos++;
                       int end = pos;
                       while (pos > 0 && end < response.length() && Character.isDigit(response.charAt(end))) end++;
                       String  VersionCode = response.substring(pos, end);
                        if(!TextUtils.isEmpty(VersionCode)){
                            // For example, a code of 150 starts XUpdate, while 147 or less shows
                            // the up-to-date toast.
                            if(Integer.parseInt(VersionCode) > 147){
                               supportBack();
                            }else {
                                ToastUtil.show("当前已是最新版本");
                            }
                        }
                    }else {
                        ToastUtil.show("没有发现新版本!");
                    }
                }else {
                    ToastUtil.show("没有发现新版本!");
                }
            }

            @Override
            public void onFailure(int status, String error_msg) {
                // A failed request is only logged, so the user sees no message.
                LogUtils.e("  error : " + error_msg);
            }
        });
    }

    private void supportBack(){
        String XUurl = "https://file.fuelapp.example/apk/appupdate.json";
        LogUtils.d(" 下载地址: " + XUurl);
        // XUpdate is given the same JSON address and fetches it again to run its own update flow,
        // which can continue in the background.
        XUpdate.newBuild(this)
                .updateUrl(XUurl)
                .supportBackgroundUpdate(true)
                .update();

    }
}
