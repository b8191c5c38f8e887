// Stand-in for com.github.mikephil.charting.charts.RadarChart (chart library 2.x): a web of spokes and rings with one polygon per set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 2.5f, webLineWidthInner = 1.5f, cx, cy, radius;
    /**
     * webColor has no setter here, so the web is always this grey, while the library offers
     * setWebColor and setWebColorInner for the spokes and rings.
     */
    private int webAlpha = 150, webColor = Color.rgb(122, 122, 122);

    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getYAxis() { return yAxis; }

    public void setWebLineWidth(float w) { webLineWidth = w; }

    public void setWebLineWidthInner(float w) { webLineWidthInner = w; }

    public void setWebAlpha(int a) { webAlpha = a; }

    private float[] at(int xIndex, float v) {
        int n = Math.max(1, mData.getXVals().size());
        // The first spoke sits at a fixed 270 degrees (straight up) and the rest follow clockwise;
        // the library starts there as well but lets the user turn the web by touch, which this
        // fixed angle rules out.
        double ang = Math.toRadians(270 + 360.0 * xIndex / n);
        float r = (v - yAxis.axisMin) / (yAxis.axisMax - yAxis.axisMin) * radius;
        return new float[]{cx + r * (float) Math.cos(ang), cy + r * (float) Math.sin(ang)};
    }

    @Override
    protected float[] getPosition(Entry e, int setIndex) { return at(e.getXIndex(), e.getVal()); }

    @Override
    protected void drawChart(Canvas c) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++)
            for (Entry e : mData.getSet(i).getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        if (min > max) min = max = 0;
        yAxis.calculate(min, max);
        XAxis x = getXAxis();
        List<String> xv = mData.getXVals();
        int n = xv.size();
        paint.setTextSize(dp(x.getTextSize()));
        float lw = 0;
        for (String s : xv) lw = Math.max(lw, paint.measureText(s));
        cx = content.centerX();
        cy = content.centerY();
        radius = Math.min(content.width() / 2 - lw, content.height() / 2 - paint.getFontSpacing()) - dp(4);
        if (radius <= 0 || n == 0) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < n; i++) {
            float[] p = at(i, yAxis.axisMax);
            c.drawLine(cx, cy, p[0], p[1], paint);
        }
        paint.setStrokeWidth(dp(webLineWidthInner));
        for (float v : yAxis.entries) {
            Path ring = new Path();
            for (int i = 0; i < n; i++) {
                float[] p = at(i, v);
                if (i == 0) ring.moveTo(p[0], p[1]);
                else ring.lineTo(p[0], p[1]);
            }
            ring.close();
            c.drawPath(ring, paint);
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            RadarDataSet s = (RadarDataSet) mData.getDataSetByIndex(i);
            if (!s.isVisible() || s.getYVals().isEmpty()) continue;
            Path poly = new Path();
            List<Entry> es = s.getYVals();
            for (int j = 0; j < es.size(); j++) {
                float[] p = at(es.get(j).getXIndex(), es.get(j).getVal());
                if (j == 0) poly.moveTo(p[0], p[1]);
                else poly.lineTo(p[0], p[1]);
            }
            poly.close();
            if (s.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(s.getFillColor());
                paint.setAlpha(s.getFillAlpha());
                c.drawPath(poly, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(s.getColor());
            paint.setStrokeWidth(dp(s.getLineWidth()));
            c.drawPath(poly, paint);
            if (s.isDrawValuesEnabled()) for (int j = 0; j < es.size(); j++) {
                float[] p = at(es.get(j).getXIndex(), es.get(j).getVal());
                drawValue(c, formatValue(s, i, es.get(j), es.get(j).getVal()), p[0], p[1] - dp(4), s.getValueTextColor(j), s.getValueTextSize());
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (x.isEnabled()) for (int i = 0; i < n; i++) {
            float[] p = at(i, yAxis.axisMax + (yAxis.axisMax - yAxis.axisMin) * dp(8) / radius);
            paint.setTextSize(dp(x.getTextSize()));
            float dx = p[0] - cx;
            drawValue(c, xv.get(i), p[0] + Math.signum(Math.round(dx)) * paint.measureText(xv.get(i)) / 2,
                    p[1] - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2, x.getTextColor(), x.getTextSize());
        }
        if (yAxis.isEnabled()) for (float v : yAxis.entries) {
            float[] p = at(0, v);
            paint.setTextSize(dp(yAxis.getTextSize()));
            paint.setColor(yAxis.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            c.drawText(yAxis.getFormattedLabel(v), p[0] + dp(4), p[1], paint);
        }
    }
}
