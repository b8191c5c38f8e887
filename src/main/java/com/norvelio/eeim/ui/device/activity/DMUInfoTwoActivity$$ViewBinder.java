/*
 * Connects DMUInfoTwoActivity's thirteen annotated fields and its two buttons to the inflated
 * layout through ButterKnife. The InnerUnbinder constructor runs the base binder first, then binds
 * each field by id and points modify and confirm at the activity's shared onClick. unbind clears
 * the same fields and listeners after the base class has unbound.
 */
package com.norvelio.eeim.ui.device.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class DMUInfoTwoActivity$$ViewBinder<T extends DMUInfoTwoActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  /**
   * The returned Unbinder is what the caller later uses to detach everything bound in the
   * constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DMUInfoTwoActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can detach the listeners; the activity has no fields for these two
     * buttons.
     */
    private View modifyView;

    private View confirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
      target.serviceName = finder.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", EditText.class);
      // The field deviceNameEd is bound from R.id.deviceName here, unlike step one, where the id
      // is R.id.deviceNameEd. A missing id or a view of another class makes the required lookup
      // throw.
      target.deviceNameEd = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceNameEd'", EditText.class);
      target.deviceType = finder.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", EditText.class);
      target.assetsNumber = finder.findRequiredViewAsType(source, R.id.assetsNumber, "field 'assetsNumber'", EditText.class);
      target.deviceContactAddress = finder.findRequiredViewAsType(source, R.id.deviceContactAddress, "field 'deviceContactAddress'", EditText.class);
      target.ctbianbiEd = finder.findRequiredViewAsType(source, R.id.ctbianbiEd, "field 'ctbianbiEd'", EditText.class);
      target.capacityEd = finder.findRequiredViewAsType(source, R.id.capacityEd, "field 'capacityEd'", EditText.class);
      // These three must be TextInputLayout views in the layout, since the activity hides them as
      // whole rows.
      target.capacityLayout = finder.findRequiredViewAsType(source, R.id.capacityLayout, "field 'capacityLayout'", TextInputLayout.class);
      target.dianyaLayout = finder.findRequiredViewAsType(source, R.id.dianyaLayout, "field 'dianyaLayout'", TextInputLayout.class);
      target.dianliuLayout = finder.findRequiredViewAsType(source, R.id.dianliuLayout, "field 'dianliuLayout'", TextInputLayout.class);
      target.dianyaEd = finder.findRequiredViewAsType(source, R.id.dianyaEd, "field 'dianyaEd'", EditText.class);
      target.dianliuEd = finder.findRequiredViewAsType(source, R.id.dianliuEd, "field 'dianliuEd'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.modify, "method 'onClick'");
      modifyView = view;
      // Both buttons share one debounced handler shape; onClick tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Held in a local before the base class unbinds, so the fields below are cleared on the same
      // activity.
      T target = this.target;

      super.unbind();

      target.userName = null;
      target.serviceName = null;
      target.deviceNameEd = null;
      target.deviceType = null;
      target.assetsNumber = null;
      target.deviceContactAddress = null;
      target.ctbianbiEd = null;
      target.capacityEd = null;
      target.capacityLayout = null;
      target.dianyaLayout = null;
      target.dianliuLayout = null;
      target.dianyaEd = null;
      target.dianliuEd = null;

      // Listeners are removed before the views are dropped; after this, a second unbind would fail
      // on the null view.
      modifyView.setOnClickListener(null);
      modifyView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
