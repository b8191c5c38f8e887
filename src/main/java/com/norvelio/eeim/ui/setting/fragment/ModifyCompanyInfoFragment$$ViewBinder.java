/*
 * Binds the company info form, which has two input layouts, their two edit texts and the modify
 * button. Clicks on that button reach the fragment's onClick through a debouncing listener. The
 * button view is also kept in the unbinder so unbind can detach the listener. The fragment's
 * fields are cleared after the parent binder has released its own views.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class ModifyCompanyInfoFragment$$ViewBinder<T extends ModifyCompanyInfoFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyCompanyInfoFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the button separately from the fragment, so unbind can still remove its click listener
     * after target.modifyBtn has been set to null.
     */
    private View modifyBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.compyArsInputLayout = finder.findRequiredViewAsType(source, R.id.companyAddressInputLayout, "field 'compyArsInputLayout'", TextInputLayout.class);
      target.companyPhoneInputLayout = finder.findRequiredViewAsType(source, R.id.companyPhoneInputLayout, "field 'companyPhoneInputLayout'", TextInputLayout.class);
      target.companyAddressEdTv = finder.findRequiredViewAsType(source, R.id.companyAddressEdTv, "field 'companyAddressEdTv'", EditText.class);
      target.companyPhoneEdTv = finder.findRequiredViewAsType(source, R.id.companyPhoneEdTv, "field 'companyPhoneEdTv'", EditText.class);
      // One lookup serves both the field and the click binding; castView then checks that the view
      // really is a Button.
      View view = finder.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
      target.modifyBtn = (Button) finder.castView(view, R.id.modifyBtn, "field 'modifyBtn'");
      modifyBtnView = view;
      // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on
      // the main thread, so a quick double tap reaches onClick once.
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
      target.compyArsInputLayout = null;
      target.companyPhoneInputLayout = null;
      target.companyAddressEdTv = null;
      target.companyPhoneEdTv = null;
      target.modifyBtn = null;

      // Detaching the listener drops the anonymous class's reference to the fragment.
      modifyBtnView.setOnClickListener(null);
      modifyBtnView = null;
    }
  }
}
