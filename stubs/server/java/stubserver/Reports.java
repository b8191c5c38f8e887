// Stand-in for the app's backend: month reports (list per customer, detail computed from the meters' readings).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Server.Fail;
import stubserver.Store.Device;
import stubserver.Store.Event;
import stubserver.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Reports {
    /** A customer with reports for the months from..to (yyyy-MM); its meters read from `online` (yyyy-MM-dd) on. */
    static class Customer { int userId; String from, to, online; }
    /** An event of a report month (the live events in Store count too). */
    static class Past { int deviceId; String topic, time; }

    static String company;
    static final List<Customer> customers = new ArrayList<>();
    static final List<Past> past = new ArrayList<>();
    static final String[] PH = {"A", "B", "C"};

    static void register() {
        Store.onSeed(() -> {
            JsonObject o = Store.readJson("reports.json").getAsJsonObject();
            company = o.get("serviceCompany").getAsString();
            customers.clear(); past.clear();
            customers.addAll(Arrays.asList(Server.GSON.fromJson(o.get("customers"), Customer[].class)));
            past.addAll(Arrays.asList(Server.GSON.fromJson(o.get("events"), Past[].class)));
        });
        Server.route("post", "api/monthly", true, r -> {
            User u = r.account();
            List<Map<String, Object>> l = new ArrayList<>();
            for (long t : months(u.id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("月报编号", id(u.id, t));
                m.put("月报时间", label(t));
                l.add(0, m);
            }
            if (l.isEmpty()) throw new Fail(Server.NO_DATA, "暂无月报");
            return l;
        });
        Server.route("post", "api/monthly/{id}", true, r -> {
            int id = r.intOf("id", -1);
            User u = Store.users.get(id / 1000000);
            List<Long> months = u == null ? new ArrayList<>() : months(u.id);
            int i = 0;
            while (i < months.size() && id(u.id, months.get(i)) != id) i++;
            if (i == months.size() || r.user.id != Store.ADMIN && r.user.id != u.id) throw new Fail(Server.NO_DATA, "月报不存在");
            return report(u, months.get(i), i == 0 ? "无" : label(months.get(i - 1)));
        });
    }

    static Customer customer(int userId) {
        for (Customer c : customers) if (c.userId == userId) return c;
        return null;
    }

    /** The date the customer's meters went online (yyyy-MM-dd), "" if it has no reports. */
    static String online(int userId) {
        Customer c = customer(userId);
        return c == null ? "" : c.online;
    }

    static long parse(String s, String fmt) {
        try { return new SimpleDateFormat(fmt).parse(s).getTime(); } catch (Exception e) { throw new IllegalStateException(s, e); }
    }

    /** Start times of the customer's report months, oldest first. */
    static List<Long> months(int userId) {
        List<Long> l = new ArrayList<>();
        Customer c = customer(userId);
        if (c == null) return l;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(parse(c.from, "yyyy-MM"));
        for (long to = parse(c.to, "yyyy-MM"); cal.getTimeInMillis() <= to; cal.add(Calendar.MONTH, 1)) l.add(cal.getTimeInMillis());
        return l;
    }

    static int id(int userId, long month) { return userId * 1000000 + Integer.parseInt(new SimpleDateFormat("yyyyMM").format(month)); }

    static String label(long month) { return new SimpleDateFormat("yyyy-MM").format(month); }

    static long add(long t, int field, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(field, n);
        return c.getTimeInMillis();
    }

    static String f(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String hours(int slots) { return String.valueOf(Math.round(slots * Readings.SLOT / 3600000.0)); }

    static double tan(Device d) { return Math.tan(Math.acos(Readings.pf(d))); }

    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> m, String key, Object v) {
        ((List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>())).add(v);
    }

    /** Energy (kWh) of the customer's devices from `from` to `to`, counting only readings from `online` on. */
    static double energy(List<Device> ds, long from, long to, long online, boolean reactive) {
        double e = 0;
        for (Device d : ds) e += Readings.energy(d, Math.max(from, online), to) * (reactive ? tan(d) : 1);
        return e;
    }

    /** The report of one month, every figure taken from the readings of the customer's own meters. */
    static Map<String, Object> report(User u, long a, String last) {
        long b = add(a, Calendar.MONTH, 1), online = parse(customer(u.id).online, "yyyy-MM-dd"), start = Math.max(a, online);
        List<Device> ds = new ArrayList<>();
        for (Device d : Store.devices.values()) if (d.owner == u.id && "DMU".equals(d.kind)) ds.add(d);
        int days = (int) Math.round((b - a) / 86400000.0), slots = (int) ((b - a) / Readings.SLOT) + 13;
        double[] dayE = new double[days], dayD = new double[days], total = new double[slots];
        int[] tou = Tools.periods(u);
        Map<String, Object> m = new LinkedHashMap<>();
        double p1 = 0, q1 = 0;
        int n = 0;
        for (Device d : ds) {
            double e = 0, maxP = 0, maxS = 0, load = 0, cap = d.capacity > 0 ? d.capacity : 100, pf = Readings.pf(d);
            double lo = d.prop("电压越下限值", 198), hi = d.prop("电压越上限值", 242);
            double[] bands = {d.prop("变压器轻载比率", 0.3), d.prop("变压器重载比率", 0.8), d.prop("变压器过载比率", 1.0)};
            double[] period = new double[4], hSum = new double[3], hMax = new double[3], vMax = new double[3], vMin = new double[3];
            long[] hT = new long[3], vMaxT = new long[3], vMinT = new long[3];
            int[] run = new int[4], ok = new int[3], out = new int[3];
            long maxT = 0;
            int count = 0;
            Arrays.fill(vMin, Double.MAX_VALUE);
            for (long t = start; t < b; t += Readings.SLOT, count++) {
                Map<String, Double> s = Readings.sample(d, t);
                double p = Readings.power(d, t), kwh = p * Readings.SLOT / 3600000.0, ratio = p / pf / cap;
                long local = t + Readings.zone.getOffset(t);
                int day = (int) (Math.floorDiv(local, 86400000L) - Math.floorDiv(a + Readings.zone.getOffset(a), 86400000L));
                e += kwh;
                dayE[day] += kwh;
                total[(int) ((t - a) / Readings.SLOT)] += p;
                period[tou[(int) (Math.floorMod(local, 86400000L) / Readings.SLOT)]] += kwh;
                load += ratio;
                if (p > maxP) maxP = p;
                if (p / pf > maxS) { maxS = p / pf; maxT = t; }
                int band = 0;
                while (band < 3 && ratio >= bands[band]) band++;
                run[band]++;
                for (int i = 0; i < 3; i++) {
                    double v = s.get(PH[i] + "相电压"), h = s.get(PH[i] + "相电压谐波");
                    if (v >= lo && v <= hi) ok[i]++; else out[i]++;
                    if (v > vMax[i]) { vMax[i] = v; vMaxT[i] = t; }
                    if (v < vMin[i]) { vMin[i] = v; vMinT[i] = t; }
                    hSum[i] += h;
                    if (h > hMax[i]) { hMax[i] = h; hT[i] = t; }
                }
            }
            p1 += e;
            q1 += e * tan(d);
            if (d.capacity > 0) n++;
            put(m, "变压器列表", d.name);
            put(m, "变压器容量", String.valueOf((int) d.capacity));
            put(m, "变压器能耗", f(e));
            put(m, "变压器最大有功需量", f(maxP));
            put(m, "变压器负载率", f(count == 0 ? 0 : load / count * 100));
            put(m, "变压器功率最高值", f(maxS));
            put(m, "变压器功率最高值发生时间", count == 0 ? "" : Store.time(maxT));
            String[] run4 = {"轻载", "经济", "重载", "过载"};
            for (int i = 0; i < 4; i++) put(m, "变压器" + run4[i] + "运行时长", hours(run[i]));
            String[] tou4 = {"尖", "峰", "平", "谷"};
            for (int i = 0; i < 4; i++) put(m, tou4[i] + "时计费用电量", f(period[i]));
            for (int i = 0; i < 3; i++) {
                String x = "变压器" + PH[i] + "相";
                put(m, x + "平均谐波含有率", f(count == 0 ? 0 : hSum[i] / count));
                put(m, x + "总谐波含有率最大值", f(hMax[i]));
                put(m, x + "总谐波含有率最大值发生时间", count == 0 ? "" : Store.time(hT[i]));
                put(m, x + "电压合格率", f(count == 0 ? 0 : ok[i] * 100.0 / count));
                put(m, x + "电压最高值", f(vMax[i]));
                put(m, x + "电压最高值发生时间", count == 0 ? "" : Store.time(vMaxT[i]));
                put(m, x + "电压最低值", f(count == 0 ? 0 : vMin[i]));
                put(m, x + "电压最低值发生时间", count == 0 ? "" : Store.time(vMinT[i]));
                put(m, x + "越限时长", hours(out[i]));
            }
        }
        double maxD = 0;
        for (int i = 0; i < slots; i++) {
            long t = a + i * Readings.SLOT;
            int day = (int) (Math.floorDiv(t + Readings.zone.getOffset(t), 86400000L) - Math.floorDiv(a + Readings.zone.getOffset(a), 86400000L));
            if (t < b) dayD[day] = Math.max(dayD[day], total[i]);
            maxD = Math.max(maxD, total[i]);
        }
        long prev = add(a, Calendar.MONTH, -1);
        double p0 = energy(ds, prev, a, online, false), q0 = energy(ds, prev, a, online, true);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("UserId", u.id);
        r.put("月报编号", id(u.id, a));
        r.put("月报时间", label(a));
        r.put("上次月报时间", last);
        r.put("客户名称", u.company == null || u.company.isEmpty() ? u.username : u.company);
        r.put("服务公司", company);
        r.put("变压器数量", n);
        r.put("日均用电量", Readings.round(p1 / days));
        r.put("正向有功电能", Readings.round(p1));
        r.put("正向无功电能", Readings.round(q1));
        r.put("对比上次正向有功电能", p0 > 0 ? Readings.round((p1 - p0) / p0 * 100) : 0);
        r.put("对比上次正向无功电能", q0 > 0 ? Readings.round((q1 - q0) / q0 * 100) : 0);
        double pf = p1 > 0 ? p1 / Math.hypot(p1, q1) : 0;
        r.put("平均功率因数", Readings.round(pf));
        r.put("本月最大有功需量", Readings.round(maxD));
        List<String> de = new ArrayList<>(), dd = new ArrayList<>(), lastYear = new ArrayList<>(), thisYear = new ArrayList<>();
        for (int i = 0; i < days; i++) { de.add(f(dayE[i])); dd.add(f(dayD[i])); }
        r.put("本月每日用电量", de);
        r.put("本月每日有功需量", dd);
        long y = Readings.startOf(a, Calendar.YEAR);
        for (int i = 0; i < 12; i++) {
            long ms = add(y, Calendar.MONTH, i);
            lastYear.add(f(energy(ds, add(ms, Calendar.YEAR, -1), add(ms, Calendar.MONTH, -11), online, false)));
            thisYear.add(ms > a ? "0" : f(energy(ds, ms, add(ms, Calendar.MONTH, 1), online, false)));
        }
        r.put("去年每月用电量", lastYear);
        r.put("今年每月用电量", thisYear);
        r.putAll(m);
        events(r, u, ds, a, b);
        advice(r, m, p1 == 0, pf, p0, p1);
        return r;
    }

    /** The month's events of the customer's devices, counted by topic and by device ([""] when there are none). */
    static void events(Map<String, Object> r, User u, List<Device> ds, long a, long b) {
        Map<String, Integer> byTopic = new LinkedHashMap<>(), byDevice = new LinkedHashMap<>();
        List<Past> all = new ArrayList<>(past);
        for (Event e : Store.events) {
            Past p = new Past();
            p.deviceId = e.deviceId; p.topic = e.topic; p.time = Store.time(e.time);
            all.add(p);
        }
        for (Past p : all) {
            Device d = Store.devices.get(p.deviceId);
            long t = parse(p.time, "yyyy-MM-dd HH:mm:ss");
            if (d == null || d.owner != u.id || t < a || t >= b) continue;
            byTopic.merge(p.topic, 1, Integer::sum);
            byDevice.merge(d.name, 1, Integer::sum);
        }
        pairs(r, "事件列表", "事件归类统计", byTopic);
        pairs(r, "事件设备列表", "事件设备统计", byDevice);
    }

    static void pairs(Map<String, Object> r, String names, String counts, Map<String, Integer> m) {
        List<String> k = new ArrayList<>(), v = new ArrayList<>();
        for (Map.Entry<String, Integer> e : m.entrySet()) { k.add(e.getKey()); v.add(String.valueOf(e.getValue())); }
        if (k.isEmpty()) { k.add(""); v.add(""); }
        r.put(names, k);
        r.put(counts, v);
    }

    /** The four advice texts, drawn from the figures of the report. */
    @SuppressWarnings("unchecked")
    static void advice(Map<String, Object> r, Map<String, Object> m, boolean empty, double pf, double p0, double p1) {
        if (empty) {
            for (String k : new String[]{"用电信息建议", "电能质量建议", "合理用电建议", "安全用电建议"}) r.put(k, "本月暂无用电数据。");
            return;
        }
        List<String> names = (List<String>) m.get("变压器列表");
        StringBuilder use = new StringBuilder("本月用电量" + f(p1) + "kWh");
        use.append(p0 > 0 ? "，较上月" + (p1 >= p0 ? "上升" : "下降") + f(Math.abs(p1 - p0) / p0 * 100) + "%。" : "。");
        use.append(pf < 0.9 ? "平均功率因数" + f(pf) + "低于0.90，建议加装或检修无功补偿装置。" : "平均功率因数" + f(pf) + "，保持良好。");
        StringBuilder quality = new StringBuilder(), reason = new StringBuilder(), safe = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            double worst = 100;
            for (String ph : PH) worst = Math.min(worst, Double.parseDouble(((List<String>) m.get("变压器" + ph + "相电压合格率")).get(i)));
            quality.append(names.get(i)).append("电压合格率最低").append(f(worst)).append("%").append(worst < 99 ? "，建议调整分接头。" : "，电压质量良好。");
            int light = Integer.parseInt(((List<String>) m.get("变压器轻载运行时长")).get(i)), eco = Integer.parseInt(((List<String>) m.get("变压器经济运行时长")).get(i));
            reason.append(names.get(i)).append(light > eco ? "轻载运行时间较长，建议合并负荷或调整运行方式。" : "多数时间经济运行。");
            int over = Integer.parseInt(((List<String>) m.get("变压器过载运行时长")).get(i)), limit = 0;
            for (String ph : PH) limit += Integer.parseInt(((List<String>) m.get("变压器" + ph + "相越限时长")).get(i));
            safe.append(names.get(i)).append(over + limit > 0 ? "过载" + over + "小时、电压越限" + limit + "小时，请排查。" : "未见过载与电压越限。");
        }
        r.put("用电信息建议", use.toString());
        r.put("电能质量建议", quality.toString());
        r.put("合理用电建议", reason.toString());
        r.put("安全用电建议", safe.toString());
    }
}
