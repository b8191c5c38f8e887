/*
 * Binds the fragment's sixteen view fields from its layout and releases them again. bind hands
 * back an InnerUnbinder whose constructor does the work: it lets the MyBaseFragment binder bind
 * first, then looks up each required view by id and casts it to the field's type. unbind calls the
 * parent unbind and then nulls every field this class set, so the fragment keeps no references to
 * views after its view is torn down.
 */
package com.norvelio.eeim.ui.device.fragment;

import com.norvelio.eeim.R;

public class WorkStatusDReviInverterVFragment$$ViewBinder<T extends com.norvelio.eeim.ui.device.fragment.WorkStatusDReviInverterVFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder<T> {
  /**
   * The lookups happen at once in the constructor of the returned unbinder, so that object is both
   * the proof of binding and the handle that undoes it.
   */
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new com.norvelio.eeim.ui.device.fragment.WorkStatusDReviInverterVFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.device.fragment.WorkStatusDReviInverterVFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      // The parent binder runs first, so the base fragment's own fields are bound before this
      // class's fields.
      super(target, finder, source);

      // A required lookup fails with an exception when the id is not found under source or the
      // view has another type. The quoted field name only appears in that error message.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", android.widget.TextView.class);
      target.headerViewPager = finder.findRequiredViewAsType(source, R.id.header_viewPager, "field 'headerViewPager'", com.norvelio.eeim.view.MyViewPager.class);
      target.circleIndicator = finder.findRequiredViewAsType(source, R.id.header_indicator, "field 'circleIndicator'", me.relex.circleindicator.CircleIndicator.class);
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v, "field 'lineChartV'", com.github.mikephil.charting.charts.LineChart.class);
      target.dateSearch = finder.findRequiredViewAsType(source, R.id.dateSearch, "field 'dateSearch'", android.widget.TextView.class);
      target.switchValue = finder.findRequiredViewAsType(source, R.id.switchValue, "field 'switchValue'", android.widget.TextView.class);
      target.dateGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'dateGroup'", android.widget.RadioGroup.class);
      target.button1 = finder.findRequiredViewAsType(source, R.id.button1, "field 'button1'", android.widget.RadioButton.class);
      target.button2 = finder.findRequiredViewAsType(source, R.id.button2, "field 'button2'", android.widget.RadioButton.class);
      target.button3 = finder.findRequiredViewAsType(source, R.id.button3, "field 'button3'", android.widget.RadioButton.class);
      target.button4 = finder.findRequiredViewAsType(source, R.id.button4, "field 'button4'", android.widget.RadioButton.class);
      target.button5 = finder.findRequiredViewAsType(source, R.id.button5, "field 'button5'", android.widget.RadioButton.class);
      target.button6 = finder.findRequiredViewAsType(source, R.id.button6, "field 'button6'", android.widget.RadioButton.class);
      target.button7 = finder.findRequiredViewAsType(source, R.id.button7, "field 'button7'", android.widget.RadioButton.class);
      target.hourBtn = finder.findRequiredViewAsType(source, R.id.hour, "field 'hourBtn'", android.widget.RadioButton.class);
      target.minBtn = finder.findRequiredViewAsType(source, R.id.min, "field 'minBtn'", android.widget.RadioButton.class);
    }

    @Override public void unbind() {
      // The target is kept in a local so the fields below can still be reached after the parent
      // unbind has run.
      T target = this.target;
      super.unbind();

      // Each field is nulled to drop its reference to the old view tree. Touching one of these
      // fields after unbind gives a NullPointerException.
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
