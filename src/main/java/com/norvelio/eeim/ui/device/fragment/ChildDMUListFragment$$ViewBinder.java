/*
 * Butter Knife binder that finds the fragment's child-device list and its empty-state layout in
 * the inflated view and stores them in the fragment's fields. Binding runs through the base
 * fragment binder first, and unbind clears both fields after the base unbind has run.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ChildDMUListFragment$$ViewBinder<T extends ChildDMUListFragment> extends MyBaseFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChildDMUListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredViewAsType throws if the id is missing or the view is not of the
            // requested class. The quoted field name appears in that error message.
            target.childDMURvList = finder.findRequiredViewAsType(source, R.id.childDMURvList, "field 'childDMURvList'", RecyclerView.class);
            target.notChildLayout = finder.findRequiredViewAsType(source, R.id.notChildLayout, "field 'notChildLayout'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            // The target is copied into a local before the base unbind runs, so the fields below
            // can still be nulled whatever the base does with its own reference.
            T target = this.target;

            super.unbind();

            target.childDMURvList = null;
            target.notChildLayout = null;
        }
    }
}
