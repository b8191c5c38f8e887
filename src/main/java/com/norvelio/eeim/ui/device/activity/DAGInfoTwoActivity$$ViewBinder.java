/*
 * Connects the add-device confirmation screen to its layout. Five text fields are assigned to the
 * activity, and the modify and confirm buttons both send clicks to the activity's onClick, which
 * picks the action by view id. Unbinding runs the base class unbind first, then nulls the fields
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

public class DAGInfoTwoActivity$$ViewBinder<T extends DAGInfoTwoActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DAGInfoTwoActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the modify button so unbind can remove its listener; view2131689674 does the same for
     * confirm.
     */
    private View view2131689673;

    private View view2131689674;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup throws if the id is absent from the layout or the view is not an EditText.
      // Renaming an id therefore means changing the layout and this line together.
      target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
      target.serviceName = finder.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", EditText.class);
      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", EditText.class);
      target.deviceType = finder.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", EditText.class);
      target.assetsNumber = finder.findRequiredViewAsType(source, R.id.assetsNumber, "field 'assetsNumber'", EditText.class);
      View view = finder.findRequiredView(source, R.id.modify, "method 'onClick'");
      view2131689673 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
      view2131689674 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.userName = null;
      target.serviceName = null;
      target.deviceName = null;
      target.deviceType = null;
      target.assetsNumber = null;

      // Removing the listeners releases the activity reference that each anonymous listener
      // captured.
      view2131689673.setOnClickListener(null);
      view2131689673 = null;
      view2131689674.setOnClickListener(null);
      view2131689674 = null;
    }
  }
}
