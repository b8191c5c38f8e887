/*
 * Connects MyBaseFragment's toolbar fields to views found under the given source view and sends
 * clicks on four of them to onClickToolBar: left, right, right icon and center. The InnerUnbinder
 * constructor does every lookup. Each view is optional: a missing view leaves its field null and
 * gets no listener. unbind runs once and clears the five target fields. It removes only the
 * listeners this binder set, then drops the target so that a repeated call throws.
 */
package com.norvelio.eeim.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.eeim.R;

/** MyBaseFragment$$ViewBinder */
public class MyBaseFragment$$ViewBinder<T extends MyBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MyBaseFragment> implements Unbinder {
    protected T target;

    private View toolbarCenterView;

    private View toolbarLeftView;

    private View toolbarRightView;

    /**
     * Kept only when toolbar_right_icon was found, so unbind removes the listener only from a view
     * that has one.
     */
    private View toolbarRightIconView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The toolbar itself is bound only as a field; clicks are handled on its child views.
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findOptionalView(source, R.id.toolbar_left);
      target.leftView = view;
      if (view != null) {
        toolbarLeftView = view;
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
      view = finder.findOptionalView(source, R.id.toolbar_right_icon);
      // castView gives the found view the ImageView field type. When the layout has no
      // toolbar_right_icon, view is null and rightIcon stays null.
      target.rightIcon = finder.castView(view, R.id.toolbar_right_icon, "field 'rightIcon'");
      if (view != null) {
        toolbarRightIconView = view;
        // The icon gets the same onClickToolBar route as the other views; onClickToolBar tells
        // them apart by view id.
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws when unbind has already run, so a second release is reported instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.leftView = null;
      target.rightView = null;
      // rightIcon is cleared along with the other four fields so the fragment keeps no references
      // to views after unbind.
      target.rightIcon = null;
      target.centerView = null;

      if (toolbarLeftView != null) {
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
      }
      if (toolbarRightView != null) {
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
      }
      if (toolbarRightIconView != null) {
        toolbarRightIconView.setOnClickListener(null);
        toolbarRightIconView = null;
      }
      if (toolbarCenterView != null) {
        toolbarCenterView.setOnClickListener(null);
        toolbarCenterView = null;
      }

      // Dropping the target last both marks this binding as released and frees the fragment
      // reference.
      this.target = null;
    }
  }
}
