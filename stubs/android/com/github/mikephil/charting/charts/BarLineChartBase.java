// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (chart library 2.x): x labels and two Y axes around a content area.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT), axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground, drawBorders, highlightPerDrag = true;
    private boolean doubleTapToZoom = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    /**
     * The stub never reads maxVisibleValueCount, so value labels are drawn however many entries
     * are in view; the library stops drawing them once more entries than this count are visible.
     */
    private int gridBackgroundColor = Color.rgb(240, 240, 240), borderColor = Color.BLACK, maxVisibleValueCount = 100;
    private float borderWidth = 1f;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean b) { drawGridBackground = b; }

    public void setGridBackgroundColor(int c) { gridBackgroundColor = c; }

    public void setDrawBorders(boolean b) { drawBorders = b; }

    public void setBorderColor(int c) { borderColor = c; }

    public void setBorderWidth(float w) { borderWidth = w; }

    public void setHighlightPerDragEnabled(boolean b) { highlightPerDrag = b; }

    @Override
    protected boolean isHighlightPerDrag() { return highlightPerDrag; }

    /**
     * The double-tap, drag, scale and pinch flags are stored but never read, because the stub has
     * no zooming or panning; the library uses them to let the user drag the chart and zoom it by
     * pinching or double-tapping.
     */
    public void setDoubleTapToZoomEnabled(boolean b) { doubleTapToZoom = b; }

    public void setDragEnabled(boolean b) { dragEnabled = b; }

    public void setScaleEnabled(boolean b) { scaleEnabled = b; }

    public void setPinchZoom(boolean b) { pinchZoom = b; }

    public void setMaxVisibleValueCount(int n) { maxVisibleValueCount = n; }

    /** Bars lie along the vertical axis (HorizontalBarChart). */
    protected boolean isHorizontal() { return false; }

    /** Bars sit in the middle of a slot per x index; line points run from edge to edge. */
    protected boolean centerSlots() { return false; }

    protected YAxis axisOf(DataSet<?> s) { return s.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }

    protected int xCount() { return Math.max(1, mData.getXVals().size()); }

    /** Pixel position along the category axis of a (fractional) x index. */
    protected float catPx(float i) {
        int n = xCount();
        float f = centerSlots() ? (i + 0.5f) / n : n <= 1 ? 0.5f : i / (n - 1);
        return isHorizontal() ? content.bottom - f * content.height() : content.left + f * content.width();
    }

    /** Pixel position along the value axis. */
    protected float valPx(YAxis a, float v) {
        float f = (v - a.axisMin) / (a.axisMax - a.axisMin);
        return isHorizontal() ? content.left + f * content.width() : content.bottom - f * content.height();
    }

    protected float[] point(float xIndex, YAxis a, float v) {
        return isHorizontal() ? new float[]{valPx(a, v), catPx(xIndex)} : new float[]{catPx(xIndex), valPx(a, v)};
    }

    @Override
    protected float distance(float[] p, float x, float y) {
        float dc = isHorizontal() ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
        float dv = isHorizontal() ? Math.abs(p[0] - x) : Math.abs(p[1] - y);
        return dc * 1000 + dv;
    }

    protected abstract void drawData(Canvas c);

    private void calcAxes() {
        float[] l = {Float.MAX_VALUE, -Float.MAX_VALUE}, r = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> s = mData.getSet(i);
            float[] m = axisOf(s) == axisLeft ? l : r;
            for (Entry e : s.getYVals()) {
                m[0] = Math.min(m[0], e.getVal());
                m[1] = Math.max(m[1], e.getVal());
            }
        }
        if (l[0] > l[1]) l = r;
        if (r[0] > r[1]) r = l;
        if (l[0] > l[1]) l = r = new float[]{0, 0};
        axisLeft.calculate(l[0], l[1]);
        axisRight.calculate(r[0], r[1]);
    }

    private float maxLabelWidth(YAxis a) {
        if (!a.isEnabled()) return 0;
        paint.setTextSize(dp(a.getTextSize()));
        float w = 0;
        for (float v : a.entries) w = Math.max(w, paint.measureText(a.getFormattedLabel(v)));
        return w + dp(a.getXOffset());
    }

    @Override
    protected void drawChart(Canvas c) {
        calcAxes();
        XAxis x = getXAxis();
        List<String> xv = mData.getXVals();
        paint.setTextSize(dp(x.getTextSize()));
        float xLabelW = 0, xLabelH = x.isEnabled() ? paint.getFontSpacing() + dp(x.getYOffset()) : 0;
        for (String s : xv) xLabelW = Math.max(xLabelW, paint.measureText(s));
        boolean xTop = x.getPosition() == XAxis.XAxisPosition.TOP;
        float lw = maxLabelWidth(axisLeft), rw = maxLabelWidth(axisRight);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float lh = axisLeft.isEnabled() ? paint.getFontSpacing() + dp(axisLeft.getYOffset()) : 0;
        paint.setTextSize(dp(axisRight.getTextSize()));
        float rh = axisRight.isEnabled() ? paint.getFontSpacing() + dp(axisRight.getYOffset()) : 0;
        float pad = dp(8);
        if (isHorizontal()) {
            float xw = x.isEnabled() ? xLabelW + dp(x.getXOffset()) : 0;
            content.set(content.left + (xTop ? pad : xw + pad), content.top + lh + pad,
                    content.right - (xTop ? xw + pad : pad), content.bottom - rh - pad);
        } else {
            float half = x.isEnabled() && !centerSlots() ? xLabelW / 2 : 0;
            content.set(content.left + Math.max(lw, half) + pad, content.top + (xTop ? xLabelH : 0) + pad,
                    content.right - Math.max(rw, half) - pad, content.bottom - (xTop ? 0 : xLabelH) - pad);
        }
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            c.drawRect(content, paint);
        }
        int n = xv.size(), step = labelStep(x, xLabelW, n);
        // x grid lines and labels
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        if (x.isEnabled() && x.isDrawGridLinesEnabled()) {
            stroke(x.getGridColor(), x.getGridLineWidth());
            for (int i = 0; i < n; i += step) {
                float p = catPx(i);
                if (isHorizontal()) c.drawLine(content.left, p, content.right, p, paint);
                else c.drawLine(p, content.top, p, content.bottom, paint);
            }
        }
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            if (!a.isEnabled() || !a.isDrawGridLinesEnabled()) continue;
            stroke(a.getGridColor(), a.getGridLineWidth());
            for (float v : a.entries) {
                float p = valPx(a, v);
                if (isHorizontal()) c.drawLine(p, content.top, p, content.bottom, paint);
                else c.drawLine(content.left, p, content.right, p, paint);
            }
        }
        drawData(c);
        paint.setPathEffect(null);
        // axis lines
        if (x.isEnabled() && x.isDrawAxisLineEnabled()) {
            stroke(x.getAxisLineColor(), x.getAxisLineWidth());
            if (isHorizontal()) {
                float p = xTop ? content.right : content.left;
                c.drawLine(p, content.top, p, content.bottom, paint);
            } else {
                float p = xTop ? content.top : content.bottom;
                c.drawLine(content.left, p, content.right, p, paint);
            }
        }
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            if (!a.isEnabled() || !a.isDrawAxisLineEnabled()) continue;
            stroke(a.getAxisLineColor(), a.getAxisLineWidth());
            boolean left = a == axisLeft;
            if (isHorizontal()) {
                float p = left ? content.top : content.bottom;
                c.drawLine(content.left, p, content.right, p, paint);
            } else {
                float p = left ? content.left : content.right;
                c.drawLine(p, content.top, p, content.bottom, paint);
            }
        }
        // labels
        paint.setStyle(Paint.Style.FILL);
        if (x.isEnabled()) {
            paint.setTextSize(dp(x.getTextSize()));
            paint.setColor(x.getTextColor());
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < n; i += step) {
                float p = catPx(i);
                if (isHorizontal()) {
                    paint.setTextAlign(xTop ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float px = xTop ? content.right + dp(x.getXOffset()) : content.left - dp(x.getXOffset());
                    c.drawText(xv.get(i), px, p - (fm.ascent + fm.descent) / 2, paint);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    float py = xTop ? content.top - dp(x.getYOffset()) - fm.descent : content.bottom + dp(x.getYOffset()) - fm.ascent;
                    c.drawText(xv.get(i), p, py, paint);
                }
            }
        }
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            if (!a.isEnabled()) continue;
            boolean left = a == axisLeft;
            paint.setTextSize(dp(a.getTextSize()));
            paint.setColor(a.getTextColor());
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (float v : a.entries) {
                String s = a.getFormattedLabel(v);
                float p = valPx(a, v);
                if (isHorizontal()) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(s, p, left ? content.top - dp(a.getYOffset()) - fm.descent : content.bottom + dp(a.getYOffset()) - fm.ascent, paint);
                } else {
                    paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    c.drawText(s, left ? content.left - dp(a.getXOffset()) : content.right + dp(a.getXOffset()), p - (fm.ascent + fm.descent) / 2, paint);
                }
            }
        }
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) if (a.isEnabled()) drawLimitLines(c, a);
        if (drawBorders) {
            stroke(borderColor, borderWidth);
            c.drawRect(content, paint);
        }
    }

    private int labelStep(XAxis x, float labelW, int n) {
        if (x.getLabelsToSkip() >= 0) return x.getLabelsToSkip() + 1;
        float per = Math.abs(catPx(1) - catPx(0));
        if (per <= 0) return 1;
        paint.setTextSize(dp(x.getTextSize()));
        float need = isHorizontal() ? paint.getFontSpacing() : labelW + x.getSpaceBetweenLabels() * paint.measureText("0");
        return Math.max(1, (int) Math.ceil(need / per));
    }

    protected void stroke(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
    }

    private void drawLimitLines(Canvas c, YAxis a) {
        for (LimitLine l : a.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float p = valPx(a, l.getLimit());
            stroke(l.getLineColor(), l.getLineWidth());
            float[] d = l.getDash();
            paint.setPathEffect(d == null ? null : new DashPathEffect(new float[]{dp(d[0]), dp(d[1])}, d[2]));
            if (isHorizontal()) c.drawLine(p, content.top, p, content.bottom, paint);
            else c.drawLine(content.left, p, content.right, p, paint);
            paint.setPathEffect(null);
            if (l.getLabel() == null || l.getLabel().length() == 0) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(l.getTextColor());
            paint.setTextSize(dp(l.getTextSize()));
            if (isHorizontal()) {
                paint.setTextAlign(Paint.Align.LEFT);
                c.drawText(l.getLabel(), p + dp(l.getLineWidth()) + dp(l.getXOffset()), content.top - paint.getFontMetrics().ascent, paint);
            } else {
                paint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(l.getLabel(), content.right - dp(l.getXOffset()), p - dp(l.getLineWidth()) - dp(2), paint);
            }
        }
    }
}
