/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the image-text live of a
 * video live (posts that an anchor publishes into a live's image-text tab: text with pictures, type 0,
 * or a video, type 1), kept in memory and served back on the live's list, newest first. Each post
 * gets an audit record (Audit); one waiting on its review process is listed once it has passed.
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
            boolean video = !r.p("videoUrl").trim().isEmpty(); // a video item (PublishVideoActivity), else text with pictures
            if (!video && r.p("content").trim().isEmpty()) return Store.err(0, "输入文字内容不能为空");
            Map<String, Object> u = s.user(r);
            String id = r.p("id").isEmpty() ? s.newId() : r.p("id");
            String title = video ? r.p("videoTitle") : r.p("content");
            List<Object> covers = video ? (r.p("videoCover").isEmpty() ? new ArrayList<>() : Store.urls(r.p("videoCover"))) : Store.urls(r.p("images"));
            String record = Audit.submit(s, r, 93, video ? 1 : 0, title, covers, video ? r.p("videoUrl") : "");
            graphic.removeIf(g -> id.equals(g.get("id")));
            graphic.add(Store.map("id", id, "videoInfoId", r.p("videoInfoId"), "roomId", r.p("roomId"), "author", r.p("author"),
                    "name", u == null ? "" : Store.str(u.get("nickName")), "icon", u == null ? "" : Store.str(u.get("userIcon")),
                    "contentText", video ? r.p("videoTitle") : r.p("content"), "contentPicture", r.p("images"), "videoInfoNewsType", video ? 1 : 0,
                    "videoUrl", r.p("videoUrl"), "videoCover", r.p("videoCover"), "auditRecordId", record, "createTime", Store.now(), "isTop", 0));
            return Store.ok("des", "发布成功", "id", id);
        });
        s.route("/liveInteractive/graphicLiveList", r -> {
            List<Object> l = new ArrayList<>();
            synchronized (graphic) {
                for (Map<String, Object> g : graphic) {
                    if (r.p("videoInfoId").equals(g.get("videoInfoId")) && Audit.passed(s, Store.str(g.get("auditRecordId")))) l.add(0, g);
                }
            }
            return s.list(r.path, "con", l);
        });
        s.route("/liveInteractive/graphicLiveDelete", r -> graphic.removeIf(g -> r.p("graphicLiveId").equals(g.get("id")))
                ? Store.ok("des", "删除成功") : Store.err(0, "图文不存在"));
    }
}
