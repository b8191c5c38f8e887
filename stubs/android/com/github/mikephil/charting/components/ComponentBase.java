// Stand-in for com.github.mikephil.charting.components.ComponentBase (chart library 2.x): enabled flag, offsets and text style (sizes in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float xOffset = 5f, yOffset = 5f, textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean b) { enabled = b; }

    public boolean isEnabled() { return enabled; }

    public void setXOffset(float x) { xOffset = x; }

    public float getXOffset() { return xOffset; }

    public void setYOffset(float y) { yOffset = y; }

    public float getYOffset() { return yOffset; }

    /**
     * The size is kept as given, unlike the library, which clamps it to between 6 and 24 dp.
     */
    public void setTextSize(float size) { textSize = size; }

    public float getTextSize() { return textSize; }

    public void setTextColor(int c) { textColor = c; }

    public int getTextColor() { return textColor; }
}
