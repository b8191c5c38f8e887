/*
 * Supplies one animator that moves translationX from the root view's width to zero, so the view
 * enters from the right edge.
 */
package com.norvelio.eeim.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 描述：从右侧滑入
 */
public class SlideInRightAnimation implements BaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
    }
}
