/*
 * Connects an AutorepairActivity to the views of its layout and later disconnects them through the
 * Butter Knife Unbinder contract. The constructor looks up each required view under the given root
 * and stores it into the activity's matching field. For clickable views it also installs a
 * listener that forwards every click to the activity's single onClick(View) method, which must
 * tell the views apart by id. Each clickable view is also kept in a private field of this binding
 * so that unbind can remove its listener. Construction needs the activity's content view to be in
 * place already, and unbind may run only once.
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

public class AutorepairActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. The constructor sets it and unbind clears it, and unbind uses null
   * here to detect a second call.
   */
  private AutorepairActivity target;

  /**
   * Each field of this kind keeps a clickable view found in the constructor, only so that unbind
   * can detach its listener and drop the reference. None of them is read anywhere else.
   */
  private View view2131362042;

  private View view2131362041;

  private View view2131361948;

  private View view2131361947;

  private View view2131361998;

  private View view2131362036;

  private View view2131362043;

  private View view2131362044;

  private View view2131361860;

  private View view2131361868;

  private View view2131231500;

  private View view2131361952;

  private View view2131361962;

  private View view2131361850;

  private View view2131361849;

  private View view2131361816;

  private View view2131361815;

  private View view2131361820;

  private View view2131361823;

  private View view2131361848;

  private View view2131361839;

  private View view2131361851;

  private View view2131361852;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window,
   * toolbar included. The activity must already have called setContentView, or the required
   * lookups fail.
   */
  @UiThread
  public AutorepairActivity_ViewBinding(AutorepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target's fields against views under source. target is final because each anonymous
   * listener captures it. Every lookup is required, so a missing id throws instead of leaving a
   * field null.
   */
  @UiThread
  public AutorepairActivity_ViewBinding(final AutorepairActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the activity, even though the
    // listeners capture target directly.
    this.target = target;

    // Reused for each lookup. It holds the raw view just found, which is first cast into the
    // activity's field and then saved for unbind.
    View view;
    // The toolbar is bound by type only and gets no click listener, so unbind just nulls its
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used only in the error raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_storename_value, "field 'tvStorenameValue' and method 'onClick'");
    target.tvStorenameValue = Utils.castView(view, R.id.tv_storename_value, "field 'tvStorenameValue'", TextView.class);
    view2131362042 = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one it has just passed
    // on, then calls doClick. Every listener here forwards to the same target.onClick, so the
    // activity must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_storelocation_value, "field 'tvStorelocationValue' and method 'onClick'");
    target.tvStorelocationValue = Utils.castView(view, R.id.tv_storelocation_value, "field 'tvStorelocationValue'", TextView.class);
    view2131362041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_value, "field 'tvDetailsValue' and method 'onClick'");
    target.tvDetailsValue = Utils.castView(view, R.id.tv_details_value, "field 'tvDetailsValue'", TextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_addr_value, "field 'tvDetailAddrValue' and method 'onClick'");
    target.tvDetailAddrValue = Utils.castView(view, R.id.tv_detail_addr_value, "field 'tvDetailAddrValue'", TextView.class);
    view2131361947 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_shopdetails_value, "field 'tvShopdetailsValue' and method 'onClick'");
    target.tvShopdetailsValue = Utils.castView(view, R.id.tv_shopdetails_value, "field 'tvShopdetailsValue'", TextView.class);
    view2131362036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_storeownername_value, "field 'tvStoreownernameValue' and method 'onClick'");
    target.tvStoreownernameValue = Utils.castView(view, R.id.tv_storeownername_value, "field 'tvStoreownernameValue'", TextView.class);
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_storeownerphone_value, "field 'tvStoreownerphoneValue' and method 'onClick'");
    target.tvStoreownerphoneValue = Utils.castView(view, R.id.tv_storeownerphone_value, "field 'tvStoreownerphoneValue'", TextView.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image views are clickable too and go through the same onClick as the text views.
    view = Utils.findRequiredView(source, R.id.iv_businesslicense, "field 'ivBusinesslicense' and method 'onClick'");
    target.ivBusinesslicense = Utils.castView(view, R.id.iv_businesslicense, "field 'ivBusinesslicense'", ImageView.class);
    view2131361860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deviceimage, "field 'ivDeviceimage' and method 'onClick'");
    target.ivDeviceimage = Utils.castView(view, R.id.iv_deviceimage, "field 'ivDeviceimage'", ImageView.class);
    view2131361868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAction is bound like the text views, and what a tap on it does is decided entirely inside
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_employeecode_value, "field 'tvEmployeecodeValue' and method 'onClick'");
    target.tvEmployeecodeValue = Utils.castView(view, R.id.tv_employeecode_value, "field 'tvEmployeecodeValue'", TextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the arrow icons are bound for clicks only. The activity has no field for them, so
    // each view is kept solely in this binding. A tap on an arrow reaches the same onClick as a
    // tap on a text view.
    view = Utils.findRequiredView(source, R.id.iv_arrow_storename, "method 'onClick'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_storelocation, "method 'onClick'");
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_details, "method 'onClick'");
    view2131361816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_detail_addr, "method 'onClick'");
    view2131361815 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_arrow_employeecode, "method 'onClick'");
    view2131361823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_shopdetails, "method 'onClick'");
    view2131361848 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_arrow_storeownername, "method 'onClick'");
    view2131361851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_storeownerphone, "method 'onClick'");
    view2131361852 = view;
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
    // Read into a local so the field can be nulled at once while the method still clears the
    // activity's views.
    AutorepairActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are nulled. Code in the activity that runs after
    // this point must expect them to be null.
    target.toolbar = null;
    target.tvStorenameValue = null;
    target.tvStorelocationValue = null;
    target.tvDetailsValue = null;
    target.tvDetailAddrValue = null;
    target.tvParkingtimeValue = null;
    target.tvShopdetailsValue = null;
    target.tvStoreownernameValue = null;
    target.tvStoreownerphoneValue = null;
    target.ivBusinesslicense = null;
    target.ivDeviceimage = null;
    target.tvAction = null;
    target.tvDevicetypeValue = null;
    target.tvEmployeecodeValue = null;

    // Each stored view loses its listener before its own reference is dropped. The arrow icons
    // have no field on the activity, so they can be reached here only through these stored fields.
    view2131362042.setOnClickListener(null);
    view2131362042 = null;
    view2131362041.setOnClickListener(null);
    view2131362041 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131361860.setOnClickListener(null);
    view2131361860 = null;
    view2131361868.setOnClickListener(null);
    view2131361868 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
    view2131361816.setOnClickListener(null);
    view2131361816 = null;
    view2131361815.setOnClickListener(null);
    view2131361815 = null;
    view2131361820.setOnClickListener(null);
    view2131361820 = null;
    view2131361823.setOnClickListener(null);
    view2131361823 = null;
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361839.setOnClickListener(null);
    view2131361839 = null;
    view2131361851.setOnClickListener(null);
    view2131361851 = null;
    view2131361852.setOnClickListener(null);
    view2131361852 = null;
  }
}
