// Stand-in for com.app.hubert.guide.core.Controller (2.x): dims the screen except the highlighted views; a tap goes to the next page, then removes it.
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private View overlay;
    private int page;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        String key = String.valueOf(builder.label);
        SharedPreferences sp = builder.activity.getSharedPreferences("NewbieGuide", 0);
        // Here a boolean per label means the guide shows once unless alwaysShow is set; the
        // library instead keeps a show count per label and compares it with setShowCounts.
        if (builder.pages.isEmpty() || overlay != null || (!builder.alwaysShow && sp.getBoolean(key, false))) return;
        sp.edit().putBoolean(key, true).apply();
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        final int[] at = new int[2], v = new int[2];
        overlay = new View(builder.activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(0xB3000000);
                getLocationInWindow(at);
                for (View h : builder.pages.get(page).highLights) {
                    h.getLocationInWindow(v);
                    float l = v[0] - at[0], t = v[1] - at[1];
                    // Each highlight is cut out as a plain rectangle of the view's bounds, while
                    // the library also offers circle, oval and rounded shapes with padding.
                    canvas.drawRect(l, t, l + h.getWidth(), t + h.getHeight(), clear);
                }
                canvas.restoreToCount(save);
            }
        };
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (++page < builder.pages.size()) overlay.invalidate(); else remove();
            }
        });
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    public void remove() {
        if (overlay == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.listener != null) builder.listener.onRemoved(this);
    }
}
