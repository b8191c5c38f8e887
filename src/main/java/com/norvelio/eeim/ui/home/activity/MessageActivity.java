/*
 * Shows a swipe-back screen with a single tab that holds an EventMsgFragment. onInitView adds the
 * activity to the application's list and sets the left title text. It then builds the tab titles
 * and the fragment list before the pager, because MessagePagerAdapter is constructed from both
 * lists.
 */
package com.norvelio.eeim.ui.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.MessagePagerAdapter;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.model.DevicePushModel;
import com.norvelio.eeim.ui.home.fragment.EventMsgFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends MySwipeBackBaseActivity {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    private List<String> tabTitle;
    private List<Fragment> fragments;
    private EventMsgFragment eventMsgFragment;
    private static final String TAG = "MessageActivity";
    private List<DevicePushModel> devicePushModels;
    @Override
    protected int inFlateView() {
        return R.layout.activity_message;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setLeftViewText("消息");
        initTitle();
        initFragmentList();
        initViewPager();
    }



    private void initViewPager() {
        MessagePagerAdapter msgPagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), tabTitle, fragments);
        myViewPager.setAdapter(msgPagerAdapter);
        // The tab layout takes its tabs from the adapter, so titles and fragments are paired by
        // index.
        tabLayout.setupWithViewPager(myViewPager);

    }

    private void initFragmentList() {
        fragments = new ArrayList<>();
        eventMsgFragment = new EventMsgFragment();
        // Arguments are attached only when devicePushModels is non-null and non-empty; otherwise
        // the fragment gets no arguments. The list is cast to Serializable so it can go into the
        // bundle.
        if(devicePushModels!=null&&devicePushModels.size()!=0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("eventModels", (Serializable) devicePushModels);
            eventMsgFragment.setArguments(bundle);
        }
        fragments.add(eventMsgFragment);
    }

    private void initTitle() {
        tabTitle = new ArrayList<>();
        tabTitle.add("设备事件");
    }
}
