/*
 * Connects a HistoryRecordActivity to its layout. The constructor looks up fourteen typed views
 * plus the confirm-invoice container and stores them in the activity's fields. It then attaches
 * click handlers to four views, and each handler forwards to the activity's single onClick. unbind
 * undoes both steps by nulling the activity's fields and detaching the listeners, and it may run
 * only once per binding.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private HistoryRecordActivity target;

  /**
   * Kept so unbind can remove the listener from the confirm-invoice container; the next three
   * fields do the same for the title, close and confirm-text views.
   */
  private View view2131230802;

  private View view2131232431;

  private View view2131231089;

  private View view2131231582;

  @UiThread
  public HistoryRecordActivity_ViewBinding(HistoryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordActivity_ViewBinding(final HistoryRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist under source and to be of the stated class; the
    // quoted text only names the field in the exception raised when it isn't.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.tvSelectInvoicetitle = Utils.findRequiredViewAsType(source, R.id.tv_select_invoicetitle, "field 'tvSelectInvoicetitle'", TextView.class);
    target.tvInvoicetitle = Utils.findRequiredViewAsType(source, R.id.tv_invoicetitle, "field 'tvInvoicetitle'", TextView.class);
    target.tvTaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber, "field 'tvTaxnumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvTaxnumberConfirm = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber_confirm, "field 'tvTaxnumberConfirm'", TextView.class);
    target.tvTaxnumberValue = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber_value, "field 'tvTaxnumberValue'", TextView.class);
    target.tvSendtoemailValue = Utils.findRequiredViewAsType(source, R.id.tv_sendtoemail_value, "field 'tvSendtoemailValue'", TextView.class);
    // This view is both stored in a field and given a click handler, so it is found once and then
    // cast rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.cl_confirminvoice, "field 'clConfirminvoice' and method 'onClick'");
    target.clConfirminvoice = Utils.castView(view, R.id.cl_confirminvoice, "field 'clConfirminvoice'", ConstraintLayout.class);
    view2131230802 = view;
    // Every listener here forwards to the same onClick, so the activity has to tell the four views
    // apart by id; the debouncing base class filters clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, close and confirm-text views have no field in the activity; only their listener
    // is attached, and the view is kept here for later removal.
    view = Utils.findRequiredView(source, R.id.v_title, "method 'onClick'");
    view2131232431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_confirm, "method 'onClick'");
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirminvoice, "method 'onClick'");
    view2131231582 = view;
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
    HistoryRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // lives on.
    target.toolbar = null;
    target.clTitle = null;
    target.tvSelectInvoicetitle = null;
    target.tvInvoicetitle = null;
    target.tvTaxnumber = null;
    target.tvType = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAmountValue = null;
    target.tvTypeValue = null;
    target.tvNameValue = null;
    target.tvTaxnumberConfirm = null;
    target.tvTaxnumberValue = null;
    target.tvSendtoemailValue = null;
    target.clConfirminvoice = null;

    // Removing each listener breaks the reference it holds to the activity through target.
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131232431.setOnClickListener(null);
    view2131232431 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
  }
}
