/*
 * Hosts sign-up. The base activity inflates activity_sign_up, then onInitView sets the title text
 * and registers the activity in JXTApplication.activityList. It then adds FillInformationFragment
 * to signUpContainer, the FrameLayout bound by the view binder.
 */
package com.norvelio.eeim.ui.account.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity;
import com.norvelio.eeim.ui.account.fragment.FillInformationFragment;

public class SignUpActivity extends MyBaseActivity {

    @BindView(R.id.signUpContainer)
    FrameLayout signUpContainer;
    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected int inFlateView() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("注册账号");
        JXTApplication.activityList.add(this);

        initFragmentView();
    }

    /**
     * The container id given to add must be the signUpContainer FrameLayout in activity_sign_up.
     * Each call adds another fragment instance, so this runs only from onInitView.
     */
    private void initFragmentView() {
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        FillInformationFragment fillInformationFragment = new FillInformationFragment();
        ft.add(R.id.signUpContainer, fillInformationFragment);
        ft.commit();
    }

    @OnClick({})
    public void onClick(View v) {

    }




}
