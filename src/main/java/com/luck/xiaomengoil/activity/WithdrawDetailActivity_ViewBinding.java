/*
 * Connects a WithdrawDetailActivity to its layout through ButterKnife. The constructor looks up
 * each required view by id and stores it in the activity's fields, and it hooks clicks on the
 * action view to the activity's onClick. The one-argument constructor searches the window's decor
 * view, so the activity's content view must already be set. unbind must run once, after binding,
 * to null those fields and detach the click listener; a second call throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  /**
   * Kept so unbind can remove the listener it attached, since the activity holds no field of its
   * own for this view.
   */
  private View tvActionView;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    // Passes the whole window tree as the search root; if no content view is set yet, the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailActivity_ViewBinding(final WithdrawDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'ivWithdraw'", ImageView.class);
    target.tvWithdrawmoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawmoney, "field 'tvWithdrawmoney'", TextView.class);
    target.tvWithdrawstate = Utils.findRequiredViewAsType(source, R.id.tv_withdrawstate, "field 'tvWithdrawstate'", TextView.class);
    target.tvBankcardnoValue = Utils.findRequiredViewAsType(source, R.id.tv_bankcardno_value, "field 'tvBankcardnoValue'", TextView.class);
    target.tvBankusernameValue = Utils.findRequiredViewAsType(source, R.id.tv_bankusername_value, "field 'tvBankusernameValue'", TextView.class);
    target.tvRealmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_realmoney_value, "field 'tvRealmoneyValue'", TextView.class);
    target.tvFailremark = Utils.findRequiredViewAsType(source, R.id.tv_failremark, "field 'tvFailremark'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivWithdraw = null;
    target.tvWithdrawmoney = null;
    target.tvWithdrawstate = null;
    target.tvBankcardnoValue = null;
    target.tvBankusernameValue = null;
    target.tvRealmoneyValue = null;
    target.tvFailremark = null;

    // Removing the listener also drops its reference to the old activity, which the anonymous
    // class captured.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
