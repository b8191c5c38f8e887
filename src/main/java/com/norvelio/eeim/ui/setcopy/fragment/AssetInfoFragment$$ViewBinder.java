/*
 * Looks up the seven TextViews that AssetInfoFragment displays and stores them in its fields, then
 * sets them back to null when the fragment is unbound. Lookup runs once, in the InnerUnbinder
 * constructor, after the base fragment's binder has done its own binding.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

/**
 * Only creates and returns an InnerUnbinder, which binds in its constructor; the caller keeps that
 * object to unbind later.
 */
public class AssetInfoFragment$$ViewBinder<T extends AssetInfoFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetInfoFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and uses
      // the quoted description in the error message.
      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
      target.deviceType = finder.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", TextView.class);
      target.specifications = finder.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
      target.installationDate = finder.findRequiredViewAsType(source, R.id.installationDate, "field 'installationDate'", TextView.class);
      target.installationLocation = finder.findRequiredViewAsType(source, R.id.installationLocation, "field 'installationLocation'", TextView.class);
      target.electricMeterRate = finder.findRequiredViewAsType(source, R.id.electricMeterRate, "field 'electricMeterRate'", TextView.class);
      target.mountModel = finder.findRequiredViewAsType(source, R.id.mountModel, "field 'mountModel'", TextView.class);
    }

    @Override public void unbind() {
      // The fragment is held in a local, so the field clearing below uses that reference after the
      // base unbind has run.
      T target = this.target;

      // The base fields are released first, then this fragment's seven fields.
      super.unbind();
      target.deviceName = null;
      target.deviceType = null;
      target.specifications = null;
      target.installationDate = null;
      target.installationLocation = null;
      target.electricMeterRate = null;
      target.mountModel = null;
    }
  }
}
