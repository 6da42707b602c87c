/*
 * Shows read-only details of one station order that arrives as the Parcelable extra
 * "OilOrderInfo", the key OilOrderActivity uses when it opens this screen. The single action
 * button closes the screen.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.OilOrderInfo;

public class OilOrderDetailActivity extends BaseActivity
{
    @BindView(R.id.tv_stationname)
    TextView tvStationname;
    @BindView(R.id.tv_consumeamountvalue)
    TextView tvConsumeamountvalue;
    @BindView(R.id.tv_discountamountvalue)
    TextView tvDiscountamountvalue;
    @BindView(R.id.tv_consumecountvalue)
    TextView tvConsumecountvalue;
    @BindView(R.id.tv_oiltypevalue)
    TextView tvOiltypevalue;
    @BindView(R.id.tv_ordertimevalue)
    TextView tvOrdertimevalue;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private OilOrderInfo oilOrderInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilorderdetail);
        ButterKnife.bind(this);

        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("订单详情");

        Intent intent = getIntent();
        // If the extra is missing, oilOrderInfo stays null and every field keeps the text it has
        // in the layout.
        oilOrderInfo = intent.getParcelableExtra("OilOrderInfo");

        if (oilOrderInfo != null)
        {
            tvStationname.setText(oilOrderInfo.getStationName());
            // Amounts show two decimals, so 12.5 becomes "¥12.50"; the quantity uses the same rule
            // with an L suffix, so 30 becomes "30.00L".
            tvConsumeamountvalue.setText(String.format("¥%.02f", oilOrderInfo.getOilMoney()));
            tvDiscountamountvalue.setText(String.format("¥%.02f", oilOrderInfo.getDiscountMoney()));
            tvConsumecountvalue.setText(String.format("%.02fL", oilOrderInfo.getOilQuantity()));
            String oilNo = oilOrderInfo.getOilNo();
            // A missing oil number is shown as empty text rather than passing null to setText.
            if (oilNo == null)
            {
                oilNo = "";
            }
            tvOiltypevalue.setText(oilNo);
            tvOrdertimevalue.setText(oilOrderInfo.getCreatedDate());
        }
    }

    @OnClick({R.id.tv_action})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_action :
            {
                // No result is set, so the caller receives RESULT_CANCELED and only re-enables
                // item taps, without reloading its list.
                finish();
                break;
            }
        }
    }
}
