// Stand-in for com.github.mikephil.charting.animation.Easing (chart library 2.x): the easing options the app names.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuad }
}
