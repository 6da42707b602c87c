/*
 * Presents seven fixed cancellation reasons in a vertical list where at most one can be chosen at
 * a time. Tapping an item moves the selection flag from the previous choice to the new one. The
 * save button returns the chosen text under "CancelOrderReason" with RESULT_OK. The close button
 * finishes without a result. Both exits skip the window transition animation.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.SelectValueAdapter;

import java.util.ArrayList;
import java.util.List;

//取消订单原因
public class CancelOrderReasonActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The same list instance is given to the adapter, and the reasons are appended to it after the
     * adapter is attached.
     */
    private List<SelectValueActivity.ValueData> dataList = new ArrayList<>();
    private SelectValueAdapter dataAdapter = null;
    /**
     * The only item whose isSelected is true; null until the first tap.
     */
    private SelectValueActivity.ValueData selectedData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelorderreason);
        ButterKnife.bind(this);
        dataAdapter = new SelectValueAdapter(this, dataList, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new SelectValueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, SelectValueActivity.ValueData valueData) {
                // A tap on the already selected item changes nothing, so once chosen a reason can
                // be switched but not cleared.
                if (valueData != selectedData) {
                    if (selectedData != null) {
                        // Clearing the old flag before setting the new one keeps a single selected
                        // item, and the full refresh redraws both rows.
                        selectedData.isSelected = false;
                    }
                    selectedData = valueData;
                    selectedData.isSelected = true;
                    dataAdapter.notifyDataSetChanged();
                }
            }
        });
        // The reasons are added in this order, and the chosen entry's text is what the caller
        // receives.
        SelectValueActivity.ValueData data1 = new SelectValueActivity.ValueData();
        data1.text = "不需要了";
        dataList.add(data1);
        SelectValueActivity.ValueData data2 = new SelectValueActivity.ValueData();
        data2.text = "司机长时间未配送";
        dataList.add(data2);
        SelectValueActivity.ValueData data3 = new SelectValueActivity.ValueData();
        data3.text = "司机电话未响应";
        dataList.add(data3);
        SelectValueActivity.ValueData data4 = new SelectValueActivity.ValueData();
        data4.text = "司机通知我没油了";
        dataList.add(data4);
        SelectValueActivity.ValueData data5 = new SelectValueActivity.ValueData();
        data5.text = "司机辱骂、言语嘲讽等";
        dataList.add(data5);
        SelectValueActivity.ValueData data6 = new SelectValueActivity.ValueData();
        data6.text = "下单信息有误";
        dataList.add(data6);
        SelectValueActivity.ValueData data7 = new SelectValueActivity.ValueData();
        data7.text = "其他信息";
        dataList.add(data7);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so closing by either button shows no exit animation.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                // No result is set here, so the caller gets the default canceled result with no
                // reason extra.
                finish();
                break;
            case R.id.tv_action://保存
                // Without a selection the screen stays open and only a toast asks for a reason.
                if (selectedData != null) {
                    Intent intent = getIntent();
                    // The reason is written into the launching intent itself, which is then
                    // returned as the result data.
                    intent.putExtra("CancelOrderReason", selectedData.text);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请选择取消订单原因");
                }
                break;
        }
    }
}
