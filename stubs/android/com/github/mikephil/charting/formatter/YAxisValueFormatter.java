// Stand-in for com.github.mikephil.charting.formatter.YAxisValueFormatter (chart library 2.x): formats Y-axis labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
