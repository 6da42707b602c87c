package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverLoginActivity_ViewBinding implements Unbinder {
  private DriverLoginActivity target;

  private View view2131362045;

  private View view2131362046;

  private View view2131362047;

  private View view2131361898;

  private View view2131230808;

  private View view2131361954;

  private View view2131361953;

  private View view2131362055;

  @UiThread
  public DriverLoginActivity_ViewBinding(DriverLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverLoginActivity_ViewBinding(final DriverLoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvReceivepaymentValue = Utils.findRequiredViewAsType(source, R.id.tv_receivepayment_value, "field 'tvReceivepaymentValue'", TextView.class);
    target.tvOilvolumeValue = Utils.findRequiredViewAsType(source, R.id.tv_oilvolume_value, "field 'tvOilvolumeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    view2131362047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTab1 = Utils.findRequiredView(source, R.id.v_tab1, "field 'vTab1'");
    target.vTab2 = Utils.findRequiredView(source, R.id.v_tab2, "field 'vTab2'");
    target.vTab3 = Utils.findRequiredView(source, R.id.v_tab3, "field 'vTab3'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'ivState' and method 'onClick'");
    target.ivState = Utils.castView(view, R.id.iv_state, "field 'ivState'", ImageView.class);
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dialog, "field 'clDialog' and method 'onClick'");
    target.clDialog = Utils.castView(view, R.id.cl_dialog, "field 'clDialog'", ConstraintLayout.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDialogtitle = Utils.findRequiredViewAsType(source, R.id.tv_dialogtitle, "field 'tvDialogtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_action, "field 'tvDialogAction' and method 'onClick'");
    target.tvDialogAction = Utils.castView(view, R.id.tv_dialog_action, "field 'tvDialogAction'", TextView.class);
    view2131361953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view2131362055 = view;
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
    DriverLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvReceivepaymentValue = null;
    target.tvOilvolumeValue = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.vTab1 = null;
    target.vTab2 = null;
    target.vTab3 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivState = null;
    target.clDialog = null;
    target.tvDialogtitle = null;
    target.tvDialogCancel = null;
    target.tvDialogAction = null;

    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131362055.setOnClickListener(null);
    view2131362055 = null;
  }
}
