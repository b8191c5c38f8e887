// Stand-in for net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu (a "+" button that opens and closes its child buttons).
package net.i2p.android.ext.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingActionsMenu extends LinearLayout {
    private final FloatingActionButton main;
    private final LinearLayout items;
    private boolean expanded;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        setClipToPadding(false);
        float d = getResources().getDisplayMetrics().density;
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        items.setVisibility(GONE);
        main = new FloatingActionButton(context);
        main.size = (int) (56 * d);
        main.plus = true;
        main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) collapse(); else expand();
            }
        });
        addView(items, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(main, new LayoutParams(main.size, main.size));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        float d = getResources().getDisplayMetrics().density;
        // Every child button gets a label here. The library builds labels only when fab_labelStyle
        // is set.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == main || child == items || !(child instanceof FloatingActionButton)) continue;
            FloatingActionButton fab = (FloatingActionButton) child;
            removeViewAt(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            int side = (main.size - fab.size) / 2;
            row.setPadding(0, (int) (8 * d), side, (int) (8 * d));
            fab.label = new TextView(getContext());
            fab.label.setText(fab.getTitle());
            fab.label.setBackgroundColor(0xCC333333);
            fab.label.setTextColor(0xFFFFFFFF);
            fab.label.setPadding((int) (8 * d), (int) (4 * d), (int) (8 * d), (int) (4 * d));
            fab.label.setVisibility(fab.getVisibility());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) (16 * d);
            row.addView(fab.label, lp);
            row.addView(fab, new LayoutParams(fab.size, fab.size));
            items.addView(row, 0);
        }
    }

    /**
     * This is private here, unlike the library, where expand, collapse and toggle are public.
     */
    private void expand() {
        expanded = true;
        // Child buttons appear at once here, where the library animates them out from the main
        // button.
        items.setVisibility(VISIBLE);
        main.animate().rotation(135).setDuration(200).start();
    }

    public void collapse() {
        expanded = false;
        items.setVisibility(GONE);
        main.animate().rotation(0).setDuration(200).start();
    }
}
