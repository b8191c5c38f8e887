/*
 * Connects a PersonMonthReportFragment to its views. bind returns an InnerUnbinder whose
 * constructor first lets the base binder bind its views, then finds the required parentGroupTV
 * text view and the layout view, attaching a debouncing click listener that forwards to the
 * fragment's onClick. unbind undoes this by clearing the field and the listener, so the fragment
 * stops holding these views.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class PersonMonthReportFragment$$ViewBinder<T extends PersonMonthReportFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new PersonMonthReportFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonMonthReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View layoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.parentGroupTV = finder.findRequiredViewAsType(source, R.id.parentGroupTV, "field 'parentGroupTV'", TextView.class);
      View view;
      // layoutView is kept so unbind can detach the listener; the description string names the
      // bound method for the lookup's error message.
      layoutView = view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
            View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      target.parentGroupTV = null;

      // Removing the listener also drops its reference to the target fragment.
      layoutView.setOnClickListener(null);
      layoutView = null;
    }
  }
}
