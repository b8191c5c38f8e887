// Stand-in for com.github.mikephil.charting.data.RadarData (chart library 2.x): x labels name the spokes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData(List<String> xVals, List<IRadarDataSet> dataSets) { super(xVals, dataSets); }
}
