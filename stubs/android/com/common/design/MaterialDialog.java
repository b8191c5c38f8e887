// Stand-in for com.common.design.MaterialDialog: a dialog built in code with title, message, items, custom view and buttons.
package com.common.design;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class MaterialDialog extends Dialog {
    public interface OnClickListener {
        /** Returning true keeps the dialog open. */
        boolean onClick(DialogInterface dialog, int which);
    }

    private float widthFraction, heightFraction;

    private MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        getWindow().setLayout((int) (dm.widthPixels * widthFraction),
                heightFraction > 0 ? (int) (dm.heightPixels * heightFraction) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View.OnClickListener click(final OnClickListener listener, final int which) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || !listener.onClick(MaterialDialog.this, which)) dismiss();
            }
        };
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, message, positive, negative;
        private List<? extends CharSequence> items;
        private OnClickListener itemListener, positiveListener, negativeListener;
        private View view;
        private int layoutResId;
        private float width = 0.85f, height;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setItems(List<? extends CharSequence> items, OnClickListener listener) {
            this.items = items;
            itemListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        public Builder setContentView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setLayout(float widthFraction, float heightFraction) {
            width = widthFraction;
            height = heightFraction;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            cancelOutside = cancel;
            return this;
        }

        private TextView text(CharSequence s, int sp, int pad) {
            TextView t = new TextView(context);
            t.setText(s);
            t.setTextSize(sp);
            t.setPadding(pad, pad / 2, pad, pad / 2);
            return t;
        }

        public MaterialDialog create() {
            MaterialDialog d = new MaterialDialog(context);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(0, pad / 2, 0, pad / 3);
            if (title != null) {
                TextView t = text(title, 20, pad);
                t.setTypeface(Typeface.DEFAULT_BOLD);
                root.addView(t);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.setFillViewport(true);
            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(body);
            root.addView(scroll, new LinearLayout.LayoutParams(-1, -2, 1));
            if (message != null) body.addView(text(message, 16, pad));
            for (int i = 0; items != null && i < items.size(); i++) {
                TextView t = text(items.get(i), 16, pad);
                t.setOnClickListener(d.click(itemListener, i));
                body.addView(t);
            }
            if (view == null && layoutResId != 0) view = LayoutInflater.from(context).inflate(layoutResId, body, false);
            if (view != null) body.addView(view);
            if (positive != null || negative != null) {
                LinearLayout bar = new LinearLayout(context);
                bar.setGravity(Gravity.END);
                bar.setPadding(pad / 2, 0, pad / 2, 0);
                if (negative != null) bar.addView(button(negative, d.click(negativeListener, DialogInterface.BUTTON_NEGATIVE), pad));
                if (positive != null) bar.addView(button(positive, d.click(positiveListener, DialogInterface.BUTTON_POSITIVE), pad));
                root.addView(bar);
            }
            d.setContentView(root);
            d.setCanceledOnTouchOutside(cancelOutside);
            d.widthFraction = width;
            d.heightFraction = height;
            return d;
        }

        private TextView button(CharSequence s, View.OnClickListener l, int pad) {
            TextView b = text(s, 15, pad / 2);
            b.setTextColor(0xFF1E88E5);
            b.setTypeface(Typeface.DEFAULT_BOLD);
            b.setOnClickListener(l);
            return b;
        }
    }
}
