/*
 * Accepts a click only when at least a second of elapsed realtime has passed since the last
 * accepted one, and rejected clicks leave the timer unchanged.
 */
package com.norvelio.eeim.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 描述：防止重复点击，两次有效点击至少间隔 MIN_CLICK_DELAY_TIME 毫秒
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting one delay in the past lets the first click through even right after boot.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
