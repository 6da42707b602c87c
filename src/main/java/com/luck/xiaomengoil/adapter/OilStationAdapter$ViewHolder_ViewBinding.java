/*
 * Binds the seven views of an oil station row (one image, five texts and the navigation view) from
 * the inflated row into OilStationAdapter.ViewHolder, and clears them on unbind. Construction
 * happens through ButterKnife.bind in the holder, and unbind is allowed only once.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OilStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilStationAdapter.ViewHolder target;

  @UiThread
  public OilStationAdapter$ViewHolder_ViewBinding(OilStationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has the wrong type. The quoted text names
    // the field in that error.
    target.ivStationicon = Utils.findRequiredViewAsType(source, R.id.iv_stationicon, "field 'ivStationicon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // vNavigation is used only as a click target, so a plain View is enough and no type is
    // checked.
    target.vNavigation = Utils.findRequiredView(source, R.id.v_navigation, "field 'vNavigation'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStationprice = Utils.findRequiredViewAsType(source, R.id.tv_stationprice, "field 'tvStationprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilStationAdapter.ViewHolder target = this.target;
    // Target is nulled first, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStationicon = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.vNavigation = null;
    target.tvPrice = null;
    target.tvStationprice = null;
  }
}
