// Stand-in for com.dl7.tag.TagLayout: lays its TagViews out in wrapping rows and reports the checked ones.
package com.dl7.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {
    private final int gap;

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void addTags(List<String> tags) {
        for (String s : tags) {
            TagView tag = new TagView(getContext());
            tag.setText(s);
            addView(tag);
        }
    }

    public List<String> getCheckedTags() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TagView tag = (TagView) getChildAt(i);
            if (tag.isChecked()) list.add(tag.getText());
        }
        return list;
    }

    /** Places the children in rows; returns the height used. */
    private int flow(int width, boolean place) {
        int x = getPaddingLeft(), y = getPaddingTop(), row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += row + gap;
                row = 0;
            }
            if (place) c.layout(x, y, x + w, y + h);
            x += w + gap;
            row = Math.max(row, h);
        }
        return y + row + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec);
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        setMeasuredDimension(w, resolveSize(flow(width, false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }
}
