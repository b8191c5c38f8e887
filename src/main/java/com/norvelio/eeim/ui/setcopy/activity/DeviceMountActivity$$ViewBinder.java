/*
 * Binds DeviceMountActivity's tab layout and view pager. The InnerUnbinder constructor lets the
 * base binder run first, then finds both views by id; the lookup fails if either view is missing
 * or has another type. unbind calls the base unbind and then sets both fields to null, so the
 * activity stops holding the views.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class DeviceMountActivity$$ViewBinder<T extends DeviceMountActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new DeviceMountActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceMountActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
