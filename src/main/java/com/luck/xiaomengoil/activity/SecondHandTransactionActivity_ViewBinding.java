/*
 * Binds the second-hand transaction screen's views and sends every tap on them to target.onClick.
 * The constructor finds each view in the source tree, assigns the typed views to the activity's
 * fields and attaches one debouncing listener per view. It keeps each clicked view in a field of
 * its own so that unbind can remove the listeners later. unbind must run at most once, after the
 * views are no longer in use. After it, the activity's view fields are null and the views hold no
 * listener that leads back to the activity.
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
 * Holds the activity from construction until unbind, together with every view that got a click
 * listener. Nothing is reset in between, so one instance serves exactly one bind/unbind cycle.
 */
public class SecondHandTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SecondHandTransactionActivity target;

  /**
   * This and each following View field hold one view that received a listener in the constructor,
   * paired with it by the assignment there. They exist only so that unbind can call
   * setOnClickListener(null) on the same view objects.
   */
  private View view2131231500;

  private View view2131361950;

  private View view2131361951;

  private View view2131361934;

  private View view2131361952;

  private View view2131362009;

  private View view2131361966;

  private View view2131361957;

  private View view2131361998;

  private View view2131361944;

  private View view2131361983;

  private View view2131361949;

  private View view2131362025;

  private View view2131361869;

  private View view2131361870;

  private View view2131361871;

  private View view2131361962;

  private View view2131361818;

  private View view2131361819;

  private View view2131361810;

  private View view2131361820;

  private View view2131361843;

  private View view2131361825;

  private View view2131361821;

  private View view2131361839;

  private View view2131361847;

  private View view2131361814;

  private View view2131361832;

  private View view2131361817;

  private View view2131361823;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public SecondHandTransactionActivity_ViewBinding(SecondHandTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each view, in turn: find it by id, cast it and store it in the activity's field, remember
   * it here and then attach the listener. If a required view is missing or has the wrong class,
   * the call throws partway, and the views bound before it keep their listeners.
   */
  @UiThread
  public SecondHandTransactionActivity_ViewBinding(final SecondHandTransactionActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar is only stored. It gets no listener, which is why no View field here keeps it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up once and used both for the typed field and for the click binding. The
    // quoted text only labels the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls this same method with itself as p0. The activity must therefore
        // tell the rows apart by p0's id.
        target.onClick(p0);
      }
    });
    // Each value text view below is bound both as a field and as a click target. The fields then
    // appear in unbind in the same order.
    view = Utils.findRequiredView(source, R.id.tv_devicename_value, "field 'tvDevicenameValue' and method 'onClick'");
    target.tvDevicenameValue = Utils.castView(view, R.id.tv_devicename_value, "field 'tvDevicenameValue'", TextView.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deviceprice_value, "field 'tvDevicepriceValue' and method 'onClick'");
    target.tvDevicepriceValue = Utils.castView(view, R.id.tv_deviceprice_value, "field 'tvDevicepriceValue'", TextView.class);
    view2131361951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_value, "field 'tvBrandValue' and method 'onClick'");
    target.tvBrandValue = Utils.castView(view, R.id.tv_brand_value, "field 'tvBrandValue'", TextView.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_devicetype_value, "field 'tvDevicetypeValue' and method 'onClick'");
    target.tvDevicetypeValue = Utils.castView(view, R.id.tv_devicetype_value, "field 'tvDevicetypeValue'", TextView.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_productmodel_value, "field 'tvProductmodelValue' and method 'onClick'");
    target.tvProductmodelValue = Utils.castView(view, R.id.tv_productmodel_value, "field 'tvProductmodelValue'", TextView.class);
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factorytime_value, "field 'tvFactorytimeValue' and method 'onClick'");
    target.tvFactorytimeValue = Utils.castView(view, R.id.tv_factorytime_value, "field 'tvFactorytimeValue'", TextView.class);
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_displayhours_value, "field 'tvDisplayhoursValue' and method 'onClick'");
    target.tvDisplayhoursValue = Utils.castView(view, R.id.tv_displayhours_value, "field 'tvDisplayhoursValue'", TextView.class);
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parkingtime_value, "field 'tvParkingtimeValue' and method 'onClick'");
    target.tvParkingtimeValue = Utils.castView(view, R.id.tv_parkingtime_value, "field 'tvParkingtimeValue'", TextView.class);
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contactnumber_value, "field 'tvContactnumberValue' and method 'onClick'");
    target.tvContactnumberValue = Utils.castView(view, R.id.tv_contactnumber_value, "field 'tvContactnumberValue'", TextView.class);
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_value, "field 'tvLocationValue' and method 'onClick'");
    target.tvLocationValue = Utils.castView(view, R.id.tv_location_value, "field 'tvLocationValue'", TextView.class);
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deviceintroduction_value, "field 'tvDeviceintroductionValue' and method 'onClick'");
    target.tvDeviceintroductionValue = Utils.castView(view, R.id.tv_deviceintroduction_value, "field 'tvDeviceintroductionValue'", TextView.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_releasetime_value, "field 'tvReleasetimeValue' and method 'onClick'");
    target.tvReleasetimeValue = Utils.castView(view, R.id.tv_releasetime_value, "field 'tvReleasetimeValue'", TextView.class);
    view2131362025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three image views follow the same pattern, so tapping an image also goes to onClick.
    view = Utils.findRequiredView(source, R.id.iv_deviceimage1, "field 'ivDeviceimage1' and method 'onClick'");
    target.ivDeviceimage1 = Utils.castView(view, R.id.iv_deviceimage1, "field 'ivDeviceimage1'", ImageView.class);
    view2131361869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deviceimage2, "field 'ivDeviceimage2' and method 'onClick'");
    target.ivDeviceimage2 = Utils.castView(view, R.id.iv_deviceimage2, "field 'ivDeviceimage2'", ImageView.class);
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deviceimage3, "field 'ivDeviceimage3' and method 'onClick'");
    target.ivDeviceimage3 = Utils.castView(view, R.id.iv_deviceimage3, "field 'ivDeviceimage3'", ImageView.class);
    view2131361871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The employee-code row is bound after the images, but otherwise in the same way as the other
    // value rows.
    view = Utils.findRequiredView(source, R.id.tv_employeecode_value, "field 'tvEmployeecodeValue' and method 'onClick'");
    target.tvEmployeecodeValue = Utils.castView(view, R.id.tv_employeecode_value, "field 'tvEmployeecodeValue'", TextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow icons are bound for clicks only and get no activity field. unbind therefore only
    // removes their listeners.
    view = Utils.findRequiredView(source, R.id.iv_arrow_devicename, "method 'onClick'");
    view2131361818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_deviceprice, "method 'onClick'");
    view2131361819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_brand, "method 'onClick'");
    view2131361810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_devicetype, "method 'onClick'");
    view2131361820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_productmodel, "method 'onClick'");
    view2131361843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_factorytime, "method 'onClick'");
    view2131361825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_displayhours, "method 'onClick'");
    view2131361821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_parkingtime, "method 'onClick'");
    view2131361839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_releasetime, "method 'onClick'");
    view2131361847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_contactnumber, "method 'onClick'");
    view2131361814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_location, "method 'onClick'");
    view2131361832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_deviceintroduction, "method 'onClick'");
    view2131361817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last arrow. Any view added later needs a matching field here and a matching
    // clear-up in unbind, or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.iv_arrow_employeecode, "method 'onClick'");
    view2131361823 = view;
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
    SecondHandTransactionActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the binding counts as released even if a later
    // line throws.
    this.target = null;

    // Nulls the activity's view fields so that the activity no longer holds the views through
    // them.
    target.toolbar = null;
    target.tvAction = null;
    target.tvDevicenameValue = null;
    target.tvDevicepriceValue = null;
    target.tvBrandValue = null;
    target.tvDevicetypeValue = null;
    target.tvProductmodelValue = null;
    target.tvFactorytimeValue = null;
    target.tvDisplayhoursValue = null;
    target.tvParkingtimeValue = null;
    target.tvContactnumberValue = null;
    target.tvLocationValue = null;
    target.tvDeviceintroductionValue = null;
    target.tvReleasetimeValue = null;
    target.ivDeviceimage1 = null;
    target.ivDeviceimage2 = null;
    target.ivDeviceimage3 = null;
    target.tvEmployeecodeValue = null;

    // Removes each listener, because every listener captured target and would keep the activity
    // reachable through its view. The field is then nulled.
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361951.setOnClickListener(null);
    view2131361951 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131362025.setOnClickListener(null);
    view2131362025 = null;
    view2131361869.setOnClickListener(null);
    view2131361869 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361818.setOnClickListener(null);
    view2131361818 = null;
    view2131361819.setOnClickListener(null);
    view2131361819 = null;
    view2131361810.setOnClickListener(null);
    view2131361810 = null;
    view2131361820.setOnClickListener(null);
    view2131361820 = null;
    view2131361843.setOnClickListener(null);
    view2131361843 = null;
    view2131361825.setOnClickListener(null);
    view2131361825 = null;
    view2131361821.setOnClickListener(null);
    view2131361821 = null;
    view2131361839.setOnClickListener(null);
    view2131361839 = null;
    view2131361847.setOnClickListener(null);
    view2131361847 = null;
    view2131361814.setOnClickListener(null);
    view2131361814 = null;
    view2131361832.setOnClickListener(null);
    view2131361832 = null;
    view2131361817.setOnClickListener(null);
    view2131361817 = null;
    view2131361823.setOnClickListener(null);
    view2131361823 = null;
  }
}
