/*
 * Binds the toolbar and contract ImageView of ViewContractActivity from the given root view and
 * clears both on unbind. No click listeners are attached or removed.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class ViewContractActivity_ViewBinding implements Unbinder {
  private ViewContractActivity target;

  @UiThread
  public ViewContractActivity_ViewBinding(ViewContractActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewContractActivity_ViewBinding(ViewContractActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'ivContract'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewContractActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivContract = null;
  }
}
