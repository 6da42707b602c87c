/*
 * Connects a RefunActivity's view fields to the views in its window and routes taps on the
 * complete view to the activity's onClick. unbind reverses both and can run only once.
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

public class RefunActivity_ViewBinding implements Unbinder {
  private RefunActivity target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after the activity's field is
   * cleared.
   */
  private View view2131361942;

  @UiThread
  public RefunActivity_ViewBinding(RefunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefunActivity_ViewBinding(final RefunActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccountmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_accountmoney_value, "field 'tvAccountmoneyValue'", TextView.class);
    target.tvAccountinfo = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo, "field 'tvAccountinfo'", TextView.class);
    target.tvRefunmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_refunmoney_value, "field 'tvRefunmoneyValue'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // tv_complete is looked up once and serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131361942 = view;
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
    RefunActivity target = this.target;
    // A second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAccountmoneyValue = null;
    target.tvAccountinfo = null;
    target.tvRefunmoneyValue = null;
    target.tvMessage = null;
    target.tvComplete = null;

    // Removes the listener so the view no longer calls into the released activity.
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
  }
}
