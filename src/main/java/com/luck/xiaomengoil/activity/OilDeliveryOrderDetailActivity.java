/*
 * Shows one oil delivery order and lets the user cancel it, pay for it or close it, depending on
 * its status. onCreate takes the order from the intent's "OrderInfo" extra, draws it at once, then
 * loads the wallet and a fresh copy of the order from the server. The fresh copy, payOrderInfo,
 * draws the screen again and drives the action button. updateOrderState maps status codes 10, 20,
 * 21, 30 and 31 to panel visibility, step-indicator colours and the action button. Payment uses
 * selectedPayType: the two wallet types go through a six-box password overlay, and the WeChat and
 * Alipay types post the order and hand the reply to the WechatPay or AliPay wrapper, which reports
 * back through payCallBack. actionState blocks a second child screen from opening until
 * onActivityResult sets it back to 1.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.PayCallBack;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.alipay.AliPay;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.PayOrderInfo;
import com.luck.xiaomengoil.netdata.PaysuccessInfo;
import com.luck.xiaomengoil.netdata.WalletInfo;
import com.luck.xiaomengoil.wxapi.WXPayModel;
import com.luck.xiaomengoil.wxapi.WechatPay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OilDeliveryOrderDetailActivity extends BaseActivity {
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_orderaddress_title)
	TextView tvOrderaddressTitle;
	@BindView(R.id.tv_orderaddress)
	TextView tvOrderaddress;
	@BindView(R.id.tv_oilprice_title)
	TextView tvOilpriceTitle;
	@BindView(R.id.tv_oilprice)
	TextView tvOilprice;
	@BindView(R.id.iv_oilprice)
	ImageView ivOilprice;
	@BindView(R.id.tv_drivername_title)
	TextView tvDrivernameTitle;
	@BindView(R.id.tv_drivername)
	TextView tvDrivername;
	@BindView(R.id.iv_drivername)
	ImageView ivDrivername;
	@BindView(R.id.tv_carnumber_title)
	TextView tvCarnumberTitle;
	@BindView(R.id.tv_carnumber)
	TextView tvCarnumber;
	@BindView(R.id.iv_carnumber)
	ImageView ivCarnumber;
	@BindView(R.id.iv_calldriver)
	ImageView ivCalldriver;
	@BindView(R.id.iv_orderaddress)
	ImageView ivOrderaddress;
	@BindView(R.id.tv_ordertime_ordernumber_title)
	TextView tvOrdertimeOrdernumberTitle;
	@BindView(R.id.tv_ordertime_ordernumber)
	TextView tvOrdertimeOrdernumber;
	@BindView(R.id.tv_ordertime_ordertime_title)
	TextView tvOrdertimeOrdertimeTitle;
	@BindView(R.id.tv_ordertime_ordertime)
	TextView tvOrdertimeOrdertime;
	@BindView(R.id.iv_ordertime_content2)
	ImageView ivOrdertimeContent2;
	@BindView(R.id.tv_ordertime_orderagreement)
	TextView tvOrdertimeOrderagreement;
	@BindView(R.id.iv_ordertime_content)
	ImageView ivOrdertimeContent;
	@BindView(R.id.iv_ordertime_bottom)
	ImageView ivOrdertimeBottom;
	@BindView(R.id.iv_ordertime_top)
	ImageView ivOrdertimeTop;
	@BindView(R.id.v_ordertime_empty)
	View vOrdertimeEmpty;
	@BindView(R.id.tv_paytype_title)
	TextView tvPaytypeTitle;
	@BindView(R.id.tv_paystate)
	TextView tvPaystate;
	@BindView(R.id.tv_personal_recharge)
	TextView tvPersonalRecharge;
	@BindView(R.id.iv_paytype_content2)
	ImageView ivPaytypeContent2;
	@BindView(R.id.tv_paytype_personal)
	TextView tvPaytypePersonal;
	@BindView(R.id.tv_personal_balance)
	TextView tvPersonalBalance;
	@BindView(R.id.iv_personal_select)
	ImageView ivPersonalSelect;
	@BindView(R.id.iv_paytype_personal)
	ImageView ivPaytypePersonal;
	@BindView(R.id.tv_paytype_enterprise)
	TextView tvPaytypeEnterprise;
	@BindView(R.id.tv_enterprise_balance)
	TextView tvEnterpriseBalance;
	@BindView(R.id.iv_enterprise_select)
	ImageView ivEnterpriseSelect;
	@BindView(R.id.iv_paytype_enterprise)
	ImageView ivPaytypeEnterprise;
	@BindView(R.id.tv_paytype_wechat)
	TextView tvPaytypeWechat;
	@BindView(R.id.iv_wechat_select)
	ImageView ivWechatSelect;
	@BindView(R.id.iv_paytype_wechat)
	ImageView ivPaytypeWechat;
	@BindView(R.id.tv_paytype_alipay)
	TextView tvPaytypeAlipay;
	@BindView(R.id.iv_alipay_select)
	ImageView ivAlipaySelect;
	@BindView(R.id.iv_paytype_alipay)
	ImageView ivPaytypeAlipay;
	@BindView(R.id.iv_paytype_content)
	ImageView ivPaytypeContent;
	@BindView(R.id.iv_paytype_bottom)
	ImageView ivPaytypeBottom;
	@BindView(R.id.iv_paytype_top)
	ImageView ivPaytypeTop;
	@BindView(R.id.tv_completeamount)
	TextView tvCompleteamount;
	@BindView(R.id.tv_complete)
	TextView tvComplete;
	@BindView(R.id.iv_complete)
	ImageView ivComplete;
	@BindView(R.id.tv_payamount)
	TextView tvPayamount;
	@BindView(R.id.tv_action)
	TextView tvAction;
	@BindView(R.id.tv_ordernumber_title)
	TextView tvOrdernumberTitle;
	@BindView(R.id.tv_ordernumber)
	TextView tvOrdernumber;
	@BindView(R.id.tv_orderoilprice_title)
	TextView tvOrderoilpriceTitle;
	@BindView(R.id.tv_orderoilprice)
	TextView tvOrderoilprice;
	@BindView(R.id.tv_orderoilcount_title)
	TextView tvOrderoilcountTitle;
	@BindView(R.id.tv_orderoilcount)
	TextView tvOrderoilcount;
	@BindView(R.id.tv_orderaccount_title)
	TextView tvOrderaccountTitle;
	@BindView(R.id.tv_orderaccount)
	TextView tvOrderaccount;
	@BindView(R.id.tv_orderagreement)
	TextView tvOrderagreement;
	@BindView(R.id.iv_content_line)
	ImageView ivContentLine;
	@BindView(R.id.iv_content_info)
	ImageView ivContentInfo;
	@BindView(R.id.iv_content_state)
	ImageView ivContentState;
	@BindView(R.id.iv_content_bottom)
	ImageView ivContentBottom;
	@BindView(R.id.iv_content_top)
	ImageView ivContentTop;
	@BindView(R.id.iv_state4)
	ImageView ivState4;
	@BindView(R.id.v_state_line3)
	View vStateLine3;
	@BindView(R.id.iv_state3)
	ImageView ivState3;
	@BindView(R.id.tv_state4)
	TextView tvState4;
	@BindView(R.id.v_state_line2)
	View vStateLine2;
	@BindView(R.id.iv_state2)
	ImageView ivState2;
	@BindView(R.id.tv_state3)
	TextView tvState3;
	@BindView(R.id.v_state_line1)
	View vStateLine1;
	@BindView(R.id.tv_state2)
	TextView tvState2;
	@BindView(R.id.iv_state1)
	ImageView ivState1;
	@BindView(R.id.tv_state1)
	TextView tvState1;
	@BindView(R.id.cl_orderstate)
	ConstraintLayout clOrderstate;
	@BindView(R.id.cl_orderinfo)
	ConstraintLayout clOrderinfo;
	@BindView(R.id.cl_deliveryinfo)
	ConstraintLayout clDeliveryinfo;
	@BindView(R.id.cl_ordertime)
	ConstraintLayout clOrdertime;
	@BindView(R.id.cl_paytype)
	ConstraintLayout clPaytype;
	@BindView(R.id.tv_paypasswordpaytype)
	TextView tvPaypasswordpaytype;
	@BindView(R.id.tv_paypasswordpayamount)
	TextView tvPaypasswordpayamount;
	@BindView(R.id.et_paypasswordinput6)
	EditText etPaypasswordinput6;
	@BindView(R.id.et_paypasswordinput5)
	EditText etPaypasswordinput5;
	@BindView(R.id.et_paypasswordinput4)
	EditText etPaypasswordinput4;
	@BindView(R.id.et_paypasswordinput3)
	EditText etPaypasswordinput3;
	@BindView(R.id.et_paypasswordinput2)
	EditText etPaypasswordinput2;
	@BindView(R.id.et_paypasswordinput1)
	EditText etPaypasswordinput1;
	@BindView(R.id.cl_inputpaypassword)
	ConstraintLayout clInputpaypassword;

	// 当前actionState 1 有效   0无效
	private int actionState = 1;

	/**
	 * Order as passed in by the caller. It supplies the order id for the fetch, the cancel request
	 * and the contract screen, and the driver's phone number.
	 */
	private PayOrderInfo disOrderInfo = null;
	/**
	 * Order as returned by disOrder/getOrderInfo, null until that call succeeds. The action
	 * button, exitActivity, doPay and the recharge check in getAccountInfo read only this copy.
	 */
	private PayOrderInfo payOrderInfo = null;
	/**
	 * Only onDestroy touches these two here: it removes the pending runnable when both are set,
	 * then drops both references.
	 */
	private Handler handler = null;
	private Runnable runnable = null;

	// 优惠券金额
	private double couponAmount = 0;

	/**
	 * -1 until a pay type is chosen. Per the switch comments, 1 is the personal wallet, 2 the
	 * enterprise wallet, 3 WeChat and 4 Alipay, and the value is sent as-is as the payType post
	 * parameter.
	 */
	private int selectedPayType = -1;

	// 钱包信息
	private WalletInfo walletInfo = null;

	/**
	 * payCallBack sets this to 1 after a successful third-party payment, and doPay then refuses to
	 * start another WeChat or Alipay payment.
	 */
	private int paySuccess = 0;

	/**
	 * One callback object shared by the WeChat and Alipay wrappers. doPay installs it just before
	 * launching a payment, and onDestroy detaches it from both.
	 */
	private PayCallBack payCallBack = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oildeliveryorderdetail);

		// Must run before any bound view field below is touched, or those fields are still null.
		ButterKnife.bind(this);

		// toolbar
		View titleToolBar = this.initToolbar(toolbar, 0);
		// title
		TextView centerTitle = (TextView) titleToolBar
				.findViewById(R.id.title);
		centerTitle.setText("订单详情");

		LinearLayout backLay = (LinearLayout) titleToolBar
				.findViewById(R.id.ll_finsh_op);
		backLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OilDeliveryOrderDetailActivity.this.exitActivity(0);
			}
		});

		// The right-hand toolbar button is optional in the layout, so it is wired only when found.
		LinearLayout rightAction = (LinearLayout) titleToolBar
				.findViewById(R.id.right_lay_two);
		if (rightAction != null) {
			rightAction.setVisibility(View.VISIBLE);
			rightAction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (actionState == 1) {
						// doCommonAction's return value becomes the new actionState, so the button
						// stays blocked until that value or a later onActivityResult sets it back
						// to 1.
						actionState = MainActivity.doCommonAction(1,
								OilDeliveryOrderDetailActivity.this, null, 1016, null);
					}
				}
			});
		}

		// The account row is hidden for delivery orders before any data arrives.
		this.tvOrderaccountTitle.setVisibility(View.GONE);
		this.tvOrderaccount.setVisibility(View.GONE);

		// The six password boxes form a chain. Typing into a box moves focus to the next box, and
		// the last box hides the keyboard instead.
		this.etPaypasswordinput1.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput1.getText().toString().length() > 0) {
					OilDeliveryOrderDetailActivity.this.etPaypasswordinput2.requestFocus();
				}
			}
		});

		this.etPaypasswordinput2.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput2.getText().toString().length() > 0) {
					OilDeliveryOrderDetailActivity.this.etPaypasswordinput3.requestFocus();
				}
			}
		});
		// Delete on an empty box moves focus back one box. Example: box 3 is empty and Delete is
		// pressed, so nothing is deleted and focus goes to box 2; the next Delete clears box 2's
		// digit.
		this.etPaypasswordinput2.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					//监听到删除键
					if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput2.length() == 0) {
						OilDeliveryOrderDetailActivity.this.etPaypasswordinput1.requestFocus();
					}
				}
				// Returning false lets the EditText still handle the key itself, so a non-empty
				// box deletes its character normally.
				return false;
			}
		});

		this.etPaypasswordinput3.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput3.getText().toString().length() > 0) {
					OilDeliveryOrderDetailActivity.this.etPaypasswordinput4.requestFocus();
				}
			}
		});
		this.etPaypasswordinput3.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					//监听到删除键
					if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput3.length() == 0) {
						OilDeliveryOrderDetailActivity.this.etPaypasswordinput2.requestFocus();
					}
				}
				return false;
			}
		});

		this.etPaypasswordinput4.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput4.getText().toString().length() > 0) {
					OilDeliveryOrderDetailActivity.this.etPaypasswordinput5.requestFocus();
				}
			}
		});
		this.etPaypasswordinput4.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					//监听到删除键
					if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput4.length() == 0) {
						OilDeliveryOrderDetailActivity.this.etPaypasswordinput3.requestFocus();
					}
				}
				return false;
			}
		});

		this.etPaypasswordinput5.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput5.getText().toString().length() > 0) {
					OilDeliveryOrderDetailActivity.this.etPaypasswordinput6.requestFocus();
				}
			}
		});
		this.etPaypasswordinput5.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					//监听到删除键
					if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput5.length() == 0) {
						OilDeliveryOrderDetailActivity.this.etPaypasswordinput4.requestFocus();
					}
				}
				return false;
			}
		});

		this.etPaypasswordinput6.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The last box has no next box, so it drops focus and closes the keyboard, leaving
				// the user to tap confirm.
				if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput6.getText().toString().length() > 0) {
					OilDeliveryOrderDetailActivity.this.etPaypasswordinput6.clearFocus();
					OilDeliveryOrderDetailActivity.this.hintKeyBoard();
				}
			}
		});
		this.etPaypasswordinput6.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					//监听到删除键
					if (OilDeliveryOrderDetailActivity.this.etPaypasswordinput6.length() == 0) {
						OilDeliveryOrderDetailActivity.this.etPaypasswordinput5.requestFocus();
					}
				}
				return false;
			}
		});

		// Receives results from both third-party pay wrappers. Only WeChat's registration is
		// cleared on each result; Alipay's is cleared only in onDestroy.
		this.payCallBack = new PayCallBack() {
			@Override
			public void setPayResult(int payType, int payResult, int resultCode, String resultMsg, Object data) {

				WechatPay wechatPay = MainApplication.getWechatPay();
				if (wechatPay != null) {
					wechatPay.setPayCallBack(null);
				}

				// A payResult of 0 is handled as success. It sets the paySuccess flag before
				// paySuccess() redraws the screen, so a later tap cannot start a second payment.
				if (payResult == 0) {
					// 支付成功
					OilDeliveryOrderDetailActivity.this.paySuccess = 1;
					OilDeliveryOrderDetailActivity.this.paySuccess();
				}

				// The wrapper's message is shown whether or not the payment succeeded.
				if (resultMsg != null) {
					ToastUtil.show(resultMsg);
				}
			}
		};

		// Without this extra, disOrderInfo stays null, and both the order fetch and the first draw
		// are skipped.
		this.disOrderInfo = (PayOrderInfo)this.getIntent().getParcelableExtra("OrderInfo");

		// A silent wallet load with no spinner and no error toast. Balances are written only into
		// rows that are already visible, see getAccountInfo.
		this.getAccountInfo(false);

		if (this.disOrderInfo != null) {
			this.getOrderInfo(this.disOrderInfo.getOrderId() + "");
			// Draws from the intent's data straight away. getOrderInfo draws again with the server
			// copy when it returns.
			this.updateOrderState(this.disOrderInfo.getStatus(), this.disOrderInfo);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stops any pending runnable from running after the activity is gone.
		if (this.runnable != null && this.handler != null) {
			this.handler.removeCallbacks(this.runnable);

			this.runnable = null;
			this.handler = null;
		}

		// Detaches this activity's callback from both payment wrappers, so they stop holding a
		// reference to it.
		WechatPay wechatPay = MainApplication.getWechatPay();
		if (wechatPay != null) {
			wechatPay.setPayCallBack(null);
		}

		AliPay aliPay = MainApplication.getAliPay();
		if (aliPay != null) {
			aliPay.setPayCallBack(null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK results are acted on. Request 1003 returns a cancel reason, and request
		// 1005 returns from the recharge screen and reloads the wallet with a spinner.
		if (Activity.RESULT_OK == resultCode) {
			if (requestCode == 1003) {

				if (data != null) {
					String cancelOrderREason = data.getStringExtra("CancelOrderReason");
					if (cancelOrderREason != null) {
						// 取消订单
						this.cancelOrder(cancelOrderREason);
					}
				}
			} else if (requestCode == 1005) {
				this.getAccountInfo(true);
			}
		}

		// Runs for every result, including cancelled ones and requests 1002 and 1004, so the
		// blocked child-screen buttons work again.
		this.actionState = 1;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				LogUtils.v("    按下了back键   onKeyDown()   ");
				// exitActivity already closes or finishes the screen, so false is returned instead
				// of passing the key on.
				this.exitActivity(0);
				return false;
			default:
				return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * ButterKnife routes every listed view id to this single handler. Most branches that start a
	 * child screen check actionState first and then set it to 0.
	 */
	@OnClick({R.id.tv_orderagreement, R.id.tv_personal_recharge, R.id.tv_paypasswordconfirm, R.id.iv_enterprise_select, R.id.iv_paypasswordclose, R.id.iv_alipay_select,
			R.id.tv_action, R.id.iv_calldriver, R.id.iv_personal_select, R.id.iv_wechat_select, R.id.tv_forgetpasword, R.id.tv_ordertime_orderagreement,
			R.id.cl_inputpaypassword})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_orderagreement:
			case R.id.tv_ordertime_orderagreement:
				if (this.actionState == 1) {
					Intent buyContract = new Intent(OilDeliveryOrderDetailActivity.this, ViewContractActivity.class);
					if (this.disOrderInfo != null) {
						// The ContractID extra is sent only when an order was passed in; otherwise
						// the contract screen opens without it.
						buyContract.putExtra("ContractID", this.disOrderInfo.getOrderId() + "");
					}
					startActivityForResult(buyContract, 1004);
					OilDeliveryOrderDetailActivity.this.actionState = 0;
				}
				break;
			case R.id.tv_paypasswordconfirm:
				String paypasswordinput1 = this.etPaypasswordinput1.getText().toString();
				String paypasswordinput2 = this.etPaypasswordinput2.getText().toString();
				String paypasswordinput3 = this.etPaypasswordinput3.getText().toString();
				String paypasswordinput4 = this.etPaypasswordinput4.getText().toString();
				String paypasswordinput5 = this.etPaypasswordinput5.getText().toString();
				String paypasswordinput6 = this.etPaypasswordinput6.getText().toString();
				// All six boxes must hold a character. They are joined in order 1 to 6, so
				// "1","2","3","4","5","6" becomes "123456". doPay is then called with
				// doInputPassword false, so it posts instead of reopening the overlay.
				if (!TextUtils.isEmpty(paypasswordinput1) && !TextUtils.isEmpty(paypasswordinput2) && !TextUtils.isEmpty(paypasswordinput3) && !TextUtils.isEmpty(paypasswordinput4) && !TextUtils.isEmpty(paypasswordinput5) && !TextUtils.isEmpty(paypasswordinput6)) {
					// 钱包支付
					this.doPay(paypasswordinput1 + paypasswordinput2 + paypasswordinput3 + paypasswordinput4 + paypasswordinput5 + paypasswordinput6, false);
				} else {
					ToastUtil.show("请输入支付密码");
				}
				break;
			case R.id.iv_calldriver:
				// 呼叫司机
				if (this.disOrderInfo != null) {
					MainActivity.doCallPhone(OilDeliveryOrderDetailActivity.this, this.disOrderInfo.getDriverPhone());
				}
				break;
			case R.id.iv_paypasswordclose:
				// The keyboard is hidden before the overlay goes away.
				this.hintKeyBoard();
				this.clInputpaypassword.setVisibility(View.GONE);
				break;
			case R.id.tv_forgetpasword:
				if (this.actionState == 1) {
					Intent forgetPassword = new Intent(OilDeliveryOrderDetailActivity.this, ResetPasswordActivity.class);
					forgetPassword.putExtra("ActivityType", 1);
					startActivityForResult(forgetPassword, 1002);
					OilDeliveryOrderDetailActivity.this.actionState = 0;
				}
				break;
			case R.id.tv_action:
				// Does nothing until the server copy of the order has loaded. Status 20 has no
				// case here because updateOrderState hides the button for it.
				if (this.payOrderInfo != null) {
					switch (this.payOrderInfo.getStatus()) {
						//拼单中
						case 10:
							// 取消订单
							if (this.actionState == 1) {
								Intent cancelOrder = new Intent(OilDeliveryOrderDetailActivity.this, CancelOrderReasonActivity.class);
								startActivityForResult(cancelOrder, 1003);
								OilDeliveryOrderDetailActivity.this.actionState = 0;
							}
							break;
						// 待付款
						case 21:
							// Paying needs a chosen pay type; with none chosen, the tap is ignored
							// silently. doPay(null, true) shows the password overlay for wallet
							// types and posts at once for WeChat or Alipay.
							if (this.selectedPayType > 0) {
								this.doPay(null, true);
							}
							break;
						// 交易完成
						// 完成
						case 30:
						case 31:
							this.closeActivity();
							break;
					}
				}
				break;
			case R.id.iv_personal_select:
				// Each pay-type icon picks its type: 1 personal, 2 enterprise, 3 WeChat, 4 Alipay.
				this.changePayType(1);
				break;
			case R.id.iv_enterprise_select:
				this.changePayType(2);
				break;
			case R.id.iv_wechat_select:
				this.changePayType(3);
				break;
			case R.id.iv_alipay_select:
				this.changePayType(4);
				break;
			case R.id.tv_personal_recharge:
				// 开通油卡
				if (this.actionState == 1) {
					Intent openOilCard = new Intent(OilDeliveryOrderDetailActivity.this, OpenOilCardActivity.class);
					openOilCard.putExtra("OilCardType", 1);
					openOilCard.putExtra("CloseType", 1);
					// Request 1005 brings control back to onActivityResult, which reloads the
					// wallet so the balances and the recharge link are updated.
					startActivityForResult(openOilCard, 1005);
					OilDeliveryOrderDetailActivity.this.actionState = 0;
				}
				break;
		}
	}


	/**
	 * With exitType 0, closeActivity is used only for an order whose server status is 30 or 31;
	 * every other case, including an order not yet loaded, calls finish. exitType 1 always closes,
	 * and any other value finishes. The code shown here passes only 0.
	 */
	private void exitActivity(int exitType) {
		boolean exitNow = false;
		if (exitType == 0) {
			if (this.payOrderInfo != null) {
				switch (this.payOrderInfo.getStatus()) {
					default:
						break;
					case 30:
					case 31:
						exitNow = true;
						break;
				}
			}
		} else if (exitType == 1) {
			exitNow = true;
		}

		if (exitNow) {
			this.closeActivity();
		} else {
			this.finish();
		}
	}

	/**
	 * After a wallet payment, or after the WeChat or Alipay callback, the loaded order is set to
	 * status 30 locally and redrawn. The action button then reads 完成 and its next tap closes the
	 * screen. If no order has loaded, the screen closes with a toast instead.
	 */
	private void paySuccess() {
		if (this.payOrderInfo != null) {

			// 支付成功
			// 先隐藏密码输入框
			this.clInputpaypassword.setVisibility(View.GONE);

			// 订单状态改成已完成
			// 交易完成
			this.payOrderInfo.setStatus(30);
			this.updateOrderState(30, this.payOrderInfo);
		} else {
			this.closeActivity();
			ToastUtil.show("支付成功");
		}
	}

	/**
	 * Works in two passes. The first switch sets panels, step indicator and action button by
	 * status, and an unknown status leaves them as they were. The second fills text from the given
	 * order, only when it is non-null.
	 */
	private void updateOrderState(int status, PayOrderInfo disOrderInfo) {

		switch (status) {
			// 拼单中
			case 10:
				this.clDeliveryinfo.setVisibility(View.VISIBLE);
				this.clOrdertime.setVisibility(View.VISIBLE);
				this.clOrderinfo.setVisibility(View.GONE);
				this.clPaytype.setVisibility(View.GONE);

				// The colours are ARGB. Steps not yet reached get grey at 0x4C alpha, reached
				// steps get opaque 0xFFF8C953, and each later status fills one more step.
				this.vStateLine1.setBackgroundColor(0x4CCCCCCC);
				this.ivState2.setImageResource(R.mipmap.icon_orderstate2);
				this.vStateLine2.setBackgroundColor(0x4CCCCCCC);
				this.ivState3.setImageResource(R.mipmap.icon_orderstate2);
				this.vStateLine3.setBackgroundColor(0x4CCCCCCC);
				this.ivState4.setImageResource(R.mipmap.icon_orderstate2);

				this.tvAction.setVisibility(View.VISIBLE);
				this.tvAction.setText("取消订单");
				this.tvAction.setTextColor(0xFF666666);
				this.tvAction.setBackgroundResource(R.drawable.bg_btn_cancelorder);
				break;
			// 已接单
			case 20:
				this.clDeliveryinfo.setVisibility(View.VISIBLE);
				this.clOrdertime.setVisibility(View.VISIBLE);
				this.clOrderinfo.setVisibility(View.GONE);
				this.clPaytype.setVisibility(View.GONE);

				this.vStateLine1.setBackgroundColor(0xFFF8C953);
				this.ivState2.setImageResource(R.mipmap.icon_orderstate1);
				this.vStateLine2.setBackgroundColor(0x4CCCCCCC);
				this.ivState3.setImageResource(R.mipmap.icon_orderstate2);
				this.vStateLine3.setBackgroundColor(0x4CCCCCCC);
				this.ivState4.setImageResource(R.mipmap.icon_orderstate2);

				// INVISIBLE rather than GONE, so the button's space in the layout is kept.
				this.tvAction.setVisibility(View.INVISIBLE);
				break;

			// 待付款
			case 21:
				// Awaiting payment swaps the delivery and time panels for the order-info and
				// pay-type panels, and shows the amount due instead of the completed amount.
				this.clOrderinfo.setVisibility(View.VISIBLE);
				this.clDeliveryinfo.setVisibility(View.GONE);
				this.clOrdertime.setVisibility(View.GONE);
				this.clPaytype.setVisibility(View.VISIBLE);

				this.vStateLine1.setBackgroundColor(0xFFF8C953);
				this.ivState2.setImageResource(R.mipmap.icon_orderstate1);
				this.vStateLine2.setBackgroundColor(0xFFF8C953);
				this.ivState3.setImageResource(R.mipmap.icon_orderstate1);
				this.vStateLine3.setBackgroundColor(0x4CCCCCCC);
				this.ivState4.setImageResource(R.mipmap.icon_orderstate2);

				this.ivComplete.setVisibility(View.GONE);
				this.tvComplete.setVisibility(View.GONE);
				this.tvCompleteamount.setVisibility(View.GONE);
				this.tvPayamount.setVisibility(View.VISIBLE);
				this.tvPaystate.setVisibility(View.VISIBLE);

				this.tvAction.setVisibility(View.VISIBLE);
				this.tvAction.setText("立即支付");
				this.tvAction.setTextColor(0xFFFFFFFF);
				this.tvAction.setBackgroundResource(R.drawable.bg_login_btn1);
				break;

			// 交易完成
			// 完成
			case 30:
			case 31:
				this.clOrderinfo.setVisibility(View.VISIBLE);
				this.clDeliveryinfo.setVisibility(View.GONE);
				this.clOrdertime.setVisibility(View.GONE);
				this.clPaytype.setVisibility(View.GONE);

				this.vStateLine1.setBackgroundColor(0xFFF8C953);
				this.ivState2.setImageResource(R.mipmap.icon_orderstate1);
				this.vStateLine2.setBackgroundColor(0xFFF8C953);
				this.ivState3.setImageResource(R.mipmap.icon_orderstate1);
				this.vStateLine3.setBackgroundColor(0xFFF8C953);
				this.ivState4.setImageResource(R.mipmap.icon_orderstate1);

				this.ivComplete.setVisibility(View.VISIBLE);
				this.tvComplete.setVisibility(View.VISIBLE);
				this.tvCompleteamount.setVisibility(View.VISIBLE);
				this.tvPayamount.setVisibility(View.GONE);
				this.tvPaystate.setVisibility(View.GONE);

				this.tvAction.setVisibility(View.VISIBLE);
				this.tvAction.setText("完成");
				this.tvAction.setTextColor(0xFFFFFFFF);
				this.tvAction.setBackgroundResource(R.drawable.bg_login_btn1);
				break;
		}

		if (disOrderInfo != null) {
			switch (status) {
				// 拼单中
				// 已接单
				case 10:
				case 20:
					this.tvDrivername.setText(disOrderInfo.getDriverName());
					this.tvCarnumber.setText(disOrderInfo.getCarNo());
					this.tvOrderaddress.setText(disOrderInfo.getFullAddress());
					// Example: a unit price of 6.5 is shown as "6.50元/升".
					this.tvOilprice.setText(String.format("%.02f元/升", disOrderInfo.getUnitPrice()));
					this.tvOrdertimeOrdernumber.setText(disOrderInfo.getOrderNo());
					this.tvOrdertimeOrdertime.setText(disOrderInfo.getCreatedDate());
					break;

				// 待付款
				// 交易完成
				// 完成
				case 21:
				case 30:
				case 31:
					// Example: an oil amount of 300 gives "¥300.00", shown as the amount due for
					// status 21 and as the completed amount for 30 or 31.
					String payamount = String.format("¥%.02f", disOrderInfo.getOilMoney());
					if (status == 21) {
						this.tvPayamount.setText(payamount);

						// Each non-empty entry is parsed as an int pay type and makes its row
						// visible. The first parsed entry also becomes the selection while none is
						// chosen. Example: ["3","1"] shows the WeChat and personal rows and
						// selects WeChat.
						List<String> payment = disOrderInfo.getPayment();
						if (payment != null) {
							for (String paytype1 : payment) {
								if (paytype1.length() > 0) {
									int paytype = Integer.valueOf(paytype1);
									switch (paytype) {
										case 1:
											// 个人钱包
											this.ivPaytypePersonal.setVisibility(View.VISIBLE);
											this.tvPaytypePersonal.setVisibility(View.VISIBLE);
											this.tvPersonalBalance.setVisibility(View.VISIBLE);
											this.ivPersonalSelect.setVisibility(View.VISIBLE);
											// The wallet may not have loaded yet. In that case
											// getAccountInfo fills this balance later, because by
											// then the row is visible.
											if (this.walletInfo != null) {
												this.tvPersonalBalance.setText("剩余萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", this.walletInfo.getPersonalAccountBalance())));

												// Here the recharge link is only ever shown, never
												// hidden. Later wallet reloads in getAccountInfo can
												// hide it again.
												if (disOrderInfo.getOilMoney() > this.walletInfo.getPersonalAccountBalance()) {
													this.tvPersonalRecharge.setVisibility(View.VISIBLE);
												}
											}
											break;
										case 2:
											// 企业钱包
											this.ivPaytypeEnterprise.setVisibility(View.VISIBLE);
											this.tvPaytypeEnterprise.setVisibility(View.VISIBLE);
											this.tvEnterpriseBalance.setVisibility(View.VISIBLE);
											this.ivEnterpriseSelect.setVisibility(View.VISIBLE);
											if (this.walletInfo != null) {
												this.tvEnterpriseBalance.setText("剩余萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", this.walletInfo.getEnterpriseAccountBalance())));
											}
											break;
										case 3:
											// 微信
											this.ivPaytypeWechat.setVisibility(View.VISIBLE);
											this.tvPaytypeWechat.setVisibility(View.VISIBLE);
											this.ivWechatSelect.setVisibility(View.VISIBLE);
											break;
										case 4:
											// 支付宝
											this.ivPaytypeAlipay.setVisibility(View.VISIBLE);
											this.tvPaytypeAlipay.setVisibility(View.VISIBLE);
											this.ivAlipaySelect.setVisibility(View.VISIBLE);
											break;
									}
									// changePayType stores any value, even one with no icon, so
									// after the first entry the condition is false for all later
									// entries.
									if (this.selectedPayType == -1) {
										this.changePayType(paytype);
									}
								}
							}
						}
					} else {
						this.tvCompleteamount.setText(payamount);
					}
					this.tvOrdernumber.setText(disOrderInfo.getOrderNo());
					this.tvOrderoilprice.setText(String.format("%.02f元/升", disOrderInfo.getUnitPrice()));
					this.tvOrderoilcount.setText(String.format("%.02fL", disOrderInfo.getOilQuantity()));
					break;
			}
		}

	}

	/**
	 * Does nothing if the type is already selected. Otherwise it resets the old type's icon to
	 * normal, stores the new type and marks its icon selected. Values outside 1 to 4, such as -1,
	 * have no icon but are still stored.
	 */
	private void changePayType(int payType) {

		if (this.selectedPayType != payType) {
			ImageView unSelectImage = null;
			switch (this.selectedPayType) {
				case 1:
					unSelectImage = this.ivPersonalSelect;
					break;
				case 2:
					unSelectImage = this.ivEnterpriseSelect;
					break;
				case 3:
					unSelectImage = this.ivWechatSelect;
					break;
				case 4:
					unSelectImage = this.ivAlipaySelect;
					break;
			}

			if (unSelectImage != null) {
				unSelectImage.setImageResource(R.mipmap.icon_pay_normal);
			}

			this.selectedPayType = payType;

			ImageView selectImage = null;
			switch (this.selectedPayType) {
				case 1:
					selectImage = this.ivPersonalSelect;
					break;
				case 2:
					selectImage = this.ivEnterpriseSelect;
					break;
				case 3:
					selectImage = this.ivWechatSelect;
					break;
				case 4:
					selectImage = this.ivAlipaySelect;
					break;
			}

			if (selectImage != null) {
				selectImage.setImageResource(R.mipmap.icon_pay_select);
			}
		}
	}


	/**
	 * doshowLoading controls both the spinner and the error toast. So the silent load in onCreate
	 * fails quietly, and the reload after recharge reports its errors.
	 */
	private void getAccountInfo(boolean doshowLoading) {
		Map<String, String> commonHeaders = MainApplication.getMainApplication()
				.getCommonHeaders();

		if (doshowLoading) {
			showLoading();
		}

		NetClient.getAsyn("userWallet/getMyWallet", commonHeaders, null, new NetClient.ResultCallback<BaseResult<WalletInfo, String, String>>() {
			@Override
			public void onSuccess(int status, BaseResult<WalletInfo, String, String> response) {
				if (response != null) {
					OilDeliveryOrderDetailActivity.this.walletInfo = response.getData();
					if (OilDeliveryOrderDetailActivity.this.walletInfo != null) {
						// Only rows already made visible by updateOrderState are updated. This
						// makes the result correct whichever of the wallet and order fetches
						// finishes first.
						if (OilDeliveryOrderDetailActivity.this.tvPersonalBalance.getVisibility() == View.VISIBLE) {
							OilDeliveryOrderDetailActivity.this.tvPersonalBalance.setText("剩余萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", OilDeliveryOrderDetailActivity.this.walletInfo.getPersonalAccountBalance())));

							// Compares against the server copy of the order. If that copy has not
							// loaded, the recharge link is hidden.
							if (OilDeliveryOrderDetailActivity.this.payOrderInfo != null
									&& OilDeliveryOrderDetailActivity.this.payOrderInfo.getOilMoney() > OilDeliveryOrderDetailActivity.this.walletInfo.getPersonalAccountBalance()) {
								OilDeliveryOrderDetailActivity.this.tvPersonalRecharge.setVisibility(View.VISIBLE);
							} else {
								OilDeliveryOrderDetailActivity.this.tvPersonalRecharge.setVisibility(View.GONE);
							}
						}
						if (OilDeliveryOrderDetailActivity.this.tvEnterpriseBalance.getVisibility() == View.VISIBLE) {
							OilDeliveryOrderDetailActivity.this.tvEnterpriseBalance.setText("剩余萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", OilDeliveryOrderDetailActivity.this.walletInfo.getEnterpriseAccountBalance())));
						}
					}
				}
				if (doshowLoading) {
					OilDeliveryOrderDetailActivity.this.hideLoading();
				}
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				if (doshowLoading) {
					OilDeliveryOrderDetailActivity.this.hideLoading();

					ToastUtil.show(msg);
				}
			}
		});
	}

	/**
	 * The order id is added to the URL path. On success the server copy replaces payOrderInfo and
	 * the screen is drawn again by its status. The spinner is hidden on both success and failure.
	 */
	private void getOrderInfo(String orderID) {
		if (orderID != null) {
			Map<String, String> commonHeaders = MainApplication.getMainApplication()
					.getCommonHeaders();

			this.showLoading();
			NetClient.getAsyn("disOrder/getOrderInfo/" + orderID, commonHeaders, null, new NetClient.ResultCallback<BaseResult<PayOrderInfo, String, String>>() {
				@Override
				public void onSuccess(int status, BaseResult<PayOrderInfo, String, String> response) {
					if (response != null) {
						OilDeliveryOrderDetailActivity.this.payOrderInfo = response.getData();
						if (OilDeliveryOrderDetailActivity.this.payOrderInfo != null) {
							OilDeliveryOrderDetailActivity.this.updateOrderState(OilDeliveryOrderDetailActivity.this.payOrderInfo.getStatus(), OilDeliveryOrderDetailActivity.this.payOrderInfo);
						}
					}
					// Hidden even when the response or its data is null, so the spinner cannot get
					// stuck.
					OilDeliveryOrderDetailActivity.this.hideLoading();
				}

				@Override
				public void onFailure(int errorCode, String msg) {
					OilDeliveryOrderDetailActivity.this.hideLoading();
					ToastUtil.show(msg);
				}
			});
		}
	}

	/**
	 * Posts the id of the passed-in order with status "9" and, when given, the reason as remark.
	 * Any successful reply closes the screen without looking at its data, and a failure only shows
	 * the server message.
	 */
	private void cancelOrder(String cancelReason) {
		if (this.disOrderInfo != null) {
			Map<String, String> commonHeaders = MainApplication.getMainApplication()
					.getCommonHeaders();

			Map<String, String> postParams = new HashMap<>();

			postParams.put("id", this.disOrderInfo.getOrderId() + "");
			postParams.put("status", "9");
			if (cancelReason != null) {
				postParams.put("remark", cancelReason);
			}

			this.showLoading();

			NetClient.postAsyn("disOrder/updateOrderStatus", commonHeaders, postParams, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
				@Override
				public void onSuccess(int status, BaseResult<Object, String, String> response) {
					if (response != null) {
						Object object = response.getData();
					}
					OilDeliveryOrderDetailActivity.this.hideLoading();
					OilDeliveryOrderDetailActivity.this.closeActivity();
				}

				@Override
				public void onFailure(int errorCode, String msg) {
					OilDeliveryOrderDetailActivity.this.hideLoading();
					ToastUtil.show(msg);
				}
			});
		}
	}

	/**
	 * Checks the amount, applies any coupon and checks the wallet balance. Then it either opens
	 * the password overlay or posts disOrder/userPay. The confirm button later calls this again
	 * with the password and doInputPassword false, so all checks run a second time before posting.
	 */
	private void doPay(final String payPassword, boolean doInputPassword) {
		double paymentamount = 0;
		String orderID = null;

		if (this.payOrderInfo != null) {
			orderID = this.payOrderInfo.getOrderId() + "";
			paymentamount = this.payOrderInfo.getOilMoney();
		}
		// Catches both an order that has not loaded (amount left at 0) and a zero amount.
		if (paymentamount < 0.00001) {
			ToastUtil.show("支付金额必须大于0");
			return;
		}

		if (this.couponAmount > 0) {
			paymentamount = paymentamount - this.couponAmount;

			// The coupon is subtracted, rounded to two decimals by formatting and parsing back,
			// then floored at 0. Example: 100 minus 12.5 gives 87.5, then "87.50", then 87.5.
			paymentamount = Double.valueOf(String.format("%.02f", paymentamount));
			if (paymentamount < 0) {
				paymentamount = 0;
			}
		}


		switch (this.selectedPayType) {
			// 个人钱包
			// 企业钱包
			case 1:
			case 2:
				// Wallet payments need a loaded wallet, and the checked balance must cover the
				// amount after the coupon, or the method stops with a toast.
				if (this.walletInfo != null) {
					if (this.selectedPayType == 1) {
						if (paymentamount > this.walletInfo.getPersonalAccountBalance()) {
							ToastUtil.show("个人余额不足");
							return;
						}
					} else {
						if (paymentamount > this.walletInfo.getEnterpriseAccountBalance()) {
							ToastUtil.show("企业余额不足");
							return;
						}
					}
				} else {
					ToastUtil.show("没有获取到账户余额");
					return;
				}
				break;

			// 微信
			// 支付宝
			case 3:
			case 4:
				// Once a third-party payment has succeeded, further attempts are ignored silently.
				// Third-party types never use the password overlay, even when called with
				// doInputPassword true.
				if (this.paySuccess == 1) {
					return;
				}
				doInputPassword = false;
				break;
		}

		if (doInputPassword) {
			if (this.selectedPayType == 1) {
				this.tvPaypasswordpaytype.setText("个人余额支付");
			} else {
				this.tvPaypasswordpaytype.setText("企业余额支付");
			}
			// The overlay shows the amount after the coupon is applied. The six boxes are cleared,
			// and focus is put on the first box so typing starts the focus chain.
			this.tvPaypasswordpayamount.setText(String.format("¥%.02f", paymentamount));

			this.etPaypasswordinput1.setText("");
			this.etPaypasswordinput2.setText("");
			this.etPaypasswordinput3.setText("");
			this.etPaypasswordinput4.setText("");
			this.etPaypasswordinput5.setText("");
			this.etPaypasswordinput6.setText("");
			this.clInputpaypassword.setVisibility(View.VISIBLE);
			this.etPaypasswordinput1.requestFocus();
			this.showKeyBoard(this.etPaypasswordinput1);
		} else {
			Map<String, String> commonHeaders = MainApplication.getMainApplication()
					.getCommonHeaders();

			// payPassword is sent only on the wallet path, after confirm. apiType is always "2".
			Map<String, String> postParams = new HashMap<>();
			if (orderID != null) {
				postParams.put("orderId", orderID);
			}
			if (payPassword != null) {
				postParams.put("payPassword", payPassword);
			}
			postParams.put("payType", this.selectedPayType + "");
			postParams.put("apiType", 2 + "");

			this.showLoading();

			// All pay types post to the same endpoint and differ only in the expected reply.
			// WeChat expects a WXPayModel, Alipay an order-info string, and the wallet types a
			// PaysuccessInfo.
			switch (this.selectedPayType) {
				// 微信
				case 3:
					NetClient.postAsyn("disOrder/userPay", commonHeaders, postParams, new NetClient.ResultCallback<BaseResult<WXPayModel, String, String>>() {
						@Override
						public void onSuccess(int status, BaseResult<WXPayModel, String, String> response) {
							OilDeliveryOrderDetailActivity.this.hideLoading();

							boolean doPost = false;
							if (response != null) {
								WXPayModel weiXinPay = response.getData();
								if (weiXinPay != null) {
									WechatPay wechatPay = MainApplication.getWechatPay();
									if (wechatPay != null) {
										doPost = false;

										// The callback is registered before the payment starts, so
										// the wrapper can report back to payCallBack.
										wechatPay.setPayCallBack(OilDeliveryOrderDetailActivity.this.payCallBack);

										wechatPay.doWechatPay(weiXinPay);
									} else {
										doPost = true;
									}
								} else {
									doPost = true;
								}
							} else {
								doPost = true;
							}

							// Shows a generic failure toast if the reply, its data or the WeChat
							// wrapper is missing.
							if (doPost) {
								ToastUtil.show("支付失败");
							}
						}

						@Override
						public void onFailure(int errorCode, String msg) {
							OilDeliveryOrderDetailActivity.this.hideLoading();
							ToastUtil.show(msg);
						}
					});
					break;

				// 支付宝
				case 4:
					NetClient.postAsyn("disOrder/userPay", commonHeaders, postParams, new NetClient.ResultCallback<BaseResult<String, String, String>>() {
						@Override
						public void onSuccess(int status, BaseResult<String, String, String> response) {
							OilDeliveryOrderDetailActivity.this.hideLoading();

							boolean doPost = false;
							if (response != null) {
								String orderInfo = response.getData();
								if (orderInfo != null) {
									AliPay aliPay = MainApplication.getAliPay();
									if (aliPay != null) {
										doPost = false;
										// The Alipay wrapper gets the server's order string and
										// this activity, with the shared callback registered
										// first.
										aliPay.setPayCallBack(OilDeliveryOrderDetailActivity.this.payCallBack);

										aliPay.doAliPay(orderInfo, OilDeliveryOrderDetailActivity.this);
									} else {
										doPost = true;
									}
								} else {
									doPost = true;
								}
							} else {
								doPost = true;
							}

							if (doPost) {
								ToastUtil.show("支付失败");
							}
						}

						@Override
						public void onFailure(int errorCode, String msg) {
							OilDeliveryOrderDetailActivity.this.hideLoading();
							ToastUtil.show(msg);
						}
					});
					break;

				// 个人钱包
				// 企业钱包
				default:
					NetClient.postAsyn("disOrder/userPay", commonHeaders, postParams, new NetClient.ResultCallback<BaseResult<PaysuccessInfo, String, String>>() {
						@Override
						public void onSuccess(int status, BaseResult<PaysuccessInfo, String, String> response) {
							if (response != null) {
								PaysuccessInfo paysuccessInfo = response.getData();
							}
							OilDeliveryOrderDetailActivity.this.hideLoading();
							// Any successful reply counts as paid. paySuccess marks the order
							// completed without reading PaysuccessInfo.
							OilDeliveryOrderDetailActivity.this.paySuccess();
						}

						@Override
						public void onFailure(int errorCode, String msg) {
							OilDeliveryOrderDetailActivity.this.hideLoading();
							ToastUtil.show(msg);
						}
					});
					break;
			}
		}
	}

}
