// Stand-in for com.github.mikephil.charting.data.Entry (chart library 2.x): a value at an x index, with optional data.
package com.github.mikephil.charting.data;

public class Entry {
    private final float val;
    private final int xIndex;
    private Object data;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() { return val; }

    public int getXIndex() { return xIndex; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }
}
