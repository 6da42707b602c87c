/*
 * Attaches RecruitListActivity's five view fields and its publish button to the layout, then
 * undoes it. Both constructors end in the two-argument one. The publish view is stored so that
 * unbind can drop its debounced listener, which forwards taps to target.onClick. unbind may be
 * called only once; a second call throws.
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

public class RecruitListActivity_ViewBinding implements Unbinder {
  private RecruitListActivity target;

  private View viewVPublish;

  @UiThread
  public RecruitListActivity_ViewBinding(RecruitListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitListActivity_ViewBinding(final RecruitListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptydata = Utils.findRequiredViewAsType(source, R.id.iv_emptydata, "field 'ivEmptydata'", ImageView.class);
    target.tvEmptydata = Utils.findRequiredViewAsType(source, R.id.tv_emptydata, "field 'tvEmptydata'", TextView.class);
    // Only v_publish gets a listener; the activity's onClick checks for this id before acting.
    view = Utils.findRequiredView(source, R.id.v_publish, "method 'onClick'");
    viewVPublish = view;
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
    RecruitListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivEmptydata = null;
    target.tvEmptydata = null;

    // Clearing the listener stops the button from holding the activity after unbinding.
    viewVPublish.setOnClickListener(null);
    viewVPublish = null;
  }
}
