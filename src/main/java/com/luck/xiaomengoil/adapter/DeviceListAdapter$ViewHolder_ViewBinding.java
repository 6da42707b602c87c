/*
 * Connects a DeviceListAdapter.ViewHolder to the views of one inflated row. The constructor finds
 * each required view by id, casts it to its field's type and assigns it. unbind clears those
 * fields again.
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

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.ViewHolder target;

  @UiThread
  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from the row, so the row layout must keep all eight ids.
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    target.tvDeviceprice = Utils.findRequiredViewAsType(source, R.id.tv_deviceprice, "field 'tvDeviceprice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPublishtime = Utils.findRequiredViewAsType(source, R.id.tv_publishtime, "field 'tvPublishtime'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is cleared right after this check, so a second call reaches
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevicename = null;
    target.tvDeviceprice = null;
    target.tvAddress = null;
    target.tvPublishtime = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.ivModify = null;
    target.tvModify = null;
  }
}
