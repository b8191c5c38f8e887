/*
 * Binds ModelOperatActivity's views and click handlers through ButterKnife, and releases them
 * again. bind() passes all the work to InnerUnbinder. Its constructor first lets the base binder
 * bind the base activity's views, then fills six view fields on the activity and sends clicks from
 * four more views to the activity's onClick. unbind() undoes this by clearing those fields and
 * detaching each listener.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class ModelOperatActivity$$ViewBinder<T extends ModelOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder is the only handle for undoing this binding, so its unbind() must
        // be called when the activity's views are released.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ModelOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * These four views are kept only so unbind() can remove the listeners set on them; the
         * activity has no fields for them.
         */
        private View selectTagView;
        private View addBtnView;
        private View updateBtnView;
        private View deleteBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // The base binder runs first, so the base activity's views are bound before this
            // activity's own.
            super(target, finder, source);

            // Each lookup is required: if the layout lacks the id, the Finder throws and names the
            // field from the message string. Note that the id modelNameEdTv fills the field
            // modelNameEd.
            target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
            target.addLayout = finder.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
            target.delAndUpdateLayout = finder.findRequiredViewAsType(source, R.id.delAndUpdateLayout, "field 'delAndUpdateLayout'", LinearLayout.class);
            target.modelNameEd = finder.findRequiredViewAsType(source, R.id.modelNameEdTv, "field 'modelNameEd'", EditText.class);
            target.tagNameEd = finder.findRequiredViewAsType(source, R.id.tagName, "field 'tagNameEd'", EditText.class);
            target.parentNameEd = finder.findRequiredViewAsType(source, R.id.parentName, "field 'parentNameEd'", EditText.class);

            View view = finder.findRequiredView(source, R.id.selectTag, "method 'onClick'");
            selectTagView = view;
            // DebouncingOnClickListener drops a click that comes right after another, so a quick
            // double tap calls onClick once. All four views share one onClick, which tells them
            // apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });

            view = finder.findRequiredView(source, R.id.add_btn, "method 'onClick'");
            addBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });

            view = finder.findRequiredView(source, R.id.update_btn, "method 'onClick'");
            updateBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
            deleteBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is copied to a local before super.unbind(), so the clearing below does
            // not depend on what the base unbind does to its own state.
            T target = (T) this.target;

            super.unbind();

            target.modelRv = null;
            target.addLayout = null;
            target.delAndUpdateLayout = null;
            target.modelNameEd = null;
            target.tagNameEd = null;
            target.parentNameEd = null;
            // Each listener is removed before the reference is dropped, so the view no longer
            // holds a callback into the activity.
            selectTagView.setOnClickListener(null);
            selectTagView = null;
            addBtnView.setOnClickListener(null);
            addBtnView = null;
            updateBtnView.setOnClickListener(null);
            updateBtnView = null;
            deleteBtnView.setOnClickListener(null);
            deleteBtnView = null;
        }
    }
}
