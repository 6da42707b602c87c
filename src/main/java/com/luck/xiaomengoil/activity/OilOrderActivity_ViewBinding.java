/*
 * Links OilOrderActivity's annotated fields and click handler to the views under a given root. The
 * two-argument constructor finds each view by id and stores it in the activity's field. For the
 * five clickable text views it also installs a listener that forwards the tapped view to
 * target.onClick, which then branches on the view id. The one-argument constructor uses the
 * activity window's decor view as the root. unbind reverses all of this by clearing the activity's
 * fields and detaching the listeners, and it may run only once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilOrderActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private OilOrderActivity target;

    /**
     * The clickable views are kept here as well, so unbind can still detach their listeners after
     * the activity's own fields have been set to null.
     */
    private View tvDeliveryorderView;
    private View tvStationorderView;
    private View tvTabAllView;
    private View tvTabCompletedView;
    private View tvTabUncompletedView;

    @UiThread
    public OilOrderActivity_ViewBinding(OilOrderActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OilOrderActivity_ViewBinding(final OilOrderActivity target, View source)
    {
        this.target = target;

        // Each required lookup fails with an exception that quotes its description string if the
        // id is missing from the layout or has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_deliveryorder, "field 'tvDeliveryorder' and method 'onClick'");
        target.tvDeliveryorder = Utils.castView(view, R.id.tv_deliveryorder, "field 'tvDeliveryorder'", TextView.class);
        tvDeliveryorderView = view;
        // The debouncing listener ignores a click that arrives right after one it has just
        // handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.vDeliveryorder = Utils.findRequiredView(source, R.id.v_deliveryorder, "field 'vDeliveryorder'");
        // The station header, like the delivery header, is stored both as a typed field on the
        // activity and as a plain View here for later unbinding.
        view = Utils.findRequiredView(source, R.id.tv_stationorder, "field 'tvStationorder' and method 'onClick'");
        target.tvStationorder = Utils.castView(view, R.id.tv_stationorder, "field 'tvStationorder'", TextView.class);
        tvStationorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.vStationorder = Utils.findRequiredView(source, R.id.v_stationorder, "field 'vStationorder'");
        target.vTab = Utils.findRequiredView(source, R.id.v_tab, "field 'vTab'");
        view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onClick'");
        target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
        tvTabAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_completed, "field 'tvTabCompleted' and method 'onClick'");
        target.tvTabCompleted = Utils.castView(view, R.id.tv_tab_completed, "field 'tvTabCompleted'", TextView.class);
        tvTabCompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_uncompleted, "field 'tvTabUncompleted' and method 'onClick'");
        target.tvTabUncompleted = Utils.castView(view, R.id.tv_tab_uncompleted, "field 'tvTabUncompleted'", TextView.class);
        tvTabUncompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The list and refresh container take no click listener; the activity sets their adapters
        // and refresh callbacks itself.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        OilOrderActivity target = this.target;
        // A second call throws instead of failing later on the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvDeliveryorder = null;
        target.vDeliveryorder = null;
        target.tvStationorder = null;
        target.vStationorder = null;
        target.vTab = null;
        target.tvTabAll = null;
        target.tvTabCompleted = null;
        target.tvTabUncompleted = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners drops their references to the activity, since each anonymous
        // listener holds the target.
        tvDeliveryorderView.setOnClickListener(null);
        tvDeliveryorderView = null;
        tvStationorderView.setOnClickListener(null);
        tvStationorderView = null;
        tvTabAllView.setOnClickListener(null);
        tvTabAllView = null;
        tvTabCompletedView.setOnClickListener(null);
        tvTabCompletedView = null;
        tvTabUncompletedView.setOnClickListener(null);
        tvTabUncompletedView = null;
    }
}
