// Stand-in for the app's backend: home routes (the user's info and the dashboard computed from devices, readings and events).
package stubserver;

import stubserver.Store.Device;
import stubserver.Store.Event;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Home {
    static void register() {
        Server.route("post", "api/userinfo", true, r -> {
            List<String> labels = r.list("params");
            if (labels.isEmpty()) labels = java.util.Arrays.asList("账号", "邮箱", "手机", "昵称", "公司名称", "公司地址");
            Map<String, Object> m = new LinkedHashMap<>();
            for (String l : labels) m.put(l, userField(r.user, l));
            return m;
        });
        Server.route("post", "api/data/homepage", true, r -> homepage(r.user, System.currentTimeMillis()));
    }

    static String userField(User u, String label) throws Server.Fail {
        switch (label) {
            case "账号": return u.username;
            case "邮箱": return u.email;
            case "手机": return u.phone;
            case "昵称": return u.nickname;
            case "公司名称": return u.company;
            case "公司地址": return u.companyAddress;
            case "公司电话": return u.companyPhone;
            default: throw new Server.Fail("未知字段: " + label);
        }
    }

    /** The dashboard of a user at time `now`: counts, power factor, event tally, hourly/daily/monthly use and totals. */
    public static Map<String, Object> homepage(User u, long now) {
        List<Device> dmus = Store.devicesOf(u, "DMU");
        int transformers = 0, capacity = 0;
        double pf = 0;
        for (Device d : dmus) {
            if (d.capacity > 0) { transformers++; capacity += (int) d.capacity; }
            pf += Readings.pf(d);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        int hour = c.get(Calendar.HOUR_OF_DAY), day = c.get(Calendar.DAY_OF_MONTH), month = c.get(Calendar.MONTH);
        double[] hours = new double[hour + 1], days = new double[day], months = new double[month + 1];
        long dayStart = Readings.startOf(now, Calendar.DAY_OF_MONTH);
        for (int h = 0; h <= hour; h++)
            for (Device d : dmus) hours[h] += Readings.energy(d, dayStart + h * 3600000L, Math.min(now, dayStart + (h + 1) * 3600000L));
        c.setTimeInMillis(Readings.startOf(now, Calendar.YEAR));
        while (c.getTimeInMillis() < now) {
            long a = c.getTimeInMillis();
            int m = c.get(Calendar.MONTH), dm = c.get(Calendar.DAY_OF_MONTH);
            c.add(Calendar.DAY_OF_MONTH, 1);
            double e = 0;
            for (Device d : dmus) e += Readings.energy(d, a, Math.min(now, c.getTimeInMillis()));
            months[m] += e;
            if (m == month) days[dm - 1] += e;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("变压器数量", transformers);
        info.put("变压器容量", capacity);
        info.put("DAG数量", Store.devicesOf(u, "DAG").size());
        info.put("DMU数量", dmus.size());
        Map<String, Map<String, Object>> tally = new LinkedHashMap<>();
        for (Event e : Store.eventsOf(u)) {
            Map<String, Object> t = tally.get(e.topic);
            if (t == null) {
                Device d = Store.devices.get(e.deviceId);
                t = new LinkedHashMap<>();
                t.put("设备类型", "DAG".equals(d.kind) ? 43 : 2);
                t.put("遥信ID", e.signalId == null ? 0 : Integer.parseInt(e.signalId));
                t.put("提示标题", e.topic);
                t.put("次数", 0);
                tally.put(e.topic, t);
            }
            t.put("次数", (Integer) t.get("次数") + 1);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("当日总用电量", Readings.round(sum(hours)));
        m.put("当月总用电量", Readings.round(sum(days)));
        m.put("当年总用电量", Readings.round(sum(months)));
        m.put("功率因数", dmus.isEmpty() ? 0 : Readings.round(pf / dmus.size()));
        m.put("每小时用电量", texts(hours));
        m.put("每日用电量", texts(days));
        m.put("每月用电量", texts(months));
        m.put("事件统计", new ArrayList<>(tally.values()));
        m.put("用户信息", info);
        return m;
    }

    static double sum(double[] a) {
        double s = 0;
        for (double v : a) s += v;
        return s;
    }

    static List<String> texts(double[] a) {
        List<String> l = new ArrayList<>();
        for (double v : a) l.add(String.format(java.util.Locale.ROOT, "%.2f", v));
        return l;
    }
}
