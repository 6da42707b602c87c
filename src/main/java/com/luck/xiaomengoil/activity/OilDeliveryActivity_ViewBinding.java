/*
 * Looks up the views of an OilDeliveryActivity's window, stores 26 of them in the activity's
 * fields, and sends clicks on twelve views to the activity's single onClick method. The
 * two-argument constructor does all lookups and listener wiring in one pass. Each clickable view
 * is also kept in a private field, so unbind can detach its listener even when the activity has no
 * field for it. unbind must run once; it clears the activity's fields, the listeners and this
 * object's references.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.amap.api.maps.MapView;
import com.luck.xiaomengoil.R;

public class OilDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and set to null by unbind, which checks it to refuse a second call.
   */
  private OilDeliveryActivity target;

  /**
   * Holds each clickable view so unbind can remove its listener; four of these (tvShowmessage,
   * vOrderinfo, tvTipaction, vMovetomylocation) are the only reference to views that the activity
   * does not store.
   */
  private View clDriverinfoView;
  private View tvCalldriverView;
  private View tvActionView;
  private View clOrderinfoView;
  private View tvContactdriveView;
  private View tvCancelorderView;
  private View tvPayorderView;
  private View vTipView;
  private View tvShowmessageView;
  private View vOrderinfoView;
  private View tvTipactionView;
  private View vMovetomylocationView;

  @UiThread
  public OilDeliveryActivity_ViewBinding(OilDeliveryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilDeliveryActivity_ViewBinding(final OilDeliveryActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener: it is found once, then
    // cast for the field, kept for unbind, and given the listener.
    View view;
    // The quoted description is only used in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mvMain = Utils.findRequiredViewAsType(source, R.id.mv_main, "field 'mvMain'", MapView.class);
    // findRequiredView then castView, rather than findRequiredViewAsType, keeps the uncast View
    // for the listener field while the activity gets the ConstraintLayout type.
    view = Utils.findRequiredView(source, R.id.cl_driverinfo, "field 'clDriverinfo' and method 'onClick'");
    target.clDriverinfo = Utils.castView(view, R.id.cl_driverinfo, "field 'clDriverinfo'", ConstraintLayout.class);
    clDriverinfoView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click on a bound view
    // is still being handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view on, so onClick must tell the actions apart by the
        // view (for example, its id).
        target.onClick(clicked);
      }
    });
    target.tvDrivermessage = Utils.findRequiredViewAsType(source, R.id.tv_drivermessage, "field 'tvDrivermessage'", TextView.class);
    target.ivDriverhead = Utils.findRequiredViewAsType(source, R.id.iv_driverhead, "field 'ivDriverhead'", AvatarImageView.class);
    target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
    target.tvDriverdistance = Utils.findRequiredViewAsType(source, R.id.tv_driverdistance, "field 'tvDriverdistance'", TextView.class);
    target.ivCalldriver = Utils.findRequiredViewAsType(source, R.id.iv_calldriver, "field 'ivCalldriver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_calldriver, "field 'tvCalldriver' and method 'onClick'");
    target.tvCalldriver = Utils.castView(view, R.id.tv_calldriver, "field 'tvCalldriver'", TextView.class);
    tvCalldriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Stored as a plain View, so no type cast or type check is applied.
    target.vDriverinfoLine = Utils.findRequiredView(source, R.id.v_driverinfo_line, "field 'vDriverinfoLine'");
    target.ivDriverlocation = Utils.findRequiredViewAsType(source, R.id.iv_driverlocation, "field 'ivDriverlocation'", ImageView.class);
    target.tvDriverlocation = Utils.findRequiredViewAsType(source, R.id.tv_driverlocation, "field 'tvDriverlocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_orderinfo, "field 'clOrderinfo' and method 'onClick'");
    target.clOrderinfo = Utils.castView(view, R.id.cl_orderinfo, "field 'clOrderinfo'", ConstraintLayout.class);
    clOrderinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOrderinfo = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo, "field 'tvOrderinfo'", TextView.class);
    target.tvOrderaddress = Utils.findRequiredViewAsType(source, R.id.tv_orderaddress, "field 'tvOrderaddress'", TextView.class);
    target.tvOrderdrivername = Utils.findRequiredViewAsType(source, R.id.tv_orderdrivername, "field 'tvOrderdrivername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contactdrive, "field 'tvContactdrive' and method 'onClick'");
    target.tvContactdrive = Utils.castView(view, R.id.tv_contactdrive, "field 'tvContactdrive'", TextView.class);
    tvContactdriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCallphone = Utils.findRequiredViewAsType(source, R.id.iv_callphone, "field 'ivCallphone'", ImageView.class);
    target.vContactdrive = Utils.findRequiredView(source, R.id.v_contactdrive, "field 'vContactdrive'");
    view = Utils.findRequiredView(source, R.id.tv_cancelorder, "field 'tvCancelorder' and method 'onClick'");
    target.tvCancelorder = Utils.castView(view, R.id.tv_cancelorder, "field 'tvCancelorder'", TextView.class);
    tvCancelorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCancelorder = Utils.findRequiredViewAsType(source, R.id.iv_cancelorder, "field 'ivCancelorder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_payorder, "field 'tvPayorder' and method 'onClick'");
    target.tvPayorder = Utils.castView(view, R.id.tv_payorder, "field 'tvPayorder'", TextView.class);
    tvPayorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivPayorder = Utils.findRequiredViewAsType(source, R.id.iv_payorder, "field 'ivPayorder'", ImageView.class);
    // vTip is a plain View on the activity, so it is assigned without castView.
    view = Utils.findRequiredView(source, R.id.v_tip, "field 'vTip' and method 'onClick'");
    target.vTip = view;
    vTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'clTip'", ConstraintLayout.class);
    // Only a listener is attached here; the activity has no field for this view, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_showmessage, "method 'onClick'");
    tvShowmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_orderinfo, "method 'onClick'");
    vOrderinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tipaction, "method 'onClick'");
    tvTipactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last view wired; adding a new clickable view needs a matching private field and a matching
    // release in unbind, or its listener keeps the activity reachable.
    view = Utils.findRequiredView(source, R.id.v_movetomylocation, "method 'onClick'");
    vMovetomylocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilDeliveryActivity target = this.target;
    // Guards against a second call, which would otherwise hit null view fields and throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are released, so this binding no longer holds the
    // activity.
    this.target = null;

    // Each view field bound in the constructor is set back to null; a field left out here keeps
    // its view reachable from the activity.
    target.toolbar = null;
    target.mvMain = null;
    target.clDriverinfo = null;
    target.tvDrivermessage = null;
    target.ivDriverhead = null;
    target.tvDrivername = null;
    target.tvDriverdistance = null;
    target.ivCalldriver = null;
    target.tvCalldriver = null;
    target.vDriverinfoLine = null;
    target.ivDriverlocation = null;
    target.tvDriverlocation = null;
    target.tvAction = null;
    target.clOrderinfo = null;
    target.tvOrderinfo = null;
    target.tvOrderaddress = null;
    target.tvOrderdrivername = null;
    target.tvContactdrive = null;
    target.ivCallphone = null;
    target.vContactdrive = null;
    target.tvCancelorder = null;
    target.ivCancelorder = null;
    target.tvPayorder = null;
    target.ivPayorder = null;
    target.vTip = null;
    target.clTip = null;

    // Removing the listener drops the anonymous class that holds target; the view reference is
    // then cleared so this object keeps no view either.
    clDriverinfoView.setOnClickListener(null);
    clDriverinfoView = null;
    tvCalldriverView.setOnClickListener(null);
    tvCalldriverView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    clOrderinfoView.setOnClickListener(null);
    clOrderinfoView = null;
    tvContactdriveView.setOnClickListener(null);
    tvContactdriveView = null;
    tvCancelorderView.setOnClickListener(null);
    tvCancelorderView = null;
    tvPayorderView.setOnClickListener(null);
    tvPayorderView = null;
    vTipView.setOnClickListener(null);
    vTipView = null;
    // These four views have no activity field, so this is the only place their listeners are
    // released.
    tvShowmessageView.setOnClickListener(null);
    tvShowmessageView = null;
    vOrderinfoView.setOnClickListener(null);
    vOrderinfoView = null;
    tvTipactionView.setOnClickListener(null);
    tvTipactionView = null;
    vMovetomylocationView.setOnClickListener(null);
    vMovetomylocationView = null;
  }
}
