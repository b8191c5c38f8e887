// Stand-in for com.github.mikephil.charting.data.ChartData (chart library 2.x): x labels plus data sets; data-level setters apply to the sets present.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    private List<String> xVals;
    private final List<T> dataSets;

    /**
     * No check is made here, whereas the library throws IllegalArgumentException when a set holds
     * more entries than there are x labels.
     */
    public ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<String> getXVals() { return xVals; }

    public void setXVals(List<String> xVals) { this.xVals = xVals; }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int i) { return dataSets.get(i); }

    public DataSet<?> getSet(int i) { return (DataSet<?>) dataSets.get(i); }

    public void addDataSet(T set) { dataSets.add(set); }

    public boolean removeDataSet(T set) { return dataSets.remove(set); }

    /** Ranges are computed from the entries at draw time, so there is nothing cached to refresh. */
    public void notifyDataChanged() {
    }

    public void setValueTextColor(int c) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueTextColor(c);
    }

    public void setValueTextColors(List<Integer> c) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueTextColors(c);
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueTextSize(size);
    }

    public void setValueFormatter(ValueFormatter f) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueFormatter(f);
    }

    public void setDrawValues(boolean b) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setDrawValues(b);
    }
}
