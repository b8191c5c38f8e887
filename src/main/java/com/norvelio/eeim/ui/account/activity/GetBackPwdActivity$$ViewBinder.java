/*
 * Binds GetBackPwdActivity's step_view field to the StepView with id step_view, on top of the base
 * activity's bindings, and clears it on unbind. The constructor sets the field after super has
 * run, and unbind clears it after super.unbind(), so the base bindings are always handled first.
 */
package com.norvelio.eeim.ui.account.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity$$ViewBinder;

public class GetBackPwdActivity$$ViewBinder<T extends GetBackPwdActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetBackPwdActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not a
      // StepView, so activity_getback_pwd must contain one.
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
    }

    @Override public void unbind() {
      final T target = this.target;

      super.unbind();

      target.step_view = null;
    }
  }
}
