/*
 * Generic text-entry screen whose layout and limits come from intent extras and which hands the
 * edited text back as its result. onCreate reads ActivityType to choose a single-line, multi-line
 * or two-field range layout. It then reads InputType to set the keyboard and the length extras to
 * install an input filter, and finally wires the toolbar's save button. Saving puts the text, or
 * "start-end" for a range, into the InputValue extra and finishes with RESULT_OK. Tapping the
 * negotiable label only fills the main field.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.ScreenInformation;

public class InputActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_range_start)
    EditText etRangeStart;
    @BindView(R.id.et_range_end)
    EditText etRangeEnd;
    @BindView(R.id.rl_range_input)
    RelativeLayout rlRangeInput;
    @BindView(R.id.tv_negotiable)
    TextView tvNegotiable;
    /**
     * Set from the ActivityType extra in onCreate and read again in the save handler to choose
     * between the single field and the range fields.
     */
    private int activityType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        activityType = intent.getIntExtra("ActivityType", 0);
        LogUtils.d( "   activityType: "+activityType);
        String title= intent.getStringExtra("ActivityTitle");
        String inputValue= intent.getStringExtra("InputValue");
        // 10 reveals the negotiable shortcut, 100 and 101 turn the main field into a tall
        // multi-line box, and 1000 swaps it for a start/end pair; any other value leaves the
        // default single field.
        switch (activityType){
            case 10://面议
                tvNegotiable.setVisibility(View.VISIBLE);
                break;
            case 100://备注
            case 101://留言
                ViewGroup.LayoutParams layoutParams = etInput.getLayoutParams();
                // Height is a fraction of ScreenInformation.height using integer division: for
                // 1920, a type 100 box gets 1280 and a type 101 box gets 480.
                if(activityType==100)
                    layoutParams.height = ScreenInformation.height*2/3;
                else
                    layoutParams.height = ScreenInformation.height/4;
                etInput.setLayoutParams(layoutParams);
                etInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                etInput.setSingleLine(false);
                etInput.setGravity(Gravity.TOP);
                etInput.setHorizontallyScrolling(false);
                break;
            case 1000://范围输入
                etInput.setVisibility(View.INVISIBLE);
                rlRangeInput.setVisibility(View.VISIBLE);
                // A stored range such as "100-200" splits into the two fields. A value like "100-"
                // yields one element because split drops trailing empties, so neither field is
                // filled. A value with no dash goes to the start field alone.
                if(inputValue.indexOf("-")!=-1) {
                    String[] values= inputValue.split("-");
                    if(null!=values&&values.length>1){
                        etRangeStart.setText(values[0]);
                        etRangeEnd.setText(values[1]);
                    }
                }else{
                    etRangeStart.setText(inputValue);
                }
                break;
        }
        // Runs for every type, including 1000 where the main field is hidden, and places the
        // cursor at the end of the prefilled text.
        etInput.setText(inputValue);
        etInput.setSelection(etInput.length());
        int inputType = intent.getIntExtra("InputType", 0);
        // This runs after the type switch, so an InputType of 1, 2 or 3 replaces the multi-line
        // input type set for types 100 and 101; only type 1 also restricts the range fields to
        // digits.
        switch (inputType){
            case 1:
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                etRangeStart.setInputType(InputType.TYPE_CLASS_NUMBER);
                etRangeEnd.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                etInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                etInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                // The key listener limits accepted characters to those in the identity string
                // resource.
                etInput.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.identity)));
                break;
            default:
                break;
        }

        int maxLength = intent.getIntExtra("MaxLength", 0);
        int intLength = intent.getIntExtra("IntegerLength", 0);
        int decLength = intent.getIntExtra("DecimalLength", 0);
        // A filter is installed only when at least one limit is positive, and the single filter
        // array is shared by all three fields, so they get the same limits.
        if(maxLength>0||intLength>0||decLength>0){
            EditInputFilter[] filters={new EditInputFilter(0.0,maxLength,intLength,decLength)};

            etInput.setFilters(filters);
            etRangeStart.setFilters(filters);
            etRangeEnd.setFilters(filters);
        }

        View toolbarLayout= initToolbar(toolbar,0);
        TextView titleTV=toolbarLayout.findViewById(R.id.title);
        titleTV.setText(title);
        LinearLayout rightLayout=toolbarLayout.findViewById(R.id.ll_right_lay);
        // The save button exists only if the toolbar layout contains the right-hand container.
        if(null!=rightLayout){
            rightLayout.setVisibility(View.VISIBLE);
            TextView righttView=rightLayout.findViewById(R.id.tv_righttitle);
            righttView.setText("保存");
            rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //保存
                    String strInput=etInput.getText().toString().trim();
                    // For a range both ends are required, and the empty field's hint is shown as
                    // the message until both are filled. The result joins them with a dash, so
                    // "100" and "200" become "100-200", the form the split in onCreate reads back.
                    if(activityType==1000){
                        String strStart=etRangeStart.getText().toString().trim();
                        String strEnd=etRangeEnd.getText().toString().trim();
                        if(TextUtils.isEmpty(strStart)){
                            ToastUtil.show(etRangeStart.getHint().toString());
                            return;
                        }
                        if(TextUtils.isEmpty(strEnd)) {
                            ToastUtil.show(etRangeEnd.getHint().toString());
                            return;
                        }
                        strInput=strStart+"-"+strEnd;
                    }
                    //组装Intent
                    Intent intent = getIntent();
                    intent.putExtra("InputValue", strInput);
                    //组装返回结果
                    setResult(Activity.RESULT_OK, intent);
                    //销毁Activity
                    finish();
                }
            });

        }
    }

    @OnClick({R.id.tv_negotiable})
    public void onClick(View view){
        if (view.getId() == R.id.tv_negotiable) {
            etInput.setText("面议");
            etInput.setSelection(etInput.length());

        }
    }
}
