/*
 * Attaches PersonalFragment to its inflated layout. Eleven views are stored in fragment fields,
 * and twenty-seven views get a debounced click listener that forwards to the fragment's single
 * onClick method. Only tvCouponvalue and tvVersion are both stored and clickable; the other
 * twenty-five clickable views reach the fragment only as the argument of onClick. Each clickable
 * view is also kept in a private field of this binder, so that unbind, which may run once, can
 * null the fragment's fields and strip every listener.
 */
package com.luck.xiaomengoil.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

/**
 * Single-use binder: after unbind the fragment reference is gone, and calling unbind again throws.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Twenty-seven view references, one per click listener. The constructor assigns them in listener
   * order, and unbind releases them in the same order; nothing else reads them.
   */
  private View view2131361946;

  private View view2131232123;

  private View view2131362076;

  private View view2131362058;

  private View view2131362070;

  private View view2131362059;

  private View view2131362077;

  private View view2131361997;

  private View view2131361924;

  private View view2131361935;

  private View view2131362006;

  private View view2131361945;

  private View view2131362037;

  private View view2131361936;

  private View view2131361862;

  private View view2131361807;

  private View view2131361861;

  private View view2131361886;

  private View view2131361984;

  private View view2131361809;

  private View view2131361932;

  private View view2131361866;

  private View view2131361938;

  private View view2131361885;

  private View view2131361882;

  private View view2131361980;

  private View view2131361897;

  /**
   * Needs the main thread and a root that contains every id below. Lookups run top to bottom, so
   * if one throws for a missing or wrongly typed view, the fields and listeners after it are never
   * set.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // Kept only for unbind; the listeners capture the final parameter itself.
    this.target = target;

    View view;
    // These plain bindings get no listener and no binder field; unbind only nulls them on the
    // fragment.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivUserhead must be an AvatarImageView from the avatar library; a view of another class with
    // this id fails the type check.
    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", AvatarImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUsermobile = Utils.findRequiredViewAsType(source, R.id.tv_usermobile, "field 'tvUsermobile'", TextView.class);
    target.ivUserVerified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'ivUserVerified'", ImageView.class);
    target.tvPointvalue = Utils.findRequiredViewAsType(source, R.id.tv_pointvalue, "field 'tvPointvalue'", TextView.class);
    // The view is found uncast, so the binder field can hold a View, then cast to TextView for the
    // fragment's field. The description names both field and method, so a lookup failure reports
    // both.
    view = Utils.findRequiredView(source, R.id.tv_couponvalue, "field 'tvCouponvalue' and method 'onClick'");
    target.tvCouponvalue = Utils.castView(view, R.id.tv_couponvalue, "field 'tvCouponvalue'", TextView.class);
    view2131361946 = view;
    // Every listener has the same body, so the fragment's onClick must decide what to do from the
    // view passed in. The debouncing base ignores a click that arrives too soon after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvVersion is the second and last view that is both a fragment field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDriveruser = Utils.findRequiredViewAsType(source, R.id.tv_driveruser, "field 'tvDriveruser'", TextView.class);
    target.tvStationuser = Utils.findRequiredViewAsType(source, R.id.tv_stationuser, "field 'tvStationuser'", TextView.class);
    target.tvCompanyuser = Utils.findRequiredViewAsType(source, R.id.tv_companyuser, "field 'tvCompanyuser'", TextView.class);
    // From here on, the clickable views have no fragment field. The description names only
    // onClick, and the binder field is their only reference.
    view = Utils.findRequiredView(source, R.id.v_showdetail, "method 'onClick'");
    view2131362076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_allorder, "method 'onClick'");
    view2131362058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_oilcard, "method 'onClick'");
    view2131362070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driverlogin, "method 'onClick'");
    view2131362059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_stationlogin, "method 'onClick'");
    view2131362077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_othermanager, "method 'onClick'");
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutus, "method 'onClick'");
    view2131361924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Several targets come in text and icon pairs, such as tv_buyoil here and iv_buyoil further
    // down. Each is registered separately, and each passes its own view to onClick.
    view = Utils.findRequiredView(source, R.id.tv_buyoil, "method 'onClick'");
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pointmarket, "method 'onClick'");
    view2131362006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClick'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopmallorder, "method 'onClick'");
    view2131362037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkupdate, "method 'onClick'");
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The update check likewise has a text target and an icon target, each with its own listener
    // and binder field.
    view = Utils.findRequiredView(source, R.id.iv_checkupdate, "method 'onClick'");
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aboutus, "method 'onClick'");
    view2131361807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buyoil, "method 'onClick'");
    view2131361861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pointmarket, "method 'onClick'");
    view2131361886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_loginout is bound like any other click target; what it does is decided entirely in
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onClick'");
    view2131361984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_accountverified and tv_accountverified are another pair. Neither is stored on the
    // fragment, unlike ivUserVerified above, which is stored but gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_accountverified, "method 'onClick'");
    view2131361809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountverified, "method 'onClick'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_companymanager, "method 'onClick'");
    view2131361866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companymanager, "method 'onClick'");
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_othermanager, "method 'onClick'");
    view2131361885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_joinus, "method 'onClick'");
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinus, "method 'onClick'");
    view2131361980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopmallorder, "method 'onClick'");
    view2131361897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclass overrides must call this; it is the only place where the fields and listeners are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field is nulled first. A repeated call is then
    // caught by the check below before anything is touched again.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven fragment fields are nulled here; the twenty-five listener-only views were
    // never written to the fragment.
    target.toolbar = null;
    target.ivUserhead = null;
    target.tvUsername = null;
    target.tvUsermobile = null;
    target.ivUserVerified = null;
    target.tvPointvalue = null;
    target.tvCouponvalue = null;
    target.tvVersion = null;
    target.tvDriveruser = null;
    target.tvStationuser = null;
    target.tvCompanyuser = null;

    // Removing each listener drops the anonymous listener and the fragment it captured, so the old
    // views no longer keep the fragment reachable.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131362076.setOnClickListener(null);
    view2131362076 = null;
    view2131362058.setOnClickListener(null);
    view2131362058 = null;
    view2131362070.setOnClickListener(null);
    view2131362070 = null;
    view2131362059.setOnClickListener(null);
    view2131362059 = null;
    view2131362077.setOnClickListener(null);
    view2131362077 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131362037.setOnClickListener(null);
    view2131362037 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
    view2131361807.setOnClickListener(null);
    view2131361807 = null;
    view2131361861.setOnClickListener(null);
    view2131361861 = null;
    view2131361886.setOnClickListener(null);
    view2131361886 = null;
    view2131361984.setOnClickListener(null);
    view2131361984 = null;
    view2131361809.setOnClickListener(null);
    view2131361809 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361866.setOnClickListener(null);
    view2131361866 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131361885.setOnClickListener(null);
    view2131361885 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
    // This is the last of the twenty-seven. Each removal stands alone, so matching the
    // constructor's order carries no meaning.
    view2131361897.setOnClickListener(null);
    view2131361897 = null;
  }
}
