// Stand-in for com.dl7.tag.TagView: a rounded tag with a text that a tap checks or unchecks.
package com.dl7.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TagView extends View {
    private static final int ACCENT = 0xFF1E88E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private String text = "";
    private boolean checked;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    void setText(String text) {
        this.text = text;
        requestLayout();
    }

    public String getText() {
        return text;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    boolean isChecked() {
        return checked;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension((int) (paint.measureText(text) + 24 * dp), (int) (paint.getTextSize() + 16 * dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF box = new RectF(dp, dp, getWidth() - dp, getHeight() - dp);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(checked ? ACCENT : Color.GRAY);
        canvas.drawRoundRect(box, box.height() / 2, box.height() / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? Color.WHITE : Color.DKGRAY);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
