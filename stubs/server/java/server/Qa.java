/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: questions and answers.
 * A question asked (sendQuestionAnswer type 0) is paid from the asker's virtual coins and kept, with
 * 48 hours for an expert to answer; asked of an expert it takes the expert's classify. Answers
 * (types 1 and 3) come only from an expert account (a user with an expertId, seed.json "users") and
 * only for the question's own expert; an unclaimed question goes to the first expert who answers it.
 * Follow-up questions (type 2) come only from the asker. Paying to watch (type 4) is kept per user.
 * Reads give the questions back (all or by classify, the user's, the ones watched, an expert's to
 * answer or answered, one in detail), with whether this user may see the answers (enableView: the
 * asker, a watcher, the question's expert). The config and classify list come from answers.json,
 * the experts from seed.json "experts".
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
        s.route("/qa/getExpertList", r -> {
            List<Object> l = new ArrayList<>();
            for (Object e : s.seedList("experts")) {
                if (r.p("categoryId").isEmpty() || r.p("categoryId").equals(((Map<String, Object>) e).get("classifyId"))) l.add(e);
            }
            return s.list(r.path, "con", l);
        });
        s.route("/qa/getExpertDetail", r -> {
            Map<String, Object> e = expert(s, r.p("expertId"));
            return e == null ? Store.err(0, "专家不存在") : Store.ok("object", e);
        });
        s.route("/qa/sendQuestionAnswer", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            String type = r.p("type");
            if ("0".equals(type) && r.p("content").isEmpty() && r.p("voiceUrl").isEmpty() && r.p("imgList").isEmpty()) {
                return Store.err(0, "内容不能为空");
            }
            Map<String, Object> q = "0".equals(type) ? null : find(questions, r.p("questionId"));
            if (!"0".equals(type) && q == null) return Store.err(0, "问题不存在");
            String mine = Store.str(u.get("expertId"));
            boolean answer = "1".equals(type) || "3".equals(type);
            if (answer && (mine.isEmpty() || !Store.str(q.get("expertId")).isEmpty() && !mine.equals(q.get("expertId")))) {
                return refuse(0, "只有该问题的专家可以回答", u);
            }
            if ("2".equals(type) && !Store.str(u.get("id")).equals(q.get("appUserId"))) {
                return refuse(0, "只有提问人可以追问", u);
            }
            Map<String, Object> expert = expert(s, answer ? mine : "0".equals(type) ? r.p("expertId") : Store.str(q.get("expertId")));
            if ("0".equals(type) && !r.p("expertId").isEmpty() && !"0".equals(r.p("expertId")) && expert == null) return Store.err(0, "专家不存在");
            double cost = "0".equals(type) || "4".equals(type) ? Math.max(0, Store.num(r.p("credits"))) : 0;
            synchronized (u) {
                if (Store.num(u.get("coins")) < cost) return refuse(Mall.notEnough(), "余额不足，请先充值", u);
                u.put("coins", Store.num(u.get("coins")) - cost);
            }
            if (cost > 0) Wallet.paid(s, u, Wallet.QUESTION, "0".equals(type) ? "付费提问" : "付费围观", cost);
            String id = s.newId();
            if ("0".equals(type)) {
                q = Store.map("questionId", id, "appUserId", Store.str(u.get("id")), "content", r.p("content"),
                        "imgList", Store.urls(r.p("imgList")), "voiceUrl", r.p("voiceUrl"), "voiceDuration", r.p("voiceDuration"),
                        "expertId", "", "chargeAmountV", (long) cost, "minChargeV", (long) cost,
                        "createTime", Store.now(), "expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .format(new Date(System.currentTimeMillis() + 48L * 3600 * 1000)),
                        "answerStatus", 0, "questionStatus", 1, "questionType", expert == null ? 0 : 1, "watchNum", 0, "isFee", 0,
                        "qaList", new ArrayList<>(), "watchers", new ArrayList<>());
                claim(q, expert);
                questions.add(0, q);
            } else if ("4".equals(type)) {
                List<Object> w = (List<Object>) q.get("watchers");
                if (!w.contains(Store.str(u.get("id")))) w.add(Store.str(u.get("id")));
                q.put("watchNum", w.size());
            } else {
                if (answer) claim(q, expert);
                ((List<Object>) q.get("qaList")).add(Store.map("type", (int) Store.num(type), "content", r.p("content"),
                        "imgList", Store.urls(r.p("imgList")), "voiceUrl", r.p("voiceUrl"), "voiceDuration", r.p("voiceDuration"),
                        "expertId", q.get("expertId"), "expertName", q.get("expertName"), "expertIcon", q.get("expertIcon"),
                        "classifyName", q.get("classifyName"), "classifyList", q.get("classifyList"), "createTime", Store.now()));
                if (!"2".equals(type)) q.put("answerStatus", 1);
            }
            return Store.ok("des", "0".equals(type) ? "提问成功" : "4".equals(type) ? "支付成功" : "回复成功",
                    "id", "0".equals(type) ? id : Store.str(q.get("questionId")), "balance", (long) Store.num(u.get("coins")));
        });
        // expertId here is the viewer's own (UserInfo.getExpertId), not a filter.
        s.route("/qa/getRecommendList", r -> s.list(r.path, "con", select(s, r, questions, q ->
                r.p("classifyId").isEmpty() || r.p("classifyId").equals(q.get("classifyId")))));
        s.route("/qa/getUserQuestion", r -> s.list(r.path, "con", select(s, r, questions, q -> s.uid(r).equals(q.get("appUserId")))));
        s.route("/qa/getUserWatchQuestion", r -> s.list(r.path, "con", select(s, r, questions,
                q -> ((List<Object>) q.get("watchers")).contains(s.uid(r)))));
        // type 0: to answer (the expert's own and the unclaimed ones); type 1: answered by the expert.
        s.route("/qa/getExpertQuestion", r -> {
            java.util.function.Predicate<Map<String, Object>> answered = q -> r.p("expertId").equals(q.get("expertId")) && Store.num(q.get("answerStatus")) == 1;
            Map<String, Object> t = s.list(r.path, "con", select(s, r, questions, "1".equals(r.p("type")) ? answered
                    : q -> (r.p("expertId").equals(q.get("expertId")) || Store.str(q.get("expertId")).isEmpty()) && Store.num(q.get("answerStatus")) == 0));
            synchronized (questions) {
                t.put("answeredCount", questions.stream().filter(answered).count());
            }
            return t;
        });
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

    /** A refusal with the user's coins, which the app takes as its balance on any answer. */
    private static Map<String, Object> refuse(int rt, String des, Map<String, Object> u) {
        Map<String, Object> e = Store.err(rt, des);
        e.put("balance", (long) Store.num(u.get("coins")));
        return e;
    }

    /** The seeded expert with this id, or null. */
    private static Map<String, Object> expert(Store s, String id) {
        for (Object e : s.seedList("experts")) if (id.equals(((Map<String, Object>) e).get("expertId"))) return (Map<String, Object>) e;
        return null;
    }

    /** Gives an unclaimed question to the expert: the expert's name, picture and classify. */
    private static void claim(Map<String, Object> q, Map<String, Object> expert) {
        if (expert == null || !Store.str(q.get("expertId")).isEmpty()) return;
        for (String k : new String[]{"expertId", "expertName", "expertIcon", "classifyId", "classifyName", "classifyList"}) q.put(k, expert.get(k));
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

    /**
     * A question as the app reads it: whether this user paid for it (asked it, or paid to watch), and
     * whether the answers show (they do for those and for the question's expert, or while there are none).
     */
    private static Map<String, Object> view(Store s, Req r, Map<String, Object> q) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(q);
        List<Object> w = (List<Object>) v.remove("watchers");
        boolean paid = s.uid(r).equals(q.get("appUserId")) || w.contains(s.uid(r));
        Map<String, Object> u = s.user(r);
        String mine = u == null ? "" : Store.str(u.get("expertId"));
        boolean expert = !mine.isEmpty() && (mine.equals(q.get("expertId")) || Store.str(q.get("expertId")).isEmpty());
        v.put("isFee", paid ? 1 : 0);
        v.put("enableView", paid || expert || ((List<Object>) q.get("qaList")).isEmpty() ? 1 : 0);
        return v;
    }
}
