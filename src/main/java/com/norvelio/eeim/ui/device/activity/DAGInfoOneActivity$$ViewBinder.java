/*
 * Connects the first add-device screen to its layout. Three text fields are assigned to the
 * activity, and the rescan and next buttons both send clicks to the activity's onClick, which
 * tells them apart by view id. Unbinding runs the base class unbind first, then nulls the fields
 * and detaches both listeners.
 */
package com.norvelio.eeim.ui.device.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class DAGInfoOneActivity$$ViewBinder<T extends DAGInfoOneActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DAGInfoOneActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept so unbind can remove the rescan button's listener; view2131689667 does the same for the
     * next button.
     */
    private View view2131689666;

    private View view2131689667;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.assetNumber = finder.findRequiredViewAsType(source, R.id.assetNumber, "field 'assetNumber'", EditText.class);
      target.deviceNameTv = finder.findRequiredViewAsType(source, R.id.deviceNameTv, "field 'deviceNameTv'", EditText.class);
      target.deviceTypeEd = finder.findRequiredViewAsType(source, R.id.deviceTypeEd, "field 'deviceTypeEd'", EditText.class);
      View view = finder.findRequiredView(source, R.id.renewScan, "method 'onClick'");
      view2131689666 = view;
      // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it,
      // so a quick double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
      view2131689667 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.assetNumber = null;
      target.deviceNameTv = null;
      target.deviceTypeEd = null;

      // Removing the listeners drops their captured reference to the activity, so a view that
      // outlives it does not keep it alive.
      view2131689666.setOnClickListener(null);
      view2131689666 = null;
      view2131689667.setOnClickListener(null);
      view2131689667 = null;
    }
  }
}
