// Stand-in helper for me.yokeyword.swipebackfragment: drags a view right from the left screen edge and calls done() past a third of its width.
package me.yokeyword.swipebackfragment;

import android.view.MotionEvent;
import android.view.View;

abstract class EdgeSwipe {
    private float downX;
    private boolean tracking, dragging;

    abstract View target();

    abstract boolean pass(MotionEvent ev);

    abstract void done();

    boolean dispatch(MotionEvent ev) {
        View v = target();
        if (v == null) return pass(ev);
        float dp = v.getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                tracking = downX < 20 * dp;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging && ev.getRawX() - downX > 8 * dp) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    pass(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    v.setTranslationX(Math.max(0, ev.getRawX() - downX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && v.getTranslationX() > v.getWidth() / 3f) {
                        done();
                    }
                    v.setTranslationX(0);
                    return true;
                }
                break;
        }
        return pass(ev);
    }
}
