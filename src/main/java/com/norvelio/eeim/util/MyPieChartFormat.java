/*
 * Formats chart values, for both data labels and the Y axis, as whole counts followed by 次,
 * optionally hiding small values.
 */
package com.norvelio.eeim.util;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyPieChartFormat implements ValueFormatter, YAxisValueFormatter {

    /**
     * 为 true 时不显示小于等于 3 的值
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    protected DecimalFormat mFormat;

    public MyPieChartFormat() {
        // The default pattern groups thousands: 1234567 formats as "1,234,567".
        mFormat = new DecimalFormat("###,###,##0");
    }

    public MyPieChartFormat(DecimalFormat format) {
        mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The cast truncates toward zero, so 3.9 becomes 3 and is blanked when flag is set, while
        // 4.2 shows as "4次".
        int sValue = (int) value;

        if (flag) {
            return sValue <= 3 ? "" : mFormat.format(sValue) + "次";
        }else {
            return mFormat.format(sValue) + "次";
        }
    }

    @Override
    public String getFormattedValue(float v, YAxis yAxis) {
        int sValue = (int) v;
        if (flag) {
            return sValue <= 3 ? "" : mFormat.format(sValue) + "次";
        }else {
            return mFormat.format(sValue) + "次";
        }
    }
}
