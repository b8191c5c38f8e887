/*
 * Binds the sign-up completion fragment's step indicator and completion text to their layout views
 * after the base binder has bound its own fields, and clears both fields again on unbind.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class SignUpCompleteFragment$$ViewBinder<T extends SignUpCompleteFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object both holds the
    // bound views and is what later undoes the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignUpCompleteFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Throws if the layout lacks this id or the view has a different type, so the layout must
      // keep both ids.
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.step_view = null;
      target.complete = null;
    }
  }
}
