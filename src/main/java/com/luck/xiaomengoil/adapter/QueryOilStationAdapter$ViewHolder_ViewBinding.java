/*
 * Attaches the station icon and eight text views of a station-list row to its holder's fields,
 * looking each up by id under source. unbind nulls the holder reference and every field, so the
 * holder no longer reaches the views.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class QueryOilStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryOilStationAdapter.ViewHolder target;

  @UiThread
  public QueryOilStationAdapter$ViewHolder_ViewBinding(QueryOilStationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The icon must be an AvatarImageView and the other views TextViews; findRequiredViewAsType
    // throws on a missing id or wrong type and names the field.
    target.ivStationicon = Utils.findRequiredViewAsType(source, R.id.iv_stationicon, "field 'ivStationicon'", AvatarImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStationprice = Utils.findRequiredViewAsType(source, R.id.tv_stationprice, "field 'tvStationprice'", TextView.class);
    target.tvHighspeed = Utils.findRequiredViewAsType(source, R.id.tv_highspeed, "field 'tvHighspeed'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryOilStationAdapter.ViewHolder target = this.target;
    // Only one unbind per binding is allowed; the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStationicon = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStationprice = null;
    target.tvHighspeed = null;
    target.tvDiscount = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvNavigation = null;
  }
}
