/*
 * Binds the article list view of SetCopyLevelFragment when the layout is bound, and clears it
 * again on unbind. It builds on the base fragment binder, whose constructor runs first and whose
 * unbind runs before this field is cleared.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class SetCopyLevelFragment$$ViewBinder<T extends SetCopyLevelFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetCopyLevelFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // This lookup is required, so binding throws if the layout lacks this id or if the view
      // found there is not a RecyclerView.
      target.article_recyclerView = finder.findRequiredViewAsType(source, R.id.articleRecyclerView, "field 'article_recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();
      target.article_recyclerView = null;
    }
  }
}
