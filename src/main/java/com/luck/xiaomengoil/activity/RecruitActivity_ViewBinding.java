/*
 * Connects RecruitActivity to its layout: it looks up a toolbar, sixteen value text views, three
 * photo image views, an action text view and sixteen arrow image views, stores most of them in the
 * activity's fields, and routes every click to the activity's single onClick method. Work is split
 * between binding in the constructor and clearing in unbind. The constructor fills the activity
 * fields and keeps a private reference to each clickable view. unbind then walks those same
 * references to detach listeners and empty the fields. An instance is meant to be bound once and
 * unbound once, on the UI thread.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

/**
 * Holds the activity and thirty-six clickable views between construction and unbind. Each of those
 * views has a listener that captures the activity, so the views keep the activity reachable until
 * unbind detaches the listeners.
 */
public class RecruitActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag: non-null from construction until the first unbind, and unbind
   * tests it to reject a second call.
   */
  private RecruitActivity target;

  /**
   * Each of these fields stores the exact view given a listener in the constructor, so unbind can
   * clear it without a second lookup; the sixteen value views come first, then the three photos
   * and the action view.
   */
  private View recruitmentValueView;
  private View drivertypeValueView;
  private View devicetypeValueView;
  private View hammerValueView;
  private View operationmethodValueView;
  private View drivingageValueView;
  private View numberofrecruitsValueView;
  private View projecttypeValueView;
  private View workingtimeValueView;
  private View experiencerequirementValueView;
  private View bonusskillsValueView;
  private View workingaddressValueView;
  private View salaryValueView;
  private View settlementmethodValueView;
  private View otherbenefitsValueView;
  private View effectivedateValueView;
  private View sitephoto1View;
  private View sitephoto2View;
  private View sitephoto3View;
  private View actionView;
  /**
   * The sixteen arrow views are kept only here and are never written to the activity, because the
   * activity needs their clicks but not the views themselves.
   */
  private View arrowRecruitmentView;
  private View arrowDrivertypeView;
  private View arrowDevicetypeView;
  private View arrowHammerView;
  private View arrowOperationmethodView;
  private View arrowDrivingageView;
  private View arrowNumberofrecruitsView;
  private View arrowProjecttypeView;
  private View arrowWorkingtimeView;
  private View arrowExperiencerequirementView;
  private View arrowBonusskillsView;
  private View arrowWorkingaddressView;
  private View arrowSalaryView;
  private View arrowSettlementmethodView;
  private View arrowOtherbenefitsView;
  private View arrowEffectivedateView;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window content;
    // call it only after the activity has set its content view, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitActivity_ViewBinding(final RecruitActivity target, View source) {
    // Set before any lookup, so it is non-null even if a later lookup throws partway through,
    // leaving some activity fields already assigned.
    this.target = target;

    // Reused scratch variable for each lookup; every block copies it into its own field before the
    // next block overwrites it.
    View view;
    // The toolbar is the one bound view without a click listener, which is why it has no matching
    // field here and unbind only nulls it on the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws IllegalStateException naming the described field and method when the id is absent
    // from the layout, so a removed or renamed layout id fails at bind time rather than later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_recruitment_value, "field 'tvRecruitmentValue' and method 'onClick'");
    // The cast is checked against TextView and throws if the view with this id is of another
    // class, so changing the widget type in the layout requires changing the activity field's type
    // too.
    target.tvRecruitmentValue = Utils.castView(view, R.id.tv_recruitment_value, "field 'tvRecruitmentValue'", TextView.class);
    recruitmentValueView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap produces one onClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor passes the tapped view itself to the same method, so
        // the activity must tell sources apart by the view's id; for example, tapping the salary
        // arrow calls onClick with the view whose id is R.id.iv_arrow_salary.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drivertype_value, "field 'tvDrivertypeValue' and method 'onClick'");
    target.tvDrivertypeValue = Utils.castView(view, R.id.tv_drivertype_value, "field 'tvDrivertypeValue'", TextView.class);
    drivertypeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_devicetype_value, "field 'tvDevicetypeValue' and method 'onClick'");
    target.tvDevicetypeValue = Utils.castView(view, R.id.tv_devicetype_value, "field 'tvDevicetypeValue'", TextView.class);
    devicetypeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hammer_value, "field 'tvHammerValue' and method 'onClick'");
    target.tvHammerValue = Utils.castView(view, R.id.tv_hammer_value, "field 'tvHammerValue'", TextView.class);
    hammerValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operationmethod_value, "field 'tvOperationmethodValue' and method 'onClick'");
    target.tvOperationmethodValue = Utils.castView(view, R.id.tv_operationmethod_value, "field 'tvOperationmethodValue'", TextView.class);
    operationmethodValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drivingage_value, "field 'tvDrivingageValue' and method 'onClick'");
    target.tvDrivingageValue = Utils.castView(view, R.id.tv_drivingage_value, "field 'tvDrivingageValue'", TextView.class);
    drivingageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numberofrecruits_value, "field 'tvNumberofrecruitsValue' and method 'onClick'");
    target.tvNumberofrecruitsValue = Utils.castView(view, R.id.tv_numberofrecruits_value, "field 'tvNumberofrecruitsValue'", TextView.class);
    numberofrecruitsValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_projecttype_value, "field 'tvProjecttypeValue' and method 'onClick'");
    target.tvProjecttypeValue = Utils.castView(view, R.id.tv_projecttype_value, "field 'tvProjecttypeValue'", TextView.class);
    projecttypeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workingtime_value, "field 'tvWorkingtimeValue' and method 'onClick'");
    target.tvWorkingtimeValue = Utils.castView(view, R.id.tv_workingtime_value, "field 'tvWorkingtimeValue'", TextView.class);
    workingtimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experiencerequirement_value, "field 'tvExperiencerequirementValue' and method 'onClick'");
    target.tvExperiencerequirementValue = Utils.castView(view, R.id.tv_experiencerequirement_value, "field 'tvExperiencerequirementValue'", TextView.class);
    experiencerequirementValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bonusskills_value, "field 'tvBonusskillsValue' and method 'onClick'");
    target.tvBonusskillsValue = Utils.castView(view, R.id.tv_bonusskills_value, "field 'tvBonusskillsValue'", TextView.class);
    bonusskillsValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workingaddress_value, "field 'tvWorkingaddressValue' and method 'onClick'");
    target.tvWorkingaddressValue = Utils.castView(view, R.id.tv_workingaddress_value, "field 'tvWorkingaddressValue'", TextView.class);
    workingaddressValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salary_value, "field 'tvSalaryValue' and method 'onClick'");
    target.tvSalaryValue = Utils.castView(view, R.id.tv_salary_value, "field 'tvSalaryValue'", TextView.class);
    salaryValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlementmethod_value, "field 'tvSettlementmethodValue' and method 'onClick'");
    target.tvSettlementmethodValue = Utils.castView(view, R.id.tv_settlementmethod_value, "field 'tvSettlementmethodValue'", TextView.class);
    settlementmethodValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_otherbenefits_value, "field 'tvOtherbenefitsValue' and method 'onClick'");
    target.tvOtherbenefitsValue = Utils.castView(view, R.id.tv_otherbenefits_value, "field 'tvOtherbenefitsValue'", TextView.class);
    otherbenefitsValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effectivedate_value, "field 'tvEffectivedateValue' and method 'onClick'");
    target.tvEffectivedateValue = Utils.castView(view, R.id.tv_effectivedate_value, "field 'tvEffectivedateValue'", TextView.class);
    effectivedateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three photo views are checked against ImageView rather than TextView, but they get the
    // same listener and the same onClick as the text rows.
    view = Utils.findRequiredView(source, R.id.iv_sitephoto1, "field 'ivSitephoto1' and method 'onClick'");
    target.ivSitephoto1 = Utils.castView(view, R.id.iv_sitephoto1, "field 'ivSitephoto1'", ImageView.class);
    sitephoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sitephoto2, "field 'ivSitephoto2' and method 'onClick'");
    target.ivSitephoto2 = Utils.castView(view, R.id.iv_sitephoto2, "field 'ivSitephoto2'", ImageView.class);
    sitephoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sitephoto3, "field 'ivSitephoto3' and method 'onClick'");
    target.ivSitephoto3 = Utils.castView(view, R.id.iv_sitephoto3, "field 'ivSitephoto3'", ImageView.class);
    sitephoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The action view is the last view stored on the activity; the arrow lookups that follow
    // register listeners only.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The description mentions only the method because no activity field receives this view; a
    // missing arrow id still throws here, so every arrow must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_arrow_recruitment, "method 'onClick'");
    // Without this field, unbind would have no way to reach the arrow and remove its listener, and
    // the listener's hold on the activity would remain.
    arrowRecruitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_drivertype, "method 'onClick'");
    arrowDrivertypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_devicetype, "method 'onClick'");
    arrowDevicetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_hammer, "method 'onClick'");
    arrowHammerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_operationmethod, "method 'onClick'");
    arrowOperationmethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_drivingage, "method 'onClick'");
    arrowDrivingageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_numberofrecruits, "method 'onClick'");
    arrowNumberofrecruitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_projecttype, "method 'onClick'");
    arrowProjecttypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_workingtime, "method 'onClick'");
    arrowWorkingtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_experiencerequirement, "method 'onClick'");
    arrowExperiencerequirementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_bonusskills, "method 'onClick'");
    arrowBonusskillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_workingaddress, "method 'onClick'");
    arrowWorkingaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_salary, "method 'onClick'");
    arrowSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_settlementmethod, "method 'onClick'");
    arrowSettlementmethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_otherbenefits, "method 'onClick'");
    arrowOtherbenefitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last required lookup; once it succeeds, all thirty-six listener fields and twenty-one
    // activity fields are non-null, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.iv_arrow_effectivedate, "method 'onClick'");
    arrowEffectivedateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it is the only place the activity's fields
   * are nulled and the listeners removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the rest of the method still
    // reaches the activity.
    RecruitActivity target = this.target;
    // A second call finds the field already null and throws, because the view fields below have
    // been nulled too and calling setOnClickListener on them would otherwise fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so if a later step throws, a repeat call is still rejected
    // instead of running again on half-cleared state.
    this.target = null;

    // Clears all twenty-one fields the constructor assigned on the activity, including the
    // toolbar; code in the activity that reads them after unbind will see null.
    target.toolbar = null;
    target.tvRecruitmentValue = null;
    target.tvDrivertypeValue = null;
    target.tvDevicetypeValue = null;
    target.tvHammerValue = null;
    target.tvOperationmethodValue = null;
    target.tvDrivingageValue = null;
    target.tvNumberofrecruitsValue = null;
    target.tvProjecttypeValue = null;
    target.tvWorkingtimeValue = null;
    target.tvExperiencerequirementValue = null;
    target.tvBonusskillsValue = null;
    target.tvWorkingaddressValue = null;
    target.tvSalaryValue = null;
    target.tvSettlementmethodValue = null;
    target.tvOtherbenefitsValue = null;
    target.tvEffectivedateValue = null;
    target.ivSitephoto1 = null;
    target.ivSitephoto2 = null;
    target.ivSitephoto3 = null;
    // The arrow views were never assigned to the activity, so nothing for them is cleared on it;
    // they are handled only in the listener section below.
    target.tvAction = null;

    // Removing the listener drops the anonymous listener and, with it, its captured activity from
    // the view; nulling the field afterwards releases this object's own hold on the view. Each of
    // the thirty-six views gets this same pair of steps.
    recruitmentValueView.setOnClickListener(null);
    recruitmentValueView = null;
    drivertypeValueView.setOnClickListener(null);
    drivertypeValueView = null;
    devicetypeValueView.setOnClickListener(null);
    devicetypeValueView = null;
    hammerValueView.setOnClickListener(null);
    hammerValueView = null;
    operationmethodValueView.setOnClickListener(null);
    operationmethodValueView = null;
    drivingageValueView.setOnClickListener(null);
    drivingageValueView = null;
    numberofrecruitsValueView.setOnClickListener(null);
    numberofrecruitsValueView = null;
    projecttypeValueView.setOnClickListener(null);
    projecttypeValueView = null;
    workingtimeValueView.setOnClickListener(null);
    workingtimeValueView = null;
    experiencerequirementValueView.setOnClickListener(null);
    experiencerequirementValueView = null;
    bonusskillsValueView.setOnClickListener(null);
    bonusskillsValueView = null;
    workingaddressValueView.setOnClickListener(null);
    workingaddressValueView = null;
    salaryValueView.setOnClickListener(null);
    salaryValueView = null;
    settlementmethodValueView.setOnClickListener(null);
    settlementmethodValueView = null;
    otherbenefitsValueView.setOnClickListener(null);
    otherbenefitsValueView = null;
    effectivedateValueView.setOnClickListener(null);
    effectivedateValueView = null;
    sitephoto1View.setOnClickListener(null);
    sitephoto1View = null;
    sitephoto2View.setOnClickListener(null);
    sitephoto2View = null;
    sitephoto3View.setOnClickListener(null);
    sitephoto3View = null;
    actionView.setOnClickListener(null);
    actionView = null;
    // Arrow views follow the same detach-then-null pair as the value views, since they also got
    // listeners that capture the activity.
    arrowRecruitmentView.setOnClickListener(null);
    arrowRecruitmentView = null;
    arrowDrivertypeView.setOnClickListener(null);
    arrowDrivertypeView = null;
    arrowDevicetypeView.setOnClickListener(null);
    arrowDevicetypeView = null;
    arrowHammerView.setOnClickListener(null);
    arrowHammerView = null;
    arrowOperationmethodView.setOnClickListener(null);
    arrowOperationmethodView = null;
    arrowDrivingageView.setOnClickListener(null);
    arrowDrivingageView = null;
    arrowNumberofrecruitsView.setOnClickListener(null);
    arrowNumberofrecruitsView = null;
    arrowProjecttypeView.setOnClickListener(null);
    arrowProjecttypeView = null;
    arrowWorkingtimeView.setOnClickListener(null);
    arrowWorkingtimeView = null;
    arrowExperiencerequirementView.setOnClickListener(null);
    arrowExperiencerequirementView = null;
    arrowBonusskillsView.setOnClickListener(null);
    arrowBonusskillsView = null;
    arrowWorkingaddressView.setOnClickListener(null);
    arrowWorkingaddressView = null;
    arrowSalaryView.setOnClickListener(null);
    arrowSalaryView = null;
    arrowSettlementmethodView.setOnClickListener(null);
    arrowSettlementmethodView = null;
    arrowOtherbenefitsView.setOnClickListener(null);
    arrowOtherbenefitsView = null;
    // Final pair; once it runs, this object references neither the activity nor any of its views,
    // and it cannot be bound again.
    arrowEffectivedateView.setOnClickListener(null);
    arrowEffectivedateView = null;
  }
}
