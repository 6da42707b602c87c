/*
 * Connects the mobile login screen's views to the fields of a MobileLoginActivity and sends clicks
 * on five of those views to its single onClick handler. unbind later undoes all of this. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the target. For each clickable view it also keeps the View in a field of this class, so
 * unbind can remove the listener later. unbind may run only once, and afterwards the target holds
 * no view references.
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

public class MobileLoginActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private MobileLoginActivity target;

  /**
   * These views are kept only so unbind can clear the click listeners set on them. Each one stays
   * non-null from construction until unbind.
   */
  private View view2131231699;

  private View view2131231500;

  private View view2131231232;

  private View view2131232112;

  private View view2131231915;

  @UiThread
  public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type. So a layout that lacks any of these ids fails at bind
    // time, not later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCountrycode = Utils.findRequiredViewAsType(source, R.id.tv_countrycode, "field 'tvCountrycode'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.clStep1 = Utils.findRequiredViewAsType(source, R.id.cl_step1, "field 'clStep1'", ConstraintLayout.class);
    target.tvVerifycodetip = Utils.findRequiredViewAsType(source, R.id.tv_verifycodetip, "field 'tvVerifycodetip'", TextView.class);
    // Clickable views are first found as a plain View and then cast, so one reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'tvGetverifycode' and method 'onClick'");
    target.tvGetverifycode = Utils.castView(view, R.id.tv_getverifycode, "field 'tvGetverifycode'", TextView.class);
    view2131231699 = view;
    // All five listeners forward to the same target.onClick, which must tell the views apart by
    // id. The debouncing base class suppresses a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etValue1 = Utils.findRequiredViewAsType(source, R.id.et_value1, "field 'etValue1'", EditText.class);
    target.etValue2 = Utils.findRequiredViewAsType(source, R.id.et_value2, "field 'etValue2'", EditText.class);
    target.etValue3 = Utils.findRequiredViewAsType(source, R.id.et_value3, "field 'etValue3'", EditText.class);
    target.etValue4 = Utils.findRequiredViewAsType(source, R.id.et_value4, "field 'etValue4'", EditText.class);
    target.clStep2 = Utils.findRequiredViewAsType(source, R.id.cl_step2, "field 'clStep2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_readtip, "field 'ivReadtip' and method 'onClick'");
    target.ivReadtip = Utils.castView(view, R.id.iv_readtip, "field 'ivReadtip'", ImageView.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "field 'tvUseragreement' and method 'onClick'");
    target.tvUseragreement = Utils.castView(view, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    view2131232112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacyagreement, "field 'tvPrivacyagreement' and method 'onClick'");
    target.tvPrivacyagreement = Utils.castView(view, R.id.tv_privacyagreement, "field 'tvPrivacyagreement'", TextView.class);
    view2131231915 = view;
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
    MobileLoginActivity target = this.target;
    // A second call finds target already null and throws. Clearing this.target before anything
    // else is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity stops referencing views after unbinding.
    target.toolbar = null;
    target.tvTip = null;
    target.tvCountrycode = null;
    target.etMobile = null;
    target.clStep1 = null;
    target.tvVerifycodetip = null;
    target.tvGetverifycode = null;
    target.etValue1 = null;
    target.etValue2 = null;
    target.etValue3 = null;
    target.etValue4 = null;
    target.clStep2 = null;
    target.tvAction = null;
    target.ivReadtip = null;
    target.tvTip1 = null;
    target.tvUseragreement = null;
    target.tvTip2 = null;
    target.tvPrivacyagreement = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // capture the target.
    view2131231699.setOnClickListener(null);
    view2131231699 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131232112.setOnClickListener(null);
    view2131232112 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
  }
}
