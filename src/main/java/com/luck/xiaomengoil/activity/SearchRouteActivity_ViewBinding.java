/*
 * Wires SearchRouteActivity to its views. The constructor fills the activity's view fields from a
 * root view and sends taps on eight views to the activity's onClick through debouncing listeners.
 * unbind later clears those fields and listeners. A binding is used once: construct it after the
 * layout is set, and call unbind at most once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Same pattern as the other bindings: all click handling funnels into one onClick on the activity,
 * which receives the tapped view.
 */
public class SearchRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private SearchRouteActivity target;

  /**
   * This and the following View fields exist only so unbind can remove each click listener,
   * including from tv_exchangestartend and tv_addapproach, which have no activity field.
   */
  private View view2131362045;

  private View view2131362046;

  private View view2131362069;

  private View view2131362075;

  private View view2131361867;

  private View view2131362033;

  private View view2131231683;

  private View view2131231502;

  /**
   * Looks views up from the window's decor view, so setContentView must have run before this call.
   */
  @UiThread
  public SearchRouteActivity_ViewBinding(SearchRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order. The first missing or mistyped view throws, leaving the
   * remaining fields unset.
   */
  @UiThread
  public SearchRouteActivity_ViewBinding(final SearchRouteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearchStart = Utils.findRequiredViewAsType(source, R.id.et_search_start, "field 'etSearchStart'", EditText.class);
    target.etSearchEnd = Utils.findRequiredViewAsType(source, R.id.et_search_end, "field 'etSearchEnd'", EditText.class);
    // vMyposition and vSelectposition are kept as untyped Views and are still clickable, so
    // onClick sees these views themselves rather than their text or icon children.
    view = Utils.findRequiredView(source, R.id.v_myposition, "field 'vMyposition' and method 'onClick'");
    target.vMyposition = view;
    view2131362069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyposition = Utils.findRequiredViewAsType(source, R.id.tv_myposition, "field 'tvMyposition'", TextView.class);
    target.ivMyposition = Utils.findRequiredViewAsType(source, R.id.iv_myposition, "field 'ivMyposition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_selectposition, "field 'vSelectposition' and method 'onClick'");
    target.vSelectposition = view;
    view2131362075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectposition = Utils.findRequiredViewAsType(source, R.id.tv_selectposition, "field 'tvSelectposition'", TextView.class);
    target.ivSelectposition = Utils.findRequiredViewAsType(source, R.id.iv_selectposition, "field 'ivSelectposition'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The delete-approach icon is both a field and a click target, cast once from the same lookup.
    view = Utils.findRequiredView(source, R.id.iv_deleteapproach, "field 'ivDeleteapproach' and method 'onClick'");
    target.ivDeleteapproach = Utils.castView(view, R.id.iv_deleteapproach, "field 'ivDeleteapproach'", ImageView.class);
    view2131361867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.etApproach = Utils.findRequiredViewAsType(source, R.id.et_approach, "field 'etApproach'", EditText.class);
    // tvSearch is bound both ways, so the activity can change the view while its taps still reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vLineApproach is a plain View that is looked up but gets no listener.
    target.vLineApproach = Utils.findRequiredView(source, R.id.v_line_approach, "field 'vLineApproach'");
    // The exchange and add-approach views are click-only. Only the private fields below keep their
    // references.
    view = Utils.findRequiredView(source, R.id.tv_exchangestartend, "method 'onClick'");
    view2131231683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addapproach, "method 'onClick'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields before the listeners, after first marking the binding as
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchRouteActivity target = this.target;
    // A second call throws instead of silently doing nothing, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.refreshLayout = null;
    target.etSearchStart = null;
    target.etSearchEnd = null;
    target.vMyposition = null;
    target.tvMyposition = null;
    target.ivMyposition = null;
    target.vSelectposition = null;
    target.tvSelectposition = null;
    target.ivSelectposition = null;
    target.recyclerView = null;
    target.ivDeleteapproach = null;
    target.recyclerViewSearch = null;
    target.etApproach = null;
    target.tvSearch = null;
    target.vLineApproach = null;

    // Removing the listeners drops the captured activity reference held by each view.
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362069.setOnClickListener(null);
    view2131362069 = null;
    view2131362075.setOnClickListener(null);
    view2131362075 = null;
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131231683.setOnClickListener(null);
    view2131231683 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
  }
}
