/*
 * Connects the views of OilCardLoadingActivity's layout to the activity's fields. Only the action
 * view gets a click listener, and that listener forwards to the activity's onClick. The
 * constructor stores the target, looks up every required view, and keeps the action view so
 * unbind() can later remove its listener. unbind() clears all fields once; calling it a second
 * time throws IllegalStateException.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class OilCardLoadingActivity_ViewBinding implements Unbinder {
  private OilCardLoadingActivity target;

  /**
   * Stored only so unbind() can detach the click listener from the action view.
   */
  private View viewAction;

  /**
   * Searches the window's decor view, so the activity's layout must already be set before this
   * constructor runs.
   */
  @UiThread
  public OilCardLoadingActivity_ViewBinding(OilCardLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardLoadingActivity_ViewBinding(final OilCardLoadingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'tvTitleTip'", TextView.class);
    target.ivOilcardloading = Utils.findRequiredViewAsType(source, R.id.iv_oilcardloading, "field 'ivOilcardloading'", ImageView.class);
    target.tvOilcardNo = Utils.findRequiredViewAsType(source, R.id.tv_oilcard_no, "field 'tvOilcardNo'", TextView.class);
    target.tvOilpayamount = Utils.findRequiredViewAsType(source, R.id.tv_oilpayamount, "field 'tvOilpayamount'", TextView.class);
    target.tvOilpayamountTitle = Utils.findRequiredViewAsType(source, R.id.tv_oilpayamount_title, "field 'tvOilpayamountTitle'", TextView.class);
    target.tvStationname = Utils.findRequiredViewAsType(source, R.id.tv_stationname, "field 'tvStationname'", TextView.class);
    target.tvStationnameValue = Utils.findRequiredViewAsType(source, R.id.tv_stationname_value, "field 'tvStationnameValue'", TextView.class);
    target.tvOiltype = Utils.findRequiredViewAsType(source, R.id.tv_oiltype, "field 'tvOiltype'", TextView.class);
    target.tvOiltypeValue = Utils.findRequiredViewAsType(source, R.id.tv_oiltype_value, "field 'tvOiltypeValue'", TextView.class);
    target.tvOilcard = Utils.findRequiredViewAsType(source, R.id.tv_oilcard, "field 'tvOilcard'", TextView.class);
    target.tvOilcardValue = Utils.findRequiredViewAsType(source, R.id.tv_oilcard_value, "field 'tvOilcardValue'", TextView.class);
    // Looked up once and used twice: castView assigns it to tvAction, throwing if the view is not
    // a TextView, and the same view receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    viewAction = view;
    // Clicks are filtered twice: first by this debouncing listener, then by the activity's own
    // isFasterClick check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErrortip = Utils.findRequiredViewAsType(source, R.id.tv_errortip, "field 'tvErrortip'", TextView.class);
    // The activity's onDestroy uses this field for WebView teardown. If unbind() runs first, the
    // field is already null and that teardown is skipped.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardLoadingActivity target = this.target;
    // The local copy and the early null check make a repeated unbind() fail immediately, before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitleTip = null;
    target.ivOilcardloading = null;
    target.tvOilcardNo = null;
    target.tvOilpayamount = null;
    target.tvOilpayamountTitle = null;
    target.tvStationname = null;
    target.tvStationnameValue = null;
    target.tvOiltype = null;
    target.tvOiltypeValue = null;
    target.tvOilcard = null;
    target.tvOilcardValue = null;
    target.tvAction = null;
    target.tvErrortip = null;
    target.webView = null;

    // The anonymous listener captured the activity, so removing it stops the action view from
    // holding a reference to the activity.
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
