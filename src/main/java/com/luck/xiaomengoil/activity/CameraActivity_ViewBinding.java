/*
 * Wires CameraActivity to its layout. The constructor looks up the four annotated views and
 * assigns them to the activity's fields. It attaches a debounced click listener on tv_action that
 * forwards to onClick. unbind reverses both steps and may run only once per binding.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class CameraActivity_ViewBinding implements Unbinder {

    private CameraActivity target;

    @UiThread
    public CameraActivity_ViewBinding(CameraActivity activity){
        // Binds against the window's decor view, so every id is looked up in the whole content
        // hierarchy.
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlCamera =Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
        target.clCameraborder =Utils.findRequiredViewAsType(source, R.id.cl_cameraborder, "field 'clCameraborder'", ConstraintLayout.class);
        target.tvTip =Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraActivity target = this.target;
        // The target is nulled first, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar=null;
        target.rlCamera=null;
        target.clCameraborder=null;
        target.tvTip=null;

        // Detaching the listener stops the button from calling the activity after unbinding.
        view.setOnClickListener(null);
        view = null;
    }

    /**
     * Kept so unbind can remove the listener it installed on tv_action.
     */
    private View view;

}
