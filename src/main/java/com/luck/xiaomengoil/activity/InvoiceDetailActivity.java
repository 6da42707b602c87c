/*
 * Displays one invoice passed in as the InvoiceInfo parcelable extra and lets the user ask the
 * server to resend it by email. onCreate fills the labels once. The action button calls
 * reSendEMail, which issues a GET request built from the invoice id and reports the outcome in a
 * toast.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

import java.util.Map;

public class InvoiceDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_taxnumber)
    TextView tvTaxnumber;
    @BindView(R.id.tv_taxnumber_value)
    TextView tvTaxnumberValue;
    @BindView(R.id.tv_amount_value)
    TextView tvAmountValue;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.tv_emailaddress_value)
    TextView tvEmailaddressValue;
    /**
     * Null when the extra is absent; the labels then stay as laid out and resend does nothing.
     */
    private InvoiceInfo invoiceInfo=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoicedetail);
        ButterKnife.bind(this);
        View toolbarLayout=initToolbar(toolbar,0);
        TextView titleTextView= toolbarLayout.findViewById(R.id.title);
        titleTextView.setText("发票详情");
        invoiceInfo= getIntent().getParcelableExtra("InvoiceInfo");
        if(null!=invoiceInfo){
            // Invoice type 1 hides the tax number row and relabels the name; any other type shows
            // the tax number.
            if(invoiceInfo.getInvoiceType()==1){
                tvName.setText("名称　　");
                tvTaxnumber.setVisibility(View.GONE);
                tvTaxnumberValue.setVisibility(View.GONE);
            }else{
                tvTaxnumberValue.setText(invoiceInfo.getTaxNumber());
            }
            tvNameValue.setText(invoiceInfo.getTitleName());
            // Formats to two decimals with the yuan suffix, so 12.5 shows as 12.50元.
            tvAmountValue.setText(String.format("%.02f元",invoiceInfo.getInvoiceAmount()));
            tvTimeValue.setText(invoiceInfo.getCreatedDate());
            tvEmailaddressValue.setText(invoiceInfo.getEmailAccount());
        }
    }

    @OnClick({R.id.tv_action})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_action:
                reSendEMail();
                break;
        }
    }


    /**
     * 重新发送电子邮件
     */
    private void reSendEMail() {
        // Without an invoice there is no id to put in the request path, so nothing is sent.
        if(null!=invoiceInfo) {
            Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
            // The loading indicator is hidden again in both the success and the failure callback.
            showLoading();
            NetClient.getAsyn("invoice/resend/"+invoiceInfo.getId(), headers, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int httpStatusCode, BaseResult<Object, String, String> response) {
                    // A success toast is shown whenever onSuccess runs, whatever the response
                    // holds.
                    if (null != response) {
                        response.getData();
                    }
                    hideLoading();
                    ToastUtil.show("重新发送成功");
                }

                @Override
                public void onFailure(int code, String errorMessage) {
                    hideLoading();
                    // On failure the reported message is shown as it is.
                    ToastUtil.show(errorMessage);
                }
            });
        }
    }
}
