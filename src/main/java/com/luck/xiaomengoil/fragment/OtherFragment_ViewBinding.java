/*
 * Connects OtherFragment's view fields and click handling to the views of an inflated layout, and
 * later disconnects them. The constructor looks up every required view in the given root, stores
 * it in the fragment's fields, and gives thirteen of them a debounced listener that forwards to
 * the fragment's single onClick method. Each of those thirteen views is also kept in a private
 * field of this binder. unbind reverses both steps: it nulls the fragment's fields and clears each
 * stored listener, and it may run only once per binder.
 */
package com.luck.xiaomengoil.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the clickable views from construction until unbind. After unbind this
 * object is spent, and a new view needs a new binder.
 */
public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  /**
   * These thirteen fields exist only so unbind can reach each clickable view again and remove its
   * listener. The constructor assigns them in this order, and unbind clears them in the same
   * order.
   */
  private View view2131232179;

  private View view2131230815;

  private View view2131230816;

  private View view2131230817;

  private View view2131230818;

  private View view2131362045;

  private View view2131362046;

  private View view2131362047;

  private View view2131362048;

  private View view2131362049;

  private View view2131361895;

  private View view2131362071;

  private View view2131231500;

  /**
   * Must run on the main thread with a root that contains every id used below. If a view is
   * missing or has the wrong class, the library throws, the fragment is left only partly bound,
   * and views later in the sequence get no listener.
   */
  @UiThread
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    // Kept so unbind knows which fragment to clear; the listeners below capture the final
    // parameter directly, not this field.
    this.target = target;

    View view;
    // The quoted text is used only in the exception message when the lookup fails; it has no
    // effect on a successful bind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clFilter = Utils.findRequiredViewAsType(source, R.id.cl_filter, "field 'clFilter'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptydata = Utils.findRequiredViewAsType(source, R.id.iv_emptydata, "field 'ivEmptydata'", ImageView.class);
    target.tvEmptydata = Utils.findRequiredViewAsType(source, R.id.tv_emptydata, "field 'tvEmptydata'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayoutRecruit = Utils.findRequiredViewAsType(source, R.id.refreshLayout_recruit, "field 'refreshLayoutRecruit'", SmartRefreshLayout.class);
    target.ivEmptydataRecruit = Utils.findRequiredViewAsType(source, R.id.iv_emptydata_recruit, "field 'ivEmptydataRecruit'", ImageView.class);
    target.tvEmptydataRecruit = Utils.findRequiredViewAsType(source, R.id.tv_emptydata_recruit, "field 'tvEmptydataRecruit'", TextView.class);
    target.recyclerViewRecruit = Utils.findRequiredViewAsType(source, R.id.recycler_view_recruit, "field 'recyclerViewRecruit'", RecyclerView.class);
    // No cast here, because vFilterclick is a bare View. The description names both the field and
    // onClick, so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.v_filterclick, "field 'vFilterclick' and method 'onClick'");
    target.vFilterclick = view;
    view2131232179 = view;
    // Every listener calls the same onClick, so the fragment must tell vFilterclick, clFilter1 to
    // clFilter4, tvTab1 to tvTab5, ivSearch, vPublish and tv_action apart by the view it receives.
    // The debouncing base ignores a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are bound only as fragment fields. They get no binder field, and
    // unbind just nulls them on the fragment.
    target.vFilterBottom = Utils.findRequiredView(source, R.id.v_filterBottom, "field 'vFilterBottom'");
    target.clFiltercontent = Utils.findRequiredViewAsType(source, R.id.cl_filtercontent, "field 'clFiltercontent'", ConstraintLayout.class);
    target.vFiltercontent1 = Utils.findRequiredView(source, R.id.v_filtercontent1, "field 'vFiltercontent1'");
    target.vFiltercontent2 = Utils.findRequiredView(source, R.id.v_filtercontent2, "field 'vFiltercontent2'");
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerViewFilter'", RecyclerView.class);
    target.recyclerViewFilter2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter2, "field 'recyclerViewFilter2'", RecyclerView.class);
    target.recyclerViewFilter3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter3, "field 'recyclerViewFilter3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter1, "field 'clFilter1' and method 'onClick'");
    // The view is first found as a plain View and then cast on its own. That way the uncast
    // reference can be kept for unbind while the fragment gets the typed one.
    target.clFilter1 = Utils.castView(view, R.id.cl_filter1, "field 'clFilter1'", ConstraintLayout.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFilter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'ivFilter1'", ImageView.class);
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    // clFilter2 to clFilter4 repeat the same steps as clFilter1: find, cast, store in the binder,
    // attach a listener. Each is followed by its icon and text, which are bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_filter2, "field 'clFilter2' and method 'onClick'");
    target.clFilter2 = Utils.castView(view, R.id.cl_filter2, "field 'clFilter2'", ConstraintLayout.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter3, "field 'clFilter3' and method 'onClick'");
    target.clFilter3 = Utils.castView(view, R.id.cl_filter3, "field 'clFilter3'", ConstraintLayout.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.iv_filter3, "field 'ivFilter3'", ImageView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_filter4, "field 'clFilter4' and method 'onClick'");
    target.clFilter4 = Utils.castView(view, R.id.cl_filter4, "field 'clFilter4'", ConstraintLayout.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFilter4 = Utils.findRequiredViewAsType(source, R.id.iv_filter4, "field 'ivFilter4'", ImageView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    // The input group and its two EditTexts are bound only as fields; no listener is attached to
    // them here.
    target.clFilterInput = Utils.findRequiredViewAsType(source, R.id.cl_filter_input, "field 'clFilterInput'", ConstraintLayout.class);
    target.etStartvalue = Utils.findRequiredViewAsType(source, R.id.et_startvalue, "field 'etStartvalue'", EditText.class);
    target.etEndvalue = Utils.findRequiredViewAsType(source, R.id.et_endvalue, "field 'etEndvalue'", EditText.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // The five tabs follow the same find, cast, store and listen pattern as the filter cells.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    view2131362047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onClick'");
    target.tvTab4 = Utils.castView(view, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab5, "field 'tvTab5' and method 'onClick'");
    target.tvTab5 = Utils.castView(view, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    view2131362049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivSearch is clickable, but vSearch just below is bound only as a field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131361895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vSearch = Utils.findRequiredView(source, R.id.v_search, "field 'vSearch'");
    // Like vFilterclick, vPublish keeps the uncast View, so this id accepts a view of any class.
    view = Utils.findRequiredView(source, R.id.v_publish, "field 'vPublish' and method 'onClick'");
    target.vPublish = view;
    view2131362071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_action has a listener but no fragment field, so its description names only the method.
    // The binder's view2131231500 is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclass overrides must call this, because only here are the fields and listeners released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local and the field is nulled before anything else. A second
    // call therefore fails at the check below instead of repeating the work.
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // itself lives on, for example when its view is destroyed and recreated.
    target.toolbar = null;
    target.clFilter = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.ivEmptydata = null;
    target.tvEmptydata = null;
    target.recyclerView = null;
    target.refreshLayoutRecruit = null;
    target.ivEmptydataRecruit = null;
    target.tvEmptydataRecruit = null;
    target.recyclerViewRecruit = null;
    target.vFilterclick = null;
    target.vFilterBottom = null;
    target.clFiltercontent = null;
    target.vFiltercontent1 = null;
    target.vFiltercontent2 = null;
    target.recyclerViewFilter = null;
    target.recyclerViewFilter2 = null;
    target.recyclerViewFilter3 = null;
    target.clFilter1 = null;
    target.ivFilter1 = null;
    target.tvFilter1 = null;
    target.clFilter2 = null;
    target.ivFilter2 = null;
    target.tvFilter2 = null;
    target.clFilter3 = null;
    target.ivFilter3 = null;
    target.tvFilter3 = null;
    target.clFilter4 = null;
    target.ivFilter4 = null;
    target.tvFilter4 = null;
    target.clFilterInput = null;
    target.etStartvalue = null;
    target.etEndvalue = null;
    target.tvPublish = null;
    target.ivPublish = null;
    target.tvRecommend = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.tvTab5 = null;
    target.ivSearch = null;
    target.vSearch = null;
    target.vPublish = null;

    // Listeners are cleared as well as fields. Each anonymous listener holds the fragment, so
    // without this the old views would keep it reachable.
    view2131232179.setOnClickListener(null);
    view2131232179 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131362049.setOnClickListener(null);
    view2131362049 = null;
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
    view2131362071.setOnClickListener(null);
    view2131362071 = null;
    // tv_action is cleared last here, even though the fragment never had a field for it.
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
