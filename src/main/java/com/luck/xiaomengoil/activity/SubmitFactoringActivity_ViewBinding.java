/*
 * Connects SubmitFactoringActivity to its layout. The constructor looks up each required view
 * under the source view, assigns it to the activity's field and, where needed, attaches a
 * DebouncingOnClickListener that forwards to the activity's onClick. Seven views get listeners:
 * the three value labels, the action text and three arrow icons. Each of these is also kept in a
 * private field so unbind can remove its listener. unbind clears target and every reference, and a
 * second call throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class SubmitFactoringActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target marks the bindings as already cleared.
   */
  private SubmitFactoringActivity target;

  /**
   * Each of the seven View fields below holds one clickable view, so unbind can detach its
   * listener and drop the reference.
   */
  private View view2131231720;

  private View view2131232032;

  private View view2131231060;

  private View view2131231918;

  private View view2131231029;

  private View view2131231049;

  private View view2131231500;

  @UiThread
  public SubmitFactoringActivity_ViewBinding(SubmitFactoringActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitFactoringActivity_ViewBinding(final SubmitFactoringActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view is
    // not of the given class. The quoted description is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdnumber = Utils.findRequiredViewAsType(source, R.id.et_idnumber, "field 'etIdnumber'", EditText.class);
    // The view is found first and then cast, because the same reference is also needed for the
    // listener and the view field.
    view = Utils.findRequiredView(source, R.id.tv_idtype_value, "field 'tvIdtypeValue' and method 'onClick'");
    target.tvIdtypeValue = Utils.castView(view, R.id.tv_idtype_value, "field 'tvIdtypeValue'", TextView.class);
    view2131231720 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs. This works
    // alongside the isFasterClick check in the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMerchantordernumber = Utils.findRequiredViewAsType(source, R.id.et_merchantordernumber, "field 'etMerchantordernumber'", EditText.class);
    target.etStageamount = Utils.findRequiredViewAsType(source, R.id.et_stageamount, "field 'etStageamount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_stagecount_value, "field 'tvStagecountValue' and method 'onClick'");
    target.tvStagecountValue = Utils.castView(view, R.id.tv_stagecount_value, "field 'tvStagecountValue'", TextView.class);
    view2131232032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProductnumber = Utils.findRequiredViewAsType(source, R.id.et_productnumber, "field 'etProductnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_productdescription_value, "field 'tvProductdescriptionValue' and method 'onClick'");
    target.tvProductdescriptionValue = Utils.castView(view, R.id.tv_productdescription_value, "field 'tvProductdescriptionValue'", TextView.class);
    view2131231918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow icons have no field in the activity; they are looked up only to receive the shared
    // onClick listener.
    view = Utils.findRequiredView(source, R.id.iv_arrow_idtype, "method 'onClick'");
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_stagecount, "method 'onClick'");
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_productdescription, "method 'onClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of running
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitFactoringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.toolbar = null;
    target.etPhone = null;
    target.etIdnumber = null;
    target.tvIdtypeValue = null;
    target.etMerchantordernumber = null;
    target.etStageamount = null;
    target.tvStagecountValue = null;
    target.etProductnumber = null;
    target.tvProductdescriptionValue = null;
    target.tvAction = null;

    // Listeners are removed before the references are dropped, so no stored view keeps calling
    // back into the activity.
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131232032.setOnClickListener(null);
    view2131232032 = null;
    view2131231918.setOnClickListener(null);
    view2131231918 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
