// Stand-in for me.everything.android.ui.overscroll.OverScrollDecoratorHelper (bounce when dragged past an end).
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static void setUpOverScroll(final RecyclerView view, final int orientation) {
        // Any value other than ORIENTATION_VERTICAL counts as horizontal here and nothing is
        // returned; the library throws IllegalArgumentException for an unknown orientation and
        // returns the decorator.
        final boolean vertical = orientation == ORIENTATION_VERTICAL;
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final View.OnTouchListener bounce = new View.OnTouchListener() {
            float start;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                float p = vertical ? e.getRawY() : e.getRawX();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        start = p;
                        view.animate().cancel();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float d = p - start;
                        int dir = d > 0 ? -1 : 1;
                        boolean atEnd = vertical ? !view.canScrollVertically(dir) : !view.canScrollHorizontally(dir);
                        if (!atEnd) start = p;
                        float t = atEnd ? d / 3 : 0;
                        if (vertical) view.setTranslationY(t); else view.setTranslationX(t);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.animate().translationX(0).translationY(0).setDuration(200).start();
                        break;
                }
                return false;
            }
        };
        view.setOnTouchListener(bounce);
        view.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return bounce.onTouch(rv, e);
            }
        });
    }
}
