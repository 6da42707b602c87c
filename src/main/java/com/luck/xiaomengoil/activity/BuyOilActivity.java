/*
 * Shows the price-lock screen. A "购买记录" button in the toolbar opens HistoryRecordActivity with
 * ActivityType 6, and the buy view opens OilPayActivity. Launching either sets actionState to 0,
 * and onActivityResult sets it back to 1 for any request and result, so only one child screen can
 * be started at a time.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.xiaomengoil.R;

/**
 * 购买界面
 */
public class BuyOilActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_oilprice)
    TextView tvOilprice;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_restoil_value)
    TextView tvRestoilValue;
    private int actionState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyoil);
        ButterKnife.bind(this);
        View toolbarView = initToolbar(toolbar, 0);
        TextView vTitle = toolbarView.findViewById(R.id.title);
        vTitle.setText("锁价");
        LinearLayout rightLay = toolbarView.findViewById(R.id.ll_right_lay);
        // The right-hand area is set up only when the inflated title layout contains it.
        if (rightLay != null) {
            rightLay.setVisibility(View.VISIBLE);
            TextView tvRightTitle = rightLay.findViewById(R.id.tv_righttitle);
            tvRightTitle.setText("购买记录");
            rightLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionState == 1) {
                        Intent intent = new Intent(BuyOilActivity.this, HistoryRecordActivity.class);
                        intent.putExtra("ActivityType", 6);
                        startActivityForResult(intent, 1000);
                        actionState = 0;
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset whatever the resultCode, so a cancelled child screen still re-enables both
        // buttons.
        actionState=1;
    }

    @OnClick({R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (actionState == 1) {
                    startActivityForResult(new Intent(BuyOilActivity.this, OilPayActivity.class), 1001);
                    actionState = 0;
                }
                break;
        }
    }
}
