// Stand-in for com.github.mikephil.charting.components.LimitLine (chart library 2.x): a (dashed) line at a value with a label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { RIGHT_TOP }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
        setTextSize(9f);
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    public void setLineWidth(float w) { lineWidth = w; }

    public float getLineWidth() { return lineWidth; }

    public void setLineColor(int c) { lineColor = c; }

    public int getLineColor() { return lineColor; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dash = new float[]{lineLength, spaceLength, phase}; }

    public float[] getDash() { return dash; }

    /**
     * The position is stored with no getter, and the enum has only RIGHT_TOP, while the library
     * also offers left and bottom label placements.
     */
    public void setLabelPosition(LimitLabelPosition p) { labelPosition = p; }
}
