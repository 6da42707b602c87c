/*
 * Links AutorepairListActivity's fields to views under a root view and sends taps on the publish
 * view to its onClick, the wiring ButterKnife.bind sets up. The constructor looks each view up by
 * id and fails if one is missing or has the wrong type. unbind clears the same fields and the
 * click listener and may run only once.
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

public class AutorepairListActivity_ViewBinding implements Unbinder {
  private AutorepairListActivity target;

  private View vPublishView;

  @UiThread
  public AutorepairListActivity_ViewBinding(AutorepairListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutorepairListActivity_ViewBinding(final AutorepairListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptydata = Utils.findRequiredViewAsType(source, R.id.iv_emptydata, "field 'ivEmptydata'", ImageView.class);
    target.tvEmptydata = Utils.findRequiredViewAsType(source, R.id.tv_emptydata, "field 'tvEmptydata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_publish, "method 'onClick'");
    vPublishView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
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
    AutorepairListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivEmptydata = null;
    target.tvEmptydata = null;

    vPublishView.setOnClickListener(null);
    vPublishView = null;
  }
}
