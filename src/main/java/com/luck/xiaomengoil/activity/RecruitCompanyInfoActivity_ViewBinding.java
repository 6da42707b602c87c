/*
 * Wires the views of a company-info screen into the fields of a RecruitCompanyInfoActivity and
 * routes clicks on five of them to that activity's onClick. The constructor looks up every view
 * under one root view and stores it on the target. For the four filter-tab containers and the
 * filter-click view, it also keeps the view in a private field and installs a debouncing click
 * listener. unbind reverses this: it clears every target field and then detaches those five
 * listeners, so it must run only after the constructor and only once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private RecruitCompanyInfoActivity target;

  /**
   * Kept separately from target.clFilter1 because unbind nulls the target's fields first and still
   * needs this reference to remove the click listener.
   */
  private View clFilter1Source;

  private View clFilter2Source;

  private View clFilter3Source;

  private View clFilter4Source;

  /**
   * Same role as the filter-tab sources, for the view whose field on the activity is a plain View.
   */
  private View vFilterclickSource;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public RecruitCompanyInfoActivity_ViewBinding(RecruitCompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence on the UI thread. A required id that is absent makes the
   * library throw at that lookup, and the field-name string becomes part of the error message, so
   * fields bound before the failure stay set while later ones do not.
   */
  @UiThread
  public RecruitCompanyInfoActivity_ViewBinding(final RecruitCompanyInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up the view and casts it to the given class in one step; a view of another type fails
    // here instead of at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.ivCompanylogo = Utils.findRequiredViewAsType(source, R.id.iv_companylogo, "field 'ivCompanylogo'", AvatarImageView.class);
    target.tvCompanyinfo = Utils.findRequiredViewAsType(source, R.id.tv_companyinfo, "field 'tvCompanyinfo'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.clFilter = Utils.findRequiredViewAsType(source, R.id.cl_filter, "field 'clFilter'", ConstraintLayout.class);
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.ivFilter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'ivFilter1'", ImageView.class);
    // Found and cast in two steps because the same View object is needed both for the typed field
    // and for the listener and source field below.
    view = Utils.findRequiredView(source, R.id.cl_filter1, "field 'clFilter1' and method 'onClick'");
    target.clFilter1 = Utils.castView(view, R.id.cl_filter1, "field 'clFilter1'", ConstraintLayout.class);
    clFilter1Source = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled on the main thread, then forwards the clicked view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter2, "field 'clFilter2' and method 'onClick'");
    target.clFilter2 = Utils.castView(view, R.id.cl_filter2, "field 'clFilter2'", ConstraintLayout.class);
    clFilter2Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.iv_filter3, "field 'ivFilter3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter3, "field 'clFilter3' and method 'onClick'");
    target.clFilter3 = Utils.castView(view, R.id.cl_filter3, "field 'clFilter3'", ConstraintLayout.class);
    clFilter3Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.ivFilter4 = Utils.findRequiredViewAsType(source, R.id.iv_filter4, "field 'ivFilter4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter4, "field 'clFilter4' and method 'onClick'");
    target.clFilter4 = Utils.castView(view, R.id.cl_filter4, "field 'clFilter4'", ConstraintLayout.class);
    clFilter4Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // No cast is needed because the target field is a plain View.
    view = Utils.findRequiredView(source, R.id.v_filterclick, "field 'vFilterclick' and method 'onClick'");
    target.vFilterclick = view;
    vFilterclickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clFiltercontent = Utils.findRequiredViewAsType(source, R.id.cl_filtercontent, "field 'clFiltercontent'", ConstraintLayout.class);
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerViewFilter'", RecyclerView.class);
    target.recyclerViewFilter2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter2, "field 'recyclerViewFilter2'", RecyclerView.class);
    target.recyclerViewFilter3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter3, "field 'recyclerViewFilter3'", RecyclerView.class);
    // These three are bound only as plain Views with no listener, so unbind only has to clear the
    // fields.
    target.vFiltercontent1 = Utils.findRequiredView(source, R.id.v_filtercontent1, "field 'vFiltercontent1'");
    target.vFiltercontent2 = Utils.findRequiredView(source, R.id.v_filtercontent2, "field 'vFiltercontent2'");
    target.vFilterBottom = Utils.findRequiredView(source, R.id.v_filterBottom, "field 'vFilterBottom'");
  }

  /**
   * Must be called at most once; the activity's fields are null afterwards and any later access to
   * them fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecruitCompanyInfoActivity target = this.target;
    // Throws on a second call, because the fields and listener sources have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure part-way through still leaves the binding marked as
    // used.
    this.target = null;

    target.toolbar = null;
    target.tvCompanyname = null;
    target.ivCompanylogo = null;
    target.tvCompanyinfo = null;
    target.tvLocation = null;
    target.clFilter = null;
    target.tvFilter1 = null;
    target.ivFilter1 = null;
    target.clFilter1 = null;
    target.tvFilter2 = null;
    target.ivFilter2 = null;
    target.clFilter2 = null;
    target.tvFilter3 = null;
    target.ivFilter3 = null;
    target.clFilter3 = null;
    target.tvFilter4 = null;
    target.ivFilter4 = null;
    target.clFilter4 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.vFilterclick = null;
    target.clFiltercontent = null;
    target.recyclerViewFilter = null;
    target.recyclerViewFilter2 = null;
    target.recyclerViewFilter3 = null;
    target.vFiltercontent1 = null;
    target.vFiltercontent2 = null;
    target.vFilterBottom = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    clFilter1Source.setOnClickListener(null);
    clFilter1Source = null;
    clFilter2Source.setOnClickListener(null);
    clFilter2Source = null;
    clFilter3Source.setOnClickListener(null);
    clFilter3Source = null;
    clFilter4Source.setOnClickListener(null);
    clFilter4Source = null;
    vFilterclickSource.setOnClickListener(null);
    vFilterclickSource = null;
  }
}
