/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the lotteries anchors
 * start in a live room (timed and rush), with the conditions and interactions the data file offers
 * (seed.json "lotteryParameter"). Each launch is kept as it was sent and served back on the
 * anchor's lottery history and on the lottery's own page. A cash lottery answers with an order to
 * pay, and stays "launch failed" (2) as payment answers unpaid; others run (3, as the live room reads it) and
 * show in the column's live room (Live's column resource) with the time left, then drawn. A listener
 * asking for one sees its name, award, conditions and time left while it runs; a timed one is drawn when
 * its time is up, a rush one when its interactions are reached (status 0 "drawn"): its winners are drawn
 * from the users who commented in its programme since it started (with its keyword, if it has one) and meet
 * its conditions (follow, subscribe, guard, fan badge).
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

final class Lottery {
    private Lottery() {
    }

    @SuppressWarnings("unchecked")
    static void register(Store s) {
        Map<String, Map<String, Object>> lotteries = s.saved("anchors", "lotteries");
        s.route("/lottery/getLotteryParameter", r -> {
            Map<String, Object> parameter = s.seed("lotteryParameter");
            return Store.ok("conditionList", parameter.get("conditionList"), "interactionList", parameter.get("interactionList"));
        });
        s.route("/lottery/LaunchTime", r -> launch(s, r, lotteries, 0));
        s.route("/lottery/LaunchTop", r -> launch(s, r, lotteries, 1));
        s.route("/lottery/historyDrawList", r -> {
            List<Object> l = new ArrayList<>();
            synchronized (lotteries) {
                for (Map<String, Object> m : lotteries.values()) {
                    if (!r.p("anchorId").equals(m.get("anchorId"))) continue;
                    if (!r.p("columnId").isEmpty() && !r.p("columnId").equals(m.get("columnId"))) continue;
                    l.add(0, Store.map("lotteryId", m.get("lotteryId"), "lotteryName", m.get("lotteryName"),
                            "createTime", m.get("createTime"), "lotteryStatus", m.get("lotteryStatus")));
                }
            }
            return s.list(r.path, "con", l);
        });
        s.route("/lottery/anchorLotteryInfo", r -> {
            synchronized (lotteries) {
                for (Map<String, Object> m : lotteries.values()) if (r.p("lotteryId").equals(m.get("lotteryId"))) return Store.ok("object", m);
            }
            return Store.err(0, "没有该抽奖");
        });
        // The lottery as the listener sees it: status 2 (not drawn) while it runs; once drawn 1 (won) or 0, with the winners.
        s.route("/lottery/userLotteryInfo", r -> {
            Map<String, Object> m = lotteries.get(r.p("lotteryId"));
            if (m == null) return Store.err(0, "没有该抽奖");
            synchronized (m) {
                List<String> entrants = draw(s, m);
                List<Object> conditions = new ArrayList<>();
                for (Object c : (List<Object>) m.get("conditionList")) conditions.add(Store.map("code", (int) Store.num(((Map<String, Object>) c).get("code"))));
                List<String> doing = new ArrayList<>(), won = new ArrayList<>();
                for (Object i : (List<Object>) m.get("interactionList")) {
                    Map<String, Object> in = (Map<String, Object>) i;
                    doing.add(in.get("name") + ("204".equals(Store.str(in.get("code"))) ? "：" + m.get("msgKeyword") : ""));
                }
                List<String> winners = (List<String>) m.getOrDefault("winners", new ArrayList<>());
                for (String w : winners) won.add(s.users.containsKey(w) ? Store.str(s.users.get(w).get("nickName")) : w);
                return Store.ok("object", Store.map("lotteryName", m.get("lotteryName"), "lotteryAward", m.get("lotteryAward"),
                        "lotteryType", m.get("lotteryType"), "status", "3".equals(m.get("lotteryStatus")) ? 2 : winners.contains(s.uid(r)) ? 1 : 0,
                        "timeLeft", "3".equals(m.get("lotteryStatus")) ? left(m) : 0, "conditionList", conditions, "interactionList", String.join(",", doing),
                        "interactCount", m.get("interactCount"), "currentCount", entrants.size(), "lotteryList", String.join(",", won)));
            }
        });
    }

    /** Draws a running lottery that is due (a timed one when its time is up, a rush one when its entrants reach its
     * interactions), its winners from its entrants; the entrants. */
    @SuppressWarnings("unchecked")
    private static List<String> draw(Store s, Map<String, Object> m) {
        synchronized (m) {
            List<String> entrants = entrants(s, m);
            if ("3".equals(m.get("lotteryStatus")) && ((int) Store.num(m.get("lotteryType")) == 0 ? left(m) <= 0
                    : Store.num(m.get("interactCount")) > 0 && entrants.size() >= Store.num(m.get("interactCount")))) {
                List<String> drawn = new ArrayList<>(entrants);
                Collections.shuffle(drawn);
                m.put("winners", new ArrayList<>(drawn.subList(0, Math.min(drawn.size(), (int) Store.num(m.get("giftPeopleNum"))))));
                m.put("lotteryStatus", "0");
            }
            return entrants;
        }
    }

    /** Seconds the lottery has left to run. */
    private static long left(Map<String, Object> m) {
        return Math.max(0, (long) Store.num(m.get("timeLeft")) - (System.currentTimeMillis() - (long) Store.num(m.get("launched"))) / 1000);
    }

    /** The users who commented in the lottery's programme since it started (with its keyword, if it has one) and meet
     * its conditions, first first. */
    private static List<String> entrants(Store s, Map<String, Object> m) {
        List<String> l = new ArrayList<>();
        synchronized (s.comments) {
            for (Map<String, Object> c : s.comments) {
                String who = Store.str(c.get("discussantId"));
                if (m.get("programId").equals(c.get("correlateId")) && Store.str(c.get("content")).contains(Store.str(m.get("msgKeyword")))
                        && Store.str(c.get("createTime")).compareTo(Store.str(m.get("createTime"))) >= 0 && !l.contains(who) && meets(s, m, who)) l.add(who);
            }
        }
        return l;
    }

    /** Whether the user meets each of the lottery's conditions, by the app's codes (DialogShow): 208 follows the anchor,
     * 217 subscribes to the column, 218 guards the anchor, 219 wears the anchor's fan badge. */
    @SuppressWarnings("unchecked")
    private static boolean meets(Store s, Map<String, Object> m, String who) {
        String anchor = Store.str(m.get("anchorId"));
        Map<String, Object> guard = Mall.guardsOf(s, who).get(anchor);
        for (Object o : (List<Object>) m.get("conditionList")) {
            String code = Store.str(((Map<String, Object>) o).get("code"));
            if ("208".equals(code) && !s.saved(who, "follow").containsKey(anchor)
                    || "217".equals(code) && !s.saved(who, "subscribe").containsKey(Store.str(m.get("columnId")))
                    || "218".equals(code) && (guard == null || !"1".equals(Store.str(guard.get("status"))))
                    || "219".equals(code) && !s.saved(who, "fanBadge").containsKey(anchor)) return false;
        }
        return true;
    }

    /** The column's latest lottery running (3) or drawn (0), as the live room's lottery tile reads it; null if none. */
    static Map<String, Object> running(Store s, String columnId) {
        Map<String, Object> run = null;
        synchronized (s.saved("anchors", "lotteries")) {
            for (Map<String, Object> m : s.saved("anchors", "lotteries").values()) {
                if (!columnId.equals(m.get("columnId"))) continue;
                draw(s, m);
                if ("3".equals(m.get("lotteryStatus")) || "0".equals(m.get("lotteryStatus"))) run = m;
            }
        }
        if (run == null) return null;
        return Store.map("lotteryId", run.get("lotteryId"), "anchorId", run.get("anchorId"), "anchorName", run.get("anchorName"),
                "status", run.get("lotteryStatus"), "lotteryType", String.valueOf(run.get("lotteryType")), "timeLeft", left(run));
    }

    private static Map<String, Object> launch(Store s, Req r, Map<String, Map<String, Object>> lotteries, int lotteryType) {
        if (s.user(r) == null) return Store.err(40001, "用户未登录");
        if (r.p("lotteryName").trim().isEmpty() || Store.num(r.p("giftsPeopleNum")) < 1) return Store.err(0, "请填写完整的抽奖信息");
        boolean cash = "2".equals(r.p("type"));
        String id = s.newId();
        lotteries.put(id, Store.map("lotteryId", id, "anchorId", r.p("anchorId"), "anchorName", r.p("anchorName"), "columnId", r.p("columnId"), "programId", r.p("programId"),
                "lotteryType", lotteryType, "type", (int) Store.num(r.p("type")), "lotteryName", r.p("lotteryName"), "content", r.p("content"),
                "lotteryAward", r.p("content"), "giftPeopleNum", r.p("giftsPeopleNum"), "continueTime", r.p("continueTime"),
                "interactCount", (int) Store.num(r.p("interactCount")), "msgKeyword", r.p("msgKeyword"), "giftId", r.p("giftId"),
                "startTime", r.p("startTime"), "endTime", r.p("endTime"), "timeLeft", (long) Store.num(r.p("continueTime")) * 60,
                "conditionList", chosen(s, "conditionList", r.p("condition")), "interactionList", chosen(s, "interactionList", r.p("interaction")),
                "createTime", Store.now(), "launched", System.currentTimeMillis(), "lotteryStatus", cash ? "2" : "3"));
        return cash ? Store.ok("des", "请支付", "id", id, "alipayOrderNo", "LT" + id) : Store.ok("des", "发起抽奖成功", "id", id);
    }

    /** The conditions or interactions the data file offers whose codes the anchor chose (codes joined by commas). */
    @SuppressWarnings("unchecked")
    private static List<Object> chosen(Store s, String key, String codes) {
        List<Object> l = new ArrayList<>();
        List<String> picked = List.of(codes.split(","));
        for (Object o : (List<Object>) s.seed("lotteryParameter").get(key)) {
            if (picked.contains(Store.str(((Map<String, Object>) o).get("code")))) l.add(o);
        }
        return l;
    }
}
