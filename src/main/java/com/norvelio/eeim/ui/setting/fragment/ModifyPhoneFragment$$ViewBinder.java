/*
 * Binds the phone change form: the step view, the phone input layout and edit text, the getCode
 * text view, and the code input layout and edit text. Clicks on getCode and nextBtn go to the
 * fragment's onClick. Each clickable view is kept in its own unbinder field so unbind can detach
 * its listener. The fragment's fields are cleared after the parent binder's unbind.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ModifyPhoneFragment$$ViewBinder<T extends ModifyPhoneFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPhoneFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept so unbind can remove the listener after target.getCode has been set to null.
     */
    private View getCodeView;

    /**
     * nextBtn has no fragment field, so this reference is the only way unbind can reach it.
     */
    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.phone_Num = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_Num'", TextInputLayout.class);
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      View view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
      target.getCode = (TextView) finder.castView(view, R.id.getCode, "field 'getCode'");
      getCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.verificaTextInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTextInputLayout'", TextInputLayout.class);
      target.verifiCodeEdTv = finder.findRequiredViewAsType(source, R.id.verifiCodeEdTv, "field 'verifiCodeEdTv'", EditText.class);
      // The local view variable is reused here. nextBtn is bound only for its click, so no cast or
      // field assignment follows.
      view = finder.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
      nextBtnView = view;
      // Both listeners call the same onClick, which tells the two views apart by id.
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
      target.step_view = null;
      target.phone_Num = null;
      target.phoneNumEdTv = null;
      target.getCode = null;
      target.verificaTextInputLayout = null;
      target.verifiCodeEdTv = null;

      getCodeView.setOnClickListener(null);
      getCodeView = null;

      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
    }
  }
}
