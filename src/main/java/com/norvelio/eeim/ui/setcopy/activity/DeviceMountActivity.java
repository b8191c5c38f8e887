/*
 * Inflates activity_device_mount and sets the title text. Its tabLayout and viewPager fields are
 * set by DeviceMountActivity$$ViewBinder, which requires both views to be present.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;

/**
 * 设备挂载列表
 */
public class DeviceMountActivity extends MySwipeBackBaseActivity {


    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    protected int inFlateView() {
        return R.layout.activity_device_mount;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("设备挂载");
    }


}
