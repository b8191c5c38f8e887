/*
 * Inflates fragment_safety_msg as this fragment's layout and does no further setup once the view
 * has been created.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;

/**
 * 安全监测
 */
public class SafetyMsgFragment extends MyBaseFragment {

    @Override
    protected int inFlateView() {
        return R.layout.fragment_safety_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

    }
}
