/*
 * Contract for supplying the set of animators to play on a given view.
 */
package com.norvelio.eeim.util;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
