/*
 * Binds PowerAssessFragment's single saveCheckBox field, after the MySwipeBackBaseFragment binder
 * has done its part. On unbind the superclass bindings are cleared first and this field is nulled
 * afterwards.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment$$ViewBinder;

public class PowerAssessFragment$$ViewBinder<T extends PowerAssessFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PowerAssessFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Throws if the layout has no saveCheckBox id or if that view is not a CheckBox.
      target.saveCheckBox = finder.findRequiredViewAsType(source, R.id.saveCheckBox, "field 'saveCheckBox'", CheckBox.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.saveCheckBox = null;
    }
  }
}
