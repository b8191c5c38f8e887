/*
 * Binds the views of the second user information screen into the fields of a
 * UserInformationActivity2 and wires three of them to its onClick handler. bind only builds an
 * InnerUnbinder, whose constructor runs the base binder's work first and then looks up, casts and
 * assigns each required view by id. The edit, cancel and save views are stored in this binder as
 * well, so unbind can detach their listeners after nulling the target's fields. Each unbind call
 * depends on a completed bind, because it dereferences those stored views.
 */
package com.norvelio.eeim.ui.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

public class UserInformationActivity2$$ViewBinder<T extends UserInformationActivity2> extends MySwipeBackBaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Binding happens entirely in the InnerUnbinder constructor; the returned object is what
        // later undoes it.
        return new InnerUnbinder<T>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends UserInformationActivity2> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * These three fields exist only so unbind can clear the listeners on the exact views that
         * received them.
         */
        private View updateTvView;
        private View cancleTvView;
        private View svaeTvView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // The base binder's lookups run before this screen's own views are bound.
            super(target, finder, source);

            target.nickNameEdTv = finder.findRequiredViewAsType(source, R.id.nickNameEdTv,
                    "field 'nickNameEdTv'", EditText.class);
            target.companyNameEdTv = finder.findRequiredViewAsType(source, R.id.companyNameEdTv,
                    "field 'companyNameEdTv'", EditText.class);
            target.companyAddEdTv = finder.findRequiredViewAsType(source, R.id.companyAddEdTv,
                    "field 'companyAddEdTv'", EditText.class);

            target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv,
                    "field 'phoneNumEdTv'", EditText.class);
            target.emailEdTv = finder.findRequiredViewAsType(source, R.id.emailEdTv,
                    "field 'emailEdTv'", EditText.class);

            View view;
            // A required view missing from the source makes the lookup fail, with this description
            // naming the field and method.
            view = finder.findRequiredView(source, R.id.update_tv, "field 'update_tv' and method 'onClick'");
            target.update_tv = finder.castView(view, R.id.update_tv,
                    "field 'update_tv'");
            updateTvView = view;
            // All three listeners forward to the same target.onClick, which tells the buttons
            // apart by view id; the debouncing base filters rapid repeated clicks.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.updateLayout = finder.findRequiredViewAsType(source, R.id.updateLayout,
                    "field 'updateLayout'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.cancleTv, "field 'cancleTv' and method 'onClick'");
            target.cancleTv = finder.castView(view, R.id.cancleTv,
                    "field 'cancleTv'");
            cancleTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });

            view = finder.findRequiredView(source, R.id.svaeTv, "field 'svaeTv' and method 'onClick'");
            target.svaeTv = finder.castView(view, R.id.svaeTv,
                    "field 'svaeTv'");
            svaeTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is captured before super.unbind() so the clearing below uses this local
            // and not the base reference.
            T target = this.target;
            super.unbind();

            target.nickNameEdTv = null;
            target.companyNameEdTv = null;
            target.companyAddEdTv = null;

            target.phoneNumEdTv = null;
            target.emailEdTv = null;
            target.update_tv = null;
            target.updateLayout = null;
            target.cancleTv = null;
            target.svaeTv = null;

            // Listeners are detached through the saved views, since the target's fields are
            // already null at this point.
            updateTvView.setOnClickListener(null);
            updateTvView = null;
            cancleTvView.setOnClickListener(null);
            cancleTvView = null;
            svaeTvView.setOnClickListener(null);
            svaeTvView = null;
        }
    }
}
