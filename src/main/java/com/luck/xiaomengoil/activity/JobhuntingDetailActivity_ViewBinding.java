/*
 * Connects JobhuntingDetailActivity to its layout: it fills the activity's annotated view fields
 * and routes the three clickable views to the activity's onClick. It looks each view up by
 * resource id inside a root view. unbind reverses the work by clearing the fields and detaching
 * the listeners, and it must be called at most once per binding.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.luck.xiaomengoil.R;

public class JobhuntingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private JobhuntingDetailActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view7f08021e;
    private View view7f080511;
    private View view7f080595;

    @UiThread
    public JobhuntingDetailActivity_ViewBinding(JobhuntingDetailActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobhuntingDetailActivity_ViewBinding(final JobhuntingDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AvatarImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
        target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvJobintensionDetail = Utils.findRequiredViewAsType(source, R.id.tv_jobintension_detail, "field 'tvJobintensionDetail'", TextView.class);
        target.tvWorkexperienceDetail = Utils.findRequiredViewAsType(source, R.id.tv_workexperience_detail, "field 'tvWorkexperienceDetail'", TextView.class);
        target.ivResumepublisher = Utils.findRequiredViewAsType(source, R.id.iv_resumepublisher, "field 'ivResumepublisher'", AvatarImageView.class);
        target.tvResumepublisherValue = Utils.findRequiredViewAsType(source, R.id.tv_resumepublisher_value, "field 'tvResumepublisherValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view7f08021e = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the
        // activity's own actionState gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view7f080511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_action, "method 'onClick'");
        view7f080595 = view;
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
        JobhuntingDetailActivity target = this.target;
        // A second unbind fails here instead of dereferencing cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSalary = null;
        target.tvMessage1 = null;
        target.tvMessage2 = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.tvJobintensionDetail = null;
        target.tvWorkexperienceDetail = null;
        target.ivResumepublisher = null;
        target.tvResumepublisherValue = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view7f08021e.setOnClickListener(null);
        view7f08021e = null;
        view7f080511.setOnClickListener(null);
        view7f080511 = null;
        view7f080595.setOnClickListener(null);
        view7f080595 = null;
    }
}
