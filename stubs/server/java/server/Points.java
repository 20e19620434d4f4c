/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the user's integral
 * (points). Signing in (IntegralChange, integralType 0) gives 5 points once a day; each change is
 * kept and served back as the user's points detail, newest first, with the total.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Points {
    static final int SIGN_POINTS = 5;

    private Points() {
    }

    static void register(Store s) {
        s.route("/integral/IntegralChange", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            String today = Store.now().substring(0, 10);
            synchronized (u) {
                if (today.equals(u.get("signDate"))) return Store.err(2, "今日已签到");
                u.put("signDate", today);
                u.put("integral", Store.num(u.get("integral")) + SIGN_POINTS);
                records(u).add(0, Store.map("id", s.newId(), "integral", "+" + SIGN_POINTS, "integralContent", "签到",
                        "createTime", Store.now()));
            }
            return Store.ok("des", "签到成功", "integral", String.valueOf(SIGN_POINTS), "integralAlias", "积分");
        });
        s.route("/integral/getIntegralInfo", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            List<Object> page = "0".equals(r.p("fId")) || r.p("fId").isEmpty() ? new ArrayList<>(records(u)) : new ArrayList<>();
            Map<String, Object> t = s.list(r.path, "integralList", page);
            t.put("totalIntegral", String.valueOf((long) Store.num(u.get("integral"))));
            return t;
        });
    }

    static boolean signedToday(Map<String, Object> u) {
        return Store.now().substring(0, 10).equals(u.get("signDate"));
    }

    private static List<Object> records(Map<String, Object> u) {
        return (List<Object>) u.computeIfAbsent("integralRecords", k -> Collections.synchronizedList(new ArrayList<>()));
    }
}
