/*
 * Attaches ElectricitySafeFragment2's three charts, the advice field and the yySave view from its
 * layout, and wires the yySave click to onClickView, on top of the base fragment's own bindings.
 * bind creates an InnerUnbinder, and its constructor does the lookups after the superclass
 * constructor has bound the base views. unbind later reverses this by clearing each field and the
 * click listener, so the fragment stops holding the views.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ElectricitySafeFragment2$$ViewBinder<T extends ElectricitySafeFragment2> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ElectricitySafeFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Kept only so unbind can detach the click listener from the same view it was attached to.
         */
        private View yySaveView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.powerBarChart = finder.findRequiredViewAsType(source, R.id.powerBarChart, "field 'powerBarChart'", BarChart.class);
            target.threeLowestBarchart = finder.findRequiredViewAsType(source, R.id.threeLowestBarchart, "field 'threeLowestBarchart'", BarChart.class);
            target.threeLimitedBarchart = finder.findRequiredViewAsType(source, R.id.threeLimitedBarchart, "field 'threeLimitedBarchart'", BarChart.class);
            target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
            View view;
            // One required lookup serves both the yySave field and the click binding, so the view
            // is found once and then cast for the field.
            view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method 'onClickView'");
            target.yySave = finder.castView(view, R.id.yySave, "field 'yySave'");
            yySaveView = view;
            // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick
            // double tap reaches onClickView once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is held in a local so the fields below are cleared on the same fragment
            // whatever super.unbind() does with this.target.
            T target = this.target;
            super.unbind();

            target.powerBarChart = null;
            target.threeLowestBarchart = null;
            target.threeLimitedBarchart = null;
            target.advice = null;
            target.yySave = null;
            yySaveView.setOnClickListener(null);
            yySaveView = null;
        }
    }
}
