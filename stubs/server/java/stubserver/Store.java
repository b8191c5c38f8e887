// Stand-in for the app's backend: its in-memory state (accounts, tokens, devices, events), seeded from stubs/server/data.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All fields are guarded by the Store class lock (the dispatcher holds it around every handler). */
public class Store {
    public static final int ADMIN = 1;

    public static class User {
        public int id;
        public String username, password, phone, email, nickname, company, companyAddress, companyPhone;
    }

    /** A device: kind "DAG" (gateway) or "DMU" (metering unit, under gateway `parent`); extra fields in props. */
    public static class Device {
        public int id, owner, parent;
        public String kind, name, assetNum, address, model;
        public double capacity;
        public JsonObject props = new JsonObject();
        public double prop(String k, double def) { return props.has(k) ? props.get(k).getAsDouble() : def; }
    }

    public static class Event {
        public int id, deviceId;
        public long minutesAgo, time;
        public String topic, signalId, value, before;
    }

    public static final Map<Integer, User> users = new LinkedHashMap<>();
    public static final Map<Integer, Device> devices = new LinkedHashMap<>();
    public static final List<Event> events = new ArrayList<>();
    public static final Map<String, Integer> tokens = new HashMap<>();
    /** The phone each user last proved with checkSms (needed before the phone number is changed). */
    public static final Map<Integer, String> verifiedPhone = new HashMap<>();
    public static long startTime;
    private static final List<Runnable> seeders = new ArrayList<>();

    /** Runs the hook at every (re)seed, after the accounts, devices and events are loaded (for a group's own state). */
    public static synchronized void onSeed(Runnable hook) { seeders.add(hook); }

    public static File dataDir() { return new File(System.getProperty("stubserver.data", "stubs/server/data")); }

    public static String readData(String name) {
        try {
            return new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed file " + name, e);
        }
    }

    public static JsonElement readJson(String name) { return new JsonParser().parse(readData(name)); }

    public static synchronized void load() {
        startTime = System.currentTimeMillis();
        Readings.zone = java.util.TimeZone.getDefault();
        users.clear(); devices.clear(); events.clear(); tokens.clear(); verifiedPhone.clear();
        Sms.clear();
        for (User u : Server.GSON.fromJson(readData("users.json"), User[].class)) users.put(u.id, u);
        for (Device d : Server.GSON.fromJson(readData("devices.json"), Device[].class)) devices.put(d.id, d);
        for (Event e : Server.GSON.fromJson(readData("events.json"), Event[].class)) {
            e.time = startTime - e.minutesAgo * 60000L;
            events.add(e);
        }
        for (Runnable r : seeders) r.run();
    }

    public static synchronized User userByName(String name) {
        for (User u : users.values()) if (u.username.equals(name)) return u;
        return null;
    }

    public static synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    public static synchronized User addUser(User u) {
        u.id = 1;
        for (int id : users.keySet()) u.id = Math.max(u.id, id + 1);
        users.put(u.id, u);
        return u;
    }

    /** Issues a new session token for the user (a user may hold several). */
    public static synchronized String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    /** Ends every session of the user: its tokens no longer pass (the app's next call fails with status -1). */
    public static synchronized void revokeTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public static synchronized User userByToken(String userId, String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id != null && String.valueOf(id).equals(userId) ? users.get(id) : null;
    }

    /** The devices a user sees: the administrator sees all, anyone else the ones they own. */
    public static synchronized List<Device> devicesOf(User u, String kind) {
        List<Device> l = new ArrayList<>();
        for (Device d : devices.values())
            if ((u.id == ADMIN || d.owner == u.id) && (kind == null || kind.equals(d.kind))) l.add(d);
        return l;
    }

    /** The user's events, newest first. */
    public static synchronized List<Event> eventsOf(User u) {
        List<Event> l = new ArrayList<>();
        for (Event e : events) {
            Device d = devices.get(e.deviceId);
            if (d != null && (u.id == ADMIN || d.owner == u.id)) l.add(e);
        }
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    /** Stores a new event of a device (now) and pushes it to the owner's (and the administrator's) sockets. */
    public static Event addEvent(int deviceId, String topic, String value, String before) {
        Event e = new Event();
        synchronized (Store.class) {
            e.deviceId = deviceId; e.topic = topic; e.value = value; e.before = before;
            e.time = System.currentTimeMillis();
            e.signalId = String.valueOf(topic.hashCode() & 0xffff);
            for (Event o : events) e.id = Math.max(e.id, o.id + 1);
            events.add(e);
        }
        Push.eventStored(e);
        return e;
    }

    public static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
}
