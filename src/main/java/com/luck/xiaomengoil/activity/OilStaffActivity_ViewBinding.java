/*
 * Binds OilStaffActivity's toolbar, name field and phone field to views by id, and forwards clicks
 * on the action view to the activity's onClick. unbind may be called only once; it nulls those
 * fields and removes the listener.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OilStaffActivity_ViewBinding implements Unbinder {
  private OilStaffActivity target;

  private View tvActionView;

  @UiThread
  public OilStaffActivity_ViewBinding(OilStaffActivity target) {
    // The decor view is searched, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilStaffActivity_ViewBinding(final OilStaffActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // The view is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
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
    OilStaffActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
