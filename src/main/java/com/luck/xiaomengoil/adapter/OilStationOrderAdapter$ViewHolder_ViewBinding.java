/*
 * Attaches the seven text views of an order-list row to its holder's fields and detaches them
 * again. The constructor finds each view under source by id and stores it in the holder. unbind
 * clears both the holder reference and those fields. A binding can be unbound only once.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OilStationOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilStationOrderAdapter.ViewHolder target;

  @UiThread
  public OilStationOrderAdapter$ViewHolder_ViewBinding(OilStationOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.tvStationname = Utils.findRequiredViewAsType(source, R.id.tv_stationname, "field 'tvStationname'", TextView.class);
    target.tvConsumeamountvalue = Utils.findRequiredViewAsType(source, R.id.tv_consumeamountvalue, "field 'tvConsumeamountvalue'", TextView.class);
    target.tvDiscountamountvalue = Utils.findRequiredViewAsType(source, R.id.tv_discountamountvalue, "field 'tvDiscountamountvalue'", TextView.class);
    target.tvConsumetime = Utils.findRequiredViewAsType(source, R.id.tv_consumetime, "field 'tvConsumetime'", TextView.class);
    target.tvOiltypevalue = Utils.findRequiredViewAsType(source, R.id.tv_oiltypevalue, "field 'tvOiltypevalue'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvVieworderdetail = Utils.findRequiredViewAsType(source, R.id.tv_vieworderdetail, "field 'tvVieworderdetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilStationOrderAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second call ends here with this exception instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStationname = null;
    target.tvConsumeamountvalue = null;
    target.tvDiscountamountvalue = null;
    target.tvConsumetime = null;
    target.tvOiltypevalue = null;
    target.tvInvoice = null;
    target.tvVieworderdetail = null;
  }
}
