/*
 * Connects JobhuntingListActivity to its layout. The constructor looks up the toolbar, the list,
 * the refresh layout and the empty-state image and text, and stores each one into the activity's
 * matching field. It also sends clicks on the publish view to the activity's onClick. unbind
 * undoes all of this and may run only once; after it, the activity's view fields are null.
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

public class JobhuntingListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private JobhuntingListActivity target;

  /**
   * Kept only so unbind can detach the listener from the publish view, which has no field on the
   * activity.
   */
  private View view2131362071;

  @UiThread
  public JobhuntingListActivity_ViewBinding(JobhuntingListActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view
    // already or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobhuntingListActivity_ViewBinding(final JobhuntingListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptydata = Utils.findRequiredViewAsType(source, R.id.iv_emptydata, "field 'ivEmptydata'", ImageView.class);
    target.tvEmptydata = Utils.findRequiredViewAsType(source, R.id.tv_emptydata, "field 'tvEmptydata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_publish, "method 'onClick'");
    view2131362071 = view;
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
    JobhuntingListActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivEmptydata = null;
    target.tvEmptydata = null;

    view2131362071.setOnClickListener(null);
    view2131362071 = null;
  }
}
