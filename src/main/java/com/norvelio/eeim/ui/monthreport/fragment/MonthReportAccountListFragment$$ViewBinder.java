/*
 * Binds the RecyclerView with id accountRv into MonthReportAccountListFragment.accountRv after the
 * base fragment's bindings, and clears that field again on unbind so the fragment no longer holds
 * the view.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class MonthReportAccountListFragment$$ViewBinder<T extends MonthReportAccountListFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MonthReportAccountListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.accountRv = finder.findRequiredViewAsType(source, R.id.accountRv, "field 'accountRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // Read into a local first so the field is cleared on the same fragment whatever
      // super.unbind() does with this.target.
      T target = this.target;
      super.unbind();

      target.accountRv = null;
    }
  }
}
