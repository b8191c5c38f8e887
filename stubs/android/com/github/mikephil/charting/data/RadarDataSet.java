// Stand-in for com.github.mikephil.charting.data.RadarDataSet (chart library 2.x): one polygon of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<Entry> implements IRadarDataSet {
    public RadarDataSet(List<Entry> yVals, String label) { super(yVals, label); }
}
