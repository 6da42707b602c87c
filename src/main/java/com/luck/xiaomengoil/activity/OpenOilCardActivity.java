/*
 * Shows a personal or enterprise account balance and lets the user recharge it through Alipay or
 * WeChat Pay. onCreate reads the ActivityType, OilCardType and CloseType extras, builds the one
 * PayCallBack that both payment providers share, and loads the balance with getAccountInfo.
 * Tapping tv_action runs showPay, which fixes payAmount and opens the pay panel; tv_do_pay then
 * runs doPay, which posts a recharge request and hands the returned order data to WechatPay or
 * AliPay. A successful payment shows the tip panel, whose action either closes the screen or
 * resets the form and reloads the balance. actionState blocks a second child screen from starting
 * until onActivityResult runs.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.PayCallBack;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.alipay.AliPay;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CompanyInfo;
import com.luck.xiaomengoil.netdata.WalletInfo;
import com.luck.xiaomengoil.wxapi.WXPayModel;
import com.luck.xiaomengoil.wxapi.WechatPay;

import java.util.HashMap;
import java.util.Map;

public class OpenOilCardActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.tv_account_text)
    TextView tvAccountText;
    @BindView(R.id.tv_accountnumber)
    TextView tvAccountnumber;

    @BindView(R.id.tv_account_opentime)
    TextView tvAccountOpentime;
    @BindView(R.id.tv_accountmoney)
    TextView tvAccountmoney;
    @BindView(R.id.tv_accountmoney_value)
    TextView tvAccountmoneyValue;

    @BindView(R.id.tv_accountmoney_value_hide)
    TextView tvAccountmoneyValueHide;

    @BindView(R.id.tv_recharge_value1)
    TextView tvRechargeValue1;
    @BindView(R.id.tv_recharge_value2)
    TextView tvRechargeValue2;
    @BindView(R.id.tv_recharge_value3)
    TextView tvRechargeValue3;
    @BindView(R.id.tv_recharge_value4)
    TextView tvRechargeValue4;
    @BindView(R.id.tv_recharge_value5)
    TextView tvRechargeValue5;
    @BindView(R.id.tv_recharge_value6)
    TextView tvRechargeValue6;
    @BindView(R.id.et_recharge_value)
    EditText etRechargeValue;


    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.iv_wechat_select)
    ImageView ivWechatSelect;

    @BindView(R.id.cl_do_pay)
    ConstraintLayout clDoPay;
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;

    @BindView(R.id.cl_tip)
    ConstraintLayout clTip;

    /**
     * 1 means the history or refund screen may be started; those paths set it to 0, and
     * onActivityResult sets it back to 1 whatever the result.
     */
    private int actionState=1;
    /**
     * Only the value 1 has an effect, which is to change the action button's text in onCreate.
     */
    private int oilCardType=0;
    /**
     * 1 selects enterprise mode, with the enterprise endpoints, a CompanyID extra and a hidden
     * refund button; any other value means the personal wallet.
     */
    private int activityType=0;
    /**
     * When it is 1, the tip action closes the screen instead of clearing the form and reloading.
     */
    private int closeType=0;
    /**
     * 0 is Alipay and 1 is WeChat; doPay sends these as payType "2" and "1".
     */
    private int selectedPayType=0;
    /**
     * Index 0 to 5 of the highlighted preset button; showPay maps it to 1000, 800, 500, 300, 200
     * or 100 when no amount is typed.
     */
    private int currentRechargeValueIndex=0;
    private double payAmount=0;
    /**
     * Company id, taken first from the CompanyID extra and then replaced by the id in the
     * enterprise account response; it goes to the recharge, history and refund requests.
     */
    private String paramID=null;
    /**
     * Only the personal branch of getAccountInfo sets it, and doRefun will not start the refund
     * screen while it is null.
     */
    private WalletInfo walletInfo=null;
    /**
     * Set to 1 by payCallBack on success, so that exitActivity leaves through closeActivity
     * instead of finish.
     */
    private int paySuccess=0;
    private PayCallBack payCallBack=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openoilcard);
        ButterKnife.bind(this);
        // initToolbar comes from BaseActivity; the view it returns is searched for the title and
        // the back area.
        View toolbarView=initToolbar(toolbar,0);
        TextView tvTTitle = toolbarView.findViewById(R.id.title);
        oilCardType=getIntent().getIntExtra("OilCardType",0);
        if(oilCardType==1){
            tvAction.setText("萌豆充值");
        }
        // Placeholder values shown until getAccountInfo fills in the real balance.
        tvAccountmoneyValue.setText("0");
        tvAccountmoneyValueHide.setText("0");
        tvAccountOpentime.setVisibility(View.GONE);
        activityType =getIntent().getIntExtra("ActivityType",0);
        closeType=getIntent().getIntExtra("CloseType",0);
        // Every value other than 1 falls into the personal branch, including the default 0 when
        // the extra is absent.
        if(activityType !=1){
            tvTTitle.setText("我的萌豆");
            tvAccountmoney.setText("个人萌豆");
        }else{
            tvTTitle.setText("企业萌豆");
            tvRefund.setVisibility(View.GONE);
            ivAccount.setImageResource(R.mipmap.icon_oilcard_company);
            tvAccountmoney.setText("企业萌豆");
            // May be null here; the enterprise response overwrites it in getAccountInfo.
            paramID=getIntent().getStringExtra("CompanyID");
        }
        LinearLayout llfinshOp = toolbarView.findViewById(R.id.ll_finsh_op);
        llfinshOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        // Registered on whichever provider doPay uses. It unregisters itself from WechatPay only;
        // the AliPay registration is cleared in onDestroy. A requestCode of 0 counts as success:
        // it shows the tip panel, which also makes exitActivity ignore back presses until the tip
        // is dismissed.
        payCallBack=new PayCallBack() {
            @Override
            public void setPayResult(int payType, int requestCode, int errorCoder, String message, Object resultObj) {
                WechatPay wechatPay= MainApplication.getWechatPay();
                if(null!=wechatPay){
                    wechatPay.setPayCallBack(null);
                }
                if(requestCode==0){
                    paySuccess=1;
                    clTip.setVisibility(View.VISIBLE);
                }
                if(null!=message){
                    ToastUtil.show(message);
                }
            }
        };
        // Loads the balance without the follow-up refund step.
        getAccountInfo(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes payCallBack from both providers, because doPay may have registered it on either
        // one.
        WechatPay wechatPay= MainApplication.getWechatPay();
        if(null!=wechatPay){
            wechatPay.setPayCallBack(null);
        }
        AliPay aliPay=MainApplication.getAliPay();
        if(null!=aliPay){
            aliPay.setPayCallBack(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exitActivity, and super is not called, so while the tip panel is
        // visible the back key does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            LogUtils.v("    按下了back键   onKeyDown()   ");
            exitActivity();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful refund screen (request 1002) triggers a balance reload; results from
        // the history screen (1001) are ignored.
        if(Activity.RESULT_OK==resultCode){
            if(requestCode==1002){
                getAccountInfo(false);
            }
        }
        // Clears the launch guard for any result, cancelled or not.
        actionState=1;
    }

    @OnClick({R.id.iv_close,R.id.iv_refresh,R.id.tv_consume_list,R.id.tv_recharge_list,R.id.tv_refund,R.id.tv_action,
            R.id.tv_recharge_value1,R.id.tv_recharge_value2,R.id.tv_recharge_value3,R.id.tv_recharge_value4,
            R.id.tv_recharge_value5,R.id.tv_recharge_value6,R.id.tv_do_pay,R.id.tv_tipaction,R.id.v_select_alipay,
            R.id.v_select_wechat,R.id.cl_do_pay,R.id.cl_tip})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:{
                clDoPay.setVisibility(View.GONE);
            }
            break;
            case R.id.iv_refresh:{
                getAccountInfo(false);
            }
            break;
            case R.id.tv_consume_list:
            case R.id.tv_recharge_list:{
                // Ignores taps while a history or refund screen is already open.
                if(actionState==1){
                    Intent intent=new Intent(this, HistoryRecordActivity.class);
                    // Consumption history uses ActivityType 11 for enterprise and 1 for personal;
                    // recharge history uses 10 for enterprise and adds no ActivityType for
                    // personal, so the receiver gets its own default.
                    if(view.getId()==R.id.tv_consume_list){
                        if(activityType ==1){
                            intent.putExtra("ActivityType",11);
                            intent.putExtra("CompanyID",paramID);
                        }else{
                            intent.putExtra("ActivityType",1);
                        }
                    }else{
                        if(activityType ==1){
                            intent.putExtra("ActivityType",10);
                            intent.putExtra("CompanyID",paramID);
                        }
                    }
                    startActivityForResult(intent,1001);
                    actionState=0;
                }
            }
            break;
            case R.id.tv_refund:{
                // Passing true lets doRefun fetch the account first when walletInfo is still
                // missing.
                doRefun( true);
            }
            break;
            case R.id.tv_action:{
                showPay();
            }
            break;
            case R.id.tv_recharge_value1:{
                changeRechargeValue(0);
            }
            break;
            case R.id.tv_recharge_value2:{
                changeRechargeValue(1);
            }
            break;
            case R.id.tv_recharge_value3:{
                changeRechargeValue(2);
            }
            break;
            case R.id.tv_recharge_value4:{
                changeRechargeValue(3);
            }
            break;
            case R.id.tv_recharge_value5:{
                changeRechargeValue(4);
            }
            break;
            case R.id.tv_recharge_value6:{
                changeRechargeValue(5);
            }
            break;
            case R.id.v_select_alipay:{
                // The icons are only swapped when the choice actually changes.
                if(selectedPayType!=0){
                    selectedPayType=0;
                    ivWechatSelect.setImageResource(R.mipmap.icon_pay_normal);
                    ivAlipaySelect.setImageResource(R.mipmap.icon_pay_select);
                }
            }
            break;
            case R.id.v_select_wechat:{
                if(selectedPayType!=1){
                    selectedPayType=1;
                    ivWechatSelect.setImageResource(R.mipmap.icon_pay_select);
                    ivAlipaySelect.setImageResource(R.mipmap.icon_pay_normal);
                }
            }
            break;
            case R.id.tv_do_pay:{
                // Uses the amount computed by the last showPay; the pay panel is only made visible
                // there.
                doPay(payAmount);
            }
            break;
            case R.id.tv_tipaction:{
               clTip.setVisibility(View.GONE);
                // Either closes the screen, or hides both panels, clears the typed amount and
                // refreshes the balance for another recharge.
                if(closeType==1){
                    closeActivity();
                }else{
                    etRechargeValue.setText("");
                    clDoPay.setVisibility(View.GONE);
                    getAccountInfo(false);
                }
            }
            break;
        }
    }

    /**
     * Does nothing while the success tip is showing. After a successful payment it leaves through
     * BaseActivity's closeActivity; otherwise it calls a plain finish.
     */
    private void exitActivity(){
        if (clTip.getVisibility()!=View.VISIBLE) {
            if(paySuccess ==1){
                closeActivity();
            }else{
                finish();
            }
        }
    }

    /**
     * Resets the old preset button to the normal background and gives the new one the selected
     * background. Tapping the button already selected changes nothing. An index outside 0 to 5
     * matches no button, so no background changes, but the index is still stored.
     */
    private void changeRechargeValue(int toIndex){
        TextView oldRechargeButton=null;
        if(currentRechargeValueIndex !=toIndex){
            switch (currentRechargeValueIndex) {
                case 0:
                    oldRechargeButton=tvRechargeValue1;
                    break;
                case 1:
                    oldRechargeButton=tvRechargeValue2;
                    break;
                case 2:
                    oldRechargeButton=tvRechargeValue3;
                    break;
                case 3:
                    oldRechargeButton=tvRechargeValue4;
                    break;
                case 4:
                    oldRechargeButton=tvRechargeValue5;
                    break;
                case 5:
                    oldRechargeButton=tvRechargeValue6;
                    break;
            }
            if(null!=oldRechargeButton){
                oldRechargeButton.setBackgroundResource(R.drawable.bg_recharge_btn_normal);
            }
            currentRechargeValueIndex =toIndex;
            // The same variable is reused here to hold the newly selected button.
            switch (currentRechargeValueIndex) {
                case 0:
                    oldRechargeButton=tvRechargeValue1;
                    break;
                case 1:
                    oldRechargeButton=tvRechargeValue2;
                    break;
                case 2:
                    oldRechargeButton=tvRechargeValue3;
                    break;
                case 3:
                    oldRechargeButton=tvRechargeValue4;
                    break;
                case 4:
                    oldRechargeButton=tvRechargeValue5;
                    break;
                case 5:
                    oldRechargeButton=tvRechargeValue6;
                    break;
            }
            if(null!=oldRechargeButton){
                oldRechargeButton.setBackgroundResource(R.drawable.bg_recharge_btn_selected);
            }
        }
    }

    /**
     * A typed amount takes precedence over the preset. An empty field becomes "0.00", and text
     * that will not parse is logged and left as 0. Any result below 0.00001, including zero and
     * negatives, falls back to the preset. For example, an empty field with index 2 gives 500 and
     * shows "¥500.00"; a typed "12.5" gives "¥12.50".
     */
    private void showPay(){
        String szPayAmount=etRechargeValue.getText().toString().trim();
        if(TextUtils.isEmpty(szPayAmount)){
            szPayAmount="0.00";
        }
        double tempPayAmount=0;
        try {
            tempPayAmount=Double.valueOf(szPayAmount);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The small threshold treats zero-like parses as "no amount typed" rather than comparing a
        // double to exactly zero.
        if(tempPayAmount<0.00001){
            switch (currentRechargeValueIndex){
                case 0:
                    tempPayAmount=1000;
                    break;
                case 1:
                    tempPayAmount=800;
                    break;
                case 2:
                    tempPayAmount=500;
                    break;
                case 3:
                    tempPayAmount=300;
                    break;
                case 4:
                    tempPayAmount=200;
                    break;
                case 5:
                    tempPayAmount=100;
                    break;
            }
        }
        payAmount=tempPayAmount;
        // The "%.02f" format always shows two decimal places for the amount.
        tvPayamount.setText("¥"+String.format("%.02f",payAmount));
        clDoPay.setVisibility(View.VISIBLE);
    }

    /**
     * Needs walletInfo before it can start the refund screen. With doCheckAccount true and no
     * wallet, it calls getAccountInfo(true), whose personal success path calls back here with
     * false once a wallet has arrived. With false and no wallet, it only shows a toast.
     */
    private void doRefun(boolean doCheckAccount){
        if(null!=walletInfo){
            if(actionState==1){
                Intent intent=new Intent(this, RefunActivity.class);
                // Enterprise mode passes the company id instead of the wallet object.
                if(activityType ==1){
                    intent.putExtra("ActivityType",1);
                    intent.putExtra("CompanyID",paramID);
                }else{
                    intent.putExtra("WalletInfo",walletInfo);
                }
                startActivityForResult(intent,1002);
                // Blocks a second launch until onActivityResult resets the guard.
                actionState=0;
            }
        }else{
            if (doCheckAccount) {
                getAccountInfo(true);
            }else{
                ToastUtil.show("没有获取到账户信息");
            }

        }

    }

    /**
     * Fetches the balance with an asynchronous GET, using the application's common headers, and
     * updates both balance labels. The personal branch stores walletInfo and may continue into
     * doRefun. The enterprise branch stores the company id in paramID and ignores doRefund.
     * showLoading is always paired with a hideLoading in both the success and failure callbacks.
     */
    private void getAccountInfo(boolean doRefund) {
        MainApplication mainApplication= MainApplication.getMainApplication();
        Map<String,String> headers= mainApplication.getCommonHeaders();
        showLoading();
        if(activityType !=1){
            NetClient.getAsyn("userWallet/getMyWallet",headers,null, new NetClient.ResultCallback<BaseResult<WalletInfo,String,String>>(){
                @Override
                public void onSuccess(int statusCode, BaseResult<WalletInfo, String, String> response) {
                   if(null!=response){
                       walletInfo=response.getData();
                       if(null!=walletInfo){
                           String szMoney=String.format("¥%.02f",walletInfo.getPersonalAccountBalance());
                           tvAccountmoneyValue.setText(szMoney);
                           tvAccountmoneyValueHide.setText(szMoney);
                           tvAccountOpentime.setText(" "+walletInfo.getCreatedDate());
                           // This is the second half of the refund flow started by doRefun(true);
                           // it runs only once walletInfo is non-null.
                           if(doRefund){
                               doRefun(false);
                           }
                       }
                   }
                   hideLoading();

                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                   hideLoading();
                   ToastUtil.show(errorMsg);
                }
            });
        }else{
            NetClient.getAsyn("enterpriseAccount/getInfo",headers,null, new NetClient.ResultCallback<BaseResult<CompanyInfo,String,String>>(){
                @Override
                public void onSuccess(int statusCode, BaseResult<CompanyInfo, String, String> response) {
                    // In the enterprise branch the loading indicator is hidden before the response
                    // is read, whereas the personal branch hides it afterwards.
                    hideLoading();
                    if(null!=response){
                        CompanyInfo companyInfo=response.getData();
                        if(null!=companyInfo){
                          String szMoney=String.format("¥%.02f",companyInfo.getEnterpriseBalance());
                          tvAccountmoneyValue.setText(szMoney);
                          tvAccountmoneyValueHide.setText(szMoney);
                          // The concatenation turns the response id into the String form that
                          // doPay and the history extras use.
                          paramID=""+companyInfo.getId();
                        }
                    }
                }
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    hideLoading();
                    ToastUtil.show(errorMsg);

                }
            });
        }
    }

    /**
     * Builds the recharge form and posts it asynchronously. The reply's data is typed as a
     * WXPayModel for WeChat and as a String for Alipay, then handed to that provider with
     * payCallBack registered. For example, a personal Alipay payment of 500 sends apiType "2",
     * amount "500.0", accountType "1" and payType "2".
     */
    private void doPay(double payAmount){
        MainApplication mainApplication= MainApplication.getMainApplication();
        Map<String,String> headers= mainApplication.getCommonHeaders();
        String url=null;
        String accType=null;
        Map<String,String> params=new HashMap<>();
        if(activityType ==1){
            url="enterpriseAccount/recharge";
            accType="2";
            // The company id is left out when it is null, for example when no CompanyID extra was
            // supplied and the account load had not yet succeeded.
            if(null!=paramID){
                params.put("id",paramID);
            }
        }else{
            url="userWallet/recharge";
            accType="1";
        }
        params.put("apiType","2");
        // The concatenation uses Java's double-to-string conversion, so whole amounts are sent
        // with a trailing ".0".
        params.put("amount",""+payAmount);
        params.put("accountType",accType);
        params.put("payType",(selectedPayType ==1)?"1":"2");
        showLoading();
        if(selectedPayType ==1){
            NetClient.postAsyn(url,headers,params,new NetClient.ResultCallback<BaseResult<WXPayModel,String,String>>(){
                @Override
                public void onSuccess(int statusCode, BaseResult<WXPayModel,String,String> response) {
                    hideLoading();
                    // Shows a failure toast when the response, its data or the WechatPay instance
                    // is missing; network errors go to onFailure instead.
                    boolean doFailure=true;
                    if (null!=response){
                        WXPayModel wxPayModel=response.getData();
                        if(null!=wxPayModel) {
                            WechatPay wechatPay= MainApplication.getWechatPay();
                           if(null!=wechatPay){
                               doFailure=false;
                               // The callback is registered before the payment starts so that the
                               // result can reach this screen.
                               wechatPay.setPayCallBack(payCallBack);
                               wechatPay.doWechatPay(wxPayModel);
                           }
                        }
                    }
                    if(doFailure){
                        ToastUtil.show("充值失败");
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    hideLoading();
                    ToastUtil.show(errorMsg);
                }
            });
        }else{
            NetClient.postAsyn(url,headers,params,new NetClient.ResultCallback<BaseResult<String,String,String>>(){
                @Override
                public void onSuccess(int statusCode, BaseResult<String,String,String> response) {
                   hideLoading();
                    boolean doFailure=true;
                    if (null!=response){
                        String aliPayData=response.getData();
                        if(null!=aliPayData) {
                            AliPay aliPay= MainApplication.getAliPay();
                            if(null!=aliPay){
                                doFailure=false;
                                aliPay.setPayCallBack(payCallBack);
                                // AliPay is given this activity along with the order string
                                // returned by the server.
                                aliPay.doAliPay(aliPayData,OpenOilCardActivity.this);
                            }
                        }
                    }
                    if(doFailure){
                        ToastUtil.show("充值失败");
                    }
                }
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    hideLoading();
                    ToastUtil.show(errorMsg);

                }
            });
        }

    }
}
