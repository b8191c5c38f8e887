/*
 * Fades list rows up from below the first time each position is bound. The adapter must forward
 * its create and bind hooks here. Rows bound within 300 ms of the first bind are staggered by
 * position, and rows bound later start at once.
 */
package com.norvelio.eeim.util;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：列表行第一次出现时从下方淡入；首屏（第一次绑定后300ms内）的行按位置依次出现，之后滚动出现的新行立即开始
 */
public class RecyclerViewAnimator {

    private static final int DURATION = 400;
    private static final int STAGGER = 60;
    private static final int FIRST_SCREEN_MS = 300;
    private final float offset;
    private int lastAnimatedPosition = -1;
    private long firstBindTime = -1;

    public RecyclerViewAnimator(RecyclerView recyclerView) {
        // 80 dp converted to pixels, used as the starting drop.
        offset = 80 * recyclerView.getResources().getDisplayMetrics().density;
    }

    /** A new row stays hidden until its first bind decides how it appears. */
    public void onCreateViewHolder(View item) {
        item.setAlpha(0f);
    }

    public void onBindViewHolder(View item, int position) {
        // Cancel first so a recycled view does not keep running the animation from its old
        // position.
        item.animate().cancel();
        long now = SystemClock.uptimeMillis();
        if (firstBindTime < 0) {
            firstBindTime = now;
        }
        // Example: within the first 300 ms, position 3 starts after 3 × 60 = 180 ms; a later bind
        // of position 20 starts with no delay.
        boolean firstScreen = now - firstBindTime < FIRST_SCREEN_MS;
        // Rows scrolled back into view, or rebound at or below the highest animated position, are
        // shown at full opacity at once.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            item.setAlpha(0f);
            item.setTranslationY(offset);
            item.animate().alpha(1f).translationY(0).setDuration(DURATION)
                    .setStartDelay(firstScreen ? position * STAGGER : 0).start();
        } else {
            item.setAlpha(1f);
            item.setTranslationY(0);
        }
    }
}
