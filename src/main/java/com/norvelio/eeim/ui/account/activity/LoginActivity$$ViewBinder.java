/*
 * Wires LoginActivity's two TextInputLayouts, two EditTexts and login button to their layout
 * views, layered over the swipe-back base binder. It also routes clicks on forgetPwdTv to
 * target.onClick. The constructor binds after the base constructor, and unbind calls
 * super.unbind() first, then nulls the fields and detaches the listener. forgetPwdView has no
 * field on the activity, so the binder keeps its own reference to it only so unbind can remove the
 * click listener.
 */
package com.norvelio.eeim.ui.account.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View forgetPwdView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.userNameLayout = finder.findRequiredViewAsType(source, R.id.userNameTxInputLayout, "field 'userNameLayout'", TextInputLayout.class);
      target.pwdLayout = finder.findRequiredViewAsType(source, R.id.pwdTxInputLayout, "field 'pwdLayout'", TextInputLayout.class);
      target.loginBtn = finder.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
      target.userNameEditTv = finder.findRequiredViewAsType(source, R.id.userNameEditTv, "field 'userNameEditTv'", EditText.class);
      target.pwdEditTv = finder.findRequiredViewAsType(source, R.id.pwdEditTv, "field 'pwdEditTv'", EditText.class);
      // The description string names the method rather than a field, so a missing forgetPwdTv
      // produces an error that points at the onClick binding.
      view = finder.findRequiredView(source, R.id.forgetPwdTv, "method 'onClick'");
      forgetPwdView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
      // re-enables it. A quick double tap therefore opens the recovery screen once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      final T target = this.target;

      super.unbind();

      target.userNameLayout = null;
      target.pwdLayout = null;
      target.loginBtn = null;
      target.userNameEditTv = null;
      target.pwdEditTv = null;

      forgetPwdView.setOnClickListener(null);
      forgetPwdView = null;
    }
  }
}
