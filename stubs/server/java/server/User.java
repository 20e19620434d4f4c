/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: tokens, SMS codes, sign-up, login
 * (a new number signs up by code login, with no password until it sets one), the profile and the
 * user's accounts (integral, red-packet money and the virtual-coin balance that seed.json gives each user).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.BackendStandIn.Part;
import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class User {
    private static final Random RANDOM = new Random();

    private User() {
    }

    static void register(Store s) {
        s.route("/service/getTranscriberToken", r -> Store.ok("object", Store.map("token", s.issueToken(null)))); // the speech stand-in's token
        s.route("/common/getCommonToken", r -> Store.ok("object", Store.map("accessToken", s.issueToken(null), "refreshToken", "rf-common")));
        s.route("/common/getUserToken", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(2, "请重新登录");
            String rf = s.issueToken(Store.str(u.get("id")));
            return Store.ok("object", Store.map("accessToken", s.issueToken(Store.str(u.get("id"))), "refreshToken", rf));
        });
        s.route("/phoneUser/phoneRegisterStatus", r -> byPhone(s, r.p("phone")) == null ? Store.ok("object", 1)
                : Store.ok("des", "该手机号已注册", "object", 0));
        s.route("/sms/sendSMS", r -> {
            if (r.p("phone").isEmpty()) return Store.err(2, "请输入手机号");
            s.smsCodes.put(r.p("phone"), String.format("%06d", RANDOM.nextInt(1000000)));
            return Store.ok("des", "验证码已发送");
        });
        s.route("/sms/checkSMS", r -> codeSent(s, r.p("phone"), r.p("code")) ? Store.ok() : Store.err(0, "验证码错误"));
        s.route("/appUser/verifyPhoneNum", r -> byPhone(s, r.p("phone")) == null ? Store.ok() : Store.err(2, "该手机号已注册"));
        s.route("/appUser/register", r -> {
            String phone = r.p("phone");
            if (phone.isEmpty() || r.p("password").isEmpty()) return Store.err(2, "手机号和密码不能为空");
            if (byPhone(s, phone) != null) return Store.err(2, "该手机号已注册");
            return login(s, signUp(s, phone, r), "注册成功");
        });
        s.route("/appUser/login", r -> {
            Map<String, Object> u = byPhone(s, r.p("phone"));
            if (u == null) return Store.err(40002, "该手机号未注册");
            if (!Store.str(u.get("password")).equals(r.p("password"))) return Store.err(40003, "密码错误");
            return login(s, u, "登录成功");
        });
        s.route("/appUser/verificationLogin", r -> {
            Map<String, Object> u = byPhone(s, r.p("phone"));
            if (!codeSent(s, r.p("phone"), r.p("verificationCode"))) return Store.err(0, "验证码错误");
            s.smsCodes.remove(r.p("phone"));
            if (u == null) return login(s, signUp(s, r.p("phone"), r), "注册成功"); // a new number signs up, with no password yet
            return login(s, u, "登录成功");
        });
        s.route("/appUser/resetPassword", r -> {
            Map<String, Object> u = byPhone(s, r.p("phone"));
            if (u == null) u = s.user(r);
            if (u == null) return Store.err(40002, "该手机号未注册");
            if (!r.p("oldpassword").isEmpty() && !Store.str(u.get("password")).equals(r.p("oldpassword"))) return Store.err(40003, "原密码错误");
            if (!r.p("randomCode").isEmpty()) {
                if (!codeSent(s, Store.str(u.get("phone")), r.p("randomCode"))) return Store.err(0, "验证码错误");
                s.smsCodes.remove(Store.str(u.get("phone")));
            } else if (r.p("oldpassword").isEmpty() && (u != s.user(r) || !Store.str(u.get("password")).isEmpty())) {
                return Store.err(40003, "请先验证原密码或验证码"); // a first password is set by the signed-in user only
            }
            u.put("password", r.p("password"));
            return login(s, u, "修改成功");
        });
        s.route("/appUser/verifyPassword", r -> {
            Map<String, Object> u = s.user(r);
            return u != null && Store.str(u.get("password")).equals(r.p("password")) ? Store.ok() : Store.err(40003, "密码错误");
        });
        s.route("/appUser/getUserInfo", r -> {
            Map<String, Object> u = s.users.get(r.p("appUserId"));
            if (u == null) u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            return info(s, u);
        });
        s.route("/appUser/updateInfo", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            for (String k : new String[]{"nickName", "userName", "userSex", "userBirthday", "userAddress", "contactInfo", "userIcon"}) {
                if (r.params.containsKey(k) && !r.p(k).isEmpty()) u.put(k, r.p(k));
            }
            return Store.ok("des", "修改成功", "id", u.get("id"));
        });
        // Interest labels picked on the label pages (ids of /phoneUser/tagList), kept with the user.
        s.route("/phoneUser/addTag", r -> {
            Map<String, Object> u = s.users.get(r.p("userId"));
            if (u == null) u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            if (r.p("labelId").replace(",", "").trim().isEmpty()) return Store.err(2, "至少选择一个标签");
            u.put("labels", new ArrayList<>(List.of(r.p("labelId").split(","))));
            return Store.ok();
        });
        s.route("/phoneUser/icon", r -> {
            Map<String, Object> u = s.user(r);
            if (r.files.isEmpty()) return Store.err(2, "没有图片");
            String url = s.keep(r.files.get(0));
            if (u != null) u.put("userIcon", url);
            return Store.ok("icon", url, "object", url);
        });
        s.route("/appUser/getUserAccount", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            return Store.ok("con", accounts(u));
        });
        s.route("/appUser/destoryAccount", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            s.users.remove(Store.str(u.get("id")));
            return Store.ok("des", "账号已注销");
        });
        // Village, community and company bindings: kept per user, named from the block list (answers.json).
        s.route("/appUser/countryBindOperate", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            List<Object> binds = (List<Object>) u.computeIfAbsent("countryBinds", k -> new ArrayList<>());
            String country = r.p("countryId"), village = r.p("villageId");
            Map<String, Object> place = place(s, country, village);
            if (place == null) return Store.err(2, "没有这个地点");
            synchronized (binds) {
                binds.removeIf(b -> country.equals(((Map<?, ?>) b).get("countryId")) && village.equals(((Map<?, ?>) b).get("villageId")));
                if ("1".equals(r.p("operateType"))) binds.add(place);
            }
            return Store.ok();
        });
        s.route("/appUser/getMyCountryInfo", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            List<Object> binds = (List<Object>) u.getOrDefault("countryBinds", new ArrayList<>());
            synchronized (binds) {
                return Store.ok("con", Json.copy(binds));
            }
        });
        s.route("/interactive/multiMediaUpload", r -> {
            List<String> imgs = new ArrayList<>();
            String voice = "", video = "";
            for (Part p : r.files) {
                String url = s.keep(p);
                String t = p.type == null ? "" : p.type;
                String n = p.fileName == null ? "" : p.fileName.toLowerCase();
                if (t.startsWith("audio") || n.matches(".*\\.(mp3|aac|m4a|amr|wav|pcm)$")) voice = url;
                else if (t.startsWith("video") || n.matches(".*\\.(mp4|3gp|mov)$")) video = url;
                else imgs.add(url);
            }
            List<Object> list = new ArrayList<>();
            for (String url : imgs) list.add(Store.map("url", url));
            return Store.ok("imgList", Json.write(list), "voiceUrl", voice, "videoUrl", video);
        });
        // Report library: its own token and the behaviour reports it posts.
        s.route("/api/common/auth/token", r -> Store.map("code", 200, "msg", "ok", "data",
                Store.map("access_token", s.issueToken(null), "expires_in", 7200, "g_id", "stand-in", "token_type", "Bearer")));
        s.route("/api/algo/action", r -> Store.map("code", 200, "msg", "ok"));
        // Behaviour server (and the app's own action and listening records): each report is kept with its path.
        for (String path : new String[]{"/behaviour/app", "/behaviour/album", "/behaviour/duration", "/behaviour/freq", "/behaviour/modules", "/behaviour/news",
                "/behaviour/playerException", "/behaviour/program", "/behaviour/share", "/behaviour/single", "/behaviour/videoModules", "/appUser/record",
                "/phoneUser/record", "/liveInteractive/uploadListentime", "/song/uploadSongDuration"}) {
            s.route(path, r -> {
                Map<String, Object> report = new LinkedHashMap<>();
                for (String k : r.params.keySet()) report.put(k, r.p(k));
                report.put("path", r.path);
                s.reports.add(report);
                return Store.ok();
            });
        }
        // Scanning: an address opens as a web page (type 1), any other text is shown as it is (type 2).
        s.route("/appUser/scanResult", r -> Store.ok("object",
                Store.map("type", r.p("scanKey").matches("(?i)https?://.*") ? "1" : "2", "url", r.p("scanKey"))));
    }

    /**
     * The bound place as the block list names it: a village is bound by its own id as countryId, a
     * community by its street's countryId and its own villageId, a company by its countryId.
     */
    private static Map<String, Object> place(Store s, String country, String village) {
        Map<String, Object> blocks = s.base("/common/getBlockList");
        for (String list : new String[]{"countryList", "communityList", "enterpriseList"}) {
            for (Object o : (List<Object>) blocks.getOrDefault(list, new ArrayList<>())) {
                Map<String, Object> b = (Map<String, Object>) o;
                for (Object v : (List<Object>) b.getOrDefault("villageInfo", new ArrayList<>())) {
                    Map<String, Object> e = (Map<String, Object>) v;
                    if (village.isEmpty() && country.equals(e.get("villageId")) || !village.isEmpty() && village.equals(e.get("villageId"))
                            && country.equals(b.get("countryId"))) {
                        boolean isVillage = village.isEmpty();
                        return Store.map("bandType", b.get("bandType"), "countryId", country,
                                "countryName", isVillage ? e.get("villageName") : b.get("countryName"), "villageId", village,
                                "villageName", isVillage ? "" : e.get("villageName"), "countryUrl", e.get("countryUrl"),
                                "streetId", b.get("streetId"), "villageTeamId", "", "countryTeamId", "");
                    }
                }
                if (village.isEmpty() && country.equals(b.get("countryId"))) {
                    return Store.map("bandType", b.get("bandType"), "countryId", country, "countryName", b.get("countryName"),
                            "villageId", "", "villageName", "", "countryUrl", b.get("countryUrl"), "streetId", b.get("streetId"),
                            "villageTeamId", "", "countryTeamId", "");
                }
            }
        }
        return null;
    }

    /** A new account for phone, with the password sent (none for a code sign-up) and the seeded new-user balances. */
    private static Map<String, Object> signUp(Store s, String phone, Req r) {
        Map<String, Object> u = new LinkedHashMap<>();
        String id = s.newId();
        u.put("id", id);
        u.put("phone", phone);
        u.put("password", r.p("password"));
        u.put("nickName", r.p("nickName").isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : r.p("nickName"));
        u.put("userSex", r.p("userSex"));
        u.put("contactInfo", r.p("contactInfo"));
        u.put("userIcon", s.img("user-" + id));
        Map<String, Object> fresh = s.seed("newUser");
        u.put("coins", fresh.get("coins"));
        u.put("integral", fresh.get("integral"));
        u.put("money", fresh.get("money"));
        s.users.put(id, u);
        return u;
    }

    /** Whether code is the one /sms/sendSMS last sent to phone. */
    private static boolean codeSent(Store s, String phone, String code) {
        return !code.isEmpty() && code.equals(s.smsCodes.get(phone));
    }

    static Map<String, Object> byPhone(Store s, String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (Map<String, Object> u : s.users.values()) if (phone.equals(Store.str(u.get("phone")))) return u;
        return null;
    }

    private static Map<String, Object> login(Store s, Map<String, Object> u, String des) {
        String id = Store.str(u.get("id"));
        return Store.ok("des", des, "id", id, "accessToken", s.issueToken(id), "refreshToken", s.issueToken(id),
                "verifyPhone", u.get("phone"));
    }

    static List<Object> accounts(Map<String, Object> u) {
        List<Object> l = new ArrayList<>();
        l.add(Store.map("accountType", 0, "accountAlias", "积分", "balanceMoney", Store.num(u.get("integral")), "sumMoney", Store.num(u.get("integral"))));
        l.add(Store.map("accountType", 1, "accountAlias", "红包", "balanceMoney", Store.num(u.get("money")), "sumMoney", Store.num(u.get("money"))));
        l.add(Store.map("accountType", 2, "accountAlias", "听币", "balanceMoney", Store.num(u.get("coins")), "sumMoney", Store.num(u.get("coins"))));
        return l;
    }

    private static Map<String, Object> info(Store s, Map<String, Object> u) {
        // Built from the user alone (no sample ids that would make the user an admin or anchor; an expert only by its seeded expertId).
        Map<String, Object> t = Store.ok();
        Map<String, Object> o = new LinkedHashMap<>();
        Map<String, Object> b = new LinkedHashMap<>();
        t.put("object", o);
        o.put("baseInfo", b);
        o.put("bindList", new ArrayList<>());
        o.put("nimInfo", Store.map("accid", "yt" + Store.str(u.get("id")), "token", "nim-" + Store.str(u.get("id")))); // the user's IM account
        String id = Store.str(u.get("id"));
        b.put("appUserId", id);
        b.put("phone", u.get("phone"));
        b.put("verifyPhone", u.get("phone"));
        b.put("nickName", u.get("nickName"));
        b.put("userName", u.getOrDefault("userName", u.get("nickName")));
        b.put("userIcon", u.get("userIcon"));
        b.put("userSex", (int) Store.num(u.get("userSex")));
        b.put("userBirthday", Store.str(u.get("userBirthday")));
        b.put("userAddress", Store.str(u.get("userAddress")));
        b.put("userContactInfo", Store.str(u.get("contactInfo")));
        b.put("expertId", Store.str(u.get("expertId")));
        b.put("isPwd", Store.str(u.get("password")).isEmpty() ? 0 : 1);
        b.put("isSign", Points.signedToday(u) ? 1 : 0);
        b.put("accountStatus", "1");
        b.put("isAuditPerson", (int) Store.num(u.get("isAuditPerson"))); // an audit person (seed.json), with the admin id the audit steps name
        b.put("adminId", u.get("adminId")); // an anchor's account (seed.json) names its anchor id, with role 1; an auditor's, the audit steps' admin id
        b.put("role", (int) Store.num(u.get("role")));
        o.put("accountInfo", accounts(u));
        Map<String, Object> ext = new LinkedHashMap<>();
        o.put("userExtendInfo", ext);
        ext.put("followNum", s.saved(id, "follow").size());
        ext.put("collectNum", s.saved(id, "song").size());
        ext.put("collectNewsNum", s.saved(id, "news").size());
        ext.put("collectThemesNum", s.saved(id, "theme").size());
        ext.put("collectShort", s.saved(id, "shortAudio").size());
        ext.put("albumNum", s.saved(id, "album").size());
        ext.put("columnNum", s.saved(id, "subscribe").size());
        return t;
    }
}
