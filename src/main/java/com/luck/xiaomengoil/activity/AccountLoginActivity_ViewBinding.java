/*
 * Connects AccountLoginActivity's layout to its fields and click handler. The toolbar and both
 * input boxes are looked up as fields, the tick-box image is both a field and a click source, and
 * four text rows only forward clicks to onClick. Every listener is a debouncing one, and each
 * clickable view is kept so unbind can detach it; unbind nulls the fields and throws if called
 * twice.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  /**
   * These fields exist only so unbind can remove each view's listener.
   */
  private View view2131231696;

  private View view2131231778;

  private View view2131231915;

  private View view2131231232;

  private View view2131232112;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Looks up every id inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // iv_readtip is found once and cast to ImageView, so a view of another type under that id
    // fails here rather than at the first click.
    view = Utils.findRequiredView(source, R.id.iv_readtip, "field 'ivReadtip' and method 'onClick'");
    target.ivReadtip = Utils.castView(view, R.id.iv_readtip, "field 'ivReadtip'", ImageView.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_mobilelogin is debounced here and again by CommonUtils.isFasterClick in onClick.
    view = Utils.findRequiredView(source, R.id.tv_mobilelogin, "method 'onClick'");
    view2131231778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "method 'onClick'");
    view2131232112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyagreement, "method 'onClick'");
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpasword, "method 'onClick'");
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners leaves no path from the views back to the
    // released activity.
    target.toolbar = null;
    target.etAccount = null;
    target.etPassword = null;
    target.ivReadtip = null;

    view2131231778.setOnClickListener(null);
    view2131231778 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131232112.setOnClickListener(null);
    view2131232112 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
  }
}
