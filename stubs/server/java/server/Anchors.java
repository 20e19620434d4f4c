/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: anchors and what is shown of
 * them, from seed.json "anchors" by anchor id — the anchor page's programmes (its columns, live while
 * the clock is within their hours, else counting down to the next start) and works (its albums, and
 * the short audios it is named in) — with each anchor's fans counted from the follows kept (Social).
 * The gifts sent to an anchor (/reward/reward, /reward/rewardNew, paid in Mall) are kept here, and the
 * anchor's reward totals and the live page's anchor rank are summed from them. Guard privileges come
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
        s.route("/reward/getAnchorAccountSum", r -> {
            String id = r.p("anchorId");
            Map<String, Object> account = null;
            for (Map<String, Object> u : s.users.values()) if (id.equals(Store.str(u.get("adminId")))) account = u;
            List<Object> rows = new ArrayList<>();
            for (String type : new String[]{"JF", "XNB"}) {
                double sum = received(s, id, null, type);
                if (account == null && sum == 0) continue;
                double balance = account == null ? sum : Store.num(account.get("JF".equals(type) ? "integral" : "coins"));
                rows.add(row(type, (long) balance, (long) sum));
            }
            List<Object> forItem = new ArrayList<>();
            Map<String, Object> anchor = anchor(s, id);
            List<Object> po = new ArrayList<>();
            for (String type : new String[]{"JF", "XNB"}) {
                long sum = (long) received(s, id, r.p("correlateId"), type);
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
            List<Map<String, Object>> rank = new ArrayList<>();
            for (Object a : s.seed("anchors").values()) {
                Map<String, Object> anchor = (Map<String, Object>) a;
                String id = Store.str(anchor.get("anchorpersonId"));
                rank.add(Store.map("anchorId", id, "nickName", anchor.get("anchorpersonName"), "icon", anchor.get("anchorpersonPic"),
                        "income", Store.str((long) received(s, id, null, "XNB"))));
            }
            rank.sort((a, b) -> Double.compare(Store.num(b.get("income")), Store.num(a.get("income"))));
            Map<String, Object> rankPo = Store.map("rankType", "0", "rankName", index.remove("rankName"), "anchorpersonSwitch", 14,
                    "anchorpersonList", new ArrayList<>(rank.subList(0, Math.min(3, rank.size()))));
            Map<String, Object> t = Store.ok("rankPo", rankPo, "turnList", new ArrayList<>(), "radioDetail", new ArrayList<>());
            t.putAll(index);
            return t;
        });
    }

    /** Keeps a gift paid to the request's anchor for its item (/reward/reward, /reward/rewardNew in Mall). */
    static void gift(Store s, Req r, double amount) {
        String id = s.newId();
        s.saved("anchors", "gifts").put(id, Store.map("id", id, "anchorId", r.p("anchorId"), "correlateId", r.p("correlateId"),
                "moneyType", r.p("presentType").isEmpty() ? "XNB" : r.p("presentType"), "amount", amount));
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

    /** The sum of the gifts of one money type kept for the anchor (for one item, when correlateId is given). */
    private static double received(Store s, String anchorId, String correlateId, String type) {
        double sum = 0;
        Map<String, Map<String, Object>> gifts = s.saved("anchors", "gifts");
        synchronized (gifts) {
            for (Map<String, Object> g : gifts.values()) {
                if (anchorId.equals(g.get("anchorId")) && type.equals(g.get("moneyType")) && (correlateId == null || correlateId.equals(g.get("correlateId")))) {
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
