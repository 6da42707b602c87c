/*
 * Shows one mall product, fetched by the ID passed in the Intent, as a vertical list. The first
 * row is the product itself, followed by one picture-only row for each non-empty detail picture.
 * Tapping the action button fills in a confirmation panel with the thumbnail, name, points price
 * and remaining stock, then makes the panel visible. The minus and plus buttons keep the count
 * field between 1 and the stock amount. Next step passes the product and the chosen count to
 * PointPayActivity for a result. actionState ignores further taps until onActivityResult resets
 * it, and a RESULT_OK result also closes this screen.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.ShopMallDetailAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.ShopMallProductInfo;
import com.luck.xiaomengoil.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 礼品详情界面
 */
public class ShopMallDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_exchangecount_value)
    TextView tvExchangecountValue;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.cl_exchange)
    ConstraintLayout clExchange;

    /**
     * Backing list shared with the adapter, filled by getProductDetail. Entry 0 is the product,
     * and later entries are picture-only items marked with isProductType = 1.
     */
    private List<ShopMallProductInfo> dataList = new ArrayList<>();
    private ShopMallDetailAdapter dataAdapter = null;
    /**
     * 1 lets next step launch the payment screen. It is set to 0 once that screen is launched and
     * back to 1 in onActivityResult, so repeat taps before the result arrives do nothing.
     */
    private int actionState = 1;
    private RequestOptions options = null;
    /**
     * Stays null until the detail request succeeds. Every click branch checks it, so the buttons
     * are inert before the data arrives or after a failed load.
     */
    private ShopMallProductInfo productDetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopmalldetail);
        ButterKnife.bind(this);

        View toolbarLayout = initToolbar(toolbar, 0);
        TextView tvTitle = toolbarLayout.findViewById(R.id.title);
        tvTitle.setText("礼品详情");

        dataAdapter = new ShopMallDetailAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(dataAdapter);

        // 数据加载
        String strProductID = getIntent().getStringExtra("ProductID");
        // The request is asynchronous, so options below is set before any click handler can read
        // it.
        getProductDetail(strProductID);

        options = new RequestOptions();
        // Center-crops the image first, then rounds its corners by 5 dp converted to pixels.
        options.transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(this, 5.0F)));
        options.placeholder(R.mipmap.icon_shopmall_empty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The adapter's viewPager needs its own onDestroy call. The null check skips it when the
        // adapter holds none.
        if(null != dataAdapter.viewPager){
            dataAdapter.viewPager.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result from the launched screen closes this detail screen as well. The request
        // code is not checked.
        if(RESULT_OK == resultCode){
            closeActivity();
        }

        // Reset for every result, including a cancel, so next step works again after returning.
        actionState = 1;
    }

    @OnClick({R.id.tv_action, R.id.iv_decrease, R.id.iv_increase, R.id.tv_nextstep, R.id.cl_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            // Attaching a click listener makes the panel clickable, so taps on its background are
            // consumed here and do not reach the views underneath.
            case R.id.cl_exchange: // 弹框点击事件
                // 屏蔽
                break;
            case R.id.tv_action:
                if(null != productDetail){
                    String strThumbnail = productDetail.getMailPicture();
                    // With no thumbnail URL, Glide is skipped and ivGoods keeps whatever it showed
                    // before.
                    if(!TextUtils.isEmpty(strThumbnail)){
                        Glide.with(this)
                                .load(strThumbnail)
                                .apply(options)
                                .into(ivGoods);
                    }

                    tvGoodsname.setText(productDetail.getProductName());

                    // 积分
                    String[] strArray = new String[2];
                    // Points are formatted to two decimals before removeDotZero; for example 200
                    // is formatted as "200.00".
                    strArray[0] = CommonUtils.removeDotZero(String.format("%.02f", Double.valueOf(productDetail.getSalesPoints())));
                    strArray[1] = "积分";
                    // Builds styled text from the number and the unit using the int array {0, 12}.
                    // If no builder comes back, the two parts are shown as plain concatenated
                    // text.
                    SpannableStringBuilder builder = CommonUtils.createSpannableString(strArray, null, new int[]{0, 12});
                    if(null != builder){
                        tvPoints.setText(builder);
                    }
                    else{
                        tvPoints.setText(strArray[0] + strArray[1]);
                    }

                    // Stock uses the same two-decimal formatting, wrapped as "剩余<n>件".
                    String strCount = "剩余" + CommonUtils.removeDotZero(String.format("%.02f", Double.valueOf(productDetail.getStockAmount()))) + "件";
                    tvExchangecountValue.setText(strCount);

                    // The panel becomes visible only here, and nothing in this class hides it
                    // again.
                    clExchange.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_decrease:
                if(null != productDetail){
                    // Empty or non-numeric text leaves nCount at 0, and 0 fails the check below,
                    // so nothing changes.
                    int nCount = 0;
                    try{
                        nCount = Integer.valueOf(etCount.getText().toString().trim());
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                    // The lower bound is 1: "2" becomes "1", while "1" stays as it is.
                    if(nCount > 1){
                        nCount--;
                        etCount.setText(nCount + "");
                    }
                }
                break;
            case R.id.iv_increase:
                if(null != productDetail){
                    // Same parsing as decrease. Blank text gives 0, so the first tap writes "1"
                    // when the stock is above 0.
                    int nCount = 0;
                    try{
                        nCount = Integer.valueOf(etCount.getText().toString().trim());
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                    // The upper bound is the stock. For example, with stock 3 and count 3 a toast
                    // is shown instead of incrementing.
                    if(nCount < productDetail.getStockAmount()){
                        nCount++;
                        etCount.setText(nCount + "");
                    }
                    else{
                        ToastUtil.show("数量不能超过剩余数量");
                    }
                }
                break;
            case R.id.tv_nextstep:
                if(null != productDetail){

                    // Returns instead of breaking, so the tap is ignored while the payment screen
                    // is outstanding.
                    if(actionState != 1){
                        return;
                    }

                    // Unparseable text leaves nCount at 0, which also satisfies the stock check
                    // below.
                    int nCount = 0;
                    try{
                        nCount = Integer.valueOf(etCount.getText().toString().trim());
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }

                    // Only the upper bound is checked here. For example, with stock 5 a count of 6
                    // shows a toast and nothing is launched.
                    if(nCount <= productDetail.getStockAmount()){
                        Intent intent = new Intent(this, PointPayActivity.class);
                        intent.putExtra("ProductInfo", productDetail);
                        intent.putExtra("SelectedCount", nCount);
                        // Request code 1001; onActivityResult handles any result the same way.
                        startActivityForResult(intent, 1001);

                        actionState = 0;
                    }
                    else{
                        ToastUtil.show("兑换不能超过剩余数量");
                    }
                }
                break;
        }
    }

    /**
     * 商品详情
     */
    private void getProductDetail(String strProductID){
        // A null ID means no request and no loading indicator, so the list stays empty.
        if(null == strProductID){
            return;
        }

        Map map = MainApplication.getMainApplication().getCommonHeaders();

        showLoading();

        // The product ID is appended as the last path segment.
        String strURL = "mallProduct/selectById/" + strProductID;
        NetClient.getAsyn(strURL, map, null, new NetClient.ResultCallback<BaseResult<ShopMallProductInfo, String, String>>() {
            @Override
            public void onSuccess(int what, BaseResult<ShopMallProductInfo, String, String> br) {

                if(null != br){
                    // A null response leaves productDetail unchanged, which is null on the first
                    // load.
                    productDetail = br.getData();
                }

                if(null != productDetail){
                    // Rows are appended without clearing the list, which relies on this method
                    // running once from onCreate.
                    dataList.add(productDetail);

                    String detailsPicture1 = productDetail.getDetailsPicture1();
                    if(!TextUtils.isEmpty(detailsPicture1)){
                        // Each non-empty detail picture becomes its own item, holding only the URL
                        // in mailPicture. They are added in order 1 to 4; if only pictures 1 and 3
                        // are set, the list is [product, pic1, pic3].
                        ShopMallProductInfo info = new ShopMallProductInfo();
                        info.isProductType = 1;
                        info.setMailPicture(detailsPicture1);
                        dataList.add(info);
                    }

                    String detailsPicture2 = productDetail.getDetailsPicture2();
                    if(!TextUtils.isEmpty(detailsPicture2)){
                        ShopMallProductInfo info = new ShopMallProductInfo();
                        info.isProductType = 1;
                        info.setMailPicture(detailsPicture2);
                        dataList.add(info);
                    }

                    String detailsPicture3 = productDetail.getDetailsPicture3();
                    if(!TextUtils.isEmpty(detailsPicture3)){
                        ShopMallProductInfo info = new ShopMallProductInfo();
                        info.isProductType = 1;
                        info.setMailPicture(detailsPicture3);
                        dataList.add(info);
                    }

                    String detailsPicture4 = productDetail.getDetailsPicture4();
                    if(!TextUtils.isEmpty(detailsPicture4)){
                        ShopMallProductInfo info = new ShopMallProductInfo();
                        info.isProductType = 1;
                        info.setMailPicture(detailsPicture4);
                        dataList.add(info);
                    }
                }

                // The adapter is notified even when nothing was added, for example on a null
                // result.
                dataAdapter.notifyDataSetChanged();

                hideLoading();
            }

            @Override
            public void onFailure(int errCode, String strError) {
                // On failure the list stays empty and productDetail stays null, so every button
                // does nothing.
                hideLoading();
                ToastUtil.show(strError);
            }
        });
    }
}
