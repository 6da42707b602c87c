/*
 * Fills BuyOilActivity's toolbar and text fields from a root view and sends taps on the buy view
 * to its onClick, the wiring ButterKnife.bind sets up. Each lookup fails at once if the id is
 * missing or the view type doesn't match. unbind nulls the same fields, removes the click
 * listener, and throws if called twice.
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

public class BuyOilActivity_ViewBinding implements Unbinder {
  private BuyOilActivity target;

  private View tvBuyView;

  @UiThread
  public BuyOilActivity_ViewBinding(BuyOilActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOilActivity_ViewBinding(final BuyOilActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOilprice = Utils.findRequiredViewAsType(source, R.id.tv_oilprice, "field 'tvOilprice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRestoilValue = Utils.findRequiredViewAsType(source, R.id.tv_restoil_value, "field 'tvRestoilValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    tvBuyView = view;
    // Debounced, so a quick double tap reaches onClick only once.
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
    BuyOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvOilprice = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tvRestoilValue = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
