// Stand-in for the app's backend (http://test.example/): HTTP dispatcher, reply envelope, start and stop.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {
    public static final int OK = 10000, ERROR = 10001, NO_DATA = 10003, NO_DEVICE = 10004, TOKEN_INVALID = -1;
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler { Object handle(Req r) throws Fail; }

    /** A logical failure: answered as HTTP 200 {"status": status, "msg": msg}. */
    public static class Fail extends Exception {
        public final int status;
        public Fail(int status, String msg) { super(msg); this.status = status; }
        public Fail(String msg) { this(ERROR, msg); }
    }

    /** One request: effective verb, normalised path, all parameters (query and form), path variables, the user. */
    public static class Req {
        public String verb, path;
        public final Map<String, String> p = new LinkedHashMap<>();
        public Store.User user;
        public String get(String k) { return p.get(k); }
        public String need(String k) throws Fail {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(k + "不能为空");
            return v.trim();
        }
        public int intOf(String k, int def) {
            try { return Integer.parseInt(p.get(k).trim()); } catch (Exception e) { return def; }
        }
        /** The values of params[0], params[1], ... in index order. */
        public List<String> list(String name) {
            List<String> l = new ArrayList<>();
            for (int i = 0; p.containsKey(name + "[" + i + "]"); i++) l.add(p.get(name + "[" + i + "]"));
            return l;
        }
        /** The account a call is about: realUserId when the administrator names one, else the caller. */
        public Store.User account() throws Fail {
            String r = p.get("realUserId");
            if (r == null || r.isEmpty() || user == null || user.id != Store.ADMIN) return user;
            Store.User u = Store.users.get(intOf("realUserId", 0));
            if (u == null) throw new Fail("用户不存在");
            return u;
        }
    }

    static class Route {
        String verb; String[] segs; boolean auth; Handler h;
    }

    private static final List<Route> routes = new ArrayList<>();
    private static HttpServer http;

    /**
     * Registers a handler. verb: get, post, put or delete (put and delete arrive as POST with _method).
     * path: without leading slash; "{name}" segments are path variables; "index.php?g=..&m=..&a=.." for query routes.
     * auth: userId and token must be sent and valid; the user is then in Req.user.
     */
    public static synchronized void route(String verb, String path, boolean auth, Handler h) {
        Route r = new Route();
        r.verb = verb; r.segs = path.split("/"); r.auth = auth; r.h = h;
        if (path.contains("{")) routes.add(r); else routes.add(0, r);
    }

    public static synchronized void start() {
        if (http != null) return;
        try {
            if (routes.isEmpty()) {
                Accounts.register();
                Home.register();
                Devices.register();
                SetCopy.register();
                Reports.register();
                Tools.register();
            }
            Store.load();
            http = HttpServer.create(new InetSocketAddress("test.example", Integer.getInteger("stubserver.port", 80)), 50);
            http.createContext("/", Server::exchange);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver-http"); t.setDaemon(true); return t; }));
            http.start();
            Push.start(Integer.getInteger("stubserver.socketPort", 9092));
            Backend.registerHome();
            log("started: http on " + http.getAddress() + ", socket.io on " + Push.port);
        } catch (Exception e) {
            if (http != null) http.stop(0);
            http = null;
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        Push.stop();
        log("stopped");
    }

    /** Throws away all state and seeds it again from the data files (for tests that need a clean start). */
    public static void reset() { Store.load(); }

    public static void log(String s) { System.out.println("[stubserver] " + s); }

    private static void exchange(HttpExchange ex) {
        String reply;
        try {
            Req r = new Req();
            String q = ex.getRequestURI().getRawQuery();
            parse(q, r.p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (ct == null || ct.contains("urlencoded")))
                parse(new String(body, StandardCharsets.UTF_8), r.p);
            String path = ex.getRequestURI().toString(); // not getRawPath: "//api/x" would parse "api" as a host
            if (path.indexOf('?') >= 0) path = path.substring(0, path.indexOf('?'));
            path = URLDecoder.decode(path.replaceAll("^/+", ""), "UTF-8");
            if (path.equals("index.php"))
                path += "?g=" + r.p.get("g") + "&m=" + r.p.get("m") + "&a=" + r.p.get("a");
            r.path = path;
            String m = r.p.get("_method");
            r.verb = (m != null && !m.isEmpty() ? m : ex.getRequestMethod()).toLowerCase();
            reply = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            reply = GSON.toJson(envelope(ERROR, String.valueOf(e), null, false));
        }
        try {
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** Routes a parsed request and returns the JSON envelope. */
    static String dispatch(Req r) {
        Route found = null;
        Map<String, String> vars = new LinkedHashMap<>();
        String[] segs = r.path.split("/");
        synchronized (Server.class) {
            for (Route rt : routes) {
                if (!rt.verb.equals(r.verb) || rt.segs.length != segs.length) continue;
                vars.clear();
                boolean ok = true;
                for (int i = 0; ok && i < segs.length; i++) {
                    if (rt.segs[i].startsWith("{")) vars.put(rt.segs[i].substring(1, rt.segs[i].length() - 1), segs[i]);
                    else ok = rt.segs[i].equals(segs[i]);
                }
                if (ok) { found = rt; break; }
            }
        }
        Map<String, Object> env;
        if (found == null) {
            env = envelope(ERROR, "接口不存在: " + r.verb + " " + r.path, null, false);
        } else {
            r.p.putAll(vars);
            synchronized (Store.class) {
                try {
                    r.user = Store.userByToken(r.get("userId"), r.get("token"));
                    if (found.auth && r.user == null) throw new Fail(TOKEN_INVALID, "登录已失效,请重新登录");
                    Object data = found.h.handle(r);
                    env = envelope(OK, "ok", data == null ? new LinkedHashMap<>() : data, true);
                } catch (Fail f) {
                    env = envelope(f.status, f.getMessage(), null, false);
                }
            }
        }
        String json = GSON.toJson(env);
        log(r.verb + " " + r.path + " " + r.p + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
        return json;
    }

    static Map<String, Object> envelope(int status, String msg, Object data, boolean withData) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        if (withData) m.put("data", data);
        return m;
    }

    static void parse(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
