/*
 * Binds RunStatusFragment's voltage and current TextViews, the dianliangLayout container and its
 * two energy TextViews, and sets all five fields back to null on unbind.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class RunStatusFragment$$ViewBinder<T extends RunStatusFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RunStatusFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Base binding runs first, then each lookup throws if its id is missing or the view has the
      // wrong type.
      super(target, finder, source);

      target.dianyaTv = finder.findRequiredViewAsType(source, R.id.dianyaTv, "field 'dianyaTv'", TextView.class);
      target.dianliuTv = finder.findRequiredViewAsType(source, R.id.dianliuTv, "field 'dianliuTv'", TextView.class);
      // Bound as a LinearLayout so the fragment can hide it for device types without energy
      // readings.
      target.dianliangLayout = finder.findRequiredViewAsType(source, R.id.dianliangLayout, "field 'dianliangLayout'", LinearLayout.class);
      target.rimoDianliangTv = finder.findRequiredViewAsType(source, R.id.rimoDianliangTv, "field 'rimoDianliangTv'", TextView.class);
      target.yuemoDianliangTv = finder.findRequiredViewAsType(source, R.id.yuemoDianliangTv, "field 'yuemoDianliangTv'", TextView.class);
    }

    /**
     * The fragment reference is taken before the base unbind, then all five fields are cleared.
     */
    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      target.dianyaTv = null;
      target.dianliuTv = null;
      target.dianliangLayout = null;
      target.rimoDianliangTv = null;
      target.yuemoDianliangTv = null;
    }
  }
}
