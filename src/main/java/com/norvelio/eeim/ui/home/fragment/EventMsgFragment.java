/*
 * Shows a paged list of events that arrive over a Socket.IO connection. onInitView gets the
 * socket, registers the listeners in connectSocket, asks for page 1 with page_num 10 after a
 * one-second delay and sets up the RecyclerView. When the socket connects, onConnect emits the
 * stored user id under "login" and repeats the page request. Each "user_events" reply has its
 * escapes decoded and is parsed by Gson into DevicePushModel, then merged into pageEventsBeens,
 * which the adapter displays. Socket callbacks run on the Socket.IO event thread, so view work is
 * posted to the fragment's Handler, and onDestroy disconnects and removes every listener.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.EventListRvAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.PageBean;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.DevicePushModel;
import com.norvelio.eeim.model.VerificationUserModel;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.view.ItemOffsetDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventMsgFragment extends MyBaseFragment {
    private static final String TAG = EventMsgFragment.class.getSimpleName();

    /**
     * Puts the user list into the arguments under "verificationUsers". The cast to Serializable
     * throws ClassCastException if the list's class is not Serializable; an ArrayList passes.
     */
    public static EventMsgFragment newInstance(List<VerificationUserModel> users) {
        EventMsgFragment fragment = new EventMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("verificationUsers", (Serializable) users);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.eventMsgRv)
    RecyclerView eventMsgRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EventListRvAdapter adapter;
    /**
     * Holds the rows the adapter shows. onEvents replaces it for page 1 and appends to it for any
     * other page.
     */
    private List<DevicePushModel.PageEventsBean> pageEventsBeens = new ArrayList<>();
    private Socket socket;
    /**
     * Set once onConnect has sent the login and cleared by onDisconnect, so a reconnect sends the
     * login and the page request again.
     */
    private boolean isConnected;

    private UserBean userBean;
    /**
     * Paging request that is emitted as JSON under "events". Its page value decides whether a
     * reply replaces the list or extends it.
     */
    private PageBean pageBean = new PageBean();
    private int totalPage = 1;

    public void setSearchLayout() {
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_event_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Both pull gestures start disabled, and the shown code never enables them.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        JXTApplication jxtApplication = new JXTApplication();
        socket = jxtApplication.getSocket();
        connectSocket();

        // Page 1 with page_num 10. Gson turns the bean into the JSON string that getEvent emits.
        pageBean.setPage(1);
        pageBean.setPage_num(10);
        Gson pageGson = new Gson();
        final String json = pageGson.toJson(pageBean);
        // The emit waits 1000 ms so the connection can open first. If the socket is still not
        // connected then, getEvent sends nothing here and onConnect sends the request instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getEvent(json);
            }
        }, 1000);

        initRv();
    }

    /**
     * Emits only while the socket is connected. Otherwise nothing is queued, and the request is
     * sent from onConnect instead.
     */
    private void getEvent(String json) {
        if (socket.connected()) {
            socket.emit("events", json);
        }
    }

    private void connectSocket() {
        socket.connect();
        //监听服务端发出的消息
        socket.on("connect", onConnect);//监听连接
        socket.on("disconnect", onDisconnect);//监听断开连接
        socket.on("connect_error", onConnectError);//监听连接错误
        socket.on("connect_timeout", onConnectTimeoutError);//监听连接超时错误
        socket.on("user_events", onEvents);//接收服务器返回的消息
    }

    private void initRv() {
        eventMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new EventListRvAdapter(activity, pageEventsBeens);
        eventMsgRv.setAdapter(adapter);
        int itemOffset = getResources().getDimensionPixelOffset(R.dimen.default_spacing_small);
        eventMsgRv.addItemDecoration(new ItemOffsetDecoration(itemOffset));

    }

    /**
     * Created with the Looper of the thread that builds the fragment, so posted runnables run on
     * that thread. Message 2 refreshes the adapter and message 1 does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    };

    private Emitter.Listener onEvents = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The first argument is expected to be the reply string; any other type throws
            // ClassCastException here.
            String unicodeStr = (String) args[0];
            String content = unicodeToString(unicodeStr);
            // Ends a running refresh, or else a running load-more, on the handler's thread; the
            // next post then ends both without checking.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(true);
                    } else if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore();
                }
            });
            Log.e(TAG, "服务器返回：" + content);
            //首次请求，拿到数据
            if (pageBean.getPage() == 1) {
                Gson gson = new Gson();
                DevicePushModel devicePushModel = gson.fromJson(content, DevicePushModel.class);
                final List<DevicePushModel.PageEventsBean> pageEvents = devicePushModel.getPage_events();

                if (pageEvents != null) {
                    totalPage = devicePushModel.getTotal_page();
                    int curPage = devicePushModel.getCurrent_page();
                    // Reaching the last page turns load-more off. For example, total_page 3 with
                    // current_page 3 disables it, while 3 with 2 leaves it as it is.
                    if (totalPage == curPage) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing, refilling and notifying run together in one posted
                            // runnable, so the swap and its announcement happen in one step on the
                            // handler's thread.
                            pageEventsBeens.clear();
                            pageEventsBeens.addAll(pageEvents);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                //第二次之后请求，数据追加
            } else {
                Gson gson = new Gson();
                DevicePushModel devicePushModel = gson.fromJson(content, DevicePushModel.class);
                totalPage = devicePushModel.getTotal_page();
                int curPage = devicePushModel.getCurrent_page();
                if (totalPage == curPage) {
                    refreshLayout.setEnableLoadMore(false);
                }
                List<DevicePushModel.PageEventsBean> pageEvents = devicePushModel.getPage_events();

                if (pageEvents != null) {
                    // Here the append runs on the socket thread and only the notify is posted, so
                    // the new rows appear once the handler runs it.
                    pageEventsBeens.addAll(devicePushModel.getPage_events());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                    Log.e(TAG, "加载更多，添加:" + pageBean.getPage());
                }
            }
        }
    };
    private Emitter.Listener onConnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接成功 ");
            // Guards against repeated connect events: the login and the page request go out once,
            // until onDisconnect clears the flag.
            if (!isConnected) {
                UserBean userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
                socket.emit("login", userBean.getUserId() + "");
                isConnected = true;
                // Sends the current pageBean, which covers the case where the delayed emit in
                // onInitView found the socket still closed.
                getEvent(new Gson().toJson(pageBean));
            }
        }

    };
    private Emitter.Listener onDisconnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e(TAG, "断开连接 " + args[0]);
            isConnected = false;
        }

    };
    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接 超时" + args[0]);
        }

    };
    private Emitter.Listener onConnectError = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接 失败" + args[0]);
        }

    };

    /**
     * Unicode转换成String
     */
    public static String unicodeToString(String string) {

        // Group 1 is a whole escape (a backslash, a u and four hex digits) and group 2 is the
        // digits alone. For example, "a" followed by that escape with 0041 and then "b" gives
        // 0x0041 = 65, which is 'A', so the result is "aAb".
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(string);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            // The matcher keeps scanning the original text, while replace swaps every copy of the
            // matched escape at once, so a repeated escape found later changes nothing further.
            string = string.replace(matcher.group(1), ch + "");
        }
        return string;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭连接,移除监听
        socket.disconnect();

        // Each off call must pass the same listener instance that connectSocket registered, so
        // that later socket events no longer reach this destroyed fragment's views.
        socket.off("connect", onConnect);
        socket.off("disconnect", onDisconnect);
        socket.off("connect_error", onConnectError);
        socket.off("connect_timeout", onConnectTimeoutError);
        socket.off("user_events", onEvents);
    }

}
