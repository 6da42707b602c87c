/*
 * Connects ShopMallActivity to its layout. It finds the toolbar, search field, list and refresh
 * layout in the given root, stores them in the activity's fields, and sends clicks on the search
 * icon to the activity's onClick. unbind clears those fields and the listener, and can run only
 * once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMallActivity_ViewBinding implements Unbinder {
  private ShopMallActivity target;

  /**
   * The search icon has no field in the activity; it is kept here only so unbind can detach its
   * listener.
   */
  private View view2131231252;

  @UiThread
  public ShopMallActivity_ViewBinding(ShopMallActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallActivity_ViewBinding(final ShopMallActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131231252 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding them.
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
    ShopMallActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131231252.setOnClickListener(null);
    view2131231252 = null;
  }
}
