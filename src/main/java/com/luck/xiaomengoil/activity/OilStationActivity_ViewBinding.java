/*
 * Connects an OilStationActivity to its views. The constructor finds each required view under a
 * source view, casts it to the field's type and stores it on the activity. For clickable views it
 * also attaches a debouncing listener that passes the click to the activity's onClick. Views with
 * listeners are also held in private fields, because unbind needs them to detach those listeners
 * after it has nulled the activity's fields. Build one instance on the UI thread after the layout
 * is set, and call unbind once.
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

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilStationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the start of unbind,
   * which is how a second unbind call is detected.
   */
  private OilStationActivity target;

  /**
   * Each view field from here on keeps one view that received a click listener. Nine of them have
   * no activity field. These fields are read only in unbind, to remove that listener.
   */
  private View view2131232179;

  private View view2131230825;

  private View view2131230819;

  private View view2131230823;

  private View view2131232389;

  private View view2131230815;

  private View view2131230816;

  private View view2131230817;

  private View view2131230818;

  private View view2131231706;

  private View view2131231090;

  private View view2131231964;

  private View view2131231581;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * content must already be set, or the first required lookup throws.
   */
  @UiThread
  public OilStationActivity_ViewBinding(OilStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. The first view that is missing or of the wrong type throws an
   * IllegalStateException whose message uses the description string, and fields assigned before it
   * stay in place.
   */
  @UiThread
  public OilStationActivity_ViewBinding(final OilStationActivity target, View source) {
    this.target = target;

    // A scratch reference, reused for every view that needs a listener as well as, or instead of,
    // an activity field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
    // listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The field is a plain View, so no cast is needed. The same view is stored on the activity and
    // in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.v_filterclick, "field 'vFilterclick' and method 'onClick'");
    target.vFilterclick = view;
    view2131232179 = view;
    // The anonymous listener captures target, which is why the parameter is final. Every listener
    // calls the same onClick with the clicked view, so the activity can tell the views apart only
    // from that view. The debouncing listener drops further clicks on any bound view until the
    // main thread runs the re-enable it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerViewFilter'", RecyclerView.class);
    target.recyclerViewFilter2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter2, "field 'recyclerViewFilter2'", RecyclerView.class);
    target.vFilterBottom = Utils.findRequiredView(source, R.id.v_filterBottom, "field 'vFilterBottom'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cl_golocation, "field 'clGolocation' and method 'onClick'");
    // castView checks the view found on the line above against ConstraintLayout. If this view's
    // type changes in the layout, binding fails here instead of at first use.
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
    target.clFiltercontent = Utils.findRequiredViewAsType(source, R.id.cl_filtercontent, "field 'clFiltercontent'", ConstraintLayout.class);
    // Filter labels and icons are bound as fields only. Clicks on the filter slots arrive through
    // the cl_filter1 to cl_filter4 views bound further down.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.ivFilter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'ivFilter1'", ImageView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.iv_filter3, "field 'ivFilter3'", ImageView.class);
    target.ivFilter4 = Utils.findRequiredViewAsType(source, R.id.iv_filter4, "field 'ivFilter4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter_brand, "field 'clFilterBrand' and method 'onClick'");
    target.clFilterBrand = Utils.castView(view, R.id.cl_filter_brand, "field 'clFilterBrand'", ConstraintLayout.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_filter_oiltype, "field 'clFilterOiltype' and method 'onClick'");
    target.clFilterOiltype = Utils.castView(view, R.id.cl_filter_oiltype, "field 'clFilterOiltype'", ConstraintLayout.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vFilterBrand = Utils.findRequiredView(source, R.id.v_filter_brand, "field 'vFilterBrand'");
    target.clFilterBrand1 = Utils.findRequiredViewAsType(source, R.id.cl_filter_brand1, "field 'clFilterBrand1'", ConstraintLayout.class);
    target.clFilterBrand2 = Utils.findRequiredViewAsType(source, R.id.cl_filter_brand2, "field 'clFilterBrand2'", ConstraintLayout.class);
    target.llOil1 = Utils.findRequiredViewAsType(source, R.id.ll_oil1, "field 'llOil1'", LinearLayout.class);
    target.llOil2 = Utils.findRequiredViewAsType(source, R.id.ll_oil2, "field 'llOil2'", LinearLayout.class);
    target.llOil3 = Utils.findRequiredViewAsType(source, R.id.ll_oil3, "field 'llOil3'", LinearLayout.class);
    // Bound only for its click. The description names just the method, no activity field receives
    // the view, and the private field is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.v_search_click, "method 'onClick'");
    view2131232389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_filter1, "method 'onClick'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_filter2, "method 'onClick'");
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_filter3, "method 'onClick'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_filter4, "method 'onClick'");
    view2131230818 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_close_golocation, "method 'onClick'");
    view2131231090 = view;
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
    // A layout that lacks any of these click-only views makes the constructor throw, even though
    // the activity holds no field for that view.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131231581 = view;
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
    OilStationActivity target = this.target;
    // A repeated call is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a call that fails partway still leaves the binding marked
    // as released.
    this.target = null;

    // After this the activity's view fields are null, so its code must not touch them once
    // unbound.
    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.vFilterclick = null;
    target.recyclerViewFilter = null;
    target.recyclerViewFilter2 = null;
    target.vFilterBottom = null;
    target.toolbar = null;
    target.clGolocation = null;
    target.ivStationiconGolocation = null;
    target.tvStationnameGolocation = null;
    target.tvMessageGolocation = null;
    target.clFiltercontent = null;
    target.tvFilter1 = null;
    target.tvFilter2 = null;
    target.tvFilter3 = null;
    target.tvFilter4 = null;
    target.ivFilter1 = null;
    target.ivFilter2 = null;
    target.ivFilter3 = null;
    target.ivFilter4 = null;
    target.clFilterBrand = null;
    target.clFilterOiltype = null;
    target.vFilterBrand = null;
    target.clFilterBrand1 = null;
    target.clFilterBrand2 = null;
    target.llOil1 = null;
    target.llOil2 = null;
    target.llOil3 = null;

    // Removing each listener drops the view's reference to the listener, and through it to the
    // captured activity. A view that outlives the activity then cannot keep it reachable.
    view2131232179.setOnClickListener(null);
    view2131232179 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131232389.setOnClickListener(null);
    view2131232389 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231964.setOnClickListener(null);
    view2131231964 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
  }
}
