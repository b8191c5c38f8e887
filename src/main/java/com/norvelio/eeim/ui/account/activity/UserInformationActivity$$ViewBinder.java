/*
 * Binds the views of the user information screen into the fields of a UserInformationActivity and
 * wires two of them to its onClick handler. bind only creates an InnerUnbinder, whose constructor
 * first runs the base binder's work and then looks up each required view by id, casts it and
 * assigns it. The avatar view and the update-info view are also kept in this binder so that unbind
 * can detach their listeners. unbind clears every field it set and both listeners, so it should
 * run once, after bind.
 */
package com.norvelio.eeim.ui.account.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;
import com.wx.ovalimageview.RoundImageView;

public class UserInformationActivity$$ViewBinder<T extends UserInformationActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All the lookups run in the InnerUnbinder constructor, so the returned object is both the
        // result of binding and the handle used to undo it.
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends UserInformationActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * Kept only so unbind can remove the click listener from this exact view.
         */
        private View ibtnIcoView;
        private View updateInfoTvView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // The base binder runs first, so views it binds are assigned before this screen's
            // views.
            super(target, finder, source);

            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvTitleNick = finder.findRequiredViewAsType(source, R.id.tv_title_nick, "field 'tvTitleNick'", TextView.class);
            target.ibtnTitleIco = finder.findRequiredViewAsType(source, R.id.ibtn_title_ico, "field 'ibtnTitleIco'", RoundImageView.class);
            View view;
            // A required lookup fails when the id is absent from the source, and the description
            // string names the field and method in that failure.
            view = finder.findRequiredView(source, R.id.ibtn_ico, "field 'ibtnIco' and method 'onClick'");
            target.ibtnIco = finder.castView(view, R.id.ibtn_ico, "field 'ibtnIco'");
            ibtnIcoView = view;
            // The debouncing listener filters rapid repeated clicks before forwarding the click to
            // target.onClick, which then switches on the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);

            view = finder.findRequiredView(source, R.id.update_info_tv, "field 'updateInfoTv' and method 'onClick'");
            target.updateInfoTv = finder.castView(view, R.id.update_info_tv, "field 'updateInfoTv'");
            updateInfoTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });

            target.phoneEdtv = finder.findRequiredViewAsType(source, R.id.phone_edtv, "field 'phoneEdtv'", EditText.class);
            target.emailEdtv = finder.findRequiredViewAsType(source, R.id.email_edtv, "field 'emailEdtv'", EditText.class);
            target.companyNameTv = finder.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
            target.companyAddressEdtv = finder.findRequiredViewAsType(source, R.id.companyAddressEdtv, "field 'companyAddressEdtv'", EditText.class);
            target.companyPhoneEdtv = finder.findRequiredViewAsType(source, R.id.companyPhoneEdtv, "field 'companyPhoneEdtv'", EditText.class);
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind(), so the field clearing below
            // does not rely on the base class reference after that call.
            T target = this.target;
            super.unbind();

            target.tvTitle = null;
            target.tvTitleNick = null;
            target.ibtnTitleIco = null;
            target.ibtnIco = null;
            target.toolbar = null;
            target.appBar = null;

            target.updateInfoTv = null;
            target.phoneEdtv = null;
            target.emailEdtv = null;
            target.companyNameTv = null;
            target.companyAddressEdtv = null;
            target.companyPhoneEdtv = null;

            // Listeners are removed through the saved views, because the target's fields were
            // already nulled just above.
            ibtnIcoView.setOnClickListener(null);
            ibtnIcoView = null;
            updateInfoTvView.setOnClickListener(null);
            updateInfoTvView = null;
        }
    }
}
