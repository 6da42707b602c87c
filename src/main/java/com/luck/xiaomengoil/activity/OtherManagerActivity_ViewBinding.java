/*
 * Wires OtherManagerActivity to its layout: it looks up the toolbar into the activity's field and
 * attaches a debounced click listener to six image views. All six listeners forward to
 * target.onClick, so that method has to tell them apart by view id. Each clickable view is also
 * kept in a field of this binding so that unbind can detach its listener later. unbind may run
 * only once: it clears the target first, and a second call throws instead of touching views that
 * are already released.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OtherManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private OtherManagerActivity target;

  /**
   * These six fields exist only so unbind can reach the same views again and remove the listeners
   * set in the constructor.
   */
  private View companyCertificationView;
  private View recruitView;
  private View jobhuntingView;
  private View leaseView;
  private View autorepairView;
  private View secondHandTransactionView;

  @UiThread
  public OtherManagerActivity_ViewBinding(OtherManagerActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherManagerActivity_ViewBinding(final OtherManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One local variable is reused for every lookup, and each result is stored in its own field
    // before a listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_companycertification, "method 'onClick'");
    companyCertificationView = view;
    // Debouncing drops rapid repeat clicks, so quick double taps on one icon do not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recruit, "method 'onClick'");
    recruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jobhunting, "method 'onClick'");
    jobhuntingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lease, "method 'onClick'");
    leaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_autorepair, "method 'onClick'");
    autorepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_secondhandtransaction, "method 'onClick'");
    secondHandTransactionView = view;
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
    // The target is copied and the field is cleared before any view is touched, so the state
    // counts as unbound even if a later step throws.
    OtherManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each listener is removed before the view reference is dropped, so the views no longer call
    // into the activity.
    companyCertificationView.setOnClickListener(null);
    companyCertificationView = null;
    recruitView.setOnClickListener(null);
    recruitView = null;
    jobhuntingView.setOnClickListener(null);
    jobhuntingView = null;
    leaseView.setOnClickListener(null);
    leaseView = null;
    autorepairView.setOnClickListener(null);
    autorepairView = null;
    secondHandTransactionView.setOnClickListener(null);
    secondHandTransactionView = null;
  }
}
