/*
 * Chart value formatter that appends kWh to the float's plain string form with no rounding, so
 * 12.5 gives "12.5 kWh" and 3 gives "3.0 kWh".
 */
package com.norvelio.eeim.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Desc 用电量数值格式（kWh）
 */

public class ElectricityFormat implements ValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return value + " kWh";
    }

}
