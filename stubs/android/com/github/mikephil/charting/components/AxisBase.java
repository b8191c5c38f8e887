// Stand-in for com.github.mikephil.charting.components.AxisBase (chart library 2.x): grid, axis line, limit lines, fixed min/max.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawAxisLine = true;
    private int gridColor = Color.GRAY, axisLineColor = Color.GRAY;
    private float gridLineWidth = 1f, axisLineWidth = 1f;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private float customMin = Float.NaN, customMax = Float.NaN;

    public void setDrawGridLines(boolean b) { drawGridLines = b; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setGridColor(int c) { gridColor = c; }

    public int getGridColor() { return gridColor; }

    public void setGridLineWidth(float w) { gridLineWidth = w; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setAxisLineColor(int c) { axisLineColor = c; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineWidth(float w) { axisLineWidth = w; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void addLimitLine(LimitLine l) { limitLines.add(l); }

    public List<LimitLine> getLimitLines() { return limitLines; }

    public void setAxisMinValue(float min) { customMin = min; }

    public float getCustomMin() { return customMin; }

    public void setAxisMaxValue(float max) { customMax = max; }

    public float getCustomMax() { return customMax; }
}
