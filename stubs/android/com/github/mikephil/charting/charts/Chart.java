// Stand-in for com.github.mikephil.charting.charts.Chart (chart library 2.x): data, legend, no-data text, tap selection, marker drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String noDataText = "No chart data available.", noDataTextDescription, description = "";
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true, highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    protected Highlight highlight;
    protected Entry highlightEntry;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private DecimalFormat valueFormat = new DecimalFormat("#,##0.0");

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    public void setData(T data) {
        mData = data;
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    public T getData() { return mData; }

    public void clearValues() {
        if (mData != null) mData.getDataSets().clear();
        highlightValues(null);
    }

    public void notifyDataSetChanged() { invalidate(); }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    /**
     * The description is stored but never drawn in this stub; the library draws it as text near
     * the lower right corner of the chart.
     */
    public void setDescription(String d) { description = d; }

    public void setNoDataText(String t) { noDataText = t; }

    public void setNoDataTextDescription(String t) { noDataTextDescription = t; }

    /**
     * The coefficient is stored but never read, since the stub has no fling after a drag; the
     * library uses it to slow the chart after a drag, and it keeps the value below 1.
     */
    public void setDragDecelerationFrictionCoef(float f) { dragDecelerationFrictionCoef = f; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void setTouchEnabled(boolean b) { touchEnabled = b; }

    public void setHighlightPerTapEnabled(boolean b) { highlightPerTap = b; }

    protected boolean isHighlightPerDrag() { return false; }

    public void setMarkerView(MarkerView m) { marker = m; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }

    public void highlightValues(Highlight[] h) {
        // Only the first highlight in the array is kept here; the library highlights every entry
        // passed in.
        highlight = h == null || h.length == 0 ? null : h[0];
        highlightEntry = highlight == null || mData == null ? null
                : mData.getSet(highlight.getDataSetIndex()).getEntryForXIndex(highlight.getXIndex());
        invalidate();
    }

    /** Animations finish at once: the chart is simply drawn in its final state. */
    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    public void animateXY(int durationX, int durationY) { invalidate(); }

    public void animateXY(int durationX, int durationY, Easing.EasingOption easingX, Easing.EasingOption easingY) { invalidate(); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled || mData == null) return false;
        int a = e.getActionMasked();
        if ((a == MotionEvent.ACTION_UP && highlightPerTap) || (a == MotionEvent.ACTION_MOVE && isHighlightPerDrag())) {
            Highlight h = findHighlight(e.getX(), e.getY());
            highlightValues(h == null ? null : new Highlight[]{h});
            if (listener != null && highlightEntry != null) listener.onValueSelected(highlightEntry, highlight.getDataSetIndex(), highlight);
            else if (listener != null) listener.onNothingSelected();
        }
        return true;
    }

    /** The entry (of a visible set) whose drawn point is nearest to (x, y). */
    protected Highlight findHighlight(float x, float y) {
        Highlight best = null;
        float bestD = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> s = mData.getSet(i);
            if (!s.isVisible()) continue;
            for (Entry e : s.getYVals()) {
                float[] p = getPosition(e, i);
                float d = p == null ? Float.MAX_VALUE : distance(p, x, y);
                if (d < bestD) {
                    bestD = d;
                    best = new Highlight(e.getXIndex(), i);
                }
            }
        }
        return best;
    }

    protected float distance(float[] p, float x, float y) { return (float) Math.hypot(p[0] - x, p[1] - y); }

    /** Where an entry of data set setIndex was drawn (the marker's anchor). */
    protected abstract float[] getPosition(Entry e, int setIndex);

    protected abstract void drawChart(Canvas c);

    @Override
    protected void onDraw(Canvas c) {
        paint.setPathEffect(null);
        if (mData == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            if (noDataTextDescription != null && noDataTextDescription.length() > 0)
                c.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + paint.getFontSpacing(), paint);
            return;
        }
        content.set(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (legend.isEnabled()) drawLegend(c);
        updateValueFormat();
        drawChart(c);
        drawMarker(c);
    }

    private void drawMarker(Canvas c) {
        if (marker == null || highlight == null || highlightEntry == null) return;
        float[] p = getPosition(highlightEntry, highlight.getDataSetIndex());
        if (p == null) return;
        marker.refreshContent(highlightEntry, highlight);
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        marker.measure(spec, spec);
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        float x = p[0] + marker.getXOffset(p[0]), y = p[1] + marker.getYOffset(p[1]);
        if (y < 0) y = p[1];
        x = Math.max(0, Math.min(x, getWidth() - marker.getWidth()));
        c.save();
        c.translate(x, y);
        marker.draw(c);
        c.restore();
    }

    private void updateValueFormat() {
        float r = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++)
            for (Entry e : mData.getSet(i).getYVals()) r = Math.max(r, Math.abs(e.getVal()));
        valueFormat = new DecimalFormat(r >= 100 ? "#,##0" : r >= 10 ? "#,##0.0" : "#,##0.00");
    }

    protected String formatValue(DataSet<?> s, int setIndex, Entry e, float v) {
        ValueFormatter f = s.getValueFormatter();
        return f != null ? f.getFormattedValue(v, e, setIndex, viewPort) : valueFormat.format(v);
    }

    /** Draws a value label centred at x with its baseline at y. */
    protected void drawValue(Canvas c, String text, float x, float y, int color, float sizeDp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText(text, x, y, paint);
    }

    private void drawLegend(Canvas c) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (mData instanceof PieData) {
            DataSet<?> s = mData.getSet(0);
            List<String> x = mData.getXVals();
            for (int i = 0; i < x.size(); i++) {
                labels.add(x.get(i));
                colors.add(s.getColor(i));
            }
        } else for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> s = mData.getSet(i);
            String[] stack = s instanceof BarDataSet ? ((BarDataSet) s).getStackLabels() : new String[0];
            if (stack.length > 0 && ((BarDataSet) s).getStackSize() > 1) for (int k = 0; k < stack.length; k++) {
                labels.add(stack[k]);
                colors.add(s.getColor(k));
            }
            else if (s.getLabel() != null && s.getLabel().length() > 0) {
                labels.add(s.getLabel());
                colors.add(s.getColor());
            }
        }
        if (labels.isEmpty()) return;
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize()), gap = dp(legend.getFormToTextSpace()), xSpace = dp(legend.getXEntrySpace());
        float ySpace = dp(legend.getYEntrySpace()), lineH = Math.max(form, paint.getFontSpacing());
        float xOff = dp(legend.getXOffset()), yOff = dp(legend.getYOffset());
        float[] w = new float[labels.size()];
        float maxW = 0;
        for (int i = 0; i < w.length; i++) {
            w[i] = form + gap + paint.measureText(labels.get(i));
            maxW = Math.max(maxW, w[i]);
        }
        Legend.LegendPosition pos = legend.getPosition();
        if (pos == Legend.LegendPosition.LEFT_OF_CHART) {
            float total = w.length * lineH + (w.length - 1) * ySpace;
            float y = Math.max(content.top, content.centerY() - total / 2);
            for (int i = 0; i < w.length; i++, y += lineH + ySpace)
                drawLegendEntry(c, content.left + xOff, y, lineH, form, gap, labels.get(i), colors.get(i));
            content.left += xOff + maxW + xOff;
            return;
        }
        List<Integer> rowStart = new ArrayList<>();
        List<Float> rowW = new ArrayList<>();
        float avail = content.width() - 2 * xOff, cur = 0;
        for (int i = 0; i < w.length; i++) {
            if (rowStart.isEmpty() || cur + xSpace + w[i] > avail) {
                rowStart.add(i);
                rowW.add(w[i]);
                cur = w[i];
            } else {
                cur += xSpace + w[i];
                rowW.set(rowW.size() - 1, cur);
            }
        }
        rowStart.add(w.length);
        float height = rowW.size() * lineH + (rowW.size() - 1) * ySpace;
        boolean top = pos == Legend.LegendPosition.ABOVE_CHART_RIGHT;
        float y = top ? content.top + yOff : content.bottom - yOff - height;
        for (int r = 0; r < rowW.size(); r++, y += lineH + ySpace) {
            float x = pos == Legend.LegendPosition.BELOW_CHART_CENTER ? content.centerX() - rowW.get(r) / 2
                    : top ? content.right - xOff - rowW.get(r) : content.left + xOff;
            for (int i = rowStart.get(r); i < rowStart.get(r + 1); i++) {
                drawLegendEntry(c, x, y, lineH, form, gap, labels.get(i), colors.get(i));
                x += w[i] + xSpace;
            }
        }
        if (top) content.top += height + 2 * yOff;
        else content.bottom -= height + 2 * yOff;
    }

    private void drawLegendEntry(Canvas c, float x, float y, float lineH, float form, float gap, String label, int color) {
        float cy = y + lineH / 2;
        paint.setColor(color);
        if (legend.getForm() == Legend.LegendForm.LINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1.5f));
            c.drawLine(x, cy, x + form, cy, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            c.drawRect(x, cy - form / 2, x + form, cy + form / 2, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(legend.getTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(label, x + form + gap, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
