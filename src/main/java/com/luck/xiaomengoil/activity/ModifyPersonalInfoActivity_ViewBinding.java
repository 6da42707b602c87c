/*
 * Binds the personal-info editing screen onto a ModifyPersonalInfoActivity and sends clicks on
 * four clear icons and the action button to its onClick. The screen has name, old password, new
 * password and confirm password rows, each with a label, an input, a clear icon and a divider
 * line. The constructor looks up every view under the source root, and ButterKnife's required
 * lookups throw if an id is missing or has the wrong class. unbind then nulls the activity's
 * fields and detaches the listeners. Construct first and unbind once, since a second unbind
 * throws.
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

public class ModifyPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is the only sign
   * that the binding has been cleared.
   */
  private ModifyPersonalInfoActivity target;

  /**
   * Holds the name clear icon a second time so that unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private View view2131231188;

  private View view2131231197;

  private View view2131231206;

  private View view2131231109;

  /**
   * The action button is kept only here, because the activity has no field for it. It is bound for
   * its click alone.
   */
  private View view2131231500;

  @UiThread
  public ModifyPersonalInfoActivity_ViewBinding(ModifyPersonalInfoActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPersonalInfoActivity_ViewBinding(final ModifyPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception message that ButterKnife raises when
    // the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The lookup and the cast are split so that the same raw view can be stored in the activity
    // field and in the listener holder below.
    view = Utils.findRequiredView(source, R.id.iv_name_clear, "field 'ivNameClear' and method 'onClick'");
    target.ivNameClear = Utils.castView(view, R.id.iv_name_clear, "field 'ivNameClear'", ImageView.class);
    view2131231188 = view;
    // The debouncing listener ignores clicks that arrive before its reset has run on the main
    // thread, so a quick double tap reaches onClick once. All five clickable views share
    // target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineName = Utils.findRequiredView(source, R.id.v_line_name, "field 'vLineName'");
    target.tvOldpassword = Utils.findRequiredViewAsType(source, R.id.tv_oldpassword, "field 'tvOldpassword'", TextView.class);
    target.etOldpassword = Utils.findRequiredViewAsType(source, R.id.et_oldpassword, "field 'etOldpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_oldpassword_clear, "field 'ivOldpasswordClear' and method 'onClick'");
    target.ivOldpasswordClear = Utils.castView(view, R.id.iv_oldpassword_clear, "field 'ivOldpasswordClear'", ImageView.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineOldpassword = Utils.findRequiredView(source, R.id.v_line_oldpassword, "field 'vLineOldpassword'");
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onClick'");
    target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLinePassword = Utils.findRequiredView(source, R.id.v_line_password, "field 'vLinePassword'");
    target.tvConfirmpassword = Utils.findRequiredViewAsType(source, R.id.tv_confirmpassword, "field 'tvConfirmpassword'", TextView.class);
    target.etConfirmpassword = Utils.findRequiredViewAsType(source, R.id.et_confirmpassword, "field 'etConfirmpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirmpassword_clear, "field 'ivConfirmpasswordClear' and method 'onClick'");
    target.ivConfirmpasswordClear = Utils.castView(view, R.id.iv_confirmpassword_clear, "field 'ivConfirmpasswordClear'", ImageView.class);
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineConfirmpassword = Utils.findRequiredView(source, R.id.v_line_confirmpassword, "field 'vLineConfirmpassword'");
    // Only a click method is bound here, so a missing tv_action still fails the whole binding even
    // though no field depends on it.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    view2131231500 = view;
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
    ModifyPersonalInfoActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as cleared even if a later line
    // fails.
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.etName = null;
    target.ivNameClear = null;
    target.vLineName = null;
    target.tvOldpassword = null;
    target.etOldpassword = null;
    target.ivOldpasswordClear = null;
    target.vLineOldpassword = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.ivPasswordClear = null;
    target.vLinePassword = null;
    target.tvConfirmpassword = null;
    target.etConfirmpassword = null;
    target.ivConfirmpasswordClear = null;
    target.vLineConfirmpassword = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
