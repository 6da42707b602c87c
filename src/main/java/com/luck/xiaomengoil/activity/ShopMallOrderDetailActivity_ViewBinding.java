/*
 * Assigns every view field of ShopMallOrderDetailActivity by looking up its id under a root view
 * and checking its type, and unbind clears them again. No listeners are attached, so unbinding
 * only nulls fields. All lookups happen in the constructor, so the activity's layout must be in
 * place first. A missing or mistyped view fails at bind time.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class ShopMallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that to reject a second call.
   */
  private ShopMallOrderDetailActivity target;

  @UiThread
  public ShopMallOrderDetailActivity_ViewBinding(ShopMallOrderDetailActivity target) {
    // The decor view is the lookup root, so the ids may sit anywhere in the window, including
    // inside the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallOrderDetailActivity_ViewBinding(ShopMallOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the type check throws if the view is not the
    // stated class. The quoted field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUsermobile = Utils.findRequiredViewAsType(source, R.id.tv_usermobile, "field 'tvUsermobile'", TextView.class);
    target.tvUserlocation = Utils.findRequiredViewAsType(source, R.id.tv_userlocation, "field 'tvUserlocation'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvGoodscount = Utils.findRequiredViewAsType(source, R.id.tv_goodscount, "field 'tvGoodscount'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvDeliverymethodValue = Utils.findRequiredViewAsType(source, R.id.tv_deliverymethod_value, "field 'tvDeliverymethodValue'", TextView.class);
    target.tvLeavecommentsValue = Utils.findRequiredViewAsType(source, R.id.tv_leavecomments_value, "field 'tvLeavecommentsValue'", TextView.class);
    target.tvOrdernumberValue = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber_value, "field 'tvOrdernumberValue'", TextView.class);
    target.tvOrdertimeValue = Utils.findRequiredViewAsType(source, R.id.tv_ordertime_value, "field 'tvOrdertimeValue'", TextView.class);
    target.tvPaytimeValue = Utils.findRequiredViewAsType(source, R.id.tv_paytime_value, "field 'tvPaytimeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallOrderDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout instead of staying referenced
    // from the activity.
    target.toolbar = null;
    target.tvUsername = null;
    target.tvUsermobile = null;
    target.tvUserlocation = null;
    target.ivGoods = null;
    target.tvGoodsname = null;
    target.tvState = null;
    target.tvGoodscount = null;
    target.tvPoints = null;
    target.tvDeliverymethodValue = null;
    target.tvLeavecommentsValue = null;
    target.tvOrdernumberValue = null;
    target.tvOrdertimeValue = null;
    target.tvPaytimeValue = null;
  }
}
