/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: lists and details read
 * from the data files by what the request names. An album's page and an album collection's tab list
 * the album's own songs (seed.json "albums", by pid/columnId, pageIndex pages of PAGE songs, -1 all),
 * and albums like one album are those the data's feed sections list beside it; the news rounds of
 * /listenNews ("listenNews", by turnId, pages by pageIndex) and drive mode's songs (the free albums'
 * songs, each under its album as topic); TV channels with the programme on air, their schedules and
 * the on-demand shows ("tvChannels", "tvPrograms", "tvShows"); short-video lists ("smallVideos", by the
 * turn or menu id asked, e.g. the 小视频 menu 208); the video tab's plates ("videos"); the station list
 * and 听广播's sections (answers.json FM lists), each section's 更多 its list's stations.
 * An id the data doesn't hold gets an empty list.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Catalog {
    static final int PAGE = 10;

    private Catalog() {
    }

    static void register(Store s) {
        s.route("/albumCollection/getSongListById", r -> {
            Map<String, Object> album = album(s, r, r.p("columnId"), -1);
            Object songs = album.remove("con");
            return album.isEmpty() ? Store.ok("con", new ArrayList<>()) : Store.ok("object", album, "con", songs);
        });
        s.route("/listenNews/getTurnListenNewsList", r -> {
            List<Object> round = (List<Object>) s.seed("listenNews").getOrDefault(r.p("turnId"), new ArrayList<>());
            return Store.ok("turnId", r.p("turnId"), "con", page(round, (int) Store.num(r.p("pageIndex")), 3));
        });
        s.route("/listenNews/getListenNewsDetail", r -> {
            for (Object round : s.seed("listenNews").values()) {
                for (Object n : (List<Object>) round) {
                    if (r.p("listenNewsId").equals(Store.str(((Map<String, Object>) n).get("listenNewsId")))) return Store.ok("listenNews", n);
                }
            }
            return Store.err(2, "新闻不存在");
        });
        s.route("/drivingMode/getSongList", r -> {
            List<Object> songs = new ArrayList<>();
            Map<String, Map<String, Object>> kept = s.saved(s.uid(r), "song");
            for (Object o : s.seedList("albums")) {
                Map<String, Object> a = (Map<String, Object>) o;
                if (Store.num(a.get("needPay")) != 0) continue;
                for (Object so : (List<Object>) a.getOrDefault("con", new ArrayList<>())) {
                    Map<String, Object> song = (Map<String, Object>) so;
                    songs.add(Store.map("id", song.get("id"), "name", song.get("name"), "playUrl", song.get("playUrl"), "logoUrl", song.get("logoUrl"),
                            "duration", song.get("duration"), "topicId", a.get("columnId"), "topicName", a.get("columnName"), "providerCode", "3010",
                            "providerName", "3010", "isCollect", kept.containsKey(Store.str(song.get("id"))) ? "0" : "1", "anchorpersonList", new ArrayList<>()));
                }
            }
            return Store.ok("con", page(songs, (int) Store.num(r.p("pageIndex")), 4)); // isCollect as DriveAdapter reads it: "0" a favourite
        });
        s.route("/drivingMode/getWelcomeCorpus", r -> Store.ok("object", s.seed("driveMode").get("welcome")));
        tv(s);
        // The video tab: one plate per video of the data (live and replays as type 11, on-demand as 12), sort 1..n; the
        // next page starts after the last sort. The data has no video banners.
        s.route("/video/videoList", r -> {
            List<Object> plates = new ArrayList<>();
            int sort = 0;
            for (Object o : s.seed("videos").values()) {
                Map<String, Object> v = (Map<String, Object>) o;
                Map<String, Object> p = Store.map("type", Store.num(v.get("type")) == 11 ? 11 : 12, "title", v.get("videoTitle"), "cover", v.get("videoIcon"),
                        "playUrl", v.get("videoUrl"), "clickNum", v.get("videoPv"), "sort", String.valueOf(++sort));
                if (Store.num(v.get("type")) == 11) {
                    p.put("videoInfo", Store.map("broadcastId", v.get("id"), "broadcastName", v.get("videoTitle"), "broadcastIcon", v.get("videoIcon"),
                            "broadcastUrl", v.get("videoUrl"), "broadcastPv", (int) Store.num(v.get("videoPv")), "showType", v.get("showType"),
                            "startTime", v.get("startTime"), "endTime", v.get("endTime"), "anchorpersonList", v.get("anchorpersonList")));
                } else {
                    p.put("videoExpand", Store.map("id", v.get("id"), "showType", v.get("showType"), "videoTitle", v.get("videoTitle"), "videoIcon", v.get("videoIcon"),
                            "videoUrl", v.get("videoUrl"), "videoPv", (int) Store.num(v.get("videoPv")), "videoDuration", v.get("videoDuration"), "videoIntroduce", v.get("videoIntroduce")));
                }
                if (sort > Store.num(r.p("sort"))) plates.add(p);
            }
            return Store.ok("videoPlateList", plates);
        });
        s.route("/video/banner", r -> Store.ok("bannerList", new ArrayList<>()));
        // The stations of the FM data's lists, those of one category when it is named; one page.
        s.route("/interactive/broadcastList", r -> {
            Map<String, Object> stations = new java.util.LinkedHashMap<>();
            for (Map<String, Object> l : fmLists(s)) {
                if (!r.p("categoryId").isEmpty() && !("categoryId".equals(l.get("kind")) && r.p("categoryId").equals(l.get("id")))) continue;
                for (Object st : (List<Object>) l.get("con")) stations.putIfAbsent(Store.str(((Map<String, Object>) st).get("broadCastId")), st);
            }
            List<Object> l = Store.num(r.p("pageIndex")) == 0 ? new ArrayList<>(stations.values()) : new ArrayList<>();
            return Store.ok("con", l, "count", l.size(), "totalPage", 1, "currentPage", 0, "perPage", l.size());
        });
        // 听广播: a section for each list of the FM data that holds stations, its stations as the home feed's station items.
        s.route("/television/getAirResourceList", r -> {
            List<Object> sections = new ArrayList<>();
            for (Map<String, Object> l : fmLists(s)) {
                List<Object> items = stationItems(l);
                if (!items.isEmpty()) sections.add(Store.map("id", l.get("id"), "name", l.get("name"), "style", 0, "type", 1, "layout", 1, "detailList", items));
            }
            return Store.ok("con", sections);
        });
        // A section's 更多: an FM list's stations (听广播's sections, one page), else the "more" list the data keys by section.
        s.route("/interactive/clickIndexMore", r -> {
            for (Map<String, Object> l : fmLists(s)) {
                if (r.p("sectionId").equals(l.get("id"))) return Store.ok("con", Store.num(r.p("pageIndex")) == 0 ? stationItems(l) : new ArrayList<>());
            }
            return s.keyed(r);
        });
        s.route("/wifimusicbox/demand/version", r -> Store.ok()); // the data holds no newer version: no update offered
        // An anchor's videos: the data's videos that name the anchor.
        s.route("/video/getVideoList", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : s.seed("videos").values()) {
                Map<String, Object> v = (Map<String, Object>) o;
                for (Object a : (List<Object>) v.getOrDefault("anchorpersonList", new ArrayList<>())) {
                    if (r.p("anchorId").equals(Store.str(((Map<String, Object>) a).get("anchorpersonId")))) l.add(v);
                }
            }
            return Store.ok("con", l);
        });
        // Albums like this one (the data's feed sections that list it), 3 a page; for a song, like its album.
        s.route("/wifimusicbox/recommendYourStyle", r -> Store.ok("con", page(s.related(r.p("resourceId")), (int) Store.num(r.p("pageIndex")), 3)));
        s.route("/song/getSongAlbumList", r -> {
            Map<String, Object> song = Mall.song(s, r.p("songId"));
            return Store.ok("con", song == null ? new ArrayList<>() : s.related(Store.str(song.get("columnId"))), "categoryId", "");
        });
        // Short videos (seed.json "smallVideos": a list's video ids, by turnId or appMenuId, from "videos" and its own): pages by
        // pageIndex; currentPage names the next page; past the end no list.
        BackendStandIn.Handler shortVideos = r -> {
            List<Object> l = new ArrayList<>();
            Map<String, Object> videos = s.seed("videos"), shorts = s.seed("smallVideos");
            videos.putAll((Map<String, Object>) shorts.get("videos"));
            String list = r.path.endsWith("getTurnVideoList") ? r.p("turnId") : r.p("appMenuId");
            for (Object id : (List<Object>) ((Map<String, Object>) shorts.get("lists")).getOrDefault(list, new ArrayList<>())) l.add(videos.get(Store.str(id)));
            int n = (int) Store.num(r.p("pageIndex"));
            List<Object> page = page(l, n, 4);
            return page.isEmpty() && n > 0 ? Store.ok("currentPage", n) : Store.ok("con", page, "currentPage", n + 1);
        };
        s.route("/video/getTurnVideoList", shortVideos);
        s.route("/video/indexVideos", shortVideos);
    }

    /**
     * TV: the channels (seed.json "tvChannels", each with the programme on air now from its day schedule in
     * "tvPrograms"), a channel's schedule day by day (today first, back to startDate; a programme that has
     * ended has its replay address), and the on-demand shows ("tvShows") with their episodes.
     */
    private static void tv(Store s) {
        // The TV tab's feed below the channels: the data's landscape videos (live and replays, seed.json "videos"), one section.
        s.route("/television/getRecommend", r -> {
            List<Object> items = new ArrayList<>();
            for (Object o : s.seed("videos").values()) {
                Map<String, Object> v = (Map<String, Object>) o;
                if (Store.num(v.get("showType")) != 0) continue;
                items.add(Store.map("id", v.get("id"), "name", v.get("videoTitle"), "logo", v.get("videoIcon"), "descriptions", v.get("videoIntroduce"),
                        "type", "10", "videoType", v.get("type"), "showType", 0, "startTime", v.get("startTime"), "endTime", v.get("endTime"), "clickCount", v.get("videoPv")));
            }
            return Store.ok("bannerList", new ArrayList<>(), "con", items.isEmpty() ? items
                    : List.of(Store.map("id", "9401", "name", "电视回看", "style", 0, "type", 1, "layout", 1, "detailList", items)));
        });
        s.route("/television/tvTopVideoList", r -> {
            String now = java.time.LocalTime.now().toString().substring(0, 5);
            List<Object> channels = s.seedList("tvChannels");
            for (Object o : channels) {
                Map<String, Object> c = (Map<String, Object>) o;
                Map<String, Object> on = Store.map("id", c.get("id"), "broadCastId", c.get("broadCastId"), "broadCastName", c.get("broadCastName"), "name", c.get("broadCastName"));
                for (Object po : (List<Object>) s.seed("tvPrograms").getOrDefault(Store.str(c.get("broadCastId")), new ArrayList<>())) {
                    Map<String, Object> p = (Map<String, Object>) po;
                    if (Store.str(p.get("startTime")).compareTo(now) <= 0 && now.compareTo(Store.str(p.get("endTime"))) < 0) on.put("name", p.get("programName"));
                }
                c.put("con", on);
            }
            return Store.ok("con", channels, "count", channels.size(), "totalPage", 1, "currentPage", 0, "perPage", channels.size());
        });
        s.route("/television/getResourceList", r -> {
            List<Object> l = new ArrayList<>();
            if ("1".equals(r.p("type"))) {
                for (Object o : s.seedList("tvChannels")) {
                    Map<String, Object> c = (Map<String, Object>) o;
                    l.add(Store.map("resourceId", c.get("broadCastId"), "resourceName", c.get("broadCastName"), "resourceIcon", c.get("logoUrl"), "resourceUrl", c.get("playUrl")));
                }
            } else if ("2".equals(r.p("type"))) {
                for (Object o : s.seedList("tvShows")) {
                    Map<String, Object> show = (Map<String, Object>) o;
                    List<Object> episodes = (List<Object>) show.remove("episodes");
                    show.put("resourceUrl", ((Map<String, Object>) episodes.get(0)).get("playUrl"));
                    l.add(show);
                }
            }
            return Store.ok("con", l);
        });
        s.route("/television/getProgramList", r -> {
            List<Object> day = (List<Object>) s.seed("tvPrograms").get(r.p("stationId"));
            List<Object> days = new ArrayList<>();
            if (day == null) return Store.ok("con", days);
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.LocalDate last = r.p("endDate").isEmpty() ? today : java.time.LocalDate.parse(r.p("endDate"));
            java.time.LocalDate first = r.p("startDate").isEmpty() ? last : java.time.LocalDate.parse(r.p("startDate"));
            for (java.time.LocalDate d = last; !d.isBefore(first) && days.size() < 7; d = d.minusDays(1)) {
                List<Object> list = new ArrayList<>();
                for (Object po : day) {
                    Map<String, Object> p = (Map<String, Object>) Json.copy(po);
                    p.put("stationId", r.p("stationId"));
                    p.put("replayUrl", Store.str(p.get("replayUrl")).replace("{date}", d.toString()));
                    list.add(p);
                }
                days.add(Store.map("datetime", d.toString(), "progamlist", list));
            }
            return Store.ok("con", days);
        });
        s.route("/television/demand/detail", r -> {
            for (Object o : s.seedList("tvShows")) {
                Map<String, Object> show = (Map<String, Object>) o;
                if (r.p("columnId").equals(show.get("resourceId"))) return Store.ok("con", page((List<Object>) show.get("episodes"), (int) Store.num(r.p("pageIndex")), 1000));
            }
            return Store.ok("con", new ArrayList<>());
        });
    }

    /**
     * An album's page from seed.json "albums": its fields, its songs' count and the page of its songs
     * asked (pageIndex from 0, -1 for all), the user's subscription; an empty map for an unknown id.
     */
    static Map<String, Object> album(Store s, Req r, String id, int pageIndex) {
        Map<String, Object> a = (Map<String, Object>) Json.copy(Mall.album(s, id));
        if (a.isEmpty()) return a;
        List<Object> songs = (List<Object>) a.getOrDefault("con", new ArrayList<>());
        for (int i = 0; i < songs.size(); i++) {
            Map<String, Object> song = (Map<String, Object>) songs.get(i);
            song.put("columnId", id);
            song.put("columnName", a.get("columnName"));
            song.put("sortNum", i + 1);
            song.putIfAbsent("replyNum", "0");
            song.putIfAbsent("listenNum", "0");
        }
        a.put("count", songs.size());
        a.put("perPage", PAGE);
        a.put("totalPage", (songs.size() + PAGE - 1) / PAGE);
        a.put("currentPage", pageIndex);
        a.put("timestamp", "1");
        a.put("providerName", "3010");
        a.put("anchorpersonList", new ArrayList<>());
        a.putIfAbsent("shortDescriptions", a.get("descriptions")); // the header's summary
        a.put("isSubscribe", s.saved(s.uid(r), "subscribe").containsKey(id) ? 1 : 0);
        a.put("con", pageIndex < 0 ? songs : page(songs, pageIndex, PAGE));
        return a;
    }

    /**
     * The FM data's lists (answers.json: each classify's and category's list that /fm/getNewFm names), in its order:
     * each its kind (classifyId, categoryId), id, name and stations.
     */
    static List<Map<String, Object>> fmLists(Store s) {
        List<Map<String, Object>> lists = new ArrayList<>();
        Map<String, Object> fm = s.base("/fm/getNewFm");
        for (String[] kind : new String[][]{{"classify", "/fm/getFMListByClassify"}, {"category", "/fm/getFMListByCategory"}}) {
            for (Object o : (List<Object>) fm.getOrDefault(kind[0] + "List", new ArrayList<>())) {
                String id = Store.str(((Map<String, Object>) o).get(kind[0] + "Id"));
                Req c = new Req();
                c.path = kind[1];
                c.params.put(kind[0] + "Id", id);
                lists.add(Store.map("kind", kind[0] + "Id", "id", id, "name", ((Map<String, Object>) o).get(kind[0] + "Name"),
                        "con", s.keyed(c).getOrDefault("con", new ArrayList<>())));
            }
        }
        return lists;
    }

    /** An FM list's stations as the home feed's station items (uniqueType 7). */
    private static List<Object> stationItems(Map<String, Object> fmList) {
        List<Object> items = new ArrayList<>();
        for (Object o : (List<Object>) fmList.get("con")) {
            Map<String, Object> st = (Map<String, Object>) o;
            items.add(Store.map("id", st.get("broadCastId"), "name", st.get("broadCastName"), "logo", st.get("logoUrl"), "type", "1", "uniqueType", "7",
                    "linkType", (int) Store.num(st.get("modelType")), "interactiveModelType", st.get("interactiveModelType"), "playUrl", st.get("playUrl"),
                    "radioId", st.get("radioId"), "clickCount", st.get("clickCount")));
        }
        return items;
    }

    /** Page n (from 0) of a list, size items a page. */
    static List<Object> page(List<Object> all, int n, int size) {
        return n < 0 || n * size >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(n * size, Math.min(all.size(), (n + 1) * size)));
    }
}
