/*
 * Wires a PointPayActivity's views to its fields and sends clicks on three of those views to its
 * single onClick method, then undoes this in unbind. The constructor finds each required view in
 * the source tree and assigns it to the matching activity field. It also keeps the three clickable
 * views in private fields so that their listeners can be removed later. unbind may run only once
 * after construction, because a second call throws.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class PointPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null also records that
   * the bindings have been cleared.
   */
  private PointPayActivity target;

  /**
   * Holds the view bound for tv_action so that unbind can detach its click listener. The next two
   * fields do the same for cl_complete and tv_goback.
   */
  private View view7f09015a;

  private View view7f09003a;

  private View view7f090092;

  @UiThread
  public PointPayActivity_ViewBinding(PointPayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointPayActivity_ViewBinding(final PointPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every one of these views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvUserpointsValue = Utils.findRequiredViewAsType(source, R.id.tv_userpoints_value, "field 'tvUserpointsValue'", TextView.class);
    target.tvRealamount = Utils.findRequiredViewAsType(source, R.id.tv_realamount, "field 'tvRealamount'", TextView.class);
    // The view is looked up once, then cast into the field and given the listener, so the field
    // and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view7f09015a = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // quick repeated taps on tv_action reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGoodsComplete = Utils.findRequiredViewAsType(source, R.id.iv_goods_complete, "field 'ivGoodsComplete'", ImageView.class);
    target.tvGoodsnameComplete = Utils.findRequiredViewAsType(source, R.id.tv_goodsname_complete, "field 'tvGoodsnameComplete'", TextView.class);
    target.tvCountComplete = Utils.findRequiredViewAsType(source, R.id.tv_count_complete, "field 'tvCountComplete'", TextView.class);
    target.tvPointsComplete = Utils.findRequiredViewAsType(source, R.id.tv_points_complete, "field 'tvPointsComplete'", TextView.class);
    target.tvTotalComplete = Utils.findRequiredViewAsType(source, R.id.tv_total_complete, "field 'tvTotalComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_complete, "field 'clComplete' and method 'onClick'");
    target.clComplete = Utils.castView(view, R.id.cl_complete, "field 'clComplete'", ConstraintLayout.class);
    view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_goback has no field on the activity, so this reference exists only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_goback, "method 'onClick'");
    view7f090092 = view;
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
    PointPayActivity target = this.target;
    // Reading and then nulling target first makes unbind one-shot: a second call finds null and
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.ivGoods = null;
    target.tvGoodsname = null;
    target.tvCount = null;
    target.tvPoints = null;
    target.tvUserpointsValue = null;
    target.tvRealamount = null;
    target.tvAction = null;
    target.ivGoodsComplete = null;
    target.tvGoodsnameComplete = null;
    target.tvCountComplete = null;
    target.tvPointsComplete = null;
    target.tvTotalComplete = null;
    target.clComplete = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
