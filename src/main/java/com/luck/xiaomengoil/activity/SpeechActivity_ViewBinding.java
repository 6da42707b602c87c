/*
 * Connects a SpeechActivity instance to its layout. The constructor looks up three text views and
 * thirty line views by resource id, stores them into the activity's fields, then sends taps on the
 * close icon to the activity's onClick. unbind reverses this by clearing each field and the
 * listener. It can run only once per binding, because it nulls target and throws if target is
 * already null. The one-argument constructor searches from the window's decor view, so it must run
 * after the activity's content view has been set.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class SpeechActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SpeechActivity target;

  /**
   * The close icon is kept here only so unbind can detach its click listener later.
   */
  private View view7f0901d6;

  @UiThread
  public SpeechActivity_ViewBinding(SpeechActivity target) {
    // Searches the whole window, so the layout must already be inflated, otherwise every required
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechActivity_ViewBinding(final SpeechActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout;
    // the typed variant also throws if the view is not a TextView. So a layout change that drops
    // or retypes one of these views breaks binding when the screen opens rather than later.
    target.tvSearchtip1 = Utils.findRequiredViewAsType(source, R.id.tv_searchtip1, "field 'tvSearchtip1'", TextView.class);
    target.tvSearchtip2 = Utils.findRequiredViewAsType(source, R.id.tv_searchtip2, "field 'tvSearchtip2'", TextView.class);
    target.tvSpeechtext = Utils.findRequiredViewAsType(source, R.id.tv_speechtext, "field 'tvSpeechtext'", TextView.class);
    // The thirty line views are bound as plain View with no cast, so any view type in the layout
    // is accepted for them.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
    target.vLine4 = Utils.findRequiredView(source, R.id.v_line4, "field 'vLine4'");
    target.vLine5 = Utils.findRequiredView(source, R.id.v_line5, "field 'vLine5'");
    target.vLine6 = Utils.findRequiredView(source, R.id.v_line6, "field 'vLine6'");
    target.vLine7 = Utils.findRequiredView(source, R.id.v_line7, "field 'vLine7'");
    target.vLine8 = Utils.findRequiredView(source, R.id.v_line8, "field 'vLine8'");
    target.vLine9 = Utils.findRequiredView(source, R.id.v_line9, "field 'vLine9'");
    target.vLine10 = Utils.findRequiredView(source, R.id.v_line10, "field 'vLine10'");
    target.vLine11 = Utils.findRequiredView(source, R.id.v_line11, "field 'vLine11'");
    target.vLine12 = Utils.findRequiredView(source, R.id.v_line12, "field 'vLine12'");
    target.vLine13 = Utils.findRequiredView(source, R.id.v_line13, "field 'vLine13'");
    target.vLine14 = Utils.findRequiredView(source, R.id.v_line14, "field 'vLine14'");
    target.vLine15 = Utils.findRequiredView(source, R.id.v_line15, "field 'vLine15'");
    target.vLine16 = Utils.findRequiredView(source, R.id.v_line16, "field 'vLine16'");
    target.vLine17 = Utils.findRequiredView(source, R.id.v_line17, "field 'vLine17'");
    target.vLine18 = Utils.findRequiredView(source, R.id.v_line18, "field 'vLine18'");
    target.vLine19 = Utils.findRequiredView(source, R.id.v_line19, "field 'vLine19'");
    target.vLine20 = Utils.findRequiredView(source, R.id.v_line20, "field 'vLine20'");
    target.vLine21 = Utils.findRequiredView(source, R.id.v_line21, "field 'vLine21'");
    target.vLine22 = Utils.findRequiredView(source, R.id.v_line22, "field 'vLine22'");
    target.vLine23 = Utils.findRequiredView(source, R.id.v_line23, "field 'vLine23'");
    target.vLine24 = Utils.findRequiredView(source, R.id.v_line24, "field 'vLine24'");
    target.vLine25 = Utils.findRequiredView(source, R.id.v_line25, "field 'vLine25'");
    target.vLine26 = Utils.findRequiredView(source, R.id.v_line26, "field 'vLine26'");
    target.vLine27 = Utils.findRequiredView(source, R.id.v_line27, "field 'vLine27'");
    target.vLine28 = Utils.findRequiredView(source, R.id.v_line28, "field 'vLine28'");
    target.vLine29 = Utils.findRequiredView(source, R.id.v_line29, "field 'vLine29'");
    target.vLine30 = Utils.findRequiredView(source, R.id.v_line30, "field 'vLine30'");
    view7f0901d6 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // The debouncing listener drops repeat taps that come before the first one has been
    // dispatched, so a quick double tap on close does not call onClick twice.
    view7f0901d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechActivity target = this.target;
    // Unbinding twice is rejected, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any code that reads these
    // fields after unbind gets null.
    target.tvSearchtip1 = null;
    target.tvSearchtip2 = null;
    target.tvSpeechtext = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.vLine4 = null;
    target.vLine5 = null;
    target.vLine6 = null;
    target.vLine7 = null;
    target.vLine8 = null;
    target.vLine9 = null;
    target.vLine10 = null;
    target.vLine11 = null;
    target.vLine12 = null;
    target.vLine13 = null;
    target.vLine14 = null;
    target.vLine15 = null;
    target.vLine16 = null;
    target.vLine17 = null;
    target.vLine18 = null;
    target.vLine19 = null;
    target.vLine20 = null;
    target.vLine21 = null;
    target.vLine22 = null;
    target.vLine23 = null;
    target.vLine24 = null;
    target.vLine25 = null;
    target.vLine26 = null;
    target.vLine27 = null;
    target.vLine28 = null;
    target.vLine29 = null;
    target.vLine30 = null;

    // Detaching the listener drops the inner class that still holds the activity.
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
