/*
 * Finds the five text views of an oil price row in the inflated view, assigns them to
 * OilPriceAdapter.ViewHolder, and clears them again on unbind. The constructor runs from
 * ButterKnife.bind in the holder's constructor, and unbind may run only once.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OilPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilPriceAdapter.ViewHolder target;

  @UiThread
  public OilPriceAdapter$ViewHolder_ViewBinding(OilPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView. The
    // quoted text names the field in that error.
    target.tvOilname = Utils.findRequiredViewAsType(source, R.id.tv_oilname, "field 'tvOilname'", TextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvOilprice = Utils.findRequiredViewAsType(source, R.id.tv_oilprice, "field 'tvOilprice'", TextView.class);
    target.tvOilmarketprice = Utils.findRequiredViewAsType(source, R.id.tv_oilmarketprice, "field 'tvOilmarketprice'", TextView.class);
    target.tvChangeprice = Utils.findRequiredViewAsType(source, R.id.tv_changeprice, "field 'tvChangeprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilPriceAdapter.ViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOilname = null;
    target.tvUpdatetime = null;
    target.tvOilprice = null;
    target.tvOilmarketprice = null;
    target.tvChangeprice = null;
  }
}
