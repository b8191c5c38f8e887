// Stand-in for com.github.mikephil.charting.data.BarEntry (chart library 2.x): a bar value, or a stack whose value is the sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] vals;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
        vals = null;
    }

    public BarEntry(float[] vals, int xIndex) {
        super(sum(vals), xIndex);
        this.vals = vals;
    }

    private static float sum(float[] v) {
        float s = 0;
        for (float f : v) s += f;
        return s;
    }

    public float[] getVals() { return vals; }
}
