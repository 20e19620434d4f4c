/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the image-text live of a
 * video live (posts that an anchor publishes into a live's image-text tab: text with pictures, type 0,
 * or a video, type 1), kept in memory and served back on the live's list, newest first, the one its
 * anchor pinned (置顶, one a live, kept through an edit) before them. Each post
 * gets an audit record (Audit); one waiting on its review process is listed once it has passed. A
 * column's anchors (with each anchor account's points as kept, its fans counted from the kept follows), its live room's header (the
 * column's name, logo and programme from its station's schedule, its title from the live page's section, the likes and subscription
 * kept), and its live room's red packet and
 * welfare come from the data file (seed.json "columnAnchors", "columnResources", by columnId), with the
 * column's running or drawn lottery (Lottery) and the red packets its anchors sent (kept by sent(), paid
 * in Mall): of these the newest one the user can still grab is shown. A column not listed there has no
 * anchors, red packet or welfare, only its lottery. The red packet and welfare are grabbed once per user while any is left (their count
 * shrinks, the share is paid in). The anchor's red-packet history, its newest packet with who grabbed
 * what, and revoking a sent one (what is left goes back to the anchor) are answered from the kept packets.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Live {
    private Live() {
    }

    @SuppressWarnings("unchecked")
    static void register(Store s) {
        List<Map<String, Object>> graphic = Collections.synchronizedList(new ArrayList<>());
        s.route("/liveInteractive/graphicLivePublish", r -> {
            boolean video = !r.p("videoUrl").trim().isEmpty(); // a video item (PublishVideoActivity), else text with pictures
            if (!video && r.p("content").trim().isEmpty()) return Store.err(0, "输入文字内容不能为空");
            Map<String, Object> u = s.user(r);
            String id = r.p("id").isEmpty() ? s.newId() : r.p("id");
            String title = video ? r.p("videoTitle") : r.p("content");
            List<Object> covers = video ? (r.p("videoCover").isEmpty() ? new ArrayList<>() : Store.urls(r.p("videoCover"))) : Store.urls(r.p("images"));
            String record = Audit.submit(s, r, 93, video ? 1 : 0, title, covers, video ? r.p("videoUrl") : "");
            Object top;
            synchronized (graphic) {
                top = graphic.stream().filter(g -> id.equals(g.get("id"))).map(g -> g.get("isTop")).findFirst().orElse(0);
            }
            graphic.removeIf(g -> id.equals(g.get("id")));
            graphic.add(Store.map("id", id, "videoInfoId", r.p("videoInfoId"), "roomId", r.p("roomId"), "author", r.p("author"),
                    "name", u == null ? "" : Store.str(u.get("nickName")), "icon", u == null ? "" : Store.str(u.get("userIcon")),
                    "contentText", video ? r.p("videoTitle") : r.p("content"), "contentPicture", r.p("images"), "videoInfoNewsType", video ? 1 : 0,
                    "videoUrl", r.p("videoUrl"), "videoCover", r.p("videoCover"), "auditRecordId", record, "createTime", String.valueOf(System.currentTimeMillis()), "isTop", top));
            return Store.ok("des", "发布成功", "id", id);
        });
        s.route("/liveInteractive/graphicLiveList", r -> {
            List<Object> l = new ArrayList<>();
            synchronized (graphic) {
                for (Map<String, Object> g : graphic) {
                    if (r.p("videoInfoId").equals(g.get("videoInfoId")) && Audit.passed(s, Store.str(g.get("auditRecordId")))) l.add(0, g);
                }
            }
            l.sort((a, b) -> Double.compare(Store.num(((Map<String, Object>) b).get("isTop")), Store.num(((Map<String, Object>) a).get("isTop"))));
            return s.list(r.path, "con", l);
        });
        // The column's anchors, each anchor account's points ("JF") as its user account keeps them (spent on red packets, lotteries...).
        s.route("/liveInteractive/getColumnAnchorInfo", r -> {
            Map<String, Object> c = column(s, r, "columnAnchors");
            for (Object a : (List<Object>) c.getOrDefault("con", new ArrayList<>())) {
                String id = Store.str(((Map<String, Object>) a).get("anchorpersonId"));
                ((Map<String, Object>) a).put("fansNum", Anchors.fans(s, id));
                ((Map<String, Object>) a).put("isFollow", s.saved(s.uid(r), "follow").containsKey(id) ? 1 : 0);
                for (Map<String, Object> u : s.users.values()) {
                    if (!Store.str(u.get("adminId")).equals(id)) continue;
                    for (Object m : (List<Object>) ((Map<String, Object>) a).getOrDefault("anchorAccountPo", new ArrayList<>())) {
                        if ("JF".equals(((Map<String, Object>) m).get("moneyType"))) ((Map<String, Object>) m).put("balance", Store.str((long) Store.num(u.get("integral"))));
                    }
                }
            }
            return c;
        });
        // A room's header: the column's name, logo and programme (the one it is on, Play.current), its title as the live page's
        // section for it says, the likes kept for the programme and whether the user subscribed; the online count is the IM room's.
        s.route("/liveInteractive/getProgramColumnInfo", r -> {
            Map<String, Object> p = Play.current(s, r.p("columnId"));
            if (p == null) return Store.ok();
            String title = "";
            for (Object o : (List<Object>) s.base("/liveInteractive/index").getOrDefault("sectionList", new ArrayList<>())) {
                for (Object d : (List<Object>) ((Map<String, Object>) o).getOrDefault("sectionDetails", new ArrayList<>())) {
                    if (r.p("columnId").equals(Store.str(((Map<String, Object>) d).get("resourceId")))) title = Store.str(((Map<String, Object>) o).get("sectionTitle"));
                }
            }
            return Store.ok("object", Store.map("columnId", r.p("columnId"), "columnName", p.get("programName"), "columnTitle", title,
                    "columnLogo", ((Map<String, Object>) ((List<Object>) p.get("logoList")).get(0)).get("url"), "playUrl", p.get("playUrl"),
                    "praiseNum", Anchors.likes(s, "programId", r.p("programId").isEmpty() ? Store.str(p.get("programId")) : r.p("programId"), "total"),
                    "isSubscribe", s.saved(s.uid(r), "subscribe").containsKey(r.p("columnId")) ? 1 : 0, "roomBaseNum", 0, "baseMultipleNum", 1, "videoStatus", "0"));
        });
        Map<String, Object> resources = s.seed("columnResources");
        s.route("/liveInteractive/getColumnResource", r -> {
            Map<String, Object> c = resources.containsKey(r.p("columnId")) ? (Map<String, Object>) Json.copy(resources.get(r.p("columnId"))) : Store.ok();
            List<String> anchors = new ArrayList<>();
            Object column = s.seed("columnAnchors").get(r.p("columnId"));
            if (column != null) for (Object a : (List<Object>) ((Map<String, Object>) column).get("con")) anchors.add(Store.str(((Map<String, Object>) a).get("anchorpersonId")));
            Map<String, Map<String, Object>> sent = s.saved("anchors", "redGiftBags");
            synchronized (sent) { // the newest red packet the user can still grab, else the newest
                for (Map<String, Object> b : sent.values()) {
                    Map<String, Object> shown = (Map<String, Object>) c.get("redGiftBagInfo");
                    if (anchors.contains(Store.str(b.get("anchorpersonId"))) && (open(s, r, b) || !open(s, r, shown))) c.put("redGiftBagInfo", Json.copy(b));
                }
            }
            robbable(s, r, (Map<String, Object>) c.get("redGiftBagInfo"), "red", "redgiftbagId", "sendNum");
            robbable(s, r, (Map<String, Object>) c.get("welfareInfo"), "welfare", "welfareId", "welfareNum");
            Map<String, Object> lottery = Lottery.running(s, r.p("columnId"));
            if (lottery != null) c.put("lotteryInfo", lottery);
            return c;
        });
        // Grabbing the anchor's red packet in the room (its newest, sent or seeded, whose token the user gives; else the
        // newest the user can still grab, as the room shows it, or its newest): once per user, an even share of
        // what is left (the last takes the rest) goes to the grabber's account of the packet's kind; status 1 got, 2 got
        // before, 0 all gone.
        s.route("/redgiftbag/getRedGiftBag", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            Map<String, Object> bag = null;
            for (Map<String, Object> b : bags(s, resources, r.p("anchorId"))) {
                boolean token = r.p("redBagToken").equals(Store.str(b.get("redBagToken")));
                if (bag == null || !open(s, r, bag) && open(s, r, b) || token) bag = b;
                if (token) break;
            }
            if (bag == null) return Store.err(0, "红包不存在");
            synchronized (bag) {
                Map<String, Object> mine = s.saved(s.uid(r), "robbed").get("red" + Store.str(bag.get("redgiftbagId")));
                int left = (int) Store.num(bag.get("sendNum")), type = (int) Store.num(bag.get("redgiftbagType"));
                long share = mine != null ? (long) Store.num(mine.get("integral")) : left < 1 ? 0 : (long) Store.num(bag.get("integral")) / left;
                Map<String, Object> a = Store.ok("redgiftbagId", Store.str(bag.get("redgiftbagId")), "redgiftbagName", bag.get("redgiftbagName"),
                        "anchorIcon", bag.get("anchorpersonIcon"), "anchorName", bag.get("anchorpersonName"), "redgiftbagType", type,
                        "integral", share, "integralAlias", bag.get("integralAlias"), "status", mine != null ? 2 : left < 1 ? 0 : 1, "createTime", Store.now());
                if (mine != null || left < 1) return a;
                if (!Store.str(bag.get("redBagToken")).equals(r.p("redBagToken"))) return Store.err(0, "口令错误");
                bag.put("sendNum", left - 1);
                bag.put("integral", (long) Store.num(bag.get("integral")) - share);
                String account = account(type);
                u.put(account, Store.num(u.get(account)) + (type == 1 ? share / 100d : share));
                s.saved(s.uid(r), "robbed").put("red" + Store.str(bag.get("redgiftbagId")), a);
                return a;
            }
        });
        // Grabbing the anchor's welfare (with its token, if it has one): once per user while any is left; status 1 got,
        // 2 got before, 0 none left.
        s.route("/liveInteractive/robWelfare", r -> {
            if (s.user(r) == null) return Store.err(40001, "用户未登录");
            Map<String, Object> w = offer(resources, "welfareInfo", r.p("anchorId"));
            if (w == null || !r.p("welfareId").equals(Store.str(w.get("welfareId")))) return Store.err(0, "福利不存在");
            synchronized (w) {
                boolean got = s.saved(s.uid(r), "robbed").containsKey("welfare" + r.p("welfareId"));
                int left = (int) Store.num(w.get("welfareNum"));
                Map<String, Object> info = (Map<String, Object>) Json.copy(w);
                info.remove("welfareToken");
                Map<String, Object> a = Store.ok("status", got ? 2 : left < 1 ? 0 : 1, "welfareInfo", info);
                if (got || left < 1) return a;
                if (!Store.str(w.get("welfareToken")).equals(r.p("welfareToken"))) return Store.err(0, "口令错误");
                w.put("welfareNum", left - 1);
                s.saved(s.uid(r), "robbed").put("welfare" + r.p("welfareId"), a);
                return a;
            }
        });
        // The anchor's sent red packets of one kind (redgiftbagType 0 points, 1 money, 2 coins), newest first, 20 after
        // the id fId last shown (0: from the newest), with the count and sum of all of them.
        s.route("/redgiftbag/history", r -> {
            List<Object> page = new ArrayList<>();
            int count = 0;
            double total = 0;
            Map<String, Map<String, Object>> sent = s.saved("anchors", "redGiftBags");
            synchronized (sent) {
                List<Map<String, Object>> l = new ArrayList<>(sent.values());
                Collections.reverse(l);
                for (Map<String, Object> b : l) {
                    int type = (int) Store.num(b.get("redgiftbagType"));
                    if (!r.p("anchorId").equals(b.get("anchorpersonId")) || type != (int) Store.num(r.p("redgiftbagType"))) continue;
                    double amount = Store.num(b.get("sentIntegral")) / (type == 1 ? 100 : 1);
                    count++;
                    total += amount;
                    if (page.size() < 20 && (Store.num(r.p("fId")) < 1 || Store.num(b.get("redgiftbagId")) < Store.num(r.p("fId")))) {
                        page.add(Store.map("redgiftbagId", b.get("redgiftbagId"), "redgiftbagName", b.get("redgiftbagName"),
                                "createTime", b.get("createTime"), "integral", Store.str(amount), "sendNum", Store.str(b.get("sentNum"))));
                    }
                }
            }
            int type = (int) Store.num(r.p("redgiftbagType"));
            return Store.ok("count", count, "integralTotal", total, "integralAlias", type == 1 ? "元" : "积分", "con", page);
        });
        // The anchor's newest red packet (sent or seeded) with who grabbed what; status 0 while a sent one can be revoked.
        s.route("/redgiftbag/getdetail", r -> {
            List<Map<String, Object>> l = bags(s, resources, r.p("anchorId"));
            if (l.isEmpty()) return Store.err(0, "红包不存在");
            Map<String, Object> bag = l.get(0);
            int type = (int) Store.num(bag.get("redgiftbagType"));
            List<Object> users = new ArrayList<>();
            double got = 0;
            for (Map.Entry<String, Map<String, Map<String, Map<String, Object>>>> e : s.saved.entrySet()) {
                Map<String, Object> g = e.getValue().getOrDefault("robbed", Collections.emptyMap()).get("red" + Store.str(bag.get("redgiftbagId")));
                Map<String, Object> u = s.users.get(e.getKey());
                if (g == null || u == null) continue;
                double share = Store.num(g.get("integral")) / (type == 1 ? 100 : 1);
                got += share;
                users.add(Store.map("icon", u.get("userIcon"), "nickName", u.get("nickName"), "createTime", g.get("createTime"),
                        "integral", Store.str(share)));
            }
            boolean revocable = bag.containsKey("sentNum") && Store.num(bag.get("sendNum")) >= 1;
            return Store.ok("redgiftbagId", Store.str(bag.get("redgiftbagId")), "redgiftbagName", bag.get("redgiftbagName"),
                    "status", revocable ? 0 : 1, "integralAlias", bag.get("integralAlias"), "adLinkUrl", Store.str(bag.get("adLinkUrl")),
                    "adLogoUrl", Store.str(bag.get("adLogoUrl")), "sendNum", Store.str(users.size()), "integral", Store.str(got), "con", users);
        });
        // The anchor revokes a red packet it sent: what is left goes back to its account and none can grab it any more;
        // answers the account's kind (0 points, 1 money, 2 coins) and balance.
        s.route("/redgiftbag/revoke", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            Map<String, Object> bag = s.saved("anchors", "redGiftBags").get(r.p("redgiftbagId"));
            if (bag == null || !Store.str(u.get("adminId")).equals(bag.get("anchorpersonId"))) return Store.err(0, "红包不存在");
            synchronized (bag) {
                if (Store.num(bag.get("sendNum")) < 1) return Store.err(0, "红包已领完或已撤回");
                int type = (int) Store.num(bag.get("redgiftbagType"));
                long left = (long) Store.num(bag.get("integral"));
                bag.put("sendNum", 0);
                bag.put("integral", 0L);
                String account = account(type);
                if (type == 0) Points.add(s, u, left, "撤回红包", -1);
                else u.put(account, Store.num(u.get(account)) + (type == 1 ? left / 100d : left));
                return Store.ok("type", type, "balance", Store.str(Store.num(u.get(account))));
            }
        });
        // The anchor pins a post of its live (isTop 1), unpinning the one pinned before, or unpins it (0).
        s.route("/liveInteractive/graphicLiveTop", r -> {
            synchronized (graphic) {
                Map<String, Object> post = graphic.stream().filter(g -> r.p("id").equals(g.get("id"))).findFirst().orElse(null);
                if (post == null) return Store.err(0, "图文不存在");
                for (Map<String, Object> g : graphic) if (post.get("videoInfoId").equals(g.get("videoInfoId"))) g.put("isTop", 0);
                post.put("isTop", "1".equals(r.p("isTop")) ? 1 : 0);
                return Store.ok("des", "1".equals(r.p("isTop")) ? "置顶成功" : "已取消置顶");
            }
        });
        s.route("/liveInteractive/graphicLiveDelete", r -> graphic.removeIf(g -> r.p("graphicLiveId").equals(g.get("id")))
                ? Store.ok("des", "删除成功") : Store.err(0, "图文不存在"));
    }

    /** Keeps a red packet the anchor sent and paid for: its token, count and amount (money in fen), for its broadcast. */
    static void sent(Store s, BackendStandIn.Req r) {
        String id = s.newId();
        int type = (int) Store.num(r.p("redgiftbagType"));
        long amount = (long) (Store.num(r.p("integral")) * (type == 1 ? 100 : 1));
        s.saved("anchors", "redGiftBags").put(id, Store.map("redgiftbagId", Long.valueOf(id), "redgiftbagName", r.p("redgiftbagName"),
                "redBagType", (int) Store.num(r.p("redBagType")), "ifUserCanRob", 1, "createTime", Store.now(), "redgiftbagType", type,
                "integral", amount, "sendNum", (int) Store.num(r.p("sendNum")),
                "integralAlias", type == 1 ? "元" : "积分", "redBagToken", r.p("redBagToken"),
                "adLinkUrl", r.p("adLinkUrl"), "adLogoUrl", r.p("adLogoUrl"), "sentNum", (int) Store.num(r.p("sendNum")),
                "sentIntegral", amount, "anchorpersonId", r.p("anchorId"),
                "anchorpersonName", r.p("anchorName"), "anchorpersonIcon", r.p("anchorIcon"), "broadcastId", r.p("broadcastId")));
    }

    /** The anchor's red packets, newest first: those it sent, then its seeded one. */
    private static List<Map<String, Object>> bags(Store s, Map<String, Object> resources, String anchorId) {
        List<Map<String, Object>> l = new ArrayList<>();
        Map<String, Map<String, Object>> sent = s.saved("anchors", "redGiftBags");
        synchronized (sent) {
            for (Map<String, Object> b : sent.values()) if (anchorId.equals(b.get("anchorpersonId"))) l.add(0, b);
        }
        Map<String, Object> seeded = offer(resources, "redGiftBagInfo", anchorId);
        if (seeded != null) l.add(seeded);
        return l;
    }

    /** The column's red packet or welfare of the anchor, as kept. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> offer(Map<String, Object> resources, String key, String anchorId) {
        for (Object c : resources.values()) {
            Map<String, Object> o = (Map<String, Object>) ((Map<String, Object>) c).get(key);
            if (o != null && anchorId.equals(Store.str(o.get("anchorpersonId")))) return o;
        }
        return null;
    }

    /** The user account a red packet of the kind (0 points, 1 money, 2 coins) pays into. */
    private static String account(int type) {
        return type == 0 ? "integral" : type == 1 ? "money" : "coins";
    }

    /** Whether the red packet has some left that the user hasn't got. */
    private static boolean open(Store s, BackendStandIn.Req r, Map<String, Object> bag) {
        return bag != null && Store.num(bag.get("sendNum")) >= 1 && !s.saved(s.uid(r), "robbed").containsKey("red" + Store.str(bag.get("redgiftbagId")));
    }

    /** A red packet or welfare the user got already, or that is all gone, can't be grabbed by the user; its token stays unsaid. */
    private static void robbable(Store s, BackendStandIn.Req r, Map<String, Object> o, String kind, String idKey, String countKey) {
        if (o != null) o.keySet().removeIf(k -> k.endsWith("Token"));
        if (o != null && (Store.num(o.get(countKey)) < 1 || s.saved(s.uid(r), "robbed").containsKey(kind + Store.str(o.get(idKey))))) o.put("ifUserCanRob", 0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> column(Store s, BackendStandIn.Req r, String key) {
        Object column = s.seed(key).get(r.p("columnId"));
        return column != null ? (Map<String, Object>) column : Store.ok("ugcRoomId", "", "con", new ArrayList<>());
    }
}
