/*
 * Connects the yearly report list fragment's two fields to its layout views and clears them on
 * unbind. The base class's views are bound first and cleared first.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

/**
 * Binder for MonthReportYearListFragment, building on the base fragment binder.
 */
public class MonthReportYearListFragment$$ViewBinder<T extends MonthReportYearListFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MonthReportYearListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Each lookup fails at bind time if the id is missing or the view is not of the given
            // type.
            target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
            target.notDataHint = finder.findRequiredViewAsType(source, R.id.notDataHint, "field 'notDataHint'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            // Keeps a local target reference before the base unbind, then nulls this screen's two
            // fields.
            T target = this.target;
            super.unbind();
            target.expandableListView = null;
            target.notDataHint = null;
        }
    }
}
