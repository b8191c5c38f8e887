/*
 * Connects ResetPwdFragment to its layout. The unbinder's constructor fills the two password
 * layouts and two password fields, and sends clicks on the next and previous views to the
 * fragment's onClick, which tells them apart by id. unbind() nulls the four fields and removes
 * both listeners.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ResetPwdFragment$$ViewBinder<T extends ResetPwdFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResetPwdFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Neither clickable view is a field on the fragment, so both are held here only so unbind()
     * can detach their listeners.
     */
    private View resetPwdNextView;

    private View previousView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.newPwdLayout = finder.findRequiredViewAsType(source, R.id.newPwdTxInputLayout, "field 'newPwdLayout'", TextInputLayout.class);
      target.newPwdTwoLayout = finder.findRequiredViewAsType(source, R.id.newPwdTwoTxInputLayout, "field 'newPwdTwoLayout'", TextInputLayout.class);
      target.newPwdOneEdTv = finder.findRequiredViewAsType(source, R.id.newPwdOneEdTv, "field 'newPwdOneEdTv'", EditText.class);
      target.newPwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.newPwdTwoEdTv, "field 'newPwdTwoEdTv'", EditText.class);
      // Both click targets are required, so a layout missing the next or the previous view makes
      // binding fail.
      View view = finder.findRequiredView(source, R.id.resetPwdNext, "method 'onClick'");
      resetPwdNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.previousTv, "method 'onClick'");
      previousView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Target is captured before super.unbind() so the four fields are still cleared on the same
     * fragment afterward.
     */
    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.newPwdLayout = null;
      target.newPwdTwoLayout = null;
      target.newPwdOneEdTv = null;
      target.newPwdTwoEdTv = null;

      // Clearing the listeners drops the views' references to the fragment through the anonymous
      // classes.
      resetPwdNextView.setOnClickListener(null);
      resetPwdNextView = null;
      previousView.setOnClickListener(null);
      previousView = null;
    }
  }
}
