// Stand-in for com.github.mikephil.charting.charts.LineChart (chart library 2.x): lines with fills, circles, peak mark and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getLineData() { return mData; }

    @Override
    protected float[] getPosition(Entry e, int setIndex) {
        return point(e.getXIndex(), axisOf(mData.getSet(setIndex)), e.getVal());
    }

    @Override
    protected void drawData(Canvas c) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet s = (LineDataSet) mData.getDataSetByIndex(i);
            List<Entry> es = s.getYVals();
            if (!s.isVisible() || es.isEmpty()) continue;
            YAxis a = axisOf(s);
            Path line = new Path();
            float[] first = null, last = null;
            for (Entry e : es) {
                last = point(e.getXIndex(), a, e.getVal());
                if (first == null) {
                    first = last;
                    line.moveTo(last[0], last[1]);
                } else line.lineTo(last[0], last[1]);
            }
            if (s.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float base = valPx(a, Math.max(a.axisMin, Math.min(a.axisMax, 0)));
                fill.lineTo(last[0], base);
                fill.lineTo(first[0], base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(s.getFillColor());
                paint.setAlpha(s.getFillAlpha());
                c.drawPath(fill, paint);
            }
            stroke(s.getColor(), s.getLineWidth());
            c.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            float r = dp(s.getCircleRadius());
            for (int j = 0; j < es.size(); j++) {
                float[] p = point(es.get(j).getXIndex(), a, es.get(j).getVal());
                if (j == s.getMaxIndex()) {
                    stroke(s.getColor(), 1.5f);
                    c.drawCircle(p[0], p[1], r + dp(3), paint);
                    paint.setStyle(Paint.Style.FILL);
                }
                if (!s.isDrawCirclesEnabled()) continue;
                paint.setColor(s.getCircleColor(j));
                c.drawCircle(p[0], p[1], r, paint);
                if (s.isDrawCircleHoleEnabled()) {
                    paint.setColor(s.getCircleHoleColor());
                    c.drawCircle(p[0], p[1], r / 2, paint);
                }
            }
            if (s.isDrawValuesEnabled()) for (int j = 0; j < es.size(); j++) {
                Entry e = es.get(j);
                float[] p = point(e.getXIndex(), a, e.getVal());
                drawValue(c, formatValue(s, i, e, e.getVal()), p[0], p[1] - r - dp(4), s.getValueTextColor(j), s.getValueTextSize());
            }
            if (highlight != null && highlight.getDataSetIndex() == i && highlightEntry != null
                    && Color.alpha(s.getHighLightColor()) > 0) {
                float[] p = point(highlightEntry.getXIndex(), a, highlightEntry.getVal());
                // The highlight lines are always 1 dp wide in this stub; the library uses the data
                // set's own highlight line width.
                stroke(s.getHighLightColor(), 1f);
                c.drawLine(p[0], content.top, p[0], content.bottom, paint);
                c.drawLine(content.left, p[1], content.right, p[1], paint);
            }
        }
    }
}
