/*
 * Binds PwdAndPhoneSetting's two setting rows, acountSet and phoneSet, and sends clicks on either
 * to the fragment's onClick, building on MyBaseFragment's generated binder. Only acountSet is
 * stored on the fragment, as a LinearLayout; phoneSet is kept by the unbinder alone. unbind clears
 * the field and removes both listeners.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;

// Generated code from Butter Knife. Do not modify!
public class PwdAndPhoneSetting$$ViewBinder<T extends com.norvelio.eeim.ui.setting.fragment.PwdAndPhoneSetting> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.setting.fragment.PwdAndPhoneSetting> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Both views are held so unbind can detach their click listeners.
     */
    private View acountSetView;

    private View phoneSetView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Looked up as a View, then cast to LinearLayout for the field; both lookups are required
      // and throw if the id is absent.
      view = finder.findRequiredView(source, R.id.acountSet, "field 'acountSet' and method 'onClick'");
      target.acountSet = (LinearLayout) finder.castView(view, R.id.acountSet, "field 'acountSet'");
      acountSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.phoneSet, "method 'onClick'");
      phoneSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is cached before super.unbind() so acountSet can still be cleared.
      T target = this.target;
      super.unbind();

      target.acountSet = null;

      acountSetView.setOnClickListener(null);
      acountSetView = null;
      phoneSetView.setOnClickListener(null);
      phoneSetView = null;
    }
  }
}
