/*
 * Binds MessageActivity's tab layout and view pager from the given source, after the parent
 * MySwipeBackBaseActivity binder's work. bind returns an InnerUnbinder whose constructor runs the
 * parent constructor, then looks up R.id.tabLayout as an XTabLayout and R.id.myViewPager as a
 * ViewPager. Its unbind calls the parent unbind and then nulls both fields.
 */
package com.norvelio.eeim.ui.home.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class MessageActivity$$ViewBinder<T extends com.norvelio.eeim.ui.home.activity.MessageActivity> extends com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.home.activity.MessageActivity> extends com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // If the id is missing or the view has another type, the lookup fails and reports the quoted
      // field name.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", com.androidkun.xtablayout.XTabLayout.class);
      target.myViewPager = finder.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", android.support.v4.view.ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.myViewPager = null;
    }
  }
}
