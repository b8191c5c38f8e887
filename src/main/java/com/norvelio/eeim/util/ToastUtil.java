/*
 * Keeps one static Toast and cancels the previous one before showing the next. The application
 * context stops a finished activity from being held by it.
 */
package com.norvelio.eeim.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：短提示；新的提示替换还在显示的上一条
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
