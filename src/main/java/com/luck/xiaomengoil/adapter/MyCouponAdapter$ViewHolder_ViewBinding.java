/*
 * Wires the six @BindView fields of MyCouponAdapter.ViewHolder to views found by id in the row,
 * and clears them again on unbind. tvViewdetail is not among them because the holder looks it up
 * itself.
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

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyCouponAdapter.ViewHolder target;

    @UiThread
    public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field in its message, when the view is missing or
        // has another type. Both coupon layouts must therefore contain these six ids.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field \'tvAmount\'", TextView.class);
        target.tvUselimit = Utils.findRequiredViewAsType(source, R.id.tv_uselimit, "field \'tvUselimit\'", TextView.class);
        target.tvCouponname = Utils.findRequiredViewAsType(source, R.id.tv_couponname, "field \'tvCouponname\'", TextView.class);
        target.tvUsetime = Utils.findRequiredViewAsType(source, R.id.tv_usetime, "field \'tvUsetime\'", TextView.class);
        target.tvUsearea = Utils.findRequiredViewAsType(source, R.id.tv_usearea, "field \'tvUsearea\'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field \'ivState\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponAdapter.ViewHolder target = this.target;
        // A second unbind is treated as an error. target is dropped before the fields are nulled,
        // so the binding no longer holds the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.tvUselimit = null;
        target.tvCouponname = null;
        target.tvUsetime = null;
        target.tvUsearea = null;
        target.ivState = null;
    }
}
