/*
 * Connects OilPriceActivity's view fields and click handler to the views of a layout, and undoes
 * that on unbind. The constructor finds six views by id and stores them in the activity's fields.
 * It then gives the complete, cancel and confirm views listeners that all forward to the
 * activity's single onClick, which tells them apart by view id. Those three views are kept here so
 * unbind can remove their listeners.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilPriceActivity_ViewBinding implements Unbinder {
  private OilPriceActivity target;

  private View tvCompleteView;
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public OilPriceActivity_ViewBinding(OilPriceActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilPriceActivity_ViewBinding(final OilPriceActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etOilprice = Utils.findRequiredViewAsType(source, R.id.et_oilprice, "field 'etOilprice'", EditText.class);
    target.etOilmarketprice = Utils.findRequiredViewAsType(source, R.id.et_oilmarketprice, "field 'etOilmarketprice'", EditText.class);
    target.clChangeprice = Utils.findRequiredViewAsType(source, R.id.cl_changeprice, "field 'clChangeprice'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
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
    OilPriceActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etOilprice = null;
    target.etOilmarketprice = null;
    target.clChangeprice = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
