/*
 * Connects OilPayActivity's annotated fields and its onClick method to the views of the inflated
 * layout. The constructor finds each required view by ID and casts it to the field's type. For
 * each of the twelve IDs in the activity's click list, it attaches a debouncing listener that
 * calls target.onClick with the tapped view and keeps a private reference to that view. unbind can
 * run only once after construction: it nulls the activity's fields, then removes all twelve
 * listeners and drops those references.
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

public class OilPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private OilPayActivity target;

  /**
   * These twelve fields hold each view given a listener so unbind can detach it. Some of these
   * views are also stored on the activity, while others are kept only here.
   */
  private View rechargeValue1ClickView;
  private View rechargeValue2ClickView;
  private View rechargeValue3ClickView;
  private View rechargeValue4ClickView;
  private View rechargeValue5ClickView;
  private View rechargeValue6ClickView;
  private View clDoPayClickView;
  private View tvActionView;
  private View ivCloseView;
  private View selectAlipayView;
  private View selectWechatView;
  private View tvDoPayView;

  @UiThread
  public OilPayActivity_ViewBinding(OilPayActivity target) {
    // Searches the activity's whole decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilPayActivity_ViewBinding(final OilPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view is not a Toolbar, naming the
    // field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    // Views that are both a field and a click target are fetched once with findRequiredView and
    // then cast with castView, so a single lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_recharge_value1, "field 'tvRechargeValue1' and method 'onClick'");
    target.tvRechargeValue1 = Utils.castView(view, R.id.tv_recharge_value1, "field 'tvRechargeValue1'", TextView.class);
    rechargeValue1ClickView = view;
    // The debouncing listener ignores clicks arriving in quick succession, then hands the view to
    // onClick, whose switch tells the buttons apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining amount buttons follow the same pattern, each recorded in its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_recharge_value2, "field 'tvRechargeValue2' and method 'onClick'");
    target.tvRechargeValue2 = Utils.castView(view, R.id.tv_recharge_value2, "field 'tvRechargeValue2'", TextView.class);
    rechargeValue2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value3, "field 'tvRechargeValue3' and method 'onClick'");
    target.tvRechargeValue3 = Utils.castView(view, R.id.tv_recharge_value3, "field 'tvRechargeValue3'", TextView.class);
    rechargeValue3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value4, "field 'tvRechargeValue4' and method 'onClick'");
    target.tvRechargeValue4 = Utils.castView(view, R.id.tv_recharge_value4, "field 'tvRechargeValue4'", TextView.class);
    rechargeValue4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value5, "field 'tvRechargeValue5' and method 'onClick'");
    target.tvRechargeValue5 = Utils.castView(view, R.id.tv_recharge_value5, "field 'tvRechargeValue5'", TextView.class);
    rechargeValue5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_value6, "field 'tvRechargeValue6' and method 'onClick'");
    target.tvRechargeValue6 = Utils.castView(view, R.id.tv_recharge_value6, "field 'tvRechargeValue6'", TextView.class);
    rechargeValue6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text and input views that take no clicks need only a typed lookup.
    target.tvOtherrecharge = Utils.findRequiredViewAsType(source, R.id.tv_otherrecharge, "field 'tvOtherrecharge'", TextView.class);
    target.etRechargeValue = Utils.findRequiredViewAsType(source, R.id.et_recharge_value, "field 'etRechargeValue'", EditText.class);
    target.tvCountValue = Utils.findRequiredViewAsType(source, R.id.tv_count_value, "field 'tvCountValue'", TextView.class);
    target.tvRealamountValue = Utils.findRequiredViewAsType(source, R.id.tv_realamount_value, "field 'tvRealamountValue'", TextView.class);
    target.tvRealamount = Utils.findRequiredViewAsType(source, R.id.tv_realamount, "field 'tvRealamount'", TextView.class);
    // The payment panel itself also gets a listener. onClick has no case for its ID, so a tap on
    // the panel changes nothing.
    view = Utils.findRequiredView(source, R.id.cl_do_pay, "field 'clDoPay' and method 'onClick'");
    target.clDoPay = Utils.castView(view, R.id.cl_do_pay, "field 'clDoPay'", ConstraintLayout.class);
    clDoPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAlipaySelect = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    target.ivWechatSelect = Utils.findRequiredViewAsType(source, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    // From here on, the views are click targets only. The activity has no field for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_select_alipay, "method 'onClick'");
    selectAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_select_wechat, "method 'onClick'");
    selectWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener attached. Its case in onClick performs no action.
    view = Utils.findRequiredView(source, R.id.tv_do_pay, "method 'onClick'");
    tvDoPayView = view;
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
    OilPayActivity target = this.target;
    // Blocks a second unbind, which would otherwise call setOnClickListener on click-view fields
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so this binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to the views of this layout.
    target.toolbar = null;
    target.tvRecharge = null;
    target.tvRechargeValue1 = null;
    target.tvRechargeValue2 = null;
    target.tvRechargeValue3 = null;
    target.tvRechargeValue4 = null;
    target.tvRechargeValue5 = null;
    target.tvRechargeValue6 = null;
    target.tvOtherrecharge = null;
    target.etRechargeValue = null;
    target.tvCountValue = null;
    target.tvRealamountValue = null;
    target.tvRealamount = null;
    target.clDoPay = null;
    target.ivAlipaySelect = null;
    target.ivWechatSelect = null;

    // Each listener holds the activity through the captured target. Detaching it removes that link
    // from the view tree back to the activity.
    rechargeValue1ClickView.setOnClickListener(null);
    rechargeValue1ClickView = null;
    rechargeValue2ClickView.setOnClickListener(null);
    rechargeValue2ClickView = null;
    rechargeValue3ClickView.setOnClickListener(null);
    rechargeValue3ClickView = null;
    rechargeValue4ClickView.setOnClickListener(null);
    rechargeValue4ClickView = null;
    rechargeValue5ClickView.setOnClickListener(null);
    rechargeValue5ClickView = null;
    rechargeValue6ClickView.setOnClickListener(null);
    rechargeValue6ClickView = null;
    clDoPayClickView.setOnClickListener(null);
    clDoPayClickView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    selectAlipayView.setOnClickListener(null);
    selectAlipayView = null;
    selectWechatView.setOnClickListener(null);
    selectWechatView = null;
    tvDoPayView.setOnClickListener(null);
    tvDoPayView = null;
  }
}
