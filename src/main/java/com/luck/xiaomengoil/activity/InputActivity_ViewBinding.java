/*
 * Connects an InputActivity to its layout. The constructor stores the toolbar, the main and range
 * edit fields, the range container and the negotiable label in the activity. It also routes the
 * label's clicks to the activity's onClick. unbind clears those fields and the listener, and
 * throws if called again.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  /**
   * Held only so unbind can detach the negotiable label's listener.
   */
  private View view2131231790;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.etRangeStart = Utils.findRequiredViewAsType(source, R.id.et_range_start, "field 'etRangeStart'", EditText.class);
    target.etRangeEnd = Utils.findRequiredViewAsType(source, R.id.et_range_end, "field 'etRangeEnd'", EditText.class);
    target.rlRangeInput = Utils.findRequiredViewAsType(source, R.id.rl_range_input, "field 'rlRangeInput'", RelativeLayout.class);
    // The negotiable label is needed both as a field and as a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_negotiable, "field 'tvNegotiable' and method 'onClick'");
    target.tvNegotiable = Utils.castView(view, R.id.tv_negotiable, "field 'tvNegotiable'", TextView.class);
    view2131231790 = view;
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
    InputActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etInput = null;
    target.etRangeStart = null;
    target.etRangeEnd = null;
    target.rlRangeInput = null;
    target.tvNegotiable = null;

    // Detaching the listener drops its reference to the activity held through target.
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
  }
}
