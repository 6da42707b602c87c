/*
 * Connects an OilStationDetailActivity to the views of its layout and routes their clicks to it,
 * using the ButterKnife runtime helpers. The constructor looks up each required view by resource
 * id, writes it into the activity's matching field and, for 33 views, installs a debouncing click
 * listener that forwards to target.onClick. The private View fields hold those 33 click-bound
 * views, so that unbind can later detach every listener, including nine whose views the activity
 * never receives as fields. Construction must come after the activity's layout is in place, and
 * unbind may run only once; afterwards the activity's bound fields are null.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

/**
 * Implements Unbinder so the activity can keep this object and release every binding through one
 * unbind call, usually when it is destroyed.
 */
public class OilStationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it is set once in the constructor and cleared first in
   * unbind, so a null value here means the bindings are already gone and a second unbind call
   * fails.
   */
  private OilStationDetailActivity target;

  /**
   * Each field from here down to ivCloseGolocationView keeps one view that got a click listener,
   * so unbind can call setOnClickListener(null) on it without looking it up again.
   */
  private View tvFavoriteView;
  private View vTab1View;
  private View vTab2View;
  private View tvOiltype1View;
  private View tvOiltype2View;
  private View tvOiltype3View;
  private View tvBarcodeRefreshView;
  private View vStationinfoView;
  private View ivArrowCouponView;
  private View clLicenseView;
  private View ivDiscountTipView;
  private View tvCouponValueView;
  private View ivServicechargeTipView;
  private View ivCompanymoneySelectView;
  private View ivPersonalmoneySelectView;
  private View tvRechargeView;
  private View ivWechatSelectView;
  private View ivAlipaySelectView;
  private View tvActionView;
  private View clSelectcouponView;
  private View clInputpasswordView;
  private View clDiscountTipView;
  private View clStationinfoView;
  private View clGolocationView;
  /**
   * These nine views are bound only for their clicks and are never written into the activity, so
   * the field here is the only reference unbind has when it detaches their listeners.
   */
  private View tvNavigationView;
  private View ivCloseView;
  private View ivPaypasswordcloseView;
  private View tvPaypasswordconfirmView;
  private View ivCloseTipView;
  private View ivCloseStationinfoView;
  private View tvForgetpaswordView;
  private View tvGostationView;
  private View ivCloseGolocationView;

  /**
   * Binds against the activity's whole window, so every id below has to resolve somewhere under
   * the decor view.
   */
  @UiThread
  public OilStationDetailActivity_ViewBinding(OilStationDetailActivity target) {
    // getWindow().getDecorView() includes the content set by setContentView, so this constructor
    // is meant to run after the layout is inflated; if it runs earlier, the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding work; source is the root searched for every id, and target is final
   * because each anonymous listener below keeps a reference to it.
   */
  @UiThread
  public OilStationDetailActivity_ViewBinding(final OilStationDetailActivity target,
      View source) {
    // Stored before any lookup, so a later unbind always has the activity to clear even though the
    // fields are filled one after another.
    this.target = target;

    // Scratch reference reused for every view that also gets a listener; the same view object is
    // kept both in the activity field and in this class's own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the given class, so a layout change that drops or
    // retypes a view fails here instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivOilstation = Utils.findRequiredViewAsType(source, R.id.iv_oilstation, "field 'ivOilstation'", ImageView.class);
    target.ivStationicon = Utils.findRequiredViewAsType(source, R.id.iv_stationicon, "field 'ivStationicon'", AvatarImageView.class);
    target.tvOilstationname = Utils.findRequiredViewAsType(source, R.id.tv_oilstationname, "field 'tvOilstationname'", TextView.class);
    // Click-bound views take two steps: findRequiredView returns the raw View, which is still
    // needed for the listener, and castView then checks its type for the activity field; the
    // description names both the field and onClick so a failure message says which binding is
    // broken.
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onClick'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    // Kept so unbind can remove the listener; clearing target.tvFavorite alone would leave the
    // listener, and through it the activity, attached to the view.
    tvFavoriteView = view;
    // DebouncingOnClickListener turns a click into doClick only while its shared enabled flag is
    // set; it clears the flag and re-enables it through a runnable posted to the view, so a second
    // tap before that runnable runs, on this or any other bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener in this constructor forwards to the same onClick, so the activity tells
        // its 33 views apart only through the View argument, usually by its id.
        target.onClick(v);
      }
    });
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvLocationtype = Utils.findRequiredViewAsType(source, R.id.tv_locationtype, "field 'tvLocationtype'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivBusinessHours = Utils.findRequiredViewAsType(source, R.id.iv_business_hours, "field 'ivBusinessHours'", ImageView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    // The field has type View, so plain findRequiredView is enough: no cast is checked, and any
    // view class with this id is accepted.
    target.vSeparationLine1 = Utils.findRequiredView(source, R.id.v_separation_line1, "field 'vSeparationLine1'");
    // vTab1 is a plain View field, so the raw lookup result goes straight into the activity with
    // no castView step.
    view = Utils.findRequiredView(source, R.id.v_tab1, "field 'vTab1' and method 'onClick'");
    target.vTab1 = view;
    vTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddoil = Utils.findRequiredViewAsType(source, R.id.tv_addoil, "field 'tvAddoil'", TextView.class);
    target.vTab1Select = Utils.findRequiredView(source, R.id.v_tab1_select, "field 'vTab1Select'");
    // Second tab, bound the same way as the first; both tabs and their select markers have to
    // exist in the layout, or construction stops at the first missing one.
    view = Utils.findRequiredView(source, R.id.v_tab2, "field 'vTab2' and method 'onClick'");
    target.vTab2 = view;
    vTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without an onClick binding are only stored in the activity; nothing in this class
    // keeps them, so unbind only nulls their fields.
    target.tvOillicense = Utils.findRequiredViewAsType(source, R.id.tv_oillicense, "field 'tvOillicense'", TextView.class);
    target.vTab2Select = Utils.findRequiredView(source, R.id.v_tab2_select, "field 'vTab2Select'");
    target.vTabline = Utils.findRequiredView(source, R.id.v_tabline, "field 'vTabline'");
    target.clTab = Utils.findRequiredViewAsType(source, R.id.cl_tab, "field 'clTab'", ConstraintLayout.class);
    target.vAddoiltip = Utils.findRequiredView(source, R.id.v_addoiltip, "field 'vAddoiltip'");
    target.ivAddoiltip = Utils.findRequiredViewAsType(source, R.id.iv_addoiltip, "field 'ivAddoiltip'", ImageView.class);
    target.tvAddoiltip = Utils.findRequiredViewAsType(source, R.id.tv_addoiltip, "field 'tvAddoiltip'", TextView.class);
    target.vPlateformprice = Utils.findRequiredView(source, R.id.v_plateformprice, "field 'vPlateformprice'");
    target.vStationprice = Utils.findRequiredView(source, R.id.v_stationprice, "field 'vStationprice'");
    target.tvPlateformprice = Utils.findRequiredViewAsType(source, R.id.tv_plateformprice, "field 'tvPlateformprice'", TextView.class);
    target.tvStationprice = Utils.findRequiredViewAsType(source, R.id.tv_stationprice, "field 'tvStationprice'", TextView.class);
    target.tvDiscountprice = Utils.findRequiredViewAsType(source, R.id.tv_discountprice, "field 'tvDiscountprice'", TextView.class);
    target.vPriceline = Utils.findRequiredView(source, R.id.v_priceline, "field 'vPriceline'");
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    target.tvSelectoil = Utils.findRequiredViewAsType(source, R.id.tv_selectoil, "field 'tvSelectoil'", TextView.class);
    // The three oil type views are bound one by one with the same id pattern; adding a fourth
    // would mean a new lookup here, a new private field, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_oiltype1, "field 'tvOiltype1' and method 'onClick'");
    target.tvOiltype1 = Utils.castView(view, R.id.tv_oiltype1, "field 'tvOiltype1'", TextView.class);
    tvOiltype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vOiltype1 = Utils.findRequiredView(source, R.id.v_oiltype1, "field 'vOiltype1'");
    view = Utils.findRequiredView(source, R.id.tv_oiltype2, "field 'tvOiltype2' and method 'onClick'");
    target.tvOiltype2 = Utils.castView(view, R.id.tv_oiltype2, "field 'tvOiltype2'", TextView.class);
    tvOiltype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vOiltype2 = Utils.findRequiredView(source, R.id.v_oiltype2, "field 'vOiltype2'");
    view = Utils.findRequiredView(source, R.id.tv_oiltype3, "field 'tvOiltype3' and method 'onClick'");
    target.tvOiltype3 = Utils.castView(view, R.id.tv_oiltype3, "field 'tvOiltype3'", TextView.class);
    tvOiltype3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vOiltype3 = Utils.findRequiredView(source, R.id.v_oiltype3, "field 'vOiltype3'");
    // Layout containers are looked up as LinearLayout or ConstraintLayout; if the XML root of one
    // of these ids changes to another class, the type check in the lookup throws.
    target.llSelectoil1 = Utils.findRequiredViewAsType(source, R.id.ll_selectoil1, "field 'llSelectoil1'", LinearLayout.class);
    target.llSelectoil2 = Utils.findRequiredViewAsType(source, R.id.ll_selectoil2, "field 'llSelectoil2'", LinearLayout.class);
    target.llSelectoil3 = Utils.findRequiredViewAsType(source, R.id.ll_selectoil3, "field 'llSelectoil3'", LinearLayout.class);
    target.clSelectoil = Utils.findRequiredViewAsType(source, R.id.cl_selectoil, "field 'clSelectoil'", ConstraintLayout.class);
    target.vSelectoilgunLine = Utils.findRequiredView(source, R.id.v_selectoilgun_line, "field 'vSelectoilgunLine'");
    target.tvSelectoilgun = Utils.findRequiredViewAsType(source, R.id.tv_selectoilgun, "field 'tvSelectoilgun'", TextView.class);
    target.llSelectoilgun = Utils.findRequiredViewAsType(source, R.id.ll_selectoilgun, "field 'llSelectoilgun'", LinearLayout.class);
    target.clSelectoilgun = Utils.findRequiredViewAsType(source, R.id.cl_selectoilgun, "field 'clSelectoilgun'", ConstraintLayout.class);
    // Barcode views: only the refresh view below gets a click listener, while the image and tip
    // text are stored as plain fields.
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.tvBarcodeRefreshtip = Utils.findRequiredViewAsType(source, R.id.tv_barcode_refreshtip, "field 'tvBarcodeRefreshtip'", TextView.class);
    // The tip text above and this refresh view use different ids, so each is checked on its own
    // and either can be missing on its own.
    view = Utils.findRequiredView(source, R.id.tv_barcode_refresh, "field 'tvBarcodeRefresh' and method 'onClick'");
    target.tvBarcodeRefresh = Utils.castView(view, R.id.tv_barcode_refresh, "field 'tvBarcodeRefresh'", TextView.class);
    tvBarcodeRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clBarcode = Utils.findRequiredViewAsType(source, R.id.cl_barcode, "field 'clBarcode'", ConstraintLayout.class);
    target.vBarcode = Utils.findRequiredView(source, R.id.v_barcode, "field 'vBarcode'");
    // A plain View with a click listener, stored in both the activity and vStationinfoView, the
    // same as the tabs.
    view = Utils.findRequiredView(source, R.id.v_stationinfo, "field 'vStationinfo' and method 'onClick'");
    target.vStationinfo = view;
    vStationinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_businesshours and tv_businesshours are different ids from iv_business_hours and
    // tv_business_hours bound earlier, so the layout has to contain all four.
    target.ivBusinesshours = Utils.findRequiredViewAsType(source, R.id.iv_businesshours, "field 'ivBusinesshours'", ImageView.class);
    target.tvBusinesshours = Utils.findRequiredViewAsType(source, R.id.tv_businesshours, "field 'tvBusinesshours'", TextView.class);
    target.ivRestroom = Utils.findRequiredViewAsType(source, R.id.iv_restroom, "field 'ivRestroom'", ImageView.class);
    target.tvRestroom = Utils.findRequiredViewAsType(source, R.id.tv_restroom, "field 'tvRestroom'", TextView.class);
    target.ivCarwash = Utils.findRequiredViewAsType(source, R.id.iv_carwash, "field 'ivCarwash'", ImageView.class);
    target.tvCarwash = Utils.findRequiredViewAsType(source, R.id.tv_carwash, "field 'tvCarwash'", TextView.class);
    // An ImageView that is clicked directly; castView checks its type after the raw lookup, and
    // the raw view is what gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_arrow_coupon, "field 'ivArrowCoupon' and method 'onClick'");
    target.ivArrowCoupon = Utils.castView(view, R.id.iv_arrow_coupon, "field 'ivArrowCoupon'", ImageView.class);
    ivArrowCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vStationinfoLine = Utils.findRequiredView(source, R.id.v_stationinfo_line, "field 'vStationinfoLine'");
    target.ivLicense1 = Utils.findRequiredViewAsType(source, R.id.iv_license1, "field 'ivLicense1'", ImageView.class);
    target.ivLicense2 = Utils.findRequiredViewAsType(source, R.id.iv_license2, "field 'ivLicense2'", ImageView.class);
    target.ivLicense3 = Utils.findRequiredViewAsType(source, R.id.iv_license3, "field 'ivLicense3'", ImageView.class);
    target.tvLicensetip = Utils.findRequiredViewAsType(source, R.id.tv_licensetip, "field 'tvLicensetip'", TextView.class);
    // A whole ConstraintLayout gets a click listener here, so taps on its children that do not
    // handle clicks themselves end up in onClick with this container as the argument.
    view = Utils.findRequiredView(source, R.id.cl_license, "field 'clLicense' and method 'onClick'");
    target.clLicense = Utils.castView(view, R.id.cl_license, "field 'clLicense'", ConstraintLayout.class);
    clLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both NestedScrollView fields, this one and scOilpay further down, are required, so the
    // layout has to keep both scroll containers even if only one is shown at a time.
    target.scSelectoil = Utils.findRequiredViewAsType(source, R.id.sc_selectoil, "field 'scSelectoil'", NestedScrollView.class);
    target.tvStationname = Utils.findRequiredViewAsType(source, R.id.tv_stationname, "field 'tvStationname'", TextView.class);
    target.tvStationnameValue = Utils.findRequiredViewAsType(source, R.id.tv_stationname_value, "field 'tvStationnameValue'", TextView.class);
    target.tvOiltype = Utils.findRequiredViewAsType(source, R.id.tv_oiltype, "field 'tvOiltype'", TextView.class);
    target.tvOiltypeValue = Utils.findRequiredViewAsType(source, R.id.tv_oiltype_value, "field 'tvOiltypeValue'", TextView.class);
    target.tvOilgun = Utils.findRequiredViewAsType(source, R.id.tv_oilgun, "field 'tvOilgun'", TextView.class);
    target.tvOilgunValue = Utils.findRequiredViewAsType(source, R.id.tv_oilgun_value, "field 'tvOilgunValue'", TextView.class);
    target.tvOilprice = Utils.findRequiredViewAsType(source, R.id.tv_oilprice, "field 'tvOilprice'", TextView.class);
    target.tvOilpriceValue = Utils.findRequiredViewAsType(source, R.id.tv_oilprice_value, "field 'tvOilpriceValue'", TextView.class);
    target.vPayinfoLine = Utils.findRequiredView(source, R.id.v_payinfo_line, "field 'vPayinfoLine'");
    target.tvPayamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
    target.vMoneybg = Utils.findRequiredView(source, R.id.v_moneybg, "field 'vMoneybg'");
    target.tvMoneysymbol = Utils.findRequiredViewAsType(source, R.id.tv_moneysymbol, "field 'tvMoneysymbol'", TextView.class);
    // An EditText field; this class only stores it and attaches no text listener, so any input
    // handling has to be set up by the activity after binding.
    target.etPayamount = Utils.findRequiredViewAsType(source, R.id.et_payamount, "field 'etPayamount'", EditText.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDiscountTitle'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.vLineAmount = Utils.findRequiredView(source, R.id.v_line_amount, "field 'vLineAmount'");
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.tvDiscountTotal = Utils.findRequiredViewAsType(source, R.id.tv_discount_total, "field 'tvDiscountTotal'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscountTip'", TextView.class);
    target.tvDiscountTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_total_value, "field 'tvDiscountTotalValue'", TextView.class);
    target.ivDiscountPlatform = Utils.findRequiredViewAsType(source, R.id.iv_discount_platform, "field 'ivDiscountPlatform'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The info icon is clicked, while the image and text views around it are only stored.
    view = Utils.findRequiredView(source, R.id.iv_discount_tip, "field 'ivDiscountTip' and method 'onClick'");
    target.ivDiscountTip = Utils.castView(view, R.id.iv_discount_tip, "field 'ivDiscountTip'", ImageView.class);
    ivDiscountTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'tvDiscountValue'", TextView.class);
    target.ivDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon, "field 'ivDiscountCoupon'", ImageView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // This TextView is both a displayed value and a click target, so it needs the two-step lookup
    // so the raw view can take the listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon_value, "field 'tvCouponValue' and method 'onClick'");
    target.tvCouponValue = Utils.castView(view, R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
    tvCouponValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivServicecharge = Utils.findRequiredViewAsType(source, R.id.iv_servicecharge, "field 'ivServicecharge'", ImageView.class);
    target.tvServicecharge = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'tvServicecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_servicecharge_tip, "field 'ivServicechargeTip' and method 'onClick'");
    target.ivServicechargeTip = Utils.castView(view, R.id.iv_servicecharge_tip, "field 'ivServicechargeTip'", ImageView.class);
    ivServicechargeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServicechargeValue = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge_value, "field 'tvServicechargeValue'", TextView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.tvSelectpaytype = Utils.findRequiredViewAsType(source, R.id.tv_selectpaytype, "field 'tvSelectpaytype'", TextView.class);
    // Each payment choice view gets its own listener: the two money selectors here and the wechat
    // and alipay selectors below; all four go to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_companymoney_select, "field 'ivCompanymoneySelect' and method 'onClick'");
    target.ivCompanymoneySelect = Utils.castView(view, R.id.iv_companymoney_select, "field 'ivCompanymoneySelect'", ImageView.class);
    ivCompanymoneySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCompanymoney = Utils.findRequiredViewAsType(source, R.id.tv_companymoney, "field 'tvCompanymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_personalmoney_select, "field 'ivPersonalmoneySelect' and method 'onClick'");
    target.ivPersonalmoneySelect = Utils.castView(view, R.id.iv_personalmoney_select, "field 'ivPersonalmoneySelect'", ImageView.class);
    ivPersonalmoneySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPersonalmoney = Utils.findRequiredViewAsType(source, R.id.tv_personalmoney, "field 'tvPersonalmoney'", TextView.class);
    // This view is bound for clicks and stored as a TextView field like the other two-step
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_select, "field 'ivWechatSelect' and method 'onClick'");
    target.ivWechatSelect = Utils.castView(view, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    ivWechatSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect' and method 'onClick'");
    target.ivAlipaySelect = Utils.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    ivAlipaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.scOilpay = Utils.findRequiredViewAsType(source, R.id.sc_oilpay, "field 'scOilpay'", NestedScrollView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    // Bound as TextView, so a layout that turns tv_action into a non-TextView fails at castView
    // here and not later when the activity uses it.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only looked up and stored; no adapter or layout manager is set here, so the activity has to
    // supply them before the list can show anything.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A ConstraintLayout container taking clicks, like clLicense above, so taps that fall through
    // to it reach onClick with this view.
    view = Utils.findRequiredView(source, R.id.cl_selectcoupon, "field 'clSelectcoupon' and method 'onClick'");
    target.clSelectcoupon = Utils.castView(view, R.id.cl_selectcoupon, "field 'clSelectcoupon'", ConstraintLayout.class);
    clSelectcouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id and the activity field are cl_inputpaypassword and clInputpaypassword, while this
    // class keeps the same view in clInputpasswordView; unbind clears the listener through that
    // private name.
    view = Utils.findRequiredView(source, R.id.cl_inputpaypassword, "field 'clInputpaypassword' and method 'onClick'");
    target.clInputpaypassword = Utils.castView(view, R.id.cl_inputpaypassword, "field 'clInputpaypassword'", ConstraintLayout.class);
    clInputpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPaypasswordpaytype = Utils.findRequiredViewAsType(source, R.id.tv_paypasswordpaytype, "field 'tvPaypasswordpaytype'", TextView.class);
    target.tvPaypasswordpayamount = Utils.findRequiredViewAsType(source, R.id.tv_paypasswordpayamount, "field 'tvPaypasswordpayamount'", TextView.class);
    // The six EditTexts are looked up one by one with their own ids, so every one of the six must
    // exist; this class sets up no focus or text handling between them.
    target.etPaypasswordinput1 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput1, "field 'etPaypasswordinput1'", EditText.class);
    target.etPaypasswordinput2 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput2, "field 'etPaypasswordinput2'", EditText.class);
    target.etPaypasswordinput3 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput3, "field 'etPaypasswordinput3'", EditText.class);
    target.etPaypasswordinput4 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput4, "field 'etPaypasswordinput4'", EditText.class);
    target.etPaypasswordinput5 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput5, "field 'etPaypasswordinput5'", EditText.class);
    target.etPaypasswordinput6 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput6, "field 'etPaypasswordinput6'", EditText.class);
    // tv_tipmessage2 is looked up before tv_tipmessage; the order of lookups only decides which
    // missing id is reported first, since each one is independent.
    target.tvTipmessage2 = Utils.findRequiredViewAsType(source, R.id.tv_tipmessage2, "field 'tvTipmessage2'", TextView.class);
    target.tvTipmessage = Utils.findRequiredViewAsType(source, R.id.tv_tipmessage, "field 'tvTipmessage'", TextView.class);
    target.tvTiptitle = Utils.findRequiredViewAsType(source, R.id.tv_tiptitle, "field 'tvTiptitle'", TextView.class);
    // Another container bound for clicks; its child views above are stored with no listener of
    // their own.
    view = Utils.findRequiredView(source, R.id.cl_discount_tip, "field 'clDiscountTip' and method 'onClick'");
    target.clDiscountTip = Utils.castView(view, R.id.cl_discount_tip, "field 'clDiscountTip'", ConstraintLayout.class);
    clDiscountTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These ids carry a stationinfo part and differ from iv_restroom and iv_carwash bound earlier,
    // so both sets are needed in the layout.
    target.ivStationinfoRestroom = Utils.findRequiredViewAsType(source, R.id.iv_stationinfo_restroom, "field 'ivStationinfoRestroom'", ImageView.class);
    target.tvStationinfoRestroom = Utils.findRequiredViewAsType(source, R.id.tv_stationinfo_restroom, "field 'tvStationinfoRestroom'", TextView.class);
    target.ivStationinfoCarwash = Utils.findRequiredViewAsType(source, R.id.iv_stationinfo_carwash, "field 'ivStationinfoCarwash'", ImageView.class);
    target.tvStationinfoCarwash = Utils.findRequiredViewAsType(source, R.id.tv_stationinfo_carwash, "field 'tvStationinfoCarwash'", TextView.class);
    target.ivStationinfoConveniencestore = Utils.findRequiredViewAsType(source, R.id.iv_stationinfo_conveniencestore, "field 'ivStationinfoConveniencestore'", ImageView.class);
    target.tvStationinfoConveniencestore = Utils.findRequiredViewAsType(source, R.id.tv_stationinfo_conveniencestore, "field 'tvStationinfoConveniencestore'", TextView.class);
    target.tvStationinfoBusinesshours = Utils.findRequiredViewAsType(source, R.id.tv_stationinfo_businesshours, "field 'tvStationinfoBusinesshours'", TextView.class);
    // Container for the stationinfo views above, bound for clicks like clDiscountTip.
    view = Utils.findRequiredView(source, R.id.cl_stationinfo, "field 'clStationinfo' and method 'onClick'");
    target.clStationinfo = Utils.castView(view, R.id.cl_stationinfo, "field 'clStationinfo'", ConstraintLayout.class);
    clStationinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivStationiconGolocation = Utils.findRequiredViewAsType(source, R.id.iv_stationicon_golocation, "field 'ivStationiconGolocation'", ImageView.class);
    target.tvStationnameGolocation = Utils.findRequiredViewAsType(source, R.id.tv_stationname_golocation, "field 'tvStationnameGolocation'", TextView.class);
    target.tvMessageGolocation = Utils.findRequiredViewAsType(source, R.id.tv_message_golocation, "field 'tvMessageGolocation'", TextView.class);
    // Last container bound both as a field and for clicks; it closes the group of 24 such views,
    // and the rest of the constructor binds only clicks.
    view = Utils.findRequiredView(source, R.id.cl_golocation, "field 'clGolocation' and method 'onClick'");
    target.clGolocation = Utils.castView(view, R.id.cl_golocation, "field 'clGolocation'", ConstraintLayout.class);
    clGolocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method, since the activity has no field for this view; a
    // missing id still throws, with the message naming onClick.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    // The private field is the only reference to this view after the constructor ends, and unbind
    // depends on it to remove the listener.
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same clicks-only binding; a layout without iv_close fails construction even though the
    // activity never holds this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks-only binding, kept in ivPaypasswordcloseView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_paypasswordclose, "method 'onClick'");
    ivPaypasswordcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks-only binding; the confirm tap arrives in onClick with this view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_paypasswordconfirm, "method 'onClick'");
    tvPaypasswordconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks-only binding, stored for unbind like the ones above.
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onClick'");
    ivCloseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks-only binding, stored for unbind like the ones above.
    view = Utils.findRequiredView(source, R.id.iv_close_stationinfo, "method 'onClick'");
    ivCloseStationinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id tv_forgetpasword and the field name are used exactly as spelled; changing the
    // spelling in the XML alone breaks the lookup here.
    view = Utils.findRequiredView(source, R.id.tv_forgetpasword, "method 'onClick'");
    tvForgetpaswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks-only binding, stored for unbind like the ones above.
    view = Utils.findRequiredView(source, R.id.tv_gostation, "method 'onClick'");
    tvGostationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the 33 click bindings; each private field from the list at the top is set by the
    // time the constructor returns.
    view = Utils.findRequiredView(source, R.id.iv_close_golocation, "method 'onClick'");
    ivCloseGolocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Has to run once, on the UI thread, after the activity no longer needs its views; it clears the
   * activity's fields and then the listeners that this class installed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines but is still needed to
    // reach every activity field below.
    OilStationDetailActivity target = this.target;
    // A second call finds target null and throws; callers must keep one Unbinder per binding and
    // drop it after calling unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is rejected even if one of the
    // steps below throws.
    this.target = null;

    // Nulling each field lets the activity drop its view references; after this, any activity code
    // that still reads these fields gets null.
    target.toolbar = null;
    target.ivOilstation = null;
    target.ivStationicon = null;
    target.tvOilstationname = null;
    // tvFavorite is nulled here, but its listener is removed only further down through
    // tvFavoriteView, because the activity field and the private field are separate references to
    // one view.
    target.tvFavorite = null;
    target.ivFavorite = null;
    target.ivLocation = null;
    target.tvDistance = null;
    target.tvLocationtype = null;
    target.tvAddress = null;
    target.ivBusinessHours = null;
    target.tvBusinessHours = null;
    target.vSeparationLine1 = null;
    // vTab1 and vTab2 were stored without a type check, and they are cleared the same way as the
    // typed fields.
    target.vTab1 = null;
    target.tvAddoil = null;
    target.vTab1Select = null;
    target.vTab2 = null;
    target.tvOillicense = null;
    target.vTab2Select = null;
    target.vTabline = null;
    target.clTab = null;
    target.vAddoiltip = null;
    target.ivAddoiltip = null;
    target.tvAddoiltip = null;
    target.vPlateformprice = null;
    target.vStationprice = null;
    target.tvPlateformprice = null;
    target.tvStationprice = null;
    target.tvDiscountprice = null;
    target.vPriceline = null;
    target.clPrice = null;
    target.tvSelectoil = null;
    // Each of the three oil type TextViews is nulled with the separator view that follows it.
    target.tvOiltype1 = null;
    target.vOiltype1 = null;
    target.tvOiltype2 = null;
    target.vOiltype2 = null;
    target.tvOiltype3 = null;
    target.vOiltype3 = null;
    target.llSelectoil1 = null;
    target.llSelectoil2 = null;
    target.llSelectoil3 = null;
    target.clSelectoil = null;
    target.vSelectoilgunLine = null;
    target.tvSelectoilgun = null;
    target.llSelectoilgun = null;
    target.clSelectoilgun = null;
    target.ivBarcode = null;
    target.tvBarcodeRefreshtip = null;
    target.tvBarcodeRefresh = null;
    target.clBarcode = null;
    target.vBarcode = null;
    // Only fields the constructor wrote into the activity are cleared here; the nine clicks-only
    // views never had activity fields, so none appear in this list.
    target.vStationinfo = null;
    target.ivBusinesshours = null;
    target.tvBusinesshours = null;
    target.ivRestroom = null;
    target.tvRestroom = null;
    target.ivCarwash = null;
    target.tvCarwash = null;
    target.ivArrowCoupon = null;
    target.vStationinfoLine = null;
    target.ivLicense1 = null;
    target.ivLicense2 = null;
    target.ivLicense3 = null;
    target.tvLicensetip = null;
    target.clLicense = null;
    target.scSelectoil = null;
    target.tvStationname = null;
    target.tvStationnameValue = null;
    target.tvOiltype = null;
    target.tvOiltypeValue = null;
    target.tvOilgun = null;
    target.tvOilgunValue = null;
    target.tvOilprice = null;
    target.tvOilpriceValue = null;
    target.vPayinfoLine = null;
    target.tvPayamount = null;
    target.vMoneybg = null;
    target.tvMoneysymbol = null;
    // The EditText's text is not read or saved here; anything the activity needs from it must be
    // taken before unbind.
    target.etPayamount = null;
    target.tvDiscountTitle = null;
    target.tvDiscountAmount = null;
    target.vLineAmount = null;
    target.vLine1 = null;
    target.tvDiscountTotal = null;
    target.ivDiscount = null;
    target.tvDiscountTip = null;
    target.tvDiscountTotalValue = null;
    target.ivDiscountPlatform = null;
    target.tvDiscount = null;
    target.ivDiscountTip = null;
    target.tvDiscountValue = null;
    target.ivDiscountCoupon = null;
    target.tvCoupon = null;
    target.tvCouponValue = null;
    target.ivServicecharge = null;
    target.tvServicecharge = null;
    target.ivServicechargeTip = null;
    target.tvServicechargeValue = null;
    target.vLine2 = null;
    target.tvSelectpaytype = null;
    // The payment selectors lose their activity fields here, and their listeners are removed in
    // the second half of this method.
    target.ivCompanymoneySelect = null;
    target.tvCompanymoney = null;
    target.ivPersonalmoneySelect = null;
    target.tvPersonalmoney = null;
    target.tvRecharge = null;
    target.ivWechatSelect = null;
    target.tvWechat = null;
    target.ivWechat = null;
    target.ivAlipaySelect = null;
    target.tvAlipay = null;
    target.ivAlipay = null;
    target.scOilpay = null;
    target.vBottom = null;
    target.tvAction = null;
    // The RecyclerView field is nulled, but its adapter is not touched, so the activity owns
    // cleanup of anything it attached.
    target.recyclerView = null;
    target.clSelectcoupon = null;
    target.clInputpaypassword = null;
    target.tvPaypasswordpaytype = null;
    target.tvPaypasswordpayamount = null;
    // The six EditTexts are cleared one by one, matching the six separate lookups in the
    // constructor.
    target.etPaypasswordinput1 = null;
    target.etPaypasswordinput2 = null;
    target.etPaypasswordinput3 = null;
    target.etPaypasswordinput4 = null;
    target.etPaypasswordinput5 = null;
    target.etPaypasswordinput6 = null;
    target.tvTipmessage2 = null;
    target.tvTipmessage = null;
    target.tvTiptitle = null;
    target.clDiscountTip = null;
    target.ivStationinfoRestroom = null;
    target.tvStationinfoRestroom = null;
    target.ivStationinfoCarwash = null;
    target.tvStationinfoCarwash = null;
    target.ivStationinfoConveniencestore = null;
    target.tvStationinfoConveniencestore = null;
    target.tvStationinfoBusinesshours = null;
    // The three containers clDiscountTip, clStationinfo and clGolocation are nulled here; their
    // listeners are cleared later through clDiscountTipView, clStationinfoView and
    // clGolocationView.
    target.clStationinfo = null;
    target.ivStationiconGolocation = null;
    target.tvStationnameGolocation = null;
    target.tvMessageGolocation = null;
    // Last activity field; from here on, only this class's own view references are left to
    // release.
    target.clGolocation = null;

    // Each listener was an anonymous class holding target, so setting it to null breaks the link
    // from the view back to the activity; setting the private field to null then releases the view
    // from this object.
    tvFavoriteView.setOnClickListener(null);
    tvFavoriteView = null;
    vTab1View.setOnClickListener(null);
    vTab1View = null;
    vTab2View.setOnClickListener(null);
    vTab2View = null;
    // The same two steps repeat for every one of the 33 private fields, in the order they were
    // declared.
    tvOiltype1View.setOnClickListener(null);
    tvOiltype1View = null;
    tvOiltype2View.setOnClickListener(null);
    tvOiltype2View = null;
    tvOiltype3View.setOnClickListener(null);
    tvOiltype3View = null;
    tvBarcodeRefreshView.setOnClickListener(null);
    tvBarcodeRefreshView = null;
    vStationinfoView.setOnClickListener(null);
    vStationinfoView = null;
    ivArrowCouponView.setOnClickListener(null);
    ivArrowCouponView = null;
    clLicenseView.setOnClickListener(null);
    clLicenseView = null;
    ivDiscountTipView.setOnClickListener(null);
    ivDiscountTipView = null;
    tvCouponValueView.setOnClickListener(null);
    tvCouponValueView = null;
    ivServicechargeTipView.setOnClickListener(null);
    ivServicechargeTipView = null;
    ivCompanymoneySelectView.setOnClickListener(null);
    ivCompanymoneySelectView = null;
    ivPersonalmoneySelectView.setOnClickListener(null);
    ivPersonalmoneySelectView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    ivWechatSelectView.setOnClickListener(null);
    ivWechatSelectView = null;
    ivAlipaySelectView.setOnClickListener(null);
    ivAlipaySelectView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    clSelectcouponView.setOnClickListener(null);
    clSelectcouponView = null;
    // clInputpasswordView is the private name for the cl_inputpaypassword view, so its listener is
    // removed here and not through the activity field cleared earlier.
    clInputpasswordView.setOnClickListener(null);
    clInputpasswordView = null;
    clDiscountTipView.setOnClickListener(null);
    clDiscountTipView = null;
    clStationinfoView.setOnClickListener(null);
    clStationinfoView = null;
    clGolocationView.setOnClickListener(null);
    clGolocationView = null;
    // The nine clicks-only views are released only here, since this private field was their one
    // reference.
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPaypasswordcloseView.setOnClickListener(null);
    ivPaypasswordcloseView = null;
    tvPaypasswordconfirmView.setOnClickListener(null);
    tvPaypasswordconfirmView = null;
    ivCloseTipView.setOnClickListener(null);
    ivCloseTipView = null;
    ivCloseStationinfoView.setOnClickListener(null);
    ivCloseStationinfoView = null;
    tvForgetpaswordView.setOnClickListener(null);
    tvForgetpaswordView = null;
    tvGostationView.setOnClickListener(null);
    tvGostationView = null;
    // After this last pair, this object holds no views and no activity, and any later unbind call
    // fails at the null check on target.
    ivCloseGolocationView.setOnClickListener(null);
    ivCloseGolocationView = null;
  }
}
