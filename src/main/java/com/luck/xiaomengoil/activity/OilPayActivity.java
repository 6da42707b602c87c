/*
 * Drives a purchase screen for OilPayActivity: it binds its views, sets the toolbar title, adds a
 * right-hand link to HistoryRecordActivity and relabels two amount captions. Every tap arrives at
 * the single onClick method. Depending on the tapped ID, it moves the highlight among six amount
 * buttons through changeRechargeValue, shows or hides the clDoPay payment panel, or switches the
 * chosen payment type between two icon pairs. Three int fields hold the screen state: the payment
 * type, the highlighted amount index and a flag that blocks opening the history screen again until
 * onActivityResult resets it.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.xiaomengoil.R;

public class OilPayActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_value1)
    TextView tvRechargeValue1;
    @BindView(R.id.tv_recharge_value2)
    TextView tvRechargeValue2;
    @BindView(R.id.tv_recharge_value3)
    TextView tvRechargeValue3;
    @BindView(R.id.tv_recharge_value4)
    TextView tvRechargeValue4;
    @BindView(R.id.tv_recharge_value5)
    TextView tvRechargeValue5;
    @BindView(R.id.tv_recharge_value6)
    TextView tvRechargeValue6;
    @BindView(R.id.tv_otherrecharge)
    TextView tvOtherrecharge;
    @BindView(R.id.et_recharge_value)
    EditText etRechargeValue;
    @BindView(R.id.tv_count_value)
    TextView tvCountValue;
    @BindView(R.id.tv_realamount_value)
    TextView tvRealamountValue;
    @BindView(R.id.tv_realamount)
    TextView tvRealamount;
    @BindView(R.id.cl_do_pay)
    ConstraintLayout clDoPay;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.iv_wechat_select)
    ImageView ivWechatSelect;
    /**
     * Starts at 0, and onClick writes only 0 or 1, and only when the value actually changes.
     */
    private int selectedPayType = 0;//支付方式：0支付宝，1微信

    /**
     * Index 0..5 into the six amount buttons. Because it starts at 0, the first button counts as
     * highlighted before any tap, so tapping it first changes nothing.
     */
    private int currentRechargeValueIndex = 0;//当前选中的充值金额序号

    /**
     * Set to 0 when the history screen is started and back to 1 in onActivityResult.
     */
    private int actionState=1;//时候记录点击事件操作，1可以操作，0不能操作

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilpay);
        // Must follow setContentView so the annotated fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);

        // The view returned by BaseActivity's initToolbar is searched for the title text and for
        // the optional right-hand container.
        View view = initToolbar(toolbar, 0);
        ((TextView) view.findViewById(R.id.title)).setText("锁价");
        LinearLayout lltitle = view.findViewById(R.id.ll_right_lay);
        // The right-hand container may be missing from the returned view, so the history link is
        // set up only when it exists.
        if (lltitle != null) {
            lltitle.setVisibility(View.VISIBLE);
            TextView tvttitle = lltitle.findViewById(R.id.tv_righttitle);
            tvttitle.setText("购买记录");
            // While actionState is 0 a tap does nothing, so quick repeated taps open the history
            // screen once. Starting it for a result makes onActivityResult run when it finishes,
            // which re-enables the link.
            lltitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转
                    if(actionState==1){
                        Intent i = new Intent(OilPayActivity.this, HistoryRecordActivity.class);
                        i.putExtra("ActivityType", 6);
                        startActivityForResult(i, 1001);
                        actionState=0;
                    }

                }
            });
        }

        tvRecharge.setText("购买金额");
        tvOtherrecharge.setText("其他购买金额");

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a result from any activity started for a result
        // re-enables the history link.
        actionState=1;
    }

    /**
     * Every ID listed here receives a listener from the binding class. IDs with no work in the
     * switch below, such as cl_do_pay and tv_do_pay, leave all state unchanged.
     */
    @OnClick({R.id.tv_recharge_value1, R.id.tv_recharge_value2, R.id.tv_recharge_value3, R.id.tv_recharge_value4,
            R.id.tv_recharge_value5, R.id.tv_recharge_value6, R.id.tv_action, R.id.cl_do_pay, R.id.iv_close,
            R.id.v_select_alipay, R.id.v_select_wechat, R.id.tv_do_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            // The six amount buttons pass their zero-based position; for example,
            // tv_recharge_value4 passes 3.
            case R.id.tv_recharge_value1:
                changeRechargeValue(0);
                break;
            case R.id.tv_recharge_value2:
                changeRechargeValue(1);
                break;
            case R.id.tv_recharge_value3:
                changeRechargeValue(2);
                break;
            case R.id.tv_recharge_value4:
                changeRechargeValue(3);
                break;
            case R.id.tv_recharge_value5:
                changeRechargeValue(4);
                break;
            case R.id.tv_recharge_value6:
                changeRechargeValue(5);
                break;
            case R.id.tv_action:
                // tv_action opens the payment panel and iv_close hides it. GONE also removes the
                // panel from the layout.
                clDoPay.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close:
                clDoPay.setVisibility(View.GONE);
                break;
            case R.id.v_select_alipay:
                // The icons are swapped only on a real change, so the chosen option shows
                // icon_pay_select and the other shows icon_pay_normal.
                if (selectedPayType != 0) {
                    selectedPayType = 0;
                    ivWechatSelect.setImageResource(R.mipmap.icon_pay_normal);
                    ivAlipaySelect.setImageResource(R.mipmap.icon_pay_select);
                }
                break;
            case R.id.v_select_wechat:
                if (selectedPayType != 1) {
                    selectedPayType = 1;
                    ivWechatSelect.setImageResource(R.mipmap.icon_pay_select);
                    ivAlipaySelect.setImageResource(R.mipmap.icon_pay_normal);
                }
                break;
            case R.id.tv_do_pay:
                break;

        }
    }

    /**
     * Moves the highlight from the current amount button to the one at index. For example, with 0
     * current, changeRechargeValue(2) resets tvRechargeValue1 to the normal background, stores 2,
     * and gives tvRechargeValue3 the selected background. Calling it again with 2 does nothing.
     */
    private void changeRechargeValue(int index) {
        if (currentRechargeValueIndex != index) {

            TextView lastSelectView = null;
            switch (currentRechargeValueIndex) {
                case 0:
                    lastSelectView = tvRechargeValue1;
                    break;
                case 1:
                    lastSelectView = tvRechargeValue2;
                    break;
                case 2:
                    lastSelectView = tvRechargeValue3;
                    break;
                case 3:
                    lastSelectView = tvRechargeValue4;
                    break;
                case 4:
                    lastSelectView = tvRechargeValue5;
                    break;
                case 5:
                    lastSelectView = tvRechargeValue6;
                    break;
            }
            // An index outside 0..5 maps to no view, so the background step is skipped rather than
            // failing.
            if (lastSelectView != null)
                lastSelectView.setBackgroundResource(R.drawable.bg_recharge_btn_normal);


            // The index is updated between the two lookups, so the first switch reads the old
            // value and the second reads the new one.
            currentRechargeValueIndex = index;
            TextView selectedView = null;
            switch (currentRechargeValueIndex) {
                case 0:
                    selectedView = tvRechargeValue1;
                    break;
                case 1:
                    selectedView = tvRechargeValue2;
                    break;
                case 2:
                    selectedView = tvRechargeValue3;
                    break;
                case 3:
                    selectedView = tvRechargeValue4;
                    break;
                case 4:
                    selectedView = tvRechargeValue5;
                    break;
                case 5:
                    selectedView = tvRechargeValue6;
                    break;
            }
            if (selectedView != null)
                selectedView.setBackgroundResource(R.drawable.bg_recharge_btn_selected);
        }
    }


}
