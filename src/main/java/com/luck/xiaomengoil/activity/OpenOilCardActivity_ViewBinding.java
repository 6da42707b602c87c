/*
 * Wires an OpenOilCardActivity to its layout. Account details, the recharge value views and entry
 * field, the payment icons, and the pay and tip areas become fields on the activity. Every
 * clickable view gets a debouncing listener that calls the activity's onClick with that view.
 * Clickable views are kept in private fields so unbind can remove their listeners after nulling
 * the activity's fields. The constructor must run after the layout is set, and unbind may run only
 * once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OpenOilCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind starts. unbind tests it to reject a repeated call.
   */
  private OpenOilCardActivity target;

  /**
   * Each of these eighteen fields holds a view that got a click listener, eight of them with no
   * activity field. They are read only in unbind.
   */
  private View view2131231500;

  private View view2131362023;

  private View view2131362016;

  private View view2131362017;

  private View view2131362018;

  private View view2131362019;

  private View view2131362020;

  private View view2131362021;

  private View view2131361792;

  private View view2131361799;

  private View view2131231088;

  private View view2131361888;

  private View view2131361943;

  private View view2131362015;

  private View view2131361959;

  private View view2131232089;

  private View view2131362073;

  private View view2131362074;

  /**
   * Uses the decor view as the root of every lookup, which covers the whole window.
   */
  @UiThread
  public OpenOilCardActivity_ViewBinding(OpenOilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is absent from the layout, or bound to the wrong type, throws an
   * IllegalStateException here. The message names the field or method from the description string.
   */
  @UiThread
  public OpenOilCardActivity_ViewBinding(final OpenOilCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvAction is both a field and a click source. It is found as a plain view, cast separately,
    // and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
    // The debouncing listener drops a click on any bound view until the main thread has run the
    // re-enable it posts after the previous click. Two taps within that window reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    view2131362023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The account views from here are display-only fields with no listener, including both
    // tvAccountmoneyValue and tvAccountmoneyValueHide.
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.tvAccountText = Utils.findRequiredViewAsType(source, R.id.tv_account_text, "field 'tvAccountText'", TextView.class);
    target.tvAccountnumber = Utils.findRequiredViewAsType(source, R.id.tv_accountnumber, "field 'tvAccountnumber'", TextView.class);
    target.tvAccountOpentime = Utils.findRequiredViewAsType(source, R.id.tv_account_opentime, "field 'tvAccountOpentime'", TextView.class);
    target.tvAccountmoney = Utils.findRequiredViewAsType(source, R.id.tv_accountmoney, "field 'tvAccountmoney'", TextView.class);
    target.tvAccountmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_accountmoney_value, "field 'tvAccountmoneyValue'", TextView.class);
    target.tvAccountmoneyValueHide = Utils.findRequiredViewAsType(source, R.id.tv_accountmoney_value_hide, "field 'tvAccountmoneyValueHide'", TextView.class);
    // The six recharge value views follow one pattern and share one onClick. The activity learns
    // which one was tapped only from the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_recharge_value1, "field 'tvRechargeValue1' and method 'onClick'");
    target.tvRechargeValue1 = Utils.castView(view, R.id.tv_recharge_value1, "field 'tvRechargeValue1'", TextView.class);
    view2131362016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value2, "field 'tvRechargeValue2' and method 'onClick'");
    target.tvRechargeValue2 = Utils.castView(view, R.id.tv_recharge_value2, "field 'tvRechargeValue2'", TextView.class);
    view2131362017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value3, "field 'tvRechargeValue3' and method 'onClick'");
    target.tvRechargeValue3 = Utils.castView(view, R.id.tv_recharge_value3, "field 'tvRechargeValue3'", TextView.class);
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value4, "field 'tvRechargeValue4' and method 'onClick'");
    target.tvRechargeValue4 = Utils.castView(view, R.id.tv_recharge_value4, "field 'tvRechargeValue4'", TextView.class);
    view2131362019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value5, "field 'tvRechargeValue5' and method 'onClick'");
    target.tvRechargeValue5 = Utils.castView(view, R.id.tv_recharge_value5, "field 'tvRechargeValue5'", TextView.class);
    view2131362020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value6, "field 'tvRechargeValue6' and method 'onClick'");
    target.tvRechargeValue6 = Utils.castView(view, R.id.tv_recharge_value6, "field 'tvRechargeValue6'", TextView.class);
    view2131362021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The entry field and both payment icons get no listener. Taps that choose a payment method
    // come through v_select_alipay and v_select_wechat, bound near the end.
    target.etRechargeValue = Utils.findRequiredViewAsType(source, R.id.et_recharge_value, "field 'etRechargeValue'", EditText.class);
    target.ivAlipaySelect = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    target.ivWechatSelect = Utils.findRequiredViewAsType(source, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    // cl_do_pay and tv_do_pay, further down, both pass their clicks to the same onClick.
    view = Utils.findRequiredView(source, R.id.cl_do_pay, "field 'clDoPay' and method 'onClick'");
    target.clDoPay = Utils.castView(view, R.id.cl_do_pay, "field 'clDoPay'", ConstraintLayout.class);
    view2131361792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
    // cl_tip is cast to ConstraintLayout and listens as a whole. tv_tipaction below has its own,
    // separate listener.
    view = Utils.findRequiredView(source, R.id.cl_tip, "field 'clTip' and method 'onClick'");
    target.clTip = Utils.castView(view, R.id.cl_tip, "field 'clTip'", ConstraintLayout.class);
    view2131361799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound for clicks only. They get no activity field, and the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_consume_list and tv_recharge_list are found only to listen. If either id is missing from
    // the layout, the bind fails just as it would for a field.
    view = Utils.findRequiredView(source, R.id.tv_consume_list, "method 'onClick'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_list, "method 'onClick'");
    view2131362015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_pay, "method 'onClick'");
    view2131361959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tipaction, "method 'onClick'");
    view2131232089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_select_alipay, "method 'onClick'");
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding. A new clickable view needs a private field here and a matching release
    // line in unbind.
    view = Utils.findRequiredView(source, R.id.v_select_wechat, "method 'onClick'");
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOilCardActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    // Only the 22 fields set by the constructor are nulled. Click-only views were never stored on
    // the activity.
    target.toolbar = null;
    target.tvAction = null;
    target.tvRefund = null;
    target.ivAccount = null;
    target.tvAccountText = null;
    target.tvAccountnumber = null;
    target.tvAccountOpentime = null;
    target.tvAccountmoney = null;
    target.tvAccountmoneyValue = null;
    target.tvAccountmoneyValueHide = null;
    target.tvRechargeValue1 = null;
    target.tvRechargeValue2 = null;
    target.tvRechargeValue3 = null;
    target.tvRechargeValue4 = null;
    target.tvRechargeValue5 = null;
    target.tvRechargeValue6 = null;
    target.etRechargeValue = null;
    target.ivAlipaySelect = null;
    target.ivWechatSelect = null;
    target.clDoPay = null;
    target.tvPayamount = null;
    target.clTip = null;

    // Each listener is set to null so the view no longer references it. The listener's captured
    // target would otherwise keep the activity reachable from any view that outlives it.
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131362016.setOnClickListener(null);
    view2131362016 = null;
    view2131362017.setOnClickListener(null);
    view2131362017 = null;
    view2131362018.setOnClickListener(null);
    view2131362018 = null;
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362020.setOnClickListener(null);
    view2131362020 = null;
    view2131362021.setOnClickListener(null);
    view2131362021 = null;
    view2131361792.setOnClickListener(null);
    view2131361792 = null;
    view2131361799.setOnClickListener(null);
    view2131361799 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131362015.setOnClickListener(null);
    view2131362015 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131232089.setOnClickListener(null);
    view2131232089 = null;
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131362074.setOnClickListener(null);
    // After this line the binding holds no views, and the activity holds none of the views bound
    // here.
    view2131362074 = null;
  }
}
