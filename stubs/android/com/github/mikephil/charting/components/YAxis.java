// Stand-in for com.github.mikephil.charting.components.YAxis (chart library 2.x): value range, label values and their formatting.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    /**
     * spaceBottom stays at 10 percent because this stub has no setSpaceBottom, which the library
     * provides.
     */
    private float spaceTop = 10f, spaceBottom = 10f;
    private int labelCount = 6;
    private boolean forceLabels, granularityEnabled, drawZeroLine;
    private YAxisValueFormatter formatter;
    private DecimalFormat defaultFormat = new DecimalFormat("#,##0");
    /** Computed by the chart: the shown range and the values that get a label. */
    public float axisMin, axisMax;
    public float[] entries = new float[0];

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setGranularityEnabled(boolean b) { granularityEnabled = b; }

    /**
     * The flag is only stored and nothing reads it, whereas the library draws a line at zero when
     * it is on.
     */
    public void setDrawZeroLine(boolean b) { drawZeroLine = b; }

    public void setValueFormatter(YAxisValueFormatter f) { formatter = f; }

    /** Sets the range from the data's min and max (fixed min/max and head-room applied) and picks round label values. */
    public void calculate(float dataMin, float dataMax) {
        float min = Float.isNaN(getCustomMin()) ? dataMin : getCustomMin();
        float max = Float.isNaN(getCustomMax()) ? dataMax : getCustomMax();
        float range = Math.abs(max - min);
        if (range == 0) {
            max += 1;
            if (Float.isNaN(getCustomMin())) min -= 1;
            range = Math.abs(max - min);
        }
        axisMin = Float.isNaN(getCustomMin()) ? min - range * spaceBottom / 100f : min;
        axisMax = Float.isNaN(getCustomMax()) ? max + range * spaceTop / 100f : max;
        range = axisMax - axisMin;
        if (forceLabels) {
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) entries[i] = axisMin + range * i / (labelCount - 1);
            setDecimals(range / (labelCount - 1));
            return;
        }
        double raw = range / labelCount, mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / mag > 5 ? 10 * mag : raw / mag > 2 ? 5 * mag : raw / mag > 1 ? 2 * mag : mag;
        if (granularityEnabled && step < 1) step = 1;
        double first = Math.ceil(axisMin / step) * step;
        int n = 0;
        for (double v = first; v <= axisMax + step * 1e-4; v += step) n++;
        entries = new float[n];
        for (int i = 0; i < n; i++) entries[i] = (float) (first + i * step);
        setDecimals((float) step);
    }

    private void setDecimals(float step) {
        int d = step >= 1 || step <= 0 ? 0 : (int) Math.ceil(-Math.log10(step));
        StringBuilder p = new StringBuilder("#,##0");
        for (int i = 0; i < d; i++) p.append(i == 0 ? ".0" : "0");
        defaultFormat = new DecimalFormat(p.toString());
    }

    public String getFormattedLabel(float v) {
        return formatter != null ? formatter.getFormattedValue(v, this) : defaultFormat.format(v);
    }
}
