/*
 * Fills the fields of a CompanyMemberDataAdapter.ViewHolder from its row view with ButterKnife id
 * lookups, and clears them again in unbind. The holder's constructor triggers this through
 * ButterKnife.bind. No click listeners are set here, because the adapter attaches those to each
 * row while binding data.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class CompanyMemberDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyMemberDataAdapter.ViewHolder target;

  @UiThread
  public CompanyMemberDataAdapter$ViewHolder_ViewBinding(CompanyMemberDataAdapter.ViewHolder target,
      View source) {
    // Held only so unbind can reach the holder; it is set to null there to mark the binding as
    // cleared.
    this.target = target;

    // Each lookup throws if the id is missing from the row view or belongs to a view of another
    // type, so the row layout must carry all eight ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobtitle = Utils.findRequiredViewAsType(source, R.id.tv_jobtitle, "field 'tvJobtitle'", TextView.class);
    target.tvAccountmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_accountmoney_value, "field 'tvAccountmoneyValue'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMemberDataAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvJobtitle = null;
    target.tvAccountmoneyValue = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.ivModify = null;
    target.tvModify = null;
  }
}
