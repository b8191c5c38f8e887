// Stand-in for com.github.mikephil.charting.data.PieData (chart library 2.x): one slice set, x labels name the slices.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, new ArrayList<PieDataSet>());
        getDataSets().add(dataSet);
    }
}
