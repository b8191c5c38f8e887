/*
 * ViewPager whose page changes jump without animation and which, while disable is true, asks its
 * parent views not to intercept its touch events.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/*
 * 自定义swipe的ViewPager
 */
public class MySwipeViewPager extends ViewPager {

    private Context context;
    public MySwipeViewPager(Context context) {
        super(context);
        inits(context);
    }

    public MySwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inits(context);
    }

    private void inits(Context context){
        this.context=context;

    }
    /**
     * Starts true, so parents are blocked from intercepting until disableDrager(false) is called.
     */
    private boolean disable=true;

    public void disableDrager(boolean disable){
        this.disable=disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs on each intercept check, so the request sent to parents follows the current flag.
        requestDisallowInterceptTouchEvent(disable);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 禁止页面切换时的过渡效果，传入false则没有过渡效果
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {

        /**
         * setCurrentItem是viewpage里面的方法，
         * 首先这里覆盖viewPage中的setCurrentItem
        */

        super.setCurrentItem(item, false);
    }
    /**
     * Both overloads pass false, so a caller's smoothScroll argument is ignored.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

}
