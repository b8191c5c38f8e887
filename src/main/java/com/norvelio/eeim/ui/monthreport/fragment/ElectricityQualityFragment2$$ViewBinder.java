/*
 * Connects an ElectricityQualityFragment2 to its views. The base binder runs first. The
 * InnerUnbinder constructor then looks up three charts, the advice input and the save view by id,
 * stores them in the fragment's fields, and sends clicks on the save view to the fragment's
 * onClickView. unbind also runs the base unbind first, then clears those fields and removes the
 * click listener.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ElectricityQualityFragment2$$ViewBinder<T extends ElectricityQualityFragment2>
        extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding happens in the InnerUnbinder constructor; the caller keeps the returned
        // Unbinder and calls unbind later to release the views.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ElectricityQualityFragment2> extends
            MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Kept separately from target.yySave so unbind can still reach the view and remove its
         * listener after that field is set to null.
         */
        private View yySaveView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // Each required lookup throws, naming the quoted field, if the id is absent or the
            // view has another type, so a layout that drops one of these ids fails at bind time
            // rather than leaving a null field.
            target.dianyaxieboBarchart = finder.findRequiredViewAsType(
                    source,
                    R.id.horizontalBarChart,
                    "field 'dianyaxieboBarchart'",
                    HorizontalBarChart.class);
            target.bar_chart_harmonic = finder.findRequiredViewAsType(
                    source,
                    R.id.bar_chart_harmonic,
                    "field 'bar_chart_harmonic'",
                    BarChart.class);
            target.radachart1 = finder.findRequiredViewAsType(
                    source,
                    R.id.radachart1,
                    "field 'radachart1'",
                    RadarChart.class);
            target.advice = finder.findRequiredViewAsType(
                    source,
                    R.id.advice,
                    "field 'advice'",
                    EditText.class);
            View view;
            // The save view is looked up once and used twice: cast into the fragment's TextView
            // field and kept in yySaveView for the listener.
            view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method " +
                    "'onClickView'");
            target.yySave = finder.castView(
                    view,
                    R.id.yySave,
                    "field 'yySave'");
            yySaveView = view;
            // The debouncing listener ignores repeat clicks that arrive before it re-enables
            // itself, then passes the clicked view to onClickView, which switches on its id.
            yySaveView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClickView(clickedView);
                }
            });

        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind(), so the clearing below does
            // not depend on this.target after the base class has unbound.
            T target = this.target;
            super.unbind();

            target.dianyaxieboBarchart = null;
            target.bar_chart_harmonic = null;
            target.radachart1 = null;
            target.advice = null;
            target.yySave = null;

            yySaveView.setOnClickListener(null);
            yySaveView = null;
        }
    }
}
