/*
 * Binds the home activity's views and click handlers, and releases them again later. The
 * constructor first lets the base binder bind its views, then stores the drawer, navigation view
 * and web view into the activity's fields. It then wires the message and QR-code images to the
 * activity's onMyClick. It keeps both image views so unbind() can detach their listeners. unbind()
 * runs the base release first, then nulls the fields and listeners set here.
 */
package com.norvelio.eeim.ui.home.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity$$ViewBinder;

public class HomeWebActivity$$ViewBinder<T extends HomeWebActivity> extends MyBaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Builds one InnerUnbinder per bind call; its constructor does all the lookups and wiring, and
    // the caller keeps it to call unbind() later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeWebActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {

    /**
     * Kept only so unbind() can clear this view's click listener.
     */
    private View qrCodeImgView;

    private View messageImgView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type. The quoted text names the field in that error.
      target.navigation_main = finder.findRequiredViewAsType(source, R.id.navigation_main, "field 'navigation_main'", NavigationView.class);
      target.drawer = finder.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawer'", DrawerLayout.class);
      target.web_container = finder.findRequiredViewAsType(source, R.id.web_container, "field 'web_container'", WebView.class);

      view = finder.findRequiredView(source, R.id.messageImg, "method 'onMyClick'");
      messageImgView = view;
      // The debouncing listener ignores a second tap that arrives before the first click has been
      // handled, so a quick double tap starts one screen, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });

      view = finder.findRequiredView(source, R.id.qrCodeImg, "method 'onMyClick'");
      qrCodeImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMyClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local before the base unbind, so the clears below do not depend on this.target
      // still being set afterwards.
      HomeWebActivity target = this.target;

      super.unbind();

      target.navigation_main = null;
      target.drawer = null;
      target.web_container = null;

      // Removing the listeners drops the anonymous classes' hold on the activity.
      messageImgView.setOnClickListener(null);
      messageImgView = null;
      qrCodeImgView.setOnClickListener(null);
      qrCodeImgView = null;
    }
  }
}
