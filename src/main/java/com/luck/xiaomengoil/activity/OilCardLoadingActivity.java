/*
 * Shows the screen that comes after a successful payment. onCreate reads four Intent extras:
 * StationType, PaysuccessInfo, StationName and OilTypeInfo. It fills in the amount, station and
 * fuel texts. It then shows a proof image in one of three ways: a URL loaded through Glide, a
 * base64 bitmap decoded in place, or a page opened in the WebView. StationType 3 selects the
 * voucher texts and the data block of the parsed JSON. Any other value selects the result block.
 * The toolbar finish area, the back key and the action button all end in closeActivity().
 * onDestroy() tears down the WebView.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;
import com.luck.xiaomengoil.netdata.OilTypeInfo;
import com.luck.xiaomengoil.netdata.PaysuccessCardInfo;
import com.luck.xiaomengoil.netdata.PaysuccessInfo;
import com.luck.xiaomengoil.utils.DensityUtils;

public class OilCardLoadingActivity extends BaseActivity {

    /**
     * Starts at 1 and is set back to 1 in onActivityResult; no other code in this class reads or
     * changes it.
     */
    private int actionState=1;
    /**
     * Kept as a field, not a local, because the Glide callback reads it after onCreate has
     * returned. If it is still non-empty when the card info has been handled, the Glide branch
     * runs.
     */
    private String imageUrl=null;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_tip)
    TextView tvTitleTip;
    @BindView(R.id.iv_oilcardloading)
    ImageView ivOilcardloading;
    @BindView(R.id.tv_oilcard_no)
    TextView tvOilcardNo;
    @BindView(R.id.tv_oilpayamount)
    TextView tvOilpayamount;
    @BindView(R.id.tv_oilpayamount_title)
    TextView tvOilpayamountTitle;
    @BindView(R.id.tv_stationname)
    TextView tvStationname;
    @BindView(R.id.tv_stationname_value)
    TextView tvStationnameValue;
    @BindView(R.id.tv_oiltype)
    TextView tvOiltype;
    @BindView(R.id.tv_oiltype_value)
    TextView tvOiltypeValue;
    @BindView(R.id.tv_oilcard)
    TextView tvOilcard;
    @BindView(R.id.tv_oilcard_value)
    TextView tvOilcardValue;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_errortip)
    TextView tvErrortip;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilcardloading);
        ButterKnife.bind(this);


        // The view returned by initToolbar holds the title text and the finish area that are
        // looked up below.
        View toolBarView=initToolbar(toolbar,0);

        TextView tvTitle =  toolBarView.findViewById(R.id.title);

        // A missing extra gives 0, which takes the non-voucher branch. Only the value 3 switches
        // the title, tip and error texts and reads the certificate from getData() rather than
        // getResult().
        int stationType=getIntent().getIntExtra("StationType",0);
        if (stationType==3){
            tvTitle.setText("核销凭证");

            tvTitleTip.setText("请将此页面出示给加油员核销");

            tvErrortip.setText("若遇核销失败等问题请联系客服");
        }else {
            tvTitle.setText("油卡圈存");
        }



        LinearLayout llFinsh=toolBarView.findViewById(R.id.ll_finsh_op);

        llFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });


        // When this extra is absent, only the station name and fuel type at the end of onCreate
        // are filled in.
        PaysuccessInfo paysuccessInfo=getIntent().getParcelableExtra("PaysuccessInfo");
        if (paysuccessInfo!=null){
            // Formats with two decimals, for example 12.5 becomes "12.50".
            tvOilpayamount.setText(String.format("%.02f", paysuccessInfo.getPayAmount()));

            String loadingInfo=paysuccessInfo.getInfo();
            // The info string is JSON text. If it is null or empty, no image is shown at all.
            if (loadingInfo!=null && loadingInfo.length()>0){

                Gson gson = new Gson();
                // A JSON literal null parses to a null object, which the next check handles.
                PaysuccessCardInfo paysuccessCardInfo = gson.fromJson(loadingInfo, new TypeToken<PaysuccessCardInfo>(){
                }.getType());
                if (paysuccessCardInfo!=null){

                    if (stationType!=3){

                        // In the non-voucher case the picture URL comes from the result block and
                        // is loaded by the Glide branch further down.
                        PaysuccessCardInfo.ResultBean resultBean=paysuccessCardInfo.getResult();
                        if (resultBean!=null){
                            imageUrl=resultBean.getRefuel_img_url();
                        }

                    }else{
                        // In the voucher case certificate_type chooses the display path: "image"
                        // decodes certificate_resource as base64, "url" opens it in the WebView,
                        // and any other type shows nothing.
                        final PaysuccessCardInfo.ResultBean resultBean=paysuccessCardInfo.getData();
                        if (resultBean!=null){

                            String certificate_type=resultBean.getCertificate_type();

                            if (certificate_type!=null ){

                                String resource=resultBean.getCertificate_resource();
                                if (certificate_type.equals("image")){

                                    if (resource!=null && resource.length()>0){

                                        // Strips a data-URI header when present. For example,
                                        // "data:image/png;base64,ABCD" becomes "ABCD". Text
                                        // without the "png;base64," marker is passed to the
                                        // decoder unchanged.
                                        int state=resource.indexOf("png;base64,");
                                        if (state!=-1){
                                            resource=resource.substring(state+"png;base64,".length());
                                        }

                                        // Checked again because stripping can leave an empty
                                        // string when the marker ends the resource.
                                        if (resource!=null && resource.length()>0){
                                            Bitmap bitmap=Base64Utils.base64ToBitmap(resource);
                                            if (bitmap!=null){

                                                // The height is set before the bitmap so the view
                                                // already has its aspect-scaled height when the
                                                // image is drawn.
                                                updateImageViewSize(bitmap.getWidth(),bitmap.getHeight(),ivOilcardloading);


                                                ivOilcardloading.setImageBitmap(bitmap);

                                            }
                                        }


                                    }
                                }else if (certificate_type.equals("url")){
                                    imageUrl=resource;

                                    if (imageUrl!=null && imageUrl.length()>0){
                                        showWebView(imageUrl);
                                    }

                                    // Cleared after the WebView load so the shared Glide branch
                                    // below does not also load the same URL into the image view.
                                    imageUrl=null;
                                }

                            }

                        }
                    }

                    if (imageUrl!=null && imageUrl.length()>0){

                        // The first load goes into a SimpleTarget only to learn the image's
                        // intrinsic size. The callback resizes the image view, then starts a
                        // second load of the same URL directly into it.
                        Glide.with(OilCardLoadingActivity.this).load(imageUrl).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                updateImageViewSize(resource.getIntrinsicWidth(),resource.getIntrinsicHeight(),ivOilcardloading);


                                Glide.with(OilCardLoadingActivity.this).load(imageUrl).into(ivOilcardloading);


                            }
                        });

                    }
                }

            }
        }

        // Both values may be null; TextView.setText(null) then shows empty text.
        String stationName=getIntent().getStringExtra("StationName");
         OilTypeInfo oilTypeInfo=getIntent().getParcelableExtra("OilTypeInfo");
         String typeName=null;
         if (oilTypeInfo!=null){
             typeName=oilTypeInfo.getFuelName();
         }

        tvStationnameValue.setText(stationName);
        tvOiltypeValue.setText(typeName);

    }




    /**
     * 页面销毁  资源释放
     */
    protected void onDestroy() {
        // The null check covers the case where the bound field has already been cleared. The
        // WebView is emptied, blanked and paused, then removed from its parent before destroy(),
        // which expects a detached WebView.
        if (webView!=null){
            webView.loadDataWithBaseURL(null,"","text/html","utf-8",null);
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.onPause();
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * The back key is routed to closeActivity() instead of the default back handling, since super
     * is not called for it. All other keys go to super.
     */
    public  boolean onKeyDown(int keyCode, KeyEvent event){
        if ((keyCode== KeyEvent.KEYCODE_BACK)){
            LogUtils.v("    按下了back键   onKeyDown()   ");
            closeActivity();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        actionState=1;
    }

    @OnClick({R.id.tv_action})
    public void onClick(View view) {

        // Returns early, with only a log message, when CommonUtils.isFasterClick reports this id
        // as clicked too soon.
        int id = view.getId();
        if (CommonUtils.isFasterClick(id)) {
            LogUtils.e("点击太快了");
            return;
        }

        switch (id) {
            case R.id.tv_action:
                closeActivity();
                break;

        }
    }


    /**
     * Scales the height to the image's aspect ratio using integer arithmetic and caps it at 1500
     * pixels; the width keeps its layout value. For example, a screen width of 1080 minus a dip2px
     * result of 300 gives 780. A 600x800 image then gives 780*800/600 = 1040, while a 400x1000
     * image gives 1950, which is capped to 1500.
     */
    private void updateImageViewSize(int w,int h,ImageView imageView){
        int screenWidth=ScreenInformation.width- DensityUtils.dip2px(OilCardLoadingActivity.this,100);
        int itemH=screenWidth*h/w ;
        if (itemH>1500){
            itemH=1500;
        }

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = itemH;
        imageView.setLayoutParams(layoutParams);//设置剪切后Image的大小
    }


    /**
     * Makes the hidden WebView visible, applies all settings, and only then calls loadUrl, so the
     * first page already uses them. JavaScript and DOM storage are on, while file access and
     * file-URL access are off.
     */
    private void showWebView(String url) {
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings =webView.getSettings();

        if (Build.VERSION.SDK_INT >= 11){
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();

        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setSupportMultipleWindows(false);

        webSettings.setSupportZoom(true);

        webSettings.setGeolocationEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(false);

        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);

        //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);

        // 其他细节操作
        webSettings.setAppCacheEnabled(false); //关闭webview中缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);

        webSettings.setAllowFileAccess(false);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.loadUrl(url);
    }


}
