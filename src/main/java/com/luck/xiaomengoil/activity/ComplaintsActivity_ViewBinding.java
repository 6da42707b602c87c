/*
 * Finds the toolbar and the two text views of ComplaintsActivity inside a source view and assigns
 * them to the activity's fields. Each lookup throws if the id is missing or the view has a
 * different type. unbind sets those fields and the held activity to null.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // The window's decor view is the default search root, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvCheckupdate = Utils.findRequiredViewAsType(source, R.id.tv_checkupdate, "field 'tvCheckupdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsActivity target = this.target;
    // Clearing twice is refused: once target is null, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDepartment = null;
    target.tvCheckupdate = null;
  }
}
