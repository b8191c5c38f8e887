/*
 * Wires the fragment's layout views into its fields and sends clicks on the next and get-code
 * views to the fragment's onClick. It also undoes all of this when unbind is called. bind creates
 * an InnerUnbinder. Its constructor first lets the base binder bind the inherited views, then
 * looks up each required view in the source by id and assigns it to the matching target field. The
 * two clickable views are also kept in the unbinder's own fields, so unbind can detach their
 * listeners after the target's references are cleared.
 */
package com.norvelio.eeim.ui.account.fragment;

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

/**
 * T is bounded by FillInformationFragment so the binder can write that fragment's package-visible
 * fields directly.
 */
public class FillInformationFragment$$ViewBinder<T extends FillInformationFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * Each call returns a new unbinder, and the caller keeps it to release these bindings later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base unbinder so that the base fragment's views are bound and cleared together
   * with this fragment's.
   */
  protected static class InnerUnbinder<T extends FillInformationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held apart from target.informationNext so its click listener can still be removed in unbind
     * after that field is set to null.
     */
    private View informationNextView;

    private View getCodeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Runs before the lookups below, so the inherited bindings are in place first.
      super(target, finder, source);

      View view;
      // A required lookup throws if the id is missing from the source or the view is not a
      // TextInputLayout. The quoted text names the field in that error.
      target.emailTextInputLayout = finder.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
      target.pwdOneTextInputLayout = finder.findRequiredViewAsType(source, R.id.pwdOneTextInputLayout, "field 'pwdOneTextInputLayout'", TextInputLayout.class);
      target.pwdTwoTextInputLayout = finder.findRequiredViewAsType(source, R.id.pwdTwoTextInputLayout, "field 'pwdTwoTextInputLayout'", TextInputLayout.class);
      target.phone_Num = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_Num'", TextInputLayout.class);
      target.verificaTextInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTextInputLayout'", TextInputLayout.class);
      target.accountTextInputLayout = finder.findRequiredViewAsType(source, R.id.accountTextInputLayout, "field 'accountTextInputLayout'", TextInputLayout.class);
      target.nickNameTextInputLayout = finder.findRequiredViewAsType(source, R.id.nickNameTextInputLayout, "field 'nickNameTextInputLayout'", TextInputLayout.class);
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      // Uses findRequiredView and then castView instead of the typed lookup, because the raw view
      // is also needed to attach the click listener.
      view = finder.findRequiredView(source, R.id.informationNext, "field 'informationNext' and method 'onClick'");
      target.informationNext = finder.castView(view, R.id.informationNext, "field 'informationNext'");
      informationNextView = view;
      // The debouncing listener ignores further clicks until the main thread has handled the
      // previous one, so a double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
      target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
      getCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.emailEdTv = finder.findRequiredViewAsType(source, R.id.emailEdTv, "field 'emailEdTv'", EditText.class);
      target.pwdOneEdTv = finder.findRequiredViewAsType(source, R.id.pwdOneEdTv, "field 'pwdOneEdTv'", EditText.class);
      target.pwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.pwdTwoEdTv, "field 'pwdTwoEdTv'", EditText.class);
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      target.verifiCodeEdTv = finder.findRequiredViewAsType(source, R.id.verifiCodeEdTv, "field 'verifiCodeEdTv'", EditText.class);
      target.accountEdTv = finder.findRequiredViewAsType(source, R.id.accountEdTv, "field 'accountEdTv'", EditText.class);
      target.nickNameEdTv = finder.findRequiredViewAsType(source, R.id.nickNameEdTv, "field 'nickNameEdTv'", EditText.class);
    }

    @Override public void unbind() {
      // Read into a local first, so the fields below are cleared on the same fragment whatever
      // super.unbind() does to this.target.
      T target = this.target;

      super.unbind();

      target.emailTextInputLayout = null;
      target.pwdOneTextInputLayout = null;
      target.pwdTwoTextInputLayout = null;
      target.phone_Num = null;
      target.verificaTextInputLayout = null;
      target.accountTextInputLayout = null;
      target.nickNameTextInputLayout = null;
      target.step_view = null;
      target.informationNext = null;
      target.getCode = null;
      target.emailEdTv = null;
      target.pwdOneEdTv = null;
      target.pwdTwoEdTv = null;
      target.phoneNumEdTv = null;
      target.verifiCodeEdTv = null;
      target.accountEdTv = null;
      target.nickNameEdTv = null;

      // Removing the listener drops the anonymous listener's reference to the fragment, and
      // nulling the field releases the view.
      informationNextView.setOnClickListener(null);
      informationNextView = null;

      getCodeView.setOnClickListener(null);
      getCodeView = null;

    }
  }
}
