/*
 * Finds the real-name authentication screen's views under a root view and stores them in the
 * activity's fields. It also routes clicks on five of those views to the activity's single onClick
 * method through debouncing listeners. The constructors must run on the UI thread before the
 * activity uses those fields. unbind is meant to run once afterwards: it nulls all eighteen bound
 * fields and removes all five listeners. The clickable views are also held in this object's own
 * fields, so their listeners can still be removed after the activity's fields are cleared.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class RealAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how a repeated unbind call is detected.
   */
  private RealAuthenticationActivity target;

  /**
   * Kept apart from target.ivCardPositive so unbind can remove the listener. The next four fields
   * do the same job, and three of them hold views the activity has no field for.
   */
  private View ivCardPositiveView;

  private View ivCardNegativeView;

  private View tvNextstepView;

  private View tvActionView;

  private View tvCompleteView;

  @UiThread
  public RealAuthenticationActivity_ViewBinding(RealAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealAuthenticationActivity_ViewBinding(final RealAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type. The
    // quoted text names the field for that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStep1text = Utils.findRequiredViewAsType(source, R.id.tv_step1text, "field 'tvStep1text'", TextView.class);
    target.tvStep2text = Utils.findRequiredViewAsType(source, R.id.tv_step2text, "field 'tvStep2text'", TextView.class);
    target.tvStep3text = Utils.findRequiredViewAsType(source, R.id.tv_step3text, "field 'tvStep3text'", TextView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    // The step connectors are bound as plain View, so no type check applies to them.
    target.vStep12 = Utils.findRequiredView(source, R.id.v_step12, "field 'vStep12'");
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.vStep23 = Utils.findRequiredView(source, R.id.v_step23, "field 'vStep23'");
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
    // Looked up once as a View so the same instance both receives the cast for the field and
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.iv_card_positive, "field 'ivCardPositive' and method 'onClick'");
    target.ivCardPositive = Utils.castView(view, R.id.iv_card_positive, "field 'ivCardPositive'", ImageView.class);
    ivCardPositiveView = view;
    // The debouncing listener ignores a rapid second tap made before the first one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so that method has to
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_negative, "field 'ivCardNegative' and method 'onClick'");
    target.ivCardNegative = Utils.castView(view, R.id.iv_card_negative, "field 'ivCardNegative'", ImageView.class);
    ivCardNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.clUploadcard = Utils.findRequiredViewAsType(source, R.id.cl_uploadcard, "field 'clUploadcard'", ConstraintLayout.class);
    target.ivFaceverification = Utils.findRequiredViewAsType(source, R.id.iv_faceverification, "field 'ivFaceverification'", ImageView.class);
    target.clFaceverification = Utils.findRequiredViewAsType(source, R.id.cl_faceverification, "field 'clFaceverification'", ConstraintLayout.class);
    target.clComplete = Utils.findRequiredViewAsType(source, R.id.cl_complete, "field 'clComplete'", ConstraintLayout.class);
    target.cvFaceVerification = Utils.findRequiredViewAsType(source, R.id.cv_face_verification, "field 'cvFaceVerification'", CardView.class);
    // No activity field is bound here; only the listener is attached, and this object keeps the
    // view reference.
    view = Utils.findRequiredView(source, R.id.tv_nextstep, "method 'onClick'");
    tvNextstepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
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
    RealAuthenticationActivity target = this.target;
    // A second call throws here instead of failing later on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so any later call trips the check above.
    this.target = null;

    target.toolbar = null;
    target.tvStep1text = null;
    target.tvStep2text = null;
    target.tvStep3text = null;
    target.tvStep1 = null;
    target.vStep12 = null;
    target.tvStep2 = null;
    target.vStep23 = null;
    target.tvStep3 = null;
    target.ivCardPositive = null;
    target.ivCardNegative = null;
    target.etName = null;
    target.etIdentity = null;
    target.clUploadcard = null;
    target.ivFaceverification = null;
    target.clFaceverification = null;
    target.clComplete = null;
    target.cvFaceVerification = null;

    // The anonymous listeners capture target, so removing them from each view drops the view
    // tree's reference to the activity.
    ivCardPositiveView.setOnClickListener(null);
    ivCardPositiveView = null;
    ivCardNegativeView.setOnClickListener(null);
    ivCardNegativeView = null;
    tvNextstepView.setOnClickListener(null);
    tvNextstepView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
