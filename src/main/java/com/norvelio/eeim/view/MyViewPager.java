/*
 * Adds no behaviour to MySwipeViewPager; both constructors pass their arguments straight up.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 描述：详情页顶部的数据卡片ViewPager；与MySwipeViewPager相同（横向滑动不被外层滚动拦截，切换无过渡）
 */
public class MyViewPager extends MySwipeViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
