/*
 * Connects a StationLoginActivity to its layout. The constructor looks up the toolbar, avatar,
 * name and balance views by id into the activity's fields. It also attaches a debounced click
 * listener that forwards to the activity's onClick on six views. The name view is both a field and
 * a click target, so it is looked up once and then cast. unbind clears the four fields, detaches
 * all six listeners, and throws if it is called a second time.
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

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class StationLoginActivity_ViewBinding implements Unbinder {
  private StationLoginActivity target;

  /**
   * Each of the six view fields below keeps a clickable view only so unbind can remove its
   * listener.
   */
  private View view7f0900b0;

  private View view7f0905a2;

  private View view7f0905ab;

  private View view7f090513;

  private View view7f0903d4;

  private View view7f090556;

  @UiThread
  public StationLoginActivity_ViewBinding(StationLoginActivity target) {
    // Uses the decor view as the search root, so the content view must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationLoginActivity_ViewBinding(final StationLoginActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    // Looked up without a type first because the same view serves both the click and the field;
    // castView then throws, naming tvName, if it is not a TextView.
    view7f0905ab = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view7f0905ab, R.id.tv_name, "field 'tvName'", TextView.class);
    // Repeat taps that come before the first has been dispatched are dropped, so one quick double
    // tap reaches onClick once.
    view7f0905ab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_accountmoney_value, "field 'tvAccountmoneyValue'", TextView.class);
    view7f0900b0 = Utils.findRequiredView(source, R.id.iv_showstationinfo, "method 'onClick'");
    view7f0900b0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0905a2 = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view7f0905a2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090513 = Utils.findRequiredView(source, R.id.v_consume, "method 'onClick'");
    view7f090513.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0903d4 = Utils.findRequiredView(source, R.id.v_oilprice, "method 'onClick'");
    view7f0903d4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090556 = Utils.findRequiredView(source, R.id.v_staff, "method 'onClick'");
    view7f090556.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationLoginActivity target = this.target;
    // A second unbind is rejected because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAccountmoneyValue = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
  }
}
