/*
 * Inflates fragment_device_msg as this fragment's layout and does no further setup once the view
 * has been created.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;

/**
 * 设备消息
 */
public class DeviceMsgFragment extends MyBaseFragment {

    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

    }
}
