/*
 * Connects GetBackPwdInformationFragment to its layout. The unbinder's constructor looks up the
 * two input layouts, the two edit fields and the get-code label, writes them into the fragment's
 * fields, and routes clicks on the get-code label and the next button to the fragment's onClick.
 * unbind() reverses this by nulling those fields and detaching both listeners.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

public class GetBackPwdInformationFragment$$ViewBinder<T extends GetBackPwdInformationFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetBackPwdInformationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept so unbind() can remove the listener. The get-code view is also exposed to the fragment
     * as getCode, but the next button is held only here.
     */
    private View getCodeView;

    private View nextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if the id is missing from the layout or has the wrong type,
      // and the quoted text names the field in that error.
      target.phone_NumLayout = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_NumLayout'", TextInputLayout.class);
      target.verificaTxInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTxInputLayout'", TextInputLayout.class);
      // One lookup serves both as the fragment's TextView field and as a click target, so the
      // description names both uses.
      View view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
      target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
      getCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      target.verificaCodeEdTv = finder.findRequiredViewAsType(source, R.id.verificaCodeEdTv, "field 'verificaCodeEdTv'", EditText.class);
      view = finder.findRequiredView(source, R.id.getBackInforMTNext, "method 'onClick'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Target is read into a local before super.unbind(), so the fields below are cleared on the
      // same fragment whatever the base unbind does to this.target.
      T target = this.target;

      super.unbind();

      target.phone_NumLayout = null;
      target.verificaTxInputLayout = null;
      target.getCode = null;
      target.phoneNumEdTv = null;
      target.verificaCodeEdTv = null;

      // Removing the listeners drops the references from the views to the fragment, which the
      // anonymous listeners hold.
      getCodeView.setOnClickListener(null);
      getCodeView = null;
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
