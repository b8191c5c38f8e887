/*
 * Binds ResetPwdCompleteFragment's completeTv to the layout's complete view and clears the field
 * again in unbind(). Binding fails if that view is missing or is not a TextView. No listener is
 * attached here, because the fragment sets its own click handler.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ResetPwdCompleteFragment$$ViewBinder<T extends ResetPwdCompleteFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResetPwdCompleteFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.completeTv = finder.findRequiredViewAsType(source, R.id.complete, "field 'completeTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.completeTv = null;
    }
  }
}
