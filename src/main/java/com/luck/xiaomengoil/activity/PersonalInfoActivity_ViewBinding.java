/*
 * Binds a PersonalInfoActivity to its layout and routes nearly every row of the screen to one
 * handler. Besides the toolbar, the avatar and the name, login password, pay password, update and
 * plate number values become activity fields. Those views, plus each row's label and arrow, get a
 * debouncing listener that calls the activity's onClick with the tapped view. The listener views
 * are kept in private fields so unbind can detach them after nulling the activity's fields.
 * Construct after the layout is set, and unbind once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind. A null here means the bindings are already
   * cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Twenty-one listener views follow, one per clickable view. Only six of them also back an
   * activity field, and unbind is their only reader.
   */
  private View view2131361878;

  private View view2131361992;

  private View view2131361986;

  private View view2131362001;

  private View view2131362051;

  private View view2131362005;

  private View view2131361827;

  private View view2131361972;

  private View view2131361836;

  private View view2131361991;

  private View view2131361833;

  private View view2131361985;

  private View view2131361840;

  private View view2131362000;

  private View view2131361853;

  private View view2131362050;

  private View view2131361838;

  private View view2131361995;

  private View view2131361996;

  private View view2131361842;

  private View view2131362004;

  /**
   * Looks everything up under the window's decor view, so the content view must be in place before
   * it runs.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or mistyped view aborts the bind with an IllegalStateException that names the field
   * or method from the description string.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is a field only and gets no listener here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar is cast to AvatarImageView, so the layout must declare that type, or a subclass
    // of it, for this id.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    view2131361878 = view;
    // The listener captures the final constructor parameter, not this.target. Clearing the field
    // in unbind alone would therefore not free the activity; removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The value views for name, login password, pay password, update and plate number are both
    // fields and click sources. Each is found as a plain view and then cast.
    view = Utils.findRequiredView(source, R.id.tv_name_value, "field 'tvNameValue' and method 'onClick'");
    target.tvNameValue = Utils.castView(view, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping a password row's value goes to the same onClick as tapping that row's label or
    // arrow.
    view = Utils.findRequiredView(source, R.id.tv_loginpassword_value, "field 'tvLoginpasswordValue' and method 'onClick'");
    target.tvLoginpasswordValue = Utils.castView(view, R.id.tv_loginpassword_value, "field 'tvLoginpasswordValue'", TextView.class);
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paypassword_value, "field 'tvPaypasswordValue' and method 'onClick'");
    target.tvPaypasswordValue = Utils.castView(view, R.id.tv_paypassword_value, "field 'tvPaypasswordValue'", TextView.class);
    view2131362001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_value, "field 'tvUpdateValue' and method 'onClick'");
    target.tvUpdateValue = Utils.castView(view, R.id.tv_update_value, "field 'tvUpdateValue'", TextView.class);
    view2131362051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platenumber_value, "field 'tvPlatenumberValue' and method 'onClick'");
    target.tvPlatenumberValue = Utils.castView(view, R.id.tv_platenumber_value, "field 'tvPlatenumberValue'", TextView.class);
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each row's arrow and label are bound for clicks only. Tapping a row's arrow, label or value
    // reaches onClick, and each tap passes its own view.
    view = Utils.findRequiredView(source, R.id.iv_arrow_head, "method 'onClick'");
    view2131361827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head, "method 'onClick'");
    view2131361972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_name, "method 'onClick'");
    view2131361836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
    view2131361991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_loginpassword, "method 'onClick'");
    view2131361833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginpassword, "method 'onClick'");
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_paypassword, "method 'onClick'");
    view2131361840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paypassword, "method 'onClick'");
    view2131362000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_update, "method 'onClick'");
    view2131361853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_other, "method 'onClick'");
    view2131361838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_other_value listens for clicks but, unlike the other value views, has no activity field.
    // The activity cannot change its text through this binding.
    view = Utils.findRequiredView(source, R.id.tv_other_value, "method 'onClick'");
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_platenumber, "method 'onClick'");
    view2131361842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A new clickable view needs a private field here and a matching release line in unbind, or
    // its listener stays attached after unbinding.
    view = Utils.findRequiredView(source, R.id.tv_platenumber, "method 'onClick'");
    view2131362004 = view;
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
    PersonalInfoActivity target = this.target;
    // A second call throws, so a double unbind shows up instead of being hidden.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so even a call that throws partway counts as done.
    this.target = null;

    // Only fields the constructor set are cleared, and the activity must not use them after this
    // returns.
    target.toolbar = null;
    target.ivHead = null;
    target.tvNameValue = null;
    target.tvLoginpasswordValue = null;
    target.tvPaypasswordValue = null;
    target.tvUpdateValue = null;
    target.tvPlatenumberValue = null;

    // Clearing each listener breaks the chain from a long-lived view back to the activity captured
    // in the listener.
    view2131361878.setOnClickListener(null);
    view2131361878 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
    view2131362051.setOnClickListener(null);
    view2131362051 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131361827.setOnClickListener(null);
    view2131361827 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
    view2131361836.setOnClickListener(null);
    view2131361836 = null;
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
    view2131361833.setOnClickListener(null);
    view2131361833 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131361840.setOnClickListener(null);
    view2131361840 = null;
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
    view2131361853.setOnClickListener(null);
    view2131361853 = null;
    view2131362050.setOnClickListener(null);
    view2131362050 = null;
    view2131361838.setOnClickListener(null);
    view2131361838 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131361842.setOnClickListener(null);
    view2131361842 = null;
    view2131362004.setOnClickListener(null);
    // Once this runs, the binding keeps no view and cannot be reused; binding again needs a new
    // instance.
    view2131362004 = null;
  }
}
