// Stand-in for the app's backend: meter set-up routes (company tags and models, device counts and mounting, the account list).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Server.Fail;
import stubserver.Store.Device;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SetCopy {
    public static class Tag { public String TagId, UserId, 名称, 排序; }
    public static class Model { public String ModelId, TagId, UserId, 名称, parentId, 标签, 排序; }

    static final List<Tag> tags = new ArrayList<>();
    static final List<Model> models = new ArrayList<>();

    static void register() {
        Store.onSeed(() -> {
            JsonObject o = Store.readJson("setcopy.json").getAsJsonObject();
            tags.clear(); models.clear();
            for (Tag t : Server.GSON.fromJson(o.get("tags"), Tag[].class)) tags.add(t);
            for (Model m : Server.GSON.fromJson(o.get("models"), Model[].class)) models.add(m);
            for (Map.Entry<String, com.google.gson.JsonElement> e : o.getAsJsonObject("mounts").entrySet())
                Store.devices.get(Integer.parseInt(e.getKey())).model = e.getValue().getAsString();
        });
        Server.route("post", "api/userlist", true, r -> {
            if (r.user.id != Store.ADMIN) throw new Fail("无权限");
            List<Map<String, Object>> l = new ArrayList<>();
            for (User u : Store.users.values()) {
                if (u.id == Store.ADMIN) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("UserId", u.id);
                m.put("账号", u.username);
                l.add(m);
            }
            return l;
        });
        Server.route("get", "api/companyModelTag", true, r -> {
            List<Tag> l = tagsOf(r.account());
            if (l.isEmpty()) throw new Fail("暂无添加标签记录!");
            return map("tags", l);
        });
        Server.route("post", "api/companyModelTag", true, r -> {
            Tag t = new Tag();
            t.UserId = "" + r.user.id;
            setTag(r, t);
            t.TagId = nextId(tags.stream().map(x -> x.TagId));
            tags.add(t);
            return null;
        });
        Server.route("put", "api/companyModelTag/{id}", true, r -> { setTag(r, tag(r)); return null; });
        Server.route("delete", "api/companyModelTag/{id}", true, r -> {
            Tag t = tag(r);
            tags.remove(t);
            for (Model m : models) if (t.TagId.equals(m.TagId)) m.TagId = null;
            return null;
        });
        Server.route("get", "api/companyModel", true, r -> map("model", modelsOf(r.account())));
        Server.route("post", "api/companyModel", true, r -> {
            Model m = new Model();
            m.UserId = "" + r.user.id;
            setModel(r, m);
            m.ModelId = nextId(models.stream().map(x -> x.ModelId));
            models.add(m);
            return null;
        });
        Server.route("put", "api/companyModel/{id}", true, r -> { setModel(r, model(r.user, r.get("id"))); return null; });
        Server.route("delete", "api/companyModel/{id}", true, r -> {
            Model m = model(r.user, r.get("id"));
            List<String> gone = new ArrayList<>();
            gone.add(m.ModelId);
            for (int i = 0; i < gone.size(); i++)
                for (Model c : models) if (gone.get(i).equals(c.parentId)) gone.add(c.ModelId);
            models.removeIf(x -> gone.contains(x.ModelId));
            for (Device d : Store.devices.values()) if (gone.contains(d.model)) d.model = null;
            return null;
        });
        Server.route("post", "api/device/countByModel", true, r -> {
            User u = r.account();
            List<Device> ds = Store.devicesOf(u, null);
            ds.removeIf(d -> d.owner != u.id);
            if (ds.isEmpty()) throw new Fail(Server.NO_DEVICE, "暂无设备");
            Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
            for (Model m : modelsOf(u)) {
                Map<String, Integer> n = new LinkedHashMap<>();
                for (Device d : ds) if (m.ModelId.equals(d.model)) n.merge(Devices.typeName(d), 1, Integer::sum);
                if (n.isEmpty()) continue;
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map.Entry<String, Integer> e : n.entrySet()) l.add(map("设备类型", e.getKey(), "数量", e.getValue()));
                out.put(m.ModelId, l);
            }
            if (out.isEmpty()) throw new Fail("设备没有挂载模型!");
            return out;
        });
        Server.route("post", "api/device/bind", true, r -> {
            Device d = Devices.device(r, "deviceId");
            String id = r.need("modelId");
            if (id.equals("0")) d.model = null;
            else d.model = model(Store.users.get(d.owner), id).ModelId;
            return null;
        });
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String nextId(java.util.stream.Stream<String> ids) {
        return "" + (ids.mapToInt(Integer::parseInt).max().orElse(0) + 1);
    }

    static List<Tag> tagsOf(User u) {
        List<Tag> l = new ArrayList<>();
        for (Tag t : tags) if (t.UserId.equals("" + u.id)) l.add(t);
        return l;
    }

    static List<Model> modelsOf(User u) {
        List<Model> l = new ArrayList<>();
        for (Model m : models)
            if (m.UserId.equals("" + u.id)) {
                m.标签 = null;
                for (Tag t : tags) if (t.TagId.equals(m.TagId)) m.标签 = t.名称;
                l.add(m);
            }
        return l;
    }

    static Tag tag(Server.Req r) throws Fail {
        for (Tag t : tagsOf(r.user)) if (t.TagId.equals(r.get("id"))) return t;
        throw new Fail("标签不存在");
    }

    /** The model `id` of the user's company, or a failure. */
    static Model model(User u, String id) throws Fail {
        for (Model m : modelsOf(u)) if (m.ModelId.equals(id)) return m;
        throw new Fail("模型不存在");
    }

    /** The model name of a device's mount, or null. */
    static String modelName(Device d) {
        for (Model m : models) if (m.ModelId.equals(d.model)) return m.名称;
        return null;
    }

    static void setTag(Server.Req r, Tag t) throws Fail {
        String name = r.need("tagName"), order = r.need("order");
        if (!order.matches("-?\\d{1,9}")) throw new Fail("标签顺序必须为整数");
        for (Tag o : tagsOf(r.user)) if (o != t && o.名称.equals(name)) throw new Fail("标签名称已存在");
        t.名称 = name;
        t.排序 = order;
    }

    static void setModel(Server.Req r, Model m) throws Fail {
        String name = r.need("name"), tagId = r.get("tagId"), parent = r.need("parentId");
        if (tagId == null || tagId.isEmpty()) throw new Fail("请选择模型标签");
        boolean ok = false;
        for (Tag t : tagsOf(r.user)) ok |= t.TagId.equals(tagId);
        if (!ok) throw new Fail("标签不存在");
        for (String p = parent; !p.equals("0"); p = model(r.user, p).parentId)
            if (p.equals(m.ModelId)) throw new Fail("上级模型不能是自身或下级模型");
        m.名称 = name; m.TagId = tagId; m.parentId = parent;
        if (m.排序 == null) m.排序 = "" + (modelsOf(r.user).size() + 1);
    }
}
