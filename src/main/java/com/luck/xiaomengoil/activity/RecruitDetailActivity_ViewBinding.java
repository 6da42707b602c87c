/*
 * Connects RecruitDetailActivity's annotated fields and its click handler to the layout, and later
 * disconnects them. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one accepts any root view. Each required field is found by id and cast to its
 * type. Five clickable views all forward to the same target.onClick, which tells them apart by the
 * view passed in. The click views are kept in fields so that unbind can remove their listeners,
 * and unbind may run only once after construction.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what makes a second unbind call throw.
   */
  private RecruitDetailActivity target;

  private View viewIvNavigation;

  private View viewTvNavigation;

  private View viewIvViewmore;

  private View viewTvViewmore;

  private View viewVAction;

  @UiThread
  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's content view is reachable
    // from it; setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception mentioning the quoted field description if the id is missing
    // or the view is not of the given class, so a layout lacking any of these ids stops binding
    // here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    target.tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'tvMessage3'", TextView.class);
    target.tvMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_message4, "field 'tvMessage4'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.clItem1 = Utils.findRequiredViewAsType(source, R.id.cl_item1, "field 'clItem1'", ConstraintLayout.class);
    target.clItem4 = Utils.findRequiredViewAsType(source, R.id.cl_item4, "field 'clItem4'", ConstraintLayout.class);
    target.tvJobdescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_jobdescription_detail, "field 'tvJobdescriptionDetail'", TextView.class);
    target.tvSalaryDetail = Utils.findRequiredViewAsType(source, R.id.tv_salary_detail, "field 'tvSalaryDetail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    // The same local is reused for each clickable view, so it is copied to a field at once; unbind
    // needs each reference to clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onClick'");
    viewIvNavigation = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before its posted
    // re-enable has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_viewmore, "method 'onClick'");
    viewIvViewmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewmore, "method 'onClick'");
    viewTvViewmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_action, "method 'onClick'");
    viewVAction = view;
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
    RecruitDetailActivity target = this.target;
    // The field is copied to a local and nulled first, which marks the binding as spent while the
    // local still reaches the activity for the clears below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvSalary = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.tvMessage3 = null;
    target.tvMessage4 = null;
    target.tvLocation = null;
    target.clItem1 = null;
    target.clItem4 = null;
    target.tvJobdescriptionDetail = null;
    target.tvSalaryDetail = null;
    target.recyclerView = null;
    target.ivHead = null;
    target.tvCompanyname = null;

    // Removing the listeners, and not only dropping the references, stops the views from keeping
    // the anonymous listeners, and through them the activity, reachable.
    viewIvNavigation.setOnClickListener(null);
    viewIvNavigation = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewIvViewmore.setOnClickListener(null);
    viewIvViewmore = null;
    viewTvViewmore.setOnClickListener(null);
    viewTvViewmore = null;
    viewVAction.setOnClickListener(null);
    viewVAction = null;
  }
}
