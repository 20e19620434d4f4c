/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the places a user may
 * bind, from the block list of answers.json (/common/getBlockList): villages, communities and
 * companies. The village list gives each one as the binding takes it (a village by its own id as
 * countryId, a community with its street's countryId and its own villageId, a company by its
 * countryId); the street list groups the blocks by their street.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Village {
    private Village() {
    }

    static void register(Store s) {
        s.route("/common/getVillageList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : blocks(s)) {
                Map<String, Object> place = Store.map("bandType", (int) Store.num(b.get("bandType")), "countryId", b.get("countryId"),
                        "countryName", b.get("countryName"), "villageId", "", "villageName", "", "streetId", b.get("streetId"),
                        "streetName", b.get("streetName"), "countryUrl", b.get("countryUrl"));
                List<Object> villages = (List<Object>) b.getOrDefault("villageInfo", new ArrayList<>());
                if (villages.isEmpty()) l.add(place);
                for (Object o : villages) {
                    Map<String, Object> v = (Map<String, Object>) o, p = new LinkedHashMap<>(place);
                    if ("1".equals(Store.str(b.get("bandType")))) p.putAll(Store.map("countryId", v.get("villageId"), "countryName", v.get("villageName")));
                    else p.putAll(Store.map("villageId", v.get("villageId"), "villageName", v.get("villageName")));
                    p.put("countryUrl", v.get("countryUrl"));
                    l.add(p);
                }
            }
            return Store.ok("con", l);
        });
        s.route("/common/getStreetList", r -> {
            Map<Object, Map<String, Object>> streets = new LinkedHashMap<>();
            for (Map<String, Object> b : blocks(s)) {
                Map<String, Object> street = streets.computeIfAbsent(b.get("streetId"), k -> Store.map("streetId", k, "streetName", b.get("streetName"),
                        "countryInfo", new ArrayList<>()));
                ((List<Object>) street.get("countryInfo")).add(Store.map("countryId", b.get("countryId"), "countryName", b.get("countryName"),
                        "bandType", b.get("bandType"), "countryUrl", b.get("countryUrl"), "villageInfo", b.getOrDefault("villageInfo", new ArrayList<>())));
            }
            return Store.ok("con", new ArrayList<>(streets.values()));
        });
    }

    private static List<Map<String, Object>> blocks(Store s) {
        Map<String, Object> all = s.base("/common/getBlockList");
        List<Map<String, Object>> l = new ArrayList<>();
        for (String list : new String[]{"countryList", "communityList", "enterpriseList"}) {
            for (Object o : (List<Object>) all.getOrDefault(list, new ArrayList<>())) l.add((Map<String, Object>) o);
        }
        return l;
    }
}
