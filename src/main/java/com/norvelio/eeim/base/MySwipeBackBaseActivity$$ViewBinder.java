/*
 * Wires the toolbar views of a MySwipeBackBaseActivity. bind passes the finder and source to an
 * InnerUnbinder, whose constructor looks up each toolbar view by id and stores it in the
 * activity's field. When a view is present, it also attaches a debouncing click listener that
 * forwards to onClickToolBar. Every lookup is optional, so a layout without one of these ids
 * leaves that field null and skips its listener. unbind reverses all of this and then clears its
 * own target.
 */
package com.norvelio.eeim.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.eeim.R;

public class MySwipeBackBaseActivity$$ViewBinder<T extends MySwipeBackBaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MySwipeBackBaseActivity> implements Unbinder {
    protected T target;

    /**
     * Each view2131... field keeps only a view that received a listener, so unbind can detach it;
     * it stays null when the lookup found nothing.
     */
    private View view2131689510;

    private View view2131689509;

    private View view2131689511;

    private View view2131689512;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findOptionalView(source, R.id.toolbar_left);
      target.leftView = view;
      if (view != null) {
        view2131689510 = view;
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
        view2131689509 = view;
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
        view2131689511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_right_icon);
      // Only the right icon is cast to the field's ImageView type; the null check below still
      // decides whether a listener is attached.
      target.rightIconView = finder.castView(view, R.id.toolbar_right_icon, "field 'rightIconView'");
      if (view != null) {
        view2131689512 = view;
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
      // A repeated call fails here, because the last step below clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared before the listeners, but the order does not matter, since the kept
      // views are separate references.
      target.toolbar = null;
      target.leftView = null;
      target.centerView = null;
      target.rightView = null;
      target.rightIconView = null;

      // Null entries are views that were never found, so no listener was set on them.
      if (view2131689510 != null) {
        view2131689510.setOnClickListener(null);
        view2131689510 = null;
      }
      if (view2131689509 != null) {
        view2131689509.setOnClickListener(null);
        view2131689509 = null;
      }
      if (view2131689511 != null) {
        view2131689511.setOnClickListener(null);
        view2131689511 = null;
      }
      if (view2131689512 != null) {
        view2131689512.setOnClickListener(null);
        view2131689512 = null;
      }

      this.target = null;
    }
  }
}
