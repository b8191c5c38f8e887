/*
 * Binds StartPageActivity's signUp TextView, loginBtn Button and three layout containers, and
 * sends clicks on signUp and login to target.onClick. Each clickable view is fetched once, cast to
 * its field type and stored in signUpView or loginView. unbind later uses those references to
 * detach the listeners. Containers that take no clicks use findRequiredViewAsType instead. unbind
 * runs super.unbind() before nulling the fields and removing the listeners.
 */
package com.norvelio.eeim.ui.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity$$ViewBinder;

public class StartPageActivity$$ViewBinder<T extends StartPageActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StartPageActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View signUpView;

    private View loginView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.signUp, "field 'signUp' and method 'onClick'");
      // castView checks the type of the view already fetched, so a single lookup serves both the
      // field and the click listener.
      target.signUp = (TextView) finder.castView(view, R.id.signUp, "field 'signUp'");
      signUpView = view;
      // Both listeners call the same onClick, which tells the two views apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The view id is login while the field is loginBtn. The description strings carry the field
      // name so a bind error names loginBtn.
      view = finder.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'onClick'");
      target.loginBtn = (Button) finder.castView(view, R.id.login, "field 'loginBtn'");
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.bgView = finder.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", RelativeLayout.class);
      target.textLayout = finder.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
      target.btnLayout = finder.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    }

    @Override public void unbind() {
      final T target = this.target;

      super.unbind();

      target.signUp = null;
      target.loginBtn = null;
      target.bgView = null;
      target.textLayout = null;
      target.btnLayout = null;

      signUpView.setOnClickListener(null);
      signUpView = null;
      loginView.setOnClickListener(null);
      loginView = null;
    }
  }
}
