package com.norvelio.eeim.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of a model's device tabs (gateways, DMUs); the same adapter as SetCopyPagerAdapter.
 */
public class ArticleDetailPagerAdapter extends SetCopyPagerAdapter {
    public ArticleDetailPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
