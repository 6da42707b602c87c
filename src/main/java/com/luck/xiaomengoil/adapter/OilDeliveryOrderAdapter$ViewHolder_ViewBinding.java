/*
 * Looks up each view of an oil delivery order row inside the inflated row view by its resource id
 * and stores it in the matching field of OilDeliveryOrderAdapter.ViewHolder, then clears those
 * fields again on unbind. The constructor runs from ButterKnife.bind in the holder's constructor,
 * and unbind must come after it and only once.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OilDeliveryOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private OilDeliveryOrderAdapter.ViewHolder target;

  @UiThread
  public OilDeliveryOrderAdapter$ViewHolder_ViewBinding(OilDeliveryOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted text names the field in that error.
    target.tvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tvOrdernumber'", TextView.class);
    target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", TextView.class);
    target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
    target.tvConsumeamount = Utils.findRequiredViewAsType(source, R.id.tv_consumeamount, "field 'tvConsumeamount'", TextView.class);
    target.tvConsumecount = Utils.findRequiredViewAsType(source, R.id.tv_consumecount, "field 'tvConsumecount'", TextView.class);
    target.tvDrivermobile = Utils.findRequiredViewAsType(source, R.id.tv_drivermobile, "field 'tvDrivermobile'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    // vLine and vBottomline are only needed as plain views, so no type is checked for them.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvViewcarriagecontract = Utils.findRequiredViewAsType(source, R.id.tv_viewcarriagecontract, "field 'tvViewcarriagecontract'", TextView.class);
    target.vBottomline = Utils.findRequiredView(source, R.id.v_bottomline, "field 'vBottomline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The instance field is read into a local and then nulled before the clearing, so a repeated
    // call throws IllegalStateException instead of running again.
    OilDeliveryOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be released even if the holder object is
    // still held.
    target.tvOrdernumber = null;
    target.tvOrderstate = null;
    target.tvDrivername = null;
    target.tvConsumeamount = null;
    target.tvConsumecount = null;
    target.tvDrivermobile = null;
    target.tvOrdertime = null;
    target.vLine = null;
    target.tvInvoice = null;
    target.tvViewcarriagecontract = null;
    target.vBottomline = null;
  }
}
