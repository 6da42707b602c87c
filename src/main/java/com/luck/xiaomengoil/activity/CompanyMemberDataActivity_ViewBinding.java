/*
 * Finds the toolbar, recycler view and refresh layout of CompanyMemberDataActivity inside a source
 * view and stores them in the activity's fields. Each lookup throws if the id is missing or the
 * view has a different type. unbind sets those fields and the held activity to null, and it works
 * only once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMemberDataActivity_ViewBinding implements Unbinder {
  private CompanyMemberDataActivity target;

  @UiThread
  public CompanyMemberDataActivity_ViewBinding(CompanyMemberDataActivity target) {
    // With no source given, the views are searched in the window's decor view, so the activity
    // must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMemberDataActivity_ViewBinding(CompanyMemberDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMemberDataActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
