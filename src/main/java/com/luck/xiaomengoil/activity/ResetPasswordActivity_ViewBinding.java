/*
 * Connects the activity's views and click handlers. The constructor finds each required view in
 * the given source, writes it into the activity's fields, and attaches debouncing listeners that
 * all forward to the activity's one onClick, which switches on the view id. The clicked views are
 * also kept here so unbind can detach their listeners and clear every reference. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set, as
 * onCreate does.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * These four fields exist only so unbind can remove the listeners from the clickable views.
   */
  private View view2131232399;
  private View view2131231581;
  private View view2131232403;
  private View view2131232008;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing from the source or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'etVerifycode'", EditText.class);
    // The send-code view is both a field and a click target, so it is found untyped for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_sendverifycode, "field 'tvSendverifycode' and method 'onClick'");
    target.tvSendverifycode = Utils.castView(view, R.id.tv_sendverifycode, "field 'tvSendverifycode'", TextView.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.etConfirmpassword = Utils.findRequiredViewAsType(source, R.id.et_confirmpassword, "field 'etConfirmpassword'", EditText.class);
    target.ivConfirmpassword = Utils.findRequiredViewAsType(source, R.id.iv_confirmpassword, "field 'ivConfirmpassword'", ImageView.class);
    // This view and the next two are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.v_showpassword, "method 'onClick'");
    view2131232403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_showconfirmpassword, "method 'onClick'");
    view2131232399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131231581 = view;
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
    ResetPasswordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etMobile = null;
    target.etVerifycode = null;
    target.tvSendverifycode = null;
    target.etPassword = null;
    target.ivPassword = null;
    target.etConfirmpassword = null;
    target.ivConfirmpassword = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view2131232403.setOnClickListener(null);
    view2131232403 = null;
    view2131232399.setOnClickListener(null);
    view2131232399 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
  }
}
