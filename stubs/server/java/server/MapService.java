/*
 * Part of the backend stand-in (see BackendStandIn), not the map service: the map web service the
 * app asks for districts, geocodes and its place by IP (InitApi, HttpClentLinkNet.MAP_SERVICE), in
 * that service's answer form (status "1" / infocode "10000" when it worked). Its one source is the
 * small district tree of seed.json "districts" (country, provinces, cities, districts, each with its
 * adcode and centre): the district list is that tree (to "subdistrict" levels below "keywords"), a
 * geocode is the deepest district an address names, a reverse geocode the district whose centre is
 * nearest, and the place of an IP is unknown (the app calls from this machine, no public address).
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class MapService {
    private MapService() {
    }

    static void register(Store s) {
        s.route("/v3/config/district", r -> {
            List<Object> found = new ArrayList<>();
            String key = r.p("keywords");
            int levels = r.params.containsKey("subdistrict") ? (int) Store.num(r.p("subdistrict")) : 1;
            for (Object o : s.seedList("districts")) find((Map<String, Object>) o, key, found);
            for (Object o : found) trim((Map<String, Object>) o, levels);
            return answer("count", String.valueOf(found.size()), "districts", found);
        });
        s.route("/v3/geocode/geo", r -> {
            List<Map<String, Object>> path = new ArrayList<>();
            named(s.seedList("districts"), r.p("address"), new ArrayList<>(), path);
            if (path.isEmpty()) return answer("count", "0", "geocodes", new ArrayList<>());
            Map<String, Object> place = place(path);
            place.put("location", path.get(path.size() - 1).get("center"));
            place.put("level", path.get(path.size() - 1).get("level"));
            return answer("count", "1", "geocodes", new ArrayList<>(List.of(place)));
        });
        s.route("/v3/geocode/regeo", r -> {
            String[] ll = r.p("location").split(",");
            if (ll.length != 2 || !ll[0].trim().matches("-?[0-9.]+") || !ll[1].trim().matches("-?[0-9.]+")) {
                return Store.map("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
            }
            List<Map<String, Object>> best = new ArrayList<>();
            nearest(s.seedList("districts"), Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()), new ArrayList<>(), best,
                    new double[]{Double.MAX_VALUE});
            Map<String, Object> place = place(best);
            return answer("regeocode", Store.map("formatted_address", place.remove("formatted_address"), "addressComponent", place));
        });
        s.route("/v3/ip", r -> answer("province", new ArrayList<>(), "city", new ArrayList<>(), "adcode", new ArrayList<>(),
                "rectangle", new ArrayList<>()));
    }

    private static Map<String, Object> answer(Object... kv) {
        Map<String, Object> a = Store.map("status", "1", "info", "OK", "infocode", "10000");
        a.putAll(Store.map(kv));
        return a;
    }

    /** The districts named by key (name or adcode); the whole tree's top when key is empty. */
    private static void find(Map<String, Object> d, String key, List<Object> found) {
        if (key.isEmpty() || key.equals(d.get("name")) || key.equals(d.get("adcode"))) {
            found.add(d);
            return;
        }
        for (Object c : children(d)) find((Map<String, Object>) c, key, found);
    }

    private static void trim(Map<String, Object> d, int levels) {
        if (levels <= 0) d.put("districts", new ArrayList<>());
        else for (Object c : children(d)) trim((Map<String, Object>) c, levels - 1);
    }

    private static List<Object> children(Map<String, Object> d) {
        return d.get("districts") instanceof List ? (List<Object>) d.get("districts") : new ArrayList<>();
    }

    /** The longest path of districts (below the country) that the address names one after another. */
    private static void named(List<Object> level, String address, List<Map<String, Object>> path, List<Map<String, Object>> best) {
        for (Object o : level) {
            Map<String, Object> d = (Map<String, Object>) o;
            boolean country = "country".equals(d.get("level"));
            if (!country && !address.contains(Store.str(d.get("name")))) continue;
            List<Map<String, Object>> p = new ArrayList<>(path);
            if (!country) p.add(d);
            if (p.size() > best.size()) {
                best.clear();
                best.addAll(p);
            }
            named(children(d), address, p, best);
        }
    }

    /** The path to the district (lowest level) whose centre is nearest to lng,lat. */
    private static void nearest(List<Object> level, double lng, double lat, List<Map<String, Object>> path,
                                List<Map<String, Object>> best, double[] dist) {
        for (Object o : level) {
            Map<String, Object> d = (Map<String, Object>) o;
            List<Map<String, Object>> p = new ArrayList<>(path);
            if (!"country".equals(d.get("level"))) p.add(d);
            if (!children(d).isEmpty()) {
                nearest(children(d), lng, lat, p, best, dist);
                continue;
            }
            String[] c = Store.str(d.get("center")).split(",");
            double dx = Double.parseDouble(c[0]) - lng, dy = Double.parseDouble(c[1]) - lat;
            if (dx * dx + dy * dy < dist[0]) {
                dist[0] = dx * dx + dy * dy;
                best.clear();
                best.addAll(p);
            }
        }
    }

    /** Province, city and district of a path, in the service's field names. */
    private static Map<String, Object> place(List<Map<String, Object>> path) {
        Map<String, Object> last = path.get(path.size() - 1);
        Map<String, Object> p = Store.map("country", "中国", "province", "", "city", "", "district", "", "citycode", Store.str(last.get("citycode")),
                "adcode", last.get("adcode"));
        StringBuilder address = new StringBuilder();
        for (Map<String, Object> d : path) {
            String lvl = Store.str(d.get("level"));
            if (p.containsKey(lvl)) p.put(lvl, d.get("name"));
            address.append(d.get("name"));
        }
        p.put("formatted_address", address.toString());
        return p;
    }
}
