/*
 * Connects each view field of a DriverOrderAdapter.ViewHolder to the view with the matching id
 * inside one inflated row, and later lets go of them. The constructor does every lookup in one
 * pass from the row's root view. unbind undoes this by clearing the same fields. The holder stays
 * referenced in target between the two calls, so unbind must come after construction and work only
 * once.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

/**
 * As an Unbinder, this object gives the caller one handle whose unbind reverses every assignment
 * made in the constructor.
 */
public class DriverOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null means unbind has already run.
   */
  private DriverOrderAdapter.ViewHolder target;

  /**
   * Each lookup searches the subtree under source by id. findRequiredView throws if an id is
   * absent and puts the quoted field description in the message. So a layout missing any of these
   * thirty ids fails here, not later as a null field.
   */
  @UiThread
  public DriverOrderAdapter$ViewHolder_ViewBinding(DriverOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // vContent is kept as a plain View, so this lookup does no cast.
    target.vContent = Utils.findRequiredView(source, R.id.v_content, "field 'vContent'");
    // The AsType variant also casts to the given class, so a view of some other type under this id
    // fails at bind time.
    target.tvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tvOrdernumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.tvTimePrefix = Utils.findRequiredViewAsType(source, R.id.tv_time_prefix, "field 'tvTimePrefix'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeSuffix = Utils.findRequiredViewAsType(source, R.id.tv_time_suffix, "field 'tvTimeSuffix'", TextView.class);
    target.tvDistancePrefix = Utils.findRequiredViewAsType(source, R.id.tv_distance_prefix, "field 'tvDistancePrefix'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTakeorder = Utils.findRequiredViewAsType(source, R.id.tv_takeorder, "field 'tvTakeorder'", TextView.class);
    target.tvCancelorder = Utils.findRequiredViewAsType(source, R.id.tv_cancelorder, "field 'tvCancelorder'", TextView.class);
    target.tvCompleteorder = Utils.findRequiredViewAsType(source, R.id.tv_completeorder, "field 'tvCompleteorder'", TextView.class);
    // clUncomplete and clComplete are the two groups whose visibility the adapter switches by
    // mode.
    target.clUncomplete = Utils.findRequiredViewAsType(source, R.id.cl_uncomplete, "field 'clUncomplete'", ConstraintLayout.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.tvOilcount = Utils.findRequiredViewAsType(source, R.id.tv_oilcount, "field 'tvOilcount'", TextView.class);
    target.tvOilcountValue = Utils.findRequiredViewAsType(source, R.id.tv_oilcount_value, "field 'tvOilcountValue'", TextView.class);
    target.tvOilamount = Utils.findRequiredViewAsType(source, R.id.tv_oilamount, "field 'tvOilamount'", TextView.class);
    target.tvOilamountValue = Utils.findRequiredViewAsType(source, R.id.tv_oilamount_value, "field 'tvOilamountValue'", TextView.class);
    target.tvDiscountamount = Utils.findRequiredViewAsType(source, R.id.tv_discountamount, "field 'tvDiscountamount'", TextView.class);
    target.tvDiscountamountValue = Utils.findRequiredViewAsType(source, R.id.tv_discountamount_value, "field 'tvDiscountamountValue'", TextView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.tvPayamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
    target.tvPayamountValue = Utils.findRequiredViewAsType(source, R.id.tv_payamount_value, "field 'tvPayamountValue'", TextView.class);
    target.clComplete = Utils.findRequiredViewAsType(source, R.id.cl_complete, "field 'clComplete'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling each field drops the holder's hold on the row's views. After this, reading any of
    // these fields gives null.
    target.vContent = null;
    target.tvOrdernumber = null;
    target.tvState = null;
    target.ivLine = null;
    target.ivLocation = null;
    target.tvAddress = null;
    target.ivNavigation = null;
    target.tvName = null;
    target.ivPhone = null;
    target.ivClock = null;
    target.tvTimePrefix = null;
    target.tvTime = null;
    target.tvTimeSuffix = null;
    target.tvDistancePrefix = null;
    target.tvDistance = null;
    target.tvTakeorder = null;
    target.tvCancelorder = null;
    target.tvCompleteorder = null;
    target.clUncomplete = null;
    target.ivLine2 = null;
    target.tvOilcount = null;
    target.tvOilcountValue = null;
    target.tvOilamount = null;
    target.tvOilamountValue = null;
    target.tvDiscountamount = null;
    target.tvDiscountamountValue = null;
    target.ivLine3 = null;
    target.tvPayamount = null;
    target.tvPayamountValue = null;
    target.clComplete = null;
  }
}
