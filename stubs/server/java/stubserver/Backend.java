// Stand-in for the app's backend: what tests may read and do on it. Calls reach the running server's own classes
// even from a class loader of their own (Robolectric's sandbox loads a second copy of this package).
package stubserver;

import java.lang.reflect.Method;

public class Backend {
    private static final String KEY = "stubserver.Backend";
    private static final Object LOCAL = new Object();

    static void registerHome() { System.getProperties().put(KEY, Backend.class); }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public static String smsCode(String phone) {
        Object r = remote("smsCode", phone);
        return r != LOCAL ? (String) r : Sms.lastCode(phone);
    }

    /** Pushes a text ("new_message") to the user's logged-in sockets; returns how many it reached. */
    public static int pushMessage(int userId, String text) {
        Object r = remote("pushMessage", userId, text);
        return r != LOCAL ? (Integer) r : Push.pushMessage(userId, text);
    }

    /** How many sockets are logged in as the user. */
    public static int sockets(int userId) {
        Object r = remote("sockets", userId);
        return r != LOCAL ? (Integer) r : Push.sockets(userId);
    }

    /** Stores a new event of a device now (pushed to logged-in sockets); returns its id. */
    public static int addEvent(int deviceId, String topic, String value, String before) {
        Object r = remote("addEvent", deviceId, topic, value, before);
        return r != LOCAL ? (Integer) r : Store.addEvent(deviceId, topic, value, before).id;
    }

    /** Ends every session of the user (the app's next call fails with status -1). */
    public static void revokeTokens(int userId) {
        if (remote("revokeTokens", userId) == LOCAL) Store.revokeTokens(userId);
    }

    /** Sets a numeric device property, e.g. ("功率因数", 0.7) which the device's meter then reports. */
    public static void setDeviceProp(int deviceId, String key, double value) {
        if (remote("setDeviceProp", deviceId, key, value) == LOCAL)
            synchronized (Store.class) { Store.devices.get(deviceId).props.addProperty(key, value); }
    }

    /** The stored account as JSON (id, username, password, phone, email, ...), or null. */
    public static String user(int userId) {
        Object r = remote("user", userId);
        if (r != LOCAL) return (String) r;
        synchronized (Store.class) { return Store.users.containsKey(userId) ? Server.GSON.toJson(Store.users.get(userId)) : null; }
    }

    /** The user's billing-tool settings as JSON (ElectricityPriceName, capacityOrDemand, ..., area; no timeSlotRate). */
    public static String toolConfig(int userId) {
        Object r = remote("toolConfig", userId);
        if (r != LOCAL) return (String) r;
        synchronized (Store.class) { return Tools.config(userId).toString(); }
    }

    /** Stores a new account (as a sign-up would, no company); returns its id. */
    public static int addUser(String username, String password) {
        Object r = remote("addUser", username, password);
        if (r != LOCAL) return (Integer) r;
        Store.User u = new Store.User();
        u.username = username; u.password = password; u.phone = "137" + (10000000 + Math.floorMod(username.hashCode(), 90000000)); u.email = username + "@example.com";
        u.company = ""; u.companyAddress = ""; u.companyPhone = "";
        return Store.addUser(u).id;
    }

    /** The stored device as JSON (id, owner, parent, kind, name, assetNum, props, ...), or null; by asset number when id is 0. */
    public static String device(int id, String assetNum) {
        Object r = remote("device", id, assetNum);
        if (r != LOCAL) return (String) r;
        synchronized (Store.class) {
            for (Store.Device d : Store.devices.values())
                if (id == 0 ? d.assetNum.equals(assetNum) : d.id == id) return Server.GSON.toJson(d);
            return null;
        }
    }

    /** Removes a device from the stand-in's store. */
    public static void removeDevice(int id) {
        if (remote("removeDevice", id) == LOCAL) synchronized (Store.class) { Store.devices.remove(id); }
    }

    /** Throws away all state and seeds it again from stubs/server/data. */
    public static void reset() {
        if (remote("reset") == LOCAL) Server.reset();
    }

    private static Object remote(String name, Object... args) {
        Class<?> home = (Class<?>) System.getProperties().get(KEY);
        if (home == null || home == Backend.class) return LOCAL;
        try {
            for (Method m : home.getMethods()) if (m.getName().equals(name)) return m.invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + name);
    }
}
