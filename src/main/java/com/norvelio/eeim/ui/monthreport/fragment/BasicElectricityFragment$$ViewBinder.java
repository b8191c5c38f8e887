/*
 * Connects the fragment's fields to the views of its inflated layout and wires three clickable
 * views to the fragment's onClickView handler. bind creates an InnerUnbinder. Its constructor
 * first lets the base binder attach the base fragment's fields, then looks up each of this
 * fragment's views by resource id and stores it in the matching field. The unbinder keeps the
 * three clickable views so that unbind can detach their listeners after it clears every bound
 * field. bind must run before any of these fields is used, and unbind only once the views are no
 * longer needed.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;
import com.norvelio.eeim.view.MySeekBar;

/**
 * Extends the base fragment binder, so fields declared in MyBaseFragment are bound by the
 * superclass and only this fragment's own fields are handled here.
 */
public class BasicElectricityFragment$$ViewBinder<T extends BasicElectricityFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller keeps the returned unbinder, which holds the target and the listener views, and
    // calls unbind on it when the view hierarchy goes away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BasicElectricityFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View yySaveView;
    private View monthDianView;
    private View dayXulianView;

    /**
     * The base binding runs first. Each field is then resolved with findRequiredViewAsType, which
     * throws an exception naming the field if the id is missing from the layout or the view has a
     * different type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.clienName = finder.findRequiredViewAsType(source, R.id.clienName, "field 'clienName'", TextView.class);
      target.serviceComp = finder.findRequiredViewAsType(source, R.id.serviceComp, "field 'serviceComp'", TextView.class);
      target.serviceTerm = finder.findRequiredViewAsType(source, R.id.serviceTerm, "field 'serviceTerm'", TextView.class);
      target.elecLine = finder.findRequiredViewAsType(source, R.id.elecLine, "field 'elecLine'", TextView.class);
      target.high_counter = finder.findRequiredViewAsType(source, R.id.high_counter, "field 'high_counter'", TextView.class);
      target.low_counter = finder.findRequiredViewAsType(source, R.id.low_counter, "field 'low_counter'", TextView.class);
      target.transformer_count = finder.findRequiredViewAsType(source, R.id.transformer_count, "field 'transformer_count'", TextView.class);
      target.capacity = finder.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", TextView.class);
      target.zxygzdn = finder.findRequiredViewAsType(source, R.id.zxygzdn, "field 'zxygzdn'", TextView.class);
      target.zxwgzdn = finder.findRequiredViewAsType(source, R.id.zxwgzdn, "field 'zxwgzdn'", TextView.class);
      target.rise_and_fall = finder.findRequiredViewAsType(source, R.id.rise_and_fall, "field 'rise_and_fall'", TextView.class);
      target.month_yongdian = finder.findRequiredViewAsType(source, R.id.month_yongdian, "field 'month_yongdian'", TextView.class);
      target.rise_and_fall2 = finder.findRequiredViewAsType(source, R.id.rise_and_fall2, "field 'rise_and_fall2'", TextView.class);
      target.day_xulian = finder.findRequiredViewAsType(source, R.id.day_xulian, "field 'day_xulian'", TextView.class);
      target.glys_seek = finder.findRequiredViewAsType(source, R.id.glys_seek, "field 'glys_seek'", MySeekBar.class);
      target.glys_text = finder.findRequiredViewAsType(source, R.id.glys_text, "field 'glys_text'", TextView.class);
      target.monthMaxelectri = finder.findRequiredViewAsType(source, R.id.monthMaxelectri, "field 'monthMaxelectri'", LineChart.class);
      target.barsCharts = finder.findRequiredViewAsType(source, R.id.barsCharts, "field 'barsCharts'", BarChart.class);
      target.barChartYearLast = finder.findRequiredViewAsType(source, R.id.bar_chart_year_last, "field 'barChartYearLast'", BarChart.class);
      target.nenghao_container = finder.findRequiredViewAsType(source, R.id.transformer_nenghao, "field 'nenghao_container'", GridView.class);
      target.nengHaoPieChart = finder.findRequiredViewAsType(source, R.id.pie_chart, "field 'nengHaoPieChart'", PieChart.class);
      target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
      // A clickable view is fetched once, cast separately into its field, saved in this unbinder
      // and given a listener. The description names both the field and the method, so a missing
      // view reports both.
      View view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method 'onClickView'");
      target.yySave = (TextView) finder.castView(view, R.id.yySave, "field 'yySave'");
      yySaveView = view;
      // The debouncing listener passes each click it accepts to onClickView with the clicked view,
      // and the fragment's switch on the view id decides what happens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.monthDian, "field 'monthDianTv' and method 'onClickView'");
      target.monthDianTv = (TextView) finder.castView(view, R.id.monthDian, "field 'monthDianTv'");
      monthDianView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.dayXulian, "field 'dayXulianTv' and method 'onClickView'");
      target.dayXulianTv = (TextView) finder.castView(view, R.id.dayXulian, "field 'dayXulianTv'");
      dayXulianView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // This one is bound as a plain View without a cast, because the fragment only toggles its
      // visibility.
      target.pieNodata = finder.findRequiredView(source, R.id.pie_nodata, "field 'pieNodata'");
      target.day_junDian = finder.findRequiredViewAsType(source, R.id.day_junDian, "field 'day_junDian'", TextView.class);
    }

    /**
     * Clears state in three stages: the base fields through super, then this fragment's fields,
     * then the listeners. It must run at most once, because the stored views are set to null here
     * and a second call would dereference null.
     */
    @Override
    public void unbind() {
      // The target is copied into a local before the base unbind runs, and every field cleared
      // below is reached through that copy.
      T target = this.target;

      super.unbind();
      target.clienName = null;
      target.serviceComp = null;
      target.serviceTerm = null;
      target.elecLine = null;
      target.high_counter = null;
      target.low_counter = null;
      target.transformer_count = null;
      target.capacity = null;
      target.zxygzdn = null;
      target.zxwgzdn = null;
      target.rise_and_fall = null;
      target.month_yongdian = null;
      target.rise_and_fall2 = null;
      target.day_xulian = null;
      target.glys_seek = null;
      target.glys_text = null;
      target.monthMaxelectri = null;
      target.barsCharts = null;
      target.barChartYearLast = null;
      target.nenghao_container = null;
      target.nengHaoPieChart = null;
      target.advice = null;
      target.yySave = null;
      target.monthDianTv = null;
      target.dayXulianTv = null;
      target.pieNodata = null;
      target.day_junDian = null;

      // Removing the listeners drops the anonymous classes that hold the fragment, so a view that
      // outlives this binding no longer keeps the fragment reachable.
      yySaveView.setOnClickListener(null);
      yySaveView = null;
      monthDianView.setOnClickListener(null);
      monthDianView = null;
      dayXulianView.setOnClickListener(null);
      dayXulianView = null;
    }
  }
}
