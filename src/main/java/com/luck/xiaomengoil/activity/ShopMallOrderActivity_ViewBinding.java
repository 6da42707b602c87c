/*
 * Connects ShopMallOrderActivity's fields to views found by id under a root view, and sends clicks
 * on the three tab labels to the activity's onClick. The constructor looks up every view at once,
 * so a missing id or a wrong widget type fails when binding rather than on later use. unbind
 * undoes this. It clears the activity's fields, detaches the tab listeners and drops the held
 * references. It may run only once per binding.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMallOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopMallOrderActivity target;

  /**
   * The tab label views are kept only so that unbind can remove their click listeners.
   */
  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  @UiThread
  public ShopMallOrderActivity_ViewBinding(ShopMallOrderActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallOrderActivity_ViewBinding(final ShopMallOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The quoted description goes into the error if the view is missing. This view serves both a
    // field and a click handler, so it is found once, cast and then stored.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap gives one onClick call. All three tabs share the activity's single onClick, which
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab1 = Utils.findRequiredView(source, R.id.v_tab1, "field 'vTab1'");
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab2 = Utils.findRequiredView(source, R.id.v_tab2, "field 'vTab2'");
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab3 = Utils.findRequiredView(source, R.id.v_tab3, "field 'vTab3'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptydata = Utils.findRequiredViewAsType(source, R.id.iv_emptydata, "field 'ivEmptydata'", ImageView.class);
    target.tvEmptydata = Utils.findRequiredViewAsType(source, R.id.tv_emptydata, "field 'tvEmptydata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallOrderActivity target = this.target;
    // Guards against a second unbind. The check comes before any field is touched, so nothing is
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTab1 = null;
    target.vTab1 = null;
    target.tvTab2 = null;
    target.vTab2 = null;
    target.tvTab3 = null;
    target.vTab3 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivEmptydata = null;
    target.tvEmptydata = null;

    // Removing the listeners stops these views from holding anonymous objects that reference the
    // activity.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
  }
}
