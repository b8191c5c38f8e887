// Stand-in for com.github.mikephil.charting.interfaces.datasets.IRadarDataSet (chart library 2.x).
package com.github.mikephil.charting.interfaces.datasets;

public interface IRadarDataSet {
}
