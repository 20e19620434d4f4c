/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the lotteries anchors
 * start in a live room (timed and rush). Each launch is kept as it was sent and served back on the
 * anchor's lottery history and on the lottery's own page. A cash lottery answers with an order to
 * pay, and stays "launch failed" (2) as payment answers unpaid; others run (3, as the live room reads it) and
 * show in the column's live room (Live's column resource) with the time left.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

final class Lottery {
    private Lottery() {
    }

    static void register(Store s) {
        Map<String, Map<String, Object>> lotteries = s.saved("anchors", "lotteries");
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
    }

    /** The column's lottery running now (the latest launched), as the live room's lottery tile reads it; null if none. */
    static Map<String, Object> running(Store s, String columnId) {
        Map<String, Object> run = null;
        synchronized (s.saved("anchors", "lotteries")) {
            for (Map<String, Object> m : s.saved("anchors", "lotteries").values()) {
                if (columnId.equals(m.get("columnId")) && "3".equals(m.get("lotteryStatus"))) run = m;
            }
        }
        if (run == null) return null;
        long left = (long) Store.num(run.get("timeLeft")) - (System.currentTimeMillis() - (long) Store.num(run.get("launched"))) / 1000;
        return Store.map("lotteryId", run.get("lotteryId"), "anchorId", run.get("anchorId"), "anchorName", run.get("anchorName"),
                "status", "3", "lotteryType", String.valueOf(run.get("lotteryType")), "timeLeft", Math.max(0, left));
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
                "createTime", Store.now(), "launched", System.currentTimeMillis(), "lotteryStatus", cash ? "2" : "3"));
        return cash ? Store.ok("des", "请支付", "id", id, "alipayOrderNo", "LT" + id) : Store.ok("des", "发起抽奖成功", "id", id);
    }
}
