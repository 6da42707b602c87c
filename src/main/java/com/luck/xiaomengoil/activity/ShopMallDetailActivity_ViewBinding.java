/*
 * ButterKnife view binding for ShopMallDetailActivity. The constructor finds each annotated view
 * in the source view, assigns it to the activity's field, and routes clicks on five views to the
 * activity's single onClick through debouncing listeners. unbind reverses this by clearing the
 * fields and detaching the listeners. Calling unbind a second time throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class ShopMallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is what detects a second unbind.
   */
  private ShopMallDetailActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach those listeners.
   */
  private View clExchangeView;

  private View tvActionView;

  private View ivDecreaseView;

  private View ivIncreaseView;

  private View tvNextstepView;

  @UiThread
  public ShopMallDetailActivity_ViewBinding(ShopMallDetailActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallDetailActivity_ViewBinding(final ShopMallDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the ID is missing or the view has the wrong type, and
    // the description string names the field in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvExchangecountValue = Utils.findRequiredViewAsType(source, R.id.tv_exchangecount_value, "field 'tvExchangecountValue'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    // cl_exchange is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.cl_exchange, "field 'clExchange' and method 'onClick'");
    target.clExchange = Utils.castView(view, R.id.cl_exchange, "field 'clExchange'", ConstraintLayout.class);
    clExchangeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_action and the views after it are only click targets and have no matching field.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decrease, "method 'onClick'");
    ivDecreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_increase, "method 'onClick'");
    ivIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextstep, "method 'onClick'");
    tvNextstepView = view;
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
    ShopMallDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.ivGoods = null;
    target.tvGoodsname = null;
    target.tvPoints = null;
    target.tvExchangecountValue = null;
    target.etCount = null;
    target.clExchange = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    clExchangeView.setOnClickListener(null);
    clExchangeView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    ivDecreaseView.setOnClickListener(null);
    ivDecreaseView = null;
    ivIncreaseView.setOnClickListener(null);
    ivIncreaseView = null;
    tvNextstepView.setOnClickListener(null);
    tvNextstepView = null;
  }
}
