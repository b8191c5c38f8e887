/*
 * Connects the month-report detail fragment's fields to the views in its inflated layout, and
 * clears them again on unbind. bind() only creates an InnerUnbinder, whose constructor first lets
 * the base class bind its own views and then looks up the six views of this screen. unbind()
 * reverses that order.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;
import com.norvelio.eeim.view.MySwipeViewPager;

/**
 * Binder for MonthReportDtRevisionFragment, layered on the base fragment binder so the base
 * class's views are bound as well.
 */
public class MonthReportDtRevisionFragment$$ViewBinder<T extends MonthReportDtRevisionFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MonthReportDtRevisionFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Each findRequiredViewAsType call fails at bind time if the layout lacks the id or
            // the view has another type, so the layout and these field types must stay in step.
            // Note that the tabs field is looked up by R.id.tabLayout.
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
            target.status_tag = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'status_tag'", TextView.class);
            target.room_name = finder.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", TextView.class);
            target.last_report = finder.findRequiredViewAsType(source, R.id.last_report, "field 'last_report'", TextView.class);
            target.this_report = finder.findRequiredViewAsType(source, R.id.this_report, "field 'this_report'", TextView.class);
            target.tabs = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabs'", XTabLayout.class);
        }

        @Override
        public void unbind() {
            // The target is copied to a local before super.unbind(), so the nulling below does not
            // rely on this.target after the base class has unbound.
            T target = this.target;
            super.unbind();
            target.viewPager = null;
            target.status_tag = null;
            target.room_name = null;
            target.last_report = null;
            target.this_report = null;
            target.tabs = null;
        }
    }
}
