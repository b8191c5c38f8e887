package com.norvelio.eeim.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.DevicePushModel;
import com.norvelio.eeim.util.LogUtil;
import com.norvelio.eeim.util.NotificationUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Push service: keeps the app's shared socket (JXTApplication.getSocket) connected, logs in with
 * the stored user id on every connect, and turns each pushed "user_events" message into a
 * notification.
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

    private final Emitter.Listener onEvents = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String s = String.valueOf(args[0]);
            LogUtil.logE(TAG + " " + s);
            String msg = s;
            try {
                DevicePushModel model = new Gson().fromJson(s, DevicePushModel.class);
                if (model.getPage_events() == null || model.getPage_events().isEmpty()) return;
                DevicePushModel.PageEventsBean event = model.getPage_events().get(0);
                msg = event.getDevice_name() + "：" + event.getEvent_topic();
            } catch (RuntimeException e) {
                LogUtil.logE(TAG + " not an event page: " + e);
            }
            NotificationUtil.showNotifictionIcon(MessagePushService.this, msg);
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
            socket.on(Socket.EVENT_CONNECT, onLogin).on(Socket.EVENT_DISCONNECT, onDisconnect).on("user_events", onEvents);
        }
        if (!socket.connected()) socket.connect();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (socket != null) {
            socket.off(Socket.EVENT_CONNECT, onLogin).off(Socket.EVENT_DISCONNECT, onDisconnect).off("user_events", onEvents);
            socket = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
