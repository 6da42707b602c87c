/*
 * Binds the toolbar, three tab labels with their underline views, the list and the refresh layout
 * onto a MyCouponActivity. Clicks on the three tab labels are sent to its onClick. A missing view
 * or a view of the wrong class makes the constructor throw. unbind nulls the fields and removes
 * the listeners, and it throws if called twice.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind, which marks the binding as cleared.
   */
  private MyCouponActivity target;

  /**
   * Holds the first tab label again so that unbind can remove its listener after the activity
   * field has been nulled.
   */
  private View view2131232070;

  private View view2131232071;

  private View view2131232072;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Uses the decor view as the search root, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The raw view is kept so that it can be stored both as the field and as the holder of its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    view2131232070 = view;
    // The debounced listener passes only the first of a quick run of taps on to onClick, which
    // picks the tab by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab1 = Utils.findRequiredView(source, R.id.v_tab1, "field 'vTab1'");
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    view2131232071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab2 = Utils.findRequiredView(source, R.id.v_tab2, "field 'vTab2'");
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    view2131232072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab3 = Utils.findRequiredView(source, R.id.v_tab3, "field 'vTab3'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout has to be a SmartRefreshLayout, or the cast fails with the quoted field
    // name in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    // A second unbind throws instead of running again on views that have already been nulled.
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

    // Removing the listeners drops their captured reference to the activity.
    view2131232070.setOnClickListener(null);
    view2131232070 = null;
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131232072.setOnClickListener(null);
    view2131232072 = null;
  }
}
