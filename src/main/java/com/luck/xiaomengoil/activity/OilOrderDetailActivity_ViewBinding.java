/*
 * Attaches the order-detail screen's views to OilOrderDetailActivity. The constructor looks up the
 * toolbar and six text views by ID and stores them in the activity's fields, then gives the
 * tv_action view a debouncing click listener that forwards to the activity's onClick. unbind
 * undoes both steps. It can run only once, after construction.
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

public class OilOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value here means this binding
   * has already been released.
   */
  private OilOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for this view.
   */
  private View tvActionView;

  @UiThread
  public OilOrderDetailActivity_ViewBinding(OilOrderDetailActivity target) {
    // Binding against the window's decor view lets the lookups search the whole activity layout,
    // so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilOrderDetailActivity_ViewBinding(final OilOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStationname = Utils.findRequiredViewAsType(source, R.id.tv_stationname, "field 'tvStationname'", TextView.class);
    target.tvConsumeamountvalue = Utils.findRequiredViewAsType(source, R.id.tv_consumeamountvalue, "field 'tvConsumeamountvalue'", TextView.class);
    target.tvDiscountamountvalue = Utils.findRequiredViewAsType(source, R.id.tv_discountamountvalue, "field 'tvDiscountamountvalue'", TextView.class);
    target.tvConsumecountvalue = Utils.findRequiredViewAsType(source, R.id.tv_consumecountvalue, "field 'tvConsumecountvalue'", TextView.class);
    target.tvOiltypevalue = Utils.findRequiredViewAsType(source, R.id.tv_oiltypevalue, "field 'tvOiltypevalue'", TextView.class);
    target.tvOrdertimevalue = Utils.findRequiredViewAsType(source, R.id.tv_ordertimevalue, "field 'tvOrdertimevalue'", TextView.class);
    // This view is looked up only to receive clicks. If R.id.tv_action is absent, findRequiredView
    // throws and uses the description string to name the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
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
    OilOrderDetailActivity target = this.target;
    // A second call fails here with a clear message instead of reaching the null tvActionView
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvStationname = null;
    target.tvConsumeamountvalue = null;
    target.tvDiscountamountvalue = null;
    target.tvConsumecountvalue = null;
    target.tvOiltypevalue = null;
    target.tvOrdertimevalue = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
