/*
 * Binds ModifyPwdFragment's three input layouts and their three edit texts, and routes modifyBtn
 * clicks to the fragment's onClick, using Butter Knife's generated-binder pattern on top of
 * MyBaseFragment's binder. Field names and ids differ: oldPwdLayout comes from
 * oldPwdTxInputLayout, and likewise for the two new-password layouts. unbind clears all six fields
 * and detaches the button listener.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;

// Generated code from Butter Knife. Do not modify!
public class ModifyPwdFragment$$ViewBinder<T extends com.norvelio.eeim.ui.setting.fragment.ModifyPwdFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.setting.fragment.ModifyPwdFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can detach the listener; modifyBtn has no field on the fragment.
     */
    private View modifyBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.oldPwdLayout = finder.findRequiredViewAsType(source, R.id.oldPwdTxInputLayout, "field 'oldPwdLayout'", TextInputLayout.class);
      target.newPwdLayout = finder.findRequiredViewAsType(source, R.id.newPwdTxInputLayout, "field 'newPwdLayout'", TextInputLayout.class);
      target.newPwdTwoLayout = finder.findRequiredViewAsType(source, R.id.newPwdTwoTxInputLayout, "field 'newPwdTwoLayout'", TextInputLayout.class);
      target.oldPwdEdTv = finder.findRequiredViewAsType(source, R.id.oldPwdEdTv, "field 'oldPwdEdTv'", EditText.class);
      target.newPwdOneEdTv = finder.findRequiredViewAsType(source, R.id.newPwdOneEdTv, "field 'newPwdOneEdTv'", EditText.class);
      target.newPwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.newPwdTwoEdTv, "field 'newPwdTwoEdTv'", EditText.class);
      // Required lookup: if the layout lacks modifyBtn, binding throws, naming the onClick method
      // in the message.
      view = finder.findRequiredView(source, R.id.modifyBtn, "method 'onClick'");
      modifyBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is cached before super.unbind() so the fields can still be cleared afterwards.
      T target = this.target;
      super.unbind();

      target.oldPwdLayout = null;
      target.newPwdLayout = null;
      target.newPwdTwoLayout = null;
      target.oldPwdEdTv = null;
      target.newPwdOneEdTv = null;
      target.newPwdTwoEdTv = null;

      modifyBtnView.setOnClickListener(null);
      modifyBtnView = null;
    }
  }
}
