/*
 * Drives the personal-center screen: when the view is created it binds the layout, sets up the
 * toolbar and fetches the user's basic profile. That profile fills in the name, masked phone
 * number, role badges, points and coupon count. Taps on the bound views open child activities with
 * startActivityForResult, and the shared actionState flag lets only one child launch until
 * onActivityResult resets it. Results from the profile editor are merged into the cached
 * UserBasicInfo, and a return from the points mall fetches the profile again. Real-name
 * verification first fetches auth info and then picks the entry screen or the already-verified
 * screen. Logout asks for confirmation before it sends the request and jumps to login.
 */
package com.luck.xiaomengoil.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.activity.AboutActivity;
import com.luck.xiaomengoil.activity.AlreadyRealAuthenticationActivity;
import com.luck.xiaomengoil.activity.BuyOilActivity;
import com.luck.xiaomengoil.activity.CompanyManagerActivity;
import com.luck.xiaomengoil.activity.DriverLoginActivity;
import com.luck.xiaomengoil.activity.JoinUsActivity;
import com.luck.xiaomengoil.activity.MainActivity;
import com.luck.xiaomengoil.activity.MyCouponActivity;
import com.luck.xiaomengoil.activity.OilOrderActivity;
import com.luck.xiaomengoil.activity.OpenOilCardActivity;
import com.luck.xiaomengoil.activity.OtherManagerActivity;
import com.luck.xiaomengoil.activity.PersonalInfoActivity;
import com.luck.xiaomengoil.activity.RealAuthenticationActivity;
import com.luck.xiaomengoil.activity.ShopMallActivity;
import com.luck.xiaomengoil.activity.ShopMallOrderActivity;
import com.luck.xiaomengoil.activity.StationLoginActivity;
import com.luck.xiaomengoil.activity.WebViewActivity;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;
import com.luck.xiaomengoil.netdata.UserBasicInfo;
import com.luck.xiaomengoil.netdata.UserInfo;
import com.xuexiang.xupdate.XUpdate;

import java.util.Map;

/**
 * Extends BaseFragment and uses its visibility callbacks, toolbar setup and loading helpers.
 */
public class PersonalFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in onCreateView and released and nulled in onDestroyView, so the bound views can be used
     * only between those two callbacks.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_userhead)
    AvatarImageView ivUserhead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_usermobile)
    TextView tvUsermobile;
    @BindView(R.id.iv_user_verified)
    ImageView ivUserVerified;
    @BindView(R.id.tv_pointvalue)
    TextView tvPointvalue;
    @BindView(R.id.tv_couponvalue)
    TextView tvCouponvalue;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_driveruser)
    TextView tvDriveruser;
    @BindView(R.id.tv_stationuser)
    TextView tvStationuser;
    @BindView(R.id.tv_companyuser)
    TextView tvCompanyuser;

    /**
     * 1 means a child screen may be opened. Each launch sets it to 0 and onActivityResult sets it
     * back to 1, so a second tap before the first screen returns is ignored. The toolbar action
     * stores whatever MainActivity.doCommonAction returns instead.
     */
    private int actionState = 1;
    /**
     * Mirrors the last value passed to onFragmentVisibleChange. Network callbacks check it before
     * they touch views or open screens.
     */
    private boolean isVisible = false;
    /**
     * Filled only by getUserAuthInfo. While either this or userIDCardNo is empty,
     * showAuthenticationActivity treats the user as not yet verified.
     */
    private String userName = null;
    private String userIDCardNo = null;
    /**
     * Cached profile from the last successful getUserInfo that arrived while visible. It stays
     * null until then, so the role-gated entries show their refusal toast.
     */
    private UserBasicInfo userBasicInfo = null;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LogUtils.v("  第一次 可见  ");

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        LogUtils.i(" 界面对用户是否可见 isVisible： " + isVisible);
        this.isVisible = isVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.v("  个人中心的 布局  ");
        View root = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, root);
        tvVersion.setText("1.0.47 示例应用");
        iniview();
        return root;
    }


    /**
     * Configures the toolbar: it sets the title, hides the left back area, shows the second right
     * area and wires it to MainActivity.doCommonAction, then starts the first profile load.
     */
    private void iniview() {
        View titleV = this.initToolbar(toolbar, 0);
        TextView mTitleText = titleV.findViewById(R.id.title);
        mTitleText.setText("个人信息");
        LinearLayout leftLine = titleV.findViewById(R.id.ll_finsh_op);
        if (leftLine != null) {
            leftLine.setVisibility(View.INVISIBLE);
        }
        LinearLayout rightLineTwo = titleV.findViewById(R.id.right_lay_two);
        if (rightLineTwo != null) {
            rightLineTwo.setVisibility(View.VISIBLE);
            rightLineTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the tap only when no other child screen is pending.
                    if (actionState == 1) {
                        actionState = MainActivity.doCommonAction(1, getActivity(), PersonalFragment.this, MainActivity.ACTIVITY_RESULT_1016_ACTION, null);
                    }
                }
            });
        }
        getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a second onDestroyView call from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.v("  requestCode: " + requestCode + "   resultCode: " + resultCode);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // The profile editor returned. Only the name and head picture are copied into the
                // cached profile, and only when both the returned and the cached objects exist.
                // The picture is reloaded only if it is non-empty.
                case MainActivity.ACTIVITY_RESULT_1000_ACTION: {
                    if (data != null) {
                        UserBasicInfo userBasicInfo = data.getParcelableExtra("UserInfo");
                        if (userBasicInfo != null && this.userBasicInfo != null) {
                            this.userBasicInfo.setName(userBasicInfo.getName());
                            this.userBasicInfo.setPictureHead(userBasicInfo.getPictureHead());
                            this.tvUsername.setText(this.userBasicInfo.getName());

                            String pictureHead = this.userBasicInfo.getPictureHead();
                            if (!TextUtils.isEmpty(pictureHead)) {
                                Glide.with(getActivity()).load(pictureHead).into(ivUserhead);
                            }

                        }
                    }
                }
                break;
                // A return from the points mall fetches the whole profile again, which refreshes
                // the points and coupon values.
                case MainActivity.ACTIVITY_RESULT_1010_ACTION: {
                    getUserInfo();
                }
                break;
            }
        }
        this.actionState = 1;
    }

    @OnClick({R.id.v_showdetail, R.id.v_allorder, R.id.v_oilcard, R.id.v_driverlogin, R.id.v_stationlogin, R.id.tv_othermanager, R.id.tv_aboutus, R.id.tv_buyoil, R.id.tv_pointmarket, R.id.tv_couponvalue, R.id.tv_coupon, R.id.tv_shopmallorder, R.id.tv_checkupdate, R.id.iv_checkupdate, R.id.iv_aboutus, R.id.iv_buyoil, R.id.iv_pointmarket, R.id.tv_loginout, R.id.iv_accountverified, R.id.tv_accountverified, R.id.iv_companymanager, R.id.tv_companymanager, R.id.iv_othermanager, R.id.iv_joinus, R.id.tv_joinus, R.id.iv_shopmallorder, R.id.tv_version})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_showdetail:
                if (this.actionState == 1) {
                    Intent intent1000 = new Intent(getActivity(), PersonalInfoActivity.class);
                    // Passes the cached profile, which is still null if no profile load has
                    // succeeded yet.
                    intent1000.putExtra("UserInfo", this.userBasicInfo);
                    startActivityForResult(intent1000, MainActivity.ACTIVITY_RESULT_1000_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.v_allorder:
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), OilOrderActivity.class), MainActivity.ACTIVITY_RESULT_1001_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.v_oilcard:
                if (this.actionState == 1) {
                    Intent intent1002 = new Intent(getActivity(), OpenOilCardActivity.class);
                    intent1002.putExtra("OilCardType", 1);
                    startActivityForResult(intent1002, MainActivity.ACTIVITY_RESULT_1002_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.v_driverlogin:
                // Role-gated entry. A null profile counts as not a driver, so the toast appears
                // until the profile has loaded.
                if (this.userBasicInfo != null && this.userBasicInfo.getIsDriver()) {
                    if (this.actionState == 1) {
                        startActivityForResult(new Intent(getActivity(), DriverLoginActivity.class), MainActivity.ACTIVITY_RESULT_1003_ACTION);
                        this.actionState = 0;
                    }
                } else {
                    ToastUtil.show("您不是司机，无法执行此操作");
                }
                break;
            case R.id.v_stationlogin:
                if (this.userBasicInfo != null && this.userBasicInfo.getIsStationer()) {
                    if (this.actionState == 1) {
                        startActivityForResult(new Intent(getActivity(), StationLoginActivity.class), MainActivity.ACTIVITY_RESULT_1004_ACTION);
                        this.actionState = 0;
                    }
                } else {
                    ToastUtil.show("您不是油站账号，无法执行此操作");
                }
                break;
            case R.id.iv_accountverified:
            case R.id.tv_accountverified:
                // Passing true lets showAuthenticationActivity fetch auth info first when the name
                // or ID number is missing.
                showAuthenticationActivity(true);
                break;
            case R.id.tv_companymanager:
            case R.id.iv_companymanager:
                // Same gate as the driver entry but using the enterprise flag. The icon and the
                // text id share it.
                if (this.userBasicInfo != null && this.userBasicInfo.getIsEnterpriseUser()) {
                    if (this.actionState == 1) {
                        startActivityForResult(new Intent(getActivity(), CompanyManagerActivity.class), MainActivity.ACTIVITY_RESULT_1009_ACTION);
                        this.actionState = 0;
                    }
                } else {
                    ToastUtil.show("您不是企业账号，无法执行此操作");
                }
                break;
            case R.id.iv_pointmarket:
            case R.id.tv_pointmarket:
                if (this.actionState == 1) {
                    Intent intent = new Intent(getActivity(), ShopMallActivity.class);
                    // This request code is the one onActivityResult answers by reloading the
                    // profile.
                    startActivityForResult(intent, MainActivity.ACTIVITY_RESULT_1010_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.tv_shopmallorder:
            case R.id.iv_shopmallorder:
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), ShopMallOrderActivity.class), MainActivity.ACTIVITY_RESULT_1006_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.iv_buyoil:
            case R.id.tv_buyoil:
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), BuyOilActivity.class), MainActivity.ACTIVITY_RESULT_1011_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.iv_joinus:
            case R.id.tv_joinus:
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), JoinUsActivity.class), MainActivity.ACTIVITY_RESULT_1012_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.iv_aboutus:
            case R.id.tv_aboutus:
                if (this.actionState == 1) {
                    // Opens the web view with a fixed title and page address passed as extras.
                    Intent intent1013 = new Intent(getActivity(), WebViewActivity.class);
                    intent1013.putExtra("ContentTitle", "企业官网");
                    intent1013.putExtra("ContentUrl", "http://www.company.example/customer.html");
                    startActivityForResult(intent1013, MainActivity.ACTIVITY_RESULT_1013_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.tv_coupon:
            case R.id.tv_couponvalue:
                if (this.actionState == 1) {
                    Intent intent1014 = new Intent(getActivity(), MyCouponActivity.class);
                    startActivityForResult(intent1014, MainActivity.ACTIVITY_RESULT_1014_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.iv_checkupdate:
            case R.id.tv_checkupdate:
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), AboutActivity.class), MainActivity.ACTIVITY_RESULT_1017_ACTION);
                    this.actionState = 0;
                }
                break;
            case R.id.iv_othermanager:
            case R.id.tv_othermanager:
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), OtherManagerActivity.class), MainActivity.ACTIVITY_RESULT_1005_ACTION);
                    this.actionState = 0;
                }
                break;

            // Logout needs confirmation, and only the positive button calls loginOut.
            case R.id.tv_loginout: {
                new MaterialDialog.Builder(getActivity())
                        .title("是否确认退出")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                loginOut();
                            }
                        })
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
            break;
        }
    }

    /**
     * Chooses the verification screen. If the name or ID number is missing and doAuthentication is
     * true, it fetches auth info, and that callback calls back in with false. With false it opens
     * the entry screen instead of fetching again, so the two calls cannot loop. When both values
     * are present it opens the already-verified screen with them as extras. Both launches respect
     * actionState.
     */
    private void showAuthenticationActivity(boolean doAuthentication) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userIDCardNo)) {
            if (doAuthentication) {
                getUserAuthInfo();
            } else {
                if (this.actionState == 1) {
                    startActivityForResult(new Intent(getActivity(), RealAuthenticationActivity.class), MainActivity.ACTIVITY_RESULT_1008_ACTION);
                    this.actionState = 0;
                }
            }

        } else {
            if (this.actionState == 1) {
                Intent intent = new Intent(getActivity(), AlreadyRealAuthenticationActivity.class);
                intent.putExtra("UserName", userName);
                intent.putExtra("UserIDCardNo", userIDCardNo);
                startActivityForResult(intent, MainActivity.ACTIVITY_RESULT_1015_ACTION);
                this.actionState = 0;
            }
        }

    }

    /**
     * Loads the basic profile asynchronously with the app's common headers. The loading indicator
     * shown here is hidden in both callbacks.
     */
    private void getUserInfo() {
        Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
        this.showLoading();
        NetClient.getAsyn("user/getUserBasicInfo", headerMap, null, new NetClient.ResultCallback<BaseResult<UserBasicInfo, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<UserBasicInfo, String, String> body) {
                // Data is applied only while the fragment is visible. Otherwise the response is
                // dropped and only the loader is hidden.
                if (isVisible && body != null) {
                    userBasicInfo = body.getData();
                    if (userBasicInfo != null) {
                        // Copies the three role flags into the stored login result's user so that
                        // other screens read current roles. This is skipped if either object is
                        // missing.
                        LoginResult loginResult = MainApplication.getMainApplication().getLoginResult();
                        if (loginResult != null) {
                            UserInfo userInfo = loginResult.getUser();
                            if (userInfo != null) {
                                userInfo.setEnterpriseUser(userBasicInfo.getIsEnterpriseUser());
                                userInfo.setDriver(userBasicInfo.getIsDriver());
                                userInfo.setStationer(userBasicInfo.getIsStationer());
                            }
                        }

                        String pictureHead = userBasicInfo.getPictureHead();
                        if (!TextUtils.isEmpty(pictureHead)) {
                            Glide.with(getActivity()).load(pictureHead).into(ivUserhead);
                        }
                        String uName = userBasicInfo.getName();
                        // Names longer than 8 characters are cut, e.g. a 10-character name keeps
                        // its first 8 characters.
                        if (uName != null && uName.length() > 8) {
                            uName = uName.substring(0, 8);
                        }
                        tvUsername.setText(uName);
                        // Counts the roles the user holds, and each role also styles its badge as
                        // active or greyed.
                        int identicationNo = 0;
                        if (userBasicInfo.getIsDriver()) {
                            identicationNo++;
                            tvDriveruser.setTextColor(0xff4c8efe);
                            tvDriveruser.setBackgroundResource(R.drawable.bg_driveruser);
                        } else {
                            tvDriveruser.setTextColor(0xff999999);
                            tvDriveruser.setBackgroundResource(R.drawable.bg_unverifieduser);
                        }
                        if (userBasicInfo.getIsStationer()) {
                            identicationNo++;
                            tvStationuser.setTextColor(0xffff3031);
                            tvStationuser.setBackgroundResource(R.drawable.bg_stationuser);
                        } else {
                            tvStationuser.setTextColor(0xff999999);
                            tvStationuser.setBackgroundResource(R.drawable.bg_unverifieduser);
                        }
                        if (userBasicInfo.getIsEnterpriseUser()) {
                            identicationNo++;
                            tvCompanyuser.setTextColor(0xff28ca84);
                            tvCompanyuser.setBackgroundResource(R.drawable.bg_companyuser);
                        } else {
                            tvCompanyuser.setTextColor(0xff999999);
                            tvCompanyuser.setBackgroundResource(R.drawable.bg_unverifieduser);
                        }
                        // Any single role is enough for the verified icon, and zero roles shows
                        // the unverified one.
                        if (identicationNo > 0) {
                            ivUserVerified.setImageResource(R.mipmap.icon_user_verified);
                        } else {
                            ivUserVerified.setImageResource(R.mipmap.icon_user_unverified);
                        }
                        String phone = userBasicInfo.getPhone();
                        // Masks characters 4 to 7 of values with at least 11 characters. For
                        // example, 12345678901 becomes 123 + **** + 8901, which is 123****8901.
                        // Null or shorter values are shown unchanged.
                        if (phone != null && phone.length() >= 11) {
                            String result = phone.substring(0, 3) + "****";
                            phone = result + phone.substring(7);
                        }
                        tvUsermobile.setText(phone);
                        // Concatenating with an empty string makes the count text, because setText
                        // with a bare int would be read as a resource id.
                        tvCouponvalue.setText("" + userBasicInfo.getCouponCount());
                        // Formats the points with two decimals, e.g. 3.5 becomes 3.50, before
                        // CommonUtils.removeDotZero post-processes the string.
                        String pointVal = String.format("%.02f", userBasicInfo.getUserPoints());
                        pointVal = CommonUtils.removeDotZero(pointVal);
                        tvPointvalue.setText(pointVal);
                    }


                }
                hideLoading();
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                ToastUtil.show(errorMessage);
            }
        });
    }

    /**
     * Fetches the real-name data as a loosely typed map and keeps its name and idCardNo entries
     * only when they are strings. A non-map body or a missing key leaves the earlier value in
     * place.
     */
    private void getUserAuthInfo() {
        Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
        this.showLoading();
        NetClient.getAsyn("userAuth/getUserAuthInfo", headerMap, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<Object, String, String> body) {
                if (body != null) {
                    Object sObj = body.getData();
                    if (sObj != null && sObj instanceof Map) {
                        Map<String, Object> keyVal = (Map) sObj;
                        Object keynObj = keyVal.get("name");
                        if (keynObj != null && keynObj instanceof String) {
                            userName = (String) keynObj;
                        }
                        Object keyIDObj = keyVal.get("idCardNo");
                        if (keyIDObj != null && keyIDObj instanceof String) {
                            userIDCardNo = (String) keyIDObj;
                        }
                    }
                }
                hideLoading();
                // Calls back in with false, so a result that is still empty opens the entry screen
                // rather than fetching again. Nothing opens if the fragment has become hidden.
                if (isVisible) {
                    showAuthenticationActivity(false);
                }
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                ToastUtil.show(errorMessage);
            }
        });
    }


    /**
     * Sends the logout request and jumps straight to the login screen without waiting for the
     * response. Neither callback acts on the result.
     */
    private void loginOut() {
        NetClient.getAsyn("user/logout", MainApplication.getMainApplication().getCommonHeaders(), null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<Object, String, String> body) {
                if (body != null) {
                    body.getData();
                }
            }

            @Override
            public void onFailure(int status, String errorMessage) {

            }
        });
        MainApplication.getMainApplication().jumpToLoginActivity(1);
    }

    private void supportBack() {
        String uurl = "https://file.company.example/apk/appupdate.json";
        LogUtils.d(" 下载地址: " + uurl);
        XUpdate.newBuild(getActivity())
                .updateUrl(uurl)
                .supportBackgroundUpdate(true)
                .update();
    }

}
