// Stand-in for the app's backend: device routes (lists by type, child units, add, settings, realtime data, history).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Server.Fail;
import stubserver.Store.Device;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Devices {
    /** The 14 DMU settings (doubles) and their defaults for a new unit. */
    static final String[] LIMITS = {"电压越上限值", "电压越下限值", "功率因数上限值", "功率因数下限值", "温度越上限值", "温度越下限值",
            "变压器轻载比率", "变压器重载比率", "变压器过载比率", "额定电压", "额定电流", "功率因数", "额定温度", "额定湿度"};
    static final double[] DEFAULTS = {242, 198, 1, 0.85, 85, -10, 0.3, 0.8, 1, 220, 0, 0.92, 65, 60};
    /** deviceType codes of api/device/list and the kinds they list. */
    static final Map<String, Object> TYPES = SetCopy.map("43", "DAG", "2", "DMU", "3", "INV", "4", "10KV");

    static void register() {
        Store.onSeed(() -> {
            for (Device d : Server.GSON.fromJson(Store.readData("equipment.json"), Device[].class)) Store.devices.put(d.id, d);
        });
        Server.route("post", "api/device/list", true, r -> {
            String kind = (String) TYPES.get(r.need("deviceType"));
            if (kind == null) throw new Fail("设备类型错误");
            return rows(Store.devicesOf(r.user, kind), r.list("params"));
        });
        Server.route("post", "api/device/list2", true, r -> {
            String id = r.need("modelId");
            List<Device> l = new ArrayList<>();
            for (Device d : Store.devicesOf(r.user, null))
                if (id.equals(d.model) && (d.kind.equals("DAG") || d.kind.equals("DMU"))) l.add(d);
            return rows(l, r.list("params"));
        });
        Server.route("post", "api/device/list3", true, r -> {
            int id = device(r, "DAGID").id;
            List<Device> l = new ArrayList<>();
            for (Device d : Store.devicesOf(r.user, null)) if (d.parent == id && !d.kind.equals("DAG")) l.add(d);
            return rows(l, r.list("params"));
        });
        Server.route("post", "api/device/add", true, r -> {
            boolean dmu = r.get("DAGID") != null;
            String asset = r.need("assetNum");
            if (!asset.matches((dmu ? "35" : "16") + "\\d{10}")) throw new Fail("设备编号格式错误");
            for (Device o : Store.devices.values()) if (o.assetNum.equals(asset)) throw new Fail("该设备已被添加");
            Device d = new Device();
            d.name = r.need("deviceName");
            d.assetNum = asset;
            d.address = asset.substring(3);
            d.owner = r.user.id;
            d.kind = dmu ? "DMU" : "DAG";
            if (dmu) {
                Device g = device(r, "DAGID");
                if (!g.kind.equals("DAG")) throw new Fail("请选择数据访问网关");
                d.parent = g.id;
                if (r.get("address") != null) d.address = r.get("address");
                for (int i = 0; i < LIMITS.length; i++) d.props.addProperty(LIMITS[i], DEFAULTS[i]);
                d.props.addProperty("母线CT变比", r.need("CT"));
                d.props.addProperty("是否进线", "1".equals(r.get("in")) ? "1" : "0");
                d.props.addProperty("电能底数", 0.0);
                d.capacity = number(r, "capacity", 0);
                d.props.addProperty("额定电压", number(r, "ratedVoltage", 220));
                d.props.addProperty("额定电流", number(r, "ratedCurrent", 0));
            }
            for (int id : Store.devices.keySet()) d.id = Math.max(d.id, id + 1);
            Store.devices.put(d.id, d);
            return SetCopy.map("deviceId", "" + d.id);
        });
        Server.route("put", "api/device/{deviceId}", true, r -> {
            Device d = device(r, "deviceId");
            if (d.kind.equals("DAG")) throw new Fail("网关没有可修改的参数");
            JsonObject next = d.props.deepCopy();
            for (String e : r.list("params")) {
                int i = e.indexOf(':');
                String label = i < 0 ? e : e.substring(0, i);
                if (!Arrays.asList(LIMITS).contains(label)) throw new Fail("不能修改: " + label);
                try {
                    double v = Double.parseDouble(e.substring(i + 1).trim());
                    if (Double.isNaN(v) || Double.isInfinite(v)) throw new NumberFormatException();
                    next.addProperty(label, v);
                } catch (NumberFormatException x) {
                    throw new Fail("请输入正确的" + label);
                }
            }
            d.props = next;
            return null;
        });
        Server.route("post", "api/data/realtime", true, r -> realtime(device(r, "deviceId"), System.currentTimeMillis()));
        Server.route("post", "api/data/hour", true, r -> history(device(r, "deviceId"), day(r), 3600000L, System.currentTimeMillis()));
        Server.route("post", "api/data/history", true, r -> history(device(r, "deviceId"), day(r), Readings.SLOT, System.currentTimeMillis()));
        // Asset details of one device (设备类型 "54": a three-phase meter unit); unset details are null.
        Server.route("post", "device", true, r -> {
            Device d = device(r, "deviceId");
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : r.list("params")) {
                switch (k) {
                    case "设备名称": m.put(k, d.name); break;
                    case "设备类型": m.put(k, d.kind.equals("DAG") ? "43" : "54"); break;
                    case "规格参数": m.put(k, d.capacity > 0 ? (int) d.capacity + " kVA" : null); break;
                    case "挂载模型": m.put(k, SetCopy.modelName(d)); break;
                    default: m.put(k, d.props.has(k) ? d.props.get(k).getAsString() : null);
                }
            }
            return SetCopy.map("device", m);
        });
    }

    /** The device named by param k, if the caller sees it. */
    static Device device(Server.Req r, String k) throws Fail {
        Device d = Store.devices.get(r.intOf(k, -1));
        if (d == null || !Store.devicesOf(r.user, null).contains(d)) throw new Fail("设备不存在");
        return d;
    }

    static double number(Server.Req r, String k, double def) throws Fail {
        String v = r.get(k);
        if (v == null || v.trim().isEmpty()) return def;
        try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail(k + "格式错误"); }
    }

    /** What the device counts and menus call its type. */
    static String typeName(Device d) {
        switch (d.kind) {
            case "DAG": return "数据访问网关";
            case "DMU": return "配电监测单元";
            case "INV": return "逆变器";
            default: return "10kV监测单元";
        }
    }

    /** One row per device with deviceId and the asked fields (all fields when none are asked); none is status 10004. */
    static List<Map<String, Object>> rows(List<Device> ds, List<String> labels) throws Fail {
        if (ds.isEmpty()) throw new Fail(Server.NO_DEVICE, "暂无设备");
        List<String> all = new ArrayList<>(Arrays.asList("设备名称", "设备类型", "资产编号", "通讯地址", "变压器容量", "是否进线",
                "母线CT变比", "DAG", "绑定模型"));
        all.addAll(Arrays.asList(LIMITS));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Device d : ds) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", "" + d.id);
            for (String k : labels.isEmpty() ? all : labels) m.put(k, field(d, k));
            l.add(m);
        }
        return l;
    }

    static Object field(Device d, String k) {
        switch (k) {
            case "设备名称": return d.name;
            case "设备类型": return d.kind;
            case "资产编号": return d.assetNum;
            case "通讯地址": return d.address;
            case "变压器容量": return d.kind.equals("DAG") ? null : String.valueOf((int) d.capacity);
            case "DAG": return Store.devices.containsKey(d.parent) ? Store.devices.get(d.parent).name : null;
            case "绑定模型": return SetCopy.modelName(d);
            case "是否进线": case "母线CT变比": return d.props.has(k) ? d.props.get(k).getAsString() : null;
            default: return Arrays.asList(LIMITS).contains(k) ? d.prop(k, 0) : null;
        }
    }

    /** The meter behind a device: inverters and 10 kV units are metered like a DMU. */
    static Device meter(Device d) {
        if (d.kind.equals("DMU") || d.kind.equals("DAG")) return d;
        Device m = new Device();
        m.id = d.id; m.kind = "DMU"; m.capacity = d.capacity; m.props = d.props;
        return m;
    }

    static String num(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static double dcVolts(Device m, long t) { return 550 + 100 * Readings.noise(m.id, Math.floorDiv(t, Readings.SLOT), 20); }

    static Map<String, Object> realtime(Device d, long now) throws Fail {
        if (d.kind.equals("DAG")) throw new Fail(Server.NO_DATA, "网关没有实时数据");
        Device m = meter(d);
        long slot = Math.floorDiv(now, Readings.SLOT) * Readings.SLOT, day = Readings.startOf(now, Calendar.DAY_OF_MONTH);
        Map<String, Double> s = Readings.sample(m, now);
        double today = Readings.energy(m, day, now), total = Readings.counter(m, now);
        Map<String, Object> run = new LinkedHashMap<>(), use = new LinkedHashMap<>(), out = new LinkedHashMap<>();
        out.put("设备上报时间", Store.time(slot));
        if (d.kind.equals("INV")) {
            String[] uvw = {"U", "V", "W"}, abc = {"A", "B", "C"};
            for (int i = 0; i < 3; i++) run.put(uvw[i] + "相电压", num(s.get(abc[i] + "相电压")));
            for (int i = 0; i < 3; i++) run.put(uvw[i] + "相电流", num(s.get(abc[i] + "相电流")));
            run.put("频率", num(s.get("电网频率")));
            double p = s.get("总有功功率"), v = dcVolts(m, now);
            use.put("发电功率", num(p));
            use.put("当日发电量", num(today));
            use.put("总发电量", num(total));
            use.put("直流电压", num(v));
            use.put("直流电流", num(p * 1000 / v));
            out.put("发电信息", use);
            out.put("运行信息", run);
            return out;
        }
        for (String k : new String[]{"A相电压", "B相电压", "C相电压", "A相电流", "B相电流", "C相电流", "A相电压谐波", "B相电压谐波",
                "C相电压谐波", "总功率因数", "总有功功率", "总无功功率", "电网频率"}) run.put(k, num(s.get(k)));
        double yesterday = Readings.energy(m, day - 86400000L, day), tan = Math.tan(Math.acos(Readings.pf(m)));
        use.put("当日正向有功电能", num(today));
        use.put("上日正向有功电能", num(yesterday));
        use.put("日用电量环比", num(yesterday == 0 ? 0 : (today - yesterday) / yesterday * 100));
        use.put("正向有功总电能", num(total));
        use.put("正向无功总电能", num(total * tan));
        double max = 0;
        for (long t = day; t <= now; t += Readings.SLOT) max = Math.max(max, Readings.power(m, t) / (m.capacity > 0 ? m.capacity : 100));
        use.put("有功需量", num(max));
        out.put("运行信息", run);
        out.put("用能信息", use);
        return out;
    }

    /** The day asked for (param date, yyyyMMdd; today when absent) as its local start time. */
    static long day(Server.Req r) throws Fail {
        String v = r.get("date");
        if (v == null || v.isEmpty()) return Readings.startOf(System.currentTimeMillis(), Calendar.DAY_OF_MONTH);
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            return f.parse(v).getTime();
        } catch (Exception e) {
            throw new Fail("日期格式错误");
        }
    }

    /**
     * A day's history at 25 hourly or 289 five-minute points (from 00:00 to the next 00:00): each point is the reading at
     * its time ("-" after now); hourly points add the energy of the hour they start.
     */
    static Map<String, List<String>> history(Device d, long day, long step, long now) {
        Device m = meter(d);
        String[][] keys = {{"BA相电压", "A相电压"}, {"BB相电压", "B相电压"}, {"BC相电压", "C相电压"}, {"BA相电流", "A相电流"},
                {"BB相电流", "B相电流"}, {"BC相电流", "C相电流"}, {"P总功率因数", "总功率因数"}, {"P总有功功率", "总有功功率"},
                {"P总无功功率", "总无功功率"}, {"QA相电压谐波", "A相电压谐波"}, {"QB相电压谐波", "B相电压谐波"}, {"QC相电压谐波", "C相电压谐波"},
                {"QA相电流谐波", "A相电流谐波"}, {"QB相电流谐波", "B相电流谐波"}, {"QC相电流谐波", "C相电流谐波"}, {"T温度", "温度"},
                {"U相电压", "A相电压"}, {"V相电压", "B相电压"}, {"W相电压", "C相电压"}, {"U相电流", "A相电流"}, {"V相电流", "B相电流"},
                {"W相电流", "C相电流"}, {"发电功率", "总有功功率"}};
        Map<String, List<String>> out = new LinkedHashMap<>();
        List<String> extra = new ArrayList<>(Arrays.asList("W正向有功总电能", "W正向无功总电能", "直流电压", "直流电流", "当日发电量"));
        if (step > Readings.SLOT) extra.add("W每小时用电量");
        for (String[] k : keys) out.put(k[0], new ArrayList<>());
        for (String k : extra) out.put(k, new ArrayList<>());
        out.put("设备上报时间", new ArrayList<>());
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        double base = Readings.counter(m, day), tan = Math.tan(Math.acos(Readings.pf(m)));
        int n = (int) (86400000L / step);
        for (int i = 0; i <= n; i++) {
            long t = day + i * step;
            out.get("设备上报时间").add(hm.format(new java.util.Date(t)));
            if (t > now) {
                for (String k : out.keySet()) if (!k.equals("设备上报时间")) out.get(k).add("-");
                continue;
            }
            Map<String, Double> s = Readings.sample(m, t);
            for (String[] k : keys) out.get(k[0]).add(num(s.get(k[1])));
            double used = Readings.energy(m, day, t), v = dcVolts(m, t);
            out.get("W正向有功总电能").add(num(base + used));
            out.get("W正向无功总电能").add(num((base + used) * tan));
            out.get("直流电压").add(num(v));
            out.get("直流电流").add(num(s.get("总有功功率") * 1000 / v));
            out.get("当日发电量").add(num(used));
            if (step > Readings.SLOT) out.get("W每小时用电量").add(num(Readings.energy(m, t, Math.min(now, t + step))));
        }
        return out;
    }
}
