/*
 * Binds two plain text views and two clickable text views of CustomerActivity, and sends clicks on
 * cancel and action to its onClick. Both clickable views are kept so that unbind can remove their
 * listeners after it clears the activity's fields.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Kept only so that unbind can detach the cancel view's listener.
   */
  private View view2131231538;

  /**
   * Kept only so that unbind can detach the action view's listener.
   */
  private View view2131231500;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.tvServicetime = Utils.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'tvServicetime'", TextView.class);
    target.tvServicetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_servicetime_value, "field 'tvServicetimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231538 = view;
    // The debouncing listener drops repeated taps until it re-enables itself, so a quick double
    // tap does not call finish twice or start two dial attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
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
    CustomerActivity target = this.target;
    // A second call finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServicetime = null;
    target.tvServicetimeValue = null;
    target.tvCancel = null;
    target.tvAction = null;

    // Removing the listeners releases the anonymous listener objects, each of which references the
    // activity.
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
