/*
 * Binds the RecruitListAdapter.ViewHolder fields to the views in its row layout. ButterKnife.bind,
 * called in that holder's constructor, finds this class by name and runs its constructor, which
 * looks up each id under source and assigns the view to the matching field. Each lookup fails with
 * an exception naming the field if the view is missing or of another type.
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

public class RecruitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same holder's fields. It is null after unbind.
   */
  private RecruitListAdapter.ViewHolder target;

  @UiThread
  public RecruitListAdapter$ViewHolder_ViewBinding(RecruitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    target.tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'tvMessage3'", TextView.class);
    target.tvMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_message4, "field 'tvMessage4'", TextView.class);
    target.tvPublishtime = Utils.findRequiredViewAsType(source, R.id.tv_publishtime, "field 'tvPublishtime'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSalary = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.tvMessage3 = null;
    target.tvMessage4 = null;
    target.tvPublishtime = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.ivModify = null;
    target.tvModify = null;
  }
}
