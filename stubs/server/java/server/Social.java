/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: comments and replies,
 * likes, favourites, subscriptions, follows, posts (broke news, and the square's counts), topics, notices and votes, anchors'
 * dynamics (each with its audit record, listed once passed) and private messages, kept in memory and
 * served back on the matching reads; a user's notices (replies, likes, audit results) from what is kept,
 * their system news from seed.json "systemMessages". The is-it-liked query (/commentary/vsPraise) only reads.
 */
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendStandIn.Handler;
import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Social {
    private Social() {
    }

    static void register(Store s) {
        comments(s);
        favourites(s);
        posts(s);
        dynamics(s);
        fanBadges(s);
        messages(s);
    }

    private static String name(Map<String, Object> u, Req r, String given) {
        if (!given.isEmpty()) return given;
        return u == null ? "游客" : Store.str(u.get("nickName"));
    }

    private static String icon(Store s, Map<String, Object> u) {
        return u == null ? s.img("guest") : Store.str(u.get("userIcon"));
    }

    // ---------------------------------------------------------------- comments and likes

    private static void comments(Store s) {
        Handler add = r -> {
            Map<String, Object> u = s.user(r);
            String content = r.p("content");
            if (content.isEmpty() && r.p("voice").isEmpty() && r.p("imgList").isEmpty()) return Store.err(0, "评论内容不能为空");
            String id = s.newId();
            Map<String, Object> c = Store.map("id", id, "correlateId", r.p("correlateId"), "type", r.p("type"),
                    "content", content, "contentType", r.p("contentType").isEmpty() ? "1" : r.p("contentType"),
                    "createTime", Store.now(), "discussantId", u == null ? r.p("discussantId") : Store.str(u.get("id")),
                    "discussantName", name(u, r, r.p("discussantName")), "discussantIcon", icon(s, u),
                    "replyCommentId", r.p("replyCommentId"), "replyUserId", r.p("replyUserId"), "replyUserName", r.p("replyUserName"),
                    "voiceUrl", r.p("voice"), "voiceDuration", r.p("voiceDuration"), "isPresenter", "0", "isTop", "0",
                    "isBeReplyAnchor", "0");
            s.comments.add(c);
            return Store.ok("des", "评论成功", "id", id, "status", "1", "totalCount", count(s, r.p("correlateId")));
        };
        s.route("/interactive/commentsMultiMediaReply", add);
        s.route("/fandom/fandomReply", add);
        Handler top = r -> {
            String cid = r.p("correlateId");
            List<Object> out = new ArrayList<>();
            if (r.p("lastId").isEmpty() || "0".equals(r.p("lastId"))) {
                for (Map<String, Object> c : snapshot(s)) {
                    if (cid.equals(c.get("correlateId")) && Store.str(c.get("replyCommentId")).isEmpty()) out.add(0, view(s, r, c, true));
                }
            }
            Map<String, Object> t = s.list(r.path, "con", out);
            t.put("des", String.valueOf(count(s, cid))); // the comment screens show des as the item's comment count
            return t;
        };
        s.route("/interactive/commentMultiMediaList", top);
        s.route("/interactive/commentMultiMediaListOne", top);
        s.route("/shortAudio/commentMultiMediaListOne", top);
        Handler second = r -> {
            String pid = r.p("id").isEmpty() ? r.p("replyCommentId") : r.p("id");
            List<Object> out = new ArrayList<>();
            Map<String, Object> parent = null;
            for (Map<String, Object> c : snapshot(s)) {
                if (pid.equals(c.get("replyCommentId"))) out.add(view(s, r, c, false));
                if (pid.equals(c.get("id"))) parent = c;
            }
            Map<String, Object> t = s.list(r.path, "con", r.p("lastId").isEmpty() || "0".equals(r.p("lastId")) ? out : new ArrayList<>());
            if (parent == null) t.remove("replyInfo");
            else t.put("replyInfo", view(s, r, parent, false));
            return t;
        };
        s.route("/interactive/secondComment_list", second);
        s.route("/interactive/commentMultiMediaListTwo", second);
        s.route("/shortAudio/commentMultiMediaListTwo", second);
        s.route("/interactive/removeReply", r -> {
            String id = r.p("replyId");
            boolean gone = s.comments.removeIf(c -> id.equals(c.get("id")) || id.equals(c.get("replyCommentId")));
            return gone ? Store.ok("des", "删除成功") : Store.err(0, "评论不存在");
        });
        s.route("/interactive/commentCount", r -> Store.ok("object", count(s, r.p("correlateId")), "count", count(s, r.p("correlateId"))));
        s.route("/interactive/configCommentTop", r -> {
            for (Map<String, Object> c : snapshot(s)) if (r.p("commentId").equals(c.get("id"))) c.put("isTop", r.p("type").isEmpty() ? "1" : r.p("type"));
            return Store.ok();
        });
        Handler praise = r -> {
            String target = !r.p("pId").isEmpty() ? r.p("pId") : !r.p("commentReplyId").isEmpty() ? r.p("commentReplyId") : r.p("correlateId");
            Set<String> who = s.praises.computeIfAbsent(target, k -> java.util.Collections.synchronizedSet(new HashSet<>()));
            String uid = s.uid(r);
            boolean on = who.add(uid);
            if (!on) who.remove(uid);
            return Store.ok("des", on ? "点赞成功" : "已取消点赞", "tag", on ? 1 : -1, "sum", who.size());
        };
        s.route("/interactive/praise", praise);
        s.route("/commentary/vsPraise", r -> { // the is-it-liked query: reads, never toggles
            Set<String> who = s.praises.getOrDefault(r.p("commentReplyId"), java.util.Collections.emptySet());
            return Store.ok("tag", who.contains(s.uid(r)) ? 1 : 0, "sum", who.size());
        });
    }


    private static List<Map<String, Object>> snapshot(Store s) {
        synchronized (s.comments) {
            return new ArrayList<>(s.comments);
        }
    }

    static int count(Store s, String correlateId) {
        int n = 0;
        for (Map<String, Object> c : snapshot(s)) if (correlateId.equals(c.get("correlateId"))) n++;
        return n;
    }

    private static Map<String, Object> view(Store s, Req r, Map<String, Object> c, boolean withReplies) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(c);
        java.util.Set<String> who = s.praises.get(Store.str(c.get("id")));
        v.put("praiseCount", who == null ? 0 : who.size());
        v.put("isPraise", who != null && who.contains(s.uid(r)) ? "1" : "0");
        if (withReplies) {
            List<Object> d = new ArrayList<>();
            for (Map<String, Object> x : snapshot(s)) if (Store.str(c.get("id")).equals(x.get("replyCommentId"))) d.add(Json.copy(x));
            v.put("details", d);
            v.put("detailsCount", d.size());
        }
        return v;
    }

    // ---------------------------------------------------------------- favourites, subscriptions, follows

    private static void toggle(Store s, Req r, String kind, String id, boolean on, Map<String, Object> item) {
        Map<String, Map<String, Object>> m = s.saved(s.uid(r), kind);
        if (on) m.put(id, item);
        else m.remove(id);
    }

    private static List<Object> items(Store s, Req r, String kind) {
        Map<String, Map<String, Object>> m = s.saved(s.uid(r), kind);
        synchronized (m) {
            List<Object> l = new ArrayList<>(m.values());
            java.util.Collections.reverse(l);
            return l;
        }
    }

    private static void favourites(Store s) {
        s.route("/collect/add", r -> {
            String id = r.p("songId");
            toggle(s, r, "song", id, true, Store.map("id", id, "songId", id, "songName", r.p("songName"), "name", r.p("songName"),
                    "albumId", r.p("albumId"), "albumName", r.p("albumName"), "columnId", r.p("albumId"), "playUrl", r.p("playUrl"),
                    "logo", r.p("logo"), "logoUrl", r.p("logo"), "providerCode", r.p("providerCode")));
            return Store.ok("des", "收藏成功");
        });
        s.route("/collect/remove", r -> {
            for (String id : (r.p("ids").isEmpty() ? r.p("songId") : r.p("ids")).split(",")) toggle(s, r, "song", id.trim(), false, null);
            return Store.ok("des", "已取消收藏");
        });
        s.route("/collect/editList", r -> {
            for (String id : r.p("ids").split(",")) toggle(s, r, "song", id.trim(), false, null);
            return Store.ok();
        });
        s.route("/collect/check", r -> s.saved(s.uid(r), "song").containsKey(r.p("songId")) ? Store.ok("des", "已收藏") : Store.err(0, "未收藏"));
        s.route("/collect/songList", r -> s.list(r.path, "con", items(s, r, "song")));
        s.route("/collect/addAlbum", r -> {
            String id = r.p("columnId");
            toggle(s, r, "album", id, true, Store.map("id", id, "columnId", id, "albumId", id, "columnName", r.p("columnName"),
                    "name", r.p("columnName"), "pic", r.p("pic"), "logo", r.p("pic"), "providerCode", r.p("providerCode")));
            return Store.ok("des", "收藏成功");
        });
        s.route("/collect/deleteAlbum", r -> {
            toggle(s, r, "album", r.p("columnId"), false, null);
            return Store.ok("des", "已取消收藏");
        });
        s.route("/collect/albumList", r -> {
            Map<String, Object> t = s.list(r.path, "con", items(s, r, "album"));
            t.put("total", items(s, r, "album").size());
            return t;
        });
        s.route("/collect/newsCollectInfo", r -> {
            String id = r.p("newsId");
            toggle(s, r, "news", id, "0".equals(r.p("type")), Store.map("id", id, "newsId", id));
            return Store.ok("des", "0".equals(r.p("type")) ? "收藏成功" : "已取消收藏");
        });
        s.route("/collect/isNewsCollected", r -> s.saved(s.uid(r), "news").containsKey(r.p("newsId")) ? Store.ok() : Store.err(0, "未收藏"));
        s.route("/collect/newsList", r -> s.list(r.path, "con", items(s, r, "news")));
        s.route("/collect/shortAudioOps", r -> {
            boolean on = "0".equals(r.p("type"));
            String ids = r.p("ids").isEmpty() ? r.p("shortAudioId") : r.p("ids");
            for (String id : ids.split(",")) toggle(s, r, "shortAudio", id.trim(), on, Store.map("id", id.trim(), "shortAudioId", id.trim()));
            return Store.ok("des", on ? "收藏成功" : "已取消收藏");
        });
        s.route("/collect/shortAudioList", r -> s.list(r.path, "con", items(s, r, "shortAudio")));
        s.route("/theme/themeCollection", r -> {
            boolean on = "0".equals(r.p("type"));
            for (String id : r.p("themeIds").split(",")) toggle(s, r, "theme", id.trim(), on, Store.map("id", id.trim(), "themeId", id.trim()));
            return Store.ok("des", on ? "收藏成功" : "已取消收藏");
        });
        s.route("/theme/isThemeCollection", r -> {
            Map<String, Object> t = s.base(r.path);
            Object o = t.get("object");
            boolean on = s.saved(s.uid(r), "theme").containsKey(r.p("themeId"));
            if (o instanceof Map) ((Map<String, Object>) o).put("isThemeCollect", on ? 1 : 0);
            else t.put("isThemeCollect", on ? 1 : 0);
            return t;
        });
        s.route("/theme/listThemeCollection", r -> s.list(r.path, "con", items(s, r, "theme")));
        s.route("/appUser/addSubscribe", r -> {
            String id = r.p("resourceId");
            toggle(s, r, "subscribe", id, true, Store.map("id", id, "columnId", id, "resourceId", id, "resourceType", r.p("resourceType")));
            return Store.ok("des", "订阅成功");
        });
        s.route("/appUser/removeSubscribe", r -> {
            toggle(s, r, "subscribe", r.p("resourceId"), false, null);
            return Store.ok("des", "已取消订阅");
        });
        s.route("/appUser/columnIsSubscribed", r -> s.saved(s.uid(r), "subscribe").containsKey(r.p("resourceId")) ? Store.ok() : Store.err(0, "未订阅"));
        s.route("/appUser/getSubscribeColumnList", r -> subscribed(s, r, false));
        s.route("/appUser/getSubscribeAlbumList", r -> subscribed(s, r, true));
        s.route("/interactive/followAnchor", r -> {
            String id = r.p("anchorId");
            boolean on = !"0".equals(r.p("type")) && !"2".equals(r.p("type"));
            Map<String, Object> anchor = Anchors.anchor(s, id);
            toggle(s, r, "follow", id, on, Store.map("id", id, "anchorpersonId", id, "anchorpersonName", anchor == null ? "主播 " + id : anchor.get("anchorpersonName"),
                    "anchorpersonPic", anchor == null ? s.img("anchor-" + id) : anchor.get("anchorpersonPic"), "isFollow", "1"));
            return Store.ok("des", on ? "关注成功" : "已取消关注"); // no icon of its own: the app shows its 关注/已关注 pictures
        });
        s.route("/interactive/myFollowAnchor", r -> { // each with its fans as the follows are kept
            List<Object> l = items(s, r, "follow");
            for (Object o : l) ((Map<String, Object>) o).put("fansNum", Anchors.fans(s, Store.str(((Map<String, Object>) o).get("id"))));
            return Store.ok("con", l);
        });
        s.route("/interactive/getAnchorPersonInfo", r -> { // the anchor of the data, with its fans and whether the user follows it
            String id = r.p("anchorId");
            Map<String, Object> a = Anchors.anchor(s, id);
            if (a == null) return Store.ok();
            a.remove("columns");
            a.remove("albumIds");
            a.put("isFollow", s.saved(s.uid(r), "follow").containsKey(id) ? 1 : 0);
            a.put("fansNum", Anchors.fans(s, id));
            return Store.ok("entity", a);
        });
    }

    /**
     * The user's subscribed albums (resource type 3), each with its name, cover and latest song's name, or
     * other columns, each with its anchors and the programme it opens on (Play.current): times, address and
     * status (1 to come, 2 on air, 3 replay). A list where the bean reads one, else the latest as its object.
     */
    private static Map<String, Object> subscribed(Store s, Req r, boolean albums) {
        Map<String, Object> t = s.base(r.path);
        List<Object> l = items(s, r, "subscribe");
        l.removeIf(o -> "3".equals(((Map<String, Object>) o).get("resourceType")) != albums);
        for (Object o : l) {
            Map<String, Object> kept = (Map<String, Object>) o;
            String id = Store.str(kept.get("id"));
            if (albums) {
                Map<String, Object> a = Mall.album(s, id);
                List<Object> songs = (List<Object>) a.getOrDefault("con", new ArrayList<>());
                kept.putAll(Store.map("columnName", a.get("columnName"), "pic", a.get("logoUrl"), "providerCode", "3010", "vipStatus", a.getOrDefault("vipStatus", 0),
                        "songName", songs.isEmpty() ? "" : ((Map<String, Object>) songs.get(songs.size() - 1)).get("name")));
                continue;
            }
            Map<String, Object> p = Play.current(s, id), station = Play.station(s, id);
            if (p != null) kept.putAll(Store.map("columnName", p.get("programName"), "columnLogo", p.get("logoList"), "anchorpersonList", p.get("anchorpersonList"),
                    "programId", p.get("programId"), "startTime", p.get("programDate") + " " + p.get("startTime") + ":00", "endTime", p.get("programDate") + " " + p.get("endTime") + ":00",
                    "playUrl", p.get("playUrl"), "columnRoomId", p.get("columnRoomId"), "broadcastId", station.get("broadcastId"),
                    "interactiveModelType", (int) Store.num(station.get("interactiveModelType")), "resourceStatus", String.valueOf("0231".charAt((int) Store.num(p.get("programType"))))));
        }
        if (t.get("con") instanceof List) t.put("con", l);
        else if (l.isEmpty()) t.remove("con");
        else t.put("con", l.get(0));
        return t;
    }

    // ---------------------------------------------------------------- posts, topics, votes

    private static void posts(Store s) {
        s.route("/broke/publishBrokeNews", r -> {
            Map<String, Object> u = s.user(r);
            if (r.p("brokeContent").isEmpty() && r.p("brokeTitle").isEmpty()) return Store.err(0, "内容不能为空");
            String id = s.newId();
            Map<String, Object> c = category(s, r.p("categoryId"), r.p("secCategoryId")); // a tag's page sends the tag alone
            List<Object> logos = new ArrayList<>();
            for (Object o : Store.urls(r.p("brokeLogo"))) logos.add(Store.map("id", s.newId(), "url", ((Map<?, ?>) o).get("url")));
            s.posts.add(Store.map("brokeId", id, "id", id, "brokeTitle", r.p("brokeTitle"), "brokeContent", r.p("brokeContent"),
                    "brokeLogo", logos, "brokePhone", r.p("brokePhone"), "brokeTime", Store.now(),
                    "brokeAutherId", u == null ? r.p("brokeAutherId") : Store.str(u.get("id")), "brokeAutherName", name(u, r, ""),
                    "brokeAutherIcon", icon(s, u), "categoryId", c == null ? r.p("categoryId") : c.get("categoryId"), "secCategoryId", r.p("secCategoryId"),
                    "clickNum", 0, "commentNum", 0, "praiseNum", 0));
            return Store.ok("des", "发布成功", "id", id);
        });
        s.route("/broke/brokeNewsList", r -> {
            List<Object> l = new ArrayList<>();
            if (r.p("fId").isEmpty() || "0".equals(r.p("fId"))) {
                for (Map<String, Object> p : postsSnapshot(s)) { // a tag's page lists the tag's posts, a category's those filed under it (or under none)
                    if (r.p("secCategoryId").isEmpty() ? r.p("categoryId").isEmpty() || r.p("categoryId").equals(p.get("categoryId")) || Store.str(p.get("categoryId")).isEmpty()
                            : r.p("secCategoryId").equals(p.get("secCategoryId"))) l.add(0, postView(s, r, p));
                }
            }
            return s.list(r.path, "con", l);
        });
        s.route("/broke/index", r -> { // the square: its categories and tiles from the data, its counts from what is kept
            Map<String, Object> t = s.base(r.path);
            List<Map<String, Object>> kept = postsSnapshot(s);
            Set<Object> authors = new HashSet<>();
            long seen = 0;
            for (Map<String, Object> p : kept) {
                authors.add(p.get("brokeAutherId"));
                seen += (long) Store.num(p.get("clickNum"));
            }
            t.put("infoList", List.of(Store.map("type", 1, "countDes", authors.size() + "人参与"),
                    Store.map("type", 2, "countDes", seen + "次浏览"), Store.map("type", 3, "countDes", kept.size() + "条发布")));
            return t;
        });
        s.route("/broke/myBrokeNewsList", r -> {
            List<Object> l = new ArrayList<>();
            String uid = s.uid(r);
            if (r.p("fId").isEmpty() || "0".equals(r.p("fId"))) {
                for (Map<String, Object> p : postsSnapshot(s)) if (uid.equals(p.get("brokeAutherId"))) l.add(0, postView(s, r, p));
            }
            return s.list(r.path, "con", l);
        });
        s.route("/broke/brokeNewsDetail", r -> {
            for (Map<String, Object> p : postsSnapshot(s)) {
                if (r.p("brokeId").equals(p.get("brokeId"))) {
                    p.put("clickNum", (int) Store.num(p.get("clickNum")) + 1);
                    Map<String, Object> t = s.base(r.path);
                    t.put("object", postView(s, r, p));
                    return t;
                }
            }
            return s.base(r.path);
        });
        s.route("/broke/deleteBrokeNews", r -> s.posts.removeIf(p -> r.p("brokeId").equals(p.get("brokeId"))) ? Store.ok("des", "删除成功") : Store.err(0, "爆料不存在"));
        for (String kind : new String[]{"Topic", "Notice", "Vote"}) {
            s.route("/interactive/create" + kind, r -> {
                if (r.p("title").isEmpty() && r.p("content").isEmpty()) return Store.err(0, "标题不能为空");
                String id = s.newId();
                List<Object> imgs = Store.urls(r.p("imgList"));
                Map<String, Object> t = Store.map("kind", kind, "id", id, "title", r.p("title"), "content", r.p("content"),
                        "columnId", r.p("columnId"), "programId", r.p("programId"), "liveVideoId", r.p("liveVideoId"),
                        "createTime", Store.now(), "imgList", imgs, "praiseNum", 0, "isPraise", 0);
                if ("Vote".equals(kind)) {
                    List<Object> opts = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    if (r.p("option").startsWith("[")) { // the app sends [{"name": ...}, ...]
                        for (Object o : (List<Object>) Json.parse(r.p("option"))) names.add(o instanceof Map ? Store.str(((Map<String, Object>) o).get("name")) : Store.str(o));
                    } else {
                        names.addAll(java.util.Arrays.asList(r.p("option").split("[,|]")));
                    }
                    for (String o : names) if (!o.trim().isEmpty()) opts.add(Store.map("id", s.newId(), "name", o.trim(), "content", o.trim(), "optionName", o.trim(), "num", 0));
                    t.put("option", opts);
                    t.put("isVote", 0);
                }
                s.topics.add(t);
                return Store.ok("des", "发布成功", "id", id);
            });
            s.route("/interactive/remove" + kind, r -> {
                String id = r.p(kind.toLowerCase() + "Id"); // type "1" this one, "0" all of its kind on the program
                boolean all = "0".equals(r.p("type"));
                return s.topics.removeIf(t -> id.equals(t.get("id")) || all && kind.equals(t.get("kind")) && r.p("programId").equals(t.get("programId"))) ? Store.ok("des", "删除成功") : Store.err(0, "不存在");
            });
        }
        s.route("/interactive/getTopicInfo", r -> topicInfo(s, r));
        // One kept topic, vote or notice by its id, as a live room's resource opens it (CommonCommentActivity).
        s.route("/liveInteractive/getTopicInfo", r -> Store.ok("topicInfo", one(s, r, r.p("topicId"))));
        s.route("/liveInteractive/getVoteInfo", r -> Store.ok("voteInfo", one(s, r, r.p("voteId"))));
        s.route("/interactive/getNoticeInfo", r -> {
            List<Object> l = one(s, r, r.p("noticeId"));
            return l.isEmpty() ? Store.err(0, "公告不存在") : Store.ok("object", l.get(0));
        });
        s.route("/interactive/userVote", r -> {
            for (Map<String, Object> t : topicsSnapshot(s)) {
                if (!r.p("voteId").equals(t.get("id"))) continue;
                Map<String, Integer> v = s.votes.computeIfAbsent(t.get("id") + "", k -> new java.util.concurrent.ConcurrentHashMap<>());
                if (v.containsKey(s.uid(r))) return Store.err(0, "您已投过票");
                List<Object> options = (List<Object>) t.get("option");
                for (int i = 0; i < options.size(); i++) {
                    Map<String, Object> opt = (Map<String, Object>) options.get(i);
                    if (r.p("optionId").equals(opt.get("id"))) {
                        opt.put("num", (int) Store.num(opt.get("num")) + 1);
                        v.put(s.uid(r), i);
                    }
                }
                v.putIfAbsent(s.uid(r), -1);
                return Store.ok("des", "投票成功", "option", shares((List<Object>) Json.copy(options), v.get(s.uid(r))));
            }
            return Store.err(0, "投票不存在");
        });
    }

    /** Fan badges: the user's badges (seeded per user as fanBadges), one of which may be worn. */
    private static void fanBadges(Store s) {
        s.route("/appUser/getMyFanBadgeList", r -> {
            Map<String, Object> u = s.user(r);
            Set<String> worn = s.saved(s.uid(r), "fanBadge").keySet();
            List<Object> l = new ArrayList<>();
            if (u != null && u.get("fanBadges") instanceof List) {
                for (Object o : (List<Object>) u.get("fanBadges")) {
                    Map<String, Object> b = (Map<String, Object>) Json.copy(o);
                    b.put("isWear", worn.contains(Store.str(b.get("anchorId"))) ? "1" : "0");
                    l.add(b);
                }
            }
            return s.list(r.path, "con", l);
        });
        s.route("/appUser/chooseMyFanBadge", r -> {
            Map<String, Object> u = s.user(r);
            Map<String, Object> badge = null;
            if (u != null && u.get("fanBadges") instanceof List) {
                for (Object o : (List<Object>) u.get("fanBadges")) if (r.p("anchorId").equals(Store.str(((Map<String, Object>) o).get("anchorId")))) badge = (Map<String, Object>) o;
            }
            if (badge == null) return Store.err(0, "还不是该主播的粉丝");
            boolean wear = "1".equals(r.p("isWearType"));
            Map<String, Map<String, Object>> worn = s.saved(s.uid(r), "fanBadge");
            worn.clear();
            if (wear) worn.put(r.p("anchorId"), badge);
            Map<String, Object> level = wear ? Store.map("anchorId", badge.get("anchorId"), "badgeId", badge.get("intimacyId"),
                    "intimacy", badge.get("fansIntimacy"), "intimacyIcon", badge.get("fansLogo"), "intimacyName", badge.get("fansName")) : Store.map();
            return Store.ok("des", wear ? "佩戴成功" : "已取消佩戴", "userLevelInfo", level);
        });
    }

    /** Anchor dynamics (image-text and link posts on an anchor's page). */
    private static void dynamics(Store s) {
        s.route("/interactive/createDynamic", r -> {
            if (r.p("content").trim().isEmpty() && r.p("linkUrl").isEmpty()) return Store.err(0, "内容不能为空");
            Object imgs = Store.urls(r.p("imgList"));
            for (Map<String, Object> d : dynamicsSnapshot(s)) {
                if (!r.p("resourceId").isEmpty() && r.p("resourceId").equals(d.get("id"))) { // an edit
                    d.put("content", r.p("content"));
                    d.put("imgList", imgs);
                    return Store.ok("des", "编辑成功");
                }
            }
            String id = s.newId(), anchor = r.p("anchorId");
            boolean link = "1".equals(r.p("type"));
            String record = Audit.submit(s, r, 13, link ? 1 : 0, link ? r.p("linkTitle") : r.p("content"),
                    link ? Store.urls(r.p("linkLogo")) : (List<Object>) imgs, r.p("linkUrl"));
            s.dynamics.add(Store.map("id", id, "anchorId", anchor, "type", r.p("type"), "content", r.p("content"), "imgList", imgs,
                    "title", r.p("linkTitle"), "cover", r.p("linkLogo"), "linkUrl", r.p("linkUrl"), "anchorName", "主播 " + anchor,
                    "anchorImg", s.img("anchor-" + anchor), "auditRecordId", record, "createTime", Store.now()));
            return Store.ok("des", "发布成功", "id", id);
        });
        s.route("/interactive/getAnchorDynamicList", r -> {
            List<Object> l = new ArrayList<>();
            if (r.p("fId").isEmpty() || "0".equals(r.p("fId"))) {
                for (Map<String, Object> d : dynamicsSnapshot(s)) {
                    if (r.p("anchorId").equals(d.get("anchorId")) && Audit.passed(s, Store.str(d.get("auditRecordId")))) l.add(0, dynamicView(s, r, d));
                }
            }
            return s.list(r.path, "con", l);
        });
        s.route("/interactive/getAnchorDynamicInfo", r -> {
            for (Map<String, Object> d : dynamicsSnapshot(s)) {
                if (r.p("dynamicId").equals(d.get("id"))) return Store.ok("object", dynamicView(s, r, d));
            }
            return Store.err(0, "动态不存在");
        });
        s.route("/interactive/delAnchorDynamic", r -> s.dynamics.removeIf(d -> r.p("dynamicId").equals(d.get("id"))) ? Store.ok("des", "删除成功") : Store.err(0, "动态不存在"));
    }

    private static List<Map<String, Object>> dynamicsSnapshot(Store s) {
        synchronized (s.dynamics) {
            return new ArrayList<>(s.dynamics);
        }
    }

    private static Map<String, Object> dynamicView(Store s, Req r, Map<String, Object> d) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(d);
        java.util.Set<String> who = s.praises.get(Store.str(d.get("id")));
        v.put("praiseCount", who == null ? 0 : who.size());
        v.put("isPraise", who != null && who.contains(s.uid(r)) ? 1 : 0);
        v.put("commentNum", count(s, Store.str(d.get("id"))));
        return v;
    }

    /** Sets each vote option's share of the votes, in percent, and marks the one at index chosen (the user's); returns the options. */
    private static List<Object> shares(List<Object> options, Integer chosen) {
        int all = 0;
        for (Object o : options) all += (int) Store.num(((Map<String, Object>) o).get("num"));
        for (int i = 0; i < options.size(); i++) {
            Map<String, Object> opt = (Map<String, Object>) options.get(i);
            opt.put("percent", all == 0 ? 0 : (int) Math.round(Store.num(opt.get("num")) * 100 / all));
            opt.put("isCheck", chosen != null && chosen == i ? 1 : 0);
        }
        return options;
    }

    private static List<Map<String, Object>> postsSnapshot(Store s) {
        synchronized (s.posts) {
            return new ArrayList<>(s.posts);
        }
    }

    private static List<Map<String, Object>> topicsSnapshot(Store s) {
        synchronized (s.topics) {
            return new ArrayList<>(s.topics);
        }
    }

    private static Map<String, Object> postView(Store s, Req r, Map<String, Object> p) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(p);
        java.util.Set<String> who = s.praises.get(Store.str(p.get("brokeId")));
        v.put("praiseNum", who == null ? 0 : who.size());
        v.put("isPraise", who != null && who.contains(s.uid(r)) ? 1 : 0);
        v.put("commentNum", count(s, Store.str(p.get("brokeId"))));
        Map<String, Object> c = category(s, Store.str(p.get("categoryId")), "");
        if (c != null) { // where it was filed, by name; its 来自 line opens the tag's page (type 2) or the category's (type 1)
            Map<String, Object> tag = tag(c, Store.str(p.get("secCategoryId")));
            v.put("categoryName", tag == null ? c.get("categoryName") : c.get("categoryName") + "·" + tag.get("categoryName"));
            v.put("categoryType", tag == null ? 1 : 2);
            if (tag != null) v.put("categoryId", tag.get("categoryId"));
        }
        return v;
    }

    /** The data's square category with this id, or (the id empty) the one holding the tag with tagId; null if none. */
    private static Map<String, Object> category(Store s, String id, String tagId) {
        for (Object o : (List<Object>) s.template("/broke/selectCategoryList").get("con")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (id.isEmpty() ? tag(c, tagId) != null : id.equals(c.get("categoryId"))) return c;
        }
        return null;
    }

    /** The category's tag (second-level category) with this id, or null. */
    private static Map<String, Object> tag(Map<String, Object> c, String id) {
        for (Object t : (List<Object>) c.getOrDefault("secCategoryList", new ArrayList<>())) if (id.equals(((Map<String, Object>) t).get("categoryId"))) return (Map<String, Object>) t;
        return null;
    }

    private static Map<String, Object> topicInfo(Store s, Req r) {
        Map<String, Object> t = Store.ok("campaignInfo", new ArrayList<>());
        List<Object> topic = new ArrayList<>(), notice = new ArrayList<>(), vote = new ArrayList<>();
        for (Map<String, Object> x : topicsSnapshot(s)) {
            if (!r.p("programId").isEmpty() && !r.p("programId").equals(x.get("programId"))) continue;
            ("Topic".equals(x.get("kind")) ? topic : "Notice".equals(x.get("kind")) ? notice : vote).add(0, topicView(s, r, x));
        }
        t.put("topicInfo", topic);
        t.put("noticeInfo", notice);
        t.put("voteInfo", vote);
        return t;
    }

    /** A kept topic, notice or vote as the reader sees it: its likes, and a vote's shares once the reader voted. */
    private static Map<String, Object> topicView(Store s, Req r, Map<String, Object> x) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(x);
        java.util.Set<String> who = s.praises.get(Store.str(x.get("id")));
        v.put("praiseNum", who == null ? 0 : who.size());
        v.put("isPraise", who != null && who.contains(s.uid(r)) ? 1 : 0);
        Map<String, Integer> votes = s.votes.get(Store.str(x.get("id")));
        v.put("isVote", votes != null && votes.containsKey(s.uid(r)) ? 1 : 0);
        if (v.get("option") instanceof List) shares((List<Object>) v.get("option"), votes == null ? null : votes.get(s.uid(r)));
        return v;
    }

    /** The kept topic, notice or vote with this id, alone in a list (empty if there is none). */
    private static List<Object> one(Store s, Req r, String id) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : topicsSnapshot(s)) if (id.equals(x.get("id"))) l.add(topicView(s, r, x));
        return l;
    }

    // ---------------------------------------------------------------- private messages

    private static void messages(Store s) {
        s.route("/privateMessage/send", r -> {
            Map<String, Object> u = s.user(r);
            if (r.p("content").isEmpty() && r.p("voice").isEmpty() && r.p("imgList").isEmpty()) return Store.err(0, "消息不能为空");
            // Each side is an id with an anchor flag: discussantId (the sender's app user id, or anchor id for an anchor) to
            // replyUserId; isAnchorperson is the sender's role and whether the receiver is an anchor (ReplyActivity).
            String from = r.p("discussantId").isEmpty() && u != null ? Store.str(u.get("id")) : r.p("discussantId");
            String kind = r.p("isAnchorperson");
            // The app's private-message content types: 1 text, 2 voice, 3 picture (PrivateAdapter, MsgPrivateAdapter).
            String type = !r.p("voice").isEmpty() ? "2" : !r.p("imgList").isEmpty() ? "3" : "1";
            s.messages.add(Store.map("id", s.newId(), "discussantId", from, "discussantName", name(u, r, ""),
                    "discussantIcon", icon(s, u), "replyUserId", r.p("replyUserId"),
                    "discussantAnchor", kind.length() > 1 ? kind.substring(0, 1) : u != null && Store.num(u.get("role")) == 1 ? "1" : "0",
                    "replyAnchor", kind.endsWith("1") ? "1" : "0",
                    "content", "3".equals(type) ? r.p("imgList") : "2".equals(type) ? r.p("voice") : r.p("content"),
                    "contentType", type, "duration", r.p("voiceDuration"), "createTime", Store.now(), "read", false));
            return Store.ok("des", "发送成功");
        });
        // The conversation of discussantId (the reader) and replyUserId, newest first (the app turns it to time order);
        // isAnchorperson is the reader's role and the peer's flag.
        s.route("/privateMessage/list", r -> {
            String a = r.p("discussantId") + (r.p("isAnchorperson").startsWith("1") ? "1" : "0");
            String b = r.p("replyUserId") + (r.p("isAnchorperson").endsWith("1") && r.p("isAnchorperson").length() > 1 ? "1" : "0");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> m : msgs(s)) {
                String from = Store.str(m.get("discussantId")) + m.get("discussantAnchor"), to = Store.str(m.get("replyUserId")) + m.get("replyAnchor");
                if ((a.equals(from) && b.equals(to)) || (b.equals(from) && a.equals(to))) {
                    l.add(0, Json.copy(m));
                    if (a.equals(to)) m.put("read", true);
                }
            }
            return s.list(r.path, "con", r.p("fId").isEmpty() || "0".equals(r.p("fId")) ? l : new ArrayList<>());
        });
        // Those sent to userId, an anchor's when isAnchorperson is 1 (MsgPrivateFragment), one row per sender.
        s.route("/privateMessage/myReceivePrivateMessage", r -> {
            String me = r.p("userId") + ("1".equals(r.p("isAnchorperson")) ? "1" : "0");
            Map<String, Map<String, Object>> byPeer = new java.util.LinkedHashMap<>();
            for (Map<String, Object> m : msgs(s)) {
                if (!me.equals(Store.str(m.get("replyUserId")) + m.get("replyAnchor"))) continue;
                String peer = Store.str(m.get("discussantId"));
                Map<String, Object> row = byPeer.computeIfAbsent(peer + m.get("discussantAnchor"), k -> Store.map("id", m.get("id"), "userId", peer, "userName", m.get("discussantName"),
                        "userIcon", m.get("discussantIcon"), "isAnchorperson", m.get("discussantAnchor"), "messageNum", 0));
                row.put("content", m.get("content"));
                row.put("contentType", m.get("contentType"));
                if (!Boolean.TRUE.equals(m.get("read"))) row.put("messageNum", (int) Store.num(row.get("messageNum")) + 1);
            }
            return s.list(r.path, "con", new ArrayList<>(byPeer.values()));
        });
        s.route("/privateMessage/deleteReceivePrivateMessage", r -> s.messages.removeIf(m -> r.p("messageId").equals(m.get("id"))) ? Store.ok() : Store.err(0, "消息不存在"));
        // System news: the data's messages (seed.json "systemMessages", to everyone or to one user), newest first.
        s.route("/message/list", r -> {
            List<Object> l = new ArrayList<>();
            if (Store.num(r.p("pageIndex")) == 0) {
                for (Object o : s.seedList("systemMessages")) {
                    Map<String, Object> m = (Map<String, Object>) o;
                    if (m.get("userId") == null || s.uid(r).equals(m.remove("userId"))) l.add(0, m);
                }
            }
            return s.list(r.path, "con", l);
        });
        // Notices: replies to the user's comments, likes of them (type 1, 2) and the audit results of what they published (type 5).
        s.route("/message/notice", r -> {
            String me = s.uid(r);
            List<Object> l = new ArrayList<>();
            if (Store.num(r.p("pageIndex")) != 0 || s.user(r) == null) return s.list(r.path, "con", l);
            for (Map<String, Object> c : snapshot(s)) {
                if (me.equals(c.get("replyUserId")) && !me.equals(c.get("discussantId"))) {
                    l.add(Store.map("id", c.get("id"), "type", 1, "correlateType", (int) Store.num(c.get("type")), "correlateId", c.get("correlateId"),
                            "replyUserId", c.get("discussantId"), "replyUserName", c.get("discussantName"), "icon", c.get("discussantIcon"),
                            "title", "回复了你的评论", "content", c.get("content"), "replyCommentId", c.get("replyCommentId"), "createTime", c.get("createTime")));
                }
                if (!me.equals(c.get("discussantId"))) continue;
                for (String who : new ArrayList<>(s.praises.getOrDefault(Store.str(c.get("id")), java.util.Collections.emptySet()))) {
                    Map<String, Object> liker = s.users.get(who);
                    if (who.equals(me) || liker == null) continue;
                    l.add(Store.map("id", c.get("id") + "-" + who, "type", 2, "correlateType", (int) Store.num(c.get("type")), "correlateId", c.get("correlateId"),
                            "replyUserId", who, "replyUserName", liker.get("nickName"), "icon", liker.get("userIcon"),
                            "title", "赞了你的评论", "content", c.get("content"), "replyCommentId", c.get("id"), "createTime", c.get("createTime")));
                }
            }
            synchronized (s.audits) {
                for (Map<String, Object> a : s.audits) {
                    int status = (int) Store.num(a.get("status"));
                    if (!me.equals(a.get("authorId")) || ((List<Object>) a.get("nodes")).isEmpty() || status != 2 && status != 3) continue;
                    l.add(Store.map("id", a.get("auditRecordId"), "type", 5, "title", status == 2 ? "审核通过" : "审核未通过", "content", a.get("resourceTitle"),
                            "correlateId", a.get("auditRecordId"), "correlateLogo", a.get("cover"), "icon", s.img("audit"), "createTime", a.get("createTime")));
                }
            }
            java.util.Collections.reverse(l);
            return s.list(r.path, "con", l);
        });
    }

    private static List<Map<String, Object>> msgs(Store s) {
        synchronized (s.messages) {
            return new ArrayList<>(s.messages);
        }
    }
}
