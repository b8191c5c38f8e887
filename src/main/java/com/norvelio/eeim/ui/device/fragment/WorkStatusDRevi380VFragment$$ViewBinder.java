/*
 * Looks up each view the fragment's layout needs by resource id through the Finder and stores it
 * in the matching field of the target fragment, after the parent binder has bound the fields it
 * handles. Each lookup is required and typed, so a missing id or a view of another class fails at
 * bind time, with the quoted field name in the message. unbind reverses this: it runs the parent
 * unbind and then nulls every field set here.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;
import com.norvelio.eeim.view.MyViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Generic over the fragment type so a subclass of the fragment can reuse these bindings; bind
 * returns the unbinder that both sets and later clears the fields.
 */
public class WorkStatusDRevi380VFragment$$ViewBinder<T extends WorkStatusDRevi380VFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkStatusDRevi380VFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The parent constructor runs first, so the base fragment's own fields are bound before the
      // ones below.
      super(target, finder, source);

      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.headerViewPager = finder.findRequiredViewAsType(source, R.id.header_viewPager, "field 'headerViewPager'", MyViewPager.class);
      target.circleIndicator = finder.findRequiredViewAsType(source, R.id.header_indicator, "field 'circleIndicator'", CircleIndicator.class);
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v, "field 'lineChartV'", LineChart.class);
      target.dateSearch = finder.findRequiredViewAsType(source, R.id.dateSearch, "field 'dateSearch'", TextView.class);
      target.switchValue = finder.findRequiredViewAsType(source, R.id.switchValue, "field 'switchValue'", TextView.class);
      target.dateGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'dateGroup'", RadioGroup.class);
      target.button1 = finder.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
      target.button2 = finder.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
      target.button3 = finder.findRequiredViewAsType(source, R.id.button3, "field 'button3'", RadioButton.class);
      target.button4 = finder.findRequiredViewAsType(source, R.id.button4, "field 'button4'", RadioButton.class);
      target.button5 = finder.findRequiredViewAsType(source, R.id.button5, "field 'button5'", RadioButton.class);
      target.button6 = finder.findRequiredViewAsType(source, R.id.button6, "field 'button6'", RadioButton.class);
      target.button7 = finder.findRequiredViewAsType(source, R.id.button7, "field 'button7'", RadioButton.class);
      target.hourBtn = finder.findRequiredViewAsType(source, R.id.hour, "field 'hourBtn'", RadioButton.class);
      target.minBtn = finder.findRequiredViewAsType(source, R.id.min, "field 'minBtn'", RadioButton.class);
    }

    @Override public void unbind() {
      // The target is captured before super.unbind(), so clearing the fields below does not depend
      // on what the parent does with this.target.
      T target = this.target;

      super.unbind();

      // After these assignments the fragment holds no references to the views found in the
      // constructor.
      target.deviceStatus = null;
      target.headerViewPager = null;
      target.circleIndicator = null;
      target.lineChartV = null;
      target.dateSearch = null;
      target.switchValue = null;
      target.dateGroup = null;
      target.button1 = null;
      target.button2 = null;
      target.button3 = null;
      target.button4 = null;
      target.button5 = null;
      target.button6 = null;
      target.button7 = null;
      target.hourBtn = null;
      target.minBtn = null;
    }
  }
}
