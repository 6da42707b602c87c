/*
 * Lets a charging station or a driver request a withdrawal of their balance, choosing an
 * electronic or paper invoice. onCreate reads either a StationInfo or a DriverInfo extra, and that
 * choice drives the balance display, the fee rate, the history page type and the withdrawal
 * endpoint. Typing an amount recomputes the handling fee, and the invoice toggle shows or hides
 * the paper-invoice section. Submitting validates the amount, and for paper invoices also the
 * tracking number, then posts the request and closes on success. The mailing address for paper
 * invoices is fetched once at startup.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.Base64Utils;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.DriverLoginInfo;
import com.luck.xiaomengoil.netdata.StationInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * des:提现页面
 */

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_availableamount)
    TextView tvAvailableamount;
    @BindView(R.id.tv_handlingfee)
    TextView tvHandlingfee;
    @BindView(R.id.iv_electronic_select)
    ImageView ivElectronicSelect;
    @BindView(R.id.iv_paperfile_select)
    ImageView ivPaperfileSelect;
    @BindView(R.id.tv_addressee)
    TextView tvAddressee; //邮寄地址信息
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_logistics)
    EditText etLogistics; //快递单号
    @BindView(R.id.cl_paperfile)
    ConstraintLayout clPaperfile;

    /**
     * Guards the history button: 1 means it may launch the history page, 0 means that page is
     * already open. onActivityResult sets it back to 1, so repeated taps before returning cannot
     * stack several history screens.
     */
    private int actionState = 1;

    private StationInfo stationInfo = null; //收费员数据
    private String invoiceFileId = null; //发票文件id

    /**
     * Holds the fee rounded to two decimals, parsed back from the same string that is shown on
     * screen.
     */
    private double handlingfee = 0; //手续费

    private DriverLoginInfo driverInfo = null; //司机信息

    /**
     * Starts at 0, so electronic is the default and the paper section's visibility is left as the
     * layout defines it until the user switches.
     */
    private int currentInvoiceType = 0; //当前发票类型（0，电子发票；1，纸质发票）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);

        {
            View mContentView = initToolbar(toolbar, 0);
            TextView title = mContentView.findViewById(R.id.title);
            title.setText("提现");

            LinearLayout ll_right_lay = mContentView.findViewById(R.id.ll_right_lay);
            if (ll_right_lay != null) {
                ll_right_lay.setVisibility(View.VISIBLE);
                TextView tv_righttitle = ll_right_lay.findViewById(R.id.tv_righttitle);
                tv_righttitle.setText("提现记录");
                ll_right_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionState == 1) {

                            // The type and the id follow the loaded account: type 5 with the
                            // station id, or type 15 with the driver id. If neither account is
                            // loaded, type 5 is sent with no id.
                            int activityType = 5; //充电站提现记录
                            Intent intent = new Intent(WithdrawActivity.this, HistoryRecordActivity.class);
                            if (stationInfo != null) {
                                intent.putExtra("StationID", stationInfo.getStationId() + "");
                            } else if (driverInfo != null) {
                                activityType = 15; //司机提现记录
                                intent.putExtra("StationID", driverInfo.getId() + "");
                            }
                            intent.putExtra("ActivityType", activityType);
                            // Request code 1001 is not checked in onActivityResult. Any returning
                            // result re-enables this button.
                            startActivityForResult(intent, 1001);
                            actionState = 0;
                        }
                    }
                });
            }

        }

        //金额输入框输入事件
        EditInputFilter[] filters = {new EditInputFilter(0, 0, 8, 2)};
        etAmount.setFilters(filters);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Does nothing until an account is loaded. The rate comes from whichever of the
                // two accounts is present, with the station checked first.
                if (stationInfo != null || driverInfo != null) {
                    String str = etAmount.getText().toString().trim();
                    if (str.length() > 0) {
                        String hFee = "";
                        double feeRate = 0;
                        if (stationInfo != null) {
                            feeRate = stationInfo.getServiceRate();
                        } else if (driverInfo != null) {
                            feeRate = driverInfo.getServiceRate();
                        }
                        try {
                            // The small offset nudges values that sit just under a half cent over
                            // it before formatting. For example, a product stored as 0.12499999
                            // becomes 0.12500999 and formats as "0.13", while 100 × 0.006 gives
                            // 0.60001 and formats as "0.60".
                            double dv = Double.valueOf(str) * feeRate + 0.00001;
                            hFee = String.format("%.02f", dv); //四舍五入保留两位小数

                            handlingfee = Double.valueOf(hFee);
                            tvHandlingfee.setText("手续费" + CommonUtils.removeDotZero(hFee) + "元");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        //显示可提金额
        stationInfo = getIntent().getParcelableExtra("StationInfo");
        if (stationInfo != null) {
            tvAvailableamount.setText(String.format("可提金额 %.02f", stationInfo.getBalance()));
        } else {
            driverInfo = getIntent().getParcelableExtra("DriverInfo");
            if (driverInfo != null) tvAvailableamount.setText(String.format("可提金额 %.02f", driverInfo.getTotalBalance()));
        }

        getInvoiceExpressInfo();
    }

    /**
     * 开始上传图片
     */
    private void startUploadImg(String path) {
        // Reads the compressed file and encodes it as Base64, then sends it as a JPEG data URI. An
        // empty encoding skips the upload silently.
        String base64Str = Base64Utils.fileEncoder(path);
        if (!TextUtils.isEmpty(base64Str)) {
            final String urlStr = "data:image/jpg;base64," + base64Str;
            final Map<String, String> mCommonHeaders = MainApplication.getMainApplication().getCommonHeaders();
            showLoading();
            NetClient.postJsonStrAsyn("file/uploadBase64?type=2", mCommonHeaders, urlStr, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> result) {
                    if (result != null) {
                        Object data = result.getData();
                        // Takes the "url" value of the response map as the invoice file id. If it
                        // is absent or not a string, the id keeps its previous value.
                        if (data instanceof Map) {
                            Map map = (Map) data;
                            Object idObj = map.get("url");
                            if (idObj != null && idObj instanceof String) {
                                invoiceFileId = (String) idObj;
                            }
                        }
                    }
                    hideLoading();
                    // The success toast depends on the id being set, so a reply without a usable
                    // "url" ends with no message, unless an earlier upload already set the id.
                    if (invoiceFileId != null) {
                        ToastUtil.show("发票上传成功");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }

    /**
     * 开始压缩图片
     */
    private void startCompress(final String croppath, final ImageView imgShow) {
        // Both guards return before Luban is started, so neither the preview nor the upload
        // happens.
        if (TextUtils.isEmpty(croppath)) {
            LogUtils.e(" croppath is null ");
            ToastUtil.show("未获取到图片 ");
            return;
        }

        if (imgShow == null) {
            LogUtils.e("  imgShow is null ");
            return;
        }

        File picture = new File(croppath);

        Luban.with(this)
                .load(picture)
                .ignoreBy(360)
                .setTargetDir(MainApplication.getMainApplication().getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.i("info", " 最终压缩 后的 路径位置:  " + file.getPath());

                        // The compressed file is shown as a preview first and then handed to
                        // startUploadImg, so compression always precedes upload.
                        imgShow.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        startUploadImg(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("erro", "  出错了 " + e.getMessage());
                        ToastUtil.show("图片压缩错误 ");
                    }
                }).launch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {

            // For request code 21 the returned image path is only logged. On any other result only
            // actionState is reset.
            if (21 == requestCode) {
                // 图片地址
                String picturePath = data.getStringExtra("image_Path");
                LogUtils.v(" picturePath: " + picturePath);
            }
        }
        actionState = 1;
    }

    @OnClick({R.id.iv_electronic_select, R.id.iv_paperfile_select, R.id.tv_action, R.id.tv_withdraw_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action: {
                doWithdraw(true);
            }
            break;

            case R.id.iv_electronic_select: { //电子发票
                changeInvoiceType(0);
            }
            break;

            case R.id.iv_paperfile_select: { //纸质发票
                changeInvoiceType(1);
            }
            break;

            case R.id.tv_withdraw_all: { //全部提现
                if (stationInfo != null) {
                    // The balance is formatted to two decimals and written into the field, which
                    // fires the text watcher and so also refreshes the fee. The cursor is then
                    // moved to the end.
                    etAmount.setText(String.format("%.02f", stationInfo.getBalance()));
                    etAmount.setSelection(etAmount.length());
                } else if (driverInfo != null) {
                    etAmount.setText(String.format("%.02f", driverInfo.getTotalBalance()));
                    etAmount.setSelection(etAmount.length());
                }
            }
            break;
        }
    }

    /**
     * 改变发票类型
     *
     * @param invoiceType 发票类型（0，电子发票；1，纸质发票）
     */
    private void changeInvoiceType(int invoiceType) {
        // Selecting the type that is already current does nothing. Otherwise the two icons swap,
        // and the paper section is shown only for type 1.
        if (currentInvoiceType != invoiceType) {
            if (invoiceType == 0) { //电子发票
                ivElectronicSelect.setImageResource(R.mipmap.icon_invoicetype_selected);
                ivPaperfileSelect.setImageResource(R.mipmap.icon_invoicetype_normal);
                clPaperfile.setVisibility(View.GONE);
            } else {
                ivElectronicSelect.setImageResource(R.mipmap.icon_invoicetype_normal);
                ivPaperfileSelect.setImageResource(R.mipmap.icon_invoicetype_selected);
                clPaperfile.setVisibility(View.VISIBLE);
            }
            currentInvoiceType = invoiceType;
        }
    }

    /**
     * 获取发票快递地址
     */
    private void getInvoiceExpressInfo() {
        // Fills the recipient, phone and address labels from the returned map, each only when its
        // key holds a string. A failed request leaves the labels unchanged.
        Map<String, String> mCommonHeaders = MainApplication.getMainApplication().getCommonHeaders();
        String funcID = "config/getInvoiceExpressInfo";
        NetClient.getAsyn(funcID, mCommonHeaders, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<Object, String, String> result) {
                if (result != null) {
                    Object data = result.getData();
                    if (data != null) {
                        if (data instanceof Map) {
                            Map map = (Map) data;
                            Object name = map.get("name");
                            if (name != null && name instanceof String) {
                                tvAddressee.setText("收件人：" + (String) name);
                            }
                            Object phone = map.get("phone");
                            if (phone != null && phone instanceof String) {
                                tvPhone.setText((String) phone);
                            }
                            Object address = map.get("address");
                            if (address != null && address instanceof String) {
                                tvAddress.setText((String) address);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 提现
     *
     * @param isApply 是否申请提现(true 是)
     */
    private void doWithdraw(final boolean isApply) {
        // An empty amount shows the field's hint as the message. Text that fails to parse leaves
        // investMoney at 0, so it is rejected by the same positive-amount check as "0".
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.show(etAmount.getHint().toString());
            return;
        }

        double investMoney = 0;
        try {
            investMoney = Double.valueOf(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (investMoney <= 0) {
            ToastUtil.show("提现金额必须要大于0");
            return;
        }

        String trackNo = null; //快递单号
        // A tracking number is required only for paper invoices, and then it is sent as expressNo.
        if (currentInvoiceType == 1) {
            trackNo = etLogistics.getText().toString().trim(); //快递单号
            if (TextUtils.isEmpty(trackNo)) {
                ToastUtil.show(etLogistics.getHint().toString());
                return;
            }
        }

        if (isApply) {
            final Map<String, String> mCommonHeaders = MainApplication.getMainApplication().getCommonHeaders();
            // With no account loaded, funcID stays empty and neither id key is added.
            String funcID = "";
            Map map = new HashMap();
            if (stationInfo != null) {
                funcID = "stationDraw/applyDraw";
                map.put("stationId", "" + stationInfo.getStationId());
            } else if (driverInfo != null) {
                funcID = "driverDraw/applyDraw";
                map.put("driverId", "" + driverInfo.getId());
            }
            map.put("withdrawMoney", amount);
            // The server's codes differ from the local ones: local 0 (electronic) is sent as "1",
            // and local 1 (paper) is sent as "2".
            map.put("invoiceType", currentInvoiceType == 1 ? "2" : "1");
            if (currentInvoiceType == 1) { //快递单号
                map.put("expressNo", trackNo);
            }

            showLoading();
            NetClient.postAsyn(funcID, mCommonHeaders, map, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
                @Override
                public void onSuccess(int code, BaseResult<Object, String, String> result) {
                    // The response content is not used. Any success shows the confirmation and
                    // closes the page.
                    if (result != null) {
                        result.getData();
                    }
                    hideLoading();
                    ToastUtil.show("提现申请提交成功");
                    closeActivity();
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideLoading();
                    ToastUtil.show(msg);
                }
            });
        }
    }
}
