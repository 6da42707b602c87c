/*
 * Shows a screen with a logout option: tapping any of three logout views reveals a confirmation
 * panel, cancel hides it, and confirm sends a GET to user/cancellation and then opens the login
 * screen. ButterKnife fills toolbar and clLogout and routes the five listed ids to onClick.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.util.Map;

public class OtherActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cl_logout)
    ConstraintLayout clLogout;

    private int actionState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_other);
        // ButterKnife.bind must follow setContentView, because the binding looks up ids in the
        // window's content.
        ButterKnife.bind(this);

        // The root view returned by initToolbar holds the title TextView set just below.
        View rootView = initToolbar(toolbar,0);
        TextView title = rootView.findViewById(R.id.title);
        title.setText("其他");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        actionState = 1;
    }

    @OnClick({R.id.tv_logout,R.id.iv_arrow_logout,R.id.tv_logout_value
            ,R.id.tv_cancel,R.id.tv_confirm
    })
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_logout:
            case R.id.iv_arrow_logout:
            // Three views share one branch so the whole logout row is tappable; they only reveal
            // the confirmation panel and send no request yet.
            case R.id.tv_logout_value:{
                clLogout.setVisibility(View.VISIBLE);
            }break;
            case R.id.tv_cancel:{
                clLogout.setVisibility(View.GONE);
            }break;
            // Only the confirm button inside the panel sends the request.
            case R.id.tv_confirm:{
                doLogout();
            }break;
            default:break;
        }
    }

    private void doLogout(){
        // The request carries the application's common headers and, with null passed below, no
        // query parameters.
        Map<String,String> headerPar = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        NetClient.getAsyn("user/cancellation", headerPar, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int statusCode,  BaseResult<Object, String, String> result) {
                if(null != result){
                    Object data = result.getData();
                }
                // On success, whatever the result body holds, the loading indicator is hidden and
                // the app jumps to the login activity with argument 1.
                hideLoading();
                MainApplication.getMainApplication().jumpToLoginActivity(1);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // On failure the user stays on this screen, and the failure message is shown as a
                // toast.
                hideLoading();
                ToastUtil.show(msg);
            }
        });
    }

}
