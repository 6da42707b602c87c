/*
 * Binds the views of a route-detail screen into the fields of a RouteDetailActivity and routes
 * every clickable view to that activity's single onClick method, using ButterKnife helpers. The
 * constructor looks up each view by its resource id under a root view, stores it on the activity,
 * and for clickable views also keeps a private reference here and attaches a debouncing listener.
 * unbind reverses this: it nulls the activity's fields, detaches every listener, and drops the
 * stored references, so it must run only once and only after construction.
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

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RouteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RouteDetailActivity target;

  /**
   * The private View fields hold each view that received a click listener, so unbind can detach
   * those listeners. tvRoutemap, tvGostation and ivCloseGolocation are kept only here, because the
   * activity has no field for them.
   */
  private View vRoute1;

  private View vRoute2;

  private View vRoute3;

  private View tvTab1;

  private View tvTab2;

  private View tvTab3;

  private View tvRoutefavorite;

  private View clGolocation;

  private View tvRoutemap;

  private View tvGostation;

  private View ivCloseGolocation;

  @UiThread
  public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // description names the field or method in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Route views are kept as plain View on the activity. Each is stored both on the target and in
    // this object's own field, which unbind later uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.v_route1, "field 'vRoute1' and method 'onClick'");
    target.vRoute1 = view;
    vRoute1 = view;
    // Every listener in this constructor calls the same target.onClick with the clicked view, so
    // onClick must tell the views apart itself. The debouncing base class filters rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoute1 = Utils.findRequiredViewAsType(source, R.id.tv_route1, "field 'tvRoute1'", TextView.class);
    target.tvRoute1Distance = Utils.findRequiredViewAsType(source, R.id.tv_route1_distance, "field 'tvRoute1Distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_route2, "field 'vRoute2' and method 'onClick'");
    target.vRoute2 = view;
    vRoute2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoute2 = Utils.findRequiredViewAsType(source, R.id.tv_route2, "field 'tvRoute2'", TextView.class);
    target.tvRoute2Distance = Utils.findRequiredViewAsType(source, R.id.tv_route2_distance, "field 'tvRoute2Distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_route3, "field 'vRoute3' and method 'onClick'");
    target.vRoute3 = view;
    vRoute3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoute3 = Utils.findRequiredViewAsType(source, R.id.tv_route3, "field 'tvRoute3'", TextView.class);
    target.tvRoute3Distance = Utils.findRequiredViewAsType(source, R.id.tv_route3_distance, "field 'tvRoute3Distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    // Tab text views are found as plain View first, so the same reference can get a listener, then
    // castView checks that the view really is a TextView.
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The vTab views are bound without a listener, so clicks on them never reach onClick.
    target.vTab1 = Utils.findRequiredView(source, R.id.v_tab1, "field 'vTab1'");
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab2 = Utils.findRequiredView(source, R.id.v_tab2, "field 'vTab2'");
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab3 = Utils.findRequiredView(source, R.id.v_tab3, "field 'vTab3'");
    target.ivRoutefavorite = Utils.findRequiredViewAsType(source, R.id.iv_routefavorite, "field 'ivRoutefavorite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_routefavorite, "field 'tvRoutefavorite' and method 'onClick'");
    target.tvRoutefavorite = Utils.castView(view, R.id.tv_routefavorite, "field 'tvRoutefavorite'", TextView.class);
    tvRoutefavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStationiconGolocation = Utils.findRequiredViewAsType(source, R.id.iv_stationicon_golocation, "field 'ivStationiconGolocation'", ImageView.class);
    target.tvStationnameGolocation = Utils.findRequiredViewAsType(source, R.id.tv_stationname_golocation, "field 'tvStationnameGolocation'", TextView.class);
    target.tvMessageGolocation = Utils.findRequiredViewAsType(source, R.id.tv_message_golocation, "field 'tvMessageGolocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_golocation, "field 'clGolocation' and method 'onClick'");
    // The golocation container is both a typed ConstraintLayout field on the activity and a click
    // target.
    target.clGolocation = Utils.castView(view, R.id.cl_golocation, "field 'clGolocation'", ConstraintLayout.class);
    clGolocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: no activity field receives this view, so the reference kept here
    // is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.tv_routemap, "method 'onClick'");
    tvRoutemap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gostation, "method 'onClick'");
    tvGostation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_golocation, "method 'onClick'");
    ivCloseGolocation = view;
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
    RouteDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of running into null references further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any fields are touched, so a later call hits the check above
    // even if clearing the fields or listeners below throws.
    this.target = null;

    // Only views that have a field on the activity are nulled here. The three method-only views
    // appear just in the listener section below.
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.vRoute1 = null;
    target.tvRoute1 = null;
    target.tvRoute1Distance = null;
    target.vRoute2 = null;
    target.tvRoute2 = null;
    target.tvRoute2Distance = null;
    target.vRoute3 = null;
    target.tvRoute3 = null;
    target.tvRoute3Distance = null;
    target.tvTab1 = null;
    target.vTab1 = null;
    target.tvTab2 = null;
    target.vTab2 = null;
    target.tvTab3 = null;
    target.vTab3 = null;
    target.ivRoutefavorite = null;
    target.tvRoutefavorite = null;
    target.ivStationiconGolocation = null;
    target.tvStationnameGolocation = null;
    target.tvMessageGolocation = null;
    target.clGolocation = null;

    // Each listener is an anonymous class holding the activity. Removing it lets the views stop
    // referencing the activity. Every one of these fields was set by the constructor, so none is
    // null at this point.
    vRoute1.setOnClickListener(null);
    vRoute1 = null;
    vRoute2.setOnClickListener(null);
    vRoute2 = null;
    vRoute3.setOnClickListener(null);
    vRoute3 = null;
    tvTab1.setOnClickListener(null);
    tvTab1 = null;
    tvTab2.setOnClickListener(null);
    tvTab2 = null;
    tvTab3.setOnClickListener(null);
    tvTab3 = null;
    tvRoutefavorite.setOnClickListener(null);
    tvRoutefavorite = null;
    clGolocation.setOnClickListener(null);
    clGolocation = null;
    tvRoutemap.setOnClickListener(null);
    tvRoutemap = null;
    tvGostation.setOnClickListener(null);
    tvGostation = null;
    ivCloseGolocation.setOnClickListener(null);
    ivCloseGolocation = null;
  }
}
