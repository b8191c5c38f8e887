/*
 * Holds process-wide state: the application context captured in onCreate, the open-activity list
 * that exitActivitys finishes and empties, a login flag, and one lazily built socket.io client
 * shared by every caller. getContext returns null until onCreate has run. onCreate also resets the
 * logger to a single Android adapter.
 */
package com.norvelio.eeim;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * 描述：Application，保存打开的Activity、登录状态和推送用的socket
 */
public class JXTApplication extends Application {

    private static final String SOCKET_URL = "http://test.example:9092";

    public static List<Activity> activityList = new ArrayList<>();
    public static boolean isLogin;
    private static Context context;
    private static Socket socket;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The socket is shared by every caller and made on first use, whichever instance asks.
     */
    public Socket getSocket() {
        // The lock is on the class because the socket field is static, so two instances asking at
        // once still build only one client.
        synchronized (JXTApplication.class) {
            if (socket == null) {
                try {
                    socket = IO.socket(SOCKET_URL);
                } catch (URISyntaxException e) {
                    // The URI error is rethrown unchecked, so callers of getSocket need no try
                    // block.
                    throw new RuntimeException(e);
                }
            }
            return socket;
        }
    }

    public static void exitActivitys() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop drops the references to the finished activities.
        activityList.clear();
    }
}
