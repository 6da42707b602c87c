/*
 * Lets the user redeem one mall product for points. onCreate reads the product and quantity from
 * the intent, fills both the order form and the hidden completion panel with the same picture,
 * name, count and points, then asks the server for the user's balance. A tap on the action view
 * runs doExchange, which checks the receiver fields and the balance before posting the order to
 * mallOrder/add. The two network calls share userPoints and isExchanging: the balance check
 * applies only once the balance has arrived, and isExchanging stays set after a success so the
 * same order is never posted twice.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.ShopMallProductInfo;
import com.luck.xiaomengoil.netdata.UserBasicInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Redeems a mall gift with points (extras "ProductInfo" and "SelectedCount"): the receiver's name,
 * phone and address, then the order. A redeemed order shows the completion panel and returns
 * RESULT_OK.
 */
public class PointPayActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_userpoints_value)
    TextView tvUserpointsValue;
    @BindView(R.id.tv_realamount)
    TextView tvRealamount;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.iv_goods_complete)
    ImageView ivGoodsComplete;
    @BindView(R.id.tv_goodsname_complete)
    TextView tvGoodsnameComplete;
    @BindView(R.id.tv_count_complete)
    TextView tvCountComplete;
    @BindView(R.id.tv_points_complete)
    TextView tvPointsComplete;
    @BindView(R.id.tv_total_complete)
    TextView tvTotalComplete;
    @BindView(R.id.cl_complete)
    ConstraintLayout clComplete;

    /**
     * Stays null when the intent has no ProductInfo extra; the form then shows no product data and
     * doExchange returns at once.
     */
    private ShopMallProductInfo productInfo = null;
    /**
     * Read from the SelectedCount extra with 1 as the default; onCreate raises anything below 1 to
     * 1, so totalPoints is never built from a zero or negative count.
     */
    private int selectedCount = 1;
    /** 兑换所需积分 = 单价 × 数量 */
    private double totalPoints = 0;
    /** 用户积分，获取到之前为 -1 */
    private double userPoints = -1;
    /** 兑换中或已兑换时不能再提交 */
    private boolean isExchanging = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pointpay);
        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("积分兑换");

        productInfo = getIntent().getParcelableExtra("ProductInfo");
        selectedCount = getIntent().getIntExtra("SelectedCount", 1);
        // Example: a SelectedCount of 0 would give totalPoints 0 and pass the balance check for
        // any balance, so it becomes 1.
        if (selectedCount < 1) {
            selectedCount = 1;
        }

        // The completion panel starts hidden; only a successful exchange makes it visible.
        clComplete.setVisibility(View.GONE);
        if (productInfo != null) {
            // Example: salesPoints 150 and count 3 give totalPoints 450, shown in tvRealamount and
            // tvTotalComplete, while tvPoints and tvPointsComplete show the unit price 150.
            totalPoints = productInfo.getSalesPoints() * selectedCount;
            String mailPicture = productInfo.getMailPicture();
            // Both image views load the same picture so the completion panel matches the form;
            // with no picture URL both keep what the layout gives them.
            if (!TextUtils.isEmpty(mailPicture)) {
                Glide.with(this).load(mailPicture).into(ivGoods);
                Glide.with(this).load(mailPicture).into(ivGoodsComplete);
            }
            tvGoodsname.setText(productInfo.getProductName());
            tvGoodsnameComplete.setText(productInfo.getProductName());
            tvCount.setText("x" + selectedCount);
            tvCountComplete.setText("x" + selectedCount);
            tvPoints.setText(formatPoints(productInfo.getSalesPoints()));
            tvPointsComplete.setText(formatPoints(productInfo.getSalesPoints()));
            tvRealamount.setText(formatPoints(totalPoints));
            tvTotalComplete.setText(formatPoints(totalPoints));
        }

        // Runs last and asynchronously; until it answers, userPoints stays -1 and doExchange skips
        // the local balance check.
        getUserPoints();
    }

    /**
     * Rounds to two decimals with String.format, passes that text through
     * CommonUtils.removeDotZero and appends the points unit; for 25.0 the text handed to
     * removeDotZero is "25.00".
     */
    private String formatPoints(double points) {
        return CommonUtils.removeDotZero(String.format("%.02f", points)) + "积分";
    }

    @OnClick({R.id.tv_action, R.id.cl_complete, R.id.tv_goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                doExchange();
                break;
            case R.id.cl_complete:
                // The completion panel covers the form and takes its taps.
                break;
            case R.id.tv_goback:
                closeActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and each failure shows one toast and returns, so the user sees
     * only the first problem: name, phone, phone length, address, then balance. Only when all pass
     * are the parameters built and isExchanging set.
     */
    private void doExchange() {
        // Stops a submission without a product, and a second submission while an order is in
        // flight or already redeemed.
        if (productInfo == null || isExchanging) {
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // The field's hint text doubles as the error message, so a changed hint in the layout
            // changes this toast too.
            ToastUtil.show(etName.getHint().toString());
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(etPhone.getHint().toString());
            return;
        }
        // Only the length is checked, after trimming; "138 0000 0000" keeps its inner spaces,
        // counts 13 characters and is rejected.
        if (phone.length() != 11) {
            ToastUtil.show("请输入11位的手机号");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(etAddress.getHint().toString());
            return;
        }
        // The balance is used only when known (not negative); at -1 the order goes to the server
        // unchecked. Example: 400 points against a totalPoints of 450 stops here.
        if (userPoints >= 0 && userPoints < totalPoints) {
            ToastUtil.show("积分不足");
            return;
        }

        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string; a missing product name or picture is sent as an empty
        // string rather than left out.
        params.put("productId", "" + productInfo.getId());
        params.put("productName", productInfo.getProductName() != null ? productInfo.getProductName() : "");
        params.put("productUrl", productInfo.getMailPicture() != null ? productInfo.getMailPicture() : "");
        params.put("productAmount", "" + selectedCount);
        // payPoints is the two-decimal total, e.g. 450 is sent as "450.00".
        params.put("payPoints", String.format("%.02f", totalPoints));
        params.put("userName", name);
        params.put("userPhone", phone);
        params.put("userAddress", address);
        // Set before the request starts, so a tap during the request hits the guard at the top;
        // only onFailure clears it again.
        isExchanging = true;
        showLoading();
        NetClient.postAsyn("mallOrder/add", headers, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> result) {
                hideLoading();
                LogUtils.d(" 积分兑换成功 ");
                hintKeyBoard();
                // isExchanging is left true here, so after a success the action view does nothing
                // and the completion panel stays shown.
                clComplete.setVisibility(View.VISIBLE);
                // The detail screen closes itself on RESULT_OK, whichever way this one closes.
                setResult(RESULT_OK);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                // Cleared so the user can correct the input and submit again; the server's message
                // is shown as given.
                isExchanging = false;
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 用户积分
     */
    private void getUserPoints() {
        Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
        NetClient.getAsyn("user/getUserBasicInfo", headers, null, new NetClient.ResultCallback<BaseResult<UserBasicInfo, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<UserBasicInfo, String, String> result) {
                UserBasicInfo userInfo = result != null ? result.getData() : null;
                if (userInfo != null) {
                    userPoints = userInfo.getUserPoints();
                    tvUserpointsValue.setText(formatPoints(userPoints));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the balance stays unknown, so doExchange leaves the balance check to
                // the server.
                ToastUtil.show(msg);
            }
        });
    }
}
