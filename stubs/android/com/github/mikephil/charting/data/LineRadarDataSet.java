// Stand-in for com.github.mikephil.charting.data.LineRadarDataSet (chart library 2.x): line width, fill and highlight colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class LineRadarDataSet<E extends Entry> extends DataSet<E> {
    private int fillColor = Color.rgb(140, 234, 255), fillAlpha = 85, highLightColor = Color.rgb(255, 187, 115);
    private float lineWidth = 2.5f;
    private boolean drawFilled;

    public LineRadarDataSet(List<E> yVals, String label) { super(yVals, label); }

    public void setFillColor(int c) { fillColor = c; }

    public int getFillColor() { return fillColor; }

    public void setFillAlpha(int a) { fillAlpha = a; }

    public int getFillAlpha() { return fillAlpha; }

    public void setDrawFilled(boolean b) { drawFilled = b; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    /**
     * Stored as given, unlike the library, which clamps the width to 0.2–10 and converts it from
     * dp to pixels.
     */
    public void setLineWidth(float w) { lineWidth = w; }

    public float getLineWidth() { return lineWidth; }

    public void setHighLightColor(int c) { highLightColor = c; }

    public int getHighLightColor() { return highLightColor; }
}
