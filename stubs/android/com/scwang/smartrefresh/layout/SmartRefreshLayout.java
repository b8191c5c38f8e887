// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout: a pull-to-refresh container around its content child.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshHeader header;
    private final ClassicsHeader footer;
    private OnRefreshListener listener;
    private boolean enableRefresh = true, enableLoadMore = true, dragging;
    private volatile boolean refreshing, loading;
    private float downY;
    private int offset;
    private final int slop;
    private ValueAnimator anim;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new ClassicsHeader(context);
        footer.setText("正在加载...");
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setRefreshHeader(new ClassicsHeader(context));
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader h) {
        if (header != null) removeView(header.getView());
        header = h;
        addView(h.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener l) {
        listener = l;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public RefreshLayout finishRefresh(final boolean success) {
        if (refreshing) post(new Runnable() {
            public void run() {
                if (!refreshing) return;
                refreshing = false;
                header.onStateChanged(success ? RefreshHeader.DONE : RefreshHeader.FAILED);
                postDelayed(new Runnable() {
                    public void run() {
                        animateTo(0);
                    }
                }, 300);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (loading) post(new Runnable() {
            public void run() {
                loading = false;
                animateTo(0);
            }
        });
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != footer && c != header.getView()) return c;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        View content = content();
        int w = 0, h = 0;
        if (content != null) {
            measureChild(content, widthSpec, heightSpec);
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        w = resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec);
        int bar = MeasureSpec.makeMeasureSpec(w - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(bar, free);
        footer.measure(bar, free);
        setMeasuredDimension(w, resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), ch = 0;
        View content = content();
        if (content != null) {
            ch = content.getMeasuredHeight();
            content.layout(left, top, left + content.getMeasuredWidth(), top + ch);
        }
        View hv = header.getView();
        hv.layout(left, top - hv.getMeasuredHeight(), left + hv.getMeasuredWidth(), top);
        footer.layout(left, top + ch, left + footer.getMeasuredWidth(), top + ch + footer.getMeasuredHeight());
    }

    private void setOffset(int o) {
        offset = o;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(o);
        if (dragging) header.onStateChanged(o >= header.getView().getHeight() ? RefreshHeader.RELEASE : RefreshHeader.PULL);
    }

    private void animateTo(int to) {
        if (anim != null) anim.cancel();
        anim = ValueAnimator.ofInt(offset, to).setDuration(250);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator a) {
                setOffset((Integer) a.getAnimatedValue());
            }
        });
        anim.start();
    }

    private static boolean canScroll(View v, int dir, float x, float y) {
        if (v.canScrollVertically(dir)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft(), cy = y + g.getScrollY() - c.getTop();
                if (c.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                        && canScroll(c, dir, cx, cy)) return true;
            }
        }
        return false;
    }

    private boolean startDrag(MotionEvent ev) {
        View content = content();
        if (dragging || content == null || refreshing || loading) return dragging;
        float dy = ev.getY() - downY, x = ev.getX() - content.getLeft(), y = ev.getY() - content.getTop();
        dragging = dy > slop && enableRefresh && !canScroll(content, -1, x, y)
                || dy < -slop && enableLoadMore && !canScroll(content, 1, x, y);
        if (dragging) {
            if (anim != null) anim.cancel();
            downY = ev.getY() - offset * 2;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    int o = (int) ((ev.getY() - downY) / 2);
                    setOffset(enableRefresh ? (enableLoadMore ? o : Math.max(o, 0)) : Math.min(o, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return true;
                dragging = false;
                int hh = header.getView().getHeight(), fh = footer.getHeight();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= hh) {
                    refreshing = true;
                    header.onStateChanged(RefreshHeader.REFRESHING);
                    animateTo(hh);
                    if (listener != null) listener.onRefresh(this);
                    else finishRefresh(true);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && -offset >= fh) {
                    loading = true;
                    animateTo(-fh);
                    // Loading ends by itself after one second and no listener is told of it; the
                    // library hands load-more to a load-more listener, which this stub gives no
                    // way to set.
                    postDelayed(new Runnable() {
                        public void run() {
                            finishLoadMore();
                        }
                    }, 1000);
                } else animateTo(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
