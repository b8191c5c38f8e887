package com.norvelio.eeim.ui.setting.activity;

import android.os.Bundle;

import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setting.fragment.PwdAndPhoneSetting;

/**
 * The drawer's settings screen: the fragment host with the settings page fixed.
 */
public class SettingActivity extends FragmentContainerActivity {

    @Override
    protected String fragmentName(Bundle extras) {
        return PwdAndPhoneSetting.class.getName();
    }
}
