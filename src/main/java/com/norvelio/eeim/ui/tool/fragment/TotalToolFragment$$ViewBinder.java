/*
 * Binds TotalToolFragment's three row layouts and routes taps on each of them to target.onClick,
 * then undoes both on unbind. For each row, the view is looked up once, cast into its target
 * field, and kept in a private reference before its listener is set. Those private references let
 * unbind detach the click listeners after the target fields have already been nulled.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment$$ViewBinder;

public class TotalToolFragment$$ViewBinder<T extends TotalToolFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TotalToolFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * This keeps the needChooseLayout view so unbind can remove its click listener; the next two
     * fields do the same for the other two rows.
     */
    private View view2131690020;

    private View view2131690021;

    private View view2131690022;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // The untyped findRequiredView is used because the raw View is needed for the listener as
      // well; castView then converts it to the field's LinearLayout type and throws on a mismatch.
      view = finder.findRequiredView(source, R.id.needChooseLayout, "field 'needChooseLayout' and method 'onClick'");
      target.needChooseLayout = finder.castView(view, R.id.needChooseLayout, "field 'needChooseLayout'");
      view2131690020 = view;
      // DebouncingOnClickListener drops a click that comes right after another, so a quick double
      // tap does not open the same tool screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.electricityTariLayout, "field 'electricityTariLayout' and method 'onClick'");
      target.electricityTariLayout = finder.castView(view, R.id.electricityTariLayout, "field 'electricityTariLayout'");
      view2131690021 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.powerAssessLayout, "field 'powerAssessLayout' and method 'onClick'");
      target.powerAssessLayout = finder.castView(view, R.id.powerAssessLayout, "field 'powerAssessLayout'");
      view2131690022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.needChooseLayout = null;
      target.electricityTariLayout = null;
      target.powerAssessLayout = null;

      // Listeners are removed through the kept views, because the target fields were set to null
      // just above.
      view2131690020.setOnClickListener(null);
      view2131690020 = null;
      view2131690021.setOnClickListener(null);
      view2131690021 = null;
      view2131690022.setOnClickListener(null);
      view2131690022 = null;
    }
  }
}
