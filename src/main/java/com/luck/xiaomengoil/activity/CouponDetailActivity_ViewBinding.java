/*
 * Binds the toolbar and five text views of CouponDetailActivity to its fields by id, with no click
 * handling. The one-argument constructor searches the activity window's decor view, and unbind
 * clears the fields.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is of another
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCouponamount = Utils.findRequiredViewAsType(source, R.id.tv_couponamount, "field 'tvCouponamount'", TextView.class);
    target.tvUsetime = Utils.findRequiredViewAsType(source, R.id.tv_usetime, "field 'tvUsetime'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.tvUsearea = Utils.findRequiredViewAsType(source, R.id.tv_usearea, "field 'tvUsearea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCouponamount = null;
    target.tvUsetime = null;
    target.tvGettime = null;
    target.tvSendtime = null;
    target.tvUsearea = null;
  }
}
