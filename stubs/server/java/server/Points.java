/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the user's integral
 * (points). Signing in (IntegralChange, integralType 0) gives the daily sign-in task's points once a
 * day; each change is kept and served back as the user's points detail, newest first, with the
 * total. The points tasks come from seed.json "scoreTasks", each with what the user earned by it
 * (today for daily tasks). /appUser/addCurrency (sent after each login) answers the user's own points.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Points {
    /** The task types (taskIntegralType) of the data's tasks that this part pays. */
    static final int SIGN_IN = 0;

    private Points() {
    }

    static void register(Store s) {
        s.route("/integral/IntegralChange", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            long points = (long) Store.num(task(s, SIGN_IN).get("onceScore"));
            synchronized (u) {
                if (signedToday(u)) return Store.err(2, "今日已签到");
                u.put("signDate", Store.now().substring(0, 10));
                add(s, u, points, "签到", SIGN_IN);
            }
            return Store.ok("des", "签到成功", "integral", String.valueOf(points), "integralAlias", "积分");
        });
        s.route("/integral/getIntegralInfo", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            List<Object> page = "0".equals(r.p("fId")) || r.p("fId").isEmpty() ? new ArrayList<>(records(u)) : new ArrayList<>();
            Map<String, Object> t = s.list(r.path, "integralList", page);
            t.put("totalIntegral", String.valueOf((long) Store.num(u.get("integral"))));
            return t;
        });
        s.route("/appUser/addCurrency", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            return Store.ok("integral", String.valueOf((long) Store.num(u.get("integral"))), "integralAlias", "积分");
        });
        s.route("/appUser/getIntegralTaskList", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            List<Object> types = s.seedList("scoreTasks");
            for (Object o : types) {
                Map<String, Object> type = (Map<String, Object>) o;
                long total = 0;
                for (Object to : (List<Object>) type.get("taskList")) {
                    Map<String, Object> task = (Map<String, Object>) to;
                    task.put("userScore", earned(u, (int) Store.num(task.get("taskIntegralType")), Store.num(task.get("timesType")) == 1));
                    total += (long) Store.num(task.get("limitScore"));
                }
                type.put("totalScore", total);
            }
            return Store.ok("object", Store.map("taskTypeList", types, "userAllScore", Store.num(u.get("integral"))));
        });
    }

    /** The data's task of this type (taskIntegralType). */
    private static Map<String, Object> task(Store s, int type) {
        for (Object o : s.seedList("scoreTasks")) {
            for (Object t : (List<Object>) ((Map<String, Object>) o).get("taskList")) {
                if (Store.num(((Map<String, Object>) t).get("taskIntegralType")) == type) return (Map<String, Object>) t;
            }
        }
        throw new IllegalStateException("seed.json has no points task of type " + type);
    }

    /** Changes the user's points by delta and keeps the change in the points detail, with the task type it came from. */
    static void add(Store s, Map<String, Object> u, long delta, String content, int type) {
        synchronized (u) {
            u.put("integral", Store.num(u.get("integral")) + delta);
            records(u).add(0, Store.map("id", s.newId(), "integral", (delta >= 0 ? "+" : "") + delta, "integralContent", content,
                    "createTime", Store.now(), "taskType", type));
        }
    }

    /** The points the user earned by tasks of this type: today only for a daily task. */
    private static long earned(Map<String, Object> u, int type, boolean today) {
        long sum = 0;
        synchronized (u) {
            for (Object o : records(u)) {
                Map<String, Object> rec = (Map<String, Object>) o;
                if (Store.num(rec.get("taskType")) != type || today && !Store.str(rec.get("createTime")).startsWith(Store.now().substring(0, 10))) continue;
                sum += Math.max(0, (long) Store.num(rec.get("integral")));
            }
        }
        return sum;
    }

    static boolean signedToday(Map<String, Object> u) {
        return Store.now().substring(0, 10).equals(u.get("signDate"));
    }

    private static List<Object> records(Map<String, Object> u) {
        return (List<Object>) u.computeIfAbsent("integralRecords", k -> Collections.synchronizedList(new ArrayList<>()));
    }
}
