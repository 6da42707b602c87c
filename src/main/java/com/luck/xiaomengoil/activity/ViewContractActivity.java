/*
 * Shows a carrier contract image fetched by contract id and lets the user save it to the device.
 * onCreate reads ContractID from the intent, wires the toolbar's right-hand action to
 * getPermission, and calls getContractInfo. getContractInfo asks the server for the contract,
 * takes a url from the response data and loads that url with Glide. When the image arrives, the
 * ImageView is resized to the image's aspect ratio and the drawable is stored in
 * contractBitmapDrawable, which the save path reads after storage permission is granted.
 */
package com.luck.xiaomengoil.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.thirdlibrary.utils.ZXingUtils;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 查看承运合同
 */

public class ViewContractActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_contract)
    ImageView ivContract;

    /**
     * Set in the first Glide callback in getContractInfo. While it is still null, granting
     * permission saves nothing.
     */
    private BitmapDrawable contractBitmapDrawable=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewcontract);
        ButterKnife.bind(this);

        final View view = initToolbar(toolbar, 0);
        ((TextView) view.findViewById(R.id.title)).setText("查看承运合同");

        // May be null. getContractInfo then sends no request, and the save action writes nothing
        // because no image is ever stored.
        final String contractID = getIntent().getStringExtra("ContractID");

        // The right-hand action is shown and wired only when the toolbar layout contains
        // ll_right_lay.
        LinearLayout llRightLayout = view.findViewById(R.id.ll_right_lay);
        if (llRightLayout != null) {
            llRightLayout.setVisibility(View.VISIBLE);
            ((TextView) llRightLayout.findViewById(R.id.tv_righttitle)).setText("保存到手机");
            llRightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPermission(contractID);
                }
            });
        }

        getContractInfo(contractID);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through XXPermissions each time the action is tapped. On
     * grant it writes the stored bitmap to a file and passes that file to CommonUtils.saveImage;
     * on denial it only shows a toast.
     */
    private void getPermission(final String contractID){
        LogUtils.d("----------------------------------->Trace ");
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        LogUtils.v("  接受了 ");

                        if(contractBitmapDrawable!=null) {
                            // The file name is the contract id plus ".jpg"; for example, id "42"
                            // gives "42.jpg".
                            String resultPath = ZXingUtils.saveBitmap(contractBitmapDrawable.getBitmap(), null, contractID+".jpg");
                            // A null or empty path skips saveImage and the success toast, so the
                            // user sees no message in that case.
                            if (resultPath != null && resultPath.length() > 0) {
                                CommonUtils.saveImage(ViewContractActivity.this, new File(resultPath));

                                ToastUtil.show("合同保存成功");
                            }
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogUtils.f(" 查看承运合同界面 没有权限  ");
                        ToastUtil.show("您拒绝了权限申请");
                    }
                });

    }


    /**
     * Does nothing for a null id, so no loading indicator appears either.
     */
    private void getContractInfo(String contractID) {
        if (contractID != null) {
            Map<String, String> headMap = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            // A GET with the id appended to the path and no query parameters.
            NetClient.getAsyn("disOrder/getContract/"+contractID, headMap, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int statusCode, BaseResult<Object, String, String> response) {
                    Object data = null;
                    if (response != null) {
                        data = response.getData();
                    }


                    String contractUrl = null;

                    // The contract url is taken only when data is a Map whose "url" entry is a
                    // String. Otherwise contractUrl stays null and the screen shows no image and
                    // no message.
                    if (data != null && data instanceof Map) {
                        Map<String, String> dataMap = (Map<String, String>) data;
                        Object contractUrlObj = dataMap.get("url");
                        if (contractUrlObj != null && contractUrlObj instanceof String) {
                            contractUrl = (String) contractUrlObj;
                        }
                    }

                    // The loading indicator is hidden before the image request starts, so it does
                    // not cover the Glide load.
                    hideLoading();
                    if (!TextUtils.isEmpty(contractUrl)) {
                        final String loadImageUrl=contractUrl;

                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.ALL);
                        // The image is requested twice. The first request goes into a SimpleTarget
                        // to read the size and keep the drawable; the second goes straight into
                        // ivContract for display.
                        Glide.with(ViewContractActivity.this).load(contractUrl).apply(options).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Height is the view width times the image height divided by the
                                // image width, in integer arithmetic. For example, a 1080-wide
                                // view and an 800×1200 image give 1080×1200/800 = 1620.
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();
                                //求图片的等比例高度
                                int imgHeight = (ivContract.getWidth() * intrinsicHeight) / intrinsicWidth;

                                ViewGroup.LayoutParams layoutParams = ivContract.getLayoutParams();
                                layoutParams.height = imgHeight;
                                ivContract.setLayoutParams(layoutParams);

                                // Stored so getPermission can save the same bitmap later.
                                contractBitmapDrawable=(BitmapDrawable) resource;

                                //让ImageView显示Drawable
                                Glide.with(ViewContractActivity.this).load(loadImageUrl).into(ivContract);
                            }
                        });

                    }
                }

                @Override
                public void onFailure(int code, String strMessage) {
                    // Failure only hides the indicator and shows the server message; no retry is
                    // made.
                    hideLoading();
                    ToastUtil.show(strMessage);
                }
            });
        }
    }
}
