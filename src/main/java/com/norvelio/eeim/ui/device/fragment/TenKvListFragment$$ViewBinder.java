/*
 * Binds the fragment's RecyclerView field from the inflated view and nulls it on unbind, layered
 * on the base fragment binder. bind only creates an InnerUnbinder. Its constructor runs the base
 * binding first, and unbind runs the base unbind before clearing the field.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class TenKvListFragment$$ViewBinder<T extends com.norvelio.eeim.ui.device.fragment.TenKvListFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.device.fragment.TenKvListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Raises an error naming this field when the id is missing from the layout or the view is
      // not a RecyclerView.
      target.tenKvListView = finder.findRequiredViewAsType(source, R.id.tenKvListView, "field 'tenKvListView'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.tenKvListView = null;
    }
  }
}
