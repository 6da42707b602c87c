/*
 * Binds the views of the oil delivery order detail screen to fields of
 * OilDeliveryOrderDetailActivity and wires thirteen of those views to the activity's single
 * onClick handler. The constructor looks up every view by resource id under one root view, casts
 * it to the field's declared type and assigns it on the target, failing fast if a view is absent
 * or of the wrong type. For clickable views it also keeps a private reference so unbind can detach
 * the listener later. The constructor must run once before the fields are used, and unbind must
 * run at most once afterwards, clearing both the target's fields and the listeners.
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

/**
 * Holds the bound activity plus a View reference for each clickable view, so the bindings can be
 * torn down without looking anything up again.
 */
public class OilDeliveryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which unbind checks before doing anything.
   */
  private OilDeliveryOrderDetailActivity target;

  /**
   * Each field ending in View keeps the clicked view itself rather than the target's field,
   * because unbind nulls the target's fields before it detaches listeners, and three clickable
   * views have no target field at all.
   */
  private View ivCalldriverView;

  private View tvOrderagreementView;

  private View tvOrdertimeOrderagreementView;

  private View ivAlipaySelectView;

  private View ivWechatSelectView;

  private View ivEnterpriseSelectView;

  private View tvPersonalRechargeView;

  private View ivPersonalSelectView;

  private View tvActionView;

  /**
   * Unlike the other holders this one refers to a ConstraintLayout container, which is both bound
   * to the target and given a click listener.
   */
  private View clInputpaypasswordView;

  /**
   * This and the next two holders are the only way these views are reachable here: the constructor
   * registers their listeners but assigns no field on the target for them.
   */
  private View ivPaypasswordcloseView;

  private View tvPaypasswordconfirmView;

  private View tvForgetpaswordView;

  /**
   * Uses the activity's window decor view as the lookup root, so it only succeeds after the
   * activity's content view has been set; called earlier, the first required lookup fails with an
   * exception.
   */
  @UiThread
  public OilDeliveryOrderDetailActivity_ViewBinding(OilDeliveryOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up all views under source, which may be any root that contains every required id, and
   * assigns them to target. Must run on the UI thread because it touches views and registers
   * listeners.
   */
  @UiThread
  public OilDeliveryOrderDetailActivity_ViewBinding(final OilDeliveryOrderDetailActivity target,
      View source) {
    // Stored before any lookup so unbind has a target to clear, but if a lookup throws partway
    // through, only the fields assigned so far are set.
    this.target = target;

    // Scratch variable reused for every clickable view: it is found once as a plain View, then
    // cast for the target's field, kept in a holder and given a listener.
    View view;
    // Finds the view by id under source and casts it to the given class; if the id is missing or
    // the type does not match, it throws an IllegalStateException whose message includes the
    // quoted description, so the text names the field to fix.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivContentTop = Utils.findRequiredViewAsType(source, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
    target.ivContentState = Utils.findRequiredViewAsType(source, R.id.iv_content_state, "field 'ivContentState'", ImageView.class);
    target.ivContentLine = Utils.findRequiredViewAsType(source, R.id.iv_content_line, "field 'ivContentLine'", ImageView.class);
    target.ivContentInfo = Utils.findRequiredViewAsType(source, R.id.iv_content_info, "field 'ivContentInfo'", ImageView.class);
    target.ivContentBottom = Utils.findRequiredViewAsType(source, R.id.iv_content_bottom, "field 'ivContentBottom'", ImageView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.tvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tvState3'", TextView.class);
    target.tvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'tvState4'", TextView.class);
    target.ivState1 = Utils.findRequiredViewAsType(source, R.id.iv_state1, "field 'ivState1'", ImageView.class);
    // The state line views are bound as plain View, so no cast is done and any widget type with
    // this id is accepted.
    target.vStateLine1 = Utils.findRequiredView(source, R.id.v_state_line1, "field 'vStateLine1'");
    target.ivState2 = Utils.findRequiredViewAsType(source, R.id.iv_state2, "field 'ivState2'", ImageView.class);
    target.vStateLine2 = Utils.findRequiredView(source, R.id.v_state_line2, "field 'vStateLine2'");
    target.ivState3 = Utils.findRequiredViewAsType(source, R.id.iv_state3, "field 'ivState3'", ImageView.class);
    target.vStateLine3 = Utils.findRequiredView(source, R.id.v_state_line3, "field 'vStateLine3'");
    target.ivState4 = Utils.findRequiredViewAsType(source, R.id.iv_state4, "field 'ivState4'", ImageView.class);
    target.ivDrivername = Utils.findRequiredViewAsType(source, R.id.iv_drivername, "field 'ivDrivername'", ImageView.class);
    target.tvDrivernameTitle = Utils.findRequiredViewAsType(source, R.id.tv_drivername_title, "field 'tvDrivernameTitle'", TextView.class);
    target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
    // The description names both the field and onClick because this one lookup serves both
    // bindings; a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.iv_calldriver, "field 'ivCalldriver' and method 'onClick'");
    // Casts the already found view instead of searching again; the id and description are used
    // only to build the error message on a type mismatch.
    target.ivCalldriver = Utils.castView(view, R.id.iv_calldriver, "field 'ivCalldriver'", ImageView.class);
    // Kept so unbind can remove the listener even after target.ivCalldriver has been set to null.
    ivCalldriverView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap does not invoke onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick with the clicked view,
        // so the activity must tell the views apart, for example by v.getId(); adding a clickable
        // view means adding a case there as well.
        target.onClick(v);
      }
    });
    target.ivCarnumber = Utils.findRequiredViewAsType(source, R.id.iv_carnumber, "field 'ivCarnumber'", ImageView.class);
    target.tvCarnumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_carnumber_title, "field 'tvCarnumberTitle'", TextView.class);
    target.tvCarnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tvCarnumber'", TextView.class);
    target.ivOrderaddress = Utils.findRequiredViewAsType(source, R.id.iv_orderaddress, "field 'ivOrderaddress'", ImageView.class);
    target.tvOrderaddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderaddress_title, "field 'tvOrderaddressTitle'", TextView.class);
    target.tvOrderaddress = Utils.findRequiredViewAsType(source, R.id.tv_orderaddress, "field 'tvOrderaddress'", TextView.class);
    target.ivOilprice = Utils.findRequiredViewAsType(source, R.id.iv_oilprice, "field 'ivOilprice'", ImageView.class);
    target.tvOilpriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_oilprice_title, "field 'tvOilpriceTitle'", TextView.class);
    target.tvOilprice = Utils.findRequiredViewAsType(source, R.id.tv_oilprice, "field 'tvOilprice'", TextView.class);
    target.clDeliveryinfo = Utils.findRequiredViewAsType(source, R.id.cl_deliveryinfo, "field 'clDeliveryinfo'", ConstraintLayout.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvCompleteamount = Utils.findRequiredViewAsType(source, R.id.tv_completeamount, "field 'tvCompleteamount'", TextView.class);
    target.tvPayamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
    target.tvPaystate = Utils.findRequiredViewAsType(source, R.id.tv_paystate, "field 'tvPaystate'", TextView.class);
    target.tvOrdernumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber_title, "field 'tvOrdernumberTitle'", TextView.class);
    target.tvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'tvOrdernumber'", TextView.class);
    target.tvOrderoilpriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderoilprice_title, "field 'tvOrderoilpriceTitle'", TextView.class);
    target.tvOrderoilprice = Utils.findRequiredViewAsType(source, R.id.tv_orderoilprice, "field 'tvOrderoilprice'", TextView.class);
    target.tvOrderoilcountTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderoilcount_title, "field 'tvOrderoilcountTitle'", TextView.class);
    target.tvOrderoilcount = Utils.findRequiredViewAsType(source, R.id.tv_orderoilcount, "field 'tvOrderoilcount'", TextView.class);
    target.tvOrderaccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderaccount_title, "field 'tvOrderaccountTitle'", TextView.class);
    target.tvOrderaccount = Utils.findRequiredViewAsType(source, R.id.tv_orderaccount, "field 'tvOrderaccount'", TextView.class);
    // The first of two agreement links, one in the order info block and one in the order time
    // block; both reach onClick with their own view, so they are distinguished only by id.
    view = Utils.findRequiredView(source, R.id.tv_orderagreement, "field 'tvOrderagreement' and method 'onClick'");
    target.tvOrderagreement = Utils.castView(view, R.id.tv_orderagreement, "field 'tvOrderagreement'", TextView.class);
    tvOrderagreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clOrderinfo = Utils.findRequiredViewAsType(source, R.id.cl_orderinfo, "field 'clOrderinfo'", ConstraintLayout.class);
    target.clOrderstate = Utils.findRequiredViewAsType(source, R.id.cl_orderstate, "field 'clOrderstate'", ConstraintLayout.class);
    target.ivOrdertimeTop = Utils.findRequiredViewAsType(source, R.id.iv_ordertime_top, "field 'ivOrdertimeTop'", ImageView.class);
    target.ivOrdertimeContent = Utils.findRequiredViewAsType(source, R.id.iv_ordertime_content, "field 'ivOrdertimeContent'", ImageView.class);
    target.ivOrdertimeContent2 = Utils.findRequiredViewAsType(source, R.id.iv_ordertime_content2, "field 'ivOrdertimeContent2'", ImageView.class);
    target.ivOrdertimeBottom = Utils.findRequiredViewAsType(source, R.id.iv_ordertime_bottom, "field 'ivOrdertimeBottom'", ImageView.class);
    target.tvOrdertimeOrdernumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_ordertime_ordernumber_title, "field 'tvOrdertimeOrdernumberTitle'", TextView.class);
    target.tvOrdertimeOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordertime_ordernumber, "field 'tvOrdertimeOrdernumber'", TextView.class);
    target.tvOrdertimeOrdertimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_ordertime_ordertime_title, "field 'tvOrdertimeOrdertimeTitle'", TextView.class);
    target.tvOrdertimeOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime_ordertime, "field 'tvOrdertimeOrdertime'", TextView.class);
    // Same wiring as the agreement link above, but for the copy inside the order time block.
    view = Utils.findRequiredView(source, R.id.tv_ordertime_orderagreement, "field 'tvOrdertimeOrderagreement' and method 'onClick'");
    target.tvOrdertimeOrderagreement = Utils.castView(view, R.id.tv_ordertime_orderagreement, "field 'tvOrdertimeOrderagreement'", TextView.class);
    tvOrdertimeOrderagreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vOrdertimeEmpty = Utils.findRequiredView(source, R.id.v_ordertime_empty, "field 'vOrdertimeEmpty'");
    target.clOrdertime = Utils.findRequiredViewAsType(source, R.id.cl_ordertime, "field 'clOrdertime'", ConstraintLayout.class);
    // The payment type block groups four options (Alipay, WeChat, enterprise, personal), each with
    // an icon, a label and a clickable select icon; only the select icons and the recharge link
    // get listeners.
    target.ivPaytypeTop = Utils.findRequiredViewAsType(source, R.id.iv_paytype_top, "field 'ivPaytypeTop'", ImageView.class);
    target.ivPaytypeContent = Utils.findRequiredViewAsType(source, R.id.iv_paytype_content, "field 'ivPaytypeContent'", ImageView.class);
    target.ivPaytypeContent2 = Utils.findRequiredViewAsType(source, R.id.iv_paytype_content2, "field 'ivPaytypeContent2'", ImageView.class);
    target.ivPaytypeBottom = Utils.findRequiredViewAsType(source, R.id.iv_paytype_bottom, "field 'ivPaytypeBottom'", ImageView.class);
    target.tvPaytypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_paytype_title, "field 'tvPaytypeTitle'", TextView.class);
    target.ivPaytypeAlipay = Utils.findRequiredViewAsType(source, R.id.iv_paytype_alipay, "field 'ivPaytypeAlipay'", ImageView.class);
    target.tvPaytypeAlipay = Utils.findRequiredViewAsType(source, R.id.tv_paytype_alipay, "field 'tvPaytypeAlipay'", TextView.class);
    // Only the select icon is clickable, not the option's label or logo, so taps on the text reach
    // no handler here.
    view = Utils.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect' and method 'onClick'");
    target.ivAlipaySelect = Utils.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    ivAlipaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPaytypeWechat = Utils.findRequiredViewAsType(source, R.id.iv_paytype_wechat, "field 'ivPaytypeWechat'", ImageView.class);
    target.tvPaytypeWechat = Utils.findRequiredViewAsType(source, R.id.tv_paytype_wechat, "field 'tvPaytypeWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_select, "field 'ivWechatSelect' and method 'onClick'");
    target.ivWechatSelect = Utils.castView(view, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    ivWechatSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPaytypeEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_paytype_enterprise, "field 'ivPaytypeEnterprise'", ImageView.class);
    target.tvPaytypeEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_paytype_enterprise, "field 'tvPaytypeEnterprise'", TextView.class);
    // The enterprise and personal options also carry a balance text view, which the Alipay and
    // WeChat options do not have.
    target.tvEnterpriseBalance = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_balance, "field 'tvEnterpriseBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_enterprise_select, "field 'ivEnterpriseSelect' and method 'onClick'");
    target.ivEnterpriseSelect = Utils.castView(view, R.id.iv_enterprise_select, "field 'ivEnterpriseSelect'", ImageView.class);
    ivEnterpriseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPaytypePersonal = Utils.findRequiredViewAsType(source, R.id.iv_paytype_personal, "field 'ivPaytypePersonal'", ImageView.class);
    target.tvPaytypePersonal = Utils.findRequiredViewAsType(source, R.id.tv_paytype_personal, "field 'tvPaytypePersonal'", TextView.class);
    target.tvPersonalBalance = Utils.findRequiredViewAsType(source, R.id.tv_personal_balance, "field 'tvPersonalBalance'", TextView.class);
    // The personal recharge link is bound before its option's select icon, but order does not
    // matter here because each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.tv_personal_recharge, "field 'tvPersonalRecharge' and method 'onClick'");
    target.tvPersonalRecharge = Utils.castView(view, R.id.tv_personal_recharge, "field 'tvPersonalRecharge'", TextView.class);
    tvPersonalRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_select, "field 'ivPersonalSelect' and method 'onClick'");
    target.ivPersonalSelect = Utils.castView(view, R.id.iv_personal_select, "field 'ivPersonalSelect'", ImageView.class);
    ivPersonalSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clPaytype = Utils.findRequiredViewAsType(source, R.id.cl_paytype, "field 'clPaytype'", ConstraintLayout.class);
    // The main action button goes to the same onClick as every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The password input container is bound as a ConstraintLayout field and also receives clicks,
    // so taps on its empty area reach onClick with this container as the view.
    view = Utils.findRequiredView(source, R.id.cl_inputpaypassword, "field 'clInputpaypassword' and method 'onClick'");
    target.clInputpaypassword = Utils.castView(view, R.id.cl_inputpaypassword, "field 'clInputpaypassword'", ConstraintLayout.class);
    clInputpaypasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two texts show the chosen payment type and amount inside the password panel; they are
    // display-only and get no listener.
    target.tvPaypasswordpaytype = Utils.findRequiredViewAsType(source, R.id.tv_paypasswordpaytype, "field 'tvPaypasswordpaytype'", TextView.class);
    target.tvPaypasswordpayamount = Utils.findRequiredViewAsType(source, R.id.tv_paypasswordpayamount, "field 'tvPaypasswordpayamount'", TextView.class);
    // The six password digits are six separate EditText fields bound one by one, so code that
    // reads or clears the password must handle all six.
    target.etPaypasswordinput1 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput1, "field 'etPaypasswordinput1'", EditText.class);
    target.etPaypasswordinput2 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput2, "field 'etPaypasswordinput2'", EditText.class);
    target.etPaypasswordinput3 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput3, "field 'etPaypasswordinput3'", EditText.class);
    target.etPaypasswordinput4 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput4, "field 'etPaypasswordinput4'", EditText.class);
    target.etPaypasswordinput5 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput5, "field 'etPaypasswordinput5'", EditText.class);
    target.etPaypasswordinput6 = Utils.findRequiredViewAsType(source, R.id.et_paypasswordinput6, "field 'etPaypasswordinput6'", EditText.class);
    // Listener only: the description mentions just onClick, and the view is kept solely in
    // ivPaypasswordcloseView.
    view = Utils.findRequiredView(source, R.id.iv_paypasswordclose, "method 'onClick'");
    ivPaypasswordcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only, as with the close icon; the confirm view can be reached from the activity
    // only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_paypasswordconfirm, "method 'onClick'");
    tvPaypasswordconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only; the holder field name differs in spelling from the resource id, so a search
    // by one name will not find the other.
    view = Utils.findRequiredView(source, R.id.tv_forgetpasword, "method 'onClick'");
    tvForgetpaswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every reference taken in the constructor. Marked CallSuper, so a subclass overriding
   * it must call this version or leave the fields and listeners in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    OilDeliveryOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null from
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above trips on any later call, even if a step below were to
    // throw.
    this.target = null;

    // After this point every bound field on the activity is null, so activity code that runs later
    // and touches a view will throw a NullPointerException.
    target.toolbar = null;
    target.ivContentTop = null;
    target.ivContentState = null;
    target.ivContentLine = null;
    target.ivContentInfo = null;
    target.ivContentBottom = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvState3 = null;
    target.tvState4 = null;
    target.ivState1 = null;
    target.vStateLine1 = null;
    target.ivState2 = null;
    target.vStateLine2 = null;
    target.ivState3 = null;
    target.vStateLine3 = null;
    target.ivState4 = null;
    target.ivDrivername = null;
    target.tvDrivernameTitle = null;
    target.tvDrivername = null;
    target.ivCalldriver = null;
    target.ivCarnumber = null;
    target.tvCarnumberTitle = null;
    target.tvCarnumber = null;
    target.ivOrderaddress = null;
    target.tvOrderaddressTitle = null;
    target.tvOrderaddress = null;
    target.ivOilprice = null;
    target.tvOilpriceTitle = null;
    target.tvOilprice = null;
    target.clDeliveryinfo = null;
    target.ivComplete = null;
    target.tvComplete = null;
    target.tvCompleteamount = null;
    target.tvPayamount = null;
    target.tvPaystate = null;
    target.tvOrdernumberTitle = null;
    target.tvOrdernumber = null;
    target.tvOrderoilpriceTitle = null;
    target.tvOrderoilprice = null;
    target.tvOrderoilcountTitle = null;
    target.tvOrderoilcount = null;
    target.tvOrderaccountTitle = null;
    target.tvOrderaccount = null;
    target.tvOrderagreement = null;
    target.clOrderinfo = null;
    target.clOrderstate = null;
    target.ivOrdertimeTop = null;
    target.ivOrdertimeContent = null;
    target.ivOrdertimeContent2 = null;
    target.ivOrdertimeBottom = null;
    target.tvOrdertimeOrdernumberTitle = null;
    target.tvOrdertimeOrdernumber = null;
    target.tvOrdertimeOrdertimeTitle = null;
    target.tvOrdertimeOrdertime = null;
    target.tvOrdertimeOrderagreement = null;
    target.vOrdertimeEmpty = null;
    target.clOrdertime = null;
    target.ivPaytypeTop = null;
    target.ivPaytypeContent = null;
    target.ivPaytypeContent2 = null;
    target.ivPaytypeBottom = null;
    target.tvPaytypeTitle = null;
    target.ivPaytypeAlipay = null;
    target.tvPaytypeAlipay = null;
    target.ivAlipaySelect = null;
    target.ivPaytypeWechat = null;
    target.tvPaytypeWechat = null;
    target.ivWechatSelect = null;
    target.ivPaytypeEnterprise = null;
    target.tvPaytypeEnterprise = null;
    target.tvEnterpriseBalance = null;
    target.ivEnterpriseSelect = null;
    target.ivPaytypePersonal = null;
    target.tvPaytypePersonal = null;
    target.tvPersonalBalance = null;
    target.tvPersonalRecharge = null;
    target.ivPersonalSelect = null;
    target.clPaytype = null;
    target.tvAction = null;
    target.clInputpaypassword = null;
    target.tvPaypasswordpaytype = null;
    target.tvPaypasswordpayamount = null;
    target.etPaypasswordinput1 = null;
    target.etPaypasswordinput2 = null;
    target.etPaypasswordinput3 = null;
    target.etPaypasswordinput4 = null;
    target.etPaypasswordinput5 = null;
    target.etPaypasswordinput6 = null;

    // Listeners are removed because each one holds the final target captured by the constructor,
    // so leaving them attached would keep the activity reachable from its views after unbinding.
    ivCalldriverView.setOnClickListener(null);
    ivCalldriverView = null;
    tvOrderagreementView.setOnClickListener(null);
    tvOrderagreementView = null;
    tvOrdertimeOrderagreementView.setOnClickListener(null);
    tvOrdertimeOrderagreementView = null;
    ivAlipaySelectView.setOnClickListener(null);
    ivAlipaySelectView = null;
    ivWechatSelectView.setOnClickListener(null);
    ivWechatSelectView = null;
    ivEnterpriseSelectView.setOnClickListener(null);
    ivEnterpriseSelectView = null;
    tvPersonalRechargeView.setOnClickListener(null);
    tvPersonalRechargeView = null;
    ivPersonalSelectView.setOnClickListener(null);
    ivPersonalSelectView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    // Detaching the container's listener is needed as well; although it is a layout, its listener
    // captures the target just like the others.
    clInputpaypasswordView.setOnClickListener(null);
    clInputpaypasswordView = null;
    ivPaypasswordcloseView.setOnClickListener(null);
    ivPaypasswordcloseView = null;
    tvPaypasswordconfirmView.setOnClickListener(null);
    tvPaypasswordconfirmView = null;
    // Last of the thirteen holders; every holder assigned in the constructor is detached and
    // nulled here, so the counts must stay in step when a clickable view is added or removed.
    tvForgetpaswordView.setOnClickListener(null);
    tvForgetpaswordView = null;
  }
}
