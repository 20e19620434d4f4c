/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the notices of a fan
 * circle. A notice the anchor writes (or edits, by its noticeId) is kept for its fandomId and served
 * back on that circle's notice list, newest first, and by id; deleting removes it. A circle or notice
 * not kept gets none.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Notices {
    private Notices() {
    }

    static void register(Store s) {
        s.route("/fandom/addNotice", r -> {
            if (r.p("title").trim().isEmpty() || r.p("content").trim().isEmpty()) return Store.err(0, "请填写公告标题和内容");
            Map<String, Map<String, Object>> kept = s.saved("fandom-" + r.p("fandomId"), "notice");
            String id = r.p("noticeId").isEmpty() || !kept.containsKey(r.p("noticeId")) ? s.newId() : r.p("noticeId");
            Map<String, Object> u = s.user(r);
            kept.put(id, Store.map("noticeId", id, "title", r.p("title"), "content", r.p("content"), "isPush", r.p("isPush"),
                    "anchorId", r.p("anchorId"), "anchorName", u == null ? "" : u.get("nickName"), "updateTime", Store.now()));
            return Store.ok("des", "发布成功", "noticeId", id, "createTime", Store.now());
        });
        s.route("/fandom/getNoticeList", r -> {
            List<Object> l = new ArrayList<>(s.saved("fandom-" + r.p("fandomId"), "notice").values());
            Collections.reverse(l);
            return Store.ok("noiceList", Store.num(r.p("pageIndex")) > 0 ? new ArrayList<>() : l);
        });
        s.route("/fandom/getNoticeInfo", r -> {
            Object n = s.saved("fandom-" + r.p("fandomId"), "notice").get(r.p("noticeId"));
            return n == null ? Store.err(0, "公告不存在") : Store.ok("object", n);
        });
        s.route("/fandom/deleteNotice", r -> {
            for (Map<String, Map<String, Map<String, Object>>> kinds : s.saved.values()) {
                Map<String, Map<String, Object>> kept = kinds.get("notice");
                if (kept != null && kept.remove(r.p("noticeId")) != null) return Store.ok("des", "删除成功");
            }
            return Store.err(0, "公告不存在");
        });
    }
}
