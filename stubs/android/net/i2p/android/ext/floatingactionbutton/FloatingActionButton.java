// Stand-in for net.i2p.android.ext.floatingactionbutton.FloatingActionButton (round button with an icon and a title label).
package net.i2p.android.ext.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

public class FloatingActionButton extends ImageButton {
    int size;
    boolean plus;
    TextView label;
    private String title;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    /**
     * This constructor does not read XML attributes such as fab_title, fab_icon, fab_size or
     * fab_colorNormal, unlike the library, which does. Size is fixed at 48dp, where the library
     * uses 56dp, or 40dp for mini.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        size = (int) (48 * d);
        ShapeDrawable bg = new ShapeDrawable(new OvalShape());
        bg.getPaint().setColor(0xFF2196F3);
        setBackground(bg);
        setElevation(4 * d);
        setScaleType(ScaleType.CENTER_INSIDE);
        int pad = (int) (12 * d);
        setPadding(pad, pad, pad, pad);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * d);
    }

    public void setTitle(String title) {
        this.title = title;
        if (label != null) label.setText(title);
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int resId) {
        setImageResource(resId);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (label != null) label.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (plus) {
            float c = size / 2f, r = size / 6f;
            canvas.drawLine(c - r, c, c + r, c, paint);
            canvas.drawLine(c, c - r, c, c + r, paint);
        }
    }
}
