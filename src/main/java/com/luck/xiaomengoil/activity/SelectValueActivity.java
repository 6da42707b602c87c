/*
 * Shows a fixed list of text options in a vertical list, lets the user tick several of them, and
 * returns the ticked texts joined into one string. The launching intent's ActivityType extra picks
 * the list: 1 gives a benefits list with no limit on picks, and any other value gives a
 * project-type list capped at three. Row clicks from the adapter toggle the shared ValueData flags
 * in place. The confirm button reads those same flags back to build the result, which goes back
 * under InputValue with RESULT_OK.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.SelectValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectValueActivity extends AppCompatActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list shared by reference with the adapter. Rows are added after the adapter is
     * created, so this must stay the same list object.
     */
    private List<ValueData> dataList = new ArrayList<>();
    private SelectValueAdapter dataAdapter = null;
    private int actionState = 1;
    /**
     * Upper limit on selected rows. 0 or less means no limit; the benefits list sets it to 0.
     */
    private int maxSelectedCount = 3;
    private int activityType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectvalue);
        ButterKnife.bind(this);

        dataAdapter = new SelectValueAdapter(this, dataList, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new SelectValueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, ValueData data) {
                boolean dataChanged = false;
                // Selecting first needs a count of rows already selected, while deselecting is
                // always allowed. The count stops early at the limit, since only whether the limit
                // is reached matters. Example: with a limit of 3 and three rows ticked the count
                // is 3, so a fourth tap shows the limit toast and changes nothing. With two ticked
                // the count is 2 and the row is selected.
                if (!data.isSelected) {
                    int selectCount = 0;
                    for (ValueData info:dataList) {
                        if (info.isSelected) {
                            selectCount += 1;
                            if (maxSelectedCount > 0 && selectCount >= maxSelectedCount) {
                                break;
                            }
                        }
                    }

                    if (maxSelectedCount > 0 && selectCount >= maxSelectedCount) {
                        ToastUtil.show("最多只能选择" + maxSelectedCount + "项");
                    } else {
                        data.isSelected = true;
                        dataChanged = true;
                    }
                } else {
                    data.isSelected = false;
                    dataChanged = true;
                }

                // Only a real change redraws the list; a rejected selection leaves it as it is.
                if (dataChanged) {
                    dataAdapter.notifyDataSetChanged();
                }
            }
        });

        activityType = getIntent().getIntExtra("ActivityType", 0);
        if (activityType != 1) {
            tvTitle.setText("选择工程类型");
            ValueData valueData = new ValueData();
            valueData.text = "绿化";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "工厂";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "隧道";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "农田改造";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "道路";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "建筑";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "其他";
            dataList.add(valueData);
        } else {
            // Zero turns off the limit both in the click handler and in the confirm loop.
            maxSelectedCount = 0;
            tvTitle.setText("选择其他福利");
            ValueData valueData = new ValueData();
            valueData.text = "包吃";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "包住";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "话费补助";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "报销路费";
            dataList.add(valueData);

            valueData = new ValueData();
            valueData.text = "加班费";
            dataList.add(valueData);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionState = 1;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View object) {
        int resID = object.getId();

        switch (resID) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // Joins the selected texts in list order with a full-width comma between them. For
                // example, with the first and third rows selected the result is first，third. The
                // loop also stops at the limit, so a capped list never returns more than
                // maxSelectedCount items.
                String selectedItems = "";
                int selectedCount = 0;
                for (ValueData valueData : dataList) {
                    if (!valueData.isSelected) {
                        continue;
                    }

                    if (selectedCount > 0) {
                        selectedItems += "，";
                    }

                    selectedItems += valueData.text;
                    selectedCount += 1;
                    if (maxSelectedCount > 0 && selectedCount >= maxSelectedCount) {
                        break;
                    }
                }

                if (selectedCount > 0) {
                    // The result is written onto the intent that started this screen, so its own
                    // extras, such as ActivityType, travel back along with InputValue.
                    Intent intent = SelectValueActivity.this.getIntent();
                    intent.putExtra("InputValue", selectedItems);
                    SelectValueActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With nothing selected the screen stays open and the title text is shown as a
                    // toast prompt.
                    ToastUtil.show(tvTitle.getText().toString());
                }
                break;
        }
    }

    /**
     * One option row: its display text and whether it is ticked. The adapter and both click paths
     * read and write isSelected directly.
     */
    public static class ValueData {
        public String text = null;
        public boolean isSelected = false;
    }
}
