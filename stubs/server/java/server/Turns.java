/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the lists that the
 * function circle's tiles open, from seed.json "turns". A menu's albums or songs (by appMenuId and
 * resourceType, 3 albums, 4 songs, from the seeded albums, each with its anchor), its anchor kinds and
 * a kind's anchors (the seeded anchors), a recommendation tile's stations (by turnId, from the FM data's
 * lists) and a province's cities with their stations on the map (by provinceId). An id the data
 * doesn't hold gets an empty list.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Turns {
    private Turns() {
    }

    static void register(Store s) {
        s.route("/interactive/getTurnResourceList", r -> {
            Map<String, Object> menu = (Map<String, Object>) turns(s, "resources").getOrDefault(r.p("appMenuId"), Store.map());
            Map<String, Object> list = (Map<String, Object>) menu.getOrDefault(r.p("resourceType"), Store.map("ids", new ArrayList<>()));
            List<Object> items = new ArrayList<>();
            for (Object id : (List<Object>) list.remove("ids")) {
                Map<String, Object> song = "4".equals(r.p("resourceType")) ? Mall.song(s, Store.str(id)) : null;
                Map<String, Object> album = Mall.album(s, song == null ? Store.str(id) : Store.str(song.get("columnId")));
                if (album.isEmpty()) continue;
                Map<String, Object> feed = s.item("albumId", Store.str(album.get("columnId")));
                items.add(Store.map("albumId", album.get("columnId"), "albumName", album.get("columnName"), "providerCode", "3010",
                        "songId", song == null ? "" : song.get("id"), "songName", song == null ? "" : song.get("name"),
                        "logoUrl", (song == null ? album : song).get("logoUrl"), "vipStatus", (int) Store.num(album.get("vipStatus")),
                        "listenNum", (int) Store.num(feed == null ? 0 : feed.get("clickCount")), "anchorpersonName", anchorOf(s, Store.str(album.get("columnId")))));
            }
            int n = (int) Store.num(r.p("pageIndex")), per = Math.max(1, (int) Store.num(r.p("perPage")));
            Map<String, Object> a = Store.ok("count", String.valueOf(items.size()), "currentPage", n, "totalPage", (items.size() + per - 1) / per, "con", Catalog.page(items, n, per));
            a.putAll(list); // its title and introduction
            return a;
        });
        s.route("/hostTurn/hostTypeList", r -> {
            List<Object> kinds = new ArrayList<>();
            for (Object k : (List<Object>) turns(s, "hostTypes").getOrDefault(r.p("appMenuId"), new ArrayList<>())) {
                kinds.add(Store.map("typeId", ((Map<String, Object>) k).get("typeId"), "name", ((Map<String, Object>) k).get("name")));
            }
            return Store.ok("con", kinds);
        });
        s.route("/hostTurn/hostList", r -> {
            List<Object> anchors = new ArrayList<>();
            for (Object kinds : turns(s, "hostTypes").values()) {
                for (Object k : (List<Object>) kinds) {
                    if (!r.p("typeId").equals(((Map<String, Object>) k).get("typeId"))) continue;
                    for (Object id : (List<Object>) ((Map<String, Object>) k).get("anchorIds")) {
                        Map<String, Object> a = (Map<String, Object>) s.seed("anchors").get(Store.str(id));
                        anchors.add(Store.map("anchorId", id, "nickName", a.get("anchorpersonName"), "icon", a.get("anchorpersonPic"), "profile", a.get("broadcastName")));
                    }
                }
            }
            return Store.ok("con", anchors);
        });
        s.route("/interactive/getTurnBroadcastList", r -> {
            Map<String, Object> stations = new java.util.LinkedHashMap<>();
            for (Map<String, Object> l : Catalog.fmLists(s)) {
                for (Object st : (List<Object>) l.get("con")) stations.putIfAbsent(Store.str(((Map<String, Object>) st).get("broadCastId")), st);
            }
            List<Object> l = new ArrayList<>();
            for (Object id : (List<Object>) turns(s, "broadcasts").getOrDefault(r.p("turnId"), new ArrayList<>())) l.add(stations.get(Store.str(id)));
            return Store.ok("con", Store.num(r.p("pageIndex")) == 0 ? l : new ArrayList<>());
        });
        s.route("/djStudio/getRadioListOnMap", r -> Store.ok("con", turns(s, "maps").getOrDefault(r.p("provinceId"), new ArrayList<>())));
    }

    private static Map<String, Object> turns(Store s, String key) {
        return (Map<String, Object>) s.seed("turns").get(key);
    }

    /** The name of the seeded anchor whose albums hold this one, else none. */
    private static String anchorOf(Store s, String albumId) {
        for (Object o : s.seed("anchors").values()) {
            Map<String, Object> a = (Map<String, Object>) o;
            if (((List<Object>) a.getOrDefault("albumIds", new ArrayList<>())).contains(albumId)) return Store.str(a.get("anchorpersonName"));
        }
        return "";
    }
}
