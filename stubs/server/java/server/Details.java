/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: details asked by id, each
 * answered with the item asked, from seed.json: a video (live, vertical or replay; "videos") with the
 * other videos as its programme list (a short video of seed.json "smallVideos" too), a radio station's page ("stationPages", by the station's radio
 * id as the FM lists name it), an album collection ("collections") and a news page (named by the news lists), with the
 * lists' other news as its recommendations. An id the data doesn't hold gets no item.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Details {
    private Details() {
    }

    static void register(Store s) {
        Map<String, Object> videos = s.seed("videos");
        Map<String, Object> shorts = (Map<String, Object>) s.seed("smallVideos").get("videos");
        s.route("/video/getvideos", r -> {
            Object asked = videos.containsKey(r.p("videoId")) ? videos.get(r.p("videoId")) : shorts.get(r.p("videoId"));
            if (asked == null) return Store.err(2, "视频不存在");
            Map<String, Object> t = Store.ok();
            List<Object> others = new ArrayList<>();
            for (Map.Entry<String, Object> v : videos.entrySet()) if (!v.getKey().equals(r.p("videoId"))) others.add(v.getValue());
            t.put("videoInfo", Json.copy(asked));
            t.put("videoList", Json.copy(others));
            return t;
        });
        Map<String, Object> stations = s.seed("stationPages");
        s.route("/djStudio/homeInfoDetails", r -> {
            Object page = stations.get(r.p("radioId"));
            if (page == null) return Store.ok("bannerList", new ArrayList<>(), "cons", new ArrayList<>());
            Map<String, Object> t = Store.ok();
            t.putAll((Map<String, Object>) Json.copy(page));
            return t;
        });
        // A news page is there when the data's news lists name it; a listen-news item gives its audio.
        s.route("/news/newsData", r -> {
            Map<String, Object> news = s.item("newsId", r.p("newsId")), heard = s.item("correlateId", r.p("newsId"));
            if (news == null && heard == null) return Store.ok("status", 0, "des", "新闻不存在");
            return Store.ok("status", 1, "radioUrl", heard == null ? "" : heard.get("listenNewsUrl"), "categoryList", new ArrayList<>());
        });
        // A news page's recommendations: the other news of the data's news lists (a news page of its own, linkUrl empty, for newsType 0).
        s.route("/news/randomRecommendation/", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : s.items("newsId")) {
                Map<String, Object> n = (Map<String, Object>) o;
                if (r.path.endsWith("/" + n.get("newsId"))) continue;
                l.add(Store.map("newsId", n.get("newsId"), "newsTitle", n.get("newsTitle"), "newsCover", n.get("newsIcon"), "nickName", n.get("author"),
                        "linkUrl", Store.num(n.get("newsType")) == 0 ? "" : n.get("newsUrl")));
            }
            return Store.ok("con", l);
        });
        Map<String, Object> collections = s.seed("collections");
        s.route("/albumCollection/newCollectionDetail", r -> {
            Object c = collections.get(r.p("albumCollectionId"));
            return c == null ? Store.err(0, "合集不存在") : Store.ok("object", Json.copy(c));
        });
    }
}
