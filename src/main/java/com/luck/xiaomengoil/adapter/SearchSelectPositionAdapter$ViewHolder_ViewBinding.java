/*
 * Binds the four views of a search-result row holder by resource id, and unbind later releases
 * them again.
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

public class SearchSelectPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSelectPositionAdapter.ViewHolder target;

  @UiThread
  public SearchSelectPositionAdapter$ViewHolder_ViewBinding(SearchSelectPositionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, and the quoted field name is what that error message reports.
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSelectPositionAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once only, because target is nulled on the next line and a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecord = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvConfirm = null;
  }
}
