/*
 * Binds HomeActivity's navigation view and drawer layout from the given source, after the parent
 * MyBaseActivity binder's own work. bind returns an InnerUnbinder whose constructor runs the
 * parent constructor first and then looks up R.id.navigation_main and R.id.drawerLayout_main as
 * required views of the stated types. Its unbind calls the parent unbind and then sets both fields
 * back to null.
 */
package com.norvelio.eeim.ui.home.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity$$ViewBinder;

public class HomeActivity$$ViewBinder<T extends com.norvelio.eeim.ui.home.activity.HomeActivity> extends com.norvelio.eeim.base.MyBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.home.activity.HomeActivity> extends com.norvelio.eeim.base.MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The quoted field name is what Butter Knife reports in its error when the id is missing or
      // the view has another type.
      target.navigation_main = finder.findRequiredViewAsType(source, R.id.navigation_main, "field 'navigation_main'", android.support.design.widget.NavigationView.class);
      target.drawer = finder.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawer'", android.support.v4.widget.DrawerLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.navigation_main = null;
      target.drawer = null;
    }
  }
}
