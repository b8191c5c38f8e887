// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader: a text header with an arrow that tells the pull state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private static final String[] TEXTS = {"↓  下拉可以刷新", "↑  释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"};

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        onStateChanged(PULL);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        // Only the text changes here; the library's header also draws an arrow image, a spinner
        // and the last-update time.
        setText(TEXTS[state]);
    }
}
