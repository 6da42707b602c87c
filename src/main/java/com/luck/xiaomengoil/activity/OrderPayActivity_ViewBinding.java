/*
 * Wires the order-payment screen's views into an OrderPayActivity using ButterKnife's lookup
 * helpers, and later releases them. The constructor looks up each required view id under a root
 * view, stores typed references into the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's single onClick(View), which has to branch on the view id.
 * Clickable views are also kept in this object's own fields so unbind() can detach their
 * listeners. Binding must happen after the activity's layout is set, and unbind() may run only
 * once, since a second call throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

/**
 * Holds the activity and every clicked view between construction and unbind(); unbind() sets all
 * of these fields to null.
 */
public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a sign it was already
   * called.
   */
  private OrderPayActivity target;

  /**
   * One holder per clickable view, kept so unbind() can remove the listener; the last five holders
   * are the only references to their views, because those views have no activity field.
   */
  private View tvCouponValueView;
  private View ivCompanymoneySelectView;
  private View ivPersonalmoneySelectView;
  private View tvRechargeView;
  private View tvActionView;
  private View clSelectcouponView;
  private View clInputpasswordView;
  private View ivArrowCouponView;
  private View ivCloseView;
  private View ivPaypasswordcloseView;
  private View tvPaypasswordconfirmView;
  private View tvForgetpaswordView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole window
    // and the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the same lookups work on whatever view tree contains these
   * ids.
   */
  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // into the activity field and also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change that drops or retypes a view fails here at
    // bind time rather than later with a NullPointerException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlatenumber = Utils.findRequiredViewAsType(source, R.id.tv_platenumber, "field 'tvPlatenumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.etPayamount = Utils.findRequiredViewAsType(source, R.id.et_payamount, "field 'etPayamount'", EditText.class);
    // The description string appears only in the failure message, telling which field and method
    // needed this id.
    view = Utils.findRequiredView(source, R.id.tv_coupon_value, "field 'tvCouponValue' and method 'onClick'");
    target.tvCouponValue = Utils.castView(view, R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
    tvCouponValueView = view;
    // Each listener captures the final target, so the view keeps the activity reachable until
    // unbind() clears it; DebouncingOnClickListener drops clicks that arrive in quick succession
    // before delegating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onClick must switch on p0's id to tell which of the
        // twelve clickable views fired.
        target.onClick(p0);
      }
    });
    // The company and personal balance selectors both route to the same onClick, so the choice
    // between them is made by the activity, not here.
    view = Utils.findRequiredView(source, R.id.iv_companymoney_select, "field 'ivCompanymoneySelect' and method 'onClick'");
    target.ivCompanymoneySelect = Utils.castView(view, R.id.iv_companymoney_select, "field 'ivCompanymoneySelect'", ImageView.class);
    ivCompanymoneySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanymoney = Utils.findRequiredViewAsType(source, R.id.tv_companymoney, "field 'tvCompanymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_personalmoney_select, "field 'ivPersonalmoneySelect' and method 'onClick'");
    target.ivPersonalmoneySelect = Utils.castView(view, R.id.iv_personalmoney_select, "field 'ivPersonalmoneySelect'", ImageView.class);
    ivPersonalmoneySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalmoney = Utils.findRequiredViewAsType(source, R.id.tv_personalmoney, "field 'tvPersonalmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_selectcoupon, "field 'clSelectcoupon' and method 'onClick'");
    target.clSelectcoupon = Utils.castView(view, R.id.cl_selectcoupon, "field 'clSelectcoupon'", ConstraintLayout.class);
    clSelectcouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView receives no click binding from this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The layout id cl_inputpaypassword is stored in the holder named clInputpasswordView; keep
    // the two in step when renaming.
    view = Utils.findRequiredView(source, R.id.cl_inputpaypassword, "field 'clInputpaypassword' and method 'onClick'");
    target.clInputpaypassword = Utils.castView(view, R.id.cl_inputpaypassword, "field 'clInputpaypassword'", ConstraintLayout.class);
    clInputpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six single-digit password boxes below are bound only as fields; this binding attaches no
    // listeners to them.
    target.tvPaypasswordpaytype = Utils.findRequiredViewAsType(source, R.id.tv_paypasswordpaytype, "field 'tvPaypasswordpaytype'", TextView.class);
    target.tvPaypasswordpayamount = Utils.findRequiredViewAsType(source, R.id.tv_paypasswordpayamount, "field 'tvPaypasswordpayamount'", TextView.class);
    target.etPaypasswordinput1 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput1, "field 'etPaypasswordinput1'", EditText.class);
    target.etPaypasswordinput2 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput2, "field 'etPaypasswordinput2'", EditText.class);
    target.etPaypasswordinput3 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput3, "field 'etPaypasswordinput3'", EditText.class);
    target.etPaypasswordinput4 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput4, "field 'etPaypasswordinput4'", EditText.class);
    target.etPaypasswordinput5 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput5, "field 'etPaypasswordinput5'", EditText.class);
    target.etPaypasswordinput6 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput6, "field 'etPaypasswordinput6'", EditText.class);
    // From here on views are bound only for clicks, so the activity has no field for them and the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_arrow_coupon, "method 'onClick'");
    ivArrowCouponView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_paypasswordclose, "method 'onClick'");
    ivPaypasswordcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paypasswordconfirm, "method 'onClick'");
    tvPaypasswordconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpasword, "method 'onClick'");
    tvForgetpaswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: nulls every activity field and detaches each stored listener, so
   * neither the views nor this object keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    OrderPayActivity target = this.target;
    // Guards against a second unbind; the check runs before any field is touched, so a repeated
    // call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are reset; the click-only views have no activity
    // field to clear.
    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPlatenumber = null;
    target.tvPhone = null;
    target.tvDistance = null;
    target.etPayamount = null;
    target.tvCouponValue = null;
    target.ivCompanymoneySelect = null;
    target.tvCompanymoney = null;
    target.ivPersonalmoneySelect = null;
    target.tvPersonalmoney = null;
    target.tvRecharge = null;
    target.tvAction = null;
    target.clSelectcoupon = null;
    target.recyclerView = null;
    target.clInputpaypassword = null;
    target.tvPaypasswordpaytype = null;
    target.tvPaypasswordpayamount = null;
    target.etPaypasswordinput1 = null;
    target.etPaypasswordinput2 = null;
    target.etPaypasswordinput3 = null;
    target.etPaypasswordinput4 = null;
    target.etPaypasswordinput5 = null;
    target.etPaypasswordinput6 = null;

    // setOnClickListener(null) must come before dropping the holder, because once the holder is
    // null the view can no longer be reached to detach the listener that captures the activity.
    tvCouponValueView.setOnClickListener(null);
    tvCouponValueView = null;
    ivCompanymoneySelectView.setOnClickListener(null);
    ivCompanymoneySelectView = null;
    ivPersonalmoneySelectView.setOnClickListener(null);
    ivPersonalmoneySelectView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    clSelectcouponView.setOnClickListener(null);
    clSelectcouponView = null;
    clInputpasswordView.setOnClickListener(null);
    clInputpasswordView = null;
    ivArrowCouponView.setOnClickListener(null);
    ivArrowCouponView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPaypasswordcloseView.setOnClickListener(null);
    ivPaypasswordcloseView = null;
    tvPaypasswordconfirmView.setOnClickListener(null);
    tvPaypasswordconfirmView = null;
    tvForgetpaswordView.setOnClickListener(null);
    tvForgetpaswordView = null;
  }
}
