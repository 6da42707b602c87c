/*
 * Shows the result screen after a payment. It reads a PaysuccessInfo parcelable from the launching
 * intent and fills in the amount paid, the struck-through order amount and the discount. The
 * toolbar close area, the back key and the action button all leave through closeActivity. Views
 * are bound in onCreate before handleIntent runs, because handleIntent writes into them.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.PaysuccessInfo;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.tv_discountinfo_value)
    TextView tvDiscountinfoValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        // Must follow setContentView, since binding looks the views up in the layout that has just
        // been set.
        ButterKnife.bind(this);
        //设置 toolbar
        View toolView = initToolbar(toolbar, 0);
        TextView titlTv = toolView.findViewById(R.id.title);
        titlTv.setText("支付完成");
        LinearLayout llFinshOp = toolView.findViewById(R.id.ll_finsh_op);
        llFinshOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // Runs last, after the views are bound; an earlier call would find the bound fields still
        // null.
        handleIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                LogUtils.v("    按下了back键   onKeyDown()   ");
                closeActivity();
                // Returns without calling super, so the default back handling is skipped and
                // leaving the screen goes only through closeActivity.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        PaysuccessInfo paysuccessInfo = intent.getParcelableExtra("PaysuccessInfo");
        // Without the extra, the three amount views keep their layout defaults.
        if (paysuccessInfo == null) {
            return;
        }
        // %.02f rounds to two decimals, so a payAmount of 12.5 yields the parts "¥" and "12.50";
        // String.format uses the default locale for the decimal separator.
        String[] splitStrs = new String[]{"¥", String.format("%.02f", paysuccessInfo.getPayAmount())};
        SpannableStringBuilder styledStr = CommonUtils.createSpannableString(splitStrs, null, new int[]{15, 0});
        if (styledStr != null) {
            tvPayamount.setText(styledStr);
        } else {
            // Fallback when no styled text is produced: the two parts are joined plainly, for
            // example "¥12.50".
            tvPayamount.setText(splitStrs[0] + splitStrs[1]);
        }
        // The order amount is drawn with a strike-through line, next to the amount actually paid.
        tvPriceValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceValue.setText(String.format("¥%.02f", paysuccessInfo.getOrderAmount()));
        tvDiscountinfoValue.setText(String.format("¥%.02f", paysuccessInfo.getDiscountAmount()));
    }

    @OnClick(R.id.tv_action)
    public void onClick(View view) {
        // Only tv_action is bound to this handler, so this switch has a single case.
        switch (view.getId()) {
            case R.id.tv_action:
                closeActivity();
                break;
        }
    }
}
