// Stand-in for com.github.mikephil.charting.charts.PieChart (chart library 2.x): slices with value labels, optional hole, tap pop-out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private float rotationAngle = 270f, holeRadius = 50f, transparentCircleRadius = 55f;
    private boolean rotationEnabled = true, usePercentValues, drawHole = true, drawCenterText = true, drawSliceText = true;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private float cx, cy, radius;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    /**
     * The flag is only stored and nothing in this stub reads it, so the chart never spins by drag,
     * unlike the library's PieChart, which lets the user rotate it by touch while rotation is
     * enabled.
     */
    public void setRotationEnabled(boolean b) { rotationEnabled = b; }

    public void setUsePercentValues(boolean b) { usePercentValues = b; }

    public void setDrawHoleEnabled(boolean b) { drawHole = b; }

    public void setHoleColor(int c) { holeColor = c; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleColor(int c) { transparentCircleColor = c; }

    public void setTransparentCircleAlpha(int a) { transparentCircleAlpha = a; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    /**
     * The flag is only stored and this stub has no center text at all, whereas the library draws a
     * center text inside the hole.
     */
    public void setDrawCenterText(boolean b) { drawCenterText = b; }

    public void setDrawSliceText(boolean b) { drawSliceText = b; }

    private PieDataSet set() { return mData.getDataSetCount() == 0 ? null : mData.getDataSetByIndex(0); }

    private float total(PieDataSet s) {
        float t = 0;
        for (Entry e : s.getYVals()) t += Math.abs(e.getVal());
        return t;
    }

    /** Start angle and sweep (degrees, clockwise from 3 o'clock) of slice j. */
    private float[] slice(PieDataSet s, int j) {
        float t = total(s), start = rotationAngle;
        List<Entry> es = s.getYVals();
        for (int k = 0; k < j; k++) start += t == 0 ? 0 : Math.abs(es.get(k).getVal()) / t * 360f;
        return new float[]{start, t == 0 ? 0 : Math.abs(es.get(j).getVal()) / t * 360f};
    }

    private float labelRadius() { return drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.65f; }

    @Override
    protected float[] getPosition(Entry e, int setIndex) {
        PieDataSet s = set();
        int j = s == null ? -1 : s.getYVals().indexOf(e);
        if (j < 0) return null;
        float[] a = slice(s, j);
        double mid = Math.toRadians(a[0] + a[1] / 2);
        return new float[]{cx + labelRadius() * (float) Math.cos(mid), cy + labelRadius() * (float) Math.sin(mid)};
    }

    @Override
    protected Highlight findHighlight(float x, float y) {
        PieDataSet s = set();
        if (s == null || Math.hypot(x - cx, y - cy) > radius) return null;
        float ang = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        for (int j = 0; j < s.getYVals().size(); j++) {
            float[] a = slice(s, j);
            float rel = ((ang - a[0]) % 360 + 360) % 360;
            if (rel < a[1]) return new Highlight(s.getYVals().get(j).getXIndex(), 0);
        }
        return null;
    }

    @Override
    protected void drawChart(Canvas c) {
        PieDataSet s = set();
        if (s == null) return;
        float shift = dp(s.getSelectionShift());
        cx = content.centerX();
        cy = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2 - shift;
        if (radius <= 0) return;
        float t = total(s), gap = (float) Math.toDegrees(dp(s.getSliceSpace()) / radius);
        List<Entry> es = s.getYVals();
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < es.size(); j++) {
            float[] a = slice(s, j);
            if (a[1] <= 0) continue;
            float ox = 0, oy = 0;
            if (highlight != null && highlightEntry == es.get(j)) {
                double mid = Math.toRadians(a[0] + a[1] / 2);
                ox = shift * (float) Math.cos(mid);
                oy = shift * (float) Math.sin(mid);
            }
            paint.setColor(s.getColor(j));
            float g = a[1] > gap && es.size() > 1 ? gap : 0;
            c.drawArc(new RectF(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy), a[0] + g / 2, a[1] - g, true, paint);
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            c.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            c.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        for (int j = 0; j < es.size(); j++) {
            Entry e = es.get(j);
            float[] p = getPosition(e, 0);
            if (p == null || slice(s, j)[1] <= 0) continue;
            boolean values = s.isDrawValuesEnabled();
            float v = usePercentValues && t != 0 ? Math.abs(e.getVal()) / t * 100f : e.getVal();
            paint.setTextSize(dp(s.getValueTextSize()));
            float lineH = paint.getFontSpacing(), base = p[1] - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2;
            boolean name = drawSliceText && e.getXIndex() < mData.getXVals().size();
            if (values)
                drawValue(c, formatValue(s, 0, e, v), p[0], name ? base - lineH / 2 : base, s.getValueTextColor(j), s.getValueTextSize());
            if (name)
                drawValue(c, mData.getXVals().get(e.getXIndex()), p[0], values ? base + lineH / 2 : base, s.getValueTextColor(j), s.getValueTextSize());
        }
    }
}
