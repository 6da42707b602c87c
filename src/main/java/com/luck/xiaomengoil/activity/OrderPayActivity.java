/*
 * Shows a fuel order's driver details and amount, lets the user pick a coupon and a balance type,
 * and pays the order from the wallet after a six-digit password. onCreate reads the order from the
 * intent, wires up the coupon list and the password boxes, then starts three async requests (order
 * detail, wallet, coupons). Their callbacks fill shared fields such as payOrderInfo, walletInfo
 * and couponList. Payment takes two calls to doPay: the pay button opens the password panel
 * showing the discounted amount, and the panel's confirm button calls it again with the joined
 * digits to post the payment.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.MyCouponAdapter;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CouponInfo;
import com.luck.xiaomengoil.netdata.PayOrderInfo;
import com.luck.xiaomengoil.netdata.PaysuccessInfo;
import com.luck.xiaomengoil.netdata.WalletInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPayActivity extends BaseActivity {
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_action)
	TextView tvAction;

	@BindView(R.id.iv_head)
	AvatarImageView ivHead; //头像
	@BindView(R.id.tv_name)
	TextView tvName; //姓名
	@BindView(R.id.tv_platenumber)
	TextView tvPlatenumber; //车牌号
	@BindView(R.id.tv_phone)
	TextView tvPhone; //电话号码
	@BindView(R.id.iv_companymoney_select)
	ImageView ivCompanymoneySelect; //企业余额支付方式单选框
	@BindView(R.id.iv_personalmoney_select)
	ImageView ivPersonalmoneySelect; //个人余额支付方式单选框
	@BindView(R.id.tv_personalmoney)
	TextView tvPersonalmoney; //个人余额
	@BindView(R.id.tv_recharge)
	TextView tvRecharge; //余额充值
	@BindView(R.id.tv_distance)
	TextView tvDistance; //距离
	@BindView(R.id.et_payamount)
	EditText etPayamount; //支付金额
	@BindView(R.id.tv_companymoney)
	TextView tvCompanymoney; //企业余额（萌豆：0）
	@BindView(R.id.tv_coupon_value)
	TextView tvCouponValue; //可使用优惠券金额
	@BindView(R.id.cl_selectcoupon)
	ConstraintLayout clSelectcoupon; //选择优惠券布局
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView; //优惠券列表

	@BindView(R.id.cl_inputpaypassword)
	ConstraintLayout clInputpaypassword; //输入支付密码
	@BindView(R.id.tv_paypasswordpaytype)
	TextView tvPaypasswordpaytype; //支付密码支付类型
	@BindView(R.id.tv_paypasswordpayamount)
	TextView tvPaypasswordpayamount; //支付密码的支付金额
	@BindView(R.id.et_paypasswordinput1)
	EditText etPaypasswordinput1;
	@BindView(R.id.et_paypasswordinput2)
	EditText etPaypasswordinput2;
	@BindView(R.id.et_paypasswordinput3)
	EditText etPaypasswordinput3;
	@BindView(R.id.et_paypasswordinput4)
	EditText etPaypasswordinput4;
	@BindView(R.id.et_paypasswordinput5)
	EditText etPaypasswordinput5;
	@BindView(R.id.et_paypasswordinput6)
	EditText etPaypasswordinput6;

	/**
	 * Set to 0 when the recharge or reset-password screen is launched and back to 1 in
	 * onActivityResult, so repeated taps cannot open a second child screen.
	 */
	private int actionState = 1; //动作是否可点击 0：不可点击 1：可以点击
	/**
	 * The local codes 0 and 1 are translated to the server's "2" and "1" when doPay builds its
	 * request.
	 */
	private int payType = 0; //支付方式 0：企业余额 1：个人余额
	/**
	 * Stays null until the wallet request succeeds, and doPay refuses to run while it is null.
	 */
	private WalletInfo walletInfo = null; //钱包信息
	/**
	 * Holds the last page that returned coupons; it is set only when that page is non-empty.
	 */
	private int pageIndex = 0; //页码
	private List<CouponInfo> couponList = new ArrayList<>(); //优惠券列表
	private MyCouponAdapter couponAdapter = null; //优惠券列表适配器
	/**
	 * Uses the same unit as the pay amount; 0 means no coupon is applied, which makes doPay skip
	 * the subtraction.
	 */
	private double couponAmount = 0; //优惠金额
	private CouponInfo selectedCoupon = null; //选中的优惠券
	private String orderID = null; //订单id
	private PayOrderInfo orderInfo = null; //订单信息
	/**
	 * Filled from the intent or from the order-detail response, and the source of the displayed
	 * pay amount.
	 */
	private PayOrderInfo payOrderInfo = null; //订单支付信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderpay);
		ButterKnife.bind(this);

		/**
		 * 初始化
		 */
		View toolbarView = initToolbar(toolbar, 0);
		TextView tvTitle = toolbarView.findViewById(R.id.title);
		tvTitle.setText("支付订单");
		ivPersonalmoneySelect.setVisibility(View.GONE);
		tvPersonalmoney.setVisibility(View.GONE);
		tvRecharge.setVisibility(View.GONE);
		// Two launch modes: an "OrderInfo" extra fills the driver rows straight away, otherwise a
		// "PayOrderInfo" extra is shown through updatePayInfo and only its id is kept.
		orderInfo = getIntent().getParcelableExtra("OrderInfo");
		if (orderInfo != null) {
			// orderID is set only in these two branches, so with neither extra it stays null and
			// getOrderInfo sends nothing.
			orderID = orderInfo.getOrderId() + "";
			String driverPictureHead = orderInfo.getDriverPictureHead();
			if (!TextUtils.isEmpty(driverPictureHead)) {
				Glide.with(this).load(driverPictureHead).into(ivHead);
			}
			tvName.setText(orderInfo.getDriverName());
			tvPlatenumber.setText(orderInfo.getCarNo());
			tvPhone.setText(orderInfo.getDriverPhone());
		} else {
			payOrderInfo = getIntent().getParcelableExtra("PayOrderInfo");
			updatePayInfo();
			if (payOrderInfo != null) {
				orderID = payOrderInfo.getOrderId() + "";
				// Clearing the passed copy makes the check before getOrderInfo pass, so the detail
				// fetched from the server replaces it.
				payOrderInfo = null;
			}
		}
		tvDistance.setVisibility(View.GONE);
		// The amount field is read-only; only updatePayInfo fills it, from the order's oil money.
		etPayamount.setEnabled(false);
		couponAdapter = new MyCouponAdapter(this, couponList);
		couponAdapter.setCouponType(10);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
		recyclerView.setAdapter(couponAdapter);
		couponAdapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
			@Override
			public void onClick(int action, CouponInfo couponInfo) {
				// updateUI becomes false only when the coupon's threshold is not met, which leaves
				// the list, the total and the open panel untouched.
				boolean updateUI = true;
				if (couponInfo.isSelected) { // 已经被选中，则进行反选操作
					couponAmount = 0;
					couponInfo.isSelected = false;
					selectedCoupon = null;
				} else { //没有被选中
					double orderAmount = 0;
					try {
						// A blank or unparsable amount leaves orderAmount at 0, so any coupon with
						// a positive use condition is rejected.
						orderAmount = Double.valueOf(etPayamount.getText().toString().trim());
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					// Example: with a use condition of 100 and an amount of 80, the toast is shown
					// and nothing is selected.
					if (orderAmount < couponInfo.getUseCondition()) {
						ToastUtil.show("消费金额未达到优惠券可使用的金额");
						updateUI = false;
					} else {
						// Only one coupon can be selected at a time: the previous one is unmarked
						// before the new one is marked.
						if (selectedCoupon != null) {
							selectedCoupon.isSelected = false;
						}
						couponInfo.isSelected = true;
						// Type 2 scales with the amount, e.g. amount 200 and discountAmt 0.1 give
						// couponAmount 20; other types take discountAmt as a fixed deduction.
						if (couponInfo.getCouponType() == 2) {
							couponAmount = orderAmount * couponInfo.getDiscountAmt();
						} else {
							couponAmount = couponInfo.getDiscountAmt();
						}
						selectedCoupon = couponInfo;
					}
				}
				if (updateUI) {
					couponAdapter.notifyDataSetChanged();
					// Shows the discount to two decimals through removeDotZero, and closes the
					// coupon panel after each accepted change.
					tvCouponValue.setText("-" + CommonUtils.removeDotZero(String.format("%.02f", couponAmount)) + "萌豆");
					clSelectcoupon.setVisibility(View.GONE);
				}
			}
		});

		// Each of the six boxes holds one digit: text entered in a box moves focus to the next,
		// and Delete in an empty box moves focus back to the previous one.
		etPaypasswordinput1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (etPaypasswordinput1.getText().toString().length() > 0) {
					etPaypasswordinput2.requestFocus();
				}
			}
		});

		etPaypasswordinput2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (etPaypasswordinput2.getText().toString().length() > 0) {
					etPaypasswordinput3.requestFocus();
				}
			}
		});

		// Returning false lets the box still handle the Delete key itself; box 1 has no such
		// listener because no box precedes it.
		etPaypasswordinput2.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (etPaypasswordinput2.length() == 0) {
						etPaypasswordinput1.requestFocus();
					}
				}
				return false;
			}
		});

		etPaypasswordinput3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (etPaypasswordinput3.getText().toString().length() > 0) {
					etPaypasswordinput4.requestFocus();
				}
			}
		});

		etPaypasswordinput3.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (etPaypasswordinput3.length() == 0) {
						etPaypasswordinput2.requestFocus();
					}
				}
				return false;
			}
		});

		etPaypasswordinput4.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (etPaypasswordinput4.getText().toString().length() > 0) {
					etPaypasswordinput5.requestFocus();
				}
			}
		});

		etPaypasswordinput4.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (etPaypasswordinput4.length() == 0) {
						etPaypasswordinput3.requestFocus();
					}
				}
				return false;
			}
		});

		etPaypasswordinput5.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (etPaypasswordinput5.getText().toString().length() > 0) {
					etPaypasswordinput6.requestFocus();
				}
			}
		});

		etPaypasswordinput5.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (etPaypasswordinput5.length() == 0) {
						etPaypasswordinput4.requestFocus();
					}
				}
				return false;
			}
		});

		etPaypasswordinput6.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The last digit ends entry by dropping focus and calling hintKeyBoard instead of
				// moving on.
				if (etPaypasswordinput6.getText().toString().length() > 0) {
					etPaypasswordinput6.clearFocus();
					hintKeyBoard();
				}
			}
		});

		etPaypasswordinput6.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (etPaypasswordinput6.length() == 0) {
						etPaypasswordinput5.requestFocus();
					}
				}
				return false;
			}
		});

		// payOrderInfo is null here in both launch modes, so the order detail is requested every
		// time; the wallet and coupon requests start right after it without waiting.
		if (payOrderInfo == null) {
			getOrderInfo(); //获取订单详情
		}
		getAccountInfo(); //获取账户信息
		// Page 1 without refresh or spinner: the list is replaced when the response arrives, and a
		// failure shows no toast.
		getCouponList(1, false, false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1000 is the success screen returning OK, which closes this screen; 1001 is the
		// oil-card screen, after which the balances are reloaded.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
				case 1000: { //跳到支付成功界面成功
					closeActivity();
				}break;
				case 1001: { //跳到开油卡界面成功
					getAccountInfo();
				}break;
			}
		}
		// Reset for every result, including cancellations and request 1002, so the guarded buttons
		// work again.
		actionState = 1;
	}

	/**
	 * The two overlay containers are bound as well but match no case, so taps on their backgrounds
	 * are consumed without any action.
	 */
	@OnClick({R.id.iv_close, R.id.tv_action, R.id.iv_companymoney_select, R.id.iv_personalmoney_select, R.id.tv_recharge, R.id.iv_arrow_coupon, R.id.tv_coupon_value,
			R.id.iv_paypasswordclose, R.id.tv_forgetpasword, R.id.tv_paypasswordconfirm, R.id.cl_inputpaypassword, R.id.cl_selectcoupon})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close: { //关闭优惠券列表
				clSelectcoupon.setVisibility(View.GONE);
			}break;
			case R.id.tv_action: { //支付
				// First phase: check the amount and balance, then open the password panel.
				doPay(null, true);
			}break;
			case R.id.iv_companymoney_select:
			{
				if (payType != 0) {
					payType = 0;
					ivCompanymoneySelect.setImageResource(R.mipmap.icon_invoicetype_selected);
					ivPersonalmoneySelect.setImageResource(R.mipmap.icon_invoicetype_normal);
				}
			}break;
			case R.id.iv_personalmoney_select: {
				if (payType != 1) {
					payType = 1;
					ivCompanymoneySelect.setImageResource(R.mipmap.icon_invoicetype_normal);
					ivPersonalmoneySelect.setImageResource(R.mipmap.icon_invoicetype_selected);
				}
			}break;
			case R.id.tv_recharge: { //余额充值
				if (actionState == 1) {
					Intent intent = new Intent(this, OpenOilCardActivity.class);
					intent.putExtra("OilCardType", 1);
					intent.putExtra("CloseType", 1);
					startActivityForResult(intent, 1001);
					actionState = 0;
				}
			}break;
			case R.id.iv_arrow_coupon: //查看优惠券
			case R.id.tv_coupon_value: {
				// With more than four coupons the list is capped at 600 pixels so that it scrolls;
				// fewer coupons keep the layout's own height.
				if (couponList.size() > 0) {
					clSelectcoupon.setVisibility(View.VISIBLE);
					if (couponList.size() > 4) {
						ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
						if (layoutParams != null) {
							layoutParams.height = 600; //表示显示4条的高度
							recyclerView.setLayoutParams(layoutParams);
						}
					}
					couponAdapter.notifyDataSetChanged();
				} else {
					ToastUtil.show("没有可用的优惠券");
				}
			}break;
			case R.id.iv_paypasswordclose: { //关闭支付密码界面
				clInputpaypassword.setVisibility(View.GONE);
			}break;
			case R.id.tv_forgetpasword: { //忘记密码
				if (actionState == 1) {
					Intent intent = new Intent(this, ResetPasswordActivity.class);
					intent.putExtra("ActivityType", 1);
					startActivityForResult(intent, 1002);
					actionState = 0;
				}
			}break;
			case R.id.tv_paypasswordconfirm: { //确定支付密码
				String pas1 = etPaypasswordinput1.getText().toString();
				String pas2 = etPaypasswordinput2.getText().toString();
				String pas3 = etPaypasswordinput3.getText().toString();
				String pas4 = etPaypasswordinput4.getText().toString();
				String pas5 = etPaypasswordinput5.getText().toString();
				String pas6 = etPaypasswordinput6.getText().toString();
				boolean validate = true;
				// All six boxes must be non-empty; the digits are joined in box order into the
				// password for the second doPay phase.
				if (TextUtils.isEmpty(pas1) || TextUtils.isEmpty(pas2) || TextUtils.isEmpty(pas3) || TextUtils.isEmpty(pas4) || TextUtils.isEmpty(pas5) || TextUtils.isEmpty(pas6)) {
					validate = false;
					ToastUtil.show("请输入支付密码");
				}
				if (validate) {
					String am = pas1 + pas2 + pas3 + pas4 + pas5 + pas6;
					doPay(am, false);
				}
			}break;
		}
	}

	/**
	 * 更新订单支付信息
	 */
	private void updatePayInfo() {
		// Does nothing until payOrderInfo is set, either from the intent or from getOrderInfo's
		// callback; the amount gets two decimals, e.g. 88.5 becomes 88.50.
		if (payOrderInfo != null) {
			String driverPictureHead = payOrderInfo.getDriverPictureHead();
			if (!TextUtils.isEmpty(driverPictureHead)) {
				Glide.with(this).load(driverPictureHead).into(ivHead);
			}
			tvName.setText(payOrderInfo.getDriverName());
			tvPlatenumber.setText(payOrderInfo.getCarNo());
			tvPhone.setText(payOrderInfo.getDriverPhone());
			etPayamount.setText(String.format("%.02f", payOrderInfo.getOilMoney()));
		}
	}

	/**
	 * 获取订单信息
	 */
	private void getOrderInfo() {
		if (orderID != null) {
			Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
			showLoading();
			NetClient.getAsyn("disOrder/getOrderInfo/" + orderID, headers, null, new NetClient.ResultCallback<BaseResult<PayOrderInfo, String, String>>() {
				@Override
				public void onSuccess(int code, BaseResult<PayOrderInfo, String, String> result) {
					// A null result leaves the earlier order info in place, but the spinner is
					// hidden on every path.
					if (result != null) {
						payOrderInfo = result.getData();
						updatePayInfo();
					}
					hideLoading();
				}

				@Override
				public void onFailure(int code, String errorMsg) {
					hideLoading();
					ToastUtil.show(errorMsg);
				}
			});
		}
	}

	/**
	 * 获取账户信息
	 */
	private void getAccountInfo() {
		Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
		showLoading();
		NetClient.getAsyn("userWallet/getMyWallet", headers, null, new NetClient.ResultCallback<BaseResult<WalletInfo, String, String>>() {
			@Override
			public void onSuccess(int code, BaseResult<WalletInfo, String, String> result) {
				if (result != null) {
					walletInfo = result.getData();
					if (walletInfo != null) {
						// Both balances are formatted to two decimals and trimmed by removeDotZero
						// for display; doPay checks against the raw values in walletInfo.
						tvCompanymoney.setText("企业余额（萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", walletInfo.getEnterpriseAccountBalance())) + "）");
						tvPersonalmoney.setText("个人余额（萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", walletInfo.getPersonalAccountBalance())) + "）");
					}
				}
				hideLoading();
			}

			@Override
			public void onFailure(int code, String errorMsg) {
				hideLoading();
				ToastUtil.show(errorMsg);
			}
		});
	}

	/**
	 * 获取优惠券列表
	 * @param loadPageIndex
	 * @param refresh 如果是刷新则不论成功与否都先将原来的数据清空
	 * @param showLoading 是否显示等待控件
	 */
	private void getCouponList(int loadPageIndex, boolean refresh, boolean showLoading) {
		Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
		if (showLoading) {
			showLoading();
		}
		if (refresh) {
			couponList.clear();
			couponAdapter.notifyDataSetChanged();
		}
		NetClient.getAsyn("userCoupon/selectAvailableCoupon", headers, null, new NetClient.ResultCallback<BaseResult<List<CouponInfo>, String, String>>() {
			@Override
			public void onSuccess(int code, BaseResult<List<CouponInfo>, String, String> result) {
				// Page 1 replaces the list on success; an empty or null page leaves the list empty
				// and pageIndex unchanged.
				if (loadPageIndex == 1) {
					couponList.clear();
				}
				List<CouponInfo> data = null;
				if (result != null) {
					data = result.getData();
				}
				if (data != null && data.size() > 0) {
					couponList.addAll(data);
					pageIndex = loadPageIndex;
				}
				couponAdapter.notifyDataSetChanged();
				if (showLoading) {
					hideLoading();
				}
			}

			@Override
			public void onFailure(int code, String errorMsg) {
				// Failures stay silent unless the caller asked for the spinner.
				if (showLoading) {
					hideLoading();
					ToastUtil.show(errorMsg);
				}
			}
		});
	}

	/**
	 * 支付
	 * @param payPassword 支付密码
	 * @param needPasswordInput 标识是否需要输入密码
	 */
	private void doPay(String payPassword, boolean needPasswordInput) {
		// Both phases run the same chain of checks: wallet loaded, amount present and positive,
		// coupon subtracted, balance sufficient. Any failed step shows a toast and stops.
		if (walletInfo != null) {
			String amountStr = etPayamount.getText().toString().trim();
			boolean validate = true;
			if (TextUtils.isEmpty(amountStr)) {
				ToastUtil.show(etPayamount.getHint().toString());
				validate = false;
			}
			if (validate) {
				double amount = Double.valueOf(amountStr);
				// Anything below 0.00001, including 0.00, is rejected.
				if (amount < 0.00001) {
					ToastUtil.show("支付金额必须大于0");
					validate = false;
				}
				if (validate && couponAmount > 0) {
					// Example: 100.456 minus 20 gives 80.456, which the two-decimal round trip
					// turns into 80.46; 50 minus a 60 coupon gives -10, which is clamped to 0.
					double temp = amount - couponAmount;
					temp = Double.valueOf(String.format("%.02f", temp));
					if (temp < 0) {
						temp = 0;
					}
                    amount = temp;
				}
				if (validate) {
				    boolean isEnough = false;
					// Equality counts as enough: an amount equal to the chosen balance passes.
					if (payType == 0) {
						if (amount > walletInfo.getEnterpriseAccountBalance()) {
							isEnough = false;
						} else {
							isEnough = true;
						}
					} else {
						if (amount > walletInfo.getPersonalAccountBalance()) {
							isEnough = false;
						} else {
							isEnough = true;
						}
					}
					if (isEnough) {
						if (needPasswordInput) {
							if (payType == 0) {
								tvPaypasswordpaytype.setText("企业余额支付");
							} else {
								tvPaypasswordpaytype.setText("个人余额支付");
							}
							// The panel shows the amount after the coupon, the same figure that
							// the second phase computes again.
							tvPaypasswordpayamount.setText(String.format("¥%.02f", amount));

							// The boxes are emptied before the panel opens, so digits from an
							// earlier attempt are not sent again.
							etPaypasswordinput1.setText("");
							etPaypasswordinput2.setText("");
							etPaypasswordinput3.setText("");
							etPaypasswordinput4.setText("");
							etPaypasswordinput5.setText("");
							etPaypasswordinput6.setText("");
							clInputpaypassword.setVisibility(View.VISIBLE);
							etPaypasswordinput1.requestFocus();
							showKeyBoard(etPaypasswordinput1);
						} else {
							// Second phase: the server receives the order id, the optional coupon
							// id, the joined password and the balance type, not the computed
							// amount.
							Map<String, String> headers = MainApplication.getMainApplication().getCommonHeaders();
							Map<String, String> params = new HashMap<>();
							if (orderID != null) {
								params.put("orderId", orderID); //订单id
							}
							if (selectedCoupon != null) {
								params.put("couponId", selectedCoupon.getId() + ""); //优惠券id
							}
							params.put("payPassword", payPassword);
							// 0 (enterprise) maps to "2" and 1 (personal) maps to "1", matching
							// the server codes.
							params.put("payType", payType == 0 ? "2" : "1"); //支付方式 1: 个人账户 2: 企业账户
							showLoading();
							NetClient.postAsyn("disOrder/userPay", headers, params, new NetClient.ResultCallback<BaseResult<PaysuccessInfo, String, String>>() {
								@Override
								public void onSuccess(int code, BaseResult<PaysuccessInfo, String, String> result) {
									PaysuccessInfo paySuccessInfo = null;
									if (result != null) {
										paySuccessInfo = result.getData();
									}
									hideLoading();
									// Success opens the result screen with request code 1000; its
									// OK result closes this screen in onActivityResult.
									Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class);
									intent.putExtra("PaysuccessInfo", paySuccessInfo);
									startActivityForResult(intent, 1000);
								}

								@Override
								public void onFailure(int code, String errorMsg) {
									hideLoading();
									ToastUtil.show(errorMsg);
								}
							});
						}
					} else {
						if (payType == 0) {
							ToastUtil.show("企业余额不足");
						} else {
							ToastUtil.show("个人余额不足");
						}
					}
				}
			}
		} else {
			ToastUtil.show("没有获取到账户余额");
		}
	}
}
