// Stand-in for com.github.mikephil.charting.data.BarData (chart library 2.x): bar sets grouped per x index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float groupSpace = 80f;

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) { super(xVals, dataSets); }

    /** Space between groups, in percent of one bar's width. */
    public void setGroupSpace(float percent) { groupSpace = percent; }

    public float getGroupSpace() { return groupSpace / 100f; }
}
