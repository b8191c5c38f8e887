/*
 * Connects DMUInfoOneActivity's annotated fields and its click handler to the inflated layout
 * through ButterKnife. bind creates an InnerUnbinder. Its constructor first lets the base binder
 * attach the inherited views, then looks up ten field views by id, then four clickable views that
 * all forward to the activity's single onClick. unbind reverses this: it clears the fields,
 * detaches the click listeners and drops the held views, so it has to come after binding and run
 * once.
 */
package com.norvelio.eeim.ui.device.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class DMUInfoOneActivity$$ViewBinder<T extends DMUInfoOneActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  /**
   * Returns the InnerUnbinder as the Unbinder, so the caller keeps it and later calls unbind to
   * undo every assignment made in its constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DMUInfoOneActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * The four clickable views are kept here only so unbind can remove their listeners; the
     * activity has no fields for them.
     */
    private View choiceCTTvView;

    private View choiceDAGView;

    private View renewScanView;

    private View nextView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each required lookup throws if the id is absent from the layout or the view is not of the
      // given class, and the quoted text names the field in that error. Several field names differ
      // from their ids, such as ctEd bound from R.id.ctTv.
      target.assetNumberEd = finder.findRequiredViewAsType(source, R.id.assetNumber, "field 'assetNumberEd'", EditText.class);
      target.communicationAddEd = finder.findRequiredViewAsType(source, R.id.communicationAdd, "field 'communicationAddEd'", EditText.class);
      target.deviceNameEd = finder.findRequiredViewAsType(source, R.id.deviceNameEd, "field 'deviceNameEd'", EditText.class);
      target.ctEd = finder.findRequiredViewAsType(source, R.id.ctTv, "field 'ctEd'", TextView.class);
      target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
      target.capacityLayout = finder.findRequiredViewAsType(source, R.id.capacityLayout, "field 'capacityLayout'", LinearLayout.class);
      target.DAGName = finder.findRequiredViewAsType(source, R.id.DAGName, "field 'DAGName'", TextView.class);
      target.transformerCapacityEd = finder.findRequiredViewAsType(source, R.id.transformerCapacityEd, "field 'transformerCapacityEd'", EditText.class);
      target.ratedCurrentEd = finder.findRequiredViewAsType(source, R.id.ratedCurrentEd, "field 'ratedCurrentEd'", EditText.class);
      target.dianyaEd = finder.findRequiredViewAsType(source, R.id.dianyaEd, "field 'dianyaEd'", EditText.class);
      // All four clickable views go through the one onClick, which tells them apart by view id, so
      // the four handlers below are identical.
      View view;
      view = finder.findRequiredView(source, R.id.choiceCTTv, "method 'onClick'");
      choiceCTTvView = view;
      // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on next does
      // not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.choiceDAG, "method 'onClick'");
      choiceDAGView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.renewScan, "method 'onClick'");
      renewScanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is held in a local before the base class unbinds, so the fields below are
      // cleared on that same activity.
      T target = this.target;

      super.unbind();

      // Nulling the fields drops the activity's references to the views once it is unbound.
      target.assetNumberEd = null;
      target.communicationAddEd = null;
      target.deviceNameEd = null;
      target.ctEd = null;
      target.checkBox = null;
      target.capacityLayout = null;
      target.DAGName = null;
      target.transformerCapacityEd = null;
      target.ratedCurrentEd = null;
      target.dianyaEd = null;

      // Each listener is removed before its view is dropped; because the views are nulled here, a
      // second unbind would fail on the first of these calls.
      choiceCTTvView.setOnClickListener(null);
      choiceCTTvView = null;
      choiceDAGView.setOnClickListener(null);
      choiceDAGView = null;
      renewScanView.setOnClickListener(null);
      renewScanView = null;
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
