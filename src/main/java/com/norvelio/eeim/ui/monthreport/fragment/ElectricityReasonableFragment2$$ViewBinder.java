/*
 * Binds an ElectricityReasonableFragment2 to its views. After the base binder runs, the
 * InnerUnbinder constructor assigns the two charts, the advice input and the save view, and sends
 * save-view clicks to onClickView. unbind runs the base unbind first, then clears the same four
 * fields and removes the listener.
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
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ElectricityReasonableFragment2$$ViewBinder<T extends ElectricityReasonableFragment2>
        extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The caller keeps the returned Unbinder; calling its unbind releases the references set
        // in the constructor.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ElectricityReasonableFragment2> extends
            MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Held apart from target.yySave so the listener can still be removed after that field is
         * set to null.
         */
        private View yySaveView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // A missing id or a view of another type makes the lookup throw with the quoted field
            // name in its message, so these ids must stay in the fragment's layout.
            target.timePeriodtBarChart = finder.findRequiredViewAsType(
                    source,
                    R.id.timePeriodtBarChart,
                    "field 'timePeriodtBarChart'",
                    BarChart.class);
            target.run_time_chart = finder.findRequiredViewAsType(
                    source,
                    R.id.run_time_chart,
                    "field 'run_time_chart'",
                    HorizontalBarChart.class);
            target.advice = finder.findRequiredViewAsType(
                    source,
                    R.id.advice,
                    "field 'advice'",
                    EditText.class);
            View view;
            view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method " +
                    "'onClickView'");
            target.yySave = finder.castView(
                    view,
                    R.id.yySave,
                    "field 'yySave'");
            yySaveView = view;
            // Repeat clicks are dropped until the debouncing listener re-enables itself; accepted
            // clicks go to onClickView with the clicked view.
            yySaveView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClickView(clickedView);
                }
            });

        }

        @Override
        public void unbind() {
            // Captured before super.unbind() so the fields below are cleared through a local
            // rather than this.target.
            T target = this.target;
            super.unbind();

            target.timePeriodtBarChart = null;
            target.run_time_chart = null;
            target.advice = null;
            target.yySave = null;

            yySaveView.setOnClickListener(null);
            yySaveView = null;
        }
    }
}
