/*
 * Binds ModelListFragment's RecyclerView field and routes clicks on the notParent view to the
 * fragment's onClick. On unbind it clears the field and detaches the click listener.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ModelListFragment$$ViewBinder<T extends ModelListFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept so unbind can remove the listener it set.
     */
    private View notParentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
      View view;
      // The notParent view is needed only for its click, so it is looked up untyped and not stored
      // in the fragment.
      view = finder.findRequiredView(source, R.id.notParent, "method 'onClick'");
      notParentView = view;
      // DebouncingOnClickListener drops a second click that arrives before the first has been
      // handled, so a double tap does not finish the activity twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      target.modelRv = null;

      // Removing the listener releases the anonymous class's hold on the fragment.
      notParentView.setOnClickListener(null);
      notParentView = null;
    }
  }
}
