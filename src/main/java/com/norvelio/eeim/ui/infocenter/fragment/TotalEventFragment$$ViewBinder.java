/*
 * Binds TotalEventFragment's views and click handling on top of the swipe-back base binder, and
 * undoes both on unbind. After the base constructor runs, it looks up the refresh layout and the
 * list by id. The search image and the read-all text are each stored in the target's field and in
 * a private field, and each gets a click listener that forwards to target.onClick. unbind clears
 * the target fields and uses the private fields to detach those two listeners.
 */
package com.norvelio.eeim.ui.infocenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TotalEventFragment$$ViewBinder<T extends TotalEventFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TotalEventFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the search image so that unbind can remove its click listener after the target field
     * has been cleared.
     */
    private View view2131689834;

    private View view2131689835;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.eventMsgRv = finder.findRequiredViewAsType(source, R.id.eventMsgRv, "field 'eventMsgRv'", RecyclerView.class);
      View view;
      // findRequiredView fails with the quoted description if the id is absent, and castView then
      // checks that the view fits the searchImg field's type.
      view = finder.findRequiredView(source, R.id.searchImg, "field 'searchImg' and method 'onClick'");
      target.searchImg = finder.castView(view, R.id.searchImg, "field 'searchImg'");
      view2131689834 = view;
      // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
      // onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.readAllTv, "field 'readAllTv' and method 'onClick'");
      target.readAllTv = finder.castView(view, R.id.readAllTv, "field 'readAllTv'");
      view2131689835 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();
      target.refreshLayout = null;
      target.eventMsgRv = null;
      target.searchImg = null;
      target.readAllTv = null;

      // The listener is detached through the kept view reference, because the target's fields have
      // already been set to null above.
      view2131689834.setOnClickListener(null);
      view2131689834 = null;
      view2131689835.setOnClickListener(null);
      view2131689835 = null;
    }
  }
}
