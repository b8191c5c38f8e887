package com.norvelio.eeim.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the message screen's tabs; the same adapter as SetCopyPagerAdapter.
 */
public class MessagePagerAdapter extends SetCopyPagerAdapter {
    public MessagePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
