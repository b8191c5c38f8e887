// Stand-in for me.itangqi.waveloadingview.WaveLoadingView: a bordered circle filled with a wave up to the progress level, with centre and bottom titles.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float dp;
    private int waveColor = Color.GRAY, borderColor = Color.GRAY, progress;
    private String centerTitle = "", bottomTitle = "";

    /**
     * No XML attributes are read and the wave is drawn still; the library's view takes its shape,
     * colours and titles from attributes and animates the wave.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    public void setBottomTitle(String title) {
        bottomTitle = title;
        invalidate();
    }

    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2 * dp;
        float level = cy + r - 2 * r * progress / 100f, amp = progress == 0 || progress == 100 ? 0 : r / 12;
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        path.reset();
        path.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2 * dp) {
            path.lineTo(x, level + amp * (float) Math.sin((x - cx + r) / r * 2 * Math.PI));
        }
        path.lineTo(cx + r, cy + r);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        paint.setAlpha(170);
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(r / 2.5f);
        canvas.drawText(centerTitle, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setTextSize(r / 7);
        canvas.drawText(bottomTitle, cx, cy + r * 0.6f, paint);
    }
}
