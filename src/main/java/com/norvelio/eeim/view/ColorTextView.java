/*
 * Draws a rounded outline in the current text colour before the text is drawn. This gives a tag
 * look whose border follows any setTextColor change.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 描述：标签样式的文字：按当前文字颜色画圆角边框（负载率等级的标记）
 */
public class ColorTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole line inside the view's bounds.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(getCurrentTextColor());
        // The corner radius is a quarter of the height, e.g. 10 px for a view 40 px tall.
        canvas.drawRoundRect(rect, getHeight() / 4f, getHeight() / 4f, paint);
        super.onDraw(canvas);
    }
}
