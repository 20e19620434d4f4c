/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: questions and answers.
 * A question asked (sendQuestionAnswer type 0) is paid from the asker's virtual coins and kept, with
 * 48 hours for an expert to answer; answers and follow-ups (types 1 to 3) join its thread; paying to
 * watch (type 4) is kept per user. Reads give the questions back (all, the user's, the ones watched,
 * an expert's, one in detail); the config and the experts come from the data files.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Qa {
    private Qa() {
    }

    static void register(Store s) {
        List<Map<String, Object>> questions = Collections.synchronizedList(new ArrayList<>());
        s.route("/qa/sendQuestionAnswer", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            String type = r.p("type");
            if ("0".equals(type) && r.p("content").isEmpty() && r.p("voiceUrl").isEmpty() && r.p("imgList").isEmpty()) {
                return Store.err(0, "内容不能为空");
            }
            Map<String, Object> q = "0".equals(type) ? null : find(questions, r.p("questionId"));
            if (!"0".equals(type) && q == null) return Store.err(0, "问题不存在");
            double cost = "0".equals(type) || "4".equals(type) ? Math.max(0, Store.num(r.p("credits"))) : 0;
            synchronized (u) {
                if (Store.num(u.get("coins")) < cost) return Store.err(Mall.notEnough(), "余额不足，请先充值");
                u.put("coins", Store.num(u.get("coins")) - cost);
            }
            String id = s.newId();
            if ("0".equals(type)) {
                String expert = r.p("expertId").isEmpty() ? "0" : r.p("expertId");
                q = Store.map("questionId", id, "appUserId", Store.str(u.get("id")), "content", r.p("content"),
                        "imgList", Store.urls(r.p("imgList")), "voiceUrl", r.p("voiceUrl"), "voiceDuration", r.p("voiceDuration"),
                        "expertId", "0".equals(expert) ? "" : expert, "chargeAmountV", (long) cost, "minChargeV", (long) cost,
                        "createTime", Store.now(), "expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .format(new Date(System.currentTimeMillis() + 48L * 3600 * 1000)),
                        "answerStatus", 0, "questionStatus", 1, "questionType", 0, "watchNum", 0, "isFee", 0,
                        "qaList", new ArrayList<>(), "watchers", new ArrayList<>());
                questions.add(0, q);
            } else if ("4".equals(type)) {
                List<Object> w = (List<Object>) q.get("watchers");
                if (!w.contains(Store.str(u.get("id")))) w.add(Store.str(u.get("id")));
                q.put("watchNum", w.size());
            } else {
                ((List<Object>) q.get("qaList")).add(Store.map("type", (int) Store.num(type), "content", r.p("content"),
                        "imgList", Store.urls(r.p("imgList")), "voiceUrl", r.p("voiceUrl"), "voiceDuration", r.p("voiceDuration"),
                        "expertId", q.get("expertId"), "createTime", Store.now()));
                if (!"2".equals(type)) q.put("answerStatus", 1);
            }
            return Store.ok("des", "0".equals(type) ? "提问成功" : "4".equals(type) ? "支付成功" : "回复成功",
                    "id", "0".equals(type) ? id : Store.str(q.get("questionId")), "balance", (long) Store.num(u.get("coins")));
        });
        s.route("/qa/getRecommendList", r -> s.list(r.path, "con", select(s, r, questions, q ->
                (r.p("classifyId").isEmpty() || r.p("classifyId").equals(q.get("classifyId")))
                        && (r.p("expertId").isEmpty() || "0".equals(r.p("expertId")) || r.p("expertId").equals(q.get("expertId"))))));
        s.route("/qa/getUserQuestion", r -> s.list(r.path, "con", select(s, r, questions, q -> s.uid(r).equals(q.get("appUserId")))));
        s.route("/qa/getUserWatchQuestion", r -> s.list(r.path, "con", select(s, r, questions,
                q -> ((List<Object>) q.get("watchers")).contains(s.uid(r)))));
        s.route("/qa/getExpertQuestion", r -> s.list(r.path, "con", select(s, r, questions, q -> r.p("expertId").equals(q.get("expertId"))
                && ("1".equals(r.p("type")) == (Store.num(q.get("answerStatus")) == 1)))));
        s.route("/qa/getQADetail", r -> {
            Map<String, Object> q = find(questions, r.p("questionId"));
            return q == null ? Store.err(0, "问题不存在") : Store.ok("object", view(s, r, q));
        });
        s.route("/qa/rating", r -> {
            Map<String, Object> q = find(questions, r.p("questionId"));
            if (q == null) return Store.err(0, "问题不存在");
            q.put("score", (int) Store.num(r.p("score")));
            return Store.ok("des", "评价成功");
        });
    }

    private static Map<String, Object> find(List<Map<String, Object>> questions, String id) {
        synchronized (questions) {
            for (Map<String, Object> q : questions) if (id.equals(q.get("questionId"))) return q;
        }
        return null;
    }

    private static List<Object> select(Store s, Req r, List<Map<String, Object>> questions, java.util.function.Predicate<Map<String, Object>> which) {
        List<Object> out = new ArrayList<>();
        if (Store.num(r.p("pageIndex")) > 0) return out;
        synchronized (questions) {
            for (Map<String, Object> q : questions) if (which.test(q)) out.add(view(s, r, q));
        }
        return out;
    }

    /** A question as the app reads it: whether this user may see the answer (asked it, or paid to watch). */
    private static Map<String, Object> view(Store s, Req r, Map<String, Object> q) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(q);
        List<Object> w = (List<Object>) v.remove("watchers");
        v.put("isFee", s.uid(r).equals(q.get("appUserId")) || w.contains(s.uid(r)) ? 1 : 0);
        return v;
    }
}
