/*
 * Binds the views of the second phone-change screen to ModifyPhoneTwoFragment and wires its
 * clicks, following Butter Knife's generated-binder pattern on top of the MyBaseFragment binder.
 * bind returns an InnerUnbinder. Its constructor first lets the parent binder run, then fills the
 * target's six view fields and routes clicks on getCode and nextBtn to the fragment's onClick.
 * unbind reverses this by clearing the fields and detaching both listeners, so the fragment must
 * not use these views after unbinding.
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

// Generated code from Butter Knife. Do not modify!
public class ModifyPhoneTwoFragment$$ViewBinder<T extends com.norvelio.eeim.ui.setting.fragment.ModifyPhoneTwoFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.setting.fragment.ModifyPhoneTwoFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * getCodeView and nextBtnView keep the clicked views so unbind can remove their listeners;
     * nextBtn has no field on the fragment, so this is its only reference.
     */
    private View getCodeView;

    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.phone_Num = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_Num'", TextInputLayout.class);
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      // getCode is both a field and a click target, so it is looked up once as a plain View, cast
      // for the field, and then given the listener. The lookup is required: a missing view makes
      // it throw, with this description in the message.
      view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
      target.getCode = (TextView) finder.castView(view, R.id.getCode, "field 'getCode'");
      getCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.verificaTextInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTextInputLayout'", TextInputLayout.class);
      target.verifiCodeEdTv = finder.findRequiredViewAsType(source, R.id.verifiCodeEdTv, "field 'verifiCodeEdTv'", EditText.class);
      view = finder.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is read into a local before super.unbind() so the fields below can still be cleared
      // after the parent's own cleanup.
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
