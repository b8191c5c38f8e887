// Stand-in for com.githang.stepview.StepView: numbered step circles joined by a line, labels below, the selected step marked.
package com.githang.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private static final int ACCENT = 0xFF1E88E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private List<String> steps = new ArrayList<>();
    private int selected = 1;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * dp);
    }

    public void setSteps(List<String> steps) {
        this.steps = new ArrayList<>(steps);
        selected = 1;
        requestLayout();
        invalidate();
    }

    public void selectedStep(int step) {
        selected = Math.max(1, Math.min(step, steps.size()));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (12 * dp + 24 * dp + 8 * dp + paint.getTextSize() + 12 * dp);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) return;
        float cell = (float) getWidth() / n, r = 12 * dp, cy = 12 * dp + r;
        paint.setStrokeWidth(2 * dp);
        for (int i = 0; i < n - 1; i++) {
            paint.setColor(i + 1 < selected ? ACCENT : Color.LTGRAY);
            canvas.drawLine(cell * (i + 0.5f) + r, cy, cell * (i + 1.5f) - r, cy, paint);
        }
        for (int i = 0; i < n; i++) {
            float cx = cell * (i + 0.5f);
            boolean on = i + 1 == selected;
            paint.setColor(on ? ACCENT : Color.LTGRAY);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setColor(on ? ACCENT : Color.GRAY);
            canvas.drawText(steps.get(i), cx, cy + r + 8 * dp - paint.ascent(), paint);
        }
    }
}
