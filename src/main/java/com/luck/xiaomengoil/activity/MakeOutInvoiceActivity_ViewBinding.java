/*
 * Connects a MakeOutInvoiceActivity to the views of its layout. The constructor looks up each view
 * by id, assigns it to the activity's field, and attaches a debouncing listener to each clickable
 * view. Every such listener calls the same target.onClick, so the activity must tell the views
 * apart by id. The constructor can only run once the layout is in place, because every lookup is
 * required and fails on a missing view. unbind undoes the work exactly once, clearing the
 * activity's fields and removing every listener it attached.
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
import com.suke.widget.SwitchButton;

public class MakeOutInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private MakeOutInvoiceActivity target;

  /**
   * Each of the seven View fields that follow keeps one view that received a click listener, so
   * unbind can remove exactly those listeners later.
   */
  private View view2131231220;

  private View view2131231093;

  private View view2131232125;

  private View view2131231500;

  private View view2131230802;

  private View view2131231089;

  private View view2131231582;

  @UiThread
  public MakeOutInvoiceActivity_ViewBinding(MakeOutInvoiceActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOutInvoiceActivity_ViewBinding(final MakeOutInvoiceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View just long enough to cast it into the
    // field, keep it in this class and attach a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_select, "field 'ivPersonalSelect' and method 'onClick'");
    target.ivPersonalSelect = Utils.castView(view, R.id.iv_personal_select, "field 'ivPersonalSelect'", ImageView.class);
    view2131231220 = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled before the main thread's next pass, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so the activity's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_select, "field 'ivCompanySelect' and method 'onClick'");
    target.ivCompanySelect = Utils.castView(view, R.id.iv_company_select, "field 'ivCompanySelect'", ImageView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only looked up, type-checked and assigned; this class keeps
    // no reference to them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber, "field 'tvTaxnumber'", TextView.class);
    target.etTaxnumber = Utils.findRequiredViewAsType(source, R.id.et_taxnumber, "field 'etTaxnumber'", EditText.class);
    // Divider views are bound as plain View, so no class check applies to them.
    target.vLineTaxnumber = Utils.findRequiredView(source, R.id.v_line_taxnumber, "field 'vLineTaxnumber'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_viewdetail, "field 'tvViewdetail' and method 'onClick'");
    target.tvViewdetail = Utils.castView(view, R.id.tv_viewdetail, "field 'tvViewdetail'", TextView.class);
    view2131232125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineAmount = Utils.findRequiredView(source, R.id.v_line_amount, "field 'vLineAmount'");
    target.tvCompanyaddress = Utils.findRequiredViewAsType(source, R.id.tv_companyaddress, "field 'tvCompanyaddress'", TextView.class);
    target.etCompanyaddress = Utils.findRequiredViewAsType(source, R.id.et_companyaddress, "field 'etCompanyaddress'", EditText.class);
    target.vLineCompanyaddress = Utils.findRequiredView(source, R.id.v_line_companyaddress, "field 'vLineCompanyaddress'");
    target.tvCompanyphone = Utils.findRequiredViewAsType(source, R.id.tv_companyphone, "field 'tvCompanyphone'", TextView.class);
    target.etCompanyphone = Utils.findRequiredViewAsType(source, R.id.et_companyphone, "field 'etCompanyphone'", EditText.class);
    target.vLineCompanyphone = Utils.findRequiredView(source, R.id.v_line_companyphone, "field 'vLineCompanyphone'");
    target.tvCompanybankname = Utils.findRequiredViewAsType(source, R.id.tv_companybankname, "field 'tvCompanybankname'", TextView.class);
    target.etCompanybankname = Utils.findRequiredViewAsType(source, R.id.et_companybankname, "field 'etCompanybankname'", EditText.class);
    target.vLineCompanybankname = Utils.findRequiredView(source, R.id.v_line_companybankname, "field 'vLineCompanybankname'");
    target.tvCompanybankno = Utils.findRequiredViewAsType(source, R.id.tv_companybankno, "field 'tvCompanybankno'", TextView.class);
    target.etCompanybankno = Utils.findRequiredViewAsType(source, R.id.et_companybankno, "field 'etCompanybankno'", EditText.class);
    target.vLineCompanybankno = Utils.findRequiredView(source, R.id.v_line_companybankno, "field 'vLineCompanybankno'");
    target.vLineCompanysep = Utils.findRequiredView(source, R.id.v_line_companysep, "field 'vLineCompanysep'");
    target.etEmailaddress = Utils.findRequiredViewAsType(source, R.id.et_emailaddress, "field 'etEmailaddress'", EditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.vLineMessage = Utils.findRequiredView(source, R.id.v_line_message, "field 'vLineMessage'");
    target.swSetdefault = Utils.findRequiredViewAsType(source, R.id.sw_setdefault, "field 'swSetdefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvTaxnumberValue = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber_value, "field 'tvTaxnumberValue'", TextView.class);
    target.tvSendtoemailValue = Utils.findRequiredViewAsType(source, R.id.tv_sendtoemail_value, "field 'tvSendtoemailValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_confirminvoice, "field 'clConfirminvoice' and method 'onClick'");
    target.clConfirminvoice = Utils.castView(view, R.id.cl_confirminvoice, "field 'clConfirminvoice'", ConstraintLayout.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, with no field on the activity, so this class holds the only
    // reference needed to remove the listener later.
    view = Utils.findRequiredView(source, R.id.iv_close_confirm, "method 'onClick'");
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirminvoice, "method 'onClick'");
    view2131231582 = view;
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
    // Works only once: the first call sets target to null, and a second call finds it null and
    // throws.
    MakeOutInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared on the activity first; the stored click views are handled after that.
    target.toolbar = null;
    target.ivPersonalSelect = null;
    target.ivCompanySelect = null;
    target.etName = null;
    target.tvTaxnumber = null;
    target.etTaxnumber = null;
    target.vLineTaxnumber = null;
    target.tvAmount = null;
    target.etAmount = null;
    target.tvViewdetail = null;
    target.vLineAmount = null;
    target.tvCompanyaddress = null;
    target.etCompanyaddress = null;
    target.vLineCompanyaddress = null;
    target.tvCompanyphone = null;
    target.etCompanyphone = null;
    target.vLineCompanyphone = null;
    target.tvCompanybankname = null;
    target.etCompanybankname = null;
    target.vLineCompanybankname = null;
    target.tvCompanybankno = null;
    target.etCompanybankno = null;
    target.vLineCompanybankno = null;
    target.vLineCompanysep = null;
    target.etEmailaddress = null;
    target.tvMessage = null;
    target.etMessage = null;
    target.vLineMessage = null;
    target.swSetdefault = null;
    target.tvAction = null;
    target.tvAmountValue = null;
    target.tvTypeValue = null;
    target.tvNameValue = null;
    target.tvTaxnumberValue = null;
    target.tvSendtoemailValue = null;
    target.clConfirminvoice = null;

    // The listeners are anonymous classes that captured target, so they must be removed from the
    // views themselves; nulling the activity's fields alone would leave each view pointing back at
    // the activity.
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131232125.setOnClickListener(null);
    view2131232125 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
  }
}
