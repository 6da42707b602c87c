/*
 * Finds the four text views of one history-record row by resource id and stores them in the
 * holder's fields, then clears them in unbind. The constructor must run before the holder's fields
 * are read.
 */
package com.luck.xiaomengoil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class HistoryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryRecordAdapter.ViewHolder target;

    @UiThread
    public HistoryRecordAdapter$ViewHolder_ViewBinding(HistoryRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the id or the
        // view is not a TextView, so removing one of these ids from the layout breaks row
        // creation.
        target.tvStationname = Utils.findRequiredViewAsType(source, R.id.tv_stationname, "field 'tvStationname'", TextView.class);
        target.tvConsumeamount = Utils.findRequiredViewAsType(source, R.id.tv_consumeamount, "field 'tvConsumeamount'", TextView.class);
        target.tvConsumetime = Utils.findRequiredViewAsType(source, R.id.tv_consumetime, "field 'tvConsumetime'", TextView.class);
        target.tvConsumeaccount = Utils.findRequiredViewAsType(source, R.id.tv_consumeaccount, "field 'tvConsumeaccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryRecordAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStationname = null;
        target.tvConsumeamount = null;
        target.tvConsumetime = null;
        target.tvConsumeaccount = null;
    }
}
