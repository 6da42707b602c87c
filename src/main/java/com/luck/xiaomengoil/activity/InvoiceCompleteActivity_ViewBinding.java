/*
 * Connects an InvoiceCompleteActivity to its layout by storing its toolbar and forwarding clicks
 * on the completion button to the activity's onClick. unbind clears the toolbar field and the
 * listener and refuses a second call.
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

public class InvoiceCompleteActivity_ViewBinding implements Unbinder {
  private InvoiceCompleteActivity target;

  /**
   * Kept so unbind can detach the completion button's listener; the button itself has no field in
   * the activity.
   */
  private View view2131231727;

  @UiThread
  public InvoiceCompleteActivity_ViewBinding(InvoiceCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceCompleteActivity_ViewBinding(final InvoiceCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup throws if the layout lacks the completion button, because the click binding is
    // required.
    view = Utils.findRequiredView(source, R.id.tv_invoice_complete, "method 'onClick'");
    view2131231727 = view;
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
    InvoiceCompleteActivity target = this.target;
    // Nulling target before clearing anything else makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    view2131231727.setOnClickListener(null);
    view2131231727 = null;
  }
}
