/*
 * Binds NeedChooseFragment's eight view fields to the views found in its layout, and clears them
 * again on unbind. bind hands back an InnerUnbinder whose constructor first lets the
 * MySwipeBackBaseFragment binder do its part and then does every lookup, so the fields are set as
 * soon as bind returns. Calling unbind on the returned object runs the superclass unbind and then
 * nulls the same eight fields.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment$$ViewBinder;

public class NeedChooseFragment$$ViewBinder<T extends NeedChooseFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NeedChooseFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the source has no view with this id or the view is not of
      // the given class; the quoted text names the field in that error.
      target.needLineChart = finder.findRequiredViewAsType(source, R.id.needLineChart, "field 'needLineChart'", LineChart.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      target.saveTheWay = finder.findRequiredViewAsType(source, R.id.saveTheWay, "field 'saveTheWay'", CheckBox.class);
      target.buyEleLayout = finder.findRequiredViewAsType(source, R.id.buyEleLayout, "field 'buyEleLayout'", LinearLayout.class);
      target.needCheckBox = finder.findRequiredViewAsType(source, R.id.needCheckBox, "field 'needCheckBox'", CheckBox.class);
      target.xuliangCheckBox = finder.findRequiredViewAsType(source, R.id.xuliangCheckBox, "field 'xuliangCheckBox'", CheckBox.class);
      target.needLayout = finder.findRequiredViewAsType(source, R.id.needLayout, "field 'needLayout'", LinearLayout.class);
      target.xuliangLayout = finder.findRequiredViewAsType(source, R.id.xuliangLayout, "field 'xuliangLayout'", LinearLayout.class);
    }

    @Override public void unbind() {
      // target is read into a local before super.unbind runs, so the fields below are cleared on
      // that same object whatever the superclass does with its own reference.
      T target = this.target;

      super.unbind();

      target.needLineChart = null;
      target.scrollView = null;
      target.saveTheWay = null;
      target.buyEleLayout = null;
      target.needCheckBox = null;
      target.xuliangCheckBox = null;
      target.needLayout = null;
      target.xuliangLayout = null;
    }
  }
}
