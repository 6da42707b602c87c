/*
 * Connects WithdrawActivity's annotated fields to views in a given root. It looks up each required
 * view by id, assigns it to the target field, and routes four clickable views to target.onClick
 * through debouncing listeners. The one-argument constructor uses the activity window's decor view
 * as the root. unbind nulls every field and detaches the listeners, and it throws if called a
 * second time.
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

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind. A null value marks the binding as already
   * released.
   */
  private WithdrawActivity target;

  /**
   * These four fields keep the views that received click listeners, so unbind can remove those
   * listeners later.
   */
  private View view2131231140;

  private View view2131231204;

  private View view2131232135;

  private View view2131231500;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvAvailableamount = Utils.findRequiredViewAsType(source, R.id.tv_availableamount, "field 'tvAvailableamount'", TextView.class);
    target.tvHandlingfee = Utils.findRequiredViewAsType(source, R.id.tv_handlingfee, "field 'tvHandlingfee'", TextView.class);
    // This view serves both as a field and as a click target, so it is looked up once, cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_electronic_select, "field 'ivElectronicSelect' and method 'onClick'");
    target.ivElectronicSelect = Utils.castView(view, R.id.iv_electronic_select, "field 'ivElectronicSelect'", ImageView.class);
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paperfile_select, "field 'ivPaperfileSelect' and method 'onClick'");
    target.ivPaperfileSelect = Utils.castView(view, R.id.iv_paperfile_select, "field 'ivPaperfileSelect'", ImageView.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etLogistics = Utils.findRequiredViewAsType(source, R.id.et_logistics, "field 'etLogistics'", EditText.class);
    target.clPaperfile = Utils.findRequiredViewAsType(source, R.id.cl_paperfile, "field 'clPaperfile'", ConstraintLayout.class);
    // The withdraw-all and action views are click targets only, with no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onClick'");
    view2131232135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    view2131231500 = view;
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
    WithdrawActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etAmount = null;
    target.tvAvailableamount = null;
    target.tvHandlingfee = null;
    target.ivElectronicSelect = null;
    target.ivPaperfileSelect = null;
    target.tvAddressee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.etLogistics = null;
    target.clPaperfile = null;

    view2131231140.setOnClickListener(null);
    view2131231140 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131232135.setOnClickListener(null);
    view2131232135 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
