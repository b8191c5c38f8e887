// Stand-in for com.github.mikephil.charting.data.DataSet (chart library 2.x): entries, label, colours, axis and value-label settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    private List<E> yVals;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true, visible = true;
    private ValueFormatter formatter;
    private float valueTextSize = 9f;

    public DataSet(List<E> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<E>() : yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    public void setYVals(List<E> yVals) { this.yVals = yVals; }

    public List<E> getYVals() { return yVals; }

    public String getLabel() { return label; }

    /**
     * Only an exact x index matches, and the first such entry wins, while the library's lookup
     * returns the entry nearest to the given x index.
     */
    public E getEntryForXIndex(int x) {
        for (E e : yVals) if (e.getXIndex() == x) return e;
        return null;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(int... c) {
        colors = new ArrayList<>();
        for (int i : c) colors.add(i);
    }

    public void setColors(List<Integer> c) { colors = c; }

    public int getColor() { return colors.get(0); }

    public int getColor(int i) { return colors.get(i % colors.size()); }

    public void setAxisDependency(YAxis.AxisDependency d) { dependency = d; }

    public YAxis.AxisDependency getAxisDependency() { return dependency; }

    public void setDrawValues(boolean b) { drawValues = b; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setVisible(boolean b) { visible = b; }

    public boolean isVisible() { return visible; }

    public void setValueFormatter(ValueFormatter f) { formatter = f; }

    public ValueFormatter getValueFormatter() { return formatter; }

    public void setValueTextColor(int c) {
        valueColors = new ArrayList<>();
        valueColors.add(c);
    }

    public void setValueTextColors(List<Integer> c) { valueColors = c; }

    public int getValueTextColor(int i) { return valueColors.get(i % valueColors.size()); }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }
}
