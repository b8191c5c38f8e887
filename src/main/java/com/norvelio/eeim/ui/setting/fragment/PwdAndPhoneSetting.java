/*
 * Settings menu with two rows. Each row opens FragmentContainerActivity with a slow fade, and the
 * row decides which fragment class name goes into the intent.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;

/**
 * @Description 修改密码手机号
 */

public class PwdAndPhoneSetting extends MyBaseFragment {

    @BindView(R.id.acountSet)
    LinearLayout acountSet;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pwd_and_phone_setting;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("设置");
    }

    /**
     * Both branches put the fully qualified fragment class name under fragment_name_tag. acountSet
     * opens ModifyPwdFragment. phoneSet opens ModifyPhoneFragment, the first step of the phone
     * change, not ModifyPhoneTwoFragment.
     */
    @OnClick({R.id.acountSet, R.id.phoneSet})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.acountSet:
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", ModifyPwdFragment.class.getName());
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                intent.putExtras(bundle);
                // FADE_SLOW names the transition handed to the base class's
                // startTransitionActivity along with the host activity.
                startTransitionActivity(getActivity(), intent, "FADE_SLOW");
                break;
            case R.id.phoneSet:
                Bundle bundle1 = new Bundle();
                bundle1.putString("fragment_name_tag", ModifyPhoneFragment.class.getName());
                Intent intent1 = new Intent(activity, FragmentContainerActivity.class);
                intent1.putExtras(bundle1);
                startTransitionActivity(getActivity(), intent1, "FADE_SLOW");
                break;
        }
    }

}
