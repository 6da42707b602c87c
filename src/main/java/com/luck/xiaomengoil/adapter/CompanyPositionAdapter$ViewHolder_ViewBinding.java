/*
 * Fills a CompanyPositionAdapter.ViewHolder's divider, title, salary and four tag text views from
 * its row view through ButterKnife lookups, and nulls them in unbind. A second unbind throws
 * because target is already cleared.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class CompanyPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyPositionAdapter.ViewHolder target;

  @UiThread
  public CompanyPositionAdapter$ViewHolder_ViewBinding(CompanyPositionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // vLine uses findRequiredView with no type check, because the holder declares it as a plain
    // View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The typed lookups throw if an id is missing from the row view or does not belong to a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    target.tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'tvMessage3'", TextView.class);
    target.tvMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_message4, "field 'tvMessage4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPositionAdapter.ViewHolder target = this.target;
    // A null target marks a binding that unbind has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.tvTitle = null;
    target.tvSalary = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.tvMessage3 = null;
    target.tvMessage4 = null;
  }
}
