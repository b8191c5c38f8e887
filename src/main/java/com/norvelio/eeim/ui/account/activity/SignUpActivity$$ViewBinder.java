/*
 * Binds SignUpActivity's signUpContainer field to the FrameLayout with that id, after the base
 * activity's bindings, and clears it on unbind. Because unbind calls super.unbind() before nulling
 * the field, the base bindings are released first.
 */
package com.norvelio.eeim.ui.account.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity$$ViewBinder;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignUpActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails at bind time unless activity_sign_up has a FrameLayout with id signUpContainer,
      // which initFragmentView uses as the fragment host.
      target.signUpContainer = finder.findRequiredViewAsType(source, R.id.signUpContainer, "field 'signUpContainer'", FrameLayout.class);
    }

    @Override public void unbind() {
      final T target = this.target;

      super.unbind();

      target.signUpContainer = null;
    }
  }
}
