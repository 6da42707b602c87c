/*
 * Attaches a RouteResultActivity's view fields to the views in its window and sends every bound
 * tap to the activity's single onClick, which has to tell views apart by id. The constructor looks
 * up each id, casts where the field has a narrower type, keeps each view that gets a listener in a
 * private field, and sets the listener. unbind later clears the activity's fields and then those
 * listeners. Views that are clickable but have no activity field are reachable afterwards only
 * through this object.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.amap.api.maps.MapView;
import com.luck.xiaomengoil.R;

/**
 * One instance serves one activity; it holds the only references to the views that have a listener
 * but no activity field, so those listeners can be removed only through its unbind.
 */
public class RouteResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; null means the bindings are already
   * cleared.
   */
  private RouteResultActivity target;

  /**
   * Each View field below keeps one view that received a click listener in the constructor,
   * declared in the same order the listeners are set; unbind uses them to detach the listeners.
   */
  private View view2131230860;

  private View view2131230861;

  private View view2131230859;

  private View view2131232392;

  private View view2131232387;

  private View view2131232390;

  private View view2131230825;

  private View view2131231978;

  private View view2131231977;

  private View view2131231979;

  private View view2131231981;

  private View view2131232378;

  private View view2131232379;

  private View view2131232380;

  private View view2131232384;

  private View view2131231984;

  private View view2131231980;

  /**
   * From this field on, the views kept here have a listener but no matching activity field.
   */
  private View view2131231502;

  private View view2131231683;

  private View view2131232341;

  private View view2131231982;

  private View view2131231983;

  private View view2131231987;

  private View view2131231459;

  private View view2131232157;

  private View view2131231964;

  private View view2131231581;

  private View view2131231088;

  private View view2131232411;

  private View view2131231707;

  private View view2131232016;

  private View view2131231789;

  private View view2131232086;

  private View view2131231706;

  private View view2131231090;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found, not
   * only those in the content view.
   */
  @UiThread
  public RouteResultActivity_ViewBinding(RouteResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom; if one throws, the fields and listeners set before it stay in place
   * and no binding object is returned, so there is no unbind to undo them.
   */
  @UiThread
  public RouteResultActivity_ViewBinding(final RouteResultActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, or only a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout must use the AMap MapView class here; any other view type fails the cast with an
    // exception naming the field.
    target.mvMain = Utils.findRequiredViewAsType(source, R.id.mv_main, "field 'mvMain'", MapView.class);
    // Clickable fields take two steps: findRequiredView returns the plain view for the listener,
    // and castView checks its type for the field.
    view = Utils.findRequiredView(source, R.id.cl_stationinfo, "field 'clStationinfo' and method 'onClick'");
    target.clStationinfo = Utils.castView(view, R.id.cl_stationinfo, "field 'clStationinfo'", ConstraintLayout.class);
    view2131230860 = view;
    // The listener passes on the clicked view itself so onClick can switch on its id;
    // DebouncingOnClickListener drops further taps that come in too quickly after one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView is bound without a listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The station list and station filter containers report taps to onClick just like the station
    // info card above.
    view = Utils.findRequiredView(source, R.id.cl_stationlist, "field 'clStationlist' and method 'onClick'");
    target.clStationlist = Utils.castView(view, R.id.cl_stationlist, "field 'clStationlist'", ConstraintLayout.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_stationfilter, "field 'clStationfilter' and method 'onClick'");
    target.clStationfilter = Utils.castView(view, R.id.cl_stationfilter, "field 'clStationfilter'", ConstraintLayout.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clRoutepreference is bound without a listener; the views with routepreference in their ids
    // get listeners instead.
    target.clRoutepreference = Utils.findRequiredViewAsType(source, R.id.cl_routepreference, "field 'clRoutepreference'", ConstraintLayout.class);
    // vSearchStart, vSearchApproach and vSearchEnd are plain View fields, so no cast is made and
    // any view type in the layout fits.
    view = Utils.findRequiredView(source, R.id.v_search_start, "field 'vSearchStart' and method 'onClick'");
    target.vSearchStart = view;
    view2131232392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields are bound without click listeners; the matching v_search_* views are the
    // ones that report taps.
    target.etSearchStart = Utils.findRequiredViewAsType(source, R.id.et_search_start, "field 'etSearchStart'", EditText.class);
    target.etApproach = Utils.findRequiredViewAsType(source, R.id.et_approach, "field 'etApproach'", EditText.class);
    // ivDeleteapproach gets no listener from this binding.
    target.ivDeleteapproach = Utils.findRequiredViewAsType(source, R.id.iv_deleteapproach, "field 'ivDeleteapproach'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_search_approach, "field 'vSearchApproach' and method 'onClick'");
    target.vSearchApproach = view;
    view2131232387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vLineApproach is looked up without a type, matching its plain View field, and gets no
    // listener.
    target.vLineApproach = Utils.findRequiredView(source, R.id.v_line_approach, "field 'vLineApproach'");
    view = Utils.findRequiredView(source, R.id.v_search_end, "field 'vSearchEnd' and method 'onClick'");
    target.vSearchEnd = view;
    view2131232390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchEnd = Utils.findRequiredViewAsType(source, R.id.et_search_end, "field 'etSearchEnd'", EditText.class);
    // The station icon must be an AvatarImageView from the cn.carbs avatar library; a plain
    // ImageView fails the type check.
    target.ivStationicon = Utils.findRequiredViewAsType(source, R.id.iv_stationicon, "field 'ivStationicon'", AvatarImageView.class);
    // The station's name, address, highway tag, prices, distance and discount views are bound as
    // display fields only.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHighspeed = Utils.findRequiredViewAsType(source, R.id.tv_highspeed, "field 'tvHighspeed'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStationprice = Utils.findRequiredViewAsType(source, R.id.tv_stationprice, "field 'tvStationprice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // clGolocation is clickable as a whole; the icon and texts bound after it are fields only.
    view = Utils.findRequiredView(source, R.id.cl_golocation, "field 'clGolocation' and method 'onClick'");
    target.clGolocation = Utils.castView(view, R.id.cl_golocation, "field 'clGolocation'", ConstraintLayout.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStationiconGolocation = Utils.findRequiredViewAsType(source, R.id.iv_stationicon_golocation, "field 'ivStationiconGolocation'", ImageView.class);
    target.tvStationnameGolocation = Utils.findRequiredViewAsType(source, R.id.tv_stationname_golocation, "field 'tvStationnameGolocation'", TextView.class);
    target.tvMessageGolocation = Utils.findRequiredViewAsType(source, R.id.tv_message_golocation, "field 'tvMessageGolocation'", TextView.class);
    // Each route option is an image and a text pair, and only the text view gets a listener; the
    // charges, highway and highway-priority pairs below follow the same pattern.
    target.ivRouteAvoidcongestion = Utils.findRequiredViewAsType(source, R.id.iv_route_avoidcongestion, "field 'ivRouteAvoidcongestion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_route_avoidcongestion, "field 'tvRouteAvoidcongestion' and method 'onClick'");
    target.tvRouteAvoidcongestion = Utils.castView(view, R.id.tv_route_avoidcongestion, "field 'tvRouteAvoidcongestion'", TextView.class);
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRouteAvoidcharges = Utils.findRequiredViewAsType(source, R.id.iv_route_avoidcharges, "field 'ivRouteAvoidcharges'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_route_avoidcharges, "field 'tvRouteAvoidcharges' and method 'onClick'");
    target.tvRouteAvoidcharges = Utils.castView(view, R.id.tv_route_avoidcharges, "field 'tvRouteAvoidcharges'", TextView.class);
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRouteAvoidhighspeed = Utils.findRequiredViewAsType(source, R.id.iv_route_avoidhighspeed, "field 'ivRouteAvoidhighspeed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_route_avoidhighspeed, "field 'tvRouteAvoidhighspeed' and method 'onClick'");
    target.tvRouteAvoidhighspeed = Utils.castView(view, R.id.tv_route_avoidhighspeed, "field 'tvRouteAvoidhighspeed'", TextView.class);
    view2131231979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the four route option pairs; like the others, only tvRouteHighspeedpriority reports
    // taps.
    target.ivRouteHighspeedpriority = Utils.findRequiredViewAsType(source, R.id.iv_route_highspeedpriority, "field 'ivRouteHighspeedpriority'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_route_highspeedpriority, "field 'tvRouteHighspeedpriority' and method 'onClick'");
    target.tvRouteHighspeedpriority = Utils.castView(view, R.id.tv_route_highspeedpriority, "field 'tvRouteHighspeedpriority'", TextView.class);
    view2131231981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three route choices share one pattern: a clickable v_routeN view plus two display texts
    // for its label and distance.
    view = Utils.findRequiredView(source, R.id.v_route1, "field 'vRoute1' and method 'onClick'");
    target.vRoute1 = view;
    view2131232378 = view;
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
    view2131232379 = view;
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
    view2131232380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoute3 = Utils.findRequiredViewAsType(source, R.id.tv_route3, "field 'tvRoute3'", TextView.class);
    target.tvRoute3Distance = Utils.findRequiredViewAsType(source, R.id.tv_route3_distance, "field 'tvRoute3Distance'", TextView.class);
    // vRoutepreference is a plain clickable View, bound like the search views.
    view = Utils.findRequiredView(source, R.id.v_routepreference, "field 'vRoutepreference' and method 'onClick'");
    target.vRoutepreference = view;
    view2131232384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the route options, the favorite image is display only and tv_routefavorite takes the
    // taps.
    target.ivRoutefavorite = Utils.findRequiredViewAsType(source, R.id.iv_routefavorite, "field 'ivRoutefavorite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_routefavorite, "field 'tvRoutefavorite' and method 'onClick'");
    target.tvRoutefavorite = Utils.castView(view, R.id.tv_routefavorite, "field 'tvRoutefavorite'", TextView.class);
    view2131231984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvRouteFilter is bound as both field and click source from a single lookup.
    view = Utils.findRequiredView(source, R.id.tv_route_filter, "field 'tvRouteFilter' and method 'onClick'");
    target.tvRouteFilter = Utils.castView(view, R.id.tv_route_filter, "field 'tvRouteFilter'", TextView.class);
    view2131231980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The oil, station and brand containers are bound without listeners; nothing inside them is
    // wired by this binding.
    target.llOil1 = Utils.findRequiredViewAsType(source, R.id.ll_oil1, "field 'llOil1'", LinearLayout.class);
    target.llOil2 = Utils.findRequiredViewAsType(source, R.id.ll_oil2, "field 'llOil2'", LinearLayout.class);
    target.llOil3 = Utils.findRequiredViewAsType(source, R.id.ll_oil3, "field 'llOil3'", LinearLayout.class);
    target.llOil4 = Utils.findRequiredViewAsType(source, R.id.ll_oil4, "field 'llOil4'", LinearLayout.class);
    target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    // ivSearch and tvSearch are display fields with no listener here.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // From here on the lookup description names only "method 'onClick'": these views have no
    // activity field, and the private View field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.tv_addapproach, "method 'onClick'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_exchangestartend reports to the same onClick as every other view, so onClick must tell it
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tv_exchangestartend, "method 'onClick'");
    view2131231683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_movetomylocation is listener only; it has no activity field to read from later.
    view = Utils.findRequiredView(source, R.id.v_movetomylocation, "method 'onClick'");
    view2131232341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_route_preference and tv_routedetail are both listener only.
    view = Utils.findRequiredView(source, R.id.tv_route_preference, "method 'onClick'");
    view2131231982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_routedetail, "method 'onClick'");
    view2131231983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_routepreference_close, "method 'onClick'");
    view2131231987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter and preference panel controls (ll_stationfilter, v_bg_routepreference, tv_reset,
    // tv_confirm, iv_close) each reach onClick on their own.
    view = Utils.findRequiredView(source, R.id.ll_stationfilter, "method 'onClick'");
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg_routepreference, "method 'onClick'");
    view2131232157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view2131231964 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The station action views (v_stationdetail, tv_gotostation, tv_setwaypoint, tv_nearbystation,
    // tv_tip, tv_gostation) are all listener only.
    view = Utils.findRequiredView(source, R.id.v_stationdetail, "method 'onClick'");
    view2131232411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotostation, "method 'onClick'");
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setwaypoint, "method 'onClick'");
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nearbystation, "method 'onClick'");
    view2131231789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onClick'");
    view2131232086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gostation, "method 'onClick'");
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup; getting past it means every id above was found with the right type.
    view = Utils.findRequiredView(source, R.id.iv_close_golocation, "method 'onClick'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then the listeners; because this.target is nulled
   * before anything else, a second call fails at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    RouteResultActivity target = this.target;
    // Throws on a repeated call instead of touching views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are nulled here; the views themselves stay in the layout.
    target.toolbar = null;
    target.mvMain = null;
    target.clStationinfo = null;
    target.recyclerView = null;
    target.clStationlist = null;
    target.clStationfilter = null;
    target.clRoutepreference = null;
    target.vSearchStart = null;
    target.etSearchStart = null;
    target.etApproach = null;
    target.ivDeleteapproach = null;
    target.vSearchApproach = null;
    target.vLineApproach = null;
    target.vSearchEnd = null;
    target.etSearchEnd = null;
    target.ivStationicon = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvHighspeed = null;
    target.tvPrice = null;
    target.tvStationprice = null;
    target.tvDistance = null;
    target.tvDiscount = null;
    target.clGolocation = null;
    target.ivStationiconGolocation = null;
    target.tvStationnameGolocation = null;
    target.tvMessageGolocation = null;
    target.ivRouteAvoidcongestion = null;
    target.tvRouteAvoidcongestion = null;
    target.ivRouteAvoidcharges = null;
    target.tvRouteAvoidcharges = null;
    target.ivRouteAvoidhighspeed = null;
    target.tvRouteAvoidhighspeed = null;
    target.ivRouteHighspeedpriority = null;
    target.tvRouteHighspeedpriority = null;
    target.vRoute1 = null;
    target.tvRoute1 = null;
    target.tvRoute1Distance = null;
    target.vRoute2 = null;
    target.tvRoute2 = null;
    target.tvRoute2Distance = null;
    target.vRoute3 = null;
    target.tvRoute3 = null;
    target.tvRoute3Distance = null;
    target.vRoutepreference = null;
    target.ivRoutefavorite = null;
    target.tvRoutefavorite = null;
    target.tvRouteFilter = null;
    target.llOil1 = null;
    target.llOil2 = null;
    target.llOil3 = null;
    target.llOil4 = null;
    target.llStation = null;
    target.llBrand = null;
    target.ivSearch = null;
    target.tvSearch = null;

    // Listeners are removed in the order they were added, through the private references, which
    // also covers the views with no activity field.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131232392.setOnClickListener(null);
    view2131232392 = null;
    view2131232387.setOnClickListener(null);
    view2131232387 = null;
    view2131232390.setOnClickListener(null);
    view2131232390 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131231979.setOnClickListener(null);
    view2131231979 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
    view2131232378.setOnClickListener(null);
    view2131232378 = null;
    view2131232379.setOnClickListener(null);
    view2131232379 = null;
    view2131232380.setOnClickListener(null);
    view2131232380 = null;
    view2131232384.setOnClickListener(null);
    view2131232384 = null;
    view2131231984.setOnClickListener(null);
    view2131231984 = null;
    view2131231980.setOnClickListener(null);
    view2131231980 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231683.setOnClickListener(null);
    view2131231683 = null;
    view2131232341.setOnClickListener(null);
    view2131232341 = null;
    view2131231982.setOnClickListener(null);
    view2131231982 = null;
    view2131231983.setOnClickListener(null);
    view2131231983 = null;
    view2131231987.setOnClickListener(null);
    view2131231987 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131232157.setOnClickListener(null);
    view2131232157 = null;
    view2131231964.setOnClickListener(null);
    view2131231964 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231789.setOnClickListener(null);
    view2131231789 = null;
    view2131232086.setOnClickListener(null);
    view2131232086 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    // After the last pair every private View field is null, so this object keeps no views.
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
  }
}
