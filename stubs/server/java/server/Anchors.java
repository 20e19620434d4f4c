/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: anchors and what is shown of
 * them, from seed.json "anchors" by anchor id — the anchor page's programmes (its columns, live while
 * the clock is within their hours, else counting down to the next start) and works (its albums, and
 * the short audios it is named in) — with each anchor's fans counted from the follows kept (Social).
 * The gifts sent to an anchor (/reward/reward, /reward/rewardNew, paid in Mall) are kept here, beside
 * those of seed.json "rankings" (given their daysAgo before the start), and the anchor's reward totals,
 * the live page's anchor rank, the anchors' rankings and an anchor's givers' ranking (its guards' by
 * their days) are summed from them, in the window asked (day: today, week: the last 7 days, month: the
 * last 30, else all). Likes (flowers) given a programme are kept too, with its column, beside the
 * columns' likes of "rankings"; the columns' ranking sums them in the window. Guard privileges come
 * from seed.json "guardPrivileges", a live room's resource list from "columnResourceLists" by column
 * with the topics, votes and notices kept for its programme. An anchor or column not in the data gets
 * an empty answer.
 */
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Anchors {
    private Anchors() {
    }

    static void register(Store s) {
        Map<String, Object> rankings = s.seed("rankings");
        for (Object o : (List<Object>) rankings.get("gifts")) {
            Map<String, Object> g = (Map<String, Object>) o;
            g.put("time", ago(g.remove("daysAgo")));
            s.saved("anchors", "gifts").put(s.newId(), g);
        }
        for (Object o : (List<Object>) rankings.get("columns")) {
            for (Object l : (List<Object>) ((Map<String, Object>) o).get("likes")) {
                s.saved("anchors", "likes").put(s.newId(), Store.map("columnId", ((Map<String, Object>) o).get("columnId"),
                        "count", ((Map<String, Object>) l).get("count"), "time", ago(((Map<String, Object>) l).get("daysAgo"))));
            }
        }
        rankings(s);
        s.route("/reward/getAnchorAccountSum", r -> {
            String id = r.p("anchorId");
            Map<String, Object> account = null;
            for (Map<String, Object> u : s.users.values()) if (id.equals(Store.str(u.get("adminId")))) account = u;
            List<Object> rows = new ArrayList<>();
            for (String type : new String[]{"JF", "XNB"}) {
                double sum = received(s, id, null, type, "total");
                if (account == null && sum == 0) continue;
                double balance = account == null ? sum : Store.num(account.get("JF".equals(type) ? "integral" : "coins"));
                rows.add(row(type, (long) balance, (long) sum));
            }
            List<Object> forItem = new ArrayList<>();
            Map<String, Object> anchor = anchor(s, id);
            List<Object> po = new ArrayList<>();
            for (String type : new String[]{"JF", "XNB"}) {
                long sum = (long) received(s, id, r.p("correlateId"), type, "total");
                if (sum > 0) po.add(row(type, sum, sum));
            }
            if (anchor != null && !po.isEmpty()) {
                forItem.add(Store.map("anchorName", anchor.get("anchorpersonName"), "anchorImg", anchor.get("anchorpersonPic"), "anchorAccountPo", po));
            }
            return Store.ok("con", rows, "anchorAccountList", forItem);
        });
        s.route("/interactive/getAnchorColumnInfo", r -> {
            Map<String, Object> anchor = anchor(s, r.p("anchorId"));
            List<Object> l = anchor == null ? new ArrayList<>() : (List<Object>) anchor.get("columns");
            for (Object o : l) {
                Map<String, Object> c = (Map<String, Object>) o;
                c.put("interval", untilLive(Store.str(c.remove("startTime")), Store.str(c.remove("endTime"))));
                c.put("isUgc", 0);
            }
            return Store.ok("con", l);
        });
        s.route("/interactive/getAnchorProduct", r -> {
            Map<String, Object> anchor = anchor(s, r.p("anchorId"));
            List<Object> albums = new ArrayList<>(), shorts = new ArrayList<>();
            if (anchor != null) {
                for (Object id : (List<Object>) anchor.get("albumIds")) {
                    Map<String, Object> al = Mall.album(s, Store.str(id));
                    if (!al.isEmpty()) albums.add(Store.map("columnId", al.get("columnId"), "columnName", al.get("columnName"),
                            "columnCover", al.get("logoUrl"), "vipStatus", al.getOrDefault("vipStatus", 0)));
                }
                for (Object a : s.seedList("shortAudios")) if (names((Map<String, Object>) a, r.p("anchorId"))) shorts.add(a);
            }
            return Store.ok("con", albums, "shortAudioList", shorts);
        });
        s.route("/guard/getGuardPrivilage", r -> Store.ok("con", s.seedList("guardPrivileges")));
        // The room's resources: the column's from the data, then the topics, votes and notices kept for its programme.
        Map<String, Object> lists = s.seed("columnResourceLists");
        s.route("/liveInteractive/getColumnResourceList", r -> {
            List<Object> l = lists.containsKey(r.p("columnId")) ? (List<Object>) Json.copy(lists.get(r.p("columnId"))) : new ArrayList<>();
            synchronized (s.topics) {
                for (Map<String, Object> t : s.topics) {
                    if (r.p("programId").isEmpty() || !r.p("programId").equals(t.get("programId"))) continue;
                    int type = "Topic".equals(t.get("kind")) ? 19 : "Vote".equals(t.get("kind")) ? 24 : 89;
                    l.add(Store.map("resourceId", t.get("id"), "resourceType", type, "resourceTitle", t.get("title"), "isVote", t.get("isVote")));
                }
            }
            return Store.ok("con", l);
        });
        // The live page (type 9): its banners and categories from the data, the anchors ranked by the coins given them.
        s.route("/chinaRedioIndex/newLiveIndex", r -> {
            Map<String, Object> index = s.seed("liveIndex");
            List<Map<String, Object>> rank = ranked(s, "XNB", "total");
            Map<String, Object> rankPo = Store.map("rankType", "0", "rankName", index.remove("rankName"), "anchorpersonSwitch", 14,
                    "anchorpersonList", new ArrayList<>(rank.subList(0, Math.min(3, rank.size()))));
            Map<String, Object> t = Store.ok("rankPo", rankPo, "turnList", new ArrayList<>(), "radioDetail", new ArrayList<>());
            t.putAll(index);
            return t;
        });
    }

    /**
     * The rankings: anchors by what was given them (XNB coins, JF points) or by their fans (FANS), columns (rankingType
     * 3) by their likes, an anchor's givers by what each gave it (its guards by their days, SH); in the window the
     * request's type names, most first, one page. Likes are kept here as given.
     */
    private static void rankings(Store s) {
        s.route("/liveInteractive/anchorRanking", r -> {
            List<Map<String, Object>> l = Store.num(r.p("pageIndex")) > 0 ? new ArrayList<>() : ranked(s, r.p("rankingType"), r.p("type"));
            l.removeIf(a -> Store.num(a.get("income")) == 0);
            return Store.ok("con", l);
        });
        s.route("/liveInteractive/columnRanking", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object o : Store.num(r.p("pageIndex")) > 0 || !"3".equals(r.p("rankingType")) ? new ArrayList<>() : (List<Object>) s.seed("rankings").get("columns")) {
                Map<String, Object> c = (Map<String, Object>) o;
                c.remove("likes");
                c.put("sum", Store.str(likes(s, "columnId", Store.str(c.get("columnId")), r.p("type"))));
                if (Store.num(c.get("sum")) > 0) l.add(c);
            }
            l.sort((a, b) -> Double.compare(Store.num(b.get("sum")), Store.num(a.get("sum"))));
            return Store.ok("con", l);
        });
        s.route("/reward/Rankings", r -> {
            Map<String, Map<String, Object>> givers = new java.util.LinkedHashMap<>();
            if ("SH".equals(r.p("rankingType"))) {
                for (String uid : s.users.keySet()) {
                    Map<String, Object> g = Mall.guardsOf(s, uid).get(r.p("anchorId"));
                    if (g != null && "1".equals(Store.str(g.get("status")))) giver(s, givers, uid, g).put("rewardTotal", Store.str(g.get("guard")));
                }
            }
            Map<String, Map<String, Object>> gifts = s.saved("anchors", "gifts");
            synchronized (gifts) {
                for (Map<String, Object> g : gifts.values()) {
                    if (!r.p("anchorId").equals(g.get("anchorId")) || !r.p("rankingType").equals(g.get("moneyType")) || !within(g.get("time"), r.p("type"))) continue;
                    Map<String, Object> who = giver(s, givers, Store.str(g.get("userId")), g);
                    who.put("rewardTotal", Store.str((long) (Store.num(who.get("rewardTotal")) + Store.num(g.get("amount")))));
                }
            }
            List<Map<String, Object>> l = Store.num(r.p("pageIndex")) > 0 ? new ArrayList<>() : new ArrayList<>(givers.values());
            l.sort((a, b) -> Double.compare(Store.num(b.get("rewardTotal")), Store.num(a.get("rewardTotal"))));
            return Store.ok("con", l);
        });
        BackendStandIn.Handler like = r -> {
            s.saved("anchors", "likes").put(s.newId(), Store.map("programId", r.p("pId"), "columnId", columnOf(s, r.p("pId")), "userId", s.uid(r),
                    "count", 1, "time", Store.now()));
            return Store.ok("des", "点赞成功", "object", likes(s, "programId", r.p("pId"), "total"));
        };
        s.route("/interactive/addAppraise", like);
        s.route("/liveInteractive/addAppraise", like);
    }

    /** The giver's row of a ranking, made on first use: a user's name and icon as kept, else as the gift names them. */
    private static Map<String, Object> giver(Store s, Map<String, Map<String, Object>> givers, String uid, Map<String, Object> gift) {
        Map<String, Object> u = s.users.get(uid);
        return givers.computeIfAbsent(uid, k -> Store.map("nickName", u != null ? u.get("nickName") : gift.get("nickName"),
                "icon", u != null ? u.get("userIcon") : gift.get("icon"), "rewardTotal", "0"));
    }

    /** The data's anchors with what they were given of one money type in the window (their fans for FANS), most first. */
    private static List<Map<String, Object>> ranked(Store s, String type, String window) {
        List<Map<String, Object>> rank = new ArrayList<>();
        for (Object a : s.seed("anchors").values()) {
            Map<String, Object> anchor = (Map<String, Object>) a;
            String id = Store.str(anchor.get("anchorpersonId"));
            rank.add(Store.map("anchorId", id, "nickName", anchor.get("anchorpersonName"), "icon", anchor.get("anchorpersonPic"),
                    "income", Store.str((long) ("FANS".equals(type) ? fans(s, id) : received(s, id, null, type, window)))));
        }
        rank.sort((a, b) -> Double.compare(Store.num(b.get("income")), Store.num(a.get("income"))));
        return rank;
    }

    /** The likes kept whose key (columnId or programId) is this id, given in the window. */
    static long likes(Store s, String key, String id, String window) {
        long n = 0;
        Map<String, Map<String, Object>> likes = s.saved("anchors", "likes");
        synchronized (likes) {
            for (Map<String, Object> l : likes.values()) if (id.equals(l.get(key)) && within(l.get("time"), window)) n += (long) Store.num(l.get("count"));
        }
        return n;
    }

    /** The column of a programme of the data (a station's day programme "idyyyymmdd" by its schedule's id); else "". */
    private static String columnOf(Store s, String programId) {
        String id = programId.replaceAll("(?<=\\d)20\\d{6}$", "");
        Map<String, Object> p = id.isEmpty() ? Store.map() : s.item("programId", id);
        for (Object st : p == null ? s.seed("programmes").values() : List.of()) {
            for (Object o : (List<Object>) ((Map<String, Object>) st).get("day")) if (id.equals(Store.str(((Map<String, Object>) o).get("id")))) p = (Map<String, Object>) o;
        }
        return p == null ? "" : Store.str(p.get("columnId"));
    }

    /** Whether a time ("yyyy-MM-dd ...") falls in the window: day (today), week (the last 7 days), month (the last 30), else always. */
    private static boolean within(Object time, String window) {
        int days = "day".equals(window) ? 1 : "week".equals(window) ? 7 : "month".equals(window) ? 30 : 0;
        return days == 0 || !java.time.LocalDate.parse(Store.str(time).substring(0, 10)).isBefore(java.time.LocalDate.now().minusDays(days - 1));
    }

    /** The time days days before now, as the kept records write it. */
    private static String ago(Object days) {
        return java.time.LocalDateTime.now().minusDays((long) Store.num(days)).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Keeps a gift paid to the request's anchor for its item by the user (/reward/reward, /reward/rewardNew in Mall). */
    static void gift(Store s, Req r, double amount) {
        String id = s.newId();
        s.saved("anchors", "gifts").put(id, Store.map("id", id, "anchorId", r.p("anchorId"), "correlateId", r.p("correlateId"), "userId", s.uid(r),
                "moneyType", r.p("presentType").isEmpty() ? "XNB" : r.p("presentType"), "amount", amount, "time", Store.now()));
    }

    /** The anchor with this id as the data has it, or null. */
    static Map<String, Object> anchor(Store s, String id) {
        return (Map<String, Object>) s.seed("anchors").get(id);
    }

    /** How many users follow the anchor, as the follows are kept. */
    static int fans(Store s, String id) {
        int n = 0;
        for (Map<String, Map<String, Map<String, Object>>> kinds : s.saved.values()) {
            Map<String, Map<String, Object>> follows = kinds.get("follow");
            if (follows != null && follows.containsKey(id)) n++;
        }
        return n;
    }

    /** The sum of the gifts of one money type kept for the anchor in the window (for one item, when correlateId is given). */
    private static double received(Store s, String anchorId, String correlateId, String type, String window) {
        double sum = 0;
        Map<String, Map<String, Object>> gifts = s.saved("anchors", "gifts");
        synchronized (gifts) {
            for (Map<String, Object> g : gifts.values()) {
                if (anchorId.equals(g.get("anchorId")) && type.equals(g.get("moneyType")) && (correlateId == null || correlateId.equals(g.get("correlateId")))
                        && within(g.get("time"), window)) {
                    sum += Store.num(g.get("amount"));
                }
            }
        }
        return sum;
    }

    private static Map<String, Object> row(String type, long balance, long sum) {
        return Store.map("moneyType", type, "moneyName", "JF".equals(type) ? "积分" : "听币", "balance", Store.str(balance), "summoney", Store.str(sum));
    }

    /** Whether the item (a short audio) names the anchor in its anchorpersonList. */
    private static boolean names(Map<String, Object> item, String anchorId) {
        Object l = item.get("anchorpersonList");
        if (l instanceof List) for (Object a : (List<Object>) l) if (anchorId.equals(Store.str(((Map<String, Object>) a).get("anchorpersonId")))) return true;
        return false;
    }

    /** 0 while the clock is within the programme's hours (HH:mm), else the seconds until it next starts. */
    private static long untilLive(String start, String end) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int from = minutes(start), to = minutes(end);
        if (minute >= from && minute < to) return 0;
        int wait = (from - minute + 24 * 60) % (24 * 60);
        return wait * 60L - now.get(Calendar.SECOND);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }
}
