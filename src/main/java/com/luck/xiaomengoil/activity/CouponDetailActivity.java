/*
 * Shows the details of one coupon. onCreate reads a CouponInfo parcelable from the launching
 * intent and fills the screen from it at once. It then asks the server for the same coupon by id
 * and redraws the screen from the response. updateCouponInfo is the one place that writes coupon
 * data to the views, and both the intent data and the server data pass through it. A loading
 * indicator is shown while the request runs and is hidden on both success and failure.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CouponInfo;

import java.util.Map;

/**
 * 我的优惠券详情
 * */
public class CouponDetailActivity extends BaseActivity{
    @BindView(R.id.tv_couponamount)
    TextView tvCouponamount;
    @BindView(R.id.tv_usetime)
    TextView tvUsetime;
    @BindView(R.id.tv_gettime)
    TextView tvGettime;
    @BindView(R.id.tv_sendtime)
    TextView tvSendtime;
    @BindView(R.id.tv_usearea)
    TextView tvUsearea;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int actionState = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupondetail);
        ButterKnife.bind(this);

        // The view returned by initToolbar is searched for its title text view, which gets the
        // screen title.
        View layout = initToolbar(toolbar, 0);
        TextView tv = layout.findViewById(R.id.title);
        tv.setText("我的优惠券");

        Intent data = getIntent();
        CouponInfo couponInfo = data.getParcelableExtra("CouponInfo");
        // Without the extra, nothing is filled in and no request is sent, so the layout's own
        // texts remain.
        if (couponInfo != null) {
            updateCouponInfo(couponInfo);
            // The numeric id becomes a string by concatenation and is used as the last part of the
            // request path.
            getCouponDetail(couponInfo.getCouponId()+"");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
       actionState = 1;
    }

    /**
     * A null coupon leaves every view unchanged. This matters because the server response's data
     * may be null.
     */
    private void updateCouponInfo(CouponInfo couponInfo) {
        if (couponInfo != null) {
            // Type 1 shows a fixed amount after a currency sign, and type 2 shows a discount
            // value. Any other type leaves the amount view as it was, but the dates and region
            // below are still written.
            switch (couponInfo.getCouponType()) {
                case 1:
                    // The amount is formatted to two decimals before removeDotZero runs; for
                    // example, 5.5 becomes "5.50".
                    String str_amount[] = {"¥", CommonUtils.removeDotZero(String.format("%.02f", couponInfo.getDiscountAmt()))};
                    // The int array gives one value per string part. When createSpannableString
                    // returns null, the else branch shows the two parts joined as plain text.
                    SpannableStringBuilder ssb_amount = CommonUtils.createSpannableString(str_amount, null, new int[]{14, 0});
                    if (ssb_amount != null) {
                        tvCouponamount.setText(ssb_amount);
                    } else {
                        tvCouponamount.setText(str_amount[0]+str_amount[1]);
                    }
                    break;
                case 2:
                    // The stored amount is multiplied by 10 for display, so 0.85 becomes 8.5 and
                    // is formatted as "8.50" before removeDotZero. The discount character follows
                    // it.
                    String str_discount[] = {CommonUtils.removeDotZero(String.format("%.02f", couponInfo.getDiscountAmt() * 10)), "折"};
                    SpannableStringBuilder ssb_discount = CommonUtils.createSpannableString(str_discount, null, new int[]{0, 14});
                    if (ssb_discount != null) {
                        tvCouponamount.setText(ssb_discount);
                    } else {
                        tvCouponamount.setText(str_discount[0]+str_discount[1]);
                    }
                    break;
                default:
                    break;
            }
            String beginDate = couponInfo.getBeginDate();
            // Dates longer than ten characters keep only their first ten. Shorter values and null
            // are left as they are.
            if (beginDate != null && beginDate.length() > 10) {
                beginDate = beginDate.substring(0, 10);
            }
            String endDate = couponInfo.getEndDate();
            if (endDate != null && endDate.length() > 10) {
                endDate = endDate.substring(0, 10);
            }

            tvUsetime.setText("使用期限："+beginDate+" ～ "+endDate);
            // The created date is shown as received, without the ten-character cut applied to the
            // two dates above.
            tvGettime.setText("领券时间："+couponInfo.getCreatedDate());
            String useRegion = couponInfo.getUseRegion();
            // A null or empty region is replaced by the nationwide-use text.
            if (TextUtils.isEmpty(useRegion)) {
                useRegion = "全国通用";
            }
            tvUsearea.setText("使用区域："+useRegion);
        }
    }

    private void getCouponDetail(final String couponId) {
        Map<String, String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        // The request is sent with the application's common headers, and the callback feeds the
        // returned data back into updateCouponInfo.
        NetClient.getAsyn("userCoupon/selectById/" + couponId, commonHeaders, null, new NetClient.ResultCallback<BaseResult<CouponInfo, String, String>>() {
            @Override
            public void onSuccess(int requestCode, BaseResult<CouponInfo, String, String> baseResult) {
                // A null result skips the update but still hides the loading indicator.
                if (baseResult != null) {
                    updateCouponInfo(baseResult.getData());
                }
                hideLoading();
            }
            @Override
            public void onFailure(int requestCode, String msg) {
                hideLoading();
                // On failure the message is shown as a toast, and the views keep the data that
                // came from the intent.
                ToastUtil.show(msg);
            }
        });
    }
}
