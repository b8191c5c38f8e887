/*
 * Binds the version and index text views of the about screen and sets them to null on unbind. It
 * builds on the swipe-back base binder, which handles the inherited views.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment$$ViewBinder;

public class AboutFragment$$ViewBinder<T extends AboutFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AboutFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups are required, so binding throws if either id is missing from the layout or is
      // not a TextView.
      target.versionTv = finder.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
      target.indexTv = finder.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      // target was copied into a local before super.unbind(), so clearing these fields does not
      // depend on what the parent leaves in this.target.
      super.unbind();
      target.versionTv = null;
      target.indexTv = null;
    }
  }
}
