// Stand-in for com.github.mikephil.charting.data.CandleEntry (chart library 2.x): an entry with a high value.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(int xIndex, float high) {
        super(high, xIndex);
        this.high = high;
    }

    public float getHigh() { return high; }
}
