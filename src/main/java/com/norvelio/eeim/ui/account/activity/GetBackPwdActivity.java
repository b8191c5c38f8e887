/*
 * Hosts the password-recovery flow. The base activity inflates activity_getback_pwd, then
 * onInitView sets the title text and registers the activity in the shared
 * JXTApplication.activityList. It then gives the StepView three step labels and adds
 * GetBackPwdInformationFragment to fragment_container. setStepView is the public hook for moving
 * the step indicator.
 */
package com.norvelio.eeim.ui.account.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.githang.stepview.StepView;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity;
import com.norvelio.eeim.ui.account.fragment.GetBackPwdInformationFragment;
import com.norvelio.eeim.util.StepViewUtil;

import java.util.Arrays;

public class GetBackPwdActivity extends MyBaseActivity {

    @BindView(R.id.step_view)
    StepView step_view;
    private FragmentManager fm;
    private FragmentTransaction ft;


    @Override
    protected int inFlateView() {
        return R.layout.activity_getback_pwd;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("找回密码");
        JXTApplication.activityList.add(this);

        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "重置密码", "完成"));

        initFragmentView();
    }

    /**
     * Runs once, from onInitView. Each call adds a new fragment instance to fragment_container, so
     * calling it again would place a second copy on top of the first.
     */
    private void initFragmentView() {
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        GetBackPwdInformationFragment getBackPwdInformationFragment = new GetBackPwdInformationFragment();
        ft.add(R.id.fragment_container, getBackPwdInformationFragment);
        ft.commit();
    }

    /**
     * Hands the index straight to StepView.selectedStep. The three labels set in onInitView define
     * which steps exist.
     */
    public void setStepView(int position) {
        step_view.selectedStep(position);
    }



}
