/*
 * Connects the views of the oil card screen's layout to MyOilCardActivity and sends clicks on ten
 * of them to the activity's single onClick method. The constructor first stores the target and
 * looks up fourteen layout views into the activity's fields. It then looks up the ten clickable
 * views, keeps each in a field of this class, and gives each a debouncing listener. unbind()
 * reverses this once: it clears the activity's fields, removes every listener and drops the stored
 * views. A second unbind() call throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class MyOilCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); null means unbinding has already
   * happened, which is how unbind() detects a repeated call.
   */
  private MyOilCardActivity target;

  /**
   * The ten View fields exist only so unbind() can reach the clicked views again to remove their
   * listeners; none of them is assigned to the activity.
   */
  private View viewAddoilcard;

  private View viewAction;

  private View viewOpencompanyaccount;

  private View viewOpenpersonalaccount;

  private View viewCompanyaccountRecharge;

  private View viewCreatecompanyaccount;

  private View viewPersonalaccountRecharge;

  private View viewCreatepersonalaccount;

  private View viewRechargeList;

  private View viewConsumeList;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public MyOilCardActivity_ViewBinding(MyOilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilCardActivity_ViewBinding(final MyOilCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is stored in its own field before its listener is
    // attached, so the shared local can be overwritten by the next lookup.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clNooilcard = Utils.findRequiredViewAsType(source, R.id.cl_nooilcard, "field 'clNooilcard'", ConstraintLayout.class);
    target.clSelectaccounttype = Utils.findRequiredViewAsType(source, R.id.cl_selectaccounttype, "field 'clSelectaccounttype'", ConstraintLayout.class);
    target.tvCompanyaccountnumber = Utils.findRequiredViewAsType(source, R.id.tv_companyaccountnumber, "field 'tvCompanyaccountnumber'", TextView.class);
    target.tvCompanymoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_companymoney_value, "field 'tvCompanymoneyValue'", TextView.class);
    target.tvCompanyaccountOpentime = Utils.findRequiredViewAsType(source, R.id.tv_companyaccount_opentime, "field 'tvCompanyaccountOpentime'", TextView.class);
    target.tvPersonalaccountnumber = Utils.findRequiredViewAsType(source, R.id.tv_personalaccountnumber, "field 'tvPersonalaccountnumber'", TextView.class);
    target.tvPersonalmoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_personalmoney_value, "field 'tvPersonalmoneyValue'", TextView.class);
    target.tvPersonalaccountOpentime = Utils.findRequiredViewAsType(source, R.id.tv_personalaccount_opentime, "field 'tvPersonalaccountOpentime'", TextView.class);
    target.clMycompanyaccount = Utils.findRequiredViewAsType(source, R.id.cl_mycompanyaccount, "field 'clMycompanyaccount'", ConstraintLayout.class);
    target.clCreatecompanyaccount = Utils.findRequiredViewAsType(source, R.id.cl_createcompanyaccount, "field 'clCreatecompanyaccount'", ConstraintLayout.class);
    target.clMypersonalaccount = Utils.findRequiredViewAsType(source, R.id.cl_mypersonalaccount, "field 'clMypersonalaccount'", ConstraintLayout.class);
    target.clCreatepersonalaccount = Utils.findRequiredViewAsType(source, R.id.cl_createpersonalaccount, "field 'clCreatepersonalaccount'", ConstraintLayout.class);
    target.clRecordlist = Utils.findRequiredViewAsType(source, R.id.cl_recordlist, "field 'clRecordlist'", ConstraintLayout.class);
    // Every one of the ten listeners calls the same target.onClick, so the activity must tell the
    // sources apart by the clicked view's id. The listeners are ButterKnife's debouncing kind,
    // which drops rapid repeat clicks before they reach onClick.
    view = Utils.findRequiredView(source, R.id.v_addoilcard, "method 'onClick'");
    viewAddoilcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    viewAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opencompanyaccount, "method 'onClick'");
    viewOpencompanyaccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openpersonalaccount, "method 'onClick'");
    viewOpenpersonalaccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyaccount_recharge, "method 'onClick'");
    viewCompanyaccountRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompanyaccount, "method 'onClick'");
    viewCreatecompanyaccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personalaccount_recharge, "method 'onClick'");
    viewPersonalaccountRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createpersonalaccount, "method 'onClick'");
    viewCreatepersonalaccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_list, "method 'onClick'");
    viewRechargeList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consume_list, "method 'onClick'");
    viewConsumeList = view;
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
    MyOilCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding views of the old layout after
    // unbinding.
    target.toolbar = null;
    target.clNooilcard = null;
    target.clSelectaccounttype = null;
    target.tvCompanyaccountnumber = null;
    target.tvCompanymoneyValue = null;
    target.tvCompanyaccountOpentime = null;
    target.tvPersonalaccountnumber = null;
    target.tvPersonalmoneyValue = null;
    target.tvPersonalaccountOpentime = null;
    target.clMycompanyaccount = null;
    target.clCreatecompanyaccount = null;
    target.clMypersonalaccount = null;
    target.clCreatepersonalaccount = null;
    target.clRecordlist = null;

    // Each anonymous listener captured the final target, so a view that kept its listener would
    // still reference the activity. Removing the listener first and then dropping the view
    // reference breaks that chain.
    viewAddoilcard.setOnClickListener(null);
    viewAddoilcard = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
    viewOpencompanyaccount.setOnClickListener(null);
    viewOpencompanyaccount = null;
    viewOpenpersonalaccount.setOnClickListener(null);
    viewOpenpersonalaccount = null;
    viewCompanyaccountRecharge.setOnClickListener(null);
    viewCompanyaccountRecharge = null;
    viewCreatecompanyaccount.setOnClickListener(null);
    viewCreatecompanyaccount = null;
    viewPersonalaccountRecharge.setOnClickListener(null);
    viewPersonalaccountRecharge = null;
    viewCreatepersonalaccount.setOnClickListener(null);
    viewCreatepersonalaccount = null;
    viewRechargeList.setOnClickListener(null);
    viewRechargeList = null;
    viewConsumeList.setOnClickListener(null);
    viewConsumeList = null;
  }
}
