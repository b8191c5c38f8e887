/*
 * Binds TagOperatActivity's layout views to its fields and connects its three buttons to its
 * onClick method, using ButterKnife. bind creates an InnerUnbinder, and its constructor does every
 * lookup once the parent binder has bound the base class views. unbind undoes this: it nulls the
 * fields and detaches the click listeners. The button views are kept in this unbinder so that
 * their listeners can be removed later.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class TagOperatActivity$$ViewBinder<T extends TagOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TagOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so that unbind can clear this button's listener. deleteBtnView and updateBtnView
     * do the same job for their buttons.
     */
    private View addBtnView;

    private View deleteBtnView;

    private View updateBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The parent binds the base activity's views first, and the lookups below then fill this
      // activity's own fields.
      super(target, finder, source);

      // Each required lookup fails with an error that names the quoted field if the id is missing
      // from the layout. A layout change must therefore keep all of these ids.
      target.tagRv = finder.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
      target.modelNameTxInputLayout = finder.findRequiredViewAsType(source, R.id.modelNameTxInputLayout, "field 'modelNameTxInputLayout'", TextInputLayout.class);
      // Field tagNameEd maps to id tagNameEdTv, and tagOrderEd maps to tagOrderEdTv. Renaming only
      // one side breaks the binding.
      target.tagNameEd = finder.findRequiredViewAsType(source, R.id.tagNameEdTv, "field 'tagNameEd'", EditText.class);
      target.orderTxInputLayout = finder.findRequiredViewAsType(source, R.id.orderTxInputLayout, "field 'orderTxInputLayout'", TextInputLayout.class);
      target.tagOrderEd = finder.findRequiredViewAsType(source, R.id.tagOrderEdTv, "field 'tagOrderEd'", EditText.class);
      target.addLayout = finder.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
      target.delAndUpdateLayout = finder.findRequiredViewAsType(source, R.id.delAndUpdateLayout, "field 'delAndUpdateLayout'", LinearLayout.class);
      View view = finder.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
      target.addBtn = finder.castView(view, R.id.add_btn, "field 'addBtn'");
      addBtnView = view;
      // The debouncing listener drops rapid repeat clicks, then passes the view to target.onClick,
      // which switches on the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
      target.deleteBtn = finder.castView(view, R.id.delete_btn, "field 'deleteBtn'");
      deleteBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onClick'");
      target.updateBtn = finder.castView(view, R.id.update_btn, "field 'updateBtn'");
      updateBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // target is copied to a local before super.unbind() so the fields can still be cleared even
      // if the parent drops its own reference.
      T target = this.target;

      super.unbind();

      target.tagRv = null;
      target.modelNameTxInputLayout = null;
      target.tagNameEd = null;
      target.orderTxInputLayout = null;
      target.tagOrderEd = null;
      target.addLayout = null;
      target.delAndUpdateLayout = null;
      target.addBtn = null;
      target.deleteBtn = null;
      target.updateBtn = null;

      // Removing the listeners stops the views from holding the activity through the anonymous
      // classes.
      addBtnView.setOnClickListener(null);
      addBtnView = null;
      deleteBtnView.setOnClickListener(null);
      deleteBtnView = null;
      updateBtnView.setOnClickListener(null);
      updateBtnView = null;
    }
  }
}
