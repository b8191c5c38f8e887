// Stand-in for the app's backend: its socket.io server (login, event pages, pushed messages).
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Store.Device;
import stubserver.Store.Event;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * client -> server: "login" (the user id as text), "events" ({"page":n,"page_num":k} as text).
 * server -> client, each payload a String: "user_events" (a page of the user's events as JSON; sent on "events",
 * after "login", and again when a new event is stored), "new_event" (one line on a newly stored event),
 * "new_message" (a message pushed with pushMessage).
 */
public class Push {
    static SocketIOServer io;
    static int port;

    static void start(int p) {
        Configuration c = new Configuration();
        c.setHostname("test.example");
        c.setPort(p);
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        io.addEventListener("login", String.class, (client, data, ack) -> {
            int uid;
            try { uid = Integer.parseInt(data.trim()); } catch (NumberFormatException e) { return; }
            synchronized (Store.class) { if (!Store.users.containsKey(uid)) return; }
            client.set("uid", uid);
            client.joinRoom("u" + uid);
            Server.log("socket " + client.getSessionId() + " login " + uid);
            sendPage(client, 1);
        });
        io.addEventListener("events", String.class, (client, data, ack) -> {
            JsonObject o = new JsonParser().parse(data).getAsJsonObject();
            if (o.has("page_num")) client.set("pageNum", o.get("page_num").getAsInt());
            sendPage(client, o.has("page") ? o.get("page").getAsInt() : 1);
        });
        io.start();
        port = p;
    }

    static void stop() {
        if (io != null) io.stop();
        io = null;
    }

    /** Sends page `page` of the client's user's events (newest first, page size from its last "events"). */
    static void sendPage(SocketIOClient client, int page) {
        Integer uid = client.get("uid"), n = client.get("pageNum");
        if (uid == null) return;
        int size = n == null || n < 1 ? 10 : n;
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (Store.class) {
            User u = Store.users.get(uid);
            if (u == null) return;
            List<Event> all = Store.eventsOf(u);
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) rows.add(row(all.get(i)));
            m.put("current_page", page);
            m.put("total_page", Math.max(1, (all.size() + size - 1) / size));
            m.put("page_events", rows);
        }
        client.sendEvent("user_events", Server.GSON.toJson(m));
    }

    static Map<String, String> row(Event e) {
        Device d = Store.devices.get(e.deviceId);
        Map<String, String> r = new LinkedHashMap<>();
        r.put("设备编号", d.assetNum);
        r.put("发生时间", Store.time(e.time));
        r.put("设备类型", d.kind);
        r.put("遥信id", e.signalId);
        r.put("当前遥信值", "1");
        r.put("变位前遥信值", "0");
        r.put("当前遥测值", e.value);
        r.put("变位前遥测值", e.before);
        r.put("eventid", String.valueOf(e.id));
        r.put("event_topic", e.topic);
        r.put("device_name", d.name);
        return r;
    }

    /** Pushes a text as "new_message" to the user's logged-in sockets; returns how many sockets it reached. */
    public static int pushMessage(int userId, String text) {
        if (io == null) return 0;
        int n = io.getRoomOperations("u" + userId).getClients().size();
        io.getRoomOperations("u" + userId).sendEvent("new_message", text);
        Server.log("push to user " + userId + " (" + n + " sockets): " + text);
        return n;
    }

    /** How many sockets are logged in as the user. */
    public static int sockets(int userId) {
        return io == null ? 0 : io.getRoomOperations("u" + userId).getClients().size();
    }

    /** A new event reaches the device owner's and the administrator's sockets: "new_event", then a fresh first page. */
    static void eventStored(Event e) {
        if (io == null) return;
        Device d;
        synchronized (Store.class) { d = Store.devices.get(e.deviceId); }
        for (int uid : new int[]{d.owner, Store.ADMIN}) {
            for (SocketIOClient c : io.getRoomOperations("u" + uid).getClients()) {
                c.sendEvent("new_event", d.name + " " + e.topic + " " + Store.time(e.time));
                sendPage(c, 1);
            }
            if (d.owner == Store.ADMIN) break;
        }
    }
}
