// Stand-in for com.github.mikephil.charting.data.PieDataSet (chart library 2.x): the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    public enum ValuePosition { INSIDE_SLICE }

    private float sliceSpace, selectionShift = 18f, part1Offset = 75f, part1Length = 0.3f, part2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<Entry> yVals, String label) { super(yVals, label); }

    /**
     * Stored as given; the library clamps the space to 0–20 dp and converts it to pixels.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }

    public float getSliceSpace() { return sliceSpace; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    public float getSelectionShift() { return selectionShift; }

    public void setValueLinePart1OffsetPercentage(float p) { part1Offset = p; }

    public void setValueLinePart1Length(float l) { part1Length = l; }

    public void setValueLinePart2Length(float l) { part2Length = l; }

    public void setYValuePosition(ValuePosition p) { yValuePosition = p; }
}
