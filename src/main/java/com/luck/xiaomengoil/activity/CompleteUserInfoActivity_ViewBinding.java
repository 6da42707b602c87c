/*
 * Wires the views of the CompleteUserInfoActivity layout into that activity's fields through
 * ButterKnife's Utils lookups, and sends clicks on seven of those views to the activity's single
 * onClick method. The two-argument constructor does every lookup against a source view. The
 * one-argument constructor passes the activity window's decor view as that source. Each clickable
 * view is also kept in a private field so that unbind can detach its listener. unbind may run
 * once; afterwards the activity's bound fields are null and all seven listeners are removed.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class CompleteUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, so a second unbind call fails
   * its check instead of clearing anything again.
   */
  private CompleteUserInfoActivity target;

  /**
   * Each view that received a click listener is held in one of these seven fields, so unbind can
   * reach it and clear the listener.
   */
  private View view2131231155;

  private View view2131231027;

  private View view2131232401;

  private View view2131232402;

  private View view2131232404;

  private View view2131232405;

  private View view2131231500;

  @UiThread
  public CompleteUserInfoActivity_ViewBinding(CompleteUserInfoActivity target) {
    // The decor view is the root of the whole window, so every id looked up below must already be
    // in the activity's content. If this runs before setContentView, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteUserInfoActivity_ViewBinding(final CompleteUserInfoActivity target, View source) {
    this.target = target;

    // Temporary slot that holds each clickable view from its lookup, through the cast, to the
    // listener registration.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text appears only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Clickable views are first looked up as a plain View and then cast. The same object can then
    // be stored in a listener field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    view2131231155 = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, which has to tell the source apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_head, "field 'ivArrowHead' and method 'onClick'");
    target.ivArrowHead = Utils.castView(view, R.id.iv_arrow_head, "field 'ivArrowHead'", ImageView.class);
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineHead = Utils.findRequiredView(source, R.id.v_line_head, "field 'vLineHead'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.vName = Utils.findRequiredView(source, R.id.v_name, "field 'vName'");
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.vIdcard = Utils.findRequiredView(source, R.id.v_idcard, "field 'vIdcard'");
    target.tvPlatenumber = Utils.findRequiredViewAsType(source, R.id.tv_platenumber, "field 'tvPlatenumber'", TextView.class);
    target.etPlatenumber = Utils.findRequiredViewAsType(source, R.id.et_platenumber, "field 'etPlatenumber'", EditText.class);
    target.vPlatenumber = Utils.findRequiredView(source, R.id.v_platenumber, "field 'vPlatenumber'");
    target.tvLoginpassword = Utils.findRequiredViewAsType(source, R.id.tv_loginpassword, "field 'tvLoginpassword'", TextView.class);
    target.etLoginpassword = Utils.findRequiredViewAsType(source, R.id.et_loginpassword, "field 'etLoginpassword'", EditText.class);
    target.ivLoginpassword = Utils.findRequiredViewAsType(source, R.id.iv_loginpassword, "field 'ivLoginpassword'", ImageView.class);
    // The show-password touch areas are stored as plain View fields with no cast, so any view type
    // in the layout fits.
    view = Utils.findRequiredView(source, R.id.v_showloginpassword, "field 'vShowloginpassword' and method 'onClick'");
    target.vShowloginpassword = view;
    view2131232401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLoginpassword = Utils.findRequiredView(source, R.id.v_loginpassword, "field 'vLoginpassword'");
    target.tvLoginpasswordConfirm = Utils.findRequiredViewAsType(source, R.id.tv_loginpassword_confirm, "field 'tvLoginpasswordConfirm'", TextView.class);
    target.etLoginpasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_loginpassword_confirm, "field 'etLoginpasswordConfirm'", EditText.class);
    target.ivLoginpasswordConfirm = Utils.findRequiredViewAsType(source, R.id.iv_loginpassword_confirm, "field 'ivLoginpasswordConfirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_showloginpassword_confirm, "field 'vShowloginpasswordConfirm' and method 'onClick'");
    target.vShowloginpasswordConfirm = view;
    view2131232402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLoginpasswordConfirm = Utils.findRequiredView(source, R.id.v_loginpassword_confirm, "field 'vLoginpasswordConfirm'");
    target.tvPaypassword = Utils.findRequiredViewAsType(source, R.id.tv_paypassword, "field 'tvPaypassword'", TextView.class);
    target.etPaypassword = Utils.findRequiredViewAsType(source, R.id.et_paypassword, "field 'etPaypassword'", EditText.class);
    target.ivPaypassword = Utils.findRequiredViewAsType(source, R.id.iv_paypassword, "field 'ivPaypassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_showpaypassword, "field 'vShowpaypassword' and method 'onClick'");
    target.vShowpaypassword = view;
    view2131232404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vPaypassword = Utils.findRequiredView(source, R.id.v_paypassword, "field 'vPaypassword'");
    target.tvPaypasswordConfirm = Utils.findRequiredViewAsType(source, R.id.tv_paypassword_confirm, "field 'tvPaypasswordConfirm'", TextView.class);
    target.etPaypasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_paypassword_confirm, "field 'etPaypasswordConfirm'", EditText.class);
    target.ivPaypasswordConfirm = Utils.findRequiredViewAsType(source, R.id.iv_paypassword_confirm, "field 'ivPaypasswordConfirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_showpaypassword_confirm, "field 'vShowpaypasswordConfirm' and method 'onClick'");
    target.vShowpaypasswordConfirm = view;
    view2131232405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vPaypasswordConfirm = Utils.findRequiredView(source, R.id.v_paypassword_confirm, "field 'vPaypasswordConfirm'");
    // The action text view is the last clickable view, and it also feeds target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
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
    // The binding reads target into a local and nulls the field before clearing anything. A
    // repeated unbind then hits the null check and throws IllegalStateException.
    CompleteUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references into the view tree. Any code that reads
    // these fields after unbind gets null.
    target.toolbar = null;
    target.tvHead = null;
    target.ivHead = null;
    target.ivArrowHead = null;
    target.vLineHead = null;
    target.tvName = null;
    target.etName = null;
    target.vName = null;
    target.tvIdcard = null;
    target.etIdcard = null;
    target.vIdcard = null;
    target.tvPlatenumber = null;
    target.etPlatenumber = null;
    target.vPlatenumber = null;
    target.tvLoginpassword = null;
    target.etLoginpassword = null;
    target.ivLoginpassword = null;
    target.vShowloginpassword = null;
    target.vLoginpassword = null;
    target.tvLoginpasswordConfirm = null;
    target.etLoginpasswordConfirm = null;
    target.ivLoginpasswordConfirm = null;
    target.vShowloginpasswordConfirm = null;
    target.vLoginpasswordConfirm = null;
    target.tvPaypassword = null;
    target.etPaypassword = null;
    target.ivPaypassword = null;
    target.vShowpaypassword = null;
    target.vPaypassword = null;
    target.tvPaypasswordConfirm = null;
    target.etPaypasswordConfirm = null;
    target.ivPaypasswordConfirm = null;
    target.vShowpaypasswordConfirm = null;
    target.vPaypasswordConfirm = null;
    target.tvAction = null;

    // Each stored view has its listener set to null and is then released. The anonymous listeners
    // hold the activity, so clearing them ends that link from the views back to it.
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
    view2131232401.setOnClickListener(null);
    view2131232401 = null;
    view2131232402.setOnClickListener(null);
    view2131232402 = null;
    view2131232404.setOnClickListener(null);
    view2131232404 = null;
    view2131232405.setOnClickListener(null);
    view2131232405 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
