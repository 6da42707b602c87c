/*
 * Connects an InvoiceDetailActivity to its layout. The constructor stores eight typed views in the
 * activity and forwards clicks on the action button to the activity's onClick, which starts the
 * email resend. unbind clears those fields and the listener, and throws if called a second time.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  /**
   * Kept only so unbind can detach the action button's listener; the button has no field in the
   * activity.
   */
  private View view2131231500;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of a different class, so the layout and the
    // activity's fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvTaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber, "field 'tvTaxnumber'", TextView.class);
    target.tvTaxnumberValue = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber_value, "field 'tvTaxnumberValue'", TextView.class);
    target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvEmailaddressValue = Utils.findRequiredViewAsType(source, R.id.tv_emailaddress_value, "field 'tvEmailaddressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    view2131231500 = view;
    // The debouncing listener filters clicks that arrive in quick succession, which limits
    // duplicate resend requests from rapid taps.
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
    InvoiceDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvNameValue = null;
    target.tvTaxnumber = null;
    target.tvTaxnumberValue = null;
    target.tvAmountValue = null;
    target.tvTimeValue = null;
    target.tvEmailaddressValue = null;

    // Detaching the listener drops its reference to the activity held through target.
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
