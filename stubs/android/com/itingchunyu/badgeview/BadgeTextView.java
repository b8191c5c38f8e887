// Stand-in for com.itingchunyu.badgeview.BadgeTextView: a red count badge drawn over the top-right corner of its target view.
package com.itingchunyu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BadgeTextView extends TextView {
    private View target;
    private int count, right, top;
    private boolean shown = true;
    // Drawn in the target's overlay, so the target keeps its parent, clicks and animations.
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (!shown || count <= 0 || target == null) return;
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = getMeasuredHeight(), w = Math.max(getMeasuredWidth(), h);
            layout(0, 0, w, h);
            canvas.save();
            canvas.translate(target.getWidth() - right - w, top);
            BadgeTextView.this.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setGravity(Gravity.CENTER);
        setTextSize(10);
        setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100 * pad);
        setBackground(bg);
    }

    public void setTargetView(View view) {
        if (target != null) target.getOverlay().remove(badge);
        target = view;
        view.getOverlay().add(badge);
        view.invalidate();
    }

    public BadgeTextView setBadgeCount(int count) {
        this.count = count;
        setText(count > 99 ? "99+" : String.valueOf(count));
        return refresh();
    }

    public BadgeTextView setmDefaultRightPadding(int px) {
        right = px;
        return refresh();
    }

    public BadgeTextView setmDefaultTopPadding(int px) {
        top = px;
        return refresh();
    }

    public void setBadgeShown(boolean shown) {
        this.shown = shown;
        refresh();
    }

    private BadgeTextView refresh() {
        if (target != null) target.invalidate();
        return this;
    }
}
