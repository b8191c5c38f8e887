// Stand-in for com.github.mikephil.charting.components.XAxis (chart library 2.x): position and label thinning of the x labels.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private int labelsToSkip = -1, spaceBetweenLabels = 4;

    public void setPosition(XAxisPosition p) { position = p; }

    public XAxisPosition getPosition() { return position; }

    /** 0 draws every label; unset (-1) thins them so they do not overlap. */
    public void setLabelsToSkip(int n) { labelsToSkip = n; }

    public int getLabelsToSkip() { return labelsToSkip; }

    /** Smallest gap between two drawn labels, in characters. */
    public void setSpaceBetweenLabels(int chars) { spaceBetweenLabels = chars; }

    public int getSpaceBetweenLabels() { return spaceBetweenLabels; }
}
