/*
 * Presents a hub screen with six image buttons that open certification, recruitment, lease,
 * job-hunting, auto-repair and second-hand screens for a result. actionState acts as a one-shot
 * lock: each launch sets it to 0 and onActivityResult sets it back to 1, so repeated taps cannot
 * stack screens. The recruitment entry first needs a company id in CompanyCertificationActivity's
 * static fields. If the id is absent, it queries recruitEnterprise/selectOne, stores the id and
 * employee code for statuses 9 and 20, and retries once without another request. Leaving calls
 * closeActivity() instead of finish() once the recruitment screen has returned RESULT_OK.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyCertificationInfo;
import com.luck.xiaomengoil.netdata.DeviceType;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OtherManagerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 1 means a child screen may be opened and 0 means one is open; every launch for a result must
     * set it to 0, and onActivityResult must keep resetting it, or all buttons stay locked.
     */
    private int actionState = 1;
    /**
     * Becomes 1 only when request 1002, the recruitment list, returns RESULT_OK; it decides how
     * exitActivity leaves.
     */
    private int dataChanged = 0;

    /**
     * Passed on to the recruitment list only when non-empty.
     */
    private ArrayList<DeviceType> deviceTypeList = new ArrayList<DeviceType>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_othermanager);
        ButterKnife.bind(this);

        View rootView = initToolbar(toolbar,0);
        TextView title = rootView.findViewById(R.id.title);
        title.setText("招募管理");

        LinearLayout layout = rootView.findViewById(R.id.ll_finsh_op);
        // The toolbar's back area goes through exitActivity, so it leaves the same way as the
        // hardware back key.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });

        if (getIntent().hasExtra("DeviceType")) { // a caller without the types keeps the empty list
            deviceTypeList = getIntent().getParcelableArrayListExtra("DeviceType");
        }
        // This prefetch runs silently with false: no loading indicator, no toasts and no
        // navigation; it only fills the static company id when the status allows.
        if(null == CompanyCertificationActivity.companyID){
            // 获取已填写的公司认证信息
            getSavedData(false);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through exitActivity and the superclass is skipped, so the default back
        // handling does not also run from this method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(Activity.RESULT_OK == resultCode){
            // Only a successful return from the recruitment list, request 1002, marks data as
            // changed; results for the other request codes only unlock the buttons.
            if(1002 == requestCode){
                dataChanged = 1;
            }
        }
        // Runs for every result, cancelled ones included, and releases the lock set when the child
        // screen was started.
        actionState = 1;
    }

    @OnClick({R.id.iv_companycertification,R.id.iv_recruit
            ,R.id.iv_lease,R.id.iv_jobhunting
            ,R.id.iv_autorepair,R.id.iv_secondhandtransaction
    })
    public void onClick(View v){
        switch (v.getId()){
            // Each branch checks and clears actionState itself; request codes 1001 to 1006 tell
            // the returns apart, though onActivityResult inspects only 1002.
            case R.id.iv_companycertification:{
                if(actionState == 1){
                    Intent intent = new Intent(OtherManagerActivity.this,CompanyCertificationActivity.class);
                    intent.putExtra("ActivityType",1);
                    startActivityForResult(intent, 1001);
                    actionState = 0;
                }
            }break;
            case R.id.iv_recruit:{
                showRecruitActivity(true);
            }break;
            case R.id.iv_lease:{
                if(actionState == 1){
                    // Lease and second-hand both open DeviceListActivity; only lease passes
                    // ActivityType 1, which is the only thing that tells the two launches apart.
                    Intent intent = new Intent(OtherManagerActivity.this,DeviceListActivity.class);
                    intent.putExtra("ActivityType",1);
                    startActivityForResult(intent, 1004);
                    actionState = 0;
                }
            }break;
            case R.id.iv_jobhunting:{
                if(actionState == 1){
                    startActivityForResult(new Intent(OtherManagerActivity.this, JobhuntingListActivity.class), 1003);
                    actionState = 0;
                }
            }break;
            case R.id.iv_autorepair:{
                if(actionState == 1){
                    startActivityForResult(new Intent(OtherManagerActivity.this, AutorepairListActivity.class), 1005);
                    actionState = 0;
                }
            }break;
            case R.id.iv_secondhandtransaction:{
                if(actionState == 1){
                    startActivityForResult(new Intent(OtherManagerActivity.this, DeviceListActivity.class), 1006);
                    actionState = 0;
                }
            }break;
            default:break;
        }
    }

    private void exitActivity(){
        // When the recruitment list reported a change, leaves through closeActivity rather than a
        // plain finish().
        if(dataChanged == 1){
            closeActivity();
        }else{
            finish();
        }
    }

    /**
     * true means a user tap: if the company id is missing, it fetches the id and calls back here
     * with false; with false, a still-missing id ends in a toast instead of another request, so
     * the retry cannot loop.
     */
    private void showRecruitActivity(boolean showLoading){
        if(TextUtils.isEmpty(CompanyCertificationActivity.companyID)){
            // 获取已填写的公司认证信息
            if(showLoading){
                getSavedData(true);
            }else{
                ToastUtil.show("没有获取到企业认证信息");
            }
        }else{
            if(actionState == 1){
                Intent intent = new Intent(OtherManagerActivity.this, RecruitListActivity.class);
                // Device types are passed on only when some were received, so the recruitment list
                // gets no extra rather than an empty one.
                if(deviceTypeList.size() > 0){
                    intent.putParcelableArrayListExtra("DeviceType",deviceTypeList);
                }
                startActivityForResult(intent, 1002);
                actionState = 0;
            }
        }
    }

    /**
     * The flag controls the loading and toast feedback, and also whether a successful reply goes
     * on to open the recruitment screen.
     */
    private void getSavedData(boolean showRecruitActivity){
        Map<String,String> headerPar = MainApplication.getMainApplication().getCommonHeaders();
        Map<String,String> reqParam = new HashMap<String, String>();
        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
        // With no logged-in user or user info, the request is sent without a userId parameter.
        if(null != loginResult){
            UserInfo userInfo = loginResult.getUser();
            if(null != userInfo){
                reqParam.put("userId",""+userInfo.getId());
            }
        }
        if(showRecruitActivity){
            showLoading();
        }
        NetClient.getAsyn("recruitEnterprise/selectOne", headerPar,reqParam,new NetClient.ResultCallback<BaseResult<CompanyCertificationInfo, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<CompanyCertificationInfo, String, String> result) {
                CompanyCertificationInfo data = null;
                // Stays 0 when the body or its data is null; 0 matches no case below, so nothing
                // is stored and the only effect is hiding the loader.
                int recruitEnterprisestatus = 0;
                if(null != result){
                    data = result.getData();
                    if(null != data){
                        recruitEnterprisestatus = data.getStatus();
                    }
                }
                if(showRecruitActivity){
                    hideLoading();
                }
                // Example: status 20 stores the id and employee code and, after a tap, opens the
                // recruitment list; status 10 or 30 shows a toast after a tap and stores nothing.
                switch (recruitEnterprisestatus){
                    case 10:{ // 审核中
                        if(showRecruitActivity){
                            ToastUtil.show("公司认证信息正在审核中");
                        }
                    }return;
                    case 30:{ // 审核不通过
                        if(showRecruitActivity){
                            ToastUtil.show("公司认证信息审核不通过");
                        }
                    }return;
                    case 9:
                    case 20:
                    case 90:{
                        // Status 90 skips storing, so after a tap showRecruitActivity(false) still
                        // finds no id unless one was stored earlier, and it shows the not-obtained
                        // toast.
                        if(recruitEnterprisestatus != 90){
                            CompanyCertificationActivity.companyID = ""+data.getId();
                            CompanyCertificationActivity.employeeCode = data.getEmployeeCode();
                        }

                        if(showRecruitActivity){
                            showRecruitActivity(false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // A failure during the silent prefetch shows nothing; the next tap on the recruit
                // button sends the request again.
                if(showRecruitActivity){
                    hideLoading();
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
