/*
 * Wires CancelOrderReasonActivity to its layout. The constructor finds the required RecyclerView
 * and installs debounced click listeners on iv_close and tv_action. Both listeners forward to the
 * activity's onClick, which tells them apart by view id. unbind clears the field and both
 * listeners and throws if called twice.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class CancelOrderReasonActivity_ViewBinding implements Unbinder {

    private CancelOrderReasonActivity target;

    @UiThread
    public CancelOrderReasonActivity_ViewBinding(CancelOrderReasonActivity activity){
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public CancelOrderReasonActivity_ViewBinding(CancelOrderReasonActivity target, View source) {
        this.target = target;

        // Throws with the field name if recycler_view is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // Both buttons share one handler, so each view is kept separately to detach its own
        // listener later.
        viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The debounced listener ignores a quick second tap, so a double tap on save calls onClick
        // once.
        viewAction = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
        viewAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderReasonActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails here rather than
        // touching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView=null;

        // Removing the listeners stops either button from reaching the activity once bindings are
        // cleared.
        viewClose.setOnClickListener(null);
        viewClose = null;

        viewAction.setOnClickListener(null);
        viewAction = null;

    }

    private View viewClose;
    private View viewAction;

}
