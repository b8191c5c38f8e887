/*
 * Connects the online-service fragment's two pie charts and their two no-data placeholders to the
 * layout, and clears them on unbind. The base class's views are bound and cleared first.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

/**
 * Binder for OnlineServiceFragment, built on the base fragment binder.
 */
public class OnlineServiceFragment$$ViewBinder<T extends OnlineServiceFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OnlineServiceFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // A missing id or a view that is not a PieChart fails at bind time.
            target.eventPieChart = finder.findRequiredViewAsType(source, R.id.eventPieChart, "field 'eventPieChart'", PieChart.class);
            target.deviceEventPieChart = finder.findRequiredViewAsType(source, R.id.deviceEventPieChart, "field 'deviceEventPieChart'", PieChart.class);
            // The placeholders are bound as plain Views with no type check, because the fragment
            // only toggles their visibility.
            target.eventNodata = finder.findRequiredView(source, R.id.event_nodata, "field 'eventNodata'");
            target.device_nodata = finder.findRequiredView(source, R.id.device_nodata, "field 'device_nodata'");
        }

        @Override
        public void unbind() {
            // A local target reference is taken before the base unbind, then the four fields are
            // nulled.
            T target = this.target;
            super.unbind();
            target.eventPieChart = null;
            target.deviceEventPieChart = null;
            target.eventNodata = null;
            target.device_nodata = null;
        }
    }
}
