// Stand-in for com.github.mikephil.charting.data.BarDataSet (chart library 2.x): bars, stacks and their labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barSpace = 15f;
    private String[] stackLabels = {};
    private int shadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> yVals, String label) { super(yVals, label); }

    public void setBarSpacePercent(float percent) { barSpace = percent; }

    public float getBarSpace() { return barSpace / 100f; }

    public void setStackLabels(String[] labels) { stackLabels = labels; }

    public String[] getStackLabels() { return stackLabels; }

    public int getStackSize() {
        int n = 1;
        for (BarEntry e : getYVals()) if (e.getVals() != null) n = Math.max(n, e.getVals().length);
        return n;
    }

    /**
     * The colour is stored with no getter, so no bar shadow can use it, unlike the library, which
     * paints bar shadows in it.
     */
    public void setBarShadowColor(int c) { shadowColor = c; }
}
