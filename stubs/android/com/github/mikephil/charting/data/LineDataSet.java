// Stand-in for com.github.mikephil.charting.data.LineDataSet (chart library 2.x): a line with circles, plus the peak mark (setMaxIndex).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {
    private List<Integer> circleColors = new ArrayList<>();
    private int circleColorHole = Color.WHITE, maxIndex = -1;
    private float circleRadius = 4f;
    private boolean drawCircles = true, drawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    public void setCircleColor(int c) {
        circleColors = new ArrayList<>();
        circleColors.add(c);
    }

    public void setCircleColors(List<Integer> c) { circleColors = c; }

    public int getCircleColor(int i) { return circleColors.get(i % circleColors.size()); }

    public void setCircleColorHole(int c) { circleColorHole = c; }

    public int getCircleHoleColor() { return circleColorHole; }

    public void setCircleRadius(float r) { circleRadius = r; }

    public void setCircleSize(float r) { circleRadius = r; }

    public float getCircleRadius() { return circleRadius; }

    public void setDrawCircles(boolean b) { drawCircles = b; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircleHole(boolean b) { drawCircleHole = b; }

    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    /** Index (in the entry list) of the peak point, drawn with a ring around it; -1 marks none. */
    public void setMaxIndex(int i) { maxIndex = i; }

    /**
     * setMaxIndex and getMaxIndex are not part of the library's LineDataSet, so code calling them
     * will not build against the real class.
     */
    public int getMaxIndex() { return maxIndex; }
}
