package com.norvelio.eeim.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.norvelio.eeim.R;

/**
 * Draws gray 1-pixel lines on the chosen edges, on top of the normal text view drawing.
 */
public class BorderTextView extends AppCompatTextView {
    boolean borders = false;
    boolean borderLeft = false;
    boolean borderTop = false;
    boolean borderRight = false;
    boolean borderBottom = false;
    String textColor = "#ff000000";

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // read out attributes to determine which borders shall be displayed
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        // Indices 0 to 4 follow the declaration order of the attributes in the BorderTextView
        // styleable. Reordering the declaration changes which flag each index reads.
        borders = a.getBoolean(0, false);
        borderLeft = a.getBoolean(1, false);
        borderTop = a.getBoolean(2, false);
        borderRight = a.getBoolean(3, false);
        borderBottom = a.getBoolean(4, false);
        // Raw attribute string from the android namespace. It stays null when the layout does not
        // set textColor.
        if (attrs != null) {
            textColor = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor");
        }
        a.recycle();
    }
  @Override
    public void draw(Canvas canvas) {
        // The text is drawn first, so the lines paint over it.
        super.draw(canvas);

        // remember the initial color of the paint
        Paint p = new Paint();
        int oldColor = p.getColor();

        // set paint to draw border line color
        p.setColor(Color.parseColor("#7c7c7c"));

        // draw borders depending on settings of borders in XML layout
        if (borders) {
            // Edges use width-1 and height-1 so the lines stay inside the view. A width of 100
            // puts the right edge at x 99.
            canvas.drawLine(0, 0, 0, getHeight() - 1, p);  // left
            canvas.drawLine(0, 0, getWidth() - 1, 0, p);  // top
            canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1, p); // right
            canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, p); // bottom
        } else {

            // Per-side flags are read only when borders is false.
            if (borderLeft) canvas.drawLine(0, 0, 0, getHeight() - 1, p); // left
            if (borderTop)
                canvas.drawLine(0, 0, getWidth() - 1, 0, p); // top
            if (borderRight)
                canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1, p); // right
            if (borderBottom)
                canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, p); // bottom

        }

        // set paint back to its initial color
        p.setColor(oldColor);
   }
}
