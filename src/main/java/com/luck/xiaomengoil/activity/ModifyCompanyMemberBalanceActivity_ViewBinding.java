/*
 * Binds the toolbar and amount field of ModifyCompanyMemberBalanceActivity and routes taps on
 * tv_action to its onClick. unbind reverses both and may be called only once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class ModifyCompanyMemberBalanceActivity_ViewBinding implements Unbinder {
  private ModifyCompanyMemberBalanceActivity target;

  /**
   * This view is held only to remove the click listener in unbind, because tv_action has no field
   * on the activity.
   */
  private View view2131231500;

  @UiThread
  public ModifyCompanyMemberBalanceActivity_ViewBinding(
      ModifyCompanyMemberBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCompanyMemberBalanceActivity_ViewBinding(
      final ModifyCompanyMemberBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // This is a method-only binding: the view is required to exist but is not stored on the
    // target.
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
    ModifyCompanyMemberBalanceActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etAmount = null;

    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
