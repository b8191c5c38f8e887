/*
 * Posts a device-message notification whose tap opens the start page when JXTApplication.isLogin
 * is false and the message screen otherwise.
 */
package com.norvelio.eeim.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.ui.account.activity.StartPageActivity;
import com.norvelio.eeim.ui.home.activity.MessageActivity;

public class NotificationUtil {
    public static final String TAG = "NotificationUtil";

    public static void showNotifictionIcon(Context context, String msg) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        Intent intent;

        // 未登录时打开启动页，已登录时打开消息页
        if (!JXTApplication.isLogin) {
            intent = new Intent(context, StartPageActivity.class);
        } else {
            intent = new Intent(context, MessageActivity.class);
        }

        // Tapping the notification also removes it.
        builder.setAutoCancel(true);

        builder.setSmallIcon(R.mipmap.nengyuan);

        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setTicker("消息");
        builder.setContentText(msg);
        builder.setContentTitle("设备消息");

        // The target activity is fixed when the notification is posted, so a later login change
        // does not alter an already shown notification.
        PendingIntent intentPend = PendingIntent.getActivity(context, 0,
                intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentIntent(intentPend);

        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each call replaces the previously shown notification instead of
        // adding another.
        manager.notify(0, builder.build());
    }

}
