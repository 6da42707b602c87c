/*
 * Binds views from a layout tree into MainActivity's fields and sends clicks on fourteen views to
 * the activity's single onClick method. The constructor looks up each view by id and stores it on
 * the activity as it goes. Each clickable view is also kept in a private field of this class.
 * unbind can then remove those listeners. unbind is meant to run once after construction: it
 * clears both the activity's fields and the listeners, and a second call throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.widget.TextSwitchView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private MainActivity target;

  /**
   * The view fields each hold a view that received a click listener. They exist only so unbind can
   * detach those listeners, because several of these views are not stored on the activity at all.
   */
  private View view2131230966;

  private View view2131230801;

  private View view2131232428;

  private View view2131230838;

  private View view2131230837;

  private View view2131232341;

  private View view2131232422;

  private View view2131232424;

  private View view2131232426;

  private View view2131231107;

  private View view2131231581;

  private View view2131232089;

  private View view2131232376;

  private View view2131232391;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mvMain = Utils.findRequiredViewAsType(source, R.id.mv_main, "field 'mvMain'", MapView.class);
    target.tvMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'tvMarketprice'", TextView.class);
    target.tvTodayprice = Utils.findRequiredViewAsType(source, R.id.tv_todayprice, "field 'tvTodayprice'", TextView.class);
    target.tvTodaypriceSwitch = Utils.findRequiredViewAsType(source, R.id.tv_todayprice_switch, "field 'tvTodaypriceSwitch'", TextSwitchView.class);
    // One lookup serves both the field and the listener. The description string names both uses so
    // that a failure message says what required the view.
    view = Utils.findRequiredView(source, R.id.fl_fragment, "field 'flFragment' and method 'onClick'");
    target.flFragment = Utils.castView(view, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    view2131230966 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, so the activity must tell the
        // sources apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.ivTab1main = Utils.findRequiredViewAsType(source, R.id.iv_tab1main, "field 'ivTab1main'", ImageView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.ivTab2main = Utils.findRequiredViewAsType(source, R.id.iv_tab2main, "field 'ivTab2main'", ImageView.class);
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.ivTab3main = Utils.findRequiredViewAsType(source, R.id.iv_tab3main, "field 'ivTab3main'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_completeuserinfo, "field 'clCompleteuserinfo' and method 'onClick'");
    target.clCompleteuserinfo = Utils.castView(view, R.id.cl_completeuserinfo, "field 'clCompleteuserinfo'", ConstraintLayout.class);
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_tip, "field 'vTip' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type in the layout satisfies this binding.
    target.vTip = view;
    view2131232428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'clTip'", ConstraintLayout.class);
    // Bound for its click only: the view is kept in this class's field but never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.cl_oilstation, "method 'onClick'");
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_oildelivery, "method 'onClick'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_movetomylocation, "method 'onClick'");
    view2131232341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_tab1, "method 'onClick'");
    view2131232422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_tab2, "method 'onClick'");
    view2131232424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_tab3, "method 'onClick'");
    view2131232426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_completeclose, "method 'onClick'");
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tipaction, "method 'onClick'");
    view2131232089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_recording, "method 'onClick'");
    view2131232376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_search_oilstation, "method 'onClick'");
    view2131232391 = view;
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
    MainActivity target = this.target;
    // Thrown on a repeated unbind, or on a call after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds references to
    // views from the unbound layout.
    target.toolbar = null;
    target.mvMain = null;
    target.tvMarketprice = null;
    target.tvTodayprice = null;
    target.tvTodaypriceSwitch = null;
    target.flFragment = null;
    target.ivTab1 = null;
    target.tvTab1 = null;
    target.ivTab1main = null;
    target.ivTab2 = null;
    target.tvTab2 = null;
    target.ivTab2main = null;
    target.ivTab3 = null;
    target.tvTab3 = null;
    target.ivTab3main = null;
    target.clCompleteuserinfo = null;
    target.vTip = null;
    target.clTip = null;

    // Each anonymous listener captures the activity. Removing the listeners breaks that link from
    // the views, and nulling the field drops this binder's own reference.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131232428.setOnClickListener(null);
    view2131232428 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131232341.setOnClickListener(null);
    view2131232341 = null;
    view2131232422.setOnClickListener(null);
    view2131232422 = null;
    view2131232424.setOnClickListener(null);
    view2131232424 = null;
    view2131232426.setOnClickListener(null);
    view2131232426 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131232089.setOnClickListener(null);
    view2131232089 = null;
    view2131232376.setOnClickListener(null);
    view2131232376 = null;
    view2131232391.setOnClickListener(null);
    view2131232391 = null;
  }
}
