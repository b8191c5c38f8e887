/*
 * Binds the scan button of DeviceTypeErrorActivity on top of the base activity's bindings. bind
 * returns an InnerUnbinder whose constructor first runs the parent's lookups and then resolves the
 * button from the source; unbind releases the parent's references before clearing the button.
 */
package com.norvelio.eeim.ui.device.activity;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class DeviceTypeErrorActivity$$ViewBinder<T extends DeviceTypeErrorActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceTypeErrorActivity>
      extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws instead of returning null when the layout has no scanCodeBtn
      // or it is not a Button.
      target.scanCodeBtn = finder.findRequiredViewAsType(source, R.id.scanCodeBtn, "field 'scanCodeBtn'", Button.class);
    }

    @Override public void unbind() {
      // The target is kept in a local first so the button can still be cleared after
      // super.unbind() has run.
      T target = this.target;

      super.unbind();

      target.scanCodeBtn = null;
    }
  }
}
