/*
 * Connects OtherActivity's toolbar and logout-panel fields to their views and sends clicks from
 * five views to the activity's onClick. The constructor looks everything up under a root view and
 * keeps each clicked view in a field here, because none of them has an activity field, so unbind()
 * can later remove the listeners. unbind() clears both activity fields and all five listeners and
 * may be called only once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  private View tvLogoutView;
  private View tvLogoutValueView;
  private View ivArrowLogoutView;
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    // Searches the whole window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(final OtherActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clLogout = Utils.findRequiredViewAsType(source, R.id.cl_logout, "field 'clLogout'", ConstraintLayout.class);
    // Click-only binding: the activity gets no reference to this view, and the found reference
    // lives only in tvLogoutView.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    // The debounced listener captures target, so the view keeps the activity referenced until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout_value, "method 'onClick'");
    tvLogoutValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_logout, "method 'onClick'");
    ivArrowLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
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
    OtherActivity target = this.target;
    // A second unbind() throws here before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clLogout = null;

    // Listeners are detached before the holders are nulled, because afterwards the views can no
    // longer be reached from here.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvLogoutValueView.setOnClickListener(null);
    tvLogoutValueView = null;
    ivArrowLogoutView.setOnClickListener(null);
    ivArrowLogoutView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
