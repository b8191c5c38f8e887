// Stand-in for the app's backend: account routes (SMS codes, sign up, log in, password recovery and change, phone change).
package stubserver;

import stubserver.Server.Fail;
import stubserver.Store.User;

import java.util.LinkedHashMap;
import java.util.Map;

public class Accounts {
    public static final String BAD_CODE = "验证码错误!";

    static void register() {
        Server.route("post", "api/sendSms", false, r -> {
            Sms.send(phone(r));
            return null;
        });
        Server.route("post", "api/checkSms", false, r -> {
            String phone = phone(r);
            if (!Sms.check(phone, r.need("verifyCode"))) throw new Fail(BAD_CODE);
            if (r.user != null) Store.verifiedPhone.put(r.user.id, phone);
            return null;
        });
        Server.route("post", "api/register", false, r -> {
            User u = new User();
            u.username = r.need("username");
            u.password = r.need("password");
            u.phone = phone(r);
            u.email = r.need("email");
            u.nickname = r.get("nickname");
            u.company = ""; u.companyAddress = ""; u.companyPhone = "";
            if (Store.userByName(u.username) != null) throw new Fail("该账号已被注册");
            if (Store.userByPhone(u.phone) != null) throw new Fail("该手机号已被注册");
            if (!Sms.check(u.phone, r.need("verifyCode"))) throw new Fail(BAD_CODE);
            Store.addUser(u);
            return session(u);
        });
        Server.route("post", "api/login", false, r -> {
            User u = Store.userByName(r.need("username"));
            if (u == null) u = Store.userByPhone(r.need("username"));
            if (u == null || !u.password.equals(r.need("password"))) throw new Fail("用户名或密码错误");
            return session(u);
        });
        Server.route("put", "api/forgetPassword", false, r -> {
            User u = Store.userByPhone(phone(r));
            String pwd = r.need("password");
            if (u == null) throw new Fail("该手机号未注册");
            if (!Sms.check(u.phone, r.need("verifyCode"))) throw new Fail(BAD_CODE);
            u.password = pwd;
            Store.revokeTokens(u.id);
            return null;
        });
        Server.route("put", "api/resetPassword", true, r -> {
            String pwd = r.need("newPassword");
            if (!r.user.password.equals(r.need("oldPassword"))) throw new Fail("原密码错误");
            r.user.password = pwd;
            Store.revokeTokens(r.user.id);
            return null;
        });
        // updatePersonSelf ("label|value") and updatePersonPhone ("手机:value") share this route.
        Server.route("put", "api/userinfo", true, r -> {
            for (String entry : r.list("params")) {
                int i = entry.length();
                for (char c : new char[]{'|', ':'}) if (entry.indexOf(c) >= 0) i = Math.min(i, entry.indexOf(c));
                if (i == entry.length()) throw new Fail("参数格式错误: " + entry);
                String label = entry.substring(0, i), v = entry.substring(i + 1);
                switch (label) {
                    case "昵称": r.user.nickname = v; break;
                    case "邮箱": r.user.email = v; break;
                    case "公司名称": r.user.company = v; break;
                    case "公司地址": r.user.companyAddress = v; break;
                    case "手机":
                        if (v.equals(r.user.phone)) break;
                        if (!v.equals(Store.verifiedPhone.get(r.user.id))) throw new Fail("请先验证新手机号");
                        if (Store.userByPhone(v) != null) throw new Fail("该手机号已被注册");
                        r.user.phone = v;
                        Store.verifiedPhone.remove(r.user.id);
                        break;
                    default: throw new Fail("不能修改: " + label);
                }
            }
            return null;
        });
    }

    static String phone(Server.Req r) throws Fail {
        String p = r.need("phone");
        if (!p.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return p;
    }

    static Map<String, Object> session(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", Store.issueToken(u));
        m.put("userId", u.id);
        return m;
    }
}
