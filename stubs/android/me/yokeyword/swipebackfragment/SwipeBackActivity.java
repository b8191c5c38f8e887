// Stand-in for me.yokeyword.swipebackfragment.SwipeBackActivity: an AppCompatActivity that finishes on a swipe from the left edge.
package me.yokeyword.swipebackfragment;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

public class SwipeBackActivity extends AppCompatActivity {
    private final EdgeSwipe swipe = new EdgeSwipe() {
        View target() {
            return findViewById(android.R.id.content);
        }

        boolean pass(MotionEvent ev) {
            return SwipeBackActivity.super.dispatchTouchEvent(ev);
        }

        void done() {
            finish();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return swipe.dispatch(ev);
    }
}
