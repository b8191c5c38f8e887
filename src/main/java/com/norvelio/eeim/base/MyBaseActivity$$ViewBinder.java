/*
 * Connects MyBaseActivity's toolbar fields to views found in the given source and sends clicks on
 * the left, center and right views to its onClickToolBar. bind creates an InnerUnbinder, and its
 * constructor does every lookup. Each view is optional: if the layout lacks one, that field stays
 * null and no listener is set. unbind reverses all of this once by clearing the target's fields,
 * removing the listeners it set and dropping the target.
 */
package com.norvelio.eeim.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.eeim.R;

/** MyBaseActivity$$ViewBinder */
public class MyBaseActivity$$ViewBinder<T extends MyBaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MyBaseActivity> implements Unbinder {
    protected T target;

    /**
     * These are kept only when a listener was attached, so unbind removes exactly the listeners
     * this binder set and no others.
     */
    private View toolbarCenterView;

    private View toolbarLeftView;

    private View toolbarRightView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The toolbar is looked up and typed as Toolbar but gets no click listener; only the three
      // toolbar child views are clickable through this binder.
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findOptionalView(source, R.id.toolbar_left);
      target.leftView = view;
      if (view != null) {
        toolbarLeftView = view;
        // DebouncingOnClickListener keeps rapid repeated taps from each reaching onClickToolBar.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_center);
      target.centerView = view;
      if (view != null) {
        toolbarCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_right);
      target.rightView = view;
      if (view != null) {
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly instead of going
      // unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.leftView = null;
      target.centerView = null;
      target.rightView = null;

      if (toolbarLeftView != null) {
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
      }
      if (toolbarCenterView != null) {
        toolbarCenterView.setOnClickListener(null);
        toolbarCenterView = null;
      }
      if (toolbarRightView != null) {
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
      }

      // Clearing the target last both marks the binding as released and drops the reference to the
      // activity.
      this.target = null;
    }
  }
}
