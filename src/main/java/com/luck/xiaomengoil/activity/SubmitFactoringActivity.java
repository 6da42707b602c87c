/*
 * Collects a factoring submission (phone, ID type and number, merchant order number, instalment
 * amount and count, product number and description) and posts it to the "hire/add" endpoint.
 * ButterKnife binds the form views in onCreate and sends every annotated click to onClick. onClick
 * then opens an options picker for ID type or instalment count, launches InputActivity for the
 * product description, or runs saveData. The picker callbacks keep idType and stagecount matched
 * to the labels they show, and saveData reads those two fields along with the text inputs.
 * actionState lets the description editor open only once until onActivityResult allows it again.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交保理信息
 */
public class SubmitFactoringActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idnumber)
    EditText etIdnumber;
    @BindView(R.id.tv_idtype_value)
    TextView tvIdtypeValue;
    @BindView(R.id.et_merchantordernumber)
    EditText etMerchantordernumber;
    @BindView(R.id.et_stageamount)
    EditText etStageamount;
    @BindView(R.id.tv_stagecount_value)
    TextView tvStagecountValue;
    @BindView(R.id.et_productnumber)
    EditText etProductnumber;
    @BindView(R.id.tv_productdescription_value)
    TextView tvProductdescriptionValue;
    @BindView(R.id.tv_action)
    TextView tvAction;

    /**
     * Taken from the "ActivityType" intent extra in onCreate, and 0 when the extra is absent.
     */
    private int activityType = 0;
    /**
     * 1 means the description editor may be launched. It is set to 0 on launch and back to 1 in
     * onActivityResult, so two quick taps cannot start InputActivity twice.
     */
    private int actionState = 1;
    /**
     * Set to the picker position plus one, so index 0 gives 1 and index 1 gives 2. The value is
     * sent as authType.
     */
    private int idType=1;//1:个人   2:企业
    /**
     * Sent as months. It starts at 12, and after a pick it holds whichever of 3, 6, 9 or 12 was
     * parsed from the chosen label.
     */
    private int stagecount=12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitfactoring);
        ButterKnife.bind(this);

        activityType = getIntent().getIntExtra("ActivityType", 0);
        View view = initToolbar(toolbar, 0);
        ((TextView) view.findViewById(R.id.title)).setText("提交保理信息");


        // The amount typed here goes into the request unchanged as money, since saveData checks
        // only that it is non-empty. This filter is therefore the only limit this class places on
        // its format.
        EditInputFilter[] filters = {new EditInputFilter(0.0, 0, 8, 2)};
        etStageamount.setFilters(filters);
    }

    /**
     * The description label is updated only for request code 1001 with RESULT_OK and a non-null
     * InputValue. A cancel or any other result leaves the current text as is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && data != null) {
            String inputValue = data.getStringExtra("InputValue");
            if (inputValue != null && requestCode == 1001) {
                tvProductdescriptionValue.setText(inputValue);
            }
        }

        // Re-enabled on every return, whether or not the result was accepted, so the description
        // editor can be opened again.
        actionState = 1;
    }

    /**
     * Each arrow icon shares a case with its value label, so tapping either one does the same
     * thing.
     */
    @OnClick({R.id.iv_arrow_idtype,
            R.id.iv_arrow_stagecount,
            R.id.tv_action,
            R.id.iv_arrow_productdescription,
            R.id.tv_productdescription_value,
            R.id.tv_idtype_value,
            R.id.tv_stagecount_value
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_idtype:
            case R.id.tv_idtype_value:
                // The order of this list defines the idType mapping: index 0 "个人" becomes 1 and
                // index 1 "企业" becomes 2.
                List<String> idtypeDataList = new ArrayList<>();
                idtypeDataList.add("个人");
                idtypeDataList.add("企业");
                // The picker is rebuilt on each tap, and setSelectOptions(0, 0) preselects the
                // first entry rather than the current idType.
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = idtypeDataList.get(options1);
                        LogUtils.v(tx + " " + option2 + " " + options3);
                        // Picking the second entry gives options1 = 1, so idType becomes 2.
                        idType=options1+1;
                        tvIdtypeValue.setText(idtypeDataList.get(options1));
                    }
                }).setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("证件类型")
                        .setSubCalSize(14)
                        .setTitleSize(16)
                        .setTitleColor(0xff333333)
                        .setSubmitColor(0xfff8c953)
                        .setCancelColor(0xff999999)
                        .setTitleBgColor(0xffffffff)
                        .setContentTextSize(17)
                        .isCenterLabel(false)
                        .setCyclic(false, false, false)
                        .setSelectOptions(0, 0)
                        .setOutSideCancelable(false)
                        .isDialog(false)
                        .isRestoreItem(true)
                        .setLineSpacingMultiplier(3F)
                        .build();
                // setPicker must supply the entries before show, or the picker opens empty.
                pvOptions2.setPicker(idtypeDataList);
                pvOptions2.show();
                break;
            case R.id.iv_arrow_productdescription:
            case R.id.tv_productdescription_value:
                // Skips the launch while a previous InputActivity has not yet returned.
                if (actionState == 1) {
                    Intent intent1 = new Intent(this, InputActivity.class);
                    intent1.putExtra("ActivityTitle", "商品描述");
                    intent1.putExtra("ActivityType", 100);
                    // Passes the current trimmed description so the editor opens with the existing
                    // text.
                    intent1.putExtra("InputValue", tvProductdescriptionValue.getText().toString().trim());
                    // 1001 must match the request code checked in onActivityResult, or the result
                    // is ignored.
                    startActivityForResult(intent1, 1001);
                    actionState = 0;
                }
                break;
            case R.id.iv_arrow_stagecount:
            case R.id.tv_stagecount_value:
                // The callback parses these labels with Integer.valueOf, so each must be a plain
                // integer string.
                List<String> stagecountList = new ArrayList<>();
                stagecountList.add("3");
                stagecountList.add("6");
                stagecountList.add("9");
                stagecountList.add("12");
                OptionsPickerView pvOptions4 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx =stagecountList .get(options1);
                        LogUtils.v(tx + " " + option2 + " " + options3);
                        // Selecting index 2 reads "9", so stagecount becomes 9.
                        stagecount=Integer.valueOf(stagecountList.get(options1));
                        tvStagecountValue.setText(stagecountList.get(options1));
                    }
                }).setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("分期数")
                        .setSubCalSize(14)
                        .setTitleSize(16)
                        .setTitleColor(0xff333333)
                        .setSubmitColor(0xfff8c953)
                        .setCancelColor(0xff999999)
                        .setTitleBgColor(0xffffffff)
                        .setContentTextSize(17)
                        .isCenterLabel(false)
                        .setCyclic(false, false, false)
                        .setSelectOptions(0, 0)
                        .setOutSideCancelable(false)
                        .isDialog(false)
                        .isRestoreItem(true)
                        .setLineSpacingMultiplier(3F)
                        .build();
                pvOptions4.setPicker(stagecountList);
                pvOptions4.show();
                break;
            case R.id.tv_action:
                // isFasterClick is keyed by the view id. A repeat tap judged too quick is logged
                // and dropped before saveData runs.
                if (CommonUtils.isFasterClick(view.getId())) {
                    LogUtils.e("点击太快了");
                    return;
                }
                saveData();
                break;
        }
    }


    /**
     * Checks six inputs in a fixed order and stops at the first empty one, showing that view's
     * hint as the message. Only when all are filled does it build the body from phone, idType, ID
     * number, amount and stagecount and post it.
     */
    private void saveData() {
        String phone = etPhone.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text, so a value made only of spaces passes
        // this check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(etPhone.getHint().toString());
            return;
        }

        String idnumber = etIdnumber.getText().toString();
        if (TextUtils.isEmpty(idnumber)) {
            ToastUtil.show(etIdnumber.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(etMerchantordernumber.getText().toString())) {
            ToastUtil.show(etMerchantordernumber.getHint().toString());
            return;
        }
        String stageamount = etStageamount.getText().toString();
        if (TextUtils.isEmpty(stageamount)) {
            ToastUtil.show(etStageamount.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(etProductnumber.getText().toString())) {
            ToastUtil.show(etProductnumber.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(tvProductdescriptionValue.getText().toString())) {
            ToastUtil.show(tvProductdescriptionValue.getHint().toString());
            return;
        }

        // The shared request headers come from MainApplication and are passed unchanged to
        // NetClient.
        Map<String, String> headMap = MainApplication.getMainApplication().getCommonHeaders();

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("phone", phone);
        // String concatenation turns idType into "1" or "2".
        dataMap.put("authType",""+idType);
        dataMap.put("authCode", idnumber);
        dataMap.put("money", stageamount);
        dataMap.put("months",""+stagecount);

        // The loading indicator is shown before the request, and each callback hides it again.
        showLoading();
        NetClient.postAsyn("hire/add", headMap, dataMap, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int statusCode, BaseResult<Object, String, String> response) {

                Object data = null;
                if (response != null) {
                    data = response.getData();
                }

                // Any onSuccess call, including one with a null response, shows the success toast
                // and closes the screen.
                hideLoading();
                ToastUtil.show("提交成功");
                closeActivity();
            }

            @Override
            public void onFailure(int code, String strMessage) {
                hideLoading();
                // On failure the form stays filled, so the user can read the server message and
                // submit again.
                ToastUtil.show(strMessage);
            }
        });
    }
}
