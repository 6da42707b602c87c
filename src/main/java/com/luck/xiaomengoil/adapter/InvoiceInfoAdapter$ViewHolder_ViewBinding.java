/*
 * Finds the title, tax-number and type text views and the modify icon of one invoice row, stores
 * them in the holder, and clears them in unbind. The constructor must run before the fields are
 * read.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class InvoiceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InvoiceInfoAdapter.ViewHolder target;

    @UiThread
    public InvoiceInfoAdapter$ViewHolder_ViewBinding(InvoiceInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has the
        // wrong class; the icon must be an ImageView.
        target.tvInvoicetitle = Utils.findRequiredViewAsType(source, R.id.tv_invoicetitle, "field 'tvInvoicetitle'", TextView.class);
        target.tvTaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_taxnumber, "field 'tvTaxnumber'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivModifyInvoicetitle = Utils.findRequiredViewAsType(source, R.id.iv_modify_invoicetitle, "field 'ivModifyInvoicetitle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceInfoAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoicetitle = null;
        target.tvTaxnumber = null;
        target.tvType = null;
        target.ivModifyInvoicetitle = null;
    }
}
