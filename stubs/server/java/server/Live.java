/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the image-text live of a
 * video live (posts that an anchor publishes into a live's image-text tab), kept in memory and
 * served back on the live's list, newest first. A column's anchors and its live room's red packet and
 * welfare come from the data file (seed.json "columnAnchors", "columnResources", by columnId); a
 * column not listed there gets the path's answer.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Live {
    private Live() {
    }

    static void register(Store s) {
        List<Map<String, Object>> graphic = Collections.synchronizedList(new ArrayList<>());
        s.route("/liveInteractive/graphicLivePublish", r -> {
            if (r.p("content").trim().isEmpty()) return Store.err(0, "输入文字内容不能为空");
            Map<String, Object> u = s.user(r);
            String id = r.p("id").isEmpty() ? s.newId() : r.p("id");
            graphic.removeIf(g -> id.equals(g.get("id")));
            graphic.add(Store.map("id", id, "videoInfoId", r.p("videoInfoId"), "roomId", r.p("roomId"), "author", r.p("author"),
                    "name", u == null ? "" : Store.str(u.get("nickName")), "icon", u == null ? "" : Store.str(u.get("userIcon")),
                    "contentText", r.p("content"), "contentPicture", r.p("images"), "videoInfoNewsType", 1,
                    "createTime", Store.now(), "isTop", 0));
            return Store.ok("des", "发布成功", "id", id);
        });
        s.route("/liveInteractive/graphicLiveList", r -> {
            List<Object> l = new ArrayList<>();
            synchronized (graphic) {
                for (Map<String, Object> g : graphic) if (r.p("videoInfoId").equals(g.get("videoInfoId"))) l.add(0, g);
            }
            return s.list(r.path, "con", l);
        });
        s.route("/liveInteractive/getColumnAnchorInfo", r -> column(s, r, "columnAnchors"));
        s.route("/liveInteractive/getColumnResource", r -> column(s, r, "columnResources"));
        s.route("/liveInteractive/graphicLiveDelete", r -> graphic.removeIf(g -> r.p("graphicLiveId").equals(g.get("id")))
                ? Store.ok("des", "删除成功") : Store.err(0, "图文不存在"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> column(Store s, BackendStandIn.Req r, String key) {
        Object column = s.seed(key).get(r.p("columnId"));
        return column != null ? (Map<String, Object>) column : s.base(r.path);
    }
}
