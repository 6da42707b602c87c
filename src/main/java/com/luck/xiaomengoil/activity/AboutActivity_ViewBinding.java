/*
 * Connects AboutActivity's layout to its fields and click handler. The constructor looks up the
 * toolbar and version text, then finds each of the ten clickable rows, routes its click to
 * AboutActivity.onClick through a debouncing listener, and keeps the row in a field so unbind can
 * detach it. Construction must follow setContentView, because a lookup throws if a required view
 * is missing; unbind may run only once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private AboutActivity target;

  /**
   * Each of these view fields holds one clickable row, so unbind can remove its listener and drop
   * the reference.
   */
  private View view2131231745;

  private View view2131231916;

  private View view2131231549;

  private View view2131231636;

  private View view2131231888;

  private View view2131231752;

  private View view2131232113;

  private View view2131231574;

  private View view2131231517;

  private View view2131232112;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the activity window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_latestversion is both a field and a click source, so it is found once, cast to TextView,
    // and then wired like the other rows.
    view = Utils.findRequiredView(source, R.id.tv_latestversion, "field 'tvLatestversion' and method 'onClick'");
    target.tvLatestversion = Utils.castView(view, R.id.tv_latestversion, "field 'tvLatestversion'", TextView.class);
    view2131231745 = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, before
    // AboutActivity's own actionState gate is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_checkupdate needs no field, only the click route.
    view = Utils.findRequiredView(source, R.id.tv_checkupdate, "method 'onClick'");
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacypolicy, "method 'onClick'");
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "method 'onClick'");
    view2131232112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disclaimer, "method 'onClick'");
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercodeconduct, "method 'onClick'");
    view2131232113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaints, "method 'onClick'");
    view2131231574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_penaltyrules, "method 'onClick'");
    view2131231888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_licenseinformation, "method 'onClick'");
    view2131231752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applicenseinformation, "method 'onClick'");
    view2131231517 = view;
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
    AboutActivity target = this.target;
    // A second call throws instead of silently doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners detached, so the views no longer call into a finished
    // activity and the activity is not kept reachable through them.
    target.toolbar = null;
    target.tvVersion = null;
    target.tvLatestversion = null;

    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    view2131231549.setOnClickListener(null);
    view2131231549 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131232112.setOnClickListener(null);
    view2131232112 = null;
    view2131231745.setOnClickListener(null);
    view2131231745 = null;
    view2131232113.setOnClickListener(null);
    view2131232113 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
    view2131231888.setOnClickListener(null);
    view2131231888 = null;
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
    view2131231517.setOnClickListener(null);
    view2131231517 = null;
  }
}
