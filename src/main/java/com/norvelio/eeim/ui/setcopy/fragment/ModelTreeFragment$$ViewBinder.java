/*
 * Binds ModelTreeFragment's modelRv field to the view with id modelRv and clears it on unbind,
 * after the base binder's own work in each direction.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ModelTreeFragment$$ViewBinder<T extends ModelTreeFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelTreeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Throws if modelRv is missing or is not a RecyclerView.
      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      // Base fields are released before this one.
      super.unbind();
      target.modelRv = null;
    }
  }
}
