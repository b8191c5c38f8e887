/*
 * Butter Knife binder that finds the DAG device RecyclerView and assigns it to the fragment after
 * the base fragment binder has run. Unbind nulls that field once the base unbind completes.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class DAGListFragment$$ViewBinder<T extends DAGListFragment> extends MyBaseFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DAGListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.dagListView = finder.findRequiredViewAsType(source, R.id.dagListView, "field 'dagListView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            // The target is copied before the base unbind so the field can still be cleared
            // afterwards.
            T target = this.target;

            super.unbind();

            target.dagListView = null;
        }
    }
}
