/*
 * Wraps one ProgressDialog per instance, created lazily. show builds it on first use, updates its
 * message and shows it if it is hidden. remove dismisses it only while it is showing.
 */
package com.norvelio.eeim.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 描述：加载中对话框；remove() 可重复调用
 */
public class ProgressUtil {

    private final Context context;
    private ProgressDialog dialog;

    public ProgressUtil(Context context) {
        this.context = context;
    }

    public void show(String message) {
        // A dialog needs a live Activity window, so an application context or a finishing activity
        // makes show do nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
        }
        // A null message falls back to the default loading text, and a dialog that is already
        // showing just gets the new text.
        dialog.setMessage(message == null ? "加载中..." : message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void remove() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone with its activity
            }
        }
    }
}
