// Stand-in for com.github.mikephil.charting.charts.BarChart (chart library 2.x): grouped and stacked bars with value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow, drawValueAboveBar = true;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawBarShadow(boolean b) { drawBarShadow = b; }

    public void setDrawValueAboveBar(boolean b) { drawValueAboveBar = b; }

    @Override
    protected boolean centerSlots() { return true; }

    /** Centre of set setIndex's bar within its group, in x-index units. */
    private float barCenter(int xIndex, int setIndex) {
        int n = mData.getDataSetCount();
        if (n <= 1) return xIndex;
        float units = n + mData.getGroupSpace();
        return xIndex - 0.5f + (mData.getGroupSpace() / 2 + setIndex + 0.5f) / units;
    }

    private float halfWidth(BarDataSet s) {
        int n = mData.getDataSetCount();
        return (1 - s.getBarSpace()) / 2 / (n <= 1 ? 1 : n + mData.getGroupSpace());
    }

    private RectF bar(float center, float half, YAxis a, float from, float to) {
        float[] p = point(center - half, a, from), q = point(center + half, a, to);
        return new RectF(Math.min(p[0], q[0]), Math.min(p[1], q[1]), Math.max(p[0], q[0]), Math.max(p[1], q[1]));
    }

    @Override
    protected float[] getPosition(Entry e, int setIndex) {
        return point(barCenter(e.getXIndex(), setIndex), axisOf(mData.getSet(setIndex)), e.getVal());
    }

    @Override
    protected void drawData(Canvas c) {
        c.save();
        c.clipRect(content);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet s = (BarDataSet) mData.getDataSetByIndex(i);
            if (!s.isVisible()) continue;
            YAxis a = axisOf(s);
            float half = halfWidth(s);
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < s.getYVals().size(); j++) {
                BarEntry e = s.getYVals().get(j);
                float center = barCenter(e.getXIndex(), i);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(bar(center, half, a, a.axisMin, a.axisMax), paint);
                }
                float[] vals = e.getVals();
                if (vals == null) {
                    paint.setColor(s.getColor(j));
                    c.drawRect(bar(center, half, a, 0, e.getVal()), paint);
                } else {
                    float base = 0;
                    for (int k = 0; k < vals.length; k++) {
                        paint.setColor(s.getColor(k));
                        c.drawRect(bar(center, half, a, base, base + vals[k]), paint);
                        base += vals[k];
                    }
                }
                if (highlight != null && highlight.getDataSetIndex() == i && highlight.getXIndex() == e.getXIndex()) {
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    c.drawRect(bar(center, half, a, 0, e.getVal()), paint);
                }
            }
        }
        c.restore();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet s = (BarDataSet) mData.getDataSetByIndex(i);
            if (!s.isVisible() || !s.isDrawValuesEnabled()) continue;
            paint.setTextSize(dp(s.getValueTextSize()));
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int j = 0; j < s.getYVals().size(); j++) {
                BarEntry e = s.getYVals().get(j);
                String text = formatValue(s, i, e, e.getVal());
                float[] p = getPosition(e, i);
                float off = dp(4), w = paint.measureText(text);
                if (isHorizontal())
                    drawValue(c, text, p[0] + (drawValueAboveBar ? off + w / 2 : -off - w / 2), p[1] - (fm.ascent + fm.descent) / 2,
                            s.getValueTextColor(j), s.getValueTextSize());
                else
                    drawValue(c, text, p[0], drawValueAboveBar ? p[1] - off : p[1] + off - fm.ascent, s.getValueTextColor(j), s.getValueTextSize());
            }
        }
    }
}
