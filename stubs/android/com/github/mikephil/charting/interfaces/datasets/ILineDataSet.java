// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (chart library 2.x).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    int getColor();
}
