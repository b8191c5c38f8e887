// Stand-in for the app's backend: tool routes (billing-tool settings and tariffs, pay config, power types, company info, the newer dashboard).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Server.Fail;
import stubserver.Store.Device;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tools {
    static JsonObject seed;
    /** Billing-tool settings per user (users without one get the seed's default). */
    static final Map<Integer, JsonObject> configs = new HashMap<>();
    static final Map<Integer, Map<String, String>> payConfigs = new HashMap<>();

    static void register() {
        Store.onSeed(() -> {
            seed = Store.readJson("tools.json").getAsJsonObject();
            configs.clear(); payConfigs.clear();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("configs").entrySet())
                configs.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
        });
        Server.route("post", "api/billingToolConfig", true, r -> {
            JsonObject c = copy(config(r.user.id));
            c.add("timeSlotRate", seed.get("timeSlotRate"));
            return c;
        });
        // capacityOrDemand is not sent: it follows from which pair (capacity or demand) arrives.
        Server.route("put", "api/billingToolConfig", true, r -> {
            JsonObject c = copy(config(r.user.id));
            String name = r.get("ElectricityPriceName"), coef = r.get("adjustmentCoefficient"), area = r.get("area");
            if (name != null) {
                int i = name.indexOf('（');
                JsonArray volts = i < 1 || !name.endsWith("）") ? null : seed.getAsJsonObject("categories").getAsJsonArray(name.substring(0, i));
                if (volts == null || !volts.toString().contains("\"" + name.substring(i + 1, name.length() - 1) + "\""))
                    throw new Fail("电价类型不正确");
                c.addProperty("ElectricityPriceName", name);
            }
            if (coef != null) {
                String[] p = coef.split("_");
                if (p.length != 3 || !Arrays.asList("0.90", "0.85", "0.80").contains(p[2])) throw new Fail("功率因数标准不正确");
                c.addProperty("adjustmentCoefficient", coef);
            }
            if (area != null) {
                if (slots(area) == null) throw new Fail("地区不正确");
                c.addProperty("area", area);
            }
            if (r.get("capacity") != null || r.get("capacityUnitPrice") != null) pair(r, c, "1", "capacity");
            else if (r.get("demand") != null || r.get("demandUnitPrice") != null) pair(r, c, "2", "demand");
            configs.put(r.user.id, c);
            return null;
        });
        Server.route("post", "payment/config/info", true, r -> {
            Map<String, String> m = payConfigs.get(r.user.id);
            if (m == null) throw new Fail(Server.NO_DATA, "暂无支付配置");
            return m;
        });
        Server.route("post", "payment/config", true, r -> {
            if (payConfigs.containsKey(r.user.id)) throw new Fail("支付配置已存在");
            return pay(r);
        });
        Server.route("put", "payment/config", true, r -> {
            if (!payConfigs.containsKey(r.user.id)) throw new Fail("暂无支付配置");
            return pay(r);
        });
        Server.route("get", "power/type", true, r -> seed.get("powerTypes"));
        // modifyCompanyInfo (公司地址, 公司电话) and updateCompanySelf (手机, 邮箱, 公司地址, 公司电话): "label|value".
        Server.route("put", "self/update", true, r -> {
            User u = r.user;
            Map<String, String> v = new LinkedHashMap<>();
            for (String e : r.list("params")) {
                int i = e.indexOf('|');
                if (i < 0) throw new Fail("参数格式错误: " + e);
                v.put(e.substring(0, i), e.substring(i + 1).trim());
            }
            if (v.isEmpty()) throw new Fail("params不能为空");
            for (Map.Entry<String, String> e : v.entrySet()) {
                String s = e.getValue();
                switch (e.getKey()) {
                    case "手机":
                        if (s.equals(u.phone)) break;
                        if (!s.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
                        if (!s.equals(Store.verifiedPhone.get(u.id))) throw new Fail("请先验证新手机号");
                        if (Store.userByPhone(s) != null) throw new Fail("该手机号已被注册");
                        break;
                    case "邮箱": if (!s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("邮箱格式不正确"); break;
                    case "公司地址": if (s.isEmpty()) throw new Fail("公司地址不能为空"); break;
                    case "公司电话": if (!s.matches("[0-9-]{0,20}")) throw new Fail("公司电话格式不正确"); break;
                    default: throw new Fail("不能修改: " + e.getKey());
                }
            }
            if (v.containsKey("手机") && !v.get("手机").equals(u.phone)) { u.phone = v.get("手机"); Store.verifiedPhone.remove(u.id); }
            if (v.containsKey("邮箱")) u.email = v.get("邮箱");
            if (v.containsKey("公司地址")) u.companyAddress = v.get("公司地址");
            if (v.containsKey("公司电话")) u.companyPhone = v.get("公司电话");
            return null;
        });
        // Replaces Home's route (registered later, so found first): the same reply plus the newer dashboard's keys.
        Server.route("post", "api/data/homepage", true, r -> homepage(r.user, System.currentTimeMillis()));
    }

    static JsonObject config(int userId) {
        JsonObject c = configs.get(userId);
        return c != null ? c : seed.getAsJsonObject("config");
    }

    static JsonObject copy(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    static void pair(Server.Req r, JsonObject c, String kind, String key) throws Fail {
        for (String k : new String[]{key, key + "UnitPrice"}) {
            String v = r.need(k);
            try { if (Double.parseDouble(v) <= 0) throw new Fail(k + "必须大于0"); } catch (NumberFormatException e) { throw new Fail(k + "格式不正确"); }
            c.addProperty(k, v);
        }
        c.addProperty("capacityOrDemand", kind);
    }

    static Object pay(Server.Req r) throws Fail {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : new String[]{"appId", "mchId", "apiKey", "paymentType"}) m.put(k, r.need(k));
        payConfigs.put(r.user.id, m);
        return null;
    }

    /** The time slots ("1" 尖, "2" 峰, "3" 平, "4" 谷: lists of "HH:mm-HH:mm") of an area, or null. */
    static JsonObject slots(String area) {
        for (JsonElement e : seed.getAsJsonArray("timeSlotRate"))
            if (e.getAsJsonObject().get("area").getAsString().equals(area)) return e.getAsJsonObject().getAsJsonObject("timeSlot");
        return null;
    }

    /** The tariff period (0 尖, 1 峰, 2 平, 3 谷) of each 5-minute slot of a day, from the user's area. */
    static int[] periods(User u) {
        int[] p = new int[288];
        Arrays.fill(p, 2);
        JsonObject s = slots(config(u.id).get("area").getAsString());
        for (int k = 0; s != null && k < 4; k++)
            for (JsonElement e : s.getAsJsonArray(String.valueOf(k + 1))) {
                String[] ab = e.getAsString().split("-");
                int a = minutes(ab[0]) / 5, b = minutes(ab[1]) / 5;
                for (int i = a; i != b; i = (i + 1) % 288) p[i] = k;
            }
        return p;
    }

    static int minutes(String hm) { String[] x = hm.split(":"); return Integer.parseInt(x[0]) * 60 % 1440 + Integer.parseInt(x[1]); }

    /** Home's dashboard plus what HomePageDataModel reads (tool config, day and month totals, daily demand, transformers). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> homepage(User u, long now) {
        Map<String, Object> m = Home.homepage(u, now);
        Map<String, Object> info = (Map<String, Object>) m.get("用户信息");
        List<Device> dmus = Store.devicesOf(u, "DMU");
        long day = Readings.startOf(now, Calendar.DAY_OF_MONTH), month = Readings.startOf(now, Calendar.MONTH);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(month);
        c.add(Calendar.MONTH, -1);
        long lastMonth = c.getTimeInMillis();
        c.setTimeInMillis(day);
        c.add(Calendar.DAY_OF_MONTH, -1);
        long yesterday = c.getTimeInMillis();
        double eDay = 0, eMonth = 0;
        int cap = 0, n = 0;
        List<Map<String, Object>> load = new ArrayList<>();
        for (Device d : dmus) {
            eDay += Readings.energy(d, yesterday, day);
            eMonth += Readings.energy(d, lastMonth, month);
            double kva = d.capacity > 0 ? d.capacity : 100;
            if (d.capacity > 0) { cap += (int) d.capacity; n++; }
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("设备名称", d.name);
            l.put("负载率", (int) Math.round(Readings.power(d, now) / Readings.pf(d) / kva * 100));
            load.add(l);
        }
        load.sort((a, b) -> (Integer) b.get("负载率") - (Integer) a.get("负载率"));
        List<String> need = new ArrayList<>();
        for (c.setTimeInMillis(month); c.getTimeInMillis() <= now; ) {
            long a = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
            double max = 0;
            for (long t = a; t < c.getTimeInMillis() && t <= now; t += Readings.SLOT) {
                double p = 0;
                for (Device d : dmus) p += Readings.power(d, t);
                max = Math.max(max, p);
            }
            need.add(Reports.f(max));
        }
        JsonObject cfg = config(u.id);
        Map<String, Object> tool = new LinkedHashMap<>();
        tool.put("功率因数", cfg.get("adjustmentCoefficient").getAsString().split("_")[2]);
        tool.put("申报需量", "2".equals(cfg.get("capacityOrDemand").getAsString()) ? cfg.get("demand").getAsString() : "-");
        tool.put("电价名称", cfg.get("ElectricityPriceName").getAsString());
        Map<String, Object> dayUse = new LinkedHashMap<>(), monthUse = new LinkedHashMap<>(), tr = new LinkedHashMap<>();
        dayUse.put("当日每小时电量", m.get("每小时用电量"));
        dayUse.put("当日总用电量", Reports.f((Double) m.get("当日总用电量")));
        dayUse.put("上日总用电量", Reports.f(eDay));
        monthUse.put("当月每日用电量", m.get("每日用电量"));
        monthUse.put("当月总用电量", Reports.f((Double) m.get("当月总用电量")));
        monthUse.put("上月总用电量", Reports.f(eMonth));
        tr.put("容量", String.valueOf(cap));
        tr.put("数量", String.valueOf(n));
        tr.put("负载排行", load);
        info.put("公司名称", u.company);
        info.put("公司地址", u.companyAddress);
        info.put("上线时间", Reports.online(u.id));
        m.put("DAG数量", info.get("DAG数量"));
        m.put("小工具配置", tool);
        m.put("日用电量", dayUse);
        m.put("月用电量", monthUse);
        m.put("当月每日需量", need);
        m.put("变压器", tr);
        return m;
    }
}
