/*
 * Formats chart values and Y-axis labels as percentages, printing the value as given with no
 * scaling by 100.
 */
package com.norvelio.eeim.util;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyPieChartPercentFormat implements ValueFormatter, YAxisValueFormatter {

    protected DecimalFormat mFormat;

    public MyPieChartPercentFormat() {
        // One decimal place by default: 12.34 gives "12.3%"; the decimal separator follows the
        // default locale.
        mFormat = new DecimalFormat("0.0");
    }

    public MyPieChartPercentFormat(DecimalFormat format) {
        mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String sValue = mFormat.format(value);
        return sValue + "%";
    }

    @Override
    public String getFormattedValue(float v, YAxis yAxis) {
        String sValue = mFormat.format(v);
        return sValue + "%";
    }
}
