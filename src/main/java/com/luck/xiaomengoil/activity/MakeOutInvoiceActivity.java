/*
 * Screen for entering an invoice title, either personal or company, and then either starting the
 * issue flow or saving the title to the server. The "ActivityType" extra picks the mode. With
 * value 1, the amount row stays visible, the action button opens a confirmation panel, and
 * confirming starts InvoiceCompleteActivity; a successful result closes this screen. With any
 * other value, the amount row is hidden, and an optional InvoiceInfo parcel prefills the form for
 * editing. changeInvoiceType switches which field set is shown and records the choice in
 * currentInvoiceType, which saveInvoiceInfo reads to decide which fields are required and sent.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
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

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.InvoiceInfo;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票开具界面
 */
public class MakeOutInvoiceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.v_line_amount)
    View vLineAmount;

    //开票金额栏
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_value)
    TextView tvAmountValue;

    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.tv_viewdetail)
    TextView tvViewdetail;

    //选中个人类型
    @BindView(R.id.iv_personal_select)
    ImageView ivPersonalSelect;

    //选中公司
    @BindView(R.id.iv_company_select)
    ImageView ivCompanySelect;

    @BindView(R.id.tv_name_value)
    TextView tvNameValue;

    //发票抬头名称
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_type_value)
    TextView tvTypeValue;

    @BindView(R.id.tv_taxnumber)
    TextView tvTaxnumber;

    @BindView(R.id.tv_taxnumber_value)
    TextView tvTaxnumberValue;

    @BindView(R.id.et_taxnumber)
    EditText etTaxnumber;

    @BindView(R.id.v_line_taxnumber)
    View vLineTaxnumber;

    @BindView(R.id.tv_companyaddress)
    TextView tvCompanyaddress;

    @BindView(R.id.et_companyaddress)
    EditText etCompanyaddress;

    @BindView(R.id.v_line_companyaddress)
    View vLineCompanyaddress;

    @BindView(R.id.tv_companyphone)
    TextView tvCompanyphone;

    @BindView(R.id.et_companyphone)
    EditText etCompanyphone;

    @BindView(R.id.v_line_companyphone)
    View vLineCompanyphone;

    @BindView(R.id.tv_companybankname)
    TextView tvCompanybankname;

    @BindView(R.id.et_companybankname)
    EditText etCompanybankname;

    @BindView(R.id.v_line_companybankname)
    View vLineCompanybankname;

    @BindView(R.id.tv_companybankno)
    TextView tvCompanybankno;

    @BindView(R.id.et_companybankno)
    EditText etCompanybankno;

    @BindView(R.id.v_line_companybankno)
    View vLineCompanybankno;

    @BindView(R.id.v_line_companysep)
    View vLineCompanysep;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.et_message)
    EditText etMessage;

    @BindView(R.id.v_line_message)
    View vLineMessage;

    @BindView(R.id.tv_sendtoemail_value)
    TextView tvSendtoemailValue;

    @BindView(R.id.et_emailaddress)
    EditText etEmailaddress;

    @BindView(R.id.tv_action)
    TextView tvAction;

    @BindView(R.id.sw_setdefault)
    SwitchButton swSetdefault;

    @BindView(R.id.cl_confirminvoice)
    ConstraintLayout clConfirminvoice;//确认发票信息ConstraintLayout

    private int actionState = 1;

    /**
     * Copied from the "ActivityType" intent extra. 1 means issue mode, and every other value,
     * including the default 0, means add/edit title mode.
     */
    private int activityType = 0;

    /**
     * Starts at -1 so the first changeInvoiceType call, whether for 0 or 1, is never skipped by
     * that method's equality guard.
     */
    private int currentInvoiceType = -1;

    /**
     * Set only outside issue mode, and null when no parcel was passed. When non-null, the form is
     * prefilled and saving uses the update endpoint with this title's id.
     */
    private InvoiceInfo invoiceInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeoutinvoice);
        // Must follow setContentView, since binding looks the ids up in the layout just set.
        ButterKnife.bind(this);
        TextView tvTitle = initToolbar(toolbar,0).findViewById(R.id.title);
        tvTitle.setText("开具发票");
        activityType = getIntent().getIntExtra("ActivityType",0);
        if(activityType == 1){
            tvAction.setText("开具发票");
        }else{
            tvAmount.setVisibility(View.GONE);
            etAmount.setVisibility(View.GONE);
            tvViewdetail.setVisibility(View.GONE);
            vLineAmount.setVisibility(View.GONE);
            // When the extra is missing this stays null, leaving a blank form that saves through
            // the add endpoint.
            invoiceInfo = getIntent().getParcelableExtra("InvoiceInfo");
        }
        // 0 shows the personal fields and 1 the company fields. A stored titleType of 1 maps to
        // personal and any other value to company, which mirrors how saveInvoiceInfo encodes
        // titleType ("1" personal, "2" company).
        int showType = 0;
        if(invoiceInfo != null){
            etName.setText(invoiceInfo.getTitleName());
            // Puts the cursor after the prefilled name instead of at its start.
            etName.setSelection(etName.length());
            if(invoiceInfo.getTitleType() == 1){
                etMessage.setText(invoiceInfo.getInvoiceContent());
            }else{
                showType = 1;
                etTaxnumber.setText(invoiceInfo.getTaxNumber());
                etCompanyaddress.setText(invoiceInfo.getCompanyAddress());
                etCompanyphone.setText(invoiceInfo.getCompanyTelephone());
                etCompanybankname.setText(invoiceInfo.getBankInfo());
                etCompanybankno.setText(invoiceInfo.getBankAccount());
            }
            // The email applies to both title types, so it is filled outside the type branch.
            etEmailaddress.setText(invoiceInfo.getEmailAccount());
        }
        // Always runs, even with no InvoiceInfo, so the visible rows match showType. Because
        // currentInvoiceType is still -1 here, the guard never skips this first call.
        changeInvoiceType(showType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the InvoiceCompleteActivity request (code 1001) closes
        // this screen. A cancelled result returns to the form with the confirmation panel still in
        // its current state.
        if(RESULT_OK == resultCode && requestCode == 1001){
            closeActivity();
        }
        actionState = 1;
    }

    /**
     * Registering a listener on cl_confirminvoice makes the panel clickable. Its taps fall through
     * the switch without action but do not reach views underneath it.
     */
    @OnClick({R.id.tv_action,R.id.iv_personal_select,R.id.iv_company_select,R.id.tv_confirminvoice,R.id.iv_close_confirm,R.id.cl_confirminvoice,R.id.tv_viewdetail})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_close_confirm:
                clConfirminvoice.setVisibility(View.GONE);
                break;
            case R.id.iv_personal_select:
                changeInvoiceType(0);
                break;
            case R.id.iv_company_select:
                changeInvoiceType(1);
                break;
            case R.id.tv_action:
                // In issue mode the action button only reveals the confirmation panel. No
                // validation or network call happens on this path.
                if(activityType == 1){
                    clConfirminvoice.setVisibility(View.VISIBLE);
                }else{
                    saveInvoiceInfo();
                }
                break;
            case R.id.tv_confirminvoice:
                // The request code 1001 must match the check in onActivityResult, or a completed
                // invoice would not close this screen.
                Intent intent = new Intent(this,InvoiceCompleteActivity.class);
                startActivityForResult(intent,1001);
                break;
        }
    }

    /**
     * Shows personal fields for 0 and company fields for any other value. Repeating the current
     * type returns early, so tapping an already selected option does nothing.
     */
    private void changeInvoiceType(int type){
        if(currentInvoiceType == type){
            return;
        }
        // Personal: the company rows (tax number, address, phone, bank name, bank account and the
        // separator) are hidden and the message row is shown. The else branch reverses exactly
        // these rows.
        if(type == 0){
            ivPersonalSelect.setImageResource(R.mipmap.icon_invoicetype_selected);
            ivCompanySelect.setImageResource(R.mipmap.icon_invoicetype_normal);
            tvTaxnumber.setVisibility(View.GONE);
            etTaxnumber.setVisibility(View.GONE);
            vLineTaxnumber.setVisibility(View.GONE);
            tvCompanyaddress.setVisibility(View.GONE);
            etCompanyaddress.setVisibility(View.GONE);
            vLineCompanyaddress.setVisibility(View.GONE);
            tvCompanyphone.setVisibility(View.GONE);
            etCompanyphone.setVisibility(View.GONE);
            vLineCompanyphone.setVisibility(View.GONE);
            tvCompanybankname.setVisibility(View.GONE);
            etCompanybankname.setVisibility(View.GONE);
            vLineCompanybankname.setVisibility(View.GONE);
            tvCompanybankno.setVisibility(View.GONE);
            etCompanybankno.setVisibility(View.GONE);
            vLineCompanybankno.setVisibility(View.GONE);
            vLineCompanysep.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            etMessage.setVisibility(View.VISIBLE);
            vLineMessage.setVisibility(View.VISIBLE);
        }else{
            ivPersonalSelect.setImageResource(R.mipmap.icon_invoicetype_normal);
            ivCompanySelect.setImageResource(R.mipmap.icon_invoicetype_selected);
            tvTaxnumber.setVisibility(View.VISIBLE);
            etTaxnumber.setVisibility(View.VISIBLE);
            vLineTaxnumber.setVisibility(View.VISIBLE);
            tvCompanyaddress.setVisibility(View.VISIBLE);
            etCompanyaddress.setVisibility(View.VISIBLE);
            vLineCompanyaddress.setVisibility(View.VISIBLE);
            tvCompanyphone.setVisibility(View.VISIBLE);
            etCompanyphone.setVisibility(View.VISIBLE);
            vLineCompanyphone.setVisibility(View.VISIBLE);
            tvCompanybankname.setVisibility(View.VISIBLE);
            etCompanybankname.setVisibility(View.VISIBLE);
            vLineCompanybankname.setVisibility(View.VISIBLE);
            tvCompanybankno.setVisibility(View.VISIBLE);
            etCompanybankno.setVisibility(View.VISIBLE);
            vLineCompanybankno.setVisibility(View.VISIBLE);
            vLineCompanysep.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
            etMessage.setVisibility(View.GONE);
            vLineMessage.setVisibility(View.GONE);
        }
        // Recorded only after the views change. saveInvoiceInfo relies on this value, not on which
        // icon is shown, to choose required fields.
        currentInvoiceType = type;
    }

    /**
     * Reached only outside issue mode. Fields are checked in screen order; the first empty one
     * shows its own hint as a toast and stops the save. Trimming means whitespace-only input
     * counts as empty.
     */
    private void saveInvoiceInfo(){
        String titleName = etName.getText().toString().trim();
        if(TextUtils.isEmpty(titleName)){
            ToastUtil.show(etName.getHint().toString());
            return;
        }
        String taxnumber = null;
        String companyaddress = null;
        String companyphone = null;
        String companybankname = null;
        String companybankno = null;
        String message = null;
        // Company fields are required only when the company type is selected. For a personal title
        // they stay null and are not sent.
        if(currentInvoiceType == 1){
            taxnumber = etTaxnumber.getText().toString().trim();
            if(TextUtils.isEmpty(taxnumber)){
                ToastUtil.show(etTaxnumber.getHint().toString());
                return;
            }
            companyaddress = etCompanyaddress.getText().toString().trim();
            if(TextUtils.isEmpty(companyaddress)){
                ToastUtil.show(etCompanyaddress.getHint().toString());
                return;
            }
            companyphone = etCompanyphone.getText().toString().trim();
            if(TextUtils.isEmpty(companyphone)){
                ToastUtil.show(etCompanyphone.getHint().toString());
                return;
            }
            companybankname = etCompanybankname.getText().toString().trim();
            if(TextUtils.isEmpty(companybankname)){
                ToastUtil.show(etCompanybankname.getHint().toString());
                return;
            }
            companybankno = etCompanybankno.getText().toString().trim();
            if(TextUtils.isEmpty(companybankno)){
                ToastUtil.show(etCompanybankno.getHint().toString());
                return;
            }
        }
        String emailaddress = etEmailaddress.getText().toString().trim();
        if(TextUtils.isEmpty(emailaddress)){
            ToastUtil.show(etEmailaddress.getHint().toString());
            return;
        }
        // The message is read for both types but sent only for a personal title. It may be empty,
        // because it is never validated.
        message = etMessage.getText().toString().trim();
        Map<String,String> commonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        // Defaults to adding a new title. An InvoiceInfo switches to the update endpoint and sends
        // its id; for example, editing a title with id 42 posts "id"="42" to invoiceTitle/update.
        String url = "invoiceTitle/add";
        Map<String,String> params = new HashMap<>();
        if(invoiceInfo != null){
            url = "invoiceTitle/update";
            params.put("id",""+invoiceInfo.getId());
        }
        params.put("titleName",titleName);
        // Maps the screen's type to the server code: currentInvoiceType 1 (company) becomes "2",
        // and 0 (personal) becomes "1".
        params.put("titleType",currentInvoiceType == 1?"2":"1");
        if(currentInvoiceType == 1){
            params.put("taxNumber",taxnumber);
            params.put("companyAddress",companyaddress);
            params.put("companyTelephone",companyphone);
            params.put("bankInfo",companybankname);
            params.put("bankAccount",companybankno);
        }else{
            params.put("invoiceContent",message);
        }
        params.put("eMailAccount",emailaddress);
        // The default-title switch is sent as "1" when checked and "0" otherwise.
        params.put("isDefault",swSetdefault.isChecked()?"1":"0");
        // The loading indicator is shown before the request, and both callbacks hide it again.
        showLoading();
        NetClient.postAsyn(url, commonHeaders, params, new NetClient.ResultCallback<BaseResult<Object,String,String>>() {
            @Override
            public void onSuccess(int status,BaseResult<Object, String, String> result) {
                hideLoading();
                if(invoiceInfo != null){
                    ToastUtil.show("发票抬头修改成功");
                }else{
                    ToastUtil.show("发票抬头添加成功");
                }
                closeActivity();

            }

            @Override
            public void onFailure(int status,String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

}
