package com.norvelio.eeim.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.util.LogUtil;
import com.norvelio.eeim.util.NotificationUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Push service: keeps the app's shared socket (JXTApplication.getSocket) connected, logs in with
 * the stored user id on every connect, and turns each pushed message ("new_message") and new
 * device event ("new_event") into a notification.
 */
public class MessagePushService extends Service {
    private static final String TAG = "MessagePushService";
    private Socket socket;

    private final Emitter.Listener onLogin = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            UserBean userBean = SharedPreferencesUtil.getInstance(MessagePushService.this).getUserBean();
            if (userBean != null) socket.emit("login", userBean.getUserId() + "");
        }
    };

    /** A pushed message or a new device event arrives as one line of text. */
    private final Emitter.Listener onMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtil.logE(TAG + " " + args[0]);
            NotificationUtil.showNotifictionIcon(MessagePushService.this, String.valueOf(args[0]));
        }
    };

    /** A screen sharing the socket may disconnect it on close; the service connects it again. */
    private final Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (socket != null && !socket.connected()) socket.connect();
                }
            }, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (socket == null) {
            socket = ((JXTApplication) getApplication()).getSocket();
            socket.on(Socket.EVENT_CONNECT, onLogin).on(Socket.EVENT_DISCONNECT, onDisconnect).on("new_message", onMessage).on("new_event", onMessage);
        }
        if (!socket.connected()) socket.connect();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (socket != null) {
            socket.off(Socket.EVENT_CONNECT, onLogin).off(Socket.EVENT_DISCONNECT, onDisconnect).off("new_message", onMessage).off("new_event", onMessage);
            socket = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
