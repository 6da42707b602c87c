/*
 * Binds DeviceListActivity's toolbar, recycler, refresh layout and empty-state views, and sends
 * clicks on v_publish to its onClick through a debouncing listener. unbind clears every bound
 * field and the listener, and may run only once.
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

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View vPublish;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Searches the activity's decor view, so the layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing or has another type, rather
    // than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptydata = Utils.findRequiredViewAsType(source, R.id.iv_emptydata, "field 'ivEmptydata'", ImageView.class);
    target.tvEmptydata = Utils.findRequiredViewAsType(source, R.id.tv_emptydata, "field 'tvEmptydata'", TextView.class);
    // Stored so unbind can detach the click listener; no activity field holds this view.
    vPublish = Utils.findRequiredView(source, R.id.v_publish, "method 'onClick'");
    vPublish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer hold the views after unbinding.
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivEmptydata = null;
    target.tvEmptydata = null;

    vPublish.setOnClickListener(null);
    vPublish = null;
  }
}
