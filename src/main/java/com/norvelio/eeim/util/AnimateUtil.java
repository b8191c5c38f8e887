/*
 * Static helpers for entry animations built on property animators, plus a dp-to-pixel conversion.
 */
package com.norvelio.eeim.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 描述：启动页等处用到的动画和dp换算
 */
public class AnimateUtil {

    public static int dpToPx(int dp) {
        // Uses the system display metrics, so no Context is needed; for example, 60 dp at density
        // 2.0 gives 120 px, rounded to the nearest pixel.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** first fades in, then second fades in */
    public static void viewSuccessivelyShow(View first, View second) {
        // Both views start transparent before the set runs, so the second stays hidden through the
        // first's 800 ms; the whole sequence takes 1400 ms.
        first.setAlpha(0f);
        second.setAlpha(0f);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(ObjectAnimator.ofFloat(first, "alpha", 0f, 1f).setDuration(800),
                ObjectAnimator.ofFloat(second, "alpha", 0f, 1f).setDuration(600));
        set.start();
    }

    /** slides the view up into place while it fades in */
    public static void ViewTranslateAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", dpToPx(60), 0),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setDuration(1000);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }
}
