/*
 * Shows one shop-mall order. onCreate binds the views, titles the toolbar and reads the order id
 * from the launching Intent's "OrderID" extra. getOrderDetail then fetches the order
 * asynchronously and fills the views in its success callback. A loading indicator is shown before
 * the request and hidden on both success and failure. A missing id skips the request entirely and
 * leaves the layout's own content.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.ShopMallOrderDetail;

import java.util.Map;

public class ShopMallOrderDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //用户信息
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_usermobile)
    TextView tvUsermobile;
    @BindView(R.id.tv_userlocation)
    TextView tvUserlocation;
    //商品信息
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_goodscount)
    TextView tvGoodscount;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    //配送方式和留言
    @BindView(R.id.tv_deliverymethod_value)
    TextView tvDeliverymethodValue;
    @BindView(R.id.tv_leavecomments_value)
    TextView tvLeavecommentsValue;
    //订单信息
    @BindView(R.id.tv_ordernumber_value)
    TextView tvOrdernumberValue;
    @BindView(R.id.tv_ordertime_value)
    TextView tvOrdertimeValue;
    @BindView(R.id.tv_paytime_value)
    TextView tvPaytimeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopmallorderdetail);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. The fields are null until then.
        ButterKnife.bind(this);
        //设置标题
        TextView tvTitle = initToolbar(toolbar, 0).findViewById(R.id.title);
        tvTitle.setText("订单详情");
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("OrderID");
        // getStringExtra returns null when the extra is absent, and getOrderDetail then does
        // nothing.
        getOrderDetail(orderId);
    }

    /**
     * 查询订单详情
     */
    private void getOrderDetail(String orderId){
        // A null id sends no request and shows no indicator. An empty string is not excluded, so
        // the path would end in "selectById/".
        if (null != orderId){
            Map<String, String> headerMap = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            NetClient.getAsyn("mallOrder/selectById/" + orderId, headerMap, null,
                    new NetClient.ResultCallback<BaseResult<ShopMallOrderDetail,String,String>>() {
                        @Override
                        public void onSuccess(int code, BaseResult<ShopMallOrderDetail,String,String> result) {
                            // A null result or null data still reaches hideLoading below, so the
                            // indicator does not stay on screen. The views keep their previous
                            // text.
                            if (null != result){
                                ShopMallOrderDetail orderDetail = result.getData();
                                if (null != orderDetail) {
                                    tvUsername.setText(orderDetail.getUserName());
                                    tvUsermobile.setText(orderDetail.getUserPhone());
                                    tvUserlocation.setText(orderDetail.getUserAddress());
                                    String productUrl = orderDetail.getProductUrl();
                                    // The image load is skipped for a null or empty URL, which
                                    // leaves ivGoods with its layout image.
                                    if (!TextUtils.isEmpty(productUrl)){
                                        Glide.with(ShopMallOrderDetailActivity.this)
                                                .load(productUrl)
                                                .into(ivGoods);
                                    }
                                    tvGoodsname.setText(orderDetail.getProductName());
                                    // Only status 20 counts as completed, shown in amber ARGB
                                    // 0xFFF8C953. Any other status, including unknown codes, is
                                    // shown as not completed in red ARGB 0xFFFF3B30.
                                    if (orderDetail.getStatus() == 20){//已完成
                                        tvState.setText("已完成");
                                        tvState.setTextColor(0xFFF8C953);
                                    }else {//未完成
                                        tvState.setText("未完成");
                                        tvState.setTextColor(0xFFFF3B30);
                                    }
                                    // The amount is truncated to an int, so 3.0 shows as "x3" and
                                    // 2.9 shows as "x2".
                                    tvGoodscount.setText("x"+(int)orderDetail.getProductAmount());
                                    // Points are formatted with two decimals, so 15.5 becomes
                                    // "15.50". The text then passes through
                                    // CommonUtils.removeDotZero before the points suffix is
                                    // appended.
                                    tvPoints.setText(CommonUtils.removeDotZero(String.format("%.02f", orderDetail.getPayPoints())) + "积分");
                                    tvOrdernumberValue.setText(orderDetail.getOrderNo());
                                    tvOrdertimeValue.setText(orderDetail.getCreatedDate());
                                    tvPaytimeValue.setText(orderDetail.getCreatedDate());
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // On failure the code is ignored, and msg is shown as given.
                            hideLoading();
                            ToastUtil.show(msg);
                        }
                    });
        }
    }
}
