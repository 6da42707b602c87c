/*
 * Connects a ShopMallOrderAdapter.ViewHolder to the views of one order row. The constructor looks
 * up seven views by id in the given root and stores each, cast to its type, in the matching holder
 * field. unbind sets those same fields back to null, and the binding keeps its own reference to
 * the holder so that unbind succeeds only once.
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

public class ShopMallOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopMallOrderAdapter.ViewHolder target;

  @UiThread
  public ShopMallOrderAdapter$ViewHolder_ViewBinding(ShopMallOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or belongs to another
    // view type, so the row layout must contain all seven ids.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvGoodscount = Utils.findRequiredViewAsType(source, R.id.tv_goodscount, "field 'tvGoodscount'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    target.tvViewdetail = Utils.findRequiredViewAsType(source, R.id.tv_viewdetail, "field 'tvViewdetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeated unbind reaches the exception
    // above instead of nulling the fields again.
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsname = null;
    target.tvState = null;
    target.tvGoodscount = null;
    target.tvPoints = null;
    target.tvOrdertime = null;
    target.tvViewdetail = null;
  }
}
