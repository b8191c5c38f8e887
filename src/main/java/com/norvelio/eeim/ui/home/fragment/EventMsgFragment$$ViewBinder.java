/*
 * Binds EventMsgFragment's list and refresh layout on top of the base binder, and clears them
 * again on unbind. The constructor first lets MyBaseFragment$$ViewBinder bind the inherited
 * fields, then looks up eventMsgRv and refreshLayout by id. A view that is missing or of the wrong
 * type makes the required lookup fail, and the error names the quoted field.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventMsgFragment$$ViewBinder<T extends EventMsgFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventMsgFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.eventMsgRv = finder.findRequiredViewAsType(source, R.id.eventMsgRv, "field 'eventMsgRv'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();
      target.eventMsgRv = null;
      target.refreshLayout = null;
    }
  }
}
