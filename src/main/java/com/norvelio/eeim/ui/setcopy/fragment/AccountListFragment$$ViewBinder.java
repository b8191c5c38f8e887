/*
 * Butter Knife binder for AccountListFragment: bind first lets the MyBaseFragment binder run, then
 * finds the accountRv RecyclerView in the source and stores it on the fragment. unbind runs the
 * parent unbind and then clears that field.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class AccountListFragment$$ViewBinder<T extends com.norvelio.eeim.ui.setcopy.fragment.AccountListFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.setcopy.fragment.AccountListFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
      // RecyclerView, so fragment_account_list must contain one.
      target.accountRv = finder.findRequiredViewAsType(source, R.id.accountRv, "field 'accountRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.accountRv = null;
    }
  }
}
